/*
 * Shows the work orders of one maintenance request and, when it has none and the request is
 * approved, a form to schedule a new one for a chosen employee and date-time. onCreate reads the
 * request ids and status from the intent and calls getWorkorderList. An empty result leads to
 * getCalendarData("Current"), which lists the logged-in employee's schedule for today, and for an
 * approved request also to getEmployeeData, which fills the employee spinner. Saving runs
 * validation on the save button, then checkSaveWO asks the server about overlapping orders, and
 * saveWO adds the order and reloads the list. Every server call is a Retrofit call that is
 * enqueued and finishes asynchronously; its callbacks update the shared list fields, the status
 * field and the bound views, and the progress bar pb shows while the call is pending.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.MaintenanceRequest.adapter.DayViewAdapter;
import com.zenlalix.jmmessage.MaintenanceRequest.adapter.WOETSAdapter;
import com.zenlalix.jmmessage.MaintenanceRequest.model.AddWOForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.CheckEmployeeWOScheduleForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetEmployeeWOScheduleListForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetRepairmentListResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetWOForETSResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.WOETSRecord;
import com.zenlalix.jmmessage.MaintenanceRequest.model.WOScheduleRecord;
import com.zenlalix.jmmessage.MaintenanceRequest.model.employeedrps;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.DayViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayViewActivity extends AppCompatActivity {
    DayViewBinding mBinding;
    Context mContext = this;
    /**
     * Read once from the intent extras in onCreate, defaulting to 0 when an extra is absent. Both
     * go into the check and add requests, and MaintenanceId also keys the work-order list request.
     */
    int MaintenanceId, EquipmentID;
    /**
     * Status of the maintenance request. Only the value "Approved" opens the add form when a list
     * comes back empty, and saveWO switches it to "Scheduled" after a successful add so later
     * empty results no longer open the form.
     */
    String Status = "";
    /**
     * Backs the DayViewAdapter; getCalendarData clears it before each request and refills it from
     * the response.
     */
    List<WOScheduleRecord> woScheduleRecords = new ArrayList<>();
    List<employeedrps> employeedrpsList = new ArrayList<>();
    /**
     * Backs the WOETSAdapter; getWorkorderList clears it before each request and refills it from
     * the response.
     */
    List<WOETSRecord> recordsList = new ArrayList<>();
    /**
     * Spinner labels, filled only in getEmployeeData's response and handed to the adapter in
     * setEmp.
     */
    List<String> empNameList = new ArrayList<>();
    /**
     * Id of the chosen employee, kept as a string. "0" means no employee is chosen and blocks
     * saving; the value is sent as employeeid in both the check and the add request.
     */
    String EmpId = "0";
    private Calendar mCalendar;
    /**
     * Last date picked in either picker. openDatePickerDialog starts from it, so both the schedule
     * and filter pickers reopen on the previously chosen day, or on today before any pick.
     */
    private Date mDate;
    /**
     * Date-only format shared by both pickers; it also builds the date string that the filter
     * picker passes to getCalendarData.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    /**
     * Formats the current time as a 12-hour date-time with a zero-padded hour and the AM/PM marker
     * of the default locale, in the "MM/dd/yyyy 02:05 PM" style; it prefills the schedule date
     * field. Returns null only if formatting throws.
     */
    public static String getCurrentDateTime() {
        String dateTime = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
            Date now = new Date();
            dateTime = formatter.format(now);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Work Order");
        mBinding = DataBindingUtil.setContentView(this, R.layout.day_view);

        MaintenanceId = getIntent().getExtras().getInt("MaintenanceId", 0);
        EquipmentID = getIntent().getExtras().getInt("EquipmentId", 0);
        Status = getIntent().getExtras().getString("Status", "");

        LinearLayoutManager mLayoutManager2;
        mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        // The layout manager is set once here; getWorkorderList and setWOSchedule later swap
        // adapters on the same RecyclerView.
        mBinding.recyclerview.setLayoutManager(mLayoutManager2);

        // Starts the load chain. The add form, the employee list and the day schedule are all
        // decided from this call's response.
        getWorkorderList();

        /*------------ click  -----------*/
        mBinding.linearSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Hides the keyboard opened by the notes or duration field before the checks
                    // below run.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Checks run in order: an employee must be chosen, then a date. Only when both
                    // pass is the overlap check sent, and the save itself happens only from
                    // checkSaveWO's response.
                    if (EmpId.equals("0")) {
                        Utility.showToastMessage(getApplicationContext(), "Please select employee");
                    } else if (mBinding.txtDate.getText().equals("Schedule Date Time")) {
                        Utility.showToastMessage(getApplicationContext(), "Please select Date");
                    } else {
                        checkSaveWO();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.linearCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A selection sets EmpId; the placeholder position gives the "0" value that the save check
        // rejects.
        mBinding.spinnerEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    EmpId = "0";
                } else {
                    // position 0 is the "Select Employee" placeholder
                    EmpId = String.valueOf(employeedrpsList.get(i - 1).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Both date rows share one picker method. The type string decides whether a time picker
        // follows or the schedule list reloads.
        mBinding.linearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    openDatePickerDialog("ScheduleDate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.linearDateFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    openDatePickerDialog("FilterDate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a date picker and, for the "ScheduleDate" type, chains a time picker; any other type
     * is treated as a filter date and reloads the day schedule. The calendar is rebuilt on each
     * call and seeded from mDate when a date was picked earlier.
     */
    private void openDatePickerDialog(String DateType) {
        mCalendar = Calendar.getInstance();
        if (mDate != null) {
            mCalendar.setTime(mDate);
        }
        try {
            DatePickerDialog.OnDateSetListener DatePickerDialogListener = (view, year, month, day) -> {
                try {
                    mCalendar.set(Calendar.YEAR, year);
                    mCalendar.set(Calendar.MONTH, month);
                    mCalendar.set(Calendar.DAY_OF_MONTH, day);
                    mDate = mCalendar.getTime();
                    // Both types first write the bare date into txtDate. For a schedule pick this
                    // drops any earlier time, so the time picker below appends to a date only: a
                    // second pick gives "MM/dd/yyyy 9:30 am" instead of two times.
                    mBinding.txtDate.setText(mDateFormat.format(mDate));

                    // Filter path: updates the filter label and reloads the schedule list for the
                    // chosen day with the MM/dd/yyyy string.
                    if (DateType.equals("FilterDate")) {
                        mBinding.txtDateFilter.setText("Date: " + mDateFormat.format(mDate));
                        getCalendarData(mDateFormat.format(mDate));
                    } else {
                        // Schedule path: the time picker opens on the current hour and minute in
                        // 12-hour mode (the false argument), and its result is appended to the
                        // date already in txtDate. Cancelling the time picker leaves only the date
                        // in txtDate.
                        Calendar now = Calendar.getInstance();
                        int Hour = now.get(Calendar.HOUR_OF_DAY);
                        int Minute = now.get(Calendar.MINUTE);
                        TimePickerDialog tpd = new TimePickerDialog(this,
                                (view1, hourOfDay, minute1) -> {
                                    String timeSet = updateTime(hourOfDay, minute1);
                                    String AppointmentTime = mBinding.txtDate.getText() + " " + timeSet;
                                    mBinding.txtDate.setText(AppointmentTime);
                                }, Hour, Minute, false);
                        tpd.setTitle("Select Schedule Time");
                        tpd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            // DatePickerDialog takes a zero-based month, which Calendar.MONTH already is, so the
            // values pass through unchanged, and the listener's month goes back into the Calendar
            // the same way.
            new DatePickerDialog(mContext, DatePickerDialogListener, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a 24-hour time into "h:mm am/pm" text. Traces: 13:05 gives hours 1 and "pm", so "1:05
     * pm"; 0:30 gives 12 and "am", so "12:30 am"; 12:00 stays 12 with "pm", so "12:00 pm"; 9:07
     * falls to the last branch, so "9:07 am". The hour is not padded, unlike in
     * getCurrentDateTime, so txtDate can hold either style.
     */
    private String updateTime(int hours, int mins) {
        String timeSet = "am";
        if (hours > 12) {
            hours -= 12;
            timeSet = "pm";
        } else if (hours == 0) {
            hours += 12;
        } else if (hours == 12) {
            timeSet = "pm";
        } else
            timeSet = "am";

        String minutes = "";
        // Pads minutes below 10 with a leading zero, so 5 becomes "05".
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);
        String aTime = new StringBuilder().append(hours).append(':').append(minutes).append(" ").append(timeSet).toString();
        return aTime;
    }

    /**
     * Sends the same model as saveWO to the CheckWOAdd endpoint to ask whether the chosen employee
     * already has a work order at that time. A status of "true" with isexist set opens a
     * confirmation dialog whose action saves only when the network is connected. A status of
     * "true" with isexist false saves straight away. Any other status only hides the progress bar
     * and shows no message.
     */
    public void checkSaveWO() {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject mRequest = new JsonObject();

            JsonObject model = new JsonObject();

            model.addProperty("equipmentid", EquipmentID);
            model.addProperty("maintenanceid", MaintenanceId);
            model.addProperty("employeeid", EmpId);
            // The date is sent as the displayed text. It holds either getCurrentDateTime's format
            // or a picked date followed by updateTime's time.
            model.addProperty("date", mBinding.txtDate.getText().toString());
            model.addProperty("woremarks", mBinding.edtNotes.getText().toString());
            model.addProperty("duration", mBinding.edtDuration.getText().toString());

            mRequest.add("model", model);
            mRequest.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<CheckEmployeeWOScheduleForETSResult> mCall = APIClient.getInterface(getApplicationContext()).CheckWOAdd(mRequest);
            mCall.enqueue(new Callback<CheckEmployeeWOScheduleForETSResult>() {
                @Override
                public void onFailure(Call<CheckEmployeeWOScheduleForETSResult> call, Throwable t) {
                    // A failed call only hides the progress bar; the user gets no message.
                    mBinding.pb.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<CheckEmployeeWOScheduleForETSResult> call, Response<CheckEmployeeWOScheduleForETSResult> response) {
                    try {
                        if (response.body().getCheckEmployeeWOScheduleForETSResult().getResultStatus().status.equals("true")) {
                            try {
                                if (response.body().getCheckEmployeeWOScheduleForETSResult().getIsexist()) {
                                    Utility.showDeleteDialog(DayViewActivity.this, "New WO is overlap with same time and employee. Do you want to add new WO with same time?", () -> {
                                        if (Utility.isNetworkConnected(getApplicationContext())) {
                                            saveWO();
                                        }
                                    });
                                } else {
                                    saveWO();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Loads the linked employee's schedule for one day into woScheduleRecords. The value "Current"
     * means today's date from Utility; any other value is sent as given, in MM/dd/yyyy form when
     * it comes from the filter picker. Status "401" opens the unauthorized screen, and "0" shows
     * the server's message as a toast.
     */
    public void getCalendarData(String Date) {
        try {
            woScheduleRecords.clear();
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject mRequest = new JsonObject();

            JsonObject model = new JsonObject();

            // The employee here is the one stored in preferences under LinkedEmployeeId, not the
            // one chosen in the spinner, so changing the spinner does not change this list.
            model.addProperty("empid", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            model.addProperty("companyid", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            if (Date.equals("Current")) {
                model.addProperty("datetime", Utility.getCurrentDateOnly());
            } else {
                model.addProperty("datetime", Date);
            }
            mRequest.add("model", model);
            mRequest.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<GetEmployeeWOScheduleListForETSResult> mCall = APIClient.getInterface(getApplicationContext()).getCalendarData(mRequest);
            mCall.enqueue(new Callback<GetEmployeeWOScheduleListForETSResult>() {
                @Override
                public void onFailure(Call<GetEmployeeWOScheduleListForETSResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<GetEmployeeWOScheduleListForETSResult> call, Response<GetEmployeeWOScheduleListForETSResult> response) {
                    try {
                        if (response.body().getGetEmployeeWOScheduleListForETSResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(DayViewActivity.this);
                        } else {
                            if (response.body().getGetEmployeeWOScheduleListForETSResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(getApplicationContext(), response.body().getGetEmployeeWOScheduleListForETSResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetEmployeeWOScheduleListForETSResult mDetails = response.body().getGetEmployeeWOScheduleListForETSResult();

                                // No schedule for the day means nothing is shown in the list, so
                                // for an approved request the add form is opened with a fresh
                                // employee list.
                                if (mDetails.getRecords().size() == 0) {
                                    if (Status.equals("Approved")) {
                                        getEmployeeData();
                                        mBinding.txtDate.setText(getCurrentDateTime());
                                        mBinding.linearAdd.setVisibility(View.VISIBLE);
                                    }
                                    mBinding.linearDateFilter.setVisibility(View.GONE);
                                } else {
                                    // With rows present, the filter row is shown so that another
                                    // day can be chosen; the empty branch above hides it.
                                    mBinding.linearDateFilter.setVisibility(View.VISIBLE);
                                    woScheduleRecords.addAll(mDetails.getRecords());
                                    // setWOSchedule first labels the filter with today's date, and
                                    // the check below then overwrites the label with the requested
                                    // date, so this order must stay.
                                    setWOSchedule();
                                    if (!Date.equals("Current")) {
                                        mBinding.txtDateFilter.setText("Date: " + Date);
                                    }
                                }
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Fetches the company's employees by the CompanyID preference and rebuilds the spinner. It can
     * run twice in a row when both the work-order list and today's schedule come back empty for an
     * approved request. Because the lists are cleared in each response, the second result replaces
     * the first instead of doubling the names.
     */
    public void getEmployeeData() {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject mRequest = new JsonObject();
            mRequest.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            mRequest.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<GetRepairmentListResult> mCall = APIClient.getInterface(getApplicationContext()).getEmpList(mRequest);
            mCall.enqueue(new Callback<GetRepairmentListResult>() {
                @Override
                public void onFailure(Call<GetRepairmentListResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<GetRepairmentListResult> call, Response<GetRepairmentListResult> response) {
                    try {
                        if (response.body().getGetRepairmentListResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(DayViewActivity.this);
                        } else {
                            if (response.body().getGetRepairmentListResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(getApplicationContext(), response.body().getGetRepairmentListResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetRepairmentListResult mDetails = response.body().getGetRepairmentListResult();
                                // Both lists are cleared together, when the new rows are there (the spinner shows
                                // empNameList until then), so that spinner position i keeps matching
                                // employeedrpsList entry i - 1.
                                employeedrpsList.clear();
                                empNameList.clear();
                                employeedrpsList.addAll(mDetails.getRecords());

                                empNameList.add("Select Employee");
                                for (int i = 0; i < employeedrpsList.size(); i++) {
                                    empNameList.add(employeedrpsList.get(i).getName());
                                }
                                // setEmp installs a new adapter over empNameList, so the spinner
                                // picks up the rebuilt names.
                                setEmp();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Loads the work orders of this maintenance request. With rows, it shows them through
     * WOETSAdapter, hides the add form and labels the filter with today's date. With none, it
     * opens the add form only for an approved request and then always asks getCalendarData for
     * today's schedule. It runs from onCreate and again after each successful save.
     */
    public void getWorkorderList() {
        try {
            recordsList.clear();
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject mRequest = new JsonObject();
            mRequest.addProperty("maintenanceid", MaintenanceId);
            mRequest.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<GetWOForETSResult> mCall = APIClient.getInterface(getApplicationContext()).getWOList(mRequest);
            mCall.enqueue(new Callback<GetWOForETSResult>() {
                @Override
                public void onFailure(Call<GetWOForETSResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<GetWOForETSResult> call, Response<GetWOForETSResult> response) {
                    try {
                        if (response.body().getGetWOForETSResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(DayViewActivity.this);
                        } else {
                            if (response.body().getGetWOForETSResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(getApplicationContext(), response.body().getGetWOForETSResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetWOForETSResult mDetails = response.body().getGetWOForETSResult();

                                if (mDetails.getRecords().size() == 0) {
                                    if (Status.equals("Approved")) {
                                        getEmployeeData();
                                        mBinding.txtDate.setText(getCurrentDateTime());
                                        mBinding.linearAdd.setVisibility(View.VISIBLE);
                                        mBinding.linearDateFilter.setVisibility(View.GONE);
                                    }
                                    mBinding.linearDateFilter.setVisibility(View.GONE);
                                    getCalendarData("Current");
                                } else {
                                    mBinding.txtDateFilter.setText("Date: " + Utility.getCurrentDateOnly());
                                    mBinding.linearAdd.setVisibility(View.GONE);
                                    recordsList.addAll(mDetails.getRecords());
                                    // Clearing the adapter first makes the RecyclerView drop the
                                    // views of the previous adapter before the new one over the
                                    // refilled recordsList is attached.
                                    mBinding.recyclerview.setAdapter(null);
                                    mBinding.recyclerview.setAdapter(new WOETSAdapter(recordsList));
                                }
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Posts the work order to AddWOETS with the same model fields as checkSaveWO, and is reached
     * only from that check's response. On success the form is reset and the list is reloaded.
     */
    public void saveWO() {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject mRequest = new JsonObject();

            JsonObject model = new JsonObject();

            model.addProperty("equipmentid", EquipmentID);
            model.addProperty("maintenanceid", MaintenanceId);
            model.addProperty("employeeid", EmpId);
            model.addProperty("date", mBinding.txtDate.getText().toString());
            model.addProperty("woremarks", mBinding.edtNotes.getText().toString());
            model.addProperty("duration", mBinding.edtDuration.getText().toString());

            mRequest.add("model", model);
            mRequest.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<AddWOForETSResult> mCall = APIClient.getInterface(getApplicationContext()).AddWOETS(mRequest);
            mCall.enqueue(new Callback<AddWOForETSResult>() {
                @Override
                public void onFailure(Call<AddWOForETSResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<AddWOForETSResult> call, Response<AddWOForETSResult> response) {
                    try {
                        if (response.body().getAddWOForETSResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(DayViewActivity.this);
                        } else {
                            if (response.body().getAddWOForETSResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(getApplicationContext(), response.body().getAddWOForETSResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                mBinding.pb.setVisibility(View.GONE);
                                Utility.showToastMessage(getApplicationContext(), "Workorder Added");
                                // Switching Status away from "Approved" keeps the add form closed
                                // if the reload below finds no rows.
                                Status = "Scheduled";
                                // Returning the spinner to the placeholder makes its listener set
                                // EmpId back to "0", so a second save needs a new employee choice.
                                mBinding.spinnerEmp.setSelection(0);
                                mBinding.txtDate.setText(getCurrentDateTime());
                                mBinding.edtDuration.setText("0");
                                mBinding.edtNotes.setText("");

                                // Reloading shows the new order: with at least one record, the
                                // list branch hides the add form.
                                getWorkorderList();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Uses spinner_text for both the closed spinner and its dropdown rows. The adapter wraps
     * empNameList, which getEmployeeData fills before calling here.
     */
    public void setEmp() {
        try {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, empNameList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerEmp.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the day schedule into the RecyclerView, replacing any WOETSAdapter. The filter label
     * always gets today's date here, and getCalendarData overwrites it for a picked day.
     */
    public void setWOSchedule() {
        try {
            mBinding.txtDateFilter.setText("Date: " + Utility.getCurrentDateOnly());
            mBinding.recyclerview.setAdapter(new DayViewAdapter(woScheduleRecords));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
