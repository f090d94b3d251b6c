/*
 * Shows a paged list of maintenance requests and lets the user filter it by customer, location,
 * status and a start/end date range. The filter values live in the activity's fields. The
 * spinners, date dialogs and Apply/Clear buttons write them, and getEquipmentMaintenance reads
 * them into each list request. Page 0 replaces the shown rows, while scrolling to the bottom
 * raises pageNumber and appends the next page. Customer choices are fetched when the filter panel
 * opens, and location choices only after a customer is picked. Row actions come back through a
 * listener to open a work order, open the quote screen or post a status change, which then reloads
 * from page 0.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.MaintenanceRequest.adapter.MaintenanceRequestAdapter;
import com.zenlalix.jmmessage.MaintenanceRequest.model.GetETSMaintenanceRequestListResult;
import com.zenlalix.jmmessage.MaintenanceRequest.model.MaintenanceRequestOptionListner;
import com.zenlalix.jmmessage.MaintenanceRequest.model.MaintenanceRequestRecord;
import com.zenlalix.jmmessage.MaintenanceRequest.model.UpdateMaintenanceStatusResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.MyEquipment.Model.JMCustomerDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMLocationDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.clientdrps;
import com.zenlalix.jmmessage.MyEquipment.Model.customerdrps;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.MaintenanceRequestListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity is the listener for both date dialogs, and onDateSet tells them apart through
 * IsFromDate.
 */
public class ManitenanceRequestList extends AppCompatActivity implements
        DatePickerDialog.OnDateSetListener {
    /**
     * Set to this activity in onInit. Network callbacks cast it to Activity when opening the
     * unauthorized screen, and ResetCalendar builds the dialogs with it, so it must be set before
     * either runs.
     */
    public static Context mContext;
    /**
     * Default shared preferences, set in onInit and read by SendToCustomer for company, employee
     * and device values.
     */
    public static SharedPreferences sp;
    DatePickerDialog datePickerDialog;
    int hour, minute;
    /**
     * Holds the date last picked in onDateSet, with the month stored 1-based.
     */
    int myYear, myday, myMonth;
    /**
     * Holds today's date, captured by ResetCalendar and used as the picker position when no date
     * is chosen yet; months are 0-based as Calendar gives them.
     */
    int day, month, year, dayE, monthE, yearE;
    /**
     * Status code sent to the server: "0" for all statuses, "1" to "5" when set from the status
     * spinner text.
     */
    public String FilterStatus = "0";
    /**
     * For both customer and location, "0" means no filter.
     */
    public String CustomerId = "0";
    public String LocationId = "0";
    /**
     * Both dates are M/D/YYYY text built by onDateSet, and an empty string means not chosen. The
     * click handlers parse them back by splitting on "/".
     */
    public String FilterFrom = "";
    public String FilterTo = "";
    /**
     * This is the page requested next. A request made at 0 replaces the list, while higher values
     * append to it.
     */
    int pageNumber = 0;
    MaintenanceRequestListBinding mBinding;
    /**
     * Holds every row loaded so far across all pages; each adapter is built over this list.
     */
    List<MaintenanceRequestRecord> MaintenanceList = new ArrayList<>();
    /**
     * CustomerList holds the names shown in the customer spinner and CustomerData the matching
     * records at the same index.
     */
    List<String> CustomerList = new ArrayList<>();
    List<customerdrps> CustomerData = new ArrayList<>();
    /**
     * LocationList carries one extra leading entry compared with LocationData (see getLocation).
     */
    List<String> LocationList = new ArrayList<>();
    List<clientdrps> LocationData = new ArrayList<>();
    /**
     * The start and end date click handlers set this just before showing a dialog, so onDateSet
     * knows which field the picked date belongs to.
     */
    boolean IsFromDate = false;
    DatePickerDialog endDatePickerDialog;
    int MaintenaceId = 0;

    /**
     * Wires every filter control and the paging scroll listener, then creates the date dialogs. It
     * must run after mBinding is set, and it sets mContext before ResetCalendar needs it.
     */
    private void onInit() {
        mContext = this;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerview.setLayoutManager(mLayoutManager);
        sp = PreferenceManager.getDefaultSharedPreferences(mContext);

        mBinding.spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 clears the customer filter. Other positions index CustomerData
                // directly, because getCustomer adds every entry of the reply with no local
                // header. Picking a customer fetches its locations and shows the location spinner.
                if (pos == 0) {
                    CustomerId = "0";
                } else {
                    CustomerId = CustomerData.get(pos).getId();
                    getLocation(CustomerId);
                    mBinding.spinnerClient.setVisibility(View.VISIBLE);
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        mBinding.spinnerClient.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos == 0) {
                    LocationId = "0";
                } else {
                    // the location list starts with a "Select Location" entry
                    LocationId = LocationData.get(pos - 1).getId();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        mBinding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 means all statuses. Other positions are matched by their text in the
                // MER_status array and mapped to codes 1 to 5; for example "Completed" gives "2".
                // Text matching none of the five leaves FilterStatus as it was.
                if (pos == 0) {
                    FilterStatus = "0";
                } else {
                    if (getResources().getStringArray(R.array.MER_status)[pos].equals("Started")) {
                        FilterStatus = "1";
                    } else if (getResources().getStringArray(R.array.MER_status)[pos].equals("Completed")) {
                        FilterStatus = "2";
                    } else if (getResources().getStringArray(R.array.MER_status)[pos].equals("Canceled")) {
                        FilterStatus = "3";
                    } else if (getResources().getStringArray(R.array.MER_status)[pos].equals("Quoted")) {
                        FilterStatus = "4";
                    } else if (getResources().getStringArray(R.array.MER_status)[pos].equals("Approved")) {
                        FilterStatus = "5";
                    }
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        mBinding.txtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coming onDateSet is now marked as a start date. With no start date chosen
                // yet, the dialog opens at today's date from ResetCalendar.
                IsFromDate = true;
                if (FilterFrom.equals("")) {
                    datePickerDialog.updateDate(year, month, day);
                    datePickerDialog.show();
                } else {
                    // The split gives month, day and year, and the month is turned back to 0-based
                    // for the picker. For example, text starting "3/7/" opens the dialog at month
                    // index 2, day 7.
                    String[] dateT2 = FilterFrom.split("/");
                    Calendar minCalendar = Calendar.getInstance();
                    int dateT = Integer.parseInt(dateT2[1]);
                    int monthT = Integer.parseInt(dateT2[0]) - 1;
                    int yearT = Integer.parseInt(dateT2[2].substring(0, 4));

                    minCalendar.set(yearT, monthT, dateT);
                    datePickerDialog.updateDate(yearT, monthT, dateT);
                    datePickerDialog.show();
                }

            }
        });
        mBinding.txtEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsFromDate = false;
                // An end date needs a start date first, since the end dialog's minimum is taken
                // from FilterFrom.
                if (FilterFrom.equals("")) {
                    Utility.showToastMessage(getApplicationContext(), getResources().getString(R.string.pto_select_start_date));
                } else {
                    // The dialog opens at today's date when no end date is chosen, otherwise at
                    // the chosen end date.
                    if (FilterTo.equals("")) {
                        endDatePickerDialog.updateDate(year, month, day);
                    } else {
                        String[] dateT2 = FilterTo.split("/");
                        Calendar minCalendar = Calendar.getInstance();
                        int dateT = Integer.parseInt(dateT2[1]);
                        int monthT = Integer.parseInt(dateT2[0]) - 1;
                        int yearT = Integer.parseInt(dateT2[2].substring(0, 4));

                        minCalendar.set(yearT, monthT, dateT);
                        endDatePickerDialog.updateDate(yearT, monthT, dateT);
                    }
                    // The start date is parsed again here so the minimum is reapplied on every
                    // opening, including after ResetCalendar has rebuilt the dialog without one.
                    String[] dateT2 = FilterFrom.split("/");
                    Calendar minCalendar = Calendar.getInstance();
                    int dateT = Integer.parseInt(dateT2[1]);
                    int monthT = Integer.parseInt(dateT2[0]) - 1;
                    int yearT = Integer.parseInt(dateT2[2].substring(0, 4));
                    minCalendar.set(yearT, monthT, dateT);
                    // the end date cannot be before the start date
                    endDatePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
                    endDatePickerDialog.show();
                }
            }
        });
        mBinding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply accepts either no dates at all or both dates. A lone start or end date
                // only gets a toast and nothing is fetched. Otherwise the list reloads from page 0
                // and the panel is hidden.
                if (FilterFrom.equals("") && FilterTo.equals("")) {
                    pageNumber = 0;
                    getEquipmentMaintenance();
                    mBinding.linearFilter.setVisibility(View.GONE);
                } else if (FilterFrom.equals("")) {
                    Utility.showToastMessage(getApplicationContext(), getResources().getString(R.string.pto_select_start_date));
                } else {
                    if (FilterTo.equals("")) {
                        Utility.showToastMessage(getApplicationContext(), "Please select end date");
                    } else {
                        pageNumber = 0;
                        getEquipmentMaintenance();
                        mBinding.linearFilter.setVisibility(View.GONE);
                    }
                }
            }
        });
        mBinding.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every filter field and puts the spinners and date labels back to their
                // defaults, then reloads from page 0 and hides the panel.
                FilterStatus = "0";
                FilterFrom = "";
                FilterTo = "";
                pageNumber = 0;
                CustomerId = "0";
                LocationId = "0";
                // Position 0 on each spinner is the choice its listener maps to the same "0"
                // defaults set above.
                mBinding.spinnerClient.setSelection(0);
                mBinding.spinnerCustomer.setSelection(0);
                mBinding.spinnerStatus.setSelection(0);
                mBinding.txtStartDate.setText("Start Date");
                mBinding.txtEndDate.setText("End Date");
                // Rebuilding the dialogs drops the minimum date that the old start date set on the
                // end dialog.
                ResetCalendar();
                getEquipmentMaintenance();
                mBinding.linearFilter.setVisibility(View.GONE);
            }
        });

        // load the next page when scrolled down to the bottom
        mBinding.nsvWO.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // The last child's measured height minus the view's own height is the largest
                // scrollY, so reaching it while scrollY grows counts as the bottom. Scrolling up
                // never loads, and each such scroll event raises pageNumber by one and sends a
                // request.
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                        scrollY > oldScrollY) {
                    pageNumber = pageNumber + 1;
                    getEquipmentMaintenance();
                }
            }
        });
        // Creates both date dialogs, which also puts all filters at their defaults.
        ResetCalendar();
    }

    /**
     * Wraps the item's icon so it can take a tint, applies the colour resource to it and sets the
     * wrapped drawable back on the item. Any exception is printed instead of thrown.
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

    /**
     * Opens DayViewActivity for one request, passing its id, equipment id and status text as
     * extras. It is called from the adapter's onWorkOrder.
     */
    public void OpenWorkorder(int MaintenaceId, int EquipmentId, String status_str) {
        try {
            Intent intent = new Intent(getApplicationContext(), DayViewActivity.class);
            intent.putExtra("MaintenanceId", MaintenaceId);
            intent.putExtra("EquipmentId", EquipmentId);
            intent.putExtra("Status", status_str);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every filter to its default and captures today's date for both dialogs. The dialogs
     * are created anew, so any minimum date on the end dialog is lost, and mContext must already
     * be set.
     */
    public void ResetCalendar() {
        FilterStatus = "0";
        FilterFrom = "";
        FilterTo = "";
        pageNumber = 0;
        CustomerId = "0";
        LocationId = "0";
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        final Calendar c2 = Calendar.getInstance();
        yearE = c2.get(Calendar.YEAR);
        monthE = c2.get(Calendar.MONTH);
        dayE = c2.get(Calendar.DAY_OF_MONTH);

        // Both dialogs report back to this activity's onDateSet.
        datePickerDialog = new DatePickerDialog(mContext, this, year, month, day);
        endDatePickerDialog = new DatePickerDialog(mContext, this, yearE, monthE, dayE);
    }

    /**
     * Posts a status change for one request, using the employee and company ids from preferences.
     * On the reply, "401" opens the unauthorized screen and "0" shows the server's message. Any
     * other status shows a success toast and reloads the list from page 0. The progress bar is
     * hidden on every path, including a null body, which lands in the catch.
     */
    public void UpdateStausStart(final int Id, String Status) {
        try {

            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject json = new JsonObject();
            JsonObject jobj = new JsonObject();
            jobj.addProperty("employeeid", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            jobj.addProperty("companyid", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            jobj.addProperty("status", Status);
            jobj.addProperty("id", Id);
            json.add("model", jobj);
            json.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
            Call<UpdateMaintenanceStatusResult> call = APIClient
                    .getInterface(getApplicationContext())
                    .updateMaintenaceStatus(json);

            call.enqueue(new Callback<UpdateMaintenanceStatusResult>() {
                @Override
                public void onResponse(Call<UpdateMaintenanceStatusResult> call, Response<UpdateMaintenanceStatusResult> response) {
                    try {
                        if (response.body().getUpdateMaintenanceStatusResult().getResultStatus().Status.equals("401")) {

                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(ManitenanceRequestList.this);

                        } else if (response.body().getUpdateMaintenanceStatusResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), response.body().getUpdateMaintenanceStatusResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {

                            Utility.showToastMessage(getApplicationContext(), "Updated Successfully");
                            pageNumber = 0;
                            getEquipmentMaintenance();
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<UpdateMaintenanceStatusResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Clears both customer lists, then fills them from the reply in the same order so names and
     * records share indexes, and binds the spinner. The reply's first entry sits at position 0,
     * which the spinner listener reads as no customer.
     */
    public void getCustomer() {

        try {
            CustomerList.clear();
            CustomerData.clear();
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject json = new JsonObject();
            json.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            json.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            Call<JMCustomerDropdownResult> call = APIClient
                    .getInterface(mContext)
                    .getCustomerList(json);
            call.enqueue(new Callback<JMCustomerDropdownResult>() {
                @Override
                public void onResponse(Call<JMCustomerDropdownResult> call, Response<JMCustomerDropdownResult> response) {
                    try {
                        // Same status handling as the other requests: "401" opens the unauthorized
                        // screen, "0" shows the server's message, and any other value is taken as
                        // success.
                        if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("401")) {

                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);

                        } else if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(mContext, response.body().getJMCustomerDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {

                            JMCustomerDropdownResult SR = response.body().getJMCustomerDropdownResult();

                            for (int i = 0; i < SR.getCustomerdrps().size(); i++) {

                                CustomerList.add(SR.getCustomerdrps().get(i).getName());
                                CustomerData.add(SR.getCustomerdrps().get(i));
                            }
                            setCustomerType();
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<JMCustomerDropdownResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Sends the current filters and page number, then merges the reply's records into
     * MaintenanceList and rebuilds the adapter. A "401" or "0" reply leaves the list untouched.
     */
    public void getEquipmentMaintenance() {

        try {

            // Captured before the call, so if pageNumber changes while the request runs (for
            // example by more scrolling), that does not change whether this reply replaces or
            // appends.
            final boolean replaceList = pageNumber == 0;
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject json = new JsonObject();
            JsonObject jobj = new JsonObject();
            jobj.addProperty("employeeid", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jobj.addProperty("companyid", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            // A saved user type of "Emp" is sent as "E", and any other value as "M".
            if (new SharedPreferenceHelper(mContext).getStringValue("UserType").equals("Emp")) {
                jobj.addProperty("usertype", "E");
            } else {
                jobj.addProperty("usertype", "M");
            }
            jobj.addProperty("pagenumber", pageNumber);
            // Dates are sent as their M/D/YYYY text and are empty when no range is set. Ids and
            // status use "0" for no filter.
            jobj.addProperty("startdate", FilterFrom);
            jobj.addProperty("enddate", FilterTo);
            jobj.addProperty("clientid", LocationId);
            jobj.addProperty("customerid", CustomerId);
            jobj.addProperty("status", FilterStatus);
            json.add("model", jobj);
            json.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
            Call<GetETSMaintenanceRequestListResult> call = APIClient
                    .getInterface(getApplicationContext())
                    .getMaintenanceRequestList(json);

            call.enqueue(new Callback<GetETSMaintenanceRequestListResult>() {
                @Override
                public void onResponse(Call<GetETSMaintenanceRequestListResult> call, Response<GetETSMaintenanceRequestListResult> response) {
                    try {
                        if (response.body().getGetETSMaintenanceRequestListResult().getResultStatus().Status.equals("401")) {

                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(ManitenanceRequestList.this);

                        } else if (response.body().getGetETSMaintenanceRequestListResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), response.body().getGetETSMaintenanceRequestListResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {

                            GetETSMaintenanceRequestListResult SR = response.body().getGetETSMaintenanceRequestListResult();

                            // Page 0 replaces the rows and later pages append to them, so the list
                            // grows page by page until a filter change or reload resets it.
                            if (replaceList) {
                                MaintenanceList.clear();
                            }
                            MaintenanceList.addAll(SR.getRecords());
                            setEquipementData();
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<GetETSMaintenanceRequestListResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Loads the locations for one customer into the location spinner. Both lists are cleared
     * first, so a newly picked customer's locations replace the previous ones.
     */
    public void getLocation(String CustomId) {
        try {
            LocationList.clear();
            LocationData.clear();
            // This header entry is why the location spinner listener reads LocationData at pos -
            // 1 (the reply's own header row is skipped). Remove it and that offset must go too.
            LocationList.add("Select Location");
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject json = new JsonObject();
            json.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            json.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            json.addProperty("CustomerId", CustomId);
            Call<JMLocationDropdownResult> call = APIClient
                    .getInterface(mContext)
                    .getLocationList(json);
            call.enqueue(new Callback<JMLocationDropdownResult>() {
                @Override
                public void onResponse(Call<JMLocationDropdownResult> call, Response<JMLocationDropdownResult> response) {
                    try {
                        if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("401")) {

                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);

                        } else if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(mContext, response.body().getJMLocationDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            JMLocationDropdownResult SR = response.body().getJMLocationDropdownResult();

                            for (int i = 1; i < SR.getClientdrps().size(); i++) {

                                LocationList.add(SR.getClientdrps().get(i).getName());
                                LocationData.add(SR.getClientdrps().get(i));
                            }
                            setLocationType();
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<JMLocationDropdownResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * The binding is set before onInit, which reaches every view through mBinding. The first list
     * load comes from onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Maintenance Requests");
        mBinding = DataBindingUtil.setContentView(this, R.layout.maintenance_request_list);
        onInit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.equipment_filter, menu);
        return true;
    }

    /**
     * Shared by both dialogs. The picked month is 0-based, so 1 is added for the text; for
     * example, month index 11 is written as 12. A start date also becomes the end dialog's minimum
     * date, while an end date is only stored and shown.
     */
    @Override
    public void onDateSet(DatePicker view, int mYear, int mMonth, int mdayOfMonth) {

        try {
            myYear = mYear;
            myday = mdayOfMonth;
            myMonth = mMonth + 1;

            String DateTime = myMonth + "/" + myday + "/" + myYear;
            if (IsFromDate) {
                mBinding.txtStartDate.setText(DateTime);
                FilterFrom = DateTime;
                // The text just built is parsed back to set the minimum, turning the month to
                // 0-based again.
                String[] dateT2 = DateTime.split("/");
                Calendar minCalendar = Calendar.getInstance();
                int dateT = Integer.parseInt(dateT2[1]);
                int monthT = Integer.parseInt(dateT2[0]) - 1;
                int yearT = Integer.parseInt(dateT2[2].substring(0, 4));
                minCalendar.set(yearT, monthT, dateT);
                endDatePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
            } else {
                mBinding.txtEndDate.setText(DateTime);
                FilterTo = DateTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The filter item toggles the panel. Customers are fetched when the panel opens while
     * CustomerData is still empty, so an empty or failed load is tried again on the next opening.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                if (mBinding.linearFilter.getVisibility() == View.VISIBLE) {
                    mBinding.linearFilter.setVisibility(View.GONE);
                } else {
                    mBinding.linearFilter.setVisibility(View.VISIBLE);
                    if (CustomerData.size() == 0) {
                        getCustomer();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Reloads from page 0 with the current filters each time the screen comes back to the front,
     * for example on return from DayViewActivity or AddEquipmentMaintenanceRequest.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNumber = 0;
        getEquipmentMaintenance();
    }

    /**
     * Opens AddEquipmentMaintenanceRequest with the request id, equipment id and status text, and
     * puts the client remarks under the "Link" extra.
     */
    public void openQuotes(int MaintenaceId, int EquipmentId, String status_str, String ClientRemarks) {
        try {
            Intent intent = new Intent(getApplicationContext(), AddEquipmentMaintenanceRequest.class);
            intent.putExtra("MaintenanceId", MaintenaceId);
            intent.putExtra("EquipmentId", EquipmentId);
            intent.putExtra("Status", status_str);
            intent.putExtra("Link", ClientRemarks);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds CustomerList to the customer spinner, using the same row layout for the closed view
     * and the dropdown.
     */
    public void setCustomerType() {
        try {
            ArrayAdapter<String> Rate_Type_Hr_Adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, CustomerList);
            Rate_Type_Hr_Adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerCustomer.setAdapter(Rate_Type_Hr_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter over MaintenanceList after each load, including appended pages, and
     * routes row actions back to this activity. onWorkOrder reads the status text from
     * MaintenanceList at the row's position, so that list must hold exactly what the adapter
     * shows.
     */
    public void setEquipementData() {
        try {
            MaintenanceRequestAdapter maintenanceRequestAdapter = new MaintenanceRequestAdapter(MaintenanceList, new MaintenanceRequestOptionListner() {
                @Override
                public void onWorkOrder(int MaintenaceId, int EquipmentId, int position) {
                    OpenWorkorder(MaintenaceId, EquipmentId, MaintenanceList.get(position).getStatus_str());
                }

                @Override
                public void onQuote(int MaintenaceId, int EquipmentId, String status_str, String ClientRemarks) {
                    openQuotes(MaintenaceId, EquipmentId, status_str, ClientRemarks);
                }

                @Override
                public void onUpdateStatus(int Id, String Status) {
                    UpdateStausStart(Id, Status);
                }
            });
            mBinding.recyclerview.setAdapter(null);
            mBinding.recyclerview.setAdapter(maintenanceRequestAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds LocationList, with its leading "Select Location" entry, to the location spinner.
     */
    public void setLocationType() {
        try {
            ArrayAdapter<String> Rate_Type_Hr_Adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, LocationList);
            Rate_Type_Hr_Adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerClient.setAdapter(Rate_Type_Hr_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts to the SendEquipmentMaintenanceEstimationEmail endpoint off the main thread. params[0]
     * is the maintenance request id and params[1] the base URL. Company, employee and device
     * values come from sp, so onInit must have run first.
     */
    public class SendToCustomer extends AsyncTask<String, String, String> {
        JSONParser jParser = new JSONParser();
        String URLSendToCustomer = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                JSONObject obj = new JSONObject();
                URLSendToCustomer = params[1] + "/SendEquipmentMaintenanceEstimationEmail";

                obj.accumulate("compnayid", sp.getString("CompanyID", ""));
                obj.accumulate("EquipmentMaintenanceRequestID", params[0].toString());
                obj.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                JSONObject deviceobj = new JSONObject();
                // A missing preference is sent as "0" or as an empty string, and latitude and
                // longitude come from Dashboard's static fields.
                deviceobj.put("UserID", sp.getString("Id", "0"));
                deviceobj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceobj.put("UserToken", sp.getString("UserToken", "0"));
                deviceobj.put("DeviceToken", sp.getString("DeviceToken", "0"));
                String AppStatus = "";
                deviceobj.put("Latitude", Dashboard.Latitude);
                deviceobj.put("Longitude", Dashboard.Longitude);
                deviceobj.put("DeviceName", sp.getString("DeviceName", ""));
                deviceobj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceobj.put("DeviceType", sp.getString("DeviceType", ""));
                deviceobj.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceobj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceobj.put("AppStatus", AppStatus);
                deviceobj.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceobj.put("AppVersionID", sp.getString("AppVersionID", "0"));
                deviceobj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceobj.put("CompanyID", sp.getString("CompanyID", "0"));
                obj.accumulate("DeviceDetail", deviceobj);

                // The parsed reply is kept in a local and not read further.
                JSONObject json = jParser.makeHttpRequest(URLSendToCustomer, "POST", obj);



            } catch (Exception ex) {
                ex.printStackTrace();


            }


            // Returns null on every path, so onPostExecute always receives null as its result.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            try {
                mBinding.pb.setVisibility(View.GONE);

                Utility.showToastMessage(getApplicationContext(), "Successfully Sent.");

            } catch (Exception e) {
                e.printStackTrace();

            }


        }
    }
}
