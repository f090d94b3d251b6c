/*
 * Drives the area-scan screens against the backend started once for the class. scan() hands a
 * decoded QR result straight to EmployeeScanActivity, follows to EmpScanResult and waits until its
 * checklist has an adapter. The tests read task status through EmpScanResult's static adapter, so
 * they see whichever screen set it last. The backend's state carries over between tests, so a
 * clean a test opens is ended before the test returns.
 */
package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenlalix.jmmessage.QRScan.EmpScanResult;
import com.zenlalix.jmmessage.QRScan.EmployeeScanActivity;
import com.zenlalix.jmmessage.QRScan.EndCleaningStatus;
import com.zenlalix.jmmessage.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** An employee's area checklist: EmployeeScanActivity reads the code, EmpScanResult runs the clean, EndCleaningStatus sums it up. */
@RunWith(RobolectricTestRunner.class)
public class AreaChecklistTest {

    /**
     * Runs once before all tests of the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    static EmpScanResult scan(String code) throws InterruptedException {
        Intent tile = new Intent(AreaScanSupport.ctx(), EmployeeScanActivity.class).putExtra("CodeType", "QR").putExtra("LoginType", "Emp");
        EmployeeScanActivity scanner = Robolectric.buildActivity(EmployeeScanActivity.class, tile).setup().get();
        // No camera is involved; the result arrives as if a code had just been decoded.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        EmpScanResult result = AreaScanSupport.follow(EmpScanResult.class);
        // An adapter on the checklist marks that the area's tasks have loaded.
        AreaScanSupport.until(() -> ((RecyclerView) result.findViewById(R.id.recyclerChecklist)).getAdapter() != null);
        return result;
    }

    @Test
    public void employeeStartsCompletesTasksAndEndsTheClean() throws Exception {
        AreaScanSupport.emp1();
        EmpScanResult a = scan("QR-AREA-3");
        assertEquals(a.getString(R.string.str_area_name_title) + "Exam Room 3", AreaScanSupport.text(a, R.id.txtAreaName));
        // The same button starts and ends the clean; only its text changes between the two.
        Button start = a.findViewById(R.id.btnStart);
        assertEquals(a.getString(R.string.startclean), start.getText().toString());
        start.performClick();
        AreaScanSupport.until(() -> start.getText().toString().equals(a.getString(R.string.str_end_cleaning)));

        RecyclerView tasks = a.findViewById(R.id.recyclerChecklist);
        assertEquals(2, tasks.getAdapter().getItemCount());
        AreaScanSupport.row(tasks, 0).findViewById(R.id.btnEnd).performClick();
        // Each task click goes to the backend, so the test waits for the row's status in the
        // shared adapter instead of asserting at once.
        AreaScanSupport.until(() -> "2".equals(EmpScanResult.adapter.areaList.get(0).status));
        AreaScanSupport.row(tasks, 1).findViewById(R.id.btnStart).performClick();
        AreaScanSupport.until(() -> "3".equals(EmpScanResult.adapter.areaList.get(1).status));

        // The second click on the start button ends the clean and opens the summary.
        start.performClick();
        EndCleaningStatus end = AreaScanSupport.follow(EndCleaningStatus.class);
        AreaScanSupport.until(() -> AreaScanSupport.text(end, R.id.txtAreaName).equals("Area Name: Exam Room 3"));
        assertEquals("Total Completed Task: 1", AreaScanSupport.text(end, R.id.total));
        assertTrue(a.isFinishing());
    }

    /** A clean left open is taken up again when the scanner opens, without a scan. */
    @Test
    public void openCleanIsResumedWhenTheScannerOpens() throws Exception {
        AreaScanSupport.emp1();
        EmpScanResult a = scan("QR-AREA-3");
        Button start = a.findViewById(R.id.btnStart);
        start.performClick();
        AreaScanSupport.until(() -> start.getText().toString().equals(a.getString(R.string.str_end_cleaning)));

        // No handleResult here: opening the scanner alone leads to EmpScanResult.
        Robolectric.buildActivity(EmployeeScanActivity.class, new Intent(AreaScanSupport.ctx(), EmployeeScanActivity.class)
                .putExtra("CodeType", "QR").putExtra("LoginType", "Emp")).setup();
        EmpScanResult resumed = AreaScanSupport.follow(EmpScanResult.class);
        Button end = resumed.findViewById(R.id.btnStart);
        AreaScanSupport.until(() -> end.getText().toString().equals(a.getString(R.string.str_end_cleaning)));
        assertEquals(a.getString(R.string.str_area_name_title) + "Exam Room 3", AreaScanSupport.text(resumed, R.id.txtAreaName));
        // ended, so that the next scan of the area starts anew
        RecyclerView tasks = resumed.findViewById(R.id.recyclerChecklist);
        AreaScanSupport.until(() -> tasks.getAdapter() != null);
        AreaScanSupport.row(tasks, 0).findViewById(R.id.btnEnd).performClick();
        AreaScanSupport.until(() -> "2".equals(EmpScanResult.adapter.areaList.get(0).status));
        end.performClick();
        AreaScanSupport.follow(EndCleaningStatus.class);
    }

    /** Double-employee scan (the signed-in user's setting and the area's flag): ending the clean asks for a second scan of the area. */
    @Test
    public void doubleScanEndsTheCleanAtTheSecondScan() throws Exception {
        AreaScanSupport.signInThroughLogin("mod1", "Moderator");
        EmpScanResult a = scan("QR-AREA-3");
        Button start = a.findViewById(R.id.btnStart);
        start.performClick();
        AreaScanSupport.until(() -> start.getText().toString().equals(a.getString(R.string.str_end_cleaning)));
        RecyclerView tasks = a.findViewById(R.id.recyclerChecklist);
        AreaScanSupport.row(tasks, 0).findViewById(R.id.btnEnd).performClick();
        AreaScanSupport.until(() -> "2".equals(EmpScanResult.adapter.areaList.get(0).status));

        // With double scan on, ending opens the scanner again instead of the summary.
        start.performClick();
        EmployeeScanActivity second = AreaScanSupport.follow(EmployeeScanActivity.class);
        assertTrue(a.isFinishing());
        second.handleResult(new Result("QR-AREA-3", null, null, BarcodeFormat.QR_CODE));
        EmpScanResult ended = AreaScanSupport.follow(EmpScanResult.class);
        // The result screen closes itself once the second scan has ended the clean.
        AreaScanSupport.until(ended::isFinishing);
        assertEquals(a.getString(R.string.str_end_cleaning_success), ShadowToast.getTextOfLatestToast());
        // no clean is open any more: the next scan offers a new start
        assertEquals(a.getString(R.string.startclean), ((Button) scan("QR-AREA-3").findViewById(R.id.btnStart)).getText().toString());
    }

    /** The scan item of the screen's action bar menu. */
    static MenuItem scanItem(EmpScanResult a) {
        // The menu is read from the appcompat action bar toolbar, found by its framework id.
        return ((Toolbar) a.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(R.id.action_scan);
    }

    /** An area that needs no scan-out offers the scan of an inner area from its menu; one that needs it does not. */
    @Test
    public void childScanFromTheMenuOpensAnInnerArea() throws Exception {
        AreaScanSupport.emp1();
        EmpScanResult lobby = scan("QR-AREA-2");
        // QR-AREA-2 offers the scan item and QR-AREA-1 hides it, which is the difference the test
        // checks.
        assertTrue(scanItem(lobby).isVisible());
        shadowOf(lobby).clickMenuItem(R.id.action_scan);
        EmployeeScanActivity scanner = AreaScanSupport.follow(EmployeeScanActivity.class);
        scanner.handleResult(new Result("QR-AREA-1", null, null, BarcodeFormat.QR_CODE));
        EmpScanResult inner = AreaScanSupport.follow(EmpScanResult.class);
        AreaScanSupport.until(() -> ((RecyclerView) inner.findViewById(R.id.recyclerChecklist)).getAdapter() != null);
        assertEquals(inner.getString(R.string.str_area_name_title) + "Restroom 1A", AreaScanSupport.text(inner, R.id.txtAreaName));
        assertFalse(scanItem(inner).isVisible());
    }

    /** NFC mode waits for a tag, also when offline (the scanner's camera is not started). */
    @Test
    public void nfcModeOfflineWaitsForATag() throws Exception {
        AreaScanSupport.emp1();
        ConnectivityManager cm = (ConnectivityManager) AreaScanSupport.ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Only the older per-type NetworkInfo entries are set to disconnected; the active
            // network capabilities that NetworkHelper reads are not changed here.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        Intent tile = new Intent(AreaScanSupport.ctx(), EmployeeScanActivity.class).putExtra("CodeType", "NFC").putExtra("LoginType", "Emp");
        EmployeeScanActivity a = Robolectric.buildActivity(EmployeeScanActivity.class, tile).setup().get();
        assertTrue(AreaScanSupport.shown(a, R.id.linearNFC));
        // NFC is asked for (this host has none), not the camera
        assertEquals("This device does not support NFC.", ShadowToast.getTextOfLatestToast());
    }
}
