/*
 * Sentinel head built on c_Node3. Its constructor method sets the successor and predecessor to the
 * node itself, so an empty list's head refers only to itself.
 */
package com.garrimex.nekodance;

class c_HeadNode3 extends c_Node3{
	public c_HeadNode3() {
		super();
	}
	public final c_HeadNode3 m_HeadNode_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/list.monkey<308>";
		super.m_Node_new2();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/list.monkey<309>";
		m__succ = this;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/monkey/list.monkey<310>";
		m__pred = this;
		bb_std_lang.popErr();
		return this;
	}
}
