/*
 * Drives the area status dialog end to end against the test backend. scanned builds the scanner
 * with the extras the dashboard tile passes, hands it a decoded QR result and follows the
 * ScanDialogActivity it starts. scan also waits for the dialog's content to load. button finds an
 * action by its label, because the dialog fills btn1 to btn3 differently for each status and user
 * type. All tests share the backend's seeded areas, so a test that leaves an area not clean or in
 * use sets it back. The other area tests reuse scan and button.
 */
package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.QRScan.QrCodeScannerActivity;
import com.zenlalix.jmmessage.QRScan.ScanDialogActivity;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.database.AppDatabase;
import com.zenlalix.jmmessage.RoomDB.model.AreaActions;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.RoomDB.model.ActivityRecord;

import android.preference.PreferenceManager;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** An area's cleaning status by QR code: QrCodeScannerActivity reads the code, ScanDialogActivity shows and changes it. */
@RunWith(RobolectricTestRunner.class)
public class AreaStatusTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before the class's tests, so every call the app makes has a server to
        // answer.
        Backend.start();
    }

    /** Opens the scanner as the dashboard tile does and lets it read the code. */
    /** The dialog that the scanner opens for a scanned code, as soon as it opens. */
    static ScanDialogActivity scanned(String loginType, String code) throws InterruptedException {
        // CustomerUserID "201" and ClientID "11" match the client that client1 signs in as.
        Intent tile = new Intent(AreaScanSupport.ctx(), QrCodeScannerActivity.class).putExtra("CodeType", "QR").putExtra("LoginType", loginType)
                .putExtra("CustomerUserID", "201").putExtra("ClientID", "11");
        QrCodeScannerActivity scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, tile).setup().get();
        // handleResult is called directly with a ZXing Result carrying only the text and format,
        // as the camera decoder would deliver it.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        // Returns as soon as the dialog exists, before its content has loaded. The test that
        // expects a refused scan relies on this.
        return AreaScanSupport.follow(ScanDialogActivity.class);
    }

    static ScanDialogActivity scan(String loginType, String code) throws InterruptedException {
        ScanDialogActivity dialog = scanned(loginType, code);
        // relativeContent turns visible once the area's data has arrived, so callers can read the
        // labels right away.
        AreaScanSupport.until(() -> AreaScanSupport.shown(dialog, R.id.relativeContent));
        return dialog;
    }

    static Button button(ScanDialogActivity a, int textId) {
        // Only visible buttons count, and the text is compared with the string resource, so the
        // lookup follows the app's own strings.
        for (int id : new int[]{R.id.btn1, R.id.btn2, R.id.btn3}) {
            Button b = a.findViewById(id);
            if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(a.getString(textId))) {
                return b;
            }
        }
        // Fails with the missing label when the dialog does not offer that action in the area's
        // present state.
        throw new AssertionError("no button " + a.getString(textId));
    }

    @Test
    public void employeeStartsAndFinishesACleanAndCompletesItsTasks() throws Exception {
        AreaScanSupport.emp1();
        ScanDialogActivity a = scan("Emp", "QR-AREA-1");
        assertEquals("Restroom 1A", AreaScanSupport.text(a, R.id.txtLocation));
        assertEquals("Clean", AreaScanSupport.text(a, R.id.txtStaus));

        button(a, R.string.startclean).performClick();
        // the area is read again after the start: not clean and in use
        AreaScanSupport.until(() -> AreaScanSupport.text(a, R.id.txtStaus).equals("Not Clean") && !AreaScanSupport.shown(a, R.id.pb));
        // After the start the area counts as in use, so the use label reads the yes string.
        assertEquals(a.getString(R.string.yes_lbl), AreaScanSupport.text(a, R.id.txtUseStatus));

        RecyclerView tasks = a.findViewById(R.id.recyclerActivity);
        // The seeded area holds two tasks. Completing the first sets its status to "2" in the
        // static AreaRecord the dialog keeps.
        assertEquals(2, tasks.getAdapter().getItemCount());
        AreaScanSupport.row(tasks, 0).findViewById(R.id.btnComplete).performClick();
        // AreaRecord is static and replaced when the dialog reloads the area, so the condition
        // reads the latest copy each round.
        AreaScanSupport.until(() -> "2".equals(ScanDialogActivity.AreaRecord.activityrecords.get(0).status));

        button(a, R.string.finishclean).performClick();
        // Finishing the clean closes the dialog. isFinishing turns true as soon as finish has been
        // called.
        AreaScanSupport.until(a::isFinishing);

        // A fresh scan reads the area back from the server: clean, not in use, last cleaned by the
        // seeded employee, with the completed task still at "2".
        ScanDialogActivity again = scan("Emp", "QR-AREA-1");
        assertEquals("Clean", AreaScanSupport.text(again, R.id.txtStaus));
        assertEquals(a.getString(R.string.no_lbl), AreaScanSupport.text(again, R.id.txtUseStatus));
        assertEquals("Erin Walsh", AreaScanSupport.text(again, R.id.txtLastCleanValueBy));
        assertEquals("2", ScanDialogActivity.AreaRecord.activityrecords.get(0).status);
    }

    @Test
    public void confirmationScanEndsTheClean() throws Exception {
        // the moderator's settings ask for a second scan of the area to end a clean
        AreaScanSupport.signInThroughLogin("mod1", "Moderator").openTile("SHOW_AREA_SCAN");
        // The tile has opened the scanner, which is handed the code as if the camera had read it.
        AreaScanSupport.follow(QrCodeScannerActivity.class).handleResult(new Result("QR-AREA-2", null, null, BarcodeFormat.QR_CODE));
        ScanDialogActivity a = AreaScanSupport.follow(ScanDialogActivity.class);
        AreaScanSupport.until(() -> AreaScanSupport.shown(a, R.id.relativeContent));
        assertEquals("Not Clean", AreaScanSupport.text(a, R.id.txtStaus));
        button(a, R.string.finishclean).performClick();
        // its settings also ask to confirm the end while a mandatory task is open
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the scanner opens again for the second scan instead of ending the clean
        QrCodeScannerActivity scanner = AreaScanSupport.follow(QrCodeScannerActivity.class);
        // Checked without waiting: the first dialog is already closing while the scanner reopens
        // for the confirming scan.
        assertTrue(a.isFinishing());
        scanner.handleResult(new Result("QR-AREA-2", null, null, BarcodeFormat.QR_CODE));
        ScanDialogActivity second = AreaScanSupport.follow(ScanDialogActivity.class);
        // The dialog for the second scan ends the clean itself and closes without ever showing its
        // content.
        AreaScanSupport.until(second::isFinishing);
        assertFalse(AreaScanSupport.shown(second, R.id.relativeContent));

        // An employee's scan then shows the area clean and no longer in use.
        ScanDialogActivity after = scan("Emp", "QR-AREA-2");
        assertEquals("Clean", AreaScanSupport.text(after, R.id.txtStaus));
        assertEquals(a.getString(R.string.no_lbl), AreaScanSupport.text(after, R.id.txtUseStatus));
    }

    @Test
    public void clientRemindsTheCleanerAndUsesTheArea() throws Exception {
        AreaScanSupport.client1();
        // an area of the client's own, reported not clean
        press(scan("Client", "QR-AREA-1"), R.string.reportnot);
        ScanDialogActivity a = scan("Client", "QR-AREA-1");
        assertEquals("Not Clean", AreaScanSupport.text(a, R.id.txtStaus));
        // Reminding closes the dialog at once, so isFinishing is asserted without a wait.
        button(a, R.string.remaindcleaner).performClick();
        assertTrue(a.isFinishing());

        // the reminder goes out in the background after the dialog has closed
        ScanDialogActivity b = scan("Client", "QR-AREA-1");
        // Rescans up to 20 times, 200 ms apart (about 4 s plus the scans themselves), until the
        // reminder count reads "1", because the reminder is sent only after the dialog has gone.
        for (int i = 0; i < 20 && !AreaScanSupport.text(b, R.id.txtTotalReminder).equals("1"); i++) {
            Thread.sleep(200);
            b = scan("Client", "QR-AREA-1");
        }
        assertEquals("1", AreaScanSupport.text(b, R.id.txtTotalReminder));
        // The reminder is credited to the seeded client's name.
        assertEquals("Chris Park", AreaScanSupport.text(b, R.id.txtReminderBy));
        // Copied to a final local for the lambda below, since b is reassigned in the loop.
        ScanDialogActivity reminded = b;
        button(reminded, R.string.useanyway).performClick();
        // the dialog stays open after "use anyway"
        AreaScanSupport.until(() -> !AreaScanSupport.shown(reminded, R.id.pb));
        assertFalse(reminded.isFinishing());

        ScanDialogActivity c = scan("Client", "QR-AREA-1");
        // After "use anyway" the area reads in use. Completing the usage ends it and closes the
        // dialog.
        assertEquals(c.getString(R.string.yes_lbl), AreaScanSupport.text(c, R.id.txtUseStatus));
        button(c, R.string.completeusage).performClick();
        AreaScanSupport.until(c::isFinishing);

        ScanDialogActivity d = scan("Client", "QR-AREA-1");
        assertEquals(d.getString(R.string.no_lbl), AreaScanSupport.text(d, R.id.txtUseStatus));
        // The last-use label only gets a value once a usage has ended.
        assertFalse(AreaScanSupport.text(d, R.id.txtLastUseValue).isEmpty());
        // clean again for the other tests
        AreaScanSupport.emp1();
        press(scan("Emp", "QR-AREA-1"), R.string.reportasclean);
    }

    @Test
    public void clientCannotUseAnotherCustomersArea() throws Exception {
        AreaScanSupport.client1();
        // scanned rather than scan, because QR-AREA-4 belongs to another customer and its content
        // never shows, so scan would wait out its 10 s.
        ScanDialogActivity d = scanned("Client", "QR-AREA-4");
        // The refusal shows only as this toast, and its text is compared exactly.
        AreaScanSupport.until(() -> "Unable to scan. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AreaScanSupport.shown(d, R.id.relativeContent));
    }

    /** A tag as the NFC service hands it to the foreground dispatch: an NDEF tag with one text record. */
    public static Intent discovered(String text) {
        // Every call on the proxy returns TRUE for boolean methods, 0 for int methods and null
        // otherwise, so the Tag's connection checks succeed without a device's NFC service.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null);
        // The tag lists NDEF as its only technology, with an empty extras bundle for it, and the
        // proxy as its service.
        Tag tag = new Tag(new byte[]{4, 17}, new int[]{TagTechnology.NDEF}, new Bundle[]{new Bundle()}, 1, 0L, service);
        // The NDEF message travels in EXTRA_NDEF_MESSAGES next to the tag: one English text record
        // holding the area's code.
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", text))});
    }

    @Test
    public void nfcTagOpensTheAreaItIsRegisteredFor() throws Exception {
        AreaScanSupport.emp1();
        // CodeType "NFC" makes the scanner wait for a tag instead of using the camera. No customer
        // extras are passed for the employee.
        Intent tile = new Intent(AreaScanSupport.ctx(), QrCodeScannerActivity.class).putExtra("CodeType", "NFC").putExtra("LoginType", "Emp");
        ActivityController<QrCodeScannerActivity> nfc = Robolectric.buildActivity(QrCodeScannerActivity.class, tile).setup();
        // newIntent hands the discovered tag to the running scanner, as the foreground dispatch
        // would.
        nfc.newIntent(discovered("NFC1002"));
        ScanDialogActivity a = AreaScanSupport.follow(ScanDialogActivity.class);
        AreaScanSupport.until(() -> AreaScanSupport.shown(a, R.id.relativeContent));
        // The code "NFC1002" is registered to this area in the seed data.
        assertEquals("Main Lobby", AreaScanSupport.text(a, R.id.txtLocation));
    }

    /** Clicks the button of this text and waits until the dialog has closed. */
    static void press(ScanDialogActivity a, int textId) throws InterruptedException {
        button(a, textId).performClick();
        // until waits because the dialog closes only after the backend has answered the action.
        AreaScanSupport.until(a::isFinishing);
    }

    @Test
    public void clientReportsNotCleanAndTheEmployeeMarksItCleanAndInUse() throws Exception {
        AreaScanSupport.client1();
        ScanDialogActivity a = scan("Client", "QR-AREA-3");
        // QR-AREA-3 starts clean, so a client's report turns it not clean.
        assertEquals("Clean", AreaScanSupport.text(a, R.id.txtStaus));
        press(a, R.string.reportnot);

        AreaScanSupport.emp1();
        ScanDialogActivity b = scan("Emp", "QR-AREA-3");
        assertEquals("Not Clean", AreaScanSupport.text(b, R.id.txtStaus));
        // The employee's report makes it clean again. The next report puts it in use.
        press(b, R.string.reportasclean);
        ScanDialogActivity c = scan("Emp", "QR-AREA-3");
        assertEquals("Clean", AreaScanSupport.text(c, R.id.txtStaus));
        press(c, R.string.reportin);
        // in use: only the end of the clean is offered
        ScanDialogActivity d = scan("Emp", "QR-AREA-3");
        assertEquals(d.getString(R.string.yes_lbl), AreaScanSupport.text(d, R.id.txtUseStatus));
        // While the area is in use, btn1 is hidden and the end of the clean is the only action
        // left.
        assertFalse(AreaScanSupport.shown(d, R.id.btn1));
        press(d, R.string.finishclean);
        // Finishing the clean leaves the area clean.
        assertEquals("Clean", AreaScanSupport.text(scan("Emp", "QR-AREA-3"), R.id.txtStaus));
    }

    /** An area downloaded into Room: the scan is answered from Room and the changes wait there for the sync. */
    @Test
    public void areaHeldInRoomIsChangedOffline() throws Exception {
        AreaScanSupport.emp1();
        AppDatabase db = DatabaseClient.getInstance(AreaScanSupport.ctx()).getAppDatabase();
        // Room keeps the statuses as strings. Clean status "1" and use status "2" are set, and "2"
        // is the same use status the finished clean queues below.
        AreaTemplate t = new AreaTemplate();
        t.setId(77);
        t.setAreaName("Storage Room");
        t.setType("Storage");
        t.setClientID("11");
        t.setQRCode("QR-ROOM-77");
        t.setCleaningStatusName("Clean");
        t.setMb_CleaningStatus("1");
        t.setMb_InUseStatus("2");
        t.setIsCleaningNotification("false");
        // emp1 has just cleared the tables, so this area and its one task are the only rows.
        db.areaTemplateDao().insert(t);
        ActivityRecord r = new ActivityRecord();
        r.setId(701);
        r.setAreaId(77);
        r.setName("Sweep");
        r.setIsmandatory("false");
        r.setMb_status("0");
        // The task is not mandatory, so no confirmation about open mandatory tasks is expected
        // before the finish.
        db.activityRecordDao().insert(r);

        ScanDialogActivity a = scan("Emp", "QR-ROOM-77");
        // FromLocalDB is a static flag the dialog sets when it answers from Room instead of the
        // server.
        assertTrue(ScanDialogActivity.FromLocalDB);
        assertEquals("Storage Room", AreaScanSupport.text(a, R.id.txtLocation));
        button(a, R.string.startclean).performClick();
        AreaScanSupport.until(() -> AreaScanSupport.text(a, R.id.txtStaus).equals("Not Clean"));

        // a second scan confirms the end of the clean, also for an area held in Room
        PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).edit().putString("IsDoubleLocationScan", "true").commit();
        // The preference is set directly, as the moderator's settings would set it, so the finish
        // asks for a second scan instead of ending at once.
        button(a, R.string.finishclean).performClick();
        QrCodeScannerActivity scanner = AreaScanSupport.follow(QrCodeScannerActivity.class);
        scanner.handleResult(new Result("QR-ROOM-77", null, null, BarcodeFormat.QR_CODE));
        ScanDialogActivity second = AreaScanSupport.follow(ScanDialogActivity.class);
        AreaScanSupport.until(second::isFinishing);

        // Each change is queued as its own AreaActions row for area 77, oldest first: the start
        // (not clean), then the finish (clean, with use status "2").
        List<AreaActions> pending = db.areaActionDao().getAreaRecordById(77);
        assertEquals(2, pending.size());
        assertEquals("Not Clean", pending.get(0).getCleaningStatusName());
        assertEquals("Clean", pending.get(1).getCleaningStatusName());
        assertEquals("2", pending.get(1).getMb_InUseStatus());
    }
}
