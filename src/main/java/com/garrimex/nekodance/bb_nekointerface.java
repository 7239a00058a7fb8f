package com.garrimex.nekodance;

// Module nekointerface

class bb_nekointerface {
}
