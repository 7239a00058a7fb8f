/*
 * Builds and runs a credits screen. The first call to p_GetLoadingProgress builds one layer: a
 * centred background, four buttons stacked from the top, and a back button in the bottom-right
 * corner. Later calls only report 100. p_OnStart staggers when the buttons appear, so it needs the
 * buttons that loading creates. The scene passes itself as each button's listener, and p_OnClick
 * maps the button id to opening a web page, jumping to scene 4, or going back to scene 1 through
 * p_BackToMenu, which p_OnUpdate2 also calls on the back key.
 */
package com.garrimex.nekodance;

class c_CreditScene extends c_Scene implements c_JellyButtonListener{
	/**
	 * All five button fields stay null until the first p_GetLoadingProgress call, so nothing may
	 * touch them before loading.
	 */
	c_JellyButton m_btnGarrimex=null;
	c_JellyButton m_btnNinjajoe=null;
	c_JellyButton m_btnMoregames=null;
	c_JellyButton m_btnNekopet=null;
	c_JellyButton m_btnBack=null;
	/**
	 * Only chains to the base constructor; every drawable is built later, in p_GetLoadingProgress.
	 */
	public final c_CreditScene m_CreditScene_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<23>";
		super.m_Scene_new();
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Returns 100 on both paths, so the whole scene loads in a single call; the m_isLoaded guard
	 * makes sure the build runs only once.
	 */
	public final int p_GetLoadingProgress(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<27>";
		if(m_isLoaded==true){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<28>";
			bb_std_lang.popErr();
			return 100;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<31>";
		// The flag is set before building so that a repeated call returns early instead of adding
		// a second layer of buttons.
		m_isLoaded=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<33>";
		c_ALayer t_layer=new c_ALayer().m_ALayer_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<34>";
		c_AImage t_bg=new c_AImage().m_AImage_new2(c_NekoDance.m_background);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<35>";
		// The position box is placed by its centre here, so half the screen size centres the
		// background.
		t_bg.m_positionBox.m_x=(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<36>";
		t_bg.m_positionBox.m_y=(bb_nekodance.g_ScreenHeight()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<37>";
		t_layer.m_drawables.p_AddLast2(t_bg);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<39>";
		// Id 1 is the value p_OnClick receives for this button; the width and height pass through
		// m_Scale before the int cast drops any fraction.
		m_btnGarrimex=new c_JellyButton().m_JellyButton_new(1,c_AScreenUtil.m_ImagePath("credits_amnesia.png"),(int)c_AScreenUtil.m_Scale((float)(575)),(int)c_AScreenUtil.m_Scale((float)(284)),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<40>";
		m_btnGarrimex.m_positionBox.m_x=(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<41>";
		// With the position at the centre, setting y to the half height puts the button's top edge
		// at 0.
		m_btnGarrimex.m_positionBox.m_y=m_btnGarrimex.m_positionBox.m_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<42>";
		t_layer.m_drawables.p_AddLast2(m_btnGarrimex);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<44>";
		m_btnNinjajoe=new c_JellyButton().m_JellyButton_new(2,c_AScreenUtil.m_ImagePath("credits_ninjajoe.png"),(int)c_AScreenUtil.m_Scale((float)(600)),(int)c_AScreenUtil.m_Scale((float)(250)),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<45>";
		m_btnNinjajoe.m_positionBox.m_x=(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<46>";
		// Each button's centre is the previous bottom plus its own half height, so the boxes touch
		// without overlap; for example, a previous bottom of 284 and a half height of 125 give a
		// centre of 409.
		m_btnNinjajoe.m_positionBox.m_y=(m_btnGarrimex.m_positionBox.p_Bottom()+m_btnNinjajoe.m_positionBox.m_hheight);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<47>";
		t_layer.m_drawables.p_AddLast2(m_btnNinjajoe);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<49>";
		// Ids do not follow screen order: from top to bottom the buttons are 1, 2, 5, 3.
		m_btnMoregames=new c_JellyButton().m_JellyButton_new(5,c_AScreenUtil.m_ImagePath("credits_moregames.png"),(int)c_AScreenUtil.m_Scale((float)(600)),(int)c_AScreenUtil.m_Scale((float)(150)),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<50>";
		m_btnMoregames.m_positionBox.m_x=(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<51>";
		m_btnMoregames.m_positionBox.m_y=(m_btnNinjajoe.m_positionBox.p_Bottom()+m_btnMoregames.m_positionBox.m_hheight);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<52>";
		t_layer.m_drawables.p_AddLast2(m_btnMoregames);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<54>";
		m_btnNekopet=new c_JellyButton().m_JellyButton_new(3,c_AScreenUtil.m_ImagePath("credits_nekopet.png"),(int)c_AScreenUtil.m_Scale((float)(575)),(int)c_AScreenUtil.m_Scale((float)(215)),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<55>";
		m_btnNekopet.m_positionBox.m_x=(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<56>";
		m_btnNekopet.m_positionBox.m_y=(m_btnMoregames.m_positionBox.p_Bottom()+m_btnNekopet.m_positionBox.m_hheight);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<57>";
		t_layer.m_drawables.p_AddLast2(m_btnNekopet);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<59>";
		m_btnBack=new c_JellyButton().m_JellyButton_new(4,c_AScreenUtil.m_ImagePath("btn_retry.png"),(int)c_AScreenUtil.m_Scale((float)(163)),(int)c_AScreenUtil.m_Scale((float)(163)),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<60>";
		// Subtracting the half width and half height from the screen size anchors the back button
		// flush to the bottom-right corner.
		m_btnBack.m_positionBox.m_x=(bb_nekodance.g_ScreenWidth()-m_btnBack.m_positionBox.m_hwidth);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<61>";
		m_btnBack.m_positionBox.m_y=(bb_nekodance.g_ScreenHeight()-m_btnBack.m_positionBox.m_hheight);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<62>";
		t_layer.m_drawables.p_AddLast2(m_btnBack);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<64>";
		// Every drawable was added to t_layer in order, and that layer is the only one this scene
		// adds to m_layers.
		m_layers.p_AddLast(t_layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<66>";
		bb_std_lang.popErr();
		return 100;
	}
	
	/**
	 * Staggered delays make the four upper buttons appear one after another from the top, with the
	 * back button last; it throws on null buttons if called before loading.
	 */
	public final void p_OnStart(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<70>";
		m_btnGarrimex.p_SetAutoAppear(100);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<71>";
		m_btnNinjajoe.p_SetAutoAppear(200);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<72>";
		m_btnMoregames.p_SetAutoAppear(300);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<73>";
		m_btnNekopet.p_SetAutoAppear(400);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<74>";
		m_btnBack.p_SetAutoAppear(1500);
		bb_std_lang.popErr();
	}
	
	/**
	 * The base update runs first, every frame; the back key is ignored until loading has built the
	 * scene.
	 */
	public final void p_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<81>";
		super.p_OnUpdate2(t_delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<82>";
		if(!m_isLoaded){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<85>";
		if(bb_nekodance.g_KeyBack()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<86>";
			p_BackToMenu();
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Does nothing; the scene reacts only in p_OnClick.
	 */
	public final void p_OnClickPreAnimation(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	
	/**
	 * Id 4 returns to the menu, ids 1, 2 and 5 each open a different page, and id 3 switches
	 * scene; any other id does nothing.
	 */
	public final void p_OnClick(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<91>";
		if(t_id==4){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<92>";
			p_BackToMenu();
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<93>";
			if(t_id==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<94>";
				// Opening a page leaves this scene active, so the player returns to the credits.
				bb_app.g_OpenUrl("http://www.studio.example");
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<95>";
				if(t_id==2){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<99>";
					bb_app.g_OpenUrl("https://play.google.com/store/apps/details?id=com.example.othergame");
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<101>";
					if(t_id==5){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<105>";
						bb_app.g_OpenUrl("https://play.google.com/store/apps/developer?id=ExampleStudio");
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<107>";
						if(t_id==3){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<108>";
							// Both session flags are set before the switch so that scene 4 can
							// read them as it starts.
							c_SessionData.m_forceNekopet=true;
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<109>";
							c_SessionData.m_isFromCredits=true;
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<110>";
							c_ASceneManager.m_GetInstance().p_SwitchToScene(4);
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Shared by the back button and the back key: it clears m_toMenuFromGame, then switches to
	 * scene 1.
	 */
	public final void p_BackToMenu(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<115>";
		c_SessionData.m_toMenuFromGame=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/creditscene.monkey<116>";
		c_ASceneManager.m_GetInstance().p_SwitchToScene(1);
		bb_std_lang.popErr();
	}
}
