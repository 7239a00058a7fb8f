package com.garrimex.nekodance;

// Module ape.autil

class bb_autil {
	/**
	 * Two hex digits of either case, for example "80" gives 128 and "ff" gives 255.
	 */
	static public int g_DecodeHexByte(String t_hex){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/autil.monkey<112>";
		int t_=Integer.parseInt(t_hex,16);
		bb_std_lang.popErr();
		return t_;
	}
}
