/*
 * Drives FCMMessageReceiverService directly with RemoteMessage objects built from string bundles.
 * It checks what the service leaves behind: the notification posted under the message's id and the
 * intent its tap would start, rows in the app's Jmmessaging.db, and text in a chat that is already
 * open. Notifications are found by id through the shadow NotificationManager, and stored rows are
 * counted with a direct read-only SQLite query. One test swaps Picasso's shared instance for one
 * that serves file URIs from an in-memory bitmap, and restores it afterwards. The last tests cover
 * token storage and the backgroundTask poll.
 */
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
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.FCM.FCMMessageReceiverService;
import com.zenlalix.jmmessage.FCM.backgroundTask;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.OneToOneChat.ChatWindow;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * Push messages as Firebase hands them to the service (a RemoteMessage of the server's data payload; Google Play
 * services themselves don't run here): each Type opens its screen, a location message is stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Runs once before the class's tests; each test still signs in, which needs the backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * A fresh service per call, created but never started; the tests call its handlers directly.
     */
    static FCMMessageReceiverService service() {
        return Robolectric.buildService(FCMMessageReceiverService.class).create().get();
    }

    /**
     * Reads the arguments as key, value pairs into the Bundle that RemoteMessage takes its data
     * from. For example ("Type", "X", "ID", "71") gives two entries, while an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    static RemoteMessage message(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(b);
    }

    /**
     * Looks up the notification posted under this id and the intent its content PendingIntent
     * would fire. If none was posted, getNotification returns null and reading contentIntent
     * throws.
     */
    static Intent tapped(int id) {
        NotificationManager nm = (NotificationManager) Signed.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(id);
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /**
     * Opens the database Signed copies to files/Jmmessaging/Jmmessaging.db read-only and counts
     * the Chat rows with this Id, so 0 means not stored. The cursor and the database are closed
     * even if the query throws.
     */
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
        // The ID doubles as the notification id, and each Type maps to its own screen.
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
        // A colleague's message is notified under its MessageID, and the tap opens the one-to-one
        // chat for its ThreadID with the sender as the other party.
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
        // Opens location 11's chat and waits for a seeded message, so the list has loaded before
        // the push arrives.
        EmployeeHome chat = LocationChatTest.open("11").get();
        TestSupport.until(() -> LocationChatTest.texts(chat).contains("Lobby floors done for today."));
        // One push has three effects: a Chat row with Id 9001, notification 9001, and the text
        // added to the chat that is already open.
        service().onMessageReceived(message("Type", "Message", "ClientID", "11", "MessageID", "9001", "UserID", "103",
                "usertype", "employee", "Message", "Pushed hello", "MessageType", "1", "FirstName", "Sam", "LastName", "Reed",
                "CreatedDate", "12/15/2026 09:00:00 AM", "MsgDateTime", "12/15/2026 09:00:00 AM", "IsSilent", "False",
                "Body", "Sam Reed: Pushed hello"));
        assertEquals(1, stored("9001"));
        Intent i = tapped(9001);
        assertEquals(EmployeeHome.class.getName(), i.getComponent().getClassName());
        assertEquals("11", i.getStringExtra("ClientId"));
        // The Name extra is FirstName and LastName joined by a space.
        assertEquals("Sam Reed", i.getStringExtra("Name"));
        TestSupport.until(() -> LocationChatTest.texts(chat).contains("Pushed hello"));
    }

    @Test
    public void aColleaguesMessageShowsInTheOpenChat() throws Exception {
        Signed.sup1();
        // Read while 103 is signed in, because emp1 below replaces the token.
        String samsToken = PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).getString("Token", "");
        Signed.emp1();
        ChatWindow w = OneToOneTest.open("1", "103", "Sam Reed");
        // Waits for the thread's history, so the pushed message is added to a list that is already
        // shown.
        TestSupport.until(() -> !Signed.texts(w.findViewById(R.id.msgview)).isEmpty());
        String text = "Running ten minutes late " + System.nanoTime();
        // The message is sent through the backend as 103, so the server holds the message the push
        // then announces to 101.
        new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/SendEmployeeMessage", "POST",
                new JSONObject().put("UserToken", samsToken).put("ReceiverEmployeeID", "101").put("MessageText", text));
        service().onMessageReceived(message("Type", "EmployeeMessage", "MessageID", "602", "ThreadID", "1",
                "SenderEmployeeID", "103", "SenderEmployeeName", "Sam Reed", "Message", text));
        TestSupport.until(() -> Signed.texts(w.findViewById(R.id.msgview)).contains(text));
    }

    @Test
    public void aCaptionedPictureAtALocalPathShowsItsImage() throws Exception {
        // the device's own pictures (file:// URIs) load; there is no /storage here
        Picasso local = new Picasso.Builder(Signed.ctx()).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request r) {
                return "file".equals(r.uri.getScheme());
            }

            @Override
            public Result load(Request r, int policy) {
                return new Result(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.DISK);
            }
        }).build();
        // Replaces Picasso's private static singleton by reflection so the code under test gets
        // this instance. The previous value is kept for the finally block.
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Object shared = singleton.get(null);
        singleton.set(null, local);
        // Everything that depends on the swapped instance runs inside the try.
        try {
            Signed.client1();
            EmployeeHome chat = LocationChatTest.open("12").get();
            // A client message with a caption and a local ImageURL path for location 12, whose
            // chat is open.
            service().onMessageReceived(message("Type", "Message", "ClientID", "12", "MessageID", "9002", "UserID", "201",
                    "usertype", "client", "Message", "Mop bucket cracked", "MessageType", "1", "FirstName", "Chris", "LastName", "",
                    "CreatedDate", "12/15/2026 10:00:00 AM", "MsgDateTime", "12/15/2026 10:00:00 AM", "IsSilent", "False",
                    "Body", "Chris: Mop bucket cracked", "ImageURL", "/storage/emulated/0/Jmmessaging/Images/bucket.jpg"));
            TestSupport.until(() -> LocationChatTest.texts(chat).contains("Mop bucket cracked"));
            RecyclerView rv = chat.findViewById(R.id.msgview);
            // Each pass lays the list out, fires pre-draw listeners and runs 20 ms of main-looper
            // work. It then finds the row whose right-side caption matches and passes only once
            // that row's image view holds a PicassoDrawable, meaning the load finished into it.
            TestSupport.until(() -> {
                // the frames in which Picasso sizes its fitted request
                LocationChatTest.texts(chat);
                chat.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View row = rv.getChildAt(i);
                    if (((TextView) row.findViewById(R.id.txtRightImgText)).getText().toString().equals("Mop bucket cracked")) {
                        Drawable d = ((ImageView) row.findViewById(R.id.RmsgrI)).getDrawable();
                        return d != null && d.getClass().getSimpleName().equals("PicassoDrawable");
                    }
                }
                // No matching row yet, or its row is not attached, so the wait tries again.
                return false;
            });
        } finally {
            // Restored even if the wait fails, so later tests get the original instance.
            singleton.set(null, shared);
        }
    }

    @Test
    public void aNewTokenIsStored() throws Exception {
        Signed.emp1();
        // The new FCM token goes into the DeviceToken preference.
        service().onNewToken("device-token-1");
        assertEquals("device-token-1", PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).getString("DeviceToken", ""));
    }

    @Test
    public void theBackgroundPollStoresTheUsersMessages() throws Exception {
        Signed.client1();
        new backgroundTask(Signed.ctx());
        // create followed by startCommand with flags 0 and start id 1 starts the poll. It stores
        // rows without the test's help, so the test waits for them.
        Robolectric.buildService(backgroundTask.class).create().startCommand(0, 1);
        // Chat ids 2 and 4 must both arrive for the signed-in client.
        TestSupport.until(() -> stored("2") == 1 && stored("4") == 1);
        // the staff-only note is not among the client's messages
        assertEquals(0, stored("3"));
    }
}
