/*
 * Shows the stock available for a supply request item and sends the chosen stock line to the
 * server to issue it. onCreate fills the static fields that the IssueApply task reads (activity,
 * preferences, progress bar, endpoint), so the task only works after this screen has been created.
 * The list is drawn by an AvailableStockAdapter over IssueAdapter.StockList. The task picks its
 * record from AvailableStockAdapter.StockList by the position string it is given and sends it with
 * the static supplyrequestitemid. On success the server's AppStatus list goes into
 * Dashboard.AppStatus and the screen closes; on failure a toast appears and the screen stays open.
 */
package com.zenlalix.jmmessage.Inventory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Inventory.Modal.AvailableStock;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IssueActivity extends AppCompatActivity {

    public static Context context;
    public static Activity activity;
    public static RecyclerView.LayoutManager mLayoutManager;

    public static RecyclerView recyclerInventoryItems;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;

    /**
     * Endpoint assigned in onCreate; the task posts to whatever this field holds when the task
     * runs.
     */
    public static String urlIssueApply = "";


    public static JSONParser jParser = new JSONParser();


    public static ProgressBar pb;
    /**
     * Sent as supplyrequestitemid; its value is read when IssueApply builds the request.
     */
    public static String supplyrequestitemid="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approved_edit);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        activity = this;
        context = this;
        // The default preferences hold the company id and the user and device details sent with
        // each request.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();


        urlIssueApply = "https://api.service.example/Version29/Mobile.svc/IssueSupplyRequestItem";

        pb = findViewById(R.id.pb);

        recyclerInventoryItems = findViewById(R.id.recyclerInventoryItems);

        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(),
                RecyclerView.VERTICAL);
        recyclerInventoryItems.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        recyclerInventoryItems.setHasFixedSize(true);
        AvailableStockAdapter stockAdapter = new AvailableStockAdapter(context, IssueAdapter.StockList);
        recyclerInventoryItems.setAdapter(null);
        recyclerInventoryItems.setAdapter(stockAdapter);
    }



    @Override
    protected void onResume() {
        super.onResume();

    }



    /**
     * Static, so it runs without a reference to an activity instance and depends on the static
     * fields set in onCreate. params[0] must be the stock row position as a decimal string, e.g.
     * "2" for the third row.
     */
    public static class IssueApply extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                String SelectedPosition = params[0];

                JSONObject json =new JSONObject();

                // accumulate acts like put here because each key is added only once; adding a key
                // a second time would turn its value into an array.
                json.accumulate("companyid", sp.getString("CompanyID",""));
                json.accumulate("supplyrequestitemid", supplyrequestitemid);

                // With an empty stock list the request has no records key. Otherwise only the
                // selected stock line is sent, as a one-element array. A position outside the list
                // throws, and the task ends with the failure toast.
                if(AvailableStockAdapter.StockList.size()!=0){

                    AvailableStock availableStockModal = AvailableStockAdapter.StockList.get(Integer.parseInt(SelectedPosition));
                    ArrayList<AvailableStock> arrayList = new ArrayList<>();
                    arrayList.add(availableStockModal);

                    // Gson serialises the model by its field names. The text is parsed again so
                    // that org.json embeds it as a real array rather than a quoted string.
                    String jsonArray = new GsonBuilder().create().toJson(arrayList);

                    JSONArray arrayStock = new JSONArray(jsonArray);

                    json.accumulate("records", arrayStock);

                }

                // Missing preferences fall back to "0" for ids and tokens and to "" for device
                // descriptions.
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
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                deviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                deviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<>();
                // Rebuilds the reporting employee list from indexed keys: with
                // ReprtingEmployeeIDsSize set to 2, it reads ReprtingEmployeeIDs0 and
                // ReprtingEmployeeIDs1 and sends a two-string array. Missing entries are sent as
                // "".
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }
                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);
                deviceDetail.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));

                json.accumulate("DeviceDetail", deviceDetail);

                JSONObject jsonLatest = jParser.makeHttpRequest(urlIssueApply, "POST", json);

                // A null reply from makeHttpRequest counts as a failed request.
                if (jsonLatest == null)
                    return null;

                // A reply without response or AppStatus throws here and is handled like a failed
                // request.
                JSONObject jsonresponse = jsonLatest.getJSONObject("response");

                JSONArray jsonArray = jsonresponse.getJSONArray("AppStatus");

                ArrayList<String> AppStatusString = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {

                    AppStatusString.add(jsonArray.get(i).toString());

                }

                // Replaces the shared Dashboard status list with the server's values, each entry
                // kept as its string form.
                Dashboard.AppStatus = AppStatusString;

                return jsonLatest.toString();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Failure paths return null, so onPostExecute can tell the request did not succeed.
            return null;
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);

            // A failed request hides the spinner and leaves the screen open.
            if (json == null) {
                pb.setVisibility(View.GONE);
                Toast.makeText(activity, "Unable to issue the item. Please try again.",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Shows the success message and closes the screen once the request succeeded.
            Toast.makeText(activity, activity.getResources().getString(R.string.submit_suc),
                    Toast.LENGTH_SHORT).show();
            activity.finish();

        }
    }


}
