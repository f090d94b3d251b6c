/*
 * Lists supply-request items and, when a row's save icon is tapped, copies that item's ids and
 * quantities into shared static fields, then runs a background task that posts them with user and
 * device details read from default shared preferences. The returned stock records replace the
 * shared StockList; if any came back IssueActivity is started, otherwise a toast says stock is
 * unavailable. showAlertDialogButtonClicked shows the same StockList in a dialog through
 * AvailableStockAdapter. Because the list, context and request fields are static, the most
 * recently constructed adapter and the last tapped row decide what every later request and dialog
 * sees.
 */
package com.zenlalix.jmmessage.Inventory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Inventory.Modal.AvailableStock;
import com.zenlalix.jmmessage.Inventory.Modal.InventoryItems;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IssueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Context context;
    /**
     * urlGetStock is only set by the constructor, so an IssueAdapter must exist before
     * GetAvailableStock runs or the request goes to an empty address.
     */
    public static String urlGetStock = "", ClientID = "";
    public static ArrayList<InventoryItems> InventoryList = new ArrayList<>();
    public static ArrayList<AvailableStock> StockList = new ArrayList<>();
    /**
     * Written by the row click handler just before the task starts and read by doInBackground, so
     * they always hold the values of the most recent tap.
     */
    public static String itemid = "",supplyrequestitemid="",destinationwhid="",locationid="",qtyReq="",qtyRec="";
    /**
     * Kept static so the dialog stays reachable after showAlertDialogButtonClicked returns.
     */
    public static AlertDialog dialog;
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    /**
     * Assigning through this still writes the static fields, so every IssueAdapter instance and
     * the static task see this adapter's list and context.
     */
    public IssueAdapter(Context context, ArrayList<InventoryItems> InventoryList1) {
        this.InventoryList = InventoryList1;
        this.context = context;
        urlGetStock = "https://api.inventory-service.example/Version29/Mobile.svc/GetAvailableStockList";
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
    }

    /**
     * The builder and inflater come from NewSupplyRequest.activity, so that activity must be set
     * and alive, while the title and layout manager use the static context; the dialog shows
     * StockList as it stands, so it should be filled by GetAvailableStock first.
     */
    public static void showAlertDialogButtonClicked() {

        // Create an alert builder
        AlertDialog.Builder builder
                = new AlertDialog.Builder(NewSupplyRequest.activity);
        builder.setTitle(context.getResources().getString(R.string.available_stock));

        // set the custom layout
        final View customLayout
                = NewSupplyRequest.activity.getLayoutInflater()
                .inflate(
                        R.layout.stock_dialog,
                        null);
        builder.setView(customLayout);

        final RecyclerView recyclerView1 = customLayout.findViewById(R.id.recyclerIssueItem);

        recyclerView1.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL));
        recyclerView1.setHasFixedSize(true);
        AvailableStockAdapter adapterAuto = new AvailableStockAdapter(context, StockList);
        // Clearing the adapter first detaches any earlier one before the new AvailableStockAdapter
        // is attached.
        recyclerView1.setAdapter(null);
        recyclerView1.setAdapter(adapterAuto);

        // create and show
        // the alert dialog
        dialog
                = builder.create();
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Counts the static InventoryList, which the newest constructor replaced.
        return InventoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        final ViewHolder viewHolder = ((ViewHolder) holder);
        try {
            final InventoryItems InventoryItems = InventoryList.get(position);

            viewHolder.txtItemName.setText(InventoryItems.itemname);
            viewHolder.txtType.setText(InventoryItems.productcategoryname);
            // The received quantity goes into txtQtyExpected and the requested quantity into
            // txtQtyOnHand.
            viewHolder.txtQtyExpected.setText("Qty Received : "+InventoryItems.qtyreceived);
            viewHolder.txtQtyOnHand.setText("Qty Requested: "+InventoryItems.qtyrequested);

            // This is string equality, so "5" and "5.0" differ and keep the icon visible; a null
            // qtyrequested throws, is caught below, and leaves the icon and listener as the
            // recycled holder last had them.
            if (InventoryItems.qtyrequested.equals(InventoryItems.qtyreceived))
                viewHolder.imgSave.setVisibility(View.INVISIBLE);
            else
                viewHolder.imgSave.setVisibility(View.VISIBLE);

            // The listener is set on every bind so it captures this position's item rather than
            // one from an earlier bind of a recycled holder.
            viewHolder.imgSave.setOnClickListener(v -> {
                try {
                    // Hiding the icon at once stops repeat taps on this row; the next bind
                    // restores visibility from the comparison above.
                    viewHolder.imgSave.setVisibility(View.GONE);
                    itemid = InventoryItems.itemid;
                    supplyrequestitemid = InventoryItems.id;
                    // Destination warehouse and location come from SupplyRequestList's static
                    // fields, not from the item.
                    destinationwhid = SupplyRequestList.destinationwhid;
                    locationid = SupplyRequestList.locationid;
                    qtyReq = InventoryItems.qtyrequested;
                    qtyRec = InventoryItems.qtyreceived;

                    // A new task per tap, since an AsyncTask instance can execute only once.
                    new GetAvailableStock().execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_row, parent, false);
        IssueAdapter.ViewHolder holder = new IssueAdapter.ViewHolder(view);

        arrayListHolder.add(holder);

        return holder;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName,txtType,txtQtyOnHand,txtQtyExpected;
        ImageView imgSave;
        CardView card_view;
        RelativeLayout r11;

        public ViewHolder(View v) {

            super(v);

            try {
                // At construction the holder is not bound yet, so getAdapterPosition returns
                // RecyclerView.NO_POSITION and that is the tag.
                v.setTag(getAdapterPosition());
                txtItemName = (TextView) v.findViewById(R.id.txtItemName);
                txtType = (TextView) v.findViewById(R.id.txtType);
                txtQtyOnHand = (TextView) v.findViewById(R.id.txtQtyOnHand);
                txtQtyExpected = (TextView) v.findViewById(R.id.txtQtyExpected);
                imgSave = (ImageView) v.findViewById(R.id.imgSave);
                card_view = v.findViewById(R.id.card_view);
                r11 = v.findViewById(R.id.r11);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class GetAvailableStock extends AsyncTask<String, String, String> {
        /**
         * Rows are gathered here on the worker thread and only copied into StockList in
         * onPostExecute on the main thread.
         */
        private final ArrayList<AvailableStock> stockRecords = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // Emptying StockList first means a failed request ends with an empty list, not the
                // previous item's stock.
                StockList.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                JSONObject obj = new JSONObject();
                JSONObject jsonObject = null, jsonObject1 = null;
                JSONArray jarry2 = null;

                // On a new JSONObject each accumulate acts as a put, giving single values rather
                // than arrays.
                obj.accumulate("itemid", itemid);
                obj.accumulate("supplyrequestitemid", supplyrequestitemid);
                obj.accumulate("destinationwhid", destinationwhid);
                obj.accumulate("locationid", locationid);

                JSONObject obj1 = new JSONObject();

                // Missing preference keys fall back to "0" or an empty string, so the body always
                // has every field.
                obj1.put("UserID", sp.getString("Id", "0"));
                obj1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                obj1.put("UserToken", sp.getString("UserToken", "0"));
                obj1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                obj1.put("Latitude", Dashboard.Latitude);
                obj1.put("Longitude", Dashboard.Longitude);
                obj1.put("DeviceName", sp.getString("DeviceName", ""));
                obj1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                obj1.put("DeviceType", sp.getString("DeviceType", ""));
                obj1.put("DeviceOS", sp.getString("DeviceOS", ""));
                obj1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                obj1.put("AppStatus", "");
                obj1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                obj1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                obj1.put("CompanyID", sp.getString("CompanyID", "0"));

                obj1.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                obj1.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                List<String> ReprtingEmployeeIDsList = new ArrayList<String>();

                // The reporting IDs are stored as a count plus indexed keys: a count of 2 reads
                // ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1, and a missing count gives an
                // empty array.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {

                    ReprtingEmployeeIDsList.add(sp.getString("ReprtingEmployeeIDs" + i, ""));
                }

                // Gson turns the list into JSON text, which is reparsed into an org.json JSONArray
                // so it nests as an array rather than a quoted string.
                String array_as_string = new GsonBuilder().create().toJson(ReprtingEmployeeIDsList);
                JSONArray gsonArray = new JSONArray(array_as_string);

                obj1.put("ReprtingEmployeeIDs", gsonArray);
                obj.accumulate("DeviceDetail", obj1);

                // Runs on the worker thread through NewSupplyRequest's shared parser, with the
                // item fields and DeviceDetail as the POST body.
                jsonObject = NewSupplyRequest.jParser.makeHttpRequest(urlGetStock, "POST", obj);

                if (jsonObject != null) {

                    // getJSONArray throws JSONException when records is missing or not an array,
                    // which jumps to the catch with stockRecords empty and AppStatus unchanged.
                    JSONArray jsonArray = jsonObject.getJSONArray("records");
                    if (jsonArray != null) {

                        for (int i = 0; i < jsonArray.length(); i++) {
                            AvailableStock AvailableStock = new AvailableStock();
                            JSONObject JsonIssueArray = jsonArray.getJSONObject(i);

                            // Each getString throws on a missing field; if record 3 fails, records
                            // 0 to 2 stay in stockRecords, the rest are skipped and AppStatus is
                            // not updated.
                            AvailableStock.itemid = JsonIssueArray.getString("itemid");
                            AvailableStock.stockid = JsonIssueArray.getString("stockid");
                            AvailableStock.itemname = JsonIssueArray.getString("itemname");
                            AvailableStock.warehouseid = JsonIssueArray.getString("warehouseid");

                            AvailableStock.warehousename = JsonIssueArray.getString("warehousename");
                            AvailableStock.productcategoryname = JsonIssueArray.getString("productcategoryname");
                            AvailableStock.productcategoryid = JsonIssueArray.getString("productcategoryid");
                            AvailableStock.qtyinhand = JsonIssueArray.getString("qtyinhand");

                            AvailableStock.int_qtyinhand = JsonIssueArray.getString("int_qtyinhand");
                            AvailableStock.unitcost = JsonIssueArray.getString("unitcost");
                            AvailableStock.qtyissued = JsonIssueArray.getString("qtyissued");
                            AvailableStock.manufacturerid = JsonIssueArray.getString("manufacturerid");

                            AvailableStock.manfacturername = JsonIssueArray.getString("manfacturername");
                            AvailableStock.distance = JsonIssueArray.getString("distance");
                            AvailableStock.isvalid = JsonIssueArray.getString("isvalid");

                            stockRecords.add(AvailableStock);
                        }
                    }

                    // The response's AppStatus strings replace Dashboard.AppStatus wholesale.
                    jsonObject1 = jsonObject.getJSONObject("response");

                    jarry2 = jsonObject1.getJSONArray("AppStatus");

                    ArrayList<String> AppStatusList = new ArrayList<String>();
                    for (int z = 0; z < jarry2.length(); z++) {
                        AppStatusList.add(jarry2.get(z).toString());
                    }

                    Dashboard.AppStatus = AppStatusList;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The result is always null; onPostExecute relies only on stockRecords.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                // Clearing and refilling keeps the same StockList object, so adapters built on it
                // see the new rows.
                StockList.clear();
                StockList.addAll(stockRecords);
                // Any failure that left stockRecords empty also ends in the toast.
                if (StockList.size() != 0) {
                    Intent intent = new Intent(context, IssueActivity.class);
                    // NEW_TASK lets startActivity work when the static context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context,"Stock not available",Toast.LENGTH_LONG).show();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
