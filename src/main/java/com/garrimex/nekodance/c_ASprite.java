/*
 * Animates frames cut from a texture atlas, with the current frame shown through the inherited
 * drawable. The two loading constructors build the atlas, one from a file and one from an existing
 * image. Each then calls p__ConstructorBase2, which makes the atlas the drawable resource, records
 * the frame count, sizes the position box from one cell and selects frame 0. p_SetCurrentFrame
 * keeps m_currentFrame and the atlas's current cell in step.
 */
package com.garrimex.nekodance;

class c_ASprite extends c_ADrawable{
	/**
	 * Atlas holding every frame. It is also assigned to the inherited m_resource, so both fields
	 * refer to one object.
	 */
	c_ATextureAtlas m_spriteSheet=null;
	boolean m_looped=false;
	/**
	 * Number of cells in the grid, taken from the atlas as columns times rows.
	 */
	int m_totalFrames=0;
	int m_currentFrame=0;
	public final c_ASprite m_ASprite_new(String t_file,int t_spriteWidth,int t_spriteHeight,int t_xSpacing,int t_ySpacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<47>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<48>";
		this.m_spriteSheet=new c_ATextureAtlas().m_ATextureAtlas_new(t_file,t_spriteWidth,t_spriteHeight,t_xSpacing,t_ySpacing);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<49>";
		this.p__ConstructorBase2();
		bb_std_lang.popErr();
		return this;
	}
	public final c_ASprite m_ASprite_new2(c_Image t_image,int t_spriteWidth,int t_spriteHeight,int t_xSpacing,int t_ySpacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<62>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<63>";
		this.m_spriteSheet=new c_ATextureAtlas().m_ATextureAtlas_new2(t_image,t_spriteWidth,t_spriteHeight,t_xSpacing,t_ySpacing);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<64>";
		this.p__ConstructorBase2();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base constructor and leaves m_spriteSheet null, so p__ConstructorBase2 and
	 * p_SetCurrentFrame need a sheet set first.
	 */
	public final c_ASprite m_ASprite_new3(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<14>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<14>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Depends on m_spriteSheet, which is why both loading constructors assign it before calling
	 * here.
	 */
	public final void p__ConstructorBase2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<26>";
		this.m_resource=this.m_spriteSheet;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<27>";
		this.m_looped=false;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<28>";
		this.m_totalFrames=this.m_spriteSheet.p_TotalTextures();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<29>";
		// The half-extent uses integer division, so a 33-pixel-wide cell gives a half-width of 16.
		this.m_positionBox.m_hwidth=this.m_spriteSheet.p_TextureWidth()/2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<30>";
		this.m_positionBox.m_hheight=this.m_spriteSheet.p_TextureHeight()/2;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<31>";
		this.p_SetCurrentFrame(0);
		bb_std_lang.popErr();
	}
	/**
	 * Stores the frame and lets the atlas turn it into pixel offsets. Nothing here limits the
	 * frame to m_totalFrames.
	 */
	public final void p_SetCurrentFrame(int t_frame){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<93>";
		this.m_currentFrame=t_frame;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/asprite.monkey<94>";
		this.m_spriteSheet.p_SetCurrentTexture(t_frame);
		bb_std_lang.popErr();
	}
}
