/*
 * Collision polygon: a polygon with an origin object and a detection flag.
 */
package com.garrimex.nekodance;

class c_ACollisionPolygon extends c_APolygon{
	c_AObject2d m_origin=null;
	boolean m_isCollisionDetected=false;
}
