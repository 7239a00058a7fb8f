// Stand-in for Monkey X's monkey.stack Stack<c_LeaderboardEntry>.
package com.garrimex.nekodance;

class c_Stack9 extends MonkeyStack<c_LeaderboardEntry> {
	static c_LeaderboardEntry m_NIL;

	c_Stack9() {
		super(new c_LeaderboardEntry[0]);
	}

	final c_Stack9 m_Stack_new() {
		return this;
	}

	final void p_Push25(c_LeaderboardEntry value) {
		push(value);
	}

	final c_Enumerator13 p_ObjectEnumerator() {
		return new c_Enumerator13(this);
	}
}
