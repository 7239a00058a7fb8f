// Stand-in for Monkey X's monkey.list List<T>: a ring of nodes through a head node whose succ/pred
// point to itself when the list is empty. Subclasses name the head and node classes.
package com.garrimex.nekodance;

abstract class MonkeyList<N extends MonkeyListNode<N, T>, T> {
	final N m__head;

	MonkeyList(N head) {
		m__head = head;
	}

	abstract N newNode();

	/** Links a new node holding data just before succ. */
	final N insertBefore(N succ, T data) {
		N node = newNode();
		node.m__data = data;
		node.m__succ = succ;
		node.m__pred = succ.m__pred;
		succ.m__pred.m__succ = node;
		succ.m__pred = node;
		return node;
	}

	final N addLast(T data) {
		return insertBefore(m__head, data);
	}

	public final int p_Count() {
		int n = 0;
		for (N node = m__head.m__succ; node != m__head; node = node.m__succ) {
			n++;
		}
		return n;
	}
}
