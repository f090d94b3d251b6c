/*
 * Shows the records of one PTO request and lets the user change a record's status. onCreate binds
 * the layout and calls onInit, which reads the request id and employee id from the intent extras
 * and fetches the details. The response fills ptoList, and the first load builds the adapter over
 * that same list. Tapping a row's status opens a four-choice dialog. changeRequestStatus posts the
 * chosen value and, on success, writes it into the shared list and refreshes just that row.
 */
package com.zenlalix.jmmessage.pto.request;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.PtoRequestViewBinding;
import com.zenlalix.jmmessage.pto.model.ManagePTO;
import com.zenlalix.jmmessage.pto.model.PTODetailResult;
import com.zenlalix.jmmessage.pto.model.PTORecords;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PTOManagerView extends AppCompatActivity {

    Context mContext;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Shared list backing the adapter; it is cleared and refilled in place rather than replaced,
     * so the adapter built in setListData keeps seeing current data.
     */
    List<PTORecords> ptoList = new ArrayList<>();
    /**
     * Stays null until the first successful detail load; its nullness decides whether a later load
     * only notifies or builds a new adapter.
     */
    PTOViewReequestAdapter mPtoAddRequestAdapter = null;
    PtoRequestViewBinding mBinding;
    String RequestId, EmployeeID, DateTypeStr;
    int ClickPos;
    int year, month, day, hour, minute, myYear, myMonth, myday, myHour, myMinute;
    String Type;


    /**
     * Posts the new status for one record and, once the server accepts it, updates the record at
     * pos locally. A result Status of "0" is treated as a refusal: its Message is shown as a toast
     * and the list is left untouched. Any other Status counts as success. CompanyID and the acting
     * EmployeeID come from stored preferences, not from this screen's EmployeeID field.
     */
    private void changeRequestStatus(final String ID, final int pos, String status) throws JSONException {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject data = new JsonObject();
        data.addProperty("TimeActivityID", ID);
        data.addProperty("Status", status);
        data.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
        data.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
        data.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

        APIClient.getPTOInterface(mContext).changePTORequestStatus(data).enqueue(new Callback<ManagePTO>() {
            @Override
            public void onResponse(Call<ManagePTO> call, Response<ManagePTO> response) {
                // A null body, for example from a non-2xx response, hides the spinner and ends
                // with a generic error message.
                if (response.body() == null) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showCatchMessage(mContext);
                    return;
                }
                Log.e("API","Response: "+response.body().getManagePTOStatatusResult().getResultStatus().Status);
                if (response.body().getManagePTOStatatusResult().getResultStatus().Status.equals("0")) {
                    Utility.showToastMessage(PTOManagerView.this, response.body().getManagePTOStatatusResult().getResultStatus().Message);
                } else {
                    mBinding.progressBar.setVisibility(View.GONE);
                    // Example: choosing "Approved" for pos 2 sets ptoList[2].status to "Approved"
                    // and rebinds only row 2, which recolors its status label.
                    PTORecords model = ptoList.get(pos);
                    model.status = status;
                    ptoList.set(pos, model);
                    mPtoAddRequestAdapter.notifyItemChanged(pos);
                }
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ManagePTO> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(PTOManagerView.this, t);
            }
        });
    }

    /**
     * Requests the records for RequestId and EmployeeID and loads them into ptoList. The list is
     * cleared before the call is sent, and the callback appends each returned record in server
     * order.
     */
    private void getPTORequestDetails() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            ptoList.clear();
            JsonObject data = new JsonObject();
            data.addProperty("Id", RequestId);
            data.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            data.addProperty("EmployeeID", EmployeeID);
            Log.e("API","Request: "+data);
            APIClient.getPTOInterface(mContext).getPTODetail(data).enqueue(new Callback<PTODetailResult>() {
                @Override
                public void onResponse(Call<PTODetailResult> call, Response<PTODetailResult> response) {
                    if (response.body() == null) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    Log.e("API","Response: "+response.body().getEmployeePTOListResult().records.size());
                    for (int i=0;i<response.body().getEmployeePTOListResult().records.size();i++) {
                        PTORecords addPTO = response.body().getEmployeePTOListResult().records.get(i);
                        ptoList.add(addPTO);
                    }
                    // After the first load the adapter already wraps ptoList, so a notify is
                    // enough; on the first load the adapter is created instead.
                    if (mPtoAddRequestAdapter != null) {
                        mPtoAddRequestAdapter.notifyDataSetChanged();
                    } else {
                        setListData(ptoList);
                    }
                }

                @Override
                public void onFailure(Call<PTODetailResult> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(PTOManagerView.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * mContext must be set before getPTORequestDetails runs, since the API client and the error
     * messages use it. The launching intent must carry extras with "id" and "EmployeeID", because
     * getExtras() returns null when there are none.
     */
    private void onInit() {
        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("PTO Request Detail");
        sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        editor = sp.edit();

        RequestId = getIntent().getExtras().getString("id");
        EmployeeID = getIntent().getExtras().getString("EmployeeID");
        getPTORequestDetails();
    }


    /**
     * Builds the adapter over the given list and attaches it; detaching the old adapter first
     * makes the RecyclerView drop its previous views.
     */
    private void setListData(List<PTORecords> ptoList) {
        try {
            mBinding.rcvPtoRequest.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.rcvPtoRequest.setAdapter(null);
            mPtoAddRequestAdapter = new PTOViewReequestAdapter(getApplicationContext(), Type, new PTOViewListner() {
                @Override
                public void onStatusChange(int position, String data) throws JSONException {
                    // The dialog's row index maps straight into this array, e.g. which = 1 selects
                    // "Approved". The string is sent to the server and stored on the record
                    // exactly as written.
                    final String[] StatusText = {"Pending", "Approved", "PreApproved", "Rejected"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Select Status");
                    builder.setItems(StatusText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                String status = StatusText[which];
                                Log.e("API", "------------Status: " + status);
                                changeRequestStatus(ptoList.get(position).id, position, status);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.show();
                }
            }, ptoList);
            mBinding.rcvPtoRequest.setAdapter(mPtoAddRequestAdapter);
            mBinding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, because the detail request shows
        // mBinding.progressBar at once.
        mBinding = DataBindingUtil.setContentView(this, R.layout.pto_request_view);
        onInit();
    }
}
