/*
 * Checks the moderator's and the client's chat screens, whose lists start with 20 rows and grow by
 * one per send. It also checks that the moderator's title opens the group profile.
 */
package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.zenlalix.jmmessage.ClientChat;
import com.zenlalix.jmmessage.GroupProfile;
import com.zenlalix.jmmessage.ModeratorChat;
import com.zenlalix.jmmessage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moderator's and the client's chat screens as the code has them: sample rows, and sending adds one. */
@RunWith(RobolectricTestRunner.class)
public class SampleChatsTest {

    @Test
    public void moderatorChatOpensSendsAndShowsTheGroup() throws Exception {
        // Signed.as starts the backend itself for the login token, so this class needs no
        // BeforeClass hook.
        Signed.as("102", "Moderator", "Maya", "mod1", "mod1pass");
        ModeratorChat m = Robolectric.buildActivity(ModeratorChat.class).setup().get();
        ListView lv = m.findViewById(R.id.msgview);
        // The adapter's count is checked, not the rows on screen, so all 20 rows count, even
        // off-screen ones.
        assertEquals(20, lv.getAdapter().getCount());
        ((EditText) m.findViewById(R.id.edtMessage)).setText("Team meeting at 9");
        m.findViewById(R.id.imgSend).performClick();
        // A send with text in the box appends exactly one row: 20 becomes 21.
        assertEquals(21, lv.getAdapter().getCount());
        // The name in the action bar's custom view is the tap target for the group profile.
        m.getSupportActionBar().getCustomView().findViewById(R.id.txtName).performClick();
        assertEquals(GroupProfile.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clientChatOpensAndSends() throws Exception {
        Signed.client1();
        // The client screen behaves the same way: 20 rows, then one more after a send.
        ClientChat c = Robolectric.buildActivity(ClientChat.class).setup().get();
        ListView lv = c.findViewById(R.id.msgview);
        assertEquals(20, lv.getAdapter().getCount());
        ((EditText) c.findViewById(R.id.edtMessage)).setText("Hello");
        c.findViewById(R.id.imgSend).performClick();
        assertEquals(21, lv.getAdapter().getCount());
    }
}
