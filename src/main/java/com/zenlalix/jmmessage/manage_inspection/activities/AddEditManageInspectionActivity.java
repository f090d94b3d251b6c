/*
 * Builds a form screen that creates a new quality-check inspection or edits an existing one, then
 * posts it to the server. Dropdowns are filled in a chain of Retrofit calls: customers lead to
 * locations, a location leads to areas and inspectors, and a scoring-scale choice leads to SLA,
 * job-class and employee lists. In edit mode the fetched detail record is kept in a field, and
 * each set...Data method uses it to preselect its spinner, which fires that spinner's listener and
 * starts the next request in the chain. The added-area list is shared with a RecyclerView adapter.
 * On save, the values are read back by mapping spinner positions to the cached lists.
 */
package com.zenlalix.jmmessage.manage_inspection.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityAddEditManageInspectionBinding;
import com.zenlalix.jmmessage.manage_inspection.adapter.AddedInspectionAreaAdapter;
import com.zenlalix.jmmessage.manage_inspection.model.AreaForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.AreaForInspectionResponse.GetClienAreaForInspectionDropdownResult;
import com.zenlalix.jmmessage.manage_inspection.model.CustomerForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.CustomerForInspectionResponse.GetCustomerListDropdownResult;
import com.zenlalix.jmmessage.manage_inspection.model.EmployeeByClientAndJobClassResModel;
import com.zenlalix.jmmessage.manage_inspection.model.EmployeeByClientAndJobClassResModel.GetEmployeeByClientandJobclassResult.Record;
import com.zenlalix.jmmessage.manage_inspection.model.InspectionType;
import com.zenlalix.jmmessage.manage_inspection.model.InspectorForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.InspectorForInspectionResponse.GetInspectorDropdownResult.Inspector;
import com.zenlalix.jmmessage.manage_inspection.model.JobClassDropDownResponse;
import com.zenlalix.jmmessage.manage_inspection.model.JobClassDropDownResponse.GetJobClassListsByClientWithOptionDropdownResult;
import com.zenlalix.jmmessage.manage_inspection.model.JobClassDropDownResponse.GetJobClassListsByClientWithOptionDropdownResult.JobClass;
import com.zenlalix.jmmessage.manage_inspection.model.LocationForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.LocationForInspectionResponse.GetClientForInspectionDropdownResult.Location;
import com.zenlalix.jmmessage.manage_inspection.model.ManageInspectionDetailResponse;
import com.zenlalix.jmmessage.manage_inspection.model.ManageInspectionDetailResponse.GetInspectionDetailForEditResult;
import com.zenlalix.jmmessage.manage_inspection.model.RatingScaleForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.RatingScaleForInspectionResponse.GetinspetionRatingScaleDropdownResult.RatingScale;
import com.zenlalix.jmmessage.manage_inspection.model.SLADropDownResponse;
import com.zenlalix.jmmessage.manage_inspection.model.SLADropDownResponse.GetSALListDropdownResult;
import com.zenlalix.jmmessage.manage_inspection.model.SaveManageInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.ScoringScaleForInspectionResponse;
import com.zenlalix.jmmessage.manage_inspection.model.ScoringScaleForInspectionResponse.GetinspetionScoringScaleDropdownResult.ScoringScale;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Each list field below runs parallel to its spinner; the set...Data methods fix the offset
 * between a spinner position and a list index, and saveInspection depends on the same offsets.
 */
public class AddEditManageInspectionActivity extends AppCompatActivity {
    private ActivityAddEditManageInspectionBinding mBinding;
    private Context mContext;
    private Calendar mCalendar;
    private SharedPreferences sp;
    /**
     * Chosen inspection date; null until the picker sets it or an edit record is parsed, and
     * checkValidations blocks saving while it is null.
     */
    private Date mDate;
    /**
     * The same list instance is handed to AddedInspectionAreaAdapter, so it is final and only
     * mutated in place (add, remove, clear, addAll), followed by notifyDataSetChanged.
     */
    private final List<GetClienAreaForInspectionDropdownResult.ClientArea> mAddedAreaList = new ArrayList<>();
    private AddedInspectionAreaAdapter mAddedInspectionAreaAdapter;
    /**
     * Display and parse format for the date field; the edit record's date string is parsed with
     * it, while the save request formats the date separately as yyyy-MM-dd.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    /**
     * Null in add mode; once set by setInspectionDetailData, every set...Data method uses it to
     * preselect the saved value.
     */
    private GetInspectionDetailForEditResult mInspectionDetailData;
    private List<Location> mLocationList = new ArrayList<>();
    private List<GetCustomerListDropdownResult.Customer> mCustomerList = new ArrayList<>();
    private List<GetClienAreaForInspectionDropdownResult.ClientArea> mClientAreaList = new ArrayList<>();
    private List<GetSALListDropdownResult.SAL> mSLAList = new ArrayList<>();
    private List<GetJobClassListsByClientWithOptionDropdownResult.JobClass> mJobClassList = new ArrayList<>();
    private List<Record> mEmployeeList = new ArrayList<>();
    private List<Inspector> mInspectorList = new ArrayList<>();
    private List<RatingScale> mRatingList = new ArrayList<>();
    /**
     * Sent as InspectionID on save; stays "0" when no STRING_PARCEL extra is given, otherwise
     * holds the id of the inspection being edited.
     */
    private String mInspectionId = "0";
    private List<ScoringScale> mScoringList = new ArrayList<>();
    /**
     * When true, the next setAreaData call empties mAddedAreaList; setCustomerData and
     * setLocationData set it to false before preselecting in edit mode, so the areas loaded from
     * the detail record survive the first area reload, after which setAreaData sets it back to
     * true.
     */
    private boolean isForClearArea = true;
    /**
     * Mirrors the selected scoring scale's flag; it shows or hides the follow-up section and
     * decides whether saveInspection adds SLA, job-class and employee fields.
     */
    private boolean shouldShowFollowUpContent = false;
    /**
     * Mirrors the on-demand switch and is only sent when the IsOnDemandQC preference is "true".
     */
    private boolean isDynamicQC = false;
    /**
     * Last non-null location id picked in the location spinner; the inspector-type listener uses
     * it to reload inspectors.
     */
    private String locationID = null;

    /**
     * Inflates the data-binding layout before onInit, since every later step reads views through
     * mBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_manage_inspection);
        mContext = this;
        onInit();
    }

    /**
     * Wires listeners and picks add or edit mode; the adapter must be created before any
     * setAreaData call, since setAreaData notifies it.
     */
    private void onInit() {
        Timber.d("Init");

        setSupportActionBar(mBinding.toolbar);
        // requireNonNull makes a missing action bar fail here instead of at the next two calls,
        // which reuse getSupportActionBar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.manage_quality_check));

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        mBinding.txtDate.setOnClickListener(v -> openDatePickerDialog());
        mBinding.txtSave.setOnClickListener(v -> {
            // The request is only sent when every required spinner and the date pass
            // checkValidations.
            if (checkValidations()) {
                saveInspection();
            }
        });
        mBinding.txtCancel.setOnClickListener(v -> finish());

        mBinding.rcvAddedArea.setNestedScrollingEnabled(false);
        mBinding.rcvAddedArea.setLayoutManager(new LinearLayoutManager(mContext));
        // Removal callback from the area list: removes the first entry whose id equals the tapped
        // AreaId, so if ids were duplicated only one copy would go per tap.
        mAddedInspectionAreaAdapter = new AddedInspectionAreaAdapter(mAddedAreaList, AreaId -> {
            for (int i = 0; i < mAddedAreaList.size(); i++) {
                if (mAddedAreaList.get(i).getId().equals(AreaId)) {
                    mAddedAreaList.remove(i);
                    break;
                }
            }

            mAddedInspectionAreaAdapter.notifyDataSetChanged();
        });
        mBinding.rcvAddedArea.setAdapter(mAddedInspectionAreaAdapter);

        // The preference is stored as a string, so only the exact text "true" shows the on-demand
        // switch; a missing key reads as "" and hides it.
        if (sp.getString("IsOnDemandQC", "").equals("true")) {
            mBinding.llOnDemand.setVisibility(View.VISIBLE);
        } else {
            mBinding.llOnDemand.setVisibility(View.GONE);
        }

        // Edit mode: the passed id is fetched first, and customers and rating scales are requested
        // only after the detail arrives, so the setters can preselect from mInspectionDetailData.
        if (getIntent().hasExtra("STRING_PARCEL")) {
            mInspectionId = getIntent().getStringExtra("STRING_PARCEL");
            Timber.d("getInspectionDetail");
            getInspectionDetail();

            mBinding.toolbar.setTitle(getResources().getString(R.string.edit_quality_check));
        } else {
            mBinding.toolbar.setTitle(getResources().getString(R.string.add_quality_check));
            // Add mode: independent dropdowns are requested now, while the dependent ones get
            // empty lists so their spinners show only placeholders until a parent is chosen.
            getCustomerData();
            getRatingData();
            getScoringData();
            setLocationData(new ArrayList<>());
            setAreaData(new ArrayList<>());
            // Index 0 selects the "General" type, which keeps the inspector row visible.
            setInspectorTypeData(0);
            setInspectorData(new ArrayList<>());
            setEmployeeData(new ArrayList<>());

        }

        // Turning the switch on hides the client-area section; the area list itself is kept and
        // still sent as ClientAreaID on save.
        mBinding.switchOnDemand.setOnCheckedChangeListener((buttonView, isChecked) -> {

            isDynamicQC = isChecked;

            if (isChecked) {
                mBinding.llClientArea.setVisibility(View.GONE);
            } else {
                mBinding.llClientArea.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens the picker on the previously chosen date if there is one, otherwise on today.
     */
    private void openDatePickerDialog() {
        mCalendar = Calendar.getInstance();
        if (mDate != null) {
            mCalendar.setTime(mDate);
        }
        try {
            // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged;
            // picking month index 2, day 5 shows as 03/05 followed by the year.
            DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                try {
                    mCalendar.set(Calendar.YEAR, year);
                    mCalendar.set(Calendar.MONTH, monthOfYear);
                    mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mDate = mCalendar.getTime();
                    mBinding.txtDate.setText(mDateFormat.format(mDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            new DatePickerDialog(mContext, onDateSetListener, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. Position 0 of each checked
     * spinner counts as not chosen; for example inspector type 0 (General) with inspector position
     * 0 fails, while type 1 (Open) passes regardless of the inspector spinner.
     */
    private boolean checkValidations() {
        if (mDate == null) {
            Toast.makeText(mContext, "Please select date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mBinding.spLocation.getSelectedItemPosition() == 0) {
            Toast.makeText(mContext, "Please select Location", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mBinding.spInspectorType.getSelectedItemPosition() == 0 && mBinding.spInspector.getSelectedItemPosition() == 0) {
            Toast.makeText(mContext, "Please select Inspector", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mBinding.spRatingScale.getSelectedItemPosition() == 0) {
            Toast.makeText(mContext, "Please select Rating Scale", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mBinding.spScoringScale.getSelectedItemPosition() == 0) {
            Toast.makeText(mContext, "Please select Scoring Scale", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Loads client areas for the given location id and hands them to setAreaData, which rebuilds
     * the area spinner.
     */
    private void getAreaData(String clientId) {
        try {
            // The progress bar is shared by every request in this screen; each request shows it
            // and each callback hides it, so with several calls in flight the first to finish
            // hides it.
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.addProperty("ClientID", clientId);
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            // Retrofit's enqueue delivers onResponse and onFailure on the Android main thread, so
            // the callbacks below update views directly.
            Call<AreaForInspectionResponse> call = APIClient.getInterface(mContext).getAreaForInspectionDropdown(jsonObject);
            call.enqueue(new Callback<AreaForInspectionResponse>() {
                @Override
                public void onResponse(@NonNull Call<AreaForInspectionResponse> call, @NonNull Response<AreaForInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    // A null body, such as from a non-2xx HTTP reply, leaves the screen unchanged
                    // apart from hiding the progress bar.
                    if (response.body() != null) {

                        // Status "401" opens the unauthorized screen through a Utility class from
                        // a different package than the imported one; "0" shows the server message;
                        // any other status is treated as success.
                        if (response.body().getGetClienAreaForInspectionDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetClienAreaForInspectionDropdownResult().getResultStatus().Status.equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetClienAreaForInspectionDropdownResult().getResultStatus().Message);
                        } else {
                            setAreaData(response.body().getGetClienAreaForInspectionDropdownResult().getClientAreaList());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AreaForInspectionResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueueing the request, not errors from
            // the network call, which arrive in onFailure.
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }


    /**
     * Loads the customer list for the stored CompanyID; this is the root of the dropdown chain,
     * since choosing a customer loads locations.
     */
    private void getCustomerData() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<CustomerForInspectionResponse> call = APIClient.getInterface(mContext).getCustomerForInspectionDropdown(jsonObject);
            call.enqueue(new Callback<CustomerForInspectionResponse>() {
                @Override
                public void onResponse(@NonNull Call<CustomerForInspectionResponse> call, @NonNull Response<CustomerForInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        // Only this first check guards against a null result object; the later
                        // branches dereference it directly.
                        if (response.body().getGetCustomerListDropdownResult() != null && response.body().getGetCustomerListDropdownResult().getResultStatus().getStatus().equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetCustomerListDropdownResult().getResultStatus().getStatus().equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetCustomerListDropdownResult().getResultStatus().getMessage());
                        } else {
                            // A null customer list skips setCustomerData, so the customer spinner
                            // keeps whatever adapter it had.
                            if (response.body().getGetCustomerListDropdownResult().getCustomerList() != null) {
                                setCustomerData(response.body().getGetCustomerListDropdownResult().getCustomerList());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomerForInspectionResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads employees matching a location and job class; requireNonNull on the records turns a
     * null list into an exception inside the callback instead of an empty spinner.
     */
    private void getEmployeeData(String clientId, String jobClassId) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.addProperty("ClientID", clientId);
            jsonObject.addProperty("JobclassID", jobClassId);
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<EmployeeByClientAndJobClassResModel> call = APIClient.getInterface(mContext).getEmployeeByClientAndJobClass(jsonObject);
            call.enqueue(new Callback<EmployeeByClientAndJobClassResModel>() {
                @Override
                public void onResponse(@NonNull Call<EmployeeByClientAndJobClassResModel> call, @NonNull Response<EmployeeByClientAndJobClassResModel> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetEmployeeByClientandJobclassResult().getResultStatus().getStatus().equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetEmployeeByClientandJobclassResult().getResultStatus().getStatus().equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetEmployeeByClientandJobclassResult().getResultStatus().getMessage());
                        } else {
                            setEmployeeData(Objects.requireNonNull(response.body().getGetEmployeeByClientandJobclassResult().getRecords()));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EmployeeByClientAndJobClassResModel> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Fetches the saved inspection by mInspectionId and starts the edit-mode chain.
     */
    private void getInspectionDetail() {
        try {
            Timber.d("getInspectionDetail");
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("InspectionID", mInspectionId);
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<ManageInspectionDetailResponse> call = APIClient.getInterface(mContext).getManageInspectionDetail(jsonObject);
            call.enqueue(new Callback<ManageInspectionDetailResponse>() {
                @Override
                public void onResponse(@NonNull Call<ManageInspectionDetailResponse> call, @NonNull Response<ManageInspectionDetailResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetInspectionDetailForEditResult().getResultStatus().getStatus().equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetInspectionDetailForEditResult().getResultStatus().getStatus().equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetInspectionDetailForEditResult().getResultStatus().getMessage());
                            // Status "0" closes the screen, because without the record there is
                            // nothing to edit.
                            finish();
                        } else {
                            Timber.d("setInspectionDetailData call");
                            Timber.d("Get Inspection Details : " + response.body().getGetInspectionDetailForEditResult());
                            // The detail must be stored before getCustomerData and getRatingData
                            // run, since their setters read mInspectionDetailData to preselect the
                            // saved customer and rating.
                            setInspectionDetailData(response.body().getGetInspectionDetailForEditResult());
                            getCustomerData();
                            getRatingData();
                            mBinding.etSLARecipient.setText(response.body().getGetInspectionDetailForEditResult().getSLARecipientEmails());

                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ManageInspectionDetailResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads inspectors for a location id and rebuilds the inspector spinner through
     * setInspectorData.
     */
    private void getInspectorData(String clientId) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.addProperty("ClientID", clientId);
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<InspectorForInspectionResponse> call = APIClient.getInterface(mContext).getInspectorDropdown(jsonObject);
            call.enqueue(new Callback<InspectorForInspectionResponse>() {
                @Override
                public void onResponse(@NonNull Call<InspectorForInspectionResponse> call, @NonNull Response<InspectorForInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetInspectorDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetInspectorDropdownResult().getResultStatus().Status.equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetInspectorDropdownResult().getResultStatus().Message);
                        } else {
                            setInspectorData(response.body().getGetInspectorDropdownResult().getInspectorList());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<InspectorForInspectionResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads job classes for a location id; called after SLA data arrives so both follow-up
     * dropdowns refresh together.
     */
    private void getJobClassData(String clientId) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.addProperty("ClientID", clientId);
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<JobClassDropDownResponse> call = APIClient.getInterface(mContext).getJobClassDropdown(jsonObject);
            call.enqueue(new Callback<JobClassDropDownResponse>() {
                @Override
                public void onResponse(@NonNull Call<JobClassDropDownResponse> call, @NonNull Response<JobClassDropDownResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetJobClassListsByClientWithOptionDropdownResult().getResultStatus().getStatus().equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetJobClassListsByClientWithOptionDropdownResult().getResultStatus().getStatus().equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetJobClassListsByClientWithOptionDropdownResult().getResultStatus().getMessage());
                        } else {
                            setJobClassData(Objects.requireNonNull(response.body().getGetJobClassListsByClientWithOptionDropdownResult().getJobClassList()));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JobClassDropDownResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads locations for a customer id; the request key is spelled Customerid, unlike the
     * ClientID keys used by the other requests.
     */
    private void getLocationData(String customerId) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.addProperty("Customerid", customerId);
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<LocationForInspectionResponse> call = APIClient.getInterface(mContext).getLocationForInspectionDropdown(jsonObject);
            call.enqueue(new Callback<LocationForInspectionResponse>() {
                @Override
                public void onResponse(@NonNull Call<LocationForInspectionResponse> call, @NonNull Response<LocationForInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetClientForInspectionDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetClientForInspectionDropdownResult().getResultStatus().Status.equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetClientForInspectionDropdownResult().getResultStatus().Message);
                        } else {
                            // setLocationData in edit mode also triggers getScoringData, so
                            // scoring scales load only after locations.
                            setLocationData(response.body().getGetClientForInspectionDropdownResult().getLocationList());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LocationForInspectionResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads rating scales for the company; the response getter is named
     * getGetInspectorDropdownResult here, but it returns the rating list used below.
     */
    private void getRatingData() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<RatingScaleForInspectionResponse> call = APIClient.getInterface(mContext).getInspectionRatingScaleDropdown(jsonObject);
            call.enqueue(new Callback<RatingScaleForInspectionResponse>() {
                @Override
                public void onResponse(@NonNull Call<RatingScaleForInspectionResponse> call, @NonNull Response<RatingScaleForInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetInspectorDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetInspectorDropdownResult().getResultStatus().Status.equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetInspectorDropdownResult().getResultStatus().Message);
                        } else {
                            setRatingData(response.body().getGetInspectorDropdownResult().getRatinglist());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RatingScaleForInspectionResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads SLA options for a location and, on success, chains to the job-class request for the
     * currently selected location.
     */
    private void getSLAData(String clientId) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.addProperty("ClientID", clientId);
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<SLADropDownResponse> call = APIClient.getInterface(mContext).getSLADropdown(jsonObject);
            call.enqueue(new Callback<SLADropDownResponse>() {
                @Override
                public void onResponse(@NonNull Call<SLADropDownResponse> call, @NonNull Response<SLADropDownResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetSALListDropdownResult().getResultStatus().getStatus().equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetSALListDropdownResult().getResultStatus().getStatus().equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetSALListDropdownResult().getResultStatus().getMessage());
                        } else {
                            setSLAData(Objects.requireNonNull(response.body().getGetSALListDropdownResult().getSALList()));
                            // Guards the location lookup; with an empty location list the spinner
                            // still shows one placeholder row, and get(0) would throw.
                            if (mLocationList.size() > 0) {
                                getJobClassData(mLocationList.get(mBinding.spLocation.getSelectedItemPosition()).getId());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SLADropDownResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads scoring scales; in add mode it is called from onInit, in edit mode from
     * setLocationData once locations are known.
     */
    private void getScoringData() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<ScoringScaleForInspectionResponse> call = APIClient.getInterface(mContext).getInspectionScoringScaleDropdown(jsonObject);
            call.enqueue(new Callback<ScoringScaleForInspectionResponse>() {
                @Override
                public void onResponse(@NonNull Call<ScoringScaleForInspectionResponse> call, @NonNull Response<ScoringScaleForInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getGetInspectorDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getGetInspectorDropdownResult().getResultStatus().Status.equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetInspectorDropdownResult().getResultStatus().Message);
                        } else {
                            setScoringData(response.body().getGetInspectorDropdownResult().getScoringlist());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ScoringScaleForInspectionResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Builds the save request from the current spinner positions and the cached lists;
     * checkValidations must have passed, since positions are used as indices here.
     */
    private void saveInspection() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", sp.getString("LinkedEmployeeId", ""));
            jsonObject.addProperty("CompanyID", sp.getString("CompanyID", ""));
            // The location spinner has no placeholder row when locations exist, so its position
            // indexes mLocationList directly.
            jsonObject.addProperty("ClientID", mLocationList.get(mBinding.spLocation.getSelectedItemPosition()).getId());
            // The rating spinner has no placeholder row, so its position is also a direct index.
            jsonObject.addProperty("RatingID", mRatingList.get(mBinding.spRatingScale.getSelectedItemPosition()).getId());


            // With the General type, the inspector spinner has a "Please select" row first, hence
            // minus one: spinner position 3 maps to mInspectorList index 2. With the Open type, no
            // InspectorID is sent and InspectionType is set to "1" instead.
            if (mBinding.spInspectorType.getSelectedItemPosition() == 0) {
                jsonObject.addProperty("InspectorID", mInspectorList.get(mBinding.spInspector.getSelectedItemPosition() - 1).getId());
            } else {
                jsonObject.addProperty("InspectionType", "1");
            }

            // The server date uses yyyy-MM-dd, separate from the MM/dd/yyyy format shown on
            // screen, and mDate is non-null after validation.
            jsonObject.addProperty("ScheduledInspectionDate", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mDate));
            jsonObject.addProperty("ScoringID", mScoringList.get(mBinding.spScoringScale.getSelectedItemPosition()).getId());

            // Follow-up fields are only sent when the chosen scoring scale asks for them;
            // otherwise the request has no SLAId, SLARecipientEmails, JobClassificationID or
            // FollowupTypeEmployeeId.
            if (shouldShowFollowUpContent) {

                // The SLA and job-class spinners start with a placeholder, so position 0 sends
                // nothing and position n sends list index n minus one.
                if (mBinding.spServiceLevelAgreement.getSelectedItemPosition() != 0)
                    jsonObject.addProperty("SLAId", mSLAList.get(mBinding.spServiceLevelAgreement.getSelectedItemPosition() - 1).getID());

                jsonObject.addProperty("SLARecipientEmails", mBinding.etSLARecipient.getText().toString());

                if (mBinding.spJobClass.getSelectedItemPosition() != 0)
                    jsonObject.addProperty("JobClassificationID", mJobClassList.get(mBinding.spJobClass.getSelectedItemPosition() - 1).getID());


                // The employee spinner has no placeholder row, so its position indexes
                // mEmployeeList directly; when the list is empty the spinner shows the
                // open-for-all row and "0" is sent.
                if (!mEmployeeList.isEmpty()) {
                    jsonObject.addProperty("FollowupTypeEmployeeId", (mEmployeeList.get(mBinding.spEmployee.getSelectedItemPosition())).getID());
                } else {
                    jsonObject.addProperty("FollowupTypeEmployeeId", "0");
                }
            }
            jsonObject.addProperty("InspectionID", mInspectionId);

            // Area ids are collected in display order; an empty array is still sent when no areas
            // were added.
            JsonArray areaArray = new JsonArray();
            for (int i = 0; i < mAddedAreaList.size(); i++)
                areaArray.add(mAddedAreaList.get(i).getId());

            Timber.d("Area: %s", areaArray.size());

            // IsDynamicQC is added only when the on-demand preference is "true"; ClientAreaID is
            // added in both branches.
            if (sp.getString("IsOnDemandQC", "").equals("true")) {
                jsonObject.addProperty("IsDynamicQC", isDynamicQC);
                jsonObject.add("ClientAreaID", areaArray);
            } else {
                jsonObject.add("ClientAreaID", areaArray);
            }

            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<SaveManageInspectionResponse> call = APIClient.getInterface(mContext).addEditManageInspection(jsonObject);
            call.enqueue(new Callback<SaveManageInspectionResponse>() {
                @Override
                public void onResponse(@NonNull Call<SaveManageInspectionResponse> call, @NonNull Response<SaveManageInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {

                        if (response.body().getManageInspectionResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddEditManageInspectionActivity.this);
                        } else if (response.body().getManageInspectionResult().getResultStatus().Status.equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getManageInspectionResult().getResultStatus().Message);
                        } else {
                            // On success the server message is shown as well, then the screen
                            // closes; on status "0" the screen stays open for correction.
                            Utility.showToastMessage(mContext, "" + response.body().getManageInspectionResult().getResultStatus().Message);
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveManageInspectionResponse> call, @NonNull Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Rebuilds the area spinner with a "Please select" row first, so spinner position i maps to
     * clientAreaList index i minus one.
     */
    private void setAreaData(List<GetClienAreaForInspectionDropdownResult.ClientArea> clientAreaList) {
        // Clears areas added for a previous location unless a preselect in edit mode has just
        // disabled clearing; that skip is used once, then clearing is re-enabled.
        if (isForClearArea) {
            mAddedAreaList.clear();
            mAddedInspectionAreaAdapter.notifyDataSetChanged();
        } else {
            isForClearArea = true;
        }

        // Kept in a field so the listener reads the latest list even though a new listener is
        // attached on each call.
        mClientAreaList = clientAreaList;
        List<String> areas = new ArrayList<>();
        areas.add("Please select");
        for (GetClienAreaForInspectionDropdownResult.ClientArea bean : clientAreaList) {
            areas.add(bean.getName());
        }
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, areas);
        mBinding.spArea.setAdapter(areaAdapter);
        mBinding.spArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Choosing an area appends it to the added list unless one with the same id is
                // already there; the spinner is not reset, so choosing the same row again does
                // nothing new.
                if (i != 0) {
                    GetClienAreaForInspectionDropdownResult.ClientArea area = mClientAreaList.get(i - 1);
                    boolean isAlreadyContain = false;
                    for (int j = 0; j < mAddedAreaList.size(); j++) {
                        GetClienAreaForInspectionDropdownResult.ClientArea containAreaObj = mAddedAreaList.get(j);
                        if (area.getId().equals(containAreaObj.getId())) {
                            isAlreadyContain = true;
                            break;
                        }
                    }
                    if (!isAlreadyContain) {
                        mAddedAreaList.add(area);
                        mAddedInspectionAreaAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the customer spinner with a placeholder first; choosing customer row i loads
     * locations for mCustomerList index i minus one.
     */
    private void setCustomerData(List<GetCustomerListDropdownResult.Customer> customerList) {
        mCustomerList = customerList;
        List<String> customers = new ArrayList<>();
        customers.add("Please select");
        for (GetCustomerListDropdownResult.Customer bean : customerList) {
            customers.add(bean.getName());
        }
        ArrayAdapter<String> customerAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, customers);
        mBinding.spCustomer.setAdapter(customerAdapter);
        mBinding.spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    getLocationData(mCustomerList.get(i - 1).getID());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // In edit mode, selects the saved customer (list index i becomes spinner position i plus
        // one), which fires the listener and loads locations; isForClearArea is set first so the
        // coming area reload keeps the saved areas.
        if (mInspectionDetailData != null) {
            for (int i = 0; i < mCustomerList.size(); i++) {
                if (mCustomerList.get(i).getID().equals(mInspectionDetailData.getCustomerID().toString())) {
                    isForClearArea = false;
                    mBinding.spCustomer.setSelection(i + 1);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the employee spinner without a placeholder; an empty list shows the single
     * open-for-all row, which saveInspection maps to "0".
     */
    private void setEmployeeData(List<Record> employeeList) {
        mEmployeeList = employeeList;
        List<String> employees = new ArrayList<>();
        if (mEmployeeList.isEmpty()) {
            employees.add(getResources().getString(R.string.open_for_all));
        } else {
            for (Record bean : employeeList) {
                employees.add(bean.getName());
            }
        }
        ArrayAdapter<String> employeeAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, employees);
        mBinding.spEmployee.setAdapter(employeeAdapter);
        // The saved employee is preselected only when the edit record has a job class id; its list
        // index is used unchanged as the spinner position.
        if (mInspectionDetailData != null && mInspectionDetailData.getJobClassificationID() != null) {
            for (int i = 0; i < mEmployeeList.size(); i++) {
                if (Objects.requireNonNull(mEmployeeList.get(i).getID()).equals(mInspectionDetailData.getFollowupTypeEmployeeId().toString())) {
                    mBinding.spEmployee.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Copies the saved record into the form: the date, on-demand state, inspector type and added
     * areas; the dropdowns that need server lists are preselected later by their own setters.
     */
    private void setInspectionDetailData(GetInspectionDetailForEditResult data) {
        mInspectionDetailData = data;
        try {
            Timber.d("setInspectionDetailData");

            // The saved date string must match MM/dd/yyyy; a ParseException skips all remaining
            // steps here, including the type and area setup, and leaves mDate null.
            mDate = mDateFormat.parse(mInspectionDetailData.getInspectionDate());
            mBinding.txtDate.setText(mInspectionDetailData.getInspectionDate());
            Timber.d("IsOnDemandQC%s", sp.getString("IsOnDemandQC", ""));
            // With on-demand enabled, the area section is hidden only for a dynamic inspection;
            // with on-demand disabled, the switch row is hidden and areas are always shown.
            if (sp.getString("IsOnDemandQC", "").equals("true")) {
                if (mInspectionDetailData.isDynamicQC()) {
                    mBinding.switchOnDemand.setChecked(mInspectionDetailData.isDynamicQC());
                    mBinding.llClientArea.setVisibility(View.GONE);
                } else {
                    mBinding.llClientArea.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.llOnDemand.setVisibility(View.GONE);
                mBinding.llClientArea.setVisibility(View.VISIBLE);
            }
            // An open inspection selects the Open type at index 1; otherwise General at index 0.
            if (mInspectionDetailData.isOpenQC()) {
                setInspectorTypeData(1);
            } else {
                setInspectorTypeData(0);
            }

            // Appended rather than replaced; the first area reload keeps these because the
            // customer and location setters set isForClearArea to false.
            mAddedAreaList.addAll(mInspectionDetailData.getClientAreaDetails());
            mAddedInspectionAreaAdapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the inspector spinner with a "Please select" row first; in edit mode the saved
     * inspector at list index i is selected as position i plus one.
     */
    private void setInspectorData(List<Inspector> inspectorList) {
        mInspectorList = inspectorList;
        List<String> inspector = new ArrayList<>();
        inspector.add("Please select");
        for (Inspector bean : inspectorList) {
            inspector.add(bean.getName());
        }
        ArrayAdapter<String> inspectorAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, inspector);
        mBinding.spInspector.setAdapter(inspectorAdapter);
        if (mInspectionDetailData != null) {
            for (int i = 0; i < mInspectorList.size(); i++) {
                if (mInspectorList.get(i).getId().equals(mInspectionDetailData.getInspectorID().toString())) {
                    mBinding.spInspector.setSelection(i + 1);
                    break;
                }
            }
        }
    }

    /**
     * Always offers the same two types; value picks which one starts selected.
     */
    private void setInspectorTypeData(int value) {
        List<InspectionType> inspectionTypeList = new ArrayList<>();
        inspectionTypeList.add(new InspectionType("0", "General"));
        inspectionTypeList.add(new InspectionType("1", "Open"));

        ArrayAdapter<InspectionType> inspectionTypeArrayAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, inspectionTypeList);
        mBinding.spInspectorType.setAdapter(inspectionTypeArrayAdapter);
        mBinding.spInspectorType.setSelection(value);

        mBinding.spInspectorType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // ArrayAdapter returns the position as the item id, so id 0 is the General row. In
                // edit mode with a saved inspector and a known location, the inspector list is
                // reloaded so setInspectorData can preselect it.
                if (adapterView.getItemIdAtPosition(i) == 0) {
                    mBinding.llInspector.setVisibility(View.VISIBLE);
                    if (locationID != null && mInspectionDetailData != null && mInspectionDetailData.getInspectorID().intValue() != 0)
                        getInspectorData(locationID);
                } else
                    mBinding.llInspector.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the job-class spinner with a placeholder first; choosing row i loads employees for
     * the selected location and job class at list index i minus one.
     */
    private void setJobClassData(List<JobClass> jobClassList) {
        mJobClassList = jobClassList;
        List<String> jobClasses = new ArrayList<>();
        jobClasses.add(getResources().getString(R.string.select_jobclass));
        for (JobClass bean : jobClassList) {
            jobClasses.add(bean.getName());
        }
        ArrayAdapter<String> jobClassAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, jobClasses);
        mBinding.spJobClass.setAdapter(jobClassAdapter);

        mBinding.spJobClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    // The employee request reads the location spinner position as a direct
                    // mLocationList index, the same mapping saveInspection uses.
                    if (mJobClassList.size() > 0)
                        getEmployeeData(mLocationList.get(mBinding.spLocation.getSelectedItemPosition()).getId(), mJobClassList.get(mBinding.spJobClass.getSelectedItemPosition() - 1).getID());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The saved job class at list index i is selected as position i plus one, which fires the
        // listener and loads employees for preselection.
        if (mInspectionDetailData != null && mInspectionDetailData.getJobClassificationID() != null) {
            for (int i = 0; i < mJobClassList.size(); i++) {
                if (Objects.requireNonNull(mJobClassList.get(i).getID()).equals(mInspectionDetailData.getJobClassificationID().toString())) {
                    mBinding.spJobClass.setSelection(i + 1);
                    break;
                }
            }
        }
    }

    /**
     * The placeholder row is added only when there are no locations; otherwise spinner positions
     * map straight to mLocationList indices, and position 0 is treated as no choice by the
     * listener and by checkValidations.
     */
    private void setLocationData(List<Location> locationList) {
        mLocationList = locationList;
        List<String> locations = new ArrayList<>();
        if (mLocationList.isEmpty()) {
            locations.add("Please select");
        }
        for (Location bean : locationList) {
            locations.add(bean.getName());
        }
        ArrayAdapter<String> locationAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, locations);
        mBinding.spLocation.setAdapter(locationAdapter);

        mBinding.spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A non-zero choice records locationID and loads areas and inspectors for it;
                // position 0 resets both dropdowns to placeholders, which also clears the added
                // areas unless clearing was just disabled.
                if (i != 0) {
                    if (mLocationList.get(i).getId() != null) {
                        locationID = mLocationList.get(i).getId();
                    }
                    getAreaData(mLocationList.get(i).getId());
                    getInspectorData(mLocationList.get(i).getId());
                } else {
                    setAreaData(new ArrayList<>());
                    setInspectorData(new ArrayList<>());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // In edit mode, selects the saved location by direct index and then requests scoring
        // scales, whose selection continues the chain to SLA and job-class data.
        if (mInspectionDetailData != null) {
            for (int i = 0; i < mLocationList.size(); i++) {
                if (mLocationList.get(i).getId().equals(mInspectionDetailData.getClientID().toString())) {
                    isForClearArea = false;
                    mBinding.spLocation.setSelection(i);
                    break;
                }
            }
            getScoringData();

        }
    }


    /**
     * Rebuilds the rating spinner without a placeholder row; in edit mode the saved rating's list
     * index is used directly as the spinner position.
     */
    private void setRatingData(List<RatingScale> ratinglist) {
        mRatingList = ratinglist;
        List<String> ratings = new ArrayList<>();
        for (RatingScale bean : ratinglist) {
            ratings.add(bean.getName());
        }
        ArrayAdapter<String> ratingAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, ratings);
        mBinding.spRatingScale.setAdapter(ratingAdapter);
        if (mInspectionDetailData != null) {
            for (int i = 0; i < mRatingList.size(); i++) {
                if (mRatingList.get(i).getId().equals(mInspectionDetailData.getRatingID().toString())) {
                    mBinding.spRatingScale.setSelection(i);
                    break;
                }
            }
        }
    }


    /**
     * Rebuilds the SLA spinner with a placeholder first; the saved SLA at list index i is selected
     * as position i plus one.
     */
    private void setSLAData(List<GetSALListDropdownResult.SAL> salList) {
        mSLAList = salList;
        List<String> slas = new ArrayList<>();
        slas.add(getResources().getString(R.string.select_sla));
        for (GetSALListDropdownResult.SAL bean : salList) {
            slas.add(bean.getName());
        }
        ArrayAdapter<String> slaAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, slas);
        mBinding.spServiceLevelAgreement.setAdapter(slaAdapter);

        if (mInspectionDetailData != null && mInspectionDetailData.getSLAID() != null) {
            for (int i = 0; i < mSLAList.size(); i++) {
                if (Objects.requireNonNull(mSLAList.get(i).getID()).equals(mInspectionDetailData.getSLAID().toString())) {
                    mBinding.spServiceLevelAgreement.setSelection(i + 1);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the scoring spinner without a placeholder, so positions are direct list indices;
     * the listener is attached after preselection, and its first call still updates the follow-up
     * state once the spinner reports its selection.
     */
    private void setScoringData(List<ScoringScale> scoringlist) {
        mScoringList = scoringlist;
        List<String> scoringScales = new ArrayList<>();

        for (ScoringScale bean : scoringlist) {
            scoringScales.add(bean.getName());
        }
        ArrayAdapter<String> scoringAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_text, scoringScales);
        mBinding.spScoringScale.setAdapter(scoringAdapter);
        if (mInspectionDetailData != null) {
            for (int i = 0; i < mScoringList.size(); i++) {
                if (mScoringList.get(i).getId().equals(mInspectionDetailData.getScoringScaleID().toString())) {
                    mBinding.spScoringScale.setSelection(i);
                    break;
                }
            }
        }

        mBinding.spScoringScale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the scoringlist parameter captured by this listener, which is the
                // same list stored in mScoringList by this call.
                shouldShowFollowUpContent = scoringlist.get(i).getShouldShowFollowUpContent();
                if (shouldShowFollowUpContent) {
                    mBinding.llShowFollowUpContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llShowFollowUpContent.setVisibility(View.GONE);
                }

                // Scoring index 0 or no locations clears the SLA and job-class spinners to
                // placeholders; any other choice reloads SLA data, which then chains to job
                // classes.
                if (i != 0 && mLocationList.size() > 0) {
                    getSLAData(mLocationList.get(mBinding.spLocation.getSelectedItemPosition()).getId());
                } else {
                    setSLAData(new ArrayList<>());
                    setJobClassData(new ArrayList<>());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
