/*
 * Shows the user's stored name and account values from default shared preferences and, for users
 * whose UserType is not Client, offers editing, a log viewer and a settings reload from the
 * options menu. Two background tasks do the network work: EditProfile posts the edited first and
 * last name with a device-detail block and writes the returned names back to preferences.
 * GetUserDashboardSettings posts a reload request, rewrites the numbered Key/Value setting entries
 * in preferences, then rebuilds the static service list held by Dashboard. Both tasks rely on the
 * preferences, editor and URLs assigned in onCreate, so they must only start after it has run.
 * Both also read and write static fields on Dashboard.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Logs.LogViewer;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.UpdateEmployeeDetailsResult;
import com.zenlalix.jmmessage.Stability.GetUserDashboardSettingsResult;

import org.json.JSONObject;

public class Profile extends AppCompatActivity {

    EditText edtName, edtAdd, edtDes, edtCont;
    Button btnSave;
    JSONParser jParser = new JSONParser();
    String url;
    SharedPreferences preferences;
    /**
     * A single editor, created once in onCreate, is shared by both tasks; each put is followed by
     * commit, so the write reaches storage before the next step runs.
     */
    SharedPreferences.Editor editor;
    ProgressBar progressBar;
    String urlGetDashboardSettings="";

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED; the mobile check
     * runs only when Wi-Fi is not connected, and any exception while querying leaves the result
     * false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // ARE WE CONNECTED TO THE NET
            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The default preferences are app-wide, so the names, tokens and device fields read here
        // and in the tasks are whatever other code stored under these keys.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.profile));
        url = "https://api.service.example/Version29/Mobile.svc/UpdateEmployeeDetails";
        urlGetDashboardSettings = "https://api.service.example/Version29/Mobile.svc/GetUserDashboardSettings";

        btnSave = (Button) findViewById(R.id.btnSave);
        edtDes = (EditText) findViewById(R.id.edtDes);
        edtCont = (EditText) findViewById(R.id.edtCont);
        edtAdd = (EditText) findViewById(R.id.edtAdd);
        edtName = (EditText) findViewById(R.id.edtName);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        // The field-to-key mapping is not by name: edtDes shows LastName, edtAdd shows
        // EmailAddress and edtCont shows Username; a missing key shows an empty field.
        edtName.setText(preferences.getString("FirstName", ""));
        edtDes.setText(preferences.getString("LastName", ""));
        edtAdd.setText(preferences.getString("EmailAddress", ""));
        edtCont.setText(preferences.getString("Username", ""));


        // Save only starts an upload when CheckInternet passes; otherwise it shows a toast and
        // sends nothing.
        btnSave.setOnClickListener(view -> {

            if (CheckInternet()) {
                new EditProfile().execute();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        // A Client user sees no menu items at all; a missing UserType reads as an empty string, so
        // that user gets every item.
        if (preferences.getString("UserType", "").equals("Client")) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        } else {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
                menu.findItem(R.id.action_reload).setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Edit shows Save and enables only the first- and last-name fields, the two values
            // EditProfile sends; the other two fields are not touched here.
            case R.id.action_edit:
                btnSave.setVisibility(View.VISIBLE);
                edtName.setEnabled(true);
                edtDes.setEnabled(true);
                return true;
            case R.id.action_send:
                startActivity(new Intent(getApplicationContext(), LogViewer.class));
                return true;
            // This path starts the reload without calling CheckInternet, so with no connection the
            // list simply stays as it was.
            case R.id.action_reload:
                new GetUserDashboardSettings().execute();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action-bar up arrow behave like the back key.
        onBackPressed();
        return true;
    }

    /**
     * Sends the edited names and returns the service's status as a string; onPostExecute treats
     * "1" as success and any other value, including the empty string used for no response, as a
     * silent failure.
     */
    class EditProfile extends AsyncTask<String, String, String> {
        /**
         * Stays null until a response is parsed; doInBackground reads it after the try block to
         * pick its return value.
         */
        UpdateEmployeeDetailsResult UpdateEmployeeDetailsResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("UserID", preferences.getString("Id", ""));
                // The top-level UserToken comes from the "Token" key, while DeviceDetail below
                // reads a separate "UserToken" key.
                json.accumulate("UserToken", preferences.getString("Token", ""));
                json.accumulate("FirstName", edtName.getText().toString().trim());
                json.accumulate("LastName", edtDes.getText().toString().trim());
                json.accumulate("IsNotificationEnabled", "true");

                JSONObject DeviceDetail = new JSONObject();

                // Identifier fields default to "0" and descriptive device fields to "" when the
                // key is absent.
                DeviceDetail.put("UserID", preferences.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", preferences.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", preferences.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", preferences.getString("DeviceToken", "0"));
                // Coordinates are whatever Dashboard last stored in its static fields.
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", preferences.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", preferences.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", preferences.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", preferences.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", preferences.getString("DeviceVersion", ""));
                // AppStatus is empty here, while the settings reload sends "reloadsetting" in the
                // same field.
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", preferences.getString("AppVersionName", "0"));
                DeviceDetail.put("LinkedEmployeeID", preferences.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", preferences.getString("CompanyID", "0"));


                json.accumulate("DeviceDetail", DeviceDetail);

                // A null reply is treated as no response and leaves the result field null.
                JSONObject json_user = jParser.makeHttpRequest(url,"POST",json);
                if (json_user != null) {
                    JSONObject json_data = new JSONObject(json_user.toString());
                    // Gson maps the inner UpdateEmployeeDetailsResult object onto the model; if
                    // that key is missing, getJSONObject throws and the result stays null.
                    UpdateEmployeeDetailsResult = gson.fromJson(json_data.getJSONObject("UpdateEmployeeDetailsResult").toString(), com.zenlalix.jmmessage.Modal.UpdateEmployeeDetailsResult.class);
                    // If getUserdetail is null this throws after the result was assigned, so
                    // nothing is saved but the status is still returned below.
                    editor.putString("FirstName", UpdateEmployeeDetailsResult.getUserdetail.FirstName).commit();
                    editor.putString("LastName", UpdateEmployeeDetailsResult.getUserdetail.LastName).commit();
                    Dashboard.AppStatus = UpdateEmployeeDetailsResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // no response from the server: report failure instead of crashing
            if (UpdateEmployeeDetailsResult == null || UpdateEmployeeDetailsResult.resultStatus == null) {
                // An empty string is returned instead of null because onPostExecute calls equals
                // on the result.
                return "";
            }
            return String.valueOf(UpdateEmployeeDetailsResult.resultStatus.Status);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // On any status other than "1" the fields stay editable and Save stays visible, with
            // no message.
            if (result.equals("1")) {
                Toast.makeText(getApplicationContext(), "Profile Update Successfully", Toast.LENGTH_LONG).show();
                edtName.setEnabled(false);
                edtDes.setEnabled(false);
                btnSave.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the service for the user's dashboard settings and stores them two ways: every setting
     * as a boolean under its own key name, and each enabled one other than GPS_CLOCKIN as a
     * numbered Key/Value pair that onPostExecute copies into Dashboard.ServiceName.
     */
    public class GetUserDashboardSettings extends AsyncTask<String, String, String> {

        /**
         * Doubles as the success signal: onPostExecute only touches Dashboard when this is
         * non-null.
         */
        GetUserDashboardSettingsResult GetUserDashboardSettingsResult = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown here and hidden in onPostExecute on every outcome.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                // This local shadows the outer url field, so the edit endpoint is not used here.
                String url = urlGetDashboardSettings;

                JSONObject DeviceDetail = new JSONObject();

                DeviceDetail.put("UserID", preferences.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", preferences.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", preferences.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", preferences.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", preferences.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", preferences.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", preferences.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", preferences.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", preferences.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "reloadsetting");
                DeviceDetail.put("AppVersionName", preferences.getString("AppVersionName", "0"));
                // AppVersionID is sent only by this request, not by EditProfile.
                DeviceDetail.put("AppVersionID", preferences.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", preferences.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", preferences.getString("CompanyID", "0"));


                json.accumulate("DeviceDetail", DeviceDetail);


                JSONObject json_user = jParser.makeHttpRequest(url, "POST", json);
                if (json_user != null) {
                    JSONObject jobj = new JSONObject(json_user.toString());
                    String TAG_Reg = "GetUserDashboardSettingsResult";
                    GetUserDashboardSettingsResult = gson.fromJson(jobj.getJSONObject(TAG_Reg).toString(), GetUserDashboardSettingsResult.class);
                    // A response without a settings list is handled like a failure, so neither
                    // preferences nor Dashboard are changed.
                    if (GetUserDashboardSettingsResult.settingDetail == null) {
                        GetUserDashboardSettingsResult = null;
                        return null;
                    }

                    // remove last session key/ values

                    for (int kef = 0; kef < preferences.getInt("KeySize", 0); kef++) {
                        // Clears the numbered slots written by the previous reload; KeySize is not
                        // changed inside this loop, so it clears Key0 to Key(n-1) and Value0 to
                        // Value(n-1) from the last save.
                        String Key = "Key" + kef;
                        String Value = "Value" + kef;

                        preferences.edit().remove(Key).apply();
                        preferences.edit().remove(Value).apply();
                    }
                    // save session data in preferences
                    editor.putInt("KeySize", GetUserDashboardSettingsResult.settingDetail.size()).commit();
                    // KeySize counts every setting, but only enabled non-GPS ones get a slot, so
                    // slots can have gaps: for A=true, GPS_CLOCKIN=true, B=false, C=true, KeySize
                    // is 4 and only Key0=A and Key3=C are written.
                    for (int kef = 0; kef < GetUserDashboardSettingsResult.settingDetail.size(); kef++) {
                        String Key = GetUserDashboardSettingsResult.settingDetail.get(kef).key;
                        // parseBoolean yields true only for "true" in any letter case; null or any
                        // other text gives false.
                        Boolean Value = Boolean.parseBoolean(GetUserDashboardSettingsResult.settingDetail.get(kef).value);

                        // Every setting, GPS_CLOCKIN and disabled ones included, is also saved as
                        // a boolean under its own name.
                        editor.putBoolean(Key , Value).commit();

                        if(!Key.equals("GPS_CLOCKIN"))
                        {
                            if(Value == true) {
                                editor.putString( "Key" + kef, Key).commit();
                                editor.putBoolean( "Value" + kef, Value).commit();
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The return value is unused; the outcome is passed to onPostExecute through the
            // result field.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            progressBar.setVisibility(View.GONE);
            // This stays null when there is no response, no settings list, or parsing throws, so a failed reload
            // leaves the Dashboard list untouched.
            if (GetUserDashboardSettingsResult != null) {
                // An empty list leaves Dashboard's current list unchanged, though the numbered
                // slots were already cleared and KeySize set to 0.
                if (GetUserDashboardSettingsResult.settingDetail.size() == 0) {

                } else {
                    // Gaps read back as "" through the default, so the example above gives a
                    // four-entry list: A, "", "", C.
                    Dashboard.size = preferences.getInt("KeySize", 0);
                    Dashboard.ServiceName.clear();
                    for (int kef = 0; kef < Dashboard.size; kef++) {
                        Dashboard.ServiceName.add(preferences.getString("Key" + kef, ""));
                    }
                    // Safe to notify here because onPostExecute runs on the main thread, after the
                    // list was rebuilt.
                    Dashboard.adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
