// Stand-in for Monkey X's monkey.stack Enumerator<c_AImage>, the enumerator of c_Stack4.
package com.garrimex.nekodance;

class c_Enumerator10 extends MonkeyStackEnumerator<c_AImage> {
	c_Enumerator10(c_Stack4 stack) {
		super(stack);
	}
}
