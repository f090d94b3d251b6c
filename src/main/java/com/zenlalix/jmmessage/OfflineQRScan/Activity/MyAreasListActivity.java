/*
 * Shows the employee's client areas in two tabs, All Areas and Sync Pending, and filters them by
 * customer and location. On creation it loads customers for one spinner in a background task and
 * fetches the area records through Retrofit into recordsList. The filter builds subsets from
 * recordsList and hands them to AllAreaFragment. Choosing a customer starts a location task that
 * refills the second spinner. The binding, context, lists and count helpers are static, so they
 * outlive any one instance, and onCreate must set binding and context before any of them is used.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.OfflineQRScan.Adapter.AreaTabsAdapter;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.AllAreaFragment;
import com.zenlalix.jmmessage.OfflineQRScan.Fragment.SyncPendingFragment;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetClientAreaList_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.databinding.OfflineQrscanMyarealistBinding;
import com.zenlalix.jmmessage.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAreasListActivity extends AppCompatActivity {

    /**
     * Identifiers, either a QR code or a public scan URL, of areas that have a stored
     * ActiveEmpAreaJson preference entry. getMyAreaList rebuilds this list, and it stays empty
     * when ScanType is AreaScan.
     */
    public static ArrayList<String> OfflineQRCodeList = new ArrayList<>();
    /**
     * Unfiltered records from the last successful fetch. getFilterData always filters from this
     * list, never from the shown subset, so successive searches do not narrow each other.
     */
    public static List<records> recordsList = new ArrayList<>();
    /**
     * Static so the static count helpers can reach the tabs; it holds the views of the most
     * recently created instance.
     */
    public static OfflineQrscanMyarealistBinding binding;
    /**
     * Set in onInit and used by the static helpers, the Retrofit callback and both tasks.
     */
    public static Context context;
    public static ProgressBar pb;
    /**
     * Last area loaded by getScanAreaById, kept between calls.
     */
    public static AreaTemplate scanAreaTemp;
    public static int TabNumber = 1;
    /**
     * Shared by both background tasks for their POST requests.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Copied from the ScanArea extra. The value AreaScan turns off offline QR collection and the
     * Sync Pending refresh in getMyAreaList.
     */
    public static String ScanType = "";
    /**
     * Current filter names, where empty means no filter on that field. Both stay null until a
     * spinner selection or the Clear button sets them.
     */
    public String LocName, CustName;
    /**
     * Indexed in step with customersArrayList, so one spinner position picks the matching entry in
     * both.
     */
    ArrayList<String> CustomerName = new ArrayList<>();
    /**
     * Index 0 holds the Select Location placeholder added by GetLocations, so a spinner position
     * indexes this list directly.
     */
    ArrayList<String> LocationName = new ArrayList<>();
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    String urlGetCustomer = "", urlGetLocation = "";
    /**
     * Sent as CustomerID by GetLocations; reset to "0" when spinner position 0 is chosen.
     */
    String CustomerID = "0";
    ArrayList<ClientList> locationLists = new ArrayList<>();
    /**
     * Latest location task, kept so that a new customer choice can cancel it.
     */
    GetLocations getLocationsTask;


    /**
     * Rewrites the first tab title with a count, e.g. 12 gives All Areas (12). Needs binding set
     * and both tabs already added by onInit.
     */
    public static void UpdateAreaCount(int position) {
        binding.tabLayout.getTabAt(0).setText("All Areas (" + position + ")");

    }

    /**
     * Same for the second tab: 3 gives Sync Pending (3).
     */
    public static void UpdateSyncCount(int position) {
        binding.tabLayout.getTabAt(1).setText("Sync Pending (" + position + ")");

    }

    /**
     * Counts the Room action rows stored for one area id. Any exception is logged and yields 0, so
     * 0 means either no actions or a failed query.
     */
    public static int getScanAreaActionById(int id) {
        int size = 0;
        try {
            size = DatabaseClient.getInstance(context).getAppDatabase()
                    .areaActionDao().getAreaRecordById(id).size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Loads one area template by id into scanAreaTemp and returns it. On an exception the field is
     * not replaced, so the call returns whichever area was loaded last, or null if none was.
     */
    public static AreaTemplate getScanAreaById(int id) {

        try {
            scanAreaTemp = DatabaseClient.getInstance(context).getAppDatabase()
                    .areaTemplateDao()
                    .getScanAreaById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scanAreaTemp;
    }

    /**
     * Order matters here: context must be set before the helpers, tasks and getMyAreaList use it,
     * and both tabs must exist before the adapter is sized from their count.
     */
    private void onInit() {
        context = MyAreasListActivity.this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("My Areas");

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line would throw.
        ScanType = bundle.getString("ScanArea");

        pb = binding.pb;

        // Endpoints for the two AsyncTasks; the area list itself is fetched through APIClient
        // instead.
        urlGetLocation = "https://api.backend.example/Version29/Mobile.svc/GetClientList_WO";
        urlGetCustomer = "https://api.backend.example/Version29/Mobile.svc/GetCustomer_WO";

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("All Areas"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Sync Pending"));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        // The adapter is sized from the two tabs added above, giving one page per tab.
        final AreaTabsAdapter adapter = new AreaTabsAdapter(this, getSupportFragmentManager(),
                binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(adapter);

        // Keeps tabs and pages in step both ways: swiping moves the tab indicator here, and
        // selecting a tab moves the pager below.
        binding.viewPager.addOnPageChangeListener(new
                TabLayout.TabLayoutOnPageChangeListener(binding
                .tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        binding.spLocation.setOnItemSelectedListener(new
                                                             AdapterView.OnItemSelectedListener() {
                                                                 @Override
                                                                 public void onItemSelected(AdapterView<?>
                                                                                                    parent, View view, int position, long id) {
                                                                     try {
                                                                         // Position 0 is the Select Location placeholder, so
                                                                         // it clears the location filter; any other position
                                                                         // reads the same index of LocationName.
                                                                         if (position == 0) {
                                                                             LocName = "";
                                                                         } else {
                                                                             LocName = LocationName.get(position);
                                                                         }

                                                                     } catch (Exception e) {
                                                                         e.printStackTrace();
                                                                     }
                                                                 }

                                                                 @Override
                                                                 public void onNothingSelected(AdapterView<?>
                                                                                                       parent) {

                                                                 }
                                                             }
        );

        binding.spCustomer.setOnItemSelectedListener(new
                                                             AdapterView.OnItemSelectedListener() {
                                                                 @Override
                                                                 public void onItemSelected(AdapterView<?>
                                                                                                    parent, View view, int position, long id) {
                                                                     try {
                                                                         // Position 0 clears the customer filter and resets
                                                                         // CustomerID to "0" without starting a location
                                                                         // load, so the location spinner keeps its current
                                                                         // items.
                                                                         if (position == 0) {
                                                                             CustName = "";
                                                                             CustomerID = "0";
                                                                         } else {
                                                                             CustName = CustomerName.get(position);
                                                                             CustomerID = customersArrayList.get(position).ID;


                                                                             // Only the newest location request may fill the
                                                                             // spinner. cancel(false) lets the old request finish
                                                                             // in the background, but AsyncTask then skips its
                                                                             // onPostExecute, and its results never leave its own
                                                                             // buffers.
                                                                             if (getLocationsTask != null)
                                                                                 getLocationsTask.cancel(false);
                                                                             GetLocations GetLoc = new GetLocations();
                                                                             getLocationsTask = GetLoc;
                                                                             // On API 11 and above the task goes to AsyncTask's
                                                                             // thread pool instead of the executor that execute()
                                                                             // uses, which is serial on newer releases.
                                                                             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                                                                 GetLoc.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                                             else
                                                                                 GetLoc.execute();

                                                                         }
                                                                     } catch (Exception e) {
                                                                         e.printStackTrace();
                                                                     }
                                                                 }

                                                                 @Override
                                                                 public void onNothingSelected(AdapterView<?>
                                                                                                       parent) {

                                                                 }
                                                             }
        );

        binding.txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Applies whatever names the spinners have set so far to the full recordsList.
                    getFilterData(CustName, LocName);
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Resetting both names and both spinners to position 0, then filtering with
                    // empty names, shows every record again and puts the full count back on the
                    // tab.
                    CustName = "";
                    LocName = "";

                    binding.spCustomer.setSelection(0);
                    binding.spLocation.setSelection(0);
                    getFilterData(CustName, LocName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Check Customer List Empty or Not
        if (customersArrayList.size() == 0) {
            // customersArrayList is new for each instance, so this check always passes in onInit
            // and the task runs alongside getMyAreaList below.
            GetCustomers GetCust = new GetCustomers();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                GetCust.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                GetCust.execute();

        }

        // Starts the asynchronous area fetch; it returns before any records arrive.
        getMyAreaList();

    }

    /**
     * Tints one menu icon through a DrawableCompat wrapper so the tint also works on older API
     * levels. Any failure is only logged, and the icon stays as it was.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            final Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));

            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new subset of recordsList. A record matches when its client name equals LocName and
     * its customer name equals CustName, ignoring case; an empty name drops that condition. E.g.
     * with CustName empty and LocName "depot a", a record whose client name is "Depot A" is kept
     * whatever its customer. The subset replaces the All Areas list, its size goes on the tab, and
     * the filter panel closes.
     */
    public void getFilterData(String CustName, String LocName) {
        try {

            {
                List<records> filterList = new ArrayList<>();
                filterList.clear();
                // Both names are set, so both must match.
                if (CustName.length() != 0 && LocName.length() != 0) {

                    for (records record : recordsList) {

                        if (record.getClientname().equalsIgnoreCase(LocName) && record.getCustomername().equalsIgnoreCase(CustName)) {
                            filterList.add(record);

                        }
                    }

                } else if (CustName.length() == 0 && LocName.length() != 0) {

                    for (records record : recordsList) {

                        if (record.getClientname().equalsIgnoreCase(LocName)) {
                            filterList.add(record);

                        }
                    }

                } else if (CustName.length() != 0 && LocName.length() == 0) {

                    for (records record : recordsList) {

                        if (record.getCustomername().equalsIgnoreCase(CustName)) {
                            filterList.add(record);

                        }
                    }

                } else {
                    // No names are set, so the subset is a new list holding every record.
                    filterList.addAll(recordsList);
                }

                AllAreaFragment.setListData(filterList);
                UpdateAreaCount(filterList.size());
                binding.relativeFilter.setVisibility(View.GONE);

            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads every area from the server. The lists are cleared first and stay empty after a
     * failed call, a 401 or a status "0". The request sends the stored LinkedEmployeeId as
     * EmployeeID, plus CompanyID. Retrofit runs the callback on the main thread, where records are
     * copied into recordsList, offline QR identifiers are collected and the fragments are
     * refreshed.
     */
    public void getMyAreaList() {
        try {
            recordsList.clear();
            OfflineQRCodeList.clear();

            LocationName.clear();
            CustomerName.clear();

            // Hidden again on every outcome of the callback: success, server status, exception or
            // network failure.
            pb.setVisibility(View.VISIBLE);
            JsonObject params = new JsonObject();
            params.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            params.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));


            APIClient.getInterface(context).
                    getClientAreaList(params).enqueue(new Callback<GetClientAreaList_OfflineResult>() {
                @Override
                public void onResponse(Call<GetClientAreaList_OfflineResult> call, Response<GetClientAreaList_OfflineResult> response) {
                    // A null body, result or records list throws inside this try and ends in the
                    // catch, which hides the progress bar and shows the generic error message.
                    try {

                        //Status Code  = 401 = Unauthorized access
                        if (response.body().getGetClientAreaList_OfflineResult().getResultStatus().Status.equals("401")) {
                            Utility.openUnauthorizedScreen((Activity) context);

                        } else {
                            // Status "0" shows the server's Message as a toast and loads no
                            // records; any status other than "401" and "0" is handled as success.
                            if (response.body().getGetClientAreaList_OfflineResult().getResultStatus()
                                    .Status.equals("0")) {
                                Toast.makeText(context,
                                        response.body().getGetClientAreaList_OfflineResult().getResultStatus()
                                                .Message, Toast.LENGTH_SHORT).show();
                            } else {

                                // The count is only written for a non-empty list, so an empty
                                // reply leaves the tab title as it was.
                                if (response.body().getGetClientAreaList_OfflineResult().getRecords().size() != 0) {
                                    UpdateAreaCount(response.body().getGetClientAreaList_OfflineResult()
                                            .getRecords().size());
                                }

                                for (int i = 0; i < response.body().getGetClientAreaList_OfflineResult().getRecords().size(); i++) {

                                    records record =
                                            response.body().getGetClientAreaList_OfflineResult()
                                                    .getRecords().get(i);
                                    recordsList.add(record);

                                    // Outside AreaScan mode, a record joins OfflineQRCodeList when
                                    // default preferences hold a non-empty value under
                                    // ActiveEmpAreaJson plus its QR code. Failing that, the same
                                    // check runs with its public scan URL. E.g. a record whose QR
                                    // code has an entry adds the QR code, one with only a URL
                                    // entry adds the URL, and one with neither adds nothing.
                                    if (!ScanType.equals("AreaScan")) {
                                        if (!PreferenceManager
                                                .getDefaultSharedPreferences(context)
                                                .getString("ActiveEmpAreaJson" + record.getQrcode(), "").equals("")
                                        ) {

                                            OfflineQRCodeList.add(record.getQrcode());
                                        } else if (!PreferenceManager
                                                .getDefaultSharedPreferences(context)
                                                .getString("ActiveEmpAreaJson" + record.getPublicscanurl(), "").equals("")
                                        ) {
                                            OfflineQRCodeList.add(record.getPublicscanurl());
                                        }
                                    }

                                }

                                // Runs only after the loop, so both lists are complete when the
                                // fragments are refreshed.
                                AllAreaFragment.setListData(recordsList);
                                if (!ScanType.equals("AreaScan")) {
                                    SyncPendingFragment.getEmpScanArea();
                                }


                            }
                        }
                        pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        pb.setVisibility(View.GONE);
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);
                    }
                }

                @Override
                public void onFailure(Call<GetClientAreaList_OfflineResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                }
            });

        } catch (
                Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before onInit, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.offline_qrscan_myarealist);
        onInit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the area menu and tints its filter icon white.
        getMenuInflater().inflate(R.menu.menu_area, menu);
        tintMenuIcon(MyAreasListActivity.this
                , menu.findItem(R.id.action_filter), R.color.white);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:

                // The filter item toggles the filter panel; getFilterData also hides the panel
                // after each search.
                if (binding.relativeFilter.getVisibility() == View.VISIBLE) {
                    binding.relativeFilter.setVisibility(View.GONE);
                } else {
                    binding.relativeFilter.setVisibility(View.VISIBLE);
                }

                break;
            // Other items, including the Up arrow enabled in onInit, go to the default handling.
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Loads customers for the first spinner. onPreExecute empties both lists on the main thread.
     * doInBackground posts CompanyID and EmployeeID and appends each customer and its name at the
     * same index. onPostExecute then binds the names to spCustomer. A null reply leaves both lists
     * empty, and an exception is only logged.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetCustomers extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customersArrayList.clear();
            CustomerName.clear();

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("CompanyID",
                        new SharedPreferenceHelper(MyAreasListActivity.context).getStringValue("CompanyID"));
                jsonObject.accumulate("EmployeeID",
                        new SharedPreferenceHelper(MyAreasListActivity.context).getStringValue("LinkedEmployeeId"));

                JSONObject jObj = jParser.makeHttpRequest(urlGetCustomer, "POST", jsonObject);

                if (jObj != null) {
                    GetCustomer_WOResult GetCustomer_WOResult = gson.fromJson(
                            new JSONObject(jObj.toString()).getJSONObject("GetCustomer_WOResult").toString(),
                            GetCustomer_WOResult.class);

                    for (int i = 0; i < GetCustomer_WOResult.Customers.size(); i++) {
                        customersArrayList.add(GetCustomer_WOResult.Customers.get(i));
                        CustomerName.add(GetCustomer_WOResult.Customers.get(i).Name);

                    }
                    Dashboard.AppStatus = GetCustomer_WOResult.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always returns null; onPostExecute reads the shared lists, not this result.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                // The adapter is built on CustomerName itself, so spinner positions match its
                // indexes and those of customersArrayList.
                ArrayAdapter<String> adapter = new
                        ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text,
                        CustomerName);
                binding.spCustomer.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the chosen customer's locations for the second spinner. Results are gathered in the
     * task's own lists and merged only in onPostExecute. A task cancelled by a newer customer
     * choice therefore never adds entries to the shared lists.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetLocations extends AsyncTask<String, String, String> {
        ArrayList<ClientList> loadedLocations = new ArrayList<>();
        ArrayList<String> loadedNames = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task resets the shared lists at its start and puts the placeholder at index 0,
            // which the location listener treats as no location.
            locationLists.clear();
            LocationName.clear();
            LocationName.add("Select Location");
            binding.pbFilter.setVisibility(View.VISIBLE);


        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();

                // Sends the ID chosen in the customer spinner together with the stored company and
                // employee IDs.
                jsonObject.accumulate("CustomerID", CustomerID);
                jsonObject.accumulate("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
                jsonObject.accumulate("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));


                JSONObject jObj = jParser.makeHttpRequest(urlGetLocation, "POST", jsonObject);

                if (jObj != null) {

                    GetClientList_WOResult GetClientList_WOResult = gson.fromJson(
                            new JSONObject(jObj.toString()).getJSONObject("GetClientList_WOResult").toString(),
                            GetClientList_WOResult.class);

                    for (int i = 0; i < GetClientList_WOResult.ClientList.size(); i++) {
                        loadedLocations.add(GetClientList_WOResult.ClientList.get(i));
                        loadedNames.add(GetClientList_WOResult.ClientList.get(i).Name);

                    }
                    Dashboard.AppStatus = GetClientList_WOResult.resultStatus.AppStatus;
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

                binding.pbFilter.setVisibility(View.GONE);
                // Appended after the placeholder, so indexes in locationLists, which has no
                // placeholder, are one less than those in LocationName and the spinner.
                locationLists.addAll(loadedLocations);
                LocationName.addAll(loadedNames);

                ArrayAdapter<String> adapter = new
                        ArrayAdapter<>(getApplicationContext(),
                        R.layout.spinner_text, LocationName);
                binding.spLocation.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
