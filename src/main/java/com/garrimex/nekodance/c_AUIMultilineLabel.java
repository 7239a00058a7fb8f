/*
 * Wraps a string into one single-line label per visual row and draws those rows as a block,
 * optionally paged. SetText stores the text with its break markers spaced out, the other setters
 * store width, alignment and position, and ParseLines splits the text into words, fills rows up to
 * the maximum width, shifts them for vertical alignment and sizes the inherited bounding box.
 * ParseLines must run after those setters, because each row label copies font, scale, color,
 * effects and position only when it is created. When m_maxLines is set, rows are grouped into
 * paragraphs of that many lines. In that mode, a click inside the box makes OnUpdate4 advance the
 * paragraph or flag the end of the text, and OnRender2 draws only the current paragraph's rows.
 */
package com.garrimex.nekodance;

/**
 * Relies on the inherited m_positionBox as the block's bounding box, and on m_isVisible and
 * m_opacity for drawing.
 */
class c_AUIMultilineLabel extends c_ADrawable{
	String m_text="";
	c_AFont m_font=null;
	/**
	 * Wrap limit in pixels. ParseLines compares it against the current row width plus the next
	 * word's width, and halves it for the box.
	 */
	int m_maxWidth=0;
	/**
	 * One row label per visual line, in order, so an index here is the line number passed to
	 * InitSubLabel and used for paging.
	 */
	c_Stack8 m_lines=null;
	/**
	 * x is the left, center or right anchor given by the caller; y holds the vertical center of
	 * the first row, not the raw y passed to SetPosition.
	 */
	c_AVector2d m_position=null;
	int m_halign=0;
	int m_valign=0;
	float m_scaleFactor=0.0f;
	int m_colorR=0,m_colorG=0,m_colorB=0;
	int m_debugR=0,m_debugG=0,m_debugB=0;
	/**
	 * m_maxLines of -1 turns paging off. Any other value is used as a divisor and modulus, so it
	 * must be positive. m_currentParagraph is a zero-based page index.
	 */
	int m_maxLines=0, m_currentParagraph=0;
	/**
	 * Set only by OnClickNoMoreText and cleared by ParseLines.
	 */
	boolean m_endOfTextReached=false;
	/**
	 * A value of 0 means none of the shadow, emboss or border fields are copied into the row
	 * labels.
	 */
	int m_fx=0,m_shadowR=0,m_shadowG=0,m_shadowB=0;
	float m_shadowDistanceX=0.0f,m_shadowDistanceY=0.0f;
	int m_embossR=0,m_embossG=0,m_embossB=0;
	float m_embossDistanceX=0.0f,m_embossDistanceY=0.0f;
	int m_borderR=0,m_borderG=0,m_borderB=0;
	float m_borderWidth=0.0f;
	/**
	 * Sets the defaults: white text, unscaled, no paging, no effects, and alignment -1 on both
	 * axes. m_lines stays empty until SetText and ParseLines have run.
	 */
	public final c_AUIMultilineLabel m_AUIMultilineLabel_new(c_AFont fontParam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<31>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<32>";
		this.m_text="";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<33>";
		this.m_font=fontParam;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<34>";
		// The device width is read once here, so a later change in screen size needs an explicit
		// SetMaxWidth.
		this.m_maxWidth=bb_graphics.g_DeviceWidth();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<35>";
		this.m_lines=new c_Stack8().m_Stack_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<36>";
		this.m_position=new c_AVector2d().m_AVector2d_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<37>";
		this.m_halign=-1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<38>";
		this.m_valign=-1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<39>";
		this.m_scaleFactor=1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<40>";
		this.m_colorR=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<41>";
		this.m_colorG=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<42>";
		this.m_colorB=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<43>";
		this.m_debugR=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<44>";
		this.m_debugG=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<45>";
		this.m_debugB=255;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<46>";
		this.m_maxLines=-1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<47>";
		this.m_currentParagraph=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<48>";
		this.m_endOfTextReached=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<49>";
		this.m_fx=0;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base initialization, so every field keeps its declared initial value,
	 * including null font, rows and position.
	 */
	public final c_AUIMultilineLabel m_AUIMultilineLabel_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<5>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<5>";
		bb_std_lang.popErr();
		return this;
	}
	public final void p_SetText(String textParam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<57>";
		// Line breaks get a trailing space so the word splitter sees them as separate tokens
		this.m_text=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(textParam,"\n","\n "),"<br>","<br> "),"<br/>","<br> "),"<br />","<br> ");
		bb_std_lang.popErr();
	}
	/**
	 * Takes effect only at the next ParseLines.
	 */
	public final void p_SetMaxWidth(int maxWidthParam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<65>";
		this.m_maxWidth=maxWidthParam;
		bb_std_lang.popErr();
	}
	public final void p_SetPosition(int x,int y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<151>";
		this.m_position.m_x=(float)(x);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<152>";
		// Adds half a scaled line height, so m_position.y is the first row's center; with y 100,
		// font height 20 and scale 1.5 it stores 115. The scale in effect at this call is used,
		// and existing rows do not move until ParseLines runs again.
		this.m_position.m_y=(float)(y)+(float)(this.m_font.p_FontHeight())*this.m_scaleFactor/2.0f;
		bb_std_lang.popErr();
	}
	/**
	 * Read by InitSubLabel and by ParseLines when it places the box, so set it before ParseLines.
	 */
	public final void p_SetHorizontalAlign(int align){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<85>";
		this.m_halign=align;
		bb_std_lang.popErr();
	}
	/**
	 * Read only by ParseLines, and not passed to the row labels.
	 */
	public final void p_SetVerticalAlign(int align){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<93>";
		this.m_valign=align;
		bb_std_lang.popErr();
	}
	/**
	 * Builds one row label that copies the block's current font, scale, horizontal alignment,
	 * color and optional effects. line is the absolute row index, and it sets the label's y.
	 */
	public final c_AUILabel p_InitSubLabel(String labelText,int line){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<245>";
		c_AUILabel tempLabel=new c_AUILabel().m_AUILabel_new(this.m_font);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<246>";
		tempLabel.p_SetText(labelText);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<247>";
		tempLabel.p_SetScaleFactor(this.m_scaleFactor);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<248>";
		tempLabel.p_SetHorizontalAlign(this.m_halign);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<249>";
		tempLabel.p_SetFontColor(this.m_colorR,this.m_colorG,this.m_colorB);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<250>";
		// Effect settings are copied as a group, only when an effect mode is set.
		if(this.m_fx!=0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<251>";
			tempLabel.p_SetFX(this.m_fx);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<252>";
			tempLabel.p_SetShadowColor(this.m_shadowR,this.m_shadowG,this.m_shadowB);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<253>";
			tempLabel.p_SetShadowDistance(this.m_shadowDistanceX,this.m_shadowDistanceY);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<254>";
			tempLabel.p_SetEmbossColor(this.m_embossR,this.m_embossG,this.m_embossB);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<255>";
			tempLabel.p_SetEmbossDistance(this.m_embossDistanceX,this.m_embossDistanceY);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<256>";
			tempLabel.p_SetBorderColor(this.m_borderR,this.m_borderG,this.m_borderB);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<257>";
			tempLabel.p_SetBorderWidth(this.m_borderWidth);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<259>";
		if(this.m_maxLines==-1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<260>";
			tempLabel.p_SetPosition2(this.m_position.m_x,this.m_position.m_y+(float)(line)*(float)(this.m_font.p_FontHeight())*this.m_scaleFactor);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<262>";
			// Lines restart at the top for every paragraph of maxLines lines
			int parLine=line%this.m_maxLines;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<263>";
			tempLabel.p_SetPosition2(this.m_position.m_x,this.m_position.m_y+(float)(parLine)*(float)(this.m_font.p_FontHeight())*this.m_scaleFactor);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<265>";
		bb_std_lang.popErr();
		return tempLabel;
	}
	/**
	 * Rebuilds every row from m_text in one pass: place the first word, wrap the rest, shift the
	 * rows for vertical alignment, then size and place the bounding box. Because the rows are
	 * recreated, repeated calls never stack alignment offsets. m_currentParagraph is not reset
	 * here.
	 */
	public final void p_ParseLines(){
		c_AUILabel tempLabel=null;
		float labelWidth=.0f;
		float wordWidth=.0f;
		boolean addLines=false;
		int currentLine=0;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<156>";
		this.m_lines.p_Clear();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<157>";
		this.m_endOfTextReached=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<158>";
		// Words are separated by single spaces only; the runtime split decides whether runs of
		// spaces produce empty words.
		String[] linesArray=bb_std_lang.split(this.m_text," ");
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<159>";
		if(linesArray.length==0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<161>";
		// The first word is trimmed and its break marker taken like the words after it
		linesArray[0]=linesArray[0].trim();
		// A trailing double quote is tested before "<br>", and only one marker is stripped from a
		// word.
		addLines=linesArray[0].endsWith("\"") || linesArray[0].endsWith("<br>");
		if(addLines){
			linesArray[0]=bb_std_lang.slice(linesArray[0],0,linesArray[0].endsWith("\"")?-1:-4);
		}
		tempLabel=p_InitSubLabel(linesArray[0],0);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<162>";
		this.m_lines.p_Push22(tempLabel);
		if(addLines){
			this.m_lines.p_Push22(p_InitSubLabel("",1));
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<164>";
		// A one-word text returns here, before the alignment shift and the box update, so
		// m_positionBox keeps whatever values it had before.
		if(linesArray.length==1){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<165>";
		// This is 0, or 1 when the first word ended in a break marker and an empty row was pushed.
		currentLine=this.m_lines.p_Length2()-1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<166>";
		// Word wrap: append each word to the current line until it would exceed maxWidth
		int idx=1;
		do{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<167>";
			linesArray[idx]=linesArray[idx].trim();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<170>";
			// The row's current width is read back from its label box (twice the half-width) after
			// the last text change.
			labelWidth=this.m_lines.p_Get2(currentLine).m_positionBox.m_hwidth*2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<171>";
			// The width is measured before the marker is stripped below, so a "<br>" or quote
			// suffix counts toward the fit test.
			wordWidth=this.m_font.p_TextWidth(linesArray[idx])*this.m_scaleFactor;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<173>";
			addLines=false;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<174>";
			if(linesArray[idx].endsWith("\"")){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<175>";
				addLines=true;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<176>";
				linesArray[idx]=bb_std_lang.slice(linesArray[idx],0,-1);
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<177>";
				if(linesArray[idx].endsWith("<br>")){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<178>";
					addLines=true;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<179>";
					linesArray[idx]=bb_std_lang.slice(linesArray[idx],0,-4);
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<182>";
			// This is a strict comparison, and the joining space is not measured. With maxWidth
			// 200 and a row 150 wide, a 40-pixel word is appended (190), while a 60-pixel word
			// (210) opens a new row.
			if(labelWidth+wordWidth<(float)(this.m_maxWidth)){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<183>";
				// A row left empty by a break takes the word with no leading space.
				if(this.m_lines.p_Get2(currentLine).p_Text().compareTo("")!=0){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<184>";
					this.m_lines.p_Get2(currentLine).p_SetText(this.m_lines.p_Get2(currentLine).p_Text()+" "+linesArray[idx]);
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<186>";
					this.m_lines.p_Get2(currentLine).p_SetText(linesArray[idx]);
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<189>";
				// A word that does not fit always gets a new row, even one wider than m_maxWidth.
				// An empty current row is then left behind as a blank line.
				currentLine+=1;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<190>";
				tempLabel=p_InitSubLabel(linesArray[idx],currentLine);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<191>";
				this.m_lines.p_Push22(tempLabel);
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<194>";
			// After a marker the next words start on a fresh empty row, so consecutive markers
			// produce blank lines.
			if(addLines){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<195>";
				currentLine+=1;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<196>";
				tempLabel=p_InitSubLabel("",currentLine);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<197>";
				this.m_lines.p_Push22(tempLabel);
			}
			idx=idx+1;
		}while(!(idx>=linesArray.length));
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<201>";
		if(this.m_valign!=-1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<202>";
			for(int idx2=0;idx2<this.m_lines.p_Length2();idx2=idx2+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<203>";
				// Without paging, the whole block is one paragraph.
				int linesOnParagraph=this.m_lines.p_Length2();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<204>";
				if(this.m_maxLines!=-1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<205>";
					// The integer division already floors. With 7 rows and maxLines 3, row 6 is in
					// paragraph 2, which spans rows 6 to min(8, 6) and so holds 1 line.
					int curParagraph=(int)((float)(Math.floor((float)(idx2/this.m_maxLines))));
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<206>";
					int firstLine=curParagraph*this.m_maxLines;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<207>";
					int lastLine=bb_math.g_Min(this.m_maxLines+firstLine-1,this.m_lines.p_Length2()-1);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<208>";
					linesOnParagraph=lastLine-firstLine+1;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<210>";
				float factor=1.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<211>";
				// valign 0 shifts rows up by half their paragraph height; any other value except
				// -1 shifts them up by the full height.
				if(this.m_valign==0){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<211>";
					factor=0.5f;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<212>";
				// With scale 1, font height 20, 3 lines and valign 0, the offset is 30, so row
				// centers at 110, 130 and 150 move to 80, 100 and 120.
				float offset=this.m_scaleFactor*(float)(this.m_font.p_FontHeight())*(float)(linesOnParagraph)*factor;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<213>";
				float posx=this.m_lines.p_Get2(idx2).p_Position().m_x;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<214>";
				float posy=this.m_lines.p_Get2(idx2).p_Position().m_y;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<215>";
				this.m_lines.p_Get2(idx2).p_SetPosition2(posx,posy-offset);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<219>";
		// Integer division: a maxWidth of 301 gives a half-width of 150.
		this.m_positionBox.m_hwidth=this.m_maxWidth/2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<220>";
		// halign 0 centers the box on x, halign 1 puts its left edge at x, and every other value,
		// including the default -1, puts its right edge at x.
		if(this.m_halign==0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<221>";
			this.m_positionBox.m_x=this.m_position.m_x;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<222>";
			if(this.m_halign==1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<223>";
				this.m_positionBox.m_x=this.m_position.m_x+this.m_positionBox.m_hwidth;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<225>";
				this.m_positionBox.m_x=this.m_position.m_x-this.m_positionBox.m_hwidth;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<228>";
		// Without paging the height follows the row count; with paging it is always maxLines rows.
		// The product is halved as an integer before scaling, so 3 rows of height 15 give 22, not
		// 22.5.
		if(this.m_maxLines==-1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<229>";
			this.m_positionBox.m_hheight=(float)(this.m_lines.p_Length2()*this.m_font.p_FontHeight()/2)*this.m_scaleFactor;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<231>";
			this.m_positionBox.m_hheight=(float)(this.m_maxLines*this.m_font.p_FontHeight()/2)*this.m_scaleFactor;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<234>";
		// With y 100 passed to SetPosition, font height 20, scale 1 and 3 rows: for valign -1 the
		// box center is 110+30-10=130 (span 100 to 160); for 0 it is 100 (span 70 to 130); for 1
		// it is 70 (span 40 to 100). These spans match the shifted rows.
		if(this.m_valign==-1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<235>";
			this.m_positionBox.m_y=this.m_position.m_y+(this.m_positionBox.m_hheight-(float)(this.m_font.p_FontHeight()/2)*this.m_scaleFactor);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<236>";
			if(this.m_valign==0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<237>";
				this.m_positionBox.m_y=this.m_position.m_y-(float)(this.m_font.p_FontHeight()/2)*this.m_scaleFactor;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<238>";
				// A valign other than -1, 0 or 1 leaves the box y unchanged.
				if(this.m_valign==1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<239>";
					this.m_positionBox.m_y=this.m_position.m_y-this.m_positionBox.m_hheight-(float)(this.m_font.p_FontHeight()/2)*this.m_scaleFactor;
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Does nothing; OnUpdate4 calls it after m_currentParagraph has already been incremented.
	 */
	public final void p_OnNextParagraph(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	/**
	 * The flag stays set until the next ParseLines; clicks after the last page keep calling this.
	 */
	public final void p_OnClickNoMoreText(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<290>";
		this.m_endOfTextReached=true;
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnUpdate4(int deltaTime,c_AScene scene,c_ALayer layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<269>";
		super.p_OnUpdate4(deltaTime,scene,layer);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<270>";
		if(this.m_maxLines!=-1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<271>";
			if(bb_input.g_MouseHit(0)!=0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<272>";
				if(c_ASat.m_IsPointInRectangle(this.m_positionBox,bb_input.g_MouseX(),bb_input.g_MouseY())){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<274>";
					// The page count is ceil(rows / maxLines). With 7 rows and maxLines 3 there
					// are 3 pages, so clicks move 0→1→2 and the third click calls
					// OnClickNoMoreText.
					if((float)(this.m_currentParagraph+1)<(float)(Math.ceil((float)(this.m_lines.p_Length2())/this.m_maxLines))){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<275>";
						this.m_currentParagraph+=1;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<276>";
						p_OnNextParagraph();
					}else{
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<279>";
						p_OnClickNoMoreText();
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnRender2(c_ACamera cam){
		c_Enumerator12 enumerator=null;
		c_AUILabel tempLabel=null;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<300>";
		if(this.m_isVisible){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<301>";
			float oldAlpha=bb_graphics.g_GetAlpha();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<302>";
			// Opacity is applied only in the range [0, 1); a value of 1 or more, or a negative
			// value, keeps the current global alpha.
			if(this.m_opacity<1.0f && this.m_opacity>=0.0f){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<303>";
				bb_graphics.g_SetAlpha(this.m_opacity);
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<306>";
			if(this.m_maxLines==-1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<307>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<307>";
				enumerator=this.m_lines.p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<307>";
				while(enumerator.p_HasNext()){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<307>";
					tempLabel=enumerator.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<308>";
					tempLabel.p_OnRender2(cam);
				}
			}else{
				// Only the lines of the current paragraph are drawn
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<311>";
				int totalLines=this.m_lines.p_Length2();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<312>";
				// With 7 rows, maxLines 3 and paragraph 2, this draws row 6 only. If the page
				// index is past the end, firstLine exceeds lastLine and no row is drawn.
				int firstLine=this.m_currentParagraph*this.m_maxLines;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<313>";
				int lastLine=bb_math.g_Min(this.m_maxLines+firstLine-1,totalLines-1);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<314>";
				for(int i=firstLine;i<=lastLine;i=i+1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<315>";
					this.m_lines.p_Get2(i).p_OnRender2(cam);
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<318>";
			// Restores the alpha so drawables rendered afterwards are not affected by this block's
			// opacity.
			bb_graphics.g_SetAlpha(oldAlpha);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auimultilinelabel.monkey<320>";
			// The box is drawn on every visible frame, after the alpha has been restored.
			this.m_positionBox.p_RenderDebug(this.m_debugR,this.m_debugG,this.m_debugB);
		}
		bb_std_lang.popErr();
	}
}
