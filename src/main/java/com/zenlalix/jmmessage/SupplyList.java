/*
 * Shows supply usage records from a server in a RecyclerView, filtered by a location spinner, and
 * lets the user add, edit or delete them. Each resume and each spinner pick runs GetSupplyList,
 * which posts the user ID, an optional ClientID and a DeviceDetail block built from shared
 * preferences, then refills the static lists on the main thread and attaches the adapters. Swipe
 * buttons on rows not marked "Complete" either open AddSupply in edit mode or confirm a delete,
 * which runs DeleteSupplyServer. The row lists, adapter, SupplyID, reomovePos, preferences and
 * context are static, so other screens can read them and they outlive this instance.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.DeleteSupplyUsageListDetailResult;
import com.zenlalix.jmmessage.Modal.GetSupplyUsageListResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.LocationList;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.Modal.SupplyUsageList;

import java.util.ArrayList;
import java.util.List;

public class SupplyList extends AppCompatActivity {
    RecyclerView recyclerSupply;
    /**
     * Set to null by each GetSupplyList before its request, so a successful load always builds a
     * fresh adapter over supplyUsageLists.
     */
    public static SupplyListAdapter adapter;
    /**
     * Same list object the adapter reads, so it must only be changed on the main thread and
     * followed by a notify call.
     */
    public static ArrayList<SupplyUsageList> supplyUsageLists = new ArrayList<>();
    /**
     * Index i here matches spinner position i + 1, because locName holds a placeholder at index 0.
     */
    public static ArrayList<LocationList>locationLists=new ArrayList<>();
    /**
     * Spinner labels: "Select Location" at index 0, then one name per entry of locationLists in
     * the same order.
     */
    public static  ArrayList<String> locName=new ArrayList<>();
    ProgressBar pb;
    public static JSONParser jParser = new JSONParser();
    /**
     * Application context set in onCreate; activities started from it need FLAG_ACTIVITY_NEW_TASK.
     */
    public static Context context;
    public static String urlSupply;
    public static String urlDeleteSupply;
    /**
     * Row position chosen by a swipe button; DeleteSupplyServer.onPostExecute removes this index
     * after a successful delete.
     */
    public static int reomovePos = 0;
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;
    Spinner spLocation;
    /**
     * Empty means no location filter, and ClientID is then left out of the request.
     */
    String ClientId="";
    /**
     * Spinner adapter, created once on the first successful load and only notified afterwards, so
     * the spinner keeps its selection.
     */
    ArrayAdapter aa=null;

    /**
     * Id of the row picked for edit or delete; it stays "0" until a swipe button sets it.
     */
    public static String SupplyID = "0";

    /**
     * Returns true when Wi-Fi is connected, or otherwise when mobile data is connected; mobile is
     * checked only if Wi-Fi is not connected.
     */
    public boolean CheckInternet() {
        ConnectivityManager connec;
         boolean HaveConnectedWifi = false;
         boolean HaveConnectedMobile = false;
        try {
            connec = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null on a device without that network type; the resulting
            // exception is caught below and reported as no connection.
            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
                HaveConnectedWifi = true;
            else if (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                HaveConnectedMobile = true;
            if (HaveConnectedWifi || HaveConnectedMobile)
                return true;
            else
                return false;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Tints a menu item's icon with the given color resource
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            // Wrapping lets DrawableCompat apply the tint on every API level; any failure only
            // prints the trace and leaves the icon as it was.
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));
            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a SwipeHelper over recyclerSupply that supplies Edit and Delete underlay buttons for
     * each swiped row.
     */
    public void DeleteEmp() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(this.getApplicationContext(), recyclerSupply) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // Guards the get below, which would throw on an empty list.
                    if (supplyUsageLists.size()!=0) {
                        final int adapterPosition = viewHolder.getAdapterPosition();
                        if (!supplyUsageLists.get(adapterPosition).StatusName.equals("Complete")) { //If status complete then here you need to hide swipe add and delete option
                            underlayButtons.add(new UnderlayButton(" Edit ", R.drawable.editwo, Color.parseColor("#858585"), new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    try {
                                        // Both statics are set before AddSupply starts, so the
                                        // edit screen can find the chosen row through them.
                                        reomovePos = pos;
                                        SupplyID = supplyUsageLists.get(pos).Id;

                                        Intent intent = new Intent(context, AddSupply.class);
                                        intent.putExtra("Type", "Edit");
                                        // "Pos" is the adapter position captured when the buttons
                                        // were built, while SupplyID comes from the clicked pos.
                                        intent.putExtra("Pos", adapterPosition);
                                        // Needed because context is the application context, not
                                        // an Activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }));

                            underlayButtons.add(new UnderlayButton(" Delete", R.drawable.deletewo, Color.parseColor("#2395ff"), new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    // Must be set before DeleteWorkOrder, since DeleteSupplyServer
                                    // reads SupplyID in the background and reomovePos when it
                                    // finishes.
                                    reomovePos = pos;
                                    SupplyID = supplyUsageLists.get(pos).Id;
                                    DeleteWorkOrder();

                                }
                            }));
                        }
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a confirm dialog that back or an outside tap cannot dismiss; Yes checks connectivity
     * and then runs DeleteSupplyServer, No just closes it.
     */
    public void DeleteWorkOrder() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.delete_supply))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                        try {
                            // The dialog is closed first, so it is gone whether the request starts
                            // or the no-internet toast shows.
                            dialog.cancel();
                            if (CheckInternet()) {
                                new DeleteSupplyServer().execute();
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
            AlertDialog alert = builder.create();
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supply_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.supply_request));

        // Default preferences hold the user, token and device values that both request bodies
        // read.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = getApplicationContext();

        urlSupply = "https://api.company.example/Version29/Mobile.svc/GetSupplyUsageList";
        urlDeleteSupply = "https://api.company.example/Version29/Mobile.svc/DeleteSupplyUsageListDetail";

        // Empties the static location list, which can still hold entries from an earlier instance,
        // so spinner offsets never point at old locations.
        locationLists.clear();

        recyclerSupply = (RecyclerView) findViewById(R.id.recyclerSupply);
        pb = (ProgressBar) findViewById(R.id.pb);
        spLocation=(Spinner)findViewById(R.id.spLocation);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSupply.setLayoutManager(layoutManager1);
        recyclerSupply.setHasFixedSize(true);

        // Position 0 is the "Select Location" placeholder and loads every location; position n
        // loads locationLists[n - 1]. Example: labels ["Select Location", "A", "B"] and position 2
        // give index 1, so B's ClientID is sent.
        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try{
                    if(position==0){
                        ClientId="";
                        if(CheckInternet()){
                            AsyncTask<String, String, String> asyncTask = new GetSupplyList();
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                                // The thread pool lets this load run in parallel; plain execute()
                                // on these versions runs tasks one at a time.
                                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                asyncTask.execute();
                            }
                        }else{
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                        }
                    }else{
                        int inxee = position - 1;
                        ClientId=locationLists.get(inxee).ClientID;


                        if(CheckInternet()){
                            AsyncTask<String, String, String> asyncTask = new GetSupplyList();
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                asyncTask.execute();
                            }
                        }else{
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Runs after the layout manager is set, so the swipe helper is built over a fully set up
        // RecyclerView.
        DeleteEmp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_supply, menu);

        final MenuItem item = menu.findItem(R.id.action_edit);
        if (item != null) {
            // Only the add item is tinted, and only if the inflated menu contains it.
            tintMenuIcon(this, item, R.color.white);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Opens AddSupply in "Add" mode; onResume reloads the list when this screen returns.
            case R.id.action_edit:
                Intent intent = new Intent(getApplicationContext(), AddSupply.class);
                intent.putExtra("Type", "Add");
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }


    }

    /**
     * Reloads on every return to the foreground, using whatever ClientId the spinner last set.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (CheckInternet()) {
            AsyncTask<String, String, String> asyncTask = new GetSupplyList();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                asyncTask.execute();
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Deletes the record named by SupplyID on the server; status and msg carry the outcome from
     * the background thread to onPostExecute.
     */
    public class DeleteSupplyServer extends AsyncTask<String, String, String> {
        int status = 0;
        /**
         * Default text shown when the request fails without a server message, including a null
         * response or any caught exception.
         */
        String msg = "Not deleted";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                com.google.gson.Gson Gson = new com.google.gson.Gson();

                org.json.JSONObject jsonObject = new org.json.JSONObject();
                // On a new object accumulate behaves like put and stores a single value.
                jsonObject.accumulate("SupplyUsageID", SupplyID);

                org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                jsonObject1.put("UserID", sp.getString("Id", "0"));
                jsonObject1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonObject1.put("UserToken", sp.getString("UserToken", "0"));
                jsonObject1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonObject1.put("Latitude", Dashboard.Latitude);
                jsonObject1.put("Longitude", Dashboard.Longitude);
                jsonObject1.put("DeviceName", sp.getString("DeviceName", ""));
                jsonObject1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonObject1.put("DeviceType", sp.getString("DeviceType", ""));
                jsonObject1.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonObject1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonObject1.put("AppStatus", "");
                jsonObject1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonObject1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObject1.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject1.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonObject1.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                // The IDs are stored under indexed keys with the count under
                // ReprtingEmployeeIDsSize; a size of 2 reads "ReprtingEmployeeIDs0" and
                // "ReprtingEmployeeIDs1".
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                com.google.gson.GsonBuilder gson1 = new com.google.gson.GsonBuilder();
                // Gson writes the list as JSON array text, which is then parsed into a JSONArray
                // for the request body.
                String repoertingEnmloyeeArray = gson1.create().toJson(ReprtingEmployeeIDs);
                jsonObject1.put("ReprtingEmployeeIDs", new org.json.JSONArray(repoertingEnmloyeeArray));

                jsonObject.accumulate("DeviceDetail", jsonObject1);

                org.json.JSONObject json = jParser.makeHttpRequest(urlDeleteSupply, "POST", jsonObject);

                // A null response keeps status 0, so the default message is shown.
                if (json == null) {
                    status = 0;
                } else {
                    org.json.JSONObject json_RemoveWorkOrder_WOResult = new org.json.JSONObject(json.toString());
                    // getJSONObject throws if the key is missing; the catch below then leaves
                    // status at 0.
                    org.json.JSONObject jsonObj_RemoveWorkOrder_WOResult = json_RemoveWorkOrder_WOResult.getJSONObject("DeleteSupplyUsageListDetailResult");
                    DeleteSupplyUsageListDetailResult deleteSupplyUsageListDetailResult = Gson.fromJson(jsonObj_RemoveWorkOrder_WOResult.toString(), DeleteSupplyUsageListDetailResult.class);

                    if (deleteSupplyUsageListDetailResult.resultStatus.Status.equals("1")) {
                        status = 1;
                    } else {
                        status = 0;
                        msg = deleteSupplyUsageListDetailResult.resultStatus.Message;
                    }

                    // Saves the server's app status into Dashboard's static field for other
                    // screens.
                    Dashboard.AppStatus = deleteSupplyUsageListDetailResult.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The result is carried in fields, so the returned value is unused.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (status == 0) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {

                // Removes only the deleted row and notifies just that position, so the other rows
                // keep their places.
                supplyUsageLists.remove(reomovePos);
                adapter.notifyItemRemoved(reomovePos);
                Toast.makeText(context, getResources().getString(R.string.delete_msg), Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Loads the rows and locations into local lists in the background and copies them into the
     * shared static lists only in onPostExecute, on the main thread.
     */
    public class GetSupplyList extends AsyncTask<String, String, String> {
        /**
         * Stays 0 when there is no response or an exception, which skips both status branches in
         * onPostExecute.
         */
        int Status;
        GetSupplyUsageListResult GetSupplyUsageListResult;
        ArrayList<LocationList> newLocationLists = new ArrayList<>();
        ArrayList<String> newLocName = new ArrayList<>();
        ArrayList<SupplyUsageList> newSupplyUsageLists = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hidden again in onPostExecute whatever the result.
            pb.setVisibility(View.VISIBLE);

            // Empties the rows before the response refills them; the locations keep the
            // spinner's entries until onPostExecute. Setting adapter to null makes onPostExecute
            // build a new one.
            supplyUsageLists.clear();
            if (recyclerSupply.getAdapter() != null) {
                recyclerSupply.getAdapter().notifyDataSetChanged();
            }
            adapter = null;

        }

        @Override
        protected String doInBackground(String... params) {
            try {

                com.google.gson.Gson Gson = new com.google.gson.Gson();

                org.json.JSONObject jsonObject = new org.json.JSONObject();

                // UserID goes at the top level as well as inside DeviceDetail.
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                if(!ClientId.equals("")){
                    jsonObject.accumulate("ClientID", ClientId);
                }

                org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                jsonObject1.put("UserID", sp.getString("Id", "0"));
                jsonObject1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonObject1.put("UserToken", sp.getString("UserToken", "0"));
                jsonObject1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonObject1.put("Latitude", Dashboard.Latitude);
                jsonObject1.put("Longitude", Dashboard.Longitude);
                jsonObject1.put("DeviceName", sp.getString("DeviceName", ""));
                jsonObject1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonObject1.put("DeviceType", sp.getString("DeviceType", ""));
                jsonObject1.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonObject1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonObject1.put("AppStatus", "");
                jsonObject1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonObject1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonObject1.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonObject1.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jsonObject1.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> ReprtingEmployeeIDs = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    ReprtingEmployeeIDs.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                com.google.gson.GsonBuilder gson1 = new com.google.gson.GsonBuilder();
                String repoertingEnmloyeeArray = gson1.create().toJson(ReprtingEmployeeIDs);
                jsonObject1.put("ReprtingEmployeeIDs", new org.json.JSONArray(repoertingEnmloyeeArray));
                jsonObject.accumulate("DeviceDetail", jsonObject1);


                org.json.JSONObject json_getWorkOrderlist = jParser.makeHttpRequest(urlSupply, "POST", jsonObject);

                // A null response leaves all three new lists empty and Status at 0.
                if (json_getWorkOrderlist != null) {
                    org.json.JSONObject json_GetSupplyUsageList = new org.json.JSONObject(json_getWorkOrderlist.toString());
                    org.json.JSONObject jsonObj_GetSupplyUsageList = json_GetSupplyUsageList.getJSONObject("GetSupplyUsageListResult");
                    GetSupplyUsageListResult = Gson.fromJson(jsonObj_GetSupplyUsageList.toString(), GetSupplyUsageListResult.class);

                    // Collects locations and names together, keeping the one-slot offset for the
                    // placeholder once they are appended to locationLists and locName.
                    for(int i=0;i<GetSupplyUsageListResult.LocationList.size();i++){
                        newLocationLists.add(GetSupplyUsageListResult.LocationList.get(i));
                        newLocName.add(GetSupplyUsageListResult.LocationList.get(i).Name);
                    }

                    for (int i = 0; i < GetSupplyUsageListResult.SupplyUsageList.size(); i++) {
                        newSupplyUsageLists.add(GetSupplyUsageListResult.SupplyUsageList.get(i));
                    }

                    ResultStatus resultStatus = GetSupplyUsageListResult.resultStatus;
                    Dashboard.AppStatus = resultStatus.AppStatus;
                    // A non-numeric status throws, and the catch leaves Status at 0 even though
                    // the lists were already filled.
                    Status = Integer.parseInt(resultStatus.Status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The lists are replaced whatever the status, so a failed load shows no rows and only
            // the placeholder in the spinner.
            pb.setVisibility(View.GONE);
            locationLists.clear();
            locationLists.addAll(newLocationLists);
            // The placeholder is restored at index 0.
            locName.clear();
            locName.add("Select Location");
            locName.addAll(newLocName);
            supplyUsageLists.clear();
            supplyUsageLists.addAll(newSupplyUsageLists);
            // The RecyclerView still holds the previous adapter here, since the static field was
            // cleared but the view was not.
            if (recyclerSupply.getAdapter() != null) {
                recyclerSupply.getAdapter().notifyDataSetChanged();
            }
            if (aa != null) {
                aa.notifyDataSetChanged();
            }
            if (Status == 1) {
                // Always null after onPreExecute unless another load finished in between; the new
                // adapter reads the same supplyUsageLists object.
                if (adapter == null ) {
                    adapter = new SupplyListAdapter(supplyUsageLists, getApplicationContext());
                    recyclerSupply.setAdapter(adapter);
                    if(aa==null) {
                        aa=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, locName);
                        spLocation.setAdapter(aa);
                    }else{
                        aa.notifyDataSetChanged();
                    }
                } else  {
                    adapter.notifyDataSetChanged();
                }
            } else if (Status == 401) {
                Intent int1 = new Intent(getApplicationContext(), Unauthorized.class);
                startActivity(int1);
                finish();

            }

        }
    }
}
