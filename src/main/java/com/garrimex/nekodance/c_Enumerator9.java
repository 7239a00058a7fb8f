/*
 * Index cursor over the fixed-size entry array of c_LocalRanking. It is bounded by m_count rather
 * than by the array length, so the empty slots after the filled entries are not returned.
 */
package com.garrimex.nekodance;

/**
 * Walks a c_LocalRanking from the best entry down.
 */
class c_Enumerator9{
	public c_Enumerator9(){
	}
	c_LocalRanking m_ranking=null;
	int m_index=0;
	public final c_Enumerator9 m_Enumerator_new(c_LocalRanking t_ranking){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<160>";
		this.m_ranking=t_ranking;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<161>";
		this.m_index=0;
		bb_std_lang.popErr();
		return this;
	}
	public final boolean p_HasNext(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<165>";
		// m_count is read on every call, so entries added during a walk raise the bound.
		boolean t_=this.m_index<this.m_ranking.m_count;
		bb_std_lang.popErr();
		return t_;
	}
	public final c_LocalRankingEntry p_NextObject(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<169>";
		// The index is advanced first and the previous slot is then read, so the first call
		// returns m_entries[0]. Callers must check p_HasNext before each call.
		this.m_index=this.m_index+1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<170>";
		c_LocalRankingEntry t_=this.m_ranking.m_entries[this.m_index-1];
		bb_std_lang.popErr();
		return t_;
	}
}
