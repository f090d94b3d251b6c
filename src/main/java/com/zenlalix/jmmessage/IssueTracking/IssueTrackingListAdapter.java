/*
 * Adapter for a RecyclerView that shows one card per issue tracking record, with client, customer,
 * status and formatted date. Only a record whose status is exactly "Pending" shows the action
 * strip; in that strip View and Cancel always show, and Complete shows unless the stored UserType
 * is "Emp". View opens IssueTrackingDetail with the record id as the IssueTrackingId extra. Cancel
 * and Complete pass the id and the target status "Canceled" or "Completed" to the static
 * IssueTrackingList.showRemarkDialog. Preferences are opened in the constructor and kept in static
 * fields.
 */
package com.zenlalix.jmmessage.IssueTracking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.IssueTracking.Model.IssueTrackingListRecords;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class IssueTrackingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so each new adapter replaces the instance the others read; onBindViewHolder reads
     * UserType from it.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * The constructor replaces this empty list with the caller's list itself, so both share one
     * list.
     */
    public ArrayList<IssueTrackingListRecords> IssueList = new ArrayList<>();
    Context context;
    Context ctx;
    /**
     * Every holder created is appended here, and nothing in this class removes one.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public IssueTrackingListAdapter(Context ctx, ArrayList<IssueTrackingListRecords> list) {
        this.IssueList = list;
        this.ctx = ctx;
        sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        editor = sp.edit();
    }

    @Override
    public int getItemCount() {
        return IssueList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        final ViewHolder Holder = (ViewHolder) holder;
        try {
            final IssueTrackingListRecords reocord = IssueList.get(position);
            Holder.txtClient.setText("Client: " + reocord.getClient());
            Holder.txtCustomer.setText("Customer: " + reocord.getCustomer());
            Holder.txtStatus.setText(reocord.getStatus());
            Holder.txtDate.setText(reocord.getCreatedat_formatted());

            // The literal comes first, so a null status counts as not pending instead of throwing.
            if ("Pending".equals(reocord.getStatus())) {
                Holder.relativeBottomsheet.setVisibility(View.VISIBLE);
                // The "" default means a missing UserType counts as non-"Emp" and gets the
                // Complete button.
                if (sp.getString("UserType", "").equals("Emp")) {
                    Holder.btnView.setVisibility(View.VISIBLE);
                    Holder.btnCancel.setVisibility(View.VISIBLE);
                    Holder.btnComplete.setVisibility(View.GONE);
                } else {
                    Holder.btnView.setVisibility(View.VISIBLE);
                    Holder.btnCancel.setVisibility(View.VISIBLE);
                    Holder.btnComplete.setVisibility(View.VISIBLE);
                }
            } else {
                // Button visibility is set only in the pending branch; here the whole strip is
                // hidden, so button states left over on a recycled holder stay out of sight.
                Holder.relativeBottomsheet.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so each one captures the record now bound to
            // this holder, not one from before recycling.
            Holder.btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(ctx, IssueTrackingDetail.class);

                        // Sent as a string; IssueTrackingDetail reads it back with getString and
                        // puts it in its request model.
                        i.putExtra("IssueTrackingId", String.valueOf(reocord.getId()));
                        ctx.startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            Holder.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The status string is all that tells a cancel from a complete; the id and
                        // status go to a static method, so no activity reference is needed here.
                        IssueTrackingList.showRemarkDialog(String.valueOf(reocord.getId()), "Canceled");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            Holder.btnComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        IssueTrackingList.showRemarkDialog(String.valueOf(reocord.getId()), "Completed");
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtClient, txtCustomer, txtStatus, txtDate, btnView, btnCancel, btnComplete;
        RelativeLayout relativeBottomsheet;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // This runs before the holder is bound, so getAdapterPosition() returns
                // NO_POSITION (-1) and the tag is not a row index.
                itemView.setTag(getAdapterPosition());
                txtClient = (TextView) itemView.findViewById(R.id.txtClient);
                txtCustomer = (TextView) itemView.findViewById(R.id.txtCustomer);
                txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                relativeBottomsheet = (RelativeLayout) itemView.findViewById(R.id.relativeBottomsheet);
                btnCancel = (TextView) itemView.findViewById(R.id.btnCancel);
                btnView = (TextView) itemView.findViewById(R.id.btnView);
                btnComplete = (TextView) itemView.findViewById(R.id.btnComplete);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
