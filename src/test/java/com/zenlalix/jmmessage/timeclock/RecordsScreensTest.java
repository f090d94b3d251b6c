package com.zenlalix.jmmessage.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.HoursWorked;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TimeCard;
import com.zenlalix.jmmessage.WhosWorking.WhosList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Time cards, punch activities, hours worked and who's working. */
@RunWith(RobolectricTestRunner.class)
public class RecordsScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void clockOut() throws Exception {
        TimeClockSupport.clockOutIfOpen();
    }

    private static RecyclerView list(TimeCard screen) throws Exception {
        RecyclerView cards = screen.findViewById(R.id.rcTimeCard);
        TimeClockSupport.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        return cards;
    }

    @Test
    public void timeCardsAndPunchActivitiesOfTheEmployee() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        TimeCard cards = Robolectric.buildActivity(TimeCard.class,
                new Intent(TimeClockSupport.ctx(), TimeCard.class).putExtra("Type", "TimeCard")).setup().get();
        RecyclerView rows = list(cards);
        assertEquals("Harbor Medical - Main Clinic", ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.txtClients)).getText().toString());

        TimeCard activities = Robolectric.buildActivity(TimeCard.class,
                new Intent(TimeClockSupport.ctx(), TimeCard.class).putExtra("Type", "Activities")).setup().get();
        RecyclerView punches = list(activities);
        assertTrue(punches.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void datesAreComparedMonthFirstAsTheLabelsShowThem() {
        assertTrue(TimeCard.CheckDates("01/31/2026", "02/01/2026"));
        assertFalse(TimeCard.CheckDates("02/01/2026", "01/31/2026"));
    }

    @Test
    public void hoursWorkedCountTheOpenShift() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        assertFalse(TimeClockSupport.punch("in", "11").isEmpty());
        HoursWorked hours = Robolectric.buildActivity(HoursWorked.class).setup().get();
        TextView today = hours.findViewById(R.id.txtHoursS);
        TimeClockSupport.until(() -> today.getText().toString().endsWith("*"));
        assertEquals("0.00", ((TextView) hours.findViewById(R.id.txtHours)).getText().toString());
    }

    @Test
    public void whosWorkingListsTheOpenShifts() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        assertFalse(TimeClockSupport.punch("in", "11").isEmpty());
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        WhosList whos = Robolectric.buildActivity(WhosList.class).setup().get();
        RecyclerView rows = whos.findViewById(R.id.recyclerWhos);
        TimeClockSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("Erin Walsh", ((TextView) rows.getChildAt(0).findViewById(R.id.txtEmpName)).getText().toString());
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
    }
}
