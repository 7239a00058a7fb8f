/*
 * Adds named frame sequences and timed playback on top of c_ASprite. Each sequence is a list of
 * frame indices stored by name in m_sequences. p_PlaySequence picks a sequence, resets the frame
 * clock and shows the chosen frame. After that, each p_OnUpdate4 call moves on one frame once at
 * least m_mbf milliseconds have passed. p_NextSequenceFrame uses the m_looped field to decide
 * whether to wrap or stop at the end. The two constructors that take an image run p_Init2, which
 * creates m_sequences, so one of them must run before any sequence call.
 */
package com.garrimex.nekodance;

class c_AAnimatedSprite extends c_ASprite{
	c_StringMap6 m_sequences;
	int m_mbf;
	String m_currentSequence;
	int m_currentSequenceFrame;
	boolean m_playing;
	int m_timeLastFrame;
	/**
	 * Resets playback to defaults: an empty sequence map, 10 ms per frame (100 fps until p_SetFPS
	 * is called), no current sequence, stopped.
	 */
	public final void p_Init2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<29>";
		m_sequences=(new c_StringMap6()).m_StringMap_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<30>";
		m_mbf=10;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<31>";
		m_currentSequence="";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<32>";
		m_currentSequenceFrame=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<33>";
		m_playing=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<34>";
		// -1 marks that the frame timer has not started yet
		m_timeLastFrame=-1;
		bb_std_lang.popErr();
	}
	/**
	 * Sets plain Java defaults only; the m_AAnimatedSprite_new methods do the real setup and
	 * return this so calls can be chained.
	 */
	public c_AAnimatedSprite(){
		m_sequences=null;
		m_mbf=0;
		m_currentSequence="";
		m_currentSequenceFrame=0;
		m_playing=false;
		m_timeLastFrame=0;
	}
	public final c_AAnimatedSprite m_AAnimatedSprite_new(String t_img,int t_sw,int t_sh,int t_xspacing,int t_yspacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<45>";
		super.m_ASprite_new(t_img,t_sw,t_sh,t_xspacing,t_yspacing);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<46>";
		p_Init2();
		bb_std_lang.popErr();
		return this;
	}
	public final c_AAnimatedSprite m_AAnimatedSprite_new2(c_Image t_img,int t_sw,int t_sh,int t_xspacing,int t_yspacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<54>";
		super.m_ASprite_new2(t_img,t_sw,t_sh,t_xspacing,t_yspacing);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<55>";
		p_Init2();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Does not call p_Init2, so m_sequences stays null and m_mbf stays 0 after this path.
	 */
	public final c_AAnimatedSprite m_AAnimatedSprite_new3(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<14>";
		super.m_ASprite_new3();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<14>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Copies the frame indices one by one into a new c_IntStack, so later edits to the caller's
	 * array do not change the stored sequence. An empty array stores an empty sequence.
	 */
	public final void p_AddSequence(String t_name,int[] t_sequence){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<74>";
		c_IntStack t_stack=(new c_IntStack()).m_IntStack_new2();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<75>";
		int[] t_frames=t_sequence;
		int t_index=0;
		while(t_index<t_frames.length){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<75>";
			int t_frame=t_frames[t_index];
			t_index=t_index+1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<76>";
			t_stack.p_Push13(t_frame);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<78>";
		m_sequences.p_Set4(t_name,t_stack);
		bb_std_lang.popErr();
	}
	/**
	 * Rates of zero or below are clamped to 1 fps. The division is integer: 30 fps gives 33 ms and
	 * 60 gives 16 ms. Rates above 1000 give 0, so a frame advances on every timed update.
	 */
	public final void p_SetFPS(int t_fps){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<87>";
		if(t_fps<=0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<87>";
			t_fps=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<88>";
		// milliseconds between frames
		m_mbf=1000/t_fps;
		bb_std_lang.popErr();
	}
	/**
	 * t_forcePlay alone decides whether frames will advance; with false, only frame t_frame is
	 * shown. The name must already be added and t_frame must be in range, because the lookup
	 * result is used directly.
	 */
	public final void p_PlaySequence(String t_name,int t_frame,boolean t_forcePlay){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<121>";
		m_currentSequence=t_name;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<122>";
		m_playing=t_forcePlay;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<123>";
		m_currentSequenceFrame=t_frame;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<124>";
		// -1 makes the next update start the clock rather than advance, so the chosen frame stays
		// up for at least one full interval.
		m_timeLastFrame=-1;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<125>";
		p_SetCurrentFrame(m_sequences.p_Get(m_currentSequence).p_Get2(m_currentSequenceFrame));
		bb_std_lang.popErr();
	}
	public final void p_PlaySequence2(String t_name,boolean t_forcePlay){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<108>";
		p_PlaySequence(t_name,0,t_forcePlay);
		bb_std_lang.popErr();
	}
	/**
	 * Empty hook, reached when a non-looping sequence hits its last frame or a looping one wraps.
	 */
	public final void p_OnEndOfSequence(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	/**
	 * Example with a sequence of length 3 at index 2. Without looping, playback stops and the
	 * frame is unchanged. With looping, the index becomes 3, wraps to 0, calls the hook, then
	 * shows frame 0.
	 */
	public final void p_NextSequenceFrame(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<144>";
		if(m_looped==false && m_currentSequenceFrame>=m_sequences.p_Get(m_currentSequence).p_Length2()-1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<145>";
			m_playing=false;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<146>";
			p_OnEndOfSequence();
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<150>";
			m_currentSequenceFrame+=1;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<151>";
			if(m_currentSequenceFrame>=m_sequences.p_Get(m_currentSequence).p_Length2()){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<152>";
				m_currentSequenceFrame=0;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<153>";
				p_OnEndOfSequence();
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<155>";
			p_SetCurrentFrame(m_sequences.p_Get(m_currentSequence).p_Get2(m_currentSequenceFrame));
		}
		bb_std_lang.popErr();
	}
	@Override
	public void p_OnUpdate4(int t_delta,c_AScene t_scene,c_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<165>";
		super.p_OnUpdate4(t_delta,t_scene,t_layer);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<167>";
		if(m_playing){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<168>";
			if(m_timeLastFrame==-1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<169>";
				m_timeLastFrame=bb_app.g_Millisecs();
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<171>";
				// The timestamp is taken again after advancing, so at most one frame moves per
				// update and extra time is dropped. With m_mbf 33 and a 50 ms gap, the next
				// interval counts from now.
				if(bb_app.g_Millisecs()-m_timeLastFrame>=m_mbf){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<172>";
					p_NextSequenceFrame();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aanimatedsprite.monkey<173>";
					m_timeLastFrame=bb_app.g_Millisecs();
				}
			}
		}
		bb_std_lang.popErr();
	}
}
