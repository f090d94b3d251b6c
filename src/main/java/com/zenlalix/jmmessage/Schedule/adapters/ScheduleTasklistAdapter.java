/*
 * Shows a checklist of tasks as RecyclerView rows, each with a title, a description, a mandatory
 * marker and a status label. Row backgrounds alternate between gray4 and white by position, and
 * the status label is decoded from the task's mb status code. onCreateViewHolder inflates
 * checklist_task_row and also records each new holder in arrayListHolder.
 */
package com.zenlalix.jmmessage.Schedule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.model.Task;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTasklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Gains one entry for each holder RecyclerView creates, not for each task, and nothing here
     * removes entries.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    List<Task> taskList;

    public ScheduleTasklistAdapter(Context context, List<Task> taskList) {
        this.context = context;
        this.taskList = taskList;
    }


    @Override
    public int getItemCount() {
        return taskList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        try {
            final Task task = taskList.get(position);
            viewHolder.txtLocation.setText(task.getTitle());
            viewHolder.txtSchedule.setText(task.getDesc());


            // Even positions get gray4 on both the row and the card, odd ones white; for example,
            // positions 0 and 2 are gray and 1 and 3 are white. Both branches set the colour, so a
            // recycled row never keeps the other shade.
            if (position % 2 == 0) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));

            }

            // The flag is a string compared exactly with "true"; a null flag throws, and the catch
            // then skips the status label for this bind.
            if (task.getIsmandatory().equals("true")) {
                viewHolder.txtCompled.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtCompled.setVisibility(View.GONE);
            }

            // Status codes: 0 pending, 1 in progress, 2 completed, 3 skipped.
            if (task.getMb_status().equals("0")) {
                // Only codes 0 to 3 set a label; any other code leaves Status1 with its old text,
                // which on a recycled row is the previous task's status.
                viewHolder.Status1.setText("Pending");
            } else if ((task.getMb_status().equals("1"))) {
                viewHolder.Status1.setText("InProgress");
            } else if ((task.getMb_status().equals("2"))) {
                viewHolder.Status1.setText("Completed");
            } else if ((task.getMb_status().equals("3"))) {
                viewHolder.Status1.setText("Skipped");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        v = layoutInflater.inflate(R.layout.checklist_task_row, viewGroup, false);
        final ViewHolder holder = new ViewHolder(v);
        arrayListHolder.add(holder);

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtSchedule, txtLocation, Status1, txtShared;
        ImageView txtCompled, imgCancle, imgInfo, imgEdit, imgEmail;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View view) {
            super(view);
            try {

                // The holder is not yet bound here, so getAdapterPosition() returns
                // RecyclerView.NO_POSITION and the tag holds that value.
                view.setTag(getAdapterPosition());

                txtSchedule = view.findViewById(R.id.txtSchedule);
                txtLocation = view.findViewById(R.id.txtLocation);
                Status1 = view.findViewById(R.id.Status1);
                // txtCompled is an ImageView here: the mandatory marker that onBindViewHolder
                // shows or hides.
                txtCompled = view.findViewById(R.id.txtCompled);
                txtShared = view.findViewById(R.id.txtShared);
                card_view = view.findViewById(R.id.card_view);
                r11 = view.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
