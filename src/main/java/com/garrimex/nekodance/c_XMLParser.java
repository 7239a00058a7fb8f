/*
 * Single-pass scanner over m_str using the cursor m_pos. p_ParseString finds each '<', hands the
 * text before it to the open element, then branches on what follows. Start tags create elements
 * and read attributes in a loop. End tags must match the open element, then close it and move up
 * to its parent. The helpers advance the shared m_pos, and p_Fail reports errors. p_ParseString
 * resets both fields, so one instance can parse several strings in turn.
 */
package com.garrimex.nekodance;

/**
 * A small parser for whole documents: elements, attributes in single or double quotes, and text.
 * The <?xml ...?> prolog, other processing instructions, comments and <!DOCTYPE> are skipped.
 */
class c_XMLParser {
	/**
	 * Input text and cursor shared by every helper, each of which reads from m_pos and moves it
	 * forward.
	 */
	String m_str="";
	int m_pos=0;

	public final c_XMLParser m_XMLParser_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<62>";
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * The first top-level element becomes the root; text outside it and anything after it are
	 * ignored. Input with no element, an unclosed element, a mismatched end tag or a malformed tag
	 * ends in bb_std_lang.error with a message starting "XMLParser: ".
	 */
	public final c_XMLDocument p_ParseString(String t_str){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<80>";
		this.m_str=t_str;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<81>";
		this.m_pos=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<82>";
		c_XMLElement t_root=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<83>";
		c_XMLElement t_current=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<85>";
		while(true){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<86>";
			// When no '<' is left, the loop ends, and the checks after it decide whether the input
			// was complete.
			int t_lt=this.m_str.indexOf('<',this.m_pos);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<87>";
			if(t_lt<0){
				break;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<88>";
			// Text is kept only while an element is open, so text before the root is dropped. It
			// is appended raw here and unescaped later in p_Close.
			if(t_current!=null){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<88>";
				t_current.m_rawText.append(this.m_str,this.m_pos,t_lt);
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<89>";
			this.m_pos=t_lt;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<91>";
			// "<?" and "<!--" are tested before the general "<!", so a comment skips to "-->"
			// rather than to the first '>' inside it.
			if(this.m_str.startsWith("<?",this.m_pos)){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<92>";
				this.p_SkipPast("?>");
			}else if(this.m_str.startsWith("<!--",this.m_pos)){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<94>";
				this.p_SkipPast("-->");
			}else if(this.m_str.startsWith("<!",this.m_pos)){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<96>";
				this.p_SkipPast(">");
			}else if(this.m_str.startsWith("</",this.m_pos)){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<98>";
				// Skips "</"; p_ReadName then stops at '>' or at a space, so "</a >" is accepted.
				this.m_pos+=2;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<99>";
				String t_name=this.p_ReadName();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<100>";
				this.p_SkipSpaces();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<101>";
				// Fails when no element is open, when the name differs, or when anything other
				// than spaces comes before '>', as in "</a x>". Because || short-circuits,
				// t_current is never read while null.
				if(t_current==null || !t_name.equals(t_current.m_name) || !this.m_str.startsWith(">",this.m_pos)){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<102>";
					this.p_Fail("unexpected </"+t_name+">");
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<104>";
				this.m_pos+=1;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<105>";
				t_current.p_Close();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<106>";
				// Moving up to the parent. Reaching null means the root has just closed, so
				// parsing stops and the rest of the input is ignored.
				t_current=t_current.m_parent;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<107>";
				if(t_current==null){
					break;
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<110>";
				// Past '<'. An empty name means a space, '>', '=' or the end of the input came
				// next, as in "< a>" or "<>".
				this.m_pos+=1;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<111>";
				String t_name2=this.p_ReadName();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<112>";
				if(t_name2.length()==0){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<113>";
					this.p_Fail("tag without a name at "+String.valueOf(t_lt));
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<115>";
				// The constructor attaches the element to the open one, or leaves it parentless
				// when none is open.
				c_XMLElement t_element=new c_XMLElement().m_XMLElement_new(t_name2,t_current);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<116>";
				// Only the first start tag can set the root, because parsing stops once the root
				// closes.
				if(t_root==null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<116>";
					t_root=t_element;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<118>";
				// Each pass ends at "/>", at '>', or after reading one name="value" pair.
				while(true){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<119>";
					this.p_SkipSpaces();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<120>";
					// The element is closed at once and t_current stays the same, so this element
					// gets no text or children.
					if(this.m_str.startsWith("/>",this.m_pos)){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<121>";
						this.m_pos+=2;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<122>";
						t_element.p_Close();
						break;
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<125>";
					// This element becomes the open one, and the text and tags that follow belong
					// to it until its end tag.
					if(this.m_str.startsWith(">",this.m_pos)){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<126>";
						this.m_pos+=1;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<127>";
						t_current=t_element;
						break;
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<130>";
					String t_attr=this.p_ReadName();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<131>";
					this.p_SkipSpaces();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<132>";
					// Fails on an attribute with no value, such as <x flag>, or on stray
					// characters. Spaces around '=' are allowed.
					if(t_attr.length()==0 || !this.m_str.startsWith("=",this.m_pos)){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<133>";
						this.p_Fail("bad attribute in <"+t_name2+">");
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<135>";
					this.m_pos+=1;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<136>";
					this.p_SkipSpaces();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<137>";
					int t_end=-1;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<138>";
					// A single-quoted value may contain double quotes and the reverse; only the
					// next matching quote ends the value.
					if(this.m_str.startsWith("\"",this.m_pos) || this.m_str.startsWith("'",this.m_pos)){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<139>";
						t_end=this.m_str.indexOf(this.m_str.charAt(this.m_pos),this.m_pos+1);
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<141>";
					// t_end stays -1 both for an unquoted value and for a missing closing quote.
					if(t_end<0){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<142>";
						this.p_Fail("bad value of "+t_attr+" in <"+t_name2+">");
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<144>";
					// The value is taken between the quotes and passed through
					// bb_xml.g_UnescapeXMLString. A repeated name overwrites the earlier value.
					t_element.m_attributes.put(t_attr,bb_xml.g_UnescapeXMLString(this.m_str.substring(this.m_pos+1,t_end)));
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<145>";
					// Continues just past the closing quote, ready for the next attribute or the
					// end of the tag.
					this.m_pos=t_end+1;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<147>";
				// Only a self-closing root leaves no open element here.
				if(t_current==null){
					break;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<152>";
		// Reached when the input has no start tag at all, for example an empty string or only a
		// prolog and comments.
		if(t_root==null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<153>";
			this.p_Fail("no root element");
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<155>";
		// The input ran out with an element still open; "<a><b></b>" reports <a>.
		if(t_current!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<156>";
			this.p_Fail("unclosed <"+t_current.m_name+">");
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<158>";
		c_XMLDocument t_doc=new c_XMLDocument().m_XMLDocument_new(t_root);
		bb_std_lang.popErr();
		return t_doc;
	}

	/**
	 * Moves m_pos just past the first t_end found at or after m_pos, so "<!-- x -->" leaves m_pos
	 * after "-->". A missing terminator fails.
	 */
	public final void p_SkipPast(String t_end){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<165>";
		int t_i=this.m_str.indexOf(t_end,this.m_pos);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<166>";
		if(t_i<0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<167>";
			this.p_Fail("missing "+t_end);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<169>";
		this.m_pos=t_i+t_end.length();
		bb_std_lang.popErr();
	}

	public final void p_SkipSpaces(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<174>";
		// Every character at or below U+0020 counts as a space, which covers tab, CR and LF.
		while(this.m_pos<this.m_str.length() && this.m_str.charAt(this.m_pos)<=' '){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<175>";
			this.m_pos+=1;
		}
		bb_std_lang.popErr();
	}

	/**
	 * Reads up to whitespace, '/', '>', '=' or the end of the input.
	 */
	public final String p_ReadName(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<180>";
		int t_start=this.m_pos;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<181>";
		// Any other character, including quotes and '<', is part of a name, so "<a<b>" reads the
		// name "a<b".
		while(this.m_pos<this.m_str.length() && this.m_str.charAt(this.m_pos)>' ' && "/>=".indexOf(this.m_str.charAt(this.m_pos))<0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<182>";
			this.m_pos+=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<184>";
		// The result is empty when m_pos already sits on a stop character.
		String t_=this.m_str.substring(t_start,this.m_pos);
		bb_std_lang.popErr();
		return t_;
	}

	public final void p_Fail(String t_message){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/libs/xml.monkey<189>";
		// Messages carry the names read so far, or the input offset for a tag with no name.
		bb_std_lang.error("XMLParser: "+t_message);
		bb_std_lang.popErr();
	}
}
