package com.zenlalix.jmmessage.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Alerts.AlertsList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        Button earlyOut = a.findViewById(R.id.btnLateIn);
        TestSupport.until(() -> r1.getAdapter() != null && r1.getAdapter().getItemCount() == 3
                && earlyOut.getText().toString().endsWith(": 1"));
        // each button shows its own type's count: one early out, two late ins in the seed
        assertEquals(a.getString(R.string.early_out_title) + " : 1", earlyOut.getText().toString());
        assertEquals(a.getString(R.string.in_punch_missing) + " : 2", ((Button) a.findViewById(R.id.btnEarly)).getText().toString());
    }

    @Test
    public void otherAlerts() throws Exception {
        Signed.emp1();
        com.zenlalix.jmmessage.OtherAlerts.AlertsList a = Robolectric.buildActivity(com.zenlalix.jmmessage.OtherAlerts.AlertsList.class).setup().get();
        RecyclerView r1 = a.findViewById(R.id.r11);
        TestSupport.until(() -> r1.getAdapter() != null && r1.getAdapter().getItemCount() == 1);
    }
}
