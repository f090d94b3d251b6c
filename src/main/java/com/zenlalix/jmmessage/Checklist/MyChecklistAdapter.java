/*
 * Binds each checklist record to a mychecklist_row card that shows its Name, Client_Name and
 * Status, with backgrounds alternating by position. The list passed in is kept by reference, so
 * changes that MyChecklist makes to that list appear once it notifies the adapter.
 */
package com.zenlalix.jmmessage.Checklist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Checklist.ChecklistModal.records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class MyChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this with the caller's list, so the item count and binding follow
     * the caller's list.
     */
    public ArrayList<records> myChecklistArray = new ArrayList<records>();
    /**
     * Each holder created is appended here and held for as long as the adapter lives.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    public MyChecklistAdapter(Context context, ArrayList<records> informationList) {
        this.context = context;
        this.myChecklistArray = informationList;
    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mychecklist_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder myHolder = (ViewHolder) holder;
        try{
            // Example: positions 0 and 2 get gray4, and 1 and 3 get white. Both branches set both
            // views, so a recycled holder never keeps another row's color.
            if(position%2==0) {
                myHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                myHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            }
            else {
                myHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                myHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            final records info = myChecklistArray.get(position);
            myHolder.txtLocation.setText(info.Name);
            myHolder.txtSchedule.setText(info.Client_Name);
            myHolder.Status1.setText(info.Status);

            // The completed label is hidden in every row this adapter binds.
            myHolder.txtCompled.setVisibility(View.GONE);
            myHolder.txtCompled.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so it reflects refills done
        // elsewhere once notified.
        int size = 0;
        size = myChecklistArray.size();
        return size;
    }
    /**
     * Finds the row's views once per inflated row, so binding only sets text and colors.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSchedule,txtLocation,Status1,txtCompled;
        ImageView imgInfo,imgCancle,imgEdit,imgEmail;
        RelativeLayout r11;
        CardView card_view;
        public ViewHolder(View itemView) {
            super(itemView);
            try{

                // The holder is not bound yet at construction, so the tag stored is
                // RecyclerView.NO_POSITION, not the row's position.
                itemView.setTag(getAdapterPosition());
                txtSchedule = itemView.findViewById(R.id.txtSchedule);
                txtLocation = itemView.findViewById(R.id.txtLocation);
                txtCompled = itemView.findViewById(R.id.txtCompled);
                Status1 = itemView.findViewById(R.id.Status1);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
