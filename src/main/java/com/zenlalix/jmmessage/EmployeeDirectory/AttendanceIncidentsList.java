/*
 * Shows the attendance incidents of one employee and refreshes them each time the screen resumes.
 * The employee id and name come from intent extras and are also saved to preferences, so a later
 * start without extras reuses them. GetAttendanceIncidentsList posts the request, parses the
 * result with Gson into its own list, and on the main thread copies it into the static
 * myChecklistArray. The adapter and the swipe buttons both read that static list by position. A
 * status of 401 sends the user to Unauthorized and closes this screen.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.AttendanceRecords;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.GetAttendanceListResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.signature.activites.IncidentDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AttendanceIncidentsList extends AppCompatActivity {
    public static Context ctx;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sp;
    public static JSONParser jParser = new JSONParser();
    public static String urlAttendance = "" ;
    public static IncidentListAdapter adapter;
    /**
     * Shared by the adapter and the swipe callback, which index it by row position. It is cleared
     * and refilled only in the task's onPreExecute and onPostExecute, so changes happen on the
     * main thread.
     */
    public static ArrayList<AttendanceRecords> myChecklistArray = new ArrayList<>();
    public static RecyclerView recyclerEmpDir;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static ProgressBar pb ;
    /**
     * Wraps the item's icon with DrawableCompat so a tint can be applied, then sets the wrapped
     * icon back on the item. Any exception is printed and the icon stays as it was.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));
            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
/**
 * The employee whose incidents are listed. It is sent in the request body and handed to
 * NewIncident.
 */
String EmployeeId = "",EmpName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emp_dir_list);
        getSupportActionBar().setTitle(getResources().getString(R.string.attendance_incidents));
        sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editor = sp.edit();
        ctx = getApplicationContext();
        try {
            // When the activity is started without extras, getExtras() returns null and this call
            // throws. Control then jumps to the catch block, which reads the saved values instead.
            EmployeeId = getIntent().getExtras().getString("EmpId");
            EmpName = getIntent().getExtras().getString("EmpName");
            // Stores the id and name under AEmpID and AEmpName, so a later start without extras
            // can recover the same employee.
            editor.putString("AEmpID",EmployeeId).commit();
            editor.putString("AEmpName",EmpName).commit();
        }
        catch (Exception e){e.printStackTrace();
            // If nothing was ever saved, both values fall back to an empty string.
            EmployeeId = sp.getString("AEmpID","");
            EmpName = sp.getString("AEmpName","");
        }

        urlAttendance = "https://api.service.example/Version29/Mobile.svc/GetAttendanceList";
        pb = (ProgressBar) findViewById(R.id.pb);
        recyclerEmpDir = findViewById(R.id.recyclerEmpDir);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerEmpDir.setLayoutManager(mLayoutManager);
        recyclerEmpDir.setHasFixedSize(true);

        // The swipe helper is attached before any data arrives. Its buttons are built when a row
        // is swiped, using whatever the list holds at that moment.
        setSwipeOptions();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_wo, menu);
        MenuItem item = menu.findItem(R.id.action_edit);
        MenuItem item1 = menu.findItem(R.id.action_filter);
        // Both icons are tinted white. Only the edit item is shown, and the filter item is hidden.
        if (item != null)
            tintMenuIcon(this, item, R.color.white);
        if (item1 != null)
            tintMenuIcon(this, item1, R.color.white);
        item.setVisible(true);
        item1.setVisible(false);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_edit:
            // Opens NewIncident in "Add" mode for the current employee. Coming back to this screen
            // triggers onResume, which reloads the list.
            Intent newWo = new Intent(getApplicationContext(), NewIncident.class);
            newWo.putExtra("Type", "Add");
            newWo.putExtra("EmployeeId", EmployeeId);
            newWo.putExtra("EmpName", EmpName);
            startActivity(newWo);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the list is
        // always fetched fresh.
        new GetAttendanceIncidentsList().execute();
    }
    public class GetAttendanceIncidentsList extends AsyncTask<String, String, String> {
        /**
         * Stays 0 when there is no response or parsing throws. In that case onPostExecute only
         * hides the progress bar.
         */
        int Status;
        ArrayList<AttendanceRecords> loadedRecords = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Empties the shared list and notifies any existing adapter, so the RecyclerView does
            // not keep rows for data that is gone while the new request runs.
            myChecklistArray.clear();
            if (recyclerEmpDir.getAdapter() != null)
                recyclerEmpDir.getAdapter().notifyDataSetChanged();
            adapter = null;
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject j = new JSONObject();
                // The top-level body holds the employee, the company and the logged-in user id
                // from preferences. Missing preference values become "".
                j.accumulate("EmployeeID", EmployeeId);
                j.accumulate("CompanyID", sp.getString("CompanyID",""));
                j.accumulate("LoggedUserID", sp.getString("Id",""));
                // Device detail like Latitude/Longitude/DeviceName/DeviceVersion etc.
                JSONObject j2 = new JSONObject();
                // Id and token fields default to "0" when absent from preferences, while
                // descriptive device fields default to "".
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
                j2.put("AppVersionID", sp.getString("AppVersionID","0"));
                j2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId","0"));
                j2.put("CompanyID", sp.getString("CompanyID","0"));
                j.accumulate("DeviceDetail", j2);
                // A null return leaves loadedRecords empty and Status at 0.
                JSONObject json = jParser.makeHttpRequest(urlAttendance, "POST", j);
                if (json != null) {
                    JSONObject object = new JSONObject(json.toString());
                    // The payload sits under the GetAttendanceListResult key and is mapped to the
                    // model class with Gson.
                    JSONObject JObject = object.getJSONObject("GetAttendanceListResult");
                    GetAttendanceListResult  GetCheckListResult = gson.fromJson(JObject.toString(), GetAttendanceListResult.class);
                    // Runs off the main thread, so records are collected in this task's own list
                    // and copied into the static list shared by every instance on the main thread.
                    for (int k = 0; k < GetCheckListResult.records.size(); k++) {
                        loadedRecords.add(GetCheckListResult.records.get(k));
                    }
                    // Copies the server's app status into Dashboard's static field, where other
                    // screens can read it.
                    Dashboard.AppStatus = GetCheckListResult.resultStatus.AppStatus;
                    // A non-numeric status throws NumberFormatException, which the catch below
                    // handles. Status then stays 0, so any records already collected are never
                    // shown.
                    Status = Integer.parseInt(GetCheckListResult.resultStatus.Status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);
                // A status of 1 means success. The shared list is replaced with this task's
                // records.
                if (Status == 1) {
                    myChecklistArray.clear();
                    myChecklistArray.addAll(loadedRecords);
                    if (recyclerEmpDir.getAdapter() != null)
                        recyclerEmpDir.getAdapter().notifyDataSetChanged();
                    // For an empty result, the existing adapter (if any) now shows nothing and a
                    // toast with string a12 is shown. Otherwise a new adapter is created over the
                    // shared list.
                    if (myChecklistArray.size() == 0)
                        Toast.makeText(ctx, getResources().getString(R.string.a12), Toast.LENGTH_LONG).show();
                    else {
                        adapter = new IncidentListAdapter(ctx, myChecklistArray);
                        recyclerEmpDir.setAdapter(adapter);
                    }
                } else if (Status == 401) {
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }
    /**
     * Builds an anonymous SwipeHelper bound to the RecyclerView. For each swiped row it adds one
     * "Information" button, but only while the shared list has entries.
     */
    public void setSwipeOptions() {
        try {
            new SwipeHelper(this.getApplicationContext(), recyclerEmpDir) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder,
                                                      List<UnderlayButton> underlayButtons) {
                    if (myChecklistArray.size() != 0) {
                        underlayButtons.add(new SwipeHelper.UnderlayButton(" Information ", R.drawable.infonew, Color.parseColor("#2395ff"), new UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                // pos is the swiped row's position and indexes myChecklistArray
                                // directly. The incident's employee name, manager name, date and
                                // id are passed on to IncidentDetailActivity.
                                Intent newWo = new Intent(AttendanceIncidentsList.this,
                                        IncidentDetailActivity.class);
                                newWo.putExtra("Title", myChecklistArray.get(pos).EmployeeName);
                                newWo.putExtra("SubTitle", myChecklistArray.get(pos).ManagerName);
                                newWo.putExtra("Date", myChecklistArray.get(pos).IncidentDate);
                                newWo.putExtra("Id", myChecklistArray.get(pos).Id);
                                startActivity(newWo);
                            }
                        }));
                    }
                }

            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
