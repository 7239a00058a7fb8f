/*
 * Draws a bordered box from one square texture, stretching or shrinking that texture so it fits
 * the position box inherited from c_ADrawable. The texture-taking constructor loads the image and
 * sets the box's half-size to half the texture's size. The c_ARectangle in m_camPos is then reused
 * by each render call as the screen centre. p_OnRender2 works out that centre from the camera, or
 * uses the world position when there is no camera, scales the global alpha by m_opacity, draws the
 * pieces, and then puts the alpha back.
 */
package com.garrimex.nekodance;

class c_ABorder extends c_ADrawable {
	/**
	 * Source image for every piece; its top-left half-width square is the top-left corner, and so
	 * on for each quadrant.
	 */
	c_Image m_texture;
	/**
	 * Scratch rectangle holding the on-screen centre; only its x and y are read during rendering.
	 */
	c_ARectangle m_camPos;
	public c_ABorder() {
		super();
		m_texture = null;
		m_camPos = null;
	}
	/**
	 * Every method brackets its body with pushErr/popErr, so any early return must call popErr
	 * first to keep the error stack balanced.
	 */
	public final c_ABorder m_ABorder_new(String source) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<15>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<16>";
		m_texture = c_AImageLibrary.m_GetImage(source,1,c_Image.m_DefaultFlags);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<17>";
		// Integer division runs before the cast, so an odd width such as 33 gives a half-width of
		// 16.
		m_positionBox.m_hwidth = (float)(m_texture.p_Width()/2);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<18>";
		m_positionBox.m_hheight = (float)(m_texture.p_Height()/2);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<20>";
		float f_borderwidth=(float)(m_texture.p_Width()/2);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<21>";
		float f_borderheight=(float)(m_texture.p_Height()/2);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<23>";
		// The halves are compared after integer division, so 32 and 33 pixels both give 16 and
		// pass this check.
		if(f_borderwidth!=f_borderheight){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<24>";
			bb_std_lang.error("Non symmetrical corners not supported: Texture "+source);
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<27>";
		m_camPos=(new c_ARectangle()).m_ARectangle_new();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base setup; m_texture and m_camPos keep the null given by the Java
	 * constructor.
	 */
	public final c_ABorder m_ABorder_new2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<6>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<6>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * When a camera is given, its visibility test and screen mapping decide where the box appears.
	 * With a null camera, world coordinates are used as screen coordinates.
	 */
	@Override
	public final void p_OnRender2(c_ACamera cam) {
		bb_std_lang.pushErr();
		float f_x;
		float f_y;
		float f_w;
		float f_h;
		float f_cornersize;
		float f_targetcornersize;
		float f_centerwidth;
		float f_centerheight;
		float f_screenalpha;
		float f_scale;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<32>";
		if(cam==null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<33>";
			m_camPos.m_x=m_positionBox.m_x;
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<34>";
			m_camPos.m_y=m_positionBox.m_y;
		}else{
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<36>";
			if(!cam.p_IsVisible(m_positionBox)){
				// Returns before the alpha is touched, so nothing needs restoring on this path.
				bb_std_lang.popErr();
				return;
			}
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<37>";
			cam.p_MapToScreen(m_positionBox,m_camPos);
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<40>";
		// Saves the current alpha so it can be multiplied by m_opacity now and restored at the
		// end.
		f_screenalpha=bb_graphics.g_GetAlpha();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<41>";
		bb_graphics.g_SetAlpha(m_opacity*f_screenalpha);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<43>";
		// Turns the centre point into the top-left corner; all pieces are placed from f_x and f_y.
		f_x=m_camPos.m_x-m_positionBox.m_hwidth;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<44>";
		f_y=m_camPos.m_y-m_positionBox.m_hheight;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<45>";
		f_w=2.0F*m_positionBox.m_hwidth;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<46>";
		f_h=2.0F*m_positionBox.m_hheight;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<48>";
		// Both dimensions must be at least the texture size. If only one is, the scaled branch is
		// taken.
		if(f_w>=(float)(m_texture.p_Width()) && f_h>=(float)(m_texture.p_Height())){
			// Corners drawn at native size, edges and centre stretched from 1-pixel slices
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<51>";
			f_cornersize=(float)(m_texture.p_Width()/2);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<52>";
			// Example: with a 32x32 texture and a 100x60 box, the corner size is 16, f_centerwidth
			// is 68 and f_centerheight is 28. The right-hand corners then sit at f_x+84.
			f_centerwidth=f_w-(float)(m_texture.p_Width());
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<53>";
			f_centerheight=f_h-(float)(m_texture.p_Height());
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<56>";
			// Each corner copies one cornersize square from its own quadrant at scale 1.
			bb_graphics.g_DrawImageRect(m_texture,f_x,f_y,0,0,(int)(f_cornersize),(int)(f_cornersize),0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<58>";
			bb_graphics.g_DrawImageRect(m_texture,f_x+f_cornersize+f_centerwidth,f_y,(int)(f_cornersize),0,(int)(f_cornersize),(int)(f_cornersize),0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<60>";
			bb_graphics.g_DrawImageRect(m_texture,f_x,f_y+f_cornersize+f_centerheight,0,(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<62>";
			bb_graphics.g_DrawImageRect(m_texture,f_x+f_cornersize+f_centerwidth,f_y+f_cornersize+f_centerheight,(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<65>";
			// A 1-pixel-wide column at source x = cornersize is stretched horizontally by
			// f_centerwidth to fill the top edge, since the stretch factor equals the target width
			// in pixels.
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_cornersize,f_y,(int)(f_cornersize),0,1,(int)(f_cornersize),0.0F,f_centerwidth,1.0F,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<67>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_cornersize,f_y+f_cornersize+f_centerheight,(int)(f_cornersize),(int)(f_cornersize),1,(int)(f_cornersize),0.0F,f_centerwidth,1.0F,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<70>";
			// A 1-pixel-tall row at source y = cornersize is stretched vertically by
			// f_centerheight for the left edge.
			bb_graphics.g_DrawImageRect2(m_texture,f_x,f_y+f_cornersize,0,(int)(f_cornersize),(int)(f_cornersize),1,0.0F,1.0F,f_centerheight,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<72>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_cornersize+f_centerwidth,f_y+f_cornersize,(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),1,0.0F,1.0F,f_centerheight,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<75>";
			// The centre is a single source pixel scaled to f_centerwidth by f_centerheight.
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_cornersize,f_y+f_cornersize,(int)(f_cornersize),(int)(f_cornersize),1,1,0.0F,f_centerwidth,f_centerheight,0);
		}else{
			// Box smaller than the texture: corners are scaled down to fit
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<79>";
			f_cornersize=(float)(m_texture.p_Width()/2);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<80>";
			// Corners shrink until two of them fill the smaller dimension. Example: a 20x40 box
			// with a 32-pixel texture gives target 10 and a scale of 0.625.
			f_targetcornersize=bb_math.g_Min2(f_w/2.0F,f_h/2.0F);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<81>";
			f_scale=f_targetcornersize/f_cornersize;
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<83>";
			// Clamping at zero stops negative stretches. In the example, the width gives 0 and the
			// height gives 20, so only the side edges have length.
			f_centerwidth=bb_math.g_Max2(f_w-2.0F*f_targetcornersize,0.0F);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<84>";
			f_centerheight=bb_math.g_Max2(f_h-2.0F*f_targetcornersize,0.0F);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<93>";
			// This branch draws eight pieces and no centre fill. Corners use f_scale on both axes,
			// so a 16-pixel corner covers f_targetcornersize pixels.
			bb_graphics.g_DrawImageRect2(m_texture,f_x,f_y,0,0,(int)(f_cornersize),(int)(f_cornersize),0.0F,f_scale,f_scale,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<100>";
			// Edges are stretched along their length by the centre size, and their thickness is
			// scaled by f_scale so they line up with the shrunken corners.
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_targetcornersize,f_y,(int)(f_cornersize),0,1,(int)(f_cornersize),0.0F,f_centerwidth,f_scale,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<108>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_targetcornersize+f_centerwidth,f_y,(int)(f_cornersize),0,(int)(f_cornersize),(int)(f_cornersize),0.0F,f_scale,f_scale,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<116>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x,f_y+f_targetcornersize,0,(int)(f_cornersize),(int)(f_cornersize),1,0.0F,f_scale,f_centerheight,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<124>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x,f_y+f_targetcornersize+f_centerheight,0,(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),0.0F,f_scale,f_scale,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<132>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_targetcornersize+f_centerwidth,f_y+f_targetcornersize,(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),1,0.0F,f_scale,f_centerheight,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<140>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_targetcornersize,f_y+f_targetcornersize+f_centerheight,(int)(f_cornersize),(int)(f_cornersize),1,(int)(f_cornersize),0.0F,f_centerwidth,f_scale,0);
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<148>";
			bb_graphics.g_DrawImageRect2(m_texture,f_x+f_targetcornersize+f_centerwidth,f_y+f_targetcornersize+f_centerheight,(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),(int)(f_cornersize),0.0F,f_scale,f_scale,0);
		}
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aborder.monkey<152>";
		// Restores the alpha saved before drawing, so later draws are not dimmed by this border's
		// opacity.
		bb_graphics.g_SetAlpha(f_screenalpha);
		bb_std_lang.popErr();
	}
}
