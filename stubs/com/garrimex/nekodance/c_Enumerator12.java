// Stand-in for Monkey X's monkey.stack Enumerator<c_AUILabel>, the enumerator of c_Stack8.
package com.garrimex.nekodance;

class c_Enumerator12 extends MonkeyStackEnumerator<c_AUILabel> {
	c_Enumerator12(c_Stack8 stack) {
		super(stack);
	}
}
