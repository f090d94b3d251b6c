/*
 * Screen for creating a maintenance request for one piece of equipment, where media can be
 * uploaded to Amazon S3 and attached to the request. On startup it fetches S3 keys and the list of
 * request types at the same time, and fills the type spinner when the types arrive. Picking or
 * capturing a photo or video moves the screen to a preview panel, and onActivityResult resolves a
 * file path for it. Saving that media compresses images and uploads the file; when the upload
 * completes, its public URL is added to the shared static lists that feed the thumbnail strip. The
 * final save posts the title, type, description and up to three of those URLs. An upload needs the
 * credential fetch to have finished, and the save needs a title, a chosen type and a description.
 */
package com.zenlalix.jmmessage.MyEquipment.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.zenlalix.jmmessage.MyEquipment.Adapter.MaintenanceImageAdapter;
import com.zenlalix.jmmessage.MyEquipment.Model.AddEquipmentMaintenaceRequestResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetETSMaintenanceRequestTypesResult;
import com.zenlalix.jmmessage.MyEquipment.Model.Medias;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.EquipmentAddMaintenancceBinding;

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

public class AddMaintenance extends AppCompatActivity {

    /**
     * Static, so the static DeleteDialog and the async callbacks can reach the views; it is
     * replaced with a new binding on each onCreate.
     */
    public static EquipmentAddMaintenancceBinding mBinding;
    /**
     * Endpoint that GetS3Credentials posts to. onCreate sets it before onInit starts that task.
     */
    public static String s3URL="";
    public static JSONParser jParser = new JSONParser();
    /**
     * Built only in GetS3Credentials.onPostExecute, and only when both keys came back. UploadImage
     * hands it to AmazonS3Client, so an upload depends on that fetch having finished.
     */
    public static BasicAWSCredentials credentials;
    /**
     * The credential fields are copied from the credential response in GetS3Credentials.
     * EmployeePunchID and FRCollectionID are never assigned in this class.
     */
    public static String FR_ImagePath,FR_AWSAccessKey,FR_AWSProfileName,FR_AWSSecretKey,FR_FRBucket,EmployeePunchID,FRCollectionID;
    /**
     * Shared scratch file with several writers: captureImage points it at the camera output,
     * onActivityResult at the picked URI, GetS3Credentials at an internal "pic" file, and
     * UploadImage at the file to upload. Each writer overwrites the previous value.
     */
    public static File mFileTemp;
    /**
     * Runs in parallel with MediaNotes: entry i of medias and entry i of MediaNotes describe the
     * same item, and DeleteDialog removes the same index from both. Both lists are static, so
     * onCreate clears them.
     */
    public static List<Medias> medias = new ArrayList<>();
    public static MaintenanceImageAdapter adapter;
    /**
     * Set in onCreate; used as the Context for the static DeleteDialog and for the save result
     * dialog.
     */
    public static Context ctx;
    /**
     * "Add" makes a completed upload append a new Medias entry. Any other value makes it work at
     * EditPos instead. Nothing in this class changes the value.
     */
    public static String ActivityType="Add";
    public static int EditPos=0;
    /**
     * Local URIs of the uploaded media, kept at the same index as the matching entry in medias.
     */
    public static List<Uri> MediaNotes = new ArrayList<Uri>();
    /**
     * Set by the choice dialog. onActivityResult takes the gallery branch only for "gallery" and
     * treats every other value as a camera capture.
     */
    public static String  ImageType="";

    /**
     * Passed to startActivityForResult. onActivityResult tells sources apart by ImageType, not by
     * this code.
     */
    final static int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public final static int MY_PERMISSIONS_REQUEST_CAMERA=123;
    String EquipmentId="";
    /**
     * "0" means no type is chosen, and the save button rejects it. Otherwise it holds the type ID
     * taken from CheckList at the spinner position.
     */
    String RequestTypes="0";
    LinearLayoutManager HorizontalLayout;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    Context mContext;
    public final static int PIC_CROP=900;
    /**
     * MediaType is "img" or "video". It picks the file extension and whether UploadImage
     * compresses the file.
     */
    String MediaUrl,ImageName,MediaType;
    /**
     * Filesystem path of the media being previewed, as returned by getPathAPI19. It is null when
     * the URI could not be resolved, and the save-media button rejects that case.
     */
    public String path ="";

    /**
     * Index 0 holds the placeholder label and the later entries hold request type IDs from the
     * server, so a spinner position indexes this list directly.
     */
    List<String> CheckList = new ArrayList<>();
    /**
     * URI of the last picked or captured media. It is appended to MediaNotes when its upload
     * completes.
     */
    Uri ExternalMediaURL=null;

    /**
     * Asks for confirmation, then removes the given position from both parallel lists and
     * refreshes the shared adapter. The removal runs only while a network connection is reported;
     * otherwise the lists stay unchanged.
     */
    public static void  DeleteDialog(final int position) {
        try {
            Utility.showDeleteDialog(ctx, "Are you sure you want to delete?", () -> {
                if (Utility.isNetworkConnected(ctx)) {
                    MediaNotes.remove(position);
                    medias.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Creates a temp file, passes its content URI as EXTRA_OUTPUT so the camera writes the
     * full-size photo there, and starts the camera. onActivityResult later builds the preview from
     * mFileTemp, so that field must still point at this file when the result comes back.
     */
    private void captureImage() {
        try {
            mFileTemp = com.zenlalix.jmmessage.utils.Utility.getTempFile(getApplicationContext());
            Context context = getBaseContext();
            Uri fileUri = com.zenlalix.jmmessage.utils.Utility.getTempUri(context, mFileTemp);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Each app that can handle the capture intent gets read/write access to the URI, so
            // whichever camera app the user picks can write the output file.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
        }
        catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Authority checks that getPathAPI19 uses to decide how to turn a document URI into a file
     * path.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Wires all the click and selection listeners, then starts the two startup loads. It needs
     * mBinding to be set already, which onCreate does first.
     */
    private void onInit() {
        mContext=this;
        RecyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerview.setLayoutManager(RecyclerViewLayoutManager);
        // The second setLayoutManager replaces the vertical one, so the media strip scrolls
        // horizontally.
        HorizontalLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerview.setLayoutManager(HorizontalLayout);
        mBinding.linearSaveNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (title, then request type, then description), and only the
                // first failure shows a toast.
                if (mBinding.edtTitle.getText().toString().trim().length()==0){
                    Utility.showToastMessage(getApplicationContext(), "Please enter title.");
                }else if (RequestTypes.equals("0")){
                    Utility.showToastMessage(getApplicationContext(), "Please select request type.");
                }else if (mBinding.edtNotes.getText().toString().trim().length()==0){
                    Utility.showToastMessage(getApplicationContext(), "Please enter description.");
                }else {
                    saveActivity();
                }
            }
        });
        mBinding.linearCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. For example, position 2 gives CheckList.get(2),
                // which is the second ID the server returned.
                if (position == 0) {
                    RequestTypes="0";
                }else {
                    RequestTypes = CheckList.get(position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.linearUploadMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCall();
            }
        });
        mBinding.linearSaveMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null path is rejected here. getPathAPI19 returns null when it cannot
                // resolve the URI.
                if (path == null) {
                    Utility.showToastMessage(getApplicationContext(), "Media format not supported");
                    return;
                }
                // Switches the panels back to the note form before the upload starts. The upload's
                // completion listener then fills the thumbnail strip.
                mBinding.linearAddNote.setVisibility(View.VISIBLE);
                mBinding.linearAddMedia.setVisibility(View.GONE);
                mBinding.linearSaveNote.setVisibility(View.VISIBLE);
                mBinding.linearSaveMedia.setVisibility(View.GONE);
                AsyncTask<String, String, String> uploadImage = new UploadImage();
                // On Honeycomb and later, the task runs on the thread pool so it does not queue
                // behind other AsyncTasks on the default serial executor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) uploadImage.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else uploadImage.execute();
            }
        });

        mBinding.linearRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCall();
            }
        });
        // Each opening of the screen fetches S3 keys and request types once and in parallel.
        // Neither call waits for the other.
        AsyncTask<String, String, String> s3Credentials = new GetS3Credentials();
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) s3Credentials.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else s3Credentials.execute();

        getMaintenanceRequestTypes();
    }

    /**
     * Opens a content picker for any MIME type. onActivityResult then inspects the returned URI
     * string to decide between image and video.
     */
    private void openGallery() {
        try {
            Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            photoPickerIntent.setType("*/*");
            startActivityForResult(photoPickerIntent, 200);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns true below Android M or when camera permission is already granted. Otherwise it
     * requests camera and storage permissions, first showing a rationale dialog if the system asks
     * for one, and returns false. The capture therefore starts only on a later tap of Camera.
     */
    public boolean checkPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setCancelable(false);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setMessage("Camera permission is necessary to click photo.");
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Camera, storage write and storage read permissions are requested
                        // together under one request code.
                        ActivityCompat.requestPermissions(AddMaintenance.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                });

                AlertDialog alert = alertBuilder.create();
                alert.show();

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
            return false;
        } else {
            return true;
        }


    }

    /**
     * Shows a full-width dialog at the bottom of the screen offering gallery, camera or close.
     * Each choice sets ImageType before starting its picker.
     */
    public void dialogCall(){
        try {
            final Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();


            wlp.gravity = Gravity.BOTTOM;
            // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_image_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            final TextView txtCamera = (TextView)dialog.findViewById(R.id.txtCamera);
            final TextView txtPhoto = (TextView)dialog.findViewById(R.id.txtPhoto);
            txtPhoto.setText(getResources().getText(R.string.photo));
            txtCamera.setText(getResources().getText(R.string.camera));

            txtPhoto.setOnClickListener(v -> {
                ImageType="gallery";
                openGallery();
                dialog.dismiss();
            });

            // The dialog closes only after permission was granted and capture started. If
            // permission is missing, the dialog stays open so the user can tap Camera again.
            txtCamera.setOnClickListener( v -> {
                try {
                    ImageType="camera";
                    if (checkPermission()) {
                        captureImage();
                        dialog.dismiss();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            });
            Button btnClose = (Button)dialog.findViewById(R.id.btnClose);
            btnClose.setText(getResources().getText(R.string.woclose));
            btnClose.setOnClickListener( v -> dialog.dismiss());

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }



    /**
     * Posts the employee and company IDs and fills CheckList from the result. A status of "401"
     * opens the unauthorized screen, and "0" toasts the server message. Any other status adds the
     * placeholder plus each type ID and binds the spinner. An exception while reading the
     * response, for example from a null body, is caught and only hides the progress bar.
     */
    public void getMaintenanceRequestTypes(){
        try {
            // Cleared first, so loading again does not duplicate entries or the placeholder.
            CheckList.clear();
            mBinding.pb.setVisibility(View.VISIBLE);
            final JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            Call<GetETSMaintenanceRequestTypesResult> call = APIClient.getInterface(getApplicationContext()).getMaintenanceRequestTypes(request);
            call.enqueue(new Callback<GetETSMaintenanceRequestTypesResult>() {
                @Override
                public void onResponse(Call<GetETSMaintenanceRequestTypesResult> call, Response<GetETSMaintenanceRequestTypesResult> response) {
                    try {
                        if (response.body().getGetETSMaintenanceRequestTypesResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddMaintenance.this);
                        } else if (response.body().getGetETSMaintenanceRequestTypesResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(),response.body().getGetETSMaintenanceRequestTypesResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            GetETSMaintenanceRequestTypesResult mResult = response.body().getGetETSMaintenanceRequestTypesResult();
                            // The placeholder goes in before the IDs so that spinner position 0
                            // means "nothing chosen".
                            CheckList.add("Select Request Type");
                            for (int i = 0; i < mResult.getCheckList().size(); i++) {
                                CheckList.add(mResult.getCheckList().get(i).getID());
                            }
                            setEquipementTypeData();
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetETSMaintenanceRequestTypesResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);

                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Resolves a URI to a file path. For a storage-access document URI, an external-storage
     * document maps to the storage root plus the part after the colon; for example
     * "primary:DCIM/a.jpg" gives "<root>/DCIM/a.jpg". A downloads document becomes a
     * public-downloads content URI, and a media document becomes a MediaStore table queried by
     * _id. After that, a content URI is queried for its "_data" column and a file URI returns its
     * own path. Anything else, and any failed query, gives null.
     */
    public String getPathAPI19(Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        Uri contentUri = uri;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (DocumentsContract.isDocumentUri(mContext, uri)))
        {
            if (isExternalStorageDocument(uri))
            {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
            }
            if (isDownloadsDocument(uri))
            {
                String id = DocumentsContract.getDocumentId(uri);
                try
                {
                    // A non-numeric download ID leaves contentUri as the original URI, which then
                    // goes through the generic "_data" query below.
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                }
                catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }

            }
            else if (isMediaDocument(uri))
            {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                Uri mediaUri = uri;
                // The first part of the ID picks the table. An unknown type keeps the original URI
                // but still applies the _id selection.
                if ("image".equals(type))
                {
                    mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("video".equals(type))
                {
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("audio".equals(type))
                {
                    mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For example, "image:42" queries the Images table with _id=42.
                selectionArgs = new String[] { split[1] };
                selection = "_id=?";
                contentUri = mediaUri;
            }
        }
        if ("content".equalsIgnoreCase(contentUri.getScheme()))
        {
            String[] projection = { "_data" };
            try
            {
                // Any failure, such as a missing "_data" column or no matching row, is swallowed
                // and the method falls through to return null.
                Cursor cursor = mContext.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
                int i = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst())
                {
                    return cursor.getString(i);
                }
            }
            catch (Exception e)
            {
            }
        }
        else if ("file".equalsIgnoreCase(contentUri.getScheme()))
        {
            return contentUri.getPath();
        }
        return null;
    }



    /**
     * Fallback used by UploadImage when path does not name an existing file. It reads the DATA
     * column of the first row the resolver returns for the URI, and returns "" when the resolver
     * or the cursor is null.
     */
    public String getRealPathFromURI(Uri uri){
        if(getContentResolver() != null){
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String realPath =  cursor.getString(idx);
                cursor.close();
                return realPath;
            }else {
                return "";
            }
        }
        return "";
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (ImageType.equals("gallery")) {
                ExternalMediaURL = data.getData();
                if(data.getData().toString().contains("image")) {
                    MediaType="img";
                    Uri selectedImage = data.getData();
                    // The File built from the URI string here is replaced in
                    // UploadImage.onPreExecute, which rebuilds mFileTemp from path.
                    mFileTemp = new File(selectedImage.toString());
                    try {
                        path = getPathAPI19(selectedImage);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    mBinding.imgSelected.setVisibility(View.VISIBLE);
                    mBinding.videoView.setVisibility(View.GONE);
                    mBinding.imgSelected.setImageURI(selectedImage);
                    mBinding.linearAddNote.setVisibility(View.GONE);
                    mBinding.linearAddMedia.setVisibility(View.VISIBLE);
                    mBinding.linearSaveNote.setVisibility(View.GONE);
                    mBinding.linearSaveMedia.setVisibility(View.VISIBLE);
                }else if(data.getData().toString().contains("video")) {
                    MediaType="video";
                    mBinding.linearAddNote.setVisibility(View.GONE);
                    mBinding.linearAddMedia.setVisibility(View.VISIBLE);
                    mBinding.linearSaveNote.setVisibility(View.GONE);
                    mBinding.linearSaveMedia.setVisibility(View.VISIBLE);
                    Uri selectedImage = data.getData();
                    ExternalMediaURL = data.getData();
                    mFileTemp = new File(selectedImage.toString());
                    try {
                        path = getPathAPI19(selectedImage);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    mBinding.imgSelected.setVisibility(View.GONE);
                    mBinding.videoView.setVisibility(View.VISIBLE);
                    MediaController mediaController= new MediaController(this);
                    mediaController.setAnchorView(mBinding.videoView);
                    // Plays the picked video in the preview panel straight from its URI,
                    // independent of whether path resolved.
                    mBinding.videoView.setVideoURI(selectedImage);
                    mBinding.videoView.requestFocus();
                    mBinding.videoView.start();
                } else {
                    Toast.makeText(getApplicationContext(), "Media format not supported", Toast.LENGTH_LONG).show();
                }
            }else {
                // The camera wrote into mFileTemp. Wrapping it as a file URI makes getPathAPI19
                // take the "file" branch and return that path directly.
                Uri selectedImage =  Uri.fromFile(new File(mFileTemp.getPath()));
                ExternalMediaURL = selectedImage;
                MediaType="img";
                try {

                    path = getPathAPI19(selectedImage);
                    if (ExternalMediaURL!=null) {
                        mBinding.imgSelected.setVisibility(View.VISIBLE);
                        mBinding.videoView.setVisibility(View.GONE);
                        mBinding.imgSelected.setImageURI(ExternalMediaURL);
                        mBinding.linearAddNote.setVisibility(View.GONE);
                        mBinding.linearAddMedia.setVisibility(View.VISIBLE);
                        mBinding.linearSaveNote.setVisibility(View.GONE);
                        mBinding.linearSaveMedia.setVisibility(View.VISIBLE);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.equipment_add_maintenancce);
        // The launching intent must carry extras with "EquipmentId"; an intent without extras
        // makes getExtras() return null and this line throws.
        EquipmentId = getIntent().getExtras().getString("EquipmentId");
        s3URL="https://api.service.example/Version29/Mobile.svc/GetS3FRCredential";
        ctx=this;
        // A new request starts without the photos of the last one (the lists are static).
        medias.clear();
        MediaNotes.clear();
        onInit();
    }


    /**
     * In the background it posts the device details to s3URL, maps the "GetS3FRCredentialResult"
     * object with Gson, and copies the keys into the static fields; it also updates
     * Dashboard.AppStatus. Exceptions are only printed, so the static fields keep whatever values
     * they held before.
     */
    class GetS3Credentials extends AsyncTask<String, String, String> {

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
                JSONObject userObj = jParser.makeHttpRequest(s3URL, "POST", json);
                if (userObj != null) {
                    JSONObject getDetailsResult = new JSONObject(userObj.toString()).getJSONObject("GetS3FRCredentialResult");
                    GetS3FRCredentialResult object = gson.fromJson(getDetailsResult.toString(), GetS3FRCredentialResult.class);
                    FR_AWSAccessKey = object.FR_AWSAccessKey;
                    FR_AWSProfileName = object.FR_AWSProfileName;
                    FR_AWSSecretKey = object.FR_AWSSecretKey;
                    FR_FRBucket = object.FR_FRBucket;
                    FR_ImagePath = object.FR_ImagePath;
                    Dashboard.AppStatus = object.resultStatus.AppStatus;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Both keys must be non-null. Otherwise the user is told to reopen the screen, and
            // credentials keeps its previous value.
            if (FR_AWSAccessKey != null && FR_AWSSecretKey != null) {
                credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);
            } else {
                Utility.showToastMessage(getApplicationContext(), "Unable to get the media upload keys. Please open the screen again to add media.");
            }
            // Both branches point mFileTemp at a "pic" file in the app's internal files directory,
            // whatever the storage state is.
            if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(getFilesDir().getAbsolutePath(),"pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }
        }

    }

    /**
     * onPreExecute runs on the UI thread: it names the object, resolves the file, creates the
     * TransferUtility and compresses images. doInBackground starts the transfer and registers a
     * listener. Only when the listener reports COMPLETED is the public URL built and the media
     * added to the shared lists.
     */
    class UploadImage extends AsyncTask<String, String, String> {
        String filename = "";
        String baseFileName = "";
        File TempFile;
        TransferUtility transferUtility;
        String TempUrl=null;
        boolean allComplete = false;

        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.pb.setVisibility(View.VISIBLE);
            // For example, LinkedEmployeeId "15" and a time of 123456 give "15_Mobile_123456.jpg"
            // for an image or "15_Mobile_123456.mp4" for a video. ImageName keeps the name without
            // extension.
            baseFileName = new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId")+"_Mobile_" + System.currentTimeMillis();
            filename = baseFileName + ("video".equals(MediaType) ? ".mp4" : ".jpg");
            ImageName=baseFileName;

            mFileTemp = new File(path);
            // If path does not name an existing file, it is parsed as a URI and looked up through
            // getRealPathFromURI instead.
            if (!mFileTemp.exists()){
                String realPath = getRealPathFromURI(Uri.parse(path));
                mFileTemp = new File(realPath);
            }

            AmazonS3Client s3 = new AmazonS3Client(credentials);
            transferUtility = new TransferUtility(s3, getApplicationContext());
            try {
                // Videos are uploaded as they are, and images are compressed to a new file first.
                // An IOException here leaves TempFile null.
                TempFile = "video".equals(MediaType) ? mFileTemp : new Compressor(getApplicationContext()).compressToFile(mFileTemp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        protected String doInBackground(String... args) {
            try{
                // Uploads TempFile to the fixed bucket, using filename as the object key.
                TransferObserver observer = transferUtility.upload(
                        "jmappimages",
                        filename,
                        TempFile

                );
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        if (TransferState.COMPLETED == state) {
                            // Built from the region endpoint, the bucket and the same key used for
                            // the upload, so it points at the object just written.
                            TempUrl="https://s3.us-east-2.amazonaws.com/jmappimages/" + filename;
                            timber.log.Timber.d("Image Uploaded successfully: %s", TempUrl);
                            if (ActivityType.equals("Add")) {
                                MediaUrl = TempUrl;
                                Medias media = new Medias();
                                media.setMediaType(MediaType);
                                media.setUrl(MediaUrl);
                                // A blank media note is stored as an empty description. Otherwise
                                // the text is stored untrimmed.
                                if (mBinding.edtMediaNotes.getText().toString().trim().length() == 0){
                                    media.setDescription("");
                                }else {
                                    media.setDescription(mBinding.edtMediaNotes.getText().toString());
                                }
                                medias.add(media);
                                MediaNotes.add(ExternalMediaURL);
                            } else {
                                MediaUrl = TempUrl;
                                Medias media = medias.get(EditPos);
                                media.setMediaType(MediaType);
                                media.setUrl(MediaUrl);
                                if (mBinding.edtMediaNotes.getText().toString().trim().length() == 0){
                                    media.setDescription("");
                                }else {
                                    media.setDescription(mBinding.edtMediaNotes.getText().toString());
                                }
                                MediaNotes.add(EditPos, ExternalMediaURL);
                                medias.add(EditPos, media);

                            }
                            // A fresh adapter is built on each completion. DeleteDialog later uses
                            // this static reference to refresh the list.
                            adapter = new MaintenanceImageAdapter(getApplicationContext(), medias);
                            mBinding.recyclerview.setAdapter(null);
                            mBinding.recyclerview.setAdapter(adapter);
                            mBinding.pb.setVisibility(View.GONE);
                            // Clears the media note so the next item starts blank.
                            mBinding.edtMediaNotes.setText("");
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {

                        // A failed transfer hides the progress bar and shows the exception
                        // message. Nothing is added to the media lists.
                        mBinding.pb.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();

                    }
                });
            }catch (Exception ex){
                ex.printStackTrace();
            }

            // Returns "0" unless the listener has already set TempUrl. onPostExecute ignores the
            // result.
            if (this.TempUrl==null) return "0";
            return TempUrl;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }

    }
    /**
     * Builds the request with a model whose ID is "0", plus the equipment, type, notes and title,
     * and posts it. A status of "401" opens the unauthorized screen. A status of "0" shows the
     * server message and keeps the screen open. Any other status toasts success and closes the
     * screen. An exception while building the request shows a generic message and closes the
     * screen.
     */
    public void saveActivity(){
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            final JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            final JsonObject model = new JsonObject();
            model.addProperty("ID", "0");
            model.addProperty("EquipmentID", EquipmentId);
            model.addProperty("RequestType", RequestTypes);
            // Empty defaults, so every URL field is present even when fewer than three media were
            // uploaded.
            model.addProperty("ImageURL1", "");
            model.addProperty("ImageURL2", "");
            model.addProperty("ImageURL3", "");
            model.addProperty("Notes", mBinding.edtNotes.getText().toString());
            model.addProperty("Title", mBinding.edtTitle.getText().toString());
            // Only the first three media are sent. For example, two uploads fill ImageURL1 and
            // ImageURL2 and leave ImageURL3 as "", and a fourth upload is not sent.
            for (int i=0;i<medias.size();i++){
                if (i==0){
                    model.addProperty("ImageURL1", medias.get(i).getUrl());
                }else if (i==1){
                    model.addProperty("ImageURL2", medias.get(i).getUrl());
                }else if (i==2){
                    model.addProperty("ImageURL3", medias.get(i).getUrl());
                }
            }
            request.add("model", model);
            request.add("DeviceDetail",Utility.getDeviceDetailObject(getApplicationContext()));
            Call<AddEquipmentMaintenaceRequestResult> call = APIClient.getInterface(getApplicationContext()).saveMaintenance(request);

            call.enqueue(new Callback<AddEquipmentMaintenaceRequestResult>() {
                @Override
                public void onResponse(Call<AddEquipmentMaintenaceRequestResult> call, Response<AddEquipmentMaintenaceRequestResult> response) {
                    try {
                        if (response.body().getAddEquipmentMaintenaceRequestResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddMaintenance.this);
                        } else if (response.body().getAddEquipmentMaintenaceRequestResult().getResultStatus().Status.equals("0")) {
                            Utility.infoDialog(ctx, response.body().getAddEquipmentMaintenaceRequestResult().getResultStatus().Message , () -> {
                            });
                        } else {
                            Toast.makeText(getApplicationContext(), "Maintenanace Saved Successfully!", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<AddEquipmentMaintenaceRequestResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
            finish();
        }
    }
    /**
     * Binds CheckList to the spinner, using spinner_text for both the closed view and the
     * drop-down rows. The adapter wraps the same list, so spinner positions match CheckList
     * indexes.
     */
    public void setEquipementTypeData(){
        try {
            ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, CheckList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerType.setAdapter(adapter);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
