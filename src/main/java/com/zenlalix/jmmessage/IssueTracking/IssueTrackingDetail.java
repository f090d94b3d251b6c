/*
 * Reads an issue tracking id from the launching intent and fetches that issue's details for the
 * stored employee and company, then shows them. onCreate sets up the binding and the id, and
 * onInit sets mContext before starting the asynchronous request. The callback branches on the
 * returned status string: "401" opens the unauthorized screen, "0" shows the server message, and
 * any other value stores the result and calls setIssues. setIssues fills four header lines, then
 * appends a label and value pair of views to the body for each detail record. The progress bar is
 * hidden on every response path and on failure.
 */
package com.zenlalix.jmmessage.IssueTracking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.IssueTracking.Model.ITDetailRecords;
import com.zenlalix.jmmessage.IssueTracking.Model.ViewIssueTrackingDetailResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.IssueTrackingDetailBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssueTrackingDetail extends AppCompatActivity {

    IssueTrackingDetailBinding mBinding;
    Context mContext;
    /**
     * Assigned only when the status is neither "401" nor "0", just before setIssues, which reads
     * this field rather than taking a parameter.
     */
    ViewIssueTrackingDetailResult viewIssueTrackingDetailResult;
    /**
     * Set from the IssueTrackingId extra in onCreate and sent as the id property of the request
     * model.
     */
    String id;

    /**
     * mContext must be assigned first, because the fetch builds the preference helper, device
     * details and API client from it.
     */
    private void onInit() {
        mContext = this;
        getIssueTrackingDetail();
    }

    /**
     * Builds a body shaped as {model:{employeeid, companyid, id}, DeviceDetail:{...}} and sends it
     * asynchronously; results arrive in the callback, not as a return value. An exception while
     * building the request is only printed, and nothing on that path hides the progress bar.
     */
    public void getIssueTrackingDetail() {
        try {
            final JsonObject request = new JsonObject();
            JsonObject model = new JsonObject();

            final SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(mContext);
            String employeeId = sharedPreferenceHelper.getStringValue("LinkedEmployeeId");
            model.addProperty("employeeid", employeeId);
            model.addProperty("companyid", sharedPreferenceHelper.getStringValue("CompanyID"));
            model.addProperty("id", id);
            request.add("model", model);
            request.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(mContext).viewIssueTracking(request).enqueue(new Callback<ViewIssueTrackingDetailResult>() {
                @Override
                public void onResponse(Call<ViewIssueTrackingDetailResult> call, Response<ViewIssueTrackingDetailResult> response) {
                    try {
                        // Status is compared as a string: "401" leads to the unauthorized screen,
                        // "0" toasts the server's Message, and any other value, such as "1",
                        // counts as success. A null body or status throws and lands in the catch
                        // below.
                        if (response.body().getViewIssueTrackingDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else if (response.body().getViewIssueTrackingDetailResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(mContext, response.body().getViewIssueTrackingDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            viewIssueTrackingDetailResult = response.body().getViewIssueTrackingDetailResult();
                            setIssues();
                        }
                        // Runs after every branch, so the progress bar goes away on unauthorized,
                        // error and success alike.
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception while handling the response, such as a missing body, still
                        // hides the progress bar before showing the generic catch message.
                        mBinding.pb.setVisibility(View.GONE);
                        Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onFailure(Call<ViewIssueTrackingDetailResult> call, Throwable t) {
                    // Network or conversion failures never reach onResponse, so the progress bar
                    // is hidden here as well.
                    mBinding.pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, because the response callback hides mBinding.pb.
        mBinding = DataBindingUtil.setContentView(this, R.layout.issue_tracking_detail);

        // The "" default applies when the extras bundle lacks this key.
        id = getIntent().getExtras().getString("IssueTrackingId", "");

        onInit();
    }

    /**
     * For each record, appends two views to txtBody in order: a bordered label with the name, then
     * a plain view with the value directly below it. Views are only appended; if an exception
     * occurs partway, it is printed and the rows already added stay.
     */
    public void setIssues() {

        try {
            mBinding.txtClient.setText(viewIssueTrackingDetailResult.getRecord().getClient());
            mBinding.txtCompany.setText(viewIssueTrackingDetailResult.getRecord().getCustomer());
            mBinding.txtCustomer.setText("Employee: " + viewIssueTrackingDetailResult.getRecord().getEmployee());
            mBinding.txtType.setText("Issue Sub Type: " + viewIssueTrackingDetailResult.getRecord().getIssuesubtype());

            for (int i = 0; i < viewIssueTrackingDetailResult.getRecord().getRecords().size(); i++) {
                ITDetailRecords itDetailRecords = viewIssueTrackingDetailResult.getRecord().getRecords().get(i);

                TextView txtIssue = new TextView(this);
                txtIssue.setBackgroundResource(R.drawable.border_price);
                // Both views of a pair get the same id, taken from the record.
                txtIssue.setId(itDetailRecords.getId());
                txtIssue.setGravity(Gravity.CENTER_VERTICAL);
                // Sizes are raw pixels: each label is 100 high with a 20 top margin, which
                // separates one pair from the previous one.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
                params.setMargins(0, 20, 0, 0);
                txtIssue.setLayoutParams(params);
                txtIssue.setPadding(10, 0, 0, 0);
                txtIssue.setTextColor(Color.BLACK);
                txtIssue.setText(itDetailRecords.getName());
                mBinding.txtBody.addView(txtIssue);

                TextView txtIssueValue = new TextView(this);
                txtIssueValue.setId(itDetailRecords.getId());
                txtIssueValue.setGravity(Gravity.CENTER_VERTICAL);
                // Zero margins keep the value flush under its label, so the pair reads as one
                // block.
                LinearLayout.LayoutParams paramsValue = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
                paramsValue.setMargins(0, 0, 0, 0);
                txtIssueValue.setLayoutParams(paramsValue);
                txtIssueValue.setPadding(10, 0, 0, 0);
                txtIssueValue.setText(itDetailRecords.getValue());
                mBinding.txtBody.addView(txtIssueValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
