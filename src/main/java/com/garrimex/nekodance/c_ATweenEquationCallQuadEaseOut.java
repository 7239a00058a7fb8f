package com.garrimex.nekodance;

class c_ATweenEquationCallQuadEaseOut extends c_ATweenEquationCall {
	public final c_ATweenEquationCallQuadEaseOut m_ATweenEquationCallQuadEaseOut_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<665>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<667>";
		float p_T2=p_T/p_D;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<668>";
		float r=-p_C*p_T2*(p_T2-2.0f)+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
