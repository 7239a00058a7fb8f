// Stand-in for Monkey X's monkey.map StringMap<c_Sound>.
package com.garrimex.nekodance;

class c_StringMap5 extends MonkeyMap<c_Node12, c_Sound> {
	@Override
	final c_Node12 newNode() {
		return new c_Node12();
	}

	final c_StringMap5 m_StringMap_new() {
		return this;
	}

	final boolean p_Set3(String key, c_Sound value) {
		return set(key, value);
	}
}
