// Stand-in for Monkey X's monkey.map MapKeys: the keys view of a c_StringMap, enumerated in key order.
package com.garrimex.nekodance;

class c_MapKeys {
	private final c_StringMap m_map;

	c_MapKeys(c_StringMap map) {
		m_map = map;
	}

	final c_KeyEnumerator p_ObjectEnumerator() {
		return new c_KeyEnumerator().m_KeyEnumerator_new(m_map.firstNode());
	}
}
