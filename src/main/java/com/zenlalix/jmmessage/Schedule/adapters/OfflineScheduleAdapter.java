/*
 * Shows stored shift schedules as RecyclerView rows and lets the worker clock in or out from each
 * row. onCreateViewHolder inflates myschedule_row into a ViewHolder. onBindViewHolder fills it
 * from the MySchedule at that position, reformatting the scheduled-in and scheduled-out strings
 * with getTimeFormated and getTimeOnly. The button and message a row shows depend only on whether
 * the schedule's mb start and end timestamps are null. Clicks hand the shift id to static clock-in
 * or clock-out methods of the Schedule package's MySchedule class, and the view button opens
 * ActivityScheduleClockIn with the whole schedule.
 */
package com.zenlalix.jmmessage.Schedule.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.model.MySchedule;
import com.zenlalix.jmmessage.Schedule.ActivityScheduleClockIn;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OfflineScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string resources, the toast and launching ActivityScheduleClockIn.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the caller's own list, not a copy, so the
     * caller's changes appear once the adapter is notified.
     */
    public List<MySchedule> scheduleLists = new ArrayList<>();

    public OfflineScheduleAdapter(Context context, List<MySchedule> scheduleLists) {
        this.context = context;
        this.scheduleLists = scheduleLists;
    }


    @Override
    public int getItemCount() {
        return scheduleLists.size();
    }

    /**
     * Keeps only the date part of a timestamp: the string is parsed with an English pattern that
     * has seconds and an AM/PM marker, then written back as MM/dd/yyyy in the device locale. Any
     * failure, including a null input, is caught and yields an empty string, so the row shows a
     * blank date instead of crashing.
     */
    public String getTimeFormated(String date) {
        String strTime = "";
        DateFormat formatter, formatter1;
        Date dateTime;
        try {

            // The AM/PM marker is parsed in English, as the server sends it.
            formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            dateTime = formatter.parse(date);



            // Digits follow the device locale, so the output need not use Western digits.
            formatter1 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            strTime = formatter1.format(dateTime);


        } catch (Exception e) {

            e.printStackTrace();
        }

        return strTime;
    }

    /**
     * Returns the clock part, e.g. "05:00 PM".
     */
    public String getTimeOnly(String date) {
        String strTime = "";
        DateFormat formatter, formatter1;
        Date dateTime;
        try {

            // Unlike getTimeFormated, this pattern reads the hour with hh, the 12-hour field that
            // the AM/PM marker completes; a failed parse returns an empty string.
            formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            dateTime = formatter.parse(date);



            // For example, 07:30:00 PM in the input comes out as 07:30 PM, with the date and
            // seconds dropped.
            formatter1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            strTime = formatter1.format(dateTime);


        } catch (Exception e) {

            e.printStackTrace();
        }

        return strTime;
    }

    /**
     * Holders are recycled, so each call sets every text, visibility and both click listeners
     * again for the schedule at this position. Any exception is caught and printed, which can
     * leave a row partly filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        try {

            final MySchedule schedule = scheduleLists.get(position);

            viewHolder.txtLocation.setText(schedule.getLocationname());

            // Status1 holds the scheduled-in date, not a status.
            viewHolder.Status1.setText(getTimeFormated(schedule.getSchedulein()));

            viewHolder.txtSchedule.setText(context.getResources().getString(R.string.scheduled_in) + ":" + getTimeOnly(schedule.getSchedulein()));
            viewHolder.txtCompled.setText(context.getResources().getString(R.string.scheduled_out) + ":" + getTimeOnly(schedule.getScheduleout()));
            viewHolder.txtEmp.setText(context.getResources().getString(R.string.cat_emp)+": " +schedule.getEmployeename());
            viewHolder.txtJobClass.setVisibility(View.VISIBLE);
            viewHolder.txtJobClass.setText(context.getResources().getString(R.string.job_class)+" "+ schedule.getJobclassname());

            // This adapter never shows the download area; each row gets the start controls.
            viewHolder.linearDownload.setVisibility(LinearLayout.GONE);
            viewHolder.linearStart.setVisibility(LinearLayout.VISIBLE);

            // A missing start gives Start Cleaning and Downloaded. A start without an end gives
            // End Cleaning, the view button and Cleaning Started. Both timestamps together hide
            // both buttons and show Cleaning Completed.
            if (schedule.getMb_startdatetime() == null) {
                viewHolder.btnStartCleaning.setVisibility(View.VISIBLE);
                viewHolder.btnStartCleaning.setText("Start Cleaning");
                viewHolder.btnView.setVisibility(View.GONE);
                viewHolder.txtCompleteMsg.setVisibility(View.VISIBLE);
                viewHolder.txtCompleteMsg.setText("Downloaded");
            } else {
                if (schedule.getMb_enddatetime() == null) {
                    viewHolder.btnStartCleaning.setVisibility(View.VISIBLE);
                    viewHolder.btnStartCleaning.setText("End Cleaning");
                    viewHolder.btnView.setVisibility(View.VISIBLE);
                    viewHolder.txtCompleteMsg.setVisibility(View.VISIBLE);
                    viewHolder.txtCompleteMsg.setText("Cleaning Started");
                    viewHolder.txtCompleteMsg.setTextSize(12);
                } else {
                    if (schedule.getMb_startdatetime() != null && schedule.getMb_enddatetime() != null) {
                        viewHolder.btnStartCleaning.setVisibility(View.GONE);
                        viewHolder.btnView.setVisibility(View.GONE);
                        viewHolder.txtCompleteMsg.setVisibility(View.VISIBLE);
                        viewHolder.txtCompleteMsg.setText("Cleaning Completed");
                        viewHolder.txtCompleteMsg.setTextSize(12);
                    } else if (schedule.getMb_startdatetime() == null && schedule.getMb_enddatetime() == null) {
                        viewHolder.btnStartCleaning.setText("Start Cleaning");
                        viewHolder.btnView.setVisibility(View.GONE);
                        viewHolder.txtCompleteMsg.setVisibility(View.VISIBLE);
                        viewHolder.txtCompleteMsg.setText("Downloaded");
                    }
                }
            }

            // The button's current label decides whether this click clocks in, clocks out or syncs.
            viewHolder.btnStartCleaning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The label is lowercased before comparing, so case is ignored but the
                        // words must match those set during binding.
                        if (viewHolder.btnStartCleaning.getText().toString().toLowerCase().equals("start cleaning")) {
                            // Clock-in passes only the shift id; this handler changes neither the
                            // row's schedule nor its label.
                            com.zenlalix.jmmessage.Schedule.MySchedule.updateScheduleClockIn(schedule.getShiftid());
                        } else if (viewHolder.btnStartCleaning.getText().toString().toLowerCase().equals("end cleaning")) {
                            // Clock-out also stamps the local schedule with the current time and
                            // Dashboard's latitude and longitude. notifyDataSetChanged then
                            // rebinds every row, so this one, now holding both timestamps,
                            // switches to Cleaning Completed.
                            com.zenlalix.jmmessage.Schedule.MySchedule.updateScheduleClockOut(schedule.getShiftid());
                            schedule.setMb_enddatetime(com.zenlalix.jmmessage.Schedule.MySchedule.getCurrentDateTime());
                            schedule.setMb_employee_lat_clockout(Dashboard.Latitude);
                            schedule.setMb_employee_lng_clockout(Dashboard.Longitude);
                            notifyDataSetChanged();
                        } else if (viewHolder.btnStartCleaning.getText().toString().toLowerCase().equals("sync")) {
                            // The sync label only reports that there is no connection.
                            Utility.showToastMessage(context, "Internet not available.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            viewHolder.btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent in = new Intent(context, ActivityScheduleClockIn.class);
                        // Passing the schedule as an extra requires MySchedule to be Serializable
                        // or Parcelable; its key is mySchedule.
                        in.putExtra("mySchedule", schedule);
                        context.startActivity(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        v = layoutInflater.inflate(R.layout.myschedule_row, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does no repeated searches;
     * an id absent from the layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtSchedule, txtCompleteMsg, txtLocation, Status1, txtCompled, txtEmp, txtJobClass;
        ImageView imgDownload, imgDownloadDone;
        CardView card_view;
        LinearLayout linearDownload, linearStart;
        Button btnStartCleaning, btnView;
        RelativeLayout r11;

        public ViewHolder(View view) {
            super(view);
            try {

                // The holder is not yet bound here, so getAdapterPosition() returns
                // RecyclerView.NO_POSITION and the tag holds that value.
                view.setTag(getAdapterPosition());

                txtSchedule = view.findViewById(R.id.txtSchedule);
                txtCompleteMsg = view.findViewById(R.id.txtCompleteMsg);
                txtLocation = view.findViewById(R.id.txtLocation);
                Status1 = view.findViewById(R.id.Status1);
                txtCompled = view.findViewById(R.id.txtCompled);
                txtEmp = view.findViewById(R.id.txtEmp);
                txtJobClass = view.findViewById(R.id.txtJobClass);
                imgDownload = view.findViewById(R.id.imgDownload);
                imgDownloadDone = view.findViewById(R.id.imgDownloadDone);
                card_view = view.findViewById(R.id.card_view);
                linearDownload = view.findViewById(R.id.linearDownload);
                linearStart = view.findViewById(R.id.linearStart);
                btnStartCleaning = view.findViewById(R.id.btnStartCleaning);
                btnView = view.findViewById(R.id.btnView);
                r11 = view.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
