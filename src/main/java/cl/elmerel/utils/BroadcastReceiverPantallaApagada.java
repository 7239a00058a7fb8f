package cl.elmerel.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cl.elmerel.service.ServicioMonitor;

/**
 * Target of the repeating alarm: starts ServicioMonitor, which decides whether to monitor.
 */
public class BroadcastReceiverPantallaApagada extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Clogger.getLogger().debug("Alarma recibida, iniciamos ServicioMonitor...");
		context.startService(new Intent(context, ServicioMonitor.class));
	}
}
