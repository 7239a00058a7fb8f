// Stands in for the native texture of an image (mojo's gxtkSurface): only the asset's name and its
// pixel size, since the graphics stand-in draws nothing.
package com.garrimex.nekodance;

class gxtkSurface {
	final String path;
	final int width;
	final int height;

	gxtkSurface(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}
	int Width() {
		return width;
	}
	int Height() {
		return height;
	}
}
