// Stands in for mojo's GameDelegate (mojo/app.monkey): the bridge through which the native game
// (BBGame) drives the app. It creates the graphics, audio and input devices, runs each update
// inside an input frame and each render between BeginRender and EndRender, and feeds the input
// device.
package com.garrimex.nekodance;

class c_GameDelegate {
	gxtkInput m__input;

	public c_GameDelegate m_GameDelegate_new() {
		return this;
	}
	public void p_StartGame(int width, int height) {
		m__input = new gxtkInput();
		bb_graphics.g_device = new gxtkGraphics(width, height);
		bb_audio.g_SetAudioDevice(new gxtkAudio());
		bb_input.g_device = m__input;
		bb_app.g__app.p_OnCreate();
	}
	public void p_UpdateGame() {
		m__input.BeginUpdate();
		bb_app.g__app.p_OnUpdate();
	}
	public void p_RenderGame() {
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	public void p_SuspendGame() {
		bb_app.g__app.p_OnSuspend();
	}
	public void p_ResumeGame() {
		bb_app.g__app.p_OnResume();
	}
	// The back key is also joystick 0 button 6 (mojo's JoyHit(6)).
	public void p_BackEvent() {
		m__input.KeyEvent(gxtkInput.KEY_JOY0 + 6, true);
		m__input.KeyEvent(gxtkInput.KEY_JOY0 + 6, false);
		bb_app.g__app.p_OnBack();
	}
	public void p_KeyEvent(int key, boolean down) {
		m__input.KeyEvent(key, down);
	}
	public void p_CharEvent(int chr) {
		m__input.PutChar(chr);
	}
	// action: 0 press, 1 move, 2 release of touch 0, in device pixels.
	public void p_TouchEvent(int action, float x, float y) {
		m__input.TouchEvent(action, x, y);
	}
}
