// Stand-in for Monkey X's monkey.stack Enumerator<c_DanceStep>, the enumerator of c_Stack3.
package com.garrimex.nekodance;

class c_Enumerator8 extends MonkeyStackEnumerator<c_DanceStep> {
	c_Enumerator8(c_Stack3 stack) {
		super(stack);
	}
}
