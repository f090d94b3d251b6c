/*
 * Shows labor cost cards in a RecyclerView, one per records entry, reusing the supply row layout.
 * onCreateViewHolder inflates that layout and the inner ViewHolder finds its views once.
 * onBindViewHolder relabels the supply columns with fixed wage, hours and cost captions. It fills
 * them with the employee's hourly wage, estimated hours and estimated cost, read directly from the
 * caller's list.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalWorkOrder.records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class LaborCostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<records> recordsArrayList = new ArrayList<>();
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    SharedPreferences sp;
    SharedPreferences.Editor editor;

    Context context;

    public LaborCostAdapter(Context ctx, ArrayList<records> recordsArrayList) {
        this.recordsArrayList = recordsArrayList;
        this.context = ctx;

        // Needs a non-null context; the default shared preferences and an editor are taken once
        // here.
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    @Override
    public int getItemCount() {
        return recordsArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;

        // A failure while binding, such as a position past the end of the list, is printed, and
        // the row keeps its earlier text.
        try {

            final records model = recordsArrayList.get(position);

            holder1.txtSupplyItem.setText(model.EmployeeName);
            // The captions are literal strings rather than resources, written on every bind to
            // replace the supply row's own labels.
            holder1.txtWage.setText("HourlyWage");
            holder1.txtHours.setText("EstimatedHours");
            holder1.txtCost.setText("EstimatedCost");
            // Visibility is set on every bind because a recycled holder keeps whatever state it
            // had.
            holder1.linearSupply.setVisibility(View.VISIBLE);
            holder1.txtQty1.setVisibility(View.GONE);

            // Money values get a " $ " prefix, so a wage of 25 shows as " $ 25"; estimated hours
            // are shown as given.
            holder1.txtUnitCost.setText(" $ " + model.EmployeeHourlyWage);
            holder1.txtQtyValue.setText(model.EstimatedHours);
            holder1.txtCostValue.setText(" $ " + model.EstimatedLaborCost);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complete_wo_supply_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        arrayListHolder.add(holder);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        RelativeLayout r11;
        LinearLayout linearSupply;

        TextView txtSupplyItem, txtUnitCost, txtQty1, txtQtyValue, txtWage, txtHours, txtCost, txtCostValue;

        public ViewHolder(View view) {
            super(view);

            try {

                view.setTag(getAdapterPosition());

                txtWage = view.findViewById(R.id.txtWage);
                txtHours = view.findViewById(R.id.txtHours);
                txtCost = view.findViewById(R.id.txtCost);
                txtSupplyItem = view.findViewById(R.id.txtSupplyItem);
                txtUnitCost = view.findViewById(R.id.txtUnitCost);
                txtQtyValue = view.findViewById(R.id.txtQtyValue);
                txtCostValue = view.findViewById(R.id.txtCostValue);

                card_view = view.findViewById(R.id.card_view);
                r11 = view.findViewById(R.id.r11);
                txtQty1 = view.findViewById(R.id.txtQty1);
                linearSupply = view.findViewById(R.id.linearSupply);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
