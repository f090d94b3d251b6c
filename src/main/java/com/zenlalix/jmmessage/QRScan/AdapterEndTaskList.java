/*
 * Shows a list of EndTask items in a RecyclerView, one data-bound row per task with its title,
 * status and completion time. onCreateViewHolder inflates row_end_task through data binding and
 * wraps the binding in a VideoHolder. onBindViewHolder takes the task at the given position and
 * passes it to the holder's bind, which fills the three text views. The adapter keeps a reference
 * to the caller's list rather than a copy, so the caller's later changes show only after the
 * adapter is notified.
 */
package com.zenlalix.jmmessage.QRScan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClockInMedia.Model.EndTask;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.RowEndTaskBinding;

import java.util.List;

public class AdapterEndTaskList extends RecyclerView.Adapter<AdapterEndTaskList.VideoHolder> {
    Context context;
    public List<EndTask> tasks;
    String val;

    public AdapterEndTaskList(Context ctx, List<EndTask> tasks) {
        context = ctx;
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list, read on every call.
        return tasks.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        RowEndTaskBinding mBinding;

        public VideoHolder(@NonNull RowEndTaskBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }


        public void bind(EndTask endTask) {
            mBinding.txtAreaName.setText(endTask.getTitle());
            mBinding.txtStaus.setText(endTask.getStatus());
            // The completion value is appended after a fixed label as-is, so a null value shows as
            // the text "null".
            mBinding.txtDate.setText("Complete Date Time: " + endTask.getCompletedat());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, @SuppressLint("RecyclerView") int position) {
        final EndTask endTask = tasks.get(position);
        holder.bind(endTask);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        RowEndTaskBinding endTaskBinding= DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_end_task,
                parent,
                false
        );
        return new VideoHolder(endTaskBinding);
    }
}
