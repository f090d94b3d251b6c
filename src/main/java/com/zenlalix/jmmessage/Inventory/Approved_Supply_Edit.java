/*
 * Loads the items of one supply request from a web service and shows them in a list. onCreate
 * stores the request ID and endpoint addresses in static fields and sets up the views. Each
 * onResume starts GetIssueTab, which posts the request ID with device and user details read from
 * shared preferences. It parses the returned records into InventoryItems off the main thread, then
 * on the main thread moves them into EditInventoryList and binds an IssueAdapter. Because all
 * state is static, onCreate must run before the task, and the task always reads whatever the
 * newest onCreate stored.
 */
package com.zenlalix.jmmessage.Inventory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Inventory.Modal.InventoryItems;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Inventory.Modal.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class Approved_Supply_Edit extends AppCompatActivity {
    /**
     * These are static so the nested task, which holds no reference to the activity, can reach
     * them; each onCreate overwrites them with the newest instance's objects.
     */
    public static Activity activity;
    public static Context context;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static ProgressBar pb;
    public static Calendar myCalendar;
    public static records r1;
    public static TextView txtDate;
    public static TextView txtLbl;

    public static JSONParser jParser = new JSONParser();
    public static String LocationId = "";
    public static String CustomerId = "";
    public static String StockAreaId = "";
    public static String DateText = "";
    public static String Name = "";

    public static String Remark = "";
    public static Button btnSubmit;
    public static RecyclerView recyclerInventoryItems;
    public static RecyclerView.LayoutManager mLayoutManager;

    public static String urlSaveSupplyItem = "";
    public static String urlIssueApply = "";
    /**
     * Sent as supplyrequestid. onCreate sets it from the intent extras, or else from the
     * SupplyItemIDTemp preference saved by an earlier open.
     */
    public static String Id = "";
    public static String AType = "";
    public static String Type = "", supplyrequestitemid = "", urlGetSupplyRequestItem = "";

    public static ArrayList<InventoryItems> InventoryList = new ArrayList<>();
    /**
     * This is the list the adapter displays. It is cleared before each load and refilled only in
     * onPostExecute, on the main thread.
     */
    public static ArrayList<InventoryItems> EditInventoryList = new ArrayList<>();

    /**
     * Fetches and shows the request's items. Each run is started from onResume, and a task object
     * can run only once, so every resume creates a new one.
     */
    public static class GetIssueTab extends AsyncTask<String, String, String> {
        /**
         * Only doInBackground fills this list and only onPostExecute reads it, so the background
         * thread never writes the list the adapter is showing.
         */
        private final ArrayList<InventoryItems> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The adapter is detached before the shared list is cleared, so the view is not
                // bound to a list that is being emptied.
                pb.setVisibility(View.VISIBLE);
                recyclerInventoryItems.setAdapter(null);
                EditInventoryList.clear();

            } catch (Exception r) {
                r.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject json = new JSONObject();
                // On a fresh object, accumulate acts like put, so the body is supplyrequestid plus
                // the DeviceDetail object added below.
                json.accumulate("supplyrequestid", Id);

                JSONObject DeviceDetail = new JSONObject();
                // Unset identity and token preferences fall back to "0". Latitude and longitude
                // come from Dashboard's static fields.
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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", DeviceDetail);
                // This is a blocking call on the background thread. A null response skips all
                // parsing and leaves loaded empty, which onPostExecute reports with the "Items not
                // available" toast.
                JSONObject jsonobject = jParser.makeHttpRequest(urlGetSupplyRequestItem, "POST", json);
                if (jsonobject != null) {
                    // If records is absent, getJSONArray throws, so the AppStatus block below is
                    // skipped as well.
                    JSONArray jArray = jsonobject.getJSONArray("records");

                    if (jArray != null) {
                        for (int i = 0; i < jArray.length(); i++) {
                            InventoryItems spri = new InventoryItems();
                            // Any missing field throws and ends the loop. Records added before
                            // that point stay in the loaded list.
                            JSONObject obj = jArray.getJSONObject(i);
                            spri.id = obj.getString("id");
                            spri.itemid = obj.getString("itemid");
                            spri.stockid = obj.getString("stockid");
                            spri.itemcode = obj.getString("itemcode");
                            spri.itemname = obj.getString("itemname");

                            spri.productcategoryname = obj.getString("productcategoryname");
                            spri.productcategoryid = obj.getString("productcategoryid");
                            spri.itemtype = obj.getString("itemtype");

                            spri.manufacturername = obj.getString("manufacturername");
                            spri.qtyinhand = obj.getString("qtyinhand");
                            spri.qtyrequested = obj.getString("qtyrequested");
                            spri.qtyreceived = obj.getString("qtyreceived");
                            spri.int_qtyrequested = obj.getString("int_qtyrequested");
                            spri.int_qtyreceived = obj.getString("int_qtyreceived");
                            spri.manufacturerid = obj.getString("manufacturerid");
                            spri.isadd = obj.getString("isadd");
                            spri.isvalid = obj.getString("isvalid");
                            spri.isexpand = obj.getString("isexpand");

                            loaded.add(spri);
                        }
                    }

                    // This runs after the items are collected, so if response or AppStatus is
                    // missing, the exception leaves the loaded items intact and only
                    // Dashboard.AppStatus keeps its old value.
                    JSONObject jo = jsonobject.getJSONObject("response");
                    JSONArray jsonArray = jo.getJSONArray("AppStatus");
                    ArrayList<String> AppStatus = new ArrayList<String>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        AppStatus.add(jsonArray.get(i).toString());
                    }

                    Dashboard.AppStatus = AppStatus;
                }
            } catch (Exception t) {
                t.printStackTrace();
            }
            // The result is unused. onPostExecute reads only the loaded list.
            return null;
        }

        @Override
        protected void onPostExecute(String Coming) {
            super.onPostExecute(Coming);
            try {
                // The list is replaced, not appended to, so repeated resumes do not duplicate
                // rows: two loads of 3 items each still show 3.
                EditInventoryList.clear();
                EditInventoryList.addAll(loaded);
                // The progress bar is hidden in both branches. With no items, the recycler keeps
                // the null adapter set in onPreExecute and a toast is shown.
                if (EditInventoryList.size() != 0) {
                    pb.setVisibility(View.GONE);
                    IssueAdapter mAdapter = new IssueAdapter(context, EditInventoryList);
                    recyclerInventoryItems.setAdapter(null);
                    recyclerInventoryItems.setAdapter(mAdapter);
                } else {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(context, "Items not available", Toast.LENGTH_LONG).show();
                }
            } catch (Exception b) {
                b.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approved_edit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editor = sp.edit();
        context = getApplicationContext();
        activity = Approved_Supply_Edit.this;

        try {
            // When the activity opens without extras, getString on the null bundle throws, and the
            // catch loads the ID saved by the previous open. commit writes the ID synchronously
            // before the views are set up.
            Bundle extras = getIntent().getExtras();
            Id = extras.getString("Id");
            editor.putString("SupplyItemIDTemp", Id).commit();
        } catch (Exception e) {
            Id = sp.getString("SupplyItemIDTemp", "");
            e.printStackTrace();
        }
        // GetIssueTab posts to urlGetSupplyRequestItem; the issue endpoint is only stored here.
        urlGetSupplyRequestItem = "https://api.service.example/Version29/Mobile.svc/GetSupplyRequestItem";
        urlIssueApply = "https://api.service.example/Version29/Mobile.svc/IssueSupplyRequestItem";

        pb = (ProgressBar) findViewById(R.id.pb);
        recyclerInventoryItems = (RecyclerView) findViewById(R.id.recyclerInventoryItems);
        // The wrap-content manager and the fixed-size flag are set before any adapter is attached
        // by the task.
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerInventoryItems.setLayoutManager(mLayoutManager);
        recyclerInventoryItems.setHasFixedSize(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        new GetIssueTab().execute();
    }


}
