/*
 * Drives the work order gallery screens under Robolectric against a backend that is started once
 * for the class, with an employee signed in before each test. One test checks that the image
 * gallery's grid fills with a single entry for the work order. The other follows a video from
 * start to end: the add screen saves it with a remark, and the video gallery lists it. Its edit
 * button opens the edit screen with the remark filled in, a freshly built gallery shows the
 * changed remark, and confirming the delete empties the list. Every wait goes through
 * WorkOrderSupport.waitUntil, because the screens' data arrives after setup returns.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.AddUpdateWOVideoActivity;
import com.zenlalix.jmmessage.WorkOrder.WoGallery;
import com.zenlalix.jmmessage.WorkOrder.WoVideoGalley;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderMediaTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs before each test, so every screen a test builds reads an employee's sign-in from the
     * preferences: user 101, with every permission flag "False".
     */
    @Before
    public void signIn() {
        WorkOrderSupport.signInEmployee();
    }

    /**
     * Both gallery screens open work order 501 of client 11. The add screen gets the same ids
     * through its own extras, so the uploaded video belongs to the list the galleries ask for.
     */
    private static Intent gallery() {
        return new Intent().putExtra("WOID", "501").putExtra("ClientID", "11");
    }

    @Test
    public void galleryShowsTheWorkOrdersImages() {
        WoGallery screen = Robolectric.buildActivity(WoGallery.class, gallery()).setup().get();
        GridView grid = screen.findViewById(R.id.gridview);
        // The wait ends only when the grid has an adapter holding exactly one image. Any other
        // count runs out the 10 s and fails the test with an AssertionError.
        WorkOrderSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
    }

    @Test
    public void videoIsUploadedEditedAndDeleted() throws Exception {
        // The clip sits in the app's files directory, and the add screen gets only its path.
        File video = new File(RuntimeEnvironmentHolder.app().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // A few fixed bytes are enough here, since the test checks remarks and counts, never
            // the video's content.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        AddUpdateWOVideoActivity add = Robolectric.buildActivity(AddUpdateWOVideoActivity.class, new Intent()
                .putExtra(AddUpdateWOVideoActivity.VIDEO_PATH, video.getPath()).putExtra(AddUpdateWOVideoActivity.WO_ID, "501")
                .putExtra(AddUpdateWOVideoActivity.CLIENT_ID, "11").putExtra(AddUpdateWOVideoActivity.IS_FROM_ADD, true)).setup().get();
        ((EditText) add.findViewById(R.id.edtRemark)).setText("Lobby before waxing");
        // The save is asynchronous, so the test waits until the add screen finishes itself and
        // takes that as the end of the save.
        add.findViewById(R.id.txtSave).performClick();
        WorkOrderSupport.waitUntil(add::isFinishing);

        WoVideoGalley videos = Robolectric.buildActivity(WoVideoGalley.class, gallery()).setup().get();
        RecyclerView list = videos.findViewById(R.id.rcvVideos);
        WorkOrderSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // Robolectric does not lay it out by itself. Without these two calls
        // findViewHolderForAdapterPosition returns null and the assertion below throws. A measure
        // spec of 0 is UNSPECIFIED.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Lobby before waxing", ((TextView) row.itemView.findViewById(R.id.txtRemark)).getText().toString());

        row.itemView.findViewById(R.id.imgEdit).performClick();
        // Robolectric records started activities instead of launching them, so the test takes the
        // edit button's intent from the shadow and builds the edit screen from it by hand.
        Intent editIntent = shadowOf(videos).getNextStartedActivity();
        AddUpdateWOVideoActivity edit = Robolectric.buildActivity(AddUpdateWOVideoActivity.class, editIntent).setup().get();
        EditText remark = edit.findViewById(R.id.edtRemark);
        assertEquals("Lobby before waxing", remark.getText().toString());
        remark.setText("Lobby after waxing");
        edit.findViewById(R.id.txtSave).performClick();
        WorkOrderSupport.waitUntil(edit::isFinishing);

        // A new gallery is built instead of reusing the first, so the remark comes from a load
        // made after the edit, not from the old list.
        WoVideoGalley again = Robolectric.buildActivity(WoVideoGalley.class, gallery()).setup().get();
        RecyclerView list2 = again.findViewById(R.id.rcvVideos);
        WorkOrderSupport.waitUntil(() -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
        list2.measure(0, 0);
        list2.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row2 = list2.findViewHolderForAdapterPosition(0);
        assertEquals("Lobby after waxing", ((TextView) row2.itemView.findViewById(R.id.txtRemark)).getText().toString());

        // The delete click opens an androidx AlertDialog, and its positive button confirms it. The
        // count is then read from list2's current adapter on every round, so the wait passes
        // whether the screen updates its adapter or replaces it.
        row2.itemView.findViewById(R.id.imgDelete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WorkOrderSupport.waitUntil(() -> list2.getAdapter().getItemCount() == 0);
    }
}
