/*
 * Shows paged work orders from a web service, in a mode set by the "Type" extra. "Open" gives one
 * swipeable list with add, filter and sort controls; any other value gives two tabs, the second
 * holding claimable open orders. onResume, tabs, search, clear and scrolling to the end start
 * GetWorkOrder, which builds a request from static filter fields and preferences and appends each
 * reply to the static lists before building or refreshing adapters; with pageNumber at 0 it first
 * empties both lists. The filter menu chains GetStatus, GetCustomers and GetLocations. In Open
 * mode, swipe buttons open other screens, delete through DeleteWorkOrderServer, or fetch
 * recipients for sendEmail.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Patterns;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.CropLib.InternalStorageContentProvider;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderStatusList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.RemoveWorkOrder_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderStatusList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WorkOrder.modal.GetEmployeeForEmailResult;
import com.zenlalix.jmmessage.WorkOrder.modal.GetUsersForEmailResult;
import com.zenlalix.jmmessage.WorkOrder.modal.records;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import timber.log.Timber;

import java.io.File;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOrderList extends AppCompatActivity {

    /**
     * Set to this activity in onCreate. The static helpers CheckInternet and getPathAPI19 and the
     * static DeleteWorkOrderServer reach resources, system services and toasts only through this
     * field, so they need onCreate to have run first.
     */
    public static Context context;
    /**
     * Locations for the chosen customer, filled by GetLocations. LocName is kept one entry longer,
     * with "Select Location" at index 0, so location spinner position i maps to
     * locationLists.get(i - 1); for example position 3 reads the third location.
     */
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();
    /**
     * Rows shown in recyclerWorkorder. GetWorkOrder.onPostExecute appends each page here and the
     * adapter is built on this list itself. Swipe buttons and DeleteWorkOrderServer index it by
     * adapter position, so rows must stay in display order. Being static, its contents outlive one
     * activity instance until a load with pageNumber 0 clears it.
     */
    public static ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> workOrderLists = new ArrayList<>();
    /**
     * Rows of the second tab in the non-Open mode. They are filled the same way as workOrderLists,
     * from each reply's open list, and shown through adapterOpen.
     */
    public static ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> openWorkOrderLists = new ArrayList<>();
    public static JSONParser jParser = new JSONParser();
    public static String urlGetWorkOrder = "";
    String CustomerID;
    public static String ClientId = "0";
    /**
     * A null adapter tells GetWorkOrder.onPostExecute to build a new one instead of calling
     * updateList. GetWorkOrder.onPreExecute nulls both adapters whenever pageNumber is 0, and
     * DeleteWorkOrderServer notifies this adapter after removing a row.
     */
    public static WorkOrderAdapter adapter = null;
    public static WorkOrderAdapterOpen adapterOpen = null;
    /**
     * Position of the row whose Delete button was pressed. DeleteWorkOrderServer.onPostExecute
     * removes that same index once the server confirms, so the list must not be reordered in
     * between.
     */
    public static int reomovePos = 0;
    /**
     * Type is "Open" or another value from the launch extras, and it picks the mode throughout.
     * workorederID is the id the delete request sends. Sid, CName and ClName are filled from the
     * row before Schedule opens.
     */
    public static String Type, Sid, CName, ClName, workorederID = "", urlDeleteWO = "";

    TextView txtTitle;
    public static RecyclerView recyclerWorkorder;
    public static RecyclerView recyclerWorkOrderOpen;
    public static TabLayout tabLayout;
    public static NestedScrollView nestedScrollView;

    public static LinearLayoutManager mLayoutManager, mLayoutManagerOpen;
    public static ProgressBar pb;
    public static TextView txtDateFrom, txtDateTo, txtSearch, txtClear;
    public static RelativeLayout relativeFilter;
    public static Spinner recycleClients, recycleLocation;
    Spinner spStatus;

    /**
     * FlagCal ("To" or "From") tells the shared date listener which label to write. SDate keeps
     * the date part of the last row handed to Schedule or CompleteWO. ToDate and FromDate are set
     * to null on clear and on destroy.
     */
    public static String SDate, ToDate = "", FlagCal, FromDate = "";
    /**
     * When false, GetWorkOrder sends empty dates, "0" ids, no status and no sort, whatever the
     * controls show. Search sets it to true; clear and onDestroy set it back to false.
     */
    public static boolean filter = false;
    String urlGetLocation = "", urlClaimWorkOrder = "", urlGetCustomer = "";
    /**
     * Location id set by the location spinner; "0" means no location.
     */
    public static String ClientID = "0";
    /**
     * Customers and their names in matching order. The customer spinner is bound to CustomerName,
     * so position i reads customersArrayList.get(i) with no offset.
     */
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<>();
    String urlGetStatus = "";
    /**
     * Statuses from GetStatus, with WorkorderStatusName as the spinner labels in the same order.
     * The labels are taken from each entry's ID field, while the status filter sends the Name
     * found at the same position.
     */
    ArrayList<WorkOrderStatusList> workOrderStatusLists = new ArrayList<>();
    ArrayList<String> WorkorderStatusName = new ArrayList<>();
    /**
     * Default preferences. Every request reads its user, token and device fields from here. The
     * swipe menu shows Schedule, Edit, Delete or Complete only when the matching preference key
     * holds the exact string "True".
     */
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Status name sent as Status when filtering; "" means any status.
     */
    String StatusFilter = "";

    public Spinner spinnerSortBy, spinnerDateView;
    /**
     * Sent as SortingBy when filtering. It holds one of six keys chosen by the spinnerSortBy
     * position and stays "" until that spinner first reports a selection.
     */
    private String sortByKey = "";
    /**
     * Sent as DurationType, "0" to "3", and only in the non-Open mode; "0" is also what goes out
     * when not filtering.
     */
    private String DateViewKey = "";

    /**
     * Id of the open order whose claim button was pressed; ClaimWorkOrder sends it as WOID.
     */
    private String claimWorkOrderID = "";

    /**
     * One dialog, created in onCreate and reused. SendEmailDialog sets its content view again on
     * each call, so the views and listeners from an earlier opening are replaced.
     */
    Dialog dialogEmail;
    Calendar myCalendar;
    public static String MultiImageHeaderStatus = "", ScheduleStatus = "";
    /**
     * Both counters start at 0: the second declarator assigns 0 to pageNumber and then to
     * pageNumberOpen. pageNumber pages the Open-mode list and the first tab, and pageNumberOpen
     * pages the second tab. Scrolling raises them by one, and any reset to 0 makes the next load
     * start over.
     */
    private Integer pageNumber, pageNumberOpen = pageNumber = 0;
    ProgressBar Dialogpb;

    /**
     * Employee names in the same order as recordsArrayList. getEmpList builds it right before
     * SendEmailDialog, which sizes its check array from it.
     */
    String[] langArray;
    /**
     * Request codes for onActivityResult. The gallery chooser uses 200, which falls through to
     * that method's final branch.
     */
    static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100, MULTI_IMAGE = 150;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 123;
    public static final int PIC_CROP = 900;
    /**
     * Picked or captured image paths and URIs, in matching order. captureImage and openGallery
     * clear both, onActivityResult fills them, and only then is MultiImage started.
     */
    public static ArrayList<String> mImageArrayPath = new ArrayList<>(), ImageTextArray = new ArrayList<>();
    public static ArrayList<Uri> mImageArrayUri = new ArrayList<>();
    /**
     * Camera output file named "pic" in the app's files directory; onActivityResult records its
     * path after a capture.
     */
    File mFileTemp;
    public static String ImageType = "";
    /**
     * Employees and users offered as email recipients, each matching langArray or userArray by
     * index.
     */
    ArrayList<records> recordsArrayList = new ArrayList<>();
    ArrayList<records> usersArrayList = new ArrayList<>();
    /**
     * Emails picked in the employee and user pickers. They are rebuilt on each OK and merged into
     * EmailList when Send is pressed.
     */
    ArrayList<String> EmpEmailList = new ArrayList<>();
    ArrayList<String> UserEmailList = new ArrayList<>();
    /**
     * sendemailurl is copied from every work-order reply, so emailing needs one successful list
     * load first. otherEmail holds the typed extra address, or "" when that field is empty.
     */
    String sendemailurl, otherEmail;
    /**
     * Mirrors the send-to-client checkbox and is reset to false each time the dialog opens. When
     * true, Send proceeds even with no addresses.
     */
    Boolean ShouldSentToClient = false;
    /**
     * User names matching usersArrayList by index. getUsersList fills it after the email dialog is
     * already showing.
     */
    String[] userArray;
    /**
     * Filter panel rows. onOptionsItemSelected shows all of them in Open mode and only
     * filterRowOne otherwise. The two location rows appear once a customer is chosen.
     */
    LinearLayout filterRowOne, filterRowTwo, locationRowOne, locationRowTwo, llSort, llSort1, filterExtraRow;
    public static String From = "";
    ArrayList<String> EmailList = new ArrayList<>();

    /**
     * "0" means no equipment, and GetWorkOrder adds EquipmentId to the request only when it
     * differs. Only the non-Open mode reads a value from the launch extras.
     */
    String EquipmentId = "0";

    /**
     * Parses both strings as MM/dd/yyyy and returns true when the start falls on or before the
     * end; a start one day after the end gives false. Text that does not parse, such as an
     * untouched placeholder label, throws a ParseException that is caught, leaving false. The
     * Search handler relies on this to reject a range where only one end was picked.
     */
    public static boolean CheckDates(String startDate, String endDate) {
        boolean inOrder = false;
        SimpleDateFormat dfDate = new SimpleDateFormat("MM/dd/yyyy");
        try {

            inOrder = dfDate.parse(startDate).before(dfDate.parse(endDate)) || dfDate.parse(startDate).equals(dfDate.parse(endDate));

        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return inOrder;
    }

    /**
     * Returns true when Wi-Fi or the mobile network reports CONNECTED. It uses the static context.
     * Any exception, including a null NetworkInfo for a network type the device lacks, yields
     * false. DeleteWorkOrder checks this before starting the delete.
     */
    public static boolean CheckInternet() {
        boolean flag = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Starts the camera with its output aimed at mFileTemp, after clearing both image lists so a
     * capture begins a fresh selection. The result returns with CAMERA_CAPTURE_IMAGE_REQUEST_CODE;
     * onActivityResult then records mFileTemp's path and opens MultiImage.
     */
    private void captureImage() {
        try {

            mImageArrayPath.clear();
            mImageArrayUri.clear();
            if ("mounted".equals(Environment.getExternalStorageState())) {
                // Both branches name the same "pic" file in the app files directory, because
                // context is this activity.
                mFileTemp = new File(context.getFilesDir().getAbsolutePath(), "pic");

            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    // From Android M on, the output goes through the FileProvider authority as a
                    // content URI with a read grant, and older versions get a plain file URI.
                    // Without mounted storage, the internal content provider's URI is used
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        File photoURI = mFileTemp;
                        Uri uri = FileProvider.getUriForFile(getApplication().getApplicationContext(), "com.zenlalix.jmmessage.fileProvider", photoURI);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    } else {
                        Uri mImageUri = Uri.fromFile(mFileTemp);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    }
                } else {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, InternalStorageContentProvider.CONTENT_URI);
                }
                intent.putExtra("return-data", true);
                // When no app can capture, startActivityForResult throws
                // ActivityNotFoundException. The exception is caught, so nothing opens and the
                // cleared lists stay empty.
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First of two chained Retrofit calls behind the Email swipe button. It posts the client id
     * with the company and linked employee ids from SharedPreferenceHelper. A non-empty reply
     * fills recordsArrayList and langArray, opens SendEmailDialog for the row and then starts
     * getUsersList. An empty reply only shows the server message and opens no dialog. A null body
     * or a failure hides the progress bar and shows a generic message.
     */
    private void getEmpList(String CliendId, String LocationName, String WorkOrderID) {
        try {
            pb.setVisibility(View.VISIBLE);
            recordsArrayList.clear();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ClientID", CliendId);
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            Call<GetEmployeeForEmailResult> call = APIClient.getInterface(getApplicationContext()).getEmpForEmail(jsonObject);

            call.enqueue(new Callback<GetEmployeeForEmailResult>() {
                @Override
                public void onResponse(Call<GetEmployeeForEmailResult> call, Response<GetEmployeeForEmailResult> response) {
                    if (response.body() == null) {
                        pb.setVisibility(View.GONE);
                        Utility.showCatchMessage(context);
                        return;
                    }

                    pb.setVisibility(View.GONE);
                    // Records are copied in reply order, so index j in langArray, in
                    // recordsArrayList and in the picker's positions all name the same employee.
                    if (response.body().getGetEmployeeForEmailResult().getRecords().size() != 0) {
                        for (int i = 0; i < response.body().getGetEmployeeForEmailResult().getRecords().size(); i++) {
                            recordsArrayList.add(response.body().getGetEmployeeForEmailResult().getRecords().get(i));
                        }

                        langArray = new String[recordsArrayList.size()];

                        for (int i = 0; i < recordsArrayList.size(); i++) {
                            langArray[i] = recordsArrayList.get(i).getName();
                        }

                        // The dialog opens before getUsersList is even started, so userArray is
                        // refreshed while the dialog is already showing.
                        SendEmailDialog(LocationName, WorkOrderID);
                        getUsersList(CliendId);

                    } else {
                        Utility.showToastMessage(context, response.body().getGetEmployeeForEmailResult().getResultStatus().Message);
                    }
                }

                @Override
                public void onFailure(Call<GetEmployeeForEmailResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(WorkOrderList.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Resolves a picked image URI to a file path, or returns null. Storage-document ids are split
     * directly. Downloads and media documents are first turned into a content URI and, for media,
     * a row selection. Any content URI is then queried for its DATA column, and file URIs return
     * their path. onActivityResult stores the result beside each URI, even when it is null.
     */
    public static String getPathAPI19(Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs (KitKat and later) are resolved to a queryable content URI first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids here have the form "volume:relative/path". For "primary:DCIM/a.jpg"
            // this returns the external storage directory plus "/DCIM/a.jpg".
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // Only the first matching row is read. A null cursor or a missing column lands in the
        // silent catch, and an empty result falls through; both give null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(uri, projection, selection, selectionArgs, null);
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
     * Second step of the email lookup, started by getEmpList with the same request body. It
     * refills usersArrayList and userArray for the user picker and opens nothing itself. An empty
     * reply shows the server's message, and userArray then keeps its earlier contents.
     */
    private void getUsersList(String CliendId) {
        try {
            pb.setVisibility(View.VISIBLE);

            usersArrayList.clear();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ClientID", CliendId);
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            Call<GetUsersForEmailResult> call = APIClient.getInterface(getApplicationContext()).getUsersForEmail(jsonObject);

            call.enqueue(new Callback<GetUsersForEmailResult>() {
                @Override
                public void onResponse(Call<GetUsersForEmailResult> call, Response<GetUsersForEmailResult> response) {
                    if (response.body() == null) {
                        pb.setVisibility(View.GONE);
                        Utility.showCatchMessage(context);
                        return;
                    }

                    pb.setVisibility(View.GONE);
                    if (response.body().getGetUsersForEmailResult().getRecords().size() != 0) {
                        for (int i = 0; i < response.body().getGetUsersForEmailResult().getRecords().size(); i++) {
                            usersArrayList.add(response.body().getGetUsersForEmailResult().getRecords().get(i));
                        }

                        userArray = new String[usersArrayList.size()];

                        for (int i = 0; i < usersArrayList.size(); i++) {
                            userArray[i] = usersArrayList.get(i).getName();
                        }

                    } else {
                        Utility.showToastMessage(context, response.body().getGetUsersForEmailResult().getResultStatus().Message);
                    }
                }

                @Override
                public void onFailure(Call<GetUsersForEmailResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(WorkOrderList.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * The three checks below compare the URI authority with fixed document provider names;
     * getPathAPI19 uses them to choose how to read the document id.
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
     * Opens a chooser for one or more images, after clearing both image lists. The result comes
     * back with request code 200, which onActivityResult handles in its last branch, and only when
     * the result is RESULT_OK.
     */
    private void openGallery() {
        try {
            mImageArrayUri.clear();
            mImageArrayPath.clear();
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Image"), 200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens MultiImage once the image lists are filled. Its result comes back as MULTI_IMAGE,
     * which onActivityResult receives without further work.
     */
    private void startCropImage() {

        Intent intent = new Intent(getApplicationContext(), MultiImage.class);
        startActivityForResult(intent, MULTI_IMAGE);
    }

    /**
     * Wraps the item's icon with DrawableCompat, tints it with the given color resource and sets
     * it back on the item. Any exception is printed and leaves the icon as it was.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));
            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the swipe menu on recyclerWorkorder; onCreate calls this only in Open mode.
     * instantiateUnderlayButton builds the buttons for the swiped row. Email is always added.
     * Schedule, Edit and Complete are added when their preference is "True". Delete is added only
     * for rows whose status is "Scheduled" or "New", and only when deletion is allowed. Each
     * callback receives the row position at click time and reads workOrderLists at that index.
     */
    public void DeleteEmp() {
        try {
            // Define swipe
            SwipeHelper recyclerItemTouchHelper = new SwipeHelper(getApplicationContext(), recyclerWorkorder) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // With no rows, no buttons are added. adapterPosition serves only the Delete
                    // status test; the callbacks below use their own pos argument.
                    if (workOrderLists.size() != 0) {

                        int adapterPosition = viewHolder.getAdapterPosition();

                        underlayButtons.add(new UnderlayButton(
                                " Email ",
                                android.R.drawable.ic_dialog_email,
                                Color.parseColor("#0018F9"),
                                pos -> {
                                    // The row's client name becomes the location label in the
                                    // email dialog, and the row's id becomes the work order that
                                    // is emailed.
                                    getEmpList(workOrderLists.get(pos).ClientID,
                                            workOrderLists.get(pos).ClientName,
                                            workOrderLists.get(pos).id);

                                }
                        ));


                        if (sp.getString("IsAlloweScheduled", "").equals("True")) {
                            underlayButtons.add(new UnderlayButton(
                                    " Schedule ",
                                    R.drawable.schedulewo,
                                    Color.parseColor("#858585"),
                                    pos -> {
                                        Timber.d("Schedule Click");

                                        // The row's id, names, status and date go both into static
                                        // fields and into extras. DueDate is cut at the first
                                        // space, so a value of the form "date time" passes just
                                        // the date.
                                        Sid = workOrderLists.get(pos).id;
                                        CName = workOrderLists.get(pos).CustomerName;
                                        ClName = workOrderLists.get(pos).ClientName;
                                        From = "List";

                                        Intent i = new Intent(SwipeHelper.context, Schedule.class);
                                        i.putExtra("id", workOrderLists.get(pos).id);
                                        i.putExtra("From", "List");
                                        SDate = workOrderLists.get(pos).DueDate.split(" ")[0];
                                        ScheduleStatus = workOrderLists.get(pos).Status;
                                        i.putExtra("ScheduleDate", SDate);
                                        i.putExtra("CustomerName", workOrderLists.get(pos).CustomerName);
                                        i.putExtra("ClientName", workOrderLists.get(pos).ClientName);
                                        i.putExtra("CustomerId", workOrderLists.get(pos).CustomerID);

                                        i.putExtra("ClientID", workOrderLists.get(pos).ClientID);
                                        i.putExtra("Status", workOrderLists.get(pos).Status);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        SwipeHelper.context.startActivity(i);
                                    }
                            ));
                        }

                        if (sp.getString("IsAlloweEdit", "").equals("True")) {
                            underlayButtons.add(new UnderlayButton(
                                    "Edit",
                                    R.drawable.editwo,
                                    Color.parseColor("#2395ff"),
                                    pos -> {

                                        Intent intent = new Intent(SwipeHelper.context, AddWorkOrderGeneral.class);
                                        intent.putExtra("Type", "Edit");
                                        intent.putExtra("id", workOrderLists.get(pos).id);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        SwipeHelper.context.startActivity(intent);
                                    }
                            ));
                        }


                        // Delete needs both conditions: this row's status is "Scheduled" or "New",
                        // and the delete preference is set. Any other status leaves the button
                        // out.
                        if ((workOrderLists.get(adapterPosition).Status.equals("Scheduled") || workOrderLists.get(adapterPosition).Status.equals("New")) && sp.getString("IsAlloweDelete", "").equals("True")) {
                            underlayButtons.add(new UnderlayButton(
                                    "Delete",
                                    R.drawable.deletewo,
                                    Color.parseColor("#f90000"),
                                    pos -> {
                                        // Position and id are stored before the confirmation
                                        // dialog because DeleteWorkOrderServer reads them from
                                        // these static fields, not from arguments.
                                        reomovePos = pos;
                                        workorederID = workOrderLists.get(pos).id;
                                        DeleteWorkOrder();
                                    }
                            ));
                        }

                        if (sp.getString("IsAlloweCompleted", "").equals("True")) {

                            underlayButtons.add(new UnderlayButton(
                                    " Complete ",
                                    R.drawable.completewo,
                                    Color.parseColor("#22935e"),
                                    pos -> {

                                        Intent i = new Intent(SwipeHelper.context, CompleteWO.class);
                                        i.putExtra("id", workOrderLists.get(pos).id);
                                        i.putExtra("ClientID", workOrderLists.get(pos).ClientID);
                                        i.putExtra("CustomerID", workOrderLists.get(pos).CustomerID);
                                        i.putExtra("CustomerName", workOrderLists.get(pos).CustomerName);
                                        i.putExtra("ClientName", workOrderLists.get(pos).ClientName);
                                        // Same date cut as for Schedule: only the part before the
                                        // first space is passed as Date.
                                        SDate = workOrderLists.get(pos).DueDate.split(" ")[0];
                                        i.putExtra("Date", SDate);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        SwipeHelper.context.startActivity(i);
                                    }
                            ));
                        }

                    }

                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation in a dialog that is not cancelable. Yes starts DeleteWorkOrderServer
     * only when CheckInternet reports a connection, and otherwise shows a toast; No just closes
     * the dialog. The row stays in the list until the server confirms the delete.
     */
    public void DeleteWorkOrder() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.delete_wo))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                        try {
                            dialog.cancel();
                            if (CheckInternet()) {
                                new DeleteWorkOrderServer().execute();
                            } else {
                                Toast.makeText(WorkOrderList.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, i) -> dialog.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the shared email dialog for one work order. It resets the chosen address lists and the
     * client flag, and keeps picker positions in local lists, so choices do not carry over from an
     * earlier opening. Send merges employee, user and typed addresses and, when there is something
     * to send, starts sendEmail with the work order id. langArray must be set before the call,
     * because the check array is sized from it.
     */
    public void SendEmailDialog(String LocName, String WorkOrderID) {
        try {
            dialogEmail.setContentView(R.layout.dialog_email);
            dialogEmail.getWindow().setLayout(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialogEmail.setCancelable(false);

            LinearLayout btnCancelEmail = dialogEmail.findViewById(R.id.linearCancel1);
            LinearLayout btnSend = dialogEmail.findViewById(R.id.linearSend);
            LinearLayout linearEmpSelection = dialogEmail.findViewById(R.id.linearEmpSelection);
            LinearLayout linearUserSelection = dialogEmail.findViewById(R.id.linearUserSelection);

            CheckBox chkClient = dialogEmail.findViewById(R.id.chkClient);

            TextView txtEmp = dialogEmail.findViewById(R.id.txtEmp);
            TextView txtUsers = dialogEmail.findViewById(R.id.txtUsers);
            TextView txtLocationName = dialogEmail.findViewById(R.id.txtLocationName);

            EditText edtOtherEmail = dialogEmail.findViewById(R.id.edtOtherEmail);
            Dialogpb = dialogEmail.findViewById(R.id.pb);

            txtLocationName.setText(LocName);

            ArrayList langList = new ArrayList();
            ArrayList userList = new ArrayList();
            EmpEmailList.clear();
            UserEmailList.clear();
            ShouldSentToClient = false;

            // The flag follows the box on each click and is read only when Send is pressed.
            chkClient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chkClient.isChecked()) {
                        ShouldSentToClient = true;
                    } else {
                        ShouldSentToClient = false;
                    }
                }
            });

            // initialize selected language array
            boolean[] selectedLanguage = new boolean[langArray.length];

            // The employee check array is created once per SendEmailDialog call and handed to
            // setMultiChoiceItems, which updates it as boxes are toggled, so reopening the picker
            // shows earlier checks.
            linearEmpSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Initialize alert dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(WorkOrderList.this);
                        // set title
                        builder.setTitle("Select Employees");
                        // set dialog non cancelable
                        builder.setCancelable(false);

                        // Toggles update langList at once, before OK or Cancel is pressed.
                        // Positions are kept sorted, so checking 3 and then 1 gives [1, 3], and
                        // the emails and the label follow that order.
                        builder.setMultiChoiceItems(langArray, selectedLanguage, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                                // check condition if check box is selected
                                if (b) {
                                    // if checkbox is selected then add position
                                    langList.add(i);
                                    // Sort array list
                                    Collections.sort(langList);
                                } else {
                                    // if checkbox is unselected then remove position
                                    langList.remove(Integer.valueOf(i));
                                }
                            }
                        });
                        // set positive button
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Initialize string builder
                                StringBuilder stringBuilder = new StringBuilder();
                                // use for loop
                                EmpEmailList.clear();
                                // Turns each chosen position into an email and a bracketed name.
                                // With names A, B, C and positions [0, 2], EmpEmailList gets the
                                // emails of A and C and the label reads "(A), (C)".
                                for (int j = 0; j < langList.size(); j++) {

                                    // EmpEmailList is rebuilt on each OK and is also cleared
                                    // after a send completes, in sendEmail.onPostExecute.
                                    EmpEmailList.add(recordsArrayList.get((int) langList.get(j)).getEmail());

                                    // concat array value
                                    stringBuilder.append("(" + langArray[(int) langList.get(j)] + ")");
                                    // check condition
                                    if (j != langList.size() - 1) {
                                        // When j value not equal
                                        // to language list size - 1
                                        // add comma
                                        stringBuilder.append(", ");
                                    }
                                }
                                // set text on textView
                                txtEmp.setText(stringBuilder.toString());
                            }
                        });
                        // set negative button
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // dismiss dialog
                                dialogInterface.dismiss();
                            }
                        });
                        // show dialog
                        builder.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            linearUserSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Initialize alert dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(WorkOrderList.this);
                        // set title
                        builder.setTitle("Select Users");
                        // set dialog non cancelable
                        builder.setCancelable(false);

                        // Recreated on each open from userList, so earlier picks show as
                        // checked.
                        boolean[] selectedLanguage = new boolean[userArray.length];
                        // Marks saved user positions as checked; userList holds Integer positions
                        // into userArray.
                        for (Object pos : userList) {
                            selectedLanguage[(int) pos] = true;
                        }

                        builder.setMultiChoiceItems(userArray, selectedLanguage, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                                // check condition if check box is selected
                                if (b) {
                                    // if checkbox is selected then add position
                                    userList.add(i);
                                    // Sort array list
                                    Collections.sort(userList);
                                } else {
                                    // if checkbox is unselected then remove position
                                    userList.remove(Integer.valueOf(i));
                                }
                            }
                        });
                        // set positive button
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Initialize string builder
                                StringBuilder stringBuilder = new StringBuilder();
                                // use for loop
                                UserEmailList.clear();
                                // Same rebuild as for employees: each chosen position adds that
                                // user's email and a bracketed name, separated by commas.
                                for (int j = 0; j < userList.size(); j++) {

                                    // UserEmailList is likewise rebuilt on each OK and cleared
                                    // in sendEmail.onPostExecute.
                                    UserEmailList.add(usersArrayList.get((int) userList.get(j)).getEmail());

                                    // concat array value
                                    stringBuilder.append("(" + userArray[(int) userList.get(j)] + ")");
                                    // check condition
                                    if (j != userList.size() - 1) {
                                        // When j value not equal
                                        // to list size - 1
                                        // add comma
                                        stringBuilder.append(", ");
                                    }
                                }
                                // set text on textView
                                txtUsers.setText(stringBuilder.toString());
                            }
                        });
                        // set negative button
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // dismiss dialog
                                dialogInterface.dismiss();
                            }
                        });
                        // show dialog
                        builder.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });


            btnCancelEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogEmail.dismiss();
                }
            });

            btnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // EmailList is rebuilt on each press from the employee and user emails plus the
                    // typed address.
                    EmailList.clear();

                    // An empty field gives otherEmail "", which is then left out of EmailList.
                    // Employee emails come first, then user emails, then the typed address.
                    if (edtOtherEmail.getText().length() == 0) {
                        otherEmail = "";
                    } else {
                        otherEmail = edtOtherEmail.getText().toString();
                    }

                    for (int m = 0; m < EmpEmailList.size(); m++) {
                        EmailList.add(EmpEmailList.get(m));
                    }

                    for (int m = 0; m < UserEmailList.size(); m++) {
                        EmailList.add(UserEmailList.get(m));
                    }

                    if (otherEmail.length() != 0) {
                        EmailList.add(otherEmail);
                    }

                    // Sending needs at least one address or the client box. If an address was
                    // typed, it must pass emailValidator, which shows its own toast on failure; in
                    // that case nothing is sent even when picked addresses exist. For example, one
                    // picked employee plus a typed "x" sends nothing.
                    if (EmailList.size() == 0 && ShouldSentToClient == false) {
                        Toast.makeText(WorkOrderList.this, "Please add at-least one email.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (edtOtherEmail.getText().length() != 0) {
                            if (emailValidator(otherEmail)) {
                                Dialogpb.setVisibility(View.VISIBLE);
                                new sendEmail().execute(WorkOrderID);
                            }
                        } else {
                            Dialogpb.setVisibility(View.VISIBLE);
                            new sendEmail().execute(WorkOrderID);
                        }
                    }
                }
            });


            dialogEmail.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android M on, without camera permission this asks for camera and storage access and
     * returns false. It first shows a rationale dialog when the system suggests one. The caller
     * must try again after the user answers, since onRequestPermissionsResult only forwards to
     * super. On older versions, or with the permission already granted, it returns true.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(WorkOrderList.this);
                alertBuilder.setCancelable(false);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setMessage("Camera permission is necessary to click photo.");
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(WorkOrderList.this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                });
                android.app.AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                ActivityCompat.requestPermissions(WorkOrderList.this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
            return false;
        }
        return true;
    }

    /**
     * Shows a gallery, camera or close choice in a dialog pinned to the bottom without dimming the
     * screen. The chosen source is stored in ImageType before the picker starts, and the dialog
     * closes once the picker is started.
     */
    public void dialogCall() {
        try {
            Dialog dialog = new Dialog(this);

            final Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            // Clears only the dim flag bit and keeps every other window flag as it was.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_image_dialog);
            dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.show();

            TextView txtPhoto = dialog.findViewById(R.id.txtPhoto);
            TextView txtCamera = dialog.findViewById(R.id.txtCamera);
            Button btnClose = dialog.findViewById(R.id.btnClose);

            txtPhoto.setOnClickListener(view -> {
                ImageType = "gallery";
                openGallery();
                dialog.dismiss();
            });

            txtCamera.setOnClickListener(view -> {
                try {
                    ImageType = "camera";
                    captureImage();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            btnClose.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for a non-empty string that fully matches Android's e-mail pattern. A
     * false result also shows a toast, so callers need not explain the failure.
     */
    public boolean emailValidator(String email) {
        if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true;
        }
        Toast.makeText(this, "Enter valid other Email address.", Toast.LENGTH_LONG).show();
        return false;
    }


    /**
     * Formats the current device time as MM/dd/yyyy HH:mm:ss, with a 24-hour clock in the default
     * time zone; GetWorkOrder sends it as CurrentDateTime. Any failure returns null.
     */
    public String getCurrentDateTime() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date dateobj = new Date();

            String outputData = formatter.format(dateobj);

            return outputData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Sorts results by request code. A successful camera capture adds mFileTemp's path and a file
     * URI, then opens MultiImage. PIC_CROP and MULTI_IMAGE are ignored. Any other code with
     * RESULT_OK is read as the gallery pick. Cancelled captures and picks change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {

                    // The path comes from mFileTemp, which captureImage set, because the camera
                    // wrote its output straight to that file.
                    mImageArrayPath.add(mFileTemp.getPath());
                    File f = new File(mFileTemp.getPath());
                    Uri contentUri = Uri.fromFile(f);

                    mImageArrayUri.add(contentUri);

                    startCropImage();
                }
            } else if (requestCode == PIC_CROP) {
                // Cropped results need no handling here
            } else if (requestCode == MULTI_IMAGE) {
                // MultiImage's result needs no handling here, "Save" included
            } else if (resultCode == RESULT_OK) {

                try {

                    String[] projection = {MediaStore.Images.Media.DATA};
                    List<String> arr = new ArrayList<>();

                    // A single pick arrives in getData and a multiple pick in ClipData. Each URI
                    // is stored with its resolved path, which may be null, and MultiImage then
                    // opens once. A null data intent throws here and is caught.
                    if (data.getData() != null) {
                        // single image selected

                        Uri uri = data.getData();

                        Cursor cursor = getContentResolver()
                                .query(uri, projection, null, null, null);
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(projection[0]);
                            if (columnIndex >= 0 && cursor.moveToFirst()) {
                                arr.add(cursor.getString(columnIndex));
                            }
                            cursor.close();
                        }
                        String path1 = getPathAPI19(uri);

                        mImageArrayUri.add(uri);
                        mImageArrayPath.add(path1);

                        startCropImage();
                    } else if (data.getClipData() != null) {
                        // multiple images are selected
                        ClipData mClipData = data.getClipData();
                        // All items are added before MultiImage opens, so it receives the whole
                        // selection at once.
                        for (int i = 0; i < mClipData.getItemCount(); i++) {

                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            Cursor cursor = getContentResolver()
                                    .query(uri, projection, null, null, null);
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndex(projection[0]);
                                if (columnIndex >= 0 && cursor.moveToFirst()) {
                                    arr.add(cursor.getString(columnIndex));
                                }
                                cursor.close();
                            }
                            String path1 = getPathAPI19(uri);
                            mImageArrayUri.add(uri);
                            mImageArrayPath.add(path1);

                        }
                        startCropImage();
                    }
                } catch (Exception e) {
                    // Selections that cannot be resolved are ignored
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds views, reads the mode and equipment id from the extras, sets the service URLs, and
     * wires the date, search, clear, spinner, tab and scroll handlers. The first list load is left
     * to onResume, which runs next.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workorder_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // sp and context are set before any view work because the static helpers and tasks read
        // them.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = this;
        pageNumberOpen = pageNumber = 0;

        dialogEmail = new Dialog(this);

        try {
            pb = findViewById(R.id.pb);
            spStatus = findViewById(R.id.spStatus);
            txtTitle = findViewById(R.id.txtTitle);
            txtDateFrom = findViewById(R.id.txtDateFrom);
            txtDateTo = findViewById(R.id.txtDateTo);
            txtSearch = findViewById(R.id.txtSearch);
            txtClear = findViewById(R.id.txtClear);

            filterRowTwo = findViewById(R.id.l2);
            locationRowOne = findViewById(R.id.l22);
            locationRowTwo = findViewById(R.id.l23);
            filterRowOne = findViewById(R.id.l1);
            filterExtraRow = findViewById(R.id.llz);
            llSort = findViewById(R.id.llSort);
            llSort1 = findViewById(R.id.llSort1);

            recycleClients = findViewById(R.id.recycleClients);
            recycleLocation = findViewById(R.id.recycleLocation);
            spinnerSortBy = findViewById(R.id.spinnerSortBy);
            spinnerDateView = findViewById(R.id.spinnerDateView);

            recyclerWorkOrderOpen = findViewById(R.id.recyclerWorkOrderOpen);
            tabLayout = findViewById(R.id.tabLayout);

            try {
                // Missing extras throw here and fall back to the "Open" mode.
                Type = getIntent().getExtras().getString("Type");
            } catch (Exception e) {
                Type = "Open";
                e.printStackTrace();
            }

            if (Type.equals("Open")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.wo));
            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.mywo));
                // Only this mode takes an equipment id from the extras and shows the tabs.
                EquipmentId = getIntent().getExtras().getString("EquipmentId");
                tabLayout.setVisibility(View.VISIBLE);
            }

            urlGetLocation = "https://api.service-host.example/Version29/Mobile.svc/GetClientList_WO";
            urlClaimWorkOrder = "https://api.service-host.example/Version29/Mobile.svc/ClaimedWorkOrder_WO";
            urlGetCustomer = "https://api.service-host.example/Version29/Mobile.svc/GetCustomer_WO";

            urlGetWorkOrder = "https://api.service-host.example/Version29/Mobile.svc/GetWorkOrderList_WO";
            urlDeleteWO = "https://api.service-host.example/Version29/Mobile.svc/RemoveWorkOrder_WO";
            urlGetStatus = "https://api.service-host.example/Version29/Mobile.svc/GetWorkOrderStatusList_WO";
            recyclerWorkorder = findViewById(R.id.recyclerWorkOrder);
            nestedScrollView = findViewById(R.id.nestedScrollView);
            // Each list gets its own layout manager. Nested scrolling is turned off so the
            // enclosing NestedScrollView scrolls the lists and can detect the end of content for
            // paging.
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerWorkorder.setLayoutManager(mLayoutManager);
            recyclerWorkorder.setHasFixedSize(true);
            recyclerWorkorder.setNestedScrollingEnabled(false);

            mLayoutManagerOpen = new LinearLayoutManager(getApplicationContext());
            recyclerWorkOrderOpen.setLayoutManager(mLayoutManagerOpen);
            recyclerWorkOrderOpen.setHasFixedSize(true);
            recyclerWorkOrderOpen.setNestedScrollingEnabled(false);

            relativeFilter = findViewById(R.id.relativeFilter);

            // Swipe actions exist only in Open mode; the other mode hides the title row instead.
            if (Type.toLowerCase().equals("open")) {
                DeleteEmp();
            } else {
                txtTitle.setVisibility(View.GONE);
            }

            myCalendar = Calendar.getInstance();

            // One listener serves both pickers and writes into the shared myCalendar, so each
            // picker opens on the date last chosen on either side.
            DatePickerDialog.OnDateSetListener tempdate = (view, year, monthOfYear, dayOfMonth) -> {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                if (FlagCal.equals("To")) {
                    updateLabel(txtDateTo, ToDate);
                } else {
                    updateLabel(txtDateFrom, FromDate);
                }
            };

            txtDateTo.setOnClickListener(v -> {
                try {
                    FlagCal = "To";
                    new DatePickerDialog(WorkOrderList.this, tempdate, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            txtDateFrom.setOnClickListener(v -> {
                try {
                    FlagCal = "From";
                    new DatePickerDialog(WorkOrderList.this, tempdate, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Resets every filter value, the date labels and spinners, and both page counters,
            // then reloads. With pageNumber at 0, GetWorkOrder.onPreExecute empties both lists and
            // drops the adapters, so the reload starts from the first page without filters.
            txtClear.setOnClickListener(v -> {
                try {
                    pb.setVisibility(View.VISIBLE);
                    filter = false;
                    ToDate = null;
                    FromDate = null;
                    txtDateFrom.setText("");
                    txtDateTo.setText("");
                    txtDateTo.setText(getResources().getString(R.string.date_to));
                    txtDateFrom.setText(getResources().getString(R.string.date_from));
                    ClientID = "0";
                    CustomerID = "0";
                    StatusFilter = "";
                    spStatus.setSelection(0);
                    recycleClients.setSelection(0);
                    recycleLocation.setSelection(0);
                    pageNumber = pageNumberOpen = 0;
                    openWorkOrderLists.clear();
                    AsyncTask<String, String, String> myTask = new GetWorkOrder();
                    // On API 11 and later, which AndroidX requires, the task runs on the thread
                    // pool instead of waiting in AsyncTask's serial queue.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        myTask.execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            txtSearch.setOnClickListener(v -> {
                try {

                    // Two untouched placeholder labels mean a search without dates. Otherwise both
                    // labels must hold dates in order. With only From picked, CheckDates receives
                    // the To placeholder, fails to parse it, and the warning shows.
                    if (txtDateFrom.getText().toString().trim().equals(getResources().getString(R.string.date_from)) &&
                            txtDateTo.getText().toString().trim().equals(getResources().getString(R.string.date_to))) {
                        pb.setVisibility(View.VISIBLE);
                        pageNumber = pageNumberOpen = 0;

                        openWorkOrderLists.clear();

                        AsyncTask<String, String, String> myTask = new GetWorkOrder();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            myTask.execute();
                        }

                        filter = true;
                    } else if (CheckDates(txtDateFrom.getText().toString().trim(), txtDateTo.getText().toString().trim())) {
                        pb.setVisibility(View.VISIBLE);
                        pageNumber = pageNumberOpen = 0;

                        openWorkOrderLists.clear();
                        AsyncTask<String, String, String> myTask = new GetWorkOrder();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            myTask.execute();
                        }

                        filter = true;
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.warning_date), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Position 0 always means any status, whatever the first server entry
                        // holds; other positions send that entry's Name.
                        if (i == 0) {
                            StatusFilter = "";
                        } else {
                            StatusFilter = workOrderStatusLists.get(i).Name;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            recycleLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Position 0 is the "Select Location" header, hence the offset of one
                        // below.
                        if (i == 0) {
                            ClientID = "0";
                        } else {
                            ClientID = locationLists.get(i - 1).Id;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            recycleClients.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // Position 0 only resets CustomerID; the location rows and ClientID keep
                        // their current state.
                        if (i == 0) {
                            CustomerID = "0";
                        } else {
                            // The server's customer list starts with its own "Select Customer"
                            // row (ID "0"), so position i is read from customersArrayList at the
                            // same index. Any other choice makes the location rows visible and
                            // reloads locations for that customer.
                            CustomerID = customersArrayList.get(i).ID;

                            locationRowOne.setVisibility(View.VISIBLE);
                            locationRowTwo.setVisibility(View.VISIBLE);

                            AsyncTask<String, String, String> myTask = new GetLocations();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                myTask.execute();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Labels are listed in the same order as the cases in the spinnerSortBy listener, so
            // position 2, the third label, maps to "clientdesc". Changing one order means changing
            // the other too.
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.add(getString(R.string.str_customer_desc));
            stringArrayList.add(getString(R.string.str_customer_asc));
            stringArrayList.add(getString(R.string.str_location_desc));
            stringArrayList.add(getString(R.string.str_location_asc));
            stringArrayList.add(getString(R.string.str_status_desc));
            stringArrayList.add(getString(R.string.str_status_asc));

            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, stringArrayList);
            spinnerSortBy.setAdapter(stringArrayAdapter);

            // The four date views map, in this order, to DateViewKey "0" to "3".
            ArrayList<String> stringArrayList11 = new ArrayList<>();
            stringArrayList11.add(getString(R.string.str_wo_filter_all));
            stringArrayList11.add(getString(R.string.str_wo_filter_current));
            stringArrayList11.add(getString(R.string.str_wo_filter_future));
            stringArrayList11.add(getString(R.string.str_wo_filter_past));

            ArrayAdapter<String> stringArrayAdapter1 = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, stringArrayList11);
            spinnerDateView.setAdapter(stringArrayAdapter1);
            spinnerDateView.setSelection(0);

            spinnerSortBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Only positions 0 to 5 exist, so the default case is never reached and the
                    // key keeps its value.
                    switch (i) {
                        default:
                            break;
                        case 0:
                            sortByKey = "customerdesc";
                            break;
                        case 1:
                            sortByKey = "customerasc";
                            break;
                        case 2:
                            sortByKey = "clientdesc";
                            break;
                        case 3:
                            sortByKey = "clientasc";
                            break;
                        case 4:
                            sortByKey = "statusdesc";
                            break;
                        case 5:
                            sortByKey = "statusasc";
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            spinnerDateView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // The key is the position written as text. Only positions 0 to 3 exist here.
                    switch (i) {
                        default:
                            break;
                        case 0:
                            DateViewKey = "0";
                            break;
                        case 1:
                            DateViewKey = "1";
                            break;
                        case 2:
                            DateViewKey = "2";
                            break;
                        case 3:
                            DateViewKey = "3";
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Selecting a tab shows its list, clears both lists and reloads. Both page counters are
        // reset, so the reload drops the adapters and starts from the first page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    recyclerWorkorder.setVisibility(View.VISIBLE);
                    recyclerWorkOrderOpen.setVisibility(View.GONE);
                } else {
                    recyclerWorkorder.setVisibility(View.GONE);
                    recyclerWorkOrderOpen.setVisibility(View.VISIBLE);
                }

                pageNumber = pageNumberOpen = 0;

                workOrderLists.clear();
                openWorkOrderLists.clear();
                AsyncTask<String, String, String> myTask = new GetWorkOrder();
                myTask.execute();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page when the user scrolls down to the bottom of the content
                View view = v.getChildAt(v.getChildCount() - 1);

                // The last child's height minus the viewport height is the largest scroll offset,
                // so the test fires at the bottom while moving down. With content 3000 px tall in
                // a 1200 px viewport, it fires once scrollY reaches 1800. Only the counter of the
                // list being shown is raised before the next page is requested.
                if ((view != null) && (scrollY >= (view.getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {

                    if (Type.equals("Open")) {
                        pageNumber = pageNumber + 1;
                    } else {

                        if (tabLayout.getSelectedTabPosition() == 0) {
                            pageNumber = pageNumber + 1;
                        } else {
                            pageNumberOpen = pageNumberOpen + 1;
                        }
                    }

                    // Each scroll event that meets the test starts a request with the raised
                    // counter, and its reply is appended to the lists.
                    new GetWorkOrder().execute();
                }
            }
        });

    }


    /**
     * Tints both icons white and hides the add action outside Open mode; filtering is offered in
     * both modes.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_wo, menu);

        final MenuItem action_add = menu.findItem(R.id.action_edit);
        final MenuItem action_filter = menu.findItem(R.id.action_filter);

        if (action_add != null) {
            tintMenuIcon(this, action_add, R.color.white);
        }

        if (action_filter != null) {
            tintMenuIcon(this, action_filter, R.color.white);
        }

        if (Type.equals("Open")) {
            action_add.setVisible(true);
            action_filter.setVisible(true);
        } else {
            action_add.setVisible(false);
            action_filter.setVisible(true);
        }

        return true;
    }

    /**
     * The filter fields and lists are static and outlive the activity, so they are put back to
     * their unfiltered defaults here for the next instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        filter = false;
        ToDate = null;
        FromDate = null;
        txtDateFrom.setText("");
        txtDateTo.setText("");
        txtDateTo.setText(getResources().getString(R.string.date_to));
        txtDateFrom.setText(getResources().getString(R.string.date_from));
        ClientID = "0";
        CustomerID = "0";
        StatusFilter = "";
        spStatus.setSelection(0);
        recycleClients.setSelection(0);
        recycleLocation.setSelection(0);
        pageNumber = pageNumberOpen = 0;

        openWorkOrderLists.clear();
    }

    /**
     * Add opens AddWorkOrderGeneral with Type "Add". Filter toggles the panel. Opening it shows
     * all rows in Open mode and only the first row otherwise, and loads statuses on first use.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_edit:

                Intent intent = new Intent(getApplicationContext(), AddWorkOrderGeneral.class);
                intent.putExtra("Type", "Add");
                startActivity(intent);
                return true;

            case R.id.action_filter:

                if (relativeFilter.getVisibility() == View.VISIBLE) {
                    relativeFilter.setVisibility(View.GONE);
                } else {
                    relativeFilter.setVisibility(View.VISIBLE);

                    if (Type.equals("Open")) {
                        filterRowOne.setVisibility(View.VISIBLE);
                        filterRowTwo.setVisibility(View.VISIBLE);

                        filterExtraRow.setVisibility(View.VISIBLE);
                        llSort.setVisibility(View.VISIBLE);
                        llSort1.setVisibility(View.VISIBLE);
                    } else {
                        filterRowOne.setVisibility(View.VISIBLE);
                        filterRowTwo.setVisibility(View.GONE);
                        filterExtraRow.setVisibility(View.GONE);
                        llSort.setVisibility(View.GONE);
                        llSort1.setVisibility(View.GONE);
                    }

                    // With no statuses yet, GetStatus runs and, in Open mode, chains GetCustomers.
                    // With statuses cached, the spinner is rebound from WorkorderStatusName and,
                    // when no customers are loaded, GetLocations runs with the current CustomerID.
                    if (workOrderStatusLists.size() == 0) {
                        AsyncTask<String, String, String> myTask = new GetStatus();
                        myTask.execute();
                    } else {
                        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, WorkorderStatusName);
                        spStatus.setAdapter(spinnerArrayAdapter);

                        if (customersArrayList.size() == 0) {
                            AsyncTask<String, String, String> myTask = new GetLocations();
                            myTask.execute();
                        }
                    }
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only forwards to super; a granted camera permission does not restart the capture by itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Also runs right after onCreate, so this is the initial load. Returning to the screen reloads
     * as well, from the first page, since both counters are reset here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {

            pageNumber = pageNumberOpen = 0;
            AsyncTask<String, String, String> myTask = new GetWorkOrder();
            // execute runs on AsyncTask's serial executor, unlike the search and clear handlers,
            // which use the thread pool.
            myTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes myCalendar's date as MM/dd/yyyy in the US locale. This is the pattern CheckDates
     * parses and the text GetWorkOrder sends as StartDate or EndDate. Only the TextView argument
     * is read.
     */
    public void updateLabel(TextView EditText, String Data) {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        EditText.setText(sdf.format(myCalendar.getTime()));
    }


    /**
     * Deletes the work order in workorederID. Being a static class, it works only through static
     * fields: sp for the request, jParser and urlDeleteWO for the call, then reomovePos,
     * workOrderLists, adapter, pb and context to update the screen. i becomes 1 only when the
     * reply's status is "1". Otherwise msg, either the default text or the server's message, is
     * shown and the row stays.
     */
    public static class DeleteWorkOrderServer extends AsyncTask<String, String, String> {

        int i = 0;
        String msg = "Not deleted";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson g = new Gson();
                JSONObject json = new JSONObject();

                // The body holds ID and a DeviceDetail object with user, token, location, device
                // and app fields read from preferences, defaulting to "0" or "".
                json.accumulate("ID", workorederID);

                JSONObject request = new JSONObject();
                request.put("UserID", sp.getString("Id", "0"));
                request.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                request.put("UserToken", sp.getString("UserToken", "0"));
                request.put("DeviceToken", sp.getString("DeviceToken", "0"));
                request.put("Latitude", Dashboard.Latitude);
                request.put("Longitude", Dashboard.Longitude);
                request.put("DeviceName", sp.getString("DeviceName", ""));
                request.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                request.put("DeviceType", sp.getString("DeviceType", ""));
                request.put("DeviceOS", sp.getString("DeviceOS", ""));
                request.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                request.put("AppStatus", "");
                request.put("AppVersionName", sp.getString("AppVersionName", "0"));
                request.put("AppVersionID", sp.getString("AppVersionID", "0"));
                request.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                request.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", request);
                JSONObject n = jParser.makeHttpRequest(urlDeleteWO, "POST", json);
                // No reply leaves i at 0, so the default message shows.
                if (n == null) {
                    i = 0;
                } else {
                    // The wrapper object is parsed again from text and mapped with Gson onto the
                    // result class, whose resultStatus carries Status, Message and AppStatus.
                    JSONObject GetDelete_WOResult = new JSONObject(n.toString()).getJSONObject("RemoveWorkOrder_WOResult");
                    RemoveWorkOrder_WOResult removeWorkOrder_woResult = g.fromJson(GetDelete_WOResult.toString(), RemoveWorkOrder_WOResult.class);

                    if (removeWorkOrder_woResult.resultStatus.Status.equals("1")) {
                        i = 1;
                    } else {
                        i = 0;
                        msg = removeWorkOrder_woResult.resultStatus.Message;
                    }
                    // As in GetStatus, GetCustomers, GetLocations, ClaimWorkOrder and
                    // GetWorkOrder, the server's AppStatus is copied into Dashboard's static
                    // field.
                    Dashboard.AppStatus = removeWorkOrder_woResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (i == 0) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {
                // Removes the confirmed row at the stored position and notifies the adapter of
                // that single removal, instead of reloading the list.
                workOrderLists.remove(reomovePos);
                adapter.notifyItemRemoved(reomovePos);
                Toast.makeText(context, context.getResources().getString(R.string.delete_msg), Toast.LENGTH_LONG).show();
            }
            pb.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the collected addresses for one work order to sendemailurl. The body carries
     * CompanyID, the client flag, the work order Id and the addresses as a JSON array. The reply
     * is read for its "status" and "message" keys. status stays "0" when no reply arrives, and the
     * empty Message is shown.
     */
    public class sendEmail extends AsyncTask<String, String, String> {
        String status = "0", Message = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject json = new JSONObject();
                String WorkOrdeID = args[0];

                // Gson writes EmailList as JSON text, which is parsed back into a JSONArray so it
                // can nest inside the org.json body; two addresses become a two-element string
                // array.
                String emailListJson = new GsonBuilder().create().toJson(EmailList);
                JSONArray JArrayEmail = new JSONArray(emailListJson);

                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("ShouldSentToClient", ShouldSentToClient);
                json.accumulate("Id", WorkOrdeID);
                json.accumulate("Email", JArrayEmail);

                JSONObject jsonObject = jParser.makeHttpRequest(sendemailurl, "POST", json);

                if (jsonObject != null) {
                    status = new JSONObject(jsonObject.toString()).getString("status");
                    Message = new JSONObject(jsonObject.toString()).getString("message");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                pb.setVisibility(View.GONE);
                Dialogpb.setVisibility(View.GONE);

                // The picked lists and the typed address are cleared whether or not the send
                // worked; the dialog closes only on status "1".
                UserEmailList.clear();
                EmpEmailList.clear();

                otherEmail = "";

                if (status.equals("1")) {
                    dialogEmail.dismiss();
                    Toast.makeText(WorkOrderList.this, "Email Sent Successfully. ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WorkOrderList.this, Message, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads the status list for the filter spinner and, in Open mode, then starts GetCustomers.
     * GetWorkOrder also runs this after each successful Open-mode load once statuses exist, so the
     * status and customer spinners are rebound after such loads.
     */
    public class GetStatus extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing here, on the main thread before the request, keeps the two lists the same
            // length.
            workOrderStatusLists.clear();
            WorkorderStatusName.clear();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {

                Gson g = new Gson();
                JSONObject json = new JSONObject();
                JSONObject request = new JSONObject();
                request.put("UserID", sp.getString("Id", "0"));
                request.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                request.put("UserToken", sp.getString("UserToken", "0"));
                request.put("DeviceToken", sp.getString("DeviceToken", "0"));
                request.put("Latitude", Dashboard.Latitude);
                request.put("Longitude", Dashboard.Longitude);
                request.put("DeviceName", sp.getString("DeviceName", ""));
                request.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                request.put("DeviceType", sp.getString("DeviceType", ""));
                request.put("DeviceOS", sp.getString("DeviceOS", ""));
                request.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                request.put("AppStatus", "");
                request.put("AppVersionName", sp.getString("AppVersionName", "0"));
                request.put("AppVersionID", sp.getString("AppVersionID", "0"));
                request.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                request.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", request);
                JSONObject jsonObject = jParser.makeHttpRequest(urlGetStatus, "POST", json);
                if (jsonObject != null) {
                    JSONObject GetWorkOrderStatusList_WOResult = new JSONObject(jsonObject.toString()).getJSONObject("GetWorkOrderStatusList_WOResult");
                    GetWorkOrderStatusList_WOResult getWorkOrderStatusListWoResult = g.fromJson(GetWorkOrderStatusList_WOResult.toString(), GetWorkOrderStatusList_WOResult.class);
                    for (int i = 0; i < getWorkOrderStatusListWoResult.WorkOrderStatusList.size(); i++) {
                        workOrderStatusLists.add(getWorkOrderStatusListWoResult.WorkOrderStatusList.get(i));
                        // Spinner labels come from each entry's ID field.
                        WorkorderStatusName.add(getWorkOrderStatusListWoResult.WorkOrderStatusList.get(i).ID);
                    }
                    Dashboard.AppStatus = getWorkOrderStatusListWoResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                pb.setVisibility(View.GONE);
                // The earlier selection is restored when it still fits. Position 3 survives a
                // reload of five labels, while a reload of two leaves the new adapter at position
                // 0.
                int chosen = spStatus.getSelectedItemPosition();
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, WorkorderStatusName);
                spStatus.setAdapter(spinnerArrayAdapter);
                if (chosen > 0 && chosen < WorkorderStatusName.size()) {
                    spStatus.setSelection(chosen);
                }

                if (Type.equals("Open")) {
                    AsyncTask<String, String, String> myTask = new GetCustomers();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        myTask.execute();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads customers for the company and linked employee. CustomerName gets no placeholder entry:
     * the server's list starts with its own "Select Customer" row, which means no customer.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customersArrayList.clear();
            CustomerName.clear();
        }

        @Override
        protected String doInBackground(String... args) {
            try {

                Gson g = new Gson();
                JSONObject json = new JSONObject();

                // Besides DeviceDetail, the request carries the company and linked employee ids.
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject request = new JSONObject();
                request.put("UserID", sp.getString("Id", "0"));
                request.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                request.put("UserToken", sp.getString("UserToken", "0"));
                request.put("DeviceToken", sp.getString("DeviceToken", "0"));
                request.put("Latitude", Dashboard.Latitude);
                request.put("Longitude", Dashboard.Longitude);
                request.put("DeviceName", sp.getString("DeviceName", ""));
                request.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                request.put("DeviceType", sp.getString("DeviceType", ""));
                request.put("DeviceOS", sp.getString("DeviceOS", ""));
                request.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                request.put("AppStatus", "");
                request.put("AppVersionName", sp.getString("AppVersionName", "0"));
                request.put("AppVersionID", sp.getString("AppVersionID", "0"));
                request.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                request.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", request);

                JSONObject jsonObject = jParser.makeHttpRequest(urlGetCustomer, "POST", json);
                if (jsonObject != null) {
                    JSONObject GetCustomer_WOResult = new JSONObject(jsonObject.toString()).getJSONObject("GetCustomer_WOResult");
                    GetCustomer_WOResult getCustomerWoResult = g.fromJson(GetCustomer_WOResult.toString(), GetCustomer_WOResult.class);
                    for (int i = 0; i < getCustomerWoResult.Customers.size(); i++) {
                        customersArrayList.add(getCustomerWoResult.Customers.get(i));
                        CustomerName.add(getCustomerWoResult.Customers.get(i).Name);
                    }
                    Dashboard.AppStatus = getCustomerWoResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // Binding a new adapter replaces the customer spinner's contents. pb is not
                // touched here, because GetStatus already hid it before starting this task.
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, CustomerName);
                recycleClients.setAdapter(spinnerArrayAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads locations for the customer in CustomerID. onPreExecute seeds LocName with the "Select
     * Location" header so names follow from position one onward. onPostExecute hides the progress
     * bar and rebinds the location spinner.
     */
    public class GetLocations extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            locationLists.clear();
            LocName.clear();
            LocName.add("Select Location");
        }

        @Override
        protected String doInBackground(String... args) {
            try {

                Gson g = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // CustomerID is read when the request is built, so it is the value the customer
                // spinner last set.
                json.accumulate("CustomerID", CustomerID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject request = new JSONObject();
                request.put("UserID", sp.getString("Id", "0"));
                request.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                request.put("UserToken", sp.getString("UserToken", "0"));
                request.put("DeviceToken", sp.getString("DeviceToken", "0"));
                request.put("Latitude", Dashboard.Latitude);
                request.put("Longitude", Dashboard.Longitude);
                request.put("DeviceName", sp.getString("DeviceName", ""));
                request.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                request.put("DeviceType", sp.getString("DeviceType", ""));
                request.put("DeviceOS", sp.getString("DeviceOS", ""));
                request.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                request.put("AppStatus", "");
                request.put("AppVersionName", sp.getString("AppVersionName", "0"));
                request.put("AppVersionID", sp.getString("AppVersionID", "0"));
                request.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                request.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", request);

                JSONObject jsonObject = jParser.makeHttpRequest(urlGetLocation, "POST", json);
                if (jsonObject != null) {
                    JSONObject GetClientList_WOResult = new JSONObject(jsonObject.toString()).getJSONObject("GetClientList_WOResult");
                    GetClientList_WOResult clientListWoResult = g.fromJson(GetClientList_WOResult.toString(), GetClientList_WOResult.class);
                    for (int i = 0; i < clientListWoResult.ClientList.size(); i++) {
                        locationLists.add(clientListWoResult.ClientList.get(i));
                        LocName.add(clientListWoResult.ClientList.get(i).Name);
                    }
                    Dashboard.AppStatus = clientListWoResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                pb.setVisibility(View.GONE);
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_text, LocName);
                recycleLocation.setAdapter(spinnerArrayAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Claims the open work order in claimWorkOrderID for the linked employee, then reloads the
     * list. The reply is mapped with the list-result class, and only its resultStatus is read.
     */
    public class ClaimWorkOrder extends AsyncTask<String, String, String> {

        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            msg = "";
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson g = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("WOID", claimWorkOrderID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject request = new JSONObject();
                request.put("UserID", sp.getString("Id", "0"));
                request.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                request.put("UserToken", sp.getString("UserToken", "0"));
                request.put("DeviceToken", sp.getString("DeviceToken", "0"));
                request.put("Latitude", Dashboard.Latitude);
                request.put("Longitude", Dashboard.Longitude);
                request.put("DeviceName", sp.getString("DeviceName", ""));
                request.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                request.put("DeviceType", sp.getString("DeviceType", ""));
                request.put("DeviceOS", sp.getString("DeviceOS", ""));
                request.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                request.put("AppStatus", "");
                request.put("AppVersionName", sp.getString("AppVersionName", "0"));
                request.put("AppVersionID", sp.getString("AppVersionID", "0"));
                request.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                request.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", request);

                JSONObject jsonObject = jParser.makeHttpRequest(urlClaimWorkOrder, "POST", json);

                if (jsonObject != null) {
                    JSONObject GetWorkOrderList_WOResult = new JSONObject(jsonObject.toString()).getJSONObject("ClaimedWorkOrder_WOResult");
                    GetWorkOrderList_WOResult getWorkOrderListWoResult = g.fromJson(GetWorkOrderList_WOResult.toString(), com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderList_WOResult.class);
                    msg = getWorkOrderListWoResult.resultStatus.Message;
                    Dashboard.AppStatus = getWorkOrderListWoResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                pb.setVisibility(View.GONE);

                // The reload keeps the current page counters; the lists are emptied first only if
                // pageNumber is 0.
                AsyncTask<String, String, String> myTask = new WorkOrderList.GetWorkOrder();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    myTask.execute();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads one page for the visible list. onPreExecute fixes the page number and tab.
     * doInBackground builds and posts the request and buffers the reply in loaded and loadedOpen.
     * onPostExecute appends both buffers to the static lists on the main thread, then builds or
     * refreshes the adapters and the open-count badge.
     */
    public class GetWorkOrder extends AsyncTask<String, String, String> {

        /**
         * openCount is the reply's TotalOpenWO text for the badge. Status is the parsed result
         * status, 0 until set, and decides whether the screen is updated (1) or Unauthorized opens
         * (401).
         */
        String openCount = "0";
        int Status;
        Integer pNo = 0, tab = 0;
        ArrayList<com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList> loaded = new ArrayList<>(), loadedOpen = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);

            // A first-page load drops both adapters and empties both lists. Only pageNumber is
            // tested, so pageNumberOpen being 0 does not cause this reset on its own.
            if (pageNumber == 0) {
                adapter = null;
                adapterOpen = null;
                workOrderLists.clear();
                openWorkOrderLists.clear();
            }

            // Open mode and the first tab send tab 0 with pageNumber; the second tab sends tab 1
            // with pageNumberOpen. For example, in the non-Open mode on the second tab with
            // pageNumberOpen at 2, the request asks for page 2 of tab 1.
            if (Type.equals("Open")) {
                pNo = pageNumber;
                tab = 0;
            } else {

                if (tabLayout.getSelectedTabPosition() == 0) {
                    pNo = pageNumber;
                    tab = 0;
                } else {
                    pNo = pageNumberOpen;
                    tab = 1;
                }

            }

        }

        @Override

        protected String doInBackground(String... args) {
            try {

                Gson g = new Gson();
                JSONObject json = new JSONObject();


                // The body starts with the device time, the user and company ids, the tab and the
                // page.
                json.accumulate("CurrentDateTime", getCurrentDateTime());
                json.accumulate("userid", sp.getString("Id", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("tab", tab);
                json.accumulate("PageNumber", pNo);

                if (!EquipmentId.equals("0")) {
                    json.accumulate("EquipmentId", EquipmentId);
                }


                // A missing key yields the default "", which is what gets sent.
                if (sp.getString("LinkedEmployeeId", "") == null) {
                    json.accumulate("LinkedEmployeeID", "0");
                } else {
                    json.accumulate("LinkedEmployeeID", sp.getString("LinkedEmployeeId", ""));
                }


                // IsMyWorkOrder is sent as the text "false" here and "true" in the other mode,
                // which also adds DurationType.
                if (Type.toLowerCase().equals("open")) {
                    json.accumulate("IsMyWorkOrder", "false");

                    if (filter) {
                        // Dates go out only when both labels hold picked values, neither
                        // placeholder nor blank; with just one end picked, both are sent as "".
                        // The ids, status and sort come from the current filter fields.
                        if (!txtDateTo.getText().toString().trim().equals(getResources().getString(R.string.date_to)) && !txtDateFrom.getText().toString().trim().equals(getResources().getString(R.string.date_from)) &&
                                !txtDateFrom.getText().toString().equals("") && !txtDateTo.getText().toString().equals("")) {
                            json.accumulate("StartDate", txtDateFrom.getText().toString());
                            json.accumulate("EndDate", txtDateTo.getText().toString());
                        } else {
                            json.accumulate("StartDate", "");
                            json.accumulate("EndDate", "");
                        }

                        json.accumulate("ClientID", ClientID);

                        json.accumulate("CustomerID", CustomerID);

                        json.accumulate("Status", StatusFilter);
                        json.accumulate("SortingBy", sortByKey);

                    } else {
                        json.accumulate("StartDate", "");
                        json.accumulate("EndDate", "");
                        json.accumulate("CustomerID", "0");
                        json.accumulate("ClientID", "0");
                        json.accumulate("Status", "");
                        json.accumulate("SortingBy", "");
                    }

                } else {
                    json.accumulate("IsMyWorkOrder", "true");
                    if (filter) {
                        if (!txtDateTo.getText().toString().trim().equals(getResources().getString(R.string.date_to)) && !txtDateFrom.getText().toString().trim().equals(getResources().getString(R.string.date_from)) &&
                                !txtDateFrom.getText().toString().equals("") && !txtDateTo.getText().toString().equals("")) {
                            json.accumulate("StartDate", txtDateFrom.getText().toString());
                            json.accumulate("EndDate", txtDateTo.getText().toString());
                        } else {
                            json.accumulate("StartDate", "");
                            json.accumulate("EndDate", "");
                        }

                        json.accumulate("ClientID", ClientID);
                        json.accumulate("CustomerID", CustomerID);

                        json.accumulate("Status", StatusFilter);

                        json.accumulate("SortingBy", sortByKey);
                        json.accumulate("DurationType", DateViewKey);

                    } else {
                        json.accumulate("StartDate", "");
                        json.accumulate("EndDate", "");
                        json.accumulate("CustomerID", "0");
                        json.accumulate("ClientID", "0");
                        json.accumulate("Status", "");
                        json.accumulate("SortingBy", "");
                        json.accumulate("DurationType", "0");
                    }
                }

                JSONObject request = new JSONObject();
                request.put("UserID", sp.getString("Id", "0"));
                request.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                request.put("UserToken", sp.getString("UserToken", "0"));
                request.put("DeviceToken", sp.getString("DeviceToken", "0"));
                request.put("Latitude", Dashboard.Latitude);
                request.put("Longitude", Dashboard.Longitude);
                request.put("DeviceName", sp.getString("DeviceName", ""));
                request.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                request.put("DeviceType", sp.getString("DeviceType", ""));
                request.put("DeviceOS", sp.getString("DeviceOS", ""));
                request.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                request.put("AppStatus", "");
                request.put("AppVersionName", sp.getString("AppVersionName", "0"));
                request.put("AppVersionID", sp.getString("AppVersionID", "0"));
                request.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                request.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", request);

                JSONObject jsonObject = jParser.makeHttpRequest(urlGetWorkOrder, "POST", json);

                if (jsonObject != null) {
                    // The result object is mapped with Gson. workderList feeds the first list,
                    // openworkderList feeds the second, and sendemailurl is kept for the email
                    // dialog.
                    JSONObject GetWorkOrderList_WOResult = new JSONObject(jsonObject.toString()).getJSONObject("GetWorkOrderList_WOResult");
                    GetWorkOrderList_WOResult getWorkOrderListWoResult = g.fromJson(GetWorkOrderList_WOResult.toString(), com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderList_WOResult.class);

                    String s4 = ("list size:" + getWorkOrderListWoResult.workderList.size());

                    sendemailurl = getWorkOrderListWoResult.sendemailurl;

                    // Each response is appended to both lists in onPostExecute, whichever tab
                    // asked for it. The
                    // lists only shrink when a load starts with pageNumber at 0, a tab is
                    // selected, or a search or clear runs.
                    loaded.addAll(getWorkOrderListWoResult.workderList);

                    loadedOpen.addAll(getWorkOrderListWoResult.openworkderList);

                    // TotalOpenWO arrives as text and is parsed again when the badge is set.
                    openCount = getWorkOrderListWoResult.TotalOpenWO;

                    ResultStatus resultStatus = getWorkOrderListWoResult.resultStatus;

                    Dashboard.AppStatus = resultStatus.AppStatus;
                    // Integer.parseInt throws on a non-numeric status. The catch below then leaves
                    // Status at 0, even though the page is still appended to both lists.
                    Status = Integer.parseInt(resultStatus.Status);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                pb.setVisibility(View.GONE);
                // Appending happens before the status check, so a page is merged into the lists
                // even when Status is not 1.
                workOrderLists.addAll(loaded);
                openWorkOrderLists.addAll(loadedOpen);

                if (Status == 1) {

                    if (Type.equals("Open")) {

                        // A null adapter means a first page. A new adapter is built on the list
                        // and attached only when rows exist; later pages call updateList on the
                        // existing one.
                        if (adapter == null) {

                            if (workOrderLists.size() != 0) {
                                adapter = new WorkOrderAdapter(context, workOrderLists);
                                recyclerWorkorder.setAdapter(null);
                                recyclerWorkorder.setAdapter(adapter);
                            } else {
                                adapter = new WorkOrderAdapter(context, workOrderLists);
                                recyclerWorkorder.setAdapter(null);
                            }
                        } else {
                            adapter.updateList(workOrderLists);
                        }


                        // An empty result shows a toast, hides the title row and attaches an
                        // adapter over the empty list, so the list shows nothing.
                        if (workOrderLists.size() == 0) {
                            Toast.makeText(context, getResources().getString(R.string.nowo), Toast.LENGTH_LONG).show();
                            txtTitle.setVisibility(View.GONE);

                            adapter = new WorkOrderAdapter(context, workOrderLists);
                            recyclerWorkorder.setAdapter(null);
                            recyclerWorkorder.setAdapter(adapter);

                        } else {
                            txtTitle.setVisibility(View.VISIBLE);
                        }

                    } else {

                        // The badge on the second tab shows the open count. It is hidden when the
                        // count is "0" and shown red with white text otherwise. A non-numeric
                        // count throws and skips the rest of this update.
                        if (openCount.equals("0")) {
                            tabLayout.getTabAt(1).getOrCreateBadge().setNumber(Integer.parseInt(openCount));
                            tabLayout.getTabAt(1).getBadge().setVisible(false);
                        } else {
                            tabLayout.getTabAt(1).getOrCreateBadge().setNumber(Integer.parseInt(openCount));
                            tabLayout.getTabAt(1).getBadge().setVisible(true);
                            tabLayout.getTabAt(1).getBadge().setBackgroundColor(getResources().getColor(R.color.red_dark));
                            tabLayout.getTabAt(1).getBadge().setBadgeTextColor(getResources().getColor(R.color.colorWhite));
                        }


                        if (tabLayout.getSelectedTabPosition() == 0) {

                            if (adapter == null) {

                                if (workOrderLists.size() != 0) {
                                    adapter = new WorkOrderAdapter(context, workOrderLists);
                                    recyclerWorkorder.setAdapter(null);
                                    recyclerWorkorder.setAdapter(adapter);
                                } else {
                                    adapter = new WorkOrderAdapter(context, workOrderLists);
                                    recyclerWorkorder.setAdapter(null);

                                }
                            } else {
                                adapter.updateList(workOrderLists);
                            }

                            if (workOrderLists.size() == 0) {
                                txtTitle.setVisibility(View.GONE);
                            } else {
                                txtTitle.setVisibility(View.VISIBLE);
                            }

                        } else {

                            // The claim listener is attached only when the open adapter is first
                            // built over a non-empty list; a claim stores the order id and starts
                            // ClaimWorkOrder. Later pages refresh the existing adapter with
                            // notifyDataSetChanged.
                            if (adapterOpen == null) {

                                if (openWorkOrderLists.size() != 0) {
                                    adapterOpen = new WorkOrderAdapterOpen(context, openWorkOrderLists);
                                    adapterOpen.setOnClaimClickListener(workOrderList -> {

                                        claimWorkOrderID = workOrderList.id;
                                        AsyncTask<String, String, String> myTask = new ClaimWorkOrder();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                            myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            myTask.execute();
                                        }

                                    });

                                    recyclerWorkOrderOpen.setAdapter(null);
                                    recyclerWorkOrderOpen.setAdapter(adapterOpen);
                                } else {
                                    adapterOpen = new WorkOrderAdapterOpen(context, openWorkOrderLists);
                                    recyclerWorkOrderOpen.setAdapter(null);
                                }
                            } else {
                                adapterOpen.notifyDataSetChanged();
                            }
                        }
                    }

                    // A successful load closes the filter panel. In Open mode with statuses
                    // already loaded, GetStatus runs again and chains GetCustomers; the other mode
                    // keeps the title row hidden.
                    relativeFilter.setVisibility(View.GONE);

                    if (Type.toLowerCase().equals("open")) {
                        if (workOrderStatusLists.size() != 0) {
                            AsyncTask<String, String, String> myTask = new WorkOrderList.GetStatus();
                            myTask.execute();
                        }
                    } else {
                        txtTitle.setVisibility(View.GONE);
                    }

                } else if (Status == 401) {
                    // 401 opens Unauthorized and closes this screen. Other statuses change nothing
                    // beyond the appended rows and the hidden progress bar.
                    Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(i);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
