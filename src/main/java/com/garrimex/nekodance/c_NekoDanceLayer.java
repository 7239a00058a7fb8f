/*
 * Runs a dance scene with a player cat, a guide cat and a growing grid of dancer cats taken from a
 * preallocated pool. Each update advances a camera tween and a scale tween, and writes the scale
 * into the shared c_SessionData.m_sceneScale that rendering reads. When a listener is set, each
 * update also polls its difficulty, and each change grows the grid by adding columns and rows
 * around the player, then recomputes a zoom that fits the grid on screen. Interface callbacks make
 * the guide, the player and the crowd perform moves; a wrong move angers the crowd and takes a
 * life through m_uiLayer. m_uiLayer and m_listener are not set here, so they must be assigned
 * before the callbacks that use them.
 */
package com.garrimex.nekodance;

/**
 * Acts both as a scene layer, whose base class updates and draws m_drawables, and as a
 * c_DanceInterface receiver for move, camera and game-over callbacks.
 */
class c_NekoDanceLayer extends c_ALayer implements c_DanceInterface
 {
	
	// Members
	c_NekoGameScene m_nekoScene=null;
	/**
	 * Full-screen rectangle whose opacity tween dims the cats behind the guide; it starts fully
	 * transparent.
	 */
	c_ANativeRect m_background=null;
	/**
	 * Gap between neighbouring cats, scaled by c_AScreenUtil; it is used both for placing cats and
	 * for measuring grid size.
	 */
	int m_separacionX=0;
	int m_separacionY=0;
	/**
	 * Dancers currently placed in the grid. Each one is also in m_drawables, so the base layer
	 * draws it, and p_DoMoveCats and p_DoGameOver animate it.
	 */
	c_Stack6 m_gatosMonton=null;
	/**
	 * Player cat, which sits in the top row of the starting grid; its half extents set the cell
	 * size for every placement and zoom calculation.
	 */
	c_Gato m_gatoPlayer=null;
	/**
	 * Guide cat, which is never added to m_drawables; p_OnUpdate3 and p_OnRender2 handle it
	 * directly so it is drawn after, and above, the background.
	 */
	c_Gato m_gatoGuia=null;
	
	//pool
	c_Stack6 m_gatosPool=null;
	/**
	 * Drives the camera's view Y while active; its value is copied to the camera in each update.
	 */
	c_ATween m_tweenCamera=null;
	/**
	 * Drives c_SessionData.m_sceneScale while active; p_ChangeScale restarts it.
	 */
	c_ATween m_tweenScale=null;
	/**
	 * Index paired with m_zoomLevelValue, a list of nine preset scales from 1 down to 0.05.
	 */
	int m_zoomLevel=0;
	c_FloatStack m_zoomLevelValue=null;
	/**
	 * Row count of the grid, counting the player's row. It starts at 3 to match the three rows
	 * that level 1 fills, and grows by 2 per p_AgregarFilas.
	 */
	int m_filas=3;
	/**
	 * Column count of the grid; level 1 sets it to 3, and it then grows by 2 per
	 * p_AgregarColumnas.
	 */
	int m_columnas=1;
	/**
	 * Scale that fits the whole grid on screen; it is the target of the scale tween and is read by
	 * p_RellenarPantalla.
	 */
	float m_currentZoom=1;
	c_UIDanceLayer m_uiLayer=null;
	/**
	 * Source of difficulty and score. While it is null the grid never grows in p_OnUpdate3, and
	 * p_DoGameOver reads the score from it without a check.
	 */
	c_DanceInterface m_listener=null;
	/**
	 * Target opacity for the dimming background when it fades in.
	 */
	float m_opacityBG=0.7f;
	boolean m_isGameOver=false;

	/**
	 * Difficulty the grid was last built for. The value 0 is treated as the tutorial in
	 * p_DoMoveGuide, p_DoMoveCats and p_MoveCameraToGame.
	 */
	int m_currentDifficulty=0;
	/**
	 * Last move given to the guide; it is -1 until the first move arrives.
	 */
	int m_currentMove=-1;

	// Constructor(s)
	public final c_NekoDanceLayer m_NekoDanceLayer_new( c_NekoGameScene scene )
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<47>";
		super.m_ALayer_new();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<48>";
		this.m_nekoScene=scene;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<50>";
		// Half extents of half the screen, placed at the origin, make the rectangle cover the full
		// screen when the camera view is screen sized.
		m_background=new c_ANativeRect().m_ANativeRect_new2(0,0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<51>";
		this.m_background.m_positionBox.m_hwidth=bb_nekodance.g_ScreenWidth()*0.5f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<52>";
		this.m_background.m_positionBox.m_hheight=bb_nekodance.g_ScreenHeight()*0.5f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<53>";
		this.m_background.m_opacity=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<54>";
		this.m_background.m_positionBox.m_x=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<55>";
		this.m_background.m_positionBox.m_y=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<56>";
		// A linear 0 to 1 fade over 500 ms; p_StartGame and the camera callbacks later restart it
		// with their own ranges.
		this.m_background.m_tweenOpacity=new c_ATween().m_ATween_new( c_ATween.m_Linear,0,1,500 );
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<59>";
		this.m_separacionX=(int)c_AScreenUtil.m_Scale( 10 );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<60>";
		this.m_separacionY=(int)c_AScreenUtil.m_Scale( 10 );

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<62>";
		m_gatosMonton=new c_Stack6().m_Stack_new();

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<64>";
		// The player is added to m_drawables, so the base layer updates and draws it like the
		// dancers.
		m_gatoPlayer=new c_Gato().m_Gato_new( c_Gato.m_GATO_PLAYER );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<65>";
		this.m_drawables.p_AddLast2(m_gatoPlayer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<66>";
		// The player's y is minus one full cat height minus the gap. With hheight 50 and a gap of
		// 10 that gives y = -110, which is the top row of the three-row grid centred on y = 0.
		m_gatoPlayer.p_SetPosition( 0,(int)(-m_gatoPlayer.m_positionBox.m_hheight*2-this.m_separacionY ));

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<68>";
		m_gatoGuia=new c_Gato().m_Gato_new( c_Gato.m_GATO_GUIA );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<70>";
		// The guide sits half a cat height plus half a gap from the origin, so with hheight 50 and
		// a gap of 10 it is at y = 55.
		m_gatoGuia.p_SetPosition( 0,(int)(m_gatoPlayer.m_positionBox.m_hheight+(this.m_separacionY*0.5f)));

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<72>";
		m_gatosPool=new c_Stack6().m_Stack_new();

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<73>";
		int maxGatos=100;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<74>";
		// Wider devices get a pool of 200 dancers instead of 100, because their grids need more
		// cats before the screen is filled.
		if( bb_graphics.g_DeviceWidth()>=700 )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<75>";
			maxGatos=200;
		}

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<77>";
		for(int idx=0;idx<maxGatos;idx=idx+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<78>";
			m_gatosPool.p_Push16( new c_Gato().m_Gato_new( c_Gato.m_GATO_DANCER ) );
		}
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<81>";
		// Both tweens start with an empty 0 to 0 range; p_ChangeScale gives the scale tween its
		// real range.
		this.m_tweenCamera=new c_ATween().m_ATween_new(c_ATween.m_Linear,0,0,100 );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<82>";
		this.m_tweenScale=new c_ATween().m_ATween_new(c_ATween.m_Linear,0,0,100 );

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<84>";
        this.m_zoomLevel=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<85>";
		this.m_zoomLevelValue=new c_FloatStack().m_FloatStack_new2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<86>";
		this.m_zoomLevelValue.p_Push19( 1 );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<87>";
		this.m_zoomLevelValue.p_Push19( 0.7f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<88>";
		this.m_zoomLevelValue.p_Push19( 0.6f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<89>";
		this.m_zoomLevelValue.p_Push19( 0.5f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<90>";
		this.m_zoomLevelValue.p_Push19( 0.4f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<91>";
		this.m_zoomLevelValue.p_Push19( 0.3f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<92>";
		this.m_zoomLevelValue.p_Push19( 0.2f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<93>";
		this.m_zoomLevelValue.p_Push19( 0.1f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<94>";
		this.m_zoomLevelValue.p_Push19( 0.05f );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<96>";
		// The camera's view Y is reset to 0 before the first zoom, so the grid centred on the
		// origin starts in view.
		this.m_nekoScene.m_camara.p_SetViewY( 0 );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<97>";
		// With 3 rows, 1 column and no dancers yet, this starts a one-second scale tween from the
		// current session scale to the scale that fits the player alone.
		this.p_CalculateZoom();

		bb_std_lang.popErr();
		return this;
	}

	public final c_NekoDanceLayer m_NekoDanceLayer_new2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<10>";
		// Builds only the base layer. The cats, tweens and background stay null, and p_OnUpdate3
		// and p_OnRender2 use m_background and m_gatoGuia without null checks.
		super.m_ALayer_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<10>";
		bb_std_lang.popErr();
		return this;
	}


	@Override
	public final void p_OnUpdate3( int deltaTimeMS, c_AScene scene )
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<101>";
		// The base update runs first, so the cats in m_drawables advance before the camera and
		// scale change for this frame.
		super.p_OnUpdate3( deltaTimeMS,scene );


		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<102>";
		if( this.m_tweenCamera!=null && this.m_tweenCamera.p_IsActive() )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<103>";
			this.m_tweenCamera.p_Update( deltaTimeMS );
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<104>";
			// The camera follows the tween only while it is active; after it finishes, the view Y
			// stays at the last value written.
			this.m_nekoScene.m_camara.p_SetViewY( this.m_tweenCamera.p_Value() );
		}

		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<107>";
		if( this.m_tweenScale!=null && this.m_tweenScale.p_IsActive() )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<108>";
	        this.m_tweenScale.p_Update( deltaTimeMS );
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<109>";
	        // The scale is stored in a static field rather than on the layer; p_OnRender2 and
	        // p_CalculateZoom both read it back from there.
	        c_SessionData.m_sceneScale=this.m_tweenScale.p_Value();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<112>";
		if( m_listener!=null )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<113>";
			// Difficulty is polled every frame, but p_MoarCats acts only when the value differs
			// from the stored one, so the grid grows once per change.
			this.p_MoarCats( m_listener.p_GetCurrentDifficulty() );
		}

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<115>";
		// The background and the guide are not in m_drawables, so they must be updated here or
		// their tweens would never advance.
		this.m_background.p_OnUpdate4( deltaTimeMS,scene,this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<116>";
		this.m_gatoGuia.p_OnUpdate4(deltaTimeMS,scene,this);
		
		bb_std_lang.popErr();
	}

	@Override
	public final void p_OnRender2( c_ACamera camera )
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<120>";
		bb_graphics.g_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<121>";
		// The view is widened by the inverse of the scale so the camera covers the shrunken world.
		// For example, with an 800-wide screen and a scale of 0.5 the view is 1600 wide.
		this.m_nekoScene.m_camara.p_SetViewWidth( bb_nekodance.g_ScreenWidth()/c_SessionData.m_sceneScale );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<122>";
		this.m_nekoScene.m_camara.p_SetViewHeight(bb_nekodance.g_ScreenHeight()/c_SessionData.m_sceneScale );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<123>";
		bb_graphics.g_Scale( c_SessionData.m_sceneScale,c_SessionData.m_sceneScale );

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<124>";
		// The base layer draws the player and the dancers under the scaled matrix set just above.
		super.p_OnRender2( camera );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<125>";
		bb_graphics.g_Scale( 1,1 );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<126>";
		bb_graphics.g_PopMatrix();
		
		//render background
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<127>";
		// The view is reset to the true screen size and drawn without scaling, so the background
		// covers the screen at any zoom and lies above the dancers.
		this.m_nekoScene.m_camara.p_SetViewWidth( bb_nekodance.g_ScreenWidth() );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<128>";
		this.m_nekoScene.m_camara.p_SetViewHeight(bb_nekodance.g_ScreenHeight() );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<129>";
		this.m_background.p_OnRender2( camera );
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<130>";
		// The guide is drawn last, with the same scaling as the crowd, so it appears on top of the
		// dimmed background.
		bb_graphics.g_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<131>";
		this.m_nekoScene.m_camara.p_SetViewWidth( bb_nekodance.g_ScreenWidth()/c_SessionData.m_sceneScale );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<132>";
		this.m_nekoScene.m_camara.p_SetViewHeight(bb_nekodance.g_ScreenHeight()/c_SessionData.m_sceneScale );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<133>";
		bb_graphics.g_Scale( c_SessionData.m_sceneScale,c_SessionData.m_sceneScale );
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<134>";
		this.m_gatoGuia.p_OnRender2(camera);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<135>";
		bb_graphics.g_Scale( 1,1 );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<136>";
		bb_graphics.g_PopMatrix();
		
		bb_std_lang.popErr();
	}


	public final void p_ChangeScale( float origin,float destination,int time ){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<144>";
        // The tween runs linearly from origin to destination over time milliseconds.
        this.m_tweenScale.p_Quickstart( origin, destination, time, c_ATween.m_Linear );
        bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<145>";
        // The scale is set to origin at once, so frames drawn before the next tween update already
        // use the tween's start value. When callers pass the current scale as origin, as
        // p_CalculateZoom does, the change is continuous.
        c_SessionData.m_sceneScale=origin;
        bb_std_lang.popErr();
    }

	public final void p_MoarCats( int d )
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<149>";
		// The stored difficulty starts at 0, so a listener that reports 0 never triggers
		// generation.
		if( this.m_currentDifficulty==d )
		{
			// popErr must run before this early return to keep it paired with the pushErr above.
			bb_std_lang.popErr();
			return;
		}

		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<153>";
		this.m_currentDifficulty=d;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<154>";
		this.p_GenerateCats(this.m_currentDifficulty);
		bb_std_lang.popErr();
	}

	public final void p_GenerateCats( int level )
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<159>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<160>";
		// Level 1 adds six dancers, one on each side of the player in the player's row and in the
		// two rows below it. With the player at x 0, hwidth 40 and a gap of 10, their x is -90 and
		// 90.
		if( level==1 )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<161>";
			bb_std_lang.print( "GenerateCats 1" );
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<162>";
			// Only the column count changes; m_filas already starts at 3, matching the three rows
			// filled here.
			this.m_columnas=3;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<163>";
			int y=(int)m_gatoPlayer.m_positionBox.m_y;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<164>";
			p_NewCat((int)(m_gatoPlayer.m_positionBox.m_x-(m_gatoPlayer.m_positionBox.m_hwidth*2+this.m_separacionX)),y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<165>";
			p_NewCat((int)(m_gatoPlayer.m_positionBox.m_x+(m_gatoPlayer.m_positionBox.m_hwidth*2+this.m_separacionX)),y);
			
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<167>";
			// Each step down is one full cat height plus the gap, for example 100 + 10 = 110.
			y=(int)(y+(m_gatoPlayer.m_positionBox.m_hheight*2+this.m_separacionY));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<168>";
			p_NewCat((int)(m_gatoPlayer.m_positionBox.m_x-(m_gatoPlayer.m_positionBox.m_hwidth*2+this.m_separacionX)),y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<169>";
			p_NewCat((int)(m_gatoPlayer.m_positionBox.m_x+(m_gatoPlayer.m_positionBox.m_hwidth*2+this.m_separacionX)),y);

			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<171>";
			y=(int)(y+(m_gatoPlayer.m_positionBox.m_hheight*2+this.m_separacionY));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<172>";
			p_NewCat((int)(m_gatoPlayer.m_positionBox.m_x-(m_gatoPlayer.m_positionBox.m_hwidth*2+this.m_separacionX)),y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<173>";
			p_NewCat((int)(m_gatoPlayer.m_positionBox.m_x+(m_gatoPlayer.m_positionBox.m_hwidth*2+this.m_separacionX)),y);
			
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<175>";
			this.p_CalculateZoom();
		}
		else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<181>";
			// Any level other than 1, including a later return to 0, adds an outer pair of
			// columns. The zoom must be recalculated before p_RellenarPantalla, because that
			// method reads m_currentZoom to decide how many rows are needed.
			bb_std_lang.print( "GenerateCats 3" );
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<182>";
			this.p_AgregarColumnas();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<183>";
			this.p_CalculateZoom();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<184>";
			this.p_RellenarPantalla();
		}
		bb_std_lang.popErr();
	}
	
	// Adds rows until the scaled screen height is covered
	public final void p_RellenarPantalla(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<222>";
		// The world height visible at the current zoom is the screen height divided by the zoom.
		// For example, 800 / 0.5 = 1600.
		float alto=bb_nekodance.g_ScreenHeight()/this.m_currentZoom;
		if( alto>this.p_GetAltoFilas() )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<225>";
			// Each recursion adds two rows, so the grid height grows every time. With hheight 50
			// and a gap of 10, going from 3 rows (320) to 15 rows (1640) takes six steps to exceed
			// 1600. The zoom is not recalculated afterwards.
			this.p_AgregarFilas();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<226>";
			this.p_RellenarPantalla();
		}
		bb_std_lang.popErr();
	}
	
	public final void p_NewCat( int x,int y ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<230>";
		c_Gato gato;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<231>";
		// A pooled cat is reused when one is available; a new dancer is allocated only when the
		// pool is empty.
		if( m_gatosPool.p_Length2()>0 )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<232>";
			gato=m_gatosPool.p_Pop();
		}
		else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<234>";
			gato=new c_Gato().m_Gato_new( c_Gato.m_GATO_DANCER );
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<236>";
		gato.p_SetPosition( x,y );
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<237>";
		// Adding the cat to both lists is what makes it drawn by the base layer and animated by
		// p_DoMoveCats and p_DoGameOver.
		this.m_drawables.p_AddLast2(gato);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<238>";
		this.m_gatosMonton.p_Push16( gato );
		bb_std_lang.popErr();
		
	}
	
	public final void p_AgregarColumnas(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<189>";
        this.m_columnas=this.m_columnas+2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<190>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<191>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<192>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<195>";
		// After the increment, the new outer columns lie at ±(hwidth·(c−1) + gap·⌊c/2⌋). For c = 5
		// with hwidth 40 and a gap of 10, that is ±(160 + 20) = ±180, which is one cell beyond the
		// level-1 columns at ±90.
		int xLeft=(int)(-m_gatoPlayer.m_positionBox.m_hwidth*(this.m_columnas-1)-(this.m_separacionX*(float)Math.floor(this.m_columnas*0.5f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<196>";
        int xRight=(int)((m_gatoPlayer.m_positionBox.m_hwidth*(this.m_columnas-1))+(this.m_separacionX*(float)Math.floor(this.m_columnas*0.5f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<197>";
        // The top row is at −(hheight·(f−1) + gap·⌊f/2⌋). For f = 3 with hheight 50 and a gap of
        // 10, that is −110, the player's row, so the rows run −110, 0 and 110.
        int y=(int)(-(m_gatoPlayer.m_positionBox.m_hheight*(this.m_filas-1))-(this.m_separacionY*(float)Math.floor(this.m_filas*0.5f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<198>";
		int i=0;
		// Each row gets one new cat on each side, so m_filas × 2 cats are added.
		while( i<(m_filas) )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<199>";
			this.p_NewCat(xLeft,y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<200>";
			this.p_NewCat(xRight,y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<201>";
			y=(int)(y+(m_gatoPlayer.m_positionBox.m_hheight*2+this.m_separacionY));
			i=i+1;
		}
		bb_std_lang.popErr();
	}
	
	public final void p_AgregarFilas(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<206>";
        // The two new rows go at the top and the bottom, keeping the grid centred on y = 0.
        this.m_filas=this.m_filas+2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<207>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<208>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<209>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<212>";
		int x=(int)(-m_gatoPlayer.m_positionBox.m_hwidth*(this.m_columnas-1)-(this.m_separacionX*(float)Math.floor(this.m_columnas*0.5f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<213>";
        // For f = 5 with hheight 50 and a gap of 10, the new rows are at ±(200 + 20) = ±220, one
        // cell beyond ±110.
        int yTop=(int)(-(m_gatoPlayer.m_positionBox.m_hheight*(this.m_filas-1))-(this.m_separacionY*(float)Math.floor(this.m_filas*0.5f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<214>";
        int yDown=(int)((m_gatoPlayer.m_positionBox.m_hheight*(this.m_filas-1))+(this.m_separacionY*(float)Math.floor(this.m_filas*0.5f)));
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<215>";
		int i=0;
		// The loop starts at the leftmost column and steps one cell width plus the gap. For 5
		// columns with hwidth 40 that gives -180, -90, 0, 90 and 180, two cats per column.
		while( i<(this.m_columnas) )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<216>";
			this.p_NewCat(x,yTop);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<217>";
			this.p_NewCat(x,yDown);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<218>";
			x=(int)(x+(m_gatoPlayer.m_positionBox.m_hwidth*2+this.m_separacionX));
			
			i=i+1;
		}
		bb_std_lang.popErr();
	}
	
	
	public final float p_GetAltoFilas()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<352>";
		// The grid height is the rows times the full cat height plus one gap between each pair of
		// rows. For example, 3 rows with hheight 50 and a gap of 10 give 300 + 20 = 320.
		float res=(m_gatoPlayer.m_positionBox.m_hheight*2*this.m_filas)+this.m_separacionY*(this.m_filas-1);
		bb_std_lang.popErr();
		return res;
	}
	
	
	public final void p_CalculateZoom(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<339>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<340>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<342>";
		// The height fit is capped at 1, so the grid is never enlarged beyond natural size; the
		// minimum below keeps that cap for the final value too.
		float zoomS=bb_math.g_Min2(1.0f,bb_nekodance.g_ScreenHeight()/(this.p_GetAltoFilas()));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<344>";
		// The width fit is the columns' total width plus gaps. On a 480-wide screen with hwidth 40
		// and a gap of 10, 3 columns give 480/260 ≈ 1.85, while 7 columns give 480/620 ≈ 0.77,
		// which then becomes the zoom.
		float zoomD=bb_nekodance.g_ScreenWidth()/(m_gatoPlayer.m_positionBox.m_hwidth*2*this.m_columnas+this.m_separacionX*(this.m_columnas-1));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<347>";
		this.m_currentZoom=bb_math.g_Min2(zoomS,zoomD);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<348>";
		// The scale tweens over one second from whatever scale is current to the new fit, so
		// repeated growth animates smoothly.
		this.p_ChangeScale(c_SessionData.m_sceneScale,this.m_currentZoom,1000);

		
		bb_std_lang.popErr();
	}
	
	public final void p_StartGame(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<357>";
		// The background fades in from clear to m_opacityBG over 100 ms.
		this.m_background.m_tweenOpacity.p_Quickstart( 0,this.m_opacityBG,100,null );
		bb_std_lang.popErr();
	}
	
	@Override
	public final void p_DoMoveGuide(int move,int time){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<244>";
		// In the tutorial, the UI also shows each move the guide demonstrates.
		if( this.m_currentDifficulty==0 )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<245>";
			this.m_uiLayer.p_AddMovement(move);
		}
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<247>";
		this.m_currentMove=move;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<248>";
		// Move codes are 0 for left, 1 for right and 2 for jump; any other value is only recorded
		// in m_currentMove.
		if( move==0 )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<249>";
			this.m_gatoGuia.p_doLeft(time);
		}
		else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<250>";
			if( move==1 )
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<251>";
				this.m_gatoGuia.p_doRight(time);
			}
			else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<252>";
				if( move==2 )
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<253>";
					this.m_gatoGuia.p_doJump(time);
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	public final void p_DoMoveGuideFromPlayer( int move,int time ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<258>";
		// Works like p_DoMoveGuide but never adds the move to the UI.
		this.m_currentMove=move;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<259>";
		if( move==0 )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<260>";
			this.m_gatoGuia.p_doLeft(time);
		}
		else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<261>";
			if( move==1 )
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<262>";
				this.m_gatoGuia.p_doRight(time);
			}
			else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<263>";
				if( move==2 )
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<264>";
					this.m_gatoGuia.p_doJump(time);
				}
			}
		}
		bb_std_lang.popErr();
	}
	


	// movePlayer viene 0=left,1=right,2=jump
	@Override
	public final void p_DoMoveCats( int time,boolean isOk,int move,int movePlayer )
	{
		bb_std_lang.pushErr();
		//guia se mueve segun debe
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<296>";
		// In the tutorial, a correct move restarts the tutorial display.
		if( m_currentDifficulty==0 )
		{
			if ( isOk )
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<297>";
				this.m_uiLayer.p_StartTutorial();
			}
		}
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<299>";
		// The guide repeats the expected move, while the player cat performs movePlayer, the move
		// actually made.
		this.p_DoMoveGuideFromPlayer(move,time);
		//player se mueve segun lo indique el juego
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<300>";
		if( movePlayer==0 )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<301>";
			this.m_gatoPlayer.p_doLeft(time);
		}
		else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<302>";
			if( movePlayer==1 )
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<303>";
				this.m_gatoPlayer.p_doRight(time);
			}
			else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<304>";
				if( movePlayer==2 )
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<305>";
					this.m_gatoPlayer.p_doJump(time);
				}
			}
		}
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<307>";
		// On a correct move, every dancer performs the expected move rather than the player's
		// move.
		if( isOk )
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<308>";
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<308>";
				c_Enumerator11 gatosEnum=this.m_gatosMonton.p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<308>";
				while( gatosEnum.p_HasNext() )
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<308>";
					c_Gato gatito=gatosEnum.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<309>";
					if( move==0 )
					{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<310>";
						gatito.p_doLeft(time);
					}
					else
					{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<311>";
						if( move==1 )
						{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<312>";
							gatito.p_doRight(time);
						}
						else
						{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<313>";
							if( move==2 )
							{
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<314>";
								gatito.p_doJump(time);
							}
						}
					}
				}
			}
		}
		else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<318>";
			// A wrong move resets the tutorial display and removes a life at any difficulty, then
			// turns every dancer angry for the same duration.
			this.m_uiLayer.p_ResetTutorial();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<319>";
			this.m_uiLayer.p_QuitarVida();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<320>";
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<320>";
				c_Enumerator11 gatosEnum2=this.m_gatosMonton.p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<320>";
				while( gatosEnum2.p_HasNext() )
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<320>";
					c_Gato gatito2=gatosEnum2.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<321>";
					gatito2.p_doAngry(time);
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	@Override
	public final void p_MoveCameraToGame(int time){
		bb_std_lang.pushErr();
		//verificar si es movimiento tutorial
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<271>";
		// In the tutorial, the UI tutorial is restarted before the game view returns.
		if( this.m_currentDifficulty==0 ){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<272>";
			this.m_uiLayer.p_StartTutorial();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<274>";
		// The dimming fades out from m_opacityBG to clear over a fixed 100 ms, independent of
		// time.
		this.m_background.m_tweenOpacity.p_Quickstart( this.m_opacityBG,0,100,null );
		bb_std_lang.popErr();
	}
	
	@Override
	public final void p_MoveCameraToGuide(int time){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<280>";
		// The dimming fades back in over 100 ms so the guide stands out during its demonstration.
		this.m_background.m_tweenOpacity.p_Quickstart( 0,this.m_opacityBG,100,null );
		bb_std_lang.popErr();
	}
	
	@Override
	public final void p_DoGameOver(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<331>";
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<331>";
			// Only the dancers in m_gatosMonton play the losing animation, for 1000 ms; the player
			// and the guide are left as they are.
			c_Enumerator11 gatosEnum=this.m_gatosMonton.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<331>";
			while( gatosEnum.p_HasNext() )
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<331>";
				c_Gato gatito=gatosEnum.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<332>";
				gatito.p_doLose(1000);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<334>";
		this.m_isGameOver=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<335>";
		// The final score comes from m_listener, so it must be set before game over.
		c_SessionData.m_puntaje=this.m_listener.p_GetScore();
		bb_std_lang.popErr();
	}

	@Override
	public final void p_DoSequenceOk(int time){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	
	@Override
	public final int p_GetCurrentDifficulty()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<362>";
		bb_std_lang.popErr();
		// Returns the difficulty the grid was last built for, which may trail the listener's value
		// until the next update.
		return this.m_currentDifficulty;
	}
	
	@Override
	public final int p_GetScore()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/nekodancelayer.monkey<366>";
		bb_std_lang.popErr();
		// Always returns 0; the score stored at game over comes from m_listener instead.
		return 0;
	}
}
