// Stands in for mojo's data module (mojo/data.monkey): a relative data path names a file of the
// app's bundled data, which the device stand-ins open as the Android asset after "monkey://data/".
package com.garrimex.nekodance;

class bb_data {
	static String g_FixDataPath(String path) {
		if (path.startsWith("/") || path.indexOf(':') != -1) return path;
		return "monkey://data/" + path;
	}
}
