/*
 * Holder for a parsed tree: c_XMLParser.p_ParseString wraps its root element here, and p_Root
 * returns that element for lookups.
 */
package com.garrimex.nekodance;

class c_XMLDocument {
	c_XMLElement m_root=null;

	public final c_XMLDocument m_XMLDocument_new(c_XMLElement t_root){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<332>";
		this.m_root=t_root;
		bb_std_lang.popErr();
		return this;
	}

	public final c_XMLElement p_Root(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<337>";
		bb_std_lang.popErr();
		return this.m_root;
	}
}
