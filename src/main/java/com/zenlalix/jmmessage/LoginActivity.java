/*
 * Signs a user in as employee, moderator, supervisor or client and prepares the app's stored state
 * for that user. onCreate reads the user kind from the intent extra "type" and wires the form; a
 * valid login click runs SignIn, which posts the credentials plus a device-detail block and copies
 * the server's reply into the default SharedPreferences. SignIn's onPostExecute treats a non-empty
 * Token as success and then ends in one of three ways: kiosk status "ON" runs RemoveKioskDetail, a
 * stored "language" runs AddLanguage, otherwise it finishes directly. Each ending opens the screen
 * for the final type and empties the local Jmmessaging.db tables and Images folder. The three
 * tasks share the activity fields type, Token, lat, lon, jParser, preferences and editor, so they
 * only work after onCreate has set them.
 */
package com.zenlalix.jmmessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
import com.zenlalix.jmmessage.Kisok.Modal.RemoveKioskDetailResult;
import com.zenlalix.jmmessage.Logs.WriteLogs;
import com.zenlalix.jmmessage.Modal.EmployeeLoginResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalClient.ClientLoginResult;

import timber.log.Timber;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    EditText edtUsername, edtPassword;
    Button btnLogin;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * User kind compared throughout as "Emp", "Moderator", "Supervisor" or "Client". It starts as
     * the intent extra, but a successful employee login may rewrite it from the server's user
     * code, and the rewritten value decides the next screen.
     */
    String type;
    CheckBox chkRemeber, checkTerms;
    ImageView imgHide;
    ProgressBar progressBar;
    TextView txtForgot, txtTerms;
    WriteLogs writeLogs;
    /**
     * Starts empty and is set only when a login reply reports Status "1". onPostExecute treats
     * null or empty as a failed login, so a failed attempt leaves the empty value and shows the
     * invalid-login message.
     */
    String Token = "";
    /**
     * One parser instance serves SignIn, AddLanguage and RemoveKioskDetail for their POST
     * requests.
     */
    JSONParser jParser = new JSONParser();
    /**
     * All endpoints are assigned in onCreate. The tasks read these fields directly, so none of
     * them may start before onCreate has run.
     */
    String urlEmp, urlClient, urlEmpLang = "", urlClientLang = "", urlRemoveDetails = "";
    ArrayList<EmployeeLoginResult> employeeLoginResults = new ArrayList<>();
    /**
     * Tracks the eye toggle. It flips only when the password field holds non-blank text.
     */
    boolean IsPasswordVisible = false;
    /**
     * Both default to "0" and are replaced in SignIn.onPreExecute by Dashboard's static
     * coordinates. They are sent as Latitude and Longitude in the DeviceDetail blocks of SignIn
     * and RemoveKioskDetail.
     */
    String lat = "0", lon = "0";

    /**
     * Reports online when either the Wi-Fi or the mobile network info is CONNECTED. Any exception
     * while querying, such as a null NetworkInfo on a device without that radio, is caught and
     * reported as offline.
     */
    public boolean CheckInternet() {
        try {
            ConnectivityManager CManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = CManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mInfo = CManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (nInfo.getState() == NetworkInfo.State.CONNECTED || mInfo.getState() == NetworkInfo.State.CONNECTED)
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Formats the current time as day/month/year with a 12-hour clock and an AM/PM marker, in the
     * default locale. Returns null if formatting throws.
     */
    public String getCurrentDateTime() {
        String result = null;
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
            Date date = new Date();
            result = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }


    /**
     * In kiosk mode ("KioskStatus" is "ON") back just closes this screen. Otherwise it opens
     * SelectCategory before finishing, so the user returns to the category choice instead of an
     * empty task.
     */
    @Override
    public void onBackPressed() {


        String Status = preferences.getString("KioskStatus", "");
        if (Status.equals("ON")) {
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), SelectCategory.class);
            startActivity(intent);
            finish();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Shows the up arrow. Its press is handled by onSupportNavigateUp, which mirrors the
        // back-button logic.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.signin));

        // The shared default preferences hold every value this screen reads and writes, for
        // example KioskStatus, RemeberSet, USERNAME, DeviceToken and language. editor is one
        // Editor reused by all listeners and tasks.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();

        DeviceInfomation gps = new DeviceInfomation(getApplicationContext());

        urlRemoveDetails = "https://api.service.example/Version29/Timekeeper.svc/RemoveKioskDetail";
        urlEmp = "https://api.service.example/Version29/Mobile.svc/EmployeeLogin";
        urlClient = "https://api.service.example/Version29/Mobile.svc/ClientLogin";
        urlEmpLang = "https://api.service.example/Version29/Mobile.svc/SetUserLanguage";
        urlClientLang = "https://api.service.example/Version29/Mobile.svc/SetCustomerUserLanguage";
        edtUsername = (EditText) findViewById(R.id.edtUsername);
        edtPassword = (EditText) findViewById(R.id.edtPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        chkRemeber = (CheckBox) findViewById(R.id.chkRemeber);
        imgHide = (ImageView) findViewById(R.id.imgHide);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        txtForgot = (TextView) findViewById(R.id.txtForgot);
        checkTerms = (CheckBox)findViewById(R.id.checkTerms);
        txtTerms = (TextView)findViewById(R.id.txtTerms);
        // Everything in this try runs as one unit. If the intent carries no extras, getExtras() is
        // null, the exception is caught, and type stays null. Remember-me prefill and the
        // forgot-link visibility are then skipped, and the later type.equals in the click handler
        // throws into that handler's catch, so the click does nothing.
        try {
            // The checkbox label is cleared because txtTerms carries the visible wording together
            // with the link.
            checkTerms.setText("");
            String Terms1 = getResources().getString(R.string.terms1);
            String Term2 = getResources().getString(R.string.term2);
            // Html.fromHtml turns the anchor into a link span. The LinkMovementMethod set below is
            // what makes a tap on it open the link.
            txtTerms.setText(Html.fromHtml(Terms1 + " <a href='https://www.service.example/terms-and-conditions/'>"+Term2+"</a>"));
            txtTerms.setClickable(true);
            txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
            writeLogs = new WriteLogs(getApplicationContext());
            type = getIntent().getExtras().getString("type");
            WriteLogs.WriteLogMethod("User Login Tyep : " + type, "No Error", "No URL", "0");
            // RemeberSet equal to 1 means the last stored USERNAME and PASSWORD are put back into
            // the fields and the box is shown checked. Any other value leaves the fields empty.
            if (preferences.getInt("RemeberSet", 0) == 1) {
                edtUsername.setText(preferences.getString("USERNAME", ""));
                edtPassword.setText(preferences.getString("PASSWORD", ""));

                chkRemeber.setChecked(true);
            } else {
                chkRemeber.setChecked(false);
            }
            // Only Emp and Moderator get the forgot-password link. INVISIBLE, unlike GONE, keeps
            // its layout space for Supervisor and Client.
            if (type.equals("Emp") || type.equals("Moderator")) {
                txtForgot.setVisibility(View.VISIBLE);
            } else {

                txtForgot.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // A blank password field makes the tap do nothing. Otherwise the icon is swapped and the
        // transformation changes: a PasswordTransformationMethod masks the text, and null shows it
        // in plain text.
        imgHide.setOnClickListener((v) -> {
            if (!edtPassword.getText().toString().trim().equals("")) {
                Resources res = getResources();
                Drawable drawable = null;

                if (IsPasswordVisible) {
                    drawable = res.getDrawable(R.drawable.eyehide);
                    imgHide.setImageDrawable(drawable);
                    IsPasswordVisible = false;

                    edtPassword.setTransformationMethod(new PasswordTransformationMethod());

                } else {
                    drawable = res.getDrawable(R.drawable.ic_remove_red_eye_black_24dp);
                    imgHide.setImageDrawable(drawable);
                    IsPasswordVisible = true;

                    edtPassword.setTransformationMethod(null);
                }
            }
        });

        // The checkbox writes RemeberSet at once with commit. The login click reads that stored
        // value, not the checkbox, to decide which credentials to keep.
        chkRemeber.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                editor.putInt("RemeberSet", 1).commit();
            } else {
                editor.putInt("RemeberSet", 0).commit();
            }
        });
        // Nothing is validated or sent until the terms box is checked; an unchecked box only shows
        // a toast.
        btnLogin.setOnClickListener((v) -> {
            if(checkTerms.isChecked()) {
                try {
                    Timber.d("type: %s", type);
                    // Employee, moderator and supervisor share this branch, and Client has its own
                    // below. Any other type value falls through both, and the click has no effect.
                    if (type.equals("Emp") || type.equals("Moderator") || type.equals("Supervisor")) {
                        if (edtUsername.getText().toString().trim().length() == 0) {
                            edtUsername.setError("Username is not entered");
                            edtUsername.requestFocus();
                        }
                        // Reaching the network step requires a non-blank password. When both
                        // fields are blank, the password field ends up with focus because it is
                        // asked last.
                        if (edtPassword.getText().toString().trim().length() == 0) {
                            edtPassword.setError("Password is not entered");
                            edtPassword.requestFocus();
                        } else {
                            Timber.d("Internet: %s", CheckInternet());
                            if (CheckInternet()) {
                                // Kiosk mode keeps the stored credentials untouched on this path.
                                // Only a matching username may start SignIn.
                                String Status = preferences.getString("KioskStatus", "");
                                if (Status.equals("ON")) {
                                    // In kiosk mode only the stored user may sign in
                                    String Username = preferences.getString("USERNAME", "");
                                    // The comparison is exact and case-sensitive against the
                                    // trimmed input. For example, a stored "jdoe" rejects "JDoe"
                                    // with the invalid-username toast.
                                    if (Username.equals(edtUsername.getText().toString().trim())) {
                                        new SignIn().execute();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Username is invalid", Toast.LENGTH_LONG).show();
                                    }
                                } else {

                                    // With remember on, the trimmed username and password are both
                                    // kept. With it off, the username is still kept but the
                                    // password is blanked. The client branch below blanks both.
                                    if (preferences.getInt("RemeberSet", 0) == 1) {
                                        editor.putString("USERNAME", edtUsername.getText().toString().trim()).commit();
                                        editor.putString("PASSWORD", edtPassword.getText().toString().trim()).commit();

                                    } else {
                                        editor.putString("USERNAME", edtUsername.getText().toString().trim()).commit();
                                        editor.putString("PASSWORD", "").commit();
                                    }
                                    // The preferences are written with commit before the task
                                    // starts, and SignIn reads the EditText fields itself rather
                                    // than these stored values.
                                    new SignIn().execute();


                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        if (type.equals("Client")) {
                            if (edtUsername.getText().toString().trim().length() == 0) {
                                edtUsername.setError("Username is not entered");
                                edtUsername.requestFocus();
                            }
                            if (edtPassword.getText().toString().trim().length() == 0) {
                                edtPassword.setError("Password is not entered");
                                edtPassword.requestFocus();
                            } else {
                                // The client path has no kiosk check: it always rewrites the
                                // stored credentials and starts SignIn when online.
                                if (CheckInternet()) {

                                    if (preferences.getInt("RemeberSet", 0) == 1) {
                                        editor.putString("USERNAME", edtUsername.getText().toString().trim()).commit();
                                        editor.putString("PASSWORD", edtPassword.getText().toString().trim()).commit();

                                    } else {
                                        // Unlike the employee path, remember off clears the
                                        // username too, so a client who opts out leaves neither
                                        // value stored.
                                        editor.putString("USERNAME", "").commit();
                                        editor.putString("PASSWORD", "").commit();
                                    }
                                    new SignIn().execute();

                                } else {
                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                Toast.makeText(getApplicationContext(),"Please accept terms and condition" ,Toast.LENGTH_LONG).show();
            }
        });

        // Opens ForgotPassword and finishes this screen, so back from there does not return here.
        txtForgot.setOnClickListener((v) -> {
            try {
                Intent intent = new Intent(getApplicationContext(), ForgotPassword.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Mirrors onBackPressed: kiosk mode only closes, otherwise SelectCategory is opened. It
     * returns true so the support library treats the up press as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        String Status = preferences.getString("KioskStatus", "");
        if (Status.equals("ON")) {
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), SelectCategory.class);
            startActivity(intent);
            finish();

        }
        return true;
    }

    /**
     * Runs one login attempt. onPreExecute resets the feature flags and shows progress,
     * doInBackground posts and stores the reply, and onPostExecute decides success from Token and
     * picks one of the three endings.
     */
    class SignIn extends AsyncTask<String, String, String> {
        /**
         * Raw server reply, or null when the request returned nothing. onPostExecute logs it after
         * the request.
         */
        JSONObject jsonObject1 = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {


                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                // getCurrentFocus() may be null, for example when no view has focus. The exception
                // is then caught and the flag resets and coordinate copy after it are skipped, but
                // the progress bar still appears because it is set outside the try.
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Checklist and Workorder are cleared before every attempt, so only the settings
                // returned by this login can set them back to 1.
                editor.putInt("Checklist", 0).commit();
                editor.putInt("Workorder", 0).commit();
                // Coordinates come from Dashboard's static fields. If those are null, the JSON
                // puts below drop the Latitude and Longitude keys.
                lat = Dashboard.Latitude;
                lon = Dashboard.Longitude;
                Timber.d("------------------- LAt: " + lat + " long: " + lon);

            } catch (Exception e) {
                e.printStackTrace();
            }

            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * doInBackground reads the EditText fields on the worker thread, and this annotation stops
         * lint from flagging those reads.
         */
        @SuppressLint("WrongThread")
        @Override
        protected String doInBackground(String... params) {

            try {
                // jsonObject becomes the nested DeviceDetail block. obj is the request body with
                // UserName, Password, UserType, DeviceToken, DeviceType and DeviceDetail.
                // accumulate on a key that is not yet present stores the value like put.
                JSONObject jsonObject = new JSONObject();
                String deviceName = android.os.Build.MODEL;
                int devicever = android.os.Build.VERSION.SDK_INT;
                Timber.d("------------Device: " + deviceName + " OS:" + " Android Version: " + devicever);
                JSONObject obj = new JSONObject();
                Timber.d("Uname: %s", edtUsername.getText().toString().trim());
                Timber.d("url: %s", urlEmp);
                obj.accumulate("UserName", edtUsername.getText().toString().trim());
                obj.accumulate("Password", edtPassword.getText().toString().trim());
                // The server is told the user kind only by UserType: "C" for Client and an empty
                // string for all employee kinds. The URL chosen below also differs by kind.
                if (type.equals("Client")) {
                    Timber.d("Type: %s", type);
                    obj.accumulate("UserType", "C");
                } else {
                    Timber.d("Type: %s", type);
                    obj.accumulate("UserType", "");
                }

                // The push token is fetched once and cached under DeviceToken, and later logins
                // reuse it. If the fetch yields null, putString(null) removes the key, so the next
                // login tries again.
                if (preferences.getString("DeviceToken", "").equals("")) {
                    String device_token = FirebaseInstanceId.getInstance().getToken();
                    editor.putString("DeviceToken", device_token).commit();
                }
                Timber.d("DeviceToken: %s", preferences.getString("DeviceToken", ""));
                obj.accumulate("DeviceToken", preferences.getString("DeviceToken", ""));
                obj.accumulate("DeviceType", "Android");

                jsonObject.put("UserID", "0");
                // UserDeviceTokenID is the value stored by the previous successful login, or "0"
                // before the first one. It lets the server match this device's earlier
                // registration.
                jsonObject.put("UserDeviceTokenID", preferences.getString("UserDeviceTokenID", "0"));
                jsonObject.put("UserToken", "");
                jsonObject.put("DeviceToken", preferences.getString("DeviceToken", "0"));
                jsonObject.put("Latitude", lat);
                jsonObject.put("Longitude", lon);
                jsonObject.put("DeviceName", Build.DEVICE);
                jsonObject.put("DeviceBrand", Build.BRAND);
                jsonObject.put("DeviceType", "android");
                jsonObject.put("DeviceOS", Build.VERSION.RELEASE);
                jsonObject.put("DeviceVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));
                jsonObject.put("AppStatus", "");
                // Version name and id are fixed strings here, unlike UpdateVersion, which
                // onPostExecute reads from PackageManager.
                jsonObject.put("AppVersionName", "11.15");
                jsonObject.put("AppVersionID", String.valueOf(116));


                obj.accumulate("DeviceDetail", jsonObject);


                if (type.equals("Emp") || type.equals("Moderator") || type.equals("Supervisor")) {
                    WriteLogs.WriteLogMethod("Login Call", "No Error", urlEmp, "0");
                    jsonObject1 = jParser.makeHttpRequest(urlEmp, "POST", obj);

                    if (jsonObject1 == null) {
                        Timber.d("No Data Found");
                    } else {

                        // The reply is unwrapped from its EmployeeLoginResult key and
                        // re-serialised for Gson. A missing key throws JSONException into the
                        // outer catch, Token keeps its prior value, and onPostExecute shows the
                        // invalid-login message if it is empty.
                        EmployeeLoginResult employeeLoginResult = new Gson()
                                .fromJson(new JSONObject(jsonObject1.toString()).getJSONObject("EmployeeLoginResult").toString(), EmployeeLoginResult.class);
                        Timber.d("Test 0: %s", employeeLoginResult.resultStatus.Status);
                        // Only Status "1" stores anything. Any other status leaves Token and every
                        // preference as they were.
                        if (employeeLoginResult.resultStatus.Status.equals("1")) {

                            // A missing nested object here, such as a null userLanguageSetting,
                            // aborts only the rest of this inner block. The type mapping and
                            // settings loop below still run, and if DeviceDetails is missing,
                            // Token stays empty and the attempt ends as an invalid login.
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
                                editor.putString("IsEmployeeManualPunchEnable" , employeeLoginResult.IsEmployeeManualPunchEnable).commit();



                                editor.putString("KioskType", employeeLoginResult.KioskEnabled).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The server's user code overrides the screen's type: "M" becomes
                            // Moderator and "E" becomes Emp. Any other code, for example for a
                            // supervisor, leaves type as chosen on the previous screen.
                            if (employeeLoginResult.getUserdetail.UserType.equals("M")) {
                                type = "Moderator";
                            } else if (employeeLoginResult.getUserdetail.UserType.equals("E")) {
                                type = "Emp";
                            }


                            // Clear the enabled settings stored by a previous login
                            for (int i = 0; i < 29; i++) {
                                String keya = "Key" + i;
                                String valuea = "Value" + i;
                                // Each removal uses a fresh editor with apply(), which updates the
                                // in-memory map at once and writes to disk later. The loop below
                                // therefore sees the removals even though it writes with the
                                // shared editor and commit.
                                preferences.edit().remove(keya).apply();
                                preferences.edit().remove(valuea).apply();

                            }
                            // KeySize counts every returned setting, including disabled ones and
                            // GPS_CLOCKIN, so the KeyN/ValueN slots can have gaps. For settings
                            // [A=true, GPS_CLOCKIN=true, B=false, C=true], KeySize is 4 and only
                            // Key0=A and Key3=C are stored.
                            editor.putInt("KeySize", employeeLoginResult.settingDetail.size()).commit();
                            for (int j = 0; j < employeeLoginResult.settingDetail.size(); j++) {
                                String key = employeeLoginResult.settingDetail.get(j).key;


                                // parseBoolean yields true only for "true" in any letter case. A
                                // null value or any other text, such as "1", is stored as false.
                                Boolean val = Boolean.parseBoolean(employeeLoginResult.settingDetail.get(j).value);

                                Timber.d("Key: " + key + "  Val: " + val);
                                // Every setting is also stored as a boolean under its own name,
                                // whether true or false. Later reads do not need the numbered
                                // slots.
                                editor.putBoolean(key, val).commit();
                                // Any enabled key ending in WORKORDERS turns Workorder on, and
                                // SHOW_CHECKLIST turns Checklist on. Both were reset to 0 in
                                // onPreExecute, so their absence leaves them off.
                                if (val && key.endsWith("WORKORDERS")) editor.putInt("Workorder", 1).commit();
                                if (val && key.equals("SHOW_CHECKLIST")) editor.putInt("Checklist", 1).commit();
                                if (!key.equals("GPS_CLOCKIN")) {
                                    if (val) {

                                        String dd = "Key" + j;
                                        String vv = "Value" + j;
                                        editor.putString(dd, key).commit();
                                        editor.putBoolean(vv, val).commit();
                                    }
                                }
                            }


                            String id = employeeLoginResult.getUserdetail.Id;
                            // Token is written even when it came back empty, so an empty stored
                            // value can follow a reply that failed to parse fully.
                            editor.putString("Token", Token).commit();
                            editor.putString("Id", id).commit();
                            editor.putString("LinkedEmployeeId", employeeLoginResult.getUserdetail.LinkedEmployeeId).commit();
                            editor.putString("FirstName", employeeLoginResult.getUserdetail.FirstName).commit();
                            editor.putString("LastName", employeeLoginResult.getUserdetail.LastName).commit();
                            editor.putString("EmailAddress", employeeLoginResult.getUserdetail.EmailAddress).commit();
                            editor.putString("Username", employeeLoginResult.getUserdetail.UserName).commit();
                            editor.putString("IsFREnable", employeeLoginResult.getUserdetail.IsFREnable).commit();
                            editor.putString("FRCollectionID", employeeLoginResult.getUserdetail.FRCollectionID).commit();

                            String company_id = employeeLoginResult.getUserdetail.Company_id;
                            editor.putString("CompanyID", company_id).commit();
                            // Work-order permission flags are copied as the server's strings,
                            // without conversion to booleans.
                            editor.putString("IsAlloweCreate",employeeLoginResult.UserWOSecurity.IsAlloweCreate).commit();
                            editor.putString("IsAlloweEdit",employeeLoginResult.UserWOSecurity.IsAlloweEdit).commit();
                            editor.putString("IsAlloweDelete",employeeLoginResult.UserWOSecurity.IsAlloweDelete).commit();
                            editor.putString("IsAlloweScheduled",employeeLoginResult.UserWOSecurity.IsAlloweScheduled).commit();
                            editor.putString("IsAlloweCompleted",employeeLoginResult.UserWOSecurity.IsAlloweCompleted).commit();
                            editor.putString("IsHideFincialInfo",employeeLoginResult.UserWOSecurity.IsHideFincialInfo).commit();


                            editor.putString("ClockInOutsideFence_Alert",employeeLoginResult.ClockInOutsideFence_Alert).commit();
                            editor.putString("ClockInWithInFence_Alert",employeeLoginResult.ClockInWithInFence_Alert).commit();
                            editor.putString("ClockOutOutsideFence_Alert",employeeLoginResult.ClockOutOutsideFence_Alert).commit();
                            editor.putString("ClockOutWithInFence_Alert",employeeLoginResult.ClockOutWithInFence_Alert).commit();

                            Timber.d("Test: 12");


                        }
                    }
                } else {
                    if (type.equals("Client")) {
                        WriteLogs.WriteLogMethod("Login Call", "No Error", urlClient, "0");
                        jsonObject1 = jParser.makeHttpRequest(urlClient, "POST", obj);
                        Timber.d("Client JSON: %s", jsonObject1);

                        if (jsonObject1 == null) {
                            Timber.d("No Data Found");
                        } else {
                            ClientLoginResult result = new Gson()
                                    .fromJson(new JSONObject(jsonObject1.toString()).getJSONObject("ClientLoginResult").toString(), ClientLoginResult.class);
                            // Client replies carry a single Token, which is stored under both
                            // Token and UserToken. The employee DeviceDetail fields are not stored
                            // on this path.
                            if (result.resultStatus.Status.equals("1")) {
                                Token = result.getClientdetail.Token;
                                String id = result.getClientdetail.Id;
                                Timber.d("Id: %s", id);
                                editor.putString("Token", Token).commit();
                                editor.putString("UserToken", Token).commit();
                                editor.putString("Id", id).commit();
                                editor.putString("FirstName", result.getClientdetail.FirstName).commit();
                                editor.putString("TrackAreaCleaningEnabled", result.getClientdetail.TrackAreaCleaningEnabled).commit();

                                editor.putString("LastName", result.getClientdetail.LastName).commit();
                                editor.putString("EmailAddress", result.getClientdetail.EmailAddress).commit();
                                editor.putString("Username", result.getClientdetail.UserName).commit();
                                String company_id = result.getClientdetail.Company_id;
                                editor.putString("CompanyID", company_id).commit();

                            }
                        }

                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPostExecute reads the Token field directly, so the returned string is only a copy
            // of it.
            return Token;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Notification is switched on after every attempt, successful or not.
            editor.putString("Notification", "ON").commit();
            progressBar.setVisibility(View.GONE);
            try {

                Timber.d("Test: 13");
                WriteLogs.WriteLogMethod("Login Output: " + jsonObject1, "No Error", urlClient, "0");

                progressBar.setVisibility(View.GONE);
                // Success is decided only by Token. A null reply, a non-"1" status or a parse
                // failure all leave it empty on a first attempt.
                if (Token == null || Token.equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalid_login), Toast.LENGTH_LONG).show();
                } else {


                    progressBar.setVisibility(View.GONE);
                    try {


                        // The stored UserType is the possibly rewritten type, so it reflects the
                        // server's "M" or "E" code, not the screen's choice.
                        editor.putString("UserType", type).commit();
                        editor.putInt("Login", 1).commit();
                        try {

                            PackageManager manager = LoginActivity.this.getPackageManager();
                            PackageInfo info = manager.getPackageInfo(LoginActivity.this.getPackageName(), 0);
                            int verCode = info.versionCode;
                            Timber.d("Ver: %s", verCode);
                            editor.putInt("UpdateVersion", verCode).commit();
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // A kiosk device must first have its kiosk record removed, and a stored
                        // language must first be sent to the server. Each of those tasks then
                        // performs the same navigation and cleanup as the direct path below.
                        String Status = preferences.getString("KioskStatus", "");
                        Timber.d("KioskStatus: %s",Status);
                        if (Status.equals("ON")) {
                            new RemoveKioskDetail().execute();
                        } else if (!preferences.getString("language", "").equals("")) {
                            // The language chosen on SelectCategory is saved for the user; AddLanguage then opens the user's screen.
                            new AddLanguage().execute();
                        } else {


                            String path, path_file;
                            // Both branches stay inside the app's private files directory. When
                            // storage is mounted, the database is at
                            // files/Jmmessaging/Jmmessaging.db; otherwise it is at
                            // files/Jmmessaging.db. The Images folder is files/Jmmessaging/Images
                            // in both cases.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                path = getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
                                path_file = getFilesDir().getAbsolutePath() + "/" + "Jmmessaging" + "/Images";
                            } else {
                                path = getFilesDir().getPath();
                                path_file = getFilesDir().getPath() + File.separator + "Jmmessaging" + "/Images";
                            }
                            // Emp and Moderator go to Dashboard, and Moderator also sets
                            // MessageType to "public". Supervisor goes to EmpClientList, and every
                            // other type, meaning Client, goes to ClientGetLocation. CLEAR_TOP
                            // removes any instance of the target screen's stack above it.
                            if (type.equals("Emp")) {
                                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (type.equals("Moderator")) {
                                editor.putString("MessageType", "public").commit();
                                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (type.equals("Supervisor")) {
                                Intent intent = new Intent(getApplicationContext(), EmpClientList.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();

                            } else {
                                Intent intent = new Intent(getApplicationContext(), ClientGetLocation.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }

                            // Clear cached data and images of the previous session
                            SQLiteDatabase database = SQLiteDatabase.openDatabase(path + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                            // startActivity and finish only schedule the change of screen, so this
                            // cleanup still runs in the same call. If the database file is
                            // missing, openDatabase throws into the catch and the Images folder is
                            // left in place.
                            database.execSQL("delete from Chat;");
                            database.execSQL("delete from Clients;");
                            database.execSQL("delete from GetLocation;");
                            database.execSQL("delete from MessageUnreads;");
                            File file = new File(path_file);
                            // Only files directly inside Images are deleted. File.delete on a
                            // non-empty directory fails, so a subfolder keeps Images itself in
                            // place. A null list() result throws into the catch.
                            if (file.isDirectory()) {
                                String[] children = file.list();
                                for (int i = 0; i < children.length; i++) {
                                    new File(file, children[i]).delete();
                                }
                                file.delete();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Sends the language stored under "language" for the signed-in user, then performs the same
     * persistence, navigation and cleanup as SignIn's direct ending. The server's reply is only
     * logged and never affects what happens next.
     */
    public class AddLanguage extends AsyncTask<String, String, String> {
        JSONObject jsonObject1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                JSONObject jsonObject = new JSONObject();
                // Employee kinds send the stored Id as UserID to the user endpoint. Clients send
                // it as CustomerUserID to the customer endpoint.
                if (type.equals("Emp") || type.equals("Moderator") || type.equals("Supervisor")) {
                    Timber.d("url: %s", urlEmpLang);
                    Timber.d("UserID: %s", preferences.getString("Id", ""));
                    Timber.d("Language: %s", preferences.getString("language", "en"));
                    jsonObject.accumulate("UserID", preferences.getString("Id", ""));
                    // This task starts only when "language" is non-empty, so the empty default
                    // here does not occur in that flow.
                    jsonObject.accumulate("Language", preferences.getString("language", ""));
                    jsonObject1 = jParser.makeHttpRequest(urlEmpLang, "POST", jsonObject);
                } else {
                    Timber.d("url: %s", urlClientLang);
                    Timber.d("CustomerUserID: %s", preferences.getString("Id", ""));
                    Timber.d("Language: %s", preferences.getString("language", "en"));
                    jsonObject.accumulate("CustomerUserID", preferences.getString("Id", ""));
                    jsonObject.accumulate("Language", preferences.getString("language", ""));
                    jsonObject1 = jParser.makeHttpRequest(urlClientLang, "POST", jsonObject);
                }

                Timber.d("JSON Output: %s", jsonObject1);


                // A null reply is only logged, and onPostExecute still completes the login either
                // way.
                if (jsonObject1 == null) {
                    Timber.d("No Data Found");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressBar.setVisibility(View.GONE);
            try {

                // UserType, Login and UpdateVersion are written again here because SignIn's
                // onPostExecute already wrote them before starting this task.
                editor.putString("UserType", type).commit();
                editor.putInt("Login", 1).commit();
                try {

                    PackageManager manager = LoginActivity.this.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(LoginActivity.this.getPackageName(), 0);
                    int verCode = info.versionCode;
                    Timber.d("Ver: %s", verCode);
                    editor.putInt("UpdateVersion", verCode).commit();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String path, path_file;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    path = getFilesDir().getAbsolutePath() + "/" + "Jmmessaging";
                    path_file = getFilesDir().getAbsolutePath() + "/" + "Jmmessaging" + "/Images";
                } else {
                    path = getFilesDir().getPath();
                    path_file = getFilesDir().getPath() + File.separator + "Jmmessaging" + "/Images";
                }
                // Here the database is opened before navigating. A missing database file throws
                // into the catch before startActivity, so the user stays on the login screen with
                // Login already set to 1.
                SQLiteDatabase database = SQLiteDatabase.openDatabase(path + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                if (type.equals("Emp")) {
                    Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if (type.equals("Moderator")) {
                    editor.putString("MessageType", "public").commit();
                    Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if (type.equals("Supervisor")) {
                    Intent intent = new Intent(getApplicationContext(), EmpClientList.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                } else {
                    Intent intent = new Intent(getApplicationContext(), ClientGetLocation.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }


                database.execSQL("delete from Chat;");
                database.execSQL("delete from Clients;");
                database.execSQL("delete from GetLocation;");
                database.execSQL("delete from MessageUnreads;");
                File file = new File(path_file);
                if (file.isDirectory()) {
                    String[] children = file.list();
                    for (int i = 0; i < children.length; i++) {
                        new File(file, children[i]).delete();
                    }
                    file.delete();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the company, linked employee and kiosk ids with fresh device details so the server
     * drops this device's kiosk record. Only on a "1" status does it clear the local kiosk keys
     * and finish the login.
     */
    public class RemoveKioskDetail extends AsyncTask<String, String, String> {
        /**
         * Status starts as "0", so a null reply or any parse error counts as failure. Msg is then
         * still empty and the failure toast shows no text.
         */
        String Status = "0";
        String Msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObject1;

                JSONObject jsonObject2 = new JSONObject();
                // CompanyID, LinkedEmployeeId, Id and UserToken are read after SignIn stored them,
                // so this body carries the newly signed-in user's values. KioskID comes from the
                // earlier kiosk setup.
                jsonObject.accumulate("CompanyID", preferences.getString("CompanyID", ""));

                jsonObject.accumulate("EmployeeID", preferences.getString("LinkedEmployeeId", ""));
                jsonObject.accumulate("KioskID", preferences.getString("KioskID", ""));
                jsonObject2.put("UserID", preferences.getString("Id", "0"));
                jsonObject2.put("UserDeviceTokenID", preferences.getString("UserDeviceTokenID", "0"));
                jsonObject2.put("UserToken", preferences.getString("UserToken", "0"));
                jsonObject2.put("DeviceToken", preferences.getString("DeviceToken", "0"));
                jsonObject2.put("Latitude", lat);
                jsonObject2.put("Longitude", lon);
                jsonObject2.put("DeviceName", Build.DEVICE);
                jsonObject2.put("DeviceBrand", Build.BRAND);
                jsonObject2.put("DeviceType", "android");
                jsonObject2.put("DeviceOS", Build.VERSION.RELEASE);
                jsonObject2.put("DeviceVersion", String.valueOf(Build.VERSION.SDK_INT));
                jsonObject2.put("AppStatus", "");
                jsonObject2.put("AppVersionName", "11.15");
                jsonObject2.put("AppVersionID", String.valueOf(116));

                // DeviceDetail has the same shape as in SignIn, but it uses the stored Id and
                // UserToken where SignIn sent "0" and an empty token.
                jsonObject.accumulate("DeviceDetail", jsonObject2);


                Timber.d("Request %s", jsonObject);
                jsonObject1 = jParser.makeHttpRequest(urlRemoveDetails, "POST", jsonObject);
                Timber.d("Response %s", jsonObject1);


                if (jsonObject1 == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObject3 = new JSONObject(jsonObject1.toString());
                    JSONObject jsonObject4 = jsonObject3.getJSONObject("RemoveKioskDetailResult");
                    RemoveKioskDetailResult removeKioskDetailResult = gson.fromJson(jsonObject4.toString(), RemoveKioskDetailResult.class);
                    Status = removeKioskDetailResult.resultStatus.Status;
                    // The server's Message is kept only for a failed status, for the toast in
                    // onPostExecute.
                    if (!Status.equals("1")) {
                        Msg = removeKioskDetailResult.resultStatus.Message;
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                // Clearing KioskStatus turns kiosk mode off for this screen's back and up handling
                // and for the kiosk username check. KioskLocName, KioskLocId and KioskID are
                // blanked with it.
                if (this.Status.equals("1")) {
                    Toast.makeText(getApplicationContext(), "Kiosk mode remove successfully", Toast.LENGTH_LONG).show();
                    editor.putString("KioskStatus", "").commit();
                    editor.putString("KioskLocName", "").commit();
                    editor.putString("KioskLocId", "").commit();
                    editor.putString("KioskID", "").commit();
                    String path, path_file;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        path = getFilesDir().getAbsolutePath() + "/Jmmessaging";
                        path_file = getFilesDir().getAbsolutePath() + "/Jmmessaging/Images";
                    } else {
                        path = getFilesDir().getPath();
                        path_file = getFilesDir().getPath() + File.separator + "Jmmessaging" + "/Images";
                    }
                    if (type.equals("Emp")) {
                        Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (type.equals("Moderator")) {
                        editor.putString("MessageType", "public").commit();
                        Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (type.equals("Supervisor")) {
                        Intent intent = new Intent(getApplicationContext(), EmpClientList.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else {
                        Intent intent = new Intent(getApplicationContext(), ClientGetLocation.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    // Cleanup matches SignIn's direct ending: the same four tables are emptied and
                    // the Images folder is removed after navigation has been scheduled.
                    SQLiteDatabase database = SQLiteDatabase.openDatabase(path + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                    database.execSQL("delete from Chat;");
                    database.execSQL("delete from Clients;");
                    database.execSQL("delete from GetLocation;");
                    database.execSQL("delete from MessageUnreads;");
                    File file = new File(path_file);
                    if (file.isDirectory()) {
                        String[] children = file.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(file, children[i]).delete();
                        }
                        file.delete();
                    }
                } else {
                    // On failure the user stays on this screen with kiosk mode still on, although
                    // Login, UserType and the user details were already written by SignIn.
                    Toast.makeText(getApplicationContext(), this.Msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


}
