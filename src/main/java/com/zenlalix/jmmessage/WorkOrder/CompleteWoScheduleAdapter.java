/*
 * Shows each scheduled employee of a work order as a card that pairs planned times with actual
 * times. onBindViewHolder writes the name and job type, then the planned From, Till and Hours. It
 * shows each actual value only when that value is non-null. ViewHolder looks up the row's views
 * once, and several field names do not match their layout ids.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalWorkOrder.Scheduled_EmployeeList;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class CompleteWoScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor's argument replaces the initial empty list, so getItemCount and
     * onBindViewHolder read the caller's list.
     */
    public ArrayList<Scheduled_EmployeeList> recordsArrayList = new ArrayList<>();

    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    Context context;

    public CompleteWoScheduleAdapter(Context context, ArrayList<Scheduled_EmployeeList> cycleArrayList) {
        this.recordsArrayList = cycleArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return recordsArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        try {

            final Scheduled_EmployeeList model = recordsArrayList.get(i);
            holder.txtEmp.setText(model.EmployeeName);
            holder.txtStatus.setText(model.JobType);

            // Each actual field is checked only for null. An empty string still makes its view
            // visible, showing just the label, e.g. "From: ".
            if (model.Actual_In == null) {
                holder.txtFromActual.setVisibility(View.GONE);
            } else {
                holder.txtFromActual.setVisibility(View.VISIBLE);

            }

            if (model.Actual_Out == null) {
                holder.txtTillActual.setVisibility(View.GONE);

            } else {
                holder.txtTillActual.setVisibility(View.VISIBLE);

            }

            if (model.Actual_Hours == null) {
                holder.txtHoursActual.setVisibility(View.GONE);

            } else {
                holder.txtHoursActual.setVisibility(View.VISIBLE);

            }

            // Texts are set after the visibility checks and also for hidden views. Planned values
            // are written whatever their value.
            holder.txtFrom.setText("From: "+model.In);
            holder.txtFromActual.setText("From: " + model.Actual_In);

            holder.txtTill.setText("Till: "+model.Out);
            holder.txtTillActual.setText("Till: " + model.Actual_Out);

            holder.txtHours.setText("Hours: "+model.Hours);
            holder.txtHoursActual.setText("Actual Hours: " + model.Actual_Hours);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.complete_wo_schedule_row, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCostValue, txtEmp, txtStatus, txtFrom, txtFromActual,txtTill,txtTillActual,txtHours, txtHoursActual;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtEmp = (TextView) itemView.findViewById(R.id.txtEmp);
                txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
                // Fields map to ids as follows: txtFrom is R.id.txtWage, txtFromActual is
                // R.id.txtFrom, txtTill is R.id.txtHours, txtTillActual is R.id.txtTill, txtHours
                // is R.id.txtCost and txtHoursActual is R.id.txtEHours. Keep these pairs matched
                // with the layout when renaming either side.
                txtFrom = (TextView) itemView.findViewById(R.id.txtWage);
                txtFromActual = (TextView) itemView.findViewById(R.id.txtFrom);
                txtTill = (TextView) itemView.findViewById(R.id.txtHours);
                txtTillActual = (TextView) itemView.findViewById(R.id.txtTill);
                txtHours = (TextView) itemView.findViewById(R.id.txtCost);
                txtHoursActual = (TextView) itemView.findViewById(R.id.txtEHours);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
