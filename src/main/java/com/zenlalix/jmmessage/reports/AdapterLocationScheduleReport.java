/*
 * Shows one card per schedule-report record, with customer, location, completion percentage,
 * window, punch and shift counts. The card and percentage colours are chosen from the completion
 * percentage. The record list lives in a static field that every instance reads, and the
 * constructor replaces it. Each holder looks up its views once when it is created, and bind fills
 * them in by position.
 */
package com.zenlalix.jmmessage.reports;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.reports.Modal.records;

import java.util.ArrayList;

public class AdapterLocationScheduleReport extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static, so all adapter instances share one list, and constructing a new adapter replaces the
     * list the others read.
     */
    public static ArrayList<records> ReportRecords = new ArrayList<>();

    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    String ClientID = "";

    public AdapterLocationScheduleReport(Context context, ArrayList<records> ReportRecords) {
        this.context = context;
        // Writes the static field through "this", so the last adapter built decides what every
        // instance shows.
        this.ReportRecords = ReportRecords;
    }

    @Override
    public int getItemCount() {
        return ReportRecords.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdapterLocationScheduleReport.ViewHolder viewHolder = (AdapterLocationScheduleReport.ViewHolder) holder;
        try {
            // The employee section in the shared row layout is hidden for every row of this
            // report.
            viewHolder.linearEmpContent.setVisibility(View.GONE);

            records items = ReportRecords.get(position);
            viewHolder.txtCustomerName.setText(items.CustomerName);
            viewHolder.txtLocationName.setText(items.ClientName);
            // The raw string gets "%" added, so "75" shows as "75%".
            viewHolder.txtPercentage.setText(items.CompletionPercentage + "%");
            viewHolder.txtWindowValue.setText(items.Window);
            viewHolder.txtActualValue.setText(items.TotalPunches);
            viewHolder.txtScheduleValue.setText(items.TotalShift);

            // Card colour: green when complete, yellow when partial, red when nothing covered
            if (Float.parseFloat(items.CompletionPercentage) >= 100) {
                // For example, "100" or "120.5" lands here, "42" falls to the yellow branch, and
                // "0" or "-3" to the red one. Text that is not a number throws at the parse, which
                // is caught below, so the card keeps the colours left from the row it showed
                // before.
                viewHolder.card_view.setCardBackgroundColor(Color.parseColor("#d4edda"));
                viewHolder.txtPercentage.setTextColor(Color.parseColor("#155724"));
            } else if (Float.parseFloat(items.CompletionPercentage) > 0 && Float.parseFloat(items.CompletionPercentage) < 100) {
                viewHolder.card_view.setCardBackgroundColor(Color.parseColor("#fff3cd"));
                viewHolder.txtPercentage.setTextColor(Color.parseColor("#856404"));
            } else if (Float.parseFloat(items.CompletionPercentage) <= 0) {
                viewHolder.card_view.setCardBackgroundColor(Color.parseColor("#f8d7da"));
                viewHolder.txtPercentage.setTextColor(Color.parseColor("#721c24"));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nocoveragereport_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every holder created is also kept in this list, which grows for the life of the adapter.
        arrayListHolder.add(holder);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCustomerName, txtLocationName, txtPercentage, txtWindowValue, txtActualValue, txtScheduleValue;
        LinearLayout linearEmpContent;
        CardView card_view;

        /**
         * The view lookups run once per holder, not once per bind, and any failure is only logged,
         * leaving the fields it never reached as null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                linearEmpContent = itemView.findViewById(R.id.linearEmpContent);
                txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
                txtLocationName = itemView.findViewById(R.id.txtLocationName);
                txtPercentage = itemView.findViewById(R.id.txtPercentage);
                txtWindowValue = itemView.findViewById(R.id.txtWindowValue);
                txtActualValue = itemView.findViewById(R.id.txtActualValue);
                txtScheduleValue = itemView.findViewById(R.id.txtScheduleValue);
                card_view = itemView.findViewById(R.id.cardviewPercentage);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
