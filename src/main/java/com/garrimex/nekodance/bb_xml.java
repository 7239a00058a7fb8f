/*
 * Decodes the five named XML entity references in a string by whole-string successive
 * replacements. Numeric character references such as "&#60;" are left as they are.
 */
package com.garrimex.nekodance;

// Module ape.xml

class bb_xml {

    /**
     * Returns a new string. Each replace pass runs over the output of the previous one, so the
     * order of the passes decides the result.
     */
    static public String g_UnescapeXMLString(String t_str) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<594>";
        t_str=bb_std_lang.replace(t_str,"&quot;","\"");
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<595>";
        t_str=bb_std_lang.replace(t_str,"&apos;","'");
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<596>";
        t_str=bb_std_lang.replace(t_str,"&gt;",">");
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<597>";
        t_str=bb_std_lang.replace(t_str,"&lt;","<");
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<598>";
        // Runs last so "&amp;lt;" becomes the literal text "&lt;" instead of being decoded twice
        // to "<".
        t_str=bb_std_lang.replace(t_str,"&amp;","&");
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<599>";
        bb_std_lang.popErr();
        return t_str;
    }
}
