package com.zenlalix.jmmessage.FCM;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zenlalix.jmmessage.Modal.JSONParser;

public class TokenService extends FirebaseInstanceIdService {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    JSONParser jParser = new JSONParser();

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();
        // The token is stored under "DeviceToken", which the supply request sends in DeviceDetail.
        // commit writes it synchronously.
        editor.putString("DeviceToken", token).commit();
    }
}
