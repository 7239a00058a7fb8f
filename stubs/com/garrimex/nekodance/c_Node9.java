// Stand-in for Monkey X's monkey.map Node<String,c_AImageNode>, the node of c_StringMap3.
package com.garrimex.nekodance;

class c_Node9 extends MonkeyMapNode<c_Node9, c_AImageNode> {
}
