/*
 * Shows a form that creates or edits one shift schedule, fills its pickers from a remote service
 * and posts the finished schedule back. onCreate binds the layout and calls onInit, which reads
 * the "Type" extra, wires listeners that mirror each widget into string fields, and starts
 * GetSchedule. GetSchedule's reply supplies the break rules on Add, or every schedule value on
 * Edit, and then starts GetCustomers. Picking a customer starts GetLocations, and picking a
 * location starts GetEmployee and GetJobClass. The save button checks the required fields,
 * SaveSchedule copies the remaining text inputs into fields, and SaveNewSchedule posts them as one
 * model; many fields are static and so keep their values after the screen closes.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.GetJobClassByClientIDResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalClient.records;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.GetEmployeeList_ScheduleResult;
import com.zenlalix.jmmessage.Schedule.ManageSchedule;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.AddUpdateSchedule_ScheduleV1Result;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.EmployeeList;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.GetManageSchedules_ScheduleV1Result;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.ScheduleRecords;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.breakrules;
import com.zenlalix.jmmessage.databinding.ActivityAddEditManageScheduleBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form state is kept as strings, and each one is sent as is in the JSON model: flags are "true" or
 * "false", and numbers are text such as "0" or "5". Listeners write these fields as the user
 * changes widgets, the edit load writes them from the server reply, and SaveNewSchedule reads them
 * all when posting.
 */
public class AddEditManageScheduleActivity extends AppCompatActivity
{
    /**
     * Set by onCreate before onInit runs. Every listener and every task reaches the views through
     * it, so none of them may run before setContentView has returned.
     */
    ActivityAddEditManageScheduleBinding mBinding;
    /**
     * Static default shared preferences, assigned in onInit. Each task reads the company ID, the
     * user and device tokens and the device details from it, so onInit has to assign it before
     * GetSchedule is started.
     */
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Static list of employee rows taken from the edit reply's records. The edit load copies each
     * row into SelectedEmpArrayList as a work-order employee, because the adapter and the save
     * request both work on that other type.
     */
    public static ArrayList<EmployeeList> GetEmpArrayList = new ArrayList<>();
    /**
     * Employees chosen for this schedule. EmployeeAdapter shows this same list and reports
     * removals and replacements through onRemove and onSet, which apply them here, so the list
     * that SaveNewSchedule sends matches what the user sees. Cleared at the start of onInit.
     */
    public ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList> SelectedEmpArrayList = new ArrayList<>();
    /**
     * Holds the chosen start date. The start picker opens on it, and the end picker opens on it as
     * well, so the end picker starts at the chosen start day.
     */
    public Calendar myCalendar;
    /**
     * Holds the chosen end date after the end picker's callback has run.
     */
    public Calendar myCalendar1;


    /**
     * Static recycler that shows SelectedEmpArrayList; onInit assigns it from the layout.
     */
    public static RecyclerView recyclerEmp;
    /**
     * Auto clock-out code taken from the spAutoClockOut position: position 0 gives "0", position 1
     * gives "2" and position 2 gives "1". The edit load maps the same codes back to those
     * positions.
     */
    public String clshift_isautoclockout = "0";
    /**
     * Hours for auto clock-out. SaveSchedule reads edtAutoClockOutHours into it only when the code
     * is "2", and sets "0" otherwise.
     */
    public String clshift_autoclockout = "0";
    /**
     * "true" while chkFixedRate is checked; SaveSchedule then takes cd_FixRate from edtFixAmount,
     * and sends "0" otherwise.
     */
    public String cd_IsFixRate = "false";
    public String cd_FixRate = "0";
    /**
     * "true" or "false" from chkLateAlert; unchecking the box also disables each radio button in
     * rgLateIn.
     */
    public String cd_lateinalert = "true";
    /**
     * Early-out choice: "5", "10" or "30" for the preset buttons, or "-1" for the custom button,
     * whose amount travels in cd_rdoEarlyOutValue.
     */
    public String cd_rdoEarlyOut = "5";
    /**
     * Late-in choice with the same encoding as cd_rdoEarlyOut: a preset such as "10", or "-1" when
     * rbCustom is checked.
     */
    public String cd_rdoLateIn = "5";
    public String cd_ealryout = "true";
    /**
     * Custom late-in amount, "0" for presets. When cd_rdoLateIn is "-1", SaveSchedule replaces it
     * with the text of edtLatCustom.
     */
    public String cd_rdoLateInValue = "0";
    public String cd_rdoEarlyOutValue = "0";
    /**
     * Master restriction flag from chkApplyRules. The three flags below follow chkClockIn,
     * chkClockOut and chkShiftDuartion, and all four are sent as "true" or "false".
     */
    public String IsScheduleRestrictionEnable = "false";
    public String IsScheduleClockInRestrictionEnable = "false";
    public String IsScheduleClockOutRestrictionEnable = "false";
    public String IsScheduleDurationRestrictionEnable = "false";
    /**
     * Open-shift variant from spOpenType: "" for the prompt row, otherwise "claimforall" or
     * "claimforindividual".
     */
    public String clshift_schedule_opentype = "";
    /**
     * Server flag read by GetSchedule. Only "true" shows chkApplyRules; any other value hides it
     * together with the rule block.
     */
    public String IsShowScheduleRestrictionContent = "";
    /**
     * Restriction window values, sent as text. Unchecking a restriction box resets its pair to
     * "0", and SaveSchedule resets the pair again whenever the matching flag is not "true", so a
     * disabled rule posts "0".
     */
    public String ScheduleRestrictClockInBefore = "0";
    public String ScheduleRestrictClockInAfter = "0";
    public String ScheduleRestrictClockOutBefore = "0";
    public String ScheduleRestrictClockOutAfter = "0";
    public String ScheduleRestrictMinDuration = "0";
    public String ScheduleRestrictMaxDuration = "0";
    /**
     * Job class value chosen in spJobClass. On Edit it first holds the server value, which
     * GetJobClass uses to find the matching spinner position.
     */
    public String clshift_jobclassid = "0";
    /**
     * Break rule id taken from breakrules at the spBreakRule position. GetSchedule replaces
     * breakrules, and the list order matches the spinner rows.
     */
    public String breakruleid = "0";
    public ArrayList<breakrules> breakrules = new ArrayList<>();
    /**
     * Customer rows and their names at matching indexes. CustomerName has no prompt row, so a
     * spinner position indexes customersArrayList directly.
     */
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<>();
    /**
     * Location rows and their names. LocName starts with a "Select Location" row, so spinner
     * position p maps to locationLists index p - 1.
     */
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();
    /**
     * Employees for the chosen location and their names. EmpName starts with "Select Employee", so
     * spinner position p maps to empArrayList index p - 1.
     */
    ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList> empArrayList = new ArrayList<>();
    ArrayList<String> EmpName = new ArrayList<>();

    /**
     * Static HTTP helper shared by every task; SaveNewSchedule swaps in a new instance before its
     * request.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Static endpoint strings, assigned on every onInit; the tasks read them in doInBackground.
     */
    public static String urlGetSchedule, urlDeleteEmployee, urlGetCustomer, urlGetLocation, urlGetEmployeeSchedule, urlJobClass, urlAddSchedule, urlAddNewScchedule, urlGetJobClassByEmp;
    /**
     * ID of the employee most recently picked in spEmp.
     */
    public static String SelectedEmpId = "";
    /**
     * Static, so it can still refer to an adapter made by an earlier instance of this screen. For
     * that reason the spEmp listener also checks whether recyclerEmp has an adapter before reusing
     * this one.
     */
    public static EmployeeAdapter employeeAdapter = null;
    /**
     * Schedule ID: "0" on Add, ManageSchedule.Id_schedule on Edit. GetSchedule sends it as "ID"
     * and SaveNewSchedule sends it as "id".
     */
    public static String id = "0";
    /**
     * Static schedule values that keep their contents after the screen closes. The Add branch of
     * onInit resets each one, so a new schedule does not start with the previous schedule's
     * values.
     */
    public static String clshift_customer = "";
    public static String clshift_location = "";
    public static String clshift_startdate = "";
    public static String clshift_starttime = "";
    public static String clshift_enddate = "";
    public static String clshift_endtime = "";
    public static String clshift_note = "";
    /**
     * Schedule kind: "individual", "open" or "teamschedule", set by rgScheduleType or by the edit
     * reply. It decides which pickers show and whether Save requires an employee.
     */
    public static String clshift_scheduletype = "individual";


    /**
     * Screen mode from the "Type" extra. The titles treat any value other than "Add" as edit, but
     * the edit paths in onInit and in the tasks check for exactly "Edit". If reading the extras
     * throws, the value stays "Add".
     */
    String Type = "Add";


    /*Get JobClass Class*/
    ArrayList<records> JobClassArray = new ArrayList<>();
    /**
     * Job class names at the same indexes as JobClassArray, with no prompt row, so spinner
     * position i reads JobClassArray index i.
     */
    ArrayList<String> JobClassName = new ArrayList<>();
    /**
     * isSaveClicked blocks a second SaveSchedule while a save is running. Only a failed reply in
     * SaveNewSchedule clears it, because success finishes the activity. isForEdit is set from Type
     * in onInit.
     */
    private boolean isForEdit,isSaveClicked = false;
    /**
     * "true" when chkSuppressRules is checked, which also hides llSuppressRules.
     */
    private String IsSuppressedScheduleRestriction = "false";

    /**
     * Builds the screen. It resets the employee choices, loads preferences, sets the mode, assigns
     * the endpoints, applies the Add or Edit setup and attaches every listener and adapter.
     * GetSchedule is started last, so its reply finds every listener in place, and the widget
     * changes it makes update the fields as well.
     */
    private void onInit()
    {
        SelectedEmpArrayList.clear();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Assigned before any task can start, because every request body reads from it.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        recyclerEmp = findViewById(R.id.rcvEmpList);
        recyclerEmp.setLayoutManager(new LinearLayoutManager(AddEditManageScheduleActivity.this));
        recyclerEmp.setNestedScrollingEnabled(false);

        try {
            // getExtras() returns null when the intent carries no extras; the resulting exception
            // is caught and Type keeps "Add". A missing key returns "", which falls into the
            // edit-title branch.
            Type = getIntent().getExtras().getString("Type", "");

            if (Type.equals("Add"))
            {
                getSupportActionBar().setTitle(getResources().getString(R.string.new_schedule));
                isForEdit = false;
            }
            else
            {
                getSupportActionBar().setTitle(getResources().getString(R.string.edit_schedule));
                isForEdit = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The endpoints are assigned before any task is started. GetSchedule, which is started at
        // the end of onInit, reads urlGetSchedule.
        urlJobClass = "https://api.scheduler.example/Version29/Mobile.svc/GetJobClassByClientID";
        urlGetLocation = "https://api.scheduler.example/Version29/Mobile.svc/GetClientList_WO";
        urlGetCustomer = "https://api.scheduler.example/Version29/Mobile.svc/GetCustomer_WO";
        urlGetEmployeeSchedule = "https://api.scheduler.example/Version29/Mobile.svc/GetEmployeeList_Schedule";
        urlAddNewScchedule = "https://api.scheduler.example/Version29/Mobile.svc/AddUpdateSchedule_ScheduleV1";
        urlAddSchedule = "https://api.scheduler.example/Version29/Mobile.svc/AddUpdateSchedule_Schedule";
        urlGetJobClassByEmp = "https://api.scheduler.example/Version29/Mobile.svc/GetJobClassByEmployeeID";
        urlGetSchedule = "https://api.scheduler.example/Version29/Mobile.svc/GetManageSchedules_ScheduleV1";
        urlDeleteEmployee = "https://api.scheduler.example/Version29/Mobile.svc/DeleteEmployeeClientScheduleV2";
        // Edit takes the schedule ID from ManageSchedule and locks the customer, location and
        // schedule-type widgets, so the values loaded by GetSchedule stay fixed. The date, time,
        // employee and rule widgets stay editable.
        if (Type.equals("Edit"))
        {
            id = ManageSchedule.Id_schedule;

            /*
             * Disable the Spinner and RadioGroup on Edit
             * */
            mBinding.spCustomer.setEnabled(false);
            mBinding.spCustomer.setClickable(false);

            mBinding.spLocation.setEnabled(false);
            mBinding.spLocation.setClickable(false);

            mBinding.rgScheduleType.setEnabled(false);
            mBinding.rgScheduleType.setClickable(false);

            mBinding.rbIndividual.setEnabled(false);
            mBinding.rbOpen.setEnabled(false);
            mBinding.rbTeam.setEnabled(false);

            mBinding.rbIndividual.setClickable(false);
            mBinding.rbOpen.setClickable(false);
            mBinding.rbTeam.setClickable(false);
        }
        else
        {
            // Add resets the static schedule fields that a previous visit could have left filled;
            // the instance fields start from their declared defaults.
            id = "0";
            clshift_customer = "";
            clshift_location = "";
            clshift_startdate = "";
            clshift_starttime = "";
            clshift_enddate = "";
            clshift_endtime = "";
            clshift_note = "";
            clshift_scheduletype = "individual";
        }

        // Mirrors the schedule type into clshift_scheduletype and shows the pickers that type
        // uses. Individual and team show the employee picker and the list; open shows the
        // open-type and job-class pickers instead.
        mBinding.rgScheduleType.setOnCheckedChangeListener((group, checkedId) ->
        {
            if (checkedId == mBinding.rbIndividual.getId())
            {
                clshift_scheduletype = "individual";
                mBinding.spEmp.setVisibility(View.VISIBLE);
                mBinding.rcvEmpList.setVisibility(View.VISIBLE);
                mBinding.spOpenType.setVisibility(View.GONE);
                mBinding.spJobClass.setVisibility(View.GONE);
            }
            else if (checkedId == mBinding.rbOpen.getId())
            {
                clshift_scheduletype = "open";
                mBinding.spEmp.setVisibility(View.GONE);
                mBinding.rcvEmpList.setVisibility(View.GONE);
                mBinding.spOpenType.setVisibility(View.VISIBLE);
                mBinding.spJobClass.setVisibility(View.VISIBLE);
                // Job classes are fetched on the switch to open only if none are loaded yet.
                // Selecting a location also starts GetJobClass, which refreshes them.
                if (JobClassName.size() == 0)
                {
                    new AddEditManageScheduleActivity.GetJobClass().execute();
                }
            }
            else if (checkedId == mBinding.rbTeam.getId())
            {
                clshift_scheduletype = "teamschedule";
                mBinding.spEmp.setVisibility(View.VISIBLE);
                mBinding.rcvEmpList.setVisibility(View.VISIBLE);
                mBinding.spOpenType.setVisibility(View.GONE);
                mBinding.spJobClass.setVisibility(View.GONE);
            }
        });
        // Position 0 is the prompt and only clears the open type. Position 1 (claim for all) shows
        // the job-class picker and hides the employee pickers, and position 2 (pick employees)
        // does the reverse. These positions match the order of openTypeList, built below.
        mBinding.spOpenType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l)
            {
                if (pos == 0)
                {
                    clshift_schedule_opentype = "";
                }
                else if (pos == 1)
                {
                    clshift_schedule_opentype = "claimforall";
                    mBinding.spJobClass.setVisibility(View.VISIBLE);
                    mBinding.spEmp.setVisibility(View.GONE);
                    mBinding.rcvEmpList.setVisibility(View.GONE);
                    mBinding.spJobClass.setVisibility(View.VISIBLE);
                }
                else if (pos == 2)
                {
                    clshift_schedule_opentype = "claimforindividual";
                    mBinding.spJobClass.setVisibility(View.GONE);
                    mBinding.spEmp.setVisibility(View.VISIBLE);
                    mBinding.rcvEmpList.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Checking or unchecking enables or disables each radio button in rgLateIn. The chosen
        // value in cd_rdoLateIn is kept either way and is still sent.
        mBinding.chkLateAlert.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                cd_lateinalert = "true";
                for (int i = 0; i < mBinding.rgLateIn.getChildCount(); i++)
                {
                    mBinding.rgLateIn.getChildAt(i).setEnabled(true);
                }
            }
            else
            {
                cd_lateinalert = "false";
                for (int i = 0; i < mBinding.rgLateIn.getChildCount(); i++)
                {
                    mBinding.rgLateIn.getChildAt(i).setEnabled(false);
                }

            }
        });


        // Works like the late alert, for rgEarlyOut and cd_ealryout.
        mBinding.chkEarlyAlert.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                cd_ealryout = "true";
                for (int i = 0; i < mBinding.rgEarlyOut.getChildCount(); i++)
                {
                    mBinding.rgEarlyOut.getChildAt(i).setEnabled(true);
                }

            } else
            {
                cd_ealryout = "false";
                for (int i = 0; i < mBinding.rgEarlyOut.getChildCount(); i++)
                {
                    mBinding.rgEarlyOut.getChildAt(i).setEnabled(false);
                }

            }
        });

        // Each preset sets cd_rdoLateIn to its minutes, sets the custom amount to "0" and hides
        // the custom box. Custom sets cd_rdoLateIn to "-1" and cd_rdoLateInValue to "35", which
        // SaveSchedule then overwrites with the text of edtLatCustom. Example: choosing the 10
        // minute button leaves cd_rdoLateIn at "10" and cd_rdoLateInValue at "0".
        mBinding.rgLateIn.setOnCheckedChangeListener((group, checkedId) ->
        {
            if (checkedId == mBinding.rb5min.getId())
            {
                cd_rdoLateInValue = "0";
                cd_rdoLateIn = "5";
                mBinding.edtLatCustom.setVisibility(View.GONE);
            }
            else if (checkedId == mBinding.rb10min.getId())
            {
                cd_rdoLateInValue = "0";
                cd_rdoLateIn = "10";
                mBinding.edtLatCustom.setVisibility(View.GONE);
            }
            else if (checkedId == mBinding.rb30min.getId())
            {
                cd_rdoLateInValue = "0";
                cd_rdoLateIn = "30";
                mBinding.edtLatCustom.setVisibility(View.GONE);
            }
            else if (checkedId == mBinding.rbCustom.getId())
            {
                cd_rdoLateInValue = "35";
                cd_rdoLateIn = "-1";
                mBinding.edtLatCustom.setVisibility(View.VISIBLE);
            }
        });
        // Mirrors the late-in handler, for rgEarlyOut, edtEarlyCustom and the two early-out
        // fields.
        mBinding.rgEarlyOut.setOnCheckedChangeListener((group, checkedId) ->
        {
            if (checkedId == mBinding.rb5minE.getId())
            {
                mBinding.edtEarlyCustom.setVisibility(View.GONE);
                cd_rdoEarlyOut = "5";
                cd_rdoEarlyOutValue = "0";
            }
            else if (checkedId == mBinding.rb10minE.getId())
            {
                mBinding.edtEarlyCustom.setVisibility(View.GONE);
                cd_rdoEarlyOutValue = "0";
                cd_rdoEarlyOut = "10";
            }
            else if (checkedId == mBinding.rb30minE.getId())
            {
                mBinding.edtEarlyCustom.setVisibility(View.GONE);
                cd_rdoEarlyOutValue = "0";
                cd_rdoEarlyOut = "30";

            }
            else if (checkedId == mBinding.rbCustomE.getId())
            {
                cd_rdoEarlyOutValue ="35";
                cd_rdoEarlyOut = "-1";
                mBinding.edtEarlyCustom.setVisibility(View.VISIBLE);
            }
        });

        // Checked suppresses the rules and hides their block, llSuppressRules; unchecked shows the
        // block again.
        mBinding.chkSuppressRules.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                IsSuppressedScheduleRestriction = "true";
                mBinding.llSuppressRules.setVisibility(View.GONE);
            }
            else
            {
                IsSuppressedScheduleRestriction = "false";
                mBinding.llSuppressRules.setVisibility(View.VISIBLE);
            }
        });

        // Only the visibility of llScheduleRules and the master flag change here; the three
        // sub-flags keep their values.
        mBinding.chkApplyRules.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                IsScheduleRestrictionEnable = "true";
                mBinding.llScheduleRules.setVisibility(View.VISIBLE);
            }
            else {
                IsScheduleRestrictionEnable = "false";
                mBinding.llScheduleRules.setVisibility(View.GONE);
            }
        });

        // Unchecking resets the clock-in window to "0". Checking sets only the flag; SaveSchedule
        // reads the window from edtInBefore and edtInAfter.
        mBinding.chkClockIn.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                IsScheduleClockInRestrictionEnable = "true";

            }
            else
            {
                IsScheduleClockInRestrictionEnable = "false";
                ScheduleRestrictClockInBefore = "0";
                ScheduleRestrictClockInAfter = "0";
            }
        });

        // Same pattern for the clock-out window, which is read at save time from edtInBeforeOut
        // and edtInAfterOut.
        mBinding.chkClockOut.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                IsScheduleClockOutRestrictionEnable = "true";
            }
            else
            {
                IsScheduleClockOutRestrictionEnable = "false";
                ScheduleRestrictClockOutBefore = "0";
                ScheduleRestrictClockOutAfter = "0";
            }

        });

        // Same pattern for the shift length limits, which are read at save time from edtMinShift
        // and edtMaxShift.
        mBinding.chkShiftDuartion.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                IsScheduleDurationRestrictionEnable = "true";
            }
            else
            {
                IsScheduleDurationRestrictionEnable = "false";
                ScheduleRestrictMinDuration = "0";
                ScheduleRestrictMaxDuration = "0";
            }
        });

        // Checking shows and empties edtFixAmount, so any amount shown there was entered after the
        // box was checked. For the same reason, the edit load writes the amount only after
        // checking the box.
        mBinding.chkFixedRate.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                cd_IsFixRate = "true";
                mBinding.edtFixAmount.setVisibility(View.VISIBLE);
                mBinding.edtFixAmount.setText("");
            }
            else
            {
                cd_IsFixRate = "false";
                mBinding.edtFixAmount.setVisibility(View.GONE);
            }
        });





        // The row order fixes the positions the spOpenType listener switches on: 0 is the prompt,
        // 1 is claim for all, 2 is pick employees.
        List<String> openTypeList = new ArrayList<>();
        openTypeList.add(getString(R.string.str_select_open_type));
        openTypeList.add(getString(R.string.str_claim_for_all));
        openTypeList.add(getString(R.string.select_emp));



        ArrayAdapter openAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, openTypeList);
        mBinding.spOpenType.setAdapter(openAdapter);
        // Starts on claim for all, so a new open schedule has "claimforall" once the listener
        // fires.
        mBinding.spOpenType.setSelection(1);


        // Rows are 0 select, 1 enable and 2 disable; the listener below turns them into the codes
        // "0", "2" and "1".
        List<String> autoClockOutList = new ArrayList<>();
        autoClockOutList.add(getString(R.string.str_select));
        autoClockOutList.add(getString(R.string.str_enable));
        autoClockOutList.add(getString(R.string.str_disable));


        ArrayAdapter autoClockOutAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, autoClockOutList);
        mBinding.spAutoClockOut.setAdapter(autoClockOutAdapter);
        // Only the enable row shows the hours box. Every row resets clshift_autoclockout to "0",
        // and SaveSchedule reads the hours box at save time.
        mBinding.spAutoClockOut.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l)
            {
                if (pos == 0)
                {
                    clshift_isautoclockout = "0";
                    clshift_autoclockout = "0";
                    mBinding.edtAutoClockOutHours.setVisibility(View.GONE);
                }
                else if (pos == 1)
                {
                    clshift_isautoclockout = "2";
                    clshift_autoclockout = "0";
                    mBinding.edtAutoClockOutHours.setVisibility(View.VISIBLE);
                }
                else if (pos == 2)
                {
                    clshift_isautoclockout = "1";
                    clshift_autoclockout = "0";
                    mBinding.edtAutoClockOutHours.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Position 0 clears the customer. Any other position stores that customer's ID, shows the
        // location picker and loads its locations. GetLocations runs on the thread pool where
        // supported, so it does not wait behind other tasks on the default serial executor.
        mBinding.spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l)
            {
                try {
                    if (pos == 0)
                    {
                        clshift_customer = "";

                    } else
                    {
                        clshift_customer = customersArrayList.get(pos).ID;
                        mBinding.spLocation.setVisibility(View.VISIBLE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            new AddEditManageScheduleActivity.GetLocations().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            new AddEditManageScheduleActivity.GetLocations().execute();

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A position p above 0 stores the ID at locationLists index p - 1. It then starts
        // GetEmployee on the thread pool and GetJobClass on the default executor. Example: the
        // first real row, position 1, picks locationLists index 0.
        mBinding.spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l)
            {
                try {
                    if (pos == 0)
                    {
                        clshift_location = "";
                    } else
                    {
                        clshift_location = locationLists.get(pos - 1).Id;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        {
                            new AddEditManageScheduleActivity.GetEmployee().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else
                        {
                            new AddEditManageScheduleActivity.GetEmployee().execute();

                        }
                        new AddEditManageScheduleActivity.GetJobClass().execute();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The prompt row does nothing. Any other row appends that employee unless
        // SelectedEmpArrayList already contains it, then refreshes or creates the adapter.
        // Example: picking position 3 adds empArrayList index 2.
        mBinding.spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                try {
                    if (pos == 0)
                    {

                    }
                    else
                    {
                        if (!SelectedEmpArrayList.contains(empArrayList.get(pos - 1)))
                        {
                            SelectedEmpArrayList.add(empArrayList.get(pos - 1));
                        }

                        recyclerEmp.setVisibility(View.VISIBLE);
                        SelectedEmpId = empArrayList.get(pos - 1).ID;
                        // A new adapter is bound when none exists. It is also bound when the
                        // static adapter exists but recyclerEmp has none, as on a fresh screen
                        // after an earlier visit. Otherwise the shared list has changed in place,
                        // and a data refresh is enough.
                        if (employeeAdapter == null)
                        {
                            employeeAdapter = new EmployeeAdapter(getApplicationContext(), SelectedEmpArrayList,Type);
                            recyclerEmp.setAdapter(employeeAdapter);
                            // The callbacks keep SelectedEmpArrayList in step with removals and
                            // edits made in the list rows.
                            employeeAdapter.setActionListener(new EmployeeAdapter.AddEditActionsListener() {
                                @Override
                                public void onRemove(int index) {
                                    SelectedEmpArrayList.remove(index);
                                }

                                @Override
                                public void onSet(Integer index, com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList jsonObj) {
                                    SelectedEmpArrayList.set(index,jsonObj);
                                }
                            });
                        }
                        else
                        {
                            if (recyclerEmp.getAdapter() == null)
                            {
                                // Same wiring as above, for a recycler that lacks an adapter.
                                employeeAdapter = new EmployeeAdapter(getApplicationContext(), SelectedEmpArrayList,Type);
                                recyclerEmp.setAdapter(employeeAdapter);
                                employeeAdapter.setActionListener(new EmployeeAdapter.AddEditActionsListener() {
                                    @Override
                                    public void onRemove(int index) {
                                        SelectedEmpArrayList.remove(index);
                                    }

                                    @Override
                                    public void onSet(Integer index, com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList jsonObj) {
                                        SelectedEmpArrayList.set(index,jsonObj);
                                    }
                                });
                            }
                            else
                            {
                                employeeAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Position i reads JobClassArray index i directly, since JobClassName has no prompt row.
        // The location picker is also made visible.
        mBinding.spJobClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    clshift_jobclassid = JobClassArray.get(i).Value;
                    mBinding.spLocation.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Both calendars start at the current date and time; the pickers change only their year,
        // month and day.
        myCalendar = Calendar.getInstance();
        myCalendar1 = Calendar.getInstance();

        // Saves the picked start date in the US MM/dd/yyyy form. DatePicker months and
        // Calendar.MONTH are both zero-based, so month 2 and day 5 format as 03/05 followed by the
        // year.
        DatePickerDialog.OnDateSetListener datestart = (view, year, month, dayOfMonth) -> {
            try {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                clshift_startdate = sdf.format(myCalendar.getTime());

                mBinding.txtStartDate.setText(clshift_startdate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        // Uses the same format for the end date, which is kept in clshift_enddate and shown in
        // txtEndDate.
        DatePickerDialog.OnDateSetListener dateend = (view, year, month, dayOfMonth) -> {
            try {
                myCalendar1.set(Calendar.YEAR, year);
                myCalendar1.set(Calendar.MONTH, month);
                myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                String date = sdf.format(myCalendar1.getTime());
                clshift_enddate = date;
                mBinding.txtEndDate.setText(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        // The dialog opens on myCalendar, so opening it a second time shows the date picked
        // before.
        mBinding.txtStartDate.setOnClickListener(v -> {
            try {
                DatePickerDialog pickerDialog = new DatePickerDialog(AddEditManageScheduleActivity.this, datestart, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

                pickerDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Opens at the current clock time in 12-hour mode and stores the choice through
        // updateTime; for example, 14:07 becomes "2:07 PM".
        mBinding.txtStartTime.setOnClickListener(v -> {
            try {
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);


                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(AddEditManageScheduleActivity.this, (timePicker, selectedHour, selectedMinute) -> {

                    clshift_starttime = updateTime(selectedHour, selectedMinute);

                    mBinding.txtStartTime.setText(clshift_starttime);

                }, hour, minute, false);
                mTimePicker.setTitle("Select Start Time");
                mTimePicker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The end date needs a start date first. The start text is parsed back into a Date, and
        // its time becomes the picker's minimum, so an end day earlier than the start day cannot
        // be picked. The dialog opens on the start date.
        mBinding.txtEndDate.setOnClickListener(v -> {
            try {
                if (mBinding.txtStartDate.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.plz_select_from_date_first), Toast.LENGTH_LONG).show();
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                    String dateInString = mBinding.txtStartDate.getText().toString();
                    Date date;
                    try {
                        date = sdf.parse(dateInString);
                        System.out.println(date);
                        System.out.println(sdf.format(date));

                        DatePickerDialog pickerDialog = new DatePickerDialog(AddEditManageScheduleActivity.this, dateend, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                        pickerDialog.getDatePicker().setMinDate(date.getTime());
                        pickerDialog.show();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Works like the start time, writing clshift_endtime and txtEndTime.
        mBinding.txtEndTime.setOnClickListener(v ->
        {
            try
            {
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(AddEditManageScheduleActivity.this, (timePicker, selectedHour, selectedMinute) ->
                {
                    clshift_endtime = updateTime(selectedHour, selectedMinute);

                    mBinding.txtEndTime.setText(clshift_endtime);

                }, hour, minute, false);
                mTimePicker.setTitle("Select End Time");
                mTimePicker.show();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        });

        // The position indexes breakrules directly; it is the same list that filled spBreakRule in
        // GetSchedule.
        mBinding.spBreakRule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                breakruleid = breakrules.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks the required items in a fixed order and reports the first one missing: customer,
        // location, start date, start time, end date, end time. Individual and team schedules also
        // need at least one chosen employee; an open schedule is saved without that check.
        mBinding.btnSave.setOnClickListener(v -> {
            try {
                if (clshift_customer.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Select Customer", Toast.LENGTH_LONG).show();
                } else if (clshift_location.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Select Location", Toast.LENGTH_LONG).show();
                } else if (clshift_startdate.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Select Start Date", Toast.LENGTH_LONG).show();
                } else if (clshift_starttime.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Select Start Time", Toast.LENGTH_LONG).show();
                } else if (clshift_enddate.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Select End Date", Toast.LENGTH_LONG).show();
                } else if (clshift_endtime.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Select End Time", Toast.LENGTH_LONG).show();
                } else if (clshift_scheduletype.equals("individual")) {
                    if (SelectedEmpArrayList.size() == 0) {
                        Toast.makeText(getApplicationContext(), "Please Select atleast one Employee", Toast.LENGTH_LONG).show();
                    } else {
                        SaveSchedule();
                    }
                } else if (clshift_scheduletype.equals("teamschedule")) {
                    if (SelectedEmpArrayList.size() == 0) {
                        Toast.makeText(getApplicationContext(), "Please Select atleast one Employee", Toast.LENGTH_LONG).show();
                    } else {
                        SaveSchedule();
                    }
                } else {
                    SaveSchedule();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only the first request depends on this check. If the check fails, the form shows no
        // data, and the customer, location and employee loads chained from GetSchedule never
        // begin.
        if (CheckInternet())
        {
            new GetSchedule().execute();
        } else
        {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns a 24-hour time into 12-hour text: 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 lose 12
     * and get PM, and the rest get AM. Minutes are padded to two digits but hours are not, so hour
     * 9 and minute 5 give "9:05 AM".
     */
    private String updateTime(int hours, int mins) {

        String timeSet = "";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        // Append in a StringBuilder
        String aTime = new StringBuilder().append(hours).append(':').append(minutes).append(" ").append(timeSet).toString();

        return aTime;
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. Any exception,
     * such as one raised when a network type is absent, leaves the result false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager connec = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {

                connected = true;
            } else
                connected = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;

    }

    /**
     * Reads the text inputs into the fields that the listeners do not track, then starts
     * SaveNewSchedule. It has to run on the main thread, because it reads views and starts an
     * AsyncTask.
     */
    public void SaveSchedule()
    {
        // isSaveClicked makes repeated taps start only one save, until a failed reply clears it.
        if (isSaveClicked)
            return;

        isSaveClicked = true;
        try
        {
            if (mBinding.edtNote.getText().equals(""))
            {
                clshift_note = "";
            } else
            {
                clshift_note = mBinding.edtNote.getText().toString();
            }

            // The hours are read only for the enable code "2"; any other code posts "0".
            if (clshift_isautoclockout.equals("2"))
            {
                clshift_autoclockout = mBinding.edtAutoClockOutHours.getText().toString();
            } else
            {
                clshift_autoclockout = "0";
            }

            if (cd_IsFixRate.equals("true"))
            {
                cd_FixRate = mBinding.edtFixAmount.getText().toString();
            } else
            {
                cd_FixRate = "0";
            }

            // Each restriction pair is read from its boxes only while its flag is "true", and is
            // reset to "0" otherwise.
            if (IsScheduleClockInRestrictionEnable.equals("true"))
            {
                ScheduleRestrictClockInBefore = mBinding.edtInBefore.getText().toString();
                ScheduleRestrictClockInAfter = mBinding.edtInAfter.getText().toString();
            } else
            {
                ScheduleRestrictClockInBefore = "0";
                ScheduleRestrictClockInAfter = "0";
            }

            if (IsScheduleClockOutRestrictionEnable.equals("true"))
            {
                ScheduleRestrictClockOutBefore = mBinding.edtInBeforeOut.getText().toString();
                ScheduleRestrictClockOutAfter = mBinding.edtInAfterOut.getText().toString();

            } else
            {
                ScheduleRestrictClockOutBefore = "0";
                ScheduleRestrictClockOutAfter = "0";
            }

            if (IsScheduleDurationRestrictionEnable.equals("true"))
            {
                ScheduleRestrictMinDuration = mBinding.edtMinShift.getText().toString();
                ScheduleRestrictMaxDuration = mBinding.edtMaxShift.getText().toString();
            } else
            {
                ScheduleRestrictMinDuration = "0";
                ScheduleRestrictMaxDuration = "0";
            }

            // With the custom late-in choice, the typed minutes replace the "35" set by the radio
            // listener. Preset choices keep the "0" that the listener set.
            if (cd_rdoLateIn.equals("-1"))
            {
                if (mBinding.edtLatCustom.getText() == null)
                {
                    cd_rdoLateInValue = "1";
                } else
                {
                    cd_rdoLateInValue = mBinding.edtLatCustom.getText().toString();
                }
            }

            // Same step for the custom early-out minutes.
            if (cd_rdoEarlyOut.equals("-1"))
            {
                if (mBinding.edtEarlyCustom.getText() == null)
                {
                    cd_rdoEarlyOutValue = "1";
                } else
                {
                    cd_rdoEarlyOutValue = mBinding.edtEarlyCustom.getText().toString();
                }
            }

            // The request runs in the background. Its result either finishes the screen, or
            // reports the message and clears isSaveClicked.
            new SaveNewSchedule().execute();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Loads the schedule identified by id, together with the break rules and the restriction flag,
     * then fills the form. On Add only the break rules and the flag are used; on Edit every field
     * and widget is set from the reply.
     */
    public class GetSchedule extends AsyncTask<String, String, String> {
        final AddEditManageScheduleActivity activity = AddEditManageScheduleActivity.this;
        GetManageSchedules_ScheduleV1Result GetManageSchedules_ScheduleV1Result;

        String Status = "0";
        String msg = "";

        /**
         * Shows the progress bar, which onPostExecute hides on every path. Also resets the
         * employee picker lists to the prompt row.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.progressBar.setVisibility(View.VISIBLE);
            empArrayList.clear();
            EmpName.clear();
            EmpName.add("Select Employee");
        }

        /**
         * Builds the request body: the schedule ID, the company ID and a DeviceDetail object,
         * which every request on this screen sends in the same form. On any exception the fields
         * keep their start values, so Status stays "0".
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject holder = new JSONObject();

                holder.accumulate("ID", id);
                holder.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                // Reporting employee IDs are stored under numbered keys: a stored size of 2 reads
                // "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1". Gson turns the list into JSON
                // text, which is parsed back into a JSONArray for the body.
                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                String ReprtingEmployeeIDList = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));
                holder.accumulate("DeviceDetail", DeviceDetail);


                // A null reply leaves Status at "0", so onPostExecute skips both load branches.
                JSONObject json = jParser.makeHttpRequest(urlGetSchedule, "POST", holder);

                if (json == null)
                {
                    Status = "0";
                }
                else
                {
                    // The reply is reparsed from its text, the result object is taken by name, and
                    // Gson maps it onto the result class. Status and Message come from its
                    // resultStatus.
                    JSONObject jsonObject = new JSONObject(json.toString());
                    JSONObject getObject = jsonObject.getJSONObject("GetManageSchedules_ScheduleV1Result");
                    GetManageSchedules_ScheduleV1Result = gson.fromJson(getObject.toString(), GetManageSchedules_ScheduleV1Result.class); // this converts my jsonString into ResultClass Object
                    Status = GetManageSchedules_ScheduleV1Result.resultStatus.Status;
                    msg = GetManageSchedules_ScheduleV1Result.resultStatus.Message;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result travels through the task's fields, not through the return value.
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            // Null when the request failed or threw before parsing. The load branches read it only
            // when Status is "1".
            ScheduleRecords scheduleRecords = GetManageSchedules_ScheduleV1Result == null ? null : GetManageSchedules_ScheduleV1Result.records;
            super.onPostExecute(res);
            // Break rules are shown only when the stored preference is exactly "true"; the spinner
            // is filled either way.
            if (sp.getString("IsBreakEnable", "").equals("true")) {
                mBinding.spBreakRule.setVisibility(View.VISIBLE);
            } else {
                mBinding.spBreakRule.setVisibility(View.GONE);
            }
            if (Type.equals("Add") && Status.equals("1"))
            {
                // Add uses only the break rules and the restriction-visibility flag from the
                // response. The schedule fields keep their field defaults. A refused or missing
                // reply leaves the form empty.
                breakrules = scheduleRecords.breakrules;
                // Names are added in breakrules order, so the spinner positions line up with
                // breakrules for the break rule listener.
                List<String> breakList = new ArrayList<>();

                for (int i = 0; i < breakrules.size(); i++) {
                    breakList.add(breakrules.get(i).name);
                }

                IsShowScheduleRestrictionContent = scheduleRecords.IsShowScheduleRestrictionContent;
                if (IsShowScheduleRestrictionContent.equals("true"))
                {
                    mBinding.chkApplyRules.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBinding.chkApplyRules.setVisibility(View.GONE);
                    mBinding.llScheduleRules.setVisibility(View.GONE);

                }
                // Checking the five-minute buttons fires the radio listeners, which set or keep
                // the late-in and early-out choices at "5" and their custom values at "0".
                mBinding.rb5min.setChecked(true);
                mBinding.rb5minE.setChecked(true);

                ArrayAdapter regAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, breakList);
                mBinding.spBreakRule.setAdapter(regAdapter);
                // The customer load is chained here, after the reply, and the location and
                // employee loads follow from the customer selection.
                new AddEditManageScheduleActivity.GetCustomers().execute();
            }
            else
            {
                // Edit path. Widget calls below fire listeners that rewrite some of these fields,
                // such as the late-in radio buttons. For that reason the values passed to the
                // views are either copied here first or read straight from scheduleRecords.
                if (Status.equals("1"))
                {
                    clshift_customer = scheduleRecords.clshift_customer;
                    clshift_location = scheduleRecords.clshift_location;
                    clshift_startdate = scheduleRecords.clshift_startdate;
                    clshift_starttime = scheduleRecords.clshift_starttime;
                    clshift_enddate = scheduleRecords.clshift_enddate;
                    clshift_endtime = scheduleRecords.clshift_endtime;
                    clshift_note = scheduleRecords.clshift_note;
                    clshift_scheduletype = scheduleRecords.clshift_scheduletype;
                    clshift_isautoclockout = scheduleRecords.clshift_isautoclockout;
                    clshift_autoclockout = scheduleRecords.clshift_autoclockout;
                    clshift_schedule_opentype = scheduleRecords.clshift_schedule_opentype;
                    cd_IsFixRate = scheduleRecords.cd_IsFixRate;
                    cd_FixRate = scheduleRecords.cd_FixRate;
                    cd_lateinalert = scheduleRecords.cd_lateinalert;
                    cd_rdoEarlyOut = scheduleRecords.cd_rdoEarlyOut;
                    cd_rdoLateIn = scheduleRecords.cd_rdoLateIn;
                    cd_ealryout = scheduleRecords.cd_ealryout;
                    cd_rdoLateInValue = scheduleRecords.cd_rdoLateInValue;
                    cd_rdoEarlyOutValue = scheduleRecords.cd_rdoEarlyOutValue;
                    IsScheduleRestrictionEnable = scheduleRecords.IsScheduleRestrictionEnable;
                    IsScheduleClockInRestrictionEnable = scheduleRecords.IsScheduleClockInRestrictionEnable;
                    IsScheduleClockOutRestrictionEnable = scheduleRecords.IsScheduleClockOutRestrictionEnable;
                    IsScheduleDurationRestrictionEnable = scheduleRecords.IsScheduleDurationRestrictionEnable;
                    ScheduleRestrictClockInBefore = scheduleRecords.ScheduleRestrictClockInBefore;
                    ScheduleRestrictClockInAfter = scheduleRecords.ScheduleRestrictClockInAfter;
                    ScheduleRestrictClockOutBefore = scheduleRecords.ScheduleRestrictClockOutBefore;
                    ScheduleRestrictClockOutAfter = scheduleRecords.ScheduleRestrictClockOutAfter;
                    ScheduleRestrictMinDuration = scheduleRecords.ScheduleRestrictMinDuration;
                    ScheduleRestrictMaxDuration = scheduleRecords.ScheduleRestrictMaxDuration;
                    IsShowScheduleRestrictionContent = scheduleRecords.IsShowScheduleRestrictionContent;
                    IsSuppressedScheduleRestriction = scheduleRecords.IsSuppressedScheduleRestriction;
                    clshift_jobclassid = scheduleRecords.clshift_jobclassid;

                    breakruleid = scheduleRecords.breakruleid;
                    breakrules = scheduleRecords.breakrules;
                    // Employee rows of the existing schedule.
                    GetEmpArrayList = scheduleRecords.records;

                    // Started before the widgets are set. Its onPostExecute selects the stored
                    // customer, whose listener loads the locations. GetLocations then selects the
                    // stored location, which loads the employees and job classes.
                    new AddEditManageScheduleActivity.GetCustomers().execute();

                    // Edit records are copied into work-order employees. JobClassName is set to
                    // the job class ID too, because SaveNewSchedule sends JobClassName as
                    // JobClassID.
                    if (clshift_scheduletype.equals("individual"))
                    {
                        // Individual
                        mBinding.spEmp.setVisibility(View.VISIBLE);
                        mBinding.rcvEmpList.setVisibility(View.VISIBLE);
                        mBinding.rbIndividual.setChecked(true);
                        mBinding.spOpenType.setVisibility(View.GONE);
                        mBinding.spJobClass.setVisibility(View.GONE);

                        if (GetEmpArrayList.size() != 0)
                        {
                            SelectedEmpArrayList.clear();
                            mBinding.rcvEmpList.setVisibility(View.VISIBLE);
                            for (int i = 0; i < GetEmpArrayList.size(); i++)
                            {
                                com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList ev = new com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList();
                                ev.ID = GetEmpArrayList.get(i).EmployeeID;
                                ev.Name = GetEmpArrayList.get(i).EmployeeName;
                                ev.jobList = GetEmpArrayList.get(i).EmployeeJobClassList;
                                ev.JobClass = GetEmpArrayList.get(i).JobClassID;
                                ev.JobClassName = GetEmpArrayList.get(i).JobClassID;
                                ev.EmployeeScheduleID = GetEmpArrayList.get(i).EmployeeScheduleID;

                                SelectedEmpArrayList.add(ev);
                            }
                            // A fresh adapter replaces any static one left from before, so the
                            // list shows only this schedule's employees.
                            employeeAdapter = null;
                            employeeAdapter = new EmployeeAdapter(getApplicationContext(), SelectedEmpArrayList,Type);
                            recyclerEmp.setAdapter(employeeAdapter);
                            employeeAdapter.setActionListener(new EmployeeAdapter.AddEditActionsListener() {
                                @Override
                                public void onRemove(int index) {
                                    SelectedEmpArrayList.remove(index);
                                }

                                @Override
                                public void onSet(Integer index, com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList jsonObj) {
                                    SelectedEmpArrayList.set(index,jsonObj);
                                }
                            });

                        } else
                        {

                        }
                    }
                    else if (clshift_scheduletype.equals("open"))
                    {
                        // Open Shift
                        mBinding.spEmp.setVisibility(View.GONE);
                        mBinding.rcvEmpList.setVisibility(View.GONE);
                        mBinding.rbOpen.setChecked(true);
                        mBinding.spOpenType.setVisibility(View.VISIBLE);
                        mBinding.spJobClass.setVisibility(View.VISIBLE);
                        // Loaded only when the list is empty; on Edit, GetJobClass later selects
                        // the stored clshift_jobclassid.
                        if (JobClassName.size() == 0)
                        {
                            new AddEditManageScheduleActivity.GetJobClass().execute();
                        }
                        // The stored open type selects the matching spOpenType row, and that row's
                        // listener then shows the pickers it needs. An unknown value selects the
                        // prompt row.
                        if (clshift_schedule_opentype.equals("claimforall"))
                        {
                            mBinding.spOpenType.setSelection(1);

                        }
                        else if (clshift_schedule_opentype.equals("claimforindividual"))
                        {
                            mBinding.spOpenType.setSelection(2);

                            // Claim For Individual


                            if (GetEmpArrayList.size() != 0)
                            {
                                // Claim-for-individual schedules carry chosen employees, which are
                                // converted the same way as individual ones.
                                SelectedEmpArrayList.clear();
                                mBinding.rcvEmpList.setVisibility(View.VISIBLE);

                                for (int i = 0; i < GetEmpArrayList.size(); i++)
                                {
                                    com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList ev = new com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList();
                                    ev.ID = GetEmpArrayList.get(i).EmployeeID;
                                    ev.Name = GetEmpArrayList.get(i).EmployeeName;
                                    ev.jobList = GetEmpArrayList.get(i).EmployeeJobClassList;
                                    ev.JobClass = GetEmpArrayList.get(i).JobClassID;
                                    ev.JobClassName = GetEmpArrayList.get(i).JobClassID;
                                    ev.EmployeeScheduleID = GetEmpArrayList.get(i).EmployeeScheduleID;

                                    SelectedEmpArrayList.add(ev);
                                }
                                employeeAdapter = null;
                                employeeAdapter = new EmployeeAdapter(getApplicationContext(), SelectedEmpArrayList,Type);
                                recyclerEmp.setAdapter(employeeAdapter);
                                employeeAdapter.setActionListener(new EmployeeAdapter.AddEditActionsListener() {
                                    @Override
                                    public void onRemove(int index) {
                                        SelectedEmpArrayList.remove(index);
                                    }

                                    @Override
                                    public void onSet(Integer index, com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList jsonObj) {
                                        SelectedEmpArrayList.set(index,jsonObj);
                                    }
                                });

                            } else
                            {

                            }
                        }
                        else
                        {
                            mBinding.spOpenType.setSelection(0);

                        }
                    }
                    else if (clshift_scheduletype.equals("teamschedule"))
                    {
                        // Team Schedule
                        mBinding.spEmp.setVisibility(View.VISIBLE);
                        mBinding.rcvEmpList.setVisibility(View.VISIBLE);
                        mBinding.rbTeam.setChecked(true);
                        mBinding.spOpenType.setVisibility(View.GONE);
                        mBinding.spJobClass.setVisibility(View.GONE);
                        // Team schedules reuse the static adapter when recyclerEmp still has it,
                        // and otherwise bind a new one, as the spEmp listener does.
                        if (GetEmpArrayList.size() != 0)
                        {
                            SelectedEmpArrayList.clear();
                            for (int i = 0; i < GetEmpArrayList.size(); i++)
                            {
                                com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList ev = new com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList();
                                ev.Name = GetEmpArrayList.get(i).EmployeeName;
                                ev.ID = GetEmpArrayList.get(i).EmployeeID;
                                ev.jobList = GetEmpArrayList.get(i).EmployeeJobClassList;
                                ev.JobClass = GetEmpArrayList.get(i).JobClassID;
                                ev.JobClassName = GetEmpArrayList.get(i).JobClassID;
                                ev.EmployeeScheduleID = GetEmpArrayList.get(i).EmployeeScheduleID;

                                SelectedEmpArrayList.add(ev);
                            }
                            if (employeeAdapter == null) {
                                employeeAdapter = new EmployeeAdapter(getApplicationContext(), SelectedEmpArrayList,Type);
                                recyclerEmp.setAdapter(employeeAdapter);
                                employeeAdapter.setActionListener(new EmployeeAdapter.AddEditActionsListener() {
                                    @Override
                                    public void onRemove(int index) {
                                        SelectedEmpArrayList.remove(index);
                                    }

                                    @Override
                                    public void onSet(Integer index, com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList jsonObj) {
                                        SelectedEmpArrayList.set(index,jsonObj);
                                    }
                                });
                            } else {
                                if (recyclerEmp.getAdapter() == null) {
                                    employeeAdapter = new EmployeeAdapter(getApplicationContext(), SelectedEmpArrayList,Type);
                                    recyclerEmp.setAdapter(employeeAdapter);
                                    employeeAdapter.setActionListener(new EmployeeAdapter.AddEditActionsListener() {
                                        @Override
                                        public void onRemove(int index) {
                                            SelectedEmpArrayList.remove(index);
                                        }

                                        @Override
                                        public void onSet(Integer index, com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList jsonObj) {
                                            SelectedEmpArrayList.set(index,jsonObj);
                                        }
                                    });
                                } else {
                                    employeeAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // The text views show the stored values as text. The pickers fill myCalendar
                    // and myCalendar1 only when used, so they still open on the current day.
                    mBinding.txtStartDate.setText(clshift_startdate);
                    mBinding.txtStartTime.setText(clshift_starttime);
                    mBinding.txtEndDate.setText(clshift_enddate);
                    mBinding.txtEndTime.setText(clshift_endtime);
                    mBinding.edtNote.setText(clshift_note);
                    mBinding.txtStartDate.setText(clshift_startdate);

                    // Maps the stored code back to its row: "0" to 0, "2" to 1 with the hours
                    // shown, and "1" to 2. Any other code leaves the spinner as it was.
                    if (clshift_isautoclockout.equals("0"))
                    {
                        mBinding.spAutoClockOut.setSelection(0);

                    }
                    else if (clshift_isautoclockout.equals("2"))
                    {

                        mBinding.spAutoClockOut.setSelection(1);
                        mBinding.edtAutoClockOutHours.setText(clshift_autoclockout);

                    }
                    else if (clshift_isautoclockout.equals("1"))
                    {
                        mBinding.spAutoClockOut.setSelection(2);

                    }

                    // The box is checked before the amount is written, because checking fires the
                    // listener that empties edtFixAmount.
                    if (cd_IsFixRate.equals("true"))
                    {
                        mBinding.chkFixedRate.setChecked(true);
                        mBinding.edtFixAmount.setVisibility(View.VISIBLE);
                        mBinding.edtFixAmount.setText(cd_FixRate);
                    }
                    else
                    {
                        mBinding.chkFixedRate.setChecked(false);
                        mBinding.edtFixAmount.setVisibility(View.GONE);
                    }

                    // Checking a radio button fires the rgLateIn listener. For the custom row that
                    // listener sets cd_rdoLateInValue to "35", which is why the text box is filled
                    // from scheduleRecords rather than from the field; SaveSchedule later reads
                    // the box. Unchecking chkLateAlert disables the radio buttons.
                    if (cd_lateinalert.equals("true"))
                    {
                        mBinding.rgLateIn.setEnabled(true);
                        mBinding.chkLateAlert.setChecked(true);
                        if (cd_rdoLateIn.equals("5"))
                        {
                            mBinding.rb5min.setChecked(true);
                            mBinding.rb10min.setChecked(false);
                            mBinding.rb30min.setChecked(false);
                            mBinding.rbCustom.setChecked(false);

                        }
                        else if (cd_rdoLateIn.equals("10"))
                        {
                            mBinding.rb10min.setChecked(true);
                            mBinding.rb5min.setChecked(false);
                            mBinding.rb30min.setChecked(false);
                            mBinding.rbCustom.setChecked(false);

                        }
                        else if (cd_rdoLateIn.equals("30"))
                        {
                            mBinding.rb30min.setChecked(true);
                            mBinding.rb5min.setChecked(false);
                            mBinding.rb10min.setChecked(false);
                            mBinding.rbCustom.setChecked(false);

                        }
                        else if (cd_rdoLateIn.equals("-1"))
                        {
                            mBinding.rbCustom.setChecked(true);
                            mBinding.edtLatCustom.setText(scheduleRecords.cd_rdoLateInValue);
                            mBinding.rb5min.setChecked(false);
                            mBinding.rb10min.setChecked(false);
                            mBinding.rb30min.setChecked(false);

                        }

                    }
                    else
                    {
                        mBinding.chkLateAlert.setChecked(false);
                        mBinding.rb5min.setChecked(false);
                        mBinding.rb10min.setChecked(false);
                        mBinding.rb30min.setChecked(false);
                        mBinding.rbCustom.setChecked(false);


                    }

                    // Same steps for the early-out alert, its radio group and edtEarlyCustom.
                    if (cd_ealryout.equals("true"))
                    {
                        mBinding.rgEarlyOut.setEnabled(true);
                        mBinding.chkEarlyAlert.setChecked(true);
                        if (cd_rdoEarlyOut.equals("5"))
                        {
                            mBinding.rb5minE.setChecked(true);
                            mBinding.rb10minE.setChecked(false);
                            mBinding.rb30minE.setChecked(false);
                            mBinding.rbCustomE.setChecked(false);

                        }
                        else if (cd_rdoEarlyOut.equals("10"))
                        {
                            mBinding.rb10minE.setChecked(true);
                            mBinding.rb5minE.setChecked(false);
                            mBinding.rb30minE.setChecked(false);
                            mBinding.rbCustomE.setChecked(false);
                        }
                        else if (cd_rdoEarlyOut.equals("30"))
                        {
                            mBinding.rb30minE.setChecked(true);
                            mBinding.rb5minE.setChecked(false);
                            mBinding.rb10minE.setChecked(false);
                            mBinding.rbCustomE.setChecked(false);

                        }
                        else if (cd_rdoEarlyOut.equals("-1"))
                        {
                            mBinding.rbCustomE.setChecked(true);
                            mBinding.edtEarlyCustom.setText(scheduleRecords.cd_rdoEarlyOutValue);
                            mBinding.rb5minE.setChecked(false);
                            mBinding.rb10minE.setChecked(false);
                            mBinding.rb30minE.setChecked(false);

                        }

                    }
                    else
                    {
                        mBinding.chkEarlyAlert.setChecked(false);
                        mBinding.rb5minE.setChecked(false);
                        mBinding.rb10minE.setChecked(false);
                        mBinding.rb30minE.setChecked(false);
                        mBinding.rbCustomE.setChecked(false);
                    }

                    // When checked, the rule block is hidden, matching what the suppress listener
                    // does.
                    if (IsSuppressedScheduleRestriction.equals("true"))
                    {
                        mBinding.llSuppressRules.setVisibility(View.GONE);
                        mBinding.chkSuppressRules.setChecked(true);

                    }
                    else
                    {
                        mBinding.llSuppressRules.setVisibility(View.VISIBLE);
                        mBinding.chkSuppressRules.setChecked(false);

                    }


                    // Only "true" shows chkApplyRules; any other value hides both the box and the
                    // rule block.
                    if (IsShowScheduleRestrictionContent.equals("true"))
                    {
                        mBinding.chkApplyRules.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        mBinding.chkApplyRules.setVisibility(View.GONE);
                        mBinding.llScheduleRules.setVisibility(View.GONE);

                    }
                    // Each checked restriction box has its values written after the check.
                    // Unchecking a box that was checked fires its listener, which sets its flag to
                    // "false" and its values to "0".
                    if (IsScheduleRestrictionEnable.equals("true"))
                    {
                        mBinding.chkApplyRules.setChecked(true);
                        if (IsScheduleClockInRestrictionEnable.equals("true"))
                        {
                            mBinding.chkClockIn.setChecked(true);
                            mBinding.edtInBefore.setText(ScheduleRestrictClockInBefore);
                            mBinding.edtInAfter.setText(ScheduleRestrictClockInAfter);

                        }
                        else
                        {
                            mBinding.chkClockIn.setChecked(false);

                        }

                        if (IsScheduleClockOutRestrictionEnable.equals("true"))
                        {
                            mBinding.chkClockOut.setChecked(true);
                            mBinding.edtInBeforeOut.setText(ScheduleRestrictClockOutBefore);
                            mBinding.edtInAfterOut.setText(ScheduleRestrictClockOutAfter);


                        }
                        else
                        {
                            mBinding.chkClockOut.setChecked(false);

                        }

                        if (IsScheduleDurationRestrictionEnable.equals("true"))
                        {
                            mBinding.chkShiftDuartion.setChecked(true);
                            mBinding.edtMinShift.setText(ScheduleRestrictMinDuration);
                            mBinding.edtMaxShift.setText(ScheduleRestrictMaxDuration);


                        }
                        else
                        {
                            mBinding.chkShiftDuartion.setChecked(false);
                        }

                    }
                    else
                    {
                        mBinding.chkApplyRules.setChecked(false);
                    }

                    // Selects the row whose rule id matches the stored breakruleid. With no match
                    // it stays at row 0; with several matches the last one wins.
                    List<String> breakList = new ArrayList<>();
                    int selectedPos = 0;
                    for (int i = 0; i < breakrules.size(); i++) {
                        breakList.add(breakrules.get(i).name);
                        if (breakrules.get(i).id.equals(scheduleRecords.breakruleid)) {
                            selectedPos = i;
                        }
                    }

                    ArrayAdapter regAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, breakList);
                    mBinding.spBreakRule.setAdapter(regAdapter);
                    mBinding.spBreakRule.setSelection(selectedPos);

                }
            }

            // Runs on every path, including a failed request.
            mBinding.progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Posts the whole form as one model, plus the device details. On success the screen closes; on
     * failure the server message is shown and saving is allowed again.
     */
    public class SaveNewSchedule extends AsyncTask<String, String, String> {
        String Status = "0";
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the employee picker's backing lists and puts back only the prompt row.
            empArrayList.clear();
            EmpName.clear();
            EmpName.add("Select Employee");
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject holder = new JSONObject();
                // The body holds CompanyID, a model object with every schedule field as a string,
                // and DeviceDetail. Several model keys carry fixed values: "0" for clshift_tab,
                // deletedid, clshift_scheduletypeid, clshift_employee and clshift_obclassid_input,
                // and "true" for IsValidForm.
                holder.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject model = new JSONObject();
                model.accumulate("clshift_tab", "0");
                model.accumulate("id", id);
                model.accumulate("deletedid", "0");
                model.accumulate("clshift_scheduletypeid", "0");
                model.accumulate("IsShowScheduleRestrictionContent", IsShowScheduleRestrictionContent);
                model.accumulate("IsValidForm", "true");

                model.accumulate("clshift_customer", clshift_customer);
                model.accumulate("clshift_location", clshift_location);
                model.accumulate("clshift_startdate", clshift_startdate);
                model.accumulate("clshift_starttime", clshift_starttime);
                model.accumulate("clshift_enddate", clshift_enddate);
                model.accumulate("clshift_endtime", clshift_endtime);
                model.accumulate("clshift_note", clshift_note);
                model.accumulate("clshift_scheduletype", clshift_scheduletype);

                model.accumulate("clshift_schedule_opentype", clshift_schedule_opentype);
                model.accumulate("clshift_employee", "0");
                model.accumulate("clshift_obclassid_input", "0");
                model.accumulate("clshift_jobclassid", clshift_jobclassid);
                model.accumulate("clshift_isautoclockout", clshift_isautoclockout);
                model.accumulate("clshift_autoclockout", clshift_autoclockout);
                model.accumulate("cd_IsFixRate", cd_IsFixRate);
                model.accumulate("cd_FixRate", cd_FixRate);
                model.accumulate("cd_lateinalert", cd_lateinalert);
                model.accumulate("cd_rdoLateIn", cd_rdoLateIn);
                model.accumulate("cd_ealryout", cd_ealryout);
                model.accumulate("cd_rdoEarlyOut", cd_rdoEarlyOut);
                model.accumulate("cd_rdoLateInValue", cd_rdoLateInValue);
                model.accumulate("cd_rdoEarlyOutValue", cd_rdoEarlyOutValue);


                model.accumulate("IsSuppressedScheduleRestriction", IsSuppressedScheduleRestriction);

                model.accumulate("IsScheduleRestrictionEnable", IsScheduleRestrictionEnable);
                model.accumulate("IsScheduleClockInRestrictionEnable", IsScheduleClockInRestrictionEnable);
                model.accumulate("ScheduleRestrictClockInBefore", ScheduleRestrictClockInBefore);
                model.accumulate("ScheduleRestrictClockInAfter", ScheduleRestrictClockInAfter);
                model.accumulate("IsScheduleClockOutRestrictionEnable", IsScheduleClockOutRestrictionEnable);
                model.accumulate("ScheduleRestrictClockOutBefore", ScheduleRestrictClockOutBefore);
                model.accumulate("ScheduleRestrictClockOutAfter", ScheduleRestrictClockOutAfter);
                model.accumulate("IsScheduleDurationRestrictionEnable", IsScheduleDurationRestrictionEnable);
                model.accumulate("ScheduleRestrictMinDuration", ScheduleRestrictMinDuration);
                model.accumulate("ScheduleRestrictMaxDuration", ScheduleRestrictMaxDuration);

                model.accumulate("breakruleid", breakruleid);


                // Each chosen employee becomes one record. A null EmployeeScheduleID is sent as
                // "0", and employees loaded for Edit carry the ID from the reply. JobClassName
                // supplies JobClassID, and UniqueID repeats the employee ID.
                ArrayList<EmployeeList> EmpArr = new ArrayList<>();
                for (int i = 0; i < SelectedEmpArrayList.size(); i++) {
                    EmployeeList ev = new EmployeeList();
                    ev.EmployeeID = SelectedEmpArrayList.get(i).ID;
                    ev.EmployeeName = SelectedEmpArrayList.get(i).Name;
                    if (SelectedEmpArrayList.get(i).EmployeeScheduleID != null) {
                        ev.EmployeeScheduleID = SelectedEmpArrayList.get(i).EmployeeScheduleID;
                    } else {
                        ev.EmployeeScheduleID = "0";
                    }

                    ev.JobClassID = SelectedEmpArrayList.get(i).JobClassName;
                    ev.UniqueID = SelectedEmpArrayList.get(i).ID;

                    EmpArr.add(ev);
                }

                // Gson writes the records as JSON text, which is parsed into a JSONArray and
                // stored under "records". put replaces any earlier value under a key, whereas
                // accumulate would turn a repeated key into an array.
                String EmpArray = new GsonBuilder().create().toJson(EmpArr);
                model.put("records", new JSONArray(EmpArray));
                holder.put("model", model);
                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                String ReprtingEmployeeIDList = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));
                holder.accumulate("DeviceDetail", DeviceDetail);


                // A new parser replaces the shared static one before the model is posted.
                jParser = new JSONParser();
                JSONObject json = jParser.makeHttpRequest(urlAddNewScchedule, "POST", holder);

                // A null reply leaves Status at "0" and msg empty, so the failure toast is blank.
                if (json == null)
                {
                    Status = "0";
                }
                else
                {
                    JSONObject jsonObject = new JSONObject(json.toString());
                    JSONObject getObject = jsonObject.getJSONObject("AddUpdateSchedule_ScheduleV1Result");
                    AddUpdateSchedule_ScheduleV1Result addUpdateSchedule_scheduleV1Result = gson.fromJson(getObject.toString(), AddUpdateSchedule_ScheduleV1Result.class); // this converts my jsonString into ResultClass Object
                    Status = addUpdateSchedule_scheduleV1Result.resultStatus.Status;
                    msg = addUpdateSchedule_scheduleV1Result.resultStatus.Message;

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            // Only Status "1" counts as saved. The screen finishes, and isSaveClicked is left set.
            if (Status.equals("1"))
            {
                Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_LONG).show();
                finish();
            }
            else
            {
                // Shows the server message and clears isSaveClicked, so Save works again.
                Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                isSaveClicked = false;
            }

        }
    }

    /*Get Job Class*/

    public class GetJobClass extends AsyncTask<String, String, String>
    {
        /**
         * Results are collected here off the main thread and copied into JobClassArray and
         * JobClassName in onPostExecute, so the lists behind the spinner change only on the main
         * thread.
         */
        ArrayList<records> newJobClassArray = new ArrayList<>();
        ArrayList<String> newJobClassName = new ArrayList<>();

        /**
         * Fetches the job classes for the selected location into JobClassArray and JobClassName.
         * Both lists are cleared before they are refilled, so the spinner never mixes results
         * from two locations.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject holder = new JSONObject();
                holder.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // Job classes are requested for the chosen location, which is sent as ClientID.
                holder.accumulate("ClientID", clshift_location);


                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                String ReprtingEmployeeIDList = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));
                holder.accumulate("DeviceDetail", DeviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlJobClass, "POST", holder);
                // A null reply leaves the new lists empty, so onPostExecute empties the spinner.
                if (json == null) {

                } else {

                    JSONObject jsonObject = new JSONObject(json.toString());
                    JSONObject getObject = jsonObject.getJSONObject("GetJobClassByClientIDResult");
                    GetJobClassByClientIDResult scheduleItems = gson.fromJson(getObject.toString(), GetJobClassByClientIDResult.class); // this converts my jsonString into ResultClass Object


                    // Copies each record and its Text label; the service's AppStatus is stored in
                    // Dashboard.AppStatus.
                    for (int i = 0; i < scheduleItems.records.size(); i++)
                    {
                        newJobClassArray.add(scheduleItems.records.get(i));
                        newJobClassName.add(scheduleItems.records.get(i).Text);


                    }
                    Dashboard.AppStatus = scheduleItems.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            // Replaces the lists in place, since the adapter created next is backed by
            // JobClassName.
            JobClassArray.clear();
            JobClassArray.addAll(newJobClassArray);
            JobClassName.clear();
            JobClassName.addAll(newJobClassName);

            try {
                ArrayAdapter regAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, JobClassName);
                mBinding.spJobClass.setAdapter(regAdapter);
                // On Edit, the row whose Value equals the stored job class is selected. On Add,
                // row 0, the first job class, is selected.
                if (Type.equals("Edit")) {
                    for (int i = 0; i < JobClassName.size(); i++) {
                        if (JobClassArray.get(i).Value.equals(clshift_jobclassid)) {
                            mBinding.spJobClass.setSelection(i);
                            clshift_jobclassid = JobClassArray.get(i).Value;
                        }
                    }
                } else {
                    mBinding.spJobClass.setSelection(0);
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    public class GetEmployee extends AsyncTask<String, String, String> {
        /**
         * Same off-thread collection as GetJobClass; the results are copied into empArrayList and
         * EmpName on the main thread.
         */
        ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList> newEmpArrayList = new ArrayList<>();
        ArrayList<String> newEmpName = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject holder = new JSONObject();
                // Employees are requested for the chosen location and the signed-in user's ID.
                holder.accumulate("ClientID", clshift_location);
                holder.accumulate("UserID", sp.getString("Id", ""));

                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                String ReprtingEmployeeIDList = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));
                holder.accumulate("DeviceDetail", DeviceDetail);


                JSONObject json = jParser.makeHttpRequest(urlGetEmployeeSchedule, "POST", holder);
                if (json == null) {

                } else {
                    JSONObject jsonObject = new JSONObject(json.toString());
                    JSONObject getObject = jsonObject.getJSONObject("GetEmployeeList_ScheduleResult");
                    GetEmployeeList_ScheduleResult getEmployeeList_scheduleResult = gson.fromJson(getObject.toString(), GetEmployeeList_ScheduleResult.class); // this converts my jsonString into ResultClass Object


                    // Each employee and its name are collected; a null reply leaves both lists
                    // empty.
                    for (int i = 0; i < getEmployeeList_scheduleResult.EmployeeList.size(); i++) {
                        newEmpArrayList.add(getEmployeeList_scheduleResult.EmployeeList.get(i));
                        newEmpName.add(getEmployeeList_scheduleResult.EmployeeList.get(i).Name);
                    }
                    Dashboard.AppStatus = getEmployeeList_scheduleResult.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            // The shared list is replaced in place, which keeps empArrayList index p - 1 aligned
            // with spinner row p.
            empArrayList.clear();
            empArrayList.addAll(newEmpArrayList);
            EmpName.clear();
            // The placeholder row is always added, so the spinner is never empty even when the
            // request fails.
            EmpName.add("Select Employee");
            EmpName.addAll(newEmpName);

            try {
                // A new adapter is set on every load, so the spinner returns to the prompt row.
                // Employees already chosen stay in SelectedEmpArrayList.
                ArrayAdapter regAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, EmpName);
                mBinding.spEmp.setAdapter(regAdapter);

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }


    public class GetLocations extends AsyncTask<String, String, String> {
        /**
         * Collected off the main thread and copied into locationLists and LocName in
         * onPostExecute.
         */
        ArrayList<ClientList> newLocationLists = new ArrayList<>();
        ArrayList<String> newLocName = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject holder = new JSONObject();

                holder.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // Locations are requested for the chosen customer and for the linked employee ID
                // from preferences.
                holder.accumulate("CustomerID", clshift_customer);
                holder.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                String ReprtingEmployeeIDList = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));
                holder.accumulate("DeviceDetail", DeviceDetail);


                JSONObject json = jParser.makeHttpRequest(urlGetLocation, "POST", holder);
                if (json == null) {

                } else {
                    JSONObject jsonObject = new JSONObject(json.toString());
                    JSONObject getObject = jsonObject.getJSONObject("GetClientList_WOResult");
                    GetClientList_WOResult getClientList_woResult = gson.fromJson(getObject.toString(), GetClientList_WOResult.class); // this converts my jsonString into ResultClass Object


                    for (int i = 0; i < getClientList_woResult.ClientList.size(); i++) {
                        newLocationLists.add(getClientList_woResult.ClientList.get(i));
                        newLocName.add(getClientList_woResult.ClientList.get(i).Name);
                    }
                    Dashboard.AppStatus = getClientList_woResult.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            locationLists.clear();
            locationLists.addAll(newLocationLists);
            LocName.clear();
            // "Select Location" goes first, which shifts each location down one row.
            LocName.add("Select Location");
            LocName.addAll(newLocName);

            try {
                ArrayAdapter regAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, LocName);
                mBinding.spLocation.setAdapter(regAdapter);
                // On Edit, the row matching the stored location is selected, found with the p - 1
                // offset; for example, a match at locationLists index 2 selects row 3. On Add, the
                // prompt row is selected, which clears clshift_location through the listener.
                if (Type.equals("Edit"))
                {
                    for (int i = 1; i < LocName.size(); i++) {
                        if (locationLists.get(i - 1).Id.equals(clshift_location)) {
                            mBinding.spLocation.setSelection(i);
                            clshift_location = locationLists.get(i - 1).Id;
                        }
                    }
                } else {
                    mBinding.spLocation.setSelection(0);
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Loads customers for the company and the linked employee. Unlike the other loaders, it clears
     * the shared lists in onPreExecute and fills them directly in doInBackground.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customersArrayList.clear();
            CustomerName.clear();
        }

        @Override
        protected String doInBackground(String... params)
        {

            try {
                Gson gson = new Gson();
                JSONObject holder = new JSONObject();
                // The body carries the company ID and the linked employee ID, with the shared
                // DeviceDetail.
                holder.accumulate("CompanyID", sp.getString("CompanyID", ""));
                holder.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));


                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));

                }
                String ReprtingEmployeeIDList = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(ReprtingEmployeeIDList));
                holder.accumulate("DeviceDetail", DeviceDetail);




                JSONObject json = jParser.makeHttpRequest(urlGetCustomer, "POST", holder);
                if (json == null) {

                } else {
                    JSONObject jsonObject = new JSONObject(json.toString());
                    JSONObject getObject = jsonObject.getJSONObject("GetCustomer_WOResult");
                    GetCustomer_WOResult getCustomers_woResult = gson.fromJson(getObject.toString(), GetCustomer_WOResult.class); // this converts my jsonString into ResultClass Object

                    // Rows are added with no prompt row, so customer i sits at spinner row i.
                    for (int i = 0; i < getCustomers_woResult.Customers.size(); i++) {
                        customersArrayList.add(getCustomers_woResult.Customers.get(i));
                        CustomerName.add(getCustomers_woResult.Customers.get(i).Name);
                    }
                    Dashboard.AppStatus = getCustomers_woResult.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);

            try {
                ArrayAdapter regAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, CustomerName);
                mBinding.spCustomer.setAdapter(regAdapter);
                // On Edit, the row whose ID equals the stored customer is selected, and its
                // listener then loads the locations.
                if (Type.equals("Edit"))
                {
                    for (int i = 0; i < CustomerName.size(); i++) {
                        if (customersArrayList.get(i).ID.equals(clshift_customer)) {
                            mBinding.spCustomer.setSelection(i);
                            clshift_customer = customersArrayList.get(i).ID;
                        }
                    }
                } else {
                    mBinding.spCustomer.setSelection(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The binding is created before onInit, which uses mBinding throughout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(AddEditManageScheduleActivity.this, R.layout.activity_add_edit_manage_schedule);
        onInit();
    }
}
