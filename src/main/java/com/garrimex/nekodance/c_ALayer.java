/*
 * Runs one layer of a scene: a list of drawables that is updated and drawn each frame, an opacity
 * that a tween can drive, and an optional grid-based collision pass. Static rectangles and shapes
 * are grouped in string-keyed maps, and the keys are grid cells built by m_GetCollisionHash from
 * world coordinates divided by m_worldDivisionWidth and m_worldDivisionHeight. During OnUpdate3,
 * each dynamic rectangle and shape finds the cells its bounds cover and is tested against the
 * static items stored under those keys. Each c_ASat test writes its result into the shared
 * m_tempVector, which is then passed to c_AVector2d.m_Add with the mover or its origin. OnRender2
 * draws the visible drawables at the layer opacity and, when collision is on, outlines the static
 * and dynamic colliders in the camera's view.
 */
package com.garrimex.nekodance;

/**
 * Every method brackets its body with bb_std_lang.pushErr and popErr and sets bb_std_lang.errInfo
 * before each step, so a runtime error reports the step that was running. The early return in
 * OnRender2 pops before leaving so that stack stays balanced.
 */
class c_ALayer {

	/**
	 * When false, OnUpdate3 skips everything: the tween, the drawables, the collision pass and the
	 * debug keys. Drawing is controlled separately by m_isVisible.
	 */
	boolean m_isEnabled = false;
	/**
	 * May be null. It is advanced only while p_IsActive returns true, and its value is then copied
	 * into m_opacity.
	 */
	c_ATween m_tweenOpacity = null;
	/**
	 * A value of exactly 1.0 makes OnRender2 draw without touching the global alpha. Any other
	 * value is set with g_SetAlpha for the drawables and then undone.
	 */
	float m_opacity = .0f;
	/**
	 * Holds c_ADrawable items. Its iteration order is both the update order and the draw order, so
	 * later entries are drawn over earlier ones.
	 */
	c_List2 m_drawables = null;
	/**
	 * Gates the collision pass, the debug key dumps and the collider outlines. While it is true,
	 * both static maps and both dynamic lists must be non-null, because each is iterated or
	 * queried without a null check.
	 */
	boolean m_isCollisionEnabled = false;
	/**
	 * Movers tested as rectangles by p_DoDynamicCollision, once per enabled update.
	 */
	c_List3 m_dynamicRectCollisionables = null;
	/**
	 * Width of one grid cell in world units: an x coordinate falls in column floor(x / width). It
	 * must be nonzero. With no camera, OnRender2 divides the device width by it with integer
	 * division, which throws ArithmeticException on zero.
	 */
	int m_worldDivisionWidth = 0;
	int m_worldDivisionHeight = 0;
	/**
	 * Scratch rectangle shared by p_DoDynamicCollision and OnRender2. Each use sets its size and
	 * position first, so its contents mean nothing between calls.
	 */
	c_ARectangle m_tempRectangle = null;
	/**
	 * Maps a cell key of the form "column,row" to the c_ARectangle items in that cell. A cell with
	 * no entry returns null from p_Get, and every lookup checks for that.
	 */
	c_StringMap m_staticRectCollisionables = null;
	/**
	 * Scratch vector that each c_ASat call fills. It is then tested for a non-zero result and
	 * passed to c_AVector2d.m_Add.
	 */
	c_AObject2d m_tempVector = null;
	/**
	 * Maps a cell key to a list of static c_AObject2d items. The collision code handles these as
	 * rectangles, polygons or circles; the debug draw outlines only the polygons.
	 */
	c_StringMap2 m_staticShapeCollisionables = null;
	/**
	 * Movers handled by p_DoDynamicShapeCollision. Only c_ACollisionPolygon and c_ACollisionCircle
	 * items get bounds and tests.
	 */
	c_List6 m_dynamicShapeCollisionables = null;
	boolean m_isBlocking = false;
	boolean m_isVisible = false;
	boolean m_isStatic = false;
	/**
	 * Returns this so construction can be chained. Only m_drawables is created here; the four
	 * collision collections start null and collision starts off, so they must be supplied before
	 * m_isCollisionEnabled is set true.
	 */
	public final c_ALayer m_ALayer_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<49>";
		m_drawables=(new c_List2()).m_List_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<50>";
		this.m_isStatic=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<51>";
		this.m_isVisible=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<52>";
		this.m_isEnabled=true;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<53>";
		this.m_isBlocking=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<54>";
		this.m_staticRectCollisionables=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<55>";
		this.m_dynamicRectCollisionables=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<56>";
		this.m_staticShapeCollisionables=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<57>";
		this.m_dynamicShapeCollisionables=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<58>";
		this.m_isCollisionEnabled=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<59>";
		// The two scratch objects are created once per layer and reused on every frame.
		this.m_tempVector=(new c_AObject2d()).m_AObject2d_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<60>";
		this.m_tempRectangle=(new c_ARectangle()).m_ARectangle_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<61>";
		// Starts fully opaque, so OnRender2 takes the plain path until the opacity changes.
		this.m_opacity=1.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<62>";
		this.m_tweenOpacity=null;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Advances one frame by t_delta. The order is: tween the opacity, update enabled drawables,
	 * resolve collisions for the dynamic rectangles, then the dynamic shapes, then serve the debug
	 * keys. Nothing runs when the layer is disabled.
	 */
	public void p_OnUpdate3(int t_delta,c_AScene t_scene) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<76>";
		if(this.m_isEnabled){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<78>";
			// The opacity is refreshed only while the tween is active, so once it finishes
			// m_opacity keeps the last value it produced.
			if(this.m_tweenOpacity!=null && this.m_tweenOpacity.p_IsActive()){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<79>";
				this.m_tweenOpacity.p_Update(t_delta);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<80>";
				this.m_opacity=this.m_tweenOpacity.p_Value();
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<83>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<83>";
			c_Enumerator2 t_=this.m_drawables.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<83>";
			while(t_.p_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<83>";
				c_ADrawable t_drawable=t_.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<84>";
				// Disabled drawables are skipped but stay in the list. Each enabled one receives
				// this layer as its third argument.
				if(t_drawable.m_isEnabled){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<84>";
					t_drawable.p_OnUpdate4(t_delta,t_scene,this);
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<86>";
			// Each dynamic item is resolved fully against the statics before the next one starts.
			// Dynamic items are never tested against each other here.
			if(this.m_isCollisionEnabled){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<87>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<87>";
				c_Enumerator3 t_2=this.m_dynamicRectCollisionables.p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<87>";
				while(t_2.p_HasNext()){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<87>";
					c_ACollisionRectangle t_collisionable=t_2.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<88>";
					p_DoDynamicCollision(t_collisionable);
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<90>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<90>";
				c_Enumerator6 t_4=this.m_dynamicShapeCollisionables.p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<90>";
				while(t_4.p_HasNext()){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<90>";
					c_AObject2d t_collisionable2=t_4.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<91>";
					p_DoDynamicShapeCollision(t_collisionable2);
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<96>";
			// Debug dump while key code 112 is hit on a layer with collision: every static
			// rectangle cell key with its list length, then the number of cells.
			if(this.m_isCollisionEnabled && bb_input.g_KeyHit(112)!=0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<97>";
				int t_count=0;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<98>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<98>";
				c_KeyEnumerator t_6=this.m_staticRectCollisionables.p_Keys().p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<98>";
				while(t_6.p_HasNext()){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<98>";
					String t_hash=t_6.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<99>";
					c_List4 t_cluster=this.m_staticRectCollisionables.p_Get(t_hash);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<100>";
					bb_std_lang.print("Hash:"+t_hash+",Length:"+String.valueOf(t_cluster.p_Count()));
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<101>";
					t_count+=1;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<103>";
				bb_std_lang.print("Total clusters:"+String.valueOf(t_count));
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<106>";
			// Same dump as the one above, but over the static shape map, printing each cell key
			// with the length of its list and then the number of cells.
			if(this.m_isCollisionEnabled && bb_input.g_KeyHit(113)!=0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<107>";
				int t_count2=0;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<108>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<108>";
				c_KeyEnumerator2 t_8=this.m_staticShapeCollisionables.p_Keys().p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<108>";
				while(t_8.p_HasNext()){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<108>";
					String t_hash2=t_8.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<109>";
					c_List6 t_cluster2=this.m_staticShapeCollisionables.p_Get(t_hash2);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<110>";
					bb_std_lang.print("Hash:"+t_hash2+",Length:"+String.valueOf(t_cluster2.p_Count()));
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<111>";
					t_count2+=1;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<113>";
				bb_std_lang.print("Total clusters:"+String.valueOf(t_count2));
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<116>";
			// For each dynamic rectangle, prints the cell keys it covers, using the same
			// arithmetic as p_DoDynamicCollision. This shows exactly which keys that method will
			// look up.
			if(this.m_isCollisionEnabled && bb_input.g_KeyHit(114)!=0){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<117>";
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<117>";
				c_Enumerator3 t_10=this.m_dynamicRectCollisionables.p_ObjectEnumerator();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<117>";
				while(t_10.p_HasNext()){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<117>";
					c_ACollisionRectangle t_collisionable3=t_10.p_NextObject();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<118>";
					bb_std_lang.print("DCollisionable");
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<119>";
					float t_ox=.0f;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<120>";
					float t_oy=.0f;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<121>";
					// A null origin means the rectangle's own coordinates are used unshifted.
					if(t_collisionable3.m_origin!=null){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<122>";
						t_ox=t_collisionable3.m_origin.m_x;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<123>";
						t_oy=t_collisionable3.m_origin.m_y;
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<125>";
					// Math.floor, rather than a plain int cast, keeps negative coordinates in the
					// right cell. With width 32: a left edge of -5 gives floor(-0.16) = -1, where
					// a cast would give 0. Left 30 and right 70 with origin x 10 give columns
					// floor(40/32)=1 to floor(80/32)=2.
					int t_xMin=(int)(float)Math.floor((t_collisionable3.p_Left()+t_ox)/(float)m_worldDivisionWidth);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<126>";
					int t_xMax=(int)(float)Math.floor((t_collisionable3.p_Right()+t_ox)/(float)m_worldDivisionWidth);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<127>";
					int t_yMin=(int)(float)Math.floor((t_collisionable3.p_Top()+t_oy)/(float)m_worldDivisionHeight);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<128>";
					int t_yMax=(int)(float)Math.floor((t_collisionable3.p_Bottom()+t_oy)/(float)m_worldDivisionHeight);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<129>";
					// The bounds are inclusive, so a box inside one cell still visits that one
					// cell.
					for(int t_idx=t_xMin;t_idx<=t_xMax;t_idx=t_idx+1){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<130>";
						for(int t_jdx=t_yMin;t_jdx<=t_yMax;t_jdx=t_jdx+1){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<131>";
							bb_std_lang.print("  Hash:"+m_GetCollisionHash(t_idx,t_jdx));
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Tests one dynamic rectangle against every static rectangle and shape in the cells its bounds
	 * cover. After each test it passes the resulting vector to c_AVector2d.m_Add, with the origin
	 * if there is one, otherwise with the rectangle itself. m_isCollisionDetected ends true if any
	 * test returned a non-zero vector.
	 */
	public final void p_DoDynamicCollision(c_ACollisionRectangle t_collisionable) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<140>";
		float t_ox=.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<141>";
		float t_oy=.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<142>";
		// Cleared first so the flag reflects only this frame's tests. Later steps only ever set it
		// to true.
		t_collisionable.m_isCollisionDetected=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<143>";
		// Positions are relative to the origin when one is set, and t_ox and t_oy hold the offset
		// added to reach world coordinates.
		if(t_collisionable.m_origin!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<144>";
			t_ox=t_collisionable.m_origin.m_x;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<145>";
			t_oy=t_collisionable.m_origin.m_y;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<147>";
		// The cell range is taken once from the starting position and is not recomputed as the
		// rectangle is moved during this call.
		int t_xMin=(int)(float)Math.floor((t_collisionable.p_Left()+t_ox)/(float)m_worldDivisionWidth);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<148>";
		int t_xMax=(int)(float)Math.floor((t_collisionable.p_Right()+t_ox)/(float)m_worldDivisionWidth);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<149>";
		int t_yMin=(int)(float)Math.floor((t_collisionable.p_Top()+t_oy)/(float)m_worldDivisionHeight);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<150>";
		int t_yMax=(int)(float)Math.floor((t_collisionable.p_Bottom()+t_oy)/(float)m_worldDivisionHeight);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<151>";
		// The size is constant for the whole call, so only the position of the scratch rectangle
		// is rebuilt inside the loops.
		m_tempRectangle.m_hwidth=t_collisionable.m_hwidth;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<152>";
		m_tempRectangle.m_hheight=t_collisionable.m_hheight;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<153>";
		for(int t_idx=t_xMin;t_idx<=t_xMax;t_idx=t_idx+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<154>";
			// A static item listed under several of the visited keys is tested once for each of
			// those keys.
			for(int t_jdx=t_yMin;t_jdx<=t_yMax;t_jdx=t_jdx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<155>";
				String t_hash=m_GetCollisionHash(t_idx,t_jdx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<156>";
				c_List4 t_cluster=this.m_staticRectCollisionables.p_Get(t_hash);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<157>";
				// A null cluster means no static rectangle is stored under this key, so the cell
				// is skipped.
				if(t_cluster!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<158>";
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<158>";
					c_Enumerator4 t_=t_cluster.p_ObjectEnumerator();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<158>";
					while(t_.p_HasNext()){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<158>";
						c_ARectangle t_staticCollisionable=t_.p_NextObject();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<160>";
						// The position is rebuilt before every test because the previous m_Add may
						// have moved either the origin or the rectangle. Without this, later tests
						// would use a stale position.
						m_tempRectangle.m_x=t_collisionable.m_x+t_ox;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<161>";
						m_tempRectangle.m_y=t_collisionable.m_y+t_oy;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<163>";
						// c_ASat.m_Collision writes its result for the scratch rectangle against
						// this static rectangle into m_tempVector.
						c_ASat.m_Collision(m_tempRectangle,t_staticCollisionable,m_tempVector);
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<165>";
						// Any non-zero component counts as a hit. A zero vector leaves the flag as
						// it was, so one hit in any cell keeps it true.
						if(m_tempVector.m_x!=.0f || m_tempVector.m_y!=.0f){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<166>";
							t_collisionable.m_isCollisionDetected=true;
						}
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<169>";
						// m_Add is called whether or not this test hit. t_ox and t_oy are then
						// reread from the origin so the next test sees its current value.
						if(t_collisionable.m_origin!=null){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<170>";
							c_AVector2d.m_Add(t_collisionable.m_origin,m_tempVector);
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<171>";
							t_ox=t_collisionable.m_origin.m_x;
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<172>";
							t_oy=t_collisionable.m_origin.m_y;
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<174>";
							c_AVector2d.m_Add(t_collisionable,m_tempVector);
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<179>";
				// The same cell key is also looked up in the static shape map, so both kinds of
				// static collider are covered for every cell.
				c_List6 t_cluster2=this.m_staticShapeCollisionables.p_Get(t_hash);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<180>";
				if(t_cluster2!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<181>";
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<181>";
					c_Enumerator6 t_3=t_cluster2.p_ObjectEnumerator();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<181>";
					while(t_3.p_HasNext()){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<181>";
						c_AObject2d t_staticCollisionable2=t_3.p_NextObject();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<183>";
						m_tempRectangle.m_x=t_collisionable.m_x+t_ox;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<184>";
						m_tempRectangle.m_y=t_collisionable.m_y+t_oy;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<186>";
						// The checks run in order: rectangle, then polygon, then circle, each with
						// its own c_ASat overload. A static item that is none of these is not
						// tested, but the hit check and m_Add below still run.
						c_ARectangle rectCheck=t_staticCollisionable2 instanceof c_ARectangle ? (c_ARectangle)t_staticCollisionable2 : null;
						if(rectCheck!=null){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<187>";
							c_ASat.m_Collision(m_tempRectangle,rectCheck,m_tempVector);
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<188>";
							c_APolygon polyCheck=t_staticCollisionable2 instanceof c_APolygon ? (c_APolygon)t_staticCollisionable2 : null;
							if(polyCheck!=null){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<189>";
								c_ASat.m_Collision4(m_tempRectangle,polyCheck,m_tempVector);
							}else{
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<190>";
								c_ACircle circleCheck=t_staticCollisionable2 instanceof c_ACircle ? (c_ACircle)t_staticCollisionable2 : null;
								if(circleCheck!=null){
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<191>";
									c_ASat.m_Collision9(m_tempRectangle,circleCheck,m_tempVector);
								}
							}
						}
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<194>";
						if(m_tempVector.m_x!=.0f || m_tempVector.m_y!=.0f){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<195>";
							t_collisionable.m_isCollisionDetected=true;
						}
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<198>";
						if(t_collisionable.m_origin!=null){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<199>";
							c_AVector2d.m_Add(t_collisionable.m_origin,m_tempVector);
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<200>";
							t_ox=t_collisionable.m_origin.m_x;
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<201>";
							t_oy=t_collisionable.m_origin.m_y;
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<203>";
							c_AVector2d.m_Add(t_collisionable,m_tempVector);
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * The counterpart of p_DoDynamicCollision for a dynamic polygon or circle. It finds the cells
	 * from the shape's bounds, then tests the shape against the static rectangles and shapes
	 * stored there. Each test result is stored straight into m_isCollisionDetected, and the vector
	 * is passed to m_Add with the origin or the shape.
	 */
	public final void p_DoDynamicShapeCollision(c_AObject2d t_collisionable) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<212>";
		float t_ox=.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<213>";
		float t_oy=.0f;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<214>";
		c_AObject2d t_originVector=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<215>";
		int t_xMin=0;
		int t_xMax=0;
		int t_yMin=0;
		int t_yMax=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<216>";
		// The type is detected once here to reset the flag and pick up the origin. The same
		// instanceof checks are repeated at each later use.
		c_ACollisionPolygon t_=t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null;
		if(t_!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<217>";
			if((t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null).m_origin!=null){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<218>";
				t_originVector=(t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null).m_origin;
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<220>";
			(t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null).m_isCollisionDetected=false;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<221>";
			c_ACollisionCircle circleCheck=t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null;
			if(circleCheck!=null){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<222>";
				if((t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null).m_origin!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<223>";
					t_originVector=(t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null).m_origin;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<225>";
				(t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null).m_isCollisionDetected=false;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<227>";
		// With no origin, or a type that is neither polygon nor circle, both offsets stay 0.
		if(t_originVector!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<228>";
			t_ox=t_originVector.m_x;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<229>";
			t_oy=t_originVector.m_y;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<231>";
		// Polygon bounds are its local extents m_minX..m_maxX and m_minY..m_maxY shifted by its
		// position and the origin. With m_minX -10, m_maxX 10, m_x 50, origin 0 and width 32, the
		// columns run from floor(40/32)=1 to floor(60/32)=1.
		c_ACollisionPolygon t_9=t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null;
		if(t_9!=null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<232>";
			t_xMin=(int)(float)Math.floor(((t_collisionable instanceof c_APolygon ? (c_APolygon)t_collisionable : null).m_minX+t_collisionable.m_x+t_ox)/(float)m_worldDivisionWidth);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<233>";
			t_xMax=(int)(float)Math.floor(((t_collisionable instanceof c_APolygon ? (c_APolygon)t_collisionable : null).m_maxX+t_collisionable.m_x+t_ox)/(float)m_worldDivisionWidth);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<234>";
			t_yMin=(int)(float)Math.floor(((t_collisionable instanceof c_APolygon ? (c_APolygon)t_collisionable : null).m_minY+t_collisionable.m_y+t_oy)/(float)m_worldDivisionHeight);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<235>";
			t_yMax=(int)(float)Math.floor(((t_collisionable instanceof c_APolygon ? (c_APolygon)t_collisionable : null).m_maxY+t_collisionable.m_y+t_oy)/(float)m_worldDivisionHeight);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<236>";
			c_ACollisionCircle t_14=t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null;
			if(t_14!=null){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<237>";
				// Circle bounds are its centre plus or minus the radius. With x 100, radius 20, no
				// origin and width 64, the columns are floor(80/64)=1 to floor(120/64)=1, a single
				// column.
				t_xMin=(int)(float)Math.floor(((t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_x-(t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_radius+t_ox)/(float)m_worldDivisionWidth);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<238>";
				t_xMax=(int)(float)Math.floor(((t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_x+(t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_radius+t_ox)/(float)m_worldDivisionWidth);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<239>";
				t_yMin=(int)(float)Math.floor(((t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_y-(t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_radius+t_oy)/(float)m_worldDivisionHeight);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<240>";
				t_yMax=(int)(float)Math.floor(((t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_y+(t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null).m_radius+t_oy)/(float)m_worldDivisionHeight);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<242>";
		// The cell range is fixed from the position at the start of the call, and the bounds
		// default to 0, so a shape with neither type checks only the cell "0,0".
		for(int t_idx=t_xMin;t_idx<=t_xMax;t_idx=t_idx+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<243>";
			for(int t_jdx=t_yMin;t_jdx<=t_yMax;t_jdx=t_jdx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<244>";
				String t_hash=m_GetCollisionHash(t_idx,t_jdx);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<245>";
				c_List4 t_cluster=this.m_staticRectCollisionables.p_Get(t_hash);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<246>";
				if(t_cluster!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<247>";
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<247>";
					c_Enumerator4 t_11=t_cluster.p_ObjectEnumerator();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<247>";
					while(t_11.p_HasNext()){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<247>";
						c_ARectangle t_staticCollisionable=t_11.p_NextObject();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<249>";
						// The c_ASat overloads read the shape's own m_x and m_y, so the origin
						// offset is added to the shape itself for the test and the saved values
						// are put back afterwards.
						float t_xTemp=t_collisionable.m_x;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<250>";
						float t_yTemp=t_collisionable.m_y;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<251>";
						t_collisionable.m_x+=t_ox;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<252>";
						t_collisionable.m_y+=t_oy;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<253>";
						// Against a static rectangle, a polygon uses m_Collision8 and a circle
						// uses m_Collision3. The boolean result becomes the detection flag.
						c_ACollisionPolygon t_24=t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null;
						if(t_24!=null){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<254>";
							(t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null).m_isCollisionDetected=c_ASat.m_Collision8(t_collisionable instanceof c_APolygon ? (c_APolygon)t_collisionable : null,t_staticCollisionable,m_tempVector);
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<255>";
							c_ACollisionCircle t_26=t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null;
							if(t_26!=null){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<256>";
								(t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null).m_isCollisionDetected=c_ASat.m_Collision3(t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null,t_staticCollisionable,m_tempVector);
							}
						}
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<258>";
						// The position is restored before m_Add is called. In the no-origin case
						// m_Add then works on the unshifted coordinates, so the restore cannot
						// overwrite its effect.
						t_collisionable.m_x=t_xTemp;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<259>";
						t_collisionable.m_y=t_yTemp;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<261>";
						// As in the rectangle path, the offsets are reread after m_Add so the next
						// test in any cell uses the current origin.
						if(t_originVector!=null){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<262>";
							c_AVector2d.m_Add(t_originVector,m_tempVector);
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<263>";
							t_ox=t_originVector.m_x;
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<264>";
							t_oy=t_originVector.m_y;
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<266>";
							c_AVector2d.m_Add(t_collisionable,m_tempVector);
						}
					}
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<271>";
				// Same cell key, now in the static shape map.
				c_List6 t_cluster2=this.m_staticShapeCollisionables.p_Get(t_hash);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<272>";
				if(t_cluster2!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<273>";
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<273>";
					c_Enumerator6 t_16=t_cluster2.p_ObjectEnumerator();
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<273>";
					while(t_16.p_HasNext()){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<273>";
						c_AObject2d t_staticCollisionable2=t_16.p_NextObject();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<275>";
						float t_xTemp2=t_collisionable.m_x;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<276>";
						float t_yTemp2=t_collisionable.m_y;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<277>";
						t_collisionable.m_x+=t_ox;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<278>";
						t_collisionable.m_y+=t_oy;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<280>";
						// The pair picks the overload: polygon with polygon uses m_Collision5,
						// circle with polygon uses m_Collision6, polygon with circle uses
						// m_Collision7, and circle with circle uses m_Collision2. A static shape
						// that is neither polygon nor circle gets no test.
						c_APolygon t_31=t_staticCollisionable2 instanceof c_APolygon ? (c_APolygon)t_staticCollisionable2 : null;
						if(t_31!=null){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<281>";
							if((t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null)!=null){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<282>";
								(t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null).m_isCollisionDetected=c_ASat.m_Collision5(t_collisionable instanceof c_APolygon ? (c_APolygon)t_collisionable : null,t_staticCollisionable2 instanceof c_APolygon ? (c_APolygon)t_staticCollisionable2 : null,m_tempVector);
							}else{
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<283>";
								c_ACollisionCircle t_36=t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null;
								if(t_36!=null){
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<284>";
									(t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null).m_isCollisionDetected=c_ASat.m_Collision6(t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null,t_staticCollisionable2 instanceof c_APolygon ? (c_APolygon)t_staticCollisionable2 : null,m_tempVector,false);
								}
							}
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<286>";
							c_ACircle t_40=t_staticCollisionable2 instanceof c_ACircle ? (c_ACircle)t_staticCollisionable2 : null;
							if(t_40!=null){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<287>";
								c_ACollisionPolygon t_41=t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null;
								if(t_41!=null){
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<288>";
									(t_collisionable instanceof c_ACollisionPolygon ? (c_ACollisionPolygon)t_collisionable : null).m_isCollisionDetected=c_ASat.m_Collision7(t_collisionable instanceof c_APolygon ? (c_APolygon)t_collisionable : null,t_staticCollisionable2 instanceof c_ACircle ? (c_ACircle)t_staticCollisionable2 : null,m_tempVector,false);
								}else{
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<289>";
									c_ACollisionCircle t_45=t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null;
									if(t_45!=null){
										bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<290>";
										(t_collisionable instanceof c_ACollisionCircle ? (c_ACollisionCircle)t_collisionable : null).m_isCollisionDetected=c_ASat.m_Collision2(t_collisionable instanceof c_ACircle ? (c_ACircle)t_collisionable : null,t_staticCollisionable2 instanceof c_ACircle ? (c_ACircle)t_staticCollisionable2 : null,m_tempVector);
									}
								}
							}
						}
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<293>";
						// Restores the position saved before the temporary shift, in the same
						// order as the static rectangle loop.
						t_collisionable.m_x=t_xTemp2;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<294>";
						t_collisionable.m_y=t_yTemp2;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<296>";
						if(t_originVector!=null){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<297>";
							c_AVector2d.m_Add(t_originVector,m_tempVector);
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<298>";
							t_ox=t_originVector.m_x;
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<299>";
							t_oy=t_originVector.m_y;
						}else{
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<301>";
							c_AVector2d.m_Add(t_collisionable,m_tempVector);
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Draws the layer for one camera, which may be null. When collision is on, it then outlines
	 * the colliders in the cell range the camera covers, or the device screen when there is no
	 * camera. Finally it resets the colour to white.
	 */
	public void p_OnRender2(c_ACamera t_camera) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<318>";
		if(!m_isVisible){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<320>";
		// Compared exactly with 1.0, so any tweened value short of 1 takes the alpha path.
		if(this.m_opacity!=1.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<321>";
			// The current alpha is saved and restored after the loop, so the layer's opacity does
			// not carry over to whatever is drawn next.
			float t_oldAlpha=bb_graphics.g_GetAlpha();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<322>";
			bb_graphics.g_SetAlpha(this.m_opacity);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<324>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<324>";
			c_Enumerator2 t_=this.m_drawables.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<324>";
			while(t_.p_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<324>";
				c_ADrawable t_drawable=t_.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<325>";
				// Only m_isVisible is checked for drawing, not m_isEnabled, so disabled drawables
				// are still drawn.
				if(t_drawable.m_isVisible){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<326>";
					t_drawable.p_OnRender2(t_camera);
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<330>";
			bb_graphics.g_SetAlpha(t_oldAlpha);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<332>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<332>";
			c_Enumerator2 t_2=this.m_drawables.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<332>";
			while(t_2.p_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<332>";
				c_ADrawable t_drawable2=t_2.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<333>";
				if(t_drawable2.m_isVisible){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<334>";
					t_drawable2.p_OnRender2(t_camera);
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<340>";
		if(this.m_isCollisionEnabled){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<342>";
			bb_graphics.g_SetColor(0.0f,0.0f,255.0f);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<343>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<343>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<344>";
			int t_xMin=0;
			int t_xMax=0;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<344>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<346>";
			int t_yMin=0;
			int t_yMax=0;
			// With no camera, the range is screen cells from 0 to device size / cell size, using
			// integer division: a 640-wide device with width 64 gives columns 0 to 10.
			if(t_camera==null){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<347>";
				t_xMin=0;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<348>";
				t_xMax=(int)(float)Math.floor((float)(bb_graphics.g_DeviceWidth()/m_worldDivisionWidth));
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<349>";
				t_yMin=0;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<350>";
				t_yMax=(int)(float)Math.floor((float)(bb_graphics.g_DeviceHeight()/m_worldDivisionHeight));
			}else{
				// With a camera, the range is the view centre plus or minus half the view size. A
				// ViewX of 400 with ViewWidth 800 and width 64 gives columns floor(0/64)=0 to
				// floor(800/64)=12.
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<352>";
				t_xMin=(int)(float)Math.floor((t_camera.p_ViewX()-t_camera.p_ViewWidth()/2.0f)/(float)m_worldDivisionWidth);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<353>";
				t_xMax=(int)(float)Math.floor((t_camera.p_ViewX()+t_camera.p_ViewWidth()/2.0f)/(float)m_worldDivisionWidth);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<354>";
				t_yMin=(int)(float)Math.floor((t_camera.p_ViewY()-t_camera.p_ViewHeight()/2.0f)/(float)m_worldDivisionHeight);
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<355>";
				t_yMax=(int)(float)Math.floor((t_camera.p_ViewY()+t_camera.p_ViewHeight()/2.0f)/(float)m_worldDivisionHeight);
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<358>";
			for(int t_idx=t_xMin;t_idx<=t_xMax;t_idx=t_idx+1){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<359>";
				for(int t_jdx=t_yMin;t_jdx<=t_yMax;t_jdx=t_jdx+1){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<360>";
					String t_hash=m_GetCollisionHash(t_idx,t_jdx);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<361>";
					c_List4 t_cluster=this.m_staticRectCollisionables.p_Get(t_hash);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<362>";
					if(t_cluster!=null){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<363>";
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<363>";
						c_Enumerator4 t_3=t_cluster.p_ObjectEnumerator();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<363>";
						while(t_3.p_HasNext()){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<363>";
							c_ARectangle t_rect=t_3.p_NextObject();
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<364>";
							// With a camera, only rectangles that p_IsVisible accepts are drawn.
							// With no camera, each rectangle in the range is drawn directly at its
							// world position.
							if(t_camera!=null){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<365>";
								if(t_camera.p_IsVisible(t_rect)){
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<366>";
									// The static rectangle's size is copied first, and
									// p_MapToScreen then writes the screen placement into the
									// scratch rectangle, leaving the stored rectangle unchanged.
									m_tempRectangle.m_hwidth=t_rect.m_hwidth;
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<367>";
									m_tempRectangle.m_hheight=t_rect.m_hheight;
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<368>";
									t_camera.p_MapToScreen(t_rect,m_tempRectangle);
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<369>";
									m_tempRectangle.p_RenderDebug(0,0,255);
								}
							}else{
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<372>";
								t_rect.p_RenderDebug(255,255,255);
							}
						}
					}
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<376>";
					c_List6 t_cluster2=this.m_staticShapeCollisionables.p_Get(t_hash);
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<377>";
					if(t_cluster2!=null){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<378>";
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<378>";
						c_Enumerator6 t_5=t_cluster2.p_ObjectEnumerator();
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<378>";
						while(t_5.p_HasNext()){
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<378>";
							c_AObject2d t_shape=t_5.p_NextObject();
							bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<379>";
							// Static shapes are outlined only when there is a camera, and only
							// when they are polygons; circles and rectangles in this map are not
							// drawn.
							if(t_camera!=null){
								bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<380>";
								c_APolygon polyCheck=t_shape instanceof c_APolygon ? (c_APolygon)t_shape : null;
								if(polyCheck!=null){
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<381>";
									// p_MapToScreen is given the shape as both source and target,
									// which overwrites its world position, so x and y are saved
									// before the call and put back after drawing.
									float t_tempX=t_shape.m_x;
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<382>";
									float t_tempY=t_shape.m_y;
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<383>";
									t_camera.p_MapToScreen(t_shape,t_shape);
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<384>";
									(t_shape instanceof c_APolygon ? (c_APolygon)t_shape : null).p_RenderDebug(0,0,255);
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<385>";
									t_shape.m_x=t_tempX;
									bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<386>";
									t_shape.m_y=t_tempY;
								}
							}
						}
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<395>";
			bb_graphics.g_SetColor(0.0f,128.0f,128.0f);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<396>";
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<396>";
			// Dynamic rectangles are drawn from the scratch rectangle at their world position
			// (position plus origin), not from their relative coordinates.
			c_Enumerator3 t_7=this.m_dynamicRectCollisionables.p_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<396>";
			while(t_7.p_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<396>";
				c_ACollisionRectangle t_dynamicRect=t_7.p_NextObject();
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<397>";
				float t_ox=.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<398>";
				float t_oy=.0f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<399>";
				if(t_dynamicRect.m_origin!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<400>";
					t_ox=t_dynamicRect.m_origin.m_x;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<401>";
					t_oy=t_dynamicRect.m_origin.m_y;
				}
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<404>";
				m_tempRectangle.m_x=t_dynamicRect.m_x+t_ox;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<405>";
				m_tempRectangle.m_y=t_dynamicRect.m_y+t_oy;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<406>";
				m_tempRectangle.m_hwidth=t_dynamicRect.m_hwidth;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<407>";
				m_tempRectangle.m_hheight=t_dynamicRect.m_hheight;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<409>";
				// With a camera, the scratch rectangle is visibility-tested in world space and
				// then mapped to the screen in place. With no camera, it is drawn at its world
				// coordinates.
				if(t_camera!=null){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<410>";
					if(t_camera.p_IsVisible(m_tempRectangle)){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<411>";
						t_camera.p_MapToScreen(m_tempRectangle,m_tempRectangle);
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<412>";
						m_tempRectangle.p_RenderDebug(255,255,255);
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<415>";
					m_tempRectangle.p_RenderDebug(255,255,255);
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<418>";
			// Resets the drawing colour so the debug colours do not tint later drawing.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Builds the key shared by every lookup in both static maps: the column and row joined by a
	 * comma, for example (3,-2) gives "3,-2". The separator keeps (1,23) and (12,3) apart as
	 * "1,23" and "12,3". Entries stored under any other format are never found.
	 */
	public static String m_GetCollisionHash(int t_x,int t_y) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/alayer.monkey<558>";
		String t_=String.valueOf(t_x)+","+String.valueOf(t_y);
		bb_std_lang.popErr();
		return t_;
	}
}
