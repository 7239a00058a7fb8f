// Stand-in for Monkey X's monkey.list Node<c_ARectangle>, the node of c_List4.
package com.garrimex.nekodance;

class c_Node5 extends MonkeyListNode<c_Node5, c_ARectangle> {
	final c_Node5 m_Node_new2() {
		return this;
	}
}
