/*
 * Lets an employee clock in or out by tapping an NFC tag. onCreate reads the punch type from the
 * launch extras, plus a timecard ID for "out", and onResume turns on foreground dispatch so that
 * tag taps come back to this same activity through onNewIntent. The tag text is cut at "NFC" to
 * form a code, which AddNFCTag posts to look up the client, area and coordinates; on success it
 * starts AddTimeStamp, which posts the punch with that data. The two tasks share the activity's
 * string fields and the static preferences, and the second is started only from the first one's
 * onPostExecute.
 */
package com.zenlalix.jmmessage.ClockInNFC;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.ClockOutMsg;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.QRScan.Modal.QRClockinRecord;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.NfcscannerBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Screen state lives in instance fields that the inner tasks read and write, while the NFC objects
 * and preferences are static and shared by every instance of the activity.
 */
public class ClockInNFCActivity extends AppCompatActivity {


    public static final String Error_Detected = "No NFC Tag Detected";
    public static final String Write_Error = "Error During writing, Try Again!";
    public static final String Write_success = "Text written successfully";
    // NFC variable
    public static NfcAdapter nfcAdapter;
    public static boolean writeMode = false;
    /**
     * Rebuilt by NFCInit each time NFC is found enabled, then passed to enableForegroundDispatch
     * in writeModeOn.
     */
    public static PendingIntent pendingIntent;
    /**
     * Default preferences and their editor, assigned in onCreate; both tasks read session and
     * device values from sp on background threads.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * Last tag delivered through onNewIntent; readFromIntent does nothing while it is null.
     */
    public static Tag myTag;
    public static JSONParser jParser = new JSONParser();
    Intent intent;
    IntentFilter[] writingTagFilter;
    /**
     * Read from the launch extras with an empty default. onCreate tests it for "out", AddNFCTag
     * and AddTimeStamp's result branch test it for "in", and it is also sent as Type in the
     * timestamp request.
     */
    String PunchType = "";
    /**
     * Set only for clock-out; the lookup sends "0" in its place for clock-in.
     */
    String TimecardID = "";
    /**
     * Filled from the lookup's matched record and sent as AreaId with the punch.
     */
    String areaid = "";
    String NFCCode = "";
    String urlNFCCode = "";
    String urlTimeKeeping = "";
    /**
     * Filled by AddNFCTag from the matched record only when status is "1", and sent by
     * AddTimeStamp as ClientID, Lat and Long.
     */
    String ClientId;
    Button btnRetry;
    Button btnCancel;
    String lat, lon;
    /**
     * Set when NFCInit sends the user to wireless settings and never cleared here, so from then on
     * onResume re-runs NFCInit only while NFC is on.
     */
    boolean nfcSettingsOpened = false;
    TextView txtMessage;
    ProgressBar pb;
    NfcscannerBinding binding;

    /**
     * Routes tag intents that match writingTagFilter to this activity while it is in front, so it
     * must run after NFCInit has built pendingIntent and the filter.
     */
    private void writeModeOn() {
        writeMode = true;
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, writingTagFilter, null);
        }
    }

    // Reads the NFC code from the first NDEF record of the tag and looks it up
    public void GetDataFromTag(Tag myTag, Intent intent2) {
        // A tag without NDEF support gives a null Ndef here; the exception from connect lands in
        // the catch and shows the toast.
        Ndef ndef = Ndef.get(myTag);
        try {
            ndef.connect();
            // The NDEF messages come from the intent extras rather than from reading the connected
            // tag.
            Parcelable[] messages = intent2.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // With no messages in the intent, nothing happens and no toast is shown.
            if (messages != null) {
                NdefMessage[] ndefMessages = new NdefMessage[messages.length];
                for (int i = 0; i < messages.length; i++) {
                    ndefMessages[i] = (NdefMessage) messages[i];
                }
                // Only the first record of the first message is used; an empty message array
                // throws into the catch.
                NdefRecord record = ndefMessages[0].getRecords()[0];
                byte[] payload = record.getPayload();
                String rawText = new String(payload);
                ndef.close();
                // Any text before the first "NFC" is dropped and the prefix is put back: text
                // "xxNFC123" splits into "xx" and "123", giving "NFC123". In "xNFC12NFC3" only
                // "NFC12" survives, and text with no "NFC" throws on arr[1] and shows the toast.
                String arr[] = rawText.split("NFC");
                NFCCode = "NFC" + arr[1];
                // The lookup runs off the main thread, and the punch follows from its
                // onPostExecute.
                new AddNFCTag().execute();

            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Cannot Read From Tag.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With no adapter, the user only gets a toast. If NFC is off, wireless settings open, and
     * onResume calls this again after the user comes back only if NFC is now on.
     */
    public void NFCInit() {
        try {
            if (nfcAdapter == null) {
                Toast.makeText(getApplicationContext(), "This device does not support NFC.", Toast.LENGTH_LONG).show();
            } else if (!nfcAdapter.isEnabled()) {
                Toast.makeText(getApplicationContext(), "Please activate NFC and press Back to return to the application!", Toast.LENGTH_LONG).show();
                nfcSettingsOpened = true;
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } else {
                // FLAG_ACTIVITY_SINGLE_TOP makes the tag intent reach the running instance through
                // onNewIntent instead of starting a new one, and FLAG_MUTABLE lets the system add
                // the tag extras.
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
                // Only ACTION_TAG_DISCOVERED is registered, which is the action onNewIntent checks
                // for.
                IntentFilter tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
                tagDetected.addCategory(Intent.CATEGORY_DEFAULT);
                writingTagFilter = new IntentFilter[]{tagDetected};
                writeModeOn();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Month/day/year with 24-hour time, so 2:05:09 PM becomes 14:05:09; sent as TimeStamp with the
     * punch.
     */
    public String getCurrentDateAddTime() {
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date date = new Date();
            return dateFormat.format(date);
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
    }

    /**
     * The same moment in 12-hour form with AM/PM, so 14:05:09 becomes 02:05:09 PM; used here only
     * as the end time shown after clock-out.
     */
    public String getCurrentDateSqlite() {
        try {


            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            return sdf.format(new Date());
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_nfcactivity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btnRetry = findViewById(R.id.btnRetry);
        btnCancel = findViewById(R.id.btnCancel);
        txtMessage = findViewById(R.id.txtMessage);
        pb = findViewById(R.id.pb);
        urlNFCCode = "https://api.timekeeping.example/Version29/Timekeeper.svc/GetClientDetailByNFC";
        urlTimeKeeping = "https://api.timekeeping.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";


        // Assumes the launching intent carries extras; a missing PunchType gives an empty string,
        // which takes the clock-in title below.
        PunchType = getIntent().getExtras().getString("PunchType", "");

        if (PunchType.equals("out")) {
            getSupportActionBar().setTitle("Clock Out NFC");
            TimecardID = getIntent().getExtras().getString("TimecardID", "");
            txtMessage.setText("Tap your device on the NFC tag to Clock Out.");
        } else {
            getSupportActionBar().setTitle("Clock In NFC");
            txtMessage.setText("Tap your device on the NFC tag to Clock In.");
        }

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        try {
            // Target of the NFC pending intent, which is this same activity class.
            intent = new Intent(ClockInNFCActivity.this, ClockInNFCActivity.class);
            // Null on devices without NFC; NFCInit, writeModeOn and writeModeOff all check for
            // that.
            nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Retry repeats NFCInit, which opens wireless settings again if NFC is still off, or
        // re-enables dispatch.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NFCInit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        try {
            // Check the 'intent' content:
            myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            // Only the action registered in NFCInit is handled here, although readFromIntent
            // accepts two more.
            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
                myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                readFromIntent(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch is switched off as the activity leaves the foreground, and onResume
        // turns it back on through NFCInit.
        writeModeOff();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. After wireless settings were opened once, it runs only when NFC
        // is on, so the screen stays usable; Retry opens settings again.
        if (!nfcSettingsOpened || nfcAdapter == null || nfcAdapter.isEnabled()) {
            NFCInit();
        }
    }

    public void readFromIntent(Intent intent) {
        try {
            String action = intent.getAction();
            // Any of the three NFC discovery actions is accepted before the tag is handed to
            // GetDataFromTag.
            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
                if (myTag != null) {
                    GetDataFromTag(myTag, intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeModeOff() {
        writeMode = false;
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * Looks up the client for the scanned code. status and msg carry the outcome from the
     * background thread to onPostExecute, and status stays "0" if the request or parsing fails.
     */
    class AddNFCTag extends AsyncTask<String, String, String> {
        String status = "0";
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();

                // Building Parameters
                JSONObject jsonObjSend = new JSONObject();
                // Missing preferences fall back to "0" or empty strings instead of failing.
                jsonObjSend.accumulate("CompanyID", sp.getString("CompanyID", "0"));
                jsonObjSend.accumulate("NFCCode", NFCCode);
                jsonObjSend.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));
                // Clock-in sends IsClockOut false with TimecardID "0"; any other punch type sends
                // true with the timecard from the extras.
                if (PunchType.equals("in")) {
                    jsonObjSend.accumulate("IsClockOut", false);
                    jsonObjSend.accumulate("TimecardID", "0");

                } else {
                    jsonObjSend.accumulate("IsClockOut", true);
                    jsonObjSend.accumulate("TimecardID", TimecardID);

                }
                // Device and session details are nested under DeviceDetail; Latitude and Longitude
                // come from Dashboard's static fields, not from this screen.
                JSONObject jObject = new JSONObject();
                jObject.put("UserID", sp.getString("Id", "0"));
                jObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jObject.put("UserToken", sp.getString("UserToken", "0"));
                jObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jObject.put("Latitude", Dashboard.Latitude);
                jObject.put("Longitude", Dashboard.Longitude);
                jObject.put("DeviceName", sp.getString("DeviceName", ""));
                jObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jObject.put("DeviceType", sp.getString("DeviceType", ""));
                jObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                jObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jObject.put("AppStatus", "");
                jObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jObject.put("CompanyID", sp.getString("CompanyID", "0"));
                jObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                jsonObjSend.accumulate("DeviceDetail", jObject);
                // A null response leaves status at "0" and msg empty, so the failure toast is
                // blank.
                JSONObject jsonObj = jParser.makeHttpRequest(urlNFCCode, "POST", jsonObjSend);
                if (jsonObj != null) {
                    JSONObject jObj = new JSONObject(jsonObj.toString());
                    // The body must wrap its data in a GetClientDetailByNFCResult object; if that
                    // key is missing, the throw is caught and status stays "0".
                    GetClientDetailByNFCResult result = gson.fromJson(jObj.getJSONObject("GetClientDetailByNFCResult").toString(), GetClientDetailByNFCResult.class);
                    status = result.resultStatus.Status;
                    msg = result.resultStatus.Message;
                    // Client, area and coordinates are kept only on status "1", because the next
                    // request needs them.
                    if (status.equals("1")) {
                        ClientId = result.record.id;
                        areaid = result.record.areaid;
                        lat = result.record.latitude;
                        lon = result.record.longitude;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;

        }

        /**
         * On success the progress bar stays visible through AddTimeStamp, which hides it; here it
         * is hidden only on failure.
         */
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                if (status.equals("1")) {
                    new AddTimeStamp().execute();
                } else {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                pb.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Posts the punch itself. statusCode, Message1 and EndTimeForNext pass results from the
     * background thread to onPostExecute.
     */
    public class AddTimeStamp extends AsyncTask<String, String, String> {

        String statusCode = "0";
        String Message1 = "";
        String EndTimeForNext = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // The top-level UserToken comes from the "Token" preference, while DeviceDetail's
                // UserToken reads the "UserToken" preference.
                String token = sp.getString("Token", "");
                Gson gson = new Gson();
                // Building Parameters
                JSONObject jsonObjSend = new JSONObject();
                jsonObjSend.accumulate("UserID", sp.getString("Id", ""));
                jsonObjSend.accumulate("UserToken", token);
                jsonObjSend.accumulate("ClientID", ClientId);
                jsonObjSend.accumulate("Lat", lat);
                jsonObjSend.accumulate("Long", lon);
                jsonObjSend.accumulate("Mode", "A");
                // Taken just before TimeStamp, so the end time shown after clock-out is nearly the
                // moment sent, in 12-hour form.
                EndTimeForNext = getCurrentDateSqlite();
                jsonObjSend.accumulate("TimeStamp", getCurrentDateAddTime());
                jsonObjSend.accumulate("Type", PunchType);
                jsonObjSend.accumulate("Remarks", "");
                // Job type and UTC offset come from ClockInForgot's static state.
                jsonObjSend.accumulate("JobType", ClockInForgot.JobClassValue);
                jsonObjSend.accumulate("UTCOffset", ClockInForgot.getOffset());
                jsonObjSend.accumulate("ServiceWorkOrderID", "0");
                jsonObjSend.accumulate("Module", "NFC Scan");
                jsonObjSend.accumulate("AreaId", areaid);
                JSONObject jObject = new JSONObject();
                jObject.put("UserID", sp.getString("Id", "0"));
                jObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jObject.put("UserToken", sp.getString("UserToken", "0"));
                jObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jObject.put("Latitude", Dashboard.Latitude);
                jObject.put("Longitude", Dashboard.Longitude);
                jObject.put("DeviceName", sp.getString("DeviceName", ""));
                jObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jObject.put("DeviceType", sp.getString("DeviceType", ""));
                jObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                jObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jObject.put("AppStatus", "");
                jObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jObject.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObjSend.accumulate("DeviceDetail", jObject);

                JSONObject jsonObj = jParser.makeHttpRequest(urlTimeKeeping, "POST", jsonObjSend);
                if (jsonObj != null) {
                    JSONObject jObj = new JSONObject(jsonObj.toString());
                    EmployeeTimeKeepingResult result = gson.fromJson(jObj.getJSONObject("EmployeeTimeKeepingResult").toString(), EmployeeTimeKeepingResult.class);
                    String Message = "";
                    String Status = "";
                    // Any status other than "1" becomes "0", and only failure messages are kept. A
                    // success therefore shows plain "Clock In Successfully" because Message1 is
                    // still empty.
                    if (result.resultStatus.Status.equals("1")) {
                        Status = "1";
                    } else {
                        Status = "0";
                        Message = "" + result.resultStatus.Message;
                        // Message "25" is not shown to the user
                        if (!Message.trim().equals("25")) {
                            Message1 = Message;
                        }
                    }

                    // AppStatus is copied to Dashboard whatever the result.
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                    statusCode = Status;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns "0" when the request fails, the response is null or parsing throws.
            return statusCode;
        }

        protected void onPostExecute(String Status) {
            super.onPostExecute(Status);
            try {
                if (Status.equals("1")) {
                    pb.setVisibility(View.GONE);
                    if (PunchType.equals("in")) {
                        Toast.makeText(getApplicationContext(), "Clock In Successfully" + Message1, Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(getApplicationContext(), "Clock Out Successfully" + Message1, Toast.LENGTH_LONG).show();
                        // On clock-out with GPS tracking on, updates from a running location
                        // service stop and both location lists are cleared; tracking type "2" then
                        // restarts updates and stores LocSet 1.
                        if (sp.getString("IsGPSTrackingEnable", "").equals("true")) {
                            if (Dashboard.isMyServiceRunning(LocationUpdatesService.class)) {
                                LocationUpdatesService mService = Dashboard.mService;
                                if (mService != null) {
                                    mService.removeLocationUpdates();
                                }
                            }
                            LocationUpdatesService.LocDataArray.clear();
                            LocationUpdatesService.OfflineLocDataArray.clear();
                            if (sp.getString("GPSTrackingType", "").equals("2")) {
                                Dashboard.mService.requestLocationUpdates();
                                editor.putInt("LocSet", 1).commit();

                            }
                        }
                        pb.setVisibility(View.GONE);
                        // The clock-in time text from ClockInForgot.txtDateTime goes to
                        // getElapsedTime and is also passed as sTime, with EndTimeForNext as
                        // eTime, to ClockOutMsg.
                        String difference = ClockInForgot.getElapsedTime(ClockInForgot.txtDateTime.getText().toString().trim());
                        Intent c = new Intent(getApplicationContext(), ClockOutMsg.class);
                        c.putExtra("name", ClockInForgot.ClientNameActivity);
                        c.putExtra("sTime", ClockInForgot.txtDateTime.getText().toString().trim());
                        c.putExtra("eTime", EndTimeForNext);
                        c.putExtra("elTime", difference);
                        startActivity(c);
                        finish();
                    }
                    finish();
                } else {
                    // Failure shows only the kept server message, which is empty when the message
                    // was "25" or the request failed.
                    pb.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "" + Message1, Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
                pb.setVisibility(View.GONE);
            }
        }

    }

}
