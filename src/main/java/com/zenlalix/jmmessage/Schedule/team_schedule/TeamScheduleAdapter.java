/*
 * RecyclerView adapter listing team schedule summaries, one row per Record, showing location,
 * date, scheduled times, customer and a clocked-in label. Tapping a row passes that Record's
 * groupid to the OnListClickListener given to the constructor. The list is held by reference, so
 * its size and contents come from the caller's ArrayList at each bind.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemTeamScheduleBinding;

import java.util.ArrayList;

public class TeamScheduleAdapter extends RecyclerView.Adapter<TeamScheduleAdapter.ViewHolder> {
    Context mContext;
    ArrayList<GetTeamScheduleResponse.GetTeamScheduleListResult.Record> mTeamScheduleList;
    OnListClickListener mOnListClickListener;

    public TeamScheduleAdapter(Context context, ArrayList<GetTeamScheduleResponse.GetTeamScheduleListResult.Record> teamScheduleList, OnListClickListener onListClickListener) {
        mContext = context;
        mTeamScheduleList = teamScheduleList;
        mOnListClickListener = onListClickListener;
    }

    @Override
    public int getItemCount() {
        // Row count follows the caller's list directly; changes to it need a notify call from the
        // caller to show up.
        return mTeamScheduleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);

    }

    @Override
    public TeamScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemTeamScheduleBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_team_schedule, parent, false);

        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowItemTeamScheduleBinding binding;

        public ViewHolder(@NonNull RowItemTeamScheduleBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(int position) {
            GetTeamScheduleResponse.GetTeamScheduleListResult.Record rec = mTeamScheduleList.get(position);
            // Concatenating with an empty string turns a null value into the text "null" instead
            // of throwing.
            binding.txtLocation.setText("" + rec.getClientname());
            binding.Status1.setText("" + rec.getScheduledate());
            // Labels come from string resources through mContext, with the raw time string
            // appended after ": ".
            binding.txtSchedule.setText(mContext.getResources().getString(R.string.scheduled_in) + ": " + rec.getStarttime());
            binding.txtCompled.setText(mContext.getResources().getString(R.string.scheduled_out) + ": " + rec.getEndtime());
            binding.txtEmp.setText("Customer: " + rec.getCustomername());
            // The else branch hides the label explicitly because a recycled row may still show it
            // from an earlier bind.
            if(rec.getIsclockedin()) {
                binding.txtStatus.setVisibility(View.VISIBLE);
            } else {
                binding.txtStatus.setVisibility(View.GONE);
            }

            // The lambda captures rec from this bind, so a tap reports the group id of the record
            // currently shown in the row.
            binding.getRoot().setOnClickListener(view -> {
                mOnListClickListener.onClick(rec.getGroupid());
            });
        }
    }
}
