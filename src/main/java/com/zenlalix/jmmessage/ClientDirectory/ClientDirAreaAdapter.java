/*
 * Binds a list of client area records to rows showing the area name, cleaning status, usage dates,
 * in-use status and NFC registration count. Each row's NFC button is visible only when the default
 * shared preferences hold "true" under IsNFCEnabled. Pressing it passes the row's NFC code, ID and
 * position to the onRegisterClickListner callback. Callers then use update and updateNFCCount with
 * that same position to change the record in place and redraw every row.
 */
package com.zenlalix.jmmessage.ClientDirectory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.onRegisterClickListner;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class ClientDirAreaAdapter extends RecyclerView.Adapter<ClientDirAreaAdapter.clintHolder> {
    /**
     * The constructor stores the caller's list by reference, so changes the caller makes to it
     * show up here after a notify call.
     */
    public ArrayList<records> clintarealist = new ArrayList<records>();
    SharedPreferences.Editor editor;
    SharedPreferences sp;
    ArrayList<clintHolder> clintarraylist = new ArrayList<clintHolder>();

    Context context;
    onRegisterClickListner onRegisterClickListner;

    public ClientDirAreaAdapter(onRegisterClickListner onRegisterClickListner, ArrayList<com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records> clintarealist, Context context) {
        this.clintarealist = clintarealist;
        this.context = context;
        this.onRegisterClickListner = onRegisterClickListner;
        sp= PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    @Override
    public int getItemCount() {
        return clintarealist.size();
    }

    /**
     * Marks the record at position as NFC-registered and rebinds all rows; position must be a
     * valid index or get throws.
     */
    public void update(int position){
        clintarealist.get(position).setIsNFCRegistered("true");
        notifyDataSetChanged();
    }
    public void updateNFCCount(int position){
        // The count is stored as a String and must hold an integer: "2" is parsed, becomes 3 and
        // is stored back as "3". A non-numeric value throws NumberFormatException.
        int count = Integer.parseInt(clintarealist.get(position).getRegisteredNFCCount());
        count++;
        clintarealist.get(position).setRegisteredNFCCount(String.valueOf(count));
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull clintHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.room.setText(clintarealist.get(position).AreaName);
        holder.status.setText(clintarealist.get(position).CleaningStatusName);
        holder.lastused.setText(clintarealist.get(position).LastUsageDate);
        holder.lastclened.setText(clintarealist.get(position).LastCleanDate);
        holder.curruntuse.setText(clintarealist.get(position).InUseStatusName);
        // A count of "0" clears the label rather than showing "NFC Registered: 0"; the getter must
        // return non-null or equals throws.
        if(clintarealist.get(position).getRegisteredNFCCount().equals("0")){
            holder.registerNFCCount.setText("");
        }else{
            holder.registerNFCCount.setText("NFC Registered: " + clintarealist.get(position).getRegisteredNFCCount());
        }
        // INVISIBLE keeps the button's space in the row, so the layout does not shift when NFC is
        // off; a missing key reads as empty and hides the button.
        if(sp.getString("IsNFCEnabled","").equals("true")){
            holder.Nfc.setVisibility(View.VISIBLE);
        }else {
            holder.Nfc.setVisibility(View.INVISIBLE);
        }

        // The listener captures the position at bind time, which is why the parameter is final;
        // that index is what update and updateNFCCount later expect.
        holder.Nfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterClickListner.onRegister(clintarealist.get(position).NFCCode,clintarealist.get(position).getId(),position);

            }
        });

    }

    @NonNull
    @Override
    public clintHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.client_dir_area_row, parent, false);
        clintHolder holder = new clintHolder(view);
        clintarraylist.add(holder);
        return holder;
    }

    public class clintHolder extends RecyclerView.ViewHolder {

        TextView room, status, curruntuse, lastused, lastclened;
        Button Nfc;
        TextView registerNFCCount;

        /**
         * Each view is looked up once when the holder is made, so onBindViewHolder only sets text,
         * visibility and the click listener.
         */
        public clintHolder(@NonNull View itemView) {
            super(itemView);
            room = itemView.findViewById(R.id.cl_room);
            status = itemView.findViewById(R.id.cl_status);
            curruntuse = itemView.findViewById(R.id.cl_currunt);
            lastused = itemView.findViewById(R.id.last_used);
            lastclened = itemView.findViewById(R.id.last_cleaned);
            Nfc = itemView.findViewById(R.id.nfcbutton);
            registerNFCCount = itemView.findViewById(R.id.registerNFCCount);
        }
    }
}
