/*
 * Shows the activity records of one bid area as rows in a RecyclerView. onCreateViewHolder
 * inflates a data-bound row layout and wraps it in an ActivitiesHolder, then onBindViewHolder
 * passes the record at the row's position to that holder's bind. bind writes four record values
 * into four text views. The row count is the current size of the list given to the constructor, so
 * the caller owns that list and must notify the adapter after changing it.
 */
package com.zenlalix.jmmessage.bidmodule.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.interfaces.OnItemClickListener;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.databinding.RowItemBidAreaActivitiesListBinding;

import java.util.List;

public class BidAreaActivitiesAdapter extends RecyclerView.Adapter<BidAreaActivitiesAdapter.ActivitiesHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference to the caller's list, not copied, so rows always reflect its current
     * contents once the adapter is notified.
     */
    private List<BidDetailResponseModel.GetBidDetailResult.Record.BidArea.BidAreaTemplateActivityRecord> mBidAreaTemplateActivityRecords;

    public BidAreaActivitiesAdapter(OnItemClickListener onItemClickListener,
                                    List<BidDetailResponseModel.GetBidDetailResult.Record.BidArea.BidAreaTemplateActivityRecord> bidAreaTemplateActivityRecords) {
        mOnItemClickListener=onItemClickListener;
        mBidAreaTemplateActivityRecords=bidAreaTemplateActivityRecords;
    }
    @Override
    public int getItemCount() {
        // A null list passed to the constructor fails here with a NullPointerException, because
        // nothing guards the size call.
        return mBidAreaTemplateActivityRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitiesHolder holder, int position) {
        holder.bind(mBidAreaTemplateActivityRecords.get(position));
    }

    @NonNull
    @Override
    public ActivitiesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row view to itself; the parent is
        // passed only so the row's layout parameters are resolved against it.
        RowItemBidAreaActivitiesListBinding rowItemBidAreaActivitiesListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_item_bid_area_activities_list,
                parent,
                false);
        return new ActivitiesHolder(rowItemBidAreaActivitiesListBinding);
    }

    public class ActivitiesHolder extends RecyclerView.ViewHolder {
        RowItemBidAreaActivitiesListBinding mRowItemBidAreaActivitiesListBinding;

        public ActivitiesHolder(@NonNull RowItemBidAreaActivitiesListBinding rowItemBidAreaActivitiesListBinding) {
            // The binding's root view becomes the holder's itemView, and the binding is kept so
            // bind can reach the row's text views without looking them up again.
            super(rowItemBidAreaActivitiesListBinding.getRoot());
            mRowItemBidAreaActivitiesListBinding=rowItemBidAreaActivitiesListBinding;
        }

        public void bind(BidDetailResponseModel.GetBidDetailResult.Record.BidArea.BidAreaTemplateActivityRecord bidAreaTemplateActivityRecord) {
            // Prefixing "" turns any value into text, so numeric fields such as the cleaning
            // frequency show as digits and a null value shows as the word "null" rather than
            // throwing.
            mRowItemBidAreaActivitiesListBinding.txtTitle1.setText(""+bidAreaTemplateActivityRecord.getName());
            mRowItemBidAreaActivitiesListBinding.txtTitle2.setText(""+bidAreaTemplateActivityRecord.getCleaningFrequency());
            mRowItemBidAreaActivitiesListBinding.txtTitle3.setText(""+bidAreaTemplateActivityRecord.getFrequencyTypeName());
            mRowItemBidAreaActivitiesListBinding.txtTitle4.setText(""+bidAreaTemplateActivityRecord.getDescription());

        }
    }
}
