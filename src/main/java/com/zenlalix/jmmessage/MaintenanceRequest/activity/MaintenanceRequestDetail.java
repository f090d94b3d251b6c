/*
 * Shows the cost lines of one maintenance request. onCreate binds the layout and calls onInit.
 * onInit reads the MaintenanceId and Status extras, attaches a vertical list layout and starts
 * getEquipmentMaintenanceDetail. That method posts the employee and company ids from preferences,
 * together with the status and id. On a successful reply it fills MaintenanceREquestItemList and
 * hands that list to AddMaintenanceRequestAdapter. The static binding and context are set before
 * the request is made and are read again inside the asynchronous callback.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetEstimationsByNaintenanceIdResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.MaintenanceRequestItem;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.MaintenanceRequestDetailBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaintenanceRequestDetail extends AppCompatActivity {

    /**
     * Static, so every instance of this screen shares one binding, and the callback writes to
     * whichever instance assigned it last.
     */
    public static MaintenanceRequestDetailBinding mBinding;
    public static Context ctx;
    public static SharedPreferences sp;
    /**
     * Cleared at the start of each request so a repeated load does not append the same items
     * twice. The adapter is given this list object itself.
     */
    List<MaintenanceRequestItem> MaintenanceREquestItemList = new ArrayList<MaintenanceRequestItem>();
    int Status = 0;
    int MaintenanceId = 0;

    private void onInit() {
        // ctx must be set before the fetch, because the preference helpers in
        // getEquipmentMaintenanceDetail are built from it.
        ctx = this;
        // getExtras() must be non-null, so the screen has to be started with an intent that
        // carries extras, as MaintenanceRequestAdapter does. A missing key reads as 0.
        MaintenanceId = getIntent().getExtras().getInt("MaintenanceId", 0);
        Status = getIntent().getExtras().getInt("Status", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerViewMaintenance.setLayoutManager(layoutManager);
        sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        getEquipmentMaintenanceDetail();
    }

    public void getEquipmentMaintenanceDetail() {
        try {
            MaintenanceREquestItemList.clear();
            // The spinner shown here is hidden again on every exit: success, an error status, an
            // exception in the callback, a network failure, and an exception while building the
            // call.
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject baseObj = new JsonObject();
            JsonObject requestObject = new JsonObject();
            requestObject.addProperty("employeeid", new SharedPreferenceHelper(ctx).getStringValue("LinkedEmployeeId"));
            requestObject.addProperty("companyid", new SharedPreferenceHelper(ctx).getStringValue("CompanyID"));
            requestObject.addProperty("status", Status);
            requestObject.addProperty("id", MaintenanceId);
            // The body nests the fields under model and puts DeviceDetail beside it:
            // {model:{employeeid, companyid, status, id}, DeviceDetail:{...}}.
            baseObj.add("model", requestObject);

            JsonObject deviceDetailObject = Utility.getDeviceDetailObject(ctx);
            baseObj.add("DeviceDetail", deviceDetailObject);
            Call<GetEstimationsByNaintenanceIdResult> RouteDetailList_call = APIClient.getInterface(getApplicationContext()).getMaintenanceRequestDetails(baseObj);

            RouteDetailList_call.enqueue(new Callback<GetEstimationsByNaintenanceIdResult>() {
                @Override
                public void onResponse(Call<GetEstimationsByNaintenanceIdResult> call, Response<GetEstimationsByNaintenanceIdResult> response) {
                    try {
                        // Status "401" opens the unauthorized screen and "0" toasts the server
                        // message; any other value is handled as success. A null body throws here
                        // and lands in the catch, which only hides the spinner.
                        if (response.body().getGetEstimationsByNaintenanceIdResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(MaintenanceRequestDetail.this);
                        } else if (response.body().getGetEstimationsByNaintenanceIdResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), response.body().getGetEstimationsByNaintenanceIdResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            GetEstimationsByNaintenanceIdResult getEstimationsByNaintenanceIdResult = response.body().getGetEstimationsByNaintenanceIdResult();
                            MaintenanceREquestItemList.addAll(getEstimationsByNaintenanceIdResult.getRecords());
                            // Status is passed as its number text, so 2 becomes "2". That never
                            // equals "Started", so the adapter keeps the edit and delete icons
                            // hidden on this screen.
                            mBinding.recyclerViewMaintenance.setAdapter(new com.zenlalix.jmmessage.MaintenanceRequest.adapter.AddMaintenanceRequestAdapter(getApplicationContext(), MaintenanceREquestItemList, "View", String.valueOf(Status)));

                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetEstimationsByNaintenanceIdResult> call, Throwable t) {
                    // A network or conversion failure only hides the spinner; no message is shown.
                    mBinding.pb.setVisibility(View.GONE);

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            // Reached only if building or enqueueing the call throws, not for errors inside the
            // callback.
            Utility.showCatchMessage(getApplicationContext());
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Maintenance Requests");
        // The binding must be assigned before onInit, which uses mBinding immediately.
        mBinding = DataBindingUtil.setContentView(this, R.layout.maintenance_request_detail);
        onInit();
    }
}
