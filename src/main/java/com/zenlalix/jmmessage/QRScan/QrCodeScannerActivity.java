/*
 * Reads an area code from either a camera QR scan or an NFC tag, stores it in static fields, and
 * opens ScanDialogActivity to continue the flow. The CodeType intent extra picks the mode in
 * onCreate. "QR" runs the QRScannerView camera through onResume and onPause; any other value runs
 * NFC foreground dispatch, where tags arrive in onNewIntent and GetDataFromTag parses them.
 * onCreate also sets the login role and the endpoint URLs in static fields, and the nested
 * AsyncTasks read those fields when they post status updates, reminders and messages through the
 * shared JSONParser. Because the tasks read only static state, onCreate must have run before any
 * of them executes.
 */
package com.zenlalix.jmmessage.QRScan;

import android.Manifest;
import android.app.Activity;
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.Modal.EmployeeSendMessageResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalClient.ClientSendMessageResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.NfcscannerBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives decoded QR results through handleResult once onResume registers it with the scanner
 * view. Most fields are static so that the nested static tasks can reach them without an instance.
 */
public class QrCodeScannerActivity extends AppCompatActivity implements QRScannerView.ResultHandler{
    NfcscannerBinding binding;
    Button btnRetry, btnCancel;
    private static final int REQUEST_CAMERA = 1;
    public static QRScannerView mScannerView;
    public static ProgressBar pb;
    /**
     * Holds the current instance as the scanner callback; assigned in onCreate.
     */
    public static QRScannerView.ResultHandler act;
    /**
     * QRCode carries the scanned text or the NFC-derived code, and ManageCleaningStatus sends it
     * as the QRCode field. CleaningStatus, InUseStatus and ClientID are only read in this class,
     * by the tasks below.
     */
    public static String QRCode = "", Id, ClientID, Type, AreaName, CleaningStatus, InUseStatus, NFC_Code = "";
    public static SharedPreferences sp;
    public static JSONParser jParser = new JSONParser();
    /**
     * onCreate fills the URL fields, and urlManageStatus depends on LoginType. EmployeeID is "0"
     * for clients, and LocClientID is "0" for employees.
     */
    public static String urlQRCode = "", urlManageStatus = "", urlSendMessage="", urlSendClientMessage = "",urlReminderByClient = "",LoginType = "",CustomerUserID = "", EmployeeID, LocClientID = "";
    AlertDialog alert1 = null;
    public static Context context;
    public static SharedPreferences.Editor editor;
    public static String MessageSend ="";
    Intent intent;
    /**
     * "QR" selects camera scanning and any other value selects NFC. onCreate reads it, and
     * onResume, onPause, onDestroy and ManageCleaningStatus check it again.
     */
    public static String CodeType = "";
    /**
     * When true, ManageCleaningStatus may follow its status update with a message task.
     */
    public static boolean NotificationAPICall = false;

    //NFC
    LinearLayout linearNFC;
    public final static String Error_Detected = "No NFC Tag Detected";
    public final static String Write_Error = "Error During writing, Try Again!";
    public final static String Write_success = "Text written successfully";
    /**
     * Tracks whether foreground dispatch was last switched on or off.
     */
    public static boolean writeMode;
    public static Tag myTag;
    public static NfcAdapter nfcAdapter;
    IntentFilter[] writingTagFilter;
    /**
     * NFCInit rebuilds it on each call so that a discovered tag returns to this activity.
     */
    public static PendingIntent pendingIntent;




    /**
     * True only when the camera permission is already granted; checked before each camera start on
     * API 23 and later.
     */
    private boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The result arrives in onRequestPermissionsResult under REQUEST_CAMERA.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * Shows a dialog whose OK button runs the listener; Cancel just closes it and does nothing
     * else.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(QrCodeScannerActivity.this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), onClickListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA:
                // An empty grantResults array, which arrives when the request is interrupted,
                // skips all handling.
                if (grantResults.length > 0) {

                    // Only the first entry is checked because the request asks for the camera
                    // alone.
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (cameraAccepted) {
                        Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access camera", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access the camera", Toast.LENGTH_LONG).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The rationale dialog appears only when the system asks for it; after
                            // a permanent denial this returns false and the user sees only the
                            // toast. Pressing OK re-requests the permission, and the answer lands
                            // back in this method.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showMessageOKCancel("You need to allow access to the permissions.",
                                        (dialog, which) -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{Manifest.permission.CAMERA},
                                                        REQUEST_CAMERA);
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
        // In QR mode the camera restarts on every resume because onPause stops it; any other
        // CodeType turns on NFC foreground dispatch instead.
        if(CodeType.equals("QR")) {
            // The camera starts when no dialog exists yet or when the existing alert1 is not on
            // screen; while that dialog is showing, the camera stays off.
            if (alert1 == null) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("TAG", "currentapiVersion = " + currentapiVersion);
                // From API 23 the runtime permission must be granted first. Without it the
                // permission is requested and the camera does not start on this pass; once
                // granted, the next resume starts it.
                if (currentapiVersion >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        if(mScannerView == null) {
                            setContentView(mScannerView=(QRScannerView) findViewById(R.id.scanner));
                        }
                        // The handler must be set before startCamera so that results reach
                        // handleResult.
                        mScannerView.setResultHandler(this);
                        mScannerView.startCamera();
                    } else {
                        requestPermission();
                    }
                } else {
                    if(mScannerView == null) {
                        setContentView(mScannerView=(QRScannerView) findViewById(R.id.scanner));
                    }
                    mScannerView.setResultHandler(this);
                    mScannerView.startCamera();
                }
            } else if (!alert1.isShowing()) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                Log.e("TAG", "else currentapiVersion = " + currentapiVersion);
                if (currentapiVersion >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        if(mScannerView == null) {
                            setContentView(mScannerView=(QRScannerView) findViewById(R.id.scanner));
                        }
                        mScannerView.setResultHandler(this);
                        mScannerView.startCamera();
                    } else {
                        requestPermission();
                    }
                } else {
                    if(mScannerView == null) {
                        setContentView(mScannerView=(QRScannerView) findViewById(R.id.scanner));
                    }
                    mScannerView.setResultHandler(this);
                    mScannerView.startCamera();
                }
            }
        }else {
            // Foreground dispatch has to be enabled while the activity is in the foreground, so it
            // is turned on here and off in onPause.
            NFCInit();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the camera view and the NFC panel come from this one layout; the mode only toggles
        // their visibility.
        setContentView(R.layout.qrscan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Static application context; GetDataFromTag and handleResult start ScanDialogActivity
        // through it, which is why they add FLAG_ACTIVITY_NEW_TASK.
        context = getApplicationContext();
        act = this;
        // The starting intent must carry the CodeType and LoginType extras; a missing bundle or
        // value throws here or at the equals calls below.
        CodeType = getIntent().getExtras().getString("CodeType");
        linearNFC = (LinearLayout)findViewById(R.id.linearNFC);
        mScannerView = (QRScannerView) findViewById(R.id.scanner);
        btnRetry = (Button) findViewById(R.id.btnRetry);
        btnCancel = (Button) findViewById(R.id.btnCancel);

        if (CodeType.equals("QR")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.clientareascan));
            mScannerView.setVisibility(View.VISIBLE);
            linearNFC.setVisibility(View.GONE);

            // Asking early means the grant is usually settled before onResume tries to start the
            // camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermission();
                }
            }
        } else {
            getSupportActionBar().setTitle("NFC");
            linearNFC.setVisibility(View.VISIBLE);
            mScannerView.setVisibility(View.GONE);
            // Explicit intent back to this class, which NFCInit wraps in the PendingIntent used
            // for tag dispatch. It is created only in NFC mode.
            intent = new Intent(this, QrCodeScannerActivity.class);

            // Null when the device has no NFC hardware; NFCInit reports that case with a toast.
            nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());

        }

        // Default endpoints; urlManageStatus is overwritten below according to LoginType.
        urlQRCode = "https://api.service.example/Version29/Mobile.svc/GetClientAreaTemplateDetail";
        urlManageStatus = "https://api.service.example/Version29/Mobile.svc/ManageClientAreaCleaningStatus";
        urlSendMessage = "https://api.service.example/Version29/Mobile.svc/EmployeeSendMessage";
        urlSendClientMessage = "https://api.service.example/Version29/Mobile.svc/ClientSendMessage";
        urlReminderByClient = "https://api.service.example/Version29/Mobile.svc/SendAreaCleanReminderByClient";

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        LoginType = getIntent().getExtras().getString("LoginType");
        // "Client" logs in as a customer user: the status endpoint switches to the in-use variant
        // and EmployeeID is sent as "0". Any other value is treated as an employee whose ID comes
        // from preferences, defaulting to "0".
        if (LoginType.equals("Client")) {
            urlManageStatus = "https://api.service.example/Version29/Mobile.svc/ManageClientAreaInUsageStatus";
            CustomerUserID = getIntent().getExtras().getString("CustomerUserID");
            LocClientID = getIntent().getExtras().getString("ClientID");
            Log.e("TAG ", "EmployeeID: " + "0" + ", CustomerUserID: " + CustomerUserID);
            EmployeeID = "0";
        } else {
            Log.e("TAG ", "EmployeeID: " + sp.getString("LinkedEmployeeId", ""));
            EmployeeID = sp.getString("LinkedEmployeeId", "0");
            urlManageStatus = "https://api.service.example/Version29/Mobile.svc/ManageClientAreaCleaningStatus";
            LocClientID = "0";
        }

        // Retry runs NFCInit again, for example after the user has turned NFC on in settings and
        // come back.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    NFCInit();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    finish();

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only QR mode has a camera to release.
        if (CodeType.equals("QR")) {
            mScannerView.stopCamera();
        }
    }




    @Override
    protected void onPause() {
        super.onPause();
        // NfcAdapter requires dispatch to be disabled before the activity pauses; writeModeOff
        // skips the adapter call when nfcAdapter is null.
        writeModeOff();
        // In QR mode the camera is released here and onResume starts it again.
        if (CodeType.equals("QR")) {
            mScannerView.stopCamera();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The tag is stored in the static myTag before the action check. Only
        // ACTION_TAG_DISCOVERED, the one action the dispatch filter registers, leads on to
        // reading.
        myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        Log.e("TAG", "------------------onNewIntent-----------------Tag: "+myTag);
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()))
        {
            myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Log.e("TAG", "-----------------onNewIntent------------------Tag: "+myTag);
            readFromIntent(intent);

        }
    }

    /**
     * Has three outcomes: no adapter shows a toast, a disabled adapter shows a toast and opens
     * wireless settings, and an enabled adapter builds the PendingIntent and filter and then turns
     * dispatch on. Any exception is printed and dropped. Relies on the intent field created in
     * onCreate's NFC branch.
     */
    public void NFCInit(){
        try {
            if (nfcAdapter == null){
                Toast.makeText(getApplicationContext(), "This device does not support NFC.",  Toast.LENGTH_LONG).show();
            }else if(!nfcAdapter.isEnabled()){
                Toast.makeText(getApplicationContext(), "Please activate NFC and press Back to return to the application!",  Toast.LENGTH_LONG).show();
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
            else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The PendingIntent is mutable so that the system can add the tag extras to it
                    // when a tag is found.
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
                }
                // Matches only tag-discovered intents in the default category; the array goes to
                // enableForegroundDispatch with no tech list.
                IntentFilter tagDetected = new IntentFilter( NfcAdapter.ACTION_TAG_DISCOVERED);
                tagDetected.addCategory(Intent.CATEGORY_DEFAULT);
                writingTagFilter = new IntentFilter[] { tagDetected };
                writeModeOn();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED; any exception,
     * such as a network type the device lacks, yields false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void GetDataFromTag(Tag myTag, Intent intent){
        Ndef ndef = Ndef.get(myTag);
        try {
            ndef.connect();
            Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // If the intent has no NDEF messages, nothing happens and the screen stays open.
            if (rawMessages != null) {
                NdefMessage[] ndefMessages = new NdefMessage[rawMessages.length];
                Log.e("TAG", "-----------------------------------ndefMessages: " + ndefMessages);
                for (int i = 0; i < rawMessages.length; i++) {
                    ndefMessages[i] = (NdefMessage) rawMessages[i];
                }
                // Only the first record of the first message is used; a message with no records
                // throws and is caught below.
                NdefRecord record = ndefMessages[0].getRecords()[0];
                Log.e("TAG", "-----------------------------------record: " + record);
                byte[] payload = record.getPayload();
                Log.e("TAG", "-----------------------------------payload: " + payload);
                // Decodes with the platform default charset, so any leading status and language
                // bytes of the record stay in the string; the split below skips past them.
                String text = new String(payload);
                Log.e("TAG", "-----------------------------------text: " + text);


                // The re-encoded string is only logged.
                byte[] utf8Bytes = text.getBytes(Charset.forName("UTF-8"));
                String putf8Str = new String(utf8Bytes, StandardCharsets.UTF_8);
                Log.e("TAG", "-----------------------------------Encode text: " + putf8Str);
                //Close connection
                ndef.close();
                // Example: text "enNFC1234" splits into ["en", "1234"], giving NFC_Code "NFC1234".
                // A second "NFC" cuts the code short, so "enNFC12NFC3" gives "NFC12". With no
                // "NFC" at all, index 1 is out of bounds and the catch shows the toast.
                String[] myArray = text.split("NFC");
                NFC_Code = "NFC" + myArray[1];
                QRCode = NFC_Code;

               Log.e("TAG", "text: " + QRCode);
               Intent i = new Intent(context, ScanDialogActivity.class);
               // Unlike the QR path, this hand-off marks the login type as "Emp".
               i.putExtra("LoginType", "Emp");
               // NEW_TASK is needed because the activity is started from a non-activity context.
               i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(i);
               finish();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Cannot Read From Tag.",  Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Forwards to GetDataFromTag for any of the three discovery actions, and only when a tag was
     * captured in myTag.
     */
    public void readFromIntent(Intent intent) {
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            if (myTag != null) {
                GetDataFromTag(myTag, intent);
            }
        }
    }



    /**
     * Turns off foreground dispatch so tags are no longer routed to this activity; onPause calls
     * it.
     */
    public void writeModeOff(){
        writeMode = false;
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    /******************************************************************************
     **********************************Enable Write********************************
     ******************************************************************************/
    private void writeModeOn(){
        // Enables dispatch with the PendingIntent and filter that NFCInit builds, so both must be
        // set first; with a null adapter only the flag changes.
        writeMode = true;
        Log.e("TAG", "-----------------------------------writeMode "+writeMode);
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, writingTagFilter, null);
        }
    }

    @Override
    public void handleResult(Result result) {
        try{
            // The decoded QR text becomes QRCode, ScanDialogActivity opens in a new task, and this
            // screen finishes. Unlike the NFC path, no LoginType extra is sent. Exceptions are
            // printed.
            QRCode = result.getText();
            Intent i = new Intent(context, ScanDialogActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            finish();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts a clean reminder for ScanDialogActivity.AreaId with the customer user and company IDs
     * from preferences. It then refreshes messages through EmployeeHome.GetMessages whatever the
     * outcome.
     */
    public static class ReminderByClient extends AsyncTask<String, String, String> {
        String Status = "";
        ClientSendMessageResult ClientSendMessageResult;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected String doInBackground(String... strings) {
            try {


                JSONObject json = new JSONObject();
                // accumulate acts as put here because each key is added once; a repeated key would
                // turn the value into an array.
                json.accumulate("id", ScanDialogActivity.AreaId);
                json.accumulate("CustomerUserID", sp.getString("Id", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                Log.e("TAG", "URL: " + urlReminderByClient);

                Log.e("TAG", "Request: " + json);

                JSONObject jsonOutput = null;
                jsonOutput = jParser.makeHttpRequest(urlReminderByClient, "POST", json);

                Log.e("TAG", "Response: " + jsonOutput);

                // Status becomes "0" only for a null response. A response or an exception leaves
                // it "", and onPostExecute ignores it either way.
                if (jsonOutput == null) {
                    Status = "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                new EmployeeHome.GetMessages().execute();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static class ManageCleaningStatus extends AsyncTask<String, String, String> {
        /**
         * The cast happens when the task object is created, so context must hold an Activity at
         * that moment.
         */
        Activity activity = ((Activity) context);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected String doInBackground(String... strings) {
            try {


                JSONObject json = new JSONObject();
                json.accumulate("CleaningStatus", CleaningStatus);
                json.accumulate("InUseStatus", InUseStatus);
                json.accumulate("QRCode", QRCode);

                // Any mode other than QR flags the request as an NFC scan.
                if (!CodeType.equals("QR")){
                    json.accumulate("IsNFCScan", "true");
                }
                // Clients are identified by CustomerUserID, everyone else by EmployeeID.
                if(LoginType.equals("Client")){
                    json.accumulate("CustomerUserID", CustomerUserID);
                }else{
                    json.accumulate("EmployeeID", EmployeeID);
                }

                // Session and device details come from preferences, each with a fallback default
                // when the key is missing.
                JSONObject jsonchild = new JSONObject();

                jsonchild.put("UserID", sp.getString("Id", "0"));
                jsonchild.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonchild.put("UserToken", sp.getString("UserToken", "0"));
                jsonchild.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonchild.put("Latitude", Dashboard.Latitude);
                jsonchild.put("Longitude", Dashboard.Longitude);
                jsonchild.put("DeviceName", sp.getString("DeviceName", ""));
                jsonchild.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonchild.put("DeviceType", sp.getString("DeviceType", ""));
                jsonchild.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonchild.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonchild.put("AppStatus", "");
                jsonchild.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonchild.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsonchild.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonchild.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonchild.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonchild.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> arrayList1 = new ArrayList<>();
                // The reporting IDs are stored as a count plus indexed keys. A size of 2 reads
                // ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1, Gson turns them into ["a","b"],
                // and JSONArray parses that back. A missing size yields an empty array.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    arrayList1.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gson1 = new GsonBuilder().create();
                String ReprtingEmployeeIDList =  gson1.toJson(arrayList1);

                jsonchild.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));
                json.accumulate("DeviceDetail", jsonchild);

                JSONObject jsonOutput = null;
                jsonOutput = jParser.makeHttpRequest(urlManageStatus, "POST", json);

                Log.e("TAG", "JSON Output: " + jsonOutput);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The response is only logged, so onPostExecute always receives null and does not
            // depend on the result.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Both roles end the same way, hiding pb and finishing the activity. They differ
                // only in which message task starts when NotificationAPICall is set and
                // ScanDialogActivity.IsCleaningNotification is "true".
                if(LoginType.equals("Client")){
                    if (NotificationAPICall) {
                        Log.e("TAG", "IsCleaningNotification: " + ScanDialogActivity.IsCleaningNotification);
                        if (ScanDialogActivity.IsCleaningNotification.equals("true")) {
                            new SendClientMessages().execute();
                        }
                        pb.setVisibility(View.GONE);
                        activity.finish();
                    }else{
                        pb.setVisibility(View.GONE);
                        activity.finish();
                    }
                }else {
                    if (NotificationAPICall) {
                        Log.e("TAG", "IsCleaningNotification: " + ScanDialogActivity.IsCleaningNotification);
                        if (ScanDialogActivity.IsCleaningNotification.equals("true")) {
                            new SendMessages().execute();
                        }
                        pb.setVisibility(View.GONE);
                        activity.finish();
                    }else{
                        pb.setVisibility(View.GONE);
                        activity.finish();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts MessageSend as an employee message with MessageType "1" for ClientID, flagged as a
     * client area scan alert. The parsed EmployeeSendMessageResult is kept in the field but not
     * returned.
     */
    public static class SendMessages extends AsyncTask<String, String, String> {
        EmployeeSendMessageResult employeeSendMessageResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... strings) {

            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("ClientID", ClientID);
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("ImageURL", "");
                json.accumulate("Message", MessageSend);
                json.accumulate("IsClientAreaScanAlert", "true");
                json.accumulate("MessageType", "1");

                Log.e("TAG", "Url: " + urlSendMessage);
                Log.e("TAG", "Request:" + json);

                JSONObject jsonOutput = null;
                jsonOutput = jParser.makeHttpRequest(urlSendMessage, "POST", json);

                // A null response skips parsing; a response without an EmployeeSendMessageResult
                // object throws, and the catch logs it.
                if (jsonOutput != null) {
                    JSONObject jsonchild = new JSONObject(jsonOutput.toString());
                    employeeSendMessageResult = gson.fromJson(jsonchild.getJSONObject("EmployeeSendMessageResult").toString(), EmployeeSendMessageResult.class);
                    Log.e("TAG", "Response:" + jsonOutput);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "Error: " + e.getMessage());
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Sends the same request as SendMessages except with MessageType "0". As an inner class, it
     * needs an enclosing activity instance to be created.
     */
    public class SendMessagesZero extends AsyncTask<String, String, String> {
        EmployeeSendMessageResult employeeSendMessageResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... strings) {

            try {
                Log.e("TAG", "Background " +MessageSend);

                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("ClientID", ClientID);
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("ImageURL", "");
                json.accumulate("Message", MessageSend);
                json.accumulate("IsClientAreaScanAlert", "true");
                json.accumulate("MessageType", "0");

                Log.e("TAG", "Url: " + urlSendMessage);

                JSONObject jsonOutput = null;
                jsonOutput = jParser.makeHttpRequest(urlSendMessage, "POST", json);

                if (jsonOutput != null) {
                    JSONObject jsonchild = new JSONObject(jsonOutput.toString());
                    employeeSendMessageResult = gson.fromJson(jsonchild.getJSONObject("EmployeeSendMessageResult").toString(), EmployeeSendMessageResult.class);
                    Log.e("TAG", "Response:" + jsonOutput);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "Error: " + e.getMessage());
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Posts MessageSend as a client message with MessageType "1" and returns the server status.
     */
    public static class SendClientMessages extends AsyncTask<String, String, String> {
        String Status ="";
        ClientSendMessageResult ClientSendMessageResult;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected String doInBackground(String... strings) {

            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("ClientID", ClientID);
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("MessageType", "1");
                json.accumulate("IsClientAreaScanAlert", "true");
                Log.e("TAG", "URL: " + urlSendClientMessage);

                json.accumulate("ImageURL", "");
                json.accumulate("Message", MessageSend);

                Log.e("TAG", "Request: " + json);
                JSONObject jsonOutput = null;
                jsonOutput = jParser.makeHttpRequest(urlSendClientMessage, "POST", json);
                Log.e("TAG", "Response: " + jsonOutput);

                // Status is "0" when there is no response and the server's resultStatus.Status
                // when the response parses; it stays "" if an exception occurs first.
                if (jsonOutput == null) {
                    Status = "0";
                } else {
                    JSONObject jsonchild = new JSONObject(jsonOutput.toString());
                    ClientSendMessageResult = gson.fromJson(jsonchild.getJSONObject("ClientSendMessageResult").toString(), ClientSendMessageResult.class);
                    Status = ClientSendMessageResult.resultStatus.Status;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }
}
