/*
 * Exercises the client directory screens against the backend: the location list and its text
 * search, the detail screen and its map button, NFC registration in the area list, and the swipe
 * buttons each user type gets. swipeAndClickEach reads the ItemTouchHelper's private callback by
 * reflection to build and press the buttons a swipe would show, collecting the intent each one
 * starts. For the NFC part the hardware, the package feature and the adapter are all switched on,
 * as a device would have them.
 */
package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClientDirectory.ClientDirAreaList;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirDetail;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirDetailM;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirList;
import com.zenlalix.jmmessage.ClientDirectory.MapsDir;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import backend.Backend;

/** The client directory: the list and its search, a location's detail, its map and its areas with their NFC tags. */
@RunWith(RobolectricTestRunner.class)
public class ClientDirectoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before the class's tests, so the screens' calls have a server to answer.
        Backend.start();
    }

    @Test
    public void listSearchDetailMapAndAreas() throws Exception {
        AreaScanSupport.emp1();
        ClientDirList list = Robolectric.buildActivity(ClientDirList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerEmpDir);
        // The employee sees three seeded locations. The adapter may still be null before the first
        // answer, hence the null check.
        AreaScanSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        ((EditText) list.findViewById(R.id.edtSearch)).setText("northgate");
        // The filter runs on the text change itself, with no looper wait. "northgate" in lower
        // case leaves a single row, so the match ignores case.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Northgate Tower", ((TextView) AreaScanSupport.row(rows, 0).findViewById(R.id.txtLoc)).getText().toString());

        // the row's Information button opens the detail with the location's id
        ClientDirDetail detail = Robolectric.buildActivity(ClientDirDetail.class,
                new Intent(AreaScanSupport.ctx(), ClientDirDetail.class).putExtra("ClientId", "11")).setup().get();
        // The location label ends with the location's name, after a prefix, so only the end is
        // compared.
        AreaScanSupport.until(() -> AreaScanSupport.text(detail, R.id.txtLoc).endsWith("Harbor Medical - Main Clinic"));
        assertEquals("Harbor Medical Group", AreaScanSupport.text(detail, R.id.txtCustomer));
        detail.findViewById(R.id.btnMap).performClick();
        // The map button starts MapsDir, and nextStarted takes that intent off the queue.
        Intent map = AreaScanSupport.nextStarted();
        assertEquals(MapsDir.class.getName(), map.getComponent().getClassName());

        // a device with NFC: the area's NFC button asks for a tag to write the area's next code on
        ShadowNfcAdapter.setNfcHardwareExists(true);
        // The NFC hardware and the package manager's NFC feature are both set before the area list
        // is opened.
        shadowOf(AreaScanSupport.ctx().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        detail.findViewById(R.id.btnArea).performClick();
        ClientDirAreaList areas = AreaScanSupport.follow(ClientDirAreaList.class);
        // The adapter is enabled only now, taken through the area list's own context.
        shadowOf(NfcAdapter.getDefaultAdapter(areas)).setEnabled(true);
        RecyclerView areaRows = areas.findViewById(R.id.recyclerEmpDir);
        AreaScanSupport.until(() -> areaRows.getAdapter().getItemCount() >= 3);
        String before = ((TextView) AreaScanSupport.row(areaRows, 0).findViewById(R.id.registerNFCCount)).getText().toString();
        // Before registration the first area shows one registered tag.
        assertEquals("NFC Registered: 1", before);
        AreaScanSupport.row(areaRows, 0).findViewById(R.id.nfcbutton).performClick();
        // The NFC button shows a fragment tagged "NFC" that waits for a tag.
        AreaScanSupport.until(() -> areas.getSupportFragmentManager().findFragmentByTag("NFC") != null);
        // writing the tag needs a device's NFC service; once written, the code is registered for the area
        areas.registerNFC();
        // The count rises from 1 to 2 once registerNFC has stored the new code, and the "NFC"
        // fragment is then removed.
        AreaScanSupport.until(() -> ((TextView) AreaScanSupport.row(areaRows, 0).findViewById(R.id.registerNFCCount)).getText().toString().equals("NFC Registered: 2"));
        AreaScanSupport.until(() -> areas.getSupportFragmentManager().findFragmentByTag("NFC") == null);
        // the area is then found by the new tag's code
        assertEquals("Restroom 1A", AreaScanSupport.text(AreaStatusTest.scan("Emp", "NFC1-2"), R.id.txtLocation));
    }

    /** The buttons under a swiped row, as the list's SwipeHelper makes them, each clicked in its drawn place. */
    static List<Intent> swipeAndClickEach(ClientDirList list, RecyclerView rows, int position) throws Exception {
        // The last ItemTouchHelper among the decorations is used. touch stays null if there is
        // none.
        ItemTouchHelper touch = null;
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                touch = (ItemTouchHelper) rows.getItemDecorationAt(i);
            }
        }
        // mCallback is private in ItemTouchHelper, so setAccessible is needed to read the
        // SwipeHelper the list attached.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        List<SwipeHelper.UnderlayButton> buttons = new ArrayList<>();
        // The list is laid out first so the row's view holder exists for
        // instantiateUnderlayButton.
        AreaScanSupport.row(rows, position);
        ((SwipeHelper) callback.get(touch)).instantiateUnderlayButton(rows.findViewHolderForAdapterPosition(position), buttons);
        List<Intent> opened = new ArrayList<>();
        for (SwipeHelper.UnderlayButton b : buttons) {
            // Each button is drawn into a 200×200 rect on a throwaway bitmap, so the click at
            // (100, 100), the centre, lands inside where it was drawn.
            b.onDraw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)), new RectF(0, 0, 200, 200), position);
            b.onClick(100, 100);
            // Read from the list's shadow. A button that started nothing adds null.
            opened.add(shadowOf(list).getNextStartedActivity());
        }
        return opened;
    }

    @Test
    public void swipeOffersModeratorsInfoEmailSmsAndCallAndOthersInfo() throws Exception {
        // The seeded moderator, signed in directly without the login screen.
        AreaScanSupport.signIn("102", "Moderator", "seed-mod1-token");
        ClientDirList list = Robolectric.buildActivity(ClientDirList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerEmpDir);
        AreaScanSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        int main = 0;
        // The location is found by its name, since its place in the list is not assumed.
        while (!((TextView) AreaScanSupport.row(rows, main).findViewById(R.id.txtLoc)).getText().toString().equals("Harbor Medical - Main Clinic")) {
            main++;
        }
        List<Intent> opened = swipeAndClickEach(list, rows, main);
        // The moderator gets four buttons, in order: info, email, SMS and call.
        assertEquals(4, opened.size());
        assertEquals(ClientDirDetailM.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals("mailto:frontdesk@harbor.example", opened.get(1).getDataString());
        assertEquals("sms:4155550111", opened.get(2).getDataString());
        // ACTION_DIAL opens the dialer with the number rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, opened.get(3).getAction());
        assertEquals("tel:4155550111", opened.get(3).getDataString());

        // The info intent opens ClientDirDetailM, the moderator's detail screen.
        ClientDirDetailM detail = Robolectric.buildActivity(ClientDirDetailM.class, opened.get(0)).setup().get();
        AreaScanSupport.until(() -> AreaScanSupport.text(detail, R.id.txtCustomer).equals("Harbor Medical Group"));
        // the location's last clock-in or out and its shifts, from the punches and schedules there
        assertTrue(AreaScanSupport.text(detail, R.id.txtStatus), AreaScanSupport.text(detail, R.id.txtStatus).matches(".*: Clocked (In|Out)"));
        // The schedule list shows once the location's shifts have loaded.
        assertTrue(AreaScanSupport.shown(detail, R.id.recyclerSchedule));

        // emp1 clears the moderator's settings. The employee's swipe on the same list offers only
        // the info button, which leads to ClientDirDetail.
        AreaScanSupport.emp1();
        ClientDirList empList = Robolectric.buildActivity(ClientDirList.class).setup().get();
        RecyclerView empRows = empList.findViewById(R.id.recyclerEmpDir);
        AreaScanSupport.until(() -> empRows.getAdapter() != null && empRows.getAdapter().getItemCount() == 3);
        List<Intent> info = swipeAndClickEach(empList, empRows, 0);
        assertEquals(1, info.size());
        assertEquals(ClientDirDetail.class.getName(), info.get(0).getComponent().getClassName());
    }
}
