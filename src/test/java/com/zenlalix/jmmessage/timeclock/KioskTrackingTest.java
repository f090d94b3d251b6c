/*
 * Exercises kiosk and location-tracking paths against the local backend: keypad and face punches
 * at a kiosk, kiosk setup and removal, the tracking service's fence counting and offline queue,
 * and the geofence service started with no transition. Tests set up state by writing shared
 * preferences directly before building a screen or service. They then drive it with clicks,
 * activity results or injected location fixes, and assert on views, toasts, started intents,
 * preferences and the server status. Tests that stop the backend mid-run restart it in a finally
 * block, since it is otherwise started only once for the class.
 */
package com.zenlalix.jmmessage.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.zenlalix.jmmessage.CheckInList;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.GeofenceTrasitionService;
import com.zenlalix.jmmessage.Kisok.KioskClockInDetail;
import com.zenlalix.jmmessage.Kisok.KisokClockInOut;
import com.zenlalix.jmmessage.Kisok.KisokKeypad;
import com.zenlalix.jmmessage.Kisok.KisokLocationSelection;
import com.zenlalix.jmmessage.Kisok.KisokLogin;
import com.zenlalix.jmmessage.Location.LocData;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Location.Utils;
import com.zenlalix.jmmessage.LoginActivity;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** The kiosk's keypad punch, tracking during a shift and a geofence start without a transition. */
@RunWith(RobolectricTestRunner.class)
public class KioskTrackingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; tests that stop it restart it themselves before they end.
        Backend.start();
    }

    @After
    public void clockOut() throws Exception {
        // Closes any shift a test left open, so the next test's punch-in starts from no open
        // shift.
        TimeClockSupport.clockOutIfOpen();
    }

    private static AlertDialog dialog() throws InterruptedException {
        // Waits until the newest dialog is an AlertDialog and showing; the cast below relies on
        // that check.
        TestSupport.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void keypadPinClocksTheEmployeeInAtTheKioskLocation() throws Exception {
        // a manager set the kiosk up at Main Clinic for keypad punches
        TimeClockSupport.signIn("mod1", "mod1pass", "Moderator");
        // The server registers the kiosk for company "1" at location "11" with type "1" and
        // returns its record; the manager's UserToken authorises the call.
        JSONObject kiosk = new JSONParser().makeHttpRequest(TimeClockSupport.TIMEKEEPER + "AddKioskDetail", "POST",
                new JSONObject().put("CompanyID", "1").put("ClientID", "11").put("KiosType", "1").put("UserToken", TimeClockSupport.prefs().getString("UserToken", "")))
                .getJSONObject("AddKioskDetailResult");
        // These prefs are what setup through the screens would leave behind (type "1" is what
        // choosing Keypad stores, as the setup test asserts), so the keypad screen starts as an
        // already configured kiosk.
        TimeClockSupport.prefs().edit().putString("KioskID", kiosk.getJSONObject("record").getString("kioskid"))
                .putString("KioskLocId", "11").putString("KioskType", "1").commit();

        KisokKeypad keypad = Robolectric.buildActivity(KisokKeypad.class).setup().get();
        EditText pin = keypad.findViewById(R.id.edtPin);
        // A PIN that matches no employee must be refused with a toast before any punch is made.
        pin.setText("0000");
        keypad.findViewById(R.id.btnIn).performClick();
        TestSupport.until(() -> "Invalid PIN".equals(ShadowToast.getTextOfLatestToast()));

        pin.setText("8765");
        keypad.findViewById(R.id.btnIn).performClick();
        // A known PIN raises a confirmation dialog, and the punch goes ahead only on its positive
        // button.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> shadowOf(keypad).peekNextStartedActivity() != null);
        Intent detail = shadowOf(keypad).getNextStartedActivity();
        assertEquals(KioskClockInDetail.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened for the employee the PIN belongs to, and the server shows
        // that user clocked in at the kiosk's location "11".
        assertEquals("103", detail.getStringExtra("UserID"));
        JSONObject status = TimeClockSupport.status("103");
        assertEquals("true", status.getString("IsClockedIn"));
        assertEquals("11", status.getJSONObject("employeePunchDetail").getString("Client_id"));
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
    }

    @Test
    public void cancellingTheCameraAtAFaceKioskUploadsNothing() throws Exception {
        KisokClockInOut kiosk = faceKiosk();
        // Tapping Face started the camera for a result; its intent is kept so that a result can be
        // delivered back to the kiosk.
        Intent camera = shadowOf(kiosk).getNextStartedActivityForResult().intent;
        // backing out of the camera leaves the kiosk as it was: no upload, no spinner
        shadowOf(kiosk).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, kiosk.findViewById(R.id.pb).getVisibility());
    }

    /** A face kiosk at Main Clinic, with the face bucket's settings that the kiosk setup stores, its Face button tapped to open the camera. */
    private static KisokClockInOut faceKiosk() throws Exception {
        TimeClockSupport.signIn("mod1", "mod1pass", "Moderator");
        // The face bucket settings come from the service and are stored under the FR_ keys, the
        // same keys the kiosk setup fills in.
        JSONObject fr = new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/GetS3FRCredential", "POST", new JSONObject())
                .getJSONObject("GetS3FRCredentialResult");
        TimeClockSupport.prefs().edit().putString("KioskLocId", "11").putString("KioskType", "2").putString("FR_AWSAccessKey", fr.getString("FR_AWSAccessKey"))
                .putString("FR_AWSSecretKey", fr.getString("FR_AWSSecretKey")).putString("FR_FRBucket", fr.getString("FR_FRBucket")).commit();
        TimeClockSupport.camera();
        // setup runs the full lifecycle, so the kiosk reads the prefs written above when it is
        // created.
        KisokClockInOut kiosk = Robolectric.buildActivity(KisokClockInOut.class).setup().get();
        kiosk.findViewById(R.id.btnFace).performClick();
        return kiosk;
    }

    /** An S3 object of the face bucket: GET when body is null, else PUT. */
    private static byte[] faceBucket(String key, byte[] body) throws Exception {
        // One connection serves both directions: with no body it stays a GET; with a body it
        // becomes a PUT.
        HttpURLConnection c = (HttpURLConnection) new URL("https://jm-face-recognition.s3.amazonaws.com/" + key).openConnection();
        if (body != null) {
            c.setRequestMethod("PUT");
            // setDoOutput is needed before getOutputStream, or the body could not be written.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        // Reading the response sends the request; for a GET it returns the object's bytes, for a
        // PUT the reply body.
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void faceKioskWhoseBucketCannotBeReachedSaysToTryAgain() throws Exception {
        KisokClockInOut kiosk = faceKiosk();
        Intent camera = shadowOf(kiosk).getNextStartedActivityForResult().intent;
        // Stopping the backend before the photo result arrives makes the upload fail.
        TimeClockSupport.stopBackend();
        try {
            // Delivering RESULT_OK starts the upload of the photo.
            shadowOf(kiosk).receiveResult(camera, Activity.RESULT_OK, null);
            // the photo cannot be put in the bucket
            TestSupport.until(() -> kiosk.findViewById(R.id.pb).getVisibility() == View.GONE);
            assertEquals("Unable to upload the photo. Please try again.", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarted in finally so that later tests in the class still have a backend even if
            // an assertion fails.
            Backend.start();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is compressed for real before the upload
    public void faceKioskWhoseStatusRequestGetsNoAnswerSaysToTryAgain() throws Exception {
        // the kiosk's requests run one step at a time
        PausedExecutorService requests = new PausedExecutorService();
        // AsyncTasks now run only when runAll is called, so the test can act between the upload,
        // the face lookup and the status request.
        ShadowPausedAsyncTask.overrideExecutor(requests);
        KisokClockInOut kiosk = faceKiosk();
        Intent camera = shadowOf(kiosk).getNextStartedActivityForResult().intent;
        // what the camera leaves in the file it was given
        Files.copy(new File("src/main/res/drawable/ic_send_24dp.png").toPath(), ReflectionHelpers.<File>getField(kiosk, "mFileTemp").toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(kiosk).receiveResult(camera, Activity.RESULT_OK, null);
        // Runs the upload of the photo.
        requests.runAll();
        // once the photo is in the bucket, the face lookup waits; the photo is emp1's registered face
        TestSupport.until(requests::hasQueuedTasks);
        // Copies the uploaded photo to the key the lookup compares against, so the lookup finds a
        // match.
        faceBucket("faces/101.jpg", faceBucket(KisokClockInOut.ImageName, null));
        requests.runAll();
        // the face matched; the status request that follows gets no answer
        TimeClockSupport.stopBackend();
        try {
            TestSupport.until(requests::hasQueuedTasks);
            // Runs the status request, which now fails.
            requests.runAll();
            // The failure is handled on the main thread, so the looper is idled before the UI is
            // checked.
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, kiosk.findViewById(R.id.pb).getVisibility());
            assertEquals("Unable to get the clock-in status. Please try again.", ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.start();
        }
    }

    @Test
    public void kioskIsSetUpAtTheChosenLocationAndRemovedAtTheNextSignIn() throws Exception {
        TimeClockSupport.database();
        TimeClockSupport.signIn("mod1", "mod1pass", "Moderator");
        // the manager signed in with "remember me", on a device with a push token
        TimeClockSupport.prefs().edit().putString("USERNAME", "mod1").putString("PASSWORD", "mod1pass").putInt("RemeberSet", 1)
                .putString("DeviceToken", "robolectric-device").commit();
        // The kiosk login is opened the way the dashboard's KIOSK tile opens it.
        KisokLogin login = Robolectric.buildActivity(KisokLogin.class, TimeClockSupport.tile("KIOSK")).setup().get();
        ((CheckBox) login.findViewById(R.id.checkTerms)).setChecked(true);
        // a wrong password is refused; the remembered one opens the location choice
        ((EditText) login.findViewById(R.id.edtPassword)).setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        TestSupport.until(() -> login.getString(R.string.invalid_login).equals(ShadowToast.getTextOfLatestToast()));
        // A refused password must start no screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.edtPassword)).setText("mod1pass");
        login.findViewById(R.id.btnLogin).performClick();
        TestSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        KisokLocationSelection select = Robolectric.buildActivity(KisokLocationSelection.class, shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView rows = select.findViewById(R.id.recyclerClients);
        TestSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand; without this the RecyclerView has no child
        // views and getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Ticks the first location, which the asserts below expect to be location "11".
        rows.getChildAt(0).findViewById(R.id.chk).performClick();
        select.findViewById(R.id.btnSave).performClick();
        Dialog type = TimeClockSupport.dialog();
        ((CheckBox) type.findViewById(R.id.chkKeypad)).setChecked(true);
        type.findViewById(R.id.btnSave).performClick();
        ((AlertDialog) TimeClockSupport.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent kioskScreen = shadowOf(select).getNextStartedActivity();
        assertEquals(KisokClockInOut.class.getName(), kioskScreen.getComponent().getClassName());
        // the manager is signed out; the device keeps the kiosk
        assertEquals("", TimeClockSupport.prefs().getString("Token", ""));
        assertEquals("ON", TimeClockSupport.prefs().getString("KioskStatus", ""));
        assertEquals("11", TimeClockSupport.prefs().getString("KioskLocId", ""));
        assertEquals("1", TimeClockSupport.prefs().getString("KioskType", ""));

        // the push token that the messaging service hands the app again after the kiosk's sign-out
        TimeClockSupport.prefs().edit().putString("DeviceToken", "robolectric-device").commit();
        // Remove Kiosk asks for the sign-in of the user who set it up
        KisokClockInOut kioskOn = Robolectric.buildActivity(KisokClockInOut.class, kioskScreen).setup().get();
        // Remove opens a sign-in screen rather than removing the kiosk at once.
        kioskOn.findViewById(R.id.txtRemove).performClick();
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, shadowOf(kioskOn).getNextStartedActivity()).setup().get();
        // on a kiosk only the user who set it up may sign in
        ((EditText) signIn.findViewById(R.id.edtUsername)).setText("sup1");
        ((EditText) signIn.findViewById(R.id.edtPassword)).setText("sup1pass");
        ((CheckBox) signIn.findViewById(R.id.checkTerms)).setChecked(true);
        signIn.findViewById(R.id.btnLogin).performClick();
        // The toast is checked right after the click with no wait, so the wrong user is refused
        // before any request is made.
        assertEquals("Username is invalid", ShadowToast.getTextOfLatestToast());
        ((EditText) signIn.findViewById(R.id.edtUsername)).setText("mod1");
        ((EditText) signIn.findViewById(R.id.edtPassword)).setText("mod1pass");
        signIn.findViewById(R.id.btnLogin).performClick();
        TestSupport.until(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        // The right user lands on the dashboard with the kiosk removed.
        assertEquals(Dashboard.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Kiosk mode remove successfully", ShadowToast.getTextOfLatestToast());
        // Defaults of "ON" and "0" make these asserts fail if the keys were removed, so they check
        // that the keys were set to empty.
        assertEquals("", TimeClockSupport.prefs().getString("KioskStatus", "ON"));
        assertEquals("", TimeClockSupport.prefs().getString("KioskID", "0"));
    }

    @Test
    public void aTrackedUsersClockInStartsTheLocationUpdates() throws Exception {
        TimeClockSupport.signIn("mod1", "mod1pass", "Moderator");
        // Clocks in through the nearby check-in list; the list finishes once the punch succeeds.
        CheckInList list = ClockInOutTest.clockInNearby();
        TestSupport.until(list::isFinishing);
        // A tracked user's clock-in must leave location updates marked as requested.
        assertTrue(Utils.requestingLocationUpdates(list));
    }

    private static LocData fix(String lat, String lon) {
        LocData d = new LocData();
        d.Lat = lat;
        d.Lon = lon;
        // The timestamp uses the device's default locale and a day-name, day, month, year, time
        // format.
        d.CurrentDateTime = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss", Locale.getDefault()).format(new Date());
        return d;
    }

    @Test
    public void leavingTheFenceIsCountedAndComingBackResetsIt() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        String timecard = TimeClockSupport.punch("in", "11");
        // Tracking is started around the fence centre 37.7793, -122.4193 for location "11" and the
        // open timecard, as a clock-in would leave it.
        TimeClockSupport.prefs().edit().putString("TrackStatus", "start").putString("TrackLocLat", "37.7793").putString("TrackLocLon", "-122.4193")
                .putString("TrackClientId", "11").putString("ClientNameTrack", "Harbor Medical - Main Clinic").putString("TrackTimecardId", timecard)
                .putString("IsGPSTrackingEnable", "true").putString("GPSTrackingType", "1").commit();
        LocationUpdatesService service = Robolectric.setupService(LocationUpdatesService.class);
        // The radius and the fix list are static and outlive a test, so both are reset here.
        LocationUpdatesService.LocRadius = 200.0;
        LocationUpdatesService.LocDataArray.clear();
        // The first fix is at the fence centre and is in place when the service is bound.
        LocationUpdatesService.LocDataArray.add(fix("37.7793", "-122.4193"));
        service.onBind(new Intent());
        // About 2.3 km north and 2.7 km west of the centre, some 3.5 km in all, far beyond the 200
        // yd (about 183 m) radius.
        LocationUpdatesService.LocDataArray.add(fix("37.8000", "-122.4500"));

        // UpdateNotification checks the newest fix against the fence.
        service.UpdateNotification();
        // outside the 200 yd fence: counted, and the manager's alert is on its way
        assertEquals(1, service.OutsideCounter);
        assertEquals(0, service.isInside);

        // About 0.0001 degrees off in each axis, roughly 14 m from the centre, so inside the
        // fence; the counter resets to 0.
        LocationUpdatesService.LocDataArray.add(fix("37.7794", "-122.4192"));
        service.UpdateNotification();
        assertEquals(0, service.OutsideCounter);
        assertEquals(1, service.isInside);

        // once the alert (SendTrackingAlertToManager) is answered, the count starts again
        LocationUpdatesService.LocDataArray.add(fix("37.8000", "-122.4500"));
        // The count goes to 1 again at once and returns to 0 only after the manager alert's answer
        // arrives, so the drop is awaited.
        service.UpdateNotification();
        assertEquals(1, service.OutsideCounter);
        TestSupport.until(() -> service.OutsideCounter == 0);
        assertEquals(0, service.isInside);
    }

    private static LocationResult fused(double lat, double lon) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lon);
        return LocationResult.create(Collections.singletonList(l));
    }

    private static void network(ConnectivityManager cm, boolean up) {
        // Mobile follows the up flag while Wi-Fi is always down, so the service's connectivity
        // depends on that flag alone.
        NetworkInfo.State state = up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, state));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void fixesTakenOfflineAreQueuedAndSentTogetherWhenTheNetworkReturns() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        String timecard = TimeClockSupport.punch("in", "11");
        TimeClockSupport.prefs().edit().putString("TrackClientId", "11").putString("TrackLocLat", "37.7793").putString("TrackLocLon", "-122.4193")
                .putString("TrackTimecardId", timecard).putString("DateTimeTrack", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date())).commit();
        LocationUpdatesService service = Robolectric.setupService(LocationUpdatesService.class);
        LocationUpdatesService.LocRadius = 200.0;
        LocationUpdatesService.LocDataArray.clear();
        // Both static queues are cleared, since earlier tests can leave fixes in them.
        LocationUpdatesService.OfflineLocDataArray.clear();
        // the fused provider hands each fix to the service's callback
        LocationCallback provider = ReflectionHelpers.getField(service, "mLocationCallback");
        ConnectivityManager cm = TimeClockSupport.ctx().getSystemService(ConnectivityManager.class);

        network(cm, false);
        // With no network, each fix is queued offline with the tracked timecard, and its latitude
        // is kept as the string "37.7795".
        provider.onLocationResult(fused(37.7793, -122.4193));
        provider.onLocationResult(fused(37.7795, -122.4190));
        assertEquals(2, LocationUpdatesService.OfflineLocDataArray.size());
        assertEquals(timecard, LocationUpdatesService.OfflineLocDataArray.get(0).Timecard_id);
        assertEquals("37.7795", LocationUpdatesService.OfflineLocDataArray.get(1).EmployeeLat);

        network(cm, true);
        // With the network back, the new fix joins the queue (3 entries), then all three are sent
        // together and moved into LocDataArray.
        provider.onLocationResult(fused(37.7796, -122.4191));
        assertEquals(3, LocationUpdatesService.OfflineLocDataArray.size());
        TestSupport.until(LocationUpdatesService.OfflineLocDataArray::isEmpty);
        assertEquals(3, LocationUpdatesService.LocDataArray.size());
    }

    @Test
    public void geofenceStartWithoutATransitionSaysTheLocationWasNotFound() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        ClockInForgot clock = ClockInOutTest.open();
        // The service is started with a plain intent that carries no geofence transition.
        Robolectric.buildService(GeofenceTrasitionService.class, new Intent(clock, GeofenceTrasitionService.class)).create().startCommand(0, 1);
        AlertDialog shown = dialog();
        // The dialog's title is checked both through the shadow and through the AppCompat title
        // view, so either way of setting it passes.
        assertTrue(shadowOf(shown).getTitle().toString().equals(clock.getString(R.string.str_unable_to_find_ur_loc))
                || clock.getString(R.string.str_unable_to_find_ur_loc).contentEquals(shown.findViewById(androidx.appcompat.R.id.alertTitle) == null ? ""
                : ((android.widget.TextView) shown.findViewById(androidx.appcompat.R.id.alertTitle)).getText()));
    }
}
