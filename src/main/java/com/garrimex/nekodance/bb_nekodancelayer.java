package com.garrimex.nekodance;

// Module nekodancelayer

class bb_nekodancelayer {
}
