/*
 * Binds client records to rows of client_dir_list_row, showing the customer name and the location
 * name on alternating background colours. The adapter keeps the list reference it is given rather
 * than a copy, so changes the activity makes to that list appear after notifyDataSetChanged.
 */
package com.zenlalix.jmmessage.ClientDirectory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class ClientDirListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned the caller's list in the constructor; the default empty list is replaced straight
     * away.
     */
    public ArrayList<records> myChecklistArray = new ArrayList<records>();
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    Context context;

    public ClientDirListAdapter(Context context, ArrayList<records> myChecklistArray) {
        this.context = context;
        this.myChecklistArray = myChecklistArray;
    }

    @Override
    public int getItemCount() {
        return myChecklistArray.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holderAsst = (ViewHolder) holder;
        try {
            // Even positions get gray4 and odd ones white: position 0 is gray, 1 white, 2 gray.
            // Both the row layout and the card are coloured.
            if (position % 2 == 0) {
                holderAsst.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                holderAsst.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                holderAsst.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                holderAsst.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // txtCustomer shows customer_Name and txtLoc shows name; a position outside the list
            // throws, and the exception is caught and printed.
            holderAsst.txtCustomer.setText(myChecklistArray.get(position).customer_Name);
            holderAsst.txtLoc.setText(myChecklistArray.get(position).name);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //  inflate the layout and initialize the view holder class
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.client_dir_list_row, parent, false);
        ViewHolder rcv = new ViewHolder(view);
        // Every holder created is also appended to arrayListHolder.
        arrayListHolder.add(rcv);
        return rcv;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtLoc;
        TextView txtCustomer;
        RelativeLayout r11;
        CardView card_view;

        /**
         * Looks up the four row views from the inflated client_dir_list_row layout once, so
         * binding only sets their colours and text.
         */
        public ViewHolder(View parent) {
            super(parent);
            try {
                parent.setTag(getAdapterPosition());

                txtLoc = (TextView) parent.findViewById(R.id.txtLoc);
                txtCustomer = (TextView) parent.findViewById(R.id.txtCustomer);
                card_view = (CardView) parent.findViewById(R.id.card_view);
                r11 = (RelativeLayout) parent.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

}
