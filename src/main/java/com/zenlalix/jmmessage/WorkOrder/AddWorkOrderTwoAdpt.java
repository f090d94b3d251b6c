/*
 * Lists employee work-order records as cards, one card per entry of recordsArrayList. RecyclerView
 * calls onCreateViewHolder to inflate a row and look up its views in ViewHolder, then calls
 * onBindViewHolder to fill that row from the record at the given position. Binding shows the name,
 * the estimated hours to two decimals, optional start and end dates and the status, and decides
 * whether the remark icon appears. Tapping the icon opens a dialog that lists each remark with its
 * date.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalWorkOrder.records;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.util.ArrayList;

public class AddWorkOrderTwoAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<records> recordsArrayList;
    /**
     * Every holder created by onCreateViewHolder is appended here and kept for the adapter's
     * lifetime; nothing in this class removes entries.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    Context context;

    public AddWorkOrderTwoAdpt(Context context, ArrayList<records> recordsArrayList) {
        this.recordsArrayList = recordsArrayList;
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

            final records model = recordsArrayList.get(i);
            holder.txtEmp.setText(model.EmployeeName);
            // Parses EstimatedHours as a float and formats it with two decimals in the default
            // locale, so "7.5" becomes "7.50" and "8" becomes "8.00". A null or non-numeric value
            // throws, and the catch below skips the rest of this binding, leaving a recycled row's
            // older text in place.
            String TotalHours = String.format("%.2f", Float.parseFloat(model.EstimatedHours));
            holder.txtTotalH.setText(context.getResources().getString(R.string.hours)+": " + TotalHours);

            // Null and empty dates hide the label with INVISIBLE rather than GONE, so the label
            // keeps its space in the layout.
            if (model.StartDate != null && !model.StartDate.equals("")) {
                holder.txtStartDate.setVisibility(View.VISIBLE);
                holder.txtStartDate.setText(context.getResources().getString(R.string.start_date)+": " + model.StartDate);
            } else {
                holder.txtStartDate.setVisibility(View.INVISIBLE);
            }

            if (model.EndDate != null && !model.EndDate.equals("")) {
                holder.txtEndDate.setVisibility(View.VISIBLE);
                holder.txtEndDate.setText(context.getResources().getString(R.string.end_date)+": " + model.EndDate);
            } else {
                holder.txtEndDate.setVisibility(View.INVISIBLE);
            }
            // RemarkDetails.size() throws here if RemarkDetails is null, which also ends the
            // binding early through the catch.
            Timber.d("Remark size: %s", model.RemarkDetails.size());
            Timber.d("EmployeeWorkOrderStatus: %s", model.EmployeeWorkOrderStatus);
            // The remark icon is shown only when there is at least one remark and the status is
            // either "Scheduled" or null/empty. Any other status hides it even when remarks exist;
            // for example, status "Completed" with three remarks gives GONE.
            if (model.EmployeeWorkOrderStatus != null && !model.EmployeeWorkOrderStatus.equals("")) {
                if (model.EmployeeWorkOrderStatus.equals("Scheduled")) {
                    //      Scheduled
                    if (model.RemarkDetails.size() == 0) {
                        Timber.d("Remark GONE");
                        holder.txtRemark.setVisibility(View.GONE);
                    } else {
                        Timber.d("Remark VISIBLE");
                        holder.txtRemark.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.txtRemark.setVisibility(View.GONE);
                }
            } else {
                if (model.RemarkDetails.size() == 0) {
                    Timber.d("Remark GONE");
                    holder.txtRemark.setVisibility(View.GONE);

                } else {
                    Timber.d("Remark VISIBLE");
                    holder.txtRemark.setVisibility(View.VISIBLE);
                }
            }

            // Only the exact value "InProgress" is replaced by the localized string, and every
            // other status is passed to setText as received. The constant comes first so a null
            // status does not throw.
            if ("InProgress".equals(model.EmployeeWorkOrderStatus)) {
                holder.txtStatus.setText(context.getResources().getString(R.string.in_progress_propercase));
            } else {
                holder.txtStatus.setText(model.EmployeeWorkOrderStatus);
            }

            // A new listener is set on each bind, replacing the one from the row's previous
            // position, so a click always uses the record bound last.
            holder.txtRemark.setOnClickListener(v -> {

                    Timber.d("Remark Click");
                    String Remark = "";
                    // Builds one line per remark; for example, two remarks give "Date: A - first"
                    // and "Date: B - second", each ending in a newline.
                    for (int j = 0; j < model.RemarkDetails.size(); j++) {
                        Remark += "Date: " + model.RemarkDetails.get(j).Date + " - " + model.RemarkDetails.get(j).Remark + "\n";
                    }
                    // The dialog is built on AddEmployee.context, not on this adapter's context
                    // field.
                    AlertDialog dialog = new AlertDialog.Builder(AddEmployee.context).create();
                    dialog.setTitle(model.EmployeeName + " - " + model.EmployeeWorkOrderStatus);
                    dialog.setMessage(Remark);
                    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", (dialogInterface, which) -> dialogInterface.dismiss());
                    dialog.show();

            });

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_work_order_two_row, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtEmp, txtTotalH, txtStartDate, txtEndDate, txtStatus,txtWageValue, txtHoursValue, txtCostValue;
        ImageView txtRemark;
        CardView card_view;
        RelativeLayout r11,rDate;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtEmp = (TextView) itemView.findViewById(R.id.txtEmp);
                txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
                txtWageValue = (TextView) itemView.findViewById(R.id.txtWageValue);
                txtHoursValue = (TextView) itemView.findViewById(R.id.txtHoursValue);
                txtCostValue = (TextView) itemView.findViewById(R.id.txtCostValue);
                txtRemark = (ImageView) itemView.findViewById(R.id.txtRemark);
                txtStartDate = (TextView) itemView.findViewById(R.id.txtStartDate);
                txtEndDate = (TextView) itemView.findViewById(R.id.txtEndDate);
                txtTotalH = (TextView) itemView.findViewById(R.id.txtTotalH);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
                rDate = (RelativeLayout) itemView.findViewById(R.id.rDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
