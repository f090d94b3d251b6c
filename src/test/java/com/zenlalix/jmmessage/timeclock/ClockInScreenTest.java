/*
 * Drives the time clock screen end to end under Robolectric against a local backend that is
 * started once for the class. Each test signs in, punches in at location "11" through
 * TimeClockSupport, then builds ClockInForgot step by step and waits until the info panel is
 * visible, which shows the status answer has been applied. Assertions read the screen's views and
 * then query the server status again to confirm that taps reached the backend. After each test any
 * open punch is closed, so that every test begins from a fresh punch-in.
 */
package com.zenlalix.jmmessage.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.ClockInMedia.ClockInMedia;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.team_schedule.TeamScheduleListActivity;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboMenu;

import backend.Backend;

/** The time clock screen (ClockInForgot) of a supervisor with an open shift at Main Clinic. */
@RunWith(RobolectricTestRunner.class)
public class ClockInScreenTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; every sign-in, punch and status query in these tests goes to
        // it.
        Backend.start();
    }

    @After
    public void clockOut() throws Exception {
        // Each test punches in again, so a shift left open here would change the status answer
        // that the next test's screen shows.
        TimeClockSupport.clockOutIfOpen();
    }

    private static ClockInForgot openShift(String user, String password, String type, String jobClass) throws Exception {
        // The checklist flag defaults to 0; only the tab tests pass 1, which is what makes the
        // screen show its tabs.
        return openShift(user, password, type, jobClass, 0);
    }

    private static ClockInForgot openShift(String user, String password, String type, String jobClass, int checklist) throws Exception {
        TimeClockSupport.signIn(user, password, type);
        // The prefs are written before the screen is created so that they are in place when it
        // loads; commit writes them synchronously, so the screen cannot read stale values.
        TimeClockSupport.prefs().edit().putInt("Workorder", 0).putInt("Checklist", checklist).commit();
        // A non-empty answer is the new timecard; an empty one means no shift was opened, and the
        // test stops here rather than waiting on a screen that has nothing to show.
        assertFalse(TimeClockSupport.punch("in", "11", jobClass).isEmpty());
        // Only create runs here; start waits until the options menu exists, so the status answer
        // can find the media item to show or hide.
        ActivityController<ClockInForgot> c = Robolectric.buildActivity(ClockInForgot.class).create();
        ClockInForgot screen = c.get();
        // the options menu (media) exists before the status answer shows or hides it
        screen.onCreateOptionsMenu(new RoboMenu(screen));
        c.start().postCreate(null).resume().visible();
        // The info panel becomes visible only once the status request has been applied, so callers
        // can read filled-in views without waiting again.
        TestSupport.until(() -> screen.findViewById(R.id.linrarInfo).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void showsTheOpenPunchElapsedTimeAndBreakRuleAndStartsAndEndsTheBreak() throws Exception {
        ClockInForgot screen = openShift("mod1", "mod1pass", "Moderator", "");
        assertEquals("Harbor Medical - Main Clinic", ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
        assertFalse(((TextView) screen.findViewById(R.id.txtDateTime)).getText().toString().trim().isEmpty());
        // Elapsed time since the punch in hours, minutes and seconds, for example "00:00:02"
        // shortly after punching in.
        assertTrue(((TextView) screen.findViewById(R.id.txtTimeElaspsed)).getText().toString().trim().matches("\\d\\d:\\d\\d:\\d\\d"));
        TextView rule = screen.findViewById(R.id.txtBreakMessage);
        assertEquals("Take your 30 minute unpaid lunch before your fifth hour", rule.getText().toString());
        Button breakButton = screen.findViewById(R.id.btnBreak);
        assertEquals(screen.getString(R.string.str_startbreak), breakButton.getText().toString());

        // The first tap starts the break and the button switches to its end-break label; the
        // server status then carries BreakStartTime.
        breakButton.performClick();
        TestSupport.until(() -> breakButton.getText().toString().equals(screen.getString(R.string.str_endbreak)));
        assertTrue(TimeClockSupport.status().has("BreakStartTime"));
        // The second tap ends the break; afterwards the button is gone and the status carries
        // BreakEndTime.
        breakButton.performClick();
        TestSupport.until(() -> breakButton.getVisibility() == View.GONE);
        assertTrue(TimeClockSupport.status().has("BreakEndTime"));
    }

    @Test
    public void jobClassOfTheShiftIsListedAndChanged() throws Exception {
        // The shift is punched with job class "1", so the spinner opens on that class at position
        // 0 of its two entries.
        ClockInForgot screen = openShift("emp1", "emp1pass", "Emp", "1");
        Spinner classes = screen.findViewById(R.id.spJobClassSelected);
        TestSupport.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearJobClass).getVisibility());
        assertEquals("Custodian", classes.getSelectedItem());
        // Choosing the second entry should change the open shift's category on the server to "2",
        // which the loop below polls for.
        classes.setSelection(1);
        TestSupport.until(() -> {
            try {
                return TimeClockSupport.status().getString("JobClassificationCategoryID").equals("2");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void areasTabListsTheShiftsAreas() throws Exception {
        // Checklist flag 1 gives the screen its tabs; the Areas tab is expected last.
        ClockInForgot screen = openShift("mod1", "mod1pass", "Moderator", "", 1);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        TestSupport.until(() -> tabs.getTabCount() > 0);
        assertEquals("Areas", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearTabs).getVisibility());
    }

    @Test
    public void screenWithTheChecklistTabIsRecreatedAfterARotation() throws Exception {
        ClockInForgot screen = openShift("mod1", "mod1pass", "Moderator", "", 1);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        TestSupport.until(() -> tabs.getTabCount() > 0);
        // With the checklist flag set, the CheckList tab comes first.
        assertEquals("CheckList", tabs.getTabAt(0).getText().toString());
        // a rotation: the framework restores the checklist page
        screen.recreate();
        // Passing means the old instance was destroyed without the restore of the checklist page
        // throwing.
        TestSupport.until(screen::isDestroyed);
    }

    @Test
    public void teamScheduleAndMediaOpenTheirScreens() throws Exception {
        ClockInForgot screen = openShift("mod1", "mod1pass", "Moderator", "");
        Button team = screen.findViewById(R.id.btnTeamSch2);
        // The button appears only after the status answer, so it is awaited before the tap.
        TestSupport.until(() -> team.getVisibility() == View.VISIBLE);
        team.performClick();
        // getNextStartedActivity takes the intent off the queue, so the next call reads the media
        // screen's intent, not this one.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeamScheduleListActivity.class.getName(), next.getComponent().getClassName());

        // The menu item is selected directly; this relies on openShift having built the options
        // menu.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.actionImage));
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClockInMedia.class.getName(), next.getComponent().getClassName());
        // The media screen receives the location the shift was punched in at.
        assertEquals("11", next.getStringExtra("LocationID"));
    }
}
