/*
 * Binds entries of a LinkedList of InventoryList records to chat-style rows in a list. getView
 * picks the right layout when an entry's CreateUser_id matches the "Id" string in default
 * SharedPreferences, and the left layout otherwise. It then fills in the message text, an initial,
 * the time and a day header. The header compares each entry's CreateDate with the previous
 * entry's, so dates must parse with the pattern MM/dd/yyyy hh:mm:ss a. getDate, getTime and
 * getCurrentDate do the conversions and return an empty string or null when parsing fails.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlalix.jmmessage.Modal.InventoryList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.LinkedList;

class InventoryListAdapter extends ArrayAdapter<InventoryList> {

    private TextView txtName, txtIcon;
    private TextView chatText, txtDate;
    private TextView txtTime;
    /**
     * Holds the rows shown; getCount and getItem read this list instead of the superclass storage,
     * so the caller's list is the data source.
     */
    private LinkedList<InventoryList> chatMessageList = new LinkedList<InventoryList>();
    private Context context;
    RelativeLayout RrightI, RleftI;
    RelativeLayout relativeChat;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Set by each getView call to "right" or "left" to record which layout was inflated for the
     * current row.
     */
    String UTypr = "";

    public InventoryListAdapter(Context context, int textViewResourceId, LinkedList<InventoryList> chatMessageList) {
        super(context, textViewResourceId);
        this.context = context;
        // Keeps the caller's list by reference, so later changes to it are seen by getCount and
        // getItem.
        this.chatMessageList = chatMessageList;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    public int getCount() {

        return this.chatMessageList.size();
    }

    public Date getCurrentDate() {
        try {
            // Formatting now to a day-only string and parsing it back drops the time of day,
            // giving midnight of today, so compareTo against dates parsed with the same pattern
            // tests for the same day.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy");
            String date = sdf.format(new Date());
            return sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDate(String date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date1 = null;
            try {
                date1 = simpleDateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If parsing failed, date1 is still null, format throws, and the outer catch makes the
            // method return an empty string.
            return new SimpleDateFormat("EEE, dd-MMM-yyyy").format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getTime(String date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date1 = null;
            try {
                date1 = simpleDateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Yields a 12-hour time such as 03:45 PM for an input whose time part is 03:45:10 PM.
            return new SimpleDateFormat("hh:mm a").format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final InventoryList coment = getItem(position);
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Entries written by the user whose id is stored under "Id" go right; an absent Id is read
        // as an empty string, which sends an entry left unless its CreateUser_id is also empty.
        if (sp.getString("Id", "").equals(coment.CreateUser_id)) {
            // A new row is inflated on every call and convertView is not reused, so a recycled row
            // of the other layout is never refilled.
            row = inflater.inflate(R.layout.right, parent, false);
            UTypr = "right";
        } else {
            row = inflater.inflate(R.layout.left, parent, false);
            UTypr = "left";
        }

        txtIcon = row.findViewById(R.id.txtIcon);
        chatText = (TextView) row.findViewById(R.id.msgr);
        txtName = (TextView) row.findViewById(R.id.txtName);
        txtDate = (TextView) row.findViewById(R.id.txtDate);
        txtTime = (TextView) row.findViewById(R.id.txtTime);
        relativeChat = row.findViewById(R.id.relativeChat);

        if (UTypr.equals("left")) {

            RrightI = row.findViewById(R.id.RrightI);
            RleftI = row.findViewById(R.id.RleftI);
            // Left rows hide both RrightI and RleftI; right rows keep them as their layout
            // defines.
            RrightI.setVisibility(View.GONE);
            RleftI.setVisibility(View.GONE);
        }


        String messages = coment.Comment;
        if (messages == null) {
            chatText.setText("");
        } else {

            // Newlines become <br> before Html.fromHtml, since HTML rendering would otherwise
            // collapse them into spaces.
            String mm = messages.replace("\n", "<br>");
            chatText.setText(Html.fromHtml(mm));
        }

        txtName.setVisibility(View.GONE);
        // Name must be non-empty, because substring(0, 1) throws on an empty string.
        txtIcon.setText(coment.Name.substring(0, 1).toUpperCase());
        txtTime.setText(getTime(coment.CreateDate));

        // The first row always shows the full formatted date, never "Today".
        if (position == 0) {
            txtDate.setText(getDate(coment.CreateDate));
            txtDate.setVisibility(View.VISIBLE);
        } else {
            InventoryList comment1 = getItem(position - 1);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            try {
                Date Date1 = simpleDateFormat.parse(coment.CreateDate);
                Date Date2 = simpleDateFormat.parse(comment1.CreateDate);

                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy");
                String sD1 = sdf.format(Date1);
                String sD2 = sdf.format(Date2);
                // Round-tripping through the day-only pattern strips the time, so 11:50 PM and
                // 12:10 AM of the next day give different days and show a header, while two times
                // on one day hide it.
                Date d1 = sdf.parse(sD1);
                Date d2 = sdf.parse(sD2);
                if (d1.compareTo(d2) == 0) {
                    txtDate.setVisibility(View.GONE);
                } else {
                    txtDate.setVisibility(View.VISIBLE);
                    if (getCurrentDate().compareTo(d1) == 0) {
                        txtDate.setText("Today");
                    } else {
                        txtDate.setText(getDate(coment.CreateDate));
                    }
                }
            } catch (Exception e) {
                // On a parse failure txtDate keeps its inflated state, since its visibility and
                // text are set only inside the try.
                e.printStackTrace();
            }

        }
        return row;
    }

    @Override
    public InventoryList getItem(int index) {
        // LinkedList.get walks the list, so each lookup costs time proportional to index.
        return this.chatMessageList.get(index);
    }

}
