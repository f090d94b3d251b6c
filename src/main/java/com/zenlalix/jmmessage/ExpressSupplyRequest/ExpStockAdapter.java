/*
 * Shows one editable row per supply record and writes each keystroke straight back into that
 * record. Each row has two linked fields. The on-hand watcher checks the count against qtymaxlevel
 * and fills the request field with the quantity left, and the request watcher then stores that
 * request. onBindViewHolder fills the fields from the record, and because setting text fires the
 * watchers, binding runs through the same checks. The record list is a static field, shared by
 * every instance and replaced by each constructor call.
 */
package com.zenlalix.jmmessage.ExpressSupplyRequest;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ExpressSupplyRequest.Modal.records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

/**
 * Row adapter where the user enters on-hand and requested quantities. Edits are written straight
 * into the records of the list passed to the constructor. NewExpSuppyRequest.Type and Status pick
 * the mode at bind time.
 */
public class ExpStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every adapter instance reads and writes one list. The constructor assigns the
     * caller's list by reference, and the watchers change those caller-owned records in place.
     */
    public static ArrayList<records> supplyUsageLists = new ArrayList<>();

    String ClientID = "";

    Context context;
    /**
     * Collects every holder that onCreateViewHolder makes; nothing in this class removes entries.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();

    public ExpStockAdapter(Context context, ArrayList<records> supplyUsageLists) {
        this.supplyUsageLists = supplyUsageLists;
        this.context = context;
    }

    /**
     * Both watchers are attached once, when the holder is created. They look up their record
     * through getAdapterPosition on each change, so they write to the record the holder is bound
     * to at that moment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtItemName, txtStatus, txtInHand, txtStocked, txtDiff, txtlbl, txtlbl2, txtMaxQua, txtType;
        RelativeLayout r11;
        EditText edtQty, edtQty2;
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);
            try {

                itemView.setTag(getAdapterPosition());
                txtItemName = itemView.findViewById(R.id.txtItemName);
                txtType = itemView.findViewById(R.id.txtType);
                edtQty = itemView.findViewById(R.id.edtQty);
                edtQty2 = itemView.findViewById(R.id.edtQty2);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);
                txtStatus = itemView.findViewById(R.id.txtStatus);
                txtInHand = itemView.findViewById(R.id.txtInHand);
                txtStocked = itemView.findViewById(R.id.txtStocked);
                txtDiff = itemView.findViewById(R.id.txtDiff);
                txtlbl = itemView.findViewById(R.id.txtlbl);
                txtlbl2 = itemView.findViewById(R.id.txtlbl2);
                txtMaxQua = itemView.findViewById(R.id.txtMaxQua);

                // Example with qtymaxlevel "10": typing "4" stores qtyonhand "4" and isvalid
                // "true", then sets the request to "6" and enables it. Typing "12" leaves
                // qtyonhand at its earlier value and sets the request to "0".
                edtQty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // On-hand text "0" is stored as is. Empty text is stored and resets
                            // the request field to "0".
                            if(!edtQty.getText().toString().equals("0")) {
                                if(edtQty.getText().toString().equals("")){
                                    supplyUsageLists.get(getAdapterPosition()).qtyonhand = edtQty.getText().toString();
                                    edtQty2.setText("0");
                                }
                                else {
                                    edtFlag = "first";
                                    // With qtymaxlevel "0" the count is stored without a limit
                                    // check, and the request field is left untouched.
                                    if (supplyUsageLists.get(getAdapterPosition()).qtymaxlevel.equals("0")) {
                                        supplyUsageLists.get(getAdapterPosition()).qtyonhand = edtQty.getText().toString();
                                        supplyUsageLists.get(getAdapterPosition()).isvalid = "true";
                                    } else {
                                        // Non-numeric text makes parseInt throw, and a null
                                        // qtymaxlevel already fails at the equals above. Either
                                        // way the catch leaves the record as it was.
                                        int max = Integer.parseInt(supplyUsageLists.get(getAdapterPosition()).qtymaxlevel);
                                        int qty = Integer.parseInt(edtQty.getText().toString());
                                        if (qty <= max) {
                                            supplyUsageLists.get(getAdapterPosition()).qtyonhand = edtQty.getText().toString();
                                            supplyUsageLists.get(getAdapterPosition()).isvalid = "true";

                                            // This setText fires the request watcher. For max 10
                                            // and on-hand 4 it stores "6", which equals the
                                            // remaining quantity and so passes that watcher's
                                            // check.
                                            edtQty2.setText(String.valueOf(max - qty));
                                            edtQty2.setEnabled(true);
                                        } else {
                                            // The watcher stores "0", so this reset replaces the
                                            // record's earlier qtyrequested.
                                            edtQty2.setText("0");
                                            // The field stays locked while on-hand exceeds the
                                            // max. A later on-hand count within the max, or a
                                            // non-Edit bind, enables it again.
                                            edtQty2.setEnabled(false);
                                        }
                                    }
                                }
                            }
                            else {
                                supplyUsageLists.get(getAdapterPosition()).qtyonhand = edtQty.getText().toString();
                            }
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Caps a nonzero request at qtymaxlevel when on-hand is "0", and otherwise at
                // qtymaxlevel minus on-hand. Example: max 10 and on-hand 3 give remain 7, so
                // typing "8" flags "Remaining qty is 7".
                edtQty2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Empty and "0" are stored without a limit check, so resets coming from
                            // the on-hand watcher overwrite the stored request.
                            if(!edtQty2.getText().toString().equals("0") && !edtQty2.getText().toString().equals(""))
                            {
                                edtFlag = "Second";
                                // This is stored before any limit check, and the error branches
                                // below only flag the field. An over-limit request therefore stays
                                // in the record, and the save's max-level check refuses it.
                                supplyUsageLists.get(getAdapterPosition()).qtyrequested = edtQty2.getText().toString();
                                if (supplyUsageLists.get(getAdapterPosition()).qtymaxlevel.equals("0")) {
                                    supplyUsageLists.get(getAdapterPosition()).qtyrequested = edtQty2.getText().toString();
                                } else {
                                    int max = Integer.parseInt(supplyUsageLists.get(getAdapterPosition()).qtymaxlevel);
                                    int qty = Integer.parseInt(edtQty2.getText().toString());
                                    if (edtQty.getText().toString().equals("0")) {
                                        if (qty <= max) {
                                            supplyUsageLists.get(getAdapterPosition()).qtyrequested = edtQty2.getText().toString();
                                        } else {
                                            edtQty2.setError("Maximum qty is " + max);
                                        }
                                    } else {
                                        // If the on-hand field is empty, this parseInt throws. The
                                        // catch then ends the handler, and the request stored
                                        // above stays unchecked.
                                        int remain = max - Integer.parseInt(edtQty.getText().toString());
                                        if (qty <= remain) {
                                            supplyUsageLists.get(getAdapterPosition()).qtyrequested = edtQty2.getText().toString();
                                        } else {
                                            edtQty2.setError("Remaining qty is " + remain);
                                        }
                                    }
                                }
                            }
                            else
                            {
                                supplyUsageLists.get(getAdapterPosition()).qtyrequested = edtQty2.getText().toString();
                            }
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }



    /**
     * Belongs to the adapter, not to one row, so the watchers of every holder write to it. It only
     * tells which kind of watcher last got past its zero-and-empty test.
     */
    String edtFlag="no";
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder p, final int position) {
        final ExpStockAdapter.ViewHolder viewholder=((ExpStockAdapter.ViewHolder) p);
        try {
            records obj = supplyUsageLists.get(position);
            viewholder.txtItemName.setText(obj.itemname);
            viewholder.txtType.setText(obj.productcategoryname);
            viewholder.txtMaxQua.setText("Maximum Qty: " + obj.maxqty);

            // Type and Status are static fields of NewExpSuppyRequest. A null in either throws
            // here, and the catch leaves the row with only its name, category and max text set.
            if(NewExpSuppyRequest.Type.equals("Edit")) {
                if (NewExpSuppyRequest.Status.equals("New")) {
                    viewholder.txtlbl.setVisibility(View.VISIBLE);
                    viewholder.edtQty.setVisibility(View.VISIBLE);
                    // Setting the text fires the on-hand watcher, so binding goes through the same
                    // limit checks as typing. That watcher may rewrite the request field and
                    // qtyrequested before the lines below read obj.qtyrequested.
                    viewholder.edtQty.setText(obj.qtyonhand);

                    // The field is disabled after the on-hand text is set, so whatever that
                    // watcher just did, it stays locked. Only typing an on-hand count within a
                    // nonzero max unlocks it.
                    viewholder.edtQty2.setEnabled(false);
                    if (obj.qtyrequested == null || obj.qtyrequested.equals("")) {
                        viewholder.edtQty2.setText("");
                    } else {
                        viewholder.edtQty2.setText(obj.qtyrequested);
                    }

                    viewholder.txtStatus.setVisibility(View.GONE);
                } else {
                    // Any other status gives a read-only row: both inputs and their labels are
                    // hidden, and labelstatus, stockedqty and qtyonhand are shown as text.
                    viewholder.txtlbl.setVisibility(View.GONE);
                    viewholder.edtQty.setVisibility(View.GONE);
                    viewholder.txtlbl2.setVisibility(View.GONE);
                    viewholder.edtQty2.setVisibility(View.GONE);
                    viewholder.txtStatus.setVisibility(View.VISIBLE);
                    viewholder.txtStatus.setText(obj.labelstatus);
                    viewholder.txtStocked.setText(obj.stockedqty);
                    viewholder.txtInHand.setText(obj.qtyonhand);
                }
            }
            else
            {
                // The field is enabled before the texts are set, so any enable or disable done by
                // the on-hand watcher during setText decides its final state.
                viewholder.edtQty2.setEnabled(true);
                viewholder.txtStatus.setVisibility(View.GONE);
                viewholder.edtQty.setVisibility(View.VISIBLE);
                viewholder.edtQty.setText(obj.qtyonhand);
                viewholder.edtQty2.setText(obj.qtyrequested);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return supplyUsageLists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ExpStockAdapter.ViewHolder holder;
        // There is one layout, so every view type inflates the same row.
        switch (viewType) {
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exp_stock_row, parent, false);
                holder = new ExpStockAdapter.ViewHolder(view);
                arrayListHolder.add(holder);
                return holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type. RecyclerView's pool
        // therefore hands a holder back only to the position it was created for, so its watchers
        // keep writing to the record bound there.
        return position;
    }
}
