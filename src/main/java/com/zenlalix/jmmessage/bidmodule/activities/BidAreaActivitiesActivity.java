/*
 * Shows the activities of one area of a bid as a swipeable list loaded from a web service, and
 * lets the user add, edit or delete them. onCreate binds the layout and onInit reads the bid id
 * and area index from the intent and wires the buttons. onResume then calls getBidDetails, whose
 * success path hands the record to displayData. displayData stores that record in mBidRecord,
 * which the add, edit and delete handlers all read, so until a fetch succeeds those handlers fall
 * into their catch blocks. A successful delete calls getBidDetails again, which rebuilds the list.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.adapters.BidAreaActivitiesAdapter;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.DeleteBidAreaActivityResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.RecyclerTouchListener;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityBidAreaActivitiesBinding;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidAreaActivitiesActivity extends AppCompatActivity {
    /**
     * Intent extra keys for the bid id and the index of the area inside the bid's area list; the
     * add and edit intents below use the same literal "BID_ID" key.
     */
    public static final String BID_ID = "BID_ID";
    public static final String BID_POSITION = "BID_POSITION";
    private Context mContext;
    /**
     * Index into mBidRecord.getBidAreas(); every lookup of the current area uses it.
     */
    private int bidPosition;
    ActivityBidAreaActivitiesBinding mActivityBidAreaActivitiesBinding;
    /**
     * Latest bid record from the server, replaced on each successful fetch and read by the click
     * and swipe handlers.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;
    private String bidId;
    /**
     * The touch listener currently attached to the list, kept so displayData can detach it before
     * attaching a new one; without that, each refresh would stack another listener on the
     * RecyclerView.
     */
    private RecyclerTouchListener mAddedTouchListener;

    /**
     * initialization method
     */
    private void onInit() {
        // Set before anything else because every catch block passes mContext to
        // Utility.showCatchMessage.
        mContext = this;
        setSupportActionBar(mActivityBidAreaActivitiesBinding.toolbar);

        // setSupportActionBar with the bound toolbar just ran, so the action bar is present here;
        // the up arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        try {
            bidId = getIntent().getStringExtra(BID_ID);
            // Falls back to the first area when the extra is missing.
            bidPosition = getIntent().getIntExtra(BID_POSITION, 0);

            mActivityBidAreaActivitiesBinding.imgAddBidAreaActivity.setOnClickListener(view -> {
                try {
                    if (Utility.isNetworkConnected(mContext)) {
                        Intent intent = new Intent(BidAreaActivitiesActivity.this, AddUpdateBidAreaActivitiesActivity.class);
                        intent.putExtra("BID_ID", mBidRecord.getBidId());
                        // A new activity is added to the area at bidPosition, so the add screen
                        // gets that area's id along with the bid id.
                        intent.putExtra("BID_AREA_ID", mBidRecord.getBidAreas().get(bidPosition).getBidAreaId());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
            });

            // No save request is made on this screen; save, close and back-to-area all just finish
            // the activity.
            mActivityBidAreaActivitiesBinding.txtSave.setOnClickListener(view -> finish());
            mActivityBidAreaActivitiesBinding.txtClose.setOnClickListener(view -> finish());
            mActivityBidAreaActivitiesBinding.txtBackToArea.setOnClickListener(view -> finish());
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Function for display bid detail data
     * @param record
     */
    private void displayData(BidDetailResponseModel.GetBidDetailResult.Record record) {
        try {
            mBidRecord = record;
            // displayData runs after every fetch, so the layout manager and adapter are replaced
            // each time instead of updating the old adapter.
            mActivityBidAreaActivitiesBinding.rcvBidAreaActivityList.setLayoutManager(new LinearLayoutManager(this));
            // The adapter's item callback does nothing; row actions come from the swipe listener
            // built below.
            mActivityBidAreaActivitiesBinding.rcvBidAreaActivityList.setAdapter(new BidAreaActivitiesAdapter(position -> {
            }, mBidRecord.getBidAreas().get(bidPosition).getBidAreaTemplateActivityRecords()));

            RecyclerTouchListener mRecyclerTouchListener = new RecyclerTouchListener(BidAreaActivitiesActivity.this, mActivityBidAreaActivitiesBinding.rcvBidAreaActivityList);
            // rowFG is the foreground that slides away to reveal rowBG with the option icons, and
            // the callback acts only on the edit and delete ids.
            mRecyclerTouchListener.setIndependentViews(R.id.rowFG)
                    .setSwipeOptionViews(R.id.imgEdit, R.id.imgDelete, R.id.imgShowActivity)
                    .setSwipeable(R.id.rowFG, R.id.rowBG, (viewID, position) -> {
                        if (viewID == R.id.imgEdit) {
                            try {
                                if (Utility.isNetworkConnected(mContext)) {
                                    Intent intent = new Intent(BidAreaActivitiesActivity.this, AddUpdateBidAreaActivitiesActivity.class);
                                    intent.putExtra("BID_ID", mBidRecord.getBidId());
                                    intent.putExtra("BID_AREA_ID", mBidRecord.getBidAreas().get(bidPosition).getBidAreaId());
                                    // position indexes the same list the adapter was built from,
                                    // so it selects the swiped row's record; the cast is needed to
                                    // pass it as a Serializable extra.
                                    intent.putExtra("ACTIVITY_DETAIL", (Serializable) mBidRecord.getBidAreas().get(bidPosition).getBidAreaTemplateActivityRecords().get(position));
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utility.showCatchMessage(mContext);
                            }
                        } else if (viewID == R.id.imgDelete) {
                            // The network check runs only after the user confirms the delete
                            // dialog, so declining never touches the network.
                            Utility.showDeleteDialog(mContext, getString(R.string.str_do_you_want_delete_activity), () -> {
                                if (Utility.isNetworkConnected(mContext)) {
                                    deleteBidAreaActivity(mBidRecord.getBidAreas().get(bidPosition).getBidAreaTemplateActivityRecords().get(position));
                                }
                            });
                        }
                    });
            // Null only on the first call; later calls swap the old listener for the new one.
            if (mAddedTouchListener != null) {
                mActivityBidAreaActivitiesBinding.rcvBidAreaActivityList.removeOnItemTouchListener(mAddedTouchListener);
            }
            mAddedTouchListener = mRecyclerTouchListener;
            mActivityBidAreaActivitiesBinding.rcvBidAreaActivityList.addOnItemTouchListener(mRecyclerTouchListener);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Webservice calling function of delete bid area activity
     * @param bidAreaTemplateActivityRecord
     */
    private void deleteBidAreaActivity(BidDetailResponseModel.GetBidDetailResult.Record.BidArea.BidAreaTemplateActivityRecord bidAreaTemplateActivityRecord) {
        Call<DeleteBidAreaActivityResponseModel> deleteBidAreaActivityRetrofit;
        try {
            // Shown here and hidden again on response, failure and exception, so the spinner never
            // stays up after the call ends.
            mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject gsonObject = new JsonObject();
            JsonObject modelObject = new JsonObject();
            // The request body is {"model":{"BidAreaActivityId":…,"BidAreaId":…,"Bidid":…}}, with
            // the activity id taken from getBidTemplateAreaActivityId.
            modelObject.addProperty("BidAreaActivityId", bidAreaTemplateActivityRecord.getBidTemplateAreaActivityId());
            modelObject.addProperty("BidAreaId", bidAreaTemplateActivityRecord.getBidAreaId());
            modelObject.addProperty("Bidid", bidAreaTemplateActivityRecord.getBidId());
            gsonObject.add("model", modelObject);

            deleteBidAreaActivityRetrofit = APIClient.getInterface(mContext).deleteBidAreaActivity(gsonObject);
            deleteBidAreaActivityRetrofit.enqueue(new Callback<DeleteBidAreaActivityResponseModel>() {
                @Override
                public void onResponse(Call<DeleteBidAreaActivityResponseModel> call, Response<DeleteBidAreaActivityResponseModel> response) {
                    mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    // A missing body, such as an error status with nothing parsed, gets the
                    // generic catch message rather than a server message.
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getDeleteBidAreaActivityResult().getResponse().getStatus()) {
                        Utility.showToastMessage(mContext, getString(R.string.str_record_deleted_successfully));
                        // Re-fetches the whole bid so displayData rebuilds the list without the
                        // deleted row.
                        getBidDetails();
                    } else {
                        Utility.showToastMessage(mContext, response.body().getDeleteBidAreaActivityResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<DeleteBidAreaActivityResponseModel> call, Throwable throwable) {
                    mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, throwable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /*
     * Webservice calling function of get bid detail data
     */
    private void getBidDetails() {
        Call<BidDetailResponseModel> getBidDetailResponseModelRetrofit;
        try {
            mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject gsonObject = new JsonObject();
            JsonObject modelObject = new JsonObject();
            // The body is {"model":{"ID":bidId}} plus a sibling "DeviceDetail" object from
            // Utility.
            modelObject.addProperty("ID", bidId);
            gsonObject.add("model", modelObject);
            gsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

            getBidDetailResponseModelRetrofit = APIClient.getInterface(mContext).getBidDetail(gsonObject);
            getBidDetailResponseModelRetrofit.enqueue(new Callback<BidDetailResponseModel>() {
                @Override
                public void onResponse(Call<BidDetailResponseModel> call, Response<BidDetailResponseModel> response) {
                    mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    // Only a true status leads to displayData; otherwise the server's message is
                    // toasted, and the "" + turns a null message into the text "null" instead of
                    // passing null.
                    if (response.body().getGetBidDetailResult().getResponse().getStatus()) {
                        displayData(response.body().getGetBidDetailResult().getRecord());
                    } else {
                        Utility.showToastMessage(mContext, "" + response.body().getGetBidDetailResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BidDetailResponseModel> call, Throwable throwable) {
                    mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, throwable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidAreaActivitiesBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, which reads the toolbar and buttons from it.
        mActivityBidAreaActivitiesBinding = DataBindingUtil.setContentView(this, R.layout.activity_bid_area_activities);
        onInit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen the same way the text buttons do.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return from the add or edit screen, so the list
        // picks up changes made there; when offline no fetch is made and the list keeps whatever
        // it last showed, or stays empty on first open.
        if (Utility.isNetworkConnected(mContext)) {
            getBidDetails();
        }
    }
}
