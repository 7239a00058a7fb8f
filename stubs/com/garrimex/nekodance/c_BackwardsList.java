// Stand-in for Monkey X's monkey.list BackwardsList<c_ALayer>: the view List.Backwards() returns.
package com.garrimex.nekodance;

class c_BackwardsList {
	private final c_List m_list;

	c_BackwardsList(c_List list) {
		m_list = list;
	}

	final c_BackwardsEnumerator p_ObjectEnumerator() {
		return new c_BackwardsEnumerator(m_list);
	}
}
