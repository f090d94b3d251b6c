/*
 * Shows the supply usage requests that are "In-Progress", optionally narrowed to one location
 * picked from a spinner, and lets the user swipe a row to delete it, mark it complete or open its
 * details. Loading runs through GetSupplyList, which starts on resume and on each spinner
 * selection. It posts the user id, an optional ClientID and a device-detail block, then refills
 * static lists that the recycler and spinner adapters read. A swipe button records the row's
 * position and id in static fields and shows a confirmation dialog. The delete or complete task
 * then posts that id and, when the server returns status "1", removes the row at the recorded
 * position.
 */
package com.zenlalix.jmmessage.SupplyRequestApproved;

import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.DeleteSupplyUsageListDetailResult;
import com.zenlalix.jmmessage.Modal.GetSupplyUsageListResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.LocationList;
import com.zenlalix.jmmessage.Modal.SupplyUsageList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SupplyRequestApproved.Modal.UpdateSupplyUsageListSatusResult;
import com.zenlalix.jmmessage.SwipeHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Static fields are shared with the inner tasks and the swipe callbacks. They outlive any one
 * instance of this activity, so onCreate and each fetch reset the parts they depend on.
 */
public class SupplyRequestApprovList extends AppCompatActivity {
    RecyclerView recyclerSupply;
    /**
     * Default shared preferences, assigned in onCreate. They supply the user id, tokens and device
     * fields that every request body is built from.
     */
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Endpoints are assigned in onCreate, so the tasks must not run before it.
     */
    public static String urlSupply,urlCompleteSR;
    /**
     * Locations from the last fetch. Entry i matches spinner position i + 1, because locName
     * always starts with a placeholder.
     */
    public static ArrayList<LocationList> locationLists = new ArrayList<>();
    public static ArrayList<String> locName = new ArrayList<>();
    Spinner spLocation;
    /**
     * Created once, on the first fetch that builds the recycler adapter. Later fetches refresh it
     * with notifyDataSetChanged, since it holds the same locName instance.
     */
    ArrayAdapter spinnerAdapter = null;
    /**
     * An empty string means no location filter, and the request then omits ClientID. It keeps the
     * last spinner choice across onResume fetches.
     */
    String ClientId = "";
    public static JSONParser jParser = new JSONParser();
    /**
     * Rows shown by the recycler. The list is mutated in place, never replaced, so the adapter
     * built on it stays in sync.
     */
    public static ArrayList<SupplyUsageList> supplyUsageLists = new ArrayList<>();
    ProgressBar progressBar;
    public static SupplyRequestApprovAdpt adapter;
    public static String urlDeleteSupply;
    /**
     * Position of the row whose swipe button was pressed last. The delete and complete tasks
     * remove this index on success.
     */
    public static int reomovePos=0;
    /**
     * Id of that same row, sent as SupplyUsageID by the delete and complete requests. It must be
     * set before either task starts.
     */
    public static String SupplyID="0";
    /**
     * Application context set in onCreate. It is used for the tasks' toasts and for starting the
     * detail screen from the swipe callback.
     */
    public static Context context;

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. The mobile
     * lookup is skipped when Wi-Fi is already connected.
     */
    public boolean CheckInternet() {
        //Method Used To Check The Internet Connectivity
        boolean connected = false;
        try {

            ConnectivityManager connec = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if ((connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
                    || (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)) {
                connected = true;
            }
        } catch (Exception e) {
            // Any exception during the lookup leaves connected false, so callers treat it as
            // offline and show the no-internet toast.
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * Attaches swipe buttons to the recycler by building a SwipeHelper subclass over
     * recyclerSupply. The instance is not stored in a field.
     */
    public void DeleteEmp() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerSupply) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, final List<UnderlayButton> underlayButtons) {
                    // With no rows loaded, no buttons are added.
                    if (supplyUsageLists.size() != 0) {

                        // Captured when the buttons are built for this holder, not when a button
                        // is clicked. The View button sends this value, while the other two use
                        // the click's pos.
                        final int Pos = viewHolder.getAdapterPosition();      // to Send to Other activity
                        underlayButtons.add(new UnderlayButton(
                                " Delete",
                                R.drawable.deletewo,
                                Color.parseColor("#2395ff"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // Position and id are stored before the dialog opens,
                                        // because the background tasks read only these static
                                        // fields.
                                        reomovePos = pos;
                                        SupplyID = supplyUsageLists.get(pos).Id;
                                        DeleteWorkOrder();
                                    }
                                }
                        ));
                        // Second button, with the same pattern as Delete. It leads to the
                        // completion request instead.
                        underlayButtons.add(new UnderlayButton(
                                " Mark As Completed",
                                R.drawable.completewo,
                                Color.parseColor("#119b3a"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        reomovePos = pos;
                                        SupplyID = supplyUsageLists.get(pos).Id;
                                        MarkAsComplete();
                                    }
                                }
                        ));
                        underlayButtons.add(new UnderlayButton(
                                " View ",
                                R.drawable.info_view,
                                Color.parseColor("#f79516"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        try{
                                            reomovePos = pos;
                                            SupplyID = supplyUsageLists.get(pos).Id;
                                            // SupplyID is already set here, so the detail screen
                                            // can read it along with the "Pos" extra.
                                            Intent intent = new Intent(context, SupplyApproveDetail.class);
                                            intent.putExtra("Pos",Pos);
                                            // Starting an activity from the application context
                                            // rather than an Activity requires
                                            // FLAG_ACTIVITY_NEW_TASK.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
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

    /**
     * Asks for confirmation before deleting the row chosen by the last swipe. The dialog cannot be
     * dismissed by tapping outside, so only Yes or No closes it.
     */
    public void DeleteWorkOrder() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(SupplyRequestApprovList.this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.delete_supply)).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {
                    try {
                        dialog.cancel();
                        // The network check runs after the user confirms. Going offline while the
                        // dialog is open therefore gives the toast rather than a failed request.
                        if (CheckInternet()) {
                            // Plain execute() queues the task on AsyncTask's serial executor,
                            // unlike the list fetches, which use the thread pool.
                            new DeleteSupplyServer().execute();
                        } else {
                            Toast.makeText(SupplyRequestApprovList.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same confirmation flow as DeleteWorkOrder, but Yes starts CompleteSupplyServer for the same
     * stored SupplyID and position.
     */
    public void MarkAsComplete() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(SupplyRequestApprovList.this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.mark_complete)).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {
                    try {
                        dialog.cancel();
                        if (CheckInternet()) {
                            new CompleteSupplyServer().execute();
                        } else {
                            Toast.makeText(SupplyRequestApprovList.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the views, endpoints and spinner listener. The first list fetch comes from onResume,
     * which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supply_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = getApplicationContext();
        urlSupply = "https://api.backend.example/Version29/Mobile.svc/GetSupplyUsageList";
        urlDeleteSupply = "https://api.backend.example/Version29/Mobile.svc/DeleteSupplyUsageListDetail";
        urlCompleteSR = "https://api.backend.example/Version29/Mobile.svc/UpdateSupplyUsageListSatus";
        // Static lists survive earlier instances of this activity, so old locations are dropped
        // before a new fetch fills them.
        locationLists.clear();
        recyclerSupply = (RecyclerView) findViewById(R.id.recyclerSupply);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        spLocation = (Spinner) findViewById(R.id.spLocation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSupply.setLayoutManager(layoutManager);
        recyclerSupply.setHasFixedSize(true);

        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                                 @Override
                                                 public void onItemSelected(AdapterView<?> parent, View view,
                                                                            int position, long id) {
                                                     try {
                                                         // Position 0 is the "Select Location" placeholder,
                                                         // so it clears the filter and reloads everything.
                                                         if (position == 0) {
                                                             ClientId = "";
                                                             if (CheckInternet()) {
                                                                 GetSupplyList task = new GetSupplyList();
                                                                 // On API 11 and above the fetch runs on the thread
                                                                 // pool, so it does not wait behind other AsyncTasks
                                                                 // queued on the serial executor.
                                                                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                                                     task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                                 else
                                                                     task.execute();

                                                             } else
                                                                 Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                                                         } else {
                                                             // Shifts past the placeholder. For example, spinner
                                                             // position 3 reads locationLists.get(2).
                                                             position = position - 1;
                                                             ClientId = locationLists.get(position).ClientID;
                                                             if (CheckInternet()) {
                                                                 GetSupplyList task = new GetSupplyList();
                                                                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                                                     task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                                 else
                                                                     task.execute();

                                                             } else
                                                                 Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                                                         }
                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }
                                                 }

                                                 @Override
                                                 public void onNothingSelected(AdapterView<?> parent) {
                                                 }

                                             }

        );
        // Installs the swipe buttons once, after the recycler exists.
        DeleteEmp();
    }

    /**
     * Reloads the list each time the screen returns to the foreground, for example after the
     * detail screen closes. ClientId keeps the last filter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CheckInternet()) {
            GetSupplyList task = new GetSupplyList();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                task.execute();

        } else
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();

    }


    /**
     * The action bar's up arrow acts as back. Returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Loads locations and supply entries for the current user and ClientId. It fills the shared
     * static lists and binds them in onPostExecute.
     */
    public class GetSupplyList extends AsyncTask<String, String, String> {
        /**
         * Parsed server response. It stays null if the response is null or parsing throws.
         */
        GetSupplyUsageListResult GetSupplyUsageListResult;
        /**
         * Filled on the background thread and copied into the shared static lists only in
         * onPostExecute on the UI thread. A failed fetch therefore leaves these empty.
         */
        ArrayList<LocationList> fetchedLocations = new ArrayList<>();
        ArrayList<SupplyUsageList> fetchedSupply = new ArrayList<>();

        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // The rows are cleared on the UI thread before onPostExecute refills them; the
            // locations keep the spinner's entries until then. The recycler and spinner adapters
            // hold these same list instances.
            supplyUsageLists.clear();
            if (recyclerSupply.getAdapter() != null) {
                recyclerSupply.getAdapter().notifyDataSetChanged();
            }
            // Clearing the reference makes onPostExecute build and set a fresh adapter. Its else
            // branch runs only when another fetch finished in between and created one.
            adapter = null;
        }

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                // accumulate on a new key behaves like put. An empty default is sent if no user id
                // is stored.
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                if (!ClientId.equals("")) {
                    jsonObject.accumulate("ClientID", ClientId);
                }

                // Device block sent with each request of this screen. Ids default to "0" and
                // descriptive fields to "", and AppStatus is always sent empty.
                JSONObject jsonObjectDeviceDetail = new JSONObject();
                jsonObjectDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsonObjectDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonObjectDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsonObjectDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonObjectDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsonObjectDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsonObjectDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsonObjectDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonObjectDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsonObjectDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonObjectDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonObjectDeviceDetail.put("AppStatus", "");
                jsonObjectDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonObjectDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObjectDeviceDetail.put("CompanyID",sp.getString("CompanyID","0"));

                jsonObject.accumulate("DeviceDetail",jsonObjectDeviceDetail);

                // A null result, such as a network failure, skips parsing. onPostExecute then
                // clears both lists, leaving the screen empty with only the placeholder in the
                // spinner.
                JSONObject json = jParser.makeHttpRequest(urlSupply, "POST", jsonObject);
                if (json != null) {

                    JSONObject jsonRootObject = new JSONObject(json.toString());
                    // The wrapped result object is re-serialized to a string so Gson can map it
                    // onto GetSupplyUsageListResult.
                    String resultSet = jsonRootObject.getJSONObject("GetSupplyUsageListResult").toString();
                    GetSupplyUsageListResult = gson.fromJson(resultSet, GetSupplyUsageListResult.class);

                    for (int k = 0; k < GetSupplyUsageListResult.LocationList.size(); k++) {
                        fetchedLocations.add(GetSupplyUsageListResult.LocationList.get(k));
                    }

                    for (int i = 0; i < GetSupplyUsageListResult.SupplyUsageList.size(); i++) {
                        // Only rows whose StatusName is exactly "In-Progress" are kept, compared
                        // case-sensitively. For example, 5 returned rows with 2 in progress show 2
                        // rows.
                        if (GetSupplyUsageListResult.SupplyUsageList.get(i).StatusName.equals("In-Progress")) {
                            fetchedSupply.add(GetSupplyUsageListResult.SupplyUsageList.get(i));
                        }
                    }
                    // Stores the server-reported app status in Dashboard's static field for other
                    // screens to read.
                    Dashboard.AppStatus  = GetSupplyUsageListResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The return value is unused; results travel through this task's fields.
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // Replaces contents rather than references, so the spinner adapter over locName and
            // the recycler adapter over supplyUsageLists see the new data.
            locationLists.clear();
            locationLists.addAll(fetchedLocations);
            supplyUsageLists.clear();
            supplyUsageLists.addAll(fetchedSupply);
            locName.clear();
            // The placeholder is always added first, so location names start at spinner index 1.
            locName.add("Select Location");
            for (LocationList loc : fetchedLocations) {
                locName.add(loc.Name);
            }
            // A new recycler adapter is normally built here, because onPreExecute cleared the
            // reference.
            if (adapter == null) {
                adapter = new SupplyRequestApprovAdpt(supplyUsageLists, getApplicationContext());
                recyclerSupply.setAdapter(adapter);

                // The spinner adapter is created only once. Later loads just notify it, since
                // locName is the same list it already wraps.
                if (spinnerAdapter == null) {
                    spinnerAdapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, locName);
                    spLocation.setAdapter(spinnerAdapter);
                } else {
                    spinnerAdapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

 /**
  * Posts the stored SupplyID to the status-update endpoint. On success it removes that row from
  * the list.
  */
 public class CompleteSupplyServer extends AsyncTask<String, String, String> {
        /**
         * Stays 0 unless the server answers Status "1", so a null response or an exception before
         * parsing reports failure.
         */
        int status = 0;
        /**
         * Default toast text. It is replaced by the server's Message when the server answers with
         * a status other than "1".
         */
        String msg = "Not Completed";

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                // Reads the static SupplyID set by the swipe callback when the task starts.
                jsonObject.accumulate("SupplyUsageID", SupplyID);

                JSONObject jsonObjectDeviceDetail = new JSONObject();
                jsonObjectDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsonObjectDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonObjectDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsonObjectDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonObjectDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsonObjectDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsonObjectDeviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                jsonObjectDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand",""));
                jsonObjectDeviceDetail.put("DeviceType", sp.getString("DeviceType",""));
                jsonObjectDeviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                jsonObjectDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion",""));
                jsonObjectDeviceDetail.put("AppStatus", "");
                jsonObjectDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonObjectDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObjectDeviceDetail.put("CompanyID",sp.getString("CompanyID","0"));

                jsonObject.accumulate("DeviceDetail",jsonObjectDeviceDetail);


                JSONObject json = jParser.makeHttpRequest(urlCompleteSR, "POST", jsonObject);
                if (json == null) {

                    status = 0;
                } else {
                    JSONObject jsonRootObject = new JSONObject(json.toString());
                    String resultSet = jsonRootObject.getJSONObject("UpdateSupplyUsageListSatusResult").toString();
                    UpdateSupplyUsageListSatusResult result = gson.fromJson(resultSet, UpdateSupplyUsageListSatusResult.class);
                    // Only the string "1" counts as success. Any other status keeps status at 0
                    // and shows the server's message.
                    if (result.resultStatus.Status.equals("1")) {
                        status = 1;
                    } else {
                        status = 0;
                        msg = result.resultStatus.Message;
                    }
                    // Mirrors the fetch: the returned app status is published to Dashboard.
                    Dashboard.AppStatus  = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // Runs on the UI thread. Removing the row here is what keeps the list and the
                // adapter consistent.
                if (status == 0) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else {

                    // Removes by index and notifies only that row, so the others shift up. For
                    // example, removing position 2 from 5 rows moves rows 3 and 4 to 2 and 3.
                    supplyUsageLists.remove(reomovePos);
                    adapter.notifyItemRemoved(reomovePos);
                    Toast.makeText(context, getResources().getString(R.string.update_suc), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same flow as CompleteSupplyServer against the delete endpoint. It reports success with the
     * delete message.
     */
    public class DeleteSupplyServer extends AsyncTask<String, String, String> {
        int status = 0;
        String msg = "Not deleted";

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();
                // Uses the same static SupplyID as the completion request, set by the Delete
                // button.
                jsonObject.accumulate("SupplyUsageID", SupplyID);

                JSONObject jsonObjectDeviceDetail = new JSONObject();
                jsonObjectDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsonObjectDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonObjectDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsonObjectDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonObjectDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsonObjectDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsonObjectDeviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                jsonObjectDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand",""));
                jsonObjectDeviceDetail.put("DeviceType", sp.getString("DeviceType",""));
                jsonObjectDeviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                jsonObjectDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion",""));
                jsonObjectDeviceDetail.put("AppStatus", "");
                jsonObjectDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonObjectDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObjectDeviceDetail.put("CompanyID",sp.getString("CompanyID","0"));

                jsonObject.accumulate("DeviceDetail",jsonObjectDeviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlDeleteSupply, "POST", jsonObject);
                // A null response keeps status 0, so the default "Not deleted" text is shown.
                if (json == null) {

                    status = 0;
                } else {
                    JSONObject jsonRootObject = new JSONObject(json.toString());
                    String resultSet = jsonRootObject.getJSONObject("DeleteSupplyUsageListDetailResult").toString();
                    DeleteSupplyUsageListDetailResult result = gson.fromJson(resultSet, DeleteSupplyUsageListDetailResult.class);
                    // Success is again the string "1". Otherwise the server's message replaces the
                    // default text.
                    if (result.resultStatus.Status.equals("1")) {
                        status = 1;
                    } else {
                        status = 0;
                        msg = result.resultStatus.Message;
                    }
                    Dashboard.AppStatus  = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Unlike the completion task, this step is not wrapped in try/catch, so an exception
            // from remove or notify is not caught here.
            if (status == 0) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {

                // Drops the deleted row at the stored position and animates only that removal.
                supplyUsageLists.remove(reomovePos);
                adapter.notifyItemRemoved(reomovePos);
                Toast.makeText(context, getResources().getString(R.string.delete_msg_p), Toast.LENGTH_LONG).show();
            }
        }
    }



}
