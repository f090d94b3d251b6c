/*
 * Lists a client's areas and writes an NFC code onto a tag for one of them. onRegister stores the
 * pending code, area id and row, turns on foreground dispatch and shows a bottom sheet. The next
 * tag arrives in onNewIntent, where write puts the code on it as an NDEF text record and
 * registerNFC then posts the code for the area. A successful registration updates the row, clears
 * the pending code, closes the sheet and reloads the list. Dispatch is off after every pause until
 * onRegister turns it on again.
 */
package com.zenlalix.jmmessage.ClientDirectory;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.GetClientAreaList_NFCResult;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.RegisteredNFCCodeWithAreaV1Result;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.onRegisterClickListner;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The areas of a client location (GetClientAreaList_NFC). An area's NFC button asks for a tag:
 * the area's NFC code is written onto the tag that is held to the device, and the code is then
 * registered for the area (RegisteredNFCCodeWithAreaV1), so that a later NFC scan finds the area.
 */
public class ClientDirAreaList extends AppCompatActivity implements onRegisterClickListner {

    /** The tag last held to the device; BottomSheetDialog writes to it on Retry. */
    public static Tag myTag;
    /** The NFC code of the area waiting for a tag. */
    public static String NFCCode = "";
    /**
     * Area and list row of the pending write; onRegister stores them, and registerNFC sends the
     * area and updates the row after the tag is written.
     */
    String AreaID = "";
    int Index = -1;
    /**
     * Read from the ClientID extra in onCreate and sent with every area request.
     */
    String ClientID = "";
    /**
     * Shared with the adapter; getAreas replaces its contents in place rather than swapping the
     * list.
     */
    ArrayList<records> areaList = new ArrayList<>();
    ClientDirAreaAdapter adapter;
    RecyclerView recyclerView;
    ProgressBar pb;
    /**
     * Null on devices without NFC, which onRegister and onPause both check.
     */
    NfcAdapter nfcAdapter;
    BottomSheetDialog bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_list);
        getSupportActionBar().setTitle(getResources().getString(R.string.p10_areas));
        ClientID = getIntent().getStringExtra("ClientID");
        pb = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.recyclerEmpDir);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This activity is the adapter's register listener, so a row's NFC button lands in
        // onRegister.
        adapter = new ClientDirAreaAdapter(this, areaList, this);
        recyclerView.setAdapter(adapter);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        getAreas();
    }

    /**
     * Posts the client id, the stored company id and the device details. Status "1" replaces the
     * rows, "401" opens the unauthorized screen, and any other status shows the server's message.
     * A missing body or status throws inside the try and ends in the generic error message.
     */
    public void getAreas() {
        pb.setVisibility(View.VISIBLE);
        JsonObject json = new JsonObject();
        json.addProperty("ClientID", ClientID);
        json.addProperty("CompanyID", new SharedPreferenceHelper(this).getStringValue("CompanyID"));
        json.add("DeviceDetail", Utility.getDeviceDetailObject(this));
        APIClient.getInterface(this).ClintArea(json).enqueue(new Callback<GetClientAreaList_NFCResult>() {
            @Override
            public void onResponse(Call<GetClientAreaList_NFCResult> call, Response<GetClientAreaList_NFCResult> response) {
                pb.setVisibility(View.GONE);
                try {
                    GetClientAreaList_NFCResult result = response.body().getGetClientAreaList_nfcResult();
                    if (result.getResultStatus().Status.equals("1")) {
                        areaList.clear();
                        areaList.addAll(result.getRecords());
                        adapter.notifyDataSetChanged();
                    } else if (result.getResultStatus().Status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(ClientDirAreaList.this);
                    } else {
                        Toast.makeText(getApplicationContext(), result.getResultStatus().Message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(ClientDirAreaList.this);
                }
            }

            @Override
            public void onFailure(Call<GetClientAreaList_NFCResult> call, Throwable t) {
                pb.setVisibility(View.GONE);
                Utility.showCatchMessage(ClientDirAreaList.this);
            }
        });
    }

    /** An area's NFC button: waits for a tag to write its code on. */
    @Override
    public void onRegister(String scanCode, String location_id, int index) {
        NFCCode = scanCode;
        AreaID = location_id;
        Index = index;
        // Drops the tag of an earlier attempt, so a new area starts without one.
        myTag = null;
        if (nfcAdapter == null) {
            Toast.makeText(getApplicationContext(), "This device does not support NFC.", Toast.LENGTH_LONG).show();
            return;
        }
        if (!nfcAdapter.isEnabled()) {
            Toast.makeText(getApplicationContext(), "Please activate NFC and press Back to return to the application!", Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only when NFC exists and is on; dispatch makes tags come to this screen through
        // onNewIntent.
        writeModeOn();
        bottomSheet = new BottomSheetDialog();
        bottomSheet.show(getSupportFragmentManager(), "NFC");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only tag-discovered intents are handled. A tag is written only while a code is pending,
        // so once registration clears NFCCode, a held tag is stored in myTag and nothing more
        // happens.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (myTag != null && !NFCCode.equals("")) {
                try {
                    write(NFCCode, myTag);
                    // Runs only after write returned without throwing, so a code that failed to
                    // reach the tag is never registered; on failure the code stays pending and
                    // holding the tag again retries.
                    registerNFC();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error During writing, Try Again!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /** Registers the written code for the area; the row then counts one more tag. */
    public void registerNFC() {
        pb.setVisibility(View.VISIBLE);
        JsonObject json = new JsonObject();
        json.addProperty("AreaID", AreaID);
        json.addProperty("NFCCode", NFCCode);
        json.addProperty("CompanyID", new SharedPreferenceHelper(this).getStringValue("CompanyID"));
        json.add("DeviceDetail", Utility.getDeviceDetailObject(this));
        APIClient.getInterface(this).AddNFC(json).enqueue(new Callback<RegisteredNFCCodeWithAreaV1Result>() {
            @Override
            public void onResponse(Call<RegisteredNFCCodeWithAreaV1Result> call, Response<RegisteredNFCCodeWithAreaV1Result> response) {
                pb.setVisibility(View.GONE);
                try {
                    // The server's message is shown for every status; only status "1" changes the
                    // row and the pending state.
                    RegisteredNFCCodeWithAreaV1Result result = response.body().getRegisteredNFCCodeWithAreaV1Result();
                    Toast.makeText(getApplicationContext(), result.getResultStatus().Message, Toast.LENGTH_LONG).show();
                    if (result.getResultStatus().Status.equals("1")) {
                        adapter.update(Index);
                        adapter.updateNFCCount(Index);
                        // Clearing the code makes later tags be ignored until another area's
                        // button is pressed.
                        NFCCode = "";
                        if (bottomSheet != null && bottomSheet.isAdded()) {
                            bottomSheet.dismiss();
                        }
                        // the next area gets a fresh code
                        getAreas();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(ClientDirAreaList.this);
                }
            }

            @Override
            public void onFailure(Call<RegisteredNFCCodeWithAreaV1Result> call, Throwable t) {
                pb.setVisibility(View.GONE);
                Utility.showCatchMessage(ClientDirAreaList.this);
            }
        });
    }

    /** Writes the text as one NDEF text record ("en") onto the tag. */
    public static void write(String text, Tag tag) throws IOException, FormatException {
        byte[] lang = "en".getBytes(StandardCharsets.US_ASCII);
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[1 + lang.length + body.length];
        // NDEF text payload: a status byte holding the language code's length (high bit clear for
        // UTF-8), then the language code, then the text. For text "A1" the payload is 2, 'e', 'n',
        // 'A', '1', five bytes.
        payload[0] = (byte) lang.length;
        System.arraycopy(lang, 0, payload, 1, lang.length);
        System.arraycopy(body, 0, payload, 1 + lang.length, body.length);
        // Well-known type with the text record type and an empty id, so readers parse it as text.
        NdefRecord record = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload);
        Ndef ndef = Ndef.get(tag);
        // connect and writeNdefMessage block the calling thread; their IOException or
        // FormatException reaches onNewIntent, which shows the retry toast.
        ndef.connect();
        ndef.writeNdefMessage(new NdefMessage(new NdefRecord[]{record}));
        ndef.close();
    }

    @Override
    protected void onPause() {
        // Android requires foreground dispatch to be disabled before the activity finishes
        // pausing; the null check covers devices without NFC.
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * Dispatch setup: matching tags come back to this same instance (single top) as
     * ACTION_TAG_DISCOVERED intents. FLAG_MUTABLE lets the system add the tag extra, and null tech
     * lists mean no technology filter.
     */
    private void writeModeOn() {
        Intent intent = new Intent(this, ClientDirAreaList.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        IntentFilter tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        tagDetected.addCategory(Intent.CATEGORY_DEFAULT);
        nfcAdapter.enableForegroundDispatch(this, pendingIntent, new IntentFilter[]{tagDetected}, null);
    }
}
