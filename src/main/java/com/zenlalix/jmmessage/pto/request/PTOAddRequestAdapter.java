/*
 * Backs a list of editable leave-request rows, one PTORecords per row, each inflated from
 * row_item_pto_request through data binding. bind copies a record's type, hours, subtype, dates
 * and reason into the row's widgets, then attaches listeners that write spinner and radio choices
 * straight back into that same record object. Hours and reason edits, date picks, add-more and
 * delete are not applied here; they go to the PTOActionListner with the row's layout position, so
 * whoever owns the list must update it and notify the adapter. The radio handlers also write the
 * static PTOAddRequest.TimeType, which is shared by every row.
 */
package com.zenlalix.jmmessage.pto.request;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemPtoRequestBinding;
import com.zenlalix.jmmessage.pto.model.PTORecords;

import java.util.List;

public class PTOAddRequestAdapter extends RecyclerView.Adapter<PTOAddRequestAdapter.VideoHolder> {
    /**
     * Kept as passed in; the row count, the last-row test and the single-row test all read this
     * list, so any change to it must be followed by a notify call before those checks are right
     * again.
     */
    List<PTORecords> ptoList;
    PTOActionListner ptoActionListener;
    /**
     * Mode string: "Edit" hides add-more on every row and does not touch delete visibility; any
     * other value shows add-more only on the last row and delete only when there is more than one
     * row.
     */
    String Type;
    public PTOAddRequestAdapter(String type, PTOActionListner ptoActionListener, List<PTORecords> ptoList) {
        this.ptoList = ptoList;
        this.ptoActionListener = ptoActionListener;
        Type = type;
    }

    @Override
    public int getItemCount() {
        return ptoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PTOAddRequestAdapter.VideoHolder holder, int position) {
        holder.bind(ptoList.get(position));
    }

    @NonNull
    @Override
    public PTOAddRequestAdapter.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemPtoRequestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_pto_request, parent, false);
        return new PTOAddRequestAdapter.VideoHolder(binding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        RowItemPtoRequestBinding mBinding;

        public VideoHolder(@NonNull RowItemPtoRequestBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        /**
         * Gives the time-type code handed to the pickers and to PTOAddRequest. A subtype of "time"
         * in any letter case gives "UnPaidTime" for either unpaid spelling of type and "Time"
         * otherwise; any other subtype gives "Hours". For example, subtype "Time" with type
         * "UnpaidPTO" gives "UnPaidTime", and subtype "Hours" with the same type gives "Hours".
         */
        private String timeTypeOf(PTORecords model) {
            if (model.subtype.toLowerCase().equals("time")) {
                return (model.type.equals("Unpaid Time Off") || model.type.equals("UnpaidPTO")) ? "UnPaidTime" : "Time";
            }
            return "Hours";
        }

        /**
         * Fills the row from the record and then attaches its listeners. The whole body sits in
         * one try, so an exception from any step is printed and the remaining steps for this row
         * are skipped.
         */
        public void bind(PTORecords ptoRequestModel) {
            try {

                // Edit mode shows a single row being changed, so add-more is hidden whatever the
                // position.
                if (Type.equals("Edit")) {

                    mBinding.txtAddMore.setVisibility(View.GONE);

                    // Spinner positions: 0 is empty, 1 is PTO, 2 is sick leave, 3 is holiday pay
                    // and 4 is unpaid. Both the spaced and the unspaced spellings are accepted,
                    // and a type matching none of them leaves the current selection unchanged.
                    if (ptoRequestModel.type.equals("")) {
                        mBinding.spinnerType.setSelection(0);
                    } else if (ptoRequestModel.type.equals("PTO")) {
                        mBinding.spinnerType.setSelection(1);
                    } else if (ptoRequestModel.type.equals("Holiday Pay") || ptoRequestModel.type.equals("HolidayPay")) {
                        mBinding.spinnerType.setSelection(3);
                    } else if (ptoRequestModel.type.equals("Sick Leave") || ptoRequestModel.type.equals("SickLeave")) {
                        mBinding.spinnerType.setSelection(2);
                    } else if (ptoRequestModel.type.equals("Unpaid Time Off") || ptoRequestModel.type.equals("UnpaidPTO")) {
                        mBinding.spinnerType.setSelection(4);
                    }

                    // The stored hours text is shown as is, with no parsing or formatting.
                    if (ptoRequestModel.hour.equals("")) {
                        mBinding.edtHours.setText("");
                    } else {
                        mBinding.edtHours.setText(ptoRequestModel.hour);
                    }


                    // Subtype "time" in any letter case shows the from and to rows and hides the
                    // hours row. Any other subtype, "Hours" included, takes the else branch.
                    if (ptoRequestModel.subtype.toLowerCase().equals("time")) {
                        mBinding.radioTime.setChecked(true);
                        mBinding.radioHours.setChecked(false);
                        mBinding.radioHours.setVisibility(View.VISIBLE);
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
                        mBinding.radioHours.setVisibility(View.VISIBLE);
                        mBinding.linearTimeFrom.setVisibility(View.GONE);
                        mBinding.linearTimeTo.setVisibility(View.GONE);
                        mBinding.linearHours.setVisibility(View.VISIBLE);

                        // Hours mode shows one date. With no datefrom it shows date, or the prompt
                        // "Select Date" when date is empty. With a datefrom it shows datefrom
                        // unless date is present and empty. So datefrom set with date empty gives
                        // the prompt, while datefrom set with date null gives datefrom.
                        if (ptoRequestModel.datefrom.equals("")) {
                            if (ptoRequestModel.date.equals("")) {
                                mBinding.txtDate.setText("Select Date");
                            } else {
                                mBinding.txtDate.setText("" + ptoRequestModel.date);
                            }

                        } else {
                            if (ptoRequestModel.date != null) {
                                if (ptoRequestModel.date.equals("")) {
                                    mBinding.txtDate.setText("Select Date");
                                } else {
                                    mBinding.txtDate.setText("" + ptoRequestModel.datefrom);
                                }
                            } else {
                                mBinding.txtDate.setText("" + ptoRequestModel.datefrom);
                            }
                        }

                    }


                } else {

                    // In create mode add-more is offered only on the last row, so new rows are
                    // requested from the end of the list.
                    if (getLayoutPosition() == ptoList.size() - 1) {
                        mBinding.txtAddMore.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.txtAddMore.setVisibility(View.GONE);
                    }
                    // With one row left, delete is hidden, so the last remaining row offers no
                    // delete.
                    if (ptoList.size() == 1) {
                        mBinding.txtDelete.setVisibility(View.GONE);
                    } else {
                        mBinding.txtDelete.setVisibility(View.VISIBLE);
                    }

                    // Same spinner, hours, subtype and date mapping as the Edit branch.
                    if (ptoRequestModel.type.equals("")) {
                        mBinding.spinnerType.setSelection(0);
                    } else if (ptoRequestModel.type.equals("PTO")) {
                        mBinding.spinnerType.setSelection(1);
                    } else if (ptoRequestModel.type.equals("Holiday Pay") || ptoRequestModel.type.equals("HolidayPay")) {
                        mBinding.spinnerType.setSelection(3);
                    } else if (ptoRequestModel.type.equals("Sick Leave") || ptoRequestModel.type.equals("SickLeave")) {
                        mBinding.spinnerType.setSelection(2);
                    } else if (ptoRequestModel.type.equals("Unpaid Time Off") || ptoRequestModel.type.equals("UnpaidPTO")) {
                        mBinding.spinnerType.setSelection(4);
                    }

                    if (ptoRequestModel.hour.equals("")) {
                        mBinding.edtHours.setText("");
                    } else {
                        mBinding.edtHours.setText(ptoRequestModel.hour);
                    }

                    if (ptoRequestModel.subtype.toLowerCase().equals("time")) {
                        mBinding.radioTime.setChecked(true);
                        mBinding.radioHours.setChecked(false);
                        mBinding.radioHours.setVisibility(View.VISIBLE);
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
                        mBinding.radioHours.setVisibility(View.VISIBLE);
                        mBinding.linearTimeFrom.setVisibility(View.GONE);
                        mBinding.linearTimeTo.setVisibility(View.GONE);
                        mBinding.linearHours.setVisibility(View.VISIBLE);

                        if (ptoRequestModel.datefrom.equals("")) {
                            if (ptoRequestModel.date.equals("")) {
                                mBinding.txtDate.setText("Select Date");
                            } else {
                                mBinding.txtDate.setText("" + ptoRequestModel.date);
                            }

                        } else {
                            if (ptoRequestModel.date != null) {
                                if (ptoRequestModel.date.equals("")) {
                                    mBinding.txtDate.setText("Select Date");
                                } else {
                                    mBinding.txtDate.setText("" + ptoRequestModel.datefrom);
                                }
                            } else {
                                mBinding.txtDate.setText("" + ptoRequestModel.datefrom);
                            }
                        }

                    }
                }


                // Writes the picked position straight into the record, always using the spaced
                // spellings, so an unspaced stored type becomes spaced once chosen again. A
                // position above 4 leaves type unchanged. Because timeTypeOf reads type when a
                // click happens, a change here alters the time-type codes this row sends
                // afterwards.
                mBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        if (i == 0) {
                            ptoRequestModel.type = "";
                        } else if (i == 1) {
                            ptoRequestModel.type = "PTO";
                        } else if (i == 2) {
                            ptoRequestModel.type = "Sick Leave";
                        } else if (i == 3) {
                            ptoRequestModel.type = "Holiday Pay";
                        } else if (i == 4) {
                            ptoRequestModel.type = "Unpaid Time Off";
                        }

                        mBinding.radioHours.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // The type is read at click time, so an unpaid type picks "UnPaidTime" and every
                // other type picks "Time". The time type is set on PTOAddRequest. The lowercase
                // "time" it stores matches the subtype check in bind.
                mBinding.radioTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.linearTimeFrom.setVisibility(View.VISIBLE);
                        mBinding.linearTimeTo.setVisibility(View.VISIBLE);
                        mBinding.linearHours.setVisibility(View.GONE);

                        // The subtype has to be set before timeTypeOf runs, since that method
                        // returns "Hours" for any subtype other than "time".
                        ptoRequestModel.subtype = "time";
                        PTOAddRequest.TimeType = timeTypeOf(ptoRequestModel);
                    }
                });
                mBinding.radioHours.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.linearTimeFrom.setVisibility(View.GONE);
                        mBinding.linearTimeTo.setVisibility(View.GONE);
                        mBinding.linearHours.setVisibility(View.VISIBLE);
                        // Switching to hours resets the shown date to the prompt but leaves the
                        // record's date fields as they were. The static time type becomes "Hours"
                        // whatever the row's type.
                        ptoRequestModel.subtype = "Hours";
                        mBinding.edtHours.setVisibility(View.VISIBLE);
                        mBinding.txtDate.setText("Select Date");
                        PTOAddRequest.TimeType = "Hours";
                    }
                });
                // Hours text is not stored on the record here. Each change sends the whole current
                // text, with the row position, to the listener, which owns the update.
                mBinding.edtHours.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        ptoActionListener.onHoursChange(getLayoutPosition(), charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // Reason edits take the same route as hours: the full text and the position go to
                // the listener, and the record is not written here.
                mBinding.edtReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        ptoActionListener.onReasonChange(getLayoutPosition(), charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // The reason is set after its watcher is attached, so this setText also reports
                // the stored reason, or an empty string, to onReasonChange for this position.
                if (ptoRequestModel.reason == null || ptoRequestModel.reason.equals("")) {
                    mBinding.edtReason.setText("");
                } else {
                    mBinding.edtReason.setText(ptoRequestModel.reason);
                }

                // The mode string tells the listener which field is being picked. The time type is
                // taken from this row's own subtype and type at click time.
                mBinding.txtDate.setOnClickListener(view -> ptoActionListener.onDateTimeClick(getLayoutPosition(), "DateOnly", timeTypeOf(ptoRequestModel)));
                mBinding.txtSelectFromTime.setOnClickListener(view -> ptoActionListener.onDateTimeClick(getLayoutPosition(), "FromDateTime", timeTypeOf(ptoRequestModel)));
                mBinding.txtSelectToTime.setOnClickListener(view -> ptoActionListener.onDateTimeClick(getLayoutPosition(), "ToDateTime", timeTypeOf(ptoRequestModel)));
                // Add-more and delete pass only the position. The listener changes the list and
                // must notify the adapter so the last-row and single-row checks run again.
                mBinding.txtAddMore.setOnClickListener(view -> ptoActionListener.onAddMore(getLayoutPosition()));
                mBinding.txtDelete.setOnClickListener(view -> ptoActionListener.onDelete(getLayoutPosition()));


            } catch (Exception ex) {
                // Errors are only printed, and the row keeps whatever was filled before the
                // failure.
                ex.printStackTrace();

            }
        }
    }
}
