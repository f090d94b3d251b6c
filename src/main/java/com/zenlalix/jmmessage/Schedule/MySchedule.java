/*
 * Shows one day of an employee's shifts. Online, MyScheduleExe posts the selected day and fills a
 * personal list and an open-shift list; offline, the shifts stored in Room for that date are
 * listed instead. getDownloadSchedule fetches one shift by the schedule* static ids and stores it
 * with its areas and tasks. The clock-in and clock-out methods write location and time into that
 * stored row. syncEnded, sync, syncSchedule and deleteSyncSchedule form a chain that uploads ended
 * stored shifts one at a time, deleting each after a status 0 or 1 reply. onCreate must run first,
 * because the static methods use the context, sp and pb it sets.
 */
package com.zenlalix.jmmessage.Schedule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.Area;
import com.zenlalix.jmmessage.RoomDB.model.Task;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.Arearecords;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.DownloadMySchedules_ScheduleResult;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncArea;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncDownloadMySchedules_ScheduleResult;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncMySchedule;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.SyncTask;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.TaskRecords;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.NewAssignClaimActivity;
import com.zenlalix.jmmessage.Schedule.adapters.OfflineScheduleAdapter;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class MySchedule extends AppCompatActivity {


    /**
     * Set to this activity in onCreate. Static methods use it for Room access, toasts and starting
     * screens, and cast it to Activity for the unauthorized screen, so it must hold an Activity.
     */
    public static Context context;
    /**
     * Online it shows MySchedulesList through a ScheduleAdapter; offline getMySchedule gives it an
     * OfflineScheduleAdapter over the stored shifts instead.
     */
    public static RecyclerView recyclerWorkorder;
    /**
     * Shows OpenSchedulesList; only the online load fills it.
     */
    public static RecyclerView recyclerOpenSchedule;
    /**
     * Default shared preferences, read for the user id, linked employee id, tokens and device
     * fields sent with each request.
     */
    public static SharedPreferences sp;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static RecyclerView.LayoutManager mLayoutManager1;
    public static TextView txtClear;
    public static TextView txtSearch;
    public static Spinner recycleClients;
    public static Spinner recycleLocation;
    public static TextView txtDateFrom;
    public static TextView txtDateTo;
    /**
     * txtDate and txtDay show GetDate as "MMM-dd-yyyy" and as a weekday name; each load refreshes
     * them.
     */
    public static TextView txtDate;
    public static TextView txtDay;
    /**
     * Move GetDate back or forward by one day and reload.
     */
    Button btnNext, btnPrev;

    /**
     * The ScheduleAdapter is built over this list object itself, so changes to it are what the
     * rows show after a notify. The swipe helper also reads it by adapter position.
     */
    public static ArrayList<records> MySchedulesList = new ArrayList<>();
    /**
     * Open-shift counterpart of MySchedulesList; it backs adapter1 and the second swipe helper.
     */
    public static ArrayList<records> OpenSchedulesList = new ArrayList<>();
    /**
     * Performs the blocking POST inside MyScheduleExe.doInBackground.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Filled in onCreate; MyScheduleExe posts to it.
     */
    public static String urlGetSchedule = "";
    public static String ClientId = "0";
    public static String urlSyncSchedule = "";

    /**
     * Reset to null in MyScheduleExe.onPreExecute, so each successful load with rows builds a
     * fresh adapter.
     */
    public static ScheduleAdapter adapter = null;
    public static ScheduleAdapter adapter1 = null;
    public static boolean filter = false;
    /**
     * The selected day as "MM/dd/yyyy HH:mm:ss". getCurrentDateTime sets it to now, and the prev
     * and next buttons shift it. Because clock-in and clock-out also call getCurrentDateTime, they
     * reset it to the present moment too.
     */
    public static String GetDate = "";

    /**
     * The shift being uploaded. sync builds it in the background, syncSchedule sends it, and
     * deleteSyncSchedule walks its areas and tasks to delete the stored copies. A single field
     * means only one sync can be in flight without being overwritten.
     */
    public static  SyncMySchedule syncMySchedule=null;
    /**
     * Last shift returned by getScheduleById. If a lookup throws, the row from the previous call
     * is returned instead.
     */
    public static  com.zenlalix.jmmessage.RoomDB.model.MySchedule myScheduleTemp=null;

    /**
     * scheduleShiftId, scheduleJobClassId and scheduleEmployeeId are sent by getDownloadSchedule
     * and must be set before it is called.
     */
    public static String scheduleShiftId;
    public static String scheduleJobClassId;
    public static String scheduleEmployeeId;

    /**
     * Shown during the download and sync requests and during the online load; each path hides it
     * on success, failure and in its catch.
     */
    public static ProgressBar pb;

    SharedPreferences.Editor editor;
    LinearLayout linearMySchedule,linearOpenSchedule;
    /**
     * Deletes the stored shift, then its areas and tasks as listed in syncMySchedule, on a
     * background thread. Afterwards it calls syncEnded to carry on with the next ended shift. An
     * exception is only printed, so the chain still continues even when a delete fails.
     */
    public static void deleteSyncSchedule(final int ScheduleID){

        class DeleteSchedule extends AsyncTask<Void, Void, String> {



            @Override
            protected String doInBackground(Void... voids) {

                try {
                    // The shift row goes first. This means syncEnded, run after this task, no
                    // longer finds this shift and moves on instead of repeating it.
                    DatabaseClient.getInstance(context).getAppDatabase().myScheduleDao().deleteSchedule(ScheduleID);




                    // Relies on syncMySchedule still holding the model that sync built for this
                    // same ScheduleID.
                    for (int i=0;i<syncMySchedule.arearecords.size();i++)
                    {
                        SyncArea s=syncMySchedule.arearecords.get(i);

                        for (int j=0;j<s.taskrecords.size();j++)
                        {

                            // The area delete is keyed by the shift id, not by the area, and runs
                            // on the first task of an area. An area with no tasks triggers no area
                            // delete of its own.
                            if(j==0)
                            {
                                DatabaseClient.getInstance(context).getAppDatabase().areaScheduleDao().deleteArea(ScheduleID);
                            }

                            SyncTask t=s.taskrecords.get(j);
                            // Passes the task's scanid, which is the id of its area, not its
                            // scantaskid, so every task of one area issues the same delete call.
                            DatabaseClient.getInstance(context).getAppDatabase().taskScheduleDao().deleteTask(t.scanid);
                        }

                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Runs on the main thread once the deletes are done; with this shift gone,
                // syncEnded either starts the next ended shift or finds none and stops.
                syncEnded();
            }
        }

        DeleteSchedule st = new DeleteSchedule();
        st.execute();



    }

    /**
     * Copies one server result into Room on a background thread: one MySchedule row, one Area row
     * per area record and one Task row per task record. String ids are converted with
     * Integer.parseInt. Inserts run one at a time, not in one transaction.
     */
    @SuppressWarnings("deprecation")
    private static void downloadSchedule(final DownloadMySchedules_ScheduleResult d) {


        class downloadSchedule extends AsyncTask<Void, Void, Void> {



            @Override
            protected Void doInBackground(Void... voids) {

                com.zenlalix.jmmessage.RoomDB.model.MySchedule temp=new com.zenlalix.jmmessage.RoomDB.model.MySchedule();
                // The shift id arrives as a string; the same parsed value becomes the area's
                // shiftid below.
                temp.setShiftid(Integer.parseInt(d.getShiftid()));
                temp.setEmployeeid(d.getEmployeeid());
                temp.setJobclassid(d.getJobclassid());
                temp.setMb_employee_lat(d.getMb_employee_lat());
                temp.setMb_employee_lng(d.getMb_employee_lng());
                temp.setMb_enddatetime(d.getMb_enddatetime());
                temp.setMb_startdatetime(d.getMb_startdatetime());
                temp.setMb_utcoffset(d.getMb_utcoffset());
                temp.setScheduleout(d.getScheduleout());
                temp.setSchedulein(d.getSchedulein());
                temp.setMb_employee_lat_clockout(d.getMb_employee_lat_clockout());
                temp.setMb_employee_lng_clockout(d.getMb_employee_lng_clockout());
                temp.setLocationname(d.getLocationname());
                temp.setEmployeename(d.getEmployeename());
                temp.setJobclassname(d.getJobclassname());

                DatabaseClient.getInstance(context).getAppDatabase().myScheduleDao().insert(temp);


                for (int i=0;i<d.getArearecords().size();i++)
                {
                    Arearecords s=d.getArearecords().get(i);
                    Area area=new Area();

                    area.setScanid(Integer.parseInt(s.getScanid()));
                    // Stamps each area with its parent shift id; sync later finds the areas
                    // through getAreaByShift with this value.
                    area.setShiftid(Integer.parseInt(d.getShiftid()));
                    area.setTitle(s.getTitle());
                    area.setMb_startdatetime(s.getMb_startdatetime());
                    area.setMb_enddatetime(s.getMb_enddatetime());

                    DatabaseClient.getInstance(context).getAppDatabase().areaScheduleDao().insert(area);

                    for (int j=0;j<s.getTaskrecords().size();j++)
                    {
                        TaskRecords t=s.getTaskrecords().get(j);

                        Task task=new Task();
                        task.setScantaskid(Integer.parseInt(t.getScantaskid()));
                        // The task keeps its area's scanid; sync later gathers tasks through
                        // getTaskByArea using the area's scanid.
                        task.setScanid(Integer.parseInt(t.getScanid()));
                        task.setTitle(t.getTitle());
                        task.setDesc(t.getDesc());
                        task.setMb_employee_lat(t.getMb_employee_lat());
                        task.setMb_employee_lng(t.getMb_employee_lng());
                        task.setIsmandatory(t.getIsmandatory());
                        task.setMb_status(t.getMb_status());
                        task.setTitle(t.getTitle());

                        DatabaseClient.getInstance(context).getAppDatabase().taskScheduleDao().insert(task);

                    }


                }



                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                // Shown only after every shift, area and task insert has returned.
                Toast.makeText(context, "Download Successfully", Toast.LENGTH_LONG).show();
                // The row's download icon gives way to its done mark.
                recyclerWorkorder.getAdapter().notifyDataSetChanged();
            }
        }

        downloadSchedule st = new downloadSchedule();
        st.execute();

    }
    /**
     * Formats the present moment in the device's default time zone as "MM/dd/yyyy HH:mm:ss". It
     * also stores the result in GetDate as a side effect. Returns null only if formatting throws.
     */
    public static String getCurrentDateTime() {

        String formattedDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            formattedDate = sdf.format(new Date());

            GetDate = formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formattedDate;

    }
    // UTC offset in minutes with its sign inverted
    public static String getOffset() {

        // offsetHrs holds minutes. For example, UTC+5:30 gives 19,800,000 ms / 60000 = 330, which
        // returns "-330". UTC-5 gives -300, and substring(1) strips the minus to return "300". UTC
        // itself returns "-0".
        Calendar cal = new GregorianCalendar();
        Date date = cal.getTime();

        String offset;

        // getOffset on the current instant includes daylight saving time if it is in effect now.
        int offsetHrs = TimeZone.getDefault().getOffset(date.getTime()) / 60000;

        if (offsetHrs < 0) {
            offset = String.valueOf(offsetHrs).substring(1);
        } else {

            offset ="-" + offsetHrs;
        }
        return offset;
    }
    /**
     * Posts the three schedule ids and the CompanyID to the download endpoint through Retrofit. A
     * "401" status opens the unauthorized screen. A "0" status toasts the server's message. Any
     * other status hands the result to downloadSchedule for local storage.
     */
    @SuppressLint("StaticFieldLeak")
    public static void getDownloadSchedule () {

        try {
            // The bar is hidden in onFailure, after the status is handled, or in either catch
            // block.
            pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ShiftID", scheduleShiftId);
            jsonObject.addProperty("JobClassID", scheduleJobClassId);
            jsonObject.addProperty("EmployeeID", scheduleEmployeeId);
            jsonObject.addProperty("CompanyID",new SharedPreferenceHelper(context).getStringValue("CompanyID"));

            Call<DownloadMySchedules_ScheduleResult> downloadMyScheduleResultDataCall = APIClient.getTimeKeeperInterface(context).getDownloadMySchedule(jsonObject);
            downloadMyScheduleResultDataCall.enqueue(new Callback<DownloadMySchedules_ScheduleResult>() {
                @Override
                public void onFailure(Call<DownloadMySchedules_ScheduleResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);

                }
                @Override
                public void onResponse(Call<DownloadMySchedules_ScheduleResult> call, Response<DownloadMySchedules_ScheduleResult> response) {
                    try {

                        // A reply without a body makes body() return null; the resulting exception
                        // goes to the catch, which hides the bar and shows the generic message.
                        if (response.body().getDownloadMySchedules_ScheduleResult().getResultStatus().Status.equals("401")) {


                            Utility.openUnauthorizedScreen((Activity) MySchedule.context);
                        }
                        else if (response.body().getDownloadMySchedules_ScheduleResult().getResultStatus().Status.equals("0")) {

                            Toast.makeText(MySchedule.context, response.body().getDownloadMySchedules_ScheduleResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        }
                        else {

                            downloadSchedule(response.body().getDownloadMySchedules_ScheduleResult());

                        }
                        // Hidden as soon as downloadSchedule is started, before its background
                        // inserts finish.
                        pb.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                        pb.setVisibility(View.GONE);

                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);
                    }
                }
            });



        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);
        }
    }

    /**
     * Offline loader. It refreshes the header, then reads from Room the stored shifts whose date
     * matches the day part of GetDate. The open-shift section is always hidden, since only the
     * server supplies open shifts.
     */
    private void getMySchedule() {
        txtDay.setText(GetDayPrint(GetDate));
        txtDate.setText(GetDatePrint(GetDate));

        @SuppressLint("StaticFieldLeak")
        class GetSchedule extends AsyncTask<Void, Void, List<com.zenlalix.jmmessage.RoomDB.model.MySchedule>> {

            @Override
            protected List<com.zenlalix.jmmessage.RoomDB.model.MySchedule> doInBackground(Void... voids) {

                // GetOfflineDate reduces GetDate to "MM/dd/yyyy", the value getScheduleByDate
                // receives.
                List<com.zenlalix.jmmessage.RoomDB.model.MySchedule> t_list = DatabaseClient.getInstance(MySchedule.this.getApplicationContext()).getAppDatabase().myScheduleDao()
                        .getScheduleByDate(GetOfflineDate(GetDate));


                return t_list;
            }

            @Override
            protected void onPostExecute(List<com.zenlalix.jmmessage.RoomDB.model.MySchedule> myscheduleTemps) {
                super.onPostExecute(myscheduleTemps);


                // With no stored shift for the day, the whole section and its list are hidden; the
                // empty adapter is still set below.
                if(myscheduleTemps.size()==0)
                {
                    linearMySchedule.setVisibility(View.GONE);
                    recyclerWorkorder.setVisibility(View.GONE);
                }
                else
                {
                    linearMySchedule.setVisibility(View.VISIBLE);
                    recyclerWorkorder.setVisibility(View.VISIBLE);
                }
                linearOpenSchedule.setVisibility(View.GONE);
                OfflineScheduleAdapter salesAdapter = new OfflineScheduleAdapter(context, myscheduleTemps);
                // Clearing first detaches any ScheduleAdapter left from an online load before the
                // offline adapter takes over.
                recyclerWorkorder.setAdapter(null);
                recyclerWorkorder.setAdapter(salesAdapter);


            }
        }

        GetSchedule st = new GetSchedule();
        st.execute();
    }
    /**
     * Reads one stored shift by numeric id on the calling thread. sync calls it in the background;
     * the clock-in task calls it from onPostExecute on the main thread. A non-numeric id throws in
     * parseInt, is caught, and returns whatever myScheduleTemp held before.
     */
    public static com.zenlalix.jmmessage.RoomDB.model.MySchedule getScheduleById(String shiftId)
    {

        try
        {
            myScheduleTemp= DatabaseClient.getInstance(context).getAppDatabase().myScheduleDao()
                    .getDownloadCount(Integer.parseInt(shiftId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return myScheduleTemp;
    }

    /**
     * Calendar.add with DATE rolls across month and year ends and keeps the time of day.
     * Subtracting one day from the 1st gives the last day of the previous month.
     */
    public Date decrementDateByOne(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }


    /**
     * Same as decrementDateByOne, moving forward: one day after the 31st of a 31-day month is the
     * 1st of the next month.
     */
    public Date incrementDateByOne(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        return cal.getTime();
    }

    /**
     * Attaches swipe handling to both lists. A row whose record has IsOpenSchedule set gets an
     * "Assign" button. Tapping it copies that record's fields into ManageSchedule's static fields
     * and opens NewAssignClaimActivity with Type "1". Any exception while building the helpers is
     * only printed.
     */
    private void setSwipe() {
        try
        {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerWorkorder) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // The empty check stops get() from being called on an empty list. The adapter
                    // position indexes MySchedulesList directly, because the adapter is built over
                    // that list.
                    if(MySchedulesList.size()>0)
                    {
                        if (MySchedulesList.get(viewHolder.getAdapterPosition()).IsOpenSchedule) {


                            underlayButtons.add(new UnderlayButton(
                                    "Assign",
                                    R.drawable.ic_claim,
                                    Color.parseColor("#858585"),
                                    pos -> {
                                        try {

                                            // The record's values travel to the next screen
                                            // through these static fields; only Type goes into the
                                            // intent.
                                            ManageSchedule.Client_id_schedule = MySchedulesList.get(pos).Client_id;
                                            ManageSchedule.CustomerId_schedule = MySchedulesList.get(pos).CustomerId;
                                            ManageSchedule.Id_schedule = MySchedulesList.get(pos).Id;

                                            ManageSchedule.employeeid_schedule = MySchedulesList.get(pos).employeeid;
                                            ManageSchedule.LateInDuration = MySchedulesList.get(pos).LateInDuration;
                                            ManageSchedule.LateOutDuration = MySchedulesList.get(pos).LateOutDuration;
                                            ManageSchedule.datetimein = MySchedulesList.get(pos).datetimein;
                                            ManageSchedule.datetimeout = MySchedulesList.get(pos).datetimeout;
                                            ManageSchedule.note = MySchedulesList.get(pos).note;
                                            ManageSchedule.OpenShiftJobClassID = MySchedulesList.get(pos).OpenShiftJobClassID;

                                            Intent intent = new Intent(context, NewAssignClaimActivity.class);
                                            intent.putExtra("Type", "1");

                                            // The flag is set because the screen is started
                                            // through the stored context.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(MySchedule.this, e.getMessage());
                                        }
                                    }
                            ));
                        }
                    }

                }
            };

            // Same handling for the open-shift list, indexing OpenSchedulesList.
            SwipeHelper swipeHelper1 = new SwipeHelper(getApplicationContext(), recyclerOpenSchedule) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // Same empty-list guard, applied to OpenSchedulesList.
                    if(OpenSchedulesList.size()>0)
                    {
                        if (OpenSchedulesList.get(viewHolder.getAdapterPosition()).IsOpenSchedule) {


                            underlayButtons.add(new UnderlayButton(
                                    "Assign",
                                    R.drawable.ic_claim,
                                    Color.parseColor("#858585"),
                                    pos -> {
                                        try {

                                            ManageSchedule.Client_id_schedule = OpenSchedulesList.get(pos).Client_id;
                                            ManageSchedule.CustomerId_schedule = OpenSchedulesList.get(pos).CustomerId;
                                            ManageSchedule.Id_schedule = OpenSchedulesList.get(pos).Id;

                                            ManageSchedule.employeeid_schedule = OpenSchedulesList.get(pos).employeeid;
                                            ManageSchedule.LateInDuration = OpenSchedulesList.get(pos).LateInDuration;
                                            ManageSchedule.LateOutDuration = OpenSchedulesList.get(pos).LateOutDuration;
                                            ManageSchedule.datetimein = OpenSchedulesList.get(pos).datetimein;
                                            ManageSchedule.datetimeout = OpenSchedulesList.get(pos).datetimeout;
                                            ManageSchedule.note = OpenSchedulesList.get(pos).note;
                                            ManageSchedule.OpenShiftJobClassID = OpenSchedulesList.get(pos).OpenShiftJobClassID;

                                            Intent intent = new Intent(context, NewAssignClaimActivity.class);
                                            intent.putExtra("Type", "1");

                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(MySchedule.this, e.getMessage());
                                        }
                                    }
                            ));
                        }
                    }

                }
            };

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Rebuilds one stored shift as a SyncMySchedule tree in the background, then sends it on the
     * main thread with syncSchedule. Each Room entity is turned into JSON and back into its sync
     * class, so fields with matching names are copied and the rest stay at their defaults.
     */
    public static void sync(final String shiftid){

        Gson gson=new Gson();
        class SyncScheduleAsync extends AsyncTask<Void, Void, Void> {




            @Override
            protected Void doInBackground(Void... voids) {

                // Looked up through getScheduleById, which also updates myScheduleTemp.
                com.zenlalix.jmmessage.RoomDB.model.MySchedule t=getScheduleById(shiftid);

                String s=gson.toJson(t);

                // The result goes into the shared field, because deleteSyncSchedule later reads
                // the same areas and tasks from it.
                syncMySchedule=gson.fromJson(s, SyncMySchedule.class);
                // Finds the areas through the shiftid that downloadSchedule stamped on each one.
                List<Area> areas=DatabaseClient.getInstance(context).getAppDatabase().areaScheduleDao().getAreaByShift(Integer.parseInt(shiftid));

                ArrayList<SyncArea> areaArrayList=new ArrayList<SyncArea>();

                for (int i=0;i<areas.size();i++)
                {


                    String jSON=gson.toJson(areas.get(i));
                    SyncArea area=gson.fromJson(jSON, SyncArea.class);

                    ArrayList<SyncTask> taskArrayList=new ArrayList<SyncTask>();


                    // Uses the area's scanid, the value downloadSchedule stored on each of its
                    // tasks.
                    List<Task> tasks=DatabaseClient.getInstance(context).getAppDatabase().taskScheduleDao().getTaskByArea(areas.get(i).getScanid());
                    for (int j=0;j<tasks.size();j++)
                    {
                        String jSONTask=gson.toJson(tasks.get(j));
                        SyncTask task=gson.fromJson(jSONTask, SyncTask.class);

                        taskArrayList.add(task);

                    }

                    area.taskrecords=taskArrayList;
                    areaArrayList.add(area);

                }

                // Replaces whatever arearecords the round trip produced with the lists rebuilt
                // from the area and task tables.
                syncMySchedule.arearecords=areaArrayList;

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Runs on the main thread because syncSchedule changes pb's visibility.
                syncSchedule(syncMySchedule);
            }
        }

        SyncScheduleAsync st = new SyncScheduleAsync();
        st.execute();

    }
    /**
     * Posts the shift to the sync endpoint. The body holds UserID, EmployeeID and CompanyID, plus
     * a "model" object with the shift fields and nested arearecords and taskrecords arrays. On
     * status "0" or "1" the stored shift is deleted, which continues the chain. On "401", any
     * other status or a failure, nothing is deleted and the chain stops until syncEnded runs
     * again, for example from onResume.
     */
    public static void syncSchedule(final SyncMySchedule model) {


        try {
            pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            // Missing preferences fall back to "0" for the user id and "" for the employee id.
            jsonObject.addProperty("UserID", sp.getString("Id", "0"));
            jsonObject.addProperty("EmployeeID", sp.getString("LinkedEmployeeId", ""));

            jsonObject.addProperty("CompanyID",new SharedPreferenceHelper(context).getStringValue("CompanyID"));

            JsonObject innerObject = new JsonObject();
            innerObject.addProperty("shiftid", model.shiftid);
            innerObject.addProperty("employeeid", model.employeeid);
            innerObject.addProperty("jobclassid", model.jobclassid);
            innerObject.addProperty("mb_employee_lat", model.mb_employee_lat);
            innerObject.addProperty("mb_employee_lng", model.mb_employee_lng);
            innerObject.addProperty("mb_employee_lat_clockout", model.mb_employee_lat_clockout);
            innerObject.addProperty("mb_employee_lng_clockout", model.mb_employee_lng_clockout);
            innerObject.addProperty("mb_enddatetime", model.mb_enddatetime);
            innerObject.addProperty("mb_startdatetime", model.mb_startdatetime);
            innerObject.addProperty("mb_utcoffset", model.mb_utcoffset);
            innerObject.addProperty("schedulein", model.schedulein);
            innerObject.addProperty("scheduleout", model.scheduleout);
            innerObject.addProperty("locationname", model.locationname);
            innerObject.addProperty("employeename", model.employeename);
            innerObject.addProperty("jobclassname", model.jobclassname);

            JsonArray arearecords = new JsonArray();

            // Each area becomes one JSON object carrying its own taskrecords array, mirroring the
            // stored shift, area and task nesting.
            for(int i=0;i<model.arearecords.size();i++){

                SyncArea imageVideoDatas3 = model.arearecords.get(i);

                JsonObject o = new JsonObject();
                o.addProperty("scanid", imageVideoDatas3.scanid);
                o.addProperty("mb_enddatetime", imageVideoDatas3.mb_enddatetime);
                o.addProperty("mb_startdatetime", imageVideoDatas3.mb_startdatetime);
                o.addProperty("title", imageVideoDatas3.title);

                JsonArray ta = new JsonArray();



                for(int j=0;j<imageVideoDatas3.taskrecords.size();j++){
                    SyncTask imageVideoDatas = imageVideoDatas3.taskrecords.get(j);



                    JsonObject o1 = new JsonObject();
                    // Only these nine task fields are sent.
                    o1.addProperty("scantaskid", imageVideoDatas.scantaskid);
                    o1.addProperty("scanid", imageVideoDatas.scanid);
                    o1.addProperty("desc", imageVideoDatas.desc);
                    o1.addProperty("ismandatory", imageVideoDatas.ismandatory);
                    o1.addProperty("mb_employee_lat", imageVideoDatas.mb_employee_lat);
                    o1.addProperty("mb_employee_lng", imageVideoDatas.mb_employee_lng);
                    o1.addProperty("mb_enddatetime", imageVideoDatas.mb_enddatetime);
                    o1.addProperty("mb_status", imageVideoDatas.mb_status);
                    o1.addProperty("title", imageVideoDatas.title);


                    ta.add(o1);


                }

                o.add("taskrecords", ta);

                arearecords.add(o);

            }

            innerObject.add("arearecords", arearecords);

            jsonObject.add("model", innerObject);

            Call<SyncDownloadMySchedules_ScheduleResult> SyncdownloadMyScheduleResultDataCall = APIClient.getTimeKeeperInterface(context).syncMySchedule(jsonObject);

            SyncdownloadMyScheduleResultDataCall.enqueue(new Callback<SyncDownloadMySchedules_ScheduleResult>() {

                @Override
                public void onFailure(Call<SyncDownloadMySchedules_ScheduleResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);

                }

                @Override
                public void onResponse(Call<SyncDownloadMySchedules_ScheduleResult> call, Response<SyncDownloadMySchedules_ScheduleResult> response) {
                    try {

                        if (response.body().getSyncDownloadMySchedules_ScheduleResult().getResultStatus().Status.equals("401")) {

                            Utility.openUnauthorizedScreen((Activity) MySchedule.context);

                        } else if (response.body().getSyncDownloadMySchedules_ScheduleResult().getResultStatus().Status.equals("0")) {

                            Toast.makeText(MySchedule.context, response.body().getSyncDownloadMySchedules_ScheduleResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            // A "0" reply also removes the stored shift after showing the server's
                            // message, so that shift is not offered for sync again.
                            deleteSyncSchedule(model.shiftid);
                        } else if (response.body().getSyncDownloadMySchedules_ScheduleResult().getResultStatus().Status.equals("1")) {


                            com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(MySchedule.context,"Sync successfully done!!");

                            // After success the stored copy is deleted; deleteSyncSchedule then
                            // calls syncEnded for the next ended shift.
                            deleteSyncSchedule(model.shiftid);

                        }
                        // Hidden right away, while the delete and the next sync are still pending.
                        pb.setVisibility(View.GONE);



                    } catch (Exception e) {
                        e.printStackTrace();
                        pb.setVisibility(View.GONE);
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);
        }

    }

    /**
     * In the background, writes Dashboard's latitude and longitude, the current time and getOffset
     * into the stored shift. On the main thread it then reads the row back and opens
     * ActivityScheduleClockIn with it as the "mySchedule" extra.
     */
    public static void updateScheduleClockIn(final int ScheduleID) {

        class ClockIn extends AsyncTask<Void, Void, String> {


            @Override
            protected String doInBackground(Void... voids) {

                // getCurrentDateTime here also moves GetDate to the present moment.
                DatabaseClient.getInstance(context).getAppDatabase().myScheduleDao().updateClockIn(Dashboard.Latitude,Dashboard.Longitude,getCurrentDateTime(),getOffset() ,ScheduleID);
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                Intent intent=new Intent(context,ActivityScheduleClockIn.class);
                intent.putExtra("mySchedule",getScheduleById(String.valueOf(ScheduleID)));
                context.startActivity(intent);
            }
        }

        ClockIn st = new ClockIn();
        st.execute();

    }

    /**
     * Writes Dashboard's location and the current time as the clock-out of the stored shift.
     * Unlike clock-in, it sends no UTC offset and only refreshes the list. It starts no upload
     * itself; syncEnded picks a shift only once its stored end time is non-null.
     */
    public static void updateScheduleClockOut(final int ScheduleID) {

        class ClockIn extends AsyncTask<Void, Void, String> {


            @Override
            protected String doInBackground(Void... voids) {

                DatabaseClient.getInstance(context).getAppDatabase().myScheduleDao().updateClockOut(Dashboard.Latitude,Dashboard.Longitude,getCurrentDateTime(),ScheduleID);
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // Redraws the rows so the shift shows its new clock-out state.
                recyclerWorkorder.getAdapter().notifyDataSetChanged();
            }
        }

        ClockIn st = new ClockIn();
        st.execute();

    }

    /**
     * Syncs the first stored shift whose cleaning has ended; each answered sync deletes its shift and
     * calls this again for the next.
     */
    public static void syncEnded() {
        // getAll runs on the calling thread; onResume calls this on the main thread, and
        // deleteSyncSchedule calls it from onPostExecute. Returning after one sync keeps a single
        // upload in flight, since they all share syncMySchedule.
        for (com.zenlalix.jmmessage.RoomDB.model.MySchedule s : DatabaseClient.getInstance(context).getAppDatabase().myScheduleDao().getAll()) {
            if (s.getMb_enddatetime() != null) {
                sync(String.valueOf(s.getShiftid()));
                return;
            }
        }
    }


    /**
     * Online loader. onPreExecute empties both lists and detaches the adapters. doInBackground
     * posts the day with device details and fills private lists. onPostExecute moves those into
     * the shared lists on the main thread and shows or hides each section.
     */
    public class MyScheduleExe extends AsyncTask<String, String, String> {


        /**
         * Stays 0 when the request returns null or anything throws; onPostExecute then only
         * empties the lists and hides the bar.
         */
        int Status;
        /**
         * Filled off the main thread so the background work never touches the lists the adapters
         * display.
         */
        ArrayList<records> loadedMySchedules = new ArrayList<>();
        ArrayList<records> loadedOpenSchedules = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Clearing and detaching here, plus nulling adapter and adapter1, means each load
            // starts from empty views and builds new adapters.
            MySchedulesList.clear();
            OpenSchedulesList.clear();
            adapter = null;
            adapter1 = null;
            recyclerWorkorder.setAdapter(null);
            recyclerOpenSchedule.setAdapter(null);
            txtDay.setText(GetDayPrint(GetDate));
            txtDate.setText(GetDatePrint(GetDate));

        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject();
                // EmployeeID and the full GetDate string, time included, are the query; accumulate
                // on a new key acts like put.
                jsonObject.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                jsonObject.accumulate("Date", GetDate);

                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("UserID", sp.getString("Id", "0"));
                jsonObject2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonObject2.put("UserToken", sp.getString("UserToken", "0"));
                jsonObject2.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonObject2.put("Latitude", Dashboard.Latitude);
                jsonObject2.put("Longitude", Dashboard.Longitude);
                jsonObject2.put("DeviceName", sp.getString("DeviceName", ""));
                jsonObject2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonObject2.put("DeviceType", sp.getString("DeviceType", ""));
                jsonObject2.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonObject2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonObject2.put("AppStatus", "");
                jsonObject2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonObject2.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsonObject2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObject2.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject2.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonObject2.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> lst = new ArrayList<>();
                // Reporting ids are stored as a count plus indexed keys. For example, a count of 2
                // reads "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1"; a count of 0 sends an
                // empty array.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {

                    lst.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                // Gson writes the list as JSON array text, which org.json parses back into a
                // JSONArray for the request.
                String ReprtingEmployeeIDList = new GsonBuilder().create().toJson(lst);
                jsonObject2.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));

                jsonObject.accumulate("DeviceDetail", jsonObject2);


                // A blocking call, allowed here because doInBackground runs off the main thread.
                JSONObject json = jParser.makeHttpRequest(urlGetSchedule, "POST", jsonObject);

                if (json !=null) {
                    JSONObject jsonArr = new JSONObject(json.toString());
                    // getJSONObject throws if the key is missing; the catch leaves Status at 0.
                    String str = jsonArr.getJSONObject("GetMySchedules_ScheduleResult").toString();
                    GetMySchedules_ScheduleResult myScheduleResult = gson.fromJson(str, GetMySchedules_ScheduleResult.class);

                    for (int i = 0; i < myScheduleResult.records.size(); i++) {
                        loadedMySchedules.add(myScheduleResult.records.get(i));
                    }

                    for (int i = 0; i < myScheduleResult.openscheudlesrecords.size(); i++) {
                        loadedOpenSchedules.add(myScheduleResult.openscheudlesrecords.get(i));
                    }

                    Dashboard.AppStatus = myScheduleResult.resultStatus.AppStatus;
                    // Status 1 fills the lists and 401 sends the user to the unauthorized screen;
                    // any other value, or a non-numeric one that throws here, gets neither.
                    Status = Integer.parseInt(myScheduleResult.resultStatus.Status);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The swap happens here on the main thread, where adapters may safely read the lists.
            MySchedulesList.clear();
            MySchedulesList.addAll(loadedMySchedules);
            OpenSchedulesList.clear();
            OpenSchedulesList.addAll(loadedOpenSchedules);
            // Only a list that already has an adapter is notified; after onPreExecute detached
            // them, new adapters are attached below.
            if (recyclerWorkorder.getAdapter() != null) {
                recyclerWorkorder.getAdapter().notifyDataSetChanged();
            }
            if (recyclerOpenSchedule.getAdapter() != null) {
                recyclerOpenSchedule.getAdapter().notifyDataSetChanged();
            }

            pb.setVisibility(View.GONE);

            if (Status == 1) {

                try {




                    if(MySchedulesList.size()==0)
                    {
                        linearMySchedule.setVisibility(View.GONE);
                        recyclerWorkorder.setVisibility(View.GONE);
                    }
                    else
                    {
                        linearMySchedule.setVisibility(View.VISIBLE);
                        recyclerWorkorder.setVisibility(View.VISIBLE);
                        // Always null after onPreExecute, so a new ScheduleAdapter over
                        // MySchedulesList is built and attached.
                        if(adapter==null) {
                            adapter = new ScheduleAdapter(context, MySchedulesList,"My");
                            recyclerWorkorder.setAdapter(null);
                            recyclerWorkorder.setAdapter(adapter);
                        }
                        else
                        {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Only the section's visibility is toggled; recyclerOpenSchedule itself is
                    // left visible.
                    if(OpenSchedulesList.size()==0)
                    {
                        linearOpenSchedule.setVisibility(View.GONE);
                    }
                    else
                    {
                        linearOpenSchedule.setVisibility(View.VISIBLE);
                        if(adapter1==null) {
                            adapter1 = new ScheduleAdapter(context, OpenSchedulesList,"Open");
                            recyclerOpenSchedule.setAdapter(null);
                            recyclerOpenSchedule.setAdapter(adapter1);
                        }
                        else
                        {
                            adapter1.notifyDataSetChanged();
                        }
                    }

                    // The toast appears only on a status 1 reply with no personal shifts.
                    if (0 == MySchedulesList.size()) {
                        Toast.makeText(context, getResources().getString(R.string.no_myschedule), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Status == 401) {
                Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Returns true if either the Wi-Fi or the mobile network reports CONNECTED. If a type is
     * unavailable, getNetworkInfo returns null and the resulting exception becomes false.
     */
    public boolean CheckInternet() {

        boolean isNetwork = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {

                isNetwork = true;


            } else isNetwork = false;

        } catch (Exception e) {
            e.printStackTrace();

            isNetwork = false;
        }
        return isNetwork;
    }


    /**
     * Sets up views, the two lists, swipe handling and the day buttons, in that order. No data is
     * loaded here; onResume, which follows onCreate, performs the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myschedule);
        getSupportActionBar().setTitle(this.getResources().getString(R.string.my_schedule));

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor=sp.edit();
        // Must be set before any static method runs, since they all reach Room or the UI through
        // it.
        context = this;

        try {

            pb = (ProgressBar) findViewById(R.id.pb);

            urlGetSchedule = "https://api.timekeeping.example/Version29/Mobile.svc/GetMySchedules_Schedule";

            urlSyncSchedule = "https://api.timekeeping.example/Version29/Mobile.svc/SyncDownloadMySchedules_Schedule";

            btnPrev = findViewById(R.id.btnPrev);
            btnNext = findViewById(R.id.btnNext);
            txtDay = findViewById(R.id.txtDay);
            txtDate = findViewById(R.id.txtDate);

            linearMySchedule =  (LinearLayout) findViewById(R.id.linearMySchedule);
            linearOpenSchedule =  (LinearLayout) findViewById(R.id.linearOpenSchedule);


            recyclerWorkorder = (RecyclerView) findViewById(R.id.recyclerWorkOrder);
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerWorkorder.setLayoutManager(mLayoutManager);
            // The lists do not grow or shrink their own size when their contents change.
            recyclerWorkorder.setHasFixedSize(true);

            recyclerOpenSchedule = (RecyclerView) findViewById(R.id.recyclerOpenSchedule);
            mLayoutManager1 = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerOpenSchedule.setLayoutManager(mLayoutManager1);
            recyclerOpenSchedule.setHasFixedSize(true);


            // Called after both recyclers are found, since the helpers are built over them.
            setSwipe();

            // Initializes GetDate to now, so the first load and the prev and next buttons have a
            // day to work from; the return value is not needed.
            getCurrentDateTime();

            // Moves the selected day back one day, keeping its time. The same network check as
            // onResume then chooses a server load or the stored shifts.
            btnPrev.setOnClickListener(view -> {
                try {


                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    // If GetDate cannot be parsed, the exception is caught and the day does not
                    // move.
                    Date value = simpleDateFormat.parse(GetDate);

                    Date nextValue = decrementDateByOne(value);
                    GetDate = simpleDateFormat.format(nextValue);
                    if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(getApplicationContext())) {

                        new MyScheduleExe().execute();
                    } else {
                        getMySchedule();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Mirror of the previous-day button, adding one day instead.
            btnNext.setOnClickListener(view -> {
                try {


                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    Date value = simpleDateFormat.parse(GetDate);

                    Date nextValue = incrementDateByOne(value);
                    GetDate = simpleDateFormat.format(nextValue);
                    if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(getApplicationContext())) {

                        new MyScheduleExe().execute();
                    } else {
                        getMySchedule();
                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        try {


            // Reloads every time the screen returns to the front, so changes made on screens it
            // opened show up. Online again, the shifts ended offline are synced.
            if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(getApplicationContext())) {

                // The load is started first; syncEnded then begins at most one upload, which
                // continues itself through deleteSyncSchedule.
                new MyScheduleExe().execute();
                syncEnded();
            } else {
                // Offline, no upload is tried; the stored shifts for GetDate's day are shown.
                getMySchedule();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reformats an "MM/dd/yyyy HH:mm:ss" string as "MMM-dd-yyyy". For example, month 03, day 07
     * becomes "Mar-07-" followed by the year, with the month abbreviation taken from the default
     * locale. Returns "" if parsing fails.
     */
    public String GetDatePrint(String dateTime) {

        String getDate = "";
        try {

            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date value = simpleDateFormat.parse(dateTime);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM-dd-yyyy");
            getDate = sdf.format(value);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return getDate;
    }

    /**
     * Returns the full weekday name of the given date in the default locale, or "" if parsing
     * fails.
     */
    public String GetDayPrint(String dateTime) {

        String getDay = "";
        try {

            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date value = simpleDateFormat.parse(dateTime);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
            getDay = sdf.format(value);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return getDay;
    }

    /**
     * Drops the time from an "MM/dd/yyyy HH:mm:ss" string, keeping "MM/dd/yyyy". This is the form
     * getMySchedule passes to getScheduleByDate. Returns "" if parsing fails.
     */
    public String GetOfflineDate(String dateTime) {

        String getDate = "";
        try {

            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date value = simpleDateFormat.parse(dateTime);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            getDate = sdf.format(value);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return getDate;
    }
}
