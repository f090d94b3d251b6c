/*
 * Shows the videos attached to one work order in a three-column grid and lets the user add, edit
 * or delete them. The work order and client IDs come from the launching intent in onInit. onResume
 * then fetches the media list from the server each time the screen becomes visible, and
 * setListData rebuilds the grid adapter from the returned video records. Adding goes through a
 * bottom dialog that checks storage or camera permission and launches a picker or recorder;
 * onActivityResult then forwards the chosen file's path to AddUpdateWOVideoActivity. Deleting
 * calls the server and reloads the list on success, while editing opens the same activity with the
 * selected record.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.WorkOrder.modal.DeleteWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderMediaResponse;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityWoVideoGalleyBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WoVideoGalley extends AppCompatActivity {
    ActivityWoVideoGalleyBinding mBinding;
    Context mContext;
    /**
     * Request codes that let onActivityResult tell a recorded video (105) from one picked from the
     * gallery (106); both end in the same add flow.
     */
    final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 105;
    final int GALLERY_VIDEO_REQUEST_CODE = 106;
    /**
     * Filled from the launching intent in onInit. woId keys the list request, and both IDs are
     * passed to the add screen; each stays empty when its extra is absent.
     */
    String woId = "";

    String clientID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, which reads its toolbar. onInit must run before
        // onResume and menu creation, because both use mContext.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wo_video_galley);
        onInit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wo_img_add, menu);
        MenuItem item = menu.findItem(R.id.action_edit);
        // Recolors the add action's icon white through the static helper below.
        tintMenuIcon(mContext, item, R.color.white);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_edit:
                // The picker dialog opens only while a network connection is reported; otherwise
                // the tap is consumed and no dialog appears.
                if (Utility.isNetworkConnected(mContext)) {
                    showVideoPickerDialog();
                }
                return true;
            case android.R.id.home:
                // The toolbar's up arrow, enabled in onInit, just closes this screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Refresh video list after getting back from edit screen
        if (Utility.isNetworkConnected(mContext)) {

            // Runs after onCreate on first start and again on every return. It therefore does both
            // the initial load and the refresh after the add or edit screen closes.
            getVideoList();
        }
    }

    private void onInit() {
        mContext = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // getExtras() must be non-null, so the launching intent has to carry extras; a missing key
        // falls back to an empty string.
        woId = getIntent().getExtras().getString("WOID", "");
        clientID = getIntent().getExtras().getString("ClientID", "");

    }

    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {

        try {
            // wrap gives a drawable that DrawableCompat can tint. An item without an icon, or any
            // other failure, is only logged, and the icon keeps its color.
            Drawable normalDrawable = DrawableCompat.wrap(item.getIcon());
            DrawableCompat.setTint(normalDrawable, context.getResources().getColor(color));

            item.setIcon(normalDrawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //region <<API HITS>>
    private void getVideoList() {

        try {
            // The spinner stays visible until one of the callbacks, or the catch below, hides it.
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject mRequestParam = new JsonObject();
            // The request body is {"WOID": woId, "DeviceDetail": ...}. The call goes to the work
            // order media endpoint, and only the video records of its result are read.
            mRequestParam.addProperty("WOID", woId);
            mRequestParam.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(mContext).getWorkOrderImages(mRequestParam).enqueue(new Callback<GetWorkOrderMediaResponse>() {
                @Override
                public void onResponse(Call<GetWorkOrderMediaResponse> call, Response<GetWorkOrderMediaResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    try {

                        // Status "401" opens the unauthorized screen, "0" shows the server's
                        // message, and any other status counts as success. A null body or result
                        // throws inside this try and ends in the generic catch message.
                        if (response.body().getGetWorkorderImagesResult().getResultStatus().getStatus().equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(WoVideoGalley.this);
                        } else {
                            if (response.body().getGetWorkorderImagesResult().getResultStatus().getStatus().equals("0")) {

                                Toast.makeText(mContext, response.body().getGetWorkorderImagesResult().getResultStatus().getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                List<GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord> videoList = response.body().getGetWorkorderImagesResult().getVideorecords();
                                // Each successful load builds a fresh adapter from these records.
                                setListData(videoList);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onFailure(Call<GetWorkOrderMediaResponse> call, Throwable t) {
                    // On a network or conversion failure the spinner is hidden and the throwable
                    // goes to the shared failure helper.
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    private void deleteWOVideo(int id) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject requestParams = new JsonObject();

            JsonArray idArray = new JsonArray();
            // The server takes a list of IDs, but this screen always sends one, so deleting id 42
            // posts {"IDs":[42], "DeviceDetail": ...}.
            idArray.add(id);

            requestParams.add("IDs", idArray);
            requestParams.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            // The response follows the same status rules as the list call: "401" leads to the
            // unauthorized screen, "0" shows the message, anything else is success.
            APIClient.getInterface(mContext).deleteWorkOrderImages(requestParams).enqueue(new Callback<DeleteWOMediaResponseModel>() {
                @Override
                public void onResponse(Call<DeleteWOMediaResponseModel> call, Response<DeleteWOMediaResponseModel> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    try {
                    if (response.body().getDeleteWorkorderImagesResult().getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(WoVideoGalley.this);
                    } else {
                        if (response.body().getDeleteWorkorderImagesResult().getResultStatus().getStatus().equals("0")) {

                            Toast.makeText(mContext, response.body().getDeleteWorkorderImagesResult().getResultStatus().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Utility.showToastMessage(mContext, "" + getString(R.string.str_record_deleted_successfully));
                            // Reloads from the server instead of removing the item locally, so the
                            // grid shows what the server still holds.
                            getVideoList();
                        }
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onFailure(Call<DeleteWOMediaResponseModel> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    // endregion

    //region <<CUSTOM METHODS>>
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lists apps that can return any video type. The choice comes back to
        // onActivityResult under GALLERY_VIDEO_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.str_select_video)), GALLERY_VIDEO_REQUEST_CODE);
    }

    private void captureVideo() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mContext.getFilesDir().getAbsolutePath() + "videocapture_example" + ".mp4");
            // The recording comes back under CAMERA_CAPTURE_VIDEO_REQUEST_CODE. If starting the
            // intent throws, the exception is only logged and the user sees nothing.
            startActivityForResult(intent, CAMERA_CAPTURE_VIDEO_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListData(List<GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord> videoList) {
        try {
            // A new three-column layout manager and adapter are installed on every load, so the
            // grid starts again from the top.
            mBinding.rcvVideos.setLayoutManager(new GridLayoutManager(mContext, 3));
            mBinding.rcvVideos.setAdapter(new WOGalleryVideoAdapter(new OnWOVideoClickListener() {
                @Override
                public void onDelete(int id) {
                    // Deletion waits for the confirmation dialog. The network check happens when
                    // the user confirms, not when delete is tapped.
                    Utility.showDeleteDialog(mContext, getString(R.string.str_are_you_sure_you_want_to_delete_this_video), () -> {
                        if (Utility.isNetworkConnected(mContext)) {
                            deleteWOVideo(id);
                        }
                    });
                }

                @Override
                public void onEdit(GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord data) {
                    try {
                        Intent intent = new Intent(mContext, AddUpdateWOVideoActivity.class);
                        // Passes the record under DATA_PARCEL with IS_FROM_ADD false, so the
                        // shared add/update screen opens in edit mode; onResume reloads the list
                        // when it closes.
                        intent.putExtra("DATA_PARCEL", data);
                        intent.putExtra(AddUpdateWOVideoActivity.IS_FROM_ADD, false);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showCatchMessage(mContext);
                    }
                }
            }, videoList));
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    private void showVideoPickerDialog() {
        try {
            Dialog mImagePickerDialog = new Dialog(mContext);
            Window window = mImagePickerDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Pins the dialog to the bottom of the screen and clears the dim flag so the screen
            // behind keeps its brightness.
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            mImagePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mImagePickerDialog.setContentView(R.layout.add_image_dialog);

            // Makes the sheet span the full screen width and only as tall as its content.
            mImagePickerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mImagePickerDialog.show();

            TextView txtPhoto = mImagePickerDialog.findViewById(R.id.txtPhoto);
            TextView txtCamera = mImagePickerDialog.findViewById(R.id.txtCamera);

            txtPhoto.setOnClickListener(v -> {
                // The dialog closes before the permission check, so a denial leaves the user back
                // on the grid with nothing open.
                mImagePickerDialog.dismiss();

                //WRITE STORAGE PERMISSION
                String[] mPermission = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
                String rationale = getString(R.string.str_storage_permission_message_video);
                Permissions.Options mBuilderOption = new Permissions.Options()
                        .setRationaleDialogTitle(getString(R.string.str_permission_necessary))
                        .setSettingsDialogTitle(getString(R.string.str_permission_necessary));
                // Gallery access is gated on the write storage permission. Only onGranted
                // continues to the picker, and denial does nothing here.
                Permissions.check(mContext, mPermission, rationale, mBuilderOption, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        openGallery();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    }
                });
            });

            txtCamera.setOnClickListener(v -> {
                mImagePickerDialog.dismiss();

                //CAMERA PERMISSION
                String[] mPermission = {
                        Manifest.permission.CAMERA,
                };
                String rationale = getString(R.string.str_camera_permission_message_video);
                Permissions.Options mBuilderOption = new Permissions.Options()
                        .setRationaleDialogTitle(getString(R.string.str_permission_necessary))
                        .setSettingsDialogTitle(getString(R.string.str_permission_necessary));
                // Same flow for the camera option, gated on the CAMERA permission and ending in
                // captureVideo.
                Permissions.check(mContext, mPermission, rationale, mBuilderOption, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        captureVideo();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    }
                });
            });

            Button btnClose = mImagePickerDialog.findViewById(R.id.btnClose);
            // The close button's text is set to white, and the button only dismisses the dialog.
            btnClose.setTextColor(getResources().getColor(R.color.colorWhite));
            btnClose.setOnClickListener(v -> mImagePickerDialog.dismiss());

        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }
    //endregion


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CAMERA_CAPTURE_VIDEO_REQUEST_CODE:
                // A cancelled or failed recording returns at once; only RESULT_OK continues.
                if (resultCode != RESULT_OK) return;
                try {
                    // Resolves the returned content URI to a file path. A null data intent throws
                    // here and shows the generic catch message.
                    String mVideoPath = Utility.getPathAPI19Video(data.getData(), mContext);
                    Intent mIntent = new Intent(mContext, AddUpdateWOVideoActivity.class);
                    mIntent.putExtra(AddUpdateWOVideoActivity.VIDEO_PATH, mVideoPath);
                    mIntent.putExtra(AddUpdateWOVideoActivity.WO_ID, woId);
                    mIntent.putExtra(AddUpdateWOVideoActivity.CLIENT_ID, clientID);
                    // IS_FROM_ADD true puts the shared screen in add mode, along with the path and
                    // the work order and client IDs for the new video.
                    mIntent.putExtra(AddUpdateWOVideoActivity.IS_FROM_ADD, true);
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
                break;
            case GALLERY_VIDEO_REQUEST_CODE:
                if (resultCode != RESULT_OK) return;
                try {
                    // Same as the camera branch, so picked and recorded videos follow the same add
                    // flow.
                    String mVideoPath = Utility.getPathAPI19Video(data.getData(), mContext);
                    Intent mIntent = new Intent(mContext, AddUpdateWOVideoActivity.class);
                    mIntent.putExtra(AddUpdateWOVideoActivity.VIDEO_PATH, mVideoPath);
                    mIntent.putExtra(AddUpdateWOVideoActivity.WO_ID, woId);
                    mIntent.putExtra(AddUpdateWOVideoActivity.CLIENT_ID, clientID);
                    mIntent.putExtra(AddUpdateWOVideoActivity.IS_FROM_ADD, true);
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
                break;
        }
    }

}
