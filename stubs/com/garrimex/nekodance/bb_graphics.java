// Stands in for mojo's graphics module (mojo/graphics.monkey): keeps the drawing state (colour,
// alpha, blend, scissor, 2x3 matrix and its stack) in g_context and drives the graphics device.
// Rendering calls work only between g_BeginRender and g_EndRender, which the delegate runs around
// each OnRender.
package com.garrimex.nekodance;

/**
 * Outside g_BeginRender and g_EndRender, g_renderDevice is null, so Cls, the Draw calls and the
 * colour, alpha, blend and scissor setters fail with a NullPointerException in this stub, whereas
 * mojo's debug build stops Cls and drawing with its own error about rendering outside OnRender.
 */
class bb_graphics {
	static c_GraphicsContext g_context;
	static gxtkGraphics g_device;
	static gxtkGraphics g_renderDevice;

	static int g_DeviceWidth() {
		return g_device.Width();
	}
	static int g_DeviceHeight() {
		return g_device.Height();
	}
	static c_Image g_LoadImage(String path, int frames, int flags) {
		gxtkSurface surface = g_device.LoadSurface(bb_data.g_FixDataPath(path));
		if (surface == null) return null;
		return new c_Image().m_Image_new(surface, frames, flags);
	}

	// Each frame starts from white, full alpha, alpha blending, the full-screen scissor and the
	// identity matrix.
	static void g_BeginRender() {
		g_renderDevice = g_device;
		g_renderDevice.BeginRender();
		g_context.m_matrixSp = 0;
		g_SetMatrix(1, 0, 0, 1, 0, 0);
		g_SetColor(255, 255, 255);
		g_SetAlpha(1);
		g_SetBlend(0);
		g_SetScissor(0, 0, g_DeviceWidth(), g_DeviceHeight());
	}
	static void g_EndRender() {
		g_renderDevice.EndRender();
		g_renderDevice = null;
	}

	static int g_Cls(float r, float g, float b) {
		g_renderDevice.Cls(r, g, b);
		return 0;
	}
	static int g_SetColor(float r, float g, float b) {
		g_context.m_color_r = r;
		g_context.m_color_g = g;
		g_context.m_color_b = b;
		g_renderDevice.SetColor(r, g, b);
		return 0;
	}
	static float[] g_GetColor() {
		return new float[] {g_context.m_color_r, g_context.m_color_g, g_context.m_color_b};
	}
	static int g_SetAlpha(float alpha) {
		g_context.m_alpha = alpha;
		g_renderDevice.SetAlpha(alpha);
		return 0;
	}
	static float g_GetAlpha() {
		return g_context.m_alpha;
	}
	static int g_SetBlend(int blend) {
		g_context.m_blend = blend;
		g_renderDevice.SetBlend(blend);
		return 0;
	}
	static int g_GetBlend() {
		return g_context.m_blend;
	}
	// Device pixels; the matrix does not apply.
	static int g_SetScissor(float x, float y, float w, float h) {
		g_context.m_scissor_x = x;
		g_context.m_scissor_y = y;
		g_context.m_scissor_width = w;
		g_context.m_scissor_height = h;
		g_renderDevice.SetScissor((int) x, (int) y, (int) w, (int) h);
		return 0;
	}
	static float[] g_GetScissor() {
		return new float[] {g_context.m_scissor_x, g_context.m_scissor_y, g_context.m_scissor_width, g_context.m_scissor_height};
	}

	static int g_SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
		c_GraphicsContext c = g_context;
		c.m_ix = ix;
		c.m_iy = iy;
		c.m_jx = jx;
		c.m_jy = jy;
		c.m_tx = tx;
		c.m_ty = ty;
		c.m_matDirty = 1;
		return 0;
	}
	static int g_PushMatrix() {
		c_GraphicsContext c = g_context;
		int sp = c.m_matrixSp;
		if (sp == c.m_matrixStack.length) bb_std_lang.error("Matrix stack overflow");
		float[] s = c.m_matrixStack;
		s[sp] = c.m_ix;
		s[sp + 1] = c.m_iy;
		s[sp + 2] = c.m_jx;
		s[sp + 3] = c.m_jy;
		s[sp + 4] = c.m_tx;
		s[sp + 5] = c.m_ty;
		c.m_matrixSp = sp + 6;
		return 0;
	}
	static int g_PopMatrix() {
		c_GraphicsContext c = g_context;
		int sp = c.m_matrixSp - 6;
		if (sp < 0) bb_std_lang.error("Matrix stack underflow");
		float[] s = c.m_matrixStack;
		g_SetMatrix(s[sp], s[sp + 1], s[sp + 2], s[sp + 3], s[sp + 4], s[sp + 5]);
		c.m_matrixSp = sp;
		return 0;
	}
	// Post-multiplies the current matrix: the new transform applies first to what is drawn.
	static int g_Transform(float ix, float iy, float jx, float jy, float tx, float ty) {
		c_GraphicsContext c = g_context;
		return g_SetMatrix(ix * c.m_ix + iy * c.m_jx, ix * c.m_iy + iy * c.m_jy,
			jx * c.m_ix + jy * c.m_jx, jx * c.m_iy + jy * c.m_jy,
			tx * c.m_ix + ty * c.m_jx + c.m_tx, tx * c.m_iy + ty * c.m_jy + c.m_ty);
	}
	static int g_Translate(float x, float y) {
		return g_Transform(1, 0, 0, 1, x, y);
	}
	// Degrees, counter-clockwise on the y-down screen.
	static int g_Rotate(float angle) {
		float cos = (float) Math.cos(Math.toRadians(angle));
		float sin = (float) Math.sin(Math.toRadians(angle));
		return g_Transform(cos, -sin, sin, cos, 0, 0);
	}
	static int g_Scale(float x, float y) {
		return g_Transform(x, 0, 0, y, 0, 0);
	}

	static int g_DrawRect(float x, float y, float w, float h) {
		g_context.p_Validate();
		g_renderDevice.DrawRect(x, y, w, h);
		return 0;
	}
	static int g_DrawLine(float x1, float y1, float x2, float y2) {
		g_context.p_Validate();
		g_renderDevice.DrawLine(x1, y1, x2, y2);
		return 0;
	}
	static int g_DrawImage(c_Image image, float x, float y, int frame) {
		return g_DrawImageRect(image, x, y, 0, 0, image.m_width, image.m_height, frame);
	}
	static int g_DrawImage2(c_Image image, float x, float y, float rotation, float scaleX, float scaleY, int frame) {
		return g_DrawImageRect2(image, x, y, 0, 0, image.m_width, image.m_height, rotation, scaleX, scaleY, frame);
	}
	static int g_DrawImageRect(c_Image image, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight, int frame) {
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(image.m_surface, x - image.m_tx, y - image.m_ty, frame * image.m_width + srcX, srcY, srcWidth, srcHeight);
		return 0;
	}
	static int g_DrawImageRect2(c_Image image, float x, float y, float srcX, float srcY, int srcWidth, int srcHeight, float rotation, float scaleX, float scaleY, int frame) {
		g_PushMatrix();
		g_Translate(x, y);
		g_Rotate(rotation);
		g_Scale(scaleX, scaleY);
		g_Translate(-image.m_tx, -image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(image.m_surface, 0, 0, frame * image.m_width + (int) srcX, (int) srcY, srcWidth, srcHeight);
		g_PopMatrix();
		return 0;
	}
}
