// Stands in for Monkey's native Android game object (BBGame/BBAndroidGame): the singleton the
// activity creates before bbInit, giving the game its time, persistent state, date, bundled text
// and URL opening, and carrying the activity's calls into the game (start, update, render,
// suspend, resume, back, keys, characters, touches) to the app's c_GameDelegate.
package com.garrimex.nekodance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

class BBGame {
	private static BBGame game;

	private final Activity activity;
	private c_GameDelegate delegate;

	BBGame(Activity activity) {
		this.activity = activity;
		game = this;
	}

	static BBGame Game() {
		return game;
	}
	Activity GetActivity() {
		return activity;
	}
	void SetDelegate(c_GameDelegate delegate) {
		this.delegate = delegate;
	}

	int Millisecs() {
		return (int) SystemClock.uptimeMillis();
	}
	// Nothing to keep: the activity reads the rate from bb_app.g__updateRate.
	void SetUpdateRate(int hertz) {
	}
	String LoadState() {
		return activity.getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).getString("state", "");
	}
	int SaveState(String state) {
		activity.getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).edit().putString("state", state).commit();
		return 0;
	}
	// Year, month (1-12), day, hour, minute, second, millisecond.
	void GetDate(int[] date) {
		Calendar c = Calendar.getInstance();
		date[0] = c.get(Calendar.YEAR);
		date[1] = c.get(Calendar.MONTH) + 1;
		date[2] = c.get(Calendar.DAY_OF_MONTH);
		date[3] = c.get(Calendar.HOUR_OF_DAY);
		date[4] = c.get(Calendar.MINUTE);
		date[5] = c.get(Calendar.SECOND);
		date[6] = c.get(Calendar.MILLISECOND);
	}
	// The bundled text file as UTF-8, "" when it is missing.
	String LoadString(String path) {
		try (InputStream in = OpenAsset(AssetPath(path))) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}
	void OpenUrl(String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	// "monkey://data/X" is the asset X.
	static String AssetPath(String path) {
		return path.startsWith("monkey://data/") ? path.substring("monkey://data/".length()) : path;
	}
	InputStream OpenAsset(String asset) throws IOException {
		return activity.getAssets().open(asset);
	}

	// Calls from the activity.
	void StartGame(int width, int height) {
		delegate.p_StartGame(width, height);
	}
	void UpdateGame() {
		delegate.p_UpdateGame();
	}
	void RenderGame() {
		delegate.p_RenderGame();
	}
	void SuspendGame() {
		delegate.p_SuspendGame();
	}
	void ResumeGame() {
		delegate.p_ResumeGame();
	}
	void BackEvent() {
		delegate.p_BackEvent();
	}
	void KeyEvent(int key, boolean down) {
		delegate.p_KeyEvent(key, down);
	}
	void CharEvent(int chr) {
		delegate.p_CharEvent(chr);
	}
	// action: 0 press, 1 move, 2 release of touch 0, in device pixels.
	void TouchEvent(int action, float x, float y) {
		delegate.p_TouchEvent(action, x, y);
	}
}
