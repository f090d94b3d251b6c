/*
 * Shows a list of AttendanceRecords as incident rows with manager name, incident type and action
 * taken, alternating gray and white backgrounds.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.AttendanceRecords;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class IncidentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The constructor stores the caller's list itself rather than a copy, so later changes to it
     * need a RecyclerView notify call to show.
     */
    public ArrayList<AttendanceRecords> myChecklistArray = new ArrayList<>();
    /**
     * Collects every holder ever created; nothing shown removes entries from it.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public IncidentListAdapter(Context context, ArrayList<AttendanceRecords> myChecklistArray) {
        this.context = context;
        this.myChecklistArray = myChecklistArray;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return myChecklistArray.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewholder;

        try {
            // Example: position 0 and 2 get gray4, position 1 and 3 get white. Both the row layout
            // and the card are colored so the whole row matches.
            if (position % 2 == 0) {
                // even rows get a gray background
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                // odd rows get a white background
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));

            }

            holder.txtManagerName.setText(myChecklistArray.get(position).ManagerName);
            holder.txtType.setText(myChecklistArray.get(position).IncidentType);
            holder.txtAction.setText(myChecklistArray.get(position).ActionTaken);

        } catch (Exception ex) {
            // An exception here leaves the recycled row showing its previous colors or text.
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.incident_row, viewGroup, false);
        ViewHolder holder = new ViewHolder(rowView);
        arrayListHolder.add(holder);
        return holder;
    }

    /**
     * Looks up the row's views once at creation so binding only sets text and colors.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtManagerName, txtType, txtAction;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtManagerName = itemView.findViewById(R.id.txtManagerName);
                txtType = itemView.findViewById(R.id.txtType);
                txtAction = itemView.findViewById(R.id.txtAction);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
