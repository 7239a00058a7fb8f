/*
 * An axis-aligned rectangle described by its center (the inherited x,y) and its half-extents.
 * Left, Right, Top and Bottom work out each edge as the center plus or minus the half width or
 * half height. p_RenderDebug uses those edges to draw a border two units thick and then puts back
 * the previous color.
 */
package com.garrimex.nekodance;

class c_ARectangle extends c_AObject2d {
	/**
	 * These hold half of the width and height, not the full size; a rectangle 20 wide has an
	 * m_hwidth of 10.
	 */
	float m_hwidth = 0.0F;
	float m_hheight = 0.0F;

	public final float p_Left() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<78>";
		// With x at 50 and hwidth at 10 the left edge is 40, and p_Right would give 60.
		float _return = this.m_x - this.m_hwidth;
		bb_std_lang.popErr();
		return _return;
	}

	public final float p_Right() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<87>";
		float _return = this.m_x + this.m_hwidth;
		bb_std_lang.popErr();
		return _return;
	}

	public final float p_Top() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<60>";
		// Top subtracts the half height, so it is the smaller y value of the two horizontal edges.
		float _return = this.m_y - this.m_hheight;
		bb_std_lang.popErr();
		return _return;
	}

	public final float p_Bottom() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<69>";
		float _return = this.m_y + this.m_hheight;
		bb_std_lang.popErr();
		return _return;
	}

	public final void p_RenderDebug(int r, int g, int b) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<108>";
		float[] oldColor = bb_graphics.g_GetColor();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<109>";
		bb_graphics.g_SetColor(r, g, b);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<111>";
		// Each side is drawn twice. The second line sits one unit inward and is one unit shorter
		// at each end, which gives a border two units thick inside the edges.
		bb_graphics.g_DrawLine(this.p_Left(), this.p_Top(), this.p_Right(), this.p_Top());
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<112>";
		bb_graphics.g_DrawLine(this.p_Left() + 1.0F, this.p_Top() + 1.0F, this.p_Right()
				- 1.0F, this.p_Top() + 1.0F);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<113>";
		bb_graphics.g_DrawLine(this.p_Left(), this.p_Top(), this.p_Left(), this.p_Bottom());
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<114>";
		bb_graphics.g_DrawLine(this.p_Left() + 1.0F, this.p_Top() + 1.0F, this.p_Left()
				+ 1.0F, this.p_Bottom() - 1.0F);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<116>";
		bb_graphics.g_DrawLine(this.p_Right(), this.p_Bottom(), this.p_Right(), this.p_Top());
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<117>";
		bb_graphics.g_DrawLine(this.p_Right() - 1.0F, this.p_Bottom() - 1.0F, this.p_Right()
				- 1.0F, this.p_Top() + 1.0F);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<118>";
		bb_graphics.g_DrawLine(this.p_Right(), this.p_Bottom(), this.p_Left(), this.p_Bottom());
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<119>";
		bb_graphics.g_DrawLine(this.p_Right() - 1.0F, this.p_Bottom() - 1.0F, this.p_Left()
				+ 1.0F, this.p_Bottom() - 1.0F);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<121>";
		// Restores the color read at the start, so the caller goes on drawing in its own color.
		bb_graphics.g_SetColor(oldColor[0], oldColor[1], oldColor[2]);
		bb_std_lang.popErr();
	}

	/**
	 * Resets the position and half-extents to 0 explicitly, which gives a zero-size rectangle at
	 * the origin.
	 */
	public final c_ARectangle m_ARectangle_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<36>";
		super.m_AObject2d_new();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<37>";
		this.m_x = 0.0F;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<38>";
		this.m_y = 0.0F;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<39>";
		this.m_hwidth = 0.0F;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<40>";
		this.m_hheight = 0.0F;
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * Takes the center and the half-extents, so the arguments (100, 50, 20, 10) span x 80..120 and
	 * y 40..60.
	 */
	public final c_ARectangle m_ARectangle_new2(float setx, float sety, float shwidth,
			float shheight) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<47>";
		super.m_AObject2d_new();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<48>";
		this.m_x = setx;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<49>";
		this.m_y = sety;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<50>";
		this.m_hwidth = shwidth;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/arectangle.monkey<51>";
		this.m_hheight = shheight;
		bb_std_lang.popErr();
		return this;
	}
}
