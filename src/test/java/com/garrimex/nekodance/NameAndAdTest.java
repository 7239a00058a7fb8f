/*
 * Robolectric tests of what follows a game over: the name dialog, and the promo or interstitial
 * shown on leaving. playToGameOver goes from the menu through the editor's OK and loses with three
 * wrong arrows. The name test points the HTTP proxy at a local ScoreServer so that the score post
 * is captured.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrimex.nekodance.server.ScoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class NameAndAdTest {
	StartRunner runner = new StartRunner();

	/** From the menu, a first play (editor, OK) that three wrong moves end. */
	void playToGameOver() throws Exception {
		// Play, wait 2000 ms for the editor, then OK starts the game that loseTheGame ends.
		runner.run("wait 6000", "tap 360 1043", "wait 2000", "tap 360 1189");
		runner.loseTheGame();
		assertTrue(StartRunner.frame().contains("image gameover.png"));
	}

	@Test
	public void theNameFieldTakesUpToFifteenCharactersEnterKeepsTheNameAndBackCancels() throws Exception {
		// Port 0 lets the server take a free port, and the proxy properties send the game's HTTP
		// requests to it.
		ScoreServer server = new ScoreServer(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		try {
			runner.activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
			playToGameOver();
			runner.run("tap 360 800", "wait 1000");
			// A half-transparent white full-screen rectangle marks the name dialog as open.
			assertTrue(StartRunner.frame().contains("rect 0 0 720 1280 255 255 255 0.50"));
			// Backspace on the empty field, then 19 letters, of which 15 stay (A to O). One
			// backspace removes O, and enter keeps the 14 letters A to N.
			runner.run("key 8", "type ABCDEFGHIJKLMNOPQRS", "wait 1000", "key 8", "key 13", "wait 300");
			// Counts the name's glyph draws in that color: splitting on the pattern gives one more
			// piece than there are matches.
			assertEquals(14, StartRunner.frame().split("poplar_36.png \\S+ \\S+ \\S+ \\S+ 166 32 98").length - 1);
			assertEquals("ABCDEFGHIJKLMN", c_UserData.m_UserName());

			// Text typed and then cancelled with back leaves the saved name and the drawn name
			// unchanged.
			runner.run("tap 360 800", "wait 1000", "type xyz", "wait 300", "key 27", "wait 300");
			assertFalse(StartRunner.frame().contains("rect 0 0 720 1280 255 255 255 0.50"));
			assertEquals(14, StartRunner.frame().split("poplar_36.png \\S+ \\S+ \\S+ \\S+ 166 32 98").length - 1);
			assertEquals("ABCDEFGHIJKLMN", c_UserData.m_UserName());

			runner.run("tap 239 966", "wait 2000");
			// until polls every 100 ms, up to 300 times.
			runner.until(() -> !server.requests.isEmpty());
			String post = server.requests.get(0);
			assertTrue(post, post.contains("&usuario=ABCDEFGHIJKLMN"));
			// With the in-memory user data dropped, the name must still read back the same.
			c_AUserData.m_data = null;
			assertEquals("ABCDEFGHIJKLMN", c_UserData.m_UserName());
		} finally {
			// Runs even after a failed assertion, so later tests get no proxy and the port is
			// released.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop();
		}
	}

	@Test
	public void theFirstReturnFromAGameShowsThePromoThenEachNextAnInterstitialThatATapCloses() throws Exception {
		runner.activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
		playToGameOver();
		runner.run("tap 239 966", "wait 2000");
		assertTrue(StartRunner.scene() instanceof c_AdScene);
		assertTrue(StartRunner.frame().contains("image neko_pet.png"));
		// The close tap after 1000 ms is ignored, and the tap at 360 1183 opens the subscribe
		// link.
		runner.run("tap 639 81", "wait 1000", "tap 360 1183", "wait 1000");
		assertTrue("the back button waits five seconds", StartRunner.scene() instanceof c_AdScene);
		Intent open = shadowOf(runner.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://newsletter.example/subscribe", open.getDataString());
		// About five seconds after the scene opened, close leads to the menu.
		runner.run("wait 3000", "tap 639 81", "wait 1500");
		assertTrue(StartRunner.scene() instanceof c_MenuScene);

		// Each later return shows an interstitial dialog, and a tap while it shows clicks the
		// dialog's content instead of the game.
		for (int i = 0; i < 2; i++) {
			playToGameOver();
			runner.run("tap 239 966", "wait 2000");
			assertTrue(StartRunner.scene() instanceof c_AdScene);
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertFalse(c_SessionData.m_admob.bannerShown);
			runner.run("tap 360 640", "wait 500");
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertTrue(StartRunner.scene() instanceof c_MenuScene);
			assertTrue(c_SessionData.m_admob.bannerShown);
		}
	}
}
