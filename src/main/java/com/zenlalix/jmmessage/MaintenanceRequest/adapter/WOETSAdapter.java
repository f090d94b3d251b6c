/*
 * Shows a list of WOETSRecord objects in a RecyclerView, one row per record. onCreateViewHolder
 * inflates a row binding and wraps it in a DataHolder. onBindViewHolder then asks that holder to
 * fill its views from the record at the holder's own adapter position.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.MaintenanceRequest.model.WOETSRecord;
import com.zenlalix.jmmessage.databinding.EtsWoListRowBinding;

import java.util.List;

public class WOETSAdapter extends RecyclerView.Adapter<WOETSAdapter.DataHolder> {
    /**
     * Held by reference, not copied, so the caller's later edits to this list appear only after
     * the adapter is notified. It must not be null, since getItemCount calls size on it.
     */
    private final List<WOETSRecord> woetsRecords;

    /**
     * Constructor of WOETSAdapter class
     * @param woetsRecords,list object of WOETSRecord class.
     */
    public WOETSAdapter(List<WOETSRecord> woetsRecords) {
        this.woetsRecords = woetsRecords;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        EtsWoListRowBinding binding = EtsWoListRowBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new DataHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        holder.bindData();
    }

    @Override
    public int getItemCount() {
        return woetsRecords.size();
    }

    /**
     * Non-static, so bindData can read the outer adapter's list directly.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        EtsWoListRowBinding binding;

        public DataHolder(@NonNull EtsWoListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData() {
            // Takes the position from the holder instead of a parameter; inside onBindViewHolder
            // this is the row being bound.
            WOETSRecord work_order_ets_item = woetsRecords.get(getAbsoluteAdapterPosition());

            // String concatenation turns a null field into the text null, so a missing customer
            // shows as Customer: null.
            binding.txtCustomer.setText("Customer: " + work_order_ets_item.getCustomer());
            binding.txtLocation.setText("Location: " + work_order_ets_item.getClient());
            binding.txtEmp.setText("Employee: " + work_order_ets_item.getEmployee());
            binding.txtRequested.setText("Requested: " + work_order_ets_item.getRequestedby());
            binding.txtScheduleDate.setText(work_order_ets_item.getDate());
            binding.txtComplete.setText("N/A");
            binding.txtRef.setText("Ref.# " + work_order_ets_item.getRefnumber());
            binding.txtInv.setText("Inv.# " + work_order_ets_item.getInvoicenum());
        }
    }
}
