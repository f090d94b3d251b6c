/*
 * Binds LogData rows to single-TextView rows showing time and message; when ErrorFlag is "1" the
 * error text is appended and the text is dark red, otherwise dark green. buildMessageCopy renders
 * the same text without colour for LogViewer's clipboard copy. workOrderLists is static, so every
 * instance reads the list given to the newest adapter.
 */
package com.zenlalix.jmmessage.Logs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

public class LogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    String ClientID = "";
    public static ArrayList<LogData> workOrderLists = new ArrayList<>();
    ArrayList<com.zenlalix.jmmessage.Logs.LogsAdapter.ViewHolder> arrayListHolder = new ArrayList<com.zenlalix.jmmessage.Logs.LogsAdapter.ViewHolder>();

    public LogsAdapter(Context context, ArrayList<LogData> workOrderLists) {
        this.context = context;
        // Assigning through this sets the static field, replacing the list for all adapters.
        this.workOrderLists = workOrderLists;

    }

    @Override
    public int getItemCount() {
        return workOrderLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        com.zenlalix.jmmessage.Logs.LogsAdapter.ViewHolder mainHolder = (com.zenlalix.jmmessage.Logs.LogsAdapter.ViewHolder) holder;
        try {
            // For example, Message "Sync" with ErrorFlag "1" and ErrorMSg "Timeout" shows
            // "<DateTime> : Sync : Timeout" in red.
            String Msg=workOrderLists.get(position).DateTime + " : "+workOrderLists.get(position).Message;
            // A null ErrorFlag throws here; the catch prints it and a recycled row keeps its
            // previous text and colour.
            if(workOrderLists.get(position).ErrorFlag.equals("1"))
            {
                mainHolder.txtMsg.setTextColor(context.getResources().getColor(R.color.red_dark));
                Msg+=" : "+workOrderLists.get(position).ErrorMSg;
            }
            else
            {
                mainHolder.txtMsg.setTextColor(context.getResources().getColor(R.color.darkgreen));
            }
            mainHolder.txtMsg.setText(Msg);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Every row as the list shows it, each once and in order, one a line; LogViewer puts this
     * after its header in MessageCopy.
     */
    String buildMessageCopy() {
        StringBuilder sb = new StringBuilder();
        for (LogData d : workOrderLists) {
            String m = d.DateTime + " : " + d.Message;
            // Here a null ErrorFlag is treated as not an error.
            if ("1".equals(d.ErrorFlag)) {
                m += " : " + d.ErrorMSg;
            }
            // The newline goes before each row, so the result starts with a line break that parts
            // the rows from LogViewer's header; an empty list gives an empty string.
            sb.append("\n").append(m);
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's root keeps its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_row, parent, false);
        com.zenlalix.jmmessage.Logs.LogsAdapter.ViewHolder mh = new com.zenlalix.jmmessage.Logs.LogsAdapter.ViewHolder(v);
        // Every created holder is kept, so this list grows with the holders the RecyclerView
        // creates, not with the rows.
        arrayListHolder.add(mh);
        return mh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtMsg;
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemView.setTag(getAdapterPosition());
                txtMsg = (TextView) itemView.findViewById(R.id.txtMsg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
