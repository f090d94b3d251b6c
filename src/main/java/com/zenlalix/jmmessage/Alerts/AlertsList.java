/*
 * Shows an employee's attendance alerts: it posts JSON requests to a detail endpoint and a report
 * endpoint, lists the returned records in r1 and writes per-type totals into four button labels.
 * GetAlerts reads the date fields on the UI thread and posts the employee, company, alert type,
 * date range and UTC offset from a worker thread. On return it refills the static recordsArrayList
 * and binds it to r1. GetAlertsReports runs once from onCreate, while GetAlerts runs again
 * whenever a type button or a date is picked, and a 401 status from the detail call ends the
 * screen and opens Unauthorized. Swipe actions on r1 open AlertDetails with the swiped position.
 */
package com.zenlalix.jmmessage.Alerts;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Alerts.Modal.AlertRecords;
import com.zenlalix.jmmessage.Alerts.Modal.GetAlertDetailResult;
import com.zenlalix.jmmessage.Alerts.Modal.GetAlertReportResult;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class AlertsList extends AppCompatActivity {
    /**
     * Both endpoints are assigned in onCreate before either task is started, so the tasks always
     * see them set.
     */
    String urlGetAlerts = "", urlGetAlertsReport = "";

    /**
     * Static, so it outlives this activity; GetAlerts replaces its contents on the UI thread after
     * each fetch, and r1's adapter is built over this same list object.
     */
    public static ArrayList<AlertRecords> recordsArrayList = new ArrayList<AlertRecords>();

    public RecyclerView recyclerAlerts;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rebuilt for each non-empty GetAlerts result; both tasks null this field in onPreExecute,
     * which leaves whatever adapter r1 already holds in place.
     */
    AlertsAdapter adapter;
    ProgressBar progressBar;
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;
    /**
     * One parser is shared by both tasks and is used only from their doInBackground methods.
     */
    public JSONParser jParser = new JSONParser();
    Button btnLateIn, btnEarly, btnLate, btnUnsch;
    /**
     * Only r1 ever receives an adapter in this class; r2 and r3 get layout managers and are
     * otherwise only hidden by the buttons.
     */
    public RecyclerView r1, r2, r3;
    public RecyclerView.LayoutManager l1, l2, l3;
    /**
     * AlertType starts empty, so the first GetAlerts from onCreate sends an empty type; each of
     * the four buttons sets it before refetching. The totals hold the last report values as
     * strings.
     */
    String AlertType = "", Total_EarlyOut = "", Total_In_Punch_Missing = "", Total_LateIn = "", Total_Out_Punch_Missing = "";
    TextView txtFromDate, txtToDate;
    /**
     * myCalendar holds the chosen from date and also seeds the to-date dialog; myCalendar1 holds
     * the chosen to date.
     */
    public Calendar myCalendar;
    public Calendar myCalendar1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alerts_list);
        urlGetAlerts = "https://api.service.example/Version29/Mobile.svc/GetAlertDetail";
        urlGetAlertsReport = "https://api.service.example/Version29/Mobile.svc/GetAlertReport";
        // Preferences supply the employee, company, user tokens and device details that both
        // requests send.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        progressBar = findViewById(R.id.pb);
        btnLateIn = findViewById(R.id.btnLateIn);
        btnEarly = findViewById(R.id.btnEarly);
        btnLate = findViewById(R.id.btnLate);
        btnUnsch = findViewById(R.id.btnUnsch);

        r1 = findViewById(R.id.r11);
        r2 = findViewById(R.id.r2);
        r3 = findViewById(R.id.r3);

        // Each RecyclerView needs its own LayoutManager instance, since one manager can be
        // attached to only one view at a time.
        l1 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        r1.setLayoutManager(l1);
        r1.setHasFixedSize(true);

        l2 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        r2.setLayoutManager(l2);
        r2.setHasFixedSize(true);

        l3 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        r3.setLayoutManager(l3);
        r3.setHasFixedSize(true);


        // recyclerAlerts is the list the btnUnsch toggle hides; no adapter is set on it here.
        recyclerAlerts = (RecyclerView) findViewById(R.id.recyclerNoShow);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerAlerts.setLayoutManager(mLayoutManager);
        recyclerAlerts.setHasFixedSize(true);
        txtToDate = findViewById(R.id.txtToDate);
        txtFromDate = findViewById(R.id.txtFromDate);

        // AsyncTask.execute runs tasks one at a time on a shared serial executor, so this first
        // GetAlerts, with no dates and no type, finishes before the report task starts.
        new GetAlerts().execute();
        new GetAlertsReports().execute();

        // Both calendars start at the current date and time; the pickers change only their date
        // fields.
        myCalendar = Calendar.getInstance();
        myCalendar1 = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar.MONTH, so month is stored unchanged:
        // picking the fifth of March passes month 2 and shows 03/05 followed by the year.
        final DatePickerDialog.OnDateSetListener date = (view, year, month, dayOfMonth) -> {
            try {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                // Locale.US keeps the digits and separators fixed, so the text can be parsed back
                // in the to-date click handler and is sent as it stands as startdate.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String date1 = sdf.format(myCalendar.getTime());
                txtFromDate.setText(date1);
                // A new from date refetches with the current type and whatever to date is already
                // shown; the to date is not checked against it here.
                if (!txtFromDate.getText().toString().trim().equals("From Date"))
                    new GetAlerts().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

        };

        // Sets the to date and always refetches; its lower bound comes from the dialog built in
        // the txtToDate click handler, not from this listener.
        final DatePickerDialog.OnDateSetListener date1 = (view, year, month, dayOfMonth) -> {
            try {
                myCalendar1.set(Calendar.YEAR, year);
                myCalendar1.set(Calendar.MONTH, month);
                myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String date2 = sdf.format(myCalendar1.getTime());
                Timber.d("date: %s", date2);
                txtToDate.setText(date2);
                new GetAlerts().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

        };

        // Each of the four buttons toggles: if its list is showing it is hidden and no request is
        // made, otherwise it sets AlertType and refetches. This one checks r1 and requests "Early
        // out" alerts.
        btnLateIn.setOnClickListener(view ->
        {
            try {
                if (r1.getVisibility() == View.VISIBLE) {
                    r1.setVisibility(View.GONE);
                } else {
                    AlertType = "Early out";
                    new GetAlerts().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Hides r2 if it is showing, else requests "In-Punch Missing" alerts, whose results
        // GetAlerts binds to r1.
        btnEarly.setOnClickListener(view ->
        {
            try {
                if (r2.getVisibility() == View.VISIBLE) {
                    r2.setVisibility(View.GONE);
                } else {
                    AlertType = "In-Punch Missing";
                    new GetAlerts().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Hides r3 if it is showing, else requests "Late in" alerts, bound to r1.
        btnLate.setOnClickListener(view ->
        {
            try {
                if (r3.getVisibility() == View.VISIBLE) {
                    r3.setVisibility(View.GONE);
                } else {
                    AlertType = "Late in";
                    new GetAlerts().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Hides recyclerAlerts if it is showing, else requests "Out-Punch Missing" alerts, bound
        // to r1.
        btnUnsch.setOnClickListener(view ->
        {
            try {
                if (recyclerAlerts.getVisibility() == View.VISIBLE) {
                    recyclerAlerts.setVisibility(View.GONE);
                } else {
                    AlertType = "Out-Punch Missing";
                    new GetAlerts().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        txtToDate.setOnClickListener(view ->
        {
            try {
                // The placeholder "From Date" means no from date is chosen yet; a to date cannot
                // be picked until one is, because the picker's minimum comes from the from date.
                if (txtFromDate.getText().toString().trim().equals("From Date")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.plz_select_from_date_first), Toast.LENGTH_LONG).show();
                } else {
                    // The from-date text is parsed back into a Date; on a ParseException the trace
                    // is printed and no dialog opens.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String dateInString = txtFromDate.getText().toString();
                    Date dateAfterFormat = null;
                    try {
                        // Parsing gives midnight of the from date in the default time zone, and
                        // its millisecond value becomes the picker's minimum.
                        dateAfterFormat = formatter.parse(dateInString);
                        System.out.println(dateAfterFormat);
                        System.out.println(formatter.format(dateAfterFormat));
                        // The end date cannot be earlier than the chosen start date
                        DatePickerDialog datePickerDialog = new DatePickerDialog(this, date1, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.getDatePicker().setMinDate(dateAfterFormat.getTime());
                        datePickerDialog.show();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        txtFromDate.setOnClickListener(view ->
        {
            try {
                // Opens on myCalendar, so it shows the current date at first and the last chosen
                // from date afterwards.
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** The swipe of r1, attached once: a list loaded again only closes its open row. */
    SwipeHelper swipeHelper;

    /**
     * The first call builds the SwipeHelper on r1 with a single Information button; each later
     * call only resets the existing helper, so reloads never stack a second helper on r1.
     */
    public void AlertSwipeOptions() {
        try {
            Timber.d("AlertSwipeOptions");
            if (swipeHelper != null) {
                swipeHelper.reinitializeRecoverQueue();
                return;
            }
            swipeHelper = new SwipeHelper(getApplicationContext(), r1) {

                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // One underlay button per row; its callback receives the swiped row's
                    // position, which is passed to AlertDetails as the "pos" extra.
                    underlayButtons.add(new UnderlayButton(
                            " Information ",
                            R.drawable.infonew,
                            Color.parseColor("#2395ff"),
                            (pos) -> {
                                Timber.d("Info Click");
                                Timber.d("pos: %s", pos);
                                Intent intent = new Intent(context, AlertDetails.class);
                                intent.putExtra("pos", pos);
                                // Starting an activity from a context that is not an Activity
                                // requires FLAG_ACTIVITY_NEW_TASK, and the helper was constructed
                                // above with the application context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                    ));
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Current offset from UTC in minutes, daylight saving time included
    public String getOffset() {
        // TimeZone.getOffset at the current instant includes daylight saving, unlike the raw
        // offset, which is only logged. For UTC+05:30 the offset is 19800000 ms and 19800000 /
        // 60000 gives "330"; for UTC-05:00 it gives "-300".
        Calendar mCalendar = new GregorianCalendar();
        Date mDate = mCalendar.getTime();
        int offsetMillis = mCalendar.getTimeZone().getRawOffset();
        Timber.d("offsetMillis: %s", offsetMillis);
        String offsetMinutes1 = String.valueOf((TimeZone.getDefault().getOffset(mDate.getTime())) / 60000);
        Timber.d("Out offsetMinutes: %s", offsetMinutes1);
        return offsetMinutes1;
    }

    /**
     * Fetches alert records for the linked employee and date range on a worker thread. The list is
     * filled and bound to r1 on the UI thread. A "401" status replaces this screen with
     * Unauthorized.
     */
    public class GetAlerts extends AsyncTask<String, String, String> {
        /**
         * Holds the parsed response; stays null when the call returns null or parsing fails.
         */
        GetAlertDetailResult getAlertDetailResult;
        /**
         * The dates are copied from the text views in onPreExecute so doInBackground never reads
         * views off the UI thread. Status stays empty unless a response is parsed, so a failure is
         * never taken for a 401.
         */
        String ToDate = "", FromDate = "", Status = "";
        /**
         * Per-run buffer written only by this task instance; onPostExecute copies it into the
         * shared list.
         */
        ArrayList<AlertRecords> fetched = new ArrayList<AlertRecords>();

        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);

            // The shared list is refilled in onPostExecute on the UI thread from this run's own
            // records. A failed or empty response then toasts "No records found" and takes r1's
            // adapter away, so no previous rows stay on screen.
            adapter = null;
            // The placeholder labels mean no date was picked, and such a date is sent as an empty
            // string instead of the label text.
            if (txtToDate.getText().toString().trim().equals("To Date")) {
                ToDate = "";
            } else {
                ToDate = txtToDate.getText().toString();
            }

            if (txtFromDate.getText().toString().trim().equals("From Date")) {
                FromDate = "";
            } else {
                FromDate = txtFromDate.getText().toString();
            }

        }

        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                // Request body: EmployeeID, CompanyID, AlertType, startdate, enddate and
                // offsetminutes at top level, plus a nested DeviceDetail; accumulate on a key not
                // yet present behaves like put.
                JSONObject AlertEdit = new JSONObject();
                Timber.d("URL:%s", urlGetAlerts);
                Timber.d("EmployeeID:%s", sp.getString("LinkedEmployeeId", ""));
                Timber.d("CompanyID:%s", sp.getString("CompanyID", ""));
                Timber.d("AlertType:" + AlertType);
                Timber.d("startdate:%s", FromDate);
                Timber.d("enddate:%s", ToDate);
                Timber.d("offsetminutes:%s", getOffset());
                AlertEdit.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                AlertEdit.accumulate("CompanyID", sp.getString("CompanyID", ""));
                AlertEdit.accumulate("AlertType", AlertType);
                AlertEdit.accumulate("startdate", FromDate);
                AlertEdit.accumulate("enddate", ToDate);
                AlertEdit.accumulate("offsetminutes", getOffset());

                JSONObject DeviceDetail = new JSONObject();
                // Missing preferences fall back to "0" for ids and tokens and to an empty string
                // for device fields; AppStatus is sent empty on this call.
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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                AlertEdit.accumulate("DeviceDetail", DeviceDetail);

                // Runs the POST on this worker thread; a null result leaves fetched empty, which
                // onPostExecute reports as "No records found".
                JSONObject json = jParser.makeHttpRequest(urlGetAlerts, "POST", AlertEdit);
                Timber.d("JSON Output: %s", json);
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    // Round-trips through a string so Gson can map the GetAlertDetailResult
                    // object; a missing key throws and is caught below.
                    JSONObject obj = new JSONObject(json.toString());
                    getAlertDetailResult = gson.fromJson(obj.getJSONObject("GetAlertDetailResult").toString(), GetAlertDetailResult.class);
                    Status = getAlertDetailResult.resultStatus.Status;
                    // Records are gathered for this run. onPostExecute puts them in the shared
                    // static list that the adapter and the detail screen index by position.
                    for (int i = 0; i < getAlertDetailResult.records.size(); i++) {
                        fetched.add(getAlertDetailResult.records.get(i));
                    }

                    Timber.d("AppStatus:%s", getAlertDetailResult.resultStatus.AppStatus);
                    // The server's AppStatus list replaces Dashboard's static one, an empty list
                    // gets a single "reloadsetting" entry, and the unread alert count is cleared.
                    Dashboard.AppStatus = getAlertDetailResult.resultStatus.AppStatus;
                    if (Dashboard.AppStatus.size() == 0)
                        Dashboard.AppStatus.add("reloadsetting");
                    Dashboard.AlertUnreadCount = "";
                }
            } catch (Exception e) {
                // Any failure is printed and swallowed; records already added to fetched before
                // the failure are still shown.
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            recordsArrayList.clear();
            recordsArrayList.addAll(fetched);
            Timber.d("list:%s", recordsArrayList.size());
            try {
                progressBar.setVisibility(View.GONE);
                // A 401 opens Unauthorized and finishes this activity, leaving r1 and the swipe
                // setup untouched.
                if (Status.equals("401")) {
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                } else {
                    // An empty result takes r1's adapter away so no earlier rows remain; r1's
                    // visibility is left as it was.
                    if (recordsArrayList.size() == 0) {
                        Toast.makeText(getApplicationContext(), "No records found", Toast.LENGTH_LONG).show();
                        r1.setAdapter(null);
                    } else {
                        // r1 is made visible here because its button may have hidden it before
                        // this fetch.
                        r1.setVisibility(View.VISIBLE);
                        // A fresh adapter is built for each non-empty result over the shared list.
                        adapter = new AlertsAdapter(getApplicationContext(), recordsArrayList);
                        r1.setAdapter(adapter);
                    }
                    // Swipe options are attached to r1 after the first non-401 result, even when
                    // no records came back.
                    AlertSwipeOptions();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches per-type alert totals and writes them into the button labels. onCreate starts it.
     */
    public class GetAlertsReports extends AsyncTask<String, String, String> {
        /**
         * Null until a response is parsed; if it stays null, onPostExecute throws on the first
         * field read, the catch prints it, and all four labels keep their current text.
         */
        GetAlertReportResult getAlertReportResult;

        protected void onPreExecute() {
            super.onPreExecute();
            // Only clears the field; r1 keeps its bound adapter, and nothing else in this task
            // uses the field.
            adapter = null;
        }

        protected String doInBackground(String... params) {
            try {
                final Gson gson = new Gson();
                JSONObject AlertEdit = new JSONObject();
                Timber.d("URL:%s", urlGetAlerts);
                Timber.d("EmployeeID:%s", sp.getString("LinkedEmployeeId", ""));
                Timber.d("CompanyID:%s", sp.getString("CompanyID", ""));
                // Only EmployeeID, CompanyID and DeviceDetail are sent, so the totals are not
                // narrowed by type or date.
                AlertEdit.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                AlertEdit.accumulate("CompanyID", sp.getString("CompanyID", ""));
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
                // Unlike GetAlerts, this request sends AppStatus as "reloadsetting".
                DeviceDetail.put("AppStatus", "reloadsetting");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                AlertEdit.accumulate("DeviceDetail", DeviceDetail);

                // Posts to the report endpoint; a null reply or a parse error leaves
                // getAlertReportResult null.
                JSONObject json = jParser.makeHttpRequest(urlGetAlertsReport, "POST", AlertEdit);
                Timber.d("JSON Output: %s", json);
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject obj = new JSONObject(json.toString());
                    getAlertReportResult = gson.fromJson(obj.getJSONObject("GetAlertReportResult").toString(), GetAlertReportResult.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The totals are copied as strings; a null total throws at its equals check, and
                // that button and the ones after it keep their old text.
                Total_EarlyOut = getAlertReportResult.Total_EarlyOut;
                Total_In_Punch_Missing = getAlertReportResult.Total_In_Punch_Missing;
                Total_LateIn = getAlertReportResult.Total_LateIn;
                Total_Out_Punch_Missing = getAlertReportResult.Total_Out_Punch_Missing;

                // A total of "0" shows the bare label, and any other value is appended after " :
                // ". btnLateIn carries Total_EarlyOut, btnEarly Total_In_Punch_Missing, btnLate
                // Total_LateIn, and btnUnsch Total_Out_Punch_Missing.
                if (Total_EarlyOut.equals("0")) {
                    btnLateIn.setText(getResources().getString(R.string.early_out_title));
                } else {
                    // For a total of "3" the label reads the early-out title followed by " : 3".
                    btnLateIn.setText(getResources().getString(R.string.early_out_title) + " : " + Total_EarlyOut);
                }

                if (Total_In_Punch_Missing.equals("0")) {
                    btnEarly.setText(getResources().getString(R.string.in_punch_missing));
                } else {
                    btnEarly.setText(getResources().getString(R.string.in_punch_missing) + " : " + Total_In_Punch_Missing);
                }

                if (Total_LateIn.equals("0")) {
                    btnLate.setText(getResources().getString(R.string.late_in));
                } else {
                    btnLate.setText(getResources().getString(R.string.late_in) + " : " + Total_LateIn);
                }

                if (Total_Out_Punch_Missing.equals("0")) {
                    btnUnsch.setText(getResources().getString(R.string.out_punch_missing));
                } else {
                    btnUnsch.setText(getResources().getString(R.string.out_punch_missing) + " : " + Total_Out_Punch_Missing);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
