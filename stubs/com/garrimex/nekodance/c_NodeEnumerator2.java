// Stand-in for Monkey X's monkey.map NodeEnumerator<String,c_StringObject>, the enumerator of
// c_StringMap4.
package com.garrimex.nekodance;

class c_NodeEnumerator2 extends MonkeyNodeEnumerator<c_Node11, c_StringObject> {
	c_NodeEnumerator2(c_Node11 first) {
		super(first);
	}
}
