/*
 * Signs in seed users against the local backend and checks three features reached from the profile
 * and settings screens. Edited first and last names must be saved on the server. The reload action
 * must rebuild the dashboard tiles from the server. The settings screen must show the environment
 * mode that the dashboard fetched. Each test starts from the preferences that signIn clears and
 * refills.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Profile;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Setting;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void editedNamesAreSavedOnTheServer() throws Exception {
        StartSupport.signIn("sup1", "sup1pass", "Supervisor");
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        EditText first = profile.findViewById(R.id.edtName);
        EditText last = profile.findViewById(R.id.edtDes);
        // The seed supervisor's first name, as the server returned it and signIn stored it.
        assertEquals("Sam", first.getText().toString());

        // The edit action comes before typing, as a user would reach it on the screen.
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        first.setText("Samuel");
        last.setText("Reed-Hale");
        profile.findViewById(R.id.btnSave).performClick();
        // The save completes in the background, so the test polls until both names appear in
        // preferences.
        TestSupport.until(() -> "Samuel".equals(StartSupport.prefs().getString("FirstName", ""))
                && "Reed-Hale".equals(StartSupport.prefs().getString("LastName", "")));

        // The next sign-in reads the names back from the server.
        StartSupport.signIn("sup1", "sup1pass", "Supervisor");
        assertEquals("Samuel", StartSupport.prefs().getString("FirstName", ""));
        assertEquals("Reed-Hale", StartSupport.prefs().getString("LastName", ""));
    }

    @Test
    public void reloadRebuildsTheTilesFromTheServer() throws Exception {
        StartSupport.signIn("emp1", "emp1pass", "Emp");
        // The number of tiles the sign-in stored, which is the count the reload must reach again.
        int keys = StartSupport.prefs().getInt("KeySize", 0);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Waits for the dashboard's own server call that stores DevEnviromentMode, so that call
        // has finished before the reset below.
        TestSupport.until(() -> !StartSupport.prefs().getString("DevEnviromentMode", "").isEmpty());
        // Both the stored count and the static tile list are emptied, so the reload must refill
        // both. For example, with 4 keys both end back at 4.
        StartSupport.prefs().edit().putInt("KeySize", 0).commit();
        Dashboard.ServiceName.clear();

        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_reload));
        TestSupport.until(() -> Dashboard.ServiceName.size() == keys);
        assertEquals(keys, StartSupport.prefs().getInt("KeySize", 0));
    }

    @Test
    public void settingShowsTheEnvironmentMode() throws Exception {
        StartSupport.signIn("emp1", "emp1pass", "Emp");
        Robolectric.buildActivity(Dashboard.class).setup();
        // The settings screen shows the mode the dashboard stored, so the mode must be present
        // before Setting is built.
        TestSupport.until(() -> !StartSupport.prefs().getString("DevEnviromentMode", "").isEmpty());
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals("Production", ((TextView) setting.findViewById(R.id.status)).getText().toString());
    }
}
