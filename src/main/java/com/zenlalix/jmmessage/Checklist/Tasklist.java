/*
 * Shows the task items of one checklist and can report that checklist as complete to a remote
 * service. onCreate picks a checklist from a static list, either MyChecklist's or
 * ChecklistTemplate's depending on the "from" extra, at the index in the "postition" extra. It
 * copies that checklist's items into TaskListArray, which TasklistAdapter renders. A click on the
 * Complete button starts UpdateChecklist, an AsyncTask that posts the CheckListID and device
 * details from shared preferences on a background thread. onPostExecute then acts on the returned
 * status code on the UI thread.
 */
package com.zenlalix.jmmessage.Checklist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.CompleteEmployeeCheckList_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.Iteams;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.records;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class Tasklist extends AppCompatActivity {
    RecyclerView recyclerChecklist;
    TasklistAdapter adapter;
    public RecyclerView.LayoutManager mLayoutManager;
    LinearLayout llBottom;
    TextView txtLocation, txtSchedule;
    Button btnReset, btnComplete;
    ProgressBar progressBar;
    /**
     * Index into whichever static checklist list is chosen in onCreate; defaults to 0 when the
     * extra is absent.
     */
    int pos = 0;
    String ChecklistName = "", LocName="";
    ArrayList<Iteams> TaskListArray = new ArrayList<Iteams>();
    records CheckListTask;
    String fromName = "";
    /**
     * urlUpdateChecklist is assigned in onCreate, before any click can start UpdateChecklist.
     */
    String IsCompleted = "false", urlUpdateChecklist="";
    public SharedPreferences sharedPrefs;
    public SharedPreferences.Editor editor;
    public JSONParser jParser = new JSONParser();
    String ClientID ="";
    String EmployeeTimeCardID = "0";
    String CheckListID = "";
    String From = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytasklist);
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPrefs.edit();
        getSupportActionBar().setTitle(getResources().getString(R.string.tasklist));
        // getIntent().getExtras() must not be null here, otherwise getInt throws before any view
        // is set up; the key is read as spelled, "postition".
        Bundle bundle = getIntent().getExtras();
        pos = bundle.getInt("postition", 0);
        urlUpdateChecklist = "https://api.checklist-service.example/Version29/Mobile.svc/CompleteEmployeeCheckList_CHK";
        txtLocation = (TextView) findViewById(R.id.txtLocation);
        txtSchedule = (TextView) findViewById(R.id.txtSchedule);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        llBottom = (LinearLayout) findViewById(R.id.llBottom);
        btnReset = (Button) findViewById(R.id.btnReset);
        btnComplete = (Button) findViewById(R.id.btnComplete);
        llBottom.setVisibility(View.VISIBLE);
        try {
            // Only the exact value "mychecklist" selects MyChecklist's list; any other value,
            // including the "" default, selects ChecklistTemplate's list.
            From = getIntent().getExtras().getString("from", "");
            if(From.equals("mychecklist")) {
                CheckListTask = MyChecklist.myChecklistArray.get(pos);
                btnComplete.setVisibility(View.GONE);
            } else {
                btnComplete.setVisibility(View.GONE);
                CheckListTask = ChecklistTemplate.myChecklistArray.get(pos);
            }
            ChecklistName = CheckListTask.Name;
            LocName = CheckListTask.Client_Name;
            ClientID = CheckListTask.Client_id;
            CheckListID = CheckListTask.CheckListId;
            // Items are copied into this activity's own list before the adapter is built, and the
            // adapter keeps a reference to this same list.
            for(int i = 0; i<CheckListTask.Iteams.size(); i++){
                TaskListArray.add(CheckListTask.Iteams.get(i));
            }
            txtLocation.setText(ChecklistName);
            txtSchedule.setText(LocName);
        } catch (Exception ex){
            ex.printStackTrace();
        }

        recyclerChecklist = (RecyclerView) findViewById(R.id.recyclerChecklist);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerChecklist.setLayoutManager(mLayoutManager);
        recyclerChecklist.setHasFixedSize(true);
        adapter = new TasklistAdapter(getApplicationContext(), TaskListArray);
        recyclerChecklist.setAdapter(adapter);

        btnReset.setVisibility(View.GONE);
        // A new UpdateChecklist is built on each click because an AsyncTask instance can be
        // executed only once.
        btnComplete.setOnClickListener(v -> {
            try {
                IsCompleted = "true";
                UpdateChecklist updateChecklist = new UpdateChecklist();
                updateChecklist.execute();
            } catch (Exception ex){
                ex.printStackTrace();
            }
        });
    }

    public class UpdateChecklist extends AsyncTask<String, String, String> {
        /**
         * Written by doInBackground on the worker thread and read by onPostExecute; it stays null
         * when the request or parsing fails, so onPostExecute throws inside its try and shows
         * nothing.
         */
        CompleteEmployeeCheckList_CHKResult CompleteEmployeeCheckList_CHKResult;
        String statusC = "Complete";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String ...args) {
            try {
                Gson gson = new Gson();
                JSONObject allLists = new JSONObject();
                String data = "CheckListID:" + CheckListID;
                // The body has the shape {"CheckListID": ..., "DeviceDetail": {...}}; accumulate
                // on a key not yet present behaves like put.
                allLists.accumulate("CheckListID", CheckListID);
                JSONObject deviceobj = new JSONObject();
                // Missing identity preferences are sent as "0", and missing device-description
                // preferences as "".
                deviceobj.put("UserID", sharedPrefs.getString("Id", "0"));
                deviceobj.put("UserDeviceTokenID", sharedPrefs.getString("UserDeviceTokenID", "0"));
                deviceobj.put("UserToken", sharedPrefs.getString("UserToken", "0"));
                deviceobj.put("DeviceToken", sharedPrefs.getString("DeviceToken", "0"));
                // Coordinates come from static fields on Dashboard, so they are whatever that
                // class last stored.
                deviceobj.put("Latitude", Dashboard.Latitude);
                deviceobj.put("Longitude", Dashboard.Longitude);

                deviceobj.put("DeviceName", sharedPrefs.getString("DeviceName", ""));
                deviceobj.put("DeviceBrand", sharedPrefs.getString("DeviceBrand", ""));
                deviceobj.put("DeviceType", sharedPrefs.getString("DeviceType", ""));
                deviceobj.put("DeviceOS", sharedPrefs.getString("DeviceOS", ""));
                deviceobj.put("DeviceVersion", sharedPrefs.getString("DeviceVersion", ""));
                deviceobj.put("AppStatus", "");
                deviceobj.put("AppVersionName", sharedPrefs.getString("AppVersionName", "0"));
                deviceobj.put("LinkedEmployeeID", sharedPrefs.getString("LinkedEmployeeId", "0"));
                deviceobj.put("CompanyID", sharedPrefs.getString("CompanyID", "0"));
                allLists.accumulate("DeviceDetail", deviceobj);
                // Blocking network call, which is why it runs in doInBackground; a null result
                // skips parsing and leaves the result field null.
                JSONObject json = jParser.makeHttpRequest(urlUpdateChecklist, "POST", allLists);
                data = "JSON Output: " + json;
                if (json != null) {
                    JSONObject jsonObj = new JSONObject(json.toString());
                    // The reply wraps the payload in a "CompleteEmployeeCheckList_CHKResult"
                    // object; only that inner object is handed to Gson.
                    String resultInfo = String.valueOf(jsonObj.getJSONObject("CompleteEmployeeCheckList_CHKResult").toString());
                    CompleteEmployeeCheckList_CHKResult = gson.fromJson(resultInfo, CompleteEmployeeCheckList_CHKResult.class);
                    // Copies the server's AppStatus into Dashboard's static field so other screens
                    // can read it.
                    Dashboard.AppStatus = CompleteEmployeeCheckList_CHKResult.resultStatus.AppStatus;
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
                progressBar.setVisibility(View.GONE);

                // "1" shows a toast and closes the screen; "401" opens Unauthorized and closes
                // this screen; any other status shows the server's Message and stays here.
                if (CompleteEmployeeCheckList_CHKResult.resultStatus.Status.equals("1")) {
                    Toast.makeText(getApplicationContext(), "Complete Successfully.", Toast.LENGTH_LONG).show();
                    finish();
                } else if (CompleteEmployeeCheckList_CHKResult.resultStatus.Status.equals("401")) {
                    Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(i);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), CompleteEmployeeCheckList_CHKResult.resultStatus.Message, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
