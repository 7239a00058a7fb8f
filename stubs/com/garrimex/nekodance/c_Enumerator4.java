// Stand-in for Monkey X's monkey.list Enumerator<c_ARectangle>, the enumerator of c_List4.
package com.garrimex.nekodance;

class c_Enumerator4 extends MonkeyListEnumerator<c_Node5, c_ARectangle> {
	c_Enumerator4(c_List4 list) {
		super(list, false);
	}
}
