/*
 * Robolectric tests that drive AddActivities (an employee's manual or forgotten punch) and
 * AddPunch (a supervisor's punch for user 101) through their location spinner and their date and
 * time dialogs. Each test checks the outcome by asking the server for the clock-in status through
 * TimeClockSupport. Sign-in clears and rewrites the preferences, so any preference such as
 * IsEmployeeManualPunchEnable must be set after it. AddPunch gets the shift it works on from
 * WhosList's static fields, which must be filled before the activity is built. The date is picked
 * before the time, and each dialog's answer is handled before the next tap.
 */
package com.zenlalix.jmmessage.timeclock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.AddActivities;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.ClockOutMsg;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.WhosWorking.AddPunch;
import com.zenlalix.jmmessage.WhosWorking.Modal.records;
import com.zenlalix.jmmessage.WhosWorking.WhosList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Backend;

/** Punches entered by hand: the employee's manual and forgotten punch, and a manager's punch for another user. */
@RunWith(RobolectricTestRunner.class)
public class ManualPunchTest {

    /**
     * Runs once for the class; the unreachable-server test stops the backend and starts it again
     * itself.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void clockOut() throws Exception {
        // Signs emp1 back in whoever the test ended as, because several tests leave emp1's shift
        // open while signed in as sup1; clockOutIfOpen only closes the signed-in user's shift.
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        TimeClockSupport.clockOutIfOpen();
    }

    /**
     * Returns today minus the given days at hour:minute:00. Milliseconds stay as they are now,
     * which is harmless because the tests compare times only to the minute. For example,
     * daysAgo(1, 9, 30) is yesterday at 09:30:00.
     */
    private static Calendar daysAgo(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c;
    }

    /** Picks a day in the field's date dialog; the dialog's answer is handled before the next tap. */
    static void pickDate(View field, Calendar day) throws InterruptedException {
        // The click opens the field's DatePickerDialog; dialog() waits until it is showing.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) TimeClockSupport.dialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's listener and any queued main-thread work, so the field holds
        // the picked day before the caller continues.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Same as pickDate, for a TimePickerDialog; hour is 0–23. Screens that validate the time toast
     * from this listener, so a toast can be read right after the call.
     */
    private static void pickTime(View field, int hour, int minute) throws InterruptedException {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) TimeClockSupport.dialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps a ClockInForgot button and builds the AddActivities it started from that same intent,
     * so its extras reach the new screen.
     */
    private static AddActivities openFrom(ClockInForgot clock, int button) throws Exception {
        clock.findViewById(button).performClick();
        // peek leaves the intent queued; getNextStartedActivity below then takes it off.
        TestSupport.until(() -> shadowOf(clock).peekNextStartedActivity() != null);
        Intent next = shadowOf(clock).getNextStartedActivity();
        assertEquals(AddActivities.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddActivities.class, next).setup().get();
    }

    /** emp1's manual punch screen, from the time clock's manual button, with the first location picked. */
    private static AddActivities manualAtFirstLocation() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        return signedInManualAtFirstLocation();
    }

    /** The signed-in user's manual punch screen, from the time clock's manual button, with the first location picked. */
    private static AddActivities signedInManualAtFirstLocation() throws Exception {
        ClockInForgot clock = ClockInOutTest.open();
        // linerBtn becomes visible once the time clock has its status, and only then are its
        // buttons wired.
        TestSupport.until(() -> clock.findViewById(R.id.linerBtn).getVisibility() == View.VISIBLE);
        // btnC2 is the manual button.
        AddActivities manual = openFrom(clock, R.id.btnC2);
        Spinner where = manual.findViewById(R.id.spinner1);
        // Waits for more than one entry because entry 0 is the "Select Location" prompt, so index
        // 1 is the first real location.
        TestSupport.until(() -> where.getAdapter() != null && where.getAdapter().getCount() > 1);
        assertEquals("Select Location", where.getAdapter().getItem(0));
        where.setSelection(1);
        return manual;
    }

    @Test
    public void manualClockInPostsTheChosenLocationDayAndTime() throws Exception {
        AddActivities manual = manualAtFirstLocation();
        // Yesterday, so the manual time lies in the past.
        Calendar yesterday = daysAgo(1, 9, 30);
        pickDate(manual.findViewById(R.id.txtDate), yesterday);
        pickTime(manual.findViewById(R.id.txtTime), 9, 30);
        ((EditText) manual.findViewById(R.id.edtRemark)).setText("Forgot at the door");
        manual.findViewById(R.id.btnSubmit).performClick();
        TestSupport.until(manual::isFinishing);

        JSONObject punch = TimeClockSupport.status().getJSONObject("employeePunchDetail");
        assertEquals("M", punch.getString("Mode"));
        assertEquals("Harbor Medical - Main Clinic", punch.getString("Client_Name"));
        // In this pattern only M, d and yyyy are letters; "09:30:" is copied literally. The result
        // is month/day/year without leading zeros followed by 09:30:, and the seconds are not
        // compared.
        assertTrue(punch.getString("timestamp").startsWith(new SimpleDateFormat("M/d/yyyy 09:30:", Locale.US).format(yesterday.getTime())));
    }

    @Test
    public void manualPunchWithoutDayOrTimeIsNotPosted() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        // Opens the time clock through the dashboard's CLOCKIN tile rather than directly, and then
        // picks a location but no day or time.
        ClockInForgot clock = ClockInOutTest.open(TimeClockSupport.tile("CLOCKIN"));
        TestSupport.until(() -> clock.findViewById(R.id.linerBtn).getVisibility() == View.VISIBLE);
        AddActivities manual = openFrom(clock, R.id.btnC2);
        Spinner where = manual.findViewById(R.id.spinner1);
        TestSupport.until(() -> where.getAdapter() != null && where.getAdapter().getCount() > 1);
        where.setSelection(1);
        manual.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Select Date and Time", ShadowToast.getTextOfLatestToast());
        // The toast comes synchronously from the click, and the server still shows emp1 clocked
        // out, so nothing was posted.
        assertEquals("false", TimeClockSupport.status().getString("IsClockedIn"));
    }

    @Test
    public void manualPunchWhileTheServerIsUnreachableStaysOnTheScreen() throws Exception {
        AddActivities manual = manualAtFirstLocation();
        pickDate(manual.findViewById(R.id.txtDate), daysAgo(1, 9, 30));
        pickTime(manual.findViewById(R.id.txtTime), 9, 30);
        // Returns only once the server no longer answers, so the submit below is certain to fail.
        TimeClockSupport.stopBackend();
        try {
            manual.findViewById(R.id.btnSubmit).performClick();
            // the status request gets no answer
            TestSupport.until(() -> manual.findViewById(R.id.pb).getVisibility() == View.GONE);
            assertFalse(manual.isFinishing());
        } finally {
            // Restarted in finally, so that @After and later tests have a server even when an
            // assertion fails.
            Backend.start();
        }
    }

    @Test
    public void forgottenClockOutOfYesterdaysShiftEndsAtTheSummary() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        // Set after signIn, which clears the preferences; the btnForgot button waits on this
        // setting.
        TimeClockSupport.prefs().edit().putString("IsEmployeeManualPunchEnable", "true").commit();
        Calendar in = daysAgo(1, 9, 0);
        // Opens a shift at client 11 yesterday at 09:00 with no job class, so the time clock
        // offers the forgotten clock-out.
        TimeClockSupport.punch("in", "11", "", in.getTime());
        ClockInForgot clock = ClockInOutTest.open();
        TestSupport.until(() -> clock.findViewById(R.id.btnForgot).getVisibility() == View.VISIBLE);
        AddActivities manual = openFrom(clock, R.id.btnForgot);
        // The forgot screen takes its location from the open shift, not from a spinner.
        assertEquals("Harbor Medical - Main Clinic", ((TextView) manual.findViewById(R.id.txtName)).getText().toString().trim());

        pickDate(manual.findViewById(R.id.txtDate), in);
        pickTime(manual.findViewById(R.id.txtTime), 17, 0);
        manual.findViewById(R.id.btnSubmit).performClick();
        TestSupport.until(() -> shadowOf(manual).peekNextStartedActivity() != null);
        Intent summary = shadowOf(manual).getNextStartedActivity();
        assertEquals(ClockOutMsg.class.getName(), summary.getComponent().getClassName());
        // The elapsed time is 17:00 minus 09:00 on the same day, giving 8:00; the seconds part is
        // not compared.
        assertTrue(summary.getStringExtra("elTime"), summary.getStringExtra("elTime").startsWith("8:00:"));
        assertEquals("false", TimeClockSupport.status().getString("IsClockedIn"));
    }

    /** emp1's clock-in two minutes ago; the minute before it, still today (in the first minutes of a day it waits them out). */
    private static Calendar minuteBeforeAClockInToday() throws Exception {
        // Between 00:00 and 00:03 it sleeps until 00:04, because the clock-in at now−2 min and the
        // minute before it at now−3 min must both fall today. At 00:02, for example, the clock-in
        // would be 00:00 and the minute before it 23:59 of yesterday.
        while (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0 && Calendar.getInstance().get(Calendar.MINUTE) < 4) {
            Thread.sleep(1000);
        }
        Calendar in = Calendar.getInstance();
        in.add(Calendar.MINUTE, -2);
        // Seconds are zeroed so the clock-in sits exactly on a minute, and a time picked one
        // minute earlier is strictly before it.
        in.set(Calendar.SECOND, 0);
        // A clone, because Calendar.add changes the object in place and in must stay the clock-in
        // time.
        Calendar before = (Calendar) in.clone();
        before.add(Calendar.MINUTE, -1);
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        TimeClockSupport.punch("in", "11", "", in.getTime());
        return before;
    }

    @Test
    public void forgottenClockOutTodayBeforeTheClockInIsRefused() throws Exception {
        Calendar before = minuteBeforeAClockInToday();
        TimeClockSupport.prefs().edit().putString("IsEmployeeManualPunchEnable", "true").commit();
        ClockInForgot clock = ClockInOutTest.open();
        TestSupport.until(() -> clock.findViewById(R.id.btnForgot).getVisibility() == View.VISIBLE);
        AddActivities manual = openFrom(clock, R.id.btnForgot);

        pickDate(manual.findViewById(R.id.txtDate), before);
        // The time dialog validates against today's clock-in at once, so the refusal is a toast
        // from the picker, not from submit.
        pickTime(manual.findViewById(R.id.txtTime), before.get(Calendar.HOUR_OF_DAY), before.get(Calendar.MINUTE));
        assertEquals("Invalid Time", ShadowToast.getTextOfLatestToast());
        // The field keeps its "Time" placeholder, so the refused time is not kept.
        assertEquals("Time", ((TextView) manual.findViewById(R.id.txtTime)).getText().toString());
    }

    @Test
    public void managersClockOutTodayBeforeTheClockInIsRefused() throws Exception {
        Calendar before = minuteBeforeAClockInToday();
        Calendar in = (Calendar) before.clone();
        // Adding back the minute gives the clock-in time itself.
        in.add(Calendar.MINUTE, 1);
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        // what the row's swipe "Clock Out" hands to AddPunch
        WhosList.ClientNamePunch = "Harbor Medical - Main Clinic";
        WhosList.ClientIdPunch = "11";
        // AddPunch reads the clock-in in 12-hour form with AM/PM, e.g. 09:05 AM.
        WhosList.StartDatePunch = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(in.getTime());
        WhosList.UserID = "101";
        AddPunch punch = Robolectric.buildActivity(AddPunch.class, new Intent(TimeClockSupport.ctx(), AddPunch.class).putExtra("TypeE", "Out")).setup().get();

        pickDate(punch.findViewById(R.id.txtDate), before);
        pickTime(punch.findViewById(R.id.txtTime), before.get(Calendar.HOUR_OF_DAY), before.get(Calendar.MINUTE));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Time is before clock in time"));
        punch.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Select Date and Time is not proper.", ShadowToast.getTextOfLatestToast());
        // status("101") asks as a kiosk would, by user id, since the signed-in user here is sup1.
        assertEquals("true", TimeClockSupport.status("101").getString("IsClockedIn"));
    }

    @Test
    public void manualPunchAsksForForegroundLocationAloneOnAndroid11AndLater() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        // With GPS off, AddActivities opens with a dialog asking to turn location on.
        shadowOf((LocationManager) TimeClockSupport.ctx().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AddActivities manual = Robolectric.buildActivity(AddActivities.class, new Intent(TimeClockSupport.ctx(), AddActivities.class).putExtra("TypeE", "In")).setup().get();
        // GPS is off: Yes opens the location settings and asks for the permission
        ((android.app.AlertDialog) TimeClockSupport.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only ACCESS_FINE_LOCATION is requested, with no background location permission in the
        // same request.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, shadowOf(manual).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void managersClockOutForAnotherUserMustFallWithinEightHoursOfTheClockIn() throws Exception {
        TimeClockSupport.signIn("emp1", "emp1pass", "Emp");
        // A shift three days back at 08:00, so the 8-hour limit is from 08:00 to 16:00 on that
        // day.
        Calendar in = daysAgo(3, 8, 0);
        TimeClockSupport.punch("in", "11", "", in.getTime());
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        WhosList whos = Robolectric.buildActivity(WhosList.class).setup().get();
        RecyclerView rows = whos.findViewById(R.id.recyclerWhos);
        TestSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // the row's swipe "Clock Out" hands the punch to AddPunch through WhosList's statics
        records row = null;
        // Reads the list behind the RecyclerView by reflection. The ternary keeps the last open
        // row of user 101, or null if there is none.
        for (records r : ReflectionHelpers.<List<records>>getField(whos, "WhosWorkingList")) {
            row = r.UserID.equals("101") && r.IsPunchCompleted.equals("false") ? r : row;
        }
        WhosList.ClientNamePunch = row.ClientName;
        WhosList.ClientIdPunch = row.ClientID;
        WhosList.StartDatePunch = row.InTime;
        WhosList.UserID = row.UserID;
        AddPunch punch = Robolectric.buildActivity(AddPunch.class, new Intent(TimeClockSupport.ctx(), AddPunch.class).putExtra("TypeE", "Out")).setup().get();
        assertEquals("Harbor Medical - Main Clinic", ((TextView) punch.findViewById(R.id.txtName)).getText().toString());

        View time = punch.findViewById(R.id.txtTime);
        pickDate(punch.findViewById(R.id.txtDate), in);
        // 16:01 is 8 h 01 min after the 08:00 clock-in, one minute over the limit.
        pickTime(time, 16, 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Time is more than 8 hours"));
        punch.findViewById(R.id.btnSubmit).performClick();
        // A refused time is not kept, so submitting still fails.
        assertEquals("Select Date and Time is not proper.", ShadowToast.getTextOfLatestToast());
        // 07:59 is one minute before the clock-in.
        pickTime(time, 7, 59);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Time is before clock in time"));

        // Exactly 8 hours after the clock-in is accepted, so the limit includes its end.
        pickTime(time, 16, 0);
        punch.findViewById(R.id.btnSubmit).performClick();
        TestSupport.until(punch::isFinishing);
        assertEquals(punch.getString(R.string.b11), ShadowToast.getTextOfLatestToast());
        assertEquals("false", TimeClockSupport.status("101").getString("IsClockedIn"));
    }

    @Test
    public void managersPunchInAsksForTheTimeAgainAfterTheDayChanges() throws Exception {
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        WhosList.UserID = "101";
        AddPunch punch = Robolectric.buildActivity(AddPunch.class, new Intent(TimeClockSupport.ctx(), AddPunch.class).putExtra("TypeE", "In")).setup().get();
        Spinner where = punch.findViewById(R.id.spinner1);
        TestSupport.until(() -> where.getAdapter() != null && where.getAdapter().getCount() > 1);
        where.setSelection(1);
        // a late hour is valid yesterday, not today
        pickDate(punch.findViewById(R.id.txtDate), daysAgo(1, 23, 59));
        pickTime(punch.findViewById(R.id.txtTime), 23, 59);
        // Moving the date to today with the time already at 23:59 leaves no valid date and time,
        // as the submit toast shows.
        pickDate(punch.findViewById(R.id.txtDate), daysAgo(0, 23, 59));
        punch.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Select Date and Time", ShadowToast.getTextOfLatestToast());
        assertEquals("false", TimeClockSupport.status("101").getString("IsClockedIn"));
    }

    /**
     * sup1's manual clock-in at the first location, yesterday at 9:30, submitted; the face check then asks for the photo
     * permission, and nothing is sent meanwhile. sup1 clocks in with the face
     * check and clocks out by NFC (the face check, not the NFC clock-out screen, follows); manual punches are switched on as the sign-in stores them where they are allowed.
     */
    private static AddActivities faceCheckedManualClockIn() throws Exception {
        TimeClockSupport.signIn("sup1", "sup1pass", "Supervisor");
        // The camera may be used and has somewhere to write the photo file.
        TimeClockSupport.camera();
        // Set after sign-in, which clears the preferences.
        TimeClockSupport.prefs().edit().putString("IsEmployeeManualPunchEnable", "true").commit();
        AddActivities manual = signedInManualAtFirstLocation();
        pickDate(manual.findViewById(R.id.txtDate), daysAgo(1, 9, 30));
        pickTime(manual.findViewById(R.id.txtTime), 9, 30);
        manual.findViewById(R.id.btnSubmit).performClick();
        // The face check asks for its permission before anything is sent.
        TestSupport.until(() -> shadowOf(manual).getLastRequestedPermission() != null);
        // The submit button stays enabled while the permission request is pending.
        assertTrue(manual.findViewById(R.id.btnSubmit).isEnabled());
        return manual;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is compressed for real before the upload
    public void faceCheckedManualClockInIsSentOnceWithThePhotoAfterThePermissionIsGiven() throws Exception {
        try {
            AddActivities manual = faceCheckedManualClockIn();
            String[] asked = shadowOf(manual).getLastRequestedPermission().requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            // Removes the permission request's own started activity so the camera intent is next
            // in the queue.
            shadowOf(manual).getNextStartedActivity(); // the permission dialog
            // new int[n] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every asked
            // permission is reported as granted.
            manual.onRequestPermissionsResult(AddActivities.MY_PERMISSIONS_REQUEST_CAMERA, asked, new int[asked.length]);
            Intent camera = shadowOf(manual).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // Still not clocked in while the camera is open, so the punch waits for the photo.
            assertEquals("false", TimeClockSupport.status().getString("IsClockedIn"));
            // what the camera leaves in the file it was given
            Files.copy(new File("src/main/res/drawable/ic_send_24dp.png").toPath(), AddActivities.mFileTemp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            shadowOf(manual).receiveResult(camera, Activity.RESULT_OK, null);
            TestSupport.until(manual::isFinishing);
            assertEquals("true", TimeClockSupport.status().getString("IsClockedIn"));
            assertEquals("11", TimeClockSupport.status().getJSONObject("employeePunchDetail").getString("Client_id"));
        } finally {
            // Closes sup1's shift; the @After method only closes emp1's.
            TimeClockSupport.clockOutIfOpen();
        }
    }

    @Test
    public void faceCheckedManualClockInIsSentWithoutAPhotoWhenThePermissionIsDenied() throws Exception {
        try {
            AddActivities manual = faceCheckedManualClockIn();
            String[] asked = shadowOf(manual).getLastRequestedPermission().requestedPermissions;
            int[] denied = new int[asked.length];
            // PERMISSION_DENIED for every asked permission, so the punch must go ahead without
            // taking a photo.
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            manual.onRequestPermissionsResult(AddActivities.MY_PERMISSIONS_REQUEST_CAMERA, asked, denied);
            TestSupport.until(manual::isFinishing);
            assertEquals("true", TimeClockSupport.status().getString("IsClockedIn"));
        } finally {
            TimeClockSupport.clockOutIfOpen();
        }
    }
}
