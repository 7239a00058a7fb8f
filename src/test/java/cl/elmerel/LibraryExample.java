package cl.elmerel;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.TextView;

import cl.elmerel.service.DownloadService;
import cl.elmerel.service.ServicioMonitor;
import cl.elmerel.utils.TMonitoreo;
import cl.elmerel_lib.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's example, run on Robolectric as the README says: launches MonitoreoInit, turns the
 * screen off, fires the alarm and follows what each component starts, printing what it did. The
 * monitoring round reaches the monitoring server stand-in through -Dhttp.proxyHost/-Dhttp.proxyPort;
 * its WebView is Robolectric's, whose pages finish loading and run no JavaScript.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MonitoreoActivityTest.WebViewQueCarga.class)
public class LibraryExample {
	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result r = JUnitCore.runClasses(LibraryExample.class);
		for (Failure f : r.getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	private final Application app = RuntimeEnvironment.getApplication();

	private static void paso(String texto) {
		System.out.println("\n== " + texto);
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		ShadowLog.setLoggable("Elmerel", Log.DEBUG);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		Location pos = new Location(LocationManager.GPS_PROVIDER);
		pos.setLatitude(-33.4489);
		pos.setLongitude(-70.6693);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, pos);

		paso("MonitoreoInit");
		Robolectric.buildActivity(MonitoreoInit.class).create();
		AlarmManager alarmas = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarma = shadowOf(alarmas).getNextScheduledAlarm();
		System.out.println("alarm in " + (alarma.triggerAtTime - System.currentTimeMillis() + 500) / 1000 + " s, every "
				+ alarma.interval / 60000 + " min, to " + shadowOf(alarma.operation).getSavedIntent().getComponent().getShortClassName());

		paso("screen off; the alarm fires");
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		alarma.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent servicio = shadowOf(app).getNextStartedService();
		System.out.println("started " + servicio.getComponent().getShortClassName());

		paso("ServicioMonitor");
		Robolectric.buildService(ServicioMonitor.class, servicio).create().startCommand(0, 1);
		Intent monitoreo = shadowOf(app).getNextStartedActivity();
		System.out.println("started " + monitoreo.getComponent().getShortClassName() + ", round under way: " + TMonitoreo.getMonitoreo());

		paso("MonitoreoActivity");
		MonitoreoActivity ronda = Robolectric.buildActivity(MonitoreoActivity.class, monitoreo).setup().get();
		while (TMonitoreo.getMonitoreo()) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("round over: " + !TMonitoreo.getMonitoreo() + ", finished: " + ronda.isFinishing());
		for (String dado : MonitoreoActivityTest.WebViewQueCarga.recibido) {
			System.out.println("WebView got: " + dado);
		}
		File captura = new File(Environment.getExternalStorageDirectory(), "Portal_Login.png");
		System.out.println("picture " + captura.getName() + ": " + captura.length() + " bytes");
		Intent descarga = shadowOf(app).getNextStartedService();
		Intent mensaje = shadowOf(app).getNextStartedActivity();

		if (descarga != null) {
			paso("DownloadService");
			Robolectric.buildService(DownloadService.class, descarga).create().startCommand(0, 1);
			DownloadManager.Request req = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
			System.out.println("download enqueued: " + shadowOf(req).getUri() + " -> " + shadowOf(req).getDestination());
		}

		if (mensaje != null) {
			paso("MensajeEmergenteActivity");
			MensajeEmergenteActivity m = Robolectric.buildActivity(MensajeEmergenteActivity.class, mensaje).setup().get();
			System.out.println("shows \"" + ((TextView) m.findViewById(R.id.txtMensajeEmergente)).getText() + "\" and \""
					+ ((TextView) m.findViewById(R.id.textViewEmergente)).getText() + "\"; closing in 10 s ends the process");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		}
	}
}
