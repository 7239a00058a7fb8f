/*
 * Quintic ease-in-out curve: p_Call maps p_T, taken against p_D, to a value running from p_B to
 * p_B + p_C, rising as a fifth power up to the midpoint and mirroring that shape after it.
 */
package com.garrimex.nekodance;

class c_ATweenEquationCallQuintEaseInOut extends c_ATweenEquationCall {
    c_ATweenEquationCallQuintEaseInOut() {
    }

    public final c_ATweenEquationCallQuintEaseInOut m_ATweenEquationCallQuintEaseInOut_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<742>";
        super.m_ATweenEquationCall_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<742>";
        bb_std_lang.popErr();
        return this;
    }

    @Override
    public final float p_Call(float p_T, float p_B, float p_C, float p_D) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<744>";
        // Halving p_D makes p_T2 run from 0 to 2, so 1 marks the midpoint; a p_D of zero makes
        // p_T2 infinite or NaN.
        float p_T2 = p_T / (p_D / 2.0f);
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<745>";
        float r;
        if (p_T2 < 1.0f) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<745>";
            r = ((p_C / 2.0f) * p_T2 * p_T2 * p_T2 * p_T2 * p_T2) + p_B;
            bb_std_lang.popErr();
        } else {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<746>";
            // Shifting to -1..0 mirrors the first half: p_T2 = 1 gives p_C/2 + p_B, matching the
            // first branch, and p_T2 = 2 gives p_B + p_C.
            float p_T3 = p_T2 - 2.0f;
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<747>";
            r = (p_C / 2.0f * ((p_T3 * p_T3 * p_T3 * p_T3 * p_T3) + 2.0f)) + p_B;
            bb_std_lang.popErr();
        }
        return r;
    }
}
