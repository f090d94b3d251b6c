/*
 * Shows a paged time-card report with filters. On create, GetFilter posts the company and employee
 * from shared preferences to fetch five dropdown lists, fills the customer, employee, location,
 * job class and payroll spinners, picks a default payroll entry, then starts GetTimeCardActivity
 * for page 0. Each report request sends the chosen filter IDs, date range, page number and time
 * zone offset, and the rows it returns are appended to TimeCardArray, which the adapter displays.
 * Scrolling to the bottom raises PageNumber and loads the next page, while the search button
 * toggles between applying the filters and resetting them, restarting at page 0 each time.
 */
package com.zenlalix.jmmessage.reports;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalClient.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.reports.Modal.ClientDrop;
import com.zenlalix.jmmessage.reports.Modal.CustomerDrop;
import com.zenlalix.jmmessage.reports.Modal.EmployeeDrop;
import com.zenlalix.jmmessage.reports.Modal.GetEmployeeTimeCardReportResult;
import com.zenlalix.jmmessage.reports.Modal.JMDropdownsResult;
import com.zenlalix.jmmessage.reports.Modal.JobclassDrop;
import com.zenlalix.jmmessage.reports.Modal.PayrollDrop;
import com.zenlalix.jmmessage.reports.Modal.TimecardRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class ActivityTimeCardReport extends AppCompatActivity {
    RelativeLayout relativeFilter;
    RecyclerView rcTimeCard;
    NestedScrollView nestedScrollView;
    ProgressBar progressBar;
    /**
     * Each screen starts at page 0, and the search button resets it to 0. Page 0 clears the list
     * before loading; any other page appends to it.
     */
    public int PageNumber = 0;
    Spinner spCustomer, spEmp, spLocation, spJobClass, spPayroll;
    JSONParser jParser = new JSONParser();
    /**
     * Both stay empty strings until a date is picked and are sent as they are; the search reset
     * does not clear them.
     */
    String StartDate = "", EndDate = "";
    public SharedPreferences.Editor editor;
    /**
     * myCalendar holds the chosen start date and myCalendar1 the end date; both begin at the
     * current time.
     */
    public Calendar myCalendar, myCalendar1;
    /**
     * Filter IDs sent with each report request; each starts as "0" and is replaced by the id of
     * the spinner entry picked.
     */
    String ClientID = "0";
    String CustomerID = "0";
    String JobClassID = "0";
    String url = "";
    String EmployeeID = "0";
    String PayrollID = "0";
    TextView txtToDate, txtFromDate, txtSearch;
    TimeCardReportAdapter adapter = null;
    /**
     * Accumulates rows across pages and is the same list handed to the adapter; it is cleared only
     * when a page-0 load begins.
     */
    ArrayList<TimecardRecord> TimeCardArray = new ArrayList<>();
    ArrayList<String> JobClassName = new ArrayList<>();
    String urlFilter;
    public SharedPreferences sp;
    public static ArrayList<records> JobClassArray = new ArrayList<records>();
    /**
     * All five flags stay true, so the dropdown request asks for every list.
     */
    boolean employeedrp=true, clientdrp=true, custmerdrp=true, jobclassdrp=true, payrolldrp=true;

    /**
     * GetFilter fills these from the dropdown response with the same entries, in the same order,
     * as the spinner adapters, so a spinner position indexes straight into the matching list.
     */
    ArrayList<CustomerDrop> CustomerList = new ArrayList<>();
    ArrayList<EmployeeDrop> EmployeeList = new ArrayList<>();
    ArrayList<ClientDrop> ClientList = new ArrayList<>();
    ArrayList<JobclassDrop> JobClassList = new ArrayList<>();
    ArrayList<PayrollDrop> PayrollList = new ArrayList<>();

    // Current time zone offset in minutes, including daylight saving time.
    public String getOffset() {
        // TimeZone.getOffset gives milliseconds from UTC at the current instant, and dividing by
        // 60000 turns that into minutes. For a zone five hours behind UTC, -18000000 becomes -300
        // and "-300" is returned. Both branches keep the sign, so negative and positive offsets
        // come out the same way.
        String currentTimezoneOffset;
        Calendar gregorianCalendar = new GregorianCalendar();
        Date date = gregorianCalendar.getTime();
        TimeZone tz = TimeZone.getDefault();
        int offsetDst = tz.getOffset(date.getTime());
        offsetDst = offsetDst / (60 * 1000);
        int offsetValue;
        if (offsetDst < 0) {
            offsetValue = offsetDst;
            currentTimezoneOffset = String.valueOf(offsetValue);
        } else {
            offsetValue = offsetDst;
            currentTimezoneOffset = String.valueOf(offsetValue);
        }
        return currentTimezoneOffset;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timecard_report);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both endpoints take a JSON body by POST through jParser.
        url = "https://api.backend.example/Version29/Mobile.svc/GetEmployeeTimeCardReport";

        urlFilter = "https://api.backend.example/Version29/Mobile.svc/JMDropdowns";

        // These preferences supply the company, employee, session and device values for every
        // request body.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        relativeFilter = findViewById(R.id.relativeFilter);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rcTimeCard = findViewById(R.id.rcTimeCard);
        nestedScrollView = findViewById(R.id.nsvTimeCard);
        progressBar = findViewById(R.id.pb);
        spCustomer = findViewById(R.id.spCustomer);
        spEmp = findViewById(R.id.spEmp);
        spLocation = findViewById(R.id.spLocation);
        spJobClass = findViewById(R.id.spJobClass);
        spPayroll = findViewById(R.id.spPayroll);
        txtToDate = findViewById(R.id.txtToDate);
        txtFromDate = findViewById(R.id.txtFromDate);
        txtSearch = findViewById(R.id.txtSearch);
        rcTimeCard.setLayoutManager(llm);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView, whose
        // scroll events drive the paging below.
        rcTimeCard.setNestedScrollingEnabled(false);

        // Load the next page when scrolled down to the bottom.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // Fires once the scroll position reaches the bottom while moving down. With a
                // content height of 3000 and a view height of 1000, any downward scroll to 2000 or
                // beyond counts.
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {

                    PageNumber++;

                    // execute() runs on AsyncTask's serial executor, unlike the search and first
                    // loads, which use the thread pool.
                    new GetTimeCardActivity().execute();
                }
            }
        });

        // Stays visible until the first report page finishes, or until the filter load fails.
        progressBar.setVisibility(View.VISIBLE);

        // Each spinner listener copies the picked entry's id into the matching filter field, and
        // the new id takes effect on the next report request.
        spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CustomerID = CustomerList.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                EmployeeID = EmployeeList.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClientID = ClientList.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spJobClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                JobClassID = JobClassList.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spPayroll.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PayrollID = PayrollList.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        myCalendar = Calendar.getInstance();
        myCalendar1 = Calendar.getInstance();

        // Start-date callback. DatePicker months are zero-based like Calendar.MONTH, so they are
        // set directly, and the MM/dd/yyyy format then shows month index 0 as 01. The text shown
        // becomes StartDate.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                txtFromDate.setText(sdf.format(myCalendar.getTime()));
                StartDate = txtFromDate.getText().toString();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        };

        // End-date callback, the same as the start one but writing myCalendar1, txtToDate and
        // EndDate.
        DatePickerDialog.OnDateSetListener date1 = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                myCalendar1.set(Calendar.YEAR, year);
                myCalendar1.set(Calendar.MONTH, monthOfYear);
                myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                txtToDate.setText(sdf.format(myCalendar1.getTime()));
                EndDate = txtToDate.getText().toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        };

        txtToDate.setOnClickListener(v -> {
            try {
                // The from-date view holds placeholder text until a start date is picked, and the
                // check compares against that literal text.
                if (txtFromDate.getText().toString().trim().equals("From Date")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.plz_select_from_date_first), Toast.LENGTH_LONG).show();
                } else {
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String string = txtFromDate.getText().toString();
                    try {
                        // Parsing the shown start date back gives the millisecond minimum for the
                        // end picker, which opens on the start date held in myCalendar.
                        Date date2 = formatter.parse(string);
                        System.out.println(date2);
                        System.out.println(formatter.format(date2));
                        // The end date cannot be earlier than the start date.
                        DatePickerDialog dd = new DatePickerDialog(this, date1, myCalendar.get(Calendar.YEAR),
                                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                        dd.getDatePicker().setMinDate(date2.getTime());
                        dd.show();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        txtFromDate.setOnClickListener(v -> {
            try {
                // The start picker opens on the last chosen start date, or on today before any
                // choice.
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        txtSearch.setOnClickListener(v -> {
            try {
                // The button label holds the mode. While it reads the search text, a press applies
                // the current filters and switches the label to clear; otherwise the press resets
                // the filters.
                if (txtSearch.getText().equals(getResources().getString(R.string.search))) {
                    txtSearch.setText(getResources().getString(R.string.clear));
                    // Resetting to page 0 makes the task's onPreExecute clear the accumulated rows
                    // before it loads.
                    PageNumber = 0;
                    progressBar.setVisibility(View.VISIBLE);
                    GetTimeCardActivity getTimeCardActivity = new GetTimeCardActivity();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        getTimeCardActivity.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        getTimeCardActivity.execute();
                    }
                } else {
                    // Reset branch: filter IDs go back to "0", the payroll filter returns to its
                    // default entry, the spinners move back, and the report reloads from page 0.
                    txtSearch.setText("Search");
                    PageNumber = 0;
                    CustomerID = "0";
                    EmployeeID = "0";
                    ClientID = "0";
                    JobClassID = "0";
                    // Same default as after the filters load: the second payroll entry when there
                    // are several, the only one otherwise.
                    if(PayrollList.size()==1){
                        PayrollID = PayrollList.get(0).id;
                    }else{
                        PayrollID = PayrollList.get(1).id;
                    }
                    spLocation.setSelection(0);
                    spCustomer.setSelection(0);
                    spEmp.setSelection(0);
                    spJobClass.setSelection(0);
                    spPayroll.setSelection(1);
                    progressBar.setVisibility(View.VISIBLE);
                    GetTimeCardActivity getTimeCardActivity = new GetTimeCardActivity();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        getTimeCardActivity.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        getTimeCardActivity.execute();
                    }
                }
                // Either branch closes the filter panel after starting the load.
                relativeFilter.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // No report is requested here. GetFilter starts the first report load once the dropdowns
        // arrive, so PayrollID is set before page 0 is fetched.
        GetFilter getFilter = new GetFilter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getFilter.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            getFilter.execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The filter action in this menu toggles the filter panel in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                if (relativeFilter.getVisibility() == View.VISIBLE) {
                    relativeFilter.setVisibility(View.GONE);
                } else {
                    relativeFilter.setVisibility(View.VISIBLE);
                }
                return true;
        }

        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one report page. onPreExecute and onPostExecute run on the main thread, so
     * TimeCardArray changes only there, while doInBackground builds the request from the
     * activity's current filter fields and PageNumber.
     */
    public class GetTimeCardActivity extends AsyncTask<String, String, String> {
        GetEmployeeTimeCardReportResult GetEmployeeTimeCardReportResult;
        /**
         * Holds the server's status message and is reset on each run.
         */
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            msg = "";
            if (PageNumber == 0) {
                TimeCardArray.clear();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                Gson gson = new Gson();
                JSONObject jobj = new JSONObject();
                // The logged-in employee comes from the LinkedEmployeeId preference, while the
                // EmployeeID below is the filter choice.
                jobj.accumulate("CompanyID", sp.getString("CompanyID", ""));
                jobj.accumulate("LoggedEmployeeID", sp.getString("LinkedEmployeeId", ""));

                jobj.accumulate("EmployeeID", EmployeeID);
                jobj.accumulate("ClientID", ClientID);
                jobj.accumulate("CustomerID", CustomerID);
                jobj.accumulate("JobClassID", JobClassID);
                jobj.accumulate("PayrollID", PayrollID);
                jobj.accumulate("PageNumber", PageNumber);
                jobj.accumulate("Offset", getOffset());
                jobj.accumulate("StartDate", StartDate);
                jobj.accumulate("EndDate", EndDate);

                // Device and session details come from preferences, plus the location held in
                // Dashboard's static fields; a missing preference falls back to "0" or an empty
                // string.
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
                jobj.accumulate("DeviceDetail", DeviceDetail);

                // A null reply leaves the result field null, so onPostExecute adds no rows but
                // still refreshes the adapter.
                JSONObject json = jParser.makeHttpRequest(url, "POST", jobj);

                if (json != null) {
                    JSONObject resultArray = new JSONObject(json.toString());
                    // getJSONObject throws if the wrapper key is missing, and the catch below then
                    // leaves the result null.
                    resultArray = resultArray.getJSONObject("GetEmployeeTimeCardReportResult");
                    GetEmployeeTimeCardReportResult = gson.fromJson(resultArray.toString(), GetEmployeeTimeCardReportResult.class);
                    // The result is kept before the status is read, so a missing resultStatus
                    // still keeps this page's rows; they are appended in onPostExecute.
                    msg = GetEmployeeTimeCardReportResult.resultStatus.Message;
                    // Dashboard.AppStatus is static, so it keeps the status from whichever task's
                    // response was read last.
                    Dashboard.AppStatus = GetEmployeeTimeCardReportResult.resultStatus.AppStatus;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Results reach onPostExecute through the task's fields, not this return value.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The bar is hidden whether or not the page returned rows.
                progressBar.setVisibility(View.GONE);

                if (GetEmployeeTimeCardReportResult != null && GetEmployeeTimeCardReportResult.records != null) {
                    TimeCardArray.addAll(GetEmployeeTimeCardReportResult.records);
                }

                // The adapter is created once over TimeCardArray, and later pages pass the same
                // list to updateList.
                if (adapter == null) {
                    adapter = new TimeCardReportAdapter(getApplicationContext(), TimeCardArray);
                    rcTimeCard.setAdapter(adapter);
                } else {
                    adapter.updateList(TimeCardArray);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Fetches all five dropdown lists, fills the spinners and, when that succeeds, starts the
     * first report load.
     */
    public class GetFilter extends AsyncTask<String, String, String> {
        JMDropdownsResult JMDropdownsResult;
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Cleared on the main thread before doInBackground refills them, so a rerun does not
            // duplicate entries.
            CustomerList.clear();
            EmployeeList.clear();
            ClientList.clear();
            JobClassList.clear();
            PayrollList.clear();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject jobj = new JSONObject();
                jobj.accumulate("CompanyID", sp.getString("CompanyID", ""));
                jobj.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                jobj.accumulate("employeedrp", employeedrp);
                jobj.accumulate("clientdrp", clientdrp);
                jobj.accumulate("custmerdrp", custmerdrp);
                jobj.accumulate("jobclassdrp", jobclassdrp);
                jobj.accumulate("payrolldrp", payrolldrp);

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
                jobj.accumulate("DeviceDetail", DeviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlFilter, "POST", jobj);

                if (json != null) {
                    JSONObject resultArray = new JSONObject(json.toString());
                    resultArray = resultArray.getJSONObject("JMDropdownsResult");
                    JMDropdownsResult = gson.fromJson(resultArray.toString(), JMDropdownsResult.class);
                    // These lists receive the same entries as the spinner adapters built in
                    // onPostExecute, which keeps spinner positions and list indexes aligned.
                    CustomerList.addAll(JMDropdownsResult.customerdrps);
                    EmployeeList.addAll(JMDropdownsResult.employeedrps);
                    ClientList.addAll(JMDropdownsResult.clientdrps);
                    JobClassList.addAll(JMDropdownsResult.jobclassdrps);
                    PayrollList.addAll(JMDropdownsResult.payrolldrps);
                    msg = JMDropdownsResult.resultStatus.Message;
                    Dashboard.AppStatus = JMDropdownsResult.resultStatus.AppStatus;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                // If the request failed, JMDropdownsResult is null and this throws. The catch then
                // leaves the spinners empty, skips the report load, hides the progress bar and
                // shows a message.
                ArrayAdapter<CustomerDrop> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, JMDropdownsResult.customerdrps);
                spCustomer.setAdapter(adapter);

                ArrayAdapter<EmployeeDrop> adapter1 = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, JMDropdownsResult.employeedrps);
                spEmp.setAdapter(adapter1);

                ArrayAdapter<ClientDrop> adapter2 = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, JMDropdownsResult.clientdrps);
                spLocation.setAdapter(adapter2);

                ArrayAdapter<JobclassDrop> adapter3 = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, JMDropdownsResult.jobclassdrps);
                spJobClass.setAdapter(adapter3);

                ArrayAdapter<PayrollDrop> adapter4 = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, JMDropdownsResult.payrolldrps);
                spPayroll.setAdapter(adapter4);
                // Index 1 is the default payroll choice. For payroll entries A, B and C the
                // spinner shows B and PayrollID becomes B's id, while with a single entry the id
                // comes from index 0.
                spPayroll.setSelection(1);
                if (PayrollList.size() == 1) {
                    PayrollID = PayrollList.get(0).id;
                } else {
                    PayrollID = PayrollList.get(1).id;
                }

                // Started only after the spinners are set up, so the first page uses the default
                // payroll.
                GetTimeCardActivity getTimeCardActivity = new GetTimeCardActivity();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    getTimeCardActivity.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    getTimeCardActivity.execute();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                progressBar.setVisibility(View.GONE);
                // msg holds text only when the response's status was parsed; otherwise the fixed
                // fallback text is shown.
                Toast.makeText(getApplicationContext(), msg.isEmpty() ? "Unable to load filters" : msg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
