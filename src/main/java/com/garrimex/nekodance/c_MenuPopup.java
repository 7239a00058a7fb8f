package com.garrimex.nekodance;

/**
 * Topmost layer of the menu scene. It holds nothing and is never blocking, so the menu layer
 * beneath keeps receiving updates.
 */
class c_MenuPopup extends c_ALayer{
	public c_MenuPopup(){
	}
	public final c_MenuPopup m_MenuPopup_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<14>";
		super.m_ALayer_new();
		bb_std_lang.popErr();
		return this;
	}
}
