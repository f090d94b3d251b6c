/*
 * Shows one work order to an employee, posts changes to its status, and loads its supply costs,
 * labour entries and checklist from the server. onCreate takes the order id, origin, status and
 * client id from the launching intent, or from preferences saved by an earlier launch, and picks
 * which buttons show. onResume starts GetWorkOrder, whose onPostExecute starts GetSupplyCost and
 * GetLaborCost; GetSupplyCost's onPostExecute then starts GetCheckList when the Checklist
 * preference is 1. The tasks share the static id, ClientID and preferences, and every request
 * carries the same device block built from preferences and Dashboard's coordinates. Each status
 * button stores the wanted status in the AddStatus field before running the AddStatus task, which
 * reads it back.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Checklist.Clockin_ChecklistAdapter;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderDetail_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.ServiceWorkOrderEmployeeTagList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyCostList;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyCostList_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderDetail;
import com.zenlalix.jmmessage.ModalWorkOrder.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.GetCheckListByLocation_CHKResult;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * Holds the views and lists that the inner task classes fill; the tasks are inner classes so they
 * reach these fields directly and can finish this activity.
 */
public class MyWorkorderDetail extends AppCompatActivity
{

    TextView txtLocation;
    TextView txtSchedule;
    TextView txtStatus;
    TextView txtStartDate;
    TextView txtDueDate;
    TextView txtDescription;
    TextView txtInstruction;
    EditText edtRemark;
    Button btnStart;
    TextView btnInProgress;
    /**
     * Complete's visibility is set only after the supply and checklist replies arrive, by the
     * rules in GetSupplyCost and GetCheckList.
     */
    TextView btnComplete,btnHold;
    /**
     * From and Status come from the launch extras; Status picks the label and buttons here and the
     * Complete rules later, and it is not refreshed from the server reply, which goes to WOStatus
     * instead.
     */
    String From,Status;
    RecyclerView recyclerSupply;
    public static RecyclerView.LayoutManager mLayoutManager3;

    public static RecyclerView.LayoutManager mLayoutManager4;
    /**
     * Backing list of the supply adapter; GetSupplyCost replaces its contents on the UI thread.
     */
    ArrayList<SupplyCostList> supplyCostLists=new ArrayList<>();
    /**
     * Labour rows; GetLaborCost clears this list before each request and fills it from the
     * background thread.
     */
    ArrayList<records> LaborCostLists=new ArrayList<>();

    RecyclerView recyclerLabor;
    LinearLayout linearButtons;
    LinearLayout linearDesc,linearInst,linearSupply,linearRemark,linearLabor;

    public static RecyclerView.LayoutManager mLayoutManager5;

    /**
     * Work order id, static so the task classes and the gallery intents read the same value;
     * onCreate sets it from the id extra or the saved WOID.
     */
    public static String id ;
    ProgressBar pb;
    /**
     * Endpoints are assigned in onCreate, which always runs before onResume starts the first
     * request.
     */
    public static String urlAddStatus = "",urlGetSupplyCost="", urlGetLaborCost="", urlGetWorkOrder = "";
    /**
     * One static parser shared by all five task classes for their POST requests.
     */
    public static JSONParser jParser = new JSONParser();

    public static String urlGetCheckList = "";
    public static String ClientID="";
    /**
     * Read from the ChkStart extra and saved as WOchkStart, so a launch without extras restores
     * it.
     */
    public static String chkStart="true";
    public static String AssignType="";
    /**
     * Status of the order as the detail reply gives it, set by GetWorkOrder; the button logic here
     * uses the launch Status instead.
     */
    public static String WOStatus="";

    RecyclerView recyclerChecklist;
    Clockin_ChecklistAdapter checklistAdapter;
    LinearLayout linearChecklist;
    /**
     * Status the next AddStatus task sends; each button sets it right before starting the task.
     */
    String AddStatus="";


    /**
     * Checklist rows shown by the adapter from newChecklistAdapter; GetCheckList swaps its
     * contents on the UI thread.
     */
    ArrayList<com.zenlalix.jmmessage.Schedule.ModalSchedule.records> ChecklistArray=new ArrayList<>();
    /**
     * Time card id sent with the checklist request: "0" when the screen was opened from the
     * Dashboard, otherwise the id held by ClockInForgot.
     */
    String EmployeeTimeCardID="0";

    /**
     * Default preferences, static so the tasks read session values such as LinkedEmployeeId and
     * the tokens from it.
     */
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Today's date in the device's zone as month/day/four-digit year, sent as CurrentDate with the
     * checklist request; returns null if formatting throws.
     */
    public String getChecklistDate()
    {
        try
        {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat s = new SimpleDateFormat("MM/dd/yyyy");
            String out = s.format(new Date());

            return out;

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Current local time with a 24-hour clock and seconds, sent as StatusDateTime when a status is
     * posted.
     */
    public String getCurrentDateTime()
    {
        try
        {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat s = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            String out = s.format(new Date());

            return out;

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myworkorder_detail);

        // Opened first because the catch below reads from it when the extras are absent.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        try
        {
            // When the intent has no extras, getExtras returns null and this line throws, so the
            // catch restores the values the last launch saved; keys never saved come back as empty
            // strings.
            id=getIntent().getExtras().getString("id");
            From=getIntent().getExtras().getString("from");
            Status=getIntent().getExtras().getString("Status");
            ClientID=getIntent().getExtras().getString("ClientID");
            chkStart=getIntent().getExtras().getString("ChkStart");

            // Each value is written at once with commit so a later launch without extras can
            // restore it; a missing extra is a null value, which removes the key, so the fallback
            // then reads an empty string.
            editor.putString("WOID",id).commit();
            editor.putString("WOFrom",From).commit();
            editor.putString("WOStatus",Status).commit();
            editor.putString("WOClientID",ClientID).commit();
            editor.putString("WOchkStart",chkStart).commit();
        }
        catch (Exception e)
        {
            id=sp.getString("WOID","");
            From=sp.getString("WOFrom","");
            Status=sp.getString("WOStatus","");
            ClientID=sp.getString("WOClientID","");
            chkStart=sp.getString("WOchkStart","");

            e.printStackTrace();
        }

        // All five endpoints are set here, before onResume starts the first task.
        urlGetCheckList = "https://api.service.example/Version29/Mobile.svc/GetCheckListByLocation_CHK";
        urlGetWorkOrder = "https://api.service.example/Version29/Mobile.svc/GetWorkOrderDetail_WO";
        urlAddStatus = "https://api.service.example/Version29/Mobile.svc/AddUpdateEMWorkOrderStatus_WO";
        urlGetSupplyCost = "https://api.service.example/Version29/Mobile.svc/SupplyCostList_WO_SupplyCost";
        urlGetLaborCost = "https://api.service.example/Version29/Mobile.svc/ServiceWorkOrderEmployeeTagList_WO";

        pb=findViewById(R.id.pb11);
        txtLocation=findViewById(R.id.txtLocation);
        txtSchedule=findViewById(R.id.txtSchedule);
        txtStatus=findViewById(R.id.txtStatus);
        txtStartDate=findViewById(R.id.txtStartDate);
        txtDueDate=findViewById(R.id.txtDueDate);
        txtDescription=findViewById(R.id.txtDescription);
        txtInstruction=findViewById(R.id.txtInstruction);
        edtRemark=findViewById(R.id.edtRemark);
        btnStart=findViewById(R.id.btnStart);
        btnInProgress=findViewById(R.id.btnInProgress);
        btnComplete=findViewById(R.id.btnComplete);
        btnHold=findViewById(R.id.btnHold);
        linearButtons=findViewById(R.id.linearButtons);
        linearDesc=findViewById(R.id.linearDesc);
        linearInst=findViewById(R.id.linearInst);
        linearSupply=findViewById(R.id.linearSupply);
        linearRemark=findViewById(R.id.linearRemark);
        linearLabor=findViewById(R.id.linearLabor);

        // InProgress is shown with a localized proper-case label; every other status string is
        // shown as received.
        if(Status.equals("InProgress"))
        {
            txtStatus.setText(getResources().getString(R.string.in_progress_propercase));
        }
        else
        {
            txtStatus.setText(Status);
        }


        // A Scheduled order gets only the Start button, which posts InProgress; any other status
        // shows the row of status buttons instead.
        if(Status.equals("Scheduled"))
        {
            AddStatus="InProgress";
            linearButtons.setVisibility(View.GONE);
            btnStart.setVisibility(View.VISIBLE);
        }
        else
        {
            linearButtons.setVisibility(View.VISIBLE);
            btnStart.setVisibility(View.GONE);
        }

        recyclerSupply=findViewById(R.id.recyclerSupply);
        // The three lists are vertical; setHasFixedSize tells each RecyclerView that item changes
        // don't change its own size.
        mLayoutManager3 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerSupply.setLayoutManager(mLayoutManager3);
        recyclerSupply.setHasFixedSize(true);

        recyclerLabor=findViewById(R.id.recyclerLabor);
        mLayoutManager4 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerLabor.setLayoutManager(mLayoutManager4);
        recyclerLabor.setHasFixedSize(true);

        linearChecklist = findViewById(R.id.linearChecklist);
        recyclerChecklist =  findViewById(R.id.recyclerChecklist);
        mLayoutManager4 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerChecklist.setLayoutManager(mLayoutManager4);
        recyclerChecklist.setHasFixedSize(true);

        // Every button below sets AddStatus first, because the task reads that field while
        // building its request.
        btnStart.setOnClickListener(view ->
        {
            try
            {
                AddStatus="InProgress";
                new AddStatus().execute();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });

        btnInProgress.setOnClickListener(view ->
        {
            try
            {
                AddStatus="InProgress";
                new AddStatus().execute();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });

        btnHold.setOnClickListener(v ->
        {
            try
            {
                AddStatus="Hold";
                new AddStatus().execute();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });

        // Completing asks for confirmation first; setCancelable(false) keeps the back key from
        // dismissing the dialog, so the user must pick yes or no.
        btnComplete.setOnClickListener(v ->
        {
            try
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialogCustom);
                builder.setMessage(getResources().getString(R.string.str_do_you_want_to_complete))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) ->
                        {
                            try
                            {
                                // The lambda's id parameter is the clicked button's index and
                                // hides the work order id only inside this lambda; the task still
                                // reads the field.
                                AddStatus="Completed";
                                new AddStatus().execute();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> {
                            dialog.cancel();
                        });
                AlertDialog alert=builder.create();
                alert.show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds the image and video actions handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.wo_detail_image,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.actionImage :
                try
                {
                    // The gallery screens get the order id and client id as the WOID and ClientID
                    // extras.
                    Intent intent = new Intent(getApplicationContext(), WoGallery.class);
                    intent.putExtra("WOID",id);
                    intent.putExtra("ClientID",ClientID);
                    startActivity(intent);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                return true;

            case R.id.actionVideo :
                try
                {
                    Intent intent = new Intent(getApplicationContext(), WoVideoGalley.class);
                    intent.putExtra("WOID",id);
                    intent.putExtra("ClientID",ClientID);
                    startActivity(intent);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                return true;

            // Other items go to the superclass handling.
            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on the first start and on every return to the screen, so the details and lists are
        // fetched again each time; a fresh task object is needed because an AsyncTask can run only
        // once.
        new GetWorkOrder().execute();
    }

    /**
     * Posts the status held in AddStatus, with the remark and the device block. It closes the
     * screen once the server accepts the status.
     */
    public class AddStatus extends AsyncTask<String, String, String> {
        WorkOrderDetail workOrderDetail;
        /**
         * Starts as "0" so a missing or unreadable reply counts as failure.
         */
        String status = "0";

        @Override
        protected void onPreExecute() {
            // The bar is shown here and this task never hides it, since on success the screen
            // closes.
            pb.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... args) {
            try {
                // The body carries the order id, employee, new status, device time and remark,
                // plus the device block.
                JSONObject json = new JSONObject();

                json.accumulate("WorkOrderID", id);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId",""));
                json.accumulate("EmWorkOrderStatus", AddStatus);

                json.accumulate("StatusDateTime", getCurrentDateTime());
                // The remark is read when the request is built, so text typed before tapping a
                // button goes with that status.
                json.accumulate("Remark", edtRemark.getText().toString());

                JSONObject deviceDetail=new JSONObject();
                deviceDetail.put("UserID",  sp.getString("Id","0"));
                deviceDetail.put("UserDeviceTokenID",  sp.getString("UserDeviceTokenID","0"));
                deviceDetail.put("UserToken", sp.getString("UserToken","0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken","0"));
                // Coordinates are whatever Dashboard last stored in its static fields.
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude",Dashboard.Longitude);
                deviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                deviceDetail.put("DeviceBrand",sp.getString("DeviceBrand",""));
                deviceDetail.put("DeviceType",sp.getString("DeviceType",""));
                deviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                deviceDetail.put("DeviceVersion",sp.getString("DeviceVersion",""));
                deviceDetail.put("AppStatus","");
                deviceDetail.put("AppVersionName",sp.getString("AppVersionName","0"));
                deviceDetail.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetail.put("CompanyID",sp.getString("CompanyID","0"));
                json.accumulate("DeviceDetail",deviceDetail);

                JSONObject jsonObject = jParser.makeHttpRequest(urlAddStatus, "POST", json);
                // The reply's resultStatus decides: "1" is success, "401" an ended sign-in.
                if (jsonObject == null) {
                    status = "0";
                } else {
                    status = jsonObject.getJSONObject("AddUpdateEMWorkOrderStatus_WOResult").getJSONObject("resultStatus").getString("Status");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            try
            {

                // Any result other than "1" or "401", including the "0" of a failed request,
                // leaves the screen open with the entered remark.
                if (status.equals("1"))
                {
                    // Success finishes the activity for every status, so no refresh of this screen
                    // follows a posted status.
                    if(AddStatus.equals("InProgress"))
                    {
                        try
                        {
                            MyWorkorderDetail.this.finish();



                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        MyWorkorderDetail.this.finish();
                    }

                    MyWorkorderDetail.this.finish();
                }
                else if (status.equals("401"))
                {
                    // A "401" means the session has ended: the Unauthorized screen opens and this
                    // one closes.
                    Intent intent = new Intent(getApplicationContext(),Unauthorized.class);
                    startActivity(intent);
                    finish();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Loads the order's detail fields, then starts the supply and labour loads.
     */
    public class GetWorkOrder extends AsyncTask<String, String, String> {
        /**
         * Stays "" when the reply is null or parsing throws, and then no field is filled in.
         */
        String status = "";
        WorkOrderDetail workOrderDetail;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("ID",id);

                JSONObject deviceDetail=new JSONObject();
                deviceDetail.put("UserID",  sp.getString("Id","0"));
                deviceDetail.put("UserDeviceTokenID",  sp.getString("UserDeviceTokenID","0"));
                deviceDetail.put("UserToken", sp.getString("UserToken","0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken","0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude",Dashboard.Longitude);
                deviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                deviceDetail.put("DeviceBrand",sp.getString("DeviceBrand",""));
                deviceDetail.put("DeviceType",sp.getString("DeviceType",""));
                deviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                deviceDetail.put("DeviceVersion",sp.getString("DeviceVersion",""));
                deviceDetail.put("AppStatus","");
                deviceDetail.put("AppVersionName",sp.getString("AppVersionName","0"));
                deviceDetail.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetail.put("CompanyID",sp.getString("CompanyID","0"));
                json.accumulate("DeviceDetail",deviceDetail);

                JSONObject jsonObject = jParser.makeHttpRequest(urlGetWorkOrder, "POST", json);
                if (jsonObject != null)
                {

                    // The reply is copied and its GetWorkOrderDetail_WOResult object mapped by
                    // Gson onto the result class.
                    JSONObject json_data = new JSONObject(jsonObject.toString());
                    JSONObject res = json_data.getJSONObject("GetWorkOrderDetail_WOResult");
                    GetWorkOrderDetail_WOResult getWorkOrderDetail_woResult=gson.fromJson(res.toString(), GetWorkOrderDetail_WOResult.class);
                    // Only a "1" status with a non-null detail sets status to "1"; either failure
                    // leaves the views as they were.
                    if(getWorkOrderDetail_woResult.resultStatus.Status.equals("1"))
                    {
                        if(getWorkOrderDetail_woResult.WorkOrderDetail !=null)
                        {
                            status="1";
                            workOrderDetail=getWorkOrderDetail_woResult.WorkOrderDetail;
                            // The server's status for the order is kept in the static WOStatus.
                            WOStatus=workOrderDetail.Status;
                        }
                        else
                        {
                            status="0";
                        }

                    }
                    else
                    {
                        status="0";
                    }
                    // AppStatus from the reply goes to Dashboard whatever the result status was.
                    Dashboard.AppStatus=getWorkOrderDetail_woResult.resultStatus.AppStatus;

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

                // A null Notes or Instruction hides its section; an empty string still shows the
                // section with no text.
                if (status.equals("1"))
                {
                    if(workOrderDetail.Notes==null)
                    {
                        linearDesc.setVisibility(View.GONE);
                    }
                    else
                    {
                        linearDesc.setVisibility(View.VISIBLE);
                    }

                    if(workOrderDetail.Instruction==null)
                    {
                        linearInst.setVisibility(View.GONE);
                    }
                    else
                    {
                        linearInst.setVisibility(View.VISIBLE);
                    }

                    // Location shows the customer name and the second line the requester name;
                    // both dates are shown as the server formats them.
                    txtLocation.setText(workOrderDetail.CustomerName);
                    txtSchedule.setText(workOrderDetail.RequesterName);
                    txtStartDate.setText("Earliest Start Date: "+workOrderDetail.EarliestStartDate);
                    txtDueDate.setText("Scheduled Date: "+workOrderDetail.DueDate);
                    txtDescription.setText(workOrderDetail.Notes);
                    txtInstruction.setText(workOrderDetail.Instruction);
                }
                // Called outside the status check, so supplies, labour and the checklist still load
                // when the detail request fails.
                new GetSupplyCost().execute();
                // Both tasks use the default serial executor, so the labour request starts only
                // after the supply task's background work ends, and GetCheckList, started from the
                // supply task's onPostExecute, queues behind labour.
                new GetLaborCost().execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads the supply cost rows, then decides whether the checklist is loaded and how Complete
     * shows.
     */
    public class GetSupplyCost extends AsyncTask<String, String, String> {
        String status="";
        // Rows are gathered here and swapped into supplyCostLists on the UI thread, so repeated
        // onResume calls do not duplicate rows.
        ArrayList<SupplyCostList> loadedSupply=new ArrayList<>();

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("workOrderId", id);

                JSONObject deviceDetail=new JSONObject();
                deviceDetail.put("UserID",  sp.getString("Id","0"));
                deviceDetail.put("UserDeviceTokenID",  sp.getString("UserDeviceTokenID","0"));
                deviceDetail.put("UserToken", sp.getString("UserToken","0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken","0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude",Dashboard.Longitude);
                deviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                deviceDetail.put("DeviceBrand",sp.getString("DeviceBrand",""));
                deviceDetail.put("DeviceType",sp.getString("DeviceType",""));
                deviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                deviceDetail.put("DeviceVersion",sp.getString("DeviceVersion",""));
                deviceDetail.put("AppStatus","");
                deviceDetail.put("AppVersionName",sp.getString("AppVersionName","0"));
                deviceDetail.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetail.put("CompanyID",sp.getString("CompanyID","0"));
                json.accumulate("DeviceDetail",deviceDetail);


                JSONObject jsonObject = jParser.makeHttpRequest(urlGetSupplyCost, "POST", json);
                if (jsonObject != null) {

                    JSONObject json_data = new JSONObject(jsonObject.toString());
                    JSONObject res = json_data.getJSONObject("SupplyCostList_WO_SupplyCostResult");
                    SupplyCostList_WO_SupplyCostResult supplyCostList_wo_supplyCostResult =gson.fromJson(res.toString(), SupplyCostList_WO_SupplyCostResult.class);

                    if(supplyCostList_wo_supplyCostResult.resultStatus.Status.equals("1"))
                    {
                        status="1";
                        // Rows are copied only when the result status is "1"; otherwise
                        // loadedSupply stays empty and the section is hidden.
                        for(int i=0;i<supplyCostList_wo_supplyCostResult.records.size();i++)
                        {
                            loadedSupply.add(supplyCostList_wo_supplyCostResult.records.get(i));
                        }
                    }
                    else
                    {
                        status="0";
                    }

                    // Dashboard's AppStatus is updated on every parsed reply, as in the other
                    // tasks.
                    Dashboard.AppStatus=supplyCostList_wo_supplyCostResult.resultStatus.AppStatus;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try
            {

                // GetWorkOrder leaves the bar on, so it is hidden here; the labour and checklist
                // tasks hide it again when they end.
                pb.setVisibility(View.GONE);
                supplyCostLists.clear();
                supplyCostLists.addAll(loadedSupply);
                // Worked case: three rows returned show the section; a failed or empty reply
                // leaves zero rows and hides it.
                if(supplyCostLists.size()==0)
                {
                    linearSupply.setVisibility(View.GONE);
                }
                else
                {
                    linearSupply.setVisibility(View.VISIBLE);
                }

                // A new adapter over the same list is attached each time; setting null first drops
                // the old one.
                CompleteWoSupplyAdapter completeWoSupplyAdapter =new CompleteWoSupplyAdapter(MyWorkorderDetail.this,supplyCostLists);
                recyclerSupply.setAdapter(null);
                recyclerSupply.setAdapter(completeWoSupplyAdapter);

                // A Checklist preference of 1 means the checklist is loaded and decides Complete's
                // visibility; any other value hides the checklist and Complete depends only on
                // Status.
                if( sp.getInt("Checklist",0)==1)
                {
                    if(From.equals("Dashboard"))
                    {
                        // Opened from the Dashboard, the request sends time card "0"; from
                        // elsewhere it uses ClockInForgot's stored time card id.
                        EmployeeTimeCardID="0";
                        linearChecklist.setVisibility(View.VISIBLE);
                        new GetCheckList().execute();
                    }
                    else
                    {
                        EmployeeTimeCardID=ClockInForgot.EmployeeTimeCardID;
                        linearChecklist.setVisibility(View.VISIBLE);
                        new GetCheckList().execute();
                    }

                }
                else
                {

                    linearChecklist.setVisibility(View.GONE);
                    // Without a checklist, Complete is hidden only for Scheduled orders.
                    if(Status.equals("Scheduled"))
                    {
                        btnComplete.setVisibility(View.GONE);
                    }
                    else
                    {
                        btnComplete.setVisibility(View.VISIBLE);
                    }
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Loads the labour rows for the order and sends an ended session to the Unauthorized screen.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetLaborCost extends AsyncTask<String, String, String> {
        /**
         * Keeps the server's own code on failure, unlike the supply task, so a "401" here can open
         * the Unauthorized screen.
         */
        String status="";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared on the UI thread before the background fill, so reloading on each onResume
            // doesn't repeat rows.
            LaborCostLists.clear();
        }


        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("ServiceWorkOrderID", id);

                JSONObject deviceDetail=new JSONObject();
                deviceDetail.put("UserID",  sp.getString("Id","0"));
                deviceDetail.put("UserDeviceTokenID",  sp.getString("UserDeviceTokenID","0"));
                deviceDetail.put("UserToken", sp.getString("UserToken","0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken","0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude",Dashboard.Longitude);
                deviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                deviceDetail.put("DeviceBrand",sp.getString("DeviceBrand",""));
                deviceDetail.put("DeviceType",sp.getString("DeviceType",""));
                deviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                deviceDetail.put("DeviceVersion",sp.getString("DeviceVersion",""));
                deviceDetail.put("AppStatus","");
                deviceDetail.put("AppVersionName",sp.getString("AppVersionName","0"));
                deviceDetail.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetail.put("CompanyID",sp.getString("CompanyID","0"));
                json.accumulate("DeviceDetail",deviceDetail);


                JSONObject jsonObject = jParser.makeHttpRequest(urlGetLaborCost, "POST", json);
                if (jsonObject != null) {

                    JSONObject json_data = new JSONObject(jsonObject.toString());
                    JSONObject res = json_data.getJSONObject("ServiceWorkOrderEmployeeTagList_WOResult");
                    ServiceWorkOrderEmployeeTagList_WOResult supplyCostList_wo_supplyCostResult =gson.fromJson(res.toString(), ServiceWorkOrderEmployeeTagList_WOResult.class);

                    if(supplyCostList_wo_supplyCostResult.resultStatus.Status.equals("1"))
                    {
                        status="1";
                        for(int i=0;i<supplyCostList_wo_supplyCostResult.records.size();i++)
                        {
                            LaborCostLists.add(supplyCostList_wo_supplyCostResult.records.get(i));
                        }
                    }
                    else
                    {
                        status=supplyCostList_wo_supplyCostResult.resultStatus.Status;
                    }

                    Dashboard.AppStatus=supplyCostList_wo_supplyCostResult.resultStatus.AppStatus;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try
            {
                // The bar is hidden even when the reply failed; a null reply leaves status "" and
                // the labour section as it was.
                pb.setVisibility(View.GONE);
                if(status.equals("1"))
                {
                    // Worked case: status "1" with no records hides the section; with two records
                    // both are shown.
                    if(LaborCostLists.size()==0)
                    {
                        linearLabor.setVisibility(View.GONE);
                    }
                    else
                    {
                        linearLabor.setVisibility(View.VISIBLE);
                    }

                    LaborCostAdapter laborCostAdapter =new LaborCostAdapter(MyWorkorderDetail.this,LaborCostLists);
                    recyclerLabor.setAdapter(null);
                    recyclerLabor.setAdapter(laborCostAdapter);
                }
                else if (status.equals("401"))
                {
                    // As in AddStatus, a "401" opens the Unauthorized screen and closes this one.
                    Intent intent = new Intent(getApplicationContext(),Unauthorized.class);
                    startActivity(intent);
                    finish();
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * The checklist rows of this screen start the clock-in checklist; WOMyWorkorderDetail's
     * start the work order checklist.
     */
    protected RecyclerView.Adapter newChecklistAdapter() {
        // Stores the adapter in checklistAdapter and hands it the shared ChecklistArray itself, so
        // it shows whatever rows GetCheckList put there.
        checklistAdapter = new Clockin_ChecklistAdapter(MyWorkorderDetail.this, ChecklistArray,"Workorder");
        return checklistAdapter;
    }

    /**
     * Loads the checklist for this order and employee and sets Complete's visibility from it.
     */
    public class GetCheckList extends AsyncTask<String, String, String>
    {
        /**
         * Rows gathered off the UI thread and swapped into ChecklistArray in onPostExecute.
         */
        ArrayList<com.zenlalix.jmmessage.Schedule.ModalSchedule.records> loadedChecklist=new ArrayList<>();

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args)
        {
            try
            {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                // The time card id chosen by GetSupplyCost, the employee, client, order and
                // today's date make up the request.
                json.accumulate("EmployeeTimeCardID", EmployeeTimeCardID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId",""));
                json.accumulate("ClientID", ClientID);
                json.accumulate("WOID", id);
                json.accumulate("CurrentDate", getChecklistDate());

                JSONObject deviceDetail=new JSONObject();
                deviceDetail.put("UserID",  sp.getString("Id","0"));
                deviceDetail.put("UserDeviceTokenID",  sp.getString("UserDeviceTokenID","0"));
                deviceDetail.put("UserToken", sp.getString("UserToken","0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken","0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude",Dashboard.Longitude);
                deviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                deviceDetail.put("DeviceBrand",sp.getString("DeviceBrand",""));
                deviceDetail.put("DeviceType",sp.getString("DeviceType",""));
                deviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                deviceDetail.put("DeviceVersion",sp.getString("DeviceVersion",""));
                deviceDetail.put("AppStatus","");
                deviceDetail.put("AppVersionName",sp.getString("AppVersionName","0"));
                deviceDetail.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetail.put("CompanyID",sp.getString("CompanyID","0"));
                json.accumulate("DeviceDetail",deviceDetail);


                JSONObject jsonObject = jParser.makeHttpRequest(urlGetCheckList, "POST", json);
                if (jsonObject != null)
                {

                    JSONObject json_data = new JSONObject(jsonObject.toString());
                    JSONObject res = json_data.getJSONObject("GetCheckListByLocation_CHKResult");
                    GetCheckListByLocation_CHKResult getCheckListByLocation_chkResult =gson.fromJson(res.toString(), GetCheckListByLocation_CHKResult.class);

                    // Records are taken whatever the result status; if the reply lacks them, the
                    // catch leaves the list empty.
                    for(int i=0;i<getCheckListByLocation_chkResult.records.size();i++)
                    {
                        loadedChecklist.add(getCheckListByLocation_chkResult.records.get(i));
                    }
                    Dashboard.AppStatus=getCheckListByLocation_chkResult.resultStatus.AppStatus;
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return null;

        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try
            {
                pb.setVisibility(View.GONE);
                ChecklistArray.clear();
                ChecklistArray.addAll(loadedChecklist);
                // No rows hides the checklist and shows Complete, even for a Scheduled order.
                if(ChecklistArray.size()==0)
                {
                    linearChecklist.setVisibility(View.GONE);
                    recyclerChecklist.setVisibility(View.GONE);
                    btnComplete.setVisibility(View.VISIBLE);
                }
                else
                {

                    // Only the first row's IsCompleted is tested, case-insensitively against
                    // "true". Worked case: rows "True" then "false" on an order in Hold show
                    // Complete; the same rows on a Scheduled order hide it, and a first row of
                    // "false" hides it for any status.
                    if(ChecklistArray.get(0).IsCompleted.toLowerCase().equals("true") )
                    {
                        if(Status.equals("Scheduled"))
                        {
                            btnComplete.setVisibility(View.GONE);
                        }
                        else
                        {
                            btnComplete.setVisibility(View.VISIBLE);
                        }

                    }
                    else
                    {
                        if(Status.equals("Scheduled"))
                        {
                            btnComplete.setVisibility(View.GONE);
                        }
                        else
                        {
                            btnComplete.setVisibility(View.GONE);
                        }

                    }
                    // With rows present the checklist is shown and a new adapter is attached over
                    // the refreshed list.
                    linearChecklist.setVisibility(View.VISIBLE);
                    recyclerChecklist.setVisibility(View.VISIBLE);
                    recyclerChecklist.setAdapter(newChecklistAdapter());
                }


            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


        }
    }


}
