/*
 * Starts the game activity, waits out the intro, and checks the menu's images for a first-time
 * user, who gets no edit button. It then sends the debug keys 112 to 114 and expects no log lines
 * under the game's tag. Finally it checks that the back key ends the app.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class GameStartTest {
	@Test
	public void theMenuAppearsAfterItsIntroAndTheBackKeyEndsTheApp() throws Exception {
		StartRunner runner = new StartRunner();
		runner.activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
		runner.waitMs(6000);
		assertTrue(StartRunner.scene() instanceof c_MenuScene);
		String frame = StartRunner.frame();
		for (String image : new String[] { "bg_inicio.jpg", "majorette_inicio.png", "gatos_inicio.png", "logo_nekodance.png",
				"btn_play.png 128 966", "btn_leaderboard.png", "btn_credits.png" }) {
			assertTrue(image, frame.contains("image " + image));
		}
		assertFalse(frame.contains("btn_edit.png"));
		// Each key is sent down and then up through activity.call, with 100 ms after each pair.
		for (int key = 112; key <= 114; key++) { // the layers' debug keys, with no collision set up
			final int k = key;
			runner.activity.call(() -> runner.activity.game.KeyEvent(k, true));
			runner.activity.call(() -> runner.activity.game.KeyEvent(k, false));
			runner.waitMs(100);
		}
		assertTrue(ShadowLog.getLogsForTag("NekoDance").isEmpty());
		// command returns false once the activity is finishing.
		assertFalse(runner.command("key 27"));
		assertTrue(runner.activity.isFinishing());
	}
}
