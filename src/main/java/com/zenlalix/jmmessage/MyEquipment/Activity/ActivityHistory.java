/*
 * Shows one equipment item's activity history as a vertical list. onCreate reads the equipment id
 * from the launching intent, or from the value last saved in shared preferences, and then posts a
 * request with that id, the linked employee id, the company id and device details. The
 * asynchronous callback checks the result status. "401" opens the unauthorized screen and "0"
 * shows the server's message. Any other status appends the returned records to HistoryList and
 * rebuilds the adapter. The progress bar shown before the call is hidden on every response and
 * failure path. The static mediaHistory list is read directly by ActivityMedia.
 */
package com.zenlalix.jmmessage.MyEquipment.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.MyEquipment.Adapter.ActivityHistoryAdapter;
import com.zenlalix.jmmessage.MyEquipment.Model.ActivityHistoryReocords;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentInteractionDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.MediaHistory;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.EquipmentActivityHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityHistory extends AppCompatActivity {
    Context mContext;
    EquipmentActivityHistoryBinding mBinding;
    /**
     * Records are appended, never replaced, on each successful response. The adapter is built over
     * this same list object.
     */
    List<ActivityHistoryReocords> HistoryList = new ArrayList<ActivityHistoryReocords>();
    ActivityHistoryAdapter adapter;
    /**
     * Static, so ActivityMedia can read it without passing data through an intent. It belongs to
     * the class, not to any one activity instance.
     */
    public static List<MediaHistory> mediaHistory = new ArrayList<MediaHistory>();
    /**
     * Set in onCreate before onInit runs, so the request always carries whatever id was resolved
     * there.
     */
    String EQId;


    /**
     * Must run after onCreate sets mBinding, because it uses the recycler view. It ends by
     * starting the network load.
     */
    private void onInit() {
        mContext = this;
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerview.setLayoutManager(manager);
        getEquipmentInstruction();
    }

    /**
     * Returns as soon as the call is enqueued. The list is filled later, on the callback, not
     * before this method returns.
     */
    public void getEquipmentInstruction() {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EQId", EQId);
            // The employee id comes from the LinkedEmployeeId preference, not from the intent.
            request.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            request.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

            Call<GetEquipmentInteractionDetailResult> call = APIClient.getInterface(getApplicationContext()).getActivityHistory(request);
            call.enqueue(new Callback<GetEquipmentInteractionDetailResult>() {
                @Override
                public void onResponse(Call<GetEquipmentInteractionDetailResult> call, Response<GetEquipmentInteractionDetailResult> response) {
                    try {
                        // A null body or a null status throws here. Control then goes to the catch
                        // below, which only hides the progress bar.
                        if (response.body().getGetEquipmentInteractionDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(ActivityHistory.this);
                        } else if (response.body().getGetEquipmentInteractionDetailResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), response.body().getGetEquipmentInteractionDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {

                            GetEquipmentInteractionDetailResult getEquipmentInteractionDetailResult = response.body().getGetEquipmentInteractionDetailResult();
                            // Appends the returned records. For example, two successful loads of
                            // five records each leave ten entries.
                            HistoryList.addAll(getEquipmentInteractionDetailResult.getRecords());

                            setEquipementData();
                        }
                        // Runs after all three branches, including the 401 and "0" cases.
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);

                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetEquipmentInteractionDetailResult> call, Throwable t) {
                    // On a network or conversion failure only the progress bar is hidden, and no
                    // message is shown.
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Catches only errors raised while building or enqueuing the request. Callback errors
            // happen later and are handled inside onResponse.
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Activity History");
        mBinding = DataBindingUtil.setContentView(this, R.layout.equipment_activity_history);

        try {
            // getExtras() returns null when the activity was started without extras. The exception
            // that follows jumps to the fallback. A found id is saved for later launches.
            EQId = getIntent().getExtras().getString("EQId");
            new SharedPreferenceHelper(getApplicationContext()).setStringValue("EQId", EQId);
        } catch (Exception e) {
            // Falls back to the id saved by an earlier launch.
            EQId = new SharedPreferenceHelper(getApplicationContext()).getStringValue("EQId");
            e.printStackTrace();
        }


        onInit();
    }


    /**
     * Builds a fresh adapter over the whole HistoryList on every call.
     */
    public void setEquipementData() {
        try {
            adapter = new ActivityHistoryAdapter(this, HistoryList);
            // Clearing the adapter first detaches the old adapter before the new one is attached.
            mBinding.recyclerview.setAdapter(null);
            mBinding.recyclerview.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
