/*
 * Lists supply request items, with a filter on the item name and an editable requested quantity
 * for each row. InventoryList holds all items and InventoryListFiltered holds the shown subset;
 * both start as the same list, and the filter replaces only the shown one. On an item's first
 * bind, its qtyrequested is recorded in origRequested as the minimum for that row. The quantity
 * watcher accepts entries at or above that minimum, writes them into the item and shows a save
 * icon. A tap on the icon starts NewSupplyRequest.SaveSupplyItem. NewSupplyRequest.Type chooses
 * between an edit layout and a detail layout for each row.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Inventory.Modal.InventoryItems;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public class EdtSupplyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    String ClientID = "";
    /**
     * Both lists are static, so a new adapter replaces them for every instance.
     */
    public static ArrayList<InventoryItems> InventoryList = new ArrayList<>();
    public static ArrayList<InventoryItems> InventoryListFiltered = new ArrayList<>();
    /**
     * Keyed by object identity, not equals, so items with equal fields keep separate starting
     * values. An entry is added only when absent, so each row's minimum stays fixed.
     */
    private final IdentityHashMap<InventoryItems, String> origRequested = new IdentityHashMap<>();
    Context context;

    public EdtSupplyItemAdapter(Context context, ArrayList<InventoryItems> _list) {

        this.InventoryList = _list;
        // Both fields point at the same list until a filter publishes a different one.
        this.InventoryListFiltered = _list;
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = null;
                try {

                    String charString = charSequence.toString();
                    ArrayList<InventoryItems> result;
                    if (charString.isEmpty()) {
                        result = InventoryList;
                    } else {
                        ArrayList<InventoryItems> filteredList = new ArrayList<>();
                        for (InventoryItems row : InventoryList) {

                            // case-insensitive match on the item name
                            if (row.itemname.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }

                        result = filteredList;
                    }

                    filterResults = new FilterResults();
                    filterResults.values = result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                try {

                    // The cast holds because values is one of the lists chosen above.
                    // notifyDataSetChanged makes the recycler recount from getItemCount.
                    InventoryListFiltered = (ArrayList<InventoryItems>) filterResults.values;
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public interface EdtSupplyItemAdapterListner {
        void onContactSelected(InventoryItems inventoryItems);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName, txtType, txtManu, txtQtyOnHand, txtQtyExpected, txtQty;
        EditText edtQty;
        CardView card_view;
        RelativeLayout r11;
        ImageView imgSave;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtItemName = (TextView) itemView.findViewById(R.id.txtItemName);
                txtType = (TextView) itemView.findViewById(R.id.txtType);

                txtManu = (TextView) itemView.findViewById(R.id.txtManu);
                txtQtyOnHand = (TextView) itemView.findViewById(R.id.txtQtyOnHand);
                txtQtyExpected = (TextView) itemView.findViewById(R.id.txtQtyExpected);
                txtQty = (TextView) itemView.findViewById(R.id.txtQty);
                edtQty = (EditText) itemView.findViewById(R.id.edtQty);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
                imgSave = (ImageView) itemView.findViewById(R.id.imgSave);

                edtQty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // An empty box is ignored, so the icon and the stored quantity keep their
                        // previous state.
                        if (edtQty.getText().toString().equals("")) {

                        } else {
                            float qty = Float.parseFloat(edtQty.getText().toString());
                            // The minimum is looked up for the item now at this position in the
                            // shown list, so filtering does not mix up rows. Both numbers are
                            // truncated before comparing, so "5.9" passes a minimum of "5" and the
                            // raw "5.9" text is stored.
                            float req = Float.parseFloat(origRequested.get(InventoryListFiltered.get(getAdapterPosition())));

                            int qty1 = (int) qty;
                            int req1 = (int) req;

                            // A save succeeds only when the entry is at least the qtyrequested
                            // the row was first bound with. Each accepted entry becomes the new
                            // stored value, but the minimum stays at that first value. Requested
                            // "5", typing "8" stores 8, and typing "6" afterwards is still accepted.
                            if (req1 > qty1) {
                                imgSave.setVisibility(View.INVISIBLE);
                            } else if (qty1 < 0) {
                                imgSave.setVisibility(View.INVISIBLE);
                            } else {
                                imgSave.setVisibility(View.VISIBLE);

                                InventoryListFiltered.get(getAdapterPosition()).qtyrequested = edtQty.getText().toString();
                                // The flags are set to the same fixed values on every accepted
                                // entry, whatever they held before.
                                InventoryListFiltered.get(getAdapterPosition()).isadd = "false";
                                InventoryListFiltered.get(getAdapterPosition()).isvalid = "true";
                                InventoryListFiltered.get(getAdapterPosition()).isexpand = "false";
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.edt_supply_item_row, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);

        arrayListHolder.add((ViewHolder) holder);
        return holder;
    }

    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        try {
            // Rows alternate by adapter position: even positions are gray, odd positions white.
            if (i % 2 == 0) {
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            final InventoryItems result = InventoryListFiltered.get(i);
            // This is recorded before the box is filled below, because filling the box runs the
            // watcher, which looks this value up. Later binds after edits keep the first value.
            if (!origRequested.containsKey(result)) origRequested.put(result, result.qtyrequested);
            holder.txtItemName.setText(result.itemname);
            holder.txtType.setText(result.productcategoryname);

            // Edit mode shows the received quantity and puts the requested quantity in the box.
            // Otherwise the box is left unfilled and the on-hand, expected and manufacturer lines
            // are shown.
            if (NewSupplyRequest.Type.equals("Edit")) {
                holder.txtQty.setText("Qty Received : " + result.qtyreceived);
                holder.edtQty.setText(result.qtyrequested);
                holder.txtQtyOnHand.setVisibility(View.GONE);
                holder.txtQtyExpected.setVisibility(View.GONE);
                holder.txtManu.setVisibility(View.GONE);
            } else {
                holder.txtQtyOnHand.setVisibility(View.VISIBLE);
                holder.txtQtyExpected.setVisibility(View.VISIBLE);
                holder.txtManu.setVisibility(View.VISIBLE);
                holder.txtQtyExpected.setText("Qty Expected : " + result.qtyinhand);
                holder.txtQtyOnHand.setText("Qty On Hand : " + result.qtyinhand);

                holder.txtQty.setText("Qty Requested : " + result.qtyrequested);
                holder.txtManu.setText("Manufacturer : " + result.manufacturername);

            }

            // A new listener on each bind captures this row's item. indexOf searches the full
            // list, not the filtered one, and gives -1 if the item is not in it.
            holder.imgSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // SaveSupplyItem receives the row item's position in InventoryList, as text.
                        new NewSupplyRequest.SaveSupplyItem().execute(String.valueOf(InventoryList.indexOf(result)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so rows hidden by the filter do not exist for the recycler.
        return InventoryListFiltered.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for its own position and keeps
        // that row's typed text.
        return position;
    }




}
