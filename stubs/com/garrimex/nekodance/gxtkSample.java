// Stands in for mojo's native sound sample (gxtkSample): only the name of the asset it was loaded
// from, since the audio stand-in plays nothing.
package com.garrimex.nekodance;

class gxtkSample {
	final String path;

	gxtkSample(String path) {
		this.path = path;
	}
}
