/*
 * Activity that shows approved and pending worked hours for today, the week and the pay cycle.
 * Each onResume starts a GetHoursWorked task. The task builds a JSON request from default
 * SharedPreferences values and Dashboard's coordinates, POSTs it through the shared JSONParser,
 * turns the response into a GetEmployeePunchReportResult with Gson, and copies its AppStatus into
 * Dashboard. onPostExecute then fills six TextViews. sp and the endpoint URL are set in onCreate,
 * so the task depends on onCreate having run. An info menu item shows a note about pending time.
 */
package com.zenlalix.jmmessage;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Modal.GetEmployeePunchReportResult;
import com.zenlalix.jmmessage.Modal.JSONParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HoursWorked extends AppCompatActivity {
    LinearLayout linerHours;
    ProgressBar progressBar;
    TextView txtHours, txtHoursWeek, txtHoursCycle, txtHoursS, txtHoursWeekS, txtHoursCycleS;
    String url = "";
    /**
     * Static, so every instance of this activity shares one parser.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Static, and reassigned on each onCreate; the background task reads it off the main thread.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hours_worked);
        getSupportActionBar().setTitle(getResources().getString(R.string.overview));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        progressBar = (ProgressBar) findViewById(R.id.pb);
        linerHours = (LinearLayout) findViewById(R.id.linerHours);

        txtHours = (TextView) findViewById(R.id.txtHours);
        txtHoursS = (TextView) findViewById(R.id.txtHoursS);
        txtHoursWeek = (TextView) findViewById(R.id.txtHoursWeek);
        txtHoursWeekS = (TextView) findViewById(R.id.txtHoursWeekS);
        txtHoursCycle = (TextView) findViewById(R.id.txtHoursCycle);
        txtHoursCycleS = (TextView) findViewById(R.id.txtHoursCycleS);

        // Endpoint base followed by the service method name; GetHoursWorked posts to this URL.
        url = "https://api.timekeeping.example/Version29/Timekeeper.svc/" + "GetEmployeePunchReport";


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The info item opens a dialog that can only be closed with its Ok button. Other items go
        // to the superclass.
        if (id == R.id.action_info) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HoursWorked.this)
                    .setTitle("Note")
                    .setMessage("Pending time is subject to approval.  Time and durations are shown without break adjustments.")
                    .setCancelable(false)
                    .setPositiveButton(
                            "Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

            AlertDialog alert = builder.create();
            alert.show();
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen fetches fresh figures. A new task
        // object is needed each time because an AsyncTask instance can execute only once.
        new GetHoursWorked().execute();
    }

    public class GetHoursWorked extends AsyncTask<String, String, String> {
        /**
         * Carries the parsed result from doInBackground to onPostExecute. It stays null if the
         * request fails or returns null.
         */
        GetEmployeePunchReportResult punchReport;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown on the main thread before the request starts.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                org.json.JSONObject jsonObject = new org.json.JSONObject();


                // On a new object, accumulate acts like put. These top-level IDs default to ""
                // when missing, while the nested device copies below default to "0".
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));

                org.json.JSONObject jsonObjectDevice = new org.json.JSONObject();
                jsonObjectDevice.put("UserID", sp.getString("Id", "0"));
                jsonObjectDevice.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonObjectDevice.put("UserToken", sp.getString("UserToken", "0"));
                jsonObjectDevice.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonObjectDevice.put("Latitude", Dashboard.Latitude); //Latitude
                jsonObjectDevice.put("Longitude", Dashboard.Longitude); //Longitude
                jsonObjectDevice.put("DeviceName", sp.getString("DeviceName", ""));
                jsonObjectDevice.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonObjectDevice.put("DeviceType", sp.getString("DeviceType", ""));
                jsonObjectDevice.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonObjectDevice.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonObjectDevice.put("AppStatus", "");
                jsonObjectDevice.put("AppVersionName", sp.getString("AppVersionName", "0"));

                jsonObjectDevice.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObjectDevice.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObjectDevice.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonObjectDevice.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> arrayList = new ArrayList<>();
                // Rebuilds a list stored as indexed keys: the size comes from
                // ReprtingEmployeeIDsSize and the items from ReprtingEmployeeIDs0,
                // ReprtingEmployeeIDs1 and so on. A size of 0 or a missing size key gives an empty
                // list, and a missing item becomes "".
                for (int counter = 0; counter < sp.getInt("ReprtingEmployeeIDsSize", 0); counter++) {
                    arrayList.add(sp.getString("ReprtingEmployeeIDs" + counter, ""));
                }
                // Gson writes the list as JSON array text, such as ["12","15"], and JSONArray
                // parses that text back so the payload holds a real org.json array instead of a
                // string.
                String arrayList1 = new GsonBuilder().create().toJson(arrayList);
                jsonObjectDevice.put("ReprtingEmployeeIDs", new JSONArray(arrayList1));

                jsonObject.accumulate("DeviceDetail", jsonObjectDevice);
                // A null response skips parsing, which leaves punchReport null.
                org.json.JSONObject json = jParser.makeHttpRequest(url, "POST", jsonObject);

                if (json != null) {

                    // The report sits under the GetEmployeePunchReportResult key of the response.
                    // That sub-object is re-serialised so Gson can map it onto the model class.
                    org.json.JSONObject info = (org.json.JSONObject) new org.json.JSONObject(json.toString()).getJSONObject("GetEmployeePunchReportResult");
                    punchReport = gson.fromJson(info.toString(), GetEmployeePunchReportResult.class);
                    // Updates Dashboard.AppStatus as a side effect of loading this screen.
                    Dashboard.AppStatus = punchReport.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                // Any network, JSON or missing-key failure ends up here. It is printed, and the
                // task finishes with punchReport unchanged.
                e.printStackTrace();
            }
            // The return value carries nothing; the result reaches onPostExecute only through the
            // punchReport field.
            return null;
        }

        @Override
        protected void onPostExecute(String aString) {
            super.onPostExecute(aString);
            try {
                // The spinner is hidden first so it disappears even when punchReport is null and
                // the setText calls below throw into the catch.
                progressBar.setVisibility(View.GONE);
                // Each period shows its Approved_ value as is, and the other total with a trailing
                // asterisk. For example, TodaysHours of 7.5 appears as "7.5*".
                txtHours.setText(punchReport.Approved_TodaysHours + "");
                txtHoursS.setText(punchReport.TodaysHours + "*");
                txtHoursWeek.setText(punchReport.Approved_WeekHours + "");
                txtHoursWeekS.setText(punchReport.WeeekHours + "*");
                txtHoursCycle.setText(punchReport.Approved_PayCycleHours + "");
                txtHoursCycleS.setText(punchReport.PayCycleHours + "*");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
