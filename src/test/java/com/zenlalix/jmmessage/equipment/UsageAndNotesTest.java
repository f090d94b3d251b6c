/*
 * Checks adding a usage entry and a note to the equipment loaded by a QR scan. Before each test,
 * scanTheVacuum opens MyEquipmentActivity with a QrCode extra and waits for its description to
 * appear. The usage and note screens started from SelectActivity then act on that equipment. The
 * usage test calls the scan again afterwards and reads the location the new entry recorded.
 */
package com.zenlalix.jmmessage.equipment;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.MyEquipment.Activity.ActivityHistory;
import com.zenlalix.jmmessage.MyEquipment.Activity.AddNotes;
import com.zenlalix.jmmessage.MyEquipment.Activity.AddUsage;
import com.zenlalix.jmmessage.MyEquipment.Activity.MyEquipmentActivity;
import com.zenlalix.jmmessage.MyEquipment.Activity.SelectActivity;
import com.zenlalix.jmmessage.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Usage and notes: the equipment that the last scan loaded gets a usage entry or a note. */
public class UsageAndNotesTest extends EquipmentTestBase {

    /**
     * Replaced on every scan, so after a rescan it points to the newest equipment screen.
     */
    private MyEquipmentActivity equipment;

    @Before
    public void scanTheVacuum() throws InterruptedException {
        // The description text is the sign that the scanned equipment has loaded. The tests rely
        // on that before opening other screens.
        equipment = Robolectric.buildActivity(MyEquipmentActivity.class, new Intent().putExtra("QrCode", "EQ-2-VACUUM")).setup().get();
        TextView name = equipment.findViewById(R.id.txtDesc);
        waitFor(() -> "Backpack Vacuum".equals(name.getText().toString()));
    }

    @Test
    public void usageNeedsCustomerDateAndAmountAndMovesTheEquipment() throws Exception {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        select.findViewById(R.id.relativeAddUsage).performClick();
        AddUsage usage = Robolectric.buildActivity(AddUsage.class, started(AddUsage.class)).setup().get();
        // The usage screen shows the scanned item's serial number, so it has picked up the loaded
        // equipment.
        assertEquals("Item # BV-10", ((TextView) usage.findViewById(R.id.txtSerialNumber)).getText().toString());
        // Index 0 is refused as no customer. Each save tap then checks customer, date and amount
        // in turn, with one toast each.
        select(usage.findViewById(R.id.spinnerCustomer), 0);
        usage.findViewById(R.id.linearAddUsage).performClick();
        assertEquals("Please select Customer", ShadowToast.getTextOfLatestToast());
        select(usage.findViewById(R.id.spinnerCustomer), "Harbor Medical Group");
        select(usage.findViewById(R.id.spinnerLocation), "Harbor Medical - East Wing");
        usage.findViewById(R.id.linearAddUsage).performClick();
        assertEquals("Please select Date", ShadowToast.getTextOfLatestToast());

        usage.findViewById(R.id.txtDatePicker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 shows as 12. This field uses a two-digit year,
        // unlike the transfer filters.
        picker.updateDate(2026, 11, 14);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "12/14/26".equals(((TextView) usage.findViewById(R.id.txtDatePicker)).getText().toString()));
        usage.findViewById(R.id.linearAddUsage).performClick();
        assertEquals("Please fill usage capacity UOM", ShadowToast.getTextOfLatestToast());
        ((EditText) usage.findViewById(R.id.edtAmount)).setText("3");
        usage.findViewById(R.id.linearAddUsage).performClick();
        waitFor(usage::isFinishing);
        // The success toast is checked only after the screen finishes, because it is the latest
        // toast by then.
        assertEquals("Usage Saved Successfully!", ShadowToast.getTextOfLatestToast());

        scanTheVacuum();
        // The last-used name now matches the location chosen for the usage, so saving usage also
        // moves the equipment.
        assertEquals("Harbor Medical - East Wing", ((TextView) equipment.findViewById(R.id.txtLastUsedName)).getText().toString());
    }

    @Test
    public void noteFromTheChoiceIsSavedOnTheLoadedEquipment() throws Exception {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        select.findViewById(R.id.relativeAddNote).performClick();
        AddNotes note = Robolectric.buildActivity(AddNotes.class, started(AddNotes.class)).setup().get();
        // Type index 1 is later shown as Inspection in the equipment's history.
        select(note.findViewById(R.id.spinnerType), 1);
        note.findViewById(R.id.linearSaveNote).performClick();
        assertEquals("Please enter notes.", ShadowToast.getTextOfLatestToast());
        ((EditText) note.findViewById(R.id.edtNotes)).setText("Filter replaced");
        note.findViewById(R.id.linearSaveNote).performClick();
        waitFor(note::isFinishing);

        ActivityHistory history = Robolectric.buildActivity(ActivityHistory.class, new Intent().putExtra("EQId", "2")).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        // The saved note is expected in the history's first row, with its type and text.
        RecyclerView.ViewHolder row = row(list, 0);
        assertEquals("Inspection", ((TextView) row.itemView.findViewById(R.id.txtType)).getText().toString());
        assertEquals("Filter replaced", ((TextView) row.itemView.findViewById(R.id.txtActivities)).getText().toString());
    }
}
