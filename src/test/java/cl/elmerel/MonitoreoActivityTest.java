package cl.elmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cl.elmerel.server.MonitorServer;
import cl.elmerel.service.DownloadService;
import cl.elmerel.utils.TMonitoreo;
import cl.elmerel_lib.R;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MonitoreoActivityTest.WebViewQueCarga.class)
public class MonitoreoActivityTest {
	/** Robolectric's WebView, with each page finishing its load and what it is given kept in order. */
	@Implements(WebView.class)
	public static class WebViewQueCarga extends ShadowWebView {
		static final List<String> recibido = new ArrayList<String>();

		@Implementation
		protected void loadDataWithBaseURL(String base, String datos, String tipo, String codif, String historia) {
			recibido.add("pagina " + base + " " + datos);
			performSuccessfulPageLoadClientCallbacks();
			super.loadDataWithBaseURL(base, datos, tipo, codif, historia);
		}

		@Implementation
		protected void evaluateJavascript(String js, ValueCallback<String> respuesta) {
			recibido.add(js);
			super.evaluateJavascript(js, respuesta);
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private MonitorServer server;

	@After
	public void parar() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (server != null) {
			server.stop();
		}
		WebViewQueCarga.recibido.clear();
	}

	private MonitoreoActivity ronda(int puertoProxy) throws Exception {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(puertoProxy));
		TMonitoreo.setMonitoreo(true);
		MonitoreoActivity a = Robolectric.buildActivity(MonitoreoActivity.class).setup().get();
		for (int i = 0; i < 200 && TMonitoreo.getMonitoreo(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(TMonitoreo.getMonitoreo());
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void aRoundFetchesTheDefinitionShowsTheMessageUpdatesSendsEachStepAndRunsItsActions() throws Exception {
		Location pos = new Location(LocationManager.GPS_PROVIDER);
		pos.setLatitude(-33.4489);
		pos.setLongitude(-70.6693);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, pos);
		server = new MonitorServer(0, MonitorDefTest.definicion().getBytes("UTF-8"));
		ronda(server.port());
		assertEquals(3, server.requests.size());
		assertEquals("GET http://downloads.example/gwservice/monitoreo.xml", server.requests.get(0));
		assertEquals("GET http://portal.example/inicio?x=1&y=2&q=gato+negro", server.requests.get(1));
		assertEquals("POST http://portal.example/login usuario=demo&clave=a%26b", server.requests.get(2));
		assertEquals("Hola desde el servidor",
				PreferenceManager.getDefaultSharedPreferences(app).getString("MENSAJE_EMERGENTE", ""));
		assertEquals(MensajeEmergenteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		assertEquals(Arrays.asList("pagina http://portal.example/inicio?x=1&y=2 OK", "pagina http://portal.example/login OK",
				"document.getElementsByName(\"usuario\")[0].value = \"demo\";", "document.getElementById(\"clave\").value = \"x\";",
				"document.forms[0].submit()"), WebViewQueCarga.recibido);
		assertFalse(new File(Environment.getExternalStorageDirectory(), "Portal_Inicio.png").exists());
		byte[] png = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Portal_Login.png").toPath());
		assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
		int conPosicion = 0;
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("Elmerel")) {
			conPosicion += l.msg.startsWith("Test [Portal] Paso") && l.msg.endsWith(" Posicion [-33.4489,-70.6693]") ? 1 : 0;
		}
		assertEquals(2, conPosicion);
	}

	@Test
	public void aRoundAfterAFailedDefinitionHoldsOnlyItsOwnTests() throws Exception {
		server = new MonitorServer(0, ("<Monitoreo msg_emergente=\"Viejo\"><Test name=\"A\"><Paso name=\"a\"><Metodo>GET</Metodo>"
				+ "<Url>http://portal.example/a</Url></Paso></Test><Test name=\"Mala\"><Paso name=\"m\">"
				+ "<Orden>x</Orden></Paso></Test></Monitoreo>").getBytes("UTF-8"));
		ronda(server.port());
		assertEquals(1, server.requests.size());
		server.stop();
		server = new MonitorServer(0, ("<Monitoreo autoUpdate=\"0\"><Test name=\"B\"><Paso name=\"b\"><Metodo>GET</Metodo>"
				+ "<Url>http://portal.example/b</Url></Paso></Test></Monitoreo>").getBytes("UTF-8"));
		ronda(server.port());
		assertEquals(Arrays.asList("GET http://downloads.example/gwservice/monitoreo.xml", "GET http://portal.example/b"), server.requests);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void withTheServerDownTheRoundStillEnds() throws Exception {
		ServerSocket libre = new ServerSocket(0);
		int puerto = libre.getLocalPort();
		libre.close();
		ronda(puerto);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void theMessageScreenShowsTextVersionAndImageThenClosesAfterTenSeconds() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("MENSAJE_EMERGENTE", "Aviso").commit();
		long inicio = SystemClock.uptimeMillis();
		MensajeEmergenteActivity a = Robolectric.buildActivity(MensajeEmergenteActivity.class).setup().get();
		assertEquals("Aviso", ((TextView) a.findViewById(R.id.txtMensajeEmergente)).getText().toString());
		assertEquals("v.1.0", ((TextView) a.findViewById(R.id.textViewEmergente)).getText().toString());
		assertTrue(((ImageView) a.findViewById(R.id.imageViewMensajeEmergente)).getDrawable() != null);

		long cierre = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
		assertEquals(10000, cierre - inicio);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(cierre - 1 - SystemClock.uptimeMillis()));
		assertFalse(a.isFinishing());
		// the close also ends the process (System.exit), which the test catches
		SecurityManager antes = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission p) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(antes);
		}
		assertTrue(a.isFinishing());
	}
}
