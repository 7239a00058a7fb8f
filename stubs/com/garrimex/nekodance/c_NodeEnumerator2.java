// Stand-in for Monkey X's monkey.map NodeEnumerator: yields the nodes of a c_StringMap4 in key order. It
// advances before returning, so the caller may remove the node it was just given.
package com.garrimex.nekodance;

class c_NodeEnumerator2 {
	private c_Node11 m_node;

	c_NodeEnumerator2(c_Node11 first) {
		m_node = first;
	}

	final boolean p_HasNext() {
		return m_node != null;
	}

	final c_Node11 p_NextObject() {
		c_Node11 node = m_node;
		m_node = node.p_NextNode();
		return node;
	}
}
