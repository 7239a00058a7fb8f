package com.garrimex.nekodance;

/**
 * Single callback for UI events, taking an event code and a value.
 */
interface c_AUIEventManager {
    void p_HandleEvent(int p_Event, int p_Value);
}
