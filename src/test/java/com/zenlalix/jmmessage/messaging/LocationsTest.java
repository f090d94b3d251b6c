/*
 * Robolectric tests of the two location lists, with the backend started once per class: the
 * client's ClientGetLocation list and the employee's EmpClientList. Each test first signs a seed
 * user in through Signed, which resets the shared preferences. It then builds the activity, waits
 * through TestSupport.until for the adapter to fill, and reads rows by laying the RecyclerView out
 * so that view holders exist. The tests cover the search filter, logout emptying the Token
 * preference, per-location unread counts and the chat intent, and the forward flow, where a chat
 * result turns the list into a picker of the target location.
 */
package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClientGetLocation;
import com.zenlalix.jmmessage.ClientGetLocationAdapter;
import com.zenlalix.jmmessage.EmpClientList;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.FCM.backgroundTask;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SelectCategory;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** The client's and the employee's lists of locations: counts, search, opening a chat, logout. */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    /**
     * Runs once before any test of the class, ahead of the sign-in each test does.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * The employee test passes an EmpClientList here, so for that call to compile EmpClientList
     * must be a ClientGetLocation; both screens are read through the same recyclerClient id.
     */
    static RecyclerView list(ClientGetLocation a) {
        return a.findViewById(R.id.recyclerClient);
    }

    /**
     * Measures the list and lays it out at 1080 by 4000 pixels before reading, because
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out. A row
     * past that height would still be null and the chained call would throw a
     * NullPointerException.
     */
    static String rowText(RecyclerView rv, int position, int id) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void clientSeesHisLocationsSearchesAndLogsOut() throws Exception {
        // Signing in clears the preferences first, so the activity sees only this client's
        // settings.
        Signed.client1();
        ClientGetLocation a = Robolectric.buildActivity(ClientGetLocation.class).setup().get();
        // Starting the activity also starts the backgroundTask service; Robolectric records the
        // start instead of running it, and getNextStartedService hands back the first one
        // recorded.
        assertEquals(backgroundTask.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        // The seed client has two locations, and they load asynchronously, so the test waits for
        // both before touching the search box.
        TestSupport.until(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
        // the search narrows the list by name
        ((EditText) a.findViewById(R.id.edtSearch)).setText("east");
        // The filter leaves its result in the adapter's static ListClients, so the check reads
        // that list and not the views. The lowercase query matches the capitalised "East", so the
        // match ignores case: of two names only one remains.
        assertEquals(1, ClientGetLocationAdapter.ListClients.size());
        assertEquals("Harbor Medical - East Wing", ClientGetLocationAdapter.ListClients.get(0).Name);

        // Logout first shows a confirmation dialog; only its positive button signs out.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until either another screen is started or the activity is finishing, then requires
        // the finish.
        TestSupport.until(() -> shadowOf(a).getNextStartedActivity() != null || a.isFinishing());
        assertTrue(a.isFinishing());
        // An empty default is read back, so the check passes whether logout removed the token or
        // set it to an empty string.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(a).getString("Token", ""));
    }

    @Test
    public void employeeSeesUnreadCountsAndOpensTheChat() throws Exception {
        // the client writes at the Main Clinic: one more unread message there for the staff
        Signed.client1();
        // The client posts a message for location 11 straight to the backend with its own token,
        // so the employee's list has at least one unread message there.
        new com.zenlalix.jmmessage.Modal.JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/EmployeeSendMessage", "POST",
                new org.json.JSONObject().put("ClientID", "11").put("Message", "Please check the lobby").put("MessageType", "1")
                        .put("UserToken", PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).getString("Token", "")));
        // Switching to the employee replaces the client's preferences. The message just sent stays
        // unread on the server for the staff.
        Signed.emp1();
        ActivityController<EmpClientList> c = Robolectric.buildActivity(EmpClientList.class).setup();
        EmpClientList a = c.get();
        // The static active flag is already true once setup has run the activity to resumed.
        assertTrue(EmpClientList.active);
        // the server's unread rows go into MessageUnreads and become the per-location counts
        // the location with the newest unread message comes first, with its count
        TestSupport.until(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 3
                && "Harbor Medical - Main Clinic".equals(rowText(list(a), 0, R.id.txtName))
                && Integer.parseInt(rowText(list(a), 0, R.id.txtUnreadCount)) >= 1);

        // The wait above laid the rows out, so position 0, the location with the newest unread
        // message, has a view holder. Tapping its row starts EmployeeHome for that location.
        list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeRow).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(EmployeeHome.class.getName(), chat.getComponent().getClassName());
        // The ClientId extra is the same 11 the client posted to, which ties the opened chat to
        // the unread message.
        assertEquals("11", chat.getStringExtra("ClientId"));
        assertNotNull(chat.getStringExtra("Name"));
    }

    @Test
    public void afterAForwardTheListIsForOpeningChatsAgain() throws Exception {
        Signed.client1();
        ClientGetLocation a = Robolectric.buildActivity(ClientGetLocation.class).setup().get();
        TestSupport.until(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
        // Called only for its layout pass, so the view holder at position 0 exists before the
        // click.
        rowText(list(a), 0, R.id.txtName);
        // Opens the first location's chat; the result below is delivered for exactly the intent
        // this click starts.
        list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeRow).performClick();
        // the chat's Forward leaves the message to send and returns to the list
        String text = "Forwarded " + System.nanoTime();
        // commit writes synchronously, so these forward values are in place before the result is
        // delivered on the next line.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putInt("IntentValue", 1).putString("MessageT", "Text")
                .putString("MessageContent", text).commit();
        // A RESULT_OK from the chat is what switches the list into forward mode.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent());

        // In forward mode a row tap picks the target location instead of opening its chat, which
        // the changed action bar title shows.
        list(a).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relativeRow).performClick();
        assertEquals("Forward To...", a.getSupportActionBar().getTitle().toString());
        // The snackbar is posted through the main looper; without idling it, its action view would
        // not be in the window yet.
        ShadowLooper.idleMainLooper();
        // The snackbar's action confirms the forward and starts the target chat.
        a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent to = shadowOf(a).getNextStartedActivity();
        // The target chat is built from the started intent. The forwarded text is unique through
        // nanoTime, so finding it proves this run's forward was sent.
        EmployeeHome chat = Robolectric.buildActivity(EmployeeHome.class, to).setup().get();
        TestSupport.until(() -> LocationChatTest.texts(chat).contains(text));
        chat.onBackPressed();
        // A cancelled result from the target chat puts the list back to normal, which the title
        // reverting to the loc string shows.
        shadowOf(a).receiveResult(to, Activity.RESULT_CANCELED, null);
        assertEquals(a.getString(R.string.loc), a.getSupportActionBar().getTitle().toString());
    }
}
