/*
 * Posts a player's score and requests three leaderboards (near, city and global) as form-encoded
 * POSTs to one scoring endpoint. Each kind of request has its own field, which stays non-null
 * while that request is in flight, so at most one of each kind runs at a time. Replies come back
 * through p_OnHttpRequestComplete, which matches the finished request against the four fields by
 * reference and clears the matching one. It then either hands the response text to the leaderboard
 * listener or, for a score post, stores the user id the server returns. p_Update2 calls the async
 * event update only while some field is non-null, and static helpers pull a tag's content out of
 * the reply.
 */
package com.garrimex.nekodance;

class c_GatoNet extends Object implements c_IOnHttpRequestComplete{
	/**
	 * Pending score post; while non-null, p_SendScore still saves locally but skips the upload.
	 */
	c_HttpRequest m_scoreRequest;
	c_HttpRequest m_leaderboardNearRequest;
	c_HttpRequest m_leaderboardCityRequest;
	c_HttpRequest m_leaderboardGlobalRequest;
	/**
	 * Receives leaderboard replies; when null, finished leaderboard requests are still cleared but
	 * their text is dropped.
	 */
	c_LeaderboardListener m_leaderboardListener;
	public c_GatoNet() {
		m_scoreRequest = null;
		m_leaderboardNearRequest = null;
		m_leaderboardCityRequest = null;
		m_leaderboardGlobalRequest = null;
		m_leaderboardListener = null;
	}
	/**
	 * Runs p_Init2 and returns this, so creation chains as new c_GatoNet().m_GatoNet_new().
	 */
	public final c_GatoNet m_GatoNet_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<51>";
		p_Init2();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Clears the four request slots, which stops tracking of any request in flight; the listener
	 * is kept. A later completion for a dropped request matches no field and is ignored.
	 */
	public final void p_Init2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<55>";
		m_scoreRequest = null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<56>";
		m_leaderboardNearRequest = null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<57>";
		m_leaderboardCityRequest = null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<58>";
		m_leaderboardGlobalRequest = null;
		bb_std_lang.popErr();
	}
	/**
	 * The score goes into the local ranking and is saved before the pending check, so the local
	 * copy is kept even when this call returns without posting. For a score of 1200 the body
	 * starts "accion=post&puntaje=1200&usuario=" followed by the encoded name. Coordinates and the
	 * id are appended after that when present.
	 */
	public final void p_SendScore(int t_score) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<64>";
		c_SessionData.m_localRanking.p_AddEntry(c_UserData.m_UserName(),t_score);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<65>";
		c_UserData.m_SaveRanking();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<67>";
		// The slot is cleared only in p_OnHttpRequestComplete, so repeated calls before a reply
		// arrives do not queue extra uploads.
		if(m_scoreRequest!=null){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<71>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<75>";
		String t_url="http://scores.example/ranking/ws.php?app=5";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<77>";
		String t_postData="accion=post&puntaje="+String.valueOf(t_score);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<78>";
		// The one-argument URLEncoder.encode turns spaces into '+' and escapes reserved
		// characters, so a name such as "Neko Cat" is sent as "Neko+Cat".
		t_postData=t_postData+("&usuario="+java.net.URLEncoder.encode(c_UserData.m_UserName()));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<79>";
		// The location text is split on ';' into latitude and longitude. Both indexes 0 and 1 are
		// read, so the split must yield at least two elements. Coordinates are added only when
		// both parts are non-empty.
		String[] t_location=bb_std_lang.split(extraAndroid.GetLastKnownLocation(),";");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<80>";
		if(t_location[0].compareTo("")!=0 && t_location[1].compareTo("")!=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<81>";
			t_postData=t_postData+("&latitude="+t_location[0]);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<82>";
			t_postData=t_postData+("&longitude="+t_location[1]);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<84>";
		// An id is sent only after a previous successful post has stored one through
		// c_UserData.m_SetUserId.
		if(c_UserData.m_UserId().compareTo("")!=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<85>";
			t_postData=t_postData+("&id="+c_UserData.m_UserId());
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<87>";
		// Passing this as the handler routes the reply to p_OnHttpRequestComplete, where it is
		// recognised by comparing the request with m_scoreRequest.
		m_scoreRequest=new c_HttpRequest().m_HttpRequest_new2("POST",t_url,this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<88>";
		m_scoreRequest.p_Send2(t_postData,"application/x-www-form-urlencoded","utf8");
		bb_std_lang.popErr();
	}
	/**
	 * With all four slots null this does nothing.
	 */
	public final void p_Update2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<191>";
		if(m_scoreRequest!=null || m_leaderboardNearRequest!=null || m_leaderboardCityRequest!=null || m_leaderboardGlobalRequest!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<193>";
			bb_asyncevent.g_UpdateAsyncEvents();
		}
		bb_std_lang.popErr();
	}
	/**
	 * Returns the text after the first occurrence of t_after, or the whole input when it is
	 * absent. Example: ("a<b>c", "<b>") finds index 1, moves past the 3-character marker to index
	 * 4, and returns "c".
	 */
	public static String m_GetTextAfter(String t_intext,String t_after) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<25>";
		int t_found=t_intext.indexOf(t_after,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<26>";
		if(t_found==-1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<27>";
			bb_std_lang.popErr();
			return t_intext;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<29>";
			t_found+=t_after.length();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<30>";
			String t_=bb_std_lang.slice(t_intext,t_found);
			bb_std_lang.popErr();
			return t_;
		}
	}
	/**
	 * Returns the text before the first occurrence of t_before, or the whole input when it is
	 * absent. Example: ("ok</r>x", "</r>") finds index 2 and returns "ok".
	 */
	public static String m_GetTextBefore(String t_intext,String t_before) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<34>";
		int t_found=t_intext.indexOf(t_before,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<35>";
		if(t_found==-1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<36>";
			bb_std_lang.popErr();
			return t_intext;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<38>";
			String t_2=bb_std_lang.slice(t_intext,0,t_found);
			bb_std_lang.popErr();
			return t_2;
		}
	}
	/**
	 * Because both helpers fall back to their input, a missing opening marker yields the text from
	 * the start of the string up to the closing marker. A missing closing marker yields everything
	 * after the opening marker.
	 */
	public static String m_GetTextBetween(String t_intext,String t_after,String t_before) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<42>";
		String t_textAfter=m_GetTextAfter(t_intext,t_after);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<43>";
		String t_=m_GetTextBefore(t_textAfter,t_before);
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Example: "<resultado>OK</resultado>" with tag "resultado" gives "OK". Only the first
	 * occurrence is read, and an opening tag that carries attributes does not match "<tag>".
	 */
	public static String m_GetTagContent(String t_html,String t_tag) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<47>";
		String t_=m_GetTextBetween(t_html,"<"+t_tag+">","</"+t_tag+">");
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Returns false without sending while a near request is pending, and true once a new one has
	 * been sent. Coordinates are appended under the same two-part rule as in p_SendScore.
	 */
	public final boolean p_LoadLeaderboardNear() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<93>";
		if(m_leaderboardNearRequest!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<94>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<97>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<101>";
		String t_url="http://scores.example/ranking/ws.php?app=5";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<103>";
		String t_postData="accion=ranking&type=near";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<104>";
		String t_possplit[]=bb_std_lang.split(extraAndroid.GetLastKnownLocation(),";");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<105>";
		if(t_possplit[0].compareTo("")!=0 && t_possplit[1].compareTo("")!=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<106>";
			t_postData=t_postData+("&latitude="+t_possplit[0]);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<107>";
			t_postData=t_postData+("&longitude="+t_possplit[1]);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<109>";
		m_leaderboardNearRequest=new c_HttpRequest().m_HttpRequest_new2("POST",t_url,this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<110>";
		m_leaderboardNearRequest.p_Send2(t_postData,"application/x-www-form-urlencoded","utf8");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<111>";
		bb_std_lang.popErr();
		return true;
	}
	/**
	 * Same flow as p_LoadLeaderboardNear, with type=city and its own slot, so a city load and a
	 * near load can be in flight together.
	 */
	public final boolean p_LoadLeaderboardCity() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<116>";
		if(m_leaderboardCityRequest!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<117>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<120>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<124>";
		String t_url="http://scores.example/ranking/ws.php?app=5";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<126>";
		String t_postData="accion=ranking&type=city";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<127>";
		String t_possplit[]=bb_std_lang.split(extraAndroid.GetLastKnownLocation(),";");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<128>";
		if(t_possplit[0].compareTo("")!=0 && t_possplit[1].compareTo("")!=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<129>";
			t_postData=t_postData+("&latitude="+t_possplit[0]);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<130>";
			t_postData=t_postData+("&longitude="+t_possplit[1]);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<132>";
		m_leaderboardCityRequest=new c_HttpRequest().m_HttpRequest_new2("POST",t_url,this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<133>";
		m_leaderboardCityRequest.p_Send2(t_postData,"application/x-www-form-urlencoded","utf8");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<134>";
		bb_std_lang.popErr();
		return true;
	}
	/**
	 * Unlike near and city, the global request sends no location.
	 */
	public final boolean p_LoadLeaderboardGlobal() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<139>";
		if(m_leaderboardGlobalRequest!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<140>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<143>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<147>";
		String t_url="http://scores.example/ranking/ws.php?app=5";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<149>";
		String t_postData="accion=ranking&type=global";
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<150>";
		m_leaderboardGlobalRequest=new c_HttpRequest().m_HttpRequest_new2("POST",t_url,this);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<151>";
		m_leaderboardGlobalRequest.p_Send2(t_postData,"application/x-www-form-urlencoded","utf8");
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<152>";
		bb_std_lang.popErr();
		return true;
	}
	/**
	 * The near, city, global and score slots are checked in that order. The matching slot is
	 * cleared before the listener runs, so a callback that starts a new load of the same kind is
	 * not refused. A request that matches no slot is ignored.
	 */
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<158>";
		if(m_leaderboardNearRequest==t_req){
			m_leaderboardNearRequest=null;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<159>";
			if(m_leaderboardListener!=null){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<160>";
				m_leaderboardListener.p_OnLeaderboardNearLoaded(t_req.p_ResponseText());
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<164>";
			if(m_leaderboardCityRequest==t_req){
				m_leaderboardCityRequest=null;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<165>";
				if(m_leaderboardListener!=null){
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<166>";
					m_leaderboardListener.p_OnLeaderboardCityLoaded(t_req.p_ResponseText());
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<170>";
				if(m_leaderboardGlobalRequest==t_req){
					m_leaderboardGlobalRequest=null;
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<171>";
					if(m_leaderboardListener!=null){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<172>";
						m_leaderboardListener.p_OnLeaderboardGlobalLoaded(t_req.p_ResponseText());
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<176>";
					if(m_scoreRequest==t_req){
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<180>";
						// a successful post answers "ok" in <resultado> and the user id in <mensaje>
						String t_resultado=m_GetTagContent(t_req.p_ResponseText(),"resultado").toLowerCase();
						// The comparison is made after lower-casing, so "OK" also counts. On any
						// other result the stored user id is left unchanged. m_scoreRequest is
						// still cleared below, so the next p_SendScore can post again.
						if(t_resultado.compareTo("ok")==0){
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<181>";
							String t_userId=m_GetTagContent(t_req.p_ResponseText(),"mensaje");
							bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<182>";
							c_UserData.m_SetUserId(t_userId);
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/gatonet.monkey<185>";
						m_scoreRequest=null;
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
}
