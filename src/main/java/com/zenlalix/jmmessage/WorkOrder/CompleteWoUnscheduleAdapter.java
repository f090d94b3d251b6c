/*
 * Shows one card per unscheduled employee in a RecyclerView, built from a list the caller
 * supplies. Each card has the name, job type, planned in, out and hours lines that hide when their
 * value is null, and the actual in, out and hours. onCreateViewHolder inflates the shared schedule
 * row and the inner ViewHolder looks up its text views once. onBindViewHolder then writes one list
 * entry into those views on each bind.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalWorkOrder.UnScheduled_EmployeeList;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class CompleteWoUnscheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten in the constructor with the caller's own list, so changes the caller makes to
     * that list appear on the next bind.
     */
    public ArrayList<UnScheduled_EmployeeList> recordsArrayList = new ArrayList<>();
    /**
     * Every holder made by onCreateViewHolder is appended here, so the list grows with the number
     * of holders created.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    Context context;

    public CompleteWoUnscheduleAdapter(Context ctx, ArrayList<UnScheduled_EmployeeList> recordsArrayList) {
        this.recordsArrayList = recordsArrayList;
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        return recordsArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;

        // Any failure while binding, such as a position outside the list, is printed, and the row
        // keeps whatever its views already showed.
        try {

            final UnScheduled_EmployeeList model = recordsArrayList.get(position);

            holder1.txtEmp.setText(model.EmployeeName);
            holder1.txtStatus.setText(model.JobType);

            // Visibility is set in both branches because a recycled holder keeps the state of the
            // row it showed before. An In of 08:00 shows as From: 08:00.
            if (model.In != null) {
                holder1.txtFrom.setVisibility(View.VISIBLE);
                holder1.txtFrom.setText("From: " + model.In);
            } else
                holder1.txtFrom.setVisibility(View.GONE);

            if (model.Out != null) {
                holder1.txtTill.setVisibility(View.VISIBLE);
                holder1.txtTill.setText("Till: " + model.Out);
            } else
                holder1.txtTill.setVisibility(View.GONE);

            if (model.Hours != null) {
                holder1.txtHours.setVisibility(View.VISIBLE);
                holder1.txtHours.setText("Hours: " + model.Hours);
            } else
                holder1.txtHours.setVisibility(View.GONE);

            if (holder1.txtFromActual == null) {

                holder1.txtFromActual.setVisibility(View.GONE);
                holder1.txtTillActual.setVisibility(View.GONE);
                holder1.txtHoursActual.setVisibility(View.GONE);
            } else {

                holder1.txtFromActual.setText(model.Actual_In);
                holder1.txtTillActual.setText(model.Actual_Out);
                holder1.txtHoursActual.setText(model.Actual_Hours);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complete_wo_schedule_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        arrayListHolder.add(holder);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        RelativeLayout r11;

        TextView txtEmp, txtStatus, txtFrom, txtTill, txtHours, txtFromActual, txtTillActual, txtHoursActual, txtCostValue;

        public ViewHolder(View view) {
            super(view);

            try {

                view.setTag(getAdapterPosition());

                // The planned From, Till and Hours fields read the row's txtWage, txtHours and
                // txtCost views, while the actual ones read txtFrom, txtTill and txtEHours.
                txtEmp = view.findViewById(R.id.txtEmp);
                txtStatus = view.findViewById(R.id.txtStatus);
                txtFrom = view.findViewById(R.id.txtWage);
                txtFromActual = view.findViewById(R.id.txtFrom);
                txtTill = view.findViewById(R.id.txtHours);
                txtTillActual = view.findViewById(R.id.txtTill);
                txtHours = view.findViewById(R.id.txtCost);
                txtHoursActual = view.findViewById(R.id.txtEHours);

                card_view = view.findViewById(R.id.card_view);
                r11 = view.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
