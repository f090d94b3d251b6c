/*
 * Drives the maintenance-request screens under Robolectric against the Backend: a request is added
 * for an equipment item, listed, quoted with line items, approved, scheduled as a work order and
 * completed, and validation toasts are checked at each save. Rows are found by their title text.
 * rowNow lays the list out so its view holders exist, and rowOf waits until the row shows. option
 * opens a row's panel and taps a labelled slot, and status and statusNow read the row's status
 * text. The media tests give AddMaintenance a camera file or a gallery URI, then check its static
 * medias list and fetch the uploaded file's URL.
 */
package com.zenlalix.jmmessage.equipment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.MaintenanceRequest.activity.AddEquipmentMaintenanceRequest;
import com.zenlalix.jmmessage.MaintenanceRequest.activity.DayViewActivity;
import com.zenlalix.jmmessage.MaintenanceRequest.activity.MaintenanceRequestDetail;
import com.zenlalix.jmmessage.MaintenanceRequest.activity.ManitenanceRequestList;
import com.zenlalix.jmmessage.MyEquipment.Activity.AddMaintenance;
import com.zenlalix.jmmessage.MyEquipment.Fragments.Details;
import com.zenlalix.jmmessage.R;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Maintenance requests: asked for on a piece of equipment, then quoted, approved, scheduled as work orders and completed. */
public class MaintenanceTest extends EquipmentTestBase {

    @Test
    public void requestForTheEquipmentNeedsTitleTypeAndDescription() throws Exception {
        // The equipment id goes in as a string extra here, while the quote screens below take int
        // extras.
        AddMaintenance add = Robolectric.buildActivity(AddMaintenance.class, new Intent().putExtra("EquipmentId", "2")).setup().get();
        // Each save checks only the first missing field, so the toasts come in order: title, then
        // request type, then description.
        add.findViewById(R.id.linearSaveNote).performClick();
        assertEquals("Please enter title.", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtTitle)).setText("Cord frayed");
        add.findViewById(R.id.linearSaveNote).performClick();
        assertEquals("Please select request type.", ShadowToast.getTextOfLatestToast());
        // Spinner position 1 shows as "Type: Repair" in the list below.
        select(add.findViewById(R.id.spinnerType), 1);
        add.findViewById(R.id.linearSaveNote).performClick();
        assertEquals("Please enter description.", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtNotes)).setText("Near the plug");
        add.findViewById(R.id.linearSaveNote).performClick();
        // The save is polled for rather than asserted at once, so finishing may come after the
        // click returns.
        waitFor(add::isFinishing);

        // A new list activity is built so the requests load again, including the one just saved.
        RecyclerView list = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get().findViewById(R.id.recyclerview);
        RecyclerView.ViewHolder row = row(list, rowOf(list, "Cord frayed"));
        assertEquals("Started", ((TextView) row.itemView.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("Type: Repair", ((TextView) row.itemView.findViewById(R.id.txtType)).getText().toString());
    }

    @Test
    public void quoteApprovalWorkOrderAndCompletion() throws Exception {
        ManitenanceRequestList screen = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The first slot of a row's panel reads "Quotes" and starts the quote screen.
        option(list, "Suction weak", R.id.linear1, R.id.txt1, "Quotes");
        // The quote screen is built from the intent the list started, so it gets the same extras.
        AddEquipmentMaintenanceRequest quotes = Robolectric.buildActivity(AddEquipmentMaintenanceRequest.class, started(AddEquipmentMaintenanceRequest.class)).setup().get();
        // An item with no type selected is refused before anything else is checked.
        quotes.findViewById(R.id.linearSave).performClick();
        assertEquals("Please Select Item Type", ShadowToast.getTextOfLatestToast());
        // Spinner position 1 is the Labor type. The quantity 2 and rate 15 give the typed cost of
        // 30.
        select(quotes.findViewById(R.id.spinnerItemType), 1);
        ((EditText) quotes.findViewById(R.id.edtQty)).setText("2");
        ((EditText) quotes.findViewById(R.id.edtRate)).setText("15");
        ((EditText) quotes.findViewById(R.id.edtCost)).setText("30");
        quotes.findViewById(R.id.linearSave).performClick();
        RecyclerView items = quotes.findViewById(R.id.recyclerViewMaintenance);
        assertEquals("Type: Labor", ((TextView) row(items, 0).itemView.findViewById(R.id.txtType)).getText().toString());
        // This button sends the quote and closes the screen, which moves the request to Quoted.
        quotes.findViewById(R.id.linearAddUsage).performClick();
        waitFor(quotes::isFinishing);

        screen = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get();
        list = screen.findViewById(R.id.recyclerview);
        assertEquals("Quoted", status(list, "Suction weak"));
        row(list, rowOf(list, "Suction weak")).itemView.performClick();
        MaintenanceRequestDetail detail = Robolectric.buildActivity(MaintenanceRequestDetail.class, started(MaintenanceRequestDetail.class)).setup().get();
        // The item's cost of 30 is shown as "$ 30.0", a "$ " prefix and then the decimal number.
        assertEquals("$ 30.0", ((TextView) row(detail.findViewById(R.id.recyclerViewMaintenance), 0).itemView.findViewById(R.id.txtCost)).getText().toString());

        // The second slot's label depends on the state: "Approve" when quoted, "Complete" when
        // scheduled, and "Cancel" in an employee's list.
        option(list, "Suction weak", R.id.linear2, R.id.txt2, "Approve");
        waitFor(() -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // list was assigned twice, so it is not effectively final; the lambda below needs this
        // final copy.
        RecyclerView approved = list;
        // The status changes in place on the same list, with no rebuild.
        waitFor(() -> "Approved".equals(statusNow(approved, "Suction weak")));
        option(list, "Suction weak", R.id.linear3, R.id.txt3, "WorkOrder");
        // The third slot, "WorkOrder", starts the day view where the work order is booked.
        DayViewActivity day = Robolectric.buildActivity(DayViewActivity.class, started(DayViewActivity.class)).setup().get();
        select(day.findViewById(R.id.spinnerEmp), 1);
        ((EditText) day.findViewById(R.id.edtNotes)).setText("Replace hose");
        ((EditText) day.findViewById(R.id.edtDuration)).setText("2");
        day.findViewById(R.id.linearSave).performClick();
        waitFor(() -> "Workorder Added".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView orders = day.findViewById(R.id.recyclerview);
        // A new work order has no invoice number yet, so only the "Inv.# " prefix shows.
        assertEquals("Inv.# ", ((TextView) row(orders, 0).itemView.findViewById(R.id.txtInv)).getText().toString());

        // the same employee at the same time for another approved request: the overlap is asked about
        String when = ((TextView) day.findViewById(R.id.txtDate)).getText().toString();
        // "Squeaking wheel" is another request the list already offers a work order for.
        option(list, "Squeaking wheel", R.id.linear3, R.id.txt3, "WorkOrder");
        DayViewActivity other = Robolectric.buildActivity(DayViewActivity.class, started(DayViewActivity.class)).setup().get();
        select(other.findViewById(R.id.spinnerEmp), 1);
        ((TextView) other.findViewById(R.id.txtDate)).setText(when);
        other.findViewById(R.id.linearSave).performClick();
        // The clash is asked about in an appcompat AlertDialog; the positive button books it
        // anyway.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count of at least 2 tells this second "Workorder Added" apart from the first, which
        // is still the latest toast until the new one shows.
        waitFor(() -> "Workorder Added".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() >= 2);

        screen = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get();
        RecyclerView scheduled = screen.findViewById(R.id.recyclerview);
        // Booking a work order moved the request to Scheduled, and its second slot now reads
        // "Complete".
        assertEquals("Scheduled", status(scheduled, "Suction weak"));
        option(scheduled, "Suction weak", R.id.linear2, R.id.txt2, "Complete");
        waitFor(() -> "Completed".equals(statusNow(scheduled, "Suction weak")));
    }

    @Test
    public void quotedRequestIsSwitchedBackToStartAndItsItemRemoved() throws Exception {
        RecyclerView list = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get().findViewById(R.id.recyclerview);
        option(list, "Yearly service", R.id.linear1, R.id.txt1, "Quotes");
        AddEquipmentMaintenanceRequest quoted = Robolectric.buildActivity(AddEquipmentMaintenanceRequest.class, started(AddEquipmentMaintenanceRequest.class)).setup().get();
        // The options menu is built by hand and filled through onCreateOptionsMenu, so the send
        // item's title can be read and the item selected.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(quoted);
        quoted.onCreateOptionsMenu(menu);
        android.view.MenuItem send = menu.findItem(R.id.action_send);
        // On a quoted request the send item offers "Switch to Start". Selecting it closes the
        // screen, and the request then lists as Started.
        assertEquals("Switch to Start", send.getTitle().toString());
        quoted.onOptionsItemSelected(send);
        waitFor(quoted::isFinishing);

        list = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get().findViewById(R.id.recyclerview);
        assertEquals("Started", status(list, "Yearly service"));
        option(list, "Yearly service", R.id.linear1, R.id.txt1, "Quotes");
        AddEquipmentMaintenanceRequest started = Robolectric.buildActivity(AddEquipmentMaintenanceRequest.class, started(AddEquipmentMaintenanceRequest.class)).setup().get();
        RecyclerView items = started.findViewById(R.id.recyclerViewMaintenance);
        // Deleting an item asks first. This dialog is the framework android.app.AlertDialog, not
        // the appcompat one used for the overlap.
        row(items, 0).itemView.findViewById(R.id.imgDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter count is polled because the deletion finishes after the confirm click
        // returns.
        waitFor(() -> items.getAdapter().getItemCount() == 0);
        // A screen built from extras, with id 2 and status Started, loads the items afresh. Zero
        // items there shows the deletion was stored, not just removed from the first adapter.
        RecyclerView again = Robolectric.buildActivity(AddEquipmentMaintenanceRequest.class, new Intent().putExtra("MaintenanceId", 2)
                .putExtra("EquipmentId", 1).putExtra("Status", "Started")).setup().get().findViewById(R.id.recyclerViewMaintenance);
        waitFor(() -> again.getAdapter() != null);
        assertEquals(0, again.getAdapter().getItemCount());
    }

    @Test
    public void rateTypedFromItsDecimalPointGivesTheCost() throws Exception {
        AddEquipmentMaintenanceRequest quotes = Robolectric.buildActivity(AddEquipmentMaintenanceRequest.class, new Intent().putExtra("MaintenanceId", 2)
                .putExtra("EquipmentId", 1).putExtra("Status", "Started")).setup().get();
        ((EditText) quotes.findViewById(R.id.edtQty)).setText("3");
        EditText rate = quotes.findViewById(R.id.edtRate);
        // The rate "." is typed first as a lone character. The cost then follows ".5": 3 × 0.5 =
        // 1.50, shown with two decimals.
        rate.setText(".");
        rate.setText(".5");
        assertEquals("1.50", ((EditText) quotes.findViewById(R.id.edtCost)).getText().toString());
    }

    @Test
    public void requestsOfOtherEmployeesAreHiddenFromAnEmployeeAndCancelable() throws Exception {
        // From here on the list is the one a signed-in employee sees.
        signIn("101", "seed-emp1-token", "Emp");
        RecyclerView list = Robolectric.buildActivity(ManitenanceRequestList.class).setup().get().findViewById(R.id.recyclerview);
        // rowOf waits until the list has loaded this employee's own request, so the rowNow check
        // below is not racing the load.
        rowOf(list, "Belt slipping");
        // -1 means "Yearly service" is absent from this employee's list, not merely still loading.
        assertEquals(-1, rowNow(list, "Yearly service"));
        option(list, "Belt slipping", R.id.linear2, R.id.txt2, "Cancel");
        // Cancel changes the row's status in place.
        waitFor(() -> "Canceled".equals(statusNow(list, "Belt slipping")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as under the start: the picture is decoded and compressed for real
    public void photoOfARequestIsCompressedAndUploadedToS3() throws Exception {
        // The equipment id is set as static state before the dashboard tile starts the screen
        // without the extras the other tests pass.
        Details.EquipmentId = "2";
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        d.openTile("SHOW_EQUIPMENT_MAINTENANCE");
        AddMaintenance add = Robolectric.buildActivity(AddMaintenance.class, started(AddMaintenance.class)).setup().get();
        // The upload keys arrive after setup, so picking media waits for them.
        waitFor(() -> AddMaintenance.credentials != null);
        // With the camera permission granted, the tap goes straight to the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        add.findViewById(R.id.linearUploadMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        // what the camera leaves in the file it was given
        Files.copy(new File("src/main/res/drawable/ic_send_24dp.png").toPath(), AddMaintenance.mFileTemp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result carries no data; the screen reads the picture from mFileTemp.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        add.findViewById(R.id.linearSaveMedia).performClick();
        RecyclerView photos = add.findViewById(R.id.recyclerview);
        // The second argument gives the latest toast, so a timeout shows why the upload did not
        // land.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1, ShadowToast::getTextOfLatestToast);
        HttpURLConnection s3 = (HttpURLConnection) new URL(AddMaintenance.medias.get(0).getUrl()).openConnection();
        // The picture was decoded and compressed, so only a non-empty download is checked, unlike
        // the byte-for-byte check for video.
        assertTrue(s3.getInputStream().readAllBytes().length > 0);

        ((EditText) add.findViewById(R.id.edtTitle)).setText("Hose cracked");
        select(add.findViewById(R.id.spinnerType), 1);
        ((EditText) add.findViewById(R.id.edtNotes)).setText("See the photo");
        add.findViewById(R.id.linearSaveNote).performClick();
        waitFor(add::isFinishing);
    }

    @Test
    public void videoPickedFromTheGalleryIsUploadedAsItIs() throws Exception {
        // The file sits in the app's own files directory and is picked through a file URI.
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video1.mp4");
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'};
        Files.write(video.toPath(), bytes);
        AddMaintenance add = pickFromGallery(Uri.fromFile(video));
        add.findViewById(R.id.linearSaveMedia).performClick();
        RecyclerView media = add.findViewById(R.id.recyclerview);
        waitFor(() -> media.getAdapter() != null && media.getAdapter().getItemCount() == 1, ShadowToast::getTextOfLatestToast);
        assertEquals("video", AddMaintenance.medias.get(0).getMediaType());
        assertTrue(AddMaintenance.medias.get(0).getUrl().endsWith(".mp4"));
        HttpURLConnection s3 = (HttpURLConnection) new URL(AddMaintenance.medias.get(0).getUrl()).openConnection();
        // The upload URL serves exactly the bytes written, so the video was sent unchanged.
        assertArrayEquals(bytes, s3.getInputStream().readAllBytes());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as under the start: the picture is decoded and compressed for real
    public void photoPickedFromSharedStorageIsUploaded() throws Exception {
        // Registering a provider for this authority lets the document URI be resolved as one from
        // the device's storage.
        documentsProvider("com.android.externalstorage.documents");
        File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/image1.png");
        photo.getParentFile().mkdirs();
        Files.copy(new File("src/main/res/drawable/ic_send_24dp.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The document id "primary:Pictures/image1.png" names the file written under external
        // storage above.
        AddMaintenance add = pickFromGallery(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Pictures/image1.png"));
        add.findViewById(R.id.linearSaveMedia).performClick();
        RecyclerView media = add.findViewById(R.id.recyclerview);
        waitFor(() -> media.getAdapter() != null && media.getAdapter().getItemCount() == 1, ShadowToast::getTextOfLatestToast);
        // A picture from shared storage is listed with the media type "img".
        assertEquals("img", AddMaintenance.medias.get(0).getMediaType());
    }

    @Test
    public void photoPickedFromDownloadsByItsPathIdLeavesTheScreenOpen() throws Exception {
        documentsProvider("com.android.providers.downloads.documents");
        Uri photo = DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "raw:/storage/emulated/0/Download/image1.png");
        // The content resolver gets a stream for this URI, so the picked photo can be read even
        // though no file is behind the "raw:" id.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new FileInputStream("src/main/res/drawable/ic_send_24dp.png"));
        AddMaintenance add = pickFromGallery(photo);
        // The pick keeps the screen open with the save button shown.
        assertEquals(android.view.View.VISIBLE, add.findViewById(R.id.linearSaveMedia).getVisibility());
        assertFalse(add.isFinishing());
        // the downloads provider gives no file path for it: saving says so instead of uploading nothing
        add.findViewById(R.id.linearSaveMedia).performClick();
        assertEquals("Media format not supported", ShadowToast.getTextOfLatestToast());
    }

    /** The screen opened while the server gives no answer has no upload keys for its media, and says so. */
    @Test
    public void screenOpenedWithoutAnAnswerForTheUploadKeysSaysSo() throws Exception {
        // as in a new app process: no screen has had the keys yet
        AddMaintenance.FR_AWSAccessKey = null;
        // All three static fields are cleared. Otherwise the screen could find keys left by an
        // earlier test and never ask the server.
        AddMaintenance.FR_AWSSecretKey = null;
        AddMaintenance.credentials = null;
        // Stopping the Backend makes the key request get no answer.
        Backend.stop();
        try {
            // Polls until a request through JSONParser returns null, so the screen is built only
            // after the server has stopped answering.
            waitFor(() -> new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/GetS3FRCredential", "POST", new JSONObject()) == null);
            Robolectric.buildActivity(AddMaintenance.class, new Intent().putExtra("EquipmentId", "2")).setup();
            waitFor(() -> "Unable to get the media upload keys. Please open the screen again to add media.".equals(ShadowToast.getTextOfLatestToast()),
                    ShadowToast::getTextOfLatestToast);
        } finally {
            // Restarted in finally so the tests that follow have the Backend even when this one
            // fails.
            Backend.start();
        }
    }

    /** A new request's screen, given this item from the gallery. */
    private static AddMaintenance pickFromGallery(Uri item) throws InterruptedException {
        // Builds a new request's screen for equipment "2", without going through the dashboard.
        AddMaintenance add = Robolectric.buildActivity(AddMaintenance.class, new Intent().putExtra("EquipmentId", "2")).setup().get();
        // The gallery pick needs the upload keys, which load after setup.
        waitFor(() -> AddMaintenance.credentials != null);
        add.findViewById(R.id.linearUploadMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtPhoto).performClick();
        // The chosen item is returned as the data of a RESULT_OK answer to the intent the screen
        // started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(item));
        return add;
    }

    /** A documents provider of this authority, as the device's own storage and downloads have. */
    private static void documentsProvider(String authority) {
        // The ResolveInfo answers the DocumentsContract.PROVIDER_INTERFACE intent. Its package
        // name reuses the authority, and its class name is a fixed "Provider".
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = authority;
        provider.providerInfo.packageName = authority;
        provider.providerInfo.name = "Provider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
    }

    /** Opens a row's panel and taps the option in that slot, checking its label. */
    private static void option(RecyclerView list, String title, int slot, int label, String expected) throws InterruptedException {
        // Waits for the row first, so a list still loading is not tapped.
        RecyclerView.ViewHolder row = row(list, rowOf(list, title));
        // The menu icon reveals the panel whose slots hold the options.
        row.itemView.findViewById(R.id.imgMenu).performClick();
        assertEquals(expected, ((TextView) row.itemView.findViewById(label)).getText().toString());
        // The label is checked before the slot is tapped, so a wrong state fails on its label
        // text, not on a later step.
        row.itemView.findViewById(slot).performClick();
    }

    /**
     * Waits for the row to appear before reading its status.
     */
    private static String status(RecyclerView list, String title) throws InterruptedException {
        return ((TextView) row(list, rowOf(list, title)).itemView.findViewById(R.id.txtStatus)).getText().toString();
    }

    private static String statusNow(RecyclerView list, String title) {
        // Returns "" for a missing row instead of failing, so a waitFor comparing statuses just
        // keeps polling.
        int i = rowNow(list, title);
        return i < 0 ? "" : ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtStatus)).getText().toString();
    }

    /**
     * Waits until the title shows, then reads the index again for the caller.
     */
    private static int rowOf(RecyclerView list, String title) throws InterruptedException {
        waitFor(() -> rowNow(list, title) >= 0);
        return rowNow(list, title);
    }

    private static int rowNow(RecyclerView list, String title) {
        // Before the adapter is set, the list counts as holding no row.
        if (list.getAdapter() == null) {
            return -1;
        }
        // A measure and a layout of 1000 by 5000 pixels bind view holders without a window. Rows
        // past that height get no holder and are skipped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // Titles must match exactly, and a position with no holder is passed over.
            if (h != null && title.equals(((TextView) h.itemView.findViewById(R.id.txtTitle)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }
}
