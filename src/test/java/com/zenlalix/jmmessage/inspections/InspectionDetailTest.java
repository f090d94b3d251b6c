/*
 * Drives an inspection's detail screen end to end against the test backend, signed in through
 * Session.emp1 before each test and signed out after. The static view helper builds the My
 * inspections list, finds a row by text and presses its first swipe button to capture the detail
 * intent. The detail helper then starts the detail activity from that intent and waits until its
 * areas and its twice-refreshed header have loaded. Other test classes reuse both helpers, so
 * their waits and return values are shared contracts. The tests complete an inspection and reopen
 * it for signatures, and add another area to an on-demand inspection.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.myInspection.activity.InspectionSignatureActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** An inspection's detail, opened from the View button of its row in My inspections: skipping, completing, adding an area. */
@RunWith(RobolectricTestRunner.class)
public class InspectionDetailTest {

    /**
     * Runs once for the class, before any sign-in, so every test talks to the same started
     * backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        Session.emp1();
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    /** The intent that the View button of the row with this location or date starts. */
    static Intent view(String client) throws Exception {
        // setup() drives create, start and resume, so the list's first load is already under way
        // when the helper starts polling.
        MyInspectionActivity a = Robolectric.buildActivity(MyInspectionActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_inspection);
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // the list is laid out before any holder is read.
        Session.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvClient);
            TextView date = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvDate);
            // A row matches on either its client text or its date text, by substring, and the
            // first match wins; a date shared by two rows always picks the upper one.
            if (name.getText().toString().contains(client) || date.getText().toString().contains(client)) {
                // Button index 0 of the row's swipe buttons is View; its click only records the
                // started intent in the shadow, and no activity is launched.
                Session.swipeButton(list, i, 0);
                // getNextStartedActivity consumes the recorded intent, so each call of this helper
                // builds a fresh list activity to produce a new one.
                return shadowOf(a).getNextStartedActivity();
            }
        }
        // Reached when no row's client or date text contains the given text.
        throw new AssertionError("no row for " + client);
    }

    /** The detail screen with its areas loaded. */
    static MyInspectionDetailActivity detail(Intent intent, int areas) throws Exception {
        // A new activity instance is built for each call, so calling this twice with one intent
        // gives two independent screens.
        MyInspectionDetailActivity d = Robolectric.buildActivity(MyInspectionDetailActivity.class, intent).setup().get();
        RecyclerView list = d.findViewById(R.id.rvInspection);
        TextView client = d.findViewById(R.id.tvClient);
        // The area count must match exactly, so a caller that passes the wrong count waits on a
        // condition that is never met.
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == areas);
        // the screen refreshes its inspection twice (on creation and on resume); both must have ended
        for (int i = 0; i < 10; i++) {
            // Each of the ten passes waits for a non-empty client name and then sleeps 50 ms,
            // giving at least 500 ms in which both refreshes can finish and rewrite the screen.
            TestSupport.until(() -> client.getText().length() > 0);
            Thread.sleep(50);
        }
        return d;
    }

    @Test
    public void skipRemainingStepsCompletesTheInspectionForSignatures() throws Exception {
        // The intent is kept so that the same inspection can be reopened after it has been
        // completed.
        Intent intent = view("12/05/2026");
        MyInspectionDetailActivity d = detail(intent, 1);
        Button complete = d.findViewById(R.id.btnCompleteInspection);
        // The button label reflects the inspection's state; only once it reads "Skip remaining
        // steps" is the click known to mean skipping.
        TestSupport.until(() -> complete.getText().toString().equals("Skip remaining steps"));
        complete.performClick();
        // peekNextStartedActivity leaves the intent in place; the test passes once the detail has
        // returned to My inspections.
        TestSupport.until(() -> {
            Intent next = shadowOf(d).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MyInspectionActivity.class.getName());
        });

        // opened again, the inspection is complete: only completing the check is offered
        MyInspectionDetailActivity again = detail(intent, 1);
        // A fresh detail instance is read, so the label below comes from the server's updated
        // state, not from the first screen.
        Button completeAgain = again.findViewById(R.id.btnCompleteInspection);
        TestSupport.until(() -> completeAgain.getText().toString().equals("Complete quality check"));

        // a completed inspection takes signatures
        TestSupport.until(() -> again.findViewById(R.id.btnSignatureInspection).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.btnSignatureInspection).performClick();
        // The signature intent is checked for its target and two string extras: the inspection id
        // and the number of signatures allowed, here one.
        Intent signature = shadowOf(again).getNextStartedActivity();
        assertEquals(InspectionSignatureActivity.class.getName(), signature.getComponent().getClassName());
        assertEquals("506", signature.getStringExtra("inspID"));
        assertEquals("1", signature.getStringExtra("totalAllowedSign"));
    }

    @Test
    public void anOnDemandInspectionTakesTheLocationsOtherAreas() throws Exception {
        // This inspection shows two areas, the second of which is not yet part of it.
        MyInspectionDetailActivity d = detail(view("12/03/2026"), 2);
        RecyclerView areas = Session.layout(d.findViewById(R.id.rvInspection));
        // Position 1 is the second area row; its add/view text tells whether the area belongs to
        // the inspection.
        TextView parking = areas.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvViewAddStep);
        assertEquals("Parking garage", ((TextView) areas.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvService)).getText().toString());
        assertEquals(d.getString(R.string.add_steps), parking.getText().toString());
        // Adding the area reloads the list, so the condition below lays it out again and reads a
        // new view holder instead of the stale one.
        parking.performClick();
        // added, the area is one of the inspection's own: its steps can be viewed
        TestSupport.until(() -> d.getString(R.string.view_steps).equals(((TextView) Session.layout(d.findViewById(R.id.rvInspection))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvViewAddStep)).getText().toString()));
    }
}
