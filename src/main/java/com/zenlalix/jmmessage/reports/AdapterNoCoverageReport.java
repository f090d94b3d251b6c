/*
 * Shows a fixed number of placeholder rows with the no-coverage report layout. No data is passed
 * in. Binding only decides whether the employee section of a row is visible, so no text or images
 * are filled in. Each holder finds its views once when it is created.
 */
package com.zenlalix.jmmessage.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public class AdapterNoCoverageReport extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;


    String ClientID = "";

    public AdapterNoCoverageReport(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 15 and depends on no data, so the list always shows 15 rows.
        return 15;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdapterNoCoverageReport.ViewHolder viewHolder = (AdapterNoCoverageReport.ViewHolder) holder;
        try {
            // Only the first row shows the employee section. Every other position hides it again,
            // so a recycled view that once showed row 0 does not keep it visible.
            if (position == 0) {
                viewHolder.linearEmpContent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linearEmpContent.setVisibility(View.GONE);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the location schedule report, so the ids looked up in the
        // holder must exist in that layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nocoveragereport_row, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSchedule, txtLocation, Status1, txtCompled, txtDescription;
        ImageView imgEdit, imgCancle, imgInfo, imgEmail;
        RelativeLayout r11;
        LinearLayout linearEmpContent;
        CardView card_view;

        /**
         * Each lookup returns null when the id is missing from the inflated layout, and bind calls
         * a method on linearEmpContent, so that call would throw. The catch in bind would then
         * only log the error.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                linearEmpContent = itemView.findViewById(R.id.linearEmpContent);
                txtSchedule = itemView.findViewById(R.id.txtSchedule);
                txtLocation = itemView.findViewById(R.id.txtLocation);
                Status1 = itemView.findViewById(R.id.Status1);
                txtCompled = itemView.findViewById(R.id.txtCompled);
                txtDescription = itemView.findViewById(R.id.txtDescription);
                imgEdit = itemView.findViewById(R.id.imgEdit);
                imgCancle = itemView.findViewById(R.id.imgCancle);
                imgInfo = itemView.findViewById(R.id.imgInfo);
                imgEmail = itemView.findViewById(R.id.imgEmail);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
