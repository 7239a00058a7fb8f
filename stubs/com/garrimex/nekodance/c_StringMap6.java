// Stand-in for Monkey X's monkey.map StringMap<c_IntStack>.
package com.garrimex.nekodance;

class c_StringMap6 extends MonkeyMap<c_Node13, c_IntStack> {
	@Override
	final c_Node13 newNode() {
		return new c_Node13();
	}

	final c_StringMap6 m_StringMap_new() {
		return this;
	}

	final boolean p_Set4(String key, c_IntStack value) {
		return set(key, value);
	}
}
