/*
 * Collision rectangle: a rectangle with a detection flag and an origin object.
 */
package com.garrimex.nekodance;

class c_ACollisionRectangle extends c_ARectangle{
	boolean m_isCollisionDetected=false;
	c_AObject2d m_origin=null;
}
