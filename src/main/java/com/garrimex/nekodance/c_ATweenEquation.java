package com.garrimex.nekodance;

/**
 * A family of curves. The subclasses fill the three slots; this base leaves them null.
 */
class c_ATweenEquation {
	c_ATweenEquationCall m_EaseIn=null;
	c_ATweenEquationCall m_EaseOut=null;
	c_ATweenEquationCall m_EaseInOut=null;

	public final c_ATweenEquation m_ATweenEquation_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<236>";
		bb_std_lang.popErr();
		return this;
	}
}
