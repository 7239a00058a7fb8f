/*
 * A rectangle shape whose size comes from the inherited position box, tinted and transformed by
 * the base class's p_Draw.
 */
package com.garrimex.nekodance;

class c_ANativeRect extends c_ANative {
	public final c_ANativeRect m_ANativeRect_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/anatives.monkey<68>";
		super.m_ANative_new();
		bb_std_lang.popErr();
		return this;
	}

	public final c_ANativeRect m_ANativeRect_new2(int newr, int newg, int newb) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/anatives.monkey<72>";
		super.m_ANative_new2(newr, newg, newb);
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public final void p_RenderNative() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/anatives.monkey<76>";
		// Drawing starts at (-hwidth, -hheight) and uses the full width and height, which centers
		// the rectangle on the translated origin. With hwidth 10 and hheight 5 it covers -10..10
		// across and -5..5 down.
		bb_graphics.g_DrawRect(-this.m_positionBox.m_hwidth,
				-this.m_positionBox.m_hheight, this.m_positionBox.m_hwidth * 2.0F,
				this.m_positionBox.m_hheight * 2.0F);
		bb_std_lang.popErr();
	}
}
