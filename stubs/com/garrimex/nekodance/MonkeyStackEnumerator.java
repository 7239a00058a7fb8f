// Stand-in for Monkey X's monkey.stack Enumerator<T>: walks a stack from index 0 up, reading the
// length on every step (as c_Enumerator does).
package com.garrimex.nekodance;

class MonkeyStackEnumerator<T> {
	private final MonkeyStack<T> m_stack;
	private int m_index;

	MonkeyStackEnumerator(MonkeyStack<T> stack) {
		m_stack = stack;
	}

	public final boolean p_HasNext() {
		return m_index < m_stack.p_Length2();
	}

	public final T p_NextObject() {
		return m_stack.m_data[m_index++];
	}
}
