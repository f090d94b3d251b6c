/*
 * Shows a list of supply requests loaded from a server and lets the user filter, edit and delete
 * them. onResume starts GetSupplyRequest, which posts the company id, optional filter values and a
 * device-detail block read from shared preferences, then swaps the parsed rows into
 * ArrayListRecords and builds a new adapter. The filter panel, opened from the menu, loads
 * customers through GetCustomers, and picking a customer loads its locations through GetLocations;
 * Search and Clear rerun the list load. Swipe buttons either open an edit screen or store the
 * row's position and id, ask for confirmation and run DeleteWorkOrderServer.
 */
package com.zenlalix.jmmessage.Inventory;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Inventory.Modal.records;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs in one of two modes held in Type: "APPROVED" changes the title, the edit target and the add
 * menu item, and only "SUPPLY" offers deletion.
 */
public class SupplyRequestList extends AppCompatActivity {

    /**
     * One HTTP helper shared by all four tasks; each task treats a null reply from makeHttpRequest
     * as no data.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Backing list handed to the adapter, so its indexes are adapter positions. It is replaced
     * only on the UI thread in GetSupplyRequest.onPostExecute, and the swipe buttons and the
     * delete task index into it.
     */
    public ArrayList<records> ArrayListRecords = new ArrayList<records>();
    public static TabLayout tabLayout;
    /**
     * Server id of the row chosen for deletion, set by the Delete swipe button before
     * DeleteWorkOrder runs and sent as "id" by DeleteWorkOrderServer.
     */
    String RemoveId;
    /**
     * Endpoints are assigned in onCreate, so no task can be started before onCreate has run.
     */
    String urlGetInventory = "",urlRemove = "";
    /**
     * Set to this activity in onCreate; the delete task uses it for its toasts and strings.
     */
    public static Context context;
    public static RecyclerView recyclerInventory, recyclerWorkOrderOpen;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static ProgressBar pb;
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Copied from the swiped row just before an edit screen is launched.
     */
    public static String destinationwhid= "", locationid= "";
    SupplyRequestAdapter supplyRequestAdapter;
    /**
     * Adapter position of the row pending deletion; on a successful delete that index is removed
     * from ArrayListRecords and the adapter is told about that one row.
     */
    int reomovePos = 0;
    /**
     * Comes from the "Type" intent extra, or from the saved "SupplyRequestType" preference when
     * the extra cannot be read.
     */
    String Type = "";
    String urlGetLocation = "", urlGetCustomer = "";
    Spinner spStatus;
    public static TextView txtDateFrom, txtDateTo, txtSearch, txtClear;
    LinearLayout llz, l2, l22, l23, l1, llSort, llSort1;
    /**
     * Passed to updateLabel and set to null by Clear; the request body reads its dates from
     * txtDateFrom and txtDateTo.
     */
    public static String ToDate = "", FromDate = "";
    /**
     * When false, GetSupplyRequest sends only the company id and an empty status. Search sets it
     * to true and Clear sets it to false.
     */
    public static boolean filter = false;
    public static Spinner recycleClients, recycleLocation;
    /**
     * Location id sent as "locationid"; "0" means no location chosen.
     */
    public static String ClientID = "0";
    /**
     * Customer id sent as "customerid" and used by GetLocations; it stays null until the customer
     * spinner or Clear sets it.
     */
    String CustomerID;
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();
    Calendar myCalendar;
    /**
     * Either "To" or "From", set just before a date dialog opens so that the shared date listener
     * knows which label to fill.
     */
    public static String FlagCal;
    public static RelativeLayout relativeFilter;
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<>();
    ArrayList<String> WorkorderStatusName = new ArrayList<>();
    /**
     * Empty for "All", otherwise the status label itself, e.g. "Partially Issued".
     */
    String StatusFilter = "";

    /**
     * Parses both strings as MM/dd/yyyy and returns true when d1 is before or equal to d2. If
     * either string fails to parse, for example a label still showing its placeholder, the
     * exception is caught and the result stays false.
     */
    public static boolean CheckDates(String d1, String d2) {
        SimpleDateFormat dfDate = new SimpleDateFormat("MM/dd/yyyy");
        boolean inOrder = false;
        try {
            if (dfDate.parse(d1).before(dfDate.parse(d2))) {
                inOrder = true;//If start date is before end date
            } else if (dfDate.parse(d1).equals(dfDate.parse(d2))) {
                inOrder = true;//If two dates are equal
            } else {
                inOrder = false; //If start date is after the end date
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays false when parsing failed, so Search treats unparsable input the same as a
        // reversed range and shows the date warning.
        return inOrder;
    }

    /**
     * Wraps the menu icon with DrawableCompat so the tint also works on older API levels. If
     * anything throws, the exception is printed and the icon is not replaced, because setIcon is
     * reached only after tinting succeeds.
     */
    public static void tintMenuIcon(Context context, MenuItem item,@ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));
            item.setIcon(wrapDrawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. An exception,
     * such as a network type the device lacks, leaves the result false, so the caller shows the
     * no-internet toast.
     */
    public boolean CheckInternet() {
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                //we are connected to a network
                isConnected = true;
            } else
                isConnected = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Expects RemoveId and reomovePos to be set already by the Delete swipe button. The dialog
     * cannot be dismissed by tapping outside it. "Yes" starts the server delete only when
     * CheckInternet passes, and "No" just closes the dialog.
     */
    public void DeleteWorkOrder() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(SupplyRequestList.this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.delete_supply))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                        try {
                            dialog.cancel();
                            if (CheckInternet()) {
                                new DeleteWorkOrderServer().execute();
                            } else {
                                Toast.makeText(SupplyRequestList.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * status starts as 1 (success) and drops to 0 on a null reply, a false server Status or any
     * exception; msg keeps its default unless the server sends a Message.
     */
    public class DeleteWorkOrderServer extends AsyncTask<String, String, String> {
        int status = 1;
        String msg = "Not deleted";

        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("PRE");
            pb.setVisibility(View.VISIBLE);
        }
        protected String doInBackground(String... args) {
            try {
                JSONObject json = new JSONObject();
                Timber.d("urlRemove:%s",urlRemove);
                Timber.d("RemoveId:%s",RemoveId);
                // Body shape: {"id": RemoveId, "DeviceDetail": {...}}, where the device block
                // carries the identity and token values read from shared preferences.
                json.accumulate("id", RemoveId);
                JSONObject mainJson1 = new JSONObject();
                mainJson1.put("UserID", sp.getString("Id", "0"));
                mainJson1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                mainJson1.put("UserToken", sp.getString("UserToken", "0"));
                mainJson1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                mainJson1.put("Latitude", Dashboard.Latitude);
                mainJson1.put("Longitude", Dashboard.Longitude);
                mainJson1.put("DeviceName", sp.getString("DeviceName", ""));
                mainJson1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                mainJson1.put("DeviceType", sp.getString("DeviceType", ""));
                mainJson1.put("DeviceOS", sp.getString("DeviceOS", ""));
                mainJson1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                mainJson1.put("AppStatus", "");
                mainJson1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                mainJson1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                mainJson1.put("CompanyID", sp.getString("CompanyID", "0"));

                mainJson1.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                mainJson1.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                // Reporting employee ids are stored as a count plus indexed keys; a count of 2
                // reads "ReprtingEmployeeIDs0" and "ReprtingEmployeeIDs1".
                ArrayList<String> reportingEmployeeIds = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                // The list is serialized by Gson and reparsed as a JSONArray, so it nests as a
                // JSON array and not as a quoted string.
                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);
                mainJson1.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));
                json.accumulate("DeviceDetail", mainJson1);
                JSONObject jObject = jParser.makeHttpRequest(urlRemove, "POST", json);
                Timber.d("JSON Output: %s",jObject);
                if (jObject == null) {
                    Timber.d("No Data Found");
                    status = 0;
                } else if (!jObject.getJSONObject("response").optBoolean("Status")) {
                    status = 0;
                    msg = jObject.getJSONObject("response").optString("Message", msg);
                }
            } catch (Exception ex) {
                status = 0;
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread. On success it removes only the row at reomovePos and calls
         * notifyItemRemoved, so the list is not reloaded. The progress bar is hidden in every
         * case.
         */
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                if (status == 0) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else {
                    ArrayListRecords.remove(reomovePos);
                    supplyRequestAdapter.notifyItemRemoved(reomovePos);
                    Toast.makeText(context, context.getResources().getString(R.string.delete_msg), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches a SwipeHelper to recyclerInventory, so recyclerInventory must already be assigned.
     * The helper calls instantiateUnderlayButton for each swiped row to build that row's buttons.
     */
    public void SwipeOptions() {
        try {
            new SwipeHelper(getApplicationContext(), recyclerInventory) {

                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // The position is captured when the buttons are built, and the click handlers
                    // use it instead of their own pos argument.
                    final int position = viewHolder.getAdapterPosition();
                    underlayButtons.add(new UnderlayButton("Edit", R.drawable.editwo, Color.parseColor("#2395ff"), pos -> {
                        destinationwhid = ArrayListRecords.get(position).warehouseid;
                        locationid = ArrayListRecords.get(position).clientid;
                        // APPROVED rows open Approved_Supply_Edit with only the id; other rows
                        // open NewSupplyRequest in "Edit" mode with AType "SUPPLY".
                        if (Type.equals("APPROVED")) {
                            Intent intent = new Intent(SwipeHelper.context, Approved_Supply_Edit.class);
                            intent.putExtra("Id", ArrayListRecords.get(position).id);
                            // The activity is started through SwipeHelper.context rather than this
                            // activity, and Android requires FLAG_ACTIVITY_NEW_TASK when the
                            // starting context is not an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            SwipeHelper.context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(SwipeHelper.context, NewSupplyRequest.class);
                            intent.putExtra("Type", "Edit");
                            intent.putExtra("AType", "SUPPLY");
                            intent.putExtra("Id", ArrayListRecords.get(position).id);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            SwipeHelper.context.startActivity(intent);
                        }
                    }));
                    // Only the "SUPPLY" type gets a Delete button; APPROVED and any other type
                    // offer Edit alone.
                    if (Type.equals("SUPPLY")) {
                        underlayButtons.add(new UnderlayButton("Delete", R.drawable.deletewo, Color.parseColor("#f90000"), pos -> {
                            reomovePos = position;
                            RemoveId = ArrayListRecords.get(position).id;
                            DeleteWorkOrder();
                        }));
                    }
                }
            };
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Formats the current time as MM/dd/yyyy HH:mm:ss in the default locale, and returns null if
     * formatting throws.
     */
    public String getCurrentDateTime() {
        String currentDate = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat(
                    "MM/dd/yyyy HH:mm:ss");
            Date date1 = new Date();
            currentDate = df.format(date1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return currentDate;
    }

    /**
     * pb, sp, editor and context are set first because the code after them and every task read
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventorylist);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pb = (ProgressBar) findViewById(R.id.pb);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = this;
        try {
            WorkorderStatusName.add("All");
            WorkorderStatusName.add("Pending");
            WorkorderStatusName.add("Partially Issued");
            WorkorderStatusName.add("Issued");

            // When the activity starts without extras, bn is null, or when "Type" is absent, Type
            // is null; either way the next call throws and the catch falls back to the last saved
            // type.
            Bundle bn = getIntent().getExtras();
            Type = bn.getString("Type");
            // commit writes synchronously, so the type is already saved if the activity is later
            // recreated without extras.
            editor.putString("SupplyRequestType", Type).commit();
            if (Type.equals("APPROVED")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.approved_supply_request));
            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.supply_request));
            }
        } catch (Exception ex) {
            Type = sp.getString("SupplyRequestType", "");
            if (Type.equals("APPROVED")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.approved_supply_request));
            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.supply_request));
            }
            ex.printStackTrace();
        }
        // All four endpoints share one service base path and differ only in the operation name.
        urlGetInventory = "https://api.backend.example/Version29/Mobile.svc/GetSupplyRequest_list";
        urlRemove = "https://api.backend.example/Version29/Mobile.svc/RemoveSupplyRequest";
        urlGetLocation = "https://api.backend.example/Version29/Mobile.svc/GetClientList_WO";
        urlGetCustomer = "https://api.backend.example/Version29/Mobile.svc/GetCustomer_WO";

        recyclerInventory = (RecyclerView) findViewById(R.id.recyclerInventory);
        // WrapContentLinearLayoutManager is set before SwipeOptions, so the helper attaches to a
        // list that is already configured.
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerInventory.setLayoutManager(mLayoutManager);
        recyclerInventory.setHasFixedSize(true);
        SwipeOptions();

        spStatus = (Spinner) findViewById(R.id.spStatus);
        txtDateFrom = (TextView) findViewById(R.id.txtDateFrom);
        txtDateTo = (TextView) findViewById(R.id.txtDateTo);
        txtSearch = (TextView) findViewById(R.id.txtSearch);
        txtClear = (TextView) findViewById(R.id.txtClear);

        l2 = (LinearLayout) findViewById(R.id.l2);
        l22 = (LinearLayout) findViewById(R.id.l22);
        l23 = (LinearLayout) findViewById(R.id.l23);
        l1 = (LinearLayout) findViewById(R.id.l1);
        llz = (LinearLayout) findViewById(R.id.llz);
        llSort = (LinearLayout) findViewById(R.id.llSort);
        llSort1 = (LinearLayout) findViewById(R.id.llSort1);
        recycleClients = (Spinner) findViewById(R.id.recycleClients);
        recycleLocation = (Spinner) findViewById(R.id.recycleLocation);
        myCalendar = Calendar.getInstance();
        relativeFilter = (RelativeLayout) findViewById(R.id.relativeFilter);

        // Index 0 of WorkorderStatusName is "All", which the status listener maps to an empty
        // status filter.
        ArrayAdapter adapter1 = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, WorkorderStatusName);
        spStatus.setAdapter(adapter1);

        // One listener serves both date labels. It writes the picked date into myCalendar, then
        // formats it into whichever label FlagCal names. Because myCalendar keeps the last pick,
        // the next dialog opens on that date.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (FlagCal.equals("To")) {
                updateLabel(txtDateTo, ToDate);
            } else {
                updateLabel(txtDateFrom, FromDate);
            }
        };
        txtDateTo.setOnClickListener(v -> {
            try {
                FlagCal = "To";
                new DatePickerDialog(SupplyRequestList.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        txtDateFrom.setOnClickListener(v -> {
            try {
                FlagCal = "From";
                new DatePickerDialog(SupplyRequestList.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // Resets every filter field and label to its placeholder and spinner position 0, then
        // reloads with filter false, so the request carries only the company id and an empty
        // status.
        txtClear.setOnClickListener(v -> {
            try {
                pb.setVisibility(View.VISIBLE);
                filter = false;
                ToDate = null;
                FromDate = null;
                txtDateFrom.setText("");
                txtDateTo.setText("");
                txtDateTo.setText(getResources().getString(R.string.date_to));
                txtDateFrom.setText(getResources().getString(R.string.date_from));
                ClientID = "0";
                CustomerID = "0";
                StatusFilter = "";
                spStatus.setSelection(0);
                recycleClients.setSelection(0);
                recycleLocation.setSelection(0);
                new GetSupplyRequest().execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // If both labels still show placeholders, the list reloads using only status, customer and
        // location. Otherwise both labels must parse and be in order. If only one date was picked,
        // the other placeholder fails CheckDates and the user sees the date warning.
        txtSearch.setOnClickListener(v -> {
            try {
                if (txtDateFrom.getText().toString().trim().equals(getResources().getString(R.string.date_from)) && txtDateTo.getText().toString().trim().equals(getResources().getString(R.string.date_to))) {
                    pb.setVisibility(View.VISIBLE);
                    new GetSupplyRequest().execute();
                    filter = true;
                } else if (CheckDates(txtDateFrom.getText().toString().trim(), txtDateTo.getText().toString().trim())) {
                    pb.setVisibility(View.VISIBLE);
                    new GetSupplyRequest().execute();
                    filter = true;
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.warning_date), Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                try {
                    // Position 0 ("All") clears the status filter; any other position sends its
                    // label text.
                    if (arg2 == 0) {
                        StatusFilter = "";
                    } else {
                        StatusFilter = WorkorderStatusName.get(arg2);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        recycleLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                try {
                    // Position 0 is the "Select Location" placeholder.
                    if (arg2 == 0) {
                        ClientID = "0";
                    } else {
                        // The location spinner's first entry is the "Select Location" placeholder
                        // added in GetLocations.onPostExecute, so locationLists sits one behind the
                        // spinner: position 3 reads locationLists.get(2). Position 0 means no
                        // location and sends "0".
                        ClientID = locationLists.get(arg2 - 1).Id;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        recycleClients.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                try {
                    // Position 0 sends customer "0" and leaves the location rows as they are.
                    // Other positions read customersArrayList at the same index, because
                    // CustomerName has no placeholder entry.
                    if (arg2 == 0) {
                        CustomerID = "0";
                    } else {
                        CustomerID = customersArrayList.get(arg2).ID;
                        // The location rows are shown and their list is fetched again each time a
                        // customer is chosen.
                        l22.setVisibility(View.VISIBLE);
                        l23.setVisibility(View.VISIBLE);

                        AsyncTask<String, String, String> getLocations = new SupplyRequestList.GetLocations();
                        // From HONEYCOMB on, execute() runs tasks one at a time, so the thread
                        // pool lets the location load run alongside the other tasks.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            getLocations.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            getLocations.execute();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * The action_edit item is tinted white and hidden in APPROVED mode; onOptionsItemSelected uses
     * it to open the add screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_supply, menu);

        MenuItem searchItem = menu.findItem(R.id.action_edit);

        if (searchItem != null) {
            tintMenuIcon(this, searchItem, R.color.white);
        }
        searchItem.setVisible(!Type.equals("APPROVED"));
        return true;
    }

    /**
     * action_edit opens NewSupplyRequest in "Add" mode, and actionFilter toggles the filter panel.
     * Opening the panel shows its rows and sets a fresh status adapter, which puts the spinner
     * back on "All". Customers are fetched only while customersArrayList is empty, so they load
     * once per activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            Intent intent = new Intent(getApplicationContext(), NewSupplyRequest.class);
            intent.putExtra("Type", "Add");
            startActivity(intent);
            return true;
        } else if (item.getItemId() == R.id.actionFilter) {
            if (relativeFilter.getVisibility() == View.VISIBLE) {
                relativeFilter.setVisibility(View.GONE);
            } else {
                relativeFilter.setVisibility(View.VISIBLE);
                l1.setVisibility(View.VISIBLE);
                l2.setVisibility(View.VISIBLE);
                llz.setVisibility(View.VISIBLE);

                ArrayAdapter adapter1 = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, WorkorderStatusName);
                spStatus.setAdapter(null);
                spStatus.setAdapter(adapter1);

                if (customersArrayList.size() == 0) {
                    AsyncTask<String, String, String> getcustomerList = new GetCustomers();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        getcustomerList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        getcustomerList.execute();
                    }
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads on every resume, so the list reflects changes made on the add and edit screens and
     * uses whatever filter state is current.
     */
    @Override
    protected void onResume() {
        super.onResume();

        AsyncTask<String, String, String> getInventory = new SupplyRequestList.GetSupplyRequest();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getInventory.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            getInventory.execute();
        }
    }

    /**
     * Loads the customers for the filter spinner. Both lists are cleared in onPostExecute, so a
     * repeat load does not duplicate entries.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {
        /**
         * Results are gathered here on the background thread and copied into the shared lists only
         * in onPostExecute on the UI thread.
         */
        ArrayList<Customers> newCustomers = new ArrayList<>();
        ArrayList<String> newCustomerName = new ArrayList<>();

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                JSONObject mainJson1 = new JSONObject();
                mainJson1.put("UserID", sp.getString("Id", "0"));
                mainJson1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                mainJson1.put("UserToken", sp.getString("UserToken", "0"));
                mainJson1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                mainJson1.put("Latitude", Dashboard.Latitude);
                mainJson1.put("Longitude", Dashboard.Longitude);
                mainJson1.put("DeviceName", sp.getString("DeviceName", ""));
                mainJson1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                mainJson1.put("DeviceType", sp.getString("DeviceType", ""));
                mainJson1.put("DeviceOS", sp.getString("DeviceOS", ""));
                mainJson1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                mainJson1.put("AppStatus", "");
                mainJson1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                mainJson1.put("AppVersionID", sp.getString("AppVersionID", "0"));
                mainJson1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                mainJson1.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", mainJson1);
                JSONObject jObject = jParser.makeHttpRequest(urlGetCustomer, "POST", json);
                if (jObject != null) {
                    JSONObject respo = new JSONObject(jObject.toString());
                    // The reply is read through Gson as GetCustomer_WOResult; its result status
                    // also updates Dashboard.AppStatus.
                    GetCustomer_WOResult customer_woResult = gson.fromJson(respo.getJSONObject("GetCustomer_WOResult").toString(), GetCustomer_WOResult.class);
                    for (int i = 0; i < customer_woResult.Customers.size(); i++) {
                        newCustomers.add(customer_woResult.Customers.get(i));
                        newCustomerName.add(customer_woResult.Customers.get(i).Name);
                    }
                    Dashboard.AppStatus = customer_woResult.resultStatus.AppStatus;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Runs even when the request failed, leaving an empty customer list and spinner.
         */
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            customersArrayList.clear();
            customersArrayList.addAll(newCustomers);
            CustomerName.clear();
            CustomerName.addAll(newCustomerName);
            try {
                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, CustomerName);
                recycleClients.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the locations for the current CustomerID. onPostExecute resets LocName to the
     * placeholder entry first, and the location listener's minus-one offset depends on that.
     */
    public class GetLocations extends AsyncTask<String, String, String> {
        /**
         * Task-local buffers, filled off the UI thread and copied in onPostExecute.
         */
        ArrayList<ClientList> newLocationLists = new ArrayList<>();
        ArrayList<String> newLocName = new ArrayList<>();

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // Uses the CustomerID set by the customer spinner just before this task started.
                json.accumulate("CustomerID", CustomerID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                JSONObject mainJson1 = new JSONObject();
                mainJson1.put("UserID", sp.getString("Id", "0"));
                mainJson1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                mainJson1.put("UserToken", sp.getString("UserToken", "0"));
                mainJson1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                mainJson1.put("Latitude", Dashboard.Latitude);
                mainJson1.put("Longitude", Dashboard.Longitude);
                mainJson1.put("DeviceName", sp.getString("DeviceName", ""));
                mainJson1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                mainJson1.put("DeviceType", sp.getString("DeviceType", ""));
                mainJson1.put("DeviceOS", sp.getString("DeviceOS", ""));
                mainJson1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                mainJson1.put("AppStatus", "");
                mainJson1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                mainJson1.put("AppVersionID", sp.getString("AppVersionID", "0"));
                mainJson1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                mainJson1.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", mainJson1);
                JSONObject jObject = jParser.makeHttpRequest(urlGetLocation, "POST", json);
                if (jObject != null) {
                    JSONObject respo = new JSONObject(jObject.toString());
                    // Parsed through Gson as GetClientList_WOResult, and Dashboard.AppStatus is
                    // updated from its result status.
                    GetClientList_WOResult client_woResult = gson.fromJson(respo.getJSONObject("GetClientList_WOResult").toString(), GetClientList_WOResult.class);
                    for (int i = 0; i < client_woResult.ClientList.size(); i++) {
                        newLocationLists.add(client_woResult.ClientList.get(i));
                        newLocName.add(client_woResult.ClientList.get(i).Name);
                    }
                    Dashboard.AppStatus = client_woResult.resultStatus.AppStatus;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            locationLists.clear();
            locationLists.addAll(newLocationLists);
            LocName.clear();
            // Inserting the placeholder first keeps LocName one entry ahead of locationLists; the
            // location listener subtracts one to map back.
            LocName.add("Select Location");
            LocName.addAll(newLocName);
            try {
                // Hides the progress bar even though this task never shows it.
                pb.setVisibility(View.GONE);
                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, LocName);
                recycleLocation.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class GetSupplyRequest extends AsyncTask<String, String, String> {
        /**
         * Rows are collected here off the UI thread, so ArrayListRecords, which the adapter is
         * reading, is not changed mid-request.
         */
        ArrayList<records> loadedRecords = new ArrayList<records>();

        protected void onPreExecute() {
            super.onPreExecute();
            // The adapter is dropped before the request. The list is refilled and a new adapter
            // built in onPostExecute, so each load fully replaces what the RecyclerView shows.
            supplyRequestAdapter = null;
            pb.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("companyid", sp.getString("CompanyID", ""));
                // With filter on, both dates are sent only when both labels hold real values; a
                // placeholder or empty label sends both as "". Location, customer and status go
                // along with them. With filter off, only an empty status is added.
                if (filter) {
                    if (txtDateTo.getText().toString().trim().equals(getResources().getString(R.string.date_to))
                            || txtDateFrom.getText().toString().trim().equals(getResources().getString(R.string.date_from))) {
                        jsonObject.accumulate("startdate", "");
                        jsonObject.accumulate("enddate", "");
                    } else if (txtDateFrom.getText().toString().equals("") || txtDateTo.getText().toString().equals("")) {
                        jsonObject.accumulate("startdate", "");
                        jsonObject.accumulate("enddate", "");
                    } else {
                        jsonObject.accumulate("startdate", txtDateFrom.getText().toString());
                        jsonObject.accumulate("enddate", txtDateTo.getText().toString());
                    }
                    jsonObject.accumulate("locationid", ClientID);
                    jsonObject.accumulate("customerid", CustomerID);
                    jsonObject.accumulate("status", StatusFilter);
                } else {
                    jsonObject.accumulate("status", "");
                }
                JSONObject mainJson = new JSONObject();
                mainJson.put("UserID", sp.getString("Id", "0"));
                mainJson.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                mainJson.put("UserToken", sp.getString("UserToken", "0"));
                mainJson.put("DeviceToken", sp.getString("DeviceToken", "0"));
                mainJson.put("Latitude", Dashboard.Latitude);
                mainJson.put("Longitude", Dashboard.Longitude);
                mainJson.put("DeviceName", sp.getString("DeviceName", ""));
                mainJson.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                mainJson.put("DeviceType", sp.getString("DeviceType", ""));
                mainJson.put("DeviceOS", sp.getString("DeviceOS", ""));
                mainJson.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                mainJson.put("AppStatus", "");
                mainJson.put("AppVersionName", sp.getString("AppVersionName", "0"));
                mainJson.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                mainJson.put("CompanyID", sp.getString("CompanyID", "0"));
                mainJson.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                mainJson.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> reportingEmployeeIds = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++)
                    reportingEmployeeIds.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                String reportingJson = new GsonBuilder().create().toJson(reportingEmployeeIds);

                mainJson.put("ReprtingEmployeeIDs", new JSONArray(reportingJson));

                jsonObject.accumulate("DeviceDetail", mainJson);
                // Body shape: company id, the filter fields chosen above, and "DeviceDetail"
                // holding the device and identity values from preferences.
                JSONObject jObject = jParser.makeHttpRequest(urlGetInventory, "POST", jsonObject);
                if (jObject != null) {
                    JSONArray AppStatus;
                    // getJSONArray and getString throw on a missing key. Rows parsed before the
                    // failing one stay in loadedRecords, and the catch skips the AppStatus update.
                    JSONArray jsonArray = jObject.getJSONArray("records");
                    if (jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject c = jsonArray.getJSONObject(i);
                            records report = new records();
                            report.id = c.getString("id");
                            report.customername = c.getString("customername");
                            report.custmerid = c.getString("custmerid");
                            report.clientid = c.getString("clientid");
                            report.clientname = c.getString("clientname");
                            report.warehouseid = c.getString("warehouseid");
                            report.warehousename = c.getString("warehousename");
                            report.requestedby = c.getString("requestedby");
                            report.status = c.getString("status");
                            report.requesteddate = c.getString("requesteddate");
                            report.requiredby = c.getString("requiredby");
                            report.isexpand = c.getString("isexpand");
                            loadedRecords.add(report);
                        }
                    }

                    // The reply's "AppStatus" array is turned into strings and stored in
                    // Dashboard.AppStatus.
                    JSONObject response = jObject.getJSONObject("response");
                    AppStatus = response.getJSONArray("AppStatus");

                    ArrayList<String> AppStatusString = new ArrayList<String>();
                    for (int i = 0; i < AppStatus.length(); i++) {
                        AppStatusString.add(AppStatus.get(i).toString());
                    }
                    Dashboard.AppStatus = AppStatusString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Replaces the whole list with the rows just loaded, even an empty list after a failure,
         * binds a new adapter, and closes the filter panel.
         */
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            ArrayListRecords.clear();
            ArrayListRecords.addAll(loadedRecords);
            supplyRequestAdapter = new SupplyRequestAdapter(getApplicationContext(), ArrayListRecords);
            recyclerInventory.setAdapter(supplyRequestAdapter);
            relativeFilter.setVisibility(View.GONE);
            pb.setVisibility(View.GONE);
        }
    }
    /**
     * Formats myCalendar as MM/dd/yyyy with Locale.US, the pattern CheckDates parses and the text
     * GetSupplyRequest sends as a date.
     */
    public void updateLabel(TextView txt, String s) {
        String myFormat;
        myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.format(myCalendar.getTime());

        txt.setText(sdf.format(myCalendar.getTime()));
    }
}
