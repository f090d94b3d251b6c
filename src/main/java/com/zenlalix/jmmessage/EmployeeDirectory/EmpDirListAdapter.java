package com.zenlalix.jmmessage.EmployeeDirectory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.records;
import com.zenlalix.jmmessage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EmpDirListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;


    public ArrayList<records> myChecklistArray = new ArrayList<>();
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder  {

        TextView txtName;
        TextView txtUnreadCount;
        CardView card_view;
        RelativeLayout r11;
        ImageView imgPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            try {
                itemView.setTag(getAdapterPosition());

                txtName = (TextView) itemView.findViewById(R.id.txtName);
                txtUnreadCount = itemView.findViewById(R.id.txtUnreadCount);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) itemView.findViewById(R.id.r11);
                imgPhoto = (ImageView) itemView.findViewById(R.id.imgPhoto);



            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * The list is kept by reference. EmpDirList passes its myChecklistArray, which it clears and
     * refills in place.
     */
    public EmpDirListAdapter(Context con, ArrayList<records> myChecklistArray) {
        this.context = con;
        this.myChecklistArray = myChecklistArray;
    }

    @Override
    public int getItemCount() {
        return myChecklistArray.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        EmpDirListAdapter.ViewHolder holder1 = (EmpDirListAdapter.ViewHolder) holder;

        try {


            // Row shading alternates by position, gray4 on even rows and white on odd rows. Both
            // r11 and card_view are set, so recycled rows always get the right shade.
            if (position % 2 == 0) {
                holder1.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                holder1.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                holder1.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder1.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));

            }
            String type = "Type: "+myChecklistArray.get(position).EmployeeType + " " +
                    "Name: "+myChecklistArray.get(position).firstName ;


            ((ViewHolder) holder).txtName.setText(myChecklistArray.get(position).firstName + " "+myChecklistArray.get(position).lastName);

            // Picasso is called only for a non-empty ImageURL. The same placeholder drawable is
            // shown while loading and on error.
            if(myChecklistArray.get(position).ImageURL!=null && !myChecklistArray.get(position).ImageURL.equals("")) {
                Picasso.with(context)
                        .load(myChecklistArray.get(position).ImageURL)
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.personplaceholder)
                        .error(R.drawable.personplaceholder)
                        .into(((ViewHolder) holder).imgPhoto);
            }

            // The count is a string. Only an exact "0" hides the badge, and any other value is
            // shown as it is. A null value throws here, and the catch below skips the rest of the
            // bind.
            if (myChecklistArray.get(position).UnreadMessages.equals("0")) {
                ((ViewHolder) holder).txtUnreadCount.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).txtUnreadCount.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).txtUnreadCount.setText(myChecklistArray.get(position).UnreadMessages);
            }

            ((EmpDirListAdapter.ViewHolder) holder).card_view.setOnClickListener(view -> {
            });

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }



   }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_dir_list_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every created holder is kept in arrayListHolder for as long as the adapter lives.
        arrayListHolder.add(holder);
        return holder;
    }
}
