package com.garrimex.nekodance;

/**
 * Single callback for UI events, taking the sending object's id and an event code.
 */
interface c_AUIEventManager {
    void p_HandleEvent(int objId, int eventType);
}
