// Stand-in for Monkey X's monkey.map NodeEnumerator<String,c_AImageNode>, the enumerator of
// c_StringMap3.
package com.garrimex.nekodance;

class c_NodeEnumerator extends MonkeyNodeEnumerator<c_Node9, c_AImageNode> {
	c_NodeEnumerator(c_Node9 first) {
		super(first);
	}
}
