// Stand-in for Monkey X's monkey.stack Stack<c_ACamera> (a scene's cameras).
package com.garrimex.nekodance;

class c_Stack extends MonkeyStack<c_ACamera> {
	static c_ACamera m_NIL;

	c_Stack() {
		super(new c_ACamera[0]);
	}

	final c_Stack m_Stack_new() {
		return this;
	}

	/** Adds a camera to the scene; the scene that owns the cameras (c_NekoGameScene) calls it. */
	final void p_Push(c_ACamera value) {
		push(value);
	}

	final c_Enumerator p_ObjectEnumerator() {
		return new c_Enumerator().m_Enumerator_new(this);
	}
}
