// Stand-in for Monkey X's monkey.map Node<String,c_Sound>, the node of c_StringMap5.
package com.garrimex.nekodance;

class c_Node12 extends MonkeyMapNode<c_Node12, c_Sound> {
}
