// Stand-in for Monkey X's monkey.stack Stack<c_AUILabel>.
package com.garrimex.nekodance;

class c_Stack8 extends MonkeyStack<c_AUILabel> {
	static c_AUILabel m_NIL;

	c_Stack8() {
		super(new c_AUILabel[0]);
	}

	final c_Stack8 m_Stack_new() {
		return this;
	}

	final void p_Push22(c_AUILabel value) {
		push(value);
	}

	final c_Enumerator12 p_ObjectEnumerator() {
		return new c_Enumerator12(this);
	}
}
