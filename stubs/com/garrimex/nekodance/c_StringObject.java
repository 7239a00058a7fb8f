// Stand-in for Monkey X's monkey.boxes StringObject: a String boxed as an object.
package com.garrimex.nekodance;

class c_StringObject {
	String m_value = "";

	final c_StringObject m_StringObject_new3(String value) {
		m_value = value;
		return this;
	}

	final String p_ToString() {
		return m_value;
	}
}
