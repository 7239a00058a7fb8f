// Stand-in for Monkey X's monkey.stack Stack<c_AImage>.
package com.garrimex.nekodance;

class c_Stack4 extends MonkeyStack<c_AImage> {
	static c_AImage m_NIL;

	c_Stack4() {
		super(new c_AImage[0]);
	}

	final c_Stack4 m_Stack_new() {
		return this;
	}

	final void p_Push10(c_AImage value) {
		push(value);
	}

	final c_Enumerator10 p_ObjectEnumerator() {
		return new c_Enumerator10(this);
	}
}
