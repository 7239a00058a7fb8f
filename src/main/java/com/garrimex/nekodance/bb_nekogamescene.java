package com.garrimex.nekodance;

// Module nekogamescene

class bb_nekogamescene {
}
