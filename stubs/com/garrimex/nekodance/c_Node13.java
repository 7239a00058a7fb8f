// Stand-in for Monkey X's monkey.map Node<String,c_IntStack>, the node of c_StringMap6.
package com.garrimex.nekodance;

class c_Node13 extends MonkeyMapNode<c_Node13, c_IntStack> {
}
