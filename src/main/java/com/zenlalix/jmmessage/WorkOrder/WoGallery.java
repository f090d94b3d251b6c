package com.zenlalix.jmmessage.WorkOrder;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.zenlalix.jmmessage.CropLib.InternalStorageContentProvider;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.WorkOrder.modal.AddWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.DeleteWOMediaResponseModel;
import com.zenlalix.jmmessage.WorkOrder.modal.GetWorkOrderMediaResponse;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.WoGalleryBinding;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The images of one work order ("WOID", "ClientID" extras) in a grid. Add picks images from the
 * gallery or the camera into the static lists below, MultiImage shows them for a caption each and
 * sets MultiImageHeaderStatus; on "Save" each image goes to S3 and AddWorkorderImages. A tap opens
 * the image, a long press deletes it (DeleteWorkorderImages).
 */
public class WoGallery extends AppCompatActivity {

    public static ArrayList<Uri> mImageArrayUri = new ArrayList<>();
    public static ArrayList<String> mImageArrayPath = new ArrayList<>();
    public static ArrayList<String> ImageTextArray = new ArrayList<>();
    public static String MultiImageHeaderStatus = "";
    public static String ImageType = "";
    static Context context;

    final int GALLERY_IMAGE_REQUEST_CODE = 200;
    final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 201;
    final int MULTI_IMAGE = 202;

    WoGalleryBinding mBinding;
    String woId = "", clientID = "";
    List<GetWorkOrderMediaResponse.GetWorkorderImagesResult.Videorecord> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.wo_gallery);
        context = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.str_wo_images));
        woId = getIntent().getExtras().getString("WOID", "");
        clientID = getIntent().getExtras().getString("ClientID", "");

        mBinding.gridview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ImagePreview.class);
            intent.putExtra("ImageUrl", imageList.get(position).getImageurl());
            intent.putExtra("Remark", imageList.get(position).getRemarks());
            startActivity(intent);
        });
        mBinding.gridview.setOnItemLongClickListener((parent, view, position, id) -> {
            int imageId = imageList.get(position).getId();
            Utility.showDeleteDialog(this, getString(R.string.str_are_you_sure_you_want_to_delete_this_image), () -> {
                if (Utility.isNetworkConnected(this)) {
                    deleteImage(imageId);
                }
            });
            return true;
        });
        getImageList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wo_img_add, menu);
        WoVideoGalley.tintMenuIcon(this, menu.findItem(R.id.action_edit), R.color.white);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                if (Utility.isNetworkConnected(this)) {
                    showImagePickerDialog();
                }
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static boolean CheckInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getPathAPI19(Uri uri) throws URISyntaxException {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        WorkOrderList.context = context;
        return WorkOrderList.getPathAPI19(uri);
    }

    private void showImagePickerDialog() {
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_image_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView txtPhoto = dialog.findViewById(R.id.txtPhoto);
        TextView txtCamera = dialog.findViewById(R.id.txtCamera);
        Button btnClose = dialog.findViewById(R.id.btnClose);
        txtPhoto.setOnClickListener(v -> {
            dialog.dismiss();
            clearSelection("gallery");
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.str_select_image)), GALLERY_IMAGE_REQUEST_CODE);
        });
        txtCamera.setOnClickListener(v -> {
            dialog.dismiss();
            clearSelection("camera");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, InternalStorageContentProvider.CONTENT_URI);
            startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        });
        btnClose.setOnClickListener(v -> dialog.dismiss());
    }

    private void clearSelection(String type) {
        ImageType = type;
        mImageArrayUri.clear();
        mImageArrayPath.clear();
        ImageTextArray.clear();
        MultiImageHeaderStatus = "";
    }

    private void addSelected(Uri uri) throws URISyntaxException {
        mImageArrayUri.add(uri);
        mImageArrayPath.add(getPathAPI19(uri));
        ImageTextArray.add("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == MULTI_IMAGE) {
                if (MultiImageHeaderStatus.equals("Save") && mImageArrayPath.size() != 0) {
                    new UploadImages().execute();
                }
                return;
            }
            if (resultCode != RESULT_OK) {
                return;
            }
            if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        addSelected(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    addSelected(data.getData());
                }
            } else if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                addSelected(Uri.fromFile(new File(getFilesDir(), "pic")));
            }
            if (mImageArrayUri.size() != 0) {
                startActivityForResult(new Intent(this, MultiImage.class), MULTI_IMAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(this);
        }
    }

    /** Uploads each selected image with its caption; the grid reloads when all are saved. */
    class UploadImages extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... args) {
            try {
                for (int i = 0; i < mImageArrayPath.size(); i++) {
                    String url = AddUpdateWOVideoActivity.uploadToS3(WoGallery.this, new File(mImageArrayPath.get(i)), ".jpg");
                    JsonObject request = new JsonObject();
                    request.addProperty("WOID", woId);
                    request.addProperty("ClientID", clientID);
                    request.addProperty("imageurl", url);
                    request.addProperty("mediatype", AddUpdateWOVideoActivity.MEDIA_IMAGE);
                    request.addProperty("remarks", i < ImageTextArray.size() ? ImageTextArray.get(i) : "");
                    request.addProperty("isbefore", false);
                    request.add("DeviceDetail", Utility.getDeviceDetailObject(WoGallery.this));
                    Response<AddWOMediaResponseModel> response = APIClient.getInterface(WoGallery.this).addWorkOrderImages(request).execute();
                    if (!response.body().getAddWorkorderImagesResult().getResultStatus().getStatus().equals("1")) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            mBinding.progressBar.setVisibility(View.GONE);
            clearSelection(ImageType);
            if (saved) {
                Utility.showToastMessage(WoGallery.this, getString(R.string.save_successfully));
            } else {
                Utility.showCatchMessage(WoGallery.this);
            }
            getImageList();
        }
    }

    private void getImageList() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject request = new JsonObject();
        request.addProperty("WOID", woId);
        request.add("DeviceDetail", Utility.getDeviceDetailObject(this));
        APIClient.getInterface(this).getWorkOrderImages(request).enqueue(new Callback<GetWorkOrderMediaResponse>() {
            @Override
            public void onResponse(Call<GetWorkOrderMediaResponse> call, Response<GetWorkOrderMediaResponse> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                try {
                    GetWorkOrderMediaResponse.GetWorkorderImagesResult result = response.body().getGetWorkorderImagesResult();
                    if (result.getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(WoGallery.this);
                    } else if (result.getResultStatus().getStatus().equals("0")) {
                        Toast.makeText(WoGallery.this, result.getResultStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        imageList = result.getRecords() == null ? new ArrayList<>() : result.getRecords();
                        mBinding.txtNoData.setVisibility(imageList.size() == 0 ? View.VISIBLE : View.GONE);
                        mBinding.gridview.setAdapter(new ImageAdapter());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(WoGallery.this);
                }
            }

            @Override
            public void onFailure(Call<GetWorkOrderMediaResponse> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(WoGallery.this, t);
            }
        });
    }

    private void deleteImage(int id) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject request = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(id);
        request.add("IDs", ids);
        request.add("DeviceDetail", Utility.getDeviceDetailObject(this));
        APIClient.getInterface(this).deleteWorkOrderImages(request).enqueue(new Callback<DeleteWOMediaResponseModel>() {
            @Override
            public void onResponse(Call<DeleteWOMediaResponseModel> call, Response<DeleteWOMediaResponseModel> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                try {
                    String status = response.body().getDeleteWorkorderImagesResult().getResultStatus().getStatus();
                    if (status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(WoGallery.this);
                    } else if (status.equals("0")) {
                        Toast.makeText(WoGallery.this, response.body().getDeleteWorkorderImagesResult().getResultStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Utility.showToastMessage(WoGallery.this, getString(R.string.str_record_deleted_successfully));
                        getImageList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(WoGallery.this);
                }
            }

            @Override
            public void onFailure(Call<DeleteWOMediaResponseModel> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(WoGallery.this, t);
            }
        });
    }

    class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(WoGallery.this);
            int size = getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.with(WoGallery.this).load(imageList.get(position).getImageurl()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imageView);
            return imageView;
        }
    }
}
