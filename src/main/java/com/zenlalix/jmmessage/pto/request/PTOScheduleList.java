/*
 * Lets a user choose an action for each schedule in the shared list PTORequestList.ScheduleList,
 * then submits the whole list to the server. Tapping a row opens a popup menu. Three of its
 * choices write the action at once. Assign and ReAssign open a dialog instead, and only that
 * dialog writes the result back. For reassign, each date picker leads straight into a time picker,
 * and together they build static start and end strings; IsFromDate decides which field each picker
 * fills. On submit, the list goes out with IDs taken from shared preferences. A status of "1"
 * marks the originating request Approved in PTORequestList and closes the screen after a delay.
 */
package com.zenlalix.jmmessage.pto.request;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.PtoScheduleListBinding;
import com.zenlalix.jmmessage.pto.model.ManageShiftSchedulesByUnPaidPTOResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both date picker dialogs and the time picker report back to this activity's onDateSet and
 * onTimeSet, so one pair of callbacks serves the start and the end fields.
 */
public class PTOScheduleList extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public static Activity           activity;
    Context                    mContext;
    /**
     * FilterFrom and FilterTo hold the picked day as month/day/year with no zero padding. They are
     * static and are never cleared in this class, so a later dialog opens on the previous days.
     */
    public static String             FilterStatus     = "";
    public static String             FilterFrom       = "";
    public static String             FilterTo         = "";
    /**
     * These hold the full "M/d/yyyy HH:mm:00" value written by onTimeSet. AssignReAssignOptions
     * clears them each time it opens.
     */
    public static String             StartDateValue   = "";
    public static String             EndDateValue     = "";
    PTOScheduleAdapter adapter;
    TextView           txtStartDate, txtEndDate;
    PtoScheduleListBinding mBinding;
    DatePickerDialog datePickerDialog, endDatePickerDialog;
    /**
     * Set to true by the start-date click and to false by the end-date click; onDateSet and
     * onTimeSet read it to pick their target field.
     */
    boolean IsFromDate = false;
    /**
     * Read from the intent extras and passed to PTORequestList.changeRequestStatus after a
     * successful save.
     */
    String RequestID = "";
    int RequestPOS = 0;

    /**
     * year, month and day are today's date, captured when the dialog opens and used as the
     * pickers' default.
     */
    int year, month, day, hour, minute, yearE, monthE, dayE;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before onInit runs, because onInit attaches listeners to
        // mBinding views.
        mBinding = DataBindingUtil.setContentView(this,R.layout.pto_schedule_list);
        activity = this;


        onInit();
    }

    private void onInit() {
        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Schedule");
        // getExtras() is dereferenced directly, so the launching intent must carry a Bundle. A
        // missing key gives "" for RequestID and 0 for RequestPOS.
        RequestID = getIntent().getExtras().getString("RequestID", "");
        RequestPOS = getIntent().getExtras().getInt("RequestPOS",0);

        mBinding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Saving is only allowed when the list is non-empty and every schedule has an action
                    boolean IsWithyes= false;
                    // The first schedule with a null action type sets the flag to false and breaks
                    // out. With three schedules and the second one unset, the loop stops there and
                    // the toast is shown.
                    for (int i=0;i<PTORequestList.ScheduleList.size();i++){
                        if(PTORequestList.ScheduleList.get(i).getActiontype()== null){
                            IsWithyes= false;
                            break;
                        }
                        IsWithyes= true;
                    }
                    if(IsWithyes)
                        savePTOSchedule();
                    else
                        Utility.showToastMessage(getApplicationContext(),"Please select action for all schedule.");
                }catch (Exception e){
                    e.printStackTrace();

                }

            }
        });
        setScheduleData();


    }

    /**
     * Builds a JSON body of EmployeeID, CompanyID and a "model" array, then posts it
     * asynchronously. The progress bar stays visible until a response or failure arrives.
     */
    private void savePTOSchedule() {
        try{
            mBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject main_object = new JsonObject();
            main_object.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            main_object.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            // The whole shared list is serialized, so every action type and value set through the
            // menu or the dialog is sent with it.
            main_object.add("model", new Gson().toJsonTree(PTORequestList.ScheduleList).getAsJsonArray());
            APIClient.getPTOInterface(mContext).saveSchedulePTO(main_object).enqueue(new retrofit2.Callback<ManageShiftSchedulesByUnPaidPTOResult>() {
                @Override
                public void onResponse(Call<ManageShiftSchedulesByUnPaidPTOResult> call, Response<ManageShiftSchedulesByUnPaidPTOResult> response) {
                    // Retrofit gives a null body for non-success HTTP responses, so that case only
                    // hides the progress bar and shows the generic message.
                    if (response.body() == null) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    // The server signals success with the status string "1". Any other status
                    // shows the server's own Message.
                    if (response.body().getManageShiftSchedulesByUnPaidPTOResult().getResultStatus().Status.equals("1")) {

                        try {
                            // Updates the originating request at RequestPOS. A JSONException here
                            // is caught, so the delayed close below still runs.
                            PTORequestList.changeRequestStatus(RequestID, RequestPOS, "Approved");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The Handler is bound to the main thread's looper, so after 2000 ms the
                        // progress bar hides, the toast appears and the activity finishes on the
                        // UI thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                mBinding.progressBar.setVisibility(View.GONE);
                                Utility.showToastMessage(mContext, "Submitted Successfully");
                                finish();

                            }
                        }, 2000);
                    } else {
                        Utility.showToastMessage(mContext, response.body().getManageShiftSchedulesByUnPaidPTOResult().getResultStatus().Message);
                    }


                }

                @Override
                public void onFailure(Call<ManageShiftSchedulesByUnPaidPTOResult> call, Throwable t) {
                    // Network or conversion failures end here. The list keeps its chosen actions,
                    // so the user can submit again.
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(PTOScheduleList.this, t);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }


    }

    /**
     * Shows a dialog for the schedule at position that the back button and outside taps cannot
     * dismiss. It closes only through a successful Send or through Cancel. "Assign" shows a
     * spinner of that schedule's new employees. Any other type shows the start and end date
     * fields.
     */
    public void AssignReAssignOptions(String type, int position) {

        try {


            ArrayList<String> empname = new ArrayList<>();
            ArrayList<String> empid = new ArrayList<>();
            // Clearing these makes sure values from an earlier dialog cannot pass the Send check
            // for this schedule.
            StartDateValue = "";
            EndDateValue = "";
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            // Both dialogs use this activity as their listener. IsFromDate, set by the field that
            // was clicked, separates the two results.
            datePickerDialog = new DatePickerDialog(this.mContext, this, year, month, day);
            endDatePickerDialog = new DatePickerDialog(this.mContext, this, yearE, monthE, dayE);
            final Dialog dialogEmail = new Dialog(this);
            dialogEmail.setContentView(R.layout.pto_schedule_dialog);
            // Full width, height fits the content.
            dialogEmail.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogEmail.setCancelable(false);

            LinearLayout linearAssign = (LinearLayout) dialogEmail.findViewById(R.id.linearAssign);
            TextView txtLabel = (TextView) dialogEmail.findViewById(R.id.txtLabel);
            LinearLayout linearReassign = (LinearLayout) dialogEmail.findViewById(R.id.linearReassign);
            LinearLayout linearSend = (LinearLayout) dialogEmail.findViewById(R.id.linearSend);
            LinearLayout linearCancel1 = (LinearLayout) dialogEmail.findViewById(R.id.linearCancel1);
            Spinner spEmp = dialogEmail.findViewById(R.id.spEmp);
            txtStartDate = (TextView) dialogEmail.findViewById(R.id.txtStartDate);
            txtEndDate = (TextView) dialogEmail.findViewById(R.id.txtEndDate);
            TextView txtAssign = (TextView) dialogEmail.findViewById(R.id.txtAssign);


            // The match is exact, so "ReAssign" and any other text take the date branch.
            if (type.equals("Assign")) {
                txtAssign.setText("ASSIGN");
                txtLabel.setText("Assign a new employee");
                linearAssign.setVisibility(View.VISIBLE);
                linearReassign.setVisibility(View.GONE);
                empname.clear();
                empid.clear();
                // empname and empid are filled in the same order, so a spinner position also
                // indexes the matching employee ID at Send.
                for (int i = 0; i < PTORequestList.ScheduleList.get(position).getNewemployeees().size(); i++) {
                    empname.add(PTORequestList.ScheduleList.get(position).getNewemployeees().get(i).getName());
                    empid.add(PTORequestList.ScheduleList.get(position).getNewemployeees().get(i).getID());
                }
                spEmp.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, empname));
            } else {
                txtAssign.setText("REASSIGN");
                txtLabel.setText("ReAssign to employee");
                linearAssign.setVisibility(View.GONE);
                linearReassign.setVisibility(View.VISIBLE);
            }
            txtStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IsFromDate = true;
                    Calendar calendar;
                    // FilterFrom is split as month/day/year. Month 3, day 7 gives monthT1 2 and
                    // dateT11 7, because Calendar months start at 0. substring(0, 4) needs a year
                    // of at least four characters.
                    if (!FilterFrom.equals("")) {
                        String dateT1 = FilterFrom;
                        calendar = Calendar.getInstance();
                        int dateT11 = Integer.parseInt(dateT1.split("/")[1]);
                        int monthT1 = Integer.parseInt(dateT1.split("/")[0]) - 1;
                        int yearT1 = Integer.parseInt(dateT1.split("/")[2].substring(0, 4));
                        calendar.set(yearT1, monthT1, dateT11);
                        datePickerDialog.updateDate(yearT1, monthT1, dateT11);
                        // On this path the start picker cannot go before the current moment.
                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    } else {
                        datePickerDialog.updateDate(year, month, day);
                        datePickerDialog.show();
                    }
                }
            });

            txtEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IsFromDate = false;
                    Calendar calendar;
                    // An end date can only be chosen once a start day exists in FilterFrom.
                    if (FilterFrom.equals("")) {
                        Utility.showToastMessage(getApplicationContext(), getResources().getString(R.string.pto_select_start_date));
                    } else {
                        if (FilterTo.equals("")) {
                            // With no earlier end day, the end picker opens on today.
                            endDatePickerDialog.updateDate(year, month, day);

                        } else {
                            String dateT1 = FilterTo;
                            calendar = Calendar.getInstance();

                            int dateT11 = Integer.parseInt(dateT1.split("/")[1]);
                            int monthT1 = Integer.parseInt(dateT1.split("/")[0]) - 1;
                            int yearT1 = Integer.parseInt(dateT1.split("/")[2].substring(0, 4));

                            calendar.set(yearT1, monthT1, dateT11);
                            endDatePickerDialog.updateDate(yearT1, monthT1, dateT11);


                        }
                        String dateT1 = FilterFrom;
                        calendar = Calendar.getInstance();

                        int dateT11 = Integer.parseInt(dateT1.split("/")[1]);
                        int monthT1 = Integer.parseInt(dateT1.split("/")[0]) - 1;
                        int yearT1 = Integer.parseInt(dateT1.split("/")[2].substring(0, 4));
                        calendar.set(yearT1, monthT1, dateT11);
                        // The end picker's minimum is the start day, so the end cannot fall on an
                        // earlier day.
                        endDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                        endDatePickerDialog.show();

                    }
                }
            });

            linearSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Assign closes only once an employee is selected. With a non-empty list
                        // the spinner starts on the first employee; it is stored on Send.
                        if(type.equals("Assign")){
                            // The spinner returns -1 when it has no selection, for example when
                            // the schedule has no new employees.
                            if(spEmp.getSelectedItemPosition() < 0){
                                Utility.showToastMessage(getApplicationContext(),"Select employee");
                            }else{
                                PTORequestList.ScheduleList.get(position).setActiontype("AssignNewEmployee");
                                // Stores the employee ID at the same index as the shown name.
                                PTORequestList.ScheduleList.get(position).setActionvalue(empid.get(spEmp.getSelectedItemPosition()));
                                adapter.notifyDataSetChanged();
                                dialogEmail.cancel();
                            }
                        }else{
                        // Both values are set only in onTimeSet, so each side needs a full
                        // date-then-time pick.
                        if (StartDateValue.equals("") || EndDateValue.equals("")) {
                            Utility.showToastMessage(getApplicationContext(), "Select Date");
                        } else {
                            // The pattern matches the string built in onTimeSet. Lenient parsing
                            // also accepts a single-digit month or day, because "/" separates the
                            // fields.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                            java.util.Date date1 = dateFormat.parse(StartDateValue);
                            java.util.Date date2 = dateFormat.parse(EndDateValue);
                            // Utility.checkDifference decides whether the pair is accepted. Only
                            // then is the schedule updated and the dialog closed.
                            boolean check = Utility.checkDifference(date1, date2);
                            if (check) {
                                PTORequestList.ScheduleList.get(position).setActiontype("ReassignSchedule");
                                // The reassign value is the start and end strings joined by a
                                // comma.
                                PTORequestList.ScheduleList.get(position).setActionvalue(StartDateValue + "," + EndDateValue);
                            adapter.notifyDataSetChanged();
                            dialogEmail.cancel();
                        }else
                            Utility.showToastMessage(mContext,"End date and time should be less than 24 hours");
                    }}
                    } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            });
            // Cancel closes the dialog and leaves the schedule's action unchanged.
            linearCancel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialogEmail.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialogEmail.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The date from onDateSet is kept here so the time picker that follows can complete the same
     * value. A time is only combined with the most recent date pick.
     */
    int myYear, myday, myMonth, myHour, myMinute;

    /**
     * Turns the picked day into "M/d/yyyy" and stores it in FilterFrom or FilterTo. It then opens
     * a time picker on the current time, and onTimeSet finishes the value.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        myYear = year;
        myday = day;
        // DatePicker months are 0-based, so month 0 becomes 1 in the string.
        myMonth = month + 1;
        String curTime = myMonth + "/" + myday + "/" + myYear;
        if (IsFromDate) {
            FilterFrom = curTime;
            String dateTtemp = curTime;
            Calendar calendar = Calendar.getInstance();
            int dateT11 = Integer.parseInt(dateTtemp.split("/")[1]);
            int monthT1 = Integer.parseInt(dateTtemp.split("/")[0]) - 1;
            int yearT1 = Integer.parseInt(dateTtemp.split("/")[2].substring(0, 4));
            calendar.set(yearT1, monthT1, dateT11);
            // Choosing a start day also raises the end picker's minimum to that day.
            endDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        } else {
            FilterTo = curTime;
        }

        Calendar mcurrentTime = Calendar.getInstance();
        // Calendar.HOUR is the hour within the half day (0–11). It only sets the time picker's
        // starting position.
        hour = mcurrentTime.get(Calendar.HOUR);
        minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, this, hour, minute, DateFormat.is24HourFormat(this));
        mTimePicker.show();
        mTimePicker.show();

    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        myHour = hour;
        myMinute = minute;

        String myHour1 = String.valueOf(myHour);
        String myMinute1 = String.valueOf(myMinute);
        if (myHour1.length() == 1) {
            myHour1 = "0" + myHour1;
        }
        if (myMinute1.length() == 1) {
            myMinute1 = "0" + myMinute1;
        }
        String curTime = myMonth + "/" + myday + "/" + myYear + " " + myHour1 + ":" + myMinute1 + ":00";
        if (IsFromDate) {
            // The first start value is taken as is. A later start replaces it only if it is
            // earlier than the current one; otherwise a toast is shown and the old value stays.
            if(StartDateValue.equals("")) {
                StartDateValue = curTime;
                txtStartDate.setText("Start Date: " + curTime);
            }else{
                // Date.parse, reached through java.sql.Date, returns epoch milliseconds for this
                // "M/d/yyyy HH:mm:ss" text, so the times are compared as numbers.
                if (java.sql.Date.parse(curTime) < java.sql.Date.parse(StartDateValue)) {
                    StartDateValue = curTime;
                    txtStartDate.setText("Start Date: " + curTime);
                }
                else{
                    Utility.showToastMessage(getApplicationContext(), "From Date is not correct");
                }
            }
        } else {
                // An end is accepted only if a start exists and the end is strictly later. An
                // equal time is rejected.
                if (!StartDateValue.equals("") && java.sql.Date.parse(curTime) > java.sql.Date.parse(StartDateValue)) {
                    EndDateValue = curTime;
                    txtEndDate.setText("End Date: " + curTime);
                } else {
                    Utility.showToastMessage(getApplicationContext(), "To Date is not correct");
                }
            }
        }

    /**
     * Binds an adapter over the shared schedule list. Tapping a row's view opens a popup menu
     * anchored to it. Leave, delete and suppress-alert write their action at once. Assign and
     * reassign hand off to the dialog.
     */
    public void setScheduleData() {
        try {
            // The adapter gets the same list object the menu and the dialog change, so
            // notifyDataSetChanged is enough to show each new action.
            adapter = new PTOScheduleAdapter(this, new PTOScheduleListner() {
                @Override
                public void selectOptions(int position,View v) throws JSONException {
                    PopupMenu popupMenu = new PopupMenu(com.zenlalix.jmmessage.pto.request.PTOScheduleList.this, v);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_pto_schedule, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case (R.id.action_leave): {
                                    PTORequestList.ScheduleList.get(position).setActiontype("LeaveIt");
                                    // Each immediate action blanks the value, which clears any
                                    // employee ID or date pair left by an earlier assign or
                                    // reassign.
                                    PTORequestList.ScheduleList.get(position).setActionvalue("");
                                    adapter.notifyDataSetChanged();
                                    return true;
                                } case (R.id.action_assign): {
                                    AssignReAssignOptions("Assign",position);
                                    return true;
                                } case (R.id.action_reassign): {
                                    AssignReAssignOptions("ReAssign",position);
                                    return true;
                                } case (R.id.action_delete): {
                                    PTORequestList.ScheduleList.get(position).setActiontype("DeleteSchedule");
                                    PTORequestList.ScheduleList.get(position).setActionvalue("");
                                    adapter.notifyDataSetChanged();
                                    return true;
                                } case (R.id.action_alert): {
                                    PTORequestList.ScheduleList.get(position).setActiontype("SuppressAlert");
                                    PTORequestList.ScheduleList.get(position).setActionvalue("");
                                    adapter.notifyDataSetChanged();
                                    return true;
                                } default:
                                return false;
                            }
                        }
                    });
                    popupMenu.show();
                }
            },PTORequestList.ScheduleList);
            // Left to its catch, a failure here leaves the RecyclerView without an adapter and
            // only logs the stack trace.
            mBinding.recyclerviewPTOSchedule.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
