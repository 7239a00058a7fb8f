/*
 * Elastic easing family: its initializer fills the inherited m_EaseIn, m_EaseOut and m_EaseInOut
 * fields with the three elastic curve objects, one for each easing direction.
 */
package com.garrimex.nekodance;

class c_ATweenEquationElastic extends c_ATweenEquation {
    c_ATweenEquationElastic() {
    }

    /**
     * Runs the base initializer first, so the three assignments below are what the fields hold
     * afterwards; it returns this so it can be chained right after new, the same way the curve
     * objects are built.
     */
    public final c_ATweenEquationElastic m_ATweenEquationElastic_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<396>";
        super.m_ATweenEquation_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<397>";
        this.m_EaseIn = new c_ATweenEquationCallElasticEaseIn().m_ATweenEquationCallElasticEaseIn_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<398>";
        this.m_EaseOut = new c_ATweenEquationCallElasticEaseOut().m_ATweenEquationCallElasticEaseOut_new();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/atween.monkey<399>";
        this.m_EaseInOut = new c_ATweenEquationCallElasticEaseInOut().m_ATweenEquationCallElasticEaseInOut_new();
        bb_std_lang.popErr();
        return this;
    }
}
