/*
 * Lists the supplies used on a work order, one row per SupplyCostList entry. The constructor opens
 * the default SharedPreferences. onBindViewHolder reads the IsHideFincialInfo setting on every
 * bind and uses it to choose between two row forms. One form shows unit cost, quantity and total
 * cost; the other shows only the quantity.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalWorkOrder.SupplyCostList;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class CompleteWoSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<SupplyCostList> recordsArrayList = new ArrayList<>();
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    Context context;
    /**
     * Read on every bind rather than once, so a changed setting applies to rows bound after the
     * change.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    public CompleteWoSupplyAdapter(Context context, ArrayList<SupplyCostList> recordsArrayList) {
        this.recordsArrayList = recordsArrayList;
        this.context = context;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    @Override
    public int getItemCount() {
        return recordsArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        try {

            final SupplyCostList model = recordsArrayList.get(i);
            holder.txtSupplyItem.setText(model.SupplyItemName);

            // The stored string is lowercased before comparing with "true", so "True" or "TRUE"
            // show the cost block. A missing key (default "") or any other value falls to the
            // quantity-only branch.
            if (sp.getString("IsHideFincialInfo", "").toLowerCase().equals("true")) {
                holder.linearSupply.setVisibility(View.VISIBLE);
                holder.txtQty1.setVisibility(View.GONE);
                // Prices get the " $ " prefix and are printed as received, with no rounding; for
                // example, UnitCost "2.5" shows " $ 2.5".
                holder.txtUnitCost.setText(" $ " + model.UnitCost);
                holder.txtQtyValue.setText(model.QuantityUsed);
                holder.txtCostValue.setText(" $ " + model.TotalCost);

            } else {
                // Each branch sets both txtQty1 and linearSupply visibility, so a recycled row
                // that was bound in the other branch does not keep the wrong view showing.
                // INVISIBLE keeps the cost block's space in the layout while the "Qty - " label is
                // shown instead.
                holder.linearSupply.setVisibility(View.INVISIBLE);
                holder.txtQty1.setVisibility(View.VISIBLE);
                holder.txtQty1.setText("Qty - " + model.QuantityUsed);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.complete_wo_supply_row, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSupplyItem, txtUnitCost, txtQtyValue, txtCostValue, txtQty1;
        CardView card_view;
        LinearLayout linearSupply;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtSupplyItem = (TextView) itemView.findViewById(R.id.txtSupplyItem);
                txtUnitCost = (TextView) itemView.findViewById(R.id.txtUnitCost);
                txtQtyValue = (TextView) itemView.findViewById(R.id.txtQtyValue);
                txtCostValue = (TextView) itemView.findViewById(R.id.txtCostValue);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
                txtQty1 = (TextView) itemView.findViewById(R.id.txtQty1);
                linearSupply = (LinearLayout) itemView.findViewById(R.id.linearSupply);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
