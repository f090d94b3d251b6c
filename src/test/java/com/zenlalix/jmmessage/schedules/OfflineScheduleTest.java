package com.zenlalix.jmmessage.schedules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.database.AppDatabase;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.Area;
import com.zenlalix.jmmessage.RoomDB.model.MySchedule;
import com.zenlalix.jmmessage.RoomDB.model.Task;
import com.zenlalix.jmmessage.Schedule.ActivityScheduleClockIn;
import com.zenlalix.jmmessage.Schedule.ActivityScheduleTasklist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Offline work on a downloaded shift: its areas and tasks are in Room, as MySchedule's download stores them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineScheduleTest {

    private static String status(AppDatabase db, int taskId) {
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

        ActivityScheduleClockIn clockIn = Robolectric.buildActivity(ActivityScheduleClockIn.class,
                new Intent(ScheduleSupport.ctx(), ActivityScheduleClockIn.class).putExtra("mySchedule", shift)).setup().get();
        RecyclerView areas = clockIn.findViewById(R.id.recyclerviewArea);
        ScheduleSupport.until(() -> ScheduleSupport.count(areas) == 1);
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
