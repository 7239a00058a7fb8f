// Stand-in for Monkey X's monkey.list List<c_ADrawable>.
package com.garrimex.nekodance;

class c_List2 extends MonkeyList<c_Node2, c_ADrawable> {
	c_List2() {
		super(new c_HeadNode2().m_HeadNode_new());
	}

	@Override
	final c_Node2 newNode() {
		return new c_Node2();
	}

	final c_List2 m_List_new() {
		return this;
	}

	final c_Node2 p_AddFirst(c_ADrawable data) {
		return insertBefore(m__head.m__succ, data);
	}

	final c_Node2 p_AddLast2(c_ADrawable data) {
		return addLast(data);
	}

	final c_Enumerator2 p_ObjectEnumerator() {
		return new c_Enumerator2(this);
	}
}
