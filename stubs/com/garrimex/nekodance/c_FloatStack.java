// Stand-in for Monkey X's monkey.stack FloatStack.
package com.garrimex.nekodance;

import java.util.Arrays;

class c_FloatStack {
	float[] m_data = new float[10];
	int m_length;

	final c_FloatStack m_FloatStack_new2() {
		return this;
	}

	final void p_Push19(float value) {
		if (m_length == m_data.length) {
			m_data = Arrays.copyOf(m_data, m_length * 2 + 10);
		}
		m_data[m_length++] = value;
	}
}
