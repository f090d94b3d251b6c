/*
 * Shows the Dashboard.ClientsInOutOthers locations as check box rows and mirrors
 * KisokLocationAdapter, so the two lists work as one single-choice picker. Its static
 * selectCheckOthers list holds 1 for the chosen row and 0 for the rest. The click handler also
 * zeroes KisokLocationAdapter.selectCheck. It writes the chosen name and id into
 * KisokLocationSelection's static fields and refreshes both adapters held there.
 */
package com.zenlalix.jmmessage.Kisok;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList;
import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class KisokLocationOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ArrayList<WorkOrderList> workOrderLists = new ArrayList<>();
    Context context;
    /**
     * Static, and also written by KisokLocationAdapter's click handler, which zeroes entries up to
     * the ClientsInOutOthers size; constructing this adapter is what fills it.
     */
    public static ArrayList<Integer> selectCheckOthers = new ArrayList<Integer>();
    String ClientID = "";
    
    private int selectedPosition=0;
    /**
     * Appends one 0 per ClientsInOutOthers row without clearing the shared list, so each instance
     * adds after entries left by earlier ones.
     */
    public KisokLocationOtherAdapter(Context context) {
        this.context = context;
        for (int  i=0; i < Dashboard.ClientsInOutOthers.size(); i++){
            selectCheckOthers.add(0);
        }
    }
    /**
     * Same conversion as in KisokLocationAdapter: the text is read as a UTC date and time, and
     * only the date part is rendered by a default-zone formatter; a null or unparsable string
     * yields an empty string.
     */
    public String getDate(String date){
        try {
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = sdf.parse(date);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
            sdf.setTimeZone(tz);
            String Date = dateFormatter.format(value);
            return  Date;
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public int getItemCount() {
        // Row count follows the shared ClientsInOutOthers list directly, so changes to it need a
        // notify call to appear.
        return Dashboard.ClientsInOutOthers.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i){
        ViewHolder holder = (ViewHolder) viewHolder;
        try {
            holder.chk.setText(Dashboard.ClientsInOutOthers.get(i).Location_Name);
            // Only a stored 1 checks the box; any other value shows it cleared, which also resets
            // recycled boxes.
            if (selectCheckOthers.get(i) == 1) {
                holder.chk.setChecked(true);
            } else {
                holder.chk.setChecked(false);
            }

            // Select this location and clear every other selection in both lists
            holder.chk.setOnClickListener(view -> {

                KisokLocationSelection.KioskLocation = Dashboard.ClientsInOutOthers.get(i).Location_Name;
                KisokLocationSelection.KioskLocationId = Dashboard.ClientsInOutOthers.get(i).Location_Id;


                // Example: with four flags and row 2 clicked, the list becomes 0, 0, 1, 0, leaving
                // this the only checked row in this list.
                for (int k=0; k< selectCheckOthers.size(); k++) {
                    if(k == i){
                        selectCheckOthers.set(k, 1);
                    }else {
                        selectCheckOthers.set(k, 0);
                    }
                }
                // Zeroing the first list up to the ClientsInOut size expects KisokLocationAdapter
                // to have filled selectCheck with at least that many entries; an index error here
                // is thrown from the click, outside the bind-time try.
                if (Dashboard.ClientsInOut.size() != 0) {
                    for (int k = 0; k < Dashboard.ClientsInOut.size(); k++) {
                        KisokLocationAdapter.selectCheck.set(k, 0);
                    }
                }

                // Refreshes both lists so a row just unchecked in the first adapter redraws; both
                // references must be set before any click.
                KisokLocationSelection.adapter.notifyDataSetChanged();
                KisokLocationSelection.adapterOther.notifyDataSetChanged();

            });

            // An empty listener replaces any left on a recycled box, so only the click handler
            // changes the stored flags.
            holder.chk.setOnCheckedChangeListener((compoundButton, b) -> {
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kisok_location_row, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class  ViewHolder extends RecyclerView.ViewHolder
    {
        CheckBox chk;
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                chk = itemView.findViewById(R.id.chk);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
