// Stands in for mojo's native input device. Keys use mojo's codes (27 escape, 37-40 arrows, ...);
// the left mouse button (touch 0) is code 1 and joystick 0's buttons are KEY_JOY0 + button. A hit
// counts the presses that arrived before the current update began, and reading it does not
// consume it. Characters queue for GetChar while the soft keyboard is enabled, one read per call.
package com.garrimex.nekodance;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayDeque;
import java.util.Arrays;

class gxtkInput {
	static final int KEY_LMB = 1;
	static final int KEY_JOY0 = 256;

	private final int[] pending = new int[512];
	private final int[] hits = new int[512];
	private final boolean[] down = new boolean[512];
	private float mouseX, mouseY;
	private final ArrayDeque<Integer> chars = new ArrayDeque<Integer>();
	private boolean keyboard;

	// Starts an update: the presses since the previous one become this update's hits.
	void BeginUpdate() {
		System.arraycopy(pending, 0, hits, 0, hits.length);
		Arrays.fill(pending, 0);
	}

	void KeyEvent(int key, boolean pressed) {
		if (pressed && !down[key]) pending[key]++;
		down[key] = pressed;
	}
	void PutChar(int chr) {
		if (keyboard) chars.add(chr);
	}
	// action: 0 press, 1 move, 2 release.
	void TouchEvent(int action, float x, float y) {
		mouseX = x;
		mouseY = y;
		if (action == 0) KeyEvent(KEY_LMB, true);
		else if (action == 2) KeyEvent(KEY_LMB, false);
	}

	int KeyHit(int key) {
		return hits[key];
	}
	int KeyDown(int key) {
		return down[key] ? 1 : 0;
	}
	float MouseX() {
		return mouseX;
	}
	float MouseY() {
		return mouseY;
	}
	// The next typed character, 0 when none.
	int GetChar() {
		Integer c = chars.poll();
		return c == null ? 0 : c;
	}

	void EnableKeyboard() {
		keyboard = true;
		chars.clear();
		View view = focusedView();
		if (view != null) imm().showSoftInput(view, 0);
	}
	void DisableKeyboard() {
		keyboard = false;
		chars.clear();
		View view = focusedView();
		if (view != null) imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	private static View focusedView() {
		return BBGame.Game().GetActivity().getCurrentFocus();
	}
	private static InputMethodManager imm() {
		return (InputMethodManager) BBGame.Game().GetActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
