package com.garrimex.nekodance;

/**
 * Marker interface of the dancing cat (implemented by c_Gato). The game calls c_Gato directly, so
 * it declares no methods.
 */
interface c_NekoInterface{
}
