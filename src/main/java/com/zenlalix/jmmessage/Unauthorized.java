/*
 * Logs the user out and then moves on to SelectCategory. onCreate starts the Logout task and a
 * 30-second countdown. When the countdown ends or the button is tapped, the activity opens
 * SelectCategory and finishes, whether or not the request has answered. Logout posts the user,
 * token and device details read from the default SharedPreferences. Only when the server's status
 * is "1" does it empty four local tables, reset the locale to English and clear the preferences
 * except USERNAME, PASSWORD and RemeberSet.
 */
package com.zenlalix.jmmessage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Modal.EmployeeLogoutResult;
import com.zenlalix.jmmessage.Modal.JSONParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Unauthorized extends AppCompatActivity {

    TextView txtTimer;
    public JSONParser jParser = new JSONParser();
    public android.content.SharedPreferences sp;
    String LogoutUrl;
    Button btnLogin;
    public android.content.SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unauthorized);
        LogoutUrl = "https://api.service.example/Version29/Mobile.svc/EmployeeLogout";
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        txtTimer = (TextView) findViewById(R.id.txtTimer);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        Logout download  = new Logout();
        download.execute();
        // Runs for 30000 ms with a tick every 1000 ms; the label shows whole seconds left, so
        // 29500 ms reads " 29".
        final CountDownTimer cdt = new CountDownTimer(30000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                txtTimer.setText(" " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                try {
                    Intent s = new Intent(getApplicationContext(), SelectCategory.class);
                    startActivity(s);
                    finish();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

        };
        cdt.start();

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first keeps onFinish from opening a second SelectCategory after this
                // one.
                cdt.cancel();
                try {
                    Intent s = new Intent(getApplicationContext(), SelectCategory.class);
                    startActivity(s);
                    finish();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * doInBackground returns the server's status string; status stays "0" when there is no
     * response or when anything throws before Status is read.
     */
    public class Logout extends AsyncTask<String, String, String> {
        EmployeeLogoutResult employeeLogoutResult ;
        String status = "0";

        @Override
        protected String doInBackground(String...params) {

            try {


                Gson gson = new Gson();
                // Top-level body with UserID, UserToken and DeviceToken, plus the DeviceDetail
                // added below. Here UserToken comes from the "Token" preference with an empty
                // default, while the nested detail reads "UserToken" with a default of "0".
                JSONObject json1 = new JSONObject();
                String Id = sp.getString("Id", "");
                String Token = sp.getString("Token", "");
                String DeviceToken = sp.getString("DeviceToken", "");
                json1.accumulate("UserID", Id);
                json1.accumulate("UserToken", Token);
                json1.accumulate("DeviceToken", DeviceToken);

                JSONObject json3 = new JSONObject();
                json3.put("UserID", sp.getString("Id", "0"));
                json3.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json3.put("UserToken", sp.getString("UserToken", "0"));
                json3.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json3.put("Latitude", "0");
                json3.put("Longitude", "0");
                json3.put("DeviceName", sp.getString("DeviceName", ""));
                json3.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json3.put("DeviceType", sp.getString("DeviceType", ""));
                json3.put("DeviceOS", sp.getString("DeviceOS", ""));
                json3.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json3.put("AppStatus", "reloadlocation");
                json3.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json3.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json3.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json3.put("CompanyID", sp.getString("CompanyID", "0"));
                json3.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                json3.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                List<String> ReprtingEmployeeIDs = new ArrayList<>();
                // The count comes from ReprtingEmployeeIDsSize and each ID from
                // ReprtingEmployeeIDs plus its index, so a size of 2 reads ReprtingEmployeeIDs0
                // and ReprtingEmployeeIDs1. A size of 0 sends an empty array.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {

                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                GsonBuilder gson2 = new GsonBuilder();
                Gson gson1 = gson2.create();
                String listString = gson1.toJson(ReprtingEmployeeIDs);
                // Gson writes the list as JSON text and JSONArray parses it back, so the IDs go
                // out as a nested array and not as one quoted string.
                JSONArray jsonArray = new JSONArray(listString);
                json3.put("ReprtingEmployeeIDs", jsonArray);

                json1.accumulate("DeviceDetail", json3);


                // A null reply leaves status at "0". Otherwise the EmployeeLogoutResult object is
                // mapped with Gson, and its resultStatus.Status becomes the result.
                JSONObject json = jParser.makeHttpRequest(LogoutUrl, "POST", json1);
                if (json == null) {
                    status = "0";
                } else {


                    JSONObject jsonRootObjectVerify = new JSONObject(json.toString());
                    JSONObject jsonObjectVerify = jsonRootObjectVerify.getJSONObject("EmployeeLogoutResult");
                    employeeLogoutResult = gson.fromJson(jsonObjectVerify.toString(), EmployeeLogoutResult.class);
                    status = employeeLogoutResult.resultStatus.Status;
                }
            }
            catch(Exception ex){
                ex.printStackTrace();
            }

            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Any status other than "1" leaves local data and preferences untouched; the screen
            // still moves on through the timer or the button.
            if(result.equals("1")){
                try {
                    Dashboard.AppStatus.clear();
                    String path = null;
                    // Both branches stay under the app's files directory: when storage is mounted
                    // the file is Jmmessaging/Jmmessaging.db inside it, and otherwise
                    // Jmmessaging.db directly in it.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        path = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                    }
                    else {
                        path = getFilesDir().getPath();
                    }

                    path = path + "/Jmmessaging.db";

                    // No CREATE_IF_NECESSARY flag is passed, so a missing file throws here and
                    // skips every later step of this block, the preference reset included. With no
                    // read-only flag, the database opens read-write.
                    SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                    // Only rows are deleted; the four tables themselves remain.
                    db.execSQL("delete from Clients;");
                    db.execSQL("delete from GetLocation;");
                    db.execSQL("delete from Chat;");
                    db.execSQL("delete from MessageUnreads;");

                    db.close();

                    // Login and language are set here, and the full clear further down removes
                    // them as well.
                    editor.putInt("Login", 0).commit();
                    editor.putString("language", "").commit();
                    String languageToLoad = "en"; // your language
                    // Applies English to this app's resources by updating the current
                    // configuration in place.
                    Locale locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration config = resources.getConfiguration();
                    config.locale = locale;
                    resources.updateConfiguration(config, displayMetrics);


                    // These are read before the clear so they can be written back afterwards; the
                    // remember flag lives under the key RemeberSet.
                    String USERNAME = sp.getString("USERNAME", "");
                    String PASSWORD = sp.getString("PASSWORD", "");
                    int RememberSet = sp.getInt("RemeberSet", 0);

                    // KeySize gives how many pairs are stored under Key0/Value0 onward; each
                    // removal is applied asynchronously.
                    for (int i = 0; i < sp.getInt("KeySize", 0); i++) {
                        String KeyString = "Key" + i;
                        String ValueString = "Value" + i;
                        sp.edit().remove(KeyString).apply();
                        sp.edit().remove(ValueString).apply();
                    }
                    // commit writes synchronously, so the restores below land on an empty store,
                    // and afterwards only USERNAME, PASSWORD and RemeberSet remain.
                    sp.edit().clear().commit();
                    editor.putString("USERNAME", USERNAME).commit();
                    editor.putString("PASSWORD", PASSWORD).commit();
                    editor.putInt("RemeberSet", RememberSet).commit();


                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }
}
