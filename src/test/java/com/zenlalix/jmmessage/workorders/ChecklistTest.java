/*
 * Robolectric tests of the checklist screens against the local backend, signed in as a manager
 * before each test. The first test starts work order 501 so it moves to in progress, and starts
 * its one checklist. It completes both tasks, resets one from the item screen, opens review, and
 * then finds the checklist under the user's own checklists. The other tests list the checklist
 * templates and the tasks of the first template, the last one entering through a moderator's
 * dashboard tile.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Checklist.ChecklistTemplate;
import com.zenlalix.jmmessage.Checklist.MyChecklist;
import com.zenlalix.jmmessage.Checklist.ReviewChecklist;
import com.zenlalix.jmmessage.Checklist.Tasklist;
import com.zenlalix.jmmessage.Checklist.WOChecklist;
import com.zenlalix.jmmessage.Checklist.WOChecklist_Tasklist;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        WorkOrderSupport.signInManager();
    }

    /**
     * Intent for the detail screen of work order 501 at client 11. Only the status differs between
     * the two uses.
     */
    private static Intent detail(String status) {
        return new Intent().putExtra("from", "Dashboard").putExtra("id", "501").putExtra("ChkStart", "true")
                .putExtra("Status", status).putExtra("ClientID", "11");
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. Without this,
     * findViewHolderForAdapterPosition returns null; the 1000×4000 area leaves room for the first
     * rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    @Test
    public void workOrderChecklistIsStartedWorkedAndListed() {
        // A checklist starts once its work order is in progress
        MyWorkorderDetail scheduled = Robolectric.buildActivity(MyWorkorderDetail.class, detail("Scheduled")).setup().get();
        // Waits for the screen to load the order's status into the static WOStatus.
        WorkOrderSupport.waitUntil(() -> "Scheduled".equals(MyWorkorderDetail.WOStatus));
        scheduled.findViewById(R.id.btnStart).performClick();
        // The screen finishing is the sign that the start was accepted.
        WorkOrderSupport.waitUntil(scheduled::isFinishing);

        // A new detail screen with status InProgress, which the test expects to list exactly one
        // checklist.
        MyWorkorderDetail detail = Robolectric.buildActivity(MyWorkorderDetail.class, detail("InProgress")).setup().get();
        RecyclerView checklists = detail.findViewById(R.id.recyclerChecklist);
        WorkOrderSupport.waitUntil(() -> checklists.getAdapter() != null && checklists.getAdapter().getItemCount() == 1);
        layout(checklists);
        checklists.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtStart).performClick();
        // The row starts the task list through the application, so the application's shadow is
        // checked, not the activity's.
        WorkOrderSupport.waitUntil(() -> shadowOf(RuntimeEnvironmentHolder.app()).peekNextStartedActivity() != null);
        Intent tasks = shadowOf(RuntimeEnvironmentHolder.app()).getNextStartedActivity();
        assertEquals(WOChecklist_Tasklist.class.getName(), tasks.getComponent().getClassName());

        WOChecklist_Tasklist taskList = Robolectric.buildActivity(WOChecklist_Tasklist.class, tasks).setup().get();
        RecyclerView items = taskList.findViewById(R.id.recyclerChecklist);
        // Counters are strings; "0" means no task is done yet.
        WorkOrderSupport.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2 && "0".equals(WOChecklist_Tasklist.TotalCompleted));
        taskList.findViewById(R.id.btnComplete).performClick();
        // Completing the list marks both tasks, giving "2".
        WorkOrderSupport.waitUntil(() -> "2".equals(WOChecklist_Tasklist.TotalCompleted));

        // The item screen the task list's Instructions button opens
        WOChecklist item = Robolectric.buildActivity(WOChecklist.class, new Intent().putExtra("Pos", 0).putExtra("Name", "Floor care")).setup().get();
        TextView task = item.findViewById(R.id.txtTask);
        WorkOrderSupport.waitUntil(() -> "Sweep floor".contentEquals(task.getText()));
        item.findViewById(R.id.btnReset).performClick();
        // After the reset, one task is open again: TotalOpen is "1".
        WorkOrderSupport.waitUntil(() -> "1".equals(WOChecklist.TotalOpen));
        item.findViewById(R.id.btnReview).performClick();
        assertEquals(ReviewChecklist.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());

        MyChecklist mine = Robolectric.buildActivity(MyChecklist.class).setup().get();
        RecyclerView started = mine.findViewById(R.id.recyclerChecklist);
        // The started checklist appears exactly once under the user's own checklists.
        WorkOrderSupport.waitUntil(() -> started.getAdapter() != null && started.getAdapter().getItemCount() == 1);
    }

    @Test
    public void templatesAreListed() {
        ChecklistTemplate screen = Robolectric.buildActivity(ChecklistTemplate.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerChecklist);
        // The backend supplies two templates; the first row is then checked by its text.
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals("Lobby opening", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtLocation)).getText().toString());
    }

    @Test
    public void aTemplatesTasksAreListed() throws Exception {
        // Signs in as a moderator and takes the intent the template tile starts.
        Intent tile = WorkOrderSupport.tile(TestSupport.login("mod1", "Moderator"), "SHOW_CHECKLIST_TEMPLATE");
        ChecklistTemplate screen = Robolectric.buildActivity(ChecklistTemplate.class, tile).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerChecklist);
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // what the row's swipe button starts
        Tasklist tasks = Robolectric.buildActivity(Tasklist.class, new Intent().putExtra("postition", 0).putExtra("from", "chkTemplate")).setup().get();
        RecyclerView items = tasks.findViewById(R.id.recyclerChecklist);
        // Asserted without waiting, so the task rows must already be there when setup() returns.
        assertEquals(2, items.getAdapter().getItemCount());
        layout(items);
        assertEquals("Unlock doors", ((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtLocation)).getText().toString());
    }
}
