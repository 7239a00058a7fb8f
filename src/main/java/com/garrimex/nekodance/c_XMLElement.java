/*
 * Node of the tree built by c_XMLParser. The constructor links each element into its parent's
 * child list. While the element is open, the parser adds its attributes and raw text, and p_Close
 * turns the raw text into m_value. Callers then read attributes, filter children by name, or read
 * the value.
 */
package com.garrimex.nekodance;

/**
 * One element: its name, attributes, direct children in document order and its text. The text is
 * the element's own character data, trimmed and with entities decoded.
 */
class c_XMLElement {
	String m_name="";
	c_XMLElement m_parent=null;
	/**
	 * A HashMap, so attribute order is lost and a repeated attribute name keeps the last value
	 * put.
	 */
	java.util.HashMap<String,String> m_attributes=new java.util.HashMap<String,String>();
	c_ArrayList m_children=new c_ArrayList().m_ArrayList_new();
	/**
	 * Collects character data only while the element is open; p_Close sets it to null.
	 */
	StringBuilder m_rawText=new StringBuilder();
	/**
	 * Empty until p_Close runs.
	 */
	String m_value="";

	public final c_XMLElement m_XMLElement_new(String t_name,c_XMLElement t_parent){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<372>";
		this.m_name=t_name;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<373>";
		this.m_parent=t_parent;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<374>";
		// The element is registered here, so children appear in creation order, which is document
		// order. A null parent makes a root.
		if(t_parent!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<374>";
			t_parent.m_children.p_Add(this);
		}
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * Called by the parser when the element's end tag is read.
	 */
	public final void p_Close(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<380>";
		// Text is trimmed before entities are unescaped, so whitespace produced by an entity
		// survives. Text segments on both sides of a child tag are joined: <a>x<b/>y</a> gives
		// "xy".
		this.m_value=bb_xml.g_UnescapeXMLString(this.m_rawText.toString().trim());
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<381>";
		// p_Close must run only once per element, because a second call, or any later append, hits
		// the null buffer and throws NullPointerException.
		this.m_rawText=null;
		bb_std_lang.popErr();
	}

	public final String p_GetAttribute(String t_name,String t_default){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<420>";
		// HashMap.get returns null for an absent name, which selects the default. An attribute
		// that is present but empty returns "".
		String t_=this.m_attributes.get(t_name);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<421>";
		if(t_==null){
			bb_std_lang.popErr();
			return t_default;
		}
		bb_std_lang.popErr();
		return t_;
	}

	/**
	 * Searches direct children only, with an exact, case-sensitive name match. Returns a new list,
	 * which is empty when nothing matches.
	 */
	public final c_ArrayList p_GetChildrenByName(String t_name){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<460>";
		c_ArrayList t_result=new c_ArrayList().m_ArrayList_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<461>";
		c_IEnumerator t_=this.m_children.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<461>";
			c_XMLElement t_child=t_.p_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<462>";
			if(t_child.m_name.equals(t_name)){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<462>";
				t_result.p_Add(t_child);
			}
		}
		bb_std_lang.popErr();
		return t_result;
	}

	public final String p_Value(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<480>";
		bb_std_lang.popErr();
		return this.m_value;
	}
}
