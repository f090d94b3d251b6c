/*
 * Tests the areas screen that the detail's Start/Resume opens, signed in through Session.emp1
 * against the test backend. openAreas chains InspectionDetailTest's helpers to reach a detail with
 * two areas, presses Start/Resume and builds the areas activity from the intent that it recorded.
 * The tests save an area comment through its dialog fragment and read it back on a fresh screen,
 * step to the last area, and rate all of an area's steps at once. A server-side result is checked
 * by reopening the detail and reading the area's percentage.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.myInspection.activity.InspectAreasActivity;
import com.zenlalix.jmmessage.myInspection.activity.MyInspectionDetailActivity;
import com.zenlalix.jmmessage.myInspection.dialogs.CommentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Rating an area (the detail's Start/Resume): one rating for all of the area's steps, and the area's comment. */
@RunWith(RobolectricTestRunner.class)
public class RateAreaTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        Session.emp1();
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    static String areaPercent(MyInspectionDetailActivity d, int position) {
        // The detail's area list is laid out again here, so the percent is read from the current
        // row, not a stale holder.
        RecyclerView areas = Session.layout(d.findViewById(R.id.rvInspection));
        return ((TextView) areas.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCompletePercent)).getText().toString();
    }

    /** The areas screen as the detail's Start/Resume opens it, with its first area's steps loaded. */
    static InspectAreasActivity openAreas(Intent detail) throws Exception {
        // Each call starts from a fresh detail, so a second call reads the server's saved state.
        MyInspectionDetailActivity d = InspectionDetailTest.detail(detail, 2);
        d.findViewById(R.id.tvStartResume).performClick();
        InspectAreasActivity a = Robolectric.buildActivity(InspectAreasActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        Spinner rateAll = a.findViewById(R.id.spRateAll);
        // The rate-all spinner's four entries mark that the first area's steps have loaded.
        TestSupport.until(() -> rateAll.getAdapter() != null && rateAll.getAdapter().getCount() == 4);
        assertEquals("Lobby", ((TextView) a.findViewById(R.id.tvService)).getText().toString());
        return a;
    }

    /** The comment dialog that the area's comment button opens, once it shows. */
    static EditText commentDialog(InspectAreasActivity a) throws Exception {
        a.findViewById(R.id.ivComment).performClick();
        // The fragment must both exist and have a view, since the comment field is read from that
        // view.
        TestSupport.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentDialog && f.getView() != null));
        Fragment dialog = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommentDialog).findFirst().get();
        return dialog.getView().findViewById(R.id.etComment);
    }

    @Test
    public void areaCommentIsSavedThroughItsDialog() throws Exception {
        InspectAreasActivity a = openAreas(InspectionDetailTest.view("Harbor Medical"));
        EditText comment = commentDialog(a);
        comment.setText("Lobby looks great");
        ((View) comment.getParent()).getRootView().findViewById(R.id.btnSave).performClick();
        // The dialog fragment's removal marks the save as done.
        TestSupport.until(() -> a.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CommentDialog));

        // The comment is read from new detail and areas screens, so it must have come from the
        // server.
        EditText again = commentDialog(openAreas(InspectionDetailTest.view("Harbor Medical")));
        assertEquals("Lobby looks great", again.getText().toString());
    }

    @Test
    public void nextAreaEndsAtTheInspectionsLast() throws Exception {
        InspectAreasActivity a = openAreas(InspectionDetailTest.view("Harbor Medical"));
        a.findViewById(R.id.ivNext).performClick();
        // One step forward from the first of two areas reaches the last.
        TestSupport.until(() -> ((TextView) a.findViewById(R.id.tvService)).getText().toString().equals("Restrooms"));
        // On the last area the next arrow is hidden but still takes up its space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ivNext).getVisibility());
    }

    @Test
    public void rateAllRatesEveryStepOfTheArea() throws Exception {
        Intent detail = InspectionDetailTest.view("Harbor Medical");
        InspectAreasActivity a = openAreas(detail);
        // what would end the app: an exception thrown on the main thread
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is kept so that it can be put back once the rating has settled.
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions that reach the main thread are collected instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        Spinner rateAll = a.findViewById(R.id.spRateAll);
        // Index 3 is the last of the four ratings; picking it rates every step of the area.
        rateAll.setSelection(3);
        TextView percent = a.findViewById(R.id.tvCompletePercent);
        // 100% is shown once every step of the area has a rating.
        TestSupport.until(() -> percent.getText().toString().equals("100%"));
        // the screen reloads its area once, and the rating is not sent again
        MyInspectionsTest.settle();
        Thread.currentThread().setUncaughtExceptionHandler(was);
        // An empty list means that neither the rating nor the reload after it threw.
        assertEquals(List.of(), crashes);
        // the server kept it: the detail shows the area done
        assertEquals("100%", areaPercent(InspectionDetailTest.detail(detail, 2), 0));
    }
}
