package cl.elmerel;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cl.elmerel.utils.BroadcastReceiverPantallaApagada;
import cl.elmerel.utils.Clogger;

import java.util.Calendar;

/**
 * Has no visible screen of its own: it goes to the back, schedules the repeating broadcast to
 * BroadcastReceiverPantallaApagada and finishes at once.
 */
public class MonitoreoInit extends Activity {
	@Override 
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		moveTaskToBack(true);
		Clogger.getLogger().debug("Fijamos la alarma desde libreria...");
		AlarmManager service = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(getBaseContext(), BroadcastReceiverPantallaApagada.class);	        
		// FLAG_CANCEL_CURRENT cancels any earlier matching pending intent before this one is
		// created. Launching this activity again therefore reschedules the alarm.
		PendingIntent pending = PendingIntent.getBroadcast(getBaseContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);	        
		Calendar cal = Calendar.getInstance();	        
		// Start 60 seconds from now	        
		cal.add(Calendar.SECOND, 60);	        
		// Fetch every 15 minutes	        
		// InexactRepeating allows Android to optimize the energy consumption	        
		service.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 1000 * 60 * 15, pending);	 
		this.finish();
	}

}
