package cl.elmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cl.elmerel.service.DownloadService;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final File apk = new File(Environment.getExternalStorageDirectory(), "download/MVZ.apk");
	private final DownloadManager descargas = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

	@Before
	public void dispositivo() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		red(true);
		roaming(false);
		apk.getParentFile().mkdirs();
		apk.createNewFile();
	}

	private void red(boolean conectada) {
		for (NetworkInfo ni : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
			shadowOf(ni).setConnectionStatus(conectada ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		}
	}

	private void roaming(boolean enRoaming) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setIsNetworkRoaming(enRoaming);
	}

	private void iniciar() {
		Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
	}

	private String notificacion() {
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		return n.extras.getString(Notification.EXTRA_TEXT);
	}

	@Test
	public void itDeletesTheEarlierApkAndEnqueuesTheDownload() {
		iniciar();
		assertFalse(apk.exists());
		assertEquals(1, shadowOf(descargas).getRequestCount());
		DownloadManager.Request req = shadowOf(descargas).getRequest(0);
		assertEquals("http://downloads.example/gwservice/MVZ.apk", shadowOf(req).getUri().toString());
		assertEquals(apk.getPath(), shadowOf(req).getDestination().getPath());
	}

	@Test
	public void withoutNetworkInRoamingOrWithoutStorageItNotifiesTheFailure() {
		red(false);
		iniciar();
		assertEquals("No hay conexión a Internet", notificacion());
		red(true);
		roaming(true);
		iniciar();
		assertEquals("No hay conexión a Internet", notificacion());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		iniciar();
		assertEquals("No hay acceso al almacenamiento interno", notificacion());
		assertEquals(0, shadowOf(descargas).getRequestCount());
	}

	@Test
	public void aFailedDownloadLeavesNoFileAndAFinishedOneOffersTheInstall() throws Exception {
		iniciar();
		apk.createNewFile();
		shadowOf(shadowOf(descargas).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(apk.exists());

		shadowOf(shadowOf(descargas).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Actualización descargada y lista para instalar", notificacion());
		Intent instalar = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(1).contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, instalar.getAction());
		assertEquals("application/vnd.android.package-archive", instalar.getType());
	}
}
