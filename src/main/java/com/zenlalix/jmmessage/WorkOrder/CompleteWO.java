/*
 * Drives the screen that finishes a work order. It lists scheduled and unscheduled employees with
 * their hours, records supply usage and cost, collects a comment and a signature, and posts the
 * completion. AsyncTask inner classes post JSON through the shared JSONParser, fill list fields of
 * the activity, and bind those lists to RecyclerView adapters in onPostExecute. Loading is
 * chained: GetSupplyItem starts GetSupplyCost, which starts GetSchedule, and the supply add and
 * remove tasks re-enter the chain at GetSupplyCost. Swipe buttons store a row position or row
 * fields that later dialogs and tasks read, while comments and the signature arrive through
 * getWorkOrderDetail on every onResume.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.AddSupplyCost_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.DeleteEmployeeScheduledForWorkOrderDetail_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.ExecutedWorkOrderDetail_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetExecutedWorkOrderDetail_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetJobTypeList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetSupplyIteamList_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.IncludeUnScheduledEmployeeforWorkOrder_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.JobTypeList;
import com.zenlalix.jmmessage.ModalWorkOrder.RemoveSupplyCost_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.Scheduled_EmployeeList;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyCostList;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyCostList_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyItems;
import com.zenlalix.jmmessage.ModalWorkOrder.UnScheduled_EmployeeList;
import com.zenlalix.jmmessage.ModalWorkOrder.UpdateWorkOrderJobType_WOResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.signature.activites.SignatureActivity;
import com.zenlalix.jmmessage.signature.responsemodels.SignatureCommentsResponseModel;
import com.zenlalix.jmmessage.signature.responsemodels.WorkOrderDetailResponse;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity holds every view reference, every piece of request state and all list data. Its
 * inner task classes read and write these fields directly instead of taking parameters, so any
 * field a task reads must be assigned before that task is executed. Each task instance is created
 * fresh for each run, because an AsyncTask can only be executed once.
 */
public class CompleteWO extends AppCompatActivity {

    TextView txtCustomer, txtLocation, txtScheduleLable, txtHours, txtTotalCost, txtUnScheduleLable
            , txtAddedComments;
    TextView txtDate, txtSignature, txtComments;
    RecyclerView recyclerSchedule, recyclerUnschedule, recyclerSupply;
    Spinner spItem;
    Button btnUnitCostMinus, btnUnitCostPlus, btnQtyMinus, btnQtyPlus, btnAdd, btnComplete;
    EditText edtUnitCost, edtQty;
    LinearLayout linearSupply, linearSchedule, linearUnschedule, llSignature, llComments;
    ImageView imgSignature;

    /**
     * Rows of the schedule list. GetSchedule clears them in onPreExecute and refills them in
     * doInBackground. Positions reported by the schedule swipe buttons index into this list, so a
     * stored position only matches the rows of the most recent refresh.
     */
    public ArrayList<Scheduled_EmployeeList> scheduled_employeeLists = new ArrayList<>();
    /**
     * Rows of the unscheduled list, filled the same way as the schedule rows; IncludeUnscheduled
     * reads the row at IncludePos from it.
     */
    public ArrayList<UnScheduled_EmployeeList> unScheduledEmployeeLists = new ArrayList<>();
    /**
     * Endpoint addresses start blank and are assigned in onCreate before InitController starts the
     * first task, so no request can go out with an empty address on the normal path.
     */
    String urlGetSchedule = "";
    String urlGetUnSchedule = "";
    String urlSupplyItem = "";
    String urlAddSupplyCost = "";
    String urlCompleteWO = "", urlGetSupplyCost = "", urlRemoveSupply = "";
    /**
     * Work order id from the launching intent. Depending on the endpoint it is sent as
     * WorkOrderID, WorkorderID, workOrderId, RefID or ID, and it is also passed to
     * SignatureActivity as Id.
     */
    String id;
    String CustomerID, ClientID;
    /**
     * Shared progress bar, bound in InitController; the tasks and Retrofit calls show it when they
     * start and hide it when they finish.
     */
    public static ProgressBar pb;
    String CustomerName, ClientName, ScheduleDate;
    String[] supplyItem = {"Select Supply Item"};
    /**
     * Id of the supply picked in spItem. It is empty while the placeholder entry is selected, and
     * AddSupplyCost copies it into its request as supplyItemId.
     */
    String SupplyItemId = "";

    SharedPreferences.Editor editor;
    /**
     * Default SharedPreferences, assigned in onCreate. Every task reads user, token, device and
     * company values from it while building its request, so onCreate must run before any task.
     */
    public static SharedPreferences sp;
    public static RecyclerView.LayoutManager mLayoutManager1;
    public static RecyclerView.LayoutManager mLayoutManager2;
    public static RecyclerView.LayoutManager mLayoutManager3;
    /**
     * One parser shared by all tasks; makeHttpRequest is called from background threads, and each
     * task treats a null return as no response.
     */
    public static JSONParser jParser = new JSONParser();

    CompleteWoScheduleAdapter completeWoScheduleAdapter = null;
    CompleteWoUnscheduleAdapter completeWoUnscheduleAdapter = null;
    CompleteWoSupplyAdapter completeWoSupplyAdapter = null;
    /**
     * supplyItemsArrayList and SupplyIyemName run in parallel, but SupplyIyemName has a
     * placeholder at index 0. Spinner position p therefore maps to supplyItemsArrayList index p -
     * 1.
     */
    ArrayList<SupplyItems> supplyItemsArrayList = new ArrayList<>();
    ArrayList<String> SupplyIyemName = new ArrayList<>();

    /**
     * Job type spinner inside the edit dialog. EditDialog assigns it before starting GetJobType,
     * because that task's onPostExecute sets the spinner's adapter and selection.
     */
    Spinner spType;
    String urlUpdate = "";
    /**
     * The Edit swipe button copies these values from the swiped schedule row. The dialog changes
     * the job type pair, and UpdateJobTypeHours sends all of them.
     */
    String EditedJobTypeName, EditedJobTypeID, ClientScheduledID;
    String EmployeeTimeCardID;
    /**
     * Hours text. It first holds the row's Hours as the dialog's initial value, then the raw
     * dialog text, which UpdateJobTypeHours sends unchanged.
     */
    String HoursEdit;
    String urlGetJobType = "";

    String urlDeleteScheduled = "";
    String IncludeTimeCardId;
    /**
     * Row position chosen with the schedule Delete button. DeleteScheduleServer reads the row's
     * ClientScheduledID at this index and later removes the same index from the list.
     */
    int RemoveSchedulePos = 0;
    String urlInclude = "";
    String IncludeEmpId;

    /**
     * Supply usage rows for this work order, rebuilt by GetSupplyCost; the supply Remove button
     * reads Id from the row at the swiped position.
     */
    ArrayList<SupplyCostList> supplyCostLists = new ArrayList<>();
    String RemoveSupplyId;
    int RemoveSupplyPos = 0;
    /**
     * Sums over supplyCostLists. GetSupplyCost resets them to zero in onPreExecute and rebuilds
     * them from string fields of each record. Only SupplyTotalCost is displayed.
     */
    float SupplyTotalQuantity = 0, SupplyTotalCost = 0, SupplyTotalRevenue = 0;

    /**
     * Job type entries paired with LocName, whose index 0 is a placeholder, so spinner position p
     * maps to locationLists index p - 1.
     */
    ArrayList<JobTypeList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();

    /**
     * Row position chosen with the Include button; IncludeUnscheduled reads it in onPreExecute on
     * the main thread.
     */
    int IncludePos = 0;


    /**
     * Sets mContext first, because dialogs and Retrofit calls use it. Then it loads sp, reads the
     * six intent extras, assigns the endpoints and calls InitController, which starts the first
     * network task. Any exception is printed and leaves the screen partly set up; for example,
     * absent extras make getExtras() return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wo_execute);

        mContext = this;

        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.complete_wo));

            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();

            // A key the caller did not put yields null, and that null flows into the header texts
            // and into every request that uses the value.
            id = getIntent().getExtras().getString("id");
            CustomerID = getIntent().getExtras().getString("CustomerID");
            ClientID = getIntent().getExtras().getString("ClientID");
            CustomerName = getIntent().getExtras().getString("CustomerName");
            ClientName = getIntent().getExtras().getString("ClientName");
            ScheduleDate = getIntent().getExtras().getString("Date");

            // For each endpoint the tasks call, the response is read back under a key made of the
            // last path segment plus Result; for example, GetJobTypeList_WO is read as
            // GetJobTypeList_WOResult.
            urlGetSchedule = "https://api.workorder-service.example/Version29/Mobile.svc/GetExecutedWorkOrderDetail_WO";
            urlGetUnSchedule = "https://api.workorder-service.example/Version29/Mobile.svc/GetWorkOrderList_WO";
            urlSupplyItem = "https://api.workorder-service.example/Version29/Mobile.svc/GetSupplyIteamList_WO_SupplyCost";
            urlAddSupplyCost = "https://api.workorder-service.example/Version29/Mobile.svc/AddSupplyCost_WO_SupplyCost";
            urlCompleteWO = "https://api.workorder-service.example/Version29/Mobile.svc/ExecutedWorkOrderDetail_WO";
            urlGetSupplyCost = "https://api.workorder-service.example/Version29/Mobile.svc/SupplyCostList_WO_SupplyCost";
            urlRemoveSupply = "https://api.workorder-service.example/Version29/Mobile.svc/RemoveSupplyCost_WO_SupplyCost";
            urlUpdate = "https://api.workorder-service.example/Version29/Mobile.svc/UpdateWorkOrderJobType_WO";
            urlDeleteScheduled = "https://api.workorder-service.example/Version29/Mobile.svc/DeleteEmployeeScheduledForWorkOrderDetail_WO";
            urlInclude = "https://api.workorder-service.example/Version29/Mobile.svc/IncludeUnScheduledEmployeeforWorkOrder_WO";
            urlGetJobType = "https://api.workorder-service.example/Version29/Mobile.svc/GetJobTypeList_WO";

            InitController();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the comment and signature each time the activity comes back to the front, including
     * after SignatureActivity closes, so a newly captured signature appears with no extra wiring.
     * It runs after onCreate, so pb and mContext are already set if InitController completed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWorkOrderDetail();
    }

    /**
     * Binds every view and gives each of the three lists a vertical
     * WrapContentLinearLayoutManager. It fills the header from the extras, attaches the swipe
     * buttons and listeners, and starts GetSupplyItem, which begins the load chain. pb must be
     * bound before that task starts, because its onPreExecute shows the progress bar.
     */
    public void InitController() {
        try {
            linearSupply = (LinearLayout) findViewById(R.id.linearSupply);
            linearSchedule = (LinearLayout) findViewById(R.id.linearSchedule);
            linearUnschedule = (LinearLayout) findViewById(R.id.linearUnschedule);
            llSignature = (LinearLayout) findViewById(R.id.llSignature);
            llComments = (LinearLayout) findViewById(R.id.llComments);

            txtCustomer = (TextView) findViewById(R.id.txtCustomer);
            txtDate = (TextView) findViewById(R.id.txtDate);
            txtLocation = (TextView) findViewById(R.id.txtLocation);
            txtScheduleLable = (TextView) findViewById(R.id.txtScheduleLable);
            txtUnScheduleLable = (TextView) findViewById(R.id.txtUnScheduleLable);
            txtHours = (TextView) findViewById(R.id.txtHours);
            txtTotalCost = (TextView) findViewById(R.id.txtTotalCost);
            txtSignature = findViewById(R.id.txtSignature);
            txtComments = findViewById(R.id.txtComments);
            txtAddedComments = findViewById(R.id.txtAddedComments);
            imgSignature = findViewById(R.id.imgSignature);

            recyclerSchedule = (RecyclerView) findViewById(R.id.recyclerSchedule);
            recyclerUnschedule = (RecyclerView) findViewById(R.id.recyclerUnschedule);
            recyclerSupply = (RecyclerView) findViewById(R.id.recyclerSupply);
            spItem = (Spinner) findViewById(R.id.spItem);
            btnUnitCostMinus = (Button) findViewById(R.id.btnUnitCostMinus);
            btnUnitCostPlus = (Button) findViewById(R.id.btnUnitCostPlus);
            btnQtyMinus = (Button) findViewById(R.id.btnQtyMinus);
            btnQtyPlus = (Button) findViewById(R.id.btnQtyPlus);
            btnAdd = (Button) findViewById(R.id.btnAdd);
            btnComplete = (Button) findViewById(R.id.btnComplete);
            edtUnitCost = (EditText) findViewById(R.id.edtUnitCost);
            edtQty = (EditText) findViewById(R.id.edtQty);

            pb = (ProgressBar) findViewById(R.id.pb);

            // setHasFixedSize lets each RecyclerView skip re-measuring itself when its adapter
            // content changes.
            mLayoutManager1 = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerSchedule.setLayoutManager(mLayoutManager1);
            recyclerSchedule.setHasFixedSize(true);

            mLayoutManager2 = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerUnschedule.setLayoutManager(mLayoutManager2);
            recyclerUnschedule.setHasFixedSize(true);

            mLayoutManager3 = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerSupply.setLayoutManager(mLayoutManager3);
            recyclerSupply.setHasFixedSize(true);

            // The header shows the customer, location and date exactly as they arrived in the
            // extras.
            txtCustomer.setText(CustomerName);
            txtLocation.setText(ClientName);
            txtDate.setText(ScheduleDate);

            // The swipe buttons are attached before any data arrives; their handlers index the
            // list fields when clicked, not when created.
            ScheduleOptions();
            SupplyOptions();
            UnscheduleOptions();

            // Starts the load chain: supply items, then supply costs, then both employee lists.
            // The employee sections fill only at the end of this chain.
            new GetSupplyItem().execute();

            spItem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is the placeholder, so it clears the selection. Any other
                    // position p reads supplyItemsArrayList at p - 1; for example, position 3
                    // gives the item at index 2. The cost is shown with a leading "$ " that
                    // AddSupplyCost strips off. In both branches the cost field and its buttons
                    // stay disabled, so the unit cost always comes from the chosen item.
                    if (i == 0) {
                        SupplyItemId = "";
                        edtUnitCost.setText("");
                        btnUnitCostMinus.setEnabled(false);
                        btnUnitCostPlus.setEnabled(false);
                        edtUnitCost.setEnabled(false);
                    } else {
                        SupplyItemId = supplyItemsArrayList.get(i - 1).ID;
                        edtUnitCost.setText("$ " + supplyItemsArrayList.get(i - 1).UnictCost);
                        btnUnitCostMinus.setEnabled(false);
                        btnUnitCostPlus.setEnabled(false);
                        edtUnitCost.setEnabled(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            btnQtyMinus.setOnClickListener(view -> {
                try {

                    // Empty, "0" or "0.0" resets the field to 0 and stops. "0.0" is checked
                    // because String.valueOf on a float zero writes it; for example, "0.25" minus
                    // 0.25 becomes "0.0". Otherwise 0.25 is subtracted, so "1" becomes "0.75".
                    // Text that is not a number throws, is caught, and stays unchanged.
                    if (edtQty.getText() == null || edtQty.getText().toString().equals("") || edtQty.getText().toString().equals("0") || edtQty.getText().toString().equals("0.0")) {
                        edtQty.setText("0");
                        return;
                    } else {
                        float q2 = 0.25f;
                        float returnValue = Float.parseFloat(edtQty.getText().toString()) - q2;
                        edtQty.setText(String.valueOf(returnValue));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            btnQtyPlus.setOnClickListener(view -> {
                try {
                    // From empty, "0" or "0.0" the quantity jumps to 1, not 0.25. Otherwise it
                    // grows by 0.25, so "1" becomes "1.25". A quarter is exact in binary float, so
                    // repeated presses from whole or quarter values add no rounding error.
                    if (edtQty.getText() == null || edtQty.getText().toString().equals("") || edtQty.getText().toString().equals("0") || edtQty.getText().toString().equals("0.0")) {
                        edtQty.setText("1");
                        return;
                    } else {
                        float q2 = 0.25f;
                        float returnValue = Float.parseFloat(edtQty.getText().toString()) + q2;
                        edtQty.setText(String.valueOf(returnValue));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            btnAdd.setOnClickListener(view -> {
                try {
                    // AddSupplyCost copies the form in its onPreExecute and, when it finishes,
                    // reloads the supply costs and then the employee lists.
                    new AddSupplyCost().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            btnComplete.setOnClickListener(view -> {
                try {
                    // Completion posts the device's current time; the activity finishes only when
                    // the server answers with status "1".
                    new CompleteWorkorder().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            txtSignature.setOnClickListener(v -> {
                // SignatureActivity captures the signature for this work order with RefType
                // "Workorder"; onResume later reads the result back through getWorkOrderDetail.
                Intent intent = new Intent(CompleteWO.this, SignatureActivity.class);

                intent.putExtra("Title", CustomerName);
                intent.putExtra("SubTitle", ClientName);
                intent.putExtra("Date", ScheduleDate);
                intent.putExtra("Id", id);
                intent.putExtra("RefType", "Workorder");

                startActivity(intent);
            });

            txtComments.setOnClickListener(v -> {
                openCommentsDialog();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable dialog with a text box. The builder gets a null positive listener,
     * and the real one is attached after show(), because getButton only returns the button once
     * the dialog is showing. A listener set this way keeps the dialog open when the comment is
     * empty, instead of the dialog closing on every click.
     */
    private void openCommentsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText edittext = new EditText(this);
        edittext.setHint(getString(R.string.str_enter_a_comment));
        builder.setTitle(getString(R.string.str_comments));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.str_enter_a_comment));
        builder.setView(edittext);
        builder.setPositiveButton(getString(R.string.str_send), null);
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button buttonPositive = (alertDialog).getButton(AlertDialog.BUTTON_POSITIVE);
        buttonPositive.setOnClickListener(view -> {

            // An empty result keeps the dialog open and shows a prompt; otherwise the dialog
            // closes before the request starts.
            String comment = Utility.getEditText(edittext);
            if (comment.isEmpty()) {
                Utility.showToastMessage(this, getString(R.string.str_please_enter_comments));
            } else {
                alertDialog.dismiss();

                saveComments(comment);
            }
        });
    }

    /**
     * Posts the comment through the Retrofit interface as a signature-comments record for this
     * work order, with an empty SignatureURL. UserID comes from SharedPreferenceHelper rather than
     * from sp. Status "401" opens the unauthorized screen, "1" reloads the work order detail so
     * the new comment appears, and any other status shows the server's message.
     */
    private void saveComments(String comments) {
        try {
            pb.setVisibility(View.VISIBLE);

            JsonObject postData = new JsonObject();
            postData.addProperty("RefID", id);
            postData.addProperty("RefType", "Workorder");
            postData.addProperty("SignatureURL", "");
            postData.addProperty("UserID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("Id"));
            postData.addProperty("Comments", comments);

            Call<SignatureCommentsResponseModel> call = APIClient.getInterface(this).addSignatureComments(postData);
            call.enqueue(new Callback<SignatureCommentsResponseModel>() {
                @Override
                public void onResponse(Call<SignatureCommentsResponseModel> call, Response<SignatureCommentsResponseModel> response) {
                    pb.setVisibility(View.GONE);
                    // Retrofit gives a null body for non-success HTTP codes. That case shows the
                    // generic error and returns before the status chain would dereference the
                    // body.
                    if (response.body() == null) {
                        Utility.showCatchMessage(CompleteWO.this);
                        return;
                    }
                    if (response.body().getAddSignatureCommentsResult().getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(CompleteWO.this);
                    } else if (response.body().getAddSignatureCommentsResult().getResultStatus().getStatus().equals("1")) {
                        Utility.showToastMessage(CompleteWO.this, "" + getString(R.string.str_comments_added_successfully));
                        getWorkOrderDetail();
                    } else {
                        Utility.showToastMessage(CompleteWO.this, "" + response.body().getAddSignatureCommentsResult().getResultStatus().getMessage());
                    }
                }

                // onFailure covers network and conversion failures; the progress bar is hidden on
                // this path, on the response path and in the catch below.
                @Override
                public void onFailure(Call<SignatureCommentsResponseModel> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(CompleteWO.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(this);
        }
    }


    /**
     * Adds two swipe buttons to each schedule row. Edit copies fields of the row at pos into
     * activity fields and opens EditDialog, which reads them. Delete only records pos, then
     * DeleteScheduleWO asks for confirmation before DeleteScheduleServer reads that row.
     */
    public void ScheduleOptions() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerSchedule) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            " Edit ", R.drawable.editwo, Color.parseColor("#22935e"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    // Values are copied at click time, so the update still carries
                                    // the swiped row's ids even if a later GetSchedule rebuilds
                                    // the list before it is sent.
                                    EditedJobTypeName = scheduled_employeeLists.get(pos).JobType;
                                    EditedJobTypeID = scheduled_employeeLists.get(pos).JobTypeID;
                                    HoursEdit = scheduled_employeeLists.get(pos).Hours;
                                    ClientScheduledID = scheduled_employeeLists.get(pos).ClientScheduledID;
                                    EmployeeTimeCardID = scheduled_employeeLists.get(pos).EmployeeTimeCardID;

                                    EditDialog();
                                }
                            }
                    ));

                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            "Delete", R.drawable.deletewo, Color.parseColor("#f90000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    RemoveSchedulePos = pos;
                                    DeleteScheduleWO();
                                }
                            }
                    ));
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds a Remove swipe button to each supply row. It captures the row's Id before the
     * confirmation dialog, so the id sent is the one seen at swipe time even if GetSupplyCost
     * rebuilds the list meanwhile.
     */
    public void SupplyOptions() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerSupply) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            " Remove ", R.drawable.deletewo, Color.parseColor("#f90000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    RemoveSupplyId = supplyCostLists.get(pos).Id;
                                    RemoveSupplyPos = pos;
                                    RemoveSupplyItem();
                                }
                            }
                    ));
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an Include swipe button to each unscheduled row. It records pos and starts
     * IncludeUnscheduled at once, with no confirmation dialog or connectivity check; that task
     * reads the row in its onPreExecute.
     */
    public void UnscheduleOptions() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerUnschedule) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            " Include ", R.drawable.schedulewo, Color.parseColor("#22935e"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {

                                    IncludePos = pos;

                                    new IncludeUnscheduled().execute();
                                }
                            }
                    ));
                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the edit layout with an hours field and a job type spinner, and prefills the hours
     * with HoursEdit. It starts GetJobType to fill the spinner while the dialog is open; spType is
     * assigned first because that task writes to it. Choosing the placeholder clears
     * EditedJobTypeName and EditedJobTypeID, and any other position p takes entry p - 1.
     */
    public void EditDialog() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(CompleteWO.this);
            View promptView = layoutInflater.inflate(R.layout.complete_wo_edit_supply, null);
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CompleteWO.this);
            alertDialogBuilder.setView(promptView);

            final EditText edtHours = (EditText) promptView.findViewById(R.id.edtHours);
            spType = (Spinner) promptView.findViewById(R.id.spItem);
            edtHours.setText(HoursEdit);

            new GetJobType().execute();

            spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        EditedJobTypeName = "";
                        EditedJobTypeID = "";
                    } else {
                        EditedJobTypeName = locationLists.get(position - 1).Name;
                        EditedJobTypeID = locationLists.get(position - 1).ID;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            alertDialogBuilder.setCancelable(false)
                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The raw text goes into HoursEdit, and that text, not the parsed
                            // float, is what UpdateJobTypeHours sends; for example, "08" is sent
                            // as "08".
                            HoursEdit = edtHours.getText().toString();
                            float h1;
                            try {
                                h1 = Float.parseFloat(HoursEdit);
                            } catch (NumberFormatException e) {
                                // not a number: treated as invalid hours
                                h1 = -1;
                            }
                            // Any positive value is accepted, and so is exact zero, found through
                            // the string "0.0" that String.valueOf gives for 0f. Negatives and
                            // non-numbers are rejected; non-numbers were mapped to -1, so "abc"
                            // shows the warning. "-0" parses to -0.0, whose string is "-0.0", so
                            // it is rejected too.
                            String temp = String.valueOf(h1);
                            if (h1 > 0) {
                                new UpdateJobTypeHours().execute();
                            } else if (temp.equals("0.0")) {
                                new UpdateJobTypeHours().execute();
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.hours_warning), Toast.LENGTH_LONG).show();
                            }
                            // The dialog closes in all three cases; an update, if one was started,
                            // finishes after the dialog is gone.
                            dialog.cancel();

                        }
                    })
                    .setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = alertDialogBuilder.create();
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the current instant as month/day/year with 24-hour time and seconds, in the device's
     * default time zone and locale. It returns null only if formatting throws.
     */
    public String getCurrentDateTime() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date date = new Date();
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks for confirmation in the custom dialog style. On yes it checks connectivity and then
     * starts DeleteScheduleServer, which reads RemoveSchedulePos; the swipe button set that value
     * before this call. On no it just closes.
     */
    public void DeleteScheduleWO() {
        try {

            AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);
            builder1.setMessage(getResources().getString(R.string.delete_dialog));
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    getResources().getString(R.string.yes_lbl),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            try {
                                dialog.cancel();


                                if (CheckInternet()) {
                                    new DeleteScheduleServer().execute();
                                } else {
                                    Toast.makeText(CompleteWO.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            builder1.setNegativeButton(
                    getResources().getString(R.string.no_lbl),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same confirmation and connectivity check as DeleteScheduleWO, then starts
     * RemoveSupplyItemServer, which sends the RemoveSupplyId captured when the row was swiped.
     */
    public void RemoveSupplyItem() {
        try {

            AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);
            builder1.setMessage(getResources().getString(R.string.delete_dialog));
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    getResources().getString(R.string.yes_lbl),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            try {
                                dialog.cancel();


                                if (CheckInternet()) {
                                    new RemoveSupplyItemServer().execute();
                                } else {
                                    Toast.makeText(CompleteWO.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            builder1.setNegativeButton(
                    getResources().getString(R.string.no_lbl),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when either Wi-Fi or mobile reports CONNECTED. getNetworkInfo returns null for
     * a network type the device lacks, so the chained getState throws, and the catch turns that
     * and any other error into false. Because of short-circuiting, a connected Wi-Fi returns true
     * without querying mobile. If Wi-Fi is off on a device with no mobile type, the result is
     * false.
     */
    public boolean CheckInternet() {
        try {
            // getting Internet status
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) ||
                    (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)) {

                return true;

            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    //get schedule server calling
    public class GetSchedule extends AsyncTask<String, String, String> {
        /**
         * Loads the executed-work-order detail: the scheduled and unscheduled employee rows and
         * their hours. Both lists are cleared on the main thread, refilled in the background and
         * bound to new adapters in onPostExecute. total_hours starts at 0 for each task instance,
         * so each refresh needs a new GetSchedule.
         */
        JSONObject json;
        Gson gson = new Gson();
        float total_hours = 0;


        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);

            scheduled_employeeLists.clear();
            unScheduledEmployeeLists.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                // add data in json request
                JsonRequest.accumulate("WorkOrderID", id);

                // DeviceDetail carries the user id and tokens, Dashboard's last known latitude and
                // longitude, and the device and app values stored in preferences. Missing
                // preference values default to "0" or empty, and every task here builds this same
                // block.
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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                // makeHttpRequest runs on the background thread; a null result leaves both lists
                // empty and total_hours at 0.
                json = jParser.makeHttpRequest(urlGetSchedule, "POST", JsonRequest);
                if (json != null) {
                    // The response is re-parsed from its string form, and Gson maps the object
                    // under the endpoint's result key. A missing key throws JSONException, which
                    // the catch turns into an empty result.
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("GetExecutedWorkOrderDetail_WOResult");

                    GetExecutedWorkOrderDetail_WOResult result = gson.fromJson(msgObj.toString(),
                            GetExecutedWorkOrderDetail_WOResult.class);

                    // Hours are summed across both lists, and rows with null Actual_Hours are
                    // skipped. For example, scheduled 2.5 and 3 plus unscheduled 1.5 give 7.0. A
                    // non-numeric value throws NumberFormatException, which ends the work, so only
                    // the rows before it are kept.
                    for (int i = 0; i < result.Scheduled_EmployeeList.size(); i++) {
                        scheduled_employeeLists.add(result.Scheduled_EmployeeList.get(i));
                        if (result.Scheduled_EmployeeList.get(i).Actual_Hours != null) {
                            float temp = Float.parseFloat(result.Scheduled_EmployeeList.get(i).Actual_Hours);
                            total_hours = total_hours + temp;
                        }
                    }

                    for (int i = 0; i < result.UnScheduled_EmployeeList.size(); i++) {
                        unScheduledEmployeeLists.add(result.UnScheduled_EmployeeList.get(i));
                        if (result.UnScheduled_EmployeeList.get(i).Actual_Hours != null) {
                            float temp = Float.parseFloat(result.UnScheduled_EmployeeList.get(i).Actual_Hours);
                            total_hours = total_hours + temp;
                        }
                    }

                    // Every task copies the server's AppStatus into the static Dashboard field.
                    Dashboard.AppStatus = result.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pb.setVisibility(View.GONE);

            // Each section is shown only when its list has rows. Each refresh creates a new
            // adapter, and the old one is detached with setAdapter(null) before the new one is
            // attached.
            if (scheduled_employeeLists.size() != 0) {
                txtScheduleLable.setVisibility(View.VISIBLE);
                linearSchedule.setVisibility(View.VISIBLE);

                completeWoScheduleAdapter = new CompleteWoScheduleAdapter(getApplicationContext(), scheduled_employeeLists);
                recyclerSchedule.setAdapter(null);
                recyclerSchedule.setAdapter(completeWoScheduleAdapter);

                // txtHours is hidden when the sum is 0; otherwise it reads, for example, "Total
                // Hours: 7.0". The unscheduled block repeats this, so the total still appears when
                // only unscheduled rows exist. With both lists empty, txtHours is left as it was.
                if (total_hours == 0) {
                    txtHours.setVisibility(View.GONE);
                } else {
                    txtHours.setVisibility(View.VISIBLE);
                    txtHours.setText("Total Hours: " + total_hours);
                }
            } else {
                txtScheduleLable.setVisibility(View.GONE);
                linearSchedule.setVisibility(View.GONE);
            }

            if (unScheduledEmployeeLists.size() != 0) {
                txtUnScheduleLable.setVisibility(View.VISIBLE);
                linearUnschedule.setVisibility(View.VISIBLE);

                completeWoUnscheduleAdapter = new CompleteWoUnscheduleAdapter(getApplicationContext(), unScheduledEmployeeLists);
                recyclerUnschedule.setAdapter(null);
                recyclerUnschedule.setAdapter(completeWoUnscheduleAdapter);

                if (total_hours == 0) {
                    txtHours.setVisibility(View.GONE);
                } else {
                    txtHours.setVisibility(View.VISIBLE);
                    txtHours.setText("Total Hours: " + total_hours);
                }
            } else {
                txtUnScheduleLable.setVisibility(View.GONE);
                linearUnschedule.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the work order id with the current device time as CompletedDate. status starts at "0"
     * and only a server Status of "1" changes the outcome, so a null response or any exception
     * ends in the "Not Completed" toast. On success the activity finishes; the toast uses the
     * application context, so it still appears after the screen closes.
     */
    public class CompleteWorkorder extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();
        String status = "0";


        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                // The time is taken when the task runs, not when the button was pressed, in the
                // device's local zone.
                String CurrentTime = getCurrentDateTime();

                // add data in json request
                JsonRequest.accumulate("WorkOrderID", id);
                JsonRequest.accumulate("CompletedDate", CurrentTime);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlCompleteWO, "POST", JsonRequest);
                if (json != null) {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("ExecutedWorkOrderDetail_WOResult");

                    ExecutedWorkOrderDetail_WOResult result = gson.fromJson(msgObj.toString(),
                            ExecutedWorkOrderDetail_WOResult.class);

                    status = result.resultStatus.Status;
                    Dashboard.AppStatus = result.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pb.setVisibility(View.GONE);

            if (status.equals("1")) {
                finish();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.complete_wo_suc), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Not Completed", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Adds one supply usage row. onPreExecute copies client, work order, supply id, quantity and
     * unit cost from fields and views on the main thread, so doInBackground only uses these copies
     * and never touches views.
     */
    public class AddSupplyCost extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();
        String Status = "0";
        String clientId, workOrderId, supplyItemId, UnitCost, additionalMarkup, quantity;

        protected void onPreExecute() {
            super.onPreExecute();
            try {
                pb.setVisibility(View.VISIBLE);

                clientId = ClientID;
                workOrderId = id;
                supplyItemId = SupplyItemId;
                quantity = edtQty.getText().toString();

                // Blank or zero display values become "0". Otherwise the text is split on spaces
                // and the second part is taken, so "$ 12.5" gives "12.5". Text without a space,
                // such as "12.5", is used whole.
                if (edtUnitCost.getText() == null || edtUnitCost.getText().toString().equals("") || edtUnitCost.getText().toString().equals("$ 0") || edtUnitCost.getText().toString().equals("$ 0.0")) {
                    UnitCost = "0";
                } else {

                    String[] separated = edtUnitCost.getText().toString().split(" ");
                    if (separated.length == 1) {
                        UnitCost = separated[0];
                    } else {
                        UnitCost = separated[1];
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                // add data in json request
                JsonRequest.accumulate("userid", sp.getString("Id", ""));
                JsonRequest.accumulate("clientId", clientId);
                JsonRequest.accumulate("workOrderId", workOrderId);
                JsonRequest.accumulate("supplyItemId", supplyItemId);
                JsonRequest.accumulate("UnitCost", UnitCost);
                JsonRequest.accumulate("additionalMarkup", additionalMarkup);
                JsonRequest.accumulate("quantity", quantity);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlAddSupplyCost, "POST", JsonRequest);
                if (json != null) {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("AddSupplyCost_WO_SupplyCostResult");

                    AddSupplyCost_WO_SupplyCostResult result = gson.fromJson(msgObj.toString(),
                            AddSupplyCost_WO_SupplyCostResult.class);
                    Status = result.resultStatus.Status;

                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        /**
         * GetSupplyCost runs whether or not the add succeeded, so the list and totals always
         * reflect the server. On success the form resets: the spinner goes back to the
         * placeholder, which clears SupplyItemId through the listener, and cost and quantity are
         * emptied.
         */
        protected void onPostExecute(String result) {
            try {
                super.onPostExecute(result);

                new GetSupplyCost().execute();

                if (Status.equals("1")) {
                    spItem.setSelection(0);
                    edtUnitCost.setText("");
                    edtQty.setText("");
                    edtQty.setHint("Qty");

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.submit_suc), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Can't Save", Toast.LENGTH_SHORT).show();
                }

                pb.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fills the supply spinner for this work order, location and customer. Items and names are
     * rebuilt together with the placeholder first, which keeps the p - 1 mapping. onPostExecute
     * sets the adapter and continues the load chain with GetSupplyCost even when the request
     * failed.
     */
    public class GetSupplyItem extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();


        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);

            supplyItemsArrayList.clear();
            SupplyIyemName.clear();
            SupplyIyemName.add("Select Supply Item");

        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();

                // add data in json request
                JsonRequest.accumulate("WorkorderID", id);
                // ClientID from the intent is sent as LocationID; AddSupplyCost and
                // RemoveSupplyItemServer send the same value as clientId.
                JsonRequest.accumulate("LocationID", ClientID);
                JsonRequest.accumulate("CompanyID", sp.getString("CompanyID", ""));
                JsonRequest.accumulate("CustomerID", CustomerID);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);


                json = jParser.makeHttpRequest(urlSupplyItem, "POST", JsonRequest);
                if (json != null) {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("GetSupplyIteamList_WO_SupplyCostResult");

                    GetSupplyIteamList_WO_SupplyCostResult result = gson.fromJson(msgObj.toString(),
                            GetSupplyIteamList_WO_SupplyCostResult.class);


                    // A null records list throws here and is caught, leaving only the placeholder
                    // in the spinner.
                    for (int i = 0; i < result.records.size(); i++) {
                        supplyItemsArrayList.add(result.records.get(i));
                        SupplyIyemName.add(result.records.get(i).Name);
                    }

                    Dashboard.AppStatus = result.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            try {
                super.onPostExecute(result);

                pb.setVisibility(View.GONE);

                ArrayAdapter<String> adapterItem = new ArrayAdapter<String>(getApplicationContext(),
                        R.layout.spinner_text, SupplyIyemName);

                spItem.setAdapter(adapterItem);

                new GetSupplyCost().execute();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reloads the supply usage rows and totals. The list and the three totals are reset before the
     * request, and status becomes "1" only when the server reports success. onPostExecute always
     * starts GetSchedule, so every supply change also refreshes the employee lists.
     */
    public class GetSupplyCost extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();
        String status = "";

        protected void onPreExecute() {
            super.onPreExecute();

            supplyCostLists.clear();
            SupplyTotalQuantity = 0;
            SupplyTotalCost = 0;
            SupplyTotalRevenue = 0;
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                // add data in json request
                JsonRequest.accumulate("workOrderId", id);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlGetSupplyCost, "POST", JsonRequest);
                if (json != null) {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("SupplyCostList_WO_SupplyCostResult");

                    SupplyCostList_WO_SupplyCostResult result = gson.fromJson(msgObj.toString(),
                            SupplyCostList_WO_SupplyCostResult.class);

                    if (result.resultStatus.Status.equals("1")) {
                        status = "1";

                        for (int i = 0; i < result.records.size(); i++) {
                            supplyCostLists.add(result.records.get(i));

                            // Totals are summed from string fields; for example, TotalCost values
                            // "10.5" and "4.25" give SupplyTotalCost 14.75. A null or non-numeric
                            // value throws and stops the loop, leaving the list and the sums
                            // partly filled.
                            float temp = Float.parseFloat(result.records.get(i).QuantityUsed);
                            SupplyTotalQuantity = SupplyTotalQuantity + temp;

                            temp = Float.parseFloat(result.records.get(i).TotalCost);
                            SupplyTotalCost = SupplyTotalCost + temp;

                            temp = Float.parseFloat(result.records.get(i).Revenue);
                            SupplyTotalRevenue = SupplyTotalRevenue + temp;
                        }

                    } else {
                        status = "0";

                    }

                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            try {
                super.onPostExecute(result);

                pb.setVisibility(View.GONE);

                GetSchedule getSchedule = new GetSchedule();
                // On HONEYCOMB and later, GetSchedule runs on THREAD_POOL_EXECUTOR, so it can run
                // alongside other tasks instead of waiting behind them on the default serial
                // executor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    getSchedule.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    getSchedule.execute();
                }

                // With status "1", the supply section is shown only if rows exist, and the adapter
                // is rebuilt. The preference check then sets txtTotalCost again, overriding the
                // visibility chosen from the row count. It shows the total-cost label followed by,
                // for example, " : $ 14.75" only when IsHideFincialInfo lowercases to "true". With
                // any other status the section keeps its previous state.
                if (status.equals("1")) {
                    if (supplyCostLists.size() == 0) {
                        txtTotalCost.setVisibility(View.GONE);
                        linearSupply.setVisibility(View.GONE);
                    } else {
                        txtTotalCost.setVisibility(View.VISIBLE);
                        linearSupply.setVisibility(View.VISIBLE);
                    }

                    completeWoSupplyAdapter = new CompleteWoSupplyAdapter(getApplicationContext(), supplyCostLists);
                    recyclerSupply.setAdapter(null);
                    recyclerSupply.setAdapter(completeWoSupplyAdapter);
                    if (sp.getString("IsHideFincialInfo", "").toLowerCase().equals("true")) {
                        txtTotalCost.setVisibility(View.VISIBLE);
                        txtTotalCost.setText(getResources().getString(R.string.total_cost) + " : $ " + SupplyTotalCost);
                    } else {
                        txtTotalCost.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the company's job types for the edit dialog. The lists are reset with the placeholder
     * at index 0. onPostExecute fills spType and preselects the entry whose Name matches
     * EditedJobTypeName, which came from the swiped row.
     */
    public class GetJobType extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();

        protected void onPreExecute() {
            super.onPreExecute();
            locationLists.clear();
            LocName.clear();
            LocName.add("Select Job Type");
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();

                // add data in json request
                JsonRequest.accumulate("CompanyID", sp.getString("CompanyID", ""));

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlGetJobType, "POST", JsonRequest);
                if (json != null) {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("GetJobTypeList_WOResult");

                    GetJobTypeList_WOResult result = gson.fromJson(msgObj.toString(),
                            GetJobTypeList_WOResult.class);

                    // A null JobTypeList throws and is caught, leaving only the placeholder.
                    for (int i = 0; i < result.JobTypeList.size(); i++) {
                        locationLists.add(result.JobTypeList.get(i));
                        LocName.add(result.JobTypeList.get(i).Name);
                    }

                    Dashboard.AppStatus = result.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                ArrayAdapter<String> adapterType = new ArrayAdapter<String>(getApplicationContext(),
                        R.layout.spinner_text, LocName);
                spType.setAdapter(adapterType);
                // Spinner position i maps to locationLists index i - 1. The loop does not stop at
                // a match, so with duplicate names the last one wins. With no match, no selection
                // is made here.
                for (int i = 1; i < LocName.size(); i++) {
                    if (locationLists.get(i - 1).Name.equals(EditedJobTypeName)) {
                        spType.setSelection(i);
                        EditedJobTypeID = locationLists.get(i - 1).ID;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds an unscheduled employee to the work order, sending the employee, work order, client and
     * time card ids. The row is read in onPreExecute on the main thread, at the position stored by
     * the swipe button.
     */
    public class IncludeUnscheduled extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();
        String status = "";
        String msg = "";

        protected void onPreExecute() {
            super.onPreExecute();
            IncludeTimeCardId = unScheduledEmployeeLists.get(IncludePos).EmployeeTimeCardID;
            IncludeEmpId = unScheduledEmployeeLists.get(IncludePos).EmployeeID;

            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                JsonRequest.accumulate("EmployeeID", IncludeEmpId);
                JsonRequest.accumulate("WorkOrderID", id);
                JsonRequest.accumulate("ClientID", ClientID);
                JsonRequest.accumulate("EmployeeTimeCardID", IncludeTimeCardId);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlInclude, "POST", JsonRequest);
                // A null response counts as failure with an empty message. Otherwise the server's
                // Status decides, and its Message is kept for the failure toast.
                if (json == null) {
                    status = "0";
                } else {
                    status = "1";

                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("IncludeUnScheduledEmployeeforWorkOrder_WOResult");

                    IncludeUnScheduledEmployeeforWorkOrder_WOResult result = gson.fromJson(msgObj.toString(),
                            IncludeUnScheduledEmployeeforWorkOrder_WOResult.class);

                    if (result.resultStatus.Status.equals("1")) {
                        status = "1";
                        msg = "";
                    } else {
                        status = "0";
                        msg = result.resultStatus.Message;
                    }
                    Dashboard.AppStatus = result.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            try {
                super.onPostExecute(result);
                // Success reloads both employee lists through a new GetSchedule. Failure toasts
                // msg, which is empty when no response came back.
                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), "Include Successfully.", Toast.LENGTH_LONG).show();

                    new GetSchedule().execute();
                } else {
                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                }

                pb.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Removes the supply usage row whose id was captured by the Remove button, sending it as
     * supplyUsageId. On success GetSupplyCost reloads the list and totals and, through its chain,
     * the schedule. Otherwise a "Not Deleted" toast appears and nothing is reloaded.
     */
    public class RemoveSupplyItemServer extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();
        String status = "";

        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                // add data in json request
                JsonRequest.accumulate("clientId", ClientID);
                JsonRequest.accumulate("workOrderId", id);
                JsonRequest.accumulate("supplyUsageId", RemoveSupplyId);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlRemoveSupply, "POST", JsonRequest);
                if (json != null) {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("RemoveSupplyCost_WO_SupplyCostResult");

                    RemoveSupplyCost_WO_SupplyCostResult result = gson.fromJson(msgObj.toString(),
                            RemoveSupplyCost_WO_SupplyCostResult.class);

                    if (result.resultStatus.Status.equals("1")) {
                        status = "1";
                    } else {
                        status = "0";

                    }

                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {

            try {
                super.onPostExecute(result);
                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.delete_msg), Toast.LENGTH_LONG).show();

                    new GetSupplyCost().execute();
                } else {
                    Toast.makeText(getApplicationContext(), "Not Deleted", Toast.LENGTH_LONG).show();
                }

                pb.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the edited job type and hours for one schedule row, identified by the
     * ClientScheduledID and EmployeeTimeCardID copied from the swiped row. status takes the
     * server's Status as it comes. On "1", GetSchedule reloads the rows and the hours total and a
     * toast confirms; on any other status only the progress bar is hidden.
     */
    public class UpdateJobTypeHours extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();
        String status = "0";


        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                // JobTypeID and JobType are empty strings when the placeholder was chosen in the
                // dialog's spinner.
                JsonRequest.accumulate("JobTypeID", EditedJobTypeID);
                JsonRequest.accumulate("JobType", EditedJobTypeName);
                JsonRequest.accumulate("hours", HoursEdit);
                JsonRequest.accumulate("ClientScheduledID", ClientScheduledID);
                JsonRequest.accumulate("EmployeeTimeCardID", EmployeeTimeCardID);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlUpdate, "POST", JsonRequest);
                if (json == null) {
                    status = "0";
                } else {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("UpdateWorkOrderJobType_WOResult");

                    UpdateWorkOrderJobType_WOResult result = gson.fromJson(msgObj.toString(),
                            UpdateWorkOrderJobType_WOResult.class);

                    status = result.resultStatus.Status;
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {
            try {
                super.onPostExecute(result);

                pb.setVisibility(View.GONE);

                if (status.equals("1")) {

                    new GetSchedule().execute();

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_suc), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Deletes the schedule row at RemoveSchedulePos, sending its ClientScheduledID under the key
     * ClientScheduleshiftID. The id is read in doInBackground, so the list must still hold that
     * row at that position when the task runs.
     */
    public class DeleteScheduleServer extends AsyncTask<String, String, String> {
        JSONObject json;
        Gson gson = new Gson();
        String status = "";

        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject JsonRequest = new JSONObject();
                String ID = scheduled_employeeLists.get(RemoveSchedulePos).ClientScheduledID;
                // add data in json request
                JsonRequest.accumulate("ClientScheduleshiftID", ID);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                JsonRequest.accumulate("DeviceDetail", DeviceDetail);

                json = jParser.makeHttpRequest(urlDeleteScheduled, "POST", JsonRequest);
                if (json != null) {
                    JSONObject pjsonObject = new JSONObject(json.toString());
                    JSONObject msgObj = pjsonObject.getJSONObject("DeleteEmployeeScheduledForWorkOrderDetail_WOResult");

                    DeleteEmployeeScheduledForWorkOrderDetail_WOResult result = gson.fromJson(msgObj.toString(),
                            DeleteEmployeeScheduledForWorkOrderDetail_WOResult.class);

                    if (result.resultStatus.Status.equals("1")) {
                        status = "1";
                    } else {
                        status = "0";

                    }

                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return null;
        }

        protected void onPostExecute(String result) {

            try {
                super.onPostExecute(result);

                // On success the row is removed from the list and the adapter is notified for that
                // position, with no reload. The hours total in txtHours stays as it was until the
                // next GetSchedule. When the last row goes, the schedule section is hidden.
                if (status.equals("1")) {

                    scheduled_employeeLists.remove(RemoveSchedulePos);
                    completeWoScheduleAdapter.notifyItemRemoved(RemoveSchedulePos);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.delete_msg), Toast.LENGTH_LONG).show();
                    if (scheduled_employeeLists.size() == 0) {
                        txtScheduleLable.setVisibility(View.GONE);
                        linearSchedule.setVisibility(View.GONE);
                    }

                } else {

                    Toast.makeText(getApplicationContext(), "Not Deleted", Toast.LENGTH_LONG).show();
                }

                pb.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Shows the saved comment and signature from the work order detail. Each section is hidden
     * when its value is null or empty. Picasso loads the signature URL into imgSignature, fitted
     * and center-cropped, with the placeholder drawable shown while loading and on error.
     */
    private void displayData(WorkOrderDetailResponse.GetWorkOrderDetailWOResult.WorkOrderDetail content) {
        try {
            if (content.getComments() == null || content.getComments().isEmpty())
                llComments.setVisibility(View.GONE);
            else {
                llComments.setVisibility(View.VISIBLE);
                txtAddedComments.setText("" + content.getComments());
            }

            if (content.getSignatureURL() == null || content.getSignatureURL().isEmpty())
                llSignature.setVisibility(View.GONE);
            else {
                llSignature.setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load(content.getSignatureURL())
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(imgSignature);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Assigned to the activity in onCreate. It is used for the confirmation dialogs, which need an
     * activity context, and for the Retrofit calls and their messages.
     */
    Context mContext;

    /**
     * Requests the work order detail by ID through Retrofit; enqueue delivers its callbacks on the
     * Android main thread, so views are updated directly. Status "401" opens the unauthorized
     * screen, "1" passes the detail to displayData, and any other status shows the server's
     * message. A null body or a failure shows a generic message.
     */
    private void getWorkOrderDetail() {
        try {
            pb.setVisibility(View.VISIBLE);

            JsonObject postData = new JsonObject();
            postData.addProperty("ID", id);

            Call<WorkOrderDetailResponse> call = APIClient.getInterface(mContext).getWorkOrderDetail_WO(postData);
            call.enqueue(new Callback<WorkOrderDetailResponse>() {
                @Override
                public void onResponse(Call<WorkOrderDetailResponse> call, Response<WorkOrderDetailResponse> response) {
                    pb.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getGetWorkOrderDetailWOResult().getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(CompleteWO.this);
                    } else if (response.body().getGetWorkOrderDetailWOResult().getResultStatus().getStatus().equals("1")) {
                        WorkOrderDetailResponse.GetWorkOrderDetailWOResult.WorkOrderDetail result = response.body().getGetWorkOrderDetailWOResult().getWorkOrderDetail();
                        displayData(result);
                    } else {
                        Utility.showToastMessage(mContext, "" + response.body().getGetWorkOrderDetailWOResult().getResultStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<WorkOrderDetailResponse> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

}
