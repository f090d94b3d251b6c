/*
 * Lists the employee's check-in clients in two lists and runs the photo step of a face-recognition
 * punch: it takes a camera photo, uploads it to S3 and then starts a timestamp task. onCreate
 * fills both lists from Dashboard's static lists, then GetS3Credentials fetches the S3 keys and
 * sets up a default output file. checkPermission, or the camera permission result, leads to
 * captureImage, which starts the camera with request code 100; onActivityResult then runs
 * UploadImage, whose transfer listener starts one of two AddTimeStamp tasks depending on
 * FenceType. State is shared through many static fields (ctx, cc, sp, pb, mFileTemp, the FR_
 * keys), so the static helpers only work after onCreate has run. The activity also binds
 * LocationUpdatesService from onStart to onStop and publishes the service through
 * ClockInForgot.mService.
 */
package com.zenlalix.jmmessage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.FaceRecognization.CheckFRForEmployeePunchResult;
import com.zenlalix.jmmessage.FaceRecognization.GetS3FRCredentialResult;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.utils.Utility;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class CheckInList extends AppCompatActivity {

    /**
     * onActivityResult matches this code to send the camera result to UploadImage.
     */
    static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final int PIC_CROP = 900;
    /**
     * Shared by every camera permission request here; onRequestPermissionsResult replays
     * captureImage with the stored client and fence type when the grant arrives.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 123;
    /**
     * Used only by the location requests in requestPermissions; its result branch just logs or
     * offers the app settings screen.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    RelativeLayout relative;
    /**
     * Set in onCreate and read by static helpers (CheckInternet, UploadImage), so those helpers
     * need an activity to have been created first.
     */
    public static Context ctx;
    /**
     * The live activity instance, used by the static methods to start the camera, request
     * permissions, show dialogs and finish the screen.
     */
    public static Activity cc;
    Bitmap bitmap = null;
    /**
     * Holds the user, device and company ids that every request body below reads, plus TrackStatus
     * for onStop.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static RecyclerView recyclerInOut;
    public static RecyclerView recyclerOtherClients;
    TextView txtLbl, txtOutside;
    public static EmpCheckInOutAdapter adapter;
    public static EmpCheckInOutOtherAdapter adapterOther;
    public static NotificationCompat.Builder builder;
    /**
     * Camera output file. GetS3Credentials gives it a default file named "pic", captureImage
     * replaces it with a new temp file, and onActivityResult and UploadImage read it.
     */
    public static File mFileTemp;
    /**
     * Read from the "clocktype" intent extra in onCreate; in this class it is only logged.
     */
    public static String type = "";
    public static JSONParser jParser = new JSONParser();
    public static String url = "";
    /**
     * Both endpoints are assigned in onCreate, before the first request task starts.
     */
    public static String s3URL = "", urlEmpPunch="";
    private MyReceiver myReceiver;
    String TAG = "LOCATIONTEST";
    /**
     * ClientIDAddTime is set by captureImage; ClientIDAddTimeTempT keeps the client id from
     * checkPermission until the camera permission result arrives.
     */
    public static String ClientIDAddTime = "", ClientIDAddTimeTempT;
    /**
     * FenceTypeTT is the fence-type counterpart of ClientIDAddTimeTempT, held for the same
     * permission round trip.
     */
    public static String ClockInStatus = "", FenceTypeTT;
    /**
     * FenceType decides which adapter's AddTimeStamp runs after a completed upload: only the exact
     * string "inside" picks EmpCheckInOutAdapter.
     */
    public static String TempType = "", FenceType = "";
    /**
     * Starts as "Standard" and is switched to "FR" by both captureImage and
     * UploadImage.onPreExecute.
     */
    public static String Module = "Standard";
    /**
     * Sent as EmployeePunchID in the CheckFRForEmployeePunch request body.
     */
    public static String EmployeePunchID;
    /**
     * True between onServiceConnected and either onServiceDisconnected or the unbind in onStop; it
     * keeps onStop from unbinding a connection that isn't bound.
     */
    private boolean mBound = false;
    AlertDialog alertDialog = null;
    /**
     * Shown in UploadImage.onPreExecute and hidden by the upload's post-execute, its error
     * callback, the punch check's post-execute, or a failed camera launch.
     */
    public static ProgressBar pb;

    // AWS s3 Credentials
    public static String FR_AWSAccessKey, FR_AWSProfileName, FR_AWSSecretKey, FR_FRBucket, FR_ImagePath;
    /**
     * Built in GetS3Credentials.onPostExecute. Because the field is static, a later screen keeps
     * the previous credentials if a new fetch returns no keys.
     */
    public static BasicAWSCredentials credentials;
    public static AmazonS3Client s3Client;
    /**
     * ImageName is the upload key without ".jpg", set in UploadImage.onPreExecute and sent as
     * "Image" by CheckFRForEmployeePunch.
     */
    public static String FRCollectionID, ImageName;
    // Monitors the state of the connection to the service.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's LocalBinder, and the service goes into
            // ClockInForgot's static field so that code outside this activity reaches the same
            // instance.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            ClockInForgot.mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the shared reference keeps other code from using a service whose process
            // connection is gone.
            ClockInForgot.mService = null;
            mBound = false;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myReceiver = new MyReceiver();
        setContentView(R.layout.check_in_list);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        pb = (ProgressBar) findViewById(R.id.pb);
        recyclerInOut = (RecyclerView) findViewById(R.id.recyclerClients);
        recyclerOtherClients = (RecyclerView) findViewById(R.id.recyclerOtherClients);
        txtLbl = (TextView) findViewById(R.id.txtLbl);
        txtOutside = (TextView) findViewById(R.id.txtOutside);
        // ctx and cc must be assigned before any static helper or request task runs, since those
        // helpers dereference them.
        ctx = getApplicationContext();
        cc = CheckInList.this;
        s3URL = "https://api.timeclock.example/Version29/Mobile.svc/GetS3FRCredential";
        urlEmpPunch = "https://api.timeclock.example/Version29/Timekeeper.svc/CheckFRForEmployeePunch";
        // The launching intent must carry extras: getExtras() returns null without them, and this
        // line would then throw before the lists are built.
        type = getIntent().getExtras().getString("clocktype", "");
        Log.e("CheckInList: ", "" + type);

        LinearLayoutManager lnrMng = new LinearLayoutManager(getApplicationContext());
        lnrMng.setOrientation(RecyclerView.VERTICAL);
        recyclerInOut.setLayoutManager(lnrMng);
        recyclerInOut.setHasFixedSize(true);

        relative = (RelativeLayout) findViewById(R.id.relative);

        // An empty shared list hides both the label and the list, so no adapter is created for it.
        if (Dashboard.ClientsInOut.size() == 0) {
            txtLbl.setVisibility(View.GONE);
            recyclerInOut.setVisibility(View.GONE);
        } else {
            txtLbl.setVisibility(View.VISIBLE);
            recyclerInOut.setVisibility(View.VISIBLE);
            adapter = new EmpCheckInOutAdapter(getApplicationContext(), Dashboard.ClientsInOut);
            recyclerInOut.setAdapter(null);
            recyclerInOut.setAdapter(adapter);
        }
        Log.e("Other Size::", "::::::" + Dashboard.ClientsInOutOthers.size());


        LinearLayoutManager lnrMngOut = new LinearLayoutManager(getApplicationContext());
        lnrMngOut.setOrientation(RecyclerView.VERTICAL);
        recyclerOtherClients.setLayoutManager(lnrMngOut);
        recyclerOtherClients.setHasFixedSize(true);

        // Same visibility rule for the second list: it is hidden with its label when
        // Dashboard.ClientsInOutOthers is empty.
        if (Dashboard.ClientsInOutOthers.size() == 0) {
            txtOutside.setVisibility(View.GONE);
            recyclerOtherClients.setVisibility(View.GONE);
        } else {
            txtOutside.setVisibility(View.VISIBLE);
            recyclerOtherClients.setVisibility(View.VISIBLE);
            adapterOther = new EmpCheckInOutOtherAdapter(getApplicationContext(), Dashboard.ClientsInOutOthers);
            recyclerOtherClients.setAdapter(null);
            recyclerOtherClients.setAdapter(adapterOther);
        }

        // Starts the credential fetch on every create; UploadImage needs the fields this task
        // fills, so an upload must come after it completes.
        new GetS3Credentials().execute();
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network type reports CONNECTED; any
     * exception raised while querying leaves the result false.
     */
    public static boolean CheckInternet() {
        boolean HaveConnectedWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Wi-Fi is checked first and short-circuits, so the mobile network state is read only
            // when Wi-Fi is not connected.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                HaveConnectedWifi = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return HaveConnectedWifi;
    }

    /**
     * Posts the punch id, the uploaded image key and the FR collection id with the device block.
     * Status stays "0" unless a parsed response supplies one.
     */
    public static class CheckFRForEmployeePunch extends AsyncTask<String, String, String> {

        public String Status = "0", MSg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson son = new Gson();

                JSONObject json = new JSONObject();

                Log.e("URL", "" + urlEmpPunch);
                Log.e("EmployeePunchID: ", "" + EmployeePunchID);
                Log.e("Image: ", "" + ImageName);
                Log.e("FRCollectionID: ", "" + sp.getString("FRCollectionID", ""));

                // On a fresh JSONObject, accumulate behaves like put, since no key repeats here.
                json.accumulate("EmployeePunchID", EmployeePunchID);
                json.accumulate("Image", ImageName);
                // The collection id comes from preferences, with "" when it is absent.
                json.accumulate("FRCollectionID", sp.getString("FRCollectionID", ""));
                // Device details
                JSONObject deviceObj = new JSONObject();
                // Device block identical to the one GetS3Credentials sends: id-like values default
                // to "0" and descriptive ones to "".
                deviceObj.put("UserID", sp.getString("Id", "0"));
                deviceObj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceObj.put("UserToken", sp.getString("UserToken", "0"));
                deviceObj.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Coordinates come from Dashboard's static fields as they stand when the task
                // runs.
                deviceObj.put("Latitude", Dashboard.Latitude);
                deviceObj.put("Longitude", Dashboard.Longitude);
                deviceObj.put("DeviceName", sp.getString("DeviceName", ""));
                deviceObj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceObj.put("DeviceType", sp.getString("DeviceType", ""));
                deviceObj.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceObj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceObj.put("AppStatus", "");
                deviceObj.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceObj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceObj.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", deviceObj);
                // A null response skips parsing, so Status stays "0" and MSg stays "".
                JSONObject jsonObject = jParser.makeHttpRequest(urlEmpPunch, "POST", json);
                Log.e("Response: ", "" + jsonObject);
                if (jsonObject != null) {
                    JSONObject rootObject = new JSONObject(jsonObject.toString());
                    // A response without this key throws JSONException; the catch below then
                    // leaves Status at its last value.
                    JSONObject rsLogin = rootObject.getJSONObject("CheckFRForEmployeePunchResult");

                    CheckFRForEmployeePunchResult regPage = son.fromJson(rsLogin.toString(), CheckFRForEmployeePunchResult.class);
                    ResultStatus resultStatus = regPage.resultStatus;
                    Status = resultStatus.Status;
                    MSg = resultStatus.Message;
                    // Every parsed response overwrites the app-wide status on Dashboard.
                    Dashboard.AppStatus = resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The string returned here becomes the argument of onPostExecute, where it is compared
            // with "1".
            return Status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The progress bar is hidden whatever the status is.
            pb.setVisibility(View.GONE);
            if (s.equals("1")) {
            }
        }
    }

    /**
     * Records the client and fence type for the later upload, makes a new temp file and starts the
     * camera from cc, which sends the result to onActivityResult with request code 100.
     */
    public static void captureImage(String clientId, String fenceType) {
        try {
            Module = "FR";
            FenceType = fenceType;
            ClientIDAddTime = clientId;
            Intent intent = null;
            Uri fileUri = null;
            try {
                // Each call replaces mFileTemp, so the later upload always sends the file from the
                // most recent capture.
                mFileTemp = Utility.getTempFile(cc);
                Log.e("----------------------mFileTemp: ", "" + mFileTemp);
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws; that exception is not caught by the
                // ActivityNotFoundException handlers and ends in the outer catch.
                fileUri = FileProvider.getUriForFile(cc, "com.zenlalix.jmmessage" + ".fileProvider", mFileTemp);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From N on, the camera gets a content URI with a read grant. Older releases get
                // a file URI for the temp file as the output extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                } else {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileTemp));
                }
                intent.putExtra("return-data", true);
                try {
                    // Start a camera capturing activity
                    cc.startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            } catch (ActivityNotFoundException ex) {
                pb.setVisibility(View.GONE);
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles only the camera request code; all other results fall through after the superclass
     * call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Log.e("Result : ", "" + requestCode);
            // The upload starts for any result code of the camera request when the output file
            // holds data, as long as a connection is reported.
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                Log.e("RESULT_OK : ", "-1 resultCode: " + resultCode);
                // With RESULT_OK the upload starts without checking the file length; the other
                // result codes require a non-empty file.
                if (resultCode == RESULT_OK) {
                    Log.e("Camera PAth: ", "" + mFileTemp.getPath());
                    Log.e("Camera URI : ", "" + Uri.fromFile(new File(mFileTemp.getPath())));

                    Log.d("00 Text Size:", EmployeeHome.ImageTextArray.size() + "");

                    // With no connection nothing is uploaded and no message is shown; the captured
                    // file stays in mFileTemp.
                    if (CheckInternet()) {
                        UploadImage upopm = new UploadImage();
                        // On HONEYCOMB and later, the thread pool executor lets the upload run
                        // beside other AsyncTasks instead of waiting behind them on the default
                        // serial executor.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            upopm.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            upopm.execute();
                    }
                } else {
                    if (CheckInternet() && mFileTemp != null && mFileTemp.length() > 0) {
                        UploadImage upopm = new UploadImage();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            upopm.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            upopm.execute();
                    }
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the S3 access key, secret, bucket and image path base into the static FR_ fields,
     * then builds credentials and a default output file on the UI thread.
     */
    class GetS3Credentials extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson son = new Gson();

                JSONObject json = new JSONObject();

                // Device details
                JSONObject deviceObj = new JSONObject();
                deviceObj.put("UserID", sp.getString("Id", "0"));
                deviceObj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceObj.put("UserToken", sp.getString("UserToken", "0"));
                deviceObj.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceObj.put("Latitude", Dashboard.Latitude);
                deviceObj.put("Longitude", Dashboard.Longitude);
                deviceObj.put("DeviceName", sp.getString("DeviceName", ""));
                deviceObj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceObj.put("DeviceType", sp.getString("DeviceType", ""));
                deviceObj.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceObj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceObj.put("AppStatus", "");
                deviceObj.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceObj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceObj.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", deviceObj);
                // Same POST helper as the punch check; a null response leaves every FR_ field at
                // its previous value.
                JSONObject jsonObject = jParser.makeHttpRequest(s3URL, "POST", json);
                Log.e("URL", "" + s3URL);
                if (jsonObject != null) {
                    JSONObject rootObject = new JSONObject(jsonObject.toString());
                    // A missing result key throws and is caught below, so the fields keep their
                    // previous values.
                    JSONObject rsLogin = rootObject.getJSONObject("GetS3FRCredentialResult");

                    GetS3FRCredentialResult regPage = son.fromJson(rsLogin.toString(), GetS3FRCredentialResult.class);
                    FR_AWSAccessKey = regPage.FR_AWSAccessKey;
                    FR_AWSProfileName = regPage.FR_AWSProfileName;
                    FR_AWSSecretKey = regPage.FR_AWSSecretKey;
                    FR_FRBucket = regPage.FR_FRBucket;
                    FR_ImagePath = regPage.FR_ImagePath;
                    ResultStatus resultStatus = regPage.resultStatus;
                    Dashboard.AppStatus = resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is unused; onPostExecute works only from the static fields.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Credentials are rebuilt here on the UI thread when both keys are present. UploadImage
            // must not run before this point.
            if (FR_AWSAccessKey != null && FR_AWSSecretKey != null) {
                // If either key is missing, credentials keep whatever an earlier fetch set, and
                // stay null if there was none.
                credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);
            }

            // When no file is set yet, both branches point to a file named "pic" in internal
            // storage. captureImage later replaces mFileTemp with a fresh temp file.
            if (mFileTemp == null) {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    mFileTemp = new File(CheckInList.this.getFilesDir().getAbsolutePath(), "pic");
                } else {
                    mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
                }
            }
        }
    }

    /**
     * Keeps the first occurrence of each element in the original order, comparing with equals
     * through contains, so the cost grows with the square of the size. Example: [a, b, a, c] gives
     * [a, b, c]; an empty list gives an empty list.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {

        // Create a new ArrayList
        ArrayList<T> newList = new ArrayList<T>();

        // Traverse through the first list
        for (T element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {
                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }

    /**
     * Uploads a compressed copy of mFileTemp under a per-capture key. The transfer listener, not
     * this task, starts the timestamp task once S3 reports COMPLETED.
     */
    public static class UploadImage extends AsyncTask<String, String, String> {

        String TempUrl = null;
        String filename = "";
        String uploadKey = "";
        boolean allComplete = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Key = LinkedEmployeeId + "_Mobile_" + current millis. For id "12" and millis 5000 it
            // is "12_Mobile_5000", with filename "12_Mobile_5000.jpg"; an absent id gives a key
            // starting with "_Mobile_".
            uploadKey = sp.getString("LinkedEmployeeId", "") + "_" + "Mobile_" + System.currentTimeMillis();
            filename = uploadKey + ".jpg";
            // The key without ".jpg" goes into both this class's and ClockInForgot's ImageName, so
            // either screen sends the same value to the punch check.
            ClockInForgot.ImageName = ImageName = uploadKey;
            Module = "FR";
            pb.setVisibility(View.VISIBLE);
            Log.e("  upload pro", "filename: " + filename);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Log.e("  BucketName: ", "" + FR_FRBucket);
                Log.e("FileName: ", "" + filename);
                // A new client is built for each upload from the credentials as they are at that
                // moment.
                s3Client = new AmazonS3Client(credentials);
                // Writes a small object under the key whose body is the key text itself; the
                // transfer below writes the image under the same key.
                s3Client.putObject(FR_FRBucket, uploadKey, uploadKey);

                TransferUtility transferUtility = new TransferUtility(s3Client, ctx);
                Compressor saveFile = new Compressor(ctx);
                // Compressor writes a smaller copy of the photo and that copy is what gets
                // uploaded, with a private ACL. upload() returns once the transfer is queued, and
                // the transfer proceeds in the background.
                TransferObserver uploadObserver = transferUtility.upload(FR_FRBucket, uploadKey, saveFile.compressToFile(mFileTemp), CannedAccessControlList.Private);
                uploadObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        if (TransferState.COMPLETED == state) {
                            // TempUrl = FR_ImagePath + bucket + "/" + filename, with ".jpg"
                            // included.
                            TempUrl = FR_ImagePath + FR_FRBucket + "/" + filename;
                            Log.e("Image Uploaded successfully ", "" + TempUrl);
                            Log.e("FenceType: ", "" + FenceType);
                            // The comparison is exact and case-sensitive; any other value,
                            // including "", starts EmpCheckInOutOtherAdapter's task.
                            if (FenceType.equals("inside")) {
                                EmpCheckInOutAdapter.AddTimeStamp addTimeStamp = new EmpCheckInOutAdapter.AddTimeStamp();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                    addTimeStamp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                else
                                    addTimeStamp.execute();
                            } else {
                                EmpCheckInOutOtherAdapter.AddTimeStamp addTimeStamp = new EmpCheckInOutOtherAdapter.AddTimeStamp();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                    addTimeStamp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                else
                                    addTimeStamp.execute();
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        pb.setVisibility(View.GONE);
                        Log.e("Error: ", "" + ex.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // TempUrl is read right after the transfer is queued, so the result reflects only what
            // the COMPLETED callback had set by then; onPostExecute does not read it.
            if (TempUrl == null) {
                return "0";
            } else {
                return TempUrl;
            }
        }

        @Override
        protected void onPostExecute(final String success) {
            super.onPostExecute(success);
            // This runs as soon as doInBackground returns, which can be before the transfer
            // finishes.
            pb.setVisibility(View.GONE);
        }
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * Both inputs must match the pattern "EEE, d MMM yyyy, HH:mm:ss" in the default locale.
     * Returns the non-zero parts of end minus start in years, days, hours and minutes, and always
     * appends seconds.
     */
    public static String findDifference(String start_date,
                                        String end_date) {
        String timeValue = "";
        // SimpleDateFormat converts the
        // string format to date object
        SimpleDateFormat sdf
                = new SimpleDateFormat(
                "EEE, d MMM yyyy, HH:mm:ss");

        // Try Block
        try {

            // parse method is used to parse
            // the text from a string to
            // produce the date
            Date d1 = sdf.parse(start_date);
            // A parse failure in either string jumps to the catch blocks, which return "".
            Date d2 = sdf.parse(end_date);

            // Calucalte time difference
            // in milliseconds
            long difference_In_Time
                    = d2.getTime() - d1.getTime();

            // Calucalte time difference in
            // seconds, minutes, hours, years,
            // and days
            long difference_In_Seconds
                    = (difference_In_Time
                    / 1000)
                    % 60;

            long difference_In_Minutes
                    = (difference_In_Time
                    / (1000 * 60))
                    % 60;

            long difference_In_Hours
                    = (difference_In_Time
                    / (1000 * 60 * 60))
                    % 24;

            // The long literal is needed because 1000 * 60 * 60 * 24 * 365 is 31,536,000,000,
            // which overflows int arithmetic.
            long difference_In_Years
                    = (difference_In_Time
                    / (1000l * 60 * 60 * 24 * 365));

            // Days are taken modulo 365 so that whole years are counted only by
            // difference_In_Years.
            long difference_In_Days
                    = (difference_In_Time
                    / (1000 * 60 * 60 * 24))
                    % 365;

            // Print the date difference in
            // years, in days, in hours, in
            // minutes, and in seconds
            System.out.print(
                    "Difference "
                            + "between two dates is: ");

            // The full breakdown also goes to standard output, zero parts included.
            System.out.println(
                    difference_In_Years
                            + " years, "
                            + difference_In_Days
                            + " days, "
                            + difference_In_Hours
                            + " hours, "
                            + difference_In_Minutes
                            + " minutes, "
                            + difference_In_Seconds
                            + " seconds");

            // Example: a difference of 90,061,000 ms gives 0 years, 1 day, 1 hour, 1 minute and 1
            // second, so the result is "1 days 1 hours 1 minutes 1 seconds". When end is before
            // start every part is negative and only the negative seconds appear.
            if (difference_In_Years > 0) {
                timeValue = difference_In_Years
                        + " years ";
            }
            if (difference_In_Days > 0) {
                timeValue = timeValue + difference_In_Days
                        + " days ";
            }
            if (difference_In_Hours > 0) {
                timeValue = timeValue + difference_In_Hours
                        + " hours ";
            }
            if (difference_In_Minutes > 0) {
                timeValue = timeValue + difference_In_Minutes
                        + " minutes ";
            }
            timeValue = timeValue + difference_In_Seconds
                    + " seconds";
            return timeValue;
        }

        // Catch the Exception
        catch (ParseException e) {
            e.printStackTrace();
            return "";
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Finishes whatever activity cc refers to; any exception, such as cc still being null, is only
     * printed.
     */
    public static void newActivityCall() {
        try {
            cc.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks only for CAMERA; a grant comes back under request code 123 and replays captureImage
     * with the stored client and fence type.
     */
    public static void requestOtherPermission() {
        ActivityCompat.requestPermissions(cc,
                new String[]{Manifest.permission.CAMERA},
                MY_PERMISSIONS_REQUEST_CAMERA);
    }

    /**
     * Checks fine location only; background location is not part of this test.
     */
    private boolean checkPermissions() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Asks for fine and background location together, showing a snackbar first when the system
     * says a rationale is due.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            Snackbar.make(relative, "Permission needed", Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request permission
                    ActivityCompat.requestPermissions(CheckInList.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                }
            }).show();
        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(CheckInList.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionResult");
        // Only the first result is examined, which is fine location because it is first in the
        // requested array.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                Log.i(TAG, "PERMISSION_GRANTED");
            } else {
                // Permission denied.

                // Notify the user via a SnackBar that they have rejected a core permission and
                // offer a shortcut to the app settings screen.
                Snackbar.make(relative, "Permission was denied, but is needed for core functionality.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Settings", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        "com.zenlalix.jmmessage", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {

            // Replays the capture with the values checkPermission stored. Index 0 is CAMERA in
            // every camera request here, so only that grant gates the retry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureImage(ClientIDAddTimeTempT, FenceTypeTT);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Binding in onStart pairs with the conditional unbind in onStop, and BIND_AUTO_CREATE
        // creates the service if it is not running.
        super.onStart();
        // Bind to the service.
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinds only while the "TrackStatus" preference is "start"; with any other value the
        // connection is left bound when the activity stops.
        if (sp.getString("TrackStatus", "").equals("start")) {
            if (mBound) {
                // Unbind from the service.
                unbindService(mServiceConnection);
                mBound = false;
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The dialog cannot be cancelled and has only a SETTINGS button, so the only way out opens
     * this app's details screen through curCtx.
     */
    public void showCameraDialog(Activity ctx, String title, String msg, final Context curCtx) {
        try {
            alertDialog = new AlertDialog.Builder(ctx).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            alertDialog.setCancelable(false);

            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "SETTINGS", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.zenlalix.jmmessage"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    curCtx.startActivity(intent);
                    alertDialog = null;
                    dialog.dismiss();
                }
            });

            // Showing Alert Message
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the camera may be used now, always so below Android M. Returns false after
     * a permission request or a rationale dialog has been shown; the capture then continues from
     * onRequestPermissionsResult using the fields stored first.
     */
    public static boolean checkPermission(String clientId, String fenceType) {
        ClientIDAddTimeTempT = clientId;
        FenceTypeTT = fenceType;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(cc, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The rationale dialog cannot be cancelled; its yes button sends the same
                // three-permission request as the else branch.
                if (ActivityCompat.shouldShowRequestPermissionRationale(cc, Manifest.permission.CAMERA)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(cc);
                    builder.setCancelable(false);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("Camera permission is necessary to click photo.");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ActivityCompat.requestPermissions(cc,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, MY_PERMISSIONS_REQUEST_CAMERA);
                        }
                    });
                    AlertDialog mAlertDialog = builder.create();
                    mAlertDialog.show();
                } else {
                    ActivityCompat.requestPermissions(cc,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
                return false;
            } else {
                return true;
            }
        }else{
            return true;
        }
    }

    /**
     * The yes button opens the location source settings and immediately requests location
     * permissions as well; no only closes the dialog.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.str_your_gps_seems_disable))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(gpsOptionsIntent);
                        requestPermissions();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Only the GPS provider is tested; when it is off, the dialog offers the location settings.
     */
    public void statusCheck() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        }
    }
}
