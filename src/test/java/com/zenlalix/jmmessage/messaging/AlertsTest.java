/*
 * Tests the alerts screens against the local backend with seeded users. Each test signs in through
 * Signed, builds a screen, and waits on adapter counts or labels, because data arrives
 * asynchronously. One test makes a real swipe from touch events, drawing frames so the row's swipe
 * buttons are drawn and can be tapped. Another uses the AsyncTask serial executor as a barrier
 * behind two loads. The unread test reads Dashboard's static counters, which stay set across
 * activities in the same process.
 */
package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Alerts.AlertDetails;
import com.zenlalix.jmmessage.Alerts.AlertsList;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;

/** The employee's schedule alerts with their per-type counts, and his other alerts. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void scheduleAlertsAndTheirCounts() throws Exception {
        Signed.emp1();
        AlertsList a = Robolectric.buildActivity(AlertsList.class).setup().get();
        RecyclerView r1 = a.findViewById(R.id.r11);
        // btnLateIn is the button labelled early out, as the first assertion checks. These ids do
        // not match their labels.
        Button earlyOut = a.findViewById(R.id.btnLateIn);
        // Both the rows and the label suffix are waited for, so neither later assertion reads a
        // value that is not yet set.
        TestSupport.until(() -> r1.getAdapter() != null && r1.getAdapter().getItemCount() == 3
                && earlyOut.getText().toString().endsWith(": 1"));
        // each button is labelled with the type its tap selects and shows that type's count: one early out, no
        // missing in-punch or out-punch, and the seed's two late ins
        assertEquals(a.getString(R.string.early_out_title) + " : 1", earlyOut.getText().toString());
        // A type with no alerts shows its bare title, with no count suffix.
        assertEquals(a.getString(R.string.in_punch_missing), ((Button) a.findViewById(R.id.btnEarly)).getText().toString());
        assertEquals(a.getString(R.string.late_in) + " : 2", ((Button) a.findViewById(R.id.btnLate)).getText().toString());
        assertEquals(a.getString(R.string.out_punch_missing), ((Button) a.findViewById(R.id.btnUnsch)).getText().toString());
    }

    @Test
    public void aTapOnTheSwipedRowsInformationOpensTheAlertsDetails() throws Exception {
        Signed.emp1();
        AlertsList a = Robolectric.buildActivity(AlertsList.class).setup().get();
        RecyclerView r1 = a.findViewById(R.id.r11);
        TestSupport.until(() -> r1.getAdapter() != null && r1.getAdapter().getItemCount() == 3);
        // "Early out" hides the list, and shows it loaded again with the one early out
        a.findViewById(R.id.btnLateIn).performClick();
        a.findViewById(R.id.btnLateIn).performClick();
        TestSupport.until(() -> r1.getVisibility() == View.VISIBLE && r1.getAdapter() != null && r1.getAdapter().getItemCount() == 1);
        // An unspecified height lets the list size itself to its content, so every row is laid out
        // before its holder is fetched.
        r1.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        r1.layout(0, 0, 1080, r1.getMeasuredHeight());
        View row = r1.findViewHolderForAdapterPosition(0).itemView;
        // the row is dragged to the left and let go
        float y = row.getTop() + row.getHeight() / 2f;
        // Drawing the list runs its item decorations, and the ItemTouchHelper moves a swiped row
        // through them. The frames go into an offscreen 1080 by 2000 bitmap for that reason.
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888));
        touch(r1, MotionEvent.ACTION_DOWN, 1000, y, 0);
        // Ten moves of 90 pixels, 16 ms apart, take the finger from x 1000 to 1000 - 900 = 100,
        // which is where the UP lands.
        for (int i = 1; i <= 10; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            touch(r1, MotionEvent.ACTION_MOVE, 1000 - 90 * i, y, 20 * i);
            r1.draw(screen);
        }
        touch(r1, MotionEvent.ACTION_UP, 100, y, 220);
        // Forty 16 ms frames, about 640 ms, let the release animation run while frames are still
        // drawn.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            r1.draw(screen);
        }
        // "Information" is drawn at the row's right end: a tap there
        touch(r1, MotionEvent.ACTION_DOWN, row.getRight() - 50, y, 1000);
        touch(r1, MotionEvent.ACTION_UP, row.getRight() - 50, y, 1050);
        // A full second of idling lets the tap reach its click handler before the started intent
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent details = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(AlertDetails.class.getName(), details.getComponent().getClassName());
        AlertDetails d = Robolectric.buildActivity(AlertDetails.class, details).setup().get();
        assertEquals("Early out", ((TextView) d.findViewById(R.id.txtStatus)).getText().toString());
    }

    @Test
    public void aTypeButtonListsThatTypesAlerts() throws Exception {
        Signed.emp1();
        AlertsList a = Robolectric.buildActivity(AlertsList.class).setup().get();
        RecyclerView r1 = a.findViewById(R.id.r11);
        TestSupport.until(() -> r1.getAdapter() != null && r1.getAdapter().getItemCount() == 3);
        RecyclerView.Adapter<?> all = r1.getAdapter();
        a.findViewById(R.id.btnLate).performClick();
        // The button installs a new adapter instead of changing the old one, so the wait is for a
        // different instance.
        TestSupport.until(() -> r1.getAdapter() != all);
        r1.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        r1.layout(0, 0, 1080, r1.getMeasuredHeight());
        // the seed's two late ins, without its early out
        assertEquals(2, r1.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("Late in", ((TextView) r1.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtTitle)).getText().toString());
        }
        // a type with no alerts says so and leaves none of the late ins on screen
        a.findViewById(R.id.btnEarly).performClick();
        TestSupport.until(() -> "No records found".equals(ShadowToast.getTextOfLatestToast()));
        r1.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        r1.layout(0, 0, 1080, r1.getMeasuredHeight());
        // getChildCount counts row views actually laid out. Zero means no late-in row is still on
        // screen, whatever the old adapter holds.
        assertEquals(0, r1.getChildCount());
    }

    @Test
    public void aDoubleTapListsThatTypesAlertsOnce() throws Exception {
        Signed.emp1();
        AlertsList a = Robolectric.buildActivity(AlertsList.class).setup().get();
        RecyclerView r1 = a.findViewById(R.id.r11);
        TestSupport.until(() -> r1.getAdapter() != null && r1.getAdapter().getItemCount() == 3);
        // "Late in" tapped again before its list has come; both loads are done once the executor reaches this mark
        a.findViewById(R.id.btnLate).performClick();
        a.findViewById(R.id.btnLate).performClick();
        AtomicBoolean loaded = new AtomicBoolean();
        // The serial executor runs tasks one at a time in submission order. This marker therefore
        // runs only after the loads queued by the two clicks.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> loaded.set(true));
        TestSupport.until(loaded::get);
        // Idling the main looper then delivers whatever those loads posted back to the main
        // thread.
        ShadowLooper.idleMainLooper();
        // the seed's two late ins, each once
        assertEquals(2, r1.getAdapter().getItemCount());
    }

    /**
     * The DOWN time of the gesture in progress. Each later event of the same gesture must carry it
     * as its down time.
     */
    static long down;

    static void touch(View v, int action, float x, float y, long t) {
        // A DOWN records a new down time. MOVE and UP reuse it, with the current clock as their
        // event time.
        MotionEvent e = MotionEvent.obtain(action == MotionEvent.ACTION_DOWN ? (down = android.os.SystemClock.uptimeMillis()) : down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        // The event is returned to the pool once the view has handled it.
        e.recycle();
    }

    @Test
    public void unreadCountsFallOnceTheAlertsAreListed() throws Exception {
        Signed.sup1();
        Robolectric.buildActivity(Dashboard.class).setup();
        // The seed gives this supervisor one unread alert of each kind.
        TestSupport.until(() -> "1".equals(Dashboard.AlertUnreadCount) && "1".equals(Dashboard.OtherAlertUnreadCount));

        RecyclerView alerts = Robolectric.buildActivity(AlertsList.class).setup().get().findViewById(R.id.r11);
        TestSupport.until(() -> alerts.getAdapter() != null && alerts.getAdapter().getItemCount() == 1);
        RecyclerView others = Robolectric.buildActivity(com.zenlalix.jmmessage.OtherAlerts.AlertsList.class).setup().get().findViewById(R.id.r11);
        TestSupport.until(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 1);

        // Blanking both counters means the wait below cannot pass on the values left by the first
        // Dashboard.
        Dashboard.AlertUnreadCount = Dashboard.OtherAlertUnreadCount = "";
        Robolectric.buildActivity(Dashboard.class).setup();
        // Listing each screen's one alert marks it read, so a fresh Dashboard fetches zero for
        // both.
        TestSupport.until(() -> "0".equals(Dashboard.AlertUnreadCount) && "0".equals(Dashboard.OtherAlertUnreadCount));
    }

    @Test
    public void otherAlerts() throws Exception {
        Signed.emp1();
        com.zenlalix.jmmessage.OtherAlerts.AlertsList a = Robolectric.buildActivity(com.zenlalix.jmmessage.OtherAlerts.AlertsList.class).setup().get();
        RecyclerView r1 = a.findViewById(R.id.r11);
        TestSupport.until(() -> r1.getAdapter() != null && r1.getAdapter().getItemCount() == 1);
    }
}
