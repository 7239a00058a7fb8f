package com.garrimex.nekodance;

/**
 * Penner's elastic ease-out: amplitude c, period 0.3*d. It overshoots b+c and settles there, which
 * the game uses for its pop-in scales.
 */
class c_ATweenEquationCallElasticEaseOut extends c_ATweenEquationCall {
	public final c_ATweenEquationCallElasticEaseOut m_ATweenEquationCallElasticEaseOut_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<416>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<418>";
		if(p_T==0.0f){
			bb_std_lang.popErr();
			return p_B;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<419>";
		float p_T2=p_T/p_D;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<420>";
		if(p_T2==1.0f){
			bb_std_lang.popErr();
			return p_B+p_C;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<421>";
		float t_p=p_D*0.3f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<422>";
		float t_s=t_p/4.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<423>";
		float r=p_C*(float)Math.pow(2.0,-10.0f*p_T2)*(float)Math.sin((p_T2*p_D-t_s)*(2.0*Math.PI)/t_p)+p_C+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
