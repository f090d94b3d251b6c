/*
 * Shows the areas of one bid as a swipeable list, loaded from the server each time the screen
 * resumes, and lets the user open, edit, delete, reorder or add areas. onResume calls
 * getBidDetails, whose success callback hands the record to displayData; that method stores it in
 * mBidRecord, rebuilds the list and its swipe listener, and recomputes mTotalArea. Swipe options
 * go through onSwipeOptionSelected to other screens, to a bottom options dialog, or to
 * updateBidAreaOrder. A confirmed delete or reorder calls getBidDetails again, so the list is
 * always redrawn from server data. onCreate must set the binding before onInit, and onInit sets
 * mContext before onResume first uses it.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.adapters.BidAreasListAdapter;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.DeleteBidAreaResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.UpdateBidAreaOrderResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.RecyclerTouchListener;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityBidAreasBinding;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidAreasActivity extends AppCompatActivity {
    /**
     * Bid id as the string extra "STRING_PARCEL"; it is sent unchanged in the detail request and
     * parsed to an int only for the images screen.
     */
    private String bidId;
    private Context mContext;
    /**
     * Whole-percent sum of the areas' space values, reset and recomputed on every displayData
     * call; it gates onAddBidAreaClick at 100.
     */
    private int mTotalArea = 0;
    /**
     * Stays null until the first successful fetch; every handler that indexes areas reads its list
     * by adapter position.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;
    /**
     * Kept so the next displayData can detach it before attaching a new one.
     */
    private RecyclerTouchListener mTouchListener;

    ActivityBidAreasBinding mActivityBidAreasBinding;

    /**
     * Posts {"model":{"id":"<id>"}} and, once the server confirms, reloads the details so the list
     * and total drop the deleted area.
     */
    private void deleteBidArea(Integer id) {
        try {
            mActivityBidAreasBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObjectRoot = new JsonObject();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", "" + id);
            jsonObjectRoot.add("model", jsonObject);

            APIClient.getInterface(mContext)
                    .deleteBidArea(jsonObjectRoot)
                    .enqueue(new Callback<DeleteBidAreaResponseModel>() {
                        @Override
                        public void onResponse(Call<DeleteBidAreaResponseModel> call, Response<DeleteBidAreaResponseModel> response) {
                            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
                            // Retrofit gives a null body for non-2xx responses or an unparsable
                            // body, so that case gets the generic message instead of a crash.
                            if (response.body() == null) {
                                Utility.showCatchMessage(mContext);
                                return;
                            }
                            if (response.body().getDeleteBidAreaResult().getResponse().getStatus()) {
                                Utility.showToastMessage(mContext, getString(R.string.str_record_deleted_successfully));
                                getBidDetails();
                            } else {
                                Utility.showToastMessage(mContext, response.body().getDeleteBidAreaResult().getResponse().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<DeleteBidAreaResponseModel> call, Throwable t) {
                            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
                            Utility.showFailureMessage(mContext, t);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Called on every successful fetch, so it rebuilds the adapter and listener from scratch each
     * time rather than updating them in place.
     */
    private void displayData(BidDetailResponseModel.GetBidDetailResult.Record record) {
        try {
            this.mBidRecord = record;
            mActivityBidAreasBinding.rcvBidAreaList.setLayoutManager(new LinearLayoutManager(this));
            // Row actions come through the swipe listener below, not through this adapter
            // callback.
            mActivityBidAreasBinding.rcvBidAreaList.setAdapter(new BidAreasListAdapter(pos -> {
            }, mBidRecord.getBidAreas()));

            RecyclerTouchListener listener = new RecyclerTouchListener(this,
                    mActivityBidAreasBinding.rcvBidAreaList);
            // rowFG slides over rowBG, uncovering the option icons; a tap on any listed icon
            // reports its view id and the row position to onSwipeOptionSelected.
            listener.setIndependentViews(R.id.rowFG)
                    .setSwipeOptionViews(R.id.imgBidImages, R.id.imgOption, R.id.imgShowActivity, R.id.imgUp, R.id.imgDown, R.id.imgSpace)
                    .setSwipeable(R.id.rowFG, R.id.rowBG, (viewID, position) -> onSwipeOptionSelected(viewID, position));
            // Without this, each reload would add one more listener and a single tap would fire
            // the handler once per earlier load.
            if (mTouchListener != null) {
                mActivityBidAreasBinding.rcvBidAreaList.removeOnItemTouchListener(mTouchListener);
            }
            mTouchListener = listener;
            mActivityBidAreasBinding.rcvBidAreaList.addOnItemTouchListener(listener);

            // Reset first because this runs on every reload; otherwise totals from earlier loads
            // would add up.
            mTotalArea = 0;
            for (int i = 0; i < mBidRecord.getBidAreas().size(); i++) {
                // The cast truncates the running sum at each step: spaces 30, 25.5 and 44.7 give
                // 30, then 55, then 99, so the total shown is 99% and adding stays allowed.
                mTotalArea = (int) (mTotalArea + mBidRecord.getBidAreas().get(i).getSpace());
            }
            mActivityBidAreasBinding.setTotal(mTotalArea + "%");
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Posts {"model":{"ID":bidId},"DeviceDetail":…} and, on a true status, hands the record to
     * displayData; a false status only shows the server's message and leaves the current list as
     * it is.
     */
    private void getBidDetails() {
        try {
            mActivityBidAreasBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObjectRoot = new JsonObject();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ID", bidId);
            jsonObjectRoot.add("model", jsonObject);
            jsonObjectRoot.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

            APIClient.getInterface(mContext)
                    .getBidDetail(jsonObjectRoot)
                    .enqueue(new Callback<BidDetailResponseModel>() {
                        @Override
                        public void onResponse(Call<BidDetailResponseModel> call, Response<BidDetailResponseModel> response) {
                            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
                            if (response.body() == null) {
                                Utility.showCatchMessage(mContext);
                                return;
                            }
                            if (response.body().getGetBidDetailResult().getResponse().getStatus()) {
                                displayData(response.body().getGetBidDetailResult().getRecord());
                            } else {
                                Utility.showToastMessage(mContext, "" + response.body().getGetBidDetailResult().getResponse().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<BidDetailResponseModel> call, Throwable t) {
                            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
                            Utility.showFailureMessage(mContext, t);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Dispatches on which swipe icon was tapped; any exception, such as a bad index or a
     * non-numeric id, ends in the generic message.
     */
    private void onSwipeOptionSelected(int viewID, int position) {
        try {
            if (viewID == R.id.imgBidImages){
                if (Utility.isNetworkConnected(mContext))          {
                    // Before the first load finishes there is no record, so this tap does nothing.
                    if (mBidRecord != null) {
                        Intent intent = new Intent(mContext, BidAreaImagesActivity.class);
                        // This screen receives BID_ID as an int parsed from bidId; the activities
                        // screen below receives it as the raw string.
                        intent.putExtra("BID_ID", Integer.parseInt(bidId));
                        intent.putExtra("AREA_ID", mBidRecord.getBidAreas().get(position).getBidAreaId());
                        startActivity(intent);
                    }
                }
            } else if (viewID == R.id.imgOption) {
                showOptionsDialog(position);
            } else if (viewID == R.id.imgShowActivity) {
                // This branch has no network check and passes the row position, not an area id, so
                // the target screen works from the position.
                Intent intent = new Intent(this, BidAreaActivitiesActivity.class);
                intent.putExtra("BID_ID", bidId);
                intent.putExtra("BID_POSITION", position);
                startActivity(intent);
            } else if (viewID == R.id.imgUp) {
                if (Utility.isNetworkConnected(mContext)) {
                    List<BidDetailResponseModel.GetBidDetailResult.Record.BidArea> bidAreaList = mBidRecord.getBidAreas();
                    // This swaps the entries inside mBidRecord's own list, not a copy. The whole
                    // reordered list is then sent, and the screen is rebuilt only when the server
                    // confirms; otherwise the swap is undone.
                    Collections.swap(bidAreaList, position, position - 1);
                    // from and to are passed so every failure path in the callback can swap the
                    // same pair back; for row 2, swap(2,1) moves it up and a second swap(2,1)
                    // restores the order.
                    updateBidAreaOrder(bidAreaList, position, position - 1);
                }
            } else if (viewID == R.id.imgDown) {
                if (Utility.isNetworkConnected(mContext)) {
                    List<BidDetailResponseModel.GetBidDetailResult.Record.BidArea> bidAreaList = mBidRecord.getBidAreas();
                    // Same as moving up, with the row below; from is the tapped row and to is
                    // position + 1.
                    Collections.swap(bidAreaList, position, position + 1);
                    updateBidAreaOrder(bidAreaList, position, position + 1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Opens the add screen only while the areas cover less than 100 percent, passing the whole bid
     * record so that screen can see the existing areas.
     */
    private void onAddBidAreaClick(View view) {
        try {
            // mTotalArea still holds the last loaded value here; it changes only after a later
            // fetch.
            if (mTotalArea < 100){
                if (Utility.isNetworkConnected(mContext))          {
                    Intent intent = new Intent(this, AddUpdateBidAreaActivity.class);
                    intent.putExtra("BID_ID", mBidRecord.getBidId());
                    intent.putExtra("BID_RECORD", mBidRecord);
                    startActivity(intent);
                }
            } else {
                Toast.makeText(this, getString(R.string.str_100_per_area_covered), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Save does not send anything; each delete and reorder was already sent when it happened, so
     * this only closes the screen.
     */
    private void onSaveClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onBackToBidClick(View view) {
        finish();
    }

    /**
     * The dialog is dismissed before the network check, so it closes even when nothing opens.
     */
    private void onDetailClick(Dialog dialog, int position, View view) {
        dialog.dismiss();
        try {
            if (Utility.isNetworkConnected(mContext))          {
                Intent intent = new Intent(this, BidAreaDetailActivity.class);
                intent.putExtra("BID_ID", mBidRecord.getBidId());
                intent.putExtra("AREA_ID", mBidRecord.getBidAreas().get(position).getBidAreaId());
                // The row position is also sent, under the key constant that the detail screen
                // defines itself.
                intent.putExtra(BidAreaDetailActivity.AREA_POSITION, position);
                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Sends the selected area object along with the whole record, so the add screen opens in
     * update mode for that area.
     */
    private void onEditClick(Dialog dialog, int position, View view) {
        dialog.dismiss();
        try {
            if (Utility.isNetworkConnected(mContext))          {
                Intent intent = new Intent(this, AddUpdateBidAreaActivity.class);
                intent.putExtra("BID_ID", mBidRecord.getBidId());
                intent.putExtra("AREA_DETAIL", mBidRecord.getBidAreas().get(position));
                intent.putExtra("BID_RECORD", mBidRecord);
                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Resolves the area id at confirm time from the position the options dialog captured.
     */
    private void onDeleteConfirmed(int position) throws JSONException {
        if (Utility.isNetworkConnected(this)) {
            deleteBidArea(mBidRecord.getBidAreas().get(position).getBidAreaId());
        }
    }

    /**
     * Asks for confirmation first; only the confirm callback reaches onDeleteConfirmed, with the
     * position from the dialog's lambda.
     */
    private void onDeleteClick(Dialog dialog, int position, View view) {
        dialog.dismiss();
        try {
            Utility.showDeleteDialog(this, getString(R.string.str_do_you_want_delete_area),
                    () -> {
                        onDeleteConfirmed(position);
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Runs after the binding is set in onCreate and before onResume, which relies on mContext and
     * bidId being set here.
     */
    private void onInit() {
        mContext = this;
        bidId = getIntent().getStringExtra("STRING_PARCEL");

        //Set support toolbar
        setSupportActionBar(mActivityBidAreasBinding.toolbar);
        // The action bar is non-null only because setSupportActionBar was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mActivityBidAreasBinding.txtAddBidArea.setOnClickListener(v -> onAddBidAreaClick(v));

        mActivityBidAreasBinding.txtSave.setOnClickListener(v -> onSaveClick(v));

        mActivityBidAreasBinding.txtCancel.setOnClickListener(v -> onCancelClick(v));

        mActivityBidAreasBinding.txtBackToBid.setOnClickListener(v -> onBackToBidClick(v));
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen with Detail, Edit, Delete
     * and Cancel actions for one row; each action captures that row's position.
     */
    private void showOptionsDialog(int position) {
        Dialog dialog = new Dialog(mContext);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        // Clearing this flag keeps the list behind the dialog undimmed.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_multi_options);
        // Set after setContentView so the window spans the screen width instead of wrapping the
        // layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Views are looked up after show(); setContentView has already inflated them, so the
        // lookups find the rows.
        TextView txtDetail = dialog.findViewById(R.id.txtDetail);
        TextView txtEdit = dialog.findViewById(R.id.txtEdit);
        TextView txtDelete = dialog.findViewById(R.id.txtDelete);
        txtDetail.setOnClickListener((v) -> onDetailClick(dialog, position, v));
        txtEdit.setOnClickListener((v) -> onEditClick(dialog, position, v));
        txtDelete.setOnClickListener((v) -> onDeleteClick(dialog, position, v));


        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener((v) -> dialog.dismiss());
    }

    /**
     * Sends the already-swapped list as the new order. Every path except a confirmed save swaps
     * the pair back, so mBidRecord again matches the rows on screen.
     */
    private void updateBidAreaOrder(List<BidDetailResponseModel.GetBidDetailResult.Record.BidArea> bidAreaList, int from, int to) {

        try {
            mActivityBidAreasBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObjectRoot = new JsonObject();
            JsonObject jsonObject = new JsonObject();
            // Gson serializes each BidArea by its field names into the "records" array, so the
            // request carries every area, not just the two that moved.
            jsonObject.add("records", new GsonBuilder().create().toJsonTree(bidAreaList).getAsJsonArray());
            jsonObjectRoot.add("model", jsonObject);

            APIClient.getInterface(mContext)
                    .updateBidAreaOrder(jsonObjectRoot)
                    .enqueue(new Callback<UpdateBidAreaOrderResponseModel>() {
                        @Override
                        public void onResponse(Call<UpdateBidAreaOrderResponseModel> call, Response<UpdateBidAreaOrderResponseModel> response) {
                            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
                            if (response.body() == null) {
                                // A null body means the order may not be saved, so the local swap
                                // is undone before reporting.
                                Collections.swap(bidAreaList, from, to);
                                Utility.showCatchMessage(mContext);
                                return;
                            }
                            if (response.body().getUpdateBidAreaOrderResult().getResponse().getStatus()) {
                                // A confirmed save reloads from the server, and displayData
                                // redraws the rows in the stored order.
                                getBidDetails();
                            } else {
                                // Not saved: the stored list goes back to the order on screen.
                                Collections.swap(bidAreaList, from, to);
                                Utility.showToastMessage(mContext, response.body().getUpdateBidAreaOrderResult().getResponse().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<UpdateBidAreaOrderResponseModel> call, Throwable t) {
                            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
                            // Network or parsing failure: undo the local swap so the stored order
                            // matches the rows still shown.
                            Collections.swap(bidAreaList, from, to);
                            Utility.showFailureMessage(mContext, t);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            mActivityBidAreasBinding.progressBar.setVisibility(View.GONE);
            // The request never went out, so the swap made by the caller is reverted here too.
            Collections.swap(bidAreaList, from, to);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding must exist before onInit, which reaches the toolbar and buttons through it.
        mActivityBidAreasBinding = DataBindingUtil.setContentView(this, R.layout.activity_bid_areas);

        onInit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen, the same as Back.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means changes made on the add, edit or detail screens show up
        // when the user returns; offline, the last loaded list stays.
        if (Utility.isNetworkConnected(mContext)) {
            getBidDetails();
        }
    }
}
