/*
 * Binds a RecyclerView in one of two modes chosen by the Type string: "TimeCard" shows rows from
 * TimeCardArray with the timecard_row layout, and any other value shows punch rows from
 * ActivityArray with the activitiescard layout. onCreateViewHolder inflates the layout and the
 * ViewHolder constructor looks up that mode's views. onBindViewHolder then fills them, turning
 * server timestamp strings into display dates and times through the helper formatters.
 * getStartDateTime also stores its shifted timestamp in TempDate, which the activity branch reads
 * right after calling it, so that call order matters.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.Getemployeepunchs;
import com.zenlalix.jmmessage.Modal.getTimecarddetailResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeCardAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<getTimecarddetailResult> TimeCardArray;
    public ArrayList<Getemployeepunchs> ActivityArray;
    /**
     * Every holder made by onCreateViewHolder is appended here; the shown code only ever adds to
     * it.
     */
    ArrayList<ViewHolder> arrayListHolder =new ArrayList<>();
    Context ctx;
    /**
     * Holds the last full timestamp written by getStartDateTime in M/d/yyyy hh:mm:ss a form. It is
     * shared across rows, so an activity row reads the value from its own call, or from an earlier
     * row if its own call failed.
     */
    String TempDate = "";
    /**
     * Only the exact value "TimeCard" selects timecard rows; every other value selects activity
     * rows, in item count, layout, view lookup and binding alike.
     */
    String Type;
    TimeCardAdapter(Context ctx, String Type,ArrayList<getTimecarddetailResult> TimeCardArray,ArrayList<Getemployeepunchs> ActivityArray){
     this.Type =Type;
     this.ctx = ctx;
     this.TimeCardArray = TimeCardArray;
     this.ActivityArray = ActivityArray;

    }

    /**
     * Reads a "MM/dd/yyyy hh:mm:ss a" string with English AM/PM markers and keeps only the date,
     * with no zone shift. When parsing fails, date stays null, formatting it throws, and the outer
     * catch returns an empty string.
     */
    public String getDate(String OurDate){
        String DateToRetuens="";
        try
        {
            SimpleDateFormat formatter6=new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date = null;
            try
            {
                date = formatter6.parse(OurDate);
            }
            catch (Exception e)
            {
                e.printStackTrace();

            }


            SimpleDateFormat Date = new SimpleDateFormat("MM/dd/yyyy");


            DateToRetuens = Date.format(date);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            DateToRetuens ="";
        }
        return DateToRetuens;
    }
    /**
     * Counts only the list of the current mode; the other list is never read by the adapter, so it
     * may be null in that mode.
     */
    @Override
    public int getItemCount() {
        if(Type.equals("TimeCard")) {
            return TimeCardArray.size();
        }
        else {
            return ActivityArray.size();
        }
    }
    /**
     * Parses the string as UTC and formats it with destFormat, whose zone is the device default,
     * so the result is the local date of that instant. A late-evening UTC time can therefore move
     * to the next day in a zone ahead of UTC. Returns null, not an empty string, when parsing
     * fails.
     */
    public String getLocalDate(String myDate)
    {

            String newDate = null;
        try {
            TimeZone tz = Calendar.getInstance().getTimeZone();

            //Convert string format date to date
            SimpleDateFormat sourceFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = sourceFormat.parse(myDate);

            SimpleDateFormat destFormat = new SimpleDateFormat("MM/dd/yyyy");
            sourceFormat.setTimeZone(tz);
            newDate = destFormat.format(parsed);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Same UTC-to-local conversion as getLocalDate but keeps only hh:mm a; at UTC+2, 11:30:00 PM
     * UTC gives 01:30 AM. Returns null on any failure.
     */
    public String getLocalTime(String myDate)
    {
        String newDate = null;
        try {
            TimeZone tz = Calendar.getInstance().getTimeZone();

            //Convert string format date to date
            SimpleDateFormat sourceFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = sourceFormat.parse(myDate);

            SimpleDateFormat destFormat = new SimpleDateFormat("hh:mm a");
            sourceFormat.setTimeZone(tz);
            newDate = destFormat.format(parsed);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Parses the server string in the device zone, then adds that zone's UTC offset in minutes, so
     * the clock reading moves as if the string were UTC. At UTC+5:30 the offset is 19800000 ms, or
     * 330 minutes, so 09:15:00 AM becomes 02:45 PM. It returns only hh:mm a and stores the full
     * shifted value in TempDate. On failure it returns the input unchanged and leaves TempDate as
     * it was.
     */
    public String getStartDateTime(String serverString) {

        String region = "";
        try {
            // Single-letter M and d still parse two-digit months and days; when formatting they
            // write them unpadded, which getDate can still read back.
            SimpleDateFormat utcFormater = new SimpleDateFormat("M/d/yyyy hh:mm:ss a",
                    Locale.ENGLISH);
            TimeZone tz = TimeZone.getDefault();
            Date myDate = utcFormater.parse(serverString);
            // Shift the parsed time by the local zone's offset in minutes
            float offsetFromUTC = tz.getOffset(myDate.getTime()) / 60000F;
            int offsetInMinutes = (int) offsetFromUTC;
            // setMinutes carries overflow into hours and days, so a shift past midnight also
            // changes the date kept in TempDate.
            myDate.setMinutes(myDate.getMinutes() + offsetInMinutes);
            SimpleDateFormat timeFormater = new SimpleDateFormat("hh:mm a");
            region = timeFormater.format(myDate);
            TempDate = utcFormater.format(myDate);
        } catch (Exception e) {
            region = serverString;
            e.printStackTrace();
        }
        return region;

    }

    /**
     * Like getDate but keeps hh:mm a, with no zone shift; timecard rows use it when they have no
     * UTC field. An unparsable string yields an empty string.
     */
    public String getTime(String OurDate){
        String DateToRetuens="";
        try
        {
            SimpleDateFormat formatter6=new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date = null;
            try
            {
                date = formatter6.parse(OurDate);
            }
            catch (Exception e)
            {
                e.printStackTrace();

            }
            SimpleDateFormat Time = new SimpleDateFormat("hh:mm a");
            DateToRetuens = Time.format(date);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            DateToRetuens ="";
        }
        return DateToRetuens;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        try {
            if(Type.equals("TimeCard")) {
                getTimecarddetailResult timecarddetailResult = TimeCardArray.get(position);

                // The client name gets colorPrimary only when IsApproved reads "true" in any
                // letter case; any other text gives red_dark.
                if(timecarddetailResult.IsApproved.toLowerCase().equals("true")) holder.txtClients.setTextColor(ctx.getResources().getColor(R.color.colorPrimary));
                else holder.txtClients.setTextColor(ctx.getResources().getColor(R.color.red_dark));

                if (timecarddetailResult.ClientName == null) {
                    holder.txtClients.setText("Client name not available");
                } else {
                    holder.txtClients.setText(timecarddetailResult.ClientName);
                }


                // An end time equal to this fixed string is shown as 0:00 instead of being
                // formatted.
                if (timecarddetailResult.EndTime.equals("1/1/0001 12:00:00 AM")) {
                    holder.txtTimeOut.setText("0:00");
                } else {
                    // The UTC value is used only when it is neither empty nor null. The "".equals
                    // form tolerates null, and the inner check sends null to the local EndTime as
                    // well.
                    if (!"".equals(timecarddetailResult.EndTime_UTC)) {

                        if (timecarddetailResult.EndTime_UTC != null) {

                            holder.txtTimeOut.setText(getStartDateTime(timecarddetailResult.EndTime_UTC));

                        } else {

                            holder.txtTimeOut.setText(getTime(timecarddetailResult.EndTime));
                        }

                    } else {

                        holder.txtTimeOut.setText(getTime(timecarddetailResult.EndTime));

                    }
                }
                // Start time follows the same order as end time: the fixed string first, then the
                // UTC field, then the local StartTime.
                if (timecarddetailResult.StartTime.equals("1/1/0001 12:00:00 AM")) {
                    holder.txtTimeIn.setText("0:00");
                } else {
                    if (!"".equals(timecarddetailResult.StartTime_UTC)) {

                        if (timecarddetailResult.StartTime_UTC != null) {

                            holder.txtTimeIn.setText(getStartDateTime(timecarddetailResult.StartTime_UTC));

                        } else {

                            holder.txtTimeIn.setText(getTime(timecarddetailResult.StartTime));
                        }

                    } else {

                        holder.txtTimeIn.setText(getTime(timecarddetailResult.StartTime));

                    }


                }
                // The leading space is part of the shown text, so an unparsable Date displays just
                // the space.
                holder.txtDate.setText(" " + getDate(timecarddetailResult.Date));
                holder.txtTimeDuration.setText(timecarddetailResult.HoursWorked);
            }
            else{
                Getemployeepunchs timecarddetailResult = ActivityArray.get(position);
                if (timecarddetailResult.Client_Name == null) {
                    holder. txtClients.setText("Client name not available");
                } else {
                    holder. txtClients.setText(timecarddetailResult.Client_Name );
                }
                // This call must run before the next line, because it sets TempDate, which the
                // next line turns into this punch's date.
                holder. txtTime.setText(" - " + getStartDateTime(timecarddetailResult.timestampInUTC));
                holder. txtDate.setText(  getDate(TempDate));
                // Only a type of exactly "in" shows whoin; any other value, including "IN", shows
                // whoout.
                if(timecarddetailResult.type.equals("in")) holder.txtCheckInlbl.setText(ctx.getResources().getString(R.string.whoin));
                else holder.txtCheckInlbl.setText(ctx.getResources().getString(R.string.whoout));
                if (timecarddetailResult.Mode == null) {
                    holder.txtMode.setText("");
                } else {
                    // Mode "A" selects auto_mode, any other non-null value shows manual_mode, and
                    // null clears the text.
                    if (timecarddetailResult.Mode.equals("A"))
                        holder.txtMode.setText(ctx.getResources().getString(R.string.auto_mode));
                    else
                        holder.txtMode.setText(ctx.getResources().getString(R.string.manual_mode));
                }

            }


        } catch (Exception e) {
            // Any exception stops binding this row and is only logged; views set before it keep
            // their new text and later ones keep their old text.
            e.printStackTrace();
        }
    }

    /**
     * viewType is ignored, because the layout depends only on Type, so every row of one adapter
     * shares one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root;
        if(Type.equals("TimeCard")) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_row, parent, false);
        }
        else{
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.activitiescard, parent, false);

        }
        ViewHolder holder = new ViewHolder(root);
        arrayListHolder.add(holder);
        return holder;
    }


    /**
     * Holds the text views of both layouts; the constructor fills only the current mode's fields
     * and leaves the rest null, so binding may touch only its own mode's fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

      TextView txtTimeDuration, txtClients, txtTimeIn, txtTimeOut, txtDate,txtTime,txtMode,txtCheckInlbl;
        public View v;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(getAdapterPosition());

            if(Type.equals("TimeCard")) {

                this.txtClients = itemView.findViewById(R.id.txtClients);
                this.txtDate = itemView.findViewById(R.id.txtDate);
                this.txtTimeIn = itemView.findViewById(R.id.txtTimeIn);
                this.txtTimeOut = itemView.findViewById(R.id.txtTimeOut);
                this.txtTimeDuration = itemView.findViewById(R.id.txtTimeDuration);
            }
            else{
                this.txtClients= itemView.findViewById(R.id.txtClients);
                this.txtDate = itemView.findViewById(R.id.txtDate);
                this.txtTime= itemView.findViewById(R.id.txtTime);
                this.txtMode= itemView.findViewById(R.id.txtMode);
                this.txtCheckInlbl= itemView.findViewById(R.id.txtCheckInlbl);

            }
        }
    }

}
