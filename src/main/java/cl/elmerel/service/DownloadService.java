/*
 * Downloads an APK from a fixed server address into the external storage download folder through
 * the system DownloadManager, then posts a notification whose tap opens that file with the package
 * installer. onCreate registers an inner receiver for download-complete broadcasts. onStartCommand
 * clears any earlier copy, checks connectivity and roaming, enqueues the request and stores the
 * manager, the request ID and the destination path in fields. The receiver reads those same fields
 * to query the finished download's status. Every notification uses ID 1, so each one replaces the
 * one before it.
 */
package cl.elmerel.service;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;

import cl.elmerel.utils.Clogger;
import cl.elmerel_lib.R;

import java.io.File;

import org.slf4j.Logger;

public class DownloadService extends Service {
	private Logger logger = Clogger.getLogger();
	private DownloadManager dm;
	private String szAplicacion = "MVZ.apk";
	private String szURL_App ="http://downloads.example/gwservice/";
	private BroadcastReceiver mReceiver = null;
	/**
	 * Stays 0 until enqueue returns an ID. The receiver queries only this ID, so completions of
	 * other downloads are matched against this row.
	 */
	private long downloadID = 0;
	/**
	 * Starts as the destination path. On a successful download the receiver overwrites it with the
	 * local filename reported by DownloadManager.
	 */
	private String pathFileName = "";

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}

	@Override
	public void onCreate() {
		IntentFilter filter;
		filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		mReceiver = new DownloadBroadcastReceiver();
		// The receiver lives as long as the service and must be unregistered in onDestroy, or the
		// registration leaks.
		this.registerReceiver(mReceiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int start_id) {
		// Without mounted external storage, nothing is downloaded and a failure notification is
		// shown instead.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			// The old file is removed so the new download can reuse the same name. If the delete
			// fails it is only logged and the download still goes ahead.
			File fApp= new File(Environment.getExternalStorageDirectory() + "/download/" + szAplicacion);
			if (fApp.exists()) {
				logger.debug("Existe el archivo {} de una descarga anterior", fApp.getName());
				if (fApp.delete()) {
					logger.debug("Se borra el archivo anterior para descargar la última versión");					
				} else {
					logger.error("No se pudo borrar el archivo anterior");
				}
			} else {
				logger.debug("No existe archivo {}", fApp.getName());
			}
			
			// Both conditions must hold: at least one connected Wi-Fi or mobile network, and no
			// roaming.
			if (hasInternet() && !inRoaming()) {
				Uri src_uri = Uri.parse(szURL_App + szAplicacion);
				Uri dst_uri = Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/download/" + szAplicacion);
				pathFileName = dst_uri.getPath();
				DownloadManager.Request req =new DownloadManager.Request(src_uri);
				req.setDestinationUri(dst_uri);
				//Mostrar notificación y progreso de descarga
				req.setShowRunningNotification(true);
				dm = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
				// The returned ID is the only link between this request and the later completion
				// broadcast.
				downloadID = dm.enqueue (req);
			} else {
				logger.error("No hay acceso a internet o el equipo está en roaming");
				notifNoInternet();
			}
		} else {
			logger.error("No hay acceso al almacenamiento externo");
			notifNoStorage();
		}
		// With START_NOT_STICKY the system does not restart the service after its process is
		// killed.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	private boolean inRoaming() {
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.isNetworkRoaming();		
	}

	private boolean hasInternet() {
		boolean hasConnectedWifi = false;
		boolean hasConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		// The result is true if any Wi-Fi or mobile entry is connected. Other network types are
		// ignored, and an empty array gives false.
		for (NetworkInfo ni : netInfo) {
			if (ni.getType() == ConnectivityManager.TYPE_WIFI)
				if (ni.isConnected())
					hasConnectedWifi = true;
			if (ni.getType() == ConnectivityManager.TYPE_MOBILE)
				if (ni.isConnected())
					hasConnectedMobile = true;
		}
		return hasConnectedWifi || hasConnectedMobile;
	}

	/**
	 * Builds a failure notice from the given texts. Its empty intent gives the tap no action.
	 */
	private void mostrarNotificacion(String contentText, String tickerText) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
	
        mBuilder.setContentTitle("Elmerel");
        mBuilder.setContentText(contentText);
        mBuilder.setTicker(tickerText);
        mBuilder.setSmallIcon(R.drawable.isotipo_mvzzn);
        //Para que la notificación desaparezca tras abrirla
        mBuilder.setAutoCancel( true );
        
        //No hace nada, sólo se debe crear un PendingIntent
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 
    			0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(contentIntent);
        
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Establece que siempre aparece una sola notificación
        nm.notify(1,mBuilder.build());
	}
	
	private void actualizarNotificacion(String filename) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
	
        mBuilder.setContentTitle("Elmerel");
        mBuilder.setContentText("Actualización descargada y lista para instalar");
        mBuilder.setTicker("Actualización descargada");
        mBuilder.setSmallIcon(R.drawable.isotipo_mvzzn);
        //Para que la notificación desaparezca tras abrirla
        mBuilder.setAutoCancel( true );
        
	    //Actualizar el APK
        Intent notificationIntent = new Intent(android.content.Intent.ACTION_VIEW);
	    // The installer MIME type makes ACTION_VIEW open the downloaded file as a package to
	    // install.
	    notificationIntent.setDataAndType(Uri.fromFile(new File(filename)), "application/vnd.android.package-archive");
	    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        mBuilder.setContentIntent(contentIntent);
        
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //Establece que siempre aparece una sola notificación
        nm.notify(1,mBuilder.build());
	}

	private void notifNoInternet() {
		mostrarNotificacion("No hay conexión a Internet", "Descarga fallida");
	}

	private void notifNoStorage() {
		mostrarNotificacion("No hay acceso al almacenamiento interno", "Descarga fallida");
	}

/**
 * As a non-static inner class, the receiver reads the outer service's dm, downloadID and
 * pathFileName.
 */
class DownloadBroadcastReceiver extends BroadcastReceiver { 

	@Override
	public void onReceive(Context context, Intent intent) {
				if(intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
			logger.debug("Se completa la descarga de la actualizacion");

			Cursor cursor = null;
			try {
				DownloadManager.Query query = new DownloadManager.Query();
				// A status that is neither successful nor failed, such as a download still
				// running, falls through with no action.
				query.setFilterById(downloadID);
				cursor = dm.query(query);

				// If the row no longer exists, moveToFirst returns false and nothing happens.
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
					int status = cursor.getInt(columnIndex);
					int columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
	                int reason = cursor.getInt(columnReason);
	
					if (status == DownloadManager.STATUS_SUCCESSFUL) {
				    	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				    		int columnFilePath = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
			                pathFileName = cursor.getString(columnFilePath);
				    	 } else {
				    		int columnFilePath = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
			                pathFileName = cursor.getString(columnFilePath).substring(7);
				    	 }
						logger.debug("pathFileName [{}]", pathFileName);						
						actualizarNotificacion(pathFileName);
					} else if (status == DownloadManager.STATUS_FAILED) {
						logger.error("Falla la descarga, reason [{}]", reason);
						//Borrar el archivo parcial
						File f = new File(pathFileName);
						// On failure the path from onStartCommand is deleted, and the result of
						// the delete is ignored.
						f.delete();
					}
				}
			}
			catch (Exception e) {
				// Any exception, including one from the query, is only logged, so the broadcast is
				// otherwise dropped.
				logger.error("Exception [{}]", e.getMessage());
			}
			finally {
				// The cursor is closed whether the query succeeded or threw.
				if (cursor != null) {
					cursor.close();
				}
			}
		}
	}
}

}
