// Stand-in for Monkey X's monkey.map Node<String,c_List6>, the node of c_StringMap2.
package com.garrimex.nekodance;

class c_Node7 extends MonkeyMapNode<c_Node7, c_List6> {
}
