/*
 * Assigns employees to one service work order. On start it loads the employees already tagged to
 * the order into a swipeable list, then fills an employee spinner and a job-type spinner. The user
 * can step wage and hours in 0.25 increments and post a new assignment. The network work runs in
 * AsyncTask subclasses that chain in a fixed order: GetLaborEmployee, then GetEmployee, then
 * GetJobType. AddLaborCost and DeleteEmp restart that chain on success, so the list and both
 * spinners are rebuilt after every change. The tasks share state through activity fields: the
 * selection written by the spinner listeners, the row id captured by the swipe DELETE button, and
 * the preferences read for each request's device block.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.AddServiceWorkOrderEmployeeTag_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;
import com.zenlalix.jmmessage.ModalWorkOrder.GetEmployeeList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetJobTypeList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.JobTypeList;
import com.zenlalix.jmmessage.ModalWorkOrder.RemoveServiceWorkOrderEmployeeTag_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.ServiceWorkOrderEmployeeTagList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderDetail;
import com.zenlalix.jmmessage.ModalWorkOrder.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The launching intent must carry the "id" (work order) and "ClientID" extras. onCreate reads them
 * through getExtras(), which returns null when no extras were supplied, so that call would throw.
 */
public class AddEmployee extends AppCompatActivity{
RelativeLayout relativeLabor;
Spinner spEmp, spJobType;
Button btnAdd, btnWageMinus, btnWagePlus, btnHoursPlus, btnHoursMinus, btnSaveLabor;
RecyclerView recyclerEmpList;
EditText edtWage, edtHours;
TextView txtTotalHours, txtTotalCost;
LinearLayout llTotal;
    /**
     * Stays null until the first successful list load, which is why GetLaborEmployee checks it
     * before notifying. A new instance replaces it on every successful reload.
     */
    AddWorkOrderTwoAdpt adapterEmp;
/**
 * Static and shared by every task instance; each of the five requests goes through its
 * makeHttpRequest as a POST with a JSON body.
 */
public static JSONParser jParser = new JSONParser();
ProgressBar progressBar;
SharedPreferences.Editor editor;
/**
 * Assigned in onCreate and read from the tasks' background threads to fill the user id, company id
 * and device fields of every request.
 */
public static SharedPreferences sp;
/**
 * employeeLists and empNameList run in parallel, but empNameList begins with a "Select Employee"
 * placeholder. Spinner position p therefore maps to employeeLists index p-1.
 */
ArrayList<EmployeeList> employeeLists = new ArrayList<>();
ArrayList<String> empNameList = new ArrayList<>();
/**
 * jobTypeLists and jobTypeName line up index for index with no offset. Only the first name may be
 * swapped for placeholder text while its record is kept.
 */
ArrayList<JobTypeList> jobTypeLists = new ArrayList<>();
ArrayList<String> jobTypeName = new ArrayList<>();
/**
 * Rows shown in the recycler. The adapter is built on this same list, so clearing it and notifying
 * the adapter empties the view.
 */
ArrayList<records> recordsArrayList=new ArrayList<records>();

    String urlGetEmployee="";
    /**
     * Written by the employee spinner listener. An empty EmpID means nothing is chosen, and btnAdd
     * refuses to post.
     */
    String EmpID="", EmpName="";
    String urlJobType="";
    /**
     * Holds the chosen job type's Name, not an id; AddLaborCost sends it as "jobType".
     */
    String JobTypeID="";
    String urlAddLabor="";
    String urlGetLaborEmp="";
    String urlDeleteEmp="";

    /**
     * RemoveId is the record Id captured when the DELETE swipe button is pressed. DeleteEmp reads
     * it in its background step, so it must be set before that task starts.
     */
    String RemoveId="";
    int RemovePos=0;


    /**
     * Set to the activity in onCreate; the remark dialog in the swipe handler is built on it.
     */
    public static Context context;
    /**
     * id is the work order id and ClientID the client id, both taken from the intent extras and
     * sent in the request bodies.
     */
    String id="";
    String ClientID="";

    /**
     * GetLaborEmployee resets both totals to "0" before each list load.
     */
    public static String TotalHours="0", TotalCost="0";



    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. Any exception
     * returns false, including one raised when getNetworkInfo yields null for a network type the
     * device lacks.
     */
    public boolean CheckInternet() {

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // The || short-circuits, so the mobile network is queried only when Wi-Fi is not
            // connected.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;

    }
    /**
     * Attaches a SwipeHelper to the recycler whose underlay buttons are chosen per row from
     * recordsArrayList at swipe time. Called once from onCreate after the layout manager is set;
     * because the list is read on each swipe, the buttons follow later reloads.
     */
    public void DeleteEmpSwipe() {
        try {


            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerEmpList) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // The list is empty while GetLaborEmployee reloads, because its onPreExecute
                    // clears it, so no buttons are built for rows that are being replaced.
                    if (recordsArrayList.size() != 0) {
                        final int position = viewHolder.getAdapterPosition();
                        // DELETE appears only when the row's status is null, empty or "Scheduled".
                        // Because the EDIT block is nested inside this check, a row with any other
                        // status gets neither button.
                        if(recordsArrayList.get(position).EmployeeWorkOrderStatus==null || recordsArrayList.get(position).EmployeeWorkOrderStatus.equals("")
                                ||recordsArrayList.get(position).EmployeeWorkOrderStatus.equals("Scheduled")) {
                            underlayButtons.add(new SwipeHelper.UnderlayButton(
                                    "   DELETE   ",
                                    R.drawable.deletewo,
                                    Color.parseColor("#f90000"), pos -> {

                                // pos comes from the button callback and picks the record whose Id
                                // DeleteEmp will send.
                                RemoveId = recordsArrayList.get(pos).Id;
                                RemovePos = pos;
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(AddEmployee.this, R.style.AlertDialogCustom);

                                    // The confirmation cannot be dismissed by tapping outside or
                                    // pressing back. Only Yes, and then only with a connection,
                                    // starts DeleteEmp; otherwise a no-internet toast is shown.
                                    builder.setMessage(getResources().getString(R.string.str_do_you_want_to_delete))
                                            .setCancelable(false)
                                            .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                                                try {
                                                    if (CheckInternet()) {
                                                        // From API 11 onward, plain execute() runs
                                                        // AsyncTasks one after another. THREAD_POOL_EXECUTOR
                                                        // lets this task run alongside others, and execute()
                                                        // remains the path for older releases.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                                            new DeleteEmp().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                        else
                                                            new DeleteEmp().execute();
                                                    } else {
                                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            })
                                            .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ));
                            // EDIT is added only for rows that have remarks; it shows them in a
                            // read-only dialog.
                            if(recordsArrayList.get(position).RemarkDetails.size()!=0) {
                                underlayButtons.add(new SwipeHelper.UnderlayButton(
                                        "   EDIT   ",
                                        R.drawable.ic_edit_white_24dp,
                                        Color.parseColor("#22935e"), pos -> {
                                    try {
                                        String Remark="";
                                        // Reads the row through position, captured from the swiped
                                        // view holder, rather than through the callback's pos.
                                        records records=recordsArrayList.get(position);
                                        for(int i=0; i<records.RemarkDetails.size(); i++){
                                            // Each remark becomes one "Date: <Date> - <Remark>"
                                            // line, so two remarks produce a two-line message.
                                            Remark+="Date: "+records.RemarkDetails.get(i).Date+" - "+records.RemarkDetails.get(i).Remark+"\n";
                                        }

                                        // The title is "EmployeeName - Status", and a single OK
                                        // button closes the dialog.
                                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context).create();
                                        alertDialog.setTitle(records.EmployeeName+" - "+records.EmployeeWorkOrderStatus);
                                        alertDialog.setMessage(Remark);
                                        alertDialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, "OK",
                                                (dialog, which) -> dialog.dismiss());
                                        alertDialog.show();
                                    }catch (Exception e){ e.printStackTrace(); }
                                }
                                ));
                            }
                        }
                    }
                }

            };
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Steps run in this order: bind views, configure the recycler, attach the swipe helper,
        // read the extras, start the load chain, then register listeners. onPostExecute runs later
        // on the main thread, after onCreate returns, so the listeners exist before any spinner
        // gets an adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_emp_wo);
            getSupportActionBar().setTitle(getResources().getString(R.string.assign_emp));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        // Keeps the soft keyboard closed when the screen opens, even though it contains EditTexts.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        progressBar=(ProgressBar) findViewById(R.id.pb);
        context = this;
        // Endpoints for the five service calls; each is posted with a JSON body through jParser.
        urlGetEmployee= "https://api.workorder-service.example/Version29/Mobile.svc/GetEmployeeList_WO";
        urlJobType= "https://api.workorder-service.example/Version29/Mobile.svc/GetJobTypeList_WO";
        urlAddLabor= "https://api.workorder-service.example/Version29/Mobile.svc/AddServiceWorkOrderEmployeeTag_WO";
        urlGetLaborEmp= "https://api.workorder-service.example/Version29/Mobile.svc/ServiceWorkOrderEmployeeTagList_WO";
        urlDeleteEmp= "https://api.workorder-service.example/Version29/Mobile.svc/RemoveServiceWorkOrderEmployeeTag_WO";


        relativeLabor = (RelativeLayout)findViewById(R.id.relativeLabor);
        spEmp=(Spinner)findViewById(R.id.spEmp);
        spJobType=(Spinner)findViewById(R.id.spJobType);
        btnAdd=(Button)findViewById(R.id.btnAdd);

     recyclerEmpList=(RecyclerView)findViewById(R.id.recyclerEmpList);
        llTotal=(LinearLayout)findViewById(R.id.llTotal);
        txtTotalHours=(TextView)findViewById(R.id.txtTotalHours);
        txtTotalCost=(TextView)findViewById(R.id.txtTotalCost);

        btnWageMinus=(Button)findViewById(R.id.btnWageMinus);
        btnWagePlus=(Button)findViewById(R.id.btnWagePlus);
        btnHoursMinus=(Button)findViewById(R.id.btnHoursMinus);
        btnHoursPlus=(Button)findViewById(R.id.btnHoursPlus);
        edtWage=(EditText) findViewById(R.id.edtWage);
        edtHours=(EditText)findViewById(R.id.edtHours);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerEmpList.setLayoutManager(linearLayoutManager);
        // Tells the recycler that item changes do not change its own size.
        recyclerEmpList.setHasFixedSize(true);
        DeleteEmpSwipe();

        // Both values are sent in request bodies: id to every call that names the work order, and
        // ClientID only to the employee-list call.
        id=getIntent().getExtras().getString("id");
        ClientID=getIntent().getExtras().getString("ClientID");


        // Starts the chain GetLaborEmployee, then GetEmployee, then GetJobType, which fills the
        // list and both spinners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            new GetLaborEmployee().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new GetLaborEmployee().execute();


        // Position 0 is the "Select Employee" placeholder and clears the choice. Any other
        // position p reads employeeLists[p-1] and prefills wage as "$ <HourlyWage>" and hours as
        // "1". For example, position 2 selects employeeLists[1].
        spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id_sp) {
                try {
                    if (position == 0) {
                        EmpID = "";
                        EmpName = "";
                    } else {
                        EmpID = employeeLists.get(position - 1).ID;
                        EmpName = employeeLists.get(position - 1).Name;
                        edtWage.setText("$ "+employeeLists.get(position-1).HourlyWage);
                        edtHours.setText("1");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // No placeholder offset here: position p reads jobTypeLists[p].
        spJobType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id_sp) {
                try {
                    if (position == 0) {
                        JobTypeID = "";
                        // The first entry is a real job type when it has a name.
                        if (jobTypeLists.size() != 0 && jobTypeLists.get(0).Name != null && !jobTypeLists.get(0).Name.equals(""))
                            JobTypeID = jobTypeLists.get(0).Name;
                    } else {
                        // For example, with names ["Select Job Type", "Repair"], position 1 sets
                        // JobTypeID to "Repair".
                        JobTypeID = jobTypeLists.get(position).Name;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Lowers the wage by 0.25. "$ 12.5" splits on the space into ["$", "12.5"], parses to 12.5
        // and becomes "$ 12.25". Empty, "$ 0" or "$ 0.0" is reset to "$ 0".
        btnWageMinus.setOnClickListener(v -> {
            try {
                if(edtWage.getText()!=null && !edtWage.getText().toString().equals("") && !edtWage.getText().toString().equals("$ 0") && !edtWage.getText().toString().equals("$ 0.0")) {
                    // A single element covers text typed without the "$ " prefix; for example,
                    // "15" parses straight to 15.0.
                    String Amn[] = edtWage.getText().toString().split(" ");
                    String Amount="";
                    if(Amn.length==1)
                        Amount=Amn[0];
                    else
                        Amount=Amn[1];
                    // A value that is not a number throws here; the catch leaves the field
                    // unchanged.
                    float AmountF=Float.parseFloat(Amount);
                    AmountF=AmountF-(float)0.25;
                    edtWage.setText("$ "+AmountF);
                }else
                    edtWage.setText("$ 0");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Raises the wage by 0.25, so "$ 1.0" becomes "$ 1.25". An empty or zero field jumps
        // straight to "$ 1" instead of "$ 0.25".
        btnWagePlus.setOnClickListener(v -> {
            try {
                if(edtWage.getText()!=null && !edtWage.getText().toString().equals("") && !edtWage.getText().toString().equals("$ 0") && !edtWage.getText().toString().equals("$ 0.0")) {
                    String Amn[] = edtWage.getText().toString().split(" ");
                    String Amount="";
                    if(Amn.length==1)
                        Amount=Amn[0];
                    else
                        Amount=Amn[1];
                    float AmountF=Float.parseFloat(Amount);
                    AmountF=AmountF+(float)0.25;
                    edtWage.setText("$ "+AmountF);
                }else
                    edtWage.setText("$ 1");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Lowers the hours by 0.25, so "2" becomes "1.75". Empty, "0" or "0.0" is reset to "0".
        btnHoursMinus.setOnClickListener(v -> {
            try {
                if(edtHours.getText()!=null && !edtHours.getText().toString().equals("") && !edtHours.getText().toString().equals("0") && !edtHours.getText().toString().equals("0.0")) {
                    float AmountF=Float.parseFloat(edtHours.getText().toString());
                    AmountF=AmountF-(float)0.25;
                    edtHours.setText(AmountF+"");
                }else
                    edtHours.setText("0");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Raises the hours by 0.25, so "1" becomes "1.25". An empty or zero field jumps to "1".
        btnHoursPlus.setOnClickListener(v -> {
            try {
                if(edtHours.getText()!=null && !edtHours.getText().toString().equals("") && !edtHours.getText().toString().equals("0") && !edtHours.getText().toString().equals("0.0")) {
                    float AmountF=Float.parseFloat(edtHours.getText().toString());
                    AmountF=AmountF+(float)0.25;
                    edtHours.setText(AmountF+"");
                }else
                    edtHours.setText("1");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

  // Posts only when both an employee and a job type are chosen. Otherwise it shows a toast naming
  // the missing choice and sends no request.
  btnAdd.setOnClickListener(v -> {
      try {
          if(EmpID.equals(""))
              Toast.makeText(getApplicationContext(), "Please Select Employee", Toast.LENGTH_LONG).show();
          else if(JobTypeID.equals(""))
              Toast.makeText(getApplicationContext(), "Please Select JobType", Toast.LENGTH_LONG).show();
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            new AddLaborCost().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
            new AddLaborCost().execute();
      } catch (Exception e) {
          e.printStackTrace();
      }

  });
    }

    /**
     * Captures the form on the UI thread in onPreExecute and posts the new assignment in the
     * background. On success it clears the form and reloads everything through GetLaborEmployee.
     * Status starts at "0", so a missing response or a parse error shows "Can't Save".
     */
    public class AddLaborCost extends AsyncTask<String, String, String>
    {
        String LName, LType, LWage, LHours, LCost;


        /**
         * WageT and Hours_T copy the view values in onPreExecute, so doInBackground only reads
         * fields and never the views.
         */
        String Status="0", WageT, Hours_T;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressBar.setVisibility(View.VISIBLE);
                // The wage is split the same way the wage buttons do it: "$ 20.0" gives "20.0",
                // and an empty or zero wage gives "0".
                if (edtWage.getText() != null && !edtWage.getText().toString().equals("") && !edtWage.getText().toString().equals("$ 0") && !edtWage.getText().toString().equals("$ 0.0")) {
                    String Amn[] = edtWage.getText().toString().split(" ");

                    if (Amn.length == 1)
                        WageT = Amn[0];
                    else
                        WageT = Amn[1];
                } else
                    WageT = "0";

                // Hours are copied only when they are non-empty and non-zero. Otherwise the field
                // is reset to "0" and Hours_T keeps its prior value.
                if (edtHours.getText() != null && !edtHours.getText().toString().equals("") && !edtHours.getText().toString().equals("0") && !edtHours.getText().toString().equals("0.0")) {
                    Hours_T = edtHours.getText().toString();
                } else
                    edtHours.setText("0");

                LName=EmpName;
                LType=JobTypeID;
                LWage=WageT;
                LHours=Hours_T;
                // Wage times hours: "20.0" and "1.5" give "30.0". A value that cannot be parsed
                // throws here and skips the rest of this block.
                LCost=(Float.parseFloat(LWage)*Float.parseFloat(LHours))+"";
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... args) {


            try {
                Gson gson = new Gson();
                JSONObject jsonObj = new JSONObject();

                // The UserID comes from the "Id" preference, with "" as the default here, while
                // the device block below defaults it to "0".
                jsonObj.accumulate("ID", "");
                jsonObj.accumulate("UserID", sp.getString("Id", ""));
                jsonObj.accumulate("ServiceWorkOrderID", id);
                jsonObj.accumulate("employeeID", EmpID);
                jsonObj.accumulate("hourlyWage", WageT);
                jsonObj.accumulate("jobType", JobTypeID);
                // Every new tag is posted with status "Scheduled", the status the swipe handler
                // requires before it offers DELETE.
                jsonObj.accumulate("EmWorkOrderStatus", "Scheduled");
                jsonObj.accumulate("estimatedHours", Hours_T);

                // The same device block goes into every request. Missing preferences fall back to
                // "0" or "", and the location comes from Dashboard's static fields.
                JSONObject jsnUserDeviceDetail = new JSONObject();
                jsnUserDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsnUserDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsnUserDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsnUserDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsnUserDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsnUserDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsnUserDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsnUserDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsnUserDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsnUserDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsnUserDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsnUserDeviceDetail.put("AppStatus", "");
                jsnUserDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsnUserDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsnUserDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObj.accumulate("DeviceDetail", jsnUserDeviceDetail);

                // A null response skips parsing and leaves Status at "0".
                JSONObject json = jParser.makeHttpRequest(urlAddLabor, "POST", jsonObj);

                if (null != json) {
                    JSONObject obj = new JSONObject(json.toString());
                    JSONObject empObject = obj.getJSONObject("AddServiceWorkOrderEmployeeTag_WOResult");
                    AddServiceWorkOrderEmployeeTag_WOResult modal = gson.fromJson(empObject.toString(), AddServiceWorkOrderEmployeeTag_WOResult.class);

                    // The server's AppStatus is copied into the static Dashboard.AppStatus, which
                    // other screens can read.
                    Status=modal.resultStatus.Status;
                    Dashboard.AppStatus=modal.resultStatus.AppStatus;


                }


            }
            catch (Exception e){
                e.printStackTrace();
            }

            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                if (Status.equals("1")) {
                    Toast.makeText(getApplicationContext(), "Submitted Successfully.", Toast.LENGTH_SHORT).show();
                    // Moving back to position 0 lets the spinner listeners reset EmpID and
                    // JobTypeID, so a new add needs fresh choices.
                    spEmp.setSelection(0);
                    spJobType.setSelection(0);
                    edtWage.setText("");
                    edtHours.setText("");
                    // Rebuilds the list and both spinners, so the new row appears and the employee
                    // list is fetched again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        new GetLaborEmployee().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        new GetLaborEmployee().execute();


                } else {
                    Toast.makeText(getApplicationContext(), "Can't Save", Toast.LENGTH_SHORT).show();

                }
                // Hidden in both the success and failure branches.
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Clears the shared list on the UI thread, collects the server records into its own buffer off
     * the main thread, and merges them on the main thread. The adapter-backed list is therefore
     * only changed on the main thread. It starts GetEmployee whatever the outcome.
     */
    public class GetLaborEmployee extends AsyncTask<String, String, String> {
        String status="";
        /**
         * Filled in doInBackground and copied into recordsArrayList only after status "1".
         */
        ArrayList<records> loaded = new ArrayList<records>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Clearing and notifying before the request keeps the recycler from showing rows of a
            // list that is being rebuilt.
            recordsArrayList.clear();
            if (adapterEmp != null)
                adapterEmp.notifyDataSetChanged();
            TotalHours="0";
            TotalCost="0";
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();

                JSONObject jsonObj = new JSONObject();

                jsonObj.accumulate("ServiceWorkOrderID", id);

                JSONObject jsnUserDeviceDetail = new JSONObject();
                jsnUserDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsnUserDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsnUserDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsnUserDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsnUserDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsnUserDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsnUserDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsnUserDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsnUserDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsnUserDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsnUserDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsnUserDeviceDetail.put("AppStatus", "");
                jsnUserDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsnUserDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsnUserDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObj.accumulate("DeviceDetail", jsnUserDeviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlGetLaborEmp, "POST", jsonObj);

                if (null != json) {
                    JSONObject obj = new JSONObject(json.toString());
                    JSONObject empObject = obj.getJSONObject("ServiceWorkOrderEmployeeTagList_WOResult");

                    ServiceWorkOrderEmployeeTagList_WOResult modal = gson.fromJson(empObject.toString(), ServiceWorkOrderEmployeeTagList_WOResult.class);


                    // Records are kept only when the status is "1". Any other value, a null
                    // response or a parse error leaves status as "0" or "", and the list stays
                    // empty.
                    if (modal.resultStatus.Status.equals("1")) {
                        status = "1";
                        for(int i =0; i<modal.records.size(); i++){
                            loaded.add(modal.records.get(i));
                        }

                    } else {
                        status = "0";
                    }

                    Dashboard.AppStatus=modal.resultStatus.AppStatus;


                }



            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                if (status.equals("1")) {
                    recordsArrayList.addAll(loaded);
                    if(recordsArrayList.size()==0)
                        llTotal.setVisibility(View.GONE);
                    else {
                        llTotal.setVisibility(View.GONE);
                    }
                    // A fresh adapter is built on each load. Setting null first drops the old
                    // adapter before the new one is attached.
                    adapterEmp = new AddWorkOrderTwoAdpt(getApplicationContext(), recordsArrayList);
                    recyclerEmpList.setAdapter(null);
                    recyclerEmpList.setAdapter(adapterEmp);

                } else {
                    llTotal.setVisibility(View.GONE);
                }

                // Runs after success or failure, so the spinners still load when the list does
                // not.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    new GetEmployee().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else
                    new GetEmployee().execute();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Removes the tag whose Id was stored in RemoveId. On status "1" it reloads through
     * GetLaborEmployee, which rebuilds the list and both spinners; otherwise it shows "Not
     * Deleted".
     */
    public class DeleteEmp extends AsyncTask<String, String, String> {
        String status = "";
        WorkOrderDetail workOrderDetail;

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                Gson gson = new Gson();
                JSONObject jsonObj = new JSONObject();
                // RemoveId is read here in the background, so it is the value set by the most
                // recent DELETE press.
                jsonObj.accumulate("ID", RemoveId);

                JSONObject jsnUserDeviceDetail = new JSONObject();
                jsnUserDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsnUserDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsnUserDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsnUserDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsnUserDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsnUserDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsnUserDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsnUserDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsnUserDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsnUserDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsnUserDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsnUserDeviceDetail.put("AppStatus", "");
                jsnUserDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsnUserDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsnUserDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObj.accumulate("DeviceDetail", jsnUserDeviceDetail);


                JSONObject json = jParser.makeHttpRequest(urlDeleteEmp, "POST", jsonObj);

                if (null != json) {
                    JSONObject obj = new JSONObject(json.toString());
                    JSONObject empObject = obj.getJSONObject("RemoveServiceWorkOrderEmployeeTag_WOResult");
                    RemoveServiceWorkOrderEmployeeTag_WOResult modal = gson.fromJson(empObject.toString(), RemoveServiceWorkOrderEmployeeTag_WOResult.class);


                    // A missing response or an exception leaves status as "", and onPostExecute
                    // treats that as a failure.
                    if (modal.resultStatus.Status.equals("1")) {
                        status = "1";
                    } else {
                        status = "0";
                    }

                    Dashboard.AppStatus=modal.resultStatus.AppStatus;

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), "Delete Successfully", Toast.LENGTH_LONG).show();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        new GetLaborEmployee().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        new GetLaborEmployee().execute();

                } else {
                    Toast.makeText(getApplicationContext(), "Not Deleted", Toast.LENGTH_LONG).show();
                }
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){ e.printStackTrace(); }
        }
    }


    /**
     * Last link of the load chain, started only by GetEmployee on success. It shows no progress
     * bar of its own; it hides the one GetEmployee made visible.
     */
    public class GetJobType extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared on the UI thread before the background step refills them.
            jobTypeLists.clear();
            jobTypeName.clear();
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();
                JSONObject jsonObj = new JSONObject();
                jsonObj.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject jsnUserDeviceDetail = new JSONObject();
                jsnUserDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsnUserDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsnUserDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsnUserDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsnUserDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsnUserDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsnUserDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsnUserDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsnUserDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsnUserDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsnUserDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsnUserDeviceDetail.put("AppStatus", "");
                jsnUserDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsnUserDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsnUserDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObj.accumulate("DeviceDetail", jsnUserDeviceDetail);
                JSONObject json = jParser.makeHttpRequest(urlJobType, "POST", jsonObj);

                if (null != json) {
                    JSONObject obj = new JSONObject(json.toString());
                    JSONObject empObject = obj.getJSONObject("GetJobTypeList_WOResult");
                    GetJobTypeList_WOResult modal = gson.fromJson(empObject.toString(), GetJobTypeList_WOResult.class);


                    // For example, entries with names "" and "Repair" give names ["Select Job
                    // Type", "Repair"]. jobTypeLists keeps both records, so the spinner positions
                    // still line up.
                    for (int i = 0; i < modal.JobTypeList.size(); i++) {

                        // the first entry doubles as the spinner's placeholder when it has no name
                        if (i == 0) {
                            if (modal.JobTypeList.get(i).Name != null && !modal.JobTypeList.get(i).Name.equals("")) {
                                jobTypeLists.add(modal.JobTypeList.get(i));
                                jobTypeName.add(modal.JobTypeList.get(i).Name);
                            } else {
                                jobTypeLists.add(modal.JobTypeList.get(i));
                                jobTypeName.add("Select Job Type");
                            }
                        } else {
                            jobTypeLists.add(modal.JobTypeList.get(i));
                            jobTypeName.add(modal.JobTypeList.get(i).Name);
                        }


                    }

                    // A null response leaves both lists empty, and the spinner gets an empty
                    // adapter.
                    Dashboard.AppStatus=modal.resultStatus.AppStatus;


                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The adapter is built even when loading failed, and it wraps jobTypeName directly.
            ArrayAdapter<String> adp1 = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, jobTypeName);
            spJobType.setAdapter(adp1);

            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Status is parsed from the server as an int. A value of 1 fills the spinner and starts
     * GetJobType; 401 opens the Unauthorized screen and closes this one. Any other value changes
     * nothing and ends the chain here.
     */
    public class GetEmployee extends AsyncTask<String, String, String> {
        int Status=0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            employeeLists.clear();
            empNameList.clear();
            // The placeholder goes in before any names, giving the one-position offset the
            // employee listener subtracts.
            empNameList.add("Select Employee");
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();
                JSONObject jsonObj = new JSONObject();
                jsonObj.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // The request sends company, client, work order and user ids, so the returned list
                // is specific to this work order.
                jsonObj.accumulate("ClientID",ClientID);
                jsonObj.accumulate("ServiceWorkOrderID",id);
                jsonObj.accumulate("UserID", sp.getString("Id", ""));

                JSONObject jsnUserDeviceDetail = new JSONObject();
                jsnUserDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsnUserDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsnUserDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsnUserDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsnUserDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsnUserDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsnUserDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsnUserDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsnUserDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsnUserDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsnUserDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsnUserDeviceDetail.put("AppStatus", "");
                jsnUserDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsnUserDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsnUserDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObj.accumulate("DeviceDetail", jsnUserDeviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlGetEmployee, "POST", jsonObj);

                if (null != json) {
                    JSONObject obj = new JSONObject(json.toString());
                    JSONObject empObject = obj.getJSONObject("GetEmployeeList_WOResult");
                    GetEmployeeList_WOResult modal = gson.fromJson(empObject.toString(), GetEmployeeList_WOResult.class);

                    for (int i = 0; i < modal.EmployeeList.size(); i++) {
                        employeeLists.add(modal.EmployeeList.get(i));
                        empNameList.add(modal.EmployeeList.get(i).Name);
                    }
                    Dashboard.AppStatus=modal.resultStatus.AppStatus;
                    // A non-numeric status throws inside the try and leaves Status at 0.
                    Status=Integer.parseInt(modal.resultStatus.Status);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                // Only on success do the spinner get its adapter and the chain continue to
                // GetJobType.
                if (Status==1) {
                ArrayAdapter<String> adp1 = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, empNameList);
                spEmp.setAdapter(adp1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    new GetJobType().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else
                    new GetJobType().execute();
            }else if(Status==401){
                    // A 401 status sends the user to the Unauthorized screen, and finish() closes
                    // this screen.
                    Intent intent=new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                }
            }catch (Exception e){ e.printStackTrace(); }

        }

    }

}
