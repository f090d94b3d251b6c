/*
 * Runs the splash screen against chosen stored sign-in state and checks where it routes. Signed
 * out it goes to the role picker, in kiosk mode to the kiosk clock, a signed-in employee or
 * moderator goes to the dashboard, and a client goes to their locations. start() grants the
 * location and notification permissions, reports storage as mounted, calls StartApp.host() and
 * writes the routing preferences before building the splash. routeOf(int, ...) also grants media
 * access so nothing is asked. routeOf(Splash) waits for the route and checks that the database
 * copy exists. No backend is started.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.zenlalix.jmmessage.ClientGetLocation;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Kisok.KisokClockInOut;
import com.zenlalix.jmmessage.SelectCategory;
import com.zenlalix.jmmessage.Splash;
import com.zenlalix.jmmessage.StartApp;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.myInspection.model.DeviceDetail;
import com.zenlalix.jmmessage.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Splash with its permissions granted: it prepares the database and routes by the stored sign-in. */
    private static String routeOf(int login, String userType, String kiosk) throws Exception {
        // Media access is granted here rather than in start(), so a test that calls start()
        // directly still sees the permission request.
        shadowOf((Application) StartSupport.ctx()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        return routeOf(start(login, userType, kiosk));
    }

    /** Splash with every permission but media access granted. */
    private static Splash start(int login, String userType, String kiosk) throws Exception {
        shadowOf((Application) StartSupport.ctx()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StartApp.host();
        // These are the values the routing reads, written before the activity is built. For
        // example, Login 1 with UserType "Client" routes to ClientGetLocation.
        StartSupport.prefs().edit().putInt("Login", login).putString("UserType", userType).putString("KioskStatus", kiosk).commit();
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    private static String routeOf(Splash splash) throws Exception {
        // The route may start after setup returns, so the test polls for it.
        TestSupport.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // By the time the splash routes, the bundled database must already be copied under
        // files/Jmmessaging.
        assertTrue(new File(StartSupport.ctx().getFilesDir(), "Jmmessaging/Jmmessaging.db").exists());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedOutGoesToSelectCategory() throws Exception {
        assertEquals(SelectCategory.class.getName(), routeOf(0, "", ""));
    }

    @Test
    public void mediaAccessDeniedForGoodStillLeavesTheSplash() throws Exception {
        Splash splash = start(0, "", "");
        // Without media access, the first thing the splash starts is the system permission
        // request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        // Denied with "don't ask again": no rationale is left to show, and the answer comes at once.
        splash.onRequestPermissionsResult(Splash.MY_PERMISSIONS_REQUEST_CAMERA, Splash.storage_permissions_33,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(SelectCategory.class.getName(), routeOf(splash));
    }

    @Test
    public void theStartStoresTheDeviceDetailsThatTheRequestsSend() throws Exception {
        routeOf(0, "", "");
        // The details are read back from preferences as the requests build them, then compared
        // with the Build values of the test environment.
        DeviceDetail sent = Utility.getDeviceDetails(StartSupport.prefs());
        assertEquals(Build.DEVICE, sent.getDeviceName());
        assertEquals(Build.VERSION.RELEASE, sent.getDeviceOS());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), sent.getDeviceVersion());
        assertEquals("11.15", sent.getAppVersionName());
    }

    @Test
    public void kioskModeGoesToTheKiosk() throws Exception {
        // KioskStatus "ON" routes to the kiosk even with Login 0.
        assertEquals(KisokClockInOut.class.getName(), routeOf(0, "", "ON"));
    }

    @Test
    public void aSignedInEmployeeOrModeratorGoesToTheDashboard() throws Exception {
        // A moderator takes the same route as an employee, to the dashboard.
        assertEquals(Dashboard.class.getName(), routeOf(1, "Moderator", ""));
    }

    @Test
    public void aSignedInClientGoesToTheirLocations() throws Exception {
        assertEquals(ClientGetLocation.class.getName(), routeOf(1, "Client", ""));
    }
}
