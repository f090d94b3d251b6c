/*
 * Tests the equipment screens reached by a scan, on top of EquipmentTestBase's sign-in, looper
 * waits and spinner and row helpers. scanned feeds a QR result into EquipmentScanner.handleResult,
 * takes the MyEquipmentActivity intent it started and builds that screen; the details screen's
 * buttons then open AddNotes, ActivityHistory, and the transfer and allocation dialogs. The
 * request screens are built fresh from no intent to approve or reject what a dialog asked for, and
 * rowOf finds the request by its equipment label. AddNotes.medias, AddNotes.MediaNotes and
 * ActivityHistory.mediaHistory are static lists read straight from the activity classes.
 */
package com.zenlalix.jmmessage.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentAllocationActivity;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentTransferActivity;
import com.zenlalix.jmmessage.MyEquipment.Activity.ActivityHistory;
import com.zenlalix.jmmessage.MyEquipment.Activity.AddNotes;
import com.zenlalix.jmmessage.MyEquipment.Activity.EquipmentScanner;
import com.zenlalix.jmmessage.MyEquipment.Activity.MyEquipmentActivity;
import com.zenlalix.jmmessage.MyEquipment.Model.Medias;
import com.zenlalix.jmmessage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Equipment by scan: the scanner's code opens the details, whose buttons add and list activities, and ask for a transfer or an allocation. */
public class EquipmentScanTest extends EquipmentTestBase {

    /**
     * Returns just the built activity, for tests that never need the controller.
     */
    private MyEquipmentActivity scan(String code) throws InterruptedException {
        return scanned(code).get();
    }

    /**
     * Returns the controller so a test can recreate the details screen.
     */
    private ActivityController<MyEquipmentActivity> scanned(String code) throws InterruptedException {
        EquipmentScanner scanner = Robolectric.buildActivity(EquipmentScanner.class).setup().get();
        // Only the text and format of the result are set; the raw bytes and points are null.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        // started skips any other intent the scanner started first and fails if the details screen
        // never started.
        return Robolectric.buildActivity(MyEquipmentActivity.class, started(MyEquipmentActivity.class)).setup();
    }

    @Test
    public void scannedEquipmentGetsAnActivityWithMediaThatItsHistoryShows() throws Exception {
        MyEquipmentActivity screen = scan("EQ-1-BUFFER");
        TextView name = screen.findViewById(R.id.txtDesc);
        // The details load asynchronously, so the name is awaited before anything else is checked.
        waitFor(() -> "Floor Buffer 20in".equals(name.getText().toString()));
        assertEquals("Item # FB-2000", ((TextView) screen.findViewById(R.id.txtSerialNumber)).getText().toString());

        screen.findViewById(R.id.linearAddActivity).performClick();
        AddNotes add = Robolectric.buildActivity(AddNotes.class, started(AddNotes.class)).setup().get();
        // Saving with no activity type only shows the toast; the screen stays open.
        add.findViewById(R.id.linearSaveNote).performClick();
        assertEquals("Please select activity type.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Position 2 is a real activity type.
        select(add.findViewById(R.id.spinnerType), 2);
        ((EditText) add.findViewById(R.id.edtNotes)).setText("Brushes cleaned");
        Medias photo = new Medias();
        photo.setMediaType("image");
        photo.setUrl("https://s3.us-east-2.amazonaws.com/jmappimages/103_Mobile_1.jpg");
        photo.setDescription("After cleaning");
        AddNotes.medias.add(photo); // what the S3 upload's completion adds (the transfer service needs a device)
        AddNotes.MediaNotes.add(Uri.parse("file:///sdcard/after.jpg"));
        // The two static lists already hold one entry each when this tap saves, and the history
        // row later reports that one media item.
        add.findViewById(R.id.linearSaveNote).performClick();
        // The screen finishes only after the backend accepts the note.
        waitFor(add::isFinishing);

        screen.findViewById(R.id.linearViewActivities).performClick();
        ActivityHistory history = Robolectric.buildActivity(ActivityHistory.class, started(ActivityHistory.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        // At least two rows means the new activity has joined the earlier ones; the last row is
        // taken as the new one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        RecyclerView.ViewHolder last = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("Brushes cleaned", ((TextView) last.itemView.findViewById(R.id.txtActivities)).getText().toString());
        assertEquals("1", ((TextView) last.itemView.findViewById(R.id.txtMediaCount)).getText().toString());
        // The media tap fills ActivityHistory.mediaHistory and starts ActivityMedia; started fails
        // if it did not.
        last.itemView.findViewById(R.id.imgMedia).performClick();
        assertEquals("After cleaning", ActivityHistory.mediaHistory.get(0).getDescription());
        started(com.zenlalix.jmmessage.MyEquipment.Activity.ActivityMedia.class);
    }

    @Test
    public void scannedEquipmentIsShownAgainWhenTheScreenIsRecreated() throws Exception {
        ActivityController<MyEquipmentActivity> screen = scanned("EQ-1-BUFFER");
        // recreate destroys the screen and builds a new one from the same intent, so the details
        // must load again from it.
        screen.recreate();
        TextView name = screen.get().findViewById(R.id.txtDesc);
        waitFor(() -> "Floor Buffer 20in".equals(name.getText().toString()));
    }

    @Test
    public void unknownCodeSendsTheUserBackToTheScanner() throws Exception {
        scan("EQ-NONE");
        // An unknown code ends in an alert; its positive button must start the scanner again.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        started(EquipmentScanner.class);
    }

    @Test
    public void transferAskedOnTheDetailsIsApprovedInTheTransferRequests() throws Exception {
        MyEquipmentActivity screen = scan("EQ-1-BUFFER");
        TextView name = screen.findViewById(R.id.txtDesc);
        waitFor(() -> "Floor Buffer 20in".equals(name.getText().toString()));
        screen.findViewById(R.id.linearTransfer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each choice reloads the next spinner, and select by text waits until the wanted row
        // appears in it.
        select(dialog.findViewById(R.id.spCustomer), "Harbor Medical Group");
        select(dialog.findViewById(R.id.spLocation), "Harbor Medical - East Wing");
        select(dialog.findViewById(R.id.spStockArea), "Central Warehouse");
        dialog.findViewById(R.id.linearSave).performClick();
        // The second supplier runs only on failure, adding the last toast and both spinner
        // positions to the message.
        waitFor(() -> !dialog.isShowing(), () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + ((Spinner) dialog.findViewById(R.id.spLocation)).getSelectedItemPosition()+ " " + ((Spinner) dialog.findViewById(R.id.spStockArea)).getSelectedItemPosition());

        // Built with no intent, the requests screen lists every pending transfer, so the row is
        // looked up by label.
        EquipmentTransferActivity requests = Robolectric.buildActivity(EquipmentTransferActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.recyclerEquipment);
        int mine = rowOf(list, "Name: Floor Buffer 20in");
        RecyclerView.ViewHolder row = row(list, mine);
        assertEquals("Location: Harbor Medical - East Wing", ((TextView) row.itemView.findViewById(R.id.txtLocationName)).getText().toString());
        row.itemView.findViewById(R.id.btnApprove).performClick();
        // Approval is confirmed only by the toast that follows the backend reply.
        waitFor(() -> "Approved Successfully.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // the equipment now stands at its new place: a new transfer starts from there
        screen.findViewById(R.id.linearTransfer).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TextView at = again.findViewById(R.id.txtLocationName);
        // The reopened dialog shows the location the approved transfer moved the equipment to.
        waitFor(() -> "Harbor Medical - East Wing".equals(at.getText().toString()));
    }

    @Test
    public void allocationAskedOnTheDetailsIsRejectedInTheAllocationRequests() throws Exception {
        MyEquipmentActivity screen = scan("EQ-1-BUFFER");
        TextView name = screen.findViewById(R.id.txtDesc);
        waitFor(() -> "Floor Buffer 20in".equals(name.getText().toString()));
        screen.findViewById(R.id.linearAllocation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner employees = dialog.findViewById(R.id.spAllocation);
        // Position 0 names no employee, so saving only shows the toast and the dialog stays open.
        select(employees, 0);
        dialog.findViewById(R.id.linearSave).performClick();
        assertEquals("Please select Employee", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Position 2 is a real employee, whose name the reopened dialog later shows as the pending
        // request.
        select(employees, 2);
        dialog.findViewById(R.id.linearSave).performClick();
        waitFor(() -> !dialog.isShowing());

        screen.findViewById(R.id.linearAllocation).performClick();
        TextView requested = ShadowDialog.getLatestDialog().findViewById(R.id.txtReqAllocation);
        // The reopened dialog loads the pending allocation, so its employee text is awaited.
        waitFor(() -> "Maya Ortiz".equals(requested.getText().toString()));

        EquipmentAllocationActivity requests = Robolectric.buildActivity(EquipmentAllocationActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.recyclerEquipment);
        RecyclerView.ViewHolder row = row(list, rowOf(list, "Name: Floor Buffer 20in"));
        assertEquals("Maya Ortiz", ((TextView) row.itemView.findViewById(R.id.txtReqEmpName)).getText().toString());
        row.itemView.findViewById(R.id.btnReject).performClick();
        waitFor(() -> "Rejected Successfully.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A rejected request leaves the list: either the list is empty or no row carries this
        // equipment's label.
        waitFor(() -> list.getAdapter().getItemCount() == 0 || rowOfNow(list, "Name: Floor Buffer 20in") < 0);
    }

    /** The position of the row whose equipment label this is, once the list has loaded. */
    private static int rowOf(RecyclerView list, String label) throws InterruptedException {
        // waitFor returns nothing, so the position is computed once more after the wait succeeds.
        waitFor(() -> rowOfNow(list, label) >= 0);
        return rowOfNow(list, label);
    }

    /**
     * Returns -1 when the list has no adapter or no bound row carries the label.
     */
    private static int rowOfNow(RecyclerView list, String label) {
        if (list.getAdapter() == null) {
            return -1;
        }
        // Laying out into a fixed 1000 by 5000 area binds rows without a window; rows outside it
        // get no holder and are skipped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && label.equals(((TextView) h.itemView.findViewById(R.id.txtEquipment)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }
}
