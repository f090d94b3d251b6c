/*
 * Binds schedule records to list rows showing the customer, location, employee, start and end
 * dates, an action status and any notes. The adapter keeps the caller's list reference. Each row's
 * options button hands its position and the tapped view to a PTOScheduleListner.
 */
package com.zenlalix.jmmessage.pto.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.PtoScheduleRowBinding;
import com.zenlalix.jmmessage.pto.model.PTOScheduleRecords;

import java.util.List;

import org.json.JSONException;

public class PTOScheduleAdapter extends RecyclerView.Adapter<PTOScheduleAdapter.VideoHolder> {
    List<PTOScheduleRecords> ptoList;
    PTOScheduleListner ptoActionListener;
    Context context;

    public PTOScheduleAdapter(Context context, PTOScheduleListner listener, List<PTOScheduleRecords> ptoList) {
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
        PtoScheduleRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pto_schedule_row, parent, false);
        return new VideoHolder(binding);
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        PtoScheduleRowBinding mBinding;

        public VideoHolder(@NonNull PtoScheduleRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }


        public void bind(PTOScheduleRecords records) {

            mBinding.txtCustomerName.setText(records.getCustomername());
            mBinding.txtLocationName.setText(records.getClientname());
            mBinding.txtEmpName.setText(records.getEmpname());

            mBinding.txtFromDate.setText(records.getStartdate());
            mBinding.txtToDate.setText(records.getEnddate());

            // A null action type marks a record that still needs action and is shown in red. Any
            // non-null type is shown in green and mapped to a label. A type outside the five
            // handled keys keeps the green color but leaves whatever text the reused holder last
            // showed.
            if (records.getActiontype()==null){
                mBinding.txtStatus.setText("Action Required");
                mBinding.txtStatus.setTextColor(ContextCompat.getColor(context,R.color.red_dark));
            }else{
                mBinding.txtStatus.setTextColor(ContextCompat.getColor(context,R.color.darkgreen));
                if (records.getActiontype().equals("AssignNewEmployee")){
                    mBinding.txtStatus.setText("Assigned new employee");
                }else if (records.getActiontype().equals("ReassignSchedule")){
                    mBinding.txtStatus.setText("ReAssigned employee");
                }else if (records.getActiontype().equals("DeleteSchedule")){
                    mBinding.txtStatus.setText("Schedule deleted");
                }else if (records.getActiontype().equals("SuppressAlert")){
                    mBinding.txtStatus.setText("Suppressed Alert");
                }else if (records.getActiontype().equals("LeaveIt")){
                    mBinding.txtStatus.setText("Leaved it");
                }
            }
            // Null notes clear the field, so a reused row doesn't show the previous record's note;
            // otherwise the note gets a "Note: " prefix.
            if (records.getNotes() == null){
                mBinding.txtNote.setText("");
            }else{
                mBinding.txtNote.setText("Note: "+records.getNotes());
            }
            // The lambda reads only the click-time position, not the bound record, so it stays
            // correct after the holder is reused; each bind replaces the previous listener.
            mBinding.txtOptions.setOnClickListener(v -> {
                try {
                    ptoActionListener.selectOptions(getLayoutPosition(),v);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
