/*
 * Clocks an employee in or out from a kiosk, by keypad or by face. For face, a photo is taken,
 * compressed and uploaded to an S3 bucket, and then a chain of background tasks runs in a fixed
 * order. UploadImage's completed transfer starts GetFRStatus; its match sets UserID and starts
 * GetCheckinResponse; that task's confirmation dialog starts AddTimeStamp, which posts the punch.
 * The tasks pass data through activity fields rather than task results, so ImageName, UserID,
 * TypeInOut and the coordinates must be set by an earlier step before a later one reads them.
 * Kiosk type, company and location ids and bucket settings come from default shared preferences
 * written elsewhere.
 */
package com.zenlalix.jmmessage.Kisok;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.Kisok.Modal.GetEmployeeDetailByFRResult;
import com.zenlalix.jmmessage.Location.LocationTrack;
import com.zenlalix.jmmessage.LoginActivity;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeClockInStatusResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class KisokClockInOut extends AppCompatActivity {

    /**
     * Tapping this view leaves kiosk mode for the login screen.
     */
    TextView txtRemove;
    public static String EmployeePunchID;
    ImageView imgLogo;
    ProgressBar pb;
    /**
     * Photo name without extension, set by UploadImage.onPreExecute and sent by both GetFRStatus
     * and AddTimeStamp. Being static, it keeps the last value across activity instances.
     */
    public static String ImageName;
    /**
     * Photo target. captureImage replaces the files-dir placeholder set in onCreate with a fresh
     * temp file, and UploadImage compresses whatever this points at when the camera result
     * arrives.
     */
    File mFileTemp;
    /**
     * Filled from preferences in onCreate only when KioskType is "2" or "3"; for other kiosk types
     * they keep whatever a previous instance stored.
     */
    public static String FR_AWSAccessKey;
    public static String FR_AWSProfileName;
    public static String FR_AWSSecretKey;
    public static String FR_ImagePath;
    public static String FR_FRBucket;
    public static String FRCollectionID;

    /**
     * Built in onCreate from the two key fields above and used by UploadImage to create the S3
     * client.
     */
    public static BasicAWSCredentials credentials;
    public String s3URL;
    String urlRemoveDetails = "";
    JSONParser jParser = new JSONParser();
    SharedPreferences.Editor editor;
    SharedPreferences sp;
    /**
     * ClientName and ElapsedTime are filled by GetCheckinResponse for the dialog, and TypeInOut
     * ("in" or "out") becomes AddTimeStamp's Type field and picks its success toast.
     */
    String ClientName = "", ElapsedTime = "", DialogText = "", TypeInOut = "";
    AlertDialog.Builder builder;
    public String image = "";
    /**
     * Set by GetFRStatus when the face matches, then sent by GetCheckinResponse and AddTimeStamp.
     */
    public String UserID = "";
    public String url = "";
    public String urlTimeKeeping = "";
    public String GetFR;
    /**
     * Filled as strings by AddTimeStamp.onPreExecute; they stay null if no location was read on
     * any earlier punch.
     */
    String Latitude, Longitude;
    LocationTrack backt;
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult respectively.
     */
    int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    int MY_PERMISSIONS_REQUEST_CAMERA = 120;

    Button btnFace, btnKeypad;

    /**
     * Scans all cameras and returns the last front-facing one found, opened and rotated 90 degrees
     * for portrait preview, or null when the device has none.
     */
    public static android.hardware.Camera getCameraInstance() {

        android.hardware.Camera cam = null;
        for (int i = 0; i < android.hardware.Camera.getNumberOfCameras(); i++) {
            android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cam = android.hardware.Camera.open(i);
                cam.setDisplayOrientation(90);
            }
        }

        return cam;
    }

    /**
     * Builds the UTC offset in minutes with the sign flipped, as the UTCOffset field of the punch
     * request expects.
     */
    public static String getOffset() {

        Calendar calendar = new GregorianCalendar();
        Date trueTime = calendar.getTime();

        int offsetMillis = calendar.getTimeZone().getRawOffset();
        Timber.d("offsetMillis: %s", offsetMillis);
        int offsetMinutes = offsetMillis / 60000;


        // Uses the zone offset at the current instant, so daylight saving is included, unlike the
        // raw offset logged above.
        offsetMinutes = TimeZone.getDefault().getOffset(trueTime.getTime()) / 60000;

        String minus = "";
        // Example: a zone at UTC-5 gives -300, and the leading minus is cut off to give "300";
        // UTC+5:30 gives 330, which becomes "-330"; UTC gives "-0".
        if (offsetMinutes < 0) {
            minus = String.valueOf(String.valueOf(offsetMinutes).substring(1));
            Timber.d("minus: %s", minus);
        } else {
            minus = "-" + String.valueOf(offsetMinutes);
        }


        Timber.d("Out offsetMinutes: %s", minus);

        return minus;
    }


    /**
     * Creates a uniquely named "pic…jpg" file in an app-named folder under the public Pictures
     * directory, making that folder first if needed. Returns null when creation fails, and
     * captureImage's catch then absorbs the resulting failure.
     */
    public static File getTempFile(Context context) {
        File imageFile = null;
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        try {
            imageFile = File.createTempFile("pic", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    public static Uri getTempUri(Context context, File file) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under its configured paths, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "com.zenlalix.jmmessage.fileProvider", file);
    }


    /**
     * Launches a camera app that writes the full-size photo into a new temp file. The result
     * returns to onActivityResult, which reads mFileTemp, so this field must not change while the
     * camera is open.
     */
    public void captureImage() {
        try {
            mFileTemp = getTempFile(cc);
            Uri mImageUri = getTempUri(cc, mFileTemp);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Camera-facing hints are extras that only some camera apps honour. API 22 to 25 sends
            // the back-camera value, API 26 and later adds the front-camera flag as well, and
            // older versions ask for the front camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            } else {
                intent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
            }

            // The camera app writes to the content URI, so each app that can handle the intent is
            // granted read and write access to it below.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                /* List all compatible apps */
            for (ResolveInfo resolveInfo : getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                String packageName = resolveInfo.activityInfo.packageName;
                /* Grant access permission to our URI */
                getApplicationContext().grantUriPermission(packageName, mImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // Launched through cc, which onCreate sets to this activity, so the result comes back
            // to this activity's onActivityResult.
            cc.startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    Intent intentService;

    /**
     * Returns true only when camera permission is already held or the device is below API 23.
     * Otherwise it asks for camera and storage permissions, showing a rationale dialog first when
     * the system says one is due, and returns false. The capture then starts from
     * onRequestPermissionsResult.
     */
    public boolean checkCameraPermission() {
        boolean flagCameraPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

                builder.setCancelable(false);
                builder.setTitle("Permission necessary");
                builder.setMessage("Camera permission is necessary to click photo.");
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // CAMERA is listed first, so grantResults[0] in onRequestPermissionsResult
                        // refers to it.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);

                    }
                });
                android.app.AlertDialog alert = builder.create();
                alert.show();

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);

            }
            flagCameraPermission = false;

        } else {
            flagCameraPermission = true;
        }
        return flagCameraPermission;
    }

    /**
     * Both hold this activity once onCreate runs; captureImage launches through cc and the
     * rationale dialog requests through activity.
     */
    Activity cc, activity;

    /**
     * Local time in 24-hour form, such as "03/07/yyyy 14:05:09", sent as the punch TimeStamp; the
     * Calendar set up here does not affect the format.
     */
    public String getCurrentDateAddTime() {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getDefault());
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Current local time in 12-hour form with AM/PM. getElapsedTimeForStatus parses this with the
     * same pattern, so the two patterns must stay identical.
     */
    public String getCurrentDateSqliteFor() {
        try {
            return new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the time between StartDate (same 12-hour pattern) and now, as "N day hh:mm:ss", or
     * an empty string if either value fails to parse.
     */
    public String getElapsedTimeForStatus(String StartDate) {
        String strRemainingTime = "";
        try {
            String DateTime = getCurrentDateSqliteFor();

            SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            try {

                SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getDefault());

                Date gmt = sdf.parse(DateTime);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));


                Date d1 = format.parse(StartDate);
                Date d2 = format.parse(DateTime);

                // Example: a diff of 93,784,000 ms is 1 day, 2 h, 3 min, 4 s, which is built up as
                // "1 day 02:03:04". A zero diff gives "00:00:00".
                long diff = d2.getTime() - d1.getTime();
                long diffSeconds = diff / 1000 % 60;
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);
                // The day part appears only when nonzero; hours, minutes and seconds are always
                // two digits, padded with a zero below 10.
                if (diffDays != 0) {
                    strRemainingTime = strRemainingTime + String.valueOf(diffDays + " day ");
                }
                if (diffHours != 0) {
                    if (diffHours <= 9)
                        strRemainingTime = strRemainingTime + "0" + String.valueOf(diffHours + ":");
                    else
                        strRemainingTime = strRemainingTime + String.valueOf(diffHours + ":");
                } else {
                    strRemainingTime = strRemainingTime + "00:";
                }
                if (diffMinutes != 0) {
                    if (diffMinutes <= 9)
                        strRemainingTime = strRemainingTime + "0" + String.valueOf(diffMinutes + ":");
                    else
                        strRemainingTime = strRemainingTime + String.valueOf(diffMinutes + ":");
                } else
                    strRemainingTime = strRemainingTime + "00:";

                if (diffSeconds != 0) {
                    if (diffSeconds <= 9)
                        strRemainingTime = strRemainingTime + "0" + String.valueOf(diffSeconds);
                    else
                        strRemainingTime = strRemainingTime + String.valueOf(diffSeconds);
                } else
                    strRemainingTime = strRemainingTime + "00";

            } catch (Exception es) {
                es.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return strRemainingTime;
    }

    /**
     * Turns a UTC timestamp from the server into local wall-clock time in the same 12-hour
     * pattern. If parsing fails, the input is returned unchanged.
     */
    public String getStartDateTime(String DateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            java.util.TimeZone tz = java.util.TimeZone.getDefault();
            Date d = format.parse(DateTime);
            // The zone offset in minutes is added to the minute field, and Date normalises
            // overflow. Example: at UTC-5, "3:10:00 PM" has minute 10, plus -300 gives -290, which
            // rolls back to "10:10:00 AM".
            int offset = tz.getOffset(d.getTime()) / 60 / 1000;
            offset = d.getMinutes() + offset;
            d.setMinutes(offset);
            return format.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return DateTime;
        }
    }

    /**
     * Matches running services by class name. Since API 26, getRunningServices only reports the
     * caller's own services, which covers the LocationTrack service checked here.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // A cancelled capture or any other request code only hides the progress bar.
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                String imagePath = "";
                imagePath = mFileTemp.getPath();
                Uri mImageUri = Uri.fromFile(new File(mFileTemp.getPath()));

                // The upload task runs on the shared thread pool so that it does not queue behind
                // other serial AsyncTasks, such as the logo loader.
                UploadImage task = new UploadImage();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
                else
                    task.execute(new String[]{});

            }else{
                pb.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            pb.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the kiosk screen: loads the logo, chooses which punch buttons are visible from
        // KioskType, loads the S3 settings for face kiosks, and prompts for location settings when
        // no location source is on.
        setContentView(R.layout.kisok_in_type);

        getSupportActionBar().setTitle(getResources().getString(R.string.str_clock_inout));

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();


        cc = this;
        activity = this;

        // Endpoints for posting a punch, matching a face photo to an employee, and reading an
        // employee's current clock-in status.
        urlTimeKeeping = "https://api.timekeeping-service.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
        GetFR = "https://api.timekeeping-service.example/Version29/Timekeeper.svc/GetEmployeeDetailByFR";
        url = "https://api.timekeeping-service.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";

        txtRemove = findViewById(R.id.txtRemove);
        btnFace = findViewById(R.id.btnFace);
        btnKeypad = findViewById(R.id.btnKeypad);
        imgLogo = findViewById(R.id.imgLogo);
        pb = findViewById(R.id.pb);

        // A non-empty CompanyLogo preference is fetched as a URL in the background; otherwise the
        // bundled default drawable is shown.
        if (!sp.getString("CompanyLogo", "").equals("") && sp.getString("CompanyLogo", "") != null) {
            String urldisplay = sp.getString("CompanyLogo", "");

            new ImageLoadTask(urldisplay, imgLogo).execute();
        } else {
            imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.connect));
        }

        // "1" shows only the keypad, "2" only face capture, and "3" both. Any other value leaves
        // the buttons as the layout defines them and loads no S3 settings.
        if (sp.getString("KioskType", "").equals("1")) {
            btnKeypad.setVisibility(View.VISIBLE);
            btnFace.setVisibility(View.GONE);
        } else if (sp.getString("KioskType", "").equals("2")) {
            FR_AWSAccessKey = sp.getString("FR_AWSAccessKey", "");
            FR_AWSProfileName = sp.getString("FR_AWSProfileName", "");
            FR_AWSSecretKey = sp.getString("FR_AWSSecretKey", "0");
            FR_FRBucket = sp.getString("FR_FRBucket", "0");
            FR_ImagePath = sp.getString("FR_ImagePath", "");

            btnFace.setVisibility(View.VISIBLE);
            btnKeypad.setVisibility(View.GONE);

            credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);

            // Placeholder file in the app's files dir; captureImage always replaces it before a
            // photo is taken.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(getFilesDir().getAbsolutePath(), "pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }


        } else if (sp.getString("KioskType", "").equals("3")) {
            FR_AWSAccessKey = sp.getString("FR_AWSAccessKey", "");
            FR_AWSProfileName = sp.getString("FR_AWSProfileName", "");
            FR_AWSSecretKey = sp.getString("FR_AWSSecretKey", "0");
            FR_FRBucket = sp.getString("FR_FRBucket", "0");
            FR_ImagePath = sp.getString("FR_ImagePath", "");

            btnFace.setVisibility(View.VISIBLE);
            btnKeypad.setVisibility(View.VISIBLE);

            credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);

            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(getFilesDir().getAbsolutePath(), "pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }

        }

        // Starts capture at once if permission is held; otherwise onRequestPermissionsResult
        // starts it after a grant.
        btnFace.setOnClickListener(view -> {
            if (checkCameraPermission()) {
                captureImage();
            }
        });
        // Keypad punches are handled entirely by KisokKeypad.
        btnKeypad.setOnClickListener(view -> {
            Intent i = new Intent(getApplicationContext(), KisokKeypad.class);
            startActivity(i);
        });
        txtRemove.setOnClickListener(view -> {
            // Returns to login in employee mode and finishes this screen so Back does not return
            // to the kiosk.
            Intent kisokIn = new Intent(getApplicationContext(), LoginActivity.class);
            kisokIn.putExtra("type", "Emp");
            startActivity(kisokIn);
            finish();

        });

        // Location is checked up front so the settings prompt appears before any punch;
        // AddTimeStamp reads coordinates from this tracker later.
        backt = new LocationTrack(this);
        // check if GPS enabled
        if (backt.canGetLocation()) {
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            backt.showSettingsAlert();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {

            // Only a granted camera result starts the capture; a denial does nothing, and the next
            // button tap asks again.
            if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureImage();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the uploaded photo's name to the face-match endpoint. On status "1" it records the
     * matched user id and moves on to the status check.
     */
    class GetFRStatus extends AsyncTask<String, String, String> {
        GetEmployeeDetailByFRResult GetEmployeeDetailByFRResult;
        int sttus = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {

            try {
                Gson gson = new Gson();

                JSONObject nameValuePair = new JSONObject();
                // ImageName must already hold the name UploadImage used as the S3 key, or the
                // server looks up the wrong object.
                nameValuePair.accumulate("CompanyID", sp.getString("CompanyID", ""));
                nameValuePair.accumulate("Image", ImageName);
                nameValuePair.accumulate("ClientID", sp.getString("KioskLocId", ""));

                JSONObject json = jParser.makeHttpRequest(GetFR, "POST", nameValuePair);

                if (json != null) {
                    JSONObject jObj = new JSONObject(json.toString());
                    JSONObject MessageObj = jObj.getJSONObject("GetEmployeeDetailByFRResult");
                    GetEmployeeDetailByFRResult = gson.fromJson(MessageObj.toString(), GetEmployeeDetailByFRResult.class);


                    // A null status or a non-numeric code throws, and the catch leaves sttus at 0,
                    // so onPostExecute treats it as a failure.
                    if (GetEmployeeDetailByFRResult.resultStatus.Status.equals("1")) {

                        sttus = 1;
                        UserID = GetEmployeeDetailByFRResult.record.userid;

                    } else {
                        sttus = Integer.parseInt(GetEmployeeDetailByFRResult.resultStatus.Status);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;


        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only a match continues the flow. Otherwise the spinner is hidden and the server
            // message is shown, or a try-again note when no answer came.
            if (sttus == 1) {

                new GetCheckinResponse().execute();
            } else {
                pb.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), GetEmployeeDetailByFRResult == null || GetEmployeeDetailByFRResult.resultStatus == null
                        ? "Unable to verify face. Please try again." : GetEmployeeDetailByFRResult.resultStatus.Message, Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Reads whether the matched employee is clocked in, then asks for confirmation of the opposite
     * action. On status "1" it also shows the client name and elapsed time.
     */
    class GetCheckinResponse extends AsyncTask<String, String, String> {
        GetEmployeeClockInStatusResult getEmployeeClockInStatusResult;
        int sttus = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {

            try {
                Gson gson = new Gson();

                JSONObject nameValuePair = new JSONObject();
                nameValuePair.accumulate("UserID", UserID);

                JSONObject json = jParser.makeHttpRequest(url, "POST", nameValuePair);

                if (json != null) {
                    JSONObject jObj = new JSONObject(json.toString());
                    JSONObject MessageObj = jObj.getJSONObject("GetEmployeeClockInStatusResult");
                    getEmployeeClockInStatusResult = gson.fromJson(MessageObj.toString(), GetEmployeeClockInStatusResult.class);


                    if (getEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {

                        sttus = 1;
                        ClientName = getEmployeeClockInStatusResult.employeePunchDetail.Client_Name;
                        // The server time is in UTC and the 12-hour pattern; it is shifted to
                        // local time before the elapsed time is measured against local now.
                        String timestamptoparse = getEmployeeClockInStatusResult.employeePunchDetail.timestampInUTC;
                        String result = getStartDateTime(timestamptoparse);

                        ElapsedTime = getElapsedTimeForStatus(result);

                    } else {
                        sttus = Integer.parseInt(getEmployeeClockInStatusResult.resultStatus.Status);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            builder = new AlertDialog.Builder(KisokClockInOut.this);
            // The progress bar started by UploadImage ends here, so once the confirmation dialog
            // appears no spinner remains.
            pb.setVisibility(View.GONE);
            Timber.d("status:%s", sttus);
            if (sttus == 1) {
                String checkin = getEmployeeClockInStatusResult.IsClockedIn.toLowerCase();
                String checkout = getEmployeeClockInStatusResult.IsClockedOut.toLowerCase();

                Timber.d("WO: " +sp.getInt("Workorder", 0)+ " CHK: "+sp.getInt("Checklist", 0));
                // Clocked in and not clocked out means the next punch is "out"; every other
                // combination, including both false, offers "in".
                if (getEmployeeClockInStatusResult.IsClockedIn.toLowerCase().equals("true") && getEmployeeClockInStatusResult.IsClockedOut.toLowerCase().equals("false")) {

                    DialogText = "<b>" + getResources().getString(R.string.str_u_r_currently_clock_in) + " </b>"
                            + " <br> " + getResources().getString(R.string.a24) + ": "
                            + ClientName + " <br> "
                            + getResources().getString(R.string.time_elapsed) + ": "
                            + ElapsedTime + " <br> <b> "
                            + getResources().getString(R.string.str_are_you_sure_to_clock_out) + " </b>";
                    TypeInOut = "out";


                } else {
                    DialogText = getResources().getString(R.string.str_r_u_want_to_clock_in);
                    TypeInOut = "in";
                }
                builder.setMessage(Html.fromHtml(DialogText))
                        .setTitle(getResources().getString(R.string.clockin_out));
                builder.setMessage(Html.fromHtml(DialogText))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes_lbl),
                                (dialog, id) -> {
                                    // The punch is posted only on Yes; No just closes the dialog.
                                    new AddTimeStamp().execute();

                                })
                        .setNegativeButton(getResources().getString(R.string.no_lbl),
                                (dialog, id) -> {
                                    dialog.cancel();
                                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle(getResources().getString(R.string.clockin_out));
                alertDialog.show();
            } else if (getEmployeeClockInStatusResult == null || getEmployeeClockInStatusResult.IsClockedIn == null) {
                // No answer, or a refusal without the punch state: the server message is shown,
                // or a try-again note when no answer came.
                Toast.makeText(getApplicationContext(), getEmployeeClockInStatusResult == null || getEmployeeClockInStatusResult.resultStatus == null
                        ? "Unable to get the clock-in status. Please try again." : getEmployeeClockInStatusResult.resultStatus.Message, Toast.LENGTH_LONG).show();
            } else {
                // A non-"1" status that still carries the punch state gets a shorter dialog with
                // no client name or elapsed time, but the same in/out choice and action.
                String checkin = getEmployeeClockInStatusResult.IsClockedIn.toLowerCase();
                String checkout = getEmployeeClockInStatusResult.IsClockedOut.toLowerCase();
                Timber.d("WO: " +sp.getInt("Workorder", 0)+ " CHK: "+sp.getInt("Checklist", 0));
                if (getEmployeeClockInStatusResult.IsClockedIn.toLowerCase().equals("true") && getEmployeeClockInStatusResult.IsClockedOut.toLowerCase().equals("false")) {

                    DialogText = getResources().getString(R.string.str_you_r_currently_clocked_in);
                    TypeInOut = "out";

                } else {
                    DialogText = getResources().getString(R.string.str_r_u_want_to_clock_in);
                    TypeInOut = "in";
                }
                builder.setMessage(Html.fromHtml(DialogText))
                        .setTitle(getResources().getString(R.string.clockin_out));
                builder.setMessage(Html.fromHtml(DialogText))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes_lbl),
                                (dialog, id) -> {
                                    new AddTimeStamp().execute();
                                })
                        .setNegativeButton(getResources().getString(R.string.no_lbl),
                                (dialog, id) -> {
                                    dialog.cancel();

                                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle(getResources().getString(R.string.clockin_out));
                alertDialog.show();
            }

        }
    }

    /**
     * Posts the punch for UserID with the chosen TypeInOut, the photo name, coordinates and local
     * time. It then toasts success or the server's failure message.
     */
    public class AddTimeStamp extends AsyncTask<String, String, String> {
        String resultCode = "0", Message1 = "", EndTimeForNext = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            intentService = new Intent(getApplicationContext(), LocationTrack.class);
            // If the LocationTrack service isn't running, coordinates are read only when a
            // location source is on, and the service is started. Otherwise the running tracker's
            // values are used directly.
            if (!isMyServiceRunning(LocationTrack.class)) {
                if (backt.canGetLocation()) { // gps enabled
                    // latitude and longitude
                    double longitude = backt.getLongitude();
                    double latitude = backt.getLatitude();

                    Latitude = Double.toString(latitude);
                    Longitude = Double.toString(longitude);
                }
                // intentService is kept in a field so onPostExecute can stop this same service.
                startService(intentService);

            } else {

                // latitude and longitude
                double longitude = backt.getLongitude();
                double latitude = backt.getLatitude();
                Latitude = Double.toString(latitude);
                Longitude = Double.toString(longitude);

            }

        }

        @Override
        protected String doInBackground(String... param) {
            try {
                Gson gson = new Gson();

                // UserToken "Kiosk", Mode "A" and ServiceWorkOrderID "0" are fixed for every kiosk
                // punch; Remarks and JobType are always empty.
                JSONObject nameValuePair = new JSONObject();
                nameValuePair.accumulate("UserID", UserID);
                nameValuePair.accumulate("UserToken", "Kiosk");
                nameValuePair.accumulate("KioskID", sp.getString("KioskID", ""));
                nameValuePair.accumulate("ClientID", sp.getString("KioskLocId", ""));
                nameValuePair.accumulate("Lat", Latitude);
                nameValuePair.accumulate("Long", Longitude);
                nameValuePair.accumulate("Mode", "A");
                nameValuePair.accumulate("Image", ImageName);
                nameValuePair.accumulate("TimeStamp", getCurrentDateAddTime());
                nameValuePair.accumulate("Type", TypeInOut);
                nameValuePair.accumulate("Remarks", "");
                nameValuePair.accumulate("JobType", "");
                nameValuePair.accumulate("UTCOffset", getOffset());
                nameValuePair.accumulate("Module", "Kiosk");
                nameValuePair.accumulate("ServiceWorkOrderID", "0");

                JSONObject json = jParser.makeHttpRequest(urlTimeKeeping, "POST", nameValuePair);
                if (json != null) {
                    JSONObject jObj = new JSONObject(json.toString());
                    JSONObject employeeObj = jObj.getJSONObject("EmployeeTimeKeepingResult");
                    EmployeeTimeKeepingResult employeeTimeKeepingResult = gson.fromJson(employeeObj.toString(), EmployeeTimeKeepingResult.class);
                    if (employeeTimeKeepingResult.resultStatus.Status.equals("1")) {
                        resultCode = "1";
                    } else {
                        resultCode = "0";
                        String Message = "" + employeeTimeKeepingResult.resultStatus.Message;
                        // A failure message that trims to "25" is not copied, so Message1 keeps
                        // its empty initial value.
                        if (!Message.trim().equals("25"))
                            Message1 = Message;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return resultCode;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The location service is stopped after every punch, whether it succeeded or not.
                if (isMyServiceRunning(LocationTrack.class)) {
                    stopService(intentService);
                }
                // resultCode is "1" only when the server answered with status "1"; any exception
                // or missing answer leaves "0".
                if (result.equals("1")) {

                    if (TypeInOut.toLowerCase(Locale.ROOT).equals("in")) {
                        Toast.makeText(getApplicationContext(), "You have been clocked in.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "You have been clocked out.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), Message1, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses the captured photo and uploads it to the configured bucket under a new name. A
     * completed transfer starts GetFRStatus; an error hides the spinner and shows a retry toast.
     */
    class UploadImage extends AsyncTask<String, String, String> {
        String TempUrl = null;
        String filename = "";
        String fNAme = "";
        boolean allComplete = false;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Example: LinkedEmployeeId "E7" gives "E7_Mobile_" followed by the current
            // milliseconds. That name becomes the S3 key and ImageName; only the image path gets
            // ".jpg".
            fNAme = sp.getString("LinkedEmployeeId", "") + "_Mobile_" + System.currentTimeMillis();
            filename = fNAme + ".jpg";
            ImageName = fNAme;

        }


        @Override
        protected String doInBackground(String... params) {


            try {
                // Runs on a worker thread, since putObject below is a blocking network call.
                AmazonS3Client s3 = new AmazonS3Client(credentials);

                s3.putObject(FR_FRBucket, fNAme, fNAme);

                TransferUtility transferUtility = new TransferUtility(s3, getApplicationContext());

                id.zelory.compressor.Compressor fileConverter = new id.zelory.compressor.Compressor(getApplicationContext());
                // TransferUtility runs the upload itself, so this method returns before the
                // transfer finishes. The chain continues only from the listener.
                transferUtility.upload(FR_FRBucket, fNAme, fileConverter.compressToFile(mFileTemp), CannedAccessControlList.Private).setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only COMPLETED moves on; other states, such as paused or cancelled,
                        // leave the spinner running.
                        if (TransferState.COMPLETED == state) {
                            TempUrl = FR_ImagePath + filename;
                            image = TempUrl;
                            new GetFRStatus().execute();
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        pb.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Unable to upload the photo. Please try again.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions here happen on the worker thread, so UI updates are posted to the
                // main thread.
                runOnUiThread(() -> {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Unable to upload the photo. Please try again.", Toast.LENGTH_LONG).show();
                });
            }


            return TempUrl == null ? "0" : TempUrl;

        }
    }

    /**
     * Downloads a bitmap from a URL on a background thread and puts it into the given ImageView.
     */
    public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

        private String imageUrl;
        private ImageView imageView;
        URL url;
        Bitmap myBitmap;

        public ImageLoadTask(String imageUrl, ImageView imageView) {
            this.imageUrl = imageUrl;
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                url = new URL(imageUrl);
                // Any failure, such as a bad URL, a network error or an undecodable stream, leaves
                // myBitmap null.
                myBitmap = BitmapFactory.decodeStream((InputStream) url.getContent());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return myBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null bitmap clears the ImageView instead of keeping the default logo.
            imageView.setImageBitmap(bitmap);
        }
    }
}
