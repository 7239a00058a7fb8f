// Stand-in for Monkey X's monkey.list List<c_ARectangle>.
package com.garrimex.nekodance;

class c_List4 extends MonkeyList<c_Node5, c_ARectangle> {
	c_List4() {
		super(new c_HeadNode4().m_HeadNode_new());
	}

	@Override
	final c_Node5 newNode() {
		return new c_Node5();
	}

	final c_Enumerator4 p_ObjectEnumerator() {
		return new c_Enumerator4(this);
	}
}
