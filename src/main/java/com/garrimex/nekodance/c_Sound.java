/*
 * Wraps a gxtkSample: m_Sound_new stores the given sample and returns this, while m_Sound_new2
 * leaves m_sample null.
 */
package com.garrimex.nekodance;

class c_Sound{
	gxtkSample m_sample=null;
	public c_Sound(){
	}
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<28>";
		this.m_sample=t_sample;
		bb_std_lang.popErr();
		return this;
	}
	public final c_Sound m_Sound_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/audio.monkey<25>";
		bb_std_lang.popErr();
		return this;
	}
}
