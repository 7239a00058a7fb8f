// Stand-in for Monkey X's monkey.list Enumerator<c_ADrawable>, the enumerator of c_List2.
package com.garrimex.nekodance;

class c_Enumerator2 extends MonkeyListEnumerator<c_Node2, c_ADrawable> {
	c_Enumerator2(c_List2 list) {
		super(list, false);
	}
}
