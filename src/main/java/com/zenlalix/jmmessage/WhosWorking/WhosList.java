/*
 * Shows a list of employee punch records fetched from the server, lets the user filter them by
 * punch type and client location, and offers swipe actions that open AddPunch to clock a worker in
 * or out. onResume starts GetWorkingData, which empties the shared WhosWorkingList on the UI
 * thread and posts the user, the filter and device details read from default shared preferences.
 * It then parses the reply in the background and, in onPostExecute, refills the list and builds a
 * new adapter when the status is 1, or opens Unauthorized on 401. The filter panel, toggled from
 * the action bar, loads clients through GetClient whenever ClientsArray is empty, which onResume
 * forces by clearing it. Static fields hand the chosen record's details on when AddPunch starts.
 */
package com.zenlalix.jmmessage.WhosWorking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeOption;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WhosWorking.Modal.GetEmployeePunchReportWithLocationResult;
import com.zenlalix.jmmessage.WhosWorking.Modal.records;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WhosList extends AppCompatActivity {

    private static final String TAG = WhosList.class.getSimpleName();
    /**
     * One static parser, shared by both background tasks and by every instance of this activity.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Static, so it outlives the activity. Index i here matches spinner position i + 1, because
     * categories holds a placeholder at index 0.
     */
    public static ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<GetclientdetailResult>();
    public static ProgressBar pb;
    public static SharedPreferences sp;
    public static RecyclerView recyclerWho;
    /**
     * Backing list handed to AdapterWhosList by reference. It is changed only in onPreExecute and
     * onPostExecute, on the UI thread; the background work fills a separate list instead.
     */
    ArrayList<records> WhosWorkingList = new ArrayList<records>();
    public static RecyclerView.LayoutManager mLayoutManager;
    String url = "", urlGetCustomer = "";
    /**
     * Set by the swipe buttons just before AddPunch starts. They are not put in the intent; they
     * stay in static fields that outlive this activity instance.
     */
    public static String ClientIdPunch, ClientNamePunch, StartDatePunch, UserID;
    /**
     * Filter code sent to the server: "0" for both in and out, "1" for clock-in only, "2" for
     * clock-out only, as derived from the two checkboxes.
     */
    String PunchType = "0";

    SharedPreferences.Editor editor;
    AdapterWhosList adapterWhosList;
    RadioButton rbIn, rbOut;
    CheckBox chkClockIn, chkClockOut;
    RelativeLayout relativeFilter;
    TextView txtSearch, txtClear;
    Spinner spCustomer;
    List<String> categories = new ArrayList<String>();
    Gson gson = new Gson();
    /**
     * isAdvance and distanceInMile come from the last parsed response. They reach the adapter only
     * through its constructor, so they take effect only when a new adapter is built.
     */
    boolean isAdvance;
    int distanceInMile;
    /**
     * "0" stands for no location filter: the placeholder entry, or the state after Clear.
     */
    String ClientID = "0";


    /**
     * Wraps the icon with DrawableCompat so a tint can be applied to it, then puts the wrapped
     * drawable back on the item. Any exception is printed and the item keeps its current icon.
     */
    public static void tintMenuIcon(Context context, MenuItem item,
                                    @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources()
                    .getColor(color));

            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a SwipeOption to recyclerWho. For each swiped row it adds exactly one button,
     * chosen by that record's IsPunchCompleted string: "true" gives Clock In, and any other value
     * gives Clock Out.
     */
    public void SwipeOptions() {
        try {
            SwipeOption swipeOption = new SwipeOption(getApplicationContext(), recyclerWho) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // When the list is empty, for example between a load's onPreExecute and
                    // onPostExecute, no button is added.
                    if (WhosWorkingList.size() != 0) {
                        int pos = viewHolder.getAdapterPosition();

                        if (WhosWorkingList.get(pos).IsPunchCompleted.equals("true")) {

                            underlayButtons.add(new UnderlayButton(
                                    "Clock In",
                                    R.drawable.deletewo,
                                    Color.parseColor("#22935e"),
                                    new UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            Intent intent = new Intent(getApplicationContext(), AddPunch.class);
                                            // Clock In sets only UserID. The client and start-date
                                            // statics keep whatever an earlier Clock Out left in
                                            // them.
                                            UserID = WhosWorkingList.get(pos).UserID;
                                            intent.putExtra("TypeE", "In");
                                            startActivity(intent);
                                        }
                                    }
                            ));

                        } else {
                            underlayButtons.add(new UnderlayButton(
                                    "Clock Out",
                                    R.drawable.deletewo,
                                    Color.parseColor("#f90000"),
                                    new UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            // Clock Out copies the record's client name, client id
                                            // and InTime into the statics before AddPunch starts,
                                            // so they are in place when the new activity runs.
                                            ClientNamePunch  = WhosWorkingList.get(pos).ClientName;
                                            ClientIdPunch  = WhosWorkingList.get(pos).ClientID;
                                            StartDatePunch  = WhosWorkingList.get(pos).InTime;
                                            UserID = WhosWorkingList.get(pos).UserID;

                                            Intent intent = new Intent(getApplicationContext(), AddPunch.class);
                                            intent.putExtra("TypeE", "Out");
                                            startActivity(intent);
                                        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whoslist);
        getSupportActionBar().setTitle(getResources().getString(R.string.who_work));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        try {

            pb = (ProgressBar) findViewById(R.id.pb);
            recyclerWho = (RecyclerView) findViewById(R.id.recyclerWhos);
            url = "https://api.service.example/Version29/Timekeeper.svc/GetEmployeePunchReportWithLocation";
            urlGetCustomer = "https://api.service.example/Version29/Mobile.svc/GetClients";

            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerWho.setLayoutManager(mLayoutManager);
            recyclerWho.setHasFixedSize(true);


            rbIn = (RadioButton) findViewById(R.id.rbIn);
            rbOut = (RadioButton) findViewById(R.id.rbOut);
            spCustomer = (Spinner) findViewById(R.id.spCustomer);
            txtClear = (TextView) findViewById(R.id.txtClear);
            chkClockIn = (CheckBox) findViewById(R.id.chkClockIn);
            chkClockOut = (CheckBox) findViewById(R.id.chkClockOut);
            txtSearch = (TextView) findViewById(R.id.txtSearch);
            relativeFilter = (RelativeLayout) findViewById(R.id.relativeFilter);

            // Called after recyclerWho is assigned, because the swipe helper is built around that
            // view.
            SwipeOptions();


            // Clear restores both boxes and the default filter, then reloads. setChecked fires a
            // box's listener only when its state changes. So if a box was unchecked, its listener
            // starts its own load before the one started here.
            txtClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        chkClockIn.setChecked(true);
                        chkClockOut.setChecked(true);
                        PunchType = "0";
                        ClientID = "0";
                        relativeFilter.setVisibility(View.GONE);
                        new GetWorkingData().execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // The filter values are applied only here and by the checkboxes. Picking a location or
            // a radio button changes the fields without loading.
            txtSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        relativeFilter.setVisibility(View.GONE);
                        new GetWorkingData().execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {

                    try {

                        // position 0 is the "Select Location" placeholder
                        if (pos == 0) {
                            ClientID = "0";
                        } else {
                            ClientID = ClientsArray.get(pos - 1).Id;
                            Timber.d("Name: " + ClientsArray.get(pos - 1).Name + "ID: " + ClientID);
                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // The radio buttons only set PunchType when they become checked and start no load. The
            // value is used by the next Search or by a checkbox change.
            rbIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b) {
                        try {
                            PunchType = "1";

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            rbOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b) {
                        try {
                            PunchType = "2";

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Derives PunchType from both boxes and reloads. In and Out checked gives "0", only In
            // gives "1", only Out gives "2". Example: with both checked, unchecking In takes the
            // else branch, finds Out checked, sets "2" and loads. If both end up unchecked,
            // nothing loads and PunchType keeps its last value.
            chkClockIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b) {

                        if (chkClockOut.isChecked()) {
                            PunchType = "0";
                        } else {
                            PunchType = "1";

                        }
                        new GetWorkingData().execute();

                    } else {
                        if (chkClockOut.isChecked()) {
                            PunchType = "2";

                            new GetWorkingData().execute();
                        }
                    }
                }
            });

            // Mirror of the clock-in listener, with the roles of the two boxes swapped. Example:
            // with only In checked, checking Out finds In checked, sets "0" and reloads.
            chkClockOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b) {

                        if (chkClockIn.isChecked()) {
                            PunchType = "0";
                        } else {
                            PunchType = "2";

                        }
                        new GetWorkingData().execute();

                    } else {
                        if (chkClockIn.isChecked()) {
                            PunchType = "1";

                            new GetWorkingData().execute();
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * One-shot task that loads the punch records. Status and loadedList belong to each task
     * instance, but every instance writes to the same WhosWorkingList. When loads overlap, the
     * list ends up with the records of whichever onPostExecute runs last.
     */
    public class GetWorkingData extends AsyncTask<String, String, String> {

        /**
         * 1 means success and 401 sends the user to Unauthorized. Any other value, including the
         * initial 0, only updates the list.
         */
        int Status = 0;
        ArrayList<records> loadedList = new ArrayList<records>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // The list is cleared on the UI thread and refilled in onPostExecute.
            WhosWorkingList.clear();
            // Notifying right after clearing keeps an attached adapter's item count in line with
            // the now empty list while the request runs.
            if (recyclerWho.getAdapter() != null) {
                recyclerWho.getAdapter().notifyDataSetChanged();
            }
            // Dropping the field makes a successful onPostExecute build a fresh adapter, carrying
            // the isAdvance and distanceInMile from this response.
            adapterWhosList = null;
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                JSONObject jsonObject = new JSONObject();

                Timber.d("URL:%s", url);
                Timber.d("ClientID:%s", ClientID);
                Timber.d("EmployeeID:%s", sp.getString("LinkedEmployeeId", ""));
                Timber.d("CompanyID:%s", sp.getString("CompanyID", ""));
                Timber.d("PunchType:%s", PunchType);
                Timber.d("UserID:%s", sp.getString("Id", ""));

                // The top-level fields use "" when a preference is missing, while DeviceDetail
                // mostly uses "0". Latitude and Longitude come from Dashboard's static fields.
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                jsonObject.accumulate("PunchType", PunchType);
                jsonObject.accumulate("ClientID", ClientID);
                jsonObject.accumulate("CompanyID", sp.getString("CompanyID", ""));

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObject.accumulate("DeviceDetail", DeviceDetail);

                Timber.d("JsonObject : %s", jsonObject);

                // Blocking POST on the background thread. A null result is handled next, and
                // leaves loadedList empty and Status at 0.
                JSONObject json = jParser.makeHttpRequest(url, "POST",
                        jsonObject);

                Timber.d("JSON Output: %s", json);

                if (json == null) {
                    Timber.d("No Data Found");
                } else {

                    // A reply without the GetEmployeePunchReportWithLocationResult key throws
                    // here. The catch below then leaves Status at 0 and loadedList empty.
                    JSONObject mainObject = new JSONObject(json.toString());

                    JSONObject j = mainObject.getJSONObject("GetEmployeePunchReportWithLocationResult");


                    // Gson maps the inner object onto the model. A missing records array would
                    // throw at the size call below, before any record is copied.
                    GetEmployeePunchReportWithLocationResult response = gson.fromJson(j.toString(), GetEmployeePunchReportWithLocationResult.class);

                    Timber.d("list size:%s", response.records.size());
                    isAdvance = response.IsAdvanceGPS;
                    distanceInMile = response.GPSDistanceInMiles;

                    // Records go into the task's own list, so the background thread never touches
                    // the list the adapter is reading.
                    for (int i = 0; i < response.records.size(); i++) {
                        loadedList.add(response.records.get(i));
                    }

                    // Dashboard.AppStatus is updated before Status is parsed, so it changes even
                    // when the parse then fails.
                    Dashboard.AppStatus = response.resultStatus.AppStatus;
                    // Status stays 0 when the response is null, the parse throws, or Status is not
                    // numeric. In those cases onPostExecute still puts the records read into the
                    // list and notifies an attached adapter, but builds no new one.
                    Status = Integer.parseInt(response.resultStatus.Status);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Clearing again before addAll drops anything another overlapping load put in the list
            // meanwhile.
            WhosWorkingList.clear();
            WhosWorkingList.addAll(loadedList);
            if (recyclerWho.getAdapter() != null) {
                recyclerWho.getAdapter().notifyDataSetChanged();
            }
            Timber.d("list:%s", WhosWorkingList.size());
            try {

                pb.setVisibility(View.GONE);

                // A new adapter is built only on success. In every other case the refreshed list
                // reaches the screen only through an adapter already attached.
                if (Status == 1) {
                    if (adapterWhosList == null) {
                        Timber.d("MyWO setAdapter: %s", WhosWorkingList.size());
                        adapterWhosList = new AdapterWhosList(WhosList.this, WhosWorkingList, isAdvance, distanceInMile);
                        // Setting null first detaches the old adapter, so the RecyclerView rebinds
                        // fully from the new one.
                        recyclerWho.setAdapter(null);
                        recyclerWho.setAdapter(adapterWhosList);
                    } else {
                        Timber.d("MyWO Notify Adapter");
                        adapterWhosList.notifyDataSetChanged();
                    }

                    // Aligns the boxes with the filter just used. If a box's state differs,
                    // setChecked fires its listener, which recomputes PunchType from the boxes and
                    // starts another load. Once the boxes match, no listener fires and the cycle
                    // stops.
                    if (PunchType.equals("1")) {
                        chkClockIn.setChecked(true);
                        chkClockOut.setChecked(false);
                    } else if (PunchType.equals("2")) {
                        chkClockIn.setChecked(false);
                        chkClockOut.setChecked(true);
                    } else {
                        chkClockIn.setChecked(true);
                        chkClockOut.setChecked(true);
                    }


                    // The no-data toast shows only after a successful reply with zero records, not
                    // after a failed request.
                    if (WhosWorkingList.size() == 0) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_data), Toast.LENGTH_LONG).show();
                    }

                }else if(Status == 401){
                    // On 401 this activity finishes after starting Unauthorized, so Back does not
                    // return to the list.
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reuses the menu_add_wo menu, tints both icons white, hides the edit action and shows only
     * the filter action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_wo, menu);

        MenuItem itemEdit = menu.findItem(R.id.action_edit);
        MenuItem itemFilter = menu.findItem(R.id.action_filter);

        if (itemEdit != null) {
            tintMenuIcon(this, itemEdit, R.color.white);
        }

        if (itemFilter != null) {
            tintMenuIcon(this, itemFilter, R.color.white);
        }

        itemEdit.setVisible(false);
        itemFilter.setVisible(true);


        return true;
    }


    /**
     * The filter action toggles the panel. Opening it fetches clients only when ClientsArray is
     * empty. The edit action does nothing and still returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_edit:

                break;

            case R.id.action_filter:

                if (relativeFilter.getVisibility() == View.VISIBLE) {
                    relativeFilter.setVisibility(View.GONE);
                } else {


                    relativeFilter.setVisibility(View.VISIBLE);

                    if (ClientsArray.size() == 0) {
                        new GetClient().execute();
                    }

                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Runs on first start and on every return to this activity, for example after AddPunch closes.
     * Clearing ClientsArray makes the next opening of the filter fetch clients again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ClientsArray.clear();

        new GetWorkingData().execute();

    }

    /**
     * Loads the client list for the location spinner. ClientsArray and categories are filled in
     * the background and handed to a new ArrayAdapter in onPostExecute.
     */
    public class GetClient extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pb.setVisibility(View.VISIBLE);
            // Both lists are reset together, and the placeholder goes in first so the spinner's
            // pos - 1 lookup stays aligned.
            ClientsArray.clear();
            categories.clear();
            categories.add("Select Location");


        }

        @Override
        protected String doInBackground(String... args) {

            try {

                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject();

                // The top-level token is read from the "Token" preference, while the DeviceDetail
                // token comes from "UserToken".
                jsonObject.accumulate("UserID", sp.getString("Id", ""));
                jsonObject.accumulate("UserToken", sp.getString("Token", ""));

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));


                jsonObject.accumulate("DeviceDetail", DeviceDetail);


                JSONObject json = jParser.makeHttpRequest(urlGetCustomer, "POST",
                        jsonObject);


                if (json != null) {

                    JSONObject mainObject = new JSONObject(json.toString());

                    JSONObject j = mainObject.getJSONObject("GetClientsResult");


                    GetClientsResult response = gson.fromJson(j.toString(), GetClientsResult.class);


                    // Each client is added to both lists in the same order. Example: the first
                    // client is ClientsArray index 0 and categories index 1.
                    for (int i = 0; i < response.getclientdetailResult.size(); i++) {
                        ClientsArray.add(response.getclientdetailResult.get(i));


                        categories.add(response.getclientdetailResult.get(i).Name);

                    }

                    // Only the app status is read from resultStatus. No status code is checked
                    // here, and no 401 handling happens for this request.
                    Dashboard.AppStatus = response.resultStatus.AppStatus;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return String.valueOf(ClientsArray.size());
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);


            try {

                pb.setVisibility(View.GONE);

                // The spinner is rebuilt on every run. If the request failed, it offers only the
                // placeholder, so ClientID can only be "0".
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, categories);
                adapter.setDropDownViewResource(R.layout.spinner_text);
                spCustomer.setAdapter(adapter);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
