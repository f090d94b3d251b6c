/*
 * Shows a list of activity history records in a RecyclerView, one row per record with its type,
 * remarks, creator, date and media count. The list passed to the constructor is read by position
 * in onBindViewHolder. Tapping a row's media icon copies that record's medias into the static
 * ActivityHistory.mediaHistory list and then opens ActivityMedia. onCreateViewHolder inflates each
 * row from activity_history_row and records every holder it creates in arrayListHolder.
 */
package com.zenlalix.jmmessage.MyEquipment.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records;
import com.zenlalix.jmmessage.MyEquipment.Activity.ActivityHistory;
import com.zenlalix.jmmessage.MyEquipment.Activity.ActivityMedia;
import com.zenlalix.jmmessage.MyEquipment.Model.ActivityHistoryReocords;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context ctx, context;
    List<ActivityHistoryReocords> HistoryList = new ArrayList<>();
    public ArrayList<records> myChecklistArray = new ArrayList<>();
    /**
     * Gets one entry each time a holder is created, not each time a row is bound, so its size
     * counts inflated rows rather than records.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();


    public ActivityHistoryAdapter(Context ctx, List<ActivityHistoryReocords> macrolist) {
        // The caller's list is kept by reference and replaces the empty initial one, so later
        // changes to it appear once the adapter is notified.
        this.HistoryList = macrolist;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        return HistoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        final ViewHolder holder1 = (ViewHolder) holder;

        try {
            final ActivityHistoryReocords reocord = HistoryList.get(position);
            holder1.txtType.setText(reocord.getInteractionType());
            holder1.txtActivities.setText(reocord.getRemarks());
            String createdUser = "Created: " + reocord.getCreatedBy();
            holder1.txtCreatedBy.setText(createdUser);
            holder1.txtDate.setText(reocord.getInteractionDatetime());
            // Rows without media hide the icon area; otherwise the count is shown, so a record
            // with 3 medias shows "3".
            if (HistoryList.get(position).getMedias().size() == 0) {
                holder1.relativeImg.setVisibility(View.GONE);
            } else {
                holder1.relativeImg.setVisibility(View.VISIBLE);
                holder1.txtMediaCount.setText(String.valueOf(reocord.getMedias().size()));
            }


            // The listener is set again on each bind, so a recycled holder opens the medias of the
            // record it now shows, not of the one it showed earlier.
            holder1.imgMedia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first keeps medias from an earlier tap out of the shared list.
                    ActivityHistory.mediaHistory.clear();
                    ActivityHistory.mediaHistory.addAll(reocord.getMedias());
                    Intent intent = new Intent(ctx, ActivityMedia.class);
                    // This flag lets startActivity run when ctx is not an Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }
            });

        } catch (Exception e) {
            // Any failure while binding is only printed, and the row keeps whatever fields were
            // already set.
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater factory = LayoutInflater.from(parent.getContext());
        View view = factory.inflate(R.layout.activity_history_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        arrayListHolder.add(holder);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgMedia;
        TextView txtMediaCount, txtActivities, txtType, txtCreatedBy, txtDate;
        RelativeLayout relativeImg;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            try {
                itemView.setTag(getAdapterPosition());
                imgMedia = (ImageView) itemView.findViewById(R.id.imgMedia);
                txtType = (TextView) itemView.findViewById(R.id.txtType);
                txtMediaCount = (TextView) itemView.findViewById(R.id.txtMediaCount);
                txtActivities = (TextView) itemView.findViewById(R.id.txtActivities);
                txtCreatedBy = (TextView) itemView.findViewById(R.id.txtCreatedBy);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                relativeImg = (RelativeLayout) itemView.findViewById(R.id.relativeImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
