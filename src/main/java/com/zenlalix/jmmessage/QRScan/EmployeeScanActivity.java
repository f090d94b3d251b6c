/*
 * Lets an employee identify a work area either by scanning a QR code with the camera scanner view
 * or by reading an NFC tag through foreground dispatch, chosen by the "CodeType" extra. onCreate
 * copies the intent extras and stored preferences into public static fields and shows either the
 * scanner or the NFC panel. onResume then, depending on the LoginType, either starts scanning at
 * once or first asks the backend for a pending area scan with GetEmpScanStatus. A code decoded
 * from the camera or a tag is put in QRCode and opens EmpScanResult directly. A pending code from
 * the backend is posted by AddQRCode, which opens EmpScanResult on status "1", Unauthorized on
 * "401", and otherwise restarts scanning.
 */
package com.zenlalix.jmmessage.QRScan;

import static android.Manifest.permission.CAMERA;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.QRScan.Modal.CheckEmployeePendingAreaScanResult;
import com.zenlalix.jmmessage.QRScan.Modal.EmpRecords;
import com.zenlalix.jmmessage.QRScan.Modal.GetEmployeeAreaDetailResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.databinding.NfcscannerBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmployeeScanActivity extends AppCompatActivity implements QRScannerView.ResultHandler {

    /**
     * Kept as the text "true" or "false" rather than a boolean. AddQRCode fills it from the
     * area-detail response and passes it to EmpScanResult as an extra.
     */
    public String IsAnyPendingArea = "false";

    /**
     * Made visible by GetEmpScanStatus before its request. Each result branch hides it again,
     * except the one that chains into AddQRCode, which hides it in its own onPostExecute.
     */
    public static ProgressBar pb;
    /**
     * Request code used by requestPermission and by the rationale dialog's retry.
     * onRequestPermissionsResult matches on it.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * QRCode holds the most recent code, whether it came from the camera, an NFC tag or a pending
     * scan returned by the server. urlQRCode is the area-detail endpoint set in onCreate and
     * posted to by AddQRCode.
     */
    public static String QRCode = "", urlQRCode = "", AreaName, InUseStatus, CleaningStatus, Type;
    public static QRScannerView mScannerView;
    /**
     * Assigned this activity in onCreate.
     */
    public static QRScannerView.ResultHandler act;
    /**
     * Application context, not the activity. That is why every launch of EmpScanResult through it
     * adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-activity context.
     */
    public static Context context;
    NfcscannerBinding binding;
    Button btnRetry, btnCancel;
    /**
     * CallScanner takes its first branch while this is null. Once it is set, the camera is
     * restarted only while the dialog is not showing.
     */
    AlertDialog alert1 = null;

    /**
     * Filled by AddQRCode from the "GetEmployeeAreaDetailResult" object of the response; its
     * status and message decide what AddQRCode does next.
     */
    public static GetEmployeeAreaDetailResult GetEmployeeAreaDetailResult;

    //manage cleaning status
    public static String urlManageStatus = "", Id, EmployeeID, ClientID;

    public static EmpRecords AreaRecord;

    /**
     * Default shared preferences. They supply EmployeeID, CompanyID and every device-detail field
     * in both request bodies. The editor stores IsTimelineScanTemp.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;

    /**
     * One parser instance is shared by both background tasks for their POST requests.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Comes from the "LoginType" extra. The values "Main", "ChildScan" and "Emp" steer onResume
     * and the IsInnerScan flag, and the value is forwarded to EmpScanResult.
     */
    public static String LoginType = "", CustomerUserID = "";

    public static String LocClientID = "";

    public static String MessageSend = "";

    /**
     * "QR" selects the camera scanner; any other value selects NFC, in onCreate, onResume and
     * every retry path.
     */
    public static String CodeType = "";

    public static String urlSendClientMessage = "";

    //NFC
    public static NfcAdapter nfcAdapter;
    public static final String Write_Error = "Error During writing, Try Again!";
    public static final String Write_success = "Text written successfully";
    public static final String Error_Detected = "No NFC Tag Detected";
    /**
     * Holds a single ACTION_TAG_DISCOVERED filter, built by NFCInit and handed to
     * enableForegroundDispatch.
     */
    IntentFilter[] writingTagFilter;
    /**
     * Mirrors whether foreground dispatch was last switched on (writeModeOn) or off
     * (writeModeOff).
     */
    public static boolean writeMode;
    /**
     * Tag taken from the latest NFC intent in onNewIntent. readFromIntent reads it only when it is
     * non-null.
     */
    public static Tag myTag;
    public static String NFCCode = "";
    /**
     * Points back at this activity with SINGLE_TOP and CLEAR_TOP, so a discovered tag reaches the
     * running instance through onNewIntent instead of creating a new one.
     */
    public static PendingIntent pendingIntent;
    /**
     * Explicit intent to this activity, created only in the NFC branch of onCreate. NFCInit adds
     * flags to it, so NFCInit depends on that branch having run.
     */
    Intent intent;
    LinearLayout linearNFC;
    public static String urlStatus = "";

    public static boolean NotificationAPICall = false;
    /**
     * Copied from the "TimecardID" and "AreaID" extras only when LoginType is "Main".
     */
    public static String TimeCard_Temp = "", AreaId_Temp = "";
    /**
     * Set from the area-detail response as "true" or "false" text and also saved to preferences as
     * IsTimelineScanTemp.
     */
    public static String IsTimelineScan = "false";
    /**
     * Reset to false after a failed scan result and after AddQRCode finishes.
     */
    boolean CallingStatus = false;

    /**
     * Filled from the pending-scan response, cleared by onResume for "ChildScan", and sent with
     * every AddQRCode request.
     */
    public static String EmployeeCheckListID ="";

    public static String urlGetPending = "";

    /*
     * this method for Check for permission camera from emp
     * */
    private boolean checkPermission() {
        // True only when the CAMERA runtime permission is currently granted.
        return (ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /*
     * this method for Requesting permission for camera
     * */
    private void requestPermission() {
        // The user's answer arrives in onRequestPermissionsResult under REQUEST_CAMERA.
        ActivityCompat.requestPermissions(this, new String[]{CAMERA}, REQUEST_CAMERA);
    }

    /*
     * this method For requesting permission
     * */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // The Cancel button has no listener, so it only dismisses the dialog; OK runs the caller's
        // listener.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    /*
     * this method enables foreground dispatch of NFC tags
     * */
    private void writeModeOn() {
        // The flag is set even without an adapter, but dispatch is enabled only when one exists.
        // Foreground dispatch may only be enabled while the activity is in the foreground, and
        // onPause undoes it.
        writeMode = true;
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, writingTagFilter, null);
        }
    }


    /**
     * From API 23 the camera needs a granted runtime permission, so the scanner starts only after
     * checkPermission and otherwise asks for it. Older versions grant the permission at install
     * and start straight away. After alert1 is set, nothing happens while that dialog is showing.
     */
    public void CallScanner() {
        try {

            if (alert1 == null) {

                int currentapiVersion = Build.VERSION.SDK_INT;

                if (currentapiVersion >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {

                        // Normally already set in onCreate; the lookup and content swap run only
                        // when the static field is null.
                        if (mScannerView == null) {
                            mScannerView = findViewById(R.id.scanner);
                            setContentView(mScannerView);
                        }

                        // Registers this activity so a decoded code reaches handleResult.
                        mScannerView.setResultHandler(this);

                        // On this path the camera start is delayed by 500 ms on a worker thread.
                        // The finally block still starts the camera if the sleep is interrupted.
                        Thread t = new Thread() {

                            public void run() {
                                try {
                                    sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } finally {
                                    mScannerView.startCamera();
                                }
                            }
                        };

                        t.start();

                    } else {
                        requestPermission();
                    }

                } else {

                    if (mScannerView == null) {
                        mScannerView = findViewById(R.id.scanner);
                        setContentView(mScannerView);
                    }

                    mScannerView.setResultHandler(this);
                    mScannerView.startCamera();

                }
            } else {
                if (!alert1.isShowing()) {

                    int currentapiVersion = Build.VERSION.SDK_INT;

                    if (currentapiVersion >= Build.VERSION_CODES.M) {
                        if (checkPermission()) {
                            if (mScannerView == null) {
                                mScannerView = findViewById(R.id.scanner);
                                setContentView(mScannerView);
                            }
                            mScannerView.setResultHandler(this);
                            // This path starts the camera immediately, with no delay.
                            mScannerView.startCamera();
                        } else {
                            requestPermission();
                        }

                    } else {

                        if (mScannerView == null) {
                            mScannerView = findViewById(R.id.scanner);
                            setContentView(mScannerView);
                        }

                        mScannerView.setResultHandler(this);
                        mScannerView.startCamera();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED, and false
     * otherwise. getNetworkInfo returns null for a network type the device lacks, and the
     * resulting exception is reported as no connection.
     */
    public boolean CheckInternet() {

        boolean connected = false;
        try {
            // check if network is available
            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            }

            return connected;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    //Read from NFC Tag
    public void GetDataFromTag(Tag tag, Intent intent) {

        // Ndef.get returns null for a tag without NDEF support; connect then throws and the catch
        // shows the "Cannot Read From Tag." toast.
        Ndef ndef = Ndef.get(tag);

        try {

            ndef.connect();
            String text;
            // The message is taken from the intent extras the system attached, not read over the
            // connection; the connection is only opened and closed.
            Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

            if (messages != null) {
                NdefMessage[] ndefMessages = new NdefMessage[messages.length];

                for (int i = 0; i < messages.length; i++) {
                    ndefMessages[i] = (NdefMessage) messages[i];
                }
                // Only the first record of the first message is used.
                NdefRecord record = ndefMessages[0].getRecords()[0];

                byte[] payload = record.getPayload();

                // The payload is decoded with the platform default charset. Any prefix bytes
                // before "NFC", such as a text record's language code, are dropped by the split
                // below.
                text = new String(payload);

                //Get Data from Text
                ndef.close();

                // Splitting on "NFC" keeps only the text between the first and second occurrence.
                // "enNFC1234" gives "NFC1234", and "xNFCaNFCb" gives "NFCa". Text without "NFC"
                // has no element 1, so the index throws and the toast is shown.
                String[] separated = text.split("NFC");
                QRCode = "NFC" + separated[1];

                NFCCode = "NFC" + separated[1];

                // A tag code goes straight to EmpScanResult without AddQRCode, and this screen
                // finishes.
                Intent in = new Intent(context, EmpScanResult.class);
                in.putExtra("LoginType",LoginType);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
                finish();

            }

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Cannot Read From Tag.", Toast.LENGTH_LONG).show();
        }

    }

    //NFC CALL
    public void NFCInit() {
        // Has three outcomes. Without an adapter it only shows a toast. With NFC disabled it opens
        // the wireless settings; onResume calls this method again on return. With NFC enabled it
        // builds the pending intent and filter and enables dispatch.
        try {

            if (nfcAdapter == null) {
                Toast.makeText(getApplicationContext(), "This device does not support NFC.", Toast.LENGTH_LONG).show();
            } else if (!nfcAdapter.isEnabled()) {
                Toast.makeText(getApplicationContext(), "Please activate NFC and press Back to return to the application!", Toast.LENGTH_LONG).show();
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } else {

                // The system must add tag extras to the pending intent, so it has to be mutable;
                // Android 12 and later require the mutability flag to be stated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
                }

                // Only the generic tag-discovered action is filtered, so onNewIntent receives
                // every tag through that action.
                IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
                ndef.addCategory(Intent.CATEGORY_DEFAULT);

                writingTagFilter = new IntentFilter[]{ndef};

                writeModeOn();


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void handleResult(Result rawResult) {

        Intent in;

        try {
            QRCode = rawResult.getText();

            in = new Intent(context, EmpScanResult.class);
            in.putExtra("LoginType", LoginType);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
            finish();

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, getString(R.string.str_unable_to_scan), Toast.LENGTH_LONG).show();
            CallingStatus=false;
            CallScanner();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply both the "CodeType" and "LoginType" extras. Without them the
        // equals calls below throw, because getString returns null.
        setContentView(R.layout.qrscan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        context = getApplicationContext();
        act = this;

        urlQRCode="https://api.backend.example/Version29/Mobile.svc/GetEmployeeAreaDetail";

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        //For Defining Scan Type for NFC or Barcode
        CodeType = getIntent().getExtras().getString("CodeType");

        LoginType = getIntent().getExtras().getString("LoginType");

        if (LoginType.equals("Main"))
        {
            TimeCard_Temp = getIntent().getExtras().getString("TimecardID");
            AreaId_Temp = getIntent().getExtras().getString("AreaID");
        }

        pb = findViewById(R.id.pb);

        // Falls back to "0" when no employee is linked. This value goes into both request bodies.
        EmployeeID = sp.getString("LinkedEmployeeId", "0");

        urlManageStatus = "https://api.backend.example/Version29/Mobile.svc/ManageClientAreaCleaningStatus";

        urlGetPending = "https://api.backend.example/Version29/Mobile.svc/CheckEmployeePendingAreaScan";

        LocClientID = "0";

        urlStatus = "https://api.backend.example/Version29/Mobile.svc/EndEmployeeAreaScan";

        // The scanner view and the NFC panel are shown one at a time, according to CodeType.
        mScannerView =  findViewById(R.id.scanner);
        linearNFC = findViewById(R.id.linearNFC);
        btnRetry = findViewById(R.id.btnRetry);
        btnCancel = findViewById(R.id.btnCancel);

        if (CodeType.equals("QR"))
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.clientareascan));
            mScannerView.setVisibility(View.VISIBLE);
            linearNFC.setVisibility(View.GONE);

            // QR mode only asks for the permission here; onResume starts the camera through
            // CallScanner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (!checkPermission()) {
                    requestPermission();
                }

            }
        }
        else
        {
            try {

                getSupportActionBar().setTitle("NFC");

                linearNFC.setVisibility(View.VISIBLE);
                mScannerView.setVisibility(View.GONE);

                //NFC Variable
                intent = new Intent(this, EmployeeScanActivity.class);

                // Null on devices without NFC; NFCInit reports that case.
                nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());

            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        // Retry runs NFCInit again, for example after the user enabled NFC in settings.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    NFCInit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Cancel simply closes this screen.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onDestroy() {

        // mScannerView is static and is looked up in both modes, so the camera is stopped here
        // whether QR or NFC was used.
        super.onDestroy();
        // Stop camera on destroy
        mScannerView.stopCamera();


    }

    @Override
    protected void onNewIntent(Intent intent) {
        // With the SINGLE_TOP pending intent, tags found while this screen is in front arrive
        // here. Only the tag-discovered action is passed on to readFromIntent.
        super.onNewIntent(intent);

        try {
            myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
                myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

                readFromIntent(intent);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    protected void onPause() {
        // Foreground dispatch has to be disabled before the activity leaves the foreground, so it
        // is switched off first.
        super.onPause();

        writeModeOff();
        // The camera is released while in the background; onResume starts it again.
        mScannerView.stopCamera();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted answer only shows a toast; this method does not start the camera. A denial
        // with a rationale shows a dialog whose OK asks again with the same request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (grantResults.length > 0) {

                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (cameraAccepted) {
                        Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access camera", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access and camera", Toast.LENGTH_LONG).show();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(CAMERA)) {
                                showMessageOKCancel("You need to allow access the permissions",
                                        (dialog, which) -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{CAMERA}, REQUEST_CAMERA);
                                            }
                                        });
                                return;
                            }
                        }


                    }
                }

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            if (CodeType.equals("QR"))
            {
                if (LoginType.equals("ChildScan")) {
                    EmployeeCheckListID="";
                    CallScanner();
                } else if (LoginType.equals("Main")) {
                    CallScanner();
                }else{
                    if (CheckInternet()) {
                        new GetEmpScanStatus().execute();
                    } else {
                        CallScanner();
                    }
                }
            }else {

                if (LoginType.equals("Emp")) {
                    if (CheckInternet()) {
                        new GetEmpScanStatus().execute();
                    } else {
                        NFCInit();
                    }
                }else {
                    NFCInit();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Accepts the tag, tech and NDEF discovered actions, but reads only when onNewIntent has
     * stored a tag in myTag.
     */
    public void readFromIntent(Intent intent) {

        try{
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {

                if (myTag != null) {
                    GetDataFromTag(myTag, intent);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void writeModeOff() {
        // Called from onPause. It clears the flag and, when an adapter exists, stops routing tags
        // to this activity.
        writeMode = false;
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }


    /*
     * This class for Getting Employee QR Code Scan Status from API
     * */
    public class GetEmpScanStatus extends AsyncTask<String, String, String> {

        /**
         * status starts as "0", so a null response or a parse failure falls to the toast branch of
         * onPostExecute with an empty message.
         */
        String status = "0" ,msg = "", pos = "",QrCode = "";

        CheckEmployeePendingAreaScanResult CheckEmployeePendingAreaScanResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                // The body carries EmployeeID, CompanyID and a DeviceDetail object built from
                // stored preferences and the Dashboard location.
                json.accumulate("EmployeeID", EmployeeID);
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                //For Setting Device Details

                JSONObject jsondevice = new JSONObject();

                jsondevice.put("UserID", sp.getString("Id", "0"));
                jsondevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsondevice.put("UserToken", sp.getString("UserToken", "0"));
                jsondevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsondevice.put("Latitude", Dashboard.Latitude);
                jsondevice.put("Longitude", Dashboard.Longitude);
                jsondevice.put("DeviceName", sp.getString("DeviceName", ""));
                jsondevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsondevice.put("DeviceType", sp.getString("DeviceType", ""));
                jsondevice.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsondevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsondevice.put("AppStatus", "");
                jsondevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsondevice.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsondevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsondevice.put("CompanyID", sp.getString("CompanyID", "0"));
                jsondevice.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation", "0"));
                jsondevice.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> list = new ArrayList<>();

                // Reporting ids are stored as indexed keys with a separate count. A count of 2
                // reads "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1", and a count of 0 sends
                // an empty array. Gson turns the list into JSON text, which JSONArray parses back.
                for (int i = 0; i < (sp.getInt("ReprtingEmployeeIDsSize", 0)); i++) {
                    list.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                List<String> UserStatusList = list;

                Gson gson1 = new GsonBuilder().create();
                String ReprtingEmployeeIDs = gson1.toJson(UserStatusList);

                jsondevice.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDs));

                json.accumulate("DeviceDetail", jsondevice);

                // Runs on the task's background thread, because Android forbids network calls on
                // the main thread.
                JSONObject jsonObj = jParser.makeHttpRequest(urlGetPending,
                        "POST", json);

                if (jsonObj != null) {

                    JSONObject jobj = new JSONObject(jsonObj.toString());

                    // The response must contain a "CheckEmployeePendingAreaScanResult" object. If
                    // it does not, getJSONObject throws and status stays "0".
                    CheckEmployeePendingAreaScanResult = gson.fromJson(jobj.getJSONObject("CheckEmployeePendingAreaScanResult").toString(), CheckEmployeePendingAreaScanResult.class);

                    QrCode = CheckEmployeePendingAreaScanResult.QRCode;

                    // Overwrites the shared checklist id, which the following AddQRCode request
                    // sends.
                    EmployeeCheckListID = CheckEmployeePendingAreaScanResult.EmployeeCheckListID;

                    status = CheckEmployeePendingAreaScanResult.resultStatus.Status;

                    msg = CheckEmployeePendingAreaScanResult.resultStatus.Message;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                // On status "1" with a non-empty code, the code becomes QRCode and AddQRCode posts
                // it. On "1" without a code, scanning starts in the mode given by CodeType. On
                // "401" the Unauthorized screen opens. Any other status only shows the server
                // message.
                if (status.equals("1")) {

                    if(QrCode != null && !QrCode.equals("")) {

                        if (QrCode != null) {
                            QRCode=QrCode;
                            //Scan
                            new AddQRCode().execute();
                        } else {

                            pb.setVisibility(View.GONE);

                            if (CodeType.equals("QR")) {
                                CallScanner();
                            } else {
                                NFCInit();
                            }
                        }
                    }else{
                        pb.setVisibility(View.GONE);

                        if (CodeType.equals("QR")) {
                            CallScanner();
                        } else {
                            NFCInit();
                        }

                    }
                } else if (status.equals("401")) {

                    pb.setVisibility(View.GONE);

                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();

                } else  {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(context, "" + msg, Toast.LENGTH_LONG).show();
                }

            } catch (Exception ex) {
                pb.setVisibility(View.GONE);
                 ex.printStackTrace();
            }
        }
    }

    /*
     * This class for Getting Employee Area Details from API
     * */
    public class AddQRCode extends AsyncTask<String, String, String> {

        /**
         * As in GetEmpScanStatus, status starts as "0", so a failed request ends in the retry
         * branch of onPostExecute.
         */
        String status = "0" ,msg = "", pos = "";

        @Override
        protected String doInBackground(String... params) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                // Posts the current QRCode with the employee, checklist and company ids.
                // IsInnerScan is the text "true" only for a "ChildScan" login.
                json.accumulate("QRCode", QRCode);
                json.accumulate("EmployeeID", EmployeeID);
                json.accumulate("EmployeeCheckListID", EmployeeCheckListID);
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                if(LoginType.equals("ChildScan"))
                {
                    json.accumulate("IsInnerScan", "true");
                }else{
                    json.accumulate("IsInnerScan", "false");
                }

                //For Setting Device Details
                JSONObject jsondevice = new JSONObject();

                jsondevice.put("UserID", sp.getString("Id", "0"));
                jsondevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsondevice.put("UserToken", sp.getString("UserToken", "0"));
                jsondevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsondevice.put("Latitude", Dashboard.Latitude);
                jsondevice.put("Longitude", Dashboard.Longitude);
                jsondevice.put("DeviceName", sp.getString("DeviceName", ""));
                jsondevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsondevice.put("DeviceType", sp.getString("DeviceType", ""));
                jsondevice.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsondevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsondevice.put("AppStatus", "");
                jsondevice.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsondevice.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsondevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsondevice.put("CompanyID", sp.getString("CompanyID", "0"));
                jsondevice.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation", "0"));
                jsondevice.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> list = new ArrayList<>();

                for (int i = 0; i < (sp.getInt("ReprtingEmployeeIDsSize", 0)); i++) {
                    list.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                List<String> UserStatusList = list;

                Gson gson1 = new GsonBuilder().create();
                String ReprtingEmployeeIDs = gson1.toJson(UserStatusList);

                jsondevice.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDs));

                json.accumulate("DeviceDetail", jsondevice);

                JSONObject jsonObj = jParser.makeHttpRequest(urlQRCode,
                        "POST", json);

                if (jsonObj != null) {

                    JSONObject jobj = new JSONObject(jsonObj.toString());


                    // The response must contain "GetEmployeeAreaDetailResult". Its status and
                    // message drive onPostExecute, and its pending-area and timeline flags are
                    // copied into fields.
                    GetEmployeeAreaDetailResult = gson.fromJson(jobj.getJSONObject("GetEmployeeAreaDetailResult").toString(), GetEmployeeAreaDetailResult.class);

                    status = GetEmployeeAreaDetailResult.resultStatus.Status;
                    msg = GetEmployeeAreaDetailResult.resultStatus.Message;

                    IsAnyPendingArea = GetEmployeeAreaDetailResult.IsAnyPendingArea;
                    IsTimelineScan =GetEmployeeAreaDetailResult.IsTimelineScan;

                    // commit writes synchronously, which here happens on the background thread.
                    editor.putString("IsTimelineScanTemp",IsTimelineScan).commit();

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Intent in;

            try {

                // The progress bar is hidden before any branch, since this task ends the chain
                // started by GetEmpScanStatus.
                pb.setVisibility(View.GONE);
                CallingStatus = false;

                // On "1", EmpScanResult opens with LoginType and IsAnyPendingArea. On "401",
                // Unauthorized opens. Any other status restarts scanning in the current mode and
                // shows the unable-to-scan toast.
                if (status.equals("1")) {

                    in = new Intent(context, EmpScanResult.class);
                    in.putExtra("LoginType", LoginType);
                    in.putExtra("IsAnyPendingArea", IsAnyPendingArea);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);
                    finish();

                }
                else if (status.equals("401")) {
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();

                }else {

                    if (CodeType.equals("QR")) {
                        CallScanner();
                    } else {
                        NFCInit();
                    }

                    Toast.makeText(context, getString(R.string.str_unable_to_scan), Toast.LENGTH_LONG).show();

                }
            } catch (Exception ex) {
                ex.printStackTrace();
             }
        }
    }

}
