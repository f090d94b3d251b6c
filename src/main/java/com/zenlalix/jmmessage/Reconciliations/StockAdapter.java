/*
 * Shows the shared StockWH stock lines as reconciliation rows and writes edits of the two quantity
 * fields back into that list. The constructor makes the caller's list the static supplyUsageLists,
 * so any code reading that field sees the same objects the rows edit. onBindViewHolder picks one
 * of three layouts from the static NewReconciliation.Type and Status values. Each holder's
 * TextWatchers are added once, when the holder is built, and copy typed text into the item at the
 * holder's current adapter position. Because every position is its own view type, a pooled holder
 * is only handed out again for the same position.
 */
package com.zenlalix.jmmessage.Reconciliations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockWH;

import java.util.ArrayList;

public class StockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so there is one list shared by every StockAdapter instance; the constructor's
     * this-qualified assignment still writes this static field.
     */
    public static ArrayList<StockWH> supplyUsageLists = new ArrayList<>();
    Context context;
    String ClientID = "";
    /**
     * Collects every holder that onCreateViewHolder creates, in creation order; nothing here
     * removes entries, so it grows with each new row view.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    /**
     * Stores a reference to the caller's list rather than a copy, so edits made in the rows change
     * the caller's StockWH objects directly.
     */
    public StockAdapter(Context context, ArrayList<StockWH> supplyUsageLists) {
        this.supplyUsageLists = supplyUsageLists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return supplyUsageLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            // An out-of-range position, or a null Type or Status, throws here or below; the catch
            // only prints the trace, and the row keeps whatever it showed before.
            final StockWH current = supplyUsageLists.get(position);

            viewHolder.txtItemName.setText(current.itemname);
            viewHolder.txtType.setText(current.productcategoryname);

            // Edit mode with status New: the in-hand quantity is editable, the requested quantity
            // is shown read-only, and the stocked/in-hand/difference table is hidden.
            if (NewReconciliation.Type.equals("Edit")) {
                if (NewReconciliation.Status.equals("New")) {
                    viewHolder.relativeTable.setVisibility(View.GONE);
                    viewHolder.txtlbl.setVisibility(View.VISIBLE);
                    viewHolder.edtQty.setVisibility(View.VISIBLE);
                    // setText also runs edtQty's watcher with this same text, so binding stores
                    // the value back into the item through the watcher path.
                    viewHolder.edtQty.setText(current.qtyinhand);
                    viewHolder.edtQty2.setEnabled(false);
                    // An empty or null qtyrequested clears the field explicitly, so the field
                    // shows no text left over from an earlier bind of this holder.
                    if (current.qtyrequested != null && !current.qtyrequested.equals("")) {
                        viewHolder.edtQty2.setText(current.qtyrequested);
                    } else {
                        viewHolder.edtQty2.setText("");
                    }
                    viewHolder.txtStatus.setVisibility(View.GONE);
                } else {
                    // Edit mode with any other status is read-only: the status label and the
                    // stocked, in-hand and difference values are shown, and both inputs and their
                    // labels are hidden.
                    viewHolder.relativeTable.setVisibility(View.VISIBLE);
                    viewHolder.txtlbl.setVisibility(View.GONE);
                    viewHolder.edtQty.setVisibility(View.GONE);
                    viewHolder.txtlbl2.setVisibility(View.GONE);
                    viewHolder.edtQty2.setVisibility(View.GONE);
                    viewHolder.txtStatus.setVisibility(View.VISIBLE);
                    viewHolder.txtStatus.setText(current.labelstatus);
                    viewHolder.txtStocked.setText(current.stockedqty);
                    viewHolder.txtInHand.setText(current.qtyinhand);
                    viewHolder.txtDiff.setText(current.difference);
                }
            } else {
                // Any Type other than exactly "Edit" (case-sensitive equals): the requested
                // quantity becomes editable, and the table and status are hidden.
                viewHolder.edtQty2.setEnabled(true);
                viewHolder.relativeTable.setVisibility(View.GONE);
                viewHolder.txtStatus.setVisibility(View.GONE);
                viewHolder.edtQty.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reconciliation_stock_row, parent, false);
        ViewHolder ViewHolder = new ViewHolder(view);
        arrayListHolder.add(ViewHolder);
        return ViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type. RecyclerView pools holders by
        // type, so a holder is only reused for the same position, and each row inflates its own
        // view.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName, txtType, txtStatus, txtStocked, txtInHand, txtDiff, txtlbl, txtlbl2;
        EditText edtQty, edtQty2;
        CardView card_view;
        RelativeLayout relativeTable, r11;

        public ViewHolder(final View itemView) {
            super(itemView);

            try {
                itemView.setTag(getAdapterPosition());

                txtItemName = (TextView) itemView.findViewById(R.id.txtItemName);
                txtType = (TextView) itemView.findViewById(R.id.txtType);
                edtQty = (EditText) itemView.findViewById(R.id.edtQty);
                edtQty2 = (EditText) itemView.findViewById(R.id.edtQty2);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
                txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
                txtInHand = (TextView) itemView.findViewById(R.id.txtInHand);
                txtStocked = (TextView) itemView.findViewById(R.id.txtStocked);
                txtDiff = (TextView) itemView.findViewById(R.id.txtDiff);
                txtlbl = (TextView) itemView.findViewById(R.id.txtlbl);
                txtlbl2 = (TextView) itemView.findViewById(R.id.txtlbl2);

                relativeTable = (RelativeLayout) itemView.findViewById(R.id.relativeTable);

                // Clearing the field stores an empty qtyinhand. Any non-empty edit also sets
                // isvalid to "true".
                edtQty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (!edtQty.getText().toString().equals("")) {
                            // The item is looked up with getAdapterPosition() on every keystroke,
                            // so the write goes to whichever row the holder currently shows.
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

                // Clearing the field stores an empty qtyrequested.
                edtQty2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (!edtQty2.getText().toString().equals("")) {
                            // Unlike the in-hand watcher, this one never touches isvalid.
                            supplyUsageLists.get(getAdapterPosition()).qtyrequested = edtQty2.getText().toString();
                        } else {
                            supplyUsageLists.get(getAdapterPosition()).qtyrequested = "";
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
