package com.garrimex.nekodance;

/**
 * Accelerates over the first half of the duration and decelerates over the second.
 */
class c_ATweenEquationCallQuadEaseInOut extends c_ATweenEquationCall {
	public final c_ATweenEquationCallQuadEaseInOut m_ATweenEquationCallQuadEaseInOut_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<672>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<674>";
		float p_T2=p_T/(p_D/2.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<675>";
		if(p_T2<1.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<675>";
			float r=p_C/2.0f*p_T2*p_T2+p_B;
			bb_std_lang.popErr();
			return r;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<676>";
		p_T2=p_T2-1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<677>";
		float r=-p_C/2.0f*(p_T2*(p_T2-2.0f)-1.0f)+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
