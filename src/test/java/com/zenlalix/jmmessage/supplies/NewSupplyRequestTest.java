/*
 * Drives the supply request screen in its add and edit modes against the backend the base class
 * starts, and reads the server back to see what a tap actually stored. The add tests pick
 * customer, location and stock area in that order, fill quantities, a remark and a required-by
 * date, then submit. The helpers `pick` and `positionOf` find spinner rows by their text. The edit
 * tests first create a request directly on the server and then open it by id. Two tests end the
 * session on the server mid-way to check that a refused call leaves the screen open and the server
 * unchanged.
 */
package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Inventory.NewSupplyRequest;
import com.zenlalix.jmmessage.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NewSupplyRequestTest extends SupplyTestBase {

    /**
     * Waits for the spinner's list and then selects the matching row. The wait demands a position
     * above 0, so a name found only at index 0, or not found at all, keeps waiting until `waitFor`
     * fails after its 30 s.
     */
    private static void pick(NewSupplyRequest a, int spinner, String name) throws Exception {
        Spinner sp = a.findViewById(spinner);
        waitFor(() -> sp.getAdapter() != null && positionOf(sp, name) > 0);
        select(sp, positionOf(sp, name));
    }

    /**
     * Scans the adapter linearly and compares each item with `equals`, so an item matches only if
     * it is a String with exactly this text. The first match wins, and -1 means the name is
     * absent.
     */
    private static int positionOf(Spinner sp, String name) {
        for (int i = 0; i < sp.getAdapter().getCount(); i++) {
            if (name.equals(sp.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** A new request's form for the Main Clinic closet, its item rows listed. */
    private static NewSupplyRequest addFormOfTheClinicCloset() throws Exception {
        // Each pick waits on its own spinner, so a list that is filled only after an earlier pick
        // is still found. The last wait needs at least two item rows, because the tests use rows 0
        // and 1.
        NewSupplyRequest a = Robolectric.buildActivity(NewSupplyRequest.class, new Intent().putExtra("Type", "Add")).create().start().resume().get();
        pick(a, R.id.spCustomers, "Harbor Medical Group");
        pick(a, R.id.spLocation, "Harbor Medical - Main Clinic");
        pick(a, R.id.spStockArea, "Main Clinic Closet");
        RecyclerView items = a.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(items) >= 2);
        return a;
    }

    /** Picks 01/15/2030 as the required-by date, as its date dialog does. */
    private static void requiredBy15January2030(NewSupplyRequest a) {
        // Tapping the date text opens the dialog, and `ShadowDialog.getLatestDialog` hands it
        // back. `updateDate` takes a zero-based month, so 0 here is January.
        a.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted, so the date text has been written before the
        // caller reads it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void newRequestIsSavedWithItsQuantitiesDateAndRemark() throws Exception {
        // The count is taken first so the check after saving can expect exactly one more record.
        int before = call("GetSupplyRequest_list", new JSONObject().put("status", "")).getJSONArray("records").length();
        NewSupplyRequest a = Robolectric.buildActivity(NewSupplyRequest.class, new Intent().putExtra("Type", "Add")).create().start().resume().get();
        pick(a, R.id.spCustomers, "Harbor Medical Group");
        pick(a, R.id.spLocation, "Harbor Medical - Main Clinic");
        pick(a, R.id.spStockArea, "Main Clinic Closet");
        // no required-by date yet: nothing is sent
        a.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no required-by date stops at this toast, before the item rows are even
        // filled.
        assertEquals("Please Select Required By", ShadowToast.getTextOfLatestToast());

        RecyclerView items = a.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(items) >= 2);
        ((EditText) row(items, 0).findViewById(R.id.edtQty)).setText("5");
        ((EditText) a.findViewById(R.id.edtRemark)).setText("Before the inspection");
        requiredBy15January2030(a);
        assertEquals("01/15/2030", ((TextView) a.findViewById(R.id.txtDate)).getText().toString());
        a.findViewById(R.id.btnSubmit).performClick();
        // The screen closing itself is the only sign on screen that the save finished.
        waitFor(a::isFinishing);

        JSONArray list = call("GetSupplyRequest_list", new JSONObject().put("status", "")).getJSONArray("records");
        assertEquals(before + 1, list.length());
        // The newest request is taken as the last record of the list.
        JSONObject made = list.getJSONObject(list.length() - 1);
        assertEquals("01/15/2030", made.getString("requiredby"));
        assertEquals("Main Clinic Closet", made.getString("warehousename"));
        assertEquals("Pending", made.getString("status"));
        JSONObject detail = call("GetSupplyRequestDetail", new JSONObject().put("id", made.getString("id"))).getJSONObject("record");
        assertEquals("Before the inspection", detail.getString("remarks"));
        JSONArray lines = detail.getJSONArray("records");
        // Only row 0 got a quantity, so exactly one line is stored (item 601, 5). The second row,
        // left empty, is not sent.
        assertEquals(1, lines.length());
        assertEquals("601", lines.getJSONObject(0).getString("itemid"));
        assertEquals("5", lines.getJSONObject(0).getString("qtyrequested"));
    }

    @Test
    public void quantitiesOfRowsHiddenBySearchAreSentToo() throws Exception {
        NewSupplyRequest a = addFormOfTheClinicCloset();
        RecyclerView items = a.findViewById(R.id.recyclerInventoryItems);
        ((EditText) row(items, 0).findViewById(R.id.edtQty)).setText("5");
        // a search for the glass cleaner hides the paper towels row, which keeps its quantity
        a.findViewById(R.id.imgSearch).performClick();
        ((EditText) a.findViewById(R.id.edtSearch)).setText("glass");
        // After the filter only the other item's row remains, so row 0 now refers to item 602.
        waitFor(() -> count(items) == 1);
        ((EditText) row(items, 0).findViewById(R.id.edtQty)).setText("2");
        requiredBy15January2030(a);
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(a::isFinishing);

        JSONArray list = call("GetSupplyRequest_list", new JSONObject().put("status", "")).getJSONArray("records");
        JSONObject detail = call("GetSupplyRequestDetail", new JSONObject().put("id", list.getJSONObject(list.length() - 1).getString("id"))).getJSONObject("record");
        JSONArray lines = detail.getJSONArray("records");
        // Both lines arrive in row order: 601 with 5, typed before the search, and 602 with 2,
        // typed while filtered. This shows that a quantity survives its row being hidden.
        assertEquals(2, lines.length());
        assertEquals("601", lines.getJSONObject(0).getString("itemid"));
        assertEquals("5", lines.getJSONObject(0).getString("qtyrequested"));
        assertEquals("602", lines.getJSONObject(1).getString("itemid"));
        assertEquals("2", lines.getJSONObject(1).getString("qtyrequested"));
    }

    @Test
    public void newRequestRefusedForAnEndedSessionStaysOpen() throws Exception {
        // Stores a fresh token in the preferences, so the screen calls with a session that the
        // test can end on its own without touching the token `call` uses.
        String token = ownSession();
        int before = call("GetSupplyRequest_list", new JSONObject().put("status", "")).getJSONArray("records").length();
        NewSupplyRequest a = addFormOfTheClinicCloset();
        RecyclerView items = a.findViewById(R.id.recyclerInventoryItems);
        ((EditText) row(items, 0).findViewById(R.id.edtQty)).setText("5");
        requiredBy15January2030(a);
        // Ending the session between filling the form and submitting makes the save call itself
        // the one that is refused.
        call("EmployeeLogout", new JSONObject().put("UserToken", token));
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // Lets any late work finish, so the latest toast read below is the final one.
        settle();
        assertEquals("Unable to submit, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("5", ((EditText) row(items, 0).findViewById(R.id.edtQty)).getText().toString());
        // An unchanged count shows the refused submit created nothing on the server.
        assertEquals(before, call("GetSupplyRequest_list", new JSONObject().put("status", "")).getJSONArray("records").length());
    }

    /** A weekly request made on the server for 2 glass cleaners (602), for location 11 and stock area 2; its id. */
    private static String weeklyRequestOfTwoGlassCleaners() throws Exception {
        JSONArray items = new JSONArray().put(new JSONObject().put("itemid", "602").put("stockid", "705").put("qtyrequested", "2"));
        // An id of "0" asks the server to create a request rather than update one. The new
        // request's id is then read back as the last record of the list.
        call("ManageSupplyRequest", new JSONObject().put("id", "0").put("customerid", "1").put("clientid", "11")
                .put("warehouseid", "2").put("requiredby", "12/30/2026").put("remarks", "Weekly").put("companyid", "1").put("records", items));
        JSONArray list = call("GetSupplyRequest_list", new JSONObject().put("status", "")).getJSONArray("records");
        return list.getJSONObject(list.length() - 1).getString("id");
    }

    /** The request's Edit screen, as its list row opens it. */
    private static NewSupplyRequest editScreen(String id) {
        // Edit mode loads the request by the "Id" extra. "AType" is set to "SUPPLY" the same way a
        // list row sets it.
        return Robolectric.buildActivity(NewSupplyRequest.class, new Intent().putExtra("Type", "Edit")
                .putExtra("AType", "SUPPLY").putExtra("Id", id)).create().start().resume().get();
    }

    @Test
    public void editShowsTheRequestAndSavesAChangedItem() throws Exception {
        String id = weeklyRequestOfTwoGlassCleaners();

        NewSupplyRequest a = editScreen(id);
        TextView remark = a.findViewById(R.id.edtRemark);
        // The remark text filling in shows that the request's header has loaded.
        waitFor(() -> "Weekly".equals(remark.getText().toString()));
        assertEquals("12/30/2026", ((TextView) a.findViewById(R.id.txtDate)).getText().toString());
        RecyclerView rows = a.findViewById(R.id.recyclerInventoryItems);
        // the screen loads the items itself once the request is shown: the Items tab reloads them after that
        waitFor(() -> count(rows) == 1);
        a.findViewById(R.id.btnItems).performClick();
        waitFor(() -> count(rows) == 1);
        ((EditText) row(rows, 0).findViewById(R.id.edtQty)).setText("4");
        // The per-row save icon stores just this line, without a submit of the whole form.
        row(rows, 0).findViewById(R.id.imgSave).performClick();
        // Polls the server rather than the screen, because the stored quantity is what has to
        // change from 2 to 4.
        waitFor(() -> {
            try {
                return "4".equals(call("GetSupplyRequestItem", new JSONObject().put("supplyrequestid", id))
                        .getJSONArray("records").getJSONObject(0).getString("qtyrequested"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void itemSaveRefusedForAnEndedSessionSaysSo() throws Exception {
        String id = weeklyRequestOfTwoGlassCleaners();
        // The session is created after the request but before the screen opens, so the screen
        // loads its data with this token.
        String token = ownSession();

        NewSupplyRequest a = editScreen(id);
        RecyclerView rows = a.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(rows) == 1);
        // Lets the initial load finish before the logout, so only the item save meets the ended
        // session.
        settle();
        call("EmployeeLogout", new JSONObject().put("UserToken", token));
        ((EditText) row(rows, 0).findViewById(R.id.edtQty)).setText("4");
        row(rows, 0).findViewById(R.id.imgSave).performClick();
        // Waits for either the failure or the success toast, so a wrongly accepted save fails at
        // the assert below instead of timing out after 30 s.
        waitFor(() -> "Unable to save item, please try again".equals(ShadowToast.getTextOfLatestToast())
                || a.getString(R.string.submit_suc).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Unable to save item, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("2", call("GetSupplyRequestItem", new JSONObject().put("supplyrequestid", id))
                .getJSONArray("records").getJSONObject(0).getString("qtyrequested"));
    }
}
