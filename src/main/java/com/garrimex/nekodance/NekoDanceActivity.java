package com.garrimex.nekodance;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's launcher activity. It creates the native game object, runs the translated program's
 * init and main, starts the app once the full-screen view knows its size, then updates at the rate
 * the game set and renders after each update, on the main looper. Touch 0, keys and the back key go
 * to the game. EndApp (an error with an empty message) finishes the activity; any other error is
 * logged with the game's debug trail and the loop goes on.
 */
public class NekoDanceActivity extends Activity {
	BBGame game;
	GameView view;
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean started;
	boolean running;
	boolean ended;

	final Runnable tick = new Runnable() {
		public void run() {
			if (!running) return;
			call(() -> game.UpdateGame());
			call(() -> game.RenderGame());
			if (running) {
				int rate = bb_app.g__updateRate;
				handler.postDelayed(this, 1000 / (rate > 0 ? rate : 60));
			}
		}
	};

	class GameView extends View {
		GameView() {
			super(NekoDanceActivity.this);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if (started || ended || w == 0 || h == 0) return;
			started = true;
			call(() -> game.StartGame(w, h));
			if (!ended) {
				running = true;
				handler.post(tick);
			}
		}
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int index = event.findPointerIndex(0);
			if (!running || index < 0) return true;
			int masked = event.getActionMasked();
			int action;
			if (masked == MotionEvent.ACTION_MOVE) action = 1;
			else if (event.getActionIndex() != index) return true;
			else if (masked == MotionEvent.ACTION_DOWN || masked == MotionEvent.ACTION_POINTER_DOWN) action = 0;
			else if (masked == MotionEvent.ACTION_UP || masked == MotionEvent.ACTION_POINTER_UP || masked == MotionEvent.ACTION_CANCEL) action = 2;
			else return true;
			float x = event.getX(index), y = event.getY(index);
			call(() -> game.TouchEvent(action, x, y));
			return true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game = new BBGame(this);
		view = new GameView();
		setContentView(view);
		view.requestFocus();
		call(() -> {
			bb_.bbInit();
			bb_.bbMain();
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (running) {
			running = false;
			handler.removeCallbacks(tick);
			call(() -> game.SuspendGame());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (started && !ended && !running) {
			call(() -> game.ResumeGame());
			if (!ended) {
				running = true;
				handler.post(tick);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!running) return super.onKeyDown(keyCode, event);
		if (event.getRepeatCount() == 0) {
			if (keyCode == KeyEvent.KEYCODE_BACK) call(() -> game.BackEvent());
			int key = gameKey(keyCode);
			if (key != 0) call(() -> game.KeyEvent(key, true));
		}
		int chr;
		if (keyCode == KeyEvent.KEYCODE_ENTER) chr = 13;
		else if (keyCode == KeyEvent.KEYCODE_DEL) chr = 8;
		else if (keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_BACK) chr = 27;
		else chr = event.getUnicodeChar();
		if (chr != 0) call(() -> game.CharEvent(chr));
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (!running) return super.onKeyUp(keyCode, event);
		int key = gameKey(keyCode);
		if (key != 0) call(() -> game.KeyEvent(key, false));
		return true;
	}

	// Mojo's key code for an Android key, 0 for keys the game does not read as keys.
	static int gameKey(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_ESCAPE:
			return 27;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return 37;
		case KeyEvent.KEYCODE_DPAD_UP:
			return 38;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return 39;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return 40;
		case KeyEvent.KEYCODE_ENTER:
			return 13;
		}
		return 0;
	}

	// Runs one call into the game, unless it has ended.
	void call(Runnable r) {
		if (ended) return;
		try {
			r.run();
		} catch (RuntimeException e) {
			if ("".equals(e.getMessage())) {
				ended = true;
				running = false;
				handler.removeCallbacks(tick);
				finish();
			} else {
				String trail = bb_std_lang.stackTrace();
				Log.e("NekoDance", e + "\n" + trail, e);
				System.out.println("ERROR " + e + "\n" + trail);
				bb_std_lang.resetErr();
			}
		}
	}
}
