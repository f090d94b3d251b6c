/*
 * Lets the user pick a role and an interface language before login. Each of the four role buttons
 * opens LoginActivity with a "type" extra naming the role, then closes this screen. The spinner
 * maps positions 1 to 8 to locale codes and applies the chosen locale to the app resources. It
 * also stores the code under the "language" preference and restarts this activity when the stored
 * code changed, so the layout reloads with the new strings. Position 0, the prompt, instead moves
 * the spinner to the stored language, which runs the same listener again without a second restart.
 * A nested task can post user and device details read from preferences to a remote endpoint.
 */
package com.zenlalix.jmmessage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlalix.jmmessage.Modal.JSONParser;

import timber.log.Timber;

import java.util.Locale;

import org.json.JSONObject;

public class SelectCategory extends AppCompatActivity {

    Button btnEmp, btnClient, btnModerator, btnSupervisor;
    Spinner spin;
    /**
     * Static, so every instance of this activity and the nested task send requests through the
     * same parser.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Holds the last Locale built by the spinner listener or setLanguageDefault; it is replaced on
     * each selection.
     */
    Locale locale;
    private static Locale myLocale;
    /**
     * Two-letter code of the most recently applied language, overwritten by each branch that
     * applies one.
     */
    String languageToLoad;
    SharedPreferences preferences;
    /**
     * Created once in onCreate and reused for every write to the "language" key.
     */
    SharedPreferences.Editor editor;
    /**
     * An entry's index is its spinner position. The listener hardcodes positions 1 to 8 both when
     * applying a code and in the reverse switch, so inserting or reordering entries means updating
     * both places. Index 0 is the prompt and maps to no language.
     */
    String[] language = {"Select Language", "English", "हिंदी", "Espanol", "Portuguesa", "Français", "Deutsche", "Ελληνικά", "Shqiptare"};
    /**
     * Stays empty until onCreate assigns the endpoint, so AddLanguage must only run after
     * onCreate.
     */
    String urlLang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flags are set before the layout is inflated, so the window has no status
        // bar from the first frame.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.select_category);

        // The default preferences file holds the "language" key, plus the user and device keys
        // that AddLanguage reads.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        urlLang = "https://api.service.example/Version29/Mobile.svc/SetUserLanguage";

        btnEmp = findViewById(R.id.btnEmp);
        btnClient = findViewById(R.id.btnClient);
        btnModerator = findViewById(R.id.btnModerator);
        btnSupervisor = findViewById(R.id.btnSupervisor);
        spin = findViewById(R.id.txtSelectLan);
        //set the data in spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, language);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Logs the number of entries, 9 including the prompt.
        Timber.d("spinner: %s", language.length);
        spin.setAdapter(null);
        spin.setAdapter(adapter);
        // Each role button finishes this activity after starting login, so Back does not return to
        // the chooser.
        btnEmp.setOnClickListener(view -> {
            Intent showAllwform = new Intent(getApplicationContext(), LoginActivity.class);
            showAllwform.putExtra("type", "Emp");
            startActivity(showAllwform);
            finish();
        });
        btnClient.setOnClickListener(view -> {
            Intent showAllwform = new Intent(getApplicationContext(), LoginActivity.class);
            showAllwform.putExtra("type", "Client");
            startActivity(showAllwform);
            finish();
        });
        btnModerator.setOnClickListener(view -> {
            Intent showAllwform = new Intent(getApplicationContext(), LoginActivity.class);
            showAllwform.putExtra("type", "Moderator");
            startActivity(showAllwform);
            finish();
        });
        btnSupervisor.setOnClickListener(view -> {
            Intent showAllwform = new Intent(getApplicationContext(), LoginActivity.class);
            showAllwform.putExtra("type", "Supervisor");
            startActivity(showAllwform);
            finish();
        });
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                Timber.d("Name: " + language[pos] + " pos: " + pos);
                // Each language branch repeats the same steps: build a Locale from the code, write
                // it into the live Configuration, and push it with updateConfiguration so later
                // string lookups use it. Then it compares the code with the stored preference.
                if (pos == 2) {
                    languageToLoad = "hi";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    // The restart happens only when the stored code differs. After the restart the
                    // check matches and the loop stops. Example: stored "en", user picks position
                    // 2, so "hi" is committed and the activity restarts; the prompt then maps "hi"
                    // back to position 2, which reapplies the locale and finds "hi" already
                    // stored.
                    if (!preferences.getString("language", "").equals("hi")) {
                        // commit writes synchronously, so the new value is saved before the
                        // restarted activity reads it.
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }

                }
                else if (pos == 1) {
                    // Same steps as the Hindi branch, with code "en".
                    languageToLoad = "en";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    if (!preferences.getString("language", "").equals("en")) {
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }
                } else if (pos == 3) {
                    // Same steps, with code "es".
                    languageToLoad = "es";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    if (!preferences.getString("language", "").equals("es")) {
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }
                } else if (pos == 4) {
                    // Same steps, with code "pt".
                    languageToLoad = "pt";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    if (!preferences.getString("language", "").equals("pt")) {
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }
                } else if (pos == 5) {
                    // Same steps, with code "fr".
                    languageToLoad = "fr";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    if (!preferences.getString("language", "").equals("fr")) {
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }
                } else if (pos == 6) {
                    // Same steps, with code "de".
                    languageToLoad = "de";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    if (!preferences.getString("language", "").equals("de")) {
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }
                } else if (pos == 7) {
                    // Same steps, with code "el".
                    languageToLoad = "el";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    if (!preferences.getString("language", "").equals("el")) {
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }
                } else if (pos == 8) {
                    // Same steps, with code "sq".
                    languageToLoad = "sq";
                    locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    if (!preferences.getString("language", "").equals("sq")) {
                        editor.putString("language", languageToLoad).commit();
                        Intent refresh = new Intent(SelectCategory.this, SelectCategory.class);
                        finish();
                        startActivity(refresh);
                    }
                } else {
                    // Reached for position 0, the prompt, or any position outside 1 to 8.
                    Timber.d("************* language: %s", preferences.getString("language", ""));
                    // Reverse of the branches above: the stored code picks its spinner position. A
                    // missing key yields "", which falls to default and keeps the prompt.
                    switch (preferences.getString("language", "")) {
                        case "en":
                            // setSelection with a new position fires onItemSelected again with
                            // that position, so the matching branch above reapplies the locale;
                            // since the code is already stored, it does not restart.
                            spin.setSelection(1);
                            break;

                        case "hi":
                            spin.setSelection(2);
                            break;

                        case "es":
                            spin.setSelection(3);
                            break;

                        case "pt":
                            spin.setSelection(4);
                            break;

                        case "fr":
                            spin.setSelection(5);
                            break;

                        case "de":
                            spin.setSelection(6);
                            break;

                        case "el":
                            spin.setSelection(7);
                            break;

                        case "sq":
                            spin.setSelection(8);
                            break;

                        default:
                            spin.setSelection(0);
                            break;
                    }
                }
            }

            // No action when the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * A non-static inner class, so it reads this activity's preferences and urlLang and needs a
     * live instance whose onCreate has run.
     */
    public class AddLanguage extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // accumulate on a fresh object simply adds each key, so the top-level UserID and
                // Language are sent as empty strings, while the user id read from preferences goes
                // inside DeviceDetail.
                JSONObject object = new JSONObject();
                object.accumulate("UserID", "");
                object.accumulate("Language", "");

                JSONObject deviceDetailJson = new JSONObject();
                // Id and token keys fall back to "0" when missing, while descriptive device keys
                // fall back to "".
                deviceDetailJson.put("UserID", preferences.getString("Id", "0"));
                deviceDetailJson.put("UserDeviceTokenID", preferences.getString("UserDeviceTokenID", "0"));
                deviceDetailJson.put("UserToken", preferences.getString("UserToken", "0"));
                deviceDetailJson.put("DeviceToken", preferences.getString("DeviceToken", "0"));
                // Coordinates come from Dashboard's static fields as they are when the task runs.
                deviceDetailJson.put("Latitude", Dashboard.Latitude);
                deviceDetailJson.put("Longitude", Dashboard.Longitude);
                deviceDetailJson.put("DeviceName", preferences.getString("DeviceName", ""));
                deviceDetailJson.put("DeviceBrand", preferences.getString("DeviceBrand", ""));
                deviceDetailJson.put("DeviceType", preferences.getString("DeviceType", ""));
                deviceDetailJson.put("DeviceOS", preferences.getString("DeviceOS", ""));
                deviceDetailJson.put("DeviceVersion", preferences.getString("DeviceVersion", ""));
                deviceDetailJson.put("AppStatus", "");
                deviceDetailJson.put("AppVersionName", preferences.getString("AppVersionName", "0"));
                deviceDetailJson.put("LinkedEmployeeID", preferences.getString("LinkedEmployeeId", "0"));
                deviceDetailJson.put("CompanyID", preferences.getString("CompanyID", "0"));
                // The device details sit nested under the "DeviceDetail" key of the request body.
                object.accumulate("DeviceDetail", deviceDetailJson);

                // The POST runs on the task's background thread; its reply is only logged.
                JSONObject json = jParser.makeHttpRequest(urlLang, "POST", object);
                Timber.d("JSON Output: %s", json);

                // A null reply is logged and nothing else happens; doInBackground returns null
                // either way.
                if (json == null) {
                    Timber.d("No Data Found");
                }
            } catch (Exception ex) {
                // Any failure while building or sending is printed, and the task still ends
                // normally.
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Receives the null returned by doInBackground and adds nothing.
            super.onPostExecute(s);
        }
    }

    @Override
    protected void onResume() {
        // Adds nothing to the default resume; the language is applied only through the spinner or
        // setLanguageDefault.
        super.onResume();
    }

    /**
     * Applies the stored language, or "en" when none is stored, then always restarts this screen.
     * The spinner branches, by contrast, restart only when the code changes. The new activity is
     * started before the current one finishes.
     */
    public void setLanguageDefault() {
        try {
            languageToLoad = preferences.getString("language", "en");
            locale = new Locale(languageToLoad);
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();

            configuration.locale = locale;
            resources.updateConfiguration(configuration, displayMetrics);
            Intent refresh = new Intent(this, SelectCategory.class);
            startActivity(refresh);
            finish();
        } catch (Exception exception) {
            // Failures while applying the locale or restarting are printed and otherwise ignored.
            exception.printStackTrace();
        }
    }

}
