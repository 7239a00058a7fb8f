/*
 * Callbacks for global, nearby and city leaderboard loads, each receiving a message string.
 */
package com.garrimex.nekodance;

interface c_LeaderboardListener{
	void p_OnLeaderboardGlobalLoaded(String t_message);
	void p_OnLeaderboardNearLoaded(String t_message);
	void p_OnLeaderboardCityLoaded(String t_message);
}
