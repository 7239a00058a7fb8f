/*
 * Wraps one image as a drawable. An instance comes from a file loaded through the shared image
 * library, from an image passed in, or empty. Setting an image sizes the inherited position box to
 * half the image size. Drawing uses frame 0, or prints an error when a file name was given but no
 * image is present.
 */
package com.garrimex.nekodance;

class c_AImage extends c_ADrawable implements c_ADrawableResource
{
	// ***** Fields *****
	c_Image m_img=null;
	String m_filename="";
	// ***** Methods *****
	public final void p_SetImage(c_Image image){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<57>";
		m_img=image;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<59>";
		if(image!=null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<60>";
			m_positionBox.m_hwidth=m_img.p_Width()/2;
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<61>";
			m_positionBox.m_hheight=m_img.p_Height()/2;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Loads through the library with 1 frame and flags 1, so instances made from the same file
	 * share one cached image. The file name is kept so that Draw can report a load that gave no
	 * image.
	 */
	public final c_AImage m_AImage_new(String file){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<30>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<31>";
		p_SetImage(c_AImageLibrary.m_GetImage(file,1,1));
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<32>";
		m_filename=file;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<34>";
		m_resource=this;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Clears the file name, so a null image here draws nothing and prints nothing.
	 */
	public final c_AImage m_AImage_new2(c_Image image){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<43>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<44>";
		m_filename="";
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<45>";
		p_SetImage(image);
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<47>";
		m_resource=this;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Leaves the image null and the file name empty, so Draw does nothing until SetImage is
	 * called.
	 */
	public final c_AImage m_AImage_new3(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<17>";
		super.m_ADrawable_new();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<17>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public final void p_Draw(float x,float y,float rotation,float scaleX,float scaleY){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<74>";
		if(m_img!=null){
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<75>";
			bb_graphics.g_DrawImage2(m_img,x,y,rotation,scaleX,scaleY,0);
		}else{
			bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<76>";
			// The error is printed only for instances built from a file.
			if(m_filename.compareTo("")!=0){
				bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimage.monkey<77>";
				bb_std_lang.print("ERROR AImage.Draw= "+m_filename);
			}
		}
		bb_std_lang.popErr();
	}
}
