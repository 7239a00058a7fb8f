// Stands in for mojo's input module (mojo/input.monkey): reads the input device that the delegate
// sets. Mouse button 0 is touch 0; positions are device pixels.
package com.garrimex.nekodance;

class bb_input {
	static gxtkInput g_device;

	static int g_KeyHit(int key) {
		return g_device.KeyHit(key);
	}
	static int g_KeyDown(int key) {
		return g_device.KeyDown(key);
	}
	static int g_JoyHit(int button, int unit) {
		return g_device.KeyHit(gxtkInput.KEY_JOY0 | button | (unit << 5));
	}
	static float g_MouseX() {
		return g_device.MouseX();
	}
	static float g_MouseY() {
		return g_device.MouseY();
	}
	static int g_MouseDown(int button) {
		return g_device.KeyDown(gxtkInput.KEY_LMB + button);
	}
	static int g_MouseHit(int button) {
		return g_device.KeyHit(gxtkInput.KEY_LMB + button);
	}
	static int g_GetChar() {
		return g_device.GetChar();
	}
	static int g_EnableKeyboard() {
		g_device.EnableKeyboard();
		return 0;
	}
	static int g_DisableKeyboard() {
		g_device.DisableKeyboard();
		return 0;
	}
}
