package com.garrimex.nekodance;

// Module ui

class bb_ui {
}
