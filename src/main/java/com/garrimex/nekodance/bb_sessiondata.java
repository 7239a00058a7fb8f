package com.garrimex.nekodance;

// Module sessiondata

class bb_sessiondata {
}
