/*
 * Groups three labels, for rank, player name and score, into one leaderboard row that is
 * positioned, shown and added to a layer as a unit. The argument constructor builds all three with
 * the same font, colour and screen scale factor, and p_SetPosition2 then lays them out around one
 * anchor point. m_LeaderboardEntry_new2 leaves every label null, so the other methods need the
 * argument constructor first.
 */
package com.garrimex.nekodance;

class c_LeaderboardEntry{
	c_AUILabel m_pos=null;
	c_AUILabel m_name=null;
	c_AUILabel m_score=null;
	/**
	 * Rank and score are turned into text with String.valueOf. Every label starts at 0,0 and only
	 * gets its place when p_SetPosition2 is called. Rank and score share horizontal alignment -1,
	 * while the name uses 1.
	 */
	public final c_LeaderboardEntry m_LeaderboardEntry_new(int t_pos,String t_name,int t_score){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<83>";
		this.m_pos=(new c_AUILabel().m_AUILabel_new(c_NekoDance.m_fontPoplar36));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<84>";
		this.m_pos.p_SetFontColor(126,56,142);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<85>";
		this.m_pos.p_SetText(String.valueOf(t_pos));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<86>";
		this.m_pos.p_SetPosition2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<87>";
		// Scaling each label by the screen scale factor keeps text size in step with the scaled
		// offsets used in p_SetPosition2.
		this.m_pos.p_SetScaleFactor(c_AScreenUtil.m_ScaleFactor());
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<88>";
		this.m_pos.p_SetHorizontalAlign(-1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<90>";
		this.m_name=(new c_AUILabel().m_AUILabel_new(c_NekoDance.m_fontPoplar36));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<91>";
		this.m_name.p_SetFontColor(126,56,142);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<92>";
		this.m_name.p_SetText(t_name);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<93>";
		this.m_name.p_SetPosition2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<94>";
		this.m_name.p_SetScaleFactor(c_AScreenUtil.m_ScaleFactor());
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<95>";
		this.m_name.p_SetHorizontalAlign(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<97>";
		this.m_score=(new c_AUILabel().m_AUILabel_new(c_NekoDance.m_fontPoplar36));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<98>";
		this.m_score.p_SetFontColor(126,56,142);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<99>";
		this.m_score.p_SetText(String.valueOf(t_score));
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<100>";
		this.m_score.p_SetPosition2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<101>";
		this.m_score.p_SetScaleFactor(c_AScreenUtil.m_ScaleFactor());
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<102>";
		this.m_score.p_SetHorizontalAlign(-1);
		bb_std_lang.popErr();
		return this;
	}
	public final c_LeaderboardEntry m_LeaderboardEntry_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<77>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Blanks only the score text; the rank and name labels keep what they show, so the row still
	 * displays its rank and name.
	 */
	public final void p_SetEmpty(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<112>";
		this.m_score.p_SetText("");
		bb_std_lang.popErr();
	}
	/**
	 * Treats t_x,t_y as the row's anchor: rank sits 236 units left of it, the name 196 left and
	 * the score 265 right, each offset passed through m_Scale. Example: if m_Scale returns its
	 * input unchanged and t_x is 400, the labels land at x 164, 204 and 665, all on row t_y.
	 */
	public final void p_SetPosition2(float t_x,float t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<106>";
		this.m_pos.p_SetPosition2(t_x-c_AScreenUtil.m_Scale(236.0f),t_y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<107>";
		this.m_name.p_SetPosition2(t_x-c_AScreenUtil.m_Scale(196.0f),t_y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<108>";
		this.m_score.p_SetPosition2(t_x+c_AScreenUtil.m_Scale(265.0f),t_y);
		bb_std_lang.popErr();
	}
	/**
	 * Appends rank, name and score to the layer's drawables in that order, so they are drawn in
	 * that sequence.
	 */
	public final void p_AddToLayer(c_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<122>";
		t_layer.m_drawables.p_AddLast2(this.m_pos);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<123>";
		t_layer.m_drawables.p_AddLast2(this.m_name);
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<124>";
		t_layer.m_drawables.p_AddLast2(this.m_score);
		bb_std_lang.popErr();
	}
	/**
	 * Shows or hides all three labels together so a row never appears partly.
	 */
	public final void p_SetVisible(boolean t_visible){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<116>";
		this.m_pos.m_isVisible=t_visible;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<117>";
		this.m_name.m_isVisible=t_visible;
		bb_std_lang.errInfo="C:/MonkeyProjects/NekoDance/trunk/leaderboardscene.monkey<118>";
		this.m_score.m_isVisible=t_visible;
		bb_std_lang.popErr();
	}
}
