/*
 * Drives one on-screen cat (a guide, the player or a random dancer) as a layered drawable made of
 * an animated body, an optional border, an optional side-view sprite and an optional accessory.
 * The do* methods each reset the cat, start position or scale tweens and set a state; p_OnUpdate4
 * then advances those tweens every tick, copies scale into the cat in jump and lose states, and
 * uses a millisecond timer to hop back and return to idle. p_OnRender2 copies the shared position
 * and scale onto every layer and draws them in a fixed order with the skin tint. Player edits to
 * body, skin or accessory are written back into c_SessionData so they persist.
 */
package com.garrimex.nekodance;

class c_Gato extends c_ADrawable implements c_NekoInterface
{
	static int m_GATO_GUIA;
	static int m_GATO_PLAYER;
	static int m_GATO_DANCER;

	static int m_GATO_IDLE;
	static int m_GATO_LEFT;
	static int m_GATO_RIGHT;
	static int m_GATO_JUMP;
	static int m_GATO_LOSE;
	static int m_GATO_ANGRY;
	int m_tipo;
	c_RGB m_color;
	c_AAnimatedSprite m_spriteAnimado;
	c_ASprite m_spriteBorde,m_spriteLateral;
	c_ASprite m_spriteAccesorio;
	c_ATween m_tweenEscalaX,m_tweenEscalaY;
	float m_tiempoRestante,m_anguloSkew,m_xOriginal,m_yOriginal;
	/**
	 * Initial state; every do* method overwrites it, and p_SetPosition reads it to decide whether
	 * to reapply the idle pose.
	 */
	int m_estado=m_GATO_IDLE;
	/**
	 * When true, p_OnUpdate4 accumulates m_tiempo and acts once it reaches m_tiempoLimite;
	 * p_doLose clears it so the lose pose holds until another do* call.
	 */
	boolean m_revisarIdle;
	float m_tiempo,m_tiempoLimite;
	static int m_DESPLAZAMIENTO_GATO;
	static int m_SALTO_GATO;
	static int m_SALTO_IDLE_GATO;
	static int m_OFFSET_Y_ACCESORIO;
	
	/**
	 * Builds sprites from the type, then creates the four tweens before p_doIdle, because p_doIdle
	 * calls p_ResetGato, which stops all four. Until p_SetPosition is called, m_xOriginal and
	 * m_yOriginal are still 0, so that reset moves the cat to 0,0.
	 */
	public final c_Gato m_Gato_new(int tipo)
	{
		super.m_ADrawable_new();
		
		this.m_tipo=tipo;
		
		this.m_color=new c_RGB().m_RGB_new2(255,255,255);		
		
		// The guide uses a fixed 8-frame idle sheet plus a side-view sprite for left and right
		// moves, with no border or accessory, so the render code must null-check those layers.
		if(this.m_tipo==m_GATO_GUIA){
			this.m_spriteAnimado=(new c_AAnimatedSprite().m_AAnimatedSprite_new(c_AScreenUtil.m_ImagePath("majorette.png"),(int)c_AScreenUtil.m_Scale(400),(int)c_AScreenUtil.m_Scale(534),0,0));
			this.m_spriteAnimado.p_AddSequence("idle",new int[]{ 0, 1, 2, 3, 4, 5, 6, 7 });
			this.m_spriteAnimado.p_AddSequence("jump",new int[]{ 0 });
			this.m_spriteAnimado.p_SetFPS(15);
			
			this.m_spriteBorde=null;
			
			this.m_spriteLateral=(new c_ASprite().m_ASprite_new(c_AScreenUtil.m_ImagePath("majorette_direccion.png"),(int)c_AScreenUtil.m_Scale(415),(int)c_AScreenUtil.m_Scale(508),0,0));
		 	this.m_spriteAccesorio=null;
		}else if(this.m_tipo==m_GATO_PLAYER){
			this.m_spriteAnimado=(new c_AAnimatedSprite().m_AAnimatedSprite_new(c_SessionData.m_bodies[c_SessionData.m_indexCuerpo],(int)c_AScreenUtil.m_Scale(300),(int)c_AScreenUtil.m_Scale(300),0,0));
			this.m_spriteAnimado.p_AddSequence("idle",new int[]{ 0 });
			this.m_spriteAnimado.p_AddSequence("jump",new int[]{ 0 });
			this.m_spriteAnimado.p_SetFPS(15);
			
			this.m_spriteBorde=(new c_ASprite().m_ASprite_new(c_SessionData.m_bordes[c_SessionData.m_indexCuerpo],(int)c_AScreenUtil.m_Scale(300),(int)c_AScreenUtil.m_Scale(300),0,0));
			
			this.m_spriteLateral=null;
		 	this.m_spriteAccesorio=(new c_ASprite().m_ASprite_new(c_SessionData.m_accessories[c_SessionData.m_indexAccesorio],(int)c_AScreenUtil.m_Scale(200),(int)c_AScreenUtil.m_Scale(160),0,0));
		 	
		 	this.m_color=c_SessionData.m_skins[c_SessionData.m_indexSkin];
		}else{
			// Dancers get a random body, accessory and skin
			int rndCuerpo=(int)bb_random.g_Rnd3(c_SessionData.m_bodies.length);
			
			this.m_spriteAnimado=(new c_AAnimatedSprite().m_AAnimatedSprite_new(c_SessionData.m_bodies[rndCuerpo],(int)c_AScreenUtil.m_Scale(300),(int)c_AScreenUtil.m_Scale(300),0,0));
			this.m_spriteAnimado.p_AddSequence("idle",new int[]{ 0 });
			this.m_spriteAnimado.p_AddSequence("jump",new int[]{ 0 });
			this.m_spriteAnimado.p_SetFPS(15);
			
			this.m_spriteBorde=(new c_ASprite().m_ASprite_new(c_SessionData.m_bordes[rndCuerpo],(int)c_AScreenUtil.m_Scale(300),(int)c_AScreenUtil.m_Scale(300),0,0));
			
			this.m_spriteLateral=null;
			
		 	this.m_spriteAccesorio=(new c_ASprite().m_ASprite_new(c_SessionData.m_accessories[(int)bb_random.g_Rnd3(c_SessionData.m_accessories.length)],(int)c_AScreenUtil.m_Scale(200),(int)c_AScreenUtil.m_Scale(160),0,0));
		 	
		 	this.m_color=c_SessionData.m_skins[(int)bb_random.g_Rnd3(c_SessionData.m_skins.length)];
		}
		// The cat's half-size comes from the body sprite built above.
		this.m_positionBox.m_hwidth=this.m_spriteAnimado.m_positionBox.m_hwidth;
		this.m_positionBox.m_hheight=this.m_spriteAnimado.m_positionBox.m_hheight;		
		m_tweenX=new c_ATween().m_ATween_new(c_ATween.m_Linear,0,0,100);
		m_tweenY=new c_ATween().m_ATween_new(c_ATween.m_Linear,0,0,100);
		m_tweenEscalaX=new c_ATween().m_ATween_new(c_ATween.m_Linear,0,0,100);
		m_tweenEscalaY=new c_ATween().m_ATween_new(c_ATween.m_Linear,0,0,100);
		this.m_scaleX=1.0F;
		this.m_scaleY=1.0F;
		m_tiempoRestante=0;
		m_anguloSkew=0.0F;		
		this.p_doIdle();		
		return this;
	}
	
	/**
	 * Runs only the base initialisation and creates no sprites or tweens.
	 */
	public final c_Gato m_Gato_new2()
	{
		super.m_ADrawable_new();
		
		return this;
	}
	
	/**
	 * Stops every tween and restores the original position, scale, frame and skew, but leaves
	 * m_estado, m_revisarIdle and m_tiempoRestante unchanged; each do* method sets those itself
	 * after calling this.
	 */
	public final void p_ResetGato()
	{
		this.m_tweenX.p_Stop();
		this.m_tweenY.p_Stop();
		this.m_tweenEscalaX.p_Stop();
		this.m_tweenEscalaY.p_Stop();
		this.m_positionBox.m_x=this.m_xOriginal;
		this.m_positionBox.m_y=this.m_yOriginal;
		this.m_scaleX=1.0F;
		this.m_scaleY=1.0F;
		this.m_spriteAnimado.p_SetCurrentFrame(0);
		this.m_spriteAnimado.m_playing=false;
		this.m_anguloSkew=0.0F;
	}
	
	/**
	 * Also records the point as the original position, which p_ResetGato and the return hop in
	 * p_OnUpdate4 go back to. An idle cat is re-idled right away so its reset lands on the new
	 * point.
	 */
	public final void p_SetPosition(int x,int y)
	{
		this.m_positionBox.m_x=x;
		this.m_positionBox.m_y=y;
		this.m_xOriginal=x;
		this.m_yOriginal=y;
		if(this.m_estado==m_GATO_IDLE){
			this.p_doIdle();
		}
	}
	
	/**
	 * Only the player's choice is stored in c_SessionData; a dancer only changes its own sprite.
	 */
	public final void p_setAccessory(int tipo)
	{
		this.m_spriteAccesorio=(new c_ASprite().m_ASprite_new(c_SessionData.m_accessories[tipo],(int)c_AScreenUtil.m_Scale(200),(int)c_AScreenUtil.m_Scale(160),0,0));
		if(this.m_tipo==m_GATO_PLAYER){
			c_SessionData.m_indexAccesorio=tipo;
		}
	}
	
	/**
	 * Rebuilds body and border from the same index with the same one-frame sequences and FPS used
	 * in the constructor.
	 */
	public final void p_setBody(int tipo)
	{
		this.m_spriteAnimado=(new c_AAnimatedSprite().m_AAnimatedSprite_new(c_SessionData.m_bodies[tipo],(int)c_AScreenUtil.m_Scale(300),(int)c_AScreenUtil.m_Scale(300),0,0));
		this.m_spriteAnimado.p_AddSequence("idle",new int[]{ 0 });
		this.m_spriteAnimado.p_AddSequence("jump",new int[]{ 0 });
		this.m_spriteAnimado.p_SetFPS(15);
		
		this.m_spriteBorde=(new c_ASprite().m_ASprite_new(c_SessionData.m_bordes[tipo],(int)c_AScreenUtil.m_Scale(300),(int)c_AScreenUtil.m_Scale(300),0,0));
		
		if(this.m_tipo==m_GATO_PLAYER){
			c_SessionData.m_indexCuerpo=tipo;
		}
	}
	
	public final void p_setSkin(int tipo)
	{
		this.m_color=c_SessionData.m_skins[tipo];
		if(this.m_tipo==m_GATO_PLAYER){
			c_SessionData.m_indexSkin=tipo;
		}
	}
	
	/**
	 * The three getters read the session indices, not this instance, so on a dancer they return
	 * the player's choices.
	 */
	public final int p_getAccessory()
	{
		return c_SessionData.m_indexAccesorio;
	}
	
	public final int p_getBody()
	{
		return c_SessionData.m_indexCuerpo;
	}
	
	public final int p_getSkin()
	{
		return c_SessionData.m_indexSkin;
	}

	/**
	 * All four tweens advance on every tick, whatever the state, but this method copies only the
	 * scale tweens into the cat's own scale, and only in jump and lose states.
	 */
	@Override
	public void p_OnUpdate4(int dt, c_AScene scene, c_ALayer layer)
	{
		super.p_OnUpdate4(dt, scene, layer);
		this.m_spriteAnimado.p_OnUpdate4(dt, scene, layer);
		this.m_tweenX.p_Update(-1);
		this.m_tweenY.p_Update(-1);
		this.m_tweenEscalaX.p_Update(-1);
		this.m_tweenEscalaY.p_Update(-1);
		if(this.m_estado!=m_GATO_IDLE){
			if(this.m_estado==m_GATO_JUMP){
				this.m_scaleY=this.m_tweenEscalaY.p_Value();
			}else if(this.m_estado==m_GATO_LOSE){				
				this.m_scaleX=this.m_tweenEscalaX.p_Value();
				this.m_scaleY=this.m_tweenEscalaY.p_Value();
			}
		}
		
		
		// For left and right, the move uses 80% of the time and the other 20% is kept in
		// m_tiempoRestante. With time=500, the move takes 400 ms and 100 ms are kept. When 400 ms
		// have passed and x has moved, a 100 ms glide back starts together with a half-height
		// yo-yo hop of 50 ms each way. The limit becomes 100 and the kept time drops to 0, so on
		// the next timeout the else branch runs p_doIdle.
		if(this.m_revisarIdle){			
			this.m_tiempo=this.m_tiempo+dt;
			if(this.m_tiempo>=this.m_tiempoLimite){				
				this.m_anguloSkew=0.0F;
				// Use the remaining time to hop back to the original position
				if(this.m_positionBox.m_x!=this.m_xOriginal && this.m_tiempoRestante>0){
					this.m_tweenX.p_SetLooping(false);
					this.m_tweenX.p_SetYoYo(false);
					this.m_tweenX.p_Quickstart(this.m_positionBox.m_x,this.m_xOriginal,(int)this.m_tiempoRestante,c_ATween.m_Linear);
					this.m_tweenY.p_SetLooping(false);
					this.m_tweenY.p_SetYoYo(true);
					this.m_tweenY.p_Quickstart(this.m_positionBox.m_y,this.m_positionBox.m_y-c_AScreenUtil.m_Scale(m_SALTO_GATO/2),(int)(this.m_tiempoRestante/2),c_ATween.m_Linear);
					this.m_tiempo=0.0F;
					this.m_tiempoLimite=this.m_tiempoRestante;
					this.m_tiempoRestante=0;
				}else{
					this.p_doIdle();
				}
			}			
		}
	}
	
	/**
	 * Each layer's position and scale are copied from the cat before drawing, so the tweens and
	 * scale only need to update this object.
	 */
	@Override
	public final void p_OnRender2(c_ACamera cam)
	{
		this.m_spriteAnimado.m_positionBox.m_x=this.m_positionBox.m_x;
		this.m_spriteAnimado.m_positionBox.m_y=this.m_positionBox.m_y;
		this.m_spriteAnimado.m_scaleX=this.m_scaleX;
		this.m_spriteAnimado.m_scaleY=this.m_scaleY;
		if(this.m_spriteBorde!=null){	
			this.m_spriteBorde.m_scaleX=this.m_scaleX;
			this.m_spriteBorde.m_scaleY=this.m_scaleY;
			this.m_spriteBorde.m_positionBox.m_x=this.m_positionBox.m_x;
			this.m_spriteBorde.m_positionBox.m_y=this.m_positionBox.m_y;
		}
		// The side-view sprite takes only the horizontal scale, so it mirrors on a left move but
		// does not squash.
		if(this.m_spriteLateral!=null){
			this.m_spriteLateral.m_scaleX=this.m_scaleX;
			this.m_spriteLateral.m_positionBox.m_x=this.m_positionBox.m_x;
			this.m_spriteLateral.m_positionBox.m_y=this.m_positionBox.m_y;
		}
		if(this.m_spriteAccesorio!=null){
			this.m_spriteAccesorio.m_scaleX=this.m_scaleX;
			this.m_spriteAccesorio.m_scaleY=this.m_scaleY;
			this.m_spriteAccesorio.m_positionBox.m_x=this.m_positionBox.m_x;
			this.m_spriteAccesorio.m_positionBox.m_y=this.m_positionBox.m_y+c_AScreenUtil.m_Scale(m_OFFSET_Y_ACCESORIO);
			// While jumping, the accessory offset is multiplied by the current vertical scale, so
			// it follows the squash. At scaleY=-1 the offset is negated and the accessory moves to
			// the opposite side of the body.
			if(this.m_estado==m_GATO_JUMP){
				this.m_spriteAccesorio.m_positionBox.m_y=this.m_positionBox.m_y + ((this.m_scaleY) * c_AScreenUtil.m_Scale(m_OFFSET_Y_ACCESORIO));
			}
		}
		
		// The border is drawn before the tint is set, so it keeps its own colours.
		if(this.m_spriteBorde!=null && this.m_spriteBorde.m_isVisible){
			this.m_spriteBorde.p_OnRender2(cam);			
		}
		// The previous colour is saved and restored after the tinted layers, so the accessory and
		// later drawables are not tinted with the skin.
		float [] oldColor=bb_graphics.g_GetColor();
		bb_graphics.g_SetColor(this.m_color.p_r(-1),this.m_color.p_g(-1),this.m_color.p_b(-1));
		
		if(this.m_spriteAnimado.m_isVisible){
			this.m_spriteAnimado.p_OnRender2(cam);
		}
		if(this.m_spriteLateral!=null && this.m_spriteLateral.m_isVisible){
			this.m_spriteLateral.p_OnRender2(cam);
		}
		bb_graphics.g_SetColor(oldColor[0],oldColor[1],oldColor[2]);
		if(this.m_spriteAccesorio!=null){
			this.m_spriteAccesorio.p_OnRender2(cam);
		}
	}
	
	/**
	 * Resets the cat, clears the timer and plays the looping idle sequence. It shows the body and
	 * border and hides the side view, undoing what a guide's left or right move set.
	 */
	public final void p_doIdle()
	{
		this.p_ResetGato();
		
		this.m_estado=m_GATO_IDLE;
		this.m_revisarIdle=false;
		this.m_spriteAnimado.p_SetCurrentFrame(0);
		this.m_spriteAnimado.m_looped=true;
		this.m_spriteAnimado.p_PlaySequence2("idle",true);
		this.m_spriteAnimado.m_playing=true;
		this.m_spriteAnimado.m_isVisible=true;
		if(this.m_spriteBorde!=null){
			this.m_spriteBorde.m_isVisible=true;
		}
		if(this.m_spriteLateral!=null){
			this.m_spriteLateral.m_isVisible=false;
		}
	}

	/**
	 * Starts a linear slide to the left by the scaled move distance over 80% of the time and sets
	 * the timer limit to that part; p_OnUpdate4 handles the hop back. The guide swaps to its
	 * side-view sprite, while other cats keep their body and get a skew of 5.
	 */
	public final void p_doLeft(int time)
	{
		this.p_ResetGato();
		
		this.m_tiempoRestante=time*0.2F;
		int tiempoIda=(int)(time*0.8F);
		this.m_tweenX.p_SetLooping(false);
		this.m_tweenX.p_SetYoYo(false);
		this.m_tweenX.p_Quickstart(this.m_positionBox.m_x,this.m_positionBox.m_x-c_AScreenUtil.m_Scale(m_DESPLAZAMIENTO_GATO),tiempoIda,c_ATween.m_Linear);
		this.m_estado=m_GATO_LEFT;
		this.m_revisarIdle=true;
		this.m_tiempo=0;
		this.m_tiempoLimite=tiempoIda;
		
		if(this.m_tipo==m_GATO_GUIA){
			this.m_spriteAnimado.m_isVisible=false;
			if(this.m_spriteBorde!=null){
				this.m_spriteBorde.m_isVisible=false;			
			}
			if(this.m_spriteLateral!=null){
				this.m_spriteLateral.m_isVisible=true;			
			}
		}else{			
			this.m_spriteAnimado.m_isVisible=true;
			if(this.m_spriteBorde!=null){
				this.m_spriteBorde.m_isVisible=true;			
			}
			this.m_anguloSkew=5.0F;
		}
		// A horizontal scale of -1 mirrors every layer to face left. p_doRight gets scale 1 from
		// p_ResetGato, so it does not set one.
		this.m_scaleX=-1.0F;
	}

	/**
	 * Mirror of p_doLeft: a slide to the right, the same 80/20 time split, and a skew of -5 for
	 * non-guide cats.
	 */
	public final void p_doRight(int time)
	{
		this.p_ResetGato();
		
		this.m_tiempoRestante=time*0.2F;
		int tiempoIda=(int)(time*0.8F);
		
		this.m_tweenX.p_SetLooping(false);
		this.m_tweenX.p_SetYoYo(false);
		this.m_tweenX.p_Quickstart(this.m_positionBox.m_x,this.m_positionBox.m_x+c_AScreenUtil.m_Scale(m_DESPLAZAMIENTO_GATO),tiempoIda,c_ATween.m_Linear);
		this.m_estado=m_GATO_RIGHT;
		this.m_revisarIdle=true;
		this.m_tiempo=0;
		this.m_tiempoLimite=tiempoIda;
		if(this.m_tipo==m_GATO_GUIA){
			this.m_spriteAnimado.m_isVisible=false;
			if(this.m_spriteBorde!=null){
				this.m_spriteBorde.m_isVisible=false;			
			}
			if(this.m_spriteLateral!=null){
				this.m_spriteLateral.m_isVisible=true;			
			}
		}else{			
			this.m_spriteAnimado.m_isVisible=true;
			if(this.m_spriteBorde!=null){
				this.m_spriteBorde.m_isVisible=true;			
			}
			this.m_anguloSkew=-5.0F;
		}
	}
	
	/**
	 * Rises by the scaled jump height over half the time, and the yo-yo brings it back down. The
	 * vertical scale swings from 1 to -1 over a quarter of the time. With time=600, the rise takes
	 * 300 ms and the flip takes 150 ms each way, and p_doIdle runs once 600 ms have passed.
	 */
	public final void p_doJump(int time)
	{
		this.p_ResetGato();
		
		this.m_tweenY.p_SetLooping(false);
		this.m_tweenY.p_SetYoYo(true);
		this.m_tweenY.p_Quickstart(this.m_positionBox.m_y,this.m_positionBox.m_y-c_AScreenUtil.m_Scale(m_SALTO_GATO),time/2,c_ATween.m_Linear);
		
		this.m_tweenEscalaY.p_SetLooping(false);
		this.m_tweenEscalaY.p_SetYoYo(true);
		this.m_tweenEscalaY.p_Quickstart(1.0F,-1.0F,time/4,c_ATween.m_Linear);
		
		this.m_estado=m_GATO_JUMP;
		this.m_revisarIdle=true;
		this.m_tiempo=0;
		this.m_tiempoLimite=time;
		this.m_spriteAnimado.p_SetCurrentFrame(0);
		this.m_spriteAnimado.m_looped=false;
		this.m_spriteAnimado.p_PlaySequence2("jump",true);
		this.m_spriteAnimado.m_playing=true;
		this.m_spriteAnimado.m_isVisible=true;
		if(this.m_spriteBorde!=null){
			this.m_spriteBorde.m_isVisible=true;
		}
		if(this.m_spriteLateral!=null){
			this.m_spriteLateral.m_isVisible=false;
		}
	}
	
	/**
	 * The cat squashes with an elastic ease-out to 1.7 wide and 0.7 tall over the given time.
	 * Because the timer is off, the cat stays squashed until another do* call.
	 */
	public final void p_doLose(int time)
	{
		this.p_ResetGato();
		
		this.m_tweenEscalaX.p_SetLooping(false);
		this.m_tweenEscalaX.p_SetYoYo(false);
		this.m_tweenEscalaX.p_Quickstart(1.0F,1.7F,time,c_ATween.m_Elastic.m_EaseOut);
		
		this.m_tweenEscalaY.p_SetLooping(false);
		this.m_tweenEscalaY.p_SetYoYo(false);
		this.m_tweenEscalaY.p_Quickstart(1.0F,0.7F,time,c_ATween.m_Elastic.m_EaseOut);
		
		this.m_estado=m_GATO_LOSE;		
		this.m_revisarIdle=false;		
		this.m_spriteAnimado.m_isVisible=true;
		if(this.m_spriteBorde!=null){
			this.m_spriteBorde.m_isVisible=true;
		}
		if(this.m_spriteLateral!=null){
			this.m_spriteLateral.m_isVisible=false;
		}
	}
	
	/**
	 * Bounces up and down continuously by the idle jump height, using a looping yo-yo tween with a
	 * 50 ms half period. Once the time has elapsed, the timer in p_OnUpdate4 finds no horizontal
	 * move to undo, so it calls p_doIdle, which stops the bounce.
	 */
	public final void p_doAngry(int time)
	{
		this.p_ResetGato();
		
		this.m_tweenY.p_SetLooping(true);
		this.m_tweenY.p_SetYoYo(true);
		this.m_tweenY.p_Quickstart(this.m_positionBox.m_y,this.m_positionBox.m_y-c_AScreenUtil.m_Scale(m_SALTO_IDLE_GATO),50,c_ATween.m_Linear);
		
		this.m_estado=m_GATO_ANGRY;
		this.m_revisarIdle=true;
		this.m_tiempo=0;
		this.m_tiempoLimite=time;
		this.m_spriteAnimado.m_isVisible=true;
		if(this.m_spriteBorde!=null){
			this.m_spriteBorde.m_isVisible=true;
		}
		if(this.m_spriteLateral!=null){
			this.m_spriteLateral.m_isVisible=false;
		}
	}
}
