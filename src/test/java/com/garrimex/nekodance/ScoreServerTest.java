/*
 * Robolectric tests with the game's HTTP requests routed by proxy to a local ScoreServer, and with
 * the device's last known position set. The first test follows the score posts from game overs,
 * the id the server returns and the local ranking kept across a restart. The second fills the
 * server with three scores and reads each leaderboard tab from the visible table rows. Holding the
 * server's monitor delays its replies, so the tests can see requests while they are still pending.
 */
package com.garrimex.nekodance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrimex.nekodance.server.ScoreServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class ScoreServerTest {
	/**
	 * The position suffix expected in score posts, matching setLocation in start().
	 */
	static final String AT = "&latitude=-33.4489&longitude=-70.6693";
	private final StartRunner runner = new StartRunner();
	private ScoreServer server;

	@Before
	public void start() throws Exception {
		server = new ScoreServer(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		// Set before any activity is built, since the game reads the position at start.
		StartRunner.setLocation(-33.4489, -70.6693);
	}

	@After
	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	@Test
	public void aGameOverPostsTheScoreOnceAtATimeKeepsTheGivenIdAndTheLocalRankingAcrossARestart() throws Exception {
		ActivityController<NekoDanceActivity> app = Robolectric.buildActivity(NekoDanceActivity.class).setup();
		runner.activity = app.get();
		runner.run("wait 6000", "tap 360 1043", "wait 2000", "tap 360 1189");
		runner.loseTheGame();
		runner.run("tap 360 800", "wait 1000", "type Ana", "key 13", "wait 1000");
		synchronized (server) { // the server holds its reply, so the second back key finds the post pending
			runner.run("key 27", "wait 1000", "key 27");
		}
		// The server's first reply gives the user id "1".
		runner.until(() -> c_UserData.m_UserId().equals("1"));
		// Two back keys while the post was pending still sent only one request.
		assertEquals(List.of("accion=post&puntaje=10&usuario=Ana" + AT), server.requests);
		runner.run("tap 481 966");
		runner.until(() -> server.requests.size() == 2);
		// Replay and a new game over post again, now with the id the server gave.
		assertEquals("accion=post&puntaje=10&usuario=Ana" + AT + "&id=1", server.requests.get(1));
		runner.loseTheGame();
		runner.run("tap 239 966");
		runner.until(() -> server.requests.size() == 3);
		// Leaving after a game over posts the same body.
		assertEquals(server.requests.get(1), server.requests.get(2));
		// The activity is destroyed and a new one built, which must still hold the ranking and the
		// id.
		app.pause().stop().destroy();
		runner.activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
		runner.waitMs(1000);
		List<String> ranking = new ArrayList<String>();
		for (c_Enumerator9 e = c_SessionData.m_localRanking.p_ObjectEnumerator(); e.p_HasNext();) {
			c_LocalRankingEntry entry = e.p_NextObject();
			ranking.add(entry.m_name + " " + entry.m_score);
		}
		assertEquals(List.of("Ana 10", "Ana 10", "Ana 10", "Ana 10"), ranking);
		assertEquals("1", c_UserData.m_UserId());
	}

	private void post(String body) throws Exception {
		// Posts straight to the server, without the proxy, and reads the whole reply so each score
		// is stored before the next post.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/ranking/ws.php?app=5").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.getBytes("UTF-8"));
		}
		c.getInputStream().readAllBytes();
	}

	/** The rows on show, from the four tables. */
	private String rows() {
		// Visible rows become "position name score", joined with | across the local, near, city
		// and global tables in that order.
		c_LeaderboardScene scene = (c_LeaderboardScene) StartRunner.scene();
		List<String> rows = new ArrayList<String>();
		for (c_Stack9 table : new c_Stack9[] { scene.m_tableLocal, scene.m_tableNear, scene.m_tableCity, scene.m_tableGlobal }) {
			for (c_Enumerator13 e = table.p_ObjectEnumerator(); e.p_HasNext();) {
				c_LeaderboardEntry row = e.p_NextObject();
				if (row.m_name.m_isVisible) {
					rows.add(row.m_pos.m_text + " " + row.m_name.m_text + " " + row.m_score.m_text);
				}
			}
		}
		return String.join("|", rows);
	}

	private boolean spinner() {
		return StartRunner.frame().contains("image loading.png");
	}

	@Test
	public void theLeaderboardTabsShowTheLocalRankingAndTheServersNearCityAndWorldAnswers() throws Exception {
		// Three scores at growing distances from the device. The last name is form-encoded and
		// must show decoded as Far&<1>.
		post("accion=post&puntaje=300&usuario=Near&latitude=-33.46&longitude=-70.65");
		post("accion=post&puntaje=200&usuario=City&latitude=-33.6&longitude=-70.7");
		post("accion=post&puntaje=100&usuario=Far%26<1>&latitude=-33.0&longitude=-71.6");
		runner.activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
		runner.run("wait 6000");
		synchronized (server) { // replies held: the remote tabs wait with the spinner
			runner.run("tap 360 1194", "wait 2000");
			// The local tab shows one row with no name or score, and no spinner, since it needs no
			// server.
			assertEquals("1 - ", rows());
			assertFalse(spinner());
			runner.run("tap 292 89", "wait 500");
			assertTrue(spinner());
		}
		c_LeaderboardScene scene = (c_LeaderboardScene) StartRunner.scene();
		// Waits for all three remote tabs to finish before reading their rows.
		runner.until(() -> !scene.m_loadingNear && !scene.m_loadingCity && !scene.m_loadingGlobal);
		runner.run("wait 100");
		assertFalse(spinner());
		assertEquals("1 Near 300", rows());
		runner.run("tap 428 89", "wait 500");
		assertEquals("1 Near 300|2 City 200", rows());
		runner.run("tap 564 89", "wait 500");
		assertEquals("1 Near 300|2 City 200|3 Far&<1> 100", rows());
		runner.run("tap 292 89", "wait 500"); // near again: asked anew, and the answer replaces the rows
		runner.until(() -> !scene.m_loadingNear);
		runner.run("wait 100");
		// Reopening the near tab sends a second near request.
		assertEquals(2, server.requests.stream().filter(r -> r.contains("type=near")).count());
		assertEquals("1 Near 300", rows());
		runner.run("tap 156 89", "wait 500");
		assertEquals("1 - ", rows());
		runner.run("tap 360 1199", "wait 1000");
		assertTrue(StartRunner.scene() instanceof c_MenuScene);
		// With the server stopped, the global tab keeps its spinner, and back still reaches the
		// menu.
		server.stop(); // with the server down the tabs keep waiting and the back key still leaves
		runner.run("wait 5000", "tap 360 1194", "wait 2000", "tap 564 89", "wait 1000");
		assertTrue(spinner());
		runner.run("key 27", "wait 1000");
		assertTrue(StartRunner.scene() instanceof c_MenuScene);
	}
}
