/*
 * Base for shapes drawn directly with graphics calls instead of from an image; each one keeps an
 * RGB tint and acts as its own drawable resource. p_Draw saves the current color, alpha and blend
 * mode, then applies this object's tint, opacity, transform and blend mode. It then lets the
 * subclass's p_RenderNative draw around the origin, and afterwards restores everything it changed.
 * Both constructors call p_Init3, which sets the color and m_resource.
 */
package com.garrimex.nekodance;

abstract class c_ANative extends c_ADrawable implements c_ADrawableResource
{
	/**
	 * The color channels passed to g_SetColor during p_Draw; the constructor without arguments
	 * sets all three to 255.
	 */
	int m_r = 0;
	int m_g = 0;
	int m_b = 0;
	
	/**
	 * The values are stored as given. Pointing m_resource at this object is what lets the shape
	 * stand as its own resource, so this must run before the object is drawn.
	 */
	public final void p_Init3( int newr, int newg, int newb ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<13>";
		this.m_r=newr;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<14>";
		this.m_g=newg;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<15>";
		this.m_b=newb;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<16>";
		this.m_resource=this;
		bb_std_lang.popErr();
	}

	public final c_ANative m_ANative_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<20>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<21>";
		this.p_Init3(255,255,255);
		bb_std_lang.popErr();
		return this;
	}

	public final c_ANative m_ANative_new2( int newr, int newg, int newb ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<24>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<25>";
		this.p_Init3(newr,newg,newb);
		bb_std_lang.popErr();
		return this;
	}
	
	public abstract void p_RenderNative();
	
	@Override
	public final void p_Draw( float x, float y, float rot, float sx, float sy ){		
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<32>";
		
		//PushState
		float[] oldColor = bb_graphics.g_GetColor();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<33>";
		float oldAlpha = bb_graphics.g_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<34>";
		int oldBlend = bb_graphics.g_GetBlend();
		//SetState
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<35>";
		bb_graphics.g_SetColor(this.m_r,this.m_g,this.m_b);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<36>";
		// Opacity multiplies the alpha already in effect instead of replacing it, so an opacity of
		// 0.5 under an outer alpha of 0.8 draws at 0.4.
		bb_graphics.g_SetAlpha(this.m_opacity*oldAlpha);
		//Do Draw
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<37>";
		// The calls run in the order translate, rotate, scale, so a shape that p_RenderNative
		// draws around the origin turns and scales about the point (x, y).
		bb_graphics.g_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<38>";
		bb_graphics.g_Translate(x,y);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<39>";
		bb_graphics.g_Rotate(rot);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<40>";
		bb_graphics.g_Scale(sx,sy);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<41>";
		bb_graphics.g_SetBlend(this.m_blendMode);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<42>";
		this.p_RenderNative();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<43>";
		//PopState
		bb_graphics.g_PopMatrix();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<44>";
		bb_graphics.g_SetAlpha(oldAlpha);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<45>";
		bb_graphics.g_SetColor(oldColor[0],oldColor[1],oldColor[2]);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/anatives.monkey<46>";
		bb_graphics.g_SetBlend(oldBlend);
		
		bb_std_lang.popErr();
	}
}
