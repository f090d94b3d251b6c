/*
 * Shows the company's bids in a swipeable list and sends each row's swipe-revealed buttons to the
 * view, edit, delete, images or proposals screens. onCreate binds the layout, and onInit wires the
 * toolbar, the new-bid and templates buttons and the list layout. onResume reloads the list
 * through getBids whenever the network check passes. getBids posts the stored CompanyID and, on
 * success, replaces the adapter and the touch listener, both of which work from the shared
 * bidRecords field. deleteBid posts one bid ID and calls getBids again on success to redraw the
 * list.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.adapters.BidListAdapter;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidListResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.DeleteBidResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.ActivityUtils;
import com.zenlalix.jmmessage.bidmodule.utils.RecyclerTouchListener;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityBidsListBinding;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*This activity class is used to show list of bids.*/

public class BidsListActivity extends AppCompatActivity {
    /**
     * Rows from the last successful load. The swipe callbacks index into it by row position, so it
     * must always be replaced together with the adapter, or a position could point at the wrong
     * bid.
     */
    private List<BidListResponseModel.GetBidsResult.Record> bidRecords;
    /**
     * Touch listener currently attached to the list, kept so the next load can remove it before
     * adding a fresh one; without it each reload would stack another listener and one swipe tap
     * could fire several handlers.
     */
    private RecyclerTouchListener mTouchListener;
    private Context mContext;
    ActivityBidsListBinding mActivityBidsListBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, which reaches every view through it.
        mActivityBidsListBinding = DataBindingUtil.setContentView(this, R.layout.activity_bids_list);
        onInit();
    }

    private void onInit() {
        mContext = this;
        setSupportActionBar(mActivityBidsListBinding.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // two calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The new-bid screen opens only when the network check passes; a tap while offline does
        // not open it.
        mActivityBidsListBinding.txtNewBid.setOnClickListener(view -> {
            if (Utility.isNetworkConnected(mContext)) {
                startActivity(new Intent(this, NewBidActivity.class));
            }
        });
        mActivityBidsListBinding.rcvBidList.setLayoutManager(new LinearLayoutManager(this));
        mActivityBidsListBinding.rcvBidList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The templates screen opens without a network check, unlike the new-bid button.
        mActivityBidsListBinding.txtProposalTemplates.setOnClickListener(view -> {
            startActivity(new Intent(this, ProposalTemplatesActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the list on first show and again each time
        // the user returns, so bids created or edited on other screens appear.
        if (Utility.isNetworkConnected(this))
            getBids();
    }

    /*
     * This method is used to get bids listing from API
     */
    private void getBids() {
        try {
            // Every outcome hides this progress bar again: a response, a failure, or an exception
            // while building the request.
            mActivityBidsListBinding.progressBar.setVisibility(View.VISIBLE);
            SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getApplicationContext());
            JsonObject jsonObjectRequest = new JsonObject();
            JsonObject jsonObjectModel = new JsonObject();
            // Request shape is {"model":{"CompanyID":...},"DeviceDetail":{...}}, with DeviceDetail
            // beside model rather than inside it.
            jsonObjectModel.addProperty("CompanyID", sharedPreferenceHelper.getStringValue("CompanyID"));
            jsonObjectRequest.add("model", jsonObjectModel);
            jsonObjectRequest.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
            APIClient.getInterface(mContext).getBids(jsonObjectRequest)
                    .enqueue(new Callback<BidListResponseModel>() {
                        @Override
                        public void onResponse(Call<BidListResponseModel> call, Response<BidListResponseModel> response) {
                            mActivityBidsListBinding.progressBar.setVisibility(View.GONE);
                            // Retrofit gives a null body for non-success HTTP codes or an empty
                            // reply, so this guard keeps the chained getters below from throwing.
                            if (response.body() == null) {
                                Utility.showCatchMessage(mContext);
                                return;
                            }
                            // A false status means the server refused; its message is shown and
                            // the list already on screen stays as it was.
                            if (response.body().getGetBidsResult().getResponse().getStatus()) {
                                bidRecords = response.body().getGetBidsResult().getRecords();
                                // Row actions come through the swipe listener below rather than
                                // this adapter callback.
                                mActivityBidsListBinding.rcvBidList.setAdapter(new BidListAdapter(bidRecords, position -> {
                                }));
                                RecyclerTouchListener onTouchListener = new RecyclerTouchListener(BidsListActivity.this, mActivityBidsListBinding.rcvBidList);
                                // rowFG is the foreground that slides aside to reveal rowBG and
                                // its five option buttons; the callback receives which button was
                                // tapped and the row position.
                                onTouchListener
                                        .setIndependentViews(R.id.rowFG)
                                        .setSwipeOptionViews(R.id.imgBidView, R.id.imgEdit, R.id.imgDelete, R.id.imgBidImages, R.id.imgBidProposals)
                                        .setSwipeable(R.id.rowFG, R.id.rowBG, (viewID, position) -> {
                                            // Any exception in a branch, such as a position
                                            // outside bidRecords, ends in a catch message instead
                                            // of crashing the screen.
                                            try {
                                                if (viewID == R.id.imgBidView) {
                                                    // View, edit and proposals receive the ID as a
                                                    // string through ActivityUtils, while the images
                                                    // branch passes it as an Integer extra named BID_ID,
                                                    // so each target must read the matching type.
                                                    ActivityUtils.startActivityWithStringParcel(BidsListActivity.this, bidRecords.get(position).getBidId().toString()
                                                            , BidViewActivity.class);
                                                } else if (viewID == R.id.imgEdit) {
                                                    ActivityUtils.startActivityWithStringParcel(BidsListActivity.this, bidRecords.get(position).getBidId().toString()
                                                            , BidDetailsActivity.class);
                                                } else if (viewID == R.id.imgDelete) {
                                                    // Deletion runs only after the user confirms the
                                                    // dialog and a second network check passes at that
                                                    // moment.
                                                    Utility.showDeleteDialog(BidsListActivity.this, getString(R.string.str_do_you_want_delete_bid),
                                                            () -> {
                                                                if (Utility.isNetworkConnected(BidsListActivity.this)) {
                                                                    // deleteBid declares JSONException, which the
                                                                    // surrounding catch turns into the catch message.
                                                                    deleteBid(bidRecords.get(position).getBidId());
                                                                }
                                                            });
                                                } else if (viewID == R.id.imgBidImages) {
                                                    Intent intent = new Intent(mContext, BidAreaImagesActivity.class);
                                                    intent.putExtra("BID_ID", bidRecords.get(position).getBidId());
                                                    startActivity(intent);
                                                } else if (viewID == R.id.imgBidProposals) {
                                                    ActivityUtils.startActivityWithStringParcel(BidsListActivity.this, bidRecords.get(position).getBidId().toString()
                                                            , ProposalActivity.class);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Utility.showCatchMessage(mContext);
                                            }
                                        });
                                // Swap the old listener for the new one so exactly one stays
                                // attached after each reload.
                                if (mTouchListener != null) {
                                    mActivityBidsListBinding.rcvBidList.removeOnItemTouchListener(mTouchListener);
                                }
                                mTouchListener = onTouchListener;
                                mActivityBidsListBinding.rcvBidList.addOnItemTouchListener(onTouchListener);
                            } else {
                                // The server's own message explains a refused load.
                                Utility.showToastMessage(mContext, response.body().getGetBidsResult().getResponse().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<BidListResponseModel> call, Throwable t) {
                            mActivityBidsListBinding.progressBar.setVisibility(View.GONE);
                            // Network or parsing failures arrive here rather than in onResponse.
                            Utility.showFailureMessage(BidsListActivity.this, t);
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the request, before any
            // callback runs.
            e.printStackTrace();
            mActivityBidsListBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /*
     * This method is used to delete bid using bidId
     */
    private void deleteBid(Integer id) throws JSONException {
        // Request shape is {"model":{"ID":id},"DeviceDetail":{...}}, mirroring getBids with the
        // bid ID in place of CompanyID.
        mActivityBidsListBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObjectRequest = new JsonObject();
        JsonObject jsonObjectModel = new JsonObject();
        jsonObjectModel.addProperty("ID", id);
        jsonObjectRequest.add("model", jsonObjectModel);
        jsonObjectRequest.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
        APIClient.getInterface(mContext).deleteBid(jsonObjectRequest).enqueue(new Callback<DeleteBidResponseModel>() {
            @Override
            public void onResponse(Call<DeleteBidResponseModel> call, Response<DeleteBidResponseModel> response) {
                mActivityBidsListBinding.progressBar.setVisibility(View.GONE);
                // Same null-body guard as in getBids.
                if (response.body() == null) {
                    Utility.showCatchMessage(mContext);
                    return;
                }
                if (response.body().getDeleteBidResult().getResponse().getStatus()) {
                    Utility.showToastMessage(mContext, getString(R.string.str_record_deleted_successfully));
                    // Reloading from the server instead of removing the row locally keeps
                    // positions in bidRecords aligned with what the list shows.
                    getBids();
                } else {
                    Utility.showToastMessage(mContext, response.body().getDeleteBidResult().getResponse().getMessage());
                }
            }

            @Override
            public void onFailure(Call<DeleteBidResponseModel> call, Throwable t) {
                mActivityBidsListBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(BidsListActivity.this, t);
            }
        });
    }

    /*
     * This method is used to handle back button in action bar of activity
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar up arrow enabled in onInit; finishing returns to
        // whatever screen launched this one.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
