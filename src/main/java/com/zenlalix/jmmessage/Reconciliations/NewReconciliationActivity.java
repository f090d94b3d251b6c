/*
 * Drives the screen where a stock reconciliation is started or edited: the user picks a stock area
 * and a date, the app fetches that area's stock rows from the server, and the user ticks rows or
 * selects all before SaveNewReconciliation is opened. onCreate branches on the Type extra: in new
 * mode GetStockArea fills the spinner, choosing an area starts GetStocks, and each accepted
 * GetStocks result starts GetReconciliationDate. In edit mode GetReconcilationList loads the saved
 * rows, warehouse id and date, then starts GetStockArea to fill and preselect the spinner. Most
 * state lives in static fields so that the static nested tasks can reach it. Each of the five
 * tasks posts JSON with a DeviceDetail block built from shared preferences and copies the
 * response's AppStatus array into Dashboard.AppStatus.
 */
package com.zenlalix.jmmessage.Reconciliations;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockAreaRecords;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockWH;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.tag_filter.AppliedTagListAdapter;
import com.zenlalix.jmmessage.tag_filter.TagFilterActivity;
import com.zenlalix.jmmessage.tag_filter.TagListResponse;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The inner tasks GetStocks, GetReconciliationDate and GetReconcilationList reach instance fields
 * such as stockWHS and mSelectedTags, while the static tasks GetStockArea and SaveReconciliation
 * work only through the static fields.
 */
public class NewReconciliationActivity extends AppCompatActivity {
    /**
     * Set to the running instance in onCreate so that the static SaveReconciliation task can
     * finish this screen after a save succeeds.
     */
    public static Activity activity;
    /**
     * Default shared preferences, assigned in onCreate. Every task reads the company id and the
     * DeviceDetail values from here, falling back to "" or "0" when a key is absent.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Context context;
    /**
     * One parser shared by all tasks. A null result from makeHttpRequest is logged as "No Data
     * Found" and leaves that task's data unchanged.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Text shown by both Next buttons when the row list is empty. GetStocks sets it to an "already
     * added" or "Stock not available" message when a load ends with no rows; until then it stays
     * empty.
     */
    String Message = "";

    /**
     * The GetStocks task started last. Each GetStocks registers itself here in onPreExecute, and
     * in onPostExecute it drops its result unless it is still this one. When the area or tags
     * change twice in quick succession, an older, slower response therefore cannot replace the
     * newer list.
     */
    private GetStocks latestStocks;
    /**
     * Endpoint addresses, assigned in onCreate. They are static so that the static nested tasks
     * can read them.
     */
    public static String
            urlGetStockArea = "",
            urlGetStock = "",
            urlSaveRecon = "",
            urlGetDate = "",
            urlGetReconciliation = "";
    /**
     * Areas in the same order as the spinner labels but shifted by one, because label 0 is the
     * placeholder. Spinner position p (p ≥ 1) maps to index p - 1 here; for example, the first
     * real area sits at position 1 and at index 0.
     */
    public static ArrayList<StockAreaRecords> StockAreaRecordsArrayList = new ArrayList<>();

    public static Button btnSelectNext;
    public static Button btnNext;
    private EditText edtSearch;
    /**
     * Spinner labels. GetStockArea rebuilds this list with "Select Stock Area" at index 0,
     * followed by one name per area.
     */
    public static ArrayList<String> StockNameArrayList = new ArrayList<>();
    public static Spinner spStockArea;
    /**
     * An empty StockAreaId means no area is chosen, and both Next buttons refuse to continue in
     * that case. Type "Edit" switches onCreate and the tasks into edit mode; any other value means
     * a new reconciliation. Id is the reconciliation being edited and is sent as "id" by
     * GetReconcilationList and SaveReconciliation. Being static, these values outlive the activity
     * instance.
     */
    public static String Id = "", StockAreaId = "", Type = "", Status = "";
    /**
     * Shows the chosen date, or the "Reconciliation Date" text that the Next buttons treat as no
     * date. SaveReconciliation sends its text as the date.
     */
    public static TextView txtDate;
    /**
     * Shared progress bar. The tasks show it in onPreExecute and hide it in onPostExecute.
     */
    public static ProgressBar pb;
    /**
     * Rows shown in the list. GetStocks swaps in its own rows on the UI thread, while
     * GetReconcilationList appends to it directly. Both Next buttons treat an empty list as
     * nothing to reconcile.
     */
    ArrayList<StockWH> stockWHS = new ArrayList<>();
    public static Calendar myCalendar;
    /**
     * Rows handed on to SaveNewReconciliation. Whichever Next button is pressed rebuilds this list
     * just before that screen is started.
     */
    public static ArrayList<StockWH> selectedList;
    public static RecyclerView recyclerInventoryItems;
    public static RecyclerView.LayoutManager mLayoutManager;
    /**
     * txtLbl is the label above the list and llFilter the tag filter bar. The loaders show or hide
     * them depending on whether rows came back and whether tags are applied.
     */
    public static LinearLayout txtLbl, llFilter;
    /**
     * Request code for SaveNewReconciliation. When that screen returns RESULT_OK, this one
     * finishes as well.
     */
    private final int saveRequestCode = 105;
    /**
     * Tags chosen in TagFilterActivity. GetStocks sends their ids as ItemTags, and the loaders
     * keep the filter bar visible while this list is non-empty.
     */
    private ArrayList<TagListResponse.Record> mSelectedTags = new ArrayList<>();
    /**
     * Horizontal row of applied tags. It gets a new layout manager and adapter in onActivityResult
     * each time tags come back.
     */
    public static RecyclerView rcvAppliedTags;
    public static ImageView imgFilter;

    /**
     * Handles two results. A RESULT_OK from the save screen closes this screen too. A RESULT_OK
     * from the tag filter (code 1005, the code used when the filter icon starts it) replaces the
     * tag list, rebuilds the chip row and reloads stocks. Any other result, including a cancelled
     * filter, leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == saveRequestCode && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {

            // The filter screen is read under the same "TAGS_EXTRA" key this screen sent. The
            // returned list replaces the old one rather than being merged into it.
            mSelectedTags = (ArrayList<TagListResponse.Record>) data.getSerializableExtra("TAGS_EXTRA");

            rcvAppliedTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            // Removing a chip drops that tag from mSelectedTags and starts a fresh GetStocks, so
            // the list is filtered by the tags that remain. latestStocks ensures that only the
            // last such load is shown.
            AppliedTagListAdapter mAdapter = new AppliedTagListAdapter(mSelectedTags, record -> {
                mSelectedTags.remove(record);
                new GetStocks().execute();
            });

            rcvAppliedTags.setAdapter(mAdapter);

            // Reloads with the new tag ids. GetStocks reads StockAreaId, so the load runs against
            // whichever area is currently selected.
            new GetStocks().execute();
        }

    }

    /**
     * Wires the views and listeners and reads the Type and Id extras. It then starts the first
     * load: GetReconcilationList in edit mode, GetStockArea otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reconciliation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The static preferences, editor and application context are reassigned on every creation,
        // so the tasks always use those of the newest instance.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = getApplicationContext();
        // The launcher passes Type and Id. If the extras bundle is absent, the exception is caught
        // and both fields keep whatever static value they already had, starting from "". Type is
        // compared with equals further down, so it has to end up non-null.
        try {
            Type = getIntent().getExtras().getString("Type");
            Id = getIntent().getExtras().getString("Id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity = this;
        urlGetStockArea = "https://api.backend.example/Version29/Mobile.svc/GetWarehouseByCompanyId";
        urlGetStock = "https://api.backend.example/Version29/Mobile.svc/GetStockByWH";
        urlSaveRecon = "https://api.backend.example/Version29/Mobile.svc/ManageReconciliation";
        urlGetDate = "https://api.backend.example/Version29/Mobile.svc/GetLastReconciliationDate";
        urlGetReconciliation = "https://api.backend.example/Version29/Mobile.svc/GetReconciliation_Detail";

        spStockArea = findViewById(R.id.spStockArea);
        txtDate = findViewById(R.id.txtDate);
        btnSelectNext = findViewById(R.id.btnSelectNext);
        btnNext = findViewById(R.id.btnNext);
        edtSearch = findViewById(R.id.edtSearch);
        pb = findViewById(R.id.pb);
        recyclerInventoryItems = findViewById(R.id.recyclerInventoryItems);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerInventoryItems.setLayoutManager(mLayoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip a full relayout on updates.
        recyclerInventoryItems.setHasFixedSize(true);

        txtLbl = findViewById(R.id.txtLbl);
        llFilter = findViewById(R.id.llFilter);
        rcvAppliedTags = findViewById(R.id.rcvAppliedTags);
        imgFilter = findViewById(R.id.imgFilter);

        // Opens the tag filter with the current tags so that it starts from them. The answer comes
        // back in onActivityResult under code 1005.
        imgFilter.setOnClickListener(v -> {
            Intent intent = new Intent(context, TagFilterActivity.class);
            intent.putExtra("TAGS_EXTRA", mSelectedTags);
            startActivityForResult(intent, 1005);
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pushes the search text into the selection adapter and redraws it. The cast works
                // only while the list holds a StockSelectionAdapter. With StockAdapter (edit mode)
                // or with no adapter (during a load), the exception is caught and typing has no
                // effect. Both branches store the text itself, so an empty field clears the
                // search.
                try {
                    if (s.toString().isEmpty()) {
                        ((StockSelectionAdapter) recyclerInventoryItems.getAdapter()).searchString = "";
                    } else {
                        ((StockSelectionAdapter) recyclerInventoryItems.getAdapter()).searchString = s.toString();
                    }
                    recyclerInventoryItems.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spStockArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to StockAreaId. Position 0 clears the area, so the
                // Next buttons refuse to continue. Any other position p takes
                // StockAreaRecordsArrayList.get(p - 1).id; for example, position 2 gives the
                // second area's id. New mode then starts GetStocks, while edit mode only records
                // the id because its rows come from GetReconcilationList.
                try {
                    if (position == 0) {
                        StockAreaId = "";
                    } else {
                        // position 0 is the "Select Stock Area" placeholder
                        StockAreaId = StockAreaRecordsArrayList.get(position - 1).id;
                        if (!Type.equals("Edit")) {
                            new GetStocks().execute();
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
        // Holds the last picked date and seeds the picker with it. It starts at the current time.
        myCalendar = Calendar.getInstance();
        // Copies the picked day into myCalendar and shows it as MM/dd/yyyy with Locale.US digits.
        // DatePicker months and Calendar.MONTH both start at 0, so monthOfYear is passed through
        // unchanged. A single-digit month or day is zero-padded; for example, the fifth day of the
        // third month shows as "03/05/" followed by the year.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String date1 = sdf.format(myCalendar.getTime());
                txtDate.setText(date1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        txtDate.setOnClickListener(v -> {
            try {
                // Opens on the date held in myCalendar, which after a pick is the picked day.
                DatePickerDialog datepick = new DatePickerDialog(NewReconciliationActivity.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // min and max are both now, so only today can be picked
                datepick.getDatePicker().setMinDate(System.currentTimeMillis());
                datepick.getDatePicker().setMaxDate(System.currentTimeMillis());
                datepick.show();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });

        // Continues with only the ticked rows. The checks run in order: an area must be chosen,
        // the date text must not be empty or still "Reconciliation Date", and the list must have
        // rows (otherwise Message explains why). Rows are read from
        // StockSelectionAdapter.supplyUsageLists, not from stockWHS.
        btnNext.setOnClickListener(view -> {
            try {
                if (StockAreaId.equals("")) {
                    Toast toast1 = Toast.makeText(getApplicationContext(), R.string.select_stock_area, Toast.LENGTH_LONG);
                    toast1.show();
                } else {
                    String currentDate = txtDate.getText().toString();
                    if (currentDate.equals("Reconciliation Date") || currentDate.equals("")) {
                        Toast.makeText(getApplicationContext(), "Select Reconciliation Date", Toast.LENGTH_LONG).show();
                    } else if (stockWHS.size() == 0) {
                        Toast toast1 = Toast.makeText(getApplicationContext(), Message, Toast.LENGTH_LONG);
                        toast1.show();
                    } else {
                        // count always equals selectedList.size(). For example, five rows with the
                        // second and fourth ticked give a two-row selectedList and open
                        // SaveNewReconciliation. With no ticks, the "select at least one" toast
                        // appears and selectedList stays empty.
                        selectedList = new ArrayList<>();
                        int count = 0;

                        for (int i = 0; i < StockSelectionAdapter.supplyUsageLists.size(); i++) {
                            if (StockSelectionAdapter.supplyUsageLists.get(i).isSelected) {
                                count++;
                                selectedList.add(StockSelectionAdapter.supplyUsageLists.get(i));
                            }
                        }

                        if (count == 0) {
                            Toast toast1 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_please_select_atleast_one_item), Toast.LENGTH_LONG);
                            toast1.show();
                        } else {
                            Intent intent = new Intent(NewReconciliationActivity.this, SaveNewReconciliation.class);
                            startActivityForResult(intent, saveRequestCode);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Runs the same three checks as btnNext, then ticks every row and redraws so the ticks
        // show. It passes the whole list on, so no ticked-count check is needed.
        btnSelectNext.setOnClickListener(view -> {
            try {
                if (StockAreaId.equals("")) {
                    Toast toast1 = Toast.makeText(getApplicationContext(), R.string.select_stock_area, Toast.LENGTH_LONG);
                    toast1.show();
                } else {
                    String currentDate = txtDate.getText().toString();
                    if (currentDate.equals("Reconciliation Date") || currentDate.equals("")) {
                        Toast.makeText(getApplicationContext(), "Select Reconciliation Date", Toast.LENGTH_LONG).show();
                    } else if (stockWHS.size() == 0) {
                        Toast toast1 = Toast.makeText(getApplicationContext(), Message, Toast.LENGTH_LONG);
                        toast1.show();
                    } else {
                        for (int i = 0; i < StockSelectionAdapter.supplyUsageLists.size(); i++) {
                            StockSelectionAdapter.supplyUsageLists.get(i).isSelected = true;
                        }

                        recyclerInventoryItems.getAdapter().notifyDataSetChanged();
                        selectedList = new ArrayList<>();
                        selectedList.addAll(StockSelectionAdapter.supplyUsageLists);
                        Intent intent = new Intent(NewReconciliationActivity.this, SaveNewReconciliation.class);
                        startActivityForResult(intent, saveRequestCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Edit mode locks the area and the date because both come from the saved reconciliation.
        // It loads that reconciliation before the areas, so StockAreaId is already known when
        // GetStockArea preselects the spinner.
        if (Type.equals("Edit")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.edt_reconciliation));
            spStockArea.setEnabled(false);
            // setOnClickListener above marks the view clickable, so this call has to come after it
            // to switch the date picker off.
            txtDate.setClickable(false);
            Status = getIntent().getExtras().getString("Status");
            new GetReconcilationList().execute();
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.new_reconciliation));
            spStockArea.setEnabled(true);
            txtDate.setClickable(true);
            new GetStockArea().execute();
        }
    }

    /**
     * Returns today as MM/dd/yyyy in the device locale; GetStockArea sends it as currentdate.
     * Returns null only if formatting throws.
     */
    public static String getCurrentDate() {
        SimpleDateFormat formatter = null;
        String currentDate;
        try {
            formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            currentDate = formatter.format(new Date());
            return currentDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the stock rows of StockAreaId, filtered by the applied tags, into the selection list.
     * It is an inner class so that it can reach stockWHS, mSelectedTags, Message and latestStocks.
     */
    class GetStocks extends AsyncTask<String, String, String> {

        /**
         * Read from the response. When no rows come back, a value other than null or the text
         * "null" tells onPostExecute that this area already has a reconciliation.
         */
        String lastreconciliation_id = null;
        /**
         * Filled on the background thread and copied into stockWHS only on the UI thread. The list
         * an adapter may be showing is therefore not changed from another thread.
         */
        ArrayList<StockWH> loadedStocks = new ArrayList<>();

        /**
         * Registers this task as the latest and empties both the list and stockWHS. While loading,
         * the Next buttons see no rows and stop with Message.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                pb.setVisibility(View.VISIBLE);
                latestStocks = this;
                recyclerInventoryItems.setAdapter(null);
                NewReconciliationActivity.this.stockWHS.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Posts companyid, whid, ItemTags and DeviceDetail, then parses each record into a StockWH
         * in loadedStocks. It always returns null; the results travel in the fields.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                new Gson();

                JSONObject jsonObject = new JSONObject();
                Timber.d("URL:%s", urlGetStock);
                Timber.d("whid%s", StockAreaId);
                Timber.d("companyid: %s", sp.getString("CompanyID", ""));
                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("whid", StockAreaId);

                // Tag ids become strings, and Gson writes them as a JSON array; for example, ids 4
                // and 9 give ["4","9"]. With no tags, the array is empty.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < NewReconciliationActivity.this.mSelectedTags.size(); i++) {
                    strings.add(NewReconciliationActivity.this.mSelectedTags.get(i).getId().toString());
                }
                String tags = new GsonBuilder().create().toJson(strings);
                jsonObject.accumulate("ItemTags", new JSONArray(tags));

                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                // The reporting employee ids are stored in preferences as a count under
                // "ReprtingEmployeeIDsSize" plus one entry per index. A count of 2, for example,
                // reads "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1". A missing count gives
                // an empty array, and a missing entry gives an empty string.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                String eReportIds = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                JSONArray jsonEReportIds = new JSONArray(eReportIds);
                deviceDetail.put("ReprtingEmployeeIDs", jsonEReportIds);

                jsonObject.accumulate("DeviceDetail", deviceDetail);
                JSONObject json = jParser.makeHttpRequest(urlGetStock, "POST", jsonObject);
                Timber.d("JSON Output: %s", json);
                // With no response nothing is loaded and lastreconciliation_id stays null, so
                // onPostExecute reports "Stock not available".
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    // Android's org.json getString throws when the key is missing, which ends the
                    // parse with no rows. It turns a JSON null into the text "null", which is why
                    // onPostExecute compares against "null".
                    lastreconciliation_id = json.getString("lastreconciliation_id");
                    Timber.d("lastreconciliation_id: %s", lastreconciliation_id);

                    JSONArray jData = json.getJSONArray("records");
                    if (jData != null) {
                        for (int i = 0; i < jData.length(); i++) {
                            JSONObject record = jData.getJSONObject(i);
                            StockWH stockWH = new StockWH();

                            stockWH.id = String.valueOf(record.getInt("id"));
                            stockWH.stockid = record.getString("stockid");
                            stockWH.itemname = record.getString("itemname");

                            Timber.d("size: :%s", stockWH.itemname);

                            stockWH.stockname = record.getString("stockname");
                            stockWH.reconciliationid = record.getString("reconciliationid");
                            stockWH.productcategoryname = record.getString("productcategoryname");

                            stockWH.reason = record.getString("reason");
                            stockWH.labelstatus = record.getString("labelstatus");
                            stockWH.status = record.getString("status");
                            // A quantity on hand of "0" is stored as empty, so the row shows no
                            // count; any other value is kept as text.
                            if (record.getString("qtyinhand").equals("0")) {
                                stockWH.qtyinhand = "";
                            } else {
                                stockWH.qtyinhand = record.getString("qtyinhand");
                            }

                            // A JSON null quantity arrives as the text "null" and becomes "0".
                            if (record.getString("qtyrequested") == null || record.getString("qtyrequested").equals("null")) {
                                stockWH.qtyrequested = "0";
                            } else {
                                stockWH.qtyrequested = record.getString("qtyrequested");
                            }

                            stockWH.stockedqty = record.getString("stockedqty");
                            stockWH.difference = record.getString("difference");
                            stockWH.isvalid = record.getString("isvalid");
                            stockWH.reorderqty = record.getString("reorderqty");
                            stockWH.maxqty = record.getString("maxqty");
                            loadedStocks.add(stockWH);
                        }

                    }

                    // The response's AppStatus array replaces Dashboard.AppStatus, with each
                    // element turned into text. This happens only after every record has parsed.
                    JSONObject jsonAppStatus = json.getJSONObject("response");
                    JSONArray jArrayAppStatus = jsonAppStatus.getJSONArray("AppStatus");
                    Timber.d("AppStatusString: %s", jArrayAppStatus.length());
                    ArrayList<String> appStatusList = new ArrayList<>();
                    for (int i = 0; i < jArrayAppStatus.length(); i++) {
                        appStatusList.add(jArrayAppStatus.get(i).toString());
                    }
                    Timber.d("AppStatusString: %s", appStatusList.size());
                    Dashboard.AppStatus = appStatusList;
                }
            } catch (Exception e) {
                // Any parse error stops at the failing record. Rows added before it remain in
                // loadedStocks.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The loop logs stockWHS before it is replaced, so it reflects the list left by
         * onPreExecute, which is normally empty.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                Timber.d("size: :%s", NewReconciliationActivity.this.stockWHS.size());
                for (int i = 0; i < NewReconciliationActivity.this.stockWHS.size(); i++) {
                    Timber.d("Name: :%s", NewReconciliationActivity.this.stockWHS.get(i).itemname);
                }
                // A superseded task returns here without touching the list or the progress bar;
                // the newer task hides the bar when it finishes.
                if (latestStocks != this) {
                    return;
                }
                NewReconciliationActivity.this.stockWHS.clear();
                NewReconciliationActivity.this.stockWHS.addAll(loadedStocks);
                pb.setVisibility(View.GONE);
                // If rows came back, a new StockSelectionAdapter shows them along with the label
                // and the filter bar. If not, the label hides, the filter bar stays only while
                // tags are applied so that they can still be removed, and Message gets the text
                // the Next buttons will show.
                if (NewReconciliationActivity.this.stockWHS.size() != 0) {
                    StockSelectionAdapter adapter = new StockSelectionAdapter(context, NewReconciliationActivity.this.stockWHS);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(adapter);
                    txtLbl.setVisibility(View.VISIBLE);
                    llFilter.setVisibility(View.VISIBLE);
                } else {
                    // For example, a lastreconciliation_id of "57" gives the "already added"
                    // message, while null or "null" gives "Stock not available".
                    if (lastreconciliation_id != null && !lastreconciliation_id.equals("null")) {
                        txtLbl.setVisibility(View.GONE);
                        if (!NewReconciliationActivity.this.mSelectedTags.isEmpty()) {
                            llFilter.setVisibility(View.VISIBLE);
                        } else {
                            llFilter.setVisibility(View.GONE);
                        }
                        NewReconciliationActivity.this.Message = "Reconciliation for this stockarea is already added";
                        Toast t = Toast.makeText(context, "Reconciliation for this stockarea is already added", Toast.LENGTH_LONG);
                        t.show();
                    } else {
                        txtLbl.setVisibility(View.GONE);
                        if (!NewReconciliationActivity.this.mSelectedTags.isEmpty()) {
                            llFilter.setVisibility(View.VISIBLE);
                        } else {
                            llFilter.setVisibility(View.GONE);
                        }
                        NewReconciliationActivity.this.Message = "Stock not available";
                        Toast t = Toast.makeText(context, "Stock not available", Toast.LENGTH_LONG);
                        t.show();
                    }
                }
                // Every accepted load, with or without rows, ends by starting
                // GetReconciliationDate.
                new GetReconciliationDate().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Fills the spinner with the company's stock areas. It is static, so it works only through the
     * static fields.
     */
    public static class GetStockArea extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Both lists are cleared together and the placeholder goes first, which keeps the
            // one-position offset between labels and records.
            NewReconciliationActivity.StockAreaRecordsArrayList.clear();
            StockNameArrayList.clear();
            StockNameArrayList.add("Select Stock Area");
            pb.setVisibility(View.VISIBLE);
        }

        /**
         * Posts companyid, today's date and DeviceDetail. Each record adds its id and name to the
         * two lists at the same point, so the lists stay aligned even if a later record fails to
         * parse.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                new Gson();
                JSONObject jsonObject = new JSONObject();
                Timber.d("urlGetStockArea: %s", urlGetStockArea);
                Timber.d("companyid: %s", sp.getString("CompanyID", ""));
                Timber.d("currentdate: %s", getCurrentDate());
                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("currentdate", getCurrentDate());

                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                String eReportIds = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                JSONArray jsonEReportIds = new JSONArray(eReportIds);
                deviceDetail.put("ReprtingEmployeeIDs", jsonEReportIds);

                jsonObject.accumulate("DeviceDetail", deviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlGetStockArea, "POST", jsonObject);
                Timber.d("JSON Output: %s", json);
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONArray jData = json.getJSONArray("records");
                    Timber.d("jsonArray size: %s", jData.length());
                    // With an empty records array only the placeholder remains, and any selection
                    // clears StockAreaId.
                    if (jData.length() != 0) {
                        for (int i = 0; i < jData.length(); i++) {
                            JSONObject record = jData.getJSONObject(i);
                            StockAreaRecords records = new StockAreaRecords();
                            records.id = record.getString("id");
                            records.name = record.getString("name");
                            StockAreaRecordsArrayList.add(records);
                            StockNameArrayList.add(records.name);
                        }
                    }
                    JSONObject jsonAppStatus = json.getJSONObject("response");
                    JSONArray jArrayAppStatus = jsonAppStatus.getJSONArray("AppStatus");
                    Timber.d("AppStatusString: %s", jArrayAppStatus.length());
                    ArrayList<String> appStatusList = new ArrayList<>();
                    for (int i = 0; i < jArrayAppStatus.length(); i++) {
                        appStatusList.add(jArrayAppStatus.get(i).toString());
                    }
                    Timber.d("AppStatusString: %s", appStatusList.size());
                    Dashboard.AppStatus = appStatusList;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Binds the labels to the spinner. In edit mode it then selects the area whose id equals
         * the StockAreaId set by GetReconcilationList; for example, with area ids "7" and "12" and
         * StockAreaId "12", position 2 is selected. The loop does not stop at a match, so repeated
         * ids leave the last one selected, and with no match the placeholder stays.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            pb.setVisibility(View.GONE);
            Timber.d("list:%s", StockNameArrayList.size());
            try {
                spStockArea.setVisibility(View.VISIBLE);
                ArrayAdapter<String> langArray = new ArrayAdapter<String>(context,
                        R.layout.spinner_text, StockNameArrayList);
                spStockArea.setAdapter(langArray);
                if (Type.equals("Edit")) {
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
     * Posts companyid and whid after each accepted GetStocks. Of the response, only
     * response.AppStatus is read; otherwise the task just shows and hides the progress bar.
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
        protected String doInBackground(String... params) {
            try {
                new Gson();
                JSONObject jsonObject = new JSONObject();
                Timber.d("URL:%s", urlGetDate);
                Timber.d("whid%s", StockAreaId);
                Timber.d("companyid: %s", sp.getString("CompanyID", ""));
                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("whid", StockAreaId);

                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                String eReportIds = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                JSONArray jsonEReportIds = new JSONArray(eReportIds);
                deviceDetail.put("ReprtingEmployeeIDs", jsonEReportIds);

                jsonObject.accumulate("DeviceDetail", deviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlGetDate, "POST", jsonObject);
                Timber.d("JSON Output: %s", json);
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonAppStatus = json.getJSONObject("response");
                    JSONArray jArrayAppStatus = jsonAppStatus.getJSONArray("AppStatus");
                    Timber.d("AppStatusString: %s", jArrayAppStatus.length());
                    ArrayList<String> appStatusList = new ArrayList<>();
                    for (int i = 0; i < jArrayAppStatus.length(); i++) {
                        appStatusList.add(jArrayAppStatus.get(i).toString());
                    }
                    Timber.d("AppStatusString: %s", appStatusList.size());
                    Dashboard.AppStatus = appStatusList;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the reconciliation to the save endpoint. Being static, it reads the date from txtDate,
     * the area from StockAreaId and the rows from StockAdapter.supplyUsageLists, and it finishes
     * this screen through the static activity field.
     */
    public static class SaveReconciliation extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        /**
         * Builds the body: id is Id in edit mode and "0" otherwise, and status is always "New". It
         * then adds the date text, warehouseid, companyid, an empty requestedby and employeeid.
         * Returns "ok" once the response and its AppStatus array parse, and null when there is no
         * response or any exception occurs.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                new Gson();

                JSONObject jsonObject = new JSONObject();
                Timber.d("urlSaveRecon: %s", urlSaveRecon);
                Timber.d("status:New");
                Timber.d("date:%s", txtDate.getText().toString());
                Timber.d("warehouseid:%s", StockAreaId);
                Timber.d("companyid:%s", sp.getString("CompanyID", ""));

                if (Type.equals("Edit")) {
                    jsonObject.accumulate("id", NewReconciliationActivity.Id);
                    Timber.d("id:%s", NewReconciliationActivity.Id);
                } else {
                    jsonObject.accumulate("id", "0");
                    Timber.d("id:0");
                }
                jsonObject.accumulate("status", "New");

                jsonObject.accumulate("date", txtDate.getText().toString());
                jsonObject.accumulate("warehouseid", StockAreaId);
                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                jsonObject.accumulate("requestedby", "");
                Timber.d("employeeid:%s", sp.getString("LinkedEmployeeId", ""));
                jsonObject.accumulate("employeeid", sp.getString("LinkedEmployeeId", ""));

                // Rows are copied into a new list and serialized with Gson, which keys each object
                // by StockWH's field names. With no rows, the records key is left out altogether.
                if (StockAdapter.supplyUsageLists.size() != 0) {
                    ArrayList<StockWH> tag = new ArrayList<>();
                    for (int i = 0; i < StockAdapter.supplyUsageLists.size(); i++) {
                        tag.add(StockAdapter.supplyUsageLists.get(i));
                    }
                    String tags = new GsonBuilder().create().toJson(tag);
                    Timber.d("records: %s", tags);
                    JSONArray jsonArray = new JSONArray(tags);
                    jsonObject.accumulate("records", jsonArray);
                }
                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                String eReportIds = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                JSONArray jsonEReportIds = new JSONArray(eReportIds);
                deviceDetail.put("ReprtingEmployeeIDs", jsonEReportIds);

                jsonObject.accumulate("DeviceDetail", deviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlSaveRecon, "POST", jsonObject);
                Timber.d("JSON Output: %s", json);
                if (json == null) {
                    Timber.d("No Data Found");
                } else {

                    JSONObject jsonAppStatus = json.getJSONObject("response");
                    JSONArray jArrayAppStatus = jsonAppStatus.getJSONArray("AppStatus");
                    Timber.d("AppStatusString: %s", jArrayAppStatus.length());
                    ArrayList<String> appStatusList = new ArrayList<>();
                    for (int i = 0; i < jArrayAppStatus.length(); i++) {
                        appStatusList.add(jArrayAppStatus.get(i).toString());
                    }
                    Timber.d("AppStatusString: %s", appStatusList.size());
                    Dashboard.AppStatus = appStatusList;
                    return "ok";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A null result hides the progress bar, shows a failure toast and leaves the screen
            // open.
            if (file_url == null) {
                pb.setVisibility(View.GONE);
                Toast.makeText(context, "Reconciliation could not be saved", Toast.LENGTH_LONG).show();
                return;
            }
            // On success, the submit message is shown and the activity kept in the static field is
            // finished.
            Toast toast = Toast.makeText(context, context.getResources().getString(R.string.submit_suc), Toast.LENGTH_SHORT);
            toast.show();
            activity.finish();
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Edit-mode loader. It fetches one saved reconciliation by Id, takes its warehouse id and
     * date, and lists its rows with StockAdapter instead of the selection adapter. Afterwards it
     * starts GetStockArea so the spinner can show the saved area.
     */
    public class GetReconcilationList extends AsyncTask<String, String, String> {
        /**
         * The saved date. It stays empty if the request fails before the date is read, and it is
         * written to txtDate either way.
         */
        String RDate = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Clears stockWHS on the UI thread; doInBackground then appends rows to it directly.
            stockWHS.clear();
        }

        /**
         * Posts only the id and DeviceDetail. StockAreaId is assigned from record.warehouseid
         * before the rows parse, so the area is known even if a row fails. Unlike GetStocks, this
         * keeps qtyinhand as sent, "0" included, and does not read reorderqty or maxqty.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                new Gson();
                JSONObject jsonObject = new JSONObject();
                Timber.d("URL:%s", urlGetReconciliation);
                Timber.d("id: %s", Id);
                jsonObject.accumulate("id", Id);

                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                String eReportIds = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                JSONArray jsonEReportIds = new JSONArray(eReportIds);
                deviceDetail.put("ReprtingEmployeeIDs", jsonEReportIds);

                jsonObject.accumulate("DeviceDetail", deviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlGetReconciliation, "POST", jsonObject);
                Timber.d("JSON Output: %s", json);
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject object = json.getJSONObject("record");

                    Timber.d("warehouseid: " + object.getString("warehouseid"));


                    JSONArray jData = object.getJSONArray("records");
                    StockAreaId = object.getString("warehouseid");
                    RDate = object.getString("date");

                    if (jData != null) {

                        for (int i = 0; i < jData.length(); i++) {
                            JSONObject record = jData.getJSONObject(i);

                            StockWH stockWH = new StockWH();

                            stockWH.id = String.valueOf(record.getInt("id"));
                            stockWH.stockid = record.getString("stockid");
                            stockWH.itemname = record.getString("itemname");

                            Timber.d("size: :%s", stockWH.itemname);

                            stockWH.stockname = record.getString("stockname");
                            stockWH.reconciliationid = record.getString("reconciliationid");
                            stockWH.productcategoryname = record.getString("productcategoryname");
                            stockWH.reason = record.getString("reason");
                            stockWH.labelstatus = record.getString("labelstatus");
                            stockWH.status = record.getString("status");
                            stockWH.qtyinhand = record.getString("qtyinhand");

                            if (record.getString("qtyrequested") == null || record.getString("qtyrequested").equals("null")) {
                                stockWH.qtyrequested = "0";
                            } else {
                                stockWH.qtyrequested = record.getString("qtyrequested");
                            }

                            stockWH.stockedqty = record.getString("stockedqty");
                            stockWH.difference = record.getString("difference");
                            stockWH.isvalid = record.getString("isvalid");


                            stockWHS.add(stockWH);
                        }
                    }

                    JSONObject jsonAppStatus = json.getJSONObject("response");
                    JSONArray jArrayAppStatus = jsonAppStatus.getJSONArray("AppStatus");
                    Timber.d("AppStatusString: %s", jArrayAppStatus.length());
                    ArrayList<String> appStatusList = new ArrayList<>();
                    for (int i = 0; i < jArrayAppStatus.length(); i++) {
                        appStatusList.add(jArrayAppStatus.get(i).toString());
                    }
                    Timber.d("AppStatusString: %s", appStatusList.size());
                    Dashboard.AppStatus = appStatusList;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Shows the rows with StockAdapter, so the search box, which expects
         * StockSelectionAdapter, has no effect here. It shows the filter bar only while tags are
         * applied and writes the saved date. It then starts GetStockArea, whose onPostExecute
         * preselects the area.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                Timber.d("size: :%s", stockWHS.size());
                for (int i = 0; i < stockWHS.size(); i++) {
                    Timber.d("Name: :%s", stockWHS.get(i).itemname);
                }
                pb.setVisibility(View.GONE);
                if (stockWHS.size() != 0) {
                    StockAdapter adapter = new StockAdapter(context, stockWHS);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(adapter);
                    txtLbl.setVisibility(View.VISIBLE);
                    if (!NewReconciliationActivity.this.mSelectedTags.isEmpty()) {
                        llFilter.setVisibility(View.VISIBLE);
                    } else {
                        llFilter.setVisibility(View.GONE);
                    }
                } else {
                    txtLbl.setVisibility(View.GONE);
                    if (!NewReconciliationActivity.this.mSelectedTags.isEmpty()) {
                        llFilter.setVisibility(View.VISIBLE);
                    } else {
                        llFilter.setVisibility(View.GONE);
                    }
                    Toast t = Toast.makeText(context, "Items not available", Toast.LENGTH_LONG);
                    t.show();
                }
                txtDate.setText(RDate);
                new GetStockArea().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
