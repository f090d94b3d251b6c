/*
 * Binds a list of schedule entries into RecyclerView rows, one row per entry in the list given to
 * the constructor. onCreateViewHolder inflates the row layout and records each holder, and the
 * holder looks up its text views once. onBindViewHolder then fills those views from the entry at
 * the given position. It formats the end date and prefixes the times and the employee name with
 * localized labels.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.scheduleslist;
import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EmpDirDetailScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;


    /**
     * Entries shown by the adapter; the constructor replaces this default with the caller's list
     * object, so later changes to that list show after a notify call.
     */
    public ArrayList<scheduleslist> myChecklistArray = new ArrayList<>();
    /**
     * Every holder built by onCreateViewHolder is appended here; the list only grows.
     */
    ArrayList<EmpDirDetailScheduleAdapter.ViewHolder> arrayListHolder = new ArrayList<>();

    /**
     * Caches the views of one emp_dir_schedule_row so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {

        CardView card_view;
        RelativeLayout r11;
        TextView txtSchedule, txtLocation,Status1,txtCompled,txtEmp;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            try {
                itemView.setTag(getAdapterPosition());

                txtSchedule = itemView.findViewById(R.id.txtSchedule);
                txtLocation = itemView.findViewById(R.id.txtLocation);
                Status1 = itemView.findViewById(R.id.Status1);
                txtCompled = itemView.findViewById(R.id.txtCompled);
                txtEmp = itemView.findViewById(R.id.txtEmp);
                card_view = itemView.findViewById(R.id.card_view);
                r11 = itemView.findViewById(R.id.r11);


            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    public EmpDirDetailScheduleAdapter(Context con, ArrayList<scheduleslist> myChecklistArray) {
        this.context = con;
        this.myChecklistArray = myChecklistArray;
    }

    @Override
    public int getItemCount() {
        return myChecklistArray.size();
    }


    /**
     * Returns the date part in MM/dd/yyyy, or an empty string when parsing throws, so a bad todate
     * leaves Status1 blank instead of stopping the bind.
     */
    public String getTimeFormated(String DatewithDay) {
        String TFormated="";
        try {
            // Input must match "MM/dd/yyyy HH:mm:ss a" with an English AM/PM marker. Only the date
            // part is kept, so "03/15/2021 09:30:00 AM" becomes "03/15/2021".
            Date d = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH).parse(DatewithDay);
            // The output pattern uses the device's default locale, unlike the English parser
            // above.
            TFormated =  new SimpleDateFormat("MM/dd/yyyy").format(d);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return TFormated;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            // Any exception from here on is only logged, and the views not yet set keep the text
            // this recycled holder showed before.
            scheduleslist scheduleslist = myChecklistArray.get(position);
            ((ViewHolder) holder).txtLocation.setText(scheduleslist.ClientName);
            ((ViewHolder) holder).Status1.setText(getTimeFormated(scheduleslist.todate));
            ((ViewHolder) holder).txtSchedule.setText(context.getResources().getString(R.string.scheduled_in)+": "+scheduleslist.timein);
            ((ViewHolder) holder).txtCompled.setText(context.getResources().getString(R.string.scheduled_out)+": "+scheduleslist.timeout);
            ((ViewHolder) holder).txtEmp.setText(context.getResources().getString(R.string.cat_emp)+": "+scheduleslist.employeeName);

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
   }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_dir_schedule_row, parent, false);
        EmpDirDetailScheduleAdapter.ViewHolder holder = new EmpDirDetailScheduleAdapter.ViewHolder(view);
        arrayListHolder.add(holder);
        return holder;
    }
}
