/*
 * Reads an NFC tag while this screen is in the foreground, takes a code out of the first record's
 * text, and posts it with the stored company and employee IDs to a quality-check scan service. If
 * the scan succeeds it opens the inspection detail screen. onResume calls NFCInit, which builds a
 * single-top PendingIntent and a tag-discovered filter and turns on foreground dispatch; onPause
 * turns dispatch off again. A tap arrives in onNewIntent, which stores the tag in myTag and calls
 * readFromIntent and then GetDataFromTag. GetDataFromTag sets NFCCode and starts GetNFCDetails,
 * whose onPostExecute either navigates with the returned inspection ID or shows the server
 * message.
 */
package com.zenlalix.jmmessage.myInspection.activity;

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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.Modal.ScanQCResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.NfcscannerBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class NFCQualityScanner extends AppCompatActivity {

    public final static String Write_success = "Text written successfully";
    public final static String Write_Error = "Error During writing, Try Again!";
    public final static String Error_Detected = "No NFC Tag Detected";
    NfcscannerBinding binding;

    TextView txtMessage;
    Button btnCancel, btnRetry;
    /**
     * These fields are static, so every instance of this activity shares the same adapter,
     * PendingIntent and last tag; each onCreate and NFCInit overwrites them.
     */
    public static NfcAdapter nfcAdapter;
    public static PendingIntent pendingIntent;
    IntentFilter writingTagFilter[];
    /**
     * Set to true by writeModeOn and to false by writeModeOff, so it records which of the two ran
     * last.
     */
    public static boolean writeMode;
    public static Tag myTag;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * A single HTTP helper shared by all instances, used by GetNFCDetails to post the scan
     * request.
     */
    public static JSONParser jParser = new JSONParser();
    ProgressBar pb;
    Intent intent;
    /**
     * NFCCode is written by GetDataFromTag before the task starts and read by doInBackground; url
     * is filled in onCreate.
     */
    String NFCCode,url="";
    private Communicator communicator = null;

    public interface Communicator {
        public void messageNFC(String message);
    }

    /**
     * Sends tag intents to this activity only while it is resumed. It needs the pendingIntent and
     * writingTagFilter that NFCInit builds just before calling it, and it does nothing on a device
     * without an adapter.
     */
    private void writeModeOn() {
        writeMode = true;
        Log.e("SCAN", "-----------------------------------" + "writeMode " + writeMode);
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, writingTagFilter, null);
        }
    }

    /**
     * Takes the NDEF messages from the intent extra and decodes only the first record of the first
     * message. Any failure here, such as a tag without NDEF support, a message with no records or
     * text without the marker, ends in the toast and no request is sent.
     */
    public void GetDataFromTag(Tag tag, Intent intent) {
        Ndef ndef = Ndef.get(tag);
        try {
            ndef.connect();
            Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // An intent without NDEF messages is silently ignored: there is no toast and no
            // request.
            if (messages != null) {
                NdefMessage[] ndefMessages = new NdefMessage[messages.length];
                Log.e("SCAN", "-----------------------------------" + "ndefMessages: " + ndefMessages);

                for (int i = 0; i < messages.length; i++) {
                    ndefMessages[i] = (NdefMessage) messages[i];
                }
                NdefRecord record = ndefMessages[0].getRecords()[0];
                Log.e("SCAN", "-----------------------------------" + "record: " + record);

                byte[] payload = record.getPayload();
                Log.e("SCAN", "-----------------------------------" + "payload: " + payload);

                // The payload bytes are decoded with the platform default charset. If this is an
                // NFC Forum text record, the payload starts with a status byte and a language
                // code, which is why the code is found by its marker and not taken from the whole
                // string.
                String text = new String(payload);
                Log.e("SCAN", "-----------------------------------" + "text: " + text);

                // The UTF-8 re-encoding feeds only the log line; the value sent on is built from
                // text.
                byte[] text1 = text.getBytes(Charset.forName("UTF-8"));
                Log.e("SCAN", "-----------------------------------" + "Encode text: " + new String(text1, StandardCharsets.UTF_8));
                // The connection is closed before the request starts, because the request needs
                // only the decoded string.
                ndef.close();
                // The code sent to the server starts at the first "NFC" marker in the tag text
                 NFCCode="NFC"+text.split("NFC")[1];
                 Log.e("test","text: "+NFCCode);
                // The task is started on the UI thread, and its result is handled in
                // onPostExecute.
                new GetNFCDetails().execute();


            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Cannot Read From Tag.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * There are three outcomes. With no adapter it shows a toast. With NFC turned off it shows a
     * toast and opens the wireless settings, and NFCInit runs again through onResume when the user
     * comes back. With NFC on it builds the dispatch objects and enables dispatch. The Retry
     * button calls it as well.
     */
    public void NFCInit() {
        try {
            if (nfcAdapter == null) {
                Toast.makeText(getApplicationContext(), "This device does not support NFC.", Toast.LENGTH_LONG).show();
            } else {
                if (!nfcAdapter.isEnabled()) {
                    Toast.makeText(getApplicationContext(), "Please activate NFC and press Back to return to the application!", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                }else {
                    // FLAG_ACTIVITY_SINGLE_TOP sends the tap to onNewIntent of the running
                    // instance instead of starting a new one. FLAG_MUTABLE is needed because the
                    // system must add the tag extras to this intent.
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
                    // Only ACTION_TAG_DISCOVERED is requested, and no tech lists are passed, so
                    // onNewIntent checks only for that action.
                    IntentFilter tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
                    tagDetected.addCategory(Intent.CATEGORY_DEFAULT);
                    writingTagFilter = new IntentFilter[]{tagDetected};
                    writeModeOn();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_nfcactivity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        url = "https://api.inspections.example/Version29/Mobile.svc/ScanQC";
        btnRetry = findViewById(R.id.btnRetry);
        btnCancel = findViewById(R.id.btnCancel);
        txtMessage = findViewById(R.id.txtMessage);
        pb = findViewById(R.id.pb);

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        try {
            intent = new Intent(this, NFCQualityScanner.class);
            // getDefaultAdapter returns null on hardware without NFC, and NFCInit reports that
            // case.
            nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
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
            myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Log.e("SCAN", "------------------onNewIntent-----------------" + "Tag: " + myTag);

            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
                myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                Log.e("SCAN", "-----------------onNewIntent------------------" + "Tag: " + myTag);
                    readFromIntent(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        writeModeOff();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NFCInit();
    }

    /**
     * Accepts any of the three NFC discovery actions, but does nothing if myTag is null.
     */
    public void readFromIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
                if (myTag != null)
                    GetDataFromTag(myTag, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeModeOff() {
        writeMode = false;
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }

    /**
     * status starts at "0", so a null response or any parse error falls into the toast branch of
     * onPostExecute. In that case msg is still empty unless the server sent a message.
     */
    class GetNFCDetails extends AsyncTask<String, String, String> {
        String status = "0", msg = "";
        int insp_id;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObjSend = new JSONObject();
                // On a fresh JSONObject, accumulate behaves like put. Missing preference keys are
                // sent as "0", and the tag code travels under the key "QRCode".
                jsonObjSend.accumulate("CompanyID", sp.getString("CompanyID", "0"));
                jsonObjSend.accumulate("QRCode", NFCCode);
                jsonObjSend.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));
                Log.e("JSON URL: ", url);
                Log.e("JSON Request: ", jsonObjSend + "");
                JSONObject jsonObject = jParser.makeHttpRequest(url, "POST", jsonObjSend);
                Log.e("JSON Output: ", jsonObject + "");
                if (jsonObject != null) {
                    // The response must contain a "ScanQCResult" object. Gson maps it to
                    // ScanQCResult, whose resultStatus supplies status and msg and whose
                    // inspectionID supplies insp_id.
                    JSONObject jsonObjSave = new JSONObject(jsonObject.toString());
                    String jObjSaveNF = jsonObjSave.getJSONObject("ScanQCResult").toString();
                    ScanQCResult shiftStatusResult = gson.fromJson(jObjSaveNF, ScanQCResult.class);
                    ResultStatus resultStatus = shiftStatusResult.resultStatus;
                    status = resultStatus.Status;
                    msg = resultStatus.Message;
                    insp_id = shiftStatusResult.inspectionID;
                    Log.e("------","inspectionID: "+insp_id);
                    if (status.equals("1")) {
                    } else {

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground and always hides the progress bar. When
         * status is "1" it passes insp_id as the "ins_id" extra and finishes this screen, so Back
         * does not return to the scanner.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                pb.setVisibility(View.GONE);
                if (status.equals("1")) {
                    Intent intent = new Intent(getApplicationContext(), MyInspectionDetailActivity.class);
                    intent.putExtra("ins_id", insp_id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else{
                    pb.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                pb.setVisibility(View.GONE);
            }
        }
    }
}
