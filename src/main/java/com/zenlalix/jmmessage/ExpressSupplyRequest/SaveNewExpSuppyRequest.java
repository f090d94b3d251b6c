/*
 * Shows the items chosen on the previous screen, checks their quantities and posts them to the
 * server as one express supply request. onInit fills the recycler through ExpStockAdapter and
 * wires the save button. The button checks that a stock area is set and that no line would go over
 * its max level, then starts SaveReconciliation. That task builds a JSON body from shared
 * preferences, the request fields and every line, posts it, and closes the screen with RESULT_OK
 * if the server accepts it. State is passed through static fields set in onCreate and onInit, so
 * those must run before the task executes.
 */
package com.zenlalix.jmmessage.ExpressSupplyRequest;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.ExpressSupplyRequest.Modal.records;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.ActivitySaveNewExpSuppyRequestBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SaveNewExpSuppyRequest extends AppCompatActivity {

    /**
     * Static so the static nested task can reach the progress bar; reassigned each time onCreate
     * runs.
     */
    public static ActivitySaveNewExpSuppyRequestBinding mBinding;
    public static JSONParser jParser = new JSONParser();
    public static String urlSaveRecon;
    public static SharedPreferences sp;
    /**
     * Set in onInit; the task uses it for toasts, the result code and finish.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, which reaches the recycler and button through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_save_new_exp_suppy_request);
        // The up arrow's click arrives as android.R.id.home, which onOptionsItemSelected turns
        // into finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        onInit();
    }

    private void onInit() {
        activity = this;
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // New and edited requests are posted to this same URL and told apart only by the model id.
        urlSaveRecon = "https://api.example/Version29/Mobile.svc/ManageExpressSupplyRequest";
        mBinding.recyclerInventoryItems.setLayoutManager(new LinearLayoutManager(this));
        // The save check and the task read ExpStockAdapter.supplyUsageLists, not selectedList, so
        // they see whatever the adapter holds.
        ExpStockAdapter adapter = new ExpStockAdapter(this, NewExpSuppyRequest.selectedList);
        mBinding.recyclerInventoryItems.setAdapter(adapter);
        mBinding.btnSave.setOnClickListener(view -> {
            try {
                // An empty StockAreaId means no stock area was chosen, and nothing is sent.
                if (!NewExpSuppyRequest.StockAreaId.equals("")) {
                    // A requested quantity must not push the on-hand stock above its max level
                    boolean isExceedQty = false;
                    for (int i = 0; i < ExpStockAdapter.supplyUsageLists.size(); i++) {
                        // A max level of "0" skips the check. For example, with on hand 5,
                        // requested 4 and max 8, the line gives 9 > 8 and blocks the save; with
                        // max "0" the same line passes.
                        if (!ExpStockAdapter.supplyUsageLists.get(i).qtymaxlevel.equals("0")) {
                            // Text that is not a whole number makes parseInt throw; the catch
                            // below then swallows it and nothing is saved.
                            if ((Integer.parseInt(ExpStockAdapter.supplyUsageLists.get(i).qtyonhand) + Integer.parseInt(ExpStockAdapter.supplyUsageLists.get(i).qtyrequested)) > Integer.parseInt(ExpStockAdapter.supplyUsageLists.get(i).qtymaxlevel)) {
                                isExceedQty = true;
                                // One line over its limit is enough to stop the whole save.
                                break;
                            }
                        }
                    }
                    if (isExceedQty) {
                        Toast.makeText(getApplicationContext(), "Incorrect Quantity ", Toast.LENGTH_LONG).show();
                    } else {
                        new SaveReconciliation().execute();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.select_stock_area, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any failure in the click, such as a bad number or a null field, is only printed,
                // with no message shown.
                e.printStackTrace();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the outer class's static fields, so it can run only after onInit has set them.
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs off it.
     */
    public static class SaveReconciliation extends AsyncTask<String, String, String> {
        String RequestedBy;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // Read before the background step starts. With neither name stored, this gives a
            // single space.
            RequestedBy = sp.getString("FirstName", "") + " " + sp.getString("LastName", "");
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                new Gson();
                JSONObject params = new JSONObject();
                JSONObject models = new JSONObject();
                // Only the type "Edit" sends the existing id; any other type sends "0" as a new
                // request.
                if (NewExpSuppyRequest.Type.equals("Edit")) {
                    models.put("id", NewExpSuppyRequest.Id);
                } else
                    models.put("id", "0");
                models.put("status", "New");
                models.put("warehouseid", NewExpSuppyRequest.StockAreaId);
                models.put("source", "app");
                models.put("companyid", sp.getString("CompanyID", ""));
                models.put("requestedby", RequestedBy);
                models.put("createdby", RequestedBy);
                // With no lines, the model has no "records" key at all.
                if (ExpStockAdapter.supplyUsageLists.size() != 0) {
                    ArrayList<records> supplyUsageLists = new ArrayList<>();
                    for (int i = 0; i < ExpStockAdapter.supplyUsageLists.size(); i++) {
                        supplyUsageLists.add(ExpStockAdapter.supplyUsageLists.get(i));
                    }
                    // Gson writes each records object as a JSON object keyed by its field names.
                    // The text is then reparsed into an org.json array so it fits into the model.
                    String json = new GsonBuilder().create().toJson(supplyUsageLists);
                    models.put("records", new JSONArray(json));
                }
                JSONObject deviceDetail = new JSONObject();
                // Missing preference values fall back to "0" or to an empty string, depending on
                // the key.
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
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                // accumulate on keys not yet present acts like put, so the body has exactly three
                // top-level keys.
                params.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                params.accumulate("model", models);
                params.accumulate("DeviceDetail", deviceDetail);
                // The request counts as saved only when a reply came back and its response
                // status is true.
                JSONObject reply = jParser.makeHttpRequest(urlSaveRecon, "POST", params);
                // A reply without a "response" object throws, and the catch turns that into null.
                // A missing "Status" reads as false.
                if (reply != null && reply.getJSONObject("response").optBoolean("Status")) {
                    return "OK";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // doInBackground returns null when the request failed, no response came back or the
            // server rejected it.
            if (result == null) {
                mBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Could not save. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(activity, activity.getResources().getString(R.string.submit_suc), Toast.LENGTH_SHORT).show();
            // Lets the screen that started this one for a result see that the save succeeded.
            activity.setResult(RESULT_OK);
            activity.finish();
            // Runs after finish has been requested; the bar is hidden while the screen closes.
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }
}
