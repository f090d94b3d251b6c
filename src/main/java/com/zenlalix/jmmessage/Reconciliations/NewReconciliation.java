/*
 * Builds the screen for creating or editing a stock reconciliation: the user picks a stock area
 * and today's date, fills in a quantity on hand for every stock row, and the rows are posted to a
 * web service. In new mode, onCreate starts GetStockArea to fill the spinner, and choosing an area
 * starts GetStocks, which loads that area's rows into stockWHS and then chains
 * GetReconciliationDate. In edit mode, GetReconcilationList first loads the saved rows, warehouse
 * id and date, then starts GetStockArea so the spinner can be set to that warehouse. The submit
 * button checks area, date and quantities before SaveReconciliation posts the rows from
 * StockAdapter.supplyUsageLists and closes the screen on success. The tasks share state through
 * static fields set up in onCreate, and each one copies the AppStatus array of its response into
 * Dashboard.AppStatus.
 */
package com.zenlalix.jmmessage.Reconciliations;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockAreaRecords;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockWH;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static fields hold the views, preferences and ids that the static task classes read, and they
 * are assigned in onCreate, so every task must be started after onCreate has run.
 */
public class NewReconciliation extends AppCompatActivity {

    public static Button btnSubmit;
    /**
     * Rows shown for the current area or reconciliation. GetStocks replaces its contents on the UI
     * thread, GetReconcilationList adds to it from its background thread, and submit refuses to
     * continue while it is empty.
     */
    ArrayList<StockWH> stockWHS = new ArrayList<>();
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Spinner spStockArea;

    public static Calendar myCalendar;
    public static ProgressBar pb;
    /**
     * Type is "Edit" when editing, and any other value means a new reconciliation. Id is the
     * reconciliation id sent when editing. StockAreaId is the chosen warehouse id and is empty
     * while the placeholder is selected. Status is read from the intent in edit mode only.
     */
    public static String Type = "", Id = "", StockAreaId = "", Status = "";
    /**
     * Application context, used by the tasks for toasts, resources and adapters after onCreate has
     * set it.
     */
    public static Context context;
    public static TextView txtDate;
    public static TextView txtLbl;
    /**
     * This screen, kept so that the static SaveReconciliation can finish it after a successful
     * save.
     */
    public static Activity activity;

    /**
     * Toast text shown on submit when no rows are loaded. GetStocks sets it to the reason the list
     * came back empty, and it stays empty in edit mode.
     */
    String Message = "";

    /**
     * Most recently started GetStocks. Older tasks compare themselves against it in onPostExecute
     * and drop their result, so a quick change of area cannot show the rows of a previous area.
     */
    private GetStocks latestStocks;

    /**
     * Returns today's date as a two-digit month, two-digit day and four-digit year separated by
     * slashes, formatted with the device's default locale, or null if formatting throws.
     * GetStockArea sends it as currentdate.
     */
    public static String getCurrentDate() {

        String formattedDate = null;

        try {

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            Date date = new Date();
            formattedDate = sdf.format(date);


        } catch (Exception e) {

            e.printStackTrace();
        }

        return formattedDate;
    }


    /**
     * Shared request helper. Each task passes an endpoint, "POST" and a JSON body, and treats a
     * null result as no data.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Endpoints for the five requests this screen makes, assigned in onCreate before any task
     * starts.
     */
    public static String urlGetStockArea = "", urlGetStock = "", urlSaveRecon = "", urlGetDate = "", urlGetReconciliation = "";
    /**
     * Stock areas from the server. Index i here matches spinner position i + 1, because the
     * spinner labels start with a placeholder.
     */
    public static ArrayList<StockAreaRecords> StockAreaRecordsArrayList = new ArrayList<>();
    /**
     * Spinner labels: the placeholder at index 0, then one name per area in the same order as
     * StockAreaRecordsArrayList.
     */
    public static ArrayList<String> StockNameArrayList = new ArrayList<>();
    public static RecyclerView recyclerInventoryItems;
    public static RecyclerView.LayoutManager mLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_reconciliation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Preferences supply the company, user, token and device values that each request copies
        // into its body.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        context = getApplicationContext();

        // The intent must carry extras with "Type" and "Id". A null extras bundle, or a missing
        // "Type", makes onCreate throw when Type is compared.
        Type = this.getIntent().getExtras().getString("Type");
        Id = this.getIntent().getExtras().getString("Id");

        activity = this;

        urlGetStockArea = "https://api.facility-app.example/Version29/Mobile.svc/GetWarehouseByCompanyId";
        urlGetStock = "https://api.facility-app.example/Version29/Mobile.svc/GetStockByWH";
        urlSaveRecon = "https://api.facility-app.example/Version29/Mobile.svc/ManageReconciliation";
        urlGetDate = "https://api.facility-app.example/Version29/Mobile.svc/GetLastReconciliationDate";
        urlGetReconciliation = "https://api.facility-app.example/Version29/Mobile.svc/GetReconciliation_Detail";


        spStockArea = (Spinner) findViewById(R.id.spStockArea);
        txtDate = (TextView) findViewById(R.id.txtDate);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        pb = (ProgressBar) findViewById(R.id.pb);

        recyclerInventoryItems = (RecyclerView) findViewById(R.id.recyclerInventoryItems);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerInventoryItems.setLayoutManager(mLayoutManager);
        recyclerInventoryItems.setHasFixedSize(true);

        txtLbl = (TextView) findViewById(R.id.txtLbl);
        txtLbl.setText("Stock");

        // Selecting an area records its id. In new mode it also starts a fresh GetStocks. In edit
        // mode the rows already came from GetReconcilationList and the spinner is disabled, so the
        // selection made by GetStockArea only reassigns StockAreaId.
        spStockArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {

                    // Position 0 is the "Select Stock Area" placeholder
                    if (position == 0) {

                        StockAreaId = "";

                    } else {

                        // Subtracting 1 skips the placeholder: spinner position 3 maps to
                        // StockAreaRecordsArrayList index 2.
                        StockAreaId = StockAreaRecordsArrayList.get(position - 1).id;
                        if (!Type.equals("Edit")) {
                            // A new task is created for each selection; any earlier task still
                            // running is ignored by the latestStocks check in onPostExecute.
                            new GetStocks().execute();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The picker listener and the dialog's starting date share this calendar, so reopening the
        // picker starts at the day last chosen.
        myCalendar = Calendar.getInstance();

        // Writes the picked day into myCalendar and shows it in txtDate as MM/dd/yyyy with
        // Locale.US. The submit check and SaveReconciliation read that text as the reconciliation
        // date.
        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {

            try {


                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String formattedDate = sdf.format(myCalendar.getTime());
                txtDate.setText(formattedDate);

            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        txtDate.setOnClickListener(view -> {

            try {

                DatePickerDialog datePickerDialog = new DatePickerDialog(NewReconciliation.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Setting both the minimum and the maximum to the current time leaves today as the
                // only day the picker offers.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Submit validates in this order: area chosen, date set, rows loaded, every row has a
        // quantity on hand. SaveReconciliation starts only when all four checks pass.
        btnSubmit.setOnClickListener(view -> {

            try {

                Timber.d("StockAreaId: %s", StockAreaId);
                // StockAreaId is empty while the placeholder is selected, as set by the spinner
                // listener.
                if (StockAreaId.equals("")) {

                    Toast.makeText(getApplicationContext(), R.string.select_stock_area, Toast.LENGTH_LONG).show();

                } else {

                    String date1 = txtDate.getText().toString();


                    // The literal text "Reconciliation Date" counts as no date, and so does empty
                    // text.
                    if (date1.equals("Reconciliation Date") || date1.equals("")) {

                        Toast.makeText(getApplicationContext(), "Select Reconciliation Date", Toast.LENGTH_LONG).show();

                    } else {

                        // With no rows loaded, the toast shows Message, which GetStocks set to the
                        // reason: the area is already reconciled or it has no stock.
                        if (stockWHS.size() == 0) {

                            Toast.makeText(getApplicationContext(), Message, Toast.LENGTH_LONG).show();

                        } else {

                            Timber.d("size: %s", StockAdapter.supplyUsageLists.size());
                            int counter = 0;
                            // Counts the rows in StockAdapter.supplyUsageLists whose qtyinhand is
                            // non-empty. GetStocks loads a server quantity of "0" as empty, so
                            // such rows must be filled in. For example, five rows with four filled
                            // give counter 4, which differs from 5 and blocks the save.
                            for (int i = 0; i < StockAdapter.supplyUsageLists.size(); i++) {
                                Timber.d("Requested Qty: %s", StockAdapter.supplyUsageLists.get(i).qtyinhand);

                                if (!StockAdapter.supplyUsageLists.get(i).qtyinhand.equals("")) {
                                    counter++;
                                }
                            }

                            Timber.d("counter: " + counter + " Size: " + StockAdapter.supplyUsageLists.size());
                            if (counter != StockAdapter.supplyUsageLists.size()) {

                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.reconcilation_val), Toast.LENGTH_LONG).show();


                            } else {

                                Timber.d("SAVE");
                                new SaveReconciliation().execute();
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Edit mode locks the area and the date and loads the saved reconciliation first;
        // GetStockArea then runs from that task's onPostExecute. New mode loads the areas straight
        // away.
        if (Type.equals("Edit")) {

            getSupportActionBar().setTitle(getResources().getString(R.string.edt_reconciliation));
            spStockArea.setEnabled(false);
            txtDate.setClickable(false);

            Status = this.getIntent().getExtras().getString("Status");
            new GetReconcilationList().execute();

        } else {

            getSupportActionBar().setTitle(getResources().getString(R.string.new_reconciliation));
            spStockArea.setEnabled(true);
            txtDate.setClickable(true);
            new GetStockArea().execute();
        }

    }

    /**
     * Static task that loads the company's stock areas into the spinner. onPreExecute empties both
     * lists and adds the placeholder again, so repeated runs do not duplicate entries.
     */
    public static class GetStockArea extends AsyncTask<String, String, String> {

        int Status;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            StockAreaRecordsArrayList.clear();
            StockNameArrayList.clear();
            StockNameArrayList.add("Select Stock Area");
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                JSONObject jsonObject = new JSONObject();

                Timber.d("urlGetStockArea: %s", urlGetStockArea);
                Timber.d("companyid: %s", sp.getString("CompanyID", ""));
                Timber.d("currentdate: %s", getCurrentDate());

                // On a key that is not yet present, accumulate stores the value as put would; each
                // key here is added only once.
                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("currentdate", getCurrentDate());

                // Device and session block sent with every request from this screen. Missing
                // preferences fall back to "0" for ids and tokens and to empty text for the device
                // fields.
                JSONObject dObject = new JSONObject();
                dObject.put("UserID", sp.getString("Id", "0"));
                dObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                dObject.put("UserToken", sp.getString("UserToken", "0"));
                dObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                dObject.put("Latitude", Dashboard.Latitude);
                dObject.put("Longitude", Dashboard.Longitude);
                dObject.put("DeviceName", sp.getString("DeviceName", ""));
                dObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                dObject.put("DeviceType", sp.getString("DeviceType", ""));
                dObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                dObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                dObject.put("AppStatus", "");
                dObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                dObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                dObject.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject.accumulate("DeviceDetail", dObject);

                // Runs on the background thread. The lists filled below are read by onPostExecute
                // on the UI thread once this method returns.
                JSONObject jObj = jParser.makeHttpRequest(urlGetStockArea, "POST", jsonObject);
                Timber.d("JSON Output: %s", jObj);

                if (jObj == null) {

                    Timber.d("No Data Found");

                } else {

                    JSONArray recordsArray = jObj.getJSONArray("records");
                    Timber.d("jsonArray size: %s", recordsArray.length());

                    // An empty array leaves only the placeholder in the spinner.
                    if (recordsArray.length() == 0) {


                    } else {

                        for (int i = 0; i < recordsArray.length(); i++) {

                            JSONObject c = recordsArray.getJSONObject(i);

                            StockAreaRecords stockAreaRecords = new StockAreaRecords();

                            stockAreaRecords.id = c.getString("id");
                            stockAreaRecords.name = c.getString("name");

                            StockAreaRecordsArrayList.add(stockAreaRecords);
                            StockNameArrayList.add(stockAreaRecords.name);
                        }
                    }

                    // Reached only when the records parsed without error. A JSON exception above
                    // skips the AppStatus update, and the spinner still gets whatever areas were
                    // added before it.
                    JSONObject response = jObj.getJSONObject("response");
                    JSONArray appsArray = response.getJSONArray("AppStatus");

                    Timber.d("AppStatusString: %s", appsArray.length());

                    ArrayList<String> AppStatusString = new ArrayList<>();

                    for (int j = 0; j < appsArray.length(); j++) {
                        AppStatusString.add(appsArray.get(j).toString());
                    }

                    Timber.d("AppStatusString: %s", AppStatusString.size());

                    // The server's AppStatus strings replace the copy held by Dashboard; every
                    // task on this screen does the same.
                    Dashboard.AppStatus = AppStatusString;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String logindata) {

            super.onPostExecute(logindata);

            pb.setVisibility(View.GONE);

            Timber.d("list:%s", StockNameArrayList.size());

            try {

                spStockArea.setVisibility(View.VISIBLE);

                // The adapter wraps StockNameArrayList itself, so its order must stay in step with
                // StockAreaRecordsArrayList, offset by one place.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text, StockNameArrayList);
                spStockArea.setAdapter(dataAdapter);

                // In edit mode, GetReconcilationList has already set StockAreaId, and this loop
                // finds its spinner position. An id matching StockAreaRecordsArrayList index 1
                // selects position 2. The selection fires the listener, which in edit mode only
                // reassigns the same id.
                if (Type.equals("Edit")) {

                    for (int j = 1; j < StockNameArrayList.size(); j++) {

                        if (StockAreaRecordsArrayList.get(j - 1).id.equals(StockAreaId)) {

                            spStockArea.setSelection(j);
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Static task that posts the reconciliation header and all rows, then finishes the screen if
     * the reply parses.
     */
    public static class SaveReconciliation extends AsyncTask<String, String, String> {

        /**
         * Set only after the response and its AppStatus array have parsed. A null response or any
         * exception leaves it false, and the failure toast is shown.
         */
        boolean saved = false;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                JSONObject jsonObject = new JSONObject();

                Timber.d("urlSaveRecon: %s", urlSaveRecon);
                Timber.d("status:New");
                Timber.d("date:%s", txtDate.getText().toString());
                Timber.d("warehouseid:%s", StockAreaId);
                Timber.d("companyid:%s", sp.getString("CompanyID", ""));

                // Edit mode sends the existing Id; a new reconciliation sends "0".
                if (Type.equals("Edit")) {

                    jsonObject.accumulate("id", Id);
                    Timber.d("id:%s", Id);

                } else {

                    jsonObject.accumulate("id", "0");
                    Timber.d("id:0");
                }
                // Status is always sent as "New", in edit mode too.
                jsonObject.accumulate("status", "New");
                jsonObject.accumulate("date", txtDate.getText().toString());
                jsonObject.accumulate("warehouseid", StockAreaId);
                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("requestedby", "");
                Timber.d("employeeid:%s", sp.getString("LinkedEmployeeId", ""));
                jsonObject.accumulate("employeeid", sp.getString("LinkedEmployeeId", ""));

                // Rows are copied from StockAdapter.supplyUsageLists and serialized with Gson,
                // which uses the StockWH field names as keys. The text is then parsed back into an
                // org.json array so it can nest in the request body. With no rows, the records key
                // is left out.
                if (StockAdapter.supplyUsageLists.size() != 0) {

                    ArrayList<StockWH> stockWHSList = new ArrayList<>();

                    for (int i = 0; i < StockAdapter.supplyUsageLists.size(); i++) {

                        stockWHSList.add(StockAdapter.supplyUsageLists.get(i));
                    }

                    Gson mGson = new GsonBuilder().create();
                    String gsonObject = mGson.toJson(stockWHSList);

                    Timber.d("records: %s", gsonObject);

                    JSONArray mJsonArray = new JSONArray(gsonObject);
                    jsonObject.accumulate("records", mJsonArray);
                }

                JSONObject dObject = new JSONObject();
                dObject.put("UserID", sp.getString("Id", "0"));
                dObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                dObject.put("UserToken", sp.getString("UserToken", "0"));
                dObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                dObject.put("Latitude", Dashboard.Latitude);
                dObject.put("Longitude", Dashboard.Longitude);
                dObject.put("DeviceName", sp.getString("DeviceName", ""));
                dObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                dObject.put("DeviceType", sp.getString("DeviceType", ""));
                dObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                dObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                dObject.put("AppStatus", "");
                dObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                dObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                dObject.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject.accumulate("DeviceDetail", dObject);

                JSONObject jObject = jParser.makeHttpRequest(urlSaveRecon, "POST", jsonObject);
                Timber.d("JSON Output: %s", jObject);

                if (jObject == null) {

                    Timber.d("No Data Found");

                } else {

                    JSONObject response = jObject.getJSONObject("response");
                    JSONArray appsArray = response.getJSONArray("AppStatus");
                    // Set after the AppStatus array has been read. If that lookup throws, saved
                    // stays false even though the server answered.
                    saved = true;

                    Timber.d("AppStatusString: %s", appsArray.length());

                    ArrayList<String> AppStatusString = new ArrayList<>();

                    for (int j = 0; j < appsArray.length(); j++) {
                        AppStatusString.add(appsArray.get(j).toString());
                    }

                    Timber.d("AppStatusString: %s", AppStatusString.size());

                    Dashboard.AppStatus = AppStatusString;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String logindata) {

            super.onPostExecute(logindata);

            // On success, the static activity reference is finished. The progress bar is hidden in
            // either case.
            if (saved) {
                Toast.makeText(context, context.getResources().getString(R.string.submit_suc), Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(context, "Unable to save reconciliation", Toast.LENGTH_LONG).show();
            }

            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Inner task that loads the stock rows for StockAreaId. It fills its own loadedStocks off the
     * UI thread, and it hands them to stockWHS only in onPostExecute and only if it is still the
     * latest task.
     */
    class GetStocks extends AsyncTask<String, String, String> {

        /**
         * Stays null when the request returned nothing or the key lookup threw. onPostExecute uses
         * it to choose the message for an empty list.
         */
        String lastreconciliation_id = null;
        ArrayList<StockWH> loadedStocks = new ArrayList<>();

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            try {

                pb.setVisibility(View.VISIBLE);
                // Registers this task as the latest before its request starts. onPreExecute runs
                // on the UI thread, so registrations follow the order of the execute calls.
                latestStocks = this;
                // Clearing the adapter and the rows before loading keeps the previous area's items
                // from being shown or submitted during the request.
                recyclerInventoryItems.setAdapter(null);
                stockWHS.clear();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                JSONObject jsonObject = new JSONObject();

                Timber.d("URL:%s", urlGetStock);
                Timber.d("whid%s", StockAreaId);
                Timber.d("companyid: %s", sp.getString("CompanyID", ""));

                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("whid", StockAreaId);

                JSONObject dObject = new JSONObject();
                dObject.put("UserID", sp.getString("Id", "0"));
                dObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                dObject.put("UserToken", sp.getString("UserToken", "0"));
                dObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                dObject.put("Latitude", Dashboard.Latitude);
                dObject.put("Longitude", Dashboard.Longitude);
                dObject.put("DeviceName", sp.getString("DeviceName", ""));
                dObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                dObject.put("DeviceType", sp.getString("DeviceType", ""));
                dObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                dObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                dObject.put("AppStatus", "");
                dObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                dObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                dObject.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject.accumulate("DeviceDetail", dObject);

                JSONObject jObject = jParser.makeHttpRequest(urlGetStock, "POST", jsonObject);
                Timber.d("JSON Output: %s", jObject);

                if (jObject == null) {

                    Timber.d("No Data Found");

                } else {

                    // getString returns the text "null" for a JSON null, so this field is non-null
                    // whenever the key exists.
                    lastreconciliation_id = jObject.getString("lastreconciliation_id");

                    Timber.d("lastreconciliation_id: %s", lastreconciliation_id);

                    JSONArray recordsArray = jObject.getJSONArray("records");

                    if (recordsArray == null) {


                    } else {

                        for (int i = 0; i < recordsArray.length(); i++) {

                            JSONObject c = recordsArray.getJSONObject(i);

                            StockWH stockWH = new StockWH();

                            // The id is read as a number. A non-numeric id throws, which ends the
                            // loop and skips the AppStatus update. Rows added before that point
                            // stay in loadedStocks.
                            stockWH.id = String.valueOf(c.getInt("id"));
                            stockWH.stockid = c.getString("stockid");
                            stockWH.itemname = c.getString("itemname");

                            Timber.d("size: :%s", stockWH.itemname);

                            stockWH.stockname = c.getString("stockname");
                            stockWH.reconciliationid = c.getString("reconciliationid");
                            stockWH.productcategoryname = c.getString("productcategoryname");
                            stockWH.reason = c.getString("reason");
                            stockWH.labelstatus = c.getString("labelstatus");
                            stockWH.status = c.getString("status");

                            // A stored quantity of "0" is shown as empty, so the submit check
                            // requires the user to enter a count for that row.
                            if (c.getString("qtyinhand").equals("0")) {

                                stockWH.qtyinhand = "";

                            } else {

                                stockWH.qtyinhand = c.getString("qtyinhand");
                            }

                            // getString returns a JSON null as the text "null"; such rows get "0"
                            // as the requested quantity.
                            if (c.getString("qtyrequested") != null && !c.getString("qtyrequested").equals("null")) {

                                stockWH.qtyrequested = c.getString("qtyrequested");

                            } else {

                                stockWH.qtyrequested = "0";
                            }
                            stockWH.stockedqty = c.getString("stockedqty");
                            stockWH.difference = c.getString("difference");
                            stockWH.isvalid = c.getString("isvalid");

                            loadedStocks.add(stockWH);
                        }
                    }

                    JSONObject response = jObject.getJSONObject("response");
                    JSONArray appsArray = response.getJSONArray("AppStatus");

                    Timber.d("AppStatusString: %s", appsArray.length());

                    ArrayList<String> AppStatusString = new ArrayList<>();

                    for (int j = 0; j < appsArray.length(); j++) {
                        AppStatusString.add(appsArray.get(j).toString());
                    }

                    Timber.d("AppStatusString: %s", AppStatusString.size());

                    Dashboard.AppStatus = AppStatusString;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String logindata) {

            super.onPostExecute(logindata);

            try {

                Timber.d("size: :%s", stockWHS.size());
                for (int i = 0; i < stockWHS.size(); i++) {

                    Timber.d("Name: :%s", stockWHS.get(i).itemname);
                }

                // A newer GetStocks has started since this one, so these rows belong to an earlier
                // selection and are discarded. The newer task hides the progress bar.
                if (latestStocks != this) {
                    return;
                }
                // Replacing rather than appending leaves stockWHS holding exactly this area's
                // rows.
                stockWHS.clear();
                stockWHS.addAll(loadedStocks);

                pb.setVisibility(View.GONE);

                if (stockWHS.size() != 0) {

                    // StockAdapter receives stockWHS itself. Setting the adapter to null first
                    // makes the list bind again from scratch.
                    StockAdapter mAdapter = new StockAdapter(context, stockWHS);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(mAdapter);
                    txtLbl.setVisibility(View.VISIBLE);

                } else {

                    // With no rows, a lastreconciliation_id means the area already has a
                    // reconciliation; otherwise there is no stock. The chosen text is also kept in
                    // Message for the submit toast.
                    if (lastreconciliation_id != null) {

                        txtLbl.setVisibility(View.GONE);
                        Message = "Reconciliation for this stockarea is already added";
                        Toast.makeText(context, "Reconciliation for this stockarea is already added", Toast.LENGTH_LONG).show();


                    } else {

                        txtLbl.setVisibility(View.GONE);
                        Message = "Stock not available";
                        Toast.makeText(context, "Stock not available", Toast.LENGTH_LONG).show();
                    }
                }

                // Runs once the rows or the empty-list message are shown, and only when nothing
                // above threw.
                new GetReconciliationDate().execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Inner task that posts the company and area to the last-reconciliation-date endpoint. Only
     * the AppStatus array of the reply is used, and onPostExecute just hides the progress bar.
     */
    class GetReconciliationDate extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            try {

                pb.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                JSONObject jsonObject = new JSONObject();

                Timber.d("URL:%s", urlGetDate);
                Timber.d("whid%s", StockAreaId);
                Timber.d("companyid: %s", sp.getString("CompanyID", ""));

                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("whid", StockAreaId);

                JSONObject dObject = new JSONObject();
                dObject.put("UserID", sp.getString("Id", "0"));
                dObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                dObject.put("UserToken", sp.getString("UserToken", "0"));
                dObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                dObject.put("Latitude", Dashboard.Latitude);
                dObject.put("Longitude", Dashboard.Longitude);
                dObject.put("DeviceName", sp.getString("DeviceName", ""));
                dObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                dObject.put("DeviceType", sp.getString("DeviceType", ""));
                dObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                dObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                dObject.put("AppStatus", "");
                dObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                dObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                dObject.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject.accumulate("DeviceDetail", dObject);

                JSONObject jObject = jParser.makeHttpRequest(urlGetDate, "POST", jsonObject);
                Timber.d("JSON Output: %s", jObject);

                if (jObject == null) {

                    Timber.d("No Data Found");

                } else {

                    JSONObject response = jObject.getJSONObject("response");
                    JSONArray appsArray = response.getJSONArray("AppStatus");

                    Timber.d("AppStatusString: %s", appsArray.length());

                    ArrayList<String> AppStatusString = new ArrayList<>();

                    for (int j = 0; j < appsArray.length(); j++) {
                        AppStatusString.add(appsArray.get(j).toString());
                    }

                    Timber.d("AppStatusString: %s", AppStatusString.size());

                    Dashboard.AppStatus = AppStatusString;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String logindata) {

            super.onPostExecute(logindata);

            try {

                pb.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Edit-mode task that loads a saved reconciliation by Id: its warehouse id, date and rows. The
     * warehouse id must be in StockAreaId before GetStockArea starts, which is why that task is
     * started from this one's onPostExecute.
     */
    public class GetReconcilationList extends AsyncTask<String, String, String> {

        String RDate = "";
        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            pb.setVisibility(View.VISIBLE);
            // Cleared on the UI thread; doInBackground then adds rows straight into stockWHS.
            stockWHS.clear();
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                JSONObject jsonObject = new JSONObject();

                Timber.d("URL:%s", urlGetReconciliation);
                Timber.d("id: %s", Id);

                jsonObject.accumulate("id", Id);

                JSONObject dObject = new JSONObject();
                dObject.put("UserID", sp.getString("Id", "0"));
                dObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                dObject.put("UserToken", sp.getString("UserToken", "0"));
                dObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                dObject.put("Latitude", Dashboard.Latitude);
                dObject.put("Longitude", Dashboard.Longitude);
                dObject.put("DeviceName", sp.getString("DeviceName", ""));
                dObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                dObject.put("DeviceType", sp.getString("DeviceType", ""));
                dObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                dObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                dObject.put("AppStatus", "");
                dObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                dObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                dObject.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject.accumulate("DeviceDetail", dObject);

                JSONObject jObject = jParser.makeHttpRequest(urlGetReconciliation, "POST", jsonObject);
                Timber.d("JSON Output: %s", jObject);

                if (jObject == null) {

                    Timber.d("No Data Found");

                } else {

                    JSONObject recordObject = jObject.getJSONObject("record");

                    Timber.d("warehouseid: %s", recordObject.getString("warehouseid"));

                    JSONArray recordsArray = recordObject.getJSONArray("records");
                    // Overwrites the shared StockAreaId, which SaveReconciliation later sends as
                    // warehouseid.
                    StockAreaId = recordObject.getString("warehouseid");
                    RDate = recordObject.getString("date");

                    if (recordsArray == null) {


                    } else {

                        for (int i = 0; i < recordsArray.length(); i++) {

                            JSONObject c = recordsArray.getJSONObject(i);

                            StockWH stockWH = new StockWH();

                            stockWH.id = String.valueOf(c.getInt("id"));
                            stockWH.stockid = c.getString("stockid");
                            stockWH.itemname = c.getString("itemname");

                            Timber.d("size: :%s", stockWH.itemname);

                            stockWH.stockname = c.getString("stockname");
                            stockWH.reconciliationid = c.getString("reconciliationid");
                            stockWH.productcategoryname = c.getString("productcategoryname");
                            stockWH.reason = c.getString("reason");
                            stockWH.labelstatus = c.getString("labelstatus");
                            stockWH.status = c.getString("status");
                            // Unlike GetStocks, this task keeps a saved quantity of "0" rather
                            // than blanking it.
                            stockWH.qtyinhand = c.getString("qtyinhand");

                            if (c.getString("qtyrequested") != null && !c.getString("qtyrequested").equals("null")) {

                                stockWH.qtyrequested = c.getString("qtyrequested");

                            } else {

                                stockWH.qtyrequested = "0";
                            }
                            stockWH.stockedqty = c.getString("stockedqty");
                            stockWH.difference = c.getString("difference");
                            stockWH.isvalid = c.getString("isvalid");

                            stockWHS.add(stockWH);
                        }
                    }

                    JSONObject response = jObject.getJSONObject("response");
                    JSONArray appsArray = response.getJSONArray("AppStatus");

                    Timber.d("AppStatusString: %s", appsArray.length());

                    ArrayList<String> AppStatusString = new ArrayList<>();

                    for (int j = 0; j < appsArray.length(); j++) {
                        AppStatusString.add(appsArray.get(j).toString());
                    }

                    Timber.d("AppStatusString: %s", AppStatusString.size());

                    Dashboard.AppStatus = AppStatusString;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String logindata) {

            super.onPostExecute(logindata);

            try {

                Timber.d("size: :%s", stockWHS.size());
                for (int i = 0; i < stockWHS.size(); i++) {

                    Timber.d("Name: :%s", stockWHS.get(i).itemname);
                }

                pb.setVisibility(View.GONE);

                // Same display steps as GetStocks, except that an empty result only reports that
                // no items are available.
                if (stockWHS.size() != 0) {

                    StockAdapter mAdapter = new StockAdapter(context, stockWHS);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(mAdapter);
                    txtLbl.setVisibility(View.VISIBLE);

                } else {


                    txtLbl.setVisibility(View.GONE);
                    Toast.makeText(context, "Items not available", Toast.LENGTH_LONG).show();

                }

                // Shows the saved date; onCreate made the date view non-clickable in edit mode, so
                // this value cannot be changed.
                txtDate.setText(RDate);

                // Loads the area list last, so that its onPostExecute can select the spinner entry
                // matching the StockAreaId read above.
                new GetStockArea().execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
