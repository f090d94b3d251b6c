/*
 * Robolectric tests of one-to-one chats between employees through ChatWindow and the colleagues
 * list OneToOneMsgList, with the backend started once per class. Each test signs one seed user in,
 * sends a message made unique with nanoTime, then signs the other party in, opens the thread from
 * the list or directly, and waits until the text shows. Signed.as rewrites the shared preferences,
 * so the user a screen acts as is whoever signed in last before it was built, and the order of
 * sign-ins and builds matters. The picture test fills ChatWindow's static image lists and resumes
 * the activity to have them sent.
 */
package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.EmployeeMessage.OneToOneMsgList;
import com.zenlalix.jmmessage.OneToOneChat.ChatWindow;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Picking a colleague and chatting with him one to one. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Builds a ChatWindow with the extras the colleagues list passes and runs it to resumed. The
     * extras are From set to "Activity", the other party's display name, the thread id (empty for
     * a thread that doesn't exist yet) and the other employee's id.
     */
    static ChatWindow open(String thread, String employeeId, String name) {
        Intent in = new Intent(Signed.ctx(), ChatWindow.class);
        in.putExtra("From", "Activity");
        in.putExtra("EmpName", name);
        in.putExtra("ThreadId", thread);
        in.putExtra("EmployeeId", employeeId);
        return Robolectric.buildActivity(ChatWindow.class, in).setup().get();
    }

    @Test
    public void colleaguesListOpensTheThreadAndMessagesGoBothWays() throws Exception {
        // Employee 103 writes to employee 101 in thread 1.
        Signed.sup1();
        ChatWindow sam = open("1", "101", "Erin Walsh");
        String ask = "Can you cover Sunday too? " + System.nanoTime();
        ((EditText) sam.findViewById(R.id.edtMessage)).setText(ask);
        sam.findViewById(R.id.imgSend).performClick();
        // The sent message must first show in the sender's own view.
        TestSupport.until(() -> Signed.texts(sam.findViewById(R.id.msgview)).contains(ask));

        // The same thread, now from the recipient's side.
        Signed.emp1();
        Intent start = new Intent(Signed.ctx(), OneToOneMsgList.class).putExtra("From", "Activity");
        OneToOneMsgList list = Robolectric.buildActivity(OneToOneMsgList.class, start).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerEmpDir);
        // 101 has two colleagues. Their order in the list is not fixed, so the test finds the
        // sender's row by name.
        TestSupport.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // Stays -1 if no name starts with the prefix; the lookup below would then get a null view
        // holder and throw.
        int samRow = -1;
        for (int i = 0; i < 2; i++) {
            if (((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName)).getText().toString().startsWith("Sam")) {
                samRow = i;
            }
        }
        // Sam's unread messages to Erin (at least the one just sent) show on his row
        assertTrue(Integer.parseInt(((TextView) rv.findViewHolderForAdapterPosition(samRow).itemView.findViewById(R.id.txtUnreadCount)).getText().toString()) >= 1);
        // Tapping the card starts ChatWindow. The start is read from the application's shadow,
        // where this test looks for it, not from the list activity.
        rv.findViewHolderForAdapterPosition(samRow).itemView.findViewById(R.id.card_view).performClick();
        Intent chat = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatWindow.class.getName(), chat.getComponent().getClassName());
        // The other party in 101's view of the thread is the sender, 103.
        assertEquals("103", chat.getStringExtra("EmployeeId"));

        // Built from the recorded intent, so it uses the thread id and names the list passed, not
        // ones typed in the test.
        ChatWindow w = Robolectric.buildActivity(ChatWindow.class, chat).setup().get();
        RecyclerView msgs = w.findViewById(R.id.msgview);
        TestSupport.until(() -> Signed.texts(msgs).contains(ask));
        String reply = "Yes, I can " + System.nanoTime();
        ((EditText) w.findViewById(R.id.edtMessage)).setText(reply);
        w.findViewById(R.id.imgSend).performClick();
        TestSupport.until(() -> Signed.texts(msgs).contains(reply));

        Signed.sup1();
        // Back as 103, the thread is reopened with the id taken from the list's intent, so both
        // sides are shown to share one thread.
        ChatWindow other = open(chat.getStringExtra("ThreadId"), "101", "Erin Walsh");
        RecyclerView otherMsgs = other.findViewById(R.id.msgview);
        TestSupport.until(() -> Signed.texts(otherMsgs).contains(reply));
        assertTrue(Signed.texts(otherMsgs).contains(ask));
    }

    @Test
    public void aFirstMessageStartsANewThread() throws Exception {
        // Signs in as 102 with the Moderator type and opens a ChatWindow with an empty thread id,
        // so sending has to create the thread.
        Signed.as("102", "Moderator", "Maya", "mod1", "mod1pass");
        ChatWindow w = open("", "103", "Sam Reed");
        String text = "Hello Sam " + System.nanoTime();
        ((EditText) w.findViewById(R.id.edtMessage)).setText(text);
        w.findViewById(R.id.imgSend).performClick();
        RecyclerView msgs = w.findViewById(R.id.msgview);
        TestSupport.until(() -> Signed.texts(msgs).contains(text));

        Signed.sup1();
        // As 103 the list should now have two rows, one of them 102's, and its card is opened by
        // name.
        OneToOneMsgList list = Robolectric.buildActivity(OneToOneMsgList.class, new Intent(Signed.ctx(), OneToOneMsgList.class).putExtra("From", "Activity")).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerEmpDir);
        TestSupport.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < 2; i++) {
            if (((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName)).getText().toString().startsWith("Maya")) {
                rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card_view).performClick();
            }
        }
        // If no row matched, no activity was started, and building from the null intent fails the
        // test.
        ChatWindow seen = Robolectric.buildActivity(ChatWindow.class, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestSupport.until(() -> Signed.texts(seen.findViewById(R.id.msgview)).contains(text));
    }

    @Test
    public void picturesGoToS3AndReachTheColleague() throws Exception {
        Signed.emp1();
        Intent in = new Intent(Signed.ctx(), ChatWindow.class).putExtra("From", "Activity").putExtra("EmpName", "Sam Reed")
                .putExtra("ThreadId", "1").putExtra("EmployeeId", "103");
        org.robolectric.android.controller.ActivityController<ChatWindow> c = Robolectric.buildActivity(ChatWindow.class, in).setup();
        // A real PNG from the app's drawables is copied into the files directory so the upload has
        // bytes to read. Files.copy without a replace option throws if the target file already
        // exists.
        java.io.File picture = new java.io.File(Signed.ctx().getFilesDir(), "mop.png");
        java.nio.file.Files.copy(new java.io.File("src/main/res/drawable/ic_send_24dp.png").toPath(), picture.toPath());
        String caption = "Mop head worn " + System.nanoTime();
        // as ChatMultiImage leaves them when Save is pressed
        ChatWindow.mImageArrayPath.add(picture.getPath());
        ChatWindow.mImageArrayUri.add(android.net.Uri.fromFile(picture));
        ChatWindow.ImageTextArray.add(caption);
        ChatWindow.MultiImageHeaderStatus = "Save";
        // Pausing and resuming the same controller runs onResume again. The test relies on that
        // resume to pick up the queued picture and caption and send them.
        c.pause().resume();
        RecyclerView msgs = c.get().findViewById(R.id.msgview);
        // The caption shows once the picture message is in the sender's list.
        TestSupport.until(() -> Signed.texts(msgs).contains(caption));

        Signed.sup1();
        ChatWindow other = open("1", "101", "Erin Walsh");
        // As 103 in thread 1, the same caption shows, so the picture message reached the other
        // side.
        TestSupport.until(() -> Signed.texts(other.findViewById(R.id.msgview)).contains(caption));
    }
}
