package com.garrimex.nekodance;

/**
 * Sparkle around the menu logo. It is hidden at scale 0 until p_Start pops it in with elastic
 * tweens, one per axis so the two settle at slightly different times.
 */
class c_MenuStar extends c_AImage{
	public c_MenuStar(){
	}
	public final c_MenuStar m_MenuStar_new(String t_img){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<164>";
		super.m_AImage_new(t_img);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<165>";
		this.m_isVisible=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<166>";
		this.m_scaleX=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<167>";
		this.m_scaleY=0.0f;
		bb_std_lang.popErr();
		return this;
	}
	public final void p_Start(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<172>";
		this.m_isVisible=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<173>";
		this.m_tweenScaleX=new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,0.0f,1.0f,800);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<174>";
		this.m_tweenScaleY=new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,0.0f,1.0f,900);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<175>";
		this.m_tweenScaleX.p_Start();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<176>";
		this.m_tweenScaleY.p_Start();
		bb_std_lang.popErr();
	}
}
