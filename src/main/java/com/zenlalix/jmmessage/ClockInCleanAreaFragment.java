/*
 * Shows the shift's areas with their task counts and opens the area scanner for the current
 * timecard. The anonymous adapter reads ClockInForgot.ArealistArray on every count and bind and
 * holds no copy, so whoever changes that list refreshes this tab through the static adapter field.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClockInArea.AreaScanActivity;
import com.zenlalix.jmmessage.Modal.ScanAreaRecords;

/**
 * The Areas tab of the time clock: the areas scheduled for the shift (ClockInForgot.ArealistArray)
 * with their task counts, and the button that opens the area scanner for the shift's timecard.
 */
public class ClockInCleanAreaFragment extends Fragment {
    /**
     * Replaced on every onCreateView and null until the tab's view has been built once.
     */
    public static RecyclerView.Adapter<AreaHolder> adapter = null;
    Context context;

    /**
     * Used by ClockInTabAdapter. The system re-creates fragments through the empty constructor,
     * which leaves context null until onCreateView.
     */
    public ClockInCleanAreaFragment(Context context1) {
        context = context1;
    }

    public ClockInCleanAreaFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that the system re-creates, after a rotation, takes the context it is attached to.
        if (context == null) {
            context = getContext();
        }
        View rootView = inflater.inflate(R.layout.clockin_area_list, container, false);
        RecyclerView recyclerAreas = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerAreas.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL));
        adapter = new RecyclerView.Adapter<AreaHolder>() {
            @NonNull
            @Override
            public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AreaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clockin_area_row, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AreaHolder holder, int position) {
                // Position indexes the static list directly, so count and bind see the same list.
                ScanAreaRecords area = ClockInForgot.ArealistArray.get(position);
                holder.txtAreaName.setText(area.title);
                // tc_area_tasks takes the completed count first, then the pending count.
                holder.txtTasks.setText(getString(R.string.tc_area_tasks, area.completedtask, area.pendingtask));
            }

            @Override
            public int getItemCount() {
                return ClockInForgot.ArealistArray.size();
            }
        };
        recyclerAreas.setAdapter(adapter);
        Button btnScanArea = (Button) rootView.findViewById(R.id.btnScanArea);
        btnScanArea.setOnClickListener(v -> {
            // The timecard id is read at click time, so it follows ClockInForgot's current value.
            Intent intent = new Intent(context, AreaScanActivity.class);
            intent.putExtra("LoginType", "Emp");
            intent.putExtra("TimecardID", ClockInForgot.EmployeeTimeCardID);
            startActivity(intent);
        });
        return rootView;
    }

    /**
     * Keeps the row's two text views so binding doesn't search the row each time.
     */
    static class AreaHolder extends RecyclerView.ViewHolder {
        final TextView txtAreaName, txtTasks;

        AreaHolder(View itemView) {
            super(itemView);
            txtAreaName = (TextView) itemView.findViewById(R.id.txtAreaName);
            txtTasks = (TextView) itemView.findViewById(R.id.txtTasks);
        }
    }
}
