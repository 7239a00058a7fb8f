/*
 * Keeps a camera whose view rectangle is centred at (m_view.m_x, m_view.m_y) with half extents
 * m_hwidth and m_hheight, and which is drawn on screen at the offset m_dest. The position setters
 * floor the centre and, when m_hasLimits is set, clamp the view edges into m_rangeMin..m_rangeMax.
 * The mapping methods convert between world and screen coordinates from that same centre, half
 * extents and m_dest. A shake runs across two calls each frame: p_OnUpdate2 puts the view back at
 * m_shakeLastCameraPos and picks a random offset, then p_OnRender adds that offset, so update must
 * come before render. Every method pairs bb_std_lang.pushErr with popErr on each exit path, early
 * returns included.
 */
package com.garrimex.nekodance;

class c_ACamera{
	c_ARectangle m_view=null;//view(x,y):是相机原点，并定义了相机观察世界的区域
											//m_hwidth,m_hheight：相机观察区域宽、高的一半
    c_AVector2d m_dest=null;//x,y：为位置原点
    c_AVector2d m_rangeMin=null;//设置camera的（range）范围
    c_AVector2d m_rangeMax=null;									
	/**
	 * 0 means no effect; 1 is the only value the update and render steps act on, and it runs the
	 * shake.
	 */
	int m_currentEffect=0;
	c_AVector2d m_shakeMagnitude=null;//震动的量级，越大响应越大
	/**
	 * When true, each shake offset is scaled by m_shakeFadeTween's value after the tween is
	 * advanced by the frame delta.
	 */
	boolean m_shakeFade=false;
	c_ATween m_shakeFadeTween=null;
	/**
	 * Gates the edge clamping in p_SetViewX and p_SetViewY; the constructor clears it through
	 * p_UnsetCameraLimits.
	 */
	boolean m_hasLimits=false;
	boolean m_noClipping=false;//是否修剪（clip）裁剪
	c_AVector2d m_shakeFrameMagnitude=null;//震动帧量级
										
	c_AVector2d m_shakeLastCameraPos=null;										
	/**
	 * Start time and length share the units of bb_app.g_Millisecs(); the shake ends on the first
	 * update where the elapsed time reaches m_shakeDuration, so a duration of 0 ends it at once.
	 */
	int m_shakeStartTime=0;//震动开始时间
	int m_shakeDuration=0;
	boolean m_isEffectPaused=false;
	public final c_ACamera m_ACamera_new(int viewWidth, int viewHeight){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<68>";
        // The centre is half the view size and so are the half extents, so the view starts out
        // spanning 0..viewWidth by 0..viewHeight in world space; the integer division drops an odd
        // pixel, e.g. width 801 gives centre and half width 400, an 800-wide view.
        m_view=(new c_ARectangle()).m_ARectangle_new2((float)(viewWidth/2),(float)(viewHeight/2),(float)(viewWidth/2),(float)(viewHeight/2));
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<69>";
		m_dest=(new c_AVector2d()).m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<71>";
		m_rangeMin=(new c_AVector2d()).m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<72>";
		m_rangeMax=(new c_AVector2d()).m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<74>";
        m_currentEffect=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<75>";
        m_shakeMagnitude=(new c_AVector2d()).m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<76>";
		m_shakeFrameMagnitude=(new c_AVector2d()).m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<77>";
        m_shakeLastCameraPos=new c_AVector2d().m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<78>";
		m_shakeFadeTween=new c_ATween().m_ATween_new(c_ATween.m_Linear,1.0f,0.0f,1000);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<79>";
        m_isEffectPaused=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<80>";
		m_noClipping=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<82>";
		p_UnsetCameraLimits();
		bb_std_lang.popErr();
		return this;
	}
	public final c_ACamera m_ACamera_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<29>";
		bb_std_lang.popErr();
		return this;
	}
    public final void p_UnsetCameraLimits(){
		   bb_std_lang.pushErr();
		   bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<206>";
		   m_hasLimits=false;
		   bb_std_lang.popErr();
	}
    public final void p_ClipToCamera(){
		   bb_std_lang.pushErr();
		   bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<215>";
		   if(!m_noClipping){
			   bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<216>";
			   // The scissor sits at the screen offset m_dest with the full view size; nothing
			   // here undoes it, so m_RestoreFullScreenClip is needed after drawing.
			   bb_graphics.g_SetScissor(m_dest.m_x,m_dest.m_y,m_view.m_hwidth*2.0f,m_view.m_hheight*2.0f);
		   }
            bb_std_lang.popErr();
	}
    public static void m_RestoreFullScreenClip(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<226>";
		// Resets the scissor to the whole device, undoing p_ClipToCamera.
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_graphics.g_DeviceWidth(),(float)bb_graphics.g_DeviceHeight());
		bb_std_lang.popErr();
	}
    public final boolean p_IsVisible(c_ARectangle rect){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<285>";
		boolean t_isVisible=c_ASat.m_CollisionTest( m_view,rect);
		bb_std_lang.popErr();
		return t_isVisible;
	}
    public final float p_ViewX(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<135>";
		bb_std_lang.popErr();
		return m_view.m_x;
	}
    public final float p_ViewY(){
	    bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<145>";
		bb_std_lang.popErr();
		return m_view.m_y;
	}
	public final float p_ViewWidth(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<155>";
		float t_viewWidth=m_view.m_hwidth*2.0f;
		bb_std_lang.popErr();
		return t_viewWidth;
	}
    public final float p_ViewHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<165>";
		float t_viewHeight=m_view.m_hheight*2.0f;
		bb_std_lang.popErr();
		return t_viewHeight;
	}
    public final void p_SetViewWidth(float width){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<175>";
		// Only the half extent changes and the centre stays, so the view grows or shrinks equally
		// on both sides; width 801 stores 400.5 and p_ViewWidth returns 801.
		m_view.m_hwidth=width/2.0f;
		bb_std_lang.popErr();
	}
    public final void p_SetViewHeight(float height){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<185>";
		m_view.m_hheight=height/2.0f;
		bb_std_lang.popErr();
	}
    public final void p_SetViewX(float x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<94>";
		if(m_hasLimits){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<95>";
			// With m_hwidth 400 and m_rangeMin.m_x 0, x 300 gives a left edge of -100, so the
			// centre becomes 400 instead; the minimum is checked first, so if the range is
			// narrower than the view the left limit wins and the right one is not applied.
			if(x-m_view.m_hwidth<m_rangeMin.m_x){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<96>";
				// Clamped centres are not floored, unlike the unclamped path below, so they keep
				// any fraction held in m_hwidth or the range.
				m_view.m_x=m_view.m_hwidth+m_rangeMin.m_x;
				bb_std_lang.popErr();
				return;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<98>";
				if(x+m_view.m_hwidth>m_rangeMax.m_x){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<99>";
					m_view.m_x=m_rangeMax.m_x-m_view.m_hwidth;
					bb_std_lang.popErr();
					return;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<103>";
		// Unclamped centres are floored to whole units, e.g. 12.7 becomes 12 and -0.5 becomes -1.
		m_view.m_x=(float)Math.floor((double)(x));
		bb_std_lang.popErr();
	}
    public final void p_SetViewY(float y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<116>";
		if(m_hasLimits){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<117>";
			// Same clamping as p_SetViewX on the vertical axis, with the top limit checked before
			// the bottom.
			if(y-m_view.m_hheight<m_rangeMin.m_y){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<118>";
				m_view.m_y=m_view.m_hheight+m_rangeMin.m_y;
				bb_std_lang.popErr();
				return;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<120>";
				if(y+m_view.m_hheight>m_rangeMax.m_y){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<121>";
					m_view.m_y=m_rangeMax.m_y-m_view.m_hheight;
					bb_std_lang.popErr();
					return;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<125>";
		m_view.m_y=(float)Math.floor((double)(y));
		bb_std_lang.popErr();
	}
	public final void p_SetNoClipping(boolean noClippingValue){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<289>";
		m_noClipping=noClippingValue;
		bb_std_lang.popErr();
	}
	public final c_AObject2d p_MapToScreen(c_AObject2d worldCoords,c_AObject2d destObject){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<241>";
		// The view's left edge uses the floored centre, then the result is floored again: centre
		// 400.7, half width 400, m_dest.m_x 10 and world x 50 give 50 - (400 - 400) + 10 = 60.
		// destObject is written and returned, so the caller can reuse one object.
		destObject.m_x=(float)Math.floor((double)(worldCoords.m_x-((float)Math.floor((double)(m_view.m_x))-m_view.m_hwidth)+m_dest.m_x));
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<242>";
		destObject.m_y=(float)Math.floor((double)(worldCoords.m_y-((float)Math.floor((double)(m_view.m_y))-m_view.m_hheight)+m_dest.m_y));
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<243>";
		bb_std_lang.popErr();
		return destObject;
	}
	public final c_AObject2d p_MapToWorld(c_AObject2d screenCoords,c_AObject2d destObject){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<272>";
		// Inverse of p_MapToScreen but with no flooring: screen x 60 with the values above gives
		// 60 - 10 + (400.7 - 400) = 50.7, so a round trip need not return the same point.
		destObject.m_x=screenCoords.m_x-m_dest.m_x+(m_view.m_x-m_view.m_hwidth);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<273>";
		destObject.m_y=screenCoords.m_y-m_dest.m_y+(m_view.m_y-m_view.m_hheight);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<274>";
		bb_std_lang.popErr();
		return destObject;
	}
	public final void p_OnUpdate2(int delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<416>";
        if(m_currentEffect==1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<417>";
			// Undoes the offset that p_OnRender added last frame; without this step the offsets
			// would pile up on m_view.
			m_view.m_x=m_shakeLastCameraPos.m_x;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<418>";
			m_view.m_y=m_shakeLastCameraPos.m_y;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<419>";
			// Ending the effect here leaves the view at m_shakeLastCameraPos and stops p_OnRender
			// adding m_shakeFrameMagnitude, whose last value stays in place.
			if(bb_app.g_Millisecs()-m_shakeStartTime>=m_shakeDuration){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<420>";
				m_currentEffect=0;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<422>";
				// Each axis gets a size between 80% and 100% of m_shakeMagnitude and a sign
				// flipped with even odds, e.g. magnitude 10 gives an offset of 8 to 10 in either
				// direction.
				m_shakeFrameMagnitude.m_x=bb_random.g_Rnd2(m_shakeMagnitude.m_x*0.8f,m_shakeMagnitude.m_x);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<423>";
				m_shakeFrameMagnitude.m_y=bb_random.g_Rnd2(m_shakeMagnitude.m_y*0.8f,m_shakeMagnitude.m_y);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<424>";
				if(bb_random.g_Rnd2(0.0f,100.0f)<50.0f){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<425>";
					m_shakeFrameMagnitude.m_x=m_shakeFrameMagnitude.m_x*-1.0f;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<427>";
				if(bb_random.g_Rnd2(0.0f,100.0f)<50.0f){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<428>";
					m_shakeFrameMagnitude.m_y=m_shakeFrameMagnitude.m_y*-1.0f;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<430>";
				if(m_shakeFade){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<431>";
					// The tween only advances while fading is on and the shake is still running,
					// so its value reflects only the deltas passed in during those frames.
					m_shakeFadeTween.p_Update(delta);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<432>";
					m_shakeFrameMagnitude.m_x=m_shakeFrameMagnitude.m_x*m_shakeFadeTween.p_Value();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<433>";
					m_shakeFrameMagnitude.m_y=m_shakeFrameMagnitude.m_y*m_shakeFadeTween.p_Value();
				}
			}
		}
		bb_std_lang.popErr();
	}
	public final void p_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<444>";
		if(m_currentEffect==1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/acamera.monkey<447>";
			// m_view is moved in place, so p_ViewX, p_MapToScreen and the like called after render
			// see the shaken position until the next p_OnUpdate2.
			c_AVector2d.m_Add(m_view,m_shakeFrameMagnitude);
		}
		bb_std_lang.popErr();
	}
}
