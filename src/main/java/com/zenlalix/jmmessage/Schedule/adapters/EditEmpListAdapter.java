/*
 * Shows an existing schedule's assigned employees in a RecyclerView, one row per element of the
 * caller's list, each with a name, a job class label, a remove icon and a job class spinner. The
 * row whose employee id matches the given id hides its remove icon. Other rows report remove taps
 * to the OnClickListener with the row position and "Remove". Picking a spinner item writes that
 * class id and name back into the same list element, so the caller's list holds the edits.
 */
package com.zenlalix.jmmessage.Schedule.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.EmployeeJobListResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.ManageScheduleEditResponse;
import com.zenlalix.jmmessage.Schedule.OnClickListener;
import com.zenlalix.jmmessage.databinding.RowItemEmpListBinding;

import java.util.ArrayList;
import java.util.List;

public class EditEmpListAdapter extends RecyclerView.Adapter<EditEmpListAdapter.EmpViewHolder> {

    /**
     * Kept by reference, not copied: getItemCount reads its size and the spinner listener changes
     * its elements in place.
     */
    private List<ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList> mEmployeeList;
    private OnClickListener mOnClickListener;
    /**
     * Compared with the string form of each row's employee id; it must not be null, because bind
     * calls equals on it.
     */
    private String mEmpId;

    public EditEmpListAdapter(String empId, List<ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList> employeeList, OnClickListener onClickListener) {
        mEmpId = empId;
        mEmployeeList = employeeList;
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mEmployeeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmpViewHolder empViewHolder, int i) {
        // Called again whenever a holder is reused, so bind must reset every view and listener it
        // touches.
        empViewHolder.bind(mEmployeeList.get(i));
    }

    @NonNull
    @Override
    public EmpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        RowItemEmpListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_item_emp_list,
                viewGroup, false);

        return new EmpViewHolder(binding);
    }

    public class EmpViewHolder extends RecyclerView.ViewHolder {
        RowItemEmpListBinding mRowItemEmpListBinding;

        public EmpViewHolder(@NonNull RowItemEmpListBinding itemView) {
            super(itemView.getRoot());
            this.mRowItemEmpListBinding = itemView;
        }

        /**
         * Prefixing with "" turns a null name or class into the text "null" instead of throwing.
         */
        public void bind(ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList employeeList) {
            mRowItemEmpListBinding.txtEmp.setText("" + employeeList.getEmployeename());
            mRowItemEmpListBinding.txtEmpJobClass.setText("" + employeeList.getJobclassname());

            // The visibility check keeps the hidden icon from reporting a removal. The position is
            // read at tap time, so it follows later shifts in the list; it can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending.
            mRowItemEmpListBinding.imgRemove.setOnClickListener(view -> {
                if (mRowItemEmpListBinding.imgRemove.getVisibility() == View.VISIBLE)
                    mOnClickListener.onClick(getAdapterPosition(), "Remove");
            });

            // Example: empId "60" and employee id 60 give "60", so that row hides its icon. The
            // else branch is needed because a reused holder keeps the previous row's visibility.
            if (mEmpId.equals("" + employeeList.getEmployeeid())) {
                mRowItemEmpListBinding.imgRemove.setVisibility(View.INVISIBLE);
            } else {
                mRowItemEmpListBinding.imgRemove.setVisibility(View.VISIBLE);
            }

            // Tapping the label opens the spinner's dropdown, so the label works as the spinner's
            // visible face.
            mRowItemEmpListBinding.txtEmpJobClass.setOnClickListener(view -> {
                mRowItemEmpListBinding.spinnerJob.performClick();
            });

            if (employeeList.getJobList() != null) {
                List<String> list = new ArrayList<>();
                // Ends as the index of the item whose text matches the current class name. For
                // items Cook and Server with the name Server, list.size() is 1 when Server is
                // checked, so current becomes 1. With no match it stays 0; with duplicates the
                // last match wins.
                int current = 0;
                for (EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record record : employeeList.getJobList()) {
                    if (("" + employeeList.getJobclassname()).equals(record.getText())) current = list.size();
                    list.add(record.getText());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mRowItemEmpListBinding.getRoot().getContext(), android.R.layout.simple_spinner_item, list);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mRowItemEmpListBinding.spinnerJob.setAdapter(adapter);
                // Passing false selects the item without animating.
                mRowItemEmpListBinding.spinnerJob.setSelection(current, false);

                mRowItemEmpListBinding.spinnerJob.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // A new listener is made on each bind, so each one starts with its own fresh
                    // flag.
                    private boolean mInitial = true;

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The first call reports the initial selection, not a user pick.
                        if (mInitial) {
                            mInitial = false;
                            return;
                        }
                        // The position indexes getJobList directly because the spinner items were
                        // added in that same order. parseInt throws NumberFormatException if the
                        // Value is not numeric.
                        employeeList.setJobclassid(Integer.parseInt(employeeList.getJobList().get(position).getValue()));
                        employeeList.setJobclassname(employeeList.getJobList().get(position).getText());
                        mRowItemEmpListBinding.txtEmpJobClass.setText("" + employeeList.getJobclassname());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

}
