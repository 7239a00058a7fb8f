// Stand-in for Monkey X's monkey.list Enumerator<c_ACollisionRectangle>, the enumerator of c_List3.
package com.garrimex.nekodance;

class c_Enumerator3 extends MonkeyListEnumerator<c_Node3, c_ACollisionRectangle> {
	c_Enumerator3(c_List3 list) {
		super(list, false);
	}
}
