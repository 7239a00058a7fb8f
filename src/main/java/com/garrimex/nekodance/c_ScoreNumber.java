/*
 * One digit sprite of the score row, cut from numeros.png in scaled 60 by 80 cells. It starts
 * hidden at zero scale. p_Start2 arms a countdown and builds two scale tweens. p_OnUpdate4 counts
 * that delay down each frame, then shows the sprite and starts both tweens.
 */
package com.garrimex.nekodance;

class c_ScoreNumber extends c_ASprite{
	public c_ScoreNumber(){
	}
	int m_delayToAppear=0;
	boolean m_doAppear=false;
	public final c_ScoreNumber m_ScoreNumber_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<14>";
		super.m_ASprite_new(c_AScreenUtil.m_ImagePath("numeros.png"),(int)(c_AScreenUtil.m_Scale(60.0f)),(int)(c_AScreenUtil.m_Scale(80.0f)),0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<15>";
		// Hidden with scale 0, so nothing shows before the delay ends and the tweens grow it.
		this.m_isVisible=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<16>";
		this.m_scaleX=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<17>";
		this.m_scaleY=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<18>";
		this.m_delayToAppear=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<19>";
		this.m_doAppear=false;
		bb_std_lang.popErr();
		return this;
	}
	public final void p_Start2(int t_delay){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<36>";
		this.m_delayToAppear=t_delay;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<37>";
		this.m_doAppear=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<38>";
		// Both tweens grow from 0 to 1 with an elastic ease-out. X takes 500 and Y takes 600, so
		// the height settles 100 later than the width. Calling p_Start2 again replaces the tweens
		// and rearms the delay.
		this.m_tweenScaleX=(new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,0.0f,1.0f,500));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<39>";
		this.m_tweenScaleY=(new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,0.0f,1.0f,600));
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnUpdate4(int t_delta,c_AScene t_scene,c_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<23>";
		// The base update runs first, every frame, whether or not the countdown is armed.
		super.p_OnUpdate4(t_delta,t_scene,t_layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<24>";
		if(this.m_doAppear){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<25>";
			this.m_delayToAppear-=t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<26>";
			// The tweens are started only here, when m_doAppear is set, and only p_Start2 sets it,
			// after assigning them. A delay of 0 shows the digit on the first update.
			if(this.m_delayToAppear<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<27>";
				this.m_doAppear=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<28>";
				this.m_isVisible=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<29>";
				this.m_tweenScaleX.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<30>";
				this.m_tweenScaleY.p_Start();
			}
		}
		bb_std_lang.popErr();
	}
}
