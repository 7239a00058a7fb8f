/*
 * Static wrapper over bb_audio for sound effects and background music. m_Init creates the effect
 * cache, stops the channels, reads the mute flags from c_AUserData, sets volumes and picks file
 * extensions. m_PlayFx loads effects through m_LoadFx, which adds m_fxFormat and caches the result
 * under the bare name. Background music restarts only when its name differs from m_currentBgMusic.
 */
package com.garrimex.nekodance;

/**
 * Static audio helper. Every call except m_Init and m_LoadFx returns at once when m_disableMusic
 * is set.
 */
class c_AAudioPlayer{
	static c_StringMap5 m_fxMap;
	static String m_fxFormat;
	static String m_musicFormat;
	static String m_currentBgMusic;
	/**
	 * Clamps to the range 0 to 1 before applying: 1.5 becomes 1.0 and -0.2 becomes 0.0.
	 */
	public static void m_SetBgMusicVolume(float t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<140>";
		if(m_disableMusic){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<143>";
		if(t_value>1.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<143>";
			t_value=1.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<144>";
		if(t_value<0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<144>";
			t_value=0.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<145>";
		bb_audio.g_SetMusicVolume(t_value);
		bb_std_lang.popErr();
	}
	/**
	 * Must run before m_LoadFx or m_PlayFx, since it creates m_fxMap. Mute flags come from saved
	 * user data, defaulting to unmuted.
	 */
	public static void m_Init(boolean t_fxMp3){
		// Channels are stopped and volumes applied only when audio is enabled, but the extension
		// choice below always runs. Music is always .mp3; t_fxMp3 switches effects from .wav to
		// .mp3.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<20>";
		m_fxMap=(new c_StringMap5()).m_StringMap_new();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<23>";
		m_StopFxs();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<25>";
		m_mutedBgMusic=c_AUserData.m_GetBoolData("mutedBgMusic",false);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<26>";
		m_mutedFx=c_AUserData.m_GetBoolData("mutedFx",false);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<28>";
		if(!m_disableMusic){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<29>";
			if(m_mutedBgMusic){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<30>";
				bb_audio.g_SetMusicVolume(0.0f);
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<32>";
				bb_audio.g_SetMusicVolume(1.0f);
			}
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<35>";
			if(m_mutedFx){
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<36>";
				m_SetFxVolume(0.0f);
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<38>";
				m_SetFxVolume(1.0f);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<48>";
		m_fxFormat=".wav";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<54>";
		m_musicFormat=".mp3";
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<68>";
		if(t_fxMp3){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<69>";
			m_fxFormat=".mp3";
		}
		bb_std_lang.popErr();
	}
	/**
	 * The cache key is the name without extension, while the load adds the extension chosen in
	 * m_Init.
	 */
	public static c_Sound m_LoadFx(String t_fileName){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<82>";
		c_Sound t_sound=null;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<83>";
		t_sound=m_fxMap.p_Get(t_fileName);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<84>";
		// load and cache the sound on first use
		if(t_sound==null){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<85>";
			t_sound=bb_audio.g_LoadSound(t_fileName+m_fxFormat);
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<86>";
			m_fxMap.p_Set3(t_fileName,t_sound);
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<88>";
		bb_std_lang.popErr();
		return t_sound;
	}
	/**
	 * Names are passed without extension. If the same name is already current, the call returns
	 * without restarting, even if t_loop differs. The name is recorded before playback starts.
	 */
	public static void m_PlayBGMusicIfNot(String t_fileName,boolean t_loop){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<200>";
		if(m_disableMusic){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<204>";
		int t_loops=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<205>";
		if(t_loop){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<206>";
			t_loops=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<208>";
		if(m_currentBgMusic.compareTo(t_fileName)==0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<212>";
		m_currentBgMusic=t_fileName;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<213>";
		bb_audio.g_PlayMusic(t_fileName+m_musicFormat,t_loops);
		bb_std_lang.popErr();
	}
	/**
	 * Checked at the top of each guarded call.
	 */
	static boolean m_disableMusic;
	/**
	 * Filled from saved user data in m_Init and used there to pick startup volumes.
	 */
	static boolean m_mutedBgMusic;
	static boolean m_mutedFx;
	/**
	 * A sound that fails to load is skipped silently. The channel is clamped to 0 or 1, so -3
	 * becomes 0 and 5 becomes 1.
	 */
	public static void m_PlayFx(String t_fileName,int t_channelId,boolean t_loop){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<160>";
		if(m_disableMusic){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<163>";
		int t_id=t_channelId;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<164>";
		int t_loops=0;
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<165>";
		c_Sound t_sound=m_LoadFx(t_fileName);
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<167>";
		if(t_sound==null){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<170>";
		if(t_loop){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<171>";
			t_loops=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<174>";
		if(t_id<0){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<175>";
			t_id=0;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<177>";
		if(t_id>=2){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<178>";
			t_id=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<180>";
		bb_audio.g_PlaySound(t_sound,t_id,t_loops);
		bb_std_lang.popErr();
	}
	public static void m_SetFxVolume(float t_value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<149>";
		if(m_disableMusic){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<152>";
		if(t_value>1.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<152>";
			t_value=1.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<153>";
		if(t_value<0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<153>";
			t_value=0.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<154>";
		// Covers channels 0, 1 and 2, one more than m_PlayFx can select.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<155>";
			bb_audio.g_SetChannelVolume(t_i,t_value);
		}
		bb_std_lang.popErr();
	}
	public static void m_StopFxs(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<218>";
		if(m_disableMusic){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<222>";
		// Uses the same three channels as m_SetFxVolume.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyPro73b/modules/ape/aaudioplayer.monkey<223>";
			bb_audio.g_StopChannel(t_i);
		}
		bb_std_lang.popErr();
	}
}
