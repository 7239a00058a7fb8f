// Stand-in for Monkey X's monkey.map Node<String,c_StringObject>, the node of c_StringMap4.
package com.garrimex.nekodance;

class c_Node11 extends MonkeyMapNode<c_Node11, c_StringObject> {
}
