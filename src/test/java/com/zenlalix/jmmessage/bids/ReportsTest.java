/*
 * Exercises the report screens as a supervisor against a backend started once per class. The
 * location test opens its screen from the report list, narrows it through the filter menu's
 * customer spinner and search button, and checks the single remaining row. The three time card
 * tests build ActivityTimeCardReport directly: one checks row layout with real text measurement,
 * one checks time and date text under a Korean locale, and one follows a row's map button and then
 * switches the payroll filter. Every list is read only after a BidSupport.until condition on its
 * row count holds.
 */
package com.zenlalix.jmmessage.bids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.reports.ActivityTimeCardReport;
import com.zenlalix.jmmessage.reports.LocationScheduleReport;
import com.zenlalix.jmmessage.reports.ReportList;
import com.zenlalix.jmmessage.reports.TimeActivityMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before each test so each one starts signed in as the supervisor, whatever the
        // previous test left.
        BidSupport.signIn("sup1", "sup1pass", "Supervisor");
    }

    /** The report list opens the location schedule report: every location, then the chosen customer's only. */
    @Test
    public void theLocationReportListsTheChosenCustomersLocations() throws Exception {
        ReportList reports = Robolectric.buildActivity(ReportList.class).setup().get();
        reports.findViewById(R.id.cardviewLocation).performClick();
        LocationScheduleReport screen = Robolectric.buildActivity(LocationScheduleReport.class,
                BidSupport.next(reports, LocationScheduleReport.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclernocoverage);
        // Unfiltered, the report lists all three locations known to the backend.
        BidSupport.until(() -> BidSupport.count(rows) == 3);

        shadowOf(screen).clickMenuItem(R.id.action_filter);
        Spinner customers = screen.findViewById(R.id.spClient);
        // "Select Customer", Harbor Medical Group, Northgate Offices
        BidSupport.until(() -> customers.getAdapter() != null && customers.getAdapter().getCount() == 3);
        // Position 2 is the second customer after the prompt row, the one owning the single
        // expected location.
        customers.setSelection(2);
        Spinner locations = screen.findViewById(R.id.spLocation);
        // Choosing a customer reloads the location spinner; the search runs only once that reload
        // has given it an adapter.
        BidSupport.until(() -> locations.getAdapter() != null);
        screen.findViewById(R.id.btnSearch).performClick();
        // After the search only the chosen customer's one location remains.
        BidSupport.until(() -> BidSupport.count(rows) == 1);
        TextView name = BidSupport.layout(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtLocationName);
        assertEquals("Northgate Tower", name.getText().toString());
    }

    /** A time card row draws its columns: the location on one line, the clock-in time beside its date. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTimecardRowDrawsItsColumns() throws Exception {
        // Under the native graphics mode, text is measured for real, so getLineCount reports
        // actual wrapping and not a fixed value.
        ActivityTimeCardReport screen = Robolectric.buildActivity(ActivityTimeCardReport.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rcTimeCard);
        BidSupport.until(() -> BidSupport.count(rows) > 0);
        android.view.View row = BidSupport.layout(rows).findViewHolderForAdapterPosition(0).itemView;
        // The location name must fit on one line of its column.
        assertEquals(1, ((TextView) row.findViewById(R.id.txtClients)).getLineCount());
        TextView in = row.findViewById(R.id.txtTimeIn);
        assertEquals(1, in.getLineCount());
        // isShown needs the view and all its ancestors to be visible, so this also proves the time
        // column is not hidden.
        assertTrue(in.isShown() && in.getText().length() > 0);
    }

    /** On a device whose language writes AM/PM otherwise, a time card row still shows the server's clock-in time and day. */
    @Test
    @Config(qualifiers = "ko")
    public void aTimecardRowShowsItsTimesInAnotherLanguage() throws Exception {
        // Under the Korean locale, the test expects the date in month/day/year form and a time
        // that still begins with the server's hour and minute.
        ActivityTimeCardReport screen = Robolectric.buildActivity(ActivityTimeCardReport.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rcTimeCard);
        BidSupport.until(() -> BidSupport.count(rows) > 0);
        android.view.View row = BidSupport.layout(rows).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12/14/2026", ((TextView) row.findViewById(R.id.txtDateTimeIn)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.txtTimeIn)).getText().toString().startsWith("08:00"));
    }

    /** The time card report loads the current payroll's cards; another payroll has none; a card's map shows its location. */
    @Test
    public void theTimecardReportFollowsThePayrollAndOpensTheMap() throws Exception {
        ActivityTimeCardReport screen = Robolectric.buildActivity(ActivityTimeCardReport.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rcTimeCard);
        BidSupport.until(() -> BidSupport.count(rows) > 0);
        TextView client = BidSupport.layout(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtClients);
        assertEquals("Harbor Medical - Main Clinic", client.getText().toString());

        BidSupport.layout(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgMap).performClick();
        // The map tap's intent is read from the application's shadow, which records activities
        // started from any context.
        Intent map = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TimeActivityMap.class.getName(), map.getComponent().getClassName());
        // The first card's id travels as a string extra.
        assertEquals("5001", map.getStringExtra("TimecardID"));
        TimeActivityMap shown = Robolectric.buildActivity(TimeActivityMap.class, map).setup().get();
        // The map screen sets its title only after it loads the card, so the title is awaited.
        BidSupport.until(() -> "Harbor Medical - Main Clinic".equals(String.valueOf(shown.getSupportActionBar().getTitle())));

        shadowOf(screen).clickMenuItem(R.id.action_filter);
        ((Spinner) screen.findViewById(R.id.spPayroll)).setSelection(2);
        screen.findViewById(R.id.txtSearch).performClick();
        BidSupport.until(() -> BidSupport.count(rows) == 0);
    }
}
