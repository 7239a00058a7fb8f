// Stand-in for Monkey X's monkey.list Enumerator<T> and BackwardsEnumerator<T>: walks a list from
// first to last, or from last to first.
package com.garrimex.nekodance;

class MonkeyListEnumerator<N extends MonkeyListNode<N, T>, T> {
	private final N m_head;
	private final boolean m_backwards;
	private N m_node;

	MonkeyListEnumerator(MonkeyList<N, T> list, boolean backwards) {
		m_head = list.m__head;
		m_backwards = backwards;
		m_node = backwards ? m_head.m__pred : m_head.m__succ;
	}

	public final boolean p_HasNext() {
		return m_node != m_head;
	}

	public final T p_NextObject() {
		T data = m_node.m__data;
		m_node = m_backwards ? m_node.m__pred : m_node.m__succ;
		return data;
	}
}
