package com.garrimex.nekodance;

// Module uidancelayer

class bb_uidancelayer {
}
