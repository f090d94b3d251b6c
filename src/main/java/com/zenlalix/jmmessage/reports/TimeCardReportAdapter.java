/*
 * Binds a list of time card records to report rows in a RecyclerView, showing client, employee,
 * date, clock-in and clock-out time and date, and hours worked. For each clock timestamp,
 * onBindViewHolder first checks for fixed marker strings, then reformats real values with the date
 * helpers. The record list is a static field, so every adapter instance shares it, and both the
 * constructor and updateList replace it. Tapping a row's map image opens TimeActivityMap for that
 * row's time card id.
 */
package com.zenlalix.jmmessage.reports;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.reports.Modal.TimecardRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeCardReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches one row's views; the fields not looked up in the constructor (txtTime, txtCheckInlbl,
     * txtMode and v) stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtClients, txtDateTimeOut;
        TextView txtEmployee;
        TextView txtDate;
        TextView txtTimeIn;
        TextView txtTimeOut;
        TextView txtTimeDuration;
        TextView txtTime, txtCheckInlbl, txtMode;

        TextView txtDateTimeIn;
        ImageView imgMap;
        public View v;

        public ViewHolder(View view) {
            super(view);
            view.setTag(getAdapterPosition());
            imgMap = view.findViewById(R.id.imgMap);
            txtClients = view.findViewById(R.id.txtClients);
            txtEmployee = view.findViewById(R.id.txtEmployee);
            txtDate = view.findViewById(R.id.txtDate);
            txtTimeIn = view.findViewById(R.id.txtTimeIn);
            txtTimeOut = view.findViewById(R.id.txtTimeOut);
            txtTimeDuration = view.findViewById(R.id.txtTimeDuration);
            txtDateTimeIn = view.findViewById(R.id.txtDateTimeIn);
            txtDateTimeOut = view.findViewById(R.id.txtDateTimeOut);
        }
    }

    Context ctx;
    String Type;
    /**
     * Static, so constructing another adapter or calling updateList swaps the list for every live
     * instance; getItemCount and onBindViewHolder read it on each call.
     */
    public static ArrayList<TimecardRecord> TimeCardArray;
    /**
     * Written only by getStartDateTime as a side effect, holding the shifted date-time in its
     * M/d/yyyy hh:mm:ss a pattern.
     */
    String TempDate = "";

    /**
     * Parses and reformats with the same MM/dd/yyyy pattern. This pads a single-digit month and
     * day, and drops any text after the date, because parse reads only a leading match. If the
     * input has no leading date, the inner catch leaves date null, format then throws, and the
     * outer catch returns the empty string.
     */
    public String getDate(String myDate) {
        String newstring = "";
        try {
            Date date = null;
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");

            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
            try {
                date = inputFormat.parse(myDate);

            } catch (Exception e) {
                e.printStackTrace();
            }
            newstring = outputFormat.format(date);
            return newstring;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return newstring;

    }

    /**
     * Reads an English timestamp in minutes-only form (no seconds) and returns only its MM/dd/yyyy
     * part. Like getDate, it returns the empty string when parsing fails.
     */
    public String getDateFRomDateTime(String myDate) {
        String newstring = "";
        try {
            Date date = null;
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");

            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
            try {
                date = inputFormat.parse(myDate);

            } catch (Exception e) {
                e.printStackTrace();
            }
            newstring = outputFormat.format(date);
            return newstring;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return newstring;

    }

    /**
     * Uses the same parsing as getDateFRomDateTime but keeps only the clock time, so an input
     * ending 2:05 PM yields 02:05 PM. The output AM/PM marker follows the default locale.
     */
    public String getTime(String myDate) {
        String newstring = "";
        try {
            Date date = null;
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");

            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
            try {
                date = inputFormat.parse(myDate);

            } catch (Exception e) {
                e.printStackTrace();
            }
            newstring = outputFormat.format(date);
            return newstring;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return newstring;

    }

    /**
     * Reads the input, which must include seconds, as UTC and formats it in the device zone. For
     * example, 03:30:00 PM on a device at UTC+2 gives 05:30 PM. Unlike the helpers above, it
     * returns null rather than an empty string on failure.
     */
    public String getLocalTime(String strDate) {
        String time = null;
        try {

            TimeZone localTime = Calendar.getInstance().getTimeZone();
            SimpleDateFormat utcFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.util.Date date = utcFormat.parse(strDate);
            SimpleDateFormat localFormat = new SimpleDateFormat("hh:mm a");
            localFormat.setTimeZone(localTime);
            time = localFormat.format(date);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Does the same UTC-to-device conversion but keeps the date, so a UTC time near midnight can
     * move to the next or previous calendar day.
     */
    public String getLocalDate(String strDate) {
        String time = null;
        try {

            TimeZone localTime = Calendar.getInstance().getTimeZone();
            SimpleDateFormat utcFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.util.Date date = utcFormat.parse(strDate);
            SimpleDateFormat localFormat = new SimpleDateFormat("MM/dd/yyyy");
            localFormat.setTimeZone(localTime);
            time = localFormat.format(date);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return time;
    }

    // Shifts the parsed time by the device's current UTC offset (in minutes)
    public String getStartDateTime(String strDate) {
        // On a parse failure, the input string is returned unchanged and TempDate keeps its old
        // value. The pattern accepts a single-digit month and day.
        String time = strDate;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            TimeZone tz = TimeZone.getDefault();
            java.util.Date date;
            date = sdf.parse(strDate);
            // getOffset is in milliseconds, and dividing by 60000 gives minutes. For example, at
            // UTC-5 the offset of -18000000 becomes -300, so 02:00:00 PM displays as 09:00 AM.
            int offset = (int) (tz.getOffset(date.getTime()) / 60000.0F);
            // setMinutes rolls over into hours and days, so the shifted value can land on another
            // date, which TempDate then records.
            date.setMinutes(date.getMinutes() + offset);
            time = new SimpleDateFormat("hh:mm a").format(date);
            TempDate = sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return time;
    }


    /**
     * Replaces the shared static list with the given list by reference, without copying, so later
     * changes to that list appear on the next bind.
     */
    TimeCardReportAdapter(Context context, ArrayList<TimecardRecord> timecardRecadapter) {
        this.Type = Type;
        ctx = context;
        TimeCardArray = timecardRecadapter;
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so the count reflects the last list set by any instance.
        return TimeCardArray.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_report_row, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        final ViewHolder vh = (ViewHolder) holder;
        // Any exception, such as a null timestamp field reaching equals, is only logged. It skips
        // the rest of this row's binding and leaves those views with whatever text they last had.
        try {
            final TimecardRecord record = TimeCardArray.get(position);
            vh.txtClients.setText(record.clientname);
            vh.txtEmployee.setText(record.employeename);

            // The N/A and 1/1/0001 12:00:00 AM markers are tested before the general branch, which
            // would otherwise send them to getTime. N/A goes in the date view with an empty time,
            // and the second marker shows 0:00 as the time with an empty date.
            if (record.timecarddate_out.equals("N/A")) {
                vh.txtDateTimeOut.setText("N/A");
                vh.txtTimeOut.setText("");
            } else if (record.timecarddate_out.equals("1/1/0001 12:00:00 AM")) {
                vh.txtTimeOut.setText("0:00");
                vh.txtDateTimeOut.setText("");
            } else if (!record.timecarddate_out.equals("")) {
                String thefromdate = record.timecarddate_out;
                if (thefromdate != null) {
                    vh.txtTimeOut.setText(getTime(thefromdate));
                    vh.txtDateTimeOut.setText(getDateFRomDateTime(record.timecarddate_out));
                } else {
                    vh.txtTimeOut.setText(record.timecarddate_out);
                }
            } else {
                vh.txtTimeOut.setText(record.timecarddate_out);
                vh.txtDateTimeOut.setText("");
            }

            // Clock-in is handled with the same four cases as clock-out above.
            if (record.timecarddate_in.equals("N/A")) {
                vh.txtDateTimeIn.setText("N/A");
                vh.txtTimeIn.setText("");
            } else if (record.timecarddate_in.equals("1/1/0001 12:00:00 AM")) {
                vh.txtTimeIn.setText("0:00");
                vh.txtDateTimeIn.setText("");
            } else if (!record.timecarddate_in.equals("")) {
                String thefromdate = record.timecarddate_in;
                if (thefromdate != null) {
                    vh.txtTimeIn.setText(getTime(thefromdate));
                    vh.txtDateTimeIn.setText(getDateFRomDateTime(record.timecarddate_in));
                } else {
                    vh.txtTimeIn.setText(record.timecarddate_in);
                }
            } else {
                vh.txtTimeIn.setText(record.timecarddate_in);
                vh.txtDateTimeIn.setText("");
            }

            // The leading space pads the date text; since getDate returns empty on bad input, only
            // the space then shows.
            vh.txtDate.setText(" " + getDate(record.timecarddate));
            vh.txtTimeDuration.setText(record.hoursworked);

            // Each bind sets a new listener, replacing the one left from the view's previous
            // record. The listener captures record, so a tap uses the row as it was bound.
            vh.imgMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(ctx, TimeActivityMap.class);
                        // Starting an activity from a context that is not an Activity requires a
                        // new task, so this flag lets the start succeed.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("TimecardID", record.timecardid);

                        ctx.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces the shared static list by reference and rebinds every row; notifyDataSetChanged
     * gives no per-item change animations.
     */
    public void updateList(ArrayList<TimecardRecord> list) {
        TimeCardArray = list;
        notifyDataSetChanged();
    }


}
