package com.garrimex.nekodance;

/**
 * One easing curve in Penner's form: time t of duration d, start value b, change c.
 */
abstract class c_ATweenEquationCall {
	public final c_ATweenEquationCall m_ATweenEquationCall_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<246>";
		bb_std_lang.popErr();
		return this;
	}

	public abstract float p_Call(float p_T,float p_B,float p_C,float p_D);
}
