/*
 * Shows a location schedule status report as a vertical list and lets the user narrow it by
 * customer, location and a look-back window in hours. onInit wires the views and runs an
 * unfiltered report at once; the filter menu item toggles a filter panel and loads the customer
 * list the first time it opens, and picking a customer loads that customer's locations. The
 * spinner listeners write CustomerID, ClientID and Hours, which Search and Clear then hand to a
 * fresh report task that reads them on its background thread. All three AsyncTasks build a POST
 * body from the default SharedPreferences plus Dashboard's coordinates, parse the reply with Gson
 * and copy its AppStatus into Dashboard.
 */
package com.zenlalix.jmmessage.reports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.reports.Modal.LocationScheduleStatusReportResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationScheduleReport extends AppCompatActivity {

    Context mContext;
    RecyclerView  recyclernocoverage;
    LinearLayoutManager mLayoutManager;
    /**
     * Static, so every instance of this activity shares whichever preferences and editor were
     * assigned last; onInit assigns them before any request task can read them.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * Report endpoint, assigned in onInit; customers and locations have their own endpoints in
     * urlGetCustomer and urlGetLocation.
     */
    public  String URL = "";
    /**
     * One parser instance serves all three request tasks.
     */
    JSONParser jParser = new JSONParser();
    ProgressBar progressBar;
    Spinner spClient,spLocation,spHours;
    /**
     * Filter values shared between the spinner listeners and the request tasks; "0" is both the
     * start value and what Clear and the placeholder positions put back.
     */
    String ClientID="0";
    String Hours="0";
    String CustomerID="0";
    Button btnClear,btnSearch;
    String urlGetCustomer="",urlGetLocation="";
    /**
     * Filled together by GetCustomers in the same order, so index i of customersArrayList and
     * CustomerName describe the same customer.
     */
    ArrayList<Customers> customersArrayList=new ArrayList<>();
    ArrayList<String> CustomerName=new ArrayList<>();
    /**
     * Filled by GetLocations; LocName carries an extra "Select Location" entry at index 0, so it
     * is one longer than locationLists.
     */
    ArrayList<ClientList> locationLists=new ArrayList<>();
    ArrayList<String> LocName=new ArrayList<>();
    LinearLayout linearFilter;
    /**
     * Labels for the hours spinner; position 0 is a placeholder and, like the other positions, is
     * turned into a value through HoursValues.
     */
    ArrayList<String> HoursList=new ArrayList<String>(){{

        add("Select Display");
        add("Last 6 Hours");
        add("Last 12 Hours");
        add("Last 18 Hours");
        add("Last 24 Hours");
    }};

    // Parallel to HoursList: the value sent for each display option
    ArrayList<String> HoursValues=new ArrayList<String>(){{

        add("0");
        add("6");
        add("12");
        add("18");
        add("24");
    }};

    /**
     * True after Search and false after Clear; when the filter panel is reopened with customers
     * already loaded and no search run, the customer spinner is set back to position 0.
     */
    boolean isSearch=false;
    /**
     * Must run after setContentView, because every findViewById below needs the inflated layout.
     */
    private void onInit() {

        mContext = this;

        // These two calls sit outside the try block, so the activity needs a theme that provides a
        // support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        URL="https://api.backend.example/Version29/Mobile.svc/LocationScheduleStatusReport";
        urlGetCustomer = "https://api.backend.example/Version29/Mobile.svc/GetCustomer_WO";
        urlGetLocation = "https://api.backend.example/Version29/Mobile.svc/GetClientList_WO";

        // Holds the company, employee, session and device values that every request body below
        // reads.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        try {
            progressBar=findViewById(R.id.pb);
            spClient=findViewById(R.id.spClient);
            spLocation=findViewById(R.id.spLocation);
            spHours=findViewById(R.id.spDisplay);
            btnClear=findViewById(R.id.btnClear);
            btnSearch=findViewById(R.id.btnSearch);
            recyclernocoverage = findViewById(R.id.recyclernocoverage);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearFilter=findViewById(R.id.linearFilter);
            recyclernocoverage.setLayoutManager(mLayoutManager);
            recyclernocoverage.setHasFixedSize(true);

            // The hours spinner gets its fixed list here; the customer and location spinners get
            // adapters only when their lists arrive.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, HoursList);
            spHours.setAdapter(dataAdapter);

            // First load runs with CustomerID, ClientID and Hours all still "0", so the list opens
            // unfiltered.
            new GetLocationRequestStatus().execute();

            spClient.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                    // Position 0 resets the customer filter, hides the location spinner as Clear
                    // does and does not fetch locations. Any choice drops the previous location.
                    // CustomerID is assigned before GetLocations runs, so that task posts the
                    // newly chosen customer.
                    ClientID  = "0";
                    if(i==0){
                        CustomerID  = "0";
                        spLocation.setVisibility(View.GONE);
                    }
                    else{
                        // Spinner positions map straight to customersArrayList indexes with no
                        // offset, because CustomerName has no placeholder entry.
                        CustomerID  = customersArrayList.get(i).ID;
                        new GetLocations().execute();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                    if(i==0){
                        ClientID  = "0";
                    }
                    else{
                        // Position 0 is the "Select Location" entry
                        ClientID  = locationLists.get(i-1).Id;

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spHours.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                    if(i==0){
                        Hours  = "0";
                    }
                    else{
                        // HoursValues runs parallel to HoursList, so "Last 12 Hours" at position 2
                        // sends Hours "12".
                        Hours  = HoursValues.get(i);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Clear resets all three filter values, closes the panel and reloads the report with
            // no filter.
            btnClear.setOnClickListener(view -> {
                try {

                    isSearch=false;

                    CustomerID  = "0";
                    ClientID  = "0";
                    Hours  = "0";

                    // If the selection actually changes, the customer listener also fires and
                    // repeats the reset of CustomerID and ClientID.
                    spClient.setSelection(0);
                    spHours.setSelection(0);
                    spLocation.setVisibility(View.GONE);
                    linearFilter.setVisibility(View.GONE);
                    new GetLocationRequestStatus().execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Search reruns the report with whatever filter values the listeners last wrote, and
            // marks isSearch so reopening the panel keeps the chosen customer.
            btnSearch.setOnClickListener(view -> {
                try {
                    if(CustomerID.equals("") && ClientID.equals("") ) {
                        Toast.makeText(getApplicationContext(), "Filter not selected", Toast.LENGTH_LONG).show();
                    }
                    else {
                        isSearch=true;
                        linearFilter.setVisibility(View.GONE);
                        new GetLocationRequestStatus().execute();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nocoveragereport);
        // Layout first, then onInit, which looks up views in that layout.
        onInit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        MenuItem menuItem = menu.findItem(R.id.action_filter);
        if (menuItem != null) {
            tintMenuIcon(this ,menuItem ,R.color.white);
        }
        menuItem.setVisible(true);
        return true;
    }
    /**
     * Wraps the icon with DrawableCompat so the tint applies on every supported API level; any
     * failure is printed and the icon stays untinted.
     */
    public void tintMenuIcon(Context context,MenuItem item, @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));
            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {

            // Filter button toggles the panel; opening it triggers the customer fetch if no
            // customers are loaded yet.
            case R.id.action_filter:

                if(linearFilter.getVisibility()==View.VISIBLE){

                    linearFilter.setVisibility(View.GONE);
                }
                else {
                    // The customer list is fetched once and reused; a later open only resets the
                    // spinner, and only when no search has been run.
                    if(customersArrayList.size()==0){

                        new GetCustomers().execute();
                    }
                    else if(isSearch==false)   spClient.setSelection(0);

                    linearFilter.setVisibility(View.VISIBLE);
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Posts the current filter to the report endpoint and, on the UI thread, fills the list, sends
     * the user to the Unauthorized screen, or shows the server message, depending on sttus.
     */
    class GetLocationRequestStatus extends AsyncTask<String, String, String> {

        LocationScheduleStatusReportResult LocationScheduleStatusReportResult;
        /**
         * Stays 0 when there is no response or parsing throws; otherwise holds the server status,
         * 1 for success or values such as 401.
         */
        int sttus = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject();


                // ClientID, Hours and CustomerID are read at the moment the background thread
                // runs, not when the task was created.
                object.accumulate("CompanyID", sp.getString("CompanyID", ""));
                object.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                object.accumulate("ClientID",ClientID);
                object.accumulate("Hours",Hours);
                object.accumulate("CustomerID",CustomerID);

                // DEVICE PARAM
                JSONObject deviceDetailObject = new JSONObject();
                deviceDetailObject.put("UserID", sp.getString("Id", "0"));
                deviceDetailObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetailObject.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetailObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetailObject.put("Latitude", Dashboard.Latitude);
                deviceDetailObject.put("Longitude", Dashboard.Longitude);
                deviceDetailObject.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetailObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetailObject.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetailObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetailObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetailObject.put("AppStatus", "");
                deviceDetailObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetailObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetailObject.put("CompanyID", sp.getString("CompanyID", "0"));
                object.accumulate("DeviceDetail", deviceDetailObject);


                // A null reply leaves the result null and sttus at 0, so onPostExecute shows
                // nothing.
                JSONObject jObject = jParser.makeHttpRequest(URL, "POST", object);

                if (jObject != null) {

                    // The reply is re-parsed from its text, and only the
                    // LocationScheduleStatusReportResult member is handed to Gson.
                    JSONObject j = new JSONObject(jObject.toString());

                    LocationScheduleStatusReportResult = gson.fromJson(j.getJSONObject("LocationScheduleStatusReportResult").toString(), LocationScheduleStatusReportResult.class);



                    // Any status other than "1" is parsed as a number; a non-numeric status throws
                    // here, is caught, and leaves sttus at 0 with AppStatus unchanged.
                    if (LocationScheduleStatusReportResult.resultStatus.Status.equals("1")) {
                        sttus = 1;
                    } else {
                        sttus = Integer.parseInt(LocationScheduleStatusReportResult.resultStatus.Status);
                    }
                    // Reached only when the status was parsed, so Dashboard.AppStatus keeps its
                    // old value after a failed or unparseable reply.
                    Dashboard.AppStatus = LocationScheduleStatusReportResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressBar.setVisibility(View.GONE);

            // Success fills the list from the records; every other code either redirects (401) or
            // may show a message.
            if (sttus==1) {

                {

                    // An empty result clears the adapter so rows from an earlier search do not
                    // remain on screen.
                    if (LocationScheduleStatusReportResult.records.size() == 0) {
                        Toast.makeText(getApplicationContext(), "Records not found", Toast.LENGTH_LONG).show();
                        recyclernocoverage.setAdapter(null);
                    } else {
                        recyclernocoverage.setAdapter(new AdapterLocationScheduleReport(getApplicationContext(), LocationScheduleStatusReportResult.records));
                    }
                }
            }
            else if (sttus==401) {

                // finish() removes this report from the back stack, so back does not return to it.
                Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                startActivity(i);
                finish();
            }
            else {
                // No result when the request failed
                if(LocationScheduleStatusReportResult != null && !LocationScheduleStatusReportResult.resultStatus.Message.equals("no record found!")) {

                    Toast.makeText(getApplicationContext(), LocationScheduleStatusReportResult.resultStatus.Message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Loads the customers for the filter spinner; the lists are filled on the background thread
     * and bound to spClient afterwards.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Cleared first so a repeated fetch replaces the customers instead of appending them.
            customersArrayList.clear();
            CustomerName.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject();

                object.accumulate("CompanyID", sp.getString("CompanyID", ""));

                object.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));



                JSONObject deviceDetailObject = new JSONObject();
                deviceDetailObject.put("UserID", sp.getString("Id", "0"));
                deviceDetailObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetailObject.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetailObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetailObject.put("Latitude", Dashboard.Latitude);
                deviceDetailObject.put("Longitude", Dashboard.Longitude);
                deviceDetailObject.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetailObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetailObject.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetailObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetailObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetailObject.put("AppStatus", "");
                deviceDetailObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                // Unlike the report request, the customer and location requests also send the app
                // version ID, the two access flags and the reporting employee list.
                deviceDetailObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetailObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetailObject.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetailObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetailObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> reprtingIDs = new ArrayList<String>();
                // The reporting employee IDs live under indexed keys with a separate count; a
                // count of 2 reads "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1", and a
                // missing count gives an empty list.
                int ReprtingEmployeeIDsSize = sp.getInt("ReprtingEmployeeIDsSize", 0);
                for (int i = 0; i < ReprtingEmployeeIDsSize; i++) {
                    reprtingIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                // Serialised with Gson and parsed back so the IDs go into the body as a JSON array
                // rather than a string.
                String IDs = new GsonBuilder().create().toJson(reprtingIDs);
                JSONArray IDarray = new JSONArray(IDs);
                deviceDetailObject.put("ReprtingEmployeeIDs", IDarray);
                object.accumulate("DeviceDetail", deviceDetailObject);

                JSONObject jObject = jParser.makeHttpRequest(urlGetCustomer, "POST", object);


                if (jObject != null) {
                    JSONObject j = new JSONObject(jObject.toString());
                    GetCustomer_WOResult getCustomer_woResult = gson.fromJson(j.getJSONObject("GetCustomer_WOResult").toString(), GetCustomer_WOResult.class);
                    // Each customer and its name are appended together, keeping the two lists
                    // index-aligned for the spinner listener.
                    for (int i = 0; i < getCustomer_woResult.Customers.size(); i++) {
                        customersArrayList.add(getCustomer_woResult.Customers.get(i));
                        CustomerName.add(getCustomer_woResult.Customers.get(i).Name);;
                    }
                    Dashboard.AppStatus = getCustomer_woResult.resultStatus.AppStatus;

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

              // The spinner is shown and bound even when the fetch failed, in which case its list
              // is empty.
              spClient.setVisibility(View.VISIBLE);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, CustomerName);
               spClient.setAdapter(dataAdapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the locations of the customer in CustomerID and shows the location spinner only when
     * at least one comes back.
     */
    public class GetLocations extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            locationLists.clear();
            LocName.clear();

            // This placeholder sits at spinner position 0, which is why the location listener
            // subtracts one from the position.
            LocName.add("Select Location");
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject();

                object.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // Read on the background thread, so the customer listener sets CustomerID before
                // starting this task.
                object.accumulate("CustomerID", CustomerID);
                object.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));


                JSONObject deviceDetailObject = new JSONObject();
                deviceDetailObject.put("UserID", sp.getString("Id", "0"));
                deviceDetailObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetailObject.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetailObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetailObject.put("Latitude", Dashboard.Latitude);
                deviceDetailObject.put("Longitude", Dashboard.Longitude);
                deviceDetailObject.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetailObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetailObject.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetailObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetailObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetailObject.put("AppStatus", "");
                deviceDetailObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetailObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetailObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetailObject.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetailObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetailObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> reprtingIDs = new ArrayList<String>();
                int ReprtingEmployeeIDsSize = sp.getInt("ReprtingEmployeeIDsSize", 0);
                for (int i = 0; i < ReprtingEmployeeIDsSize; i++) {
                    reprtingIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                String IDs = new GsonBuilder().create().toJson(reprtingIDs);
                JSONArray IDarray = new JSONArray(IDs);
                deviceDetailObject.put("ReprtingEmployeeIDs", IDarray);
                object.accumulate("DeviceDetail", deviceDetailObject);

                JSONObject jObject = jParser.makeHttpRequest(urlGetLocation, "POST", object);


                if (jObject != null) {
                    JSONObject j = new JSONObject(jObject.toString());
                    GetClientList_WOResult getClientList_woResult = gson.fromJson(j.getJSONObject("GetClientList_WOResult").toString(), GetClientList_WOResult.class);
                    for (int i = 0; i < getClientList_woResult.ClientList.size(); i++) {
                        locationLists.add(getClientList_woResult.ClientList.get(i));
                        LocName.add(getClientList_woResult.ClientList.get(i).Name);;
                    }
                    Dashboard.AppStatus = getClientList_woResult.resultStatus.AppStatus;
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
                progressBar.setVisibility(View.GONE);

                // With no locations the spinner stays hidden; ClientID was already reset to "0"
                // when the customer was chosen.
                if(locationLists.size()!=0) {

                    spLocation.setVisibility(View.VISIBLE);
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, LocName);
                    spLocation.setAdapter(dataAdapter);

                }
                else{

                   spLocation.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
