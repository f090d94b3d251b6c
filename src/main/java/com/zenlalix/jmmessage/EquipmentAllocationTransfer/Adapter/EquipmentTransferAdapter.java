/*
 * Shows a list of TransferRecord entries in a RecyclerView, one equipment_transfer_row per record.
 * Each row shows the equipment name, the current customer, location and stock area, and the same
 * three values from the record's pre_ fields under the same labels. It also shows the status and
 * creation date. The approve/reject panel appears only when status is exactly "Pending". The
 * buttons pass the record's transfer id, as a string, with "Approved" or "Rejected" to the static
 * EquipmentTransferActivity.setStatus.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentTransferActivity;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.TransferRecord;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class EquipmentTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context, ctx;
    /**
     * Stored by reference, so changes the caller makes to its list appear here once the adapter is
     * notified. getItemCount reports this list's size directly.
     */
    public ArrayList<TransferRecord> transferRecordArrayList = new ArrayList<com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.TransferRecord>();

    /**
     * Each holder created in onCreateViewHolder is added here. This class never removes entries.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();

    /**
     * A null list makes getItemCount throw, because size() is called outside any try block.
     */
    public EquipmentTransferAdapter(Context context,
                                    ArrayList<TransferRecord> list) {
        this.transferRecordArrayList = list;
        this.ctx = context;
    }

    @Override
    public int getItemCount() {
        return transferRecordArrayList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Safe to cast, since onCreateViewHolder builds every holder this adapter receives.
        final ViewHolder holder_ = (ViewHolder) holder;
        // An exception here is printed rather than thrown. Fields
        // after the failing line keep content from the row's previous binding.
        try {
            final TransferRecord reocord = transferRecordArrayList.get(position);

            // A null value turns into the word "null" after its label. For example, a null
            // customername shows as "Customer: null". Date and status are passed without a label,
            // so null shows as empty text.
            holder_.txtEquipment.setText("Name: " + reocord.getName());
            holder_.txtCustomerName.setText("Customer: " + reocord.getCustomername());
            holder_.txtLocationName.setText("Location: " + reocord.getClientname());
            holder_.txtStock.setText("Stock Area: " + reocord.getStockarea());
            holder_.txtDate.setText(reocord.getCreatedat());
            holder_.txtStatus.setText(reocord.getStatus());
            // The pre_ values use the same labels as the current values above, so only the
            // layout's placement tells the two sets apart.
            holder_.txtPreLocationName.setText("Location: " + reocord.getPre_clientname());
            holder_.txtPreCustomerName.setText("Customer: " + reocord.getPre_customername());
            holder_.txtPreStock.setText("Stock Area: " + reocord.getPre_stockarea());

            // Putting the literal first keeps a null status from throwing and simply hides the
            // panel. Any other status, including "Approved" or "Rejected", also hides it.
            if ("Pending".equals(reocord.getStatus())) {
                holder_.relativeBottomsheet.setVisibility(View.VISIBLE);
            } else {
                holder_.relativeBottomsheet.setVisibility(View.GONE);
            }

            // Setting listeners on each bind replaces those left on a recycled row. Each listener
            // captures this position's record, so tranferid 7 sends "7".
            holder_.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EquipmentTransferActivity.setStatus(String.valueOf(reocord.getTranferid()), "Rejected");
                }
            });
            holder_.btnApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EquipmentTransferActivity.setStatus(String.valueOf(reocord.getTranferid()), "Approved");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here; RecyclerView adds it when the row is laid out.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_transfer_row, parent, false);
        ViewHolder listHolder = new ViewHolder(itemView);
        arrayListHolder.add(listHolder);
        return listHolder;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtEquipment, txtCustomerName, txtLocationName, txtStock, btnReject, btnApprove,
                txtDate, txtStatus, txtPreLocationName, txtPreCustomerName, txtPreStock;
        RelativeLayout relativeBottomsheet;

        public ViewHolder(View convertView) {
            super(convertView);

            try {

                convertView.setTag(getAdapterPosition());
                // Every id must exist in equipment_transfer_row. A missing one leaves its field
                // null, and the later setText call on that field throws inside onBindViewHolder's
                // try block.
                txtEquipment = (TextView) convertView.findViewById(R.id.txtEquipment);
                txtCustomerName = (TextView) convertView.findViewById(R.id.txtCustomerName);
                txtLocationName = (TextView) convertView.findViewById(R.id.txtLocationName);
                txtStock = (TextView) convertView.findViewById(R.id.txtStock);
                btnReject = (TextView) convertView.findViewById(R.id.btnReject);
                btnApprove = (TextView) convertView.findViewById(R.id.btnApprove);
                txtDate = (TextView) convertView.findViewById(R.id.txtDate);
                txtStatus = (TextView) convertView.findViewById(R.id.txtStatus);
                txtPreLocationName = (TextView) convertView.findViewById(R.id.txtPreLocationName);
                txtPreCustomerName = (TextView) convertView.findViewById(R.id.txtPreCustomerName);
                txtPreStock = (TextView) convertView.findViewById(R.id.txtPreStock);
                relativeBottomsheet = (RelativeLayout) convertView.findViewById(R.id.relativeBottomsheet);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
