/*
 * Renders each ClientCleaningInstructionList as a chat row. Items whose CreateUser_id equals the
 * stored "Id" preference use the right layout; all others use left_instruction. Rows are read from
 * the LinkedList passed in rather than from ArrayAdapter's own storage, through the overridden
 * getCount and getItem. Each row shows the instruction as HTML, its first letter in upper case as
 * an icon, and its time. A date header appears only on the first row or when a row's day differs
 * from the previous row's.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlalix.jmmessage.Modal.ClientCleaningInstructionList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.LinkedList;

/**
 * Adapter class for the Chat Bubble messages.
 */
class InstructionListAdapter extends ArrayAdapter<ClientCleaningInstructionList> {

    /**
     * Context.
     */
    private Context context;

    /**
     * Chat messages.
     */
    private LinkedList<ClientCleaningInstructionList> chatMessageList = new LinkedList<>();

    /**
     * Used only to read the stored user "Id" that decides which side a row goes on.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Records which layout the most recent getView call inflated, "right" or "left".
     */
    String UTypr = "";
    private TextView chatText;
    private TextView txtName;
    private TextView txtIcon;
    private TextView txtDate;
    private TextView txtTime;

    /**
     * @param context         Context.
     * @param textViewResId   Resource id.
     * @param chatMessageList Chat messages.
     */
    public InstructionListAdapter(Context context, int textViewResId, LinkedList<ClientCleaningInstructionList> chatMessageList) {
        // The base adapter gets no list, so its internal storage stays empty and the overrides of
        // getCount and getItem supply the data. Because the activity's list reference is stored
        // here, items it adds show up after notifyDataSetChanged.
        super(context, textViewResId);
        this.context = context;
        this.chatMessageList = chatMessageList;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    @Override
    public int getCount() {
        return this.chatMessageList.size();
    }

    /**
     * Formats now to day precision and parses it back, which drops the time of day, so the result
     * compares equal to any date truncated the same way in getView. Returns null if parsing fails.
     */
    public Date getCurrentDate() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy");
            String date = dateFormat.format(new Date());
            return dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts a server timestamp in "MM/dd/yyyy hh:mm:ss a" (English) form to "EEE, dd-MMM-yyyy".
     * If parsing fails, newDate stays null, format throws, and the outer catch returns "".
     */
    public String getDate(String Date) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date newDate = null;
            try {
                newDate = inputFormat.parse(Date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy");
            Date = dateFormat.format(newDate);

            return Date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same input format as getDate, but outputs only the 12-hour clock time ("hh:mm a"). An
     * unparseable input returns "".
     */
    public String getTime(String Date) {
        try {

            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);

            Date newDate = null;
            try {
                newDate = inputFormat.parse(Date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
            Date = outputFormat.format(newDate);

            return Date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        // The recycled rowView is ignored, and a new row is inflated on every call, because the
        // layout depends on who created the item.
        ClientCleaningInstructionList coment = getItem(position);

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Compares the current user's stored Id with the item's creator to choose the
        // right-aligned layout for the user's own items.
        if (sp.getString("Id", "").equals(coment.CreateUser_id)) {
            rowView = inflater.inflate(R.layout.right, parent, false);
            UTypr = "right";
            txtName = rowView.findViewById(R.id.txtName);
            txtName.setVisibility(View.GONE);
        } else {
            rowView = inflater.inflate(R.layout.left_instruction, parent, false);
            UTypr = "left";
        }

        txtIcon = rowView.findViewById(R.id.txtIcon);
        chatText = rowView.findViewById(R.id.msgr);
        txtDate = rowView.findViewById(R.id.txtDate);
        txtTime = rowView.findViewById(R.id.txtTime);

        // A null instruction shows as empty text; otherwise it is rendered through Html.fromHtml.
        if (coment.Instruction == null) {
            chatText.setText("");
        } else {
            chatText.setText(Html.fromHtml(coment.Instruction));
        }

        // The icon letter is set only for a non-empty instruction; otherwise it keeps the layout's
        // own text.
        if (coment.Instruction != null && !coment.Instruction.isEmpty()) {
            txtIcon.setText((coment.Instruction.substring(0, 1)).toUpperCase());
        }
        txtTime.setText(getTime(coment.CreateDate));

        // The first row always shows its full formatted date, never "Today".
        if (position == 0) {
            txtDate.setText(getDate(coment.CreateDate));
            txtDate.setVisibility(View.VISIBLE);
        } else {
            // Both timestamps are reduced to day precision by formatting and re-parsing. The
            // header is hidden on the same day as the previous row; otherwise it shows "Today" or
            // the formatted date. A parse failure skips all of this, leaving the header as the
            // layout defines it.
            ClientCleaningInstructionList coment2 = getItem(position - 1);

            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            try {
                Date startDate1 = inputFormat.parse(coment.CreateDate);
                Date endDate1 = inputFormat.parse(coment2.CreateDate);

                SimpleDateFormat inputFormat2 = new SimpleDateFormat("EEE, dd-MMM-yyyy");

                String Start_Date = inputFormat2.format(startDate1);
                String End_Date = inputFormat2.format(endDate1);

                startDate1 = inputFormat2.parse(Start_Date);
                endDate1 = inputFormat2.parse(End_Date);

                if (startDate1.compareTo(endDate1) == 0) {
                    txtDate.setVisibility(View.GONE);
                } else {
                    txtDate.setVisibility(View.VISIBLE);
                    if (getCurrentDate().compareTo(startDate1) == 0) {
                        txtDate.setText("Today");
                    } else {
                        txtDate.setText(getDate(coment.CreateDate));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rowView;
    }

    @Override
    public ClientCleaningInstructionList getItem(int index) {
        return this.chatMessageList.get(index);
    }
}
