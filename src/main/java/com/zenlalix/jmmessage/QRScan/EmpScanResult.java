/*
 * Runs one employee area-cleaning session after a QR or NFC code is scanned: it shows the area's
 * checklist and lets the employee start and end cleaning, either online or against JSON cached in
 * default SharedPreferences. onCreate calls checkInLocalDB, which builds the area from the cache
 * through LocalDBSet or asks the server through AddQRCode or StartCompleteStatusFirst.
 * setResultData then binds the static GetEmployeeAreaDetailResult to the screen. Button taps go
 * through startFlow to the StartCompleteStatus and EndDialog background posts, or rewrite the
 * ActiveEmpAreaJson cache entry in offline mode. State is shared through static fields here and in
 * EmployeeScanActivity, so Status, urlStatus and TimeCardID must be set before each task is
 * executed.
 */
package com.zenlalix.jmmessage.QRScan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.OfflineQRScan.Model.EmpActivityRecord;
import com.zenlalix.jmmessage.OfflineQRScan.Model.EmpAreaRecord;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.QRScan.Modal.EmpRecords;
import com.zenlalix.jmmessage.QRScan.Modal.EndEmployeeAreaScanResult;
import com.zenlalix.jmmessage.QRScan.Modal.GetEmployeeAreaDetailResult;
import com.zenlalix.jmmessage.QRScan.Modal.StartEmployeeAreaScanResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity for one scanned area: it loads area details from the cache or the server, renders the
 * checklist, and starts or ends the cleaning time card through background posts or offline cache
 * edits.
 */
public class EmpScanResult extends AppCompatActivity {

    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static, so it is reachable through the class name and outlives this instance; setResultData
     * and StartCompleteStatus each build a fresh adapter whenever the checklist is rebuilt.
     */
    public static EmpScanListAdapter adapter;
    /**
     * Default shared preferences, assigned in onCreate before any task runs; every request body
     * reads the session and device values (LinkedEmployeeId, CompanyID, UserToken and so on) from
     * here.
     */
    public static SharedPreferences sp;
    /**
     * Editor for sp; in this class it is used only by AddQRCode to store IsTimelineScanTemp.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Filled by AddQRCode from the server reply. startFlow compares IsAnyPendingArea
     * case-insensitively with "true" and passes PendinTimeCardID to Integer.parseInt, so the card
     * ID must stay numeric text; the default "0" fails the greater-than-zero test, so nothing is
     * ended.
     */
    public String IsAnyPendingArea = "false", PendinTimeCardID = "0";
    /**
     * Current area, set either by AddQRCode from the server JSON or by LocalDBSet from the cache.
     * Almost every method reads records from it, so it must be assigned before setResultData,
     * startFlow or any task runs; a records.TimeCardID of "0" means no open time card.
     */
    public static GetEmployeeAreaDetailResult GetEmployeeAreaDetailResult;
    /**
     * One parser instance shared by every background task to send the POST requests and return the
     * reply as a JSONObject.
     */
    JSONParser jParser = new JSONParser();
    RecyclerView recyclerChecklist;
    TextView txtAreaName, txtWarning, txtType;
    Button btnStart, btnEndStart;
    /**
     * Static progress bar; each task shows it in onPreExecute and hides it in onPostExecute.
     */
    public static ProgressBar pb;
    /**
     * urlStatus is the endpoint that StartCompleteStatus, EndDialog and StartCompleteStatusFirst
     * post to. Callers assign urlStart or urlEnd to it together with Status just before execute,
     * because StartCompleteStatus also uses Status to decide which reply shape to parse.
     */
    String urlStart, urlEnd = "", urlStatus = "", Status = "", LoginType = "", urlQRCode = "";
    RelativeLayout relativeContent;
    /**
     * AreaName and AreaType are copied out of the area in setResultData. IsScanOutRequired starts
     * as "true", which keeps the scan menu item hidden until AddQRCode stores the server's value.
     */
    public static String AreaName, AreaType, IsScanOutRequired = "true";
    /**
     * strLocalArea holds the raw cached area JSON found by checkInLocalDB, and LocalDBSet and the
     * offline start path parse it. IsTimelineScan holds "true"/"false" text from the server, and
     * the code sets it to "true" for QR and NFC once a time card is open.
     */
    String strLocalArea, IsTimelineScan;
    /**
     * isScanClick gates the navigation after a successful end in StartCompleteStatus, and
     * startFlow clears it. IsAvailableLocal is set by LocalDBSet when the area came from the
     * cache, and it switches setResultData and btnStart to offline handling.
     */
    public static boolean isScanClick = false, IsAvailableLocal = false;
    /**
     * Scan action item, kept so that setChidDisplay can show or hide it after the menu has been
     * built.
     */
    MenuItem menuItem;

    /**
     * Sent to the server as IsResetCheckList. The reset dialog sets it, the two button handlers
     * clear it, and StartCompleteStatus clears it again after handling a reset reply.
     */
    private Boolean isResetClick = false;
    /**
     * onCreateOptionsMenu inflates the menu only when this is true, so the menu stays empty until
     * setResultData has area data to base the reset and scan items on.
     */
    private boolean isFromDone = false;
    /**
     * Marks that the user asked to end cleaning. EndDialog reads it to choose between opening
     * EndCleaningStatus or EmployeeScanActivity and starting a new time card at once.
     */
    boolean endCleaningFlag = false;
    /**
     * True only after btnEndStart is tapped. With a timeline scan it makes startFlow post the end
     * directly and makes EndDialog go straight to EndCleaningStatus.
     */
    boolean  IsEndStart = false;
    /**
     * Converts the offline cache records (GetEmployeeAreaDetail_offlineResult and its
     * EmpAreaRecord list) to and from JSON.
     */
    Gson gson = new Gson();

    /**
     * Returns the current instant as "MM/dd/yyyy HH:mm:ss" text: month first and a 24-hour clock.
     * This is the text stored in starttime_utc, endtime_utc and StartDate. A new formatter is made
     * per call. The ParseException in the signature makes callers wrap each call in try.
     */
    public static String getCurrentUtcTime() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        TimeZone utc = TimeZone.getTimeZone("UTC");

        // Setting the zone on the formatter makes the output UTC whatever the device zone is; for
        // example, a device set to UTC+5 showing 10:00:00 local time produces 05:00:00.
        sdf.setTimeZone(utc);
        return sdf.format(new Date()); // Returns the UTC Time.
    }

    /**
     * Reached only from the reset confirmation, after isResetClick has been set to true. Whatever
     * TimeCardID holds, it sets Status to Start, points urlStatus at the start endpoint and runs
     * StartCompleteStatus, whose reply is then handled by the reset branch.
     */
    private void newCheckListFlow() {
        try {
            if (GetEmployeeAreaDetailResult.records.TimeCardID.equals("0")) {
                Status = "Start";
                urlStatus = urlStart;
                StartCompleteStatus completeStatus = new StartCompleteStatus();
                completeStatus.execute();
            } else {
                Status = "Start";
                urlStatus = urlStart;
                StartCompleteStatus completeStatus = new StartCompleteStatus();
                completeStatus.execute();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the current area to the screen. It enables up navigation, sets isFromDone and
     * invalidates the menu so that onCreateOptionsMenu can now inflate, reveals the content,
     * labels btnStart as start or end, builds the checklist adapter and installs both button
     * listeners.
     */
    private void setResultData() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.clientareascan));
        // isFromDone must be set before invalidateOptionsMenu; otherwise the rebuilt menu would
        // still be empty.
        isFromDone = true;
        invalidateOptionsMenu();
        relativeContent.setVisibility(View.VISIBLE);
        txtAreaName = findViewById(R.id.txtAreaName);
        txtWarning = findViewById(R.id.txtWarning);
        txtType = findViewById(R.id.txtType);
        btnStart = findViewById(R.id.btnStart);
        btnEndStart = findViewById(R.id.btnEndStart);
        recyclerChecklist = findViewById(R.id.recyclerChecklist);
        // Vertical list using the project's wrap-content layout manager; setHasFixedSize tells
        // RecyclerView that item changes do not resize the list itself.
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerChecklist.setLayoutManager(mLayoutManager);
        recyclerChecklist.setHasFixedSize(true);
        AreaName = GetEmployeeAreaDetailResult.records.AreaName;
        AreaType = GetEmployeeAreaDetailResult.records.Type;
        txtAreaName.setText(getResources().getString(R.string.str_area_name_title) + GetEmployeeAreaDetailResult.records.AreaName);
        txtType.setText(getResources().getString(R.string.str_type_title) + GetEmployeeAreaDetailResult.records.Type);
        // In both cases btnStart is shown and the warning stays hidden; ScanMessage is copied into
        // the hidden warning only when IsAllowedToScan is not "true".
        if (GetEmployeeAreaDetailResult.records.IsAllowedToScan.equals("true")) {
            btnStart.setVisibility(View.VISIBLE);
            txtWarning.setVisibility(View.GONE);
        } else {
            txtWarning.setVisibility(View.GONE);
            btnStart.setVisibility(View.VISIBLE);
            txtWarning.setText(GetEmployeeAreaDetailResult.records.ScanMessage);
        }
        // The start or end label comes from different fields. Offline, StartDate holding the text
        // "null" means the session has not started. Online, TimeCardID "0" means no open card.
        // btnEndStart is set to GONE in all four cases.
        if (IsAvailableLocal) {
            if (GetEmployeeAreaDetailResult.records.StartDate.equals("null") || GetEmployeeAreaDetailResult.records.StartDate == null) {
                btnStart.setText(getString(R.string.startclean));
                btnEndStart.setVisibility(View.GONE);
            } else {
                btnStart.setText(getString(R.string.str_end_cleaning));
                btnEndStart.setVisibility(View.GONE);
            }
        } else {
            if (GetEmployeeAreaDetailResult.records.TimeCardID.equals("0")) {
                btnStart.setText(getString(R.string.startclean));
                btnEndStart.setVisibility(View.GONE);
            } else {
                btnStart.setText(getString(R.string.str_end_cleaning));
                btnEndStart.setVisibility(View.GONE);
                // For QR and NFC scans an open time card switches the session to timeline mode,
                // which EndDialog and StartCompleteStatus later read.
                if (EmployeeScanActivity.CodeType.equals("NFC") || EmployeeScanActivity.CodeType.equals("QR")) {
                    IsTimelineScan = "true";
                }
            }
        }
        // The adapter receives the area's activity records together with its CheckListID and
        // TimeCardID.
        adapter = new EmpScanListAdapter(getApplicationContext(), GetEmployeeAreaDetailResult.records.activityrecords, GetEmployeeAreaDetailResult.records.CheckListID, GetEmployeeAreaDetailResult.records.TimeCardID);
        recyclerChecklist.setAdapter(adapter);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flags left by an earlier tap, so that only this tap's intent reaches
                // startFlow and EndDialog.
                IsEndStart = false;
                isResetClick = false;
                endCleaningFlag = false;
                if (IsAvailableLocal) {
                    try {
                        // Offline and not started yet: the session is opened entirely in the
                        // cache, without a network call.
                        if (GetEmployeeAreaDetailResult.records.StartDate.equals("null")) {
                            // The start stamp is written to the in-memory area first and then
                            // copied into the cached record below, so both agree.
                            GetEmployeeAreaDetailResult.records.StartDate = getCurrentUtcTime();
                            GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResult;
                            EmpAreaRecord empAreaRecord;
                            String Str;
                            // Cached area JSON comes in two shapes: the record at the top level or
                            // inside a nested GetEmployeeAreaDetail_offlineResult. The top-level
                            // one is tried first.
                            getEmployeeAreaDetail_offlineResult = gson.fromJson(strLocalArea, GetEmployeeAreaDetail_offlineResult.class);
                            empAreaRecord = getEmployeeAreaDetail_offlineResult.getRecords();
                            if (empAreaRecord == null) {
                                empAreaRecord = getEmployeeAreaDetail_offlineResult.getGetEmployeeAreaDetail_offlineResult().getRecords();
                            }
                            empAreaRecord.starttime_utc = GetEmployeeAreaDetailResult.records.StartDate;
                            // Status "0" marks the cached record as open; LocalEndCleaning and
                            // LocalDBSet later set it to "1" with an end time.
                            empAreaRecord.status = "0";
                            List<EmpAreaRecord> temLstCheckListRecord = new ArrayList<>();
                            temLstCheckListRecord.add(empAreaRecord);
                            // The active list for this QR code grows by one record per session, so
                            // the last element is always the current one. With nothing stored, a
                            // new wrapper holding just this record is made; for example, a stored
                            // list with two closed records becomes three, with the new open record
                            // last.
                            if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "").equals("")) {
                                GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResults = new GetEmployeeAreaDetail_offlineResult();
                                getEmployeeAreaDetail_offlineResults.setRecordList(temLstCheckListRecord);
                                Str = gson.toJson(getEmployeeAreaDetail_offlineResults);
                            } else {
                                String Json = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "");
                                if (Json.equals("")) {
                                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResults = new GetEmployeeAreaDetail_offlineResult();
                                    getEmployeeAreaDetail_offlineResults.setRecordList(temLstCheckListRecord);
                                    Str = gson.toJson(getEmployeeAreaDetail_offlineResults);
                                } else {
                                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offline = gson.fromJson(Json, GetEmployeeAreaDetail_offlineResult.class);
                                    List<EmpAreaRecord> ttemLstCheckListRecord = new ArrayList<>();
                                    for (int i = 0; i < getEmployeeAreaDetail_offline.getRecordList().size(); i++) {
                                        ttemLstCheckListRecord.add(getEmployeeAreaDetail_offline.getRecordList().get(i));
                                    }
                                    ttemLstCheckListRecord.add(empAreaRecord);
                                    getEmployeeAreaDetail_offline.setRecordList(ttemLstCheckListRecord);
                                    Str = gson.toJson(getEmployeeAreaDetail_offline);
                                }
                            }
                            // apply writes the preference asynchronously; the later reads of this
                            // key in LocalEndCleaning come from the same in-memory preferences
                            // object.
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, Str).apply();
                            adapter.notifyDataSetChanged();

                            // The label switch moves the next tap of the same button into the end
                            // branch below.
                            btnStart.setText(getString(R.string.str_end_cleaning));
                        } else {
                            // EndDate "null" means the session is started but not finished, so the
                            // tap ends it; otherwise both dates are set and a new session begins.
                            if (GetEmployeeAreaDetailResult.records.EndDate.equals("null")) {
                                LocalEndCleaning();
                            } else {
                                // The new session is seeded from the EmpAreaJson entry for this QR
                                // code, not from strLocalArea.
                                GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResult;
                                String json = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("EmpAreaJson" + EmployeeScanActivity.QRCode, "");
                                getEmployeeAreaDetail_offlineResult = gson.fromJson(json, GetEmployeeAreaDetail_offlineResult.class);
                                EmpAreaRecord empAreaRecord = getEmployeeAreaDetail_offlineResult.getRecords();
                                if (empAreaRecord == null) {
                                    empAreaRecord = getEmployeeAreaDetail_offlineResult.getGetEmployeeAreaDetail_offlineResult().getRecords();
                                }
                                GetEmployeeAreaDetailResult.records.StartDate = getCurrentUtcTime();
                                // Unlike the first start, the stored list is replaced by a
                                // one-item list holding only the new record, so earlier records in
                                // ActiveEmpAreaJson are dropped.
                                GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResults = gson.fromJson(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, ""), GetEmployeeAreaDetail_offlineResult.class);
                                empAreaRecord.starttime_utc = GetEmployeeAreaDetailResult.records.StartDate;
                                empAreaRecord.status = "0";
                                List<EmpAreaRecord> newList = new ArrayList<>();
                                newList.add(empAreaRecord);
                                getEmployeeAreaDetail_offlineResults.setRecordList(newList);
                                String Str = gson.toJson(getEmployeeAreaDetail_offlineResults);
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, Str).apply();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Online: the visible label, lower-cased, is compared with the text "end
                    // cleaning"; only then is endCleaningFlag set. This depends on the
                    // str_end_cleaning string resource having that text.
                    if (btnStart.getText().toString().toLowerCase().equals("end cleaning")) {
                        IsEndStart = false;
                        isResetClick = false;
                        endCleaningFlag = true;
                    }
                    startFlow();
                }

            }
        });

        // Marks an explicit end-and-start request. setResultData hides this button in every
        // branch, so the handler matters only where the button is made visible.
        btnEndStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsEndStart = true;
                isResetClick = false;
                endCleaningFlag = true;
                startFlow();
            }
        });
    }

    /**
     * Non-cancelable reset prompt. Yes sets isResetClick before newCheckListFlow so that the start
     * request carries IsResetCheckList true; No only closes the dialog.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setMessage(getString(R.string.str_do_you_want_to_start_new_checklist)).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    isResetClick = true;
                    newCheckListFlow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Decides what a btnStart or btnEndStart tap does online. A pending area elsewhere is offered
     * for ending first. Otherwise TimeCardID "0" starts a time card, and an open card is ended,
     * after a confirmation if mandatory tasks are still open. In double-scan mode the end may
     * instead be handed to EmployeeScanActivity for a second scan.
     */
    private void startFlow() {
        try {
            Timber.d("LoginType: %s", LoginType);
            isScanClick = false;
            Timber.d("IsAnyPendingArea: %s", IsAnyPendingArea);
            // Yes only acts when PendinTimeCardID parses above zero. It then overwrites the
            // current area's TimeCardID with the pending one, so EndDialog closes that card; for
            // example, "57" ends card 57, while "0" leaves the dialog with no effect.
            if (IsAnyPendingArea.equalsIgnoreCase("true")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                builder.setMessage(getResources().getString(R.string.str_do_you_want_to_scan_out_current_ara)).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            if (Integer.parseInt(PendinTimeCardID) > 0) {
                                Status = "End";
                                urlStatus = urlEnd;
                                GetEmployeeAreaDetailResult.records.TimeCardID = PendinTimeCardID;
                                EndDialog endDialog = new EndDialog();
                                endDialog.execute();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                Timber.d("Else");
                // No open card: post a start. Status and urlStatus are set together because
                // StartCompleteStatus parses the reply according to Status.
                if (GetEmployeeAreaDetailResult.records.TimeCardID.equals("0")) {
                    Status = "Start";
                    urlStatus = urlStart;
                    StartCompleteStatus completeStatus = new StartCompleteStatus();
                    completeStatus.execute();
                } else {
                    Timber.d("EndScan: %s", GetEmployeeAreaDetailResult.records.TimeCardID);
                    // Open card: every branch below ends with EndDialog or a second scan, both of
                    // which rely on Status End and urlStatus pointing at the end endpoint.
                    Status = "End";
                    urlStatus = urlEnd;
                    // Double-scan handling applies only when both the device-level preference and
                    // the area's own IsDoubleEmployeeScan are "true", compared in lower case; the
                    // two else branches below end the card directly.
                    if (sp.getString("IsDoubleEmployeeScan", "").toLowerCase().equals("true")) {
                        if (GetEmployeeAreaDetailResult.records.IsDoubleEmployeeScan.toLowerCase().equals("true")) {
                            int ismandatoryCount = 0;
                            // Stops at the first task that is mandatory and still at status "0";
                            // for example, with three tasks where the second is mandatory and
                            // open, the loop sets the flag after two passes and breaks.
                            for (int i = 0; i < GetEmployeeAreaDetailResult.records.activityrecords.size(); i++) {
                                if (GetEmployeeAreaDetailResult.records.activityrecords.get(i).ismandatory.equals("true") && GetEmployeeAreaDetailResult.records.activityrecords.get(i).status.equals("0")) {
                                    ismandatoryCount = 1;
                                    break;
                                }
                            }
                            if (ismandatoryCount == 1) {
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                                    builder.setMessage("There are tasks that are not marked as skipped or completed.  Are you sure you want to End Cleaning?").setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {
                                                // With timeline mode and the End button, the end is
                                                // posted at once; otherwise EmployeeScanActivity is
                                                // opened with the TimecardID and AreaID extras so
                                                // that a second scan closes the card, and this
                                                // screen finishes.
                                                if (IsTimelineScan.equals("true") && IsEndStart) {
                                                    EndDialog endDialog = new EndDialog();
                                                    endDialog.execute();
                                                } else {
                                                    Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                                                    intent.putExtra("LoginType", "Main");
                                                    intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                                                    intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                                                    intent.putExtra("AreaID", GetEmployeeAreaDetailResult.records.AreaID);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    // Same choice as in the confirmed branch above, taken directly
                                    // because no mandatory task is open.
                                    if (IsTimelineScan.equals("true") && IsEndStart) {

                                        EndDialog endDialog = new EndDialog();
                                        endDialog.execute();
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                                        intent.putExtra("LoginType", "Main");
                                        intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                                        intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                                        intent.putExtra("AreaID", GetEmployeeAreaDetailResult.records.AreaID);
                                        startActivity(intent);
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // The device allows double scans but this area does not, so the card
                            // is ended here, with a confirmation first when a mandatory task is
                            // open.
                            int ismandatoryCount = 0;
                            for (int i = 0; i < GetEmployeeAreaDetailResult.records.activityrecords.size(); i++) {
                                if (GetEmployeeAreaDetailResult.records.activityrecords.get(i).ismandatory.equals("true") && GetEmployeeAreaDetailResult.records.activityrecords.get(i).status.equals("0")) {
                                    ismandatoryCount = 1;
                                    break;
                                }
                            }
                            if (ismandatoryCount == 1) {
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                                    builder.setMessage("There are tasks that are not marked as skipped or completed.  Are you sure you want to End Cleaning?").setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {
                                                EndDialog endDialog = new EndDialog();
                                                endDialog.execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    EndDialog endDialog = new EndDialog();
                                    endDialog.execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Double scanning is off on this device: end directly, confirming first if
                        // any mandatory task is still at status "0".
                        int ismandatoryCount = 0;
                        for (int i = 0; i < GetEmployeeAreaDetailResult.records.activityrecords.size(); i++) {
                            if (GetEmployeeAreaDetailResult.records.activityrecords.get(i).ismandatory.equals("true") && GetEmployeeAreaDetailResult.records.activityrecords.get(i).status.equals("0")) {
                                ismandatoryCount = 1;
                                break;
                            }
                        }
                        if (ismandatoryCount == 1) {
                            try {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                                builder.setMessage("There are tasks that are not marked as skipped or completed.  Are you sure you want to End Cleaning?").setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            EndDialog endDialog = new EndDialog();
                                            endDialog.execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                EndDialog endDialog = new EndDialog();
                                endDialog.execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints the item's icon with a color resource. DrawableCompat.wrap lets the tint apply on
     * older platform versions, and the wrapped drawable replaces the original icon. A failure,
     * such as an item with no icon, is caught and printed.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));
            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds GetEmployeeAreaDetailResult from cached JSON and marks the session offline. It
     * picks the open record from the active list or a fresh one from strLocalArea, converts it to
     * the online EmpRecords model, and then either closes the session (LoginType Main) or shows
     * the screen.
     */
    public void LocalDBSet() {
        try {
            IsAvailableLocal = true;
            String Str = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "");
            GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResult;
            EmpAreaRecord empAreaRecord;
            // No active sessions stored for this QR code yet, so the area comes from the cached
            // definition in strLocalArea.
            if (Str == null || Str.equals("")) {
                getEmployeeAreaDetail_offlineResult = gson.fromJson(strLocalArea, GetEmployeeAreaDetail_offlineResult.class);
                empAreaRecord = getEmployeeAreaDetail_offlineResult.getRecords();
                if (empAreaRecord == null) {
                    empAreaRecord = getEmployeeAreaDetail_offlineResult.getGetEmployeeAreaDetail_offlineResult().getRecords();
                }
            } else {
                getEmployeeAreaDetail_offlineResult = gson.fromJson(Str, GetEmployeeAreaDetail_offlineResult.class);
                // The last entry of the active list is the newest session. It is reused when its
                // endtime_utc is null, or when its starttime_utc or endtime_utc holds the text
                // "null"; a fully closed session falls back to the fresh definition in
                // strLocalArea.
                EmpAreaRecord Record = getEmployeeAreaDetail_offlineResult.getRecordList().get(getEmployeeAreaDetail_offlineResult.getRecordList().size() - 1);
                if (Record.endtime_utc == null || Record.starttime_utc.equals("null")) {
                    empAreaRecord = Record;
                } else if (Record.endtime_utc == null || Record.endtime_utc.equals("null")) {
                    empAreaRecord = Record;
                } else {
                    getEmployeeAreaDetail_offlineResult = gson.fromJson(strLocalArea, GetEmployeeAreaDetail_offlineResult.class);
                    empAreaRecord = getEmployeeAreaDetail_offlineResult.getRecords();
                    if (empAreaRecord == null) {
                        empAreaRecord = getEmployeeAreaDetail_offlineResult.getGetEmployeeAreaDetail_offlineResult().getRecords();
                    }
                }
            }
            EmpRecords empRecords = new EmpRecords();
            // Covers the nested JSON shape again, after whichever source above was parsed.
            if (empAreaRecord == null) {
                empAreaRecord = getEmployeeAreaDetail_offlineResult.getGetEmployeeAreaDetail_offlineResult().getRecords();
            }
            // Every field goes through String.valueOf, so a null object field becomes the
            // four-letter text "null"; this is why StartDate and EndDate are compared with "null"
            // elsewhere in the class.
            empRecords.AreaID = String.valueOf(empAreaRecord.areaid);
            empRecords.AreaName = String.valueOf(empAreaRecord.areaname);
            empRecords.CheckListID = String.valueOf(empAreaRecord.checklistid);
            empRecords.ClientID = String.valueOf(empAreaRecord.clientid);
            empRecords.PunchID = String.valueOf(empAreaRecord.punchid);
            empRecords.QRCode = String.valueOf(empAreaRecord.qrcode);
            empRecords.publicscanurl = String.valueOf(empAreaRecord.publicscanurl);
            empRecords.QRCodeImageUrl = String.valueOf(empAreaRecord.qrcodeimageurl);
            empRecords.Sqft = String.valueOf(empAreaRecord.sqft);
            empRecords.TimeCardID = String.valueOf(empAreaRecord.timecardid);
            empRecords.Type = String.valueOf(empAreaRecord.type);
            empRecords.IsAllowedToScan = String.valueOf(empAreaRecord.isallowedtoscan);
            empRecords.ScanMessage = String.valueOf(empAreaRecord.scanmessage);
            empRecords.ScannedCheckListID = String.valueOf(empAreaRecord.scannedchecklistid);
            empRecords.IsDoubleEmployeeScan = String.valueOf(empAreaRecord.isdoubleemployeescan);
            empRecords.IsTimelineScan = String.valueOf(empAreaRecord.istimelinescan);
            empRecords.StartDate = String.valueOf(empAreaRecord.starttime_utc);
            empRecords.EndDate = String.valueOf(empAreaRecord.endtime_utc);
            // Any CodeType other than "QR" is treated as NFC.
            if (EmployeeScanActivity.CodeType.equals("QR")) {
                empRecords.isnfc = false;
            } else {
                empRecords.isnfc = true;
            }
            empRecords.clockoutareacode = String.valueOf(empAreaRecord.qrcode);

            // Copies each cached activity into the QRScan model used by the adapter;
            // checklistiteid is stored as CheckListItemID and starttime_utc as startdate.
            for (int i = 0; i < empAreaRecord.getActivityrecords().size(); i++) {
                EmpActivityRecord empActivityRecord = empAreaRecord.getActivityrecords().get(i);
                com.zenlalix.jmmessage.QRScan.Modal.EmpActivityRecord lActivityRecord = new com.zenlalix.jmmessage.QRScan.Modal.EmpActivityRecord();
                lActivityRecord.id = String.valueOf(empActivityRecord.id);
                lActivityRecord.status = String.valueOf(empActivityRecord.status);
                lActivityRecord.CheckListItemID = String.valueOf(empActivityRecord.checklistiteid);
                lActivityRecord.ismandatory = String.valueOf(empActivityRecord.ismandatory);
                lActivityRecord.description = String.valueOf(empActivityRecord.description);
                lActivityRecord.name = String.valueOf(empActivityRecord.name);
                lActivityRecord.updatedby = String.valueOf(empActivityRecord.updatedby);
                lActivityRecord.startdate = String.valueOf(empActivityRecord.starttime_utc);
                empRecords.activityrecords.add(lActivityRecord);
            }

            // Replaces the static area, so every later method and task works on this cached copy.
            GetEmployeeAreaDetailResult = new GetEmployeeAreaDetailResult();
            GetEmployeeAreaDetailResult.records = empRecords;
            // A Main launch is the closing scan. With no active session stored for this QR code
            // the code is treated as not matching and the scanner is relaunched; otherwise the
            // newest record is closed and the screen finishes.
            if (LoginType.equals("Main")) {
                String Json = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "");
                if (Json.equals("")) {
                    Toast.makeText(getApplicationContext(), "QR Code not matched. Please try again with correct QR.", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LoginType", "Main");
                    intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                    intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                    intent.putExtra("AreaID", GetEmployeeAreaDetailResult.records.AreaID);
                    startActivity(intent);
                    finish();
                } else {
                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offline = gson.fromJson(Json, GetEmployeeAreaDetail_offlineResult.class);
                    EmpAreaRecord temLstCheckListRecord = getEmployeeAreaDetail_offline.getRecordList().get(getEmployeeAreaDetail_offline.getRecordList().size() - 1);
                    // Closing sets the end time and status "1", matching the open status "0"
                    // written on start.
                    temLstCheckListRecord.endtime_utc = getCurrentUtcTime();
                    temLstCheckListRecord.status = "1";
                    if (EmployeeScanActivity.CodeType.equals("QR")) {
                        temLstCheckListRecord.isnfc = false;
                    } else {
                        temLstCheckListRecord.isnfc = true;
                    }
                    // Writes to the same last list element as temLstCheckListRecord, setting the
                    // clock-out code to the area's qrcode.
                    getEmployeeAreaDetail_offline.getRecordList().get(getEmployeeAreaDetail_offline.getRecordList().size() - 1).clockoutareacode = String.valueOf(empAreaRecord.qrcode);
                    String Str1 = gson.toJson(getEmployeeAreaDetail_offline);
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, Str1).apply();
                    Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                // Any other LoginType shows the area with the offline button handling.
                setResultData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends an offline session. When any mandatory task is still at status "0" it asks first. In
     * double-scan mode it opens EmployeeScanActivity for the second scan; otherwise it stamps the
     * last ActiveEmpAreaJson record as ended, saves it and finishes.
     */
    public void LocalEndCleaning() {
        try {
            int ismandatoryCount = 0;
            for (int i = 0; i < GetEmployeeAreaDetailResult.records.activityrecords.size(); i++) {
                if (GetEmployeeAreaDetailResult.records.activityrecords.get(i).ismandatory.equals("true") && GetEmployeeAreaDetailResult.records.activityrecords.get(i).status.equals("0")) {
                    ismandatoryCount = 1;
                    break;
                }
            }
            if (ismandatoryCount == 1) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                    builder.setMessage("There are tasks that are not marked as skipped or completed.  Are you sure you want to End Cleaning?").setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                // Confirmed: the same double-scan test as startFlow decides
                                // between a second scan and closing the cached record right away.
                                if (sp.getString("IsDoubleEmployeeScan", "").toLowerCase().equals("true")) {
                                    if (GetEmployeeAreaDetailResult.records.IsDoubleEmployeeScan.toLowerCase().equals("true")) {
                                        Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                                        intent.putExtra("LoginType", "Main");
                                        intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                                        intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                                        intent.putExtra("AreaID", GetEmployeeAreaDetailResult.records.AreaID);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        String Json = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "");
                                        GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offline = gson.fromJson(Json, GetEmployeeAreaDetail_offlineResult.class);
                                        // The newest entry is the open session written by the
                                        // offline start; it gets the end time and status "1"
                                        // before the list is saved back.
                                        EmpAreaRecord temLstCheckListRecord = getEmployeeAreaDetail_offline.getRecordList().get(getEmployeeAreaDetail_offline.getRecordList().size() - 1);
                                        temLstCheckListRecord.endtime_utc = getCurrentUtcTime();
                                        temLstCheckListRecord.status = "1";
                                        String Str = gson.toJson(getEmployeeAreaDetail_offline);
                                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, Str).apply();
                                        Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                                        finish();
                                    }
                                } else {
                                    String Json = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "");
                                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offline = gson.fromJson(Json, GetEmployeeAreaDetail_offlineResult.class);
                                    EmpAreaRecord temLstCheckListRecord = getEmployeeAreaDetail_offline.getRecordList().get(getEmployeeAreaDetail_offline.getRecordList().size() - 1);
                                    temLstCheckListRecord.endtime_utc = getCurrentUtcTime();
                                    temLstCheckListRecord.status = "1";
                                    String Str = gson.toJson(getEmployeeAreaDetail_offline);
                                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, Str).apply();
                                    Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // No mandatory task is open, so the same branching runs without a dialog.
                if (sp.getString("IsDoubleEmployeeScan", "").toLowerCase().equals("true")) {
                    if (GetEmployeeAreaDetailResult.records.IsDoubleEmployeeScan.toLowerCase().equals("true")) {
                        Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                        intent.putExtra("LoginType", "Main");
                        intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                        intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                        intent.putExtra("AreaID", GetEmployeeAreaDetailResult.records.AreaID);
                        startActivity(intent);
                        finish();
                    } else {
                        String Json = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "");
                        GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offline = gson.fromJson(Json, GetEmployeeAreaDetail_offlineResult.class);
                        EmpAreaRecord temLstCheckListRecord = getEmployeeAreaDetail_offline.getRecordList().get(getEmployeeAreaDetail_offline.getRecordList().size() - 1);
                        temLstCheckListRecord.endtime_utc = getCurrentUtcTime();
                        temLstCheckListRecord.status = "1";
                        String Str = gson.toJson(getEmployeeAreaDetail_offline);
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, Str).apply();
                        Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else {
                    String Json = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, "");
                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offline = gson.fromJson(Json, GetEmployeeAreaDetail_offlineResult.class);
                    EmpAreaRecord temLstCheckListRecord = getEmployeeAreaDetail_offline.getRecordList().get(getEmployeeAreaDetail_offline.getRecordList().size() - 1);
                    temLstCheckListRecord.endtime_utc = getCurrentUtcTime();
                    temLstCheckListRecord.status = "1";
                    String Str = gson.toJson(getEmployeeAreaDetail_offline);
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ActiveEmpAreaJson" + EmployeeScanActivity.QRCode, Str).apply();
                    Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for cached area JSON before going to the network. QR codes are looked up under
     * EmpAreaJson, NFC codes under EmpNFCJson, then both under URLEmpAreaJson. A hit goes to
     * LocalDBSet; a miss runs StartCompleteStatusFirst for a Main launch and AddQRCode otherwise.
     */
    public void checkInLocalDB() {
        try {
            if (EmployeeScanActivity.CodeType.equals("QR")) {
                strLocalArea = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("EmpAreaJson" + EmployeeScanActivity.QRCode, "");
            } else {
                // An NFC hit rewrites EmployeeScanActivity.QRCode to the area's qrcode, so every
                // later key built from QRCode (ActiveEmpAreaJson, URLEmpAreaJson) uses the QR code
                // even for NFC scans.
                strLocalArea = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("EmpNFCJson" + EmployeeScanActivity.NFCCode, "");
                if (strLocalArea != null && !strLocalArea.equals("")) {
                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offline = gson.fromJson(strLocalArea, GetEmployeeAreaDetail_offlineResult.class);
                    EmpAreaRecord empAreaRecord = getEmployeeAreaDetail_offline.getRecords();
                    if (empAreaRecord == null) {
                        empAreaRecord = getEmployeeAreaDetail_offline.getGetEmployeeAreaDetail_offlineResult().getRecords();
                    }
                    EmployeeScanActivity.QRCode = empAreaRecord.getQrcode();
                }
            }
            if (strLocalArea != null && !strLocalArea.equals("")) {
                LocalDBSet();
            } else {
                // Second cache location, keyed by QR code, tried only when the first lookup found
                // nothing.
                strLocalArea = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("URLEmpAreaJson" + EmployeeScanActivity.QRCode, "");
                if (strLocalArea != null && !strLocalArea.equals("")) {
                    LocalDBSet();
                } else {
                    // Online mode: clearing the static flag here stops a value left by an earlier
                    // offline screen from steering setResultData and btnStart.
                    IsAvailableLocal = false;
                    if (LoginType.equals("Main")) {
                        StartCompleteStatusFirst statusFirst = new StartCompleteStatusFirst();
                        statusFirst.execute();
                    } else {
                        AddQRCode addQRCode = new AddQRCode();
                        addQRCode.execute();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads preferences and the LoginType extra, sets the endpoints, hides the content until data
     * arrives and starts the lookup. The activity must be started with extras holding LoginType,
     * because getExtras is dereferenced directly.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emp_scan_list);
        sp = android.preference.PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        LoginType = getIntent().getExtras().getString("LoginType");
        urlStart = "https://api.service.example/Version29/Mobile.svc/StartEmployeeAreaScan";
        urlEnd = "https://api.service.example/Version29/Mobile.svc/EndEmployeeAreaScan";
        urlQRCode = "https://api.service.example/Version29/Mobile.svc/GetEmployeeAreaDetail";
        // urlStatus starts on the end endpoint; StartCompleteStatusFirst posts to it without
        // reassigning it, so this must happen before checkInLocalDB.
        urlStatus = "https://api.service.example/Version29/Mobile.svc/EndEmployeeAreaScan";
        relativeContent = findViewById(R.id.relativeContent);
        relativeContent.setVisibility(View.GONE);
        pb = findViewById(R.id.pb);
        // Both login types take the same entry point; LoginType is read later inside
        // checkInLocalDB and LocalDBSet.
        if (LoginType.equals("Main")) {
            checkInLocalDB();
        } else {
            checkInLocalDB();
        }

    }

    /**
     * Builds the menu only after setResultData has set isFromDone. NFC gets its own scan icon,
     * while other codes tint the existing one white. The reset item is shown only when scanning is
     * not allowed and no time card is open.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isFromDone) {
            getMenuInflater().inflate(R.menu.menu_emp_scan, menu);
            if (EmployeeScanActivity.CodeType.equals("NFC")) {
                menuItem = menu.findItem(R.id.action_scan);
                menuItem.setIcon(getResources().getDrawable(R.drawable.nfcicon));
            } else {
                menuItem = menu.findItem(R.id.action_scan);
                if (menuItem != null) {
                    tintMenuIcon(this, menuItem, R.color.white);
                }
            }
            MenuItem menuItemReset = menu.findItem(R.id.action_reset);
            // For example, IsAllowedToScan "false" with TimeCardID "0" shows reset, while "false"
            // with card "12", or any TimeCardID with "true", hides it.
            if (GetEmployeeAreaDetailResult.records.IsAllowedToScan.equals("true") || !GetEmployeeAreaDetailResult.records.TimeCardID.equals("0")) {
                menuItemReset.setVisible(false);
            } else {
                menuItemReset.setVisible(true);
            }
        }
        // Runs on every menu build, including while the menu is still empty, when menuItem may be
        // null or left from a previous build.
        setChidDisplay();
        return true;
    }

    /**
     * Reset asks for confirmation before restarting the checklist. Scan opens EmployeeScanActivity
     * as a ChildScan with the current code type and finishes this screen; both IsAllowedToScan
     * branches launch the same intent.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_reset:
                showConfirmDialog();
                return true;
            case R.id.action_scan:
                try {
                    if (GetEmployeeAreaDetailResult.records.IsAllowedToScan.equals("true")) {
                        Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                        intent.putExtra("LoginType", "ChildScan");
                        intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                        intent.putExtra("LoginType", "ChildScan");
                        intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hides the scan action when IsScanOutRequired is "true" and shows it otherwise; the null
     * check covers calls made before the menu has been inflated.
     */
    public void setChidDisplay() {
        try {
            if (IsScanOutRequired.equals("true")) {
                if (menuItem != null)
                    menuItem.setVisible(false);
            } else {
                if (menuItem != null)
                    menuItem.setVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an end request for records.TimeCardID to urlStatus on a worker thread and keeps the
     * reply's status and message. onPostExecute then picks the next screen, or immediately starts
     * a new card in double-scan mode.
     */
    public class EndDialog extends AsyncTask<String, String, String> {
        EndEmployeeAreaScanResult EndEmployeeAreaScanResult;
        StartEmployeeAreaScanResult StartEmployeeAreaScanResult;
        String msg, status, TimeCardId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gs = new Gson();
                JSONObject json = new JSONObject();
                // accumulate acts like put for each new key; the body names the card being ended
                // plus the reset, scan and timeline flags the server expects.
                json.accumulate("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("Latitude", Dashboard.Latitude);
                json.accumulate("Longitude", Dashboard.Longitude);
                json.accumulate("IsResetCheckList", isResetClick);
                json.accumulate("IsAllowedToScan", GetEmployeeAreaDetailResult.records.IsAllowedToScan);
                json.accumulate("ScannedCheckListID", GetEmployeeAreaDetailResult.records.ScannedCheckListID);
                json.accumulate("IsTimelineScan", IsTimelineScan);
                JSONObject objDeviceDetail = new JSONObject();
                objDeviceDetail.put("UserID", sp.getString("Id", "0"));
                objDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                objDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                objDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                objDeviceDetail.put("Latitude", Dashboard.Latitude);
                objDeviceDetail.put("Longitude", Dashboard.Longitude);
                objDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                objDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                objDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                objDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                objDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                objDeviceDetail.put("AppStatus", "");
                objDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                objDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                objDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                objDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                objDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                objDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                List<String> ReportingEmployeeIDs = new ArrayList<String>();
                // The reporting list is stored as a count key plus one key per index: a count of 2
                // reads ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1 into a two-element JSON
                // array, and a count of 0 sends an empty array.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReportingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gson = new GsonBuilder().create();
                String jsonCartList = gson.toJson(ReportingEmployeeIDs);
                objDeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));
                json.accumulate("DeviceDetail", objDeviceDetail);
                Timber.d("URL: %s", urlStatus);
                // Blocking network call, allowed here because doInBackground runs off the UI
                // thread.
                JSONObject sb = jParser.makeHttpRequest(urlStatus, "POST", json);
                Timber.d("JSON Output: %s",sb) ;
                // With no reply, status and msg keep their initial values and onPostExecute runs
                // with them.
                if (sb == null) {

                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    // The reply's payload sits under the EndEmployeeAreaScanResult key; its
                    // resultStatus gives status "1" for success and a message for the toast.
                    EndEmployeeAreaScanResult = gs.fromJson(jsonObject.getJSONObject("EndEmployeeAreaScanResult").toString(), EndEmployeeAreaScanResult.class);
                    Timber.d("E Pushmessage Status:: %s",EndEmployeeAreaScanResult.resultStatus.Status);
                    status = EndEmployeeAreaScanResult.resultStatus.Status;
                    msg = EndEmployeeAreaScanResult.resultStatus.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);
                if (EmployeeScanActivity.CodeType.equals("NFC") || EmployeeScanActivity.CodeType.equals("QR")) {
                    if (IsTimelineScan.equals("true")) {
                        if (IsEndStart) {
                            Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                            if (IsTimelineScan.equals("true")) {
                                Intent intent = new Intent(getApplicationContext(), EndCleaningStatus.class);
                                intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                                startActivity(intent);
                                finish();
                            } else {
                                if (endCleaningFlag) {
                                    Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                                    intent.putExtra("LoginType", "Emp");
                                    intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                                    startActivity(intent);
                                }
                                finish();
                            }
                            return;
                        }
                    }

                    // This test comes before the status check, so in double-scan mode the new
                    // start runs whatever status the end returned. TimeCardID is reset to "0" and
                    // the pending flag is cleared first, because StartCompleteStatus sends both.
                    if (sp.getString("IsDoubleEmployeeScan", "").toLowerCase().equals("true") && GetEmployeeAreaDetailResult.records.IsDoubleEmployeeScan.toLowerCase().equals("true")) {
                        Status = "Start";
                        urlStatus = urlStart;
                        GetEmployeeAreaDetailResult.records.TimeCardID = "0";
                        IsAnyPendingArea = "false";
                        StartCompleteStatus completeStatus = new StartCompleteStatus();
                        completeStatus.execute();
                    } else if (status.equals("1")) {
                        Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                        // In timeline mode an explicit end shows EndCleaningStatus for the closed
                        // card; otherwise a fresh card is started on the same screen.
                        if (IsTimelineScan.equals("true")) {
                            if (endCleaningFlag) {
                                Intent intent = new Intent(getApplicationContext(), EndCleaningStatus.class);
                                intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                                startActivity(intent);
                                finish();
                            } else {
                                Status = "Start";
                                urlStatus = urlStart;
                                GetEmployeeAreaDetailResult.records.TimeCardID = "0";
                                IsAnyPendingArea = "false";
                                StartCompleteStatus completeStatus = new StartCompleteStatus();
                                completeStatus.execute();
                            }
                        } else {
                            if (sp.getString("IsDoubleEmployeeScan", "").toLowerCase().equals("true") && GetEmployeeAreaDetailResult.records.IsDoubleEmployeeScan.toLowerCase().equals("true")) {
                                Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                                intent.putExtra("LoginType", "Emp");
                                intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                                startActivity(intent);
                                finish();
                            } else if (endCleaningFlag) {
                                Intent intent = new Intent(getApplicationContext(), EndCleaningStatus.class);
                                intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                                startActivity(intent);
                                finish();
                            } else {
                                Status = "Start";
                                urlStatus = urlStart;
                                GetEmployeeAreaDetailResult.records.TimeCardID = "0";
                                IsAnyPendingArea = "false";
                                StartCompleteStatus completeStatus = new StartCompleteStatus();
                                completeStatus.execute();
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (sp.getString("IsDoubleEmployeeScan", "").toLowerCase().equals("true") && GetEmployeeAreaDetailResult.records.IsDoubleEmployeeScan.toLowerCase().equals("true")) {
                        Status = "Start";
                        urlStatus = urlStart;
                        GetEmployeeAreaDetailResult.records.TimeCardID = "0";
                        IsAnyPendingArea = "false";
                        StartCompleteStatus completeStatus = new StartCompleteStatus();
                        completeStatus.execute();
                    } else if (status.equals("1")) {
                        Toast.makeText(getApplicationContext(), "End Cleaning Sucessfully.", Toast.LENGTH_LONG).show();
                        if (IsTimelineScan.equals("true")) {
                            Intent intent = new Intent(getApplicationContext(), EndCleaningStatus.class);
                            intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                            startActivity(intent);
                            finish();
                        } else {
                            if (endCleaningFlag) {
                                Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                                intent.putExtra("LoginType", "Emp");
                                intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                                startActivity(intent);
                            }
                            finish();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a start (Status Start) or an end (Status End) for the current area to urlStatus and
     * reads whichever reply shape matches Status. onPostExecute refreshes the checklist after a
     * start or reset, or navigates after a successful end.
     */
    public class StartCompleteStatus extends AsyncTask<String, String, String> {
        EndEmployeeAreaScanResult EndEmployeeAreaScanResult;
        StartEmployeeAreaScanResult StartEmployeeAreaScanResult;
        String msg, status, TimeCardId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gs = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("AreaID", GetEmployeeAreaDetailResult.records.AreaID);
                json.accumulate("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("Latitude", Dashboard.Latitude);
                json.accumulate("Longitude", Dashboard.Longitude);
                json.accumulate("IsResetCheckList", isResetClick);
                json.accumulate("IsAllowedToScan", GetEmployeeAreaDetailResult.records.IsAllowedToScan);
                json.accumulate("ScannedCheckListID", GetEmployeeAreaDetailResult.records.ScannedCheckListID);
                // Sends EmployeeScanActivity.IsTimelineScan, not this activity's IsTimelineScan
                // field.
                json.accumulate("IsTimelineScan", EmployeeScanActivity.IsTimelineScan);
                if (EmployeeScanActivity.CodeType.equals("QR")) {
                    json.accumulate("IsNFC", false);
                } else {
                    json.accumulate("IsNFC", true);
                }
                JSONObject objDeviceDetail = new JSONObject();
                objDeviceDetail.put("UserID", sp.getString("Id", "0"));
                objDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                objDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                objDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                objDeviceDetail.put("Latitude", Dashboard.Latitude);
                objDeviceDetail.put("Longitude", Dashboard.Longitude);
                objDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                objDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                objDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                objDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                objDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                objDeviceDetail.put("AppStatus", "");
                objDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                objDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                objDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                objDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                objDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                objDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                List<String> ReportingEmployeeIDs = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReportingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gson = new GsonBuilder().create();
                String jsonCartList = gson.toJson(ReportingEmployeeIDs);
                objDeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));
                json.accumulate("DeviceDetail", objDeviceDetail);
                JSONObject sb = jParser.makeHttpRequest(urlStatus, "POST", json);
                // A start reply's activity statuses are copied into the local records by index, so
                // the reply list must have at least as many entries; for example, four local tasks
                // take statuses from reply entries 0 to 3. The new TimeCardID is kept for
                // onPostExecute.
                if (Status.equals("Start")) {
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    StartEmployeeAreaScanResult = gs.fromJson(jsonObject.getJSONObject("StartEmployeeAreaScanResult").toString(), StartEmployeeAreaScanResult.class);
                    for (int index = 0; index < GetEmployeeAreaDetailResult.records.activityrecords.size(); index++) {
                        GetEmployeeAreaDetailResult.records.activityrecords.get(index).status = StartEmployeeAreaScanResult.activityrecords.get(index).status;
                    }
                    status = StartEmployeeAreaScanResult.resultStatus.Status;
                    msg = StartEmployeeAreaScanResult.resultStatus.Message;
                    TimeCardId = StartEmployeeAreaScanResult.TimeCardID;
                } else {
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    EndEmployeeAreaScanResult = gs.fromJson(jsonObject.getJSONObject("EndEmployeeAreaScanResult").toString(), EndEmployeeAreaScanResult.class);
                    status = EndEmployeeAreaScanResult.resultStatus.Status;
                    msg = EndEmployeeAreaScanResult.resultStatus.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);
                Timber.d("isResetClick: %s",isResetClick);
                if (isResetClick) {
                    // Cleared first so that later requests from this screen do not carry
                    // IsResetCheckList true.
                    isResetClick = false;
                    GetEmployeeAreaDetailResult.records.IsAllowedToScan = "true";
                    GetEmployeeAreaDetailResult.records.TimeCardID = TimeCardId;
                    btnStart.setText(getString(R.string.str_end_cleaning));
                    if (EmployeeScanActivity.CodeType.equals("NFC") || EmployeeScanActivity.CodeType.equals("QR")) {
                        IsTimelineScan = "true";
                    }
                    adapter = new EmpScanListAdapter(getApplicationContext(), StartEmployeeAreaScanResult.activityrecords, StartEmployeeAreaScanResult.EmployeeCheckListID, StartEmployeeAreaScanResult.TimeCardID);
                    // Detaching the adapter before attaching the new one makes RecyclerView drop
                    // the old item views.
                    recyclerChecklist.setAdapter(null);
                    recyclerChecklist.setAdapter(adapter);
                    invalidateOptionsMenu();
                } else {
                    if (Status.equals("Start")) {
                        if (status.equals("1")) {
                            GetEmployeeAreaDetailResult.records.TimeCardID = TimeCardId;
                            btnStart.setText(getString(R.string.str_end_cleaning));
                            if (EmployeeScanActivity.CodeType.equals("NFC") || EmployeeScanActivity.CodeType.equals("QR")) {
                                IsTimelineScan = "true";
                            }
                            adapter = new EmpScanListAdapter(getApplicationContext(), StartEmployeeAreaScanResult.activityrecords, StartEmployeeAreaScanResult.EmployeeCheckListID, StartEmployeeAreaScanResult.TimeCardID);
                            recyclerChecklist.setAdapter(null);
                            recyclerChecklist.setAdapter(adapter);
                            // Rebuilds the menu so the reset item's visibility follows the new
                            // TimeCardID.
                            invalidateOptionsMenu();
                        } else {
                            Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (status.equals("1")) {
                            // After a successful end, a timeline session shows EndCleaningStatus
                            // and other sessions reopen the scanner as a ChildScan.
                            if (isScanClick) {
                                if (IsTimelineScan.equals("true")) {
                                    Intent intent = new Intent(getApplicationContext(), EndCleaningStatus.class);
                                    intent.putExtra("TimecardID", GetEmployeeAreaDetailResult.records.TimeCardID);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                                    intent.putExtra("LoginType", "ChildScan");
                                    intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends a card for a Main launch that found no cached data, using
     * EmployeeScanActivity.AreaId_Temp and TimeCard_Temp and the scanned code. The status "0" and
     * "unable to scan" defaults make a missing reply take the failure path.
     */
    public class StartCompleteStatusFirst extends AsyncTask<String, String, String> {
        EndEmployeeAreaScanResult EndEmployeeAreaScanResult;
        StartEmployeeAreaScanResult StartEmployeeAreaScanResult;
        String msg = getString(R.string.str_unable_to_scan), status = "0";
        String TimeCardId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @SuppressLint("LongLogTag")
        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gs = new Gson();
                JSONObject json = new JSONObject();
                // The area and card come from EmployeeScanActivity's temporary fields, not from
                // GetEmployeeAreaDetailResult, which may not be loaded on this path.
                json.accumulate("AreaID", EmployeeScanActivity.AreaId_Temp);
                json.accumulate("TimecardID", EmployeeScanActivity.TimeCard_Temp);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("Latitude", Dashboard.Latitude);
                json.accumulate("Longitude", Dashboard.Longitude);
                if (EmployeeScanActivity.CodeType.equals("QR")) {
                    json.accumulate("IsNFC", false);
                    json.accumulate("QRCode", EmployeeScanActivity.QRCode);
                } else {
                    json.accumulate("IsNFC", true);
                    // For NFC the tag value is sent under the same QRCode key, with IsNFC telling
                    // the server which kind it is.
                    json.accumulate("QRCode", EmployeeScanActivity.NFCCode);
                }
                JSONObject objDeviceDetail = new JSONObject();
                objDeviceDetail.put("UserID", sp.getString("Id", "0"));
                objDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                objDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                objDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                objDeviceDetail.put("Latitude", Dashboard.Latitude);
                objDeviceDetail.put("Longitude", Dashboard.Longitude);
                objDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                objDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                objDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                objDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                objDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                objDeviceDetail.put("AppStatus", "");
                objDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                objDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                objDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                objDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                objDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                objDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                List<String> ReportingEmployeeIDs = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReportingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gson = new GsonBuilder().create();
                String jsonCartList = gson.toJson(ReportingEmployeeIDs);
                objDeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));
                json.accumulate("DeviceDetail", objDeviceDetail);
                // urlStatus still holds the end endpoint set in onCreate, which is why the reply
                // is read as EndEmployeeAreaScanResult.
                JSONObject sb = jParser.makeHttpRequest(urlStatus, "POST", json);
                if (sb == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    EndEmployeeAreaScanResult = gs.fromJson(jsonObject.getJSONObject("EndEmployeeAreaScanResult").toString(), EndEmployeeAreaScanResult.class);
                    Timber.d("E Pushmessage Status:: %s",EndEmployeeAreaScanResult.resultStatus.Status);
                    status = EndEmployeeAreaScanResult.resultStatus.Status;
                    msg = EndEmployeeAreaScanResult.resultStatus.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);

                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.str_end_cleaning_success), Toast.LENGTH_LONG).show();
                    // IsTimelineScanTemp was stored by an earlier AddQRCode run; "true" shows
                    // EndCleaningStatus for the temporary card, otherwise the screen just closes.
                    if (sp.getString("IsTimelineScanTemp", "false").equals("true")) {
                        Intent intent = new Intent(getApplicationContext(), EndCleaningStatus.class);
                        intent.putExtra("TimecardID", EmployeeScanActivity.TimeCard_Temp);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                    // On failure the scanner is reopened with the same LoginType and code type, in
                    // a new task, and this screen finishes.
                    Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LoginType", LoginType);
                    intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the scanned area's details from the server when nothing is cached. It stores the
     * reply in the static GetEmployeeAreaDetailResult together with the pending-area, timeline and
     * scan-out values. It then shows the screen on status "1", routes "401" to Unauthorized and
     * otherwise returns to the scanner.
     */
    public class AddQRCode extends AsyncTask<String, String, String> {
        String status = "0", msg = "", pos = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gs = new Gson();
                JSONObject json = new JSONObject();
                if (EmployeeScanActivity.CodeType.equals("QR")) {
                    json.accumulate("IsNFC", false);
                    json.accumulate("QRCode", EmployeeScanActivity.QRCode);
                } else {
                    json.accumulate("IsNFC", true);
                    json.accumulate("QRCode", EmployeeScanActivity.NFCCode);
                }
                // EmployeeID and EmployeeCheckListID come from EmployeeScanActivity's static
                // fields rather than from preferences.
                json.accumulate("EmployeeID", EmployeeScanActivity.EmployeeID);
                json.accumulate("EmployeeCheckListID", EmployeeScanActivity.EmployeeCheckListID);
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // A ChildScan launch is reported as an inner scan; every other LoginType sends
                // "false".
                if (LoginType.equals("ChildScan")) {
                    json.accumulate("IsInnerScan", "true");
                } else {
                    json.accumulate("IsInnerScan", "false");
                }
                JSONObject objDeviceDetail = new JSONObject();
                objDeviceDetail.put("UserID", sp.getString("Id", "0"));
                objDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                objDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                objDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                objDeviceDetail.put("Latitude", Dashboard.Latitude);
                objDeviceDetail.put("Longitude", Dashboard.Longitude);
                objDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                objDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                objDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                objDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                objDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                objDeviceDetail.put("AppStatus", "");
                objDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                objDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                objDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                objDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                objDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                objDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                List<String> ReportingEmployeeIDs = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReportingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gson = new GsonBuilder().create();
                String jsonCartList = gson.toJson(ReportingEmployeeIDs);
                objDeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));
                json.accumulate("DeviceDetail", objDeviceDetail);
                Timber.d("JSON API: %s",urlQRCode);
                JSONObject sb = jParser.makeHttpRequest(urlQRCode, "POST", json);
                Timber.d("JSON Output: %s",sb);
                if (sb == null) {

                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    // Replaces the static area on the worker thread; onPostExecute reads it only
                    // after this assignment.
                    GetEmployeeAreaDetailResult = gs.fromJson(jsonObject.getJSONObject("GetEmployeeAreaDetailResult").toString(), GetEmployeeAreaDetailResult.class);
                    Timber.d(" Status:: " + GetEmployeeAreaDetailResult.resultStatus.Status + " Message: " + GetEmployeeAreaDetailResult.resultStatus.Message);
                    Timber.d("Record Size:: %s" ,GetEmployeeAreaDetailResult.records);
                    Timber.d("Checklist Size:: %s",GetEmployeeAreaDetailResult.records.activityrecords.size());
                    status = GetEmployeeAreaDetailResult.resultStatus.Status;
                    msg = GetEmployeeAreaDetailResult.resultStatus.Message;
                    // Kept for startFlow, which offers to end the pending card before starting a
                    // new one.
                    IsAnyPendingArea = GetEmployeeAreaDetailResult.IsAnyPendingArea;
                    PendinTimeCardID = GetEmployeeAreaDetailResult.PendinTimeCardID;
                    IsTimelineScan = GetEmployeeAreaDetailResult.records.IsTimelineScan;
                    IsScanOutRequired = GetEmployeeAreaDetailResult.records.IsScanOutRequired;

                    // commit writes synchronously, so IsTimelineScanTemp is saved before
                    // onPostExecute runs; StartCompleteStatusFirst reads it on a later launch.
                    editor.putString("IsTimelineScanTemp", IsTimelineScan).commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);
                // setChidDisplay runs before setResultData, using the IsScanOutRequired value just
                // read from the reply.
                if (status.equals("1")) {
                    setChidDisplay();
                    setResultData();
                } else if (status.equals("401")) {
                    pb.setVisibility(View.GONE);
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Any other status shows the generic unable-to-scan message rather than the
                    // server's msg, and reopens the scanner with the same code type and LoginType.
                    Toast.makeText(getApplicationContext(), getString(R.string.str_unable_to_scan), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                    intent.putExtra("CodeType", EmployeeScanActivity.CodeType);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LoginType", LoginType);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
