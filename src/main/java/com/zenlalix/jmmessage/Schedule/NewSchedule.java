/*
 * Runs a single screen that both creates and edits a work schedule, with the mode picked by the
 * "Type" intent extra read in onCreate. Data flows through chained pickers. Customers load first
 * through GetCustomers. Picking a customer starts GetLocations, and picking a location starts
 * GetEmployee and the Retrofit job-class request. Each picked employee triggers a job-list request
 * whose result is attached to that employee's row. Start and end date/time pickers reject times in
 * the past or before the start. The Save button checks the form in a fixed order before
 * SaveNewSchedule posts one JSON body and finishes the screen on status "1". In edit mode the
 * fields are prefilled from ManageSchedule's static fields, and getAddedEmployeeList loads the
 * assigned employees. Those employees are kept in two lists: one for display, and one that carries
 * isdeleted flags back to the server.
 */
package com.zenlalix.jmmessage.Schedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.EmployeeJobListResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.JobClassByClientIdResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.ManageScheduleEditResponse;
import com.zenlalix.jmmessage.Schedule.adapters.EditEmpListAdapter;
import com.zenlalix.jmmessage.Schedule.adapters.EmpListAdapter;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose shared fields (CustomerID, ClientID, jobClassId, the employee lists and the alert
 * values) are written by spinner and checkbox listeners and read later by SaveNewSchedule, so the
 * order in which the user picks things decides what gets sent.
 */
public class NewSchedule extends AppCompatActivity {
    /**
     * Used by the AsyncTask subclasses below for blocking POST requests from their background
     * threads; a null return from makeHttpRequest is treated as "no data" and leaves the task's
     * defaults in place.
     */
    public JSONParser jParser = new JSONParser();

    /**
     * Endpoints are assigned in onCreate before any task starts, so they are still null if a task
     * were run earlier.
     */
    String urlGetLocation, urlGetCustomer, urlGetEmployeeSchedule, urlAddSchedule;
    Spinner spCustomer, spLocation, spEmp,spJobClass;
    /**
     * locationLists and LocName are filled together in GetLocations.onPostExecute, but LocName
     * gets an extra "Select Location" row first, so spinner position i maps to locationLists index
     * i - 1.
     */
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();

    /**
     * Filled in the same loop in GetCustomers, so an index into CustomerName always addresses the
     * matching entry of customersArrayList.
     */
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<>();

    /**
     * empArrayList is the full employee list for the current location, offset by one against
     * EmpName, which starts with "Select Employee". empArrayListSelected holds the employees
     * picked in add mode and backs EmpListAdapter.
     */
    ArrayList<EmployeeList> empArrayList = new ArrayList<>();
    ArrayList<EmployeeList> empArrayListSelected = new ArrayList<>();
    ArrayList<String> EmpName = new ArrayList<>();
    /**
     * Labels for the job-class spinner; index 0 is the "select job class" prompt and index n is
     * jobClassRecords entry n - 1.
     */
    ArrayList<String> jobName = new ArrayList<>();

    private EmpListAdapter empListAdapter;
    TextView txtlbl,txtLableEmp, txtEmpList,txtDate, txtTime, txtEDate, txtETime, txtClose;
    CheckBox chkLateAlert, chkEarlyAlert,chkTeamSchedule,chkFixedRate,chkIncludeEmp,chkOpenSchedule;
    RadioButton rb5min, rb10min, rb30min, rbCustom;
    RadioButton rb5minE, rb10minE, rb30minE, rbCustomE;
    ProgressBar pb;
    RelativeLayout relativeEmps;
    RecyclerView rcvEmpList;
    EditText edtNote, edtDuration,edtAmount;
    Button btnSave;
    Calendar myCalendar, EndDateCalendar;
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Replaced in onCreate by the intent's "Type" extra. Most branches treat anything other than
     * "Add" as edit, while the preselection in GetCustomers and GetLocations runs only for the
     * exact value "Edit".
     */
    String Type = "Add";
    /**
     * An empty string means "nothing picked yet"; the Save button refuses to continue while
     * CustomerID or ClientID is still empty.
     */
    String CustomerID = "", ClientID = "", EmpId = "";
    /**
     * Defaults that are sent unchanged if the alert controls are never touched. Unchecking an
     * alert box sets its flag false and blanks its minute string, so the request then carries an
     * empty minutes value.
     */
    boolean IsLate = true, IsEarly = true;
    String LateMin = "5", EarlyMin = "5";
    /**
     * Builds a comma list of picked ids in add mode, for example "12" then "12,15". It is cleared
     * by txtClose and at the start of SaveNewSchedule, and it is not part of the saved request.
     */
    String EmpIdsComma = "";
    /**
     * "0" marks a new schedule; in edit mode it is replaced by ManageSchedule.Id_schedule and is
     * also parsed as the shiftid of the open-schedule row.
     */
    String ScheduleID = "0";
    private boolean isForEdit;
    /**
     * Ids already picked in add mode, checked before adding so the same employee cannot appear
     * twice; GetEmployee clears it when a new location is chosen.
     */
    ArrayList<String> EmpIdTempList = new ArrayList<>();
    private ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records editRecord;
    private EditEmpListAdapter editEmpListAdapter;
    /**
     * empArrayListSelectedEdit drives the edit adapter and loses rows on removal.
     * empArrayListSelectedEditSend keeps removed rows with isdeleted set, so the server learns
     * which assignments to drop.
     */
    private List<ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList> empArrayListSelectedEdit, empArrayListSelectedEditSend;
    private  List<JobClassByClientIdResponse.GetJobClassByClientIDResult.Record> jobClassRecords;

    /**
     * "0" is the sentinel for "no job class chosen"; the open-schedule save check tests for it,
     * and SaveNewSchedule parses it with Integer.parseInt.
     */
    private String jobClassId = "0";

    /**
     * Formats the current moment as MM/dd/yyyy using the default locale, so it can be compared as
     * text with txtDate; returns null only if formatting throws.
     */
    public static String getCurrentDate() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date curDate = new Date();
            return simpleDateFormat.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fetches the job classes of the chosen location. CompanyID, ClientID and UserID are sent as
     * integers, so an empty preference or an empty ClientID makes parseInt throw; that lands in
     * the catch block, which hides the spinner and shows the generic message.
     */
    private void getJobClassByClientID() {
        try{
            pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("CompanyID",Integer.parseInt(sp.getString("CompanyID","")));
            request.addProperty("ClientID",Integer.parseInt(ClientID));
            request.addProperty("UserID",Integer.parseInt(sp.getString("Id","")));
            APIClient.getInterface(NewSchedule.this).getJobClassByClientID(request).enqueue(new Callback<JobClassByClientIdResponse>() {
                @Override
                public void onResponse(Call<JobClassByClientIdResponse> call, Response<JobClassByClientIdResponse> response) {
                    pb.setVisibility(View.GONE);
                    // A null body (a non-success HTTP code or an unparseable reply) only shows the
                    // generic message; no status field can be read in that case.
                    if (response.body() == null) {
                        Utility.showCatchMessage(NewSchedule.this);
                        return;
                    }
                    // Status "401" sends the user to the unauthorized screen, "1" fills the
                    // spinner, and any other status shows the server's message as a toast.
                    if (response.body().getGetJobClassByClientIDResult().getResultStatus().getStatus().equals("401")){
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(NewSchedule.this);
                    }else if (response.body().getGetJobClassByClientIDResult().getResultStatus().getStatus().equals("1")){
                        jobClassRecords = response.body().getGetJobClassByClientIDResult().getRecords();
                        jobName.clear();
                        // The prompt occupies position 0, so record i lands at spinner position i
                        // + 1; clientIds collects each record's value in that same order for the
                        // edit preselection below.
                        jobName.add(getString(R.string.str_select_jobclass));
                        List<String> clientIds=new ArrayList<>();
                        for (int i = 0; i < jobClassRecords.size(); i++) {
                            jobName.add(jobClassRecords.get(i).getText());
                            clientIds.add(jobClassRecords.get(i).getValue());
                        }
                        ArrayAdapter<String> adjobclass = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, jobName);
                        spJobClass.setAdapter(adjobclass);
                        // In edit mode the spinner is moved to the record matching
                        // ManageSchedule.OpenShiftJobClassid. For example, a match at index 2
                        // selects position 3, and the spJobClass listener then copies record 2's
                        // value into jobClassId.
                        if (!Type.equals("Add")){
                            for (int i = 0; i < clientIds.size(); i++) {
                                if (clientIds.get(i).equals(ManageSchedule.OpenShiftJobClassid)){
                                    spJobClass.setSelection(i+1);
                                    break;
                                }
                            }
                        }
                    }else {
                        Utility.showToastMessage(NewSchedule.this,""+response.body().getGetJobClassByClientIDResult().getResultStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<JobClassByClientIdResponse> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(NewSchedule.this,t);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(NewSchedule.this);
        }
    }

    /**
     * Runs only after getAddedEmployeeList has stored editRecord. It wires the edit adapter, whose
     * "Remove" action flags the employee as deleted in the send list and drops it from the display
     * list, then requests the job list of every employee already assigned.
     */
    private void setEditEmpList() {
        rcvEmpList.setNestedScrollingEnabled(false);
        rcvEmpList.setLayoutManager(new LinearLayoutManager(this));
        rcvEmpList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        empArrayListSelectedEdit = editRecord.getAssignedEmployeeList();
        empArrayListSelectedEditSend = editRecord.getAssignedEmployeeList();
        editEmpListAdapter = new EditEmpListAdapter(ManageSchedule.employeeid_schedule,empArrayListSelectedEdit, (position, Action) -> {
            try {
                if (Action.equals("Remove")) {
                    // Returning the employee spinner to its prompt means a later pick of the same
                    // employee is a real selection change; a Spinner does not report reselection
                    // of the position it already shows.
                    spEmp.setSelection(0);
                    Integer empIdToRemove = empArrayListSelectedEdit.get(position).getEmployeeid();
                    //update for remove
                    for (int i = 0; i < empArrayListSelectedEditSend.size(); i++) {
                        if (empIdToRemove.equals(empArrayListSelectedEditSend.get(i).getEmployeeid())){
                            ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList recordsToUpdate = empArrayListSelectedEditSend.get(i);
                            recordsToUpdate.setIsdeleted(true);
                            empArrayListSelectedEditSend.set(i,recordsToUpdate);
                            break;
                        }
                    }
                    // The send list is copied before the display row is removed, so the entry
                    // flagged deleted stays in what SaveNewSchedule sends, whichever list objects
                    // the two fields refer to.
                    ArrayList temp = new ArrayList(empArrayListSelectedEditSend);
                    empArrayListSelectedEdit.remove(position);
                    empArrayListSelectedEditSend=temp;
                    editEmpListAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.showCatchMessage(NewSchedule.this);
            }
        });
        rcvEmpList.setAdapter(editEmpListAdapter);
        // One request per assigned employee; each response finds its row again by employee id, so
        // the order in which the responses arrive does not matter.
        for (ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList employeeList : empArrayListSelectedEdit) {
            getJobListForEmployee(employeeList.getEmployeeid()+"");
        }
    }

    /**
     * Add-mode counterpart of setEditEmpList, called once from onCreate. Removal drops the id from
     * EmpIdTempList so that employee can be picked again.
     */
    private void setEmpList() {
        rcvEmpList.setNestedScrollingEnabled(false);
        rcvEmpList.setLayoutManager(new LinearLayoutManager(this));
        rcvEmpList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        empListAdapter = new EmpListAdapter(empArrayListSelected, (position, Action) -> {
            try {
                if (Action.equals("Remove")) {
                    spEmp.setSelection(0);
                    // ID is a String, so this calls List.remove(Object) and removes by equality
                    // rather than by position.
                    EmpIdTempList.remove(empArrayListSelected.get(position).ID);
                    empArrayListSelected.remove(position);
                    empListAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        rcvEmpList.setAdapter(empListAdapter);
    }

    /**
     * Reports true when either the Wi-Fi or the mobile network is connected. getNetworkInfo
     * returns null for a network type the device lacks, so the resulting exception is caught and
     * the method answers false.
     */
    public boolean CheckInternet() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Edit-mode loader: posts the schedule ID and, on status "1", copies the flat-rate, team and
     * open flags into the checkboxes before building the employee list. A transport failure only
     * hides the progress bar.
     */
    public void getAddedEmployeeList(String scheduleId) {
        try{
            pb.setVisibility(View.VISIBLE);

            JsonObject request = new JsonObject();
            request.addProperty("ID",scheduleId);
            APIClient.getInterface(NewSchedule.this).getManageSchedules_Schedule(request).enqueue(new Callback<ManageScheduleEditResponse>() {
                @Override
                public void onResponse(Call<ManageScheduleEditResponse> call, Response<ManageScheduleEditResponse> response) {
                    pb.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(NewSchedule.this);
                        return;
                    }
                    if (response.body().getGetManageSchedulesScheduleResult().getResultStatus().getStatus().equals("401")){
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(NewSchedule.this);
                    }else if (response.body().getGetManageSchedulesScheduleResult().getResultStatus().getStatus().equals("1")){
                        editRecord = response.body().getGetManageSchedulesScheduleResult().getRecords();
                        if (editRecord.getIsFlatRate()){
                            chkFixedRate.setChecked(true);
                            // The amount box is filled and shown directly because the chkFixedRate
                            // listener, fired by setChecked above, clears the text when the box
                            // becomes checked.
                            edtAmount.setText(editRecord.getFlatRate()+"");
                            edtAmount.setVisibility(View.VISIBLE);
                        }
                        if (editRecord.getIsTeamSchedule()){
                            chkTeamSchedule.setChecked(true);
                        }
                        // A missing open-schedule flag counts as not open; an explicit false
                        // leaves the checkbox as it was.
                        if (editRecord.getOpenSchedule()==null){
                            chkOpenSchedule.setChecked(false);
                        }else if (editRecord.getOpenSchedule()){
                            chkOpenSchedule.setChecked(true);
                        }
                        // Must come after editRecord is assigned, since setEditEmpList reads the
                        // assigned employees from it.
                        setEditEmpList();
                    }else {
                        Utility.showToastMessage(NewSchedule.this,""+response.body().getGetManageSchedulesScheduleResult().getResultStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ManageScheduleEditResponse> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(NewSchedule.this);
        }
    }

    /**
     * Minute precision only, so the time checks below compare picked times and now without
     * seconds.
     */
    public String getCurrentDateTime() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            Date date = new Date();
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests the job classifications of one employee and attaches them to that employee's row in
     * whichever list the current mode uses, then refreshes that list's adapter. If the row was
     * removed before the reply arrives, no id matches and nothing changes.
     */
    public void getJobListForEmployee(String employeeId) {
        try{
            pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID",employeeId);
            APIClient.getInterface(NewSchedule.this).getJobClassificationCategoryListByEmployee(request).enqueue(new Callback<EmployeeJobListResponse>() {
                @Override
                public void onResponse(Call<EmployeeJobListResponse> call, Response<EmployeeJobListResponse> response) {
                    pb.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(NewSchedule.this);
                        return;
                    }
                    if (response.body().getGetJobClassificationCatrgoryListByEmployeeResult().getResultStatus().getStatus().equals("401")){
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(NewSchedule.this);
                    }else if (response.body().getGetJobClassificationCatrgoryListByEmployeeResult().getResultStatus().getStatus().equals("1")){
                        // isForEdit decides which list and adapter are touched; the add list
                        // compares the String ID, while the edit list compares the Integer id
                        // turned into text.
                        if (isForEdit){
                            for (int i = 0; i < empArrayListSelectedEdit.size(); i++) {
                                if (employeeId.equals(empArrayListSelectedEdit.get(i).getEmployeeid()+"")){
                                    ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList list = empArrayListSelectedEdit.get(i);
                                    list.setJobList(response.body().getGetJobClassificationCatrgoryListByEmployeeResult().getRecords());
                                    empArrayListSelectedEdit.set(i,list);
                                    editEmpListAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }else {
                            for (int i = 0; i < empArrayListSelected.size(); i++) {
                                if (employeeId.equals(empArrayListSelected.get(i).ID)) {
                                    EmployeeList employeeList = empArrayListSelected.get(i);
                                    employeeList.setJobList(response.body().getGetJobClassificationCatrgoryListByEmployeeResult().getRecords());
                                    empArrayListSelected.set(i, employeeList);
                                    empListAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }else {
                        Utility.showToastMessage(NewSchedule.this,""+response.body().getGetJobClassificationCatrgoryListByEmployeeResult().getResultStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<EmployeeJobListResponse> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(NewSchedule.this,t);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(NewSchedule.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_schedule);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        try {
            // With no extras at all, getExtras returns null. The resulting exception is caught,
            // which leaves Type as "Add" and isForEdit false, so the screen behaves as a new
            // schedule.
            Bundle bundle = getIntent().getExtras();
            Type = bundle.getString("Type", "");
            if (Type.equals("Add")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.new_schedule));
                isForEdit = false;
            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.edit_schedule));
                isForEdit = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each endpoint is the shared service base path plus the operation name that the matching
        // AsyncTask posts to.
        urlGetLocation = "https://api.backend-service.example/Version29/Mobile.svc/" + "GetClientList_WO";
        urlGetCustomer = "https://api.backend-service.example/Version29/Mobile.svc/" + "GetCustomer_WO";
        urlGetEmployeeSchedule = "https://api.backend-service.example/Version29/Mobile.svc/" + "GetEmployeeList_Schedule";
        urlAddSchedule = "https://api.backend-service.example/Version29/Mobile.svc/" + "AddUpdateSchedule_Schedule";


        spCustomer = (Spinner) findViewById(R.id.spCustomer);
        spLocation = (Spinner) findViewById(R.id.spLocation);
        spEmp = (Spinner) findViewById(R.id.spEmp);
        spJobClass = (Spinner) findViewById(R.id.spJobClass);
        txtlbl = (TextView) findViewById(R.id.txtlbl);
        txtLableEmp = (TextView) findViewById(R.id.txtLableEmp);
        txtEmpList = (TextView) findViewById(R.id.txtEmpList);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtTime = (TextView) findViewById(R.id.txtTime);
        txtEDate = (TextView) findViewById(R.id.txtEDate);
        txtETime = (TextView) findViewById(R.id.txtETime);
        chkLateAlert = (CheckBox) findViewById(R.id.chkLateAlert);
        chkEarlyAlert = (CheckBox) findViewById(R.id.chkEarlyAlert);
        rb5min = (RadioButton) findViewById(R.id.rb5min);
        rb10min = (RadioButton) findViewById(R.id.rb10min);
        rb30min = (RadioButton) findViewById(R.id.rb30min);
        rbCustom = (RadioButton) findViewById(R.id.rbCustom);
        rb5minE = (RadioButton) findViewById(R.id.rb5minE);
        rb10minE = (RadioButton) findViewById(R.id.rb10minE);
        rb30minE = (RadioButton) findViewById(R.id.rb30minE);
        rbCustomE = (RadioButton) findViewById(R.id.rbCustomE);
        edtNote = (EditText) findViewById(R.id.edtNote);
        edtDuration = (EditText) findViewById(R.id.edtDuration);
        btnSave = (Button) findViewById(R.id.btnSave);
        pb = (ProgressBar) findViewById(R.id.pb);
        relativeEmps = (RelativeLayout) findViewById(R.id.relativeEmps);
        txtClose = (TextView) findViewById(R.id.txtClose);

        chkTeamSchedule = (CheckBox) findViewById(R.id.chkTeamSchedule);
        chkFixedRate = (CheckBox) findViewById(R.id.chkFixedRate);
        chkIncludeEmp = (CheckBox) findViewById(R.id.chkIncludeEmp);
        chkOpenSchedule = (CheckBox) findViewById(R.id.chkOpenSchedule);
        edtAmount = (EditText) findViewById(R.id.edtAmount);
        rcvEmpList = (RecyclerView) findViewById(R.id.rcvEmpList);

        // Edit mode locks customer, location and employee picking; only checking chkIncludeEmp
        // re-enables the employee spinner, so new employees can be added on purpose.
        if (isForEdit) {
            chkIncludeEmp.setVisibility(View.VISIBLE);
            chkTeamSchedule.setEnabled(false);
            chkOpenSchedule.setEnabled(false);
            spCustomer.setEnabled(false);
            spCustomer.setClickable(false);

            spLocation.setEnabled(false);
            spLocation.setClickable(false);
            spEmp.setEnabled(false);
            spEmp.setClickable(false);

            chkIncludeEmp.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    spEmp.setEnabled(true);
                    spEmp.setClickable(true);
                } else {
                    spEmp.setEnabled(false);
                    spEmp.setClickable(false);
                }
            });
        } else {
            // Add mode builds its empty list now, while edit mode builds its list later in
            // setEditEmpList, once the assigned employees have arrived.
            setEmpList();
        }

        // An open schedule swaps employee picking for job-class picking: the team box, employee
        // spinner and list are hidden, and the job-class spinner is shown.
        chkOpenSchedule.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked){
                chkTeamSchedule.setVisibility(View.GONE);
                spEmp.setVisibility(View.GONE);
                spJobClass.setVisibility(View.VISIBLE);
                rcvEmpList.setVisibility(View.GONE);
            }else {
                chkTeamSchedule.setVisibility(View.VISIBLE);
                spEmp.setVisibility(View.VISIBLE);
                spJobClass.setVisibility(View.GONE);
                rcvEmpList.setVisibility(View.VISIBLE);
            }
        });

        // Checking the box always starts from an empty amount. Unchecking only hides the box;
        // SaveNewSchedule then sends 0.0 regardless of any leftover text.
        chkFixedRate.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked){
                edtAmount.setVisibility(View.VISIBLE);
                edtAmount.setText("");
            }else {
                edtAmount.setVisibility(View.GONE);
            }
        });

        // Customers are loaded only when a connection is reported; otherwise the spinner stays
        // empty, and nothing else loads because every later load hangs off a customer pick.
        if (CheckInternet()) {
            new GetCustomers().execute();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
        }

        spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        CustomerID = "";
                    } else {
                        // The server's customer list starts with its own "Select Customer" row,
                        // so the position indexes customersArrayList directly and position 0 is
                        // no customer chosen.
                        CustomerID = customersArrayList.get(i).ID;
                        spLocation.setVisibility(View.VISIBLE);
                        // Every customer pick starts a fresh GetLocations. Each task gathers
                        // results into its own lists and swaps them into the shared ones on the
                        // main thread, so overlapping tasks do not write to the spinner's data
                        // while it is shown.
                        GetLocations getLocations = new GetLocations();
                        // From Honeycomb on, plain execute() runs tasks one after another on a
                        // shared serial executor; the thread pool lets this request run alongside
                        // the others.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            getLocations.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            getLocations.execute();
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

        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        ClientID = "";
                    } else {
                        // The "Select Location" prompt shifts positions by one; for example
                        // position 3 selects locationLists index 2.
                        ClientID = locationLists.get(i - 1).Id;
                        // The employee spinner is revealed only for non-open schedules, matching
                        // the chkOpenSchedule listener.
                        if (!chkOpenSchedule.isChecked()){
                            spEmp.setVisibility(View.VISIBLE);
                        }
                        GetEmployee getEmployee = new GetEmployee();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            getEmployee.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            getEmployee.execute();
                        }
                        // Job classes are reloaded for every location pick, next to the employee
                        // load, so the open-schedule spinner always matches the current location.
                        getJobClassByClientID();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spJobClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0){
                        jobClassId = "0";
                    }else {
                        // The prompt shifts by one here too: position 1 reads record 0, and
                        // position 0 resets the sentinel "0".
                        jobClassId = jobClassRecords.get(i-1).getValue();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        EmpId = "";
                    } else {
                        // The "Select Employee" prompt shifts positions by one, so position i is
                        // empArrayList index i - 1.
                        EmpId = empArrayList.get(i - 1).ID;
                        if (isForEdit){
                            // size is taken once so the employee added below is not checked again
                            int size = empArrayListSelectedEdit.size();
                            // The loop runs to size inclusive, and reaching j == size means no
                            // existing row matched. For example, with rows for ids 4 and 7 and a
                            // pick of 9, j = 0 and 1 miss, and j = 2 appends the new row.
                            for (int j = 0; j <= size; j++){
                                if (j < size && EmpId.equals(empArrayListSelectedEdit.get(j).getEmployeeid()+"")){
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.emp_exist), Toast.LENGTH_LONG).show();
                                    break;
                                }else if (j==size){
                                    // The nested types are inner classes, so each one must be
                                    // created through an instance of the type that encloses it.
                                    ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList newEmployee = new ManageScheduleEditResponse().new GetManageSchedulesScheduleResult().new Records().new AssignedEmployeeList();
                                    // A shiftid of 0 and isdeleted false mark this row as a new
                                    // assignment when SaveNewSchedule sends it; the job class id
                                    // is parsed from the employee's JobClass text.
                                    newEmployee.setShiftid(0);
                                    newEmployee.setJobclassname(empArrayList.get(i-1).JobClassName);
                                    newEmployee.setJobclassid(Integer.parseInt(empArrayList.get(i-1).JobClass));
                                    newEmployee.setEmployeeid(Integer.parseInt(empArrayList.get(i-1).ID));
                                    newEmployee.setEmployeename(empArrayList.get(i-1).Name);
                                    newEmployee.setIsdeleted(false);
                                    empArrayListSelectedEdit.add(newEmployee);
                                    editEmpListAdapter.notifyDataSetChanged();
                                    // If this employee was removed earlier in the same edit, its
                                    // row in the send list is still flagged deleted; clearing the
                                    // flag here keeps it assigned.
                                    for (int k = 0; k < empArrayListSelectedEditSend.size(); k++) {
                                        if (EmpId.equals(empArrayListSelectedEditSend.get(k).getEmployeeid()+"")){
                                            ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records.AssignedEmployeeList recordsToUpdate = empArrayListSelectedEditSend.get(k);
                                            recordsToUpdate.setIsdeleted(false);
                                            empArrayListSelectedEditSend.set(k,recordsToUpdate);
                                            break;
                                        }
                                    }
                                    getJobListForEmployee(EmpId);
                                }
                            }
                        }else {
                            // Add mode rejects an id already picked and otherwise adds the
                            // employee, then requests its job list.
                            if (EmpIdTempList.contains(EmpId)) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.emp_exist), Toast.LENGTH_LONG).show();
                            } else {
                                EmpIdTempList.add(EmpId);
                                empArrayListSelected.add(empArrayList.get(i - 1));
                                empListAdapter.notifyDataSetChanged();
                                getJobListForEmployee(EmpId);
                                // The first pick starts the comma list and the name label, and
                                // later picks append, so picks of ids 12 and 15 give "12,15" and
                                // two names separated by a comma.
                                if (EmpIdsComma.equals("") || EmpIdsComma == null) {
                                    EmpIdsComma = EmpId;
                                    txtEmpList.setText(empArrayList.get(i-1).Name);
                                } else {
                                    EmpIdsComma = EmpIdsComma + "," + EmpId;
                                    String Name = txtEmpList.getText().toString() + "," + empArrayList.get(i - 1).Name;
                                    txtEmpList.setText(Name);
                                }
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

        // Clears the comma list, the name label and the duplicate-check ids, and hides the panel.
        // The picked employee list itself is not emptied.
        txtClose.setOnClickListener(view -> {
            try {
                EmpIdsComma = "";
                relativeEmps.setVisibility(View.GONE);
                EmpId = "";
                txtEmpList.setText("");
                EmpIdTempList.clear();
                spEmp.setSelection(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // myCalendar keeps the picked start date and also supplies the minimum date of the end
        // picker; EndDateCalendar keeps the picked end date.
        myCalendar = Calendar.getInstance();
        EndDateCalendar = Calendar.getInstance();
        // Picking a start date resets the start time and the end date and time to their
        // placeholders, so they must be picked again and rechecked against the new start.
        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String date1 = sdf.format(myCalendar.getTime());
                txtDate.setText(date1);
                txtTime.setText(getResources().getString(R.string.time));
                txtEDate.setText(getResources().getString(R.string.date));
                txtETime.setText(getResources().getString(R.string.time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        final DatePickerDialog.OnDateSetListener dateE = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                EndDateCalendar.set(Calendar.YEAR, year);
                EndDateCalendar.set(Calendar.MONTH, monthOfYear);
                EndDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String date1 = sdf.format(EndDateCalendar.getTime());
                txtEDate.setText(date1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        txtDate.setOnClickListener(view -> {
            try {
                new DatePickerDialog(NewSchedule.this, date, myCalendar.get(Calendar.YEAR), myCalendar
                        .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The end date needs both a start date and a start time. Its picker cannot go before the
        // start date, because the minimum is taken from myCalendar.
        txtEDate.setOnClickListener(view -> {
            try {
                if (txtDate.getText() != null && !txtDate.getText().equals("Date")) {
                    if (txtTime.getText() != null && !txtTime.getText().equals("Time")) {
                        DatePickerDialog datePickerDialog = new DatePickerDialog(NewSchedule.this, dateE, EndDateCalendar.get(Calendar.YEAR), EndDateCalendar
                                .get(Calendar.MONTH), EndDateCalendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
                        datePickerDialog.show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Start Time", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Select Start Date First", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The seconds shown after the picked time come from the clock when the dialog opens; they
        // make the label HH:mm:ss, which the end-time check later parses.
        txtTime.setOnClickListener(new View.OnClickListener() {
            String Seconds = "";

            @Override
            public void onClick(View view) {
                try {

                    if (txtDate.getText() != null && !txtDate.getText().equals("Date")) {
                        final Calendar c = Calendar.getInstance();
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int minute = c.get(Calendar.MINUTE);
                        int sec = c.get(Calendar.SECOND);
                        if (sec<10){
                            Seconds = "0"+sec;
                        }else {
                            Seconds = String.valueOf(sec);
                        }
                        TimePickerDialog timepickerdialog = new TimePickerDialog(NewSchedule.this, (timePicker, selectedHour, selectedMinute) -> {
                            // Hours and minutes are padded to two digits; for example 9 and 5
                            // become "09:05", followed by the seconds taken when the dialog
                            // opened.
                            String selectedTime = ((selectedHour>9?String.valueOf(selectedHour):"0"+selectedHour)) + ":" + ((selectedMinute>9?String.valueOf(selectedMinute):"0"+selectedMinute))+":"+Seconds;
                            try {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
                                // The unpadded hour and minute still parse under HH:mm, because
                                // SimpleDateFormat reads one-digit numeric fields; for example a
                                // date plus " 9:5" parses as 09:05.
                                Date concatTime = simpleDateFormat.parse(txtDate.getText().toString() + " " + selectedHour + ":" + selectedMinute);
                                Date currentDateTime = simpleDateFormat.parse(getCurrentDateTime());

                                // Only a start on today's date must lie strictly after now, at
                                // minute precision. With now at 14:30, picking 14:30 is rejected
                                // and 14:31 is accepted; any other date takes any time.
                                if (txtDate.getText().toString().equals(getCurrentDate())){
                                    if (concatTime.compareTo(currentDateTime) <= 0) {
                                        txtTime.setText("Time");
                                        Toast.makeText(getApplicationContext(), "Invalid Time", Toast.LENGTH_LONG).show();
                                    } else {
                                        selectedTime = ((selectedHour>9?String.valueOf(selectedHour):"0"+selectedHour)) + ":" + ((selectedMinute>9?String.valueOf(selectedMinute):"0"+selectedMinute))+":"+Seconds;
                                        txtTime.setText(selectedTime);
                                        txtEDate.setText(getResources().getString(R.string.date));
                                        txtETime.setText(getResources().getString(R.string.time));
                                    }
                                }else {
                                    txtTime.setText(selectedTime);
                                    txtEDate.setText(getResources().getString(R.string.date));
                                    txtETime.setText(getResources().getString(R.string.time));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, hour, minute, true);
                        timepickerdialog.setTitle("Select Time");
                        timepickerdialog.show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Start Date First", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        txtETime.setOnClickListener(new View.OnClickListener() {
            String Seconds = "";

            @Override
            public void onClick(View view) {
                try {

                    // The end time needs a picked end date, and it is checked against the start
                    // date and time already on screen.
                    if (txtEDate.getText() != null && !txtEDate.getText().equals("Date")) {
                        final Calendar c = Calendar.getInstance();
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int minute = c.get(Calendar.MINUTE);
                        int sec = c.get(Calendar.SECOND);
                        if (sec<10){
                            Seconds = "0"+sec;
                        }else {
                            Seconds = String.valueOf(sec);
                        }
                        TimePickerDialog timepickerdialog = new TimePickerDialog(NewSchedule.this, (timePicker, selectedHour, selectedMinute) -> {
                            String selectedTime = ((selectedHour>9?String.valueOf(selectedHour):"0"+selectedHour)) + ":" + ((selectedMinute>9?String.valueOf(selectedMinute):"0"+selectedMinute))+":"+Seconds;
                            try {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                                // The start label is parsed with seconds, then formatted and
                                // parsed again at minute precision, so it compares with the end
                                // time on equal terms.
                                Date startTime = simpleDateFormat.parse((txtDate.getText().toString().trim() + " " + txtTime.getText().toString().trim()).trim());
                                SimpleDateFormat simpleDate = new SimpleDateFormat("MM/dd/yyyy HH:mm");
                                Date endTime = simpleDate.parse(txtEDate.getText().toString() + " " + selectedHour + ":" + selectedMinute);
                                String strRef = simpleDate.format(startTime);
                                Date startTimeF = simpleDate.parse(strRef);
                                Date currentDateTime = simpleDate.parse(getCurrentDateTime());

                                // An end equal to the start is accepted and an earlier end is
                                // rejected. For example, with a start of 09:30 on the same date,
                                // 09:30 passes and 09:29 is refused.
                                if (endTime.compareTo(startTimeF) >= 0) {
                                    selectedTime = ((selectedHour>9?String.valueOf(selectedHour):"0"+selectedHour)) + ":" + ((selectedMinute>9?String.valueOf(selectedMinute):"0"+selectedMinute))+":"+Seconds;
                                    txtETime.setText(selectedTime);
                                } else {
                                    txtETime.setText("Time");
                                    Toast.makeText(getApplicationContext(), "Invalid Time", Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, hour, minute, true);
                        timepickerdialog.setTitle("Select Time");
                        timepickerdialog.show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Select End Date First", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Checking the box selects the 5-minute option, whose listener sets LateMin to "5".
        // Unchecking clears every option and blanks LateMin.
        chkLateAlert.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            IsLate = isChecked;
            if (isChecked) {
                rb5min.setChecked(true);
            } else {
                rb5min.setChecked(false);
                rb10min.setChecked(false);
                rb30min.setChecked(false);
                rbCustom.setChecked(false);
                LateMin = "";
            }
        });

        // Same pattern as the late alert for the out-side alert; IsEarly and EarlyMin feed
        // IsLateOutAlert and LateOutMinute in the saved request.
        chkEarlyAlert.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            IsEarly = isChecked;
            if (isChecked) {
                rb5minE.setChecked(true);
            } else {
                rb5minE.setChecked(false);
                rb10minE.setChecked(false);
                rb30minE.setChecked(false);
                rbCustomE.setChecked(false);
                EarlyMin = "";
            }
        });

        // Only the three fixed options write LateMin here. The custom option keeps whatever value
        // LateMin already holds, which the edit prefill sets from ManageSchedule.LateInDuration.
        rb5min.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                LateMin = "5";
            }
        });
        rb10min.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                LateMin = "10";
            }
        });
        rb30min.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                LateMin = "30";
            }
        });

        rb5minE.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                EarlyMin = "5";
            }
        });
        rb10minE.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                EarlyMin = "10";
            }
        });
        rb30minE.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                EarlyMin = "30";
            }
        });

        // The checks run in a fixed order and stop at the first failure, each with its own toast.
        // An employee is required only for a new, non-open schedule, and a job class only for a
        // new open schedule. Without a connection the tap does nothing.
        btnSave.setOnClickListener(view -> {
            if (CheckInternet()) {
                if (CustomerID.equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.cust_warnign), Toast.LENGTH_LONG).show();
                } else if (ClientID.equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_loc_warning), Toast.LENGTH_LONG).show();
                } else if (EmpIdTempList.size() == 0 && !isForEdit && !chkOpenSchedule.isChecked()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.slect_emp_warning), Toast.LENGTH_LONG).show();
                }else if (!isForEdit && chkOpenSchedule.isChecked() && jobClassId.equals("0")){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_please_select_job_class), Toast.LENGTH_LONG).show();
                }else if (chkFixedRate.isChecked() && edtAmount.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_please_enter_amount), Toast.LENGTH_LONG).show();
                }else if (txtDate.getText() != null && !txtDate.getText().equals("Date")) {
                    if (txtTime.getText() != null && !txtTime.getText().equals("Time")) {
                        if (txtEDate.getText() != null && !txtEDate.getText().equals("Date")) {
                            if (txtETime.getText() != null && !txtETime.getText().equals("Time")) {
                                SaveNewSchedule saveNewSchedule = new SaveNewSchedule();
                                saveNewSchedule.execute();
                            } else {
                                Toast.makeText(getApplicationContext(), "Select End Time", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Select End Date", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Start Time", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Select Start Date", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Add mode starts ScheduleID at "0". Edit mode starts the employee load, then rebuilds the
        // dates, the schedule-kind label, the alert options and the note from ManageSchedule's
        // static fields.
        if (Type.equals("Add")) {
            btnSave.setText(getResources().getString(R.string.save));
            ScheduleID = "0";
        } else {
            try {
                btnSave.setText(getResources().getString(R.string.update_capital));
                ScheduleID = ManageSchedule.Id_schedule;
                getAddedEmployeeList(ScheduleID);
                String StartDate = ManageSchedule.datetimein;

                // Stored times carry a 12-hour clock with AM/PM. They are reparsed into a 24-hour
                // HH:mm:ss string, so a value ending "02:15:00 PM" yields a date part and a time
                // part of "14:15:00" after the split on the space.
                SimpleDateFormat schedule = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Date startDate = schedule.parse(StartDate);

                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                StartDate = dateFormat.format(startDate);

                String StartTime[] = StartDate.split(" ");
                txtDate.setText(StartTime[0]);
                txtTime.setText(StartTime[1]);
                String EnDDate = ManageSchedule.datetimeout;

                // An open schedule hides every schedule-kind checkbox, including chkIncludeEmp. A
                // team schedule keeps chkIncludeEmp so employees can still be added, and a plain
                // schedule shows no label.
                if (ManageSchedule.IsOpenSchedule){
                    txtlbl.setVisibility(View.VISIBLE);
                    chkOpenSchedule.setVisibility(View.GONE);
                    chkTeamSchedule.setVisibility(View.GONE);
                    chkIncludeEmp.setVisibility(View.GONE);
                    txtlbl.setText("This is an Open Schedule");
                }else if (ManageSchedule.IsTeamSchedule){
                    txtlbl.setVisibility(View.VISIBLE);
                    chkIncludeEmp.setVisibility(View.VISIBLE);
                    chkOpenSchedule.setVisibility(View.GONE);
                    chkTeamSchedule.setVisibility(View.GONE);
                    txtlbl.setText("This is an Team Schedule");
                } else {
                    chkIncludeEmp.setVisibility(View.VISIBLE);
                    chkOpenSchedule.setVisibility(View.GONE);
                    chkTeamSchedule.setVisibility(View.GONE);
                    txtlbl.setVisibility(View.GONE);
                }
                schedule = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Date EnDDateF = schedule.parse(EnDDate);

                dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                EnDDate = dateFormat.format(EnDDateF);

                String EndDate[] = EnDDate.split(" ");
                txtEDate.setText(EndDate[0]);
                txtETime.setText(EndDate[1]);

                // The three known values check the matching option, whose listener writes the same
                // value into LateMin. Any other value checks the custom option and copies the
                // stored value in directly, for example "15".
                if (ManageSchedule.LateInDuration.equals("5")) {
                    rb5min.setChecked(true);
                    rb10min.setChecked(false);
                    rb30min.setChecked(false);
                    rbCustom.setChecked(false);
                } else if (ManageSchedule.LateInDuration.equals("10")) {
                    rb5min.setChecked(false);
                    rb10min.setChecked(true);
                    rb30min.setChecked(false);
                    rbCustom.setChecked(false);
                } else if (ManageSchedule.LateInDuration.equals("30")) {
                    rb5min.setChecked(false);
                    rb10min.setChecked(false);
                    rb30min.setChecked(true);
                    rbCustom.setChecked(false);
                } else {
                    rb5min.setChecked(false);
                    rb10min.setChecked(false);
                    rb30min.setChecked(false);
                    rbCustom.setChecked(true);
                    LateMin = ManageSchedule.LateInDuration;
                }

                if (ManageSchedule.LateOutDuration.equals("5")) {
                    rb5minE.setChecked(true);
                    rb10minE.setChecked(false);
                    rb30minE.setChecked(false);
                    rbCustomE.setChecked(false);
                } else if (ManageSchedule.LateOutDuration.equals("10")) {
                    rb5minE.setChecked(false);
                    rb10minE.setChecked(true);
                    rb30minE.setChecked(false);
                    rbCustomE.setChecked(false);
                } else if (ManageSchedule.LateOutDuration.equals("30")) {
                    rb5minE.setChecked(false);
                    rb10minE.setChecked(false);
                    rb30minE.setChecked(true);
                    rbCustomE.setChecked(false);
                } else {
                    rb5minE.setChecked(false);
                    rb10minE.setChecked(false);
                    rb30minE.setChecked(false);
                    rbCustomE.setChecked(true);
                    EarlyMin = ManageSchedule.LateOutDuration;
                }
                edtNote.setText(ManageSchedule.note);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads every customer for the company into the customer spinner. Only status 1 and 401 are
     * acted on; any other status, including the default 0 after a failed request, leaves the
     * spinner empty.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {

        int Status;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing happens on the main thread before the background work starts filling the
            // same lists.
            customersArrayList.clear();
            CustomerName.clear();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();

                // Each request carries the IDs it needs plus a DeviceDetail object of session and
                // device values read from preferences; the other tasks below build the same
                // DeviceDetail block.
                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));

                jsonObject.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject devicedata = new JSONObject();
                devicedata.put("UserID", sp.getString("Id", "0"));
                devicedata.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedata.put("UserToken", sp.getString("UserToken", "0"));
                devicedata.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedata.put("Latitude", Dashboard.Latitude);
                devicedata.put("Longitude", Dashboard.Longitude);
                devicedata.put("DeviceName", sp.getString("DeviceName", ""));
                devicedata.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedata.put("DeviceType", sp.getString("DeviceType", ""));
                devicedata.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedata.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedata.put("AppStatus", "");
                devicedata.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedata.put("AppVersionID", sp.getString("AppVersionID", "0"));
                devicedata.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedata.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedata.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedata.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReportingEmpIDs = new ArrayList<>();

                // Reporting ids are stored under numbered keys with a separate count; with a count
                // of 2, keys "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1" are read.
                int Size = sp.getInt("ReprtingEmployeeIDsSize", 0);

                for (int n = 0; n < Size; n++) {
                    ReportingEmpIDs.add(sp.getString("ReprtingEmployeeIDs" + n, ""));
                }

                // The list is serialized with Gson and parsed back as a JSONArray, so it nests as
                // a real array instead of a quoted string.
                String list = new GsonBuilder().create().toJson(ReportingEmpIDs);
                JSONArray jsonArray = new JSONArray(list);

                devicedata.put("ReprtingEmployeeIDs", jsonArray);

                jsonObject.accumulate("DeviceDetail", devicedata);

                // A blocking network call, allowed here because doInBackground runs off the main
                // thread. A null reply leaves Status at 0.
                JSONObject json = jParser.makeHttpRequest(urlGetCustomer, "POST", jsonObject);
                if (json != null) {
                    JSONObject MainObj = new JSONObject(json.toString());
                    JSONObject jsonobject = MainObj.getJSONObject("GetCustomer_WOResult");
                    GetCustomer_WOResult getCustomer_woResult = gson.fromJson(jsonobject.toString(), GetCustomer_WOResult.class);
                    for (int i = 0; i < getCustomer_woResult.Customers.size(); i++) {
                        customersArrayList.add(getCustomer_woResult.Customers.get(i));
                        CustomerName.add(getCustomer_woResult.Customers.get(i).Name);
                    }
                    // The server's AppStatus is stored on Dashboard's static field after each
                    // call, so other screens can read the latest value.
                    Dashboard.AppStatus = getCustomer_woResult.resultStatus.AppStatus;
                    Status = Integer.parseInt(getCustomer_woResult.resultStatus.Status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (Status == 1) {
                try {

                    ArrayAdapter<String> adcuntry = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, CustomerName);
                    spCustomer.setAdapter(adcuntry);
                    // The loop does not break, so the last matching customer wins. setSelection
                    // fires the customer listener, which then loads that customer's locations.
                    if (Type.equals("Edit")) {
                        for(int i = 0; i<CustomerName.size();i++) {
                            if (customersArrayList.get(i).ID.equals(ManageSchedule.CustomerId_schedule)){
                                spCustomer.setSelection(i);
                                CustomerID = customersArrayList.get(i).ID;

                            }

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (Status==401){
                Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                startActivity(i);
                finish();
            }
        }
    }

    /**
     * Loads the locations of the current CustomerID. Results are gathered in task-local lists and
     * copied into the shared lists only in onPostExecute, on the main thread.
     */
    public class GetLocations extends AsyncTask<String, String, String> {
        ArrayList<ClientList> newLocationLists = new ArrayList<>();
        ArrayList<String> newLocName = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();

                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));
                jsonObject.accumulate("CustomerID", CustomerID);
                jsonObject.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject devicedata = new JSONObject();
                devicedata.put("UserID", sp.getString("Id", "0"));
                devicedata.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedata.put("UserToken", sp.getString("UserToken", "0"));
                devicedata.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedata.put("Latitude", Dashboard.Latitude);
                devicedata.put("Longitude", Dashboard.Longitude);
                devicedata.put("DeviceName", sp.getString("DeviceName", ""));
                devicedata.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedata.put("DeviceType", sp.getString("DeviceType", ""));
                devicedata.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedata.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedata.put("AppStatus", "");
                devicedata.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedata.put("AppVersionID", sp.getString("AppVersionID", "0"));
                devicedata.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedata.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedata.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedata.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReportingEmpIDs = new ArrayList<>();

                int Size = sp.getInt("ReprtingEmployeeIDsSize", 0);

                for (int n = 0; n < Size; n++) {
                    ReportingEmpIDs.add(sp.getString("ReprtingEmployeeIDs" + n, ""));
                }

                String list = new GsonBuilder().create().toJson(ReportingEmpIDs);
                JSONArray jsonArray = new JSONArray(list);

                devicedata.put("ReprtingEmployeeIDs", jsonArray);

                jsonObject.accumulate("DeviceDetail", devicedata);

                JSONObject json = jParser.makeHttpRequest(urlGetLocation, "POST", jsonObject);
                if (json != null) {
                    JSONObject MainObj = new JSONObject(json.toString());
                    JSONObject jsonobject = MainObj.getJSONObject("GetClientList_WOResult");
                    GetClientList_WOResult getClientList_woResult = gson.fromJson(jsonobject.toString(), GetClientList_WOResult.class);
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
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            locationLists.clear();
            locationLists.addAll(newLocationLists);
            LocName.clear();
            // The prompt row makes positions one higher than locationLists indexes, which the
            // spLocation listener and the edit preselection below undo with i - 1.
            LocName.add("Select Location");
            LocName.addAll(newLocName);

            try {

                ArrayAdapter<String> adcuntry = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, LocName);
                spLocation.setAdapter(adcuntry);
                // In edit mode the stored location is selected, which fires the location listener
                // and so loads employees and job classes for it.
                if (Type.equals("Edit")) {

                    for(int i = 1; i<LocName.size();i++) {
                        if (locationLists.get(i-1).Id.equals( ManageSchedule.Client_id_schedule)) {
                            spLocation.setSelection(i);
                            ClientID = locationLists.get(i-1).Id;

                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the employees of the current ClientID into the employee spinner. Before it runs, it
     * empties the add-mode picks, because they belong to the previous location.
     */
    public class GetEmployee extends AsyncTask<String, String, String> {
        ArrayList<EmployeeList> newEmpArrayList = new ArrayList<>();
        ArrayList<String> newEmpName = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Picking a new location resets the picked employees and the ids used to reject
            // duplicate picks.
            EmpIdTempList.clear();
            empArrayListSelected.clear();
            if (empListAdapter != null) {
                empListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();

                // The employee request identifies the location and the user rather than the
                // company and the linked employee used by the other two loads.
                jsonObject.accumulate("ClientID", ClientID);

                jsonObject.accumulate("UserID", sp.getString("Id", ""));

                JSONObject devicedata = new JSONObject();
                devicedata.put("UserID", sp.getString("Id", "0"));
                devicedata.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedata.put("UserToken", sp.getString("UserToken", "0"));
                devicedata.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedata.put("Latitude", Dashboard.Latitude);
                devicedata.put("Longitude", Dashboard.Longitude);
                devicedata.put("DeviceName", sp.getString("DeviceName", ""));
                devicedata.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedata.put("DeviceType", sp.getString("DeviceType", ""));
                devicedata.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedata.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedata.put("AppStatus", "");
                devicedata.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedata.put("AppVersionID", sp.getString("AppVersionID", "0"));
                devicedata.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedata.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedata.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedata.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReportingEmpIDs = new ArrayList<>();

                int Size = sp.getInt("ReprtingEmployeeIDsSize", 0);

                for (int n = 0; n < Size; n++) {
                    ReportingEmpIDs.add(sp.getString("ReprtingEmployeeIDs" + n, ""));
                }

                String list = new GsonBuilder().create().toJson(ReportingEmpIDs);
                JSONArray jsonArray = new JSONArray(list);

                devicedata.put("ReprtingEmployeeIDs", jsonArray);

                jsonObject.accumulate("DeviceDetail", devicedata);

                JSONObject json = jParser.makeHttpRequest(urlGetEmployeeSchedule, "POST", jsonObject);
                if (json != null) {
                    JSONObject MainObj = new JSONObject(json.toString());
                    JSONObject jsonobject = MainObj.getJSONObject("GetEmployeeList_ScheduleResult");
                    GetEmployeeList_ScheduleResult getEmployeeListScheduleResult = gson.fromJson(jsonobject.toString(), GetEmployeeList_ScheduleResult.class);
                    for (int i = 0; i < getEmployeeListScheduleResult.EmployeeList.size(); i++) {
                        newEmpArrayList.add(getEmployeeListScheduleResult.EmployeeList.get(i));
                        newEmpName.add(getEmployeeListScheduleResult.EmployeeList.get(i).Name);
                    }
                    Dashboard.AppStatus = getEmployeeListScheduleResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            empArrayList.clear();
            empArrayList.addAll(newEmpArrayList);
            EmpName.clear();
            // The prompt row is why the spEmp listener reads empArrayList at position i - 1.
            EmpName.add("Select Employee");
            EmpName.addAll(newEmpName);

            try {

                ArrayAdapter<String> adcuntry = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, EmpName);
                spEmp.setAdapter(adcuntry);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the whole schedule and closes the screen when the reply status is "1"; any other
     * status, including the default "0" after a failed request, shows the server message and keeps
     * the form open.
     */
    public class SaveNewSchedule extends AsyncTask<String, String, String> {

        String status = "0", msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                EmpIdsComma = "";
                JSONArray empListArray = new JSONArray();
                // EmployeeIDs takes one of four shapes, by mode and by open flag. An open schedule
                // sends one row with employee 0 and the chosen job class, using ScheduleID as
                // shiftid in edit mode and 0 when adding. Otherwise edit mode sends the send list
                // and then new rows, and add mode sends each picked employee.
                if (isForEdit){
                    if (ManageSchedule.IsOpenSchedule){
                        JSONObject array = new JSONObject();
                        array.put("employeeid", 0);
                        // jobClassId is still "0" if no job class was picked, and then 0 is sent
                        // as the job class.
                        array.put("jobclassid", Integer.parseInt(jobClassId));
                        array.put("shiftid", Integer.parseInt(ScheduleID));
                        array.put("isdeleted", false);
                        empListArray.put(array);
                    }else {
                        // Every send-list row goes out, including rows flagged isdeleted, so the
                        // server receives removals as well as kept assignments.
                        for (int i = 0; i < empArrayListSelectedEditSend.size(); i++) {
                            JSONObject array = new JSONObject();
                            array.put("employeeid", empArrayListSelectedEditSend.get(i).getEmployeeid());
                            array.put("jobclassid", empArrayListSelectedEditSend.get(i).getJobclassid());
                            array.put("shiftid", empArrayListSelectedEditSend.get(i).getShiftid());
                            array.put("isdeleted", empArrayListSelectedEditSend.get(i).getIsdeleted());
                            empListArray.put(array);
                        }
                        // A display row is appended only when the scan reaches the last send-list
                        // entry without a match. With send ids 4 and 7 and display ids 4 and 9, id
                        // 9 misses at k = 0, reaches k = 1 as the last entry and is appended. If
                        // the send list is empty, the inner loop never runs and nothing is
                        // appended.
                        for (int j = 0; j < empArrayListSelectedEdit.size(); j++) {
                            for (int k = 0; k < empArrayListSelectedEditSend.size(); k++) {
                                if (empArrayListSelectedEdit.get(j).getEmployeeid().equals(empArrayListSelectedEditSend.get(k).getEmployeeid())){
                                    break;
                                }else if(k==empArrayListSelectedEditSend.size()-1){
                                    JSONObject array = new JSONObject();
                                    array.put("employeeid", empArrayListSelectedEdit.get(j).getEmployeeid());
                                    array.put("jobclassid", empArrayListSelectedEdit.get(j).getJobclassid());
                                    array.put("shiftid", empArrayListSelectedEdit.get(j).getShiftid());
                                    array.put("isdeleted", empArrayListSelectedEdit.get(j).getIsdeleted());
                                    empListArray.put(array);

                                }
                            }
                        }
                    }
                }else {
                    if (chkOpenSchedule.isChecked()){
                        JSONObject array = new JSONObject();
                        array.put("employeeid", 0);
                        array.put("jobclassid", Integer.parseInt(jobClassId));
                        array.put("shiftid", 0);
                        array.put("isdeleted", false);
                        empListArray.put(array);
                    }else {
                        // Add-mode rows send the employee ID and JobClass as the strings held by
                        // EmployeeList, with shiftid 0 because no shift exists yet.
                        for (int i = 0; i < empArrayListSelected.size(); i++) {
                            JSONObject array = new JSONObject();
                            array.put("employeeid", empArrayListSelected.get(i).ID);
                            array.put("jobclassid", empArrayListSelected.get(i).JobClass);
                            array.put("shiftid", 0);
                            array.put("isdeleted", false);
                            empListArray.put(array);
                        }
                    }
                }


                jsonObject.accumulate("IsTeamSchedule", chkTeamSchedule.isChecked());
                jsonObject.accumulate("IsFlatRate", chkFixedRate.isChecked());
                jsonObject.accumulate("IsOpenSchedule", chkOpenSchedule.isChecked());
                // A lone "." counts as no amount and sends 0.0. Any other text is parsed as a
                // double; if parsing fails, the catch leaves status at "0", and the toast shows
                // the still-empty message.
                jsonObject.accumulate("FlatRate", (chkFixedRate.isChecked() && !edtAmount.getText().toString().trim().equals(".")) ? Double.parseDouble(edtAmount.getText().toString().trim()) : 0.0);

                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                jsonObject.accumulate("ScheduleID", ScheduleID);
                jsonObject.accumulate("CustomerID", CustomerID);
                jsonObject.accumulate("ClientID", ClientID);
                jsonObject.accumulate("EmployeeIDs", empListArray);
                // Dates go out as MM/dd/yyyy and times as HH:mm:ss, exactly as the picker
                // listeners and the edit prefill write them into the labels.
                jsonObject.accumulate("StartDate", txtDate.getText().toString());
                jsonObject.accumulate("EndDate", txtEDate.getText().toString());
                jsonObject.accumulate("StartTime", txtTime.getText().toString());
                jsonObject.accumulate("EndTime", txtETime.getText().toString());
                jsonObject.accumulate("IsLateInAlert", IsLate);
                jsonObject.accumulate("IsLateOutAlert", IsEarly);
                jsonObject.accumulate("LateInMinute", LateMin);
                jsonObject.accumulate("LateOutMinute", EarlyMin);
                // The custom-alert flags always go out as the text "false", and the duration as
                // "0", whatever is on screen.
                jsonObject.accumulate("IsCustomInAlert", "false");
                jsonObject.accumulate("IsCustomOutAlert", "false");
                jsonObject.accumulate("Note", edtNote.getText().toString());
                jsonObject.accumulate("Duration", "0");

                JSONObject devicedata = new JSONObject();
                devicedata.put("UserID", sp.getString("Id", "0"));
                devicedata.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedata.put("UserToken", sp.getString("UserToken", "0"));
                devicedata.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedata.put("Latitude", Dashboard.Latitude);
                devicedata.put("Longitude", Dashboard.Longitude);
                devicedata.put("DeviceName", sp.getString("DeviceName", ""));
                devicedata.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedata.put("DeviceType", sp.getString("DeviceType", ""));
                devicedata.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedata.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedata.put("AppStatus", "");
                devicedata.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedata.put("AppVersionID", sp.getString("AppVersionID", "0"));
                devicedata.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedata.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedata.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedata.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReportingEmpIDs = new ArrayList<>();

                int Size = sp.getInt("ReprtingEmployeeIDsSize", 0);

                for (int n = 0; n < Size; n++) {
                    ReportingEmpIDs.add(sp.getString("ReprtingEmployeeIDs" + n, ""));
                }

                String list = new GsonBuilder().create().toJson(ReportingEmpIDs);
                JSONArray jsonArray = new JSONArray(list);

                devicedata.put("ReprtingEmployeeIDs", jsonArray);


                jsonObject.accumulate("DeviceDetail", devicedata);

                JSONObject json = jParser.makeHttpRequest(urlAddSchedule, "POST", jsonObject);
                if (json != null) {
                    JSONObject MainObj = new JSONObject(json.toString());
                    JSONObject jsonobject = MainObj.getJSONObject("AddUpdateSchedule_ScheduleResult");
                    AddUpdateSchedule_ScheduleResult scheduleResult = gson.fromJson(jsonobject.toString(), AddUpdateSchedule_ScheduleResult.class);
                    // Status and message are read from the reply's resultStatus; onPostExecute
                    // decides between finishing and showing the message.
                    status = scheduleResult.resultStatus.Status;
                    msg = scheduleResult.resultStatus.Message;
                    Dashboard.AppStatus = scheduleResult.resultStatus.AppStatus;



                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                pb.setVisibility(View.GONE);

                // On success the screen finishes and control returns to whatever screen started
                // it.
                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.save_msg), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
