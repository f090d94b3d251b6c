/*
 * Shows the result of ending a cleaning session for one timecard and lets the employee close the
 * screen or start another scan. onCreate binds the layout and calls onInit, which stores the
 * context and reads the TimecardID extra before sending the request, so both are set when
 * getEndCleaningResult builds its body. The response takes one of three paths: status "401" opens
 * the unauthorized screen, "0" shows the server message, and anything else fills the area, time
 * and total fields and hands the task list to setListData for the RecyclerView.
 */
package com.zenlalix.jmmessage.QRScan;

import android.content.Context;
import android.content.Intent;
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
import com.zenlalix.jmmessage.ClockInMedia.Model.EndTask;
import com.zenlalix.jmmessage.QRScan.Modal.GetEmployeeAreaDisplayDetailResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.EmpEndcleaningResultBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EndCleaningStatus extends AppCompatActivity {

    EmpEndcleaningResultBinding mBinding;
    Context mContext;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Holds the tasks of the last successful response. It is cleared at each request and passed by
     * reference to the adapter, so the adapter reads this same list object.
     */
    List<EndTask> tasks = new ArrayList<>();

    /**
     * Filled from the launching intent in onInit; it stays an empty string only until the extras
     * are read.
     */
    String TimecardID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(EndCleaningStatus.this, R.layout.emp_endcleaning_result);

        onInit();

    }

    /**
     * Posts a JSON body holding TimecardID and the device detail object under "DeviceDetail", then
     * updates the screen from the Retrofit callback. The progress bar is shown before the call and
     * hidden in both callbacks and in the outer catch, so every path hides it again.
     */
    private void getEndCleaningResult() {

        try {

            // Clearing first keeps a repeated call from appending a second copy of the tasks.
            tasks.clear();
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject Jsonobject = new JsonObject();
            Jsonobject.addProperty("TimecardID", TimecardID);

            JsonObject jsonObjectDevice = Utility.getDeviceDetailObject(mContext);
            Jsonobject.add("DeviceDetail", jsonObjectDevice);


            APIClient.getInterface(mContext).EmpEndCleanResule(Jsonobject).enqueue(new Callback<GetEmployeeAreaDisplayDetailResult>() {
                @Override
                public void onResponse(Call<GetEmployeeAreaDisplayDetailResult> call, Response<GetEmployeeAreaDisplayDetailResult> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    try {
                        // Any status other than "401" or "0" counts as success. A null body or
                        // null nested result throws here and ends in the catch below, which shows
                        // the generic catch message instead of the data.
                        if (response.body().getGetEmployeeAreaDisplayDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(EndCleaningStatus.this);
                        } else if (response.body().getGetEmployeeAreaDisplayDetailResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(mContext, response.body().getGetEmployeeAreaDisplayDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {

                            mBinding.txtAreaName.setText("Area Name: " + response.body().getGetEmployeeAreaDisplayDetailResult().getRecords().getAreaname());

                            mBinding.txtStart.setText("Start Date Time: " + response.body().getGetEmployeeAreaDisplayDetailResult().getRecords().getStarttime());
                            mBinding.txtEnd.setText("End  Date  Time: " + response.body().getGetEmployeeAreaDisplayDetailResult().getRecords().getEndtime());

                            mBinding.total.setText("Total Completed Task: " + response.body().getGetEmployeeAreaDisplayDetailResult().getRecords().getTotalcompletedtask());

                            tasks.addAll(response.body().getGetEmployeeAreaDisplayDetailResult().getRecords().getTasks());

                            setListData(tasks);

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onFailure(Call<GetEmployeeAreaDisplayDetailResult> call, Throwable t) {
                    // Only the progress bar is hidden and a failure message shown; fields filled
                    // by an earlier response keep their text.
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Must run after setContentView, because it uses mBinding and the action bar that the layout
     * provides.
     */
    private void onInit() {

        mContext = EndCleaningStatus.this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Scan Area");

        try {


            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();

            // If the intent has no extras this throws, and the catch at the end of this method
            // then skips the request and both button listeners.
            TimecardID = getIntent().getExtras().getString("TimecardID");

            getEndCleaningResult();


            mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
            });
            // Starts a fresh employee scan, passing the scan activity's current static CodeType
            // back to it, and finishes this screen so Back does not return to this result.
            mBinding.btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(getApplicationContext(), EmployeeScanActivity.class);
                        i.putExtra("LoginType", "Emp");
                        i.putExtra("CodeType", EmployeeScanActivity.CodeType);
                        startActivity(i);
                        finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Builds a new vertical layout manager and a new AdapterEndTaskList on each call; the adapter
     * is set to null first so the RecyclerView drops the old one before the new list is attached.
     */
    private void setListData(List<EndTask> tasks) {

        try {

            final WrapContentLinearLayoutManager layoutmanager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
            mBinding.recyclerTask.setLayoutManager(layoutmanager);
            mBinding.recyclerTask.setAdapter(null);
            AdapterEndTaskList adapter = new AdapterEndTaskList(mContext, tasks);
            mBinding.recyclerTask.setAdapter(adapter);
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }
}
