/*
 * Picks one graphics scale factor and one resource file-name prefix from the device's screen size,
 * and caches both in static fields. m_Compute does the work once: it sets m_isComputed, and later
 * calls return straight away. Callers set m_orientation and m_supportHiMode before the first call
 * to m_ImagePath, m_ScaleFactor or m_Scale. Each of those three runs m_Compute lazily when nothing
 * is cached yet.
 */
package com.garrimex.nekodance;

class c_AScreenUtil{
	static boolean m_isComputed;
	static float m_gfxScale;
	static boolean m_supportHiMode;
	static int m_orientation;
	static String m_resourcePrefix;
	public static void m_Compute(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<17>";
		// The result is computed once. Changing m_orientation or m_supportHiMode afterwards has no
		// effect, because no shown code clears m_isComputed.
		if(m_isComputed){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<19>";
		bb_graphics.g_DeviceHeight();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<20>";
		int t_deviceHeight=0;
		// Orientation 1 uses the shorter screen side and any other value uses the longer one. For
		// a 480x800 device, orientation 1 gives 480 and otherwise 800.
		if(m_orientation==1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<21>";
			t_deviceHeight=bb_math.g_Min(bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight());
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<23>";
			t_deviceHeight=bb_math.g_Max(bb_graphics.g_DeviceWidth(),bb_graphics.g_DeviceHeight());
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<26>";
		// The tiers are below 320 (0.375, "xlo_"), below 440 (0.5, "lo_") and below 600 (0.75,
		// "mid_"). Taking 480 from the 480x800 example, 480 lands in the 0.75 "mid_" tier.
		if(t_deviceHeight<320){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<27>";
			m_gfxScale=0.375f;
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<28>";
			m_resourcePrefix="xlo_";
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<29>";
			if(t_deviceHeight<440){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<30>";
				m_gfxScale=0.5f;
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<31>";
				m_resourcePrefix="lo_";
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<32>";
				if(t_deviceHeight<600){
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<33>";
					m_gfxScale=0.75f;
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<34>";
					m_resourcePrefix="mid_";
				}else{
					bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<35>";
					// Hi mode needs strictly more than 800 and the flag. An 800 value, or any
					// larger value without m_supportHiMode, falls through to scale 1.0 with an
					// empty prefix.
					if(t_deviceHeight>800 && m_supportHiMode){
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<36>";
						m_gfxScale=2.0f;
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<37>";
						m_resourcePrefix="hi_";
					}else{
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<39>";
						m_resourcePrefix="";
						bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<40>";
						m_gfxScale=1.0f;
					}
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<43>";
		m_isComputed=true;
		bb_std_lang.popErr();
	}
	/**
	 * Prepends the cached prefix to a file name. In the "mid_" tier, "cat.png" becomes
	 * "mid_cat.png", and in the 1.0 tier the name is unchanged.
	 */
	public static String m_ImagePath(String t_file){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<67>";
		if(!m_isComputed){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<67>";
			m_Compute();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<68>";
		String t_=m_resourcePrefix+t_file;
		bb_std_lang.popErr();
		return t_;
	}
	public static float m_ScaleFactor(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<57>";
		if(!m_isComputed){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<57>";
			m_Compute();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<58>";
		float t_=m_gfxScale;
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Multiplies a value by the cached scale. For example, 100 becomes 75 in the 0.75 tier.
	 */
	public static float m_Scale(float t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<52>";
		if(!m_isComputed){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<52>";
			m_Compute();
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/ascreenutil.monkey<53>";
		float t_=t_value*m_gfxScale;
		bb_std_lang.popErr();
		return t_;
	}
}
