/*
 * These tests cover working a shift offline. A shift is downloaded from its MySchedule row into
 * the Room database. The network is then switched off through the ConnectivityManager shadow, so
 * the screen lists the stored shifts, and the shift is started and ended there. When the network
 * returns, a reload sends the work to the backend and removes the stored row. The last test writes
 * a shift, an area and tasks into Room itself and drives ActivityScheduleClockIn and
 * ActivityScheduleTasklist to change task statuses, read back through status.
 */
package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.database.AppDatabase;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.Area;
import com.zenlalix.jmmessage.RoomDB.model.MySchedule;
import com.zenlalix.jmmessage.RoomDB.model.Task;
import com.zenlalix.jmmessage.Schedule.ActivityScheduleClockIn;
import com.zenlalix.jmmessage.Schedule.ActivityScheduleTasklist;
import com.zenlalix.jmmessage.Schedule.adapters.OfflineScheduleAdapter;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Offline work on a downloaded shift: its areas and tasks are in Room, as MySchedule's download stores them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineScheduleTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static com.zenlalix.jmmessage.Schedule.MySchedule open() throws Exception {
        // Uses the fully qualified name because the Room entity imported as MySchedule shares the
        // simple name. Waits for the load to end and an adapter to be set.
        com.zenlalix.jmmessage.Schedule.MySchedule screen =
                Robolectric.buildActivity(com.zenlalix.jmmessage.Schedule.MySchedule.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        ScheduleSupport.until(() -> screen.findViewById(R.id.pb).getVisibility() == View.GONE && list.getAdapter() != null);
        return screen;
    }

    /** The row of that shift on My schedule (online: the day's shifts; offline: the stored ones). */
    private static View row(com.zenlalix.jmmessage.Schedule.MySchedule screen, int shiftId) {
        // Works on the list ScheduleSupport.layout returns, whose view holders the lookup below
        // reads.
        RecyclerView list = ScheduleSupport.layout(screen.findViewById(R.id.recyclerWorkOrder));
        for (int i = 0; i < ScheduleSupport.count(list); i++) {
            // Shift ids come from the offline adapter's stored rows when offline and from the
            // static MySchedulesList online, and are compared as strings.
            String id = list.getAdapter() instanceof OfflineScheduleAdapter
                    ? String.valueOf(((OfflineScheduleAdapter) list.getAdapter()).scheduleLists.get(i).getShiftid())
                    : com.zenlalix.jmmessage.Schedule.MySchedule.MySchedulesList.get(i).Id;
            if (id.equals(String.valueOf(shiftId))) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Fails when the shift is not in the list.
        throw new AssertionError("shift " + shiftId + " not listed");
    }

    private static void download(com.zenlalix.jmmessage.Schedule.MySchedule screen, int shiftId) throws Exception {
        // The tap on the row's download icon stores the shift, and the success toast marks the end
        // of the download.
        row(screen, shiftId).findViewById(R.id.imgDownload).performClick();
        ScheduleSupport.until(() -> "Download Successfully".equals(ScheduleSupport.toast()));
    }

    @Test
    public void aShiftIsDownloadedFromItsRow() throws Exception {
        AppDatabase db = DatabaseClient.getInstance(ScheduleSupport.ctx()).getAppDatabase();
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        com.zenlalix.jmmessage.Schedule.MySchedule screen = open();
        // Erin's team shift comes after her day shift: the one asked for is stored.
        download(screen, 3);
        // getDownloadCount gives the stored row of that shift, read here for its location name.
        // Elsewhere it is checked for null once the row is gone.
        assertEquals("Northgate Tower", db.myScheduleDao().getDownloadCount(3).getLocationname());
        // The row switches to the download-done icon.
        assertEquals(View.VISIBLE, row(screen, 3).findViewById(R.id.imgDownloadDone).getVisibility());
    }

    @Test
    public void aDownloadedShiftIsWorkedOfflineAndSyncedOnline() throws Exception {
        AppDatabase db = DatabaseClient.getInstance(ScheduleSupport.ctx()).getAppDatabase();
        ScheduleSupport.signIn("emp1", "emp1pass", "Emp");
        download(open(), 1);
        ConnectivityManager cm = ScheduleSupport.ctx().getSystemService(ConnectivityManager.class);
        // Kept so the network can be switched back on later. A null active network makes the app
        // see no connection.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        // With no connection, the screen lists the stored shifts.
        com.zenlalix.jmmessage.Schedule.MySchedule screen = open();
        View row = row(screen, 1);
        // The row's text ends with the shift's end time.
        assertTrue(((TextView) row.findViewById(R.id.txtCompled)).getText().toString().endsWith(":05:00 PM"));
        row.findViewById(R.id.btnStartCleaning).performClick();
        // peek leaves the intent queued, so getNextStartedActivity can take it right after.
        ScheduleSupport.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent clockIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityScheduleClockIn.class.getName(), clockIn.getComponent().getClassName());
        ActivityScheduleClockIn shown = Robolectric.buildActivity(ActivityScheduleClockIn.class, clockIn).setup().get();
        assertEquals("Schedule Out: 05:00 PM", ((TextView) shown.findViewById(R.id.txtOut)).getText().toString());
        // Reopening shows the shift as started: its button now ends cleaning, and the tap stores
        // an end time in Room.
        View started = row(open(), 1);
        assertEquals("End Cleaning", ((TextView) started.findViewById(R.id.btnStartCleaning)).getText().toString());
        started.findViewById(R.id.btnStartCleaning).performClick();
        ScheduleSupport.until(() -> db.myScheduleDao().getDownloadCount(1).getMb_enddatetime() != null);

        // Back online, opening the screen syncs the stored shift and removes its Room row.
        shadowOf(cm).setActiveNetworkInfo(online);
        open();
        ScheduleSupport.until(() -> db.myScheduleDao().getDownloadCount(1) == null);
        // The backend's record of that shift now holds the end time sent by the sync.
        JSONObject synced = ScheduleSupport.post("DownloadMySchedules_Schedule",
                new JSONObject().put("EmployeeID", "101").put("ShiftID", "1"));
        assertNotNull(synced.optString("mb_enddatetime", null));
    }

    private static String status(AppDatabase db, int taskId) {
        // Reads the tasks of area 70, the area this class inserts, and returns the status of the
        // task asked for.
        for (Task t : db.taskScheduleDao().getTaskByArea(70)) {
            if (t.getScantaskid() == taskId) {
                return t.getMb_status();
            }
        }
        throw new AssertionError("no task " + taskId);
    }

    @Test
    public void tasksOfADownloadedShiftAreCompletedSkippedAndReset() throws Exception {
        AppDatabase db = DatabaseClient.getInstance(ScheduleSupport.ctx()).getAppDatabase();
        // Writes the shift, one area and two mandatory tasks straight into Room with status "0",
        // the status a reset returns to. The screens then work from stored data alone.
        MySchedule shift = new MySchedule();
        shift.setShiftid(7);
        shift.setEmployeeid("101");
        shift.setLocationname("Harbor Medical - Main Clinic");
        shift.setSchedulein("12/15/2026 09:00:00 AM");
        shift.setScheduleout("12/15/2026 05:00:00 PM");
        db.myScheduleDao().insert(shift);
        Area area = new Area();
        area.setScanid(70);
        area.setShiftid(7);
        area.setTitle("Lobby");
        db.areaScheduleDao().insert(area);
        for (int id = 701; id <= 702; id++) {
            Task task = new Task();
            task.setScanid(70);
            task.setScantaskid(id);
            task.setTitle(id == 701 ? "Vacuum carpets" : "Empty trash");
            task.setIsmandatory("true");
            task.setMb_status("0");
            db.taskScheduleDao().insert(task);
        }

        // The stored shift goes to the clock-in screen as the mySchedule extra.
        ActivityScheduleClockIn clockIn = Robolectric.buildActivity(ActivityScheduleClockIn.class,
                new Intent(ScheduleSupport.ctx(), ActivityScheduleClockIn.class).putExtra("mySchedule", shift)).setup().get();
        RecyclerView areas = clockIn.findViewById(R.id.recyclerviewArea);
        ScheduleSupport.until(() -> ScheduleSupport.count(areas) == 1);
        // The area's View button opens the task list for that area.
        ScheduleSupport.layout(areas).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnView).performClick();
        Intent next = shadowOf(clockIn).getNextStartedActivity();
        assertEquals(ActivityScheduleTasklist.class.getName(), next.getComponent().getClassName());

        ActivityScheduleTasklist tasks = Robolectric.buildActivity(ActivityScheduleTasklist.class, next).setup().get();
        RecyclerView list = tasks.findViewById(R.id.recyclerviewTasklist);
        ScheduleSupport.until(() -> ScheduleSupport.count(list) == 2);
        // A task not done offers Skip (0) and Complete (1); a completed one offers Reset.
        ScheduleSupport.swipeButton(list, 0, 1);
        ScheduleSupport.until(() -> "2".equals(status(db, 701)));
        ScheduleSupport.swipeButton(list, 1, 0);
        ScheduleSupport.until(() -> "3".equals(status(db, 702)));
        ScheduleSupport.swipeButton(list, 0, 0);
        ScheduleSupport.until(() -> "0".equals(status(db, 701)));
    }
}
