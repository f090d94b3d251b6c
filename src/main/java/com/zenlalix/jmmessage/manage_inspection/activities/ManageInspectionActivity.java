/*
 * Lists quality-check inspections page by page, filters them by date range, customer, location and
 * status, and acts on single rows through swipe buttons for download, email, delete, assign and
 * edit. getListData builds one request from the static filter fields and pageNumber, then adds
 * each reply's rows to mInspectionList. onResume, the scroll listener, the filter Apply and Clear
 * buttons and a successful delete all call it. Emailing runs getEmpList, which opens
 * SendEmailDialog and then loads users; the dialog hands the gathered addresses to the sendEmail
 * task, which posts them to the URL taken from the latest list reply.
 */
package com.zenlalix.jmmessage.manage_inspection.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.MyEquipment.Model.JMCustomerDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMLocationDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.clientdrps;
import com.zenlalix.jmmessage.MyEquipment.Model.customerdrps;
import com.zenlalix.jmmessage.QCTagEmp.ActivityEmpTag;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WorkOrder.modal.GetEmployeeForEmailResult;
import com.zenlalix.jmmessage.WorkOrder.modal.GetUsersForEmailResult;
import com.zenlalix.jmmessage.WorkOrder.modal.records;
import com.zenlalix.jmmessage.bidmodule.utils.ActivityUtils;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityManageInspectionBinding;
import com.zenlalix.jmmessage.manage_inspection.adapter.ManageInspectionAdapter;
import com.zenlalix.jmmessage.manage_inspection.model.ManageInspectionListResponse;
import com.zenlalix.jmmessage.manage_inspection.model.RemoveManageInspectionResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the one OnDateSetListener for both date pickers. It keeps the filter state in static
 * fields, so every instance of this activity in the process shares the same filters.
 */
public class ManageInspectionActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * ResetCalendar rebuilds both pickers, which drops any minimum date set on the end picker.
     * Both use this activity as listener, so onDateSet tells them apart through IsFromDate.
     */
    DatePickerDialog datePickerDialog, endDatePickerDialog;
    /**
     * Today's year, zero-based month and day, taken in ResetCalendar and used as the picker date
     * when no filter date has been chosen yet.
     */
    int year;
    int month;
    int day;
    /**
     * End-picker copies of today's date, read only when endDatePickerDialog is built.
     */
    int yearE;
    int monthE;
    int dayE;
    /**
     * Last date picked in onDateSet, with myMonth already shifted to one-based.
     */
    int myYear;
    int myMonth;
    int myday;
    /**
     * Set from each successful list reply; the sendEmail task posts to it, so it holds nothing
     * until a list reply has arrived.
     */
    String sendemailurl;
    int hour;
    int minute;
    /**
     * Created once in onInit and filled again by SendEmailDialog on every use; sendEmail dismisses
     * it when the server reports status 1.
     */
    Dialog dialogEmail;
    String otherEmail;
    /**
     * Display names for the employee and user pickers, kept index for index with recordsArrayList
     * and usersArrayList so a checked position maps straight back to a record's email.
     */
    String[] langArray,userArray;
    /**
     * Progress bar inside the email dialog, looked up again each time SendEmailDialog inflates the
     * layout.
     */
    ProgressBar pb;

    /**
     * Starts from the dialog checkbox's state and follows its clicks. It is sent as a flag next to
     * the address list, and when true it lets a send go out with no addresses at all.
     */
    Boolean ShouldSentToClient=false;
    /**
     * Used off the main thread by sendEmail to post the email request.
     */
    JSONParser jParser = new JSONParser();
    /**
     * Final recipient list built on Send: employee emails first, then user emails, then the typed
     * address.
     */
    ArrayList<String> EmailList = new ArrayList<>();

    private SharedPreferences sp;
    private Context mContext;
    private ActivityManageInspectionBinding mBinding;
    /**
     * Zero-based page requested by getListData. Page 0 also makes getListData clear the list
     * before the call; any higher page appends.
     */
    private Integer pageNumber = 0;
    /**
     * Created on the first reply and reused afterwards, see setListData.
     */
    ManageInspectionAdapter adapter = null;
    /**
     * Filter dates are held as month/day/four-digit-year text with no zero padding, as built in
     * onDateSet, and empty means unset. Being static, they outlive this activity instance.
     */
    public static String FilterFrom="";
    public static String FilterTo="";
    public static String FilterStatus="";
    List<String> CustomerList = new ArrayList<>();
    List<customerdrps> CustomerData = new ArrayList<>();
    /**
     * Sent as customerid; "0" means no customer filter.
     */
    public static String CustomerId="0";
    /**
     * Position 0 is the "Select Location" text added in getLocation, so LocationData sits one slot
     * behind LocationList.
     */
    List<String> LocationList = new ArrayList<>();
    List<clientdrps> LocationData = new ArrayList<>();
    /**
     * Sent as clientid; "0" means no location filter.
     */
    public static String LocationId="0";
    /**
     * Set by the start and end date text clicks just before a picker opens, and read in onDateSet
     * to decide which filter the chosen date fills.
     */
    boolean IsFromDate=false;
    /**
     * Rows shown in the list, and the source that every swipe button indexes by position.
     */
    private List<ManageInspectionListResponse.GetInspectionListResult.Inspection> mInspectionList = new ArrayList<>();

    //Employee details for Email
    ArrayList<records> recordsArrayList = new ArrayList<>();
    /**
     * Users offered in the email dialog. getUsersList fills it after the dialog is already
     * showing.
     */
    ArrayList<records> usersArrayList = new ArrayList<>();
    /**
     * Emails behind the checked employees and users. They are rebuilt on each OK in the pickers,
     * and cleared when the dialog opens and after a send finishes.
     */
    ArrayList<String> EmpEmailList = new ArrayList<>();
    ArrayList<String> UserEmailList = new ArrayList<>();

    /**
     * Fetches the employees who can be emailed for the row's client and opens the email dialog
     * with them. The dialog opens only when at least one employee comes back; an empty reply just
     * shows its status message. getUsersList runs after the dialog is shown, so the user picker
     * sees whatever has arrived by the time it is tapped. ClientName only labels the dialog, and
     * WID becomes the inspection id the email is sent for.
     */
    private void getEmpList(String client_id , String ClientName , String WID) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // Cleared before the call so that langArray, built from the reply, holds only this
            // client's employees.
            recordsArrayList.clear();
            JsonObject request = new JsonObject();
            request.addProperty("ClientID", client_id);
            request.addProperty("CompanyID",new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));//CompanyID
            request.addProperty("EmployeeID",new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));

            // CompanyID and LinkedEmployeeId come from SharedPreferenceHelper here, while the list
            // and delete calls read the same keys from the default preferences.
            APIClient.getInterface(getApplicationContext()).getEmpForEmail(request).enqueue(new Callback<GetEmployeeForEmailResult>() {
                        @Override
                        public void onFailure(Call<GetEmployeeForEmailResult> call, Throwable t) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            Utility.showFailureMessage(ManageInspectionActivity.this, t);
                        }

                        @Override
                        public void onResponse(Call<GetEmployeeForEmailResult> call, Response<GetEmployeeForEmailResult> response) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            // A missing body is reported with the generic catch message, and the
                            // dialog is not opened.
                            if (response.body() == null) {
                                Utility.showCatchMessage(mContext);
                                return;
                            }
                            if (response.body().getGetEmployeeForEmailResult().getRecords().size() != 0) {
                                for (int i = 0; i < response.body().getGetEmployeeForEmailResult().getRecords().size(); i++) {
                                    recordsArrayList.add(response.body().getGetEmployeeForEmailResult().getRecords().get(i));

                                }
                                // Built in the same order as recordsArrayList, so picker position
                                // i names the record whose email is used.
                                langArray = new String[recordsArrayList.size()];
                                for (int i = 0; i < recordsArrayList.size(); i++) {
                                    langArray[i] = recordsArrayList.get(i).getName();
                                }
                                // The dialog must open after langArray is set, because
                                // SendEmailDialog sizes its employee selection array from it.
                                SendEmailDialog(ClientName, WID);
                                getUsersList(client_id);
                            } else
                                Utility.showToastMessage(getApplicationContext(),
                                        response.body().getGetEmployeeForEmailResult().getResultStatus().Message);

                        }
                    }
                );
        } catch (Exception ex) {
            // Only errors raised while building or enqueuing the request end up here; errors
            // inside the callbacks happen later and are not caught by this block.
            ex.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Loads the users who can be emailed for the client into usersArrayList and userArray.
     * userArray is reset to an empty array first, so a user picker opened before the reply
     * arrives, or after a failure, shows no entries instead of a previous client's users. A null
     * body is dropped without a message; an empty record list shows the server's status message.
     */
    private void getUsersList(String client_id) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            usersArrayList.clear();
            userArray = new String[0];
            JsonObject request = new JsonObject();
            request.addProperty("ClientID", client_id);
            request.addProperty("CompanyID",new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));//CompanyID
            request.addProperty("EmployeeID",new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));

            APIClient.getInterface(getApplicationContext()).getUsersForEmail(request).enqueue(new Callback<GetUsersForEmailResult>() {
                        @Override
                        public void onFailure(Call<GetUsersForEmailResult> call, Throwable t) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            Utility.showFailureMessage(ManageInspectionActivity.this, t);
                        }

                        @Override
                        public void onResponse(Call<GetUsersForEmailResult> call, Response<GetUsersForEmailResult> response) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            if (response.body() == null) return;
                            if (response.body().getGetUsersForEmailResult().getRecords().size() != 0) {
                                for (int i = 0; i < response.body().getGetUsersForEmailResult().getRecords().size(); i++) {
                                    usersArrayList.add(response.body().getGetUsersForEmailResult().getRecords().get(i));

                                }
                                // Same index pairing as langArray: picker position i is
                                // usersArrayList entry i.
                                userArray = new String[usersArrayList.size()];
                                for (int i = 0; i < usersArrayList.size(); i++) {
                                    userArray[i] = usersArrayList.get(i).getName();
                                }
                            } else
                                Utility.showToastMessage(getApplicationContext(),
                                        response.body().getGetUsersForEmailResult().getResultStatus().Message);

                        }
                    }
                    );
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit, which wires every view through mBinding. No list
        // request is made here; the first load comes from onResume, which always follows onCreate.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_inspection);
        mContext = this;
        onInit();
    }
    /**
     * Sets up the toolbar, list, swipe buttons and filter panel listeners. ResetCalendar runs
     * before any listener can fire, because the date text handlers call updateDate on the pickers
     * it creates.
     */
    private void onInit() {
        //setToolbar
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.manage_quality_check));

        // Default preferences supply LinkedEmployeeId and CompanyID to getListData,
        // removeInspection and the sendEmail task.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mBinding.rcvManageInspectionList.setLayoutManager(new LinearLayoutManager(mContext));
        dialogEmail = new Dialog(ManageInspectionActivity.this);

        ResetCalendar();

        // Builds the swipe buttons for a row each time that row is swiped. Download, Email and
        // Delete are added for every row, Assign only when the row is an open quality check, and
        // Edit only while its status is exactly "New". Each click handler gets the row position
        // back as pos and reads mInspectionList at that position.
        SwipeHelper swipeHelper = new SwipeHelper(mContext, mBinding.rcvManageInspectionList) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                // With an empty list nothing is added, which also keeps the position lookups below
                // from indexing into an empty list.
                if (!mInspectionList.isEmpty()) {

                    underlayButtons.add(new SwipeHelper.UnderlayButton("Download", R.drawable.downloadpdf,
                            Color.parseColor("#734399"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    // Opens the row's PDF through the shared download helper.
                                    com.zenlalix.jmmessage.utils.Utility.download_pdf(mInspectionList.get(pos).getPdfurl(), getApplicationContext());
                                }
                            })
                    );
                    // Email first loads employees for the row's client. The client id and row id
                    // are turned into strings for the request and the dialog.
                    underlayButtons.add(new SwipeHelper.UnderlayButton("Email", android.R.drawable.ic_dialog_email,
                                    Color.parseColor("#0018F9"),
                                    new SwipeHelper.UnderlayButtonClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            getEmpList(mInspectionList.get(pos).getClientId().toString(),
                                                    mInspectionList.get(pos).getClientName(), mInspectionList.get(pos).getId().toString());
                                        }
                                    })
                            );

                    // Delete goes through a yes/no confirmation before any request is sent.
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            "Delete",
                            R.drawable.deletewo,
                            mContext.getResources().getColor(R.color.disableCheckout),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    showConfirmDialog(mInspectionList.get(pos));
                                }
                            }
                    ));

                    // Position of the swiped row, used to decide which of the conditional buttons
                    // it gets.
                    int position = viewHolder.getAdapterPosition();

                    if (mInspectionList.get(position).isOpenQC()) {
                        underlayButtons.add(new SwipeHelper.UnderlayButton(
                                "Assign",
                                R.drawable.addempqty,
                                mContext.getResources().getColor(R.color.disableCheckin),
                                new SwipeHelper.UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // ActivityEmpTag receives the inspection id under the
                                        // "InspectionId" extra.
                                        Intent intent = new Intent(getApplicationContext(), ActivityEmpTag.class);
                                        intent.putExtra("InspectionId", mInspectionList.get(pos).getId());
                                        startActivity(intent);
                                    }
                                }
                        ));
                    }

                    if (mInspectionList.get(viewHolder.getAbsoluteAdapterPosition()).getStatus().equals("New")) {
                        underlayButtons.add(new SwipeHelper.UnderlayButton(
                                "Edit",
                                R.drawable.editwo,
                                mContext.getResources().getColor(R.color.icon_color),
                                new SwipeHelper.UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // Passes the row id as a string to the add/edit screen,
                                        // the same screen the add menu opens without an id.
                                        ActivityUtils.startActivityWithStringParcel(mContext, mInspectionList.get(pos).getId() + "", AddEditManageInspectionActivity.class);
                                    }
                                }
                        ));
                    }
                }
            }
        };


        // Loads the next page when the user scrolls down to the bottom. The bottom is reached when
        // scrollY is at least the last child's height minus the view's own height: with a 3000 px
        // child in a 1200 px view, any scrollY of 1800 or more triggers a load. Requiring scrollY
        // > oldScrollY keeps upward scrolling from loading pages.
        mBinding.nsvWO.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Guards against an empty scroll view, where getChildAt returns null.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()
                            && scrollY > oldScrollY) {
                        // Each trigger advances one page, and its rows are appended, since
                        // getListData clears the list only on page 0.
                        pageNumber = pageNumber + 1;
                        getListData();
                    }
                }
            }
        });
        // Choosing a customer sets the customer filter, reloads the location list for it and shows
        // the location spinner. The filter takes effect only when Apply is pressed.
        mBinding.spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Handle the selection of the first item in the spinner list
                if (i == 0) {
                    // Position 0 clears the customer filter but leaves the location spinner and
                    // LocationId as they were.
                    CustomerId="0";
                } else {
                    // Handle the selection of other items in the spinner list
                    CustomerId=CustomerData.get(i).getId();
                    // CustomerData is filled in step with CustomerList, so the spinner position
                    // indexes it directly. Locations are fetched again for every customer chosen.
                    getLocation(CustomerId);
                    mBinding.spinnerClient.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Maps a location spinner position to its id. The i - 1 offset skips the placeholder at
        // position 0, so position 2 reads LocationData entry 1.
        mBinding.spinnerClient.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Handle the selection of the first item in the spinner list
                if (i == 0) {
                    LocationId="0";
                } else {
                    // Handle the selection of other items in the spinner list
                    LocationId=LocationData.get(i-1).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The status filter takes the text of the QC_status string array at the chosen position,
        // so the array's order must match the spinner's entries; position 0 means any status.
        mBinding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Handle the selection of the first item in the spinner list
                if (i == 0) {
                    FilterStatus="";
                } else {
                    // Handle the selection of other items in the spinner list
                    FilterStatus=getResources().getStringArray(R.array.QC_status)[i];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Opens the start picker at today's date when no start date is set, and otherwise at the
        // chosen one. The stored text is split on "/" into month, day and year, so a start of
        // month 3, day 5 opens the picker at month index 2, day 5. substring(0, 4) keeps only the
        // four-digit year.
        mBinding.txtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromDate = true;
                if(FilterFrom.equals("")){
                    datePickerDialog.updateDate(year,month,day);
                    datePickerDialog.show();

                }else {
                    String[] parts = FilterFrom.split("/");
                    datePickerDialog.updateDate((Integer.parseInt(parts[2].substring(0, 4))), Integer.parseInt(parts[0])-1, Integer.parseInt(parts[1]));
                    datePickerDialog.show();
                }
            }
        });
        // Opens the end picker only once a start date exists, and always with its minimum set to
        // the start date, so the range cannot run backwards.
        mBinding.txtEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromDate = false;
                if(FilterFrom.equals("")){
                    Utility.showToastMessage(getApplicationContext(),getResources().getString(R.string.pto_select_start_date));
                }else {
                    // With no end date yet, the picker opens at today's date from ResetCalendar.
                    if(FilterTo.equals("")){
                        endDatePickerDialog.updateDate(year,month,day);
                    }else {
                        String[] parts = FilterTo.split("/");
                        endDatePickerDialog.updateDate((Integer.parseInt(parts[2].substring(0, 4))), Integer.parseInt(parts[0])-1, Integer.parseInt(parts[1]));

                    }
                    // The start date is parsed the same way as in the start handler and becomes
                    // the end picker's minimum date.
                    String[] parts = FilterFrom.split("/");
                    Calendar calendar = Calendar.getInstance();
                    int dateT = Integer.parseInt(parts[1]);
                    int monthT = Integer.parseInt(parts[0]) - 1;
                    int yearT = Integer.parseInt(parts[2].substring(0, 4));

                    calendar.set(yearT,monthT,dateT);

                    endDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    endDatePickerDialog.show();
                }
            }
        });
        // Runs a fresh first-page search and hides the filter panel. Dates are all or nothing.
        // With neither date set, only the status, customer and location filters apply. With just
        // one date set, a toast asks for the other and nothing is loaded.
        mBinding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FilterFrom.equals("") && FilterTo.equals("")){
                    pageNumber = 0;
                    getListData();
                    mBinding.linearFilter.setVisibility(View.GONE);
                }else if(FilterFrom.equals("")){
                    Utility.showToastMessage(getApplicationContext(),getResources().getString(R.string.pto_select_start_date));
                }else if(FilterTo.equals("")){
                    Utility.showToastMessage(getApplicationContext(),"Please select end date");
                }else{
                    pageNumber = 0;
                    getListData();
                    mBinding.linearFilter.setVisibility(View.GONE);
                }
            }
        });
        // Puts every filter back to its default, resets the spinners and date labels, then loads
        // page 0 without filters. ResetCalendar also rebuilds both pickers, which removes the
        // minimum date the end picker had.
        mBinding.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterStatus="";
                FilterFrom="";
                FilterTo="";
                pageNumber=0;
                CustomerId="0";
                LocationId="0";
                mBinding.spinnerClient.setSelection(0);
                mBinding.spinnerCustomer.setSelection(0);
                mBinding.spinnerStatus.setSelection(0);
                mBinding.txtStartDate.setText("Start Date");
                mBinding.txtEndDate.setText("End Date");
                ResetCalendar();
                getListData();
                mBinding.linearFilter.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Requests one page of inspections with the current filters and adds the rows to
     * mInspectionList. Page 0 clears the list before the call, so a refresh or new search replaces
     * the rows while later pages append. A reply with status "401" opens the unauthorized screen,
     * and status "0" shows the server message. Any other status stores the email URL and appends
     * the rows. An unsuccessful HTTP reply or a missing body only hides the progress bar.
     */
    void getListData() {
        try {
            if (pageNumber == 0) {
                mInspectionList.clear();
            }
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject request = new JsonObject();

            // Date filters go out as the M/D/YYYY text built by onDateSet, empty when unset. The
            // location id is sent under clientid.
            request.addProperty("EmployeeID", sp.getString("LinkedEmployeeId", ""));
            request.addProperty("CompanyID", sp.getString("CompanyID", ""));
            request.addProperty("PageIndex", pageNumber);
            request.addProperty("startdate", FilterFrom);
            request.addProperty("enddate", FilterTo);
            request.addProperty("clientid", LocationId);
            request.addProperty("customerid", CustomerId);
            request.addProperty("status", FilterStatus);
            request.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(mContext).getManageInspectionList(request).enqueue(new Callback<ManageInspectionListResponse>() {
                @Override
                public void onFailure(Call<ManageInspectionListResponse> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }

                @Override
                public void onResponse(@NonNull Call<ManageInspectionListResponse> call, @NonNull Response<ManageInspectionListResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getGetInspectionListResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(ManageInspectionActivity.this);
                        } else if (response.body().getGetInspectionListResult().getResultStatus().Status.equals("0")) {
                            Utility.showToastMessage(mContext, "" + response.body().getGetInspectionListResult().getResultStatus().Message);
                        } else {
                            // Every successful page replaces sendemailurl, so the email task uses
                            // the URL from the latest reply.
                            sendemailurl = response.body().getGetInspectionListResult().getSendemailurl();
                            mInspectionList.addAll(response.body().getGetInspectionListResult().getInspectionList());
                            setListData(mInspectionList);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Creates and attaches the adapter on the first reply; later replies only notify it.
     * getListData always passes mInspectionList and changes that list in place, so this relies on
     * the adapter reading the same list object it was built with.
     */
    private void setListData(List<ManageInspectionListResponse.GetInspectionListResult.Inspection> inspectionList) {
        if (adapter == null) {
            adapter = new ManageInspectionAdapter(inspectionList, ManageInspectionActivity.this);
            mBinding.rcvManageInspectionList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every return to this screen, including the first start, reloads from page 0, so rows added
     * or edited on other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNumber = 0;
        getListData();
    }

    /**
     * Inflates the menu and tints the add icon white when the menu contains it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_manage_inspection, menu);

        // Tint the add icon
        MenuItem item = menu.findItem(R.id.action_add);
        if (item != null) {
            com.zenlalix.jmmessage.utils.Utility.tintMenuIcon(mContext, item, R.color.white);
        }

        return true;
    }
    /**
     * Home goes back, and add opens the add/edit screen with no id. The filter item toggles the
     * filter panel; customers are fetched the first time the panel is shown, and on later openings
     * only while CustomerData is still empty.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_add:
                Intent intent = new Intent(mContext, AddEditManageInspectionActivity.class);
                startActivity(intent);
                return true;
            case R.id.actionFilter:

                if(mBinding.linearFilter.getVisibility()==View.VISIBLE ){
                    mBinding.linearFilter.setVisibility(View.GONE);
                }else{
                    mBinding.linearFilter.setVisibility(View.VISIBLE);
                    if(CustomerData.size()==0){
                        getCustomer();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Binds CustomerList to the customer spinner. It is called only after a reply has filled the
     * list.
     */
    public void setCustomerType() {
        try {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, CustomerList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerCustomer.setAdapter(dataAdapter);



        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Loads the customer dropdown. CustomerList and CustomerData are cleared first and filled
     * together from the same reply rows, so spinner position i and CustomerData entry i always
     * describe the same customer. A network failure only hides the progress bar. A missing body
     * makes the status lookup throw; the inner catch absorbs it after hiding the bar.
     */
    public void getCustomer() {
        try {
            CustomerList.clear();
            CustomerData.clear();
            mBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID",new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));

            APIClient.getInterface(mContext).getCustomerList(request).enqueue(new Callback<JMCustomerDropdownResult>() {
                        @Override
                        public void onFailure(Call<JMCustomerDropdownResult> call, Throwable t) {
                            mBinding.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<JMCustomerDropdownResult> call, Response<JMCustomerDropdownResult> response) {

                            try {
                                if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                                } else if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("0")) {
                                    Toast.makeText(mContext, response.body().getJMCustomerDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                } else {
                                    JMCustomerDropdownResult customerDropdownResult = response.body().getJMCustomerDropdownResult();
                                    for (int i = 0; i < customerDropdownResult.getCustomerdrps().size(); i++) {
                                        CustomerList.add(customerDropdownResult.getCustomerdrps().get(i).getName());
                                        CustomerData.add(customerDropdownResult.getCustomerdrps().get(i));
                                    }
                                    setCustomerType();
                                }
                                mBinding.progressBar.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                mBinding.progressBar.setVisibility(View.GONE);
                                ex.printStackTrace();
                            }
                        }
                    }

                    );
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }
    /**
     * Clears every filter, returns to page 0 and builds new start and end pickers set to today.
     * Both dialogs are new objects, so any minimum date set earlier on the end picker is gone. No
     * views are touched here; the Clear button resets the spinners and labels itself.
     */
    public void ResetCalendar() {
        FilterStatus = "";
        FilterFrom = "";
        FilterTo = "";
        pageNumber = 0;
        CustomerId = "0";
        LocationId = "0";
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        final Calendar c_E = Calendar.getInstance();
        yearE = c_E.get(Calendar.YEAR);
        monthE = c_E.get(Calendar.MONTH);
        dayE = c_E.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(ManageInspectionActivity.this, this, year, month, day);
        endDatePickerDialog = new DatePickerDialog(ManageInspectionActivity.this, this, yearE, monthE, dayE);
    }
    /**
     * Loads locations for the chosen customer, past the reply's own leading placeholder row. The
     * "Select Location" placeholder at index 0 is what the location spinner listener offsets by one.
     */
    public void getLocation(String CustomerId) {
        try {
            LocationList.clear();
            LocationData.clear();
            // The placeholder is added before the call, so the spinner adapter always has it at
            // position 0.
            LocationList.add("Select Location");
            mBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID",new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            request.addProperty("CustomerId", CustomerId);

            APIClient.getInterface(mContext).getLocationList(request).enqueue(new Callback<JMLocationDropdownResult>() {
                        @Override
                        public void onFailure(Call<JMLocationDropdownResult> call, Throwable t) {
                            mBinding.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<JMLocationDropdownResult> call, Response<JMLocationDropdownResult> response) {

                            try {
                                // A missing body makes this lookup throw. The catch below hides
                                // the progress bar, and the spinner keeps its previous adapter
                                // because setLocationType is never reached.
                                if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) mContext);
                                } else if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("0")) {
                                    Toast.makeText(mContext, response.body().getJMLocationDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                } else {
                                    JMLocationDropdownResult locationDropdownResult = response.body().getJMLocationDropdownResult();
                                    // Starting at 1 while LocationList already holds the
                                    // placeholder keeps the two list lengths one apart: a reply of
                                    // 4 rows gives 4 spinner entries and 3 LocationData entries.
                                    for (int i = 1; i < locationDropdownResult.getClientdrps().size(); i++) {
                                        LocationList.add(locationDropdownResult.getClientdrps().get(i).getName());
                                        LocationData.add(locationDropdownResult.getClientdrps().get(i));
                                    }
                                    setLocationType();
                                }
                                mBinding.progressBar.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                mBinding.progressBar.setVisibility(View.GONE);
                                ex.printStackTrace();
                            }
                        }
                    }

                    );
        } catch (Exception ex) {
            ex.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }
    /**
     * Binds LocationList, placeholder included, to the location spinner.
     */
    public void setLocationType() {
        try {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner_text, LocationList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerClient.setAdapter(dataAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Receives the date from either picker. monthOfYear is zero-based, so it is shifted by one
     * before the text is built: month index 2, day 5 gives "3/5/" followed by the year, with no
     * zero padding. A start date also becomes the end picker's minimum, while an end date only
     * fills FilterTo and its label.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            this.myYear = year;
            this.myday = dayOfMonth;
            this.myMonth = monthOfYear + 1;

            String strDate = myMonth + "/" + myday + "/" + myYear;
            if (IsFromDate) {
                mBinding.txtStartDate.setText(strDate);
                FilterFrom = strDate;

                // The new text is parsed back the same way the click handlers parse stored dates,
                // so the end picker's minimum matches what was just chosen.
                String[] parts = strDate.split("/");
                Calendar calendar = Calendar.getInstance();
                calendar.set((Integer.parseInt(parts[2].substring(0, 4))), Integer.parseInt(parts[0])-1,Integer.parseInt(parts[1]));
                endDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            } else {
                mBinding.txtEndDate.setText(strDate);
                FilterTo = strDate;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before deleting. Back and outside taps cannot dismiss the dialog, so
     * the user must choose yes or no, and only yes calls removeInspection for the row captured
     * when the swipe button was pressed.
     */
    private void showConfirmDialog(final ManageInspectionListResponse.GetInspectionListResult.Inspection inspection) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.str_are_you_sure))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_lbl), (dialog, id) -> {
                    dialog.dismiss();
                    removeInspection(inspection);
                })
                .setNegativeButton(getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
        builder.create().show();
    }
    /**
     * Deletes one inspection on the server. A missing body shows the generic message, status "401"
     * opens the unauthorized screen, and "0" shows the server's message. On any other status the
     * server's message is shown and the list reloads from page 0, which drops the deleted row.
     */
    private void removeInspection(ManageInspectionListResponse.GetInspectionListResult.Inspection inspection) {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();

            request.addProperty("EmployeeID", sp.getString("LinkedEmployeeId", ""));
            request.addProperty("InspectionID", inspection.getId());
            request.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));

            APIClient.getInterface(mContext).removeManageInspection(request).enqueue(new Callback<RemoveManageInspectionResponse>() {
                @Override
                public void onFailure(Call<RemoveManageInspectionResponse> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }

                @Override
                public void onResponse(Call<RemoveManageInspectionResponse> call, Response<RemoveManageInspectionResponse> response) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getRemoveInspectionResult().getResultStatus().Status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(ManageInspectionActivity.this);
                    } else if (response.body().getRemoveInspectionResult().getResultStatus().Status.equals("0")) {
                        Utility.showToastMessage(mContext, "" + response.body().getRemoveInspectionResult().getResultStatus().Message);
                    } else {
                        Utility.showToastMessage(mContext, "" + response.body().getRemoveInspectionResult().getResultStatus().Message);
                        pageNumber = 0;
                        getListData();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }
    /**
     * Fills the shared email dialog for one inspection and shows it. The employee and user pickers
     * each keep a sorted list of checked positions; on OK those positions become emails through
     * the parallel record lists and are shown as "(Name), (Name)". Send merges those emails with
     * the typed address and starts the sendEmail task with WID as the inspection id. langArray
     * must be set before this is called, because the employee selection array is sized from it.
     */
    public void SendEmailDialog(String ClientName , String WID)   {
        try {

            // setContentView on each call replaces the previous layout, so every field, checkbox
            // and label starts fresh and carries only the listeners attached below.
            dialogEmail.setContentView(R.layout.dialog_email);
            dialogEmail.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so the dialog closes only through Cancel or a successful send.
            dialogEmail.setCancelable(false);

            LinearLayout linearLayoutCancel, linearLayoutSend, linearEmpSelection,linearUserSelection;
            EditText edtOtherEmail;
            TextView txtEmp, txtUsers ,txtLocationName;
            CheckBox chkClient;

            linearLayoutCancel = dialogEmail.findViewById(R.id.linearCancel1);
            linearLayoutSend = dialogEmail.findViewById(R.id.linearSend);
            linearEmpSelection = dialogEmail.findViewById(R.id.linearEmpSelection);
            linearUserSelection = dialogEmail.findViewById(R.id.linearUserSelection);
            chkClient = dialogEmail.findViewById(R.id.chkClient);
            txtEmp = dialogEmail.findViewById(R.id.txtEmp);
            txtUsers = dialogEmail.findViewById(R.id.txtUsers);
            txtLocationName = dialogEmail.findViewById(R.id.txtLocationName);

            edtOtherEmail = dialogEmail.findViewById(R.id.edtOtherEmail);
            pb = dialogEmail.findViewById(R.id.pb);
            // The starting value comes from the layout's checkbox, so the flag does not carry over
            // from an earlier use of the dialog.
            ShouldSentToClient = chkClient.isChecked();
            // Selections made for a previous inspection are dropped here, and the index lists
            // below are created new on each call.
            EmpEmailList.clear();
            UserEmailList.clear();


            txtLocationName.setText(ClientName);


            // Raw lists of the Integer positions checked so far. They last for one use of the
            // dialog, so they keep checks made across several openings of a picker.
            final ArrayList empIndexes = new ArrayList<>();
            final ArrayList userIndexes = new ArrayList<>();




            chkClient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chkClient.isChecked()){
                        ShouldSentToClient=true;
                    }
                    else {
                        ShouldSentToClient=false;
                    }
                }
            });
            // Built once per dialog use and passed to every employee picker opened from it, so the
            // same array is handed over each time a picker opens.
            boolean[] selectedEmp = new boolean[langArray.length];
            linearEmpSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ManageInspectionActivity.this);
                        // Set the dialog title
                        builder.setTitle("Select Employees")
                                // Specify the list array, the items to be selected by default (null for none),
                                // and the listener through which to receive callbacks when items are selected
                                // Set the action buttons
                                .setCancelable(false)
                                .setMultiChoiceItems(langArray, selectedEmp, new DialogInterface.OnMultiChoiceClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which,
                                                        boolean isChecked) {

                                        // Each check adds the position and re-sorts, so OK lists
                                        // emails and names in picker order rather than tap order.
                                        // Unchecks remove by value through Integer.valueOf:
                                        // remove(which) would remove by index and, with which at 3
                                        // and two entries stored, throw.
                                        if (isChecked) {
                                            // If the user checked the item, add it to the selected items
                                            empIndexes.add(which);
                                            Collections.sort(empIndexes);
                                            // Else, if the item is already in the array, remove it
                                        } else if (empIndexes.contains(which)) {
                                            empIndexes.remove(Integer.valueOf(which));
                                        }
                                    }
                                }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Rebuilds EmpEmailList from scratch so unchecked
                                        // employees drop out. With positions 0 and 2 checked for
                                        // names A, B and C, the label reads "(A), (C)".
                                        StringBuilder checkedItems = new StringBuilder();
                                        EmpEmailList.clear();
                                        for (int i = 0; i < empIndexes.size(); i++) {
                                            EmpEmailList.add(recordsArrayList.get(Integer.parseInt(empIndexes.get(i).toString())).getEmail());
                                            checkedItems.append('(' + langArray[Integer.parseInt(empIndexes.get(i).toString())] + ')');
                                            if (i != empIndexes.size() - 1) {
                                                checkedItems.append(", ");
                                            }

                                        }
                                        txtEmp.setText(checkedItems);
                                    }
                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    // Cancel only closes the picker. Taps made before it are
                                    // already in empIndexes and count at the next OK, but
                                    // EmpEmailList and the label change only on OK, and Send reads
                                    // EmpEmailList.
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }
                                });
                        // Create the alert dialog and show it
                        builder.show();


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }


            });
            linearUserSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Works the same way as the employee picker, so earlier checks stay shown.
                        boolean[] selectedUser = new boolean[userArray.length];
                        for (Object index : userIndexes) {
                            selectedUser[(Integer) index] = true;
                        }
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ManageInspectionActivity.this);
                        // Set the dialog title
                        builder.setTitle("Select Users")
                                // Specify the list array, the items to be selected by default (null for none),
                                // and the listener through which to receive callbacks when items are selected
                                // Set the action buttons
                                .setCancelable(false)
                                .setMultiChoiceItems(userArray, selectedUser, new DialogInterface.OnMultiChoiceClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which,
                                                        boolean isChecked) {

                                        // Same bookkeeping as the employee picker: sorted adds and
                                        // removal by value.
                                        if (isChecked) {
                                            // If the user checked the item, add it to the selected items
                                            userIndexes.add(which);
                                            Collections.sort(userIndexes);
                                            // Else, if the item is already in the array, remove it
                                        } else if (userIndexes.contains(which)) {
                                            userIndexes.remove(Integer.valueOf(which));
                                        }
                                    }
                                }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Rebuilds UserEmailList from the checked positions
                                        // through usersArrayList and shows the names in brackets,
                                        // separated by commas.
                                        StringBuilder checkedItems = new StringBuilder();
                                        UserEmailList.clear();
                                        for (int i = 0; i < userIndexes.size(); i++) {
                                            UserEmailList.add(usersArrayList.get(Integer.parseInt(userIndexes.get(i).toString())).getEmail());
                                            checkedItems.append('(' + userArray[Integer.parseInt(userIndexes.get(i).toString())] + ')');
                                            if (i != userIndexes.size() - 1) {
                                                checkedItems.append(", ");
                                            }

                                        }
                                        txtUsers.setText(checkedItems);
                                    }
                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }
                                });
                        // Create the alert dialog and show it
                        builder.show();


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }


            });

            // Closes the email dialog without sending; the selections are cleared the next time
            // SendEmailDialog runs.
            linearLayoutCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogEmail.dismiss();
                }
            });

            // Collects the recipients and starts the send. EmailList is cleared first so a
            // repeated Send does not double the addresses; it then takes employee emails, user
            // emails and the typed address, in that order. A send needs at least one address or
            // the client checkbox. The typed address is checked with emailValidator only when
            // present, and if it is invalid the validator's toast is the only result.
            linearLayoutSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EmailList.clear();
                    // An empty field leaves otherEmail empty, which keeps it out of EmailList
                    // below.
                    if (edtOtherEmail.getText().length() == 0) {
                        otherEmail = "";
                    } else {
                        otherEmail = edtOtherEmail.getText().toString();
                    }
                    for (int i = 0; i < EmpEmailList.size(); i++) {
                        EmailList.add(EmpEmailList.get(i));
                    }
                    for (int i = 0; i < UserEmailList.size(); i++) {
                        EmailList.add(UserEmailList.get(i));
                    }

                    if (otherEmail.length() != 0) {
                        EmailList.add(otherEmail);
                    }
                    if (EmailList.size() == 0 && !ShouldSentToClient) {
                        Toast.makeText(ManageInspectionActivity.this, "Please add at-least one email.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (edtOtherEmail.getText().length() == 0) {
                            pb.setVisibility(View.VISIBLE);
                            // WID reaches doInBackground as strings[0] and becomes the Id of the
                            // request.
                            new sendEmail().execute(WID);
                        } else {
                            if(emailValidator(otherEmail)) {
                                pb.setVisibility(View.VISIBLE);
                                new sendEmail().execute(WID);
                            }
                        }
                    }
                }
            });

            dialogEmail.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Posts the recipient list for one inspection to sendemailurl off the main thread. The task
     * returns nothing; the server's status and message are kept in fields for onPostExecute. If
     * the request throws or returns null, status stays "0", so the dialog stays open and the toast
     * shows Message as it stands, which is empty unless the server set it.
     */
    public class sendEmail extends AsyncTask<String, String, String> {

        /**
         * Status "1" is the only value treated as success.
         */
        String status = "0", Message = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }
        /**
         * Builds a JSON body with CompanyID, ShouldSentToClient, Id and Email. EmailList is
         * serialized with Gson and read back as an org.json JSONArray, so the addresses go in as a
         * real array rather than as one string. Each key is added once to a fresh object, so
         * accumulate acts like put here.
         */
        @Override
        protected String doInBackground(String... strings) {

            try {
                JSONObject params = new JSONObject();
                String inspectionID = strings[0];
                //Convert ArrayList to String
                String gsonString = new GsonBuilder().create().toJson(EmailList);
                // Convert String to JSONArray
                JSONArray EmailArray = new JSONArray(gsonString);

                params.accumulate("CompanyID", sp.getString("CompanyID", ""));
                params.accumulate("ShouldSentToClient", ShouldSentToClient);

                params.accumulate("Id", inspectionID);
                params.accumulate("Email", EmailArray);
                JSONObject jsonObject = jParser.makeHttpRequest(sendemailurl, "POST", params);

                if (jsonObject != null) {
                    // Both keys are read from a re-parsed copy of the reply. A missing key makes
                    // getString throw, and the catch absorbs it; status is read first, so it can
                    // change even when message is absent.
                    status = new JSONObject(jsonObject.toString()).getString("status");
                    Message = new JSONObject(jsonObject.toString()).getString("message");
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after the request. It hides both progress bars, clears the
         * picked employee and user emails and the typed address, and then reports the result. Only
         * status "1" closes the dialog. Otherwise the dialog stays open with its fields still
         * filled, but the email lists are now empty, so a new Send carries only the typed address,
         * the client flag and any picker selections confirmed again with OK.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                mBinding.progressBar.setVisibility(View.GONE);
                UserEmailList.clear();
                EmpEmailList.clear();
                otherEmail = "";
                pb.setVisibility(View.GONE);

                if (status.equals("1")) {
                    dialogEmail.dismiss();
                    Toast.makeText(ManageInspectionActivity.this, "Email Sent Successfully. ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ManageInspectionActivity.this, Message, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns true only for a non-empty string that matches the platform's email pattern.
     * Otherwise it shows a toast and returns false, so callers need not show a message of their
     * own.
     */
    public boolean emailValidator(String email) {
        if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true;
        } else {
            Toast.makeText(this, "Enter valid Other Email address !", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


}
