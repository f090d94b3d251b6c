/*
 * Lists a maintenance record's media as rows, each with a picture, a description, and edit and
 * delete controls. The label comes from the medias list given to the constructor, but the picture
 * is loaded from the static AddMaintenance.MediaNotes list at the same position. Both lists must
 * therefore hold matching items in the same order. Tapping delete passes the row position to
 * AddMaintenance.DeleteDialog.
 */
package com.zenlalix.jmmessage.MyEquipment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.MyEquipment.Activity.AddMaintenance;
import com.zenlalix.jmmessage.MyEquipment.Model.Medias;
import com.zenlalix.jmmessage.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MaintenanceImageAdapter extends RecyclerView.Adapter<MaintenanceImageAdapter.MyView> {

    Context ctx;

    // Media items to show
    List<Medias> medias;

    public MaintenanceImageAdapter(Context ctx,
                                   List<Medias> medias) {

        this.medias = medias;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        return medias.size();
    }


    @Override
    public void onBindViewHolder(
            @NonNull MyView holder, @SuppressLint("RecyclerView") final int position) {

        // If either list has no item at this position, the exception is printed and a recycled row
        // keeps its earlier label and picture.
        try {
            holder.label.setText(medias.get(position).Description);
            // The placeholder drawable is shown while the image loads and stays in place if
            // loading fails.
            Picasso.with(ctx).load(AddMaintenance.MediaNotes.get(position)).placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder).into(holder.idIVcourse);

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.linearEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The position captured at bind time is the index passed on to the delete dialog.
        holder.linearDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An exception from the dialog call is printed, so the tap does not crash the
                    // screen.
                    AddMaintenance.DeleteDialog(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @NonNull
    @Override
    public MyView
    onCreateViewHolder(@NonNull ViewGroup parent,
                       int viewType) {
        View view
                = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        R.layout.note_gallery_image, parent,
                        false);

        return new MyView(view);
    }

    // View Holder class for RecyclerView
    public class MyView extends RecyclerView.ViewHolder {
        ImageView idIVcourse;
        TextView label;
        LinearLayout linearEdit, linearDelete;

        public MyView(@NonNull View itemView) {
            super(itemView);
            idIVcourse = itemView.findViewById(R.id.idIVcourse);
            label = itemView.findViewById(R.id.label);
            linearEdit = itemView.findViewById(R.id.linearEdit);
            linearDelete = itemView.findViewById(R.id.linearDelete);
        }
    }
}
