/*
 * Lets the user assign an employee and a job type, with start and end times, to a work order
 * schedule entry; when launched with Type "Edit" it is prefilled from the intent extras. onCreate
 * reads the extras, wires the views and starts a strictly sequential chain: GetEmployee fills the
 * employee spinner and then starts GetLocations, which fills the job type spinner and hides the
 * shared progress bar. Spinner listeners turn the chosen position into EmpId, HourlyWage and
 * ClientId, which the submit button checks before AddSchedule posts them. AddSchedule then either
 * lists the record returned for an already scheduled employee or closes the activity on success.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.AddEditWorkOrderSchedule_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;
import com.zenlalix.jmmessage.ModalWorkOrder.GetEmployeeList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetJobTypeList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.JobTypeList;
import com.zenlalix.jmmessage.ModalWorkOrder.Record;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class AssignSchedule extends AppCompatActivity {

    /**
     * Public static, so the layout manager, shared preferences and the three text views can be
     * reached from other classes; onCreate reassigns them on every launch.
     */
    public static RecyclerView.LayoutManager mLayoutManager;
    public static SharedPreferences sp;
    /**
     * Submit treats the R.string.stime and R.string.etime texts as "no time chosen" and expects a
     * chosen time as H:mm text.
     */
    public static TextView txtSTime, txtETime, txtWarning;
    /**
     * Built in AddSchedule.onPreExecute from sDate and the two time texts.
     */
    String STime, ETime;
    String[] emp = {"Select Employee", "Quote", "Scheduled", "Completed", "Invoiced", "Invoice Paid"};
    String[] type = {"Select Job Type", "Quote", "Scheduled", "Completed", "Invoiced", "Invoice Paid"};
    Spinner spEmp, spType;
    /**
     * recordsArrayList and empName are parallel lists. empName holds the "Select Employee"
     * placeholder at index 0, so spinner position p maps to recordsArrayList index p - 1 (position
     * 3 is recordsArrayList.get(2)).
     */
    ArrayList<EmployeeList> recordsArrayList = new ArrayList<>();
    ArrayList<String> empName = new ArrayList<>();
    RecyclerView recyclerEmpList;
    /**
     * Stays null until the employee spinner reports a selection; position 0 sets it to "".
     */
    String EmpId;
    public static JSONParser jParser = new JSONParser();
    //url
    String urlGetLaborEmp = "", urlGetLocation = "", urlAddSchedule = "", urlGetSchedule = "", urlGetJobType = "";
    public static int SHours = 0;
    public static int SMin = 0;
    public static int EHours = 0;
    public static int EMin = 0;
    ProgressBar progressBar;
    /**
     * ClientId holds the selected job type's ID, which is sent as JobType. ClientIDT holds the
     * client ID from the launch intent, which is sent as ClientID.
     */
    String ClientId;
    String ClientIDT;
    /**
     * ClientScheduleID stays "0" unless an Edit launch supplies one, and it is sent unchanged in
     * the add/edit request. Type decides whether the prefill and the spinner preselection run.
     */
    String ClientScheduleID = "0", Type = "";
    /**
     * In Edit mode EmpTName is compared against employee IDs and JobType against job type IDs, not
     * names. id is the work order ID sent as WorkOrderID, and sDate prefixes both times.
     */
    String id = "", sDate = "", EmpTName, LocTName, HourlyWage = "", StartTimeT, EndTimeT,
            JobType = "";
    Button btnSubmit;
    ArrayList<Record> recordArrayList = new ArrayList<>();
    SharedPreferences.Editor editor;
    /**
     * locationLists and LocName mirror recordsArrayList and empName for job types, with "Select
     * Job Type" at index 0 of LocName.
     */
    ArrayList<JobTypeList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_assign_schedule);
        // Any failure during setup is caught by this outer try: it prints a stack trace, and the
        // remaining setup after the failing line is skipped.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.assign_schedule));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();
            txtSTime = (TextView) findViewById(R.id.txtSTime);
            txtETime = (TextView) findViewById(R.id.txtETime);
            btnSubmit = (Button) findViewById(R.id.btnSubmit);

            urlGetLaborEmp = "https://api.workorders.example/Version29/Mobile.svc/GetEmployeeList_WO";
            urlGetLocation = "https://api.workorders.example/Version29/Mobile.svc/GetClientList_WO";
            urlAddSchedule = "https://api.workorders.example/Version29/Mobile.svc/AddEditWorkOrderSchedule_WO";
            urlGetSchedule = "https://api.workorders.example/Version29/Mobile.svc/DetailWorkOrderSchedule_WO";
            urlGetJobType = "https://api.workorders.example/Version29/Mobile.svc/GetJobTypeList_WO";


            try {
                // getExtras() returns null when the activity starts without extras. The resulting
                // exception is caught below, which leaves the add-mode defaults ("" ids,
                // ClientScheduleID "0").
                id = getIntent().getExtras().getString("id", "");
                sDate = getIntent().getExtras().getString("ScheduleDate", "");
                Type = getIntent().getExtras().getString("Type", "");

                ClientIDT = getIntent().getExtras().getString("ClientID", "");
                // Only this branch prefills the time texts and relabels the button; the employee
                // and job type are preselected later, once their lists arrive.
                if (Type.trim().equals(("Edit"))) {
                    EmpTName = getIntent().getExtras().getString("EmpName", "");
                    LocTName = getIntent().getExtras().getString("LocName", "");
                    JobType = getIntent().getExtras().getString("JobType", "");
                    StartTimeT = getIntent().getExtras().getString("StartTime", "");
                    EndTimeT = getIntent().getExtras().getString("EndTime", "");
                    ClientScheduleID = getIntent().getExtras().getString("ClientScheduleID", "");

                    txtSTime.setText(StartTimeT);
                    txtETime.setText(EndTimeT);
                    btnSubmit.setText("Update Schedule");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            spEmp = (Spinner) findViewById(R.id.spEmp);
            spType = (Spinner) findViewById(R.id.spType);
            recyclerEmpList = (RecyclerView) findViewById(R.id.recyclerEmpList);
            progressBar = (ProgressBar) findViewById(R.id.pb);
            txtWarning = (TextView) findViewById(R.id.txtWarning);
            recyclerEmpList = (RecyclerView) findViewById(R.id.recyclerEmpList);
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
            recyclerEmpList.setLayoutManager(mLayoutManager);
            recyclerEmpList.setHasFixedSize(true);

            // Starts the fetch chain. GetLocations runs only from GetEmployee.onPostExecute, so
            // the two requests never overlap and the progress bar stays visible until the job
            // types have loaded.
            new GetEmployee().execute();
            txtSTime.setOnClickListener(v -> {
                try {
                    DialogFragment newFragment = new StartTimePicker();
                    newFragment.show(getFragmentManager(), "Time Picker");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            txtETime.setOnClickListener(v -> {
                try {
                    // The end-time picker opens only after a start time is set; a start field that
                    // is empty or still shows the R.string.stime text counts as unset.
                    if (txtSTime.getText().toString().equals(getResources().getString(R.string.stime)) || txtSTime.getText().toString().equals("") || txtSTime.getText() == null) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.set_time), Toast.LENGTH_LONG).show();
                    } else {
                        DialogFragment newFragment = new EndTimePicker();
                        newFragment.show(getFragmentManager(), getResources().getString(R.string.time_pick));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Position 0 is the placeholder, so it clears EmpId and HourlyWage to "",
                        // which submit rejects. Any other position reads the wage and ID of the
                        // matching employee.
                        if (position == 0) {
                            EmpId = "";
                            HourlyWage = "";
                        } else {
                            HourlyWage = recordsArrayList.get(position - 1).HourlyWage;
                            EmpId = recordsArrayList.get(position - 1).ID;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Same placeholder rule for job types: ClientId becomes "" at position 0,
                        // and otherwise the job type ID at position - 1.
                        if (position == 0) {
                            ClientId = "";
                        } else {
                            ClientId = locationLists.get(position - 1).ID;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            btnSubmit.setOnClickListener(v -> {
                try {
                    // Checks run in this order: employee, job type, start time, end time; the
                    // first failure shows its toast and stops. If a spinner never reported a
                    // selection, EmpId or ClientId is still null, and the equals call throws into
                    // the catch without any message.
                    if (EmpId.equals("")) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.slect_emp_warning), Toast.LENGTH_LONG).show();
                    } else if (ClientId.equals("")) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.slect_jobtype_warning), Toast.LENGTH_LONG).show();
                    } else if (txtSTime.getText().toString().equals(getResources().getString(R.string.stime))) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.slect_stime_warning), Toast.LENGTH_LONG).show();
                    } else if (txtETime.getText().toString().equals(getResources().getString(R.string.etime))) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.slect_etime_warning), Toast.LENGTH_LONG).show();
                    } else {
                        // Each H:mm text becomes a float of the form hours.minutes. For example,
                        // "09:30" gives 9.30 and "10:05" gives 10.05; 9.30 > 10.05 is false, so
                        // the request is sent. Equal times also pass. Text without a colon throws
                        // at index 1 and is caught.
                        String[] fromTime = txtSTime.getText().toString().split(":");
                        Float fromT = Float.parseFloat(fromTime[0] + "." + fromTime[1]);
                        String[] toTime = txtETime.getText().toString().split(":");
                        Float toT = Float.parseFloat(toTime[0] + "." + toTime[1]);
                        if (fromT > toT) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.slect_startend_warning), Toast.LENGTH_LONG).show();
                        } else {
                            new AddSchedule().execute();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the add/edit request. result and record are fields, so the background outcome reaches
     * onPostExecute on the UI thread.
     */
    public class AddSchedule extends AsyncTask<String, String, String> {
        Record record = null;
        AddEditWorkOrderSchedule_WOResult result = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The TextViews are read here on the UI thread rather than in doInBackground. Each
            // value is sDate, a space and the picker text, e.g. sDate + " 09:30".
            STime = sDate + " " + txtSTime.getText().toString();
            ETime = sDate + " " + txtETime.getText().toString();
            recordArrayList.clear();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                // Request fields: ClientScheduleID ("0" unless editing), the work order id, the
                // chosen employee, the client from the intent, both date-times, the job type ID
                // held in ClientId and the employee's hourly wage.
                jsonObject.accumulate("ClientScheduleID", ClientScheduleID);
                jsonObject.accumulate("WorkOrderID", id);
                jsonObject.accumulate("EmployeeID", EmpId);
                jsonObject.accumulate("ClientID", ClientIDT);
                jsonObject.accumulate("StartDateTime", STime);
                jsonObject.accumulate("EndDateTime", ETime);
                jsonObject.accumulate("JobType", ClientId);
                jsonObject.accumulate("hourlyWage", HourlyWage);
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                // The same DeviceDetail block is built in all three requests: identity and token
                // values from shared preferences (defaulting to "0" or "") plus the Latitude and
                // Longitude held in Dashboard.
                JSONObject jsonDeviceDetails = new JSONObject();
                jsonDeviceDetails.put("UserID", sp.getString("Id", "0"));
                jsonDeviceDetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonDeviceDetails.put("UserToken", sp.getString("UserToken", "0"));
                jsonDeviceDetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonDeviceDetails.put("Latitude", Dashboard.Latitude);
                jsonDeviceDetails.put("Longitude", Dashboard.Longitude);
                jsonDeviceDetails.put("DeviceName", sp.getString("DeviceName", ""));
                jsonDeviceDetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonDeviceDetails.put("DeviceType", sp.getString("DeviceType", ""));
                jsonDeviceDetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonDeviceDetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonDeviceDetails.put("AppStatus", "");
                jsonDeviceDetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonDeviceDetails.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonDeviceDetails.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject.accumulate("DeviceDetail", jsonDeviceDetails);
                // A null response skips parsing and leaves result null, which onPostExecute treats
                // as nothing to show.
                JSONObject json = jParser.makeHttpRequest(urlAddSchedule, "POST", jsonObject);
                if (json != null) {
                    JSONObject jsonObject1 = new JSONObject(json.toString());
                    // Only the AddEditWorkOrderSchedule_WOResult member is mapped by Gson. If that
                    // key is missing, getJSONObject throws and result stays null.
                    result = gson.fromJson(jsonObject1.getJSONObject("AddEditWorkOrderSchedule_WOResult").toString(), AddEditWorkOrderSchedule_WOResult.class);
                    String AR = "AddEditWorkOrderSchedule_WOResult: " + result.resultStatus.Status;
                    // record is filled only when the server reports the employee as already
                    // scheduled; that record is what AssignEmpAdapter lists.
                    if (result.IsEmployeeScheduled) {
                        record = result.Record;
                    }
                    // Each of the three tasks overwrites Dashboard.AppStatus with the status from
                    // its latest response.
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            progressBar.setVisibility(View.GONE);
            // no response was parsed, nothing to show
            if (result == null) {
                return;
            }
            // If the employee is already scheduled, the screen stays open with a warning and the
            // returned record listed. Otherwise, when the server reports status "1", a success
            // message is shown and the activity closes.
            if (result.IsEmployeeScheduled) {
                txtWarning.setVisibility(View.VISIBLE);
                txtWarning.setText(getResources().getString(R.string.emp_assign_war));
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.already_schedule), Toast.LENGTH_LONG).show();
                // The adapter gets the single returned Record. Setting null first detaches any
                // previous adapter before the new one is attached.
                AssignEmpAdapter quoteListAdapter = new AssignEmpAdapter(getApplicationContext(), record);
                recyclerEmpList.setAdapter(null);
                recyclerEmpList.setAdapter(quoteListAdapter);
            } else if (result.resultStatus != null && "1".equals(result.resultStatus.Status)) {
                txtWarning.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.schedule_success), Toast.LENGTH_LONG).show();
                finish();
            }

        }
    }

    /**
     * Loads the company's employees into the employee spinner and then starts GetLocations. status
     * stays "" when no response arrives, becomes "1" on success and "0" otherwise, and only "1"
     * installs the adapter.
     */
    public class GetEmployee extends AsyncTask<String, String, String> {
        String status = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Clearing both lists and re-adding the placeholder keeps the offset of one between
            // empName and recordsArrayList, also when the task runs again.
            recordsArrayList.clear();
            empName.clear();
            empName.add("Select Employee");
        }


        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                JSONObject jsonDeviceDetails = new JSONObject();
                jsonDeviceDetails.put("UserID", sp.getString("Id", "0"));
                jsonDeviceDetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonDeviceDetails.put("UserToken", sp.getString("UserToken", "0"));
                jsonDeviceDetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonDeviceDetails.put("Latitude", Dashboard.Latitude);
                jsonDeviceDetails.put("Longitude", Dashboard.Longitude);
                jsonDeviceDetails.put("DeviceName", sp.getString("DeviceName", ""));
                jsonDeviceDetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonDeviceDetails.put("DeviceType", sp.getString("DeviceType", ""));
                jsonDeviceDetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonDeviceDetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonDeviceDetails.put("AppStatus", "");
                jsonDeviceDetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonDeviceDetails.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonDeviceDetails.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObject.accumulate("DeviceDetail", jsonDeviceDetails);
                JSONObject json = jParser.makeHttpRequest(urlGetLaborEmp, "POST", jsonObject);
                if (json != null) {
                    JSONObject jsonObject1 = new JSONObject(json.toString());
                    GetEmployeeList_WOResult result = gson.fromJson(jsonObject1.getJSONObject("GetEmployeeList_WOResult").toString(), GetEmployeeList_WOResult.class);

                    /* Checks for success message. */
                    if (result.resultStatus.Status.equals("1")) {
                        status = "1";
                        // Adds to both lists in the same step so they stay parallel. The spinner
                        // receives empName only later, in onPostExecute.
                        for (int k = 0; k < result.EmployeeList.size(); k++) {
                            recordsArrayList.add(result.EmployeeList.get(k));
                            empName.add(result.EmployeeList.get(k).Name);
                        }
                    } else {
                        status = "0";
                    }

                    Dashboard.AppStatus = result.resultStatus.AppStatus;


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (status.equals("1")) {
                    ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, empName);
                    spEmp.setAdapter(adapter);
                }
                //this will only apply when user is editing this screen
                if (Type.equals("Edit")) {
                    // The loop starts at 1 to skip the placeholder; after a failed fetch empName
                    // holds only that entry and nothing is selected. EmpId is set here as well as
                    // by the spinner listener that setSelection triggers.
                    for (int x = 1; x < empName.size(); x++) {
                        if (recordsArrayList.get(x - 1).ID.equals(EmpTName)) {
                            spEmp.setSelection(x);
                            EmpId = recordsArrayList.get(x - 1).ID;
                        }
                    }
                }
                // Started last, so job types load only after employees. An exception earlier in
                // this method skips it, and the progress bar then stays visible.
                new GetLocations().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //for get type

    public class GetLocations extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // GetLocations fetches job types through urlGetJobType. Clearing both lists and
            // re-adding the "Select Job Type" placeholder keeps LocName one entry ahead of
            // locationLists.
            locationLists.clear();
            LocName.clear();
            LocName.add("Select Job Type");
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));
                JSONObject jsonDeviceDetails = new JSONObject();
                jsonDeviceDetails.put("UserID", sp.getString("Id", "0"));
                jsonDeviceDetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonDeviceDetails.put("UserToken", sp.getString("UserToken", "0"));
                jsonDeviceDetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonDeviceDetails.put("Latitude", Dashboard.Latitude);
                jsonDeviceDetails.put("Longitude", Dashboard.Longitude);
                jsonDeviceDetails.put("DeviceName", sp.getString("DeviceName", ""));
                jsonDeviceDetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonDeviceDetails.put("DeviceType", sp.getString("DeviceType", ""));
                jsonDeviceDetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonDeviceDetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonDeviceDetails.put("AppStatus", "");
                jsonDeviceDetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonDeviceDetails.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonDeviceDetails.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObject.accumulate("DeviceDetail", jsonDeviceDetails);
                JSONObject json = jParser.makeHttpRequest(urlGetJobType, "POST", jsonObject);
                if (json != null) {
                    JSONObject jsonObject1 = new JSONObject(json.toString());
                    GetJobTypeList_WOResult result = gson.fromJson(jsonObject1.getJSONObject("GetJobTypeList_WOResult").toString(), GetJobTypeList_WOResult.class);
                    // Unlike GetEmployee, there is no status check: every returned job type is
                    // added. A response without JobTypeList throws here and leaves only the
                    // placeholder.
                    for (int k = 0; k < result.JobTypeList.size(); k++) {
                        locationLists.add(result.JobTypeList.get(k));
                        LocName.add(result.JobTypeList.get(k).Name);
                    }
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The adapter is set even when the fetch failed; in that case the spinner offers
                // only the placeholder.
                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, LocName);
                spType.setAdapter(adapter);
                //this will only apply when user is editing this screen
                if (Type.equals("Edit")) {
                    // Same preselection as for employees: the JobType extra is matched against job
                    // type IDs, and ClientId is set directly as well.
                    for (int x = 1; x < LocName.size(); x++) {
                        if (locationLists.get(x - 1).ID.equals(JobType)) {
                            spType.setSelection(x);
                            ClientId = locationLists.get(x - 1).ID;
                        }
                    }
                }
                // Hiding the progress bar here ends the chain; GetEmployee shows the bar but never
                // hides it.
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
