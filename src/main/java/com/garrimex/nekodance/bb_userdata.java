package com.garrimex.nekodance;

// Module userdata

class bb_userdata {
}
