/*
 * Shows the shared StockWH list as rows for the save step of a reconciliation, with each item's
 * reorder and maximum levels and two editable quantities that are written straight back into the
 * list. The constructor makes the caller's list the static supplyUsageLists. Each holder's
 * watchers are attached once, when the holder is built, and update the item at its current adapter
 * position. A stored qtyrequested of "0" and an empty requested field stand for the same state in
 * both directions: "0" is shown blank, and clearing the field stores "0".
 */
package com.zenlalix.jmmessage.Reconciliations;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockWH;

import java.util.ArrayList;

public class StockSaveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so there is one list shared by every StockSaveAdapter instance and any code reading
     * the field; it is a separate field from StockAdapter's static list, although callers may pass
     * both the same list.
     */
    public static ArrayList<StockWH> supplyUsageLists = new ArrayList<>();
    Context context;

    public StockSaveAdapter(Context context, ArrayList<StockWH> supplyUsageLists) {
        this.supplyUsageLists = supplyUsageLists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return supplyUsageLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            final StockWH current = supplyUsageLists.get(position);

            viewHolder.txtItemName.setText(current.itemname);
            viewHolder.txtType.setText(current.productcategoryname);

            // Plain string concatenation. Example: reorderqty "10" and maxqty "50" show "Reorder
            // Level : 10" and "Max Level : 50".
            viewHolder.txtReorderLevel.setText("Reorder Level : " + current.reorderqty);
            viewHolder.txtMaxLevel.setText("Max Level : " + current.maxqty);

            // A null or empty value shows a blank field. The setText call runs edtQty's watcher,
            // which stores the shown text back into qtyinhand.
            if (current.qtyinhand == null || current.qtyinhand.isEmpty()) {
                viewHolder.edtQty.setText("");
            } else {
                viewHolder.edtQty.setText("" + current.qtyinhand);
            }

            // "0" means nothing requested, so it is shown blank. Putting the constant first also
            // handles a null qtyrequested without throwing.
            if ("0".equals(current.qtyrequested)) {
                viewHolder.edtQty2.setText("");
            } else if (current.qtyrequested == null || current.qtyrequested.isEmpty()) {
                viewHolder.edtQty2.setText("");
            } else {
                viewHolder.edtQty2.setText("" + current.qtyrequested);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_save_reconciliation_stock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled and reused only for the row
        // they were built for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName, txtType, txtReorderLevel, txtMaxLevel;
        EditText edtQty, edtQty2;
        CardView card_view;

        public ViewHolder(final View itemView) {
            super(itemView);

            try {
                itemView.setTag(getAdapterPosition());

                txtItemName = (TextView) itemView.findViewById(R.id.txtItemName);
                txtType = (TextView) itemView.findViewById(R.id.txtType);
                edtQty = (EditText) itemView.findViewById(R.id.edtQty);
                edtQty2 = (EditText) itemView.findViewById(R.id.edtQty2);
                txtReorderLevel = (TextView) itemView.findViewById(R.id.txtReorderLevel);
                txtMaxLevel = (TextView) itemView.findViewById(R.id.txtMaxLevel);
                card_view = (CardView) itemView.findViewById(R.id.card_view);


                edtQty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!edtQty.getText().toString().equals("")) {

                            // Clearing the field stores an empty qtyinhand. A non-empty value
                            // also sets isvalid to "true".
                            supplyUsageLists.get(getAdapterPosition()).qtyinhand = edtQty.getText().toString();
                            supplyUsageLists.get(getAdapterPosition()).isvalid = "true";
                        } else {
                            supplyUsageLists.get(getAdapterPosition()).qtyinhand = "";
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                edtQty2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Runs before every change, so the stored value is "0" whenever
                        // onTextChanged leaves it alone, which happens when the field becomes
                        // empty. Example: typing "12" stores "0", "1", "0", "12". Deleting both
                        // digits leaves "0", which onBindViewHolder shows as blank again.
                        supplyUsageLists.get(getAdapterPosition()).qtyrequested = "0";
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!edtQty2.getText().toString().equals("")) {
                            supplyUsageLists.get(getAdapterPosition()).qtyrequested = edtQty2.getText().toString();
                        }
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

}
