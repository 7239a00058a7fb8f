/*
 * Shows an integer as a row of digit sprites and animates them in. m_Score_new makes one
 * c_ScoreNumber per decimal character, sets its frame to that digit and adds it to the given
 * layer. p_SetPosition2 centres the row on a point, and p_Start2 staggers the digits' appearance.
 * p_OnUpdate2 must be called every frame; it replays the whole animation each time m_delayStart
 * runs out.
 */
package com.garrimex.nekodance;

class c_Score{
	public c_Score(){
	}
	/**
	 * Subtracts the character code of '0' (48), so '0' to '9' become frames 0 to 9; for example
	 * '7' (55) gives 7.
	 */
	public static int m_CharToInt(int t_theChar){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<51>";
		int t_i=t_theChar-48;
		bb_std_lang.popErr();
		return t_i;
	}
	c_ScoreNumber[] m_numbers=new c_ScoreNumber[0];
	boolean m_doStart=false;
	int m_delayStart=0;
	public final c_Score m_Score_new(int t_score,c_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<56>";
		// For example 305 becomes "305": three sprites with frames 3, 0 and 5, left to right.
		String t_txtScore=String.valueOf(t_score);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<58>";
		int t_len=t_txtScore.length();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<59>";
		this.m_numbers=new c_ScoreNumber[t_len];
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<60>";
		for(int t_i=0;t_i<t_len;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<61>";
			this.m_numbers[t_i]=new c_ScoreNumber().m_ScoreNumber_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<63>";
			this.m_numbers[t_i].p_SetCurrentFrame(c_Score.m_CharToInt(t_txtScore.charAt(t_i)));
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<64>";
			t_layer.m_drawables.p_AddLast2(this.m_numbers[t_i]);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<66>";
		// The replay countdown stays off until p_Start2 is called.
		this.m_doStart=false;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Leaves m_numbers as the empty array from its initializer, so positioning and starting touch
	 * no sprite.
	 */
	public final c_Score m_Score_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<44>";
		bb_std_lang.popErr();
		return this;
	}
	public final void p_SetPosition2(float t_x,float t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<72>";
		// Each digit gets one scaled 60-unit cell and is centred in it. With a scale of 1 and
		// three digits, the width is 180 and startX is x-90, so the centres land at x-60, x and
		// x+60.
		int t_wholeWidth=(int)(c_AScreenUtil.m_Scale(60.0f)*this.m_numbers.length);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<73>";
		float t_startX=t_x-t_wholeWidth/2.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<74>";
		for(int t_i=0;t_i<this.m_numbers.length;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<75>";
			this.m_numbers[t_i].m_positionBox.m_x=t_startX+c_AScreenUtil.m_Scale(60.0f)/2.0f+t_i*c_AScreenUtil.m_Scale(60.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<76>";
			this.m_numbers[t_i].m_positionBox.m_y=t_y;
		}
		bb_std_lang.popErr();
	}
	public final void p_Start2(int t_delay){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<81>";
		int t_bigDelay=100;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<82>";
		// The first digit waits longest. With three digits the delays are 200, 100 and 0, so the
		// digits appear right to left, 100 apart.
		int t_delayToStart=t_bigDelay * (this.m_numbers.length - 1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<83>";
		// m_delayStart only times the next replay; the per-digit delays above do not depend on it.
		this.m_delayStart=t_delay;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<84>";
		for(int t_i=0;t_i<this.m_numbers.length;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<85>";
			this.m_numbers[t_i].p_Start2(t_delayToStart);
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<86>";
			t_delayToStart-=t_bigDelay;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<88>";
		this.m_doStart=true;
		bb_std_lang.popErr();
	}
	public final void p_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<92>";
		if(this.m_doStart){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<93>";
			// When the countdown reaches zero or below, the animation restarts with 1500 as the
			// next wait, so it repeats for as long as updates keep coming.
			this.m_delayStart-=t_delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<94>";
			if(this.m_delayStart<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<95>";
				this.m_doStart=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/score.monkey<96>";
				this.p_Start2(1500);
			}
		}
		bb_std_lang.popErr();
	}
}
