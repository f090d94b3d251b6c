/*
 * Shows a paged list of checklist records and loads more pages as the user scrolls. onCreate reads
 * preferences, sets up the recycler inside a NestedScrollView, attaches swipe buttons and starts
 * the first GetCheckList task for page 0. Each task posts a JSON request built from stored session
 * and device values, parses the reply with Gson and, back on the UI thread, appends the records to
 * the shared list and sets an adapter over it. A 401 status opens Unauthorized instead. The tasks
 * and the scroll listener coordinate through pageNumber, isLoading and isLastPage, and the static
 * fields are read by the task's callbacks.
 */
package com.zenlalix.jmmessage.Checklist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.GetCheckListForAssignEmployeeLocation_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.records;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeOption;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChecklistTemplate extends AppCompatActivity {

    /**
     * These static fields are assigned in onCreate and read by GetCheckList and the swipe
     * callback, so each new instance of the activity overwrites them.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Context ctx;
    public static Activity activity;
    /**
     * The URL is set in onCreate before any request is started.
     */
    public static String urlGetCheckList = "";
    public static JSONParser jParser = new JSONParser();
    /**
     * This list is the one the adapter displays, because the adapter keeps the reference it is
     * given. Page 0 clears it, each later page appends to it, and the swipe callback indexes into
     * it by adapter position.
     */
    public static ArrayList<records> myChecklistArray = new ArrayList<>();
    public static RecyclerView recyclerChecklist;
    public static ProgressBar pb;
    public static ChecklistTemplateAdapter adapter;
    public static RecyclerView.LayoutManager mLayoutManager;
    private NestedScrollView nsvCheckList;

    /**
     * The first request uses page 0. doInBackground reads this value on a worker thread, so it
     * must be set before the task starts.
     */
    private Integer pageNumber = 0;

    /** True while a page request is running. */
    private boolean isLoading = false;

    /** True once a page came back with no records. */
    private boolean isLastPage = false;

    //region OnCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mychecklist);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        // activity and ctx must be set before the first task starts, since onPostExecute uses them
        // for the toast and the 401 redirect.
        activity = this;
        ctx = getApplicationContext();
        getSupportActionBar().setTitle(getResources().getString(R.string.chk_template));
        urlGetCheckList = "https://api.backend.example/Version29/Mobile.svc/GetCheckListForAssignEmployeeLocation_CHK";

        pb = (ProgressBar) findViewById(R.id.pb);
        recyclerChecklist = (RecyclerView) findViewById(R.id.recyclerChecklist);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerChecklist.setLayoutManager(mLayoutManager);
        recyclerChecklist.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView does all the scrolling. That is
        // why paging listens on nsvCheckList and not on the recycler.
        recyclerChecklist.setNestedScrollingEnabled(false);

        nsvCheckList = findViewById(R.id.nsvCheckList);
        nsvCheckList.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Load the next page once the bottom is reached while scrolling down
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Fires when the scroll offset reaches the end and the user is scrolling down.
                    // For example, with content 3000px tall in a 1000px view, it fires once
                    // scrollY is 2000 or more. It runs on such a scroll event only while no page is
                    // loading and the last page is not reached; each run advances the page and
                    // starts a request.
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY && !isLoading && !isLastPage) {
                        // The page is advanced before the task starts because doInBackground reads
                        // pageNumber. onPreExecute runs at once on this thread and sets isLoading,
                        // so later scroll events skip until the reply arrives.
                        pageNumber = pageNumber + 1;
                        AsyncTask<String, String, String> download = new ChecklistTemplate.GetCheckList();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            // The thread pool lets the task run in parallel instead of on the
                            // serial default executor.
                            download.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else
                            download.execute();
                    }
                }
            }
        });

        // Swipe buttons are attached once, before any records exist. The callback checks for an
        // empty list each time it runs.
        DeleteEmp();

        // The first request runs with pageNumber 0, so onPreExecute clears any records left in the
        // static list.
        AsyncTask<String, String, String> download = new ChecklistTemplate.GetCheckList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            download.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else
            download.execute();
    }
    //endregion

    //region Swipe Options
    public void DeleteEmp() {
        try {
            // The helper is not stored in a field. It is created with the recycler it works on.
            SwipeOption swipeOption = new SwipeOption(getApplicationContext(), recyclerChecklist) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // Without this check, get() on an empty list would throw when a row is swiped
                    // before any records have loaded.
                    if (myChecklistArray.size() != 0) {

                        String s2 = "Call open: " + viewHolder.getAdapterPosition() + " Status: " + myChecklistArray.get(viewHolder.getAdapterPosition()).Status;

                        // The position is captured when the buttons are built. It is passed to
                        // Tasklist under the key "postition", with "from" set to "chkTemplate".
                        final int position1 = viewHolder.getAdapterPosition();
                        underlayButtons.add(new UnderlayButton(
                                ChecklistTemplate.this.getResources().getString(R.string.task_opt),
                                R.drawable.schedulewo,
                                Color.parseColor("#858585"),
                                new UnderlayButtonClickListener() {

                                    public void onClick(int pos) {
                                        Intent intent = new Intent(SwipeOption.context, Tasklist.class);
                                        intent.putExtra("postition", position1);
                                        intent.putExtra("from", "chkTemplate");
                                        // This flag lets startActivity run from a context that is
                                        // not an Activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        SwipeOption.context.startActivity(intent);
                                    }
                                }));
                    }
                }
            };
        } catch (Exception e) {
            // If building the swipe helper fails, the error is printed and the list has no swipe
            // buttons.
            e.printStackTrace();
        }
    }
    //endregion

    //region GetCheckList
    public class GetCheckList extends AsyncTask<String, String, String> {
        /**
         * Stays 0 unless a reply was parsed. onPostExecute treats 1 as success and 401 as
         * unauthorized, and ignores any other value.
         */
        int Status = 0;

        /** Records read in the background; they are appended to the list on the UI thread. */
        List<records> newRecords = null;

        //region onPreExecute
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            isLoading = true;
            pb.setVisibility(View.VISIBLE);
            // Only a fresh load clears the list. Later pages add to what is already shown.
            if (pageNumber == 0) {
                myChecklistArray.clear();
            }
        }
        //endregion

        //region doInBackground
        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();
                JSONObject job = new JSONObject();

                //region Request
                job.accumulate("PageNumber", pageNumber);
                job.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                // DeviceDetail is a nested object of session and device values taken from
                // preferences. A missing key falls back to the given default.
                JSONObject jObjDD = new JSONObject();
                jObjDD.put("UserID", sp.getString("Id", "0"));
                jObjDD.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jObjDD.put("UserToken", sp.getString("UserToken", "0"));
                jObjDD.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // The coordinates are read from Dashboard's static fields at the moment the
                // request is built.
                jObjDD.put("Latitude", Dashboard.Latitude);
                jObjDD.put("Longitude", Dashboard.Longitude);
                jObjDD.put("DeviceName", sp.getString("DeviceName", ""));
                jObjDD.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jObjDD.put("DeviceType", sp.getString("DeviceType", ""));
                jObjDD.put("DeviceOS", sp.getString("DeviceOS", ""));
                jObjDD.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jObjDD.put("AppStatus", "");
                jObjDD.put("AppVersionName", sp.getString("AppVersionName",
                        "0"));
                jObjDD.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId",
                        "0"));
                jObjDD.put("CompanyID", sp.getString("CompanyID",
                        "0"));
                job.accumulate("DeviceDetail", jObjDD);
                //endregion

                //region Response
                JSONObject sObj = jParser.makeHttpRequest(urlGetCheckList, "POST", job);

                // A null reply leaves newRecords null and Status 0. onPostExecute then only hides
                // the progress bar and clears isLoading.
                if (sObj != null) {
                    // The result object sits under this key in the reply, and Gson maps it to the
                    // model class.
                    JSONObject joTimeSheetDetail = new JSONObject(sObj.toString()).getJSONObject("GetCheckListForAssignEmployeeLocation_CHKResult");
                    GetCheckListForAssignEmployeeLocation_CHKResult getGetCheckListForAssignEmployeeLocation_CHK = gson.fromJson(joTimeSheetDetail.toString(), GetCheckListForAssignEmployeeLocation_CHKResult.class);
                    String sizeText = "list size:" + getGetCheckListForAssignEmployeeLocation_CHK.records.size();
                    // Records are kept here and appended on the UI thread to the list the adapter
                    // displays.
                    newRecords = getGetCheckListForAssignEmployeeLocation_CHK.records;

                    ResultStatus resultStatusModal = getGetCheckListForAssignEmployeeLocation_CHK.resultStatus;
                    // The server's AppStatus is copied into Dashboard's static field.
                    Dashboard.AppStatus = resultStatusModal.AppStatus;
                    // A non-numeric Status throws and is caught below. By then the records have
                    // already been read, but Status stays 0.
                    Status = Integer.parseInt(resultStatusModal.Status);
                }
                //endregion
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        //endregion

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // isLoading is cleared first, so the scroll listener can fire again even if the rest
            // of this method throws.
            isLoading = false;
            // If newRecords is null the request failed, and isLastPage is left as it was, so a
            // later scroll can try again. For example, if page 3 comes back with 0 records,
            // isLastPage becomes true and the scroll listener stops asking for pages.
            if (newRecords != null) {
                myChecklistArray.addAll(newRecords);
                if (newRecords.isEmpty()) {
                    isLastPage = true;
                }
            }

            try {
                pb.setVisibility(View.GONE);
                // Each successful page builds a new adapter over the whole list built up so far
                // and sets it on the recycler.
                if (Status == 1) {
                    if (myChecklistArray.size() == 0) {
                        Toast.makeText(ctx, "No My Checklist Available.", Toast.LENGTH_LONG).show();
                    } else {
                        adapter = new ChecklistTemplateAdapter(ctx, myChecklistArray);
                        recyclerChecklist.setAdapter(adapter);
                    }
                } else {
                    // Any status other than 1 or 401 changes nothing on screen beyond hiding the
                    // progress bar.
                    if (Status == 401) {
                        Intent intent1 = new Intent(ctx, Unauthorized.class);
                        activity.startActivity(intent1);
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                // A failure while updating the UI is printed. The records have already been
                // appended by this point.
                e.printStackTrace();
            }

        }
    }
    //endregion
}
