/*
 * Creates or edits a work order's general part, then opens Schedule for it. In edit mode the
 * detail is fetched first and kept in detail, so the type, service and customer lists that
 * loadLists loads next can preselect the stored values. Choosing a customer triggers
 * loadLocations, and the location list is replaced each time. Every request goes through post,
 * which builds nothing itself: body adds the company and device block, and post routes the reply
 * by its status code. save checks the selections and dates, posts, and copies the result into the
 * static fields before it starts Schedule and closes.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.AddGeneralWorkOrder_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderDetail_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderServiceType_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderType_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderDetail;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderServiceTypeList;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderTypeList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Creates ("Type" extra "Add") or edits ("Edit", with "id") a work order's general part:
 * customer, location, type, service, dates, description and instruction (AddGeneralWorkOrder_WO).
 * After a save the work order's schedule opens; the statics below tell Schedule which work order
 * it is when it has no extras.
 */
public class AddWorkOrderGeneral extends AppCompatActivity {

    /**
     * Set only after a successful save; they outlive this activity so Schedule can recover the
     * work order when it is opened without extras.
     */
    public static String Sid = "", CName = "", ClName = "", SDate = "", ScheduleStatus = "";

    /**
     * Endpoint names from post are appended to this base address.
     */
    static final String SERVICE = "https://api.service.example/Version29/Mobile.svc/";

    Spinner spCustomer, spLocation, spWOType, spServiceType;
    TextView txtStartDate, txtDueDate;
    EditText edtDescription, edtInstruction;
    CheckBox chkBillable;
    Button btnSave;
    ProgressBar pb;

    SharedPreferences sp;
    Gson gson = new Gson();
    /**
     * Add mode sends id "0", which the service reads as a new work order.
     */
    String type = "Add", id = "0";
    /**
     * Stays null in add mode, and every preselection check tests for null first; save reads
     * detail.Status only in edit mode.
     */
    WorkOrderDetail detail;

    ArrayList<Customers> customers = new ArrayList<>();
    ArrayList<ClientList> locations = new ArrayList<>();
    ArrayList<WorkOrderTypeList> woTypes = new ArrayList<>();
    ArrayList<WorkOrderServiceTypeList> serviceTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_work_order_general);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // getExtras() is called directly, so this screen expects to be started with extras.
        type = getIntent().getExtras().getString("Type", "Add");
        id = getIntent().getExtras().getString("id", "0");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(type.equals("Edit") ? getString(R.string.str_wo_edit) : getString(R.string.str_wo_new));

        spCustomer = findViewById(R.id.spCustomer);
        spLocation = findViewById(R.id.spLocation);
        spWOType = findViewById(R.id.spWOType);
        spServiceType = findViewById(R.id.spServiceType);
        txtStartDate = findViewById(R.id.txtStartDate);
        txtDueDate = findViewById(R.id.txtDueDate);
        edtDescription = findViewById(R.id.edtDescription);
        edtInstruction = findViewById(R.id.edtInstruction);
        chkBillable = findViewById(R.id.chkBillable);
        btnSave = findViewById(R.id.btnSave);
        pb = findViewById(R.id.pb);

        txtStartDate.setOnClickListener(v -> pickDate(txtStartDate));
        txtDueDate.setOnClickListener(v -> pickDate(txtDueDate));
        // Android calls this once fill sets the customer adapter, so the preselected customer's
        // locations load without a tap.
        spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                loadLocations(customers.get(position).ID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnSave.setOnClickListener(v -> save());

        if (type.equals("Edit")) {
            // The lists are loaded only after the detail arrives; loading them earlier would fill
            // the spinners before there is anything to match against.
            post("GetWorkOrderDetail_WO", body("ID", id), reply -> {
                GetWorkOrderDetail_WOResult result = gson.fromJson(reply.getJSONObject("GetWorkOrderDetail_WOResult").toString(), GetWorkOrderDetail_WOResult.class);
                detail = result.WorkOrderDetail;
                edtDescription.setText(detail.Notes);
                edtInstruction.setText(detail.Instruction);
                // Only the date part of the stored value is shown, the same text pickDate writes.
                txtStartDate.setText(datePart(detail.EarliestStartDate));
                txtDueDate.setText(datePart(detail.DueDate));
                // Any value other than a case-insensitive "true", including null, leaves the box
                // unchecked.
                chkBillable.setChecked("true".equalsIgnoreCase(detail.Billable));
                loadLists();
            });
        } else {
            loadLists();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Three independent requests with no fixed order of replies; each fills only its own list and
     * spinner, so the order does not matter.
     */
    private void loadLists() {
        post("GetWorkOrderType_WO", body(), reply -> {
            GetWorkOrderType_WOResult result = gson.fromJson(reply.getJSONObject("GetWorkOrderType_WOResult").toString(), GetWorkOrderType_WOResult.class);
            woTypes = result.WorkOrderTypeList;
            ArrayList<String> names = new ArrayList<>();
            int selected = 0;
            for (int i = 0; i < woTypes.size(); i++) {
                names.add(woTypes.get(i).Name);
                // Matches on ID; if nothing matches, or in add mode, the first entry stays
                // selected.
                if (detail != null && woTypes.get(i).ID.equals(detail.WorkOrderType)) selected = i;
            }
            fill(spWOType, names, selected);
        });
        post("GetWorkOrderServiceType_WO", body(), reply -> {
            GetWorkOrderServiceType_WOResult result = gson.fromJson(reply.getJSONObject("GetWorkOrderServiceType_WOResult").toString(), GetWorkOrderServiceType_WOResult.class);
            serviceTypes = result.WorkOrderServiceTypeList;
            ArrayList<String> names = new ArrayList<>();
            int selected = 0;
            for (int i = 0; i < serviceTypes.size(); i++) {
                names.add(serviceTypes.get(i).Name);
                if (detail != null && serviceTypes.get(i).ID.equals(detail.ServiceType_id)) selected = i;
            }
            fill(spServiceType, names, selected);
        });
        // When this list fills, the customer listener fires and starts the location request, so
        // locations always arrive after customers.
        post("GetCustomer_WO", body("EmployeeID", sp.getString("LinkedEmployeeId", "")), reply -> {
            GetCustomer_WOResult result = gson.fromJson(reply.getJSONObject("GetCustomer_WOResult").toString(), GetCustomer_WOResult.class);
            customers = result.Customers;
            customers.removeIf(c -> "0".equals(c.ID)); // the reply's "Select Customer" row: this form has no "none"
            ArrayList<String> names = new ArrayList<>();
            int selected = 0;
            for (int i = 0; i < customers.size(); i++) {
                names.add(customers.get(i).Name);
                if (detail != null && customers.get(i).ID.equals(detail.CustomerId)) selected = i;
            }
            fill(spCustomer, names, selected);
        });
    }

    /**
     * Every customer change replaces locations, and the preselection still follows detail, so
     * switching customers in edit mode selects the stored location only if the new list contains
     * it.
     */
    private void loadLocations(String customerId) {
        post("GetClientList_WO", body("CustomerID", customerId, "EmployeeID", sp.getString("LinkedEmployeeId", "")), reply -> {
            GetClientList_WOResult result = gson.fromJson(reply.getJSONObject("GetClientList_WOResult").toString(), GetClientList_WOResult.class);
            locations = result.ClientList;
            ArrayList<String> names = new ArrayList<>();
            int selected = 0;
            for (int i = 0; i < locations.size(); i++) {
                names.add(locations.get(i).Name);
                // Location rows use Id, not ID as the other lists do.
                if (detail != null && locations.get(i).Id.equals(detail.Client_id)) selected = i;
            }
            fill(spLocation, names, selected);
        });
    }

    private void save() {
        // Blocks saving until both lists have loaded and both spinners have a selection; without
        // this the get calls below would fail.
        if (customers.isEmpty() || locations.isEmpty() || spCustomer.getSelectedItemPosition() < 0 || spLocation.getSelectedItemPosition() < 0) {
            Utility.showToastMessage(this, getString(R.string.select_loc_warning));
            return;
        }
        // Only checks that the dates are not empty; the order of start and due is not checked.
        if (txtStartDate.getText().length() == 0 || txtDueDate.getText().length() == 0) {
            Utility.showToastMessage(this, getString(R.string.slect_startend_warning));
            return;
        }
        Customers customer = customers.get(spCustomer.getSelectedItemPosition());
        ClientList location = locations.get(spLocation.getSelectedItemPosition());
        // The same call creates or updates: with id "0" it is an add, with a real id it is an
        // edit.
        JSONObject json = body("ID", id,
                "CustomerID", customer.ID,
                "ClientID", location.Id,
                "WorkOrderType", woTypes.isEmpty() ? "0" : woTypes.get(spWOType.getSelectedItemPosition()).ID,
                "ServiceType_id", serviceTypes.isEmpty() ? "0" : serviceTypes.get(spServiceType.getSelectedItemPosition()).ID,
                "EarliestStartDate", txtStartDate.getText().toString(),
                "DueDate", txtDueDate.getText().toString(),
                "Notes", edtDescription.getText().toString(),
                "Instruction", edtInstruction.getText().toString(),
                "Billable", chkBillable.isChecked() ? "true" : "false",
                "EmployeeID", sp.getString("LinkedEmployeeId", ""));
        post("AddGeneralWorkOrder_WO", json, reply -> {
            AddGeneralWorkOrder_WOResult result = gson.fromJson(reply.getJSONObject("AddGeneralWorkOrder_WOResult").toString(), AddGeneralWorkOrder_WOResult.class);
            Utility.showToastMessage(this, getString(R.string.save_successfully));
            // The statics are set before Schedule starts, so they hold this work order even if
            // Schedule ignores its extras.
            Sid = result.WorkOrderID;
            CName = customer.Name;
            ClName = location.Name;
            SDate = txtDueDate.getText().toString();
            // An edit keeps the work order's current status; a new one starts as "New".
            ScheduleStatus = type.equals("Edit") ? detail.Status : "New";

            Intent intent = new Intent(this, Schedule.class);
            intent.putExtra("From", "Add");
            intent.putExtra("id", Sid);
            intent.putExtra("ScheduleDate", SDate);
            intent.putExtra("CustomerName", CName);
            intent.putExtra("ClientName", ClName);
            intent.putExtra("CustomerId", customer.ID);
            intent.putExtra("ClientID", location.Id);
            intent.putExtra("Status", ScheduleStatus);
            startActivity(intent);
            // Closing the form means Back from Schedule does not return to it.
            finish();
        });
    }

    /**
     * Opens on today's date. The month is zero-based, so month 0, day 7 is written as "01/07/"
     * followed by the four-digit year.
     */
    private void pickDate(TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                target.setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static String datePart(String dateTime) {
        // Returns the text before the first space, so a value with a time part keeps only the
        // date; a value without a space is returned whole, and null gives "".
        return dateTime == null ? "" : dateTime.split(" ")[0];
    }

    private void fill(Spinner spinner, ArrayList<String> names, int selected) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_text, names);
        spinner.setAdapter(adapter);
        // With an empty list, a selection of 0 is not below the size 0, so no selection is set on
        // an empty spinner.
        if (selected < names.size()) {
            spinner.setSelection(selected);
        }
    }

    /** The posted body: the given name/value pairs, the company and the device block. */
    private JSONObject body(String... pairs) {
        JSONObject json = new JSONObject();
        try {
            // Reads names and values in pairs; a trailing name with no value is dropped.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                json.put(pairs[i], pairs[i + 1]);
            }
            // Added after the pairs, so it replaces any CompanyID passed in.
            json.put("CompanyID", sp.getString("CompanyID", ""));
            // The device block is turned into text and parsed again, moving it into an org.json
            // object.
            json.put("DeviceDetail", new JSONObject(Utility.getDeviceDetailObject(this).toString()));
        } catch (Exception e) {
            // A failure here still returns whatever was built so far, and that partial body is
            // posted.
            e.printStackTrace();
        }
        return json;
    }

    interface OnReply {
        /**
         * Allowed to throw, so a parse error inside a handler lands in post's catch instead of
         * crashing.
         */
        void onReply(JSONObject reply) throws Exception;
    }

    /**
     * Posts to the work order service off the main thread. A reply whose result status is "1" goes
     * to onReply, "401" opens the sign-in screen, anything else shows the server's message.
     */
    private void post(String endpoint, JSONObject json, OnReply onReply) {
        new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected void onPreExecute() {
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            protected JSONObject doInBackground(Void... voids) {
                // Runs on a worker thread; the handlers below run back on the main thread.
                return new JSONParser().makeHttpRequest(SERVICE + endpoint, "POST", json);
            }

            @Override
            protected void onPostExecute(JSONObject reply) {
                pb.setVisibility(View.GONE);
                try {
                    // The result object is named after the endpoint plus "Result". A null reply or
                    // a missing key throws and ends in the generic message.
                    JSONObject status = reply.getJSONObject(endpoint + "Result").getJSONObject("resultStatus");
                    if (status.optString("Status").equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(AddWorkOrderGeneral.this);
                    } else if (status.optString("Status").equals("1")) {
                        // Only here does a handler run, so no screen state changes unless the
                        // status is "1".
                        onReply.onReply(reply);
                    } else {
                        Utility.showToastMessage(AddWorkOrderGeneral.this, status.optString("Message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(AddWorkOrderGeneral.this);
                }
            }
        }.execute();
    }
}
