/*
 * Wraps one boolean preference and formats a Location. The flag reads false until it is first set,
 * and setRequestingLocationUpdates writes with apply, so the new value can be read at once while
 * the disk write finishes in the background.
 */
package com.zenlalix.jmmessage.Location;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

/**
 * Whether location updates are being requested (kept in the default preferences, so it outlives the
 * service), and a fix as text.
 */
public class Utils {

    static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates";

    public static boolean requestingLocationUpdates(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates).apply();
    }

    /** "(lat, lon)", or "Unknown location" before the first fix. */
    public static String getLocationText(Location location) {
        // A fix at 1.5, 2.25 gives "(1.5, 2.25)".
        return location == null ? "Unknown location" : "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }
}
