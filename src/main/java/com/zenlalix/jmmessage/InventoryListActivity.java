/*
 * Lists a client's inventory records, fetched by a JSON POST to a service when the screen opens.
 * onCreate reads the client id and name into static fields and sets up a custom action bar. If a
 * Wi-Fi or mobile network is connected, it resets the paging state and starts GetMessages;
 * otherwise it shows a toast. GetMessages builds a request from user and device values in default
 * shared preferences, maps the "GetInventoryResult" object with Gson and merges its records into
 * linkedlist. MessageID chooses the merge path: at 0 a page is appended and a new adapter is
 * created, otherwise the page is put in front and the adapter is notified. callDialog separately
 * lets the user set msgType.
 */
package com.zenlalix.jmmessage;

import android.app.Dialog;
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
import android.widget.AbsListView;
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
import com.zenlalix.jmmessage.Modal.GetInventoryResult;
import com.zenlalix.jmmessage.Modal.InventoryList;
import com.zenlalix.jmmessage.Modal.JSONParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InventoryListActivity extends AppCompatActivity {

    private static final String TAG = "ChatActivity";
    /**
     * msgType starts as "private" and is changed only by the choices in callDialog.
     */
    String url,msgType="private",urlSendMessage;
    ProgressBar progressBar;
    JSONParser jParser = new JSONParser();
    EditText edtMessage;
    ImageView imgSend;
    private boolean side = false;
    public ArrayList<InventoryList>  ArrayPushMessages = new ArrayList<>();
    /**
     * The adapter is built directly over this list, so later pages change it in place and only
     * need notifyDataSetChanged.
     */
    LinkedList<InventoryList> linkedlist = new LinkedList<>();

    /**
     * A value of 0 means no page has been shown yet. After each non-empty load it holds the Id of
     * that page's first record.
     */
    int MessageID =0;
    boolean isLoading = false;
    /**
     * Set to true when a response carries an empty InventoryList.
     */
    boolean isLastRecord = false;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * This field has the same name as its type. In expressions such as
     * GetInventoryResult.InventoryList the name refers to this field, while
     * GetInventoryResult.class still names the type.
     */
    GetInventoryResult GetInventoryResult;
    /**
     * These static fields are shared by every instance and are overwritten by each onCreate.
     */
    public static int SelectionPostion;
    public static String ClientId;
    public static String ClientName;
    LinearLayout linear1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Returns true if either the Wi-Fi or the mobile network reports CONNECTED. Any exception,
     * such as from a network type the device lacks, counts as not connected.
     */
    public boolean CheckInternet(){
        boolean connected;
        try {
            ConnectivityManager connectivcol = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
            if (connectivcol.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                    connectivcol.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            } else {
                connected = false;
            }
        }catch (Exception e){
            e.printStackTrace();
            connected = false;
        }
        return  connected;
    }

    // Lets the user pick a private or public message type
    public void callDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.info_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            TextView txtInstruction = (TextView) dialog.findViewById(R.id.txtInstruction);
            TextView txtInventory = (TextView) dialog.findViewById(R.id.txtInventory);
            Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
            // The two text rows of the reused info_dialog layout are relabelled as the Private and
            // Public choices, each with its own icon.
            txtInstruction.setText("Private");
            txtInstruction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person_pin_black_24dp, 0, 0, 0);
            txtInventory.setText("Public");
            txtInventory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_public_black_24dp, 0, 0, 0);
            txtInstruction.setOnClickListener((v) -> {
                msgType = "private";
                dialog.dismiss();
            });
            txtInventory.setOnClickListener((v) -> {
                msgType = "public";
                dialog.dismiss();
            });
            // Closing the dialog leaves msgType unchanged.
            btnClose.setOnClickListener((v) -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    InventoryListAdapter inventoryListAdapter;
    private ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.inventory_instr);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPreferences.edit();

        url = "https://mobile.service.example/Service1.svc/GetInventory";

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);
        // Intent extra keys here are "ClientId" and "Name", and extras must be present.
        ClientId = getIntent().getExtras().getString("ClientId");
        ClientName = getIntent().getExtras().getString("Name");
        View view = getSupportActionBar().getCustomView();
        Toolbar parent =(Toolbar) view.getParent();
        parent.setPadding(0,0,0,0);
        parent.setContentInsetsAbsolute(0,0);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        ImageView imgBack = (ImageView)view.findViewById(R.id.imgBack);
        ImageView imgMenu = (ImageView)view.findViewById(R.id.imgMenu);
        TextView txtName = (TextView)view.findViewById(R.id.txtName);
        imgMenu.setVisibility(View.GONE);
        txtName.setText(ClientName);

        progressBar = (ProgressBar) findViewById(R.id.pb);
        int color = Color.parseColor("#1d88c1");
        // Tints the indeterminate spinner by multiplying its drawable with the parsed color.
        progressBar.getIndeterminateDrawable().setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);

        if(CheckInternet()) {
            // Paging state is reset before the first request so that MessageID 0 selects the
            // first-load path in GetMessages.
            MessageID = 0;
            ArrayPushMessages.clear();
            linkedlist.clear();
            new GetMessages().execute();
        }
        else{
            Toast.makeText(getApplicationContext(),"No Internet Connection",Toast.LENGTH_LONG).show();
        }

        imgBack.setOnClickListener((view1) -> { finish(); });

        listView = (ListView) findViewById(R.id.msgview);
        imgSend = (ImageView)findViewById(R.id.imgSend);
        edtMessage = (EditText)findViewById(R.id.edtMessage);
        linear1 = (LinearLayout) findViewById(R.id.linear1);

        linear1.setVisibility(View.GONE);

        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        // The refresh gesture only stops the spinner; it does not start a new request.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {{
            mSwipeRefreshLayout.setRefreshing(false);
        } });

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Each execute sends one request, and since an AsyncTask instance runs only once, a new
     * instance is needed for each load.
     */
    class GetMessages extends AsyncTask<String, String, String> {

        /**
         * temporaryArray holds a later page until it is put in front of the list. temp_msg_id
         * records the Id of the response's first record.
         */
        ArrayList<InventoryList>  temporaryArray = new ArrayList<>();
        int temp_msg_id = 0;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // isLoading stays true until onPostExecute. Nulling the result first lets a failed
            // request be detected later as a null result.
            isLoading = true;
            GetInventoryResult = null;
            progressBar.setVisibility(View.VISIBLE);
            temporaryArray.clear();
        }
        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject1 = new JSONObject();

                    // Client users are sent as CustomerUserID and all others as UserID; both sends
                    // include ClientID and UserToken. accumulate on a new key behaves like put.
                    if (sharedPreferences.getString("UserType", "").equals("Client")) {
                        jsonObject1.accumulate("CustomerUserID",sharedPreferences.getString("Id",""));
                        jsonObject1.accumulate("ClientID", ClientId);
                        jsonObject1.accumulate("UserToken", sharedPreferences.getString("Token",""));
                    } else {
                        jsonObject1.accumulate("UserID", sharedPreferences.getString("Id", ""));
                        jsonObject1.accumulate("ClientID", ClientId);
                        jsonObject1.accumulate("UserToken", sharedPreferences.getString("Token",""));
                    }

                // Device values come from preferences with "0" or "" defaults. Latitude and
                // Longitude are always "0", and AppStatus is always "reloadlocation".
                JSONObject DeviceDeatil = new JSONObject();
                DeviceDeatil.put("UserID",sharedPreferences.getString("Id","0"));
                DeviceDeatil.put("UserDeviceTokenID",sharedPreferences.getString("UserDeviceTokenID","0"));
                DeviceDeatil.put("UserToken", sharedPreferences.getString("UserToken","0"));
                DeviceDeatil.put("DeviceToken", sharedPreferences.getString("DeviceToken","0"));
                DeviceDeatil.put("Latitude", "0");
                DeviceDeatil.put("Longitude", "0");
                DeviceDeatil.put("DeviceName", sharedPreferences.getString("DeviceName",""));
                DeviceDeatil.put("DeviceBrand", sharedPreferences.getString("DeviceBrand",""));
                DeviceDeatil.put("DeviceType", sharedPreferences.getString("DeviceType",""));
                DeviceDeatil.put("DeviceOS", sharedPreferences.getString("DeviceOS",""));
                DeviceDeatil.put("DeviceVersion", sharedPreferences.getString("DeviceVersion",""));
                DeviceDeatil.put("AppStatus","reloadlocation");
                DeviceDeatil.put("AppVersionName", sharedPreferences.getString("AppVersionName","0"));
                DeviceDeatil.put("AppVersionID", sharedPreferences.getString("AppVersionID","0"));
                DeviceDeatil.put("LinkedEmployeeID", sharedPreferences.getString("LinkedEmployeeId","0"));
                DeviceDeatil.put("CompanyID", sharedPreferences.getString("CompanyID","0"));
                DeviceDeatil.put("IsAdvanceSegmentation", sharedPreferences.getString("IsAdvanceSegmentation","0"));
                DeviceDeatil.put("IsAccessToAllEmployee", sharedPreferences.getString("IsAccessToAllEmployee","0"));
                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();

                // Reporting ids are stored as a count plus indexed keys. For example, a size of 2
                // reads "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1".
                for (int i=0;i<sharedPreferences.getInt("ReprtingEmployeeIDsSize",0);i++){
                    ReprtingEmployeeIDs.add(sharedPreferences.getString("ReprtingEmployeeIDs"+i,""));
                }

                // Serialising with Gson and parsing back into a JSONArray makes the ids nest as a
                // real array, not a quoted string.
                String storesRateJson = new GsonBuilder().create().toJson(ReprtingEmployeeIDs);
                JSONArray storesRateJsonArray = new JSONArray(storesRateJson);
                DeviceDeatil.put("ReprtingEmployeeIDs",storesRateJsonArray);

                jsonObject1.accumulate("DeviceDetail",DeviceDeatil);
                JSONObject json = jParser.makeHttpRequest(url, "POST", jsonObject1);

                // The response must contain a "GetInventoryResult" object; otherwise an exception
                // skips the rest of the processing.
                JSONObject response = new JSONObject(json.toString()).getJSONObject("GetInventoryResult");
                GetInventoryResult = gson.fromJson(response.toString(),GetInventoryResult.class);
                if(GetInventoryResult.InventoryList.size() == 0 ){
                    isLastRecord = true;
                }

                for (int i = 0; i < GetInventoryResult.InventoryList.size(); i++) {
                    if(i==0) {
                        // Integer.parseInt throws on a non-numeric Id. The catch then stops the
                        // loop and leaves temp_msg_id at its earlier value.
                        temp_msg_id = Integer.parseInt(GetInventoryResult.InventoryList.get(i).Id);
                    }
                    if(MessageID==0){
                        linkedlist.add(GetInventoryResult.InventoryList.get(i));
                    }
                    else{
                        // Older records are collected and put in front of the list in their original order
                        temporaryArray.add(GetInventoryResult.InventoryList.get(i));
                        if(i==GetInventoryResult.InventoryList.size()-1) {
                            Collections.reverse(temporaryArray);
                            for(int j = 0 ; j < temporaryArray.size(); j++){
                                linkedlist.addFirst(temporaryArray.get(j));
                            }

                        }
                    }

                }
               // Copies the server's AppStatus into Dashboard's static field after the records are
               // merged.
               Dashboard.AppStatus = GetInventoryResult.resultStatus.AppStatus;



            } catch (Exception exception) {
                // Any failure in building, sending or parsing is only logged, and the records
                // merged before it remain in linkedlist.
                exception.printStackTrace();
            }

            // A null result or a null list counts as an empty page.
            if (GetInventoryResult == null || GetInventoryResult.InventoryList == null) {
                return "0";
            }
            return String.valueOf(GetInventoryResult.InventoryList.size());
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            isLoading = false;
                // An empty page changes nothing but the spinner and isLoading, and MessageID keeps
                // its value.
                if (Integer.valueOf(result) == 0) {
                } else {
                    if (MessageID == 0) {
                        inventoryListAdapter = new InventoryListAdapter(getApplicationContext(), R.layout.right, linkedlist);
                        // Clearing the adapter before setting the new one rebinds the ListView
                        // from scratch on a first load.
                        listView.setAdapter(null);
                        listView.setAdapter(inventoryListAdapter);
                        // Selects the last row so the list opens at the bottom; Integer.valueOf(1)
                        // is simply 1.
                        listView.setSelection(listView.getCount() - Integer.valueOf(1));
                    } else {
                        inventoryListAdapter.notifyDataSetChanged();
                    }
                    // Only non-empty pages advance MessageID, and after the first one the merge
                    // path switches to putting records in front.
                    MessageID = temp_msg_id;
                }

        }
    }

}
