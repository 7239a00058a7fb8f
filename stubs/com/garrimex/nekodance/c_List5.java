// Stand-in for Monkey X's monkey.list List<c_AVector2d>.
package com.garrimex.nekodance;

class c_List5 extends MonkeyList<c_Node6, c_AVector2d> {
	c_List5() {
		super(new c_HeadNode5().m_HeadNode_new());
	}

	@Override
	final c_Node6 newNode() {
		return new c_Node6();
	}

	final c_Enumerator5 p_ObjectEnumerator() {
		return new c_Enumerator5(this);
	}
}
