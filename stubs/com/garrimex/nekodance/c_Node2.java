// Stand-in for Monkey X's monkey.list Node<c_ADrawable>, the node of c_List2.
package com.garrimex.nekodance;

class c_Node2 extends MonkeyListNode<c_Node2, c_ADrawable> {
	final c_Node2 m_Node_new2() {
		return this;
	}
}
