// Stand-in for Monkey X's monkey.map StringMap<c_AImageNode>.
package com.garrimex.nekodance;

class c_StringMap3 extends MonkeyMap<c_Node9, c_AImageNode> {
	@Override
	final c_Node9 newNode() {
		return new c_Node9();
	}

	final c_StringMap3 m_StringMap_new() {
		return this;
	}

	final boolean p_Set(String key, c_AImageNode value) {
		return set(key, value);
	}

	final boolean p_Remove(String key) {
		return m_nodes.remove(key) != null;
	}

	final c_NodeEnumerator p_ObjectEnumerator() {
		return new c_NodeEnumerator(firstNode());
	}
}
