/*
 * Lets the user choose a stock area, load that area's stock items from a web service, narrow them
 * by item tags or search text, tick items and go on to a save screen. onCreate binds the views to
 * public static fields. Outside Edit mode it also starts GetStockArea, which fills the spinner
 * lists. Choosing a spinner row sets StockAreaId and runs GetStocks, which posts that id with the
 * selected tag ids and fills stockWHS for ExpStockSelectionAdapter. Both tasks send the same
 * device-detail block built from SharedPreferences. Submit copies ticked rows into selectedList
 * and starts SaveNewExpSuppyRequest; an OK result from that screen closes this one.
 */
package com.zenlalix.jmmessage.ExpressSupplyRequest;

import android.app.Activity;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.ExpressSupplyRequest.Modal.records;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockAreaRecords;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.tag_filter.AppliedTagListAdapter;
import com.zenlalix.jmmessage.tag_filter.TagFilterActivity;
import com.zenlalix.jmmessage.tag_filter.TagListResponse;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most views, URLs and request state are public static so the static nested GetStockArea task can
 * reach them. Each onCreate reassigns them, so a newer instance of this screen overwrites the
 * values an older one set.
 */
public class NewExpSuppyRequest extends AppCompatActivity {
    public static Button btnSubmit;
    public static ImageView imgSearch;
    public static EditText edtSearch;
    /**
     * One parser instance is shared by both background tasks for their POST requests.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Assigned in onCreate; within this class only urlGetStockArea and urlGetStock are read, by
     * GetStockArea and GetStocks.
     */
    public static String urlGetStockArea = "", urlGetStock = "", urlSaveRecon = "", urlGetDate = "",
            urlGetReconciliation = "";
    public static Spinner spStockArea;
    /**
     * Kept parallel to StockNameArrayList, which has an extra placeholder at index 0, so spinner
     * position p maps to record p - 1; for example, position 3 is record 2.
     */
    public static ArrayList<StockAreaRecords> StockAreaRecordsArrayList = new ArrayList<>();
    public static ArrayList<String> StockNameArrayList = new ArrayList<>();
    public static ProgressBar pb;
    public static RecyclerView recyclerInventoryItems;
    public static RecyclerView.LayoutManager mLayoutManager;
    /**
     * Replaced by a new adapter on each non-empty GetStocks result and null before the first one;
     * the search watcher's try block absorbs calls made while it is null.
     */
    ExpStockSelectionAdapter inventoryItemAdapter;

    public static TextView txtLbl;
    /**
     * Rows currently offered for selection; cleared when a load starts and refilled only by the
     * newest GetStocks result.
     */
    ArrayList<records> stockWHS = new ArrayList<>();

    public static Calendar myCalendar;
    /**
     * Text of the last empty-result toast, shown again when Submit is pressed with no rows loaded.
     */
    String Message = "";

    /**
     * The most recently started GetStocks; a task that finishes after a newer one was started sees
     * it is not this value and drops its result.
     */
    private GetStocks latestStocks;

    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Context context;
    public static Activity activity;
    /**
     * "Edit" disables the spinner and stops selection from loading stock; any other value is
     * treated as a new request.
     */
    public static String Type = "";
    /**
     * StockAreaId is "" while no area is chosen, which Submit checks first; Status is read from
     * the intent only in Edit mode.
     */
    public static String Id = "", StockAreaId = "", Status = "";
    /**
     * Rebuilt on each successful Submit with the ticked rows, before SaveNewExpSuppyRequest is
     * started.
     */
    public static ArrayList<records> selectedList;

    public static LinearLayout llFilter;
    /**
     * Request codes let onActivityResult tell the save screen's result apart from the tag-filter
     * screen's result.
     */
    private final int saveRequestCode = 105;
    private static final int recSelectionRequestCode = 1005;//request code
    /**
     * Tags chosen in TagFilterActivity; their ids go into each GetStocks request as ItemTags.
     * Being static, the list outlives a single instance of this screen.
     */
    private static ArrayList<TagListResponse.Record> mSelectedTags = new ArrayList<>();
    public static RecyclerView rcvAppliedTags;
    public static ImageView imgFilter;

    /**
     * Formats the current moment as two-digit month, two-digit day and four-digit year separated
     * by slashes, in the default locale and time zone; returns null only if formatting throws.
     */
    @Nullable
    public static String getCurrentDate() {
        String currentdate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "MM/dd/yyyy");
            Date date = new Date();
            currentdate = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentdate;
    }

    /**
     * Loads the company's stock areas into the spinner lists; it reads the static sp, pb,
     * spStockArea and context, so onCreate must set them before execute.
     */
    public static class GetStockArea extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Both lists are reset and the placeholder is put back at index 0 before the request,
            // so repeated runs do not duplicate entries and the p - 1 mapping holds.
            StockAreaRecordsArrayList.clear();
            StockNameArrayList.clear();
            StockNameArrayList.add("Select Stock Area");
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... JK) {
            try {
                JSONObject params = new JSONObject();
                Timber.d("urlGetStockArea: %s", urlGetStockArea);
                Timber.d("companyid: %s", sp.getString("CompanyID", ""));
                Timber.d("currentdate: %s", getCurrentDate());
                // The body carries companyid and currentdate at the top level, plus a DeviceDetail
                // object.
                params.accumulate("companyid", sp.getString("CompanyID", ""));
                params.accumulate("currentdate", getCurrentDate());

                //Device Information
                JSONObject RequestObject = new JSONObject();
                // The device-detail block is rebuilt from SharedPreferences on every request;
                // missing keys fall back to "0" or "".
                RequestObject.put("UserID", sp.getString("Id", "0"));
                RequestObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                RequestObject.put("UserToken", sp.getString("UserToken", "0"));
                RequestObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                RequestObject.put("Latitude", Dashboard.Latitude);
                RequestObject.put("Longitude", Dashboard.Longitude);
                RequestObject.put("DeviceName", sp.getString("DeviceName", ""));
                RequestObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                RequestObject.put("DeviceType", sp.getString("DeviceType", ""));
                RequestObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                RequestObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                RequestObject.put("AppStatus", "");
                RequestObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                RequestObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                RequestObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                RequestObject.put("CompanyID", sp.getString("CompanyID", "0"));
                RequestObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                RequestObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                // Reporting employee ids are stored as a count key plus indexed keys; a count of 2
                // reads ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1. Gson turns the list into
                // JSON text, which is then parsed into a JSONArray.
                List<String> reportingEmployeeIds = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                final String jsonList = new GsonBuilder().create().toJson(reportingEmployeeIds);
                RequestObject.put("ReprtingEmployeeIDs", new JSONArray(jsonList));
                params.accumulate("DeviceDetail", RequestObject);

                // A blocking HTTP POST, made here on the task's worker thread.
                JSONObject json = jParser.makeHttpRequest(urlGetStockArea, "POST", params);
                Timber.d("JSON Output: %s", json);

                // With no response, the lists hold only the placeholder, so the spinner offers
                // nothing else.
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    // A missing key throws into the catch below; records parsed before the failure
                    // stay in both lists, keeping them parallel.
                    JSONArray JA_records = json.getJSONArray("records");
                    Timber.d("jsonArray size: %s", JA_records.length());
                    if (JA_records.length() != 0) {
                        for (int k = 0; k < JA_records.length(); k++) {
                            JSONObject j_obj_record = JA_records.getJSONObject(k);
                            StockAreaRecords mStockAreaRecords = new StockAreaRecords();
                            mStockAreaRecords.id = j_obj_record.getString("id");
                            mStockAreaRecords.name = j_obj_record.getString("name");
                            StockAreaRecordsArrayList.add(mStockAreaRecords);
                            StockNameArrayList.add(mStockAreaRecords.name);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Results are passed through the static lists, not through the return value.
            return null;
        }

        /**
         * Runs on the UI thread after the request. The progress bar is hidden whether or not the
         * request succeeded.
         */
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            pb.setVisibility(View.GONE);
            try {
                spStockArea.setVisibility(View.VISIBLE);
                // The adapter is bound to the StockNameArrayList instance itself, including the
                // placeholder row.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text, StockNameArrayList);
                spStockArea.setAdapter(dataAdapter);
                if (Type.equals("Edit")) {
                    // The loop starts at 1 to skip the placeholder and compares record i - 1,
                    // selecting the row whose id equals StockAreaId.
                    for (int i = 1; i < StockNameArrayList.size(); i++) {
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
     * An inner class, not static, because it writes this activity's stockWHS,
     * inventoryItemAdapter, Message and latestStocks fields.
     */
    class GetStocks extends AsyncTask<String, String, String> {
        /**
         * Each run collects into its own fields and copies them into stockWHS only in
         * onPostExecute, so overlapping runs do not mix their rows.
         */
        String lastexpresssupplyrequest_id = null;
        int Status;
        ArrayList<records> loadedStocks = new ArrayList<>();

        protected void onPreExecute() {
            super.onPreExecute();
            try {
                pb.setVisibility(View.VISIBLE);
                // onPreExecute runs on the UI thread at execute time, so latestStocks always
                // points to the task started last.
                latestStocks = this;
                // The list is detached and emptied while loading, so Submit cannot act on rows
                // from the previous area.
                recyclerInventoryItems.setAdapter(null);
                stockWHS.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected String doInBackground(String... args) {
            try {
                JSONObject params = new JSONObject();
                JSONObject model = new JSONObject();
                model.put("companyid", sp.getString("CompanyID", ""));
                // whid is read when the background work runs, so it uses whatever area is selected
                // at that moment.
                model.put("whid", StockAreaId);
                List<String> listTagId = new ArrayList<>();
                // Tag ids are sent as strings; tags with ids 4 and 9 become ["4","9"], and no tags
                // gives an empty array.
                for (int size = 0; size < mSelectedTags.size(); size++) {
                    listTagId.add(mSelectedTags.get(size).getId().toString());
                }
                final String s = new GsonBuilder().create().toJson(listTagId);
                model.accumulate("ItemTags", new JSONArray(s));

                JSONObject RequestObject = new JSONObject();

                //Device Information
                RequestObject.put("UserID", sp.getString("Id", "0"));
                RequestObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                RequestObject.put("UserToken", sp.getString("UserToken", "0"));
                RequestObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                RequestObject.put("Latitude", Dashboard.Latitude);
                RequestObject.put("Longitude", Dashboard.Longitude);
                RequestObject.put("DeviceName", sp.getString("DeviceName", ""));
                RequestObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                RequestObject.put("DeviceType", sp.getString("DeviceType", ""));
                RequestObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                RequestObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                RequestObject.put("AppStatus", "");
                RequestObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                RequestObject.put("AppVersionID", sp.getString("AppVersionID", "0"));
                RequestObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                RequestObject.put("CompanyID", sp.getString("CompanyID", "0"));
                RequestObject.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                RequestObject.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                List<String> reportingEmployeeIds = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                final String jsonList = new GsonBuilder().create().toJson(reportingEmployeeIds);
                RequestObject.put("ReprtingEmployeeIDs", new JSONArray(jsonList));

                // The body nests the filter as model {companyid, whid, ItemTags} beside
                // DeviceDetail.
                params.accumulate("model", model);
                params.accumulate("DeviceDetail", RequestObject);

                JSONObject json = jParser.makeHttpRequest(urlGetStock, "POST", params);

                // No response leaves loadedStocks empty and the request id null, which ends in the
                // "Stock not available" branch.
                if (json == null) {
                    return null;
                }
                // Read before records. A JSON null comes back as the text "null", which
                // onPostExecute treats the same as a Java null.
                lastexpresssupplyrequest_id = json.getString("lastexpresssupplyrequest_id");
                JSONArray jsonArray = json.getJSONArray("records");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        records mStockRecords = new records();
                        // id is read as an int and stored as text; a non-numeric id throws and
                        // ends parsing, keeping only the rows already added.
                        mStockRecords.id = String.valueOf(jsonObject.getInt("id"));
                        mStockRecords.stockid = jsonObject.getString("stockid");
                        mStockRecords.itemname = jsonObject.getString("itemname");
                        mStockRecords.stockname = jsonObject.getString("stockname");
                        mStockRecords.expresssupplyrequestid = jsonObject.getString("expresssupplyrequestid");
                        mStockRecords.productcategoryname = jsonObject.getString("productcategoryname");
                        mStockRecords.labelstatus = jsonObject.getString("labelstatus");
                        mStockRecords.status = jsonObject.getString("status");
                        mStockRecords.qtyonhand = jsonObject.getString("qtyonhand");
                        mStockRecords.qtyrequested = jsonObject.getString("qtyrequested");
                        mStockRecords.productcategoryid = jsonObject.getString("productcategoryid");
                        mStockRecords.stockedqty = jsonObject.getString("stockedqty");
                        mStockRecords.qtymaxlevel = jsonObject.getString("qtymaxlevel");
                        mStockRecords.isvalid = jsonObject.getString("isvalid");
                        mStockRecords.maxqty = jsonObject.getString("maxqty");
                        loadedStocks.add(mStockRecords);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                // Drops results from a superseded run so that a slower, older request cannot
                // replace the newer area's rows.
                if (latestStocks != this) {
                    return;
                }
                stockWHS.clear();
                stockWHS.addAll(loadedStocks);
                pb.setVisibility(View.GONE);
                // With rows present, a fresh adapter is built over stockWHS, and the label and
                // filter row are shown.
                if (stockWHS.size() != 0) {
                    inventoryItemAdapter = new ExpStockSelectionAdapter(context, stockWHS);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(inventoryItemAdapter);
                    txtLbl.setVisibility(View.VISIBLE);
                    llFilter.setVisibility(View.VISIBLE);
                } else {
                    // With no rows, a previous request id means the area already has a request;
                    // otherwise no stock came back. In both cases the filter row stays visible
                    // while tags are applied, so the user can remove them.
                    if (lastexpresssupplyrequest_id != null && !lastexpresssupplyrequest_id.equals("null")) {
                        txtLbl.setVisibility(View.GONE);
                        if (!mSelectedTags.isEmpty()) {
                            llFilter.setVisibility(View.VISIBLE);
                        } else {
                            llFilter.setVisibility(View.GONE);
                        }
                        Message = "stockarea is already added";
                        Toast.makeText(context, "stockarea is already added", Toast.LENGTH_LONG).show();
                    } else {
                        txtLbl.setVisibility(View.GONE);
                        if (!mSelectedTags.isEmpty()) {
                            llFilter.setVisibility(View.VISIBLE);
                        } else {
                            llFilter.setVisibility(View.GONE);
                        }
                        Message = "Stock not available";
                        Toast.makeText(context, "Stock not available", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A save-screen OK result closes this screen. A tag-screen OK result replaces the tags,
     * rebuilds the applied-tag row and reloads stock.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == saveRequestCode && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == recSelectionRequestCode && resultCode == Activity.RESULT_OK) {
            // On an OK result, data must be present and must carry TAGS_EXTRA.
            mSelectedTags = (ArrayList<TagListResponse.Record>) data.getSerializableExtra("TAGS_EXTRA");
            rcvAppliedTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Removing a chip edits the same list the adapter shows and triggers a reload filtered
            // by the remaining tags.
            AppliedTagListAdapter adapter = new AppliedTagListAdapter(mSelectedTags, record -> {
                mSelectedTags.remove(record);
                new GetStocks().execute();
            });
            rcvAppliedTags.setAdapter(adapter);

            new GetStocks().execute();
        }
    }

    /**
     * Expects intent extras holding at least Type and Id; without extras, getExtras() returns null
     * and the getString calls throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_expsupply);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.expressorder));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        // The application context is stored for the tasks' spinner and list adapters and for
        // toasts shown after a load.
        context = getApplicationContext();
        Type = getIntent().getExtras().getString("Type");
        Id = getIntent().getExtras().getString("Id");

        activity = this;
        urlGetStockArea = "https://api.service.example/Version29/Mobile.svc/GetWarehouseByCompanyId";
        urlGetStock = "https://api.service.example/Version29/Mobile.svc/GetStockByWHForESR";
        urlSaveRecon = "https://api.service.example/Version29/Mobile.svc/ManageExpressSupplyRequest";
        urlGetDate = "https://api.service.example/Version29/Mobile.svc/GetLastReconciliationDate";
        urlGetReconciliation = "https://api.service.example/Version29/Mobile.svc/GetReconciliation_Detail";

        spStockArea = (Spinner) findViewById(R.id.spStockArea);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        imgSearch = (ImageView) findViewById(R.id.imgSearch);
        edtSearch = (EditText) findViewById(R.id.edtSearch);

        pb = (ProgressBar) findViewById(R.id.pb);
        recyclerInventoryItems = (RecyclerView) findViewById(R.id.recyclerInventoryItems);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);

        recyclerInventoryItems.setLayoutManager(mLayoutManager);
        recyclerInventoryItems.setHasFixedSize(true);
        txtLbl = (TextView) findViewById(R.id.txtLbl);

        llFilter = findViewById(R.id.llFilter);
        rcvAppliedTags = findViewById(R.id.rcvAppliedTags);
        imgFilter = findViewById(R.id.imgFilter);
        // The current tags are passed along so the filter screen starts from the existing
        // selection.
        imgFilter.setOnClickListener(view -> {
            Intent intent = new Intent(context, TagFilterActivity.class);
            intent.putExtra("TAGS_EXTRA", mSelectedTags);
            startActivityForResult(intent, recSelectionRequestCode);
        });
        txtLbl.setText("Stock");
        // Only the search box's visibility is toggled; its text and any filter already applied
        // stay as they are.
        imgSearch.setOnClickListener(view -> {
            try {
                if (edtSearch.getVisibility() == View.VISIBLE) {
                    edtSearch.setVisibility(View.GONE);
                } else {
                    edtSearch.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Filters the list through the adapter's Filter; before any stock has loaded,
                    // the adapter is null and the exception is caught here.
                    inventoryItemAdapter.getFilter().filter(charSequence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        spStockArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long arg3) {
                try {
                    // The placeholder clears the area without clearing the loaded rows, and Submit
                    // then asks for an area first.
                    if (pos == 0) {
                        StockAreaId = "";
                    } else {
                        StockAreaId = StockAreaRecordsArrayList.get(pos - 1).id;
                        // In Edit mode, choosing an area only records its id and does not load
                        // stock.
                        if (!Type.equals("Edit")) {
                            new GetStocks().execute();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        myCalendar = Calendar.getInstance();
        btnSubmit.setOnClickListener(view -> {
            try {
                // Checks run in order: an area is chosen, rows are loaded, then at least one row
                // is ticked.
                if (StockAreaId.equals("")) {
                    Toast.makeText(getApplicationContext(), R.string.select_stock_area, Toast.LENGTH_LONG).show();
                } else if (stockWHS.size() == 0) {
                    Toast.makeText(getApplicationContext(), Message, Toast.LENGTH_LONG).show();
                } else {
                    selectedList = new ArrayList<>();
                    int count = 0;
                    // Scans ExpStockSelectionAdapter's static supplyUsageListsFiltered list, not
                    // stockWHS, collecting the rows whose isSelected flag is set.
                    for (int i = 0; i < ExpStockSelectionAdapter.supplyUsageListsFiltered.size(); i++) {
                        if (ExpStockSelectionAdapter.supplyUsageListsFiltered.get(i).isSelected) {
                            count++;
                            selectedList.add(ExpStockSelectionAdapter.supplyUsageListsFiltered.get(i));
                        }
                    }
                    if (count == 0) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_please_select_atleast_one_item), Toast.LENGTH_LONG).show();
                    } else {
                        // Launched for a result so an OK from the save screen also closes this one
                        // through onActivityResult.
                        startActivityForResult(new Intent(this, SaveNewExpSuppyRequest.class), saveRequestCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Edit mode locks the spinner and reads Status, and does not start GetStockArea. A new
        // request enables the spinner and loads the stock areas.
        if (Type.equals("Edit")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_exp_supply_req));
            spStockArea.setEnabled(false);
            Status = getIntent().getExtras().getString("Status");
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.new_exp_supply_req));
            spStockArea.setEnabled(true);
            new GetStockArea().execute();
        }
    }
}
