/*
 * One ranking row holding a player name and a score. It is filled by m_LocalRankingEntry_new and
 * read through its fields during ranking insertion and saving.
 */
package com.garrimex.nekodance;

class c_LocalRankingEntry{
	public c_LocalRankingEntry(){
	}
	String m_name="";
	int m_score=0;
	public final c_LocalRankingEntry m_LocalRankingEntry_new(String t_name,int t_score){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<112>";
		this.m_name=t_name;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/userdata.monkey<113>";
		this.m_score=t_score;
		bb_std_lang.popErr();
		return this;
	}
}
