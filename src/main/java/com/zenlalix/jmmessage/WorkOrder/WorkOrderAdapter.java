/*
 * Binds each work order to a row showing customer, client, scheduled date, description and status,
 * with rows alternating between gray and white. Behavior depends on the static WorkOrderList.Type.
 * For "open" lists a row tap only hides WorkOrderList.relativeFilter, while for any other type it
 * also opens WOMyWorkorderDetail for that order. The backing list sits in a static field, so every
 * instance shares it, and both the constructor and updateList replace it.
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

import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Adapter that creates the rows of the work order list.
 */
public class WorkOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //region <<VARIABLES>>
    Context context;
    /**
     * Set from the tapped row's order just before it is sent to the detail screen.
     */
    String ClientID = "";
    /**
     * Static, so whichever list was last assigned through any instance is what every instance and
     * any outside reader sees.
     */
    public static ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> workOrderLists = new ArrayList<>();
    /**
     * Collects every holder created in onCreateViewHolder; holders are only ever added here.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    //endregion

    public WorkOrderAdapter(Context context, ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> data) {
        this.context = context;
        workOrderLists = data;
    }


    @Override
    public int getItemCount() {
        // Counts the shared static list, so the count reflects whichever list was assigned last.
        return workOrderLists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_order_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        arrayListHolder.add(viewHolder);

        return viewHolder;
    }

    /**
     * Reads a "MM/dd/yyyy HH:mm:ss" timestamp as UTC and prints only its date part through a
     * second formatter that uses the device's default zone. A time near midnight UTC can therefore
     * land on the neighboring day. Any parse failure, including null input, returns an empty
     * string.
     */
    public String getDate(String date) {
        try {
            TimeZone tm = Calendar.getInstance().getTimeZone();
            SimpleDateFormat sdfs = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            sdfs.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date myDate = sdfs.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            sdfs.setTimeZone(tm);
            return sdf.format(myDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses and reprints with the same pattern and default zone, which normalizes the text; for
     * example, single-digit fields come back zero-padded. Unparseable or null input returns an
     * empty string.
     */
    public String getOrignalDate(String date) {
        try {
            Date myDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            return sdf.format(myDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {

            // Even positions (0, 2, ...) get gray4 and odd ones get white, on both the layout and
            // the card, so a recycled row is always repainted.
            if (position % 2 == 0) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList userModal = workOrderLists.get(position);

            viewHolder.txtLocation.setText(userModal.CustomerName);
            viewHolder.txtSchedule.setText(userModal.ClientName);
            // An unparseable DueDate leaves just the "Scheduled Date: " label.
            viewHolder.txtCompled.setText("Scheduled Date: " + getOrignalDate(userModal.DueDate));
            viewHolder.txtDescription.setText(userModal.Description);


            // Open lists show Status and other lists show EMWOStatus, with "InProgress" replaced
            // by the localized text. A null status leaves the status text empty.
            if (WorkOrderList.Type.toLowerCase().equals("open")) {
                if ("InProgress".equals(userModal.Status)) {
                    viewHolder.Status1.setText(context.getResources().getString(R.string.in_progress_propercase));
                } else {
                    viewHolder.Status1.setText(userModal.Status);
                }
            } else {
                if ("InProgress".equals(userModal.EMWOStatus)) {
                    viewHolder.Status1.setText(context.getResources().getString(R.string.in_progress_propercase));
                } else {
                    viewHolder.Status1.setText(userModal.EMWOStatus);
                }
            }

            viewHolder.imgEdit.setOnClickListener(v -> {
            });

            if (WorkOrderList.Type.toLowerCase().equals("open")) {
                viewHolder.card_view.setOnClickListener(v -> {
                    // Hides the filter panel if it is showing; in open lists that is all a tap
                    // does.
                    if (WorkOrderList.relativeFilter.getVisibility() == View.VISIBLE) {
                        WorkOrderList.relativeFilter.setVisibility(View.GONE);
                    }

                });
            } else {
                viewHolder.card_view.setOnClickListener(v -> {
                    try {
                        if (WorkOrderList.relativeFilter.getVisibility() == View.VISIBLE) {
                            WorkOrderList.relativeFilter.setVisibility(View.GONE);
                        }
                        ClientID = userModal.ClientID;
                        Intent intent = new Intent(context, WOMyWorkorderDetail.class);
                        intent.putExtra("from", "Dashboard");
                        // The id and EMWOStatus are read from the shared list at this position
                        // when the tap happens, next to the fixed from and ChkStart values.
                        intent.putExtra("id", workOrderLists.get(position).id);
                        intent.putExtra("ChkStart", "false");
                        intent.putExtra("Status", workOrderLists.get(position).EMWOStatus);
                        intent.putExtra("ClientID", ClientID);
                        // Starting an activity from a Context that is not an Activity requires
                        // this new-task flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateList(ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> userLists) {
        // Assigns the shared static list, then redraws every row without any diffing.
        workOrderLists = userLists;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSchedule, txtLocation, txtCompled, txtDescription, Status1;
        ImageView imgEdit, imgCancle, imgInfo, imgEmail;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder. A failed cast is only logged and leaves that
            // view and the ones after it null.
            try {
                itemView.setTag(getAdapterPosition());
                txtSchedule = (TextView) itemView.findViewById(R.id.txtSchedule);
                txtLocation = (TextView) itemView.findViewById(R.id.txtLocation);
                Status1 = (TextView) itemView.findViewById(R.id.Status1);
                txtCompled = (TextView) itemView.findViewById(R.id.txtCompled);
                txtDescription = (TextView) itemView.findViewById(R.id.txtDescription);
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
