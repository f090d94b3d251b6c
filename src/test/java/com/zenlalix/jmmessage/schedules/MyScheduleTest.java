/*
 * These tests open MySchedule, the employee's day view, against a local backend. It lists the
 * signed-in employee's shifts and the day's open shifts in two lists, steps between days with the
 * next and previous buttons, and claims open shifts through NewAssignClaimActivity. The tests wait
 * on the progress bar after each load and read the static MySchedulesList and OpenSchedulesList
 * that the screen fills. A token the backend rejects makes the screen give way to Unauthorized.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.MySchedule;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.NewAssignClaimActivity;
import com.zenlalix.jmmessage.Unauthorized;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyScheduleTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
        // one selection event per spinner change, as on a device (see ManageScheduleTest)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void defaultSpinners() {
        // Clears the JVM-wide property so that later test classes get the default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static MySchedule open() throws Exception {
        // Builds the screen and waits for its first load before the tests read the lists.
        MySchedule screen = Robolectric.buildActivity(MySchedule.class).setup().get();
        loaded(screen);
        return screen;
    }

    private static void loaded(MySchedule screen) throws Exception {
        // A load is over when the progress bar is gone. This helper is used again after each day
        // change.
        ProgressBar pb = screen.findViewById(R.id.pb);
        ScheduleSupport.until(() -> pb.getVisibility() == View.GONE);
    }

    @Test
    public void listsTheDaysShiftsAndOpenShiftsAndAnOpenShiftCanBeClaimed() throws Exception {
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        MySchedule screen = open();
        RecyclerView mine = screen.findViewById(R.id.recyclerWorkOrder);
        RecyclerView open = screen.findViewById(R.id.recyclerOpenSchedule);
        // Own shifts before the claim, since the claim should add exactly one.
        int mineBefore = ScheduleSupport.count(mine);
        assertTrue(mineBefore >= 2);
        assertTrue(ScheduleSupport.count(open) >= 1);
        // Id of the open shift about to be claimed, checked for absence after the reload.
        String claimed = MySchedule.OpenSchedulesList.get(0).Id;

        // The open shift's swipe offers Assign, which opens NewAssignClaimActivity to claim it (Type "1").
        ScheduleSupport.swipeButton(open, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewAssignClaimActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("Type"));
        NewAssignClaimActivity claim = Robolectric.buildActivity(NewAssignClaimActivity.class, next).setup().get();
        // The claim form is ready once its start date text is filled.
        ScheduleSupport.until(() -> !claim.findViewById(R.id.txtStartDate).toString().isEmpty()
                && ((android.widget.TextView) claim.findViewById(R.id.txtStartDate)).getText().length() > 0);
        claim.findViewById(R.id.btnAssign).performClick();
        ScheduleSupport.until(claim::isFinishing);

        // A new screen reloads both lists: there should be one more own shift, and the claimed
        // shift should be gone from the open list.
        MySchedule again = open();
        assertEquals(mineBefore + 1, ScheduleSupport.count(again.findViewById(R.id.recyclerWorkOrder)));
        for (int i = 0; i < MySchedule.OpenSchedulesList.size(); i++) {
            assertTrue(!MySchedule.OpenSchedulesList.get(i).Id.equals(claimed));
        }
    }

    @Test
    public void nextAndPreviousDayLoadThatDaysShifts() throws Exception {
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        MySchedule screen = open();
        // Steps three days ahead, waiting for each load so that the static lists match the day
        // shown.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.btnNext).performClick();
            loaded(screen);
        }
        // The seed has one shift of emp1 three days ahead, and no open shift that day.
        assertEquals(1, MySchedule.MySchedulesList.size());
        assertEquals(0, MySchedule.OpenSchedulesList.size());
        // One step back is two days ahead, which has no shift of the employee.
        screen.findViewById(R.id.btnPrev).performClick();
        loaded(screen);
        assertEquals(0, MySchedule.MySchedulesList.size());
    }

    @Test
    public void anEndedSessionOpensTheUnauthorizedScreen() throws Exception {
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        // Replaces the token with one the backend does not accept. The screen's load is then
        // refused, and the screen finishes and starts Unauthorized.
        ScheduleSupport.prefs().edit().putString("UserToken", "ended").commit();
        MySchedule screen = Robolectric.buildActivity(MySchedule.class).setup().get();
        ScheduleSupport.until(screen::isFinishing);
        assertEquals(Unauthorized.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
