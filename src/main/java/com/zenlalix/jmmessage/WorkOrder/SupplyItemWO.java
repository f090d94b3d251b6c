/*
 * Shows and edits the supply items used on one work order. It loads the selectable supply
 * catalogue into a spinner, then loads the supply entries already recorded for the work order into
 * a swipeable list with a cost total. The user picks an item and a quantity to add an entry, or
 * swipes an entry away to remove it after a confirm dialog. Each server call is an AsyncTask that
 * posts JSON with a shared device block, parses the result with Gson and copies the returned
 * AppStatus into Dashboard. The add and remove tasks both end by reloading the entry list through
 * GetSupplyCost.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.AddSupplyCost_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetSupplyIteamList_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.RemoveSupplyCost_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyCostList;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyCostList_WO_SupplyCostResult;
import com.zenlalix.jmmessage.ModalWorkOrder.SupplyItems;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fields here are shared between the UI thread and the AsyncTask inner classes, which read the
 * work order ids and preferences and write the lists and totals.
 */
public class SupplyItemWO extends AppCompatActivity {


    RecyclerView recyclerSupply;
    Spinner spItem;
    Button btnUnitCostMinus, btnUnitCostPlus, btnQtyMinus, btnQtyPlus, btnAdd, btnComplete;
    EditText edtUnitCost, edtQty;
    TextView txtTotalCost;
    LinearLayout linearSupply;
    String id;
    String ClientID, CustomerId;
    String RemoveSupplyId;
    /**
     * The spinner shows SupplyIyemName, which has a placeholder at index 0. Spinner position n
     * therefore maps to supplyItemsArrayList index n - 1.
     */
    ArrayList<SupplyItems> supplyItemsArrayList = new ArrayList<>();
    ArrayList<String> SupplyIyemName = new ArrayList<>();

    /**
     * An empty string means no real item is selected, and the Add button refuses to submit in that
     * state.
     */
    String SupplyItemId = "";

    /**
     * These are filled in onCreate and must be set before any task runs.
     */
    String urlSupplyItem = "", urlAddSupplyCost = "", urlGetSupplyCost = "", urlRemoveSupply = "";

    /**
     * The preferences, parser, progress bar and layout manager are static, so they are shared by
     * every instance of this activity. The tasks reach the progress bar through this static
     * reference.
     */
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * The swipe callback sets these just before the remove dialog opens, and
     * RemoveSupplyItemServer sends RemoveSupplyId.
     */
    int RemoveSupplyPos = 0;
    public static JSONParser jParser = new JSONParser();

    /**
     * CompleteWoSupplyAdapter is built over this list, so swipe positions index into it.
     * GetSupplyCost replaces its contents only on the UI thread.
     */
    ArrayList<SupplyCostList> supplyCostLists = new ArrayList<>();
    CompleteWoSupplyAdapter completeWoSupplyAdapter = null;
    /**
     * GetSupplyCost sums these from the server records after resetting them to zero.
     */
    float SupplyTotalQuantity = 0, SupplyTotalCost = 0, SupplyTotalRevenue = 0;
    public static ProgressBar pb;
    public static RecyclerView.LayoutManager mLayoutManager3;

    /**
     * Returns true if either the Wi-Fi or the mobile network reports CONNECTED. Any exception
     * leaves the result false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager connec = (ConnectivityManager) getApplicationContext()
                    .getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);

            // getNetworkInfo can return null for a network type the device lacks. The resulting
            // exception is caught below, so such a device reports no connection.
            connected = connec
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;

    }

    /**
     * Asks the user to confirm, then removes the entry whose id is already stored in
     * RemoveSupplyId. Callers must set that field before calling this method.
     */
    public void RemoveSupplyItem() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(SupplyItemWO.this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.delete_dialog)).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id1) -> {
                        try {
                            dialog.cancel();

                            // Connectivity is checked when the user presses Yes, not when the
                            // swipe happens. With no connection, only a toast is shown and nothing
                            // is removed.
                            if (CheckInternet()) {
                                new RemoveSupplyItemServer().execute();
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton("No", (dialog, id2) -> dialog.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a red Remove underlay button to rows of recyclerSupply through SwipeHelper. Its
     * callback starts the confirm and remove flow for the swiped row.
     */
    public void SupplyOptions() {
        try {
            SwipeHelper mySwipeHelper = new SwipeHelper(getApplicationContext(),
                    recyclerSupply) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder,
                                                      List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(" Remove ",
                            R.drawable.deletewo,
                            Color.parseColor("#f90000"),
                            pos -> {
                                // pos is used as an index into supplyCostLists, the list the
                                // adapter shows. Both values must be captured here because the
                                // dialog and the task read them later.
                                RemoveSupplyId = supplyCostLists.get(pos).Id;
                                RemoveSupplyPos = pos;
                                RemoveSupplyItem();
                            }
                    ));


                }
            };


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the work order ids, binds the views, then starts the load chain GetSupplyItem followed
     * by GetSupplyCost. It also wires the spinner, the quantity steppers, the Add button and the
     * swipe action.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supplyitem_wo);

        try {

            //For setting Action bar Title

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.supply_item));


            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();

            // The launching intent must carry the extras id, CustomerId and ClientID. If there are
            // no extras, the exception skips the rest of this setup through the outer catch.
            id = getIntent().getExtras().getString("id");
            CustomerId = getIntent().getExtras().getString("CustomerId");
            ClientID = getIntent().getExtras().getString("ClientID");

            // All four endpoints are called with POST by the task classes below.
            urlSupplyItem = "https://api.service.example/Version29/Mobile.svc/GetSupplyIteamList_WO_SupplyCost";
            urlAddSupplyCost = "https://api.service.example/Version29/Mobile.svc/AddSupplyCost_WO_SupplyCost";
            urlGetSupplyCost = "https://api.service.example/Version29/Mobile.svc/SupplyCostList_WO_SupplyCost";
            urlRemoveSupply = "https://api.service.example/Version29/Mobile.svc/RemoveSupplyCost_WO_SupplyCost";

            recyclerSupply = (RecyclerView) findViewById(R.id.recyclerSupply);
            spItem = (Spinner) findViewById(R.id.spItem);
            btnUnitCostMinus = (Button) findViewById(R.id.btnUnitCostMinus);
            btnUnitCostPlus = (Button) findViewById(R.id.btnUnitCostPlus);
            btnQtyMinus = (Button) findViewById(R.id.btnQtyMinus);
            btnQtyPlus = (Button) findViewById(R.id.btnQtyPlus);
            btnAdd = (Button) findViewById(R.id.btnAdd);
            edtUnitCost = (EditText) findViewById(R.id.edtUnitCost);
            edtQty = (EditText) findViewById(R.id.edtQty);
            txtTotalCost = (TextView) findViewById(R.id.txtTotalCost);
            linearSupply = (LinearLayout) findViewById(R.id.linearSupply);
            pb = (ProgressBar) findViewById(R.id.pb);

            mLayoutManager3 = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
            recyclerSupply.setLayoutManager(mLayoutManager3);
            recyclerSupply.setHasFixedSize(true);

            // Only the item list is requested here. Its onPostExecute starts GetSupplyCost, so the
            // spinner adapter exists before the entry list is loaded.
            new GetSupplyItem().execute();

            spItem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position 0 is the "Select Supply Item" placeholder
                    if (position == 0) {
                        // Choosing the placeholder clears the selection, so pressing Add then
                        // shows the "Select Supply Item first" toast.
                        SupplyItemId = "";
                        edtUnitCost.setText("");
                        btnUnitCostMinus.setEnabled(false);
                        btnUnitCostPlus.setEnabled(false);
                        edtUnitCost.setEnabled(false);
                    } else {
                        // Subtract one to skip the placeholder. For example, spinner position 1
                        // maps to supplyItemsArrayList index 0.
                        SupplyItemId = supplyItemsArrayList.get(position - 1).ID;
                        // The unit cost is shown with a "$ " prefix. AddSupplyCost.onPreExecute
                        // splits on the space to recover the number.
                        edtUnitCost.setText("$ " + supplyItemsArrayList.get(position - 1).UnictCost);
                        // In both branches the unit cost controls are disabled, so the cost always
                        // comes from the selected catalogue item.
                        btnUnitCostMinus.setEnabled(false);
                        btnUnitCostPlus.setEnabled(false);
                        edtUnitCost.setEnabled(false);
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            btnQtyMinus.setOnClickListener(v -> {
                try {
                    // Empty, "0" and "0.0" are treated as zero and set the field to "0". Any other
                    // text is parsed and lowered by 0.25.
                    if (edtQty.getText() != null && !edtQty.getText().toString().equals("") && !edtQty.getText().toString().equals("0") && !edtQty.getText().toString().equals("0.0")) {
                        float a = Float.parseFloat(edtQty.getText().toString());
                        // Each press steps by a quarter unit. For example, "2.5" becomes 2.25 and
                        // is written back as "2.25". Text that does not parse as a float is left
                        // unchanged because the exception is caught.
                        a -= 0.25;
                        edtQty.setText(String.valueOf(a));
                    } else {
                        edtQty.setText("0");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            btnQtyPlus.setOnClickListener(v -> {
                try {
                    if (edtQty.getText() != null && !edtQty.getText().toString().equals("") && !edtQty.getText().toString().equals("0") && !edtQty.getText().toString().equals("0.0")) {
                        float a = Float.parseFloat(edtQty.getText().toString());
                        a += 0.25;
                        edtQty.setText(String.valueOf(a));
                    } else {
                        // From an empty or zero field the plus button jumps straight to "1". For
                        // example, "0.25" minus gives "0.0", and a following plus gives "1" rather
                        // than "0.25".
                        edtQty.setText("1");

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            btnAdd.setOnClickListener(v -> {
                try {
                    // SupplyItemId is set only by the spinner listener, so this blocks submission
                    // until a real catalogue item has been picked.
                    if (SupplyItemId.equals("")) {
                        Toast.makeText(getApplicationContext(), "Select Supply Item first", Toast.LENGTH_LONG).show();
                    } else {
                        new AddSupplyCost().execute();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            // Called after the views exist, because the swipe helper is built on recyclerSupply.
            SupplyOptions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a removal request for RemoveSupplyId on work order id and client ClientID. On success
     * it reloads the entry list. status stays empty if no response arrives, which is reported as
     * "Not Deleted".
     */
    public class RemoveSupplyItemServer extends AsyncTask<String, String, String> {
        String status = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();


                json.accumulate("clientId", ClientID);
                json.accumulate("workOrderId", id);
                json.accumulate("supplyUsageId", RemoveSupplyId);
                // Each request carries the same device block. Stored preferences fill it, with "0"
                // or empty defaults, and the latitude and longitude come from Dashboard's static
                // fields. The LinkedEmployeeID value is read from the preference key
                // LinkedEmployeeId.
                JSONObject Device = new JSONObject();
                Device.put("UserID", sp.getString("Id", "0"));
                Device.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                Device.put("UserToken", sp.getString("UserToken", "0"));
                Device.put("DeviceToken", sp.getString("DeviceToken", "0"));
                Device.put("Latitude", Dashboard.Latitude);
                Device.put("Longitude", Dashboard.Longitude);
                Device.put("DeviceName", sp.getString("DeviceName", ""));
                Device.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                Device.put("DeviceType", sp.getString("DeviceType", ""));
                Device.put("DeviceOS", sp.getString("DeviceOS", ""));
                Device.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                Device.put("AppStatus", "");
                Device.put("AppVersionName", sp.getString("AppVersionName", "0"));
                Device.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                Device.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", Device);

                // A null response skips parsing, so status keeps its initial empty value.
                JSONObject jsonObj = jParser.makeHttpRequest(urlRemoveSupply, "POST", json);
                if (jsonObj != null) {
                    JSONObject jsonResponse = new JSONObject(jsonObj.toString());
                    // The payload is nested under a key named after the result type, and Gson maps
                    // that inner object.
                    RemoveSupplyCost_WO_SupplyCostResult result = gson.fromJson(jsonResponse.getJSONObject("RemoveSupplyCost_WO_SupplyCostResult").toString(), RemoveSupplyCost_WO_SupplyCostResult.class);

                    if (result.resultStatus.Status.equals("1")) {
                        status = "1";
                    } else {
                        status = "0";
                    }
                    // Dashboard.AppStatus is updated from the response whether or not the removal
                    // succeeded.
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), "Delete Successfully", Toast.LENGTH_LONG).show();
                    // After a successful delete, the list is fetched again from the server rather
                    // than having the row removed locally, so the totals are recomputed too.
                    new GetSupplyCost().execute();
                } else {

                    Toast.makeText(getApplicationContext(), "Not Deleted", Toast.LENGTH_LONG).show();

                }
                pb.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the supply entries recorded on the work order and sums quantity, cost and revenue
     * while parsing. The records are collected into a task-local list and swapped into
     * supplyCostLists only on the UI thread.
     */
    public class GetSupplyCost extends AsyncTask<String, String, String> {
        String status = "";
        /**
         * The records are collected here in the background, so the list the adapter shows is never
         * modified off the UI thread.
         */
        ArrayList<SupplyCostList> records = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The totals are reset on the UI thread before each reload, so repeated refreshes after
            // add or delete do not sum the same records twice.
            SupplyTotalQuantity = 0;
            SupplyTotalCost = 0;
            SupplyTotalRevenue = 0;
        }

        @Override
        protected String doInBackground(String... args) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("workOrderId", id);
                JSONObject Device = new JSONObject();
                Device.put("UserID", sp.getString("Id", "0"));
                Device.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                Device.put("UserToken", sp.getString("UserToken", "0"));
                Device.put("DeviceToken", sp.getString("DeviceToken", "0"));
                Device.put("Latitude", Dashboard.Latitude);
                Device.put("Longitude", Dashboard.Longitude);
                Device.put("DeviceName", sp.getString("DeviceName", ""));
                Device.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                Device.put("DeviceType", sp.getString("DeviceType", ""));
                Device.put("DeviceOS", sp.getString("DeviceOS", ""));
                Device.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                Device.put("AppStatus", "");
                Device.put("AppVersionName", sp.getString("AppVersionName", "0"));
                Device.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                Device.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", Device);

                JSONObject jsonObj = jParser.makeHttpRequest(urlGetSupplyCost, "POST", json);
                if (jsonObj != null) {

                    JSONObject jsonResponse = new JSONObject(jsonObj.toString());
                    SupplyCostList_WO_SupplyCostResult result = gson.fromJson(jsonResponse.getJSONObject("SupplyCostList_WO_SupplyCostResult").toString(), SupplyCostList_WO_SupplyCostResult.class);

                    // Only a Status of "1" fills the records. Any other status leaves the list and
                    // totals as they were before this reload, because onPostExecute acts only on
                    // "1".
                    if (result.resultStatus.Status.equals("1")) {
                        status = "1";
                        // status is already "1" before this loop. If a record's number fails to
                        // parse, the catch ends the loop, and the records added so far are still
                        // shown with partial totals.
                        for (int i = 0; i < result.records.size(); i++) {
                            records.add(result.records.get(i));

                            // Each record's quantity, total cost and revenue arrive as strings and
                            // are parsed as floats. For example, TotalCost values "10.5" and "4.5"
                            // give SupplyTotalCost 15.0.
                            float a = Float.parseFloat(result.records.get(i).QuantityUsed);
                            SupplyTotalQuantity += a;

                            float b = Float.parseFloat(result.records.get(i).TotalCost);
                            SupplyTotalCost += b;

                            float c = Float.parseFloat(result.records.get(i).Revenue);
                            SupplyTotalRevenue += c;
                        }
                    } else {
                        status = "0";
                    }
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The progress bar is hidden here even though this task never shows it. The
                // callers show it beforehand.
                pb.setVisibility(View.GONE);
                if (status.equals("1")) {
                    // Clearing the list and refilling it from the task's own list keeps
                    // supplyCostLists as the same object the swipe callback indexes.
                    supplyCostLists.clear();
                    supplyCostLists.addAll(records);

                    // An empty result hides both the total and the list container.
                    if (supplyCostLists.size() == 0) {
                        txtTotalCost.setVisibility(View.GONE);
                        linearSupply.setVisibility(View.GONE);
                    } else {
                        txtTotalCost.setVisibility(View.VISIBLE);
                        linearSupply.setVisibility(View.VISIBLE);
                    }

                    // The total line is shown only when the IsHideFincialInfo preference equals
                    // "true", ignoring case, and this overrides the visibility just set above. Its
                    // text uses the float total, for example "Total Cost : $ 15.0".
                    if (sp.getString("IsHideFincialInfo", "").equalsIgnoreCase("true")) {
                        txtTotalCost.setVisibility(View.VISIBLE);
                        txtTotalCost.setText("Total Cost : $ " + (SupplyTotalCost));
                    } else {
                        txtTotalCost.setVisibility(View.GONE);
                    }

                    // A new adapter is built on every reload. Setting the adapter to null first
                    // makes the RecyclerView drop its old one before the new one is attached.
                    completeWoSupplyAdapter = new CompleteWoSupplyAdapter(getApplicationContext(), supplyCostLists);
                    recyclerSupply.setAdapter(null);
                    recyclerSupply.setAdapter(completeWoSupplyAdapter);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Submits one supply entry for the selected item, its catalogue unit cost and the typed
     * quantity. It then reloads the entry list. Status starts at "0" and msg starts empty, so a
     * missing response shows an empty toast.
     */
    public class AddSupplyCost extends AsyncTask<String, String, String> {
        String Status = "0", msg = "";
        String supplyItemId, UnitCost, additionalMarkup, quantity, clientId, workOrderId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                pb.setVisibility(View.VISIBLE);

                // All inputs are copied on the UI thread before doInBackground runs, so the
                // background step never reads views or fields the user might change meanwhile.
                clientId = ClientID;
                workOrderId = id;
                supplyItemId = SupplyItemId;


                // The quantity is sent exactly as typed, as a string, with no parsing or range
                // check here.
                quantity = edtQty.getText().toString();

                // The unit cost field holds "$ <value>". Empty, "$ 0" and "$ 0.0" send "0".
                if (edtUnitCost.getText() != null && !edtUnitCost.getText().toString().equals("") && !edtUnitCost.getText().toString().equals("$ 0") && !edtUnitCost.getText().toString().equals("$ 0.0")) {
                    // unit cost is shown as "$ <value>"
                    String[] temp = edtUnitCost.getText().toString().split(" ");

                    // For example, "$ 12.5" splits on the space into "$" and "12.5", so "12.5" is
                    // sent. A single token with no space is sent as it is.
                    if (temp.length == 1) {
                        UnitCost = temp[0];
                    } else
                        UnitCost = temp[1];
                } else {
                    UnitCost = "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... args) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                // The user id here defaults to an empty string. The device block below defaults it
                // to "0".
                json.accumulate("userid", sp.getString("Id", ""));
                json.accumulate("clientId", clientId);
                json.accumulate("workOrderId", workOrderId);
                json.accumulate("supplyItemId", supplyItemId);
                json.accumulate("UnitCost", UnitCost);
                json.accumulate("additionalMarkup", additionalMarkup);
                json.accumulate("quantity", quantity);
                JSONObject Device = new JSONObject();
                Device.put("UserID", sp.getString("Id", "0"));
                Device.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                Device.put("UserToken", sp.getString("UserToken", "0"));
                Device.put("DeviceToken", sp.getString("DeviceToken", "0"));
                Device.put("Latitude", Dashboard.Latitude);
                Device.put("Longitude", Dashboard.Longitude);
                Device.put("DeviceName", sp.getString("DeviceName", ""));
                Device.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                Device.put("DeviceType", sp.getString("DeviceType", ""));
                Device.put("DeviceOS", sp.getString("DeviceOS", ""));
                Device.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                Device.put("AppStatus", "");
                Device.put("AppVersionName", sp.getString("AppVersionName", "0"));
                Device.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                Device.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", Device);

                JSONObject jsonObj = jParser.makeHttpRequest(urlAddSupplyCost, "POST", json);

                if (jsonObj != null) {
                    JSONObject jsonResponse = new JSONObject(jsonObj.toString());
                    AddSupplyCost_WO_SupplyCostResult result = gson.fromJson(jsonResponse.getJSONObject("AddSupplyCost_WO_SupplyCostResult").toString(), AddSupplyCost_WO_SupplyCostResult.class);

                    // The server's Status and Message are kept as given, and onPostExecute shows
                    // the message when the status is not "1".
                    Status = result.resultStatus.Status;
                    msg = result.resultStatus.Message;
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The entry list is reloaded after every add attempt, successful or not.
                new GetSupplyCost().execute();
                if (Status.equals("1")) {
                    // On success the form is reset. Selecting the placeholder also clears
                    // SupplyItemId through the spinner listener, so the same entry cannot be
                    // resubmitted by pressing Add again.
                    spItem.setSelection(0);
                    edtUnitCost.setText("");
                    edtQty.setText("");
                    edtQty.setHint("Qty");
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.submit_suc), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
                pb.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the supply catalogue for the company, customer, location and work order into the
     * spinner's backing lists. It then chains into GetSupplyCost.
     */
    public class GetSupplyItem extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Both lists are cleared and the placeholder is added back before loading. This keeps
            // the one-position offset between spinner entries and catalogue items on a reload.
            supplyItemsArrayList.clear();
            SupplyIyemName.clear();
            SupplyIyemName.add("Select Supply Item");
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("CustomerID", CustomerId);
                json.accumulate("LocationID", ClientID);
                json.accumulate("WorkorderID", id);

                JSONObject Device = new JSONObject();
                Device.put("UserID", sp.getString("Id", "0"));
                Device.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                Device.put("UserToken", sp.getString("UserToken", "0"));
                Device.put("DeviceToken", sp.getString("DeviceToken", "0"));
                Device.put("Latitude", Dashboard.Latitude);
                Device.put("Longitude", Dashboard.Longitude);
                Device.put("DeviceName", sp.getString("DeviceName", ""));
                Device.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                Device.put("DeviceType", sp.getString("DeviceType", ""));
                Device.put("DeviceOS", sp.getString("DeviceOS", ""));
                Device.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                Device.put("AppStatus", "");
                Device.put("AppVersionName", sp.getString("AppVersionName", "0"));
                Device.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                Device.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", Device);

                JSONObject jsonObj = jParser.makeHttpRequest(urlSupplyItem, "POST", json);
                if (jsonObj != null) {
                    JSONObject jsonResponse = new JSONObject(jsonObj.toString());
                    GetSupplyIteamList_WO_SupplyCostResult result = gson.fromJson(jsonResponse.getJSONObject("GetSupplyIteamList_WO_SupplyCostResult").toString(), GetSupplyIteamList_WO_SupplyCostResult.class);

                    // Each record is added to both lists in the same order, so name index i + 1
                    // always matches catalogue index i.
                    for (int i = 0; i < result.records.size(); i++) {
                        supplyItemsArrayList.add(result.records.get(i));
                        SupplyIyemName.add(result.records.get(i).Name);
                    }
                    // The response status is not checked before the records are read. Only
                    // AppStatus is copied from it.
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                pb.setVisibility(View.GONE);
                // The spinner adapter is created after loading finishes, with the placeholder
                // first. If the request failed, it shows only the placeholder.
                ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, SupplyIyemName);
                spItem.setAdapter(adapter);

                // The entry list is loaded only after the catalogue. This call is the only place
                // in onCreate's chain that starts GetSupplyCost.
                new GetSupplyCost().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
