// Stand-in for Monkey X's monkey.map StringMap<c_StringObject>.
package com.garrimex.nekodance;

class c_StringMap4 extends MonkeyMap<c_Node11, c_StringObject> {
	@Override
	final c_Node11 newNode() {
		return new c_Node11();
	}

	final c_StringMap4 m_StringMap_new() {
		return this;
	}

	final boolean p_Set2(String key, c_StringObject value) {
		return set(key, value);
	}

	final c_NodeEnumerator2 p_ObjectEnumerator() {
		return new c_NodeEnumerator2(firstNode());
	}
}
