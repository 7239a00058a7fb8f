// Stand-in for Monkey X's monkey.map Node<String,V>: the node shared by the StringMap node classes;
// N is the node class itself.
package com.garrimex.nekodance;

import java.util.Map;

class MonkeyMapNode<N extends MonkeyMapNode<N, V>, V> {
	String m_key;
	V m_value;
	MonkeyMap<N, V> m_map;

	/** The in-order successor, or null at the end; still valid after this node was removed. */
	public final N p_NextNode() {
		Map.Entry<String, N> next = m_map.m_nodes.higherEntry(m_key);
		return next == null ? null : next.getValue();
	}

	public final String p_Key() {
		return m_key;
	}

	public final V p_Value() {
		return m_value;
	}
}
