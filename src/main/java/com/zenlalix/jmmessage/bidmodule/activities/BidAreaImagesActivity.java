/*
 * Shows the images stored for one bid, and optionally for one area of it, in a three-column grid,
 * and lets the user delete, edit or add images. onCreate binds the layout and onInit reads the bid
 * and area ids from the intent. onResume then fetches the list, and a successful reply is handed
 * to displayImages, which builds the adapter. Adding an image goes from the picker dialog through
 * a runtime permission check to the camera or gallery. The result comes back in onActivityResult,
 * which opens AddUpdateBidAreaImageActivity with the image path and both ids. A successful delete
 * fetches the list again so the grid redraws.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.Manifest;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.adapters.BidAreaImageListAdapter;
import com.zenlalix.jmmessage.bidmodule.interfaces.OnBidAreaImageClickListener;
import com.zenlalix.jmmessage.bidmodule.responsemodels.BidAreaImagesResponse;
import com.zenlalix.jmmessage.bidmodule.responsemodels.DeleteBidAreaImageResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.databinding.ActivityBidAreaImagesBinding;
import com.zenlalix.jmmessage.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidAreaImagesActivity extends AppCompatActivity {

    /**
     * Assigned in onInit and used as the context for every request, toast and dialog here, so it
     * is null until onInit runs.
     */
    private Context mContext;

    ActivityBidAreaImagesBinding mActivityBidAreaImagesBinding;

    /**
     * Taken from the BID_ID extra, 0 when that extra is absent; sent as BidID and passed on to the
     * add screen.
     */
    private Integer mBidId;
    /**
     * -1 marks that no AREA_ID extra was given. getBidAreaImages sends 0 in that case, while
     * onActivityResult passes -1 unchanged to the add screen.
     */
    private Integer mAreaId = -1;
    /**
     * Created in captureImage as the camera's output target, then read back in the camera branch
     * of onActivityResult to get the captured file's path.
     */
    File mFileTemp;

     /**
      * These two request codes let onActivityResult tell a camera result from a gallery result.
      */
     final  int CAMERA_CAPTURE_IMAGE_REQUEST_CODE=105;
     final  int GALLERY_IMAGE_REQUEST_CODE=106;

    /**
     * Creates a fresh temp file and turns it into a URI through Utility.getTempUri, then starts
     * the camera with that URI as EXTRA_OUTPUT so the picture is written to the file. Any
     * exception, including no camera app being found, is only printed, so the user sees nothing
     * happen.
     */
    private void captureImage()  {
        try {
            mFileTemp = Utility.getTempFile(mContext);
            Uri fileProvider = Utility.getTempUri(getBaseContext(), mFileTemp);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Looking up each activity that resolves the capture intent gives the package names
            // that need URI permission on the temp file.
            PackageManager pm = getBaseContext().getPackageManager();
            List<ResolveInfo> activities = pm.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            // Let every camera app that can handle the intent write to the temp file
            for (ResolveInfo ri : activities) {
                getBaseContext().grantUriPermission(ri.activityInfo.packageName, fileProvider,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            }
            // No image comes back in the result intent; onActivityResult reads the picture from
            // mFileTemp instead.
            startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            a.printStackTrace();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be set before onInit, because onInit reaches the toolbar and add button
        // through it.
        mActivityBidAreaImagesBinding= DataBindingUtil.setContentView(this, R.layout.activity_bid_area_images);
        onInit();
    }

    /**
     * Called with the imageId handed to onDelete. That value goes out as the single element of the
     * IDs array.
     */
    private void deleteBidAreaImage(final int imageId) {
        try {
            // The spinner shown here is hidden again in each callback and in the catch block, so
            // it cannot stay visible after the call ends.
            mActivityBidAreaImagesBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject request = new JsonObject();
            JsonArray ids=new JsonArray();
            ids.add(imageId);
            request.add("IDs", ids);
            APIClient.getInterface(mContext).deleteBidAreaImages(request).enqueue(new Callback<DeleteBidAreaImageResponseModel>() {
                @Override
                public void onResponse(Call<DeleteBidAreaImageResponseModel> call, Response<DeleteBidAreaImageResponseModel> response) {
                    mActivityBidAreaImagesBinding.progressBar.setVisibility(View.GONE);
                    // Retrofit leaves the body null when the reply can't be turned into the model,
                    // for example on a non-2xx status, so a generic message is shown instead.
                    if (response.body() == null) {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                        return;
                    }
                    // On status true the whole list is fetched again so the deleted tile
                    // disappears. On false the server's message is shown, and the "" + prefix
                    // turns a null message into text.
                    if (response.body().getDeleteBidAreaImagesResult().getResponse().getStatus()) {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(mContext,""+getString(R.string.str_record_deleted_successfully));
                        getBidAreaImages();
                    } else {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(mContext,""+response.body().getDeleteBidAreaImagesResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<DeleteBidAreaImageResponseModel> call, Throwable t) {
                    mActivityBidAreaImagesBinding.progressBar.setVisibility(View.GONE);
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showFailureMessage(mContext,t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidAreaImagesBinding.progressBar.setVisibility(View.GONE);
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    /**
     * A new layout manager and adapter are set on every call, so each refetch rebuilds the grid
     * from the given records.
     */
    private void displayImages(List<BidAreaImagesResponse.Record> records) {
        try {
            mActivityBidAreaImagesBinding.rcvAreaImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            mActivityBidAreaImagesBinding.rcvAreaImages.setAdapter(new BidAreaImageListAdapter(new OnBidAreaImageClickListener() {
                @Override
                public void onEdit(BidAreaImagesResponse.Record record) {
                    try {
                        Intent updateIntent = new Intent(mContext, AddUpdateBidAreaImageActivity.class);
                        // The record goes in as an extra under "DATA_PARCEL", and IS_FROM_ADD
                        // false tells the next screen it is editing an existing image.
                        updateIntent.putExtra("DATA_PARCEL", record);
                        updateIntent.putExtra(AddUpdateBidAreaImageActivity.IS_FROM_ADD, false);
                        startActivity(updateIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                    }
                }

                @Override
                public void onDelete(final int imageId) {
                    // The delete request is sent only after the user confirms and the network
                    // check passes; otherwise deleteBidAreaImage is not called.
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showDeleteDialog(mContext, getString(R.string.str_are_you_sure_you_want_to_delete_this_image), () -> {
                        if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext)) {
                            deleteBidAreaImage(imageId);
                        }
                    });
                }
            }, records));
        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Builds a body of the form {"model":{"BidID":..,"BidAreaID":..,"DeviceDetail":..}}. For
     * example, with no AREA_ID extra mAreaId is -1, so BidAreaID is sent as 0; with AREA_ID 7 it
     * is sent as 7.
     */
    private void getBidAreaImages() {
        try {
            mActivityBidAreaImagesBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject object = new JsonObject();
            JsonObject model = new JsonObject();
            model.addProperty("BidID", mBidId);
            if (mAreaId == -1) {
                model.addProperty("BidAreaID", 0);
            } else {
                model.addProperty("BidAreaID", mAreaId);
            }
            model.add("DeviceDetail",  com.zenlalix.jmmessage.bidmodule.utils.Utility.getDeviceDetailObject(mContext));
            object.add("model", model);
            APIClient.getInterface(mContext).getBidAreaImages(object).enqueue(new Callback<BidAreaImagesResponse>() {
                @Override
                public void onResponse(Call<BidAreaImagesResponse> call, Response<BidAreaImagesResponse> response) {
                    mActivityBidAreaImagesBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
                        return;
                    }
                    // Only a reply whose status is true reaches displayImages; a false status
                    // leaves the current grid as it is and shows the server's message.
                    if (response.body().getGetBidAreaImagesResult().getResponse().getStatus()) {
                        displayImages(response.body().getGetBidAreaImagesResult().getRecords());
                    } else {
                        com.zenlalix.jmmessage.bidmodule.utils.Utility.showToastMessage(mContext,""+response.body().getGetBidAreaImagesResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BidAreaImagesResponse> call, Throwable t) {
                    mActivityBidAreaImagesBinding.progressBar.setVisibility(View.GONE);
                    com.zenlalix.jmmessage.bidmodule.utils.Utility.showFailureMessage(mContext,t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivityBidAreaImagesBinding.progressBar.setVisibility(View.GONE);
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Does not load the list itself; the first fetch happens in onResume, which always follows
     * onCreate.
     */
    private void onInit() {
        mContext = BidAreaImagesActivity.this;
        setSupportActionBar(mActivityBidAreaImagesBinding.toolbar);
        // After setSupportActionBar with the bound toolbar, getSupportActionBar returns that
        // toolbar's action bar, so these calls enable the up arrow that onOptionsItemSelected
        // handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        try {
            mBidId = getIntent().getIntExtra("BID_ID", 0);

            // The hasExtra check keeps the -1 marker when no area was passed; if the extra is
            // there, its value replaces the marker.
            if (getIntent().hasExtra("AREA_ID")){
                mAreaId = getIntent().getIntExtra("AREA_ID", 0);
            } ;

        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }

        // The picker dialog opens only when the network check passes, since every image added goes
        // on to a screen that works with the server.
        mActivityBidAreaImagesBinding.imgAdd.setOnClickListener(view -> {
            if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext)) {
                showImagePickerDialog();
            }
        });

    }

    private void openGallery() {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(android.content.Intent.createChooser(photoPickerIntent, getString(R.string.str_select_image)), GALLERY_IMAGE_REQUEST_CODE);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow has the id android.R.id.home; finishing returns to the screen
            // that opened this one.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a bottom-anchored, full-width dialog with a photo option, a camera option and a close
     * button; each option dismisses the dialog before asking for its permission.
     */
    private void showImagePickerDialog() {
        try {
            final Dialog dialog = new Dialog(mContext);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.BOTTOM;
            // Clearing only the FLAG_DIM_BEHIND bit keeps the other window flags while stopping
            // the screen behind from dimming.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            // Android requires window features to be requested before content is set, so this call
            // has to come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_image_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.show();

            final TextView txtPhoto = dialog.findViewById(R.id.txtPhoto);
            final TextView txtCamera = dialog.findViewById(R.id.txtCamera);
            txtPhoto.setOnClickListener(v -> {
                dialog.dismiss();
                // The gallery path asks for WRITE_EXTERNAL_STORAGE and opens the gallery only once
                // it is granted; a denial does nothing.
                String[] permissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                String rationale = getString(R.string.str_storage_permission_message);
                Permissions.Options options = new Permissions.Options()
                        .setRationaleDialogTitle(getString(R.string.str_permission_necessary))
                        .setSettingsDialogTitle(getString(R.string.str_permission_necessary));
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

            txtCamera.setOnClickListener(v -> {
                dialog.dismiss();
                // The camera path asks for CAMERA and calls captureImage only once it is granted;
                // a denial does nothing here either.
                String[] permissions = {
                        Manifest.permission.CAMERA
                };
                String rationale = getString(R.string.str_camera_permission_message);
                Permissions.Options options = new Permissions.Options()
                        .setRationaleDialogTitle(getString(R.string.str_permission_necessary))
                        .setSettingsDialogTitle(getString(R.string.str_permission_necessary));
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

            Button btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setTextColor(getResources().getColor(R.color.colorWhite));
            btnClose.setOnClickListener(v -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A camera result other than RESULT_OK, such as a cancel, returns early, so no add screen
        // opens for an empty temp file.
        if (requestCode== CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                return;
            }
            try {
                Intent addIntent = new Intent(mContext, AddUpdateBidAreaImageActivity.class);
                addIntent.putExtra(AddUpdateBidAreaImageActivity.IMAGE_PATH, mFileTemp.getPath());
                // Both branches send the same ids: mAreaId may still be -1 here, and IS_FROM_ADD
                // true marks a new image.
                addIntent.putExtra(AddUpdateBidAreaImageActivity.BID_AREA_ID, mAreaId);
                addIntent.putExtra(AddUpdateBidAreaImageActivity.BID_ID, mBidId);
                addIntent.putExtra(AddUpdateBidAreaImageActivity.IS_FROM_ADD, true);
                startActivity(addIntent);
            } catch (Exception e) {
                e.printStackTrace();
                com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(mContext);
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // This local variable shadows the field of the same name; it holds the file path
                // that getPathAPI19 derives from the picked content URI, and the field stays
                // untouched.
                String mFileTemp = com.zenlalix.jmmessage.bidmodule.utils.Utility.getPathAPI19(data.getData(), mContext);
                Intent addIntent = new Intent(mContext, AddUpdateBidAreaImageActivity.class);
                addIntent.putExtra(AddUpdateBidAreaImageActivity.IMAGE_PATH, mFileTemp);
                addIntent.putExtra(AddUpdateBidAreaImageActivity.BID_AREA_ID, mAreaId);
                addIntent.putExtra(AddUpdateBidAreaImageActivity.BID_ID, mBidId);
                addIntent.putExtra(AddUpdateBidAreaImageActivity.IS_FROM_ADD, true);
                startActivity(addIntent);
            } catch (Exception e) {
                // Unlike the camera branch, a failure here is only printed and the user gets no
                // message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Because the fetch runs on every resume, the grid also reloads after returning from the add
     * or edit screen, showing any change made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (com.zenlalix.jmmessage.bidmodule.utils.Utility.isNetworkConnected(mContext)) {
            getBidAreaImages();
        }
    }
}
