package cl.elmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import cl.elmerel.service.ServicioMonitor;
import cl.elmerel.utils.BroadcastReceiverPantallaApagada;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlarmaTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final AlarmManager alarmas = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

	@Test
	public void monitoreoInitSchedulesTheRepeatingAlarmAndFinishes() {
		long antes = System.currentTimeMillis();
		MonitoreoInit init = Robolectric.buildActivity(MonitoreoInit.class).create().get();
		assertTrue(init.isFinishing());
		// the platform ends an activity whose onCreate does not call super.onCreate
		assertTrue((Boolean) ReflectionHelpers.getField(init, "mCalled"));
		ShadowAlarmManager.ScheduledAlarm alarma = shadowOf(alarmas).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarma.getType());
		assertEquals(15 * 60 * 1000, alarma.getIntervalMs());
		assertTrue(alarma.getTriggerAtMs() >= antes + 60000 && alarma.getTriggerAtMs() <= System.currentTimeMillis() + 60000);
		assertEquals(BroadcastReceiverPantallaApagada.class.getName(),
				shadowOf(alarma.operation).getSavedIntent().getComponent().getClassName());

		Robolectric.buildActivity(MonitoreoInit.class).create();
		assertEquals(1, shadowOf(alarmas).getScheduledAlarms().size());
	}

	@Test
	public void theAlarmStartsServicioMonitor() throws Exception {
		Robolectric.buildActivity(MonitoreoInit.class).create();
		shadowOf(alarmas).getNextScheduledAlarm().operation.send();
		ShadowLooper.idleMainLooper();
		assertEquals(ServicioMonitor.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
