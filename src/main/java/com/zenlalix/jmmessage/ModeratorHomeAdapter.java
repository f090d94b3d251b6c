/*
 * Shows a fixed two-row list for a moderator home screen; every row looks the same and no data is
 * bound to it. Tapping a row opens ModeratorChat and tapping its add button opens AddEmp, both
 * started from the application context. Every ViewHolder that is created is also kept in
 * arrayListHolder.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ModeratorHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Grows by one for each holder created and is never cleared.
     */
    ArrayList<ModeratorHomeAdapter.ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    Context ctx;

    ModeratorHomeAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {

        ViewHolder holder = (ViewHolder) holder_;


        holder.relativeRow.setOnClickListener(v -> {
            try {
                Intent in = null;
                in = new Intent(ctx.getApplicationContext(), ModeratorChat.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an Activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.getApplicationContext().startActivity(in);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        holder.btnAdd.setOnClickListener(v -> {
            try {
                Intent in = null;
                in = new Intent(ctx, AddEmp.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.getApplicationContext().startActivity(in);
            } catch (Exception e) {
                e.printStackTrace();

            }

        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null root drops the layout_ parameters of the row's root element.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.moderator_home_adapter, null);
        ModeratorHomeAdapter.ViewHolder viewHolder = new ModeratorHomeAdapter.ViewHolder(v1);
        arrayListHolder.add(viewHolder);

        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // Always two rows; position is not used when binding, so both rows behave identically.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View v;
        CircleImageView imgLogo;
        RelativeLayout relativeRow;
        Button btnAdd;

        public ViewHolder(View convertView) {
            super(convertView);
            // The holder is not bound yet, so getAdapterPosition returns RecyclerView.NO_POSITION
            // and the tag is set to -1.
            convertView.setTag(getAdapterPosition());
            imgLogo = (CircleImageView) convertView.findViewById(R.id.imgLogo);
            relativeRow = convertView.findViewById(R.id.relativeRow);
            btnAdd = convertView.findViewById(R.id.btnAdd);
        }

    }
}
