/*
 * Lets the user create a new area on a bid or edit an existing one, depending on whether the
 * launching intent carries an AREA_DETAIL extra. onInit reads the extras, fills the form in edit
 * mode, wires the buttons and starts two separate server calls that load the floor-type and
 * frequency-type spinners. The spinner listeners store the chosen ids in fields that
 * checkValidations reads. Validation also adds up the space of the bid's areas from the BID_RECORD
 * extra and rejects a total above 100. Only after validation passes does saveUpdateArea post the
 * form as a JSON model, and the activity finishes when the server reports success.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.FloorTypesResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.FrequencyTypeResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveBidAreaResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateBidAreaBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

// This class is responsible for "Add/Update Area" OF Bid
public class AddUpdateBidAreaActivity extends AppCompatActivity {

    /**
     * Binding created by setContentView in onCreate; every view access goes through it, so it must
     * be set before onInit runs.
     */
    ActivityAddUpdateBidAreaBinding mActivityAddUpdateBidAreaBinding;

    private Context mContext;

    /**
     * Null in add mode and set from the AREA_DETAIL extra in edit mode. Its null check decides the
     * toolbar title, the space total, the spinner preselection and whether BidAreaId is sent.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record.BidArea mBidArea;
    /**
     * Sent as BidId in the save request; it is 0 when the BID_ID extra is absent.
     */
    private Integer mBidId;
    /**
     * Source of the bid's existing areas, which checkValidations adds up to enforce the space
     * limit of 100.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;

    /**
     * Floor types from the last successful response; spinner position i maps to element i - 1.
     */
    private List<FloorTypesResponseModel.GetFloorTypesResult.Record> mFloorTypes;
    /**
     * Spinner labels, with a "select floor type" placeholder at index 0, so the list is one longer
     * than mFloorTypes.
     */
    ArrayList<String> mFloorTypeNameList = new ArrayList<String>();
    /**
     * -1 means no floor type is chosen, and checkValidations refuses to save while it stays -1.
     */
    private Integer mSelectedFloorId = -1;

    /**
     * Frequency types from the server; as with floors, spinner position i maps to element i - 1.
     */
    private List<FrequencyTypeResponseModel.GetFrequencyTypeResult.Record> mFrequencyTypes;
    private ArrayList<String> mFrequencyTypeNameList = new ArrayList<String>();
    /**
     * -1 means no frequency is chosen; it is set by the spinner listener or preset from the edited
     * area.
     */
    private int mSelectedFrequencyId = -1;

    /**
     * Intent extra keys the launching screen must use; BID_RECORD is needed in both modes, because
     * validation reads its areas.
     */
    public static final String BID_ID = "BID_ID";
    public static final String BID_RECORD = "BID_RECORD";
    public static final String AREA_DETAIL = "AREA_DETAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before onInit, which touches the toolbar and every input
        // through it.
        mActivityAddUpdateBidAreaBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_update_bid_area);

        onInit(); // To initialize views
    }


    /*
     * This method  is responsible for initialization of views
     */
    private void onInit() {
        mContext = this;
        setSupportActionBar(mActivityAddUpdateBidAreaBinding.toolbar);
        // Shows the up arrow, whose click onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        try {
            // A missing BID_ID extra leaves the id at 0, which is then posted as is.
            mBidId = getIntent().getIntExtra(BID_ID, 0);
            mBidRecord = (BidDetailResponseModel.GetBidDetailResult.Record) getIntent().getSerializableExtra(BID_RECORD);

            // The extra's presence alone selects edit mode; the fields are prefilled from the
            // stored area, and space and minutes are shown as whole numbers via intValue.
            if (getIntent().hasExtra(AREA_DETAIL)) {
                mBidArea = (BidDetailResponseModel.GetBidDetailResult.Record.BidArea)
                        getIntent().getSerializableExtra(AREA_DETAIL);

                mActivityAddUpdateBidAreaBinding.edtAreaName.setText(mBidArea.getAreaName());
                mActivityAddUpdateBidAreaBinding.edtSpaceAllocated.setText("" + mBidArea.getSpace().intValue());
                mActivityAddUpdateBidAreaBinding.edtSqFtMinute.setText("" + mBidArea.getCleaningTimePerSquareFoot().intValue());
                mActivityAddUpdateBidAreaBinding.edtCleaningFrequency.setText("" + mBidArea.getCleaningFrequency());
            }

            if (mBidArea != null) {
                mActivityAddUpdateBidAreaBinding.toolbar.setTitle(getString(R.string.str_update_area));
            } else {
                mActivityAddUpdateBidAreaBinding.toolbar.setTitle(getString(R.string.str_add_area));
            }

            // The edit texts only display the choice; tapping them opens the hidden spinner, whose
            // listener writes the label back.
            mActivityAddUpdateBidAreaBinding.edtFloorType.setOnClickListener(
                    view -> mActivityAddUpdateBidAreaBinding.spinnerFloorType.performClick());

            mActivityAddUpdateBidAreaBinding.edtFrequencyType.setOnClickListener(
                    view -> mActivityAddUpdateBidAreaBinding.spinnerFrequencyType.performClick());

            //To call service for adding or updating area in bid
            mActivityAddUpdateBidAreaBinding.txtSave.setOnClickListener(
                    view -> {
                        // With no network the tap does nothing here, so no validation or request
                        // happens.
                        if (Utility.isNetworkConnected(mContext)) {
                            String areaName = Utility.getEditText(mActivityAddUpdateBidAreaBinding.edtAreaName);
                            String spaceAllocated = Utility.getEditText(mActivityAddUpdateBidAreaBinding.edtSpaceAllocated);
                            String sqFtMinute = Utility.getEditText(mActivityAddUpdateBidAreaBinding.edtSqFtMinute);
                            String cleaningFrequency = Utility.getEditText(mActivityAddUpdateBidAreaBinding.edtCleaningFrequency);

                            // The request is sent only when every check passes; each failed check
                            // has already shown its own toast.
                            if (checkValidations(areaName, spaceAllocated, sqFtMinute, cleaningFrequency)) {
                                saveUpdateArea(areaName, spaceAllocated, sqFtMinute, cleaningFrequency);
                            }
                        }
                    });


            mActivityAddUpdateBidAreaBinding.txtClose.setOnClickListener(view -> finish());

            // Both loads run at once and share one progress bar, so whichever response comes first
            // hides it while the other may still be pending.
            getFloorTypes(); // get floor types
            getFrequencyType(); // get frequency type

        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }


    /*
     * This method is responsible for validating input fields
     */
    private boolean checkValidations(String areaName, String spaceAllocated, String sqFtMinute, String cleaningFrequency) {
        int totalSpace = 0;
        // Checks run in form order and stop at the first failure, so the user sees only one toast
        // per tap; a lone "." is rejected like an empty field.
        if (areaName.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_area_name));
            return false;
        } else if (spaceAllocated.isEmpty() || spaceAllocated.equals(".")) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_space_allocated));
            return false;
        } else if (sqFtMinute.isEmpty() || sqFtMinute.equals(".")) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_sqft));
            return false;
        } else if (mSelectedFloorId == -1) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_select_floor_type));
            return false;
        } else if (cleaningFrequency.isEmpty() || cleaningFrequency.equals(".")) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_cleaning_frequency));
            return false;
        } else if (mSelectedFrequencyId == -1) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_select_frequency_type));
            return false;
        } else {
            try {
                // Only the space value is parsed here. Minutes and frequency are parsed in
                // saveUpdateArea, where a value like "1.5" ends in the catch message there instead
                // of a validation toast.
                Integer.parseInt(spaceAllocated);
            } catch (NumberFormatException e) {
                Utility.showToastMessage(mContext, getString(R.string.str_please_enter_valid_space));
                return false;
            }
            // Add mode: the new area's space is added to the total of all existing areas, for
            // example 30 + 40 + 25 = 95.
            if (mBidArea == null) {
                for (int i = 0; i < mBidRecord.getBidAreas().size(); i++) {
                    totalSpace += mBidRecord.getBidAreas().get(i).getSpace();
                }
                totalSpace += Integer.parseInt(spaceAllocated);
            } else {
                // Edit mode: the edited area's stored space is swapped for the entered value, so
                // areas of 30 and 40 with the 40 changed to 50 give 30 + 50 = 80.
                for (int i = 0; i < mBidRecord.getBidAreas().size(); i++) {
                    if (mBidArea.getBidAreaId().equals(mBidRecord.getBidAreas().get(i).getBidAreaId())) {
                        totalSpace += Integer.parseInt(spaceAllocated);
                    } else {
                        totalSpace += mBidRecord.getBidAreas().get(i).getSpace();
                    }
                }
            }

            // An empty area list (or a total that sums to 0) falls back to the entered value
            // alone, so the limit below is still checked against it.
            if (totalSpace == 0) {
                totalSpace = Integer.parseInt(spaceAllocated);
            }
            // The combined space of all areas may be at most 100; with areas of 30 and 40, adding
            // 35 gives 105 and is refused.
            if (totalSpace > 100) {
                Utility.showToastMessage(mContext, getString(R.string.str_please_enter_valid_space));
                return false;
            } else {
                return true;
            }
        }
    }


    /*
     * This method is responsible for calling service to get floor types
     */
    private void getFloorTypes() {
        try {
            mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.VISIBLE);
            Call<FloorTypesResponseModel> getFloorTypesCall = APIClient.getInterface(mContext).getFloorTypes();
            getFloorTypesCall.enqueue(new Callback<FloorTypesResponseModel>() {
                @Override
                public void onResponse(Call<FloorTypesResponseModel> call, Response<FloorTypesResponseModel> response) {
                    mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
                    // A null body, such as from an error status code, gives the generic message,
                    // and the spinner stays without items.
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getGetFloorTypesResult().getResponse().getStatus()) {

                        mFloorTypes = response.body().getGetFloorTypesResult().getRecords();
                        // Cleared before refilling so a repeated load does not duplicate labels;
                        // the placeholder always sits at index 0.
                        mFloorTypeNameList.clear();
                        mFloorTypeNameList.add(getString(R.string.str_select_floor_type));
                        for (int i = 0; i < mFloorTypes.size(); i++) {
                            mFloorTypeNameList.add(mFloorTypes.get(i).getTitle());
                        }

                        mActivityAddUpdateBidAreaBinding.spinnerFloorType.setAdapter(new ArrayAdapter
                                (AddUpdateBidAreaActivity.this, R.layout.spinner_text, mFloorTypeNameList));
                        mActivityAddUpdateBidAreaBinding.spinnerFloorType.setSelected(false);
                        mActivityAddUpdateBidAreaBinding.spinnerFloorType.setSelection(-1, true);

                        mActivityAddUpdateBidAreaBinding.spinnerFloorType.setOnItemSelectedListener(
                                new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        mActivityAddUpdateBidAreaBinding.edtFloorType.setText(mFloorTypeNameList.get(i));
                                        // Picking the placeholder clears the choice back to -1 so
                                        // validation blocks saving; other positions are shifted by
                                        // one into mFloorTypes.
                                        if (i == 0) {
                                            mSelectedFloorId = -1;
                                        } else {
                                            mSelectedFloorId = mFloorTypes.get(i - 1).getFloorTypeId();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });

                        // To set the same previously selected floor
                        try {
                            // In edit mode the area's stored id and name are applied first, then
                            // the matching spinner row is selected at i + 1 for the placeholder
                            // offset. With no match, the stored id and name stay in place.
                            if (mBidArea != null) {
                                mSelectedFloorId = mBidArea.getFloorType();
                                mActivityAddUpdateBidAreaBinding.edtFloorType.setText(mBidArea.getFloorTypeName());
                                for (int i = 0; i < mFloorTypes.size(); i++) {
                                    if (mSelectedFloorId.equals(mFloorTypes.get(i).getFloorTypeId())) {
                                        mActivityAddUpdateBidAreaBinding.spinnerFloorType.setSelection(i + 1);
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utility.showCatchMessage(mContext);
                        }
                    } else {
                        // A false status shows the server's own message, and the spinner stays
                        // without items.
                        Utility.showToastMessage(mContext, response.body().getGetFloorTypesResult()
                                .getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<FloorTypesResponseModel> call, Throwable t) {
                    // Network or conversion failures hide the progress bar and show the failure
                    // detail; the selection stays at -1.
                    mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(AddUpdateBidAreaActivity.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }


    /*
     * This method is responsible for calling service to get frequency types
     */
    private void getFrequencyType() {
        try {
            mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.VISIBLE);
            Call<FrequencyTypeResponseModel> getFrequencyTypesCall = APIClient.getInterface(mContext).getFrequencyType();
            getFrequencyTypesCall.enqueue(new Callback<FrequencyTypeResponseModel>() {
                @Override
                public void onResponse(Call<FrequencyTypeResponseModel> call, Response<FrequencyTypeResponseModel> response) {
                    mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getGetFrequencyTypeResult().getResponse().getStatus()) {

                        // Same flow as the floor types: the placeholder goes at index 0, followed
                        // by each record's text, and is cleared first so repeat loads do not pile
                        // up.
                        mFrequencyTypes = response.body().getGetFrequencyTypeResult()
                                .getRecords();
                        mFrequencyTypeNameList.clear();
                        mFrequencyTypeNameList.add(getString(R.string.str_select_frequency_type));
                        for (int i = 0; i < mFrequencyTypes.size(); i++) {
                            mFrequencyTypeNameList.add(mFrequencyTypes.get(i).getText());
                        }

                        mActivityAddUpdateBidAreaBinding.spinnerFrequencyType.setAdapter(new ArrayAdapter
                                (AddUpdateBidAreaActivity.this, R.layout.spinner_text, mFrequencyTypeNameList));
                        mActivityAddUpdateBidAreaBinding.spinnerFrequencyType.setSelected(false);
                        mActivityAddUpdateBidAreaBinding.spinnerFrequencyType.setSelection(-1, true);

                        mActivityAddUpdateBidAreaBinding.spinnerFrequencyType.setOnItemSelectedListener(
                                new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        mActivityAddUpdateBidAreaBinding.edtFrequencyType.setText(mFrequencyTypeNameList.get(i));
                                        // Position 0 is the placeholder and resets the choice;
                                        // position i maps to mFrequencyTypes[i - 1].
                                        if (i == 0) {
                                            mSelectedFrequencyId = -1;
                                        } else {
                                            mSelectedFrequencyId = mFrequencyTypes.get(i - 1).getId();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });

                        // To set the same previously selected frequency
                        try {
                            // Restores the edited area's frequency; here the ids are compared with
                            // == because mSelectedFrequencyId is a primitive int.
                            if (mBidArea != null) {
                                mSelectedFrequencyId = mBidArea.getFrequencyType();
                                mActivityAddUpdateBidAreaBinding.edtFrequencyType.setText(mBidArea.getFrequencyTypeName());
                                for (int i = 0; i < mFrequencyTypes.size(); i++) {
                                    if (mSelectedFrequencyId == mFrequencyTypes.get(i).getId()) {
                                        mActivityAddUpdateBidAreaBinding.spinnerFrequencyType.setSelection(i + 1);
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utility.showCatchMessage(mContext);
                        }
                    } else {
                        // The string concatenation makes a null message show as the text "null"
                        // rather than failing.
                        Utility.showToastMessage(mContext, "" + response.body().getGetFrequencyTypeResult()
                                .getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<FrequencyTypeResponseModel> call, Throwable t) {
                    mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(AddUpdateBidAreaActivity.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }


    /*
     * This method is responsible for calling service to save or update area
     */
    private void saveUpdateArea(String areaName, String spaceAllocated, String sqFtMinute, String cleaningFrequency) {
        try {
            JsonObject request = new JsonObject();
            JsonObject model = new JsonObject();
            // BidAreaId is added only in edit mode; in add mode the model has no such key.
            if (mBidArea != null) {
                model.addProperty("BidAreaId", mBidArea.getBidAreaId());
            }
            model.addProperty("BidId", mBidId);
            model.addProperty("AreaName", areaName);
            // Space, minutes and frequency go out as JSON numbers, while the two type ids below go
            // out as strings.
            model.addProperty("Space", Integer.parseInt(spaceAllocated));
            model.addProperty("CleaningTimePerSquareFoot", Integer.parseInt(sqFtMinute));

            model.addProperty("FloorType", "" + mSelectedFloorId);
            model.addProperty("CleaningFrequency", Integer.parseInt(cleaningFrequency));
            model.addProperty("FrequencyType", "" + mSelectedFrequencyId);
            // The fields are wrapped under a "model" key, giving a body of the form {"model":
            // {...}}.
            request.add("model", model);
            mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.VISIBLE);
            Call<SaveBidAreaResponseModel> saveBidAreaCall = APIClient.getInterface(mContext).saveBidArea(request);
            saveBidAreaCall.enqueue(new Callback<SaveBidAreaResponseModel>() {
                @Override
                public void onResponse(Call<SaveBidAreaResponseModel> call, Response<SaveBidAreaResponseModel> response) {
                    mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    // On success the screen closes with a toast and sets no result, so the caller
                    // has to reload the bid itself to show the change.
                    if (response.body().getSaveBidAreaResult().getResponse().getStatus()) {
                        Utility.showToastMessage(mContext, getString(R.string.str_area_saved_successfully));
                        finish();
                    } else {
                        Utility.showToastMessage(mContext, response.body().getSaveBidAreaResult()
                                .getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SaveBidAreaResponseModel> call, Throwable t) {
                    mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityAddUpdateBidAreaBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow closes the screen the same way as the Close button, with
            // nothing saved.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
