/*
 * Shows one schedule's location, date, scheduled in and out times and the areas of its shift. The
 * schedule arrives as a Serializable Intent extra and is saved to shared preferences as Gson JSON
 * under "ScheduleObj". A later launch without the extra reads that JSON back. Once the schedule is
 * known, its shift id drives a Room query on a background thread, and the result fills the
 * RecyclerView through ScheduleClockInAdapter. ShiftID must be set before getAreaList runs,
 * because the query reads that field.
 */
package com.zenlalix.jmmessage.Schedule;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.Area;
import com.zenlalix.jmmessage.RoomDB.model.MySchedule;
import com.zenlalix.jmmessage.Schedule.adapters.ScheduleClockInAdapter;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.databinding.ActivityScheduleClockinBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityScheduleClockIn extends AppCompatActivity {


    /**
     * Static, so onCreate replaces it each time and the newest activity instance's manager is the
     * one left here.
     */
    public static RecyclerView.LayoutManager mLayoutManager;
    ActivityScheduleClockinBinding mBinding;
    MySchedule mySchedule;
    /**
     * Read by the background query in getAreaList, so it must be assigned first.
     */
    int ShiftID;
    Gson gson = new Gson();


    /**
     * The Room query runs in doInBackground off the main thread. onPostExecute then runs on the
     * main thread, where the adapter can be attached to the view.
     */
    private void getAreaList() {

        class GetArea extends AsyncTask<Void, Void, List<Area>> {

            @Override
            protected List<Area> doInBackground(Void... voids) {
                List<Area> areaLists = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .areaScheduleDao()
                        .getAreaByShift(ShiftID);
                return areaLists;
            }

            @Override
            protected void onPostExecute(List<Area> areaLists) {
                super.onPostExecute(areaLists);

                ScheduleClockInAdapter recyclerAdapter = new ScheduleClockInAdapter(ActivityScheduleClockIn.this, areaLists);
                mBinding.recyclerviewArea.setAdapter(null);
                mBinding.recyclerviewArea.setAdapter(recyclerAdapter);
            }
        }
        GetArea gt = new GetArea();
        gt.execute();
    }

    /**
     * Input must match MM/dd/yyyy hh:mm:ss a and only the MM/dd/yyyy part is returned. A null or
     * unparseable input is caught and gives the empty string.
     */
    public String getTimeFormated(String dateTime) {

        String result = "";

        try {
            // Parsing with Locale.ENGLISH lets the AM/PM marker parse whatever the device locale
            // is. The output pattern uses the default locale instead.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date = null;

            date = sdf.parse(dateTime);


            SimpleDateFormat currentDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            result = currentDate.format(date);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same input pattern as getTimeFormated, but returns the hh:mm a part; null or unparseable
     * input gives the empty string.
     */
    public String getTimeOnly(String dateTime) {

        String result = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date = null;

            date = sdf.parse(dateTime);


            // A time part of 02:30:00 PM comes out as 02:30 PM. The seconds are dropped and the
            // marker follows the device locale.
            SimpleDateFormat currentDate = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            result = currentDate.format(date);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_clockin);
        getSupportActionBar().setTitle(getResources().getString(R.string.my_schedule));

        try {
            // A missing extra gives null, and a wrong type throws ClassCastException. Both lead to
            // the saved JSON below.
            mySchedule = (MySchedule) getIntent().getSerializableExtra("mySchedule");

            // Fall back to the last saved schedule when none was passed in
            if (mySchedule == null) {
                SharedPreferenceHelper helper = new SharedPreferenceHelper(getApplicationContext());
                String scheduleObj = helper.getStringValue("ScheduleObj");
                mySchedule = gson.fromJson(scheduleObj, MySchedule.class);
            } else {
                // Saving the schedule here is what lets a later launch without the extra still
                // show it.
                String json = gson.toJson(mySchedule);
                SharedPreferenceHelper helper = new SharedPreferenceHelper(getApplicationContext());
                helper.setStringValue("ScheduleObj", json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreferenceHelper helper = new SharedPreferenceHelper(getApplicationContext());
            String scheduleObj = helper.getStringValue("ScheduleObj");
            // If nothing usable was saved, mySchedule can end up null. Then getShiftid throws in
            // the next block, and its catch leaves the views empty with no area query.
            mySchedule = gson.fromJson(scheduleObj, MySchedule.class);
        }

        try {
            // ShiftID is set before getAreaList is called below, as that query depends on it.
            ShiftID = mySchedule.getShiftid();

            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
            mBinding.recyclerviewArea.setLayoutManager(mLayoutManager);
            mBinding.recyclerviewArea.setHasFixedSize(true);

            mBinding.txtLocation.setText(mySchedule.getLocationname());
            // The date line takes only the date part of schedulein. The in and out lines take only
            // the time parts of schedulein and scheduleout.
            mBinding.txtDate.setText(getTimeFormated(mySchedule.getSchedulein()));
            mBinding.txtIn.setText("Schedule In: " + getTimeOnly(mySchedule.getSchedulein()));
            mBinding.txtOut.setText("Schedule Out: " + getTimeOnly(mySchedule.getScheduleout()));

            getAreaList();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
