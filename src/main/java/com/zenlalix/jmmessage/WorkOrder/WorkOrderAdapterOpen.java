/*
 * Binds work order model items into rows of the work_order_row_open layout for a RecyclerView.
 * Backgrounds alternate between gray4 and white by position, and each row shows customer name,
 * client name, a due date reduced by getDate to MM/dd/yyyy, and the description. The item list is
 * a static field that every constructor call replaces, so all instances share whichever list was
 * passed last. Claim taps go to the listener given to setOnClaimClickListener, which must be set
 * before any claim tap. Card taps hide WorkOrderList.relativeFilter if it is visible, and open
 * WOMyWorkorderDetail only when WorkOrderList.Type is not "open".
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

public class WorkOrderAdapterOpen extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the ClientID of the most recently tapped card in the non-open mode; each such tap
     * overwrites it before it is put into the intent.
     */
    String ClientID="";
    Context context;

    public WorkOrderAdapterOpen(Context context, ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> list) {

        this.context = context;
        workOrderLists = list;
    }

    ArrayList<ViewHolder>arrayListHolder=new ArrayList<>();
    /**
     * Read by getItemCount and again at tap time, so replacing it after binding changes what a
     * later tap reads.
     */
    public static ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> workOrderLists = new ArrayList<>();
    OnClaimClickListener onClaimClickListener;

    /**
     * Reads dateTime as MM/dd/yyyy HH:mm:ss in UTC and formats only the date with destFormat,
     * which keeps the default time zone, so a UTC time late in the day can show as the next day in
     * a zone east of UTC. Any exception, including unparseable or null input, is printed and
     * yields an empty string.
     */
    public String getDate(String dateTime) {

        try {
            TimeZone tz = Calendar.getInstance().getTimeZone();
            SimpleDateFormat sourceFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = sourceFormat.parse(dateTime);
            SimpleDateFormat destFormat = new SimpleDateFormat("MM/dd/yyyy");
            sourceFormat.setTimeZone(tz);
            String result = destFormat.format(parsed);

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return workOrderLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            // Even positions get gray4 and odd positions get white, so row 0 is gray, row 1 white
            // and row 2 gray.
            if (position % 2 == 0) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }


            com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList item = workOrderLists.get(position);

            viewHolder.txtLocation.setText(item.CustomerName);
            viewHolder.txtSchedule.setText(item.ClientName);
            String duedate=context.getResources().getString(R.string.due_date)+" : "+getDate(item.DueDate);
            viewHolder.txtCompled.setText(duedate);
            viewHolder.txtDescription.setText(item.Description);

            // Passes the item captured at bind time rather than looking up the position when the
            // tap happens.
            viewHolder.txtClaim.setOnClickListener((view) -> {
                onClaimClickListener.onClaim(item);
            });

            viewHolder.imgEdit.setOnClickListener((view) -> {
            });
            // A null Type makes toLowerCase throw; the outer catch then leaves the card without a
            // listener from this bind.
            if(WorkOrderList.Type.toLowerCase().equals("open")){
                viewHolder.card_view.setOnClickListener((view) -> {
                    if (WorkOrderList.relativeFilter.getVisibility() == View.VISIBLE) {
                        WorkOrderList.relativeFilter.setVisibility(View.GONE);
                    }
                });
            }
            else
            {
                viewHolder.card_view.setOnClickListener((view) -> {
                    try{
                        if (WorkOrderList.relativeFilter.getVisibility() == View.VISIBLE) {
                            WorkOrderList.relativeFilter.setVisibility(View.GONE);
                        }

                        ClientID=item.ClientID;

                        Intent i = new Intent(context, WOMyWorkorderDetail.class);
                        i.putExtra("from","Dashboard");
                        // id and Status are read from the shared list at tap time using the bound
                        // position, while ClientID comes from the captured item.
                        i.putExtra("id", workOrderLists.get(position).id);
                        i.putExtra("ChkStart", "false");
                        i.putExtra("Status", workOrderLists.get(position).Status);
                        i.putExtra("ClientID", ClientID);
                        // Required because context may not be an Activity, and starting an
                        // activity from a non-Activity context needs the new-task flag.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }


                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_order_row_open, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Every created holder is appended; nothing in this class removes them.
        arrayListHolder.add(viewHolder);
        return viewHolder;

    }

    /**
     * Caches the row's child views once per inflated row so that binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtSchedule, txtLocation, txtClaim, txtCompled, txtDescription;

        ImageView imgEdit, imgCancle, imgInfo, imgEmail;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // The holder is not bound yet at this point, so getAdapterPosition returns
                // RecyclerView.NO_POSITION and the tag is -1.
                itemView.setTag(getAdapterPosition());
                txtSchedule = itemView.findViewById(R.id.txtSchedule);
                txtLocation = itemView.findViewById(R.id.txtLocation);
                txtClaim = itemView.findViewById(R.id.txtClaim);
                txtCompled = itemView.findViewById(R.id.txtCompled);
                txtDescription = itemView.findViewById(R.id.txtDescription);
                imgEdit = itemView.findViewById(R.id.imgEdit);
                imgCancle = itemView.findViewById(R.id.imgCancle);
                imgInfo = itemView.findViewById(R.id.imgInfo);
                imgEmail = itemView.findViewById(R.id.imgEmail);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setOnClaimClickListener(OnClaimClickListener onClaimClickListener) {
        this.onClaimClickListener = onClaimClickListener;
    }

    /**
     * Callback that receives the model item of the row whose claim view was tapped.
     */
    interface OnClaimClickListener {
        void onClaim(com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList item);
    }
}
