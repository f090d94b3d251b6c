/*
 * Lists areas as data-bound rows, each with the area's title and a button that opens
 * ActivityScheduleTasklist for that area. onCreateViewHolder inflates scheduleclockin_row through
 * DataBindingUtil into an EmpViewHolder. onBindViewHolder passes the Area at that position to the
 * holder's bind method, which sets the text and the click listener.
 */
package com.zenlalix.jmmessage.Schedule.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.model.Area;
import com.zenlalix.jmmessage.Schedule.ActivityScheduleTasklist;
import com.zenlalix.jmmessage.databinding.ScheduleclockinRowBinding;

import java.util.List;

public class ScheduleClockInAdapter extends RecyclerView.Adapter<ScheduleClockInAdapter.EmpViewHolder> {

    Context context;
    /**
     * Kept by reference from the caller, not copied.
     */
    List<Area> areaList;

    public ScheduleClockInAdapter(Context context, List<Area> areaList) {
        this.context = context;
        this.areaList = areaList;
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull EmpViewHolder holder, int position) {
        holder.bind(areaList.get(position));
    }

    @NonNull
    @Override
    public EmpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScheduleclockinRowBinding scheduleclockinRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.scheduleclockin_row, parent, false);
        return new EmpViewHolder(scheduleclockinRowBinding);
    }

    public class EmpViewHolder extends RecyclerView.ViewHolder {

        ScheduleclockinRowBinding mRowItemEmpListBinding;

        public EmpViewHolder(@NonNull ScheduleclockinRowBinding mRowItemEmpListBinding) {
            super(mRowItemEmpListBinding.getRoot());
            this.mRowItemEmpListBinding = mRowItemEmpListBinding;
        }

        /**
         * Runs on every bind, so the listener is replaced each time and captures this row's area.
         */
        public void bind(final Area area) {

            // Prefixing an empty string turns the title into text, so a null title shows as the
            // word null.
            mRowItemEmpListBinding.txtAreaName.setText(""+area.getTitle());

            mRowItemEmpListBinding.btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{

                        Intent intent = new Intent(context, ActivityScheduleTasklist.class);
                        // The task list activity receives the area's scan id under AreaID and its
                        // title under AreaName.
                        intent.putExtra("AreaID", area.getScanid());
                        intent.putExtra("AreaName", area.getTitle());
                        context.startActivity(intent);
                    }catch (Exception e){
                        // getSuppressed() only returns an array that is discarded here, so a
                        // failed launch leaves no log.
                        e.getSuppressed();
                    }
                }
            });

        }
    }
}
