/*
 * Shows a leaderboard screen with four tabs: a local ranking read from session data and three
 * remote rankings (near, city, global) requested through the shared m_gatoNet object. The scene is
 * built one piece per progress call, and only the last step sets m_isLoaded and registers the
 * scene as leaderboard listener, so OnStart and the per-frame update must not run before the build
 * has finished. OnStart staggers the buttons' appearance and requests all three remote lists.
 * Replies arrive as XML strings in the Loaded callbacks, go through ParseLeaderboard and are kept
 * as rows in one stack per table. Tab clicks move the tab image, request that tab's list again and
 * show only its table, while the update loop drives the spinner, the delayed tab animation and the
 * DecoGato objects.
 */
package com.garrimex.nekodance;

/**
 * Passes itself as listener to every JellyButton it creates, so the ids 0 to 4 given to those
 * buttons are what OnClick and OnClickPreAnimation receive; it becomes the network object's
 * leaderboard listener only in the final build step.
 */
class c_LeaderboardScene extends c_Scene implements c_JellyButtonListener, c_LeaderboardListener{
	/**
	 * Resets the build counter and the three pending-request flags after the base scene
	 * constructor, and returns this so creation and construction chain in one expression; no
	 * drawable is created here, only by the progress calls.
	 */
	public final c_LeaderboardScene m_LeaderboardScene_new(){
		// Every method calls pushErr on entry and popErr before each return, including early ones;
		// a new exit path needs the same popErr to keep the calls paired.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<159>";
		super.m_Scene_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<160>";
		m_loadingStep=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<161>";
		m_loadingCity=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<162>";
		m_loadingNear=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<163>";
		m_loadingGlobal=false;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Index of the next build step to run, from 0 to 12; 12 means every step has run.
	 */
	int m_loadingStep=0;
	/**
	 * True from a city request that returned true until OnLeaderboardCityLoaded has parsed the
	 * reply; CheckLoading reads it for tab 2.
	 */
	boolean m_loadingCity=false;
	/**
	 * Same role for the near list, read for tab 1.
	 */
	boolean m_loadingNear=false;
	/**
	 * Same role for the global list, read for tab 3.
	 */
	boolean m_loadingGlobal=false;
	// Builds the scene one step per call over 12 steps and returns the progress in percent.
	public final int p_GetLoadingProgress(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<167>";
		// Step 12 is reached only after step 11 has run, so from then on each call returns 100
		// without touching the scene.
		if(m_loadingStep==12){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<168>";
			bb_std_lang.popErr();
			return 100;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<170>";
			bb_std_lang.print("GATONET LEADERBOARDSCREEN"+String.valueOf(m_loadingStep));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<171>";
			// Step 0 creates the single layer and adds it to the scene's layer list; every later
			// step adds into this layer, so it must run first.
			if(m_loadingStep==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<172>";
				m_layer=new c_ALayer().m_ALayer_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<173>";
				m_layers.p_AddLast(m_layer);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<175>";
				// The four tab buttons share a size of 130 scaled and sit at screen centre -204,
				// -68, +68 and +204 scaled, so adjacent centres are 136 scaled apart; the first
				// argument (0 to 3) is the tab number OnClickPreAnimation switches on.
				m_btnLocal=new c_JellyButton().m_JellyButton_new(0,c_AScreenUtil.m_ImagePath("btn_near0.png"),(int)c_AScreenUtil.m_Scale(130.0f),(int)c_AScreenUtil.m_Scale(130.0f),this);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<176>";
				// g_ScreenWidth()/2 is integer division before the cast, so an odd width of 1081
				// gives a centre of 540.
				m_btnLocal.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2)-c_AScreenUtil.m_Scale(204.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<177>";
				// All four tab buttons use the same y formula, the box's m_hheight plus 24 scaled,
				// so they line up in one row.
				m_btnLocal.m_positionBox.m_y=m_btnLocal.m_positionBox.m_hheight+c_AScreenUtil.m_Scale(24.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<178>";
				m_layer.m_drawables.p_AddLast2(m_btnLocal);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<179>";
				if(m_loadingStep==1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<180>";
					m_btnNear=new c_JellyButton().m_JellyButton_new(1,c_AScreenUtil.m_ImagePath("btn_near1.png"),(int)c_AScreenUtil.m_Scale(130.0f),(int)c_AScreenUtil.m_Scale(130.0f),this);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<181>";
					m_btnNear.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2)-c_AScreenUtil.m_Scale(68.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<182>";
					m_btnNear.m_positionBox.m_y=m_btnNear.m_positionBox.m_hheight+c_AScreenUtil.m_Scale(24.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<183>";
					m_layer.m_drawables.p_AddLast2(m_btnNear);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<184>";
					if(m_loadingStep==2){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<185>";
						m_btnCity=new c_JellyButton().m_JellyButton_new(2,c_AScreenUtil.m_ImagePath("btn_near2.png"),(int)c_AScreenUtil.m_Scale(130.0f),(int)c_AScreenUtil.m_Scale(130.0f),this);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<186>";
						m_btnCity.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2)+c_AScreenUtil.m_Scale(68.0f);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<187>";
						m_btnCity.m_positionBox.m_y=m_btnCity.m_positionBox.m_hheight+c_AScreenUtil.m_Scale(24.0f);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<188>";
						m_layer.m_drawables.p_AddLast2(m_btnCity);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<189>";
						if(m_loadingStep==3){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<190>";
							m_btnWorld=new c_JellyButton().m_JellyButton_new(3,c_AScreenUtil.m_ImagePath("btn_near3.png"),(int)c_AScreenUtil.m_Scale(130.0f),(int)c_AScreenUtil.m_Scale(130.0f),this);
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<191>";
							m_btnWorld.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2)+c_AScreenUtil.m_Scale(204.0f);
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<192>";
							m_btnWorld.m_positionBox.m_y=m_btnWorld.m_positionBox.m_hheight+c_AScreenUtil.m_Scale(24.0f);
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<193>";
							m_layer.m_drawables.p_AddLast2(m_btnWorld);
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<194>";
							if(m_loadingStep==4){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<195>";
								// The tab image starts at the local button's x and at zero scale,
								// so it cannot be seen until OnUpdate2 starts its scale tween;
								// this step needs the button from step 0.
								m_tab=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("tab.png"));
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<196>";
								m_tab.m_positionBox.m_x=m_btnLocal.m_positionBox.m_x;
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<197>";
								m_tab.m_positionBox.m_y=m_tab.m_positionBox.m_hheight;
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<198>";
								// This x tween is built with a 1000 duration but is only run later
								// through Quickstart, which passes its own start, end and a 500
								// duration on each tab click.
								m_tab.m_tweenX=new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,0.0f,1.0f,1000);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<199>";
								m_tab.m_scaleX=0.0f;
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<200>";
								m_tab.m_scaleY=0.0f;
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<201>";
								// One tween object is assigned to both scales, so starting it once
								// in OnUpdate2 grows width and height together from 0 to 1 over
								// 800.
								c_ATween t_tween=new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut,0.0f,1.0f,800);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<202>";
								m_tab.m_tweenScaleX=t_tween;
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<203>";
								m_tab.m_tweenScaleY=t_tween;
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<204>";
								// Added at the front of the drawables list, ahead of the buttons
								// added earlier with AddLast2.
								m_layer.m_drawables.p_AddFirst(m_tab);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<205>";
								// Countdown, in the same units as the update delta, before the
								// tab's scale tween starts.
								m_tabDelay=300;
							}else{
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<206>";
								if(m_loadingStep==5){
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<207>";
									// The OK button gets id 4, the only id OnClick acts on; it is
									// larger (163 scaled), centred horizontally and raised from
									// the screen bottom by its box's m_hheight.
									m_btnOk=new c_JellyButton().m_JellyButton_new(4,c_AScreenUtil.m_ImagePath("btn_retry.png"),(int)c_AScreenUtil.m_Scale(163.0f),(int)c_AScreenUtil.m_Scale(163.0f),this);
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<208>";
									m_btnOk.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<209>";
									m_btnOk.m_positionBox.m_y=(float)(bb_nekodance.g_ScreenHeight())-m_btnOk.m_positionBox.m_hheight;
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<210>";
									m_layer.m_drawables.p_AddLast2(m_btnOk);
								}else{
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<211>";
									if(m_loadingStep==6){
										bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<212>";
										m_bgLeaderboardTop=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("bg_leaderboard_border.png"));
										bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<213>";
										m_bgLeaderboardTop.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
										bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<214>";
										// Needs the near button from step 1: the top border goes
										// at that button's bottom plus its own m_hheight, pulled
										// up 10 scaled so it overlaps the button row.
										m_bgLeaderboardTop.m_positionBox.m_y=m_btnNear.m_positionBox.p_Bottom()+m_bgLeaderboardTop.m_positionBox.m_hheight-c_AScreenUtil.m_Scale(10.0f);
										bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<215>";
										m_layer.m_drawables.p_AddLast2(m_bgLeaderboardTop);
									}else{
										bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<216>";
										if(m_loadingStep==7){
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<217>";
											// Reuses the border image for the bottom, 16 scaled
											// below the OK button's top and mirrored by scaleY -1;
											// it needs the button from step 5.
											m_bgLeaderboardBottom=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("bg_leaderboard_border.png"));
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<218>";
											m_bgLeaderboardBottom.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<219>";
											m_bgLeaderboardBottom.m_positionBox.m_y=m_btnOk.m_positionBox.p_Top()+c_AScreenUtil.m_Scale(16.0f);
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<220>";
											m_bgLeaderboardBottom.m_scaleY=-1.0f;
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<221>";
											m_layer.m_drawables.p_AddFirst(m_bgLeaderboardBottom);
										}else{
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<222>";
											if(m_loadingStep==8){
												bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<223>";
												m_bgLeaderboardFill=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("bg_leaderboard_fill.png"));
												bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<224>";
												m_bgLeaderboardFill.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
												bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<225>";
												// Centred midway between the two border y values;
												// borders at y 300 and 900 put the fill at 600.
												m_bgLeaderboardFill.m_positionBox.m_y=(m_bgLeaderboardTop.m_positionBox.m_y+m_bgLeaderboardBottom.m_positionBox.m_y)/2.0f;
												bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<226>";
												// The vertical scale is the gap between the top
												// border's bottom and the bottom border's top, less
												// 1; a gap of 600 gives scaleY 599. Both borders
												// must exist, so this step follows steps 6 and 7.
												m_bgLeaderboardFill.m_scaleY=m_bgLeaderboardBottom.m_positionBox.p_Top()-m_bgLeaderboardTop.m_positionBox.p_Bottom()-1.0f;
												bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<227>";
												m_layer.m_drawables.p_AddFirst(m_bgLeaderboardFill);
											}else{
												bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<228>";
												if(m_loadingStep==9){
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<229>";
													m_loading=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("loading.png"));
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<230>";
													// Copies the fill's position box, so the spinner
													// sits at the centre of the table area; this needs
													// step 8.
													m_loading.m_positionBox.p_Copy(m_bgLeaderboardFill.m_positionBox);
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<231>";
													// Angle tween from 360 to 0 over 1500, looping and
													// started now, so the spinner keeps turning whenever
													// it is shown; CheckLoading only toggles its visible
													// and enabled flags.
													m_loading.m_tweenAngle=new c_ATween().m_ATween_new(c_ATween.m_Quad.m_EaseInOut,360.0f,0.0f,1500);
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<232>";
													m_loading.m_tweenAngle.p_SetLooping(true);
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<233>";
													m_loading.m_tweenAngle.p_Start();
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<234>";
													// Starts hidden and disabled; CheckLoading shows it
													// only while the current tab's remote request is
													// pending.
													m_loading.m_isVisible=false;
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<235>";
													m_loading.m_isEnabled=false;
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<236>";
													m_layer.m_drawables.p_AddLast2(m_loading);
												}else{
													bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<237>";
													if(m_loadingStep==10){
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<239>";
														// Layout for remote rows: ten rows from the top
														// border's bottom to the bottom border's top. With
														// top 300, bottom 840 and row height 40, the ranking
														// height is 580, the spare space 180, and the margin
														// 180/9 + 40 = 60, so row index 9 lands at 300 +
														// 9*60 = 840, the bottom position.
														m_topEntryPos=m_bgLeaderboardTop.m_positionBox.p_Bottom();
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<241>";
														float t_bottomEntryPos=m_bgLeaderboardBottom.m_positionBox.p_Top();
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<243>";
														// Row height is the font height times the screen
														// scale factor, so rows scale with the rest of the
														// layout.
														float t_entryHeight=c_NekoDance.m_fontPoplar36.p_FontHeight()*c_AScreenUtil.m_ScaleFactor();
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<245>";
														// The span plus one row height covers ten rows of
														// t_entryHeight and the nine gaps between them,
														// because the last row starts at the bottom position
														// instead of ending there.
														float t_rankingHeight=t_bottomEntryPos-m_topEntryPos+t_entryHeight;
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<247>";
														float t_entryDelta=t_rankingHeight-10.0f*t_entryHeight;
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<249>";
														// The spare space is shared by nine gaps; adding the
														// row height turns the gap into the step from one
														// row's y to the next.
														m_marginEntryPos=t_entryDelta/9.0f;
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<251>";
														m_marginEntryPos+=t_entryHeight;
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<253>";
														// One stack per table; the three remote stacks stay
														// empty until their replies are parsed. The tab
														// handlers iterate all four, so all must exist
														// before any click or reply.
														m_tableNear=new c_Stack9().m_Stack_new();
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<254>";
														m_tableCity=new c_Stack9().m_Stack_new();
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<255>";
														m_tableGlobal=new c_Stack9().m_Stack_new();
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<257>";
														m_tableLocal=new c_Stack9().m_Stack_new();
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<259>";
														// With an empty local ranking a single placeholder
														// row (rank 1, name "-", score 0, marked empty) is
														// shown at the top border's bottom.
														if(c_SessionData.m_localRanking.p_Count()==0){
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<260>";
															c_LeaderboardEntry t_entry=new c_LeaderboardEntry().m_LeaderboardEntry_new(1,"-",0);
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<261>";
															t_entry.p_SetEmpty();
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<262>";
															t_entry.p_SetPosition2(bb_nekodance.g_ScreenWidth()/2,m_bgLeaderboardTop.m_positionBox.p_Bottom());
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<263>";
															m_tableLocal.p_Push25(t_entry);
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<264>";
															t_entry.p_AddToLayer(m_layer);
														}else{
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<266>";
															int t_idx=0;
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<267>";
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<267>";
															c_Enumerator9 t_=c_SessionData.m_localRanking.p_ObjectEnumerator();
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<267>";
															while(t_.p_HasNext()){
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<267>";
																c_LocalRankingEntry t_localEntry=t_.p_NextObject();
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<268>";
																// Ranks are given as 1, 2, 3 in enumeration order of
																// the session's local ranking; these rows are spaced
																// by one scaled font height, not by
																// m_marginEntryPos, so with a height of 40 the third
																// row sits 80 below the top border's bottom.
																c_LeaderboardEntry t_entry2=new c_LeaderboardEntry().m_LeaderboardEntry_new(t_idx+1,t_localEntry.m_name,t_localEntry.m_score);
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<269>";
																t_entry2.p_SetPosition2(bb_nekodance.g_ScreenWidth()/2,m_bgLeaderboardTop.m_positionBox.p_Bottom()+(float)(t_idx)*(c_NekoDance.m_fontPoplar36.p_FontHeight()*c_AScreenUtil.m_ScaleFactor()));
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<270>";
																m_tableLocal.p_Push25(t_entry2);
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<271>";
																// Local rows are never hidden here; m_currentTab is
																// still 0, which is the local tab.
																t_entry2.p_AddToLayer(m_layer);
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<272>";
																t_idx+=1;
															}
														}
													}else{
														bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<281>";
														if(m_loadingStep==11){
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<283>";
															// Fifteen DecoGato objects, each added at the front
															// of the drawables list; OnUpdate2 starts them one
															// at a time in index order.
															m_nekos=new c_DecoGato[15];
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<284>";
															for(int t_idx2=0;t_idx2<m_nekos.length;t_idx2=t_idx2+1){
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<285>";
																m_nekos[t_idx2]=new c_DecoGato().m_DecoGato_new();
																bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<286>";
																m_layer.m_drawables.p_AddFirst(m_nekos[t_idx2]);
															}
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<288>";
															// First start comes 1000 after loading ends;
															// m_currentGato is the index of the next one to
															// start.
															m_delayAppearGato=1000;
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<289>";
															m_currentGato=0;
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<291>";
															// Added at the front after everything else, so the
															// background ends up first in the drawables list,
															// ahead of the DecoGato objects and all other
															// drawables.
															c_AImage t_bg=new c_AImage().m_AImage_new2(c_NekoDance.m_background);
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<292>";
															t_bg.m_positionBox.m_x=(float)(bb_nekodance.g_ScreenWidth()/2);
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<293>";
															t_bg.m_positionBox.m_y=(float)(bb_nekodance.g_ScreenHeight()/2);
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<294>";
															m_layer.m_drawables.p_AddFirst(t_bg);
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<295>";
															// Registering only in the last step means no
															// leaderboard callback reaches the scene before its
															// tables and row geometry exist; m_isLoaded then
															// lets OnUpdate2 run its per-frame logic.
															c_NekoDance.m_gatoNet.m_leaderboardListener=this;
															bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<296>";
															m_isLoaded=true;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<298>";
			// Progress is computed after the increment with integer division: step 0 returns
			// 100/12 = 8, step 1 returns 16, step 5 returns 50 and step 11 returns 100.
			m_loadingStep+=1;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<299>";
			int t_=m_loadingStep*100/12;
			bb_std_lang.popErr();
			return t_;
		}
	}
	/**
	 * The one layer holding every drawable of the scene, including the leaderboard rows.
	 */
	c_ALayer m_layer=null;
	c_JellyButton m_btnLocal=null;
	c_JellyButton m_btnNear=null;
	c_JellyButton m_btnCity=null;
	c_JellyButton m_btnWorld=null;
	c_AImage m_tab=null;
	/**
	 * Countdown before the tab's scale tween starts; -1 once it has started, which stops further
	 * counting.
	 */
	int m_tabDelay=0;
	c_JellyButton m_btnOk=null;
	c_AImage m_bgLeaderboardTop=null;
	c_AImage m_bgLeaderboardBottom=null;
	c_AImage m_bgLeaderboardFill=null;
	c_AImage m_loading=null;
	/**
	 * y of the first remote row, the top border's bottom; set in step 10.
	 */
	float m_topEntryPos=.0f;
	/**
	 * Distance between consecutive remote rows: one scaled font height plus a ninth of the spare
	 * height, set in step 10.
	 */
	float m_marginEntryPos=.0f;
	/**
	 * Rows of each table as LeaderboardEntry objects; near, city and global are refilled by
	 * ParseLeaderboard, the local one is filled only in step 10.
	 */
	c_Stack9 m_tableNear=null;
	c_Stack9 m_tableCity=null;
	c_Stack9 m_tableGlobal=null;
	c_Stack9 m_tableLocal=null;
	/**
	 * An empty array until step 11 replaces it with fifteen objects; OnUpdate2 indexes it only
	 * after m_isLoaded is set.
	 */
	c_DecoGato[] m_nekos=new c_DecoGato[0];
	/**
	 * Time left before the next DecoGato start attempt, reduced by each update delta.
	 */
	int m_delayAppearGato=0;
	int m_currentGato=0;
	/**
	 * Selected tab: 0 local, 1 near, 2 city, 3 global; written by OnStart and the tab clicks, read
	 * by CheckLoading and ParseLeaderboard.
	 */
	int m_currentTab=0;
	/**
	 * Uses the buttons built in steps 0 to 5, so it must run only after the build has finished.
	 */
	public final void p_OnStart(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<303>";
		// Appearance delays come from consecutive 50-wide ranges, 50-100 up to 250-300, so the tab
		// buttons appear left to right and the OK button last, each with a small random offset.
		m_btnLocal.p_SetAutoAppear((int)bb_random.g_Rnd2(50.0f,100.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<304>";
		m_btnNear.p_SetAutoAppear((int)bb_random.g_Rnd2(100.0f,150.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<305>";
		m_btnCity.p_SetAutoAppear((int)bb_random.g_Rnd2(150.0f,200.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<306>";
		m_btnWorld.p_SetAutoAppear((int)bb_random.g_Rnd2(200.0f,250.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<307>";
		m_btnOk.p_SetAutoAppear((int)bb_random.g_Rnd2(250.0f,300.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<308>";
		// Starts on the local tab, which needs no request and matches the tab image's starting x.
		m_currentTab=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<310>";
		// Each remote list is requested once here; a pending flag is set only when the request
		// call returns true, otherwise it is left unchanged.
		if(c_NekoDance.m_gatoNet.p_LoadLeaderboardNear()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<311>";
			m_loadingNear=true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<313>";
		if(c_NekoDance.m_gatoNet.p_LoadLeaderboardCity()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<314>";
			m_loadingCity=true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<316>";
		if(c_NekoDance.m_gatoNet.p_LoadLeaderboardGlobal()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<317>";
			m_loadingGlobal=true;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Tab 0 never shows the spinner, since the local table needs no request. Called every frame
	 * from OnUpdate2, so the spinner follows tab changes and arriving replies within one frame.
	 */
	public final void p_CheckLoading(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<324>";
		if((m_currentTab==1 && m_loadingNear) || (m_currentTab==2 && m_loadingCity) || (m_currentTab==3 && m_loadingGlobal)){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<326>";
			m_loading.m_isVisible=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<327>";
			m_loading.m_isEnabled=true;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<331>";
			m_loading.m_isVisible=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<332>";
			m_loading.m_isEnabled=false;
		}
		bb_std_lang.popErr();
	}
	public final void p_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<345>";
		// The base update always runs; everything after the m_isLoaded check needs the tab image,
		// spinner and DecoGato array built by the last steps.
		super.p_OnUpdate2(t_delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<346>";
		if(!m_isLoaded){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<350>";
		p_CheckLoading();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<352>";
		// The countdown runs once: after the tween starts it is set to -1, which fails the >= 0
		// test. With 300 and a delta of 16 per frame, it fires on the 19th update (300 - 19*16 =
		// -4).
		if(m_tabDelay>=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<353>";
			m_tabDelay-=t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<354>";
			if(m_tabDelay<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<355>";
				m_tab.m_tweenScaleX.p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<356>";
				m_tabDelay=-1;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<360>";
		// Starts DecoGato objects in a round robin: after each start the next one waits a random
		// 800 to 1200. If the next one is not idle yet, it is checked again after 200 instead of
		// being skipped, so the order never changes.
		if(m_delayAppearGato>0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<361>";
			m_delayAppearGato-=t_delta;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<365>";
			if(m_nekos[m_currentGato].p_IsIdle()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<367>";
				m_delayAppearGato=(int)bb_random.g_Rnd2(800.0f,1200.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<368>";
				m_nekos[m_currentGato].p_Start();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<369>";
				m_currentGato+=1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<370>";
				// With fifteen objects the index runs 0 to 14 and then wraps to 0.
				if(m_currentGato>=m_nekos.length){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<371>";
					m_currentGato=0;
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<375>";
				m_delayAppearGato=200;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<379>";
		// The back key leaves the scene through the same path as the OK button.
		if(bb_nekodance.g_KeyBack()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<380>";
			p_BackToMenu();
		}
		bb_std_lang.popErr();
	}
	/**
	 * Calls the network object's Init2 before switching the scene manager to scene index 1; both
	 * the OK button and the back key end here.
	 */
	public final void p_BackToMenu(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<385>";
		c_NekoDance.m_gatoNet.p_Init2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<386>";
		c_ASceneManager.m_GetInstance().p_SwitchToScene(1);
		bb_std_lang.popErr();
	}
	/**
	 * Only the OK button's id 4 is handled here; tab ids 0 to 3 are handled in
	 * OnClickPreAnimation.
	 */
	public final void p_OnClick(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<390>";
		if(t_id==4){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<391>";
			p_BackToMenu();
		}
		bb_std_lang.popErr();
	}
	/**
	 * Sets the visibility of every row in one table; an empty stack does nothing. Rows are not
	 * removed from the layer here, so switching tables is done by hiding and showing rows.
	 */
	public final void p_SetLeaderboardVisible(c_Stack9 t_leaderboard,boolean t_visible){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<339>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<339>";
		c_Enumerator13 t_=t_leaderboard.p_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<339>";
		while(t_.p_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<339>";
			c_LeaderboardEntry t_entry=t_.p_NextObject();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<340>";
			t_entry.p_SetVisible(t_visible);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Each tab click sets m_currentTab, slides the tab image from its current x to the clicked
	 * button's x over 500, and shows only the matching table. A remote tab requests its list again
	 * on every click, even when it already has rows.
	 */
	public final void p_OnClickPreAnimation(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<396>";
		if(t_id==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<397>";
			m_currentTab=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<398>";
			m_tab.m_tweenX.p_Quickstart(m_tab.m_positionBox.m_x,m_btnLocal.m_positionBox.m_x,500,null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<399>";
			p_SetLeaderboardVisible(m_tableLocal,true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<400>";
			p_SetLeaderboardVisible(m_tableNear,false);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<401>";
			p_SetLeaderboardVisible(m_tableCity,false);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<402>";
			p_SetLeaderboardVisible(m_tableGlobal,false);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<403>";
			if(t_id==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<404>";
				if(c_NekoDance.m_gatoNet.p_LoadLeaderboardNear()){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<405>";
					m_loadingNear=true;
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<407>";
				m_currentTab=1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<408>";
				m_tab.m_tweenX.p_Quickstart(m_tab.m_positionBox.m_x,m_btnNear.m_positionBox.m_x,500,null);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<409>";
				p_SetLeaderboardVisible(m_tableLocal,false);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<410>";
				p_SetLeaderboardVisible(m_tableNear,true);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<411>";
				p_SetLeaderboardVisible(m_tableCity,false);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<412>";
				p_SetLeaderboardVisible(m_tableGlobal,false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<413>";
				if(t_id==2){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<414>";
					if(c_NekoDance.m_gatoNet.p_LoadLeaderboardCity()){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<415>";
						m_loadingCity=true;
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<417>";
					m_currentTab=2;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<418>";
					m_tab.m_tweenX.p_Quickstart(m_tab.m_positionBox.m_x,m_btnCity.m_positionBox.m_x,500,null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<419>";
					p_SetLeaderboardVisible(m_tableLocal,false);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<420>";
					p_SetLeaderboardVisible(m_tableNear,false);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<421>";
					p_SetLeaderboardVisible(m_tableCity,true);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<422>";
					p_SetLeaderboardVisible(m_tableGlobal,false);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<423>";
					if(t_id==3){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<424>";
						if(c_NekoDance.m_gatoNet.p_LoadLeaderboardGlobal()){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<425>";
							m_loadingGlobal=true;
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<427>";
						m_currentTab=3;
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<428>";
						m_tab.m_tweenX.p_Quickstart(m_tab.m_positionBox.m_x,m_btnWorld.m_positionBox.m_x,500,null);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<429>";
						p_SetLeaderboardVisible(m_tableLocal,false);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<430>";
						p_SetLeaderboardVisible(m_tableNear,false);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<431>";
						p_SetLeaderboardVisible(m_tableCity,false);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<432>";
						p_SetLeaderboardVisible(m_tableGlobal,true);
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * t_type is the reply kind: 0 near, 1 city, 2 global, which is one less than the tab number
	 * that shows that table. Rows are ranked by each place's id value, not by their order in the
	 * reply.
	 */
	public final void p_ParseLeaderboard(c_XMLElement t_leaderBoard,int t_type){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<437>";
		bb_std_lang.print("NEKODANCE ParseLeaderboard = "+String.valueOf(t_type));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<438>";
		c_ArrayList t_places=t_leaderBoard.p_GetChildrenByName("place");
		// A reply replaces the rows of the table's earlier reply, which are hidden and dropped.
		c_Stack9 t_table=t_type==0?m_tableNear:(t_type==1?m_tableCity:m_tableGlobal);
		p_SetLeaderboardVisible(t_table,false);
		t_table.p_Clear();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<439>";
		// A reply with no place children gets a single placeholder row instead.
		if(t_places.p_Size()>0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<440>";
			int t_idx=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<441>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<441>";
			c_IEnumerator t_=t_places.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<441>";
			while(t_.p_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<441>";
				c_XMLElement t_place=t_.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<442>";
				// Each place needs id, userid, name and score children; id and score are trimmed
				// and parsed as integers, so non-numeric text throws NumberFormatException. The
				// userid value is only logged.
				String t_id=t_place.p_GetChildrenByName("id").p_GetFirst().p_Value();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<443>";
				bb_std_lang.print("NEKODANCE ParseLeaderboard("+String.valueOf(t_type)+"): id="+t_id);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<444>";
				String t_userid=t_place.p_GetChildrenByName("userid").p_GetFirst().p_Value();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<445>";
				bb_std_lang.print("NEKODANCE ParseLeaderboard("+String.valueOf(t_type)+"): userid="+t_userid);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<446>";
				String t_name=t_place.p_GetChildrenByName("name").p_GetFirst().p_Value();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<447>";
				bb_std_lang.print("NEKODANCE ParseLeaderboard("+String.valueOf(t_type)+"): name="+t_name);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<448>";
				String t_score=t_place.p_GetChildrenByName("score").p_GetFirst().p_Value();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<449>";
				bb_std_lang.print("NEKODANCE ParseLeaderboard("+String.valueOf(t_type)+"): score="+t_score);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<451>";
				c_LeaderboardEntry t_entry=new c_LeaderboardEntry().m_LeaderboardEntry_new(Integer.parseInt(t_id.trim()),t_name,Integer.parseInt(t_score.trim()));
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<452>";
				// t_idx counts from 0 in document order and uses the step-10 spacing; with top 300
				// and margin 60, the fourth place sits at 300 + 3*60 = 480.
				t_entry.p_SetPosition2(bb_nekodance.g_ScreenWidth()/2,m_topEntryPos+(float)(t_idx)*m_marginEntryPos);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<454>";
				// A row that arrives for a table other than the current tab's is hidden at
				// creation; switching to that tab later shows it through SetLeaderboardVisible.
				if(t_type==0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<455>";
					if(m_currentTab!=1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<456>";
						t_entry.p_SetVisible(false);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<458>";
					m_tableNear.p_Push25(t_entry);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<459>";
					if(t_type==1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<460>";
						if(m_currentTab!=2){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<461>";
							t_entry.p_SetVisible(false);
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<463>";
						m_tableCity.p_Push25(t_entry);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<464>";
						if(t_type==2){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<465>";
							if(m_currentTab!=3){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<466>";
								t_entry.p_SetVisible(false);
							}
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<468>";
							m_tableGlobal.p_Push25(t_entry);
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<472>";
				// Added to the layer only after its visibility has been set, so a hidden row is
				// never added in a visible state.
				t_entry.p_AddToLayer(m_layer);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<474>";
				t_idx+=1;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<478>";
			bb_std_lang.print("NEKODANCE ParseLeaderboard("+String.valueOf(t_type)+") empty ");
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<479>";
			c_LeaderboardEntry t_entry2=new c_LeaderboardEntry().m_LeaderboardEntry_new(1,"-",0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<480>";
			t_entry2.p_SetEmpty();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<481>";
			// The placeholder sits at the top border's bottom, the same y as m_topEntryPos.
			t_entry2.p_SetPosition2(bb_nekodance.g_ScreenWidth()/2,m_bgLeaderboardTop.m_positionBox.p_Bottom());
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<482>";
			// The same type-to-tab check as for real rows decides whether the placeholder starts
			// hidden.
			if(t_type==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<483>";
				if(m_currentTab!=1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<484>";
					t_entry2.p_SetVisible(false);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<486>";
				m_tableNear.p_Push25(t_entry2);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<487>";
				if(t_type==1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<488>";
					if(m_currentTab!=2){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<489>";
						t_entry2.p_SetVisible(false);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<491>";
					m_tableCity.p_Push25(t_entry2);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<492>";
					if(t_type==2){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<493>";
						if(m_currentTab!=3){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<494>";
							t_entry2.p_SetVisible(false);
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<496>";
						m_tableGlobal.p_Push25(t_entry2);
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<498>";
			t_entry2.p_AddToLayer(m_layer);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<502>";
		bb_std_lang.print("NEKODANCE ParseLeaderboard("+String.valueOf(t_type)+") end ");
		bb_std_lang.popErr();
	}
	/**
	 * Parses the reply, takes the first leaderboard element under the root and fills the near
	 * table with type 0; the pending flag is cleared only after the parse, so the spinner stays
	 * until the new rows are in place.
	 */
	public final void p_OnLeaderboardNearLoaded(String t_data){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<507>";
		bb_std_lang.print("NEKODANCE OnLeaderboardNearLoaded = "+t_data);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<508>";
		c_XMLParser t_parser=new c_XMLParser().m_XMLParser_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<509>";
		c_XMLDocument t_document=t_parser.p_ParseString(t_data);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<510>";
		c_XMLElement t_leaderBoard=t_document.p_Root().p_GetChildrenByName("leaderboard").p_GetFirst();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<511>";
		p_ParseLeaderboard(t_leaderBoard,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<512>";
		m_loadingNear=false;
		bb_std_lang.popErr();
	}
	/**
	 * Same flow as the near callback with type 1, filling the city table that tab 2 shows.
	 */
	public final void p_OnLeaderboardCityLoaded(String t_data){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<516>";
		bb_std_lang.print("NEKODANCE OnLeaderboardCityLoaded = "+t_data);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<517>";
		c_XMLParser t_parser=new c_XMLParser().m_XMLParser_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<518>";
		c_XMLDocument t_document=t_parser.p_ParseString(t_data);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<519>";
		c_XMLElement t_leaderBoard=t_document.p_Root().p_GetChildrenByName("leaderboard").p_GetFirst();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<520>";
		p_ParseLeaderboard(t_leaderBoard,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<521>";
		m_loadingCity=false;
		bb_std_lang.popErr();
	}
	/**
	 * Same flow with type 2, filling the global table that tab 3 shows.
	 */
	public final void p_OnLeaderboardGlobalLoaded(String t_data){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<525>";
		bb_std_lang.print("NEKODANCE OnLeaderboardGlobalLoaded"+t_data);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<526>";
		c_XMLParser t_parser=new c_XMLParser().m_XMLParser_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<527>";
		c_XMLDocument t_document=t_parser.p_ParseString(t_data);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<528>";
		c_XMLElement t_leaderBoard=t_document.p_Root().p_GetChildrenByName("leaderboard").p_GetFirst();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<529>";
		p_ParseLeaderboard(t_leaderBoard,2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<530>";
		m_loadingGlobal=false;
		bb_std_lang.popErr();
	}
}
