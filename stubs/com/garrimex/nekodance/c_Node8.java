// Stand-in for Monkey X's monkey.list Node<c_AObject2d>, the node of c_List6.
package com.garrimex.nekodance;

class c_Node8 extends MonkeyListNode<c_Node8, c_AObject2d> {
	final c_Node8 m_Node_new2() {
		return this;
	}
}
