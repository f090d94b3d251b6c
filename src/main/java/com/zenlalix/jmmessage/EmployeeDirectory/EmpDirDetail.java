/*
 * Shows one employee's directory detail: name, hire date, the last clock-in/out entry and a list
 * of schedules. onCreate reads the EmpId extra, binds the views and starts GetEmpDirList once;
 * nothing reloads it later. The background step posts the employee and company ids with device
 * details, parses the result with Gson into the GetMappedEmployeeDirectoryDetailResult field, and
 * copies its schedules into scheduleslists. onPostExecute fills the header from that field when it
 * is set. It shows or hides the schedule section depending on whether the list is empty.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.GetMappedEmployeeDirectoryDetailResult;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.scheduleslist;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmpDirDetail extends AppCompatActivity {
    public static Context ctx;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sp;
    public static JSONParser jParser = new JSONParser();
    public static String urlGetCheckList = "" ;
    public static ProgressBar pb ;
    /**
     * Owned by this activity instance and handed directly to EmpDirDetailScheduleAdapter.
     */
    public ArrayList<scheduleslist> scheduleslists = new ArrayList<>();
    RecyclerView recyclerSchedule;
    RecyclerView.LayoutManager mLayoutManager;
    TextView txtName,txtHireDate,txtLoc,txtDateTime,txtStatus,txtTimeCard,txtSchedule;
    RelativeLayout relativeTimecard;
    String EmpId = "";
    /**
     * Null until the background step parses a response. onPostExecute fills the header views only
     * when it is non-null.
     */
    GetMappedEmployeeDirectoryDetailResult GetMappedEmployeeDirectoryDetailResult = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emp_dir_detail);
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.a23));
            sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
            editor = sp.edit();
            ctx = getApplicationContext();
            try {
                // Without extras this call throws and EmpId stays "", so the request is sent with
                // an empty employee id.
                EmpId = getIntent().getExtras().getString("EmpId");
            } catch (Exception e) {
                e.printStackTrace();
            }


            txtName = findViewById(R.id.txtName);
            txtHireDate = findViewById(R.id.txtHireDate);
            txtTimeCard = findViewById(R.id.txtTimeCard);
            relativeTimecard = findViewById(R.id.relativeTimecard);
            txtSchedule = findViewById(R.id.txtSchedule);
            txtLoc = findViewById(R.id.txtLoc);
            txtDateTime = findViewById(R.id.txtDateTime);
            txtStatus = findViewById(R.id.txtStatus);
            pb = findViewById(R.id.pb);
            recyclerSchedule = findViewById(R.id.recyclerSchedule);
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
            recyclerSchedule.setLayoutManager(mLayoutManager);
            recyclerSchedule.setHasFixedSize(true);
            urlGetCheckList = "https://api.service.example/Version29/Mobile.svc/GetMappedEmployeeDirectoryDetail";
            // Started only here, so the detail is loaded once per activity creation.
            new GetEmpDirList().execute();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public class GetEmpDirList extends AsyncTask<String, String, String> {
        int Status;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Cleared before each run so the parsing loop appends to an empty list.
            scheduleslists.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject j = new JSONObject();
                Timber.d("URL:%s", urlGetCheckList);
                Timber.d("EmployeeID:%s", EmpId);
                Timber.d("CompanyID:%s", sp.getString("CompanyID",""));
                j.accumulate("EmployeeID", EmpId);
                // The body carries the employee and the company from preferences, plus a
                // DeviceDetail object.
                j.accumulate("CompanyID", sp.getString("CompanyID",""));
                // Device detail like Latitude/Longitude/DeviceName/DeviceVersion etc.
                JSONObject j2 = new JSONObject();
                // Same device fields as the attendance request, except that AppVersionID is not
                // sent.
                j2.put("UserID", sp.getString("Id","0"));
                j2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID","0"));
                j2.put("UserToken", sp.getString("UserToken","0"));
                j2.put("DeviceToken", sp.getString("DeviceToken","0"));
                j2.put("Latitude", Dashboard.Latitude);
                j2.put("Longitude", Dashboard.Longitude);
                j2.put("DeviceName", sp.getString("DeviceName",""));
                j2.put("DeviceBrand", sp.getString("DeviceBrand",""));
                j2.put("DeviceType", sp.getString("DeviceType",""));
                j2.put("DeviceOS", sp.getString("DeviceOS",""));
                j2.put("DeviceVersion", sp.getString("DeviceVersion",""));
                j2.put("AppStatus", "");
                j2.put("AppVersionName", sp.getString("AppVersionName","0"));
                j2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId","0"));
                j2.put("CompanyID", sp.getString("CompanyID","0"));
                j.accumulate("DeviceDetail", j2);
                JSONObject json = jParser.makeHttpRequest(urlGetCheckList, "POST", j);
                Timber.d("JSON Output: %s", json);
                // With no response, the result field stays null and the list stays empty, so the
                // header is left unfilled and the schedule section is hidden.
                if (json == null) {
                    Timber.d("No Data Found");
                 } else {
                    JSONObject object = new JSONObject(json.toString());
                    JSONObject JObject = object.getJSONObject("GetMappedEmployeeDirectoryDetailResult");
                    // The field is assigned before the schedule list is read. If that list is
                    // missing, size() throws after the assignment: the header still fills but no
                    // schedules are shown.
                    GetMappedEmployeeDirectoryDetailResult  = gson.fromJson(JObject.toString(), GetMappedEmployeeDirectoryDetailResult.class);
                    Timber.d("list size:%s", GetMappedEmployeeDirectoryDetailResult.record.scheduleslist.size());
                    for (int k = 0; k < GetMappedEmployeeDirectoryDetailResult.record.scheduleslist.size(); k++) {
                        scheduleslists.add(GetMappedEmployeeDirectoryDetailResult.record.scheduleslist.get(k));
                    }
                    // Copies the server's app status into Dashboard's static field for other
                    // screens.
                    Dashboard.AppStatus = GetMappedEmployeeDirectoryDetailResult.resultStatus.AppStatus;
                    Status = Integer.parseInt(GetMappedEmployeeDirectoryDetailResult.resultStatus.Status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            Timber.d("list:%s", scheduleslists.size());
            try {
                pb.setVisibility(View.GONE);
                if(GetMappedEmployeeDirectoryDetailResult != null) {
                    // The name is shown as last name, a space, then first name.
                    txtName.setText(GetMappedEmployeeDirectoryDetailResult.record.lastName+" "+ GetMappedEmployeeDirectoryDetailResult.record.firstName);
                    // The hire_date string is joined directly to the date value with no separator
                    // added here.
                    txtHireDate.setText(getResources().getString(R.string.hire_date)+ GetMappedEmployeeDirectoryDetailResult.record.hireDate);
                    // A null clock-in/out status hides both the timecard label and its card.
                    // Otherwise both are shown with location, status and date-time.
                    if(GetMappedEmployeeDirectoryDetailResult.record.lastClockInOutStatus == null){
                        txtTimeCard.setVisibility(View.GONE);
                        relativeTimecard.setVisibility(View.GONE);
                    }
                    else{
                        txtTimeCard.setVisibility(View.VISIBLE);
                        relativeTimecard.setVisibility(View.VISIBLE);
                        txtLoc.setText(GetMappedEmployeeDirectoryDetailResult.record.lastClockInOutStatus.location);
                        // The status line reads as the status_title text, a colon and a space,
                        // then the server's status value.
                        txtStatus.setText(getResources().getString(R.string.status_title) + ": "+GetMappedEmployeeDirectoryDetailResult.record.lastClockInOutStatus.status);
                        txtDateTime.setText(getResources().getString(R.string.datetime_title)+GetMappedEmployeeDirectoryDetailResult.record.lastClockInOutStatus.dateTime);
                    }
                }
                // An empty schedule list hides both the schedule title and the RecyclerView, so no
                // empty section appears.
                if(scheduleslists.size() == 0){
                    txtSchedule.setVisibility(View.GONE);
                    recyclerSchedule.setVisibility(View.GONE);
                }
                else{
                    txtSchedule.setVisibility(View.VISIBLE);
                    recyclerSchedule.setVisibility(View.VISIBLE);
                    // A new adapter is created over the activity's list and set on the schedule
                    // RecyclerView.
                    EmpDirDetailScheduleAdapter adapter = new EmpDirDetailScheduleAdapter(ctx, scheduleslists);
                    recyclerSchedule.setAdapter(adapter);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
