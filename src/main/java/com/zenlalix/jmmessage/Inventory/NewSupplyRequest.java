/*
 * Creates or edits a supply request. Three chained spinners drive new mode: picking a customer
 * loads locations, picking a location loads stock areas, and picking a stock area loads the
 * inventory rows the user enters quantities into before submitting. In edit mode the spinners are
 * locked; GetSupplyRequest loads the header, fills the form and the shared ids, then starts
 * GetCustomers to restore the spinner choices and GetSupplyItemTab to list the saved rows, while
 * approved requests go straight to GetIssueTab. The nested tasks share state only through the
 * activity's static fields, and each posts a payload with the same DeviceDetail block through
 * jParser, then copies the reply's AppStatus array into Dashboard.AppStatus. Saving happens in
 * three ways: SaveSupplyRequest sends the whole request and closes the screen, while
 * SaveSupplyItem and IssueApply each send one row and reload their tab.
 */
package com.zenlalix.jmmessage.Inventory;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Inventory.Modal.AvailableStock;
import com.zenlalix.jmmessage.Inventory.Modal.CustomerRecords;
import com.zenlalix.jmmessage.Inventory.Modal.InventoryItems;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Inventory.Modal.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.tag_filter.AppliedTagListAdapter;
import com.zenlalix.jmmessage.tag_filter.TagFilterActivity;
import com.zenlalix.jmmessage.tag_filter.TagListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is static, so the static nested tasks below reach the views, selected ids and lists
 * without a reference to the activity. These values outlive one screen instance, and each onCreate
 * rebinds the view fields to the newest layout.
 */
public class NewSupplyRequest extends AppCompatActivity {

    /**
     * One parser instance is shared by every task; each call blocks its task's background thread
     * until makeHttpRequest returns a reply object or null.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Default shared preferences, read by every task for the company id, the user and device
     * tokens, the linked employee id and the indexed reporting-employee keys.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * The application context, used for toasts, spinner and list adapters and the filter intent;
     * activity holds the screen itself, and only SaveSupplyRequest uses it, to finish the screen
     * after a successful submit.
     */
    public static Context context;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static Spinner spCustomers, spLocation, spStockArea;

    /**
     * Selected ids, where an empty string means nothing chosen; the submit check compares each one
     * with "". The spinner listeners set them in new mode, and GetSupplyRequest and
     * GetSupplyItemTab copy them from r1 in edit mode.
     */
    public static String LocationId="";
    public static String CustomerId="";
    public static String StockAreaId="";
    /**
     * DateText, Name and Remark capture the form when it is submitted, or the loaded request in
     * edit mode. SaveSupplyItem sends DateText as the required-by value, and SaveSupplyRequest
     * replaces Name before it sends anything.
     */
    public static String DateText="";
    public static String Name="";
    public static String Remark="";

    public static String urlSaveSupplyItem="";
    public static String urlIssueApply="";
    /**
     * Id is the request id taken from the intent in edit mode; it goes out as "id" from the save
     * tasks and as "supplyrequestid" from the item loads. Type equal to "Edit" selects edit mode,
     * and AType equal to "APPROVED" selects the issue-only view.
     */
    public static String Id="";
    public static String AType="";
    public static String Type="";
    /**
     * Sent unchanged by IssueApply; nothing in this class assigns it, so it must hold the item id
     * before IssueApply runs.
     */
    public static String supplyrequestitemid="";

    /**
     * Keeps the last picked date, so reopening the picker starts on that day instead of today.
     */
    public static Calendar myCalendar;
    public static TextView txtDate,txtLbl;
    public static EditText edtRequestedBy,edtRemark,edtSearch;
    public static Button btnSubmit,btnDetails,btnItems,btnIssue;
    public static RelativeLayout relativeFirst;
    public static ProgressBar pb;
    public static LinearLayout linearHeader;
    static public RecyclerView recyclerInventoryItems;
    public static Activity activity;

    /**
     * These are filled in onCreate, and the tasks read them when they run, so every task must
     * start after onCreate. GetSupplyRequest posts to urlGetInventory to read one request, and
     * GetInventory posts to urlInventoryList to read the stock rows.
     */
    public static String urlGetCustomer ="";
    public static String urlGetLocation ="";
    public static String urlGetStockArea ="";
    public static String urlSaveSupplyRequest ="";
    public static String urlGetInventory ="";
    public static String urlInventoryList ="";
    public static String urlGetSupplyRequestItem ="";

    /**
     * Each pair stays aligned with an offset of one: name list index i + 1 shows record index i,
     * because every load puts the placeholder text at name index 0.
     */
    public static ArrayList<CustomerRecords> customerRecordsArrayList=new ArrayList<>();
    public static ArrayList<String> customerNameArrayList=new ArrayList<>();
    public static ArrayList<CustomerRecords> locationRecordsArrayList=new ArrayList<>();
    public static ArrayList<String> locationNameArrayList=new ArrayList<>();
    public static ArrayList<CustomerRecords> StockAreaRecordsArrayList=new ArrayList<>();
    public static ArrayList<String> StockNameArrayList=new ArrayList<>();
    /**
     * InventoryList holds the rows of a new request for InventoryItemAdapter. EditInventoryList
     * holds the rows shown in the items and issue tabs. Submit and SaveSupplyRequest read
     * InventoryItemAdapter.InventoryList rather than this field.
     */
    public static ArrayList<InventoryItems> InventoryList = new ArrayList<>();
    public static ArrayList<InventoryItems> EditInventoryList = new ArrayList<>();
    /**
     * Tags chosen in TagFilterActivity; GetInventory sends their ids as "ItemTags", so any change
     * here must be followed by a new GetInventory to take effect.
     */
    static private ArrayList<TagListResponse.Record> mSelectedTags = new ArrayList<>();
    /**
     * Header of the request being edited. GetSupplyRequest creates it, and GetSupplyItemTab reads
     * it to restore the selected ids.
     */
    public static records r1;
    /**
     * Each load creates a new adapter and stores it here. The search box filters
     * inventoryItemAdapternew only.
     */
    public static InventoryItemAdapter inventoryItemAdapternew;
    public static EdtSupplyItemAdapter edtInventoryItemAdapter;
    public static LinearLayout llFilter;
    public static RecyclerView rcvAppliedTags;
    public static ImageView imgFilter, imgSearch;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            // Replaces the whole tag list with the one the filter screen returns, so tags cleared
            // there are dropped here too.
            mSelectedTags = (ArrayList<TagListResponse.Record>) data.getSerializableExtra("TAGS_EXTRA");
            rcvAppliedTags.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            // Removing a chip deletes that tag from mSelectedTags and reloads the inventory, so
            // the list always matches the chips left on screen.
            AppliedTagListAdapter appliedTagAdapter = new AppliedTagListAdapter(mSelectedTags, record ->
            {
                mSelectedTags.remove(record);
                new GetInventory().execute();
            });
            rcvAppliedTags.setAdapter(appliedTagAdapter);
            // Reloads once for the new tag set; entered quantities are lost because GetInventory
            // rebuilds InventoryList.
            new GetInventory().execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_supply_request);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sp= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor=sp.edit();

        // getExtras() and both strings must be present: Type is compared with equals here and in
        // several tasks, and AType is compared when Type is "Edit".
        Type=getIntent().getExtras().getString("Type");
        AType=getIntent().getExtras().getString("AType");

        context = getApplicationContext();
        activity=NewSupplyRequest.this;

        urlGetCustomer ="https://api.supply.example/Version29/Mobile.svc/GetCustomerList_SupplyRequest";
        urlGetLocation ="https://api.supply.example/Version29/Mobile.svc/GetClientList_SupplyRequest";
        urlGetStockArea ="https://api.supply.example/Version29/Mobile.svc/GetWarehouseList_SupplyRequest";
        urlSaveSupplyRequest ="https://api.supply.example/Version29/Mobile.svc/ManageSupplyRequest";
        urlGetInventory ="https://api.supply.example/Version29/Mobile.svc/GetSupplyRequestDetail";
        urlInventoryList ="https://api.supply.example/Version29/Mobile.svc/GetInveotyList_SupplyRequest";
        urlSaveSupplyItem ="https://api.supply.example/Version29/Mobile.svc/SaveSupplyRequestItem";
        urlIssueApply ="https://api.supply.example/Version29/Mobile.svc/IssueSupplyRequestItem";
        urlGetSupplyRequestItem  ="https://api.supply.example/Version29/Mobile.svc/GetSupplyRequestItem";

        spCustomers=findViewById(R.id.spCustomers);
        spLocation=findViewById(R.id.spLocation);
        spStockArea=findViewById(R.id.spStockArea);
        txtDate=findViewById(R.id.txtDate);
        edtRequestedBy=findViewById(R.id.edtRequestedBy);
        edtRemark=findViewById(R.id.edtRemark);
        btnSubmit=findViewById(R.id.btnSubmit);
        pb=findViewById(R.id.pb);

        linearHeader=findViewById(R.id.linearHeader);
        btnDetails=findViewById(R.id.btnDetails);
        btnItems=findViewById(R.id.btnItems);
        btnIssue=findViewById(R.id.btnIssue);
        relativeFirst=findViewById(R.id.relativeFirst);
        recyclerInventoryItems =findViewById(R.id.recyclerInventoryItems);
        // Vertical list for whichever adapter the active load sets; setHasFixedSize tells the
        // RecyclerView that adapter changes do not resize the view.
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerInventoryItems.setLayoutManager(mLayoutManager);
        recyclerInventoryItems.setHasFixedSize(true);
        txtLbl=findViewById(R.id.txtLbl);

        llFilter = findViewById(R.id.llFilter);
        rcvAppliedTags = findViewById(R.id.rcvAppliedTags);
        imgFilter = findViewById(R.id.imgFilter);
        imgSearch = findViewById(R.id.imgSearch);
        edtSearch=findViewById(R.id.edtSearch);

        // Hands the current tags to the filter screen so it opens with them already chosen; its
        // reply comes back through onActivityResult under code 1005.
        imgFilter.setOnClickListener(v -> {
            Intent intent = new Intent(context, TagFilterActivity.class);
            intent.putExtra("TAGS_EXTRA",mSelectedTags);
            startActivityForResult(intent,1005);
        });

        // Toggles the search box between visible and gone. Hiding it leaves its text and the
        // filter already applied unchanged.
        imgSearch.setOnClickListener(v -> {
            try
            {
                if (edtSearch.getVisibility()==View.VISIBLE)
                {
                    edtSearch.setVisibility(View.GONE);
                }
                else
                {
                    edtSearch.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // The filter works on inventoryItemAdapternew only, which exists once
                    // GetInventory has finished. Typing before that throws, and the exception is
                    // caught here. The edit and issue tab adapters are never filtered.
                    inventoryItemAdapternew.getFilter().filter(charSequence);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // In edit mode GetCustomers calls setSelection after loading, which lands here and chains
        // GetLocation, whose own reselection chains GetStockArea. This is how the locked spinners
        // come to show the saved choices.
        spCustomers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Row 0 of every spinner is the "Select ..." placeholder added by its load
                    // task, so the record index is the row minus one. Picking row 3 reads
                    // customerRecordsArrayList.get(2). Picking row 0 clears CustomerId, which the
                    // submit check treats as "no customer".
                    if (i == 0) {
                        CustomerId = "";
                    } else {
                        CustomerId = customerRecordsArrayList.get(i - 1).id;
                        // Each new customer reloads the location list, which resets the location
                        // spinner to its placeholder row.
                        new GetLocation().execute();
                    }
                }catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The second link of the chain. A real location starts GetStockArea, which is keyed by
        // LocationId, so LocationId is assigned before the task starts.
        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        LocationId = "";
                    } else {
                        LocationId = locationRecordsArrayList.get(i - 1).id;
                        new GetStockArea().execute();
                    }
                }catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The last link of the chain. StockAreaId is the warehouse id used by the inventory load
        // and by every save.
        spStockArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        StockAreaId = "";
                    } else {
                        StockAreaId = StockAreaRecordsArrayList.get(i - 1).id;

                        // In new mode each stock-area pick reloads the rows, discarding entered
                        // quantities. Edit mode skips this because its rows come from
                        // GetSupplyItemTab.
                        if (!Type.equals("Edit")) {
                            new GetInventory().execute();
                        }
                    }
                }catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Edit mode locks all three spinners, but the GetCustomers chain still fills them so they
        // show the stored customer, location and stock area.
        if (Type.equals("Edit"))
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_supply));

            Id=getIntent().getExtras().getString("Id");

            spCustomers.setEnabled(false);
            spCustomers.setClickable(false);
            spLocation.setEnabled(false);
            spLocation.setClickable(false);
            spStockArea.setEnabled(false);
            spStockArea.setClickable(false);

            recyclerInventoryItems.setVisibility(View.VISIBLE);
            linearHeader.setVisibility(View.GONE);
            relativeFirst.setVisibility(View.VISIBLE);

            // An approved request shows only the issue list: the tab buttons, the form and the
            // header are hidden, and GetIssueTab loads the rows.
            if (AType.equals("APPROVED"))
            {
                btnDetails.setVisibility(View.GONE);
                btnItems.setVisibility(View.GONE);
                btnIssue.setVisibility(View.GONE);
                relativeFirst.setVisibility(View.GONE);
                linearHeader.setVisibility(View.GONE);
                recyclerInventoryItems.setVisibility(View.VISIBLE);
                new GetIssueTab().execute();
            }
            else
            {
                btnIssue.setVisibility(View.GONE);
                // Not approved: GetSupplyRequest loads the header first, and its onPostExecute
                // then starts the spinner chain and the items tab.
                new GetSupplyRequest().execute();
            }
            // There is no whole-request submit in edit mode; changes go out one row at a time
            // through SaveSupplyItem.
            btnSubmit.setVisibility(View.GONE);
        }
        else
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.new_supply));

            // New mode starts the cascade at customers; later loads start only as the user picks
            // from each spinner.
            new GetCustomers().execute();

            recyclerInventoryItems.setVisibility(View.VISIBLE);
            linearHeader.setVisibility(View.GONE);
            relativeFirst.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
        }

        // Starts at the current time; only a picked date changes it.
        myCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based like the picker's month, so monthOfYear is stored
        // unchanged, and the format prints it one higher: a monthOfYear of 0 is shown as "01". The
        // US locale keeps the digits and separators fixed.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear,
                                                   dayOfMonth) -> {
                    try {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String strDate = "MM/dd/yyyy"; // lower case for day ==  (1 to 31)
                        SimpleDateFormat sdf = new SimpleDateFormat(strDate, Locale.US);
                        String getDate = sdf.format(myCalendar.getTime());
                        txtDate.setText(getDate);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                };

        txtDate.setOnClickListener(view -> {

            try {
                // The dialog opens on myCalendar's day, which is today until the user picks a
                // date. A date loaded from an edited request is shown in txtDate only and is not
                // copied into myCalendar.
                DatePickerDialog dateDialog = new DatePickerDialog(NewSupplyRequest.this, date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                    // The minimum is the current moment, so only today and later days can be
                    // chosen.
                    dateDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    dateDialog.show();

            }catch (Exception e){
                try {
                    e.printStackTrace();
                }catch (Exception e1){e1.printStackTrace();}
            }

        });

        // The checks run in order, and the first one that fails shows its toast and stops, so the
        // user sees one problem at a time: customer, location, stock area, date, then quantities.
        btnSubmit.setOnClickListener(view -> {
            try {

                if (CustomerId.equals(""))
                {
                    Toast.makeText(context,R.string.cust_warnign,Toast.LENGTH_LONG).show();
                }
                else if (LocationId.equals(""))
                {
                    Toast.makeText(context,R.string.select_loc_warning, Toast.LENGTH_LONG).show();
                }
                else if (StockAreaId.equals(""))
                {
                    Toast.makeText(context,R.string.select_stock_area, Toast.LENGTH_LONG).show();
                }
                else if (txtDate.getText().toString().trim().equals("Required By"))
                {
                    Toast.makeText(context,"Please Select Required By", Toast.LENGTH_LONG).show();
                }
                else
                {
                    // These snapshot the form. SaveSupplyRequest still sends txtDate's current
                    // text as requiredby and replaces Name in its onPreExecute.
                    DateText=txtDate.getText().toString();
                    Name=edtRequestedBy.getText().toString();
                    Remark=edtRemark.getText().toString();

                    // Counts rows with a non-zero quantity; submitting needs at least one.
                    int counter=0;
                    for (int i=0;i<InventoryItemAdapter.InventoryList.size();i++)
                    {
                        // Every row of the full list is counted, so items hidden by the search
                        // text are counted here and sent too. A quantity counts unless it is
                        // exactly "", "0" or "0.0". Rows "", "2" and "0.0" give counter 1, while
                        // "0.00" would also count.
                        if (!InventoryItemAdapter.InventoryList.get(i).qtyrequested.equals("") &&
                                !InventoryItemAdapter.InventoryList.get(i).qtyrequested.equals("0.0") &&
                                !InventoryItemAdapter.InventoryList.get(i).qtyrequested.equals("0"))
                        {
                            counter+=1;
                        }
                    }

                    if (counter==0)
                    {
                        Toast.makeText(getApplicationContext(), "Please enter supply item quantity", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        // The save runs only after every check passes; on success it finishes the
                        // screen.
                        new SaveSupplyRequest().execute();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Details tab: highlights its button, greys the other two, and shows the form instead of
        // the list.
        btnDetails.setOnClickListener(view -> {
            try {

                btnDetails.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                btnDetails.setTextColor(getResources().getColor(R.color.white));

                btnIssue.setBackgroundColor(getResources().getColor(R.color.gray3));
                btnIssue.setTextColor(getResources().getColor(R.color.Black));

                btnItems.setBackgroundColor(getResources().getColor(R.color.gray3));
                btnItems.setTextColor(getResources().getColor(R.color.Black));

                relativeFirst.setVisibility(View.VISIBLE);
                recyclerInventoryItems.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Items tab: shows the list and fetches the saved rows again each time it is tapped.
        btnItems.setOnClickListener(view -> {
            try {

                btnDetails.setBackgroundColor(getResources().getColor(R.color.gray3));
                btnDetails.setTextColor(getResources().getColor(R.color.Black));

                btnIssue.setBackgroundColor(getResources().getColor(R.color.gray3));
                btnIssue.setTextColor(getResources().getColor(R.color.Black));

                btnItems.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                btnItems.setTextColor(getResources().getColor(R.color.white));

                relativeFirst.setVisibility(View.GONE);
                recyclerInventoryItems.setVisibility(View.VISIBLE);

                // A fresh load on every tap, so rows changed by SaveSupplyItem show their saved
                // values.
                new GetSupplyItemTab().execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Issue tab: shows the list filled by GetIssueTab, whose rows carry the reorder and
        // maximum quantities.
        btnIssue.setOnClickListener(view -> {
            try {

                btnDetails.setBackgroundColor(getResources().getColor(R.color.gray3));
                btnDetails.setTextColor(getResources().getColor(R.color.Black));

                btnIssue.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                btnIssue.setTextColor(getResources().getColor(R.color.white));

                btnItems.setBackgroundColor(getResources().getColor(R.color.gray3));
                btnItems.setTextColor(getResources().getColor(R.color.Black));

                relativeFirst.setVisibility(View.GONE);
                recyclerInventoryItems.setVisibility(View.VISIBLE);

                // Like the items tab, it fetches the rows again on every tap.
                new GetIssueTab().execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }




    /**
     * First stage of the cascade: fills the customer spinner and, in edit mode, reselects the
     * stored customer. Unlike the later stages, it writes into the shared lists from the
     * background thread and adds the placeholder in onPreExecute.
     */
    public static class GetCustomers extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The lists are reset before the background step appends to them, so a repeat load
            // does not duplicate rows and the placeholder stays at index 0.
            customerRecordsArrayList.clear();
            customerNameArrayList.clear();
            customerNameArrayList.add("Select Customer");

            pb.setVisibility(View.VISIBLE);

        }


        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                // The company id comes from preferences, with "" when it is missing.
                obj.accumulate("companyid", sp.getString("CompanyID", ""));

                // Every task builds this same block: user and token ids defaulting to "0", the
                // device description fields defaulting to "", Dashboard's stored coordinates, and
                // an empty AppStatus string.
                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                // The reporting employees are stored as a count under ReprtingEmployeeIDsSize plus
                // one key per index. A count of 3 reads ReprtingEmployeeIDs0, 1 and 2, and a
                // missing count gives an empty list.
                for (int i = 0; i< sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }

                // Gson turns the list into a JSON array string, and org.json parses it back into a
                // JSONArray so it nests as an array rather than a string. An empty list becomes
                // [].
                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs",  new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                // A null reply returns at once, leaving only the placeholder in the name list, so
                // the spinner shows just "Select Customer".
                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlGetCustomer, "POST", obj);

                if (( JSON_OUTPUT == null )){
                    return null;
                }

                // getJSONArray throws when "records" is missing; the catch below then skips the
                // AppStatus copy, but the customers already added stay.
                JSONArray jsonArray = JSON_OUTPUT.getJSONArray("records");

                if (jsonArray.length() != 0) {

                    for (int j = 0; j<jsonArray.length() ;j++) {

                        JSONObject obj1 = jsonArray.getJSONObject(j);
                        CustomerRecords record = new CustomerRecords();

                        record.id = obj1.getString("id");
                        record.name = obj1.getString("name");
                        customerRecordsArrayList.add(record);
                        customerNameArrayList.add(record.name);

                    }

                }

                // The reply's response.AppStatus array replaces Dashboard.AppStatus with its items
                // as strings, and every task does the same after a successful parse.
                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int k=0; k<json1.length();k++) {
                    appStatuslist.add(json1.get(k).toString());
                }

                Dashboard.AppStatus = appStatuslist;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);

            try {
                pb.setVisibility(View.GONE);

                // A new adapter on the shared name list replaces the old one, and the spinner
                // shows the placeholder first.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, customerNameArrayList);
                spCustomers.setAdapter(adapter);

                // The loop starts at 1 to skip the placeholder and compares record i - 1 with
                // CustomerId. When ids repeat, the last match wins, and each setSelection can fire
                // the listener that starts GetLocation.
                if (Type.equals("Edit")) {
                    for (int i=1; i<customerNameArrayList.size();i++) {
                        if (customerRecordsArrayList.get(i - 1).id.equals(CustomerId)) {
                            spCustomers.setSelection(i);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Second stage: loads locations for CustomerId into task-local lists. Only onPostExecute, on
     * the main thread, copies them into the shared lists behind the spinner.
     */
    public static class GetLocation extends AsyncTask<String, String, String> {
        /**
         * Local to one run, so a task that is still in flight never mixes its rows into another
         * task's result.
         */
        ArrayList<CustomerRecords> loadedRecords = new ArrayList<>();
        ArrayList<String> loadedNames = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pb.setVisibility(View.VISIBLE);

        }


        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                // The current customer selection and the linked employee id from preferences key
                // this request.
                obj.accumulate("customerid", CustomerId);

                obj.accumulate("employeeid", sp.getString("LinkedEmployeeId", ""));

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i< sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs",  new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                // On a null reply the local lists stay empty, so onPostExecute shows just the
                // placeholder.
                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlGetLocation, "POST", obj);

                if (( JSON_OUTPUT == null )){
                    return null;
                }

                JSONArray jsonArray = JSON_OUTPUT.getJSONArray("records");

                if (jsonArray.length() != 0) {

                    for (int j = 0; j<jsonArray.length() ;j++) {

                        JSONObject obj1 = jsonArray.getJSONObject(j);
                        CustomerRecords record = new CustomerRecords();

                        record.id = obj1.getString("id");
                        record.name = obj1.getString("name");

                        loadedRecords.add(record);
                        loadedNames.add(record.name);

                    }

                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int k=0; k<json1.length();k++) {
                    appStatuslist.add(json1.get(k).toString());
                }

                Dashboard.AppStatus = appStatuslist;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);
            // The shared lists are replaced here on the main thread. The placeholder is added
            // first so that name index i + 1 still matches record index i.
            locationRecordsArrayList.clear();
            locationRecordsArrayList.addAll(loadedRecords);
            locationNameArrayList.clear();
            locationNameArrayList.add("Select Location");
            locationNameArrayList.addAll(loadedNames);

            try {
                pb.setVisibility(View.GONE);
                // Both branches show the spinner and set the same adapter, so an empty result
                // gives a visible spinner that holds only "Select Location".
                if (locationRecordsArrayList.size()!=0) {
                    spLocation.setVisibility(View.VISIBLE);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, locationNameArrayList);
                    spLocation.setAdapter(adapter);

                }
                else {
                    spLocation.setVisibility(View.VISIBLE);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, locationNameArrayList);
                    spLocation.setAdapter(adapter);
                }

                // Reselects the stored location in edit mode. This fires the location listener,
                // which starts GetStockArea.
                if (Type.equals("Edit")) {
                    for (int i=1; i<locationNameArrayList.size();i++) {
                        if (locationRecordsArrayList.get(i - 1).id.equals(LocationId)) {
                            spLocation.setSelection(i);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Third stage: loads stock areas for LocationId, the same way GetLocation loads locations,
     * with local lists copied to the shared ones on the main thread.
     */
    public static class GetStockArea extends AsyncTask<String, String, String> {
        ArrayList<CustomerRecords> loadedRecords = new ArrayList<>();
        ArrayList<String> loadedNames = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pb.setVisibility(View.VISIBLE);

        }


        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                // LocationId goes out as "clientid", together with the company id from
                // preferences.
                obj.accumulate("clientid", LocationId);

                obj.accumulate("companyid", sp.getString("CompanyID", ""));

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i< sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs",  new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlGetStockArea, "POST", obj);

                if (( JSON_OUTPUT == null )){
                    return null;
                }

                JSONArray jsonArray = JSON_OUTPUT.getJSONArray("records");

                if (jsonArray.length() != 0) {

                    for (int j = 0; j<jsonArray.length() ;j++) {

                        JSONObject obj1 = jsonArray.getJSONObject(j);
                        CustomerRecords record = new CustomerRecords();

                        record.id = obj1.getString("id");
                        record.name = obj1.getString("name");

                        loadedRecords.add(record);
                        loadedNames.add(record.name);

                    }

                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int k=0; k<json1.length();k++) {
                    appStatuslist.add(json1.get(k).toString());
                }

                Dashboard.AppStatus = appStatuslist;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);
            // Replaces the shared stock-area lists and puts "Select Stock Area" back at index 0.
            StockAreaRecordsArrayList.clear();
            StockAreaRecordsArrayList.addAll(loadedRecords);
            StockNameArrayList.clear();
            StockNameArrayList.add("Select Stock Area");
            StockNameArrayList.addAll(loadedNames);

            try {
                pb.setVisibility(View.GONE);
                // The test reads the location list, but both branches do the same thing: show the
                // spinner and set the adapter.
                if (locationRecordsArrayList.size()!=0) {
                    spStockArea.setVisibility(View.VISIBLE);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, StockNameArrayList);
                    spStockArea.setAdapter(adapter);

                }
                else {
                    spStockArea.setVisibility(View.VISIBLE);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, StockNameArrayList);
                    spStockArea.setAdapter(adapter);

                }

                // Reselects the stored stock area. In edit mode the listener only sets StockAreaId
                // and starts no inventory load.
                if (Type.equals("Edit")) {
                    for (int i=1; i<StockNameArrayList.size();i++) {
                        if (StockAreaRecordsArrayList.get(i - 1).id.equals(StockAreaId)) {
                            spStockArea.setSelection(i);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the inventory rows of the chosen stock area, narrowed by the selected tags. Each run
     * replaces InventoryList and installs a new InventoryItemAdapter, so entered quantities and
     * any search filter are lost.
     */
    public static class GetInventory extends AsyncTask<String, String, String> {
        /**
         * Rows are built here off the main thread and copied into InventoryList only in
         * onPostExecute.
         */
        ArrayList<InventoryItems> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                // StockAreaId is "" when a tag change reloads before any stock area is picked; the
                // request is still sent.
                obj.accumulate("warehouseid", StockAreaId);

                obj.accumulate("companyid", sp.getString("CompanyID", ""));

                // The tag ids are sent as strings. Two tags give a two-item array, and no tags
                // still send "ItemTags" as [].
                ArrayList<String> itemTagIdArray = new ArrayList<>();

                for (int i = 0; i < mSelectedTags.size(); i++) {
                    itemTagIdArray.add(mSelectedTags.get(i).getId().toString());
                }

                String parsedTags = new GsonBuilder().create().toJson(itemTagIdArray);

                obj.accumulate("ItemTags", new JSONArray(parsedTags));

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                // On a null reply "loaded" stays empty, so onPostExecute clears the list and shows
                // no rows.
                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlInventoryList, "POST", obj);

                if ((JSON_OUTPUT == null)) {
                    return null;
                }

                JSONArray jsonArray = JSON_OUTPUT.getJSONArray("records");

                if (jsonArray.length() != 0) {

                    for (int j = 0; j < jsonArray.length(); j++) {

                        JSONObject obj1 = jsonArray.getJSONObject(j);
                        InventoryItems record = new InventoryItems();

                        record.id = obj1.getString("id");
                        record.stockid = obj1.getString("stockid");
                        record.itemid = obj1.getString("itemid");
                        record.itemcode = obj1.getString("itemcode");
                        record.itemname = obj1.getString("itemname");
                        record.productcategoryname = obj1.getString("productcategoryname");
                        record.productcategoryid = obj1.getString("productcategoryid");
                        record.itemtype = obj1.getString("itemtype");
                        record.manufacturername = obj1.getString("manufacturername");
                        record.qtyinhand = obj1.getString("qtyinhand");
                        record.qtyrequested = obj1.getString("qtyrequested");
                        record.qtyreceived = obj1.getString("qtyreceived");
                        record.int_qtyrequested = obj1.getString("int_qtyrequested");
                        record.int_qtyreceived = obj1.getString("int_qtyreceived");
                        record.manufacturerid = obj1.getString("manufacturerid");
                        record.isadd = obj1.getString("isadd");
                        record.isvalid = obj1.getString("isvalid");
                        record.isexpand = obj1.getString("isexpand");
                        // getInt throws if reorderqty or maxqty is not an integer, which ends
                        // parsing. Rows added before that stay in the loaded list.
                        record.reorderqty = obj1.getInt("reorderqty");
                        record.maxqty = obj1.getInt("maxqty");

                        loaded.add(record);

                    }

                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int k = 0; k < json1.length(); k++) {
                    appStatuslist.add(json1.get(k).toString());
                }

                Dashboard.AppStatus = appStatuslist;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);
            // Replaced on the main thread before the new adapter is built from it.
            InventoryList.clear();
            InventoryList.addAll(loaded);

            try {
                pb.setVisibility(View.GONE);

                // With no rows the label is hidden, but the filter bar stays while tags are
                // applied so the user can remove them. With rows, both the label and the filter
                // bar are shown.
                if (InventoryList.size() == 0)
                {
                    txtLbl.setVisibility(View.GONE);
                    if (!mSelectedTags.isEmpty())
                    {
                        llFilter.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        llFilter.setVisibility(View.GONE);
                    }
                }
                else
                {
                    txtLbl.setVisibility(View.VISIBLE);
                    llFilter.setVisibility(View.VISIBLE);
                }
               // A fresh adapter over InventoryList is the one the search box filters, so any text
               // already typed applies again only after the next keystroke.
               inventoryItemAdapternew = new InventoryItemAdapter(context, InventoryList);
                recyclerInventoryItems.setAdapter(inventoryItemAdapternew);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Edit mode: loads the request header and its rows for Id, fills the form, and then starts the
     * spinner chain and the items tab.
     */
    public static class GetSupplyRequest extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared here, then filled directly from the background thread below.
            EditInventoryList.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                obj.accumulate("id", Id);

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlGetInventory, "POST", obj);

                if ((JSON_OUTPUT == null)) {

                    return null;
                }

                // The reply wraps the request in "record": its "requiredby" goes into
                // requesteddate and "remarks" into remark.
                JSONObject obj1 = JSON_OUTPUT.getJSONObject("record");

                // r1 is replaced before its fields are read, so a missing field leaves r1 holding
                // only the fields read so far.
                r1 = new records();

                r1.id = obj1.getString("id");
                r1.custmerid = obj1.getString("customerid");
                r1.clientid = obj1.getString("clientid");
                r1.requestedby = obj1.getString("requestedby");
                r1.requesteddate = obj1.getString("requiredby");
                r1.warehouseid = obj1.getString("warehouseid");
                r1.remark = obj1.getString("remarks");
                r1.companyid = obj1.getString("companyid");

                // Each row goes both into r1.records1 and into EditInventoryList. These rows do
                // not read itemid, reorderqty or maxqty.
                JSONArray jsonArray = obj1.getJSONArray("records");

                if (jsonArray != null)
                {
                    for (int k = 0; k < jsonArray.length(); k++) {

                        InventoryItems record = new InventoryItems();

                        JSONObject obj2 = jsonArray.getJSONObject(k);

                        record.id = obj2.getString("id");
                        record.stockid = obj2.getString("stockid");
                        record.itemcode = obj2.getString("itemcode");
                        record.itemname = obj2.getString("itemname");
                        record.productcategoryname = obj2.getString("productcategoryname");
                        record.productcategoryid = obj2.getString("productcategoryid");
                        record.itemtype = obj2.getString("itemtype");
                        record.manufacturername = obj2.getString("manufacturername");
                        record.qtyinhand = obj2.getString("qtyinhand");
                        record.qtyrequested = obj2.getString("qtyrequested");
                        record.qtyreceived = obj2.getString("qtyreceived");
                        record.int_qtyrequested = obj2.getString("int_qtyrequested");
                        record.int_qtyreceived = obj2.getString("int_qtyreceived");
                        record.manufacturerid = obj2.getString("manufacturerid");
                        record.isadd = obj2.getString("isadd");
                        record.isvalid = obj2.getString("isvalid");
                        record.isexpand = obj2.getString("isexpand");

                        r1.records1.add(record);
                        EditInventoryList.add(record);
                    }

                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int k = 0; k < json1.length(); k++) {
                    appStatuslist.add(json1.get(k).toString());
                }

                Dashboard.AppStatus = appStatuslist;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);

            // Shows a toast and stops when r1 is null, so the form, the spinner chain and the
            // items tab are not started.
            if (r1 == null) {
                Toast.makeText(context, "Unable to load request, please try again", Toast.LENGTH_LONG).show();
                return;
            }

            // Fills the form from the loaded header.
            txtDate.setText(r1.requesteddate);
            edtRequestedBy.setText(r1.requestedby);
            edtRemark.setText(r1.remark);

            // The ids must be set before GetCustomers starts, because its onPostExecute and the
            // chain after it reselect the spinners by matching these values.
            DateText=r1.requesteddate;
            CustomerId=r1.custmerid;
            LocationId=r1.clientid;
            StockAreaId=r1.warehouseid;
            Name=r1.requestedby;

            new GetCustomers().execute();

            if (Type.equals("Edit")) {

                // Starts after r1 is set, which GetSupplyItemTab needs, since its onPostExecute
                // reads r1.
                new GetSupplyItemTab().execute();
            }
        }
    }

    /**
     * Sends the whole request header with all the item rows in one call.
     */
    public static class SaveSupplyRequest extends AsyncTask<String, String, String> {

        String SDate, EDate, CompanyID, Instruction,Description,Status="0";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the progress bar for the whole save; onPostExecute hides it on both failure
            // and success.
            pb.setVisibility(View.VISIBLE);

            //for Name

            Name = sp.getString("LastName", "") + "," + sp.getString("FirstName", "");

        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                // A new request is sent with id "0"; an edit sends the stored Id.
                if (Type.equals("Edit"))
                {
                    obj.accumulate("id", Id);
                }
                else
                {
                    obj.accumulate("id", "0");
                }

                // The header fields come from the shared selection ids and the snapshot taken when
                // the form was submitted.
                obj.accumulate("customerid", CustomerId);
                obj.accumulate("clientid", LocationId);
                obj.accumulate("requestedby", Name);
                // The date is read from the label at send time, not from DateText; both hold the
                // same text when the form is submitted.
                obj.accumulate("requiredby", txtDate.getText().toString());
                obj.accumulate("remarks", Remark);

                obj.accumulate("employeeid", sp.getString("LinkedEmployeeId", ""));

                obj.accumulate("warehouseid", StockAreaId);
                obj.accumulate("companyid", sp.getString("CompanyID", ""));

                // The full list is sent as it is, whatever the search text shows, including
                // rows with no quantity. If the list is empty, the "records" key is left out.
                if (InventoryItemAdapter.InventoryList.size() != 0) {

                    ArrayList<InventoryItems> InventoryList_1 = new ArrayList<>();

                    for (int i = 0; i < InventoryItemAdapter.InventoryList.size(); i++) {
                        InventoryList_1.add(InventoryItemAdapter.InventoryList.get(i));
                    }

                    // Gson writes every row with its field names as JSON keys, so renaming a field
                    // of InventoryItems changes what is sent.
                    String JDays = new GsonBuilder().create().toJson(InventoryList_1);
                    obj.accumulate("records", new JSONArray(JDays));
                }

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                // The single call that saves the header and all its rows together.
                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlSaveSupplyRequest, "POST", obj);

                if ((JSON_OUTPUT == null)) {
                    return null;
                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int i = 0; i < json1.length(); i++) {
                    appStatuslist.add(json1.get(i).toString());
                }

                Dashboard.AppStatus = appStatuslist;
                // "1" means success only when response.Status is true. A missing Status reads as
                // false and, like a null reply or an exception, returns null.
                return jsurl.optBoolean("Status") ? "1" : null;


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);

            // Any failure keeps the screen open with its data, so the user can submit again.
            if (args == null) {
                pb.setVisibility(View.GONE);
                Toast.makeText(context, "Unable to submit, please try again", Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(context, context.getResources().getString(R.string.submit_suc),
                    Toast.LENGTH_SHORT).show();
            // Success shows a toast and closes the screen.
            activity.finish();
            pb.setVisibility(View.GONE);

        }
    }

    /**
     * Loads the saved rows of request Id into an EdtSupplyItemAdapter. It runs after
     * GetSupplyRequest, after each SaveSupplyItem, and on each tap of the items tab.
     */
    public static class GetSupplyItemTab extends AsyncTask<String, String, String> {
        private final ArrayList<InventoryItems> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {

                pb.setVisibility(View.VISIBLE);
                // The old adapter and rows are dropped first, so rows from the previous tab are
                // not shown while loading.
                recyclerInventoryItems.setAdapter(null);
                EditInventoryList.clear();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                // Keyed only by the request id, with the same DeviceDetail block as every other
                // task.
                obj.accumulate("supplyrequestid", Id);

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlGetSupplyRequestItem, "POST", obj);

                if ((JSON_OUTPUT == null)) {
                    return null;
                }

                JSONArray jsonArray = JSON_OUTPUT.getJSONArray("records");

                if (jsonArray != null) {

                    for (int j = 0; j < jsonArray.length(); j++) {

                        InventoryItems record = new InventoryItems();
                        JSONObject obj1 = jsonArray.getJSONObject(j);

                        // The id is read with getInt and turned into a string, so a row whose id
                        // is not an integer throws and ends parsing; rows already added stay.
                        record.id =String.valueOf(obj1.getInt("id")) ;
                        record.stockid = obj1.getString("stockid");
                        record.itemcode = obj1.getString("itemcode");
                        record.itemid =  obj1.getString("itemid") ;
                        record.itemname = obj1.getString("itemname");
                        record.productcategoryname = obj1.getString("productcategoryname");
                        record.productcategoryid = obj1.getString("productcategoryid");
                        record.itemtype = obj1.getString("itemtype");
                        record.manufacturername = obj1.getString("manufacturername");
                        record.qtyinhand = obj1.getString("qtyinhand");
                        record.qtyrequested = obj1.getString("qtyrequested");
                        record.qtyreceived = obj1.getString("qtyreceived");
                        record.int_qtyrequested = obj1.getString("int_qtyrequested");
                        record.int_qtyreceived = obj1.getString("int_qtyreceived");
                        record.manufacturerid = obj1.getString("manufacturerid");
                        record.isadd = obj1.getString("isadd");
                        record.isvalid = obj1.getString("isvalid");
                        record.isexpand = obj1.getString("isexpand");

                        loaded.add(record);

                    }

                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int k = 0; k < json1.length(); k++) {
                    appStatuslist.add(json1.get(k).toString());
                }

                Dashboard.AppStatus = appStatuslist;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);
            // Replaces the rows on the main thread with whatever was parsed, even if that is none.
            EditInventoryList.clear();
            EditInventoryList.addAll(loaded);

            try {

                // Copies the selection ids back from r1 so SaveSupplyItem sends the stored header.
                // r1 must already be set: if it is null, the exception skips the rest of this
                // block, including the adapter.
                DateText=r1.requesteddate;
                CustomerId=r1.custmerid;
                LocationId=r1.clientid;
                StockAreaId=r1.warehouseid;
                Name=r1.requestedby;

                pb.setVisibility(View.GONE);

                // With rows, a new editable adapter replaces the old one. With none, the label is
                // hidden and a toast reports that there are no items.
                if (EditInventoryList.size() != 0) {

                    edtInventoryItemAdapter = new EdtSupplyItemAdapter(context, EditInventoryList);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(edtInventoryItemAdapter);

                    txtLbl.setVisibility(View.VISIBLE);

                } else {

                    txtLbl.setVisibility(View.GONE);
                    Toast.makeText(context,"Items not available",Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the rows of request Id from the same endpoint as the items tab, also reads reorderqty
     * and maxqty, and shows them through an IssueAdapter. It runs for approved requests, on each
     * tap of the issue tab, and after each IssueApply.
     */
    public static class GetIssueTab extends AsyncTask<String, String, String> {
        private final ArrayList<InventoryItems> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {

                pb.setVisibility(View.VISIBLE);
                // Clears the list and the adapter before the fetch, like the items tab.
                recyclerInventoryItems.setAdapter(null);
                EditInventoryList.clear();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject obj = new JSONObject();

                obj.accumulate("supplyrequestid", Id);

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlGetSupplyRequestItem, "POST", obj);

                if ((JSON_OUTPUT == null)) {
                    return null;
                }

                JSONArray jsonArray = JSON_OUTPUT.getJSONArray("records");

                if (jsonArray != null) {

                    for (int j = 0; j < jsonArray.length(); j++) {

                        InventoryItems record = new InventoryItems();
                        JSONObject obj1 = jsonArray.getJSONObject(j);

                        // The id is read as a string here, so ids that are not integers are
                        // accepted, unlike in the items tab.
                        record.id = obj1.getString("id");
                        record.itemid = obj1.getString("itemid");
                        record.stockid = obj1.getString("stockid");
                        record.itemcode = obj1.getString("itemcode");
                        record.itemname =  obj1.getString("itemname") ;
                        record.productcategoryname = obj1.getString("productcategoryname");
                        record.productcategoryid = obj1.getString("productcategoryid");
                        record.itemtype = obj1.getString("itemtype");
                        record.manufacturername = obj1.getString("manufacturername");
                        record.qtyinhand = obj1.getString("qtyinhand");
                        record.qtyrequested = obj1.getString("qtyrequested");
                        record.qtyreceived = obj1.getString("qtyreceived");
                        record.int_qtyrequested = obj1.getString("int_qtyrequested");
                        record.int_qtyreceived = obj1.getString("int_qtyreceived");
                        record.manufacturerid = obj1.getString("manufacturerid");
                        record.isadd = obj1.getString("isadd");
                        record.isvalid = obj1.getString("isvalid");
                        record.isexpand = obj1.getString("isexpand");
                        // Both quantities are read with getInt; a row without integer values
                        // throws, and parsing stops there.
                        record.reorderqty = obj1.getInt("reorderqty");
                        record.maxqty = obj1.getInt("maxqty");

                        loaded.add(record);

                    }

                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int k = 0; k < json1.length(); k++) {
                    appStatuslist.add(json1.get(k).toString());
                }

                Dashboard.AppStatus = appStatuslist;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);
            EditInventoryList.clear();
            EditInventoryList.addAll(loaded);

            try {

                // The progress bar is hidden and the issue adapter installed only when rows came
                // back; an empty result just shows the toast.
                if (EditInventoryList.size() != 0) {

                    pb.setVisibility(View.GONE);

                   IssueAdapter issueAdapter = new IssueAdapter(context, EditInventoryList);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(issueAdapter);

                } else {

                    Toast.makeText(context,"Items not available",Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Saves one edited row. The caller passes its position as a decimal string in args[0]:
     * execute("2") sends row 2 of EdtSupplyItemAdapter.InventoryList with the header ids. On
     * success it reloads the items tab.
     */
    public static class SaveSupplyItem extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                // args[0] must parse as an int within the adapter's list; otherwise the exception
                // is caught and the task reports failure.
                String pos=args[0];

                JSONObject obj = new JSONObject();

                // The request id, or "0" outside edit mode, lets the server tie this row to its
                // request.
                if (Type.equals("Edit"))
                {
                    obj.accumulate("id", Id);
                }
                else
                {
                    obj.accumulate("id", "0");
                }

                obj.accumulate("customerid", CustomerId);
                obj.accumulate("clientid", LocationId);
                // DateText here is the stored date that GetSupplyRequest copied from r1, not the
                // label text.
                obj.accumulate("requiredby", DateText);
                obj.accumulate("warehouseid", StockAreaId);
                obj.accumulate("companyid", sp.getString("CompanyID", ""));

                // fails here when pos is outside the list, before the request is sent
                InventoryItems response_record = EdtSupplyItemAdapter.InventoryList.get(Integer.parseInt(pos));
                response_record.toString();

                if (EdtSupplyItemAdapter.InventoryList.size() != 0) {

                    ArrayList<InventoryItems> InventoryList_1 = new ArrayList<>();

                    // Only the one row is sent, wrapped in a one-element array under "records".
                    InventoryItems item = EdtSupplyItemAdapter.InventoryList.get(Integer.parseInt(pos));
                    InventoryList_1.add(item);

                    String JDays = new GsonBuilder().create().toJson(InventoryList_1);
                    obj.accumulate("records", new JSONArray(JDays));

                }

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlSaveSupplyItem, "POST", obj);

                if (( JSON_OUTPUT == null )){
                    return null;
                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int i=0;i<json1.length();i++) {
                    appStatuslist.add(json1.get(i).toString());
                }

                Dashboard.AppStatus=appStatuslist;
                // Success needs response.Status to be true; anything else returns null and shows
                // the failure toast.
                return jsurl.optBoolean("Status") ? "1" : null;


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);

            if (args == null) {
                pb.setVisibility(View.GONE);
                Toast.makeText(context, "Unable to save item, please try again", Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(context,context.getResources().getString(R.string.submit_suc),
                    Toast.LENGTH_SHORT).show();

            // Reloads the tab so the list shows the saved values.
            new GetSupplyItemTab().execute();

        }
    }

    /**
     * Issues stock against the item in supplyrequestitemid. The caller passes the position of the
     * chosen row of AvailableStockAdapter.StockList as a decimal string in args[0]. On success it
     * reloads the issue tab.
     */
    public static class IssueApply extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                String pos=args[0];

                JSONObject obj = new JSONObject();

                // Only the company id and the item id go in the header; no customer, location or
                // warehouse is sent.
                obj.accumulate("companyid", sp.getString("CompanyID", ""));
                obj.accumulate("supplyrequestitemid", supplyrequestitemid);

                // With an empty stock list "records" is left out and the request still goes out;
                // otherwise only the one chosen stock row is sent.
                if (AvailableStockAdapter.StockList.size() != 0) {

                    ArrayList<AvailableStock> InventoryList_1 = new ArrayList<>();

                    AvailableStock stock = AvailableStockAdapter.StockList.get(Integer.parseInt(pos));
                    InventoryList_1.add(stock);

                    String JDays = new GsonBuilder().create().toJson(InventoryList_1);
                    obj.accumulate("records", new JSONArray(JDays));

                }

                JSONObject obj_devicedetail = new JSONObject();

                obj_devicedetail.put("UserID", sp.getString("Id", "0"));
                obj_devicedetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj_devicedetail.put("UserToken", sp.getString("UserToken", "0"));
                obj_devicedetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj_devicedetail.put("Latitude", Dashboard.Latitude);
                obj_devicedetail.put("Longitude", Dashboard.Longitude);
                obj_devicedetail.put("DeviceName", sp.getString("DeviceName", ""));
                obj_devicedetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj_devicedetail.put("DeviceType", sp.getString("DeviceType", ""));
                obj_devicedetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj_devicedetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj_devicedetail.put("AppStatus", "");
                obj_devicedetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj_devicedetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj_devicedetail.put("CompanyID", sp.getString("CompanyID", "0"));
                obj_devicedetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj_devicedetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<String>();

                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                obj_devicedetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                obj.accumulate("DeviceDetail", obj_devicedetail);

                JSONObject JSON_OUTPUT = jParser.makeHttpRequest(urlIssueApply, "POST", obj);

                if (( JSON_OUTPUT == null )){
                    return null;
                }

                JSONObject jsurl = JSON_OUTPUT.getJSONObject("response");
                JSONArray json1 = jsurl.getJSONArray("AppStatus");

                ArrayList<String> appStatuslist = new ArrayList<String>();

                for (int i=0;i<json1.length();i++) {
                    appStatuslist.add(json1.get(i).toString());
                }

                Dashboard.AppStatus=appStatuslist;
                // The same success rule as the other saves: only a true response.Status gives "1".
                return jsurl.optBoolean("Status") ? "1" : null;


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);

            // On failure the progress bar is hidden and the issue list stays as it was.
            if (args == null) {
                pb.setVisibility(View.GONE);
                Toast.makeText(context, "Unable to apply issue, please try again", Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(context,context.getResources().getString(R.string.submit_suc),
                    Toast.LENGTH_SHORT).show();

            // On success the issue rows are fetched again so the list shows the quantities after
            // the issue.
            new GetIssueTab().execute();

        }
    }

}
