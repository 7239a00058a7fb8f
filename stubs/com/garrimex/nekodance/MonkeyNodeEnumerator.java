// Stand-in for Monkey X's monkey.map NodeEnumerator<String,V>: yields the nodes of a StringMap in
// key order. It advances before returning, so the caller may remove the node it was just given.
package com.garrimex.nekodance;

class MonkeyNodeEnumerator<N extends MonkeyMapNode<N, V>, V> {
	private N m_node;

	MonkeyNodeEnumerator(N first) {
		m_node = first;
	}

	final boolean p_HasNext() {
		return m_node != null;
	}

	final N p_NextObject() {
		N node = m_node;
		m_node = node.p_NextNode();
		return node;
	}
}
