/*
 * Shows a list of supply usages in a RecyclerView, one new_supply_row per item with the item name,
 * quantity used and notes. onCreateViewHolder inflates a row and wraps it in the inner ViewHolder.
 * onBindViewHolder fills its three text views from the usages object at that position. Every
 * holder created is also kept in arrayListHolder.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.usages;

import java.util.ArrayList;

public class NewSupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<usages> supplyUsageLists = new ArrayList<>();
    Context context;

    String ClientID = "";

    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, so the caller's changes show up after a notify
     * call.
     */
    public NewSupplyAdapter(Context context, ArrayList<usages> arraylist) {
        this.supplyUsageLists = arraylist;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return supplyUsageLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        final ViewHolder genericViewHolder = (ViewHolder) holder;
        try {
            usages supplyUsage = supplyUsageLists.get(position);

            genericViewHolder.txtSupplyItem.setText(supplyUsage.Name);
            genericViewHolder.txtQuantity.setText(supplyUsage.QuantityUsed);
            genericViewHolder.txtNote.setText(supplyUsage.Notes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_supply_row, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        // Holders are only appended here, so the list grows with each row RecyclerView inflates.
        arrayListHolder.add(viewHolder);

        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtSupplyItem, txtQuantity, txtNote;
        RelativeLayout r11;
        CardView card_view;

        public ViewHolder(final View itemView) {
            super(itemView);
            try {
                // The holder is not bound yet during construction, so the position stored as the
                // tag is RecyclerView.NO_POSITION.
                itemView.setTag(getAdapterPosition());

                txtSupplyItem = (TextView) itemView.findViewById(R.id.txtSupplyItem);
                txtQuantity = (TextView) itemView.findViewById(R.id.txtQuantity);
                txtNote = (TextView) itemView.findViewById(R.id.txtNote);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
