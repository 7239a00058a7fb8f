/*
 * Draws one line of text with a font object, optionally with a border, emboss or shadow, and keeps
 * a bounding box in m_positionBox sized from the text width, font height and an effective scale.
 * Setters that change text, position, alignment or scale call p__recomputeGeometry, which clears
 * m_geometryIsValid and rebuilds the box through p__syncGeometry; colour, effect and distance
 * setters only store values that p_OnRender2 reads. With a camera, rendering re-syncs the box,
 * skips drawing when the camera reports it not visible, maps the position to the screen, then
 * draws any effect copies before the main text. Every method pairs bb_std_lang.pushErr with
 * popErr, and each early return pops first.
 */
package com.garrimex.nekodance;

class c_AUILabel extends c_ADrawable{
	/**
	 * Needed by both p__syncGeometry and p_OnRender2 for measuring and drawing.
	 */
	c_AFont m_thisFont=null;
	/**
	 * Scratch vector overwritten on every render with the screen point the text is drawn at.
	 */
	c_AVector2d m_theScreenPos=null;
	/**
	 * Anchor point; the box is centred here and then shifted by alignment.
	 */
	c_AVector2d m_position=null;
	/**
	 * Requested scale; the scale actually used is m_sFactor, which m_maxWidth may lower.
	 */
	float m_suggestedScaleFactor=.0f;
	int m_horizAlign=0;
	/**
	 * Bit flags: 4 draws a border and rules out emboss and shadow, 2 an emboss, 1 a shadow.
	 */
	int m_fx=0;
	/**
	 * Zero or less means no width limit.
	 */
	float m_maxWidth=.0f;
	int m_colorR=0;
	int m_colorG=0;
	int m_colorB=0;
	/**
	 * Lets p__syncGeometry skip work until a geometry setter clears it.
	 */
	boolean m_geometryIsValid=false;
	String m_text="";
	/**
	 * Effective scale used for the box, the effect offsets and every draw call.
	 */
	float m_sFactor=.0f;
	int m_borderR=0;
	int m_borderG=0;
	int m_borderB=0;
	float m_borderWidth=.0f;
	/**
	 * Only passed through to p_DrawString here.
	 */
	float m_rotation=.0f;
	int m_embossR=0;
	int m_embossG=0;
	int m_embossB=0;
	float m_embossDistanceX=.0f;
	float m_embossDistanceY=.0f;
	int m_shadowR=0;
	int m_shadowG=0;
	int m_shadowB=0;
	float m_shadowDistanceX=.0f;
	float m_shadowDistanceY=.0f;
	public final void p__syncGeometry(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<36>";
		// The box is still current, so nothing is recomputed.
		if(m_geometryIsValid){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<38>";
		float t_textWidth=m_thisFont.p_TextWidth(m_text);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<39>";
		m_sFactor=m_suggestedScaleFactor;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<40>";
		// Shrinks, never grows, the scale to fit. Example: width 200, maxWidth 100, suggested 1
		// gives min(1, 0.5) = 0.5. An empty text width of 0 skips this and avoids dividing by
		// zero.
		if(m_maxWidth>0.0f && t_textWidth>0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<40>";
			m_sFactor=bb_math.g_Min2(m_suggestedScaleFactor,m_maxWidth/t_textWidth);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<42>";
		// Half extents; with the example above, hwidth = 0.5 * 200 / 2 = 50.
		m_positionBox.m_hwidth=m_sFactor*t_textWidth/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<43>";
		m_positionBox.m_hheight=m_sFactor*m_thisFont.p_FontHeight()/2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<44>";
		m_positionBox.m_x=m_position.m_x;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<45>";
		m_positionBox.m_y=m_position.m_y;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<46>";
		// Moves the box centre by half its width. Example: x 300, hwidth 50: align -1 gives 250,
		// align 1 gives 350, align 0 leaves 300.
		if(m_horizAlign<0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<46>";
			m_positionBox.m_x-=m_positionBox.m_hwidth;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<47>";
		if(m_horizAlign>0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<47>";
			m_positionBox.m_x+=m_positionBox.m_hwidth;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<48>";
		m_geometryIsValid=true;
		bb_std_lang.popErr();
	}
	public final void p__recomputeGeometry(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<53>";
		// Clearing the flag first is what forces p__syncGeometry past its early return.
		m_geometryIsValid=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<54>";
		p__syncGeometry();
		bb_std_lang.popErr();
	}
	/**
	 * Font, vectors and scale must be set before p__recomputeGeometry, since the sync reads all
	 * three; the text is still empty, so the box starts with zero width.
	 */
	public final c_AUILabel m_AUILabel_new(c_AFont t_theFont){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<58>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<59>";
		m_thisFont=t_theFont;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<60>";
		m_theScreenPos=new c_AVector2d().m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<61>";
		m_position=new c_AVector2d().m_AVector2d_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<62>";
		m_suggestedScaleFactor=1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<63>";
		m_horizAlign=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<64>";
		m_fx=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<65>";
		m_maxWidth=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<67>";
		m_colorR=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<68>";
		m_colorG=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<69>";
		m_colorB=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<71>";
		p__recomputeGeometry();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Only runs the base constructor, so every field keeps its declared default, including null
	 * m_thisFont and m_position.
	 */
	public final c_AUILabel m_AUILabel_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<13>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<13>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * The text width changes, so the box and scale are rebuilt at once.
	 */
	public final void p_SetText(String t_t){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<176>";
		m_text=t_t;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<177>";
		p__recomputeGeometry();
		bb_std_lang.popErr();
	}
	/**
	 * Rebuilds the box at the new position, so that the alignment shift from p__syncGeometry
	 * applies there.
	 */
	public final void p_SetPosition2(float t_x,float t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<168>";
		m_position.m_x=t_x;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<169>";
		m_position.m_y=t_y;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<170>";
		p__recomputeGeometry();
		bb_std_lang.popErr();
	}
	/**
	 * Alignment changes the box shift, so the geometry is rebuilt.
	 */
	public final void p_SetHorizontalAlign(int t_align){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<141>";
		m_horizAlign=t_align;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<142>";
		p__recomputeGeometry();
		bb_std_lang.popErr();
	}
	/**
	 * Colour does not affect size, so no geometry rebuild is needed; it takes effect on the next
	 * render.
	 */
	public final void p_SetFontColor(int t_r,int t_g,int t_b){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<146>";
		m_colorR=t_r;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<147>";
		m_colorG=t_g;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<148>";
		m_colorB=t_b;
		bb_std_lang.popErr();
	}
	/**
	 * The stored value is an upper bound; with a width limit the effective m_sFactor may come out
	 * smaller.
	 */
	public final void p_SetScaleFactor(float t_f){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<157>";
		m_suggestedScaleFactor=t_f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<158>";
		p__recomputeGeometry();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnRender2(c_ACamera t_cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<188>";
		// Without a camera the position is used directly as screen coordinates, with no sync and
		// no visibility check; m_sFactor is whatever the last rebuild left.
		if(t_cam==null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<189>";
			m_theScreenPos.m_x=m_position.m_x;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<190>";
			m_theScreenPos.m_y=m_position.m_y;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<192>";
			// Brings the box up to date before it is tested for visibility.
			p__syncGeometry();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<193>";
			if(!t_cam.p_IsVisible(m_positionBox)){
				bb_std_lang.popErr();
				return;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<194>";
			t_cam.p_MapToScreen(m_position,m_theScreenPos);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<197>";
		// The current alpha is saved so it can be restored at the end; it is changed only when
		// opacity differs from 1.
		float t_currentAlpha=bb_graphics.g_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<198>";
		if(m_opacity!=1.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<198>";
			bb_graphics.g_SetAlpha(m_opacity);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<201>";
		// Four copies offset diagonally by at least one pixel. Example: border width 2, scale 0.25
		// gives 0.5, raised to 1, so copies sit at (±1, ±1).
		if((m_fx&4)!=0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<203>";
			bb_graphics.g_SetColor(m_borderR,m_borderG,m_borderB);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<204>";
			m_thisFont.p_DrawString(m_text,m_theScreenPos.m_x-bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_theScreenPos.m_y-bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_horizAlign,m_sFactor,m_rotation);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<205>";
			m_thisFont.p_DrawString(m_text,m_theScreenPos.m_x-bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_theScreenPos.m_y+bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_horizAlign,m_sFactor,m_rotation);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<206>";
			m_thisFont.p_DrawString(m_text,m_theScreenPos.m_x+bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_theScreenPos.m_y-bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_horizAlign,m_sFactor,m_rotation);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<207>";
			m_thisFont.p_DrawString(m_text,m_theScreenPos.m_x+bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_theScreenPos.m_y+bb_math.g_Max2(m_borderWidth*m_sFactor,1.0f),m_horizAlign,m_sFactor,m_rotation);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<210>";
			// One copy up and left; the offset is never less than one pixel, so even a zero
			// distance shifts it by 1.
			if((m_fx&2)!=0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<211>";
				bb_graphics.g_SetColor(m_embossR,m_embossG,m_embossB);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<212>";
				m_thisFont.p_DrawString(m_text,m_theScreenPos.m_x-bb_math.g_Max2(m_embossDistanceX*m_sFactor,1.0f),m_theScreenPos.m_y-bb_math.g_Max2(m_embossDistanceY*m_sFactor,1.0f),m_horizAlign,m_sFactor,m_rotation);
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<215>";
			// One copy down and right, offsets truncated to whole pixels.
			if((m_fx&1)!=0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<216>";
				bb_graphics.g_SetColor(m_shadowR,m_shadowG,m_shadowB);
				int t_sx=0;
				int t_sy=0;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<218>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<218>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<219>";
				// A zero distance keeps that axis unshifted; any other value gives at least 1.
				// Example: distance 3, scale 0.5 gives 1.5, truncated to 1.
				if(m_shadowDistanceX==0.0f){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<220>";
					t_sx=0;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<222>";
					t_sx=(int)(bb_math.g_Max2(m_shadowDistanceX*m_sFactor,1.0f));
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<225>";
				if(m_shadowDistanceY==0.0f){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<226>";
					t_sy=0;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<228>";
					t_sy=(int)(bb_math.g_Max2(m_shadowDistanceY*m_sFactor,1.0f));
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<231>";
				m_thisFont.p_DrawString(m_text,m_theScreenPos.m_x+(float)t_sx,m_theScreenPos.m_y+(float)t_sy,m_horizAlign,m_sFactor,m_rotation);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<235>";
		// The main text is drawn last so it sits on top of any effect copies.
		bb_graphics.g_SetColor(m_colorR,m_colorG,m_colorB);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<236>";
		m_thisFont.p_DrawString(m_text,m_theScreenPos.m_x,m_theScreenPos.m_y,m_horizAlign,m_sFactor,m_rotation);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<238>";
		// Leaves white colour and the saved alpha for whatever draws next.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<239>";
		bb_graphics.g_SetAlpha(t_currentAlpha);
		bb_std_lang.popErr();
	}
	/**
	 * Stored only and read during rendering; the bits can be combined, but bit 4 takes over.
	 */
	public final void p_SetFX(int t_fx){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<86>";
		m_fx=t_fx;
		bb_std_lang.popErr();
	}
	public final void p_SetShadowColor(int t_r,int t_g,int t_b){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<105>";
		m_shadowR=t_r;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<106>";
		m_shadowG=t_g;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<107>";
		m_shadowB=t_b;
		bb_std_lang.popErr();
	}
	/**
	 * Read at render time and multiplied by m_sFactor; the box is unaffected.
	 */
	public final void p_SetShadowDistance(float t_x,float t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<119>";
		m_shadowDistanceX=t_x;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<120>";
		m_shadowDistanceY=t_y;
		bb_std_lang.popErr();
	}
	public final void p_SetEmbossColor(int t_r,int t_g,int t_b){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<98>";
		m_embossR=t_r;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<99>";
		m_embossG=t_g;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<100>";
		m_embossB=t_b;
		bb_std_lang.popErr();
	}
	/**
	 * Applied as a negative offset on both axes at render time.
	 */
	public final void p_SetEmbossDistance(float t_x,float t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<125>";
		m_embossDistanceX=t_x;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<126>";
		m_embossDistanceY=t_y;
		bb_std_lang.popErr();
	}
	public final void p_SetBorderColor(int t_r,int t_g,int t_b){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<112>";
		m_borderR=t_r;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<113>";
		m_borderG=t_g;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<114>";
		m_borderB=t_b;
		bb_std_lang.popErr();
	}
	/**
	 * Scaled by m_sFactor when drawing; results below one pixel are raised to 1.
	 */
	public final void p_SetBorderWidth(float t_w){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<131>";
		m_borderWidth=t_w;
		bb_std_lang.popErr();
	}
	public final String p_Text(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<182>";
		bb_std_lang.popErr();
		return m_text;
	}
	/**
	 * Returns the live vector, not a copy; changing it directly leaves m_geometryIsValid set, so
	 * the box stays at the old spot until p_SetPosition2 or another geometry setter is called.
	 */
	public final c_AVector2d p_Position(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auilabel.monkey<163>";
		bb_std_lang.popErr();
		return m_position;
	}
}
