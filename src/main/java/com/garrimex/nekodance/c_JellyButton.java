/*
 * Implements an animated sprite button that pops into view with an elastic scale tween and springs
 * back when tapped. It starts at scale zero, so nothing shows until p_Appear runs, either called
 * directly or started by the p_SetAutoAppear countdown in p_OnUpdate4. Each frame p_OnUpdate4
 * looks for a tap inside m_positionBox and starts the click bounce. It calls the listener's
 * p_OnClick only once both scale tweens have finished. The flags m_appeared, m_clickDone and
 * m_checkScale form a small state machine shared by p_Appear, p_Click and the update loop.
 */
package com.garrimex.nekodance;

class c_JellyButton extends c_AAnimatedSprite{
	int m_id=0;
	c_JellyButtonListener m_listener=null;
	/**
	 * True from a tap until the bounce ends and p_OnClick fires; while it is set, further taps are
	 * ignored.
	 */
	boolean m_clickDone=false;
	boolean m_appeared=false;
	boolean m_autoAppear=false;
	boolean m_autoAnim=false;
	boolean m_checkScale=false;
	c_RGB m_color=null;
	/**
	 * Countdown in the same units as the update delta; it is only read while m_autoAppear is set
	 * and the button has not yet appeared.
	 */
	int m_timeAppear=0;
	/**
	 * The tween most recently built by p_Appear or p_Click; it is assigned to both scale tweens,
	 * so X and Y always move together.
	 */
	c_ATween m_tween=null;
	/**
	 * Time left before the auto-animation replays m_tween; it is reset to m_delayAutoAnim each
	 * time it fires.
	 */
	int m_currentDelayAutoAnim=0;
	int m_delayAutoAnim=0;
	public final c_JellyButton m_JellyButton_new(int t_id,String t_img,int t_sw,int t_sh,c_JellyButtonListener t_listener){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<25>";
		super.m_AAnimatedSprite_new(t_img,t_sw,t_sh,0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<26>";
		this.m_id=t_id;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<27>";
		this.m_listener=t_listener;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<28>";
		this.m_clickDone=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<29>";
		this.m_appeared=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<30>";
		// Scale zero keeps the button invisible until p_Appear grows it.
		this.m_scaleX=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<31>";
		this.m_scaleY=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<32>";
		this.m_autoAppear=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<33>";
		this.m_autoAnim=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<34>";
		this.m_checkScale=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<35>";
		// White tint, applied around drawing in p_OnRender2.
		this.m_color=new c_RGB().m_RGB_new2(255,255,255);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<36>";
		this.m_looped=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<37>";
		// A one-frame, non-looping idle sequence at 1 fps holds the sprite on frame 0, since new
		// int[1] contains the single index 0.
		this.p_SetFPS(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<38>";
		this.p_AddSequence("idle",new int[1]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<39>";
		this.p_PlaySequence2("idle",true);
		bb_std_lang.popErr();
		return this;
	}
	public final c_JellyButton m_JellyButton_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<12>";
		super.m_AAnimatedSprite_new3();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<12>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Arms a delayed p_Appear(0): p_OnUpdate4 subtracts each frame's delta from t_time and appears
	 * once the count reaches zero or below.
	 */
	public final void p_SetAutoAppear(int t_time){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<43>";
		this.m_autoAppear=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<44>";
		this.m_timeAppear=t_time;
		bb_std_lang.popErr();
	}
	/**
	 * Grows the button from t_minScale to full size with an elastic ease-out over 1000 tween time
	 * units. Setting m_checkScale makes p_OnUpdate4 snap the scale to exactly 1.0 once the tween
	 * stops.
	 */
	public final void p_Appear(float t_minScale){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<98>";
		this.m_scaleX=t_minScale;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<99>";
		this.m_scaleY=t_minScale;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<100>";
		this.m_tween=new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,t_minScale,1.0f,1000);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<101>";
		this.m_tweenScaleX=this.m_tween;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<102>";
		this.m_tweenScaleY=this.m_tween;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<103>";
		this.m_tween.p_Start();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<104>";
		this.m_appeared=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<105>";
		this.m_checkScale=true;
		bb_std_lang.popErr();
	}
	/**
	 * Handles the tap: the button squashes to half scale and springs back to 1.0 over 800 units,
	 * auto-animation stops, p_OnClickPreAnimation is notified at once, and the button sound plays.
	 * m_listener must be non-null here. The final p_OnClick comes later, from p_OnUpdate4.
	 */
	public final void p_Click(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<109>";
		this.m_scaleX=0.5f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<110>";
		this.m_scaleY=0.5f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<111>";
		this.m_tween=new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,0.5f,1.0f,800);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<112>";
		this.m_tweenScaleX=this.m_tween;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<113>";
		this.m_tweenScaleY=this.m_tween;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<114>";
		this.m_tween.p_Start();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<115>";
		this.m_clickDone=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<116>";
		this.m_autoAnim=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<117>";
		this.m_listener.p_OnClickPreAnimation(this.m_id);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<118>";
		c_AAudioPlayer.m_PlayFx("button",1,false);
		bb_std_lang.popErr();
	}
	@Override public final void p_OnUpdate4(int t_delta,c_AScene t_scene,c_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<54>";
		super.p_OnUpdate4(t_delta,t_scene,t_layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<56>";
		// Example: with m_timeAppear 500 and a delta of 16 each frame, the count goes 484, 468 and
		// so on, reaching -12 on the 32nd frame, which triggers p_Appear(0).
		if(!this.m_appeared){
			if(this.m_autoAppear){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<57>";
				this.m_timeAppear-=t_delta;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<58>";
				if(this.m_timeAppear<=0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<59>";
					this.p_Appear(0.0f);
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<68>";
		// Taps count only after the button has appeared and while no click is pending; the hit
		// test checks the game's click coordinates against m_positionBox.
		if(this.m_appeared && !this.m_clickDone){
			if(bb_input.g_MouseHit(0)!=0){
				if(c_ASat.m_IsPointInRectangle(this.m_positionBox,bb_nekodance.g_ClickX(),bb_nekodance.g_ClickY())){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<69>";
					this.p_Click();
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<72>";
		// Checks whichever tween m_tween holds now; once it is inactive the scale is forced to 1.0
		// so the button rests at exactly full size.
		if(this.m_checkScale){
			if(!this.m_tween.p_IsActive()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<73>";
				this.m_checkScale=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<74>";
				this.m_scaleX=1.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<75>";
				this.m_scaleY=1.0f;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<78>";
		// Holds back p_OnClick until both scale tweens have stopped, then clears m_clickDone so
		// the button accepts taps again.
		if(this.m_clickDone){
			if(!this.m_tweenScaleX.p_IsActive() && !this.m_tweenScaleY.p_IsActive()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<79>";
				this.m_listener.p_OnClick(this.m_id);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<80>";
				this.m_clickDone=false;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<83>";
		// Restarts m_tween every m_delayAutoAnim units once the countdown reaches zero; p_Click
		// switches this off.
		if(this.m_appeared){
			if(this.m_autoAnim){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<84>";
				this.m_currentDelayAutoAnim-=t_delta;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<85>";
				if(this.m_currentDelayAutoAnim<=0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<86>";
					this.m_currentDelayAutoAnim=this.m_delayAutoAnim;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<87>";
					this.m_tween.p_Start();
				}
			}
		}
		bb_std_lang.popErr();
	}
	@Override public final void p_OnRender2(c_ACamera t_cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<123>";
		// Saves the current draw colour so the tint applied below does not carry over into later
		// drawing.
		float[] t_color=bb_graphics.g_GetColor();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<125>";
		bb_graphics.g_SetColor(this.m_color.p_r(-1),this.m_color.p_g(-1),this.m_color.p_b(-1));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<127>";
		super.p_OnRender2(t_cam);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/jellybutton.monkey<129>";
		bb_graphics.g_SetColor(t_color[0],t_color[1],t_color[2]);
		bb_std_lang.popErr();
	}
}
