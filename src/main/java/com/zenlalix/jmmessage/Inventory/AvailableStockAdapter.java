/*
 * Shows available stock rows and lets the user type a quantity to issue from each one. A watcher
 * on the quantity box checks the entry against the row's on-hand amount. It also checks it against
 * the amount still outstanding, computed from IssueAdapter's static qtyReq and qtyRec. The Issue
 * button shows only when both checks pass, and the text is copied into the row's qtyissued.
 * Pressing Issue copies IssueAdapter.supplyrequestitemid into IssueActivity and starts
 * IssueActivity.IssueApply with the row position. The row list is static and is replaced by each
 * constructor call.
 */
package com.zenlalix.jmmessage.Inventory;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Inventory.Modal.AvailableStock;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class AvailableStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String ClientID = "";
    /**
     * Because this is static, constructing a new adapter replaces the list that every existing
     * instance reads.
     */
    public static ArrayList<AvailableStock> StockList = new ArrayList<>();
    Context context;

    String itemid = "";
    String supplyrequestitemid = "";
    String destinationwhid = "";
    String locationid = "";

    public AvailableStockAdapter(Context context, ArrayList<AvailableStock> _list) {

        // The caller's list is kept by reference, not copied.
        this.StockList = _list;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName, txtType, txtStore, txtQty, txtDistance, txtManu;
        EditText edtQty;
        CardView card_view;
        RelativeLayout r11;
        Button btnIssue;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtItemName = (TextView) itemView.findViewById(R.id.txtItemName);
                txtType = (TextView) itemView.findViewById(R.id.txtType);

                txtStore = (TextView) itemView.findViewById(R.id.txtStore);
                txtQty = (TextView) itemView.findViewById(R.id.txtQty);
                txtDistance = (TextView) itemView.findViewById(R.id.txtDistance);
                txtManu = (TextView) itemView.findViewById(R.id.txtManu);
                edtQty = (EditText) itemView.findViewById(R.id.edtQty);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
                btnIssue = (Button) itemView.findViewById(R.id.btnIssue);

                // One watcher is attached per holder. At each keystroke it finds its row through
                // getAdapterPosition.
                edtQty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // An empty box or "0" hides Issue without any parsing.
                        if (edtQty.getText().toString().equals("0") || edtQty.getText().toString().equals("")) {
                            btnIssue.setVisibility(View.GONE);
                        } else {
                            // Quantities arrive as decimal text and are truncated to whole
                            // numbers. qtyLeft uses the request line's totals, which are the same
                            // for every row. Example: with qtyReq "10.0" and qtyRec "4.0", 6 are
                            // left. With on hand "5.0", entering 5 shows Issue and 6 hides it.
                            // With on hand "8.0", entering 7 hides it because it exceeds the 6
                            // left.
                            int qtyAlloted = (int) Float.parseFloat(IssueAdapter.qtyReq);
                            int qtyInHand = (int) Float.parseFloat(StockList.get(getAdapterPosition()).qtyinhand);
                            int qtyRes = (int) Float.parseFloat(IssueAdapter.qtyRec);
                            int qtyLeft = qtyAlloted - qtyRes;
                            int qty = Integer.parseInt(edtQty.getText().toString());
                            if (qty > qtyInHand) {
                                btnIssue.setVisibility(View.GONE);
                            } else if (qty > qtyLeft) {
                                btnIssue.setVisibility(View.GONE);
                            } else {
                                btnIssue.setVisibility(View.VISIBLE);

                            }
                        }
                        // This also runs when Issue is hidden, so qtyissued holds the box text
                        // even for empty or rejected entries.
                        StockList.get(getAdapterPosition()).qtyissued = edtQty.getText().toString();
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_stock_row, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);

        // Every holder created is also kept in arrayListHolder.
        arrayListHolder.add((ViewHolder) holder);
        return holder;
    }

    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        try {
            final AvailableStock result = StockList.get(i);
            holder.txtItemName.setText(result.stockid + " - " + result.itemname);
            holder.txtType.setText(result.productcategoryname);
            holder.txtStore.setText(result.warehousename);
            holder.txtDistance.setText("Distance (Miles): " + result.distance);
            holder.txtQty.setText("Qty On Hand: " + result.qtyinhand);
            holder.txtManu.setText("Manufacturer: " + result.manfacturername);

            holder.btnIssue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Issue is hidden first, so further taps do not start more requests until
                        // the quantity is edited again.
                        holder.btnIssue.setVisibility(View.GONE);
                        // The request line ID is copied into IssueActivity's static field before
                        // the task starts. The row position is passed as the task's only argument,
                        // in text form.
                        IssueActivity.supplyrequestitemid = IssueAdapter.supplyrequestitemid;
                        new IssueActivity.IssueApply().execute(String.valueOf(i));
                        // Closes the soft keyboard for the tapped view's window.
                        InputMethodManager inputManager = (InputMethodManager)
                                context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.RESULT_UNCHANGED_SHOWN);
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
        return StockList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. Holders are therefore reused only for the same
        // position, and a holder's typed quantity stays with its row.
        return position;
    }
}
