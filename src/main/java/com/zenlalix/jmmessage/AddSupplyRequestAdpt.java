/*
 * Shows a searchable list of supply records, each row holding a name, a checkbox and a quantity
 * field, and keeps the chosen items in AddSupplyRequest.ItemList as "Id-UnitCost-quantity"
 * strings. Every row is bound from the static InventoryListFiltered, which the constructor points
 * at the full list and the filter later replaces with case-insensitive name matches. Checking a
 * row marks its record visible and adds an entry to that list. Unchecking hides the record, adds
 * its Id to AddSupplyRequest.TotalRemoveSupplyIDs, removes the entry and blanks the quantity. The
 * quantity field's watcher rewrites a stored entry as the text changes and sets the record's
 * selected flag from whether the text is empty.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.Records;

import java.util.ArrayList;

public class AddSupplyRequestAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Static, so every instance and outside code share one list; it is the very object passed to
     * the constructor until a non-empty query swaps in a new list.
     */
    public static ArrayList<Records> InventoryListFiltered = new ArrayList<>();
    ArrayList<Records> SupplyItemArray = new ArrayList<>();
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();

    Context context;
    /**
     * Gains one entry for each holder created in onCreateViewHolder.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();

    public AddSupplyRequestAdpt(ArrayList<Records> SupplyItemArray, Context context) {
        this.SupplyItemArray = SupplyItemArray;
        this.context = context;
        // Assigns the same list object rather than a copy, so while no filter is active the
        // adapter edits the caller's list directly.
        InventoryListFiltered = SupplyItemArray;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charString) {
                FilterResults filterResults = null;
                try {
                    String charString1 = charString.toString();
                    ArrayList<Records> resultList;
                    // An empty query hands back the original list object itself, so clearing the
                    // search restores every record, still carrying whatever selection state it
                    // had.
                    if (charString1.isEmpty()) {
                        resultList = SupplyItemArray;
                    } else {
                        ArrayList<Records> filteredList = new ArrayList<>();
                        for (Records row : SupplyItemArray) {
                            // Both sides are lowercased, so the query "tape" matches a Name such
                            // as "Duct Tape".
                            if (row.Name.toLowerCase().contains(charString1.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                        resultList = filteredList;
                    }
                    filterResults = new FilterResults();
                    filterResults.values = resultList;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // The cast relies on performFiltering having stored an ArrayList of Records in
                    // values.
                    InventoryListFiltered = (ArrayList<Records>) results.values;
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so each position in this adapter indexes
        // InventoryListFiltered, not SupplyItemArray.
        return InventoryListFiltered.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = ((ViewHolder) holder);
        try {

            viewHolder.txtName.setText(InventoryListFiltered.get(position).Name);
            viewHolder.chk.setChecked(InventoryListFiltered.get(position).isSelected());
            viewHolder.chk.setTag(InventoryListFiltered.get(position));
            // The visible flag is set by checkbox clicks, so only checked rows show a quantity
            // field after a rebind.
            if (InventoryListFiltered.get(position).isVisible==true){
                viewHolder.edtQty.setVisibility(View.VISIBLE);
            }else
                viewHolder.edtQty.setVisibility(View.GONE);

            // Setting this text fires the row's text watcher, which marks the record selected when
            // the text is non-empty and unselected when it is empty; the prior selection is then
            // restored.
            boolean wasSelected = InventoryListFiltered.get(position).isSelected();
            viewHolder.edtQty.setText(InventoryListFiltered.get(position).getEditTextValue());
            InventoryListFiltered.get(position).setSelected(wasSelected);
            viewHolder.edtQty.setTag(InventoryListFiltered.get(position));

            viewHolder.chk.setTag(InventoryListFiltered.get(position));
            viewHolder.chk.setOnClickListener(v -> {
                CheckBox checkBox = (CheckBox) v;
                try {
                    Records contact = (Records) checkBox.getTag();
                    contact.setSelected(checkBox.isChecked());
                    InventoryListFiltered.get(position).setSelected(checkBox.isChecked());
                    if (checkBox.isChecked()) {

                        contact.setVisible(true);
                        // With Id 7, UnitCost 2.5 and quantity text "3", the entry added is
                        // "7-2.5-3".
                        String item = InventoryListFiltered.get(position).Id + "-" + InventoryListFiltered.get(position).UnitCost + "-" + viewHolder.edtQty.getText().toString();
                        AddSupplyRequest.ItemList.add(item.trim());
                    } else {
                        contact.setVisible(false);
                        AddSupplyRequest.TotalRemoveSupplyIDs.add(InventoryListFiltered.get(position).Id);
                        InventoryListFiltered.get(position).setVisible(false);
                        String item = InventoryListFiltered.get(position).Id + "-" + InventoryListFiltered.get(position).UnitCost + "-" + viewHolder.edtQty.getText().toString();
                        // List removal needs an exact string match, so it only succeeds while the
                        // quantity text still equals the one stored at check time or by the
                        // watcher's last rewrite.
                        AddSupplyRequest.ItemList.remove(item.trim());
                        // Clearing the text fires the watcher, which blanks the record's stored
                        // quantity and marks it unselected.
                        viewHolder.edtQty.setText("");

                        Records to= InventoryListFiltered.get(position);
                        to.Qty = "";
                        InventoryListFiltered.set(position,to);

                    }
                    // Rebinds every row so the quantity field's visibility follows the flag just
                    // changed.
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.add_supply_request_row, viewGroup, false);
        viewHolder = new ViewHolder(v);
        arrayListHolder.add((ViewHolder) viewHolder);
        return viewHolder;
    }

    /**
     * Inner class, so its watcher can reach the adapter's shared list; the watcher is attached
     * once per holder and always looks up whichever record the holder is bound to at that moment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        CheckBox chk;
        EditText edtQty;

        public ViewHolder(View itemVie) {
            super(itemVie);
            try {
                chk = itemVie.findViewById(R.id.chk);
                txtName = itemVie.findViewById(R.id.txtName);
                edtQty = itemVie.findViewById(R.id.edtQty);

                // Watcher being added.
                edtQty.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        // getAdapterPosition gives the row this holder currently shows, which
                        // changes as holders are recycled.
                        Records rec = InventoryListFiltered.get(getAdapterPosition());
                        // Built before the new value is stored, so it matches the entry made from
                        // the old quantity; typing "4" after "3" turns "7-2.5-3" into "7-2.5-34".
                        String oldItem = rec.Id + "-" + rec.UnitCost + "-" + rec.getEditTextValue();
                        rec.setEditTextValue(edtQty.getText().toString());
                        // Keeps a stored request entry in step with the typed quantity.
                        if (AddSupplyRequest.ItemList.remove(oldItem.trim())) {
                            AddSupplyRequest.ItemList.add((rec.Id + "-" + rec.UnitCost + "-" + rec.getEditTextValue()).trim());
                        }
                        // Empty text leaves the record unselected, and any other text selects it.
                        if(InventoryListFiltered.get(getAdapterPosition()).getEditTextValue().equals("")){
                            InventoryListFiltered.get(getAdapterPosition()).setSelected(false);
                        }else {
                            InventoryListFiltered.get(getAdapterPosition()).setSelected(true);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
