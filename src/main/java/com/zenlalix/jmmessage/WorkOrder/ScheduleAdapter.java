/*
 * Shows work-order schedule records in a RecyclerView, one row per RecordList entry.
 * onCreateViewHolder inflates a row and looks up its text views once. onBindViewHolder fills them
 * with the employee name, the start and end times turned into 12-hour text by getTimeFormated, the
 * job type, and the hours between start and end.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalWorkOrder.RecordList;
import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * The constructor replaces this empty list with the caller's list object, not a copy, so later
     * changes by the caller need a notify call before they show.
     */
    public  ArrayList<RecordList> recordsArrayList = new ArrayList<>();
    ArrayList<ScheduleAdapter.ViewHolder> arrayListHolder = new ArrayList<ScheduleAdapter.ViewHolder>();
    Context context;

    public ScheduleAdapter(Context context, ArrayList<RecordList> rec) {
        this.recordsArrayList = rec;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.recordsArrayList.size();
    }

    /**
     * Parses 24-hour "HH:mm:ss" text and reformats it as "hh:mm a" in the default locale, so
     * "14:05:00" becomes "02:05 PM" in English. Any parse failure, such as "14:05" without
     * seconds, is logged and gives an empty string.
     */
    public String getTimeFormated(String getTime) {
        String finalTime = "";
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat st = new SimpleDateFormat("HH:mm:ss");
            Date dt = st.parse(getTime);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormate = new SimpleDateFormat("hh:mm a");
            finalTime = timeFormate.format(dt);
        }catch (Exception e){e.printStackTrace();}
        return finalTime;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, int position) {
        ViewHolder holder = (ViewHolder)rawHolder;
        // An exception here is only logged. Views set before it keep their new text, and later
        // ones keep what the reused row showed before.
        try {
            RecordList rcd = recordsArrayList.get(position);
            holder.txtEmp.setText(rcd.EmployeeName);

            String FormatedFromTime = getTimeFormated(rcd.StartTime);
            String FormatedTillTime = getTimeFormated(rcd.EndTime);

            holder.txtFrom.setText(FormatedFromTime);
            holder.txtTill.setText(FormatedTillTime);
            // Hours and minutes are converted to decimal hours and subtracted as floats
            String[] sTime = rcd.StartTime.split(":");
            String[] eTime = rcd.EndTime.split(":");
            Float fFormatedFromTime = Float.parseFloat(sTime[0]) + Float.parseFloat(sTime[1]) / 60f;
            Float ffFormatedToTime = Float.parseFloat(eTime[0]) + Float.parseFloat(eTime[1]) / 60f;
            // Example: "09:30:00" to "17:15:00" gives 17.25 - 9.50 = 7.75. An end time earlier
            // than the start gives a negative figure.
            Float eDuration = ffFormatedToTime-fFormatedFromTime;
            // Uses the default locale, so some locales show "7,75" instead of "7.75".
            String finalDurationToString = String.format("%.2f",eDuration);
            holder.txtEHours.setText(finalDurationToString);
            holder.txtStatus.setText(rcd.JobType);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_wo_row, parent, false);
        ScheduleAdapter.ViewHolder viewHolder = new ScheduleAdapter.ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtEmp, txtStatus, txtFrom, txtTill, txtEHours;
        RelativeLayout r11;
        CardView card_view;
        public ViewHolder(View itemView) {
            super(itemView);

            try {
                itemView.setTag(getAdapterPosition());
                // Each view is looked up once per holder and reused on every bind. An id missing
                // from schedule_wo_row leaves its field null, and binding then stops in its catch.
                txtEmp = itemView.findViewById(R.id.txtEmp);
                txtStatus = itemView.findViewById(R.id.txtStatus);
                txtFrom = itemView.findViewById(R.id.txtFrom);
                txtTill = itemView.findViewById(R.id.txtTill);
                txtEHours = itemView.findViewById(R.id.txtEHours);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
