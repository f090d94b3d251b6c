/*
 * Tests the inspector's My inspections screen against the test backend, signed in through
 * Session.emp1 by default. open() builds the screen and waits until both of its list loads have
 * settled. settle(), column() and sort() give the other tests, and RateAreaTest, a way to read the
 * list after each action. The tests cover which rows the assigned tab shows, claiming from the
 * open tab, the filter-and-sort dialog, opening an inspection from a scanned QR code or NFC tag,
 * and downloading an inspection to work on offline and syncing it back. Robolectric shadows
 * capture started intents, dialogs and toasts.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.areascans.AreaStatusTest;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity;
import com.zenlalix.jmmessage.myInspection.activity.NFCQualityScanner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** My inspections: the assigned and open tabs, sorting, the QR scan and working offline. */
@RunWith(RobolectricTestRunner.class)
public class MyInspectionsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        Session.emp1();
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    static MyInspectionActivity open() throws Exception {
        // setup() runs create, start and resume, which is what triggers the two loads waited for
        // below.
        MyInspectionActivity a = Robolectric.buildActivity(MyInspectionActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_inspection);
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the list is loaded twice (on creation and on resume); the user acts once both have ended
        settle();
        return a;
    }

    /**
     * Twenty passes, each running the main looper's pending tasks and then sleeping 50 ms, give
     * background work at least a second to post its results and have them run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Each row's text of this view, in order. */
    static List<String> column(RecyclerView list, int id) {
        // Each row's holder is read after one layout, so all rows must fit in the laid-out area or
        // a holder is null.
        List<String> out = new ArrayList<>();
        Session.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void assignedTabListsOnlyTheEmployeesInspections() throws Exception {
        List<String> clients = column(open().findViewById(R.id.rv_inspection), R.id.tvClient);
        // The client list is used as the failure message, so a failing run shows every row.
        assertTrue(clients.toString(), clients.stream().anyMatch(c -> c.contains("Harbor Medical - Main Clinic")));
        assertTrue(clients.toString(), clients.stream().anyMatch(c -> c.contains("Northgate Tower")));
        // the East Wing inspection is another inspector's
        assertFalse(clients.toString(), clients.stream().anyMatch(c -> c.contains("East Wing")));
    }

    @Test
    public void claimMovesAnOpenInspectionToTheAssignedTab() throws Exception {
        MyInspectionActivity a = open();
        RecyclerView assigned = a.findViewById(R.id.rv_inspection);
        // The assigned count is taken before the claim, so exactly one more row is expected
        // afterwards.
        int before = assigned.getAdapter().getItemCount();
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The open tab has its own RecyclerView, separate from the assigned list.
        RecyclerView open = a.findViewById(R.id.rv_OpenInspection);
        TestSupport.until(() -> open.getAdapter() != null && column(open, R.id.tvDate).toString().contains("12/07/2026"));
        // indexOf is given the first date that contains the searched date, so it returns the
        // position of that row.
        int row = column(open, R.id.tvDate).indexOf(column(open, R.id.tvDate).stream().filter(d -> d.contains("12/07/2026")).findFirst().get());
        open.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnClaim).performClick();
        // A null adapter counts as success, for the case where the open tab's list has been
        // cleared after the claim.
        TestSupport.until(() -> open.getAdapter() == null || !column(open, R.id.tvDate).toString().contains("12/07/2026"));
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // Selecting the assigned tab again must reload it with the claimed inspection added:
        // before + 1 rows.
        TestSupport.until(() -> assigned.getAdapter() != null && assigned.getAdapter().getItemCount() == before + 1);
    }

    /** Picks a date order in the filter-and-sort dialog; the list's dates once the list has been reloaded. */
    static List<String> sort(MyInspectionActivity a, boolean ascending) throws Exception {
        RecyclerView list = a.findViewById(R.id.rv_inspection);
        shadowOf(a).clickMenuItem(R.id.actionFilterSort);
        Dialog sort = ShadowDialog.getLatestDialog();
        // opening, the dialog checks the stored choices, which reloads the list once more
        settle();
        // The two radio buttons pick oldest first or newest first; clicking one closes the dialog.
        sort.findViewById(ascending ? R.id.sub_asec : R.id.sub_desc).performClick();
        TestSupport.until(() -> !sort.isShowing());
        // the list is read again from the device's database
        settle();
        // Dates are read as text in list order, so the caller compares orders rather than parsing
        // dates.
        return column(list, R.id.tvDate);
    }

    @Test
    public void inProgressFilterListsTheStartedInspection() throws Exception {
        // This replaces the @Before sign-in for this test only, before the screen is built.
        Session.mod1();
        MyInspectionActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_inspection);
        shadowOf(a).clickMenuItem(R.id.actionFilterSort);
        Dialog filter = ShadowDialog.getLatestDialog();
        settle();
        filter.findViewById(R.id.sub_inprogress).performClick();
        TestSupport.until(() -> !filter.isShowing());
        settle();
        List<String> clients = column(list, R.id.tvClient);
        // The in-progress filter must leave exactly one row, the started inspection.
        assertEquals(clients.toString(), 1, clients.size());
        assertTrue(clients.toString(), clients.get(0).contains("East Wing"));
    }

    @Test
    public void sortByDateBothWays() throws Exception {
        MyInspectionActivity a = open();
        // newest first is already marked, so oldest first is picked first
        List<String> other = sort(a, true);
        // Newest first is picked second, so both orders are produced by a real change of choice.
        List<String> one = sort(a, false);
        assertTrue(one.size() > 1);
        // Reversing the oldest-first list in place must give the newest-first list exactly, which
        // holds as long as no two rows tie on date.
        Collections.reverse(other);
        assertEquals(one, other);
    }

    /** Opened first, the filter marks the list's own order, newest first, and leaves the list in it. */
    @Test
    public void filterFirstMarksNewestFirst() throws Exception {
        MyInspectionActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_inspection);
        List<String> before = column(list, R.id.tvDate);
        shadowOf(a).clickMenuItem(R.id.actionFilterSort);
        Dialog filter = ShadowDialog.getLatestDialog();
        settle();
        // Nothing is clicked: the dialog's initial state alone must mark newest first.
        assertTrue(((RadioButton) filter.findViewById(R.id.sub_desc)).isChecked());
        assertEquals(before, column(list, R.id.tvDate));
    }

    @Test
    public void scannedLocationCodeOpensItsInspection() throws Exception {
        MyInspectionActivity a = open();
        // what the scanner dialog hands over once the camera has read the location's code
        a.message("LOC-11-MAIN");
        // The scan's lookup completes in the background, so the test waits for an intent before
        // consuming it.
        TestSupport.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MyInspectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent must open a detail whose two areas load, which reuses the detail
        // test's wait.
        InspectionDetailTest.detail(detail, 2);
    }

    @Test
    public void locationNfcTagOpensItsInspection() throws Exception {
        MyInspectionActivity a = open();
        // the screen the NFC menu opens reads the location's tag (a device's reader)
        shadowOf(a).clickMenuItem(R.id.actionNFC);
        // The NFC screen is built from the intent that the menu click recorded, so it gets the
        // same extras.
        ActivityController<NFCQualityScanner> nfc = Robolectric.buildActivity(NFCQualityScanner.class, shadowOf(a).getNextStartedActivity()).setup();
        // newIntent delivers the discovered-tag intent that AreaStatusTest builds, as a device
        // reader would hand it to a running activity.
        nfc.newIntent(AreaStatusTest.discovered("NFC-11-MAIN"));
        TestSupport.until(() -> shadowOf(nfc.get()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(nfc.get()).getNextStartedActivity();
        assertEquals(MyInspectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        InspectionDetailTest.detail(detail, 2);
    }

    /** Downloads Harbor Medical's inspection and lists the offline ones, where it is the only row. */
    static RecyclerView downloadHarborAndGoOffline(MyInspectionActivity a) throws Exception {
        RecyclerView list = a.findViewById(R.id.rv_inspection);
        // Finds the position of the first row whose client text matches; get() throws if no row
        // matches.
        int row = column(list, R.id.tvClient).indexOf(column(list, R.id.tvClient).stream().filter(c -> c.contains("Harbor")).findFirst().get());
        // View, then Download: the downloaded inspection leaves the online list
        Session.swipeButton(list, row, 1);
        // Either an empty list or the row's absence shows that the download has left the online
        // list.
        TestSupport.until(() -> list.getAdapter().getItemCount() == 0 || !column(list, R.id.tvClient).toString().contains("Harbor"));

        // offline, it is listed from the device's database; View, Delete, then Sync
        shadowOf(a).clickMenuItem(R.id.sub_offline);
        // Offline, the list must hold exactly the one downloaded inspection.
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && column(list, R.id.tvClient).toString().contains("Harbor"));
        return list;
    }

    @Test
    public void downloadThenSyncOffline() throws Exception {
        MyInspectionActivity a = open();
        RecyclerView list = downloadHarborAndGoOffline(a);
        // On the offline row, button index 2 is Sync, after View and Delete.
        Session.swipeButton(list, 0, 2);
        TestSupport.until(() -> "Sync successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Switching back online ends the test with the screen in its normal mode.
        shadowOf(a).clickMenuItem(R.id.sub_online);
    }
}
