// Stand-in for Monkey X's monkey.list List<c_AObject2d>.
package com.garrimex.nekodance;

class c_List6 extends MonkeyList<c_Node8, c_AObject2d> {
	c_List6() {
		super(new c_HeadNode6().m_HeadNode_new());
	}

	@Override
	final c_Node8 newNode() {
		return new c_Node8();
	}

	final c_Enumerator6 p_ObjectEnumerator() {
		return new c_Enumerator6(this);
	}
}
