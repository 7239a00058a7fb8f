/*
 * Shows one screen between other scenes: either a full-screen interstitial ad or a promo page with
 * a subscribe button, a "coming soon" image and a back button. p_GetLoadingProgress builds the
 * layers once and records the chosen mode in m_modeInsterstitial. p_OnStart then either shows the
 * ad or schedules the buttons to appear. p_OnUpdate2 runs each frame: in ad mode it waits for the
 * ad to close, and on the promo page it pulses the subscribe button and handles the back key. Ad
 * close, the back key and button id 2 all lead to p_BackToMenu, which switches scene using static
 * session flags.
 */
package com.garrimex.nekodance;

class c_AdScene extends c_Scene implements c_JellyButtonListener{
	/**
	 * Countdown in milliseconds to the next subscribe-button pulse. Loading sets it to 3000, so
	 * the first pulse comes after about 3 s and each later one after 2000 ms.
	 */
	int m_delayPulse;
	/**
	 * True when the interstitial branch was chosen at load. p_OnStart, p_OnUpdate2 and
	 * p_BackToMenu all branch on it.
	 */
	boolean m_modeInsterstitial;
	/**
	 * Both buttons are created only in the promo branch and stay null in ad mode, which is why
	 * they are touched only when m_modeInsterstitial is false.
	 */
	c_JellyButton m_btnSuscribe;
	c_JellyButton m_btnBack;
	/**
	 * Two-step construction: the Java constructor only resets fields, and this initializer runs
	 * the base scene setup and returns this so it can be chained after new.
	 */
	public final c_AdScene m_AdScene_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<15>";
		super.m_Scene_new();
		bb_std_lang.popErr();
		return this;
	}
	public c_AdScene(){
		m_delayPulse=0;
		m_modeInsterstitial=false;
		m_btnSuscribe=null;
		m_btnBack=null;
	}
	@Override
	public final int p_GetLoadingProgress(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<19>";
		if(m_isLoaded){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<20>";
			bb_std_lang.popErr();
			return 100;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<23>";
		m_delayPulse=3000;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<28>";
		// The show count modulo 4 is zero on every fourth value (0, 4, 8, …), which forces the
		// promo page on those showings.
		int t_modCount=c_UserData.m_GetCountShowMyneko()%4;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<29>";
		bb_std_lang.print("ADMOB modCount="+String.valueOf(t_modCount));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<30>";
		if(c_SessionData.m_forceNekopet){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<30>";
			bb_std_lang.print("ADMOB forceNekopet");
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<31>";
		if(c_SessionData.m_admob.IsInterstitialLoaded()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<31>";
			bb_std_lang.print("ADMOB IsInterstitialLoaded");
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<32>";
		if(c_UserData.m_ShownMyneko()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<32>";
			bb_std_lang.print("ADMOB IsInterstitialLoaded");
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<33>";
		// The promo page wins if any one test holds: count is a multiple of 4, the force flag is
		// set, no interstitial is loaded, or the promo was never shown. Example: count 6 gives 2,
		// not forced, ad loaded, promo seen, so the interstitial is used; count 8 gives the promo
		// whatever the rest. The interstitial is therefore picked only when one is loaded.
		if(t_modCount==0 || c_SessionData.m_forceNekopet || !c_SessionData.m_admob.IsInterstitialLoaded() || !c_UserData.m_ShownMyneko()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<52>";
			bb_std_lang.print("ADMOB AdScene Show Myneko");
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<53>";
			// Clears the force flag so it affects just this one showing.
			c_SessionData.m_forceNekopet=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<55>";
			FlurryClass.OnEvent("SHOW_BANNERMYNEKO");
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<57>";
			m_modeInsterstitial=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<59>";
			c_ALayer t_petLayer=new c_ALayer().m_ALayer_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<61>";
			c_AImage t_bg1=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("neko_pet.png"));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<62>";
			// Centres the full-screen background; positionBox x and y act as the image centre, as
			// the half-size offsets below rely on.
			t_bg1.m_positionBox.m_x=(int)((double)(bb_nekodance.g_ScreenWidth())/2.0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<63>";
			t_bg1.m_positionBox.m_y=(int)((double)(bb_nekodance.g_ScreenHeight())/2.0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<64>";
			t_petLayer.m_drawables.p_AddLast2(t_bg1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<66>";
			String t_imgName="neko_pet_info.png";
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<67>";
			// Only a language code equal to "es", ignoring case, selects the Spanish asset; every
			// other code keeps the default name.
			if(extraAndroid.GetLanguageCode().toLowerCase().compareTo("es")==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<68>";
				t_imgName="neko_pet_info_es.png";
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<78>";
			c_AImage t_imgInfo=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath(t_imgName));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<79>";
			float t_scale=1.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<80>";
			// Shrinks the info image to fit the screen width but never enlarges it. Example: image
			// 1000 wide on an 800 screen gives scale 0.8; a 600-wide image keeps 1.0.
			if(t_imgInfo.p_Width()>bb_nekodance.g_ScreenWidth()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<81>";
				t_scale=(float)(bb_nekodance.g_ScreenWidth())/t_imgInfo.p_Width();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<82>";
				t_imgInfo.m_scaleX=t_scale;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<83>";
				t_imgInfo.m_scaleY=t_scale;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<85>";
			t_imgInfo.m_positionBox.m_x=(int)((double)(bb_nekodance.g_ScreenWidth())/2.0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<86>";
			t_imgInfo.m_scaleX=t_scale;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<87>";
			t_imgInfo.m_scaleY=t_scale;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<88>";
			// Places the scaled image near the top edge: its half-height times the scale, plus a
			// scaled 20-unit margin. Example: half-height 100 at scale 0.8 puts the centre at 80
			// plus Scale(20).
			t_imgInfo.m_positionBox.m_y=t_imgInfo.m_positionBox.m_hheight*t_scale+c_AScreenUtil.m_Scale(20.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<90>";
			t_petLayer.m_drawables.p_AddLast2(t_imgInfo);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<93>";
			t_imgName="btn_neko_pet.png";
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<94>";
			if(extraAndroid.GetLanguageCode().toLowerCase().compareTo("es")==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<95>";
				t_imgName="btn_neko_pet_es.png";
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<103>";
			// Id 1 is the value p_OnClick checks to open the subscribe page; the size is 450×147
			// passed through the screen scale.
			m_btnSuscribe=new c_JellyButton().m_JellyButton_new(1,c_AScreenUtil.m_ImagePath(t_imgName),(int)(c_AScreenUtil.m_Scale(450.0f)),(int)(c_AScreenUtil.m_Scale(147.0f)),this);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<104>";
			m_btnSuscribe.m_positionBox.m_x=(int)((double)(bb_nekodance.g_ScreenWidth())/2.0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<105>";
			// Anchors the button to the bottom edge, leaving a scaled 24-unit gap below it.
			m_btnSuscribe.m_positionBox.m_y=bb_nekodance.g_ScreenHeight()-(m_btnSuscribe.m_positionBox.m_hheight+c_AScreenUtil.m_Scale(24.0f));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<106>";
			t_petLayer.m_drawables.p_AddLast2(m_btnSuscribe);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<108>";
			t_imgName="neko_pet_soon.png";
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<109>";
			if(extraAndroid.GetLanguageCode().toLowerCase().compareTo("es")==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<110>";
				t_imgName="neko_pet_soon_es.png";
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<118>";
			c_AImage t_imgComingSoon=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath(t_imgName));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<119>";
			t_imgComingSoon.m_positionBox.m_x=(int)((double)(bb_nekodance.g_ScreenWidth())/2.0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<120>";
			// Stacks the "coming soon" image directly on top of the subscribe button by
			// subtracting its own half-height from the button's top.
			t_imgComingSoon.m_positionBox.m_y=m_btnSuscribe.m_positionBox.p_Top()-t_imgComingSoon.m_positionBox.m_hheight;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<121>";
			t_petLayer.m_drawables.p_AddLast2(t_imgComingSoon);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<123>";
			// Id 2 marks the back button for p_OnClick. Offsetting by its half-width and
			// half-height puts it flush in the top-right corner.
			m_btnBack=new c_JellyButton().m_JellyButton_new(2,c_AScreenUtil.m_ImagePath("btn_retry.png"),(int)(c_AScreenUtil.m_Scale(163.0f)),(int)(c_AScreenUtil.m_Scale(163.0f)),this);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<124>";
			m_btnBack.m_positionBox.m_x=bb_nekodance.g_ScreenWidth()-m_btnBack.m_positionBox.m_hwidth;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<125>";
			m_btnBack.m_positionBox.m_y=m_btnBack.m_positionBox.m_hheight;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<126>";
			t_petLayer.m_drawables.p_AddLast2(m_btnBack);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<128>";
			// The promo layer is added after all its drawables, so it is complete when the scene
			// first draws.
			m_layers.p_AddLast(t_petLayer);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<37>";
			bb_std_lang.print("ADMOB AdScene Show Interstitial");
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<39>";
			FlurryClass.OnEvent("SHOW_INTERSTITIAL");
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<41>";
			m_modeInsterstitial=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<43>";
			c_ALayer t_interstitialLayer=new c_ALayer().m_ALayer_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<44>";
			// In ad mode the scene draws only the shared background, which stays behind the ad
			// while it is open.
			c_AImage t_backgroundInterstitial=new c_AImage().m_AImage_new2(c_NekoDance.m_background);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<45>";
			t_backgroundInterstitial.m_positionBox.m_x=(int)((double)(bb_nekodance.g_ScreenWidth())/2.0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<46>";
			t_backgroundInterstitial.m_positionBox.m_y=(int)((double)(bb_nekodance.g_ScreenHeight())/2.0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<47>";
			t_interstitialLayer.m_drawables.p_AddLast2(t_backgroundInterstitial);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<49>";
			m_layers.p_AddLast(t_interstitialLayer);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<133>";
		// Set last, so p_OnUpdate2 does nothing until the chosen layer is built.
		m_isLoaded=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<134>";
		bb_std_lang.popErr();
		return 100;
	}
	@Override
	public final void p_OnStart(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<138>";
		if(m_modeInsterstitial){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<140>";
			c_SessionData.m_admob.ShowInterstitial();
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<143>";
			// The subscribe button appears after a random delay between 50 and 100, truncated to
			// an int.
			m_btnSuscribe.p_SetAutoAppear((int)(bb_random.g_Rnd2(50.0f,100.0f)));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<144>";
			// The first promo showing holds back the back button for 5000 and records that the
			// promo was seen. Later showings use 1000, and the seen flag lets later loads choose
			// the interstitial.
			if(!c_UserData.m_ShownMyneko()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<145>";
				m_btnBack.p_SetAutoAppear(5000);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<146>";
				c_UserData.m_SetShownMyneko(true);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<148>";
				m_btnBack.p_SetAutoAppear(1000);
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Leaves this scene. It goes to scene 5 when arriving from credits, clearing that flag.
	 * Otherwise it goes to scene 1, clears toMenuFromGame, and in ad mode requests the ad view.
	 * Resetting m_modeInsterstitial keeps a later call from requesting the ad view again.
	 */
	public final void p_BackToMenu(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<181>";
		if(c_SessionData.m_isFromCredits){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<182>";
			c_SessionData.m_isFromCredits=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<183>";
			c_ASceneManager.m_GetInstance().p_SwitchToScene(5);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<185>";
			c_SessionData.m_toMenuFromGame=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<186>";
			c_ASceneManager.m_GetInstance().p_SwitchToScene(1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<188>";
			if(m_modeInsterstitial){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<189>";
				c_SessionData.m_admob.ShowAdView(2,2);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<192>";
			m_modeInsterstitial=false;
		}
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<154>";
		super.p_OnUpdate2(t_delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<155>";
		if(!m_isLoaded){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<158>";
		if(m_modeInsterstitial){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<160>";
			// Polled every frame while the ad is up; the scene leaves only once the ad reports it
			// is closed.
			if(c_SessionData.m_admob.IsInterstitialClosed()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<161>";
				p_BackToMenu();
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<165>";
			// Example: at 16 ms per frame, the starting 3000 runs out after about 188 frames. It
			// then resets to 2000 and the button pulses at strength 0.8.
			m_delayPulse=m_delayPulse-t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<166>";
			if(m_delayPulse<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<167>";
				m_delayPulse=2000;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<168>";
				m_btnSuscribe.p_Appear(0.8f);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<170>";
			// The hardware back key leaves only when the back button is already visible. Otherwise
			// the first press just reveals the button at once, and a second press leaves.
			if(bb_nekodance.g_KeyBack()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<171>";
				if(m_btnBack.m_appeared){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<172>";
					p_BackToMenu();
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<174>";
					m_btnBack.p_Appear(0.0f);
				}
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnClickPreAnimation(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_OnClick(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<200>";
		if(t_id==2){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<201>";
			p_BackToMenu();
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<202>";
			if(t_id==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<204>";
				FlurryClass.OnEvent("CLICK_SUSCRIBEMYNEKO");
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/adscene.monkey<206>";
				bb_app.g_OpenUrl("http://newsletter.example/subscribe");
			}
		}
		bb_std_lang.popErr();
	}
}
