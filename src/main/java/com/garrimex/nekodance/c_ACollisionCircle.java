/*
 * Collision circle: a circle with an origin object and a detection flag.
 */
package com.garrimex.nekodance;

class c_ACollisionCircle extends c_ACircle{
	c_AObject2d m_origin=null;
	boolean m_isCollisionDetected=false;
}
