// Stand-in for Monkey X's monkey.list List<c_ACollisionRectangle>.
package com.garrimex.nekodance;

class c_List3 extends MonkeyList<c_Node3, c_ACollisionRectangle> {
	c_List3() {
		super(new c_HeadNode3().m_HeadNode_new());
	}

	@Override
	final c_Node3 newNode() {
		return new c_Node3();
	}

	final c_Enumerator3 p_ObjectEnumerator() {
		return new c_Enumerator3(this);
	}
}
