package com.garrimex.nekodance;

/**
 * Penner's elastic ease-in-out: amplitude c, period 0.45*d, split at the midpoint.
 */
class c_ATweenEquationCallElasticEaseInOut extends c_ATweenEquationCall {
	public final c_ATweenEquationCallElasticEaseInOut m_ATweenEquationCallElasticEaseInOut_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<428>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<430>";
		if(p_T==0.0f){
			bb_std_lang.popErr();
			return p_B;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<431>";
		float p_T2=p_T/(p_D/2.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<432>";
		if(p_T2==2.0f){
			bb_std_lang.popErr();
			return p_B+p_C;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<433>";
		float t_p=p_D*0.45f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<434>";
		float t_s=t_p/4.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<435>";
		p_T2=p_T2-1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<436>";
		float t_wave=(float)Math.sin((p_T2*p_D-t_s)*(2.0*Math.PI)/t_p);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<437>";
		if(p_T2<0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<438>";
			float r=-0.5f*(p_C*(float)Math.pow(2.0,10.0f*p_T2)*t_wave)+p_B;
			bb_std_lang.popErr();
			return r;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<440>";
		float r=p_C*(float)Math.pow(2.0,-10.0f*p_T2)*t_wave*0.5f+p_C+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
