/*
 * Shows a form to create a new area activity for a bid area, or to edit one passed in, with name,
 * description, cleaning frequency and frequency type. onCreate sets up the data binding, and
 * onInit reads the bid id, the bid area id and an optional existing activity from the intent. It
 * then prefills the fields, wires the buttons and starts loading frequency types. The loaded types
 * fill the spinner, whose selection sets mSelectedFrequencyId. Save checks that value and the text
 * fields, then sends either the save or the update request. Which one depends on whether an
 * existing activity was passed in, and success on either shows a toast and closes the screen.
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
import com.zenlalix.jmmessage.bidmodule.responsemodels.FrequencyTypeResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveBidAreaActivityResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.UpdateBidAreaActivityResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateBidAreaActivitiesBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUpdateBidAreaActivitiesActivity extends AppCompatActivity {
    /**
     * Binding for the layout set in onCreate; every method reaches the views through it, so it
     * must exist before onInit runs.
     */
    ActivityAddUpdateBidAreaActivitiesBinding mActivityAddUpdateBidAreaActivitiesBinding;
    private Context mContext;
    /**
     * Both come from the intent and are sent with every save or update; a missing extra leaves
     * them at 0.
     */
    private int mBidAreaId, mBidId;
    public static final String ACTIVITY_DETAIL = "ACTIVITY_DETAIL";
    /**
     * Spinner labels: index 0 is the "select frequency type" placeholder, and index i + 1 holds
     * the text of mFrequencyTypes.get(i).
     */
    private ArrayList<String> mFrequencyTypeNameList = new ArrayList<>();
    /**
     * Frequency type records from the server, one position behind the spinner because of the
     * placeholder at spinner position 0.
     */
    private List<FrequencyTypeResponseModel.GetFrequencyTypeResult.Record> mFrequencyTypes;
    /**
     * Id of the chosen frequency type; -1 means none chosen, which checkValidations rejects.
     */
    private int mSelectedFrequencyId = -1;
    private BidDetailResponseModel.GetBidDetailResult.Record.BidArea.BidAreaTemplateActivityRecord mBidAreaActivity;//Contains Bid Template Area Activity Record if requesting for updating Area Activity
    public static final String BID_AREA_ID = "BID_AREA_ID";
    public static final String BID_ID = "BID_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be created before onInit, since onInit and the callbacks reach every
        // view through it.
        super.onCreate(savedInstanceState);
        mActivityAddUpdateBidAreaActivitiesBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_update_bid_area_activities);
        onInit();
    }

    private void onInit() {
        mContext = AddUpdateBidAreaActivitiesActivity.this;
        setSupportActionBar(mActivityAddUpdateBidAreaActivitiesBinding.toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before; the home button enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        try {
            // A missing extra gives 0 for either id rather than failing.
            mBidId = getIntent().getIntExtra(BID_ID, 0);
            mBidAreaId = getIntent().getIntExtra(BID_AREA_ID, 0);
            // An ACTIVITY_DETAIL extra switches the screen to edit mode and fills the fields with
            // the stored values. The frequency type text is set now, before the types have loaded.
            if (getIntent().hasExtra(ACTIVITY_DETAIL)) {
                mBidAreaActivity = (BidDetailResponseModel.GetBidDetailResult.Record.BidArea.BidAreaTemplateActivityRecord) getIntent().getSerializableExtra(ACTIVITY_DETAIL);
                mActivityAddUpdateBidAreaActivitiesBinding.edtActivityName.setText("" + mBidAreaActivity.getName());
                mActivityAddUpdateBidAreaActivitiesBinding.edtDescription.setText("" + mBidAreaActivity.getDescription());
                mActivityAddUpdateBidAreaActivitiesBinding.edtCleaningFrequency.setText("" + mBidAreaActivity.getCleaningFrequency().intValue());
                mActivityAddUpdateBidAreaActivitiesBinding.edtFrequencyType.setText("" + mBidAreaActivity.getFrequencyTypeName());
            }
            // The title follows the same null check that later picks update over save.
            if (mBidAreaActivity != null)
                mActivityAddUpdateBidAreaActivitiesBinding.toolbar.setTitle(getString(R.string.str_update_area_activity));
            else
                mActivityAddUpdateBidAreaActivitiesBinding.toolbar.setTitle(getString(R.string.str_add_area_activity));

            // The frequency type field only shows text; tapping it opens the hidden spinner's
            // list, which does the actual choosing.
            mActivityAddUpdateBidAreaActivitiesBinding.edtFrequencyType.setOnClickListener(view -> mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.performClick());

            // Nothing is sent unless Utility.isNetworkConnected returns true. Inputs are read as
            // text, and mBidAreaActivity being null chooses save over update.
            mActivityAddUpdateBidAreaActivitiesBinding.txtSave.setOnClickListener(view -> {
                if (Utility.isNetworkConnected(mContext)) {
                    String name = Utility.getEditText(mActivityAddUpdateBidAreaActivitiesBinding.edtActivityName);
                    String description = Utility.getEditText(mActivityAddUpdateBidAreaActivitiesBinding.edtDescription);
                    String cleaningFrequency = Utility.getEditText(mActivityAddUpdateBidAreaActivitiesBinding.edtCleaningFrequency);
                    if (checkValidations(name, description, cleaningFrequency)) {
                        if (mBidAreaActivity == null)
                            saveAreaActivity(name, description, cleaningFrequency);
                        else
                            updateAreaActivity(name, description, cleaningFrequency);
                    }
                }
            });

            // Close leaves without saving; any typed values are dropped.
            mActivityAddUpdateBidAreaActivitiesBinding.txtClose.setOnClickListener(view -> {
                finish();
            });

            // Loading starts only after the listeners are set, so its callback can use the views
            // safely.
            getFrequencyType();
        } catch (Exception e) {
            // Any exception while reading the intent or prefilling ends setup and shows a generic
            // message.
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, showing one toast. For example,
     * an empty name is reported even if the frequency type is also missing.
     */
    private boolean checkValidations(String name, String description, String cleaningFrequency) {
        if (name.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_activity_name));
            return false;
        } else if (description.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_description));
            return false;
        } else if (cleaningFrequency.isEmpty() || cleaningFrequency.equals(".")) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_cleaning_frequency));
            return false;
        } else if (mSelectedFrequencyId == -1) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_select_frequency_type));
            return false;
        }
        return true;
    }

    /**
     * Loads the frequency types, rebuilds the spinner from them and, in edit mode, selects the
     * stored type. The progress bar is shown here and hidden on every outcome.
     */
    private void getFrequencyType() {
        try {
            mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.VISIBLE);
            APIClient.getInterface(mContext).getFrequencyType().enqueue(new Callback<FrequencyTypeResponseModel>() {
                @Override
                public void onResponse(Call<FrequencyTypeResponseModel> call, Response<FrequencyTypeResponseModel> response) {
                    mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    // An empty body shows a generic message and leaves the spinner as it was.
                    if (response.body() == null)
                        Utility.showCatchMessage(mContext);
                    else if (response.body().getGetFrequencyTypeResult().getResponse().getStatus()) {
                        mFrequencyTypes = response.body().getGetFrequencyTypeResult().getRecords();
                        // Clearing first means a second load does not duplicate the labels.
                        mFrequencyTypeNameList.clear();
                        // The placeholder takes position 0, shifting every real type up by one.
                        mFrequencyTypeNameList.add(getString(R.string.str_select_frequency_type));
                        for (int i = 0; i < mFrequencyTypes.size(); i++)
                            mFrequencyTypeNameList.add(mFrequencyTypes.get(i).getText());
                        mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.setAdapter(new ArrayAdapter(AddUpdateBidAreaActivitiesActivity.this, R.layout.spinner_text, mFrequencyTypeNameList));
                        mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.setSelected(false);
                        mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.setSelection(-1, true);

                        // Maps a spinner position back to a record. Position 0 clears the choice
                        // to -1, and position 3 takes the id of mFrequencyTypes.get(2). The field
                        // text is updated either way.
                        mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                mActivityAddUpdateBidAreaActivitiesBinding.edtFrequencyType.setText(mFrequencyTypeNameList.get(pos));
                                if (pos == 0)
                                    mSelectedFrequencyId = -1;
                                else
                                    mSelectedFrequencyId = mFrequencyTypes.get(pos - 1).getId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        // In edit mode, restores the stored frequency type. A record found at list
                        // index 1 selects spinner position 2. The loop stops at the first matching
                        // id. If no record matches, the spinner is not moved, but
                        // mSelectedFrequencyId still holds the stored id.
                        try {
                            if (mBidAreaActivity != null) {
                                mSelectedFrequencyId = mBidAreaActivity.getFrequencyType();
                                mActivityAddUpdateBidAreaActivitiesBinding.edtFrequencyType.setText(mBidAreaActivity.getFrequencyTypeName());
                                for (int i = 0; i < mFrequencyTypes.size(); i++) {
                                    if (mSelectedFrequencyId == mFrequencyTypes.get(i).getId()) {
                                        mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.setSelection(i + 1);
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utility.showCatchMessage(mContext);
                        }
                    } else
                        Utility.showToastMessage(mContext, "" + response.body().getGetFrequencyTypeResult().getResponse().getMessage());
                }

                @Override
                public void onFailure(Call<FrequencyTypeResponseModel> call, Throwable t) {
                    // Network or parsing failure: hide the progress bar and pass the error to the
                    // shared handler.
                    mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            // Also hides the progress bar shown at the start of this method, in case the call
            // could not be sent.
            e.printStackTrace();
            mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Builds a request body shaped as {"model": {...}} from the form values and ids, then posts it
     * as a new activity. Cleaning frequency is sent as the text the user typed.
     */
    private void saveAreaActivity(String name, String description, String cleaningFrequency) {
        try {
            JsonObject parentObject = new JsonObject();
            JsonObject modelObject = new JsonObject();
            modelObject.addProperty("BidAreaId", mBidAreaId);
            modelObject.addProperty("BidId", mBidId);
            modelObject.addProperty("CleaningFrequency", cleaningFrequency);
            modelObject.addProperty("Description", description);
            modelObject.addProperty("FrequencyType", mSelectedFrequencyId);
            // The type name is read from the spinner using the same minus-one shift. Spinner
            // position 2 sends the text of mFrequencyTypes.get(1).
            modelObject.addProperty("FrequencyTypeName", mFrequencyTypes.get(mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.getSelectedItemPosition() - 1).getText());
            modelObject.addProperty("Name", name);
            parentObject.add("model", modelObject);
            // The progress bar is shown only after the body is built, so the catch below can hide
            // it whichever step failed.
            mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.VISIBLE);
            APIClient.getInterface(mContext).saveBidAreaActivity(parentObject).enqueue(new Callback<SaveBidAreaActivityResponseModel>() {
                @Override
                public void onResponse(Call<SaveBidAreaActivityResponseModel> call, Response<SaveBidAreaActivityResponseModel> response) {
                    mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null)
                        Utility.showCatchMessage(mContext);
                    else if (response.body().getSaveBidAreaActivityResult().getResponse().getStatus()) {
                        Utility.showToastMessage(mContext, getString(R.string.str_activity_saved_successfully));
                        finish();
                    } else
                        Utility.showToastMessage(mContext, response.body().getSaveBidAreaActivityResult().getResponse().getMessage());
                }

                @Override
                public void onFailure(Call<SaveBidAreaActivityResponseModel> call, Throwable t) {
                    mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            // Hides the progress bar in case it was shown before the failure, and shows a generic
            // message.
            e.printStackTrace();
            mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Same body and flow as saveAreaActivity, plus the stored activity's template ids and IsEdit
     * true, so the request updates that record.
     */
    private void updateAreaActivity(String name, String description, String cleaningFrequency) {
        try {
            JsonObject parentObject = new JsonObject();
            JsonObject modelObject = new JsonObject();
            modelObject.addProperty("BidAreaId", mBidAreaId);
            modelObject.addProperty("BidId", mBidId);
            // Both template ids come from the record passed in the intent; the form cannot change
            // them.
            modelObject.addProperty("BidTemplateAreaActivityId", mBidAreaActivity.getBidTemplateAreaActivityId());
            modelObject.addProperty("BidTemplateAreaId", mBidAreaActivity.getBidTemplateAreaId());
            modelObject.addProperty("CleaningFrequency", cleaningFrequency);
            modelObject.addProperty("Description", description);
            modelObject.addProperty("FrequencyType", mSelectedFrequencyId);
            // Uses the spinner's current position; the edit-mode preselection in getFrequencyType
            // is what keeps this position in step with the stored type.
            modelObject.addProperty("FrequencyTypeName", mFrequencyTypes.get(mActivityAddUpdateBidAreaActivitiesBinding.spinnerFrequencyType.getSelectedItemPosition() - 1).getText());
            modelObject.addProperty("IsEdit", true);
            modelObject.addProperty("Name", name);
            parentObject.add("model", modelObject);
            mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.VISIBLE);
            APIClient.getInterface(mContext).updateBidAreaActivity(parentObject).enqueue(new Callback<UpdateBidAreaActivityResponseModel>() {
                @Override
                public void onResponse(Call<UpdateBidAreaActivityResponseModel> call, Response<UpdateBidAreaActivityResponseModel> response) {
                    mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null)
                        Utility.showCatchMessage(mContext);
                    else if (response.body().getUpdateBidAreaActivityResult().getResponse().getStatus()) {
                        Utility.showToastMessage(mContext, getString(R.string.str_activity_saved_successfully));
                        finish();
                    } else
                        Utility.showToastMessage(mContext, response.body().getUpdateBidAreaActivityResult().getResponse().getMessage());
                }

                @Override
                public void onFailure(Call<UpdateBidAreaActivityResponseModel> call, Throwable t) {
                    mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            // Covers failures while building or sending the update, hiding the progress bar.
            e.printStackTrace();
            mActivityAddUpdateBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in onInit, closes the screen like the Close button.
            case android.R.id.home:
                finish();
                return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
