/*
 * Fills one two-sided row layout per Message: both image bubbles are hidden, one text bubble is
 * shown according to Message.left, and that side's message, name, time and initial are set. Rows
 * are recycled, so every visibility is set on each call, not only when a row is inflated.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlalix.jmmessage.Modal.Message;

/**
 * List adapter of the sample chat screens (ClientChat, ModeratorChat): each Message is one bubble
 * of R.layout.left, on the left side when Message.left is set, else on the right.
 */
public class EmpChatAdapter extends ArrayAdapter<Message> {

    public EmpChatAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Message message = getItem(position);
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.left, parent, false);
        }
        RelativeLayout Rleft = row.findViewById(R.id.Rleft);
        RelativeLayout Rright = row.findViewById(R.id.Rright);
        row.findViewById(R.id.RleftI).setVisibility(View.GONE);
        row.findViewById(R.id.RrightI).setVisibility(View.GONE);
        Rleft.setVisibility(message.left ? View.VISIBLE : View.GONE);
        Rright.setVisibility(message.left ? View.GONE : View.VISIBLE);
        // The two id sets mirror each other, so one group of setText calls serves either side.
        int[] ids = message.left
                ? new int[]{R.id.msgr, R.id.txtName, R.id.txtTime, R.id.txtIcon}
                : new int[]{R.id.Rmsgr, R.id.RtxtName, R.id.RtxtTime, R.id.RtxtIcon};
        ((TextView) row.findViewById(ids[0])).setText(message.message);
        ((TextView) row.findViewById(ids[1])).setText(message.SenderName);
        ((TextView) row.findViewById(ids[2])).setText(message.Time);
        ((TextView) row.findViewById(ids[3])).setText(message.SenderName == null || message.SenderName.equals("") ? ""
                : message.SenderName.substring(0, 1).toUpperCase());
        return row;
    }
}
