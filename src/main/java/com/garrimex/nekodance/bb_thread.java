package com.garrimex.nekodance;

// Module thread

class bb_thread {
}
