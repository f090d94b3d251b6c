/*
 * Lists supply records with a selection switch on each row and narrows them by an item-name search
 * through getFilter. Two static lists are shared by every instance: the full list and the filtered
 * view. The filter builds a subset holding the same record objects, and publishResults swaps it
 * in. Binding, counting and the switch all work on the filtered view, so a toggle also marks the
 * record in the full list.
 */
package com.zenlalix.jmmessage.ExpressSupplyRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ExpressSupplyRequest.Modal.records;
import com.zenlalix.jmmessage.Inventory.Modal.InventoryItems;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class ExpStockSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The list that searches run against. It is static and replaced by reference on each
     * construction.
     */
    public static ArrayList<records> supplyUsageLists = new ArrayList<>();
    /**
     * The list the rows show: either the full list object itself or a subset list of the same
     * records.
     */
    public static ArrayList<records> supplyUsageListsFiltered = new ArrayList<>();

    String ClientID = "";

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering off the UI thread and publishResults on it, so only
        // publishResults touches the adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This stays null if anything below throws, such as a record with a null itemname.
                // publishResults then fails inside its own catch, and the shown list is kept.
                FilterResults filterResults=null;
                try {
                    String charString = charSequence.toString();
                    ArrayList<records> result;
                    // An empty query returns the full list object, not a copy, so after publishing
                    // both static fields point at one list.
                    if (charString.isEmpty()) {
                        result = supplyUsageLists;
                    } else {
                        ArrayList<records> filteredList = new ArrayList<>();
                        // Example: the query "glo" keeps "Gloves" and "GLOVE BOX" and drops
                        // "Mask".
                        for (records s : supplyUsageLists) {
                            // case-insensitive match on the item name
                            if (s.itemname.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(s);
                            }
                        }
                        result = filteredList;
                    }
                    filterResults = new FilterResults();
                    filterResults.values = result;
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                try {
                    supplyUsageListsFiltered = (ArrayList<records>) filterResults.values;
                    notifyDataSetChanged();
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        };
    }

    public interface InventoryItemAdapterListner {
        void onContactSelected(InventoryItems stock);
    }

    Context context;
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();

    /**
     * Both lists start as the caller's list, so until a filter is published the rows show every
     * record.
     */
    public ExpStockSelectionAdapter(Context context, ArrayList<records> supplyUsageLists) {
        this.supplyUsageLists = supplyUsageLists;
        supplyUsageListsFiltered = supplyUsageLists;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtItemName, txtStatus, txtInHand, txtStocked, txtDiff, txtlbl, txtlbl2, txtMaxQua, txtType;
        RelativeLayout r11;
        Switch switchSelect;
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);
            try {

                itemView.setTag(getAdapterPosition());
                txtItemName = itemView.findViewById(R.id.txtItemName);
                txtType = itemView.findViewById(R.id.txtType);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);
                txtStatus = itemView.findViewById(R.id.txtStatus);
                txtInHand = itemView.findViewById(R.id.txtInHand);
                txtStocked = itemView.findViewById(R.id.txtStocked);
                txtDiff = itemView.findViewById(R.id.txtDiff);
                txtlbl = itemView.findViewById(R.id.txtlbl);
                txtlbl2 = itemView.findViewById(R.id.txtlbl2);
                txtMaxQua = itemView.findViewById(R.id.txtMaxQua);
                switchSelect = itemView.findViewById(R.id.switchSelect);

                // Indexes the filtered list, whose records are shared with the full list.
                // setChecked in onBindViewHolder fires this listener only when the state changes,
                // and it writes the record's own value back.
                switchSelect.setOnCheckedChangeListener((compoundButton, b) ->
                        supplyUsageListsFiltered.get(getAdapterPosition()).isSelected = b);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }



    String edtFlag="no";
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder p, final int position) {
        final ViewHolder viewholder=((ViewHolder) p);
        try {
            records obj = supplyUsageListsFiltered.get(position);
            viewholder.txtItemName.setText(obj.itemname);
            viewholder.txtType.setText(obj.productcategoryname);
            viewholder.txtMaxQua.setText("Maximum Qty: " + obj.maxqty);

            // In Edit mode the switch is set from the shown record's selection.
            if(NewExpSuppyRequest.Type.equals("Edit")) {
                viewholder.switchSelect.setChecked(obj.isSelected);
                // Status "New" shows the label. Any other status shows labelstatus, stockedqty and
                // qtyonhand instead.
                if (NewExpSuppyRequest.Status.equals("New")) {
                    viewholder.txtlbl.setVisibility(View.VISIBLE);

                    viewholder.txtStatus.setVisibility(View.GONE);
                } else {
                    viewholder.txtlbl.setVisibility(View.GONE);
                    viewholder.txtlbl2.setVisibility(View.GONE);

                    viewholder.txtStatus.setVisibility(View.VISIBLE);
                    viewholder.txtStatus.setText(obj.labelstatus);
                    viewholder.txtStocked.setText(obj.stockedqty);
                    viewholder.txtInHand.setText(obj.qtyonhand);
                }
            }
            else
            {
                if(obj.isSelected)
                    viewholder.switchSelect.setChecked(true);
                else
                    viewholder.switchSelect.setChecked(false);
                viewholder.txtStatus.setVisibility(View.GONE);

            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered view, so bind positions index supplyUsageListsFiltered.
        return supplyUsageListsFiltered.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder holder;
        switch (viewType) {
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_exp_stock_selection, parent, false);
                holder = new ViewHolder(view);
                arrayListHolder.add(holder);
                return holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a pooled holder is rebound only at its own
        // position. After filtering, that position may hold a different record, which bind reads
        // afresh.
        return position;
    }
}
