/*
 * Runs one location's chat. onCreate resets the static paging state, then loads the newest server
 * page with GetMessages when online, or the stored Chat rows with GetCurrentNotification when
 * offline, and runs ReadAll to clear unread rows. The AsyncTasks gather data in the background and
 * change the shared linkedlist only in onPostExecute, where showList creates or refreshes the
 * single adapter. Text goes out through SendMessages, which appends the sent message only after
 * the server answers "1". Picked images pass through MultiImage, return via MultiImageHeaderStatus
 * in onResume, and are uploaded by UploadImages before each URL is sent as a message.
 */
package com.zenlalix.jmmessage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Modal.EmployeeSendMessageResult;
import com.zenlalix.jmmessage.Modal.GetMessagesResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.PushMessages;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;

/**
 * Chat screen of one location for employees, supervisors and clients (opened from EmpClientList,
 * ClientGetLocation and the message notification). Pages the location's messages in from the
 * server (GetMessages), or from the local Chat table when offline, sends text and images
 * (EmployeeSendMessage, images through MultiImage and S3), and forwards a message picked in
 * another chat (IntentValue / MessageT / MessageContent preferences). Its state is static so that
 * ChatArrayAdapter, MultiImage and the push service can reach it.
 */
public class EmployeeHome extends AppCompatActivity {

    /** "offline" while the list shows the local Chat table; ChatArrayAdapter shows such rows red. */
    public static String OnlineOfflineFlag = "online";
    /**
     * The current instance, set in onCreate for callers outside the activity.
     */
    public static Activity ctxT;
    /**
     * Set in onCreate; the tasks check it and drop their result when it is null.
     */
    public static RecyclerView listView;
    /** Picked images (uri, file path) and their captions, filled here and in MultiImage. */
    public static ArrayList<String> ImageTextArray = new ArrayList<>();
    /**
     * Grows in step with the other two picked-image lists, so index i of each describes the same
     * image.
     */
    public static ArrayList<Uri> mImageArrayUri = new ArrayList<>();
    public static ArrayList<String> mImageArrayPath = new ArrayList<>();
    /** Text in the message box when images are picked; it becomes the first image's caption. */
    public static String MessageTextForImg = "";
    /** "Save" or "Discard", set by MultiImage when it closes. */
    public static String MultiImageHeaderStatus = "";
    /** Location shown; the push service refreshes this screen only for messages of it. */
    public static String ReceiveClientId = "";
    public static boolean active = false;

    /**
     * Application context, so static tasks keep a context that outlives this activity.
     */
    static Context c;
    static SharedPreferences sp;
    /**
     * The location, its name, its customer and its message visibility, all from the launching
     * intent; the tasks send them with every request.
     */
    static String ClientId, ClientName, CustomerId, MessageType;
    static String url, urlSendMessage;
    static JSONParser jParser = new JSONParser();
    /**
     * Messages in display order, oldest first. The adapter is built over this list, so a new list
     * needs a new adapter.
     */
    static LinkedList<PushMessages> linkedlist = new LinkedList<>();
    static ChatArrayAdapter chatArrayAdapter;
    static ProgressBar progressBar;
    /** Paging cursor: 0 asks for the newest page, then the Id of the oldest message shown. */
    static int MessageID = 0;
    /**
     * True while a GetMessages runs, so swipe-refresh can't start a second page load.
     */
    static boolean isLoading = false;
    /**
     * Set once a page comes back empty; after that, swipes ask for nothing more.
     */
    static boolean isLastRecord = false;
    static final int PICK_IMAGES = 100;
    /**
     * S3 bucket for every upload; the URL sent in a message is built from it.
     */
    static final String BUCKET = "example-media-bucket";

    EditText edtMessage;
    ImageView imgSend, imgAttach;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * True when either the Wi-Fi or the mobile network reports CONNECTED; any exception during the
     * check counts as no connection. Needs c, which onCreate sets.
     */
    public static boolean CheckInternet() {
        boolean blnInternet = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                blnInternet = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blnInternet;
    }

    /**
     * File path of a picked image: a file uri gives its path, a content uri the MediaStore DATA
     * column, else the uri itself as text.
     */
    public static String getPathAPI19(Uri uri) {
        // Uses the application context saved in onCreate.
        return getPathAPI19(c, uri);
    }

    /** The same for a picker opened from another screen (ChatWindow). */
    public static String getPathAPI19(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor; a provider without the DATA column, or with a null
        // value in it, falls through to the uri text.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index != -1 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.toString();
    }

    /**
     * Both branches stay inside the app's files directory; mounted external storage only adds the
     * Jmmessaging subfolder. GetCurrentNotification and ReadAll open the database here.
     */
    static String dbPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return c.getFilesDir().getAbsolutePath() + "/Jmmessaging/Jmmessaging.db";
        }
        return c.getFilesDir().getPath() + "/Jmmessaging.db";
    }

    static String getCurrentDate() {
        // Device time in the default locale as month/day/year with a 12-hour clock, seconds and an
        // AM/PM marker; used as a sent message's shown time.
        return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a").format(new Date());
    }

    /**
     * Builds the DeviceDetail object every request carries, from stored preferences with "0" or
     * empty defaults plus Dashboard's current coordinates. Reporting employee ids are stored as a
     * count plus one key per index, so a size of 2 reads ReprtingEmployeeIDs0 and
     * ReprtingEmployeeIDs1.
     */
    static JSONObject deviceDetail() throws Exception {
        JSONObject deviceObj = new JSONObject();
        deviceObj.put("UserID", sp.getString("Id", "0"));
        deviceObj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
        deviceObj.put("UserToken", sp.getString("UserToken", "0"));
        deviceObj.put("DeviceToken", sp.getString("DeviceToken", "0"));
        deviceObj.put("Latitude", Dashboard.Latitude);
        deviceObj.put("Longitude", Dashboard.Longitude);
        deviceObj.put("DeviceName", sp.getString("DeviceName", ""));
        deviceObj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
        deviceObj.put("DeviceType", sp.getString("DeviceType", ""));
        deviceObj.put("DeviceOS", sp.getString("DeviceOS", ""));
        deviceObj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
        deviceObj.put("AppStatus", "reloadlocation");
        deviceObj.put("AppVersionName", sp.getString("AppVersionName", "0"));
        deviceObj.put("AppVersionID", sp.getString("AppVersionID", "0"));
        deviceObj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
        deviceObj.put("CompanyID", sp.getString("CompanyID", "0"));
        deviceObj.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
        deviceObj.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
            ids.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
        }
        // Gson writes the id list as JSON text, which JSONArray parses back into an array.
        deviceObj.put("ReprtingEmployeeIDs", new JSONArray(new GsonBuilder().create().toJson(ids)));
        return deviceObj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.content_employee_home);
        ctxT = this;
        c = getApplicationContext();
        sp = PreferenceManager.getDefaultSharedPreferences(c);
        url = "https://api.service.example/Version29/Mobile.svc/GetMessages";
        urlSendMessage = "https://api.service.example/Version29/Mobile.svc/EmployeeSendMessage";

        ClientId = getIntent().getExtras().getString("ClientId");
        ClientName = getIntent().getExtras().getString("Name");
        CustomerId = getIntent().getExtras().getString("CustomerId");
        // Defaults to "public"; only "private" makes the sends carry type "0".
        MessageType = getIntent().getExtras().getString("MessageType", "public");
        // Ties push refreshes, the offline load and ReadAll to this location.
        ReceiveClientId = ClientId;

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);
        View view = getSupportActionBar().getCustomView();
        Toolbar parent = (Toolbar) view.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
        ((TextView) view.findViewById(R.id.txtName)).setText(ClientName);
        view.findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        view.findViewById(R.id.imgMenu).setOnClickListener(v -> showMenu());

        progressBar = (ProgressBar) findViewById(R.id.pb);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        listView = (RecyclerView) findViewById(R.id.msgview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        edtMessage = (EditText) findViewById(R.id.edtMessage);
        imgSend = (ImageView) findViewById(R.id.imgSend);
        imgAttach = (ImageView) findViewById(R.id.imgAttach);

        // The paging state is static and may hold an earlier chat's values, so it is reset before
        // the first load; the adapter is dropped because it wraps the old list.
        MessageID = 0;
        isLastRecord = false;
        linkedlist = new LinkedList<>();
        chatArrayAdapter = null;
        // Online starts from the newest server page; offline falls back to the rows stored in the
        // Chat table.
        if (CheckInternet()) {
            OnlineOfflineFlag = "online";
            new GetMessages().execute();
        } else {
            OnlineOfflineFlag = "offline";
            new GetCurrentNotification().execute();
        }
        // Runs whatever the connection, since it only touches the local database.
        new ReadAll().execute();

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Older pages come from the server only; offline all stored messages are shown at once.
            if (!isLastRecord && !isLoading && OnlineOfflineFlag.equals("online")) {
                new GetMessages().execute();
            }
            // The swipe spinner is hidden at once; GetMessages shows the progress bar instead.
            mSwipeRefreshLayout.setRefreshing(false);
        });

        imgSend.setOnClickListener(v -> {
            // Blank or whitespace-only input sends nothing; offline, the text stays in the box.
            String text = edtMessage.getText().toString().trim();
            if (text.equals("")) {
                return;
            }
            if (CheckInternet()) {
                // The box is cleared before the request; a failed send shows a toast and does not
                // put the text back.
                edtMessage.setText("");
                new SendMessages(text, null).execute();
            } else {
                Toast.makeText(c, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        });

        imgAttach.setOnClickListener(v -> {
            MessageTextForImg = edtMessage.getText().toString();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            // Several images may be picked; pickedUris reads both the single-uri and the clip-data
            // answer.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(pick, "Select Picture"), PICK_IMAGES);
        });

        // A message chosen for forwarding in another chat is sent here, once.
        if (sp.getInt("IntentValue", 0) == 1 && !sp.getString("MessageContent", "").equals("")) {
            String content = sp.getString("MessageContent", "");
            // MessageT "Img" means the content is an image URL, sent with an empty caption;
            // anything else is sent as text.
            if (sp.getString("MessageT", "").equals("Img")) {
                new SendMessages("", content).execute();
            } else {
                new SendMessages(content, null).execute();
            }
            // The flags are cleared as soon as the send starts, not when it succeeds, so reopening
            // the chat does not send it again, even after a failed send. The list screen the user
            // type came through has its copy cleared too.
            sp.edit().putInt("IntentValue", 0).putString("MessageContent", "").commit();
            if (sp.getString("UserType", "").equals("Client")) {
                ClientGetLocation.IntentValue = 0;
            } else {
                EmpClientList.IntentValue = 0;
            }
        }
    }

    /** Instructions and inventory of this location. */
    void showMenu() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.info_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.txtInstruction).setOnClickListener(v -> {
            Intent intent = new Intent(c, InstructionListActivity.class);
            intent.putExtra("ClientId", ClientId);
            intent.putExtra("Name", ClientName);
            startActivity(intent);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.txtInventory).setOnClickListener(v -> {
            Intent intent = new Intent(c, InventoryListActivity.class);
            intent.putExtra("ClientId", ClientId);
            intent.putExtra("Name", ClientName);
            startActivity(intent);
            dialog.dismiss();
        });
        ((Button) dialog.findViewById(R.id.btnClose)).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = pickedUris(data);
            for (Uri uri : uris) {
                // Only the first entry of an empty list takes the saved text: two images picked
                // with the text "hi" get the captions "hi" and empty.
                ImageTextArray.add(ImageTextArray.size() == 0 ? MessageTextForImg : "");
                mImageArrayUri.add(uri);
                // Stores the file path beside the uri; UploadImages reads only the paths.
                mImageArrayPath.add(getPathAPI19(uri));
            }
            if (uris.size() > 0) {
                // Cleared so onResume ignores a status left from an earlier MultiImage visit.
                MultiImageHeaderStatus = "";
                startActivity(new Intent(c, MultiImage.class));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from MultiImage: "Save" sends the picked images with their captions.
        if (MultiImageHeaderStatus.equals("Save")) {
            MultiImageHeaderStatus = "";
            edtMessage.setText("");
            // Copies go to the task because clearImages empties the shared lists right after.
            new UploadImages(new ArrayList<>(mImageArrayPath), new ArrayList<>(ImageTextArray)).execute();
            clearImages();
        } else if (MultiImageHeaderStatus.equals("Discard")) {
            MultiImageHeaderStatus = "";
            clearImages();
        }
    }

    /** The images a picker returned: several as clip data, one as the data uri. */
    public static ArrayList<Uri> pickedUris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Clip data wins when both are present.
        if (data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Empties the three picked-image lists together, keeping their indexes aligned, and drops the
     * saved text.
     */
    static void clearImages() {
        mImageArrayUri.clear();
        mImageArrayPath.clear();
        ImageTextArray.clear();
        MessageTextForImg = "";
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_CANCELED before closing.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Builds the adapter over linkedlist the first time and only notifies after that, since the
     * adapter keeps the list. toEnd scrolls to the last item: 20 messages scroll to position 19.
     */
    static void showList(boolean toEnd) {
        if (chatArrayAdapter == null) {
            chatArrayAdapter = new ChatArrayAdapter(c, R.layout.right, linkedlist);
            listView.setAdapter(chatArrayAdapter);
        } else {
            chatArrayAdapter.notifyDataSetChanged();
        }
        if (toEnd) {
            listView.scrollToPosition(chatArrayAdapter.getItemCount() - 1);
        }
    }

    /**
     * One page of the location's messages from the server; later pages go above the shown ones.
     */
    public static class GetMessages extends AsyncTask<String, String, String> {
        /**
         * Id of the page's first message, which becomes the next cursor.
         */
        int tempMsgId = 0;
        /**
         * MessageID as it was when the task began; the request and onPostExecute both use it, even
         * if MessageID changes in the meantime.
         */
        int startId;
        ArrayList<PushMessages> page = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            isLoading = true;
            startId = MessageID;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("ClientID", ClientId);
                jsonObject.accumulate("MessageID", String.valueOf(startId));
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                jsonObject.accumulate("CustomerID", CustomerId);
                jsonObject.accumulate("UserToken", sp.getString("Token", ""));
                jsonObject.accumulate("DeviceDetail", deviceDetail());
                // Blocking request on the background thread; Gson maps the reply's
                // GetMessagesResult object onto the model.
                JSONObject json = jParser.makeHttpRequest(url, "POST", jsonObject);
                GetMessagesResult result = new Gson().fromJson(json.getJSONObject("GetMessagesResult").toString(), GetMessagesResult.class);
                // An empty page marks the end of the history.
                if (result.PushMessages.size() == 0) {
                    isLastRecord = true;
                }
                for (int i = 0; i < result.PushMessages.size(); i++) {
                    if (i == 0) {
                        tempMsgId = Integer.parseInt(result.PushMessages.get(i).Id);
                    }
                    page.add(result.PushMessages.get(i));
                }
                return String.valueOf(page.size());
            } catch (Exception e) {
                // Any failure, whether network, parsing or a non-numeric first Id, leaves the page
                // empty, so onPostExecute changes nothing.
                e.printStackTrace();
            }
            return "0";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            isLoading = false;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // isLoading is cleared before this check, so a failed or empty load can be retried by
            // swiping.
            if (listView == null || page.size() == 0) {
                return;
            }
            // The first page replaces the list. An older page is reversed and pushed onto the
            // front one by one, which keeps its own order: page 5, 6, 7 over 8, 9 gives 5 to 9.
            if (startId == 0) {
                linkedlist.clear();
                linkedlist.addAll(page);
            } else {
                Collections.reverse(page);
                for (PushMessages m : page) {
                    linkedlist.addFirst(m);
                }
            }
            // The cursor moves only when a page arrived, so a failed load retries from the same
            // place.
            MessageID = tempMsgId;
            // Only the first page scrolls to the end.
            showList(startId == 0);
        }
    }

    /**
     * Adds the stored messages of the shown location (Chat table) that the list doesn't hold yet:
     * the messages the push service has just stored, or all of them when offline.
     */
    public static class GetCurrentNotification extends AsyncTask<Object, Object, ArrayList<PushMessages>> {
        @Override
        protected ArrayList<PushMessages> doInBackground(Object... objects) {
            ArrayList<PushMessages> found = new ArrayList<>();
            ArrayList<String> shown = new ArrayList<>();
            // Ids come from a copy of the list, since the main thread may change linkedlist while
            // this runs.
            for (PushMessages m : new ArrayList<>(linkedlist)) {
                shown.add(m.Id);
            }
            try {
                SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                // ORDER BY IndexNo keeps the stored order. Rows whose Id is already shown are
                // skipped, so a rerun after a push adds only the new ones.
                Cursor cur = db.rawQuery("Select Id,CreateUser_id,CustomerUserID,FirstName,LastName,CreateDate,MessageType,MessageText,ImageURL from Chat where ClientId=? ORDER BY IndexNo", new String[]{ReceiveClientId});
                while (cur.moveToNext()) {
                    if (shown.contains(cur.getString(0))) {
                        continue;
                    }
                    PushMessages m = new PushMessages();
                    m.Id = cur.getString(0);
                    m.CreateUser_id = cur.getString(1);
                    m.CustomerUserID = cur.getString(2);
                    m.CreatedUserDetail.FirstName = cur.getString(3);
                    m.CreatedUserDetail.LastName = cur.getString(4);
                    m.CreateDate = cur.getString(5);
                    m.MessageType = cur.getString(6);
                    m.MessageText = cur.getString(7);
                    m.ImageURL = cur.getString(8);
                    // The query selects by location but doesn't return it, so Client_id is set
                    // from the shown one.
                    m.Client_id = ReceiveClientId;
                    found.add(m);
                }
                cur.close();
                db.close();
            } catch (Exception e) {
                // A database error leaves found with whatever rows were read before it.
                e.printStackTrace();
            }
            return found;
        }

        @Override
        protected void onPostExecute(ArrayList<PushMessages> found) {
            super.onPostExecute(found);
            if (listView == null || found.size() == 0) {
                return;
            }
            // New rows go to the end and the list scrolls there. The location is marked read again
            // because these messages arrived while the chat was open.
            linkedlist.addAll(found);
            showList(true);
            new ReadAll().execute();
        }
    }

    /** The shown location's messages count as read: its MessageUnreads rows of this user go. */
    static class ReadAll extends AsyncTask<Object, Object, Object> {
        @Override
        protected Object doInBackground(Object... objects) {
            try {
                SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                // Deletes by location, user id and user type together, so the same id under
                // another user type keeps its unread rows.
                db.execSQL("DELETE from MessageUnreads WHERE ClientId=? AND UserID=? AND UserType=?;",
                        new Object[]{ReceiveClientId, sp.getString("Id", ""), sp.getString("UserType", "")});
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /** Posts one message (text, or an image URL with its caption) and shows it at the end. */
    static class SendMessages extends AsyncTask<String, String, String> {
        final String text, imageUrl;
        EmployeeSendMessageResult result;

        SendMessages(String text, String imageUrl) {
            this.text = text;
            this.imageUrl = imageUrl;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("ClientID", ClientId);
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                jsonObject.accumulate("UserType", sp.getString("UserType", ""));
                jsonObject.accumulate("UserToken", sp.getString("Token", ""));
                jsonObject.accumulate("Message", text);
                // Text goes out even alongside an image, as its caption; a text message sends an
                // empty ImageURL.
                jsonObject.accumulate("ImageURL", imageUrl == null ? "" : imageUrl);
                // Visibility is sent as "0" for private and "1" for anything else, and the
                // appended message uses the same rule.
                jsonObject.accumulate("MessageType", MessageType != null && MessageType.equals("private") ? "0" : "1");
                jsonObject.accumulate("DeviceDetail", deviceDetail());
                JSONObject json = jParser.makeHttpRequest(urlSendMessage, "POST", jsonObject);
                result = new Gson().fromJson(json.getJSONObject("EmployeeSendMessageResult").toString(), EmployeeSendMessageResult.class);
                // onPostExecute acts on this status; any exception returns "0", which counts as
                // not sent.
                return result.resultStatus.Status;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Failure is reported even if the screen is gone; success needs listView to add the
            // message.
            if (!s.equals("1")) {
                Toast.makeText(c, "Message not sent", Toast.LENGTH_LONG).show();
                return;
            }
            if (listView == null) {
                return;
            }
            PushMessages m = new PushMessages();
            // The server's new Id is kept, so GetCurrentNotification won't add the same message
            // again from the Chat table.
            m.Id = result.getPushMessage.Id;
            // Empty text is stored as null, so an image-only message carries no text.
            m.MessageText = text.equals("") ? null : text;
            m.ImageURL = imageUrl;
            m.OrignalImg = imageUrl;
            m.MessageType = MessageType != null && MessageType.equals("private") ? "0" : "1";
            // The shown time is the device's send time, not one from the server.
            m.CreateDate = getCurrentDate();
            m.CreatedUserDetail.FirstName = sp.getString("FirstName", "");
            m.CreatedUserDetail.LastName = sp.getString("LastName", "");
            m.CreateUser_id = sp.getString("Id", "");
            m.CustomerUserID = sp.getString("Id", "");
            m.Client_id = ClientId;
            linkedlist.addLast(m);
            showList(true);
        }
    }

    /** Puts each picked image into S3 and sends its URL with its caption. */
    static class UploadImages extends AsyncTask<String, String, ArrayList<String>> {
        final ArrayList<String> paths, captions;

        UploadImages(ArrayList<String> paths, ArrayList<String> captions) {
            this.paths = paths;
            this.captions = captions;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected ArrayList<String> doInBackground(String... params) {
            // Files go under LinkedEmployeeId, or under the user Id when that preference is
            // absent.
            return uploadToS3(sp, sp.getString("LinkedEmployeeId", sp.getString("Id", "")), paths);
        }

        @Override
        protected void onPostExecute(ArrayList<String> urls) {
            super.onPostExecute(urls);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // uploadToS3 stops at the first failure, so fewer URLs than paths means the later
            // images were not sent: 3 paths and 2 URLs send the first two.
            if (urls.size() < paths.size()) {
                Toast.makeText(c, "Image upload failed", Toast.LENGTH_LONG).show();
            }
            for (int i = 0; i < urls.size(); i++) {
                // The serial executor posts the messages one after another in picked order; a
                // missing caption becomes empty text.
                new SendMessages(i < captions.size() && captions.get(i) != null ? captions.get(i) : "", urls.get(i))
                        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        }
    }

    /** Puts each file into S3 under the sender's id; the URLs of those that arrived, in order. */
    public static ArrayList<String> uploadToS3(SharedPreferences sp, String sender, ArrayList<String> paths) {
        // Makes blocking network calls; UploadImages calls it from doInBackground.
        ArrayList<String> urls = new ArrayList<>();
        try {
            AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(
                    sp.getString("FR_AWSAccessKey", "mobile"), sp.getString("FR_AWSSecretKey", "mobile")));
            // The region matches the host of the returned URLs.
            client.setRegion(Region.getRegion(Regions.US_EAST_2));
            for (int i = 0; i < paths.size(); i++) {
                // The key joins the sender, "_Mobile_", the current milliseconds and the index, so
                // images of one call differ by index even within one millisecond: sender 42, index
                // 1 gives 42_Mobile_<millis>_1.jpg.
                String key = sender + "_Mobile_" + System.currentTimeMillis() + "_" + i + ".jpg";
                client.putObject(BUCKET, key, new File(paths.get(i)));
                urls.add("https://s3.us-east-2.amazonaws.com/" + BUCKET + "/" + key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return urls;
    }
}
