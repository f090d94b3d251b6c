/*
 * Edits the cost estimate of one equipment maintenance request. It loads the request's line items
 * from the server into a shared static list, shows them through a recycler adapter, and keeps
 * quantity and cost totals below the list. When the status is "Started", the form adds or updates
 * one item at a time on the device, and a footer control posts the whole list back in a single
 * call. The options menu either posts a status change back to start or, through a background task,
 * sends the estimate to the customer. Static fields hold the binding, list, adapter and edit
 * position, so onInit resets them for each new screen.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.MaintenanceRequest.adapter.AddMaintenanceRequestAdapter;
import com.zenlalix.jmmessage.MaintenanceRequest.model.AddEstimationsResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetEstimationsByNaintenanceIdResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.MaintenanceRequestItem;
import com.zenlalix.jmmessage.MaintenanceRequest.model.RemoveEstimationsResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.UpdateMaintenanceStatusResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.EquipmentMaintenanceRequestBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddEquipmentMaintenanceRequest extends AppCompatActivity {

    /**
     * Set to the current activity in onCreate. The static helpers use it for dialogs, toasts and
     * API clients, and the response handlers cast it to Activity to open the unauthorized screen.
     */
    public static Context ctx;

    /**
     * Bound in onCreate before onInit runs, because every static helper reaches the views through
     * it.
     */
    public static EquipmentMaintenanceRequestBinding mBinding;
    public static SharedPreferences sp;
    /**
     * The one list of estimate items. The adapter is built over it and saveRequest sends it. Items
     * with id 0 exist only on the device. Being static, it outlives a single screen, so onInit and
     * getEquipmentMaintenanceDetail clear it before use.
     */
    public static List<MaintenanceRequestItem> MaintenanceREquestItemList = new ArrayList<>();
    /**
     * EditPos is the list index and EditID the server id of the item that EditItem loaded into the
     * form. The save handler uses both only while the button reads UPDATE.
     */
    public static int EditPos = 0, EditID = 0;
    /**
     * ItemType follows the spinner and is empty while the hint row is selected. Status and Link
     * come from the intent extras: Status decides the menu and form visibility, and Link is the
     * base of the send URL.
     */
    public String ItemType = "", Status = "", Link = "";
    /**
     * Null until the detail call succeeds or the first item is added; the add branch of the save
     * handler creates it if it is still null.
     */
    public static AddMaintenanceRequestAdapter adapter = null;
    /**
     * Read from the intent extras in onInit, defaulting to 0, then copied into every new item and
     * request body.
     */
    public static int MaintenanceID, EquipmentID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.equipment_maintenance_request);
        ctx = this;
        onInit();
    }

    /**
     * Only action_send is managed here. Under "Started" it keeps its menu title and sends the
     * estimate. Under Quoted, Approved or Scheduled it is retitled "Switch to Start", so
     * onOptionsItemSelected posts the status change instead. Any other status hides it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manage_quote_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_send);

        if (Status.equals("Started")) {
            menuItem.setVisible(true);
        } else if (Status.equals("Quoted")) {
            menuItem.setTitle("Switch to Start");
            menuItem.setVisible(true);
        } else if (Status.equals("Approved")) {
            menuItem.setTitle("Switch to Start");
            menuItem.setVisible(true);
        } else if (Status.equals("Scheduled")) {
            menuItem.setTitle("Switch to Start");
            menuItem.setVisible(true);
        } else {
            menuItem.setVisible(false);
        }

        return true;
    }

    /**
     * Wraps the item's icon so the tint applies to the wrapper, then sets the wrapper back on the
     * item. Any exception is printed, and the icon is left unchanged because setIcon is the last
     * step.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));

            item.setIcon(wrapDrawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_send:

                // The action is told apart by the title set in onCreateOptionsMenu, compared in
                // lower case. Any other title starts SendToCustomer with the request id as the
                // first argument and the base link as the second.
                if (item.getTitle().toString().toLowerCase(Locale.ROOT).equals("switch to start")) {
                    UpdateStausStart();
                } else {
                    new SendToCustomer().execute(String.valueOf(MaintenanceID), Link);
                }

                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirms before a removal. The dialog is not cancelable by back or outside taps, and only
     * Yes reaches removeInspection. It is built on ctx, so the activity must still be alive.
     */
    public static void showConfirmDialog(MaintenanceRequestItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(ctx.getString(R.string.str_are_you_sure))
                .setCancelable(false)
                .setPositiveButton(ctx.getString(R.string.yes_lbl), (dialog, id) -> {
                    dialog.dismiss();
                    removeInspection(item);
                })
                .setNegativeButton(ctx.getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * An item with id 0 was never saved, so it is dropped from the list on the device only. Any
     * other id is deleted on the server first and removed from the list only when the reply is a
     * success. In both cases the totals are recomputed after the list changes.
     */
    public static void removeInspection(MaintenanceRequestItem item) {
        try {

            if (item.getId() == 0) {
                MaintenanceREquestItemList.remove(item);
                adapter.notifyDataSetChanged();
                CalculateTotal();
            } else {
                // The spinner stays visible until the callback ends, whether the call succeeds or
                // fails.
                mBinding.pb.setVisibility(View.VISIBLE);

                JsonObject rootOBJ = new JsonObject();
                JsonObject oBJModel = new JsonObject();

                oBJModel.addProperty("id", item.getId());
                rootOBJ.add("model", oBJModel);
                rootOBJ.add("DeviceDetail", Utility.getDeviceDetailObject(ctx));


                APIClient.getInterface(ctx).removeEstimation(rootOBJ).enqueue(new Callback<RemoveEstimationsResult>() {
                    @Override
                    public void onFailure(Call<RemoveEstimationsResult> call, Throwable t) {
                        mBinding.pb.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<RemoveEstimationsResult> call, Response<RemoveEstimationsResult> response) {
                        try {
                            // Status "401" opens the unauthorized screen, "0" shows the server's
                            // message, and any other value counts as success. A missing body
                            // throws inside the try and only hides the spinner.
                            if (response.body().getRemoveEstimationsResult().getResultStatus().Status.equals("401")) {
                                com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) ctx);
                            } else if (response.body().getRemoveEstimationsResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(ctx, response.body().getRemoveEstimationsResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                Utility.showToastMessage(ctx, "Removed Successfully");
                                MaintenanceREquestItemList.remove(item);
                                adapter.notifyDataSetChanged();
                                CalculateTotal();
                            }

                            mBinding.pb.setVisibility(View.GONE);
                        } catch (Exception ex) {
                            mBinding.pb.setVisibility(View.GONE);
                            ex.printStackTrace();
                        }
                    }
                });

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(ctx);
        }
    }

    /**
     * Loads the item at position PO into the form and switches the button to UPDATE. This makes
     * the save handler replace that list entry instead of appending a new one.
     */
    public static void EditItem(int PO) {
        try {

            EditPos = PO;
            mBinding.txtAddUpdate.setText("UPDATE");
            MaintenanceRequestItem item = MaintenanceREquestItemList.get(PO);

            // Row 0 of the spinner is the empty hint row, so "Labor" selects row 1 and every other
            // type selects row 2.
            if (item.getItemtype().equals("Labor")) {
                mBinding.spinnerItemType.setSelection(1);
            } else {
                mBinding.spinnerItemType.setSelection(2);
            }

            mBinding.edtAmountNoteOptional.setText(item.getDescription());
            mBinding.edtQty.setText(String.valueOf(item.getQuantity()));
            mBinding.edtCost.setText(String.valueOf(item.getCost()));
            mBinding.edtRate.setText(String.valueOf(item.getRate()));

            EditID = item.getId();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the form and sets the button back to ADD, so the next save appends. EditPos and
     * EditID keep their values but are read only in UPDATE mode.
     */
    public static void ResetItems() {
        try {

            mBinding.spinnerItemType.setSelection(0);
            mBinding.edtAmountNoteOptional.setText("");
            mBinding.edtQty.setText("");
            mBinding.edtCost.setText("");
            mBinding.edtRate.setText("");
            mBinding.txtAddUpdate.setText("ADD");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sums the stored quantity and cost of every item; cost is not multiplied by quantity here.
     * For example, items (qty 2, cost 30.5) and (qty 1, cost 10) give "Total Quantity: 3" and
     * "Total Cost: $ 40.5". The totals row is hidden when both sums are 0, which includes an empty
     * list.
     */
    public static void CalculateTotal() {
        int TotalQTY = 0;
        // Kept as a float, so the printed total is the float's own string form, not a fixed
        // two-place amount.
        float TotalCost = 0;
        try {
            for (int i = 0; i < MaintenanceREquestItemList.size(); i++) {
                TotalQTY += MaintenanceREquestItemList.get(i).getQuantity();
                TotalCost += MaintenanceREquestItemList.get(i).getCost();
            }

            if (TotalQTY == 0 && TotalCost == 0) {
                mBinding.ll.setVisibility(View.GONE);
            } else {
                mBinding.ll.setVisibility(View.VISIBLE);
                mBinding.txtTotalQty.setText("Total Quantity: " + TotalQTY);
                mBinding.txtTotalCost.setText("Total Cost: $ " + TotalCost);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resets the static list and adapter left over from any earlier screen, then reads the extras.
     * getExtras() must not be null, so the launching intent has to carry them.
     */
    private void onInit() {

        MaintenanceREquestItemList.clear();
        adapter = null;
        MaintenanceID = getIntent().getExtras().getInt("MaintenanceId", 0);
        EquipmentID = getIntent().getExtras().getInt("EquipmentId", 0);
        Status = getIntent().getExtras().getString("Status", "");
        Link = getIntent().getExtras().getString("Link", "");
        // These default preferences supply CompanyID for new items and the values SendToCustomer
        // posts.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        LinearLayoutManager linearLayoutManagerCart = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerViewMaintenance.setLayoutManager(linearLayoutManagerCart);
        mBinding.recyclerViewMaintenance.setNestedScrollingEnabled(false);

        // Only a "Started" request shows the item form and the save and footer controls; other
        // statuses get a read-only list. The footer is made INVISIBLE and keeps its space, while
        // the form and save button are GONE.
        if (Status.equals("Started")) {
            mBinding.linearbody.setVisibility(View.VISIBLE);
            mBinding.linearSave.setVisibility(View.VISIBLE);
            mBinding.linearFooter.setVisibility(View.VISIBLE);
        } else {
            mBinding.linearbody.setVisibility(View.GONE);
            mBinding.linearSave.setVisibility(View.GONE);
            mBinding.linearFooter.setVisibility(View.INVISIBLE);
        }

        // Called after the recycler's layout manager is set, so the callback can attach its
        // adapter directly.
        getEquipmentMaintenanceDetail();

        mBinding.spinnerItemType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Position 0 is the hint row. Other positions index the MER_ItemType array
                // directly, so the spinner's rows and that array must line up.
                if (position == 0) {
                    ItemType = "";
                } else {
                    ItemType = getResources().getStringArray(R.array.MER_ItemType)[position];
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Checks type, quantity, rate and cost in that order and reports only the first one
        // missing. It then builds the item from the form and, depending on the button text, either
        // appends it (ADD) or writes it over EditPos (UPDATE).
        mBinding.linearSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (ItemType.equals("")) {
                        Utility.showToastMessage(getApplicationContext(), "Please Select Item Type");
                    } else if (mBinding.edtQty.getText().length() == 0) {
                        Utility.showToastMessage(getApplicationContext(), "Please Enter Quantity");
                    } else if (mBinding.edtRate.getText().length() == 0) {
                        Utility.showToastMessage(getApplicationContext(), "Please Enter Rate");
                    } else if (mBinding.edtCost.getText().length() == 0) {
                        Utility.showToastMessage(getApplicationContext(), "Please Enter Cost");
                    } else {

                        MaintenanceRequestItem item = new MaintenanceRequestItem();

                        // An added item gets id 0, which lets removeInspection drop it without a
                        // server call. An update keeps the id that EditItem recorded.
                        if (mBinding.txtAddUpdate.getText().toString().toLowerCase(Locale.ROOT).equals("add")) {
                            item.setId(0);
                        } else {
                            item.setId(EditID);
                        }

                        item.setMaintenanceid(MaintenanceID);
                        item.setEquipmentid(EquipmentID);
                        // CompanyID is stored as a string. If it is missing or not a number,
                        // parseInt throws and the catch below only prints the error, so nothing is
                        // added.
                        item.setCompanyid(Integer.parseInt(sp.getString("CompanyID", "")));
                        item.setDescription(mBinding.edtAmountNoteOptional.getText().toString());
                        item.setItemtype(ItemType);
                        // Only emptiness was checked above, so quantity must be a whole number and
                        // rate and cost must parse as floats. Any other text ends in the same
                        // catch.
                        item.setQuantity(Integer.parseInt(mBinding.edtQty.getText().toString()));
                        item.setCost(Float.parseFloat(mBinding.edtCost.getText().toString()));
                        item.setRate(Float.parseFloat(mBinding.edtRate.getText().toString()));

                        if (mBinding.txtAddUpdate.getText().toString().toLowerCase(Locale.ROOT).equals("add")) {
                            MaintenanceREquestItemList.add(item);

                            // The adapter is still null here when the detail load did not succeed,
                            // so the first added item creates and attaches it.
                            if (adapter == null) {
                                adapter = new AddMaintenanceRequestAdapter(getApplicationContext(), MaintenanceREquestItemList, "Add", Status);
                                mBinding.recyclerViewMaintenance.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            CalculateTotal();
                        } else {
                            // On update the adapter is rebuilt and reattached, with the recycler
                            // cleared first, rather than only notified.
                            MaintenanceREquestItemList.set(EditPos, item);
                            adapter = new AddMaintenanceRequestAdapter(getApplicationContext(), MaintenanceREquestItemList, "Add", Status);

                            mBinding.recyclerViewMaintenance.setAdapter(null);
                            mBinding.recyclerViewMaintenance.setAdapter(adapter);
                            CalculateTotal();
                        }

                        // Runs after both branches, so the button always returns to ADD after a
                        // successful save.
                        ResetItems();

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Sends the whole list through saveRequest, including items that already exist on the
        // server.
        mBinding.linearAddUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    saveRequest();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

        // Closes without saving. Unsaved items remain only in the static list until the next
        // onInit clears it.
        mBinding.linearCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

        // Hides the soft keyboard on every focus change of the rate field, whether focus is gained
        // or lost.
        mBinding.edtRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (mBinding.edtRate.getText().length() == 0) {

                } else {

                    if (mBinding.edtQty.getText().length() == 0) {

                    } else {

                    }

                }
            }
        });

        mBinding.edtQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Once rate and quantity are both non-empty, cost is recomputed, so editing rate
        // overwrites any cost typed by hand.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (mBinding.edtRate.getText().length() == 0) {

                } else {

                    if (mBinding.edtQty.getText().length() == 0) {

                    } else {

                        setCostFromRateAndQty();
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mBinding.edtRate.addTextChangedListener(afterTextChangedListener);

        // Mirrors the rate watcher, so cost is filled no matter which of the two fields is
        // completed last.
        TextWatcher QtyTextChanged = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (mBinding.edtRate.getText().length() == 0) {

                } else {

                    if (mBinding.edtQty.getText().length() == 0) {

                    } else {


                        setCostFromRateAndQty();
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mBinding.edtQty.addTextChangedListener(QtyTextChanged);

    }

    /** Cost as rate times quantity, to two places; a rate or quantity that is not yet a number leaves it as it is. */
    private void setCostFromRateAndQty() {
        try {
            // Locale.ROOT keeps a dot as the decimal mark, so the save handler's Float.parseFloat
            // can read the value back. For example, rate 12.5 and quantity 3 give "37.50".
            String value = String.format(Locale.ROOT, "%.2f", (Float.parseFloat(mBinding.edtRate.getText().toString()) * Float.parseFloat(mBinding.edtQty.getText().toString())));
            mBinding.edtCost.setText(value);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts status "1" for this request together with the linked employee and company, then closes
     * the screen when the server reports success. Replies of 401 or 0 are handled as in the other
     * calls and leave the screen open.
     */
    public void UpdateStausStart() {
        try {

            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject rootOBJ = new JsonObject();
            JsonObject oBJModel = new JsonObject();
            // A new SharedPreferenceHelper is made for each read. Both ids are sent as strings,
            // while the request id goes as a number.
            oBJModel.addProperty("employeeid", new SharedPreferenceHelper(ctx).getStringValue("LinkedEmployeeId"));
            oBJModel.addProperty("companyid", new SharedPreferenceHelper(ctx).getStringValue("CompanyID"));
            oBJModel.addProperty("status", "1");
            oBJModel.addProperty("id", MaintenanceID);

            rootOBJ.add("model", oBJModel);
            rootOBJ.add("DeviceDetail", Utility.getDeviceDetailObject(ctx));


            APIClient.getInterface(getApplicationContext()).updateMaintenaceStatus(rootOBJ).enqueue(new Callback<UpdateMaintenanceStatusResult>() {
                @Override
                public void onFailure(Call<UpdateMaintenanceStatusResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<UpdateMaintenanceStatusResult> call, Response<UpdateMaintenanceStatusResult> response) {
                    try {
                        if (response.body().getUpdateMaintenanceStatusResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) ctx);
                        } else if (response.body().getUpdateMaintenanceStatusResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), response.body().getUpdateMaintenanceStatusResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            Utility.showToastMessage(ctx, "Updated Successfully");
                            finish();
                        }

                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Sends every item in the list as one JSON array under "model": new items with id 0, edited
     * ones with their server id. An empty list still sends an empty array. On success the screen
     * is finished and the toast is raised through ctx.
     */
    public void saveRequest() {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);

            JsonArray jsonArray = new JsonArray();

            JsonObject rootOBJ = new JsonObject();
            JsonObject oBJModel = null;

            for (int i = 0; i < MaintenanceREquestItemList.size(); i++) {

                // A fresh object is made for each item, so no field carries over between array
                // entries.
                oBJModel = new JsonObject();
                oBJModel.addProperty("itemtype", MaintenanceREquestItemList.get(i).getItemtype());
                oBJModel.addProperty("description", MaintenanceREquestItemList.get(i).getDescription());
                oBJModel.addProperty("quantity", MaintenanceREquestItemList.get(i).getQuantity());
                oBJModel.addProperty("rate", MaintenanceREquestItemList.get(i).getRate());
                oBJModel.addProperty("cost", MaintenanceREquestItemList.get(i).getCost());
                oBJModel.addProperty("maintenanceid", MaintenanceREquestItemList.get(i).getMaintenanceid());
                oBJModel.addProperty("equipmentid", MaintenanceREquestItemList.get(i).getEquipmentid());
                oBJModel.addProperty("companyid", MaintenanceREquestItemList.get(i).getCompanyid());
                oBJModel.addProperty("id", MaintenanceREquestItemList.get(i).getId());

                jsonArray.add(oBJModel);

            }

            rootOBJ.add("model", jsonArray);
            rootOBJ.add("DeviceDetail", Utility.getDeviceDetailObject(ctx));


            APIClient.getInterface(getApplicationContext()).addEstimation(rootOBJ).enqueue(new Callback<AddEstimationsResult>() {
                @Override
                public void onFailure(Call<AddEstimationsResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<AddEstimationsResult> call, Response<AddEstimationsResult> response) {
                    try {
                        if (response.body().getAddEstimationsResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) ctx);
                        } else if (response.body().getAddEstimationsResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), response.body().getAddEstimationsResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            finish();
                            Utility.showToastMessage(ctx, "Saved Successfully");
                        }

                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        mBinding.pb.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }

    }

    /**
     * Clears the list before the request so a reload cannot duplicate items. On success it fills
     * the list from getRecords(), builds a fresh adapter with the current Status and recomputes
     * the totals. On failure or a non-success status the list stays empty and no adapter is
     * attached.
     */
    public void getEquipmentMaintenanceDetail() {
        try {
            MaintenanceREquestItemList.clear();
            mBinding.pb.setVisibility(View.VISIBLE);

            JsonObject rootOBJ = new JsonObject();
            JsonObject oBJModel = new JsonObject();
            oBJModel.addProperty("employeeid", new SharedPreferenceHelper(ctx).getStringValue("LinkedEmployeeId"));
            oBJModel.addProperty("companyid", new SharedPreferenceHelper(ctx).getStringValue("CompanyID"));
            // Sends the Status string exactly as it arrived in the intent, whereas
            // UpdateStausStart sends "1".
            oBJModel.addProperty("status", Status);
            oBJModel.addProperty("id", MaintenanceID);

            rootOBJ.add("model", oBJModel);
            rootOBJ.add("DeviceDetail", Utility.getDeviceDetailObject(ctx));


            APIClient.getInterface(getApplicationContext()).getMaintenanceRequestDetails(rootOBJ).enqueue(
                    new Callback<GetEstimationsByNaintenanceIdResult>() {
                        @Override
                        public void onFailure(Call<GetEstimationsByNaintenanceIdResult> call, Throwable t) {
                            mBinding.pb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<GetEstimationsByNaintenanceIdResult> call, Response<GetEstimationsByNaintenanceIdResult> response) {
                            try {
                                if (response.body().getGetEstimationsByNaintenanceIdResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) ctx);
                                } else if (response.body().getGetEstimationsByNaintenanceIdResult().getResultStatus().Status.equals("0")) {
                                    Toast.makeText(getApplicationContext(), response.body().getGetEstimationsByNaintenanceIdResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                } else {

                                    GetEstimationsByNaintenanceIdResult result = response.body().getGetEstimationsByNaintenanceIdResult();
                                    MaintenanceREquestItemList.addAll(result.getRecords());


                                    mBinding.recyclerViewMaintenance.setVisibility(View.VISIBLE);
                                    adapter = new AddMaintenanceRequestAdapter(getApplicationContext(), MaintenanceREquestItemList, "Add", Status);
                                    // Detaching first makes the recycler drop the views bound by
                                    // any previous adapter before the new one is set.
                                    mBinding.recyclerViewMaintenance.setAdapter(null);
                                    mBinding.recyclerViewMaintenance.setAdapter(adapter);

                                    CalculateTotal();
                                }

                                mBinding.pb.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                mBinding.pb.setVisibility(View.GONE);
                                ex.printStackTrace();
                            }
                        }
                    });

        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Posts the send request with JSONParser on a background thread instead of through the
     * Retrofit client. The first parameter is the request id and the second is the base URL.
     * onPostExecute receives a non-null string only when a reply came back.
     */
    public class SendToCustomer extends AsyncTask<String, String, String> {

        /**
         * Filled in doInBackground from the base link passed as the second parameter.
         */
        String URLSendToCustomer = "";
        JSONParser jParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... JOBROUTEDETAILID) {

            try {
                JSONObject object = new JSONObject();

                // The endpoint path is appended to the base link, so an empty Link leaves only the
                // path.
                URLSendToCustomer = JOBROUTEDETAILID[1] + "/SendEquipmentMaintenanceEstimationEmail";

                // s is only reassigned as the steps go on; the value finally returned is the one
                // built from the reply.
                String s = "CompanyID:" + sp.getString("CompanyID", "");
                // accumulate on a key not yet present stores the value just as put would.
                object.accumulate("compnayid", sp.getString("CompanyID", ""));

                object.accumulate("EquipmentMaintenanceRequestID", JOBROUTEDETAILID[0].toString());

                s = "EmployeeID:" + sp.getString("LinkedEmployeeId", "");
                object.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                // Device details come straight from preferences with "0" or empty defaults, plus
                // the coordinates held in Dashboard's static fields.
                JSONObject dObj = new JSONObject();
                dObj.put("UserID", sp.getString("Id", "0"));
                dObj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                dObj.put("UserToken", sp.getString("UserToken", "0"));
                dObj.put("DeviceToken", sp.getString("DeviceToken", "0"));
                dObj.put("Latitude", Dashboard.Latitude);
                dObj.put("Longitude", Dashboard.Longitude);
                dObj.put("DeviceName", sp.getString("DeviceName", ""));
                dObj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                dObj.put("DeviceType", sp.getString("DeviceType", ""));
                dObj.put("DeviceOS", sp.getString("DeviceOS", ""));
                dObj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                dObj.put("AppStatus", "");
                dObj.put("AppVersionName", sp.getString("AppVersionName", "0"));
                dObj.put("AppVersionID", sp.getString("AppVersionID", "0"));
                dObj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                dObj.put("CompanyID", sp.getString("CompanyID", "0"));

                object.accumulate("DeviceDetail", dObj);

                s = "URL: " + URLSendToCustomer;
                s = "Request: " + object;
                Object output = jParser.makeHttpRequest(URLSendToCustomer, "POST", object);
                s = "JSON Output: " + output;
                // Only a non-null reply counts as sent. A null reply or any exception returns
                // null.
                if (output != null) {
                    return s;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The result is null when the request failed or returned nothing; the screen then
            // stays open. Otherwise it shows the toast and closes.
            try {
                mBinding.pb.setVisibility(View.GONE);
                if (result == null) {
                    Utility.showToastMessage(getApplicationContext(), "Could not send. Please try again.");
                    return;
                }
                Utility.showToastMessage(getApplicationContext(), "Successfully Sent.");
                // onPostExecute runs on the UI thread, so the toast and finish can be called here
                // directly.
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }
}
