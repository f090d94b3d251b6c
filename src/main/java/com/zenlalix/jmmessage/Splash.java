/*
 * Splash screen activity that walks through a chain of permission checks, prepares the bundled
 * SQLite database and then opens the screen that matches the saved login state. onCreate stores
 * the application context and preferences in fields that the static helpers also read, then starts
 * mainTest, which insists on storage or media access before it starts location checks and the
 * database copy. Location requests go through a disclosure dialog and come back through
 * onRequestPermissionsResult, which leads to spalshToMain. spalshToMain starts the
 * location-tracking service, registers a notification channel on API 26 and up, and calls
 * CallDashboard. CallDashboard waits three seconds on a worker thread, then reads the Login,
 * UserType and KioskStatus preferences to pick the next activity and finishes this one.
 */
package com.zenlalix.jmmessage;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.FCM.DeviceInfomation;
import com.zenlalix.jmmessage.Kisok.KisokClockInOut;
import com.zenlalix.jmmessage.Location.LocationTrack;
import com.zenlalix.jmmessage.Modal.EmployeeLogoutResult;
import com.zenlalix.jmmessage.Modal.JSONParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Splash extends AppCompatActivity {
    /**
     * Default shared preferences and their editor, set in onCreate and read by every step that
     * routes or records state, such as Login, UserType, language, dbFlag and KioskStatus.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    public String urlLang="";
    public String LogoutUrl;
    /**
     * LocationTrack instance created by spalshToMain; it is replaced with a new one on each call.
     */
    public static LocationTrack backt;
    /**
     * Set to 1 when AllowNotification sends the user to the system notification settings; onResume
     * checks it and resets it.
     */
    int notifFlag=0;
    /**
     * Destination path that mainTest uses for the asset copy when external storage is not mounted.
     */
    String DestinationFile;
    private final int REQ_PERMISSION = 999; // foreground location request code
    private final int BACKGROUND_LOCATION_PERMISSION_CODE = 9999; //  RequestCode for Background Location
    /**
     * Request code for POST_NOTIFICATIONS; only a grant under this code continues to
     * CallDashboard.
     */
    private final int NOTIFICATION_PERMISSION_CODE = 1992;
    /**
     * Request code shared by the storage and media permission requests made in checkPermission.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 123;
    public static final int PIC_CROP = 900;
    /**
     * Becomes true after a storage or media denial with no rationale left to show, and from then
     * on checkPermission skips its checks for the rest of this activity's life.
     */
    boolean perm1 = false;
    /**
     * The two external-storage permissions that checkPermission requests on API 23 to 32.
     */
    public String[] LocationPermissionArray = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    public static String[] media_storage_permissions = {
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE};

    /**
     * Media permissions that checkPermission requests on API 33 and up.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Intent for the LocationTrack service that spalshToMain starts.
     */
    Intent intentService;

    //<editor-fold desc="Global Variable">
    public static Context context;
    /**
     * Shared HTTP helper that the Logout task uses for its POST.
     */
    public static JSONParser jParser = new JSONParser();
    //</editor-fold>

    AlertDialog.Builder builderLocation = null;

    /**
     * Adds to Jmmessaging.db the columns and table that the rest of the app reads. Each block
     * opens the database and selects from one table only to read its column names, then adds the
     * column when getColumnIndex reports -1. Column names come from the cursor's metadata, so an
     * empty table still gives a correct answer. The static context must already be set by
     * onCreate. Any exception, such as a missing file or table, is printed and every later step is
     * skipped.
     */
    public static void CheckColumn() {
        try {
            String UpdateLocation;
            // A mounted external storage state selects the Jmmessaging subfolder of the internal
            // files directory, where copyAssets writes the file; otherwise the database is looked
            // for directly in the files directory.
            if (Environment.getExternalStorageState().equals("mounted")) {
                UpdateLocation = context.getFilesDir().getAbsolutePath() + "/Jmmessaging";
            } else {
                UpdateLocation = context.getFilesDir().getPath();
            }
            SQLiteDatabase mydatabase = SQLiteDatabase.openDatabase(UpdateLocation + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor = mydatabase.rawQuery("Select * from Clients", null);
            cursor.moveToFirst();
            int iCount = cursor.getColumnIndex("PrivateCount");
            // Only PrivateCount is tested; PublicCount is added together with it, so the two
            // columns are handled as a single step.
            if (iCount == -1) {
                mydatabase.execSQL("ALTER TABLE Clients ADD COLUMN PrivateCount TEXT");
                mydatabase.execSQL("ALTER TABLE Clients ADD COLUMN PublicCount TEXT");
            }
            cursor.close();
            mydatabase.close();

            SQLiteDatabase mydatabase2 = SQLiteDatabase.openDatabase(UpdateLocation + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor2 = mydatabase2.rawQuery("Select * from Chat", null);
            cursor2.moveToFirst();
            int iCount3 = cursor2.getColumnIndex("IsUrgent");
            Log.d("Count2T: ", iCount3 + "");
            if (iCount3 == -1) {
                mydatabase2.execSQL("ALTER TABLE Chat ADD COLUMN IsUrgent String");
            }
            cursor2.close();
            mydatabase2.close();

            SQLiteDatabase mydatabase3 = SQLiteDatabase.openDatabase(UpdateLocation + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor3 = mydatabase3.rawQuery("Select * from messages", null);
            cursor3.moveToFirst();
            int iCount4 = cursor3.getColumnIndex("IsUrgent");
            Log.d("Count3T: ", iCount4 + "");
            if (iCount4 == -1) {
                mydatabase3.execSQL("ALTER TABLE messages ADD COLUMN IsUrgent String");
            }
            cursor3.close();
            mydatabase3.close();

            SQLiteDatabase mydatabase5 = SQLiteDatabase.openDatabase(UpdateLocation + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor5 = mydatabase5.rawQuery("Select * from Chat", null);
            cursor5.moveToFirst();
            int iCount6 = cursor5.getColumnIndex("IndexNo");
            Log.d("Count2: ", iCount6 + "");
            if (iCount6 == -1) {
                mydatabase5.execSQL("ALTER TABLE Chat ADD COLUMN IndexNo INTEGER");
            }
            cursor5.close();
            mydatabase5.close();

            SQLiteDatabase mydatabase6 = SQLiteDatabase.openDatabase(UpdateLocation + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            // IF NOT EXISTS lets this statement run on every pass, unlike the column additions
            // above, which depend on their index checks.
            mydatabase6.execSQL("CREATE TABLE IF NOT EXISTS MessageUnreads(MessageId TEXT, ClientId TEXT, IsPublic TEXT, UserID INTEGER, UserType INTEGER);");
            mydatabase6.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a whole asset to the given path, creating or overwriting the file there. IOExceptions
     * from opening or copying go to the caller, which in mainTest only prints them.
     */
    private void CopyFromAssetsToStorage(Context context, String assetName, String destination) throws IOException {
        InputStream myInput = context.getAssets().open(assetName);
        OutputStream myOutput = new FileOutputStream(destination);
        CopyStream(myInput, myOutput);
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Reads the input in 5120-byte chunks until read returns -1 at the end of the stream; closing
     * both streams is left to the caller. The length of the first read is logged, which shows
     * whether the asset had any data.
     */
    private void CopyStream(InputStream inputStream, OutputStream myOutput) throws IOException {
        byte[] buffer = new byte[5120];
        int length = inputStream.read(buffer);
        Log.d("CopyStream len: ", length + "");
        while (length > 0) {
            myOutput.write(buffer, 0, length);
            length = inputStream.read(buffer);
        }
    }

    /**
     * This method is to get Location permission .
     */
    private void askForLocationPermission() {
        // Both branches send the same fine-location request under REQ_PERMISSION, so the rationale
        // check does not change what is asked; the answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(Splash.this,
                ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(Splash.this,
                    new String[]{ACCESS_FINE_LOCATION},
                    REQ_PERMISSION);
        } else {
            // request the foreground location permission
            ActivityCompat.requestPermissions(this,
                    new String[]{ACCESS_FINE_LOCATION},
                    REQ_PERMISSION);
        }
    }

    /**
     * Requests background location under BACKGROUND_LOCATION_PERMISSION_CODE; the rationale check
     * leads to the same request either way, and onRequestPermissionsResult moves on to
     * spalshToMain whatever the user answers.
     */
    private void askPermissionForBackgroundUsage() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    BACKGROUND_LOCATION_PERMISSION_CODE);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    BACKGROUND_LOCATION_PERMISSION_CODE);
        }
    }

    /**
     * Requests POST_NOTIFICATIONS under NOTIFICATION_PERMISSION_CODE; both branches make the same
     * request, and only a grant leads on to CallDashboard in onRequestPermissionsResult.
     */
    private void askPermissionForNotification() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.POST_NOTIFICATIONS)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    NOTIFICATION_PERMISSION_CODE);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    NOTIFICATION_PERMISSION_CODE);
        }
    }

    /**
     * Check for foreground and background permission
     */
    private void checkLocPermission() {
        // Three outcomes: with fine location granted, plus background location on API 30 and up,
        // the flow goes straight to spalshToMain; fine location without background on API 30 and
        // up asks for background; without fine location the disclosure dialog is shown first, and
        // its ACCEPT button makes the request.
        Log.d("checkLocPermission() : ", perm1 + "");
        int currentAPIVersion = Build.VERSION.SDK_INT;
        Log.d("currentAPIVersion: ", currentAPIVersion + "");
        if (ContextCompat.checkSelfPermission(this,
                ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Background location is required only from API 30 (R); below that level a
            // fine-location grant is enough to continue.
            if (currentAPIVersion >= Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    spalshToMain();
                } else {
                    askPermissionForBackgroundUsage();
                }
            } else {
                spalshToMain();
            }
        } else {
            prominentDisclouserDialog();
        }
    }

    /**
     * Check whether a service of the given class is running
     * @return true / false
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        // Matches by fully qualified class name against every service the system reports, with no
        // limit on the size of the list. Uses the static context, so it must not be called before
        // onCreate has set it.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the disclosure dialog for code 0, otherwise asks for background location permission
     */
    private void permissionsDenied(int requestCode) {
        if (requestCode == 0) {
            prominentDisclouserDialog();
        } else {
            askPermissionForBackgroundUsage();
        }
    }

    private void spalshToMain() {
        try {
            // A new LocationTrack is created on every call, but the service itself is started only
            // when isMyServiceRunning reports it absent. That matters because the permission
            // callbacks, the notification dialog and AllowNotification can all reach this method
            // more than once.
            backt = new LocationTrack(Splash.this);
            Log.d("-------------------flag: ", isMyServiceRunning(LocationTrack.class) + "");
            if (!isMyServiceRunning(LocationTrack.class)) {
                if (backt.canGetLocation()) {
                    double longitude = backt.getLongitude();
                    double latitude = backt.getLatitude();
                    Log.d("-------------------Lat : ", latitude + " Lon: " + longitude);
                    // The first fix is stored as strings in Dashboard's static fields, so a
                    // latitude of 12.5 becomes "12.5" for the next screen to read.
                    Dashboard.Latitude = Double.toString(latitude);
                    Dashboard.Longitude = Double.toString(longitude);
                } else {
                    backt.showSettingsAlert();
                }
                intentService = new Intent(getApplicationContext(), LocationTrack.class);
                startService(intentService);
            }
        } catch (Exception e) {
            // If anything above throws, the error is printed and the flow still goes on to the
            // notification step, then returns so that this step is not run a second time below.
            try {
                e.printStackTrace();
                getNotificationPermission();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return;
        }
        try {
            getNotificationPermission();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * With notifications enabled the flow goes on through spalshToMain; otherwise a dialog that
     * cannot be cancelled offers the system notification settings for this package. OK sets
     * notifFlag so that onResume reruns this check when the user comes back, and Cancel continues
     * without notifications. Any exception falls back to spalshToMain.
     */
    public void AllowNotification() {
        try {
            Log.d("Status: ", NotificationManagerCompat.from(context).areNotificationsEnabled() + "");
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                spalshToMain();
            } else {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogCustom);
                builder.setMessage(getResources().getString(R.string.notification_msg)).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                    try {
                        notifFlag = 1;
                        startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> {
                    spalshToMain();
                    dialog.cancel();
                });
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            spalshToMain();
        }
    }

    public void CallDashboard() {
        try {
            // A plain worker thread keeps the three-second splash delay off the UI thread. The
            // routing sits in finally, so an interrupted sleep still navigates. Logged-in users
            // (Login == 1) go to Dashboard for Emp or Moderator and to ClientGetLocation for
            // Client; any other UserType leaves this screen open.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        Log.d("LoginTest:", sp.getInt("Login", 0) + "");
                        if (sp.getInt("Login", 0) == 1) {
                            try {
                                // The installed version code is read only for the log line, next
                                // to the saved UpdateVersion; a failed lookup does not stop
                                // routing.
                                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                Log.d("Ver: ", pInfo.versionCode + " COmpare: " + sp.getInt("UpdateVersion", 0));
                            } catch (PackageManager.NameNotFoundException e2) {
                                e2.printStackTrace();
                            }
                            if (sp.getString("UserType", "").equals("Emp") || sp.getString("UserType", "").equals("Moderator")) {
                                // Applies the saved language, with en as the default, to the app's
                                // resources before the next activity is launched, so that activity
                                // opens already localized.
                                String language = sp.getString("language", "en");
                                Locale locale = new Locale(language);
                                Resources resources = getResources();
                                DisplayMetrics dm = resources.getDisplayMetrics();
                                Configuration config = resources.getConfiguration();
                                config.locale = locale;
                                resources.updateConfiguration(config, dm);
                                Intent intentSuccess = new Intent(getApplicationContext(), Dashboard.class);
                                startActivity(intentSuccess);
                                finish();
                            } else if (sp.getString("UserType", "").equals("Client")) {
                                Log.d("-------------------UserId: ", sp.getString("Is", ""));
                                String language = sp.getString("language", "en");
                                Locale locale = new Locale(language);
                                Resources resources = getResources();
                                DisplayMetrics dm = resources.getDisplayMetrics();
                                Configuration config = resources.getConfiguration();
                                config.locale = locale;
                                resources.updateConfiguration(config, dm);
                                Intent intentSuccess = new Intent(getApplicationContext(), ClientGetLocation.class);
                                startActivity(intentSuccess);
                                finish();
                            }
                        } else {
                            // The logged-out path runs the schema check here, on the worker
                            // thread, before the kiosk or category screen can read the database.
                            CheckColumn();
                            // With KioskStatus set to ON, the kiosk clock-in screen opens in the
                            // saved language, which defaults to an empty value here instead of en.
                            if (sp.getString("KioskStatus", "").equals("ON")) {
                                String language = sp.getString("language", "");
                                Locale locale = new Locale(language);
                                Resources resources = getResources();
                                DisplayMetrics dm = resources.getDisplayMetrics();
                                Configuration config = resources.getConfiguration();
                                config.locale = locale;
                                resources.updateConfiguration(config, dm);
                                Intent intentSuccess = new Intent(getApplicationContext(), KisokClockInOut.class);
                                startActivity(intentSuccess);
                                finish();
                            } else {
                                // Clears the saved language and forces en, so a logged-out user
                                // who picks a category starts in English.
                                editor.putString("language", "").commit();
                                String language = "en";
                                Locale locale = new Locale(language);
                                Resources resources = getResources();
                                DisplayMetrics dm = resources.getDisplayMetrics();
                                Configuration config = resources.getConfiguration();
                                config.locale = locale;
                                resources.updateConfiguration(config, dm);
                                Intent intentSuccess = new Intent(getApplicationContext(), SelectCategory.class);
                                startActivity(intentSuccess);
                                finish();
                            }
                        }
                    }
                }
            };
            thread.start();
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }

    /**
     * Copies the bundled database when the Jmmessaging folder is missing or when the dbFlag
     * preference is not "15", then sets the flag to "15". Example: on a first install the folder
     * is absent, so the file is copied and the flag is written; on the next launch the folder
     * exists and the flag matches, so nothing is copied. Changing the value compared here forces
     * one fresh copy, which overwrites the existing file. copyAssets does not report failure, so
     * the flag is set after any attempt.
     */
    public void DatabaseCopy() {
        String UpdateLocation;
        UpdateLocation = getFilesDir().getAbsolutePath() + "/Jmmessaging";
        File dbFile = new File(UpdateLocation);
        Log.d("createFolders: ", "dbdir exists:: " + dbFile.exists());
        if (dbFile.exists()) {
            String db = sp.getString("dbFlag", "");
            if (!db.equals("15")) {
                copyAssets();
                editor.putString("dbFlag", "15").commit();
            }
        } else {
            copyAssets();
            editor.putString("dbFlag", "15").commit();
        }
    }

    /**
     * Raw AsyncTask whose only job is to run DatabaseCopy off the main thread; it returns nothing
     * and has no post-execute step, so nothing waits for the copy to finish.
     */
    private class BackgroundSplashTask extends AsyncTask {
        private BackgroundSplashTask() {
        }

        @Override
        protected Object doInBackground(Object... args) {
            DatabaseCopy();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the static context and sp/editor must be set before mainTest, because the
        // permission, migration and service helpers all read them. IntentValue is reset to 0 and
        // notifFlag is cleared each time the activity is created.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        context = getApplicationContext();
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        editor.putInt("IntentValue", 0).commit();
        notifFlag = 0;
        // LogoutUrl is the endpoint that the Logout task posts to.
        LogoutUrl = "https://api.service.example/Version29/Mobile.svc/EmployeeLogout";
        urlLang = "https://api.service.example/Version29/Mobile.svc/SetUserLanguage";
        // DeviceInfomation is constructed with the application context, and the instance is not
        // kept.
        new DeviceInfomation(getApplicationContext());
        mainTest();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            switch (requestCode) {
                // Both outcomes rerun mainTest. On API 23 and above, checkPermission asks again
                // while the permission is still missing, unless it was denied with no rationale
                // left to show, in which case the flow continues without storage or media access.
                case MY_PERMISSIONS_REQUEST_CAMERA:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mainTest();
                        return;
                    } else {
                        // A denial with no rationale left means the user asked not to be asked
                        // again; perm1 then makes checkPermission return true on this and every
                        // later pass.
                        if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(Splash.this, permissions[0])) {
                            perm1 = true;
                        }
                        mainTest();
                        return;
                    }
                case REQ_PERMISSION:
                    // A fine-location grant repeats checkLocPermission's background check for API
                    // 30 and up; a refusal shows the disclosure dialog again, so the flow cannot
                    // go on without fine location.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                spalshToMain();
                            } else {
                                askPermissionForBackgroundUsage();
                            }
                        } else {
                            spalshToMain();
                        }
                    }
                    else {
                        prominentDisclouserDialog();
                    }
                    return;
                case BACKGROUND_LOCATION_PERMISSION_CODE: {
                    try {
                        // Both answers lead to spalshToMain, so background location is requested
                        // but not required for the flow to continue.
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            //background location permission granted
                            Log.d("grantResults[0]: ", grantResults[0] + "");
                            spalshToMain();
                            return;
                        } else {
                            //background location permission not granted
                            Log.d("permissionsDenied: ", grantResults[0] + "");
                            spalshToMain();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case NOTIFICATION_PERMISSION_CODE:
                    Log.d("11 Result: ", grantResults[0] + "");
                    Log.d("11 Length: ", grantResults.length + "");
                    // Only a grant continues to CallDashboard; after a refusal nothing further
                    // happens and the splash screen stays shown.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        CallDashboard();
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            Log.d("notifFlag: ", notifFlag + "");
            // notifFlag is 1 only after AllowNotification sent the user to the system notification
            // settings. It is reset before the recheck, so each trip to settings triggers exactly
            // one recheck.
            if (notifFlag == 1) {
                notifFlag = 0;
                AllowNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getNotificationPermission() {
        // On API 26 and up, where channels exist, registers channel_01, named after the app, at
        // default importance. Creating a channel with an id that already exists does not add a
        // second channel, so repeated calls leave one channel. CallDashboard runs afterwards on
        // every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String name = getString(R.string.app_name);// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("channel_01", name, importance);
            // Register the notification channel.
            mNotificationManager.createNotificationChannel(mChannel);
        }
        CallDashboard();
    }

    /**
     * Start of the chain, and rerun after each storage or media permission answer. Nothing happens
     * until checkPermission returns true; then location checking starts and the database is
     * prepared. With external storage mounted, BackgroundSplashTask copies the database into
     * files/Jmmessaging/Jmmessaging.db; otherwise the asset is copied once to the path
     * files/Jmmessaging if nothing exists there yet.
     */
    public void mainTest() {
        try {
            boolean per = checkPermission();
            Log.d("per: ", per + "");
            if (per) {
                checkLocPermission();
                if (Environment.getExternalStorageState().equals("mounted")) {
                    new BackgroundSplashTask().execute(new Object[0]);
                } else
                {
                    DestinationFile = this.getApplicationContext().getFilesDir().getPath() + File.separator + "Jmmessaging";
                    File file = new File(DestinationFile);
                    if (!file.exists()) {
                        try {
                            CopyFromAssetsToStorage(getApplicationContext(), "Jmmessaging.db", DestinationFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Returns true when the flow may continue: when perm1 is set, on API levels below 23, or when
     * the key permission for the API level is already granted. Otherwise it starts a request under
     * MY_PERMISSIONS_REQUEST_CAMERA, first through an explanation dialog that cannot be cancelled
     * when a rationale should be shown, and returns false so that mainTest waits for
     * onRequestPermissionsResult. A result of 0 is PERMISSION_GRANTED.
     */
    public boolean checkPermission() {
        if (!perm1) {
            int api = Build.VERSION.SDK_INT;
            // From API 33 only READ_MEDIA_IMAGES is checked, but both image and video access are
            // requested.
            if (api >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.READ_MEDIA_IMAGES) != 0) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(Splash.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
                        builder.setCancelable(false);
                        builder.setTitle("Media Permission Needed");
                        builder.setMessage("Media permission is necessary. Please allow media access.");
                        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(Splash.this, storage_permissions_33, MY_PERMISSIONS_REQUEST_CAMERA));
                        builder.create().show();
                    } else {
                        ActivityCompat.requestPermissions(Splash.this, storage_permissions_33, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                    return false;
                }
                return true;
            } else if (api > Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(Splash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(Splash.this);
                        builder2.setCancelable(false);
                        builder2.setTitle("Storage Permission Needed");
                        builder2.setMessage("Storage permission is necessary. Please allow storage access.");
                        builder2.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(Splash.this, LocationPermissionArray, MY_PERMISSIONS_REQUEST_CAMERA));
                        builder2.create().show();
                    } else {
                        ActivityCompat.requestPermissions(Splash.this, LocationPermissionArray, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                    return false;
                }
                return true;
            } else if (api == Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(Splash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(Splash.this);
                        builder3.setCancelable(false);
                        builder3.setTitle("Storage Permission Needed");
                        builder3.setMessage("Storage permission is necessary. Please allow storage access.");
                        builder3.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(Splash.this, LocationPermissionArray, MY_PERMISSIONS_REQUEST_CAMERA));
                        builder3.create().show();
                    } else {
                        ActivityCompat.requestPermissions(Splash.this, LocationPermissionArray, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Creates the Jmmessaging folder under internal files if needed and writes the bundled
     * Jmmessaging.db into it, replacing any file of that name. An IOException is printed and not
     * rethrown, so callers cannot tell a failed copy from a successful one.
     */
    public void copyAssets() {
        File dbFile = new File(getFilesDir().getAbsolutePath()+ "/Jmmessaging");
        Log.d("createFolders: ", "dbdir exists:: " + dbFile.exists());
        if (!dbFile.exists()) {
            dbFile.mkdir();
        }
        String filesDir = getFilesDir().getAbsolutePath() + "/Jmmessaging";
        AssetManager assets = getAssets();
        try {
            InputStream in = assets.open("Jmmessaging.db");
            File outFile = new File(filesDir, "Jmmessaging.db");
            OutputStream out = new FileOutputStream(outFile);
            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            "Failed to copy asset file: ".concat("Jmmessaging.db");
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, so an empty input writes nothing. Both
     * streams stay open for the caller to close.
     */
    public void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int read = in.read(buffer);
            if (read == -1) {
                return;
            }
            out.write(buffer, 0, read);
        }
    }

    /**
     * Posts a logout request for the saved user. When the server answers with Status "1", it
     * clears the local login and returns to the category screen in English. The body holds the
     * user id and tokens plus a DeviceDetail object built from preferences, with fixed zero
     * coordinates and AppStatus set to reloadlocation.
     */
    class Logout extends AsyncTask<String, String, String> {
        EmployeeLogoutResult employeeLogoutResult;


        Logout() {
        }

        @Override
        protected String doInBackground(String... param) {
            JSONArray jArray;
            Gson gson;
            try {
                Log.d("UserID: ", sp.getString("Id", ""));
                gson = new Gson();
                JSONObject jobjSend = new JSONObject();
                // accumulate on a new key acts like put. The top-level token comes from the Token
                // preference, while DeviceDetail reads UserToken and defaults to "0" instead of an
                // empty value.
                jobjSend.accumulate("UserID", sp.getString("Id", ""));
                jobjSend.accumulate("UserToken", sp.getString("Token", ""));
                jobjSend.accumulate("DeviceToken", sp.getString("DeviceToken", ""));
                JSONObject jobjDeviceDetail = new JSONObject();
                jobjDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jobjDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jobjDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jobjDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jobjDeviceDetail.put("Latitude", "0");
                jobjDeviceDetail.put("Longitude", "0");
                jobjDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jobjDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jobjDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jobjDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jobjDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jobjDeviceDetail.put("AppStatus", "reloadlocation");
                jobjDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jobjDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jobjDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jobjDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jobjDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation","0"));
                jobjDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee","0"));
                ArrayList<String> arrayListIds = new ArrayList<>();
                // Reporting employee ids are stored under separate preference keys,
                // ReprtingEmployeeIDs0 up to the saved size minus one. A size of 2 reads the keys
                // ending 0 and 1; a size of 0 sends an empty array.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    arrayListIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                // The list is turned into a JSON string with Gson and parsed back into an org.json
                // JSONArray so it can be nested inside the JSONObject body.
                jArray = new JSONArray(new GsonBuilder().create().toJson(arrayListIds));
                jobjDeviceDetail.put("ReprtingEmployeeIDs", jArray);
                jobjSend.accumulate("DeviceDetail", jobjDeviceDetail);
                // The request runs synchronously on the AsyncTask worker thread; a null reply
                // skips the parsing below.
                JSONObject json = Splash.jParser.makeHttpRequest(LogoutUrl, "POST", jobjSend);
                if (json != null) {
                    JSONObject json2 = new JSONObject(json.toString());
                    // The payload sits under the EmployeeLogoutResult key and is mapped onto the
                    // model class with Gson.
                    JSONObject jsonObject = json2.getJSONObject("EmployeeLogoutResult");
                    employeeLogoutResult = gson.fromJson(jsonObject.toString(), EmployeeLogoutResult.class);
                    Log.d("json: ", jsonObject + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return employeeLogoutResult.resultStatus.Status;
        }

        @Override
        protected void onPostExecute(String Status) {
            super.onPostExecute(Status);
            // Any status other than "1" leaves the preferences and the current screen unchanged.
            if (Status.equals("1")) {
                try {
                    // Login set to 0 makes CallDashboard take the logged-out path on the next
                    // launch.
                    editor.putInt("Login", 0).commit();
                    editor.putString("language", "").commit();
                    String language = "en";
                    Locale locale = new Locale(language);
                    Resources resources = getResources();
                    DisplayMetrics dm = resources.getDisplayMetrics();
                    Configuration config = resources.getConfiguration();
                    config.locale = locale;
                    resources.updateConfiguration(config, dm);
                    Intent intentSuccess = new Intent(getApplicationContext(), SelectCategory.class);
                    startActivity(intentSuccess);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Show Prominet Disclouser Dialog
     */
    public void prominentDisclouserDialog() {
        // Explains background location collection before any location request is made. The dialog
        // cannot be cancelled, and DENY builds and shows the same dialog again, so the only way
        // forward is ACCEPT.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        try {
            builder.setTitle("Background Location Permission Needed!")
                    .setMessage(Html.fromHtml("JM Connect collects location data to enable Timekeeping and GPS Tracking even when the app is closed or not in use. " +
                            "<br><a href=\"https://www.company.example/privacy-policy\">Privacy Policy</a>"))
                    .setCancelable(false)
                    .setPositiveButton("ACCEPT", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dilaog, int id) {
                            // replaced by the click listener set after show()
                        }
                    })
                    .setNegativeButton("DENY", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            prominentDisclouserDialog();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // The message view exists only after show(), so the link in the HTML text is made
            // clickable at this point.
            TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog finalAlertDialog = alertDialog;
            // The positive button's listener is replaced after show(), so a click dismisses the
            // dialog and then starts the fine-location request.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalAlertDialog.dismiss();
                    askForLocationPermission();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
