/*
 * Lets the user build a supply usage list for one customer location, or change an existing one,
 * and sends it to the server through chained AsyncTasks that each POST a JSON body and parse a
 * result object named after the call. Choices drive the loading: GetCustomers fills the customer
 * spinner, choosing a customer runs GetLocations, and choosing a location runs GetSupplyItems,
 * which fills the item list whose quantities the user sets. Save in Add mode runs
 * AddSupplyRequest, and its success starts one AddSupplyRequestNext per item with a quantity; in
 * Edit mode the item saves start at once against the existing list id. The last item task starts
 * the DeleteSupplyServer tasks or ends the chain, and every task shares the static lists SaveItems
 * and RemoveArrayIds, so those lists must stay unchanged until the chain ends.
 */
package com.zenlalix.jmmessage;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.AddEditSupplyUsageListResult;
import com.zenlalix.jmmessage.Modal.AddOrUpdateSupplyUsageListItemResult;
import com.zenlalix.jmmessage.Modal.DeleteSupplyUsageListItemResult;
import com.zenlalix.jmmessage.Modal.GetSupplyItemListResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.Records;
import com.zenlalix.jmmessage.Modal.SupplyUsageList;
import com.zenlalix.jmmessage.Modal.usages;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * Screen for adding or editing a supply usage list. The user picks a customer and then a location,
 * which loads the supply items. Saving first sends the list header (Add only), then each item with
 * a quantity one request at a time, then deletes any items cleared in Edit mode, and finally
 * closes the screen. When the server refuses an item or a deletion, or does not answer, the screen
 * stays and shows why instead.
 */
public class AddSupply extends AppCompatActivity {
    /**
     * Default SharedPreferences, set in onCreate before any task starts; every task reads the
     * user, device and company values for its request body from it. It is static, so it outlives a
     * single activity instance.
     */
    public static SharedPreferences sp;
    /**
     * One parser shared by all tasks; each task calls makeHttpRequest with its own URL and JSON
     * body and treats a null return as no answer.
     */
    public static JSONParser jParser = new JSONParser();
    public static ArrayList<Records> SupplyItemArraySelected = new ArrayList<Records>();
    /**
     * SupplyItemArray holds the Records the Save buttons read, SupplyItemArrayNew holds the last
     * fetched items and backs the adapter, and SaveItems holds the items one Save sends, indexed
     * by the string each AddSupplyRequestNext receives. All of them are static, so they keep their
     * contents across activity instances and are cleared before reuse.
     */
    public static ArrayList<Records> SupplyItemArray = new ArrayList<Records>(), SupplyItemArrayNew = new ArrayList<Records>(), SaveItems = new ArrayList<>();

    public static ArrayList<usages> usagesList = new ArrayList<>();
    AddSupplyRequestAdpt addSupplyRequestAdpt;
    RecyclerView recyclerSupplyItem, recyclerSupply;
    public static RecyclerView.LayoutManager mLayoutManager, mLayoutManager1;
    /**
     * RemoveArrayIds holds the usage row ids that one Edit Save deletes; each DeleteSupplyServer
     * receives an index into it as a string.
     */
    public static ArrayList<String> ItemList = new ArrayList<>(), TotalRemoveSupplyIDs = new ArrayList<>(), RemoveArrayIds = new ArrayList<>();
    ScrollView ScrollSecond;
    RelativeLayout relativeFirst;
    ProgressBar progressBar;
    Spinner spLocation, spLocation1, spCustomer, spSupply, spSupply1, spCustomers;
    Button btnAddSupply, btnAddSupply1, btnAddSupply11, btnSubmit, btnSubmitRequest, btnSubmitRequest1;
    SharedPreferences.Editor editor;
    NewSupplyAdapter adapter;
    EditText edtTitle, edtRequest, edtQty, edtQty1, edtNotes, edtNotes1, edtSearch;
    View view1;
    RelativeLayout relativeTop, relativeBottom;
    /**
     * Type comes from the "Type" Intent extra and is compared with "Add" and "Edit" throughout.
     * CustomerID stays null until a customer is chosen, and the Save checks treat null the same as
     * empty.
     */
    String Type = "", SupplyID, CustomerID;
    /**
     * Index of the edited list in SupplyList.supplyUsageLists, taken from the "Pos" extra and read
     * only in Edit mode.
     */
    int position = 0;
    /**
     * Stays empty until a real location is picked. The Save buttons and the placeholder row both
     * rely on an empty value meaning no location.
     */
    String LocationId = "";
    String urlAddSupply = "";
    /**
     * Id of the list being edited; it is sent as SupplyUsageListID only when Type is Edit.
     */
    String SupplyUsageListID = "";
    String urlGetLocation = "";
    String urlGetCustomer = "";
    String urlAddRequestNext = "";
    String urlSuppluItems = "";
    String urlDeleteSupplyItem = "";
    /**
     * The list being edited, taken from SupplyList in onCreate. Its usages decide which items
     * start selected and which rows get deleted, and its LocationName picks the location. It is
     * null in Add mode.
     */
    SupplyUsageList supplyUsageList;

    /**
     * Locations for the chosen customer, in the same order as LocName without LocName's
     * placeholder at index 0, so LocName index i matches locationLists index i - 1.
     */
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();
    String CustName[] = {"Select Customer", "Asgard"};
    String LocationName[] = {"Select Location", "Bifrost"};
    /**
     * SupplyIDFirst is the list id that every item save attaches to: the edited list's id in Edit
     * mode, or the id returned by the header response in Add mode.
     */
    String SupplyIDFirst = "", UnitCost = "", SupplyName = "";
    // The message of the first item save or deletion of this Save that failed, or null. The last
    // task of the chain shows it and clears it.
    String failedMsg = null;

    /**
     * customersArrayList and CustomerName are filled together, in the same order and with no
     * placeholder, so a customer spinner position indexes customersArrayList directly.
     */
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<>();
    ArrayList<String> SupplyItemName = new ArrayList<>();
    ArrayList<usages> SupplyItemUsageArray = new ArrayList<>();


    /**
     * Customer id stored on the edited list; GetCustomers selects the customer whose ID equals it.
     */
    String edtCustomerId = "";

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. If the lookup
     * throws, the exception is printed and the method returns false.
     */
    public boolean CheckInternet() {
        boolean booleans = false;
        try {
            ConnectivityManager ConMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo Wifi = ConMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo Mobile = ConMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (Wifi.getState() == NetworkInfo.State.CONNECTED || Mobile.getState() == NetworkInfo.State.CONNECTED) {
                booleans = true;
            } else {
                booleans = false;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return booleans;

    }

    /**
     * Formats the current time in the device's default time zone as month/day/year, then hours,
     * minutes and seconds, with hh giving the 12-hour clock hour. AddSupplyRequest sends the
     * result as the list's Date, and a formatting failure returns null.
     */
    public String getCurrentDate() {
        String formattedDate = null;
        try {
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
            Date dateobj = new Date();
            formattedDate = df.format(dateobj);
            Log.i("TAG", "Sending Msg Date:" + formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_supply);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        // getExtras() must not be null, so the screen has to be started with an Intent that
        // carries extras. A missing "Type" key gives an empty string.
        Type = getIntent().getExtras().getString("Type", "");
        if (Type.equals("Edit")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.edt_sr));
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.new_supply));

        }
        // Every endpoint is called with POST, and each answer wraps its result under a key named
        // after the call, such as AddEditSupplyUsageListResult.
        urlAddSupply = "https://api.service.example/Version29/Mobile.svc/AddEditSupplyUsageList";
        urlGetLocation = "https://api.service.example/Version29/Mobile.svc/GetClientList_WO";
        urlGetCustomer = "https://api.service.example/Version29/Mobile.svc/GetCustomer_WO";
        urlAddRequestNext = "https://api.service.example/Version29/Mobile.svc/AddOrUpdateSupplyUsageListItem";
        urlSuppluItems = "https://api.service.example/Version29/Mobile.svc/GetSupplyItemList";
        urlDeleteSupplyItem = "https://api.service.example/Version29/Mobile.svc/DeleteSupplyUsageListItem";

        spLocation = (Spinner) findViewById(R.id.spLocation);
        edtTitle = (EditText) findViewById(R.id.edtTitle);
        edtRequest = (EditText) findViewById(R.id.edtRequest);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnAddSupply11 = (Button) findViewById(R.id.btnAddSupply11);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        relativeFirst = (RelativeLayout) findViewById(R.id.relativeFirst);
        ScrollSecond = (ScrollView) findViewById(R.id.ScrollSecond);

        spCustomers = (Spinner) findViewById(R.id.spCustomers);
        spCustomer = (Spinner) findViewById(R.id.spCustomer);
        spLocation1 = (Spinner) findViewById(R.id.spLocation1);
        spSupply = (Spinner) findViewById(R.id.spSupply);
        spSupply1 = (Spinner) findViewById(R.id.spSupply1);
        edtQty = (EditText) findViewById(R.id.edtQty);
        edtQty1 = (EditText) findViewById(R.id.edtQty1);
        edtNotes = (EditText) findViewById(R.id.edtNotes);
        edtNotes1 = (EditText) findViewById(R.id.edtNotes1);
        edtSearch = (EditText) findViewById(R.id.edtSearch);
        btnAddSupply = (Button) findViewById(R.id.btnAddSupply);
        btnAddSupply1 = (Button) findViewById(R.id.btnAddSupply1);
        btnSubmitRequest = (Button) findViewById(R.id.btnSubmitRequest);
        btnSubmitRequest1 = (Button) findViewById(R.id.btnSubmitRequest1);
        view1 = (View) findViewById(R.id.view1);
        relativeTop = (RelativeLayout) findViewById(R.id.relativeTop);
        relativeBottom = (RelativeLayout) findViewById(R.id.relativeBottom);
        spLocation.setVisibility(View.GONE);
        recyclerSupply = (RecyclerView) findViewById(R.id.recyclerSupply);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerSupply.setLayoutManager(mLayoutManager);
        recyclerSupply.setHasFixedSize(true);

        // GetSupplyItems sets this recycler's adapter once the items for the chosen location
        // arrive.
        recyclerSupplyItem = (RecyclerView) findViewById(R.id.recyclerSupplyItem);
        mLayoutManager1 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerSupplyItem.setLayoutManager(mLayoutManager1);
        recyclerSupplyItem.setHasFixedSize(true);


        btnSubmit.setText(getResources().getString(R.string.save_capital));

        // In Add mode the screen starts empty and only the customers are loaded. Locations and
        // items load as the user chooses a customer and then a location.
        if (Type.equals("Add")) {

            spCustomer.setEnabled(true);
            btnSubmitRequest.setVisibility(View.GONE);

            SupplyItemUsageArray.clear();
            if (CheckInternet()) {
                new GetCustomers().execute();
            }
        } else {
            // Edit mode rebuilds SupplyItemArray from the edited list's usages, so the existing
            // quantities are known before the server's item list arrives.
            position = getIntent().getExtras().getInt("Pos", 0);
            SupplyItemArray.clear();
            // SupplyIDFirst and SupplyUsageListID both take the existing list's id, so item saves
            // attach to it directly. Edit's Save does not send the header request first.
            supplyUsageList = SupplyList.supplyUsageLists.get(position);
            SupplyIDFirst = supplyUsageList.Id;
            SupplyUsageListID = supplyUsageList.Id;
            edtCustomerId = supplyUsageList.Customer_Id;
            Log.i("TAG", "size: " + supplyUsageList.usages.size());
            for (int i = 0; i < supplyUsageList.usages.size(); i++) {
                usages usages = supplyUsageList.usages.get(i);
                Records records = new Records();
                Log.i("TAG", "SupplyItem_id" + usages.SupplyItem_id);

                records.Id = usages.SupplyItem_id;
                records.Qty = usages.QuantityUsed;
                records.Name = usages.Name;
                records.UnitCost = usages.UnitCost;

                // Only a usage with a quantity starts ticked and visible, with that quantity in
                // its field. GetSupplyItems later copies this state onto the fetched record with
                // the same Id.
                if (!records.Qty.equals("")) {
                    records.setEditTextValue(usages.QuantityUsed);
                    records.setSelected(true);
                    records.setVisible(true);
                }

                SupplyItemArray.add(records);
            }


            // In Edit mode the customer and location are fixed. GetCustomers and GetLocations
            // select the stored ones in code, and that still fires the selection listeners that
            // drive the loading.
            spCustomers.setEnabled(false);
            spLocation.setEnabled(false);
            if (CheckInternet()) {
                new GetCustomers().execute();
            }
        }


        // Position 0 is the "Select Supply Item" placeholder, so position p maps to
        // SupplyItemArray index p - 1; for example, position 3 reads index 2. Choosing the
        // placeholder sets SupplyID to empty, which btnAddSupply turns into a warning.
        spSupply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long imm) {
                try {
                    if (position == 0) {
                        SupplyID = "";
                        UnitCost = "0";
                    } else {
                        SupplyID = SupplyItemArray.get(position - 1).Id;
                        SupplyName = SupplyItemArray.get(position - 1).Name;
                        Log.i("TAG", "Supply Name: " + SupplyName);
                        UnitCost = SupplyItemArray.get(position - 1).UnitCost;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks that spSupply has a real item chosen before starting AddSupplyRequestNext.
        btnAddSupply.setOnClickListener(v -> {
            try {
                if (SupplyID.equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_supply_item_warning), Toast.LENGTH_LONG).show();
                } else {
                    new AddSupplyRequestNext().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Closes the screen without saving anything. The button is hidden in Add mode.
        btnSubmitRequest.setOnClickListener(v -> {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Sends only the list header through AddSupplyRequest. It applies the same customer,
        // location and network checks as Save in Add mode, but not the quantity check.
        btnAddSupply11.setOnClickListener(v -> {
            try {

                Log.i("TAG", "Title: " + edtTitle.getText());
                if (CustomerID != null && !CustomerID.equals("")) {
                    if (LocationId != null && !LocationId.equals("")) {
                        if (CheckInternet()) {
                            new AddSupplyRequest().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_loc_warning), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.cust_warnign), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });


        // CustomerName has no placeholder, so the position indexes customersArrayList directly.
        // Position 0 only sets CustomerID; any other position also shows the location spinner and
        // runs GetLocations for that customer, which in turn leads to the supply items once a
        // location is chosen.
        spCustomers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long imm) {
                try {
                    if (position == 0) {
                        CustomerID = customersArrayList.get(position).ID;
                        Log.i("TAG", "IF CustomerID: " + CustomerID);
                    } else {
                        CustomerID = customersArrayList.get(position).ID;
                        Log.i("TAG", "ELSE CustomerID: " + CustomerID);
                        spLocation.setVisibility(View.VISIBLE);
                        new GetLocations().execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // LocName has the "Select Location" placeholder at 0, so position p maps to locationLists
        // index p - 1, and choosing the placeholder clears LocationId. A real location runs
        // GetSupplyItems in both modes, which replaces the item list.
        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long imm) {
                try {
                    if (position == 0) {
                        LocationId = "";
                    } else {
                        LocationId = locationLists.get(position - 1).Id;
                        if (Type.equals("Edit")) {
                            new GetSupplyItems().execute();
                        } else {
                            new GetSupplyItems().execute();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Add mode checks the customer, location and network, then each item's quantity, before
        // the header is sent. Edit mode skips the header and saves the items straight against the
        // existing list.
        btnSubmit.setOnClickListener(v -> {
            try {

                Log.i("TAG", "Title: " + edtTitle.getText());

                if (Type.equals("Add")) {
                    if (CustomerID != null && !CustomerID.equals("")) {
                        if (LocationId != null && !LocationId.equals("")) {
                            if (CheckInternet()) {
                                Log.i("TAG", "ArraySize: " + SupplyItemArray.size());
                                // The header request starts only when the loop reaches the last
                                // index without breaking. With three items where the second is
                                // selected and has an empty Qty, the loop stops at index 1 and
                                // shows a toast; otherwise AddSupplyRequest starts at index 2. The
                                // last item is checked too, because the else-if runs only when its
                                // own quantity test has passed.
                                for (int i = 0; i < SupplyItemArray.size(); i++) {
                                    if (SupplyItemArray.get(i).isSelected() && SupplyItemArray.get(i).Qty.equals("")) {
                                        Toast.makeText(getApplicationContext(), "Enter Quantity", Toast.LENGTH_LONG).show();
                                        break;
                                    } else if (i == SupplyItemArray.size() - 1) {
                                        new AddSupplyRequest().execute();
                                    }
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_loc_warning), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.cust_warnign), Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (CheckInternet()) {
                        Log.i("TAG", "Array: " + SupplyItemArray.size());
                        // Both static lists are emptied first so this Save uses only the current
                        // items. After that they must stay unchanged until the last task of the
                        // chain has read them.
                        RemoveArrayIds.clear();
                        SaveItems.clear();

                        for (int i = 0; i < SupplyItemArray.size(); i++) {
                            Log.i("TAG", "Qty: " + SupplyItemArray.get(i).Qty);

                            // In Edit mode an item of the edited list whose quantity is empty has
                            // its usage row's id put in RemoveArrayIds, to be deleted on the server
                            // after the saves finish. An item never on the list has nothing to
                            // delete. Every other item is saved again.
                            if (SupplyItemArray.get(i).Qty.equals("")) {
                                for (int j = 0; j < supplyUsageList.usages.size(); j++) {
                                    // Every usage row whose SupplyItem_id matches is queued. If
                                    // two rows name the same item, both ids go into RemoveArrayIds
                                    // and both are deleted.
                                    if (supplyUsageList.usages.get(j).SupplyItem_id.equals(SupplyItemArray.get(i).Id)) {
                                        RemoveArrayIds.add(supplyUsageList.usages.get(j).Id);
                                    }
                                }
                            } else {
                                SaveItems.add(SupplyItemArray.get(i));
                            }
                        }

                        // Each task receives its SaveItems index as a string. The tasks run one
                        // after another, and the task for the last index moves the chain on.
                        for (int i3 = 0; i3 < SaveItems.size(); i3++) {
                            new AddSupplyRequestNext().execute(String.valueOf(i3));
                        }
                        // With nothing to save no item task runs, so the deletions start here, or
                        // the screen closes if there are none.
                        if (SaveItems.size() == 0) {
                            if (RemoveArrayIds.size() != 0) {
                                for (int i6 = 0; i6 < RemoveArrayIds.size(); i6++) {
                                    new DeleteSupplyServer().execute(String.valueOf(i6));
                                }
                            } else {
                                finish();
                            }
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Filters the item list shown by addSupplyRequestAdpt as the user types. The adapter
        // exists only after GetSupplyItems has finished; an exception from filtering before then
        // is caught and printed.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {

                    Log.i("TAG", "charSequence: " + charSequence);
                    addSupplyRequestAdpt.getFilter().filter(charSequence);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Fetches the supply items for the chosen customer and location, shows them in the item
     * recycler and makes them the records Save reads. The background step fills a task-local
     * Records list, so the shared Records lists change only in onPostExecute on the main thread.
     */
    public class GetSupplyItems extends AsyncTask<String, String, String> {
        ArrayList<Records> newSupplyItems = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The placeholder goes in first, so SupplyItemName index p matches record p - 1.
            SupplyItemName.clear();
            SupplyItemName.add("Select Supply Item");
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                Gson gson = new Gson();
                // The body carries CompanyID, CustomerID and the location as ClientID. It also
                // carries a DeviceDetail object built the same way in every task of this class:
                // user and device values come from SharedPreferences, with "0" or "" when unset,
                // and the coordinates come from Dashboard. accumulate on a new key stores the
                // value the way put does.
                JSONObject json = new JSONObject();

                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("CustomerID", CustomerID);
                json.accumulate("ClientID", LocationId);

                JSONObject json2 = new JSONObject();
                json2.put("UserID", sp.getString("Id", "0"));
                json2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));

                json2.put("UserToken", sp.getString("UserToken", "0"));
                json2.put("DeviceToken", sp.getString("DeviceToken", "0"));

                json2.put("Latitude", Dashboard.Latitude);
                json2.put("Longitude", Dashboard.Longitude);
                json2.put("DeviceName", sp.getString("DeviceName", ""));
                json2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json2.put("DeviceType", sp.getString("DeviceType", ""));
                json2.put("DeviceOS", sp.getString("DeviceOS", ""));
                json2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json2.put("AppStatus", "");
                json2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json2.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json2);
                Log.i("TAG", "JSON Request: " + urlSuppluItems);
                // A null result means no answer. The new list then stays empty, and onPostExecute
                // shows an empty item list.
                JSONObject requestObj =
                        jParser.makeHttpRequest(urlSuppluItems, "POST", json);
                Log.i("TAG", "JSON Output: " + requestObj);
                if (requestObj != null) {
                    JSONObject json1 = new JSONObject(requestObj.toString());
                    // The result sits under GetSupplyItemListResult; Gson maps it onto the model,
                    // and its Records are copied in server order.
                    json1 = json1.getJSONObject("GetSupplyItemListResult");
                    GetSupplyItemListResult getSupplyItemListResult = gson.fromJson(json1.toString(), GetSupplyItemListResult.class);
                    for (int i = 0; i < getSupplyItemListResult.Records.size(); i++) {
                        newSupplyItems.add(getSupplyItemListResult.Records.get(i));
                        SupplyItemName.add(getSupplyItemListResult.Records.get(i).Name);
                    }
                    // Each task copies the server's AppStatus into Dashboard.AppStatus.
                    Dashboard.AppStatus = getSupplyItemListResult.resultStatus.AppStatus;
                }
            } catch (Exception kk) {
                kk.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            SupplyItemArrayNew.clear();
            SupplyItemArrayNew.addAll(newSupplyItems);
            // In Edit mode each fetched record whose Id matches an old one is ticked, made visible
            // and given the old field value. For example, if the old list has items A with 2 and C
            // with 5 and the server returns A, B and C, then A and C show 2 and 5 and B stays
            // unticked.
            if (Type.equals("Edit")) {

                Log.i("TAG", "Size:" + SupplyItemArrayNew.size() + " Old Size: " + SupplyItemArray.size());

                for (int i = 0; i <= SupplyItemArrayNew.size() - 1; i++) {
                    for (int j = 0; j <= SupplyItemArray.size() - 1; j++) {
                        Log.i("TAG", "New ID:" + SupplyItemArrayNew.get(i).Name + " Old Id: " + SupplyItemArray.get(j).Name);

                        if (SupplyItemArrayNew.get(i).Id.equals(SupplyItemArray.get(j).Id)) {
                            SupplyItemArrayNew.get(i).setSelected(true);
                            SupplyItemArrayNew.get(i).setVisible(true);
                            SupplyItemArrayNew.get(i).setEditTextValue(SupplyItemArray.get(j).getEditTextValue());
                            break;

                        }
                    }
                }


            }
            edtSearch.setVisibility(View.VISIBLE);
            // The adapter receives SupplyItemArrayNew itself, and a new adapter replaces the old
            // one on each location choice.
            addSupplyRequestAdpt = new AddSupplyRequestAdpt(SupplyItemArrayNew, getApplicationContext());
            recyclerSupplyItem.setAdapter(addSupplyRequestAdpt);

            // SupplyItemArray is refilled with the same Records objects, not copies, so a change
            // to a record is seen through both lists when Save reads SupplyItemArray. The
            // usage-based records built in onCreate are dropped here.
            SupplyItemArray.clear();

            for (int i = 0; i <= SupplyItemArrayNew.size() - 1; i++) {
                SupplyItemArray.add(SupplyItemArrayNew.get(i));
            }

        }
    }

    /**
     * Loads the customers for the linked employee and fills spCustomers; in Edit mode it then
     * selects the edited list's customer.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared lists are cleared on the main thread before the background step refills
            // them, so a repeated load does not append duplicates.
            progressBar.setVisibility(View.VISIBLE);
            customersArrayList.clear();
            CustomerName.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                Log.i("TAG", "CompanyID:" + sp.getString("CompanyID", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                Log.i("TAG", "EmployeeID:" + sp.getString("LinkedEmployeeId", ""));
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                JSONObject json2 = new JSONObject();
                json2.put("UserID", sp.getString("Id", "0"));
                json2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));

                json2.put("UserToken", sp.getString("UserToken", "0"));
                json2.put("DeviceToken", sp.getString("DeviceToken", "0"));

                json2.put("Latitude", Dashboard.Latitude);
                json2.put("Longitude", Dashboard.Longitude);
                json2.put("DeviceName", sp.getString("DeviceName", ""));
                json2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json2.put("DeviceType", sp.getString("DeviceType", ""));
                json2.put("DeviceOS", sp.getString("DeviceOS", ""));
                json2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json2.put("AppStatus", "");
                json2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json2.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json2);

                JSONObject requestObj =
                        jParser.makeHttpRequest(urlGetCustomer, "POST", json);
                Log.i("TAG", "JSON Output: " + requestObj);
                if (requestObj != null) {
                    JSONObject json1 = new JSONObject(requestObj.toString());
                    json1 = json1.getJSONObject("GetCustomer_WOResult");
                    GetCustomer_WOResult getCustomer_woResult = gson.fromJson(json1.toString(), GetCustomer_WOResult.class);
                    for (int i = 0; i < getCustomer_woResult.Customers.size(); i++) {
                        customersArrayList.add(getCustomer_woResult.Customers.get(i));
                        CustomerName.add(getCustomer_woResult.Customers.get(i).Name);
                    }
                    Dashboard.AppStatus = getCustomer_woResult.resultStatus.AppStatus;
                }
            } catch (Exception kk) {
                kk.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Log.i("TAG", "list:" + CustomerName.size());


            try {
                progressBar.setVisibility(View.GONE);
                // The spinner adapter receives CustomerName itself, so it shows exactly what the
                // background step filled, in the same order as customersArrayList.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, CustomerName);
                spCustomers.setAdapter(adapter);
                if (Type.equals("Edit")) {
                    Log.i("TAG", "CustomerName size: " + CustomerName.size());
                    // CustomerName and customersArrayList share indexes. The loop has no break, so
                    // with duplicate IDs the last match is selected. setSelection fires the
                    // spinner listener, which runs GetLocations, so in Edit mode loading the
                    // customers leads on to the locations and then the items.
                    for (int i = 0; i < CustomerName.size(); i++) {
                        Log.i("TAG", "Array Id: " + customersArrayList.get(i).ID + " CustomerId: " + edtCustomerId);
                        if (customersArrayList.get(i).ID.equals(edtCustomerId)) {
                            spCustomers.setSelection(i);
                            CustomerID = customersArrayList.get(i).ID;
                            Log.i("TAG", "i: " + i + "    CustomerID: " + CustomerID);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the locations for CustomerID and fills spLocation with a placeholder first. In Edit
     * mode it then selects the edited list's location by name.
     */
    public class GetLocations extends AsyncTask<String, String, String> {
        ArrayList<ClientList> newLocationLists = new ArrayList<>();
        ArrayList<String> newLocName = new ArrayList<>();

        @Override
        protected String doInBackground(String... strings) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                Log.i("TAG", "CompanyID:" + sp.getString("CompanyID", "") + " CustomerID: " + CustomerID + "EmployeeID" + sp.getString("LinkedEmployeeId", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("CustomerID", CustomerID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                JSONObject json2 = new JSONObject();
                json2.put("UserID", sp.getString("Id", "0"));
                json2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));

                json2.put("UserToken", sp.getString("UserToken", "0"));
                json2.put("DeviceToken", sp.getString("DeviceToken", "0"));

                json2.put("Latitude", Dashboard.Latitude);
                json2.put("Longitude", Dashboard.Longitude);
                json2.put("DeviceName", sp.getString("DeviceName", ""));
                json2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json2.put("DeviceType", sp.getString("DeviceType", ""));
                json2.put("DeviceOS", sp.getString("DeviceOS", ""));
                json2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json2.put("AppStatus", "");
                json2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json2.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json2);
                JSONObject requestObj =
                        jParser.makeHttpRequest(urlGetLocation, "POST", json);
                Log.i("TAG", "JSON Output: " + requestObj);
                if (requestObj != null) {
                    JSONObject json1 = new JSONObject(requestObj.toString());
                    json1 = json1.getJSONObject("GetClientList_WOResult");
                    GetClientList_WOResult getClientList_woResult = gson.fromJson(json1.toString(), GetClientList_WOResult.class);
                    for (int i = 0; i < getClientList_woResult.ClientList.size(); i++) {
                        newLocationLists.add(getClientList_woResult.ClientList.get(i));
                        newLocName.add(getClientList_woResult.ClientList.get(i).Name);
                    }
                    Dashboard.AppStatus = getClientList_woResult.resultStatus.AppStatus;
                }
            } catch (Exception kk) {
                kk.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Both shared lists are replaced here on the main thread, so locationLists and LocName
            // always change together and keep their offset of one.
            locationLists.clear();
            locationLists.addAll(newLocationLists);
            LocName.clear();
            LocName.add("Select Location");
            LocName.addAll(newLocName);
            Log.i("TAG", "list:" + LocName.size());


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, LocName);
            spLocation.setAdapter(adapter);
            if (Type.equals("Edit")) {
                // Matching is by name against LocationName and starts at 1 to skip the
                // placeholder; with no break, the last equal name wins. For LocName [placeholder,
                // X, Y] and LocationName Y, position 2 is selected and LocationId comes from
                // locationLists index 1. setSelection then fires the listener, which runs
                // GetSupplyItems.
                for (int i = 1; i < LocName.size(); i++) {
                    if (LocName.get(i).equals(supplyUsageList.LocationName)) {
                        spLocation.setSelection(i);
                        LocationId = locationLists.get(i - 1).Id;
                    }
                }
            }


        }
    }

    /**
     * Sends the list header: customer, location and current date, with the existing list id in
     * Edit mode or "0" in Add mode. The status and message it gets back decide in onPostExecute
     * whether the item saves start.
     */
    public class AddSupplyRequest extends AsyncTask<String, String, String> {

        /**
         * status and msg default to "0" and empty, and onPostExecute reads those defaults as no
         * answer from the server.
         */
        String status = "0", msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // SaveItems is static, so it is emptied here before onPostExecute refills it with this
            // submission's items. RemoveArrayIds is static too, and a new list has nothing to
            // delete, so an earlier edit's deletions are dropped.
            SaveItems.clear();
            RemoveArrayIds.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("UserID", sp.getString("Id", ""));

                if (Type.equals("Edit")) {
                    json.accumulate("SupplyUsageListID", SupplyUsageListID);
                    Log.i("TAG", "SupplyUsageListID:" + SupplyUsageListID);
                } else {
                    json.accumulate("SupplyUsageListID", "0");
                }
                // Title is always "mobile" and Notes is always empty; only the location, customer
                // and date come from the screen.
                json.accumulate("Title", "mobile");
                json.accumulate("LocationID", LocationId);
                json.accumulate("Notes", "");
                json.accumulate("Date", getCurrentDate());
                json.accumulate("CustomerID", CustomerID);

                JSONObject json2 = new JSONObject();
                json2.put("UserID", sp.getString("Id", "0"));
                json2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));

                json2.put("UserToken", sp.getString("UserToken", "0"));
                json2.put("DeviceToken", sp.getString("DeviceToken", "0"));

                json2.put("Latitude", Dashboard.Latitude);
                json2.put("Longitude", Dashboard.Longitude);
                json2.put("DeviceName", sp.getString("DeviceName", ""));
                json2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json2.put("DeviceType", sp.getString("DeviceType", ""));
                json2.put("DeviceOS", sp.getString("DeviceOS", ""));
                json2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json2.put("AppStatus", "");
                json2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json2.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json2);

                JSONObject requestObj =
                        jParser.makeHttpRequest(urlAddSupply, "POST", json);
                Log.i("TAG", "JSON Output: " + requestObj);
                if (requestObj != null) {
                    JSONObject json1 = new JSONObject(requestObj.toString());
                    json1 = json1.getJSONObject("AddEditSupplyUsageListResult");
                    AddEditSupplyUsageListResult addEditSupplyUsageListResult = gson.fromJson(json1.toString(), AddEditSupplyUsageListResult.class);
                    Log.i("TAG", "E Pushmessage Status:: " + addEditSupplyUsageListResult.resultStatus.Status);
                    // Every following AddSupplyRequestNext sends this id as SupplyID. onPostExecute
                    // sends the items only when the status is "1". If the request throws or returns
                    // null, status stays "0" and msg stays empty.
                    status = addEditSupplyUsageListResult.resultStatus.Status;
                    msg = addEditSupplyUsageListResult.resultStatus.Message;
                    SupplyIDFirst = addEditSupplyUsageListResult.SupplyID;
                    Dashboard.AppStatus = addEditSupplyUsageListResult.resultStatus.AppStatus;
                }
            } catch (Exception kk) {
                kk.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                progressBar.setVisibility(View.GONE);
                // A header that was not saved has no list id for the items, so the screen stays
                // with the user's input and the Save button, and shows the server's message, or
                // no_internet when no answer came.
                if (!status.equals("1")) {
                    Toast.makeText(getApplicationContext(), msg == null || msg.equals("") ? getResources().getString(R.string.no_internet) : msg, Toast.LENGTH_LONG).show();
                    return;
                }
                relativeFirst.setVisibility(View.GONE);


                Log.i("TAG", "Array: " + SupplyItemArray.size());

                // Only items with a non-empty Qty are sent. For example, four items with Qty "",
                // "2", "", "1" put the second and fourth into SaveItems, and the tasks run with
                // indexes "0" and "1".
                for (int i = 0; i < SupplyItemArray.size(); i++) {
                    Log.i("TAG", "Qty: " + SupplyItemArray.get(i).Qty);
                    if (!SupplyItemArray.get(i).Qty.equals("")) {
                        SaveItems.add(SupplyItemArray.get(i));
                    }
                }

                for (int i3 = 0; i3 < SaveItems.size(); i3++) {
                    new AddSupplyRequestNext().execute(String.valueOf(i3));
                }

                // If no item has a quantity, nothing more is sent and the screen closes right
                // after the header is saved.
                if (SaveItems.size() == 0) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /** Ends a Save whose item save or deletion failed: the screen stays and shows failedMsg, which is cleared. */
    void showFailedSave() {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), failedMsg, Toast.LENGTH_LONG).show();
        failedMsg = null;
    }

    /**
     * Saves one item of SaveItems against SupplyIDFirst. The index string it is executed with
     * picks the item and tells onPostExecute whether this is the last one.
     */
    public class AddSupplyRequestNext extends AsyncTask<String, String, String> {

        /**
         * status stays "0" and msg stays empty when no answer comes, and onPostExecute turns that
         * into the no_internet message.
         */
        String status = "0", msg = "", pos = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                Log.i("TAG", "Array size: " + SaveItems.size());
                // pos is stored before the request is built, so onPostExecute can still tell
                // whether this was the last item when the request fails.
                pos = strings[0];
                // SaveItems is read here on the background thread, so it must not be cleared or
                // reordered until the chain ends. Index "1" reads the second saved item.
                String Qty = SaveItems.get(Integer.parseInt(pos)).Qty;
                String UnitCost = SaveItems.get(Integer.parseInt(pos)).UnitCost;
                String Id = SaveItems.get(Integer.parseInt(pos)).Id;


                // Quantity and UnitCost are sent as the strings held on the record, and SupplyID
                // ties the item to the list.
                json.accumulate("SupplyID", SupplyIDFirst);
                json.accumulate("SupplyItemId", Id);
                json.accumulate("Quantity", Qty);
                json.accumulate("UnitCost", UnitCost);
                json.accumulate("Notes", "");

                JSONObject json2 = new JSONObject();
                json2.put("UserID", sp.getString("Id", "0"));
                json2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));

                json2.put("UserToken", sp.getString("UserToken", "0"));
                json2.put("DeviceToken", sp.getString("DeviceToken", "0"));

                json2.put("Latitude", Dashboard.Latitude);
                json2.put("Longitude", Dashboard.Longitude);
                json2.put("DeviceName", sp.getString("DeviceName", ""));
                json2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json2.put("DeviceType", sp.getString("DeviceType", ""));
                json2.put("DeviceOS", sp.getString("DeviceOS", ""));
                json2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json2.put("AppStatus", "");
                json2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json2.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json2);


                JSONObject requestObj =
                        jParser.makeHttpRequest(urlAddRequestNext, "POST", json);
                Log.i("TAG", "JSON Output: " + requestObj);
                if (requestObj != null) {
                    JSONObject json1 = new JSONObject(requestObj.toString());
                    json1 = json1.getJSONObject("AddOrUpdateSupplyUsageListItemResult");
                    AddOrUpdateSupplyUsageListItemResult addOrUpdateSupplyUsageListItemResult = gson.fromJson(json1.toString(), AddOrUpdateSupplyUsageListItemResult.class);
                    Log.i("TAG", "E Pushmessage Status:: " + addOrUpdateSupplyUsageListItemResult.resultStatus.Status);

                    status = addOrUpdateSupplyUsageListItemResult.resultStatus.Status;
                    msg = addOrUpdateSupplyUsageListItemResult.resultStatus.Message;
                    Dashboard.AppStatus = addOrUpdateSupplyUsageListItemResult.resultStatus.AppStatus;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Only the first failure of a Save is kept; later failures leave failedMsg as it is,
            // and the later item tasks still run.
            if (!"1".equals(status) && failedMsg == null) {
                failedMsg = msg == null || msg.equals("") ? getResources().getString(R.string.no_internet) : msg;
            }
            // Only the task for the last index of SaveItems moves on. AsyncTask.execute runs tasks
            // one at a time in submission order, so when this one posts its result every earlier
            // item has already been sent. If any item failed, the screen stays and shows why, and
            // no deletion is sent. Otherwise it starts the deletions, or closes the screen if there
            // are none.
            if (Integer.parseInt(pos) == SaveItems.size() - 1) {
                if (failedMsg != null) {
                    showFailedSave();
                } else if (RemoveArrayIds.size() != 0) {
                    for (int i6 = 0; i6 < RemoveArrayIds.size(); i6++) {
                        new DeleteSupplyServer().execute(String.valueOf(i6));
                    }
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Deletes one usage row: the entry of RemoveArrayIds at the index the task is executed with.
     */
    public class DeleteSupplyServer extends AsyncTask<String, String, String> {
        int status = 0, pos;
        /**
         * msg starts as "Not deleted", so a failure still has a message when the request throws or
         * returns null. A refusal from the server replaces it with the server's message.
         */
        String msg = "Not deleted";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The index is parsed first, so pos is set for onPostExecute even when the request
                // below throws.
                pos = Integer.parseInt(strings[0]);
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                Log.i("TAG", "urlDeleteSupplyItem:" + urlDeleteSupplyItem);
                Log.i("TAG", "SupplyUsageListItemID:" + RemoveArrayIds.get(pos));
                json.accumulate("SupplyUsageListItemID", RemoveArrayIds.get(pos));

                JSONObject json2 = new JSONObject();
                json2.put("UserID", sp.getString("Id", "0"));
                json2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));

                json2.put("UserToken", sp.getString("UserToken", "0"));
                json2.put("DeviceToken", sp.getString("DeviceToken", "0"));

                json2.put("Latitude", Dashboard.Latitude);
                json2.put("Longitude", Dashboard.Longitude);
                json2.put("DeviceName", sp.getString("DeviceName", ""));
                json2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json2.put("DeviceType", sp.getString("DeviceType", ""));
                json2.put("DeviceOS", sp.getString("DeviceOS", ""));
                json2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json2.put("AppStatus", "");
                json2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json2.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json2);
                JSONObject requestObj =
                        jParser.makeHttpRequest(urlDeleteSupplyItem, "POST", json);
                Log.i("TAG", "JSON Output: " + requestObj);
                if (requestObj != null) {
                    JSONObject json1 = new JSONObject(requestObj.toString());
                    json1 = json1.getJSONObject("DeleteSupplyUsageListItemResult");
                    DeleteSupplyUsageListItemResult DeleteSupplyUsageListItemResult = gson.fromJson(json1.toString(), DeleteSupplyUsageListItemResult.class);
                    Log.i("TAG", "RemoveWorkOrder_WOResult Status:: " + DeleteSupplyUsageListItemResult.resultStatus.Status);
                    // Only a Status of "1" counts as deleted; any other status keeps the server's
                    // Message for failedMsg.
                    if (DeleteSupplyUsageListItemResult.resultStatus.Status.equals("1")) {
                        status = 1;
                    } else {
                        status = 0;
                        msg = DeleteSupplyUsageListItemResult.resultStatus.Message;
                    }
                    Dashboard.AppStatus = DeleteSupplyUsageListItemResult.resultStatus.AppStatus;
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
                // As with item saves, only the first failure's message is kept, and later
                // deletions still run.
                if (status != 1 && failedMsg == null) {
                    failedMsg = msg;
                }
                // The screen closes when the task for the last entry of RemoveArrayIds returns,
                // unless a deletion failed: then it stays and shows why. Deletion tasks run one at
                // a time in submission order, so every earlier deletion has already finished by
                // then.
                if (pos == RemoveArrayIds.size() - 1) {
                    if (failedMsg != null) {
                        showFailedSave();
                    } else {
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
