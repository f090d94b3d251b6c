/*
 * Exercises the supervisor's schedule screens end to end: the shift list, the swipe buttons that
 * edit, delete or assign a shift, the add form and the employee filter. Tests sign in through
 * ScheduleSupport and open the list with open(). They then pick rows by reading the static
 * ManageSchedule.MySchedulesList and pass those indexes to swipeButton as adapter positions.
 * Results are checked on screen and also by posting straight to the backend. Every test of the
 * class shares one backend, so each test picks its own data (the second customer's shift, a note
 * of its own, a date of its own) so that one test's changes do not break another. Real spinner
 * selection is switched on for the class and off after it.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ManageSchedule;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.AddEditManageScheduleActivity;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.NewAssignClaimActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ManageScheduleTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, so a shift added or removed by one test is seen by the tests
        // that run after it.
        Backend.start();
        // A spinner tells its listener of a new selection once, when it lays out, as on a device (by default
        // Robolectric also calls the listener inside setSelection: the forms' location loads then ran twice at once)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Cleared after the class so that other test classes get Robolectric's default spinner
     * behaviour again.
     */
    @AfterClass
    public static void defaultSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Waits until the progress bar is gone and the adapter is set; callers read the static
     * MySchedulesList right after, so returning earlier could hand them a list not yet loaded.
     */
    private static ManageSchedule open() throws Exception {
        ManageSchedule screen = Robolectric.buildActivity(ManageSchedule.class).setup().get();
        ProgressBar pb = screen.findViewById(R.id.pb);
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        ScheduleSupport.until(() -> pb.getVisibility() == View.GONE && list.getAdapter() != null);
        return screen;
    }

    /**
     * An assigned shift (its swipe offers Delete (0) and Edit (1)) of the second customer: the edit form's customer
     * spinner takes its first row for "no customer".
     */
    private static int assignedRow() {
        // Returns the first matching index; swipeButton uses that same index as the adapter
        // position, so the list and the adapter must share one order.
        for (int i = 0; i < ManageSchedule.MySchedulesList.size(); i++) {
            if (!ManageSchedule.MySchedulesList.get(i).IsTeamSchedule && !ManageSchedule.MySchedulesList.get(i).isallowassign
                    && "2".equals(ManageSchedule.MySchedulesList.get(i).CustomerId)) {
                return i;
            }
        }
        // Thrown instead of returning -1, so a missing seed row fails here with its reason rather
        // than at the swipe.
        throw new AssertionError("no assigned shift listed");
    }

    /**
     * Returns the controller, not just the activity, so a caller can drive the form through pause,
     * stop and destroy once done with it.
     */
    private static ActivityController<AddEditManageScheduleActivity> openEdit(Intent intent) throws Exception {
        ActivityController<AddEditManageScheduleActivity> controller =
                Robolectric.buildActivity(AddEditManageScheduleActivity.class, intent).setup();
        AddEditManageScheduleActivity edit = controller.get();
        EditText note = edit.findViewById(R.id.edtNote);
        Spinner location = edit.findViewById(R.id.spLocation);
        // The form is filled in steps (schedule, then customers, locations, employees): wait for the saved location.
        ScheduleSupport.until(() -> edit.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE
                && note.getText().length() > 0 && location.getSelectedItemPosition() > 0);
        return controller;
    }

    /**
     * Edits the note of an assigned shift, checks it on the server, then deletes the shift from a
     * freshly opened list.
     */
    @Test
    public void editSavesTheShiftAndDeleteRemovesIt() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        ManageSchedule screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        // Counted before any change, so the delete check below can expect exactly one row fewer;
        // the edit in between adds or removes no row.
        int before = ScheduleSupport.count(list);
        int row = assignedRow();
        // The id, not the row index, identifies the shift on the server and in the reloaded list.
        String id = ManageSchedule.MySchedulesList.get(row).Id;

        // Button 1 of an assigned shift's swipe is Edit, which must start the form with Type Edit.
        ScheduleSupport.swipeButton(list, row, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddEditManageScheduleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Edit", next.getStringExtra("Type"));
        ActivityController<AddEditManageScheduleActivity> controller = openEdit(next);
        AddEditManageScheduleActivity edit = controller.get();
        ((EditText) edit.findViewById(R.id.edtNote)).setText("Bring the floor machine");
        edit.findViewById(R.id.btnSave).performClick();
        // Waits for the form to finish before the server is asked, so the read below sees the
        // saved note.
        ScheduleSupport.until(edit::isFinishing);
        // Takes the form through the rest of its lifecycle so it is torn down before the list
        // opens again.
        controller.pause().stop().destroy();
        // Reads the shift straight from the backend by id; its records object carries the note as
        // clshift_note.
        assertEquals("Bring the floor machine", ScheduleSupport.post("GetManageSchedules_ScheduleV1", new JSONObject().put("ID", id))
                .getJSONObject("records").getString("clshift_note"));

        // A fresh list screen is built, so list is taken again from its views rather than the
        // first screen's.
        screen = open();
        list = screen.findViewById(R.id.recyclerWorkOrder);
        // Button 0 of the same row is Delete; the row index is reused because the edit changed
        // only the note.
        ScheduleSupport.swipeButton(list, row, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // list was reassigned above, so it is not effectively final; this copy lets the lambda
        // capture it.
        RecyclerView shown = list;
        ScheduleSupport.until(() -> ScheduleSupport.count(shown) == before - 1);
        // Every listed shift is checked, so the deleted id may appear at no row, not just not at
        // its old one.
        for (int i = 0; i < ManageSchedule.MySchedulesList.size(); i++) {
            assertFalse(id.equals(ManageSchedule.MySchedulesList.get(i).Id));
        }
    }

    /**
     * Ends the session, taps a member's remove cross, and expects the form and the server to keep
     * both members.
     */
    @Test
    public void aTeamMemberWhoseRemovalIsRefusedStaysOnTheForm() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        // A team of two of its own, on a day of no other case (a manager's PTO case drops the seeded team's second member)
        ScheduleSupport.post("AddUpdateSchedule_ScheduleV1", new JSONObject().put("model", new JSONObject()
                .put("clshift_customer", "2").put("clshift_location", "21").put("clshift_scheduletype", "teamschedule")
                .put("clshift_startdate", "02/03/2027").put("clshift_starttime", "07:00 AM")
                .put("clshift_enddate", "02/03/2027").put("clshift_endtime", "03:00 PM").put("clshift_note", "Atrium team")
                .put("records", new org.json.JSONArray().put(new JSONObject().put("EmployeeID", "102").put("JobClassID", "1"))
                        .put(new JSONObject().put("EmployeeID", "103").put("JobClassID", "1")))));
        // Opened after the post so that the new team is part of the loaded list.
        ManageSchedule screen = open();
        int row = -1;
        // Walks from the end to the start, so each match overwrites row and the lowest index wins:
        // matches at 4 and 7 leave row at 4.
        for (int i = ManageSchedule.MySchedulesList.size() - 1; i >= 0; i--) {
            // its first shift, which the form opens
            row = "Atrium team".equals(ManageSchedule.MySchedulesList.get(i).note) ? i : row;
        }
        String id = ManageSchedule.MySchedulesList.get(row).Id;
        // Button 1 opens the team shift in the edit form.
        ScheduleSupport.swipeButton(screen.findViewById(R.id.recyclerWorkOrder), row, 1);
        AddEditManageScheduleActivity edit = openEdit(shadowOf(screen).getNextStartedActivity()).get();
        RecyclerView members = edit.findViewById(R.id.rcvEmpList);
        // Both members must be listed before their remove crosses are looked for.
        ScheduleSupport.until(() -> ScheduleSupport.count(members) == 2);
        // Laid out so that findViewHolderForAdapterPosition returns bound holders for both rows.
        ScheduleSupport.layout(members);
        View remove = null;
        // Keeps the last of the two members whose remove cross is visible.
        for (int i = 0; i < 2; i++) {
            View cross = members.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgRemove);
            remove = cross.getVisibility() == View.VISIBLE ? cross : remove;
        }
        // The session ends before the tap: the server refuses the removal.
        String token = ScheduleSupport.prefs().getString("UserToken", "");
        // commit writes synchronously, so the removal request made by the tap reads the ended
        // token.
        ScheduleSupport.prefs().edit().putString("UserToken", "ended").commit();
        remove.performClick();
        ScheduleSupport.until(() -> "Unauthorized".equals(ScheduleSupport.toast()));
        // The refused removal leaves both members on the form.
        assertEquals(2, ScheduleSupport.count(members));
        // Restored so the session is usable again for the check below and for the tests that
        // follow.
        ScheduleSupport.prefs().edit().putString("UserToken", token).commit();
        // The server still lists two members under records.records, so nothing was removed there
        // either.
        assertEquals(2, ScheduleSupport.post("GetManageSchedules_ScheduleV1", new JSONObject().put("ID", id))
                .getJSONObject("records").getJSONArray("records").length());
    }

    /**
     * Assigns the second customer's open shift to an employee after first checking that Assign
     * refuses when no employee is chosen.
     */
    @Test
    public void anOpenShiftIsAssignedToAnEmployee() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        ManageSchedule screen = open();
        int row = -1;
        // The row < 0 condition stops the loop at the first match.
        for (int i = 0; i < ManageSchedule.MySchedulesList.size() && row < 0; i++) {
            // The second customer's open shift: My schedule's test claims the first customer's.
            if (ManageSchedule.MySchedulesList.get(i).isallowassign && "2".equals(ManageSchedule.MySchedulesList.get(i).CustomerId)) {
                row = i;
            }
        }
        String id = ManageSchedule.MySchedulesList.get(row).Id;
        // An open shift's swipe offers Assign (0), which opens NewAssignClaimActivity to assign it (Type "0").
        ScheduleSupport.swipeButton(screen.findViewById(R.id.recyclerWorkOrder), row, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewAssignClaimActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("Type"));
        NewAssignClaimActivity assign = Robolectric.buildActivity(NewAssignClaimActivity.class, next).setup().get();
        Spinner employees = assign.findViewById(R.id.spEmp);
        // A count above one means the employees have loaded beyond the spinner's first row.
        ScheduleSupport.until(() -> employees.getAdapter() != null && employees.getAdapter().getCount() > 1);
        // Tapped before any employee is chosen, so the screen must refuse with its select-employee
        // warning.
        assign.findViewById(R.id.btnAssign).performClick();
        assertEquals(assign.getString(R.string.slect_emp_warning), ScheduleSupport.toast());
        // Maya Ortiz: My schedule's test reads Erin Walsh's days
        for (int i = 1; i < employees.getAdapter().getCount(); i++) {
            if ("Maya Ortiz".equals(employees.getAdapter().getItem(i))) {
                employees.setSelection(i);
            }
        }
        // Runs pending main-thread work so the spinner's listener hears of the selection before
        // Assign is tapped; with real spinner selection, setSelection alone does not call it.
        ShadowLooper.idleMainLooper();
        assign.findViewById(R.id.btnAssign).performClick();
        ScheduleSupport.until(assign::isFinishing);

        // Reopened only to reload the static MySchedulesList; the screen itself is not used.
        open();
        for (int i = 0; i < ManageSchedule.MySchedulesList.size(); i++) {
            // The assigned shift is matched by id, and it must no longer be open for assignment.
            if (ManageSchedule.MySchedulesList.get(i).Id.equals(id)) {
                assertFalse(ManageSchedule.MySchedulesList.get(i).isallowassign);
            }
        }
    }

    @Test
    public void theEmployeeFilterListsThatEmployeesShifts() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        ManageSchedule screen = open();
        // Selecting the filter menu item directly shows the employee spinner and Search button.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        Spinner employees = screen.findViewById(R.id.spEmp);
        // Erin Walsh, the first employee, under the "Select Employee" row that lists everyone's shifts
        pick(employees, "Erin Walsh");
        assertEquals("Select Employee", employees.getAdapter().getItem(0));
        screen.findViewById(R.id.btnSearch).performClick();
        // Waits until the reloaded list is non-empty and every row belongs to Erin Walsh; allMatch
        // is true on an empty list, hence the size check.
        ScheduleSupport.until(() -> ManageSchedule.MySchedulesList.size() > 0 && ManageSchedule.MySchedulesList.stream()
                .allMatch(r -> "Erin Walsh".equals(r.employeename)));
    }

    /** Picks the row of that text, as a tap on the spinner's list does (its listener hears of it when the form lays out). */
    private static void pick(Spinner spinner, String text) throws Exception {
        // A position above 0 both waits for the row to load and keeps the first row from ever
        // being picked.
        ScheduleSupport.until(() -> spinner.getAdapter() != null && position(spinner, text) > 0);
        spinner.setSelection(position(spinner, text));
        // Idling the main looper lets the spinner lay out and tell its listener, which real
        // spinner selection defers to layout.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares the text with each item by equals and returns the first match, or -1 when none
     * matches; only items equal to the String can match.
     */
    private static int position(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens the field's date picker, sets the day and confirms it.
     */
    private static void pickDate(AddEditManageScheduleActivity form, int field, java.time.LocalDate day) {
        form.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so LocalDate's month is lowered by one: 20 January 2027
        // becomes updateDate(2027, 0, 20).
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button hands the picked date to the form's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pickTime(AddEditManageScheduleActivity form, int field, int hour) {
        form.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour clock with minute 0: 8 gives 8:00 AM and 12 gives noon.
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Adds an open Floor Technician shift at Northgate Tower, 8 AM to 12 PM of that day, through the add form. */
    private static void addOpenShift(ManageSchedule screen, java.time.LocalDate day, String note) throws Exception {
        // The edit menu item starts the form in Add mode; the queued intent is checked before the
        // form is built from it.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("Add", next.getStringExtra("Type"));
        AddEditManageScheduleActivity add = Robolectric.buildActivity(AddEditManageScheduleActivity.class, next).setup().get();
        // Customer first, then location: pick waits for the named row to be listed, so each step
        // waits for its spinner to fill.
        pick(add.findViewById(R.id.spCustomer), "Northgate Offices");
        pick(add.findViewById(R.id.spLocation), "Northgate Tower");
        // Start date and time, then end date and time, each set through its own picker.
        pickDate(add, R.id.txtStartDate, day);
        pickTime(add, R.id.txtStartTime, 8);
        pickDate(add, R.id.txtEndDate, day);
        pickTime(add, R.id.txtEndTime, 12);
        add.findViewById(R.id.rbOpen).performClick();
        // (a new open shift is offered to all: the form's default)
        pick(add.findViewById(R.id.spJobClass), "Floor Technician");
        ((EditText) add.findViewById(R.id.edtNote)).setText(note);
        add.findViewById(R.id.btnSave).performClick();
        // Waits for the form to finish, so the new shift exists before the caller reads it.
        ScheduleSupport.until(add::isFinishing);
    }

    @Test
    public void anOpenShiftIsAddedForAJobClass() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        // The note Window crew is how the lookup below finds the new shift.
        addOpenShift(open(), java.time.LocalDate.of(2027, 1, 20), "Window crew");

        JSONObject made = null;
        // Giving the same date for from and to reads only that day's shifts from the backend.
        org.json.JSONArray day = ScheduleSupport.post("ManageSchedules_ScheduleV1",
                new JSONObject().put("FromDate", "01/20/2027").put("ToDate", "01/20/2027")).getJSONArray("records");
        // The last shift carrying the note wins; made stays null if none carries it.
        for (int i = 0; i < day.length(); i++) {
            made = "Window crew".equals(day.getJSONObject(i).optString("note")) ? day.getJSONObject(i) : made;
        }
        assertEquals("Open", made.getString("scheduletype"));
        assertEquals("21", made.getString("Client_id"));
        // The 8:00 AM comes from pickTime's hour 8 on the date picked above.
        assertEquals("01/20/2027 8:00 AM", made.getString("scheduledatein"));
        assertEquals("Floor Technician", made.getString("JobClass"));
    }

    @Test
    public void anAddAfterAnEditAsksForTheDates() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        ManageSchedule screen = open();
        // An edit form is opened and torn down without saving, so the add form below opens after
        // it.
        ScheduleSupport.swipeButton(screen.findViewById(R.id.recyclerWorkOrder), assignedRow(), 1);
        openEdit(shadowOf(screen).getNextStartedActivity()).pause().stop().destroy();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        AddEditManageScheduleActivity add = Robolectric.buildActivity(AddEditManageScheduleActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        pick(add.findViewById(R.id.spCustomer), "Northgate Offices");
        pick(add.findViewById(R.id.spLocation), "Northgate Tower");
        // No dates were picked, so Save must stop at the start date check instead of using the
        // edited shift's dates.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Select Start Date", ScheduleSupport.toast());
    }

    @Test
    public void anAddFormWhoseScheduleRequestIsRefusedStaysOpen() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        // The token is ended before the form opens, so the form's first request is refused.
        ScheduleSupport.prefs().edit().putString("UserToken", "ended").commit();
        AddEditManageScheduleActivity add = Robolectric.buildActivity(AddEditManageScheduleActivity.class,
                new Intent().putExtra("Type", "Add")).setup().get();
        // The progress bar going away marks the end of the refused load.
        ScheduleSupport.until(() -> add.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertFalse(add.isFinishing());
    }

    @Test
    public void anOpenShiftOverlappingTheEmployeesShiftIsNotAssigned() throws Exception {
        ScheduleSupport.signIn("sup1", "sup1pass", "Supervisor");
        // Added for today, 8 AM to 12 PM, which overlaps the 9 AM to 5 PM shift Erin works that
        // day.
        addOpenShift(open(), java.time.LocalDate.now(), "Overlap crew");
        // Reopened so that MySchedulesList holds the shift just added.
        ManageSchedule screen = open();
        int row = -1;
        for (int i = 0; i < ManageSchedule.MySchedulesList.size(); i++) {
            // The last shift carrying the note wins.
            row = "Overlap crew".equals(ManageSchedule.MySchedulesList.get(i).note) ? i : row;
        }
        // Button 0 of an open shift is Assign.
        ScheduleSupport.swipeButton(screen.findViewById(R.id.recyclerWorkOrder), row, 0);
        NewAssignClaimActivity assign = Robolectric.buildActivity(NewAssignClaimActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        Spinner employees = assign.findViewById(R.id.spEmp);
        pick(employees, "Erin Walsh");
        // Erin works 09:00 AM to 05:00 PM that day (the seed's day shift).
        assign.findViewById(R.id.btnAssign).performClick();
        // Waits for the overlap refusal, after which the assign screen must still be open.
        ScheduleSupport.until(() -> "The employee already has a schedule at this time".equals(ScheduleSupport.toast()));
        assertFalse(assign.isFinishing());
    }
}
