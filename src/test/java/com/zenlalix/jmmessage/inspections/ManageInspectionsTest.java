/*
 * Exercises the supervisor's Manage inspections screen against the test backend, signed in through
 * Session.sup1 and signed out after each test. open() reaches the screen through the Dashboard
 * tile's intent and waits for the first page, and the row, list and text helpers find rows by
 * their date text. The tests then use each row's swipe buttons, whose order is Download, Email,
 * Delete and, for an open inspection, Assign, and check the outcome through Robolectric shadows of
 * toasts, dialogs, the download manager and started activities. A server-side change is confirmed
 * by rebuilding a screen and reading it again.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.QCTagEmp.ActivityEmpTag;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.manage_inspection.activities.ManageInspectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Manage inspections (a supervisor's tile): the paged list, its filters, the PDF, email, delete and employee tags. */
@RunWith(RobolectricTestRunner.class)
public class ManageInspectionsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        Session.sup1();
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    /** The screen as the Dashboard's tile opens it, with its first page loaded. */
    static ManageInspectionActivity open() throws Exception {
        // The Dashboard is only instantiated, with no lifecycle step driven; openTile alone is
        // enough to record the intent the tile starts.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).get();
        dashboard.openTile("SHOW_MANAGE_INSPECTION");
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        // Building from the captured intent gives the screen the same extras the tile would pass
        // it.
        ManageInspectionActivity a = Robolectric.buildActivity(ManageInspectionActivity.class, started).setup().get();
        RecyclerView list = a.findViewById(R.id.rcvManageInspectionList);
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return a;
    }

    /**
     * Every call lays the list out again, so holders for rows added by a reload can be read.
     */
    static RecyclerView list(ManageInspectionActivity a) {
        return Session.layout(a.findViewById(R.id.rcvManageInspectionList));
    }

    /**
     * Throws NullPointerException when the position has no laid-out holder or the row has no view
     * with this id; callers lay the list out first.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The row of the inspection with this date, or -1. */
    static int row(RecyclerView list, String date) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The list is laid out on each pass and dates are compared exactly, not by substring,
            // unlike the detail test's row lookup.
            if (text(Session.layout(list), i, R.id.txtDate).equals(date)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void filterByCustomerLocationAndStatus() throws Exception {
        ManageInspectionActivity a = open();
        // Guard: this row must show before filtering, so its absence afterwards shows that the
        // filter took effect.
        assertTrue(row(list(a), "11/20/2026") >= 0);
        shadowOf(a).clickMenuItem(R.id.actionFilter);
        Spinner customer = a.findViewById(R.id.spinnerCustomer);
        Spinner location = a.findViewById(R.id.spinnerClient);
        // Three customer entries are expected: a leading prompt entry and then the customers.
        TestSupport.until(() -> customer.getAdapter() != null && customer.getAdapter().getCount() == 3);
        customer.setSelection(1);
        // one "Select Location", then the customer's two locations
        TestSupport.until(() -> location.getAdapter() != null && location.getAdapter().getCount() == 3);
        assertEquals("Harbor Medical - Main Clinic", location.getAdapter().getItem(1));
        location.setSelection(1);
        ((Spinner) a.findViewById(R.id.spinnerStatus)).setSelection(1);
        // The filter's choices are read back from static fields of the activity, so the test waits
        // until the selections have reached them before pressing Apply.
        TestSupport.until(() -> ManageInspectionActivity.LocationId.equals("11") && ManageInspectionActivity.FilterStatus.equals("New"));
        a.findViewById(R.id.txtApply).performClick();
        RecyclerView list = list(a);
        // Waiting on both conditions avoids passing on the old list (the row is still there) or on
        // a list that has not reloaded yet (it is empty).
        TestSupport.until(() -> list.getAdapter().getItemCount() > 0 && row(list, "11/20/2026") < 0);
        // Every remaining row must show the chosen location as its customer and the chosen status.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("Harbor Medical - Main Clinic", text(list, i, R.id.txtCustomer));
            assertEquals("New", text(list, i, R.id.txtStatus));
        }
    }

    @Test
    public void downloadGetsTheRowsReport() throws Exception {
        ManageInspectionActivity a = open();
        // Button index 0 is Download on the first row; with Robolectric the request is only
        // recorded by the shadow download manager.
        Session.swipeButton(list(a), 0, 0);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) is the first request enqueued in this test, and its URI must point at the
        // report endpoint with an ID parameter.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        assertTrue(request.getUri().toString().startsWith("https://api.service.example/Version29/Mobile.svc/InspectionReport?ID="));
    }

    @Test
    public void emailGoesToTheTypedAddress() throws Exception {
        ManageInspectionActivity a = open();
        // Button index 1 is Email, which opens the email dialog for the row with this date.
        Session.swipeButton(list(a), row(list(a), "12/12/2026"), 1);
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog email = ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.edtOtherEmail)).setText("facilities@harbor.example");
        email.findViewById(R.id.linearSend).performClick();
        // The dialog closing is what marks the send as done; the success toast is then read with
        // its exact text, trailing space included.
        TestSupport.until(() -> !email.isShowing());
        assertEquals("Email Sent Successfully. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUserPickerOffersOnlyTheInspectionsOwnClientUsers() throws Exception {
        ManageInspectionActivity a = open();
        View progress = a.findViewById(R.id.progressBar);
        // Harbor's inspection: its dialog loads Harbor's client user, then it is cancelled
        Session.swipeButton(list(a), row(list(a), "12/12/2026"), 1);
        // The progress bar returning to GONE marks the end of the client-user load, so the
        // dialog's list is complete before it is cancelled.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && progress.getVisibility() == View.GONE);
        Dialog email = ShadowDialog.getLatestDialog();
        email.findViewById(R.id.linearCancel1).performClick();
        // Northgate's inspection: Northgate has no client users
        Session.swipeButton(list(a), row(list(a), "12/05/2026"), 1);
        // The same Dialog object is waited on again, so this relies on the screen reusing one
        // email dialog for every row.
        TestSupport.until(() -> email.isShowing() && progress.getVisibility() == View.GONE);
        email.findViewById(R.id.linearUserSelection).performClick();
        // The user picker is an AndroidX AlertDialog, unlike the framework AlertDialog used for
        // the delete confirmation.
        androidx.appcompat.app.AlertDialog users = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // An empty picker shows that the first inspection's client users were not carried over to
        // the second.
        assertEquals(0, users.getListView().getAdapter().getCount());
    }

    @Test
    public void deleteRemovesTheInspection() throws Exception {
        ManageInspectionActivity a = open();
        int position = row(list(a), "12/01/2026");
        assertTrue(position >= 0);
        // Button index 2 is Delete; it opens a confirmation whose positive button sends the
        // deletion.
        Session.swipeButton(list(a), position, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> "Quality check deleted".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads after the toast; waiting for rows again keeps the lookup below from
        // running on an empty adapter.
        TestSupport.until(() -> list(a).getAdapter().getItemCount() > 0);
        assertEquals(-1, row(list(a), "12/01/2026"));
    }

    @Test
    public void assignAnEmployeeToAnOpenInspection() throws Exception {
        ManageInspectionActivity a = open();
        // the open inspection offers Assign after Download, Email and Delete
        Session.swipeButton(list(a), row(list(a), "12/12/2026"), 3);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityEmpTag.class.getName(), started.getComponent().getClassName());
        ActivityEmpTag tags = Robolectric.buildActivity(ActivityEmpTag.class, started).setup().get();
        RecyclerView employees = tags.findViewById(R.id.recyclerTagEmp);
        // Three employees are listed; position 2 is the third.
        TestSupport.until(() -> employees.getAdapter() != null && employees.getAdapter().getItemCount() == 3);
        Button sup = Session.layout(employees).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnAssign);
        // The current label is recorded so the test holds whether the server starts with the
        // employee assigned or not, and after a rerun it toggles back.
        boolean wasAssigned = sup.getText().toString().equals("UnAssign");
        sup.performClick();
        TestSupport.until(() -> sup.getText().toString().equals(wasAssigned ? "Assign" : "UnAssign"));

        // the server kept it: the screen opened again shows the same state
        ActivityEmpTag again = Robolectric.buildActivity(ActivityEmpTag.class, started).setup().get();
        RecyclerView reloaded = again.findViewById(R.id.recyclerTagEmp);
        TestSupport.until(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 3);
        Button supAgain = Session.layout(reloaded).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnAssign);
        assertEquals(wasAssigned ? "Assign" : "UnAssign", supAgain.getText().toString());
        // Bundle.getInt returns 0 for a missing key, so a non-zero value shows that the intent
        // carried a real inspection id.
        assertFalse(started.getExtras().getInt("InspectionId") == 0);
    }
}
