/*
 * Binds schedule records to RecyclerView rows, and the type string passed in ("My", "Open",
 * "Other" or another value) chooses which record fields fill a row. "Other" rows read the
 * lowercase fields clientname, scheduledatein, scheduledateout and employeename. Every other type
 * reads ClientName, todate, timein, timeout and employeeName, and "My" rows that the server allows
 * also get a download control. Tapping that control stores the shift, job class and employee ids
 * in static fields of MySchedule and then calls MySchedule.getDownloadSchedule(). Rows are striped
 * by position, and each position has its own view type.
 */
package com.zenlalix.jmmessage.Schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Compared with equals throughout onBindViewHolder; a null type throws there and is caught, so
     * the row stays unbound.
     */
    String Type;
    /**
     * The constructor keeps the caller's list itself, not a copy, so the caller's later changes
     * show after a notify call; a null list makes getItemCount throw.
     */
    public ArrayList<records> scheduleLists = new ArrayList<>();

    public ScheduleAdapter(Context context, ArrayList<records> scheduleLists, String type) {
        this.context = context;
        this.scheduleLists = scheduleLists;
        this.Type = type;
    }

    /**
     * Reparses "MM/dd/yyyy HH:mm a" into "EEE, MM/dd/yyyy", with the weekday name first. The
     * AM/PM marker is read in English, as the server sends it, and the weekday name follows the
     * device language. Unparseable or null input returns "".
     */
    public String getDateFormated(String newDate) {
        String formateDate = "";
        try {
            SimpleDateFormat input = new SimpleDateFormat("MM/dd/yyyy HH:mm a", Locale.ENGLISH);
            Date date = input.parse(newDate);

            input = new SimpleDateFormat("EEE, MM/dd/yyyy", Locale.getDefault());
            formateDate = input.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return formateDate;
    }

    /**
     * Unlike getDateFormated, the input pattern includes seconds, and the output keeps only the
     * date as MM/dd/yyyy with no weekday. On a parse failure or null input it prints the stack
     * trace and returns "".
     */
    public String getTimeFormated(String newDate) {
        String formateDate = "";
        try {
            SimpleDateFormat input = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            Date date = input.parse(newDate);

            input = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            formateDate = input.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return formateDate;
    }

    /**
     * Returns the text after the first space, such as "09:30 AM" from a value shaped "MM/dd/yyyy
     * 09:30 AM". With no space, indexOf gives -1 and the whole string comes back; null throws, and
     * onBindViewHolder's catch absorbs it.
     */
    public String getTimeFormatedOnly(String newDate) {
        String formateDate = "";
        formateDate = newDate.substring(newDate.indexOf(" ") + 1);
        return formateDate;
    }

    /**
     * viewType is ignored; because getItemViewType returns the position, a fresh myschedule_row is
     * inflated for each position the first time that position is shown.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.myschedule_row, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        try {
            final records Schedule_POJO = scheduleLists.get(position);
            // Only the signed-in employee's own shifts ("My") that the server allows offer the download area: the
            // download icon, or the done mark once the shift is stored on the device.
            boolean download = Type.equals("My") && "true".equalsIgnoreCase(Schedule_POJO.ShouldAllowDownload);
            // The && means the lookup runs only for downloadable rows. When download is false,
            // stored is false too, so imgDownload is set visible inside the hidden container.
            boolean stored = download && MySchedule.getScheduleById(Schedule_POJO.Id) != null;
            viewHolder.linearDownload.setVisibility(download ? View.VISIBLE : View.GONE);
            viewHolder.imgDownload.setVisibility(stored ? View.GONE : View.VISIBLE);
            viewHolder.imgDownloadDone.setVisibility(stored ? View.VISIBLE : View.GONE);

            // "Other" rows take both the date line and the in time from scheduledatein:
            // getDateFormated gives the weekday and date, and getTimeFormatedOnly gives the part
            // after the first space.
            if (Type.equals("Other")) {
                viewHolder.txtLocation.setText(Schedule_POJO.clientname);
                viewHolder.Status1.setText(getDateFormated(Schedule_POJO.scheduledatein));
                viewHolder.txtSchedule.setText(context.getResources().getString(R.string.scheduled_in) + ": " + getTimeFormatedOnly(Schedule_POJO.scheduledatein));
                viewHolder.txtCompled.setText(context.getResources().getString(R.string.scheduled_out) + ": " + getTimeFormatedOnly(Schedule_POJO.scheduledateout));
            } else {
                viewHolder.txtLocation.setText(Schedule_POJO.ClientName);
                viewHolder.Status1.setText(getTimeFormated(Schedule_POJO.todate));
                viewHolder.txtSchedule.setText(context.getResources().getString(R.string.scheduled_in) + ": " + Schedule_POJO.timein);
                viewHolder.txtCompled.setText(context.getResources().getString(R.string.scheduled_out) + ": " + Schedule_POJO.timeout);
            }


            // Applies to all types except "Other": "Open" hides the employee line, while "My" and
            // any other type show employeeName and treat null, empty or the literal text "null" as
            // no name.
            if (!Type.equals("Other")) {

                if (Type.equals("Open"))
                {
                    viewHolder.txtEmp.setText("");
                    viewHolder.txtEmp.setVisibility(View.GONE);
                }
                else{
                    viewHolder.txtEmp.setVisibility(View.VISIBLE);
                    if (Schedule_POJO.employeeName != null && !Schedule_POJO.employeeName.equals("null") && !Schedule_POJO.employeeName.isEmpty()) {
                        viewHolder.txtEmp.setText(context.getResources().getString(R.string.cat_emp) + ": " + Schedule_POJO.employeeName);
                    } else {
                        viewHolder.txtEmp.setText("");
                    }

                }
                if (Schedule_POJO.JobClass != null && !Schedule_POJO.JobClass.equals("")) {
                    viewHolder.txtJobClass.setVisibility(View.VISIBLE);
                    viewHolder.txtJobClass.setText(context.getResources().getString(R.string.job_class) + " " + Schedule_POJO.JobClass);
                } else {
                    viewHolder.txtJobClass.setVisibility(View.GONE);
                }
            } else {
                // "Other" rows always show the employee line, with "N/A" when employeename is null
                // or empty, and never show the job class.
                viewHolder.txtEmp.setVisibility(View.VISIBLE);
                viewHolder.txtJobClass.setVisibility(View.GONE);

                if (Schedule_POJO.employeename != null && !Schedule_POJO.employeename.isEmpty()) {
                    viewHolder.txtEmp.setText(context.getResources().getString(R.string.cat_emp) + ": " + Schedule_POJO.employeename);
                } else {
                    viewHolder.txtEmp.setText(context.getResources().getString(R.string.cat_emp) + ": N/A");
                }
                viewHolder.txtJobClass.setText("");
            }

            if (Type.equals("Other")) {
                if (Schedule_POJO.isallowassign) {
                    viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                } else {
                    viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else {
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // Set only when note is non-null; otherwise txtNote keeps its earlier text.
            if (Schedule_POJO.note != null) {
                viewHolder.txtNote.setText("Note: " + Schedule_POJO.note);
            }

            // Attached on every bind, even when the download area is hidden, and replaces any
            // earlier listener; the three ids are assigned to MySchedule's static fields before
            // getDownloadSchedule() runs.
            viewHolder.imgDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MySchedule.scheduleShiftId = Schedule_POJO.Id;
                    MySchedule.scheduleJobClassId = Schedule_POJO.JobClassID;
                    MySchedule.scheduleEmployeeId = Schedule_POJO.employeeid;
                    MySchedule.getDownloadSchedule();
                }
            });

            // Stripes rows by position: even indexes (0, 2, 4) get gray4 and odd ones white, on
            // both r11 and card_view, except that an "Other" row that allows assignment stays
            // gray4.
            if (position % 2 == 0 || Type.equals("Other") && Schedule_POJO.isallowassign) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return scheduleLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so rows are not recycled across positions
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSchedule, txtLocation, txtCompled, txtEmp,
                txtJobClass, Status1, txtNote;
        CardView card_view;
        ImageView imgDownload, imgDownloadDone;
        LinearLayout linearDownload;
        RelativeLayout r11;

        public ViewHolder(View view) {
            super(view);
            try {
                view.setTag(getAdapterPosition());
                txtSchedule = (TextView) view.findViewById(R.id.txtSchedule);
                txtLocation = (TextView) view.findViewById(R.id.txtLocation);
                Status1 = (TextView) view.findViewById(R.id.Status1);
                txtCompled = (TextView) view.findViewById(R.id.txtCompled);
                txtEmp = (TextView) view.findViewById(R.id.txtEmp);
                txtJobClass = (TextView) view.findViewById(R.id.txtJobClass);
                imgDownload = (ImageView) view.findViewById(R.id.imgDownload);
                imgDownloadDone = (ImageView) view.findViewById(R.id.imgDownloadDone);
                card_view = (CardView) view.findViewById(R.id.card_view);
                linearDownload = (LinearLayout) view.findViewById(R.id.linearDownload);
                txtNote = (TextView) view.findViewById(R.id.txtNote);
                r11 = (RelativeLayout) view.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
