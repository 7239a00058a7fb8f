/*
 * Callbacks a jelly button fires when pressed and after its bounce ends.
 */
package com.garrimex.nekodance;

interface c_JellyButtonListener{
	void p_OnClick(int t_id);
	void p_OnClickPreAnimation(int t_id);
}
