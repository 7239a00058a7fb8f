/*
 * Assertion helpers: the comparison builds a message and hands it to g_AssertError, which prints
 * it and then passes it to bb_std_lang.error.
 */
package com.garrimex.nekodance;

class bb_assert {
    static public void g_AssertError(String t_msg) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/assert.monkey<105>";
        bb_std_lang.print(t_msg);
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/assert.monkey<106>";
        bb_std_lang.error(t_msg);
        bb_std_lang.popErr();
    }
    static public void g_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/assert.monkey<81>";
        // Equal values pass. With message "count", value 3 and expected 5, the reported text is
        // "count 3<5".
        if(t_val<t_expected){
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/assert.monkey<81>";
            g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
        }
        bb_std_lang.popErr();
    }
}
