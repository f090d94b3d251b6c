/*
 * Runs an issue-reporting screen where the user narrows four dependent dropdowns (customer,
 * location, issue type, sub-type), each filled by a Retrofit request that the previous choice
 * starts. Picking a sub-type loads a list of field records and builds one input view per record,
 * choosing an EditText, a date TextView or a Yes/No spinner from the record's datatype. Each view
 * takes its record's id as its view id, which is how typed text, picked dates and spinner choices
 * are written back into the shared IssueTrackingData list. Submitting checks all four ids and
 * every record value, then posts them with the records as JSON and closes the screen on success.
 */
package com.zenlalix.jmmessage.IssueTracking;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingDetailResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingMasterTypeResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingTypeResult;
import com.zenlalix.jmmessage.IssueTracking.Model.IssueTrackingRecords;
import com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingDetailResult;
import com.zenlalix.jmmessage.IssueTracking.Model.TypeRecords;
import com.zenlalix.jmmessage.MyEquipment.Model.JMCustomerDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMLocationDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.clientdrps;
import com.zenlalix.jmmessage.MyEquipment.Model.customerdrps;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.AddIssueTrackingBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the whole form state in instance fields shared by the spinner listeners, the network
 * callbacks and the date picker, so all of them must run on the main thread in the order the
 * user's selections produce.
 */
public class AddIssueTracking extends AppCompatActivity implements View.OnClickListener {
    AddIssueTrackingBinding mBinding;
    Context mContext;

    /**
     * Display names and their models are filled in the same loop, so a name's index in
     * CustomerList is also its model's index in CustomerData; no placeholder row is added here.
     */
    List<String> CustomerList = new ArrayList<>();
    List<customerdrps> CustomerData = new ArrayList<>();
    /**
     * Empty string means no customer chosen; the submit check compares against "" to detect that.
     */
    public String CustomerId;

    /**
     * LocationList starts with a "Select Location" placeholder that LocationData lacks, so spinner
     * position p maps to LocationData index p - 1.
     */
    List<String> LocationList = new ArrayList<>();
    List<clientdrps> LocationData = new ArrayList<>();
    public String LocationId;

    /**
     * TypeList carries a "Select Type" placeholder at index 0 that TypeData lacks, giving the same
     * one-row offset as the location lists.
     */
    List<String> TypeList = new ArrayList<>();
    List<TypeRecords> TypeData = new ArrayList<>();
    public String TypeId;

    /**
     * SubTypeList carries a "Select Sub Type" placeholder at index 0, so spinner position p maps
     * to SubTypeData index p - 1.
     */
    List<String> SubTypeList = new ArrayList<>();
    List<TypeRecords> SubTypeData = new ArrayList<>();
    public String SubTypeId;

    /**
     * Field records for the chosen sub-type; every input view writes into these, and the list is
     * sent whole as the "records" array on submit.
     */
    List<IssueTrackingRecords> IssueTrackingData = new ArrayList<>();

    /**
     * Only the number and text inputs are kept here, because their text is read back at submit
     * time; date and Yes/No views store their value into the record as soon as the user picks.
     */
    List<EditText> allEds = new ArrayList<>();
    /**
     * Result of the last per-record check; submission runs only when every record passed.
     */
    boolean verfication = false;

    /**
     * Wires the four dropdowns into a chain in which each selection triggers the request that
     * fills the next dropdown, and sets up the submit check. It must run after the binding is
     * created, since every step reads mBinding.
     */
    private void onInit() {
        mContext = AddIssueTracking.this;
        getCustomer();
        mBinding.spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Position 0 clears the id. Android also reports the initial selection of a
                // freshly set adapter, so loading a new list runs this branch too.
                if (position == 0) {
                    CustomerId = "";
                } else {
                    // The customer list has no placeholder row, so the position indexes
                    // CustomerData directly without an offset.
                    CustomerId = CustomerData.get(position).getId();
                    // Loading locations also resets the location list to its placeholder, so a
                    // changed customer drops the old location choices.
                    getLocation(CustomerId);
                    mBinding.txtLocation.setVisibility(View.VISIBLE);
                    mBinding.linearLocation.setVisibility(View.VISIBLE);
                }
                // Any change higher in the chain hides the generated fields, because they belong
                // to a sub-type that may no longer match.
                mBinding.linearBody.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        mBinding.spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                if (position == 0) {
                    LocationId = "";
                } else {
                    // Subtract one to skip the "Select Location" placeholder; for example,
                    // position 2 picks LocationData index 1.
                    LocationId = LocationData.get(position - 1).getId();
                    // The type list does not depend on the location, but it is only fetched once a
                    // location is chosen, which keeps the dropdowns appearing in order.
                    getMasterType();
                    mBinding.txtType.setVisibility(View.VISIBLE);
                    mBinding.LinearType.setVisibility(View.VISIBLE);
                }
                mBinding.linearBody.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        mBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                if (position == 0) {
                    TypeId = "";
                } else {
                    // Subtract one for the "Select Type" placeholder; for example, position 1
                    // picks the first record in TypeData.
                    TypeId = TypeData.get(position - 1).getId();
                    // The chosen master type id is sent as MasterIssueType to fetch only its
                    // sub-types.
                    getSubType(TypeId);
                    mBinding.txtSubType.setVisibility(View.VISIBLE);
                    mBinding.LinearSubType.setVisibility(View.VISIBLE);
                }
                mBinding.linearBody.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        mBinding.spinnerSubType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // This listener does not hide the field area; a real sub-type choice rebuilds it
                // through getIssueDetail instead.
                if (position == 0) {
                    SubTypeId = "";
                } else {
                    // The sub-type id is both the key for loading the field records and the
                    // issuetypeid sent on submit.
                    SubTypeId = SubTypeData.get(position - 1).getId();
                    getIssueDetail(SubTypeId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        mBinding.linearSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The ids are checked top to bottom, so only the first missing selection is
                    // reported.
                    if (CustomerId.equals("")) {

                        Utility.showToastMessage(mContext,"Select Customer");
                    }
                    else if(LocationId.equals("")){

                        Utility.showToastMessage(mContext,"Select Location");
                    }
                    else if(TypeId.equals("")){

                        Utility.showToastMessage(mContext,"Select Type");
                    }
                    else if(SubTypeId.equals("")){

                        Utility.showToastMessage(mContext,"Select Sub Type");
                    }
                    else {

                        // Copy the typed texts into the matching records by view id
                        String[] myEds = new String[allEds.size()];
                        // Each EditText's view id was set from its record's id in setIssueDetail,
                        // so matching ids copies the typed text into the right record.
                        for (int i = 0; i < allEds.size(); i++) {
                            myEds[i] = allEds.get(i).getText().toString();
                            for (int j = 0; j < IssueTrackingData.size(); j++) {
                                if (allEds.get(i).getId() == IssueTrackingData.get(j).getId()) {
                                    IssueTrackingData.get(j).setValue(myEds[i]);
                                }
                            }
                        }

                        // Stops at the first record with an empty value. For example, with three
                        // records where only the second is blank, the check passes the first, then
                        // toasts the second's name and leaves verfication false, so nothing is
                        // sent.
                        for (int k = 0; k < IssueTrackingData.size(); k++) {
                            if (IssueTrackingData.get(k).getValue().equals("")) {
                                verfication = false;
                                Utility.showToastMessage(mContext,"Please enter data for " + IssueTrackingData.get(k).getName());
                                break;
                            } else {
                                verfication = true;
                            }
                        }
                        if (verfication) {
                            SubmitIssueTracking();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the selected ids and the filled records as one request and reacts to the status in the
     * reply; it assumes the submit check has already filled every record value.
     */
    public void SubmitIssueTracking() {

        try {
            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();

            JsonObject jmodel = new JsonObject();
            // Employee and company ids come from shared preferences under the same keys that every
            // request in this screen uses.
            jmodel.addProperty("employeeid", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jmodel.addProperty("companyid", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            jmodel.addProperty("issuetypeid", SubTypeId);
            jmodel.addProperty("clientid", LocationId);
            jmodel.addProperty("customerid", CustomerId);
            // Gson turns the record list into a JSON array, so every field the record model
            // serializes, value included, is sent.
            jmodel.add("records", new Gson().toJsonTree(IssueTrackingData).getAsJsonArray());

            jsonObject.add("model", jmodel);
            // The request body wraps the form under "model" and adds the device details next to
            // it.
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

            APIClient.getInterface(mContext).submitIssueTracking(jsonObject).enqueue(new retrofit2.Callback<ManageIssueTrackingDetailResult>() {
                @Override
                public void onResponse(Call<ManageIssueTrackingDetailResult> call, Response<ManageIssueTrackingDetailResult> response) {
                    try {
                        // Status "401" sends the user to the unauthorized screen, "0" shows the
                        // server's message, and any other status counts as success. A missing body
                        // throws inside this try, so the only effect is hiding the progress bar.
                        if (response.body().getManageIssueTrackingDetail().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getManageIssueTrackingDetail().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getManageIssueTrackingDetail().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                Utility.showToastMessage(mContext,"Submitted Successfully");
                                // Closing the activity on success ends the flow; on failure the
                                // form stays filled so the user can try again.
                                finish();
                            }
                        }

                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ManageIssueTrackingDetailResult> call, Throwable t) {
                    // A network failure only hides the progress bar and shows nothing to the user.
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Clears both customer lists and fetches them again for the stored employee and company, then
     * hands the names to the customer spinner through setCustomerType.
     */
    public void getCustomer() {

        try {
            // Both lists are cleared together to keep their indexes aligned.
            CustomerList.clear();
            CustomerData.clear();

            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));

            APIClient.getInterface(mContext).getCustomerList(jsonObject).enqueue(new retrofit2.Callback<JMCustomerDropdownResult>() {
                @Override
                public void onResponse(Call<JMCustomerDropdownResult> call, Response<JMCustomerDropdownResult> response) {
                    try {
                        if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getJMCustomerDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                JMCustomerDropdownResult result = response.body().getJMCustomerDropdownResult();
                                // Every reply row is kept, including index 0, which the customer
                                // listener treats as the no-selection row.
                                for (int i = 0; i < result.getCustomerdrps().size(); i++) {
                                    CustomerList.add(result.getCustomerdrps().get(i).getName());
                                    CustomerData.add(result.getCustomerdrps().get(i));
                                }
                                // The adapter is only set after the lists are full, since it shows
                                // whatever CustomerList holds at that point.
                                setCustomerType();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JMCustomerDropdownResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads the field records for the given sub-type id into IssueTrackingData, then builds the
     * input views for them.
     */
    public void getIssueDetail(String Id) {

        try {
            // Clearing first stops records from an earlier sub-type mixing with the new ones; the
            // old views stay until setIssueDetail removes them.
            IssueTrackingData.clear();
            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            // Id is the selected sub-type id.
            jsonObject.addProperty("ID", Id);

            APIClient.getInterface(mContext).getIssueTrackingDetail(jsonObject).enqueue(new retrofit2.Callback<GetIssueTrackingDetailResult>() {
                @Override
                public void onResponse(Call<GetIssueTrackingDetailResult> call, Response<GetIssueTrackingDetailResult> response) {
                    try {
                        if (response.body().getGetIssueTrackingDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getGetIssueTrackingDetailResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getGetIssueTrackingDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetIssueTrackingDetailResult result = response.body().getGetIssueTrackingDetailResult();

                                for (int i = 0; i < result.getRecords().size(); i++) {
                                    IssueTrackingData.add(result.getRecords().get(i));
                                }
                                // Views are built only after every record has been added, because
                                // the IME option for each field depends on the final list size.
                                setIssueDetail();
                            }
                        }

                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetIssueTrackingDetailResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Fetches the locations for a customer and refills the location spinner; the listener's
     * one-row offset depends on the placeholder added below.
     */
    public void getLocation(String CustomerId) {

        try {
            LocationList.clear();
            LocationData.clear();
            // The placeholder is added before any data, which keeps the one-row offset used by the
            // location listener; the reply's own leading "Select Location" row is skipped below.
            LocationList.add("Select Location");
            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            // The customer id is passed in so the server returns only that customer's locations.
            jsonObject.addProperty("CustomerId", CustomerId);

            APIClient.getInterface(mContext).getLocationList(jsonObject).enqueue(new retrofit2.Callback<JMLocationDropdownResult>() {
                @Override
                public void onResponse(Call<JMLocationDropdownResult> call, Response<JMLocationDropdownResult> response) {
                    try {
                        if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getJMLocationDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                JMLocationDropdownResult result = response.body().getJMLocationDropdownResult();

                                for (int i = 1; i < result.getClientdrps().size(); i++) {
                                    LocationList.add(result.getClientdrps().get(i).getName());
                                    LocationData.add(result.getClientdrps().get(i));
                                }
                                // Setting the new adapter resets the location spinner to the
                                // placeholder.
                                setLocationType();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JMLocationDropdownResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Fetches the master issue types for the company, which do not depend on the customer or
     * location, and refills the type spinner.
     */
    public void getMasterType() {

        try {
            TypeList.clear();
            TypeData.clear();
            // Unlike the location reply, every type row is kept, so only this placeholder makes
            // the offset.
            TypeList.add("Select Type");
            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));

            APIClient.getInterface(mContext).getIssueTrackingType(jsonObject).enqueue(new retrofit2.Callback<GetIssueTrackingMasterTypeResult>() {
                @Override
                public void onResponse(Call<GetIssueTrackingMasterTypeResult> call, Response<GetIssueTrackingMasterTypeResult> response) {
                    try {
                        if (response.body().getGetIssueTrackingMasterTypeResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getGetIssueTrackingMasterTypeResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getGetIssueTrackingMasterTypeResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetIssueTrackingMasterTypeResult result = response.body().getGetIssueTrackingMasterTypeResult();

                                for (int i = 0; i < result.getRecords().size(); i++) {
                                    TypeList.add(result.getRecords().get(i).getName());
                                    TypeData.add(result.getRecords().get(i));
                                }
                                setType();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetIssueTrackingMasterTypeResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Fetches the sub-types under the given master type id and refills the sub-type spinner behind
     * its placeholder.
     */
    public void getSubType(String TypeId) {
        try {
            SubTypeList.clear();
            SubTypeData.clear();
            SubTypeList.add("Select Sub Type");
            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            // This parameter shadows the field of the same name; the value sent comes from the
            // listener's argument.
            jsonObject.addProperty("MasterIssueType", TypeId);

            APIClient.getInterface(mContext).getIssueTrackingSubType(jsonObject).enqueue(new retrofit2.Callback<GetIssueTrackingTypeResult>() {
                @Override
                public void onResponse(Call<GetIssueTrackingTypeResult> call, Response<GetIssueTrackingTypeResult> response) {
                    try {
                        if (response.body().getGetIssueTrackingTypeResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getGetIssueTrackingTypeResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getGetIssueTrackingTypeResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetIssueTrackingTypeResult result = response.body().getGetIssueTrackingTypeResult();

                                for (int i = 0; i < result.getRecords().size(); i++) {
                                    SubTypeList.add(result.getRecords().get(i).getName());
                                    SubTypeData.add(result.getRecords().get(i));
                                }
                                setSubType();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetIssueTrackingTypeResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Creates the data binding before onInit, because onInit and every request read views through
     * mBinding.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.add_issue_tracking);
        onInit();
    }

    /**
     * Hands the filled customer names to the customer spinner; the same layout is used for the
     * closed spinner and its dropdown rows.
     */
    public void setCustomerType() {
        try {

            ArrayAdapter adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, CustomerList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerCustomer.setAdapter(adapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the field area from IssueTrackingData with one view per record, picked by its
     * datatype. Any datatype other than "number", "datetime" or "boolean" gets a plain text field.
     */
    public void setIssueDetail() {
        try {
            String Size = "*********** Size: " + IssueTrackingData.size();
            mBinding.linearBody.setVisibility(View.VISIBLE);
            // The old views and the EditText list are both cleared, so the submit step only reads
            // fields for the current sub-type.
            mBinding.linearBody.removeAllViews();
            allEds.clear();

            for (int i = 0; i < IssueTrackingData.size(); i++) {

                if (IssueTrackingData.get(i).getDatatype().equals("number")) {
                    // number
                    EditText eds = new EditText(this);
                    allEds.add(eds);
                    eds.setBackgroundResource(R.drawable.border_price);
                    // The record id becomes the view id; the submit loop and the date listener
                    // both find a record by comparing these ids.
                    eds.setId(IssueTrackingData.get(i).getId());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
                    params.setMargins(0, 20, 0, 0);
                    eds.setLayoutParams(params);
                    eds.setHint(IssueTrackingData.get(i).name);
                    eds.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // The last record gets a Done key and all others a Next key; the index is
                    // counted over every record, not only text inputs.
                    if (i == IssueTrackingData.size() - 1) {
                        eds.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    } else {
                        eds.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    }
                    mBinding.linearBody.addView(eds);
                } else if (IssueTrackingData.get(i).getDatatype().equals("datetime")) {
                    // datetime
                    TextView txtDate = new TextView(this);
                    txtDate.setBackgroundResource(R.drawable.border_price);
                    txtDate.setId(IssueTrackingData.get(i).getId());
                    txtDate.setGravity(Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
                    params.setMargins(0, 20, 0, 0);
                    txtDate.setLayoutParams(params);
                    txtDate.setHintTextColor(Color.BLACK);
                    txtDate.setHint(IssueTrackingData.get(i).name);
                    // Every date field shares the activity's onClick, which opens a date picker
                    // and writes the picked date back into this record.
                    txtDate.setOnClickListener(this);
                    mBinding.linearBody.addView(txtDate);
                } else if (IssueTrackingData.get(i).getDatatype().equals("boolean")) {
                    // boolean
                    Spinner spinner = new Spinner(this);
                    spinner.setId(IssueTrackingData.get(i).getId());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
                    params.setMargins(0, 20, 0, 0);
                    spinner.setLayoutParams(params);

                    String[] personNames;
                    // The record's name serves as the first, prompt entry, followed by Yes and No.
                    // The stored value is the selected entry's text, or empty while the prompt is selected.
                    personNames = new String[]{IssueTrackingData.get(i).getName(), "Yes", "No"};
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, personNames);
                    spinner.setAdapter(spinnerArrayAdapter);

                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                            String Size = "Item Selected: " + personNames[position] + "-- For Id: " + arg1.getId();
                            for (int i = 0; i < IssueTrackingData.size(); i++) {
                                // Records are matched by name rather than id here, so every record
                                // whose name equals this prompt receives the chosen value.
                                if (IssueTrackingData.get(i).getName().equals(personNames[0])) {
                                    // Position 0 is the prompt and stores "", which makes the
                                    // submit check ask for this field; positions 1 and 2 store
                                    // "Yes" or "No".
                                    IssueTrackingData.get(i).setValue(position == 0 ? "" : arg0.getSelectedItem().toString());
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });
                    spinner.setBackgroundResource(R.drawable.border_price);
                    mBinding.linearBody.addView(spinner);
                } else {
                    // string
                    EditText eds = new EditText(this);
                    // Text fields are kept in allEds, like number fields, so their content is
                    // copied into the record at submit time.
                    allEds.add(eds);
                    eds.setBackgroundResource(R.drawable.border_price);
                    eds.setId(IssueTrackingData.get(i).getId());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
                    params.setMargins(0, 20, 0, 0);
                    eds.setLayoutParams(params);
                    eds.setHintTextColor(Color.BLACK);
                    eds.setHint(IssueTrackingData.get(i).name);
                    eds.setInputType(InputType.TYPE_CLASS_TEXT);
                    if (i == IssueTrackingData.size() - 1) {
                        eds.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    } else {
                        eds.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    }
                    mBinding.linearBody.addView(eds);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Attaches the location names to the location spinner once the reply has been read, with the
     * placeholder first.
     */
    public void setLocationType() {
        try {

            ArrayAdapter adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, LocationList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerLocation.setAdapter(adapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Attaches the sub-type names to the sub-type spinner, placeholder first, after the reply has
     * been read.
     */
    public void setSubType() {
        try {

            ArrayAdapter adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, SubTypeList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerSubType.setAdapter(adapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Attaches the master type names to the type spinner, placeholder first, after the reply has
     * been read.
     */
    public void setType() {
        try {

            ArrayAdapter adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, TypeList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerType.setAdapter(adapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared by every date field and reset on each click, so the picker always opens on today's
     * date rather than a value picked earlier.
     */
    public static Calendar myCalendar;
    @Override
    public void onClick(View v) {
        // Only the date TextViews register this listener, so the cast holds for every view that
        // can reach it.
        final TextView txtView = (TextView) v;
        try {

            myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener dateTime = (view, year, monthOfYear, dayOfMonth) -> {
                try {

                    // DatePickerDialog reports the month zero-based, the same as Calendar.MONTH,
                    // so it is stored without adjustment.
                    myCalendar.set(Calendar.YEAR,year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DATE, dayOfMonth);
                    // Gives a zero-padded month, then day, then four-digit year, formatted with
                    // the US locale so the digits and separators do not change with the device's
                    // settings.
                    String format = "MM/dd/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
                    String values = sdf.format(myCalendar.getTime());
                    txtView.setText(values);
                    // Store the picked date in the record bound to the clicked view
                    for(int i = 0; i< IssueTrackingData.size(); i++){
                        // The clicked view's id equals its record's id, because setIssueDetail set
                        // it that way.
                        if(IssueTrackingData.get(i).getId()==v.getId()){
                            IssueTrackingData.get(i).setValue(values);
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            };

            // The dialog starts at the current year, month and day taken from the freshly reset
            // calendar.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateTime,
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
            datePickerDialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
