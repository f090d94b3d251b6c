/*
 * Tests the supply request list in its SUPPLY and APPROVED modes: deleting through the swipe menu,
 * and issuing stock for an approved request. open() waits until the adapter holds as many rows as
 * GetSupplyRequest_list returns, then stores their ids in serverRowIds. Row positions are mapped
 * to ids on the assumption that the screen lists requests in the backend's order. swipeButton,
 * confirm and nextStarted are used in place of the user's swipe, dialog tap and screen change.
 */
package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Inventory.Approved_Supply_Edit;
import com.zenlalix.jmmessage.Inventory.IssueActivity;
import com.zenlalix.jmmessage.Inventory.SupplyRequestList;
import com.zenlalix.jmmessage.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SupplyRequestTest extends SupplyTestBase {

    /** A pending request for Harbor Medical - Main Clinic's closet: 2 glass cleaners. */
    private static void makeRequest() throws Exception {
        JSONArray items = new JSONArray().put(new JSONObject().put("itemid", "602").put("stockid", "705").put("qtyrequested", "2"));
        call("ManageSupplyRequest", new JSONObject().put("id", "0").put("customerid", "1").put("clientid", "11")
                .put("warehouseid", "2").put("requiredby", "12/30/2026").put("companyid", "1").put("records", items));
    }

    private static JSONArray serverRequests() throws Exception {
        return call("GetSupplyRequest_list", new JSONObject().put("status", "")).getJSONArray("records");
    }

    /**
     * Static and overwritten by every open call, so it always describes the list opened last.
     */
    private static String[] serverRowIds = new String[0];

    private SupplyRequestList open(String type) throws Exception {
        SupplyRequestList a = Robolectric.buildActivity(SupplyRequestList.class, new Intent().putExtra("Type", type)).create().start().resume().get();
        RecyclerView rv = a.findViewById(R.id.recyclerInventory);
        JSONArray server = serverRequests();
        // The server list is read once, before waiting, so the row count is compared with that
        // snapshot.
        waitFor(() -> count(rv) == server.length());
        serverRowIds = new String[server.length()];
        for (int i = 0; i < server.length(); i++) {
            serverRowIds[i] = server.getJSONObject(i).getString("id");
        }
        return a;
    }

    @Test
    public void deleteRemovesTheRequestOnlyWhenTheServerDid() throws Exception {
        makeRequest();
        SupplyRequestList a = open("SUPPLY");
        RecyclerView rv = a.findViewById(R.id.recyclerInventory);
        int before = count(rv);
        // The id shown in the last row.
        String last = serverRowIds[before - 1];

        // gone on the server meanwhile: the row stays and the server's message shows
        call("RemoveSupplyRequest", new JSONObject().put("id", last));
        // The assertion needs the row to offer Delete. The button's action is then confirmed.
        assertTrue(swipeButton(rv, before - 1, "Delete"));
        confirm();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server's message is expected word for word.
        assertEquals("Supply request not found", ShadowToast.getTextOfLatestToast());
        assertEquals(before, count(rv));

        ShadowToast.reset();
        makeRequest();
        // Opened again because the first activity still shows the row removed behind its back.
        SupplyRequestList b = open("SUPPLY");
        RecyclerView rv2 = b.findViewById(R.id.recyclerInventory);
        int n = count(rv2);
        String made = serverRowIds[n - 1];
        assertTrue(swipeButton(rv2, n - 1, "Delete"));
        confirm();
        waitFor(() -> count(rv2) == n - 1);
        JSONArray server = serverRequests();
        for (int i = 0; i < server.length(); i++) {
            assertFalse(made.equals(server.getJSONObject(i).getString("id")));
        }
    }

    @Test
    public void approvedRequestIssuesStockFromAnotherArea() throws Exception {
        SupplyRequestList a = open("APPROVED");
        RecyclerView rv = a.findViewById(R.id.recyclerInventory);
        // Position of seeded request 1 among the rows.
        int seeded = java.util.Arrays.asList(serverRowIds).indexOf("1");
        // An approved request offers Edit but not Delete.
        assertFalse(swipeButton(rv, seeded, "Delete"));
        assertTrue(swipeButton(rv, seeded, "Edit"));
        Intent edit = nextStarted();
        assertEquals(Approved_Supply_Edit.class.getName(), edit.getComponent().getClassName());

        Approved_Supply_Edit items = Robolectric.buildActivity(Approved_Supply_Edit.class, edit).create().start().resume().get();
        RecyclerView lines = items.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(lines) == 1);
        row(lines, 0).findViewById(R.id.imgSave).performClick();
        // Polls nextStarted until the issue screen starts, keeping its Intent in the issue field
        // because the lambda cannot assign a local.
        waitFor(() -> {
            Intent i = nextStarted();
            if (i != null) {
                assertEquals(IssueActivity.class.getName(), i.getComponent().getClassName());
                issue = i;
            }
            return issue != null;
        });
        IssueActivity stock = Robolectric.buildActivity(IssueActivity.class, issue).create().start().resume().get();
        RecyclerView areas = stock.findViewById(R.id.recyclerInventoryItems);
        // Exactly one stock area offers this item.
        assertEquals(1, count(areas));
        ((EditText) row(areas, 0).findViewById(R.id.edtQty)).setText("9");
        // A quantity of 9 hides the issue button, and 3 must bring it back before it is clicked.
        assertEquals(android.view.View.GONE, row(areas, 0).findViewById(R.id.btnIssue).getVisibility());
        ((EditText) row(areas, 0).findViewById(R.id.edtQty)).setText("3");
        row(areas, 0).findViewById(R.id.btnIssue).performClick();
        waitFor(stock::isFinishing);

        JSONObject line = call("GetSupplyRequestItem", new JSONObject().put("supplyrequestid", "1")).getJSONArray("records").getJSONObject(0);
        // The issued 3 is recorded as received, and the request's status becomes Partially Issued.
        assertEquals("3", line.getString("qtyreceived"));
        JSONArray server = serverRequests();
        for (int i = 0; i < server.length(); i++) {
            if (server.getJSONObject(i).getString("id").equals("1")) {
                assertEquals("Partially Issued", server.getJSONObject(i).getString("status"));
            }
        }
    }

    /**
     * JUnit 4 creates a new instance for each test method, so this field starts as null in every
     * test.
     */
    private Intent issue;
}
