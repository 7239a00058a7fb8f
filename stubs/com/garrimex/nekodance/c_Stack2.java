// Stand-in for Monkey X's monkey.stack Stack<c_IAsyncEventSource> (brl.asyncevent's sources).
package com.garrimex.nekodance;

class c_Stack2 extends MonkeyStack<c_IAsyncEventSource> {
	static c_IAsyncEventSource m_NIL;

	c_Stack2() {
		super(new c_IAsyncEventSource[0]);
	}

	final c_Stack2 m_Stack_new() {
		return this;
	}

	final void p_Push4(c_IAsyncEventSource value) {
		push(value);
	}

	final boolean p_Contains2(c_IAsyncEventSource value) {
		for (int i = 0; i < m_length; i++) {
			if (m_data[i] == value) {
				return true;
			}
		}
		return false;
	}

	/** Removes every occurrence (by identity), keeping the order of the rest. */
	final void p_RemoveEach(c_IAsyncEventSource value) {
		int kept = 0;
		for (int i = 0; i < m_length; i++) {
			if (m_data[i] != value) {
				m_data[kept++] = m_data[i];
			}
		}
		for (int i = kept; i < m_length; i++) {
			m_data[i] = m_NIL;
		}
		m_length = kept;
	}
}
