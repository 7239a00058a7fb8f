/*
 * Quintic ease-in for the tween system: p_Call maps elapsed time T within duration D to a value
 * that starts at B and changes by C, moving slowly at first and fastest near the end.
 */
package com.garrimex.nekodance;

class c_ATweenEquationCallQuintEaseIn extends c_ATweenEquationCall {
	public final c_ATweenEquationCallQuintEaseIn m_ATweenEquationCallQuintEaseIn_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<728>";
		super.m_ATweenEquationCall_new();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final float p_Call(float p_T,float p_B,float p_C,float p_D){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<730>";
		// With T=500, D=1000, B=0 and C=100, the result is 0.5^5 = 0.03125 times 100, which is
		// 3.125. At T=D the result is exactly B+C. D must not be 0.
		float p_T2=p_T/p_D;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atween.monkey<731>";
		float r=p_C*p_T2*p_T2*p_T2*p_T2*p_T2+p_B;
		bb_std_lang.popErr();
		return r;
	}
}
