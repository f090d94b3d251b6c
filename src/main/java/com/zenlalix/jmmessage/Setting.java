/*
 * Settings screen with an action bar up button and title. It shows the stored "DevEnviromentMode"
 * preference value as text.
 */
package com.zenlalix.jmmessage;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

public class Setting extends AppCompatActivity {

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    SwitchCompat notificationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Shows the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.settings));
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();

        TextView status = findViewById(R.id.status);
        // Shows an empty string when the key was never stored.
        status.setText(preferences.getString("DevEnviromentMode", ""));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back; returning true tells the framework the navigation was handled.
        onBackPressed();
        return true;
    }
}
