// Stand-in for Monkey X's brl.asyncevent IAsyncEventSource: a source bb_asyncevent polls.
package com.garrimex.nekodance;

interface c_IAsyncEventSource {
	void p_UpdateAsyncEvents();
}
