package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.FCM.FCMMessageReceiverService;
import com.zenlalix.jmmessage.FCM.backgroundTask;
import com.zenlalix.jmmessage.OneToOneChat.ChatWindow;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import backend.Backend;

/**
 * Push messages as Firebase hands them to the service (a RemoteMessage of the server's data payload; Google Play
 * services themselves don't run here): each Type opens its screen, a location message is stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    static FCMMessageReceiverService service() {
        return Robolectric.buildService(FCMMessageReceiverService.class).create().get();
    }

    static RemoteMessage message(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(b);
    }

    static Intent tapped(int id) {
        NotificationManager nm = (NotificationManager) Signed.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(id);
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    static int stored(String id) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Signed.ctx().getFilesDir(), "Jmmessaging/Jmmessaging.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select count(*) from Chat where Id=?", new String[]{id})) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void eachAlertTypeOpensItsScreen() throws Exception {
        Signed.emp1();
        FCMMessageReceiverService s = service();
        s.onMessageReceived(message("Type", "EmployeePunchAlert", "ID", "71", "Message", "Late in at Main Clinic"));
        assertEquals(com.zenlalix.jmmessage.Alerts.AlertsList.class.getName(), tapped(71).getComponent().getClassName());
        s.onMessageReceived(message("Type", "OtherAlert", "ID", "72", "Message", "Certificate expires"));
        assertEquals(com.zenlalix.jmmessage.OtherAlerts.AlertsList.class.getName(), tapped(72).getComponent().getClassName());
        s.onMessageReceived(message("Type", "GeoFenceTrackingDetail", "ID", "73", "Message", "Left the geofence"));
        assertEquals(com.zenlalix.jmmessage.Splash.class.getName(), tapped(73).getComponent().getClassName());
    }

    @Test
    public void aColleaguesMessageOpensTheOneToOneChat() throws Exception {
        Signed.emp1();
        service().onMessageReceived(message("Type", "EmployeeMessage", "MessageID", "601", "ThreadID", "1",
                "SenderEmployeeID", "103", "SenderEmployeeName", "Sam Reed", "Message", "See you at 8"));
        Intent i = tapped(601);
        assertEquals(ChatWindow.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("ThreadId"));
        assertEquals("103", i.getStringExtra("EmployeeId"));
    }

    @Test
    public void aLocationMessageIsStoredNotifiedAndShownInTheOpenChat() throws Exception {
        Signed.emp1();
        EmployeeHome chat = LocationChatTest.open("11").get();
        TestSupport.until(() -> LocationChatTest.texts(chat).contains("Lobby floors done for today."));
        service().onMessageReceived(message("Type", "Message", "ClientID", "11", "MessageID", "9001", "UserID", "103",
                "usertype", "employee", "Message", "Pushed hello", "MessageType", "1", "FirstName", "Sam", "LastName", "Reed",
                "CreatedDate", "12/15/2026 09:00:00 AM", "MsgDateTime", "12/15/2026 09:00:00 AM", "IsSilent", "False",
                "Body", "Sam Reed: Pushed hello"));
        assertEquals(1, stored("9001"));
        Intent i = tapped(9001);
        assertEquals(EmployeeHome.class.getName(), i.getComponent().getClassName());
        assertEquals("11", i.getStringExtra("ClientId"));
        assertEquals("Sam Reed", i.getStringExtra("Name"));
        TestSupport.until(() -> LocationChatTest.texts(chat).contains("Pushed hello"));
    }

    @Test
    public void aNewTokenIsStored() throws Exception {
        Signed.emp1();
        service().onNewToken("device-token-1");
        assertEquals("device-token-1", PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).getString("DeviceToken", ""));
    }

    @Test
    public void theBackgroundPollStoresTheUsersMessages() throws Exception {
        Signed.client1();
        new backgroundTask(Signed.ctx());
        Robolectric.buildService(backgroundTask.class).create().startCommand(0, 1);
        TestSupport.until(() -> stored("2") == 1 && stored("4") == 1);
        // the staff-only note is not among the client's messages
        assertEquals(0, stored("3"));
    }
}
