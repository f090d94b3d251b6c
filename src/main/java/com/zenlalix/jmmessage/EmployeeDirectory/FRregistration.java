/*
 * Registers an employee's face photos and shows the photos already on file in a grid. On open,
 * GetImages posts the employee id from the launching intent and fills the grid from the returned
 * URLs. On tapping Upload, these steps run in order: a network and camera-permission check, then
 * GetS3Credentials, which stores the S3 keys, bucket and image path in static fields and picks the
 * temp file. The camera then writes to that file. Its result starts UploadImage, which compresses
 * and uploads the file. A completed transfer starts RFEmpRegistration, which reports the file to
 * the server and, on success, reruns GetImages.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.CropLib.InternalStorageContentProvider;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.GetRegisteredEmployeeFRImagesResult;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.FaceRecognization.GetS3FRCredentialResult;
import com.zenlalix.jmmessage.FaceRecognization.SaveEmployeeImageForFaceRecognitionResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Most state is static, so each task can read what an earlier step left there: ctx, pb, sp, the S3
 * fields, credentials and mFileTemp.
 */
public class FRregistration extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult; onActivityResult handles only results
     * carrying this code.
     */
    static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    /**
     * Request code matched in onRequestPermissionsResult to resume the flow once the user answers
     * the prompt.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 123;
    /**
     * Shown and hidden by captureImage, onActivityResult and each task, so its last visibility is
     * whatever the most recent step set.
     */
    public static ProgressBar pb = null;
    /**
     * Application context set in onCreate; CheckInternet dereferences it, so any call before
     * onCreate throws inside the try and returns false.
     */
    public static Context ctx = null;

    /**
     * One parser instance is shared by all three network tasks.
     */
    public static JSONParser jParser = new JSONParser();

    public static SharedPreferences.Editor editor;
    public static SharedPreferences sp;

    public static String EmployeePunchID;
    public static String FRCollectionID;

    //AWS S3 Declaration
    public static String FR_AWSAccessKey;
    /**
     * Filled from the server reply in GetS3Credentials.doInBackground; they stay null until that
     * request succeeds.
     */
    public static String FR_AWSProfileName;
    public static String FR_AWSSecretKey;
    public static String FR_FRBucket;
    /**
     * Base URL plus bucket plus a trailing slash, so an object key can be appended directly.
     */
    public static String FR_ImagePath;
    /**
     * Built in GetS3Credentials.onPostExecute only when both keys are non-null; otherwise it keeps
     * its earlier value, which is null on the first run.
     */
    public static BasicAWSCredentials credentials;

    //Image Declaration
    public static File mFileTemp;
    /**
     * Set to the .jpg form of the upload name in UploadImage.onPreExecute.
     */
    public static String ImageName;
    public static final int PIC_CROP = 900;

    Button btnUpload;
    /**
     * The four endpoint URLs are assigned in onCreate before any task can run.
     */
    String s3URL = "";
    String urlPermission = "";
    String urlEmpReg = "";
    String urlGetImages = "";
    String PhoneNo = "";
    /**
     * FileNameReg is written by UploadImage and read later by RFEmpRegistration; EmpId comes from
     * the "FREmpId" intent extra.
     */
    String FileNameReg = "", ImageURLReg = "", FREmpId = "", EmpId = "";

    GridView gvImage;

    /**
     * Backing list for the grid adapter; GetImages replaces its contents on the main thread.
     */
    ArrayList<String> ImageList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_registration);
        // Every task reads its user and device values from these default preferences.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        // The application context stays valid after the activity is destroyed, so it is used for
        // toasts, the file provider and the connectivity check.
        ctx = getApplicationContext();
        pb = findViewById(R.id.pb);

        urlEmpReg = "https://api.company.example/Version29/Timekeeper.svc/SaveEmployeeImageForFaceRecognition";
        urlPermission = "https://api.company.example/Version29/Mobile.svc/CheckFRPermission";
        s3URL = "https://api.company.example/Version29/Mobile.svc/GetS3FRCredential";
        urlGetImages = "https://api.company.example/Version29/Timekeeper.svc/GetRegisteredEmployeeFRImages";


        btnUpload = findViewById(R.id.btnUpload);
        gvImage = findViewById(R.id.gvImage);

        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // onCreate fails here.
        EmpId = getIntent().getExtras().getString("FREmpId");

        // Loads the already registered photos as soon as the screen opens.
        new GetImages().execute();

        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    FRCheck();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Starts the registration chain only when a Wi-Fi or mobile network is connected and the
     * camera permission is already held. When permission is missing, the chain resumes from
     * onRequestPermissionsResult.
     */
    public void FRCheck() {
        try {

            if (CheckInternet()) {
                if (checkPermission()) {
                    // GetS3Credentials ends by opening the camera, so credentials and the temp
                    // file are ready before any capture.
                    new GetS3Credentials().execute();
                }
            } else {
                Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Launches the camera so it writes straight into mFileTemp. This relies on
     * GetS3Credentials.onPostExecute having set that file first.
     */
    public void captureImage() {
        try {
            // The spinner stays visible while the camera is open; onActivityResult hides it on
            // cancel, and the catch below hides it when no camera app exists.
            pb.setVisibility(View.VISIBLE);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // With external storage mounted, the output goes through the app's FileProvider;
                // otherwise it goes to the internal-storage content provider's URI.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    Timber.d("1");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Timber.d("IF Path: %s", mFileTemp);
                        // setFlags replaces any existing flags and grants the receiving camera app
                        // read access to the URI in EXTRA_OUTPUT.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                ctx, "com.zenlalix.jmmessage.fileProvider", mFileTemp));
                    } else {
                        Timber.d("ELSE Path: %s", mFileTemp);
                        // mFileTemp is in the app's private files: the camera app can write it
                        // only through the provider, whose address the capture intent grants it.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                ctx, "com.zenlalix.jmmessage.fileProvider", mFileTemp));
                    }
                } else {
                    Timber.d("2");
                    // Gives the camera app read access to the internal provider's URI as well.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            InternalStorageContentProvider.CONTENT_URI);
                }

                // Asks the camera to return data in the result intent too, although
                // onActivityResult reads only mFileTemp.
                intent.putExtra("return-data", true);
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // No camera activity could handle the intent, so the spinner is hidden and nothing
                // is captured.
                pb.setVisibility(View.GONE);
                e.printStackTrace();
                Timber.d("cannot take picture%s", e.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Returns true when the camera permission is granted, or on versions before M where
     * permissions are granted at install. Otherwise it starts a request and returns false, and the
     * answer arrives in onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {

                    Timber.d("IF");

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                            this);
                    // The dialog can't be dismissed by tapping outside, so the only way out is the
                    // button that sends the request.
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle(getResources().getString(R.string.str_permission_necessary));
                    alertBuilder.setMessage(getResources().getString(R.string.str_camera_permission_message));
                    alertBuilder.setPositiveButton(android.R.string.yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Three permissions are requested together, but
                                    // onRequestPermissionsResult checks only the first result,
                                    // which is the camera.
                                    ActivityCompat
                                            .requestPermissions(
                                                    FRregistration.this,
                                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                                    MY_PERMISSIONS_REQUEST_CAMERA);

                                }
                            });

                    AlertDialog alert = alertBuilder.create();
                    alert.show();

                } else {

                    Timber.d("ELSE");
                    ActivityCompat
                            .requestPermissions(
                                    this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CAMERA);
                }
                // The request is asynchronous, so the caller must not continue now; the flow
                // resumes in onRequestPermissionsResult.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only camera results are handled; any other request code just hides the spinner.
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    String pathLog = "Camera PAth: " + mFileTemp.getPath();
                    String uriLog = "Camera URI : " + Uri.fromFile(new File(mFileTemp.getPath()));
                    // The photo is already in mFileTemp, so a connected network is the only
                    // remaining condition for the upload.
                    if (FRregistration.CheckInternet()) {
                        new UploadImage().execute();
                    }
                } else {
                    pb.setVisibility(View.GONE);
                }

            } else {
                pb.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true when the Wi-Fi network is CONNECTED, and otherwise checks the mobile network.
     * Any exception, such as a null ctx or missing network info, leaves the flag false.
     */
    public static boolean CheckInternet() {
        boolean flag = false;
        try {
            if (((ConnectivityManager) ctx.getSystemService("connectivity")).getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                flag = true;
            } else if (((ConnectivityManager) ctx.getSystemService("connectivity")).getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                flag = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // grantResults follows the order of the requested array, so index 0 is the camera
            // permission.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.d("Granted");
                    // Resumes the chain FRCheck would have started: credentials, then camera.
                    new GetS3Credentials().execute();
                } else {
                    Timber.d("Denied");
                }
            }
        }
    }

    /**
     * Compresses the captured photo and starts an asynchronous S3 transfer; registration begins
     * only from the transfer listener.
     */
    class UploadImage extends AsyncTask<String, String, String> {
        String TempUrl = null;
        String filename = "";
        String fNAme = "";
        boolean allComplete = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The name is the linked employee id, "_Mobile_", then the current milliseconds. For
            // id "42" at millis 123456 it is "42_Mobile_123456".
            FileNameReg = sp.getString("LinkedEmployeeId", "") + "_Mobile_" + System.currentTimeMillis();
            fNAme = FileNameReg;
            // ImageName and filename carry the ".jpg" suffix, while the S3 key fNAme stays without
            // it.
            ImageName = filename = FileNameReg + ".jpg";

        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Uses the credentials built by GetS3Credentials; on the first run they are null
                // if that request failed.
                AmazonS3Client s3Client = new AmazonS3Client(credentials);
                TransferUtility transferUtility = new TransferUtility(s3Client, getApplicationContext());
                // The Compressor library writes a compressed copy, and that copy is what gets
                // uploaded, not mFileTemp itself.
                File compressedImageFile = new id.zelory.compressor.Compressor(ctx).compressToFile(mFileTemp);

                // Uploads to the bucket from GetS3Credentials under key fNAme, with a public-read
                // ACL. transferUtility.upload returns an observer without waiting for the
                // transfer.
                final TransferObserver uploadObserver = transferUtility.upload(FR_FRBucket, fNAme, compressedImageFile, CannedAccessControlList.PublicRead);

                // Attach a listener to the observer to get state update and progress notifications
                uploadObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {

                        // Only COMPLETED moves the flow on; other states such as IN_PROGRESS or
                        // FAILED are ignored here.
                        if (TransferState.COMPLETED == state) {

                            // TempUrl gets the .jpg name, although the registration task builds
                            // its own URL from FileNameReg.
                            TempUrl = FR_ImagePath + filename;


                            // The server is told about the image only after S3 confirms the
                            // upload.
                            new RFEmpRegistration().execute();
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // A failed transfer only hides the spinner; no message is shown and no
                        // registration is sent.
                        pb.setVisibility(View.GONE);

                    }

                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The transfer is still running here, so TempUrl is normally null and "0" is returned.
            // The class has no onPostExecute, so nothing consumes this value.
            return TempUrl == null ? "0" : TempUrl;
        }
    }

    /**
     * Fetches the registered photo URLs for EmpId and binds them to the grid.
     */
    public class GetImages extends AsyncTask<String, String, String> {
        /**
         * Stays "0" unless the server replies, so any failure ends with an empty grid.
         */
        public String Status = "0";
        ArrayList<String> loadedImages = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson g = new Gson();
                JSONObject jsonPost = new JSONObject();
                JSONObject jsonPostDevice = new JSONObject();

                // The employee whose photos are listed comes from the intent extra, not from the
                // logged-in user.
                jsonPost.accumulate("EmployeeID", EmpId);

                //Device details
                jsonPostDevice.put("UserID", FRregistration.sp.getString("Id", "0"));
                jsonPostDevice.put("UserDeviceTokenID", FRregistration.sp.getString("UserDeviceTokenID", "0"));
                jsonPostDevice.put("UserToken", FRregistration.sp.getString("UserToken", "0"));
                jsonPostDevice.put("DeviceToken", FRregistration.sp.getString("DeviceToken", "0"));
                // Coordinates come from Dashboard's static fields, in the same way in all three
                // requests.
                jsonPostDevice.put("Latitude", Dashboard.Latitude);
                jsonPostDevice.put("Longitude", Dashboard.Longitude);

                jsonPostDevice.put("DeviceName", FRregistration.sp.getString("DeviceName", ""));
                jsonPostDevice.put("DeviceBrand", FRregistration.sp.getString("DeviceBrand", ""));
                jsonPostDevice.put("DeviceType", FRregistration.sp.getString("DeviceType", ""));
                jsonPostDevice.put("DeviceOS", FRregistration.sp.getString("DeviceOS", ""));
                jsonPostDevice.put("DeviceVersion", FRregistration.sp.getString("DeviceVersion", ""));
                jsonPostDevice.put("AppStatus", "");
                jsonPostDevice.put("AppVersionName", FRregistration.sp.getString("AppVersionName", "0"));
                jsonPostDevice.put("LinkedEmployeeID", FRregistration.sp.getString("LinkedEmployeeId", "0"));
                jsonPostDevice.put("CompanyID", FRregistration.sp.getString("CompanyID", "0"));
                // Nests the device block under the "DeviceDetail" key, as the other two requests
                // also do.
                jsonPost.accumulate("DeviceDetail", jsonPostDevice);


                // The helper's reply is null-checked, so a null reply leaves Status at "0".
                JSONObject jSONObject = FRregistration.jParser.makeHttpRequest(urlGetImages, "POST", jsonPost);
                if (jSONObject != null) {
                    // The reply wraps its payload in a key named after the service method, which
                    // is unwrapped before Gson maps it.
                    JSONObject jsonObj = new JSONObject(jSONObject.toString()).getJSONObject("GetRegisteredEmployeeFRImagesResult");
                    GetRegisteredEmployeeFRImagesResult imagesResult = g.fromJson(jsonObj.toString(), GetRegisteredEmployeeFRImagesResult.class);
                    // Status is read before the loop, so if the URL list is null the loop throws
                    // after Status is set, and the grid is bound to whatever was collected.
                    Status = imagesResult.resultStatus.Status;

                    for (int j = 0; j < imagesResult.ImageURL.size(); j++) {
                        // Each URL is trimmed before the adapter receives it.
                        loadedImages.add(imagesResult.ImageURL.get(j).trim());
                    }
                    // Updates the app-wide status that Dashboard holds; the other two tasks write
                    // the same field.
                    Dashboard.AppStatus = imagesResult.resultStatus.AppStatus;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return Status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The list is cleared and refilled on the main thread rather than appended to, so a
            // refresh after registration does not duplicate entries.
            ImageList.clear();
            ImageList.addAll(loadedImages);
            try {
                pb.setVisibility(View.GONE);
                // Only status "1" binds an adapter; any other value clears the grid.
                if (Status.equals("1")) {
                    gvImage.setAdapter(new ImageAdapter(getApplicationContext(), ImageList));
                } else {
                    gvImage.setAdapter(null);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reports an uploaded image to the server, then refreshes the grid on success.
     */
    class RFEmpRegistration extends AsyncTask<String, String, String> {

        public String Status = "0";
        public String MSg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson g = new Gson();
                JSONObject jsonPost = new JSONObject();
                JSONObject jsonPostDevice = new JSONObject();

                // Built from FileNameReg without ".jpg", so it matches the S3 key. With
                // FR_ImagePath ending in "b/" and name "42_Mobile_123456", it ends in
                // "b/42_Mobile_123456".
                String FinalImageURL = FR_ImagePath + FileNameReg;

                jsonPost.accumulate("FileName", FileNameReg);
                jsonPost.accumulate("ImageURL", FinalImageURL);
                jsonPost.accumulate("EmployeeID", EmpId);
                // The top-level UserID defaults to "" when unset, while the copy in DeviceDetail
                // defaults to "0".
                jsonPost.accumulate("UserID", sp.getString("Id", ""));

                //Device details
                jsonPostDevice.put("UserID", FRregistration.sp.getString("Id", "0"));
                jsonPostDevice.put("UserDeviceTokenID", FRregistration.sp.getString("UserDeviceTokenID", "0"));
                jsonPostDevice.put("UserToken", FRregistration.sp.getString("UserToken", "0"));
                jsonPostDevice.put("DeviceToken", FRregistration.sp.getString("DeviceToken", "0"));
                jsonPostDevice.put("Latitude", Dashboard.Latitude);
                jsonPostDevice.put("Longitude", Dashboard.Longitude);

                jsonPostDevice.put("DeviceName", FRregistration.sp.getString("DeviceName", ""));
                jsonPostDevice.put("DeviceBrand", FRregistration.sp.getString("DeviceBrand", ""));
                jsonPostDevice.put("DeviceType", FRregistration.sp.getString("DeviceType", ""));
                jsonPostDevice.put("DeviceOS", FRregistration.sp.getString("DeviceOS", ""));
                jsonPostDevice.put("DeviceVersion", FRregistration.sp.getString("DeviceVersion", ""));
                jsonPostDevice.put("AppStatus", "");
                jsonPostDevice.put("AppVersionName", FRregistration.sp.getString("AppVersionName", "0"));
                jsonPostDevice.put("LinkedEmployeeID", FRregistration.sp.getString("LinkedEmployeeId", "0"));
                jsonPostDevice.put("CompanyID", FRregistration.sp.getString("CompanyID", "0"));
                jsonPost.accumulate("DeviceDetail", jsonPostDevice);

                JSONObject jSONObject = FRregistration.jParser.makeHttpRequest(urlEmpReg, "POST", jsonPost);
                if (jSONObject != null) {
                    JSONObject jsonObj = new JSONObject(jSONObject.toString()).getJSONObject("SaveEmployeeImageForFaceRecognitionResult");
                    // Only the nested resultStatus of the reply is used.
                    ResultStatus resultStatus = g.fromJson(jsonObj.toString(), SaveEmployeeImageForFaceRecognitionResult.class).resultStatus;
                    Status = resultStatus.Status;
                    MSg = resultStatus.Message;
                    Dashboard.AppStatus = resultStatus.AppStatus;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return Status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pb.setVisibility(View.GONE);
            // On success, the server's message is shown when present, otherwise a fixed text; then
            // the grid is reloaded. On failure MSg is shown, which is empty when no reply arrived.
            if (Status.equals("1")) {
                if (MSg.equals("")) {
                    Toast.makeText(ctx, "Registration Successfully Completed", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ctx, MSg, Toast.LENGTH_LONG).show();
                }
                new GetImages().execute();
            } else {
                Toast.makeText(ctx, MSg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Gets the S3 keys and paths, prepares the temp file, then opens the camera.
     */
    class GetS3Credentials extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson g = new Gson();
                JSONObject jsonPost = new JSONObject();
                JSONObject jsonPostDevice = new JSONObject();

                //Device details
                jsonPostDevice.put("UserID", FRregistration.sp.getString("Id", "0"));
                jsonPostDevice.put("UserDeviceTokenID", FRregistration.sp.getString("UserDeviceTokenID", "0"));
                jsonPostDevice.put("UserToken", FRregistration.sp.getString("UserToken", "0"));
                jsonPostDevice.put("DeviceToken", FRregistration.sp.getString("DeviceToken", "0"));
                jsonPostDevice.put("Latitude", Dashboard.Latitude);
                jsonPostDevice.put("Longitude", Dashboard.Longitude);

                jsonPostDevice.put("DeviceName", FRregistration.sp.getString("DeviceName", ""));
                jsonPostDevice.put("DeviceBrand", FRregistration.sp.getString("DeviceBrand", ""));
                jsonPostDevice.put("DeviceType", FRregistration.sp.getString("DeviceType", ""));
                jsonPostDevice.put("DeviceOS", FRregistration.sp.getString("DeviceOS", ""));
                jsonPostDevice.put("DeviceVersion", FRregistration.sp.getString("DeviceVersion", ""));
                jsonPostDevice.put("AppStatus", "");
                jsonPostDevice.put("AppVersionName", FRregistration.sp.getString("AppVersionName", "0"));
                jsonPostDevice.put("LinkedEmployeeID", FRregistration.sp.getString("LinkedEmployeeId", "0"));
                jsonPostDevice.put("CompanyID", FRregistration.sp.getString("CompanyID", "0"));
                jsonPost.accumulate("DeviceDetail", jsonPostDevice);

                JSONObject jSONObject = FRregistration.jParser.makeHttpRequest(s3URL, "POST", jsonPost);
                if (jSONObject != null) {
                    // Same wrapping as the other replies: the payload sits under a key named after
                    // the method.
                    JSONObject jsonPo = new JSONObject(jSONObject.toString()).getJSONObject("GetS3FRCredentialResult");
                    GetS3FRCredentialResult credentialResult = g.fromJson(jsonPo.toString(), GetS3FRCredentialResult.class);

                    FR_AWSAccessKey = credentialResult.FR_AWSAccessKey;
                    FR_AWSProfileName = credentialResult.FR_AWSProfileName;
                    FR_AWSSecretKey = credentialResult.FR_AWSSecretKey;
                    FR_FRBucket = credentialResult.FR_FRBucket;
                    // Appends the bucket and a slash. With a base ending in "/" and bucket "b",
                    // this gives the base followed by "b/".
                    FR_ImagePath = credentialResult.FR_ImagePath + FR_FRBucket + "/";

                    Dashboard.AppStatus = credentialResult.resultStatus.AppStatus;
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The result is passed only through static fields, so the returned value is unused.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Both keys must be present; otherwise credentials keeps its earlier value.
            if (FR_AWSAccessKey != null && FR_AWSSecretKey != null) {
                credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);
            }

            // Both branches give the same file, "pic" in the app's internal files directory, which
            // each capture overwrites.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(getFilesDir().getAbsolutePath(), "pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }

            // Connectivity is checked again because the credential request may have taken a while;
            // offline, the camera is not opened.
            if (FRregistration.CheckInternet()) {
                captureImage();
            }
        }
    }
}
