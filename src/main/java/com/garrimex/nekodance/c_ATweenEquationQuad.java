/*
 * Quadratic easing family: the initializer stores a quad ease-in, ease-out and ease-in-out curve
 * in the inherited fields, so a caller picks a direction by choosing the field.
 */
package com.garrimex.nekodance;

class c_ATweenEquationQuad extends c_ATweenEquation {
    c_ATweenEquationQuad() {
    }

    /**
     * The empty constructor sets nothing; this method does the setup, must be called after new,
     * and pairs pushErr with popErr around its work.
     */
    public final c_ATweenEquationQuad m_ATweenEquationQuad_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<651>";
        super.m_ATweenEquation_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<652>";
        this.m_EaseIn = new c_ATweenEquationCallQuadEaseIn().m_ATweenEquationCallQuadEaseIn_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<653>";
        this.m_EaseOut = new c_ATweenEquationCallQuadEaseOut().m_ATweenEquationCallQuadEaseOut_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<654>";
        this.m_EaseInOut = new c_ATweenEquationCallQuadEaseInOut().m_ATweenEquationCallQuadEaseInOut_new();
        bb_std_lang.popErr();
        return this;
    }
}
