/*
 * Creates or edits a supply request. It loads the customer's supply items from the server, shows
 * them in a list, and on the button press sends one add-or-update request per chosen line, plus
 * one delete request per removed line when editing. The "Type" extra picks the mode: "Add" starts
 * empty, and any other value preloads the usage list taken from SupplyList by position. Chosen
 * lines are kept as "id-cost-qty" strings in the static ItemList and parsed into usagesList, and
 * each background task reads its own entry through the index passed to execute. The activity
 * finishes when the last add task succeeds after no earlier failure, or when the last delete task
 * completes.
 */
package com.zenlalix.jmmessage;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.AddOrUpdateSupplyUsageListItemResult;
import com.zenlalix.jmmessage.Modal.DeleteSupplyUsageListItemResult;
import com.zenlalix.jmmessage.Modal.GetSupplyItemListResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.Records;
import com.zenlalix.jmmessage.Modal.SupplyUsageList;
import com.zenlalix.jmmessage.Modal.usages;

import java.util.ArrayList;

import org.json.JSONObject;

public class AddSupplyRequest extends AppCompatActivity {
    RelativeLayout relativeTop;
    /**
     * Default preferences, kept static so the nested tasks and other classes share one handle; it
     * holds the session and device values each request sends.
     */
    public static SharedPreferences sp;
    /**
     * Lines already on the request being edited, rebuilt from its usages in onCreate;
     * GetSupplyItems pre-checks matching items by Supplier_id, and the submit handler maps removed
     * items back to server row Ids through it.
     */
    public static ArrayList<Records> SupplyItemArraySelected = new ArrayList<>();

    RecyclerView recyclerSupplyItem;
    Button btnAddSupply;
    SharedPreferences.Editor editor;
    public static RecyclerView.LayoutManager mLayoutManager;
    /**
     * Only the exact value "Add" selects create mode; any other value, including empty, is treated
     * as edit.
     */
    public static String Type = "";
    ArrayList<Records> SupplyItemArray = new ArrayList<>();
    ArrayList<String> SupplyItemName = new ArrayList<>();
    AddSupplyRequestAdpt addSupplyRequestAdpt;
    String CustomerID = "",urlSuppluItems="",SupplyIDFirst="";
    public static JSONParser jParser = new JSONParser();
    /**
     * Index into SupplyList.supplyUsageLists of the request being edited; it is 0 when the "Pos"
     * extra is absent.
     */
    int position = 0;
    /**
     * Set by any add task whose status is not "1"; reset on each button press and checked by the
     * last task before it reports success.
     */
    boolean lineFailed = false;
    String urlAddRequestNext = "",SupplyUsageListID="";
    /**
     * Lines to submit, rebuilt from ItemList on each press; each AddSupplyRequestNext reads its
     * entry by index, and the list size decides which task counts as last.
     */
    public static ArrayList<usages> usagesList = new ArrayList<>();
    /**
     * One "id-cost-qty" string per chosen line; a line missing its quantity splits into only two
     * parts and blocks the submit.
     */
    public static ArrayList<String> ItemList = new ArrayList<>();
    SupplyUsageList supplyUsageList;
    ArrayList<usages> SupplyItemUsageArray = new ArrayList<>();
    /**
     * Supply item ids removed from the list; cleared whenever items are loaded, and translated
     * into server row Ids on an edit submit.
     */
    public static ArrayList<String> TotalRemoveSupplyIDs = new ArrayList<>();
    /**
     * Server Ids of usage rows to delete, rebuilt on each edit submit; DeleteSupplyServer reads
     * them by index and closes the screen after the last one.
     */
    public static ArrayList<String> RemoveServerSupplyIDs = new ArrayList<>();
    String urlDeleteSupplyItem = "";    //DeleteSupplyUsageListItem

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_supply_request);
        //this is for action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        // getExtras is dereferenced directly, so starting this screen without extras throws; Type,
        // and in add mode CustomerID, must be supplied.
        Type = getIntent().getExtras().getString("Type");
        btnAddSupply = (Button) findViewById(R.id.btnAddSupply);
        relativeTop = (RelativeLayout) findViewById(R.id.relativeTop);
        recyclerSupplyItem = (RecyclerView) findViewById(R.id.recyclerSupplyItem);

        urlSuppluItems = "https://api.backend.example/Version29/Mobile.svc/GetSupplyItemList";

        urlAddRequestNext = "https://api.backend.example/Version29/Mobile.svc/AddOrUpdateSupplyUsageListItem";

        urlDeleteSupplyItem = "https://api.backend.example/Version29/Mobile.svc/DeleteSupplyUsageListItem"; // delete click item
        
        //Supply items recycler view
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerSupplyItem.setLayoutManager(mLayoutManager);
        recyclerSupplyItem.setHasFixedSize(true);

        // Add mode clears the static selections left by an earlier visit so the form starts empty;
        // customer and supply come from the intent.
        if (Type.equals("Add")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.new_supply));
            CustomerID = getIntent().getExtras().getString("CustomerID");
            SupplyIDFirst = getIntent().getExtras().getString("SupplyIDFirst");
            SupplyItemArraySelected.clear();
            ItemList.clear();
            btnAddSupply.setText(getResources().getString(R.string.submit)+" "+getResources().getString(R.string.supply_request));
        } else {
            // Edit mode copies each existing usage into ItemList and into SupplyItemArraySelected
            // as a pre-selected record, keeping its server row Id.
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_supply));
            btnAddSupply.setText(getResources().getString(R.string.update_capital)+" "+getResources().getString(R.string.supply_request));
            SupplyIDFirst = getIntent().getExtras().getString("SupplyIDFirst");
            SupplyItemArraySelected.clear();
            ItemList.clear();
            position = getIntent().getExtras().getInt("Pos",0);
            supplyUsageList = SupplyList.supplyUsageLists.get(position);
            CustomerID = supplyUsageList.Customer_Id;
            SupplyUsageListID = supplyUsageList.Id;
            for (int i = 0; i < supplyUsageList.usages.size(); i++) {
                usages us = supplyUsageList.usages.get(i);
                SupplyItemUsageArray.add(us);
                // Example: item 12, cost 3.5, quantity 4 gives "12-3.5-4"; the submit handler
                // splits on "-", so a value containing a hyphen would shift the parts.
                ItemList.add((us.SupplyItem_id+"-"+us.UnitCost+"-"+us.QuantityUsed).trim());
                
                Records supplyItemRecord = new Records();
                // The usage's supply item id goes into Supplier_id, the field both the item merge
                // and the removal mapping compare against.
                supplyItemRecord.Supplier_id = us.SupplyItem_id;
                supplyItemRecord.Name = us.Name;
                supplyItemRecord.Qty = us.QuantityUsed;
                supplyItemRecord.UnitCost = us.UnitCost;
                supplyItemRecord.isSelected = true;
                supplyItemRecord.isVisible = true;
                // Id holds the usage row id on the server, which DeleteSupplyServer sends when
                // this line is removed.
                supplyItemRecord.Id = us.Id;
                supplyItemRecord.setEditTextValue(us.QuantityUsed);
                SupplyItemArraySelected.add(supplyItemRecord);
            }
            // Shown at once in edit mode; GetSupplyItems sets visibility again from whether any
            // items came back.
            relativeTop.setVisibility(View.VISIBLE);
            btnAddSupply.setVisibility(View.VISIBLE);
        }
        
        // Runs in both modes; in edit mode it uses the CustomerID just read from the stored
        // request.
        new GetSupplyItems().execute();
        //button click on
        btnAddSupply.setOnClickListener(view -> {
            try {
                // Cleared on each press so a failure from an earlier submit does not block this
                // one.
                lineFailed = false;
                if (Type.equals("Add")) {
                    usagesList.clear();
                    boolean flg = false;
                    for (int i = 0; i < ItemList.size(); i++) {

                        // Example: "12-3.5-4" gives three parts, but "12-3.5-" gives two because
                        // String.split drops trailing empty strings, so the line is flagged as
                        // having no quantity.
                        String[] tag = ItemList.get(i).split("-");
                        String id = tag[0];
                        String unitcost = tag[1];
                        String qty = "";
                        if (tag.length == 2) {
                            flg = true;
                            qty = "0";
                        } else {
                            qty = tag[2];
                        }
                        usages ssa = new usages();
                        ssa.SupplyItem_id = id;
                        ssa.UnitCost = unitcost;
                        ssa.QuantityUsed = qty;
                        usagesList.add(ssa);
                    }
                    // A single line without a quantity stops the whole submit with a message, and
                    // nothing is sent.
                    if (flg) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.qty_msg), Toast.LENGTH_LONG).show();
                    } else {
                        for (int i = 0; i < usagesList.size(); i++) {
                            // One task per line, each given its index as a string; with the
                            // default AsyncTask executor they run one after another.
                            new AddSupplyRequestNext().execute(String.valueOf(i));
                        }
                    }
                } else {
                    usagesList.clear();
                    boolean flg = false;
                    for (int i = 0; i < ItemList.size(); i++) {

                        String[] tag = ItemList.get(i).split("-");
                        String id = tag[0];
                        String unitcost = tag[1];
                        String qty = "";
                        if (tag.length == 2) {
                            flg = true;
                            qty = "0";
                        } else {
                            qty = tag[2];
                        }
                        usages ssa = new usages();
                        ssa.SupplyItem_id = id;
                        ssa.UnitCost = unitcost;
                        ssa.QuantityUsed = qty;
                        usagesList.add(ssa);
                    }
                    if (flg) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.qty_msg), Toast.LENGTH_LONG).show();
                    } else {
                        // Each removed supply item id is matched to selected records by
                        // Supplier_id and their server row Ids are collected; a repeated id in
                        // TotalRemoveSupplyIDs adds the same row twice.
                        RemoveServerSupplyIDs.clear();
                        for (int rem = 0; rem < TotalRemoveSupplyIDs.size(); rem++) {
                            for (int rem1 = 0; rem1 < SupplyItemArraySelected.size(); rem1++) {
                                if (TotalRemoveSupplyIDs.get(rem).equals(SupplyItemArraySelected.get(rem1).Supplier_id)) {
                                    RemoveServerSupplyIDs.add(SupplyItemArraySelected.get(rem1).Id);
                                }
                            }
                        }
                        // With no lines left there is no add task to chain from, so deletes start
                        // here; otherwise the last successful add task starts them. If both lists
                        // are empty nothing is sent and the screen stays open.
                        if (usagesList.size() == 0) {
                            for (int i = 0; i < RemoveServerSupplyIDs.size(); i++) {
                                new DeleteSupplyServer().execute(String.valueOf(i));
                            }
                        }
                        for (int i = 0; i < usagesList.size(); i++) {
                            // Existing lines go through the same add-or-update call as new ones,
                            // each keyed by SupplyIDFirst and its supply item id.
                            new AddSupplyRequestNext().execute(String.valueOf(i));
                        }
                    }
                }
            }
            catch (Exception e){e.printStackTrace();}
    });
}

/**
 * Loads the customer's supply items and merges the current selections into them before the adapter
 * is built.
 */
public class GetSupplyItems extends AsyncTask<String, String, String>{
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Pending lines and removals from an earlier load are dropped here, before the request
        // starts.
        usagesList.clear();
        SupplyItemArray.clear();
        SupplyItemName.clear();
        // The placeholder takes index 0, so SupplyItemName positions run one ahead of
        // SupplyItemArray.
        SupplyItemName.add("Select Supply Item");
        TotalRemoveSupplyIDs.clear();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            Gson gson = new Gson();
            JSONObject json = new JSONObject();


            json.accumulate("CompanyID", sp.getString("CompanyID", ""));
            json.accumulate("CustomerID",CustomerID);

            // Session and device details read from preferences, the same block in all three
            // requests; missing ids default to "0", descriptive fields to empty.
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
            DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
            DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
            json.accumulate("DeviceDetail", DeviceDetail);
            JSONObject jsonOutput = jParser.makeHttpRequest(urlSuppluItems, "POST", json);

            // A null response leaves SupplyItemArray empty, which onPostExecute reports as no
            // items available.
            if (jsonOutput == null) {
            } else {
                JSONObject jsonObj = new JSONObject(jsonOutput.toString());
                JSONObject jStaus = jsonObj.getJSONObject("GetSupplyItemListResult");
                GetSupplyItemListResult supplyItemListResult = gson.fromJson(jStaus.toString(), GetSupplyItemListResult.class);

                for (int k = 0; k < supplyItemListResult.Records.size(); k++) {
                    Records obj = new Records();
                    obj = supplyItemListResult.Records.get(k);
                    SupplyItemName.add(supplyItemListResult.Records.get(k).Name);
                    String sid = supplyItemListResult.Records.get(k).Id;
                    // A server item whose Id matches a selected line's Supplier_id is shown
                    // checked with that line's quantity, so item 12 from "12-3.5-4" gets 4.
                    for (int l = 0; l < SupplyItemArraySelected.size(); l++) {
                        if (sid.equals(SupplyItemArraySelected.get(l).Supplier_id)) {
                            obj.setVisible(true);
                            obj.setSelected(true);
                            obj.setEditTextValue(SupplyItemArraySelected.get(l).Qty);
                        }
                    }
                    SupplyItemArray.add(obj);
                }
                // The server's AppStatus is copied into Dashboard after each parsed response, here
                // and in the other two tasks.
                Dashboard.AppStatus = supplyItemListResult.resultStatus.AppStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // No items, a failed request and a parse error all end here with the list and button
        // hidden.
        if(SupplyItemArray.size()==0)
        {
            relativeTop.setVisibility(View.GONE);
            btnAddSupply.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Supply Item not available", Toast.LENGTH_LONG).show();
        }
        else
        {
            relativeTop.setVisibility(View.VISIBLE);
            btnAddSupply.setVisibility(View.VISIBLE);
            addSupplyRequestAdpt = new AddSupplyRequestAdpt(SupplyItemArray, getApplicationContext());
            recyclerSupplyItem.setAdapter(addSupplyRequestAdpt);
        }
    }
}

public class AddSupplyRequestNext extends AsyncTask<String, String, String> {

    /**
     * status stays "0" unless a response is parsed, so no response or an exception counts as a
     * failed line.
     */
    String status = "0", msg = "";
    int pos = 0;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            Gson gson = new Gson();
            JSONObject json = new JSONObject();
            // usagesList is read by this index when the task runs, so the list must not be rebuilt
            // before every queued task has finished.
            pos = Integer.parseInt(params[0]);

            // Every line is posted against SupplyIDFirst from the intent, in both modes.
            json.accumulate("SupplyID", SupplyIDFirst);
            json.accumulate("SupplyItemId", usagesList.get(pos).SupplyItem_id);
            json.accumulate("Quantity", usagesList.get(pos).QuantityUsed);
            json.accumulate("UnitCost", usagesList.get(pos).UnitCost);
            json.accumulate("Notes", "");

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
            DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
            DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
            json.accumulate("DeviceDetail", DeviceDetail);
            JSONObject jsonOutput = jParser.makeHttpRequest(urlAddRequestNext, "POST", json);

            if (jsonOutput != null) {
                JSONObject jsonObj = new JSONObject(jsonOutput.toString());
                JSONObject jStaus = jsonObj.getJSONObject("AddOrUpdateSupplyUsageListItemResult");
                AddOrUpdateSupplyUsageListItemResult addSupplyRequestResult = gson.fromJson(jStaus.toString(), AddOrUpdateSupplyUsageListItemResult.class);
                status = addSupplyRequestResult.resultStatus.Status;
                msg = addSupplyRequestResult.resultStatus.Message;
                Dashboard.AppStatus = addSupplyRequestResult.resultStatus.AppStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Only status "1" counts as success; any other value, including the default "0", marks
        // lineFailed for the tasks that follow.
        if (status.equals("1")) {

            // Only the task for the last usage acts on success. If that request or an earlier one
            // fails or returns nothing, the screen stays open with no message.
            if (pos == (usagesList.size() - 1) && !lineFailed) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.submit_suc), Toast.LENGTH_SHORT).show();
                // Add mode closes at once; edit mode starts the deletes only now, so they run
                // after every line has been saved.
                if (Type.equals("Add")) {
                    finish();
                } else {
                    // delete here after insert/update
                    if (RemoveServerSupplyIDs.size() != 0) {
                        for (int i = 0; i < RemoveServerSupplyIDs.size(); i++) {
                            new DeleteSupplyServer().execute(String.valueOf(i));
                        }
                    } else {
                        finish();
                    }
                }
            }
        } else {
            lineFailed = true;
        }
    }
}

/**
 * Deletes one server usage row, chosen by the index passed to execute, from RemoveServerSupplyIDs.
 */
public class DeleteSupplyServer extends AsyncTask<String, String, String> {  //DeleteSupplyUsageListItem
    int status = 0;
    int pos = 0;
    String msg = "Not deleted";

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            Gson gson = new Gson();
            pos = Integer.parseInt(params[0]);
            JSONObject json = new JSONObject();

            // The index is read when the task runs, so RemoveServerSupplyIDs must stay unchanged
            // until all delete tasks finish.
            json.accumulate("SupplyUsageListItemID", RemoveServerSupplyIDs.get(pos));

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
            DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
            DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
            json.accumulate("DeviceDetail", DeviceDetail);
            JSONObject jsonOutput = jParser.makeHttpRequest(urlDeleteSupplyItem, "POST", json);

            // No response, a non-"1" status or an exception all leave status 0; the server message
            // is kept only for a non-"1" reply.
            if (jsonOutput == null) {
                status = 0;
            } else {
                JSONObject jsonObj = new JSONObject(jsonOutput.toString());
                JSONObject jsonWrokOrder = jsonObj.getJSONObject("DeleteSupplyUsageListItemResult");
                DeleteSupplyUsageListItemResult wordkOrderlistResult = gson.fromJson(jsonWrokOrder.toString(), DeleteSupplyUsageListItemResult.class);
                if (wordkOrderlistResult.resultStatus.Status.equals("1")) {
                    status = 1;
                } else {
                    status = 0;
                    msg = wordkOrderlistResult.resultStatus.Message;
                }
                Dashboard.AppStatus = wordkOrderlistResult.resultStatus.AppStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            // The task with the last index closes the screen whatever its own result; with two
            // rows to delete, the task given index 1 calls finish.
            if (pos == (RemoveServerSupplyIDs.size() - 1)) {
                finish();
            }
        }catch (Exception e) {e.printStackTrace();}
    }
}
}
