/*
 * A base type that holds an x,y position; p_Copy copies another object's position onto this one,
 * and the constructor leaves both values at 0.
 */
package com.garrimex.nekodance;

class c_AObject2d {
	float m_x = 0.0F;
	float m_y = 0.0F;

	/**
	 * other must not be null, since both of its fields are read. Only the position is copied,
	 * never any subclass fields.
	 */
	public final void p_Copy(c_AObject2d other) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aobject2d.monkey<16>";
		this.m_x = other.m_x;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aobject2d.monkey<17>";
		this.m_y = other.m_y;
		bb_std_lang.popErr();
	}

	public final c_AObject2d m_AObject2d_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aobject2d.monkey<6>";
		bb_std_lang.popErr();
		return this;
	}
}
