/*
 * Shows a time picker preset to the current hour and minute, and writes the chosen time into
 * AddActivities' static txtTime as HH:mm:00. When AddActivities' txtDate shows getCurrentDate(),
 * times after now are refused with a toast. The fragment therefore relies on those static views
 * existing whenever it is shown.
 */
package com.zenlalix.jmmessage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePickerDialog tpd = null;
        try
        {

            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            // The final false asks for a 12-hour picker, yet onTimeSet still receives an hour from
            // 0 to 23. If building the dialog throws, null is returned.
            tpd= new TimePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, hour, minute, false);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return tpd;
    }


    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {


        final Calendar c = Calendar.getInstance();
        int currenthour = c.get(Calendar.HOUR_OF_DAY);
        int currentminute = c.get(Calendar.MINUTE);

        if(AddActivities.txtDate.getText().toString().equals(AddActivities.getCurrentDate())) {



            // On the current date a time later than now is rejected
            if ((hourOfDay < currenthour) || (hourOfDay == currenthour && minute <= currentminute)) {
                String strH = "";
                String strM = "";


                // Pads each part to two digits: hour 9 and minute 5 give "09:05:00", and 14 and 30
                // give "14:30:00".
                if (hourOfDay > 9) {
                    strH = String.valueOf(hourOfDay);

                } else {
                    strH = "0" + String.valueOf(hourOfDay);
                }

                if (minute > 9) {
                    strM = String.valueOf(minute);


                } else {
                    strM = "0" + String.valueOf(minute);
                }
                AddActivities.txtTime.setText(strH + ":" + strM + ":00" );

            } else {

                Toast.makeText(getActivity(), "Invalid Time", Toast.LENGTH_LONG).show();

            }
        }
        else{
            // Any other date skips the check, so a time later than now is accepted here.
            String strH = "";
            String strM = "";


            if (hourOfDay > 9) {
                strH = String.valueOf(hourOfDay);

            } else {
                strH = "0" + String.valueOf(hourOfDay);
            }

            if (minute > 9) {
                strM = String.valueOf(minute);


            } else {
                strM = "0" + String.valueOf(minute);
            }
            AddActivities.txtTime.setText(strH + ":" + strM + ":00" );

        }

    }



}
