// Stand-in for Monkey X's monkey.map MapKeys: the keys view of a c_StringMap2, enumerated in key order.
package com.garrimex.nekodance;

class c_MapKeys2 {
	private final c_StringMap2 m_map;

	c_MapKeys2(c_StringMap2 map) {
		m_map = map;
	}

	final c_KeyEnumerator2 p_ObjectEnumerator() {
		return new c_KeyEnumerator2().m_KeyEnumerator_new(m_map.firstNode());
	}
}
