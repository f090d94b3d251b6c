package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.ClientGetLocation;
import com.zenlalix.jmmessage.Dashboard;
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

    static ScanDialogActivity scanFromTile(Dashboard d, String code) throws InterruptedException {
        d.openTile("SHOW_AREA_SCAN");
        QrCodeScannerActivity scanner = P10.follow(QrCodeScannerActivity.class);
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        ScanDialogActivity dialog = P10.follow(ScanDialogActivity.class);
        P10.until(() -> P10.shown(dialog, R.id.relativeContent));
        return dialog;
    }

    @Test
    public void clientReachesTheScanFromTheLocationsAndReportsAnAreaNotClean() throws Exception {
        P10.client1();
        ClientGetLocation locations = Robolectric.buildActivity(ClientGetLocation.class).setup().get();
        shadowOf(locations).clickMenuItem(android.R.id.home);
        Dashboard d = P10.follow(Dashboard.class);
        P10.until(() -> Dashboard.ServiceName.contains("SHOW_AREA_SCAN"));

        ScanDialogActivity a = scanFromTile(d, "QR-AREA-3");
        assertEquals("Client", QrCodeScannerActivity.LoginType);
        assertEquals("201", QrCodeScannerActivity.CustomerUserID);
        assertEquals("Clean", P10.text(a, R.id.txtStaus));
        AreaStatusTest.button(a, R.string.reportnot).performClick();
        P10.until(a::isFinishing);

        ScanDialogActivity b = scanFromTile(d, "QR-AREA-3");
        assertEquals("Not Clean", P10.text(b, R.id.txtStaus));
        AreaStatusTest.button(b, R.string.remaindcleaner);
    }
}
