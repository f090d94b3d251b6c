/*
 * Shows a client's cleaning instructions as a read-only, chat-style list. onCreate reads ClientId
 * and Name from the intent extras and sets up the custom toolbar. If a wifi or mobile network is
 * connected, it runs GetMessages once. GetMessages posts the user identity, token and device
 * details from shared preferences on a background thread and parses the reply with Gson into the
 * shared linkedlist. onPostExecute then binds that list to InstructionListAdapter. MessageID is
 * shared between the activity and the task: 0 means nothing is loaded yet, so items are appended,
 * while any other value makes later responses go in front of the existing items.
 */
package com.zenlalix.jmmessage;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Modal.ClientCleaningInstructionList;
import com.zenlalix.jmmessage.Modal.GetClientCleaningInstructionResult;
import com.zenlalix.jmmessage.Modal.JSONParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstructionListActivity extends AppCompatActivity {

    private static final String TAG = "ChatActivity";
    private boolean side = false;

    LinearLayout linear1;
    EditText edtMessage;
    ImageView imgSend;
    private ListView listView;
    /**
     * Static, filled from the intent extras in onCreate; GetMessages reads ClientId when it builds
     * its request body.
     */
    public static String ClientId, ClientName;
    ProgressBar pb;

    public ArrayList<ClientCleaningInstructionList> ArrayPushMessages = new ArrayList<>();
    InstructionListAdapter ClientCleaningInstructionListAdapter;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter is handed this exact list, so rows added here by GetMessages appear after
     * notifyDataSetChanged without a new adapter.
     */
    LinkedList<ClientCleaningInstructionList> linkedlist = new LinkedList<>();
    public static int SelectionPostion = 0;
    /**
     * Starts at 0 and after each non-empty response becomes that response's first item Id
     * (temp_msg_id); 0 selects the append branch and anything else the prepend branch in
     * doInBackground.
     */
    int MessageID = 0;

    String url, urlSendMessage;
    JSONParser jParser = new JSONParser();
    GetClientCleaningInstructionResult GetClientCleaningInstructionResult;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * isLoading is true from onPreExecute until onPostExecute; isLastRecord becomes true once the
     * server returns an empty list and is never reset here.
     */
    boolean isLoading = false;
    boolean isLastRecord = false;

    /**
     * Set to "private" or "public" by the choices in callDialog.
     */
    String msgType = "private";

    public InstructionListActivity() {
    }

    /**
     * Wifi is checked first and mobile only when wifi is not connected; true means either one
     * reports CONNECTED. Any exception from the connectivity calls is printed and yields false.
     */
    public boolean CheckInternet() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (ni.getState() == NetworkInfo.State.CONNECTED)
                haveConnectedWifi = true;
            // Mobile is only queried when wifi is not connected
            if (!haveConnectedWifi) {
                ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    haveConnectedMobile = true;
                }
            }
            if (haveConnectedWifi || haveConnectedMobile) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reuses the info_dialog layout and relabels its two text views as Private and Public. Tapping
     * either one stores the choice in msgType and dismisses the dialog, while Close dismisses it
     * without changing msgType. Any exception is only printed.
     */
    public void callDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.info_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

            TextView txtInstruction = dialog.findViewById(R.id.txtInstruction);
            TextView txtInventory = dialog.findViewById(R.id.txtInventory);
            Button btnClose = dialog.findViewById(R.id.btnClose);
            txtInstruction.setText("Private");
            txtInstruction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_pin_black_24dp, 0, 0, 0);
            txtInventory.setText("Public");
            txtInventory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_public_black_24dp, 0, 0, 0);
            txtInstruction.setOnClickListener(v -> {
                msgType = "private";
                dialog.dismiss();
            });
            txtInventory.setOnClickListener(v -> {
                msgType = "public";
                dialog.dismiss();
            });
            btnClose.setOnClickListener(v -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.inventory_instr);

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        url = "https://api.example/Version29/Mobile.svc/GetClientCleaningInstruction";

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);

        // Expects the activity to be started with "ClientId" and "Name" extras; getExtras() is
        // null when there are none, and this line would then throw.
        ClientId = getIntent().getExtras().getString("ClientId");
        ClientName = getIntent().getExtras().getString("Name");

        View view = getSupportActionBar().getCustomView();
        // The custom view sits inside the support Toolbar, and zeroing that toolbar's padding and
        // content insets lets the custom layout span its full width.
        Toolbar parent = (Toolbar) view.getParent();

        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);

        ImageView imgBack = view.findViewById(R.id.imgBack);
        ImageView imgMenu = view.findViewById(R.id.imgMenu);
        TextView txtName = view.findViewById(R.id.txtName);

        imgMenu.setVisibility(View.GONE);
        txtName.setText(ClientName);

        pb = findViewById(R.id.pb);
        int color = Color.parseColor("#1d88c1");
        // MULTIPLY tints the indeterminate spinner with the parsed color.
        pb.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // Resetting MessageID and clearing both lists guarantees that GetMessages takes the
        // first-load branch, appending items in server order.
        if (CheckInternet()) {
            MessageID = 0;
            ArrayPushMessages.clear();
            linkedlist.clear();
            GetMessages works = new GetMessages();
            works.execute();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        imgBack.setOnClickListener(v -> finish());

        listView = findViewById(R.id.msgview);
        imgSend = findViewById(R.id.imgSend);
        edtMessage = findViewById(R.id.edtMessage);
        linear1 = findViewById(R.id.linear1);
        // The message input row is hidden, so this screen only displays instructions.
        linear1.setVisibility(View.GONE);
        // TRANSCRIPT_MODE_ALWAYS_SCROLL scrolls to the bottom whenever the adapter's data changes.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        // A pull to refresh only stops the spinner; no new request is made.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * A fresh instance is needed for each load, because an AsyncTask can be executed only once;
     * temp_msg_id and temporaryArray belong to that single run.
     */
    class GetMessages extends AsyncTask<String, String, String> {

        int temp_msg_id = 0;
        ArrayList<ClientCleaningInstructionList> temporaryArray = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing the shared result means a request that fails before parsing leaves it null,
            // so doInBackground returns "0" and the UI is left unchanged.
            isLoading = true;
            GetClientCleaningInstructionResult = null;
            pb.setVisibility(View.VISIBLE);
            temporaryArray.clear();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();

                JSONObject json = new JSONObject();

                // Users whose UserType is Emp or Moderator are identified as UserID; all others
                // are sent as CustomerUserID. ClientID and UserToken are sent in both cases.
                if (sp.getString("UserType", "").equals("Emp") || sp.getString("UserType", "").equals("Moderator")) {
                    json.accumulate("UserID", sp.getString("Id", ""));
                    json.accumulate("ClientID", ClientId);
                    json.accumulate("UserToken", sp.getString("Token", ""));
                } else {
                    json.accumulate("CustomerUserID", sp.getString("Id", ""));
                    json.accumulate("ClientID", ClientId);
                    json.accumulate("UserToken", sp.getString("Token", ""));
                }

                // Device details are nested under "DeviceDetail". Preferences that are missing
                // fall back to "0" or "" as shown.
                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                // The reporting IDs are stored as a count key plus indexed keys. For example, a
                // size of 2 reads ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1. Gson turns them
                // into a JSON array string, which is then parsed into a JSONArray.
                ArrayList<String> ttt = new ArrayList<>();
                for (int z = 0; z < sp.getInt("ReprtingEmployeeIDsSize", 0); z++) {
                    ttt.add(sp.getString("ReprtingEmployeeIDs" + z, ""));
                }
                String jsonText = new GsonBuilder().create().toJson(ttt);
                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonText));
                json.accumulate("DeviceDetail", DeviceDetail);

                JSONObject jsonObject = jParser.makeHttpRequest(url, "POST", json);

                // The reply must hold a "GetClientCleaningInstructionResult" object. If it is
                // missing or malformed, the exception is caught below, the result stays null, and
                // the task returns "0".
                JSONObject object1 = (new JSONObject(jsonObject.toString())).getJSONObject("GetClientCleaningInstructionResult");

                GetClientCleaningInstructionResult = gson.fromJson(object1.toString(), GetClientCleaningInstructionResult.class);

                // An empty list marks that no further instructions exist.
                if (GetClientCleaningInstructionResult.ClientCleaningInstructionList.size() == 0)
                    isLastRecord = true;

                for (int i = 0; i < GetClientCleaningInstructionResult.ClientCleaningInstructionList.size(); i++) {
                    if (i == 0) {
                        temp_msg_id = Integer.parseInt(GetClientCleaningInstructionResult.ClientCleaningInstructionList.get(i).Id);
                    }

                    // On the first load, items are appended in server order. Later loads collect
                    // into temporaryArray; at the last index it is reversed and each item is added
                    // at the front, so the block keeps its order ahead of the old items. For
                    // example, with [D,E] and a response of [A,B,C], the reversed array is
                    // [C,B,A], and the adds give [C,D,E], then [B,C,D,E], then [A,B,C,D,E].
                    if (MessageID == 0) {
                        linkedlist.add(GetClientCleaningInstructionResult.ClientCleaningInstructionList.get(i));
                    } else {
                        temporaryArray.add(GetClientCleaningInstructionResult.ClientCleaningInstructionList.get(i));

                        if (i == GetClientCleaningInstructionResult.ClientCleaningInstructionList.size() - 1) {
                            Collections.reverse(temporaryArray);

                            for (int j = 0; j < temporaryArray.size(); j++) {
                                linkedlist.addFirst(temporaryArray.get(j));
                            }
                        }

                    }
                }

                // Copies the server-reported app status into Dashboard's static field.
                Dashboard.AppStatus = GetClientCleaningInstructionResult.resultStatus.AppStatus;

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The item count goes back as a string for onPostExecute; a null result, a null list
            // or an empty list all give "0".
            if (GetClientCleaningInstructionResult == null
                    || GetClientCleaningInstructionResult.ClientCleaningInstructionList == null
                    || GetClientCleaningInstructionResult.ClientCleaningInstructionList.size() == 0) {
                return "0";
            } else {
                return String.valueOf(GetClientCleaningInstructionResult.ClientCleaningInstructionList.size());
            }
        }

        @Override
        protected void onPostExecute(String userName) {
            super.onPostExecute(userName);
            pb.setVisibility(View.GONE);
            isLoading = false;

            // Only a non-zero count touches the list view. The first load creates the adapter over
            // linkedlist and jumps to the last row. Later loads only notify the existing adapter.
            if (Integer.valueOf(userName) != 0) {
                if (MessageID == 0) {
                    ClientCleaningInstructionListAdapter = new InstructionListAdapter(getApplicationContext(), R.layout.right, linkedlist);
                    listView.setAdapter(null);
                    listView.setAdapter(ClientCleaningInstructionListAdapter);
                    listView.setSelection(listView.getCount() - 1);
                } else {
                    listView.getLastVisiblePosition();
                    ClientCleaningInstructionListAdapter.notifyDataSetChanged();
                }
                // MessageID advances only after a non-empty response, so an empty or failed load
                // leaves it as it was.
                MessageID = temp_msg_id;
            }
        }
    }

}
