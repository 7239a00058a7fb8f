package cl.elmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import cl.elmerel.service.ServicioMonitor;
import cl.elmerel.utils.TMonitoreo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicioMonitorTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final File csv = new File(Environment.getExternalStorageDirectory(), "registroKeepAlive.csv");

	@Before
	public void dispositivo() {
		TMonitoreo.setMonitoreo(false);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		llamada(TelephonyManager.CALL_STATE_IDLE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
	}

	private void llamada(int estado) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(estado);
	}

	private void iniciar() {
		Robolectric.buildService(ServicioMonitor.class).create().startCommand(0, 1);
	}

	@Test
	public void screenOffAndNoCallLaunchesTheRound() {
		iniciar();
		assertTrue(TMonitoreo.getMonitoreo());
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(MonitoreoActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags());
		assertFalse(csv.exists());
	}

	@Test
	public void otherwiseItAppendsAKeepAliveRowWithItsReason() throws Exception {
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
		iniciar();
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		llamada(TelephonyManager.CALL_STATE_OFFHOOK);
		iniciar();
		llamada(TelephonyManager.CALL_STATE_IDLE);
		TMonitoreo.setMonitoreo(true);
		iniciar();

		assertNull(shadowOf(app).getNextStartedActivity());
		List<String> filas = Files.readAllLines(csv.toPath());
		assertEquals(3, filas.size());
		assertTrue(filas.get(0).startsWith("Pantalla encendida;"));
		assertTrue(filas.get(1).startsWith("En llamada;"));
		String[] campos = filas.get(2).split(";", -1);
		assertEquals("Monitoreo en curso", campos[0]);
		assertEquals("356938035643809", campos[6]);
		assertEquals("1.0", campos[12]);

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		iniciar();
		assertEquals(3, Files.readAllLines(csv.toPath()).size());
	}
}
