package com.garrimex.nekodance;

/**
 * Holds one image together with the path, frame count and flags it was made from, and whether it
 * is marked permanent.
 */
class c_AImageNode {
	c_Image m_image = null;
	boolean m_isPermanent = false;
	String m_path = "";
	int m_frames = 0;
	int m_flags = 0;

	/**
	 * Stores the arguments exactly as given, with no checks, so a null image or empty path is kept
	 * as is.
	 */
	public final c_AImageNode m_AImageNode_new(c_Image img, boolean perm, String pth, int fr, int fl) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<19>";
		this.m_image = img;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<20>";
		this.m_isPermanent = perm;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<21>";
		this.m_path = pth;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<22>";
		this.m_frames = fr;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<23>";
		this.m_flags = fl;
		bb_std_lang.popErr();
		return this;
	}

	public final c_AImageNode m_AImageNode_new2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<10>";
		bb_std_lang.popErr();
		return this;
	}
}
