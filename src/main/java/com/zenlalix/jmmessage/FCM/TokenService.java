/*
 * Stores each new Firebase messaging token in default shared preferences under "DeviceToken",
 * where the supply request upload reads it into DeviceDetail; commit writes it synchronously on
 * this callback's thread.
 */
package com.zenlalix.jmmessage.FCM;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenlalix.jmmessage.Modal.JSONParser;

public class TokenService extends FirebaseMessagingService {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    JSONParser jParser = new JSONParser();

    @Override
    public void onNewToken(String token) {
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();
        editor.putString("DeviceToken", token).commit();
    }
}
