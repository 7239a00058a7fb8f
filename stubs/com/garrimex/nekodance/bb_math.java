// Stand-in for Monkey X's monkey.math module (bb_math): the min/max/abs/sign helpers the game calls.
package com.garrimex.nekodance;

class bb_math {
	static int g_Abs(int x) {
		return Math.abs(x);
	}

	static float g_Abs2(float x) {
		return Math.abs(x);
	}

	static int g_Min(int x, int y) {
		return Math.min(x, y);
	}

	static int g_Max(int x, int y) {
		return Math.max(x, y);
	}

	static float g_Min2(float x, float y) {
		return Math.min(x, y);
	}

	static float g_Max2(float x, float y) {
		return Math.max(x, y);
	}

	static float g_Sgn2(float x) {
		return x > 0 ? 1 : x < 0 ? -1 : 0;
	}
}
