/*
 * Shows the details of one area of a bid, named by the bid id and area id in the launching intent.
 * Each time the screen resumes with a network connection, it fetches the whole bid record and
 * scans its areas for the matching id. It then fills the text views from that area. Edit opens the
 * editor with the stored record and area, and delete asks for confirmation before posting a delete
 * request that closes the screen on success. Add photo offers gallery or camera behind a runtime
 * permission, and the chosen image path goes with the area id to the image upload screen. The
 * record and area fields stay null until the first successful fetch, so edit and view photo do
 * nothing before then.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.DeleteBidAreaResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.databinding.ActivityBidAreaDetailBinding;
import com.zenlalix.jmmessage.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidAreaDetailActivity extends AppCompatActivity {
    /**
     * Intent extra keys read in onInit and reused when this screen launches the area images
     * screen.
     */
    public static final String BID_ID = "BID_ID";
    public static final String AREA_ID = "AREA_ID";
    public static final String AREA_POSITION = "AREA_POSITION";
    ActivityBidAreaDetailBinding mActivityBidAreaDetailBinding;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 105;
    final int GALLERY_IMAGE_REQUEST_CODE = 106;
    /**
     * The file the camera app writes into, set by captureImage and read back when the camera
     * result arrives.
     */
    File mFileTemp;
    private Context mContext;
    /**
     * mAreaId picks the area out of the fetched record, while mAreaPosition is an index into the
     * record's area list used by view photo. Each is 0 when its extra is absent.
     */
    private Integer mBidId, mAreaId, mAreaPosition;
    /**
     * Both stay null until collectData runs after a successful fetch, and the edit and view photo
     * handlers check for that.
     */
    private BidDetailResponseModel.GetBidDetailResult.Record.BidArea mBidArea;
    private BidDetailResponseModel.GetBidDetailResult.Record mBidRecord;

    /**
     * Creates an empty temp file and wraps it in a uri passed as EXTRA_OUTPUT, so the camera
     * writes the full image to that file instead of returning it in the result intent.
     */
    private void captureImage() {
        try {
            mFileTemp = Utility.getTempFile(mContext);
            Context context = getBaseContext();
            PackageManager packageManager = context.getPackageManager();
            Uri uri = Utility.getTempUri(context, mFileTemp);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Every camera app that may handle the intent needs access to the output uri
            List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // The image comes back through onActivityResult under the camera code, which reads
            // mFileTemp, so that field must not be replaced before then.
            startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the record, then scans its areas in list order for the first whose id equals mAreaId,
     * using equals rather than reference comparison. For example, with area ids 7, 12, 15 and
     * mAreaId 12, it stops at index 1. If nothing matches, mBidRecord is still replaced but
     * mBidArea and the screen keep their previous values.
     */
    private void collectData(BidDetailResponseModel.GetBidDetailResult.Record mRecord) {
        try {
            mBidRecord = mRecord;
            for (int i = 0; i < mBidRecord.getBidAreas().size(); i++) {
                if (mBidRecord.getBidAreas().get(i).getBidAreaId().equals(mAreaId)) {
                    mBidArea = mBidRecord.getBidAreas().get(i);
                    displayData();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Posts {"model":{"id":"12"}} for area 12, sending the id as a string, unlike the numeric ID
     * in getBidDetails.
     */
    private void deleteBidArea() {
        try {
            mActivityBidAreaDetailBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            JsonObject model = new JsonObject();
            model.addProperty("id", "" + mAreaId);
            jsonObject.add("model", model);
            APIClient.getInterface(mContext).deleteBidArea(jsonObject).enqueue(new Callback<DeleteBidAreaResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<DeleteBidAreaResponseModel> call, @NonNull Response<DeleteBidAreaResponseModel> response) {
                    // The progress bar is hidden first, so every outcome below, including an empty
                    // body, clears it.
                    mActivityBidAreaDetailBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                        return;
                    }
                    // On a true status the screen closes after the toast, returning to whatever
                    // launched it. Otherwise the server's message is shown and the screen stays
                    // open.
                    if (response.body().getDeleteBidAreaResult().getResponse().getStatus()) {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(mContext, getString(R.string.str_record_deleted_successfully));
                        finish();
                    } else {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(mContext, response.body().getDeleteBidAreaResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DeleteBidAreaResponseModel> call, @NonNull Throwable t) {
                    mActivityBidAreaDetailBinding.progressBar.setVisibility(View.GONE);
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If building or enqueuing the call throws, no callback will run, so the progress bar
            // must be hidden here.
            mActivityBidAreaDetailBinding.progressBar.setVisibility(View.GONE);
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Each value is prefixed with "" to make a string, so a null field shows as the text "null".
     */
    private void displayData() {
        try {
            mActivityBidAreaDetailBinding.toolbar.setTitle("" + mBidArea.getAreaName());
            mActivityBidAreaDetailBinding.txtName.setText("" + mBidArea.getAreaName());
            mActivityBidAreaDetailBinding.txtAreaPer.setText("" + mBidArea.getSpace());
            mActivityBidAreaDetailBinding.txtSqft.setText("" + mBidArea.getSquareFeet());
            // Minutes are formatted to two decimals in the device's default locale, e.g. 37.456
            // becomes "37.46", and some locales use a comma separator.
            mActivityBidAreaDetailBinding.txtWeeklyMinutes.setText("" + String.format("%.2f", mBidArea.getMinutes()));
            mActivityBidAreaDetailBinding.txtMonthlyMinutes.setText("" + String.format("%.2f", mBidArea.getMonthlyMinutes()));
            mActivityBidAreaDetailBinding.txtFloorType.setText("" + mBidArea.getFloorTypeName());
            mActivityBidAreaDetailBinding.txtCleaningFre.setText("" + mBidArea.getCleaningFrequency());
            mActivityBidAreaDetailBinding.txtFreType.setText("" + mBidArea.getFrequencyTypeName());

        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Sends {"model":{"ID":bidId},"DeviceDetail":{...}} and receives the full bid record with all
     * its areas, of which this screen keeps one.
     */
    private void getBidDetails() {
        try {
            mActivityBidAreaDetailBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            JsonObject model = new JsonObject();
            model.addProperty("ID", mBidId);
            jsonObject.add("model", model);
            jsonObject.add("DeviceDetail", com.zenlalix.jmmessage.bidmodule.utils.Utility.getDeviceDetailObject(getApplicationContext()));
            APIClient.getInterface(mContext).getBidDetail(jsonObject).enqueue(new Callback<BidDetailResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<BidDetailResponseModel> call, @NonNull Response<BidDetailResponseModel> response) {
                    mActivityBidAreaDetailBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                        return;
                    }
                    // Only a true status carries a record to pass on. A false one shows the server
                    // message, prefixed with "" so a null message prints as "null".
                    if (response.body().getGetBidDetailResult().getResponse().getStatus()) {
                        collectData(response.body().getGetBidDetailResult().getRecord());
                    } else {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(mContext, "" + response.body().getGetBidDetailResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BidDetailResponseModel> call, @NonNull Throwable t) {
                    mActivityBidAreaDetailBinding.progressBar.setVisibility(View.GONE);
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidAreaDetailBinding.progressBar.setVisibility(View.GONE);
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    private void onInit() {
        // mContext must be set first: the listeners below and the network check in onResume, which
        // runs after onCreate, all use it.
        mContext = this;
        setSupportActionBar(mActivityBidAreaDetailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        try {
            mBidId = getIntent().getIntExtra(BID_ID, 0);
            mAreaId = getIntent().getIntExtra(AREA_ID, 0);
            mAreaPosition = getIntent().getIntExtra(AREA_POSITION, 0);

            // Save, cancel and back to bid all just close the screen, and nothing is written from
            // here.
            mActivityBidAreaDetailBinding.txtSave.setOnClickListener(view -> finish());

            mActivityBidAreaDetailBinding.txtCancel.setOnClickListener(view -> finish());

            mActivityBidAreaDetailBinding.txtBackToBid.setOnClickListener(view -> {
                finish();
            });

            // The picker opens only while connected, since the chosen image is handed to an upload
            // screen.
            mActivityBidAreaDetailBinding.txtAddPhoto.setOnClickListener(view -> {
                if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext)) {
                    showImagePickerDialog();
                }
            });

            mActivityBidAreaDetailBinding.txtViewPhoto.setOnClickListener(view -> {
                try {
                    if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext) && mBidRecord != null) {
                        Intent intent = new Intent(mContext, BidAreaImagesActivity.class);
                        intent.putExtra(BID_ID, mBidId);
                        // The area id sent here comes from the list at mAreaPosition, not from
                        // mAreaId, so the position extra must index the same area that mAreaId
                        // names. An index past the list end throws and lands in the catch.
                        intent.putExtra(AREA_ID, mBidRecord.getBidAreas().get(mAreaPosition).getBidAreaId());
                        intent.putExtra(AREA_POSITION, mAreaPosition);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                }
            });

            mActivityBidAreaDetailBinding.imgShowActivity.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(mContext, BidAreaActivitiesActivity.class);
                    // Here the bid id goes as a string and the position under the key
                    // "BID_POSITION", unlike the integer extras used for the other screens.
                    intent.putExtra(BID_ID, "" + mBidId);
                    intent.putExtra("BID_POSITION", mAreaPosition);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                }
            });

            mActivityBidAreaDetailBinding.imgEdit.setOnClickListener(view -> {
                try {
                    if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext) && mBidRecord != null && mBidArea != null) {
                        Intent intent = new Intent(mContext, AddUpdateBidAreaActivity.class);
                        // Uses the bid id held in the fetched record rather than the one from the
                        // intent, and passes the record and area objects themselves.
                        intent.putExtra(BID_ID, mBidRecord.getBidId());
                        intent.putExtra("AREA_DETAIL", mBidArea);
                        intent.putExtra("BID_RECORD", mBidRecord);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                }
            });

            mActivityBidAreaDetailBinding.imgDelete.setOnClickListener(view -> {
                // Connectivity is checked only after the user confirms, so a confirmed delete
                // while offline does nothing.
                com.zenlalix.jmmessage.bidmodule.utils.Utility.showDeleteDialog(mContext, getString(R.string.str_do_you_want_delete_area), () -> {
                    if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext)) {
                        deleteBidArea();
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Asks any app that can supply an image through a chooser. The picked item comes back as a
     * content uri in the result intent's data.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.str_select_image)), GALLERY_IMAGE_REQUEST_CODE);
    }

    /**
     * Builds an undimmed, full-width dialog pinned to the bottom of the window. Each option
     * dismisses it before asking for its permission.
     */
    private void showImagePickerDialog() {
        try {
            Dialog dialog = new Dialog(mContext);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Android requires window features to be requested before setContentView, so this call
            // must stay above it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_image_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            TextView txtPhoto = (TextView) dialog.findViewById(R.id.txtPhoto);
            TextView txtCamera = (TextView) dialog.findViewById(R.id.txtCamera);

            txtPhoto.setOnClickListener(view -> {
                dialog.dismiss();
                // The gallery path is gated on storage permission. The empty onDenied means a
                // refusal leaves the screen unchanged.
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                String rationale = getString(R.string.str_storage_permission_message);
                Permissions.Options options = new Permissions.Options().setRationaleDialogTitle(getString(R.string.str_permission_necessary)).setSettingsDialogTitle(getString(R.string.str_permission_necessary));

                Permissions.check(mContext, permissions, rationale, options, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        openGallery();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                    }
                });
            });

            txtCamera.setOnClickListener(view -> {
                dialog.dismiss();
                // The camera path is gated on camera permission, and a refusal likewise does
                // nothing.
                String[] permissions = {Manifest.permission.CAMERA};
                String rationale = getString(R.string.str_camera_permission_message);
                Permissions.Options options = new Permissions.Options().setRationaleDialogTitle(getString(R.string.str_permission_necessary)).setSettingsDialogTitle(getString(R.string.str_permission_necessary));

                Permissions.check(mContext, permissions, rationale, options, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        captureImage();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                    }

                });
            });

            Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
            // The close button text is forced to white from the colour resource, whatever the
            // dialog layout sets.
            btnClose.setTextColor(getResources().getColor(R.color.colorWhite));

            btnClose.setOnClickListener(v -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                try {

                    Intent intent = new Intent(mContext, AddUpdateBidAreaImageActivity.class);
                    // Passes the temp file's path, which the camera wrote into through the uri
                    // given in captureImage.
                    intent.putExtra(AddUpdateBidAreaImageActivity.IMAGE_PATH, mFileTemp.getPath());
                    intent.putExtra(AddUpdateBidAreaImageActivity.BID_AREA_ID, mAreaId);
                    intent.putExtra(AddUpdateBidAreaImageActivity.IS_FROM_ADD, true);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                }
                break;
            case GALLERY_IMAGE_REQUEST_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                try {
                    // Turns the returned content uri into a file path. Null result data throws
                    // here and is only logged, with no message to the user.
                    String selectedImagePath = com.zenlalix.jmmessage.bidmodule.utils.Utility.getPathAPI19(data.getData(), mContext);
                    Intent intent = new Intent(mContext, AddUpdateBidAreaImageActivity.class);
                    intent.putExtra(AddUpdateBidAreaImageActivity.IMAGE_PATH, selectedImagePath);
                    intent.putExtra(AddUpdateBidAreaImageActivity.BID_AREA_ID, mAreaId);
                    intent.putExtra(AddUpdateBidAreaImageActivity.IS_FROM_ADD, true);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, which reads the toolbar and buttons through it.
        mActivityBidAreaDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_bid_area_detail);
        onInit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow, enabled in onInit, closes the screen like the back button.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext)) {
            getBidDetails();
        }
    }
}
