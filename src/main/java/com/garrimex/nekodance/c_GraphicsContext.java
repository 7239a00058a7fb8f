/*
 * Holds the current drawing state: the default and current font, a 2D affine matrix (ix, iy, jx,
 * jy, tx, ty), colour, alpha, blend mode and scissor rectangle. A dirty flag lets p_Validate send
 * the matrix to the render device only after it has changed.
 */
package com.garrimex.nekodance;

class c_GraphicsContext extends Object{
	c_Image m_defaultFont;
	c_Image m_font;
	int m_firstChar;
	int m_matrixSp;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	float m_tx;
	float m_ty;
	int m_tformed;
	int m_matDirty;
	float m_color_r;
	float m_color_g;
	float m_color_b;
	float m_alpha;
	int m_blend;
	float m_scissor_x;
	float m_scissor_y;
	float m_scissor_width;
	float m_scissor_height;
	float[] m_matrixStack;
	public c_GraphicsContext() {
		m_defaultFont = null;
		m_font = null;
		m_firstChar = 0;
		m_matrixSp = 0;
		// The matrix starts as the identity: the i axis is (1,0), the j axis is (0,1), and there
		// is no translation.
		m_ix = 1.0f;
		m_iy = 0.0f;
		m_jx = 0.0f;
		m_jy = 1.0f;
		m_tx = 0.0f;
		m_ty = 0.0f;
		m_tformed = 0;
		m_matDirty = 0;
		m_color_r = .0f;
		m_color_g = .0f;
		m_color_b = .0f;
		m_alpha = .0f;
		m_blend = 0;
		m_scissor_x = .0f;
		m_scissor_y = .0f;
		m_scissor_width = .0f;
		m_scissor_height = .0f;
		m_matrixStack = new float[192];
	}
	public final c_GraphicsContext m_GraphicsContext_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/graphics.monkey<24>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * The six values sent are read from the global bb_graphics.g_context, while the dirty flag
	 * tested and cleared belongs to this object. The method always returns 0.
	 */
	public final int p_Validate() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/graphics.monkey<35>";
		if((m_matDirty)!=0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/graphics.monkey<36>";
			bb_graphics.g_renderDevice.SetMatrix(bb_graphics.g_context.m_ix,bb_graphics.g_context.m_iy,bb_graphics.g_context.m_jx,bb_graphics.g_context.m_jy,bb_graphics.g_context.m_tx,bb_graphics.g_context.m_ty);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/mojo/graphics.monkey<37>";
			m_matDirty=0;
		}
		bb_std_lang.popErr();
		return 0;
	}
}
