/*
 * Drives the instructions and inventory screens under Robolectric against a backend started once
 * for the class. Each test builds an activity and waits with TestSupport.until for its adapter to
 * reach an expected count, because rows arrive asynchronously. It then measures and lays out the
 * list so row views exist before their text is read. Screens are chained by taking the intent a
 * click queued with next() and building the target activity from it, so the second screen receives
 * the extras the first one set.
 */
package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.CatInstructions;
import com.zenlalix.jmmessage.EmpClientList;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.InstructionListActivity;
import com.zenlalix.jmmessage.Instructions;
import com.zenlalix.jmmessage.InventoryListActivity;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A location's instructions and inventory, from its row in the locations list and from its chat. */
@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    /**
     * Runs once before any test of the class, so every test shares one backend and whatever state
     * earlier tests leave in it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Takes the next intent queued by startActivity on the application and removes it from the
     * queue, or returns null when none is queued, so each click's intent can be read only once.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theRowsInfoShowsTheLocationsInstructions() throws Exception {
        Signed.emp1();
        EmpClientList list = Robolectric.buildActivity(EmpClientList.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerClient);
        // Three is the number of locations this list gets from the backend; the wait also covers
        // the adapter being set late.
        TestSupport.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        // Robolectric does not lay out views on its own, so without measure and layout no view
        // holder is bound and findViewHolderForAdapterPosition returns null; the 4000 pixel height
        // leaves room for every row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnInfo).performClick();
        // The Info tap must start CatInstructions carrying the first row's location id, 11.
        Intent in = next();
        assertEquals(CatInstructions.class.getName(), in.getComponent().getClassName());
        assertEquals("11", in.getStringExtra("LocationId"));

        // Building from the captured intent hands CatInstructions the LocationId that the list row
        // put in it.
        CatInstructions cat = Robolectric.buildActivity(CatInstructions.class, in).setup().get();
        RecyclerView rows = cat.findViewById(R.id.recyclerInstruction);
        // Two is the number of instructions the backend holds for location 11, and the first one
        // is Cleaning.
        TestSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals("Cleaning", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtType)).getText().toString());
    }

    /** The filter row shows the locations, the screen's own picked, and the instruction types; picking a type narrows the list to it. */
    @Test
    public void aPickedTypeFiltersTheLocationsInstructions() throws Exception {
        Signed.emp1();
        // Built by hand with the extras a list row would set, so this test opens the screen
        // without going through the list.
        Intent in = new Intent(Signed.ctx(), CatInstructions.class).putExtra("LocationId", "11").putExtra("LocationName", "Main Clinic");
        CatInstructions cat = Robolectric.buildActivity(CatInstructions.class, in).setup().get();
        Spinner locations = cat.findViewById(R.id.spLocation);
        Spinner types = cat.findViewById(R.id.spType);
        // Three type rows and a location adapter must both be in place before the filter row's
        // state is checked.
        TestSupport.until(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3 && locations.getAdapter() != null);
        assertEquals(View.VISIBLE, cat.findViewById(R.id.linearFilter).getVisibility());
        // The label joins a customer name to the location name, though only Main Clinic was passed
        // in, so the screen builds it from what it fetched.
        assertEquals("Harbor Medical - Main Clinic", locations.getSelectedItem());
        RecyclerView rows = cat.findViewById(R.id.recyclerInstruction);
        TestSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // Position 2 is the third type row; the wait below expects the list to drop from two rows
        // to one, the Security instruction.
        types.setSelection(2);
        TestSupport.until(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals("Security", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtType)).getText().toString());
    }

    @Test
    public void theChatsMenuOpensCleaningInstructionsAndInventory() throws Exception {
        Signed.emp1();
        // Opens the chat for location 11 through LocationChatTest's helper and takes its activity.
        EmployeeHome chat = LocationChatTest.open("11").get();
        chat.getSupportActionBar().getCustomView().findViewById(R.id.imgMenu).performClick();
        // The menu tap shows a dialog, and getLatestDialog returns the newest one, so the item tap
        // below reaches this menu.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.txtInstruction).performClick();
        // The intent queued by the instructions item opens the list, which must show one
        // instruction.
        InstructionListActivity instructions = Robolectric.buildActivity(InstructionListActivity.class, next()).setup().get();
        ListView il = instructions.findViewById(R.id.msgview);
        TestSupport.until(() -> il.getAdapter() != null && il.getAdapter().getCount() == 1);

        // The menu is tapped again and the newest dialog is taken afresh, so the inventory tap
        // lands on a current menu rather than the one used above.
        chat.getSupportActionBar().getCustomView().findViewById(R.id.imgMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtInventory).performClick();
        InventoryListActivity inventory = Robolectric.buildActivity(InventoryListActivity.class, next()).setup().get();
        ListView vl = inventory.findViewById(R.id.msgview);
        TestSupport.until(() -> vl.getAdapter() != null && vl.getAdapter().getCount() == 1);
        // Laid out so that getChildAt(0) returns the first row's view; a ListView has no children
        // before layout.
        vl.measure(0, 0);
        vl.layout(0, 0, 1080, 4000);
        // the item's bubble shows, its date inside it
        View item = vl.getChildAt(0).findViewById(R.id.Rleft);
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals("Paper towels: 12 cases in the basement store room", ((TextView) item.findViewById(R.id.msgr)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.txtDate).getVisibility());
    }

    @Test
    public void theInstructionsScreenShowsWhatItFetched() throws Exception {
        Signed.emp1();
        // Instructions reads clientId, name and type, not the LocationId extra that
        // CatInstructions uses.
        Intent in = new Intent(Signed.ctx(), Instructions.class).putExtra("clientId", "11").putExtra("name", "Main Clinic").putExtra("type", "Instructions");
        Instructions a = Robolectric.buildActivity(Instructions.class, in).setup().get();
        ListView lv = a.findViewById(R.id.msgview);
        TestSupport.until(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        lv.measure(0, 0);
        lv.layout(0, 0, 1080, 4000);
        assertEquals("Disinfect exam room door handles daily.", ((TextView) lv.getChildAt(0).findViewById(R.id.msgr)).getText().toString());
    }
}
