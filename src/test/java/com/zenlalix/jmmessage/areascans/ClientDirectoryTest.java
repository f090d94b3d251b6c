package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClientDirectory.ClientDirAreaList;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirDetail;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirList;
import com.zenlalix.jmmessage.ClientDirectory.MapsDir;
import com.zenlalix.jmmessage.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The client directory: the list and its search, a location's detail, its map and its areas with their NFC tags. */
@RunWith(RobolectricTestRunner.class)
public class ClientDirectoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void listSearchDetailMapAndAreas() throws Exception {
        P10.emp1();
        ClientDirList list = Robolectric.buildActivity(ClientDirList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerEmpDir);
        P10.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        ((EditText) list.findViewById(R.id.edtSearch)).setText("northgate");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Northgate Tower", ((TextView) P10.row(rows, 0).findViewById(R.id.txtLoc)).getText().toString());

        // the row's Information button opens the detail with the location's id
        ClientDirDetail detail = Robolectric.buildActivity(ClientDirDetail.class,
                new Intent(P10.ctx(), ClientDirDetail.class).putExtra("ClientId", "11")).setup().get();
        P10.until(() -> P10.text(detail, R.id.txtLoc).endsWith("Harbor Medical - Main Clinic"));
        assertEquals("Harbor Medical Group", P10.text(detail, R.id.txtCustomer));
        detail.findViewById(R.id.btnMap).performClick();
        Intent map = P10.nextStarted();
        assertEquals(MapsDir.class.getName(), map.getComponent().getClassName());

        detail.findViewById(R.id.btnArea).performClick();
        ClientDirAreaList areas = P10.follow(ClientDirAreaList.class);
        RecyclerView areaRows = areas.findViewById(R.id.recyclerEmpDir);
        P10.until(() -> areaRows.getAdapter().getItemCount() >= 3);
        String before = ((TextView) P10.row(areaRows, 0).findViewById(R.id.registerNFCCount)).getText().toString();
        assertEquals("NFC Registered: 1", before);

        // a tag is asked for; writing it needs a device's NFC, after which the code is registered for the area
        areas.onRegister("NFC1-2", "1", 0);
        areas.registerNFC();
        P10.until(() -> ((TextView) P10.row(areaRows, 0).findViewById(R.id.registerNFCCount)).getText().toString().equals("NFC Registered: 2"));
        // the area is then found by the new tag's code
        assertEquals("Restroom 1A", P10.text(AreaStatusTest.scan("Emp", "NFC1-2"), R.id.txtLocation));
    }
}
