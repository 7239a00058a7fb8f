// Stand-in for Monkey X's monkey.list Enumerator<c_ALayer>, the enumerator of c_List.
package com.garrimex.nekodance;

class c_Enumerator7 extends MonkeyListEnumerator<c_Node, c_ALayer> {
	c_Enumerator7(c_List list) {
		super(list, false);
	}
}
