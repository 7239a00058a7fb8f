/*
 * Circle shape: a 2D object extended with a float radius.
 */
package com.garrimex.nekodance;

class c_ACircle extends c_AObject2d{
	float m_radius=0.0f;
}
