/*
 * Shows one schedule, read from static fields of ManageSchedule, and sends a request that either
 * assigns it to a chosen employee (intent extra Type "0") or claims it for the signed-in user's
 * linked employee (any other Type). onInit fills the read-only date, time and late-in/late-out
 * fields, fetches the schedule record through Retrofit to tick its rate and schedule checkboxes,
 * and starts GetCustomers. Customer, location and employee lists load in a chain: each AsyncTask
 * fills shared lists, its onPostExecute selects the schedule's own entry, and that spinner's
 * listener starts the next task. The button then posts AssignClaimSchedule and closes the screen
 * when the server answers status "1".
 */
package com.zenlalix.jmmessage.Schedule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.AssignClaimScheduleResponse;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.ManageScheduleEditResponse;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityAssignClaimBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignClaimActivity extends AppCompatActivity {

    /**
     * Set by DataBindingUtil.setContentView in onCreate; every view in this screen is reached
     * through it, so it must be set before onInit runs.
     */
    ActivityAssignClaimBinding mActivityAssignClaimBinding;
    Context mContext;
    /**
     * Default shared preferences, set in onInit; they supply the user ID, company ID, linked
     * employee ID and device fields for every request body built here.
     */
    public SharedPreferences sp;
    /**
     * Shared by the three AsyncTasks, which call it from their background threads to POST JSON
     * bodies.
     */
    public JSONParser jParser = new JSONParser();
    /**
     * Assigned in onInit; GetLocations, GetCustomers and GetEmployee each post to their own URL
     * from this group.
     */
    String urlGetLocation, urlGetCustomer, urlGetEmployeeSchedule, urlAddSchedule;

    /**
     * "0" means assign to an employee picked in spEmp; any other value means claim for the linked
     * employee. It sets the button label, whether spEmp is shown, and where EmployeeID comes from
     * in AssignClaimSchedule.
     */
    String mAssignType = "";
    /**
     * Replaced by ManageSchedule.Id_schedule in onInit and parsed with Integer.parseInt when
     * assigning or claiming, so it must hold digits.
     */
    String ScheduleID = "0";

    /**
     * Set only when getRecord receives status "1".
     */
    private ManageScheduleEditResponse.GetManageSchedulesScheduleResult.Records editRecord;
    /**
     * Parallel to CustomerName: index i of one names index i of the other, since GetCustomers adds
     * no placeholder row.
     */
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<String>();
    /**
     * LocName holds "Select Location" at index 0, so LocName index i matches locationLists index i
     * - 1; for example spinner row 2 is locationLists.get(1).
     */
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();
    /**
     * Same layout as the location lists, with "Select Employee" at index 0 of EmpName.
     */
    ArrayList<EmployeeList> empArrayList = new ArrayList<>();
    ArrayList<String> EmpName = new ArrayList<String>();

    /**
     * An empty string means nothing is selected; the spinner listeners and the preselection loops
     * in the tasks set these values.
     */
    String CustomerID = "", ClientID = "", EmpId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityAssignClaimBinding = DataBindingUtil.setContentView(this, R.layout.activity_assign_claim);
        // Set before onInit because onInit passes it to the network check and toasts.
        mContext = this;

        onInit();
    }

    /*
     * To Initialize
     * */
    private void onInit() {
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // screen.
        setSupportActionBar(mActivityAssignClaimBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Disables every descendant of the start and end time rows so they only display the values
        // filled in below.
        disableEnableControls(false, mActivityAssignClaimBinding.llSTime);
        disableEnableControls(false, mActivityAssignClaimBinding.llETime);

        // These controls show values set by code from the schedule; spEmp and the remark field are
        // not disabled here.
        mActivityAssignClaimBinding.spCustomer.setEnabled(false);
        mActivityAssignClaimBinding.spLocation.setEnabled(false);
        mActivityAssignClaimBinding.chkFixedRate.setEnabled(false);
        mActivityAssignClaimBinding.chkOpenSchedule.setEnabled(false);
        mActivityAssignClaimBinding.chkTeamSchedule.setEnabled(false);
        mActivityAssignClaimBinding.edtAmount.setEnabled(false);

        urlGetLocation = "https://api.service.example/Version29/Mobile.svc/GetClientList_WO";
        urlGetCustomer = "https://api.service.example/Version29/Mobile.svc/GetCustomer_WO";
        urlGetEmployeeSchedule = "https://api.service.example/Version29/Mobile.svc/GetEmployeeList_Schedule";
        urlAddSchedule = "https://api.service.example/Version29/Mobile.svc/AddUpdateSchedule_Schedule";

        // Must be set before GetCustomers runs, since its background thread reads sp.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // GetCustomers starts before Type is read below, but its onPostExecute runs on the main
        // thread only after onInit returns, so mAssignType is already set when the spinner
        // listeners read it.
        if (Utility.isNetworkConnected(mContext)) {
            new GetCustomers().execute();
        } else {
            // Without a connection no lists load and the spinners stay empty; the schedule fields
            // below are still filled and getRecord is still called.
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
        }

        try {
            mAssignType = getIntent().getStringExtra("Type");
            // Type "0" labels the button Assign; any other value labels it Claim.
            if (mAssignType.equals("0")) {
                mActivityAssignClaimBinding.btnAssign.setText(getResources().getString(R.string.assign));
            } else {
                mActivityAssignClaimBinding.btnAssign.setText(getResources().getString(R.string.str_claim));
            }
            // The schedule ID comes from a static field of ManageSchedule, not from the intent.
            ScheduleID = ManageSchedule.Id_schedule;

            // Asynchronous: the checkboxes and amount are updated later, when the Retrofit
            // response arrives.
            getRecord(ScheduleID);

            String DOB = ManageSchedule.datetimein;
            // Converts the 12-hour server form into 24-hour text, for example "MM/dd/yyyy 02:30:00
            // PM" becomes "MM/dd/yyyy 14:30:00". The AM/PM marker is parsed in English, as the
            // server sends it.
            DateFormat readFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date = readFormat.parse(DOB);
            DateFormat writeFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            DOB = writeFormat.format(date);
            // Splitting on the one space in the write pattern gives Dt[0] as the MM/dd/yyyy part
            // and Dt[1] as the HH:mm:ss part.
            String Dt[] = DOB.split(" ");

            mActivityAssignClaimBinding.txtDate.setText(Dt[0]);
            mActivityAssignClaimBinding.txtTime.setText(Dt[1]);

            // Applies the same 12-hour to 24-hour conversion to the end time, which fills txtEDate
            // and txtETime.
            DOB = ManageSchedule.datetimeout;
            DateFormat readFormat1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date date1 = readFormat1.parse(DOB);
            DateFormat writeFormat1 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            DOB = writeFormat1.format(date1);
            String EDt[] = DOB.split(" ");

            mActivityAssignClaimBinding.txtEDate.setText(EDt[0]);
            mActivityAssignClaimBinding.txtETime.setText(EDt[1]);

            // Late In
            if (ManageSchedule.LateInDuration.equals("5")) {
                mActivityAssignClaimBinding.rb5min.setChecked(true);
                mActivityAssignClaimBinding.rb10min.setChecked(false);
                mActivityAssignClaimBinding.rb30min.setChecked(false);
                mActivityAssignClaimBinding.rbCustom.setChecked(false);
            } else if (ManageSchedule.LateInDuration.equals("10")) {
                mActivityAssignClaimBinding.rb5min.setChecked(false);
                mActivityAssignClaimBinding.rb10min.setChecked(true);
                mActivityAssignClaimBinding.rb30min.setChecked(false);
                mActivityAssignClaimBinding.rbCustom.setChecked(false);
            } else if (ManageSchedule.LateInDuration.equals("30")) {
                mActivityAssignClaimBinding.rb5min.setChecked(false);
                mActivityAssignClaimBinding.rb10min.setChecked(false);
                mActivityAssignClaimBinding.rb30min.setChecked(true);
                mActivityAssignClaimBinding.rbCustom.setChecked(false);
            } else {
                mActivityAssignClaimBinding.rb5min.setChecked(false);
                mActivityAssignClaimBinding.rb10min.setChecked(false);
                mActivityAssignClaimBinding.rb30min.setChecked(false);
                mActivityAssignClaimBinding.rbCustom.setChecked(true);
            }

            // Late Out
            if (ManageSchedule.LateOutDuration.equals("5")) {
                mActivityAssignClaimBinding.rb5minE.setChecked(true);
                mActivityAssignClaimBinding.rb10minE.setChecked(false);
                mActivityAssignClaimBinding.rb30minE.setChecked(false);
                mActivityAssignClaimBinding.rbCustomE.setChecked(false);
            } else if (ManageSchedule.LateOutDuration.equals("10")) {
                mActivityAssignClaimBinding.rb5minE.setChecked(false);
                mActivityAssignClaimBinding.rb10minE.setChecked(true);
                mActivityAssignClaimBinding.rb30minE.setChecked(false);
                mActivityAssignClaimBinding.rbCustomE.setChecked(false);
            } else if (ManageSchedule.LateOutDuration.equals("30")) {
                mActivityAssignClaimBinding.rb5minE.setChecked(false);
                mActivityAssignClaimBinding.rb10minE.setChecked(false);
                mActivityAssignClaimBinding.rb30minE.setChecked(true);
                mActivityAssignClaimBinding.rbCustomE.setChecked(false);
            } else {
                mActivityAssignClaimBinding.rb5minE.setChecked(false);
                mActivityAssignClaimBinding.rb10minE.setChecked(false);
                mActivityAssignClaimBinding.rb30minE.setChecked(false);
                mActivityAssignClaimBinding.rbCustomE.setChecked(true);
            }

        } catch (Exception e) {
            // A parse error or missing value ends the rest of this block and is only logged; the
            // spinner and button listeners below are still installed because they sit outside the
            // try.
            e.printStackTrace();
        }

        // Fires on a user choice and also when GetCustomers' onPostExecute selects the schedule's
        // customer, which is what starts the location fetch.
        mActivityAssignClaimBinding.spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        CustomerID = "";
                    } else {
                        // The server's customer list starts with its own "Select Customer" row,
                        // so position i reads customersArrayList.get(i) with no offset. Position 0
                        // clears CustomerID and starts no location fetch.
                        CustomerID = customersArrayList.get(i).ID;

                        mActivityAssignClaimBinding.spLocation.setVisibility(View.VISIBLE);

                        // On API 11 and later the task runs on the thread pool rather than the
                        // serial executor. Each new selection starts a new GetLocations, whose
                        // onPreExecute clears the shared location lists.
                        AsyncTask mMyTask = new GetLocations();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            mMyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            mMyTask.execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Fires when GetLocations' onPostExecute selects the schedule's location, or when the user
        // picks one; a non-zero position starts GetEmployee.
        mActivityAssignClaimBinding.spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        ClientID = "";
                    } else {
                        // Subtracts one for the "Select Location" row; picking row 3 reads
                        // locationLists.get(2).
                        ClientID = locationLists.get(i - 1).Id;

                        // The employee spinner is shown only in assign mode, yet GetEmployee is
                        // started in both modes.
                        if (mAssignType.equals("0")) {
                            mActivityAssignClaimBinding.spEmp.setVisibility(View.VISIBLE);
                        }

                        AsyncTask mMyTask = new GetEmployee();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            mMyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            mMyTask.execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Only this listener sets EmpId, and GetEmployee preselects no row, so EmpId stays empty
        // until the user picks an employee.
        mActivityAssignClaimBinding.spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        EmpId = "";
                    } else {
                        // Subtracts one for the "Select Employee" row, as the location listener
                        // does.
                        EmpId = empArrayList.get(i - 1).ID;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // With no connection a click does nothing and shows no message. Assign mode requires a
        // picked employee; claim mode skips that check because AssignClaimSchedule then uses the
        // linked employee ID.
        mActivityAssignClaimBinding.btnAssign.setOnClickListener(view -> {
            if (Utility.isNetworkConnected(mContext)) {
                if (mAssignType.equals("0") && EmpId.isEmpty()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.slect_emp_warning), Toast.LENGTH_LONG).show();
                } else if (Utility.isNetworkConnected(mContext))
                    AssignClaimSchedule();
            }
        });
    }

    /*
     * get Manage Schedule Edit Record by Schedule Id
     * */
    public void getRecord(String ScheduleId) {
        try {
            // Every path below, including the catch, hides the progress bar again.
            mActivityAssignClaimBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject Json_post = new JsonObject();
            Json_post.addProperty("ID", ScheduleId);

            APIClient.getInterface(this).getManageSchedules_Schedule(Json_post).enqueue(new Callback<ManageScheduleEditResponse>() {
                @Override
                public void onResponse(Call<ManageScheduleEditResponse> call, Response<ManageScheduleEditResponse> response) {
                    mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);
                    // A null body, such as from a non-2xx response, ends here before any status is
                    // read.
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getGetManageSchedulesScheduleResult().getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AssignClaimActivity.this);
                    } else if (response.body().getGetManageSchedulesScheduleResult().getResultStatus().getStatus().equals("1")) {
                        editRecord = response.body().getGetManageSchedulesScheduleResult().getRecords();

                        // Checkboxes are only ever set to true here; a false flag leaves the box
                        // in its layout state. The amount field is shown only for a flat rate.
                        if (editRecord.getIsFlatRate()) {
                            mActivityAssignClaimBinding.chkFixedRate.setChecked(true);
                            // Concatenating with "" turns the flat rate into text for setText.
                            mActivityAssignClaimBinding.edtAmount.setText("" + editRecord.getFlatRate());
                            mActivityAssignClaimBinding.edtAmount.setVisibility(View.VISIBLE);
                        }

                        if (editRecord.getIsTeamSchedule()) {
                            mActivityAssignClaimBinding.chkTeamSchedule.setChecked(true);
                        }

                        if (editRecord.getOpenSchedule()) {
                            mActivityAssignClaimBinding.chkOpenSchedule.setChecked(true);
                        }
                    } else {
                        Utility.showToastMessage(mContext, "" + response.body().getGetManageSchedulesScheduleResult().getResultStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ManageScheduleEditResponse> call, Throwable t) {
                    mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /*
     * To Disable Enable Control
     * */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        // Walks the tree depth-first and sets every descendant; vg itself keeps its enabled state.
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    /*
     * Assign Claim Change Schedule
     * */
    private void AssignClaimSchedule() {
        // Builds the request body from sp, ScheduleID and the selection. Integer.parseInt throws
        // on an empty "Id" preference, an empty EmpId or a non-numeric ScheduleID; the catch below
        // then hides the progress bar and shows a generic message without sending anything.
        try {
            mActivityAssignClaimBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject Json_post = new JsonObject();
            Json_post.addProperty("UserID", Integer.parseInt(sp.getString("Id", "")));
            Json_post.addProperty("ScheduleID", Integer.parseInt(ScheduleID));
            // Assign mode sends the picked employee; claim mode sends the signed-in user's linked
            // employee from preferences.
            if (mAssignType.equals("0")) {
                Json_post.addProperty("EmployeeID", Integer.parseInt(EmpId));
            } else {
                Json_post.addProperty("EmployeeID", Integer.parseInt(sp.getString("LinkedEmployeeId", "")));
            }
            // Sent as a number, so "0" becomes 0.
            Json_post.addProperty("AssignType", Integer.parseInt(mAssignType));
            // The remark is the only free-text input sent.
            Json_post.addProperty("Remarks", Utility.getEditText(mActivityAssignClaimBinding.edtRemark));
            Json_post.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(this).assignClaimSchedule_Schedule(Json_post).enqueue(new Callback<AssignClaimScheduleResponse>() {
                @Override
                public void onResponse(Call<AssignClaimScheduleResponse> call, Response<AssignClaimScheduleResponse> response) {
                    mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);

                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    // Status "401" opens the unauthorized screen; "1" shows the saved message and
                    // closes this screen; any other status shows the server's message and keeps
                    // the screen open for another try.
                    if (response.body().getAssignClaimScheduleScheduleResult().getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AssignClaimActivity.this);
                    } else if (response.body().getAssignClaimScheduleScheduleResult().getResultStatus().getStatus().equals("1")) {
                        Utility.showToastMessage(mContext, getString(R.string.save_msg));
                        finish();
                    } else {
                        Utility.showToastMessage(mContext, "" + response.body().getAssignClaimScheduleScheduleResult().getResultStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<AssignClaimScheduleResponse> call, Throwable t) {
                    mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * To get Customers
     * */
    public class GetCustomers extends AsyncTask<String, String, String> {

        /**
         * Stays 0 when the request returns null or any step throws, in which case onPostExecute
         * neither binds the list nor redirects.
         */
        int Status;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before the background work, so a repeated run does not
            // append to old rows.
            customersArrayList.clear();
            CustomerName.clear();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();
                // Building Parameters
                JSONObject json = new JSONObject();

                // On a fresh key accumulate stores the value like put.
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                // The DeviceDetail block, built the same way in all three tasks from preferences
                // and the static Dashboard location.
                JSONObject jsonA;
                jsonA = new JSONObject();
                jsonA.put("UserID", sp.getString("Id", "0"));
                jsonA.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonA.put("UserToken", sp.getString("UserToken", "0"));
                jsonA.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonA.put("Latitude", Dashboard.Latitude);
                jsonA.put("Longitude", Dashboard.Longitude);
                jsonA.put("DeviceName", sp.getString("DeviceName", ""));
                jsonA.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonA.put("DeviceType", sp.getString("DeviceType", ""));
                jsonA.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonA.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonA.put("AppStatus", "");
                jsonA.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonA.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsonA.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonA.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonA.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonA.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                // Reporting employee IDs are stored as a count plus indexed keys; a count of 2
                // reads ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1 into a two-element list.
                // Gson turns the list into JSON text, which JSONArray parses back so it can be
                // nested in the org.json object.
                ArrayList<String> alValue = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    alValue.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gsonObj = new GsonBuilder().create();
                String json1 = gsonObj.toJson(alValue);

                JSONArray jsonArr = new JSONArray(json1);
                jsonA.put("ReprtingEmployeeIDs", jsonArr);

                json.accumulate("DeviceDetail", jsonA);

                JSONObject json_data = jParser.makeHttpRequest(urlGetCustomer, "POST", json);

                // A null result skips parsing, so Status keeps 0.
                if (json_data != null) {
                    // The payload is wrapped under the key GetCustomer_WOResult, which is
                    // unwrapped before Gson maps it.
                    JSONObject jsonResultResults = new JSONObject(json_data.toString()).getJSONObject("GetCustomer_WOResult");
                    GetCustomer_WOResult jsonResponse = gson.fromJson(jsonResultResults.toString(), GetCustomer_WOResult.class);

                    // Both lists are appended in the same loop so their indexes stay aligned.
                    for (int i = 0; i < jsonResponse.Customers.size(); i++) {
                        customersArrayList.add(jsonResponse.Customers.get(i));
                        CustomerName.add(jsonResponse.Customers.get(i).Name);
                    }

                    ResultStatus resultStatus = jsonResponse.resultStatus;
                    // Writes the app status into a static field of Dashboard, shared with other
                    // screens.
                    Dashboard.AppStatus = resultStatus.AppStatus;
                    // A non-numeric status throws here and is only logged, leaving Status at 0.
                    Status = Integer.parseInt(resultStatus.Status);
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
                if (Status == 1) {
                    ArrayAdapter<String> UserAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, CustomerName);
                    mActivityAssignClaimBinding.spCustomer.setAdapter(UserAdapter);

                    // Each customer ID is compared with ManageSchedule.CustomerId_schedule; a
                    // match selects that row and stores its ID, and if several match the last one
                    // wins. With no match the spinner stays on its first row.
                    for (int i = 0; i < CustomerName.size(); i++) {
                        if (customersArrayList.get(i).ID.equals(ManageSchedule.CustomerId_schedule)) {
                            mActivityAssignClaimBinding.spCustomer.setSelection(i);
                            CustomerID = customersArrayList.get(i).ID;
                        }
                    }

                } else if (Status == 401) {
                    // On 401 the Unauthorized screen is opened and this screen is closed.
                    Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(i);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * To get Locations
     * */
    public class GetLocations extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            locationLists.clear();
            LocName.clear();

            // Placeholder row at index 0; every later lookup subtracts one for it.
            LocName.add("Select Location");
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();
                // Building Parameters
                JSONObject json = new JSONObject();


                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                // Read on the background thread when the task runs, so it carries the value the
                // customer listener set just before starting the task.
                json.accumulate("CustomerID", CustomerID);

                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject jsonA;
                jsonA = new JSONObject();
                jsonA.put("UserID", sp.getString("Id", "0"));
                jsonA.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonA.put("UserToken", sp.getString("UserToken", "0"));
                jsonA.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonA.put("Latitude", Dashboard.Latitude);
                jsonA.put("Longitude", Dashboard.Longitude);
                jsonA.put("DeviceName", sp.getString("DeviceName", ""));
                jsonA.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonA.put("DeviceType", sp.getString("DeviceType", ""));
                jsonA.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonA.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonA.put("AppStatus", "");
                jsonA.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonA.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsonA.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonA.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonA.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonA.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> alValue = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    alValue.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gsonObj = new GsonBuilder().create();
                String json1 = gsonObj.toJson(alValue);

                JSONArray jsonArr = new JSONArray(json1);
                jsonA.put("ReprtingEmployeeIDs", jsonArr);

                json.accumulate("DeviceDetail", jsonA);

                JSONObject json_data = jParser.makeHttpRequest(urlGetLocation, "POST", json);

                if (json_data != null) {
                    JSONObject jsonResultResults = new JSONObject(json_data.toString()).getJSONObject("GetClientList_WOResult");
                    GetClientList_WOResult jsonResponse = gson.fromJson(jsonResultResults.toString(), GetClientList_WOResult.class);

                    for (int i = 0; i < jsonResponse.ClientList.size(); i++) {
                        locationLists.add(jsonResponse.ClientList.get(i));
                        LocName.add(jsonResponse.ClientList.get(i).Name);
                    }

                    // No status is checked here; whatever was parsed is shown.
                    Dashboard.AppStatus = jsonResponse.resultStatus.AppStatus;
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
                // The adapter is set even when the fetch failed, so the spinner then holds only
                // "Select Location".
                ArrayAdapter<String> UserAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, LocName);
                mActivityAssignClaimBinding.spLocation.setAdapter(UserAdapter);

                // Starts at 1 to skip the placeholder and reads locationLists at i - 1; a match
                // selects that row, stores ClientID and fires the location listener.
                for (int i = 1; i < LocName.size(); i++) {
                    if (locationLists.get(i - 1).Id.equals(ManageSchedule.Client_id_schedule)) {
                        mActivityAssignClaimBinding.spLocation.setSelection(i);
                        ClientID = locationLists.get(i - 1).Id;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * To get Employee
     * */
    public class GetEmployee extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            empArrayList.clear();
            EmpName.clear();

            EmpName.add("Select Employee");
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();
                // Building Parameters
                JSONObject json = new JSONObject();

                // ClientID is read on the background thread, after the location listener set it.
                json.accumulate("ClientID", ClientID);

                json.accumulate("UserID", sp.getString("Id", ""));

                // Taken from a static field of ManageSchedule, like the other schedule values on
                // this screen.
                json.accumulate("OpenShiftJobClassID", ManageSchedule.OpenShiftJobClassID);

                JSONObject jsonA;
                jsonA = new JSONObject();
                jsonA.put("UserID", sp.getString("Id", "0"));
                jsonA.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonA.put("UserToken", sp.getString("UserToken", "0"));
                jsonA.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonA.put("Latitude", Dashboard.Latitude);
                jsonA.put("Longitude", Dashboard.Longitude);
                jsonA.put("DeviceName", sp.getString("DeviceName", ""));
                jsonA.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonA.put("DeviceType", sp.getString("DeviceType", ""));
                jsonA.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonA.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonA.put("AppStatus", "");
                jsonA.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonA.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jsonA.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonA.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonA.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonA.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> alValue = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    alValue.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                Gson gsonObj = new GsonBuilder().create();
                String json1 = gsonObj.toJson(alValue);

                JSONArray jsonArr = new JSONArray(json1);
                jsonA.put("ReprtingEmployeeIDs", jsonArr);

                json.accumulate("DeviceDetail", jsonA);

                JSONObject json_data = jParser.makeHttpRequest(urlGetEmployeeSchedule, "POST", json);

                if (json_data != null) {
                    JSONObject jsonResultResults = new JSONObject(json_data.toString()).getJSONObject("GetEmployeeList_ScheduleResult");
                    // Unwraps the GetEmployeeList_ScheduleResult key before mapping with Gson, as
                    // the other tasks do with their own keys.
                    GetEmployeeList_ScheduleResult jsonResponse = gson.fromJson(jsonResultResults.toString(), GetEmployeeList_ScheduleResult.class);

                    // empArrayList and EmpName are appended together, so EmpName index i matches
                    // empArrayList index i - 1 after the placeholder.
                    for (int i = 0; i < jsonResponse.EmployeeList.size(); i++) {
                        empArrayList.add(jsonResponse.EmployeeList.get(i));
                        EmpName.add(jsonResponse.EmployeeList.get(i).Name);
                    }

                    Dashboard.AppStatus = jsonResponse.resultStatus.AppStatus;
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
                // No row is preselected, so the spinner opens on "Select Employee" and EmpId stays
                // empty until the user picks, which blocks the Assign button.
                ArrayAdapter<String> UserAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, EmpName);
                mActivityAssignClaimBinding.spEmp.setAdapter(UserAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
