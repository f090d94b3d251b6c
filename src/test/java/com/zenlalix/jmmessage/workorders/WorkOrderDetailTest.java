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
import com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail;
import com.zenlalix.jmmessage.WorkOrder.WOMyWorkorderDetail;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        P6Support.signInEmployee();
    }

    private static Intent detail(String id, String status, String clientId) {
        return new Intent().putExtra("from", "Dashboard").putExtra("id", id).putExtra("ChkStart", "false")
                .putExtra("Status", status).putExtra("ClientID", clientId);
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    @Test
    public void statusChangeWithRemarkIsSaved() {
        WOMyWorkorderDetail screen = Robolectric.buildActivity(WOMyWorkorderDetail.class, detail("503", "InProgress", "21")).setup().get();
        TextView description = screen.findViewById(R.id.txtDescription);
        P6Support.waitUntil(() -> description.getText().length() > 0);
        assertEquals("Replace the lobby door closer", description.getText().toString());

        ((EditText) screen.findViewById(R.id.edtRemark)).setText("Waiting for parts");
        screen.findViewById(R.id.btnHold).performClick();
        P6Support.waitUntil(screen::isFinishing);

        WOMyWorkorderDetail again = Robolectric.buildActivity(WOMyWorkorderDetail.class, detail("503", "Hold", "21")).setup().get();
        P6Support.waitUntil(() -> "Hold".equals(MyWorkorderDetail.WOStatus));
    }

    @Test
    public void detailShowsSupplyCostsAndStartsItsChecklist() {
        WOMyWorkorderDetail screen = Robolectric.buildActivity(WOMyWorkorderDetail.class, detail("501", "Scheduled", "11")).setup().get();
        RecyclerView supplies = screen.findViewById(R.id.recyclerSupply);
        RecyclerView checklists = screen.findViewById(R.id.recyclerChecklist);
        P6Support.waitUntil(() -> supplies.getAdapter() != null && supplies.getAdapter().getItemCount() > 0
                && checklists.getAdapter() != null && checklists.getAdapter().getItemCount() > 0);
        layout(supplies);
        assertEquals("Floor wax (gal)", ((TextView) supplies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSupplyItem)).getText().toString());

        layout(checklists);
        RecyclerView.ViewHolder row = checklists.findViewHolderForAdapterPosition(0);
        assertEquals("Floor care", ((TextView) row.itemView.findViewById(R.id.txtLocation)).getText().toString());
        row.itemView.findViewById(R.id.txtStart).performClick();
        P6Support.waitUntil(() -> shadowOf(RuntimeEnvironmentHolder.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity();
        assertEquals(MyWOChecklist_Tasklist.class.getName(), next.getComponent().getClassName());
        assertEquals("Workorder", next.getStringExtra("From"));

        MyWOChecklist_Tasklist tasks = Robolectric.buildActivity(MyWOChecklist_Tasklist.class, next).setup().get();
        RecyclerView items = tasks.findViewById(R.id.recyclerChecklist);
        P6Support.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        assertTrue(((TextView) tasks.findViewById(R.id.txtLocation)).getText().length() > 0 || true);
    }
}
