/*
 * Drives the time clock screen through clock-in at a nearby location, the face check that takes a
 * photo first, and clock-out to its summary screen. The server state is read back through
 * `TimeClockSupport.status`. `open` builds the clock screen with its options menu created right
 * after `onCreate`. `clockInNearby` follows the CLOCKIN tile to the list of nearby locations and
 * taps In on the first row. After each test, `clockOut` closes any punch left open, so every test
 * starts clocked out.
 */
package com.zenlalix.jmmessage.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.CheckInList;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.ClockOutMsg;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import backend.Backend;

/** Clock-in at a nearby location and clock-out to the summary, from the time clock screen. */
@RunWith(RobolectricTestRunner.class)
public class ClockInOutTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void clockOut() throws Exception {
        TimeClockSupport.clockOutIfOpen();
    }

    static ClockInForgot open() {
        // With no tile extra, this is the plain start used by the tests that don't come from a
        // tile.
        return open(new Intent(TimeClockSupport.ctx(), ClockInForgot.class));
    }

    /** The time clock as a tile (or another screen) starts it. */
    static ClockInForgot open(Intent start) {
        ActivityController<ClockInForgot> c = Robolectric.buildActivity(ClockInForgot.class, start).create();
        ClockInForgot screen = c.get();
        // The options menu is built by hand right after create, so whatever the screen sets up
        // there is in place before start and resume run.
        screen.onCreateOptionsMenu(new RoboMenu(screen));
        // `postCreate(null)` also runs `onPostCreate`, as a real start does, before the screen is
        // resumed and shown.
        c.start().postCreate(null).resume().visible();
        return screen;
    }

    /** From the CLOCKIN tile: the nearby locations, and In on the first; the list screen. */
    static CheckInList clockInNearby() throws Exception {
        ClockInForgot clock = open(TimeClockSupport.tile("CLOCKIN"));
        TestSupport.until(() -> clock.findViewById(R.id.linerBtn).getVisibility() == View.VISIBLE);
        clock.findViewById(R.id.btnC1).performClick();
        // Peeking waits without consuming the started intent; `getNextStartedActivity` then takes
        // it to build the list screen.
        TestSupport.until(() -> shadowOf(clock).peekNextStartedActivity() != null);
        CheckInList list = Robolectric.buildActivity(CheckInList.class, shadowOf(clock).getNextStartedActivity()).setup().get();
        RecyclerView inFence = list.findViewById(R.id.recyclerClients);
        TestSupport.until(() -> inFence.getAdapter() != null && inFence.getAdapter().getItemCount() > 0);
        // A measure of 0 is unspecified, and the explicit 1000 x 2000 layout creates the row
        // views, so `getChildAt(0)` is the first location.
        inFence.measure(0, 0);
        inFence.layout(0, 0, 1000, 2000);
        inFence.getChildAt(0).findViewById(R.id.btnIn).performClick();
        return list;
    }

    @Test
    public void clocksInAtALocationInsideItsFence() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        ClockInForgot clock = open();
        View nearby = clock.findViewById(R.id.btnC1);
        TestSupport.until(() -> clock.findViewById(R.id.linerBtn).getVisibility() == View.VISIBLE);
        nearby.performClick();
        TestSupport.until(() -> shadowOf(clock).peekNextStartedActivity() != null);
        Intent intent = shadowOf(clock).getNextStartedActivity();
        assertEquals(CheckInList.class.getName(), intent.getComponent().getClassName());
        // The `clocktype` extra carries "in" for a clock-in started from the nearby button.
        assertEquals("in", intent.getStringExtra("clocktype"));

        CheckInList list = Robolectric.buildActivity(CheckInList.class, intent).setup().get();
        RecyclerView inFence = list.findViewById(R.id.recyclerClients);
        TestSupport.until(() -> inFence.getAdapter() != null && inFence.getAdapter().getItemCount() > 0);
        inFence.measure(0, 0);
        inFence.layout(0, 0, 1000, 2000);
        View row = inFence.getChildAt(0);
        assertEquals("Harbor Medical - Main Clinic", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        row.findViewById(R.id.btnIn).performClick();
        TestSupport.until(list::isFinishing);

        JSONObject status = TimeClockSupport.status();
        // `IsClockedIn` comes back as the string "true", not as a boolean. `Client_id` 11 is the
        // location just tapped.
        assertEquals("true", status.getString("IsClockedIn"));
        assertEquals("11", status.getJSONObject("employeePunchDetail").getString("Client_id"));
    }

    @Test
    public void clockingInAgainIsRefusedWithAMessage() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        CheckInList list = clockInNearby();
        TestSupport.until(list::isFinishing);
        RecyclerView inFence = list.findViewById(R.id.recyclerClients);
        // The same row's In button is tapped on the list screen after the first clock-in has
        // already closed it.
        inFence.getChildAt(0).findViewById(R.id.btnIn).performClick();
        TestSupport.until(() -> "Already Clocked in".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theClockOffersTheSignedInUsersOwnPunchWays() throws Exception {
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        ClockInForgot clock = open(TimeClockSupport.tile("CLOCKIN"));
        TestSupport.until(() -> clock.findViewById(R.id.linerBtn).getVisibility() == View.VISIBLE);
        // For the supervisor, only the NFC scan is shown among these three punch buttons; the
        // second button and the QR scan stay hidden.
        assertEquals(View.GONE, clock.findViewById(R.id.btnC2).getVisibility());
        assertEquals(View.GONE, clock.findViewById(R.id.btnQRScan).getVisibility());
        assertEquals(View.VISIBLE, clock.findViewById(R.id.btnNFCScan).getVisibility());
    }

    /** The face check takes a photo first; once the photo is in S3, the clock-in is made. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is compressed for real before the upload
    public void faceCheckTakesAPhotoBeforeTheClockIn() throws Exception {
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        // `TimeClockSupport.camera()` is called before the list screen starts, because that screen
        // then launches the image capture intent instead of clocking in directly.
        TimeClockSupport.camera();
        CheckInList list = clockInNearby();
        TestSupport.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent camera = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Until the photo comes back, no clock-in has been made.
        assertEquals("false", TimeClockSupport.status().getString("IsClockedIn"));
        // what the camera leaves in the file it was given
        Files.copy(new File("src/main/res/drawable/ic_send_24dp.png").toPath(), CheckInList.mFileTemp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Delivering `RESULT_OK` to the list resumes the flow: the photo is uploaded and then the
        // clock-in is made.
        shadowOf(list).receiveResult(camera, Activity.RESULT_OK, null);
        TestSupport.until(list::isFinishing);
        assertEquals("true", TimeClockSupport.status().getString("IsClockedIn"));
    }

    @Test
    public void clockOutEndsAtTheSummary() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        // Punches in directly through the server for location 11, so the clock screen opens
        // already clocked in. A non-empty answer is taken as success.
        assertFalse(TimeClockSupport.punch("in", "11").isEmpty());
        ClockInForgot clock = open();
        // `linrarInfo` showing means the screen has loaded the open punch.
        TestSupport.until(() -> clock.findViewById(R.id.linrarInfo).getVisibility() == View.VISIBLE);
        // In this state `btnClockIn` clocks out: the server reports false afterwards, and the
        // summary screen starts.
        clock.findViewById(R.id.btnClockIn).performClick();
        TestSupport.until(() -> shadowOf(clock).peekNextStartedActivity() != null);
        Intent summary = shadowOf(clock).getNextStartedActivity();
        assertEquals(ClockOutMsg.class.getName(), summary.getComponent().getClassName());
        assertEquals("false", TimeClockSupport.status().getString("IsClockedIn"));

        ClockOutMsg msg = Robolectric.buildActivity(ClockOutMsg.class, summary).setup().get();
        assertFalse(((TextView) msg.findViewById(R.id.txtStartTime)).getText().toString().isEmpty());
        // The elapsed text is only checked for containing a colon, since its value depends on how
        // long the punch lasted.
        assertTrue(((TextView) msg.findViewById(R.id.txtElapsed)).getText().toString().contains(":"));
        msg.findViewById(R.id.btnDone).performClick();
        assertTrue(msg.isFinishing());
    }
}
