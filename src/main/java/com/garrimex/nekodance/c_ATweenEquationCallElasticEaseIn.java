package com.garrimex.nekodance;

/**
 * Penner's elastic ease-in: amplitude c, period 0.3*d. It swings below b before snapping to b+c.
 */
class c_ATweenEquationCallElasticEaseIn extends c_ATweenEquationCall {
	public final c_ATweenEquationCallElasticEaseIn m_ATweenEquationCallElasticEaseIn_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<403>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<405>";
		if(p_T==0.0f){
			bb_std_lang.popErr();
			return p_B;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<406>";
		float p_T2=p_T/p_D;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<407>";
		if(p_T2==1.0f){
			bb_std_lang.popErr();
			return p_B+p_C;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<408>";
		float t_p=p_D*0.3f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<409>";
		float t_s=t_p/4.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<410>";
		p_T2=p_T2-1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<411>";
		float r=-(p_C*(float)Math.pow(2.0,10.0f*p_T2)*(float)Math.sin((p_T2*p_D-t_s)*(2.0*Math.PI)/t_p))+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
