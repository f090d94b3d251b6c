/*
 * Binds supply request records to inventory_row cards, alternating background colour by position
 * and showing customer, client, status, required-by date and stock area. The constructor also
 * publishes the given list through the static supplyUsageLists, while counting and binding use the
 * instance's own items list.
 */
package com.zenlalix.jmmessage.Inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Inventory.Modal.records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class SupplyRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ArrayList<records> supplyUsageLists = new ArrayList<>();
    private ArrayList<records> items;
    Context context;
    /**
     * Every created holder is appended here and never removed.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    public SupplyRequestAdapter(Context context, ArrayList<records> UserListFiltered) {
        // The static list still points at the newest list, but each adapter reads its own list.
        this.supplyUsageLists = UserListFiltered;
        this.items = UserListFiltered;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = ((ViewHolder) holder);
        try {
            // Even positions get gray4 and odd ones white, e.g. 0 gray, 1 white, 2 gray; both
            // branches set both views because recycled holders would otherwise keep an earlier
            // row's colour.
            if (position % 2 == 0) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            records user = items.get(position);

            viewHolder.txtCustomer.setText(user.customername);
            // The client name goes into txtLocation.
            viewHolder.txtLocation.setText(user.clientname);
            viewHolder.txtStatus.setText(user.status);
            viewHolder.txtDate.setText("Required By: "+user.requiredby);
            // txtBy is hidden on every bind, so this row layout never shows it.
            viewHolder.txtBy.setVisibility(View.GONE);
            // The stock area label comes from a string resource and is joined with the record's
            // warehouse name.
            viewHolder.txtStockArea.setText(context.getResources().getString(R.string.stock_area)+" : "+user.warehousename);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_row, parent, false);
        SupplyRequestAdapter.ViewHolder holder = new SupplyRequestAdapter.ViewHolder(view);

        arrayListHolder.add(holder);

        return holder;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCustomer,txtLocation,txtStatus,txtDate,txtBy,txtStockArea;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View v) {

            super(v);

            try {
                // The holder is not bound yet, so the tag is RecyclerView.NO_POSITION.
                v.setTag(getAdapterPosition());
                txtCustomer = (TextView) v.findViewById(R.id.txtCustomer);
                txtLocation = (TextView) v.findViewById(R.id.txtLocation);
                // The status text view uses the Status1 id in inventory_row.
                txtStatus = (TextView) v.findViewById(R.id.Status1);
                txtDate = (TextView) v.findViewById(R.id.txtDate);
                txtBy = (TextView) v.findViewById(R.id.txtBy);
                txtStockArea = (TextView) v.findViewById(R.id.txtStockArea);
                card_view = v.findViewById(R.id.card_view);
                r11 = v.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
