/*
 * Checks where each dashboard tile leads, with Dashboard.openTile called by key on a freshly built
 * dashboard and the started intent read from that dashboard's shadow. The static
 * Details.EquipmentId decides whether the usage and maintenance tiles open the scanner first or go
 * straight to their screens, and the test sets it directly in place of a scan.
 */
package com.zenlalix.jmmessage.equipment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.MyEquipment.Activity.AddMaintenance;
import com.zenlalix.jmmessage.MyEquipment.Activity.EquipmentScanner;
import com.zenlalix.jmmessage.MyEquipment.Activity.SelectActivity;
import com.zenlalix.jmmessage.MyEquipment.Fragments.Details;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The dashboard's equipment tiles: the usage and maintenance tiles act on the equipment that the last scan loaded. */
public class EquipmentTilesTest extends EquipmentTestBase {

    /**
     * A new dashboard for each key keeps one tile's started intent from being read as another's.
     */
    private static Intent opened(String key) {
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        d.openTile(key);
        return shadowOf(d).getNextStartedActivity();
    }

    @Test
    public void usageAndMaintenanceTilesScanFirstThenOpenForTheLoadedEquipment() {
        // With no equipment loaded, both equipment tiles lead to the scanner.
        Details.EquipmentId = null;
        assertEquals(EquipmentScanner.class.getName(), opened("SHOW_MY_EQUIPMENT").getComponent().getClassName());
        assertEquals(EquipmentScanner.class.getName(), opened("SHOW_EQUIPMENT_USAGE").getComponent().getClassName());
        Details.EquipmentId = "2";
        // Once an id is set, usage opens the activity choice instead of scanning.
        assertEquals(SelectActivity.class.getName(), opened("SHOW_EQUIPMENT_USAGE").getComponent().getClassName());
        Intent maintenance = opened("SHOW_EQUIPMENT_MAINTENANCE");
        assertEquals(AddMaintenance.class.getName(), maintenance.getComponent().getClassName());
        // The maintenance screen receives the loaded id as a string extra.
        assertEquals("2", maintenance.getStringExtra("EquipmentId"));
        assertEquals("com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentAllocationActivity",
                opened("SHOW_EQUIPMENT_ALLOCATION").getComponent().getClassName());
        assertEquals("com.zenlalix.jmmessage.IssueTracking.IssueTrackingList", opened("SHOW_ISSUE_TRACKING").getComponent().getClassName());
    }
}
