/*
 * Lists inspections as striped rows showing customer, date, status and score, plus an on-demand
 * badge. The constructor reads the default SharedPreferences once. Each bind combines that
 * preference with the inspection's own on-demand flag to decide whether the badge shows. Rows look
 * up their item through getAbsoluteAdapterPosition in the list handed in, which the adapter does
 * not copy.
 */
package com.zenlalix.jmmessage.manage_inspection.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemManageInspectionBinding;
import com.zenlalix.jmmessage.manage_inspection.activities.ManageInspectionActivity;
import com.zenlalix.jmmessage.manage_inspection.model.ManageInspectionListResponse;

import java.util.List;

public class ManageInspectionAdapter extends RecyclerView.Adapter<ManageInspectionAdapter.DataHolder> {

    List<ManageInspectionListResponse.GetInspectionListResult.Inspection> mInspectionList;
    Context mContext;

    private final SharedPreferences sp;

    public ManageInspectionAdapter(List<ManageInspectionListResponse.GetInspectionListResult.Inspection> inspectionList, ManageInspectionActivity context) {
        this.mInspectionList = inspectionList;
        this.mContext=context;
        // The activity serves as the Context for both colours and the preference store.
        this.sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getItemCount() {
        return mInspectionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ManageInspectionAdapter.DataHolder holder, int position) {
        holder.bindData();
    }

    @NonNull
    @Override
    public ManageInspectionAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManageInspectionAdapter.DataHolder(RowItemManageInspectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        RowItemManageInspectionBinding binding;

        public DataHolder(@NonNull RowItemManageInspectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData() {

            ManageInspectionListResponse.GetInspectionListResult.Inspection data = mInspectionList.get(getAbsoluteAdapterPosition());

            // Even positions get gray4 and odd ones white, so rows 0, 1 and 2 come out gray,
            // white, gray.
            if (getAbsoluteAdapterPosition() % 2 == 0) {
                binding.ll.setBackgroundColor(mContext.getResources().getColor(R.color.gray4));
            } else {
                binding.ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // Appending an empty string turns each value into its text form.
            binding.txtCustomer.setText(data.getClientName()+"");
            binding.txtDate.setText(data.getInspectionDate()+"");
            // Case is ignored, so "InProgress" and "inprogress" both show as "In Progress". Other
            // statuses are shown as received.
            if(data.getStatus().equalsIgnoreCase("InProgress")) {
                binding.txtStatus.setText("In Progress");
            }else {
                binding.txtStatus.setText(data.getStatus()+"");
            }
            binding.txtScore.setText(data.getScore()+"");

            // The badge needs the stored text to be exactly "true" and the item flag to be set.
            // With no stored value, the default "" keeps the badge hidden.
            if(sp.getString("IsOnDemandQC", "").equals("true") && data.getIsOnDemand()){
                binding.txtOnDemand.setVisibility(View.VISIBLE);
            }else {
                binding.txtOnDemand.setVisibility(View.GONE);
            }

        }
    }
}
