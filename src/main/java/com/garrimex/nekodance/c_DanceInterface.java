/*
 * Declares the calls a dance game offers its controller: difficulty and score, camera moves, cat
 * and guide moves, sequence success and game over.
 */
package com.garrimex.nekodance;

//Interface c_DanceInterface 
interface c_DanceInterface{
	public int p_GetCurrentDifficulty();
	public void p_MoveCameraToGame(int t_time);
	public void p_MoveCameraToGuide(int t_time);
	public void p_DoMoveCats(int t_sequence,boolean t_loop,int t_moveTime,int t_moveRest);
	public void p_DoMoveGuide(int t_sequence,int t_moveRest);
	public void p_DoSequenceOk(int t_seqNum);
	public void p_DoGameOver();
	public int p_GetScore();
}
