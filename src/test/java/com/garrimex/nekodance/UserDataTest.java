/*
 * Checks that the user flags, counters, name, id, neko choice and local ranking survive a
 * simulated restart. It also checks that the ranking keeps only the ten highest scores. State is
 * stored through BBGame.SaveState in SharedPreferences. Those preferences outlive restart(), which
 * only resets the statics and reloads.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
	@Before
	public void init() {
		new BBGame(Robolectric.buildActivity(Activity.class).get());
		bb_.bbInit();
		// A fresh empty ranking is installed after bbInit; restart() does the same before
		// m_LoadRanking, so entries read back are not added to stale ones.
		c_SessionData.m_localRanking = new c_LocalRanking().m_LocalRanking_new();
	}

	/** What a restart does: the statics start again and the state is read back. */
	private void restart() {
		bb_.bbInit();
		c_SessionData.m_localRanking = new c_LocalRanking().m_LocalRanking_new();
		c_UserData.m_LoadRanking();
	}

	@Test
	public void defaultsThenValuesKeptAcrossARestart() {
		assertTrue(c_UserData.m_IsFirstPlay());
		assertFalse(c_UserData.m_ShownMyneko());
		assertEquals(0, c_UserData.m_GetCountShowMyneko());
		// An id that was never set reads back as the empty string.
		assertEquals("", c_UserData.m_UserId());

		c_UserData.m_SetFirstPlay(false);
		c_UserData.m_SetShownMyneko(true);
		c_UserData.m_CountShowMyneko();
		// The "$$", "||" and non-ASCII letter check that such characters come back unchanged after
		// saving and loading.
		c_UserData.m_SetUserName("a$$b||c ñ");
		c_UserData.m_SetUserId("42");
		c_SessionData.m_indexCuerpo = 7;
		c_UserData.m_SaveNeko();
		// The "||" in the entry name checks that ranking names also round-trip unchanged.
		c_SessionData.m_localRanking.p_AddEntry("x||y", 30);
		c_UserData.m_SaveRanking();
		c_AUserData.m_Save();

		restart();
		// restart() loads only the ranking, so the neko index 7 comes back only after this
		// separate load.
		c_UserData.m_LoadNeko();
		assertFalse(c_UserData.m_IsFirstPlay());
		assertTrue(c_UserData.m_ShownMyneko());
		assertEquals(1, c_UserData.m_GetCountShowMyneko());
		assertEquals("a$$b||c ñ", c_UserData.m_UserName());
		assertEquals("42", c_UserData.m_UserId());
		assertEquals(7, c_SessionData.m_indexCuerpo);
		assertEquals("x||y", c_SessionData.m_localRanking.p_ObjectEnumerator().p_NextObject().m_name);
	}

	@Test
	public void theLocalRankingKeepsTheTenBestBestFirst() {
		c_LocalRanking r = c_SessionData.m_localRanking;
		// Scores are i * 10 % 70: p1 to p10 get 10, 20, 30, 40, 50, 60, 0, 10, 20, 30 and p11 gets
		// 0, making eleven entries for ten places.
		for (int i = 1; i <= 11; i++) {
			r.p_AddEntry("p" + i, i == 11 ? 0 : i * 10 % 70);
		}
		assertEquals(10, r.p_Count());
		StringBuilder order = new StringBuilder();
		c_Enumerator9 e = r.p_ObjectEnumerator();
		while (e.p_HasNext()) {
			c_LocalRankingEntry entry = e.p_NextObject();
			order.append(entry.m_name).append('=').append(entry.m_score).append(' ');
		}
		// Ties keep insertion order (p3 before p10, p7 before the dropped p11), so among equal
		// scores the latest entry is the one cut.
		assertEquals("p6=60 p5=50 p4=40 p3=30 p10=30 p2=20 p9=20 p1=10 p8=10 p7=0 ", order.toString());
	}
}
