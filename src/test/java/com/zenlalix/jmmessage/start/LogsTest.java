/*
 * Writes two log entries through WriteLogs, opens the log list from Profile's menu and checks that
 * both entries are listed. It also checks that the copy action puts them on the clipboard, headed
 * with the user id and device name from preferences. No backend is started, so everything here
 * stays on the device.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Logs.LogViewer;
import com.zenlalix.jmmessage.Logs.WriteLogs;
import com.zenlalix.jmmessage.Profile;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    @Test
    public void writtenLogsAreListedAndCopied() throws Exception {
        StartSupport.database();
        // Stored before any logging, because the copied text must begin with these two values: 101
        // and robolectric.
        StartSupport.prefs().edit().putString("Id", "101").putString("DeviceName", "robolectric").commit();
        // Built only for its constructor, with the application context, before the static writes.
        // The instance itself is not kept.
        new WriteLogs(StartSupport.ctx());
        WriteLogs.WriteLogMethod("Login Call", "No Error", "EmployeeLogin", "0");
        WriteLogs.WriteLogMethod("Login Output", "No Error", "EmployeeLogin", "0");

        // Profile's menu opens the log list.
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LogViewer.class.getName(), next.getComponent().getClassName());

        LogViewer viewer = Robolectric.buildActivity(LogViewer.class, next).setup().get();
        RecyclerView list = viewer.findViewById(R.id.recyclerLog);
        // The list may be filled after setup, so the test waits for the adapter before counting.
        TestSupport.until(() -> list.getAdapter() != null);
        // The count is exactly the two entries written above, which relies on the database
        // starting without earlier log rows.
        assertEquals(2, list.getAdapter().getItemCount());

        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_copy));
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is passed as the failure message, so a mismatch shows what was actually
        // copied.
        assertTrue(copied, copied.startsWith("UserId: 101 DeviceName : robolectric"));
    }
}
