// Stand-in for Monkey X's monkey.map StringMap<V>: nodes kept in key order. Subclasses name the node
// class and add the Monkey-named members their callers use.
package com.garrimex.nekodance;

import java.util.TreeMap;

abstract class MonkeyMap<N extends MonkeyMapNode<N, V>, V> {
	final TreeMap<String, N> m_nodes = new TreeMap<>();

	abstract N newNode();

	/** The value for key, or null when there is none. */
	public final V p_Get(String key) {
		N node = m_nodes.get(key);
		return node == null ? null : node.m_value;
	}

	/** Inserts or replaces; true when a new node was made. */
	final boolean set(String key, V value) {
		N node = m_nodes.get(key);
		boolean added = node == null;
		if (added) {
			node = newNode();
			node.m_key = key;
			node.m_map = this;
			m_nodes.put(key, node);
		}
		node.m_value = value;
		return added;
	}

	final N firstNode() {
		return m_nodes.isEmpty() ? null : m_nodes.firstEntry().getValue();
	}
}
