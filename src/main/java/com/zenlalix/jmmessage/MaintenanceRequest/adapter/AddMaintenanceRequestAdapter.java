/*
 * Lists the cost lines of a maintenance request, each row showing type, quantity, rate and cost
 * from a MaintenanceRequestItem. The Status string passed to the constructor decides whether each
 * row's edit and delete icons appear; only "Started" shows them. Those icons call static methods
 * of AddEquipmentMaintenanceRequest rather than a listener handed in. So editing and deleting rely
 * on state held by that class.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.MaintenanceRequest.activity.AddEquipmentMaintenanceRequest;
import com.zenlalix.jmmessage.MaintenanceRequest.model.MaintenanceRequestItem;
import com.zenlalix.jmmessage.R;

import java.util.List;

public class AddMaintenanceRequestAdapter extends RecyclerView.Adapter<AddMaintenanceRequestAdapter.MyView> {
    /**
     * Adapter-wide fields that are reassigned on every inflation and every bind. They point at
     * whichever row was touched last, so the bind code uses them only right after looking them up.
     */
    TextView txtType, txtQty, txtRate, txtCost;
    ImageView imgEdit, imgDelete;
    String ActionType = "";
    String Status = "";

    /**
     * Held by reference: the caller's list is shown as it is, and getItemCount follows its current
     * size.
     */
    List<MaintenanceRequestItem> maintenanceRequestRecords;
    Context ctx;

    @Override
    public int getItemCount() {
        return maintenanceRequestRecords.size();
    }

    /**
     * ActionType and Status are stored as given. Status is later compared case-sensitively with
     * "Started".
     */
    public AddMaintenanceRequestAdapter(Context ctx, List<MaintenanceRequestItem> maintenanceRequestRecords, String ActionType, String Status) {
        this.maintenanceRequestRecords = maintenanceRequestRecords;
        this.ctx = ctx;
        this.ActionType = ActionType;
        this.Status = Status;
    }


    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        try {
            // Views of the row being bound, not of the last inflated row
            txtQty = (TextView) holder.itemView.findViewById(R.id.txtQty);
            txtCost = (TextView) holder.itemView.findViewById(R.id.txtCost);
            txtRate = (TextView) holder.itemView.findViewById(R.id.txtRate);
            txtType = (TextView) holder.itemView.findViewById(R.id.txtType);
            imgEdit = (ImageView) holder.itemView.findViewById(R.id.imgEdit);
            imgDelete = (ImageView) holder.itemView.findViewById(R.id.imgDelete);
            MaintenanceRequestItem maintenanceRequestItem = maintenanceRequestRecords.get(position);
            // Rate and cost get a "$ " prefix and are written with String.valueOf, with no number
            // formatting applied.
            txtRate.setText("$ " + String.valueOf(maintenanceRequestItem.getRate()));
            txtQty.setText(String.valueOf(maintenanceRequestItem.getQuantity()));
            txtCost.setText("$ " + String.valueOf(maintenanceRequestItem.getCost()));
            txtType.setText("Type: " + maintenanceRequestItem.getItemtype());
            // Visibility is set in both branches because rows are recycled. Setting it only when
            // shown would leave the icons visible on a reused row.
            if (Status.equals("Started")) {
                imgEdit.setVisibility(View.VISIBLE);
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                imgEdit.setVisibility(View.GONE);
                imgDelete.setVisibility(View.GONE);
            }
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Passes the position the row had when it was bound.
                        AddEquipmentMaintenanceRequest.EditItem(position);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Passes the item object itself rather than an index, so the confirmation
                        // works on this row's data.
                        AddEquipmentMaintenanceRequest.showConfirmDialog(maintenanceRequestItem);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.equipment_maintenance_row, parent, false);
        // These lookups only fill the adapter fields; onBindViewHolder repeats them against the
        // holder being bound.
        txtQty = (TextView) itemView.findViewById(R.id.txtQty);
        txtCost = (TextView) itemView.findViewById(R.id.txtCost);
        txtRate = (TextView) itemView.findViewById(R.id.txtRate);
        txtType = (TextView) itemView.findViewById(R.id.txtType);
        imgEdit = (ImageView) itemView.findViewById(R.id.imgEdit);
        imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
        return new MyView(itemView);
    }

    public class MyView extends RecyclerView.ViewHolder {

        public MyView(View view) {

            super(view);

        }
    }

}
