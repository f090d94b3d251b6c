/*
 * Loads one bid from the server, using the id passed in the STRING_PARCEL extra, into an editable
 * form and posts the edited bid back. onResume calls getBidDetails, and its success path calls
 * displayData, which fills the form, keeps the record in mBidRecord and calls getTemplates when
 * the bid has no template. Picking a template in its spinner calls getTemplateAreas, and saveBid
 * sends the areas it fetched in place of the bid's own while the template row is visible. All
 * requests share one progress bar, and after a successful save the details are loaded again from
 * the server.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidTemplateAreasResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.CompletedTemplatesResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.LocationsResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveBidResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.ActivityUtils;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityBidDetailsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the screen's state between asynchronous replies: the last loaded bid, the fetched location
 * and template lists with their spinner labels, and the user's current picks. Retrofit replies
 * write these fields, so each holds whatever the most recent successful reply left there.
 */
public class BidDetailsActivity extends AppCompatActivity {

    /**
     * Set in onCreate by setContentView. Every listener and callback reaches its views through it,
     * so nothing may use it before onCreate has run.
     */
    ActivityBidDetailsBinding mActivityBidDetailsBinding;
    private Context mContext;
    /**
     * Read from the intent in onInit and sent as the ID in getBidDetails. It stays null if the
     * caller put no STRING_PARCEL extra.
     */
    private String bidId;
    /**
     * Null until the first successful getBidDetails reply. The save, calculate, areas and
     * back-confirm actions test it and do nothing while it is null.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;
    /**
     * List from the last successful getLocations reply. Index i matches position i of
     * mLocationNameList and of the location spinner, which the selection listener relies on.
     */
    private List<LocationsResponseModel.GetLocationsResult.Record> mLocations;
    private List<CompletedTemplatesResponseModel.GetCompletedBidTemplatesResult.Record> mTemplates;
    /**
     * Cleared and refilled on every locations reply, so a second load does not add the names
     * twice. The spinner adapter wraps this same list.
     */
    private ArrayList<String> mLocationNameList = new ArrayList<>();
    /**
     * Holds -1 until a location is picked in the spinner or preselected from the bid. saveBid
     * sends it as LocationId only while the location row is visible, so -1 is sent if neither has
     * happened.
     */
    private int mSelectedLocationId = -1;
    /**
     * Holds -1 until a template is picked or preselected. It is the id getTemplateAreas requests,
     * and saveBid sends it as BidTemplateId while the template row is visible.
     */
    private int mSelectedTemplateId = -1;
    /**
     * Set by the location spinner listener, which copies its square footage into edtTotalSqft.
     */
    private LocationsResponseModel.GetLocationsResult.Record mSelectedLocation;
    private CompletedTemplatesResponseModel.GetCompletedBidTemplatesResult.Record mSelectedTemplate;
    private ArrayList<String> mTemplateNameList = new ArrayList<>();
    /**
     * Areas returned for the chosen template and typed square footage. Null until getTemplateAreas
     * succeeds, and each later success replaces the list.
     */
    private List<Object> mBidTemplateAreas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the binding. onInit has to run after this because every
        // listener it attaches goes through the binding.
        mActivityBidDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_bid_details);
        onInit();
    }

    /**
     * Attaches the toolbar and click listeners once. No request starts here; the first load comes
     * from onResume, which runs after onCreate.
     */
    private void onInit() {
        mContext = this;
        setSupportActionBar(mActivityBidDetailsBinding.toolbar);
        // getSupportActionBar returns the toolbar that was just set, so these calls have an action
        // bar to act on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        bidId = getIntent().getStringExtra("STRING_PARCEL");

        mActivityBidDetailsBinding.txtBidAreas.setOnClickListener(v -> {
            try {
                // Opens the areas screen only once a bid has loaded, and passes it only bidId, not
                // the loaded record.
                if (mBidRecord != null) {
                    ActivityUtils.startActivityWithStringParcel(BidDetailsActivity.this, bidId, BidAreasActivity.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.showCatchMessage(mContext);
            }
        });

        // Tapping either text field opens its matching spinner's dropdown through performClick, so
        // each field acts as the visible face of its spinner.
        mActivityBidDetailsBinding.edtSelectTemplate.setOnClickListener(v -> mActivityBidDetailsBinding.spinnerTemplate.performClick());
        mActivityBidDetailsBinding.edtSelectLocation.setOnClickListener(v -> mActivityBidDetailsBinding.spinnerLocation.performClick());

        mActivityBidDetailsBinding.txtSave.setOnClickListener(v -> {
            // Ignored while offline or before the first load. Passing false means a successful
            // save reloads the details instead of closing the screen.
            if (Utility.isNetworkConnected(mContext) && mBidRecord != null) {
                saveBid(false);
            }
        });

        // Both buttons close the screen at once, without the save prompt that onBackPressed shows.
        mActivityBidDetailsBinding.txtCancel.setOnClickListener(v -> finish());
        mActivityBidDetailsBinding.txtGoToBids.setOnClickListener(v -> finish());

        mActivityBidDetailsBinding.txtCalculate.setOnClickListener(v -> {
            try {
                if (mBidRecord != null) {
                    // Passes the whole record as the DATA_PARCEL extra, so its class must be
                    // Parcelable or Serializable for putExtra to accept it. The calculator gets
                    // the values as last loaded, not the unsaved text in the form.
                    Intent intent = new Intent(mContext, BidCalculatorActivity.class);
                    intent.putExtra("DATA_PARCEL", mBidRecord);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.showCatchMessage(mContext);
            }
        });
    }

    /**
     * Copies a record into the form and makes it mBidRecord. The only caller passes isFromWS as
     * true, which also sets the bid type text, checks the quick-bid radio and sets template-row
     * and areas visibility. On a null record, or one whose number getters return null, the catch
     * below shows the generic error.
     */
    private void displayData(BidDetailResponseModel.GetBidDetailResult.Record record, boolean isFromWS) {
        try {
            mBidRecord = record;
            mActivityBidDetailsBinding.txtCustomerName.setText(record.getContactName());
            mActivityBidDetailsBinding.txtBidName.setText(record.getBidName());
            mActivityBidDetailsBinding.txtLocationName.setText(record.getLocation());
            if (isFromWS) {
                mActivityBidDetailsBinding.txtBidType.setText(record.getBidTypeText());
            }

            // intValue drops the fraction, so 1250.9 square feet shows as "1250". The selection on
            // the next line puts the cursor at the end, index 4 for "1250".
            mActivityBidDetailsBinding.edtTotalSqft.setText("" + record.getSquareFeet().intValue());
            mActivityBidDetailsBinding.edtTotalSqft.setSelection(("" + record.getSquareFeet().intValue()).length());
            // "%.2f" rounds half up, so 12.345 shows as "12.35". It always uses a decimal point,
            // whatever the device locale, since saveBid sends these texts back unchanged.
            mActivityBidDetailsBinding.edtSuggestedBid.setText("" + String.format(Locale.US, "%.2f", record.getSuggestedBidAmount()));
            // String concatenation uses the value's default text form, for example 2.5 shows as
            // "2.5", and a null value shows as the text "null".
            mActivityBidDetailsBinding.edtFte.setText("" + record.getFTE());
            mActivityBidDetailsBinding.edtGrossMargin.setText("" + String.format(Locale.US, "%.2f", record.getGrossMargin()));
            mActivityBidDetailsBinding.edtMargin.setText("" + String.format(Locale.US, "%.2f", record.getMargin()));
            // The actual bid is cut to a whole number like the square feet, and the cursor again
            // goes to the end of the text.
            mActivityBidDetailsBinding.edtActualBid.setText("" + record.getActualBid().intValue());
            mActivityBidDetailsBinding.edtActualBid.setSelection(("" + record.getActualBid().intValue()).length());
            // Unlike the percentage below, the actual margin is shown unformatted, with as many
            // decimals as its default text has.
            mActivityBidDetailsBinding.edtActualMargin.setText("" + record.getActualMargin());
            mActivityBidDetailsBinding.edtActualMarginPer.setText("" + String.format(Locale.US, "%.2f", record.getActualMarginInPercentage()));

            if (isFromWS) {
                // Quick bid is the default mode after each load. On the first load no radio
                // listener exists yet, so this check alone does not call getTemplates.
                mActivityBidDetailsBinding.rbQuickBid.setChecked(true);
                // Without an assigned template the user has to pick one first
                if (mBidRecord.getBidTemplateId() == null || mBidRecord.getBidTemplateId() == 0) {
                    mActivityBidDetailsBinding.llSelectTemplate.setVisibility(View.VISIBLE);
                    mActivityBidDetailsBinding.txtBidAreas.setVisibility(View.GONE);
                    // Fills the template spinner. A pick there then calls getTemplateAreas, which
                    // saveBid needs to send areas.
                    getTemplates();
                } else {
                    mActivityBidDetailsBinding.llSelectTemplate.setVisibility(View.GONE);
                    // The bid already has a template, so its areas screen is offered and the
                    // template picker is hidden.
                    mActivityBidDetailsBinding.txtBidAreas.setVisibility(View.VISIBLE);
                }
            }

            if (isFromWS) {
                // Calculate is hidden only when the bid has no template (null or 0) and also no
                // location; in every other case it is shown. The type radio group stays hidden in
                // both branches.
                if ((mBidRecord.getBidTemplateId() == null || mBidRecord.getBidTemplateId() == 0) && record.getLocationId() == null) {
                    mActivityBidDetailsBinding.rgType.setVisibility(View.GONE);
                    mActivityBidDetailsBinding.txtCalculate.setVisibility(View.GONE);
                } else {
                    mActivityBidDetailsBinding.rgType.setVisibility(View.GONE);
                    mActivityBidDetailsBinding.txtCalculate.setVisibility(View.VISIBLE);
                }
            }

            // Replaces any earlier listener, because setOnCheckedChangeListener keeps only one, so
            // a reload does not stack listeners.
            mActivityBidDetailsBinding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
                try {
                    // Quick bid: square feet becomes editable and is reset to the record's value,
                    // and the template list is loaded again.
                    if (checkedId == mActivityBidDetailsBinding.rbQuickBid.getId()) {
                        mActivityBidDetailsBinding.llSelectTemplate.setVisibility(View.VISIBLE);
                        mActivityBidDetailsBinding.llSelectLocation.setVisibility(View.GONE);
                        mActivityBidDetailsBinding.txtBidAreas.setVisibility(View.GONE);
                        mActivityBidDetailsBinding.edtTotalSqft.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rect_grey));
                        mActivityBidDetailsBinding.edtTotalSqft.setEnabled(true);
                        mActivityBidDetailsBinding.edtTotalSqft.setText("" + mBidRecord.getSquareFeet().intValue());
                        getTemplates();
                        mActivityBidDetailsBinding.txtBidType.setText(getString(R.string.str_quick_bid));
                    } else {
                        mActivityBidDetailsBinding.txtBidAreas.setVisibility(View.GONE);
                        mActivityBidDetailsBinding.llSelectTemplate.setVisibility(View.GONE);
                        mActivityBidDetailsBinding.llSelectLocation.setVisibility(View.VISIBLE);
                        mActivityBidDetailsBinding.edtTotalSqft.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rect_filled_grey));
                        mActivityBidDetailsBinding.edtTotalSqft.setEnabled(false);
                        getLocations();
                        mActivityBidDetailsBinding.txtBidType.setText(getString(R.string.str_detailed_bid));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Posts the model {ID} with DeviceDetail, and on a true status hands the record to displayData
     * with isFromWS set. Callers must catch the JSONException declared here.
     */
    private void getBidDetails() throws JSONException {

        // The progress bar is hidden again in both onResponse and onFailure.
        mActivityBidDetailsBinding.progressBar.setVisibility(View.VISIBLE);

        JsonObject object = new JsonObject();

        JsonObject model = new JsonObject();
        model.addProperty("ID", bidId);

        // Every request in this class sends the same DeviceDetail block next to its model.
        JsonObject deviceDetail = Utility.getDeviceDetailObject(getApplicationContext());

        object.add("model", model);
        object.add("DeviceDetail", deviceDetail);


        // enqueue returns at once. Retrofit runs the call in the background and delivers the
        // callbacks on the main thread, which allows them to touch views.
        Call<BidDetailResponseModel> request = APIClient.getInterface(mContext).getBidDetail(object);
        request.enqueue(new Callback<BidDetailResponseModel>() {
            @Override
            public void onResponse(Call<BidDetailResponseModel> call, Response<BidDetailResponseModel> response) {
                mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);

                // Retrofit returns a null body for non-success HTTP codes or an empty reply, so
                // this check comes before any getter chain is read.
                if (response.body() == null) {
                    Utility.showCatchMessage(mContext);
                    return;
                }
                // A false status means the server took the call but refused it. Its message is
                // shown and the form keeps the last data.
                if (response.body().getGetBidDetailResult().getResponse().getStatus()) {
                    displayData(response.body().getGetBidDetailResult().getRecord(), true);
                } else {
                    Toast.makeText(BidDetailsActivity.this, "" + response.body().getGetBidDetailResult().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BidDetailResponseModel> call, Throwable t) {
                mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);

                Utility.showFailureMessage(BidDetailsActivity.this, t);
            }
        });
    }

    /**
     * Fetches the company's locations, rebuilds the location spinner and, if the list has the
     * bid's own location, selects it. Only the detailed-bid radio choice calls this.
     */
    private void getLocations() {
        try {
            mActivityBidDetailsBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject object = new JsonObject();

            JsonObject model = new JsonObject();
            // The company id is read as a string under the key CompanyID; getTemplates and saveBid
            // read the same key.
            model.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));


            JsonObject deviceDetail = Utility.getDeviceDetailObject(getApplicationContext());

            object.add("model", model);
            object.add("DeviceDetail", deviceDetail);


            Call<LocationsResponseModel> request = APIClient.getInterface(mContext).getLocations(object);
            request.enqueue(new Callback<LocationsResponseModel>() {
                @Override
                public void onResponse(Call<LocationsResponseModel> call, Response<LocationsResponseModel> response) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);

                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getGetLocationsResult().getResponse().getStatus()) {
                        mLocations = response.body().getGetLocationsResult().getRecords();

                        // Index alignment holds because names are added in list order, so spinner
                        // position i names mLocations.get(i).
                        mLocationNameList.clear();
                        for (int i = 0; i < mLocations.size(); i++) {
                            mLocationNameList.add(mLocations.get(i).getLocationName());
                        }
                        mActivityBidDetailsBinding.spinnerLocation.setAdapter(new ArrayAdapter(BidDetailsActivity.this, R.layout.spinner_text, mLocationNameList));
                        mActivityBidDetailsBinding.spinnerLocation.setSelected(false);
                        mActivityBidDetailsBinding.spinnerLocation.setSelection(-1, true);

                        mActivityBidDetailsBinding.spinnerLocation
                                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int position, long id) {
                                        // Shows the picked name, remembers its id and record, and
                                        // replaces the square-feet text with the location's value,
                                        // which saveBid later parses as a double.
                                        mActivityBidDetailsBinding.edtSelectLocation.setText(mLocationNameList.get(position));
                                        mSelectedLocationId = mLocations.get(position).getLocationId();
                                        mSelectedLocation = mLocations.get(position);
                                        mActivityBidDetailsBinding.edtTotalSqft.setText(mSelectedLocation.getSquareFeet() + "");
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                        // Preselect the location already stored on the bid
                        if (mBidRecord != null && mBidRecord.getLocationId() != null) {
                            // If no location in the list has this id, mSelectedLocationId still
                            // takes the bid's id but the spinner and text field stay unchanged.
                            // With a match, the loop stops at the first one.
                            mSelectedLocationId = mBidRecord.getLocationId();
                            for (int i = 0; i < mLocations.size(); i++) {
                                if (mSelectedLocationId == mLocations.get(i).getLocationId()) {
                                    mActivityBidDetailsBinding.spinnerLocation.setSelection(i);
                                    // The text field is filled here directly, so it shows the name
                                    // without waiting for the spinner's selection callback.
                                    mActivityBidDetailsBinding.edtSelectLocation.setText(mLocations.get(i).getLocationName());
                                    break;
                                }
                            }
                        }
                    } else {
                        // A refused request only shows the server message; the spinner keeps its
                        // earlier adapter, if any.
                        Utility.showToastMessage(mContext, response.body().getGetLocationsResult().getResponse().getMessage());
                    }

                }

                @Override
                public void onFailure(Call<LocationsResponseModel> call, Throwable t) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);

                    Utility.showFailureMessage(BidDetailsActivity.this, t);
                }
            });
        } catch (Exception e) {
            // If building or enqueuing the request throws, no callback will hide the bar, so it is
            // hidden here.
            e.printStackTrace();
            mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }


    /**
     * Requests the areas for mSelectedTemplateId and the typed square footage, and stores them in
     * mBidTemplateAreas for saveBid. Nothing on screen changes on success. The template spinner
     * listener sets the id just before it calls this.
     */
    private void getTemplateAreas() {

        try {
            mActivityBidDetailsBinding.progressBar.setVisibility(View.VISIBLE);


            JsonObject object = new JsonObject();

            JsonObject model = new JsonObject();
            model.addProperty("id", mSelectedTemplateId);
            // Empty text is sent as "0". The value goes out as a JSON string, for example "1250",
            // not a number.
            model.addProperty("squarefeet", Utility.getEditText(mActivityBidDetailsBinding.edtTotalSqft).isEmpty() ? "0" : Utility.getEditText(mActivityBidDetailsBinding.edtTotalSqft));


            JsonObject deviceDetail = Utility.getDeviceDetailObject(getApplicationContext());

            object.add("model", model);
            object.add("DeviceDetail", deviceDetail);


            Call<BidTemplateAreasResponseModel> request = APIClient.getInterface(mContext).getBidTemplateAreas(object);
            request.enqueue(new Callback<BidTemplateAreasResponseModel>() {
                @Override
                public void onResponse(Call<BidTemplateAreasResponseModel> call, Response<BidTemplateAreasResponseModel> response) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);


                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getGetBidTemplateAreasResult().getResponse().getStatus()) {

                        // A refused or failed request leaves any earlier list in place, so saveBid
                        // may send areas fetched for an earlier template or square footage.
                        mBidTemplateAreas = response.body().getGetBidTemplateAreasResult().getRecord();

                    } else {
                        Utility.showToastMessage(mContext, response.body().getGetBidTemplateAreasResult().getResponse().getMessage());

                    }

                }

                @Override
                public void onFailure(Call<BidTemplateAreasResponseModel> call, Throwable t) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);

                    Utility.showFailureMessage(BidDetailsActivity.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Fetches the company's completed templates, rebuilds the template spinner and, if the list
     * has the bid's stored template, selects it. Unlike the other requests, a network failure here
     * only hides the progress bar and shows no message.
     */
    private void getTemplates() {
        try {
            mActivityBidDetailsBinding.progressBar.setVisibility(View.VISIBLE);


            JsonObject object = new JsonObject();

            JsonObject model = new JsonObject();
            model.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));


            JsonObject deviceDetail = Utility.getDeviceDetailObject(getApplicationContext());

            object.add("model", model);
            object.add("DeviceDetail", deviceDetail);


            Call<CompletedTemplatesResponseModel> request = APIClient.getInterface(mContext).getCompletedBidTemplates(object);
            request.enqueue(new Callback<CompletedTemplatesResponseModel>() {
                @Override
                public void onResponse(Call<CompletedTemplatesResponseModel> call, Response<CompletedTemplatesResponseModel> response) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getGetCompletedBidTemplatesResult().getResponse().getStatus()) {
                        mTemplates = response.body().getGetCompletedBidTemplatesResult().getRecords();

                        // Cleared before refilling so position i keeps naming mTemplates.get(i).
                        mTemplateNameList.clear();
                        for (int i = 0; i < mTemplates.size(); i++) {
                            mTemplateNameList.add(mTemplates.get(i).getTitle());
                        }
                        mActivityBidDetailsBinding.spinnerTemplate.setAdapter(new ArrayAdapter(BidDetailsActivity.this, R.layout.spinner_text, mTemplateNameList));
                        mActivityBidDetailsBinding.spinnerTemplate.setSelected(false);
                        mActivityBidDetailsBinding.spinnerTemplate.setSelection(-1, true);

                        mActivityBidDetailsBinding.spinnerTemplate
                                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int position, long id) {
                                        mActivityBidDetailsBinding.edtSelectTemplate.setText(mTemplateNameList.get(position));
                                        mSelectedTemplateId = mTemplates.get(position).getId();
                                        mSelectedTemplate = mTemplates.get(position);
                                        // Each selection starts a fresh areas request, so a
                                        // preselection followed by a user pick sends two, and the
                                        // reply that arrives last sets mBidTemplateAreas.
                                        getTemplateAreas();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                        // Preselect the template already stored on the bid
                        if (mBidRecord != null && mBidRecord.getBidTemplateId() != null) {
                            // A template id of 0 is not null, so it passes this check too and sets
                            // mSelectedTemplateId to 0. That stays until a spinner selection
                            // changes it.
                            mSelectedTemplateId = mBidRecord.getBidTemplateId();
                            for (int i = 0; i < mTemplates.size(); i++) {
                                if (mSelectedTemplateId == mTemplates.get(i).getId()) {
                                    mActivityBidDetailsBinding.spinnerTemplate.setSelection(i);
                                    mActivityBidDetailsBinding.edtSelectTemplate.setText(mTemplates.get(i).getTitle());
                                    break;
                                }
                            }
                        }
                    } else {
                        Utility.showToastMessage(mContext, response.body().getGetCompletedBidTemplatesResult().getResponse().getMessage());
                    }

                }

                @Override
                public void onFailure(Call<CompletedTemplatesResponseModel> call, Throwable t) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Builds the full bid model from mBidRecord plus the form's current texts and posts it. With
     * isFromBackPress true a successful save closes the screen; with false it reloads the details.
     * Both callers check mBidRecord for null first, since most properties read it.
     */
    private void saveBid(boolean isFromBackPress) {
        try {
            // The check applies only while square feet is editable, that is in quick-bid mode. It
            // rejects "", "0" and "." exactly, while "0.0" or "00" pass.
            if (mActivityBidDetailsBinding.edtTotalSqft.isEnabled()) {
                String edtTotalSqft = Utility.getEditText(mActivityBidDetailsBinding.edtTotalSqft);
                if (edtTotalSqft.equals(".") || edtTotalSqft.equals("0") || edtTotalSqft.isEmpty()) {
                    Utility.showToastMessage(mContext, getString(R.string.str_please_enter_total_sqft));
                    return;
                }
            }

            // Shown only after validation passes, so the early return above leaves no bar
            // spinning.
            mActivityBidDetailsBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject object = new JsonObject();

            JsonObject model = new JsonObject();
            model.addProperty("BidId", mBidRecord.getBidId());
            model.addProperty("BidName", mBidRecord.getBidName());
            model.addProperty("CompanyId", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            model.addProperty("ContactInfoId", mBidRecord.getContactInfoId());
            model.addProperty("FirstName", mBidRecord.getFirstName());
            model.addProperty("LastName", mBidRecord.getLastName());
            model.addProperty("Location", mBidRecord.getLocation());
            model.addProperty("ContactName", mBidRecord.getContactName());
            model.addProperty("ContactLocationName", mBidRecord.getContactLocationName());
            model.addProperty("BidAmount", mBidRecord.getBidAmount());
            String edtTotalSqft = Utility.getEditText(mActivityBidDetailsBinding.edtTotalSqft);
            // Empty or "." becomes 0.0, and "1250" becomes 1250.0. Text such as "1.2.3" makes
            // parseDouble throw, and the catch below hides the bar and shows the generic error.
            double squareFeet = edtTotalSqft.isEmpty() || edtTotalSqft.equals(".") ? 0.00 : Double.parseDouble(edtTotalSqft);
            model.addProperty("SquareFeet", squareFeet);
            // BidType is always sent as 1 with the text "Quick Bid", whichever radio is checked.
            model.addProperty("BidType", 1);
            model.addProperty("BidTypeText", "Quick Bid");
            model.addProperty("BidStatus", mBidRecord.getBidStatus());
            model.addProperty("BidStatusText", mBidRecord.getBidTypeText());
            // Location row visible means detailed mode, so the spinner's pick is sent; otherwise
            // the record's stored id is kept.
            if (mActivityBidDetailsBinding.llSelectLocation.getVisibility() == View.VISIBLE) {
                model.addProperty("LocationId", mSelectedLocationId);
            } else {
                model.addProperty("LocationId", mBidRecord.getLocationId());
            }
            model.addProperty("CreatedDate", mBidRecord.getCreatedDate());
            model.addProperty("IsDeleted", mBidRecord.getIsDeleted());
            // These fields are sent as the text on screen, without parsing, so a user edit goes
            // out exactly as typed.
            model.addProperty("SuggestedBidAmount", Utility.getEditText(mActivityBidDetailsBinding.edtSuggestedBid));

            model.addProperty("FTE", Utility.getEditText(mActivityBidDetailsBinding.edtFte));
            model.addProperty("Margin", Utility.getEditText(mActivityBidDetailsBinding.edtMargin));
            model.addProperty("GrossMargin", Utility.getEditText(mActivityBidDetailsBinding.edtGrossMargin));

            // An empty actual bid is sent as "0"; other text is sent unchanged.
            model.addProperty("ActualBid", Utility.getEditText(mActivityBidDetailsBinding.edtActualBid).isEmpty() ? "0" : Utility.getEditText(mActivityBidDetailsBinding.edtActualBid));

            model.addProperty("ActualMargin", Utility.getEditText(mActivityBidDetailsBinding.edtActualMargin));
            model.addProperty("ActualMarginInPercentage", Utility.getEditText(mActivityBidDetailsBinding.edtActualMarginPer));
            model.addProperty("DocumentId", mBidRecord.getDocumentId());
            if (mActivityBidDetailsBinding.llSelectTemplate.getVisibility() == View.VISIBLE) {
                // While the template row is visible the fetched template areas are sent. If none
                // were fetched, toJsonTree gives JsonNull, getAsJsonArray throws
                // IllegalStateException, and the catch below shows the generic error instead of
                // sending.
                model.add("BidAreas", new GsonBuilder().create().toJsonTree(mBidTemplateAreas).getAsJsonArray());
            } else {
                model.add("BidAreas", new GsonBuilder().create().toJsonTree(mBidRecord.getBidAreas()).getAsJsonArray());
            }
            // Passing the declared class makes Gson serialize these nested records by that type's
            // fields.
            model.add("BidCalculationDetail", new GsonBuilder().create().toJsonTree(mBidRecord.getBidCalculationDetail(), BidDetailResponseModel.GetBidDetailResult.Record.BidCalculationDetail.class));

            model.add("LocationDetail", new GsonBuilder().create().toJsonTree(mBidRecord.getLocationDetail(), BidDetailResponseModel.GetBidDetailResult.Record.LocationDetail.class));
            model.addProperty("AreaCalculationUnit", mBidRecord.getAreaCalculationUnit());
            model.add("ContactInfoDetail", new GsonBuilder().create().toJsonTree(mBidRecord.getContactInfoDetail(), BidDetailResponseModel.GetBidDetailResult.Record.ContactInfoDetail.class));

            // Same visibility rule as the areas: the picked template id, -1 if none, while the
            // picker is visible, otherwise the record's own id.
            if (mActivityBidDetailsBinding.llSelectTemplate.getVisibility() == View.VISIBLE) {
                model.addProperty("BidTemplateId", mSelectedTemplateId);
            } else {
                model.addProperty("BidTemplateId", mBidRecord.getBidTemplateId());
            }
            // The user id is read from shared preferences under the key Id.
            model.addProperty("UserID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("Id"));

            JsonObject deviceDetail = Utility.getDeviceDetailObject(getApplicationContext());

            object.add("model", model);
            object.add("DeviceDetail", deviceDetail);


            Call<SaveBidResponseModel> request = APIClient.getInterface(mContext).saveBid(object);
            request.enqueue(new Callback<SaveBidResponseModel>() {
                @Override
                public void onResponse(Call<SaveBidResponseModel> call, Response<SaveBidResponseModel> response) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);

                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    // A successful save toasts, then either closes the screen or reloads it. The
                    // reload runs displayData again, which resets every field to the server's
                    // values.
                    if (response.body().getSaveBidResult().getResponse().getStatus()) {
                        Utility.showToastMessage(mContext, getString(R.string.str_bid_saved_successfully));
                        if (isFromBackPress) {
                            finish();
                        } else {
                            try {
                                getBidDetails();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Utility.showToastMessage(mContext, response.body().getSaveBidResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SaveBidResponseModel> call, Throwable t) {
                    mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);

                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidDetailsBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utility.isNetworkConnected(mContext)) {
            try {
                getBidDetails();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBackPressed() {
        Utility.showConfirmBackDialog(this, getString(R.string.str_save_your_bid_before_leaving), new Utility.ConfirmDialogActionListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                if (Utility.isNetworkConnected(mContext) && mBidRecord != null) {
                    saveBid(true);
                }
            }
        });
    }
}
