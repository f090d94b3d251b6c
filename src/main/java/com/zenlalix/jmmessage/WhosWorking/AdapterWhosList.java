/*
 * Binds a list of punch records into whos_row cards for a RecyclerView. Each row shows an in or
 * out status, a duration line, the employee's first letter, the employee and client names, and a
 * location icon. The icon is shown only when the record has a usable latitude, and tapping it
 * opens MapsActivity. The two GPS settings given to the constructor are not used for display; they
 * are only forwarded to that map screen as extras.
 */
package com.zenlalix.jmmessage.WhosWorking;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WhosWorking.Modal.records;

import timber.log.Timber;

import java.util.ArrayList;

/**
 * Adapter with a single view type, so every holder it creates is its own ViewHolder and can be
 * cast back in onBindViewHolder.
 */
public class AdapterWhosList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<records> WhosWorkingList;
    Context context;
    String ClientID="";
    /**
     * Gains an entry each time onCreateViewHolder builds a holder.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    /**
     * Forwarded unchanged as the map's "isAdvance" and "distanceInMiles" extras.
     */
    boolean isAdvanceGps;
    int gpsDistanceInMile;

    public AdapterWhosList(Context context, ArrayList<records> WhosWorkingList, boolean isAdvanceGps, int gpsDistanceInMile) {
        this.context = context;
        this.WhosWorkingList =WhosWorkingList;
        this.isAdvanceGps = isAdvanceGps;
        this.gpsDistanceInMile = gpsDistanceInMile;
    }

    @Override
    public int getItemCount() {
        return WhosWorkingList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        ViewHolder holder = (ViewHolder) genericHolder;
        try {
            records WhosList = WhosWorkingList.get(position);
            // Only the exact lowercase string "true" counts as a completed punch. Any other value,
            // such as "True" or "false", shows the still-clocked-in layout, and a null value
            // throws into the catch below.
            if(WhosList.IsPunchCompleted.equals("true"))
            {
                holder.Status1.setText(context.getResources().getString(R.string.whoout));
                holder.txtName.setBackgroundResource(R.drawable.inactivechat);
                // A completed punch shows both ends of the shift, for example InTime "09:00",
                // OutTime "17:00" and PunchDuration "8:00" give "09:00 - 17:00 ( <duration
                // label>-8:00 )". An open punch drops the out time.
                holder.txtDuaration.setText(WhosList.InTime+" - "+WhosList.OutTime+" ( "+context.getResources().getString(R.string.duration)+"-"+WhosList.PunchDuration+" )");
            }
            else
            {
                holder.Status1.setText(context.getResources().getString(R.string.whoin));
                holder.txtName.setBackgroundResource(R.drawable.active_chat);
                holder.txtDuaration.setText(WhosList.InTime+" ( "+context.getResources().getString(R.string.duration)+"-"+WhosList.PunchDuration+" )");
            }

            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned. An empty or
            // "0" latitude is treated as no location, because MapsActivity parses it as a number.
            if (WhosList.latitude != null) {
                if (WhosList.latitude.equals("") || WhosList.latitude.equals("0")) {
                    holder.imgLoc.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgLoc.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgLoc.setVisibility(View.INVISIBLE);
            }
            holder.txtEmpName.setText(WhosList.EmployeeName);
            holder.txtLocName.setText(WhosList.ClientName);
            // An empty EmployeeName throws here, and the catch then skips the rest of the binding,
            // including the click listener below.
            Character ch = WhosList.EmployeeName.charAt(0);
            holder.txtName.setText(ch.toString());

            // The listener is set again on every bind and captures this position's record, so a
            // recycled holder opens the map for the row it now shows.
            holder.imgLoc.setOnClickListener(v -> {
                try {
                    Timber.d("Lat: " + WhosList.latitude + " Long: " + WhosList.longitude);
                    Intent i = new Intent(context, MapsActivity.class);
                    i.putExtra("lat", WhosList.latitude);
                    i.putExtra("long", WhosList.longitude);
                    i.putExtra("Name", WhosList.ClientName);
                    i.putExtra("empID", WhosList.EmployeeID);
                    i.putExtra("isAdvance", isAdvanceGps);
                    i.putExtra("distanceInMiles", gpsDistanceInMile);
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.whos_row, parent, false);
        ViewHolder nearbyholder = new ViewHolder(itemLayoutView);
        arrayListHolder.add(nearbyholder);
        return nearbyholder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtEmpName, Status1, txtLocName,txtDuaration;
        ImageView imgLoc;
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // The tag is set while the holder is being built, before any binding, so it stores
                // the holder's position at construction time.
                itemView.setTag(Integer.valueOf(getAdapterPosition()));
                txtName = itemView.findViewById(R.id.txtName);
                txtEmpName = itemView.findViewById(R.id.txtEmpName);
                Status1 = itemView.findViewById(R.id.Status1);
                txtLocName = itemView.findViewById(R.id.txtLocName);
                txtDuaration=itemView.findViewById(R.id.txtDuaration);
                card_view = itemView.findViewById(R.id.card_view);
                imgLoc = itemView.findViewById(R.id.imgLoc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
