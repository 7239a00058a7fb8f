/*
 * Builds and runs the title menu scene. The first call to p_GetLoadingProgress creates every
 * image, button, star and the popup in one pass, and later calls report 100. p_OnStart arms the
 * intro. From then on p_OnUpdate2 moves through three phases, driven by m_flagAnimacionStart,
 * m_flagAnimacionStep2 and m_flagLoopSalto. It waits, slides the background, majorette and cats
 * in, then reveals the logo, sparkle and buttons, and after that repeats a jump sequence.
 * p_OnClick turns the button id into a scene switch. p_OnUpdate2 does nothing until loading has
 * set m_isLoaded.
 */
package com.garrimex.nekodance;

/**
 * Each button is built with this scene as its listener, so presses come back through p_OnClick
 * carrying the id given at construction: 0 play, 1 edit, 2 credits, 3 leaderboards.
 */
class c_MenuScene extends c_Scene implements c_JellyButtonListener
{
	c_JellyButton m_btnPlay;
	c_AImage m_logo;
	c_AImage m_background;
	c_AImage m_logoAmnesia;
	c_AImage m_majorette;
	c_AImage m_blingbling;
	c_AImage m_gatos;
	/**
	 * Countdown in the same units as the update delta. It only drops while m_flagAnimacionStart is
	 * true, and the slide-in tweens start when it reaches zero.
	 */
	int m_delayAnimacionStart;
	/**
	 * Phase flags. Each phase clears its own flag and sets the next one: start (waiting out the
	 * delay), step 2 (waiting for the majorette to land), loop (repeating jumps).
	 */
	boolean m_flagAnimacionStart;
	boolean m_flagAnimacionStep2;
	boolean m_flagLoopSalto;
	/**
	 * Stays null on a first play, because the edit button is only created otherwise, so every use
	 * of it must check for null.
	 */
	c_JellyButton m_btnEdit;
	c_JellyButton m_btnAmnesia;
	c_JellyButton m_btnLeaderboards;
	/**
	 * One-shot guard so the stars are started once, the first time the logo is found settled.
	 */
	boolean m_doAppearStars;
	c_MenuStar[] m_stars;
	c_MenuPopup m_popup;
	/**
	 * Jump countdowns. A value of 1000000 parks a timer so it cannot fire until the majorette's
	 * jump resets it to a short delay.
	 */
	int m_delaySaltoMajorette;
	int m_delaySaltoGatos;
	int m_delaySaltoBoton;
	/**
	 * Chained initializer run after the constructor. Clearing m_isLoaded makes the next
	 * p_GetLoadingProgress call build the scene content.
	 */
	public final c_MenuScene m_MenuScene_new()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<191>";
		super.m_Scene_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<192>";
		this.m_isLoaded=false;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Sets every reference to null or zero. m_stars gets a zero-length array rather than null
	 * until loading replaces it with four stars.
	 */
	public c_MenuScene()
	{
		super();
		this.m_btnPlay=null;
		this.m_logo=null;
		this.m_background=null;
		this.m_logoAmnesia=null;
		this.m_majorette=null;
		this.m_blingbling=null;
		this.m_gatos=null;
		this.m_delayAnimacionStart=0;
		this.m_flagAnimacionStart=false;
		this.m_flagAnimacionStep2=false;
		this.m_flagLoopSalto=false;
		this.m_btnEdit=null;
		this.m_btnAmnesia=null;
		this.m_btnLeaderboards=null;
		this.m_doAppearStars=false;
		this.m_stars=new c_MenuStar[0];
		this.m_popup=null;
		this.m_delaySaltoMajorette=0;
		this.m_delaySaltoGatos=0;
		this.m_delaySaltoBoton=0;
	}
	/**
	 * Returns 100 once loaded. Otherwise it builds the whole scene in this one call and returns
	 * t_percentage, which is never changed from 0. A caller therefore sees 0 on the building call
	 * and 100 on every call after it.
	 */
	public final int p_GetLoadingProgress()
	{
		int t_percentage=0;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<196>";
		if(this.m_isLoaded){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<197>";
			bb_std_lang.popErr();
			return 100;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<200>";
		// This single layer holds the backdrop, characters, logo, buttons and stars. The popup
		// later gets a layer of its own, added after this one.
		c_ALayer t_l=new c_ALayer().m_ALayer_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<202>";
		this.m_btnPlay=new c_JellyButton().m_JellyButton_new(0,c_AScreenUtil.m_ImagePath("btn_play.png"),(int)c_AScreenUtil.m_Scale(464.0f),(int)c_AScreenUtil.m_Scale(155.0f),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<203>";
		this.m_btnPlay.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<204>";
		// Positions act as centres, so subtracting the half-height puts the play button's bottom
		// edge a scaled 160 above the screen bottom, horizontally centred.
		this.m_btnPlay.m_positionBox.m_y=(float)(bb_nekodance.g_ScreenHeight())-this.m_btnPlay.m_positionBox.m_hheight-c_AScreenUtil.m_Scale(160.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<207>";
		t_l.m_drawables.p_AddLast2(this.m_btnPlay);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<209>";
		this.m_logo=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("logo_nekodance.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<210>";
		this.m_logo.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<211>";
		// The logo starts one half-height above the top edge, fully off screen. Its tween is only
		// created here and later carries it down until its top edge sits at 0.
		this.m_logo.m_positionBox.m_y=-this.m_logo.m_positionBox.m_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<212>";
		this.m_logo.m_tweenY=new c_ATween().m_ATween_new(c_ATween.m_Linear,-this.m_logo.m_positionBox.m_hheight,this.m_logo.m_positionBox.m_hheight,200);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<213>";
		// Saves the logo's final resting centre, not its current off-screen one, so the stars
		// below are placed around where the logo ends up.
		float t_o_x=this.m_logo.m_positionBox.m_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<214>";
		float t_o_y=this.m_logo.m_positionBox.m_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<215>";
		t_l.m_drawables.p_AddLast2(this.m_logo);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<217>";
		this.m_background=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("bg_inicio.jpg"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<218>";
		this.m_background.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<219>";
		// The background starts with its top edge at the screen bottom. Its 2000 ease-out tween
		// ends with its bottom edge flush with the screen bottom.
		this.m_background.m_positionBox.m_y=(float)(bb_nekodance.g_ScreenHeight())+this.m_background.m_positionBox.m_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<220>";
		this.m_background.m_tweenY=new c_ATween().m_ATween_new(c_ATween.m_Quint.m_EaseOut,this.m_background.m_positionBox.m_y,(float)(bb_nekodance.g_ScreenHeight())-this.m_background.m_positionBox.m_hheight,2000);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<222>";
		this.m_logoAmnesia=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("logoAmnesia.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<223>";
		this.m_logoAmnesia.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<224>";
		// Places this logo half a screen above the background's top edge. p_OnUpdate2 repeats the
		// same formula each frame, so the logo rides up with the background; with a screen height
		// of 1280 it starts at y 640 while the top is at 1280.
		this.m_logoAmnesia.m_positionBox.m_y=this.m_background.m_positionBox.p_Top()-(float)(bb_nekodance.g_ScreenHeight()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<226>";
		this.m_majorette=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("majorette_inicio.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<227>";
		this.m_majorette.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<228>";
		// The majorette starts at the background's off-screen y. Her 2500 tween, the longest of
		// the three slide-ins, ends at screen centre plus a scaled 20.
		this.m_majorette.m_positionBox.m_y=this.m_background.m_positionBox.m_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<229>";
		this.m_majorette.m_tweenY=new c_ATween().m_ATween_new(c_ATween.m_Quint.m_EaseOut,this.m_majorette.m_positionBox.m_y,(float)(bb_nekodance.g_ScreenHeight()/2)+c_AScreenUtil.m_Scale(20.0f),2500);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<231>";
		this.m_blingbling=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("brillo.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<232>";
		// Sparkle sits a scaled 85 right of and 238 above the majorette. Only y is refreshed each
		// frame, which is enough because the majorette's x never changes.
		this.m_blingbling.m_positionBox.m_x=this.m_majorette.m_positionBox.m_x+c_AScreenUtil.m_Scale(85.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<233>";
		this.m_blingbling.m_positionBox.m_y=this.m_majorette.m_positionBox.m_y-c_AScreenUtil.m_Scale(238.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<234>";
		// Looping spin plus looping yo-yo fade between 0.1 and 1. Opacity starts at 0 so the
		// sparkle stays invisible until p_OnUpdate2 starts these tweens.
		this.m_blingbling.m_tweenAngle=new c_ATween().m_ATween_new(c_ATween.m_Linear,0.0f,360.0f,3500);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<235>";
		this.m_blingbling.m_tweenAngle.p_SetLooping(true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<236>";
		this.m_blingbling.m_tweenOpacity=new c_ATween().m_ATween_new(c_ATween.m_Linear,0.1f,1.0f,5000);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<237>";
		this.m_blingbling.m_tweenOpacity.p_SetLooping(true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<238>";
		this.m_blingbling.m_tweenOpacity.p_SetYoYo(true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<239>";
		this.m_blingbling.m_opacity=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<240>";
		this.m_blingbling.p_SetAdditiveBlend();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<242>";
		this.m_gatos=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("gatos_inicio.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<243>";
		this.m_gatos.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<244>";
		this.m_gatos.m_positionBox.m_y=this.m_majorette.m_positionBox.m_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<245>";
		// The cats start at the same off-screen y and settle with their bottom edge a scaled 20
		// below the screen bottom, after 2250.
		this.m_gatos.m_tweenY=new c_ATween().m_ATween_new(c_ATween.m_Quint.m_EaseOut,this.m_gatos.m_positionBox.m_y,(float)(bb_nekodance.g_ScreenHeight())-this.m_gatos.m_positionBox.m_hheight+c_AScreenUtil.m_Scale(20.0f),2250);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<247>";
		// Each AddFirst goes to the front, so the list ends up as background, logoAmnesia, gatos,
		// majorette, blingbling, then btnPlay and logo added earlier. This is the reverse of the
		// call order.
		t_l.m_drawables.p_AddFirst(this.m_blingbling);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<248>";
		t_l.m_drawables.p_AddFirst(this.m_majorette);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<249>";
		t_l.m_drawables.p_AddFirst(this.m_gatos);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<250>";
		t_l.m_drawables.p_AddFirst(this.m_logoAmnesia);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<251>";
		t_l.m_drawables.p_AddFirst(this.m_background);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<253>";
		// Resets the intro state so a fresh load always replays the full intro after p_OnStart.
		this.m_delayAnimacionStart=1500;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<254>";
		this.m_flagAnimacionStart=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<255>";
		this.m_flagAnimacionStep2=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<256>";
		this.m_flagLoopSalto=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<258>";
		this.m_layers.p_AddLast(t_l);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<260>";
		// The edit button is added only when this is not the first play. It sits in the
		// bottom-left corner with a scaled 5 margin.
		if(!c_UserData.m_IsFirstPlay()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<261>";
			this.m_btnEdit=new c_JellyButton().m_JellyButton_new(1,c_AScreenUtil.m_ImagePath("btn_edit.png"),(int)c_AScreenUtil.m_Scale(163.0f),(int)c_AScreenUtil.m_Scale(163.0f),this);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<262>";
			this.m_btnEdit.m_positionBox.m_x=this.m_btnEdit.m_positionBox.m_hwidth+c_AScreenUtil.m_Scale(5.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<263>";
			this.m_btnEdit.m_positionBox.m_y=(float)(bb_nekodance.g_ScreenHeight())-this.m_btnEdit.m_positionBox.m_hheight-c_AScreenUtil.m_Scale(5.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<264>";
			t_l.m_drawables.p_AddLast2(this.m_btnEdit);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<267>";
		// Credits button with id 2, bottom-right corner with the same 5 margin; the leaderboard
		// button with id 3 sits bottom-centre below the play button.
		this.m_btnAmnesia=new c_JellyButton().m_JellyButton_new(2,c_AScreenUtil.m_ImagePath("btn_credits.png"),(int)c_AScreenUtil.m_Scale(163.0f),(int)c_AScreenUtil.m_Scale(163.0f),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<268>";
		this.m_btnAmnesia.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth())-this.m_btnAmnesia.m_positionBox.m_hwidth-c_AScreenUtil.m_Scale(5.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<269>";
		this.m_btnAmnesia.m_positionBox.m_y=(float)(bb_nekodance.g_ScreenHeight())-this.m_btnAmnesia.m_positionBox.m_hheight-c_AScreenUtil.m_Scale(5.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<270>";
		t_l.m_drawables.p_AddLast2(this.m_btnAmnesia);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<272>";
		this.m_btnLeaderboards=new c_JellyButton().m_JellyButton_new(3,c_AScreenUtil.m_ImagePath("btn_leaderboard.png"),(int)c_AScreenUtil.m_Scale(163.0f),(int)c_AScreenUtil.m_Scale(163.0f),this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<273>";
		this.m_btnLeaderboards.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<274>";
		this.m_btnLeaderboards.m_positionBox.m_y=(float)(bb_nekodance.g_ScreenHeight())-this.m_btnLeaderboards.m_positionBox.m_hheight-c_AScreenUtil.m_Scale(5.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<275>";
		t_l.m_drawables.p_AddLast2(this.m_btnLeaderboards);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<278>";
		this.m_doAppearStars=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<279>";
		// Four stars around the logo's final centre. For example star 0 goes a scaled 144 right
		// and 36 above that point, and star 3 goes 198 left and 44 above. They are added in the
		// order 2, 3, 0, 1.
		this.m_stars=new c_MenuStar[4];
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<280>";
		this.m_stars[0]=new c_MenuStar().m_MenuStar_new(c_AScreenUtil.m_ImagePath("logo_estrella1.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<281>";
		this.m_stars[0].m_positionBox.m_x=t_o_x+c_AScreenUtil.m_Scale(144.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<282>";
		this.m_stars[0].m_positionBox.m_y=t_o_y-c_AScreenUtil.m_Scale(36.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<283>";
		this.m_stars[1]=new c_MenuStar().m_MenuStar_new(c_AScreenUtil.m_ImagePath("logo_estrella1.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<284>";
		this.m_stars[1].m_positionBox.m_x=t_o_x-c_AScreenUtil.m_Scale(146.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<285>";
		this.m_stars[1].m_positionBox.m_y=t_o_y-c_AScreenUtil.m_Scale(64.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<286>";
		this.m_stars[2]=new c_MenuStar().m_MenuStar_new(c_AScreenUtil.m_ImagePath("logo_estrella2.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<287>";
		this.m_stars[2].m_positionBox.m_x=t_o_x+c_AScreenUtil.m_Scale(200.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<288>";
		this.m_stars[2].m_positionBox.m_y=t_o_y-c_AScreenUtil.m_Scale(44.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<289>";
		this.m_stars[3]=new c_MenuStar().m_MenuStar_new(c_AScreenUtil.m_ImagePath("logo_estrella2.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<290>";
		this.m_stars[3].m_positionBox.m_x=t_o_x-c_AScreenUtil.m_Scale(198.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<291>";
		this.m_stars[3].m_positionBox.m_y=t_o_y-c_AScreenUtil.m_Scale(44.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<292>";
		t_l.m_drawables.p_AddLast2(this.m_stars[2]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<293>";
		t_l.m_drawables.p_AddLast2(this.m_stars[3]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<294>";
		t_l.m_drawables.p_AddLast2(this.m_stars[0]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<295>";
		t_l.m_drawables.p_AddLast2(this.m_stars[1]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<298>";
		// The popup is its own layer, appended after the main layer.
		this.m_popup=new c_MenuPopup().m_MenuPopup_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<299>";
		this.m_layers.p_AddLast(this.m_popup);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<301>";
		// Set only after everything above exists, so the p_OnUpdate2 guard never sees a half-built
		// scene.
		this.m_isLoaded=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<304>";
		bb_std_lang.popErr();
		return t_percentage;
	}
	/**
	 * Only arms the intro. The 1500 delay starts counting on the next update, not here.
	 */
	public final void p_OnStart()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<309>";
		this.m_flagAnimacionStart=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<311>";
		c_AAudioPlayer.m_PlayBGMusicIfNot("menu",true);
		bb_std_lang.popErr();
	}
	public final void p_OnUpdate2(int t_delta)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<316>";
		// Base update runs first, even before loading has finished.
		super.p_OnUpdate2(t_delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<317>";
		// popErr before this early return keeps it paired with the pushErr above, as on every exit
		// in this class.
		if(!this.m_isLoaded){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<321>";
		// Re-derived each frame from tweened positions, so these two follow the background's rise
		// and the majorette's slide and jumps.
		this.m_logoAmnesia.m_positionBox.m_y=this.m_background.m_positionBox.p_Top()-(float)(bb_nekodance.g_ScreenHeight()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<322>";
		this.m_blingbling.m_positionBox.m_y=this.m_majorette.m_positionBox.m_y-c_AScreenUtil.m_Scale(238.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<324>";
		if(this.m_flagAnimacionStart){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<325>";
			// With 16-unit frames, the delay of 1500 reaches zero or below on the 94th frame (1500
			// / 16 = 93.75).
			this.m_delayAnimacionStart-=t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<326>";
			if(this.m_delayAnimacionStart<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<327>";
				this.m_background.m_tweenY.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<328>";
				this.m_majorette.m_tweenY.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<329>";
				this.m_gatos.m_tweenY.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<330>";
				this.m_flagAnimacionStart=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<331>";
				this.m_flagAnimacionStep2=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<332>";
				// The first jump is due 2000 after the jump loop begins. The other two timers are
				// parked so they wait for that jump.
				this.m_delaySaltoMajorette=2000;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<333>";
				this.m_delaySaltoGatos=1000000;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<334>";
				this.m_delaySaltoBoton=1000000;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<337>";
			// Runs only on frames where the start flag is off. Before p_OnStart, and once phase 2
			// is done, step 2 is false, so nothing happens. The majorette's tween is the longest
			// slide-in, so once it is inactive all three have landed.
			if(!this.m_majorette.m_tweenY.p_IsActive() && this.m_flagAnimacionStep2){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<338>";
				c_AAudioPlayer.m_PlayFx("neko_dance",1,false);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<339>";
				this.m_flagAnimacionStep2=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<340>";
				this.m_flagLoopSalto=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<341>";
				this.m_blingbling.m_tweenAngle.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<342>";
				this.m_blingbling.m_tweenOpacity.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<343>";
				this.m_logo.m_tweenY.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<344>";
				// The play button appears after 100, while the others draw random delays between
				// 300 and 500 so they pop in staggered.
				this.m_btnPlay.p_SetAutoAppear(100);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<345>";
				this.m_btnAmnesia.p_SetAutoAppear((int)bb_random.g_Rnd2(300.0f,500.0f));
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<346>";
				this.m_btnLeaderboards.p_SetAutoAppear((int)bb_random.g_Rnd2(300.0f,500.0f));
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<347>";
				if(this.m_btnEdit!=null){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<348>";
					this.m_btnEdit.p_SetAutoAppear((int)bb_random.g_Rnd2(300.0f,500.0f));
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<353>";
		// Stars start once the logo has landed. Before its tween runs the logo sits at minus one
		// half-height, below 0, so this cannot fire early.
		if(this.m_logo.m_positionBox.m_y>=0.0f && !this.m_logo.m_tweenY.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<354>";
			if(this.m_doAppearStars){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<355>";
				this.m_doAppearStars=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<356>";
				for(int t_idx=0;t_idx<this.m_stars.length;t_idx=t_idx+1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<357>";
					this.m_stars[t_idx].p_Start();
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<375>";
		// The back key exits through the scene manager instance viewed as c_NekoDance.
		if(bb_nekodance.g_KeyBack()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<376>";
			c_ASceneManager t_g=c_ASceneManager.m_GetInstance();
			c_NekoDance t_game=(t_g instanceof c_NekoDance) ? (c_NekoDance)t_g : null;
			t_game.p_ExitGame();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<380>";
		// Jump cycle. When the majorette timer expires it resets to 3000 and sets the cats to 200
		// and the button to 400. So every 3000 the majorette jumps, then the cats 200 later, then
		// the play button pops 400 after the majorette.
		if(this.m_flagLoopSalto){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<381>";
			this.m_delaySaltoMajorette-=t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<382>";
			this.m_delaySaltoGatos-=t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<383>";
			this.m_delaySaltoBoton-=t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<385>";
			if(this.m_delaySaltoMajorette<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<386>";
				this.m_delaySaltoMajorette=3000;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<387>";
				this.m_delaySaltoGatos=200;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<388>";
				this.m_delaySaltoBoton=400;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<389>";
				// Reuses the majorette's slide-in tween for a 200-long hop a scaled 50 up from her
				// current y. Yo-yo makes it travel back down.
				this.m_majorette.m_tweenY.p_Quickstart(this.m_majorette.m_positionBox.m_y,this.m_majorette.m_positionBox.m_y-c_AScreenUtil.m_Scale(50.0f),200,c_ATween.m_Quad.m_EaseOut);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<390>";
				this.m_majorette.m_tweenY.p_SetYoYo(true);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<393>";
			if(this.m_delaySaltoGatos<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<394>";
				// Parks the cat timer again so the cats jump only once per majorette cycle.
				this.m_delaySaltoGatos=1000000;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<395>";
				// Same pattern as the majorette, but a smaller hop of a scaled 20.
				this.m_gatos.m_tweenY.p_Quickstart(this.m_gatos.m_positionBox.m_y,this.m_gatos.m_positionBox.m_y-c_AScreenUtil.m_Scale(20.0f),200,c_ATween.m_Quad.m_EaseOut);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<396>";
				this.m_gatos.m_tweenY.p_SetYoYo(true);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<399>";
			if(this.m_delaySaltoBoton<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<400>";
				// Parks the button timer until the next majorette reset.
				this.m_delaySaltoBoton=1000000;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<401>";
				this.m_btnPlay.p_Appear(0.8f);
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Maps button ids to scenes. Play goes to scene 2 on a first play and to scene 0 otherwise.
	 * Edit (1) also goes to 2, leaderboards (3) to 3 and credits (2) to 5. Any other id does
	 * nothing.
	 */
	public final void p_OnClick(int t_id)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<421>";
		if(t_id==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<422>";
			if(c_UserData.m_IsFirstPlay()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<423>";
				c_ASceneManager.m_GetInstance().p_SwitchToScene(2);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<425>";
				c_ASceneManager.m_GetInstance().p_SwitchToScene(0);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<427>";
			if(t_id==3){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<428>";
				c_ASceneManager.m_GetInstance().p_SwitchToScene(3);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<429>";
				if(t_id==1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<430>";
					c_ASceneManager.m_GetInstance().p_SwitchToScene(2);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<431>";
					if(t_id==2){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/menuscene.monkey<432>";
						c_ASceneManager.m_GetInstance().p_SwitchToScene(5);
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Pre-animation click hook; it takes no action for any id.
	 */
	public final void p_OnClickPreAnimation(int t_id)
	{
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
}
