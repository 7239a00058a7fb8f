package com.garrimex.nekodance;

class c_ATweenEquationCallQuadEaseIn extends c_ATweenEquationCall {
	public final c_ATweenEquationCallQuadEaseIn m_ATweenEquationCallQuadEaseIn_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<658>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<660>";
		float p_T2=p_T/p_D;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<661>";
		float r=p_C*p_T2*p_T2+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
