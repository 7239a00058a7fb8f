// Stand-in for Monkey X's brl.httprequest IOnHttpRequestComplete: the completion callback.
package com.garrimex.nekodance;

interface c_IOnHttpRequestComplete {
	void p_OnHttpRequestComplete(c_HttpRequest request);
}
