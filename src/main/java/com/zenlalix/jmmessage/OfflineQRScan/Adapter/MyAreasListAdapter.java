/*
 * Shows the area list as RecyclerView rows whose download controls depend on the activity's static
 * ScanType. In "AreaScan" mode, a row counts as downloaded when
 * MyAreasListActivity.getScanAreaById finds a stored template for its id. In any other mode, only
 * areas that allow employee offline scan get controls, and a row counts as downloaded when a
 * non-empty "EmpAreaJson" preference exists for its QR code. A row that is not downloaded switches
 * on AllAreaFragment's shared download flag and bar, so binding has side effects on the fragment.
 * The click handlers pass the whole result to the listener's onDownload or onRemoveDownload.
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

import com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.AllAreaFragment;
import com.zenlalix.jmmessage.OfflineQRScan.Model.OfflineAreaResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.onDownloadClickListner;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.databinding.OfflineQrscanMyarealistRowBinding;

import java.util.List;

public class MyAreasListAdapter extends RecyclerView.Adapter<MyAreasListAdapter.VideoHolder> {
    Context context;
    List<OfflineAreaResult> recordsList;
    onDownloadClickListner mOnWOVideoClickListener;
    String val;
    /**
     * Overwritten on each bind in AreaScan mode, so it holds the template of the row bound last,
     * not a per-row value.
     */
    public AreaTemplate scanAreaTemp = null;

    public MyAreasListAdapter(onDownloadClickListner listener, List<OfflineAreaResult> recordsList, Context context) {
        this.context = context;
        this.recordsList = recordsList;
        this.mOnWOVideoClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return recordsList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.bind(recordsList.get(position));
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

        public void bind(OfflineAreaResult result) {

            // ScanType is read at bind time, so a change to it only affects rows bound afterwards.
            if (MyAreasListActivity.ScanType.equals("AreaScan")) {
                scanAreaTemp = MyAreasListActivity.getScanAreaById(result.getId());
                if (scanAreaTemp == null) {
                    // Any row that is not downloaded sets the fragment-wide flag and shows the
                    // fragment's DOWNLOAD ALL bar. The download-all replies hide it again.
                    AllAreaFragment.isDownloadVisible = true;
                    AllAreaFragment.linearDownload.setVisibility(View.VISIBLE);
                    mBinding.linearDownload.setVisibility(View.VISIBLE);
                    mBinding.linearRemoveDownload.setVisibility(View.GONE);
                } else {
                    mBinding.linearDownload.setVisibility(View.GONE);
                    mBinding.linearRemoveDownload.setVisibility(View.VISIBLE);
                }
            } else {


                // Only a value equal to the string "true" gives this row download or remove
                // controls; any other value hides both.
                if (result.getShouldallowemployeeofflinescan().equals("true")) {
                    // The empty default means no cached copy exists for this QR code, so the row
                    // is treated as not downloaded.
                    String AreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpAreaJson" + result.getQRCode(), "");
                    if (AreaJson.equals("")) {


                        AllAreaFragment.isDownloadVisible = true;
                        AllAreaFragment.linearDownload.setVisibility(View.VISIBLE);
                        mBinding.linearDownload.setVisibility(View.VISIBLE);
                        // The label is set only in this branch; AreaScan rows never assign it.
                        mBinding.txtDownload.setText("DOWNLOAD");
                        mBinding.linearRemoveDownload.setVisibility(View.GONE);
                    } else {
                        mBinding.linearDownload.setVisibility(View.GONE);
                        mBinding.linearRemoveDownload.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.linearDownload.setVisibility(View.GONE);
                    mBinding.linearRemoveDownload.setVisibility(View.GONE);
                }
            }

            // The status name is trimmed and lower-cased before the comparison, so " Clean " and
            // "CLEAN" both give light green, and any other status gives light pink.
            if (result.getCleaningStatusName().toString().trim().toLowerCase().equals("clean")) {
                mBinding.linearCard.setBackgroundColor(context.getResources().getColor(R.color.lightgreen));
            } else {
                mBinding.linearCard.setBackgroundColor(context.getResources().getColor(R.color.lightpink));
            }

            mBinding.txtAreaNAme.setText(result.getAreaName());
            mBinding.txtLocationName.setText(result.getClientName());
            mBinding.txtType.setText("Type: " + result.getType());
            mBinding.txtStatus.setText("");

            // Each date block appears only when both its name and its date are non-null. For
            // example, a last-used name with no usage date hides the used block.
            if (result.getMb_LastUsedBy() != null && result.getMb_LastUsageDate() != null) {
                mBinding.linearUsed.setVisibility(View.VISIBLE);
                mBinding.txtLastUsed.setText("Used by: " + result.getMb_LastUsedBy());
                mBinding.txtLastUseDate.setText(result.getMb_LastUsageDate());
            } else {
                mBinding.linearUsed.setVisibility(View.GONE);
            }

            if (result.getMb_LastCleanDate() != null && result.getMb_LastCleanedBy() != null) {
                mBinding.linearClean.setVisibility(View.VISIBLE);
                mBinding.txtLastClean.setText("Clean by: " + result.getMb_LastCleanedBy());
                mBinding.txtLastCleanDuration.setText(result.getMb_LastCleanDate());
            } else {
                mBinding.linearClean.setVisibility(View.GONE);
            }
            // Reads back the visibilities set just above, so the two checks must run before it.
            // The outer dates row is hidden only when both blocks are gone.
            if (mBinding.linearUsed.getVisibility() == View.GONE && mBinding.linearClean.getVisibility() == View.GONE) {
                mBinding.linearDates.setVisibility(View.GONE);
            } else {
                mBinding.linearDates.setVisibility(View.VISIBLE);

            }
            // Hidden for every row in this adapter.
            mBinding.linearDown.setVisibility(View.GONE);
            // Both listeners are reassigned on every bind, so a recycled row reports the result it
            // currently shows.
            mBinding.linearDownload.setOnClickListener(view -> {
                mOnWOVideoClickListener.onDownload(result);
            });
            mBinding.linearRemoveDownload.setOnClickListener(view -> {
                mOnWOVideoClickListener.onRemoveDownload(result);
            });
        }

    }


}
