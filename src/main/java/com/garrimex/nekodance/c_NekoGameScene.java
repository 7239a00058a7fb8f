package com.garrimex.nekodance;

/**
 * Scene 0, one round of the dance. It owns the world camera and wires the controller to the three
 * layers: the cats (world space, drawn through m_camara), the HUD and the game-over overlay (both
 * in screen space). The round starts when the HUD's 3-2-1 countdown ends and stops at game over,
 * where the overlay takes over the exits.
 */
class c_NekoGameScene extends c_Scene{
	public c_NekoGameScene(){
	}
	c_ACamera m_camara=null;
	c_DanceController m_controller=null;
	c_NekoDanceLayer m_nekoLayer=null;
	c_UIDanceLayer m_uiLayer=null;
	c_GameOverLayer m_gameOverLayer=null;
	boolean m_isPlaying=false;
	boolean m_isGameOverShown=false;
	public final c_NekoGameScene m_NekoGameScene_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<24>";
		super.m_Scene_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<25>";
		this.m_isLoaded=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<26>";
		this.m_isPlaying=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<27>";
		this.m_isGameOverShown=false;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Builds everything on the first call and returns 0; later calls return 100.
	 */
	@Override
	public final int p_GetLoadingProgress(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<31>";
		if(this.m_isLoaded){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<32>";
			bb_std_lang.popErr();
			return 100;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<35>";
		// The world origin sits at the screen centre. Clipping is off because the scissor works in
		// device pixels and the view size is in logical units.
		this.m_camara=new c_ACamera().m_ACamera_new(bb_nekodance.g_ScreenWidth(),bb_nekodance.g_ScreenHeight());
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<36>";
		this.m_camara.p_SetViewX(0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<37>";
		this.m_camara.p_SetNoClipping(true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<38>";
		this.m_cameras.p_Push(this.m_camara);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<40>";
		this.m_controller=new c_DanceController().m_DanceController_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<42>";
		// The cat layer zooms from the current session scale, which a previous round may have left
		// below 1.
		c_SessionData.m_sceneScale=1.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<43>";
		this.m_nekoLayer=new c_NekoDanceLayer().m_NekoDanceLayer_new(this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<45>";
		this.m_uiLayer=new c_UIDanceLayer().m_UIDanceLayer_new(this.m_controller.p_GetCurentLives());
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<46>";
		this.m_uiLayer.m_isStatic=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<48>";
		this.m_controller.p_Listener(this.m_nekoLayer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<49>";
		this.m_nekoLayer.m_listener=this.m_controller;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<50>";
		this.m_nekoLayer.m_uiLayer=this.m_uiLayer;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<52>";
		// Built now so its images load with the rest, but added to the scene only at game over:
		// its state machine would otherwise start on the first update.
		this.m_gameOverLayer=new c_GameOverLayer().m_GameOverLayer_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<53>";
		this.m_gameOverLayer.m_isStatic=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<55>";
		this.m_layers.p_AddLast(this.m_nekoLayer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<56>";
		this.m_layers.p_AddLast(this.m_uiLayer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<58>";
		this.m_isLoaded=true;
		bb_std_lang.popErr();
		return 0;
	}
	@Override
	public final void p_OnStart(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<63>";
		this.m_uiLayer.p_IniciarCuentaRegresiva();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<68>";
		super.p_OnUpdate2(t_delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<69>";
		if(!this.m_isLoaded){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<72>";
		if(this.m_isPlaying){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<73>";
			this.m_controller.p_UpdateGame(t_delta);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<75>";
			if(this.m_uiLayer.m_conteoListo){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<76>";
				this.m_isPlaying=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<77>";
				this.m_nekoLayer.p_StartGame();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<78>";
				this.m_controller.p_StartGame();
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<82>";
		// p_DoGameOver has already stored the score that p_Show reads. From here on the overlay
		// handles the back key and the exits.
		if(this.m_nekoLayer.m_isGameOver){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<83>";
			if(!this.m_isGameOverShown){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<84>";
				this.m_isGameOverShown=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<85>";
				this.m_layers.p_AddLast(this.m_gameOverLayer);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<86>";
				this.m_gameOverLayer.p_Show();
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<89>";
			if(bb_nekodance.g_KeyBack()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekogamescene.monkey<90>";
				c_ASceneManager.m_GetInstance().p_SwitchToScene(1);
			}
		}
		bb_std_lang.popErr();
	}
}
