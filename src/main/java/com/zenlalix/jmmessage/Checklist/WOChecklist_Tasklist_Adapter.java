/*
 * Binds a checklist's task items into rows showing name, status, an optional instruction, a
 * "shared by" line and a mandatory marker, and colours each row by its status. The shared line
 * depends on the static AssignType of WOMyWorkorderDetail, which WOChecklistAdapter sets from the
 * tapped record before opening the task list.
 */
package com.zenlalix.jmmessage.Checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Checklist.ChecklistModal.Iteams;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.WOMyWorkorderDetail;

import java.util.ArrayList;

public class WOChecklist_Tasklist_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Iteams> TaskListArray = new ArrayList<>();

    /**
     * Every holder created is appended here, and nothing in this file removes one.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public WOChecklist_Tasklist_Adapter(Context context, ArrayList<Iteams> taskListArray) {
        this.context = context;
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // once the adapter is notified.
        TaskListArray = taskListArray;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.checklist_task_row, parent, false);
        ViewHolder v = new ViewHolder(convertView);
        arrayListHolder.add(v);
        return v;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCancle;
        ImageView imgEdit;
        ImageView imgEmail;
        ImageView imgInfo;
        TextView txtSchedule, txtLocation, Status1, txtShared;
        ImageView txtCompled;
        RelativeLayout r11;
        CardView card_view;


        /**
         * Caches the row's views once per holder; a failed lookup is logged and leaves that field
         * null.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            try {
                convertView.setTag(getAdapterPosition());
                txtSchedule = (TextView) convertView.findViewById(R.id.txtSchedule);
                txtLocation = (TextView) convertView.findViewById(R.id.txtLocation);
                Status1 = (TextView) convertView.findViewById(R.id.Status1);
                txtCompled = (ImageView) convertView.findViewById(R.id.txtCompled);
                txtShared = (TextView) convertView.findViewById(R.id.txtShared);
                card_view = (CardView) convertView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) convertView.findViewById(R.id.r11);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        try {

            final Iteams r = TaskListArray.get(position);
            viewHolder.txtLocation.setText(r.Name);
            viewHolder.Status1.setText(r.Status);
            // A null or empty instruction hides the line so no empty text row shows.
            if (r.Instruction == null || r.Instruction.equals("")) {
                viewHolder.txtSchedule.setVisibility(View.GONE);
            } else {
                viewHolder.txtSchedule.setVisibility(View.VISIBLE);
                viewHolder.txtSchedule.setText(r.Instruction);
            }

            // The shared line shows only when AssignType is "Shared" and the item has a non-empty
            // employee name; for example "Shared" with an empty EmployeeName hides it. A null
            // AssignType throws here, and the rest of the row stays unbound.
            if (WOMyWorkorderDetail.AssignType.equals("Shared")) {
                if (r.EmployeeName != null && !r.EmployeeName.equals("")) {
                    viewHolder.txtShared.setVisibility(View.VISIBLE);
                    viewHolder.txtShared.setText(context.getResources().getString(R.string.sharedby) + " : " + r.EmployeeName);
                } else {
                    viewHolder.txtShared.setVisibility(View.GONE);
                }
            } else {
                viewHolder.txtShared.setVisibility(View.GONE);
            }
            // IsMandatory must equal "true" exactly, with case checked, for the marker to show.
            if (r.IsMandatory.equals("true")) {
                viewHolder.txtCompled.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtCompled.setVisibility(View.GONE);
            }
            // Only "Open", "Skipped" and "Completed" set a colour; any other status keeps whatever
            // background the recycled view already had.
            if (r.Status.equals("Open")) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.open));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.open));
            } else if (r.Status.equals("Skipped")) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.skip));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.skip));
            } else if (r.Status.equals("Completed")) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.complete));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.complete));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return TaskListArray.size();
    }


}
