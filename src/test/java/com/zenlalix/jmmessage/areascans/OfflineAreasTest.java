/*
 * Robolectric tests that drive MyAreasListActivity, with its all-areas tab (AllAreaFragment) and
 * sync-pending tab (SyncPendingFragment), against the backend started once for the class. In
 * "AreaScan" mode a downloaded area is a Room row found through areaTemplateDao, and work done
 * offline waits in areaActionDao. In "EmpScan" mode an area is a JSON string in the default shared
 * preferences under "EmpAreaJson" plus its QR code, and a finished offline checklist is kept under
 * "ActiveEmpAreaJson" plus the code. Each test first calls AreaScanSupport.emp1(), then downloads
 * or removes areas, works offline through ScanDialogActivity or EmpScanResult, and syncs from the
 * pending tab of a freshly opened screen. The server's side is then checked through the online
 * AreaList or an online scan, with AreaScanSupport.until polling for results that arrive after a
 * click.
 */
package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.AllAreaFragment;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.SyncPendingFragment;
import com.zenlalix.jmmessage.QRScan.AreaList;
import com.zenlalix.jmmessage.QRScan.EmpScanResult;
import com.zenlalix.jmmessage.QRScan.ScanDialogActivity;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** My Areas: download client areas into Room or employee areas into the settings, remove them, sync the work done offline. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAreasTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Opens the areas screen directly, not through the dashboard, with the mode in the "ScanArea"
     * extra; the tests pass "AreaScan" or "EmpScan". setup() takes the activity through create,
     * start and resume, and the method returns only once the all-areas tab lists the six rows
     * every test here starts from.
     */
    static MyAreasListActivity open(String mode) throws InterruptedException {
        Intent tile = new Intent(AreaScanSupport.ctx(), MyAreasListActivity.class).putExtra("ScanArea", mode);
        MyAreasListActivity a = Robolectric.buildActivity(MyAreasListActivity.class, tile).setup().get();
        // The adapter is tested for null first because it may not be attached yet when setup()
        // returns, and getItemCount on a null adapter would throw inside the poll.
        AreaScanSupport.until(() -> list(a, AllAreaFragment.class).getAdapter() != null && list(a, AllAreaFragment.class).getAdapter().getItemCount() == 6);
        return a;
    }

    /**
     * Both tabs hold a RecyclerView with the id recyclerMyArea, so the lookup is limited to the
     * view of the first fragment that is an instance of tab; an activity-wide findViewById could
     * return the other tab's list.
     */
    static RecyclerView list(MyAreasListActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A matching fragment without a view is passed over, since findViewById on a null
            // getView() would throw.
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerMyArea);
            }
        }
        // Reached when no fragment of that class has a view, so the test fails with the tab's name
        // instead of getting null.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    static View tabButton(MyAreasListActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                // the tab's own button, not a row's of the same id
                android.view.ViewGroup root = (android.view.ViewGroup) f.getView();
                // The scan stays one level deep and never enters the RecyclerView, so a row's
                // linearDownload cannot match.
                for (int i = 0; i < root.getChildCount(); i++) {
                    if (root.getChildAt(i).getId() == R.id.linearDownload) {
                        return root.getChildAt(i);
                    }
                }
            }
        }
        // Same failure as in list, also when a matching tab view has no direct child with that id.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * A client area counts as downloaded when Room's areaTemplateDao finds a scan area with that
     * id.
     */
    static boolean inRoom(int areaId) {
        return DatabaseClient.getInstance(AreaScanSupport.ctx()).getAppDatabase().areaTemplateDao().getScanAreaById(areaId) != null;
    }

    /**
     * Reaches the screen as a user does, through the dashboard tile, and checks that the tab's
     * DOWNLOAD ALL bar shows while an area is missing and goes away once all six are stored.
     */
    @Test
    public void downloadAllShowsWhileAnAreaWaitsAndHidesOnceAllAreDownloaded() throws Exception {
        AreaScanSupport.emp1();
        // Robolectric records the activity the tile starts without launching it, which is why the
        // next line follows it.
        Robolectric.buildActivity(Dashboard.class).setup().get().openTile("SHOW_MY_CHECKLIST_AREAS");
        MyAreasListActivity a = AreaScanSupport.follow(MyAreasListActivity.class);
        AreaScanSupport.until(() -> list(a, AllAreaFragment.class).getAdapter().getItemCount() == 6);
        // The same View is kept and read again after the click, so its visibility change is seen
        // on this reference.
        View downloadAll = tabButton(a, AllAreaFragment.class);
        // the bound rows find areas not downloaded yet
        AreaScanSupport.row(list(a, AllAreaFragment.class), 0);
        // isShown also needs every ancestor to be visible, which is stricter than the visibility
        // checks made after the click.
        assertTrue(downloadAll.isShown());
        assertEquals("DOWNLOAD ALL", ((TextView) downloadAll.findViewById(R.id.txtDownloadStatus)).getText().toString());

        downloadAll.performClick();
        // The downloads finish after performClick returns, so the bar's hiding is polled for
        // instead of asserted at once.
        AreaScanSupport.until(() -> downloadAll.getVisibility() == View.GONE);
        // bound again, every row offers the removal and none brings the bar back
        assertEquals(View.VISIBLE, AreaScanSupport.row(list(a, AllAreaFragment.class), 5).findViewById(R.id.linearRemoveDownload).getVisibility());
        // Checked after row 5, the last of six, is bound again, since binding the rows is what
        // decides the bar's visibility.
        assertEquals(View.GONE, downloadAll.getVisibility());
    }

    /**
     * Client-area round trip: one area is downloaded into Room and removed after its warning, then
     * all six are downloaded, a clean is finished offline, synced, and found in the server's
     * online list.
     */
    @Test
    public void clientAreasDownloadRemoveAndSync() throws Exception {
        AreaScanSupport.emp1();
        MyAreasListActivity a = open("AreaScan");
        RecyclerView areas = list(a, AllAreaFragment.class);
        // one area
        AreaScanSupport.row(areas, 0).findViewById(R.id.linearDownload).performClick();
        // Row 0 is area 1, so its download is done when Room holds id 1.
        AreaScanSupport.until(() -> inRoom(1));
        // and removed again, after the warning
        AreaScanSupport.until(() -> AreaScanSupport.row(list(a, AllAreaFragment.class), 0).findViewById(R.id.linearRemoveDownload).getVisibility() == View.VISIBLE);
        AreaScanSupport.row(list(a, AllAreaFragment.class), 0).findViewById(R.id.linearRemoveDownload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The removal is confirmed by the area's Room row disappearing.
        AreaScanSupport.until(() -> !inRoom(1));
        // all of them
        tabButton(a, AllAreaFragment.class).performClick();
        // Download all counts as done only when Room holds all six ids.
        AreaScanSupport.until(() -> inRoom(1) && inRoom(2) && inRoom(3) && inRoom(4) && inRoom(5) && inRoom(6));

        // work done offline: the supply closet's clean is finished from Room
        ScanDialogActivity dialog = AreaStatusTest.scan("Emp", "QR-AREA-6");
        // FromLocalDB is a static flag set by the scan, so it is read right after this scan and
        // before any other; true means the dialog was filled from Room.
        assertTrue(ScanDialogActivity.FromLocalDB);
        assertEquals("Not Clean", AreaScanSupport.text(dialog, R.id.txtStaus));
        AreaStatusTest.button(dialog, R.string.finishclean).performClick();
        // Finishing the clean offline queues an action in Room's areaActionDao; the test waits for
        // the queue to be non-empty before opening the screen that syncs it.
        AreaScanSupport.until(() -> !DatabaseClient.getInstance(AreaScanSupport.ctx()).getAppDatabase().areaActionDao().getAll().isEmpty());

        // A fresh screen is opened so its pending tab reads the queue as it now is; waiting for
        // exactly one pending row ties it to this one clean.
        MyAreasListActivity b = open("AreaScan");
        AreaScanSupport.until(() -> list(b, SyncPendingFragment.class).getAdapter() != null && list(b, SyncPendingFragment.class).getAdapter().getItemCount() == 1);
        // The pending tab's own button starts the sync; the emptied areaActionDao table shows it
        // ran through.
        tabButton(b, SyncPendingFragment.class).performClick();
        AreaScanSupport.until(() -> DatabaseClient.getInstance(AreaScanSupport.ctx()).getAppDatabase().areaActionDao().getAll().isEmpty());

        // the server has it: the online list of the clinic's clean areas holds the closet
        AreaList clean = Robolectric.buildActivity(AreaList.class, new Intent(AreaScanSupport.ctx(), AreaList.class).putExtra("Type", "1").putExtra("ClientID", "11")).setup().get();
        // Type "1" with ClientID "11" is the online list named in the comment above; its rows come
        // from the backend, hence the poll for a non-zero count.
        RecyclerView rows = clean.findViewById(R.id.recyclerEmpDir);
        AreaScanSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // lobby becomes true once any row's txt1 starts with "Supply Closet"; |= keeps it true
        // over the rows after it.
        boolean lobby = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            lobby |= ((android.widget.TextView) AreaScanSupport.row(rows, i).findViewById(R.id.txt1)).getText().toString().startsWith("Supply Closet");
        }
        assertTrue(lobby);
    }

    /**
     * A recreate must rebuild both tabs: the all-areas tab refills to six rows and the pending tab
     * gets an adapter again.
     */
    @Test
    public void areasAreListedAgainWhenTheScreenIsRecreated() throws Exception {
        AreaScanSupport.emp1();
        Intent tile = new Intent(AreaScanSupport.ctx(), MyAreasListActivity.class).putExtra("ScanArea", "AreaScan");
        // The controller is kept, not just the activity, because recreate() is called on it;
        // screen.get() then returns the new instance, which is why every later lookup calls it
        // again.
        ActivityController<MyAreasListActivity> screen = Robolectric.buildActivity(MyAreasListActivity.class, tile).setup();
        AreaScanSupport.until(() -> list(screen.get(), AllAreaFragment.class).getAdapter().getItemCount() == 6);
        // a rotation: the tabs are restored by the framework
        screen.recreate();
        AreaScanSupport.until(() -> list(screen.get(), AllAreaFragment.class).getAdapter().getItemCount() == 6);
        // The pending tab is checked only for an attached adapter, since this test queues no work
        // for it.
        assertNotNull(list(screen.get(), SyncPendingFragment.class).getAdapter());
    }

    /**
     * A task completed offline in area 3 must still read as done on the server after the sync,
     * checked by scanning the area online.
     */
    @Test
    public void taskCompletedOfflineStaysDoneAfterTheSync() throws Exception {
        AreaScanSupport.emp1();
        // Download all is started, but only area 3, the one scanned next, is waited for.
        tabButton(open("AreaScan"), AllAreaFragment.class).performClick();
        AreaScanSupport.until(() -> inRoom(3));
        ScanDialogActivity dialog = AreaStatusTest.scan("Emp", "QR-AREA-3");
        assertTrue(ScanDialogActivity.FromLocalDB);
        AreaStatusTest.button(dialog, R.string.startclean).performClick();
        // The status must settle at "Not Clean" after the start before the first task row is
        // completed.
        AreaScanSupport.until(() -> AreaScanSupport.text(dialog, R.id.txtStaus).equals("Not Clean"));
        AreaScanSupport.row(dialog.findViewById(R.id.recyclerActivity), 0).findViewById(R.id.btnComplete).performClick();
        AreaStatusTest.button(dialog, R.string.finishclean).performClick();
        // The dialog finishing is the signal awaited before the sync is started.
        AreaScanSupport.until(dialog::isFinishing);

        MyAreasListActivity b = open("AreaScan");
        // Exactly one pending row: the clean of area 3.
        AreaScanSupport.until(() -> list(b, SyncPendingFragment.class).getAdapter() != null && list(b, SyncPendingFragment.class).getAdapter().getItemCount() == 1);
        tabButton(b, SyncPendingFragment.class).performClick();
        AreaScanSupport.until(() -> DatabaseClient.getInstance(AreaScanSupport.ctx()).getAppDatabase().areaActionDao().getAll().isEmpty());

        // online (nothing downloaded), the server shows the area clean and its task done
        AreaScanSupport.emp1();
        ScanDialogActivity online = AreaStatusTest.scan("Emp", "QR-AREA-3");
        // This scan must come from the server, so FromLocalDB has to be false; otherwise the
        // checks below would read a local copy.
        assertFalse(ScanDialogActivity.FromLocalDB);
        assertEquals("Clean", AreaScanSupport.text(online, R.id.txtStaus));
        // The first task record's status must read "2", the value this test takes as done.
        assertEquals("2", ScanDialogActivity.AreaRecord.activityrecords.get(0).status);
    }

    /**
     * Employee-area round trip: download all in "EmpScan" mode stores each area in shared
     * preferences, a checklist runs from the stored copy, is synced, and the break room shows in
     * client 21's online clean list.
     */
    @Test
    public void employeeAreasDownloadedScanOfflineAndSync() throws Exception {
        AreaScanSupport.emp1();
        MyAreasListActivity a = open("EmpScan");
        tabButton(a, AllAreaFragment.class).performClick();
        // each area is kept under its QR code, and the rows then offer the removal
        AreaScanSupport.until(() -> !PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("EmpAreaJson" + "QR-AREA-5", "").isEmpty());
        // QR-AREA-1 is checked without waiting; the test relies on it being stored by the time
        // QR-AREA-5 is.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("EmpAreaJson" + "QR-AREA-1", "").isEmpty());

        // the checklist is run from the stored copy
        EmpScanResult scan = AreaChecklistTest.scan("QR-AREA-5");
        // IsAvailableLocal is static and set by the scan; true means the checklist came from the
        // stored copy.
        assertTrue(EmpScanResult.IsAvailableLocal);
        Button start = scan.findViewById(R.id.btnStart);
        start.performClick();
        // The first click turns btnStart into the end-cleaning button, its label read back from
        // the string resource.
        assertEquals(scan.getString(R.string.str_end_cleaning), start.getText().toString());
        RecyclerView tasks = scan.findViewById(R.id.recyclerChecklist);
        AreaScanSupport.row(tasks, 0).findViewById(R.id.btnEnd).performClick();
        AreaScanSupport.row(tasks, 1).findViewById(R.id.btnEnd).performClick();
        // With tasks 0 and 1 ended, the second click on the same button ends the cleaning and
        // closes the screen.
        start.performClick();
        assertTrue(scan.isFinishing());
        // The finished session is kept under "ActiveEmpAreaJson" plus the code until synced, and
        // its JSON must hold "status":2 for the ended cleaning.
        String session = PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("ActiveEmpAreaJson" + "QR-AREA-5", "");
        assertTrue(session.contains("\"status\":2"));

        // and synced from the pending tab
        MyAreasListActivity b = open("EmpScan");
        AreaScanSupport.until(() -> list(b, SyncPendingFragment.class).getAdapter() != null && list(b, SyncPendingFragment.class).getAdapter().getItemCount() == 1);
        tabButton(b, SyncPendingFragment.class).performClick();
        // The sync counts as done when the session key reads empty again.
        AreaScanSupport.until(() -> PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("ActiveEmpAreaJson" + "QR-AREA-5", "").isEmpty());

        // The same online list as in the client-area test, for ClientID "21".
        AreaList clean = Robolectric.buildActivity(AreaList.class, new Intent(AreaScanSupport.ctx(), AreaList.class).putExtra("Type", "1").putExtra("ClientID", "21")).setup().get();
        RecyclerView rows = clean.findViewById(R.id.recyclerEmpDir);
        AreaScanSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // breakRoom becomes true once any row's txt1 starts with "Break Room".
        boolean breakRoom = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            breakRoom |= ((android.widget.TextView) AreaScanSupport.row(rows, i).findViewById(R.id.txt1)).getText().toString().startsWith("Break Room");
        }
        assertTrue(breakRoom);
    }

    /** The exam room has no NFC tag, and so no NFC list: the download of all areas stores it and every area after it. */
    @Test
    public void employeeAreaWithoutNfcListDoesNotStopTheDownloadOfAll() throws Exception {
        AreaScanSupport.emp1();
        MyAreasListActivity a = open("EmpScan");
        View downloadAll = tabButton(a, AllAreaFragment.class);
        // the bound rows find areas not downloaded yet
        AreaScanSupport.row(list(a, AllAreaFragment.class), 0);
        // The bar must be visible before the click, so its hiding afterwards shows the download of
        // all ran.
        assertEquals(View.VISIBLE, downloadAll.getVisibility());
        downloadAll.performClick();
        AreaScanSupport.until(() -> downloadAll.getVisibility() == View.GONE);
        // All six codes, QR-AREA-1 to QR-AREA-6, must have stored JSON; the assertion message
        // names the missing one.
        for (int i = 1; i <= 6; i++) {
            assertFalse("QR-AREA-" + i, PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("EmpAreaJson" + "QR-AREA-" + i, "").isEmpty());
        }
        // the break room's tag finds its area offline
        assertFalse(PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("EmpNFCJson" + "NFC1005", "").isEmpty());
    }

    /** Downloads one employee area with its row's button, and waits until it is stored. */
    static void download(MyAreasListActivity a, int row, String code) throws InterruptedException {
        // Clicks the row's own linearDownload, not the tab's bar, then polls until the key for
        // code is non-empty; row and code must name the same area, as row 0 with "QR-AREA-1".
        AreaScanSupport.row(list(a, AllAreaFragment.class), row).findViewById(R.id.linearDownload).performClick();
        AreaScanSupport.until(() -> !PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("EmpAreaJson" + code, "").isEmpty());
    }

    @Test
    public void employeeAreaRemovedBetweenOthersLeavesTheirWorkToSync() throws Exception {
        AreaScanSupport.emp1();
        MyAreasListActivity a = open("EmpScan");
        // Rows 0, 1 and 4 are QR-AREA-1, -2 and -5: the row index is one less than the code's
        // number.
        download(a, 0, "QR-AREA-1");
        download(a, 1, "QR-AREA-2");
        download(a, 4, "QR-AREA-5");
        // the lobby, downloaded second, is removed, then the exam room is downloaded
        AreaScanSupport.until(() -> AreaScanSupport.row(list(a, AllAreaFragment.class), 1).findViewById(R.id.linearRemoveDownload).getVisibility() == View.VISIBLE);
        AreaScanSupport.row(list(a, AllAreaFragment.class), 1).findViewById(R.id.linearRemoveDownload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row's download button showing again marks the removal as applied; only then is row 2
        // downloaded.
        AreaScanSupport.until(() -> AreaScanSupport.row(list(a, AllAreaFragment.class), 1).findViewById(R.id.linearDownload).getVisibility() == View.VISIBLE);
        // The checklist below runs on QR-AREA-5, downloaded before the removal, and must still end
        // up as the single pending row.
        download(a, 2, "QR-AREA-3");

        // the break room's checklist, run offline, waits in the pending tab
        checklistRunOffline("QR-AREA-5");
    }

    /** Runs the downloaded area's checklist offline, and opens the areas screen once its pending tab lists it. */
    static MyAreasListActivity checklistRunOffline(String code) throws Exception {
        EmpScanResult scan = AreaChecklistTest.scan(code);
        assertTrue(EmpScanResult.IsAvailableLocal);
        Button start = scan.findViewById(R.id.btnStart);
        start.performClick();
        // Tasks 0 and 1 are ended between the two clicks on btnStart, as in the employee round
        // trip.
        AreaScanSupport.row(scan.findViewById(R.id.recyclerChecklist), 0).findViewById(R.id.btnEnd).performClick();
        AreaScanSupport.row(scan.findViewById(R.id.recyclerChecklist), 1).findViewById(R.id.btnEnd).performClick();
        start.performClick();
        // The finished session must already be stored before the pending tab is checked.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("ActiveEmpAreaJson" + code, "").isEmpty());
        MyAreasListActivity b = open("EmpScan");
        // Returns only once the pending tab lists exactly one area, so the caller must have no
        // other finished session waiting.
        AreaScanSupport.until(() -> list(b, SyncPendingFragment.class).getAdapter() != null && list(b, SyncPendingFragment.class).getAdapter().getItemCount() == 1);
        return b;
    }

    /** The exam room has no NFC tag, and so no NFC list: its checklist, run offline, is synced from its own row in the pending tab. */
    @Test
    public void employeeAreaWithoutNfcListIsSyncedFromItsRow() throws Exception {
        AreaScanSupport.emp1();
        MyAreasListActivity a = open("EmpScan");
        download(a, 2, "QR-AREA-3");
        MyAreasListActivity b = checklistRunOffline("QR-AREA-3");
        // Row 0's own linearDownload, not the tab's bar, starts the sync of that area.
        AreaScanSupport.row(list(b, SyncPendingFragment.class), 0).findViewById(R.id.linearDownload).performClick();
        AreaScanSupport.until(() -> PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("ActiveEmpAreaJson" + "QR-AREA-3", "").isEmpty());
        // Once synced, the row leaves the pending list, which is then empty.
        assertEquals(0, list(b, SyncPendingFragment.class).getAdapter().getItemCount());
    }

    /** The conference room refuses employee scans: no download is offered, and its copy offers only a new checklist. */
    @Test
    public void areaThatRefusesScansIsNotOfferedForDownload() throws Exception {
        AreaScanSupport.emp1();
        MyAreasListActivity a = open("EmpScan");
        // Row 1, the lobby, is the control that does get a download button.
        View lobby = AreaScanSupport.row(list(a, AllAreaFragment.class), 1);
        View conference = AreaScanSupport.row(list(a, AllAreaFragment.class), 3);
        assertEquals("Conference Room", ((TextView) conference.findViewById(R.id.txtAreaNAme)).getText().toString());
        assertEquals(View.VISIBLE, lobby.findViewById(R.id.linearDownload).getVisibility());
        // The conference room, row 3, shows neither the download nor the removal button.
        assertEquals(View.GONE, conference.findViewById(R.id.linearDownload).getVisibility());
        assertEquals(View.GONE, conference.findViewById(R.id.linearRemoveDownload).getVisibility());

        // the download of all areas takes it too; its scan then offers the reset that the app keeps for an area it may not scan
        tabButton(a, AllAreaFragment.class).performClick();
        // Only QR-AREA-4's key is awaited, the area the bar must store even though its row offers
        // no download.
        AreaScanSupport.until(() -> !PreferenceManager.getDefaultSharedPreferences(AreaScanSupport.ctx()).getString("EmpAreaJson" + "QR-AREA-4", "").isEmpty());
        EmpScanResult conferenceScan = AreaChecklistTest.scan("QR-AREA-4");
        assertTrue(EmpScanResult.IsAvailableLocal);
        // The reset item is polled for, since findItem returns null until the toolbar's menu holds
        // it.
        AreaScanSupport.until(() -> reset(conferenceScan).isVisible());
        EmpScanResult breakRoomScan = AreaChecklistTest.scan("QR-AREA-5");
        // The break room is the control: its menu is awaited, then its reset item must be hidden.
        AreaScanSupport.until(() -> reset(breakRoomScan) != null);
        assertFalse(reset(breakRoomScan).isVisible());
    }

    /**
     * Returns null while the menu does not hold action_reset yet, as Menu.findItem yields null for
     * an id it lacks; callers poll before reading isVisible.
     */
    static MenuItem reset(EmpScanResult a) {
        return ((Toolbar) a.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(R.id.action_reset);
    }

    /**
     * Polls until the spinner's adapter holds an entry whose toString equals name and selects it;
     * returning false keeps the poll going while entries are still loading.
     */
    static void pick(Spinner spinner, String name) throws InterruptedException {
        AreaScanSupport.until(() -> {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if (spinner.getAdapter().getItem(i).toString().equals(name)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // the spinner reports the pick when it is laid out, at the next frames
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Clicks a filter-panel button (the tests pass txtSearch or txtClear) and waits until the
     * all-areas list holds count rows.
     */
    static void search(MyAreasListActivity a, int button, int count) throws InterruptedException {
        a.findViewById(button).performClick();
        AreaScanSupport.until(() -> list(a, AllAreaFragment.class).getAdapter().getItemCount() == count);
    }

    /**
     * The filter narrows the six areas to two for one customer, keeps two once a location is
     * picked, and the clear button brings back all six.
     */
    @Test
    public void areasFilteredByCustomerAndLocation() throws Exception {
        AreaScanSupport.emp1();
        MyAreasListActivity a = open("AreaScan");
        // the filter panel from the menu; its first customer stands for "all", as in the other customer filters
        shadowOf(a).clickMenuItem(R.id.action_filter);
        // The panel must be shown after the menu click, before its spinners are used.
        assertTrue(AreaScanSupport.shown(a, R.id.relativeFilter));
        pick(a.findViewById(R.id.spCustomer), "Northgate Offices");
        // the customer's locations arrive; the spinner reports its first entry ("no location") once laid out
        Spinner locations = a.findViewById(R.id.spLocation);
        // More than one entry means locations have arrived beyond the first, which the comment
        // above calls "no location".
        AreaScanSupport.until(() -> locations.getAdapter() != null && locations.getAdapter().getCount() > 1);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // With the customer alone, two rows remain.
        search(a, R.id.txtSearch, 2);
        pick(locations, "Northgate Tower");
        search(a, R.id.txtSearch, 2);
        // Row 1 of the filtered list must be at Northgate Tower.
        assertEquals("Northgate Tower", ((android.widget.TextView) AreaScanSupport.row(list(a, AllAreaFragment.class), 1).findViewById(R.id.txtLocationName)).getText().toString());
        // Clear drops both filters and brings back all six rows.
        search(a, R.id.txtClear, 6);
    }
}
