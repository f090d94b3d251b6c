/*
 * Lists the tasks of one area, taken from the AreaID extra. The user can set each task to "2"
 * (Complete), "3" (Skip) or "0" (Reset) with swipe buttons, or set all of them at once with the
 * Complete and Reset buttons. Each change is made first to the in-memory Task, then written to
 * Room on a background thread, which also records the area's start time. CompleteAll then checks
 * the list. When every task is "2", it swaps the buttons and records the area's end time. taskList
 * is shared by the loader, the adapter, the swipe handlers and both buttons.
 */
package com.zenlalix.jmmessage.Schedule;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.Task;
import com.zenlalix.jmmessage.Schedule.adapters.ScheduleTasklistAdapter;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityScheduleTasklist extends AppCompatActivity {


    RecyclerView recyclerviewTasklist;
    String AreaName;
    int AreaID;
    Button btnReset, btnComplete;
    /**
     * After loading, this is the same list object the adapter holds. So set() calls made here show
     * up in the adapter once notifyDataSetChanged runs.
     */
    List<Task> taskList = new ArrayList<>();
    /**
     * Stays null until a load returns at least one task.
     */
    ScheduleTasklistAdapter adapter = null;
    /**
     * Set by CompleteAll, true only when every task checked has status "2".
     */
    boolean isDownloadAll = false;

    public static RecyclerView.LayoutManager mLayoutManager;

    /**
     * Uses a 24-hour pattern with the default locale, so 2:05:09 PM is written as 14:05:09. The
     * result stays null only if formatting throws.
     */
    public static String getCurrentDateTime() {
        String result = null;
        try {
            SimpleDateFormat currentDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            result = currentDate.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void getTaskList() {

        class GetTask extends AsyncTask<Void, Void, List<Task>> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread before the query, so the old list is emptied before the
                // field is replaced.
                taskList.clear();
            }

            @Override
            protected List<Task> doInBackground(Void... voids) {
                // Replaces the field with the query result. That same object reaches onPostExecute
                // and then the adapter.
                taskList = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .taskScheduleDao()
                        .getTaskByArea(AreaID);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<Task> taskList) {
                super.onPostExecute(taskList);
                try {
                    // With no tasks, both buttons are hidden and neither the adapter nor the swipe
                    // buttons are set up.
                    if (taskList.size() == 0) {
                        btnComplete.setVisibility(View.GONE);
                        btnReset.setVisibility(View.GONE);
                    } else {
                        adapter = new ScheduleTasklistAdapter(ActivityScheduleTasklist.this, taskList);
                        recyclerviewTasklist.setAdapter(null);
                        recyclerviewTasklist.setAdapter(adapter);
                        // Swipe buttons are set up only after the adapter is attached, since they
                        // index into taskList by adapter position.
                        SwipeOptions();
                        CompleteAll(taskList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        GetTask gt = new GetTask();
        gt.execute();
    }

    /**
     * mList is used only to recheck completion after the write finishes.
     */
    private void updateTask(int TaskID, String taskStatus, List<Task> mList) {

        class UpdateTask extends AsyncTask<Void, Void, String> {

            @Override
            protected String doInBackground(Void... voids) {
                // Completed tasks also store the current location and time
                if (taskStatus.equals("2")) {
                    DatabaseClient
                            .getInstance(getApplicationContext())
                            .getAppDatabase()
                            .taskScheduleDao()
                            .updateTaskDateTime(TaskID, taskStatus,
                                    Dashboard.Latitude, Dashboard.Longitude, getCurrentDateTime());
                } else {
                    DatabaseClient
                            .getInstance(getApplicationContext())
                            .getAppDatabase()
                            .taskScheduleDao()
                            .updateTaskStatus(TaskID, taskStatus);
                }


                // Record the area's start date
                DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .areaScheduleDao()
                        .setStartDate(AreaID, getCurrentDateTime());


                return null;
            }

            @Override
            protected void onPostExecute(String updatedDetails) {
                super.onPostExecute(updatedDetails);
                // The in-memory task was already changed, so redrawing now shows the new status.
                adapter.notifyDataSetChanged();
                CompleteAll(mList);
            }
        }
        UpdateTask gt = new UpdateTask();
        gt.execute();
    }

    private void updateTaskEndDate() {
        class UpdateEndTimestampTask extends AsyncTask<Void, Void, String> {

            @Override
            protected String doInBackground(Void... voids) {

                DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .areaScheduleDao()
                        .setEndDate(AreaID, getCurrentDateTime());

                return null;
            }

            @Override
            protected void onPostExecute(String updatedTimeStamp) {
                super.onPostExecute(updatedTimeStamp);

            }
        }

        UpdateEndTimestampTask gt = new UpdateEndTimestampTask();
        gt.execute();
    }

    /**
     * Takes each task in order. The first status that is not "2" sets the flag false and stops the
     * loop. For statuses "2","3" the flag goes true, then false, and Complete is shown. For
     * "2","2" it ends true, Reset is shown and the end time is written. An empty list skips the
     * loop and keeps the flag's previous value. A null status throws, and the catch leaves the
     * buttons as they were.
     */
    public void CompleteAll(List<Task> list) {
        try {

            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getMb_status().equals("2")) {
                    isDownloadAll = false;
                    break;
                } else {
                    isDownloadAll = true;
                }
            }


            if (isDownloadAll) {
                btnComplete.setVisibility(View.GONE);
                btnReset.setVisibility(View.VISIBLE);
                // Also runs when an area loads with every task already at "2", and again after
                // each later update that finds them all complete.
                updateTaskEndDate();

            } else {
                btnComplete.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void SwipeOptions() {
        try {

            // The anonymous SwipeHelper is given the RecyclerView, and it asks
            // instantiateUnderlayButton for the buttons of each swiped row.
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerviewTasklist) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {


                    if (taskList.size() != 0) {
                        // The position is captured when the row is swiped. The click handlers use
                        // it rather than their own pos argument.
                        final int adapterPos = viewHolder.getAdapterPosition();
                        final int scanTaskID = taskList.get(viewHolder.getAdapterPosition()).getScantaskid();
                        String existingStatus = taskList.get(viewHolder.getAdapterPosition()).getMb_status();

                        // A task at "2" gets only Reset. Any other status gets Skip and Complete.
                        if (existingStatus.equals("2")) {
                            underlayButtons.add(new SwipeHelper.UnderlayButton(
                                    "Reset",
                                    R.drawable.resetagain,
                                    Color.parseColor("#ffffff"),
                                    new SwipeHelper.UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            Task task = taskList.get(adapterPos);
                                            // The in-memory list changes before updateTask, so
                                            // notifyDataSetChanged in its onPostExecute shows the
                                            // new status.
                                            task.setMb_status("0");
                                            taskList.set(adapterPos, task);
                                            updateTask(scanTaskID, "0", taskList);
                                        }
                                    }
                            ));
                        } else {

                            underlayButtons.add(new SwipeHelper.UnderlayButton(
                                    getString(R.string.skip),
                                    R.drawable.skip,
                                    Color.parseColor("#ffffff"),
                                    new SwipeHelper.UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            Task task = taskList.get(adapterPos);
                                            task.setMb_status("3");
                                            taskList.set(adapterPos, task);
                                            updateTask(scanTaskID, "3", taskList);
                                        }
                                    }
                            ));


                            underlayButtons.add(new SwipeHelper.UnderlayButton(
                                    getString(R.string.complete_capital),
                                    R.drawable.completedgreen,
                                    Color.parseColor("#ffffff"),
                                    new SwipeHelper.UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {

                                            Task task = taskList.get(adapterPos);
                                            task.setMb_status("2");
                                            taskList.set(adapterPos, task);
                                            updateTask(scanTaskID, "2", taskList);

                                        }
                                    }
                            ));

                        }

                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_clockin_tasklist);

        // getExtras must be non-null. A missing "AreaID" key gives getInt's default of 0.
        AreaID = getIntent().getExtras().getInt("AreaID");
        AreaName = getIntent().getExtras().getString("AreaName");

        getSupportActionBar().setTitle(AreaName);

        recyclerviewTasklist = findViewById(R.id.recyclerviewTasklist);
        btnReset = findViewById(R.id.btnReset);
        btnComplete = findViewById(R.id.btnComplete);

        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerviewTasklist.setLayoutManager(mLayoutManager);
        recyclerviewTasklist.setHasFixedSize(true);

        // The load is asynchronous, so until it returns, taskList is empty and both button loops
        // do nothing.
        getTaskList();

        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each pass starts its own UpdateTask. Their onPostExecute callbacks run on the
                // main thread only after this loop returns, so every CompleteAll call sees all
                // tasks at "2".
                for (int i = 0; i < taskList.size(); i++) {
                    Task task = taskList.get(i);
                    task.setMb_status("2");
                    taskList.set(i, task);
                    updateTask(taskList.get(i).getScantaskid(), "2", taskList);
                }
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as Complete, with "0". Every task's status is changed in memory
                // before any callback rechecks the list.
                for (int i = 0; i < taskList.size(); i++) {
                    Task task = taskList.get(i);
                    task.setMb_status("0");
                    taskList.set(i, task);
                    updateTask(taskList.get(i).getScantaskid(), "0", taskList);
                }
            }
        });
    }
}
