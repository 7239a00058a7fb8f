// Stand-in for Monkey X's monkey.stack Stack<T>: the shared storage of the object stacks
// (c_Stack, c_Stack2, c_Stack3, c_Stack4, c_Stack6, c_Stack8, c_Stack9). Each subclass adds the
// Monkey-named members its callers use.
package com.garrimex.nekodance;

import java.util.Arrays;

class MonkeyStack<T> {
	/** Created by the subclass with its element type, so c_Stack.m_data really is a c_ACamera[]. */
	T[] m_data;
	int m_length;

	MonkeyStack(T[] empty) {
		m_data = empty;
	}

	final void push(T value) {
		if (m_length == m_data.length) {
			m_data = Arrays.copyOf(m_data, m_length * 2 + 10);
		}
		m_data[m_length++] = value;
	}

	public final int p_Length2() {
		return m_length;
	}

	public final void p_Clear() {
		Arrays.fill(m_data, 0, m_length, null);
		m_length = 0;
	}

	/** 0-based from the first push. */
	public final T p_Get2(int index) {
		return m_data[index];
	}
}
