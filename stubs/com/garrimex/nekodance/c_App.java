// Stands in for mojo's App class (mojo/app.monkey): the base of the game's application object.
// Creating it makes it the running app and hooks a c_GameDelegate into the native game, which
// then calls the On* methods below.
package com.garrimex.nekodance;

class c_App {
	public c_App m_App_new() {
		bb_app.g__app = this;
		bb_app.g__delegate = new c_GameDelegate().m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
	public int p_OnCreate() {
		return 0;
	}
	public int p_OnUpdate() {
		return 0;
	}
	public int p_OnRender() {
		return 0;
	}
	public int p_OnSuspend() {
		return 0;
	}
	public int p_OnResume() {
		return 0;
	}
	// As in mojo, the back key quits unless the app overrides this.
	public int p_OnBack() {
		bb_app.g_EndApp();
		return 0;
	}
}
