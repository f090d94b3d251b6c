/*
 * Exercises one location's chat screen against the local backend, switching seed users between
 * steps to check what each one sees. open builds the chat with the extras the screen reads and
 * runs it through setup. Messages are read back as text through Signed.texts. Sent texts carry
 * System.nanoTime so a contains check cannot match a message from an earlier run. The forward and
 * picture tests put the app's shared state in place before the chat resumes: preferences for a
 * forward, and the static image lists for a picture. The screen then sends them.
 */
package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;


import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

/** The chat of one location: history, sending text and images, forwarding; what one user sends the other reads. */
@RunWith(RobolectricTestRunner.class)
public class LocationChatTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * The location id becomes both ClientId and part of the shown name. The message type is always
     * public here.
     */
    static ActivityController<EmployeeHome> open(String clientId) {
        Intent in = new Intent(Signed.ctx(), EmployeeHome.class);
        in.putExtra("ClientId", clientId);
        in.putExtra("Name", "Location " + clientId);
        in.putExtra("CustomerId", "1");
        in.putExtra("MessageType", "public");
        return Robolectric.buildActivity(EmployeeHome.class, in).setup();
    }

    static List<String> texts(EmployeeHome a) {
        return Signed.texts(a.findViewById(R.id.msgview));
    }

    @Test
    public void employeeSendsAndTheClientReadsIt() throws Exception {
        Signed.emp1();
        EmployeeHome a = open("11").get();
        // Waiting for a seeded message shows the history has loaded before anything is sent.
        TestSupport.until(() -> texts(a).contains("Supervisor note: restock paper towels."));
        assertTrue(texts(a).contains("Thanks! Please also check the east stairs."));
        String text = "East stairs done " + System.nanoTime();
        ((EditText) a.findViewById(R.id.edtMessage)).setText(text);
        a.findViewById(R.id.imgSend).performClick();
        TestSupport.until(() -> texts(a).contains(text));
        // An empty input after sending shows the send went through the screen's own path.
        assertEquals("", ((EditText) a.findViewById(R.id.edtMessage)).getText().toString());

        // Switching to the client user and opening the same location shows the message from the
        // other side.
        Signed.client1();
        EmployeeHome c = open("11").get();
        TestSupport.until(() -> texts(c).contains(text));
        // the supervisor's private note is for staff only
        assertFalse(texts(c).contains("Supervisor note: restock paper towels."));
    }

    @Test
    public void aForwardedMessageIsSentToTheChosenLocation() throws Exception {
        Signed.sup1();
        String text = "Forwarded " + System.nanoTime();
        // IntentValue 1 with a message type and content is the pending forward. Opening chat 12 is
        // what sends it.
        PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).edit()
                .putInt("IntentValue", 1).putString("MessageT", "Text").putString("MessageContent", text).commit();
        EmployeeHome a = open("12").get();
        TestSupport.until(() -> texts(a).contains(text));
        // The screen resets IntentValue to 0, so opening the chat again does not send the forward
        // twice.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).getInt("IntentValue", 1));

        EmployeeHome again = open("12").get();
        TestSupport.until(() -> texts(again).contains(text));
        // Exactly one copy after the reopen confirms the forward was not repeated.
        assertEquals(1, texts(again).stream().filter(text::equals).count());
    }

    @Test
    public void picturesGoToS3AndAreSentWithTheirCaptions() throws Exception {
        Signed.emp1();
        ActivityController<EmployeeHome> c = open("12");
        EmployeeHome a = c.get();
        File picture = new File(Signed.ctx().getFilesDir(), "tile.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        // The bytes are written to a file under the app's files dir, to be compared byte for byte
        // with what S3 serves.
        Files.write(picture.toPath(), bytes);
        String caption = "Broken tile " + System.nanoTime();
        // as MultiImage leaves them when Save is pressed
        EmployeeHome.mImageArrayPath.add(picture.getPath());
        EmployeeHome.mImageArrayUri.add(android.net.Uri.fromFile(picture));
        EmployeeHome.ImageTextArray.add(caption);
        EmployeeHome.MultiImageHeaderStatus = "Save";
        // Pausing and resuming fires the resume handler, which takes the queued picture and
        // empties the lists.
        c.pause().resume();
        assertTrue(EmployeeHome.mImageArrayPath.isEmpty());
        TestSupport.until(() -> texts(a).contains(caption));

        Signed.client1();
        // A one-element array holds the URL found in the loop below.
        Object[] url = new Object[1];
        com.zenlalix.jmmessage.Modal.JSONParser p = new com.zenlalix.jmmessage.Modal.JSONParser();
        // Asks for the location's messages from id 0, using the token of the client now signed in.
        org.json.JSONObject req = new org.json.JSONObject().put("ClientID", "12").put("MessageID", "0").put("UserToken", android.preference.PreferenceManager.getDefaultSharedPreferences(Signed.ctx()).getString("Token", ""));
        org.json.JSONArray page = p.makeHttpRequest("https://api.service.example/Version29/Mobile.svc/GetMessages", "POST", req)
                .getJSONObject("GetMessagesResult").getJSONArray("PushMessages");
        for (int i = 0; i < page.length(); i++) {
            if (caption.equals(page.getJSONObject(i).optString("MessageText"))) {
                url[0] = page.getJSONObject(i).getString("ImageURL");
            }
        }
        // The image URL must point into the media bucket under the sender's id, showing the upload
        // went to S3.
        assertTrue(String.valueOf(url[0]).startsWith("https://s3.us-east-2.amazonaws.com/example-media-bucket/101_Mobile_"));
        try (InputStream in = new URL((String) url[0]).openStream()) {
            // The downloaded object must equal the bytes written, so the upload kept the file
            // intact.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
