// Stand-in for Monkey X's monkey.list Enumerator<c_AVector2d>, the enumerator of c_List5.
package com.garrimex.nekodance;

class c_Enumerator5 extends MonkeyListEnumerator<c_Node6, c_AVector2d> {
	c_Enumerator5(c_List5 list) {
		super(list, false);
	}
}
