/*
 * Shows a paged list of issue-tracking records with a filter panel, fetching pages and dropdown
 * data over Retrofit and keeping the current filters in static fields. onCreate binds the layout
 * and onInit wires the listeners and resets the filters and date dialogs; onResume then loads page
 * 0, and scrolling to the bottom loads the next page, which is appended to the shared record list
 * before the adapter is rebuilt. The filter dropdowns cascade: a customer pick fetches its
 * locations, a location pick fetches issue types, and a type pick fetches subtypes, each reply
 * refilling a pair of name and data lists. The static getIssues, setStatus and showRemarkDialog
 * use the static binding and context set by the latest onCreate, so they work only after an
 * instance exists.
 */
package com.zenlalix.jmmessage.IssueTracking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingListResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingMasterTypeResult;
import com.zenlalix.jmmessage.IssueTracking.Model.GetIssueTrackingTypeResult;
import com.zenlalix.jmmessage.IssueTracking.Model.IssueTrackingListRecords;
import com.zenlalix.jmmessage.IssueTracking.Model.ManageIssueTrackingStatusResult;
import com.zenlalix.jmmessage.IssueTracking.Model.TypeRecords;
import com.zenlalix.jmmessage.MyEquipment.Model.JMCustomerDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMLocationDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.clientdrps;
import com.zenlalix.jmmessage.MyEquipment.Model.customerdrps;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.IssueTrackingListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssueTrackingList extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Static so the static request methods can reach the views; it is replaced each time onCreate
     * binds the layout, so it always points at the most recently created screen.
     */
    public static IssueTrackingListBinding mBinding;
    /**
     * Set to the activity in onInit before ResetCalendar runs, because the date dialogs and every
     * request built later need a context.
     */
    public static Context mContext;
    public static IssueTrackingListAdapter adapter;
    /**
     * Both dialogs report back to this activity's onDateSet; IsFromDate tells it which one was
     * shown. ResetCalendar recreates both, which also drops any minimum date set on the end
     * dialog.
     */
    DatePickerDialog datePickerDialog,endDatePickerDialog;
    /**
     * day, month and year hold today's date from ResetCalendar and are used to preset a dialog
     * when no date is chosen yet; month is zero-based as Calendar returns it. myYear, myday and
     * myMonth keep the last picked date, with myMonth one-based.
     */
    int day, month, year, hour, minute,myYear,myday,myMonth,dayE,monthE,yearE;
    /**
     * Display strings for the customer spinner; filled in step with CustomerData from the same
     * reply, with no placeholder row added.
     */
    List<String> CustomerList = new ArrayList<>();
    List<customerdrps> CustomerData = new ArrayList<>();
    /**
     * The name lists for location, type and subtype start with a placeholder string that their
     * data lists lack, so spinner position p maps to data index p - 1.
     */
    List<String> LocationList = new ArrayList<>();
    List<clientdrps> LocationData = new ArrayList<>();
    List<String> TypeList = new ArrayList<>();
    List<TypeRecords> TypeData = new ArrayList<>();
    List<String> SubTypeList = new ArrayList<>();
    List<TypeRecords> SubTypeData = new ArrayList<>();
    /**
     * True while the start-date dialog is showing, false for the end-date dialog; set in the click
     * handlers just before show().
     */
    boolean IsFromDate = false;
    /**
     * Filters sent with each list request. FilterFrom and FilterTo are empty or month/day/year
     * text from onDateSet; FilterStatus is empty for any status.
     */
    public static String FilterStatus = "",FilterFrom = "",FilterTo = "",Remark;
    /**
     * Page index sent to the server; 0 also makes getIssues clear the accumulated records before
     * the reply is added.
     */
    public static Integer pageNumber = 0;
    /**
     * Filter ids sent as strings; "0" means no filter on that field.
     */
    public static String CustomerId = "0",LocationId="0",TypeId="0",SubTypeId="0";
    /**
     * All pages loaded so far, in load order; the adapter is built over this list.
     */
    public static ArrayList<IssueTrackingListRecords> issueTrackingRecords = new ArrayList<>();

    /**
     * Requests the page in pageNumber using the static filters. Page 0 starts a fresh list, while
     * higher pages are appended in reply order when their responses arrive.
     */
    public static void getIssues(){
        try{
            // Clearing happens before the request is sent, so the list is empty while page 0 is in
            // flight.
            if (pageNumber == 0){
                issueTrackingRecords.clear();
            }

            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            JsonObject model = new JsonObject();

            // Employee and company ids come from shared preferences, read through a fresh helper
            // on each call.
            model.addProperty("employeeid", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            model.addProperty("companyid", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            // A stored user type of "Emp" is sent as "E"; any other value, including an empty one,
            // is sent as "M".
            if (new SharedPreferenceHelper(mContext).getStringValue("UserType").equals("Emp")){
                model.addProperty("usertype", "E");
            }else {
                model.addProperty("usertype", "M");
            }

            model.addProperty("pagenumber", pageNumber);
            model.addProperty("startdate", FilterFrom);
            model.addProperty("enddate", FilterTo);
            model.addProperty("clientid", LocationId);
            model.addProperty("customerid", CustomerId);
            model.addProperty("issuetypeid", TypeId);
            model.addProperty("issuesubtypeid", SubTypeId);
            model.addProperty("status", FilterStatus);

            // The filters go under "model" and device details sit beside them, the same envelope
            // setStatus uses.
            request.add("model",model);
            request.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<GetIssueTrackingListResult> call = APIClient.getInterface(mContext).getIssueTracking(request);

            // enqueue runs the request off the main thread and delivers the callback on it, so the
            // views can be touched directly in onResponse.
            call.enqueue(new Callback<GetIssueTrackingListResult>() {
                @Override
                public void onResponse(Call<GetIssueTrackingListResult> call, Response<GetIssueTrackingListResult> response) {
                    try {
                        // A status of "401" opens the unauthorized screen; "0" shows the server's
                        // message; any other status is treated as success. A missing body makes
                        // these calls throw, and the catch below still hides the progress bar.
                        if (response.body().getGetIssueTrackingListResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);

                        } else {
                            if (response.body().getGetIssueTrackingListResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getGetIssueTrackingListResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetIssueTrackingListResult result = response.body().getGetIssueTrackingListResult();
                                // Records are appended, not replaced, so paging builds one list; a
                                // page-0 reload relies on the clear at the top of this method.
                                issueTrackingRecords.addAll(result.getRecords());
                                setIssues();
                            }
                        }
                        // The progress bar is hidden on every branch, including the 401 and
                        // error-message paths.
                        mBinding.pb.setVisibility(View.GONE);


                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetIssueTrackingListResult> call, Throwable t) {

                    // A network failure only hides the progress bar; the list and pageNumber stay
                    // as they were.
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            // Reached only if building or sending the request throws, not for errors in the reply.
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Wires the list layout and every filter and paging listener, then calls ResetCalendar, which
     * needs mContext set on the first line.
     */
    private void onInit(){
        mContext = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.recyclerIssues.setLayoutManager(layoutManager);

        // Picking a customer stores its id, fetches that customer's locations and reveals the
        // location spinner. Position 0 only resets CustomerId; the location, type and subtype ids
        // keep their values.
        mBinding.spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    CustomerId = "0";
                } else {
                    CustomerId = CustomerData.get(position ).getId();
                    getLocation(CustomerId);
                    mBinding.spinnerClient.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Position p reads LocationData[p - 1] because LocationList has the "Select Location" row
        // first; for example, position 1 gives LocationData[0]. A pick then fetches the issue
        // types, which do not depend on the location.
        mBinding.spinnerClient.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    LocationId = "0";
                } else {
                    LocationId = LocationData.get(position-1).getId();
                    getMasterType();
                    mBinding.spinnerType.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same offset as the location spinner: position 3 reads TypeData[2]. A pick fetches the
        // subtypes of that type and reveals their spinner.
        mBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    TypeId = "0";
                } else {
                    TypeId = TypeData.get(position-1).getId();
                    getSubType(TypeId);
                    mBinding.spinnerSubType.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Sets the last filter in the chain; nothing further is fetched from here.
        mBinding.spinnerSubType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    SubTypeId = "0";
                } else {
                    SubTypeId = SubTypeData.get(position-1).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Position 0 means any status and sends an empty string; other positions send the text at
        // that index of the IT_status array, so the array's first entry is never sent.
        mBinding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    FilterStatus = "";
                } else {
                    FilterStatus = getResources().getStringArray(R.array.IT_status)[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Opens the start-date dialog at today when no start date is set, otherwise at the saved
        // one.
        mBinding.txtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsFromDate = true;
                if (FilterFrom.equals("")){
                    datePickerDialog.updateDate(year, month, day);
                    datePickerDialog.show();
                }else {
                    String str = FilterFrom;
                    // FilterFrom is "month/day/year", so the parts are [month, day, year]. The
                    // month is turned back to zero-based for the picker: text month 3 becomes
                    // index 2. substring(0, 4) keeps the first four characters of the year part.
                    String arrSplit[] = str.split("/");
                    Calendar cal = Calendar.getInstance();
                    int day = Integer.parseInt(arrSplit[1]);
                    int mon = Integer.parseInt(arrSplit[0])-1;
                    int year = Integer.parseInt(arrSplit[2].substring(0,4));
                    cal.set(year,mon,day);
                    datePickerDialog.updateDate(year, mon, day);
                    datePickerDialog.show();
                }


            }
        });

        // An end date may only be picked after a start date; otherwise a toast asks for the start
        // date and no dialog opens.
        mBinding.txtEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsFromDate = false;
                if (FilterFrom.equals("")){
                    Utility.showToastMessage(getApplicationContext(),getResources().getString(R.string.pto_select_start_date));
                }else {

                    // With no saved end date the dialog opens on today's date held in year, month
                    // and day.
                    if (FilterTo.equals("")){
                        endDatePickerDialog.updateDate(year, month, day);
                    }else {
                        String str = FilterTo;
                        String arrSplit[] = str.split("/");
                        Calendar cal = Calendar.getInstance();
                        int day = Integer.parseInt(arrSplit[1]);
                        int mon = Integer.parseInt(arrSplit[0])-1;
                        int year = Integer.parseInt(arrSplit[2].substring(0,4));
                        cal.set(year,mon,day);
                        endDatePickerDialog.updateDate(year, mon, day);
                    }

                    // The start date becomes the dialog's minimum, so days before it cannot be
                    // picked; a start of day 10 blocks days 1 to 9 of that month.
                    String str = FilterFrom;
                    String arrSplit[] = str.split("/");
                    Calendar cal = Calendar.getInstance();
                    int day = Integer.parseInt(arrSplit[1]);
                    int mon = Integer.parseInt(arrSplit[0])-1;
                    int year = Integer.parseInt(arrSplit[2].substring(0,4));
                    cal.set(year,mon,day);
                    endDatePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                    endDatePickerDialog.show();
                }
            }
        });

        // Applies the filters from page 0 and closes the panel. A date range must be given with
        // both ends or not at all: a lone end date asks for the start date, a lone start date asks
        // for the end date, and neither case sends a request.
        mBinding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FilterFrom.equals("") && FilterTo.equals("")){
                    pageNumber = 0;
                    getIssues();
                    mBinding.linearFilter.setVisibility(View.GONE);
                }else if (FilterFrom.equals("")){
                    Utility.showToastMessage(getApplicationContext(),getResources().getString(R.string.pto_select_start_date));
                }else if (FilterTo.equals("")){
                    Utility.showToastMessage(getApplicationContext(),"Please select end date");
                }else{
                    pageNumber = 0;
                    getIssues();
                    mBinding.linearFilter.setVisibility(View.GONE);
                }
            }
        });

        // Resets every filter and spinner, restores the date labels and reloads from page 0.
        // ResetCalendar clears the same fields again and also rebuilds both date dialogs at
        // today's date.
        mBinding.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterStatus = "";
                FilterFrom = "";
                FilterTo = "";
                pageNumber = 0;
                CustomerId = "0";
                LocationId = "0";
                TypeId = "0";
                SubTypeId = "0";
                // setSelection(0) puts each spinner on its first row; the id fields were already
                // set to "0" above.
                mBinding.spinnerClient.setSelection(0);
                mBinding.spinnerCustomer.setSelection(0);
                mBinding.spinnerType.setSelection(0);
                mBinding.spinnerSubType.setSelection(0);
                mBinding.spinnerStatus.setSelection(0);
                mBinding.txtStartDate.setText("Start Date");
                mBinding.txtEndDate.setText("End Date");
                ResetCalendar();
                getIssues();
                mBinding.linearFilter.setVisibility(View.GONE);
            }
        });

        // Load the next page once the list is scrolled down to its end
        mBinding.nsvWO.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The scroll view's last child is the scrolling content. With content 3000 pixels tall
            // in a 1000-pixel view, a page is requested once scrollY reaches 2000 while moving
            // down; scrolling up never triggers one.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                        scrollY > oldScrollY) {


                    // Each qualifying scroll event asks for the next page and does not wait for an
                    // earlier request to finish.
                    pageNumber = pageNumber + 1;
                    getIssues();

                }
            }
        });
        // Runs last so the date dialogs exist before any click handler can show them.
        ResetCalendar();

    }

    /**
     * Builds a new adapter over the whole record list after each reply, so every page change
     * redraws from the top of the data.
     */
    public static void setIssues(){
        try{
            adapter = new IssueTrackingListAdapter(mContext, issueTrackingRecords);
            // Setting null first makes the RecyclerView detach the old adapter before the new one
            // is attached.
            mBinding.recyclerIssues.setAdapter(null);
            mBinding.recyclerIssues.setAdapter(adapter);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before onInit, since onInit attaches listeners to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.issue_tracking_list);
        onInit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add item's icon is tinted white; if the menu has no such item the tint is skipped.
        getMenuInflater().inflate(R.menu.menu_add_issue, menu);
        MenuItem menuWO = menu.findItem(R.id.action_add);
        if (menuWO != null) {
            tintMenuIcon(IssueTrackingList.this, menuWO, R.color.white);
        }
        return true;
    }

    /**
     * Wrapping the icon with DrawableCompat lets the tint apply across API levels; a missing icon
     * makes wrap throw, which is caught and printed.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            final Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));
            item.setIcon(wrapDrawable);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Clears every filter, resets pageNumber to 0, and recreates both date dialogs preset to today
     * with this activity as their listener. It is called at start-up and by the clear button.
     */
    public void ResetCalendar(){
        FilterStatus = "";
        FilterFrom = "";
        FilterTo = "";
        pageNumber = 0;
        CustomerId = "0";
        LocationId = "0";
        TypeId = "0";
        SubTypeId = "0";
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);

        // A second Calendar fills the end-date fields; both describe today unless the day changes
        // between the two reads.
        Calendar calE = Calendar.getInstance();
        yearE = calE.get(Calendar.YEAR);
        monthE = calE.get(Calendar.MONTH);
        dayE = calE.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(mContext,this, year, month, day);
        endDatePickerDialog = new DatePickerDialog(mContext,this, yearE, monthE, dayE);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            myYear = year;
            myday = dayOfMonth;
            myMonth = monthOfYear + 1;
            String datetimeSelected = myMonth + "/" + myday + "/" + myYear;
            // A start date updates its label and FilterFrom, then becomes the end dialog's minimum
            // so the end cannot fall before it. An end date only updates its label and FilterTo.
            if (IsFromDate) {
                mBinding.txtStartDate.setText(datetimeSelected);
                FilterFrom = datetimeSelected;

                String str = datetimeSelected;
                // The new start text is parsed back into year, zero-based month and day to build
                // the minimum date in milliseconds.
                String arrSplit[] = str.split("/");

                Calendar cal = Calendar.getInstance();
                int day = Integer.parseInt(arrSplit[1]);
                int mon = Integer.parseInt(arrSplit[0])-1;
                int year1 = Integer.parseInt(arrSplit[2].substring(0,4));

                cal.set(year1,mon,day);
                endDatePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());

            } else {
                mBinding.txtEndDate.setText(datetimeSelected);
                FilterTo = datetimeSelected;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Add opens the issue entry screen; when it closes, onResume reloads page 0. Filter
        // toggles the filter panel.
        switch (item.getItemId()) {


            case R.id.action_add:
                startActivity(new Intent(getApplicationContext(),AddIssueTracking.class));
                return true;

            case R.id.action_filter:
                if (mBinding.linearFilter.getVisibility() == View.VISIBLE){
                    mBinding.linearFilter.setVisibility(View.GONE);
                }else {
                    mBinding.linearFilter.setVisibility(View.VISIBLE);
                    // Customers are fetched only while none are loaded, so they load on the first
                    // opening and again on later openings if an earlier fetch left the list empty.
                    if (CustomerData.size() == 0){
                        getCustomer();
                    }
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs after onCreate and on every return to this screen, each time starting the list again
     * from page 0 with the current filters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNumber = 0;
        getIssues();
    }

    /**
     * Empties both customer lists before the request, then refills them from the reply and hands
     * them to the customer spinner. The request is a flat object with employee and company ids and
     * no device details.
     */
    public void getCustomer(){
        try{
            CustomerList.clear();
            CustomerData.clear();

            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();

            request.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));


            Call<JMCustomerDropdownResult> call = APIClient.getInterface(mContext).getCustomerList(request);

            call.enqueue(new Callback<JMCustomerDropdownResult>() {
                @Override
                public void onResponse(Call<JMCustomerDropdownResult> call, Response<JMCustomerDropdownResult> response) {
                    try {
                        if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);

                        } else {
                            if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getJMCustomerDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                JMCustomerDropdownResult result = response.body().getJMCustomerDropdownResult();

                                // Names and records are added together so list index i matches
                                // data index i.
                                for (int i = 0; i < result.getCustomerdrps().size(); i++) {
                                    CustomerList.add(result.getCustomerdrps().get(i).getName());
                                    CustomerData.add(result.getCustomerdrps().get(i));
                                }
                                // A new adapter replaces the spinner's list only on a successful
                                // reply; on an error status the spinner keeps its old adapter over
                                // the now-cleared list.
                                setCustomerType();
                            }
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
        }catch (Exception e){
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Clears the location dropdown, adds a "Select Location" placeholder, then fills it with this
     * customer's locations, past the reply's own leading placeholder row.
     */
    public void getLocation(String CustomerId){
        try{
            LocationList.clear();
            LocationData.clear();
            LocationList.add("Select Location");
            // Same status handling as getIssues: "401" opens the unauthorized screen, "0" shows
            // the server message, anything else fills the spinner.
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();

            request.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            request.addProperty("CustomerId", CustomerId);

            Call<JMLocationDropdownResult> call = APIClient.getInterface(mContext).getLocationList(request);

            call.enqueue(new Callback<JMLocationDropdownResult>() {
                @Override
                public void onResponse(Call<JMLocationDropdownResult> call, Response<JMLocationDropdownResult> response) {
                    try {
                        if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);

                        } else {
                            if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getJMLocationDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                JMLocationDropdownResult result = response.body().getJMLocationDropdownResult();
                                // Starting at 1 keeps LocationData one shorter than LocationList,
                                // which the location listener's p - 1 mapping relies on.
                                for (int i = 1; i < result.getClientdrps().size(); i++) {
                                    LocationList.add(result.getClientdrps().get(i).getName());
                                    LocationData.add(result.getClientdrps().get(i));
                                }

                                setLocationType();
                            }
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
        }catch (Exception e){
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Fetches all issue types for the employee and company into the type spinner; no location or
     * customer id is sent.
     */
    public void getMasterType(){
        try{
            TypeList.clear();
            TypeData.clear();
            // The placeholder goes in before the request, so an error reply still leaves it as the
            // only name.
            TypeList.add("Select Type");
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();

            request.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));


            Call<GetIssueTrackingMasterTypeResult> call = APIClient.getInterface(mContext).getIssueTrackingType(request);

            call.enqueue(new Callback<GetIssueTrackingMasterTypeResult>() {
                @Override
                public void onResponse(Call<GetIssueTrackingMasterTypeResult> call, Response<GetIssueTrackingMasterTypeResult> response) {
                    try {
                        if (response.body().getGetIssueTrackingMasterTypeResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);

                        } else {
                            if (response.body().getGetIssueTrackingMasterTypeResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getGetIssueTrackingMasterTypeResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetIssueTrackingMasterTypeResult result = response.body().getGetIssueTrackingMasterTypeResult();
                                // Every reply row is kept, so TypeData[i] matches TypeList[i + 1].
                                for (int i = 0; i < result.getRecords().size(); i++) {
                                    TypeList.add(result.getRecords().get(i).getName());
                                    TypeData.add(result.getRecords().get(i));
                                }

                                setType();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);


                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetIssueTrackingMasterTypeResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Fetches the subtypes of the given type id into the subtype spinner, with a "Select Sub Type"
     * row first and SubTypeData[i] matching SubTypeList[i + 1].
     */
    public void getSubType(String MasterIssueType){
        try{
            SubTypeList.clear();
            SubTypeData.clear();
            SubTypeList.add("Select Sub Type");
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();

            request.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            request.addProperty("MasterIssueType", MasterIssueType);


            Call<GetIssueTrackingTypeResult> call = APIClient.getInterface(mContext).getIssueTrackingSubType(request);

            call.enqueue(new Callback<GetIssueTrackingTypeResult>() {
                @Override
                public void onResponse(Call<GetIssueTrackingTypeResult> call, Response<GetIssueTrackingTypeResult> response) {
                    try {
                        if (response.body().getGetIssueTrackingTypeResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);

                        } else {
                            if (response.body().getGetIssueTrackingTypeResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(mContext, response.body().getGetIssueTrackingTypeResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                GetIssueTrackingTypeResult result = response.body().getGetIssueTrackingTypeResult();
                                for (int i = 0; i < result.getRecords().size(); i++) {
                                    SubTypeList.add(result.getRecords().get(i).getName());
                                    SubTypeData.add(result.getRecords().get(i));
                                }

                                setSubType();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);


                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetIssueTrackingTypeResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Each of these setters builds a new ArrayAdapter over the current name list, using the same
     * row layout for the closed spinner and its dropdown.
     */
    public void setCustomerType(){
        try{
            ArrayAdapter dataAdapter = new ArrayAdapter(mContext, R.layout.spinner_text,CustomerList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerCustomer.setAdapter(dataAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setLocationType(){
        try{
            ArrayAdapter dataAdapter = new ArrayAdapter(mContext, R.layout.spinner_text,LocationList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerClient.setAdapter(dataAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setType(){
        try{
            ArrayAdapter dataAdapter = new ArrayAdapter(mContext, R.layout.spinner_text,TypeList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerType.setAdapter(dataAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setSubType(){
        try{
            ArrayAdapter dataAdapter = new ArrayAdapter(mContext, R.layout.spinner_text,SubTypeList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerSubType.setAdapter(dataAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends a status change with its remark for one issue, then reloads the list from page 0
     * whatever the server answered.
     */
    public static void setStatus(String Id,String Status,String Remarks){
        try{


            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            JsonObject model = new JsonObject();

            model.addProperty("employeeid", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            model.addProperty("companyid", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            model.addProperty("id", Id);
            model.addProperty("status", Status);
            model.addProperty("remarks", Remarks);

            request.add("model",model);
            request.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            Call<ManageIssueTrackingStatusResult> call = APIClient.getInterface(mContext).manageIssueTrackingStatus(request);

            call.enqueue(new Callback<ManageIssueTrackingStatusResult>() {
                @Override
                public void onResponse(Call<ManageIssueTrackingStatusResult> call, Response<ManageIssueTrackingStatusResult> response) {
                    try {
                        // Unlike the other handlers there is no 401 branch: only "1" counts as
                        // success, and any other status shows the server's message.
                        String Status1 = response.body().getManageIssueTrackingStatusResult().getResultStatus().Status;
                        String Message = response.body().getManageIssueTrackingStatusResult().getResultStatus().Message;

                        if (Status1.equals("1")) {
                            // The success toast reuses the requested status text, followed by "
                            // Successfully.".
                            Utility.showToastMessage(mContext,Status+" Successfully.");
                        } else {
                            Utility.showToastMessage(mContext,Message);
                        }

                        mBinding.pb.setVisibility(View.GONE);
                        // The reload happens for both success and error replies, but not when the
                        // request itself fails.
                        pageNumber = 0;
                        getIssues();

                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ManageIssueTrackingStatusResult> call, Throwable t) {

                    mBinding.pb.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Asks for a remark before changing an issue's status. Back or a tap outside leaves it with the
     * status unchanged.
     */
    public static void showRemarkDialog(String Id,String status){
        // Builds an AlertDialog around the remark layout; the transparent window background lets
        // the layout draw its own shape.
        try{
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View convertView = inflater.inflate(R.layout.show_remark_dialog, null, false);
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.setView(convertView);

            EditText edtRemark = (EditText) convertView.findViewById(R.id.edtRemark);
            LinearLayout linearSend = (LinearLayout) convertView.findViewById(R.id.linearSend);

            linearSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // An empty remark shows a toast and keeps the dialog open; only a
                        // non-empty remark is sent.
                        if (edtRemark.getText().length() == 0){
                            Utility.showToastMessage(mContext,"Please enter remark");
                        }else {
                            // The remark is also stored in the static Remark field before the
                            // request is sent.
                            IssueTrackingList.Remark = edtRemark.getText().toString();
                            setStatus(Id,status,Remark);
                            alertDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            alertDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
