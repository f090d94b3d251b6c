/*
 * Lists a company's reconciliations and is the starting point for adding or editing one. Each time
 * the screen resumes, GetReconcilationList posts the company id plus device details to the server
 * in the background, parses the records array into loadedRecords and replaces Dashboard.AppStatus
 * with the response's AppStatus list. On the UI thread it then copies those rows into
 * ArrayListRecords and attaches a fresh ReconcilationListAdapter. A swipe Edit button opens
 * NewReconciliation for the tapped row, and the menu's edit item opens NewReconciliationActivity
 * in Add mode. Several fields are static and are set in onCreate, so onCreate must run before the
 * swipe actions or the load task use them.
 */
package com.zenlalix.jmmessage.Reconciliations;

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
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Reconciliations.Modal.ReconciliationListRecords;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReconciliationList extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the swipe Edit action starts NewReconciliation through it.
     */
    public static Context context;
    public static RecyclerView recyclerInventory;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static SharedPreferences sp;
    public static JSONParser jParser = new JSONParser();
    /**
     * The Edit swipe action writes the tapped row's warehouse id here before opening
     * NewReconciliation.
     */
    public static String destinationwhid = "", locationid = "";
    SharedPreferences.Editor editor;
    public static ProgressBar pb;
    ReconcilationListAdapter reconcilationListAdapter;
    /**
     * The same list instance is handed to each new adapter and is cleared and refilled on every
     * load.
     */
    public ArrayList<ReconciliationListRecords> ArrayListRecords = new ArrayList<>();
    String RemoveId, urlGetReconciliation = "", urlRemove = "";
    int reomovePos = 0;
    /**
     * Read from the launching intent's "Type" extra. It stays empty if the intent carries no
     * extras. The Edit action maps "SUPPLY" to AType SUPPLY and any other value to APPROVED.
     */
    String Type = "";

    /**
     * Wraps the item's icon with DrawableCompat so that a tint can be applied on all API levels,
     * then puts the wrapped drawable back on the item. Failures such as an item with no icon are
     * logged, and the icon is left as it was.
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
     * Returns true only when the Wi-Fi or mobile network info reports CONNECTED. Any exception,
     * such as getNetworkInfo returning null for a type the device lacks, is logged and yields
     * false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * Builds the SwipeHelper over recyclerInventory, so it must run after onCreate has assigned
     * that field. Each swiped row gets one Edit button.
     */
    public void SwipeOptions() {
        try {
            Timber.d("DeleteEmp");
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerInventory) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // The adapter position is captured when the buttons are built, and the click
                    // uses that position to index ArrayListRecords; the click's own pos argument
                    // is only logged.
                    final int position = viewHolder.getAdapterPosition();

                    underlayButtons.add(new UnderlayButton("Edit",
                            R.drawable.editwo, Color.parseColor("#2395ff"),
                            pos -> {

                                Timber.d("Edit Click");
                                Timber.d("Email: %s", pos);
                                destinationwhid = ArrayListRecords.get(position).warehouseid;
                                // The intent carries Type "Edit", AType, the row's Id and the
                                // row's Status to NewReconciliation.
                                Intent i = new Intent(context, NewReconciliation.class);
                                i.putExtra("Type", "Edit");
                                if (Type.equals("SUPPLY")) {
                                    i.putExtra("AType", "SUPPLY");
                                } else {
                                    i.putExtra("AType", "APPROVED");
                                }

                                i.putExtra("Id", ArrayListRecords.get(position).id);
                                i.putExtra("Status", ArrayListRecords.get(position).status);
                                // The flag is set because context is a static field that is
                                // started from, rather than this call's own activity reference.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }
                    ));
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: pb, sp and context are set before SwipeOptions runs, and before onResume
     * starts the load task, which uses all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reconciliationlist);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pb = (ProgressBar) findViewById(R.id.pb);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = this;


        // getExtras is null when the intent has no extras; the resulting exception is caught, and
        // Type stays empty.
        try {
            Bundle extras = getIntent().getExtras();
            Type = extras.getString("Type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        urlGetReconciliation = "https://backend.example/Version29/Mobile.svc/GetReconciliation_list";
        urlRemove = "https://backend.example/Version29/Mobile.svc/RemoveSupplyRequest";

        recyclerInventory = findViewById(R.id.recyclerInventory);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), 1);
        recyclerInventory.setLayoutManager(mLayoutManager);
        recyclerInventory.setHasFixedSize(true);
        // Runs after the layout manager is set, because SwipeHelper is built over the finished
        // RecyclerView.
        SwipeOptions();

    }

    /**
     * Shows the menu_add_supply menu and tints its action_edit icon white when that item exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_supply, menu);
        MenuItem menuItem = menu.findItem(R.id.action_edit);
        if (menuItem != null) {
            ReconciliationList.tintMenuIcon(this, menuItem, R.color.white);
        }
        return true;
    }

    /**
     * Despite its id, action_edit opens NewReconciliationActivity with Type "Add" to start a new
     * reconciliation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            Intent intent = new Intent(getApplicationContext(), NewReconciliationActivity.class);
            intent.putExtra("Type", "Add");
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads the list every time the screen returns to the foreground, so it shows changes made
     * on the add or edit screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetReconcilationList getCompanies = new GetReconcilationList();
        getCompanies.execute();
    }

    /**
     * Rows are gathered into loadedRecords on the worker thread, and ArrayListRecords is changed
     * only on the UI thread in onPostExecute.
     */
    public class GetReconcilationList extends AsyncTask<String, String, String> {
        ArrayList<ReconciliationListRecords> loadedRecords = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Detaching the adapter before the request means no stale rows show while the progress
            // bar is visible.
            reconcilationListAdapter = null;
            recyclerInventory.setAdapter(null);
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // The request body is companyid plus a DeviceDetail object built from saved
                // preferences and Dashboard's coordinates; missing preferences fall back to "0" or
                // "".
                JSONObject json = new JSONObject();
                Timber.d("URL:%s", urlGetReconciliation);
                Timber.d("companyid%s", sp.getString("CompanyID", ""));
                json.accumulate("companyid", sp.getString("CompanyID", ""));

                JSONObject json1 = new JSONObject();
                json1.put("UserID", sp.getString("Id", "0"));
                json1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json1.put("UserToken", sp.getString("UserToken", "0"));
                json1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json1.put("Latitude", Dashboard.Latitude);
                json1.put("Longitude", Dashboard.Longitude);
                json1.put("DeviceName", sp.getString("DeviceName", ""));
                json1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json1.put("DeviceType", sp.getString("DeviceType", ""));
                json1.put("DeviceOS", sp.getString("DeviceOS", ""));
                json1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json1.put("AppStatus", "");
                json1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json1.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json1);
                // A null result means no reply could be parsed. Nothing is loaded then, and
                // onPostExecute shows an empty list.
                JSONObject objects = jParser.makeHttpRequest(urlGetReconciliation, "POST", json);
                Timber.d("JSON Output: %s", objects);

                if (objects == null) {
                    Timber.d("No Data Found");
                } else {
                    // A missing "records" key, or any row missing one of the keys read below,
                    // throws a JSONException that is caught. Rows parsed before the failing one
                    // stay in loadedRecords and are still shown; for example, if the third of five
                    // rows lacks "reason", two rows appear.
                    JSONArray array = objects.getJSONArray("records");
                    Timber.d("jsonArray size: %s", array.length());
                    if (array.length() == 0) {
                    } else {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            ReconciliationListRecords records = new ReconciliationListRecords();
                            records.id = jsonObject.getString("id");
                            records.warehouseid = jsonObject.getString("warehouseid");
                            records.warehousename = jsonObject.getString("warehousename");
                            records.reconciledate = jsonObject.getString("reconciledate");
                            records.status = jsonObject.getString("status");
                            records.totalmatched = jsonObject.getString("totalmatched");
                            records.totalitem = jsonObject.getString("totalitem");
                            records.totalmissing = jsonObject.getString("totalmissing");
                            records.totalunaccounted = jsonObject.getString("totalunaccounted");
                            records.qtyinhand = jsonObject.getString("qtyinhand");
                            records.qtyinstock = jsonObject.getString("qtyinstock");
                            records.qtyinvariance = jsonObject.getString("qtyinvariance");
                            records.reason = jsonObject.getString("reason");
                            loadedRecords.add(records);
                        }
                    }
                    // The "response" object is read only after all rows have been parsed, so a
                    // reply without it still shows its rows but leaves Dashboard.AppStatus
                    // unchanged.
                    objects = objects.getJSONObject("response");
                    JSONArray jsonArrayAppStatus = objects.getJSONArray("AppStatus");
                    Timber.d("AppStatusString: %s", jsonArrayAppStatus.length());
                    ArrayList<String> AppStatusList = new ArrayList<>();
                    // Each AppStatus entry is kept as its toString value, whatever JSON type it
                    // has.
                    for (int i = 0; i < jsonArrayAppStatus.length(); i++) {
                        Object status = jsonArrayAppStatus.get(i);
                        AppStatusList.add(status.toString());

                    }
                    Timber.d("AppStatusString: %s", AppStatusList.size());
                    Dashboard.AppStatus = AppStatusList;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always null. onPostExecute reads the loaded rows, not this value.
            return null;
        }

        @Override
        protected void onPostExecute(String dataModals) {
            super.onPostExecute(dataModals);
            ArrayListRecords.clear();
            ArrayListRecords.addAll(loadedRecords);
            // A new adapter is built on each load over ArrayListRecords itself, so it shows
            // only the rows this load read, possibly none.
            reconcilationListAdapter = new ReconcilationListAdapter(getApplicationContext(), ArrayListRecords);
            // The adapter is cleared first, and then the new adapter is attached.
            recyclerInventory.setAdapter(null);
            recyclerInventory.setAdapter(reconcilationListAdapter);


            pb.setVisibility(View.GONE);
        }
    }
}
