/*
 * Adapter that binds each checklist item to a checklist_task_row view. For each row it shows the
 * item's name, optional instruction and status text, and a mandatory marker. A "shared by" label
 * appears only when the static MyWorkorderDetail.AssignType is "Shared". The row and card
 * backgrounds are coloured by status. The list it renders is the same object the calling activity
 * filled.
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
import com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail;

import java.util.ArrayList;

public class TasklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Iteams> TaskListArray = new ArrayList<Iteams>();
    public Context context;
    /**
     * Grows by one entry per onCreateViewHolder call and is never cleared in this class.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    public TasklistAdapter(Context context, ArrayList<Iteams> TaskListArray) {
        this.context = context;
        this.TaskListArray = TaskListArray;
    }

    @Override
    public int getItemCount() {
        return TaskListArray.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hldr, final int position) {
        ViewHolder holder = (ViewHolder) hldr;
        try {
            Iteams checklistItems = TaskListArray.get(position);
            holder.txtLocation.setText(checklistItems.Name);
            // INVISIBLE hides the text but keeps its space, unlike GONE, so rows with and without
            // instructions keep the same layout.
            if(checklistItems.Instruction != null && !checklistItems.Instruction.equals("")) {
                holder.txtSchedule.setVisibility(View.VISIBLE);
                holder.txtSchedule.setText(checklistItems.Instruction);
            } else {
                holder.txtSchedule.setVisibility(View.INVISIBLE);
            }

            holder.Status1.setText(checklistItems.Status);

            // AssignType is read on every bind, so a change to the static field takes effect as
            // rows are rebound. Other assign types remove the label entirely (GONE).
            if(MyWorkorderDetail.AssignType.equals("Shared")) {
                if(checklistItems.EmployeeName != null && !checklistItems.EmployeeName.equals("")) {
                    holder.txtShared.setVisibility(View.VISIBLE);
                    holder.txtShared.setText(context.getResources().getString(R.string.sharedby) + " : " + checklistItems.EmployeeName);
                } else {
                    holder.txtShared.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.txtShared.setVisibility(View.GONE);
            }
            // IsMandatory is a string compared with "true"; a null value throws here, and the
            // catch skips the colouring that follows.
            if(checklistItems.IsMandatory.equals("true")) {
                holder.txtCompled.setVisibility(View.VISIBLE);
            } else {
                holder.txtCompled.setVisibility(View.GONE);
            }

            // A status other than these three sets no colour, so the row keeps whatever background
            // its view already had.
            if(checklistItems.Status.equals("Open")) {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.open));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.open));
            } else if(checklistItems.Status.equals("Skipped")) {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.skip));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.skip));
            } else if(checklistItems.Status.equals("Completed")) {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.complete));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.complete));
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checklist_task_row, parent, false);
        ViewHolder viewholder = new ViewHolder(v);
        arrayListHolder.add(viewholder);
        return viewholder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSchedule, txtLocation;
        ImageView imgInfo, imgEmail, imgCancle, imgEdit;
        CardView card_view;
        RelativeLayout rowLayout;
        TextView Status1;
        ImageView txtCompled;
        TextView txtShared;
        public ViewHolder(View v) {
            super(v);
            try {
                // The holder is not yet bound when constructed, so getAdapterPosition returns
                // RecyclerView.NO_POSITION and the tag is that value.
                v.setTag(getAdapterPosition());
                txtSchedule = (TextView) v.findViewById(R.id.txtSchedule);
                txtLocation = (TextView) v.findViewById(R.id.txtLocation);
                Status1 = (TextView) v.findViewById(R.id.Status1);
                txtCompled = (ImageView) v.findViewById(R.id.txtCompled);
                txtShared = (TextView) v.findViewById(R.id.txtShared);
                card_view = (CardView) v.findViewById(R.id.card_view);
                rowLayout =(RelativeLayout) v.findViewById(R.id.r11);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
