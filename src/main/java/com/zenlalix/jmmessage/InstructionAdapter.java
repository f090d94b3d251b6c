/*
 * Renders a list of Instruction items as chat-style rows using the left layout. Each row shows the
 * creator, the instruction text and the time of day parsed from createDateTime. The row count
 * comes from the caller's ListInventory, not from ArrayAdapter's own storage. Whether the private
 * icon and date are shown depends on the constructor's type and on the stored UserType preference.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlalix.jmmessage.Modal.Instruction;
import com.zenlalix.jmmessage.Modal.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class InstructionAdapter extends ArrayAdapter<Message> {
    private TextView txtDate, txtName, chatText, txtTime;
    private List<Message> chatMessageList = new ArrayList<Message>();
    private Context context;
    String type;
    ImageView imgPrivate;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    public InstructionAdapter(Context context, int textViewResourceId, String type, ArrayList<Instruction> list) {
        super(context, textViewResourceId);
        this.context = context;
        this.type = type;
        // Field initializers run before this constructor body, so the empty list declared below is
        // replaced by the caller's list. Later changes to that list affect the rows shown.
        ListInventory = list;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    ArrayList<Instruction> ListInventory = new ArrayList<>();

    @Override
    public int getCount() {
        return ListInventory.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Instruction instruction = ListInventory.get(position);
        View row = convertView;
        LayoutInflater inflater = (LayoutInflater) 	this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and convertView is not reused.
        row = inflater.inflate(R.layout.left, parent, false);
        txtName = (TextView) row.findViewById(R.id.txtName);
        chatText = (TextView) row.findViewById(R.id.msgr);
        chatText.setText(instruction.instruction);

        txtDate = (TextView) row.findViewById(R.id.txtDate);
        txtTime = (TextView) row.findViewById(R.id.txtTime);

        txtName.setText(instruction.creator);
        imgPrivate = (ImageView) row.findViewById(R.id.imgPrivate);

        Date date = null;
        try {
            // Expects a date-time with a literal T and a zone suffix, parsed in the default
            // locale. Output is 12-hour English time, so 14:05 shows as "02:05 PM". On a parse
            // failure txtTime keeps whatever text the layout gives it.
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz").parse(instruction.createDateTime);
            SimpleDateFormat targetFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            System.out.println(targetFormat.format(date));
            txtTime.setText(targetFormat.format(date).toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // type must not be null. For type "Instruction" or "Inventory", or for a Client or
        // Moderator user, both the private icon and the date are hidden. Otherwise the icon is
        // shown and txtDate keeps its layout visibility.
        if (type.equals("Instruction") || type.equals("Inventory") || sp.getString("UserType", "").equals("Client") || sp.getString("UserType", "").equals("Moderator")) {
            imgPrivate.setVisibility(View.GONE);
            txtDate.setVisibility(View.GONE);
        } else {
            imgPrivate.setVisibility(View.VISIBLE);
        }
        return row;
    }

}
