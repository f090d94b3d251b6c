/*
 * Shows bids as rows with a customer line, creation date and status, reporting the tapped row's
 * position to the listener. bind replaces null names, bid name and status with empty text so that
 * no "null" shows. A spacer view is made visible only under the last row, based on the list size
 * when the row is bound.
 */
package com.zenlalix.jmmessage.bidmodule.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.interfaces.OnItemClickListener;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidListResponseModel;
import com.zenlalix.jmmessage.databinding.RowItemBidListBinding;

import java.util.List;

public class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.BidHolder> {

    private OnItemClickListener mOnItemClickListener;
    List<BidListResponseModel.GetBidsResult.Record> mBidsList;

    /**
     * Unlike the other adapters in this package, the list comes first and the listener second.
     */
    public BidListAdapter(List<BidListResponseModel.GetBidsResult.Record> getBidDetailsResultRecords, OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener=onItemClickListener;
        mBidsList=getBidDetailsResultRecords;
    }

    @Override
    public int getItemCount() {
        return mBidsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BidHolder holder, int position) {
        holder.bind(mBidsList.get(position));
    }

    @NonNull
    @Override
    public BidHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemBidListBinding rowItemBidListBinding= DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_item_bid_list,
                parent,
                false
        );
        return new BidHolder(rowItemBidListBinding);
    }

    public class BidHolder extends RecyclerView.ViewHolder {
        RowItemBidListBinding mRowItemBidListBinding;
        public BidHolder(@NonNull RowItemBidListBinding rowItemBidListBinding) {
            super(rowItemBidListBinding.getRoot());
            mRowItemBidListBinding=rowItemBidListBinding;
        }

        public void bind(BidListResponseModel.GetBidsResult.Record getBidDetailsResultRecord) {
            // The missing parts drop out, but the separating space always stays. First "F", last
            // "L" and bid "B" give "F L (B)". A null last name gives "F  (B)" with two spaces, and
            // all three null give a single space.
            String fName=getBidDetailsResultRecord.getFirstName()==null?"":getBidDetailsResultRecord.getFirstName();
            String lName=getBidDetailsResultRecord.getLastName()==null?"":getBidDetailsResultRecord.getLastName();
            String strBid=getBidDetailsResultRecord.getBidName()==null?"":" ("+getBidDetailsResultRecord.getBidName()+")";
            mRowItemBidListBinding.txtCustomer.setText(fName+" "+lName+strBid);
            // The date string is shown exactly as the record holds it, with no formatting.
            mRowItemBidListBinding.txtDateCreated.setText(getBidDetailsResultRecord.getDateCreated());
            mRowItemBidListBinding.txtStatus.setText(getBidDetailsResultRecord.getBidStatusText()!=null?getBidDetailsResultRecord.getBidStatusText():"");
            mRowItemBidListBinding.rowFG.setOnClickListener(v -> {
                // The position is read at tap time, so it matches the row's current place in the
                // list.
                mOnItemClickListener.onClick(getAdapterPosition());
            });
            // With five bids only the row at position 4 shows the spacer. Rows already on screen
            // change only when they are bound again.
            if (getAdapterPosition()==mBidsList.size()-1){
                mRowItemBidListBinding.space.setVisibility(View.VISIBLE);
            }else {
                mRowItemBidListBinding.space.setVisibility(View.GONE);
            }
        }
    }

}
