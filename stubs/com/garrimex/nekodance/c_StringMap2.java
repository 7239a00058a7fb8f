// Stand-in for Monkey X's monkey.map StringMap<c_List6>.
package com.garrimex.nekodance;

class c_StringMap2 extends MonkeyMap<c_Node7, c_List6> {
	@Override
	final c_Node7 newNode() {
		return new c_Node7();
	}

	final c_MapKeys2 p_Keys() {
		return new c_MapKeys2(this);
	}
}
