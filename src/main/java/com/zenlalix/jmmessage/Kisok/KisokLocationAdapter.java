/*
 * Shows the Dashboard.ClientsInOut locations as a list of check boxes and records the picked one
 * in KisokLocationSelection. Checked state lives in the static selectCheck list, indexed by row,
 * with 1 for the chosen row and 0 otherwise. KisokLocationOtherAdapter keeps a matching list for
 * the ClientsInOutOthers rows. A click in either adapter stores the location name and id, clears
 * the flags in both lists except the clicked row, and asks both adapters held by
 * KisokLocationSelection to rebind. Together the two lists act as one single-choice picker.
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

public class KisokLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ArrayList<WorkOrderList> workOrderLists = new ArrayList<>();
    Context context;
    /**
     * Shared by every instance and also written by KisokLocationOtherAdapter; binding reads index
     * i, so it must hold at least one entry per ClientsInOut row.
     */
    public static ArrayList<Integer> selectCheck = new ArrayList<Integer>();
    String Type = "";
    private ArrayList<Integer> selectCheckOthers = new ArrayList<Integer>();
    int Total = 0;
    /**
     * Appends one 0 per ClientsInOut row to the static selectCheck without clearing it, so each
     * new instance adds after whatever earlier ones left, and new rows start unchecked.
     */
    public KisokLocationAdapter(Context context, String Type) {
        this.context = context;
        this.Type = Type;
        Total = Dashboard.ClientsInOut.size() + Dashboard.ClientsInOutOthers.size();
        for (int  i=0; i< Dashboard.ClientsInOut.size(); i++){
            selectCheck.add(0);
        }
    }
    /**
     * Reads text in MM/dd/yyyy HH:mm:ss form as UTC and returns only the MM/dd/yyyy part, rendered
     * by a formatter in the default zone; a null or unparsable string is caught and yields an
     * empty string.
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
        // Counts Dashboard.ClientsInOut directly, so the row count follows that shared list and
        // changes to it only show after a notify call.
        return Dashboard.ClientsInOut.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i){
        ViewHolder holder = (ViewHolder) viewHolder;
        try {
            holder.chk.setText(Dashboard.ClientsInOut.get(i).Location_Name);

            // The stored flag is applied on every bind because a recycled check box keeps whatever
            // state its previous row left.
            if (selectCheck.get(i) == 1) {
                holder.chk.setChecked(true);
            } else {
                holder.chk.setChecked(false);
            }

            // Select this location and clear every other selection in both lists
            holder.chk.setOnClickListener(view -> {

                KisokLocationSelection.KioskLocation = Dashboard.ClientsInOut.get(i).Location_Name;
                KisokLocationSelection.KioskLocationId = Dashboard.ClientsInOut.get(i).Location_Id;


                // For example, with three flags and row 1 clicked, the list becomes 0, 1, 0.
                for (int k = 0; k < selectCheck.size(); k++) {
                    if (k == i) {
                        selectCheck.set(k, 1);
                    } else {
                        selectCheck.set(k, 0);
                    }
                }

                for (int k = 0; k < selectCheckOthers.size(); k++) {
                    selectCheckOthers.set(k, 0);
                }

                // Clears the other adapter's flags up to the ClientsInOutOthers size, so
                // KisokLocationOtherAdapter must already be constructed and have filled its list;
                // an index error here is thrown from the click, outside the bind-time try.
                if(Dashboard.ClientsInOutOthers.size() !=0) {
                    for (int k = 0; k < Dashboard.ClientsInOutOthers.size(); k++) {
                        KisokLocationOtherAdapter.selectCheckOthers.set(k, 0);
                    }
                }
                // Both lists rebind because a click here can uncheck a row in the other list, and
                // both static references must be set before any click.
                KisokLocationSelection.adapter.notifyDataSetChanged();
                KisokLocationSelection.adapterOther.notifyDataSetChanged();


            });

            // Installs an empty listener, replacing any listener the recycled box held, so checked
            // state comes only from the stored flags and the click handler.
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
