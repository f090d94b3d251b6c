/*
 * Robolectric tests that drive the work-order scheduling screens (Schedule, AssignSchedule,
 * AddEmployee, SupplyItemWO) while Backend runs, started once for the class. Each test builds an
 * activity from an Intent whose extras name the work order, client and date. It then fills
 * spinners and fields, clicks a button and waits through WorkOrderSupport.waitUntil for a list or
 * a visibility to change. A screen opened by a click is rebuilt from the next started Intent
 * recorded by the application's shadow. Lists are laid out before their rows are read, and one
 * test checks saved hours by posting to the backend directly with JSONParser.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.AddEmployee;
import com.zenlalix.jmmessage.WorkOrder.AssignSchedule;
import com.zenlalix.jmmessage.WorkOrder.Schedule;
import com.zenlalix.jmmessage.WorkOrder.SupplyItemWO;
import com.zenlalix.jmmessage.WorkOrder.WorkOrderList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ScheduleWorkOrderTest {

    /**
     * Runs once before any test in the class, so every test below works with the same started
     * backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs before each test; tests that need another role call TestSupport.login themselves after
     * it.
     */
    @Before
    public void signIn() {
        WorkOrderSupport.signInManager();
    }

    /**
     * RecyclerView binds view holders only during layout, so without this measure and a 1000 by
     * 4000 layout, findViewHolderForAdapterPosition would give null for the rows the tests read.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    /**
     * Waits until the adapter holds more than position entries so the index exists, selects it,
     * then waits until getSelectedItemPosition reports it; pick(spinner, 1), for example, needs at
     * least two entries.
     */
    private static void pick(Spinner spinner, int position) {
        WorkOrderSupport.waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        WorkOrderSupport.waitUntil(() -> spinner.getSelectedItemPosition() == position);
    }

    @Test
    public void scheduleListsTheWorkOrdersEmployees() {
        Schedule screen = Robolectric.buildActivity(Schedule.class, new Intent().putExtra("From", "List").putExtra("id", "501")
                .putExtra("Status", "Scheduled").putExtra("ScheduleDate", "12/15/2026").putExtra("CustomerName", "Harbor Medical Group")
                .putExtra("ClientName", "Harbor Medical - Main Clinic").putExtra("ClientID", "11").putExtra("CustomerId", "1")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleEmp);
        // The employee list is read only once its adapter holds exactly one entry.
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals("Erin Walsh", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtEmp)).getText().toString());
    }

    @Test
    public void aScheduledWorkOrdersScheduleOffersNoComplete() throws Exception {
        // Signs in a Moderator and opens the work order list from the Intent that
        // WorkOrderSupport.tile builds.
        WorkOrderList orders = Robolectric.buildActivity(WorkOrderList.class, WorkOrderSupport.tile(TestSupport.login("mod1", "Moderator"), "SHOW_WORKORDERS")).setup().get();
        RecyclerView rows = orders.findViewById(R.id.recyclerWorkOrder);
        WorkOrderSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Finds work order 501's row by its id in WorkOrderList's static list rather than assuming
        // a position; if 501 were absent, indexOf would give -1.
        int row = WorkOrderList.workOrderLists.stream().map(w -> w.id).collect(java.util.stream.Collectors.toList()).indexOf("501");
        List<SwipeHelper.UnderlayButton> buttons = WorkOrderSupport.swipe(rows, row);
        // The Schedule button is picked by its label among the swiped row's underlay buttons, and
        // onClick is given the point 100, 50.
        buttons.get(WorkOrderSupport.labels(buttons).indexOf("Schedule")).onClick(100, 50);
        // The click only starts an Intent; Schedule is built from the next one the application's
        // shadow recorded, which getNextStartedActivity also removes from the queue.
        Schedule screen = Robolectric.buildActivity(Schedule.class, shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleEmp);
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // For a work order with status Scheduled, the Complete button must stay GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.btnComplete).getVisibility());
    }

    @Test
    public void assigningABusyEmployeeShowsTheConflictAndAFreeTimeIsSaved() {
        AssignSchedule screen = Robolectric.buildActivity(AssignSchedule.class, new Intent().putExtra("id", "502").putExtra("Type", "Add")
                .putExtra("ScheduleDate", "12/15/2026").putExtra("ClientID", "12")).setup().get();
        // Picks position 1 in the employee and type spinners; which entries those are comes from
        // the backend's data.
        pick(screen.findViewById(R.id.spEmp), 1);
        pick(screen.findViewById(R.id.spType), 1);
        ((TextView) screen.findViewById(R.id.txtSTime)).setText("10:00:00");
        ((TextView) screen.findViewById(R.id.txtETime)).setText("11:00:00");
        // The first submit, 10:00:00 to 11:00:00, is expected to clash: txtWarning turns VISIBLE
        // and recyclerEmpList fills with the clashing entries.
        screen.findViewById(R.id.btnSubmit).performClick();
        TextView warning = screen.findViewById(R.id.txtWarning);
        WorkOrderSupport.waitUntil(() -> warning.getVisibility() == View.VISIBLE);
        RecyclerView conflict = screen.findViewById(R.id.recyclerEmpList);
        WorkOrderSupport.waitUntil(() -> conflict.getAdapter() != null && conflict.getAdapter().getItemCount() > 0);

        ((TextView) screen.findViewById(R.id.txtSTime)).setText("14:00:00");
        ((TextView) screen.findViewById(R.id.txtETime)).setText("15:00:00");
        // The same assignment moved to 14:00:00 through 15:00:00 is expected to save, which the
        // test sees as the activity finishing.
        screen.findViewById(R.id.btnSubmit).performClick();
        WorkOrderSupport.waitUntil(screen::isFinishing);
    }

    @Test
    public void startAndEndTimesLaterThanNowAreRefusedForTodaysSchedule() {
        // The schedule date is today in MM/dd/yyyy, so the picked times are checked against the
        // current time.
        AssignSchedule screen = Robolectric.buildActivity(AssignSchedule.class, new Intent().putExtra("id", "502").putExtra("Type", "Add")
                .putExtra("ScheduleDate", new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date())).putExtra("ClientID", "12")).setup().get();
        for (int field : new int[]{R.id.txtSTime, R.id.txtETime}) {
            // Reset on each pass so the toast read below is the one this pass raised, not the
            // start field's.
            ShadowToast.reset();
            screen.findViewById(field).performClick();
            // Clicking the field opens a TimePickerDialog; the wait makes sure the latest dialog
            // is that picker and is showing before it is cast.
            WorkOrderSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // 23:59 is after the current time for any run before that minute, so both passes
            // expect the time refused.
            picker.updateTime(23, 59);
            // Pressing the positive button delivers the picked time to the screen's listener.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("Invalid Time", ShadowToast.getTextOfLatestToast());
            // A refused time must leave the field empty; the start field is then set to 00:00:00,
            // so the end-time pass runs with a start time in place.
            assertEquals("", ((TextView) screen.findViewById(field)).getText().toString());
            ((TextView) screen.findViewById(R.id.txtSTime)).setText("00:00:00");
        }
    }

    /** Work order 501's labour screen, its tags loaded and the first employee picked. */
    private static AddEmployee addEmployeeTo501() {
        AddEmployee screen = Robolectric.buildActivity(AddEmployee.class, new Intent().putExtra("id", "501").putExtra("Type", "Add")
                .putExtra("ClientID", "11")).setup().get();
        RecyclerView tags = screen.findViewById(R.id.recyclerEmpList);
        // The tags already saved on 501 must load before the employee is picked, because the tests
        // below count new tags from that total.
        WorkOrderSupport.waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
        pick(screen.findViewById(R.id.spEmp), 1);
        return screen;
    }

    @Test
    public void labourTagIsAddedWithItsHours() {
        AddEmployee screen = addEmployeeTo501();
        RecyclerView tags = screen.findViewById(R.id.recyclerEmpList);
        // The new tag is expected at index before, right after the existing ones.
        int before = tags.getAdapter().getItemCount();
        pick(screen.findViewById(R.id.spJobType), 1);
        ((EditText) screen.findViewById(R.id.edtWage)).setText("$ 18");
        ((EditText) screen.findViewById(R.id.edtHours)).setText("3");
        // Job type at position 1, wage "$ 18" and 3 hours; the hours are expected back with two
        // decimals, as the hours label followed by ": 3.00".
        screen.findViewById(R.id.btnAdd).performClick();
        WorkOrderSupport.waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == before + 1);
        layout(tags);
        assertEquals(screen.getString(R.string.hours) + ": 3.00",
                ((TextView) tags.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.txtTotalH)).getText().toString());
    }

    @Test
    public void theFirstJobTypeCanBeTagged() {
        AddEmployee screen = addEmployeeTo501();
        RecyclerView tags = screen.findViewById(R.id.recyclerEmpList);
        int before = tags.getAdapter().getItemCount();
        Spinner jobType = screen.findViewById(R.id.spJobType);
        // Position 0 is a spinner's default selection, so pick returns as soon as the adapter has
        // an entry; this checks that a tag can be added with the first job type, Janitor, and no
        // wage or hours typed.
        pick(jobType, 0);
        assertEquals("Janitor", jobType.getSelectedItem().toString());
        screen.findViewById(R.id.btnAdd).performClick();
        WorkOrderSupport.waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void supplyCostIsAddedToTheWorkOrder() throws Exception {
        TestSupport.login("sup1", "Supervisor");
        SupplyItemWO screen = Robolectric.buildActivity(SupplyItemWO.class, new Intent().putExtra("id", "502").putExtra("ClientID", "12")
                .putExtra("CustomerId", "1")).setup().get();
        // Quantity 2 of the item at position 1; the one row is expected to read Floor wax (gal).
        pick(screen.findViewById(R.id.spItem), 1);
        ((EditText) screen.findViewById(R.id.edtQty)).setText("2");
        screen.findViewById(R.id.btnAdd).performClick();
        RecyclerView costs = screen.findViewById(R.id.recyclerSupply);
        WorkOrderSupport.waitUntil(() -> costs.getAdapter() != null && costs.getAdapter().getItemCount() == 1);
        layout(costs);
        assertEquals("Floor wax (gal)", ((TextView) costs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSupplyItem)).getText().toString());
        // With this Supervisor signed in, the total-cost line stays GONE; the Moderator test below
        // expects it filled in.
        assertEquals(View.GONE, screen.findViewById(R.id.txtTotalCost).getVisibility());
    }

    @Test
    public void supplyCostsAreAllListedWithTheirTotal() throws Exception {
        TestSupport.login("mod1", "Moderator");
        SupplyItemWO screen = Robolectric.buildActivity(SupplyItemWO.class, new Intent().putExtra("id", "503").putExtra("ClientID", "21")
                .putExtra("CustomerId", "2")).setup().get();
        RecyclerView costs = screen.findViewById(R.id.recyclerSupply);
        // Adds the items at positions 1 and 2 with quantity 2 each, and after each add waits until
        // the list holds n rows.
        for (int n = 1; n <= 2; n++) {
            pick(screen.findViewById(R.id.spItem), n);
            ((EditText) screen.findViewById(R.id.edtQty)).setText("2");
            screen.findViewById(R.id.btnAdd).performClick();
            // A copy is needed because the lambda may only capture effectively final locals, and n
            // changes on each pass.
            int rows = n;
            WorkOrderSupport.waitUntil(() -> costs.getAdapter() != null && costs.getAdapter().getItemCount() == rows);
        }
        // After both adds, the total reads "Total Cost : $ " followed by the sum with one decimal.
        assertEquals("Total Cost : $ 61.0", ((TextView) screen.findViewById(R.id.txtTotalCost)).getText().toString());
    }

    @Test
    public void anEditedScheduleKeepsItsJobTypeAndCountsItsNewHours() throws Exception {
        Schedule screen = Robolectric.buildActivity(Schedule.class, new Intent().putExtra("From", "List").putExtra("id", "501")
                .putExtra("Status", "Scheduled").putExtra("ScheduleDate", "12/15/2026").putExtra("ClientID", "11").putExtra("CustomerId", "1")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleEmp);
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Swiping row 0 gives its underlay buttons; Edit starts AssignSchedule, which is rebuilt
        // from the recorded Intent.
        List<SwipeHelper.UnderlayButton> buttons = WorkOrderSupport.swipe(list, 0);
        buttons.get(WorkOrderSupport.labels(buttons).indexOf("Edit")).onClick(100, 50);
        AssignSchedule edit = Robolectric.buildActivity(AssignSchedule.class, shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity()).setup().get();
        Spinner jobType = edit.findViewById(R.id.spType);
        // Position 0 is a spinner's default, so waiting for a position above 0 waits until the
        // screen has selected the saved job type, which must be Janitor.
        WorkOrderSupport.waitUntil(() -> jobType.getAdapter() != null && jobType.getSelectedItemPosition() > 0);
        assertEquals("Janitor", jobType.getSelectedItem().toString());

        ((TextView) edit.findViewById(R.id.txtSTime)).setText("06:00:00");
        ((TextView) edit.findViewById(R.id.txtETime)).setText("08:30:00");
        // 06:00:00 to 08:30:00 is 2.5 hours, which the backend is expected to store as "2.50".
        edit.findViewById(R.id.btnSubmit).performClick();
        WorkOrderSupport.waitUntil(edit::isFinishing);
        // Reads the work order back through JSONParser from GetExecutedWorkOrderDetail_WOResult;
        // index 0 of Scheduled_EmployeeList is the single employee the first wait counted.
        JSONArray scheduled = new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/GetExecutedWorkOrderDetail_WO", "POST",
                new JSONObject().put("WorkOrderID", "501").put("UserToken", "seed-mod1-token"))
                .getJSONObject("GetExecutedWorkOrderDetail_WOResult").getJSONArray("Scheduled_EmployeeList");
        assertEquals("2.50", scheduled.getJSONObject(0).getString("Hours"));
    }
}
