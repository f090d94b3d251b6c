/*
 * A dialog fragment that shows a 12-hour time picker and writes the chosen time as "HH:mm:00" into
 * AssignSchedule.txtSTime. The picker opens on AssignSchedule.SHours and SMin when either is
 * nonzero, and on the current time otherwise. When the hosting AssignSchedule's sDate equals
 * today's date, a time later than now is rejected with a toast and the field is left unchanged. On
 * any other date every time is accepted. The fragment must be shown from an AssignSchedule
 * activity, because onTimeSet casts getActivity() to that type.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("ValidFragment")
public class StartTimePicker extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    /**
     * Today's date as "MM/dd/yyyy" in the default time zone. It is compared with the schedule's
     * date, AssignSchedule.sDate, in onTimeSet.
     */
    public static String getCurrentDate() {
        // Stays null if formatting throws. sDate.equals(null) is then false, so the picked time is
        // accepted without the check.
        String currentDate = null;
        try {
            @SuppressLint("SimpleDateFormat") DateFormat dfm = new SimpleDateFormat("MM/dd/yyyy");
            Date dateobj = new Date();
            currentDate = dfm.format(dateobj);
        }catch (Exception e){
            e.printStackTrace();
        }
        return currentDate;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TimePickerDialog tp = null;
        try {
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Both values at zero count as no stored time, so a stored midnight of 00:00 also
            // opens on the current time.
            if(AssignSchedule.SHours == 0 && AssignSchedule.SMin == 0){
                tp = new TimePickerDialog(getActivity(), 3, this, hour, minute, false);
            }else{
                tp = new TimePickerDialog(getActivity(), 3, this, AssignSchedule.SHours, AssignSchedule.SMin, false);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return tp;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // Read when the user confirms, not when the dialog opened, so the limit is the time at
        // selection.
        final Calendar cc = Calendar.getInstance();
        int chour = cc.get(Calendar.HOUR_OF_DAY);
        int cMin = cc.get(Calendar.MINUTE);


        // The picked time is restricted only when the schedule's date is today.
        if (((AssignSchedule) getActivity()).sDate.equals(getCurrentDate())) {
            // The picked time is compared with the current time as a whole. At 14:20, 13:45 and
            // 14:10 are accepted and 14:30 is rejected.
            if (hourOfDay < chour || (hourOfDay == chour && minute <= cMin)) {
                String fHour = "";
                String fMin = "";
                // Pads to two digits: values 0 to 9 get a leading zero, so hour 7 becomes "07".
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
                // Example: 9:05 gives "09:05:00".
                String ddateis = fHour + ":" + fMin+":"+"00";
                AssignSchedule.txtSTime.setText(ddateis);
            } else {
                Toast.makeText(getActivity(), "Invalid Time", Toast.LENGTH_LONG).show();
            }
        } else {
            // Same formatting as above, with no limit on the time because the schedule is not for
            // today.
            String fHour = "";
            String fMin = "";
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
            String ddateis = fHour + ":" + fMin+":"+"00";
            AssignSchedule.txtSTime.setText(ddateis);
        }
    }
}
