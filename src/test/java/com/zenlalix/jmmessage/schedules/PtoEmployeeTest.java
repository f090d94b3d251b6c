/*
 * Drives the leave-request screens as a signed-in employee, from the list through the add form to
 * edit and delete. The shared static list PTORequestList.EmpPTORequestList is the test's view of
 * what the server holds, and it is refreshed by reopening the list screen after each change. The
 * helpers open and row both build on ScheduleSupport.layout and are reused by PtoManagerTest.
 * Every step that depends on a background call is followed by ScheduleSupport.until, which turns
 * the main looper until that call's answer shows.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.pto.request.PTOAddRequest;
import com.zenlalix.jmmessage.pto.request.PTORequestList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * Each test signs in first, because ScheduleSupport.signIn clears and rewrites the stored session
 * that the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class PtoEmployeeTest {

    /**
     * Runs once, before any test in the class signs in or opens a screen.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Builds the list screen for one role ("EMP" or "MANAGER") and returns only after the progress
     * bar is gone and an adapter is set, so the static list holds the loaded requests when the
     * caller reads it.
     */
    static PTORequestList open(String empType) throws Exception {
        PTORequestList list = Robolectric.buildActivity(PTORequestList.class,
                new Intent(ScheduleSupport.ctx(), PTORequestList.class).putExtra("EmpType", empType)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcvPtoRequest);
        // Both checks are needed, because the adapter can be null while the load runs, and rows
        // read before that would be missing.
        ScheduleSupport.until(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE && rows.getAdapter() != null);
        // Laying the rows out on the tall test screen binds a view holder for every position,
        // including ones far down the list.
        ScheduleSupport.layout(rows);
        return list;
    }

    /**
     * Lays the list out again before each lookup, so a row index taken from the static list has a
     * bound view even after the adapter has changed.
     */
    static View row(PTORequestList list, int position) {
        return ScheduleSupport.layout(list.findViewById(R.id.rcvPtoRequest)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anEmployeeAddsEditsAndDeletesARequest() throws Exception {
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        PTORequestList list = open("EMP");
        // Taken before the add so that the later size checks count only this test's request.
        int before = PTORequestList.EmpPTORequestList.size();

        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PTOAddRequest.class.getName(), next.getComponent().getClassName());
        // The add form is built from the exact intent the menu item started, so it receives any
        // extras the list put on it.
        PTOAddRequest add = Robolectric.buildActivity(PTOAddRequest.class, next).setup().get();
        RecyclerView form = add.findViewById(R.id.rcvPtoRequest);
        ScheduleSupport.layout(form);
        // The form's first row holds the fields of the new request.
        View row = form.findViewHolderForAdapterPosition(0).itemView;
        ((Spinner) row.findViewById(R.id.spinnerType)).setSelection(1);
        row.findViewById(R.id.radioHours).performClick();
        row.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog.updateDate takes a zero-based month, so the month index 0 given here
        // appears as month 1 in the date text asserted after reload.
        picker.updateDate(2027, 0, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's date callback only reaches the row once the main looper has run.
        ShadowLooper.idleMainLooper();
        ScheduleSupport.layout(form);
        // After the date is set the form is laid out again and the row is looked up again, instead
        // of reusing the earlier view.
        row = form.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.edtHours)).setText("4");
        ((EditText) row.findViewById(R.id.edtReason)).setText("Dentist");
        add.findViewById(R.id.txtSubmit).performClick();
        // Submission posts in the background, and the form finishes itself once the reply arrives.
        ScheduleSupport.until(add::isFinishing);

        // Reopening reloads EmpPTORequestList from the server, which is what shows the new
        // request.
        list = open("EMP");
        assertEquals(before + 1, PTORequestList.EmpPTORequestList.size());
        // Assumes the new request is listed last; for example, if the list held 3 requests before,
        // it now holds 4 and the new one is at index 3.
        int added = PTORequestList.EmpPTORequestList.size() - 1;
        assertEquals("1/20/2027", PTORequestList.EmpPTORequestList.get(added).date);
        assertEquals("4", PTORequestList.EmpPTORequestList.get(added).hour);
        assertEquals("Pending", ((TextView) row(list, added).findViewById(R.id.txtStatus)).getText().toString());

        // Its Edit opens it in the form (GetPTODetail); the changed hours are saved on the same request.
        row(list, added).findViewById(R.id.txtEdit).performClick();
        // The edit screen's start is read from the application's shadow, not the list's.
        next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Edit", next.getStringExtra("Type"));
        PTOAddRequest edit = Robolectric.buildActivity(PTOAddRequest.class, next).setup().get();
        RecyclerView editForm = edit.findViewById(R.id.rcvPtoRequest);
        // The edit form fills its row from a server call, so the count stays -1 or 0 until that
        // call answers.
        ScheduleSupport.until(() -> ScheduleSupport.count(editForm) == 1);
        EditText hours = ScheduleSupport.layout(editForm).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtHours);
        assertEquals("4", hours.getText().toString());
        hours.setText("6");
        edit.findViewById(R.id.txtSubmit).performClick();
        ScheduleSupport.until(edit::isFinishing);
        list = open("EMP");
        // The size is unchanged and the same index now shows 6 hours, so the edit updated the
        // request instead of adding a second one.
        assertEquals(before + 1, PTORequestList.EmpPTORequestList.size());
        assertEquals("6", PTORequestList.EmpPTORequestList.get(added).hour);

        // A pending request can be deleted from its row.
        row(list, added).findViewById(R.id.txtDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait compares against the size taken before the add, so it passes only once the
        // deleted request is gone from the reloaded static list.
        ScheduleSupport.until(() -> PTORequestList.EmpPTORequestList.size() == before);
    }
}
