/*
 * Shows areas pending sync as RecyclerView rows built on the same row layout as the area list.
 * Rows are coloured by cleaning status, and the download icon is swapped for a sync icon. The Sync
 * control appears only when MyAreasListActivity.getScanAreaActionById returns a nonzero value for
 * the area's id. A tap calls the listener's onDownload with the whole result, so in this list the
 * download callback also acts as the sync action.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity;
import com.zenlalix.jmmessage.OfflineQRScan.Model.OfflineAreaResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.onDownloadClickListner;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.databinding.OfflineQrscanMyarealistRowBinding;

import java.util.List;

public class PendingAreaAdapter extends RecyclerView.Adapter<PendingAreaAdapter.VideoHolder> {
    Context context;
    List<OfflineAreaResult> recordsList;
    onDownloadClickListner mOnWOVideoClickListener;
    String val;
    public AreaTemplate scanAreaTemp = null;

    public PendingAreaAdapter(onDownloadClickListner listener, List<OfflineAreaResult> recordsList, Context context) {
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

            // The status name is trimmed and lower-cased before the comparison, so "Clean" and "
            // CLEAN " both give light green; any other status name gives light pink.
            if (result.getCleaningStatusName().toString().trim().toLowerCase().equals("clean")) {
                mBinding.linearCard.setBackgroundColor(context.getResources().getColor(R.color.lightgreen));
            } else {
                mBinding.linearCard.setBackgroundColor(context.getResources().getColor(R.color.lightpink));
            }

            mBinding.txtAreaNAme.setText(result.getAreaName());
            mBinding.txtLocationName.setText(result.getClientName());
            mBinding.txtType.setText("Type: " + result.getType());
            mBinding.txtStatus.setText("");

            // Replaces the row's download icon with the sync drawable on every bind.
            mBinding.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.sync));

            // Each date block is shown only when both its name and its date are non-null;
            // otherwise that block is hidden.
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
            // Depends on the visibilities set just above, so those checks must come first. The
            // outer dates row is hidden only when neither block is visible.
            if (mBinding.linearUsed.getVisibility() == View.GONE && mBinding.linearClean.getVisibility() == View.GONE) {
                mBinding.linearDates.setVisibility(View.GONE);
            } else {
                mBinding.linearDates.setVisibility(View.VISIBLE);

            }

            // The label is set on every bind; only its visibility depends on the pending action.
            mBinding.txtDownload.setText(" Sync ");
            // An action of 0 hides both the Sync button and its label. Any other returned value,
            // positive or negative, shows them.
            if (MyAreasListActivity.getScanAreaActionById(result.getId()) == 0) {
                mBinding.linearDownload.setVisibility(View.GONE);
                mBinding.txtDownload.setVisibility(View.GONE);
            } else {
                mBinding.linearDownload.setVisibility(View.VISIBLE);
                mBinding.txtDownload.setVisibility(View.VISIBLE);

            }
            // The listener is attached even when the button is hidden. A GONE view receives no
            // taps, so it only matters once the button is shown.
            mBinding.linearDownload.setOnClickListener(view -> {
                mOnWOVideoClickListener.onDownload(result);
            });
        }

    }


}
