/*
 * Runs a one-time start hook once the scene is loaded and has been drawn. m_Scene_new sets both
 * flags. p_OnRender clears m_firstRender on the first render after m_isLoaded becomes true. The
 * next p_OnUpdate2, after the base update, then clears m_firstUpdate and calls p_OnStart. So
 * p_OnStart runs once, and never before a frame has been rendered with the scene loaded.
 */
package com.garrimex.nekodance;

class c_Scene extends c_AScene{
	public c_Scene(){
	}
	boolean m_firstUpdate=false;
	boolean m_firstRender=false;
	boolean m_isLoaded=false;
	/**
	 * Both flags must be set here. An instance built only with the plain constructor keeps them
	 * false, and then p_OnStart never fires.
	 */
	public final c_Scene m_Scene_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<10>";
		super.m_AScene_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<11>";
		this.m_firstUpdate=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<12>";
		this.m_firstRender=true;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Does nothing here; a subclass override receives the single start call.
	 */
	public void p_OnStart(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	@Override
	public void p_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<19>";
		super.p_OnUpdate2(t_delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<21>";
		if(this.m_isLoaded && !this.m_firstRender){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<25>";
			if(this.m_firstUpdate){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<26>";
				this.m_firstUpdate=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<27>";
				this.p_OnStart();
				bb_std_lang.popErr();
				return;
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<33>";
		if(this.m_firstRender && this.m_isLoaded){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<34>";
			this.m_firstRender=false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/scene.monkey<36>";
		super.p_OnRender();
		bb_std_lang.popErr();
	}
}
