package com.garrimex.nekodance;

// Module set

class bb_set {
}
