/*
 * Runs the app's top-level scene switching: startup sets up the frame rate, background, fonts,
 * random seed, audio, saved data and a banner ad, then opens the menu. Each frame it updates the
 * shared network object before the base manager's update. Each scene change saves user data and
 * builds the scene for an id, sometimes routing a menu return from a game to the ad scene.
 * Rendering scales the whole frame when the special high mode is on, and exiting ends the
 * analytics session before closing the app. Every method pushes an error-info frame on entry and
 * pops it before returning.
 */
package com.garrimex.nekodance;

class c_NekoDance extends c_ASceneManager{
	/**
	 * Static, so these assets and the network object are shared by every scene and are set once in
	 * p_OnCreate.
	 */
	static c_Image m_background;
	/**
	 * Updated once per frame in p_OnUpdate, before any scene updates.
	 */
	static c_GatoNet m_gatoNet;
	static c_AFont m_fontPuntaje;
	static c_AFont m_fontPoplar36;
	static c_AFont m_fontPoplar48;
	public final c_NekoDance m_NekoDance_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<275>";
		super.m_ASceneManager_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<275>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Builds the random seed from the decimal digits of elements 3 to 6 of the date array, joined
	 * as text. For example, values 14, 5, 9 and 123 give "1459123", so the seed is 1459123.
	 */
	public final void p_SetSeed(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<290>";
		int[] t_date=bb_app.g_GetDate2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<291>";
		String t_sd=String.valueOf(t_date[3])+String.valueOf(t_date[4])+String.valueOf(t_date[5])+String.valueOf(t_date[6]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<292>";
		bb_std_lang.print(t_sd);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<293>";
		bb_random.g_Seed=Integer.parseInt(t_sd.trim());
		bb_std_lang.popErr();
	}
	/**
	 * Returns 0 after setup. The steps run in this order, so the seed is set after session data is
	 * initialised, and the ad object is assigned only after the first scene switch.
	 */
	public final int p_OnCreate(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<304>";
		bb_app.g_SetUpdateRate(30);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<306>";
		m_background=bb_graphics.g_LoadImage(c_AScreenUtil.m_ImagePath("bg_azul.jpg"),1,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<312>";
		bb_nekodance.g_CheckHiMode();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<315>";
		String t_languageCode=extraAndroid.GetLanguageCode();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<316>";
		bb_std_lang.print("LanguageCode:"+t_languageCode);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<325>";
		c_SessionData.m_Init();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<326>";
		p_SetSeed();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<328>";
		m_gatoNet=new c_GatoNet().m_GatoNet_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<330>";
		m_fontPuntaje=new c_AFont().m_AFont_new("fuente_puntaje.xml","");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<331>";
		// Each font's page image is marked permanent, so the image library keeps it across scene
		// changes.
		c_AImageLibrary.m_SetPermanent("fuente_puntaje.png",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<333>";
		m_fontPoplar36=new c_AFont().m_AFont_new("poplar_36.xml","");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<334>";
		c_AImageLibrary.m_SetPermanent("poplar_36.png",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<336>";
		m_fontPoplar48=new c_AFont().m_AFont_new("poplar_48.xml","");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<337>";
		c_AImageLibrary.m_SetPermanent("poplar_48.png",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<339>";
		p_SetClearColor(211,200,238);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<340>";
		// With this flag false, the id-1 redirect in p_GetScene is skipped. That branch is the
		// only place p_GetScene reads the ad object, which this method assigns further down.
		c_SessionData.m_toMenuFromGame=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<342>";
		p_SwitchToScene(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<345>";
		c_AAudioPlayer.m_Init(false);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<346>";
		c_AAudioPlayer.m_SetBgMusicVolume(0.5f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<347>";
		c_AAudioPlayer.m_LoadFx("button");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<348>";
		c_UserData.m_LoadNeko();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<351>";
		bb_std_lang.print("ADMOB Loading Admob");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<352>";
		c_SessionData.m_admob=BBAdmob.GetAdmob();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<353>";
		// Shows the banner view using the ad object stored in session data, which p_GetScene later
		// queries for a loaded interstitial.
		c_SessionData.m_admob.ShowAdView(2,2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<360>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Advances the network object before the base manager updates the current scene, then returns
	 * whatever the base update returns.
	 */
	public final int p_OnUpdate(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<364>";
		m_gatoNet.p_Update2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<387>";
		int t_result=super.p_OnUpdate();
		bb_std_lang.popErr();
		return t_result;
	}
	/**
	 * Maps a scene id to a new scene: 0 game, 1 menu, 2 editor, 3 leaderboard, 4 ads, 5 credits.
	 * Any other id returns null. User data is saved on every call.
	 */
	public final c_AScene p_GetScene(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<391>";
		c_AUserData.m_Save();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<393>";
		// The redirect applies only when the menu is requested right after a game.
		if(t_id==1 && c_SessionData.m_toMenuFromGame){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<395>";
			// A first return to the menu always goes to the ad scene.
			if(!c_UserData.m_ShownMyneko()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<396>";
				bb_std_lang.print("ADMOB GetScene First Time");
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<397>";
				c_SessionData.m_toMenuFromGame=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<398>";
				t_id=4;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<400>";
				bb_std_lang.print("ADMOB GetScene Other Time");
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<402>";
				// The count is read before it is incremented, so the remainder reflects the
				// previous total. A count of 8 gives 0 and goes to ads even when no interstitial
				// is loaded. A count of 9 gives 1 and goes to ads only if an interstitial is
				// loaded.
				int t_modCount=c_UserData.m_GetCountShowMyneko() % 4;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<403>";
				c_UserData.m_CountShowMyneko();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<405>";
				// When no redirect happens, the flag stays true, so the next menu request repeats
				// this check.
				if(!c_SessionData.m_admob.IsInterstitialLoaded() && t_modCount!=0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<413>";
					bb_std_lang.print("ADMOB GetScene Dont Go To Ads");
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<409>";
					bb_std_lang.print("ADMOB GetScene Go To Ads");
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<410>";
					c_SessionData.m_toMenuFromGame=false;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<411>";
					t_id=4;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<419>";
		c_AScene t_scene;
		if(t_id==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<421>";
			FlurryClass.OnEvent("GO_TO_GAME");
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<423>";
			// Ids 0, 1, 4 and 5 set a clear colour. The editor and leaderboard keep whichever
			// colour was set last.
			p_SetClearColor(211,200,238);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<424>";
			t_scene=new c_NekoGameScene().m_NekoGameScene_new();
			bb_std_lang.popErr();
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<425>";
			if(t_id==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<427>";
				FlurryClass.OnEvent("GO_TO_MENU");
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<429>";
				p_SetClearColor(33,166,255);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<430>";
				t_scene=new c_MenuScene().m_MenuScene_new();
				bb_std_lang.popErr();
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<431>";
				if(t_id==2){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<433>";
					FlurryClass.OnEvent("GO_TO_EDITOR");
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<435>";
					t_scene=new c_EditorScene().m_EditorScene_new();
					bb_std_lang.popErr();
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<436>";
					if(t_id==3){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<438>";
						FlurryClass.OnEvent("GO_TO_LEADERBOARD");
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<440>";
						t_scene=new c_LeaderboardScene().m_LeaderboardScene_new();
						bb_std_lang.popErr();
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<441>";
						if(t_id==4){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<443>";
							FlurryClass.OnEvent("GO_TO_ADS");
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<445>";
							p_SetClearColor(211,200,238);
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<446>";
							t_scene=new c_AdScene().m_AdScene_new();
							bb_std_lang.popErr();
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<447>";
							if(t_id==5){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<449>";
								FlurryClass.OnEvent("GO_TO_CREDITS");
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<451>";
								p_SetClearColor(211,200,238);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<452>";
								t_scene=new c_CreditScene().m_CreditScene_new();
								bb_std_lang.popErr();
							}else{
								// For an unknown id this pops the error frame and returns null,
								// and no analytics event is sent.
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<454>";
								bb_std_lang.popErr();
								t_scene=null;
							}
						}
					}
				}
			}
		}
		return t_scene;
	}
	/**
	 * In high mode, the scale is applied before the base render, so every scene is drawn through
	 * the same X and Y ratios. Otherwise the base render runs unscaled.
	 */
	public final int p_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<458>";
		if(bb_nekodance.g_SPECIAL_HI_MODE){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<459>";
			bb_graphics.g_Scale(bb_nekodance.g_SPECIAL_HI_MODE_X_RATIO,bb_nekodance.g_SPECIAL_HI_MODE_Y_RATIO);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<460>";
			super.p_OnRender();
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<510>";
			super.p_OnRender();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<512>";
		bb_std_lang.popErr();
		return 0;
	}
	/**
	 * Returns 0 and does nothing else, so a back press has no effect at this level.
	 */
	public final int p_OnBack(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<521>";
		bb_std_lang.popErr();
		return 0;
	}
	public final void p_RenderLoadingScreen(int t_progress){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<525>";
		// Draws the background image at half the screen width and half the screen height.
		bb_graphics.g_DrawImage(m_background,bb_nekodance.g_ScreenWidth()/2,bb_nekodance.g_ScreenHeight()/2,0);
		bb_std_lang.popErr();
	}
	public final void p_ExitGame(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<516>";
		// The analytics session is closed first so it finishes before the app ends.
		FlurryClass.OnEndSession();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodance.monkey<517>";
		bb_app.g_EndApp();
		bb_std_lang.popErr();
	}
}
