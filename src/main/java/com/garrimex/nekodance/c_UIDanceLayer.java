/*
 * Runs an in-game overlay through per-frame integer state machines. Public calls such as
 * QuitarVida, IniciarCuentaRegresiva, StartTutorial and AddMovement only set a state or queue
 * data; p_OnUpdate3 then starts and polls tweens each frame to animate. The lives row slides up
 * from below the screen, fades out the removed life, then slides back down, using one vertical
 * tween shared by every life. The countdown fades the number images out one at a time and then
 * raises m_conteoListo. The paw hint takes movement codes from a first-in-first-out queue and
 * plays one swipe for each StartTutorial call.
 */
package com.garrimex.nekodance;

/**
 * Overlay layer with three parts: the row of lives, the 3-2-1 countdown and the tutorial paw hint.
 * In p_OnUpdate3 the lives row and the countdown share m_currentState; the paw has m_patitaState.
 */
class c_UIDanceLayer extends c_ALayer{
	/**
	 * Count of lives not yet removed. It also picks the next removal, because the rightmost
	 * remaining life is m_vidas at index m_nVidasActual-1.
	 */
	int m_nVidasActual=0;
	/**
	 * Life images in the order they were placed, so index 0 is the leftmost.
	 */
	c_Stack4 m_vidas=null;
	c_Stack4 m_numeros=null;
	/**
	 * Row y just below the bottom edge of the screen: screen height plus the image's m_hheight
	 * plus a scaled 30 margin.
	 */
	int m_yEscondido=0;
	/**
	 * Row y just above the bottom edge: the same offsets subtracted instead of added.
	 */
	int m_yVisible=0;
	/**
	 * Single tween that drives the y of every life. States 2 and 4 wait on its IsActive, so
	 * showing, hiding and fading happen strictly one after another.
	 */
	c_ATween m_tween=null;
	/**
	 * Queue of tutorial movement codes. AddMovement pushes at the end and GetMovement takes index
	 * 0, so codes play in the order they were added.
	 */
	c_IntStack m_movimientosTutorial=null;
	c_AAnimatedSprite m_patita=null;
	/**
	 * Paw rest point, read back from the sprite after it is centred on the screen.
	 */
	int m_inicioX=0;
	int m_inicioY=0;
	/**
	 * Swipe end points, 150 scaled units left of, right of or above the rest point.
	 */
	int m_izquierda=0;
	int m_derecha=0;
	int m_arriba=0;
	/**
	 * Swipe start points, mirrored from the end points. A left swipe starts 150 units right of
	 * centre and ends 150 units left of it, so every swipe crosses 300 scaled units through the
	 * centre.
	 */
	int m_inicioIzquierda=0;
	int m_inicioDerecha=0;
	int m_inicioArriba=0;
	/**
	 * 0 means idle. 1, 91, 2, 3 and 4 run the lives sequence; 10 and 11 run the countdown. The
	 * field is shared, so IniciarCuentaRegresiva can only start from 0.
	 */
	int m_currentState=0;
	/**
	 * Set once the last countdown number has finished fading; nothing in this class sets it back
	 * to false.
	 */
	boolean m_conteoListo=false;
	/**
	 * Life currently being faded. After its fade it stays in m_vidas and m_drawables at opacity 0,
	 * so it still moves with the row.
	 */
	c_AImage m_vidaEliminada=null;
	/**
	 * Index into m_numeros of the next number to show. It counts 2, 1, 0 and ends at -1.
	 */
	int m_conteoIndex=2;
	c_AImage m_currentNumber=null;
	/**
	 * -2 means idle; the paw state machine in p_OnUpdate3 explains the other values.
	 */
	int m_patitaState=-2;
	/**
	 * Builds t_n lives, three countdown numbers and the paw, adds them all to m_drawables, and
	 * derives every position from the current screen size and scale. The tweens created here stay
	 * idle until a Quickstart call.
	 */
	public final c_UIDanceLayer m_UIDanceLayer_new(int t_n){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<42>";
		super.m_ALayer_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<43>";
		this.m_nVidasActual=t_n;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<45>";
		this.m_vidas=new c_Stack4().m_Stack_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<46>";
		this.m_numeros=new c_Stack4().m_Stack_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<48>";
		// Template image, used only for its measurements and never added to the layer.
		c_AImage t_temp=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("vida.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<49>";
		this.m_yEscondido=(int)(((float)bb_nekodance.g_ScreenHeight()+t_temp.m_positionBox.m_hheight+c_AScreenUtil.m_Scale(30.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<50>";
		this.m_yVisible=(int)(((float)bb_nekodance.g_ScreenHeight()-t_temp.m_positionBox.m_hheight-c_AScreenUtil.m_Scale(30.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<51>";
		int t_separacion=(int)(c_AScreenUtil.m_Scale(10.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<53>";
		// Start x of the leftmost life. Example: width 800, m_hwidth 40, gap 10, three lives gives
		// 400-2*40-10*1=310. The step on the following lines is 2*40+10=90, so the lives sit at
		// 310, 400 and 490 with the middle one on the centre line.
		int t_x=(int)((float)bb_nekodance.g_ScreenWidth()*0.5f-(float)((this.m_nVidasActual-1))*t_temp.m_positionBox.m_hwidth-(float)t_separacion*(float)Math.floor(this.m_nVidasActual*0.5f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<54>";
		for(int t_i=0;t_i<this.m_nVidasActual;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<55>";
			c_AImage t_v=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath("vida.png"));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<56>";
			t_v.m_positionBox.m_y=(float)this.m_yEscondido;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<57>";
			t_v.m_positionBox.m_x=(float)t_x;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<58>";
			// Advances x by twice m_hwidth plus the gap, which is one image width plus spacing.
			t_x=(int)((float)t_x+(t_v.m_positionBox.m_hwidth*2.0f+(float)t_separacion));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<59>";
			t_v.m_tweenOpacity=new c_ATween().m_ATween_new(c_ATween.m_Linear,1.0f,0.0f,500);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<60>";
			this.m_drawables.p_AddLast2(t_v);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<61>";
			this.m_vidas.p_Push10(t_v);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<63>";
		this.m_tween=new c_ATween().m_ATween_new(c_ATween.m_Linear,1.0f,0.0f,500);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<65>";
		// Pushes 1.png, 2.png and 3.png in that order, so index 0 shows 1 and index 2 shows 3. The
		// countdown therefore starts at m_conteoIndex 2.
		for(int t_j=1;t_j<=3;t_j=t_j+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<66>";
			c_AImage t_n2=new c_AImage().m_AImage_new(c_AScreenUtil.m_ImagePath(String.valueOf(t_j)+".png"));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<67>";
			t_n2.m_positionBox.m_y=(float)bb_nekodance.g_ScreenHeight()*0.5f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<68>";
			t_n2.m_positionBox.m_x=(float)bb_nekodance.g_ScreenWidth()*0.5f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<69>";
			// Hidden until state 10 starts its fade tween at 1.
			t_n2.m_opacity=0.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<70>";
			t_n2.m_tweenOpacity=new c_ATween().m_ATween_new(c_ATween.m_Linear,1.0f,0.0f,500);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<71>";
			this.m_numeros.p_Push10(t_n2);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<72>";
			this.m_drawables.p_AddLast2(t_n2);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<75>";
		this.m_movimientosTutorial=new c_IntStack().m_IntStack_new2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<77>";
		// Paw sprite with a scaled 350 by 394 frame.
		this.m_patita=new c_AAnimatedSprite().m_AAnimatedSprite_new(c_AScreenUtil.m_ImagePath("manito.png"),(int)(c_AScreenUtil.m_Scale(350.0f)),(int)(c_AScreenUtil.m_Scale(394.0f)),0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<78>";
		// Each sequence holds one frame: "transition" shows frame 1 and "touch" shows frame 0,
		// because new int[1] is a one-element array holding 0.
		this.m_patita.p_AddSequence("transition",new int[]{1});
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<79>";
		this.m_patita.p_AddSequence("touch",new int[1]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<80>";
		this.m_patita.p_SetFPS(0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<81>";
		this.m_patita.m_looped=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<82>";
		this.m_patita.p_PlaySequence2( "transition",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<83>";
		this.m_patita.m_positionBox.m_x=(float)bb_nekodance.g_ScreenWidth()*0.5f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<84>";
		this.m_patita.m_positionBox.m_y=(float)bb_nekodance.g_ScreenHeight()*0.5f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<85>";
		this.m_patita.m_opacity=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<86>";
		this.m_drawables.p_AddLast2(this.m_patita);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<88>";
		// Must come after the centring above, because all six swipe points below are derived from
		// these two values.
		this.m_inicioX=(int)(this.m_patita.m_positionBox.m_x);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<89>";
		this.m_inicioY=(int)(this.m_patita.m_positionBox.m_y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<91>";
		this.m_izquierda=(int)(((float)this.m_inicioX-c_AScreenUtil.m_Scale(150.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<92>";
		this.m_derecha=(int)(((float)this.m_inicioX+c_AScreenUtil.m_Scale(150.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<93>";
		this.m_arriba=(int)(((float)this.m_inicioY-c_AScreenUtil.m_Scale(150.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<95>";
		this.m_inicioIzquierda=(int)(((float)this.m_inicioX+c_AScreenUtil.m_Scale(150.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<96>";
		this.m_inicioDerecha=(int)(((float)this.m_inicioX-c_AScreenUtil.m_Scale(150.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<97>";
		this.m_inicioArriba=(int)(((float)this.m_inicioY+c_AScreenUtil.m_Scale(150.0f)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<99>";
		this.m_patita.m_tweenOpacity=new c_ATween().m_ATween_new(c_ATween.m_Linear,1.0f,0.0f,500);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<100>";
		this.m_patita.m_tweenX=new c_ATween().m_ATween_new(c_ATween.m_Linear,1.0f,0.0f,500);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<101>";
		this.m_patita.m_tweenY=new c_ATween().m_ATween_new(c_ATween.m_Linear,1.0f,0.0f,500);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base initialisation and leaves the stacks, tweens and paw null. AddMovement
	 * and ResetTutorial check for that null, but p_OnUpdate3 uses m_tween directly, so updates
	 * need the first constructor.
	 */
	public final c_UIDanceLayer m_UIDanceLayer_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<8>";
		super.m_ALayer_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<8>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Ignored unless the layer is idle, so a lives animation already running is not interrupted.
	 * Setting state 10 makes the next update show the number at m_conteoIndex.
	 */
	public final void p_IniciarCuentaRegresiva(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<237>";
		if(this.m_currentState==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<238>";
			this.m_currentState=10;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Slides the row from the hidden y to the visible y over t_time ms with an elastic ease-out.
	 * Quickstart restarts m_tween from the hidden y, whatever its current value.
	 */
	public final void p_MostrarVidas(int t_time){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<220>";
		this.m_tween.p_Quickstart((float)this.m_yEscondido,(float)this.m_yVisible,t_time,c_ATween.m_Elastic.m_EaseOut);
		bb_std_lang.popErr();
	}
	/**
	 * Slides the row back down over t_time ms with a quadratic ease-in.
	 */
	public final void p_EsconderVidas(int t_time){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<224>";
		this.m_tween.p_Quickstart((float)this.m_yVisible,(float)this.m_yEscondido,t_time,c_ATween.m_Quad.m_EaseIn);
		bb_std_lang.popErr();
	}
	/**
	 * Advances the shared tween by t_delta and copies its value to the y of every life, including
	 * faded ones. While the tween is inactive, positions are left untouched.
	 */
	public final void p_UpdatePositions(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<228>";
		this.m_tween.p_Update(t_delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<229>";
		if(this.m_tween.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<230>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<230>";
			c_Enumerator10 t_enumerator=this.m_vidas.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<230>";
			while(t_enumerator.p_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<230>";
				c_AImage t_v=t_enumerator.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<231>";
				t_v.m_positionBox.m_y=this.m_tween.p_Value();
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Removes and returns the oldest queued movement code, or -1 when the queue is empty. The paw
	 * state machine reads -1 as "stop".
	 */
	public final int p_GetMovement(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<249>";
		int t_mov=-1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<250>";
		if(this.m_movimientosTutorial.p_Length2()>0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<251>";
			t_mov=this.m_movimientosTutorial.p_Get2(0);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<252>";
			this.m_movimientosTutorial.p_Remove3(0);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<254>";
		bb_std_lang.popErr();
		return t_mov;
	}
	/**
	 * Advances the lives or countdown machine first, then row positions, then the paw machine, all
	 * once per frame. Transitions that wait on a tween move at most one step per frame.
	 */
	@Override
	public final void p_OnUpdate3(int t_delta,c_AScene t_scene){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<105>";
		super.p_OnUpdate3(t_delta,t_scene);
		// lives panel (1-4, 91) and countdown (10-11) state machine
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<106>";
		// Fresh removal: the row slides up over 500 ms.
		if(this.m_currentState==1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<107>";
			this.m_currentState=2;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<108>";
			this.p_MostrarVidas(500);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<109>";
			// A removal arrived while another sequence was running. The row is shown with a 1 ms
			// tween, so state 2 starts the new fade almost at once instead of replaying the slide.
			if(this.m_currentState==91){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<110>";
				this.m_currentState=2;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<111>";
				this.p_MostrarVidas(1);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<112>";
				// Once the row has arrived, fades the removed life from 1 to 0 over 700 ms.
				if(this.m_currentState==2){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<113>";
					if(!this.m_tween.p_IsActive()){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<114>";
						this.m_vidaEliminada.m_tweenOpacity.p_Quickstart(1.0f,0.0f,700,null);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<115>";
						this.m_currentState=3;
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<117>";
					// Once the fade is done, slides the row back down over 500 ms.
					if(this.m_currentState==3){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<118>";
						if(!this.m_vidaEliminada.m_tweenOpacity.p_IsActive()){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<119>";
							this.p_EsconderVidas(500);
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<120>";
							this.m_currentState=4;
						}
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<122>";
						// Returns to idle only after the slide down, so QuitarVida and
						// IniciarCuentaRegresiva see state 0 again only then.
						if(this.m_currentState==4){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<123>";
							if(!this.m_tween.p_IsActive()){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<124>";
								this.m_currentState=0;
							}
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<126>";
							// Shows and fades one number over 1000 ms, then steps the index down.
							// Trace: index 2 shows 3, index 1 shows 2, index 0 shows 1, leaving
							// -1, which is about three seconds in all.
							if(this.m_currentState==10){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<127>";
								this.m_currentNumber=this.m_numeros.p_Get2(this.m_conteoIndex);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<128>";
								this.m_currentNumber.m_tweenOpacity.p_Quickstart(1.0f,0.0f,1000,null);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<129>";
								this.m_conteoIndex-=1;
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<130>";
								this.m_currentState=11;
							}else{
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<132>";
								// Waits for the current number to fade, then either loops back to
								// 10 for the next number or ends the countdown.
								if(this.m_currentState==11){
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<133>";
									if(!this.m_currentNumber.m_tweenOpacity.p_IsActive()){
										bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<134>";
										if(this.m_conteoIndex<0){
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<135>";
											this.m_conteoListo=true;
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<136>";
											this.m_currentState=0;
										}else{
											bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<138>";
											this.m_currentState=10;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<142>";
		// Runs after the state machine, so a tween that MostrarVidas or EsconderVidas started this
		// frame moves the lives in the same frame.
		this.p_UpdatePositions(t_delta);
		// tutorial paw hint: 100 picks the next movement, 0/1/2 swipe left/right/up, 102 swiping, 101 fading out
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<144>";
		// Resets the paw to rest before each movement: it stops all three tweens, recentres it and
		// hides it, then takes the next code.
		if(this.m_patitaState==100){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<145>";
			this.m_patita.m_tweenX.p_Stop();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<146>";
			this.m_patita.m_tweenY.p_Stop();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<147>";
			this.m_patita.m_tweenOpacity.p_Stop();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<148>";
			this.m_patita.m_positionBox.m_x=(float)this.m_inicioX;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<149>";
			this.m_patita.m_positionBox.m_y=(float)this.m_inicioY;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<151>";
			this.m_patita.m_opacity=0.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<152>";
			// Codes 0, 1 and 2 move the paw to the matching swipe start point. Only these codes
			// have a branch below.
			this.m_patitaState=this.p_GetMovement();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<154>";
			if(this.m_patitaState==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<155>";
				this.m_patita.m_positionBox.m_x=(float)this.m_inicioIzquierda;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<156>";
				if(this.m_patitaState==1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<157>";
					this.m_patita.m_positionBox.m_x=(float)this.m_inicioDerecha;
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<158>";
					if(this.m_patitaState==2){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<159>";
						this.m_patita.m_positionBox.m_y=(float)this.m_inicioArriba;
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<162>";
			// An empty queue sends the paw to idle (-2), and it stays there until StartTutorial is
			// called again.
			if(this.m_patitaState==-1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<163>";
				this.m_patitaState=-2;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<165>";
				// Fades the paw in over 200 ms at its start point. The swipe waits for this fade
				// to end.
				this.m_patita.m_tweenOpacity.p_Quickstart(0.0f,1.0f,200,null);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<167>";
			// Left swipe: after the fade-in it shows the touch frame and moves x from start to end
			// over 400 ms.
			if(this.m_patitaState==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<168>";
				if(!this.m_patita.m_tweenOpacity.p_IsActive()){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<169>";
					this.m_patita.p_PlaySequence2( "touch",true);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<170>";
					this.m_patita.m_tweenX.p_Quickstart((float)(this.m_inicioIzquierda),(float)this.m_izquierda,400,null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<171>";
					this.m_patitaState=102;
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<173>";
				// Right swipe: the same as the left swipe, but from the left start point to the
				// right end point.
				if(this.m_patitaState==1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<174>";
					if(!this.m_patita.m_tweenOpacity.p_IsActive()){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<175>";
						this.m_patita.p_PlaySequence2( "touch",true);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<176>";
						this.m_patita.m_tweenX.p_Quickstart((float)(this.m_inicioDerecha),(float)this.m_derecha,400,null);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<177>";
						this.m_patitaState=102;
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<179>";
					// Upward swipe: moves y instead of x, from below the centre to above it.
					if(this.m_patitaState==2){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<180>";
						if(!this.m_patita.m_tweenOpacity.p_IsActive()){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<181>";
							this.m_patita.p_PlaySequence2( "touch",true);
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<182>";
							this.m_patita.m_tweenY.p_Quickstart((float)(this.m_inicioArriba),(float)this.m_arriba,400,null);
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<183>";
							this.m_patitaState=102;
						}
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<185>";
						// Checks both axis tweens, because only one of them was started. It then
						// shows the transition frame and fades the paw out over 200 ms.
						if(this.m_patitaState==102){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<186>";
							if(!this.m_patita.m_tweenX.p_IsActive() && !this.m_patita.m_tweenY.p_IsActive()){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<187>";
								this.m_patita.p_PlaySequence2( "transition",true);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<188>";
								this.m_patita.m_tweenOpacity.p_Quickstart(1.0f,0.0f,200,null);
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<189>";
								this.m_patitaState=101;
							}
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<191>";
							// After the fade-out the paw returns to rest and stays in state 101
							// until StartTutorial sets 100. Each StartTutorial call therefore
							// plays one queued movement.
							if(this.m_patitaState==101){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<192>";
								if(!this.m_patita.m_tweenOpacity.p_IsActive()){
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<194>";
									this.m_patita.m_positionBox.m_x=(float)this.m_inicioX;
									bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<195>";
									this.m_patita.m_positionBox.m_y=(float)this.m_inicioY;
								}
							}
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Adds nothing to the base rendering of m_drawables.
	 */
	@Override
	public final void p_OnRender2(c_ACamera t_camera){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<202>";
		super.p_OnRender2(t_camera);
		bb_std_lang.popErr();
	}
	/**
	 * Starts removing the rightmost remaining life. Example with three lives: the first call fades
	 * index 2 and leaves 2 lives, the second fades index 1 and leaves 1, and further calls return
	 * early, so the last life is never removed.
	 */
	public final void p_QuitarVida(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<206>";
		if(this.m_nVidasActual<=1){
			// The early return pops the error stack first, so every pushErr stays matched.
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<207>";
		// From idle, the full slide-up sequence runs through state 1.
		if(this.m_currentState==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<208>";
			this.m_currentState=1;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<209>";
			this.m_vidaEliminada=this.m_vidas.p_Get2(this.m_nVidasActual-1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<210>";
			this.m_nVidasActual-=1;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<212>";
			// Busy path. The life still fading is sped out: its remaining opacity fades over 1000
			// ms times that opacity, so an opacity of 0.4 takes 400 ms. After that the next life
			// is picked.
			this.m_currentState=91;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<213>";
			if(this.m_vidaEliminada.m_opacity>0.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<213>";
				this.m_vidaEliminada.m_tweenOpacity.p_Quickstart(this.m_vidaEliminada.m_opacity,0.0f,(int)(10.0f*this.m_vidaEliminada.m_opacity*100.0f),null);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<214>";
			// m_vidaEliminada moves to the next life, while the earlier image's own tween keeps
			// running on that image.
			this.m_vidaEliminada=this.m_vidas.p_Get2(this.m_nVidasActual-1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<215>";
			this.m_nVidasActual-=1;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Appends a code for the paw hint. The push is skipped when the queue was never created, as
	 * with the no-argument constructor.
	 */
	public final void p_AddMovement(int t_mov){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<258>";
		if(this.m_movimientosTutorial!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<258>";
			this.m_movimientosTutorial.p_Push13(t_mov);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Makes the next update take a movement from the queue. Calling it during a swipe cuts the
	 * swipe short, because state 100 stops every paw tween.
	 */
	public final void p_StartTutorial(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<262>";
		this.m_patitaState=100;
		bb_std_lang.popErr();
	}
	/**
	 * Empties the queue but leaves m_patitaState as it is, so a swipe in progress finishes. The
	 * next StartTutorial then reads -1 and sends the paw to idle.
	 */
	public final void p_ResetTutorial(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<243>";
		if(this.m_movimientosTutorial!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/uidancelayer.monkey<244>";
			this.m_movimientosTutorial.p_Clear();
		}
		bb_std_lang.popErr();
	}
}
