// Stand-in for Monkey X's monkey.stack Stack<int>, the base of c_IntStack.
package com.garrimex.nekodance;

import java.util.Arrays;

class c_Stack5 {
	static int m_NIL;

	int[] m_data = new int[10];
	int m_length;

	final void p_Push13(int value) {
		if (m_length == m_data.length) {
			m_data = Arrays.copyOf(m_data, m_length * 2 + 10);
		}
		m_data[m_length++] = value;
	}

	final int p_Length2() {
		return m_length;
	}

	final int p_Get2(int index) {
		return m_data[index];
	}

	/** Removes the item at index; the ones above it move down by one. */
	final void p_Remove3(int index) {
		System.arraycopy(m_data, index + 1, m_data, index, m_length - index - 1);
		m_data[--m_length] = m_NIL;
	}

	final void p_Clear() {
		Arrays.fill(m_data, 0, m_length, m_NIL);
		m_length = 0;
	}
}
