/*
 * Plays a work order video and saves it, in one of two modes chosen by IS_FROM_ADD. In add mode,
 * UploadVideo calls uploadToS3 off the main thread, and on success addVideo posts the returned
 * address with the remark and the before/after flag. In edit mode, editVideo sends only the record
 * id, the remark and the flag, because the stored video is not replaced. Both requests share the
 * progress bar and handle the server status the same way: "401" signs out, "0" shows the server
 * message, and anything else confirms and closes.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.FaceRecognization.GetS3FRCredentialResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.WorkOrder.modal.AddWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.EditWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderMediaResponse;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityAddUpdateWoVideoBinding;

import org.json.JSONObject;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a work order video (the file at VIDEO_PATH, uploaded to S3, then AddWorkorderImages) or
 * edits the remark and the before/after flag of one already saved ("DATA_PARCEL", then
 * EditWorkorderImage). Retake and Cancel go back to the video gallery.
 */
public class AddUpdateWOVideoActivity extends AppCompatActivity {

    /**
     * Intent extra keys for add mode; edit mode uses the "DATA_PARCEL" key instead.
     */
    public static final String VIDEO_PATH = "VIDEO_PATH";
    public static final String WO_ID = "WO_ID";
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String IS_FROM_ADD = "IS_FROM_ADD";

    /** Media types of the work order media records. */
    public static final int MEDIA_IMAGE = 1;
    /**
     * Sent as mediatype so the server files this record as a video rather than an image.
     */
    public static final int MEDIA_VIDEO = 2;

    /**
     * The bucket uploadToS3 writes to; it also forms part of the returned address.
     */
    static final String BUCKET = "jmappimages";

    ActivityAddUpdateWoVideoBinding mBinding;
    Context mContext;
    boolean isFromAdd;
    String videoPath = "", woId = "", clientId = "";
    /**
     * The saved video being edited; it stays null in add mode, so editVideo must only run when
     * isFromAdd is false.
     */
    GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_update_wo_video);
        mContext = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the extra, the screen defaults to add mode and expects VIDEO_PATH to be present.
        isFromAdd = getIntent().getBooleanExtra(IS_FROM_ADD, true);
        if (isFromAdd) {
            videoPath = getIntent().getStringExtra(VIDEO_PATH);
            woId = getIntent().getStringExtra(WO_ID);
            clientId = getIntent().getStringExtra(CLIENT_ID);
            // Plays the local file before it is uploaded; the same path is later handed to
            // UploadVideo.
            mBinding.videoWO.setVideoURI(Uri.fromFile(new File(videoPath)));
        } else {
            record = (GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord) getIntent().getSerializableExtra("DATA_PARCEL");
            // Streams the stored video straight from its saved address.
            mBinding.videoWO.setVideoURI(Uri.parse(record.getImageurl()));
            mBinding.edtRemark.setText(record.getRemarks());
            // Boolean.TRUE.equals treats a null flag as false, so a record with no flag opens with
            // "after work" selected.
            if (Boolean.TRUE.equals(record.getIsbefore())) {
                mBinding.rbBeforeWork.setChecked(true);
            } else {
                mBinding.rbAfterWork.setChecked(true);
            }
            // Retake has nothing to redo when editing, because the video is not replaced.
            mBinding.txtRetake.setVisibility(View.GONE);
        }
        // Starts playback as soon as the video is prepared, with no play button involved.
        mBinding.videoWO.setOnPreparedListener(mp -> mBinding.videoWO.start());

        mBinding.txtSave.setOnClickListener(v -> {
            // With no connection nothing happens here, and any message comes from
            // Utility.isNetworkConnected itself.
            if (Utility.isNetworkConnected(mContext)) {
                if (isFromAdd) {
                    new UploadVideo().execute();
                } else {
                    editVideo();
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

    /**
     * Stores the file in the app's S3 bucket (us-east-2, where the stored addresses point) with
     * the credentials the server hands out (GetS3FRCredential) and returns its address. Runs off
     * the main thread.
     */
    public static String uploadToS3(Context context, File file, String extension) throws Exception {
        // The credential request carries only the device block.
        JSONObject json = new JSONObject();
        json.accumulate("DeviceDetail", new JSONObject(Utility.getDeviceDetailObject(context).toString()));
        JSONObject reply = new JSONParser().makeHttpRequest("https://api.service.example/Version29/Mobile.svc/GetS3FRCredential", "POST", json);
        // If the reply has no GetS3FRCredentialResult object, this throws and the caller decides
        // what to do; UploadVideo turns that into a null result.
        GetS3FRCredentialResult credential = new Gson().fromJson(reply.getJSONObject("GetS3FRCredentialResult").toString(), GetS3FRCredentialResult.class);
        // The client's region must match the region in the address returned below, or that address
        // would not point at the stored object.
        AmazonS3Client s3 = new AmazonS3Client(new BasicAWSCredentials(credential.FR_AWSAccessKey, credential.FR_AWSSecretKey),
                Region.getRegion(Regions.US_EAST_2));
        // The key is built as employee id, "_Mobile_", the current millis and the extension:
        // employee "42" at millis 1000 gives "42_Mobile_1000.mp4". Without a linked employee the
        // key starts with "0".
        String fileName = PreferenceManager.getDefaultSharedPreferences(context).getString("LinkedEmployeeId", "0")
                + "_Mobile_" + System.currentTimeMillis() + extension;
        s3.putObject(BUCKET, fileName, file);
        // The address is assembled by hand from the region, bucket and key rather than requested
        // from S3.
        return "https://s3.us-east-2.amazonaws.com/" + BUCKET + "/" + fileName;
    }

    /**
     * Runs the S3 upload off the main thread and hands the address to addVideo; it keeps the
     * progress bar visible from the start of the upload until addVideo's reply arrives.
     */
    class UploadVideo extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                return uploadToS3(mContext, new File(videoPath), ".mp4");
            } catch (Exception e) {
                e.printStackTrace();
                // Null is the only failure signal onPostExecute receives; the exception itself is
                // only printed.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String url) {
            // On failure the progress bar is hidden here, because addVideo, which normally hides
            // it, is never called.
            if (url == null) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showCatchMessage(mContext);
            } else {
                // The progress bar stays visible, so the upload and the save read as one
                // operation.
                addVideo(url);
            }
        }
    }

    /**
     * Records the uploaded video against the work order; the address must already be in S3, since
     * the server only receives the link.
     */
    private void addVideo(String url) {
        JsonObject request = new JsonObject();
        request.addProperty("WOID", woId);
        request.addProperty("ClientID", clientId);
        request.addProperty("imageurl", url);
        request.addProperty("mediatype", MEDIA_VIDEO);
        request.addProperty("remarks", mBinding.edtRemark.getText().toString());
        // True means "before work"; any other state, including no radio checked, is sent as after
        // work.
        request.addProperty("isbefore", mBinding.rbBeforeWork.isChecked());
        request.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
        APIClient.getInterface(mContext).addWorkOrderImages(request).enqueue(new Callback<AddWOMediaResponseModel>() {
            @Override
            public void onResponse(Call<AddWOMediaResponseModel> call, Response<AddWOMediaResponseModel> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                try {
                    // A non-2xx reply leaves body() null, and the whole chain then throws into the
                    // catch, which shows the generic message.
                    String status = response.body().getAddWorkorderImagesResult().getResultStatus().getStatus();
                    if (status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddUpdateWOVideoActivity.this);
                    } else if (status.equals("0")) {
                        Toast.makeText(mContext, response.body().getAddWorkorderImagesResult().getResultStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Utility.showToastMessage(mContext, getString(R.string.save_successfully));
                        // Closing returns to the gallery, which is expected to reload and show the
                        // new video.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
            }

            @Override
            public void onFailure(Call<AddWOMediaResponseModel> call, Throwable t) {
                // A transport failure: the request never produced a reply.
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }
        });
    }

    /**
     * Unlike addVideo, this shows the progress bar itself, since no upload step comes before it.
     */
    private void editVideo() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject request = new JsonObject();
        // Only the id, the remark and the flag are sent; the video address and the media type are
        // left as they are.
        request.addProperty("id", record.getId());
        request.addProperty("remarks", mBinding.edtRemark.getText().toString());
        request.addProperty("isbefore", mBinding.rbBeforeWork.isChecked());
        request.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
        APIClient.getInterface(mContext).editWorkOrderImage(request).enqueue(new Callback<EditWOMediaResponseModel>() {
            @Override
            public void onResponse(Call<EditWOMediaResponseModel> call, Response<EditWOMediaResponseModel> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                try {
                    // Same status handling as addVideo; a null body also ends in the catch.
                    String status = response.body().getEditWorkorderImageResult().getResultStatus().getStatus();
                    if (status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddUpdateWOVideoActivity.this);
                    } else if (status.equals("0")) {
                        Toast.makeText(mContext, response.body().getEditWorkorderImageResult().getResultStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Utility.showToastMessage(mContext, getString(R.string.update_suc));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
            }

            @Override
            public void onFailure(Call<EditWOMediaResponseModel> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }
        });
    }
}
