package com.garrimex.nekodance;

class c_ATweenEquationCallLinear extends c_ATweenEquationCall {
	public final c_ATweenEquationCallLinear m_ATweenEquationCallLinear_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<585>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<587>";
		float r=p_C*p_T/p_D+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
