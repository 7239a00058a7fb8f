package com.garrimex.nekodance.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's score server (POST http://scores.example/ranking/ws.php?app=5), keeping
 * the scores it is sent in memory.
 * - accion=post stores the score under the player's id, giving a player without one a new id, and
 *   answers &lt;r&gt;&lt;resultado&gt;ok&lt;/resultado&gt;&lt;mensaje&gt;ID&lt;/mensaje&gt;&lt;/r&gt;;
 * - accion=ranking with type=global, near or city answers the leaderboard XML: the ten best scores
 *   posted, a tie keeping the earlier post first; near and city take only those posted within
 *   NEAR_KM / CITY_KM of the latitude/longitude given.
 */
public class ScoreServer {
	static final double NEAR_KM = 5, CITY_KM = 50;
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer server;
	private final List<String[]> scores = new ArrayList<String[]>(); // id, name, score, lat, lon
	private int lastId = 0;

	public ScoreServer(int port) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange ex) throws java.io.IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
		requests.add(body);
		System.out.println("ScoreServer: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " " + body);
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			form.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
		String answer;
		if ("post".equals(form.get("accion"))) {
			String id = form.getOrDefault("id", "");
			if (id.isEmpty()) {
				id = String.valueOf(++lastId);
			}
			scores.add(new String[] { id, form.getOrDefault("usuario", ""), form.getOrDefault("puntaje", ""), form.get("latitude"), form.get("longitude") });
			answer = "<r><resultado>ok</resultado><mensaje>" + id + "</mensaje></r>";
		} else if ("ranking".equals(form.get("accion"))) {
			answer = ranking(form.get("type"), form.get("latitude"), form.get("longitude"));
		} else {
			answer = "<r><resultado>error</resultado><mensaje>unknown accion</mensaje></r>";
		}
		byte[] out = answer.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(out);
		}
	}

	private String ranking(String type, String lat, String lon) {
		double km = "near".equals(type) ? NEAR_KM : "city".equals(type) ? CITY_KM : -1;
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] s : scores) {
			if (km < 0 || distanceKm(lat, lon, s[3], s[4]) <= km) {
				rows.add(s);
			}
		}
		rows.sort((a, b) -> Integer.compare(toInt(b[2]), toInt(a[2]))); // stable
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ranking><leaderboard>");
		for (int i = 0; i < rows.size() && i < 10; i++) {
			xml.append("<place><id>").append(i + 1).append("</id><userid>").append(escape(rows.get(i)[0])).append("</userid><name>")
					.append(escape(rows.get(i)[1])).append("</name><score>").append(toInt(rows.get(i)[2])).append("</score></place>");
		}
		return xml.append("</leaderboard></ranking>").toString();
	}

	/** Great-circle distance in km; NaN when either position is missing or not a number. */
	static double distanceKm(String lat1, String lon1, String lat2, String lon2) {
		double a1 = Math.toRadians(toDouble(lat1)), a2 = Math.toRadians(toDouble(lat2));
		double dLon = Math.toRadians(toDouble(lon2) - toDouble(lon1));
		double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLon / 2), 2);
		return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
	}

	private static double toDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e) {
			return Double.NaN;
		}
	}

	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A form value decoded ('+' is a space), or the text as sent where an escape is not well formed. */
	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
			return s;
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	public static void main(String[] args) throws Exception {
		ScoreServer s = new ScoreServer(Integer.parseInt(args[0]));
		System.out.println("ScoreServer listening on 127.0.0.1:" + s.port());
	}
}
