package cl.elmerel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cl.elmerel.defs.ActionDef;
import cl.elmerel.defs.CampoDef;
import cl.elmerel.defs.MonitorDef;
import cl.elmerel.defs.ParametroDef;
import cl.elmerel.defs.PasoDef;
import cl.elmerel.defs.TestDef;
import cl.elmerel.service.DownloadService;
import cl.elmerel.utils.Clogger;
import cl.elmerel.utils.TMonitoreo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import org.slf4j.Logger;

/**
 * Runs one monitoring round: fetches and parses the monitoring definition, shows its message,
 * starts the update when the server has another version, sends each test's steps and runs each
 * step's actions on its page, then clears the shared definition and TMonitoreo and finishes,
 * whatever failed on the way.
 */
public class MonitoreoActivity extends Activity {
	private static final String szURL_Def = "http://downloads.example/gwservice/monitoreo.xml";
	private Logger logger = Clogger.getLogger();
	private WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		web = new WebView(this);
		setContentView(web);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					monitorear();
				} catch (Exception e) {
					logger.error("Falla el monitoreo [{}]", e.toString());
				} finally {
					// clearDefs suelta la definicion compartida, tambien la de un parseo fallido
					new MonitorDef().clearDefs();
					TMonitoreo.setMonitoreo(false);
					logger.debug("Fin del monitoreo");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					});
				}
			}
		}).start();
	}

	private void monitorear() throws Exception {
		MonitorDef def = MonitorDef.getMonitoreoDef(new String(enviar("GET", szURL_Def, "", 5000), "UTF-8"));

		String msg = def.getMsgEmergente();
		if (!msg.equals("") && !msg.equals("0")) {
			PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
					.putString("MENSAJE_EMERGENTE", msg).commit();
			startActivity(new Intent(this, MensajeEmergenteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}

		String szVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		if (def.getAutoUpdate() && !def.getSrvVersion().equals(szVersion)) {
			logger.info("Version servidor [{}], version local [{}]: se descarga la actualizacion", def.getSrvVersion(), szVersion);
			startService(new Intent(this, DownloadService.class));
		}

		for (TestDef test : def.getArrTests()) {
			for (PasoDef paso : test.getDefArray()) {
				StringBuilder datos = new StringBuilder();
				for (ParametroDef param : paso.getArrParametros()) {
					if (datos.length() > 0) {
						datos.append('&');
					}
					datos.append(URLEncoder.encode(param.getNombre(), "UTF-8")).append('=')
							.append(URLEncoder.encode(param.getValor(), "UTF-8"));
				}
				long inicio = System.currentTimeMillis();
				String status;
				String pagina = "";
				try {
					pagina = new String(enviar(paso.getMetodo(), paso.getUrl(), datos.toString(), def.getTimeout()), "UTF-8");
					status = String.valueOf(estado);
				} catch (Exception e) {
					status = e.toString();
				}
				logger.info("Test [{}] Paso [{}] HTTP [{}] {} ms{}", test.getTestName(), paso.getPasoName(), status,
						System.currentTimeMillis() - inicio, def.getGeoLoc() ? " Posicion [" + posicion() + "]" : "");
				ejecutarPaso(paso, pagina, def.getCaptura() || paso.getCapturaParcial(),
						test.getTestName() + "_" + paso.getPasoName() + ".png", def.getTimeout());
			}
		}
	}

	/** The device's last known position, GPS first, or "ninguna". */
	private String posicion() {
		LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
		Location pos = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (pos == null) {
			pos = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		return pos == null ? "ninguna" : pos.getLatitude() + "," + pos.getLongitude();
	}

	/**
	 * Loads the step's page in the WebView on the main thread. Once it has loaded, each action, in
	 * order, fills its fields and runs its JavaScript; then the screen is saved as a PNG picture
	 * when captura is on. Waits for that up to the definition's timeout.
	 */
	private void ejecutarPaso(final PasoDef paso, final String pagina, final boolean captura, final String archivo,
			int timeout) throws InterruptedException {
		final CountDownLatch listo = new CountDownLatch(1);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				web.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						if (listo.getCount() == 0) {
							return;
						}
						for (ActionDef action : paso.getArrAction()) {
							logger.info("Action [{}] tipo [{}]", action.getName(), action.getType());
							for (CampoDef campo : action.getCampos()) {
								String elemento = campo.getId().equals("")
										? "document.getElementsByName(" + JSONObject.quote(campo.getName()) + ")[0]"
										: "document.getElementById(" + JSONObject.quote(campo.getId()) + ")";
								view.evaluateJavascript(elemento + ".value = " + JSONObject.quote(campo.getValue()) + ";", null);
							}
							if (!action.getJsAction().equals("")) {
								view.evaluateJavascript(action.getJsAction(), null);
							}
						}
						if (captura) {
							capturar(getWindow().getDecorView(), new File(Environment.getExternalStorageDirectory(), archivo));
						}
						listo.countDown();
					}
				});
				web.loadDataWithBaseURL(paso.getUrl(), pagina, "text/html", "UTF-8", null);
			}
		});
		if (!listo.await(timeout, TimeUnit.MILLISECONDS)) {
			logger.error("Paso [{}]: la pagina no termina de cargar", paso.getPasoName());
		}
	}

	private void capturar(View pantalla, File archivo) {
		try {
			Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
			pantalla.draw(new Canvas(imagen));
			FileOutputStream out = new FileOutputStream(archivo);
			imagen.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			logger.info("Captura [{}]", archivo.getAbsolutePath());
		} catch (Exception e) {
			logger.error("Falla la captura [{}]", e.toString());
		}
	}

	private int estado;

	/**
	 * Sends one request, with the data as a query string for GET and as a form body otherwise, and
	 * returns the body; estado keeps the HTTP status.
	 */
	private byte[] enviar(String metodo, String url, String datos, int timeout) throws Exception {
		boolean get = metodo.equalsIgnoreCase("GET");
		if (get && datos.length() > 0) {
			url += (url.contains("?") ? "&" : "?") + datos;
		}
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setConnectTimeout(timeout);
		con.setReadTimeout(timeout);
		con.setRequestMethod(metodo.toUpperCase());
		if (!get) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write(datos.getBytes("UTF-8"));
			out.close();
		}
		estado = con.getResponseCode();
		InputStream in = estado < 400 ? con.getInputStream() : con.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				body.write(buf, 0, n);
			}
			in.close();
		}
		con.disconnect();
		return body.toByteArray();
	}
}
