/*
 * Follows a signed-in client from the locations screen's up button to the dashboard and waits for
 * the dashboard's static ServiceName to list the area-scan tile, which arrives from the backend.
 * It then opens that tile and scans a code. The scanner holds the client's login type and user id
 * in static fields, and the dialog's show-clean button starts AreaList with Type "1".
 */
package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.ClientGetLocation;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.QRScan.AreaList;
import com.zenlalix.jmmessage.QRScan.QrCodeScannerActivity;
import com.zenlalix.jmmessage.QRScan.ScanDialogActivity;
import com.zenlalix.jmmessage.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The client's way to the area scan: the locations (where the sign-in leads), up to the dashboard, its scan tile. */
@RunWith(RobolectricTestRunner.class)
public class ClientScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void clientReachesTheScanFromTheLocations() throws Exception {
        AreaScanSupport.client1();
        ClientGetLocation locations = Robolectric.buildActivity(ClientGetLocation.class).setup().get();
        // The home (up) item leads to the dashboard, which follow then builds.
        shadowOf(locations).clickMenuItem(android.R.id.home);
        Dashboard d = AreaScanSupport.follow(Dashboard.class);
        // ServiceName is static and is filled once the dashboard's services have arrived, so the
        // tile can only be opened after that.
        AreaScanSupport.until(() -> Dashboard.ServiceName.contains("SHOW_AREA_SCAN"));

        d.openTile("SHOW_AREA_SCAN");
        QrCodeScannerActivity scanner = AreaScanSupport.follow(QrCodeScannerActivity.class);
        scanner.handleResult(new Result("QR-AREA-3", null, null, BarcodeFormat.QR_CODE));
        ScanDialogActivity a = AreaScanSupport.follow(ScanDialogActivity.class);
        AreaScanSupport.until(() -> AreaScanSupport.shown(a, R.id.relativeContent));
        // The scanner's static fields are checked once the dialog has loaded, so they hold the
        // values the tile passed.
        assertEquals("Client", QrCodeScannerActivity.LoginType);
        assertEquals("201", QrCodeScannerActivity.CustomerUserID);
        // the client's list of clean areas, from the dialog
        AreaStatusTest.button(a, R.string.showclean).performClick();
        Intent list = AreaScanSupport.nextStarted();
        assertEquals(AreaList.class.getName(), list.getComponent().getClassName());
        // Type "1" is the same value the offline tests pass to list clean areas.
        assertEquals("1", list.getStringExtra("Type"));
    }
}
