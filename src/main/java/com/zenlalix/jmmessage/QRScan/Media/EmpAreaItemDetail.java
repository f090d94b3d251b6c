/*
 * Shows the media already attached to a reference passed in the intent and lets the user add more
 * images, uploading them to S3 one at a time and registering each with the backend. onCreate reads
 * the extras and calls onInit, which fills the header, starts GetS3Credentials to load AWS keys
 * into static fields, wires the buttons and calls getMediaDetail to fill the grid. Gallery and
 * camera results in onActivityResult append GalleryMedia entries to the static imgList, which a
 * horizontal list shows. The save button starts UploadImage for entry 0. Each finished transfer
 * calls addMediaDetail, whose accepted response starts the next entry or, after the last one,
 * clears the pending lists.
 */
package com.zenlalix.jmmessage.QRScan.Media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.FaceRecognization.GetS3FRCredentialResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.QRScan.Media.Model.AddMediaResult;
import com.zenlalix.jmmessage.QRScan.Media.Model.GalleryMedia;
import com.zenlalix.jmmessage.QRScan.Media.Model.GetMediasResult;
import com.zenlalix.jmmessage.QRScan.Media.Model.records;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.EmployeeAreaDeatilBinding;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static fields are shared by every instance of this activity and persist after it finishes.
 * onInit clears imgList on entry, but the credential and key fields keep whatever the last fetch
 * stored.
 */
public class EmpAreaItemDetail extends AppCompatActivity {
    EmployeeAreaDeatilBinding mBinding;
    Context mContext;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to choose the
     * branch that handles the returned data.
     */
    int IMAGE_PICKER_SELECT = 100;
    int VIDEO_PICKER_SELECT = 200;
    /**
     * Last path produced by getPathAPI19. It is null when the URI could not be resolved, and that
     * null is what gets stored on the GalleryMedia entry.
     */
    public String path = "";
    Uri ExternalMediaURL = null;
    /**
     * Filled by GetS3Credentials from the server response. Of these, the access key and the secret
     * key are the two combined into credentials in onPostExecute.
     */
    public static String FR_FRBucket;
    public static String FR_AWSAccessKey;
    public static String FR_AWSSecretKey;
    public static String FR_ImagePath;
    public static String FR_AWSProfileName;
    /**
     * Request code for the camera intent; the photo itself is written to mFileTemp, not returned
     * in the result Intent.
     */
    static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 110;
    /**
     * Paths resolved for picked items, appended alongside imgList and cleared with it after the
     * last upload.
     */
    ArrayList<String> imgPath = new ArrayList<>();
    /**
     * Items waiting to be uploaded, in pick order. The upload chain walks it by imgPos, and it is
     * handed to EmpUploadMediaAdapter for display.
     */
    public static ArrayList<GalleryMedia> imgList = new ArrayList<>();
    /**
     * Number of items in the current upload chain, taken when the save button is tapped; the chain
     * ends when imgPos reaches imgTotal - 1.
     */
    public static int imgTotal = 0;
    /**
     * Index into imgList of the item currently being uploaded.
     */
    int imgPos = 0;
    /**
     * Reassigned in three places: captureImage sets the camera output file,
     * GetS3Credentials.onPostExecute sets a file named pic in the app files directory, and
     * UploadImage sets the file it is about to send. The camera branch of onActivityResult reads
     * whatever it holds at that moment.
     */
    public static File mFileTemp;
    /**
     * Null until GetS3Credentials.onPostExecute receives both keys; UploadImage builds its
     * AmazonS3Client from this value.
     */
    public static BasicAWSCredentials credentials = null;
    public static String s3URL = "";
    public static String FRCollectionID, EmployeePunchID;
    /**
     * Both managers are created, but the horizontal one is set second and is the one the recycler
     * keeps.
     */
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    LinearLayoutManager HorizontalLayout;
    /**
     * Shared parser that GetS3Credentials uses to send its POST request.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Adapter of the pending-upload list, rebuilt after each picker or camera result and refreshed
     * by deleteImage when it exists.
     */
    public static EmpUploadMediaAdapter adapterImg = null;
    /**
     * MediaType holds the kind of the most recent pick ("image" or "video") and is written into
     * every record added by addMediaDetail. ImageName is the base file name of the latest upload,
     * without extension.
     */
    String ImageName, MediaType, MediaUrl;
    /**
     * Records shown in the grid: refilled by getMediaDetail and appended to by addMediaDetail
     * after each registered upload.
     */
    ArrayList<records> MediaList = new ArrayList<>();
    ImageAdapter adapter = null;
    /**
     * Reference keys from the intent extras, sent with both the getMedia and addMedia requests;
     * they stay empty if the extras can't be read.
     */
    String RefId = "";
    String RefType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Media");
        mBinding = DataBindingUtil.setContentView(this, R.layout.employee_area_deatil);

        // Reading the extras inside try means a missing bundle only logs the exception and leaves
        // RefId and RefType empty.
        try {
            s3URL = "https://api.backend.example/Version29/Mobile.svc/GetS3FRCredential";
            RefId = getIntent().getExtras().getString("RefId", "");
            RefType = getIntent().getExtras().getString("RefType", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onInit runs after RefId and RefType are read because it ends with getMediaDetail, which
        // sends them.
        onInit();
    }

    private void onInit() {
        // mContext must be set before any picker result or grid update, since getPathAPI19 and
        // setMediaList read it.
        mContext = this;
        // imgList is static, so entries left by an earlier instance would otherwise reappear in
        // the pending list.
        imgList.clear();
        mBinding.txtAreaName.setText("Area Name: " + getIntent().getExtras().getString("AreaName", ""));
        mBinding.txtAreaType.setText("Type: " + getIntent().getExtras().getString("AreaType", ""));
        mBinding.txtActivityName.setText(getIntent().getExtras().getString("TaskName", ""));
        // The TaskStatus extra is a string; only the exact value "true" shows the Mandatory label.
        if (getIntent().getExtras().getString("TaskStatus", "").equals("true"))
            mBinding.txtActivityType.setText("Mandatory");
        else
            mBinding.txtActivityType.setText("");
        RecyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerview.setLayoutManager(RecyclerViewLayoutManager);
        HorizontalLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerview.setLayoutManager(HorizontalLayout);
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.gridview.setNumColumns(3);
        // Uploads build their client from credentials, which holds null or the previous instance's
        // value until this task's onPostExecute runs.
        GetS3Credentials task = new GetS3Credentials();
        // On these API levels plain execute() queues tasks on one serial executor; the thread pool
        // lets this task run without waiting behind other AsyncTasks such as UploadImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            task.execute();
        mBinding.linearUploadMedia.setOnClickListener(view -> dialogCall());
        // Save hides the pending strip and starts the upload chain at item 0. Later items are
        // started from addMediaDetail, not here.
        mBinding.linearSaveMedia.setOnClickListener(v -> {
            mBinding.linearSaveMedia.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.GONE);
            mBinding.txtMediaLable.setVisibility(View.VISIBLE);
            // imgTotal is taken here, after any deletions, so it matches the list the chain will
            // walk.
            imgTotal = imgList.size();
            // Every picked item was deleted, so there is nothing to upload.
            if (imgTotal == 0) {
                return;
            }
            mBinding.pb.setVisibility(View.VISIBLE);
            imgPos = 0;
            new UploadImage().execute(imgList.get(0).getMediaPath(), imgList.get(0).getMediaType());
        });
        getMediaDetail();

    }

    /**
     * Opens a full-width dialog at the bottom of the screen. Gallery and Camera dismiss it after
     * launching their intent; Close only dismisses it.
     */
    public void dialogCall() {
        try {
            Dialog dialog;
            TextView txtPhoto, txtCamera;
            dialog = new Dialog(this);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            // Clearing FLAG_DIM_BEHIND keeps the activity behind the dialog undimmed.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_image_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            txtPhoto = (TextView) dialog.findViewById(R.id.txtPhoto);
            txtCamera = (TextView) dialog.findViewById(R.id.txtCamera);
            txtPhoto.setText("Gallery");
            txtCamera.setText("Camera");
            txtPhoto.setOnClickListener(view -> {
                try {
                    // EXTRA_ALLOW_MULTIPLE lets the picker return several images in ClipData
                    // instead of one in getData, and onActivityResult handles both forms.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, IMAGE_PICKER_SELECT);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            txtCamera.setOnClickListener(view -> {
                try {
                    captureImage();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            Button button = (Button) dialog.findViewById(R.id.btnClose);
            button.setText(getResources().getText(R.string.woclose));
            button.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a temporary file and passes its URI as EXTRA_OUTPUT so the camera app writes the
     * full-size photo there, then starts the camera for CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    public void captureImage() {
        try {
            try {

                mFileTemp = com.zenlalix.jmmessage.utils.Utility.getTempFile(getApplicationContext());
                Uri uri = com.zenlalix.jmmessage.utils.Utility.getTempUri(getApplicationContext(), mFileTemp);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The URI belongs to this app, so read and write access is granted to each
                // activity that can handle the capture intent before launching it.
                List<ResolveInfo> resInfoList = getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getApplicationContext().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the DATA column of the first row for a content URI. UploadImage calls it when its path
     * string is not an existing file. An empty cursor makes getString throw, and that exception
     * reaches UploadImage's catch.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        if (getContentResolver() != null) {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = cursor.getString(index);
                cursor.close();
                return path;
            } else {
                return "";
            }
        } else {
            return "";
        }

    }

    /**
     * Picker and camera results end the same way: new GalleryMedia entries are appended to
     * imgList, and the pending strip is rebuilt and shown with the save button. A result other
     * than RESULT_OK leaves the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER_SELECT && resultCode == RESULT_OK && null != data) {
            MediaType = "image";
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Get the Image from data
            if (data.getData() != null) {
                GalleryMedia mList = new GalleryMedia();
                Uri mImageUri = data.getData();
                mList.setMediaUri(mImageUri);
                mList.setMediaType(MediaType);


                try {
                    path = getPathAPI19(mImageUri);
                    imgPath.add(path);
                    mList.setMediaPath(path);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // The entry is added even when resolving its path failed, in which case its media
                // path is null or unset.
                imgList.add(mList);

                // Get the cursor
                Cursor cursor = getContentResolver().query(mImageUri, filePathColumn, null, null, null);
                // A provider may give no cursor, or a cursor without the data column
                if (cursor != null) {
                    // Move to first row
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgDecodableString = columnIndex != -1 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                }
            } else {
                if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        Uri uri = mClipData.getItemAt(i).getUri();
                        GalleryMedia mList = new GalleryMedia();
                        mList.setMediaUri(uri);
                        mList.setMediaType(MediaType);
                        try {
                            path = getPathAPI19(uri);
                            imgPath.add(path);
                            mList.setMediaPath(path);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        imgList.add(mList);

                        // Get the cursor
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        // A provider may give no cursor, or a cursor without the data column
                        if (cursor != null) {
                            // Move to first row
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String imgDecodableString = columnIndex != -1 ? cursor.getString(columnIndex) : null;
                            cursor.close();
                        }
                    }
                }
            }
            // The adapter is rebuilt over the whole imgList, so earlier picks stay in the strip
            // together with the new ones.
            mBinding.recyclerview.setVisibility(View.VISIBLE);
            mBinding.linearSaveMedia.setVisibility(View.VISIBLE);
            adapterImg = new EmpUploadMediaAdapter(getApplicationContext(), imgList);
            mBinding.recyclerview.setAdapter(null);
            mBinding.recyclerview.setAdapter(adapterImg);
        } else if (requestCode == VIDEO_PICKER_SELECT && resultCode == RESULT_OK && null != data) {
            // Handled like the image branch, but items are tagged "video", which UploadImage uses
            // to skip compression and name the upload with .mp4.
            MediaType = "video";
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Get the Image from data
            if (data.getData() != null) {
                GalleryMedia mList = new GalleryMedia();
                Uri mImageUri = data.getData();
                mList.setMediaUri(mImageUri);
                mList.setMediaType(MediaType);

                try {
                    path = getPathAPI19(mImageUri);
                    mList.setMediaPath(path);
                    imgPath.add(path);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                imgList.add(mList);

                // Get the cursor
                Cursor cursor = getContentResolver().query(mImageUri, filePathColumn, null, null, null);
                // A provider may give no cursor, or a cursor without the data column
                if (cursor != null) {
                    // Move to first row
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgDecodableString = columnIndex != -1 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                }
            } else {
                if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        Uri uri = mClipData.getItemAt(i).getUri();
                        GalleryMedia mList = new GalleryMedia();
                        mList.setMediaUri(uri);
                        mList.setMediaType(MediaType);
                        try {
                            path = getPathAPI19(uri);
                            imgPath.add(path);
                            mList.setMediaPath(path);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        imgList.add(mList);

                        // Get the cursor
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        // A provider may give no cursor, or a cursor without the data column
                        if (cursor != null) {
                            // Move to first row
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String imgDecodableString = columnIndex != -1 ? cursor.getString(columnIndex) : null;
                            cursor.close();
                        }
                    }
                }
            }
            mBinding.recyclerview.setVisibility(View.VISIBLE);
            mBinding.linearSaveMedia.setVisibility(View.VISIBLE);
            adapterImg = new EmpUploadMediaAdapter(getApplicationContext(), imgList);
            mBinding.recyclerview.setAdapter(null);
            mBinding.recyclerview.setAdapter(adapterImg);
        } else if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                MediaType = "image";
                final Uri uri = Uri.fromFile(new File(mFileTemp.getPath()));
                GalleryMedia mList = new GalleryMedia();
                mList.setMediaUri(uri);
                mList.setMediaType(MediaType);
                try {
                    path = getPathAPI19(uri);
                    imgPath.add(path);
                    mList.setMediaPath(path);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                imgList.add(mList);
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.linearSaveMedia.setVisibility(View.VISIBLE);
                adapterImg = new EmpUploadMediaAdapter(getApplicationContext(), imgList);
                mBinding.recyclerview.setAdapter(null);
                mBinding.recyclerview.setAdapter(adapterImg);
            }
        }

    }

    /**
     * Authority checks that getPathAPI19 uses to decide how a document URI maps to a path.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Turns a picker URI into a file system path, or null. Example: a media document with id
     * "image:42" becomes the images collection URI, queried with _id=42, and the DATA column of
     * the matching row is returned. A content URI that is not a document is queried as is, and a
     * file URI returns its path. Any other scheme, an empty result or any query exception gives
     * null. SuppressLint covers the DocumentsContract calls, which sit behind the KITKAT check.
     */
    @SuppressLint("NewApi")
    public String getPathAPI19(Uri uri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;
        // Uri is different in versions after KITKAT (Android 4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(mContext, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Expects a document id containing a colon. Without one, split[1] throws
                // ArrayIndexOutOfBoundsException, and that exception is not a URISyntaxException.
                // The returned path is shared storage plus the part after the colon:
                // "primary:Pictures/a.jpg" gives "<external storage>/Pictures/a.jpg".
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A numeric document id names a public download. Any other id keeps the document
                // URI, which is queried below.
                try {
                    // Example: document id "17" becomes the public downloads URI with 17 appended,
                    // and that URI is queried below.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The part before the colon picks the collection. An unrecognized type keeps the
                // document URI but still applies the _id selection.
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // A null cursor throws inside this try, and that exception, like any other here,
                // is dropped, so the method returns null.
                cursor = mContext.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Called after getMediaDetail fills MediaList; a new ImageAdapter is attached each time.
     */
    public void setMediaList() {
        try {
            adapter = new ImageAdapter(mContext, MediaList);
            mBinding.gridview.setAdapter(null);
            mBinding.gridview.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter over server media records. Its imgList field is the records list passed in, and
     * inside this class it hides the activity's static imgList of pending uploads.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context context;
        LayoutInflater inflter;
        ArrayList<records> imgList;

        public ImageAdapter(Context applicationContext, ArrayList<records> mList) {
            this.context = applicationContext;
            imgList = mList;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the record.
            return i;
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated on each call.
            view = inflter.inflate(R.layout.emp_scan_media_img, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgPic);
            ImageView imageView1 = (ImageView) view.findViewById(R.id.imgVideo);
            // Any URL containing "mp4" shows the video icon and skips loading; others load through
            // Picasso. For example, ".../a.mp4" shows the icon, and ".../a.jpg" loads the image.
            if (imgList.get(i).getMediaURL().contains("mp4")) {
                imageView1.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                imageView1.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Picasso.with(context).load(imgList.get(i).getMediaURL()).into(imageView);
            }


            // Tapping either view opens the media URL with ACTION_VIEW in whatever app handles it.
            // context is the activity here, so startActivity needs no new-task flag.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgList.get(i).getMediaURL()));
                    context.startActivity(intent);
                }
            });
            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgList.get(i).getMediaURL()));
                    context.startActivity(intent);
                }
            });

            return view;
        }
    }


    /**
     * Posts the device details to s3URL in the background and copies the returned S3 settings into
     * the static fields. A null response leaves them as they were, and exceptions are only logged.
     */
    class GetS3Credentials extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... f_url) {

            try {
                Gson gson = new Gson();
                JSONObject jInput = new JSONObject();
                jInput.accumulate("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
                JSONObject json = jParser.makeHttpRequest(s3URL, "POST", jInput);
                if (json != null) {
                    JSONObject jResult = null;
                    jResult = new JSONObject(json.toString());
                    // The credential object sits under the GetS3FRCredentialResult key of the
                    // response and is mapped with Gson.
                    GetS3FRCredentialResult mUserInfo = gson.fromJson(jResult.getJSONObject("GetS3FRCredentialResult").toString(), GetS3FRCredentialResult.class);
                    FR_AWSAccessKey = mUserInfo.FR_AWSAccessKey;
                    FR_AWSProfileName = mUserInfo.FR_AWSProfileName;
                    FR_AWSSecretKey = mUserInfo.FR_AWSSecretKey;
                    FR_FRBucket = mUserInfo.FR_FRBucket;
                    FR_ImagePath = mUserInfo.FR_ImagePath;
                    // The app status is also handed to Dashboard through its static field.
                    Dashboard.AppStatus = mUserInfo.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // credentials is built only when both keys are present; otherwise it keeps its
            // previous value, which is null on a first run.
            if (FR_AWSAccessKey != null && FR_AWSSecretKey != null) {
                credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);
            }
            // Both branches name the same file, pic in the app's files directory, so the storage
            // state check does not change the result.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(getFilesDir().getAbsolutePath(), "pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }
        }

    }


    /**
     * Uploads one pending item. A new instance is made per item, so the filename captured by the
     * transfer listener belongs to that item alone.
     */
    private class UploadImage extends AsyncTask {
        boolean allComplete = false;
        String TempUrl = null;
        File TempFile;
        String filename = "";
        String fNAme = "";
        TransferUtility transferUtility;

        /**
         * The value returned by doInBackground is not used here.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                String path = params[0].toString();
                String media_type = params[1].toString();
                // Example: LinkedEmployeeId "E7" and a clock value of 123 give the base name
                // E7_Mobile_123 and the key E7_Mobile_123.jpg for an image, or E7_Mobile_123.mp4
                // for any other type.
                fNAme = new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId")
                        + "_Mobile_" + System.currentTimeMillis();
                if (media_type.equals("image")) {
                    filename = fNAme + ".jpg";
                } else {
                    filename = fNAme + ".mp4";
                }
                ImageName = fNAme;
                // The path is first tried as a file. If nothing exists there, it is treated as a
                // content URI string and resolved through getRealPathFromURI.
                mFileTemp = new File(path);
                if (!mFileTemp.exists()) {
                    String realPath;
                    realPath = getRealPathFromURI(Uri.parse(path));
                    mFileTemp = new File(realPath);
                }

                AmazonS3Client client = new AmazonS3Client(credentials);
                transferUtility = new TransferUtility(client, getApplicationContext());
                try {
                    // Images are compressed into a new file before sending; videos go up
                    // unchanged. A failed compression leaves TempFile null.
                    if (media_type.equals("image")) {
                        Compressor compressor = new Compressor(getApplicationContext());
                        TempFile = compressor.compressToFile(mFileTemp);
                    } else {
                        TempFile = mFileTemp;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // upload() starts the transfer and returns; completion is reported later through
                // the listener set below.
                TransferObserver observer = transferUtility.upload("example-media-bucket", filename, TempFile);
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // On completion, the public object URL is built from the bucket and key,
                        // and addMediaDetail registers it, which in turn starts the next item.
                        if (TransferState.COMPLETED == state) {
                            if (TransferState.COMPLETED == state) {
                                TempUrl = "https://s3.us-east-2.amazonaws.com/example-media-bucket/" + filename;
                                timber.log.Timber.d("Image Uploaded successfully: %s", TempUrl);
                                addMediaDetail(TempUrl, media_type);
                            }

                        }

                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // The item could not be set up for upload (no file path, or no file to send), so
                // the chain stops here as on a transfer error.
                runOnUiThread(() -> {
                    mBinding.pb.setVisibility(View.GONE);
                    Utility.showCatchMessage(getApplicationContext());
                });
            }

            // TempUrl is set only by the listener, so this value reflects whether the transfer had
            // already completed when doInBackground ended.
            if (TempUrl == null)
                return "0";
            else
                return TempUrl;
        }
    }

    /**
     * Loads the media already attached to RefId and RefType into the grid, emptying MediaList
     * before the request. Status "401" opens the unauthorized screen, "0" shows the server
     * message, and any other status fills the grid with the returned records. A null body throws
     * inside the try, which only hides the progress bar.
     */
    public void getMediaDetail() {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            MediaList.clear();
            JsonObject input = new JsonObject();
            input.addProperty("RefId", RefId);
            input.addProperty("RefType", RefType);
            input.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            input.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            input.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
            APIClient.getInterface(getApplicationContext()).getMedia(input).enqueue(new Callback<GetMediasResult>() {
                @Override
                public void onResponse(Call<GetMediasResult> call, Response<GetMediasResult> response) {
                    try {
                        if (response.body().getGetMediasResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(EmpAreaItemDetail.this);
                        } else if (response.body().getGetMediasResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), response.body().getGetMediasResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            GetMediasResult results = response.body().getGetMediasResult();
                            for (int count = 0; count < results.getRecords().size(); count++) {
                                records result = results.getRecords().get(count);
                                MediaList.add(result);
                            }
                            setMediaList();
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<GetMediasResult> call, Throwable t) {
                    // A network failure only hides the progress bar, leaving MediaList empty.
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Registers an uploaded URL against RefId and RefType. On success it adds the URL to the grid
     * and advances the upload chain. UserID, EmployeeID and CompanyID come from shared
     * preferences.
     */
    public void addMediaDetail(String uri, String media_type) {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject input = new JsonObject();
            input.addProperty("RefId", RefId);
            input.addProperty("RefType", RefType);
            input.addProperty("MediaType", media_type);
            input.addProperty("MediaURL", uri);
            input.addProperty("UserID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("Id"));
            input.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            input.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            input.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
            APIClient.getInterface(getApplicationContext()).addMedia(input).enqueue(new Callback<AddMediaResult>() {
                @Override
                public void onResponse(Call<AddMediaResult> call, Response<AddMediaResult> response) {
                    try {
                        // Status "401" opens the unauthorized screen and "0" shows the server
                        // message; either stops the chain with the item not added. A null body
                        // throws, which is caught below and hides the progress bar.
                        if (response.body().getAddMediaResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(EmpAreaItemDetail.this);
                            return;
                        } else if (response.body().getAddMediaResult().getResultStatus().Status.equals("0")) {
                            mBinding.pb.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), response.body().getAddMediaResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The grid entry is built locally from the uploaded URL and the MediaType
                        // field.
                        records result = new records();
                        result.setMediaType(MediaType);
                        result.setMediaURL(uri);
                        MediaList.add(result);
                        adapter = new ImageAdapter(mContext, MediaList);
                        mBinding.gridview.setAdapter(null);
                        mBinding.gridview.setAdapter(adapter);

                        mBinding.pb.setVisibility(View.GONE);
                        // Example: with imgTotal 3, accepted responses at imgPos 0 and 1 start
                        // items 1 and 2. At imgPos 2, which equals 3 - 1, the pending lists and
                        // counters are reset.
                        if (imgPos == imgTotal - 1) {
                            imgList.clear();
                            imgPath.clear();
                            imgPos = 0;
                            imgTotal = 0;
                        } else {
                            // The next upload starts only after the previous item's addMedia call
                            // has been accepted. A network failure in onFailure stops the chain
                            // without advancing imgPos.
                            imgPos = imgPos + 1;
                            String imPath = imgList.get(imgPos).getMediaPath();
                            new UploadImage().execute(imPath, imgList.get(imgPos).getMediaType());
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<AddMediaResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Being static, it can be called without an activity instance. The parameter imgPos is a
     * position in imgList and hides the instance field of the same name. An out-of-range position
     * throws and is only logged.
     */
    public static void deleteImage(int imgPos) {
        try {
            imgList.remove(imgList.get(imgPos));
            // imgTotal is reset to the new size, and the upload chain compares imgPos against it
            // to decide when to stop.
            imgTotal = imgList.size();
            if (adapterImg != null)
                adapterImg.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
