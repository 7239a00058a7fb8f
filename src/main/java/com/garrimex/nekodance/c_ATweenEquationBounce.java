package com.garrimex.nekodance;

/**
 * Only created at start-up; the game never reads its curves, so the slots stay null.
 */
class c_ATweenEquationBounce extends c_ATweenEquation {
	public final c_ATweenEquationBounce m_ATweenEquationBounce_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<318>";
		super.m_ATweenEquation_new();
		bb_std_lang.popErr();
		return this;
	}
}
