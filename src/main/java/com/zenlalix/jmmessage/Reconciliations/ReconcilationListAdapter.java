/*
 * Shows reconciliation entries in a RecyclerView, one reconciliation_row card per
 * ReconciliationListRecords item. onCreateViewHolder inflates the row, and the ViewHolder looks up
 * its views once. onBindViewHolder then fills those views from the list item at the bound
 * position. The list sits in a static field that the constructor overwrites, so every instance of
 * this adapter reads whichever list was passed most recently.
 */
package com.zenlalix.jmmessage.Reconciliations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.ReconciliationListRecords;

import java.util.ArrayList;

public class ReconcilationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and replaced by each constructor call. getItemCount and onBindViewHolder read the
     * caller's list directly, so changes to that list show up after a notify or a new adapter.
     */
    public static ArrayList<ReconciliationListRecords> supplyUsageLists = new ArrayList<>();
    String ClientID = "";
    Context context;
    /**
     * Gets one entry for each holder that onCreateViewHolder inflates, and keeps it for the
     * adapter's lifetime.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();


    public ReconcilationListAdapter(Context context, ArrayList<ReconciliationListRecords> supplyUsageLists) {
        this.supplyUsageLists = supplyUsageLists;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return supplyUsageLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder myViewHolder = (ViewHolder) holder;
        // Any exception here is only logged. For example, a null status throws after the area,
        // status and date are set, so a recycled holder keeps the totals from the row it showed
        // before.
        try {

            ReconciliationListRecords records = supplyUsageLists.get(position);
            myViewHolder.txtArea.setText(records.warehousename);

            myViewHolder.txtStatus.setText(records.status);


            // The raw reconciledate string is shown after a fixed label, without any date parsing.
            myViewHolder.txtDate.setText("Reconciliation Date: "+records.reconciledate);

            // New reconciliations have no totals yet
            if(records.status.equals("New"))
            {
                myViewHolder.txtTotalMatched.setText("-");
                myViewHolder.txtTotalMissing.setText("-");
                myViewHolder.txtTotalAccouted.setText("-");
            }
            else
            {
                // Totals are shown exactly as the server sent them; no counts are computed here.
                myViewHolder.txtTotalMatched.setText(records.totalmatched);
                myViewHolder.txtTotalMissing.setText(records.totalmissing);
                myViewHolder.txtTotalAccouted.setText(records.totalunaccounted);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reconciliation_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);

        return viewHolder;
    }

    /**
     * Caches the view lookups for one inflated row so that rebinding does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtArea;
        TextView txtStatus;
        TextView txtDate;
        TextView txtTotalMatched;
        TextView txtTotalMissing;
        TextView txtTotalAccouted;
        CardView card_view;
        RelativeLayout r11;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // If a lookup fails, the exception is logged and the fields after it stay null;
            // onBindViewHolder would then fail and log too.
            try {

                itemView.setTag(getAdapterPosition());
                txtArea = (TextView) itemView.findViewById(R.id.txtArea);
                txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                txtTotalMatched = (TextView) itemView.findViewById(R.id.txtTotalMatched);
                txtTotalMissing = (TextView) itemView.findViewById(R.id.txtTotalMissing);
                txtTotalAccouted = (TextView) itemView.findViewById(R.id.txtTotalAccouted);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
