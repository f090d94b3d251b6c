/*
 * Checks the supply usage list screen: loading, filtering by the location spinner, opening a row,
 * and deleting. The tests read SupplyList's static fields supplyUsageLists, locationLists and
 * locName. For deletion they set reomovePos and SupplyID directly, in place of the swipe, before
 * calling DeleteWorkOrder.
 */
package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SupplyList;
import com.zenlalix.jmmessage.SupplyRequestView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SupplyListTest extends SupplyTestBase {

    /**
     * Returns only once both the rows and the location list have loaded.
     */
    private SupplyList open() throws Exception {
        ActivityController<SupplyList> c = Robolectric.buildActivity(SupplyList.class).create().start().resume();
        SupplyList a = c.get();
        RecyclerView rv = a.findViewById(R.id.recyclerSupply);
        waitFor(() -> count(rv) > 0 && SupplyList.locationLists.size() > 0);
        return a;
    }

    @Test
    public void listsLoadAndFilterByLocation() throws Exception {
        SupplyList a = open();
        RecyclerView rv = a.findViewById(R.id.recyclerSupply);
        int all = count(rv);
        Spinner sp = a.findViewById(R.id.spLocation);
        // The index in locName is used as the spinner position. The listener is called directly,
        // so it runs even if that position is already selected.
        int northgate = SupplyList.locName.indexOf("Northgate Tower");
        sp.getOnItemSelectedListener().onItemSelected(sp, null, northgate, northgate);
        // Waits until the list is non-empty and smaller than the unfiltered count, which shows the
        // filter has been applied.
        waitFor(() -> SupplyList.supplyUsageLists.size() > 0 && SupplyList.supplyUsageLists.size() < all);
        for (int i = 0; i < SupplyList.supplyUsageLists.size(); i++) {
            // Every list left after filtering must belong to client 21.
            assertEquals("21", SupplyList.supplyUsageLists.get(i).Client_id);
        }
    }

    @Test
    public void rowOpensReadOnlyView() throws Exception {
        SupplyList a = open();
        RecyclerView rv = a.findViewById(R.id.recyclerSupply);
        // Clicking a row's card is expected to start SupplyRequestView for the first list.
        row(rv, 0).findViewById(R.id.card_view).performClick();
        android.content.Intent next = nextStarted();
        assertEquals(SupplyRequestView.class.getName(), next.getComponent().getClassName());
        SupplyRequestView view = Robolectric.buildActivity(SupplyRequestView.class, next).setup().get();
        android.widget.TextView customer = view.findViewById(R.id.txtCustomerName);
        assertEquals(SupplyList.supplyUsageLists.get(0).CustomerName, customer.getText().toString());
        RecyclerView items = view.findViewById(R.id.recyclerSupply);
        // The view's item rows must match the first list's usages one for one.
        assertEquals(SupplyList.supplyUsageLists.get(0).usages.size(), count(items));
    }

    @Test
    public void deleteRemovesTheListOnlyWhenTheServerDid() throws Exception {
        String made = call("AddEditSupplyUsageList", new org.json.JSONObject().put("SupplyUsageListID", "0")
                .put("CustomerID", "1").put("LocationID", "11").put("Title", "mobile"))
                .getJSONObject("AddEditSupplyUsageListResult").getString("SupplyID");
        SupplyList a = open();
        RecyclerView rv = a.findViewById(R.id.recyclerSupply);
        int before = count(rv);
        // what the swipe's Delete button sets before asking
        SupplyList.reomovePos = 0;
        SupplyList.SupplyID = "no-such-list";
        a.DeleteWorkOrder();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(before, count(rv));

        // The toast is reset so the next check reads the toast from the second delete.
        ShadowToast.reset();
        // Finds the position of the list made above, because reomovePos must point at the row
        // being removed.
        for (int i = 0; i < SupplyList.supplyUsageLists.size(); i++) {
            if (SupplyList.supplyUsageLists.get(i).Id.equals(made)) {
                SupplyList.reomovePos = i;
            }
        }
        SupplyList.SupplyID = made;
        a.DeleteWorkOrder();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(rv) == before - 1);
        // The success toast is the delete_msg string resource.
        assertEquals(a.getString(R.string.delete_msg), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < SupplyList.supplyUsageLists.size(); i++) {
            assertTrue(!made.equals(SupplyList.supplyUsageLists.get(i).Id));
        }
    }
}
