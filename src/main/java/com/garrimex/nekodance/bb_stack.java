package com.garrimex.nekodance;

// Module stack

class bb_stack {
}
