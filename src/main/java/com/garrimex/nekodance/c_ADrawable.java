/*
 * Holds a drawable object's world box, scale, angle, opacity and blend mode, animates them each
 * update from optional tweens, lets the mouse drag it, and draws its resource through a camera.
 * OnUpdate4 first writes active tween values into the fields, then runs the drag state machine.
 * That state machine uses the class-wide m_draggableLock, so only one instance at a time can hold
 * a drag. OnRender2 maps m_positionBox into screen space in m_screenPos, culls against the camera,
 * and hands the resource the screen point with the current angle and scales, restoring the
 * graphics blend and alpha afterwards.
 */
package com.garrimex.nekodance;

class c_ADrawable {
	boolean m_isEnabled =false;
	c_ATween m_tweenX =null;
	/**
	 * World-space rectangle: m_x and m_y are the position that tweens and dragging write, and
	 * m_hwidth and m_hheight are half extents used for hit tests and p_Width.
	 */
	c_ARectangle m_positionBox =null;
	c_ATween m_tweenY =null;
	c_ATween m_tweenScaleX =null;
	float m_scaleX =.0f;
	c_ATween m_tweenScaleY =null;
	float m_scaleY =.0f;
	c_ATween m_tweenAngle =null;
	float m_angle =.0f;
	c_ATween m_tweenOpacity =null;
	float m_opacity =.0f;
	boolean m_isDraggable =false;
	/**
	 * Set when the button is held without this object grabbing the drag, so sweeping a held press
	 * onto the object does not pick it up; cleared once the button is released.
	 */
	boolean m_failFirstDrag =false;
	/**
	 * True only for the instance that currently owns the shared m_draggableLock.
	 */
	boolean m_hasDraggableLock =false;
	/**
	 * Shared by every instance; set when some drawable starts a drag and cleared only by that
	 * holder on release.
	 */
	static boolean m_draggableLock;
	/**
	 * Scratch rectangle reused for hit tests and rendering and overwritten with screen
	 * coordinates; its contents only mean something right after the step that filled it.
	 */
	c_ARectangle m_screenPos =null;
	/**
	 * Mouse position at the previous drag update, stored as whole pixels; drag motion is measured
	 * as the difference from it.
	 */
	int m_lastMouseX =0;
	int m_lastMouseY =0;
	boolean m_centerOnDrag =false;
	boolean m_isDraggableInX =false;
	boolean m_isDraggableInY =false;
	boolean m_isVisible =false;
	c_ADrawableResource m_resource =null;
	int m_blendMode =0;
	/**
	 * Creates both rectangles at zero and sets defaults: visible, enabled, unscaled, fully opaque
	 * and blend mode 0. Dragging starts off, though both axes are allowed once it is turned on.
	 * Returns this so construction can be chained.
	 */
	public final c_ADrawable m_ADrawable_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<71>";
		this.m_screenPos=(new c_ARectangle()).m_ARectangle_new2(0.0f,0.0f,0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<72>";
		this.m_positionBox=(new c_ARectangle()).m_ARectangle_new2(0.0f,0.0f,0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<73>";
		this.m_isVisible=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<74>";
		this.m_isEnabled=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<75>";
		this.m_angle=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<76>";
		this.m_opacity=1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<77>";
		this.m_scaleX=1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<78>";
		this.m_scaleY=1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<79>";
		this.m_tweenX=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<80>";
		this.m_tweenY=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<81>";
		this.m_tweenScaleX=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<82>";
		this.m_tweenScaleY=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<83>";
		this.m_tweenAngle=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<84>";
		this.m_tweenOpacity=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<85>";
		this.m_hasDraggableLock=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<86>";
		this.m_isDraggable=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<87>";
		this.m_isDraggableInX=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<88>";
		this.m_isDraggableInY=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<89>";
		this.m_centerOnDrag=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<90>";
		this.m_failFirstDrag=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<91>";
		this.m_blendMode=0;
		bb_std_lang.popErr();
		return this;
	}
	public final void p_SetAdditiveBlend(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<99>";
		// Mode 1 is passed to SetBlend while this object draws; the constructor's default is 0.
		this.m_blendMode=1;
		bb_std_lang.popErr();
	}
	/**
	 * Runs once per frame with the elapsed time t_delta. Tweens are applied before dragging, so
	 * while a tween is active, the drag offset added this frame is overwritten by the tween's next
	 * value.
	 */
	public void p_OnUpdate4(int t_delta,c_AScene t_scene,c_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<121>";
		// An absent or inactive tween leaves its field at the last value, so a finished tween's
		// end value stays in place.
		if(this.m_tweenX!=null && this.m_tweenX.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<122>";
			this.m_tweenX.p_Update(t_delta);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<123>";
			this.m_positionBox.m_x=this.m_tweenX.p_Value();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<125>";
		if(this.m_tweenY!=null && this.m_tweenY.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<126>";
			this.m_tweenY.p_Update(t_delta);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<127>";
			this.m_positionBox.m_y=this.m_tweenY.p_Value();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<129>";
		if(this.m_tweenScaleX!=null && this.m_tweenScaleX.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<130>";
			this.m_tweenScaleX.p_Update(t_delta);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<131>";
			this.m_scaleX=this.m_tweenScaleX.p_Value();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<133>";
		if(this.m_tweenScaleY!=null && this.m_tweenScaleY.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<134>";
			this.m_tweenScaleY.p_Update(t_delta);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<135>";
			this.m_scaleY=this.m_tweenScaleY.p_Value();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<137>";
		if(this.m_tweenAngle!=null && this.m_tweenAngle.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<138>";
			this.m_tweenAngle.p_Update(t_delta);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<139>";
			this.m_angle=this.m_tweenAngle.p_Value();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<141>";
		if(this.m_tweenOpacity!=null && this.m_tweenOpacity.p_IsActive()){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<142>";
			this.m_tweenOpacity.p_Update(t_delta);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<143>";
			this.m_opacity=this.m_tweenOpacity.p_Value();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<146>";
		if(this.m_isDraggable){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<147>";
			// Releasing the button re-arms grabbing for the next press.
			if(!((bb_input.g_MouseDown(0))!=0)){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<148>";
				this.m_failFirstDrag=false;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<151>";
			if(!this.m_hasDraggableLock){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<152>";
				// Only a press not already marked as failed may start a drag.
				if(((bb_input.g_MouseDown(0))!=0) && !this.m_failFirstDrag){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<153>";
					if(!m_draggableLock){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<154>";
						// With cameras, the hit test is done in screen space for each camera in
						// turn, and the loop stops at the first camera under which the mouse hits
						// the object and the lock is taken.
						if(t_scene!=null && t_scene.m_cameras.p_Length2()>0){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<155>";
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<155>";
							c_Enumerator t_=t_scene.m_cameras.p_ObjectEnumerator();
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<155>";
							while(t_.p_HasNext()){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<155>";
								c_ACamera t_camera=t_.p_NextObject();
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<156>";
								// MapToScreen writes into m_screenPos, so the same scratch
								// rectangle is reused for every camera.
								t_camera.p_MapToScreen(this.m_positionBox,this.m_screenPos);
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<160>";
								// Half extents come straight from the world box, so the hit area
								// keeps the world size whatever the camera does to the position.
								this.m_screenPos.m_hwidth=this.m_positionBox.m_hwidth;
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<161>";
								this.m_screenPos.m_hheight=this.m_positionBox.m_hheight;
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<162>";
								if(c_ASat.m_IsPointInRectangle(this.m_screenPos,bb_input.g_MouseX(),bb_input.g_MouseY())){
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<163>";
									bb_input.g_KeyDown(32);
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<166>";
									if(!m_draggableLock){
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<167>";
										m_draggableLock=true;
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<168>";
										this.m_hasDraggableLock=true;
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<169>";
										this.m_lastMouseX=(int)bb_input.g_MouseX();
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<170>";
										this.m_lastMouseY=(int)bb_input.g_MouseY();
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<171>";
										// Centering converts the mouse point back to world space
										// through the same camera and moves the object there. Its
										// position jumps to the cursor instead of keeping the grab
										// offset.
										if(this.m_centerOnDrag){
											bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<172>";
											this.m_screenPos.m_x=bb_input.g_MouseX();
											bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<173>";
											this.m_screenPos.m_y=bb_input.g_MouseY();
											bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<174>";
											t_camera.p_MapToWorld(this.m_screenPos,this.m_screenPos);
											bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<175>";
											this.m_positionBox.m_x=this.m_screenPos.m_x;
											bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<176>";
											this.m_positionBox.m_y=this.m_screenPos.m_y;
										}
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<178>";
										break;
									}
								}
							}
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<183>";
							// Without a scene or cameras, world and screen coordinates are treated
							// as the same, so the mouse is tested directly against the world box.
							if(c_ASat.m_IsPointInRectangle(this.m_positionBox,bb_input.g_MouseX(),bb_input.g_MouseY())){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<184>";
								if(!m_draggableLock){
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<185>";
									m_draggableLock=true;
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<186>";
									this.m_hasDraggableLock=true;
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<187>";
									this.m_lastMouseX=(int)bb_input.g_MouseX();
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<188>";
									this.m_lastMouseY=(int)bb_input.g_MouseY();
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<189>";
									if(this.m_centerOnDrag){
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<190>";
										this.m_positionBox.m_x=bb_input.g_MouseX();
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<191>";
										this.m_positionBox.m_y=bb_input.g_MouseY();
									}
								}
							}
						}
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<198>";
					// If there is still no lock after this press, the press missed or another
					// object holds the drag. Marking it failed keeps this object from grabbing
					// until the button is released.
					if(!this.m_hasDraggableLock){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<199>";
						this.m_failFirstDrag=true;
					}
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<203>";
				// Releasing the button gives the shared lock back, so another drawable can be
				// grabbed.
				if((bb_input.g_MouseDown(0))==0){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<204>";
					this.m_hasDraggableLock=false;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<205>";
					m_draggableLock=false;
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<207>";
					if(this.m_isDraggableInX){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<207>";
						// Moves by the mouse travel since the last frame: with last 100 and mouse
						// now at 112, x grows by 12, then last becomes 112. The offset is in raw
						// mouse units, with no camera mapping.
						this.m_positionBox.m_x+=bb_input.g_MouseX()-this.m_lastMouseX;
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<208>";
					if(this.m_isDraggableInY){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<208>";
						this.m_positionBox.m_y+=bb_input.g_MouseY()-this.m_lastMouseY;
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<209>";
					this.m_lastMouseX=(int)bb_input.g_MouseX();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<210>";
					this.m_lastMouseY=(int)bb_input.g_MouseY();
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Draws at the point held in m_screenPos; a null camera means world coordinates are used
	 * directly as screen coordinates.
	 */
	public void p_OnRender2(c_ACamera t_cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<227>";
		if(t_cam==null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<228>";
			this.m_screenPos.m_x=this.m_positionBox.m_x;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<229>";
			this.m_screenPos.m_y=this.m_positionBox.m_y;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<231>";
			// A culled object returns early and skips drawing; popErr still runs, so the push and
			// pop stay paired.
			if(!t_cam.p_IsVisible(this.m_positionBox)){
				bb_std_lang.popErr();
				return;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<232>";
			t_cam.p_MapToScreen(this.m_positionBox,this.m_screenPos);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<234>";
		if(this.m_resource!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<236>";
			// The previous blend mode is saved and restored after drawing, so this object's mode
			// does not leak into later draws.
			int t_currentBlend=bb_graphics.g_GetBlend();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<237>";
			bb_graphics.g_SetBlend(this.m_blendMode);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<238>";
			// Opacity in 0..1 scales the current alpha, for example opacity 0.5 with alpha 0.8
			// draws at 0.4, and alpha is restored afterwards. Out-of-range opacity draws at the
			// current alpha unchanged.
			if(this.m_opacity<=1.0f && this.m_opacity>=0.0f){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<239>";
				float t_oldAlpha=bb_graphics.g_GetAlpha();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<240>";
				bb_graphics.g_SetAlpha(this.m_opacity*t_oldAlpha);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<241>";
				this.m_resource.p_Draw(this.m_screenPos.m_x,this.m_screenPos.m_y,this.m_angle,this.m_scaleX,this.m_scaleY);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<242>";
				bb_graphics.g_SetAlpha(t_oldAlpha);
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<244>";
				this.m_resource.p_Draw(this.m_screenPos.m_x,this.m_screenPos.m_y,this.m_angle,this.m_scaleX,this.m_scaleY);
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<246>";
			bb_graphics.g_SetBlend(t_currentBlend);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Full width from the stored half width, truncated toward zero: a half width of 12.7 gives 25.
	 */
	public final int p_Width(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/adrawable.monkey<261>";
		int t_=(int)(this.m_positionBox.m_hwidth*2.0f);
		bb_std_lang.popErr();
		return t_;
	}
}
