/*
 * Decides on each start whether to launch MonitoreoActivity. It launches only when the TMonitoreo
 * flag shows no monitoring in progress, the screen is off and the phone is idle. Otherwise it
 * appends a keep-alive line to a CSV file on external storage, naming which check blocked the
 * launch. Every start first logs the device's build properties. A static instance set in onCreate
 * and cleared in onDestroy lets isRunning report whether a service object is alive. The version
 * name read in onCreate is written as the last CSV field.
 */
package cl.elmerel.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import cl.elmerel.MonitoreoActivity;
import cl.elmerel.utils.Clogger;
import cl.elmerel.utils.TMonitoreo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;

/*
 * El objetivo de este servicio es iniciar el Monitoreo.
 * Usa una instancia única (singleton) para saber si el
 * servicio ya está en ejecución.
 */
@SuppressLint({ "ShowToast", "SimpleDateFormat" }) public class ServicioMonitor extends Service {

	// Set in onCreate and reset to null in onDestroy; isRunning only compares it with null.
	private static ServicioMonitor instance = null;
	// Stays empty if the package lookup fails, and then an empty last field is written to the CSV.
	String   szVersion = "";
	private  Logger logger    = Clogger.getLogger();

    public static boolean isRunning() {
        return instance != null;
    }

	@Override
    public void onCreate() {
	       try {
	            szVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	        } catch (PackageManager.NameNotFoundException e) {
	        	//Esto no debería ocurrir pues se está tomando desde el Manifest
	        	logger.error("No se encuentra el atributo versionName en el Manifest...");
	        }

	       logger.debug("Se crea ServicioMonitor v." + szVersion);

		instance = this;
	}

	private boolean isScreenOn() {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		return  pm.isScreenOn();
	}

	// Returns true only for CALL_STATE_IDLE. Ringing, off-hook or any other state gives false, and
	// the three known states are also logged.
	private boolean isNotOnCall() {
		boolean bRet = false;

		TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		int callState = tm.getCallState();
		if (callState == TelephonyManager.CALL_STATE_RINGING) {
			logger.info("Call State [CALL_STATE_RINGING]");
		}
		if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
			logger.info("Call State [CALL_STATE_OFFHOOK]");
		}
		if (callState == TelephonyManager.CALL_STATE_IDLE) {
			logger.info("Call State [CALL_STATE_IDLE]");
			bRet = true;
		}
		return bRet;
	}

	//Con START_NOT_STICKY Android no reinicia el servicio si el proceso muere
	@Override
	public int onStartCommand(Intent intent, int flags, int start_id) {
        Clogger.systemTop();
        
        logger.info("Codename     [" + Build.VERSION.CODENAME    + "]");
        logger.info("Incremental  [" + Build.VERSION.INCREMENTAL + "]");
        logger.info("Release      [" + Build.VERSION.RELEASE     + "]");
        logger.info("SDK Int      [" + Build.VERSION.SDK_INT     + "]");
        logger.info("Board        [" + Build.BOARD               + "]");
        logger.info("Bootloader   [" + Build.BOOTLOADER          + "]");
        logger.info("Brand        [" + Build.BRAND               + "]");
        logger.info("CPU ABI      [" + Build.CPU_ABI             + "]");
        logger.info("CPU ABI      [" + Build.CPU_ABI2            + "]");
        logger.info("Device       [" + Build.DEVICE              + "]");
        logger.info("Display      [" + Build.DISPLAY             + "]");
        logger.info("Fingerprint  [" + Build.FINGERPRINT         + "]");
        logger.info("Hardware     [" + Build.HARDWARE            + "]");
        logger.info("Host         [" + Build.HOST                + "]");
        logger.info("Id           [" + Build.ID                  + "]");
        logger.info("Manufacturer [" + Build.MANUFACTURER        + "]");
        logger.info("Model        [" + Build.MODEL               + "]");
        logger.info("Product      [" + Build.PRODUCT             + "]");
        logger.info("Serial       [" + Build.SERIAL              + "]");
        logger.info("Tags         [" + Build.TAGS                + "]");
        logger.info("Time         [" + Build.TIME                + "]");
        logger.info("Type         [" + Build.TYPE                + "]");
        logger.info("User         [" + Build.USER                + "]");

		// The checks run in order: monitoring flag, then screen, then call state. The first one
		// that blocks the launch decides the message written to the CSV.
		if (TMonitoreo.getMonitoreo() == false ) {
			if (!isScreenOn() ) {
				if ( isNotOnCall() ) {
					// The flag is set before the activity starts, so any start that arrives while
					// it is still true takes the keep-alive branch.
					TMonitoreo.setMonitoreo(true);
					logger.debug("Lanzamos Activity...");
					Intent i = new Intent(getBaseContext(), MonitoreoActivity.class);
					// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
					// context. CLEAR_TOP removes any activities above an existing
					// MonitoreoActivity in the task.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else {
					logger.debug("Llamada en curso, NO lanzamos Activity...");
					guardaDatosKeepAlive("En llamada");
				}
			} else {
				logger.debug("Pantalla encendida, NO lanzamos Activity...");
				guardaDatosKeepAlive("Pantalla encendida");
			}
		} else {
			logger.debug("Monitoreo en curso, NO lanzamos Activity...");
			guardaDatosKeepAlive("Monitoreo en curso");
		}
		return START_NOT_STICKY;
	}

	// Writes one line per call and only when external storage is mounted. Any write error is
	// logged and not rethrown.
	private void guardaDatosKeepAlive(String mensaje) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        	BufferedWriter fOut = null;
        	try {
        		//Obtención de datos
        		TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        		String carrier = manager.getNetworkOperatorName();
        		String phoneIMEI = manager.getDeviceId();
        		String manufacturer = Build.MANUFACTURER;
        		String phoneModel = Build.MODEL;
        		String androidVersion = Build.VERSION.RELEASE;

        		//Construcción de datos
        		String UDID = phoneIMEI;
        		// These three fields are always written with fixed values.
        		String Race = "0";
        		String Age  = "0";
        		String Keep_Available = "NO";

        		File ruta_sd = Environment.getExternalStorageDirectory();

        		// The true argument opens the file in append mode, creating it if absent, so each
        		// call adds a line instead of overwriting the file.
        		FileWriter f = new FileWriter(ruta_sd.getAbsolutePath()+ "/registroKeepAlive.csv",true);
        		fOut = new BufferedWriter(f);

        		//Preparar fecha con milisegundos
        		Date now = new Date();
        		// The pattern gives millisecond precision, with a comma before the milliseconds.
        		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
        		String szFechaHora = format.format(now);

        		// The line has 13 semicolon-separated fields: message, carrier, an empty field,
        		// manufacturer, model, release, device ID, two zeros, the timestamp twice, "NO",
        		// and the app version.
        		fOut.write( mensaje + ";" +
        				carrier + ";;" + manufacturer + ";" +
        				phoneModel + ";" + androidVersion + ";" +
        				UDID + ";" + Race + ";" + Age + ";" +
        				szFechaHora + ";" +  szFechaHora + ";" +
        				Keep_Available + ";" + szVersion +
        				"\n");
        	} catch (FileNotFoundException e) {
        		logger.error("FileNotFoundException [" + e.getMessage() + "]");
        	} catch (Exception e) {
        		logger.error("Exception [" + e.getMessage() + "]");
        	} finally {
        		try {
        			// fOut stays null if opening the file failed, so the close is skipped. A
        			// failure while closing is logged separately.
        			if (fOut != null) {
        				fOut.close();
        			}
        		} catch (Exception e) {
        			logger.error("Exception [" + e.getMessage() + "]");
        		}
        	}
        } else {
        	logger.error("Tarjeta SD no disponible o no tiene permisos de escritura...");
        }
    }

	@Override
	public void onDestroy() {
		// Clearing the instance makes isRunning return false once the service is destroyed.
		instance = null;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
