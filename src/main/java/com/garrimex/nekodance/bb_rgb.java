package com.garrimex.nekodance;

// Module rgb

class bb_rgb {
}
