package cl.elmerel.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The library's one logger (SLF4J, written through android.util.Log by slf4j-android).
 */
public class Clogger {
	private static final Logger logger = LoggerFactory.getLogger("Elmerel");

	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Logs one run of the system's top, line by line.
	 */
	public static void systemTop() {
		try {
			Process p = Runtime.getRuntime().exec(new String[] { "top", "-b", "-n", "1" });
			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				logger.debug(line);
			}
			in.close();
			p.waitFor();
		} catch (Exception e) {
			logger.error("Exception [{}]", e.getMessage());
		}
	}
}
