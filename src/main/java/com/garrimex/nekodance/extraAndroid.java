package com.garrimex.nekodance;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * The game's own Android helpers: the last known device position, sent with scores and nearby
 * rankings, and the system language.
 */
class extraAndroid {

	private static Location lastLocation = null;

	/**
	 * Keeps the most recent last-known fix among the enabled providers. Without the location
	 * permission, or with no fix yet, the position stays unknown.
	 */
	static void FetchLastKnownLocation() {
		LocationManager manager = (LocationManager) BBGame.Game().GetActivity().getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return;
		}
		try {
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime())) {
					lastLocation = location;
				}
			}
		} catch (SecurityException e) {
			// No permission: no position.
		}
	}

	/**
	 * "lat;lon" in plain decimal notation, or ";" while no position is known, so splitting on ";"
	 * always gives two parts.
	 */
	static String GetLastKnownLocation() {
		if (lastLocation == null) {
			return ";";
		}
		return BigDecimal.valueOf(lastLocation.getLatitude()).toPlainString() + ";" + BigDecimal.valueOf(lastLocation.getLongitude()).toPlainString();
	}

	/**
	 * ISO 639 code of the default locale, e.g. "es" or "en".
	 */
	static String GetLanguageCode() {
		return Locale.getDefault().getLanguage();
	}
}
