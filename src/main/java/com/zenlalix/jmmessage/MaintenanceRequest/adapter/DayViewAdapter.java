/*
 * Shows a day's work-order schedule as one row per WOScheduleRecord, each with its start–end time
 * and title. The constructor also builds 24 hourly labels in timeList. For each record it writes
 * the title into the eventList slot for the hour in which that record starts. Binding reads the
 * records directly. Start and end strings must match MM/dd/yyyy hh:mm:ss a in US form, or the row
 * keeps its previous text.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.adapter;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.MaintenanceRequest.model.WOScheduleRecord;
import com.zenlalix.jmmessage.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DayViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * Index i holds the label for hour i of the day, from "12:00 AM" through "11:00 PM", formatted
     * with the device locale.
     */
    ArrayList<String> timeList = new ArrayList<>();
    /**
     * Parallel to timeList: slot i is empty, or holds the title of a record starting within hour
     * i.
     */
    ArrayList<String> eventList = new ArrayList<>();
    Date date = new Date();
    List<WOScheduleRecord> woScheduleRecords = new ArrayList<>();
    /**
     * Every holder ever created is appended here, and nothing removes them.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    @Override
    public int getItemCount() {
        return woScheduleRecords.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DayViewAdapter.ViewHolder dayHolder = (DayViewAdapter.ViewHolder) holder;

        try {

            String startTime = woScheduleRecords.get(position).getStart();
            String endTime = woScheduleRecords.get(position).getEnd();

            // Start and end are parsed in US form: a start of 02:30:00 PM and an end of 04:00:00
            // PM show "02:30 PM - 04:00 PM". A string in another form throws, and the holder keeps
            // its previous row's text.
            SimpleDateFormat nstdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            Date startTimeLocal = nstdf.parse(startTime);
            Date endTimeLocal = nstdf.parse(endTime);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a");
            startTime = simpleDateFormat2.format(startTimeLocal);
            endTime = simpleDateFormat2.format(endTimeLocal);
            dayHolder.txtTime.setText(startTime + " - " + endTime);
            // txtEvent1 is made visible on each bind; txtEvent2 is never filled here.
            dayHolder.txtEvent1.setVisibility(View.VISIBLE);
            dayHolder.txtEvent1.setText(woScheduleRecords.get((position)).getTitle());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_view_item, parent, false);
        DayViewAdapter.ViewHolder viewHolder = new DayViewAdapter.ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id is not tied to a particular record.
        return i;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtTime, txtEvent1, txtEvent2;


        public ViewHolder(View view) {
            super(view);
            try {
                view.setTag(getAdapterPosition());

                txtTime = (TextView) view.findViewById(R.id.txtTime);
                txtEvent1 = (TextView) view.findViewById(R.id.txtEvent1);
                txtEvent2 = (TextView) view.findViewById(R.id.txtEvent2);


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    public DayViewAdapter(List<WOScheduleRecord> woScheduleRecords) {
        this.woScheduleRecords = woScheduleRecords;
        // Hours and minutes are reset to today's midnight. Seconds are kept, but the hh:mm a
        // labels drop them.
        date.setHours(0);
        date.setMinutes(0);
        timeList.clear();
        eventList.clear();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
        for (int i = 0; i < 24; i++) {

            if (i == 0) {
            } else {
                // Slot 0 keeps midnight, and each later slot adds one hour, so slot 14 reads
                // "02:00 PM".
                date.setTime(date.getTime() + 60 * 60 * 1000);
            }
            eventList.add("");
            timeList.add(simpleDateFormat.format(date).toString());
        }

        for (int i = 0; i < woScheduleRecords.size(); i++) {
            String startTime = woScheduleRecords.get(i).getStart();
            try {
                SimpleDateFormat nstdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Date dt1 = nstdf.parse(startTime);

                SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");
                // Formatting and then reparsing keeps only the time of day, on the same base date
                // the parsed labels get, so only clock times are compared.
                Date dt3 = sdf2.parse(sdf2.format(dt1));
                // Trace: a start of 02:30 PM is strictly after slot 14 (02:00 PM) and before slot
                // 15 (03:00 PM), so eventList[14] gets its title. A later record in the same hour
                // overwrites it.
                for (int j = 0; j < timeList.size(); j++) {

                    Date dt2 = sdf2.parse(timeList.get(j));
                    // Slot 23 has no following label, so its upper bound is taken from slot 0.
                    if (j >= (timeList.size() - 1)) {
                        Date dt4 = sdf2.parse(timeList.get(0));
                        if (dt3.after(dt2) && dt3.before(dt4)) {
                            eventList.set(j, woScheduleRecords.get(i).getTitle());
                        }
                    } else {
                        Date dt4 = sdf2.parse(timeList.get(j + 1));
                        if (dt3.after(dt2) && dt3.before(dt4)) {
                            eventList.set(j, woScheduleRecords.get(i).getTitle());
                        }
                    }
                }
            } catch (ParseException e) {
                // An unparsable start skips only that record; the outer loop continues with the
                // next one.
                e.printStackTrace();
            }
        }
    }


}
