// Stand-in for Monkey X's monkey.stack Stack<c_Gato>.
package com.garrimex.nekodance;

class c_Stack6 extends MonkeyStack<c_Gato> {
	static c_Gato m_NIL;

	c_Stack6() {
		super(new c_Gato[0]);
	}

	final c_Stack6 m_Stack_new() {
		return this;
	}

	final void p_Push16(c_Gato value) {
		push(value);
	}

	final c_Enumerator11 p_ObjectEnumerator() {
		return new c_Enumerator11(this);
	}

	/** Removes and returns the last item, blanking its slot with m_NIL. */
	final c_Gato p_Pop() {
		c_Gato value = m_data[--m_length];
		m_data[m_length] = m_NIL;
		return value;
	}
}
