/*
 * Checks the signed-in dashboard: its tiles follow the stored settings, one tile leads to a filter
 * whose customer and location spinners load in turn, and its menu opens the profile and settings
 * screens and logs out. open builds the dashboard and waits until its settings call has stored the
 * switches the other screens read. StartSupport signs in and keeps the preferences, and
 * TestSupport supplies the waits. The logout check sends the old token straight to the server to
 * show that the session is gone there too.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity;
import com.zenlalix.jmmessage.Profile;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SelectCategory;
import com.zenlalix.jmmessage.Setting;
import com.zenlalix.jmmessage.TestSupport;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * Each test signs in a seed user before building the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Runs once, before any test signs in.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static Dashboard open() throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // GetUserDashboardSettings stores the switches the other screens read.
        TestSupport.until(() -> !StartSupport.prefs().getString("DevEnviromentMode", "").isEmpty());
        return dashboard;
    }

    /**
     * The stored keys are named "Key0", "Key1" and so on up to KeySize minus one; for example,
     * KeySize 3 means "Key0" to "Key2", and each label must match tileLabel of its key.
     */
    @Test
    public void tilesAreTheSignedInUsersSettingsAndOpenTheirScreens() throws Exception {
        StartSupport.signIn("emp1", "emp1pass", "Emp");
        Dashboard dashboard = open();
        GridView grid = dashboard.findViewById(R.id.grid);
        int keys = StartSupport.prefs().getInt("KeySize", 0);
        assertEquals(keys, grid.getAdapter().getCount());
        for (int i = 0; i < keys; i++) {
            String key = StartSupport.prefs().getString("Key" + i, "");
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.txtMsg);
            assertEquals(Dashboard.tileLabel(key), label.getText().toString());
        }
    }

    @Test
    public void theFirstCustomerCanBePickedInTheMyAreasFilter() throws Exception {
        StartSupport.signIn("emp1", "emp1pass", "Emp");
        // Called before the dashboard and the areas screen are built, so their callbacks run on
        // the main thread.
        TestSupport.mainThreadCallbacks();
        // Set before the screens that use spinners are created.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Dashboard dashboard = open();
        dashboard.openTile("SHOW_MY_AREAS");
        MyAreasListActivity areas = Robolectric.buildActivity(MyAreasListActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Opening the filter starts the customer load that the wait below watches.
        shadowOf(areas).clickMenuItem(R.id.action_filter);
        Spinner customers = areas.findViewById(R.id.spCustomer);
        // The adapter is null or smaller until the customer list has loaded.
        TestSupport.until(() -> customers.getAdapter() != null && customers.getAdapter().getCount() == 3);
        assertEquals("Harbor Medical Group", customers.getAdapter().getItem(1));
        customers.setSelection(1);
        // Runs 200 ms of main-looper time, so the selection's posted work runs and starts the
        // location load.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Spinner locations = areas.findViewById(R.id.spLocation);
        // Locations load only after a customer is chosen, so this wait follows the selection.
        TestSupport.until(() -> locations.getAdapter() != null && locations.getAdapter().getCount() == 3);
        assertEquals("Harbor Medical - Main Clinic", locations.getAdapter().getItem(1));
    }

    @Test
    public void menuOpensProfileAndSettingAndLogoutEndsTheSession() throws Exception {
        // The token is kept so it can be sent again after logout.
        String token = StartSupport.signIn("mod1", "mod1pass", "Moderator");
        Dashboard dashboard = open();

        // Profile and settings start their screens directly, without a dialog.
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_profile));
        assertEquals(Profile.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals(Setting.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next screen starts only after the logout call answers.
        TestSupport.until(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SelectCategory.class.getName(), next.getComponent().getClassName());
        // The default of 1 means this passes only if the logout wrote 0.
        assertEquals(0, StartSupport.prefs().getInt("Login", 1));
        // EmployeeLogout ended the token: the server now answers it with Status "401".
        assertEquals("401", new JSONParser().makeHttpRequest(StartSupport.MOBILE + "GetClients", "POST",
                new JSONObject().put("UserID", "102").put("UserToken", token))
                .getJSONObject("GetClientsResult").getJSONObject("resultStatus").getString("Status"));
    }
}
