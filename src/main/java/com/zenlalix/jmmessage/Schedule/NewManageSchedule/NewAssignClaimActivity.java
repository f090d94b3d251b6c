/*
 * Shows one existing schedule shift as a read-only form and lets the user either assign it to a
 * chosen employee or claim it for the employee linked to the signed-in account. Startup reads the
 * shift id from ManageSchedule and fetches the shift's details through Retrofit to fill the form.
 * It also starts background AsyncTask loaders for customers and employees, and choosing a customer
 * then loads that customer's locations. The loaders and spinner listeners share parallel lists of
 * objects and display names, plus the selected CustomerID, ClientID and EmpId fields. Every
 * request builds its device details from the default shared preferences. Pressing the action
 * button posts the shift id and an employee id, then closes the screen when the server reports
 * success.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule;

import android.content.Context;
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
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.Schedule.GetEmployeeList_ScheduleResult;
import com.zenlalix.jmmessage.Schedule.ManageSchedule;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityNewAssignClaimBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate binds the layout and hands all setup to onInit. Later work arrives through spinner
 * listeners, the button click and network callbacks, all on the main thread except each loader's
 * doInBackground.
 */
public class NewAssignClaimActivity extends AppCompatActivity {
    /**
     * Default shared preferences, assigned in onInit before any loader starts. They supply the
     * company, user, linked employee and device values for every request body.
     */
    public SharedPreferences sp;
    /**
     * Shared by the three AsyncTask loaders for their blocking POST requests, each made on a
     * background thread.
     */
    public JSONParser jParser = new JSONParser();
    ActivityNewAssignClaimBinding mActivityAssignClaimBinding;
    Context mContext;
    /**
     * Read from the Type extra: "0" means assign to a picked employee, and any other value means
     * claim for the linked employee. The extra must be present, since onInit and the button click
     * both call equals on it.
     */
    String mAssignType = "";
    /**
     * Shift details from the last successful getRecord call; setData reads every field from it and
     * needs it assigned first.
     */
    private NewManageScheduleResponse.GetManageSchedulesScheduleV1Result.Records editRecord;
    /**
     * Shift id as text, replaced in onInit by ManageSchedule.Id_schedule. AssignClaimSchedule
     * later parses it to an int, so by then it must hold digits.
     */
    String ScheduleID = "0";
    /**
     * Parallel lists: CustomerName[i] is the display name of customersArrayList[i]. No local
     * placeholder is added, so spinner position i maps straight to index i.
     */
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<>();
    /**
     * LocName starts with a local Select Location row, so spinner position i maps to
     * locationLists[i-1]. For example, position 2 is locationLists[1].
     */
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();
    /**
     * Same layout as the location lists: EmpName[0] is Select Employee, and position i maps to
     * empArrayList[i-1].
     */
    ArrayList<EmployeeList> empArrayList = new ArrayList<>();
    ArrayList<String> EmpName = new ArrayList<>();
    /**
     * Endpoints set in onInit for the location, customer and employee loaders.
     */
    String urlAddSchedule, urlGetLocation, urlGetCustomer, urlGetEmployeeSchedule;
    /**
     * Current spinner choices, where an empty string means the placeholder row is chosen or
     * nothing is. EmpId must be non-empty before an assign request is sent.
     */
    String CustomerID = "", ClientID = "", EmpId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before onInit, which reaches every view through this binding.
        mActivityAssignClaimBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_assign_claim);
        mContext = this;
        onInit();
    }

    /**
     * Sets up the screen in a fixed order. It locks the form controls, starts the customer load,
     * picks assign or claim mode, loads the shift and its employees, then attaches the spinner and
     * button listeners. An exception inside the try block skips the remaining loads but still
     * reaches the listener setup.
     */
    private void onInit() {
        setSupportActionBar(mActivityAssignClaimBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The form only displays the shift. The time sections and the customer and location
        // pickers stay disabled, so in assign mode the employee is the only thing the user can
        // choose.
        disableEnableControls(false, mActivityAssignClaimBinding.llSTime);
        disableEnableControls(false, mActivityAssignClaimBinding.llETime);
        mActivityAssignClaimBinding.spCustomer.setEnabled(false);
        mActivityAssignClaimBinding.spLocation.setEnabled(false);
        mActivityAssignClaimBinding.chkFixedRate.setEnabled(false);
        mActivityAssignClaimBinding.rgScheduleType.setEnabled(false);
        mActivityAssignClaimBinding.edtFixAmount.setEnabled(false);
        urlGetLocation = "https://api.scheduling.example/Version29/Mobile.svc/GetClientList_WO";
        urlGetCustomer = "https://api.scheduling.example/Version29/Mobile.svc/GetCustomer_WO";
        urlGetEmployeeSchedule = "https://api.scheduling.example/Version29/Mobile.svc/GetEmployeeList_ScheduleV1";
        // Must be assigned before any loader or getRecord runs, since each of them reads
        // preferences for its request body.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Without a network the customer list never loads, so the customer and location spinners
        // stay empty. The shift itself is still requested below.
        if (Utility.isNetworkConnected(mContext)){
            new GetCustomers().execute();
        }else{
            Toast.makeText(getApplicationContext(),"No Internet",Toast.LENGTH_LONG).show();
        }
        mAssignType = getIntent().getStringExtra("Type");
        try {
            // Assign mode shows the employee spinner and the assign label. Claim mode leaves the
            // spinner's visibility as the layout sets it.
            if (mAssignType.equals("0")) {
                mActivityAssignClaimBinding.btnAssign.setText(getResources().getString(R.string.assign));
                mActivityAssignClaimBinding.spEmp.setVisibility(View.VISIBLE);
            } else {
                mActivityAssignClaimBinding.btnAssign.setText(getResources().getString(R.string.str_claim));
            }
            // The shift id comes from a static field on ManageSchedule that has to be set before
            // this screen opens.
            ScheduleID = ManageSchedule.Id_schedule;
            // The Retrofit request runs asynchronously, and its callback later fills the form
            // through setData.
            getRecord(ScheduleID);
            // From API 11 on, executeOnExecutor with the thread pool runs this task alongside
            // GetCustomers instead of queueing it behind that task on the default serial executor.
            AsyncTask<String, String, String> execute =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ?
                            new GetEmployee().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) :
                            new GetEmployee().execute();
            // These groups are disabled child by child because setEnabled on a ViewGroup does not
            // reach its children.
            disableEnableControls(false, mActivityAssignClaimBinding.rgScheduleType);
            disableEnableControls(false, mActivityAssignClaimBinding.rgEarlyOut);
            disableEnableControls(false, mActivityAssignClaimBinding.rgLateIn);
            // The rule checkboxes and the note are locked too, so the values setData writes are
            // for display only.
            mActivityAssignClaimBinding.chkLateAlert.setEnabled(false);
            mActivityAssignClaimBinding.chkClockOut.setEnabled(false);
            mActivityAssignClaimBinding.chkApplyRules.setEnabled(false);
            mActivityAssignClaimBinding.chkClockIn.setEnabled(false);
            mActivityAssignClaimBinding.chkEarlyAlert.setEnabled(false);
            mActivityAssignClaimBinding.chkFixedRate.setEnabled(false);
            mActivityAssignClaimBinding.chkShiftDuartion.setEnabled(false);
            mActivityAssignClaimBinding.edtNote.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner is disabled, so this fires only after GetCustomers sets the adapter and its
        // preselection. A non-zero position starts a location load for that customer.
        mActivityAssignClaimBinding.spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                    // The server's customer list starts with its own "Select Customer" row, so
                    // position 0 clears CustomerID and starts no location load.
                    if (i==0){
                        CustomerID = "";
                    }else {
                        // No i-1 offset is needed because customersArrayList and the spinner rows
                        // line up one to one; position 3 reads customersArrayList[3].
                        CustomerID = customersArrayList.get(i).ID;
                        mActivityAssignClaimBinding.spLocation.setVisibility(View.VISIBLE);
                        // Each selection starts a fresh GetLocations, which clears and refills the
                        // location lists before rebinding the spinner.
                        AsyncTask<String, String, String> execute =
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ?
                                        new GetLocations().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) :
                                        new GetLocations().execute();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mActivityAssignClaimBinding.spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                    if (i==0){
                        ClientID = "";
                    }else {
                        // Position 1 is the first real location, locationLists[0].
                        ClientID = locationLists.get(i-1).Id;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Only used in assign mode, where the spinner is shown. Position 0 is the Select Employee
        // row.
        mActivityAssignClaimBinding.spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                    if (i==0){
                        EmpId = "";
                    }else {
                        // The index is offset by the Select Employee row, so position 1 reads
                        // empArrayList[0].
                        EmpId = empArrayList.get(i-1).ID;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // With no network the click does nothing and shows no message. In assign mode an empty
        // EmpId, meaning the placeholder is still chosen, blocks the request with a warning; claim
        // mode needs no choice.
        mActivityAssignClaimBinding.btnAssign.setOnClickListener((View view) -> {
            if (Utility.isNetworkConnected(mContext)) {
                if (mAssignType.equals("0") && EmpId.isEmpty()){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.slect_emp_warning),Toast.LENGTH_LONG).show();
                }else{
                    if (Utility.isNetworkConnected(mContext))
                        AssignClaimSchedule();
                }
            }
        });

    }

    /**
     * Posts the assign or claim request through Retrofit and shows the progress bar until the
     * callback or the catch hides it. The body holds shiftid as an int, and employeeid is the
     * picked employee in assign mode or the LinkedEmployeeId preference in claim mode. If either
     * id is not a number, parseInt throws before any call is made and the catch shows the generic
     * error. For example, a claim with no stored LinkedEmployeeId parses an empty string and stops
     * there.
     */
    private void AssignClaimSchedule() {
        try {
            mActivityAssignClaimBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject mainObject = new JsonObject();
            mainObject.addProperty("shiftid",Integer.parseInt(ScheduleID));
            if (mAssignType.equals("0")){
                mainObject.addProperty("employeeid",Integer.parseInt(EmpId));
            }else {
                mainObject.addProperty("employeeid", Integer.parseInt(sp.getString("LinkedEmployeeId", "")));
            }
            mainObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
            Call<AssignScheduleV1Response> mCall = APIClient.getInterface(NewAssignClaimActivity.this).assignSchedule_ScheduleV1(mainObject);
            mCall.enqueue(new Callback<AssignScheduleV1Response>() {
                // Retrofit delivers this on the main thread, so views are touched directly. Status
                // "401" opens the unauthorized screen, "1" means saved and closes this screen, and
                // any other status shows the server's message.
                @Override
                public void onResponse(Call<AssignScheduleV1Response> call, Response<AssignScheduleV1Response> response) {
                    mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);
                    // Retrofit gives a null body for a non-success HTTP code, which gets the
                    // generic error.
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                    } else if (response.body().getAssignScheduleScheduleV1Result().getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(NewAssignClaimActivity.this);
                    } else if (response.body().getAssignScheduleScheduleV1Result().getResultStatus().getStatus().equals("1")) {
                        Utility.showToastMessage(mContext, getString(R.string.save_msg));
                        finish();
                    } else {
                        Utility.showToastMessage(mContext, "" + response.body().getAssignScheduleScheduleV1Result().getResultStatus().getMessage());
                    }
                }

                // Covers network or conversion failures; the progress bar is hidden before the
                // message is shown.
                @Override
                public void onFailure(Call<AssignScheduleV1Response> call, Throwable t) {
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

    /**
     * Loads the locations of the current CustomerID and preselects the one matching
     * ManageSchedule.Client_id_schedule. onPreExecute resets the lists on the main thread,
     * doInBackground fills them, and onPostExecute binds them to the spinner.
     */
    public class GetLocations extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing first and re-adding the placeholder keeps LocName exactly one row longer
            // than locationLists, which the i-1 lookups depend on.
            locationLists.clear();
            LocName.clear();
            LocName.add("Select Location");
        }
        @Override
        protected String doInBackground(String... aurl) {
            try {
                JSONObject json = null;
                GetClientList_WOResult taskList = null;
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                // On a fresh key, accumulate acts like put. The request carries the company, the
                // selected customer and the linked employee.
                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));
                jsonObject.accumulate("CustomerID", CustomerID);
                jsonObject.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                // Device details come from preferences, each with a fallback default, and from the
                // static coordinates held in Dashboard.
                JSONObject devicedetail = new JSONObject();
                devicedetail.put("UserID", sp.getString("Id", "0"));
                devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedetail.put("Latitude", Dashboard.Latitude);
                devicedetail.put("Longitude", Dashboard.Longitude);
                devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedetail.put("AppStatus", "");
                devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                // The reporting employee ids are stored as indexed keys plus a count. With
                // ReprtingEmployeeIDsSize set to 2, the loop reads ReprtingEmployeeIDs0 and
                // ReprtingEmployeeIDs1. Gson turns the list into a JSON array string, which
                // org.json then parses into a JSONArray.
                ArrayList<String> list = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                    list.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                Gson googleJson = new GsonBuilder().create();
                String ary = googleJson.toJson(list);
                devicedetail.put("ReprtingEmployeeIDs", new JSONArray(ary));
                jsonObject.accumulate("DeviceDetail", devicedetail);
                // This blocking call is allowed here because doInBackground runs off the main
                // thread.
                json = jParser.makeHttpRequest(urlGetLocation, "POST", jsonObject);
                if (json != null) {
                    JSONObject jsonResponse = new JSONObject(json.toString());
                    // The nested result object is turned back into text so Gson can map it onto
                    // GetClientList_WOResult.
                    taskList = gson.fromJson(jsonResponse.getJSONObject("GetClientList_WOResult").toString(), GetClientList_WOResult.class);
                    for (int i = 0; i < taskList.ClientList.size(); i++) {
                        {
                            locationLists.add(taskList.ClientList.get(i));
                            LocName.add(taskList.ClientList.get(i).Name);
                        }
                    }
                    // Copies the server's app status into the static field on Dashboard.
                    Dashboard.AppStatus = taskList.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                // Failures are only logged. onPostExecute still binds whatever rows were added
                // before the error, which is at least the placeholder.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Runs on the main thread, where the spinner's adapter may be replaced.
                ArrayAdapter<String> spinneradapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, LocName);
                mActivityAssignClaimBinding.spLocation.setAdapter(spinneradapter);
                // Starts at 1 to skip the placeholder and compares the ids in locationLists[i-1].
                // If several match, the last one stays selected, and ClientID is set here directly
                // as well as through the listener.
                for (int i=1;i< LocName.size();i++) {
                    if (locationLists.get(i-1).Id.equals(ManageSchedule.Client_id_schedule)) {
                        mActivityAssignClaimBinding.spLocation.setSelection(i);
                        ClientID = locationLists.get(i - 1).Id;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Loads the employees for this shift by posting UserID and shiftid. It fills only the employee
     * spinner and preselects nothing, so EmpId stays empty until the user picks a row.
     */
    public class GetEmployee extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resets the lists and adds the Select Employee row that the i-1 lookups in the
            // spinner listener rely on.
            empArrayList.clear();
            EmpName.clear();
            EmpName.add("Select Employee");
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                JSONObject json = null;
                GetEmployeeList_ScheduleResult taskList = null;
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                // shiftid goes out as text here, while the assign request sends it as an int.
                jsonObject.accumulate("shiftid", ScheduleID);
                JSONObject devicedetail = new JSONObject();
                devicedetail.put("UserID", sp.getString("Id", "0"));
                devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedetail.put("Latitude", Dashboard.Latitude);
                devicedetail.put("Longitude", Dashboard.Longitude);
                devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedetail.put("AppStatus", "");
                devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> list = new ArrayList<String>();
                // The reporting ids are rebuilt from the same indexed preference keys and count as
                // in GetLocations.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                    list.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                Gson googleJson = new GsonBuilder().create();
                String ary = googleJson.toJson(list);
                devicedetail.put("ReprtingEmployeeIDs", new JSONArray(ary));
                jsonObject.accumulate("DeviceDetail", devicedetail);
                // Blocking POST, made on the background thread.
                json = jParser.makeHttpRequest(urlGetEmployeeSchedule, "POST", jsonObject);
                if (json != null) {
                    JSONObject jsonResponse = new JSONObject(json.toString());
                    taskList = gson.fromJson(jsonResponse.getJSONObject("GetEmployeeList_ScheduleV1Result").toString(), GetEmployeeList_ScheduleResult.class);
                    for (int i = 0; i < taskList.EmployeeList.size(); i++) {
                        empArrayList.add(taskList.EmployeeList.get(i));
                        EmpName.add(taskList.EmployeeList.get(i).Name);
                    }
                    // Copies the returned app status into the static field on Dashboard, as the
                    // other loaders do.
                    Dashboard.AppStatus = taskList.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                // Failures are only logged, leaving the spinner with the placeholder plus any rows
                // parsed before the error.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                ArrayAdapter<String> spinneradapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, EmpName);
                mActivityAssignClaimBinding.spEmp.setAdapter(spinneradapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Loads the company's customers for the linked employee. It preselects the one whose ID
     * matches ManageSchedule.CustomerId_schedule, and that preselection is what starts the
     * location load.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // No placeholder is added after clearing, so both lists stay the same length.
            customersArrayList.clear();
            CustomerName.clear();
        }
        @Override
        protected String doInBackground(String... aurl) {
            try {
                JSONObject json = null;
                GetCustomer_WOResult taskList = null;
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));
                jsonObject.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                JSONObject devicedetail = new JSONObject();
                devicedetail.put("UserID", sp.getString("Id", "0"));
                devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedetail.put("Latitude", Dashboard.Latitude);
                devicedetail.put("Longitude", Dashboard.Longitude);
                devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedetail.put("AppStatus", "");
                devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> list = new ArrayList<String>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                    list.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                Gson googleJson = new GsonBuilder().create();
                String ary = googleJson.toJson(list);
                devicedetail.put("ReprtingEmployeeIDs", new JSONArray(ary));
                jsonObject.accumulate("DeviceDetail", devicedetail);
                // Blocking POST on the background thread. If it throws, the catch leaves both
                // lists empty or partly filled.
                json = jParser.makeHttpRequest(urlGetCustomer, "POST", jsonObject);
                if (json != null) {
                    JSONObject jsonResponse = new JSONObject(json.toString());
                    taskList = gson.fromJson(jsonResponse.getJSONObject("GetCustomer_WOResult").toString(), GetCustomer_WOResult.class);
                    for (int i = 0; i < taskList.Customers.size(); i++) {
                        {
                            customersArrayList.add(taskList.Customers.get(i));
                            CustomerName.add(taskList.Customers.get(i).Name);
                        }
                    }
                    Dashboard.AppStatus = taskList.resultStatus.AppStatus;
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
                ArrayAdapter<String> spinneradapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, CustomerName);
                mActivityAssignClaimBinding.spCustomer.setAdapter(spinneradapter);
                // Index i is used for both lists because they line up one to one. Since the
                // disabled spinner cannot be changed by hand, this selection is what reaches the
                // spinner listener and starts GetLocations for the shift's customer. For example,
                // a match at position 4 calls setSelection(4), the listener sets CustomerID and
                // runs GetLocations. If no row matches, the spinner stays on position 0 and no
                // locations load.
                for (int i=0;i< CustomerName.size();i++) {
                    if (customersArrayList.get(i).ID.equals(ManageSchedule.CustomerId_schedule)) {
                        mActivityAssignClaimBinding.spCustomer.setSelection(i);
                        CustomerID = customersArrayList.get(i).ID;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fetches the full shift by ID and company through Retrofit. On status "1" it stores the
     * record and fills the form, on "401" it opens the unauthorized screen, and otherwise it shows
     * the server's message. The progress bar is shared with AssignClaimSchedule.
     */
    public void getRecord(String scheduleId) {
        try {
            mActivityAssignClaimBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject mainObject = new JsonObject();
            // ID is sent as text here, unlike shiftid in the assign request.
            mainObject.addProperty("ID", scheduleId);
            mainObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            mainObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
            Call<NewManageScheduleResponse> mCall = APIClient.getInterface(NewAssignClaimActivity.this).getManageSchedules_ScheduleV1(mainObject);
            mCall.enqueue(new Callback<NewManageScheduleResponse>() {
                @Override
                public void onResponse(Call<NewManageScheduleResponse> call, Response<NewManageScheduleResponse> response) {
                    mActivityAssignClaimBinding.progressBar.setVisibility(View.GONE);
                    // A null body gets the generic error and leaves editRecord unset, so the form
                    // stays blank.
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                    } else if (response.body().getGetManageSchedulesScheduleV1Result().getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(NewAssignClaimActivity.this);
                    } else if (response.body().getGetManageSchedulesScheduleV1Result().getResultStatus().getStatus().equals("1")) {
                        // setData must run only after editRecord is assigned, because it reads
                        // every field from it.
                        editRecord = response.body().getGetManageSchedulesScheduleV1Result().getRecords();
                        setData();
                    } else {
                        Utility.showToastMessage(mContext, "" + response.body().getGetManageSchedulesScheduleV1Result().getResultStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<NewManageScheduleResponse> call, Throwable t) {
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

    /**
     * Copies editRecord into the disabled form for display only; nothing here reads back from the
     * views. Each alert section maps a stored minute value onto one radio button.
     */
    private void setData() {
        // Concatenating with an empty string turns each value, including null, into text for the
        // view.
        mActivityAssignClaimBinding.txtStartDate.setText("" + editRecord.getClshiftStartdate());
        mActivityAssignClaimBinding.txtStartTime.setText("" + editRecord.getClshiftStarttime());
        mActivityAssignClaimBinding.txtEndDate.setText("" + editRecord.getClshiftEnddate());
        mActivityAssignClaimBinding.txtEndTime.setText("" + editRecord.getClshiftEndtime());

        mActivityAssignClaimBinding.edtNote.setText(""+editRecord.getClshiftNote());
        // The fixed amount field is shown only for fixed-rate shifts.
        if (editRecord.getCdIsFixRate()) {
            mActivityAssignClaimBinding.chkFixedRate.setChecked(true);
            mActivityAssignClaimBinding.edtFixAmount.setVisibility(View.VISIBLE);
            mActivityAssignClaimBinding.edtFixAmount.setText(""+editRecord.getCdFixRate());
        } else {
            mActivityAssignClaimBinding.chkFixedRate.setChecked(false);
            mActivityAssignClaimBinding.edtFixAmount.setVisibility(View.GONE);
        }
        if (editRecord.getCdLateinalert()) {
            // setEnabled on the group does not reach its radio buttons, which onInit disabled, so
            // the choice stays read-only.
            mActivityAssignClaimBinding.rgLateIn.setEnabled(true);
            mActivityAssignClaimBinding.chkLateAlert.setChecked(true);
            // A value of 5, 10 or 30 selects the matching preset and -1 selects custom, and each
            // case unchecks the other three. For example, 10 checks only rb10min. Any other value
            // leaves all four buttons as they were.
            if (editRecord.getCdRdoLateIn().equals(5)) {
                mActivityAssignClaimBinding.rb5min.setChecked(true);
                mActivityAssignClaimBinding.rb10min.setChecked(false);
                mActivityAssignClaimBinding.rb30min.setChecked(false);
                mActivityAssignClaimBinding.rbCustom.setChecked(false);
            } else if (editRecord.getCdRdoLateIn().equals(10)) {
                mActivityAssignClaimBinding.rb10min.setChecked(true);
                mActivityAssignClaimBinding.rb5min.setChecked(false);
                mActivityAssignClaimBinding.rb30min.setChecked(false);
                mActivityAssignClaimBinding.rbCustom.setChecked(false);
            } else if (editRecord.getCdRdoLateIn().equals(30)) {
                mActivityAssignClaimBinding.rb30min.setChecked(true);
                mActivityAssignClaimBinding.rb5min.setChecked(false);
                mActivityAssignClaimBinding.rb10min.setChecked(false);
                mActivityAssignClaimBinding.rbCustom.setChecked(false);
            } else if (editRecord.getCdRdoLateIn().equals(-1)) {
                mActivityAssignClaimBinding.rbCustom.setChecked(true);
                mActivityAssignClaimBinding.rb5min.setChecked(false);
                mActivityAssignClaimBinding.rb10min.setChecked(false);
                mActivityAssignClaimBinding.rb30min.setChecked(false);
            }
        } else {
            // With the alert off, every late-in option is cleared.
            mActivityAssignClaimBinding.chkLateAlert.setChecked(false);
            mActivityAssignClaimBinding.rb5min.setChecked(false);
            mActivityAssignClaimBinding.rb10min.setChecked(false);
            mActivityAssignClaimBinding.rb30min.setChecked(false);
            mActivityAssignClaimBinding.rbCustom.setChecked(false);
        }
        // Mirrors the late-in block for the early-out buttons, using the same 5, 10, 30 and -1
        // values.
        if (editRecord.getCdEalryout()) {
            mActivityAssignClaimBinding.rgEarlyOut.setEnabled(true);
            mActivityAssignClaimBinding.chkEarlyAlert.setChecked(true);
            if (editRecord.getCdRdoEarlyOut().equals(5)) {
                mActivityAssignClaimBinding.rb5minE.setChecked(true);
                mActivityAssignClaimBinding.rb10minE.setChecked(false);
                mActivityAssignClaimBinding.rb30minE.setChecked(false);
                mActivityAssignClaimBinding.rbCustomE.setChecked(false);
            } else if (editRecord.getCdRdoEarlyOut().equals(10)) {
                mActivityAssignClaimBinding.rb10minE.setChecked(true);
                mActivityAssignClaimBinding.rb5minE.setChecked(false);
                mActivityAssignClaimBinding.rb30minE.setChecked(false);
                mActivityAssignClaimBinding.rbCustomE.setChecked(false);
            } else if (editRecord.getCdRdoEarlyOut().equals(30)) {
                mActivityAssignClaimBinding.rb30minE.setChecked(true);
                mActivityAssignClaimBinding.rb5minE.setChecked(false);
                mActivityAssignClaimBinding.rb10minE.setChecked(false);
                mActivityAssignClaimBinding.rbCustomE.setChecked(false);
            } else if (editRecord.getCdRdoEarlyOut().equals(-1)) {
                mActivityAssignClaimBinding.rbCustomE.setChecked(true);
                mActivityAssignClaimBinding.rb5minE.setChecked(false);
                mActivityAssignClaimBinding.rb10minE.setChecked(false);
                mActivityAssignClaimBinding.rb30minE.setChecked(false);
            }
        } else {
            mActivityAssignClaimBinding.chkEarlyAlert.setChecked(false);
            mActivityAssignClaimBinding.rb5minE.setChecked(false);
            mActivityAssignClaimBinding.rb10minE.setChecked(false);
            mActivityAssignClaimBinding.rb30minE.setChecked(false);
            mActivityAssignClaimBinding.rbCustomE.setChecked(false);
        }

        // When restriction content is not shown, both the checkbox and the rules layout are
        // hidden. The restriction fields below are still filled.
        if (editRecord.getIsShowScheduleRestrictionContent()){
            mActivityAssignClaimBinding.chkApplyRules.setVisibility(View.VISIBLE);
        }else{
            mActivityAssignClaimBinding.chkApplyRules.setVisibility(View.GONE);
            mActivityAssignClaimBinding.llScheduleRules.setVisibility(View.GONE);
        }

        // Each restriction fills its limit fields only when it is enabled. When the master flag is
        // off, only chkApplyRules is cleared and the sub-options keep their layout state.
        if (editRecord.getIsScheduleRestrictionEnable()) {
            mActivityAssignClaimBinding.chkApplyRules.setChecked(true);
            if (editRecord.getIsScheduleClockInRestrictionEnable()) {
                mActivityAssignClaimBinding.chkClockIn.setChecked(true);
                mActivityAssignClaimBinding.edtInBefore.setText("" + editRecord.getScheduleRestrictClockInBefore());
                mActivityAssignClaimBinding.edtInAfter.setText("" + editRecord.getScheduleRestrictClockInAfter());
            } else {
                mActivityAssignClaimBinding.chkClockIn.setChecked(false);
            }

            // The clock-out restriction toggles its checkbox between visible and gone rather than
            // checking it. Its before and after limits go into the Out fields.
            if (editRecord.getIsScheduleClockOutRestrictionEnable()) {
                mActivityAssignClaimBinding.chkClockOut.setVisibility(View.VISIBLE);
                mActivityAssignClaimBinding.edtInBeforeOut.setText(editRecord.getScheduleRestrictClockOutBefore() + "");
                mActivityAssignClaimBinding.edtInAfterOut.setText(editRecord.getScheduleRestrictClockOutAfter() + "");
            } else {
                mActivityAssignClaimBinding.chkClockOut.setVisibility(View.GONE);
            }

            // The duration limits fill the minimum and maximum shift fields.
            if (editRecord.getIsScheduleDurationRestrictionEnable()) {
                mActivityAssignClaimBinding.chkShiftDuartion.setChecked(true);
                mActivityAssignClaimBinding.edtMinShift.setText(editRecord.getScheduleRestrictMinDuration() + "");
                mActivityAssignClaimBinding.edtMaxShift.setText(editRecord.getScheduleRestrictMaxDuration() + "");
            } else {
                mActivityAssignClaimBinding.chkShiftDuartion.setChecked(false);
            }
        } else {
            mActivityAssignClaimBinding.chkApplyRules.setChecked(false);
        }
        }

    /**
     * Walks the view tree depth first and sets enabled on every descendant, but not on vg itself.
     * For llSTime holding a row with two text views, the row and both text views change while
     * llSTime does not. The walk is needed because ViewGroup.setEnabled alone does not reach
     * children.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    /**
     * The home button enabled in onInit closes this screen; other items go to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
