/*
 * Lists employee area records waiting to be synced as RecyclerView rows. Each row looks up a
 * cached area JSON in default shared preferences, keyed by the record's QR code or else its public
 * scan URL. It parses that JSON with Gson, colours the card from the last cached record's status,
 * and shows a Sync button that passes the record's QR code and position to the listener. The
 * record list and context are static fields, so the static removeRecord can drop a row and refresh
 * SyncPendingFragment.adapterEmp without holding an adapter reference.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.SyncPendingFragment;
import com.zenlalix.jmmessage.OfflineQRScan.Model.EmpAreaRecord;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.onEmpSyncClickListner;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.databinding.OfflineQrscanMyarealistRowBinding;

import java.util.List;

public class EmpAreaSyncAdapter extends RecyclerView.Adapter<EmpAreaSyncAdapter.VideoHolder> {
    /**
     * Static, so each newly built adapter replaces the context and list seen by every instance and
     * by removeRecord.
     */
    public static Context context;
    public static List<EmpAreaRecord> recordsList;
    String val;
    public AreaTemplate scanAreaTemp = null;
    Gson gson = new Gson();
    onEmpSyncClickListner onEmpSyncClickListner;

    public EmpAreaSyncAdapter(onEmpSyncClickListner onEmpSyncClickListner, List<EmpAreaRecord> recordsList, Context context) {
        this.context = context;
        this.recordsList = recordsList;
        this.onEmpSyncClickListner = onEmpSyncClickListner;
    }

    /**
     * Removes the entry at position and redraws the whole list through the fragment's static
     * adapter. An out-of-range position or a missing adapter throws, and the exception is printed
     * and swallowed.
     */
    public static void removeRecord(int position) {
        try {
            recordsList.remove(position);
            SyncPendingFragment.adapterEmp.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return recordsList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.bind(recordsList.get(position), position);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OfflineQrscanMyarealistRowBinding wordPressVideoBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.offline_qrscan_myarealist_row,
                        parent,
                        false
                );
        return new VideoHolder(wordPressVideoBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        OfflineQrscanMyarealistRowBinding mBinding;

        public VideoHolder(@NonNull OfflineQrscanMyarealistRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(EmpAreaRecord record, int position) {

            try {
                // The key is a fixed prefix plus the QR code. The empty default means nothing is
                // stored under it, and only then is the public scan URL key tried.
                String AreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("ActiveEmpAreaJson" + record.getQrcode(), "");
                if (AreaJson.equals(""))
                    AreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("ActiveEmpAreaJson" + record.getPublicscanurl(), "");


                GetEmployeeAreaDetail_offlineResult res = gson.fromJson(AreaJson, GetEmployeeAreaDetail_offlineResult.class);
                if (res != null) {
                    // Only the last entry of the cached list is used. Status "1" gives light
                    // green, any other status gives light pink, and that entry's area name is
                    // shown.
                    if (res.getRecordList().size() != 0) {
                        EmpAreaRecord obj = res.getRecordList().get(res.getRecordList().size() - 1);

                        if (obj.getStatus().equals("1")) {
                            mBinding.linearCard.setBackgroundColor(context.getResources().getColor(R.color.lightgreen));
                        } else {
                            mBinding.linearCard.setBackgroundColor(context.getResources().getColor(R.color.lightpink));
                        }

                        mBinding.txtAreaNAme.setText(obj.getAreaname());
                    }
                }
                // The Sync control is shown and the download and date sections are hidden for
                // every row, whether or not the JSON parsed.
                mBinding.txtDownload.setText(" Sync ");
                mBinding.linearDownload.setVisibility(View.VISIBLE);
                mBinding.txtDownload.setVisibility(View.VISIBLE);

                mBinding.linearDown.setVisibility(View.GONE);
                mBinding.linearDates.setVisibility(View.GONE);
                // The listener receives the position captured at bind time, not the holder's
                // current position.
                mBinding.linearDownload.setOnClickListener(view -> {
                    onEmpSyncClickListner.onSync(record.getQrcode(), position);
                });


            } catch (Exception ex) {
                // Any failure while binding is printed, and the row keeps whatever parts were set
                // before the failure.
                ex.printStackTrace();
            }
        }
    }


}
