/*
 * Robolectric tests of the work-order completion screen for order 503, signed in as a manager
 * before each test. One test checks the hour total over scheduled and unscheduled staff. Another
 * has the customer sign through SignatureActivity, after first being refused with a blank pad,
 * then reopens the screen and completes the order. The last test edits the one staff row's job
 * type through its swipe Edit button and waits for the row to show the new type. sign is shared
 * with the incident test.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WorkOrder.CompleteWO;
import com.zenlalix.jmmessage.signature.activites.SignatureActivity;
import com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CompleteWorkOrderTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        WorkOrderSupport.signInManager();
    }

    /**
     * Fixed extras naming order 503, client 21, customer 2 and a date.
     */
    private static Intent complete() {
        return new Intent().putExtra("id", "503").putExtra("ClientID", "21").putExtra("CustomerID", "2")
                .putExtra("CustomerName", "Northgate Offices").putExtra("ClientName", "Northgate Tower").putExtra("Date", "12/18/2026");
    }

    /**
     * Draws one stroke: the pad is given a 400×200 size, then gets down, move and up events 10 ms
     * apart, all from the same down time.
     */
    static void sign(SignaturePad pad) {
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 60, 0));
    }

    @Test
    public void hoursCountScheduledAndUnscheduledEmployees() {
        CompleteWO screen = Robolectric.buildActivity(CompleteWO.class, complete()).setup().get();
        TextView hours = screen.findViewById(R.id.txtHours);
        WorkOrderSupport.waitUntil(() -> hours.getText().toString().startsWith("Total Hours"));
        // The wait only proves the total has loaded; the exact figure 5.0 is the sum the backend's
        // rows give.
        assertEquals("Total Hours: 5.0", hours.getText().toString());
    }

    @Test
    public void customerSignsAndTheWorkOrderIsCompleted() {
        CompleteWO screen = Robolectric.buildActivity(CompleteWO.class, complete()).setup().get();
        screen.findViewById(R.id.txtSignature).performClick();
        Intent signIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), signIntent.getComponent().getClassName());
        // The signature is filed with RefType "Workorder".
        assertEquals("Workorder", signIntent.getStringExtra("RefType"));

        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, signIntent).setup().get();
        signature.findViewById(R.id.txtSave).performClick();
        // Saving a blank pad is refused with a toast and the screen stays open.
        assertEquals(signature.getString(R.string.str_please_enter_signature), ShadowToast.getTextOfLatestToast());
        sign(signature.findViewById(R.id.signaturePad));
        signature.findViewById(R.id.txtSave).performClick();
        // Saving a drawn signature closes the signature screen.
        WorkOrderSupport.waitUntil(signature::isFinishing);

        CompleteWO back = Robolectric.buildActivity(CompleteWO.class, complete()).setup().get();
        View signed = back.findViewById(R.id.llSignature);
        // A fresh completion screen shows the signature block once it loads the saved signature.
        WorkOrderSupport.waitUntil(() -> signed.getVisibility() == View.VISIBLE);

        back.findViewById(R.id.btnComplete).performClick();
        WorkOrderSupport.waitUntil(back::isFinishing);
    }

    @Test
    public void anEditedRowKeepsItsNewJobType() throws Exception {
        CompleteWO screen = Robolectric.buildActivity(CompleteWO.class, complete()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerSchedule);
        WorkOrderSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // swipe returns the row's underlay buttons, and "Edit" is found by its label instead of a
        // fixed index.
        List<SwipeHelper.UnderlayButton> buttons = WorkOrderSupport.swipe(rows, 0);
        buttons.get(WorkOrderSupport.labels(buttons).indexOf("Edit")).onClick(100, 50);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner type = edit.findViewById(R.id.spItem);
        // A selected position above 0 means the row's current job type has been preselected.
        WorkOrderSupport.waitUntil(() -> type.getAdapter() != null && type.getSelectedItemPosition() > 0);
        // Picks a different entry: "Janitor" selected gives index 2, anything else gives index 1.
        int other = type.getSelectedItem().toString().equals("Janitor") ? 2 : 1;
        String name = type.getAdapter().getItem(other).toString();
        type.setSelection(other);
        WorkOrderSupport.waitUntil(() -> type.getSelectedItemPosition() == other);
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lays the list out again on every check, because saving rebinds the row and an earlier
        // holder can be stale or missing.
        WorkOrderSupport.waitUntil(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 4000);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            return row != null && name.equals(((TextView) row.itemView.findViewById(R.id.txtStatus)).getText().toString());
        });
    }
}
