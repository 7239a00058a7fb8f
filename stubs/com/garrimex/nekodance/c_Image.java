// Stands in for mojo's Image class (mojo/graphics.monkey): a surface cut into frames laid out left
// to right, with a handle (draw origin). Flag 1 (MidHandle) puts the handle at the frame's centre.
package com.garrimex.nekodance;

class c_Image {
	static int m_DefaultFlags;

	gxtkSurface m_surface;
	int m_width;
	int m_height;
	float m_tx;
	float m_ty;

	c_Image m_Image_new(gxtkSurface surface, int frames, int flags) {
		m_surface = surface;
		m_width = surface.Width() / frames;
		m_height = surface.Height();
		if ((flags & 1) != 0) p_SetHandle(m_width / 2.0f, m_height / 2.0f);
		return this;
	}
	public int p_Width() {
		return m_width;
	}
	public int p_Height() {
		return m_height;
	}
	public int p_SetHandle(float x, float y) {
		m_tx = x;
		m_ty = y;
		return 0;
	}
	// The stand-in surface holds no texture, so there is nothing to free.
	public int p_Discard() {
		return 0;
	}
}
