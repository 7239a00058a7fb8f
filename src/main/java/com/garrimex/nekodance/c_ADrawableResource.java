/*
 * Anything that can draw itself at a screen point with rotation and scale.
 */
package com.garrimex.nekodance;

interface c_ADrawableResource {
	void p_Draw(float t_x,float t_y,float t_r,float t_sx,float t_sy);
}
