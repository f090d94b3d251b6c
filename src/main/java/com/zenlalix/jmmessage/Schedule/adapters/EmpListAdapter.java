/*
 * Shows the employees being added to a schedule, one row per element of the caller's list. Each
 * row has a name, a job class label, a remove icon and a job class spinner. Every remove tap
 * reports the row position and "Remove" to the OnClickListener. Spinner picks write the class
 * value and name into the same EmployeeList element. Rows with no job list get their spinner
 * cleared.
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

import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.EmployeeJobListResponse;
import com.zenlalix.jmmessage.Schedule.OnClickListener;
import com.zenlalix.jmmessage.databinding.RowItemEmpListBinding;

import java.util.ArrayList;
import java.util.List;

public class EmpListAdapter extends RecyclerView.Adapter<EmpListAdapter.EmpViewHolder> {

    /**
     * Kept by reference: the spinner listener changes its elements, and its size drives
     * getItemCount.
     */
    private ArrayList<EmployeeList> mEmployeeList;
    private OnClickListener mOnClickListener;

    public EmpListAdapter(ArrayList<EmployeeList> employeeList, OnClickListener onClickListener) {
        mEmployeeList = employeeList;
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mEmployeeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmpViewHolder empViewHolder, int i) {
        empViewHolder.bind(mEmployeeList.get(i));
    }

    @NonNull
    @Override
    public EmpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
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

        public void bind(EmployeeList employeeList) {
            mRowItemEmpListBinding.txtEmp.setText("" + employeeList.Name);
            mRowItemEmpListBinding.txtEmpJobClass.setText("" + employeeList.JobClassName);


            // No row is exempt here; every remove tap is reported with the position read at tap
            // time.
            mRowItemEmpListBinding.imgRemove.setOnClickListener(view -> {
                mOnClickListener.onClick(getAdapterPosition(), "Remove");
            });

            mRowItemEmpListBinding.txtEmpJobClass.setOnClickListener(view -> {
                mRowItemEmpListBinding.spinnerJob.performClick();
            });

            if (employeeList.getJobList() != null) {
                List<String> list = new ArrayList<>();
                for (EmployeeJobListResponse.GetJobClassificationCatrgoryListByEmployeeResult.Record record : employeeList.getJobList()) {
                    list.add(record.getText());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mRowItemEmpListBinding.getRoot().getContext(), android.R.layout.simple_spinner_item, list);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mRowItemEmpListBinding.spinnerJob.setAdapter(adapter);
                // indexOf gives -1 for a name not in the list. For items Cook and Server with the
                // name Driver, -1 becomes 0 through Math.max, so the first item shows.
                int selected = list.indexOf(employeeList.JobClassName);
                mRowItemEmpListBinding.spinnerJob.setSelection(Math.max(selected, 0), false);

                // This listener skips nothing on its first call. If the spinner reports the preset
                // selection, that item's value and text are written back; for an unmatched name
                // that is the first class.
                mRowItemEmpListBinding.spinnerJob.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes getJobList directly because the spinner items were
                        // built in that same order.
                        employeeList.JobClass = (employeeList.getJobList().get(position).getValue());
                        employeeList.JobClassName = (employeeList.getJobList().get(position).getText());
                        mRowItemEmpListBinding.txtEmpJobClass.setText("" + employeeList.JobClassName);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                // The listener is removed before the adapter so a reused holder cannot write picks
                // into the element of a row it showed earlier.
                mRowItemEmpListBinding.spinnerJob.setOnItemSelectedListener(null);
                mRowItemEmpListBinding.spinnerJob.setAdapter(null);
            }
        }
    }

}
