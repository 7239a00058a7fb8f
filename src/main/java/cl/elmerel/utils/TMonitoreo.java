package cl.elmerel.utils;

/**
 * Whether a monitoring round is under way.
 */
public class TMonitoreo {
	private static volatile boolean monitoreo = false;

	public static boolean getMonitoreo() {
		return monitoreo;
	}

	public static void setMonitoreo(boolean enCurso) {
		monitoreo = enCurso;
	}
}
