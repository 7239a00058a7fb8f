// Stand-in for Monkey X's monkey.stack Enumerator<c_Gato>, the enumerator of c_Stack6.
package com.garrimex.nekodance;

class c_Enumerator11 extends MonkeyStackEnumerator<c_Gato> {
	c_Enumerator11(c_Stack6 stack) {
		super(stack);
	}
}
