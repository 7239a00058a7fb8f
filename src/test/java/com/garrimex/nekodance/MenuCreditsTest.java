/*
 * Robolectric tests that start at the menu. The first follows the credits' links and their view
 * intents, goes to the promo scene and back, and returns to the menu by button and by back key.
 * The second checks the menu music and watches the leaderboard's decorative cats for a vertical
 * move.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class MenuCreditsTest {
	StartRunner runner = new StartRunner();

	@Before
	public void startAtTheMenu() throws Exception {
		// Each test starts from the menu, reached after its 6000 ms intro.
		runner.activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
		runner.waitMs(6000);
	}

	@Test
	public void creditsOpenTheirLinksThePromoComesBackToThemAndBackReturnsToTheMenu() throws Exception {
		runner.run("tap 634 1194", "wait 2000");
		assertTrue(StartRunner.scene() instanceof c_CreditScene);
		// Each row pairs a tap point with the address its view intent must carry.
		String[][] links = { { "360 142", "http://www.studio.example" },
				{ "360 409", "https://play.google.com/store/apps/details?id=com.example.othergame" },
				{ "360 609", "https://play.google.com/store/apps/developer?id=ExampleStudio" } };
		for (String[] link : links) {
			runner.run("tap " + link[0], "wait 900");
			// getNextStartedActivity takes the intent off the queue, so each tap is checked
			// against only its own intent.
			Intent open = shadowOf(runner.activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, open.getAction());
			assertEquals(link[1], open.getDataString());
		}
		runner.run("tap 360 791", "wait 1500");
		assertTrue(StartRunner.scene() instanceof c_AdScene);
		// The promo's close button answers only after a wait, so 5000 ms pass before it is tapped.
		runner.run("wait 5000", "tap 639 81", "wait 2000");
		assertTrue(StartRunner.scene() instanceof c_CreditScene);
		runner.run("tap 639 1199", "wait 1500");
		assertTrue(StartRunner.scene() instanceof c_MenuScene);
		// The menu gets its 6000 ms again before credits is tapped for the back-key check.
		runner.run("wait 6000", "tap 634 1194", "wait 2000");
		assertTrue(StartRunner.scene() instanceof c_CreditScene);
		runner.run("key 27", "wait 500");
		assertTrue(StartRunner.scene() instanceof c_MenuScene);
	}

	@Test
	public void theMenuPlaysItsMusicAndOpensTheLeaderboardWhereCatsCrossVerticallyToo() throws Exception {
		assertEquals("menu.mp3", bb_audio.g_device.music);
		assertEquals(0.5f, bb_audio.g_device.musicVolume, 0);
		// A fixed seed makes the cats' random paths the same on every run.
		bb_random.g_Seed = 1;
		runner.run("tap 360 1194", "wait 1500");
		assertTrue(StartRunner.scene() instanceof c_LeaderboardScene);
		boolean vertical = false;
		// Up to 300 frames, about ten seconds: a cat counts when it is not idle, its y tween is
		// running and it is inside the 1280-pixel height.
		for (int i = 0; i < 300 && !vertical; i++) {
			runner.waitMs(StartRunner.FRAME);
			for (c_DecoGato cat : ((c_LeaderboardScene) StartRunner.scene()).m_nekos) {
				float y = cat.m_positionBox.m_y;
				vertical |= !cat.p_IsIdle() && cat.m_tweenY.p_IsActive() && y > 0 && y < 1280;
			}
		}
		assertTrue(vertical);
	}
}
