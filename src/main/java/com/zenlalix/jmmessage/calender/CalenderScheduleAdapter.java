/*
 * Backs the list under the calendar with the entries of one selected day, binding each entry's
 * client, employee, start and end times and schedule type into a row. The activity swaps in a new
 * list through updateList whenever another day is chosen.
 */
package com.zenlalix.jmmessage.calender;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.CalenderResponse;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowItemCalenderScheduleBinding;

import java.util.ArrayList;
import java.util.List;

public class CalenderScheduleAdapter extends RecyclerView.Adapter<CalenderScheduleAdapter.ScheduleHolder> {

    /**
     * Starts empty so the list shows no rows until a day is selected.
     */
    List<CalenderResponse.ScheduleDashboardScheduleResult.Record.Data> dateListData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dateListData.size();
    }

    public void updateList(List<CalenderResponse.ScheduleDashboardScheduleResult.Record.Data> list) {
        // Keeps the passed list itself and redraws all rows, since the old and new lists share no
        // identity to diff.
        dateListData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, int position) {
        holder.bind(dateListData.get(position));
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemCalenderScheduleBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_calender_schedule, parent, false);
        return new ScheduleHolder(view);
    }

    public class ScheduleHolder extends RecyclerView.ViewHolder {
        RowItemCalenderScheduleBinding mBinding;

        public ScheduleHolder(@NonNull RowItemCalenderScheduleBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(CalenderResponse.ScheduleDashboardScheduleResult.Record.Data data) {
            // String concatenation converts each field to text before it is set on the row.
            mBinding.txtClient.setText(data.getClientname() + "");
            mBinding.txtEmployee.setText(data.getEmployeename() + "");
            mBinding.txtStartTime.setText(data.getTimein() + "");
            mBinding.txtEndTime.setText(data.getTimeout() + "");
            mBinding.txtScheduleType.setText(data.getScheduletype() + "");
        }
    }
}
