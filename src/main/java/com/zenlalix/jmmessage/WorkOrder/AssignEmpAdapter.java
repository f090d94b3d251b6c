/*
 * Shows a single Record as one employee card. Because getItemCount is fixed at 1, onBindViewHolder
 * runs only for position 0 and ignores the index. Binding puts the employee name and client name
 * at the top and shows the start and end times only when they are non-empty. ViewHolder looks up
 * the row's views once, when RecyclerView inflates the row.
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

import com.zenlalix.jmmessage.ModalWorkOrder.Record;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class AssignEmpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Record recordsArrayList;
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    Context context;

    public AssignEmpAdapter(Context context, Record recordsArrayList) {
        this.recordsArrayList = recordsArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count stays at one row whatever the Record holds. A null Record still yields one
        // row, whose binding then throws and is caught.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        try {

            final Record model = recordsArrayList;
            holder.txtEmp.setText(model.EmployeeName);
            // The view named txtStatus carries the client name here.
            holder.txtStatus.setText(model.ClientName);

            // toString() throws when StartTime or EndTime is null, so the catch skips both time
            // rows and leaves their previous visibility and text. An empty string instead hides
            // the matching row with GONE.
            String start_time = model.StartTime.toString();
            String end_time = model.EndTime.toString();

            if(start_time.equals("")){
                holder.txtWageValue.setVisibility(View.GONE);
            }else{
                holder.txtWageValue.setVisibility(View.VISIBLE);
                holder.txtWageValue.setText("Start Time: " +start_time);
            }

            if(end_time.equals("")){
                holder.txtHoursValue.setVisibility(View.GONE);

            }else{
                holder.txtHoursValue.setVisibility(View.VISIBLE);
                holder.txtHoursValue.setText("End Time: " + end_time);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.emp_row, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtEmp, txtStatus,txtWageValue, txtHoursValue, txtCostValue;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtEmp = (TextView) itemView.findViewById(R.id.txtEmp);
                txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
                // Field names and layout ids differ: txtWageValue is the start-time view
                // R.id.txtWage, and txtHoursValue is the end-time view R.id.txtHours.
                txtWageValue = (TextView) itemView.findViewById(R.id.txtWage);
                txtHoursValue = (TextView) itemView.findViewById(R.id.txtHours);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
