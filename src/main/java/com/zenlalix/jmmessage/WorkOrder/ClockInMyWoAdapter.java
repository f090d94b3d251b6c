/*
 * Lists work orders as clickable rows on alternating backgrounds, each showing customer, client,
 * due date and status. The list lives in a static field that each construction replaces, so all
 * instances and all click handlers read whichever list was passed last. onBindViewHolder fills a
 * row and attaches a card click. That click opens MyWorkorderDetail with the order's id, status
 * and client id as extras, plus "from" set to "Checklist" and ChkStart set.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.util.ArrayList;

public class ClockInMyWoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one list is shared by every instance of this adapter; the constructor's argument
     * replaces the empty initial list.
     */
    public static ArrayList<WorkOrderList> workOrderLists = new ArrayList<>();
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    Context context;

    public ClockInMyWoAdapter(Context context, ArrayList<WorkOrderList> workOrderLists) {
        this.context = context;
        this.workOrderLists = workOrderLists;
    }

    @Override
    public int getItemCount() {
        return workOrderLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        try {
            // Even positions get gray4 and odd positions get white, on both the inner layout and
            // the card, so rows 0, 2 and 4 are gray.
            if (i % 2 == 0) {
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            final WorkOrderList model = workOrderLists.get(i);
            holder.txtLocation.setText(model.CustomerName);
            holder.txtSchedule.setText(model.ClientName);

            // Keeps the text before the first space. A DueDate with no space is shown whole, and a
            // null DueDate is shown as empty.
            String arr[] = model.DueDate == null ? new String[]{""} : model.DueDate.split(" ");
            String due_date = arr[0];

            holder.txtCompled.setText(context.getResources().getString(R.string.due_date)+" : " + due_date);

            Timber.d("Status: %s",model.EMWOStatus);

            // Only the exact value "InProgress" is shown with the localized label; other statuses
            // are shown as received.
            if("InProgress".equals(model.EMWOStatus)){
                holder.Status1.setText(context.getResources().getString(R.string.in_progress_propercase));
            }else{
                holder.Status1.setText(model.EMWOStatus);
            }
            holder.imgEdit.setOnClickListener(view -> {

            });


            // The handler calls workOrderLists.get(i) at click time, using the position captured
            // at bind time against the static list as it stands then. If the list has shrunk
            // since, get throws and the catch only logs it.
            holder.card_view.setOnClickListener(view -> {
                try {
                    Timber.d("Card Click: %s",workOrderLists.get(i).ClientID);

                    Intent intent = new Intent(context, MyWorkorderDetail.class);
                    intent.putExtra("id", workOrderLists.get(i).id);
                    intent.putExtra("from", "Checklist");
                    intent.putExtra("Status", workOrderLists.get(i).EMWOStatus);
                    intent.putExtra("ClientID", workOrderLists.get(i).ClientID);
                    // ChkStart is put as the string "true", not as a boolean extra.
                    intent.putExtra("ChkStart", "true");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                    // Activity, such as an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.work_order_row, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSchedule, txtLocation, txtCompled, Status1;
        ImageView imgEdit, imgCancle, imgInfo, imgEmail;
        CardView card_view ;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtSchedule = (TextView) itemView.findViewById(R.id.txtSchedule);
                txtLocation = (TextView) itemView.findViewById(R.id.txtLocation);
                Status1 = (TextView) itemView.findViewById(R.id.Status1);
                txtCompled = (TextView) itemView.findViewById(R.id.txtCompled);
                imgEdit = (ImageView) itemView.findViewById(R.id.imgEdit);
                imgCancle = (ImageView) itemView.findViewById(R.id.imgCancle);
                imgInfo = (ImageView) itemView.findViewById(R.id.imgInfo);
                imgEmail = (ImageView) itemView.findViewById(R.id.imgEmail);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
