/*
 * Shows the logged-in employee's checklists, filtered by a client picked from a spinner. Each
 * onResume starts GetClient, which posts the stored user and device details and fills the spinner
 * with "Select Client" followed by the returned client names. Picking an entry sets the static
 * ClientId and starts GetCheckList, which posts it with the linked employee id and fills the
 * static myChecklistArray. The views, preferences and activity sit in static fields so the static
 * GetCheckList task can reach them. A status of 1 shows the rows, and 401 opens Unauthorized and
 * closes this screen.
 */
package com.zenlalix.jmmessage.Checklist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.GetCheckListByEmployee_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.records;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeOption;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyChecklist  extends AppCompatActivity {
    /**
     * Static so the static GetCheckList task can read the stored Id, tokens, device fields,
     * LinkedEmployeeId and CompanyID without an activity reference.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * ctx is the application context used for the GetCheckList toast, the adapter and the
     * Unauthorized intent.
     */
    public static Context ctx;
    /**
     * Set in onCreate and used by GetCheckList to start Unauthorized and finish this screen on a
     * 401 status.
     */
    public static Activity activity;
    public static RecyclerView recyclerChecklist;
    public static MyChecklistAdapter adapter;
    public static ProgressBar pb;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static String urlClient = "";
    public static String urlGetCheckList = "";
    public static JSONParser jParser = new JSONParser();
    /**
     * Set to "0" when spinner position 0 is picked, otherwise to the Id of the chosen client.
     * GetCheckList sends it as ClientID.
     */
    public static String ClientId = "";
    /**
     * One list shared by GetCheckList, which refills it, by MyChecklistAdapter, which is given
     * this same reference, and by the swipe setup, which checks its size.
     */
    public static ArrayList<records> myChecklistArray = new ArrayList<records>();
    Spinner spLocation;
    /**
     * ClientsArray index i matches spinner position i + 1, because locName keeps "Select Client"
     * at position 0.
     */
    public ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<GetclientdetailResult>();
    ArrayList<String> locName = new ArrayList<String>();
    /**
     * Created on the first GetClient result. Later runs only notify it, because it wraps locName,
     * which is cleared and refilled in place.
     */
    ArrayAdapter aa = null; // Spinner
    /**
     * Returns true when either the Wi-Fi or the mobile NetworkInfo reports CONNECTED. Any
     * exception, such as a null NetworkInfo for one of those types, returns false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager connec = null;
            connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            } else
                connected = false;
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Attaches swipe buttons to recyclerChecklist. A row gets the task button only when
     * myChecklistArray is non-empty at the moment its buttons are built.
     */
    public void DeleteEmp() {
        try {
            SwipeOption swipeOption = new SwipeOption(getApplicationContext(),recyclerChecklist) {
                @Override
                public void instantiateUnderlayButton(final RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    if(myChecklistArray.size() != 0){
                        // The position is captured when the buttons are built, and that captured
                        // value is what Tasklist gets, not the pos passed to onClick.
                        final int positionMain= viewHolder.getAdapterPosition();

                        underlayButtons.add(new UnderlayButton(
                                getResources().getString(R.string.task_opt),
                                R.drawable.schedulewo,
                                Color.parseColor("#858585"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        Intent intent = new Intent(context,Tasklist.class);
                                        intent.putExtra("from","mychecklist");
                                        intent.putExtra("postition",positionMain);
                                        // Starting an activity from a non-activity context, such
                                        // as the application context given to SwipeOption,
                                        // requires FLAG_ACTIVITY_NEW_TASK.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                }
                        ));
                    }
                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mychecklist);
        getSupportActionBar().setTitle(getResources().getString(R.string.my_checklist));
        // Both requests build their bodies from these preferences, so they must be saved before
        // this screen opens.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        ctx = getApplicationContext();
        activity = MyChecklist.this;
        urlGetCheckList = "https://api.checklist-service.example/Version29/Mobile.svc/GetCheckListByEmployee_CHK";
        urlClient = "https://api.checklist-service.example/Version29/Mobile.svc/" + "GetClientsV1";
        spLocation = findViewById(R.id.spLocation);
        spLocation.setVisibility(View.VISIBLE);
        pb = findViewById(R.id.pb);
        recyclerChecklist = (RecyclerView) findViewById(R.id.recyclerChecklist);
        // The layout manager is set here, before any adapter is attached, so rows can lay out as
        // soon as GetCheckList sets one.
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerChecklist.setLayoutManager(mLayoutManager);
        recyclerChecklist.setHasFixedSize(true);

        // Swipe handling is installed before any data loads. The per-row size check runs later,
        // when a row is swiped.
        DeleteEmp();

        // When GetClient sets the spinner adapter, the spinner normally reports an initial
        // selection of position 0, which triggers the first checklist load with ClientId "0".
        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                try {
                    if(pos == 0){
                        ClientId = "0";
                        if (CheckInternet()) {
                            GetCheckList task = new GetCheckList();
                            // On the thread pool this task can run alongside GetClient instead of
                            // waiting behind it on the default serial executor.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            else
                                task.execute();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                        }
                    }else{
                        // Example: spinner position 3 becomes index 2, which is the third client
                        // in ClientsArray.
                        int index = pos-1;
                        ClientId = ClientsArray.get(index).Id;

                        if (CheckInternet()) {
                            GetCheckList task = new GetCheckList();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            else
                                task.execute();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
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
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the client list is fetched again each time the screen returns.
        // It uses the default serial executor.
        GetClient task = new GetClient();
        task.execute();
    }
    /**
     * Loads the client list for the spinner. onPreExecute resets the lists on the UI thread,
     * doInBackground fills them, and onPostExecute binds or refreshes the spinner adapter.
     */
    public class GetClient extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ClientsArray.clear();
            locName.clear();
            // This placeholder occupies spinner position 0, which is why selection handling
            // subtracts 1 to index ClientsArray.
            locName.add("Select Client"); // default Spinner
            pb.setVisibility(View.VISIBLE);
        }
        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParams = new JSONObject();
                jsonParams.accumulate("UserID",sp.getString("Id",""));
                jsonParams.accumulate("UserToken",sp.getString("Token",""));
                JSONObject deviceDetails = new JSONObject();
                deviceDetails.put("UserID", sp.getString("Id", "0"));
                deviceDetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetails.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // The coordinates are read from Dashboard's static fields as they are at request
                // time.
                deviceDetails.put("Latitude", Dashboard.Latitude);
                deviceDetails.put("Longitude", Dashboard.Longitude);
                deviceDetails.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetails.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetails.put("AppStatus","");
                deviceDetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetails.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetails.put("CompanyID",sp.getString("CompanyID","0"));
                jsonParams.accumulate("DeviceDetail",deviceDetails);
                JSONObject joJson = jParser.makeHttpRequest(urlClient, "POST", jsonParams);
                if( joJson != null) {
                    JSONObject jsonObject = new JSONObject(joJson.toString());
                    String strGetEmployee = jsonObject.getJSONObject("GetClientsResult").toString();
                    GetClientsResult result = gson.fromJson(strGetEmployee, GetClientsResult.class);
                    for (int i = 0; i < result.getclientdetailResult.size(); i++) {
                        ClientsArray.add(result.getclientdetailResult.get(i));
                        locName.add(result.getclientdetailResult.get(i).Name);
                    }
                    // Copies the server's AppStatus into Dashboard for the rest of the app to
                    // read.
                    Dashboard.AppStatus =  result.resultStatus.AppStatus;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return String.valueOf(ClientsArray.size());
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // The adapter is built only once, because it keeps the locName reference;
                // notifying it is enough after locName is refilled.
                if (aa == null) {
                    aa = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, locName);
                    spLocation.setAdapter(aa);
                } else
                    aa.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Static task that relies on the static fields set in onCreate, so it must start only after
     * onCreate has run. Status stays 0 when there is no response or parsing fails, which shows
     * nothing and does not redirect.
     */
    public static class GetCheckList extends AsyncTask<String, String, String> {
        int Status = 0;
        /**
         * Records are gathered here on the background thread and moved into the shared list only
         * in onPostExecute, so myChecklistArray changes only on the main thread.
         */
        ArrayList<records> fetchedRecords = new ArrayList<records>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Clearing and notifying before the fetch removes the old rows while the new client's
            // checklists load.
            myChecklistArray.clear();
            if (recyclerChecklist.getAdapter() != null)
                recyclerChecklist.getAdapter().notifyDataSetChanged();
            adapter = null;
        }
        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                JSONObject jsonParams = new JSONObject();
                // EmployeeID comes from the LinkedEmployeeId preference, and ClientID comes from
                // the spinner selection.
                jsonParams.accumulate("EmployeeID",sp.getString("LinkedEmployeeId",""));
                jsonParams.accumulate("ClientID",ClientId);
                JSONObject deviceDetails = new JSONObject();
                deviceDetails.put("UserID", sp.getString("Id", "0"));
                deviceDetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetails.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetails.put("Latitude", Dashboard.Latitude);
                deviceDetails.put("Longitude", Dashboard.Longitude);
                deviceDetails.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetails.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetails.put("AppStatus","");
                deviceDetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetails.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetails.put("CompanyID",sp.getString("CompanyID","0"));
                jsonParams.accumulate("DeviceDetail",deviceDetails);
                // Both this request and GetClient are posted through the one shared jParser
                // instance.
                JSONObject joJson = jParser.makeHttpRequest(urlGetCheckList, "POST", jsonParams);
                if(joJson != null) {
                    JSONObject jsonObject = new JSONObject(joJson.toString());
                    String strGetEmployee = jsonObject.getJSONObject("GetCheckListByEmployee_CHKResult").toString();
                    GetCheckListByEmployee_CHKResult result = gson.fromJson(strGetEmployee, GetCheckListByEmployee_CHKResult.class);
                    for (int i = 0; i < result.records.size(); i++) {
                        fetchedRecords.add(result.records.get(i));
                    }
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                    // Records are already collected before this parse. A non-numeric Status throws, is
                    // caught, and leaves Status at 0, so they are not shown.
                    Status = Integer.parseInt(result.resultStatus.Status);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                pb.setVisibility(View.GONE);
                // Clearing again before addAll means that when two loads overlap, the one that
                // finishes last replaces the rows instead of appending to them.
                myChecklistArray.clear();
                myChecklistArray.addAll(fetchedRecords);
                // Any adapter attached by an earlier load sees the new contents through the shared
                // list.
                if (recyclerChecklist.getAdapter() != null)
                    recyclerChecklist.getAdapter().notifyDataSetChanged();
                // With status 1, an empty result shows a toast and a non-empty one gets a new
                // adapter over the shared list. Status 401 opens Unauthorized and finishes the
                // screen. Any other status leaves the view as the notify above left it.
                if(Status == 1){
                    if( myChecklistArray.size() == 0 ) {
                        Toast.makeText(ctx,"My checklist not available.",Toast.LENGTH_LONG).show();
                    }else {
                        adapter = new MyChecklistAdapter(ctx, myChecklistArray);
                        recyclerChecklist.setAdapter(adapter);
                    }
                }else if(Status ==  401){
                    Intent intent = new Intent(ctx, Unauthorized.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
