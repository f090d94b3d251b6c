package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.g_2;
import com.google.gson.n;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidCalculationResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveBidResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityBidCalculatorBinding;

import retrofit2.d_2;
import retrofit2.f_2;
import retrofit2.s;

/**
 * Shows the calculation figures for the bid passed in as "DATA_PARCEL" and sends edited rates back
 * with the whole bid record.
 */
public class BidCalculatorActivity extends AppCompatActivity {

    private Context mContext;
    ActivityBidCalculatorBinding mActivityBidCalculatorBinding;
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;
    private BidCalculationResponseModel.GetBidCalculationDetailResult.Record mCalculationRecord;
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        mActivityBidCalculatorBinding = DataBindingUtil.setContentView ( BidCalculatorActivity.this, R.layout.activity_bid_calculator );
        onInit ();
    }

    /**
     * Order matters: the intent record must be read before the fetch, because the request uses its
     * bid id.
     */
    private void onInit () {
        mContext = BidCalculatorActivity.this;
        Toolbar mToolbar = findViewById ( R.id.toolbar );
        setSupportActionBar ( mToolbar );
        getSupportActionBar ().setDisplayHomeAsUpEnabled ( true );
        getSupportActionBar ().setDisplayShowHomeEnabled ( true );

        mActivityBidCalculatorBinding.txtCancel.setOnClickListener ( view -> finish () );
        // Does nothing until the calculation record has loaded, since saveBid writes the edited
        // rates into that record. When offline, the tap is ignored without a message.
        mActivityBidCalculatorBinding.txtUpdateBid.setOnClickListener ( view -> {
            if ( Utility.isNetworkConnected ( mContext ) && mCalculationRecord != null ) {
                String strHourlyLaborRate = Utility.getEditText ( mActivityBidCalculatorBinding.edtHourlyLaborRate );
                String strWeeklyHours = Utility.getEditText ( mActivityBidCalculatorBinding.edtWeeklyEmpHrs );
                String strSupplyRate = Utility.getEditText ( mActivityBidCalculatorBinding.edtSupplyRate );
                String strOverheadRate = Utility.getEditText ( mActivityBidCalculatorBinding.edtOverheadRate );
                String strGrossMargin = Utility.getEditText ( mActivityBidCalculatorBinding.edtGrossMargin );

                // Only the five editable rate fields are read back. The other figures on screen
                // are never parsed and are sent as loaded.
                if ( checkValidations ( strHourlyLaborRate, strWeeklyHours, strSupplyRate, strOverheadRate, strGrossMargin ) ) {
                    saveBid ( strHourlyLaborRate, strWeeklyHours, strSupplyRate, strOverheadRate, strGrossMargin );
                }
            }
        } );
        mActivityBidCalculatorBinding.txtGoToBids.setOnClickListener ( view -> finish () );

        // Supplies the bid id for the fetch and every bid field resent by saveBid.
        mBidRecord = ( BidDetailResponseModel.GetBidDetailResult.Record ) getIntent ().getSerializableExtra ( "DATA_PARCEL" );

        // Runs once per creation, not on resume, so rates edited on screen are not overwritten
        // when the screen comes back.
        getBidCalculationDetail ();
    }

    /**
     * Checks the fields in a fixed order: labor rate, weekly hours, supply rate, overhead rate,
     * gross margin. The first empty or zero field stops the check with one shared message. Only an
     * exact zero is rejected, so a negative value such as "-5" passes.
     */
    private boolean checkValidations ( String strHourlyLaborRate, String strWeeklyHours, String strSupplyRate, String strOverheadRate, String strGrossMargin ) {
        if ( strHourlyLaborRate.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( Double.parseDouble ( strHourlyLaborRate ) == 0 ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strWeeklyHours.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( Double.parseDouble ( strWeeklyHours ) == 0 ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strSupplyRate.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( Double.parseDouble ( strSupplyRate ) == 0 ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strOverheadRate.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( Double.parseDouble ( strOverheadRate ) == 0 ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( strGrossMargin.isEmpty () ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        } else if ( Double.parseDouble ( strGrossMargin ) == 0 ) {
            Utility.showToastMessage ( mContext, getString ( R.string.str_please_enter_required_values ) );
            return false;
        }
        return true;
    }

    /**
     * Loads the stored calculation for this bid. The request body holds "model" with key "id" plus
     * "DeviceDetail".
     */
    private void getBidCalculationDetail () {
        try {
            // Hidden again in both callbacks and in the catch, so every path clears it.
            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.VISIBLE );

            n mainJson = new n ();
            n model = new n ();
            model.s ( "id", mBidRecord.getBidId () );

            mainJson.q ( "model", model );
            mainJson.q ( "DeviceDetail", Utility.getDeviceDetailObject ( getApplicationContext () ) );

            APIClient.getInterface ( mContext ).getBidCalculationDetail ( mainJson ).c ( new f_2<BidCalculationResponseModel> () {
                @Override
                public void onFailure ( d_2<BidCalculationResponseModel> call, Throwable t ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
                    Utility.showFailureMessage ( mContext, t );
                }

                @Override
                public void onResponse ( d_2<BidCalculationResponseModel> call, s<BidCalculationResponseModel> response ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
                    // Only a successful status stores the record. Otherwise the update button
                    // stays inactive and the server's message is shown.
                    if ( response.a ().getGetBidCalculationDetailResult ().getResponse ().getStatus () ) {
                        setData ( response.a ().getGetBidCalculationDetailResult ().getRecord () );
                    } else {
                        Utility.showToastMessage ( mContext, response.a ().getGetBidCalculationDetailResult ().getResponse ().getMessage () );
                    }
                }
            } );
        } catch ( Exception e ) {
            e.printStackTrace ();
            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
            Utility.showCatchMessage ( mContext );
        }
    }

    /**
     * Stores the record before filling the views. If a later setText throws, the update button
     * still works with the stored record.
     */
    private void setData ( BidCalculationResponseModel.GetBidCalculationDetailResult.Record mCalculationRecord ) {
        try {
            this.mCalculationRecord = mCalculationRecord;

            // The name comes from the bid passed in, not from the calculation response.
            mActivityBidCalculatorBinding.txtBidName.setText ( "" + mBidRecord.getBidName () );
            mActivityBidCalculatorBinding.edtTotalSqft.setText ( "" + mCalculationRecord.getSquareFeet () );
            mActivityBidCalculatorBinding.edtTotalWeeklyLaborHrs.setText ( "" + mCalculationRecord.getTotalWeeklyLabor () );
            mActivityBidCalculatorBinding.edtTotalLaborHrs.setText ( "" + mCalculationRecord.getTotalLaborHours () );
            mActivityBidCalculatorBinding.edtMonthlyLaborCost.setText ( "" + mCalculationRecord.getMonthlyLaborCost () );
            // These five editable fields are the ones the update button reads back and validates.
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
            mActivityBidCalculatorBinding.edtSuggestedBidAmount.setText ( "" + mCalculationRecord.getRevenue () );

        } catch ( Exception e ) {
            e.printStackTrace ();
            Utility.showCatchMessage ( mContext );
        }
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        // The toolbar up arrow closes the screen, the same as Cancel.
        switch ( item.getItemId () ) {
            case android.R.id.home:
                finish ();
                return true;
            default:
                return super.onOptionsItemSelected ( item );
        }
    }

    /**
     * Inputs are expected to have passed checkValidations, so the parses here do not see empty or
     * zero text.
     */
    private void saveBid ( String strHourlyLaborRate, String strWeeklyHours, String strSupplyRate, String strOverheadRate, String strGrossMargin ) {
        try {
            // These setters must run before BidCalculationDetail is built below, so the edited
            // rates go out in it. The record keeps the new values even if the request then fails.
            mCalculationRecord.setHourlyLaborRate ( Double.parseDouble ( strHourlyLaborRate ) );
            mCalculationRecord.setWeeklyHours ( Double.parseDouble ( strWeeklyHours ) );
            mCalculationRecord.setSupplyRate ( Double.parseDouble ( strSupplyRate ) );
            mCalculationRecord.setOverHeadRate ( Double.parseDouble ( strOverheadRate ) );
            mCalculationRecord.setGrossMargin ( Double.parseDouble ( strGrossMargin ) );

            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.VISIBLE );

            n mainJson = new n ();
            n model = new n ();
            // Every bid field is echoed back from the record passed in. The save therefore resends
            // the whole bid, not only the calculation.
            model.s ( "BidId", mBidRecord.getBidId () );
            model.u ( "BidName", mBidRecord.getBidName () );
            // CompanyId and UserID come from shared preferences under keys "CompanyID" and "Id",
            // not from the bid record.
            model.u ( "CompanyId", new SharedPreferenceHelper ( getApplicationContext () ).getStringValue ( "CompanyID" ) );
            model.s ( "ContactInfoId", mBidRecord.getContactInfoId () );
            model.u ( "FirstName", mBidRecord.getFirstName () );
            model.u ( "LastName", mBidRecord.getLastName () );
            model.u ( "Location", mBidRecord.getLocation () );
            model.u ( "ContactName", mBidRecord.getContactName () );
            model.u ( "ContactLocationName", mBidRecord.getContactLocationName () );
            model.s ( "BidAmount", mBidRecord.getBidAmount () );
            model.s ( "SquareFeet", mBidRecord.getSquareFeet () );
            model.s ( "BidType", mBidRecord.getBidType () );
            model.u ( "BidTypeText", mBidRecord.getBidTypeText () );
            model.s ( "BidStatus", mBidRecord.getBidStatus () );
            model.u ( "BidStatusText", mBidRecord.getBidStatusText () );
            model.s ( "LocationId", mBidRecord.getLocationId () );
            model.u ( "CreatedDate", mBidRecord.getCreatedDate () );
            model.r ( "IsDeleted", mBidRecord.getIsDeleted () );
            model.s ( "SuggestedBidAmount", mBidRecord.getSuggestedBidAmount () );
            model.s ( "FTE", mBidRecord.getFTE () );
            model.s ( "Margin", mBidRecord.getMargin () );
            model.s ( "GrossMargin", mBidRecord.getGrossMargin () );
            model.s ( "ActualBid", mBidRecord.getActualBid () );
            model.s ( "ActualMargin", mBidRecord.getActualMargin () );
            model.s ( "ActualMarginInPercentage", mBidRecord.getActualMarginInPercentage () );
            model.s ( "DocumentId", mBidRecord.getDocumentId () );
            // Areas, calculation, location and contact info are embedded as nested JSON.
            // Calculation, location and contact info are serialized with their declared classes.
            model.q ( "BidAreas", new g_2 ().b ().x ( mBidRecord.getBidAreas () ).a () );
            model.q ( "BidCalculationDetail", new g_2 ().b ().y ( mCalculationRecord, BidCalculationResponseModel.GetBidCalculationDetailResult.Record.class ) );
            model.q ( "LocationDetail", new g_2 ().b ().y ( mBidRecord.getLocationDetail (), BidDetailResponseModel.GetBidDetailResult.Record.LocationDetail.class ) );
            model.u ( "AreaCalculationUnit", mBidRecord.getAreaCalculationUnit () );
            model.q ( "ContactInfoDetail", new g_2 ().b ().y ( mBidRecord.getContactInfoDetail (), BidDetailResponseModel.GetBidDetailResult.Record.ContactInfoDetail.class ) );
            model.s ( "BidTemplateId", mBidRecord.getBidTemplateId() );
            model.u ( "UserID", new SharedPreferenceHelper ( getApplicationContext () ).getStringValue ( "Id" ) );

            mainJson.q ( "model", model );
            mainJson.q ( "DeviceDetail", Utility.getDeviceDetailObject ( getApplicationContext () ) );

            APIClient.getInterface ( mContext ).saveBid ( mainJson ).c ( new f_2<SaveBidResponseModel> () {
                @Override
                public void onFailure ( d_2<SaveBidResponseModel> call, Throwable t ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
                    Utility.showFailureMessage ( mContext, t );
                }

                @Override
                public void onResponse ( d_2<SaveBidResponseModel> call, s<SaveBidResponseModel> response ) {
                    mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );

                    // The screen closes only on a successful save. On a failed status it stays
                    // open with the edited values so the user can retry.
                    if ( response.a ().getSaveBidResult ().getResponse ().getStatus () ) {
                        Utility.showToastMessage ( mContext, getString ( R.string.str_bid_saved_successfully ) );
                        finish();
                    } else {
                        Utility.showToastMessage ( mContext, response.a ().getSaveBidResult ().getResponse ().getMessage () );
                    }
                }
            } );

        } catch ( Exception e ) {
            e.printStackTrace ();
            mActivityBidCalculatorBinding.progressBar.setVisibility ( View.GONE );
            Utility.showCatchMessage ( mContext );
        }
    }
}
