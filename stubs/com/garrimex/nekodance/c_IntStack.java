// Stand-in for Monkey X's monkey.stack IntStack.
package com.garrimex.nekodance;

class c_IntStack extends c_Stack5 {
	final c_IntStack m_IntStack_new2() {
		return this;
	}
}
