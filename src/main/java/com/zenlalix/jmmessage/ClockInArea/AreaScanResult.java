/*
 * Shows the checklist of one scanned area and lets the user start that area scan and then complete
 * it against the server. onCreate finds the views and opens the preferences, then setResultData
 * fills the header and the list from static data that AreaScanActivity holds: the task list, the
 * timecard and scanstatus. The single button posts a start or end request through
 * StartCompleteStatus. When the server accepts a start, AreaScanActivity.scanstatus becomes "1"
 * and the list rebinds; when it accepts a completion, the activity closes. The static pb and
 * adapter fields are shared with AreaScanResultAdapter, which reads the same scanstatus to decide
 * whether row buttons appear.
 */
package com.zenlalix.jmmessage.ClockInArea;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import org.json.JSONObject;

public class AreaScanResult extends AppCompatActivity {
    TextView txtAreaName, txtWarning, txtType;
    Button btnStart;
    RecyclerView recyclerChecklist;
    RecyclerView.LayoutManager mLayoutManager;
     LinearLayout ll1;
    View v1;
    public String IsAnyPendingArea = "false", PendinTimeCardID = "0";
    JSONParser jParser = new JSONParser();
     /**
      * Set in onCreate. StartCompleteStatus reads the user, company, employee and device values
      * from it, falling back to defaults such as "" or "0".
      */
     public static SharedPreferences sp;
    public static  SharedPreferences.Editor editor;
    /**
     * Static so that AreaScanResultAdapter.ChangeStatus can reach it to rebind the list. It points
     * at the adapter created by the latest setResultData call.
     */
    public static AreaScanResultAdapter adapter;
    public static boolean isScanClick;
    RelativeLayout relativeContent;
    /**
     * Static and shared with the adapter's ChangeStatus, which shows it during a row update and
     * hides it afterwards.
     */
    public static ProgressBar pb;
    /**
     * urlStart is overwritten on every button click with the start or end endpoint, so the value
     * assigned in onCreate only stands until the first click.
     */
    String urlStart = "", urlEnd = "", urlStatus = "", Status = "",LoginType="";
private Boolean isResetClick = false;


    String urlQRCode = "";

    private boolean isFromDone=false;





    /**
     * Must run after onCreate has found relativeContent, and it needs the launching intent to
     * carry extras. AreaScanActivity's static task list, timecard and scanstatus must already be
     * filled before this runs.
     */
    private void setResultData() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        isFromDone=true;
        invalidateOptionsMenu();
        relativeContent.setVisibility(View.VISIBLE);
        txtAreaName = (TextView) findViewById(R.id.txtAreaName);
        txtWarning = (TextView) findViewById(R.id.txtWarning);
        txtType = (TextView) findViewById(R.id.txtType);
        btnStart = (Button) findViewById(R.id.btnStart);

        recyclerChecklist = (RecyclerView) findViewById(R.id.recyclerChecklist);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerChecklist.setLayoutManager(mLayoutManager);
        recyclerChecklist.setHasFixedSize(true);

        // An AreaName missing from the extras shows as an empty title.
        txtAreaName.setText(getIntent().getExtras().getString("AreaName", ""));
        getSupportActionBar().setTitle(getIntent().getExtras().getString("AreaName", ""));
        txtType.setText("");

        // The adapter keeps this same list object, so status changes written by ChangeStatus are
        // also visible through AreaScanActivity.taskListResultRecordArrayList.
        adapter = new AreaScanResultAdapter(getApplicationContext(), AreaScanActivity.taskListResultRecordArrayList, AreaScanActivity.TimeCard_Temp);
        recyclerChecklist.setAdapter(adapter);

        {
            btnStart.setVisibility(View.VISIBLE);
            // Only "0" counts as not started; any other scanstatus value labels the button
            // COMPLETE.
            if (AreaScanActivity.scanstatus.equals("0"))
                btnStart.setText("START");
            else
                btnStart.setText("COMPLETE");

            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The endpoint is chosen at click time, so after a successful start has set
                    // scanstatus to "1", the next click posts the end request instead.
                    if (AreaScanActivity.scanstatus.equals("0"))
                        urlStart = "https://api.service.example/Version29/Timekeeper.svc/StartScheduleScanArea";
                    else
                        urlStart = "https://api.service.example/Version29/Timekeeper.svc/EndScheduleScanArea";
                    // The button stays disabled until onPostExecute re-enables it, so a second
                    // request cannot be sent while one is in flight.
                    btnStart.setEnabled(false);
                    new StartCompleteStatus().execute();

                }
            });
        }


    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emp_scan_list);
        // The same default preferences the adapter opens, so both classes read the same stored ids
        // and device values.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        LoginType=getIntent().getExtras().getString("LoginType");

        urlStart = "https://api.service.example/Version29/Timekeeper.svc/StartScheduleScanArea";
        urlEnd = "https://api.service.example/Version29/Mobile.svc/EndEmployeeAreaScan";
        urlQRCode = "https://api.service.example/Version29/Mobile.svc/GetEmployeeAreaDetail";
        urlStatus = "https://api.service.example/Version29/Mobile.svc/EndEmployeeAreaScan";
        relativeContent = (RelativeLayout) findViewById(R.id.relativeContent);
        relativeContent.setVisibility(View.GONE);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        v1 = (View) findViewById(R.id.v1);
        // ll1 and v1 stay hidden for this screen; relativeContent is made visible again by
        // setResultData.
        ll1.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        pb = (ProgressBar) findViewById(R.id.pb);
        // Called last because it uses relativeContent, which is looked up above, and pb must
        // already be set before any request can start.
        setResultData();

    }

    /**
     * An inner class, so it reads urlStart, sp, jParser and btnStart straight from the activity.
     * Its string result is the server's Status, or null when the request fails.
     */
    public class StartCompleteStatus extends AsyncTask<String, String, String> {
        String TimeCardId;
        String msg, status;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stays visible until onPostExecute hides it, whatever the outcome.
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                // Builds the request body from the static scan state of AreaScanActivity and the
                // stored ids. On a fresh object accumulate acts like put, so each key holds a
                // single value, and EmployeeID falls back to "0".
                JSONObject json = new JSONObject();
                json.accumulate("TimecardID", AreaScanActivity.TimeCard_Temp);
                json.accumulate("ScanId", AreaScanActivity.scanid);
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));

                JSONObject jObjDeviceDetail=new JSONObject();
                jObjDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jObjDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jObjDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jObjDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Coordinates come from Dashboard's static fields at the moment the request is
                // built.
                jObjDeviceDetail.put("Latitude", Dashboard.Latitude);
                jObjDeviceDetail.put("Longitude", Dashboard.Longitude);

                jObjDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jObjDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jObjDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jObjDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jObjDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jObjDeviceDetail.put("AppStatus", "");
                jObjDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jObjDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jObjDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jObjDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jObjDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jObjDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                // Device and session details travel as one nested DeviceDetail object inside the
                // body.
                json.accumulate("DeviceDetail", jObjDeviceDetail);

                // The result's Status is passed on to onPostExecute, with its Message kept for a
                // refusal; a null response is logged and reported as a failure.
                JSONObject json1 = jParser.makeHttpRequest(urlStart, "POST", json);
                if (json1 == null)
                    Timber.d("No Data Found");
                else {
                    // The one key names the endpoint, e.g. StartScheduleScanAreaResult.
                    JSONObject resultStatus = json1.getJSONObject(json1.keys().next()).getJSONObject("resultStatus");
                    msg = resultStatus.getString("Message");
                    return resultStatus.getString("Status");
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }


            // Null means the request failed or returned nothing readable.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            try {
                pb.setVisibility(View.GONE);
                btnStart.setEnabled(true);
                // Only "1" counts as success. A null result from a failed request also lands here,
                // and no toast appears then because msg was never set.
                if (!"1".equals(file_url)) {
                    if (msg != null)
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // The state advances once the server accepted the request. From "0" the scan becomes
                // started, and the adapter rebinds so rows show their Skip/Complete buttons.
                if (AreaScanActivity.scanstatus.equals("0")) {
                    AreaScanActivity.scanstatus = "1";
                    btnStart.setText("COMPLETE");
                    adapter.notifyDataSetChanged();
                } else {
                    // After a completion is accepted the screen closes; the button is hidden
                    // first.
                    btnStart.setVisibility(View.GONE);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
