// Stand-in for Monkey X's monkey.list Node<c_ALayer>, the node of c_List.
package com.garrimex.nekodance;

class c_Node extends MonkeyListNode<c_Node, c_ALayer> {
	final c_Node m_Node_new2() {
		return this;
	}
}
