/*
 * Quintic ease-out curve: p_Call leaves p_B fast and slows to settle on p_B + p_C as p_T reaches
 * p_D.
 */
package com.garrimex.nekodance;

class c_ATweenEquationCallQuintEaseOut extends c_ATweenEquationCall {
    c_ATweenEquationCallQuintEaseOut() {
    }

    public final c_ATweenEquationCallQuintEaseOut m_ATweenEquationCallQuintEaseOut_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<735>";
        super.m_ATweenEquationCall_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<735>";
        bb_std_lang.popErr();
        return this;
    }

    @Override
    public final float p_Call(float p_T, float p_B, float p_C, float p_D) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<737>";
        // p_T2 runs from -1 to 0, so its fifth power plus 1 runs from 0 to 1; at p_T = p_D/2 the
        // factor is 1 - 0.03125 = 0.96875.
        float p_T2 = (p_T / p_D) - 1.0f;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<738>";
        float r = (((p_T2 * p_T2 * p_T2 * p_T2 * p_T2) + 1.0f) * p_C) + p_B;
        bb_std_lang.popErr();
        return r;
    }
}
