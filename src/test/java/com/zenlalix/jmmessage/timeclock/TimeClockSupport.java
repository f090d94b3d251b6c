package com.zenlalix.jmmessage.timeclock;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.GridView;

import androidx.core.content.FileProvider;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** What the earlier screens leave behind: the sign-in's preferences and the device position. */
final class TimeClockSupport {

    static final String TIMEKEEPER = "https://api.service.example/Version29/Timekeeper.svc/";

    private TimeClockSupport() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(ctx());
    }

    /** The camera may be used, and writes to the public Pictures folder; the file provider works its roots out anew for this test's folders. */
    static void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Stops the backend replacement and waits until it no longer answers; Backend.start() starts it again. */
    static void stopBackend() throws Exception {
        Backend.stop();
        TestSupport.until(() -> new JSONParser().makeHttpRequest(TIMEKEEPER + "GetEmployeeClockInStatus", "POST", new JSONObject()) == null);
    }

    /** EmployeeLogin for a seed user, stored as LoginActivity stores it; the device stands at Main Clinic (client 11). */
    static void signIn(String user, String password, String type) throws Exception {
        TestSupport.mainThreadCallbacks();
        JSONObject request = new JSONObject().put("UserName", user).put("Password", password).put("UserType", "");
        JSONObject reply = new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/EmployeeLogin", "POST", request)
                .getJSONObject("EmployeeLoginResult");
        JSONObject detail = reply.getJSONObject("getUserdetail");
        String token = reply.getJSONObject("DeviceDetails").getString("UserToken");
        prefs().edit().clear()
                .putString("Token", token).putString("UserToken", token).putString("Id", detail.getString("Id"))
                .putString("LinkedEmployeeId", detail.getString("LinkedEmployeeId")).putString("CompanyID", detail.getString("Company_id"))
                .putString("UserType", type).putInt("Login", 1).commit();
        Dashboard.context = ctx();
        Dashboard.sp = prefs();
        Dashboard.Latitude = "37.7793";
        Dashboard.Longitude = "-122.4193";
        Dashboard.pb = new android.widget.ProgressBar(ctx());
        // a bind to the tracking service gets the running service's binder
        LocationUpdatesService service = Robolectric.setupService(LocationUpdatesService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(ctx(), LocationUpdatesService.class), service.onBind(new Intent()));
    }

    /** Taps the signed-in user's dashboard tile with this key once the dashboard has its settings; the screen it starts. */
    static Intent tile(String key) throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        TestSupport.until(() -> prefs().getInt("KeySize", 0) > 0 && prefs().contains("GPSTrackingType"));
        Dashboard.loadTiles();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard started on its own
        }
        GridView grid = dashboard.findViewById(R.id.grid);
        int position = Dashboard.ServiceName.indexOf(key);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Intent screen = shadowOf(dashboard).getNextStartedActivity();
        dashboard.finish();
        return screen;
    }

    /** Splash's copy of the bundled Jmmessaging.db under files/Jmmessaging, which the sign-in and sign-out screens clear. */
    static void database() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File db = new File(ctx().getFilesDir(), "Jmmessaging/Jmmessaging.db");
        if (!db.exists()) {
            db.getParentFile().mkdirs();
            try (InputStream in = ctx().getAssets().open("Jmmessaging.db"); FileOutputStream out = new FileOutputStream(db)) {
                in.transferTo(out);
            }
        }
    }

    /** The newest dialog, once it shows. */
    static android.app.Dialog dialog() throws InterruptedException {
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The signed-in user's clock-in status as the server answers it. */
    static JSONObject status() throws Exception {
        return status(prefs().getString("Id", ""));
    }

    /** A user's clock-in status as a kiosk asks for it (by user id, without a token). */
    static JSONObject status(String userId) throws Exception {
        JSONObject request = new JSONObject().put("UserID", userId);
        return new JSONParser().makeHttpRequest(TIMEKEEPER + "GetEmployeeClockInStatus", "POST", request)
                .getJSONObject("GetEmployeeClockInStatusResult");
    }

    /** A punch of the signed-in user at a location, as the clock screens post it; "" when the server refused it. */
    static String punch(String type, String clientId) throws Exception {
        return punch(type, clientId, "");
    }

    /** The same with the job class chosen at the clock-in. */
    static String punch(String type, String clientId, String jobClass) throws Exception {
        return punch(type, clientId, jobClass, new Date());
    }

    /** The same at a given time (a shift begun on an earlier day). */
    static String punch(String type, String clientId, String jobClass, Date at) throws Exception {
        JSONObject request = new JSONObject().put("UserID", prefs().getString("Id", "")).put("UserToken", prefs().getString("UserToken", ""))
                .put("ClientID", clientId).put("Type", type).put("JobType", jobClass).put("Mode", "A").put("UTCOffset", "0")
                .put("Lat", Dashboard.Latitude).put("Long", Dashboard.Longitude)
                .put("TimeStamp", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(at));
        JSONObject r = new JSONParser().makeHttpRequest(TIMEKEEPER + "EmployeeTimeKeeping", "POST", request).getJSONObject("EmployeeTimeKeepingResult");
        return r.getJSONObject("resultStatus").getString("Status").equals("1") ? r.getString("TimeCardDetailID") : "";
    }

    /** Clocks the signed-in user out where a test left a shift open. */
    static void clockOutIfOpen() throws Exception {
        if (!prefs().getString("Id", "").isEmpty() && status().getString("IsClockedIn").equals("true")) {
            punch("out", "0");
        }
    }
}
