/*
 * Shows one bid's details read-only. onInit reads the bid id from the "STRING_PARCEL" extra. On
 * every onResume, when a network is connected, getBidDetails posts that id, and a successful
 * status passes the returned record to displayData, which fills the views. Because the load sits
 * in onResume, the data is refreshed each time the screen returns to the foreground.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityBidViewBinding;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidViewActivity extends AppCompatActivity {

    Context mContext;
    ActivityBidViewBinding mBinding;
    /**
     * Holds the record most recently passed to displayData.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;
    /**
     * This is null when the extra is missing. Gson's addProperty then writes JSON null for "ID".
     */
    private String bidId;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        mBinding = DataBindingUtil.setContentView ( BidViewActivity.this, R.layout.activity_bid_view );
        onInit ();
    }

    private void onInit () {

        mContext = BidViewActivity.this;

        setSupportActionBar ( mBinding.toolbar );
        getSupportActionBar ().setDisplayHomeAsUpEnabled ( true );
        getSupportActionBar ().setDisplayShowHomeEnabled ( true );

        bidId = getIntent ().getStringExtra ( "STRING_PARCEL" );
        mBinding.txtGoToBids.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                finish ();
            }
        } );
    }

    private void displayData ( BidDetailResponseModel.GetBidDetailResult.Record mBidRecord ) {
        try {
            this.mBidRecord = mBidRecord;
            mBinding.txtCustomerName.setText ( mBidRecord.getContactName () );
            mBinding.txtBidName.setText ( mBidRecord.getBidName () );
            mBinding.txtLocationName.setText ( mBidRecord.getLocation () );
            mBinding.txtBidType.setText ( mBidRecord.getBidTypeText () );
            mBinding.txtStatus.setText ( mBidRecord.getBidStatusText () == null ? "" : mBidRecord.getBidStatusText () + "" );
            // intValue drops the fraction, so 1250.75 shows as 1250, and setSelection puts the
            // cursor after the last digit. A null value throws here, the catch below handles it,
            // and every later field keeps its old text.
            mBinding.edtTotalSqft.setText ( mBidRecord.getSquareFeet ().intValue () + "" );
            mBinding.edtTotalSqft.setSelection ( ( mBidRecord.getSquareFeet ().intValue () + "" ).length () );
            // "%.2f" rounds to two decimals in the default locale. For example, 1234.5 becomes
            // "1234.50", and some locales use a comma as the decimal separator.
            mBinding.edtSuggestedBid.setText ( String.format ( "%.2f", mBidRecord.getSuggestedBidAmount () ) + "" );
            mBinding.edtFte.setText ( mBidRecord.getFTE () + "" );
            mBinding.edtGrossMargin.setText ( String.format ( "%.2f", mBidRecord.getGrossMargin () ) + "" );
            mBinding.edtMargin.setText ( String.format ( "%.2f", mBidRecord.getMargin () ) + "" );
            mBinding.edtActualBid.setText ( mBidRecord.getActualBid ().intValue () + "" );
            mBinding.edtActualBid.setSelection ( ( mBidRecord.getActualBid ().intValue () + "" ).length () );
            mBinding.edtActualMargin.setText ( mBidRecord.getActualMargin () + "" );
            mBinding.edtActualMarginPer.setText ( String.format ( "%.2f", mBidRecord.getActualMarginInPercentage () ) + "" );
        } catch ( Exception e ) {
            e.printStackTrace ();
            Utility.showCatchMessage ( mContext );
        }
    }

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

    @Override
    protected void onResume () {
        super.onResume ();
        // Offline, no request is sent and no message is shown, so the views keep whatever they
        // showed before.
        if ( Utility.isNetworkConnected ( mContext ) ) {
            try {
                getBidDetails ();
            } catch ( JSONException e ) {
                e.printStackTrace ();
            }
        }
    }

    /**
     * Posts {"model":{"ID":bidId},"DeviceDetail":...}. Note the key "ID" here against "id" in the
     * calculation request.
     */
    private void getBidDetails () throws JSONException {
        mBinding.progressBar.setVisibility ( View.VISIBLE );

        JsonObject mainJson = new JsonObject ();
        JsonObject model = new JsonObject ();

        model.addProperty ( "ID", bidId );

        mainJson.add ( "model", model );
        mainJson.add ( "DeviceDetail", Utility.getDeviceDetailObject ( getApplicationContext () ) );

        APIClient.getInterface ( mContext ).getBidDetail ( mainJson ).enqueue ( new Callback<BidDetailResponseModel> () {
            @Override
            public void onFailure ( Call<BidDetailResponseModel> call, Throwable t ) {
                mBinding.progressBar.setVisibility ( View.GONE );
                Utility.showFailureMessage ( mContext, t );
            }

            @Override
            public void onResponse ( Call<BidDetailResponseModel> call, Response<BidDetailResponseModel> response ) {
                mBinding.progressBar.setVisibility ( View.GONE );

                // A null body, for example from a non-2xx status, shows the generic message and
                // stops here.
                if ( response.body () == null ) {
                    Utility.showCatchMessage ( mContext );
                    return;
                }

                if ( response.body ().getGetBidDetailResult ().getResponse ().getStatus () ) {
                    displayData ( response.body ().getGetBidDetailResult ().getRecord () );
                } else {
                    // Appending "" turns a null server message into the text null rather than
                    // failing.
                    Toast.makeText ( mContext, response.body ().getGetBidDetailResult ().getResponse ().getMessage () + "", Toast.LENGTH_SHORT ).show ();
                }
            }
        } );
    }
}
