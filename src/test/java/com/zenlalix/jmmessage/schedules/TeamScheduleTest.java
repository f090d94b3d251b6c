/*
 * Clocks a whole team in and then out through the team detail screen, and checks that the date
 * picker works before the detail has loaded. Every detail screen is built through a controller
 * kept in opened, so that leaveScreens can pause them all after each test. The helpers pick a
 * time, press the shared clock button and confirm it, and each detail is waited on until its
 * customer name shows.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.team_schedule.TeamScheduleDetailActivity;
import com.zenlalix.jmmessage.Schedule.team_schedule.TeamScheduleListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * Every test signs in as the supervisor before opening a team screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamScheduleTest {

    /**
     * Runs once, before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The detail screens opened: left (paused) after the test, which stops their worked-time clocks. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * Runs after each test; JUnit makes a new test instance per test, so only that test's screens
     * are in the list.
     */
    @After
    public void leaveScreens() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            c.pause();
        }
    }

    /**
     * Builds a detail screen from the given intent and waits until the customer name is filled and
     * the progress bar is gone, so its data and button label have arrived from the server.
     */
    private TeamScheduleDetailActivity detail(Intent intent) throws Exception {
        opened.add(Robolectric.buildActivity(TeamScheduleDetailActivity.class, intent).setup());
        TeamScheduleDetailActivity screen = (TeamScheduleDetailActivity) opened.get(opened.size() - 1).get();
        TextView customer = screen.findViewById(R.id.txtCustomer);
        ScheduleSupport.until(() -> customer.getText().length() > 0
                && screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return screen;
    }

    /**
     * The time 0:00 is midnight, which the screen shows as "12:00 AM".
     */
    private static void pickMidnight(TeamScheduleDetailActivity screen) {
        screen.findViewById(R.id.txtTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(0, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the time picker's callback reach the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The same button clocks in or out depending on its current label, and both go through a
     * confirmation dialog.
     */
    private static void punch(TeamScheduleDetailActivity screen) throws Exception {
        screen.findViewById(R.id.btnClockIn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aTeamIsClockedInTogetherAndThenOut() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        TeamScheduleListActivity list = Robolectric.buildActivity(TeamScheduleListActivity.class).setup().get();
        RecyclerView teams = list.findViewById(R.id.rcvTeamSchedule);
        ScheduleSupport.until(() -> ScheduleSupport.count(teams) > 0);
        ScheduleSupport.layout(teams);
        // Opens the first team in the list.
        teams.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TeamScheduleDetailActivity.class.getName(), next.getComponent().getClassName());

        TeamScheduleDetailActivity screen = detail(next);
        RecyclerView employees = screen.findViewById(R.id.rcvEmpList);
        assertTrue(ScheduleSupport.count(employees) > 0);
        Button button = screen.findViewById(R.id.btnClockIn);
        // The first label is kept so the last check can show that the team is back to clocked out.
        String clockIn = button.getText().toString();
        // The team is clocked in at a picked time (midnight today, never in the future).
        pickMidnight(screen);
        punch(screen);
        // After the clock in the detail reloads: the team is clocked in, and the button now clocks it out.
        ScheduleSupport.until(() -> button.getText().toString().equals(screen.getString(R.string.str_team_clock_out)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llActual).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.txtActualIn)).getText().toString().endsWith("12:00 AM"));
        // A clock out must come after the clock in: the same time picked again is refused.
        pickMidnight(screen);
        // Pressed without confirming: the time check fails first and shows a toast instead of the
        // dialog.
        button.performClick();
        assertEquals("Clock-Out time must be greater than Clock-In time", ScheduleSupport.toast());

        // A fresh screen from the same intent loads the current clock-in state and clocks the team
        // out.
        TeamScheduleDetailActivity again = detail(next);
        punch(again);
        // The screen finishes itself once the clock out is accepted.
        ScheduleSupport.until(again::isFinishing);
        TeamScheduleDetailActivity after = detail(next);
        // A third screen shows the original clock-in label again.
        assertEquals(clockIn, ((Button) after.findViewById(R.id.btnClockIn)).getText().toString());
    }

    @Test
    public void theDateCanBePickedBeforeTheDetailHasLoaded() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        // Built directly with a group ID instead of through the list, and not waited on, so the
        // date is tapped before the detail's load answers.
        opened.add(Robolectric.buildActivity(TeamScheduleDetailActivity.class, new Intent(ScheduleSupport.ctx(),
                TeamScheduleDetailActivity.class).putExtra("GROUP_ID", 3)).setup());
        // Index 0 is this test's only screen, because opened starts empty for each test instance.
        TeamScheduleDetailActivity screen = (TeamScheduleDetailActivity) opened.get(0).get();
        screen.findViewById(R.id.txtDate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }
}
