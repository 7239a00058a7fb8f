/*
 * Quintic easing family: the initializer fills the inherited m_EaseIn, m_EaseOut and m_EaseInOut
 * fields with the three quint curve objects, each built through its own _new method.
 */
package com.garrimex.nekodance;

class c_ATweenEquationQuint extends c_ATweenEquation {
    c_ATweenEquationQuint() {
    }

    public final c_ATweenEquationQuint m_ATweenEquationQuint_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<721>";
        super.m_ATweenEquation_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<722>";
        // Each field gets a freshly made curve object, so two Quint instances never share a curve
        // object.
        this.m_EaseIn = new c_ATweenEquationCallQuintEaseIn().m_ATweenEquationCallQuintEaseIn_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<723>";
        this.m_EaseOut = new c_ATweenEquationCallQuintEaseOut().m_ATweenEquationCallQuintEaseOut_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<724>";
        this.m_EaseInOut = new c_ATweenEquationCallQuintEaseInOut().m_ATweenEquationCallQuintEaseInOut_new();
        bb_std_lang.popErr();
        return this;
    }
}
