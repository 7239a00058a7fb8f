package cl.elmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import cl.elmerel.server.MonitorServer;
import cl.elmerel.service.DownloadService;
import cl.elmerel.utils.TMonitoreo;
import cl.elmerel_lib.R;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitoreoActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private MonitorServer server;

	@After
	public void parar() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (server != null) {
			server.stop();
		}
	}

	private MonitoreoActivity ronda(int puertoProxy) throws Exception {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(puertoProxy));
		TMonitoreo.setMonitoreo(true);
		MonitoreoActivity a = Robolectric.buildActivity(MonitoreoActivity.class).setup().get();
		for (int i = 0; i < 200 && TMonitoreo.getMonitoreo(); i++) {
			Thread.sleep(50);
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(TMonitoreo.getMonitoreo());
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void aRoundFetchesTheDefinitionShowsTheMessageUpdatesAndSendsEachStep() throws Exception {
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
