// Stand-in for Monkey X's monkey.map Node<String,c_List4>, the node of c_StringMap.
package com.garrimex.nekodance;

class c_Node4 extends MonkeyMapNode<c_Node4, c_List4> {
}
