/*
 * Displays the media items in ActivityHistory.mediaHistory as a grid. Each cell shows a
 * Picasso-loaded thumbnail for "image" and for any unrecognized type, or a fixed icon for "video"
 * and "pdf". Tapping either form opens the item's URL through an ACTION_VIEW intent. A non-empty
 * description shows an info icon that opens a dialog with that text, and the same text is always
 * set as the cell's note. The grid reads the shared static list as it stands when this activity is
 * created.
 */
package com.zenlalix.jmmessage.MyEquipment.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlalix.jmmessage.MyEquipment.Model.MediaHistory;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.MediaGalleryBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ActivityMedia extends AppCompatActivity {
    MediaGalleryBinding mBinding;
    Context mContext;

    /**
     * Must run after onCreate sets mBinding, since it attaches the adapter to the grid view.
     */
    private void onInit() {
        mContext = this;
        // The adapter keeps the same list object passed in, so it reads
        // ActivityHistory.mediaHistory directly rather than a snapshot.
        MediaAdapter adapter = new MediaAdapter(mContext, ActivityHistory.mediaHistory);
        mBinding.gridview.setAdapter(null);
        mBinding.gridview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.media_gallery);
        onInit();
    }

    /**
     * An inner adapter that builds one grid cell per MediaHistory entry and wires that cell's tap
     * handlers.
     */
    public class MediaAdapter extends BaseAdapter {

        private Context context;
        List<MediaHistory> imgList;
        LayoutInflater inflter;

        /**
         * The inflater is taken from the given context once and reused for every row.
         */
        public MediaAdapter(Context applicationContext, List<MediaHistory> imgList) {
            this.context = applicationContext;
            this.imgList = imgList;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            // An empty list gives a count of zero and an empty grid.
            return imgList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position as an Integer, not the MediaHistory item, so callers must index
            // imgList themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            // The item id is simply the position, for example 3 for the fourth cell.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // A new row is inflated on every call and the recycled view passed in is ignored. The
            // null parent means the row's own root layout parameters are not applied.
            view = inflter.inflate(R.layout.activity_media_row, null);

            ImageView imgPic = view.findViewById(R.id.imgPic);
            ImageView imgPicOther = view.findViewById(R.id.imgPicOther);
            ImageView imgInfo = view.findViewById(R.id.imgInfo);

            RelativeLayout layout = view.findViewById(R.id.relativeOtherPic);

            TextView txtNote = view.findViewById(R.id.txtNote);


            // The type match ignores case, so "IMAGE" and "Image" both take this branch.
            // getMediaType() must not be null, or toLowerCase throws.
            if (imgList.get(position).getMediaType().toLowerCase().equals("image")) {
                imgPic.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                Picasso.with(context).load(imgList.get(position).getURL())
                        .placeholder(R.drawable.placeholder)         // Set Temporary Image
                        .error(R.drawable.placeholder)     // Set Error Image
                        .into(imgPic);
            } else if (imgList.get(position).getMediaType().toString().toLowerCase().equals("video")) {
                // Videos get a fixed icon inside the other-picture layout instead of a loaded
                // thumbnail.
                imgPic.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                imgPicOther.setImageResource(R.drawable.video_icon);

            } else if (imgList.get(position).getMediaType().toString().toLowerCase().equals("pdf")) {
                // PDFs likewise get a fixed icon inside the other-picture layout.
                imgPic.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                imgPicOther.setImageResource(R.drawable.pdf_icon);
            } else {
                // Any other type is loaded as an image, like the first branch. A URL that cannot
                // be decoded ends on the placeholder set by error().
                imgPic.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                Picasso.with(context).load(imgList.get(position).getURL())
                        .placeholder(R.drawable.placeholder)         // Set Temporary Image
                        .error(R.drawable.placeholder)     // Set Error Image
                        .into(imgPic);
            }

            // getDescription() must not be null. An empty string hides the info icon.
            if (imgList.get(position).getDescription().length() != 0) {
                imgInfo.setVisibility(View.VISIBLE);
            } else {
                imgInfo.setVisibility(View.GONE);
            }

            // Hands the URL to whatever app handles ACTION_VIEW. If no app can handle it, the
            // exception is caught and only logged.
            imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgList.get(position).getURL()));
                        context.startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The icon layout for video, PDF and similar items opens the same URL in the same way
            // as the thumbnail.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgList.get(position).getURL()));
                        context.startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Shows the full description in a dialog. The info icon is visible only when that
            // description is non-empty.
            imgInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        new AlertDialog.Builder(context)
                                .setTitle("Instructions")
                                .setMessage(imgList.get(position).getDescription())
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    // Does nothing beyond the dialog's default dismiss on a button
                                    // tap.
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setNegativeButton(android.R.string.no, null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Set for every row, so an empty description leaves an empty note.
            txtNote.setText(imgList.get(position).getDescription());
            return view;
        }
    }

}
