/*
 * Shows one employee's checklist items and lets the user change them on a server. On every resume,
 * GetCheckList posts the employee, time card, checklist and work-order IDs, parses the reply with
 * Gson and rebuilds the RecyclerView adapter. Swipe buttons built in DeleteEmp set ChangeStatus
 * and checklistemployeemapping_Id, then start UpdateStatus, which sends that one item's new status
 * and reloads the list. The bottom Reset and Complete buttons set IsCompleted and run
 * UpdateChecklist, and a successful completion is followed by CompleteChecklist. Each task does
 * its network call off the UI thread and updates the views in onPostExecute, sharing state through
 * activity fields and static IDs held by other classes.
 */
package com.zenlalix.jmmessage.Checklist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.zenlalix.jmmessage.Checklist.ChecklistModal.GetCheckListDetailByEmployee_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.Iteams;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.ResetOrCompletedCheckListDetailByEmployee_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.UpdateEmployeeCheckListIteamStatus_CHKResult;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChecklistItemList extends AppCompatActivity {

    /**
     * ll1 and llBottom are hidden together when the server returns no items, and shown when it
     * returns some.
     */
    LinearLayout ll1,llBottom;
    public static String ChkName = "";
    /**
     * Sent as WOID, and "0" when no work order applies. Because it is static, every instance of
     * this activity shares it. onCreate sets it from the launch extra, and GetCheckList and
     * UpdateChecklist set it again from Clockin_ChecklistAdapter.WorkOrderID before each request.
     */
    public static String WorkorderId = "0";
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;
    public JSONParser jParser = new JSONParser();
    public RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerChecklist;
    int pos = 0;
    public static int posTemp;
    ProgressBar pb;
    String ChecklistName = "";
    String LocName = "";
    TextView txtLocation, txtSchedule;
    String fromName = "";
    /**
     * Set in onCreate. Each of the four AsyncTasks posts to one of these endpoints.
     */
    String urlGetCheckList = "", urlUpdateStatus = "", urlUpdateChecklist = "", urlCompleteChk = "";
    TasklistAdapter adapter;
    /**
     * Number of items in the latest GetCheckList reply.
     */
    int TotalTask = 0;
    /**
     * ChangeStatus and checklistemployeemapping_Id are the inputs of UpdateStatus. A swipe button
     * writes both and then starts the task, whose background thread reads them. A second update
     * started before the first has read them would send the newer pair.
     */
    String ChangeStatus = "";
    String checklistemployeemapping_Id = "";
    String From = "";
    /**
     * Backs both the adapter and the swipe buttons. GetCheckList and UpdateStatus empty it before
     * their requests, and it is refilled only in GetCheckList.onPostExecute on the UI thread.
     */
    ArrayList<Iteams> myChecklistArray = new ArrayList<>();
    Button btnReset, btnComplete;
    /**
     * Holds the string "true" or "false", set by the bottom buttons just before UpdateChecklist
     * starts. Both doInBackground and onPostExecute of that task read it, so it must not change
     * while the task runs.
     */
    String IsCompleted="false";


    /**
     * Called once from onCreate, after recyclerChecklist is found, to attach a SwipeHelper. The
     * helper calls instantiateUnderlayButton for a swiped row to get the buttons to draw behind
     * it.
     */
    public void DeleteEmp() {
        try {
            // Swipe actions for each checklist item
            new SwipeHelper(getApplicationContext(), recyclerChecklist) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // The list is empty while a request is in flight, so no buttons are built
                    // then, and get() is never called on an empty list.
                    if(myChecklistArray.size()!=0) {

                        // The row index is captured when the buttons are built. The click
                        // listeners use this captured index rather than their own pos argument, so
                        // a click acts on the row that was swiped.
                        final int adapterPosition = viewHolder.getAdapterPosition();
                        final String Madatory = myChecklistArray.get(viewHolder.getAdapterPosition()).IsMandatory;
                        final String Status = myChecklistArray.get(viewHolder.getAdapterPosition()).Status;

                        // Reset is offered on every row and sends the status "Open".
                        underlayButtons.add(new UnderlayButton(
                                "Reset",
                                R.drawable.resetagain,
                                Color.parseColor("#ffffff"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        checklistemployeemapping_Id = myChecklistArray.get(adapterPosition).checklistemployeemapping_Id;
                                        ChangeStatus = "Open";
                                        new UpdateStatus().execute();
                                    }
                                }
                        ));

                        // Worked cases: an open optional item gets Reset, Skip, Complete and
                        // Instructions. An open mandatory item gets Reset, Complete and
                        // Instructions. A completed item gets only Reset and Instructions.
                        if (!Status.equals("Completed")) {
                            // IsMandatory is compared as a string, so only items whose value is
                            // exactly "false" can be skipped.
                            if (Madatory.equals("false")) {
                                underlayButtons.add(new UnderlayButton(
                                        getString(R.string.skip),
                                        R.drawable.skip,
                                        Color.parseColor("#ffffff"),
                                        new UnderlayButtonClickListener() {
                                            @Override
                                            public void onClick(int pos) {
                                                checklistemployeemapping_Id = myChecklistArray.get(adapterPosition).checklistemployeemapping_Id;
                                                ChangeStatus = "Skipped";
                                                new UpdateStatus().execute();
                                            }
                                        }
                                ));
                            }

                            // Complete is offered on any row whose status is not "Completed",
                            // whether the item is mandatory or not.
                            underlayButtons.add(new UnderlayButton(
                                    getString(R.string.complete_capital),
                                    R.drawable.completedgreen,
                                    Color.parseColor("#ffffff"),
                                    new UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            checklistemployeemapping_Id = myChecklistArray.get(adapterPosition).checklistemployeemapping_Id;
                                            ChangeStatus = "Completed";
                                            new UpdateStatus().execute();

                                        }
                                    }
                            ));
                        }

                        // Instructions makes no server call. It opens CheckList with the row index
                        // and the checklist name, and the list is reloaded by onResume when the
                        // user comes back.
                        underlayButtons.add(new UnderlayButton(
                                "Instructions",
                                R.drawable.instructions,
                                Color.parseColor("#ffffff"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        Intent intenti = new Intent(getApplicationContext(), CheckList.class);
                                        intenti.putExtra("Pos", adapterPosition);
                                        intenti.putExtra("Name", ChecklistName);
                                        startActivity(intenti);
                                    }
                                }
                        ));
                    }

                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytasklist);

        try {
            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();

            // The bottom buttons are looked up first, so their click handlers can be attached at
            // the end of this method.
            llBottom = (LinearLayout) findViewById(R.id.llBottom);
            btnReset = (Button) findViewById(R.id.btnReset);
            btnComplete = (Button) findViewById(R.id.btnComplete);

            try {
                // getExtras() returns null when the intent carries no extras, and the getString
                // call then throws. The catch below falls back to "0".
                From = getIntent().getExtras().getString("From", "");
                if (From.equals("Workorder"))
                    WorkorderId = MyWorkorderDetail.id;
                else
                    WorkorderId = "0";

            } catch (Exception e) {
                WorkorderId = "0";

                e.printStackTrace();
            }

            urlGetCheckList = "https://api.service-host.example/Version29/Mobile.svc/GetCheckListDetailByEmployee_CHK";
            urlUpdateStatus = "https://api.service-host.example/Version29/Mobile.svc/UpdateEmployeeCheckListIteamStatus_CHK";
            urlUpdateChecklist = "https://api.service-host.example/Version29/Mobile.svc/ResetOrCompletedCheckListDetailByEmployee_CHK";
            urlCompleteChk = "https://api.service-host.example/Version29/Mobile.svc/CompleteEmployeeCheckList_CHK";

            txtLocation = findViewById(R.id.txtLocation);
            txtSchedule = findViewById(R.id.txtSchedule);

            pb = findViewById(R.id.pb);
            ll1 = findViewById(R.id.ll1);
            recyclerChecklist = findViewById(R.id.recyclerChecklist);

            // The list scrolls vertically. setHasFixedSize tells the RecyclerView that item
            // changes do not alter its own size.
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerChecklist.setLayoutManager(mLayoutManager);
            recyclerChecklist.setHasFixedSize(true);

            // Must run after recyclerChecklist is assigned, because the swipe helper is bound to
            // that view.
            DeleteEmp();

            // IsCompleted is set before the task starts, because the task reads it on its
            // background thread.
            btnReset.setOnClickListener(view -> {
                try{
                    IsCompleted = "false";
                    new UpdateChecklist().execute();
                }catch (Exception e){
                    e.printStackTrace();
                }
            });

            // Completing is a two-request sequence: UpdateChecklist with IsCompleted "true", then
            // CompleteChecklist if the first reply succeeds.
            btnComplete.setOnClickListener(view -> {
                try{
                    IsCompleted = "true";
                    new UpdateChecklist().execute();
                }catch (Exception e){
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the activity comes to the foreground: after onCreate, and again on return
        // from CheckList or any other screen.
        new GetCheckList().execute();

    }

    /**
     * Loads the checklist and rebuilds the list. UpdateStatus, the reset path of UpdateChecklist
     * and CompleteChecklist all start it again after a successful change, and UpdateStatus starts
     * it after a failed one too.
     */
    public class GetCheckList extends AsyncTask<String, String, String> {
        GetCheckListDetailByEmployee_CHKResult GetCheckListDetailByEmployee_CHKResult;
        ArrayList<Iteams> loadedItems = new ArrayList<>();

        /**
         * Stays 0 when there is no reply or parsing fails. onPostExecute then only hides the
         * progress bar and shows nothing else.
         */
        int Status;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // The adapter is dropped and the list emptied before the request; onPostExecute
            // refills this same list.
            recyclerChecklist.setAdapter(null);
            myChecklistArray.clear();
            adapter = null;
            // Replaces any WorkorderId chosen in onCreate with the value held by
            // Clockin_ChecklistAdapter. If reading it throws, "0" is used instead.
            try{
                WorkorderId = Clockin_ChecklistAdapter.WorkOrderID;
            }catch (Exception e){
                WorkorderId = "0";
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();

                JSONObject postDataParams = new JSONObject();

                // The client and time-card IDs come from static fields of ClockInForgot, and the
                // checklist ID comes from Clockin_ChecklistAdapter, so those must be set before
                // this screen loads.
                postDataParams.accumulate("ClientID", ClockInForgot.ClientIdActivity);
                postDataParams.accumulate("EmployeeTimeCardID", ClockInForgot.EmployeeTimeCardID);
                postDataParams.accumulate("CheckListID", Clockin_ChecklistAdapter.CheckListID);
                postDataParams.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                postDataParams.accumulate("WOID", WorkorderId);

                // The same device block is built in all four tasks. Missing preferences default to
                // "0" for IDs and tokens and to "" for descriptive fields, and AppStatus is always
                // sent empty.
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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                postDataParams.accumulate("DeviceDetail", DeviceDetail);

                JSONObject json;
                json = jParser.makeHttpRequest(urlGetCheckList, "POST", postDataParams);

                // A null reply skips parsing, so loadedItems stays empty and Status stays 0.
                if (json != null) {

                    JSONObject job = new JSONObject(json.toString());
                    // getJSONObject throws if the wrapper key is absent. The catch then leaves
                    // Status at 0.
                    job = job.getJSONObject("GetCheckListDetailByEmployee_CHKResult");

                    GetCheckListDetailByEmployee_CHKResult = gson.fromJson(job.toString(), GetCheckListDetailByEmployee_CHKResult.class);

                    // TotalItem and TotalCompleted are activity fields declared after
                    // UpdateStatus.
                    TotalItem = GetCheckListDetailByEmployee_CHKResult.record.TotalItems;
                    TotalCompleted = GetCheckListDetailByEmployee_CHKResult.record.TotalCompleted;

                    TotalTask = GetCheckListDetailByEmployee_CHKResult.record.Iteams.size();
                    ChecklistName = GetCheckListDetailByEmployee_CHKResult.record.Name;
                    LocName = GetCheckListDetailByEmployee_CHKResult.record.Client_Name;

                    // Items go into this task's own list, not into myChecklistArray, so the shared
                    // list is only changed on the UI thread in onPostExecute.
                    for (int s = 0; s < GetCheckListDetailByEmployee_CHKResult.record.Iteams.size(); s++)
                        loadedItems.add(GetCheckListDetailByEmployee_CHKResult.record.Iteams.get(s));


                    Dashboard.AppStatus = GetCheckListDetailByEmployee_CHKResult.resultStatus.AppStatus;
                    // Status is parsed last. If it is not numeric, the items are already read, but
                    // Status stays 0 and nothing is shown.
                    Status = Integer.parseInt(GetCheckListDetailByEmployee_CHKResult.resultStatus.Status);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Clearing first replaces the list rather than appending to it, even if another task
            // has put items in it meanwhile.
            myChecklistArray.clear();
            myChecklistArray.addAll(loadedItems);
            // The adapter is normally null here, because onPreExecute detached it. The notify only
            // matters if another task attached an adapter in between.
            if (recyclerChecklist.getAdapter() != null) {
                recyclerChecklist.getAdapter().notifyDataSetChanged();
            }

            try {
                pb.setVisibility(View.GONE);
                // Only 1 and 401 are handled. Any other code, including the default 0, leaves the
                // list detached and hidden from view.
                if (Status == 1) {
                    if (myChecklistArray.size() == 0) {
                        ll1.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "No task available", Toast.LENGTH_LONG).show();
                    } else {
                        ll1.setVisibility(View.VISIBLE);

                        txtLocation.setText(ChecklistName);
                        txtSchedule.setText(LocName);

                        llBottom.setVisibility(View.VISIBLE);
                        // The Complete button is enabled only when the reply's IsCompleted is
                        // exactly "true", and its color is changed to match. The Reset button is
                        // never disabled here.
                        if(GetCheckListDetailByEmployee_CHKResult.IsCompleted.equals("true")){
                            btnComplete.setEnabled(true);
                            btnComplete.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                        }
                        else{
                            btnComplete.setEnabled(false);
                            btnComplete.setBackgroundColor(getResources().getColor(R.color.gray2));
                        }


                        // A fresh adapter is built on every load over the same myChecklistArray
                        // instance.
                        adapter = new TasklistAdapter(getApplicationContext(), myChecklistArray);
                        recyclerChecklist.setAdapter(adapter);

                    }
                } else if (Status == 401) {
                    // A 401 reply opens the Unauthorized screen and closes this one.
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends one item's new status, taken from ChangeStatus. On "1" the list is reloaded, and
     * GetCheckList hides the progress bar. On any other result, the server message is shown and
     * the list is reloaded as well.
     */
    public class UpdateStatus extends AsyncTask<String, String, String> {
        String status = "0", msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Like GetCheckList, this empties the list and detaches the adapter, so rows stay
            // hidden until the reload that onPostExecute starts.
            recyclerChecklist.setAdapter(null);
            myChecklistArray.clear();
            adapter = null;
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();

                JSONObject postDataParams = new JSONObject();

                postDataParams.accumulate("CompletedEmployeeID", sp.getString("LinkedEmployeeId", ""));
                // The mapping ID identifies the one item row, and Status carries the text chosen
                // by the swipe button: "Open", "Skipped" or "Completed".
                postDataParams.accumulate("checklistemployeemapping_Id", checklistemployeemapping_Id);
                postDataParams.accumulate("Status", ChangeStatus);
                postDataParams.accumulate("Note", "");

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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                postDataParams.accumulate("DeviceDetail", DeviceDetail);

                JSONObject json;
                json = jParser.makeHttpRequest(urlUpdateStatus, "POST", postDataParams);

                // No reply keeps status at "0" and msg empty, so the failure toast has no text.
                if (json == null)
                    status = "0";
                else {
                    JSONObject job = new JSONObject(json.toString());
                    job = job.getJSONObject("UpdateEmployeeCheckListIteamStatus_CHKResult");

                    UpdateEmployeeCheckListIteamStatus_CHKResult UpdateEmployeeCheckListIteamStatus_CHKResult = gson.fromJson(job.toString(), UpdateEmployeeCheckListIteamStatus_CHKResult.class);

                    status = UpdateEmployeeCheckListIteamStatus_CHKResult.resultStatus.Status;
                    msg = UpdateEmployeeCheckListIteamStatus_CHKResult.resultStatus.Message;

                    Dashboard.AppStatus = UpdateEmployeeCheckListIteamStatus_CHKResult.resultStatus.AppStatus;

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
                // Both branches reload, because onPreExecute emptied the list. For example, a
                // ChangeStatus of "Skipped" that succeeds shows "Skipped Successfully".
                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), ChangeStatus + " Successfully", Toast.LENGTH_LONG).show();
                    new GetCheckList().execute();
                } else {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    new GetCheckList().execute();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Filled from the reply's record by GetCheckList.doInBackground.
     */
    public String TotalItem, TotalCompleted;

    /**
     * Resets or completes the whole checklist for this employee, using the flag in IsCompleted. It
     * sends the same IDs as GetCheckList plus that flag, and unlike UpdateStatus it leaves the
     * list in place while the request runs.
     */
    public class UpdateChecklist extends AsyncTask<String, String, String> {
        /**
         * The initial value is replaced in onPostExecute before it is shown.
         */
        String statusC = "Complete";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            try{
                WorkorderId = Clockin_ChecklistAdapter.WorkOrderID;
            }catch (Exception e){
                WorkorderId = "0";
                e.printStackTrace();
            }
        }

        /**
         * Stays null when no reply arrives or parsing fails.
         */
        ResetOrCompletedCheckListDetailByEmployee_CHKResult ResetOrCompletedCheckListDetailByEmployee_CHKResult;

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();

                JSONObject postDataParams = new JSONObject();

                postDataParams.accumulate("ClientID", ClockInForgot.ClientIdActivity);
                postDataParams.accumulate("EmployeeTimeCardID", ClockInForgot.EmployeeTimeCardID);
                postDataParams.accumulate("CheckListID", Clockin_ChecklistAdapter.CheckListID);
                postDataParams.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                postDataParams.accumulate("WOID", WorkorderId);
                // Sent as the string "true" or "false", not as a JSON boolean.
                postDataParams.accumulate("IsCompleted", IsCompleted);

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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                postDataParams.accumulate("DeviceDetail", DeviceDetail);

                JSONObject json;
                json = jParser.makeHttpRequest(urlUpdateChecklist, "POST", postDataParams);

                if (json != null) {

                    JSONObject job = new JSONObject(json.toString());
                    job = job.getJSONObject("ResetOrCompletedCheckListDetailByEmployee_CHKResult");

                    ResetOrCompletedCheckListDetailByEmployee_CHKResult = gson.fromJson(job.toString(), ResetOrCompletedCheckListDetailByEmployee_CHKResult.class);

                    Dashboard.AppStatus = ResetOrCompletedCheckListDetailByEmployee_CHKResult.resultStatus.AppStatus;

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
                // statusC is derived only from IsCompleted, giving "Completed" for "true" and
                // "Reset" for anything else.
                if(IsCompleted.equals("true"))
                    statusC="Completed";
                else
                    statusC="Reset";
                // The progress bar is hidden before the result is checked. If the result is null,
                // the check below throws and the catch only logs it.
                pb.setVisibility(View.GONE);
                if (ResetOrCompletedCheckListDetailByEmployee_CHKResult.resultStatus.Status.equals("1")) {
                    // A successful completion goes on to CompleteChecklist without a toast or
                    // reload here. That task shows its own message and reloads.
                    if(IsCompleted.equals("true")){
                        statusC="Completed";
                        new CompleteChecklist().execute();
                    }
                    else {
                        // The reset path ends here: it shows "Reset Successfully." and reloads the
                        // items.
                        Toast.makeText(getApplicationContext(), statusC+" Successfully.", Toast.LENGTH_LONG).show();
                        new GetCheckList().execute();

                    }
                } else {
                    // A failure shows the server's message and does not reload, so the list stays
                    // as last shown.
                    Toast.makeText(getApplicationContext(), ResetOrCompletedCheckListDetailByEmployee_CHKResult.resultStatus.Message, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The second step of completing a checklist, started only after UpdateChecklist succeeds with
     * IsCompleted "true". It sends just the checklist ID and the device block.
     */
    public class CompleteChecklist extends AsyncTask<String, String, String> {
        String statusC = "Complete";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        CompleteEmployeeCheckList_CHKResult CompleteEmployeeCheckList_CHKResult;
        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();

                JSONObject postDataParams = new JSONObject();

                // No employee, time-card or work-order ID is sent here, only
                // Clockin_ChecklistAdapter.CheckListID.
                postDataParams.accumulate("CheckListID", Clockin_ChecklistAdapter.CheckListID);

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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                postDataParams.accumulate("DeviceDetail", DeviceDetail);

                JSONObject json;
                json = jParser.makeHttpRequest(urlCompleteChk, "POST", postDataParams);

                if (json != null) {

                    JSONObject job = new JSONObject(json.toString());
                    job = job.getJSONObject("CompleteEmployeeCheckList_CHKResult");

                    CompleteEmployeeCheckList_CHKResult = gson.fromJson(job.toString(), CompleteEmployeeCheckList_CHKResult.class);

                    Dashboard.AppStatus = CompleteEmployeeCheckList_CHKResult.resultStatus.AppStatus;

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
                // As in UpdateChecklist, the progress bar is hidden first. A null result after a
                // missing reply then throws into the catch.
                pb.setVisibility(View.GONE);
                // A successful completion shows a fixed message and reloads the items. A failure
                // shows the server's message and leaves the list unchanged.
                if (CompleteEmployeeCheckList_CHKResult.resultStatus.Status.equals("1")) {
                    Toast.makeText(getApplicationContext(), "Complete Successfully.", Toast.LENGTH_LONG).show();
                    new GetCheckList().execute();

                } else {
                    Toast.makeText(getApplicationContext(), CompleteEmployeeCheckList_CHKResult.resultStatus.Message, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
