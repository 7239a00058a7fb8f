/*
 * Holds one image together with the settings it was loaded with: a permanence flag, a path string,
 * a frame count and flags. m_AImageNode_new fills every field in one call and returns the same
 * instance, so creation can be chained, while m_AImageNode_new2 leaves every field at its default.
 */
package com.garrimex.nekodance;

class c_AImageNode {
	c_Image m_image = null;
	boolean m_isPermanent = false;
	String m_path = "";
	int m_frames = 0;
	int m_flags = 0;

	/**
	 * Stores each argument exactly as given and checks none of them, so a null image or an empty
	 * path is kept as it is.
	 */
	public final c_AImageNode m_AImageNode_new(c_Image image, boolean isPermanent, String path, int frames, int flags) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<19>";
		this.m_image = image;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<20>";
		this.m_isPermanent = isPermanent;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<21>";
		this.m_path = path;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<22>";
		this.m_frames = frames;
		bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/aimagelibrary.monkey<23>";
		this.m_flags = flags;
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
