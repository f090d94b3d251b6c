package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.AddUpdateWOVideoActivity;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidAreaImagesResponse;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveBidAreaImageResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateBidAreaImageBinding;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a bid area image (the file at IMAGE_PATH, uploaded to S3, then SaveBidAreaImage with its
 * remark) or edits the remark of one already saved ("DATA_PARCEL", the same endpoint with its id).
 * Retake and Cancel go back to the screen that picked the image.
 */
public class AddUpdateBidAreaImageActivity extends AppCompatActivity {

    public static final String IMAGE_PATH = "IMAGE_PATH";
    public static final String BID_AREA_ID = "BID_AREA_ID";
    public static final String BID_ID = "BID_ID";
    public static final String IS_FROM_ADD = "IS_FROM_ADD";

    ActivityAddUpdateBidAreaImageBinding mBinding;
    Context mContext;
    boolean isFromAdd;
    String imagePath = "";
    int mBidAreaId, mBidId;
    BidAreaImagesResponse.Record record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_update_bid_area_image);
        mContext = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        isFromAdd = getIntent().getBooleanExtra(IS_FROM_ADD, true);
        if (isFromAdd) {
            imagePath = getIntent().getStringExtra(IMAGE_PATH);
            mBidAreaId = getIntent().getIntExtra(BID_AREA_ID, 0);
            mBidId = getIntent().getIntExtra(BID_ID, 0);
            Picasso.with(mContext).load(new File(imagePath)).into(mBinding.imgArea);
        } else {
            record = (BidAreaImagesResponse.Record) getIntent().getSerializableExtra("DATA_PARCEL");
            Picasso.with(mContext).load(record.getImageurl()).into(mBinding.imgArea);
            mBinding.edtRemark.setText(record.getRemarks());
            mBinding.txtRetake.setVisibility(View.GONE);
        }

        mBinding.txtSave.setOnClickListener(v -> {
            if (Utility.isNetworkConnected(mContext)) {
                if (isFromAdd) {
                    new UploadImage().execute();
                } else {
                    saveImage(record.getImageurl());
                }
            }
        });
        mBinding.txtRetake.setOnClickListener(v -> finish());
        mBinding.txtCancel.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class UploadImage extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                return AddUpdateWOVideoActivity.uploadToS3(mContext, new File(imagePath), ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String url) {
            if (url == null) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showCatchMessage(mContext);
            } else {
                saveImage(url);
            }
        }
    }

    private void saveImage(String url) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject request = new JsonObject();
        JsonObject model = new JsonObject();
        model.addProperty("id", isFromAdd ? 0 : record.getId());
        model.addProperty("BidAreaID", mBidAreaId);
        model.addProperty("BidID", mBidId);
        model.addProperty("imageurl", url);
        model.addProperty("remarks", Utility.getEditText(mBinding.edtRemark));
        model.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
        request.add("model", model);
        APIClient.getInterface(mContext).saveBidAreaImage(request).enqueue(new Callback<SaveBidAreaImageResponseModel>() {
            @Override
            public void onResponse(Call<SaveBidAreaImageResponseModel> call, Response<SaveBidAreaImageResponseModel> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Utility.showCatchMessage(mContext);
                    return;
                }
                if (response.body().getSaveBidAreaImageResult().getResponse().getStatus()) {
                    Utility.showToastMessage(mContext, getString(R.string.save_successfully));
                    finish();
                } else {
                    Utility.showToastMessage(mContext, "" + response.body().getSaveBidAreaImageResult().getResponse().getMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveBidAreaImageResponseModel> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }
        });
    }
}
