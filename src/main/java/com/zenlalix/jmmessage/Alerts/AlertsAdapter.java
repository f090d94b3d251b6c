/*
 * Binds a list of alert records to rows of a RecyclerView, showing each alert's title and sent
 * time, with a date header above the first row of each day. Sent dates arrive as "MM/dd/yyyy hh:mm
 * a" strings. ChangeDateFormat and ChangeTimeFormat split them into an "EEE, MM/dd/yyyy" day label
 * and an "hh:mm a" time, and getCurrentDate gives today's day so a header can read "Today".
 * Whether a row shows a header depends on how its day compares with the previous record's day, and
 * LastDate holds the day last compared. Rows alternate between two background colours by position.
 */
package com.zenlalix.jmmessage.Alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Alerts.Modal.AlertRecords;
import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * This is the same list object the caller passed in, not a copy, so the caller's later changes
     * to it are what getItemCount and onBindViewHolder read.
     */
    public ArrayList<AlertRecords> recordsArrayList;
    Context context;

    /**
     * Day label in "EEE, MM/dd/yyyy" form used for the header decision; it is overwritten on each
     * bind of a row that has a sent date.
     */
    String LastDate = "";

    /**
     * Collects each holder made by onCreateViewHolder, in creation order.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public AlertsAdapter(Context ctx,  ArrayList<AlertRecords> arrList)
    {
        recordsArrayList = new ArrayList<AlertRecords>();
        recordsArrayList = arrList;
        context = ctx;
    }

    /**
     * Turns "03/14/2021 02:30 PM" into "Sun, 03/14/2021", with the day name following the device
     * locale. On a parse failure the input is returned unchanged, so an empty sent date stays
     * empty, and the header logic relies on that.
     */
    public String ChangeDateFormat(String date)
    {
        try
        {
            SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            SimpleDateFormat targetFormat = new SimpleDateFormat("EEE, MM/dd/yyyy");

            Date date1 = originalFormat.parse(date);
            date = targetFormat.format(date1);
        }
        catch (Exception e){}

        return date;
    }

    /**
     * Keeps only the clock time, e.g. "03/14/2021 02:30 PM" gives "02:30 PM"; an unparseable input
     * comes back unchanged.
     */
    public String ChangeTimeFormat(String date)
    {
        try
        {
            SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            SimpleDateFormat targetFormat = new SimpleDateFormat("hh:mm a");

            Date date1 = originalFormat.parse(date);
            date = targetFormat.format(date1);
        }
        catch (Exception e){}

        return date;
    }

    /**
     * Formatting now as a day label and parsing it back drops the time of day, giving midnight
     * today in the default time zone. As a result, compareTo against a day parsed the same way is
     * 0 exactly on the same calendar day.
     */
    public Date getCurrentDate()
    {
        Date date = null;
        try
        {
            SimpleDateFormat targetFormat = new SimpleDateFormat("EEE, MM/dd/yyyy");
            String dt = targetFormat.format(new Date());
            date = targetFormat.parse(dt);

            return date;

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return date;
    }

    @Override
    public int getItemCount()
    {
        return recordsArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder mHolder = (ViewHolder)holder;
        try
        {
            // Even positions get the gray4 colour and odd positions get white, on both the row
            // layout and the card, giving striped rows.
            if (position%2 == 0)
            {
                mHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                mHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            }
            else
            {
                mHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                mHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }


            AlertRecords record = recordsArrayList.get(position);

            mHolder.txtTitle.setText(record.AlertTitle);

            // An empty sent date hides the time and skips the header decision, leaving LastDate
            // unchanged.
            if (record.sentdate.equals(""))
            {
                mHolder.txtDateTime.setVisibility(View.GONE);
            }
            else
            {
                // LastDate holds the day of the row before this one. Position 0 always shows the
                // header. Later rows show a header only when their day differs from the previous
                // row's day, whatever order rows are bound in.
                if (position == 0)
                {
                    mHolder.txtCenterDate.setVisibility(View.VISIBLE);

                    // Parsing the label back into a Date lets it be compared with getCurrentDate;
                    // an unparseable sent date throws here, and the catch at the end skips the
                    // rest of this row.
                    Date d1 = new SimpleDateFormat("EEE, MM/dd/yyyy").parse(ChangeDateFormat(record.sentdate));

                    if (getCurrentDate().compareTo(d1) == 0)
                    {
                        mHolder.txtCenterDate.setText("Today");
                    }
                    else
                    {
                        mHolder.txtCenterDate.setText(ChangeDateFormat(record.sentdate));
                    }

                    LastDate = ChangeDateFormat(record.sentdate);
                }
                else
                {
                    // Worked example: the sent dates "03/14/2021 09:00 AM", "03/14/2021 05:00 PM"
                    // and "03/15/2021 08:00 AM" give a header on row 0, none on row 1 because it
                    // falls on the same day as row 0, and "Mon, 03/15/2021" on row 2, or "Today"
                    // when that is the current day.
                    LastDate = ChangeDateFormat(recordsArrayList.get(position - 1).sentdate);

                    // ChangeDateFormat returns "" for an empty sent date, so a row that follows
                    // one without a date always starts a new header.
                    if (LastDate.equals(""))
                    {
                        mHolder.txtCenterDate.setVisibility(View.VISIBLE);

                        Date d1 = new SimpleDateFormat("EEE, MM/dd/yyyy").parse(ChangeDateFormat(record.sentdate));

                        if (getCurrentDate().compareTo(d1) == 0)
                        {
                            mHolder.txtCenterDate.setText("Today");
                        }
                        else
                        {
                            mHolder.txtCenterDate.setText(ChangeDateFormat(record.sentdate));
                        }

                        LastDate = ChangeDateFormat(record.sentdate);
                    }
                    else
                    {
                        // Both labels are parsed to midnight Dates, so only the calendar day is
                        // compared, not the time.
                        SimpleDateFormat dates = new SimpleDateFormat("EEE, MM/dd/yyyy");

                        String Date1 = ChangeDateFormat(record.sentdate);
                        String Date2 = LastDate;
                        Date date1 = dates.parse(Date1);
                        Date date2 = dates.parse(Date2);

                        // Same day as the previous row, so this row shows no header, and
                        // LastDate stays as it is.
                        if (date1.compareTo(date2) == 0)
                        {
                            mHolder.txtCenterDate.setVisibility(View.GONE);
                        }
                        else
                        {
                            LastDate = ChangeDateFormat(record.sentdate);

                            mHolder.txtCenterDate.setVisibility(View.VISIBLE);

                            if (getCurrentDate().compareTo(date1) == 0)
                            {
                                mHolder.txtCenterDate.setText("Today");
                            }
                            else
                            {
                                mHolder.txtCenterDate.setText(ChangeDateFormat(record.sentdate));
                            }
                        }
                    }
                }

                // The time is made visible on each dated row because a recycled holder may have
                // had it hidden by an undated record.
                mHolder.txtDateTime.setVisibility(View.VISIBLE);
                mHolder.txtDateTime.setText(ChangeTimeFormat(record.sentdate.toString()));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alerts_adpt_row, parent, false);
        ViewHolder holder = new ViewHolder(mItemView);

        arrayListHolder.add(holder);

        return holder;
    }

    /**
     * Holds one row's views; onBindViewHolder writes only the title, time, header, card and r11
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txtEmp,txtLoc,txtDateTime,txtCenterDate,txtTitle,txtDate,txtIn,txtOut,txtStatus,txtActualIn,txtActualOut;

        CardView card_view;

        RelativeLayout r11;

        public ViewHolder(View mItemView)
        {
            super(mItemView);

            // A failed lookup or cast only logs, leaving that field and every later one null.
            try
            {
                mItemView.setTag(getAdapterPosition());
                txtEmp          = (TextView)    mItemView.findViewById(R.id.txtEmp);
                txtLoc          = (TextView)    mItemView.findViewById(R.id.txtLoc);
                txtDateTime     = (TextView)    mItemView.findViewById(R.id.txtDateTime);
                txtCenterDate   = (TextView)    mItemView.findViewById(R.id.txtCenterDate);

                txtTitle        = (TextView)    mItemView.findViewById(R.id.txtTitle);
                txtDate         = (TextView)    mItemView.findViewById(R.id.txtDate);
                txtIn           = (TextView)    mItemView.findViewById(R.id.txtIn);
                txtOut          = (TextView)    mItemView.findViewById(R.id.txtOut);
                txtStatus       = (TextView)    mItemView.findViewById(R.id.txtStatus);
                txtActualIn     = (TextView)    mItemView.findViewById(R.id.txtActualIn);
                txtActualOut    = (TextView)    mItemView.findViewById(R.id.txtActualOut);

                card_view       = (CardView)    mItemView.findViewById(R.id.card_view);

                r11             = (RelativeLayout)  mItemView.findViewById(R.id.r11);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
