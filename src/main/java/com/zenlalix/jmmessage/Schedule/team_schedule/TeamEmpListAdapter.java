/*
 * RecyclerView adapter that shows one row per employee of a team shift. Each row shows the name, a
 * check or cross icon that depends on a group-level clock-in flag passed in at construction, and a
 * spinner of job classes. A spinner pick stores the chosen job class id into the Employee from
 * mEmployees and reports its position through OnJobClassSelectListener. The list and the flag are
 * held by reference and never refreshed by the adapter itself.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemTeamEmpListBinding;

import java.util.ArrayList;
import java.util.List;

public class TeamEmpListAdapter extends RecyclerView.Adapter<TeamEmpListAdapter.EmpViewHolder> {
    List<GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records.Employee> mEmployees;
    OnJobClassSelectListener mOnJobClassSelectListener;
    /**
     * Group-level clock-in flag fixed at construction; when false, neither icon is shown in any
     * row.
     */
    boolean mIsClockedIn;
    public TeamEmpListAdapter(List<GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records.Employee> employees, Boolean isClockedIn, OnJobClassSelectListener onJobClassSelectListener) {
        mEmployees = employees;
        mIsClockedIn = isClockedIn;
        mOnJobClassSelectListener = onJobClassSelectListener;
    }

    @Override
    public int getItemCount() {
        return mEmployees.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmpViewHolder holder, int position) {
        holder.bind(mEmployees.get(position));
    }

    @Override
    @NonNull
    public EmpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemTeamEmpListBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.row_item_team_emp_list,parent,false);
        return new EmpViewHolder(binding);
    }

    public class EmpViewHolder extends RecyclerView.ViewHolder{
        RowItemTeamEmpListBinding binding;
        public EmpViewHolder(@NonNull RowItemTeamEmpListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
        public void bind(GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records.Employee emp) {
            binding.txtEmp.setText("" + emp.getName());
            // Three cases: group not clocked in hides both icons; clocked in with
            // isgroupedclockedin true shows only the check; otherwise only the cross shows.
            if(!mIsClockedIn) {
                binding.imgCheck.setVisibility(View.GONE);
                binding.imgCross.setVisibility(View.GONE);
            } else if(emp.getIsgroupedclockedin()){
                binding.imgCheck.setVisibility(View.VISIBLE);
                binding.imgCross.setVisibility(View.GONE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
                binding.imgCross.setVisibility(View.VISIBLE);
            }

            // Builds the spinner labels and finds the current choice: for option ids [3, 7, 9] and
            // jobclassid 7, selectedIndex ends at 1; with no match it stays 0, and with duplicate
            // ids the last match wins.
            List<String> names = new ArrayList<>();
            int selectedIndex = 0;
            for(int i=0; i<emp.getJobclassrecords().size(); i++) {
                GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records.Employee.Jobclassrecord rec = emp.getJobclassrecords().get(i);
                names.add(rec.getName());
                if(rec.getId().equals(emp.getJobclassid()) ) {
                    selectedIndex = i;
                }
            }
            // A new ArrayAdapter is made on each bind because recycled rows show a different
            // employee's options.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(binding.getRoot().getContext(), R.layout.spinner_text, names);
            binding.spinnerJob.setAdapter(adapter);

            binding.spinnerJob.setSelection(selectedIndex);
            // The listener is replaced on every bind, so a recycled row never reports to the
            // listener of its previous employee.
            binding.spinnerJob.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        // The employee is looked up by the holder's current position rather than
                        // the bound emp, so a moved row updates the right list element.
                        GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records.Employee employee = mEmployees.get(getAbsoluteAdapterPosition());
                        // Spinner position maps straight to the index in jobclassrecords, matching
                        // the order the labels were built in.
                        employee.setJobclassid(mEmployees.get(getAbsoluteAdapterPosition()).getJobclassrecords().get(position).getId());
                        mOnJobClassSelectListener.onSet(getAbsoluteAdapterPosition(), employee);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Locks the job class once this employee is individually clocked in; the else branch
            // re-enables it, since a recycled row may have been disabled before.
            if(emp.getIsclockedin()) {
                binding.spinnerJob.setEnabled(false);
            } else {
                binding.spinnerJob.setEnabled(true);
            }
        }
    }
}
