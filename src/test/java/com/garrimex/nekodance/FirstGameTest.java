/*
 * Robolectric tests that play the game through StartRunner commands and check the first play and
 * the cat editor. The nested Player copies everything the game prints into a buffer, so a test can
 * read the sound and analytics lines. awaitTurn reads the guide's meows up to each whistle, and
 * dance swipes them back. start() must come before any run. The @After stop() restores standard
 * output. returning() saves user data with the first-play flag cleared, and it must run before the
 * activity starts.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class FirstGameTest {
	/** Plays through the start runner, keeping what the game prints, and follows the guide by ear. */
	static class Player {
		/**
		 * Indexed by move: 0 drags right to left, 1 drags left to right, and 2 drags upward by 300
		 * pixels.
		 */
		static final String[] SWIPES = { "swipe 500 800 200 800", "swipe 200 800 500 800", "swipe 360 900 360 600" };
		final StartRunner runner = new StartRunner();
		/**
		 * Holds every byte printed since start(), across restarts of the activity.
		 */
		final ByteArrayOutputStream log = new ByteArrayOutputStream();
		/**
		 * The standard output in place when the Player was built, which stop() puts back and the
		 * tee still echoes to.
		 */
		final PrintStream out = System.out;
		/**
		 * Offset in log just past the last whistle consumed, so each awaitTurn reads only the
		 * meows of the new turn.
		 */
		int heard;

		/** A player whose first game reached its fourth step, as saved then. */
		static void returning() {
			// Builds and initialises a game on a bare Activity, clears the first-play flag and
			// saves, so the next NekoDanceActivity loads a returning user.
			new BBGame(Robolectric.buildActivity(Activity.class).get());
			bb_.bbInit();
			c_UserData.m_SetFirstPlay(false);
			c_AUserData.m_Save();
		}
		Player start() {
			// Autoflushing tee: each byte goes to the buffer and to the original output.
			System.setOut(new PrintStream(new OutputStream() {
				public void write(int b) {
					log.write(b);
					out.write(b);
				}
			}, true));
			// Each call builds a new activity, but log and heard carry over from earlier starts.
			runner.activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
			return this;
		}
		void stop() {
			System.setOut(out);
		}
		void run(String... commands) throws InterruptedException {
			runner.run(commands);
		}
		String log() {
			return log.toString();
		}
		c_AScene scene() {
			return StartRunner.scene();
		}
		String frame() {
			return StartRunner.frame();
		}
		/** Waits for the whistle and returns the moves the guide meowed before it (0 left, 1 right, 2 up). */
		List<Integer> awaitTurn() throws InterruptedException {
			int whistle;
			// Polls one frame at a time for a whistle after heard, and gives up after 30000 ms of
			// game time.
			for (int t = 0; (whistle = log().indexOf("whistle", heard)) < 0; t += StartRunner.FRAME) {
				assertTrue("no turn", t < 30000);
				runner.waitMs(StartRunner.FRAME);
			}
			List<Integer> moves = new ArrayList<Integer>();
			// Guide meows carry digits 1 to 3, and subtracting 1 gives the move, so "SOUND meowg3"
			// becomes 2 (up).
			Matcher m = Pattern.compile("SOUND meowg(\\d)").matcher(log().substring(heard, whistle));
			while (m.find()) moves.add(Integer.parseInt(m.group(1)) - 1);
			// Skips past this whistle so the next call waits for a new one.
			heard = whistle + 1;
			runner.waitMs(100);
			return moves;
		}
		/** Swipes each move, each answered by its meow. */
		void dance(List<Integer> moves) throws InterruptedException {
			for (int move : moves) {
				int before = log().length();
				// Each swipe gets 500 ms, and the output written since it began must hold meow
				// followed by move + 1, e.g. meow1.wav for a left swipe.
				run(SWIPES[move], "wait 500");
				assertTrue(log().substring(before).contains("SOUND meow" + (move + 1) + ".wav"));
			}
		}
	}

	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh Player, and stop()
	 * restores output even after a failed assertion.
	 */
	Player p = new Player();

	@After
	public void stop() {
		p.stop();
	}

	@Test
	public void playOpensTheEditorWhoseOkStartsAGameOpeningRightLeftUp() throws Exception {
		// 6000 ms covers the menu intro, and the tap hits play.
		p.start().run("wait 6000", "tap 360 1043", "wait 2000");
		assertTrue(p.scene() instanceof c_EditorScene);
		p.run("tap 360 1189");
		List<Integer> opening = Arrays.asList(1, 0, 2);
		// Turn n must replay the first n moves of right, left, up.
		for (int n = 1; n <= 3; n++) {
			List<Integer> moves = p.awaitTurn();
			assertEquals(opening.subList(0, n), moves);
			p.dance(moves);
		}
		// The fourth turn opens with the same three moves.
		assertEquals(opening, p.awaitTurn().subList(0, 3));
		assertFalse(c_UserData.m_IsFirstPlay());
		// The first play clears its flag and prints the analytics line, and no miss sound (meowd)
		// is heard.
		assertTrue(p.log().contains("FLURRY CLICK_SELECT_GATO_FIRST"));
		assertFalse(p.log().contains("meowd"));
	}

	@Test
	public void theEditorStepsAndWrapsTheCatAndOnlyOkKeepsItAfterARestart() throws Exception {
		Player.returning();
		p.start().run("wait 6000", "tap 86 1194", "wait 2000");
		assertTrue(p.scene() instanceof c_EditorScene);
		// The cat as saved by returning(), drawn at 210 490 with its size and tint.
		assertTrue(p.frame().contains("image gato1_a.png 210 490 300 300 255 211 116"));
		// body 1 -> 8 -> 1 -> 2, accessory 0 -> 9 -> 0 -> 1, skin 3
		for (String tap : new String[] { "tap 60 720", "tap 660 720", "tap 660 720", "tap 60 530", "tap 660 530",
				"tap 660 530", "tap 480 65" }) {
			// Each tap gets 900 ms to take effect before the next.
			p.run(tap, "wait 900");
		}
		// After the taps the body shows as gato2 with this tint, and the accessory as accessory1.
		String cat = "image gato2_a.png 210 490 300 300 255 167 167";
		assertTrue(p.frame().contains(cat));
		assertTrue(p.frame().contains("image accessory1.png"));
		// OK keeps the cat, and the back key then ends the app.
		p.run("tap 360 1189", "wait 1500", "key 27");
		assertTrue(p.runner.activity.isFinishing());

		p.start().run("wait 6000", "tap 86 1194", "wait 2000");
		assertTrue(p.frame().contains(cat));
		// The body is changed without OK, and the back keys leave the editor for the menu.
		p.run("tap 660 720", "wait 900", "tap 120 65", "wait 900", "key 27", "wait 1000");
		assertTrue(p.scene() instanceof c_MenuScene);
		p.run("key 27");

		// The third start still shows the cat that OK kept, not the unsaved change.
		p.start().run("wait 6000", "tap 86 1194", "wait 2000");
		assertTrue(p.frame().contains(cat));
		assertTrue(p.frame().contains("image accessory1.png"));
	}
}
