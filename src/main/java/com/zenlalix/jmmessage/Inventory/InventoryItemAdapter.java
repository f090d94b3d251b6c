/*
 * Shows inventory items in a RecyclerView list, lets the user type a requested quantity in each
 * row, and narrows the list by item name. Both the full list and the shown list are static, so
 * every adapter instance shares them and each new adapter replaces them; until a filter runs, the
 * shown list is the same list object as the full one. Binding reads from the shown list, and the
 * quantity field writes back into those same item objects. The filter swaps which list is shown
 * and then redraws every row. The row layout depends on NewSupplyRequest.Type: "Edit" shows only
 * the received quantity, and any other value shows the stock lines and the manufacturer.
 */
package com.zenlalix.jmmessage.Inventory;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Inventory.Modal.InventoryItems;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class InventoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
   /**
    * Full list given to the most recent constructor; performFiltering always searches this list.
    */
   public static ArrayList<InventoryItems> InventoryList = new ArrayList<>();
   /**
    * List the rows are drawn from and counted by: either the full list itself or a new list
    * holding a subset of the same item objects.
    */
   public static ArrayList<InventoryItems> InventoryListFiltered = new ArrayList<>();
    Context context;

    String ClientID = "";

    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();

    public interface InventoryItemAdapterListner {
        void onContactSelected(InventoryItems contact);
    }

    /**
     * Keeps a reference to the caller's list and resets any earlier filter by pointing the shown
     * list at it.
     */
    public InventoryItemAdapter(Context marketContext, ArrayList<InventoryItems> inventoryItems) {
        InventoryList = inventoryItems;
        context = marketContext;

        InventoryListFiltered = InventoryList;
    }

    /**
     * Holds one row's views and owns the watcher that writes typed text into the item at the
     * holder's current position in the shown list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtItemName, txtQty, txtType, txtQtyOnHand, txtQtyExpected, txtReorderLevel, txtMaxLevel, txtManu;
        EditText edtQty;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);
            try {

                itemView.setTag(this.getAdapterPosition());

                txtItemName = itemView.findViewById(R.id.txtItemName);
                txtType = itemView.findViewById(R.id.txtType);
                txtManu = itemView.findViewById(R.id.txtManu);
                txtQtyOnHand = itemView.findViewById(R.id.txtQtyOnHand);
                txtQtyExpected = itemView.findViewById(R.id.txtQtyExpected);
                txtQty = itemView.findViewById(R.id.txtQty);
                txtReorderLevel = itemView.findViewById(R.id.txtReorderLevel);
                txtMaxLevel = itemView.findViewById(R.id.txtMaxLevel);
                edtQty = itemView.findViewById(R.id.edtQty);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);

                // Added once, when the holder is created rather than on bind, so rebinding a row
                // does not add more watchers.
                edtQty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {


                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        // Writes into the row's item object. Filtered rows are the same objects as
                        // in InventoryList, so an edit made while filtered also reaches the full
                        // list.
                        // Binding sets the stored quantity itself, which is no edit.
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION || edtQty.getText().toString().equals(InventoryListFiltered.get(pos).qtyrequested)) {
                            return;
                        }
                        InventoryListFiltered.get(pos).qtyrequested = edtQty.getText().toString();
                        InventoryListFiltered.get(pos).isadd = "true";

                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives every position its own view type. Holders are pooled per type, so a recycled holder
     * can only return for the same position, and each row keeps its own EditText and watcher.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_item_row, parent, false);

        ViewHolder holderHistory = new ViewHolder(view);

        arrayListHolder.add(holderHistory);
        return holderHistory;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        try {

            // Stripes the rows: even positions (0, 2, 4) get gray4 and odd ones get white. Both
            // the inner layout and the card are coloured, and the stripes follow the order of the
            // shown list, so they shift after filtering.
            if (position % 2 == 0) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context
                        .getResources().getColor(R.color.gray4));
            } else {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            InventoryItems inventoryItemModal = InventoryListFiltered.get(position);

            viewHolder.txtItemName.setText(inventoryItemModal.itemname);
            viewHolder.txtType.setText(inventoryItemModal.productcategoryname);

            viewHolder.txtReorderLevel.setText("Reorder Level : "+inventoryItemModal.reorderqty);
            viewHolder.txtMaxLevel.setText("Max Level : "+inventoryItemModal.maxqty);

            // NewSupplyRequest.Type is read on every bind, so a change to it only affects rows
            // bound afterwards.
            if(NewSupplyRequest.Type.equals("Edit")){

                viewHolder.txtQty.setText("Qty Received : " + inventoryItemModal.qtyrequested);
                viewHolder.edtQty.setText(inventoryItemModal.qtyrequested);

                viewHolder.txtQtyOnHand.setVisibility(View.GONE);
                viewHolder.txtQtyExpected.setVisibility(View.GONE);
                viewHolder.txtManu.setVisibility(View.GONE);
            }
            else{

                viewHolder.txtQtyOnHand.setVisibility(View.VISIBLE);
                viewHolder.txtQtyExpected.setVisibility(View.VISIBLE);
                viewHolder.txtManu.setVisibility(View.VISIBLE);
                viewHolder.edtQty.setText(inventoryItemModal.qtyrequested);

                // qtyinhand is parsed once and printed with two decimals in the default locale on
                // both the expected and on-hand lines, e.g. "3.456" becomes 3.46. If it is not a
                // number, the catch below logs the error and the requested-quantity and
                // manufacturer texts are not set on this bind.
                float ordered = Float.parseFloat(inventoryItemModal.qtyinhand.toString());

                viewHolder.txtQtyExpected.setText("Qty Expected : "+String.format("%.2f",ordered));
                viewHolder.txtQtyOnHand.setText("Qty On Hand : "+String.format("%.2f",ordered));
                viewHolder.txtQty.setText("Qty Requested : " + inventoryItemModal.qtyrequested);
                viewHolder.txtManu.setText("Manufacturer : " + inventoryItemModal.manufacturername);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so after filtering only the matches are drawn.
        return InventoryListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Filter calls performFiltering on a worker thread and publishResults on the main thread;
        // only publishResults changes the shown list and the adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults filterResults = null;
                try {
                    String charString = charSequence.toString();
                    ArrayList<InventoryItems> result;
                    // An empty query returns the full list object itself rather than a copy, which
                    // removes any filter.
                    if (charString.isEmpty()) {
                        result = InventoryList;
                    } else {
                        ArrayList<InventoryItems> filteredList = new ArrayList<>();
                        for (InventoryItems row : InventoryList) {

                            // Case-insensitive substring match on the item name only: "bol"
                            // matches "Steel Bolt", but an item whose category alone contains
                            // "bol" does not match.
                            if (row.itemname.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                        result = filteredList;
                    }

                    filterResults = new FilterResults();
                    filterResults.values = result;
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {


                    InventoryListFiltered = (ArrayList<InventoryItems>) results.values;
                    // Redraws every row because the items at each position can all change when the
                    // list is swapped.
                    notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

}
