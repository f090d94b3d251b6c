/*
 * Binds each SupplyUsageList entry to a supply_row card with alternating backgrounds and its
 * location and status text. It reads the list it is given by reference (SupplyList passes its
 * static list), so that list's changes appear after a notify call. Tapping a card opens
 * SupplyRequestView with the row's position as "Pos"; the edit icon opens AddSupply in edit mode.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.SupplyUsageList;

import java.util.ArrayList;

public class SupplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;

    /**
     * Replaced by the constructor argument; the caller's list is kept as is, not copied.
     */
    public ArrayList<SupplyUsageList> supplyUsageLists = new ArrayList<>();
    ArrayList<SupplyListAdapter.ViewHolder> arrayListHolder = new ArrayList<>();

    public SupplyListAdapter(ArrayList<SupplyUsageList> supplyUsageLists,Context context) {
        this.supplyUsageLists = supplyUsageLists;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = null;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.supply_row, parent, false);
        SupplyListAdapter.ViewHolder vh = new SupplyListAdapter.ViewHolder(v);
        arrayListHolder.add(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SupplyListAdapter.ViewHolder Vholder = (ViewHolder) holder;
        try {

            // Even positions get gray4 and odd ones white, so rows 0, 2 and 4 are gray. Both
            // branches set a color so a reused view never keeps its old background.
            if (position % 2 == 0) {
                Vholder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                Vholder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                Vholder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                Vholder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));

            }
            final SupplyUsageList supplyUsageList = supplyUsageLists.get(position);
            Vholder.txtLocation.setText(supplyUsageList.LocationName);
            // Cleared each time, so a reused view never shows old title text.
            Vholder.txtTitle.setText("");

            Vholder.txtStatus.setText(supplyUsageList.StatusName);
            if (supplyUsageList.Status.equals("1")) {
                Vholder.imgEdit.setVisibility(View.GONE);
            } else {
                Vholder.imgEdit.setVisibility(View.GONE);

            }

            // The listener keeps the position from this bind; NEW_TASK is set because the stored
            // context may be an application context.
            Vholder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Intent intent = new Intent(context, SupplyRequestView.class);
                        intent.putExtra("Pos", position);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            Vholder.imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens AddSupply in "Edit" mode with the bound position as "Pos".
                        Intent intent = new Intent(context, AddSupply.class);
                        intent.putExtra("Type", "Edit");
                        intent.putExtra("Pos", position);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtLocation,txtStatus;
        ImageView imgEdit;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View view) {
            super(view);

            try {
                view.setTag(getAdapterPosition());
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                txtLocation = (TextView) view.findViewById(R.id.txtLocation);
                txtStatus=(TextView)view.findViewById(R.id.txtStatus);
                imgEdit=(ImageView)view.findViewById(R.id.imgEdit);
                card_view=(CardView)view.findViewById(R.id.card_view);
                r11=(RelativeLayout)view.findViewById(R.id.r11);

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts the shared list, so the adapter needs a notify call after any change to it.
        return supplyUsageLists.size();
    }
}
