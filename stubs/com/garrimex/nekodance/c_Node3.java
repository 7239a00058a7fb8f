// Stand-in for Monkey X's monkey.list Node<c_ACollisionRectangle>, the node of c_List3.
package com.garrimex.nekodance;

class c_Node3 extends MonkeyListNode<c_Node3, c_ACollisionRectangle> {
	final c_Node3 m_Node_new2() {
		return this;
	}
}
