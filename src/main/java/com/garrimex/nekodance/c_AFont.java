/*
 * Loads a bitmap font from an XML description and then measures and draws text with it. The root
 * element's attributes give the cell width and height, the inclusive character range and a
 * fallback character. The first "data" child holds one hex width per character, and the "src"
 * image becomes a texture atlas with one cell per character. IndexForChar maps a character code to
 * a shared index into both m_charWidth and the atlas; TextWidth and DrawString build on it.
 * m_AFont_new must run before any measuring or drawing, because the no-argument constructor leaves
 * an empty width array and a null atlas.
 */
package com.garrimex.nekodance;

class c_AFont{
	int m_fontHeight;
	/**
	 * Inclusive lower bound of the covered codes; a code's index is its value minus this.
	 */
	int m_minChar;
	int m_maxChar;
	/**
	 * A character code, not an index; it must lie within m_minChar..m_maxChar or its index falls
	 * outside m_charWidth.
	 */
	int m_defaultChar;
	/**
	 * Pixel widths truncated to int, one per code starting at m_minChar, each at most the cell
	 * width.
	 */
	int[] m_charWidth;
	c_ATextureAtlas m_fontImg;
	public c_AFont(){
		m_fontHeight=0;
		m_minChar=0;
		m_maxChar=0;
		m_defaultChar=0;
		m_charWidth=bb_std_lang.emptyIntArray;
		m_fontImg=null;
	}

	/**
	 * Each numeric attribute defaults to an empty string, so a missing one makes Integer.parseInt
	 * throw NumberFormatException and construction stops there.
	 */
	public final c_AFont m_AFont_new(String filename,String texPrefix){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<36>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<36>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<37>";
		c_XMLParser xmlParser=new c_XMLParser().m_XMLParser_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<39>";
		String fileContent=bb_app.g_LoadString(filename);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<40>";
		c_XMLDocument doc=xmlParser.p_ParseString(fileContent);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<42>";
		c_XMLElement fontEl=doc.p_Root();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<43>";
		int fontWidth=Integer.parseInt(fontEl.p_GetAttribute("width","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<44>";
		m_fontHeight=Integer.parseInt(fontEl.p_GetAttribute("height","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<45>";
		m_minChar=Integer.parseInt(fontEl.p_GetAttribute("minChar","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<46>";
		m_maxChar=Integer.parseInt(fontEl.p_GetAttribute("maxChar","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<47>";
		m_defaultChar=Integer.parseInt(fontEl.p_GetAttribute("defaultChar","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<48>";
		// For example, minChar 32 and maxChar 126 give 95 entries.
		int charNum=m_maxChar-m_minChar+1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<50>";
		// Only the first "data" child is read, and any others are ignored.
		c_XMLElement charEl=fontEl.p_GetChildrenByName("data").p_GetFirst();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<52>";
		m_charWidth=new int[charNum];
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<53>";
		// The texture path is texPrefix followed directly by the src attribute, with no separator
		// added.
		m_fontImg=(new c_ATextureAtlas()).m_ATextureAtlas_new(texPrefix+fontEl.p_GetAttribute("src",""),fontWidth,m_fontHeight,0,0);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<54>";
		String data=charEl.p_Value();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<56>";
		// each char width is two hex digits, scaled from 0..255 to the cell width
		for(int i=0;i<charNum;i=i+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<57>";
			String charDataStr=bb_std_lang.slice(data,i*2,i*2+2).trim();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<58>";
			// A pair decoding to 255 gives the full fontWidth; one decoding to 128 with fontWidth
			// 16 gives 128/255*16 = 8.03, truncated to 8.
			m_charWidth[i]=(int)(((float)(bb_autil.g_DecodeHexByte(charDataStr))/(float)255)*(float)fontWidth);
		}
		bb_std_lang.popErr();
		return this;
	}

	public final c_AFont m_AFont_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<19>";
		bb_std_lang.popErr();
		return this;
	}

	public final int p_IndexForChar(int char2){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<70>";
		// With minChar 32, 'A' (65) maps to 33, while a code such as 10 falls through to the
		// default character's index.
		if(char2>=m_minChar && char2<=m_maxChar){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<71>";
			int t_=char2-m_minChar;
			bb_std_lang.popErr();
			return t_;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<70>";
		int t_2=m_defaultChar-m_minChar;
		bb_std_lang.popErr();
		return t_2;
	}

	/**
	 * Sums unscaled glyph widths as ints, so an empty string yields 0; DrawString's scale factor
	 * is not applied.
	 */
	public final float p_TextWidth(String str){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<92>";
		float strLen=(float)(str.length());
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<93>";
		int strWidth=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<95>";
		for(int i=0;i<strLen;i=i+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<96>";
			strWidth+=m_charWidth[p_IndexForChar((int)str.charAt(i))];
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<98>";
		float t_=(float)(strWidth);
		bb_std_lang.popErr();
		return t_;
	}

	public final int p_FontHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<81>";
		bb_std_lang.popErr();
		return m_fontHeight;
	}

	public final void p_DrawCharWithIndexFromTopLeft(int index,float x,float y,float angle){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<138>";
		// The atlas cell is selected first, so the draw call below uses this glyph's cell.
		m_fontImg.p_SetCurrentTexture(index);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<139>";
		// Here x and y are the glyph's top-left, and the drawn width is the glyph's own width
		// rather than the full cell width.
		m_fontImg.p_DrawFromTopLeft((int)x,(int)y,0,0,m_charWidth[index],m_fontHeight,angle,1.0f,1.0f);
		bb_std_lang.popErr();
	}

	public final void p_DrawCharWithIndex(int index,float x,float y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<124>";
		m_fontImg.p_SetCurrentTexture(index);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<125>";
		// x and y are the glyph's centre: width 10 at x 50 gives left 45, and height 15 at y 20
		// gives top 13, since fontHeight/2 is integer division.
		int charLeft=(int)(x-(float)(m_charWidth[index])/2.0f);
		int charTop=(int)(y-m_fontHeight/2);
		m_fontImg.p_DrawFromTopLeft(charLeft,charTop,0,0,m_charWidth[index],m_fontHeight,0.0f,1.0f,1.0f);
		bb_std_lang.popErr();
	}

	public final void p_DrawString(String str,float x,float y,int alignment,float factor,float angle){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<157>";
		int strLen=str.length();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<158>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<159>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<160>";
		// f keeps the divisions below away from zero or negative factors, while the matrix itself
		// is scaled by the raw factor.
		float f=bb_math.g_Max2(factor,1.0E-4f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<161>";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<163>";
		bb_graphics.g_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<164>";
		bb_graphics.g_Scale(factor,factor);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<165>";
		// Positions are divided by the scale so they land back on x and y once the matrix scales
		// them: factor 2 and x 100 give 50.
		float xFactored=x/f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<166>";
		float horizAdvance;
		// With text width 40 and xFactored 50, a negative alignment starts at 10 so the text ends
		// at x, zero starts at 30 to centre it, and positive starts at 50.
		if(alignment<0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<167>";
			horizAdvance=xFactored-p_TextWidth(str);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<168>";
			if(alignment==0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<169>";
				horizAdvance=xFactored-p_TextWidth(str)/2.0f;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<171>";
				horizAdvance=xFactored;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<174>";
		if(angle!=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<175>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<176>";
			// The glyph offset from the anchor (xFactored, y/f) is rotated about that anchor. Its
			// vertical part lifts the glyph by half the font height, in the same scaled units as
			// the horizontal part and as the unrotated glyphs below.
			float rotLocalY=-p_FontHeight()/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<177>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<177>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<179>";
			for(int i=0;i<strLen;i=i+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<180>";
				int charIndex=p_IndexForChar((int)str.charAt(i));
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<181>";
				// The glyph's distance along the baseline from the anchor; rotating it by angle
				// degrees (via D2R) places glyphs along the tilted line. At 90 degrees the offset
				// becomes (fontHeight/2, rotLocalX).
				float rotLocalX=horizAdvance-xFactored;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<182>";
				float rotLocalXScaled=(float)(Math.cos((double)(bb_std_lang.D2R*angle)))*rotLocalX-(float)(Math.sin((double)(bb_std_lang.D2R*angle)))*rotLocalY;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<183>";
				float rotLocalYScaled=(float)(Math.cos((double)(bb_std_lang.D2R*angle)))*rotLocalY+(float)(Math.sin((double)(bb_std_lang.D2R*angle)))*rotLocalX;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<184>";
				// The glyph is drawn with the opposite angle, and the offset point is treated as
				// its top-left corner.
				p_DrawCharWithIndexFromTopLeft(charIndex,xFactored+rotLocalXScaled,y/f+rotLocalYScaled,-angle);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<185>";
				horizAdvance+=(float)(m_charWidth[charIndex]);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<188>";
			for(int i2=0;i2<strLen;i2=i2+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<189>";
				int charIndex2=p_IndexForChar((int)str.charAt(i2));
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<190>";
				// The centre is passed, so the glyph's left edge sits exactly at horizAdvance.
				p_DrawCharWithIndex(charIndex2,horizAdvance+(float)(m_charWidth[charIndex2])/2.0f,y/f);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<191>";
				horizAdvance+=(float)(m_charWidth[charIndex2]);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/afont.monkey<194>";
		// Restores the matrix pushed before scaling, so the scale does not leak into later
		// drawing.
		bb_graphics.g_PopMatrix();
		bb_std_lang.popErr();
	}
}
