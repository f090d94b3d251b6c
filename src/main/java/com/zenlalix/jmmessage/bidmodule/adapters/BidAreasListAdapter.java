/*
 * Shows the areas of a bid as rows with name, space, calculated square feet and floor type.
 * Tapping a row reports its adapter position to the listener, so the listener must index into the
 * same list the adapter holds. Each row shows or hides up and down arrows according to where it
 * sits in the list. The first row has no up arrow, the last row has no down arrow, and a single
 * row shows neither.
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
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.databinding.RowItemBidAreasListBinding;

import java.util.List;

public class BidAreasListAdapter extends RecyclerView.Adapter<BidAreasListAdapter.BidAreaHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared with the caller; its size decides both the row count and which arrows each row shows.
     */
    List<BidDetailResponseModel.GetBidDetailResult.Record.BidArea> mBidAreaList;

    public BidAreasListAdapter(OnItemClickListener onItemClickListener,
                               List<BidDetailResponseModel.GetBidDetailResult.Record.BidArea> bidAreaList) {
        this.mOnItemClickListener=onItemClickListener;
        this.mBidAreaList=bidAreaList;
    }
    @Override
    public int getItemCount() {
        return mBidAreaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BidAreaHolder holder, int position) {
        holder.bind(mBidAreaList.get(position));
    }

    @NonNull
    @Override
    public BidAreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemBidAreasListBinding rowItemBidAreasListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_item_bid_areas_list,
                parent,
                false);


        return new BidAreaHolder(rowItemBidAreasListBinding);
    }

    public class BidAreaHolder extends RecyclerView.ViewHolder {
        RowItemBidAreasListBinding mRowItemBidAreasListBinding;

        public BidAreaHolder(@NonNull RowItemBidAreasListBinding rowItemBidAreasListBinding) {
            super(rowItemBidAreasListBinding.getRoot());
            mRowItemBidAreasListBinding=rowItemBidAreasListBinding;
        }

        public void bind(BidDetailResponseModel.GetBidDetailResult.Record.BidArea bidArea) {
            // Name and floor type are passed to setText as they are, while space and square feet
            // go through string concatenation so numbers show as text.
            mRowItemBidAreasListBinding.txtTitle1.setText(bidArea.getAreaName());
            mRowItemBidAreasListBinding.txtTitle2.setText(""+bidArea.getSpace());
            mRowItemBidAreasListBinding.txtTitle3.setText(""+ bidArea.getCalculatedSquareFeet());
            mRowItemBidAreasListBinding.txtTitle4.setText(bidArea.getFloorTypeName());
            mRowItemBidAreasListBinding.rowFG.setOnClickListener(v -> {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows moves made since binding.
                mOnItemClickListener.onClick(getAdapterPosition());
            });
            // The arrows are chosen from the row's position and the list size at bind time. With
            // three areas, row 0 hides up and shows down, row 1 shows both, and row 2 shows up and
            // hides down. With one area, the first branch hides both, because that row is both
            // first and last.
            if (mBidAreaList.size()==1){
                mRowItemBidAreasListBinding.imgUp.setVisibility(View.GONE);
                mRowItemBidAreasListBinding.imgDown.setVisibility(View.GONE);
            }else if (getAdapterPosition()==0){
                mRowItemBidAreasListBinding.imgUp.setVisibility(View.GONE);
                mRowItemBidAreasListBinding.imgDown.setVisibility(View.VISIBLE);
            }else if (getAdapterPosition()==mBidAreaList.size()-1){
                mRowItemBidAreasListBinding.imgUp.setVisibility(View.VISIBLE);
                mRowItemBidAreasListBinding.imgDown.setVisibility(View.GONE);
            }else if (getAdapterPosition()>0 && getAdapterPosition()<(mBidAreaList.size()-1)){
                mRowItemBidAreasListBinding.imgUp.setVisibility(View.VISIBLE);
                mRowItemBidAreasListBinding.imgDown.setVisibility(View.VISIBLE);
            }
        }
    }
}
