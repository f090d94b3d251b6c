/*
 * Binds a list of work-order video records into data-bound rows. Each row shows the record's
 * remark, a thumbnail frame that Glide takes from the record's image URL, and delete and edit
 * icons. Clicks go to the OnWOVideoClickListener given to the constructor: delete passes the
 * record's id, and edit passes the whole record.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderMediaResponse;
import com.zenlalix.jmmessage.databinding.RowItemWoGalleryVideoBinding;

import java.util.List;

public class WOGalleryVideoAdapter extends RecyclerView.Adapter<WOGalleryVideoAdapter.VideoHolder> {
    /**
     * Held as given, not copied, so changes by the caller appear only after the adapter is
     * notified.
     */
    List<GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord> mVideoRecords;
    OnWOVideoClickListener mOnWOVideoClickListener;
    public WOGalleryVideoAdapter(OnWOVideoClickListener mOnWOVideoClickListener, List<GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord> videorecord) {
        this.mVideoRecords = videorecord;
        this.mOnWOVideoClickListener=mOnWOVideoClickListener;
    }
    @Override
    public int getItemCount() {
        return mVideoRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.bind(mVideoRecords.get(position));

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        RowItemWoGalleryVideoBinding videoBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_wo_gallery_video,parent,false);
        return new VideoHolder(videoBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        RowItemWoGalleryVideoBinding mBinding;

        public VideoHolder(@NonNull RowItemWoGalleryVideoBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

        }
        public void bind(GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord videorecord) {
            // Concatenating with "" shows a null remark as the text "null" rather than throwing.
            mBinding.txtRemark.setText(videorecord.getRemarks()+"");
            // Thumbnail frame offset depends on the row position
            long videoFrame=getLayoutPosition() * 1000;
            RequestOptions requestOptions = new RequestOptions()
                    .frame(videoFrame);
            Glide.with( mBinding.getRoot().getContext())
                    .load(videorecord.getImageurl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .apply(requestOptions)
                    .into(mBinding.imgVideo);
            // The listeners are set again on every bind, so a reused row reports the record it now
            // shows.
            mBinding.imgDelete.setOnClickListener(view -> mOnWOVideoClickListener.onDelete(videorecord.getId()));
            mBinding.imgEdit.setOnClickListener(view -> mOnWOVideoClickListener.onEdit(videorecord));
        }
    }
}
