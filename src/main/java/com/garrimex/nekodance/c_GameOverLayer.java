/*
 * Builds and runs the end-of-game screen: a full-screen dimming rectangle, a score panel, a banner
 * that drops onto the panel, a name button with a label over it, and two round buttons. The
 * constructor creates and lays out every drawable hidden at opacity 0 and adds it to m_drawables,
 * but nothing is drawn or handed to the base update until p_Show creates the score counter and
 * keyboard input and sets isActive. p_OnUpdate3 then advances a three-step sequence, moving from
 * one step to the next when a tween stops being active, and ends by starting the score count.
 * Button clicks arrive in p_OnClick and keyboard events in p_HandleEvent. The static
 * c_SessionData.m_isInputOpened flag is shared between them: while it is set, every update goes to
 * the keyboard input alone.
 */
package com.garrimex.nekodance;

class c_GameOverLayer extends c_ALayer implements c_JellyButtonListener, c_AUIEventManager
{
	/**
	 * Half-extents equal to half the screen and a centre at mid-screen make this rectangle cover
	 * the whole screen; for example, 1280x720 gives hwidth 640 and centre x 640, so it spans 0 to
	 * 1280.
	 */
	c_ANativeRect background;
	c_AImage scoreBgImg;
	c_AImage gameOverImg;
	c_JellyButton name;
	c_AUILabel puntaje;
	c_JellyButton retry;
	c_JellyButton back;
	
	// 0: fading in the background, 1: showing the score panel, 2: counting the score
	int currentState;
	
	/**
	 * Gates both rendering and the base-class update, and makes p_Show run only once.
	 */
	boolean isActive;
	
	/**
	 * Stays null until p_Show, so p_OnUpdate3 checks it before calling it.
	 */
	c_Score score;
	
	/**
	 * Created in p_Show with object id 3, the id that p_HandleEvent filters on. It must exist
	 * before m_isInputOpened is set, because p_OnUpdate3 then calls it without a null check.
	 */
	c_AUIKeyboardInput textInput;
	
	public c_GameOverLayer()
	{
		background = null;
		scoreBgImg = null;
		gameOverImg = null;
		name = null;
		puntaje = null;
		retry = null;
		back = null;
		isActive = false;
		score = null;
		textInput = null;
		currentState = 0;
	}	
	
	/**
	 * Lays out every element relative to the screen centre and to each other, so the order of
	 * these steps matters. scoreBgImg must be placed before name, and name before retry and back,
	 * because each later y is taken from the earlier box's bottom.
	 */
	public final c_GameOverLayer m_GameOverLayer_new()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<34>";
		super.m_ALayer_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<36>";
		// Starts fully transparent; p_Show later fades it to 0.75, leaving the game partly visible
		// under it.
		background = new c_ANativeRect().m_ANativeRect_new2(0,0,0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<37>";
		background.m_positionBox.m_hwidth = bb_nekodance.g_ScreenWidth() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<38>";
		background.m_positionBox.m_hheight = bb_nekodance.g_ScreenHeight() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<39>";
		background.m_opacity = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<40>";
		background.m_positionBox.m_x = bb_nekodance.g_ScreenWidth() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<41>";
		background.m_positionBox.m_y = bb_nekodance.g_ScreenHeight() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<42>";
		m_drawables.p_AddLast2(background);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<43>";
		background.m_tweenOpacity = new c_ATween().m_ATween_new(c_ATween.m_Linear, 0.0f, 1.0f, 500);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<45>";
		scoreBgImg = new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("score.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<46>";
		scoreBgImg.m_positionBox.m_x = bb_nekodance.g_ScreenWidth() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<47>";
		scoreBgImg.m_positionBox.m_y = bb_nekodance.g_ScreenHeight() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<48>";
		m_drawables.p_AddLast2(scoreBgImg);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<49>";
		scoreBgImg.m_opacity = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<50>";
		scoreBgImg.m_tweenOpacity = new c_ATween().m_ATween_new(c_ATween.m_Linear, 0.0f, 1.0f, 1000);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<52>";
		gameOverImg = new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("gameover.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<53>";
		gameOverImg.m_positionBox.m_x = bb_nekodance.g_ScreenWidth() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<54>";
		// Places the banner just above the top edge: its own half-height plus a scaled 10 units of
		// margin.
		gameOverImg.m_positionBox.m_y = -gameOverImg.m_positionBox.m_hheight - c_AScreenUtil.m_Scale(10.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<55>";
		m_drawables.p_AddLast2(gameOverImg);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<56>";
		gameOverImg.m_tweenY = new c_ATween().m_ATween_new(c_ATween.m_Elastic.m_EaseOut, 0.0f, 1.0f, 1000);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<58>";
		// The first constructor argument is the id that p_OnClick later receives; 2 here means a
		// click opens name editing.
		name = new c_JellyButton().m_JellyButton_new(2, c_AScreenUtil.m_ImagePath("score.png"), (int)(c_AScreenUtil.m_Scale(627.0f)), (int)(c_AScreenUtil.m_Scale(150.0f)), this);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<59>";
		name.m_positionBox.m_x = bb_nekodance.g_ScreenWidth() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<60>";
		// Stacks the name button under the panel with a scaled 10-unit gap. The centre is the
		// panel bottom plus this button's half-height plus the gap.
		name.m_positionBox.m_y = scoreBgImg.m_positionBox.p_Bottom() + name.m_positionBox.m_hheight + c_AScreenUtil.m_Scale(10.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<61>";
		// The delays stagger the buttons: the name button gets 500 and the two round buttons get
		// 1500 below.
		name.p_SetAutoAppear(500);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<62>";
		m_drawables.p_AddLast2(name);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<64>";
		puntaje = new c_AUILabel().m_AUILabel_new(c_NekoDance.m_fontPoplar36);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<65>";
		puntaje.p_SetText(c_UserData.m_UserName());
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<66>";
		puntaje.p_SetPosition2(name.m_positionBox.m_x, name.m_positionBox.m_y);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<67>";
		puntaje.p_SetHorizontalAlign(0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<68>";
		puntaje.p_SetFontColor(166, 32, 98);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<69>";
		puntaje.m_opacity = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<70>";
		// The label shares the panel's tween object rather than a copy. The Quickstart on
		// scoreBgImg's tween in p_OnUpdate3 therefore fades this label in at the same time.
		puntaje.m_tweenOpacity = scoreBgImg.m_tweenOpacity;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<71>";
		m_drawables.p_AddLast2(puntaje);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<72>";
		// Publishes the label through a global so code outside this layer can reach the same label
		// instance.
		bb_nekodance.g_PCMODE_USERNAME_LABEL=puntaje;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<74>";
		retry = new c_JellyButton().m_JellyButton_new(0, c_AScreenUtil.m_ImagePath("btn_replay.png"), (int)(c_AScreenUtil.m_Scale(163.0f)), (int)(c_AScreenUtil.m_Scale(163.0f)), this);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<75>";
		// Places the button to the right of centre by its half-width plus a scaled 40. With
		// half-width 80 and scale 1 on a 1280-wide screen, x = 640 + 80 + 40 = 760.
		retry.m_positionBox.m_x = bb_nekodance.g_ScreenWidth() * 0.5f + retry.m_positionBox.m_hwidth + c_AScreenUtil.m_Scale(40.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<76>";
		retry.m_positionBox.m_y = name.m_positionBox.p_Bottom() + retry.m_positionBox.m_hheight + c_AScreenUtil.m_Scale(10.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<77>";
		retry.p_SetAutoAppear(1500);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<78>";
		m_drawables.p_AddLast2(retry);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<80>";
		back = new c_JellyButton().m_JellyButton_new(1, c_AScreenUtil.m_ImagePath("btn_retry.png"), (int)(c_AScreenUtil.m_Scale(163.0f)), (int)(c_AScreenUtil.m_Scale(163.0f)), this);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<81>";
		// Mirrors retry to the left of centre using retry's half-width, which stays symmetric
		// because both buttons are built with the same size. With the numbers above, x = 640 - 120
		// = 520.
		back.m_positionBox.m_x = bb_nekodance.g_ScreenWidth() * 0.5f - retry.m_positionBox.m_hwidth - c_AScreenUtil.m_Scale(40.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<82>";
		back.m_positionBox.m_y = retry.m_positionBox.m_y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<83>";
		back.p_SetAutoAppear(1500);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<84>";
		m_drawables.p_AddLast2(back);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<86>";
		// Moves the banner a further half screen upward, so its later drop in p_OnUpdate3 starts
		// well off-screen. For example, half-height 100 on a 720-high screen gives -110 - 360 =
		// -470.
		gameOverImg.m_positionBox.m_y -= bb_nekodance.g_ScreenHeight() * 0.5f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<88>";
		// Clears the shared flag so a value left over from earlier use cannot send this layer's
		// updates to a textInput that is still null.
		c_SessionData.m_isInputOpened = false;
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Every early return pops the error stack pushed at entry; any new return path must do the
	 * same.
	 */
	public final void p_Show()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<148>";
		// A second call returns here, so score and textInput are each created once and textInput
		// is added to m_drawables only once.
		if(isActive){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<152>";
		// Reads the session score at show time, so the session score must be final before this
		// call.
		score = new c_Score().m_Score_new(c_SessionData.m_puntaje,this);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<153>";
		score.p_SetPosition2(scoreBgImg.m_positionBox.m_x, scoreBgImg.m_positionBox.m_y);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<154>";
		textInput = new c_AUIKeyboardInput().m_AUIKeyboardInput_new(this, 3, c_NekoDance.m_fontPoplar36, bb_nekodance.g_ScreenWidth(), bb_nekodance.g_ScreenHeight());
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<155>";
		textInput.p_SetMaxChars(15);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<156>";
		m_drawables.p_AddLast2(textInput);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<157>";
		isActive = true;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<158>";
		// Fades the background from 0 to 0.75 over 1000. p_OnUpdate3 waits for this tween to end
		// before moving past state 0.
		background.m_tweenOpacity.p_Quickstart(0.0f, 0.75f, 1000, null);
		bb_std_lang.popErr();
	}
	
	@Override
	public final void p_OnUpdate3(int elapsed, c_AScene owner)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<92>";
		// While the name input is open it takes all updates
		if(c_SessionData.m_isInputOpened){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<93>";
			textInput.p_OnUpdate4(elapsed, owner, this);
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<96>";
		// The back key only sends the score here and does not change scene.
		if(isActive){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<97>";
			if(bb_nekodance.g_KeyBack()){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<98>";
				bb_std_lang.print("NEKODANCE KeyBack");
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<99>";
				c_NekoDance.m_gatoNet.p_SendScore(c_SessionData.m_puntaje);
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<101>";
			super.p_OnUpdate3(elapsed, owner);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<103>";
		// Runs on every update, even while the layer is inactive, and checks only whether tweens
		// are still running.
		if(currentState==0){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<104>";
			if(!background.m_tweenOpacity.p_IsActive()){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<105>";
				scoreBgImg.m_tweenOpacity.p_Quickstart(0.0f, 1.0f, 2000, null);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<106>";
				// Drops the banner from its current off-screen y to the point where its bottom
				// edge meets the panel top (panel top minus the banner's half-height), using the
				// elastic ease-out set in the constructor.
				gameOverImg.m_tweenY.p_Quickstart(gameOverImg.m_positionBox.m_y, scoreBgImg.m_positionBox.p_Top()-gameOverImg.m_positionBox.m_hheight, 2000, null);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<107>";
				currentState=1;
			}
		}else{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<109>";
			if(currentState==1){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<110>";
				if(!scoreBgImg.m_tweenOpacity.p_IsActive()){
					bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<111>";
					currentState=2;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<112>";
					// Relies on score already existing, which p_Show provides before any
					// Quickstart on the panel tween.
					score.p_Start2(1500);
				}
			}
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<115>";
		// Runs in every state after p_Show, so the count keeps going once started.
		if(score!=null){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<116>";
			score.p_OnUpdate2(elapsed);
		}
		bb_std_lang.popErr();
	}
	
	@Override
	public final void p_OnRender2(c_ACamera camera)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<121>";
		// Before p_Show nothing from this layer is drawn, even though every drawable already
		// exists.
		if(isActive){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<122>";
			super.p_OnRender2(camera);
		}
		bb_std_lang.popErr();
	}
	
	// Button ids: 0 = replay, 1 = back to menu, 2 = edit the user name
	@Override
	public final void p_OnClick(int id)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<129>";
		// The ids come from the first argument of each JellyButton constructor call; other ids do
		// nothing. Both scene-changing branches send the session score before switching.
		if(id==0){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<130>";
			c_NekoDance.m_gatoNet.p_SendScore(c_SessionData.m_puntaje);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<131>";
			c_ASceneManager.m_GetInstance().p_SwitchToScene(0);
		}else{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<132>";
			if(id==1){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<133>";
				c_NekoDance.m_gatoNet.p_SendScore(c_SessionData.m_puntaje);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<134>";
				c_SessionData.m_toMenuFromGame=true;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<135>";
				c_ASceneManager.m_GetInstance().p_SwitchToScene(1);
			}else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<136>";
				if(id==2){
					bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<141>";
					// Pre-fills the input with the label's current text, so editing starts from
					// the shown name.
					textInput.p_StartInput(puntaje.p_Text(), "");
					bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<142>";
					// Set after StartInput so that from the next update on, p_OnUpdate3 hands
					// every update to textInput alone.
					c_SessionData.m_isInputOpened = true;
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	@Override
	public final void p_OnClickPreAnimation(int id)
	{
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	
	// Event 4 accepts the typed name, event 5 cancels the input
	@Override
	public final void p_HandleEvent(int objId, int eventType)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<162>";
		// Only the keyboard input created in p_Show uses id 3; events from any other object are
		// ignored.
		if(objId==3){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<163>";
			if(eventType==5 || eventType==4){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<164>";
				bb_std_lang.print("GameOverLayer InputCancelled");
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<165>";
				// Both events close the input and give updates back to the layer. Only event 4
				// keeps the text, writing it to the label and to the stored user name.
				c_SessionData.m_isInputOpened=false;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<166>";
				if(eventType==4){
					bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<167>";
					puntaje.p_SetText(textInput.p_Text());
					bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/gameoverlayer.monkey<168>";
					c_UserData.m_SetUserName(textInput.p_Text());
				}
			}
		}
		bb_std_lang.popErr();
	}
}
