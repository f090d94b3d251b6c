/*
 * These tests sign in as an employee, build CalenderActivity against a local backend, and advance
 * the main looper until the month's schedule has loaded and today is selected. They then check
 * which day cells carry a dot and what the shifts list shows after taps and month changes. The
 * days and day helpers find cells by walking the view tree. shown drives the clock until the list
 * appears, and each test needs it before it touches the calendar.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.calender.CalenderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class and before any activity is built, because every test signs in
        // and loads its data from this backend.
        Backend.start();
    }

    /** The day cells of the month on screen that belong to it (the others' numbers are hidden). */
    private static List<View> days(View view, List<View> into) {
        // Walks the whole tree depth first. A visible day number adds its parent, which is the
        // whole cell that the tests click and read the dot from. Hidden numbers that belong to
        // neighbouring months are skipped.
        if (view.getId() == R.id.calendarDayText && view.getVisibility() == View.VISIBLE) {
            into.add((View) view.getParent());
        }
        // Recursion reaches cells nested at any depth inside the month's rows. The same list is
        // filled and returned, so each caller passes a new one.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                days(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static View day(CalendarView calendar, int dayOfMonth) {
        for (View cell : days(calendar, new ArrayList<>())) {
            // Matches the cell's number text against the day: if today is the 7th, it matches the
            // cell showing "7". Only this month's visible numbers were collected, so a 7 of a
            // neighbouring month cannot match.
            if (((TextView) cell.findViewById(R.id.calendarDayText)).getText().toString().equals(String.valueOf(dayOfMonth))) {
                return cell;
            }
        }
        // Fails the test rather than returning null when the month on screen lacks that day.
        throw new AssertionError("day " + dayOfMonth + " not shown");
    }

    /** Lets the clock run a second at a time until the month has loaded and the shifts list shows. */
    private static void shown(RecyclerView shifts) throws InterruptedException {
        ScheduleSupport.until(() -> {
            // Each check first advances the main looper by one second, so tasks posted with a
            // delay, such as the selection of today, run between checks.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return shifts.getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void theMonthMarksScheduledDaysAndATapListsThatDaysShifts() throws Exception {
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        CalenderActivity screen = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        CalendarView calendar = screen.findViewById(R.id.calendarView);
        RecyclerView shifts = screen.findViewById(R.id.exThreeRv);
        // Today's day of month locates today's cell in the current month, which is the month shown
        // on opening.
        int today = LocalDate.now().getDayOfMonth();
        // ScheduleDashboard_Schedule loads the month; a second later the screen selects today.
        shown(shifts);
        // Today's selection lists at least two of the signed-in employee's shifts.
        assertTrue(ScheduleSupport.count(shifts) >= 2);
        assertEquals(View.VISIBLE, day(calendar, today).findViewById(R.id.calendarDayDot).getVisibility());

        // A day without a shift of emp1 shows no dot, and a tap on it shows the no-schedule text.
        View free = null;
        // Takes the first cell of the month with no visible dot as the free day.
        for (View cell : days(calendar, new ArrayList<>())) {
            if (cell.findViewById(R.id.calendarDayDot).getVisibility() != View.VISIBLE) {
                free = cell;
                break;
            }
        }
        free.performClick();
        // Runs the tasks the click posted, so the visibility changes are in place before the
        // asserts.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoSchedule).getVisibility());
        assertEquals(View.GONE, shifts.getVisibility());
        // Tapping today again brings the shifts list back.
        day(calendar, today).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, shifts.getVisibility());
    }

    @Test
    public void scrollingToAnotherMonthAndBackShowsTodaysShiftsAgain() throws Exception {
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        CalenderActivity screen = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        CalendarView calendar = screen.findViewById(R.id.calendarView);
        RecyclerView shifts = screen.findViewById(R.id.exThreeRv);
        shown(shifts);
        // After moving to the next month and letting the looper run, the shifts list is hidden.
        calendar.scrollToMonth(YearMonth.now().plusMonths(1));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, shifts.getVisibility());
        // Back on the current month, shown waits again for the reload and for the selection of
        // today.
        calendar.scrollToMonth(YearMonth.now());
        shown(shifts);
        assertTrue(ScheduleSupport.count(shifts) >= 2);
    }
}
