package cl.elmerel.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the monitoring server (downloads.example/gwservice and the sites a monitoring
 * definition names). It serves the definition file it is given for any path ending in
 * "/monitoreo.xml", answers every other request with 200 "OK", and records each request
 * ("METHOD URI BODY"), printing it as it comes. The app reaches it as an HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so the URIs it sees are absolute.
 *
 * Run: java stubs/cl/elmerel/server/MonitorServer.java PORT DEFINITION.xml
 */
public class MonitorServer {
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer server;
	private final byte[] definition;

	public MonitorServer(int port, byte[] definition) throws Exception {
		this.definition = definition;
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

	private void handle(HttpExchange ex) throws java.io.IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
		String line = ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body);
		requests.add(line);
		System.out.println("MonitorServer: " + line);
		byte[] answer = ex.getRequestURI().getPath().endsWith("/monitoreo.xml") ? definition : "OK".getBytes("UTF-8");
		ex.sendResponseHeaders(200, answer.length);
		OutputStream out = ex.getResponseBody();
		out.write(answer);
		out.close();
	}

	public static void main(String[] args) throws Exception {
		MonitorServer s = new MonitorServer(Integer.parseInt(args[0]), Files.readAllBytes(Paths.get(args[1])));
		System.out.println("MonitorServer listening on 127.0.0.1:" + s.port());
	}
}
