/*
 * Reads and writes string values in the app's default SharedPreferences. This is the same store
 * that Utility.getDeviceDetailObject reads.
 */
package com.zenlalix.jmmessage.bidmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Text values of the app's default preferences, where the sign-in stores its ids and token. */
public class SharedPreferenceHelper {

    private final SharedPreferences preferences;

    public SharedPreferenceHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The stored text, or "" where none is stored. */
    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        // apply() writes to disk in the background. The new value is still visible to the next
        // getStringValue straight away, through the in-memory copy.
        preferences.edit().putString(key, value).apply();
    }
}
