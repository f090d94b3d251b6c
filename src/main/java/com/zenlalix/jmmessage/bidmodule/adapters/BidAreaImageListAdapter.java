/*
 * Lists the images of a bid area, one row each, with the remark text, a picture fetched by Picasso
 * from the record's URL, and delete and edit buttons. onCreateViewHolder inflates the data-bound
 * row, and bind fills it and wires both buttons to the listener given to the constructor. Delete
 * reports only the record's id, while edit hands over the whole record. Rows come straight from
 * the constructor's list.
 */
package com.zenlalix.jmmessage.bidmodule.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.interfaces.OnBidAreaImageClickListener;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidAreaImagesResponse;
import com.zenlalix.jmmessage.databinding.RowItemAreaImageBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BidAreaImageListAdapter extends RecyclerView.Adapter<BidAreaImageListAdapter.ImagesHolder> {
    private OnBidAreaImageClickListener mOnBidAreaImageClickListener;
    /**
     * Caller-owned list read at bind time; a change to it shows only after the adapter is
     * notified.
     */
    List<BidAreaImagesResponse.Record> mImagesRecordList;

    public BidAreaImageListAdapter(OnBidAreaImageClickListener onBidAreaImageClickListener,
                                   List<BidAreaImagesResponse.Record> imagesRecordList) {
        mOnBidAreaImageClickListener=onBidAreaImageClickListener;
        this.mImagesRecordList=imagesRecordList;
    }

    @Override
    public int getItemCount() {
        return mImagesRecordList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesHolder holder, int position) {
        holder.bind(mImagesRecordList.get(position));
    }

    @NonNull
    @Override
    public ImagesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemAreaImageBinding rowItemAreaImageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_item_area_image,
                parent,
                false);
        return new ImagesHolder(rowItemAreaImageBinding);
    }

    public class ImagesHolder extends RecyclerView.ViewHolder {
        RowItemAreaImageBinding mRowItemAreaImageBinding;

        public ImagesHolder(@NonNull RowItemAreaImageBinding rowItemAreaImageBinding) {
            super(rowItemAreaImageBinding.getRoot());
            mRowItemAreaImageBinding=rowItemAreaImageBinding;
        }

        public void bind(BidAreaImagesResponse.Record imagesRecord) {
            // A null remark is shown as the text "null" because of the string concatenation.
            mRowItemAreaImageBinding.txtRemark.setText(""+imagesRecord.getRemarks());
            // fit() sizes the download to the ImageView's measured bounds and centerCrop fills
            // them. The placeholder drawable shows while loading and stays in place if the URL
            // fails to load.
            Picasso.with(mRowItemAreaImageBinding.getRoot().getContext())
                    .load(imagesRecord.getImageurl())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(mRowItemAreaImageBinding.imgArea);

            // The listeners are set again on every bind, and each lambda captures the record being
            // bound, so a recycled row reports the record it currently shows, not the one it
            // showed before.
            mRowItemAreaImageBinding.imgDelete.setOnClickListener(v -> mOnBidAreaImageClickListener.onDelete(imagesRecord.getId()));
            mRowItemAreaImageBinding.imgEdit.setOnClickListener(v ->mOnBidAreaImageClickListener.onEdit(imagesRecord));
        }
    }
}
