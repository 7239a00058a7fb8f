/*
 * Static gateway between game state and the key/value store c_AUserData: each getter reads one
 * key, with a default where one is given, and each setter writes one. The cat's appearance indices
 * move between the store and c_SessionData through m_LoadNeko and m_SaveNeko. The local ranking
 * moves through m_LoadRanking and m_SaveRanking, which flatten it into numbered keys. Names and
 * the user id pass through m_EncodeText on write and m_DecodeText on read.
 */
package com.garrimex.nekodance;

/**
 * The game's saved settings, kept in c_AUserData. Setters change the in-memory map only; the map
 * is written by c_AUserData.m_Save, which runs on every scene switch and at game over.
 *
 * Keys: "firstPlay", "shownMyneko", "countShowMyneko", "userName", "userId", "nekoBody",
 * "nekoAccessory", "nekoSkin", "rankingCount", and "rankingName"+i / "rankingScore"+i for each
 * ranking entry i (0 = best). Free text (names, id) is stored hex-encoded, because c_AUserData
 * cannot hold "$$", "||" or characters above 255.
 */
class c_UserData{
	public c_UserData(){
	}
	public static boolean m_IsFirstPlay(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<10>";
		// The default is true, so a store with no firstPlay key counts as a first play.
		boolean t_=c_AUserData.m_GetBoolData("firstPlay",true);
		bb_std_lang.popErr();
		return t_;
	}
	public static void m_SetFirstPlay(boolean t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<14>";
		c_AUserData.m_SaveBoolData("firstPlay",t_value);
		bb_std_lang.popErr();
	}
	public static boolean m_ShownMyneko(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<18>";
		// The default is false, so this reads false until m_SetShownMyneko(true) is called.
		boolean t_=c_AUserData.m_GetBoolData("shownMyneko",false);
		bb_std_lang.popErr();
		return t_;
	}
	public static void m_SetShownMyneko(boolean t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<22>";
		c_AUserData.m_SaveBoolData("shownMyneko",t_value);
		bb_std_lang.popErr();
	}
	public static int m_GetCountShowMyneko(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<26>";
		// The counter that m_CountShowMyneko raises by one on each call.
		int t_=c_AUserData.m_GetIntData("countShowMyneko");
		bb_std_lang.popErr();
		return t_;
	}
	public static void m_CountShowMyneko(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<30>";
		// Read, add one, write back: a stored 4 becomes 5, and an absent key becomes 1.
		c_AUserData.m_SaveIntData("countShowMyneko",c_AUserData.m_GetIntData("countShowMyneko")+1);
		bb_std_lang.popErr();
	}
	public static String m_UserName(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<34>";
		// Decoding expects the hex form written by m_SetUserName. Any non-hex character makes
		// Integer.parseInt throw NumberFormatException.
		String t_=c_UserData.m_DecodeText(c_AUserData.m_GetData("userName"));
		bb_std_lang.popErr();
		return t_;
	}
	public static void m_SetUserName(String t_name){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<38>";
		// t_name must not be null, because m_EncodeText calls length() on it.
		c_AUserData.m_SaveData("userName",c_UserData.m_EncodeText(t_name));
		bb_std_lang.popErr();
	}
	public static String m_UserId(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<42>";
		// Decoded the same way as the user name.
		String t_=c_UserData.m_DecodeText(c_AUserData.m_GetData("userId"));
		bb_std_lang.popErr();
		return t_;
	}
	public static void m_SetUserId(String t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<46>";
		// Stored as hex, the same way as the user name.
		c_AUserData.m_SaveData("userId",c_UserData.m_EncodeText(t_id));
		bb_std_lang.popErr();
	}
	/**
	 * Missing keys read 0, the first body, accessory and skin.
	 */
	public static void m_LoadNeko(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<50>";
		// Writes straight into the c_SessionData statics without any range check on the stored
		// indices.
		c_SessionData.m_indexCuerpo=c_AUserData.m_GetIntData("nekoBody");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<51>";
		c_SessionData.m_indexAccesorio=c_AUserData.m_GetIntData("nekoAccessory");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<52>";
		c_SessionData.m_indexSkin=c_AUserData.m_GetIntData("nekoSkin");
		bb_std_lang.popErr();
	}
	public static void m_SaveNeko(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<56>";
		// The inverse of m_LoadNeko: saves the current c_SessionData choices under the same three
		// keys.
		c_AUserData.m_SaveIntData("nekoBody",c_SessionData.m_indexCuerpo);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<57>";
		c_AUserData.m_SaveIntData("nekoAccessory",c_SessionData.m_indexAccesorio);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<58>";
		c_AUserData.m_SaveIntData("nekoSkin",c_SessionData.m_indexSkin);
		bb_std_lang.popErr();
	}
	/**
	 * Adds the stored entries, best first, to c_SessionData.m_localRanking, which must exist.
	 */
	public static void m_LoadRanking(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<62>";
		// rankingCount is the count m_SaveRanking last wrote. When it is 0 or absent, the loop
		// does not run.
		int t_count=c_AUserData.m_GetIntData("rankingCount");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<63>";
		// Entries are re-inserted through p_AddEntry rather than copied, so the ranking re-sorts
		// them, and best-first input keeps its order. Entries already in the ranking are merged
		// with these, not replaced, and at most m_MAX_ENTRIES are kept.
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<64>";
			String t_name=c_UserData.m_DecodeText(c_AUserData.m_GetData("rankingName"+String.valueOf(t_i)));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<65>";
			// The score key uses the same index i as the name key, so each pair is read back
			// together.
			c_SessionData.m_localRanking.p_AddEntry(t_name,c_AUserData.m_GetIntData("rankingScore"+String.valueOf(t_i)));
		}
		bb_std_lang.popErr();
	}
	public static void m_SaveRanking(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<70>";
		// t_i names each pair of keys and ends up as the count, so keys run from 0 to count-1 with
		// no gaps.
		int t_i=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<71>";
		c_Enumerator9 t_=c_SessionData.m_localRanking.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<71>";
			c_LocalRankingEntry t_entry=t_.p_NextObject();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<72>";
			// The enumerator walks best first, so index 0 always holds the top score.
			c_AUserData.m_SaveData("rankingName"+String.valueOf(t_i),c_UserData.m_EncodeText(t_entry.m_name));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<73>";
			c_AUserData.m_SaveIntData("rankingScore"+String.valueOf(t_i),t_entry.m_score);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<74>";
			t_i=t_i+1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<76>";
		// The count is written after the entries. Keys from an earlier, longer ranking above the
		// new count stay in the store, but m_LoadRanking never reads them because it stops at
		// rankingCount.
		c_AUserData.m_SaveIntData("rankingCount",t_i);
		bb_std_lang.popErr();
	}
	/**
	 * Four lowercase hex digits per UTF-16 unit: "Ana" gives "0041006e0061", "" stays "".
	 */
	public static String m_EncodeText(String t_text){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<80>";
		String t_hex="";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<81>";
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<82>";
			// 65536|c forces a fifth hex digit, and substring(1) keeps the last four with their
			// leading zeros: 'A' (0x41) becomes 10041 and then 0041. A surrogate pair is encoded
			// as two units and rejoins on decoding.
			t_hex=t_hex+Integer.toHexString(65536|(int)t_text.charAt(t_i)).substring(1);
		}
		bb_std_lang.popErr();
		return t_hex;
	}
	public static String m_DecodeText(String t_hex){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<88>";
		String t_text="";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<89>";
		// Reads four characters per step. The test t_i+4<=length drops a trailing group shorter
		// than four, so "00410" decodes to "A", and "" gives "".
		for(int t_i=0;t_i+4<=t_hex.length();t_i=t_i+4){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<90>";
			// Four hex digits fit in a char, so the cast keeps every value from 0000 to ffff.
			t_text=t_text+String.valueOf((char)Integer.parseInt(t_hex.substring(t_i,t_i+4),16));
		}
		bb_std_lang.popErr();
		return t_text;
	}
}
