/*
 * Checks that the supervisor's dashboard tiles start the schedule, calendar and leave screens, and
 * that the two leave tiles pass different roles. Once the dashboard settings are stored the tiles
 * are loaded, and each key's position in Dashboard.ServiceName is clicked in the grid. The started
 * intent is then read and consumed one tile at a time.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ManageSchedule;
import com.zenlalix.jmmessage.Schedule.MySchedule;
import com.zenlalix.jmmessage.Schedule.team_schedule.TeamScheduleListActivity;
import com.zenlalix.jmmessage.calender.CalenderActivity;
import com.zenlalix.jmmessage.pto.request.PTORequestList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The schedule part's screens are reached from the signed-in user's dashboard tiles. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTilesTest {

    /**
     * Runs once, before the test signs in.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Clicks the grid item at the key's index and returns the intent it started; this relies on
     * the grid listing tiles in the same order as the key list.
     */
    private static Intent tile(Dashboard dashboard, List<String> keys, String key) {
        GridView grid = dashboard.findViewById(R.id.grid);
        int position = keys.indexOf(key);
        assertTrue(key + " is a tile", position >= 0);
        // A fresh item view is made from the adapter, because the grid is not laid out in the
        // test.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Getting the intent also consumes it, so each tile click is checked against its own
        // intent.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void aSupervisorsTilesOpenTheScheduleAndPtoScreens() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Waits for both the stored tile count and the settings switch, which the dashboard writes
        // after its own server calls.
        ScheduleSupport.until(() -> ScheduleSupport.prefs().getInt("KeySize", 0) > 0
                && !ScheduleSupport.prefs().getString("DevEnviromentMode", "").isEmpty());
        Dashboard.loadTiles();
        // A copy, so later changes to the static list cannot move the indices used below.
        List<String> keys = new ArrayList<>(Dashboard.ServiceName);
        assertEquals(MySchedule.class.getName(), tile(dashboard, keys, "SHOW_MY_SCHEDULE").getComponent().getClassName());
        assertEquals(ManageSchedule.class.getName(), tile(dashboard, keys, "SHOW_MANAGE_SCHEDULE").getComponent().getClassName());
        assertEquals(TeamScheduleListActivity.class.getName(), tile(dashboard, keys, "SHOW_TEAM_SCHEDULE").getComponent().getClassName());
        assertEquals(CalenderActivity.class.getName(), tile(dashboard, keys, "SHOW_CALENDAR").getComponent().getClassName());
        Intent own = tile(dashboard, keys, "SHOW_PTO");
        assertEquals(PTORequestList.class.getName(), own.getComponent().getClassName());
        assertEquals("EMP", own.getStringExtra("EmpType"));
        // Both leave tiles open the same list, and only the EmpType extra tells the employee's own
        // view from the manager's.
        assertEquals("MANAGER", tile(dashboard, keys, "SHOW_MANAGE_PTO").getStringExtra("EmpType"));
    }
}
