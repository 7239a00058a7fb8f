// Stand-in for Monkey X's monkey.map NodeEnumerator: yields the nodes of a c_StringMap3 in key order. It
// advances before returning, so the caller may remove the node it was just given.
package com.garrimex.nekodance;

class c_NodeEnumerator {
	private c_Node9 m_node;

	c_NodeEnumerator(c_Node9 first) {
		m_node = first;
	}

	final boolean p_HasNext() {
		return m_node != null;
	}

	final c_Node9 p_NextObject() {
		c_Node9 node = m_node;
		m_node = node.p_NextNode();
		return node;
	}
}
