/*
 * Checks which activity each dashboard tile key starts. A fresh Dashboard is built per key, so
 * each started intent is read from its own activity. The message tile depends on the user type, so
 * it is checked once as an employee and once as a client.
 */
package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.zenlalix.jmmessage.ClientGetLocation;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmpClientList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The dashboard's tiles of this part open their screens. */
@RunWith(RobolectricTestRunner.class)
public class TilesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before the class's tests, ahead of their sign-ins.
        Backend.start();
    }

    /**
     * Builds a Dashboard under the current sign-in and calls openTile directly, without a click.
     */
    static String opened(String key) {
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        d.openTile(key);
        return shadowOf(d).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void messageTileOpensTheLocationsOfTheUsersKind() throws Exception {
        Signed.emp1();
        assertEquals(EmpClientList.class.getName(), opened("SHOW_MESSAGE"));
        // As an employee, opening the message tile also sets the MessageType preference to
        // "private".
        assertEquals("private", PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).getString("MessageType", ""));
        Signed.client1();
        // The same key under a client sign-in opens the client's location list.
        assertEquals(ClientGetLocation.class.getName(), opened("SHOW_MESSAGE"));
    }

    @Test
    public void chatAndAlertTiles() throws Exception {
        Signed.emp1();
        // Only the employee sign-in is checked for these keys.
        assertEquals(com.zenlalix.jmmessage.EmployeeMessage.OneToOneMsgList.class.getName(), opened("SHOW_CHAT"));
        assertEquals(com.zenlalix.jmmessage.Alerts.AlertsList.class.getName(), opened("SHOW_ALERTS"));
        assertEquals(com.zenlalix.jmmessage.OtherAlerts.AlertsList.class.getName(), opened("SHOW_OTHER_ALERTS"));
        assertEquals(com.zenlalix.jmmessage.ModeratorChat.class.getName(), opened("SHOW_MODERATOR_CHAT"));
        assertEquals(com.zenlalix.jmmessage.ClientChat.class.getName(), opened("SHOW_CLIENT_CHAT"));
    }
}
