/*
 * Shows a list of AllocationRecord entries in a RecyclerView, one equipment_allocation_row per
 * record. onCreateViewHolder inflates a row and looks up its views once, and onBindViewHolder
 * fills them from the record at the given position. The approve/reject panel appears only for
 * records whose status is "Pending". Tapping either button passes the record's allocation id, as a
 * string, together with "Approved" or "Rejected", to the static
 * EquipmentAllocationActivity.setStatus.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentAllocationActivity;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.AllocationRecord;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class EquipmentAllocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context, ctx;
    /**
     * Assigned by reference, not copied, so a caller that edits its own list changes what this
     * adapter shows. Rows refresh only after the caller notifies the adapter of the change.
     */
    public ArrayList<AllocationRecord> AllcationList = new ArrayList<com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.AllocationRecord>();

    /**
     * Every holder built in onCreateViewHolder is appended here. This class never removes entries,
     * so the list holds one entry per inflated row view.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();

    /**
     * The list must not be null, because getItemCount calls size() on it outside any try block.
     */
    public EquipmentAllocationAdapter(Context context,
                               ArrayList<AllocationRecord> list) {
        this.AllcationList = list;
        this.ctx = context;
    }

    @Override
    public int getItemCount() {
        return AllcationList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder is the only place this adapter creates
        // holders.
        final ViewHolder holder_ = (ViewHolder) holder;
        // Any exception while binding is printed. Views not yet set on
        // this pass keep whatever a previous binding left in them.
        try {
            final AllocationRecord reocord = AllcationList.get(position);

            // A null name is concatenated into the text "Name: null". The later setText calls pass
            // null straight to TextView, which shows it as empty text.
            holder_.txtEquipment.setText("Name: " + reocord.getName());
            holder_.txtEmpName.setText(reocord.getPre_employeename());
            holder_.txtReqEmpName.setText(reocord.getEmployeename());
            holder_.txtStatus.setText(reocord.getStatus());
            holder_.txtDate.setText(reocord.getCreatedat());
            // Comparing from the literal means a null status hides the panel instead of throwing.
            // The match is exact, so "pending" also hides it.
            if ("Pending".equals(reocord.getStatus())) {
                holder_.relativeBottomsheet.setVisibility(View.VISIBLE);
            } else {
                holder_.relativeBottomsheet.setVisibility(View.GONE);
            }
            // Recycled rows get new listeners on every bind, replacing the old ones, so each tap
            // acts on the record now shown. For example, allocationid 42 sends "42" with
            // "Rejected".
            holder_.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EquipmentAllocationActivity.setStatus(String.valueOf(reocord.getAllocationid()), "Rejected");
                }
            });
            holder_.btnApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EquipmentAllocationActivity.setStatus(String.valueOf(reocord.getAllocationid()), "Approved");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to supply layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_allocation_row, parent, false);
        ViewHolder listHolder = new ViewHolder(itemView);
        arrayListHolder.add(listHolder);
        return listHolder;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtEquipment, txtEmpName, btnReject, btnApprove, txtDate, txtStatus, txtReqEmpName;
        RelativeLayout relativeBottomsheet;

        public ViewHolder(View convertView) {
            super(convertView);

            try {

                convertView.setTag(getAdapterPosition());
                // Each lookup needs the matching id in equipment_allocation_row. If an id is
                // missing, findViewById returns null, and binding then throws inside its try
                // block.
                txtEquipment = (TextView) convertView.findViewById(R.id.txtEquipment);
                txtEmpName = (TextView) convertView.findViewById(R.id.txtEmpName);
                txtStatus = (TextView) convertView.findViewById(R.id.txtStatus);
                txtDate = (TextView) convertView.findViewById(R.id.txtDate);
                txtReqEmpName = (TextView) convertView.findViewById(R.id.txtReqEmpName);
                btnReject = (TextView) convertView.findViewById(R.id.btnReject);
                btnApprove = (TextView) convertView.findViewById(R.id.btnApprove);
                relativeBottomsheet = (RelativeLayout) convertView.findViewById(R.id.relativeBottomsheet);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
