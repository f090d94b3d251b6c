/*
 * Lets the user pick an end time for the AssignSchedule screen. onCreateDialog opens a 12-hour
 * time picker at the current time or at the end time held in AssignSchedule's static fields.
 * onTimeSet writes the chosen time as HH:mm:00 into AssignSchedule.txtETime. When the schedule's
 * date string equals today's date from getCurrentDate, only times up to the current minute are
 * accepted.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EndTimePicker  extends DialogFragment implements
        TimePickerDialog.OnTimeSetListener {

    /**
     * Formats the current day as MM/dd/yyyy and returns null on failure. onTimeSet compares the
     * result as a string with sDate, so both must use this exact format.
     */
    public static String getCurrentDate() {
        try {
            String dateString = null;

            Date date = new Date();
            SimpleDateFormat dt = new SimpleDateFormat("MM/dd/yyyy");
            dateString = dt.format(date);

            return dateString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Stays null, and is returned as null, if building the picker throws.
        Dialog dialog = null;

        try {

            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Without a start time the picker opens at the current time, otherwise at the stored end time
            if (AssignSchedule.SHours == 0 && AssignSchedule.SMin == 0) {
                // The false flag shows the picker in 12-hour mode, but onTimeSet still receives
                // hourOfDay from 0 to 23.
                dialog = new TimePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, hour, minute, false);
            } else {
                dialog = new TimePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, AssignSchedule.EHours, AssignSchedule.EMin, false);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return dialog;

    }


    /**
     * Requires the host activity to be AssignSchedule, since the date check casts getActivity() to
     * that type.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        final Calendar c = Calendar.getInstance();
        int chour = c.get(Calendar.HOUR_OF_DAY);
        int cMin = c.get(Calendar.MINUTE);

        // When the schedule's date is today, the chosen time must be at or before the current
        // minute. At 14:30, 14:30 is accepted and 14:31 shows "Invalid Time".
        if (((AssignSchedule) getActivity()).sDate.equals(getCurrentDate())) {

            if (hourOfDay < chour || (hourOfDay == chour && minute <= cMin)) {

                String fHour, fMin;

                // Hours and minutes below 10 get a leading zero, so 7:05 becomes 07:05:00 and
                // 14:30 becomes 14:30:00.
                if (hourOfDay > 9) {
                    fHour = String.valueOf(hourOfDay);
                } else {
                    fHour = "0" + hourOfDay;
                }

                if (minute > 9) {
                    fMin = String.valueOf(minute);
                } else {
                    fMin = "0" + minute;
                }

                String set = fHour + ":" + fMin + ":00";

                AssignSchedule.txtETime.setText(set);

            } else {

                Toast.makeText(getActivity(), "Invalid Time", Toast.LENGTH_LONG).show();

            }
        } else {

            // Any date other than today accepts every time, formatted the same way.
            String fHour, fMin;

            if (hourOfDay > 9) {
                fHour = String.valueOf(hourOfDay);
            } else {
                fHour = "0" + hourOfDay;
            }

            if (minute > 9) {
                fMin = String.valueOf(minute);
            } else {
                fMin = "0" + minute;
            }

            String set = fHour + ":" + fMin + ":00";

            AssignSchedule.txtETime.setText(set);

        }

    }

}
