/*
 * Shows one tappable name for each client record in the list it is given, so the row count follows
 * that list's size. Tapping a name stores that client's Id in the static ClientID and then calls
 * the registered TimeCardFilterListener, which gets no arguments and can read the choice from
 * ClientID. setTimeCardFilterListener must be called before any name is tapped.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.GetclientdetailResult;

import java.util.ArrayList;

public class AdapterFilter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so it is shared by every instance and holds the most recently tapped client's Id. It
     * stays null until the first tap.
     */
    public static String ClientID;
    TimeCardFilterListener timeCardFilterListener;
    Context ctx;
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    ArrayList<GetclientdetailResult> ListClients = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    AdapterFilter(Context context, ArrayList<GetclientdetailResult> ListClients) {
        this.ListClients = ListClients;
        ctx = context;
    }

    @Override
    public int getItemCount() {
        return ListClients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final GetclientdetailResult getclientdetailResult = ListClients.get(position);
        viewHolder.txtName.setText(getclientdetailResult.Name);
        // ClientID is assigned before onFilter runs, so the listener already sees the new Id when
        // it is called.
        viewHolder.txtName.setOnClickListener(view -> {
            ClientID = getclientdetailResult.Id;
            timeCardFilterListener.onFilter();
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_text, parent, false);
        ViewHolder holder = new ViewHolder(view);
        arrayListHolder.add(holder);
        return holder;
    }

    public void setTimeCardFilterListener(TimeCardFilterListener timeCardFilterListener) {
        this.timeCardFilterListener = timeCardFilterListener;
    }

    /**
     * Has no parameters; the chosen client reaches the listener only through ClientID.
     */
    public interface TimeCardFilterListener {
        void onFilter();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtName = itemView.findViewById(R.id.txtName);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
