/*
 * Shows area Records in a RecyclerView, each row giving the area name and type, cleaning and
 * in-use status names, and last usage and last clean dates. Rows whose CleaningStatus is "1" get a
 * green background, border and status colour, and every other value gets pink and red. Each holder
 * looks up its views once with findViewById, and each bind reuses them. Every holder that is
 * created is also appended to arrayListHolder.
 */
package com.zenlalix.jmmessage.QRScan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.QRScan.Modal.Records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	Context context;
	public ArrayList<Records> areaList = new ArrayList<Records>();
	ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();

	public AreaAdapter(Context ctx, ArrayList<Records> areaList) {
		context = ctx;
		this.areaList = areaList;
	}

	@Override
	public int getItemCount()
	{
		return areaList.size();

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// The cast holds because onCreateViewHolder creates only this ViewHolder type.
		ViewHolder viewHolder = (ViewHolder) holder;
		try
		{
			Records bean = areaList.get(position);
			// Name and type are joined with " - ", so AreaName "Lobby" with Type "2" shows "Lobby
			// - 2".
			viewHolder.txt1.setText(bean.AreaName + " - " + bean.Type);
			viewHolder.txt2.setText(bean.CleaningStatusName);
			viewHolder.txt3.setText(bean.InUseStatusName);

			viewHolder.txt5.setText(bean.LastUsageDate);
			viewHolder.txt7.setText(bean.LastCleanDate);


			// Each branch sets all three colours because recycled rows keep the colours from their
			// previous item. A null CleaningStatus throws here, and the row then keeps the texts
			// set above and its earlier colours.
			if(bean.CleaningStatus.equals("1")){
				viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.lightgreen));
				viewHolder.r22.setBackground(context.getResources().getDrawable(R.drawable.greenbc_border));
				viewHolder.txt2.setTextColor(context.getResources().getColor(R.color.darkgreen));
			}else{
				viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.lightpink));
				viewHolder.r22.setBackground(context.getResources().getDrawable(R.drawable.pinkbc_border));
				viewHolder.txt2.setTextColor(context.getResources().getColor(R.color.red_dark));
			}

		}
		catch (Exception e)
		{
			// Any failure during bind is only logged, so the row can be left partly filled.
			e.printStackTrace();
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


		View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_row, parent, false);

		ViewHolder rcv = new ViewHolder(itemLayoutView);
		// The list grows with the number of holders created, not with the number of items.
		arrayListHolder.add(rcv);
		return rcv;
	}


	// inner class to hold a reference to each item of RecyclerView
	public class ViewHolder extends RecyclerView.ViewHolder
	{
		TextView txt1,txt2,txt3,txt5,txt7;

		RelativeLayout r11,r22;

		public ViewHolder(View itemLayoutView)
		{
			super(itemLayoutView);

			try
			{
				itemLayoutView.setTag(getAdapterPosition());

				txt1 = (TextView) itemLayoutView.findViewById(R.id.txt1);
				txt2 = (TextView) itemLayoutView.findViewById(R.id.txt2);
				txt3 = (TextView) itemLayoutView.findViewById(R.id.txt3);

				txt5 = (TextView) itemLayoutView.findViewById(R.id.txt5);
				txt7 = (TextView) itemLayoutView.findViewById(R.id.txt7);

				r11=itemLayoutView.findViewById(R.id.r11);
				r22=itemLayoutView.findViewById(R.id.r22);

			}
			catch (Exception e)
			{
				e.printStackTrace();

			}
		}

	}
}
