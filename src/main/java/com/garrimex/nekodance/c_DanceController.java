/*
 * Runs a repeat-the-sequence dance game as a state machine that p_UpdateGame advances once per
 * frame with the elapsed time. Each round moves through these phases in order: append a step to
 * m_currentSequence, play the whole sequence back as a guide, wait for the camera, check the
 * player's moves one by one, then wait for the camera again. Every timed phase shares a single
 * countdown, m_waitTime, which one phase sets and the next decrements by deltaTime. Visual
 * reactions go to the listener stored through p_Listener, and each callback fetches it with
 * p_Listener(null), so it has to be set before updating starts. Lives, combo and the current guide
 * speed feed p_GetScore and p_GetCurrentDifficulty.
 */
package com.garrimex.nekodance;

/**
 * Implements c_DanceInterface itself, but its own p_DoMoveGuide through p_DoGameOver have empty
 * bodies; the visible effects come from the separate object held in m_listener.
 */
class c_DanceController implements c_DanceInterface{
	/**
	 * Stays null until p_Listener is called with a non-null object; every listener call in this
	 * class dereferences it without a check.
	 */
	c_DanceInterface m_listener=null;
	/**
	 * The sequence the player has to repeat; state 0 pushes one step to it per round unless
	 * m_flagDontAddStep is set.
	 */
	c_Stack3 m_currentSequence=null;
	/**
	 * Set when a round ends on a wrong move, so the next round replays the same sequence with no
	 * step added and no speed-up; state 0 clears it again.
	 */
	boolean m_flagDontAddStep=false;
	/**
	 * Decremented once per wrong move; reaching 0 or below triggers game over.
	 */
	int m_lives=3;
	/**
	 * Preloads every effect name that the rest of this class plays, so construction has to come
	 * before any update. It returns this so creation and initialisation can be chained in one
	 * expression.
	 */
	public final c_DanceController m_DanceController_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<102>";
		m_listener=null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<103>";
		m_currentSequence=new c_Stack3().m_Stack_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<104>";
		m_flagDontAddStep=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<105>";
		c_AAudioPlayer.m_LoadFx("whistle");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<106>";
		c_AAudioPlayer.m_LoadFx("good");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<107>";
		c_AAudioPlayer.m_LoadFx("meow1");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<108>";
		c_AAudioPlayer.m_LoadFx("meow2");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<109>";
		c_AAudioPlayer.m_LoadFx("meow3");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<110>";
		c_AAudioPlayer.m_LoadFx("meowg1");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<111>";
		c_AAudioPlayer.m_LoadFx("meowg2");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<112>";
		c_AAudioPlayer.m_LoadFx("meowg3");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<113>";
		c_AAudioPlayer.m_LoadFx("meowd1");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<114>";
		c_AAudioPlayer.m_LoadFx("meowd2");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<115>";
		c_AAudioPlayer.m_LoadFx("meowd3");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<116>";
		m_lives=3;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Never increases here; once it reaches 0 the state moves to 99999 and no further move is
	 * judged, so it stays at 0.
	 */
	public final int p_GetCurentLives(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<387>";
		bb_std_lang.popErr();
		return m_lives;
	}
	// Sets the listener and returns null; with null, returns the current listener.
	public final c_DanceInterface p_Listener(c_DanceInterface newListener){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<120>";
		if(newListener!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<121>";
			m_listener=newListener;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<122>";
			bb_std_lang.popErr();
			return null;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<124>";
			bb_std_lang.popErr();
			return m_listener;
		}
	}
	/**
	 * Game phase: 0 builds the round, 1 plays the guide, 2 waits for the camera to reach the game,
	 * 3 judges the dance, 4 waits for the camera to return to the guide. 99999 marks game over,
	 * and p_UpdateGame has no branch for it, so updates then change nothing.
	 */
	int m_stateGame=0;
	/**
	 * Longest run of consecutive correct moves, used as a multiplier in p_GetScore; p_StartGame
	 * sets it to 1, so the score is not zero merely because no run happened.
	 */
	int m_maxCombo=0;
	int m_combo=0;
	/**
	 * Resets the phase, combo and all timing values to their starting amounts. It leaves
	 * m_currentSequence, m_lives and m_flagDontAddStep unchanged.
	 */
	public final void p_StartGame(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<130>";
		m_stateGame=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<131>";
		m_maxCombo=1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<132>";
		m_combo=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<135>";
		// Undoes any shortening that p_IncreaseSpeed applied in earlier play.
		m_TIME_MOVEMENT_GUIDE=1000.0F;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<136>";
		m_TIME_MOVE_CAMERA_TO_GAME=200.0F;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<137>";
		m_TIME_MOVE_CATS=500.0F;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<138>";
		m_TIME_MOVE_CELEBRATION=500.0F;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<139>";
		m_TIME_MOVE_CAMERA_TO_GUIDE=1000.0F;
		bb_std_lang.popErr();
	}
	int m_currentSequenceStep=0;
	/**
	 * Index of the next step the guide will show; it is reset to 0 in state 0.
	 */
	int m_currentGuideStep=0;
	/**
	 * Shared countdown in the same time unit as deltaTime and the TIME_ fields; each phase that
	 * waits sets it and then decrements it.
	 */
	int m_waitTime=0;
	/**
	 * Index of the step the player's next input is compared against.
	 */
	int m_currentDanceStep=0;
	/**
	 * These three values are the sub-states of state 3: waiting for input, waiting for the cats'
	 * animation, and the end-of-round celebration.
	 */
	int m_STATE_DANCE_WAITINGINPUT=0;
	int m_stateDance=0;
	int m_STATE_DANCE_ANIMATING=1;
	int m_STATE_DANCE_OK=2;
	/**
	 * Duration of each guide step, copied into each new step's m_time; p_IncreaseSpeed lowers it,
	 * with a floor of 200.
	 */
	float m_TIME_MOVEMENT_GUIDE=1000.0F;
	float m_TIME_MOVE_CAMERA_TO_GAME=200.0F;
	float m_TIME_MOVE_CATS=500.0F;
	float m_TIME_MOVE_CELEBRATION=500.0F;
	float m_TIME_MOVE_CAMERA_TO_GUIDE=1000.0F;
	/**
	 * Plays back the steps one at a time. Whenever the countdown has run out, it shows the next
	 * step and sets the countdown to that step's time; after the last step it starts the camera
	 * move and switches to state 2. For example, with three steps of 1000 and m_waitTime starting
	 * at 0, step 0 plays on the first call, step 1 about 1000 later, step 2 about 1000 after that,
	 * and the camera move about 1000 after that.
	 */
	public final void p_UpdateGuide(int deltaTime){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<217>";
		// On the frame where an action fires, nothing is subtracted, and any overshoot below zero
		// is thrown away instead of carried into the next wait.
		if(m_waitTime<=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<218>";
			if(m_currentGuideStep<m_currentSequence.p_Length2()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<219>";
				c_DanceStep cStep=m_currentSequence.p_Get2(m_currentGuideStep);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<220>";
				float totalTime=cStep.m_time;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<221>";
				// Movements 0, 1 and 2 each have their own cue sound; any other value plays no
				// sound but is still passed to the listener.
				if(cStep.m_movement==0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<222>";
					c_AAudioPlayer.m_PlayFx("meowg1",0,false);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<223>";
					if(cStep.m_movement==1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<224>";
						c_AAudioPlayer.m_PlayFx("meowg2",0,false);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<225>";
						if(cStep.m_movement==2){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<226>";
							c_AAudioPlayer.m_PlayFx("meowg3",0,false);
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<228>";
				p_Listener(null).p_DoMoveGuide(cStep.m_movement,(int)totalTime);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<229>";
				// The countdown uses the step's own integer time, so a step's duration controls
				// both the animation length and the gap before the next step.
				m_waitTime=cStep.m_time;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<230>";
				m_currentGuideStep+=1;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<232>";
				p_Listener(null).p_MoveCameraToGame((int)m_TIME_MOVE_CAMERA_TO_GAME);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<233>";
				m_waitTime=(int)m_TIME_MOVE_CAMERA_TO_GAME;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<234>";
				m_stateGame=2;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<235>";
				// Gesture tracking is reset and parsed once before state 3 begins reading
				// gestures; the return value of this parse is ignored.
				c_AGestures.m_Reset();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<236>";
				c_AGestures.m_ParseGesture(true);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<240>";
			m_waitTime-=deltaTime;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Speeds up the guide only once the sequence is longer than 3 steps. Each call multiplies the
	 * step time by 0.9 and clamps it at 200: 1000 becomes 900, then 810, then 729. After 15 calls
	 * it is about 205.9, and the 16th call would give about 185.3, which is clamped to 200. Every
	 * existing step is then rewritten so the whole sequence replays at the new pace.
	 */
	public final void p_IncreaseSpeed(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<144>";
		if(m_currentSequence.p_Length2()>3){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<145>";
			m_TIME_MOVEMENT_GUIDE*=0.9F;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<147>";
			if(m_TIME_MOVEMENT_GUIDE<200.0F){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<148>";
				m_TIME_MOVEMENT_GUIDE=200.0F;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<150>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<150>";
			c_Enumerator8 e=m_currentSequence.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<150>";
			while(e.p_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<150>";
				c_DanceStep cStep=e.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<151>";
				// The cast truncates: 656.1 becomes 656. Steps pushed later read the same
				// truncated value, so all steps keep equal times.
				cStep.m_time=(int)m_TIME_MOVEMENT_GUIDE;
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Runs state 3 through its three sub-states. In the waiting state it judges one input against
	 * the current step and calls the listener. In the animating state it counts down and then
	 * returns to waiting. In the OK state it counts down the celebration and then hands over to
	 * state 4.
	 */
	public final void p_UpdateDancing(int deltaTime){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<247>";
		if(m_stateDance==m_STATE_DANCE_WAITINGINPUT){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<248>";
			// In the checks below, gestures 5, 4 and 2 stand for the same moves as the left, right
			// and up arrow keys, which match movements 0, 1 and 2.
			int gesture=c_AGestures.m_ParseGesture(true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<249>";
			// The index is always in range here: after the last step, the code goes to the OK
			// state instead of back to waiting.
			c_DanceStep cStep=m_currentSequence.p_Get2(m_currentDanceStep);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<251>";
			boolean didAction=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<252>";
			// Key codes 37, 39 and 38 are the left, right and up arrow keys.
			if(gesture==2 || gesture==5 || gesture==4 || bb_input.g_KeyHit(37)!=0 || bb_input.g_KeyHit(39)!=0 || bb_input.g_KeyHit(38)!=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<253>";
				didAction=true;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<257>";
			// A frame with no recognised gesture or key changes nothing, so the player has no time
			// limit to answer.
			if(didAction==true){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<258>";
				boolean isOk=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<260>";
				if(cStep.m_movement==0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<261>";
					if(gesture==5 || bb_input.g_KeyHit(37)!=0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<263>";
						isOk=true;
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<265>";
					if(cStep.m_movement==1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<266>";
						if(gesture==4 || bb_input.g_KeyHit(39)!=0){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<268>";
							isOk=true;
						}
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<270>";
						if(cStep.m_movement==2){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<271>";
							if(gesture==2 || bb_input.g_KeyHit(38)!=0){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<273>";
								isOk=true;
							}
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<277>";
				// A wrong move resets the combo, costs one life and plays one of three fail sounds
				// picked at random. The random value in 0 to 1000 is truncated, so 0 to 332 picks
				// meowd1, 333 to 665 picks meowd2, and the rest picks meowd3.
				if(isOk==false){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<279>";
					m_combo=0;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<280>";
					m_lives-=1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<281>";
					// The game-over path sets state 99999 and saves user data, but the rest of
					// this call still runs, so the listener also receives p_DoMoveCats and
					// p_DoSequenceOk afterwards.
					if(m_lives<=0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<282>";
						p_Listener(null).p_DoGameOver();
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<283>";
						m_stateGame=99999;
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<284>";
						c_AUserData.m_Save();
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<286>";
					int random=(int)bb_random.g_Rnd2(0.0F,1000.0F);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<287>";
					if(random<333){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<288>";
						c_AAudioPlayer.m_PlayFx("meowd1",0,false);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<289>";
						if(random<666){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<290>";
							c_AAudioPlayer.m_PlayFx("meowd2",0,false);
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<292>";
							c_AAudioPlayer.m_PlayFx("meowd3",0,false);
						}
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<295>";
					// For example, three correct moves in a row after a miss give m_combo 3, and
					// m_maxCombo becomes at least 3.
					m_combo+=1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<296>";
					bb_std_lang.print("SCORE combo="+String.valueOf(m_combo));
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<297>";
					m_maxCombo=bb_math.g_Max(m_combo,m_maxCombo);
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<298>";
					bb_std_lang.print("SCORE maxCombo="+String.valueOf(m_maxCombo));
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<300>";
					if(cStep.m_movement==0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<301>";
						c_AAudioPlayer.m_PlayFx("meow1",0,false);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<302>";
						if(cStep.m_movement==1){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<303>";
							c_AAudioPlayer.m_PlayFx("meow2",0,false);
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<304>";
							if(cStep.m_movement==2){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<305>";
								c_AAudioPlayer.m_PlayFx("meow3",0,false);
							}
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<310>";
				// Works out which move the player made, whether or not it was right. When several
				// inputs arrive in the same frame, left is checked first, then right, then up. The
				// value starts at 0, the same as a left move.
				int movePlayer=0;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<311>";
				if(gesture==5 || bb_input.g_KeyHit(37)!=0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<312>";
					movePlayer=0;
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<313>";
					if(gesture==4 || bb_input.g_KeyHit(39)!=0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<314>";
						movePlayer=1;
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<315>";
						if(gesture==2 || bb_input.g_KeyHit(38)!=0){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<316>";
							movePlayer=2;
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<319>";
				// The listener receives both the expected movement and the player's movement, so
				// it can animate a mismatch.
				p_Listener(null).p_DoMoveCats((int)m_TIME_MOVE_CATS,isOk,cStep.m_movement,movePlayer);
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<322>";
				m_currentDanceStep+=1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<323>";
				// Only a correct move that still has steps after it leads to another input wait,
				// via the animation pause. Finishing the last step, or any single mistake, ends
				// the round.
				if(m_currentDanceStep<m_currentSequence.p_Length2() && isOk==true){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<324>";
					m_stateDance=m_STATE_DANCE_ANIMATING;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<325>";
					m_waitTime=(int)m_TIME_MOVE_CATS;
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<328>";
					if(isOk==false){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<329>";
						m_flagDontAddStep=true;
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<331>";
					m_stateDance=m_STATE_DANCE_OK;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<332>";
					m_waitTime=(int)m_TIME_MOVE_CELEBRATION;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<333>";
					p_Listener(null).p_DoSequenceOk((int)m_TIME_MOVE_CELEBRATION);
				}
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<336>";
			// Blocks input until the cats' animation time has passed, then waits for the next
			// move.
			if(m_stateDance==m_STATE_DANCE_ANIMATING){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<337>";
				m_waitTime-=deltaTime;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<338>";
				if(m_waitTime<=0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<339>";
					m_stateDance=m_STATE_DANCE_WAITINGINPUT;
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<341>";
				// When the celebration ends, the camera moves back to the guide and state 4 counts
				// down that move. The speed-up and the good sound happen only if the round had no
				// mistake.
				if(m_stateDance==m_STATE_DANCE_OK){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<342>";
					m_waitTime-=deltaTime;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<343>";
					if(m_waitTime<=0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<344>";
						m_stateGame=4;
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<345>";
						m_waitTime=(int)m_TIME_MOVE_CAMERA_TO_GUIDE;
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<346>";
						p_Listener(null).p_MoveCameraToGuide((int)m_TIME_MOVE_CAMERA_TO_GUIDE);
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<347>";
						if(m_flagDontAddStep==false){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<348>";
							// This runs before state 0 pushes the next step, so the new step
							// already gets the shortened time and matches the rewritten ones.
							p_IncreaseSpeed();
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<349>";
							c_AAudioPlayer.m_PlayFx("good",1,false);
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Dispatches one frame on m_stateGame. A phase switch takes effect on the next call, so each
	 * transition costs one frame before the new phase does any work.
	 */
	public final void p_UpdateGame(int deltaTime){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<158>";
		if(m_stateGame==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<160>";
			m_currentSequenceStep=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<161>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<162>";
			// On a first play, the first three steps are fixed as movements 1, 0 and 2. In every
			// other case m_DanceStep_new2 receives only the time. Which branch runs depends on the
			// length before the push: 0, 1, 2 or more.
			if(m_flagDontAddStep==false){
				c_DanceStep daStep;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<163>";
				if(m_currentSequence.p_Length2()==0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<164>";
					if(c_UserData.m_IsFirstPlay()){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<165>";
						daStep=new c_DanceStep().m_DanceStep_new(1,(int)m_TIME_MOVEMENT_GUIDE);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<167>";
						daStep=new c_DanceStep().m_DanceStep_new2((int)m_TIME_MOVEMENT_GUIDE);
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<169>";
					if(m_currentSequence.p_Length2()==1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<170>";
						if(c_UserData.m_IsFirstPlay()){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<171>";
							daStep=new c_DanceStep().m_DanceStep_new(0,(int)m_TIME_MOVEMENT_GUIDE);
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<173>";
							daStep=new c_DanceStep().m_DanceStep_new2((int)m_TIME_MOVEMENT_GUIDE);
						}
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<175>";
						if(m_currentSequence.p_Length2()==2){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<176>";
							if(c_UserData.m_IsFirstPlay()){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<177>";
								daStep=new c_DanceStep().m_DanceStep_new(2,(int)m_TIME_MOVEMENT_GUIDE);
							}else{
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<179>";
								daStep=new c_DanceStep().m_DanceStep_new2((int)m_TIME_MOVEMENT_GUIDE);
							}
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<182>";
							// The first-play mark is cleared only when a fourth step is added, so
							// all later steps, and later games, use m_DanceStep_new2.
							if(c_UserData.m_IsFirstPlay()){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<183>";
								c_UserData.m_SetFirstPlay(false);
							}
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<185>";
							daStep=new c_DanceStep().m_DanceStep_new2((int)m_TIME_MOVEMENT_GUIDE);
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<187>";
				m_currentSequence.p_Push7(daStep);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<189>";
			// Cleared on every round, so one failed round blocks only one step addition.
			m_flagDontAddStep=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<190>";
			m_currentGuideStep=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<191>";
			// Zero makes p_UpdateGuide show the first step on its very first call, with no initial
			// delay.
			m_waitTime=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<192>";
			m_stateGame=1;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<194>";
			if(m_stateGame==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<195>";
				p_UpdateGuide(deltaTime);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<196>";
				// Waits out the camera move started by p_UpdateGuide, then starts judging from the
				// first step with the whistle.
				if(m_stateGame==2){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<197>";
					m_waitTime-=deltaTime;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<198>";
					if(m_waitTime<=0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<199>";
						m_stateGame=3;
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<200>";
						m_currentDanceStep=0;
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<201>";
						m_stateDance=m_STATE_DANCE_WAITINGINPUT;
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<202>";
						c_AAudioPlayer.m_PlayFx("whistle",1,false);
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<204>";
					if(m_stateGame==3){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<205>";
						p_UpdateDancing(deltaTime);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<206>";
						// Waits out the camera move back to the guide, then state 0 begins the
						// next round.
						if(m_stateGame==4){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<207>";
							m_waitTime-=deltaTime;
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<208>";
							if(m_waitTime<=0){
								bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<209>";
								m_stateGame=0;
							}
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * This callback and the five after it do nothing and exist to satisfy c_DanceInterface; the
	 * game's effects go to m_listener instead.
	 */
	@Override
	public final void p_DoMoveGuide(int move,int time){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_MoveCameraToGame(int time){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_MoveCameraToGuide(int time){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_DoMoveCats(int time,boolean isOk,int moveSequence,int movePlayer){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_DoSequenceOk(int time){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	@Override
	public final void p_DoGameOver(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	/**
	 * Returns 0 while the sequence has at most 3 steps. Above that it returns the number of extra
	 * steps, capped by screen width: 2 below 400, 3 below 560, otherwise 4. For example, 6 steps
	 * give min(3,2) = 2 at width 320, min(3,3) = 3 at width 480, and 3 at width 800.
	 */
	@Override
	public final int p_GetCurrentDifficulty(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<360>";
		int seqLen=m_currentSequence.p_Length2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<361>";
		if(seqLen<=3){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<362>";
			bb_std_lang.popErr();
			return 0;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<365>";
			if(bb_graphics.g_DeviceWidth()<400){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<366>";
				int difficulty=bb_math.g_Min(seqLen-3,2);
				bb_std_lang.popErr();
				return difficulty;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<367>";
				if(bb_graphics.g_DeviceWidth()<560){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<368>";
					int difficulty=bb_math.g_Min(seqLen-3,3);
					bb_std_lang.popErr();
					return difficulty;
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<370>";
					int difficulty=bb_math.g_Min(seqLen-3,4);
					bb_std_lang.popErr();
					return difficulty;
				}
			}
		}
	}
	/**
	 * Scales the sequence length and the best combo by a speed factor: at the starting step time
	 * of 1000 the factor is 1.0, and at the 200 floor it is 2.0. For example, 5 steps, best combo
	 * 4 and a step time of 810 give a factor of 1 + 190/800 = 1.2375, and 5 * 4 * 1.2375 * 10 =
	 * 247.5, which is truncated to 247.
	 */
	@Override
	public final int p_GetScore(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<378>";
		float increase=1.0F+(1000.0F-m_TIME_MOVEMENT_GUIDE)/800.0F;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<379>";
		bb_std_lang.print("SCORE: increase="+String.valueOf(increase));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<380>";
		bb_std_lang.print("SCORE: "+String.valueOf(m_currentSequence.p_Length2()));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<381>";
		bb_std_lang.print("SCORE: "+String.valueOf(m_maxCombo));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/dancecontroller.monkey<383>";
		// The two int values are multiplied first and the result is then converted to float; the
		// cast to int drops any fractional part.
		int score=(int)(m_currentSequence.p_Length2()*m_maxCombo*increase*10.0F);
		bb_std_lang.popErr();
		return score;
	}
}
