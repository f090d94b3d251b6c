/*
 * Checks that a supervisor's login reply lists the bid, report, directory and timecard tile
 * settings, and that Dashboard.openTile starts each tile's activity. Every Dashboard built here
 * starts background tasks. ownTasks routes those tasks to one executor before each test, and
 * finishTasks drains it after, so their results land in this test.
 */
package com.zenlalix.jmmessage.bids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirList;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.bidmodule.activities.BidsListActivity;
import com.zenlalix.jmmessage.reports.ActivityTimeCardReport;
import com.zenlalix.jmmessage.reports.ReportList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;

import backend.Backend;

/** A supervisor's sign-in carries this part's tiles, and each tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PartTilesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Executor that owns this test's AsyncTasks from set-up to tear-down; it is replaced before
     * every test.
     */
    private ExecutorService tasks;

    @Before
    public void ownTasks() {
        tasks = BidSupport.ownTasks();
    }

    /** Each dashboard asks for its settings and unread counts; those calls end here, not in the next test's set-up. */
    @After
    public void finishTasks() throws InterruptedException {
        BidSupport.finishTasks(tasks);
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // The raw login reply is read once for its settingDetail array before signIn stores the
        // session.
        JSONArray settings = new JSONParser().makeHttpRequest(BidSupport.MOBILE + "EmployeeLogin", "POST",
                new JSONObject().put("UserName", "sup1").put("Password", "sup1pass").put("UserType", ""))
                .getJSONObject("EmployeeLoginResult").getJSONArray("settingDetail");
        BidSupport.signIn("sup1", "sup1pass", "Supervisor");
        String[][] tiles = {{"SHOW_BIDS", BidsListActivity.class.getName()}, {"SHOW_REPORTS", ReportList.class.getName()},
                {"SHOW_EMPLOYEE_DIRECTORY", EmpDirList.class.getName()}, {"SHOW_TIMECARD_REPORT", ActivityTimeCardReport.class.getName()}};
        for (String[] tile : tiles) {
            // Each setting name is searched for with its quotes, so a longer name that only
            // contains it does not count.
            assertEquals(tile[0], true, settings.toString().contains("\"" + tile[0] + "\""));
            // A new Dashboard for each tile means each check reads only the start that tile made.
            Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
            d.openTile(tile[0]);
            assertEquals(tile[1], shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
