/*
 * RecyclerView adapter that shows one row per employee record, with a colored status icon and an
 * Assign or UnAssign button. The constructor stores the list it is given by reference. The click
 * listener supplied by the caller receives the row's record and position. updateEmp replaces one
 * entry and then redraws every row.
 */
package com.zenlalix.jmmessage.QCTagEmp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.QCTagEmp.model.EmpRecords;
import com.zenlalix.jmmessage.QCTagEmp.model.onAssignClickListner;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemTagempBinding;

import java.util.List;

public class EmpTagAdapter extends RecyclerView.Adapter<EmpTagAdapter.VideoHolder> {
    /**
     * Backing list shared with the caller; its indexes match adapter positions.
     */
    public List<EmpRecords> EmpRecordsList;
    Context context;
    String val;
    onAssignClickListner onAssignListner;

    public EmpTagAdapter(onAssignClickListner onassignclicklistner, Context context, List<EmpRecords> empRecordsList) {
        this.context = context;
        EmpRecordsList = empRecordsList;
        onAssignListner = onassignclicklistner;
    }

    @Override
    public int getItemCount() {
        return EmpRecordsList.size();
    }

    /**
     * Replaces the entry at pos and redraws every row; an out-of-range pos throws, and the
     * exception is printed and ignored.
     */
    public void updateEmp(EmpRecords empRecords, int pos) {
        try {
            EmpRecordsList.set(pos, empRecords);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The position is handed to bind so the click can report it back to the screen.
        holder.bind(EmpRecordsList.get(position), position);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemTagempBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_tagemp, parent, false);
        return new VideoHolder(itemBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        RowItemTagempBinding mBinding;

        public VideoHolder(@NonNull RowItemTagempBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        /**
         * Only the exact text "true" counts as tagged, giving a green icon and an UnAssign button
         * on light red. Any other value shows a gray icon and an Assign button on the primary
         * color. A null IsTagged throws here.
         */
        public void bind(EmpRecords empRecords, int pos) {
            mBinding.txtEmp.setText(empRecords.Name);
            if (empRecords.IsTagged.equals("true")) {
                mBinding.imgStatus.setColorFilter(ContextCompat.getColor(context, R.color.darkgreen));
                mBinding.btnAssign.setText("UnAssign");
                mBinding.btnAssign.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                mBinding.btnAssign.setBackgroundColor(ContextCompat.getColor(context, R.color.lightred));
            } else {
                mBinding.imgStatus.setColorFilter(ContextCompat.getColor(context, R.color.gray3));
                mBinding.btnAssign.setText("Assign");
                mBinding.btnAssign.setTextColor(ContextCompat.getColor(context, R.color.white));
                mBinding.btnAssign.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }

            // pos is captured at bind time; because updateEmp redraws all rows, each click reports
            // the position bound most recently.
            mBinding.btnAssign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAssignListner.onAssign(empRecords, pos);
                }
            });
        }
    }


}
