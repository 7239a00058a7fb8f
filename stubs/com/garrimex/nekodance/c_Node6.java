// Stand-in for Monkey X's monkey.list Node<c_AVector2d>, the node of c_List5.
package com.garrimex.nekodance;

class c_Node6 extends MonkeyListNode<c_Node6, c_AVector2d> {
	final c_Node6 m_Node_new2() {
		return this;
	}
}
