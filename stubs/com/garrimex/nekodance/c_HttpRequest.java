// Stand-in for Monkey X's brl.httprequest HttpRequest: sends on a background thread with
// java.net.HttpURLConnection (which follows -Dhttp.proxyHost/-Dhttp.proxyPort) and reports the
// completion on the game thread through bb_asyncevent. Failures complete too, with the body
// received or "".
package com.garrimex.nekodance;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class c_HttpRequest implements c_IAsyncEventSource {
	private String m_method;
	private String m_url;
	private c_IOnHttpRequestComplete m_onComplete;
	private volatile boolean m_done;
	private volatile String m_response = "";

	final c_HttpRequest m_HttpRequest_new2(String method, String url, c_IOnHttpRequestComplete onComplete) {
		m_method = method;
		m_url = url;
		m_onComplete = onComplete;
		return this;
	}

	/** The body is sent as UTF-8 (the game always passes "utf8"). */
	final void p_Send2(String data, String mimeType, String encoding) {
		byte[] body = data.getBytes(StandardCharsets.UTF_8);
		Thread thread = new Thread(() -> {
			m_response = fetch(body, mimeType);
			m_done = true;
		}, "HttpRequest " + m_url);
		thread.setDaemon(true);
		bb_asyncevent.g_AddAsyncEventSource(this);
		thread.start();
	}

	private String fetch(byte[] body, String mimeType) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(m_url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod(m_method);
			if (body.length > 0) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", mimeType);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body);
				}
			}
			try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
				return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	final String p_ResponseText() {
		return m_response;
	}

	/** Once the request has finished: unregister first, then tell the listener. */
	@Override
	public final void p_UpdateAsyncEvents() {
		if (!m_done) {
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnHttpRequestComplete(this);
	}
}
