/*
 * Shows equipment instruction media as a grid. onCreateView inflates media_gallery and stores its
 * GridView in a public static field, and the adapter field is also public static, so both are
 * shared across instances and reachable from other classes. Each cell shows either an image
 * preview or a video or PDF icon, chosen from the item's media type. Tapping a cell opens the
 * item's URL with an ACTION_VIEW intent, and the info icon shows the item's description in a
 * dialog.
 */
package com.zenlalix.jmmessage.MyEquipment.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenlalix.jmmessage.MyEquipment.Activity.MyEquipmentActivity;
import com.zenlalix.jmmessage.MyEquipment.Model.InstructionData;
import com.zenlalix.jmmessage.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Instructions extends Fragment {
    Context context;
    /**
     * This field is reassigned on every onCreateView, so it points to the grid of the most
     * recently created view.
     */
    public static GridView gridview;
    public static MediaAdapter adapter;
    ProgressBar pb;

    public Instructions() {
    }

    /**
     * The context is stored only for this instance; a fragment created through the no-argument
     * constructor leaves it null.
     */
    public Instructions(Context c) {
        context = c;
    }

    @Override
    public View onCreateView(LayoutInflater container, ViewGroup parent, Bundle savedInstanceState) {
        View view = container.inflate(R.layout.media_gallery, parent, false);
        gridview = view.findViewById(R.id.gridview);
        pb = view.findViewById(R.id.pb);
        pb.setVisibility(View.VISIBLE);
        pb.setVisibility(View.GONE);

        return view;
    }

    public static class MediaAdapter extends BaseAdapter {

        Context context;
        List<InstructionData> imgList;
        LayoutInflater inflter;

        public MediaAdapter(Context appCtx, List<InstructionData> imgList) {
            this.context = appCtx;
            this.imgList = imgList;
            // The inflater is taken once from appCtx and reused for every cell.
            inflter = (LayoutInflater.from(appCtx));
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the InstructionData stored there.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call, and the view passed in is replaced by it.
            view = inflter.inflate(R.layout.activity_media_row, null);
            ImageView picImage = (ImageView) view.findViewById(R.id.imgPic);
            ImageView otherImage = (ImageView) view.findViewById(R.id.imgPicOther);
            ImageView infoImage = (ImageView) view.findViewById(R.id.imgInfo);
            RelativeLayout otherPicLayout = (RelativeLayout) view.findViewById(R.id.relativeOtherPic);
            TextView noteText = (TextView) view.findViewById(R.id.txtNote);


            // Matching is case-insensitive, so "Image" and "IMAGE" both take this branch.
            if (imgList.get(position).getMediaType().toLowerCase().equals("image")) {
                picImage.setVisibility(View.VISIBLE);
                otherPicLayout.setVisibility(View.GONE);
                Picasso.with(context).
                        load(imgList.get(position).getURL()).placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder).into(picImage);
            } else if (imgList.get(position).getMediaType().toString().toLowerCase().equals("video")) {
                // Video and PDF items show a fixed icon in place of a picture loaded from the URL.
                picImage.setVisibility(View.GONE);
                otherPicLayout.setVisibility(View.VISIBLE);
                otherImage.setImageResource(R.drawable.video_icon);
            } else if (imgList.get(position).getMediaType().toString().toLowerCase().equals("pdf")) {
                picImage.setVisibility(View.GONE);
                otherPicLayout.setVisibility(View.VISIBLE);
                otherImage.setImageResource(R.drawable.pdf_icon);
            } else {
                // Any other type, such as "jpg", is treated like an image and loaded with Picasso.
                picImage.setVisibility(View.VISIBLE);
                otherPicLayout.setVisibility(View.GONE);
                Picasso.with(context).
                        load(imgList.get(position).getURL()).placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder).into(picImage);
            }
            // The info icon appears only for a non-empty description; an empty description hides
            // it.
            if (imgList.get(position).getDescription().length() != 0) {
                infoImage.setVisibility(View.VISIBLE);
            } else {
                infoImage.setVisibility(View.GONE);
            }

            // The picture and the icon area both open the same URL; the system picks the app that
            // handles it, and if none is found the exception is printed.
            picImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent playVideo = new Intent(Intent.ACTION_VIEW, Uri.parse(imgList.get(position).getURL()));
                        context.startActivity(playVideo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            otherPicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent playVideo = new Intent(Intent.ACTION_VIEW, Uri.parse(imgList.get(position).getURL()));
                        context.startActivity(playVideo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            infoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Both dialog buttons simply close the dialog, because the positive
                        // listener has no body.
                        new AlertDialog.Builder(context)
                                .setTitle("Instructions")
                                .setMessage(imgList.get(position).getDescription())
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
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

            // The description is also shown as the cell's note text, even when it is empty.
            noteText.setText(imgList.get(position).getDescription());
            return view;
        }
    }
}
