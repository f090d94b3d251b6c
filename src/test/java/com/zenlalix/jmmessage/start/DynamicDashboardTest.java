/*
 * Checks that the dashboard's menu opens the compact tile grid and that the grid shows one tile
 * per stored setting key. It also checks that the grid's refresh writes rows into the local
 * Clients table. StartSupport copies the bundled database and signs in against the backend, which
 * is started once for the class. The test then polls the database file until the refresh's
 * background work has written something, and only then checks the static client list.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.DynamicDashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DynamicDashboardTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before any test runs, because every sign-in and refresh in the class sends
        // its requests to this backend.
        Backend.start();
    }

    @Test
    public void theCompactDashboardShowsTheTilesAndRefreshStoresTheLocations() throws Exception {
        File db = StartSupport.database();
        StartSupport.signIn("emp1", "emp1pass", "Emp");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_dynamic_dashboard));
        assertEquals(DynamicDashboard.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        DynamicDashboard compact = Robolectric.buildActivity(DynamicDashboard.class).setup().get();
        GridView grid = compact.findViewById(R.id.grid);
        // KeySize is the count of settingDetail entries that signIn stored, so a reply with 4 keys
        // must give a grid of 4 tiles.
        assertEquals(StartSupport.prefs().getInt("KeySize", 0), grid.getAdapter().getCount());

        compact.onOptionsItemSelected(new RoboMenuItem(R.id.refresh));
        // The refresh writes in the background, so the test polls. Each attempt opens the file
        // read-only and closes it in finally, so no database handle outlives a check that returns
        // false.
        TestSupport.until(() -> {
            SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = d.rawQuery("select count(*) from Clients", null)) {
                c.moveToFirst();
                return c.getInt(0) > 0;
            } finally {
                d.close();
            }
        });
        // The static client list is filled by the same refresh, so it is only read once the table
        // is known to hold rows.
        assertTrue(DynamicDashboard.ClientsArray.size() > 0);
    }
}
