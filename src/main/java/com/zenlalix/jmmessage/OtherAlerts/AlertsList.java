/*
 * Lists alert records for the employee whose IDs are kept in shared preferences, over a date range
 * that starts as the last seven days. onCreate wires the date pickers, the four toggle buttons and
 * the reload menu item, and each of them starts a new GetAlerts task. The task reads the range
 * from the date TextViews on the UI thread and posts the range plus device details as JSON in the
 * background. On the UI thread again it copies the records into the static recordsArrayList and
 * shows them in r1. The task also updates Dashboard's shared AppStatus and unread-count fields.
 */
package com.zenlalix.jmmessage.OtherAlerts;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.OtherAlerts.Modal.AlertRecords;
import com.zenlalix.jmmessage.OtherAlerts.Modal.GetOtherAlertDetailResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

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

/**
 * The "To Date" and "From Date" texts act as placeholders for an unset date, and GetAlerts sends
 * such a date as an empty string.
 */
public class AlertsList extends AppCompatActivity {
    ProgressBar progressBar;
    Button btnLateIn, btnEarly, btnLate, btnUnsch;
    public RecyclerView.LayoutManager l1, l2, l3, mLayoutManager;
    AlertsAdapter adapter;
    /**
     * Static, so one list is shared by every instance of this screen and by every GetAlerts run;
     * the adapter is given this same list object.
     */
    public static ArrayList<AlertRecords> recordsArrayList = new ArrayList<>();
    public RecyclerView r1, r2, r3, recyclerAlerts;
    TextView txtToDate, txtFromDate;
    /**
     * myCalendar holds the last date picked for the start of the range, and myCalendar1 the last
     * date picked for its end. Both start at the moment onCreate runs.
     */
    public Calendar myCalendar, myCalendar1;
    /**
     * Both endpoints are assigned in onCreate; only urlGetAlerts is requested by GetAlerts.
     */
    String urlGetAlerts = "", urlGetAlertsReport = "";
    public JSONParser jParser = new JSONParser();
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;

    /**
     * Set by the four toggle buttons just before they start a fetch; the request body itself sends
     * AlertType "0".
     */
    String AlertType = "";
    String Total_EarlyOut = "";
    String Total_In_Punch_Missing = "";
    String Total_LateIn = "";
    String Total_Out_Punch_Missing = "";

    /**
     * Builds a swipe helper over r1 whose one underlay button, "Information", opens AlertDetails
     * with the swiped row position as the "pos" extra.
     */
    public void AlertSwipeOptions() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), r1) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    underlayButtons.add(new UnderlayButton(
                            " Information ",
                            R.drawable.infonew,
                            Color.parseColor("#2395ff"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    Intent i = new Intent(context, com.zenlalix.jmmessage.Alerts.AlertDetails.class);
                                    i.putExtra("pos", pos);
                                    // FLAG_ACTIVITY_NEW_TASK is needed when startActivity is
                                    // called from a Context that is not an Activity, such as the
                                    // application context handed to the helper.
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(i);
                                }
                            }
                    ));
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats today as MM/dd/yyyy in the default locale, the same pattern getPrevDate and the
     * pickers use. It returns null if formatting throws.
     */
    public String getCurrentDate() {
        try {
            String dateFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Returns the current UTC offset of the default time zone in minutes
    public String getOffset() {

        // A new GregorianCalendar holds the current instant, so the offset below is the one in
        // force now.
        Calendar myCal = new GregorianCalendar();

        Date currentLocalTime = myCal.getTime();

        // The returned value uses getOffset(now), which includes daylight saving, unlike the raw
        // getRawOffset(). For a UTC-5 zone in summer this gives "-240", while the raw offset would
        // give -300. Zones east of UTC come out positive, so UTC+5:30 gives "330".
        int offsetMinutes1 = (TimeZone.getDefault().getOffset(currentLocalTime.getTime()) / 60000);
        return String.valueOf(offsetMinutes1);
    }

    // Returns the date seven days before strDate (or before today if strDate is empty)
    public String getPrevDate(String strDate, String dateFormat) {
        // Any failure outside the inner parse, such as a null strDate failing at isEmpty, is
        // caught here and gives null.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            Calendar calendar = Calendar.getInstance();
            if (!strDate.isEmpty()) {
                try {
                    calendar.setTime(sdf.parse(strDate));
                } catch (ParseException e) {
                    // A date that does not parse leaves the calendar at the current time, so the
                    // result is seven days before today, just as for an empty string.
                    e.printStackTrace();
                }
            }
            // DAY_OF_YEAR arithmetic rolls over month and year boundaries, so the 3rd of a month
            // gives a date near the end of the previous month.
            calendar.add(Calendar.DAY_OF_YEAR, -7);
            return sdf.format(new Date(calendar.getTimeInMillis()));

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alerts_list);
        // Both endpoints are plain strings fixed here; the request path below uses only
        // urlGetAlerts.
        urlGetAlerts = "https://api.alerts-service.example/Version29/Mobile.svc/GetOtherAlertDetail";
        urlGetAlertsReport = "https://api.alerts-service.example/Version29/Mobile.svc/GetAlertReport";
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        progressBar = (ProgressBar) findViewById(R.id.pb);
        btnLateIn = (Button) findViewById(R.id.btnLateIn);
        btnEarly = (Button) findViewById(R.id.btnEarly);
        btnLate = (Button) findViewById(R.id.btnLate);
        btnUnsch = (Button) findViewById(R.id.btnUnsch);

        r1 = (RecyclerView) findViewById(R.id.r11);
        r2 = (RecyclerView) findViewById(R.id.r2);
        r3 = (RecyclerView) findViewById(R.id.r3);
        // Each of the four lists gets its own layout manager, since a RecyclerView cannot share
        // one with another. setHasFixedSize(true) lets adapter changes skip re-measuring the
        // RecyclerView itself.
        l1 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        r1.setLayoutManager(l1);
        r1.setHasFixedSize(true);
        l2 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        r2.setLayoutManager(l2);
        r2.setHasFixedSize(true);
        l3 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        r3.setLayoutManager(l3);
        r3.setHasFixedSize(true);

        recyclerAlerts = (RecyclerView) findViewById(R.id.recyclerNoShow);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerAlerts.setLayoutManager(mLayoutManager);
        recyclerAlerts.setHasFixedSize(true);

        txtToDate = (TextView) findViewById(R.id.txtToDate);
        txtFromDate = (TextView) findViewById(R.id.txtFromDate);
        // The default range is the last seven days, ending today. The first fetch below reads
        // these texts in onPreExecute, so they must be set before it starts.
        String currentDate = getCurrentDate();
        txtToDate.setText(currentDate);
        txtFromDate.setText(getPrevDate(currentDate, "MM/dd/yyyy"));

        new GetAlerts().execute();

        myCalendar = Calendar.getInstance();
        myCalendar1 = Calendar.getInstance();

        // Stores the picked start date in myCalendar, which the end-date dialog later reads. It
        // writes the date into the text with the US locale and then refetches.
        final DatePickerDialog.OnDateSetListener fromDate = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String dd1 = sdf.format(myCalendar.getTime());
                txtFromDate.setText(dd1);
                if (!txtFromDate.getText().toString().trim().equals("From Date")) {
                    new GetAlerts().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        // Stores the picked end date in myCalendar1, writes it into the text and refetches with
        // the new range.
        final DatePickerDialog.OnDateSetListener toDate = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                myCalendar1.set(Calendar.YEAR, year);
                myCalendar1.set(Calendar.MONTH, monthOfYear);
                myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String dd = sdf.format(myCalendar1.getTime());
                txtToDate.setText(dd);
                new GetAlerts().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        // Each of the four buttons toggles in the same way. A visible list is only hidden, with no
        // fetch. A hidden one sets AlertType and starts a fetch, whose result is always shown in
        // r1.
        btnLateIn.setOnClickListener(view -> {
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

        btnEarly.setOnClickListener(view -> {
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

        btnLate.setOnClickListener(view -> {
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

        btnUnsch.setOnClickListener(view -> {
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

        txtToDate.setOnClickListener(view -> {
            try {
                // An end date can be picked only once a start date exists. The start text is
                // parsed with the default locale, while the pickers write it with Locale.US.
                if (txtFromDate.getText().toString().trim().equals("From Date")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.plz_select_from_date_first), Toast.LENGTH_LONG).show();
                } else {
                    SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String date = txtFromDate.getText().toString();
                    Date d = null;
                    try {
                        d = f.parse(date);
                        System.out.println(d);
                        System.out.println(f.format(d));

                        // The end date cannot be earlier than the selected start date
                        DatePickerDialog dialog = new DatePickerDialog(this, toDate, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                        // The parsed start date becomes the picker's lower bound. If the text does
                        // not parse, the ParseException below is logged and no dialog opens.
                        dialog.getDatePicker().setMinDate(d.getTime());
                        dialog.show();
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        txtFromDate.setOnClickListener(view -> {
            try {
                // The dialog opens on myCalendar. Until a start date has been picked, that is
                // today rather than the seven-days-back default shown in the text.
                new DatePickerDialog(this, fromDate, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_other_alerts, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the reload item is handled here; every other item goes to the superclass.
        int id = item.getItemId();
        if (id != R.id.action_reload) {
            return super.onOptionsItemSelected(item);
        }
        // Reload drops any picked range and goes back to the default last seven days before
        // fetching again.
        String currentDate = getCurrentDate();
        txtToDate.setText(currentDate);
        txtFromDate.setText(getPrevDate(currentDate, "MM/dd/yyyy"));
        new GetAlerts().execute();
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the back handling first and then finish(), and returns true so the up press counts
        // as handled.
        onBackPressed();
        finish();
        return true;

    }

    /**
     * One run fetches one batch of alerts. Every call site creates a new instance, because an
     * AsyncTask can be executed only once. Runs started close together can finish in any order,
     * and the last one to finish decides what the list shows.
     */
    public class GetAlerts extends AsyncTask<String, String, String> {
        String ToDate = "";
        String FromDate = "";
        /**
         * Per-run buffer filled on the background thread. Keeping it apart from the static list
         * means the list that the adapter holds is changed only on the UI thread.
         */
        ArrayList<AlertRecords> fetched = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // The list is static and shared by every GetAlerts run. It is refilled on the UI
            // thread in onPostExecute from this run's own fetched records.
            adapter = null;
            // The TextViews are read here on the UI thread, so doInBackground never touches views.
            // A placeholder text becomes an empty date in the request.
            if (txtToDate.getText().toString().trim().equals("To Date"))
                ToDate = "";
            else
                ToDate = txtToDate.getText().toString();
            if (txtFromDate.getText().toString().trim().equals("From Date"))
                FromDate = "";
            else
                FromDate = txtFromDate.getText().toString();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObjSend = new JSONObject();
                // Preference defaults differ: the top-level IDs fall back to "", while the
                // DeviceDetail IDs and tokens fall back to "0".
                jsonObjSend.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                jsonObjSend.accumulate("CompanyID", sp.getString("CompanyID", ""));
                jsonObjSend.accumulate("AlertType", "0");
                jsonObjSend.accumulate("startdate", FromDate);
                jsonObjSend.accumulate("enddate", ToDate);
                jsonObjSend.accumulate("offsetminutes", getOffset());


                JSONObject main_request = new JSONObject();
                main_request.put("UserID", sp.getString("Id", "0"));
                main_request.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                main_request.put("UserToken", sp.getString("UserToken", "0"));
                main_request.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Latitude and Longitude are read from Dashboard's static fields at the time of
                // the request.
                main_request.put("Latitude", Dashboard.Latitude);
                main_request.put("Longitude", Dashboard.Longitude);
                main_request.put("DeviceName", sp.getString("DeviceName", ""));
                main_request.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                main_request.put("DeviceType", sp.getString("DeviceType", ""));
                main_request.put("DeviceOS", sp.getString("DeviceOS", ""));
                main_request.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                main_request.put("AppStatus", "");
                main_request.put("AppVersionName", sp.getString("AppVersionName", "0"));
                main_request.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                main_request.put("CompanyID", sp.getString("CompanyID", "0"));
                // The device details are sent as a nested object under "DeviceDetail" inside the
                // same POST body.
                jsonObjSend.accumulate("DeviceDetail", main_request);

                // A null response skips all parsing, so fetched stays empty and onPostExecute
                // reports that no records were found.
                JSONObject json = jParser.makeHttpRequest(urlGetAlerts, "POST", jsonObjSend);
                if (json != null) {
                    JSONObject jsonObj = new JSONObject(json.toString());
                    // Gson maps the inner "GetOtherAlertDetailResult" object onto the result
                    // model; a missing key throws JSONException, which the catch below logs.
                    GetOtherAlertDetailResult getAlertResult = gson.fromJson(jsonObj.getJSONObject("GetOtherAlertDetailResult").toString(), GetOtherAlertDetailResult.class);
                    for (int i = 0; i < getAlertResult.records.size(); i++) {
                        fetched.add(getAlertResult.records.get(i));
                    }
                    // The server's AppStatus list replaces Dashboard's shared one. If that list is
                    // empty, "reloadsetting" is added so it is never left empty.
                    Dashboard.AppStatus = getAlertResult.resultStatus.AppStatus;
                    if (Dashboard.AppStatus.size() == 0)
                        Dashboard.AppStatus.add("reloadsetting");

                    // A successful parse marks the alerts as read by resetting the shared unread
                    // count to "0".
                    Dashboard.OtherAlertUnreadCount = "0";

                }
            } catch (Exception e) {
                // A failure part-way through leaves fetched with whatever records were already
                // copied, and those are still shown.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The list is cleared and refilled in place rather than replaced, so an adapter
            // already holding this list object sees the new contents.
            recordsArrayList.clear();
            recordsArrayList.addAll(fetched);

            try {
                progressBar.setVisibility(View.GONE);
                // An empty result shows a toast and takes r1's adapter away.
                if (recordsArrayList.size() == 0) {
                    Toast.makeText(getApplicationContext(), "No records found", Toast.LENGTH_LONG).show();
                    r1.setAdapter(null);
                } else {
                    // r1 is made visible on every non-empty result, whichever button started the
                    // fetch.
                    r1.setVisibility(View.VISIBLE);
                    // A new adapter is built on each result instead of being notified of changes;
                    // onPreExecute set the old one to null.
                    adapter = new AlertsAdapter(getApplicationContext(), recordsArrayList);
                    r1.setAdapter(adapter);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
