/*
 * Shows employee directory rows in a RecyclerView and opens a chat for the tapped employee.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from the list given to the
 * constructor: alternating background, full name, photo or placeholder, and an unread-count badge.
 * A tap starts ChatWindow with the employee's name, thread id and id, plus OneToOneMsgList.From.
 * The adapter keeps the caller's list reference, so its size and contents follow whatever the
 * caller puts into that list.
 */
package com.zenlalix.jmmessage.EmployeeMessage;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.records;
import com.zenlalix.jmmessage.OneToOneChat.ChatWindow;
import com.zenlalix.jmmessage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OneToOneMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	Context context;
	/**
	 * The constructor replaces this initial empty list with the caller's reference; getItemCount
	 * and binding read it live.
	 */
	public ArrayList<records> myChecklistArray = new ArrayList<records>();
	
	ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
	
	public OneToOneMsgAdapter(Context context, ArrayList<records> list){

		this.context = context;
		this.myChecklistArray = list;
	}

	/**
	 * Looks up the row's views by id once per inflated row, so each rebind reuses them without
	 * searching the layout again.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView txtName, txtUnreadCount;
		CardView card_view;
		RelativeLayout r11;
		ImageView imgPhoto;

		public ViewHolder(View itemView) {
			super(itemView);
			
			try {
				itemView.setTag(getAdapterPosition());
				
				txtName	   = (TextView) itemView.findViewById(R.id.txtName);
				txtUnreadCount	   = (TextView) itemView.findViewById(R.id.txtUnreadCount);
				card_view  = (CardView) itemView.findViewById(R.id.card_view);
				r11	   = (RelativeLayout) itemView.findViewById(R.id.r11);
				imgPhoto	   = (ImageView) itemView.findViewById(R.id.imgPhoto);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getItemCount() {
		return myChecklistArray.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;

		try	{
		    // Even positions get gray and odd ones white, on both the layout and the card; rows 0,
		    // 2, 4 are gray and 1, 3 white. Both branches set a colour because a recycled row
		    // keeps its previous one.
		    if(position % 2==0) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            }
            else{
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            viewHolder.txtName.setText(myChecklistArray.get(position).firstName+" "+myChecklistArray.get(position).lastName);

          // A non-empty URL loads through Glide, center-cropped, with the placeholder shown while
          // loading; a null or empty URL loads the placeholder through Picasso, so a recycled row
          // does not keep the previous employee's photo.
          if(myChecklistArray.get(position).ImageURL != null && !myChecklistArray.get(position).ImageURL.equals("")){
				Glide.with(context).load(myChecklistArray.get(position).ImageURL).centerCrop()
						.placeholder(R.drawable.personplaceholder).into(viewHolder.imgPhoto);
		  }
          else{
				Picasso.with(context).load(R.drawable.personplaceholder).fit()
				.centerCrop().placeholder(R.drawable.personplaceholder).error(R.drawable.personplaceholder)
				.into(viewHolder.imgPhoto);

		  }

          // The badge is hidden only for the exact string "0"; any other text, such as "3", is
          // shown as is. UnreadMessages is expected to be non-null here.
          if(myChecklistArray.get(position).UnreadMessages.equals("0")){
			  viewHolder.txtUnreadCount.setVisibility(View.GONE);
		  }
          else{
			  viewHolder.txtUnreadCount.setVisibility(View.VISIBLE);
			  viewHolder.txtUnreadCount.setText(myChecklistArray.get(position).UnreadMessages);
		  }

			viewHolder.card_view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v)	{

					try {
						Intent intent = new Intent(context, ChatWindow.class);
						// From is read from OneToOneMsgList's static field at tap time, so it
						// carries that screen's most recent launch source.
						intent.putExtra("From", OneToOneMsgList.From);
						intent.putExtra("EmpName", myChecklistArray.get(position).firstName+" "+myChecklistArray.get(position).lastName);
						intent.putExtra("ThreadId", myChecklistArray.get(position).EmployeeMessageThreadID);
						intent.putExtra("EmployeeId", myChecklistArray.get(position).employeeId);
						// NEW_TASK is required because the context may be an application context
						// rather than an Activity, which is what OneToOneMsgList passes.
						intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_dir_list_row, parent, false);
		
		ViewHolder mh = new ViewHolder(view);
		arrayListHolder.add(mh);
		return mh;
	}

}
