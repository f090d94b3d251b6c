/*
 * Binds PTO records to list rows and forwards row actions, by position, to a
 * PTORequestActionListner. The adapter holds the caller's list without copying it, so changes the
 * caller makes show up here after a notify call. Each bind sets the title, the date or hours
 * block, the status color and the two action buttons. The edit button reports an approve; the
 * delete button reports a reject only after a yes/no confirmation.
 */
package com.zenlalix.jmmessage.pto.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.PtoReuestListRowBinding;
import com.zenlalix.jmmessage.pto.model.PTORecords;

import java.util.List;

import org.json.JSONException;

public class PTORequestListAdapter extends RecyclerView.Adapter<PTORequestListAdapter.VideoHolder> {
    List<PTORecords> ptoList;
    PTORequestActionListner ptoActionListener;
    Context context;

    /**
     * Keeps the list reference it is given; the adapter itself never modifies the list.
     */
    public PTORequestListAdapter(Context context, PTORequestActionListner listener, List<PTORecords> ptoList) {
        this.ptoList = ptoList;
        this.ptoActionListener = listener;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return ptoList.size();
    }



    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.bind(ptoList.get(position));
    }



    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PtoReuestListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pto_reuest_list_row, parent, false);
        return new VideoHolder(binding);
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        PtoReuestListRowBinding mBinding;
        public VideoHolder(@NonNull PtoReuestListRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }


        @SuppressLint("ResourceAsColor")
        public void bind(PTORecords ptoRecords) {

            // Type "PTO" is shown as "Paid Time Off"; any other type is shown as received.
            if (ptoRecords.type.equals("PTO")){
                mBinding.txtLeaveTitle.setText("Paid Time Off");
            }else{
                mBinding.txtLeaveTitle.setText(ptoRecords.type);
            }
            // Subtype "time" shows a from/to range; any other subtype shows one date plus hours,
            // e.g. hour 8 becomes "8 hours". Each branch hides the other block, which matters
            // because holders are reused for different records.
            if(ptoRecords.subtype.equals("time")){
                mBinding.txtFromDate.setText(ptoRecords.datefrom);
                mBinding.txtToDate.setText(ptoRecords.dateto);
                mBinding.linearTime.setVisibility(View.VISIBLE);
                mBinding.linearHours.setVisibility(View.GONE);
            }else {
                mBinding.txtDate.setText(ptoRecords.date);
                mBinding.edtHours.setText(ptoRecords.hour+" hours");
                mBinding.linearTime.setVisibility(View.GONE);
                mBinding.linearHours.setVisibility(View.VISIBLE);
            }
            // Status is compared in lower case, so "Approved" and "APPROVED" match alike. Only
            // pending rows show the action buttons. A status outside the four known values leaves
            // the color and button visibility from the holder's previous binding.
            if (ptoRecords.status.toLowerCase().equals("pending")){
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.pending));
                mBinding.linearActions.setVisibility(View.VISIBLE);
            }else if (ptoRecords.status.toLowerCase().equals("approved")){
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.approve));
                mBinding.linearActions.setVisibility(View.GONE);
            }else if (ptoRecords.status.toLowerCase().equals("preapproved")){
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.preapprove));
                mBinding.linearActions.setVisibility(View.GONE);
            }else if (ptoRecords.status.toLowerCase().equals("rejected")){
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.reject));
                mBinding.linearActions.setVisibility(View.GONE);
            }
            mBinding.txtStatus.setText(ptoRecords.status);
            // The position is read with getLayoutPosition at click time rather than captured at
            // bind time, so it follows later inserts or removals.
            mBinding.txtEdit.setOnClickListener(v -> {
                try {
                    ptoActionListener.onApprove(getLayoutPosition());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // The reject callback runs only on the positive button. The dialog can't be cancelled,
            // so the user must pick yes or no.
            mBinding.txtDelete.setOnClickListener(v -> {
                AlertDialog.Builder ab = new AlertDialog.Builder(context,  R.style.AlertDialogCustom);
                ab.setMessage("Are you sure you want to delete this request?").setCancelable(false)
                        .setPositiveButton(context.getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                            try {
                                ptoActionListener.onReject(getLayoutPosition());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        })
                        .setNegativeButton(context.getResources().getString(R.string.no_lbl), (dialog, id) -> {
                            dialog.cancel();
                        });
                AlertDialog alertDialog = ab.create();
                alertDialog.show();
            });
        }
    }
}
