// Stand-in for Monkey X's monkey.list List<c_ALayer>.
package com.garrimex.nekodance;

class c_List extends MonkeyList<c_Node, c_ALayer> {
	c_List() {
		super(new c_HeadNode().m_HeadNode_new());
	}

	@Override
	final c_Node newNode() {
		return new c_Node();
	}

	final c_List m_List_new() {
		return this;
	}

	final c_Node p_AddLast(c_ALayer data) {
		return addLast(data);
	}

	final c_BackwardsList p_Backwards() {
		return new c_BackwardsList(this);
	}

	final c_Enumerator7 p_ObjectEnumerator() {
		return new c_Enumerator7(this);
	}
}
