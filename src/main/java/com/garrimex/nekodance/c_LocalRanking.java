package com.garrimex.nekodance;

/**
 * The local top ten, kept best first: higher scores come first, and among equal scores the entry
 * added earlier stays ahead. A score that would rank eleventh is dropped.
 */
class c_LocalRanking{
	public c_LocalRanking(){
	}
	static int m_MAX_ENTRIES=10;
	c_LocalRankingEntry[] m_entries=new c_LocalRankingEntry[0];
	int m_count=0;
	public final c_LocalRanking m_LocalRanking_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<126>";
		this.m_entries=new c_LocalRankingEntry[c_LocalRanking.m_MAX_ENTRIES];
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<127>";
		this.m_count=0;
		bb_std_lang.popErr();
		return this;
	}
	public final void p_AddEntry(String t_name,int t_score){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<132>";
		int t_pos=this.m_count;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<133>";
		// Strictly lower scores only, so a tie lands after the entries already holding that score.
		while(t_pos>0 && this.m_entries[t_pos-1].m_score<t_score){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<134>";
			t_pos=t_pos-1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<136>";
		if(t_pos>=c_LocalRanking.m_MAX_ENTRIES){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<137>";
		if(this.m_count<c_LocalRanking.m_MAX_ENTRIES){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<138>";
			this.m_count=this.m_count+1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<140>";
		// Shifts the lower entries down one place; when the table is full the last one falls off.
		for(int t_i=this.m_count-1;t_i>t_pos;t_i=t_i-1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<141>";
			this.m_entries[t_i]=this.m_entries[t_i-1];
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<143>";
		this.m_entries[t_pos]=new c_LocalRankingEntry().m_LocalRankingEntry_new(t_name,t_score);
		bb_std_lang.popErr();
	}
	public final int p_Count(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<147>";
		bb_std_lang.popErr();
		return this.m_count;
	}
	public final c_Enumerator9 p_ObjectEnumerator(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<151>";
		c_Enumerator9 t_=new c_Enumerator9().m_Enumerator_new(this);
		bb_std_lang.popErr();
		return t_;
	}
}
