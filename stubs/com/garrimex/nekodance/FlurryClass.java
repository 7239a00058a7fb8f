// Stands in for the Flurry analytics module (FlurryClass): nothing is sent. Each call is printed
// as one line "FLURRY <event> [key=value ...]".
package com.garrimex.nekodance;

class FlurryClass {
	static void OnStartSession(String apiKey) {
		record("StartSession");
	}
	static void OnEndSession() {
		record("EndSession");
	}
	static void OnEvent(String event) {
		record(event);
	}
	static void OnEvent(String event, String[] keys, String[] values) {
		StringBuilder line = new StringBuilder(event);
		for (int i = 0; i < keys.length; i++) line.append(' ').append(keys[i]).append('=').append(values[i]);
		record(line.toString());
	}

	private static void record(String line) {
		System.out.println("FLURRY " + line);
	}
}
