/*
 * Binds a list of GalleryMedia items to rows inflated from area_gallery_image. onCreateViewHolder
 * inflates each row and hides its label, edit and delete containers. onBindViewHolder finds the
 * views again from the bound holder. It then shows either the video icon or a Picasso-loaded
 * image, depending on whether the media type equals "video". Clicking the delete container passes
 * the row's position to EmpAreaItemDetail.deleteImage.
 */
package com.zenlalix.jmmessage.QRScan.Media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.QRScan.Media.Model.GalleryMedia;
import com.zenlalix.jmmessage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EmpUploadMediaAdapter extends RecyclerView.Adapter<EmpUploadMediaAdapter.MyView>
{
    Context ctx;
    ArrayList<GalleryMedia> medias;

    public class MyView extends RecyclerView.ViewHolder
    {
        public MyView(View view)
        {
            super(view);
        }
    }

    public EmpUploadMediaAdapter(Context ctxx,ArrayList<GalleryMedia> _medias)
    {
        // The caller's list is stored itself, not a copy, so when the caller adds or removes items
        // getItemCount changes; RecyclerView still needs a notify call to redraw.
        this.medias=_medias;
        this.ctx=ctxx;
    }

    @Override public int getItemCount()
    {
        return medias.size();
    }

    @Override public void onBindViewHolder(MyView holder, @SuppressLint("RecyclerView") final int position)
    {
        // Views belong to the holder being bound, not to the last one created
        idIVcourse = (ImageView) holder.itemView.findViewById(R.id.idIVcourse);
        imgVideo = (ImageView) holder.itemView.findViewById(R.id.imgVideo);
        linearEdit = (LinearLayout) holder.itemView.findViewById(R.id.linearEdit);
        linearDelete = (LinearLayout) holder.itemView.findViewById(R.id.linearDelete);

        try
        {
            // A null media type makes equals throw; the catch below swallows it, and the row keeps
            // whatever visibility its recycled views last had.
            if(medias.get(position).getMediaType().equals("video"))
            {
                imgVideo.setVisibility(View.VISIBLE); idIVcourse.setVisibility(View.GONE);
            }
            else
            {
                imgVideo.setVisibility(View.GONE); idIVcourse.setVisibility(View.VISIBLE);

                // The same placeholder shows while the image loads and if the load fails.
                Picasso.with(ctx).load(medias.get(position).getMediaUri()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(idIVcourse);
            }
        }
        catch (Exception ex){ex.printStackTrace();}

        linearEdit.setOnClickListener(new View.OnClickListener()
        {
                @Override public void onClick(View v) {}
        });

        linearDelete.setOnClickListener(new View.OnClickListener()
        {
                @Override public void onClick(View v) {
                    try {
                        // Uses the position this row was bound with; any exception from the call
                        // is only printed.
                        EmpAreaItemDetail.deleteImage(position);
                    }
                    catch (Exception ex){ex.printStackTrace();}
                }
        });

    }

    /**
     * These are adapter-wide, not per row: every create and bind reassigns them, so they only
     * point at the views of the row handled last.
     */
    ImageView idIVcourse,imgVideo;
    TextView label;
    LinearLayout linearEdit,linearDelete;

    @Override public MyView onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_gallery_image, parent, false);

        idIVcourse = (ImageView) itemView.findViewById(R.id.idIVcourse);
        imgVideo = (ImageView) itemView.findViewById(R.id.imgVideo);

        label = (TextView) itemView.findViewById(R.id.label);
        linearEdit = (LinearLayout) itemView.findViewById(R.id.linearEdit);
        linearDelete = (LinearLayout) itemView.findViewById(R.id.linearDelete);

        // Hidden on every new row; binding sets only the image and video icon visibility.
        label.setVisibility(View.GONE);
        linearEdit.setVisibility(View.GONE);
        linearDelete.setVisibility(View.GONE);

        return new MyView(itemView);
    }

}
