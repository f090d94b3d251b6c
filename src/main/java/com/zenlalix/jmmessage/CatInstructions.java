/*
 * Shows a list of instructions for one location, fetched from a remote service, and lets the user
 * narrow it by location, instruction type and search text. onCreate reads the location from the
 * launching intent, wires the views in initialize, and starts GetClients and GetInstructionType to
 * fill the two filter spinners. onResume starts GetInstructions, which runs again whenever a
 * spinner selection or the search text changes. Each background task posts a JSON body with a
 * device-detail block built from default SharedPreferences, maps the named result object with
 * Gson, and copies its AppStatus into Dashboard.AppStatus. The static context set in onCreate must
 * exist before CheckInternet or callDialog is called.
 */
package com.zenlalix.jmmessage;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetInstructionResult;
import com.zenlalix.jmmessage.Modal.GetInstructionTypeListResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.InstructionList;
import com.zenlalix.jmmessage.Modal.InstructiontypeList;
import com.zenlalix.jmmessage.Modal.JSONParser;

import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

public class CatInstructions extends AppCompatActivity {

    /**
     * One parser instance serves all three background tasks; each task calls makeHttpRequest with
     * a POST and a JSON body.
     */
    public JSONParser jParser = new JSONParser();

    RecyclerView recyclerInstruction;

    /**
     * These endpoints are only assigned in onCreate, so they hold no value until the first
     * instance of this screen has been created.
     */
    public static String urlInstruction ;
    public static String urlGetClient ;
    public static String urlInstructionType ;

    SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Filled by GetClients in server order; entry i is shown at spinner position i + 1 because
     * LocationList starts with a placeholder.
     */
    public static ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<GetclientdetailResult>();
    /**
     * Filled by GetInstructionType; entry i matches spType position i + 1, just as ClientsArray
     * does for spLocation.
     */
    public static ArrayList<InstructiontypeList> instructiontypeLists = new ArrayList<InstructiontypeList>();

    /**
     * Spinner labels; index 0 is always the "Select ..." placeholder added in the matching
     * onPreExecute.
     */
    public static ArrayList<String> LocationList = new ArrayList<>();
    public static ArrayList<String> TypeList = new ArrayList<>();
    /**
     * Set to the latest CatInstructions instance in onCreate; the static helpers and spinner
     * adapters build on it.
     */
    public static Context context;

    Spinner spLocation, spType;

    public ProgressBar pb;
    public ArrayList<InstructionList> instructionLists = new ArrayList<>();
    CatInstructionAdapter adapter = null;

    SwipeRefreshLayout mSwipeRefreshLayout;

    LinearLayout linearFilter;
    RelativeLayout linearSearch;

    EditText edtSearch;
    TextView txtCancle;
    View v1;

    String[] Type = {"Select Instruction Type","USA","China","Japan","Other"};


    /**
     * Current filter values sent with every GetInstructions request; an empty string means that
     * filter is not applied.
     */
    String LocationId = "", TypeId = "", SearchText = "";

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. Any exception,
     * such as a null context or a missing network type, is caught and reported as false.
     */
    public static boolean CheckInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Both checks must fail for false, so being connected on either network is enough.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() != NetworkInfo.State.CONNECTED &&
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != NetworkInfo.State.CONNECTED) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction);

        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Must be set before initialize and the tasks run, because the spinner adapters and
            // callDialog use this static field.
            context = CatInstructions.this;

            sp = PreferenceManager.getDefaultSharedPreferences((getApplicationContext()));
            editor = sp.edit();

            urlInstruction = "https://api.service.example/Version29/Mobile.svc/GetInstruction";
            urlGetClient = "https://api.service.example/Version29/Mobile.svc/GetClients";
            urlInstructionType = "https://api.service.example/Version29/Mobile.svc/GetInstructionTypeList";

            // getExtras() is assumed non-null; if the intent carries no extras the exception skips
            // the rest of this block, including initialize and both loader tasks.
            LocationId = getIntent().getExtras().getString("LocationId");
            String LocationName = getIntent().getExtras().getString("LocationName");

            getSupportActionBar().setTitle(LocationName);

            // initialize must run first: GetClients.onPreExecute touches pb, and both
            // onPostExecute methods touch the spinners and linearFilter.
            initialize();
            // Both loaders run in the background and fill the filter spinners; setting each
            // spinner adapter later also triggers a GetInstructions run through its listener.
            new GetClients().execute();
            new GetInstructionType().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With no connection no request is made and the list keeps whatever it showed before.
        if (CheckInternet()) {
            pb.setVisibility(View.VISIBLE);
            new GetInstructions().execute();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the action bar's up arrow exactly like the back button, so it returns to the
        // previous screen.
        onBackPressed();
        return true;
    }

    public void initialize() {
        try {

            recyclerInstruction = (RecyclerView) findViewById(R.id.recyclerInstruction);
            spLocation = (Spinner) findViewById(R.id.spLocation);
            spType = (Spinner) findViewById(R.id.spType);
            pb = (ProgressBar) findViewById(R.id.pb);
            mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerInstruction.setLayoutManager(layoutManager);
            // Fixed size lets the RecyclerView skip relayout of itself when only item contents
            // change.
            recyclerInstruction.setHasFixedSize(true);

            linearSearch = findViewById(R.id.linearSearch);
            linearFilter = findViewById(R.id.linearFilter);
            v1 = findViewById(R.id.v1);
            txtCancle = findViewById(R.id.txtCancle);
            // The search bar, filter row and divider start hidden; GetClients and
            // GetInstructionType reveal the filter row when they finish.
            linearSearch.setVisibility(View.GONE);
            linearFilter.setVisibility(View.GONE);
            edtSearch = findViewById(R.id.edtSearch);
            v1.setVisibility(View.GONE);

            // Pull-to-refresh only clears the refreshing indicator
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                mSwipeRefreshLayout.setRefreshing(false);
            });

            spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Position 0 is the "Select Location" placeholder, so it clears the
                        // location filter instead of indexing ClientsArray.
                        if (position == 0) {
                            LocationId = "";
                            Timber.d(" 0 Id: %s", LocationId );
                        } else {
                            // Subtracting 1 skips the placeholder: position 3 maps to
                            // ClientsArray.get(2).
                            GetclientdetailResult result = ClientsArray.get(position - 1);
                            LocationId = result.Id;
                            Timber.d("Id: %s", LocationId);
                        }

                        // Every selection event, including the one fired when a new adapter is
                        // set, starts a fresh request with the current filters.
                        new GetInstructions().execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (position == 0) {
                            TypeId = "";
                            Timber.d(" 0 Id: %s", TypeId );
                        } else {
                            // Same offset as the location spinner: position 1 is the first entry
                            // of instructiontypeLists.
                            InstructiontypeList result = instructiontypeLists.get(position - 1);
                            TypeId = result.Id;
                            Timber.d("Id: %s", TypeId);
                        }

                        new GetInstructions().execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke updates the filter and starts a new request, so typing a word
                    // of n letters starts n requests.
                    SearchText = s.toString();
                    Timber.d("SearchText:%s", SearchText);
                    new GetInstructions().execute();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Clearing the text fires onTextChanged, which already starts a request; SearchText is
            // reset here and a second request is started as well.
            txtCancle.setOnClickListener(view -> {
                edtSearch.setText("");
                linearSearch.setVisibility(View.GONE);
                SearchText = "";
                new GetInstructions().execute();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog whose body is the message rendered from HTML and closes it when OK is tapped.
     * It builds on the static context, so it shows on the most recently created instance.
     */
    public  static void callDialog(String title, String Message) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.instruction_dialog);
            dialog.setTitle(title);

            // set the custom dialog components - text and button
            TextView txtInstruction = (TextView) dialog.findViewById(R.id.txtInstruction);
            // Html.fromHtml turns markup such as bold or line-break tags in the message into
            // styled text.
            txtInstruction.setText(Html.fromHtml(Message));

            Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);

            dialogButtonOK.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the instruction list for the current LocationId, TypeId and SearchText and shows it.
     * Several runs may be started in a row; with execute() they run one after another, and each
     * one clears and then refills the shared instructionLists.
     */
    public class GetInstructions extends AsyncTask<String, String, String> {

        int temp_msg_id = 0;
        /**
         * Stays null when the request or parsing throws, which doInBackground turns into the "0"
         * result.
         */
        GetInstructionResult getInstructionResult = null;
        /**
         * Results are collected here off the UI thread and copied into instructionLists only in
         * onPostExecute, so the adapter's list is changed on the UI thread.
         */
        ArrayList<InstructionList> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread when execute() is called, not when the background work starts.
            // The list is filled again in onPostExecute.
            instructionLists.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Timber.d("UserID%s", sp.getString("Id", ""));
                Timber.d("LocationID%s", LocationId);
                Timber.d("InstructionTypeID%s", TypeId);
                Timber.d("SearchText%s", SearchText);

                Gson gson = new Gson();
                JSONObject jsonLoRa = new JSONObject();

                // accumulate on a new key acts like put; each key here is added once, so each
                // becomes a single value, not an array.
                jsonLoRa.accumulate("UserID", sp.getString("Id", ""));
                jsonLoRa.accumulate("LocationID", LocationId);
                jsonLoRa.accumulate("InstructionTypeID", TypeId);
                jsonLoRa.accumulate("Search", SearchText);
                Timber.d("API Call");

                // The device-detail block is built the same way in all three tasks; missing
                // preference keys fall back to "0" or an empty string.
                JSONObject jsonDeviceDetail = new JSONObject();
                jsonDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsonDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsonDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsonDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsonDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsonDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsonDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonDeviceDetail.put("AppStatus", "");
                jsonDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonLoRa.accumulate("DeviceDetail", jsonDeviceDetail);

                // The response is assumed non-null here; a null result throws on toString and is
                // caught below, leaving the result null.
                JSONObject InstructionListJason = jParser.makeHttpRequest(urlInstruction, "POST", jsonLoRa);
                Timber.d("API Response::::: %s", InstructionListJason.toString());

                // The response is parsed again from its text, and only the inner
                // "GetInstructionResult" object is passed to Gson.
                JSONObject ListJsonObj = new JSONObject(InstructionListJason.toString());
                JSONObject jsonObject = ListJsonObj.getJSONObject("GetInstructionResult");

                getInstructionResult = gson.fromJson(jsonObject.toString(), GetInstructionResult.class);

                // If InstructionList is null this loop throws, the exception is caught, and loaded
                // stays empty, so the result is "0".
                for (int i = 0; i < getInstructionResult.InstructionList.size(); i++) {
                    loaded.add(getInstructionResult.InstructionList.get(i));
                }

                // The status from the response is copied into a shared field on Dashboard for use
                // outside this screen.
                Dashboard.AppStatus = getInstructionResult.resultStatus.AppStatus;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns the item count as text, or "0" when nothing was parsed or the list was
            // empty; onPostExecute only checks for "0".
            if (getInstructionResult == null) {
                return "0";
            } else if (loaded.size() == 0) {
                return "0";
            } else {
                return String.valueOf(getInstructionResult.InstructionList.size());
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Hides the progress bar that onResume showed; runs started by spinner or search
                // changes do not show it first.
                pb.setVisibility(View.GONE);

                Timber.d("s: %s", s);

                // Replaces the shared list's contents with this run's items rather than appending,
                // so earlier runs leave no leftovers.
                instructionLists.clear();
                instructionLists.addAll(loaded);

                // On "0" the toast is shown and an existing adapter is notified; none is created.
                if (s.equals("0")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.inst_not), Toast.LENGTH_LONG).show();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (adapter == null) {
                    Timber.d("SetAdapter");
                    adapter = new CatInstructionAdapter(getApplicationContext(), instructionLists);
                    recyclerInstruction.setAdapter(adapter);
                } else {
                    Timber.d("Notify");
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the clients used as locations and fills spLocation with a placeholder followed by each
     * client's Name.
     */
    public class GetClients extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar shown here is hidden by a GetInstructions run, not by this task.
            pb.setVisibility(View.VISIBLE);
            Timber.d("PreExe");
            // Both lists are cleared first so a repeat run does not duplicate entries; the
            // placeholder keeps spinner positions one ahead of ClientsArray indexes.
            ClientsArray.clear();
            LocationList.clear();
            LocationList.add("Select Location");
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();

                JSONObject jsonGetClient = new JSONObject();
                Timber.d("UserID: %s", sp.getString("Id", ""));
                jsonGetClient.accumulate("UserID", sp.getString("Id", ""));
                jsonGetClient.accumulate("UserToken", sp.getString("Token", ""));

                JSONObject jsonDeviceDetail = new JSONObject();
                jsonDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsonDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsonDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsonDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsonDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsonDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsonDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonDeviceDetail.put("AppStatus", "");
                jsonDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonGetClient.accumulate("DeviceDetail", jsonDeviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlGetClient, "POST", jsonGetClient);
                Timber.d("JSON: %s", json);

                // A null response leaves only the placeholder in LocationList and an empty
                // ClientsArray.
                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject ListJsonObj = new JSONObject(json.toString());
                    JSONObject jsonObject = ListJsonObj.getJSONObject("GetClientsResult");

                    GetClientsResult getClientsResult = gson.fromJson(jsonObject.toString(), GetClientsResult.class);

                    Timber.d("Size::%s", getClientsResult.getclientdetailResult.size());
                    // ClientsArray and LocationList grow together, so their offset of one stays in
                    // step.
                    for (int i = 0; i < getClientsResult.getclientdetailResult.size(); i++) {
                        ClientsArray.add(getClientsResult.getclientdetailResult.get(i));
                        Timber.d("Latitude::%s", getClientsResult.getclientdetailResult.get(i).Latitude);
                        LocationList.add(getClientsResult.getclientdetailResult.get(i).Name);
                    }
                    Timber.d("EmpTest::%s", ClientsArray.size());
                    Dashboard.AppStatus = getClientsResult.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns the number of clients loaded; onPostExecute does not use this value.
            return String.valueOf(ClientsArray.size());
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            Timber.d("PostExe");

            try {
                // The filter row is shown once either loader finishes, whether or not data
                // arrived.
                linearFilter.setVisibility(View.VISIBLE);

                if (LocationList.size() != 0) {
                    // Replacing the adapter resets the spinner to position 0, which would clear
                    // LocationId through the listener, so the screen's own location is picked.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, LocationList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spLocation.setAdapter(adapter);
                    // Example: with clients whose Ids are A, B, C and LocationId B, B is found at
                    // index 1 and position 2 is selected; the listener then maps position 2 back
                    // to ClientsArray.get(1).
                    for (int i = 0; i < ClientsArray.size(); i++) {
                        if (ClientsArray.get(i).Id.equals(LocationId)) {
                            spLocation.setSelection(i + 1);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the instruction types and fills spType with a placeholder followed by each type's Type
     * text.
     */
    public class GetInstructionType extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("PreExe");
            // Clearing both lists keeps instructiontypeLists index i aligned with spType position
            // i + 1.
            instructiontypeLists.clear();
            TypeList.clear();
            TypeList.add("Select Instruction Type");
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();

                JSONObject jsonInstructionType = new JSONObject();
                Timber.d("UserID: %s", sp.getString("Id", ""));
                jsonInstructionType.accumulate("UserID", sp.getString("Id", ""));

                JSONObject jsonDeviceDetail = new JSONObject();
                jsonDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jsonDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jsonDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jsonDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jsonDeviceDetail.put("Latitude", Dashboard.Latitude);
                jsonDeviceDetail.put("Longitude", Dashboard.Longitude);
                jsonDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jsonDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jsonDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jsonDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jsonDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jsonDeviceDetail.put("AppStatus", "");
                jsonDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jsonDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jsonDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jsonInstructionType.accumulate("DeviceDetail", jsonDeviceDetail);

                JSONObject json = jParser.makeHttpRequest(urlInstructionType, "POST", jsonInstructionType);
                Timber.d("JSON: %s", json);

                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject ListJsonObj = new JSONObject(json.toString());
                    JSONObject jsonObject = ListJsonObj.getJSONObject("GetInstructionTypeListResult");

                    GetInstructionTypeListResult getInstructionTypeListResult = gson.fromJson(jsonObject.toString(), GetInstructionTypeListResult.class);

                    Timber.d("Size::%s", getInstructionTypeListResult.instructiontypeList.size());
                    // Types are added in server order, so the spinner lists them in that order
                    // after the placeholder.
                    for (int i = 0; i < getInstructionTypeListResult.instructiontypeList.size(); i++) {
                        instructiontypeLists.add(getInstructionTypeListResult.instructiontypeList.get(i));
                        TypeList.add(getInstructionTypeListResult.instructiontypeList.get(i).Type);
                    }
                    Timber.d("EmpTest::%s", ClientsArray.size());
                    Dashboard.AppStatus = getInstructionTypeListResult.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return String.valueOf(ClientsArray.size());
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            Timber.d("PostExe");

            try {
                // Shows the filter row even if the request failed, in which case spType holds only
                // the placeholder.
                linearFilter.setVisibility(View.VISIBLE);

                if (TypeList.size() != 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, TypeList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Setting the adapter selects position 0, whose listener clears TypeId and
                    // starts a GetInstructions run.
                    spType.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
