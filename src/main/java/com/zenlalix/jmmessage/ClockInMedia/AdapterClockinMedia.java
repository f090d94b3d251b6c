/*
 * Binds a list of Videos items to grid cells that show a thumbnail, a play icon and a name. For
 * YouTube links the thumbnail URL is built from the video id; for any other link Glide loads the
 * file URL itself. The play icon depends on ClockInMedia's static tabPosition, so one adapter
 * serves both the image tab and the video tab. A tap passes the item's URL and name to the
 * listener supplied by the activity. The constructor stores the given list itself rather than a
 * copy.
 */
package com.zenlalix.jmmessage.ClockInMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlalix.jmmessage.ClockInMedia.Model.OnClockInVideoClickListner;
import com.zenlalix.jmmessage.ClockInMedia.Model.Videos;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.ClockinMediaRowBinding;

import java.util.List;

public class AdapterClockinMedia extends RecyclerView.Adapter<AdapterClockinMedia.VideoHolder> {
    List<Videos> mVideoRecords;
    OnClockInVideoClickListner mOnWOVideoClickListener;
    /**
     * Shared by every holder and overwritten on each bind; it only carries the id from the split
     * to the thumbnail URL.
     */
    String val;

    public AdapterClockinMedia(OnClockInVideoClickListner mOnWOVideoClickListener, List<Videos> mVideoRecords) {
        this.mVideoRecords = mVideoRecords;
        this.mOnWOVideoClickListener = mOnWOVideoClickListener;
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
        ClockinMediaRowBinding mBinding;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.clockin_media_row, parent, false);
        return new VideoHolder(mBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        ClockinMediaRowBinding mBinding;

        public VideoHolder(@NonNull ClockinMediaRowBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(Videos videos) {
            // Glide reads this frame time in microseconds and applies it only when decoding a
            // video, so the cell at position 3 asks for the frame at 3000.
            long frameTime = (getLayoutPosition() * 1000);
            RequestOptions requestOptionss = new RequestOptions().frame(frameTime);

            String Url = "http://img.youtube.com/vi/";
            if(videos.FileUrl.contains("youtube")||videos.FileUrl.contains("youtu.be")) {
                // Unlike the player, this splits on "v=", so a link ending "watch?v=abc123" gives
                // "abc123", and a short link ending "/abc123" gives the same id.
                if (videos.FileUrl.contains("v=")) {
                    String[] urlParts = videos.FileUrl.split("v=");
                    val = urlParts[urlParts.length - 1];
                } else {
                    String[] urlParts = videos.FileUrl.split("/");
                    val = urlParts[urlParts.length - 1];
                }
                // The id and "/0.jpg" are appended to the fixed thumbnail path, so id "abc123"
                // yields that path plus "abc123/0.jpg".
                String thumbnailUrl = Url + val + "/0.jpg";
                Glide.with(mBinding.getRoot().getContext())
                        .load(thumbnailUrl).dontAnimate()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder).apply(requestOptionss).into(mBinding.imgPic);
            }
            else {
                // Any other URL is loaded directly; an image file shows as itself, and a video
                // file shows the frame chosen above.
                Glide.with(mBinding.getRoot().getContext())
                        .load(videos.FileUrl).dontAnimate()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder).apply(requestOptionss).into(mBinding.imgPic);
            }
            // Tab 0 is the image tab, where the play icon is hidden; the value is read at bind
            // time from ClockInMedia's static field.
            if (ClockInMedia.tabPosition == 0) {
                mBinding.idPlay.setVisibility(View.INVISIBLE);
            } else {
                mBinding.idPlay.setVisibility(View.VISIBLE);
            }

            // When Name is null the text is not set, so a recycled cell keeps whatever text it
            // last showed.
            if(videos.Name!=null)
            mBinding.txtFilename.setText(videos.Name);

            // The lambda captures this row's item, so a tap reports the URL and name that were
            // bound here.
            mBinding.cardReload1.setOnClickListener(view -> {
                mOnWOVideoClickListener.onPlay(videos.FileUrl,videos.Name);
            });

        }
    }
}
