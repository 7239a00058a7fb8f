// Stand-in for Monkey X's monkey.list BackwardsEnumerator<c_ALayer>: walks a c_List last to first.
package com.garrimex.nekodance;

class c_BackwardsEnumerator extends MonkeyListEnumerator<c_Node, c_ALayer> {
	c_BackwardsEnumerator(c_List list) {
		super(list, true);
	}
}
