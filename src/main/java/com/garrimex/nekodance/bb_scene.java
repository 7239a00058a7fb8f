package com.garrimex.nekodance;

// Module scene

class bb_scene {
}
