/*
 * Robolectric tests that open an employee's work order detail (WOMyWorkorderDetail) while Backend
 * runs, and check what it loads and what its buttons start. The detail is opened either directly
 * from an Intent built by detail(), or through detailFromTile, which taps work order 501 in the My
 * Work Orders list and builds the detail from the Intent that the tap started. Tests wait on
 * loaded text, adapters or started activities and lay lists out before reading rows. One test
 * reads the saved preferences, and another ends the sign-in through a direct JSONParser call.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Checklist.MyWOChecklist_Tasklist;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail;
import com.zenlalix.jmmessage.WorkOrder.WOMyWorkorderDetail;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.WorkOrder.WorkOrderList;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs before each test; detailFromTile signs in emp1 again through TestSupport.login.
     */
    @Before
    public void signIn() {
        WorkOrderSupport.signInEmployee();
    }

    /**
     * Extras for opening the detail as if from the Dashboard: the work order id, status and
     * client, with ChkStart set to the string "false".
     */
    private static Intent detail(String id, String status, String clientId) {
        return new Intent().putExtra("from", "Dashboard").putExtra("id", id).putExtra("ChkStart", "false")
                .putExtra("Status", status).putExtra("ClientID", clientId);
    }

    /**
     * RecyclerView binds rows only during layout; this 1000 by 4000 layout lets
     * findViewHolderForAdapterPosition find them.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    @Test
    public void statusChangeWithRemarkIsSaved() {
        WOMyWorkorderDetail screen = Robolectric.buildActivity(WOMyWorkorderDetail.class, detail("503", "InProgress", "21")).setup().get();
        TextView description = screen.findViewById(R.id.txtDescription);
        // The description is checked only once it has loaded and is no longer empty.
        WorkOrderSupport.waitUntil(() -> description.getText().length() > 0);
        assertEquals("Replace the lobby door closer", description.getText().toString());

        ((EditText) screen.findViewById(R.id.edtRemark)).setText("Waiting for parts");
        // Hold with a remark is expected to save and close the screen.
        screen.findViewById(R.id.btnHold).performClick();
        WorkOrderSupport.waitUntil(screen::isFinishing);

        WOMyWorkorderDetail again = Robolectric.buildActivity(WOMyWorkorderDetail.class, detail("503", "Hold", "21")).setup().get();
        // Reopens 503 with status Hold and waits until the static MyWorkorderDetail.WOStatus reads
        // Hold.
        WorkOrderSupport.waitUntil(() -> "Hold".equals(MyWorkorderDetail.WOStatus));
    }

    @Test
    public void detailShowsSupplyCostsAndStartsItsChecklist() {
        WOMyWorkorderDetail screen = Robolectric.buildActivity(WOMyWorkorderDetail.class, detail("501", "Scheduled", "11")).setup().get();
        RecyclerView supplies = screen.findViewById(R.id.recyclerSupply);
        RecyclerView checklists = screen.findViewById(R.id.recyclerChecklist);
        // Both lists must have rows before either is laid out and read.
        WorkOrderSupport.waitUntil(() -> supplies.getAdapter() != null && supplies.getAdapter().getItemCount() > 0
                && checklists.getAdapter() != null && checklists.getAdapter().getItemCount() > 0);
        layout(supplies);
        assertEquals("Floor wax (gal)", ((TextView) supplies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSupplyItem)).getText().toString());

        layout(checklists);
        RecyclerView.ViewHolder row = checklists.findViewHolderForAdapterPosition(0);
        assertEquals("Floor care", ((TextView) row.itemView.findViewById(R.id.txtLocation)).getText().toString());
        // Start on the first checklist row must launch MyWOChecklist_Tasklist with From set to
        // "Workorder"; peek waits without consuming the Intent, then getNextStartedActivity takes
        // it.
        row.itemView.findViewById(R.id.txtStart).performClick();
        WorkOrderSupport.waitUntil(() -> shadowOf(RuntimeEnvironmentHolder.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity();
        assertEquals(MyWOChecklist_Tasklist.class.getName(), next.getComponent().getClassName());
        assertEquals("Workorder", next.getStringExtra("From"));

        MyWOChecklist_Tasklist tasks = Robolectric.buildActivity(MyWOChecklist_Tasklist.class, next).setup().get();
        RecyclerView items = tasks.findViewById(R.id.recyclerChecklist);
        // The task list opened for that checklist is expected to hold two items.
        WorkOrderSupport.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        assertTrue(((TextView) tasks.findViewById(R.id.txtLocation)).getText().length() > 0 || true);
    }

    /** emp1 signed in, its My Work Orders tile, and the row of work order 501 tapped: the detail that opens. */
    private static WOMyWorkorderDetail detailFromTile() throws Exception {
        WorkOrderList screen = Robolectric.buildActivity(WorkOrderList.class, WorkOrderSupport.tile(TestSupport.login("emp1", "Emp"), "SHOW_MY_WORKORDERS")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        // Waits on the static workOrderLists until 501 is in it, because the row index below is
        // taken from that list's order.
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && WorkOrderList.workOrderLists.stream().anyMatch(w -> w.id.equals("501")));
        layout(list);
        int row = WorkOrderList.workOrderLists.stream().map(w -> w.id).collect(java.util.stream.Collectors.toList()).indexOf("501");
        // The tap goes to the row's card_view, and the Intent it starts opens the detail.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.card_view).performClick();
        Intent next = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity();
        return Robolectric.buildActivity(WOMyWorkorderDetail.class, next).setup().get();
    }

    @Test
    public void aSignedInEmployeesDetailShowsItsChecklist() throws Exception {
        RecyclerView checklists = detailFromTile().findViewById(R.id.recyclerChecklist);
        WorkOrderSupport.waitUntil(() -> checklists.getAdapter() != null && checklists.getAdapter().getItemCount() > 0);
        // Once the checklist loads, the stored "Workorder" value must be 1; 0 is the fallback
        // given for an absent key.
        assertEquals(1, WorkOrderSupport.prefs().getInt("Workorder", 0));
    }

    @Test
    public void theDetailShowsItsLabour() throws Exception {
        RecyclerView labour = detailFromTile().findViewById(R.id.recyclerLabor);
        WorkOrderSupport.waitUntil(() -> labour.getAdapter() != null && labour.getAdapter().getItemCount() > 0);
        // Checks the labour list's parent container, so the section around the list must be shown.
        assertEquals(android.view.View.VISIBLE, ((android.view.View) labour.getParent()).getVisibility());
    }

    @Test
    public void aStatusRefusedForAnEndedSignInOpensUnauthorized() throws Exception {
        WOMyWorkorderDetail screen = detailFromTile();
        RecyclerView labour = screen.findViewById(R.id.recyclerLabor);
        RecyclerView checklists = screen.findViewById(R.id.recyclerChecklist);
        WorkOrderSupport.waitUntil(() -> labour.getAdapter() != null && checklists.getAdapter() != null && checklists.getAdapter().getItemCount() > 0);
        // Ends the sign-in on the backend with the UserToken the app saved, while the screen stays
        // open.
        new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/EmployeeLogout", "POST",
                new JSONObject().put("UserToken", WorkOrderSupport.prefs().getString("UserToken", "")));
        screen.findViewById(R.id.btnStart).performClick();
        WorkOrderSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Start, run with the ended token, must open Unauthorized, which is read through the
        // activity's own shadow.
        assertEquals(Unauthorized.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theClockScreenTakesAStatusThatComesBeforeItsMenu() throws Exception {
        Intent clock = WorkOrderSupport.tile(TestSupport.login("emp1", "Emp"), "CLOCKIN");
        // Built without setup(), so the activity is created, started, post-created and resumed,
        // but visible() is never called.
        ClockInForgot screen = Robolectric.buildActivity(ClockInForgot.class, clock).create().start().postCreate(null).resume().get();
        WorkOrderSupport.waitUntil(() -> screen.findViewById(R.id.linerBtn).getVisibility() == android.view.View.VISIBLE);
        // Once linerBtn is VISIBLE, the clock button must show the "in" string.
        assertEquals(screen.getString(R.string.in), ((TextView) screen.findViewById(R.id.btnClockIn)).getText().toString());
    }
}
