/*
 * Lists the shared StockWH items with a switch on each row for choosing stock, and filters the
 * rows in place using the public searchString. Filtering happens only in onBindViewHolder. Rows
 * that don't match stay in the list and in getItemCount, but they are hidden and collapsed to zero
 * size, so a new search takes effect only when the rows are bound again. Toggling a switch stores
 * the choice in the item's isSelected field in the static list.
 */
package com.zenlalix.jmmessage.Reconciliations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockWH;

import java.util.ArrayList;

public class StockSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static and replaced by each constructor call, so every instance works on the list passed
     * most recently.
     */
    public static ArrayList<StockWH> supplyUsageLists = new ArrayList<>();
    /**
     * Empty means no filter; otherwise a row matches on a case-insensitive substring test.
     */
    public String searchString = "";
    Context context;
    public StockSelectionAdapter(Context context, ArrayList<StockWH> supplyUsageLists) {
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
            final StockWH current = supplyUsageLists.get(position);

            viewHolder.txtItemName.setText(current.itemname);
            viewHolder.txtType.setText(current.productcategoryname);

            // The switch's listener is already attached, so this call runs it whenever the checked
            // state changes, and it writes the same value back to isSelected.
            viewHolder.switchSelect.setChecked(current.isSelected);

            if (searchString.isEmpty()) {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                // Example: searchString "BOLT" matches itemname "Hex bolt" or any stockname that
                // contains "bolt". A null stockname or itemname throws here, and the catch leaves
                // the row with its previous visibility.
                if (current.stockname.toLowerCase().contains(searchString.toLowerCase())
                        || current.itemname.toLowerCase().contains(searchString.toLowerCase())) {
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    viewHolder.itemView.setVisibility(View.GONE);
                    // Zero width and height collapse the hidden row as well as hiding it; both
                    // matching branches restore full width and wrapped height.
                    viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_reconciliation_stocks, parent, false);
        ViewHolder ViewHolder = new ViewHolder(view);
        return ViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder tied to one row when it is
        // recycled.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName, txtType;
        Switch switchSelect;
        CardView card_view;
        RelativeLayout r11;
        public ViewHolder(final View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());

                txtItemName = (TextView) itemView.findViewById(R.id.txtItemName);
                txtType = (TextView) itemView.findViewById(R.id.txtType);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
                switchSelect = (Switch) itemView.findViewById(R.id.switchSelect);

                switchSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Writes to the item at the holder's current adapter position, looked up when
                    // the switch changes.
                    supplyUsageLists.get(getAdapterPosition()).isSelected = isChecked;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
