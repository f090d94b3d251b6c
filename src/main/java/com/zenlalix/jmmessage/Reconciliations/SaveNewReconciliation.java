/*
 * Lets the user review the stock lines chosen on NewReconciliationActivity and save them as a new
 * reconciliation. onInit shows NewReconciliationActivity.selectedList through a StockSaveAdapter.
 * The Save button turns empty quantities into "0" and starts SaveReconciliation. That task posts
 * the header, the rows from StockSaveAdapter.supplyUsageLists serialized with Gson, and the device
 * details, then updates Dashboard.AppStatus from the reply. On success it shows a toast, sets
 * RESULT_OK and finishes; on failure it shows a retry message and stays open. The static binding,
 * activity and preferences fields let the static task reach this screen, so they must be set in
 * onCreate before the task runs.
 */
package com.zenlalix.jmmessage.Reconciliations;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.StockWH;
import com.zenlalix.jmmessage.databinding.ActivitySaveNewReconciliationBinding;

import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SaveNewReconciliation extends AppCompatActivity {

    /**
     * Static so that the static SaveReconciliation task can toggle the progress bar; onCreate
     * assigns it before onInit uses it.
     */
    public static ActivitySaveNewReconciliationBinding mBinding;
    public static Activity activity;

    public static SharedPreferences sp;
    public static JSONParser jParser = new JSONParser();
    public static String urlSaveRecon = "";

    /**
     * Needs mBinding to be set already, so it must be called after setContentView in onCreate.
     */
    private void onInit() {
        activity = this;
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        urlSaveRecon = "https://backend.example/Version29/Mobile.svc/ManageReconciliation";

        mBinding.recyclerInventoryItems.setLayoutManager(new LinearLayoutManager(this));
        // The displayed list is NewReconciliationActivity.selectedList, but the Save handler and
        // the upload read StockSaveAdapter.supplyUsageLists.
        StockSaveAdapter supplyUsageAdapter = new StockSaveAdapter(this, NewReconciliationActivity.selectedList);
        mBinding.recyclerInventoryItems.setAdapter(supplyUsageAdapter);

        mBinding.btnSave.setOnClickListener(view -> {

            // Empty quantities are sent as zero
            int totalComplete = 0;
            // Every row is counted. For example, with three rows of which one has an empty
            // qtyinhand, that row becomes "0", totalComplete reaches 3, equals the size, and the
            // save task starts.
            for (int i = 0; i < StockSaveAdapter.supplyUsageLists.size(); i++) {

                if (StockSaveAdapter.supplyUsageLists.get(i).qtyinhand.equals("")) {
                    StockSaveAdapter.supplyUsageLists.get(i).qtyinhand = "0";
                }

                totalComplete++;
            }

            if (totalComplete != StockSaveAdapter.supplyUsageLists.size()) {
                String opentask = getResources().getString(R.string.reconcilation_val);
                Toast.makeText(getApplicationContext(), opentask, Toast.LENGTH_LONG).show();
            } else {
                SaveReconciliation saveNewSupplyRequest = new SaveReconciliation();
                saveNewSupplyRequest.execute();
            }


        });


    }

    /**
     * The binding is created before onInit because onInit reaches its views through mBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_save_new_reconciliation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        onInit();
    }

    /**
     * Static, so it reaches the screen only through the static mBinding, activity and sp fields.
     */
    public static class SaveReconciliation extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject json = new JSONObject();
                // An id of "0" together with status "New" makes the server treat this as a new
                // reconciliation. The date and warehouse are read from NewReconciliationActivity's
                // static txtDate and StockAreaId.
                json.accumulate("id", "0");
                json.accumulate("status", "New");
                json.accumulate("date", NewReconciliationActivity.txtDate.getText().toString());
                json.accumulate("warehouseid", NewReconciliationActivity.StockAreaId);
                json.accumulate("companyid", sp.getString("CompanyID", ""));
                json.accumulate("requestedby", "");

                Timber.d("employeeid:%s", sp.getString("LinkedEmployeeId", ""));

                json.accumulate("employeeid", sp.getString("LinkedEmployeeId", ""));


                // With no rows, the "records" key is left out of the body entirely rather than
                // sent as an empty array.
                if (StockSaveAdapter.supplyUsageLists.size() != 0) {

                    // The same StockWH objects are copied by reference into a new list; Gson
                    // serializes their fields, and the result is parsed into an org.json JSONArray
                    // so it can be nested in the body.
                    ArrayList<StockWH> googlePlaceModal = new ArrayList<>();
                    for (int i = 0; i < StockSaveAdapter.supplyUsageLists.size(); i++) {
                        StockWH googlePlaceModal1;

                        StockWH supplyList = StockSaveAdapter.supplyUsageLists.get(i);

                        googlePlaceModal1 = supplyList;
                        googlePlaceModal.add(googlePlaceModal1);
                    }

                    Gson gson = new GsonBuilder().create();
                    String developerList = gson.toJson(googlePlaceModal);
                    JSONArray jsonArrayCredential = new JSONArray(developerList);
                    json.accumulate("records", jsonArrayCredential);
                }


                // Same device details as the list request, plus AppVersionID.
                JSONObject json1 = new JSONObject();
                json1.put("UserID", sp.getString("Id", "0"));
                json1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json1.put("UserToken", sp.getString("UserToken", "0"));
                json1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json1.put("Latitude", Dashboard.Latitude);
                json1.put("Longitude", Dashboard.Longitude);
                json1.put("DeviceName", sp.getString("DeviceName", ""));
                json1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json1.put("DeviceType", sp.getString("DeviceType", ""));
                json1.put("DeviceOS", sp.getString("DeviceOS", ""));
                json1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json1.put("AppStatus", "");
                json1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json1.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json1.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json1);
                JSONObject objects = jParser.makeHttpRequest(urlSaveRecon, "POST", json);
                // "OK" is returned only after the response's AppStatus array has been read. A
                // reply without "response" or "AppStatus" throws, is caught, and yields null,
                // which onPostExecute reports as a failed save.
                if (objects != null) {

                    objects = objects.getJSONObject("response");
                    JSONArray jsonArrayAppStatus = objects.getJSONArray("AppStatus");
                    ArrayList<String> AppStatusList = new ArrayList<>();
                    for (int i = 0; i < jsonArrayAppStatus.length(); i++) {
                        Object status = jsonArrayAppStatus.get(i);
                        AppStatusList.add(status.toString());
                    }
                    Dashboard.AppStatus = AppStatusList;
                    return "OK";

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached on a null reply or on any exception.
            return null;
        }

        @Override
        protected void onPostExecute(String dataModals) {
            super.onPostExecute(dataModals);
            // doInBackground returns null when the request failed or no response came back;
            // the success toast, RESULT_OK and finish run only otherwise.
            if (dataModals == null) {
                mBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Could not save. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            String opentask = activity.getResources().getString(R.string.submit_suc);

            Toast.makeText(activity, opentask, Toast.LENGTH_SHORT).show();
            // RESULT_OK tells a caller that used startActivityForResult that the save succeeded.
            activity.setResult(RESULT_OK);
            activity.finish();

            // Hiding the progress bar after finish still works, because finish does not tear down
            // the views right away.
            mBinding.progressBar.setVisibility(View.GONE);

        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up button closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
