/*
 * Checks the status and date-range filters of the allocation, transfer, maintenance and issue
 * lists by driving their screens under Robolectric. Each test builds an activity, changes the
 * filter controls, taps Apply or Clear, and then passes the list to onlyStatus. That helper lays
 * the RecyclerView out by hand so every row gets a bound view holder, then compares each row's
 * status text. The date tests build the expected field text from the values given to the picker,
 * so they also check how a picked date is shown.
 */
package com.zenlalix.jmmessage.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentAllocationActivity;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentTransferActivity;
import com.zenlalix.jmmessage.IssueTracking.IssueTrackingList;
import com.zenlalix.jmmessage.MaintenanceRequest.activity.ManitenanceRequestList;
import com.zenlalix.jmmessage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The request lists' filters: a status picked in the panel, and a date range that needs both ends. */
public class ListFiltersTest extends EquipmentTestBase {

    /** Every row's status once the list has reloaded with at least one row, all of them equal to the one asked for. */
    private static void onlyStatus(RecyclerView list, String status) throws InterruptedException {
        // The condition returns false instead of asserting, so a list that is missing its adapter
        // or still empty counts as not ready rather than failed. An empty list never passes, since
        // a filter that hid every row would otherwise match trivially.
        waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
                return false;
            }
            // A RecyclerView outside a window has no size and binds no rows. Measuring it and
            // laying it out in a 1000 by 5000 box makes it create view holders, so the lookup
            // below returns null only for rows beyond that height.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                // A row with no bound holder counts as a mismatch, so a list taller than the
                // laid-out box can never pass.
                if (h == null || !status.equals(((TextView) h.itemView.findViewById(R.id.txtStatus)).getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void allocationTileListsPendingUnderTheFirstStatusRow() throws Exception {
        // Tapping the dashboard tile first means the allocation screen is built from the intent
        // that started(...) returns for that class, not from an empty intent.
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        d.openTile("SHOW_EQUIPMENT_ALLOCATION");
        EquipmentAllocationActivity screen = Robolectric.buildActivity(EquipmentAllocationActivity.class, started(EquipmentAllocationActivity.class)).setup().get();
        // The filter menu item must make the status spinner visible, already set to Pending. The
        // list must be limited to Pending without any tap on Apply.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        Spinner status = screen.findViewById(R.id.spinnerStatus);
        assertTrue(status.isShown());
        assertEquals("Pending", status.getSelectedItem().toString());
        onlyStatus(screen.findViewById(R.id.recyclerEquipment), "Pending");
    }

    @Test
    public void transferRequestsByStatusAndDateRange() throws Exception {
        EquipmentTransferActivity screen = Robolectric.buildActivity(EquipmentTransferActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerEquipment);
        // The transfer list opens filtered to Pending. Choosing Approved in the spinner changes
        // nothing until Apply is tapped.
        onlyStatus(list, "Pending");
        select(screen.findViewById(R.id.spinnerStatus), "Approved");
        screen.findViewById(R.id.txtApply).performClick();
        onlyStatus(list, "Approved");

        screen.findViewById(R.id.txtStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 11 shows as 12 in the field, in
        // month/day/four-digit-year order with no zero padding.
        picker.updateDate(2026, 11, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "12/1/2026".equals(((TextView) screen.findViewById(R.id.txtStartDate)).getText().toString()));
        // With only a start date set, Apply is refused with a toast asking for the end date. Clear
        // then resets the status as well, so the list falls back from Approved to the Pending
        // default.
        screen.findViewById(R.id.txtApply).performClick();
        assertEquals("Please select end date", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.txtClear).performClick();
        onlyStatus(list, "Pending");
    }

    @Test
    public void transferDatesOfAnEarlierVisitHideNoRows() throws Exception {
        EquipmentTransferActivity first = Robolectric.buildActivity(EquipmentTransferActivity.class).setup().get();
        // Both ends are set to the same day so that Apply is accepted and a date range is actually
        // in force when the first screen is finished.
        for (int field : new int[]{R.id.txtStartDate, R.id.txtEndDate}) {
            first.findViewById(field).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2026, 11, 1);
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> "12/1/2026".equals(((TextView) first.findViewById(field)).getText().toString()));
        }
        first.findViewById(R.id.txtApply).performClick();
        first.finish();

        // A new instance must show the "Start Date" placeholder and the unfiltered Pending rows.
        // This proves that dates applied on the earlier instance are not carried over to hide
        // rows.
        EquipmentTransferActivity again = Robolectric.buildActivity(EquipmentTransferActivity.class).setup().get();
        assertEquals("Start Date", ((TextView) again.findViewById(R.id.txtStartDate)).getText().toString());
        onlyStatus(again.findViewById(R.id.recyclerEquipment), "Pending");
    }

    /** The location row under "Select Location" once the filter panel is open and a customer picked: his first location. */
    private static String firstLocation(android.app.Activity screen) throws InterruptedException {
        // The location spinner fills only after a customer is picked. Waiting for more than one
        // entry allows for the prompt row at index 0, so index 1 is the first real location.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        Spinner location = screen.findViewById(R.id.spinnerClient);
        select(screen.findViewById(R.id.spinnerCustomer), "Harbor Medical Group");
        waitFor(() -> location.getAdapter() != null && location.getAdapter().getCount() > 1);
        return String.valueOf(location.getAdapter().getItem(1));
    }

    @Test
    public void locationFiltersShowOneSelectLocation() throws Exception {
        ManitenanceRequestList requests = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get();
        // If the prompt row were added twice, index 1 would hold a second prompt instead of a
        // location. This equality therefore checks for a single prompt on both the maintenance and
        // the issue screens.
        assertEquals("Harbor Medical - Main Clinic", firstLocation(requests));
        IssueTrackingList issues = Robolectric.buildActivity(IssueTrackingList.class).setup().get();
        assertEquals("Harbor Medical - Main Clinic", firstLocation(issues));
    }

    @Test
    public void maintenanceAndIssueListsByStatus() throws Exception {
        ManitenanceRequestList requests = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get();
        RecyclerView rows = requests.findViewById(R.id.recyclerview);
        // Waiting for at least four rows means Apply acts on a fully loaded list.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 4);
        select(requests.findViewById(R.id.spinnerStatus), "Completed");
        requests.findViewById(R.id.txtApply).performClick();
        onlyStatus(rows, "Completed");

        IssueTrackingList issues = Robolectric.buildActivity(IssueTrackingList.class).setup().get();
        RecyclerView issueRows = issues.findViewById(R.id.recyclerIssues);
        waitFor(() -> issueRows.getAdapter() != null && issueRows.getAdapter().getItemCount() >= 2);
        select(issues.findViewById(R.id.spinnerStatus), "Closed");
        issues.findViewById(R.id.txtApply).performClick();
        // Under Closed, each row is only required not to read Pending, because this filter is not
        // tied to a single status label here.
        waitFor(() -> issueRows.getAdapter().getItemCount() >= 1);
        for (int i = 0; i < issueRows.getAdapter().getItemCount(); i++) {
            assertTrue(!"Pending".equals(((TextView) row(issueRows, i).itemView.findViewById(R.id.txtStatus)).getText().toString()));
        }
        select(issues.findViewById(R.id.spinnerStatus), "Open");
        issues.findViewById(R.id.txtApply).performClick();
        // The "Open" filter lists rows whose status text reads Pending, so the filter's label and
        // the row label differ.
        onlyStatus(issueRows, "Pending");
    }
}
