/*
 * Keeps the chat's state in static fields so the nested AsyncTasks can reach it without an
 * activity reference. onCreate resets paging and fetches page 1. Every successful page load chains
 * an unread-count refresh, and sends append to the same chatList the adapter shows. Images take a
 * detour: onActivityResult fills three parallel static lists and starts ChatMultiImage, and
 * onResume reads MultiImageHeaderStatus on return to upload or discard them. Every request body
 * starts from request(), which takes the identity fields from SharedPreferences and the location
 * from Dashboard.
 */
package com.zenlalix.jmmessage.OneToOneChat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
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

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeHome;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.OneToOneChat.Modal.GetEmployeeMessageResult;
import com.zenlalix.jmmessage.OneToOneChat.Modal.GetUnreadEmployeeMessageCountResult;
import com.zenlalix.jmmessage.OneToOneChat.Modal.SendEmployeeMessageResult;
import com.zenlalix.jmmessage.OneToOneChat.Modal.records;
import com.zenlalix.jmmessage.R;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;

/**
 * One-to-one chat between the signed-in employee and a colleague (opened from OneToOneMsgList and
 * from the chat notification). Pages the thread in (GetEmployeeMessage), sends text and images
 * (SendEmployeeMessage; images through ChatMultiImage and S3) and refreshes the unread counts
 * (GetUnreadEmployeeMessageCount). State is static for ChatAdapter, ChatMultiImage and the push
 * service.
 */
public class ChatWindow extends AppCompatActivity {

    /**
     * Shown as the toolbar title; it comes from the "EmpName" extra.
     */
    public static String EmpName = "";
    public static Context context;
    public static Activity ctxT;
    public static RecyclerView listView;
    /**
     * True only between onStart and onStop, that is, while the chat is visible.
     */
    public static boolean active = false;
    /**
     * Three parallel lists kept index-aligned: entry i of ImageTextArray is the caption of the
     * image whose uri and file path sit at index i of mImageArrayUri and mImageArrayPath.
     */
    public static ArrayList<String> ImageTextArray = new ArrayList<>();
    public static ArrayList<Uri> mImageArrayUri = new ArrayList<>();
    public static ArrayList<String> mImageArrayPath = new ArrayList<>();
    /**
     * Text that was in the message box when the attach button was pressed; it becomes the caption
     * of the first picked image.
     */
    public static String MessageTextForImg = "";
    /**
     * onResume acts on "Save" or "Discard" once and then resets this to empty; any other value is
     * ignored.
     */
    public static String MultiImageHeaderStatus = "";

    static SharedPreferences sp;
    /**
     * ThreadId starts from the extra (default "0") and is replaced by the server's id after a send
     * that returns one.
     */
    static String ThreadId, EmployeeId, From;
    static String urlGet, urlSend, urlUnread;
    static JSONParser jParser = new JSONParser();
    /**
     * Holds the messages in display order, top to bottom: older pages are pushed onto the front
     * and sent messages go onto the end.
     */
    static LinkedList<records> chatList = new LinkedList<>();
    /**
     * Stays null until the first showList call creates it.
     */
    static ChatAdapter chatAdapter;
    static ProgressBar progressBar;
    /** Next page to ask for; 1 is the newest. */
    static int PageNumber = 1;
    /**
     * isLoading stops the swipe from starting a second page request while one is running;
     * isLastPage is set once a page comes back empty.
     */
    static boolean isLoading = false, isLastPage = false;
    static final int PICK_IMAGES = 100;

    EditText edtMessage;

    /**
     * Checks only the Wi-Fi and mobile network types; any exception during the lookup makes the
     * result false.
     */
    public static boolean CheckInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** File path of a picked image (file uri path, MediaStore DATA column, or the uri text). */
    public static String getPathAPI19(Uri uri) {
        return EmployeeHome.getPathAPI19(context, uri);
    }

    /**
     * Builds the common body of every call. The top level carries the employee, company and token,
     * and a DeviceDetail object repeats the ids with a second token and the dashboard's last
     * latitude and longitude. Missing preferences fall back to "" at the top level and "0" inside
     * DeviceDetail.
     */
    static JSONObject request() throws Exception {
        JSONObject o = new JSONObject();
        o.put("EmployeeID", sp.getString("LinkedEmployeeId", ""));
        o.put("CompanyID", sp.getString("CompanyID", ""));
        o.put("UserToken", sp.getString("Token", ""));
        JSONObject d = new JSONObject();
        d.put("UserID", sp.getString("Id", "0"));
        d.put("UserToken", sp.getString("UserToken", "0"));
        d.put("DeviceToken", sp.getString("DeviceToken", "0"));
        d.put("Latitude", Dashboard.Latitude);
        d.put("Longitude", Dashboard.Longitude);
        d.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
        d.put("CompanyID", sp.getString("CompanyID", "0"));
        o.put("DeviceDetail", d);
        return o;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the chat opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.content_employee_home);
        // The static context and activity are set before any task starts, because CheckInternet,
        // showList and the tasks' toasts use them.
        context = this;
        ctxT = this;
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The endpoints are static and set only here, so the tasks rely on onCreate having run.
        urlGet = "https://api.service.example/Version29/Mobile.svc/GetEmployeeMessage";
        urlSend = "https://api.service.example/Version29/Mobile.svc/SendEmployeeMessage";
        urlUnread = "https://api.service.example/Version29/Mobile.svc/GetUnreadEmployeeMessageCount";

        // The starting intent must carry extras; a ThreadId of "0" means there is no thread yet.
        Bundle extras = getIntent().getExtras();
        From = extras.getString("From", "");
        EmpName = extras.getString("EmpName", "");
        ThreadId = extras.getString("ThreadId", "0");
        EmployeeId = extras.getString("EmployeeId", "");

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);
        View view = getSupportActionBar().getCustomView();
        // Zeroing the padding and insets of the toolbar that hosts the custom view lets that view
        // span the full width.
        Toolbar parent = (Toolbar) view.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
        ((TextView) view.findViewById(R.id.txtName)).setText(EmpName);
        view.findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        view.findViewById(R.id.imgMenu).setVisibility(View.GONE);

        progressBar = findViewById(R.id.pb);
        listView = findViewById(R.id.msgview);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        edtMessage = findViewById(R.id.edtMessage);
        ImageView imgSend = findViewById(R.id.imgSend);
        ImageView imgAttach = findViewById(R.id.imgAttach);
        SwipeRefreshLayout swipe = findViewById(R.id.swipeToRefresh);

        // These are reset because the statics outlive the previous chat; without this, a new
        // window would show the old thread and continue paging from the old page number.
        chatList = new LinkedList<>();
        chatAdapter = null;
        PageNumber = 1;
        isLastPage = false;
        new GetMessages().execute();

        // Pulling down loads the next older page unless one is already loading or an empty page
        // has been seen. The swipe spinner is hidden at once because the task shows its own
        // progress bar.
        swipe.setOnRefreshListener(() -> {
            if (!isLoading && !isLastPage) {
                new GetMessages(PageNumber).execute();
            }
            swipe.setRefreshing(false);
        });

        imgSend.setOnClickListener(v -> {
            String text = edtMessage.getText().toString().trim();
            // Empty or whitespace-only input is ignored.
            if (text.equals("")) {
                return;
            }
            if (CheckInternet()) {
                // The box is cleared at once; SendMessage works from its own copy of the trimmed
                // text.
                edtMessage.setText("");
                new SendMessage(text, "").execute();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        });

        imgAttach.setOnClickListener(v -> {
            // The current text is saved so it can become the caption of the first picked image.
            MessageTextForImg = edtMessage.getText().toString();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            // Multiple selection lets several images be picked in one go.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(pick, "Select Picture"), PICK_IMAGES);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images are appended to the three lists. The saved text goes only on the entry
        // added while ImageTextArray is empty, so picking 3 images into empty lists gives the
        // captions [text, "", ""].
        if (requestCode == PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = EmployeeHome.pickedUris(data);
            for (Uri uri : uris) {
                ImageTextArray.add(ImageTextArray.size() == 0 ? MessageTextForImg : "");
                mImageArrayUri.add(uri);
                mImageArrayPath.add(getPathAPI19(uri));
            }
            // ChatMultiImage opens only when something was picked, with the status cleared so
            // onResume cannot act on a stale value.
            if (uris.size() > 0) {
                MultiImageHeaderStatus = "";
                startActivity(new Intent(getApplicationContext(), ChatMultiImage.class));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from ChatMultiImage: "Save" sends the picked images with their captions.
        if (MultiImageHeaderStatus.equals("Save")) {
            MultiImageHeaderStatus = "";
            edtMessage.setText("");
            // Copies are handed to the task because clearImages() empties the shared lists on the
            // next line, before doInBackground runs.
            new UploadImages(new ArrayList<>(mImageArrayPath), new ArrayList<>(ImageTextArray)).execute();
            clearImages();
        } else if (MultiImageHeaderStatus.equals("Discard")) {
            MultiImageHeaderStatus = "";
            clearImages();
        }
    }

    /**
     * Empties all three parallel lists together so that their indexes stay aligned, and drops the
     * saved caption text.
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
    protected void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * The first call creates the adapter over chatList and attaches it; later calls only notify,
     * since the adapter holds that same list. With toEnd set it scrolls to the last item; with 25
     * items that is position 24.
     */
    static void showList(boolean toEnd) {
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter(context, R.layout.left, chatList);
            listView.setAdapter(chatAdapter);
        } else {
            chatAdapter.notifyDataSetChanged();
        }
        if (toEnd) {
            listView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * One page of the thread: page 1 (the default, also used by the push service) replaces the
     * list with the newest messages; later pages go above.
     */
    public static class GetMessages extends AsyncTask<String, String, String> {
        /**
         * Page to request; it is fixed at construction, while PageNumber tracks the next one to
         * ask for.
         */
        final int page;
        GetEmployeeMessageResult result;

        public GetMessages() {
            this(1);
        }

        GetMessages(int page) {
            this.page = page;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set here and cleared in onPostExecute whatever the outcome.
            isLoading = true;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject o = request();
                o.put("ThreadID", ThreadId);
                o.put("ReceiverEmployeeID", EmployeeId);
                o.put("PageNumber", String.valueOf(page));
                JSONObject json = jParser.makeHttpRequest(urlGet, "POST", o);
                result = new Gson().fromJson(json.getJSONObject("GetEmployeeMessageResult").toString(), GetEmployeeMessageResult.class);
                // Returns the server's status; any exception, including a missing result object,
                // gives "0".
                return result.resultStatus.Status;
            } catch (Exception e) {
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
            // Stops on any status other than "1", or when no list view has been set up.
            if (!s.equals("1") || listView == null) {
                return;
            }
            // An empty page marks the end, so the swipe stops requesting more.
            if (result.records.size() == 0) {
                isLastPage = true;
            }
            // Page 1 replaces the whole list and makes page 2 the next one to fetch.
            if (page == 1) {
                chatList.clear();
                chatList.addAll(result.records);
                PageNumber = 2;
            } else {
                // Older records are reversed and each is pushed onto the front, which keeps their
                // order: a page [a, b] in front of [c] gives [a, b, c].
                ArrayList<records> older = new ArrayList<>(result.records);
                Collections.reverse(older);
                for (records r : older) {
                    chatList.addFirst(r);
                }
                // The next page follows the one just loaded; after page 3 it is 4.
                PageNumber = page + 1;
            }
            // Only page 1 scrolls to the newest message; older pages are added without scrolling.
            showList(page == 1);
            // Every successful page load refreshes the unread counts.
            new GetUnreadCount().execute();
        }
    }

    /** Reading the thread changes the unread counts the dashboard shows. */
    static class GetUnreadCount extends AsyncTask<String, String, GetUnreadEmployeeMessageCountResult> {
        /**
         * Returns null on any error, so onPostExecute then stores nothing.
         */
        @Override
        protected GetUnreadEmployeeMessageCountResult doInBackground(String... strings) {
            try {
                JSONObject json = jParser.makeHttpRequest(urlUnread, "POST", request());
                return new Gson().fromJson(json.getJSONObject("GetUnreadEmployeeMessageCountResult").toString(), GetUnreadEmployeeMessageCountResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(GetUnreadEmployeeMessageCountResult result) {
            super.onPostExecute(result);
            if (result != null && result.resultStatus.Status != null && result.resultStatus.Status.equals("1")) {
                // The total is stored as the server's string under "TotalUnreadCount"; commit()
                // writes it synchronously on the main thread.
                sp.edit().putString("TotalUnreadCount", result.TotalUnreadCount).commit();
            }
        }
    }

    /** Sends one message (text, or an image URL with its caption) and shows it at the end. */
    static class SendMessage extends AsyncTask<String, String, String> {
        /**
         * For a plain text message imageUrl is ""; for an image, text is its caption.
         */
        final String text, imageUrl;
        SendEmployeeMessageResult result;

        SendMessage(String text, String imageUrl) {
            this.text = text;
            this.imageUrl = imageUrl;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject o = request();
                o.put("ThreadID", ThreadId);
                // The sender is always the signed-in employee's linked id.
                o.put("SenderEmployeeID", sp.getString("LinkedEmployeeId", ""));
                o.put("ReceiverEmployeeID", EmployeeId);
                o.put("MessageText", text);
                o.put("ImageURL", imageUrl);
                JSONObject json = jParser.makeHttpRequest(urlSend, "POST", o);
                result = new Gson().fromJson(json.getJSONObject("SendEmployeeMessageResult").toString(), SendEmployeeMessageResult.class);
                return result.resultStatus.Status;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (!s.equals("1")) {
                Toast.makeText(context, "Message not sent", Toast.LENGTH_LONG).show();
                return;
            }
            // A new thread gets its id with the first message.
            if (result.ThreadID != null && !result.ThreadID.equals("")) {
                ThreadId = result.ThreadID;
            }
            // ThreadId is updated before this check, so later sends use the new thread even when
            // the list is not set up.
            if (listView == null) {
                return;
            }
            // Prefers the records the server returns. If there are none, it builds a local record
            // from what was sent, stamped with the current local time in month/day/year 12-hour
            // form.
            if (result.records.size() > 0) {
                chatList.addAll(result.records);
            } else {
                records r = new records();
                r.MessageText = text;
                r.ImageURL = imageUrl;
                r.SenderUserId = sp.getString("LinkedEmployeeId", "");
                r.ReceiverUserID = EmployeeId;
                r.CreatedDateTime = new SimpleDateFormat("MM/dd/yyyy hh:mm a").format(new Date());
                chatList.add(r);
            }
            showList(true);
        }
    }

    /** Puts each picked image into S3 and sends its URL with its caption. */
    static class UploadImages extends AsyncTask<String, String, ArrayList<String>> {
        /**
         * Parallel lists: captions.get(i) belongs to paths.get(i).
         */
        final ArrayList<String> paths, captions;

        UploadImages(ArrayList<String> paths, ArrayList<String> captions) {
            this.paths = paths;
            this.captions = captions;
        }

        @Override
        protected ArrayList<String> doInBackground(String... strings) {
            // The upload is delegated to EmployeeHome.uploadToS3; onPostExecute treats a list
            // shorter than paths as a partial failure.
            return EmployeeHome.uploadToS3(sp, sp.getString("LinkedEmployeeId", ""), paths);
        }

        @Override
        protected void onPostExecute(ArrayList<String> urls) {
            super.onPostExecute(urls);
            // With 3 paths and 2 URLs, the toast shows and the 2 URLs are still sent.
            if (urls.size() < paths.size()) {
                Toast.makeText(context, "Image upload failed", Toast.LENGTH_LONG).show();
            }
            for (int i = 0; i < urls.size(); i++) {
                // Captions are matched by index and are blank if missing or null; SERIAL_EXECUTOR
                // runs the sends one after another, in list order.
                new SendMessage(i < captions.size() && captions.get(i) != null ? captions.get(i) : "", urls.get(i))
                        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        }
    }
}
