// Stand-in for Monkey X's monkey.list Node<T>: the links and data shared by the list nodes
// (c_Node, c_Node2, c_Node3, c_Node5, c_Node6, c_Node8); N is the node class itself.
package com.garrimex.nekodance;

class MonkeyListNode<N extends MonkeyListNode<N, T>, T> {
	N m__succ;
	N m__pred;
	T m__data;
}
