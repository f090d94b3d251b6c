package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.AddSupply;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SupplyList;
import com.zenlalix.jmmessage.SupplyRequestView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddSupplyTest extends SupplyTestBase {

    /** The usage lists of a location as the server holds them. */
    private static JSONArray lists(String clientId) throws Exception {
        return call("GetSupplyUsageList", new JSONObject().put("ClientID", clientId))
                .getJSONObject("GetSupplyUsageListResult").getJSONArray("SupplyUsageList");
    }

    private static String qty(String listId, String itemId) throws Exception {
        JSONArray l = lists("21");
        for (int i = 0; i < l.length(); i++) {
            if (l.getJSONObject(i).getString("Id").equals(listId)) {
                JSONArray u = l.getJSONObject(i).getJSONArray("usages");
                for (int j = 0; j < u.length(); j++) {
                    if (u.getJSONObject(j).getString("SupplyItem_id").equals(itemId)) {
                        return u.getJSONObject(j).getString("QuantityUsed");
                    }
                }
            }
        }
        return null;
    }

    /** Customer and location picked (Northgate Offices, Northgate Tower), the supply items shown. */
    private AddSupply pickNorthgate(Intent intent) throws Exception {
        AddSupply a = Robolectric.buildActivity(AddSupply.class, intent).create().start().resume().get();
        Spinner customers = a.findViewById(R.id.spCustomers);
        waitFor(() -> customers.getAdapter() != null && customers.getAdapter().getCount() > 1);
        // an edit shows the list's own customer and location, locked: the screen picks them itself
        if (customers.isEnabled()) {
            select(customers, 2); // after the reply's "Select Customer" row and Harbor Medical Group
        }
        Spinner locations = a.findViewById(R.id.spLocation);
        waitFor(() -> locations.getAdapter() != null && locations.getAdapter().getCount() > 1);
        int tower = -1;
        for (int i = 0; i < locations.getAdapter().getCount(); i++) {
            if ("Northgate Tower".equals(locations.getAdapter().getItem(i))) {
                tower = i;
            }
        }
        if (locations.isEnabled()) {
            select(locations, tower);
        }
        RecyclerView items = a.findViewById(R.id.recyclerSupplyItem);
        waitFor(() -> count(items) >= 3);
        return a;
    }

    private static void typeQty(RecyclerView items, int row, String qty) {
        EditText e = row(items, row).findViewById(R.id.edtQty);
        e.setText(qty);
    }

    /** The position of that list in the supply lists screen, loaded afresh. */
    private static int posOf(String id) throws Exception {
        SupplyList.supplyUsageLists.clear();
        Robolectric.buildActivity(SupplyList.class).create().start().resume();
        waitFor(() -> SupplyList.supplyUsageLists.stream().anyMatch(l -> l.Id.equals(id)));
        return SupplyList.supplyUsageLists.indexOf(SupplyList.supplyUsageLists.stream().filter(l -> l.Id.equals(id)).findFirst().get());
    }

    /** The Add screen with a Northgate list of 7 of its second item typed. */
    private AddSupply northgateListOfSeven() throws Exception {
        AddSupply a = pickNorthgate(new Intent().putExtra("Type", "Add"));
        RecyclerView items = a.findViewById(R.id.recyclerSupplyItem);
        row(items, 1).findViewById(R.id.chk).performClick();
        typeQty(items, 1, "7");
        return a;
    }

    /** Adds a Northgate list with 7 of its second item, through the Add screen. */
    private void addNorthgateListOfSeven() throws Exception {
        AddSupply a = northgateListOfSeven();
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(a::isFinishing);
    }

    /** A Northgate list made on the server with 5 of the second item (502); its id. */
    private static String northgateListOfFive() throws Exception {
        String id = call("AddEditSupplyUsageList", new JSONObject().put("SupplyUsageListID", "0").put("CustomerID", "2")
                .put("LocationID", "21").put("Title", "mobile")).getJSONObject("AddEditSupplyUsageListResult").getString("SupplyID");
        call("AddOrUpdateSupplyUsageListItem", new JSONObject().put("SupplyID", id).put("SupplyItemId", "502").put("Quantity", "5"));
        return id;
    }

    /** Ends that session, taps Save, and checks that the screen stays and says why. */
    private static void saveRefused(AddSupply a, String token) throws Exception {
        call("EmployeeLogout", new JSONObject().put("UserToken", token));
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        settle();
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void addSavesTheListWithItsQuantities() throws Exception {
        int before = lists("21").length();
        addNorthgateListOfSeven();
        JSONArray after = lists("21");
        assertEquals(before + 1, after.length());
        JSONObject made = after.getJSONObject(after.length() - 1);
        assertEquals("7", qty(made.getString("Id"), "502"));
        assertEquals("In-Progress", made.getString("StatusName"));
    }

    /** A list added through the screen shows no notes on its item in the list's view: the screen has no notes to send. */
    @Test
    public void addedItemsCarryNoNotes() throws Exception {
        addNorthgateListOfSeven();
        settle();
        JSONArray after = lists("21");
        Intent view = new Intent().putExtra("Pos", posOf(after.getJSONObject(after.length() - 1).getString("Id")));
        SupplyRequestView v = Robolectric.buildActivity(SupplyRequestView.class, view).setup().get();
        assertEquals("", ((TextView) row(v.findViewById(R.id.recyclerSupply), 0).findViewById(R.id.txtNote)).getText().toString());
    }

    /** An Add save after the session has ended keeps the screen, its input and its Save button, and says why. */
    @Test
    public void addRefusedForAnEndedSessionStaysWithTheInput() throws Exception {
        String token = ownSession();
        AddSupply a = northgateListOfSeven();
        RecyclerView items = a.findViewById(R.id.recyclerSupplyItem);
        int before = lists("21").length();
        saveRefused(a, token);
        assertEquals(View.VISIBLE, a.findViewById(R.id.relativeFirst).getVisibility());
        assertEquals("7", ((EditText) row(items, 1).findViewById(R.id.edtQty)).getText().toString());
        assertEquals(before, lists("21").length());
    }

    /** An edit whose item save the server refuses (an ended session) keeps the screen and its Save button, and says why. */
    @Test
    public void editRefusedForAnEndedSessionStaysWithTheInput() throws Exception {
        String id = northgateListOfFive();
        String token = ownSession();
        AddSupply a = pickNorthgate(new Intent().putExtra("Type", "Edit").putExtra("Pos", posOf(id)));
        RecyclerView items = a.findViewById(R.id.recyclerSupplyItem);
        typeQty(items, 1, "9");
        saveRefused(a, token);
        assertEquals(View.VISIBLE, a.findViewById(R.id.relativeFirst).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.pb).getVisibility());
        assertEquals("9", ((EditText) row(items, 1).findViewById(R.id.edtQty)).getText().toString());
        assertEquals("5", qty(id, "502"));
    }

    /** An edit that clears every quantity, whose deletions the server refuses, keeps the screen and says why. */
    @Test
    public void editDeletionRefusedForAnEndedSessionStaysWithTheInput() throws Exception {
        String id = northgateListOfFive();
        String token = ownSession();
        AddSupply a = pickNorthgate(new Intent().putExtra("Type", "Edit").putExtra("Pos", posOf(id)));
        typeQty(a.findViewById(R.id.recyclerSupplyItem), 1, "");
        saveRefused(a, token);
        assertEquals(View.VISIBLE, a.findViewById(R.id.relativeFirst).getVisibility());
        assertEquals("5", qty(id, "502"));
    }

    /** Clearing every quantity of an edited list deletes its items, though nothing is left to save. */
    @Test
    public void editClearingEveryQuantityDeletesTheItems() throws Exception {
        String id = northgateListOfFive();
        AddSupply a = pickNorthgate(new Intent().putExtra("Type", "Edit").putExtra("Pos", posOf(id)));
        typeQty(a.findViewById(R.id.recyclerSupplyItem), 1, "");
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(a::isFinishing);
        settle();
        assertEquals(null, qty(id, "502"));
    }

    /** A list added after an edit keeps its items: the edit's deletions are not sent with it. */
    @Test
    public void addAfterAnEditKeepsItsItems() throws Exception {
        // the edit deletes the newest usage row, whose id the new list's item then takes
        AddSupply e = pickNorthgate(new Intent().putExtra("Type", "Edit").putExtra("Pos", posOf(northgateListOfFive())));
        typeQty(e.findViewById(R.id.recyclerSupplyItem), 1, "");
        e.findViewById(R.id.btnSubmit).performClick();
        waitFor(e::isFinishing);
        settle();

        addNorthgateListOfSeven();
        settle();
        JSONArray after = lists("21");
        assertEquals("7", qty(after.getJSONObject(after.length() - 1).getString("Id"), "502"));
    }

    /** Clearing a quantity deletes the item; a later edit that adds it again keeps it (earlier deletions are not sent again). */
    @Test
    public void editDeletesClearedItemsOnlyOnce() throws Exception {
        com.zenlalix.jmmessage.SupplyList list = Robolectric.buildActivity(SupplyList.class).create().start().resume().get();
        waitFor(() -> SupplyList.supplyUsageLists.size() > 0);
        int pos = -1;
        for (int i = 0; i < SupplyList.supplyUsageLists.size(); i++) {
            if (SupplyList.supplyUsageLists.get(i).Id.equals("1")) {
                pos = i;
            }
        }
        assertEquals("2", qty("1", "501"));

        AddSupply a = pickNorthgate(new Intent().putExtra("Type", "Edit").putExtra("Pos", pos));
        RecyclerView items = a.findViewById(R.id.recyclerSupplyItem);
        typeQty(items, 0, "");
        typeQty(items, 2, "1");
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(a::isFinishing);
        settle();
        assertEquals(null, qty("1", "501"));
        assertEquals("1", qty("1", "503"));

        AddSupply again = pickNorthgate(new Intent().putExtra("Type", "Edit").putExtra("Pos", pos));
        RecyclerView items2 = again.findViewById(R.id.recyclerSupplyItem);
        typeQty(items2, 0, "4");
        again.findViewById(R.id.btnSubmit).performClick();
        waitFor(again::isFinishing);
        settle();
        assertEquals("4", qty("1", "501"));
        // the list this edit opened (loaded before the first edit) never held 503, and its field was not cleared: it stays
        assertEquals("1", qty("1", "503"));
    }
}
