/*
 * Runs a camera QR scan screen that sends the scanned area code, the timecard ID and a block of
 * stored device and session details to a server. Depending on the reply, it opens the area task
 * list screen, the unauthorized screen, or restarts the camera. onCreate loads intent extras and
 * shared preferences into public static fields. onResume calls CallScanner to start the camera,
 * and the scanner view hands each decoded code to handleResult, which launches AddQRCode.
 * GetEmpScanStatus asks the server for a pending area scan and, when one comes back with a code,
 * feeds that code into the same AddQRCode path. All of these steps share state through static
 * fields, so every instance sees one copy of it.
 */
package com.zenlalix.jmmessage.ClockInArea;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.ClockInArea.Model.GetScheduleScanAreaTaskListResult;
import com.zenlalix.jmmessage.ClockInArea.Model.TaskListResultRecord;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.QRScan.Modal.CheckEmployeePendingAreaScanResult;
import com.zenlalix.jmmessage.QRScan.Modal.EmpRecords;
import com.zenlalix.jmmessage.QRScan.Modal.GetEmployeeAreaDetailResult;
import com.zenlalix.jmmessage.QRScan.QRScannerView;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementing QRScannerView.ResultHandler lets the scanner view call handleResult once per
 * decoded code, after CallScanner has registered this activity with setResultHandler.
 */
public class AreaScanActivity extends AppCompatActivity implements QRScannerView.ResultHandler {

    /**
     * Holds the application context rather than the activity. Toasts use it, and because it is not
     * an activity context, starting AreaScanResult through it needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static Context context;
    public static QRScannerView.ResultHandler act;
    public static QRScannerView mScannerView;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static JSONParser jParser = new JSONParser();
    /**
     * These are static, so each new instance and any other class share one copy. onCreate
     * reassigns the URLs every time the activity is created.
     */
    public static String urlManageStatus = "", urlQRCode = "", urlGetPending = "", LoginType = "", CustomerUserID = "", urlSendClientMessage = "", LocClientID = "", MessageSend = "", urlStatus = "";
    /**
     * QRCode holds the code to submit, either the last scanned code or a pending one from
     * GetEmpScanStatus. AddQRCode reads it on its background thread, so it must be set before
     * execute() is called.
     */
    public static String ClientID, AreaName, EmployeeID, QRCode = "", CleaningStatus, Id, Type, InUseStatus, EmployeeCheckListID="";
    public static GetEmployeeAreaDetailResult GetEmployeeAreaDetailResult;
    public static EmpRecords AreaRecord;
    public static ProgressBar pb;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the camera request.
     */
    private static final int REQUEST_CAMERA = 1;
    public static boolean NotificationAPICall = false;
    public String IsAnyPendingArea = "false";
    /**
     * TimeCard_Temp comes from the launching intent's "TimecardID" extra and is sent as TimecardID
     * with every QR submission.
     */
    public static String TimeCard_Temp = "", AreaId_Temp = "";
    /**
     * Replaced by a fresh list on each parsed reply. onPostExecute uses its size to choose between
     * the "Record not found." toast and opening AreaScanResult.
     */
    public static ArrayList<TaskListResultRecord> taskListResultRecordArrayList;
    /**
     * scanstatus and scanid are copied from the latest reply. A scanstatus of "2" makes AddQRCode
     * report "Already Completed" and close the screen.
     */
    public static String scanstatus = "", scanid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrscan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.clientareascan));
        context = getApplicationContext();
        act = this;

        urlQRCode = "https://api.service.example/Version29/Timekeeper.svc/GetScheduleScanAreaTaskList";
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        // The launching intent must carry extras: getExtras() returns null otherwise and this line
        // throws before the rest of onCreate runs.
        LoginType = getIntent().getExtras().getString("LoginType");
        TimeCard_Temp = getIntent().getExtras().getString("TimecardID");

        pb = findViewById(R.id.pb);
        // Falls back to "0" when no linked employee ID has been stored. GetEmpScanStatus sends
        // this value as EmployeeID.
        EmployeeID = sp.getString("LinkedEmployeeId", "0");
        urlManageStatus = "https://api.service.example/Version29/Mobile.svc/ManageClientAreaCleaningStatus";
        urlGetPending = "https://api.service.example/Version29/Mobile.svc/CheckEmployeePendingAreaScan";
        LocClientID = "0";
        urlStatus = "https://api.service.example/Version29/Mobile.svc/EndEmployeeAreaScan";
        mScannerView = findViewById(R.id.scanner);

        // Runtime camera permission exists only from API 23. Below that it is granted at install,
        // so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is also stopped in onPause. Stopping it again here releases it if destruction
        // happens without a prior stop.
        mScannerView.stopCamera();
    }

    /**
     * Returns true only when the CAMERA permission is currently granted to this app.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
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
                            // This returns false when the user has chosen not to be asked again,
                            // so in that case only the denial toast appears and no re-request
                            // dialog is offered.
                            if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                                showMessageOKCancel("You need to allow access the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    requestPermissions(new String[]{android.Manifest.permission.CAMERA},
                                                            REQUEST_CAMERA);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows a two-button dialog. The cancel button has no listener and only dismisses it, while OK
     * runs the given listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the camera restarts after pauses, permission dialogs and
        // failed submissions.
        CallScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground. onResume starts it again.
        mScannerView.stopCamera();
    }

    /**
     * CallScanner starts the camera only when alert1 is null or not showing, so a dialog held here
     * blocks scanning while it is open.
     */
    AlertDialog alert1 = null;
    boolean CallingStatus = false;

    /**
     * Both branches run the same start sequence and differ only in the alert1 gate. Each one
     * registers this activity as the result handler before startCamera, so decoded codes reach
     * handleResult.
     */
    public void CallScanner() {
        try {
            if (alert1 == null) {
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                if (currentapiVersion >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        if (mScannerView == null) {
                            mScannerView = findViewById(R.id.scanner);
                            // Only reached when the static scanner reference was null. The view
                            // looked up from the layout then becomes the whole content view.
                            setContentView(mScannerView);
                        }
                        mScannerView.setResultHandler(this);
                        mScannerView.startCamera();
                    } else {
                        // Without permission, the camera is not started. The user's answer arrives
                        // in onRequestPermissionsResult.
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
            } else if (!alert1.isShowing()) {
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                if (currentapiVersion >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        if (mScannerView == null) {
                            mScannerView = findViewById(R.id.scanner);
                            setContentView(mScannerView);
                        }
                        mScannerView.setResultHandler(this);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if either the Wi-Fi or the mobile network reports CONNECTED; the mobile check
     * is skipped when Wi-Fi already matches. getNetworkInfo returns null for a network type the
     * device lacks, and the resulting exception leaves the result false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager connec = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    @Override
    public void handleResult(Result result) {
        try {
            QRCode = result.getText();
            new AreaScanActivity.AddQRCode().execute();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, getString(R.string.str_unable_to_scan), Toast.LENGTH_LONG).show();
            CallingStatus = false;
            CallScanner();
        }
    }

    /**
     * Posts QRCode with the timecard and device details, then routes on the reply. It has no
     * onPreExecute, so it only hides the progress bar and never shows it; GetEmpScanStatus shows
     * it before chaining into this task.
     */
    public class AddQRCode extends AsyncTask<String, String, String> {
        /**
         * status starts as "0". A failed request, a null response or a parse error therefore falls
         * through to the final branch of onPostExecute, which restarts scanning with an error
         * toast.
         */
        String status = "0", msg = "", pos = "";

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                // accumulate on a key not yet present stores the value like put. Each key here is
                // added once, so none becomes an array.
                json.accumulate("QRCode", QRCode);
                json.accumulate("TimecardID", TimeCard_Temp);
                json.accumulate("ScanId", "0");
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject jDeviceDetail = new JSONObject();
                jDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // The coordinates are whatever Dashboard last stored in its static Latitude and
                // Longitude fields at the moment the request is built.
                jDeviceDetail.put("Latitude", Dashboard.Latitude);
                jDeviceDetail.put("Longitude", Dashboard.Longitude);
                jDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jDeviceDetail.put("AppStatus", "");
                jDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                json.accumulate("DeviceDetail", jDeviceDetail);

                // A null response skips parsing entirely, leaving status at "0".
                JSONObject jsonObj = jParser.makeHttpRequest(urlQRCode, "POST", json);
                if (jsonObj != null) {
                    JSONObject d = new JSONObject(jsonObj.toString());
                    // The payload sits under the GetScheduleScanAreaTaskListResult key. If that
                    // key is missing, getJSONObject throws, the catch below handles it, and status
                    // stays "0".
                    GetScheduleScanAreaTaskListResult result = gson.fromJson(d.getJSONObject("GetScheduleScanAreaTaskListResult").toString(), GetScheduleScanAreaTaskListResult.class);

                    ResultStatus resultStatus = result.resultStatus;
                    status = resultStatus.Status;
                    msg = resultStatus.Message;
                    AreaName = result.title;
                    scanstatus = result.scanstatus;
                    scanid = result.scanid;
                    // The list is created after status has been copied. If records is null, the
                    // loop throws, but a status of "1" still reaches onPostExecute with this empty
                    // list and shows "Record not found.".
                    taskListResultRecordArrayList = new ArrayList<>();
                    for (int i = 0; i < result.records.size(); i++) {
                        taskListResultRecordArrayList.add(result.records.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The return value is unused. onPostExecute reads the status, scanstatus and list
            // fields set above instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);
                // Routing on the reply: status "1" with scanstatus "2" closes with "Already
                // Completed". Any other "1" opens AreaScanResult when records exist and closes the
                // screen either way. "401" opens Unauthorized, and every other status restarts
                // scanning.
                if(status.equals("1")) {
                    if(scanstatus.equals("2")){
                        Toast.makeText(context, "Already Completed", Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        if (taskListResultRecordArrayList.size() == 0) {
                            Toast.makeText(context, "Record not found.", Toast.LENGTH_LONG).show();
                        }else{
                            Intent i = new Intent(context, AreaScanResult.class);
                            i.putExtra("AreaName", AreaName);
                            // Required because the activity is started from the application
                            // context rather than from this activity.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }
                        // Runs whether or not records were found, so an empty task list also ends
                        // the scan screen instead of allowing another attempt.
                        finish();
                    }
                }else if(status.equals("401")) {
                    Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(i);
                    finish();
                }else {
                    // Registers the handler again and restarts the camera so the user can retry
                    // after a rejected or failed scan.
                    CallScanner();
                    Toast.makeText(context, getString(R.string.str_unable_to_scan), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server whether this employee has an area scan still pending, sending EmployeeID and
     * device details plus the reporting employee ID list. The progress bar is shown before the
     * request starts.
     */
    public class GetEmpScanStatus extends AsyncTask<String, String, String> {
        CheckEmployeePendingAreaScanResult CheckEmployeePendingAreaScanResult;
        String status = "0", msg = "", pos = "", QrCode = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("EmployeeID", EmployeeID);
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject jDeviceDetail = new JSONObject();
                jDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jDeviceDetail.put("Latitude", Dashboard.Latitude);
                jDeviceDetail.put("Longitude", Dashboard.Longitude);
                jDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jDeviceDetail.put("AppStatus", "");
                jDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                // The IDs are stored as a count key plus indexed keys: a size of 2 reads
                // ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1, with a missing key read as "". A
                // size of 0 sends an empty JSON array.
                ArrayList<String> list = new ArrayList<>();
                int size = sp.getInt("ReprtingEmployeeIDsSize", 0);
                for (int i = 0; i < size; i++) {
                    list.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }
                // Serialising with Gson and re-parsing as a JSONArray turns the Java list into a
                // JSON array of strings inside jDeviceDetail.
                String sListString = new GsonBuilder().create().toJson(list);
                jDeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(sListString));

                json.accumulate("DeviceDetail", jDeviceDetail);

                JSONObject jsonObj = jParser.makeHttpRequest(urlGetPending, "POST", json);
                if (jsonObj != null) {
                    JSONObject d = new JSONObject(jsonObj.toString());
                    // The payload sits under the CheckEmployeePendingAreaScanResult key. The
                    // pending QR code is kept locally until onPostExecute decides whether to
                    // submit it.
                    CheckEmployeePendingAreaScanResult = gson.fromJson(d.getJSONObject("CheckEmployeePendingAreaScanResult").toString(), CheckEmployeePendingAreaScanResult.class);
                    QrCode = CheckEmployeePendingAreaScanResult.QRCode;
                    // Stored in the shared static field, so it stays available after this task
                    // ends.
                    EmployeeCheckListID =  CheckEmployeePendingAreaScanResult.EmployeeCheckListID;

                    ResultStatus resultStatus = CheckEmployeePendingAreaScanResult.resultStatus;
                    status = resultStatus.Status;
                    msg = resultStatus.Message;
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
                // A non-empty pending code is copied into the static QRCode and submitted through
                // AddQRCode with the progress bar still visible; that task hides it. With no
                // pending code, the bar is hidden and normal scanning starts.
                if (status.equals("1")) {
                    if (QrCode != null && !QrCode.equals("")) {
                        QRCode = QrCode;
                        new AddQRCode().execute();
                    } else {
                        pb.setVisibility(View.GONE);
                        CallScanner();
                    }
                } else if (status.equals("401")) {
                    pb.setVisibility(View.GONE);
                    Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(i);
                    finish();
                } else {
                    pb.setVisibility(View.GONE);
                    // Concatenating with "" turns a null server message into the text "null"
                    // instead of throwing inside makeText.
                    Toast.makeText(context, "" + msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // The progress bar is hidden on failure too, so it never stays stuck on screen
                // after an exception.
                pb.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }
}
