/*
 * Binds checklist records to card rows: it alternates each row's background colour and fills three
 * text views with the record's name, client name and description. The adapter keeps the list
 * reference it is given, so records the caller appends to that list appear in the item count and
 * in later binds.
 */
package com.zenlalix.jmmessage.Checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Checklist.ChecklistModal.records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class ChecklistTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This context is used to look up colour resources while binding.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    public ArrayList<records> myChecklistArray = new ArrayList<>();
    ArrayList<ChecklistTemplateAdapter.ViewHolder> arrayListHolder = new ArrayList<>();


    public ChecklistTemplateAdapter(Context context, ArrayList<records> myChecklistArray) {

        this.context = context;
        this.myChecklistArray = myChecklistArray;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it grows as more pages are appended.
        return myChecklistArray.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout_ parameters on the row's root view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checklist_template_row, parent, false);
        ChecklistTemplateAdapter.ViewHolder viewHolder = new ChecklistTemplateAdapter.ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ChecklistTemplateAdapter.ViewHolder mainHolder = (ChecklistTemplateAdapter.ViewHolder) holder;
        try {
            // Even positions get gray4 and odd positions get white, so positions 0 and 2 are gray
            // and 1 and 3 are white. Both the layout and the card are coloured.
            if (position % 2 == 0) {
                mainHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                mainHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                mainHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                mainHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // Any exception here, such as a position past the end of the list, is caught and
            // printed, and the row keeps whatever text it showed before.
            final records model = myChecklistArray.get(position);

            mainHolder.txtLocation.setText(model.Name);
            mainHolder.txtSchedule.setText(model.Client_Name);
            mainHolder.txtDescription.setText(model.Description);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Status1, txtSchedule, txtLocation, txtDescription;
        RelativeLayout r11;
        CardView card_view;

        public ViewHolder(View convertView) {
            super(convertView);

            try {
                // The holder is not bound yet at this point, so getAdapterPosition returns
                // RecyclerView.NO_POSITION and that value becomes the tag.
                convertView.setTag(getAdapterPosition());

                //region Find Control
                txtSchedule = (TextView) convertView.findViewById(R.id.txtSchedule);
                txtLocation = (TextView) convertView.findViewById(R.id.txtLocation);
                txtDescription = (TextView) convertView.findViewById(R.id.txtDescription);
                card_view = (CardView) convertView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) convertView.findViewById(R.id.r11);
                //endregion
            } catch (Exception e) {
                // If a lookup fails, the fields after it stay null.
                e.printStackTrace();
            }

        }
    }
}
