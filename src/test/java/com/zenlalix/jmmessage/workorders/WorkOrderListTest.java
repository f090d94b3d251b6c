/*
 * Tests the work order list screen under Robolectric: the open and personal lists, claiming,
 * emailing, deleting, status filtering and the list reached from scanned equipment. A manager is
 * signed in before each test unless a test logs in through a dashboard tile. NAME_ASCENDING runs
 * the tests alphabetically, so their effects on the shared backend and on the static
 * WorkOrderList.workOrderLists come in the same order on every run. Row actions are reached
 * through WorkOrderSupport.swipe, which returns a row's underlay buttons; the button helper picks
 * one by label. Private members such as getEmpList and EmailList are reached by reflection to
 * start the email flow and check its recipients.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.WorkOrder.WorkOrderList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.Spinner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.MyEquipment.Activity.EquipmentScanner;
import com.zenlalix.jmmessage.MyEquipment.Activity.MyEquipmentActivity;
import com.zenlalix.jmmessage.SwipeHelper;

import org.json.JSONObject;
import org.robolectric.fakes.RoboMenuItem;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorkOrderListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the backend once before all tests in the class.
        Backend.start();
    }

    @Before
    public void signIn() {
        // Signs in the manager before each test; tests that need another role sign in again
        // themselves.
        WorkOrderSupport.signInManager();
    }

    @Test
    public void openListShowsTheCompanysWorkOrders() {
        WorkOrderList screen = Robolectric.buildActivity(WorkOrderList.class, new Intent().putExtra("Type", "Open")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        // The Open list is expected to hold at least three work orders; the first row must show a
        // location.
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        layout(list);
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtLocation)).getText().length() > 0);
    }

    @Test
    public void myWorkOrdersHaveAnOpenTabWhoseRowsCanBeClaimed() {
        // Replaces the manager session from signIn with an employee session before the personal
        // list opens.
        WorkOrderSupport.signInEmployee();
        WorkOrderList screen = myList();
        RecyclerView mine = screen.findViewById(R.id.recyclerWorkOrder);
        WorkOrderSupport.waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        // Records the personal list's size so the later check can expect exactly one more row
        // after the claim.
        int before = mine.getAdapter().getItemCount();

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tab index 1 is the open-orders tab, which fills recyclerWorkOrderOpen.
        tabs.getTabAt(1).select();
        RecyclerView open = screen.findViewById(R.id.recyclerWorkOrderOpen);
        WorkOrderSupport.waitUntil(() -> open.getAdapter() != null && open.getAdapter().getItemCount() > 0);
        int openBefore = open.getAdapter().getItemCount();
        layout(open);
        open.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtClaim).performClick();
        // Passes either when the open list shrinks by one or when its adapter is removed, since
        // the list may be rebuilt after the claim.
        WorkOrderSupport.waitUntil(() -> open.getAdapter() == null || open.getAdapter().getItemCount() == openBefore - 1);

        // A fresh personal list must now include the claimed order.
        RecyclerView mineNow = myList().findViewById(R.id.recyclerWorkOrder);
        WorkOrderSupport.waitUntil(() -> mineNow.getAdapter() != null && mineNow.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void sendingEmailReachesThePickedUsers() throws Exception {
        WorkOrderList screen = Robolectric.buildActivity(WorkOrderList.class, new Intent().putExtra("Type", "Open")).setup().get();
        // What the row's Email swipe button runs
        Method email = WorkOrderList.class.getDeclaredMethod("getEmpList", String.class, String.class, String.class);
        // setAccessible lets the reflective call run whatever the method's access modifier is.
        email.setAccessible(true);
        // Passes client 11's values and work order 501, the same data the other tests use.
        email.invoke(screen, "11", "Harbor Medical - Main Clinic", "501");
        // Waits for the email dialog with its user-selection row to appear.
        WorkOrderSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.linearUserSelection) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks the selection row again on each poll until the picker AlertDialog is the latest
        // dialog, since the picker may open only once its data has arrived.
        WorkOrderSupport.waitUntil(() -> {
            dialog.findViewById(R.id.linearUserSelection).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        AlertDialog users = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = users.getListView();
        // Ticks the first user in the multi-choice list, then confirms with the positive button.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        users.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so txtUsers has been updated before it is read.
        ShadowLooper.idleMainLooper();
        // The picked user's name is expected to be shown in parentheses.
        assertEquals("(Chris Park)", ((TextView) dialog.findViewById(R.id.txtUsers)).getText().toString());

        dialog.findViewById(R.id.linearSend).performClick();
        // The send runs asynchronously and reports success with this exact toast text.
        WorkOrderSupport.waitUntil(() -> "Email Sent Successfully. ".equals(ShadowToast.getTextOfLatestToast()));
        Field sent = WorkOrderList.class.getDeclaredField("EmailList");
        sent.setAccessible(true);
        // Reads the private EmailList field to check that the picked user's address was among the
        // recipients.
        assertTrue(((List<?>) sent.get(screen)).contains("chris.park@harbor.example"));
    }

    @Test
    public void anUntickedUserIsNotEmailed() throws Exception {
        WorkOrderList screen = fromTile("mod1", "Moderator", "SHOW_WORKORDERS");
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        int row = WorkOrderList.workOrderLists.stream().map(w -> w.id).collect(java.util.stream.Collectors.toList()).indexOf("501");
        // Opens the Email dialog from 501's row through its swipe button, as a user would.
        button(list, row, "Email").onClick(100, 50);
        WorkOrderSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.linearUserSelection) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Opens the picker twice: the first pass finds user 0 unticked and ticks it, and the
        // second finds it ticked and unticks it.
        for (int pick = 0; pick < 2; pick++) {
            WorkOrderSupport.waitUntil(() -> {
                dialog.findViewById(R.id.linearUserSelection).performClick();
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            });
            AlertDialog users = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView choices = users.getListView();
            android.view.View chris = choices.getAdapter().getView(0, null, choices);
            // pick == 1 holds only on the second pass, so the check expects unticked first and
            // ticked second.
            assertEquals(pick == 1, choices.isItemChecked(0));
            choices.performItemClick(chris, 0, 0);
            users.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        dialog.findViewById(R.id.linearEmpSelection).performClick();
        AlertDialog employees = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = employees.getListView();
        // Ticks the first employee, so after the user was unticked one recipient is left.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        employees.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        dialog.findViewById(R.id.linearSend).performClick();
        WorkOrderSupport.waitUntil(() -> "Email Sent Successfully. ".equals(ShadowToast.getTextOfLatestToast()));
        Field sent = WorkOrderList.class.getDeclaredField("EmailList");
        sent.setAccessible(true);
        // Only the employee's address must remain; the unticked user must not be emailed.
        assertEquals(List.of("erin.walsh@lakeside.example"), sent.get(screen));
    }

    /** The work order list as a signed-in user's tile opens it, once its first page is there. */
    private static WorkOrderList fromTile(String user, String type, String tile) throws Exception {
        // Logs in with the given user and role, then opens the list through the given tile's
        // Intent.
        WorkOrderList screen = Robolectric.buildActivity(WorkOrderList.class, WorkOrderSupport.tile(TestSupport.login(user, type), tile)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        // Returns only once the first page has rows, so callers can look up positions in the
        // static list straight away.
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static SwipeHelper.UnderlayButton button(RecyclerView list, int position, String label) throws Exception {
        // indexOf gives -1 for a label the row does not offer, and buttons.get then throws, which
        // fails the test.
        List<SwipeHelper.UnderlayButton> buttons = WorkOrderSupport.swipe(list, position);
        return buttons.get(WorkOrderSupport.labels(buttons).indexOf(label));
    }

    @Test
    public void aModeratorsRowsOfferTheRightsItsSignInGave() throws Exception {
        RecyclerView list = fromTile("mod1", "Moderator", "SHOW_WORKORDERS").findViewById(R.id.recyclerWorkOrder);
        // The moderator's first row must offer at least these four actions.
        assertTrue(WorkOrderSupport.labels(WorkOrderSupport.swipe(list, 0)).containsAll(List.of("Email", "Schedule", "Edit", "Complete")));
    }

    @Test
    public void aWorkOrderIsDeletedAfterItsEmailWasOpened() throws Exception {
        WorkOrderList screen = fromTile("mod1", "Moderator", "SHOW_WORKORDERS");
        // Creates a new work order straight through the backend with the signed-in user's token,
        // so deleting it does not touch seeded orders.
        JSONObject made = new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/AddGeneralWorkOrder_WO", "POST",
                new JSONObject().put("CustomerID", "1").put("ClientID", "11").put("DueDate", "12/01/2026 08:00:00").put("Notes", "Mop the stairs")
                        .put("UserToken", WorkOrderSupport.prefs().getString("UserToken", "")));
        String id = made.getJSONObject("AddGeneralWorkOrder_WOResult").getString("WorkOrderID");
        // The search tap reloads the list, so the new order appears in the static list.
        screen.findViewById(R.id.txtSearch).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        WorkOrderSupport.waitUntil(() -> WorkOrderList.workOrderLists.stream().anyMatch(w -> w.id.equals(id)));
        int row = WorkOrderList.workOrderLists.stream().map(w -> w.id).collect(java.util.stream.Collectors.toList()).indexOf(id);

        button(list, row, "Email").onClick(100, 50);
        // The email dialog must actually be showing before its cancel row is tapped.
        WorkOrderSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.linearCancel1).performClick();
        // Deletes the same row after the email dialog was closed, and the positive button of the
        // confirmation dialog confirms it.
        button(list, row, "Delete").onClick(100, 50);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WorkOrderSupport.waitUntil(() -> screen.getString(R.string.delete_msg).equals(ShadowToast.getTextOfLatestToast()));
        // Once the success toast appears, the reloaded static list must no longer hold the new id.
        assertTrue(WorkOrderList.workOrderLists.stream().noneMatch(w -> w.id.equals(id)));
    }

    @Test
    public void theChosenStatusStaysForTheNextSearch() throws Exception {
        WorkOrderList screen = fromTile("mod1", "Moderator", "SHOW_WORKORDERS");
        // Opens the filter panel through the options-menu handler, with no real menu needed.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        Spinner status = screen.findViewById(R.id.spStatus);
        WorkOrderSupport.waitUntil(() -> status.getAdapter() != null && status.getAdapter().getCount() > 2);
        for (int search = 0; search < 2; search++) {
            // The position of "Scheduled" is looked up again on each pass, because each search
            // replaces the status adapter.
            @SuppressWarnings("unchecked") int scheduled = ((android.widget.ArrayAdapter<String>) status.getAdapter()).getPosition("Scheduled");
            if (search == 0) {
                status.setSelection(scheduled);
                // Calls the listener directly after setSelection, so the screen records the chosen
                // status without waiting for the spinner's own callback.
                status.getOnItemSelectedListener().onItemSelected(status, null, scheduled, scheduled);
            }
            // Keeps the current adapter so the wait can tell, by object identity, when the reload
            // has swapped it.
            android.widget.SpinnerAdapter before = status.getAdapter();
            screen.findViewById(R.id.txtSearch).performClick();
            // the load ends with the statuses' reload
            WorkOrderSupport.waitUntil(() -> status.getAdapter() != before);
            status.measure(0, 0);
            status.layout(0, 0, 600, 100);
            WorkOrderSupport.waitUntil(() -> !WorkOrderList.workOrderLists.isEmpty());
            // Both searches must return only Scheduled orders; the second pass sets no status, so
            // it checks that the first choice was kept.
            assertTrue(WorkOrderList.workOrderLists.stream().allMatch(w -> w.Status.equals("Scheduled")));
        }
    }

    @Test
    public void theEquipmentsWorkOrdersAreTheOnesItsDetailsCount() throws Exception {
        Dashboard home = TestSupport.login("emp1", "Emp");
        EquipmentScanner scanner = Robolectric.buildActivity(EquipmentScanner.class).setup().get();
        // Feeds a scanned QR result straight to the scanner, just as the camera would deliver one.
        scanner.handleResult(new Result("EQ-1-BUFFER", null, null, BarcodeFormat.QR_CODE));
        Intent details = null;
        // Takes started Intents in order, skipping any until one targets MyEquipmentActivity.
        for (Intent i = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity(); details == null; i = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity()) {
            details = MyEquipmentActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        }
        MyEquipmentActivity equipment = Robolectric.buildActivity(MyEquipmentActivity.class, details).setup().get();
        TextView count = equipment.findViewById(R.id.txtWorkorder);
        WorkOrderSupport.waitUntil(() -> count.getText().toString().startsWith("There are"));
        // The scanned equipment is expected to be linked to exactly one work order.
        assertEquals("There are 1 work orders with this equipment", count.getText().toString());
        // Tapping the count starts the work order list for this equipment, which is then built
        // from that Intent.
        count.performClick();
        Intent listed = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity();
        WorkOrderList screen = Robolectric.buildActivity(WorkOrderList.class, listed).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list must contain exactly work order 501 and nothing else.
        assertEquals(List.of("501"), WorkOrderList.workOrderLists.stream().map(w -> w.id).collect(java.util.stream.Collectors.toList()));
    }

    private static WorkOrderList myList() {
        // Opens the personal ("My") list with the EquipmentId extra set to "0".
        return Robolectric.buildActivity(WorkOrderList.class, new Intent().putExtra("Type", "My").putExtra("EquipmentId", "0")).setup().get();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        // Lays the list out at a fixed size so its rows get view holders that can be read.
        list.layout(0, 0, 1000, 4000);
    }
}
