// Stand-in for Monkey X's monkey.random module (bb_random): a linear congruential generator whose
// whole state is g_Seed, so assigning g_Seed reseeds it.
package com.garrimex.nekodance;

class bb_random {
	static int g_Seed;

	/** Uniform in [0,1): the top 24 bits of the next state. */
	static float g_Rnd() {
		g_Seed = g_Seed * 1664525 + 1013904223;
		return (g_Seed >>> 8) / 16777216f;
	}

	/** Uniform in [lo,hi). */
	static float g_Rnd2(float lo, float hi) {
		return lo + g_Rnd() * (hi - lo);
	}

	/** Uniform in [0,range). */
	static float g_Rnd3(float range) {
		return g_Rnd() * range;
	}
}
