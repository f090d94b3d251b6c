/*
 * Logs an employee into the kiosk. The login request carries the typed credentials and a block of
 * device details. On success the returned profile, permissions and feature settings are copied
 * into the default shared preferences, the local chat tables and cached images are cleared, and
 * KisokLocationSelection opens. onCreate wires the views, fills in saved credentials, adds a
 * password reveal toggle and makes the login button require the terms checkbox. SignIn's
 * background step writes the shared Token field and jsonObject1, and onPostExecute reads them on
 * the UI thread to choose between moving on and an error toast. Both steps use the sp/editor pair
 * opened in onCreate.
 */
package com.zenlalix.jmmessage.Kisok;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.FCM.DeviceInfomation;
import com.zenlalix.jmmessage.Logs.WriteLogs;
import com.zenlalix.jmmessage.Modal.EmployeeLoginResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SelectCategory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * Kiosk login screen. The login button runs SignIn, which holds the credential request and its
 * handling of the response, and opens KisokLocationSelection after a successful login.
 */
public class KisokLogin extends AppCompatActivity {

    /**
     * SignIn reads these fields directly in its background step, so their contents at the moment
     * of the tap are what gets sent.
     */
    EditText edtUsername, edtPassword;
    /**
     * Starts empty and is set only inside a successful response's handling; onPostExecute treats
     * any non-empty value as a successful login.
     */
    String Token = "";
    Button btnLogin;
    /**
     * Opened once in onCreate; every preference read and write in SignIn goes through this pair,
     * so onCreate must run before any SignIn.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    ProgressBar pb;
    /**
     * Does the HTTP POST for SignIn; the code treats a null return as no usable response.
     */
    JSONParser jParser = new JSONParser();
    String urlEmpLang = "";
    String urlClientLang = "";

    ImageView imgHide;
    ArrayList<EmployeeLoginResult> employeeLoginResults = new ArrayList<>();
    /**
     * Tracks which state the eye icon shows, so each tap flips between masked and plain password
     * text.
     */
    boolean IsPasswordVisible = false;

    /**
     * Nothing in this class changes these, so the device details always carry the string "0" for
     * both coordinates.
     */
    String lat = "0", lon = "0";

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED; any exception
     * while querying, such as a missing network type, makes it return false.
     */
    public boolean CheckInternet() {
        boolean HaveConnectedWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                HaveConnectedWifi = true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return HaveConnectedWifi;
    }

    /**
     * Formats the current time as day/month/year with a 12-hour clock and an AM/PM marker; it
     * returns null only if formatting throws.
     */
    public String getCurrentDateTime() {
        String tsLong = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            Date d = new Date();
            String s = formatter.format(d);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tsLong;
    }

    /**
     * Back goes to SelectCategory rather than to whatever came before, and finishing keeps this
     * screen off the back stack.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SelectCategory.class));
        finish();
    }

    CheckBox checkTerms;
    TextView txtTerms;
    String urlEmp,urlClient;
    WriteLogs writeLogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kisok_login);


        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        DeviceInfomation deviceInfomation = new DeviceInfomation(getApplicationContext());

        // urlEmp is the only endpoint actually called; urlClient appears only as a label in the
        // response log entry.
        urlEmp = "https://api.service-portal.example/Version29/Mobile.svc/EmployeeLogin";
        urlClient = "https://api.service-portal.example/Version29/Mobile.svc/ClientLogin";
        urlEmpLang = "https://api.service-portal.example/Version29/Mobile.svc/SetUserLanguage";
        urlClientLang = "https://api.service-portal.example/Version29/Mobile.svc/SetCustomerUserLanguage";

        edtUsername = (EditText) findViewById(R.id.edtUsername);
        edtPassword = (EditText) findViewById(R.id.edtPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        imgHide = (ImageView) findViewById(R.id.imgHide);
        pb = (ProgressBar) findViewById(R.id.pb);
        checkTerms = (CheckBox) findViewById(R.id.checkTerms);
        txtTerms = (TextView) findViewById(R.id.txtTerms);

        try {
            // The checkbox is left without text because the clickable terms wording lives in
            // txtTerms next to it.
            checkTerms.setText("");
            String text = getResources().getString(R.string.terms1);
            String text2 = getResources().getString(R.string.term2);

            // Joins two string resources with an HTML anchor around the second; LinkMovementMethod
            // below is what makes that link respond to taps.
            txtTerms.setText(Html.fromHtml(text + " <a href='https://www.service-portal.example/terms-and-conditions/'>" + text2 + "</a>"));
            txtTerms.setClickable(true);
            txtTerms.setMovementMethod(LinkMovementMethod.getInstance());

            writeLogs = new WriteLogs(getApplicationContext());

            // The value 1 under "RemeberSet" makes the form fill in the stored USERNAME and
            // PASSWORD; any other value leaves the fields empty.
            if (sp.getInt("RemeberSet", 0) == 1) {
                edtUsername.setText(sp.getString("USERNAME", ""));
                edtPassword.setText(sp.getString("PASSWORD", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Does nothing while the password field is blank. Otherwise it swaps the icon and switches
        // between a PasswordTransformationMethod and no transformation, which shows the plain
        // text.
        imgHide.setOnClickListener(view -> {
            if (!(edtPassword.getText().toString().trim().equals(""))) {
                Resources res = getResources();
                if (IsPasswordVisible) {
                    Drawable drawable = res.getDrawable(R.drawable.eyehide);
                    imgHide.setImageDrawable(drawable);
                    IsPasswordVisible = false;
                    edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    Drawable drawable = res.getDrawable(R.drawable.ic_remove_red_eye_black_24dp);
                    imgHide.setImageDrawable(drawable);
                    IsPasswordVisible = true;
                    edtPassword.setTransformationMethod(null);
                }
            }
        });

        // The terms must be accepted before SignIn runs. Location selection opens after login.
        btnLogin.setOnClickListener(v -> {
            try {
                if (!checkTerms.isChecked()) {
                    Toast.makeText(getApplicationContext(), "Please accept the terms and conditions", Toast.LENGTH_LONG).show();
                    return;
                }
                new SignIn().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }


    /**
     * Takes no parameters in practice; its String result is the Token, though onPostExecute checks
     * the field rather than the argument.
     */
    class SignIn extends AsyncTask<String, String, String> {
        /**
         * Holds the raw server response so onPostExecute can log it; it stays null when the
         * request returns nothing or throws first.
         */
        JSONObject jsonObject1 = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus may be null. The empty catch absorbs that failure, so the
                // progress bar below is still shown.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Both flags are reset before the request, so after this login they are 1 only if
                // this response's settings switch them on.
                editor.putInt("Checklist", 0).commit();
                editor.putInt("Workorder", 0).commit();
            } catch (Exception e) {
            }
            pb.setVisibility(View.VISIBLE);

        }

        @SuppressLint("WrongThread")
        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonData = new JSONObject();
                JSONObject deviceDetail = new JSONObject();

                final int sdk = Build.VERSION.SDK_INT;

                jsonData.accumulate("UserName", edtUsername.getText().toString().trim());
                jsonData.accumulate("Password", edtPassword.getText().toString().trim());



                // The Firebase token is fetched only when none is stored; after that the cached
                // value is reused for every login.
                if (sp.getString("DeviceToken", "").equals("")) {
                    String deviceToken = FirebaseInstanceId.getInstance().getToken();
                    editor.putString("DeviceToken", deviceToken).commit();
                }


                jsonData.accumulate("DeviceToken", sp.getString("DeviceToken", ""));
                jsonData.accumulate("DeviceType", "Android");

                // UserID is "0" and UserToken empty because no session exists yet;
                // UserDeviceTokenID reuses the one a previous login stored, or "0".
                deviceDetail.put("UserID", "0");
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", "");
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", "" + lat);
                deviceDetail.put("Longitude", "" + lon);
                deviceDetail.put("DeviceName", Build.DEVICE);
                deviceDetail.put("DeviceBrand", Build.BRAND);
                deviceDetail.put("DeviceType", "android");
                deviceDetail.put("DeviceOS", android.os.Build.VERSION.RELEASE);
                deviceDetail.put("DeviceVersion", String.valueOf(sdk));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", "11.15");

                deviceDetail.put("AppVersionID", String.valueOf(116));
                jsonData.accumulate("DeviceDetail", deviceDetail);
                // The request is logged before the call, so a hang or crash inside makeHttpRequest
                // still leaves a trace.
                WriteLogs.WriteLogMethod("Login Call", "No Error", urlEmp, "0");
                jsonObject1 = jParser.makeHttpRequest(urlEmp, "POST", jsonData);
                if (jsonObject1 != null) {
                    // Pulls the nested "EmployeeLoginResult" object and maps it with Gson. If that
                    // key is missing, the JSONException is caught at the outer catch and Token
                    // stays empty, which is treated as a failed login.
                    EmployeeLoginResult employeeLoginResult = new Gson().fromJson(new JSONObject(jsonObject1.toString()).getJSONObject("EmployeeLoginResult").toString(), EmployeeLoginResult.class);
                    String status = employeeLoginResult.resultStatus.Status;

                    // Only status "1" counts as success; any other status skips every write below
                    // and leaves Token unchanged.
                    if (status.equals("1")) {
                        // Token is set early in this block. If a later nested object such as
                        // userLanguageSetting is null, the exception skips the rest of this block
                        // but still counts as success, and the settings loop below still runs.
                        try {
                            String CompanyLogo = employeeLoginResult.CompanyMobileLogo;
                            if (CompanyLogo != null) {
                                editor.putString("CompanyLogo", CompanyLogo).commit();
                            }

                            String CompanyName = employeeLoginResult.CompanyName;

                            if (CompanyName != null) {
                                editor.putString("CompanyName", CompanyName).commit();
                            }

                            Token = employeeLoginResult.DeviceDetails.UserToken;
                            editor.putString("UserLanguage", employeeLoginResult.userLanguageSetting.UserLanguage).commit();

                            editor.putString("IsTransalation", employeeLoginResult.userLanguageSetting.IsTransalation).commit();
                            editor.putString("DE_Language_Preference", employeeLoginResult.userLanguageSetting.DE_Language_Preference).commit();
                            editor.putString("ES_Language_Preference", employeeLoginResult.userLanguageSetting.ES_Language_Preference).commit();
                            editor.putString("FR_Language_Preference", employeeLoginResult.userLanguageSetting.FR_Language_Preference).commit();
                            editor.putString("HI_Language_Preference", employeeLoginResult.userLanguageSetting.HI_Language_Preference).commit();
                            editor.putString("PT_Language_Preference", employeeLoginResult.userLanguageSetting.PT_Language_Preference).commit();
                            editor.putString("AR_Language_Preference", employeeLoginResult.userLanguageSetting.AR_Language_Preference).commit();
                            editor.putString("EL_Language_Preference", employeeLoginResult.userLanguageSetting.EL_Language_Preference).commit();
                            editor.putString("SQ_Language_Preference", employeeLoginResult.userLanguageSetting.SQ_Language_Preference).commit();




                            editor.putString("UserDeviceTokenID", employeeLoginResult.DeviceDetails.UserDeviceTokenID).commit();
                            editor.putString("UserToken", employeeLoginResult.DeviceDetails.UserToken).commit();

                            editor.putString("IsGPSTrackingEnable", employeeLoginResult.employeeGPSTrackingDetail.IsGPSTrackingEnable).commit();
                            editor.putString("GPSTrackingInterval", employeeLoginResult.employeeGPSTrackingDetail.GPSTrackingInterval).commit();
                            editor.putString("GPSTrackingType", employeeLoginResult.employeeGPSTrackingDetail.GPSTrackingType).commit();
                            editor.putString("IsEmployeeManualPunchEnable", employeeLoginResult.IsEmployeeManualPunchEnable).commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Clear the settings stored by a previous login
                        for (int i = 0; i < 29; i++) {
                            String remove = "Key" + i;
                            String remove1 = "Value" + i;
                            sp.edit().remove(remove).apply();
                            sp.edit().remove(remove1).apply();
                        }
                        // Counts every setting, including those that never get a Key/Value slot.
                        editor.putInt("KeySize", employeeLoginResult.settingDetail.size()).commit();
                        // Each setting is also stored under its own name. Its slot index is its
                        // list position, so skipped entries leave gaps: A=true, B=false, C=true
                        // writes Key0=A and Key2=C but no Key1.
                        for (int i = 0; i < employeeLoginResult.settingDetail.size(); i++) {
                            String Key = employeeLoginResult.settingDetail.get(i).key;
                            // Boolean.parseBoolean yields true only for "true" in any letter case;
                            // null or any other text becomes false.
                            Boolean Value = Boolean.parseBoolean(employeeLoginResult.settingDetail.get(i).value);
                            editor.putBoolean(Key, Value).commit();
                            // Any enabled key ending in WORKORDERS sets the flag, so several
                            // different work-order settings each turn it on.
                            if (Value && Key.endsWith("WORKORDERS")) editor.putInt("Workorder", 1).commit();
                            if (Value && Key.equals("SHOW_CHECKLIST")) editor.putInt("Checklist", 1).commit();

                            // GPS_CLOCKIN is still saved under its own name above but is kept out
                            // of the numbered slot list.
                            if (!Key.equals("GPS_CLOCKIN")) {
                                if (Value == true) {
                                    String key = "Key" + i;
                                    editor.putString(key, Key).commit();
                                    String value = "Value" + i;
                                    editor.putBoolean(value, Value).commit();
                                }
                            }

                        }
                        // A null getUserdetail throws and is caught by the outer catch. Token was
                        // already set by then, so onPostExecute still moves on to location
                        // selection.
                        String Id = employeeLoginResult.getUserdetail.Id;
                        editor.putString("Token", Token).commit();
                        editor.putString("Id", Id).commit();
                        editor.putString("LinkedEmployeeId", employeeLoginResult.getUserdetail.LinkedEmployeeId).commit();
                        editor.putString("FirstName", employeeLoginResult.getUserdetail.FirstName).commit();
                        editor.putString("LastName", employeeLoginResult.getUserdetail.LastName).commit();
                        editor.putString("EmailAddress", employeeLoginResult.getUserdetail.EmailAddress).commit();
                        editor.putString("Username", employeeLoginResult.getUserdetail.UserName).commit();
                        editor.putString("IsFREnable", employeeLoginResult.getUserdetail.IsFREnable).commit();
                        editor.putString("FRCollectionID", employeeLoginResult.getUserdetail.FRCollectionID).commit();
                        String CompanyID = employeeLoginResult.getUserdetail.Company_id;
                        editor.putString("CompanyID", CompanyID).commit();

                        editor.putString("IsAlloweCreate", employeeLoginResult.UserWOSecurity.IsAlloweCreate).commit();

                        editor.putString("IsAlloweEdit", employeeLoginResult.UserWOSecurity.IsAlloweEdit).commit();

                        editor.putString("IsAlloweDelete", employeeLoginResult.UserWOSecurity.IsAlloweDelete).commit();

                        editor.putString("IsAlloweScheduled", employeeLoginResult.UserWOSecurity.IsAlloweScheduled).commit();

                        editor.putString("IsAlloweCompleted", employeeLoginResult.UserWOSecurity.IsAlloweCompleted).commit();

                        editor.putString("IsHideFincialInfo", employeeLoginResult.UserWOSecurity.IsHideFincialInfo).commit();

                        editor.putString("ClockInOutsideFence_Alert", employeeLoginResult.ClockInOutsideFence_Alert).commit();
                        editor.putString("ClockInWithInFence_Alert", employeeLoginResult.ClockInWithInFence_Alert).commit();
                        editor.putString("ClockOutOutsideFence_Alert", employeeLoginResult.ClockOutOutsideFence_Alert).commit();
                        editor.putString("ClockOutWithInFence_Alert", employeeLoginResult.ClockOutWithInFence_Alert).commit();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Token;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Notifications are switched on whatever the login outcome.
            editor.putString("Notification", "ON").commit();
            pb.setVisibility(View.GONE);
            try {
                // Concatenation turns a null response into the text "null", so failed requests
                // still leave a log line.
                String Url = "Login Output: " + jsonObject1;
                WriteLogs.WriteLogMethod(Url, "No Error", urlClient, "0");

                pb.setVisibility(View.GONE);

                if (Token != null && !Token.equals("")) {
                    pb.setVisibility(View.GONE);

                    try {
                        // The Login flag and the version code below are stored only on success.
                        editor.putInt("Login", 1).commit();

                        try {
                            int Versioncode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                            editor.putInt("UpdateVersion", Versioncode).commit();

                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        String RootPath = "", RootPatha = "";
                        SQLiteDatabase sampleDB = null;
                        // Both branches resolve under getFilesDir. The mounted case uses its
                        // Jmmessaging subfolder for the database, and the other case uses the
                        // files folder itself.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                            RootPath = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                            RootPatha = getFilesDir().getAbsolutePath() + "/Jmmessaging/Images";

                        } else {
                            RootPath = getFilesDir().getPath();
                            RootPatha = getFilesDir().getPath() + File.separator + "Jmmessaging/Images";
                        }
                        // Clear cached chat data and downloaded images from the previous session
                        sampleDB = SQLiteDatabase.openDatabase(RootPath + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                        // These tables are cleared in sequence; if one is missing, the exception
                        // skips the remaining deletes and the image cleanup.
                        sampleDB.execSQL("delete from Chat;");
                        sampleDB.execSQL("delete from Clients;");
                        sampleDB.execSQL("delete from GetLocation;");
                        sampleDB.execSQL("delete from MessageUnreads;");
                        String destPatha = RootPatha;
                        File f = new File(destPatha);
                        // Deletes only the files directly inside the images folder and then the
                        // folder itself. File.delete cannot remove a non-empty subfolder, and if
                        // one is left the folder stays too.
                        if (f.isDirectory()) {
                            String files[] = f.list();
                            for (String file : files) {
                                new File(f, file).delete();
                            }
                            f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached whenever Token is non-empty, even when the cleanup above failed part
                    // way.
                    Intent intent = new Intent(getApplicationContext(), KisokLocationSelection.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Shown when the request failed, returned a non-success status, or broke
                    // before Token was set.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalid_login), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
