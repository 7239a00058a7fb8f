package com.garrimex.nekodance;

// Module score

class bb_score {
}
