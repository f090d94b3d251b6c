/*
 * Binds SupplyUsageList entries into supply_row views for a RecyclerView, showing each entry's
 * location, name and status with alternating row colours. The adapter keeps the list it is given
 * rather than copying it, so getItemCount and onBindViewHolder always read the caller's current
 * list. onCreateViewHolder inflates a row and builds a ViewHolder that finds its views once, and
 * onBindViewHolder fills those views for a position.
 */
package com.zenlalix.jmmessage.SupplyRequestApproved;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.SupplyUsageList;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class SupplyRequestApprovAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<SupplyUsageList> supplyUsageLists = new ArrayList<SupplyUsageList>();
    Context context;
    /**
     * Every holder created is added here and none are removed; nothing else in this class reads
     * the list.
     */
    ArrayList<ViewHolder> arrayListHolder=new ArrayList<>();

    public SupplyRequestApprovAdpt( ArrayList<SupplyUsageList> cc ,Context ctx) {
        // Stores the caller's list itself, so later changes to it are seen by getItemCount and
        // binding.
        supplyUsageLists= cc;
        context=ctx;
    }

    @Override
    public int getItemCount() {
        return supplyUsageLists.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast works because every holder comes from onCreateViewHolder below, which always
        // builds this inner ViewHolder type.
        final ViewHolder mianholder = (ViewHolder) holder;

        try {
            // Even positions get gray4 and odd ones white, so rows 0, 2, 4 are gray and 1, 3, 5
            // white; both the layout and the card are painted so the whole row changes colour.
            if(position%2==0) {
                mianholder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                mianholder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            }else{
                mianholder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                mianholder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            SupplyUsageList wo = supplyUsageLists.get(position);

            mianholder.txtLocation.setText(wo.LocationName);
            mianholder.txtTitle.setText(wo.Name);
            mianholder.txtStatus.setText(wo.StatusName);
            // The edit icon is hidden on every row this adapter binds.
            mianholder.imgEdit.setVisibility(View.GONE);

        } catch (Exception e) {
            // A failure while binding is only logged, so that row may be left partly filled with
            // values from its last use.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.supply_row, parent, false);
        final ViewHolder holder = new ViewHolder(v);
        arrayListHolder.add(holder);
        return holder;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtTitle, txtStatus, txtLocation;
        ImageView imgEdit;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View convertView) {
            super(convertView);
            try{
                convertView.setTag(getAdapterPosition());

                // Views are looked up once per holder, and onBindViewHolder reuses them on every
                // bind.
                txtTitle=(TextView) convertView.findViewById(R.id.txtTitle);
                txtLocation=(TextView) convertView.findViewById(R.id.txtLocation);
                txtStatus=(TextView) convertView.findViewById(R.id.txtStatus);
                imgEdit=(ImageView) convertView.findViewById(R.id.imgEdit);
                card_view=(CardView)convertView.findViewById(R.id.card_view);
                r11=(RelativeLayout)convertView.findViewById(R.id.r11);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
