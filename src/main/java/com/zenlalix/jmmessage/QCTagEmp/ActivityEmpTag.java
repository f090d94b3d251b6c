/*
 * Screen that lists the employees for one inspection and lets the user assign or unassign each of
 * them. onCreate reads the inspection id from the launching intent, then onInit sets up the list
 * and calls getEmployees. getEmployees posts the inspection and company ids and, on a success
 * status, builds an EmpTagAdapter over the returned records. Tapping a row's button calls back
 * into AssignEmp, which asks the server to flip that employee's tag and, only after a success
 * status, flips the record's IsTagged in place and asks the adapter to redraw it. The progress bar
 * pb is shown while a request runs and hidden when its callback returns.
 */
package com.zenlalix.jmmessage.QCTagEmp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.QCTagEmp.model.EmpRecords;
import com.zenlalix.jmmessage.QCTagEmp.model.GetTagEmployeesForInspectionResult;
import com.zenlalix.jmmessage.QCTagEmp.model.ManageTagEmployeesForInspectionResult;
import com.zenlalix.jmmessage.QCTagEmp.model.onAssignClickListner;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.databinding.ActivityTagempListBinding;
import com.zenlalix.jmmessage.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityEmpTag extends AppCompatActivity {
    public ActivityTagempListBinding binding;
    RecyclerView recyclerTagEmp;
    public Context context;
    ArrayList<EmpRecords> empRecordsArrayList = new ArrayList<>();
    /**
     * Created by getEmployees on each successful, non-empty load; the success path of AssignEmp
     * calls its updateEmp.
     */
    EmpTagAdapter adapter;
    public ProgressBar pb;
    /**
     * Inspection id as text, sent as InspectionID in both requests; onCreate sets it before any
     * request is made.
     */
    String InspectionId = "";
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Must run after binding exists, because it reads the list view and progress bar from it;
     * context and pb are assigned before getEmployees because that call uses both.
     */
    private void onInit() {
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Assign Employee");
        mLayoutManager = new WrapContentLinearLayoutManager(context,
                LinearLayoutManager.VERTICAL);
        binding.recyclerTagEmp.setLayoutManager(mLayoutManager);
        binding.recyclerTagEmp.setHasFixedSize(true);
        pb = binding.pb;
        getEmployees();


    }

    /**
     * Sends an assign or unassign request for one employee. empRecords is the same object the
     * adapter holds at pos, so flipping it after success changes the adapter's list directly.
     * Example: IsTagged "true" sends IsAssigned "false", and on success IsTagged becomes "false",
     * so the row shows Assign again.
     */
    public void AssignEmp(String empId, EmpRecords empRecords, int pos) {
        try {
            pb.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("InspectionID", InspectionId);
            jsonObject.addProperty("EmployeeID", empId);
            // Request the opposite of the employee's current tag state
            if (empRecords.IsTagged.equals("true")) {
                jsonObject.addProperty("IsAssigned", "false");
            } else {
                jsonObject.addProperty("IsAssigned", "true");
            }
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));



            APIClient.getInterface(context).AssignEmpQC(jsonObject).enqueue(new Callback<ManageTagEmployeesForInspectionResult>() {
                @Override
                public void onResponse(Call<ManageTagEmployeesForInspectionResult> call, Response<ManageTagEmployeesForInspectionResult> response) {
                    try {

                        // Status "401" opens the unauthorized screen and "0" shows the server
                        // message; any other status counts as success. A null body throws and is
                        // handled by the catch below.
                        if (response.body().getManageTagEmployeesForInspectionResult().getResultStatus().Status.equals("401")) {
                            Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getManageTagEmployeesForInspectionResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getManageTagEmployeesForInspectionResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();

                        } else {
                            // The record changes only here, after the server accepted the change,
                            // so a rejected or failed request leaves the row as it was.
                            if (empRecords.IsTagged.equals("true")) {
                                empRecords.IsTagged = "false";
                            } else {
                                empRecords.IsTagged = "true";
                            }
                            // Passing the same object back re-sets it at pos and redraws all rows,
                            // which repaints the button text and colors.
                            adapter.updateEmp(empRecords, pos);
                        }
                        pb.setVisibility(View.GONE);
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                        pb.setVisibility(View.GONE);
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);

                    }
                }

                @Override
                public void onFailure(Call<ManageTagEmployeesForInspectionResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();

            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);

        }
    }

    /**
     * Loads the employees for InspectionId. Each row's tap is routed to AssignEmp with that row's
     * record and position.
     */
    public void getEmployees() {
        try {
            empRecordsArrayList.clear();
            pb.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("InspectionID", InspectionId);
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));

            APIClient.getInterface(context).GetEmployeesQC(jsonObject).enqueue(new Callback<GetTagEmployeesForInspectionResult>() {
                @Override
                public void onResponse(Call<GetTagEmployeesForInspectionResult> call, Response<GetTagEmployeesForInspectionResult> response) {
                    try {

                        if (response.body().getGetTagEmployeesForInspectionResult().getResultStatus().Status.equals("401")) {
                            Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getGetTagEmployeesForInspectionResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getGetTagEmployeesForInspectionResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();

                        } else {
                            // An empty list leaves the current adapter in place, so nothing is
                            // shown after an empty first load; a null list throws and is handled
                            // by the catch below.
                            if (response.body().getGetTagEmployeesForInspectionResult().getRecords().size() != 0) {
                                adapter = new EmpTagAdapter(new onAssignClickListner() {
                                    @Override
                                    public void onAssign(EmpRecords record, int pos) {
                                        pb.setVisibility(View.VISIBLE);
                                        AssignEmp(String.valueOf(record.getID()), record, pos);

                                    }
                                }, context, response.body().getGetTagEmployeesForInspectionResult().getRecords());
                                binding.recyclerTagEmp.setAdapter(adapter);
                            }
                        }
                        pb.setVisibility(View.GONE);
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                        pb.setVisibility(View.GONE);
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);

                    }
                }

                @Override
                public void onFailure(Call<GetTagEmployeesForInspectionResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();

            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(context);

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tagemp_list);
        // A missing InspectionId extra falls back to 0, giving the text "0"; this is set before
        // onInit because getEmployees sends it.
        InspectionId = String.valueOf(getIntent().getExtras().getInt("InspectionId", 0));
        onInit();
    }
}
