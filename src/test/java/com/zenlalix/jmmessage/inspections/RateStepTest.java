/*
 * Drives a step's rating screen end to end against the local backend. openStep loads the
 * inspection detail, taps Start/Resume, waits until the areas screen lists two steps and four
 * rating choices, then taps the first row and builds the step screen from the intent that tap
 * recorded. takePhoto acts as the camera: it writes a small JPEG into the step screen's temp file
 * and returns RESULT_OK, so the screen adds one thumbnail. Each test saves, waits for the screen
 * to finish, then opens the same step again and waits for what was saved. One test does this
 * online. The other saves offline, syncs, and reopens online.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.myInspection.activity.InspectAreasActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity;
import com.zenlalix.jmmessage.myInspection.activity.SingleAreaInspectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.Backend;

/** Rating one step (a row of the areas screen): a rating, a comment and a camera photo that goes to S3. */
@RunWith(RobolectricTestRunner.class)
public class RateStepTest {

    /**
     * Runs once per class and before any signIn, because every screen opened here fetches from
     * this backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        // emp1 empties the app database and preferences, so each test starts signed in with
        // nothing stored locally.
        Session.emp1();
        // the device's shared storage holds the public Pictures folder that the camera writes to; the
        // file provider works its roots out anew for this test's folders
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // FileProvider keeps its path roots in a static map. Clearing it makes the next lookup
        // read the roots again against the storage directory set just above, not against one left
        // by an earlier test in the same JVM.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Granting these first means Add media can go straight to the camera intent, with no
        // permission request that nothing would answer.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    /** The step screen of the first step of Harbor Medical's first area, as its row opens it. */
    static SingleAreaInspectionActivity openStep(Intent detail) throws Exception {
        // The Start/Resume click does not build the areas screen. It only records the intent,
        // which is then read and built by hand.
        MyInspectionDetailActivity d = InspectionDetailTest.detail(detail, 2);
        d.findViewById(R.id.tvStartResume).performClick();
        InspectAreasActivity areas = Robolectric.buildActivity(InspectAreasActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        RecyclerView steps = areas.findViewById(R.id.rvArea);
        Spinner areaRatings = areas.findViewById(R.id.spRateAll);
        // the screen has stored the steps and their rating options once it lists the options
        TestSupport.until(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2
                && areaRatings.getAdapter() != null && areaRatings.getAdapter().getCount() == 4);
        // A RecyclerView has view holders only for rows it has laid out. Without this layout pass,
        // findViewHolderForAdapterPosition(0) would return null.
        Session.layout(steps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvMain).performClick();
        Intent step = shadowOf(areas).getNextStartedActivity();
        SingleAreaInspectionActivity s = Robolectric.buildActivity(SingleAreaInspectionActivity.class, step).setup().get();
        Spinner rating = s.findViewById(R.id.spRateAll);
        // The step screen loads its rating choices separately. Waiting for all four means a later
        // setSelection(2) never meets a spinner that has no third item yet.
        TestSupport.until(() -> rating.getAdapter() != null && rating.getAdapter().getCount() == 4);
        return s;
    }

    /** Takes a photo with the step's Add media (the camera writes the picture); the step shows it beside those it had. */
    static int takePhoto(SingleAreaInspectionActivity s) throws Exception {
        LinearLayout photos = s.findViewById(R.id.showimg);
        // Counting first lets the assertion hold however many photos the step already had.
        int before = photos.getChildCount();
        s.findViewById(R.id.tvAddMedia).performClick();
        // The recorded request is kept because receiveResult needs that same intent to route the
        // result to its request code.
        Intent camera = shadowOf(s).getNextStartedActivityForResult().intent;
        // The camera never runs, so a 32 by 32 bitmap compressed at quality 80 is written into the
        // screen's temp file, where the result handler looks for the picture.
        try (FileOutputStream out = new FileOutputStream(s.getMFileTemp())) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(s).receiveResult(camera, Activity.RESULT_OK, null);
        // Exactly one more child shows the result was handled once.
        assertEquals(before + 1, photos.getChildCount());
        return photos.getChildCount();
    }

    @Test
    public void ratingCommentAndPhotoAreSaved() throws Exception {
        SingleAreaInspectionActivity s = openStep(InspectionDetailTest.view("Harbor Medical"));
        ((Spinner) s.findViewById(R.id.spRateAll)).setSelection(2);
        ((EditText) s.findViewById(R.id.etComment)).setText("Streaks by the door");
        int taken = takePhoto(s);
        s.findViewById(R.id.tvSave).performClick();
        // Save finishes the screen only after it has stored the step. Waiting for isFinishing
        // keeps the reopen from racing the save.
        TestSupport.until(s::isFinishing);

        // opened again from the areas screen, the step shows what was saved
        SingleAreaInspectionActivity again = openStep(InspectionDetailTest.view("Harbor Medical"));
        EditText comment = again.findViewById(R.id.etComment);
        // The reopened screen fills its fields after loading, so each value is waited for rather
        // than read at once.
        TestSupport.until(() -> comment.getText().toString().equals("Streaks by the door"));
        assertEquals(taken, ((LinearLayout) again.findViewById(R.id.showimg)).getChildCount());
        Spinner rating = again.findViewById(R.id.spRateAll);
        // Position 2 is the index chosen before saving, so this shows the rating came back.
        TestSupport.until(() -> rating.getSelectedItemPosition() == 2);
    }

    @Test
    public void photoTakenOfflineGoesToS3WithTheSync() throws Exception {
        MyInspectionActivity a = MyInspectionsTest.open();
        RecyclerView list = MyInspectionsTest.downloadHarborAndGoOffline(a);
        // Button 0 of the first row opens the downloaded inspection offline. The intent it starts
        // takes the place of the online view intent.
        Session.swipeButton(list, 0, 0);
        SingleAreaInspectionActivity s = openStep(shadowOf(a).getNextStartedActivity());
        ((Spinner) s.findViewById(R.id.spRateAll)).setSelection(2);
        int taken = takePhoto(s);
        s.findViewById(R.id.tvSave).performClick();
        TestSupport.until(s::isFinishing);
        // Button 2 of the same row runs the sync. Its success toast is the only completion signal
        // available to wait on.
        Session.swipeButton(list, 0, 2);
        TestSupport.until(() -> "Sync successfully".equals(ShadowToast.getTextOfLatestToast()));

        // online, the step's photo opens from S3
        shadowOf(a).clickMenuItem(R.id.sub_online);
        SingleAreaInspectionActivity again = openStep(InspectionDetailTest.view("Harbor Medical"));
        LinearLayout photos = again.findViewById(R.id.showimg);
        TestSupport.until(() -> photos.getChildCount() == taken);
        // Each thumbnail's clickable view carries an id equal to its position. With one photo
        // taken, that is child 0 and id 0.
        photos.getChildAt(taken - 1).findViewById(taken - 1).performClick();
        // A view intent with an S3 https address shows the photo opens from the uploaded copy.
        assertTrue(shadowOf(again).getNextStartedActivity().getDataString().startsWith("https://s3.us-east-2.amazonaws.com/"));
    }
}
