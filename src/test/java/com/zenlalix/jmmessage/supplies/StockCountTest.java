/*
 * Drives the express supply request screens and the reconciliation (stock count) screens against
 * the backend, checking the results through server calls. An express request goes from the
 * stock-area list, where rows are switched on, to a second save screen. That screen derives the
 * requested quantity from the on-hand count and refuses anything above the item's maximum. The
 * reconciliation tests add a count through the same list-then-save pattern, check that the list
 * screen shows it, and also re-save a count opened in edit mode. Save screens are built from the
 * intent the first screen started, read through `nextStarted`.
 */
package com.zenlalix.jmmessage.supplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ExpressSupplyRequest.NewExpSuppyRequest;
import com.zenlalix.jmmessage.ExpressSupplyRequest.SaveNewExpSuppyRequest;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.NewReconciliation;
import com.zenlalix.jmmessage.Reconciliations.NewReconciliationActivity;
import com.zenlalix.jmmessage.Reconciliations.ReconciliationList;
import com.zenlalix.jmmessage.Reconciliations.SaveNewReconciliation;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Express supply requests and reconciliations: counting and restocking a stock area. */
public class StockCountTest extends SupplyTestBase {

    /**
     * Waits for more than two entries before searching. Every matching row is selected in turn, so
     * with duplicates the last one stays selected. A name that is absent selects nothing and
     * raises no error.
     */
    private static void pickArea(Spinner sp, String name) throws Exception {
        waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() > 2);
        for (int i = 0; i < sp.getAdapter().getCount(); i++) {
            if (name.equals(sp.getAdapter().getItem(i))) {
                select(sp, i);
            }
        }
    }

    /** An express request for the first item of the Main Clinic Closet, up to its save screen. */
    private SaveNewExpSuppyRequest expressRequestOfTheClosetsFirstItem() throws Exception {
        // "Id" is set to "0" together with the "Add" type for a new request.
        NewExpSuppyRequest a = Robolectric.buildActivity(NewExpSuppyRequest.class,
                new Intent().putExtra("Type", "Add").putExtra("Id", "0")).create().start().resume().get();
        pickArea(a.findViewById(R.id.spStockArea), "Main Clinic Closet");
        RecyclerView stock = a.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(stock) >= 2);
        ((Switch) row(stock, 0).findViewById(R.id.switchSelect)).setChecked(true);
        a.findViewById(R.id.btnSubmit).performClick();
        Intent next = nextStarted();
        assertEquals(SaveNewExpSuppyRequest.class.getName(), next.getComponent().getClassName());
        // `setup` runs the whole create-to-visible lifecycle on the intent the list screen
        // started.
        return Robolectric.buildActivity(SaveNewExpSuppyRequest.class, next).setup().get();
    }

    @Test
    public void expressRequestKeepsWithinTheMaxLevel() throws Exception {
        // `lastexpresssupplyrequest_id` for stock area 2 serves as a marker: it rises only when an
        // express request is stored.
        int before = call("GetStockByWHForESR", new JSONObject().put("model", new JSONObject().put("whid", "2")))
                .getInt("lastexpresssupplyrequest_id");
        SaveNewExpSuppyRequest save = expressRequestOfTheClosetsFirstItem();
        RecyclerView rows = save.findViewById(R.id.recyclerInventoryItems);
        assertEquals(1, count(rows));
        // paper towels in the closet: max 8; 3 on hand leaves 5 to request
        ((EditText) row(rows, 0).findViewById(R.id.edtQty)).setText("3");
        // The requested field is filled in as max minus on hand: 8 - 3 = 5.
        assertEquals("5", ((EditText) row(rows, 0).findViewById(R.id.edtQty2)).getText().toString());
        ((EditText) row(rows, 0).findViewById(R.id.edtQty2)).setText("9");
        save.findViewById(R.id.btnSave).performClick();
        // 9 exceeds the 8 - 3 = 5 allowed, so the save stops at this toast; the expected text ends
        // in a space.
        assertEquals("Incorrect Quantity ", ShadowToast.getTextOfLatestToast());
        settle();
        // After `settle`, an unchanged marker shows the refused save sent nothing.
        assertEquals(before, call("GetStockByWHForESR", new JSONObject().put("model", new JSONObject().put("whid", "2")))
                .getInt("lastexpresssupplyrequest_id"));

        ((EditText) row(rows, 0).findViewById(R.id.edtQty2)).setText("5");
        save.findViewById(R.id.btnSave).performClick();
        waitFor(save::isFinishing);
        assertTrue(call("GetStockByWHForESR", new JSONObject().put("model", new JSONObject().put("whid", "2")))
                .getInt("lastexpresssupplyrequest_id") > before);
    }

    @Test
    public void expressRequestTakesAnOnHandCountCorrectedToZero() throws Exception {
        SaveNewExpSuppyRequest save = expressRequestOfTheClosetsFirstItem();
        RecyclerView rows = save.findViewById(R.id.recyclerInventoryItems);
        // paper towels, max 8: 3 on hand, corrected to none, so all 8 may be requested
        ((EditText) row(rows, 0).findViewById(R.id.edtQty)).setText("3");
        ((EditText) row(rows, 0).findViewById(R.id.edtQty)).setText("0");
        ((EditText) row(rows, 0).findViewById(R.id.edtQty2)).setText("8");
        save.findViewById(R.id.btnSave).performClick();
        waitFor(save::isFinishing);
    }

    @Test
    public void expressRequestRejectedByTheServerIsNotShownAsSaved() throws Exception {
        SaveNewExpSuppyRequest save = expressRequestOfTheClosetsFirstItem();
        RecyclerView rows = save.findViewById(R.id.recyclerInventoryItems);
        ((EditText) row(rows, 0).findViewById(R.id.edtQty)).setText("3");
        // the session ends on the server before the save: it answers with Status "401"
        PreferenceManager.getDefaultSharedPreferences(save).edit().putString("UserToken", "ended").commit();
        save.findViewById(R.id.btnSave).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Could not save. Please try again.", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the screen open so the entries are not lost.
        assertFalse(save.isFinishing());
    }

    @Test
    public void expressRequestAfterEditingACountLetsTheRequestBeTyped() throws Exception {
        // The count with id 1 is opened in edit mode and closed before the express request starts.
        // The test checks that this does not leave the requested-quantity field disabled.
        NewReconciliation edit = Robolectric.buildActivity(NewReconciliation.class, new Intent().putExtra("Type", "Edit")
                .putExtra("AType", "SUPPLY").putExtra("Id", "1").putExtra("Status", "New")).create().start().resume().get();
        waitFor(() -> count(edit.findViewById(R.id.recyclerInventoryItems)) == 2);
        edit.finish();
        SaveNewExpSuppyRequest save = expressRequestOfTheClosetsFirstItem();
        assertTrue(row(save.findViewById(R.id.recyclerInventoryItems), 0).findViewById(R.id.edtQty2).isEnabled());
    }

    @Test
    public void newCountIsSavedAndListedWithItsTotals() throws Exception {
        NewReconciliationActivity a = Robolectric.buildActivity(NewReconciliationActivity.class,
                new Intent().putExtra("Type", "Add").putExtra("Id", "0")).create().start().resume().get();
        pickArea(a.findViewById(R.id.spStockArea), "Central Warehouse");
        RecyclerView stock = a.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(stock) >= 3);
        a.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December, because `updateDate` counts months from 0.
        picker.updateDate(2026, 11, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((Switch) row(stock, 0).findViewById(R.id.switchSelect)).setChecked(true);
        a.findViewById(R.id.btnNext).performClick();
        Intent next = nextStarted();
        assertEquals(SaveNewReconciliation.class.getName(), next.getComponent().getClassName());

        // The count screen is built from the intent that Next started, carrying only the
        // switched-on row.
        SaveNewReconciliation save = Robolectric.buildActivity(SaveNewReconciliation.class, next).setup().get();
        RecyclerView rows = save.findViewById(R.id.recyclerInventoryItems);
        assertEquals(1, count(rows));
        // 40 paper towel cases in stock, 38 counted
        ((EditText) row(rows, 0).findViewById(R.id.edtQty)).setText("38");
        save.findViewById(R.id.btnSave).performClick();
        waitFor(save::isFinishing);

        ReconciliationList list = Robolectric.buildActivity(ReconciliationList.class, new Intent().putExtra("Type", "SUPPLY")).create().start().resume().get();
        RecyclerView recs = list.findViewById(R.id.recyclerInventory);
        JSONArray server = call("GetReconciliation_list", new JSONObject()).getJSONArray("records");
        // The list screen's row count matching the server's records shows that it lists them all,
        // including the new one, which is taken as the last.
        waitFor(() -> count(recs) == server.length());
        JSONObject made = server.getJSONObject(server.length() - 1);
        assertEquals("Central Warehouse", made.getString("warehousename"));
        assertEquals("12/14/2026", made.getString("reconciledate"));
        // `totalmissing` is asserted as it comes back from the server after counting 38 of the 40
        // in stock.
        assertEquals("1", made.getString("totalmissing"));
        assertEquals("Central Warehouse", ((TextView) row(recs, server.length() - 1).findViewById(R.id.txtArea)).getText().toString());
    }

    @Test
    public void editedCountIsSavedAgain() throws Exception {
        NewReconciliation a = Robolectric.buildActivity(NewReconciliation.class, new Intent().putExtra("Type", "Edit")
                .putExtra("AType", "SUPPLY").putExtra("Id", "1").putExtra("Status", "New")).create().start().resume().visible().get();
        RecyclerView rows = a.findViewById(R.id.recyclerInventoryItems);
        waitFor(() -> count(rows) == 2);
        assertEquals("12/01/2026", ((TextView) a.findViewById(R.id.txtDate)).getText().toString());
        EditText counted = row(rows, 1).findViewById(R.id.edtQty);
        assertTrue(counted.isShown());
        counted.setText("2");
        a.findViewById(R.id.btnSubmit).performClick();
        // Polls the server until the edited count is stored. Record 0 of the list is taken to be
        // the count with id 1.
        waitFor(() -> {
            try {
                JSONArray r = call("GetReconciliation_list", new JSONObject()).getJSONArray("records");
                return "2".equals(r.getJSONObject(0).getString("totalmatched"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
