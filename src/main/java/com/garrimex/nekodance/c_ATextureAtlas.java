/*
 * Treats one image as a grid of equal cells separated by fixed spacing, and draws one selected
 * cell at a time. The constructor records the cell size and spacing, then derives the column and
 * row counts from the image size. p_SetCurrentTexture converts a cell index into the pixel offset
 * of its top-left corner. The draw methods copy that cell out of the image with g_DrawImageRect2,
 * anchored either at the cell's centre or at its top-left corner.
 */
package com.garrimex.nekodance;

class c_ATextureAtlas implements c_ADrawableResource{
	c_Image m_sheet=null;
	int m_tex_w=0;
	int m_tex_h=0;
	int m_xSpacing=0;
	int m_ySpacing=0;
	int m_cols=0;
	int m_rows=0;
	/**
	 * Pixel offsets of the current cell within the sheet, kept in step with m_currentTex by
	 * p_SetCurrentTexture.
	 */
	int m_curTex_x=0;
	int m_curTex_y=0;
	int m_currentTex=0;
	public final c_ATextureAtlas m_ATextureAtlas_new(String t_file,int t_texWidth,int t_texHeight,int t_xSpacing,int t_ySpacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<63>";
		// Loads through c_AImageLibrary instead of reading the file directly.
		this.m_sheet=c_AImageLibrary.m_GetImage(t_file,1,c_Image.m_DefaultFlags);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<64>";
		this.p__ConstructorBase(t_texWidth,t_texHeight,t_xSpacing,t_ySpacing);
		bb_std_lang.popErr();
		return this;
	}
	public final c_ATextureAtlas m_ATextureAtlas_new2(c_Image t_image,int t_texWidth,int t_texHeight,int t_xSpacing,int t_ySpacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<78>";
		this.m_sheet=t_image;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<79>";
		this.p__ConstructorBase(t_texWidth,t_texHeight,t_xSpacing,t_ySpacing);
		bb_std_lang.popErr();
		return this;
	}
	public final c_ATextureAtlas m_ATextureAtlas_new3(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<16>";
		bb_std_lang.popErr();
		return this;
	}
	public final void p__ConstructorBase(int t_texWidth,int t_texHeight,int t_xSpacing,int t_ySpacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<39>";
		this.m_tex_w=t_texWidth;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<40>";
		this.m_tex_h=t_texHeight;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<41>";
		this.m_xSpacing=t_xSpacing;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<42>";
		this.m_ySpacing=t_ySpacing;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<44>";
		// Spacing is counted after every cell, including the last. With cells 60 wide and spacing
		// 4, a 256-wide sheet gives 256/64 = 4 columns, but a 250-wide sheet gives 3. If cell size
		// plus spacing is 0, the integer division throws ArithmeticException.
		this.m_cols=this.m_sheet.p_Width()/(this.m_tex_w+t_xSpacing);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<45>";
		this.m_rows=this.m_sheet.p_Height()/(this.m_tex_h+t_ySpacing);
		bb_std_lang.popErr();
	}
	public final int p_TotalTextures(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<89>";
		// A grid of 4 columns and 2 rows gives 8 cells, indexed 0 to 7.
		int t_=this.m_cols*this.m_rows;
		bb_std_lang.popErr();
		return t_;
	}
	public final int p_TextureWidth(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<99>";
		bb_std_lang.popErr();
		return this.m_tex_w;
	}
	public final int p_TextureHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<109>";
		bb_std_lang.popErr();
		return this.m_tex_h;
	}
	public final void p_SetCurrentTexture(int t_texture){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<119>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<120>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<122>";
		this.m_currentTex=t_texture;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<125>";
		// Cells are numbered row by row. With 4 columns, index 5 gives column 1 and row (5-1)/4 =
		// 1. With 60-pixel cells and spacing 4, the offsets become 64 and 64. An index past the
		// grid maps to a row below the sheet's last row.
		int t_curTex_x=this.m_currentTex%this.m_cols;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<126>";
		int t_curTex_y=(this.m_currentTex-t_curTex_x)/this.m_cols;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<128>";
		this.m_curTex_x=t_curTex_x*(this.m_tex_w+this.m_xSpacing);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<129>";
		this.m_curTex_y=t_curTex_y*(this.m_tex_h+this.m_ySpacing);
		bb_std_lang.popErr();
	}
	@Override
	public final void p_Draw(float t_x,float t_y,float t_angle,float t_xScale,float t_yScale){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<150>";
		// Float positions are truncated to int, and the whole current cell is drawn with no inner
		// offset.
		p_Draw2((int)(t_x),(int)(t_y),0,0,this.m_tex_w,this.m_tex_h,t_angle,t_xScale,t_yScale);
		bb_std_lang.popErr();
	}
	/**
	 * t_offx and t_offy shift the source rectangle inside the current cell, and width and height
	 * allow part of a cell to be drawn.
	 */
	public final void p_Draw2(int t_x,int t_y,int t_offx,int t_offy,int t_width,int t_height,float t_angle,float t_xScale,float t_yScale){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<175>";
		// The handle is stored on the shared sheet image, so each draw method sets its own handle
		// before drawing. Integer halving puts a 61-wide rectangle's handle at 30, centring it on
		// x,y.
		this.m_sheet.p_SetHandle((float)(t_width/2),(float)(t_height/2));
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<176>";
		bb_graphics.g_DrawImageRect2(this.m_sheet,(float)(t_x),(float)(t_y),(float)(this.m_curTex_x+t_offx),(float)(this.m_curTex_y+t_offy),t_width,t_height,t_angle,t_xScale,t_yScale,0);
		bb_std_lang.popErr();
	}
	public final void p_DrawFromTopLeft(int t_x,int t_y,int t_offx,int t_offy,int t_width,int t_height,float t_angle,float t_xScale,float t_yScale){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<184>";
		// The handle is reset to 0,0 because p_Draw2 may have left a centred handle on the same
		// image.
		this.m_sheet.p_SetHandle(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<185>";
		bb_graphics.g_DrawImageRect2(this.m_sheet,(float)(t_x),(float)(t_y),(float)(this.m_curTex_x+t_offx),(float)(this.m_curTex_y+t_offy),t_width,t_height,t_angle,t_xScale,t_yScale,0);
		bb_std_lang.popErr();
	}
	public final void p_DrawFromTopLeft2(float t_x,float t_y,float t_angle){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/atextureatlas.monkey<158>";
		// Draws the whole current cell at its natural size (scale 1 on both axes), truncating
		// float positions to int.
		p_DrawFromTopLeft((int)(t_x),(int)(t_y),0,0,this.m_tex_w,this.m_tex_h,t_angle,1.0f,1.0f);
		bb_std_lang.popErr();
	}
}
