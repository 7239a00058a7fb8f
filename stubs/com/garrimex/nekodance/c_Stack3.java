// Stand-in for Monkey X's monkey.stack Stack<c_DanceStep>.
package com.garrimex.nekodance;

class c_Stack3 extends MonkeyStack<c_DanceStep> {
	static c_DanceStep m_NIL;

	c_Stack3() {
		super(new c_DanceStep[0]);
	}

	final c_Stack3 m_Stack_new() {
		return this;
	}

	final void p_Push7(c_DanceStep value) {
		push(value);
	}

	final c_Enumerator8 p_ObjectEnumerator() {
		return new c_Enumerator8(this);
	}
}
