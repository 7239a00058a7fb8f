// Stand-in for Monkey X's monkey.list Enumerator<c_AObject2d>, the enumerator of c_List6.
package com.garrimex.nekodance;

class c_Enumerator6 extends MonkeyListEnumerator<c_Node8, c_AObject2d> {
	c_Enumerator6(c_List6 list) {
		super(list, false);
	}
}
