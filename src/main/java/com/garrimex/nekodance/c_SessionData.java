/*
 * Holds session-wide selections, flags, the score and asset tables as static fields. m_Init fills
 * the tables with image paths and five c_RGB colours, resets three flags, replaces the local
 * ranking and then calls c_UserData.m_LoadRanking. Until m_Init runs, m_bodies, m_bordes,
 * m_accessories, m_skins and m_localRanking are null, so indexing them earlier throws. Nothing
 * here assigns m_sceneScale, m_admob, m_toMenuFromGame, m_puntaje or the index fields beyond their
 * declared values.
 */
package com.garrimex.nekodance;

/**
 * Static state shared across scenes for the whole session. Every array is empty until m_Init runs.
 */
class c_SessionData{
	public c_SessionData(){
	}
	/**
	 * Has no initializer and is not set in this class, so it reads 0.0 unless assigned.
	 */
	static float m_sceneScale;
	static boolean m_isInputOpened=false;
	/**
	 * The index fields start at 0 and m_Init does not reset them, so calling m_Init again keeps
	 * them.
	 */
	static int m_indexCuerpo=0;
	static String[] m_bodies;
	static int m_indexSkin=0;
	static c_RGB[] m_skins;
	static int m_indexAccesorio=0;
	static String[] m_accessories;
	static boolean m_toMenuFromGame=false;
	static boolean m_forceNekopet=false;
	static int m_puntaje=0;
	static String[] m_bordes;
	static BBAdmob m_admob;
	/**
	 * Has no initializer, so it defaults to false; m_Init sets it to false again.
	 */
	static boolean m_isFromCredits;
	static c_LocalRanking m_localRanking;
	public static void m_Init(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<38>";
		// m_bodies and m_bordes are parallel tables of eight entries. Index 0 holds gato1_a.png
		// and gato1_b.png respectively, up to index 7 with gato8_a.png and gato8_b.png.
		c_SessionData.m_bodies=bb_std_lang.stringArray(8);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<39>";
		// Each entry is whatever c_AScreenUtil.m_ImagePath returns for the file name, not the bare
		// name.
		c_SessionData.m_bodies[0]=c_AScreenUtil.m_ImagePath("gato1_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<40>";
		c_SessionData.m_bodies[1]=c_AScreenUtil.m_ImagePath("gato2_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<41>";
		c_SessionData.m_bodies[2]=c_AScreenUtil.m_ImagePath("gato3_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<42>";
		c_SessionData.m_bodies[3]=c_AScreenUtil.m_ImagePath("gato4_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<43>";
		c_SessionData.m_bodies[4]=c_AScreenUtil.m_ImagePath("gato5_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<44>";
		c_SessionData.m_bodies[5]=c_AScreenUtil.m_ImagePath("gato6_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<45>";
		c_SessionData.m_bodies[6]=c_AScreenUtil.m_ImagePath("gato7_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<46>";
		c_SessionData.m_bodies[7]=c_AScreenUtil.m_ImagePath("gato8_a.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<48>";
		c_SessionData.m_bordes=bb_std_lang.stringArray(8);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<49>";
		c_SessionData.m_bordes[0]=c_AScreenUtil.m_ImagePath("gato1_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<50>";
		c_SessionData.m_bordes[1]=c_AScreenUtil.m_ImagePath("gato2_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<51>";
		c_SessionData.m_bordes[2]=c_AScreenUtil.m_ImagePath("gato3_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<52>";
		c_SessionData.m_bordes[3]=c_AScreenUtil.m_ImagePath("gato4_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<53>";
		c_SessionData.m_bordes[4]=c_AScreenUtil.m_ImagePath("gato5_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<54>";
		c_SessionData.m_bordes[5]=c_AScreenUtil.m_ImagePath("gato6_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<55>";
		c_SessionData.m_bordes[6]=c_AScreenUtil.m_ImagePath("gato7_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<56>";
		c_SessionData.m_bordes[7]=c_AScreenUtil.m_ImagePath("gato8_b.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<58>";
		// Ten entries, with accessory0.png at index 0 through accessory9.png at index 9.
		c_SessionData.m_accessories=bb_std_lang.stringArray(10);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<59>";
		c_SessionData.m_accessories[0]=c_AScreenUtil.m_ImagePath("accessory0.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<60>";
		c_SessionData.m_accessories[1]=c_AScreenUtil.m_ImagePath("accessory1.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<61>";
		c_SessionData.m_accessories[2]=c_AScreenUtil.m_ImagePath("accessory2.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<62>";
		c_SessionData.m_accessories[3]=c_AScreenUtil.m_ImagePath("accessory3.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<63>";
		c_SessionData.m_accessories[4]=c_AScreenUtil.m_ImagePath("accessory4.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<64>";
		c_SessionData.m_accessories[5]=c_AScreenUtil.m_ImagePath("accessory5.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<65>";
		c_SessionData.m_accessories[6]=c_AScreenUtil.m_ImagePath("accessory6.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<66>";
		c_SessionData.m_accessories[7]=c_AScreenUtil.m_ImagePath("accessory7.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<67>";
		c_SessionData.m_accessories[8]=c_AScreenUtil.m_ImagePath("accessory8.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<68>";
		c_SessionData.m_accessories[9]=c_AScreenUtil.m_ImagePath("accessory9.png");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<70>";
		// Five colours, each built with m_RGB_new2 from three components in 0 to 255.
		c_SessionData.m_skins=new c_RGB[5];
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<71>";
		c_SessionData.m_skins[0]=new c_RGB().m_RGB_new2(255,211,116);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<72>";
		c_SessionData.m_skins[1]=new c_RGB().m_RGB_new2(192,255,141);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<73>";
		c_SessionData.m_skins[2]=new c_RGB().m_RGB_new2(141,203,255);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<74>";
		c_SessionData.m_skins[3]=new c_RGB().m_RGB_new2(255,167,167);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<75>";
		c_SessionData.m_skins[4]=new c_RGB().m_RGB_new2(255,255,255);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<77>";
		// Only these three flags are reset. m_toMenuFromGame, m_puntaje, the indices, m_sceneScale
		// and m_admob keep whatever they held.
		c_SessionData.m_isInputOpened=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<78>";
		c_SessionData.m_forceNekopet=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<79>";
		c_SessionData.m_isFromCredits=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<81>";
		// Each call puts a new ranking object in this field before m_LoadRanking runs, so any
		// ranking object held from an earlier call is no longer referenced here.
		c_SessionData.m_localRanking=new c_LocalRanking().m_LocalRanking_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/sessiondata.monkey<82>";
		// Runs last, after every table and flag above is in place.
		c_UserData.m_LoadRanking();
		bb_std_lang.popErr();
	}
}
