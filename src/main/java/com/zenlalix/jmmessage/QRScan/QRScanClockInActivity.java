/*
 * Scans a QR code with the camera and turns it into a clock-in or clock-out punch. onCreate reads
 * PunchType, and TimecardID when it is "out", from the intent. onResume starts the scanner once
 * camera permission is held, and handleResult stops the camera, stores the scanned text in QRCode
 * and starts AddClockIn. AddClockIn posts the code to the client-detail endpoint and stores the
 * returned client and area ids; on status "1" it starts AddTimeStamp, which posts the punch to the
 * timekeeping endpoint and finishes the activity on success. Both tasks read static state
 * (preferences, progress bar, URLs, parser) that onCreate sets, so onCreate must run before either
 * task starts.
 */
package com.zenlalix.jmmessage.QRScan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.QRScan.Modal.GetClientDetailByQRCodeResult;
import com.zenlalix.jmmessage.QRScan.Modal.QRClockinRecord;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class QRScanClockInActivity extends AppCompatActivity implements QRScannerView.ResultHandler {
    /**
     * Set in onCreate and looked up again in onResume if still null; onPause and onDestroy both
     * call stopCamera on it.
     */
    public static QRScannerView mScannerView;
    public static QRScannerView.ResultHandler act;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * Holds the text of the last scan, written by handleResult and sent as "QRCode" by AddClockIn.
     */
    public static String QRCode = "";
    private static final int REQUEST_CAMERA = 1;
    /**
     * Set by requestPermission so that onResume does not ask again on every resume while the
     * permission stays denied.
     */
    private boolean permissionRequested = false;

    public static Context context;
    public static String urlTimeKeeping;
    public static String urlReminderByClient = "";
    /**
     * One parser instance is shared by both background tasks.
     */
    public static JSONParser jParser = new JSONParser();
    public static ProgressBar pb;
    public static String urlQRCode = "";

    public static String LoginType = "";
    public static String CustomerUserID = "";

    public static String urlSendMessage = "";
    public static String urlSendClientMessage = "";
    public static String urlManageStatus = "";

    public static String ClientID;
    public static String AreaName;
    public static String Type;
    public static String Id;
    public static String EmployeeID;
    public static String InUseStatus;
    public static String CleaningStatus;
    public static String LocClientID="";
    /**
     * Filled by AddClockIn from the QR record; ClientId is then sent as "ClientID" by
     * AddTimeStamp.
     */
    String ClientId, lat, lon;
    public static String MessageSend = "";
    public static boolean NotificationAPICall = false;

    AlertDialog alert1 = null;

    /**
     * Expected to be "in" or "out"; AddClockIn and AddTimeStamp treat any value other than "in" as
     * a clock-out, and TimecardID stays "" unless PunchType is "out".
     */
    String PunchType = "";
    String TimecardID = "";
    /**
     * Filled by AddClockIn from the QR record and sent as "AreaId" by AddTimeStamp.
     */
    String areaid="";
    private boolean checkPermission() {
        return (
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The flag is set before asking; the answer arrives in onRequestPermissionsResult under
     * REQUEST_CAMERA.
     */
    private void requestPermission() {
        permissionRequested = true;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * The cancel button has no listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * Checks Wi-Fi first, then mobile data, and returns true for whichever is connected; any
     * exception, such as getState on a null NetworkInfo for a network type the device lacks, ends
     * in false.
     */
    public boolean CheckInternet() {
        try {
            ConnectivityManager CManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo NInfo = CManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (NInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
            NInfo = CManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (NInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * Month/day/year with a 24-hour clock; AddTimeStamp sends this as "TimeStamp".
     */
    public String getCurrentDateAddTime() {
        try {
            @SuppressLint("SimpleDateFormat") String date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                    .format(new Date());
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same fields as getCurrentDateAddTime but on a 12-hour clock with an AM/PM marker, so
     * 14:05:09 becomes 02:05:09 PM; returns null if formatting throws.
     */
    public String getCurrentDateSqlite() {
        String date = null;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            date = formatter.format(new Date());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Stopping the camera first keeps further frames from being decoded while the network requests
     * run; the camera is started again only by onResume.
     */
    @Override
    public void handleResult(Result rawResult) {

        try {


            mScannerView.stopCamera();

            QRCode = rawResult.getText();
            new AddClockIn().execute();
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * getExtras() is dereferenced directly, so the starting intent must carry extras or this
     * throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrscan);

        context = getApplicationContext();
        act = this;

        // Both endpoints are assigned here and read by the tasks, so no task may run before
        // onCreate.
        urlQRCode="https://api.service.example/Version29/Timekeeper.svc/GetClientDetailByQRCode";
        urlTimeKeeping="https://api.service.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
        PunchType = getIntent().getExtras().getString("PunchType", "");
        if(PunchType.equals("out"))
        {
            TimecardID = getIntent().getExtras().getString("TimecardID", "");
        }

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        pb = findViewById(R.id.pb);
        mScannerView = findViewById(R.id.scanner);
        // Runtime camera permission exists only from API 23; older versions grant it at install,
        // so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
    }

    /**
     * A grant only shows a toast; the camera itself is started by onResume, which runs again after
     * the permission dialog closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CAMERA:
                // An empty result array, as when the request is interrupted, falls through with no
                // toast and no dialog.
                if (grantResults.length > 0) {

                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (cameraAccepted) {
                        Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access camera", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access and camera", Toast.LENGTH_LONG).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // When the system says a rationale should be shown, a dialog offers to
                            // ask again; otherwise, as after "don't ask again", the user sees only
                            // the denial toast.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showMessageOKCancel("You need to allow access the permissions",
                                        (dialog, which) -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                // This direct request does not set
                                                // permissionRequested, unlike requestPermission.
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
        int currentapiVersion = Build.VERSION.SDK_INT;
        String currentapiVersionT="currentapiVersion = %s";
        Timber.d(currentapiVersionT, currentapiVersion);
        // Closing the permission dialog resumes the activity, so this runs again and starts the
        // camera once access is granted. While access is still denied, it asks only if no request
        // was made yet.
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                if(mScannerView==null) {
                    // Assigns the scanner view found in the current layout and makes it the whole
                    // content view.
                    setContentView(QRScanClockInActivity.mScannerView = findViewById(R.id.scanner));
                }
                // The handler must be registered before startCamera so that decoded codes reach
                // handleResult.
                QRScanClockInActivity.mScannerView.setResultHandler(this);
                QRScanClockInActivity.mScannerView.startCamera();
            } else if (!permissionRequested) {
                requestPermission();
            }
        } else {
            if(mScannerView==null) {
                setContentView(QRScanClockInActivity.mScannerView = findViewById(R.id.scanner));
            }
            QRScanClockInActivity.mScannerView.setResultHandler(this);
            QRScanClockInActivity.mScannerView.startCamera();
        }


    }
    /**
     * Second step of the chain, started only by AddClockIn after the QR lookup returns status "1";
     * it posts the actual punch.
     */
    public class AddTimeStamp extends AsyncTask<String, String, String> {
        /**
         * status stays "0" unless the server answers with Status "1"; Message1 is set only on
         * failure, so on success the text appended to the toast is empty.
         */
        String status = "0", Message1="",EndTimeForNext="";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // The token is read from the "Token" key here, while the device detail below reads
                // "UserToken".
                String Token = sp.getString("Token", "");
                Gson gson = new Gson();

                JSONObject json = new JSONObject();
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("UserToken", Token);
                json.accumulate("ClientID", ClientId);
                // The device's position comes from Dashboard, not from the lat/lon taken from the
                // QR record.
                json.accumulate("Lat", Dashboard.Latitude);
                json.accumulate("Long", Dashboard.Longitude);
                json.accumulate("Mode", "A");
                EndTimeForNext = getCurrentDateSqlite();
                json.accumulate("TimeStamp", getCurrentDateAddTime());
                json.accumulate("Type", PunchType);
                json.accumulate("Remarks", "");
                json.accumulate("JobType", ClockInForgot.JobClassValue);
                // JobType and UTCOffset come from ClockInForgot, so its static state must already
                // be set.
                json.accumulate("UTCOffset", ClockInForgot.getOffset());
                json.accumulate("ServiceWorkOrderID", "0");
                json.accumulate("Module", "QR Scan");
                json.accumulate("AreaId", areaid);
                JSONObject DeviceDetailJobject = new JSONObject();
                DeviceDetailJobject.put("UserID", sp.getString("Id", "0"));
                DeviceDetailJobject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetailJobject.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetailJobject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetailJobject.put("Latitude", Dashboard.Latitude);
                DeviceDetailJobject.put("Longitude", Dashboard.Longitude);
                DeviceDetailJobject.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetailJobject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetailJobject.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetailJobject.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetailJobject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetailJobject.put("AppStatus", "");
                DeviceDetailJobject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetailJobject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetailJobject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetailJobject.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", DeviceDetailJobject);
                // A null response leaves status "0" and Message1 empty, so onPostExecute shows an
                // empty toast.
                JSONObject jobjt = jParser.makeHttpRequest(urlTimeKeeping, "POST", json);
                if (jobjt != null) {
                    jobjt = new JSONObject(jobjt.toString());
                    // Throws if the response lacks the "EmployeeTimeKeepingResult" object; the
                    // catch then leaves status at its last value.
                    jobjt = jobjt.getJSONObject("EmployeeTimeKeepingResult");
                    String EmpResult = jobjt.toString();
                    EmployeeTimeKeepingResult MClockInResult = gson.fromJson(EmpResult, EmployeeTimeKeepingResult.class);
                    if (MClockInResult.resultStatus.Status.equals("1")) {
                        status = "1";
                    } else {
                        status = "0";
                        // Concatenating with "" turns a null Message into the text "null" instead
                        // of throwing at trim().
                        String msg = "" + MClockInResult.resultStatus.Message;
                        // message code "25" is not shown to the user
                        if(!msg.trim().equals("25")) {
                            Message1 = msg;

                        }
                    }
                    // AppStatus is copied to Dashboard whether the punch succeeded or not.
                    Dashboard.AppStatus = MClockInResult.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return status;
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            try {
                // Every path hides the progress bar; only success finishes the activity, so after
                // a failure the scan screen stays open.
                if (status.equals("1")) {

                    pb.setVisibility(View.GONE);

                    // Any PunchType other than "in" reports a clock-out.
                    if (PunchType.equals("in")) {
                        Toast.makeText(context, "Clock In Successfully"+Message1, Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(context, "Clock Out Successfully"+Message1, Toast.LENGTH_LONG).show();

                    }
                    finish();
                } else {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(context, "" + Message1, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
                pb.setVisibility(View.GONE);
            }
        }
    }


    /**
     * First step of the chain: resolves the scanned code to a client record and, on success,
     * starts AddTimeStamp.
     */
    class AddClockIn extends AsyncTask<String, String, String> {
        String status = "0", msg = "";

        protected void onPreExecute() {
            super.onPreExecute();
            // The bar stays visible across both tasks; it is hidden by this task's onPostExecute
            // on failure or by AddTimeStamp otherwise.
            pb.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("QRCode", QRCode);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));
                // For "in" the server gets IsClockOut false with TimecardID "0"; otherwise
                // IsClockOut true with the TimecardID read from the intent.
                if (PunchType.equals("in")) {
                    json.accumulate("IsClockOut", false);
                    json.accumulate("TimecardID", "0");
                }else
                {
                    json.accumulate("IsClockOut", true);
                    json.accumulate("TimecardID", TimecardID);
                }
                JSONObject DeviceDetailJobject = new JSONObject();
                DeviceDetailJobject.put("UserID", sp.getString("Id", "0"));
                DeviceDetailJobject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetailJobject.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetailJobject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetailJobject.put("Latitude", Dashboard.Latitude);
                DeviceDetailJobject.put("Longitude", Dashboard.Longitude);
                DeviceDetailJobject.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetailJobject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetailJobject.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetailJobject.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetailJobject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetailJobject.put("AppStatus", "");
                DeviceDetailJobject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetailJobject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetailJobject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetailJobject.put("CompanyID", sp.getString("CompanyID", "0"));
                // These two segmentation flags are sent only in this request, not in the
                // AddTimeStamp device detail.
                DeviceDetailJobject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetailJobject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                json.accumulate("DeviceDetail", DeviceDetailJobject);

                JSONObject jobjt = jParser.makeHttpRequest(urlQRCode, "POST", json);
                if (jobjt != null) {
                    // Unwraps the "GetClientDetailByQRCodeResult" object before Gson maps it to
                    // the result class.
                    String myResponce = new JSONObject(jobjt.toString()).getJSONObject("GetClientDetailByQRCodeResult").toString();

                    GetClientDetailByQRCodeResult myClients = gson.fromJson(myResponce, GetClientDetailByQRCodeResult.class);
                    ResultStatus resultStatus = myClients.resultStatus;
                    // If the server omits Status, status becomes null and status.equals in
                    // onPostExecute throws; the catch there hides the bar without a toast.
                    status = resultStatus.Status;
                    msg = resultStatus.Message;

                    if (status.equals("1")) {
                        QRClockinRecord record = myClients.record;
                        // These fields are written on this background thread and read by
                        // AddTimeStamp's background thread; AddTimeStamp is started only from
                        // onPostExecute, after this method returns, so the values are in place.
                        QRScanClockInActivity.this.ClientId = record.id;
                        areaid = record.areaid;
                        QRScanClockInActivity.this.lat = record.latitude;
                        QRScanClockInActivity.this.lon = record.longitude;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();


            }
            // The return value is unused; onPostExecute decides from the status field instead.
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                // Chaining from onPostExecute keeps the punch from being sent before the client
                // lookup has finished.
                if (status.equals("1")) {
                    new AddTimeStamp().execute();
                }

                else {
                    pb.setVisibility(View.GONE);
                    // After a null response or an exception msg is still empty, so the toast shows
                    // no text.
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                pb.setVisibility(View.GONE);
            }
        }
    }
}
