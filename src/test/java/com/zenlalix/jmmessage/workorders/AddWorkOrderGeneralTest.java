/*
 * Robolectric tests of the work-order add/edit screen against a local backend, signed in as a
 * manager before each test. The first test fills dates and a description and saves. It then checks
 * that Schedule opens with the saved id and the statics the screen sets, and reopens that id in
 * Edit mode to see the fields load back. The second test saves without dates and expects the
 * warning toast.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.AddWorkOrderGeneral;
import com.zenlalix.jmmessage.WorkOrder.Schedule;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddWorkOrderGeneralTest {

    /**
     * Starts the backend once for the whole class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs before every test, because Robolectric resets application state, preferences included,
     * between tests.
     */
    @Before
    public void signIn() {
        WorkOrderSupport.signInManager();
    }

    @Test
    public void newWorkOrderIsSavedThenScheduledAndOpensForEditing() {
        AddWorkOrderGeneral add = Robolectric.buildActivity(AddWorkOrderGeneral.class, new Intent().putExtra("Type", "Add")).setup().get();
        Spinner location = add.findViewById(R.id.spLocation);
        // Fields are filled only after the location spinner has at least one entry.
        WorkOrderSupport.waitUntil(() -> location.getAdapter() != null && location.getAdapter().getCount() > 0);
        ((TextView) add.findViewById(R.id.txtStartDate)).setText("12/20/2026");
        ((TextView) add.findViewById(R.id.txtDueDate)).setText("12/21/2026");
        ((EditText) add.findViewById(R.id.edtDescription)).setText("Shampoo the waiting room carpet");
        add.findViewById(R.id.btnSave).performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call below still returns
        // it.
        WorkOrderSupport.waitUntil(() -> shadowOf(add).peekNextStartedActivity() != null);

        Intent schedule = shadowOf(add).getNextStartedActivity();
        assertEquals(Schedule.class.getName(), schedule.getComponent().getClassName());
        assertEquals("Add", schedule.getStringExtra("From"));
        // Sid holds the saved work order's id, and Schedule receives the same value as "id".
        assertEquals(AddWorkOrderGeneral.Sid, schedule.getStringExtra("id"));
        assertEquals("New", AddWorkOrderGeneral.ScheduleStatus);
        // SDate carries the due date typed above, not the start date.
        assertEquals("12/21/2026", AddWorkOrderGeneral.SDate);

        // Reopening with Type "Edit" and the saved id loads the record back from the backend.
        AddWorkOrderGeneral edit = Robolectric.buildActivity(AddWorkOrderGeneral.class,
                new Intent().putExtra("Type", "Edit").putExtra("id", AddWorkOrderGeneral.Sid)).setup().get();
        EditText description = edit.findViewById(R.id.edtDescription);
        // Waits for the description to arrive before comparing it.
        WorkOrderSupport.waitUntil(() -> description.getText().length() > 0);
        assertEquals("Shampoo the waiting room carpet", description.getText().toString());
        assertEquals("12/20/2026", ((TextView) edit.findViewById(R.id.txtStartDate)).getText().toString());
    }

    @Test
    public void saveWithoutDatesIsRefused() {
        AddWorkOrderGeneral add = Robolectric.buildActivity(AddWorkOrderGeneral.class, new Intent().putExtra("Type", "Add")).setup().get();
        Spinner location = add.findViewById(R.id.spLocation);
        WorkOrderSupport.waitUntil(() -> location.getAdapter() != null && location.getAdapter().getCount() > 0);
        add.findViewById(R.id.btnSave).performClick();
        // Checked with no wait, so the dates check has to refuse the save and show the toast
        // inside performClick.
        assertEquals(add.getString(R.string.slect_startend_warning), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
