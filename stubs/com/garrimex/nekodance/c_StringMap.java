// Stand-in for Monkey X's monkey.map StringMap<c_List4>.
package com.garrimex.nekodance;

class c_StringMap extends MonkeyMap<c_Node4, c_List4> {
	@Override
	final c_Node4 newNode() {
		return new c_Node4();
	}

	final c_MapKeys p_Keys() {
		return new c_MapKeys(this);
	}
}
