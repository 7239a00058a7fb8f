/*
 * Builds and runs an editor screen where a c_Gato player figure is customised with arrow buttons
 * for body and accessory, a row of colour buttons for skin, and a confirm button.
 * p_GetLoadingProgress creates every drawable in one layer on its first call, guarded by
 * m_isLoaded. p_OnUpdate2 does nothing of its own until that flag is set. Every button reports to
 * this scene as its listener: p_OnClickPreAnimation changes the figure according to the button id,
 * while p_OnClick handles only the confirm id 104. Both handlers read and write the same m_neko,
 * whose body, accessory and skin indices select entries of the c_SessionData arrays.
 */
package com.garrimex.nekodance;

class c_EditorScene extends c_AScene implements c_JellyButtonListener{
	/**
	 * False until p_GetLoadingProgress has built the layer; it decides both whether a call
	 * performs the one-time build and whether p_OnUpdate2 handles the back key.
	 */
	boolean m_isLoaded = false;
	/**
	 * The figure being edited; it is assigned before any button is created, so every button's
	 * clicks find it set.
	 */
	c_Gato m_neko = null;
	/**
	 * Runs the c_AScene constructor first, then clears m_isLoaded so that the first
	 * p_GetLoadingProgress call performs the build.
	 */
	public final c_EditorScene m_EditorScene_new(){
		// The pushErr at entry is matched by popErr on every exit path in each method of this
		// class, early returns included, and any new return needs the same pairing.
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<21>";
        super.m_AScene_new();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<22>";
        this.m_isLoaded = false;
        bb_std_lang.popErr();
        return this;
		
	}
	/**
	 * Does the whole build in a single call and returns 0 from it; every later call finds
	 * m_isLoaded true and returns 100 without rebuilding, so a caller polling progress sees 0 and
	 * then 100.
	 */
	@Override
	public final int p_GetLoadingProgress(){
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<26>";
        if(!this.m_isLoaded) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<29>";
            this.m_isLoaded = true;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<30>";
            // The figure is created and centred before the buttons because the four arrow buttons
            // take their y from its position.
            this.m_neko = new c_Gato().m_Gato_new(c_Gato.m_GATO_PLAYER);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<31>";
            this.m_neko.m_positionBox.m_x = (float)(bb_nekodance.g_ScreenWidth() / 2);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<32>";
            this.m_neko.m_positionBox.m_y = (float)(bb_nekodance.g_ScreenHeight() / 2);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<33>";
            c_ALayer layer = new c_ALayer().m_ALayer_new();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<35>";
            layer.m_drawables.p_AddLast2(this.m_neko);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<38>";
            // Id 100 is the body-left arrow, as handled in p_OnClickPreAnimation. Setting x =
            // m_hwidth + Scale(10) puts a button with a 2*m_hwidth footprint Scale(10) in from the
            // left edge.
            c_JellyButton button = new c_JellyButton().m_JellyButton_new(100,c_AScreenUtil.m_ImagePath("btn_arrow_left.png"),(int)c_AScreenUtil.m_Scale(100.0f),(int)c_AScreenUtil.m_Scale(98.0f),this);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<39>";
            button.m_positionBox.m_x = button.m_positionBox.m_hwidth + c_AScreenUtil.m_Scale(10.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<40>";
            button.m_positionBox.m_y = this.m_neko.m_positionBox.m_y + c_AScreenUtil.m_Scale(80.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<41>";
            // Each button calls g_Rnd2(200, 800) on its own, so the buttons get differing
            // auto-appear values rather than one shared value.
            button.p_SetAutoAppear((int)bb_random.g_Rnd2(200.0f,800.0f));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<42>";
            layer.m_drawables.p_AddLast2(button);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<44>";
            // Id 101 is the body-right arrow, mirrored against the right edge: screen width minus
            // m_hwidth minus Scale(10).
            button = new c_JellyButton().m_JellyButton_new(101,c_AScreenUtil.m_ImagePath("btn_arrow_right.png"),(int)c_AScreenUtil.m_Scale(100.0f),(int)c_AScreenUtil.m_Scale(98.0f),this);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<45>";
            button.m_positionBox.m_x = (float)(bb_nekodance.g_ScreenWidth()) - button.m_positionBox.m_hwidth - c_AScreenUtil.m_Scale(10.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<46>";
            button.m_positionBox.m_y = this.m_neko.m_positionBox.m_y + c_AScreenUtil.m_Scale(80.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<47>";
            button.p_SetAutoAppear((int)bb_random.g_Rnd2(200.0f,800.0f));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<48>";
            layer.m_drawables.p_AddLast2(button);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<50>";
            // This marker reads y from the button created just before it, so it must stay after
            // the body arrows to sit on their row at the figure's y plus Scale(80).
            c_AImage bgImage = new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("marca_cuerpo.png"));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<51>";
            bgImage.m_positionBox.m_x = (float)(bb_nekodance.g_ScreenWidth() / 2);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<52>";
            bgImage.m_positionBox.m_y = button.m_positionBox.m_y;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<53>";
            // p_AddFirst puts the marker at the head of the drawables list, ahead of the figure
            // and buttons that were added with p_AddLast2.
            layer.m_drawables.p_AddFirst(bgImage);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<55>";
            // Ids 102 and 103 are the accessory arrows, placed on a row Scale(110) above the
            // figure's centre.
            button = new c_JellyButton().m_JellyButton_new(102,c_AScreenUtil.m_ImagePath("btn_arrow_left.png"),(int)c_AScreenUtil.m_Scale(100.0f),(int)c_AScreenUtil.m_Scale(98.0f),this);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<56>";
            button.m_positionBox.m_x = button.m_positionBox.m_hwidth + c_AScreenUtil.m_Scale(10.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<57>";
            button.m_positionBox.m_y = this.m_neko.m_positionBox.m_y - c_AScreenUtil.m_Scale(110.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<58>";
            button.p_SetAutoAppear((int)bb_random.g_Rnd2(200.0f,800.0f));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<59>";
            layer.m_drawables.p_AddLast2(button);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<61>";
            button = new c_JellyButton().m_JellyButton_new(103,c_AScreenUtil.m_ImagePath("btn_arrow_right.png"),(int)c_AScreenUtil.m_Scale(100.0f),(int)c_AScreenUtil.m_Scale(98.0f),this);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<62>";
            button.m_positionBox.m_x = (float)(bb_nekodance.g_ScreenWidth()) - button.m_positionBox.m_hwidth - c_AScreenUtil.m_Scale(10.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<63>";
            button.m_positionBox.m_y = this.m_neko.m_positionBox.m_y - c_AScreenUtil.m_Scale(110.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<64>";
            button.p_SetAutoAppear((int)bb_random.g_Rnd2(200.0f,800.0f));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<65>";
            layer.m_drawables.p_AddLast2(button);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<67>";
            // The second marker again takes its y from the preceding button, id 103, so it lines
            // up with the accessory row.
            bgImage = new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("marca_sombrero.png"));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<68>";
            bgImage.m_positionBox.m_x = (float)(bb_nekodance.g_ScreenWidth() / 2);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<69>";
            bgImage.m_positionBox.m_y = button.m_positionBox.m_y;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<70>";
            layer.m_drawables.p_AddFirst(bgImage);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<72>";
            // Id 104 is the confirm button. It is centred horizontally and sits Scale(10) up from
            // the screen bottom, using m_hheight the way the arrows use m_hwidth.
            button = new c_JellyButton().m_JellyButton_new(104,c_AScreenUtil.m_ImagePath("btn_ok.png"),(int)c_AScreenUtil.m_Scale(163.0f),(int)c_AScreenUtil.m_Scale(163.0f),this);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<73>";
            button.m_positionBox.m_x = (float)(bb_nekodance.g_ScreenWidth() / 2);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<74>";
            button.m_positionBox.m_y = (float)(bb_nekodance.g_ScreenHeight()) - button.m_positionBox.m_hheight - c_AScreenUtil.m_Scale(10.0f);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<75>";
            button.p_SetAutoAppear((int)bb_random.g_Rnd2(200.0f,800.0f));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<76>";
            layer.m_drawables.p_AddLast2(button);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<78>";
            // Skin buttons use the skin index as their id, centred in a row at the top
            int idx = 0;
            // The row width is n buttons of 2*m_hwidth plus n-1 gaps of Scale(10). The margin is
            // the left offset that centres that width, plus m_hwidth because x is a centre.
            // Example: n = 3, m_hwidth 55, gap 10 and screen width 800 give width 350 and margin
            // 225 + 55 = 280, so the x values are 280, 400 and 520, centred on 400. With no skins
            // the loop does not run.
            while(idx < c_SessionData.m_skins.length) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<79>";
                // p_OnClickPreAnimation treats every id outside 100 to 104 as a skin index. Skin
                // ids therefore start at 0 and the skin count must stay below 100 to avoid
                // colliding with the arrow and confirm ids.
                button = new c_JellyButton().m_JellyButton_new(idx,c_AScreenUtil.m_ImagePath("btn_color_" + String.valueOf(idx) + ".png"),(int)c_AScreenUtil.m_Scale(110.0f),(int)c_AScreenUtil.m_Scale(110.0f),this);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<81>";
                float width = (float)c_SessionData.m_skins.length * 2 * button.m_positionBox.m_hwidth + (float)(c_SessionData.m_skins.length - 1) * c_AScreenUtil.m_Scale(10.0f);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<82>";
                float margin = ((float)(bb_nekodance.g_ScreenWidth()) - width) / 2.0f + button.m_positionBox.m_hwidth;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<84>";
                button.m_positionBox.m_x = (float)idx * (2 * button.m_positionBox.m_hwidth + c_AScreenUtil.m_Scale(10.0f)) + margin;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<85>";
                button.m_positionBox.m_y = button.m_positionBox.m_hheight + c_AScreenUtil.m_Scale(10.0f);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<86>";
                button.p_SetAutoAppear((int)bb_random.g_Rnd2(200.0f,800.0f));
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<90>";
                layer.m_drawables.p_AddLast2(button);
                idx++;
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<93>";
            // The background is built from c_NekoDance.m_background and added last with
            // p_AddFirst, so it ends up at the very head of the list, ahead of both markers.
            c_AImage bg = new c_AImage().m_AImage_new2(c_NekoDance.m_background);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<94>";
            bg.m_positionBox.m_x = (float)(bb_nekodance.g_ScreenWidth() / 2);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<95>";
            bg.m_positionBox.m_y = (float)(bb_nekodance.g_ScreenHeight() / 2);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<96>";
            layer.m_drawables.p_AddFirst(bg);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<98>";
            // The layer is appended to m_layers only after all of its drawables are in place.
            this.m_layers.p_AddLast(layer);
        } else {
            // The scene is already built, so this reports completion.
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<27>";
            bb_std_lang.popErr();
            return 100;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<100>";
        bb_std_lang.popErr();
        // The call that performs the build reports 0; completion is reported on the next call.
        return 0;

	}
	@Override
	public final void p_OnUpdate2(int delta) {
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<104>";
        // The base update runs on every call, even before loading; only this scene's own handling
        // waits for m_isLoaded.
        super.p_OnUpdate2(delta);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<105>";
        if(!this.m_isLoaded) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<108>";
        // The back key goes to scene 1, the same scene the confirm button reaches on any play
        // after the first.
        if(bb_nekodance.g_KeyBack()) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<109>";
            c_ASceneManager.m_GetInstance().p_SwitchToScene(1);
        }
        bb_std_lang.popErr();
		
	}
	@Override
	public final void p_OnClickPreAnimation(int id){
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<114>";
        if(id == 103) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<115>";
            int current = this.m_neko.p_getAccessory();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<116>";
            current++;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<117>";
            if(current >= c_SessionData.m_accessories.length) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<118>";
                current = 0;
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<120>";
            this.m_neko.p_setAccessory(current);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<122>";
            if(id == 102) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<123>";
                int current = this.m_neko.p_getAccessory();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<124>";
                current--;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<125>";
                if(current < 0) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<126>";
                    current = c_SessionData.m_accessories.length - 1;
                }
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<128>";
                this.m_neko.p_setAccessory(current);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<130>";
                // Ids 101 and 100 do the same for the body, bounded by
                // c_SessionData.m_bodies.length.
                if(id == 101) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<132>";
                    int current = this.m_neko.p_getBody();
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<134>";
                    current++;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<135>";
                    if(current >= c_SessionData.m_bodies.length) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<136>";
                        current = 0;
                    }
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<139>";
                    this.m_neko.p_setBody(current);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<140>";
                    if(id == 100) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<141>";
                        int current = this.m_neko.p_getBody();
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<142>";
                        current--;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<143>";
                        if(current < 0) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<144>";
                            current = c_SessionData.m_bodies.length - 1;
                        }
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<146>";
                        this.m_neko.p_setBody(current);
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<147>";
                        // Confirm is left to p_OnClick, so this handler returns without changing
                        // the figure.
                        if(id == 104) {
                            bb_std_lang.popErr();
                            return;
                        }
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<150>";
                        // Any other id is taken as a skin index, which is how the colour buttons
                        // with ids 0 to n-1 reach p_setSkin; the id is printed before it is
                        // applied.
                        bb_std_lang.print("SetSkin " + String.valueOf(id));
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<151>";
                        this.m_neko.p_setSkin(id);
                    }
                }
            }
        }
        bb_std_lang.popErr();
		
	}
	/**
	 * Only the confirm id 104 does anything here; any other id goes straight to popErr.
	 */
	@Override
	public final void p_OnClick(int id){
		bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<157>";
        if(id == 104) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<158>";
            // The figure is saved before the event values are built and before the scene switch.
            c_UserData.m_SaveNeko();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<159>";
            String[] paramNames = new String[]{"body","accessory","color"};
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<160>";
            // This array starts as a copy of the names, but all three entries are overwritten
            // below, so only its length matters.
            String[] paramValues = new String[]{"body","accessory","color"};
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<161>";
            // The indices come from m_neko. Body and accessory stay in range because of the
            // wrap-around in p_OnClickPreAnimation.
            paramValues[0] = c_SessionData.m_bodies[this.m_neko.p_getBody()];
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<162>";
            paramValues[1] = c_SessionData.m_accessories[this.m_neko.p_getAccessory()];
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<163>";
            // The colour value is the p_Debug string of the selected m_skins element.
            paramValues[2] = c_SessionData.m_skins[this.m_neko.p_getSkin()].p_Debug();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<164>";
            bb_std_lang.print("Flurry " + paramValues[0] + ";" + paramValues[1] + ";" + paramValues[2]);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<165>";
            // On first play a distinct event name is sent with the same name/value pairs and the
            // scene switches to 0; otherwise the scene switches to 1, the back-key target.
            if(c_UserData.m_IsFirstPlay()) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<167>";
                FlurryClass.OnEvent("CLICK_SELECT_GATO_FIRST",paramNames,paramValues);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<169>";
                c_ASceneManager.m_GetInstance().p_SwitchToScene(0);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<172>";
                FlurryClass.OnEvent("CLICK_SELECT_GATO",paramNames,paramValues);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NekoDance/trunk/editorscene.monkey<174>";
                c_ASceneManager.m_GetInstance().p_SwitchToScene(1);
            }
        }
        bb_std_lang.popErr();
		
	}

}
