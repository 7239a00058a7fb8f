/*
 * Runs a single-line text-entry overlay. StartInput shows it, seeds the text and title, and
 * enables the keyboard. While shown, each OnUpdate4 pulls at most one character from
 * bb_input.g_GetChar and hands it to ParseKeyPress, which edits m_textString or ends input through
 * DoInputFinished; that hides the overlay, keeps or clears the text, and reports event 4 or 5 for
 * m_id to the event manager. OnRender2 draws the backdrop, framed box, title and text with a
 * blinking cursor, masked through VisibleText and MaskString when m_isPassword is set. The update,
 * key parsing and render code share the cursor and timer fields.
 */
package com.garrimex.nekodance;

class c_AUIKeyboardInput extends c_ADrawable{
	c_AUIEventManager m_evtHandler;
	int m_id;
	c_AFont m_font;
	/**
	 * Device width and height given to the first constructor; the full-screen backdrop and all
	 * layout values derive from them.
	 */
	int m_dWidth;
	int m_dHeight;
	/**
	 * Font scale so that one line of text is at most an eighth of the device height, capped at 1
	 * so the font is never enlarged.
	 */
	float m_scale;
	/**
	 * x is the left and right inset of the text box; y is the top of the text box.
	 */
	c_AVector2d m_margin;
	/**
	 * Text box width: device width minus the x margin on both sides.
	 */
	float m_width;
	float m_height;
	boolean m_onDisplay;
	boolean m_numbersOnly;
	/**
	 * Character limit; 0 means unlimited in ParseKeyPress, while DoInputFinished truncates only
	 * when it is positive.
	 */
	int m_maxChars;
	/**
	 * Update delta accumulated since the last accepted character; below 300 the password view
	 * still reveals the last character.
	 */
	int m_lastCharTimer;
	/**
	 * Delta accumulated toward the next cursor toggle at 300; reset by every keypress so the
	 * cursor stays solid while typing.
	 */
	int m_blinkingCounter;
	boolean m_cursorVisible;
	String m_textString;
	String m_title;
	/**
	 * When true, the rendered text is masked with stars through VisibleText.
	 */
	boolean m_isPassword;
	/**
	 * Text and title start as empty strings, not null, so length checks and string concatenation
	 * work before StartInput runs.
	 */
	public c_AUIKeyboardInput(){
		m_evtHandler=null;
		m_id=0;
		m_font=null;
		m_dWidth=0;
		m_dHeight=0;
		m_scale=.0f;
		m_margin=null;
		m_width=.0f;
		m_height=.0f;
		m_onDisplay=false;
		m_numbersOnly=false;
		m_maxChars=0;
		m_lastCharTimer=0;
		m_blinkingCounter=0;
		m_cursorVisible=false;
		m_textString="";
		m_title="";
		m_isPassword=false;
	}
	/**
	 * The font must be non-null, because its height drives every layout value. Example with device
	 * 800x480 and font height 40: 480/8 is integer division giving 60, so 60/40 = 1.5, capped to
	 * scale 1. The margin x is 480/16 = 30. The margin y is max(60, 1.25*40*1 = 50) = 60. m_width
	 * = 800 - 60 = 740, and m_height = 40.
	 */
	public final c_AUIKeyboardInput m_AUIKeyboardInput_new(c_AUIEventManager t_evtManager,int t_oid,c_AFont t_theFont,int t_devW,int t_devH){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<125>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<126>";
		m_evtHandler=t_evtManager;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<127>";
		m_id=t_oid;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<128>";
		m_font=t_theFont;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<129>";
		m_dWidth=t_devW;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<130>";
		m_dHeight=t_devH;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<131>";
		// m_dHeight/8 is integer division before the float cast, so a height of 100 gives 12, not
		// 12.5.
		float t_1=(float)(m_dHeight/8)/m_font.p_FontHeight();
		m_scale=bb_math.g_Min2(t_1,1.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<133>";
		bb_std_lang.print("AUIKeyboardInput scale:"+String.valueOf(m_scale));
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<135>";
		// The top margin is at least an eighth of the height and at least 1.25 scaled font lines,
		// so the text box starts below the title bar, which is one scaled line tall.
		c_AVector2d t_2=new c_AVector2d().m_AVector2d_new2(m_dHeight/16,bb_math.g_Max2((float)m_dHeight/8.0f,1.250f*m_font.p_FontHeight()*m_scale));
		m_margin=t_2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<136>";
		m_width=(float)m_dWidth-m_margin.m_x*2.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<137>";
		m_height=m_font.p_FontHeight()*m_scale;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<138>";
		m_onDisplay=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<139>";
		m_numbersOnly=false;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base initialisation, leaving the font, margin and sizes unset; rendering needs
	 * the layout that the first constructor sets up.
	 */
	public final c_AUIKeyboardInput m_AUIKeyboardInput_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<52>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<52>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * A negative limit is skipped by DoInputFinished. It also blocks all typing in ParseKeyPress,
	 * because the length is never below it.
	 */
	public final void p_SetMaxChars(int t_limit){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<180>";
		m_maxChars=t_limit;
		bb_std_lang.popErr();
	}
	/**
	 * Ends an input session whichever way it finishes. Example: with max 4, "12345" becomes "1234"
	 * and, unless cancelled, is stored and reported as event 4. Cancelling clears the text and
	 * reports event 5. The overlay is hidden in both cases, and the state changes even when there
	 * is no handler. The keyboard is not disabled here; ParseKeyPress does that before calling in.
	 */
	public final void p_DoInputFinished(String t_txt,boolean t_cancelled){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<82>";
		if(m_maxChars>0 && t_txt.length()>m_maxChars){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<83>";
			t_txt=bb_std_lang.slice(t_txt,0,m_maxChars);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<88>";
		// In numbers-only mode an empty result is turned into a cancel, so a committed numeric
		// value is never empty.
		if(m_numbersOnly && t_txt.length()<1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<88>";
			t_cancelled=true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<90>";
		// Cleared before the handler runs, so a handler that calls StartInput again leaves the
		// overlay shown.
		m_onDisplay=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<91>";
		if(!t_cancelled){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<95>";
			m_textString=t_txt;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<96>";
			if(m_evtHandler!=null){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<96>";
				m_evtHandler.p_HandleEvent(m_id,4);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<92>";
			m_textString="";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<93>";
			if(m_evtHandler!=null){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<93>";
				m_evtHandler.p_HandleEvent(m_id,5);
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Filters key codes that must not be appended. The fixed codes 9, 127, 65569 to 65576 and
	 * 65581 are always rejected; ParseKeyPress calls this only for codes of 32 or more.
	 */
	public final boolean p_IsIgnorableKey(int t_key){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<157>";
		if(t_key==9){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<157>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<158>";
		if(t_key==65569){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<158>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<159>";
		if(t_key==65570){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<159>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<160>";
		if(t_key==65571){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<160>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<161>";
		if(t_key==65572){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<161>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<162>";
		if(t_key==65573){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<162>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<163>";
		if(t_key==65574){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<163>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<164>";
		if(t_key==65575){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<164>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<165>";
		if(t_key==65576){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<165>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<166>";
		if(t_key==65581){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<166>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<167>";
		if(t_key==127){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<167>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<169>";
		// In numbers-only mode only codes 48 to 57, the ASCII digits, pass; for example 53 is kept
		// and 45 is rejected.
		if(m_numbersOnly && (t_key<48 || t_key>57)){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<169>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<170>";
		bb_std_lang.popErr();
		return false;
	}
	/**
	 * A code of 0 means no key and changes nothing. Any other code makes the cursor visible and
	 * restarts the blink timer before the key is dispatched.
	 */
	public final void p_ParseKeyPress(int t_key){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<372>";
		if(t_key==0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<377>";
		m_cursorVisible=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<378>";
		m_blinkingCounter=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<380>";
		int t_keyCopy=t_key;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<381>";
		// Code 27 disables the keyboard and cancels; the empty text passed in is discarded anyway
		// because the cancel path clears m_textString.
		if(t_keyCopy==27){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<382>";
			bb_input.g_DisableKeyboard();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<383>";
			p_DoInputFinished("",true);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<385>";
			// Code 13 disables the keyboard and hides the overlay. It commits through
			// DoInputFinished only when a handler exists; otherwise the text is kept as typed,
			// with no truncation and no event.
			if(t_keyCopy==13){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<386>";
				bb_input.g_DisableKeyboard();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<387>";
				m_onDisplay=false;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<388>";
				if(m_evtHandler!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<389>";
					p_DoInputFinished(m_textString,false);
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<392>";
				if(t_keyCopy==8){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<393>";
					int t_txtLen=m_textString.length();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<394>";
					// Drops the last character by slicing to one less than the current length.
					m_textString=bb_std_lang.slice(m_textString,0,t_txtLen-1);
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<397>";
					// Appends only printable codes that pass the filter and fit the limit; for
					// example, with max 3 and text "abc", a further key is rejected. The timer
					// reset lets the password view reveal the new character.
					if(t_key>=32 && !p_IsIgnorableKey(t_key) && (m_maxChars==0 || m_textString.length()<m_maxChars)){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<398>";
						m_textString=m_textString+String.valueOf((char)t_key);
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<399>";
						m_lastCharTimer=0;
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Does nothing while hidden. Because one character is read per update, fast typing is consumed
	 * one key per frame.
	 */
	@Override
	public final void p_OnUpdate4(int t_delta,c_AScene t_scene,c_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<413>";
		if(!m_onDisplay){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<417>";
		int t_char=bb_input.g_GetChar();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<418>";
		// Timers advance only on idle updates. With a delta of 16, the blink counter reaches 304
		// after 19 idle updates; it toggles and resets to 0, and the overshoot is dropped.
		if(t_char==0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<420>";
			m_lastCharTimer+=t_delta;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<421>";
			m_blinkingCounter+=t_delta;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<422>";
			if(m_blinkingCounter>=300){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<423>";
				m_cursorVisible=!m_cursorVisible;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<424>";
				m_blinkingCounter=0;
			}
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<427>";
		p_ParseKeyPress(t_char);
		bb_std_lang.popErr();
	}
	/**
	 * Does nothing while hidden. Alpha and scissor are saved first and restored at the end, but
	 * the colour is left white rather than restored.
	 */
	@Override
	public final void p_OnRender2(c_ACamera t_cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<311>";
		if(!m_onDisplay){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<316>";
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<317>";
		float[] t_oldScissors=bb_graphics.g_GetScissor();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<319>";
		// Half-transparent white wash over the whole device area.
		bb_graphics.g_SetAlpha(0.5f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<320>";
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<321>";
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(m_dWidth),(float)(m_dHeight));
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<323>";
		// Frame padding is a quarter of the x margin; with a margin of 30, the box grows 7.5 on
		// each side.
		float t_1=m_margin.m_x/4.0f;
		float t_addMargin=t_1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<325>";
		bb_graphics.g_SetColor(64.0f,64.0f,64.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<326>";
		bb_graphics.g_DrawRect(m_margin.m_x-t_addMargin,m_margin.m_y-t_addMargin,m_width+2.0f*t_addMargin,m_height+2.0f*t_addMargin);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<327>";
		// Everything drawn from here on is opaque.
		bb_graphics.g_SetAlpha(1.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<330>";
		// Four black lines outline the padded box, going round its top, right, bottom and left
		// edges.
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<331>";
		bb_graphics.g_DrawLine(m_margin.m_x-t_addMargin,m_margin.m_y-t_addMargin,m_margin.m_x+m_width+t_addMargin,m_margin.m_y-t_addMargin);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<332>";
		bb_graphics.g_DrawLine(m_margin.m_x+m_width+t_addMargin,m_margin.m_y-t_addMargin,m_margin.m_x+m_width+t_addMargin,m_margin.m_y+m_height+t_addMargin);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<333>";
		bb_graphics.g_DrawLine(m_margin.m_x+m_width+t_addMargin,m_margin.m_y+m_height+t_addMargin,m_margin.m_x-t_addMargin,m_margin.m_y+m_height+t_addMargin);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<334>";
		bb_graphics.g_DrawLine(m_margin.m_x-t_addMargin,m_margin.m_y+m_height+t_addMargin,m_margin.m_x-t_addMargin,m_margin.m_y-t_addMargin);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<337>";
		float t_titleHeight=m_font.p_FontHeight()*m_scale;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<338>";
		// The title bar is filled in the current black, across the full width and one scaled font
		// line tall at the top.
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(m_dWidth),t_titleHeight);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<339>";
		bb_graphics.g_SetColor(192.0f,192.0f,192.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<341>";
		int t_4=1;
		// The title is drawn in light grey at the left margin, at half the title bar height.
		m_font.p_DrawString(m_title,m_margin.m_x,t_titleHeight/2.0f,t_4,m_scale,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<342>";
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<346>";
		// Uses the live view, so a password shows its last character briefly after typing.
		String t_printableText=p_VisibleText(true);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<347>";
		// Width is measured with the cursor always appended, so the text does not shift when the
		// cursor blinks off.
		String t_3=t_printableText+"_";
		c_AFont t_2=m_font;
		float t_textWidth=t_2.p_TextWidth(t_3)*m_scale;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<348>";
		// When the text is wider than the box, the negative displacement shifts it left so its end
		// stays in view; for example, box 740 and text 800 give -60. Narrower text is clamped to 0
		// and stays left-aligned.
		float t_displacement=m_width-t_textWidth;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<349>";
		if(t_displacement>0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<349>";
			t_displacement=0.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<351>";
		String t_text=t_printableText;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<352>";
		if(m_cursorVisible){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<352>";
			t_text=t_text+"_";
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<355>";
		m_font.p_DrawString(t_text,m_margin.m_x+t_displacement,m_margin.m_y+m_height/2.0f,1,m_scale,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<356>";
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<360>";
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<361>";
		bb_graphics.g_SetScissor(t_oldScissors[0],t_oldScissors[1],t_oldScissors[2],t_oldScissors[3]);
		bb_std_lang.popErr();
	}
	/**
	 * Returns the unmasked text; after a cancel it is empty.
	 */
	public final String p_Text(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<291>";
		bb_std_lang.popErr();
		return m_textString;
	}
	/**
	 * Non-password text is returned as is. Password text is all stars, except in the live view
	 * within 300 of the last accepted character, when the last character is shown. For example,
	 * "abc" just typed gives "**c", later "***"; a non-live call always gives "***".
	 */
	public final String p_VisibleText(boolean t_asSeenInLiveInput){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<245>";
		if(!m_isPassword){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<245>";
			bb_std_lang.popErr();
			return m_textString;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<247>";
		boolean t_showAll=true;
		if(m_lastCharTimer<300 && t_asSeenInLiveInput){
			t_showAll=false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<248>";
		boolean t_2=!t_showAll;
		String t_1=c_AUIKeyboardInput.m_MaskString(m_textString,t_2);
		bb_std_lang.popErr();
		return t_1;
	}
	/**
	 * Returns one star per character, or, when allButTheLast is set, stars for all but the last
	 * followed by that character. For an empty string with allButTheLast the length becomes -1,
	 * the loop is skipped and the guard below avoids charAt(-1), so the result is "".
	 */
	public static String m_MaskString(String t_str,boolean t_allButTheLast){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<441>";
		String t_res="";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<442>";
		int t_txtLen=t_str.length();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<444>";
		if(t_allButTheLast){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<444>";
			t_txtLen-=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<445>";
		int t_i=0;
		while(t_i<t_txtLen){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<446>";
			t_res=t_res+"*";
			t_i+=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<448>";
		if(t_allButTheLast && t_txtLen>=0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<448>";
			t_res=t_res+String.valueOf(t_str.charAt(t_txtLen));
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<450>";
		bb_std_lang.popErr();
		return t_res;
	}
	/**
	 * Shows the overlay and enables the keyboard, which ParseKeyPress later disables on 27 or 13.
	 * The initial value is not checked against m_maxChars here; DoInputFinished truncates it only
	 * on commit. Resetting m_lastCharTimer means a password's initial last character is shown
	 * briefly.
	 */
	public final void p_StartInput(String t_initialValue,String t_title){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<259>";
		m_onDisplay=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<266>";
		m_textString=t_initialValue;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<267>";
		m_title=t_title;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<268>";
		m_cursorVisible=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<269>";
		m_lastCharTimer=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ui/auikeyboardinput.monkey<270>";
		bb_input.g_EnableKeyboard();
		bb_std_lang.popErr();
	}
}
