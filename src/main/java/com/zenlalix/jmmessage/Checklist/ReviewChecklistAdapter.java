/*
 * Renders each Iteams entry as a review_checklist_row that shows its Name and Status. The list is
 * kept in a static field, so every instance shares it. Building a new adapter replaces the list
 * that any existing instance reads for its count and its rows.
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

import com.zenlalix.jmmessage.Checklist.ChecklistModal.Iteams;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class ReviewChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Static and overwritten by each constructor call, so the last adapter created decides what
     * every instance shows.
     */
    public static ArrayList<Iteams> myChecklistArray = new ArrayList<Iteams>();
    /**
     * Each holder created is appended here and held for as long as the adapter lives.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    public ReviewChecklistAdapter(Context context, ArrayList<Iteams> informationList) {
        this.context = context;
        ReviewChecklistAdapter.myChecklistArray = informationList;
    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_checklist_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder myHolder = (ViewHolder) holder;
        try{

            // getItemCount reads the same list, so positions stay in range unless the list shrinks
            // before the adapter is notified. An out-of-range get is caught and logged.
            final Iteams info = myChecklistArray.get(position);
            myHolder.txtName.setText(info.Name);
            myHolder.txtStatus.setText(info.Status);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        int size = 0;
        size = myChecklistArray.size();
        // The size is read from the shared static list, so it changes whenever another adapter is
        // constructed with a different list.
        return size;
    }

    /**
     * Only txtName and txtStatus are looked up, so the other view fields stay null in this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgInfo,imgCancle,imgEdit,imgEmail;
        RelativeLayout r11;
        TextView txtCompled;
        CardView card_view;
        TextView txtName,txtStatus;
        TextView Status1;
        public ViewHolder(View itemView) {
            super(itemView);
            try{
                // The holder is not bound yet at construction, so the tag stored is
                // RecyclerView.NO_POSITION, not the row's position.
                itemView.setTag(getAdapterPosition());
                txtName = itemView.findViewById(R.id.txtName);
                txtStatus = itemView.findViewById(R.id.txtStatus);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
