/*
 * Shows a list of image paths or URLs as a RecyclerView of pictures, one fragment_gallery_item row
 * per entry. Picasso loads each entry into the row's ImageView when the row is bound.
 */
package com.zenlalix.jmmessage.MyEquipment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyView> {
    Context ctx;

    // Image paths or URLs to show
    ArrayList<String> imgList;

    public ImageAdapter(Context ctx,
                        ArrayList<String> imgList)
    {

        // The list is kept by reference, so the caller owns it and must notify the adapter after
        // changing it.
        this.imgList = imgList;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() { return imgList.size(); }

    @Override
    public void onBindViewHolder(
        @NonNull MyView holder,
        int position)
    {

        try {
            // Picasso loads in the background, so this catch only sees errors raised while setting
            // up the request, such as a position outside the list.
            Picasso.with(ctx).
                    load(imgList.get(position)).into(holder.idIVcourse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyView
    onCreateViewHolder(@NonNull ViewGroup parent,
                       int viewType)
    {
        View view
            = LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.fragment_gallery_item, parent,
                false);

        return new MyView(view);
    }

    // View Holder class for RecyclerView
    public class MyView extends RecyclerView.ViewHolder {
        ImageView idIVcourse;

        public MyView(@NonNull View itemView)
        {
            super(itemView);
            idIVcourse = itemView.findViewById(R.id.idIVcourse);
        }
    }
}
