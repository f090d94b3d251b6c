/*
 * Tests issue tracking as the base class's supervisor, and as an employee in the last test. The
 * first test fills AddIssueTracking's cascading spinners with select, checks that a sub-type's
 * generated field is required, then finds the new issue at the end of IssueTrackingList and opens
 * its detail. The other tests check which row actions each status and user type gets, and that
 * cancelling needs a remark.
 */
package com.zenlalix.jmmessage.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.IssueTracking.AddIssueTracking;
import com.zenlalix.jmmessage.IssueTracking.IssueTrackingDetail;
import com.zenlalix.jmmessage.IssueTracking.IssueTrackingList;
import com.zenlalix.jmmessage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue tracking: an issue is reported with its type's fields, listed, viewed, and closed with a remark. */
public class IssueTrackingTest extends EquipmentTestBase {

    @Test
    public void issueIsReportedWithItsTypesFieldsAndViewed() throws Exception {
        AddIssueTracking add = Robolectric.buildActivity(AddIssueTracking.class).setup().get();
        // Position 0 is the prompt row, so submitting shows the customer prompt as a toast.
        select(add.findViewById(R.id.spinnerCustomer), 0);
        add.findViewById(R.id.linearSubmit).performClick();
        assertEquals("Select Customer", ShadowToast.getTextOfLatestToast());
        select(add.findViewById(R.id.spinnerCustomer), "Harbor Medical Group");
        select(add.findViewById(R.id.spinnerLocation), "Harbor Medical - Main Clinic");
        // one "Select Location", then the customer's two locations
        assertEquals(3, ((Spinner) add.findViewById(R.id.spinnerLocation)).getAdapter().getCount());
        select(add.findViewById(R.id.spinnerType), "Facility");
        select(add.findViewById(R.id.spinnerSubType), "Broken fixture");
        // The sub-type builds its fields at run time; the view with id 3 is the field the next
        // checks rely on.
        waitFor(() -> add.findViewById(3) instanceof EditText);
        add.findViewById(R.id.linearSubmit).performClick();
        // Submitting with that field empty names the field in the toast.
        assertEquals("Please enter data for Fixture", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(3)).setText("Hand dryer");
        add.findViewById(R.id.linearSubmit).performClick();
        // The screen finishes only once the backend accepts the issue.
        waitFor(add::isFinishing);

        IssueTrackingList list = Robolectric.buildActivity(IssueTrackingList.class).setup().get();
        RecyclerView issues = list.findViewById(R.id.recyclerIssues);
        // At least two rows means the new issue has joined the earlier ones; the last row is taken
        // as the new one.
        waitFor(() -> issues.getAdapter() != null && issues.getAdapter().getItemCount() >= 2);
        RecyclerView.ViewHolder row = row(issues, issues.getAdapter().getItemCount() - 1);
        assertEquals("Client: Harbor Medical - Main Clinic", ((TextView) row.itemView.findViewById(R.id.txtClient)).getText().toString());
        row.itemView.findViewById(R.id.btnView).performClick();
        IssueTrackingDetail detail = Robolectric.buildActivity(IssueTrackingDetail.class, started(IssueTrackingDetail.class)).setup().get();
        TextView type = detail.findViewById(R.id.txtType);
        waitFor(() -> "Issue Sub Type: Broken fixture".equals(type.getText().toString()));
        LinearLayout body = detail.findViewById(R.id.txtBody);
        // Child 1 of the detail body holds the value entered for the generated field.
        assertEquals("Hand dryer", ((TextView) body.getChildAt(1)).getText().toString());
    }

    @Test
    public void issueTileOffersNoActionsOnAClosedIssue() throws Exception {
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        d.openTile("SHOW_ISSUE_TRACKING");
        // visible() attaches the screen to a window, so isShown can be true for row buttons.
        IssueTrackingList list = Robolectric.buildActivity(IssueTrackingList.class, started(IssueTrackingList.class)).setup().visible().get();
        RecyclerView issues = list.findViewById(R.id.recyclerIssues);
        // Waits until at least two rows are there before checking each one.
        row(issues, 1);
        for (int i = 0; i < issues.getAdapter().getItemCount(); i++) {
            View item = row(issues, i).itemView;
            boolean pending = "Pending".equals(((TextView) item.findViewById(R.id.txtStatus)).getText().toString());
            // Complete and view are shown exactly on pending rows and hidden on every other
            // status.
            assertEquals(pending, item.findViewById(R.id.btnComplete).isShown());
            assertEquals(pending, item.findViewById(R.id.btnView).isShown());
        }
    }

    @Test
    public void employeeCancelsOwnIssueWithARemarkButCannotComplete() throws Exception {
        // Replaces the supervisor session stored before this test with an employee one.
        signIn("101", "seed-emp1-token", "Emp");
        IssueTrackingList list = Robolectric.buildActivity(IssueTrackingList.class).setup().get();
        RecyclerView issues = list.findViewById(R.id.recyclerIssues);
        RecyclerView.ViewHolder row = row(issues, 0);
        // An employee never gets the complete button.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.btnComplete).getVisibility());
        row.itemView.findViewById(R.id.btnCancel).performClick();
        Dialog left = ShadowDialog.getLatestDialog();
        // Backing out closes the remark dialog without cancelling, so the status stays pending.
        left.onBackPressed();
        assertFalse(left.isShowing());
        assertEquals("Pending", ((TextView) row.itemView.findViewById(R.id.txtStatus)).getText().toString());
        row.itemView.findViewById(R.id.btnCancel).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        remark.findViewById(R.id.linearSend).performClick();
        // An empty remark is refused with a toast and the dialog stays open.
        assertEquals("Please enter remark", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.edtRemark)).setText("Cleaned up already");
        remark.findViewById(R.id.linearSend).performClick();
        waitFor(() -> "Canceled Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The row is read again by position, so the new status shows in the reloaded row.
        waitFor(() -> "Canceled".equals(((TextView) issues.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtStatus)).getText().toString()));
    }
}
