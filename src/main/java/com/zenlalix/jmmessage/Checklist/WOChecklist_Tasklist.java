/*
 * Shows one employee's checklist items loaded from a remote service and lets the user change them.
 * onResume starts GetCheckList, which posts the client, checklist, employee and work order ids,
 * copies the returned items into myChecklistArray and binds a new adapter. Swiping a row offers
 * buttons that set the activity fields checklistemployeemapping_Id and ChangeStatus and then run
 * UpdateStatus, which posts that status and reloads the list. The Reset and Complete buttons set
 * IsCompleted and run UpdateChecklist: a successful reset reloads the list, and a successful
 * completion first runs CompleteChecklist, which reloads on success. Every request carries the
 * same device-detail block read from the default SharedPreferences.
 */
package com.zenlalix.jmmessage.Checklist;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.CompleteEmployeeCheckList_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.GetCheckListDetailByEmployee_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.Iteams;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.ResetOrCompletedCheckListDetailByEmployee_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.UpdateEmployeeCheckListIteamStatus_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.record_;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WOChecklist_Tasklist extends AppCompatActivity 
{
    TextView txtLocation, txtSchedule;
    RecyclerView recyclerChecklist;
    /**
     * Static, so the values stay after this activity is gone; CheckListId is overwritten from each
     * successful GetCheckList response.
     */
    public static String CheckListId = "", ChkName = "";
    ProgressBar pb;
    public SharedPreferences sp;
    int pos = 0;
    public SharedPreferences.Editor editor;
    String ChecklistName = "", LocName = "";
    String fromName = "";
    String urlGetCheckList = "", urlUpdateStatus = "", urlUpdateChecklist = "", urlCompleteChk= "";
    public JSONParser jParser = new JSONParser();
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static and shared with the tasks below; onCreate sets it from the launching screen, but
     * GetCheckList and UpdateChecklist replace it with Clockin_ChecklistAdapter.WorkOrderID before
     * they send it.
     */
    public static String WorkorderId = "0";
    LinearLayout llBottom, ll1;
    Button btnReset, btnComplete;
    public static int posTemp;
    /**
     * Number of items in the last parsed response, as opposed to TotalItem, which is the count the
     * server reports.
     */
    int TotalTask = 0;
    /**
     * Status text sent by UpdateStatus ("Open", "Skipped" or "Completed"); a swipe button sets it
     * together with checklistemployeemapping_Id just before starting the task, so both must be
     * assigned first.
     */
    String ChangeStatus = "";
    /**
     * These four totals hold the server's counters as strings, written on each successful
     * GetCheckList parse.
     */
    public static String TotalOpen;
    public static String TotalSkipped;
    public static String TotalItem;
    public static String TotalCompleted;
    /**
     * Mapping id of the item whose status is being changed, read by UpdateStatus on its background
     * thread.
     */
    String checklistemployeemapping_Id = "";
    String From = "";
    WOChecklist_Tasklist_Adapter adapter;
    /**
     * Backing list for both the adapter and the swipe buttons; it is cleared and refilled only on
     * the main thread, in onPreExecute and onPostExecute.
     */
    ArrayList<Iteams> myChecklistArray = new ArrayList<>();
    public static String ClientIDTemmp = "";
    /**
     * "true" for a completion and "false" for a reset; UpdateChecklist sends it and reads it again
     * in onPostExecute to pick the next step.
     */
    String IsCompleted = "false";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytasklist);
        try
        {
            // The default preferences supply the employee id and the device fields sent with every
            // request.
            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();
            
            llBottom = (LinearLayout) findViewById(R.id.llBottom);
            btnReset = (Button) findViewById(R.id.btnReset);
            btnComplete = (Button) findViewById(R.id.btnComplete);
            try
            {
                Bundle extras;
                extras = getIntent().getExtras();
                // If the intent has no extras this throws, the inner catch swallows it, and
                // WorkorderId keeps whatever its static value was from an earlier use.
                From = extras.getString("From", "");
                
                // Only a launch from the work order screen takes the id from MyWorkorderDetail;
                // every other source sends "0".
                if (From.equals("Workorder")) {
                    WorkorderId = MyWorkorderDetail.id;
                } else {
                    WorkorderId = "0";
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            
            urlGetCheckList = "https://service.example/Version29/Mobile.svc/GetCheckListDetailByEmployee_CHK";
            urlUpdateStatus = "https://service.example/Version29/Mobile.svc/UpdateEmployeeCheckListIteamStatus_CHK";
            urlUpdateChecklist = "https://service.example/Version29/Mobile.svc/ResetOrCompletedCheckListDetailByEmployee_CHK";
            urlCompleteChk = "https://service.example/Version29/Mobile.svc/CompleteEmployeeCheckList_CHK";
            txtLocation = (TextView) findViewById(R.id.txtLocation);
            txtSchedule = (TextView) findViewById(R.id.txtSchedule);
            pb = (ProgressBar) findViewById(R.id.pb);
            ll1 = (LinearLayout) findViewById(R.id.ll1);
            recyclerChecklist = (RecyclerView) findViewById(R.id.recyclerChecklist);
            // A vertical layout manager must be set before the RecyclerView can lay out any rows.
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
            recyclerChecklist.setLayoutManager(mLayoutManager);
            // Tells the RecyclerView that changes to the adapter's contents do not change its own
            // size.
            recyclerChecklist.setHasFixedSize(true);
            
            // Must run after recyclerChecklist has been found, because the swipe helper is built
            // on that view.
            DeleteEmp();
            // Reset is always clickable; it asks the server to reset the whole checklist, then
            // reloads on success.
            btnReset.setOnClickListener(v -> {
                    try
                    {
                        IsCompleted = "false";
                        new UpdateChecklist().execute();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
            });
            
            // Complete is enabled or disabled by GetCheckList from the server's IsCompleted flag,
            // so this runs only when that flag was "true".
            btnComplete.setOnClickListener(v -> {
                    try
                    {
                        IsCompleted = "true";
                        new UpdateChecklist().execute();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
            });
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // Runs on the first start as well as on every return, for example back from the
        // instructions screen, so the list is always reloaded from the server rather than kept in
        // memory.
        new GetCheckList().execute();
    }
    
    @SuppressLint("ClickableViewAccessibility")
    public void DeleteEmp() {
        try {
            new SwipeHelper(getApplicationContext(), recyclerChecklist) {
                @SuppressLint("ResourceAsColor")
                @Override
                public void instantiateUnderlayButton(final RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // While a request is running the list is empty, so no buttons are built and no
                    // index lookup can fail.
                    if(myChecklistArray.size()!=0) {
                        // The buttons act on the item position captured when they are built
                        final int pos = viewHolder.getAdapterPosition();
                        
                        String Mandatory = myChecklistArray.get(viewHolder.getAdapterPosition()).IsMandatory;
                        String currentStatus = myChecklistArray.get(viewHolder.getAdapterPosition()).Status;
                        
                        UnderlayButton underlayButton = new UnderlayButton(
                                "Reset",
                                R.drawable.resetagain,
                                Color.parseColor("#ffffff"),
                                clickedPos -> {
                                    // Each status button stores the item's mapping id and the
                                    // target status in activity fields, which UpdateStatus then
                                    // reads.
                                    checklistemployeemapping_Id = myChecklistArray.get(pos).checklistemployeemapping_Id;
                                    ChangeStatus= "Open";
                                    new UpdateStatus().execute();
                                });
                        underlayButtons.add(underlayButton);
                        
                        // Skip and Complete are offered only for items not yet completed, and Skip
                        // only when the item is not mandatory.
                        if(!currentStatus.equals("Completed")) {
                            if (Mandatory.equals("false")) {
                                UnderlayButton underlayButton1 = new UnderlayButton(getString(R.string.skip),
                                        R.drawable.skip,
                                        Color.parseColor("#ffffff"),
                                        clickedPos -> {
                                            checklistemployeemapping_Id = myChecklistArray.get(pos).checklistemployeemapping_Id;
                                            ChangeStatus = "Skipped";
                                            new UpdateStatus().execute();
                                        });
                                underlayButtons.add(underlayButton1);
                            }
                            UnderlayButton underlayButton2 = new UnderlayButton(getString(R.string.complete_capital),
                                    R.drawable.completedgreen,
                                    Color.parseColor("#ffffff"),
                                    clickedPos -> {
                                        checklistemployeemapping_Id = myChecklistArray.get(pos).checklistemployeemapping_Id;
                                        ChangeStatus = "Completed";
                                        new UpdateStatus().execute();
                                    });
                            underlayButtons.add(underlayButton2);
                        }
                        
                       
                        UnderlayButton underlayButton3 = new UnderlayButton(
                                "Instructions",
                                R.drawable.instructions,
                                Color.parseColor("#ffffff"),
                                
                                clickedPos ->
                                {
                                   
                                        // Opens the instructions screen with the row position and
                                        // the checklist name from the last load.
                                        Intent intent = new Intent(getApplicationContext(), WOChecklist.class);
                                        intent.putExtra("Pos", pos);
                                        intent.putExtra("Name", ChecklistName);
                                        startActivity(intent);
                                    
                                });
                        
                        underlayButtons.add(underlayButton3);
                    }
                }
            };
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    
    
    /**
     * Posts one item's new status, using checklistemployeemapping_Id and ChangeStatus set by a
     * swipe button, and reloads the list whether the update succeeded or failed.
     */
    public class UpdateStatus extends AsyncTask<String, String, String> {
        
        JSONObject json;
        /**
         * status stays "0" and msg stays empty when there is no response or parsing throws, so the
         * failure branch runs with an empty toast.
         */
        String status = "0", msg = "";
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // The list is emptied here and refilled by the GetCheckList that follows the update,
            // so swipe buttons are never built from rows that may be out of date.
            recyclerChecklist.setAdapter(null);
            myChecklistArray.clear();
            adapter =null;
        }
        
        @SuppressLint("NewApi")
        @Override
        protected String doInBackground(String... args) {
            
            try {
                
                Gson gson = new Gson();
                JSONObject jsonRoot = new JSONObject();
                
                // accumulate on a key not yet present stores the plain value, so each of these
                // acts like put.
                jsonRoot.accumulate("checklistemployeemapping_Id", checklistemployeemapping_Id);
                // The logged-in employee's linked id is recorded as the one who made the change.
                jsonRoot.accumulate("CompletedEmployeeID", sp.getString("LinkedEmployeeId", ""));
                jsonRoot.accumulate("Status", ChangeStatus);
                jsonRoot.accumulate("Note", "");
                
                // Identical device block is built in all four tasks; each missing preference falls
                // back to "0" or "".
                JSONObject jdeviceDetail = new JSONObject();
                jdeviceDetail.put("UserID", sp.getString("Id", "0"));
                jdeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jdeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jdeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jdeviceDetail.put("Latitude", Dashboard.Latitude);
                jdeviceDetail.put("Longitude", Dashboard.Longitude);
                jdeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jdeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jdeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jdeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jdeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jdeviceDetail.put("AppStatus", "");
                jdeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jdeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jdeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonRoot.accumulate("DeviceDetail", jdeviceDetail);
                
                
                json = jParser.makeHttpRequest(urlUpdateStatus, "POST", jsonRoot);
                if (json == null) {
                    status = "0";
                } else {
                    // The reply is wrapped in an object named after the service operation, so that
                    // inner object is what Gson maps to the result class.
                    JSONObject jsonObject = new JSONObject(json.toString()).getJSONObject("UpdateEmployeeCheckListIteamStatus_CHKResult");
                    UpdateEmployeeCheckListIteamStatus_CHKResult groceryListResult = gson
                            .fromJson(jsonObject.toString(), UpdateEmployeeCheckListIteamStatus_CHKResult.class);
                    ResultStatus resultStatus = groceryListResult.resultStatus;
                    status = resultStatus.Status;
                    msg = resultStatus.Message;
                    // Every task copies the server's AppStatus into the shared Dashboard field.
                    Dashboard.AppStatus = resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return null;
        }
        
        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                
                // The server reports success as the string "1".
                if (status.equals("1")) {
                    
                    Toast.makeText(getApplicationContext(), ChangeStatus + " Successfully", Toast.LENGTH_LONG).show();
                    
                    // The progress bar is left visible here because GetCheckList hides it once the
                    // reload finishes.
                    new GetCheckList().execute();
                } else {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    new GetCheckList().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Loads the checklist and its items for the current client, checklist, employee and work
     * order. Items are gathered into loadedItems in the background and moved into myChecklistArray
     * only in onPostExecute, so the list the adapter reads is changed only on the main thread.
     */
    public class GetCheckList extends AsyncTask<String, String, String> {
        
        JSONObject json;
        /**
         * Defaults to 0, so a missing response or a parse error falls into neither the success
         * branch nor the 401 branch.
         */
        int Status;
        GetCheckListDetailByEmployee_CHKResult GetCheckListDetailByEmployee_CHKResult;
        ArrayList<Iteams> loadedItems = new ArrayList<>();
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Detaching the adapter and emptying the list before the request means no rows or
            // swipe buttons show stale items while it runs.
            recyclerChecklist.setAdapter(null);
            myChecklistArray.clear();
            adapter =null;
            
            try {
                // If reading either static value throws, the work order id falls back to "0"; the
                // client id is read again in doInBackground.
                ClientIDTemmp = MyWorkorderDetail.ClientID;
                WorkorderId = Clockin_ChecklistAdapter.WorkOrderID;
            }
            catch (Exception e)
            {
                WorkorderId = "0";
                e.printStackTrace();
            }
            
        }
        
        @SuppressLint("NewApi")
        @Override
        protected String doInBackground(String... args) {
            
            try {
                Gson gson = new Gson();
                JSONObject jsonRoot = new JSONObject();
    
                jsonRoot.accumulate("ClientID", MyWorkorderDetail.ClientID);
                // A time card id of "0" is always sent from this screen.
                jsonRoot.accumulate("EmployeeTimeCardID", "0");
                jsonRoot.accumulate("CheckListID", Clockin_ChecklistAdapter.CheckListID);
                jsonRoot.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                jsonRoot.accumulate("WOID", WorkorderId);
                
                JSONObject jdeviceDetail = new JSONObject();
                jdeviceDetail.put("UserID", sp.getString("Id", "0"));
                jdeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jdeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jdeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jdeviceDetail.put("Latitude", Dashboard.Latitude);
                jdeviceDetail.put("Longitude", Dashboard.Longitude);
                jdeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jdeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jdeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jdeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jdeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jdeviceDetail.put("AppStatus", "");
                jdeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jdeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jdeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonRoot.accumulate("DeviceDetail", jdeviceDetail);
                
                
                json = jParser.makeHttpRequest(urlGetCheckList, "POST", jsonRoot);
                if (json != null) {
                    JSONObject jsonObject = new JSONObject(json.toString()).getJSONObject("GetCheckListDetailByEmployee_CHKResult");
                    GetCheckListDetailByEmployee_CHKResult = gson
                            .fromJson(jsonObject.toString(), GetCheckListDetailByEmployee_CHKResult.class);
                    record_ checkListRecord = GetCheckListDetailByEmployee_CHKResult.record;
                    
                    // The totals and names are written to fields here on the background thread and
                    // displayed in onPostExecute.
                    TotalItem  = checkListRecord.TotalItems;
                    TotalCompleted = checkListRecord.TotalCompleted;
                    TotalTask = checkListRecord.Iteams.size();
                    ChecklistName = checkListRecord.Name;
                    TotalOpen = checkListRecord.TotalOpen;
                    TotalSkipped = checkListRecord.TotalSkipped;
                    LocName = checkListRecord.Client_Name;
                    CheckListId = checkListRecord.CheckListId;
                    
                    // The items are copied one by one into loadedItems rather than into the shared
                    // list.
                    for (int i = 0; i < GetCheckListDetailByEmployee_CHKResult.record.Iteams.size(); i++) {
                        loadedItems.add(GetCheckListDetailByEmployee_CHKResult.record.Iteams.get(i));
                    }
                    
                    ResultStatus resultStatus = GetCheckListDetailByEmployee_CHKResult.resultStatus;
                    Dashboard.AppStatus = resultStatus.AppStatus;
                    // If the status string is not a number this throws, Status stays 0 and the
                    // copied items are stored but no adapter is attached.
                    Status = Integer.parseInt(resultStatus.Status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return null;
        }
        
        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            myChecklistArray.clear();
            myChecklistArray.addAll(loadedItems);
            // An adapter is normally absent here because onPreExecute removed it; the check only
            // notifies one that is still attached.
            if (recyclerChecklist.getAdapter() != null) {
                recyclerChecklist.getAdapter().notifyDataSetChanged();
            }
            try {
                pb.setVisibility(View.GONE);
                // Status 1 with items shows the header and the bottom buttons and binds a fresh
                // adapter; status 1 with no items hides both and shows a no-task toast; 401 sends
                // the user to the Unauthorized screen and closes this one.
                if (Status == 1) {
                    if(myChecklistArray.size()==0) {
                        ll1.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_task), Toast.LENGTH_LONG).show();
                    }
                    else {
                        ll1.setVisibility(View.VISIBLE);
                        txtLocation.setText(ChecklistName);
                        txtSchedule.setText(LocName);
                        
                        llBottom.setVisibility(View.VISIBLE);
                        // The server decides whether the checklist may be completed: "true"
                        // enables the button in the primary colour, anything else disables and
                        // greys it.
                        if(GetCheckListDetailByEmployee_CHKResult.IsCompleted.equals("true")) {
                            btnComplete.setEnabled(true);
                            btnComplete.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                        }
                        else
                        {
                            btnComplete.setEnabled(false);
                            btnComplete.setBackgroundColor(getResources().getColor(R.color.gray2));
                        }
                        // A new adapter is built on each load instead of reusing one, since the
                        // previous one was dropped in onPreExecute.
                        adapter = new WOChecklist_Tasklist_Adapter(getApplicationContext(), myChecklistArray);
                        recyclerChecklist.setAdapter(adapter);
                    }
                } else if (Status == 401) {
                    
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
     * Resets or completes the whole checklist depending on IsCompleted. A successful reset reloads
     * the list, a successful completion chains CompleteChecklist, and a failure only shows the
     * server's message without reloading.
     */
    public class UpdateChecklist extends AsyncTask<String, String, String> {
        
        JSONObject json;
        String statusC = "Complete";
        ResetOrCompletedCheckListDetailByEmployee_CHKResult ResetOrCompletedCheckListDetailByEmployee_CHKResult;
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
           
            
            try {
                // Same fallback as in GetCheckList: the work order id comes from
                // Clockin_ChecklistAdapter, or "0" if that read throws.
                WorkorderId = Clockin_ChecklistAdapter.WorkOrderID;
            }
            catch (Exception e)
            {
                WorkorderId = "0";
                e.printStackTrace();
            }
        }
        
        @SuppressLint("NewApi")
        @Override
        protected String doInBackground(String... args) {
            
            try {
                
                Gson gson = new Gson();
                JSONObject jsonRoot = new JSONObject();
                
                jsonRoot.accumulate("ClientID", MyWorkorderDetail.ClientID);
                jsonRoot.accumulate("EmployeeTimeCardID", "0");
                jsonRoot.accumulate("CheckListID", Clockin_ChecklistAdapter.CheckListID);
                jsonRoot.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                jsonRoot.accumulate("WOID", WorkorderId);
                // The flag is sent as the string "true" or "false", not as a JSON boolean.
                jsonRoot.accumulate("IsCompleted", IsCompleted);
                
                JSONObject jdeviceDetail = new JSONObject();
                jdeviceDetail.put("UserID", sp.getString("Id", "0"));
                jdeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jdeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jdeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jdeviceDetail.put("Latitude", Dashboard.Latitude);
                jdeviceDetail.put("Longitude", Dashboard.Longitude);
                jdeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jdeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jdeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jdeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jdeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jdeviceDetail.put("AppStatus", "");
                jdeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jdeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jdeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonRoot.accumulate("DeviceDetail", jdeviceDetail);
                
                
                json = jParser.makeHttpRequest(urlUpdateChecklist, "POST", jsonRoot);
                if (json != null) {
                    JSONObject jsonObject = new JSONObject(json.toString()).getJSONObject("ResetOrCompletedCheckListDetailByEmployee_CHKResult");
                    ResetOrCompletedCheckListDetailByEmployee_CHKResult = gson.fromJson(jsonObject.toString(), ResetOrCompletedCheckListDetailByEmployee_CHKResult.class);
                    Dashboard.AppStatus =ResetOrCompletedCheckListDetailByEmployee_CHKResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return null;
        }
        
        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // statusC is chosen here from IsCompleted, so its initial value "Complete" is
                // never shown.
                if(IsCompleted.equals("true"))
                {
                    statusC = "Completed";
                }
                else
                {
                    statusC = "Reset";
                }
               
                // The progress bar is hidden before the result is read; with no response the
                // result field is null, the next line throws, and the catch ends the method with
                // nothing else shown.
                pb.setVisibility(View.GONE);
                ResultStatus resultStatus = ResetOrCompletedCheckListDetailByEmployee_CHKResult.resultStatus;
                if (resultStatus.Status.equals("1")) {

                    // For a completion the list is not reloaded here; CompleteChecklist reloads it
                    // after its own request succeeds.
                    if(IsCompleted.equals("true")) {
                        statusC = "Completed";
                        new CompleteChecklist().execute();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), statusC + " Successfully.", Toast.LENGTH_LONG).show();
                        new GetCheckList().execute();

                    }
                } else {
                    Toast.makeText(getApplicationContext(), resultStatus.Message, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Sends the final completion for the checklist, using only the checklist id and the device
     * block, and reloads the list on success.
     */
    public class CompleteChecklist extends AsyncTask<String, String, String> {
        
        JSONObject json;
        String statusC = "Complete";
        CompleteEmployeeCheckList_CHKResult CompleteEmployeeCheckList_CHKResult;
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            
            
        }
        
        @SuppressLint("NewApi")
        @Override
        protected String doInBackground(String... args) {
            
            try {
                
                Gson gson = new Gson();
                JSONObject jsonRoot = new JSONObject();
               
                // Unlike the other tasks, no client, employee or work order id is sent here.
                jsonRoot.accumulate("CheckListID", Clockin_ChecklistAdapter.CheckListID);
                
                JSONObject jdeviceDetail = new JSONObject();
                jdeviceDetail.put("UserID", sp.getString("Id", "0"));
                jdeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jdeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jdeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jdeviceDetail.put("Latitude", Dashboard.Latitude);
                jdeviceDetail.put("Longitude", Dashboard.Longitude);
                jdeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jdeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jdeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jdeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jdeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jdeviceDetail.put("AppStatus", "");
                jdeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jdeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jdeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonRoot.accumulate("DeviceDetail", jdeviceDetail);
                
                
                json = jParser.makeHttpRequest(urlCompleteChk, "POST", jsonRoot);
                if (json != null) {
                    JSONObject jsonObject = new JSONObject(json.toString()).getJSONObject("CompleteEmployeeCheckList_CHKResult");
                    CompleteEmployeeCheckList_CHKResult = gson.fromJson(jsonObject.toString(), CompleteEmployeeCheckList_CHKResult.class);
                    Dashboard.AppStatus =CompleteEmployeeCheckList_CHKResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return null;
        }
        
        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                
                // As in UpdateChecklist, the bar is hidden before the result is read, so a missing
                // response ends in the catch block without a toast or reload.
                pb.setVisibility(View.GONE);
                ResultStatus resultStatus = CompleteEmployeeCheckList_CHKResult.resultStatus;
                // On failure the server's message is shown and the list is not reloaded, so it
                // stays as it was after UpdateChecklist.
                if (resultStatus.Status.equals("1")) {
                 
                       
                        Toast.makeText(getApplicationContext(), "Complete Successfully.", Toast.LENGTH_LONG).show();
                        new GetCheckList().execute();
                } else {
                    Toast.makeText(getApplicationContext(), resultStatus.Message, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
