package com.garrimex.nekodance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the game's launcher activity under Robolectric at 720x1280 (density 1) and plays it from
 * standard input, one command a line: tap X Y, swipe X1 Y1 X2 Y2, key CODE (27 back, 37/38/39
 * arrows, 13 enter, 8 backspace), type TEXT, wait MS, screen (the scene and the last frame's draw
 * lines), quit. The game's own log lines go to standard output. -Dnekodance.location=LAT;LON gives
 * the device a last known GPS position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
public class StartRunner {
	static final int FRAME = 33;

	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result r = JUnitCore.runClasses(StartRunner.class);
		for (Failure f : r.getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	NekoDanceActivity activity;

	/** Advances the game's clock frame by frame, leaving the network threads time to answer. */
	void waitMs(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += FRAME) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME, ms - t)));
			Thread.sleep(2);
		}
	}

	/** Lets the game run until the network has answered. */
	void until(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			waitMs(100);
		}
		assertTrue(done.getAsBoolean());
	}

	/** In the first game (right, left, up), three left arrows in the player's turns end it. */
	void loseTheGame() throws Exception {
		run("wait 7000", "key 37", "wait 4000", "key 37", "wait 4000", "key 37", "wait 5000");
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		Dialog ad = ShadowDialog.getLatestDialog();
		if (ad != null && ad.isShowing()) {
			if (action == MotionEvent.ACTION_UP) {
				((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
			}
		} else {
			activity.view.dispatchTouchEvent(e);
		}
		e.recycle();
	}

	void key(int code) {
		int k = code == 27 ? KeyEvent.KEYCODE_BACK : code == 37 ? KeyEvent.KEYCODE_DPAD_LEFT
				: code == 38 ? KeyEvent.KEYCODE_DPAD_UP : code == 39 ? KeyEvent.KEYCODE_DPAD_RIGHT
				: code == 40 ? KeyEvent.KEYCODE_DPAD_DOWN : code == 13 ? KeyEvent.KEYCODE_ENTER
				: code == 8 ? KeyEvent.KEYCODE_DEL : code;
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, k));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k));
	}

	/** Runs the commands one after another, as if read from the input. */
	void run(String... commands) throws InterruptedException {
		for (String c : commands) {
			command(c);
		}
	}

	/** The last frame's draw lines. */
	static String frame() {
		return String.join("\n", gxtkGraphics.LastFrame());
	}

	static c_AScene scene() {
		return c_ASceneManager.m_instance.m_currentScene;
	}

	/** Runs one command; false once the app has ended or on quit. */
	boolean command(String line) throws InterruptedException {
		String[] a = line.trim().split("\\s+");
		switch (a[0]) {
		case "tap":
			touch(MotionEvent.ACTION_DOWN, Float.parseFloat(a[1]), Float.parseFloat(a[2]));
			waitMs(FRAME);
			touch(MotionEvent.ACTION_UP, Float.parseFloat(a[1]), Float.parseFloat(a[2]));
			waitMs(FRAME);
			break;
		case "swipe":
			float x1 = Float.parseFloat(a[1]), y1 = Float.parseFloat(a[2]);
			float x2 = Float.parseFloat(a[3]), y2 = Float.parseFloat(a[4]);
			touch(MotionEvent.ACTION_DOWN, x1, y1);
			waitMs(FRAME);
			for (int i = 1; i <= 5; i++) {
				touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
				waitMs(FRAME);
			}
			touch(MotionEvent.ACTION_UP, x2, y2);
			waitMs(3 * FRAME);
			break;
		case "key":
			key(Integer.parseInt(a[1]));
			waitMs(FRAME);
			break;
		case "type":
			for (char c : line.trim().substring(4).trim().toCharArray()) {
				activity.call(() -> activity.game.CharEvent(c));
			}
			waitMs(FRAME);
			break;
		case "wait":
			waitMs(Long.parseLong(a[1]));
			break;
		case "screen":
			c_AScene scene = scene();
			System.out.println("SCREEN " + (scene == null ? "none" : scene.getClass().getSimpleName()));
			for (String l : gxtkGraphics.LastFrame()) {
				System.out.println("  " + l);
			}
			break;
		case "quit":
			return false;
		case "":
			break;
		default:
			System.out.println("? " + line);
		}
		if (activity.isFinishing()) {
			System.out.println("APP ENDED");
			return false;
		}
		return true;
	}

	/** Gives the device a last known GPS position, which the game reads at start. */
	static void setLocation(double lat, double lon) {
		Location at = new Location(LocationManager.GPS_PROVIDER);
		at.setLatitude(lat);
		at.setLongitude(lon);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, at);
	}

	@Test
	public void run() throws Exception {
		String[] at = System.getProperty("nekodance.location", "").split(";");
		if (at.length == 2) {
			setLocation(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
		}
		activity = Robolectric.buildActivity(NekoDanceActivity.class).setup().get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && command(line);) {
		}
	}
}
