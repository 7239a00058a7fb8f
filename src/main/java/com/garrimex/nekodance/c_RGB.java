/*
 * Mutable colour triple with integer components, combined get/set accessors and a text dump.
 * Values are stored as given: neither the constructor nor the setters clamp them to 0–255, so 300
 * stays 300.
 */
package com.garrimex.nekodance;

class c_RGB{
	public c_RGB(){
	}
	int m__r=0;
	int m__g=0;
	int m__b=0;
	/**
	 * The constructor stores its arguments directly and skips the negative check the accessors
	 * make, so a negative component can only enter here.
	 */
	public final c_RGB m_RGB_new2(int t_r,int t_g,int t_b){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<12>";
		this.m__r=t_r;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<13>";
		this.m__g=t_g;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<14>";
		this.m__b=t_b;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Accessors: -1 (any negative value) reads the component unchanged, a value of 0 or more sets it
	 * first. The component is returned either way.
	 */
	public final int p_r(int t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<18>";
		// p_r(-1) returns m__r unchanged, while p_r(128) stores 128 and returns it. Zero counts as
		// a value to set, not as a read.
		if(t_value>=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<19>";
			this.m__r=t_value;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<21>";
		bb_std_lang.popErr();
		return this.m__r;
	}
	public final int p_g(int t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<25>";
		// Same get/set rule as p_r, applied to green.
		if(t_value>=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<26>";
			this.m__g=t_value;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<28>";
		bb_std_lang.popErr();
		return this.m__g;
	}
	public final int p_b(int t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<32>";
		// Same get/set rule as p_r, applied to blue.
		if(t_value>=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<33>";
			this.m__b=t_value;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<35>";
		bb_std_lang.popErr();
		return this.m__b;
	}
	/**
	 * "r,g,b" in decimal, e.g. "255,211,116".
	 */
	public final String p_Debug(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/rgb.monkey<39>";
		// Each component is printed in decimal with no padding, so a colour of (0,5,10) gives
		// "0,5,10".
		String t_=String.valueOf(this.m__r)+","+String.valueOf(this.m__g)+","+String.valueOf(this.m__b);
		bb_std_lang.popErr();
		return t_;
	}
}
