/*
 * Robolectric tests of rounds, misses, game over and the scene chosen after a game. They reuse
 * FirstGameTest.Player to read the guide by its sounds and to answer with swipes. Score posts are
 * sent through a proxy port with no listener, so no server is needed. pawMove watches the drawn
 * tutorial paw to tell which way it points. The last test calls the scene manager directly with a
 * stubbed ad object.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class RoundTest {
	FirstGameTest.Player p = new FirstGameTest.Player();

	/** Score posts go to a closed local port and fail at once. */
	@Before
	public void noScoreServer() throws Exception {
		// Binds a free port and closes it at once, so the proxy then points at a port with no
		// listener.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
	}

	@After
	public void stop() {
		p.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	c_NekoGameScene game() {
		return (c_NekoGameScene) p.scene();
	}

	/** The direction the tutorial paw swipes during the next half second (0 left, 1 right, 2 up), or -1. */
	int pawMove() throws InterruptedException {
		List<int[]> seen = new ArrayList<int[]>();
		Pattern paw = Pattern.compile("image manito.png (-?\\d+) (-?\\d+) \\d+ \\d+ \\d+ \\d+ \\d+ 1.00");
		for (int t = 0; t < 500; t += StartRunner.FRAME) {
			p.runner.waitMs(StartRunner.FRAME);
			Matcher m = paw.matcher(p.frame());
			if (m.find()) seen.add(new int[] { Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) });
		}
		if (seen.size() < 2) return -1;
		int dx = seen.get(seen.size() - 1)[0] - seen.get(0)[0], dy = seen.get(seen.size() - 1)[1] - seen.get(0)[1];
		return dy < -50 ? 2 : dx < -50 ? 0 : dx > 50 ? 1 : -1;
	}

	@Test
	public void theGuideShowsARoundThePlayerRepeatsItAndItGrowsFasterWithMoreDancers() throws Exception {
		FirstGameTest.Player.returning();
		p.start().run("wait 6000", "tap 360 1043");
		String countdown = "";
		// Until the first whistle, records each digit image drawn at alpha 0.50 or more, and adds
		// a digit only when it changes from the last.
		while (!p.log().contains("whistle")) {
			p.runner.waitMs(StartRunner.FRAME);
			Matcher m = Pattern.compile("image (\\d).png .* 0\\.[5-9]\\d").matcher(p.frame());
			if (m.find() && !countdown.endsWith(m.group(1))) countdown += m.group(1);
		}
		assertEquals("321", countdown);

		List<Integer> previous = new ArrayList<Integer>();
		// Each turn must add one move to the previous sequence. The paw guides only the first
		// three turns, and the first step lasts 1000 ms.
		for (int n = 1; n <= 4; n++) {
			List<Integer> moves = p.awaitTurn();
			assertEquals(n, moves.size());
			assertEquals(previous, moves.subList(0, n - 1));
			assertEquals(n <= 3 ? moves.get(0) : -1, pawMove());
			assertEquals(1000, game().m_controller.m_currentSequence.p_Get2(0).m_time);
			// On turn 4 the first move is swiped alone, and all six cats in the pile must take
			// state move + 1 before its meow.
			if (n == 4) {
				p.run(FirstGameTest.Player.SWIPES[moves.get(0)]);
				assertEquals(6, game().m_nekoLayer.m_gatosMonton.p_Length2());
				for (c_Enumerator11 e = game().m_nekoLayer.m_gatosMonton.p_ObjectEnumerator(); e.p_HasNext();) {
					assertEquals(moves.get(0) + 1, e.p_NextObject().m_estado);
				}
				p.run("wait 500");
			}
			// On turn 4 the first move is already danced, so only the rest are swiped.
			p.dance(moves.subList(n == 4 ? 1 : 0, n));
			previous = moves;
		}
		List<Integer> moves = p.awaitTurn();
		assertEquals(previous, moves.subList(0, 4));
		// After four turns the first step speeds up from 1000 ms to 900 ms.
		assertEquals(900, game().m_controller.m_currentSequence.p_Get2(0).m_time);
		assertTrue(p.log().contains("GenerateCats 1") && p.log().contains("GenerateCats 3"));

		// (m + 1) % 3 always differs from m, so this swipe is wrong; for example, up (2) is
		// answered with left (0).
		p.run(FirstGameTest.Player.SWIPES[(moves.get(0) + 1) % 3]);
		assertTrue(p.log().contains("SOUND meowd"));
		// A miss replays the same sequence and takes one of three lives, and the life icon at x
		// 410 is drawn at alpha 0.00.
		assertEquals(moves, p.awaitTurn());
		assertEquals(2, game().m_controller.p_GetCurentLives());
		assertTrue(Pattern.compile("vida.png 410 .* 0.00").matcher(p.frame()).find());
	}

	/**
	 * Misses the first move of three turns in a row, then waits 5000 ms for the game-over screen.
	 */
	void missThreeTimes() throws InterruptedException {
		for (int i = 0; i < 3; i++) {
			p.run(FirstGameTest.Player.SWIPES[(p.awaitTurn().get(0) + 1) % 3]);
		}
		p.run("wait 5000");
	}

	@Test
	public void threeMissesShowTheScoreAndReplayStartsANewGameWhileBackGoesToTheAdScene() throws Exception {
		p.start().run("wait 6000", "tap 360 1043", "wait 2000", "tap 360 1189");
		missThreeTimes();
		c_NekoGameScene over = game();
		for (String image : new String[] { "gameover.png", "score.png 47 565", "score.png 47 725", "btn_replay.png 400 885",
				"btn_retry.png 158 885" }) {
			assertTrue(image, p.frame().contains("image " + image));
		}
		// Two digit sprites with frames 1 and 0 show a score of 10.
		assertEquals(2, p.frame().split("image numeros.png").length - 1);
		c_ScoreNumber[] digits = over.m_gameOverLayer.score.m_numbers;
		assertArrayEquals(new int[] { 1, 0 }, new int[] { digits[0].m_currentFrame, digits[1].m_currentFrame });
		// Back at the game-over screen only logs, and the scene stays the same.
		p.run("key 27");
		assertTrue(p.log().contains("NEKODANCE KeyBack"));
		assertSame(over, p.scene());

		// Replay builds a new game scene with three lives.
		p.run("tap 481 966", "wait 1000");
		assertNotSame(over, p.scene());
		assertEquals(3, game().m_controller.p_GetCurentLives());
		missThreeTimes();
		p.run("tap 239 966", "wait 1000");
		assertTrue(p.scene() instanceof c_AdScene);
		assertTrue(p.log().contains("ADMOB GetScene First Time"));
	}

	@Test
	public void backFromAGameShowsTheAdSceneFirstThenOnEveryFourthReturnOrWhenAnAdIsLoaded() throws Exception {
		// 100 ms is enough for the scene manager to exist, and the stub reports an interstitial as
		// loaded only on the seventh call.
		p.start().run("wait 100");
		c_NekoDance app = (c_NekoDance) c_ASceneManager.m_instance;
		boolean[] loaded = { false };
		c_SessionData.m_admob = new BBAdmob() {
			@Override
			boolean IsInterstitialLoaded() {
				return loaded[0];
			}
		};
		String went = "";
		for (int i = 0; i < 7; i++) {
			loaded[0] = i == 6;
			c_SessionData.m_toMenuFromGame = true;
			boolean ad = app.p_GetScene(1) instanceof c_AdScene;
			// After each call the flag must be cleared exactly when the ad scene is chosen,
			// otherwise "?" is written. The expected string gives A on calls 0, 1, 5 and 6 and m
			// on calls 2 to 4. Call 6 is the one where loaded is true.
			went += ad == c_SessionData.m_toMenuFromGame ? "?" : ad ? "A" : "m";
			if (i == 0) {
				assertEquals(0, c_UserData.m_GetCountShowMyneko());
				c_UserData.m_SetShownMyneko(true);
			}
		}
		assertEquals("AAmmmAA", went);
	}
}
