/*
 * Lets a logged-in user pick a location and an input mode (keypad, face or both), and then
 * switches the device into kiosk mode. On create, GetEmployeeMappedLocationList loads the shared
 * Dashboard lists ClientsInOut and ClientsInOutOthers from the server and shows them in two
 * recycler views. Save either confirms at once or first asks for the mode in a dialog.
 * KioskConfirmation saves the choice to preferences and starts a chain of background tasks:
 * AddKioskDetail, then GetS3Credentials, then Logout, each started from the previous task's
 * onPostExecute. When Logout succeeds, it empties local tables and most preferences, keeps the
 * login and kiosk keys, and opens KisokClockInOut.
 */
package com.zenlalix.jmmessage.Kisok;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.FaceRecognization.GetS3FRCredentialResult;
import com.zenlalix.jmmessage.Kisok.Modal.AddKioskDetailResult;
import com.zenlalix.jmmessage.Modal.EmployeeLogoutResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeMappedLocationListResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.zenlalix.jmmessage.Dashboard.AppStatus;
import static com.zenlalix.jmmessage.Dashboard.ClientsInOut;
import static com.zenlalix.jmmessage.Dashboard.ClientsInOutOthers;
import static com.zenlalix.jmmessage.Dashboard.Latitude;
import static com.zenlalix.jmmessage.Dashboard.Longitude;

/**
 * Each screen action runs on the UI thread, and each network call runs in an AsyncTask whose
 * result reaches the UI through fields of the task or the activity.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class KisokLocationSelection extends AppCompatActivity {
    /**
     * These five static fields are filled by GetS3Credentials from the server response and are
     * also written to preferences under the same key names, so Logout can carry them across its
     * preference wipe.
     */
    public static String FR_AWSAccessKey;
    public static String FR_AWSProfileName;
    public static String FR_AWSSecretKey;
    public static String FR_FRBucket;
    public static String FR_ImagePath;

    /**
     * One editor is shared by every task in this activity; each put is followed by its own commit,
     * so each value is on disk before the next line runs.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    public JSONParser jParser = new JSONParser();

    Button btnSave;

    String urlGetEmployeeMappedLocationList;
    String urlAddDetails;
    String LogoutUrl = "";
    String s3URL = "";

    LinearLayoutManager mLayoutManager;
    LinearLayoutManager mLayoutManager1;

    RecyclerView recyclerLocations;
    RecyclerView recyclerOtherClients;

    TextView txtCompanyName;
    TextView txtLbl;
    TextView txtLbl2;

    /**
     * Both adapters are static and are rebuilt each time the location list finishes loading.
     */
    public static KisokLocationAdapter adapter;
    public static KisokLocationOtherAdapter adapterOther;

    AlertDialog.Builder builder;
    ProgressBar pb;
    /**
     * KioskConfirmation reads these for the dialog text and the saved KioskLocName and KioskLocId;
     * this class only reads them.
     */
    public static String KioskLocation;
    public static String KioskLocationId;
    //1 = get only keypad
    //2 = get only face
    //3 = get both
    public int KioskType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kisok_locations);

        // The default preferences hold the session, device and company values that every request
        // below copies into its body.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        ActionBar bar = getSupportActionBar();
        bar.setTitle(getResources().getString(R.string.select_loc));

        // Each of the four tasks posts to exactly one of these endpoints.
        s3URL = "https://api.service.example/Version29/Mobile.svc/GetS3FRCredential";
        LogoutUrl = "https://api.service.example/Version29/Mobile.svc/EmployeeLogout";

        urlGetEmployeeMappedLocationList = "https://api.service.example/Version29/Timekeeper.svc/GetEmployeeMappedLocationList";
        urlAddDetails = "https://api.service.example/Version29/Timekeeper.svc/AddKioskDetail";

        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        txtCompanyName = findViewById(R.id.txtCompanyName);
        txtLbl = findViewById(R.id.txtLbl);
        txtLbl2 = findViewById(R.id.txtLbl2);

        btnSave = findViewById(R.id.btnSave);
        pb = findViewById(R.id.pb);

        recyclerLocations = findViewById(R.id.recyclerClients);
        recyclerLocations.setLayoutManager(mLayoutManager);
        // Fixed size lets each list skip re-measuring itself when the adapter's contents change.
        recyclerLocations.setHasFixedSize(true);
        recyclerOtherClients = findViewById(R.id.recyclerOtherClients);
        recyclerOtherClients.setLayoutManager(mLayoutManager1);
        recyclerOtherClients.setHasFixedSize(true);

        builder = new AlertDialog.Builder(this);

        txtCompanyName.setText(sp.getString("CompanyName", ""));

        // Loading starts as soon as the screen is built, and the progress bar stays visible until
        // the list arrives.
        new GetEmployeeMappedLocationList().execute();

        btnSave.setOnClickListener(v -> {
            // A stored KioskType of "1" skips the mode dialog and forces keypad mode. Any other
            // stored value, for example "3" or the default "0", opens KioskConfirmationCustom so
            // the user chooses again.
            if(sp.getString("KioskType","0").equals("1")){
                KioskType=1;
                KioskConfirmation();
            } else {
                KioskConfirmationCustom();
            }
        });
    }

    /**
     * Builds a confirmation from the mode prefix plus the location name. OK persists the choice
     * and starts AddKioskDetail; Cancel only closes the dialog. The builder is a shared field, so
     * each call overwrites its message and buttons before a new dialog is created.
     */
    public void KioskConfirmation() {
        String strKioskType = "";
        if (KioskType == 1) {
            strKioskType = getResources().getString(R.string.str_kiosk_mode_using_keypad) + " ";
        } else if (KioskType == 2) {
            strKioskType = getResources().getString(R.string.str_kiosk_mode_using_fr) + " ";
        } else if (KioskType == 3) {
            strKioskType = getResources().getString(R.string.str_kiosk_mode_using_fr_and_keypad) + " ";
        }

        Timber.d("KioskConfirmation KioskType: %s", KioskType);

        builder.setMessage(strKioskType + KioskLocation)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok),(dialog, id) -> {
                    // These commits must finish before AddKioskDetail runs, because its request
                    // reads KioskLocId and KioskType back from preferences rather than from the
                    // fields.
                    editor.putString("KioskType", String.valueOf(KioskType)).commit();
                    editor.putString("KioskStatus", "ON").commit();
                    editor.putString("KioskLocName", KioskLocation).commit();
                    editor.putString("KioskLocId", KioskLocationId).commit();
                    new AddKioskDetail().execute();
                })
                .setNegativeButton(getResources().getString(R.string.str_cancel),(dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        // The title is set on the created dialog rather than on the builder, so it applies only to
        // this instance.
        alert.setTitle(getResources().getString(R.string.str_kiosk_location));
        alert.show();
    }

    /**
     * Registers this device as a kiosk for the chosen location. Status and message pass from the
     * background step to onPostExecute through fields. A status of "1" stores the returned KioskID
     * and continues the chain. Any other status shows the server message. A null response or an
     * exception leaves status "0" and msg "", so the toast text is empty.
     */
    public class AddKioskDetail extends AsyncTask<String, String, String> {
        JSONObject jobj;
        String status = "0", msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();

                // On a fresh JSONObject, accumulate with a new key behaves like put, so each field
                // holds a single value rather than an array.
                JSONObject jObject = new JSONObject();
                jObject.accumulate("CompanyID",sp.getString("CompanyID", ""));
                jObject.accumulate("EmployeeID",sp.getString("LinkedEmployeeId", ""));
                jObject.accumulate("ClientID",sp.getString("KioskLocId", ""));
                jObject.accumulate("Latitude",Latitude);
                jObject.accumulate("Longitude",Longitude);
                // The mode comes from the preference written in KioskConfirmation, for example "3"
                // for keypad plus face.
                jObject.accumulate("KiosType",sp.getString("KioskType","0"));
                jObject.accumulate("DeviceName",sp.getString("DeviceName",""));
                jObject.accumulate("DeviceBrand",sp.getString("DeviceBrand",""));
                jObject.accumulate("DeviceVersion",sp.getString("DeviceVersion",""));
                jObject.accumulate("DeviceType","android");

                // The device block has the same shape as the one in GetEmployeeMappedLocationList.
                // AppStatus is sent as an empty string here, while Logout sends "reloadlocation".
                JSONObject jMainObject = new JSONObject();

                jMainObject.put("UserID", sp.getString("Id", "0"));
                jMainObject.put("UserDeviceTokenID",sp.getString("UserDeviceTokenID","0"));
                jMainObject.put("UserToken",sp.getString("UserToken","0"));
                jMainObject.put("DeviceToken",sp.getString("DeviceToken","0"));
                jMainObject.put("Latitude",Latitude);
                jMainObject.put("Longitude",Longitude);
                jMainObject.put("DeviceName",sp.getString("DeviceName",""));
                jMainObject.put("DeviceBrand",sp.getString("DeviceBrand",""));
                jMainObject.put("DeviceType",sp.getString("DeviceType",""));
                jMainObject.put("DeviceOS",sp.getString("DeviceOS",""));
                jMainObject.put("DeviceVersion",sp.getString("DeviceVersion",""));
                jMainObject.put("AppStatus","");
                jMainObject.put("AppVersionName",sp.getString("AppVersionName","0"));
                jMainObject.put("AppVersionID",sp.getString("AppVersionID","0"));
                jMainObject.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                jMainObject.put("CompanyID",sp.getString("CompanyID","0"));

                jObject.accumulate("DeviceDetail",jMainObject);

                jobj = jParser.makeHttpRequest(urlAddDetails, "POST", jObject);

                if (jobj != null) {
                    // The response is parsed again from its text, and the nested
                    // AddKioskDetailResult object is handed to Gson as a string.
                    JSONObject jobjSubmit = new JSONObject(jobj.toString());
                    JSONObject jsonObj = jobjSubmit.getJSONObject("AddKioskDetailResult");
                    AddKioskDetailResult addKioskDetailResult = gson.fromJson(jsonObj.toString(), AddKioskDetailResult.class);
                    status = addKioskDetailResult.resultStatus.Status;
                    if (status.equals("1")) {
                        // KioskID is saved only on success. Logout copies it across its preference
                        // reset with a default of "0".
                        editor.putString("KioskID", addKioskDetailResult.record.kioskid).commit();
                    } else {
                        msg = addKioskDetailResult.resultStatus.Message;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The return value is not used; onPostExecute reads the status and msg fields instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // The bar is hidden before the next task starts. GetS3Credentials does not show it
                // again, and Logout hides it once more when it finishes.
                pb.setVisibility(View.GONE);
                if (status.equals("1")) {
                    new GetS3Credentials().execute();
                } else {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the face-recognition storage settings and holds them both in the static fields and
     * in preferences. If the response is null or parsing throws, the fields and preferences keep
     * their earlier values. onPostExecute starts Logout whatever the outcome.
     */
    class GetS3Credentials extends AsyncTask<String, String, String> {
        JSONObject jobj;
        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();
                // Here the device block is the only content of the body, nested under
                // DeviceDetail.
                JSONObject jMainObject = new JSONObject();
                JSONObject jObject = new JSONObject();
                jObject.put("UserID",sp.getString("Id", "0"));
                jObject.put("UserDeviceTokenID",sp.getString("UserDeviceTokenID","0"));
                jObject.put("UserToken",sp.getString("UserToken","0"));
                jObject.put("DeviceToken",sp.getString("DeviceToken","0"));
                jObject.put("Latitude",Latitude);
                jObject.put("Longitude",Longitude);
                jObject.put("DeviceName",sp.getString("DeviceName",""));
                jObject.put("DeviceBrand",sp.getString("DeviceBrand",""));
                jObject.put("DeviceType",sp.getString("DeviceType",""));
                jObject.put("DeviceOS",sp.getString("DeviceOS",""));
                jObject.put("DeviceVersion",sp.getString("DeviceVersion",""));
                jObject.put("AppStatus","");
                jObject.put("AppVersionName",sp.getString("AppVersionName","0"));
                jObject.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                jObject.put("CompanyID",sp.getString("CompanyID","0"));
                jMainObject.accumulate("DeviceDetail",jObject);

                jobj = jParser.makeHttpRequest(s3URL, "POST", jMainObject);

                if (jobj != null) {
                    JSONObject jobjSubmit=new JSONObject(jobj.toString());
                    JSONObject jsonObj=jobjSubmit.getJSONObject("GetS3FRCredentialResult");

                    GetS3FRCredentialResult getS3FRCredentialResult=gson.fromJson(jsonObj.toString(), GetS3FRCredentialResult.class);
                    FR_AWSAccessKey = getS3FRCredentialResult.FR_AWSAccessKey;
                    FR_AWSProfileName = getS3FRCredentialResult.FR_AWSProfileName;
                    FR_AWSSecretKey = getS3FRCredentialResult.FR_AWSSecretKey;
                    FR_FRBucket = getS3FRCredentialResult.FR_FRBucket;
                    FR_ImagePath = getS3FRCredentialResult.FR_ImagePath;

                    // Writing these to preferences matters because Logout reads them back before
                    // clearing all preferences and then restores them.
                    editor.putString("FR_AWSAccessKey",FR_AWSAccessKey).commit();
                    editor.putString("FR_AWSProfileName",FR_AWSProfileName).commit();
                    editor.putString("FR_AWSSecretKey",FR_AWSSecretKey).commit();
                    editor.putString("FR_FRBucket",FR_FRBucket).commit();
                    editor.putString("FR_ImagePath",FR_ImagePath).commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Logout starts unconditionally, so a failed credential fetch still ends the session.
            new Logout().execute();
        }
    }

    /**
     * Ends the current user session on the server with AppStatus "reloadlocation". doInBackground
     * returns the server status, and onPostExecute receives it as s. Only "1" resets local data
     * and moves to KisokClockInOut. Any other status hides the progress bar and leaves the user on
     * this screen.
     */
    class Logout extends AsyncTask<String, String, String> {
        JSONObject jobj;
        String status = "0";
        EmployeeLogoutResult employeeLogoutResult;
        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();
                JSONObject jObject = new JSONObject();
                jObject.accumulate("UserID", sp.getString("Id", ""));
                jObject.accumulate("UserToken", sp.getString("Token", ""));
                jObject.accumulate("DeviceToken", sp.getString("DeviceToken", ""));

                JSONObject jDeviceObject = new JSONObject();
                jDeviceObject.put("UserID", sp.getString("Id", "0"));
                jDeviceObject.put("UserDeviceTokenID",sp.getString("UserDeviceTokenID","0"));
                jDeviceObject.put("UserToken",sp.getString("UserToken","0"));
                jDeviceObject.put("DeviceToken",sp.getString("DeviceToken","0"));
                // Unlike the other requests, the coordinates here are the literal "0" rather than
                // the Dashboard Latitude and Longitude.
                jDeviceObject.put("Latitude","0");
                jDeviceObject.put("Longitude","0");
                jDeviceObject.put("DeviceName",sp.getString("DeviceName",""));
                jDeviceObject.put("DeviceBrand",sp.getString("DeviceBrand",""));
                jDeviceObject.put("DeviceType",sp.getString("DeviceType",""));
                jDeviceObject.put("DeviceOS",sp.getString("DeviceOS",""));
                jDeviceObject.put("DeviceVersion",sp.getString("DeviceVersion",""));
                jDeviceObject.put("AppStatus","reloadlocation");
                jDeviceObject.put("AppVersionName",sp.getString("AppVersionName","0"));
                jDeviceObject.put("AppVersionID",sp.getString("AppVersionID","0"));
                jDeviceObject.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                jDeviceObject.put("CompanyID",sp.getString("CompanyID","0"));
                jDeviceObject.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation","0"));
                jDeviceObject.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee","0"));

                // The reporting IDs are stored as indexed keys with a separate count. For example,
                // ReprtingEmployeeIDsSize 2 reads ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1. A
                // count of 0 gives an empty list.
                List<String> reportingList = new ArrayList<>();
                for(int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize",0); i++) {
                    reportingList.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }
                // Gson turns the list into JSON text, and JSONArray parses that text, so the list
                // becomes an org.json array that can sit inside jDeviceObject. Two IDs give a
                // two-element array of strings.
                String reportingListStr = new GsonBuilder().create().toJson(reportingList);
                jDeviceObject.put("ReprtingEmployeeIDs", new JSONArray(reportingListStr));
                jObject.accumulate("DeviceDetail", jDeviceObject);

                jobj = jParser.makeHttpRequest(LogoutUrl, "POST", jObject);

                // A null response maps to "0", which onPostExecute treats as failure.
                if (jobj == null) {
                    status = "0";

                } else {
                    JSONObject object2 = new JSONObject(jobj.toString());
                    JSONObject object = object2.getJSONObject("EmployeeLogoutResult");
                    employeeLogoutResult = gson.fromJson(object.toString(), EmployeeLogoutResult.class);
                    status = employeeLogoutResult.resultStatus.Status;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            pb.setVisibility(View.GONE);
            if (s.equals("1")) {
                try {
                    // Empties the Dashboard AppStatus list shared with the rest of the app before
                    // the local data is reset.
                    AppStatus.clear();
                    String dbpath;
                    // Both branches resolve inside the app's files directory. A mounted external
                    // storage state selects the Jmmessaging subfolder, so the database opened is
                    // files/Jmmessaging/Jmmessaging.db; otherwise it is files/Jmmessaging.db.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        String destinationPath = KisokLocationSelection.this.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                        dbpath = destinationPath;
                    } else {
                        String destinationPath = KisokLocationSelection.this.getFilesDir().getPath();
                        dbpath = destinationPath;
                    }

                    // Without a create flag, openDatabase throws if the file is absent. The catch
                    // below then skips only the row clearing; the preference reset and navigation
                    // still run.
                    SQLiteDatabase db_new = null;
                    try {
                        db_new = SQLiteDatabase.openDatabase(dbpath + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                        // The four tables are emptied but not dropped, so their schema stays in
                        // place for the next session.
                        db_new.execSQL("delete from Clients;");
                        db_new.execSQL("delete from GetLocation;");
                        db_new.execSQL("delete from Chat;");
                        db_new.execSQL("delete from MessageUnreads;");
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (db_new != null) {
                            db_new.close();
                        }
                    }

                    editor.putInt("Login", 0).commit();

                    // These values are captured before the clear below so that the session ends
                    // while the kiosk setup, the remembered login and the language survive it.
                    String lang = sp.getString("language", "en");
                    String userName = sp.getString("USERNAME", "");
                    String password = sp.getString("PASSWORD", "");
                    int rememberSet = sp.getInt("RemeberSet", 0);

                    //Which Location user select -Kiosk
                    String KioskStatus = sp.getString("KioskStatus", "");
                    String KioskLocName = sp.getString("KioskLocName", "");
                    String KioskLocId = sp.getString("KioskLocId", "");
                    String CompanyID = sp.getString("CompanyID", "0");
                    String KioskID = sp.getString("KioskID", "0");
                    String CompanyLogo = sp.getString("CompanyLogo", "");

                    //Which option select-Face -Keypad
                    String KioskType = sp.getString("KioskType", "0");

                    //Face recognition data S3
                    String FR_AWSAccessKey = sp.getString("FR_AWSAccessKey", "");
                    String FR_AWSProfileName = sp.getString("FR_AWSProfileName", "");
                    // Unlike the other string keys, the secret key and bucket fall back to "0"
                    // rather than "" when they are absent.
                    String FR_AWSSecretKey = sp.getString("FR_AWSSecretKey", "0");
                    String FR_FRBucket = sp.getString("FR_FRBucket", "0");
                    String FR_ImagePath = sp.getString("FR_ImagePath", "");


                    // Removes the indexed Key0/Value0 through Key(n-1)/Value(n-1) pairs counted by
                    // KeySize, each with its own editor and an asynchronous apply.
                    int size = sp.getInt("KeySize", 0);
                    for (int i = 0; i < size; i++) {
                        String Key = "Key" + i;
                        String Value = "Value" + i;
                        sp.edit().remove(Key).apply();
                        sp.edit().remove(Value).apply();
                    }

                    // The clear is committed synchronously, so afterwards only the keys written
                    // back below exist. For example, Login, Id and DeviceToken are gone.
                    sp.edit().clear().commit();

                    // Each restored key goes through the shared editor, whose earlier changes were
                    // already committed, so each commit writes only its own put.
                    editor.putString("USERNAME", userName).commit();
                    editor.putString("PASSWORD", password).commit();
                    editor.putInt("RemeberSet", rememberSet).commit();
                    editor.putString("KioskStatus", KioskStatus).commit();
                    editor.putString("KioskLocName", KioskLocName).commit();
                    editor.putString("KioskLocId", KioskLocId).commit();
                    editor.putString("CompanyID", CompanyID).commit();
                    editor.putString("KioskID", KioskID).commit();
                    editor.putString("CompanyLogo", CompanyLogo).commit();
                    editor.putString("KioskType", KioskType).commit();
                    editor.putString("FR_AWSAccessKey", FR_AWSAccessKey).commit();
                    editor.putString("FR_AWSProfileName", FR_AWSProfileName).commit();
                    editor.putString("FR_AWSSecretKey", FR_AWSSecretKey).commit();
                    editor.putString("FR_FRBucket", FR_FRBucket).commit();
                    editor.putString("FR_ImagePath", FR_ImagePath).commit();

                    editor.putString("language", lang).commit();
                    // The saved language is applied to this activity's resources before the next
                    // screen starts. For example, "en" gives Locale("en").
                    Locale locale = new Locale(lang);
                    Resources resources = KisokLocationSelection.this.getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);
                    Intent intent = new Intent(getApplicationContext(), KisokClockInOut.class);
                    // CLEAR_TOP combined with finishAffinity closes this screen and the other
                    // activities of its affinity, so Back from KisokClockInOut does not return to
                    // location selection.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    KisokLocationSelection.this.finishAffinity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //<-------------------------get Location ------------------>
    public class GetEmployeeMappedLocationList extends AsyncTask<String, String, String> {
        JSONObject jobj;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // The lists are emptied on the UI thread before the request, so a null response or a
            // parse failure leaves both empty and both sections hidden.
            ClientsInOut.clear();
            ClientsInOutOthers.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();
                JSONObject jObject = new JSONObject();
                jObject.accumulate("CompanyID",  sp.getString("CompanyID",""));
                jObject.accumulate("EmployeeID",  sp.getString("LinkedEmployeeId",""));
                // The top level uses the keys Lat and Lng, while the device block below uses
                // Latitude and Longitude for the same values.
                jObject.accumulate("Lat", Latitude);
                jObject.accumulate("Lng", Longitude);

                JSONObject jMainObjectLogDet = new JSONObject();

                jMainObjectLogDet.put("UserID", sp.getString("Id", "0"));
                jMainObjectLogDet.put("UserDeviceTokenID",sp.getString("UserDeviceTokenID","0"));
                jMainObjectLogDet.put("UserToken",sp.getString("UserToken","0"));
                jMainObjectLogDet.put("DeviceToken",sp.getString("DeviceToken","0"));
                jMainObjectLogDet.put("Latitude",Latitude);
                jMainObjectLogDet.put("Longitude",Longitude);
                jMainObjectLogDet.put("DeviceName",sp.getString("DeviceName",""));
                jMainObjectLogDet.put("DeviceBrand",sp.getString("DeviceBrand",""));
                jMainObjectLogDet.put("DeviceType",sp.getString("DeviceType",""));
                jMainObjectLogDet.put("DeviceOS",sp.getString("DeviceOS",""));
                jMainObjectLogDet.put("DeviceVersion",sp.getString("DeviceVersion",""));
                jMainObjectLogDet.put("AppStatus","");
                jMainObjectLogDet.put("AppVersionName",sp.getString("AppVersionName","0"));
                jMainObjectLogDet.put("AppVersionID",sp.getString("AppVersionID","0"));
                jMainObjectLogDet.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                jMainObjectLogDet.put("CompanyID",sp.getString("CompanyID","0"));

                jObject.accumulate("DeviceDetail",jMainObjectLogDet);

                jobj = jParser.makeHttpRequest(urlGetEmployeeMappedLocationList, "POST", jObject);

                if (jobj == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jobjSubmit = new JSONObject(jobj.toString());
                    // The two lists are replaced by the response's objects rather than filled in
                    // place, so any other holder of the old list objects keeps the emptied ones.
                    JSONObject jsonObj = jobjSubmit.getJSONObject("GetEmployeeMappedLocationListResult");
                    GetEmployeeMappedLocationListResult getEmployeeTTDTlocationResult = gson.fromJson(jsonObj.toString(), GetEmployeeMappedLocationListResult.class);
                    ClientsInOut = getEmployeeTTDTlocationResult.InFence_Locations;
                    ClientsInOutOthers = getEmployeeTTDTlocationResult.OutFence_Locations;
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
                Timber.d("In: %s", ClientsInOut.size());
                pb.setVisibility(View.GONE);

                // Each label is toggled together with its list. For example, 3 in-fence and 0
                // out-fence locations show txtLbl with recyclerLocations and hide txtLbl2 with
                // recyclerOtherClients.
                if (ClientsInOut.size() == 0) {
                    txtLbl.setVisibility(View.GONE);
                    recyclerLocations.setVisibility(View.GONE);
                } else {
                    txtLbl.setVisibility(View.VISIBLE);
                    recyclerLocations.setVisibility(View.VISIBLE);
                }

                if (ClientsInOutOthers.size() == 0) {
                    txtLbl2.setVisibility(View.GONE);
                    recyclerOtherClients.setVisibility(View.GONE);
                } else {
                    txtLbl2.setVisibility(View.VISIBLE);
                    recyclerOtherClients.setVisibility(View.VISIBLE);
                }

                adapter = new KisokLocationAdapter(getApplicationContext(), "In");
                adapterOther = new KisokLocationOtherAdapter(getApplicationContext());

                // Setting null first makes each RecyclerView drop its old views before the new
                // adapter is attached.
                recyclerLocations.setAdapter(null);
                recyclerLocations.setAdapter(adapter);
                recyclerOtherClients.setAdapter(null);
                recyclerOtherClients.setAdapter(adapterOther);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a bottom-anchored, undimmed dialog with two checkboxes and maps them to KioskType:
     * both give 3, keypad alone gives 1 and face alone gives 2. Any of these continues to
     * KioskConfirmation. With neither checked, a toast asks for an option. The dialog closes after
     * the click either way, so choosing again means pressing Save on the screen once more.
     */
    public void KioskConfirmationCustom() {
        Dialog dialog = new Dialog(this);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clearing the dim flag keeps the location list behind the dialog at full brightness.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        // Android requires window features to be requested before content is set, so this line
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kisok_type_dialog);

        // Full width and wrap-content height, combined with bottom gravity, make the dialog a
        // strip along the bottom of the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

        // These views exist once setContentView has run on the dialog, so the lookups find them in
        // the inflated dialog layout.
        CheckBox  chkKeypad = (CheckBox) dialog.findViewById(R.id.chkKeypad);
        CheckBox  chkFace = (CheckBox) dialog.findViewById(R.id.chkFace);
        Button btnSave = (Button) dialog.findViewById(R.id.btnSave);

        btnSave.setOnClickListener(v -> {
            if (chkKeypad.isChecked() || chkFace.isChecked()) {
                if (chkKeypad.isChecked() && chkFace.isChecked()) {
                    KioskType = 3;
                } else if (chkKeypad.isChecked()) {
                    KioskType = 1;
                } else if (chkFace.isChecked()) {
                    KioskType = 2;
                }

                Timber.d("Click KioskType: %s", KioskType);
                KioskConfirmation();
            } else {
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.str_plz_setect_atleast_one_option),Toast.LENGTH_LONG).show();
            }

            // The dialog is cancelled in both branches, including after the no-option toast.
            dialog.cancel();
        });
    }
}
