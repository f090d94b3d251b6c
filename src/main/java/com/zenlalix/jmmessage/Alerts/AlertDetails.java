/*
 * Shows the details of one alert on its own screen: the position passed in the starting intent
 * picks a record from AlertsList.recordsArrayList, and onCreate copies its title, employee,
 * client, alert type and schedule times into the layout's text views. GetDate and GetTime reshape
 * the record's "MM/dd/yyyy hh:mm a" strings into a date part or a time part, and give an empty
 * string when the input cannot be parsed. Actual in and out times spelled "missing" are shown as
 * they are rather than formatted.
 */
package com.zenlalix.jmmessage.Alerts;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zenlalix.jmmessage.Alerts.Modal.AlertRecords;
import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AlertDetails extends AppCompatActivity {
    TextView txtEmp,txtLoc,txtTitle,txtDate,txtIn,txtOut,txtStatus,txtActualIn,txtActualOut;

    CardView card_view;
    /**
     * Index into AlertsList.recordsArrayList, read from the "pos" extra; it is 0 when the extra is
     * absent.
     */
    int pos;

    /**
     * Turns "MM/dd/yyyy hh:mm a" into the date part, e.g. "03/14/2021 02:30 PM" gives
     * "03/14/2021". The AM/PM marker is read with US English strings.
     */
    public String GetDate(String dateTime)
    {
        try
        {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            Date date = null;
            try
            {
                date = simpleDateFormat1.parse(dateTime);
            } catch (Exception exception)
            {
                // A failed parse, including a null input, only logs here and leaves date null;
                // formatting null then throws, so the outer catch returns an empty string.
                exception.printStackTrace();
            }
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            dateTime = simpleDateFormat2.format(date);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();

            dateTime = "";
        }
        return dateTime;
    }

    /**
     * Does the same parse as GetDate but keeps only the clock time, e.g. "03/14/2021 02:30 PM"
     * gives "02:30 PM"; an unparseable input gives an empty string by the same path.
     */
    public String GetTime(String dateTime)
    {
        try
        {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            Date date = null;
            try
            {
                date = simpleDateFormat1.parse(dateTime);
            } catch (Exception exception)
            {
                exception.printStackTrace();
            }
            // The AM/PM marker of the result follows the device locale, while the input marker
            // must be in US English.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            dateTime = simpleDateFormat2.format(date);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            dateTime = "";
        }
        return dateTime;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_details);

        pos = getIntent().getIntExtra("pos", 0);
        txtEmp          = (TextView)    findViewById(R.id.txtEmp);
        txtLoc          = (TextView)    findViewById(R.id.txtLoc);
        txtTitle        = (TextView)    findViewById(R.id.txtTitle);
        txtDate         = (TextView)    findViewById(R.id.txtDate);
        txtIn           = (TextView)    findViewById(R.id.txtIn);
        txtOut          = (TextView)    findViewById(R.id.txtOut);
        txtStatus       = (TextView)    findViewById(R.id.txtStatus);
        txtActualIn     = (TextView)    findViewById(R.id.txtActualIn);
        txtActualOut    = (TextView)    findViewById(R.id.txtActualOut);

        card_view       = (CardView)    findViewById(R.id.card_view);

        // Any exception here, such as pos falling outside the list or a null time string, stops
        // the filling at that step; views set before it keep their new text and the rest keep the
        // layout's text.
        try
        {
            AlertRecords record = AlertsList.recordsArrayList.get(pos);
            txtTitle.setText(record.AlertTitle);
            txtEmp.setText(record.employeename);
            txtDate.setText(GetDate(record.datetimein));
            txtStatus.setText(record.alerttype);
            txtLoc.setText(record.clientname);
            txtIn.setText(getResources().getString(R.string.schedule_in) + ": " + GetTime(record.datetimein));
            txtOut.setText(getResources().getString(R.string.schedule_out) + ": " + GetTime(record.datetimeout));

            // A literal "missing", in any case, is shown raw because GetTime would turn it into an
            // empty string.
            if (record.actualtimein.equalsIgnoreCase("missing"))
            {
                txtActualIn.setText(getResources().getString(R.string.actual_in) + ": " + record.actualtimein);
            }
            else
            {
                txtActualIn.setText(getResources().getString(R.string.actual_in) + ": " + GetTime(record.actualtimein));
            }

            // The actual out time follows the same rule.
            if (record.actualtimeout.equalsIgnoreCase("missing"))
            {
                txtActualOut.setText(getResources().getString(R.string.actual_out) + ": " + record.actualtimeout);
            }
            else
            {
                txtActualOut.setText(getResources().getString(R.string.actual_out) + ": " + GetTime(record.actualtimeout));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
