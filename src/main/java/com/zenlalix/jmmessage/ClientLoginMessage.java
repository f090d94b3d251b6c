/*
 * Shows the message thread for one client, whose id, name and customer id arrive as Intent extras
 * and are kept in static fields. The GetMessages task fetches messages in pages. The first page,
 * requested with MessageID 0, fills linkedlist and creates the adapter. Each later pull-to-refresh
 * requests another page with the cursor saved in MessageID and inserts it at the front.
 * SendMessages posts the typed text and, when the server reports status "1", appends a local copy
 * at the end of the same list. Both tasks build the same request body from SharedPreferences
 * values, and refresh() uses isLoading and isLastRecord to skip a fetch while one is running or
 * after the pages have run out.
 */
package com.zenlalix.jmmessage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Modal.EmployeeSendMessageResult;
import com.zenlalix.jmmessage.Modal.GetMessagesResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.PushMessages;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientLoginMessage extends AppCompatActivity {

    private static final String TAG = "ChatActivity";
    /**
     * ClientId, ClientName and CustomerId are static, so they hold the values of the most recently
     * created instance; onCreate overwrites them from the Intent, and both tasks read them when
     * building requests.
     */
    public static String ClientId;
    public static String ClientName;
    public static int SelectionPostion;
    public static String CustomerId;
    /**
     * Both endpoint addresses are assigned in onCreate; msgType starts as "private" and is changed
     * only by callDialog.
     */
    String url, urlSendMessage, msgType = "private";
    /**
     * A single parser instance performs the POST requests of both tasks.
     */
    JSONParser jParser = new JSONParser();
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    EditText edtMessage;
    ImageView imgSend;
    ProgressBar progressBar;
    public static boolean active = false;
    /**
     * Holds the parsed reply of the latest GetMessages run; onPreExecute resets it to null so that
     * a failed request reports "0" instead of reusing the previous page.
     */
    GetMessagesResult getMessagesResult;
    ChatArrayAdapter chatArrayAdapter;
    private RecyclerView listView;

    private boolean side = false;
    public ArrayList<PushMessages> ArrayPushMessages = new ArrayList<PushMessages>();
    /**
     * The list the adapter displays, in screen order: fetched pages are inserted at the front and
     * sent messages appended at the back, and a LinkedList gives cheap inserts at both ends.
     */
    LinkedList<PushMessages> linkedlist = new LinkedList<PushMessages>();
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Paging cursor sent with each fetch: 0 asks for the first page, and after each non-empty page
     * it becomes the Id of that page's first item; an empty or failed page leaves it unchanged.
     */
    int MessageID = 0;
    /**
     * isLoading is true from GetMessages.onPreExecute until its onPostExecute. isLastRecord is set
     * once the server returns an empty page, and nothing here clears it, so later pulls only stop
     * the spinner.
     */
    boolean isLoading = false;
    boolean isLastRecord = false;
    private static final String LIST_STATE = "listState";
    private Parcelable mListState = null;

    /**
     * Runs on each pull-to-refresh and waits 3000 ms on the main thread before deciding, so the
     * spinner stays visible that long even when no fetch follows.
     */
    private void refresh() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (isLastRecord) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // If a load is still running, the spinner is stopped and no second task starts.
                // Two tasks would both use the same MessageID and add the same page twice.
                if (!isLoading) {
                    new GetMessages().execute();
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 3000); //delay to refresh 3 second
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network is in the CONNECTED state; any
     * exception while querying the ConnectivityManager is caught and leaves the result false, so
     * callers treat that case as offline.
     */
    public boolean CheckInternet() {
        boolean blnInternet = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
     * Opens the full-screen info_dialog with its two rows relabelled Private and Public; tapping a
     * row stores that choice in msgType and closes the dialog, while Close keeps the current
     * value.
     */
    public void callDialog() {
        try {
            final Dialog dialog = new Dialog(ClientLoginMessage.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.info_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();

            final TextView tvPrivate = (TextView) dialog.findViewById(R.id.txtInstruction);
            final TextView tvPublic = (TextView) dialog.findViewById(R.id.txtInventory);
            Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
            tvPrivate.setText("Private");
            tvPrivate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_pin_black_24dp, 0, 0, 0);
            tvPublic.setText("Public");
            tvPublic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_public_black_24dp, 0, 0, 0);

            tvPrivate.setOnClickListener(v -> {
                msgType = "private";
                dialog.dismiss();
            });

            tvPublic.setOnClickListener(v -> {
                msgType = "public";
                dialog.dismiss();
            });

            btnClose.setOnClickListener(view -> dialog.dismiss());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Formats the current time as month/day/year with a 12-hour clock and an AM/PM marker, in the
     * default locale and time zone; it supplies the CreateDate of a locally echoed message, and
     * null is returned if formatting throws.
     */
    public String getCurrentDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            String currentDateandTime = sdf.format(new Date());
            return currentDateandTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.content_employee_home);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPreferences.edit();
        url = "https://api.messaging.example/Version29/Mobile.svc/GetMessages";

        urlSendMessage = "https://api.messaging.example/Version29/Mobile.svc/EmployeeSendMessage";

        // The action bar shows only the custom_toolbar layout, with no home or up button; the back
        // icon, menu icon and name views are looked up from this custom view below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);

        /**get values from previous activity*/
        ClientId = getIntent().getExtras().getString("ClientId");
        ClientName = getIntent().getExtras().getString("Name");
        CustomerId = getIntent().getExtras().getString("CustomerId");

        View view = getSupportActionBar().getCustomView();
        // The custom view sits inside a Toolbar, which is cast so that its padding and content
        // insets can be zeroed.
        Toolbar parent = (Toolbar) view.getParent();

        //to remove margin between title/menu icon and background border
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);

        ImageView imgBack = (ImageView) view.findViewById(R.id.imgBack);
        ImageView imgMenu = (ImageView) view.findViewById(R.id.imgMenu);
        TextView txtName = (TextView) view.findViewById(R.id.txtName);
        txtName.setText(ClientName);

        progressBar = (ProgressBar) findViewById(R.id.pb);
        String progressBarcolor = "#1d88c1";
        int rawColor = Color.parseColor(progressBarcolor);

        // MULTIPLY tints the indeterminate spinner with the colour parsed from the hex string.
        progressBar.getIndeterminateDrawable().setColorFilter(rawColor, PorterDuff.Mode.MULTIPLY);
        // The first fetch starts with a zero cursor and empty lists, so its reply is handled as
        // the first page. Its onPostExecute runs on the main thread only after onCreate returns,
        // so listView, which is assigned further down, is ready by then.
        if (CheckInternet()) {
            MessageID = 0;
            ArrayPushMessages.clear();
            linkedlist.clear();
            new GetMessages().execute();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        imgBack.setOnClickListener(v -> finish());

        // The menu icon reuses info_dialog with its layout labels: the first row opens
        // InstructionListActivity and the second InventoryListActivity, each given this client's
        // ClientId and Name.
        imgMenu.setOnClickListener(v -> {
            try {
                final Dialog dialog = new Dialog(v.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.info_dialog);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();

                final TextView tvInstruction = (TextView) dialog.findViewById(R.id.txtInstruction);
                final TextView tvInventory = (TextView) dialog.findViewById(R.id.txtInventory);
                tvInstruction.setOnClickListener(view1 -> {
                    Intent intent = new Intent(getApplicationContext(), InstructionListActivity.class);
                    // Starting an activity from the application context rather than from an
                    // Activity requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ClientId", ClientId);
                    intent.putExtra("Name", ClientName);
                    getApplicationContext().startActivity(intent);
                    dialog.dismiss();
                });

                tvInventory.setOnClickListener(view13 -> {
                    try {
                        Intent intent = new Intent(getApplicationContext(), InventoryListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("ClientId", ClientId);
                        intent.putExtra("Name", ClientName);
                        getApplicationContext().startActivity(intent);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view12 -> dialog.dismiss());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        listView = (RecyclerView) findViewById(R.id.msgview);
        imgSend = (ImageView) findViewById(R.id.imgSend);
        edtMessage = (EditText) findViewById(R.id.edtMessage);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        // Send checks connectivity first; the message box is changed only after the server
        // confirms the send in SendMessages.onPostExecute.
        imgSend.setOnClickListener(v -> {
            try {
                if (CheckInternet()) {
                    new SendMessages().execute();
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // A pull goes through refresh(), which waits and then decides whether another page is
        // fetched.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * Fetches one page for the current MessageID. doInBackground collects the page into
     * temporaryArray and keeps the next cursor in temp_msg_id. onPostExecute, on the main thread,
     * merges the page into linkedlist and only then moves MessageID, so the cursor advances only
     * after a non-empty page is shown. The result string is the page size.
     */
    class GetMessages extends AsyncTask<String, String, String> {
        /**
         * These fields belong to one run; each fetch creates a new task instance.
         */
        int temp_msg_id = 0;
        ArrayList<PushMessages> temporaryArray = new ArrayList<PushMessages>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread before the background work starts, so a refresh() that fires
            // meanwhile sees it.
            isLoading = true;
            getMessagesResult = null;
            progressBar.setVisibility(View.VISIBLE);
            temporaryArray.clear();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                // accumulate on a fresh key stores a plain value just as put does, and each key is
                // added once; MessageID goes out as text, for example "0" for the first page.
                jsonObject.accumulate("ClientID", ClientId);
                jsonObject.accumulate("MessageID", String.valueOf(MessageID));
                jsonObject.accumulate("UserID", sharedPreferences.getString("Id", ""));
                jsonObject.accumulate("CustomerID", CustomerId);

                // DeviceDetail carries identity and device values from SharedPreferences, with "0"
                // or an empty string when a key is missing; Latitude and Longitude are always "0"
                // and AppStatus is fixed.
                JSONObject jsonObjectDeviceDetails = new JSONObject();
                jsonObjectDeviceDetails.put("UserID", sharedPreferences.getString("Id", "0"));
                jsonObjectDeviceDetails.put("UserDeviceTokenID", sharedPreferences.getString("UserDeviceTokenID", "0"));
                jsonObjectDeviceDetails.put("UserToken", sharedPreferences.getString("UserToken", "0"));
                jsonObjectDeviceDetails.put("DeviceToken", sharedPreferences.getString("DeviceToken", "0"));
                jsonObjectDeviceDetails.put("Latitude", "0");
                jsonObjectDeviceDetails.put("Longitude", "0");
                jsonObjectDeviceDetails.put("DeviceName", sharedPreferences.getString("DeviceName", ""));
                jsonObjectDeviceDetails.put("DeviceBrand", sharedPreferences.getString("DeviceBrand", ""));
                jsonObjectDeviceDetails.put("DeviceType", sharedPreferences.getString("DeviceType", ""));
                jsonObjectDeviceDetails.put("DeviceOS", sharedPreferences.getString("DeviceOS", ""));
                jsonObjectDeviceDetails.put("DeviceVersion", sharedPreferences.getString("DeviceVersion", ""));
                jsonObjectDeviceDetails.put("AppStatus", "reloadlocation");
                jsonObjectDeviceDetails.put("AppVersionName", sharedPreferences.getString("AppVersionName", "0"));
                jsonObjectDeviceDetails.put("AppVersionID", sharedPreferences.getString("AppVersionID", "0"));
                jsonObjectDeviceDetails.put("LinkedEmployeeID", sharedPreferences.getString("LinkedEmployeeId", "0"));
                jsonObjectDeviceDetails.put("CompanyID", sharedPreferences.getString("CompanyID", "0"));
                jsonObjectDeviceDetails.put("IsAdvanceSegmentation", sharedPreferences.getString("IsAdvanceSegmentation", "0"));
                jsonObjectDeviceDetails.put("IsAccessToAllEmployee", sharedPreferences.getString("IsAccessToAllEmployee", "0"));
                // Rebuilds the reporting-employee id list, which is stored as a count plus one
                // entry per index: a count of 2 reads ReprtingEmployeeIDs0 and
                // ReprtingEmployeeIDs1, and a count of 0 sends an empty array.
                List<String> listdata = new ArrayList<String>();
                for (int i = 0; i < sharedPreferences.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    listdata.add(sharedPreferences.getString("ReprtingEmployeeIDs" + i, ""));

                }
                // Here we convert Java Object to JSONArray
                Gson gsond = new GsonBuilder().create();
                // Gson writes the list as JSON array text, which JSONArray then parses so it can
                // be nested in the request.
                String jsonreportingids = gsond.toJson(listdata);
                jsonObjectDeviceDetails.put("ReprtingEmployeeIDs", new JSONArray(jsonreportingids));
                jsonObject.accumulate("DeviceDetail", jsonObjectDeviceDetails);
                // An exception thrown before the Gson mapping below completes leaves
                // getMessagesResult null, and the method then returns "0".
                JSONObject json = jParser.makeHttpRequest(url, "POST", jsonObject);

                String data = json.toString();
                JSONObject obj = new JSONObject(data);
                JSONObject getObjData = obj.getJSONObject("GetMessagesResult");
                getMessagesResult = gson.fromJson(getObjData.toString(), GetMessagesResult.class);

                // An empty page marks the end of the thread for refresh().
                if (getMessagesResult.PushMessages.size() == 0) {
                    isLastRecord = true;
                }
                for (int i = 0; i < getMessagesResult.PushMessages.size(); i++) {
                    // The first item's Id, parsed as an integer, becomes the cursor for the next
                    // request.
                    if (i == 0) {
                        temp_msg_id = Integer.parseInt(getMessagesResult.PushMessages.get(i).Id);
                    }
                    // Items are collected here and added to the list in onPostExecute. The first
                    // page is appended in server order. Later pages are reversed after their last item.
                    temporaryArray.add(getMessagesResult.PushMessages.get(i));
                    // Example: a later page [a, b, c] is reversed to [c, b, a]; onPostExecute then
                    // calls addFirst with c, b and a in turn, which leaves a, b, c at the head, so
                    // server order is kept above the rows already shown.
                    if (MessageID != 0 && i == (getMessagesResult.PushMessages.size() - 1)) {
                        Collections.reverse(temporaryArray);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // a failed request leaves no result; report it as an empty page
            if (getMessagesResult == null) {
                return "0";
            }
            return String.valueOf(getMessagesResult.PushMessages.size());
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                progressBar.setVisibility(View.GONE);
                isLoading = false;

                // Only a non-zero count merges anything; "0" from an empty or failed page leaves
                // the list and MessageID unchanged, and Objects.equals compares the boxed Integers
                // by value.
                if (!Objects.equals(Integer.valueOf(s), 0)) {
                    // On the first page the list is filled, a new adapter is built over it, and
                    // the view scrolls to the last row; getItemCount() - 1 is at least 0 because
                    // the page is non-empty.
                    if (MessageID == 0) {
                        linkedlist.addAll(temporaryArray);
                        chatArrayAdapter = new ChatArrayAdapter(getApplicationContext(), R.layout.right, linkedlist);
                        listView.setAdapter(null);
                        listView.setAdapter(chatArrayAdapter);
                        listView.scrollToPosition(chatArrayAdapter.getItemCount() - 1);
                    } else {
                        // On later pages the adapter already exists, so the inserted rows are
                        // shown through notifyDataSetChanged.
                        for (int j = 0; j < temporaryArray.size(); j++) {
                            linkedlist.addFirst(temporaryArray.get(j));
                        }
                        chatArrayAdapter.notifyDataSetChanged();
                    }
                    // The cursor moves only after a non-empty page has been merged.
                    MessageID = temp_msg_id;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the typed text and returns the server's status string; only status "1" echoes the
     * message into the list and removes the text from the box.
     */
    class SendMessages extends AsyncTask<String, String, String> {
        EmployeeSendMessageResult employeeSendMessageResult;
        String messageText;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The EditText is read here because onPreExecute runs on the main thread, where views
            // may be touched.
            messageText = edtMessage.getText().toString();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("ClientID", ClientId);
                jsonObject.accumulate("UserID", sharedPreferences.getString("Id", ""));
                // The text was read on the UI thread before the request. The local echo in
                // onPostExecute uses the same copy, so it shows what was sent.
                jsonObject.accumulate("Message", messageText);
                // MessageType is sent as the fixed string "1".
                jsonObject.accumulate("MessageType", "1");

                // DeviceDetail is built key for key as in GetMessages.
                JSONObject jsonObjectDeviceDetails = new JSONObject();
                jsonObjectDeviceDetails.put("UserID", sharedPreferences.getString("Id", "0"));
                jsonObjectDeviceDetails.put("UserDeviceTokenID", sharedPreferences.getString("UserDeviceTokenID", "0"));
                jsonObjectDeviceDetails.put("UserToken", sharedPreferences.getString("UserToken", "0"));
                jsonObjectDeviceDetails.put("DeviceToken", sharedPreferences.getString("DeviceToken", "0"));
                jsonObjectDeviceDetails.put("Latitude", "0");
                jsonObjectDeviceDetails.put("Longitude", "0");
                jsonObjectDeviceDetails.put("DeviceName", sharedPreferences.getString("DeviceName", ""));
                jsonObjectDeviceDetails.put("DeviceBrand", sharedPreferences.getString("DeviceBrand", ""));
                jsonObjectDeviceDetails.put("DeviceType", sharedPreferences.getString("DeviceType", ""));
                jsonObjectDeviceDetails.put("DeviceOS", sharedPreferences.getString("DeviceOS", ""));
                jsonObjectDeviceDetails.put("DeviceVersion", sharedPreferences.getString("DeviceVersion", ""));
                jsonObjectDeviceDetails.put("AppStatus", "reloadlocation");
                jsonObjectDeviceDetails.put("AppVersionName", sharedPreferences.getString("AppVersionName", "0"));
                jsonObjectDeviceDetails.put("AppVersionID", sharedPreferences.getString("AppVersionID", "0"));
                jsonObjectDeviceDetails.put("LinkedEmployeeID", sharedPreferences.getString("LinkedEmployeeId", "0"));
                jsonObjectDeviceDetails.put("CompanyID", sharedPreferences.getString("CompanyID", "0"));
                jsonObjectDeviceDetails.put("IsAdvanceSegmentation", sharedPreferences.getString("IsAdvanceSegmentation", "0"));
                jsonObjectDeviceDetails.put("IsAccessToAllEmployee", sharedPreferences.getString("IsAccessToAllEmployee", "0"));
                List<String> listdata = new ArrayList<String>();
                for (int i = 0; i < sharedPreferences.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    listdata.add(sharedPreferences.getString("ReprtingEmployeeIDs" + i, ""));

                }
                // Here we convert Java Object to JSONArray
                Gson gsond = new GsonBuilder().create();
                String jsonreportingids = gsond.toJson(listdata);
                jsonObjectDeviceDetails.put("ReprtingEmployeeIDs", new JSONArray(jsonreportingids));
                jsonObject.accumulate("DeviceDetail", jsonObjectDeviceDetails);
                JSONObject json = jParser.makeHttpRequest(urlSendMessage, "POST", jsonObject);

                String data = json.toString();
                JSONObject obj = new JSONObject(data);
                JSONObject getObjData = obj.getJSONObject("EmployeeSendMessageResult");
                employeeSendMessageResult = gson.fromJson(getObjData.toString(), EmployeeSendMessageResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // a failed request leaves no result; report it as not sent
            if (employeeSendMessageResult == null) {
                return "0";
            }
            // The status is returned as text, and onPostExecute treats "1" as success.
            return employeeSendMessageResult.resultStatus.Status.toString();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Any other status, including "0" from a failed request, leaves the box and the list
            // unchanged.
            if (s.equals("1")) {
                try {
                    // Errors while hiding the keyboard are ignored; for example, getCurrentFocus()
                    // returns null when no view has focus.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                // The echo is built locally from the sent text, the current time, and the sender's
                // names and Id from SharedPreferences; the server is not asked for it.
                PushMessages pushMessages = new PushMessages();
                pushMessages.MessageText = messageText;
                pushMessages.CreateDate = getCurrentDate();
                pushMessages.CreatedUserDetail.FirstName = sharedPreferences.getString("FirstName", "");
                pushMessages.CreatedUserDetail.LastName = sharedPreferences.getString("LastName", "");
                pushMessages.CreateUser_id = sharedPreferences.getString("Id", "");
                // Sent messages go to the end of the list, after every fetched page.
                linkedlist.addLast(pushMessages);

                // an empty chat has no adapter yet
                if (chatArrayAdapter == null) {
                    chatArrayAdapter = new ChatArrayAdapter(getApplicationContext(), R.layout.right, linkedlist);
                    listView.setAdapter(chatArrayAdapter);
                } else {
                    chatArrayAdapter.notifyDataSetChanged();
                }
                String currentText = edtMessage.getText().toString();
                // Example: if "hi" was sent and the box now holds "hi there", it becomes " there";
                // if the box no longer begins with the sent text, it is left as it is.
                if (currentText.startsWith(messageText)) {
                    edtMessage.setText(currentText.substring(messageText.length()));
                }
                // The sent text is removed from the box after the echo has copied it, keeping
                // anything typed since, and the list then scrolls to the new last row.
                listView.scrollToPosition(chatArrayAdapter.getItemCount() - 1);
            }
        }
    }
}
