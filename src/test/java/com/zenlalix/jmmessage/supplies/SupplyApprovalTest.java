/*
 * Exercises supply usage lists on the approval list, the read-only view and the item editor. Each
 * test makes a fresh list with one item, finds it in the static supplyUsageLists field of the list
 * activity, and passes only its index as the Pos extra. The detail, view and edit screens
 * therefore depend on that static list keeping the same order. After an action, the list is
 * fetched again by ClientID through serverList and its StatusName or usages are checked.
 */
package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.AddSupplyRequest;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SupplyList;
import com.zenlalix.jmmessage.SupplyRequestView;
import com.zenlalix.jmmessage.SupplyRequestApproved.SupplyApproveDetail;
import com.zenlalix.jmmessage.SupplyRequestApproved.SupplyRequestApprovList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

public class SupplyApprovalTest extends SupplyTestBase {

    /** A new in-progress list at Harbor Medical - Main Clinic holding 2 paper towels. */
    private static String makeList() throws Exception {
        // SupplyUsageListID 0 is sent for a new list. The new id comes back nested under
        // AddEditSupplyUsageListResult as SupplyID.
        String id = call("AddEditSupplyUsageList", new JSONObject().put("SupplyUsageListID", "0")
                .put("CustomerID", "1").put("LocationID", "11").put("Title", "mobile"))
                .getJSONObject("AddEditSupplyUsageListResult").getString("SupplyID");
        // Adds a single line of item 501: quantity 2 at a unit cost of 24.50.
        call("AddOrUpdateSupplyUsageListItem", new JSONObject().put("SupplyID", id).put("SupplyItemId", "501")
                .put("Quantity", "2").put("UnitCost", "24.50"));
        return id;
    }

    /**
     * Searches the lists of client 11 for the id with a linear scan. It returns null when the id
     * is absent, and the callers then fail when they read a field from the result.
     */
    private static JSONObject serverList(String id) throws Exception {
        JSONArray l = call("GetSupplyUsageList", new JSONObject().put("ClientID", "11"))
                .getJSONObject("GetSupplyUsageListResult").getJSONArray("SupplyUsageList");
        for (int i = 0; i < l.length(); i++) {
            if (l.getJSONObject(i).getString("Id").equals(id)) {
                return l.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void approverViewsAndMarksAListCompleted() throws Exception {
        String id = makeList();
        SupplyRequestApprovList a = Robolectric.buildActivity(SupplyRequestApprovList.class).create().start().resume().get();
        // Waits first for the new list to appear in the static field, then for the adapter to show
        // all of that field's entries.
        waitFor(() -> indexOf(SupplyRequestApprovList.supplyUsageLists, id) >= 0);
        RecyclerView rv = a.findViewById(R.id.recyclerSupply);
        waitFor(() -> count(rv) == SupplyRequestApprovList.supplyUsageLists.size());
        int pos = indexOf(SupplyRequestApprovList.supplyUsageLists, id);

        // Only the position is passed to the detail screen.
        SupplyApproveDetail detail = Robolectric.buildActivity(SupplyApproveDetail.class, new Intent().putExtra("Pos", pos)).setup().get();
        assertEquals("Harbor Medical - Main Clinic", ((TextView) detail.findViewById(R.id.txtLoc)).getText().toString());
        assertEquals(1, count(detail.findViewById(R.id.recyclerSupply)));

        int before = count(rv);
        // what the swipe's Mark As Completed button sets before asking
        SupplyRequestApprovList.reomovePos = pos;
        SupplyRequestApprovList.SupplyID = id;
        a.MarkAsComplete();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row is expected to leave the approval list, and the server to report the list as
        // Complete.
        waitFor(() -> count(rv) == before - 1);
        assertEquals("Complete", serverList(id).getString("StatusName"));
    }

    @Test
    public void viewOpensTheItemsForEditing() throws Exception {
        String id = makeList();
        Robolectric.buildActivity(SupplyList.class).create().start().resume();
        waitFor(() -> indexOf(SupplyList.supplyUsageLists, id) >= 0);
        int pos = indexOf(SupplyList.supplyUsageLists, id);
        SupplyRequestView view = Robolectric.buildActivity(SupplyRequestView.class, new Intent().putExtra("Pos", pos)).setup().get();
        // Clicking the edit-items menu entry is expected to start AddSupplyRequest.
        Shadows.shadowOf(view).clickMenuItem(R.id.action_edit_items);
        Intent next = nextStarted();
        assertEquals(AddSupplyRequest.class.getName(), next.getComponent().getClassName());

        AddSupplyRequest edit = Robolectric.buildActivity(AddSupplyRequest.class, next).create().start().resume().get();
        RecyclerView items = edit.findViewById(R.id.recyclerSupplyItem);
        waitFor(() -> count(items) >= 3);
        // paper towels unchecked, glass cleaner given a quantity and checked
        row(items, 0).findViewById(R.id.chk).performClick();
        ((TextView) row(items, 1).findViewById(R.id.edtQty)).setText("6");
        row(items, 1).findViewById(R.id.chk).performClick();
        edit.findViewById(R.id.btnAddSupply).performClick();
        waitFor(edit::isFinishing);
        // Settling after the finish lets the save calls complete before the server is read.
        settle();
        JSONArray usages = serverList(id).getJSONArray("usages");
        assertEquals(1, usages.length());
        assertEquals("502", usages.getJSONObject(0).getString("SupplyItem_id"));
        assertEquals("6", usages.getJSONObject(0).getString("QuantityUsed"));
    }

    /** The list made by makeList, opened for editing as its view's Edit Items does. */
    private static AddSupplyRequest editList(String id) throws Exception {
        Robolectric.buildActivity(SupplyList.class).create().start().resume();
        waitFor(() -> indexOf(SupplyList.supplyUsageLists, id) >= 0);
        // Builds the same extras the view's Edit Items sends: Type Edit, Pos, and SupplyIDFirst.
        Intent edit = new Intent().putExtra("Type", "Edit").putExtra("Pos", indexOf(SupplyList.supplyUsageLists, id)).putExtra("SupplyIDFirst", id);
        AddSupplyRequest a = Robolectric.buildActivity(AddSupplyRequest.class, edit).create().start().resume().get();
        RecyclerView items = a.findViewById(R.id.recyclerSupplyItem);
        waitFor(() -> count(items) >= 3);
        return a;
    }

    @Test
    public void editSavesAQuantityTypedAfterTicking() throws Exception {
        String id = makeList();
        AddSupplyRequest a = editList(id);
        RecyclerView items = a.findViewById(R.id.recyclerSupplyItem);
        // glass cleaner ticked first, then given a quantity
        row(items, 1).findViewById(R.id.chk).performClick();
        ((TextView) row(items, 1).findViewById(R.id.edtQty)).setText("6");
        a.findViewById(R.id.btnAddSupply).performClick();
        waitFor(a::isFinishing);
        settle();
        JSONArray usages = serverList(id).getJSONArray("usages");
        assertEquals(2, usages.length());
        assertEquals("6", usages.getJSONObject(1).getString("QuantityUsed"));
    }

    @Test
    public void editRemovesTheOnlyLine() throws Exception {
        String id = makeList();
        AddSupplyRequest a = editList(id);
        // Unticking the only line must leave the list with no usages.
        row(a.findViewById(R.id.recyclerSupplyItem), 0).findViewById(R.id.chk).performClick();
        a.findViewById(R.id.btnAddSupply).performClick();
        waitFor(a::isFinishing);
        settle();
        assertEquals(0, serverList(id).getJSONArray("usages").length());
    }

    /**
     * Matches Id by equals and returns -1 when the id is absent. It is used both as the wait
     * condition and to get the Pos extra.
     */
    private static int indexOf(java.util.List<com.zenlalix.jmmessage.Modal.SupplyUsageList> lists, String id) {
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).Id.equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
