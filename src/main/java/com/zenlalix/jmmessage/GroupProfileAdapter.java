/*
 * Supplies a fixed list of five rows inflated from group_profile_row. onCreateViewHolder records
 * every holder it makes in arrayListHolder, and onBindViewHolder only attaches an empty click
 * listener to each row's delete image, so position is never used.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GroupProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context ctx;

    GroupProfileAdapter(Context context) {

        ctx = context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position1) {


        ViewHolder hView = (ViewHolder) holder;

        hView.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Grows by one for each holder created, not for each bind, so its size tracks how many row
     * views RecyclerView has asked for.
     */
    ArrayList<GroupProfileAdapter.ViewHolder> arrayListHolder = new ArrayList<GroupProfileAdapter.ViewHolder>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_profile_row, parent, false);
        GroupProfileAdapter.ViewHolder viewHolder = new GroupProfileAdapter.ViewHolder(v);
        arrayListHolder.add(viewHolder);
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // The count is constant and not tied to any data, so exactly five rows are laid out.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View v;
        CircleImageView imgLogo;
        ImageView btnAdd;
        RelativeLayout relativeRow;

        public ViewHolder(final View v1) {
            super(v1);

            // The holder has no position yet while it is being constructed, so getAdapterPosition
            // returns RecyclerView.NO_POSITION here, and that is the tag stored on the view.
            v1.setTag(getAdapterPosition());

            imgLogo = (CircleImageView) v1.findViewById(R.id.imgLogo);
            relativeRow = (RelativeLayout) v1.findViewById(R.id.relativeRow);
            // The field btnAdd holds the view with id imgDelete.
            btnAdd = (ImageView) v1.findViewById(R.id.imgDelete);

        }
    }
}
