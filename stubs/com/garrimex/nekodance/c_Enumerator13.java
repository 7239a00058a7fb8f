// Stand-in for Monkey X's monkey.stack Enumerator<c_LeaderboardEntry>, the enumerator of c_Stack9.
package com.garrimex.nekodance;

class c_Enumerator13 extends MonkeyStackEnumerator<c_LeaderboardEntry> {
	c_Enumerator13(c_Stack9 stack) {
		super(stack);
	}
}
