/*
 * Shows leave requests to a manager, one PTORecords per row, each inflated from
 * pto_manager_request_row. bind writes the employee name, a display title for the type, either a
 * from/to range or a date with hours, and a status colored by its value. Approve, reject and
 * reason taps go to the PTORequestActionListner with the row's layout position. Reject first asks
 * for confirmation in a dialog built on the stored Context, so that Context has to be one that can
 * show an AlertDialog.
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
import com.zenlalix.jmmessage.databinding.PtoManagerRequestRowBinding;
import com.zenlalix.jmmessage.pto.model.PTORecords;

import java.util.List;

import org.json.JSONException;

public class PTOManagerRequestListAdapter extends RecyclerView.Adapter<PTOManagerRequestListAdapter.VideoHolder> {
    List<PTORecords> ptoList;
    PTORequestActionListner ptoActionListener;
    /**
     * Used for status colors, the dialog button labels and building the reject dialog.
     */
    Context context;

    public PTOManagerRequestListAdapter(Context context, PTORequestActionListner ptoActionListener, List<PTORecords> ptoList) {
        this.ptoList = ptoList;
        this.ptoActionListener = ptoActionListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ptoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PTOManagerRequestListAdapter.VideoHolder holder, int position) {
        holder.bind(ptoList.get(position));
    }

    @NonNull
    @Override
    public PTOManagerRequestListAdapter.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PtoManagerRequestRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pto_manager_request_row, parent, false);
        return new PTOManagerRequestListAdapter.VideoHolder(binding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        PtoManagerRequestRowBinding mBinding;

        public VideoHolder(@NonNull PtoManagerRequestRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        @SuppressLint("ResourceAsColor")
        public void bind(PTORecords recordData) {


            mBinding.txtEmployeeName.setText(recordData.employeename);
            // Only "PTO" is renamed for display; every other type is shown as stored.
            if (recordData.type.equals("PTO")) {
                mBinding.txtLeaveTitle.setText("Paid Time Off");
            } else {
                mBinding.txtLeaveTitle.setText(recordData.type);
            }
            // The subtype match here is case-sensitive, so "Time" goes to the hours layout. In the
            // hours layout an hour value of "8" shows as "8 hours".
            if (recordData.subtype.equals("time")) {
                mBinding.txtFromDate.setText(recordData.datefrom);
                mBinding.txtToDate.setText(recordData.dateto);
                mBinding.linearTime.setVisibility(View.VISIBLE);
                mBinding.linearHours.setVisibility(View.GONE);
            } else {
                mBinding.txtDate.setText(recordData.date);
                mBinding.edtHours.setText(recordData.hour + " hours");
                mBinding.linearTime.setVisibility(View.GONE);
                mBinding.linearHours.setVisibility(View.VISIBLE);
            }
            // Status is matched without regard to case, and only pending shows the approve and
            // reject actions. A status outside these four leaves the color and action visibility
            // as this view last had them.
            if (recordData.status.toLowerCase().equals("pending")) {
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.pending));
                mBinding.linearActions.setVisibility(View.VISIBLE);
            } else if (recordData.status.toLowerCase().equals("approved")) {
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.approve));
                mBinding.linearActions.setVisibility(View.GONE);
            } else if (recordData.status.toLowerCase().equals("preapproved")) {
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.preapprove));
                mBinding.linearActions.setVisibility(View.GONE);
            } else if (recordData.status.toLowerCase().equals("rejected")) {
                mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.reject));
                mBinding.linearActions.setVisibility(View.GONE);
            }
            mBinding.txtStatus.setText(recordData.status);

            mBinding.txtReasonIcon.setOnClickListener(view -> {
                try {
                    ptoActionListener.showReason(getLayoutPosition());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            // The reason icon is hidden only for a null reason; an empty string still shows it.
            if (recordData.reason == null) {
                mBinding.txtReasonIcon.setVisibility(View.GONE);
            } else {
                mBinding.txtReasonIcon.setVisibility(View.VISIBLE);
            }
            // JSONException from the listener is caught and printed, so a failed approve leaves
            // the row unchanged.
            mBinding.txtApproved.setOnClickListener(view -> {
                try {
                    ptoActionListener.onApprove(getLayoutPosition());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            mBinding.txtReject.setOnClickListener(view -> {

                try {
                    // onReject runs only when yes is pressed. setCancelable(false) stops back and
                    // outside taps from closing the dialog, so the user has to answer it.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                    alertDialogBuilder.setMessage("Are you sure you want to reject this request?").setCancelable(false)
                            .setPositiveButton(context.getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                                try {
                                    // The position is read when yes is pressed, so it reflects the
                                    // row's place at that moment rather than when the dialog
                                    // opened.
                                    ptoActionListener.onReject(getLayoutPosition());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.no_lbl), (dialog, id) -> {
                                dialog.cancel();
                            });
                    AlertDialog dialog = alertDialogBuilder.create();
                    dialog.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            });

        }

    }

}
