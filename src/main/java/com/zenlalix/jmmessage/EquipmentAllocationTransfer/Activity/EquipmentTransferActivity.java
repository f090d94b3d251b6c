/*
 * Shows a list of equipment transfer records for the signed-in employee, fetched from a server and
 * filtered by status, a start/end date range and a title. onCreate binds the layout, and onInit
 * wires the filter controls, builds the two date pickers and runs the first fetch through
 * getEquipmentAllocation. That method's callback refills the shared record list and rebuilds the
 * adapter via setEquipementData. setStatus posts a status change for one transfer and then fetches
 * the list again. State lives in static fields (context, binding, adapter, list and filter
 * strings), so the static methods act on whatever the most recently initialized activity stored
 * there; dates travel as month/day/year strings written by onDateSet and parsed back when a picker
 * reopens.
 */
package com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Adapter.EquipmentTransferAdapter;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.GetEquipmentTransferListResult;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.ManageEquipmentTransferResult;
import com.zenlalix.jmmessage.EquipmentAllocationTransfer.Model.TransferRecord;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.EquipmentAllocationListBinding;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class EquipmentTransferActivity extends AppCompatActivity implements
        DatePickerDialog.OnDateSetListener {


    /**
     * Set in onInit to the activity itself; the static request methods use it for preferences,
     * toasts and the cast to Activity when a 401 status arrives.
     */
    public static Context mContext;
    /**
     * Assigned in onCreate before onInit runs; every static method here dereferences it, so none
     * of them may run before onCreate.
     */
    public static EquipmentAllocationListBinding mBinding;
    /**
     * Null until the first successful fetch, which is why getEquipmentAllocation checks it before
     * notifying.
     */
    public static EquipmentTransferAdapter adapter;

    /**
     * One list shared with the adapter: cleared before each fetch and refilled from the response,
     * and the adapter is built over this same reference.
     */
    public static ArrayList<TransferRecord> transferRecordList = new ArrayList<>();
    /**
     * An empty string means no status was chosen, and the fetch then sends "Pending". FilterFrom
     * and FilterTo hold month/day/year text from onDateSet, or are empty when unset.
     */
    public static String FilterStatus = "";
    public static String FilterFrom = "";
    public static String FilterTo = "";
    DatePickerDialog datePickerDialog;
    /**
     * Set by the start and end date click handlers just before a dialog is shown; both dialogs
     * share one listener, so onDateSet reads this flag to know which field the picked date fills.
     */
    boolean IsFromDate = false;
    /**
     * year, month and day hold today's date from ResetCalendar, with a zero-based month. myYear,
     * myday and myMonth keep the last picked date, with myMonth one-based.
     */
    int year, month, day, hour, minute, myYear, myday, myMonth;
    int yearE, monthE, dayE;
    DatePickerDialog endDatePickerDialog;

    public static void getEquipmentAllocation() {
        try {
            // Emptying the list and notifying first removes stale rows while the request is in
            // flight.
            transferRecordList.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            jsonObject.addProperty("StartDate", FilterFrom);
            jsonObject.addProperty("EndDate", FilterTo);
            jsonObject.addProperty("Title", mBinding.edtTitle.getText().toString());
            // Spinner position 0 clears FilterStatus, so an unfiltered request still asks only for
            // Pending transfers.
            if(FilterStatus.equals(""))
                jsonObject.addProperty("ETStatus", "Pending");
            else
                jsonObject.addProperty("ETStatus", FilterStatus);

            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(mContext).getEquipmentTransfer(jsonObject).enqueue(new Callback<GetEquipmentTransferListResult>() {
                @Override
                public void onResponse(Call<GetEquipmentTransferListResult> call, Response<GetEquipmentTransferListResult> response) {
                    try {
                        // Status "401" opens the unauthorized screen, "0" shows the server
                        // message, and any other status appends the returned records and rebuilds
                        // the adapter.
                        if (response.body().getGetEquipmentTransferListResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getGetEquipmentTransferListResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getGetEquipmentTransferListResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetEquipmentTransferListResult getEquipmentTransferListResult = response.body().getGetEquipmentTransferListResult();
                                transferRecordList.addAll(getEquipmentTransferListResult.getRecords());
                                setEquipementData();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetEquipmentTransferListResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    private void onInit() {
        // mContext must be set before ResetCalendar, which builds both dialogs with it. The
        // filters are reset because static fields keep their values from an earlier instance of
        // this activity.
        mContext = this;
        FilterStatus = "";
        FilterFrom = "";
        FilterTo = "";
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerEquipment.setLayoutManager(layoutManager);
        ResetCalendar();

        mBinding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                if (position == 0) {
                    FilterStatus = "";
                } else {
                    // The status sent is the entry of R.array.equipment_status at the selected
                    // position, so entry 0 of that array stands for the no-filter choice.
                    FilterStatus = getResources().getStringArray(R.array.equipment_status)[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        mBinding.txtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsFromDate = true;
                // With no start date yet, the picker opens on today. Otherwise FilterFrom is
                // parsed back: text "3/5/" plus a year splits into month 3 (zero-based 2) and day
                // 5, and substring(0, 4) keeps the first four characters of the year part.
                if (FilterFrom.equals("")) {
                    datePickerDialog.updateDate(year, month, day);
                    datePickerDialog.show();
                } else {
                    String[] dateT2 = FilterFrom.split("/");
                    int yearT;
                    int monthT;
                    int dayT;
                    final java.util.Calendar calendar = java.util.Calendar.getInstance();
                    dayT = Integer.parseInt(dateT2[1]);
                    monthT = Integer.parseInt(dateT2[0]) - 1;
                    yearT = Integer.parseInt(dateT2[2].substring(0, 4));
                    calendar.set(yearT, monthT, dayT);
                    datePickerDialog.updateDate(yearT, monthT, dayT);
                    datePickerDialog.show();
                }
            }
        });

        mBinding.txtEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsFromDate = false;
                // An end date can only be picked after a start date has been set.
                if (FilterFrom.equals("")) {
                    Utility.showToastMessage(getApplicationContext(), getResources().getString(R.string.pto_select_start_date));
                } else {
                    if (FilterTo.equals("")) {
                        endDatePickerDialog.updateDate(year, month, day);
                    } else {
                        String[] dateT2 = FilterTo.split("/");
                        int yearT;
                        int monthT;
                        int dayT;
                        final java.util.Calendar calendar = java.util.Calendar.getInstance();
                        dayT = Integer.parseInt(dateT2[1]);
                        monthT = Integer.parseInt(dateT2[0]) - 1;
                        yearT = Integer.parseInt(dateT2[2].substring(0, 4));
                        calendar.set(yearT, monthT, dayT);
                        endDatePickerDialog.updateDate(yearT, monthT, dayT);
                    }

                    // The start date is parsed again so it becomes the end picker's minimum, which
                    // disables days before it.
                    String[] dateT2 = FilterFrom.split("/");
                    int yearT;
                    int monthT;
                    int dayT;
                    final java.util.Calendar calendar = java.util.Calendar.getInstance();
                    dayT = Integer.parseInt(dateT2[1]);
                    monthT = Integer.parseInt(dateT2[0]) - 1;
                    yearT = Integer.parseInt(dateT2[2].substring(0, 4));
                    calendar.set(yearT, monthT, dayT);
                    endDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    endDatePickerDialog.show();
                }
            }
        });

        mBinding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is fetched only when both dates are set or both are empty; a lone date
                // shows a prompt and leaves the filter panel open.
                if (FilterFrom.equals("") && FilterTo.equals("")) {
                    getEquipmentAllocation();
                    mBinding.linearFilter.setVisibility(View.GONE);
                } else if (FilterFrom.equals("")) {
                    Utility.showToastMessage(getApplicationContext(), getResources().getString(R.string.pto_select_start_date));
                } else if (FilterTo.equals("")) {
                    Utility.showToastMessage(getApplicationContext(), "Please select end date");
                } else {
                    getEquipmentAllocation();
                    mBinding.linearFilter.setVisibility(View.GONE);
                }
            }
        });

        mBinding.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear empties all filters, puts the spinner and date labels back to their
                // defaults, rebuilds the pickers, and then fetches again and hides the panel.
                FilterStatus = "";
                FilterFrom = "";
                FilterTo = "";
                mBinding.spinnerStatus.setSelection(0);
                mBinding.txtStartDate.setText("Start Date");
                mBinding.txtEndDate.setText("End Date");
                ResetCalendar();
                getEquipmentAllocation();
                mBinding.linearFilter.setVisibility(View.GONE);
            }
        });

        // The first load runs with empty filters, so it lists Pending transfers with no date
        // range.
        getEquipmentAllocation();
    }

    public static void setEquipementData() {

        try {

            // A new adapter is built over the shared list on each call. Setting null first
            // detaches the previous adapter before the new one is attached.
            adapter = new EquipmentTransferAdapter(mContext, transferRecordList);
            mBinding.recyclerEquipment.setAdapter(null);
            mBinding.recyclerEquipment.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatus(String transferId, String Status) {

        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            // Sends the given transfer ID and status string together with the employee, company
            // and device details used by the list request.
            jsonObject.addProperty("ID", transferId);
            jsonObject.addProperty("Status", Status);

            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(mContext).setEquipmentTransferStatus(jsonObject).enqueue(new Callback<ManageEquipmentTransferResult>() {
                @Override
                public void onResponse(Call<ManageEquipmentTransferResult> call, Response<ManageEquipmentTransferResult> response) {
                    try {
                        if (response.body().getManageEquipmentTransferResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                        } else {
                            if (response.body().getManageEquipmentTransferResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getManageEquipmentTransferResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                String AuthStatus = response.body().getManageEquipmentTransferResult().getResultStatus().Status;
                                String message = response.body().getManageEquipmentTransferResult().getResultStatus().Message;

                                // Status "1" shows the Status argument followed by "
                                // Successfully.", while other non-zero codes show the server's
                                // message. Either way the list is fetched again, so the changed
                                // record shows its new state or leaves the filtered view.
                                if (AuthStatus.equals("1"))
                                    Utility.showToastMessage(mContext, Status + " Successfully.");
                                else
                                    Utility.showToastMessage(mContext, message);
                                getEquipmentAllocation();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ManageEquipmentTransferResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            // If building or sending the request throws, the list is still reloaded before the
            // generic error message appears.
            getEquipmentAllocation();
            Utility.showCatchMessage(mContext);
        }
    }

    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            // The icon is wrapped with DrawableCompat so the color resource's tint applies through
            // the support library, and the wrapped drawable is set back on the item. Any exception
            // is only logged.
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));

            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ResetCalendar() {
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The start picker's date fields and the end picker's date fields both take today's date.
        year = calendar.get(java.util.Calendar.YEAR);
        month = calendar.get(java.util.Calendar.MONTH);
        day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        final java.util.Calendar calendarE = java.util.Calendar.getInstance();
        yearE = calendarE.get(java.util.Calendar.YEAR);
        monthE = calendarE.get(java.util.Calendar.MONTH);
        dayE = calendarE.get(java.util.Calendar.DAY_OF_MONTH);

        // Both dialogs are recreated, which drops any minimum date set earlier on the end picker.
        // The title field is cleared too, so Clear also resets the title search.
        datePickerDialog = new DatePickerDialog(mContext, this, year, month, day);
        endDatePickerDialog = new DatePickerDialog(mContext, this, yearE, monthE, dayE);
        mBinding.edtTitle.setText("");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, which attaches listeners to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.equipment_allocation_list);
        onInit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.equipment_filter, menu);
        // The filter item is forced visible; tapping it toggles the filter panel in
        // onOptionsItemSelected.
        MenuItem addMenuItem = menu.findItem(R.id.action_filter);
        addMenuItem.setVisible(true);
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
        myYear = myyear;
        myday = dayOfMonth;
        // The picker reports a zero-based month, so 1 is added for display. For example, the fifth
        // day of the third month arrives as monthOfYear 2 and is written as "3/5/" followed by the
        // year, with no zero padding.
        myMonth = monthOfYear + 1;
        String dateTime = "" + myMonth + "/" + myday + "/" + myYear;
        if (IsFromDate) {
            mBinding.txtStartDate.setText(dateTime);
            FilterFrom = dateTime;

            // The date just formatted is parsed back to give the end picker a minimum, so an end
            // date earlier than the start cannot be picked afterwards.
            String[] dateT2 = dateTime.split("/");
            final java.util.Calendar calendar = java.util.Calendar.getInstance();
            int dayT = Integer.parseInt(dateT2[1]);
            int monthT = Integer.parseInt(dateT2[0]) - 1;
            int yearT = Integer.parseInt(dateT2[2].substring(0, 4));
            calendar.set(yearT, monthT, dayT);
            endDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        } else {
            // The end date only updates the label and FilterTo. Nothing is fetched until Apply is
            // tapped.
            mBinding.txtEndDate.setText(dateTime);
            FilterTo = dateTime;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                // The filter panel toggles between VISIBLE and GONE on each tap, and other items
                // go to the default handling.
                if (mBinding.linearFilter.getVisibility() == View.VISIBLE)
                    mBinding.linearFilter.setVisibility(View.GONE);
                else
                    mBinding.linearFilter.setVisibility(View.VISIBLE);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
