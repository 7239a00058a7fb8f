/*
 * Enumerates the String keys of a c_Node7 chain, stepping with p_NextNode until it reaches null.
 * Built with no node, it yields nothing, because p_HasNext only tests m_node against null.
 */
package com.garrimex.nekodance;

class c_KeyEnumerator2{
	c_Node7 m_node=null;
	public final c_KeyEnumerator2 m_KeyEnumerator_new(c_Node7 t_node){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/map.monkey<459>";
		this.m_node=t_node;
		bb_std_lang.popErr();
		return this;
	}
	public final c_KeyEnumerator2 m_KeyEnumerator_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/map.monkey<456>";
		bb_std_lang.popErr();
		return this;
	}
	public final boolean p_HasNext(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/map.monkey<463>";
		boolean t_=this.m_node!=null;
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Keeps the current node in t_t before moving on, so its key is still returned; this must only
	 * be called while p_HasNext is true, or m_node.p_NextNode() throws a NullPointerException.
	 */
	public final String p_NextObject(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/map.monkey<467>";
		c_Node7 t_t=this.m_node;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/map.monkey<468>";
		this.m_node=this.m_node.p_NextNode();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/map.monkey<469>";
		bb_std_lang.popErr();
		return t_t.m_key;
	}
}
