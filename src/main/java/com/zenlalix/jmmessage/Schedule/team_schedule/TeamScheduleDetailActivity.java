/*
 * Shows one team schedule group and lets the user clock the whole team in or out in a single
 * punch. onResume fetches the group with getTeamScheduleDetail, and setDetailData stores the
 * record in mRecord, clears any picked date, time and mode, fills the views, starts a one-second
 * timer for time worked, and binds the employee list. The clock button builds a date-time string
 * from the picked or current values, checkValidations gates it, showConfirmDialog asks for
 * confirmation, and teamClockInOut posts the punch. A successful clock-out finishes the screen, a
 * clock-in refetches the detail, and onPause cancels the timer.
 */
package com.zenlalix.jmmessage.Schedule.team_schedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityTeamScheduleDetailBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamScheduleDetailActivity extends AppCompatActivity {

    ActivityTeamScheduleDetailBinding mBinding;
    private Context mContext;
    public SharedPreferences sp;
    private TeamEmpListAdapter mTeamEmpListAdapter;
    /**
     * Intent extra key for the group id read in onInit; a missing extra leaves groupId at 0, which
     * is still sent to the server.
     */
    static String GROUP_ID = "GROUP_ID";
    /**
     * Sent as "Mode" with the punch: it stays automatic until the user picks a date or a time,
     * which switches it to manual until the next setDetailData.
     */
    private final String AUTOMATIC_MODE = "A";
    private final String MANUAL_MODE = "M";
    private Calendar myCalendar;
    int groupId = 0;
    /**
     * Formats only the date part, both for the date label and for the first half of the punch
     * string; it uses the device's default locale.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * A null value means "today"; it is set by the date picker or by the clock button, and cleared
     * on each refresh.
     */
    private Date date;
    private GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records mRecord;
    /**
     * Pattern of the server's actual clock-in time, used for validation, the picker's minimum date
     * and the worked-time counter; an "NA" value cannot be parsed with it.
     */
    SimpleDateFormat inTimeDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
    /**
     * Always ends in ":ss", because teamClockInOut splits it on ':' and reads three parts; the
     * picker writes unpadded values such as "9:5:00".
     */
    private String time;
    /**
     * At most one timer runs: setDetailData cancels the old one before creating a new one, and
     * onPause cancels it.
     */
    private Timer totalWorkedTimer;
    private String clockInOutMode = AUTOMATIC_MODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_team_schedule_detail);
        onInit();
    }

    private void onInit() {
        mContext = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Default 0 when the extra is missing.
        groupId = getIntent().getIntExtra(GROUP_ID, 0);
        mBinding.rcvEmpList.setNestedScrollingEnabled(false);
        mBinding.rcvEmpList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvEmpList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Fills the date and time fields instead of locals because teamClockInOut later reads
        // those fields to build the UTC time. Once filled, they are reused on later taps until
        // setDetailData clears them, so a second tap keeps the first tap's time.
        mBinding.btnClockIn.setOnClickListener(v -> {
            String dateTime = "";
            //Date
            if (date == null)
                date = new Date();
            dateTime += mDateFormat.format(date) + " ";

            //Time
            if (time == null) {
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                time = timeFormat.format(new Date());
            }
            dateTime += time;

            // mRecord is null until the first detail response arrives, so taps before then do
            // nothing.
            if (mRecord != null && checkValidations(dateTime))
                showConfirmDialog(dateTime);
        });

        mBinding.txtDate.setOnClickListener(view -> showDatePicker());

        mBinding.txtTime.setOnClickListener(view -> showTimePicker());
    }

    /**
     * Returns false and shows a toast when the time is in the future, when a clock-out is not
     * strictly after the actual clock-in, or when any employee still has job class 0. Any
     * exception, such as an unparseable actual clock-in time, returns true and skips the remaining
     * checks. Example: clocked in at 08:05 AM, a clock-out of 08:05:00 the same day is rejected
     * and 08:06:00 passes.
     */
    private boolean checkValidations(String dateTime) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date dateInput = formatter.parse(dateTime);
            Date currentDate = new Date();
            if (dateInput.getTime() > currentDate.getTime()) {
                Toast.makeText(mContext, "Time must not greater than current", Toast.LENGTH_SHORT).show();
                return false;
            } else if (mRecord.getIsclockedin() && formatter.parse(dateTime).getTime() <= inTimeDateFormat.parse(mRecord.getActualtimeIn()).getTime()) {
                Toast.makeText(mContext, "Clock-Out time must be greater than Clock-In time", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                // Every listed employee must have a job class, whether or not they are clocked in;
                // this reads the list that the adapter callback keeps updated.
                for (int i = 0; i < mRecord.getEmployees().size(); i++) {
                    if (mRecord.getEmployees().get(i).getJobclassid() == 0) {
                        Toast.makeText(mContext, "Please select job class of employee", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    /**
     * Called from onResume and after a successful clock-in. The progress bar is hidden again on
     * the response path, on the failure path and on the synchronous catch path.
     */
    private void getTeamScheduleDetail() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject GetTeamScheduleDetailData = new JsonObject();
            GetTeamScheduleDetailData.addProperty("CompanyID", sp.getString("CompanyID", ""));
            GetTeamScheduleDetailData.addProperty("EmployeeID", sp.getString("LinkedEmployeeId", ""));
            GetTeamScheduleDetailData.addProperty("GroupID", String.valueOf(groupId));
            GetTeamScheduleDetailData.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<GetTeamScheduleDetailResponse> call = APIClient.getTimeKeeperInterface(mContext).getTeamScheduleDetail(GetTeamScheduleDetailData);
            call.enqueue(new Callback<GetTeamScheduleDetailResponse>() {
                @Override
                public void onResponse(Call<GetTeamScheduleDetailResponse> call, Response<GetTeamScheduleDetailResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    try {
                        // A status of "401" opens the unauthorized screen and "0" shows the server
                        // message; any other status is treated as success. A null body throws and
                        // ends in the catch message.
                        if (response.body().getGetTeamScheduleDetailResult().getResultStatus().getStatus().equals("401"))
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(TeamScheduleDetailActivity.this);

                        else if (response.body().getGetTeamScheduleDetailResult().getResultStatus().getStatus().equals("0")) {
                            Toast.makeText(mContext,
                                    response.body().getGetTeamScheduleDetailResult().getResultStatus().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        } else
                            setDetailData(response.body().getGetTeamScheduleDetailResult().getRecords());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onFailure(Call<GetTeamScheduleDetailResponse> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Resets the picked date, time and mode, because a refresh means the next punch starts again
     * from "now" in automatic mode.
     */
    private void setDetailData(final GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records record) {
        mRecord = record;
        //refresh For this API, so clear the previous data
        date = null;
        time = null;
        clockInOutMode = AUTOMATIC_MODE;
        mBinding.txtDate.setText("" + getString(R.string.date));
        mBinding.txtTime.setText("" + getString(R.string.time));
        // Only the clocked-in case changes the button label here.
        if (mRecord.getIsclockedin())
            mBinding.btnClockIn.setText("" + getString(R.string.str_team_clock_out));

        mBinding.txtCustomer.setText(": " + record.getCustomername());
        mBinding.txtLocation.setText(": " + record.getClientname());

        mBinding.txtScheduleDate.setText(getString(R.string.str_schedule_date) + record.getScheduledate());
        mBinding.txtStartTime.setText(getString(R.string.scheduled_in) + ": " + record.getStarttime());
        mBinding.txtEndTime.setText(getString(R.string.scheduled_out) + ": " + record.getEndtime());

        //Hide Actual section if not ClockIn
        if (record.getActualtimeIn() == null || record.getActualtimeIn().equals("NA")) {
            mBinding.llActual.setVisibility(View.GONE);
        } else {
            mBinding.llActual.setVisibility(View.VISIBLE);
            mBinding.txtActualIn.setText(getString(R.string.str_actual_in_time) + " " + record.getActualtimeIn());

            // Cancels the previous timer so that two tasks do not both update the same label after
            // a refresh.
            if (totalWorkedTimer != null) {
                totalWorkedTimer.cancel();
                totalWorkedTimer = null;
            }

            totalWorkedTimer = new Timer();
            TimerTask hourtimer = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the view update is
                    // posted to the UI thread.
                    runOnUiThread(() -> {
                        try {
                            Date inDateTime = inTimeDateFormat.parse(record.getActualtimeIn());

                            // Example: a difference of 3,725,000 ms gives 01:02:05. Hours do not
                            // wrap at 24, so 90,000,000 ms shows 25:00:00.
                            long difference = new Date().getTime() - inDateTime.getTime();
                            String hours = String.format("%02d", difference / (60 * 60 * 1000));
                            String minutes = String.format("%02d", (difference % (60 * 60 * 1000) / (60 * 1000)));
                            String seconds = String.format("%02d", (difference % (60 * 1000) / 1000));
                            mBinding.txtTotalWorked.setText(getString(R.string.str_total_worked_time) + " " + hours + ":" + minutes + ":" + seconds);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    });
                }
            };
            // Runs at once, then every 1000 ms.
            totalWorkedTimer.schedule(hourtimer, 0, 1000);
        }

        //Set employee list
        mTeamEmpListAdapter = new TeamEmpListAdapter(mRecord.getEmployees(), record.getIsclockedin(), (position, employee) -> mRecord.getEmployees().set(position, employee));
        mBinding.rcvEmpList.setAdapter(mTeamEmpListAdapter);
    }

    /**
     * The dialog cannot be cancelled. Confirm dismisses it and sends the punch, while the change
     * button only dismisses it, so the user can pick another date or time and tap again.
     */
    private void showConfirmDialog(String dateTime) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);
        mBuilder.setTitle(getString(R.string.str_alert));
        String msg = (mRecord.getIsclockedin() ? getString(R.string.str_all_emp_clock_out) : getString(R.string.str_all_emp_clock_in)) + " " + dateTime +
                ". " + getString(R.string.str_are_you_sure);
        mBuilder.setMessage(msg).setCancelable(false).setPositiveButton(getResources().getString(R.string.str_confirm), (dialog, which) -> {
            dialog.dismiss();
            teamClockInOut(dateTime);
        }).setNegativeButton(mRecord.getIsclockedin() ? getString(R.string.str_change_clock_out) : getString(R.string.str_change_clock_in), (dialog, which) -> dialog.dismiss());

        AlertDialog mAlertDialog = mBuilder.create();
        mAlertDialog.show();
        // The buttons are read after show(), once the dialog has created them.
        Button nbutton = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(getResources().getColor(R.color.colorWhite));
        Button pbutton = mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextColor(getResources().getColor(R.color.colorWhite));
        nbutton.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        pbutton.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 20-pixel right margin on the negative button separates it from the confirm button.
        params.setMargins(0, 0, 20, 0);
        nbutton.setLayoutParams(params);
    }

    /**
     * The picked date keeps the current time of day from myCalendar, but teamClockInOut overwrites
     * its hour, minute and second from the time field.
     */
    private void showDatePicker() {
        myCalendar = Calendar.getInstance();
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                (view, year, monthOfYear, dayOfMonth) -> {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    date = myCalendar.getTime();
                    mBinding.txtDate.setText("" + mDateFormat.format(date));
                    clockInOutMode = MANUAL_MODE;
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        // When the team is clocked in, days before the actual clock-in cannot be picked; a parse
        // failure leaves no minimum.
        if (mRecord != null && mRecord.getIsclockedin()) {
            try {
                datePickerDialog.getDatePicker().setMinDate(inTimeDateFormat.parse(mRecord.getActualtimeIn()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Future days are blocked here, and the future-time check in checkValidations covers later
        // times on today's date.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    private void showTimePicker() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        // The last argument false shows a 12-hour picker; picking 21:05 stores "21:5:00" and shows
        // "09:05 PM". Seconds are always 0 for a picked time.
        TimePickerDialog mTimePicker = new TimePickerDialog(mContext, (timePicker, selectedHour, selectedMinute) -> {
            time = selectedHour + ":" + selectedMinute + ":00";
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.set(Calendar.HOUR_OF_DAY, selectedHour);
            cal.set(Calendar.MINUTE, selectedMinute);
            mBinding.txtTime.setText("" + new SimpleDateFormat("hh:mm a").format(cal.getTime()));
            clockInOutMode = MANUAL_MODE;
        }, hour, minute, false);
        mTimePicker.show();
    }

    /**
     * Requires date and time to be non-null, which the clock button guarantees before the dialog;
     * mRecord still holds the pre-punch state, so its clocked-in flag decides both PunchType and
     * what happens after success.
     */
    private void teamClockInOut(String dateTime) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject mClockInOutData = new JsonObject();
            mClockInOutData.addProperty("CompanyID", sp.getString("CompanyID", ""));
            mClockInOutData.addProperty("EmployeeID", sp.getString("LinkedEmployeeId", ""));
            mClockInOutData.addProperty("GroupID", String.valueOf(groupId));
            mClockInOutData.addProperty("PunchType", mRecord.getIsclockedin() ? "out" : "in");
            // Location comes from static fields on Dashboard as they are at the time of the call.
            mClockInOutData.addProperty("Latitude", Dashboard.Latitude);
            mClockInOutData.addProperty("Longitude", Dashboard.Longitude);
            mClockInOutData.addProperty("PunchTime", dateTime);
            mClockInOutData.addProperty("Mode", clockInOutMode);

            // The local date plus the time field are read in the device zone and printed in UTC.
            // Example: on a device at UTC+05:30, a punch at 09:05:00 is sent as 03:35:00.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
            calendar.set(Calendar.SECOND, Integer.parseInt(time.split(":")[2]));
            mClockInOutData.addProperty("PunchTimeInUTC", simpleDateFormat.format(calendar.getTime()));

            JsonArray AssignedEmployees = new JsonArray();
            // Every employee is sent with their current job class and clocked-in flag, as edited
            // through the adapter.
            for (int i = 0; i < mRecord.getEmployees().size(); i++) {
                GetTeamScheduleDetailResponse.GetTeamScheduleDetailResult.Records.Employee employee = mRecord.getEmployees().get(i);
                JsonObject object = new JsonObject();
                object.addProperty("shiftid", employee.getShiftid());
                object.addProperty("employeeid", employee.getEmployeeid());
                object.addProperty("name", employee.getName());
                object.addProperty("jobclassid", employee.getJobclassid());
                object.addProperty("isclockedin", employee.getIsclockedin());
                AssignedEmployees.add(object);
            }

            mClockInOutData.add("AssignedEmployees", AssignedEmployees);

            mClockInOutData.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<ManageGroupPunchResponse> call = APIClient.getTimeKeeperInterface(mContext).manageGroupPunch(mClockInOutData);
            call.enqueue(new Callback<ManageGroupPunchResponse>() {
                @Override
                public void onResponse(Call<ManageGroupPunchResponse> call,
                                       Response<ManageGroupPunchResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    try {
                        Log.e("Response", "Response: " + response.body().getManageGroupPunchResult());

                        // Uses the same status rules as the detail call; on success the server
                        // message is shown before the next step.
                        if (response.body().getManageGroupPunchResult().getResultStatus().getStatus().equals("401"))
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(TeamScheduleDetailActivity.this);

                        else if (response.body().getManageGroupPunchResult().getResultStatus().getStatus().equals("0")) {
                            Toast.makeText(mContext,
                                    response.body().getManageGroupPunchResult().getResultStatus().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, response.body().getManageGroupPunchResult().getMessage(),
                                    Toast.LENGTH_SHORT).show();

                            // After a clock-out the screen closes. After a clock-in the detail is
                            // fetched again, so the record, button label and worked-time timer
                            // reflect the new state.
                            if (mRecord.getIsclockedin())
                                finish();
                            else
                                getTeamScheduleDetail();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onFailure(Call<ManageGroupPunchResponse> call, Throwable t) {
                    Log.e("Response", "onFailur: " + t);
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Response", "catch: " + e.getMessage().toString());
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the per-second updates while the screen is not visible; onResume refetches the
        // detail, and setDetailData starts a new timer.
        if (totalWorkedTimer != null) {
            totalWorkedTimer.cancel();
            totalWorkedTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched on every resume, not only on create, so returning to the screen
        // discards any picked date or time.
        getTeamScheduleDetail();
    }
}
