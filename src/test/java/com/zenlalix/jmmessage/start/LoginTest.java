/*
 * Drives the sign-in screen as the role picker opens it. It signs in seed users of each role
 * against the local backend and checks where each one lands and what is stored in preferences. It
 * also covers wrong or missing input and the forgotten-password flow. open() sets up what the
 * splash would leave behind and builds the screen with the role in the "type" extra, and enter()
 * fills the form and clicks the button. Server replies arrive off the main thread, so every
 * outcome that depends on one is awaited with TestSupport.until before it is asserted.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.zenlalix.jmmessage.ClientGetLocation;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmpClientList;
import com.zenlalix.jmmessage.ForgotPassword;
import com.zenlalix.jmmessage.LoginActivity;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.QRScan.QrCodeScannerActivity;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** LoginActivity as SelectCategory opens it, after Splash prepared the database and the device token. */
    static LoginActivity open(String type) throws Exception {
        StartSupport.database();
        // Written before the activity is built, so the screen finds a device token just as it
        // would after the splash.
        StartSupport.prefs().edit().putString("DeviceToken", "robolectric-device").commit();
        Intent intent = new Intent(StartSupport.ctx(), LoginActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Sets both fields and the terms box, then clicks. The click only starts the sign-in, so
     * callers wait for its outcome unless the form is refused locally.
     */
    static void enter(LoginActivity login, String user, String password, boolean terms) {
        ((EditText) login.findViewById(R.id.edtUsername)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkTerms)).setChecked(terms);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void signInReachesTheScreenOfTheUsersType() throws Exception {
        // Each row holds a role, a username and a password. The entry at the same index in screens
        // is where that role must land, so Emp and Moderator both reach Dashboard, Supervisor
        // reaches the client list and Client reaches the location screen.
        String[][] users = {{"Emp", "emp1", "emp1pass"}, {"Moderator", "mod1", "mod1pass"},
                {"Supervisor", "sup1", "sup1pass"}, {"Client", "client1", "client1pass"}};
        Class<?>[] screens = {Dashboard.class, Dashboard.class, EmpClientList.class, ClientGetLocation.class};
        for (int i = 0; i < users.length; i++) {
            LoginActivity login = open(users[i][0]);
            enter(login, users[i][1], users[i][2], true);
            // peek leaves the intent in place, so getNextStartedActivity on the next line can
            // still consume it.
            TestSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            // Login 1 marks a stored sign-in, and the role written is the one the screen was
            // opened with.
            assertEquals(1, StartSupport.prefs().getInt("Login", 0));
            assertEquals(users[i][0], StartSupport.prefs().getString("UserType", ""));
            // The stored token is the server's: a call with it is answered.
            JSONObject reply = new JSONParser().makeHttpRequest(StartSupport.MOBILE + "GetClients", "POST",
                    new JSONObject().put("UserToken", StartSupport.prefs().getString("Token", "")));
            assertNotNull(reply);
        }
    }

    @Test
    public void aClientReachesItsDashboardTilesAndTheAreaScan() throws Exception {
        LoginActivity login = open("Client");
        enter(login, "client1", "client1pass", true);
        TestSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Built from the intent the sign-in started, so the location screen receives the same
        // extras the app would pass.
        ClientGetLocation locations = Robolectric.buildActivity(ClientGetLocation.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(locations).clickMenuItem(android.R.id.home);
        // The home button starts the dashboard, which is built in turn from that started intent.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, shadowOf(locations).getNextStartedActivity()).setup().get();
        GridView grid = dashboard.findViewById(R.id.grid);
        // A client's tiles load in the background, so the test waits until the grid holds all four
        // of them.
        TestSupport.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        // The position comes from the static ServiceName list, so the click hits the scan tile
        // whatever order the tiles are in.
        int scan = Dashboard.ServiceName.indexOf("SHOW_AREA_SCAN");
        grid.performItemClick(grid.getAdapter().getView(scan, null, grid), scan, scan);
        assertEquals(QrCodeScannerActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // The location screen's loads run on AsyncTask's pool; they end here, not in the next test's fresh database.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Work that finishes on the pool can post more work to the main thread, which can start
        // more pool tasks. The wait is therefore repeated until the main looper also reports idle.
        do {
            TestSupport.until(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void aWrongPasswordShowsTheMessageAndStays() throws Exception {
        LoginActivity login = open("Emp");
        enter(login, "emp1", "wrong", true);
        // The refusal is shown only after the server replies, so the test waits for a toast to
        // appear.
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Login keeps its default of 0 because nothing from the failed attempt was stored.
        assertEquals(0, StartSupport.prefs().getInt("Login", 0));
    }

    @Test
    public void anEmptyFieldOrUntickedTermsIsRefused() throws Exception {
        LoginActivity login = open("Emp");
        // An empty password is refused before any request is made, with an error set on the field,
        // so it is asserted at once without waiting.
        enter(login, "emp1", "", true);
        assertNotNull(((EditText) login.findViewById(R.id.edtPassword)).getError());
        // Unticked terms are also refused locally, with a toast and no request.
        enter(login, "emp1", "emp1pass", false);
        assertEquals("Please accept terms and condition", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsTheResetAndReturnsToTheSignIn() throws Exception {
        LoginActivity login = open("Emp");
        // The forgot link starts ForgotPassword directly, so no wait is needed.
        login.findViewById(R.id.txtForgot).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPassword.class.getName(), next.getComponent().getClassName());

        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, next).setup().get();
        ((EditText) forgot.findViewById(R.id.edtUsername)).setText("nobody");
        // An unknown username gets a toast from the server's reply and leaves the screen where it
        // is.
        forgot.findViewById(R.id.btnSubmit).performClick();
        TestSupport.until(() -> "No account found for nobody".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forgot).getNextStartedActivity());

        ((EditText) forgot.findViewById(R.id.edtUsername)).setText("emp1");
        forgot.findViewById(R.id.btnSubmit).performClick();
        // A known username returns to the sign-in screen. The toast names the address the server
        // holds for that user.
        TestSupport.until(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        assertEquals("A new password has been sent to erin.walsh@lakeside.example", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }
}
