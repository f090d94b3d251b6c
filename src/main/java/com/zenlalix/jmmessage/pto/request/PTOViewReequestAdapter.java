/*
 * Shows a list of PTO request records as rows, each built from a data-bound layout and filled in
 * by the holder's bind method. The adapter only hands each position's record to its holder, and
 * the holder does all the work. bind picks a time-range or hours layout from the record's subtype,
 * shows the dates or hours, colours the status text and attaches click handlers. The radio
 * handlers write the chosen subtype back into the record, so the next bind of that row shows the
 * user's choice. The change-status link reports the row position to the caller's listener, which
 * handles it.
 */
package com.zenlalix.jmmessage.pto.request;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.PtoRequestRowViewBinding;
import com.zenlalix.jmmessage.pto.model.PTORecords;

import java.util.List;

import org.json.JSONException;

class PTOViewReequestAdapter extends RecyclerView.Adapter<PTOViewReequestAdapter.VideoHolder> {
    String Type;
    /**
     * Held by reference, not copied, so the row count and contents always follow whatever the
     * caller's list holds when the adapter next reads it.
     */
    List<PTORecords> ptoList;
    Context context;
    /**
     * Receives status-change taps with the tapped row's position.
     */
    PTOViewListner ptoActionListener;

    public PTOViewReequestAdapter(Context context, String type, PTOViewListner ptoActionListener, List<PTORecords> ptoList) {
        this.ptoList = ptoList;
        this.ptoActionListener = ptoActionListener;
        this.Type = type;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return ptoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Rows are recycled, so bind must set every view it touches on each call, or values from
        // an earlier record would show through.
        holder.bind(ptoList.get(position));

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PtoRequestRowViewBinding mVideoBinding;

        // attachToRoot is false because the RecyclerView attaches the row itself.
        mVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pto_request_row_view, parent, false);

        return new VideoHolder(mVideoBinding);
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        PtoRequestRowViewBinding mBinding;


        public VideoHolder(@NonNull PtoRequestRowViewBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

        }


        /**
         * Every call attaches new listeners that replace the old ones, so the click handlers
         * always act on the record currently bound to this holder.
         */
        public void bind(PTORecords ptoRequestModel) {

            // A null datefrom or dateto throws here, and the catch
            // below skips the remaining steps for this row.
            try {

                // The type label is always the fixed text "PTO", whatever the record holds.
                mBinding.spinnerType.setText("PTO");

                // The match ignores case, so "Time" and "TIME" both pick the from/to layout; any
                // other subtype, including null, picks the hours layout.
                if ("time".equalsIgnoreCase(ptoRequestModel.subtype)) {
                    mBinding.radioTime.setChecked(true);
                    mBinding.radioHours.setChecked(false);
                    mBinding.linearTimeFrom.setVisibility(View.VISIBLE);
                    mBinding.linearTimeTo.setVisibility(View.VISIBLE);
                    mBinding.linearHours.setVisibility(View.GONE);
                    if (ptoRequestModel.datefrom.equals("")) {
                        mBinding.txtFromDateValue.setText("");
                    } else {
                        mBinding.txtFromDateValue.setText("" + ptoRequestModel.datefrom);
                    }


                    if (ptoRequestModel.dateto.equals("")) {
                        mBinding.txtToDateValue.setText("");
                    } else {
                        mBinding.txtToDateValue.setText("" + ptoRequestModel.dateto);
                    }
                } else {
                    mBinding.radioTime.setChecked(false);
                    mBinding.radioHours.setChecked(true);
                    mBinding.linearTimeFrom.setVisibility(View.GONE);
                    mBinding.linearTimeTo.setVisibility(View.GONE);
                    mBinding.linearHours.setVisibility(View.VISIBLE);
                    // The single date field falls back step by step. With datefrom "2" it shows
                    // "2". With datefrom "" and date "5" it shows "5". If both are empty it shows
                    // the "Select Date" prompt.
                    if (ptoRequestModel.datefrom.equals("")) {
                        if (TextUtils.isEmpty(ptoRequestModel.date)) {
                            mBinding.txtDate.setText("Select Date");
                        } else {
                            mBinding.txtDate.setText("" + ptoRequestModel.date);
                        }

                    } else {
                        mBinding.txtDate.setText("" + ptoRequestModel.datefrom);
                    }


                }


                // Only a non-empty hour is written. A missing or empty one clears the field.
                if (!TextUtils.isEmpty(ptoRequestModel.hour)) {
                    mBinding.edtHours.setText(ptoRequestModel.hour);
                } else {
                    mBinding.edtHours.setText("");
                }


                // The click handlers only swap which layouts are visible; they do not change the
                // radio check state, which stays with the radio buttons themselves.
                mBinding.radioTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.linearTimeFrom.setVisibility(View.VISIBLE);
                        mBinding.linearTimeTo.setVisibility(View.VISIBLE);
                        mBinding.linearHours.setVisibility(View.GONE);
                        // Storing the choice in the record lets a later rebind of the row, after
                        // scrolling, restore the layout the user picked.
                        ptoRequestModel.subtype = "time";
                    }
                });
                mBinding.radioHours.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.linearTimeFrom.setVisibility(View.GONE);
                        mBinding.linearTimeTo.setVisibility(View.GONE);
                        mBinding.linearHours.setVisibility(View.VISIBLE);

                        // Written as "Hours", but the bind check above only looks for "time", so
                        // any value other than "time" gives the hours layout.
                        ptoRequestModel.subtype = "Hours";

                    }
                });


                // Matching ignores case. A status outside these four keeps whatever text colour
                // this recycled view had from the row it showed before.
                if ("pending".equalsIgnoreCase(ptoRequestModel.status)) {
                    mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.pending));
                } else if ("approved".equalsIgnoreCase(ptoRequestModel.status)) {
                    mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.approve));
                } else if ("preapproved".equalsIgnoreCase(ptoRequestModel.status)) {
                    mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.preapprove));
                } else if ("rejected".equalsIgnoreCase(ptoRequestModel.status)) {
                    mBinding.txtStatus.setTextColor(context.getResources().getColor(R.color.reject));
                }


                mBinding.txtStatus.setText(ptoRequestModel.status);


                if (ptoRequestModel.reason != null) {
                    mBinding.edtReason.setText(ptoRequestModel.reason);
                } else {
                    mBinding.edtReason.setText("");
                }


                // getLayoutPosition is read when the tap happens, not when the row is bound, so
                // the listener gets the row's current position.
                mBinding.txtChangeStatus.setOnClickListener(view -> {
                    try {
                        ptoActionListener.onStatusChange(getLayoutPosition(), "status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });


            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

}
