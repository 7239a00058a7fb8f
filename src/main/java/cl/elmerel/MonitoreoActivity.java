package cl.elmerel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import cl.elmerel.defs.ActionDef;
import cl.elmerel.defs.MonitorDef;
import cl.elmerel.defs.ParametroDef;
import cl.elmerel.defs.PasoDef;
import cl.elmerel.defs.TestDef;
import cl.elmerel.service.DownloadService;
import cl.elmerel.utils.Clogger;
import cl.elmerel.utils.TMonitoreo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.slf4j.Logger;

/**
 * Runs one monitoring round: fetches and parses the monitoring definition, shows its message,
 * starts the update when the server has another version, sends each test's steps, then clears
 * TMonitoreo and finishes, whatever failed on the way.
 */
public class MonitoreoActivity extends Activity {
	private static final String szURL_Def = "http://downloads.example/gwservice/monitoreo.xml";
	private Logger logger = Clogger.getLogger();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					monitorear();
				} catch (Exception e) {
					logger.error("Falla el monitoreo [{}]", e.toString());
				} finally {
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
		def.clearDefs();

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
				try {
					enviar(paso.getMetodo(), paso.getUrl(), datos.toString(), def.getTimeout());
					status = String.valueOf(estado);
				} catch (Exception e) {
					status = e.toString();
				}
				logger.info("Test [{}] Paso [{}] HTTP [{}] {} ms", test.getTestName(), paso.getPasoName(), status,
						System.currentTimeMillis() - inicio);
				for (ActionDef action : paso.getArrAction()) {
					logger.debug("Action [{}] tipo [{}]: no se ejecuta JavaScript aqui", action.getName(), action.getType());
				}
			}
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
