/*
 * Shows a list of alert records in a RecyclerView, each row with the alert message, its time of
 * day, an optional day header and a background color. Each record's datecreated text is parsed as
 * "MM/dd/yyyy hh:mm a" and reformatted into day text "EEE, dd-MMM-yyyy" and time text "hh:mm a".
 * Binding a row sets the shared LastDate field from the nearest earlier dated row. It then shows a
 * header only when this row starts a new day, labelled "Today" when that day is the current one.
 * Rows alternate gray and white, and a recognized alert type replaces that color.
 */
package com.zenlalix.jmmessage.OtherAlerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.OtherAlerts.Modal.AlertRecords;
import com.zenlalix.jmmessage.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference, so rows and the
     * item count come from that same list object.
     */
    public ArrayList<AlertRecords> recordsArrayList = new ArrayList<>();
    Context context;

    /**
     * Day text of the nearest earlier dated row, in "EEE, dd-MMM-yyyy" form. It is empty when no
     * earlier row has a date, and header decisions compare against it.
     */
    String LastDate = "";

    /**
     * Each holder made in onCreateViewHolder is appended here, so its size follows the number of
     * holders created, not the number of items.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public AlertsAdapter(Context context, ArrayList<AlertRecords> recordsArrayList) {
        this.recordsArrayList = recordsArrayList;
        this.context = context;
    }


    /**
     * Parses with a fixed English locale but formats with the device default, so day and month
     * names follow the device language; if parsing fails the input comes back unchanged.
     */
    public String ChangeDateFormat(String strcurrentDate) {
        SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
        Date dt1 = null;
        try {
            dt1 = format1.parse(strcurrentDate);
            DateFormat format2 = new SimpleDateFormat("EEE, dd-MMM-yyyy");
            strcurrentDate = format2.format(dt1);
        } catch (Exception ex) {
        }
        return strcurrentDate;
    }


    /**
     * Keeps only the clock time in 12-hour form with an AM/PM marker; as in ChangeDateFormat, an
     * input that fails to parse is returned as given.
     */
    public String ChangeTimeFormat(String strcurrentDate) {
        SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
        Date dt1 = null;
        try {
            dt1 = format1.parse(strcurrentDate);
            DateFormat format2 = new SimpleDateFormat("hh:mm a");
            strcurrentDate = format2.format(dt1);
        } catch (Exception ex) {
        }
        return strcurrentDate;
    }

    /**
     * Yields midnight of today, the same precision as Dates parsed from ChangeDateFormat output,
     * so compareTo returns 0 exactly when a row falls on today. Returns null if the format or
     * parse fails.
     */
    public Date getCurrentDate() {


        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy");
            String currentDateandTime = sdf.format(new Date());

            // Round-trip through the format to drop the time of day
            Date finalDate = sdf.parse(currentDateandTime);

            return finalDate;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Only one row layout is used, so viewType is ignored; passing false lets RecyclerView attach
     * the inflated row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.alerts_adpt_row, viewGroup, false);

        ViewHolder holder = new ViewHolder(itemView);

        arrayListHolder.add(holder);

        return holder;
    }



    /**
     * Sets the stripe color first, then the message, then, for dated rows only, the day header,
     * the time and the alert-type color, in that order, so the alert-type color wins over the
     * stripe.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {



        ViewHolder holder = (ViewHolder) vh;



        try {

            // Even positions get gray4 and odd ones white; for example position 3 gives 3%2 = 1,
            // so white.
            if (position%2==0){
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));

            }else {
                holder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));

            }

            AlertRecords records = recordsArrayList.get(position);

            holder.txtTitle.setText(records.message);



            // An empty datecreated hides the time and skips the header and alert-type steps,
            // leaving only the stripe color and message.
            if (records.datecreated.equals("")) {


                holder.txtDateTime.setVisibility(View.GONE);

            } else {

                // The first row always shows a header and resets LastDate. Later rows take
                // LastDate from the nearest earlier dated row.
                if (position == 0) {



                    holder.txtCenterDate.setVisibility(View.VISIBLE);

                    Date todayDate = getCurrentDate();
                    // Parsing the reformatted day text yields midnight of that day, matching
                    // getCurrentDate, so the two compare equal on the same day.
                    Date preDate = new SimpleDateFormat("EEE, dd-MMM-yyyy").parse(ChangeDateFormat(records.datecreated));


                    if (todayDate.compareTo(preDate)==0){
                        holder.txtCenterDate.setText("Today");
                    }else{
                        holder.txtCenterDate.setText(ChangeDateFormat(records.datecreated));
                    }
                    // Later rows do not read this value; each rebuilds LastDate from its own
                    // backward scan.
                    LastDate = ChangeDateFormat(records.datecreated);
                } else {

                    LastDate = "";
                    // The loop stops at the first dated row going back; for example, binding row 3
                    // when rows 2 and 1 are empty and row 0 is dated checks i = 2, 1, 0 and takes
                    // row 0's day.
                    for (int i = position - 1; i >= 0 && LastDate.equals(""); i--) {
                        if (!recordsArrayList.get(i).datecreated.equals("")) {
                            LastDate = ChangeDateFormat(recordsArrayList.get(i).datecreated);
                        }
                    }

                    // LastDate is still empty here when no earlier row had a date.
                    if (LastDate.equals("")) {



                        holder.txtCenterDate.setVisibility(View.VISIBLE);

                        Date todayDate = getCurrentDate();
                        Date preDate = new SimpleDateFormat("EEE, dd-MMM-yyyy").parse(ChangeDateFormat(records.datecreated));


                        if (todayDate.compareTo(preDate)==0){
                            holder.txtCenterDate.setText("Today");
                        }else{
                            holder.txtCenterDate.setText(ChangeDateFormat(records.datecreated));
                        }
                        LastDate = ChangeDateFormat(records.datecreated);
                    } else {



                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy");



                        String curDate = ChangeDateFormat(records.datecreated);
                        String preDate = LastDate;

                        // Both sides are parsed from the same day pattern, so times within a day
                        // do not affect the comparison.
                        Date myTodayDate = simpleDateFormat.parse(curDate);
                        Date myPreDate = simpleDateFormat.parse(preDate);






                        // Only show the date header when the day changes from the previous row
                        if (myTodayDate.compareTo(myPreDate)==0){
                            holder.txtCenterDate.setVisibility(View.GONE);
                        }else{
                            LastDate = ChangeDateFormat(records.datecreated);

                            holder.txtCenterDate.setVisibility(View.VISIBLE);


                            // The header label follows the same rule as the first row: "Today" for
                            // the current day, otherwise the day text.
                            Date todayDate2 = getCurrentDate();
                            Date preDate2 = new SimpleDateFormat("EEE, dd-MMM-yyyy").parse(ChangeDateFormat(records.datecreated));


                            if (todayDate2.compareTo(preDate2)==0){
                                holder.txtCenterDate.setText("Today");
                            }else{
                                holder.txtCenterDate.setText(ChangeDateFormat(records.datecreated));
                            }

                        }

                    }

                }


                // Every dated row shows its time, whether or not a header was shown above it.
                holder.txtDateTime.setVisibility(View.VISIBLE);
                holder.txtDateTime.setText(ChangeTimeFormat(records.datecreated.toString()));



                // Types "1" to "5" override the stripe color, with "3" and "5" both using color
                // one; any other value keeps the stripe.
                if (records.alerttype.equals("1")) {

                    holder.r11.setBackgroundColor(context.getResources().getColor(R.color.three));
                    holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.three));

                } else         if (records.alerttype.equals("2")) {

                    holder.r11.setBackgroundColor(context.getResources().getColor(R.color.two));
                    holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.two));

                } else         if (records.alerttype.equals("3")) {

                    holder.r11.setBackgroundColor(context.getResources().getColor(R.color.one));
                    holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.one));

                } else         if (records.alerttype.equals("4")) {

                    holder.r11.setBackgroundColor(context.getResources().getColor(R.color.four));
                    holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.four));

                } else         if (records.alerttype.equals("5")) {

                    holder.r11.setBackgroundColor(context.getResources().getColor(R.color.one));
                    holder.card_view.setBackgroundColor(context.getResources().getColor(R.color.one));

                }






            }


        } catch (Exception ex) {
            // A failure anywhere above, such as an unparsable date, is only printed, and the steps
            // after it are skipped for this row.
            ex.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the row count is whatever that list holds when
        // RecyclerView asks.
        return recordsArrayList.size();
    }

    /**
     * Finds every row view once when the holder is created; binding reads only txtTitle,
     * txtDateTime, txtCenterDate, r11 and card_view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtEmp, txtLoc, txtDateTime, txtCenterDate;
        TextView txtTitle, txtDate, txtIn, txtOut, txtStatus, txtActualIn, txtActualOut;
        RelativeLayout r11;
        CardView card_view;


        public ViewHolder(View view) {
            super(view);

            try {
                view.setTag(Integer.valueOf(getAdapterPosition()));

                txtEmp = (TextView) view.findViewById(R.id.txtEmp);
                txtLoc = (TextView) view.findViewById(R.id.txtLoc);

                txtDateTime = (TextView) view.findViewById(R.id.txtDateTime);
                txtCenterDate = (TextView) view.findViewById(R.id.txtCenterDate);

                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                txtDate = (TextView) view.findViewById(R.id.txtDate);
                txtIn = (TextView) view.findViewById(R.id.txtIn);
                txtOut = (TextView) view.findViewById(R.id.txtOut);
                txtStatus = (TextView) view.findViewById(R.id.txtStatus);
                txtActualIn = (TextView) view.findViewById(R.id.txtActualIn);
                txtActualOut = (TextView) view.findViewById(R.id.txtActualOut);

                r11 = (RelativeLayout) view.findViewById(R.id.r11);
                card_view = (CardView) view.findViewById(R.id.card_view);


            } catch (Exception ex) {
                // A failed cast is printed, and the fields not yet assigned stay null.
                ex.printStackTrace();
            }

        }
    }


}
