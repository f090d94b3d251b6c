/*
 * Shows and edits the cost figures of one bid. onCreate inflates the data-bound layout and calls
 * onInit. onInit wires the buttons, reads the bid record passed under "DATA_PARCEL" and starts
 * getBidCalculationDetail. A successful load goes through setData, which fills the screen and
 * keeps the returned calculation record. The update button then validates five editable inputs,
 * writes them into that stored record and posts it with the whole bid record to the save endpoint,
 * and a successful save closes the screen. Both requests run asynchronously and show and hide the
 * same progress bar.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidCalculationResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveBidResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityBidCalculatorBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidCalculatorActivity extends AppCompatActivity {

    /**
     * Holds the activity itself. It is set at the start of onInit, before any toast or request
     * uses it.
     */
    private Context mContext;
    ActivityBidCalculatorBinding mActivityBidCalculatorBinding;
    /**
     * Bid handed over by the caller and read in onInit before the first request. Both requests
     * dereference it, so a missing extra ends in the catch branch of getBidCalculationDetail.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;
    /**
     * Stays null until setData runs. The update button ignores taps while it is null, so a save
     * can never start before a load has succeeded.
     */
    private BidCalculationResponseModel.GetBidCalculationDetailResult.Record mCalculationRecord;
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // The binding must exist before onInit, which reads its views.
        mActivityBidCalculatorBinding = DataBindingUtil.setContentView ( BidCalculatorActivity.this, R.layout.activity_bid_calculator );
        onInit ();
    }

    private void onInit () {
        mContext = BidCalculatorActivity.this;
        Toolbar mToolbar = findViewById ( R.id.toolbar );
        setSupportActionBar ( mToolbar );
        // These calls work only after setSupportActionBar. The up arrow they enable is handled in
        // onOptionsItemSelected.
        getSupportActionBar ().setDisplayHomeAsUpEnabled ( true );
        getSupportActionBar ().setDisplayShowHomeEnabled ( true );

        // Cancel and "go to bids" both just close the screen, and nothing is saved.
        mActivityBidCalculatorBinding.txtCancel.setOnClickListener ( view -> finish () );
        mActivityBidCalculatorBinding.txtUpdateBid.setOnClickListener ( view -> {
            // Offline, or before the detail load has succeeded, the tap is ignored without any
            // message.
            if ( Utility.isNetworkConnected ( mContext ) && mCalculationRecord != null ) {
                String strHourlyLaborRate = Utility.getEditText ( mActivityBidCalculatorBinding.edtHourlyLaborRate );
                String strWeeklyHours = Utility.getEditText ( mActivityBidCalculatorBinding.edtWeeklyEmpHrs );
                String strSupplyRate = Utility.getEditText ( mActivityBidCalculatorBinding.edtSupplyRate );
                String strOverheadRate = Utility.getEditText ( mActivityBidCalculatorBinding.edtOverheadRate );
                String strGrossMargin = Utility.getEditText ( mActivityBidCalculatorBinding.edtGrossMargin );

                // On failure checkValidations shows its own toast, so saveBid runs only when all
                // five inputs pass.
                if ( checkValidations ( strHourlyLaborRate, strWeeklyHours, strSupplyRate, strOverheadRate, strGrossMargin ) ) {
                    saveBid ( strHourlyLaborRate, strWeeklyHours, strSupplyRate, strOverheadRate, strGrossMargin );
                }
            }
        } );
        mActivityBidCalculatorBinding.txtGoToBids.setOnClickListener ( view -> finish () );

        // Without the extra this is null. An extra of another Serializable type makes the cast
        // throw ClassCastException.
        mBidRecord = ( BidDetailResponseModel.GetBidDetailResult.Record ) getIntent ().getSerializableExtra ( "DATA_PARCEL" );

        // The load runs on every onCreate, including a recreation after rotation, because nothing
        // is kept across configuration changes.
        getBidCalculationDetail ();
    }

    /**
     * Checks the fields in a fixed order: labor rate, weekly hours, supply rate, overhead rate,
     * gross margin. The first empty, zero or unreadable field stops the check with one shared message. Only an
     * exact zero is rejected, so a negative value such as "-5" passes.
     */
    private boolean checkValidations ( String strHourlyLaborRate, String strWeeklyHours, String strSupplyRate, String strOverheadRate, String strGrossMargin ) {
        if ( strHourlyLaborRate.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( isZeroOrInvalid ( strHourlyLaborRate ) ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strWeeklyHours.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( isZeroOrInvalid ( strWeeklyHours ) ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strSupplyRate.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( isZeroOrInvalid ( strSupplyRate ) ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strOverheadRate.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( isZeroOrInvalid ( strOverheadRate ) ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strGrossMargin.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( isZeroOrInvalid ( strGrossMargin ) ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        }
        // All five values are still strings here, and saveBid parses them again.
        return true;
    }

    /**
     * Returns true for an exact zero or for text that Double.parseDouble rejects. For example,
     * "0.00" parses to 0.0 and gives true, "abc" throws and gives true, and "1e3" parses to 1000
     * and gives false. An empty string also throws, so it is treated like unreadable text.
     */
    private boolean isZeroOrInvalid ( String value ) {
        try {
            return Double.parseDouble ( value ) == 0;
        } catch ( NumberFormatException e ) {
            return true;
        }
    }

    /**
     * Posts {"model":{"id":bidId},"DeviceDetail":...} and leaves the result to the Retrofit
     * callback, which runs on the main thread, so it may touch views.
     */
    private void getBidCalculationDetail () {
        try {
            // Every outcome below, including the catch, hides the progress bar again.
            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.VISIBLE );

            JsonObject mainJson = new JsonObject ();
            JsonObject model = new JsonObject ();
            model.addProperty ( "id", mBidRecord.getBidId () );

            mainJson.add ( "model", model );
            mainJson.add ( "DeviceDetail", Utility.getDeviceDetailObject ( getApplicationContext () ) );

            // The catch further down covers only errors while building or enqueuing the request,
            // not errors thrown inside these callbacks.
            APIClient.getInterface ( mContext ).getBidCalculationDetail ( mainJson ).enqueue ( new Callback<BidCalculationResponseModel> () {
                @Override
                public void onFailure ( Call<BidCalculationResponseModel> call, Throwable t ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
                    Utility.showFailureMessage ( mContext, t );
                }

                @Override
                public void onResponse ( Call<BidCalculationResponseModel> call, Response<BidCalculationResponseModel> response ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
                    // Only a successful status stores the record. Otherwise the update button
                    // stays inactive and a message is shown.
                    if ( response.body () == null ) {
                        // Retrofit gives a null body for a non-2xx HTTP status, so that case also
                        // lands here.
                        Utility.showCatchMessage ( mContext );
                    } else if ( response.body ().getGetBidCalculationDetailResult ().getResponse ().getStatus () ) {
                        setData ( response.body ().getGetBidCalculationDetailResult ().getRecord () );
                    } else {
                        Utility.showToastMessage ( mContext, response.body ().getGetBidCalculationDetailResult ().getResponse ().getMessage () );
                    }
                }
            } );
        } catch ( Exception e ) {
            // Reached, for example, when mBidRecord is null because the intent carried no bid.
            e.printStackTrace ();
            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
            Utility.showCatchMessage ( mContext );
        }
    }

    /**
     * Every value is concatenated to "" so that numbers can be shown as text. A null object value
     * would appear as the word null.
     */
    private void setData ( BidCalculationResponseModel.GetBidCalculationDetailResult.Record mCalculationRecord ) {
        try {
            // The record is stored before the views are filled, so an exception in a setText call
            // below still leaves it stored and the update button active.
            this.mCalculationRecord = mCalculationRecord;

            // The name comes from the passed bid, not from the calculation record.
            mActivityBidCalculatorBinding.txtBidName.setText ( "" + mBidRecord.getBidName () );
            mActivityBidCalculatorBinding.edtTotalSqft.setText ( "" + mCalculationRecord.getSquareFeet () );
            mActivityBidCalculatorBinding.edtTotalWeeklyLaborHrs.setText ( "" + mCalculationRecord.getTotalWeeklyLabor () );
            mActivityBidCalculatorBinding.edtTotalLaborHrs.setText ( "" + mCalculationRecord.getTotalLaborHours () );
            mActivityBidCalculatorBinding.edtMonthlyLaborCost.setText ( "" + mCalculationRecord.getMonthlyLaborCost () );
            // The five editable inputs are interleaved with the derived totals. No listener
            // recomputes those totals when an input changes.
            mActivityBidCalculatorBinding.edtHourlyLaborRate.setText ( "" + mCalculationRecord.getHourlyLaborRate () );
            mActivityBidCalculatorBinding.edtMonthlySupplyCost.setText ( "" + mCalculationRecord.getMonthlySupplyCost () );
            mActivityBidCalculatorBinding.edtWeeklyEmpHrs.setText ( "" + mCalculationRecord.getWeeklyHours () );
            mActivityBidCalculatorBinding.edtMonthlyOverheadCost.setText ( "" + mCalculationRecord.getMonthlyOverHeadCost () );
            mActivityBidCalculatorBinding.edtSupplyRate.setText ( "" + mCalculationRecord.getSupplyRate () );
            mActivityBidCalculatorBinding.edtMonthlyTotalCost.setText ( "" + mCalculationRecord.getMonthlyTotalCost () );
            mActivityBidCalculatorBinding.edtOverheadRate.setText ( "" + mCalculationRecord.getOverHeadRate () );
            mActivityBidCalculatorBinding.edtMonthGrossMargin.setText ( "" + mCalculationRecord.getMonthlyGrossMargin () );
            mActivityBidCalculatorBinding.edtGrossMargin.setText ( "" + mCalculationRecord.getGrossMargin () );
            mActivityBidCalculatorBinding.edtFte.setText ( "" + mCalculationRecord.getFullTimeEmployees () );
            // The suggested bid field shows the record's revenue value.
            mActivityBidCalculatorBinding.edtSuggestedBidAmount.setText ( "" + mCalculationRecord.getRevenue () );

        } catch ( Exception e ) {
            e.printStackTrace ();
            Utility.showCatchMessage ( mContext );
        }
    }

    /**
     * Closes the screen when the toolbar up arrow, enabled in onInit, is tapped.
     */
    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        switch ( item.getItemId () ) {
            case android.R.id.home:
                finish ();
                return true;
            default:
                return super.onOptionsItemSelected ( item );
        }
    }

    /**
     * Writes the validated inputs into the stored calculation record and saves the whole bid.
     * Derived totals such as the monthly costs and the revenue are sent as last loaded, not
     * recomputed here.
     */
    private void saveBid ( String strHourlyLaborRate, String strWeeklyHours, String strSupplyRate, String strOverheadRate, String strGrossMargin ) {
        try {
            // The stored record is changed in place before the request. If the save fails, it
            // keeps the edited values, and the next tap resends them after validating again.
            mCalculationRecord.setHourlyLaborRate ( Double.parseDouble ( strHourlyLaborRate ) );
            mCalculationRecord.setWeeklyHours ( Double.parseDouble ( strWeeklyHours ) );
            mCalculationRecord.setSupplyRate ( Double.parseDouble ( strSupplyRate ) );
            mCalculationRecord.setOverHeadRate ( Double.parseDouble ( strOverheadRate ) );
            mCalculationRecord.setGrossMargin ( Double.parseDouble ( strGrossMargin ) );

            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.VISIBLE );

            // "model" carries every field of the passed bid plus the edited calculation record.
            // "DeviceDetail" is built the same way as in the load request.
            JsonObject mainJson = new JsonObject ();
            JsonObject model = new JsonObject ();
            model.addProperty ( "BidId", mBidRecord.getBidId () );
            model.addProperty ( "BidName", mBidRecord.getBidName () );
            // The company id and, further down, the user id are read from shared preferences under
            // the keys "CompanyID" and "Id", through a new helper each time.
            model.addProperty ( "CompanyId", new SharedPreferenceHelper ( getApplicationContext () ).getStringValue ( "CompanyID" ) );
            model.addProperty ( "ContactInfoId", mBidRecord.getContactInfoId () );
            model.addProperty ( "FirstName", mBidRecord.getFirstName () );
            model.addProperty ( "LastName", mBidRecord.getLastName () );
            model.addProperty ( "Location", mBidRecord.getLocation () );
            model.addProperty ( "ContactName", mBidRecord.getContactName () );
            model.addProperty ( "ContactLocationName", mBidRecord.getContactLocationName () );
            model.addProperty ( "BidAmount", mBidRecord.getBidAmount () );
            model.addProperty ( "SquareFeet", mBidRecord.getSquareFeet () );
            model.addProperty ( "BidType", mBidRecord.getBidType () );
            model.addProperty ( "BidTypeText", mBidRecord.getBidTypeText () );
            model.addProperty ( "BidStatus", mBidRecord.getBidStatus () );
            // The cast selects the String overload of addProperty. A value of another runtime type
            // would throw ClassCastException, which the catch below handles.
            model.addProperty ( "BidStatusText", (String) mBidRecord.getBidStatusText () );
            model.addProperty ( "LocationId", mBidRecord.getLocationId () );
            model.addProperty ( "CreatedDate", mBidRecord.getCreatedDate () );
            model.addProperty ( "IsDeleted", mBidRecord.getIsDeleted () );
            model.addProperty ( "SuggestedBidAmount", mBidRecord.getSuggestedBidAmount () );
            model.addProperty ( "FTE", mBidRecord.getFTE () );
            model.addProperty ( "Margin", mBidRecord.getMargin () );
            model.addProperty ( "GrossMargin", mBidRecord.getGrossMargin () );
            model.addProperty ( "ActualBid", mBidRecord.getActualBid () );
            model.addProperty ( "ActualMargin", mBidRecord.getActualMargin () );
            model.addProperty ( "ActualMarginInPercentage", mBidRecord.getActualMarginInPercentage () );
            model.addProperty ( "DocumentId", mBidRecord.getDocumentId () );
            // Nested objects go through a new Gson instance. If the areas serialize to JSON null,
            // getAsJsonArray throws IllegalStateException, and the catch below handles it.
            model.add ( "BidAreas", new GsonBuilder ().create ().toJsonTree ( mBidRecord.getBidAreas () ).getAsJsonArray () );
            // The calculation record serialized here already holds the inputs written into it
            // above.
            model.add ( "BidCalculationDetail", new GsonBuilder ().create ().toJsonTree ( mCalculationRecord, BidCalculationResponseModel.GetBidCalculationDetailResult.Record.class ) );
            model.add ( "LocationDetail", new GsonBuilder ().create ().toJsonTree ( mBidRecord.getLocationDetail (), BidDetailResponseModel.GetBidDetailResult.Record.LocationDetail.class ) );
            model.addProperty ( "AreaCalculationUnit", mBidRecord.getAreaCalculationUnit () );
            model.add ( "ContactInfoDetail", new GsonBuilder ().create ().toJsonTree ( mBidRecord.getContactInfoDetail (), BidDetailResponseModel.GetBidDetailResult.Record.ContactInfoDetail.class ) );
            model.addProperty ( "BidTemplateId", mBidRecord.getBidTemplateId() );
            model.addProperty ( "UserID", new SharedPreferenceHelper ( getApplicationContext () ).getStringValue ( "Id" ) );

            mainJson.add ( "model", model );
            mainJson.add ( "DeviceDetail", Utility.getDeviceDetailObject ( getApplicationContext () ) );

            // The save is asynchronous, and its result is handled on the main thread.
            APIClient.getInterface ( mContext ).saveBid ( mainJson ).enqueue ( new Callback<SaveBidResponseModel> () {
                @Override
                public void onFailure ( Call<SaveBidResponseModel> call, Throwable t ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
                    Utility.showFailureMessage ( mContext, t );
                }

                @Override
                public void onResponse ( Call<SaveBidResponseModel> call, Response<SaveBidResponseModel> response ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );

                    if ( response.body () == null ) {
                        Utility.showCatchMessage ( mContext );
                    } else if ( response.body ().getSaveBidResult ().getResponse ().getStatus () ) {
                        Utility.showToastMessage ( mContext, getString ( R.string.str_bid_saved_successfully ) );
                        // The screen closes only after a confirmed successful status.
                        finish();
                    } else {
                        // With a failure status the screen stays open, so the user can edit the
                        // inputs and try again.
                        Utility.showToastMessage ( mContext, response.body ().getSaveBidResult ().getResponse ().getMessage () );
                    }
                }
            } );

        } catch ( Exception e ) {
            // Reached when building the request fails, for example because of a null bid record.
            // The progress bar may already be visible, so it is hidden again here.
            e.printStackTrace ();
            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
            Utility.showCatchMessage ( mContext );
        }
    }
}
