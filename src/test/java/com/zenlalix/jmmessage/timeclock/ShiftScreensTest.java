/*
 * Robolectric tests of the screens used during a shift: location media and the full-screen image,
 * area task scans, a QR clock-out and NFC clock-in and clock-out. Each test signs in through
 * TimeClockSupport, opens a shift with a direct punch when it needs one, and then drives the
 * screen without real hardware. A scan is fed as a ZXing Result to handleResult, and a tag as a
 * built NFC intent to newIntent. Outcomes are checked through the server's clock-in status, or
 * through static fields the screens share, which carry over between tests unless they are reset.
 */
package com.zenlalix.jmmessage.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.ClockInArea.AreaScanActivity;
import com.zenlalix.jmmessage.ClockInArea.AreaScanResult;
import com.zenlalix.jmmessage.ClockInMedia.ClockInMedia;
import com.zenlalix.jmmessage.ClockInMedia.FillImage;
import com.zenlalix.jmmessage.ClockInNFC.ClockInNFCActivity;
import com.zenlalix.jmmessage.ClockOutMsg;
import com.zenlalix.jmmessage.QRScan.QRScanClockInActivity;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import backend.Backend;

/** What an employee does during a shift at Main Clinic: media, area scans, a QR clock-out and an NFC clock-in. */
@RunWith(RobolectricTestRunner.class)
public class ShiftScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void clockOut() throws Exception {
        // Closes the shift of whoever the test signed in last, which can be emp1, mod1 or sup1.
        TimeClockSupport.clockOutIfOpen();
    }

    @Test
    public void mediaListsTheLocationsImagesAndVideos() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        ClockInMedia media = Robolectric.buildActivity(ClockInMedia.class,
                new Intent(TimeClockSupport.ctx(), ClockInMedia.class).putExtra("LocationID", "11")).setup().get();
        RecyclerView grid = media.findViewById(R.id.rcvVideos);
        TestSupport.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        // Measure and layout are needed because the grid has no window here; without them it
        // creates no child views for getChildAt.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        assertEquals("Lobby floor plan", ((TextView) grid.getChildAt(0).findViewById(R.id.txtFilename)).getText().toString());
        // Tapping the card starts FillImage with the item's image.
        grid.getChildAt(0).findViewById(R.id.cardReload1).performClick();
        Intent image = shadowOf(media).getNextStartedActivity();
        assertEquals(FillImage.class.getName(), image.getComponent().getClassName());
        ImageView full = Robolectric.buildActivity(FillImage.class, image).setup().get().findViewById(R.id.imgZoom);
        // Waits until the image has loaded into the zoom view.
        TestSupport.until(() -> full.getDrawable() != null);
        // Resets the shared static tab so the other media test starts on tab 0.
        ClockInMedia.tabPosition = 0;
    }

    @Test
    public void mediaGridScrollsWhileTheListIsAskedForAgain() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        ActivityController<ClockInMedia> media = Robolectric.buildActivity(ClockInMedia.class,
                new Intent(TimeClockSupport.ctx(), ClockInMedia.class).putExtra("LocationID", "12")).setup();
        RecyclerView grid = media.get().findViewById(R.id.rcvVideos);
        TestSupport.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        grid.measure(0, 0);
        // 100 px high, so only the first row is laid out and position 3 has no view holder yet.
        grid.layout(0, 0, 1000, 100); // the first row shows
        // back on the screen, the user scrolls to the second row before the list arrives again
        media.pause().resume();
        grid.scrollBy(0, 1000);
        // Passes once the list still holds 4 items and the scrolled-to last item has been bound
        // while the list was being reloaded.
        TestSupport.until(() -> grid.getAdapter().getItemCount() == 4 && grid.findViewHolderForAdapterPosition(3) != null);
    }

    @Test
    public void scannedAreaListsItsTasksAndTicksThem() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        // The timecard id of the new shift is what the area scan is tied to.
        String timecard = TimeClockSupport.punch("in", "11");
        // The scanner screen needs the camera permission to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AreaScanActivity scan = Robolectric.buildActivity(AreaScanActivity.class, new Intent(TimeClockSupport.ctx(), AreaScanActivity.class)
                .putExtra("LoginType", "Emp").putExtra("TimecardID", timecard)).setup().get();
        scan.handleResult(new Result("AREA-11-LOBBY", null, null, BarcodeFormat.QR_CODE));
        // The result screen is started through the application context, so it is looked for on the
        // application, not on the activity.
        TestSupport.until(() -> AreaScanActivity.taskListResultRecordArrayList != null && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AreaScanResult.class.getName(), next.getComponent().getClassName());
        assertEquals("Main lobby", next.getStringExtra("AreaName"));
        assertEquals(2, AreaScanActivity.taskListResultRecordArrayList.size());
        // "0" before the tasks are started; btnStart below turns it to "1" through the server.
        assertEquals("0", AreaScanActivity.scanstatus);

        AreaScanResult result = Robolectric.buildActivity(AreaScanResult.class, next).setup().get();
        result.findViewById(R.id.btnStart).performClick();
        TestSupport.until(() -> AreaScanActivity.scanstatus.equals("1"));
    }

    /** Out on the time clock that the CLOCKIN tile opens, with a shift open; the screen it starts. */
    private static Intent clockOutFromTheTile() throws Exception {
        ClockInForgot clock = ClockInOutTest.open(TimeClockSupport.tile("CLOCKIN"));
        // linrarInfo shows once the open shift's details are loaded; btnClockIn then leads to the
        // clock-out screen.
        TestSupport.until(() -> clock.findViewById(R.id.linrarInfo).getVisibility() == View.VISIBLE);
        clock.findViewById(R.id.btnClockIn).performClick();
        TestSupport.until(() -> shadowOf(clock).peekNextStartedActivity() != null);
        // Which screen starts depends on the signed-in user: mod1 reaches the QR scanner and sup1
        // reaches the NFC screen.
        return shadowOf(clock).getNextStartedActivity();
    }

    @Test
    public void qrCodeClocksOutAtTheScannedLocation() throws Exception {
        TimeClockSupport.signIn("mod1", "mod1pass", "Moderator");
        TimeClockSupport.punch("in", "11");
        Intent out = clockOutFromTheTile();
        assertEquals(QRScanClockInActivity.class.getName(), out.getComponent().getClassName());
        QRScanClockInActivity scan = Robolectric.buildActivity(QRScanClockInActivity.class, out).setup().get();
        // a code of another location is refused
        scan.handleResult(new Result("LOC-12-EAST", null, null, BarcodeFormat.QR_CODE));
        // A code for location 12 is refused while the shift is at 11, and the shift stays open.
        TestSupport.until(() -> "Scan the code of the location you are clocked in to".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("true", TimeClockSupport.status().getString("IsClockedIn"));

        scan.handleResult(new Result("LOC-11-MAIN", null, null, BarcodeFormat.QR_CODE));
        TestSupport.until(() -> {
            // status() throws checked exceptions, which the condition lambda cannot pass on, so a
            // failed request counts as not yet clocked out.
            try {
                return TimeClockSupport.status().getString("IsClockedIn").equals("false");
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** A tag as the NFC service hands it to the foreground dispatch: an NDEF tag with one text record. */
    private static Intent discovered(String text) {
        // A proxy for the tag service: boolean methods answer true, int methods answer 0, and all
        // others answer null, so calls the screen makes on the Tag do not fail.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null);
        // One technology, NDEF, with an empty extras bundle for it and service handle 1.
        Tag tag = new Tag(new byte[]{4, 17}, new int[]{TagTechnology.NDEF}, new Bundle[]{new Bundle()}, 1, 0L, service);
        // The NDEF message rides in the intent's extras, where the screen reads the text record
        // from.
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", text))});
    }

    @Test
    public void nfcTagClocksOutWhereTheUserMustScanToLeave() throws Exception {
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        TimeClockSupport.punch("in", "11");
        // The tile's clock-out with sup1 opens ClockInNFCActivity, which the assertion-free build
        // relies on.
        ActivityController<ClockInNFCActivity> nfc = Robolectric.buildActivity(ClockInNFCActivity.class, clockOutFromTheTile()).setup();
        // newIntent delivers the tag the way foreground dispatch does for a running activity.
        nfc.newIntent(discovered("NFC-11-MAIN"));
        TestSupport.until(() -> nfc.get().isFinishing());
        assertEquals("false", TimeClockSupport.status().getString("IsClockedIn"));
    }

    @Test
    public void nfcTagClocksInAtItsLocation() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        ActivityController<ClockInNFCActivity> nfc = Robolectric.buildActivity(ClockInNFCActivity.class,
                new Intent(TimeClockSupport.ctx(), ClockInNFCActivity.class).putExtra("PunchType", "in").putExtra("TimecardID", "0")).setup();
        // a tag whose text holds no location code
        nfc.newIntent(discovered("Lobby door"));
        // This text has no location code; the toast is read at once because the refusal is shown
        // synchronously, and nothing is posted.
        assertEquals("Cannot Read From Tag.", ShadowToast.getTextOfLatestToast());
        assertEquals("false", TimeClockSupport.status().getString("IsClockedIn"));

        nfc.newIntent(discovered("NFC-11-MAIN"));
        TestSupport.until(() -> nfc.get().isFinishing());
        // The valid tag clocks in at client 11, the location in its code.
        assertEquals("Clock In Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("11", TimeClockSupport.status().getJSONObject("employeePunchDetail").getString("Client_id"));
    }
}
