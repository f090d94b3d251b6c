/*
 * Exercises the manager side of leave requests: approving in place, approving an unpaid request
 * that first needs a decision on each affected shift, setting a status from the detail view, and
 * filtering by type. Requests are found by employee and type in the shared static list that
 * PtoEmployeeTest.open refreshes, and rows are reached through PtoEmployeeTest.row. Two tests
 * first post a request of their own through ScheduleSupport.post, so the data they act on is
 * known. After each action the test waits, through ScheduleSupport.until, for the static list or
 * the screen to show the server's answer.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.pto.model.PTORecords;
import com.zenlalix.jmmessage.pto.request.PTOManagerView;
import com.zenlalix.jmmessage.pto.request.PTORequestList;
import com.zenlalix.jmmessage.pto.request.PTOScheduleList;

import org.json.JSONObject;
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
 * Every test signs in as the same supervisor and opens the list with "MANAGER", which lists the
 * requests of all employees.
 */
@RunWith(RobolectricTestRunner.class)
public class PtoManagerTest {

    /**
     * Runs once, before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Returns the index of the first request that matches the employee ID and type exactly and
     * whose status is "pending" in any letter case, and throws an AssertionError if no request
     * matches.
     */
    private static int position(String employeeId, String type) {
        for (int i = 0; i < PTORequestList.EmpPTORequestList.size(); i++) {
            PTORecords r = PTORequestList.EmpPTORequestList.get(i);
            // Only pending requests still offer approval, so an already approved or rejected one
            // with the same employee and type is passed over.
            if (r.employeeid.equals(employeeId) && r.type.equals(type) && r.status.equalsIgnoreCase("pending")) {
                return i;
            }
        }
        throw new AssertionError("no pending " + type + " request of " + employeeId);
    }

    @Test
    public void aManagerApprovesARequestAndSettlesTheShiftsOfAnUnpaidOne() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        PTORequestList list = PtoEmployeeTest.open("MANAGER");

        // Every employee's requests are listed; approving a paid one changes its status in place.
        int paid = position("101", "PTO");
        PtoEmployeeTest.row(list, paid).findViewById(R.id.txtApproved).performClick();
        // The lambda polls the same index in the static list, so this relies on the list
        // refreshing in place without reordering.
        ScheduleSupport.until(() -> PTORequestList.EmpPTORequestList.get(paid).status.equals("Approved"));
        assertEquals("Approved", ((TextView) PtoEmployeeTest.row(list, paid).findViewById(R.id.txtStatus)).getText().toString());

        // An unpaid request with shifts in its days first asks what becomes of each shift.
        int unpaid = position("103", "Unpaid Time Off");
        PtoEmployeeTest.row(list, unpaid).findViewById(R.id.txtApproved).performClick();
        // Approving an unpaid request first asks the server for the shifts it covers, so the
        // schedule screen starts only after that answer arrives; peek leaves the intent in place
        // for the get below.
        ScheduleSupport.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PTOScheduleList.class.getName(), next.getComponent().getClassName());
        PTOScheduleList shifts = Robolectric.buildActivity(PTOScheduleList.class, next).setup().get();
        RecyclerView rows = ScheduleSupport.layout(shifts.findViewById(R.id.recyclerviewPTOSchedule));
        // Exactly one shift lies within this request's days.
        assertEquals(1, ScheduleSupport.count(rows));
        // The row's options popup (an androidx PopupMenu, which Robolectric doesn't shadow) stores "Delete" on the row's record.
        PTORequestList.ScheduleList.get(0).setActiontype("DeleteSchedule");
        // An empty action value goes with the delete action; only the action type says what
        // becomes of the shift.
        PTORequestList.ScheduleList.get(0).setActionvalue("");
        shifts.findViewById(R.id.txtSubmit).performClick();
        // The request reaches "Approved" only after the shift decisions are submitted.
        ScheduleSupport.until(() -> PTORequestList.EmpPTORequestList.get(unpaid).status.equals("Approved"));

        // The shift was dropped: the request's days hold no shift of the employee any more.
        assertEquals(0, ScheduleSupport.post("GetShiftSchedulesByUnPaidPTO",
                new JSONObject().put("ID", PTORequestList.EmpPTORequestList.get(unpaid).id)).getJSONArray("records").length());
    }

    @Test
    public void aCancelledAssignLeavesTheShiftWithoutAnAction() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        // The same month/day/year pattern as the dates asserted elsewhere, with no zero padding.
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy");
        // Adds an unpaid request for employee 101 that spans from the first second of today to the
        // last second three days later, so its days are always current whenever the test runs.
        ScheduleSupport.post("ManagePTO", new JSONObject().put("EmployeeID", "101").put("model", new org.json.JSONArray()
                .put(new JSONObject().put("id", "0").put("employeeid", "101").put("type", "Unpaid Time Off").put("subtype", "time")
                        .put("datefrom", java.time.LocalDate.now().format(day) + " 00:00:01")
                        .put("dateto", java.time.LocalDate.now().plusDays(3).format(day) + " 23:59:59").put("reason", "Trip").put("hour", ""))));
        PTORequestList list = PtoEmployeeTest.open("MANAGER");
        // Approving this request opens the schedule screen, because the unpaid request spans days
        // that hold shifts.
        PtoEmployeeTest.row(list, position("101", "Unpaid Time Off")).findViewById(R.id.txtApproved).performClick();
        ScheduleSupport.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        PTOScheduleList shifts = Robolectric.buildActivity(PTOScheduleList.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // The row's Assign option opens the employee dialog; Cancel closes it with nothing chosen.
        shifts.AssignReAssignOptions("Assign", 0);
        // Lets the employee dialog that the handler posts appear before the test looks for it.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearCancel1).performClick();
        // Cancel leaves the row's action type null, and submit then refuses the whole list with
        // the toast checked below.
        assertEquals(null, PTORequestList.ScheduleList.get(0).getActiontype());
        shifts.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please select action for all schedule.", ScheduleSupport.toast());
    }

    @Test
    public void aManagerSetsARequestsStatusInItsView() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        // Adds a sick-leave request of 8 hours on a single day, so the test always has a pending
        // one to change.
        ScheduleSupport.post("ManagePTO", new JSONObject().put("EmployeeID", "101").put("model", new org.json.JSONArray()
                .put(new JSONObject().put("id", "0").put("employeeid", "101").put("type", "Sick Leave").put("subtype", "hours")
                        .put("datefrom", "1/21/2027 00:00:01").put("dateto", "1/21/2027 23:59:59").put("reason", "Flu").put("hour", "8"))));
        PTORequestList list = PtoEmployeeTest.open("MANAGER");
        int sick = position("101", "Sick Leave");

        // The row's swipe offers Update, which opens the request in PTOManagerView.
        ScheduleSupport.swipeButton(list.findViewById(R.id.rcvPtoRequest), sick, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PTOManagerView.class.getName(), next.getComponent().getClassName());
        PTOManagerView view = Robolectric.buildActivity(PTOManagerView.class, next).setup().get();
        RecyclerView rows = view.findViewById(R.id.rcvPtoRequest);
        // The view loads its one request from the server, so the count is -1 or 0 until the load
        // answers.
        ScheduleSupport.until(() -> ScheduleSupport.count(rows) == 1);
        ScheduleSupport.layout(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtChangeStatus).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the item at position 3 in the status dialog's list, with a null view and an id of
        // 3.
        choose.getListView().performItemClick(null, 3, 3);
        // The row is laid out again on every poll, because the status text is rebound when the
        // server's answer arrives.
        ScheduleSupport.until(() -> "Rejected".equals(((TextView) ScheduleSupport.layout(rows).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.txtStatus)).getText().toString()));
        // Reopening the list reloads the static list, and the index found before is read again.
        PtoEmployeeTest.open("MANAGER");
        assertEquals("Rejected", PTORequestList.EmpPTORequestList.get(sick).status);
    }

    @Test
    public void aManagerFiltersTheRequestsByType() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        PTORequestList list = PtoEmployeeTest.open("MANAGER");
        int all = PTORequestList.EmpPTORequestList.size();
        RecyclerView rows = list.findViewById(R.id.rcvPtoRequest);

        // The filter menu item shows the filter panel, which holds the type spinner and the Apply
        // and Clear buttons.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        ((Spinner) list.findViewById(R.id.spinnerType)).setSelection(4);
        // The selection listener only runs once the main looper has turned.
        ShadowLooper.idleMainLooper();
        list.findViewById(R.id.txtApply).performClick();
        // Only the unpaid requests are listed (the list empties while the filtered one loads).
        ScheduleSupport.until(() -> PTORequestList.EmpPTORequestList.size() > 0 && ScheduleSupport.count(rows) == PTORequestList.EmpPTORequestList.size()
                && PTORequestList.EmpPTORequestList.stream().allMatch(r -> r.type.equals("Unpaid Time Off")));
        assertTrue(PTORequestList.EmpPTORequestList.size() < all);
        // Apply also hides the filter panel.
        assertEquals(View.GONE, list.findViewById(R.id.linearFilter).getVisibility());

        // Clear lists every request again.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        list.findViewById(R.id.txtClear).performClick();
        // Clear reloads every request, so both the static list and the adapter return to the size
        // taken before filtering.
        ScheduleSupport.until(() -> PTORequestList.EmpPTORequestList.size() == all && ScheduleSupport.count(rows) == all);
    }
}
