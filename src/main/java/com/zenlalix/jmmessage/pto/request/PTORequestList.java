/*
 * Shows the list of time-off requests, either the signed-in employee's own requests or the
 * requests a manager handles, depending on the "EmpType" extra. onInit resolves that mode and
 * wires the filter controls, and onResume loads the list from the server whenever the screen
 * returns and the network is up. The server records go into the static EmpPTORequestList, which
 * the row adapters and the approve, reject, delete and schedule callbacks all index by row
 * position. Managers filter by type, status and a start/end date pair chosen in two
 * DatePickerDialogs that share onDateSet. Approving unpaid time off first fetches the affected
 * shift schedules and approves directly only when there are none.
 */
package com.zenlalix.jmmessage.pto.request;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityPtoRequestListBinding;
import com.zenlalix.jmmessage.pto.model.EmployeePTOResult;
import com.zenlalix.jmmessage.pto.model.GetShiftSchedulesByUnPaidPTOResult;
import com.zenlalix.jmmessage.pto.model.ManagePTO;
import com.zenlalix.jmmessage.pto.model.ManagerPTOResult;
import com.zenlalix.jmmessage.pto.model.PTORecords;
import com.zenlalix.jmmessage.pto.model.PTOScheduleRecords;
import com.zenlalix.jmmessage.pto.model.PtoRequestResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PTORequestList extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Records currently on screen, indexed by adapter position; each successful load replaces the
     * reference with the server's list, and status changes and deletes edit it in place. It is
     * static, so the static changeRequestStatus can reach it.
     */
    public static ArrayList<PTORecords> EmpPTORequestList = new ArrayList<>();
    /**
     * Adapter used in employee mode; it is reset to null before each load so the response builds a
     * new one.
     */
    PTORequestListAdapter adapter = null;
    /**
     * Adapter used in manager mode; static because changeRequestStatus, a static method, notifies
     * it after a status update.
     */
    public static PTOManagerRequestListAdapter adapterManager = null;
    /**
     * Id of the request last sent for deletion from the employee list.
     */
    String RequestId = "";
    /**
     * Static so changeRequestStatus can toggle the progress bar and reach the views without an
     * activity instance.
     */
    public static ActivityPtoRequestListBinding mBinding;
    public static Context mContext;
    /**
     * Shift schedules returned for an unpaid request being approved; getPTOSchedule clears it
     * before each call and fills it before opening the schedule screen.
     */
    public static List<PTOScheduleRecords> ScheduleList = new ArrayList<>();
    /**
     * "EMP" selects employee mode; any other value, including the stored fallback, selects manager
     * mode.
     */
    String EmpType = "";

    /**
     * Manager filters sent with every manager list request; an empty string means that filter is
     * not applied. Dates use the month/day/year text that onDateSet builds.
     */
    String FilterType = "";
    String FilterStatus = "";
    String FilterFrom = "";
    String FilterTo = "";
    /**
     * Picker for the filter start date; ResetCalendar replaces both pickers, which also drops any
     * minimum date set earlier.
     */
    DatePickerDialog datePickerDialog;
    DatePickerDialog endDatePickerDialog;
    /**
     * Tells the shared onDateSet which filter field the chosen date belongs to; set by the start
     * and end date click handlers just before their dialogs open.
     */
    boolean IsFromDate = false;
    /**
     * Today's date as read by ResetCalendar, with month zero-based as Calendar and DatePicker use
     * it; the pickers open here when no date is chosen yet.
     */
    int year;
    int month;
    int day;
    int yearE;
    int monthE;
    int dayE;


    /**
     * Last date picked, with the month already shifted to one-based by onDateSet.
     */
    int myYear;
    int myMonth;
    int myday;
    int hour, minute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored in a static field and must be set before onInit, which attaches
        // listeners to its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pto_request_list);
        onInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is loaded while offline, so the list keeps whatever it showed before.
        if (Utility.isNetworkConnected(this)) {
            if (EmpType.equals("EMP")) {
                getEmpPTORequest();
            } else {
                getManagerPTORequest();
            }

        }
    }

    /**
     * Loads the employee's own requests for the company and linked employee ids stored in shared
     * preferences, then builds the list adapter with edit and delete actions.
     */
    private void getEmpPTORequest() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // Clearing here empties the list before the request returns; the response then swaps
            // in a new list object instead of refilling this one.
            EmpPTORequestList.clear();
            adapter = null;
            JsonObject body = new JsonObject();
            body.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            body.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));

            Call<EmployeePTOResult> call = APIClient.getPTOInterface(mContext).getEmployeePTOList(body);
            call.enqueue(new Callback<EmployeePTOResult>() {
                @Override
                public void onFailure(Call<EmployeePTOResult> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(PTORequestList.this, t);
                }

                @Override
                public void onResponse(Call<EmployeePTOResult> call, Response<EmployeePTOResult> response) {
                    // An empty body is handled separately because every later step reads fields
                    // from it.
                    if (response.body() == null) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    mBinding.progressBar.setVisibility(View.GONE);
                    // Status "1" means success; any other status shows the server's message and
                    // leaves the list as it was cleared.
                    if (response.body().getEmployeePTOListResult().getResultStatus().Status.equals("1")) {

                        // The adapter below is given this new list reference, so the row callbacks
                        // and the adapter read the same records.
                        EmpPTORequestList = response.body().EmployeePTOListResult.getRecords();
                        if (adapter == null) {
                            mBinding.rcvPtoRequest.setAdapter(null);
                            adapter = new PTORequestListAdapter(PTORequestList.this, new PTORequestActionListner() {
                                // For employees the approve slot means edit: it opens the add/edit
                                // screen with the request id.
                                @Override
                                public void onApprove(int pos) {
                                    Intent i = new Intent(getApplicationContext(), PTOAddRequest.class);
                                    i.putExtra("Type", "Edit");
                                    i.putExtra("id", EmpPTORequestList.get(pos).id);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                }

                                @Override
                                public void onReject(int pos) throws JSONException {
                                    RequestId = EmpPTORequestList.get(pos).id;
                                    deleteRequest(RequestId, pos);
                                }

                                @Override
                                public void showReason(int pos) throws JSONException {
                                }

                            }, EmpPTORequestList);
                            mBinding.rcvPtoRequest.setAdapter(adapter);

                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Utility.showToastMessage(mContext, response.body().getEmployeePTOListResult().getResultStatus().Message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Loads the requests a manager handles, sending the current filter values, and builds the
     * manager adapter whose callbacks approve, reject or show the reason.
     */
    private void getManagerPTORequest() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            EmpPTORequestList.clear();
            adapter = null;
            JsonObject body = new JsonObject();
            body.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            body.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            // Empty strings are sent when a filter is unset; the date values are the
            // month/day/year text from onDateSet.
            body.addProperty("From", FilterFrom);
            body.addProperty("To", FilterTo);
            body.addProperty("Type", FilterType);
            body.addProperty("Status", FilterStatus);

            Call<ManagerPTOResult> call = APIClient.getPTOInterface(mContext).getManagerPTOList(body);
            call.enqueue(new Callback<ManagerPTOResult>() {
                @Override
                public void onFailure(Call<ManagerPTOResult> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(PTORequestList.this, t);
                }

                @Override
                public void onResponse(Call<ManagerPTOResult> call, Response<ManagerPTOResult> response) {
                    if (response.body() == null) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body().getEmployeePTOListResult().getResultStatus().Status.equals("1")) {

                        EmpPTORequestList = response.body().EmployeePTOListResult.getRecords();
                        if (adapter == null) {
                            mBinding.rcvPtoRequest.setAdapter(null);
                            adapterManager = new PTOManagerRequestListAdapter(PTORequestList.this, new PTORequestActionListner() {
                                @Override
                                public void onApprove(int pos) throws JSONException {
                                    if (EmpPTORequestList.get(pos).type.equals("Unpaid Time Off")) {
                                        getPTOSchedule(Integer.parseInt(EmpPTORequestList.get(pos).id), pos);
                                    } else {
                                        changeRequestStatus(EmpPTORequestList.get(pos).id, pos, "Approved");
                                    }

                                }

                                @Override
                                public void onReject(int pos) throws JSONException {
                                    changeRequestStatus(EmpPTORequestList.get(pos).id, pos, "Rejected");
                                }

                                @Override
                                public void showReason(int pos) throws JSONException {

                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                    builder.setTitle(getResources().getString(R.string.pto_reason));
                                    builder.setMessage(EmpPTORequestList.get(pos).reason);
                                    builder.show();
                                }

                            }, EmpPTORequestList);
                            mBinding.rcvPtoRequest.setAdapter(adapterManager);

                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Utility.showToastMessage(mContext, response.body().getEmployeePTOListResult().getResultStatus().Message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }


    /**
     * Sends a status change ("Approved" or "Rejected") for one request and, on success, updates
     * that row's status locally instead of reloading the list. Being static, it works only through
     * the static binding, context, list and manager adapter, so those must already be set by this
     * screen.
     */
    public static void changeRequestStatus(String id, int TempPOS, String Status) throws JSONException {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject body = new JsonObject();
        body.addProperty("TimeActivityID", id);
        body.addProperty("Status", Status);
        body.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
        body.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
        // The device details object is sent with every change request, as with deletes and the
        // schedule lookup.
        body.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
        Call<ManagePTO> call = APIClient.getPTOInterface(mContext).changePTORequestStatus(body);
        call.enqueue(new Callback<ManagePTO>() {
            @Override
            public void onFailure(Call<ManagePTO> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }

            @Override
            public void onResponse(Call<ManagePTO> call, Response<ManagePTO> response) {
                try {
                    // Status "0" means the server refused the change; its message is shown and the
                    // local row stays unchanged.
                    if (response.body().getManagePTOStatatusResult().getResultStatus().Status.equals("0")) {
                        Utility.showToastMessage(mContext, response.body().getManagePTOStatatusResult().getResultStatus().Message);
                    } else {
                        mBinding.progressBar.setVisibility(View.GONE);
                        // TempPOS must still point at the same record when the reply arrives; the
                        // position was captured when the action was tapped.
                        EmpPTORequestList.get(TempPOS).status = Status;
                        adapterManager.notifyItemChanged(TempPOS);
                    }

                    mBinding.progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Deletes one of the employee's own requests and, on success, removes it from the list at the
     * given position and refreshes the employee adapter.
     */
    private void deleteRequest(String id, int pos) throws JSONException {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject body = new JsonObject();
        body.addProperty("TimeActivityID", id);
        body.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
        body.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
        body.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
        Call<PtoRequestResponseModel> call = APIClient.getPTOInterface(mContext).deletePTORequest(body);
        call.enqueue(new Callback<PtoRequestResponseModel>() {
            @Override
            public void onFailure(Call<PtoRequestResponseModel> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(PTORequestList.this, t);
            }

            @Override
            public void onResponse(Call<PtoRequestResponseModel> call, Response<PtoRequestResponseModel> response) {
                try {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.body().getDeletePTOResult().getResultStatus().Status.equals("1")) {
                        Utility.showToastMessage(mContext, getString(R.string.str_record_deleted_successfully));
                        // Removal by position shifts every later row up by one, so the whole list
                        // is refreshed rather than a single row.
                        EmpPTORequestList.remove(pos);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utility.showToastMessage(mContext, response.body().getDeletePTOResult().getResultStatus().Message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Resolves the screen mode and wires the filter panel. mContext must be set first because
     * ResetCalendar builds the date dialogs with it.
     */
    private void onInit() {
        mContext = PTORequestList.this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // When the extra is absent, reading it throws and the mode falls back to the value saved
        // by an earlier launch; a present extra is saved for that purpose.
        try {
            EmpType = getIntent().getExtras().getString("EmpType");
            new SharedPreferenceHelper(getApplicationContext()).setStringValue("EmpTypeTemp", EmpType);
        } catch (Exception e) {
            EmpType = new SharedPreferenceHelper(getApplicationContext()).getStringValue("EmpTypeTemp");
            e.printStackTrace();
        }
        ResetCalendar();
        try {
            if (EmpType.equals("EMP")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.pto_myPto));

            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.pto_manage_pto));
                // Only manager mode gets the swipe "Update" action on rows.
                ManagerRequestOptions();
            }
            mBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (position == 0) {
                        FilterType = "";
                    } else {
                        FilterType = getResources().getStringArray(R.array.pto_type_array)[position];
                        if (FilterType.equals("Paid Time Off")) {
                            FilterType = "PTO";
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });
            mBinding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        FilterStatus = "";
                    } else {
                        FilterStatus = getResources().getStringArray(R.array.leave_type)[position];
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });
            mBinding.txtStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IsFromDate = true;
                    if (FilterFrom.equals("")) {
                        datePickerDialog.updateDate(year, month, day);
                        datePickerDialog.show();
                    } else {
                        // FilterFrom is "M/D/YYYY", so part 0 is the month, part 1 the day and the
                        // first four characters of part 2 the year. For "3/5/YYYY" the picker gets
                        // month index 2 and day 5.
                        final String[] dateT = FilterFrom.split("/");
                        int dayT = Integer.parseInt(dateT[1]);
                        int monthT = Integer.parseInt(dateT[0]) - 1;
                        int yearT = Integer.parseInt(dateT[2].substring(0, 4));



                        datePickerDialog.updateDate(yearT, monthT, dayT);
                        datePickerDialog.show();
                    }
                }
            });
            mBinding.txtEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IsFromDate = false;
                    if (FilterFrom.equals("")) {
                        Utility.showToastMessage(getApplicationContext(), getResources().getString(R.string.pto_select_start_date));

                    } else {
                        if (FilterTo.equals("")) {
                            endDatePickerDialog.updateDate(year, month, day);
                        } else {
                            final String[] dateT = FilterTo.split("/");
                            int dayT = Integer.parseInt(dateT[1]);
                            int monthT = Integer.parseInt(dateT[0]) - 1;
                            int yearT = Integer.parseInt(dateT[2].substring(0, 4));
                            endDatePickerDialog.updateDate(yearT, monthT, dayT);
                        }
                        // The minimum date is set again from FilterFrom each time the end picker
                        // opens, so it always matches the current start date.
                        final String[] dateT = FilterFrom.split("/");
                        Calendar calT = Calendar.getInstance();
                        int dayT = Integer.parseInt(dateT[1]);
                        int monthT = Integer.parseInt(dateT[0]) - 1;
                        int yearT = Integer.parseInt(dateT[2].substring(0, 4));
                        calT.set(yearT, monthT, dayT);
                        endDatePickerDialog.getDatePicker().setMinDate(calT.getTimeInMillis());
                        endDatePickerDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FilterFrom.equals("") && FilterTo.equals("")) {
                    getManagerPTORequest();
                    mBinding.linearFilter.setVisibility(View.GONE);
                } else if (FilterFrom.equals("")) {
                    Utility.showToastMessage(getApplicationContext(), getResources().getString(R.string.pto_select_start_date));
                } else if (FilterTo.equals("")) {
                    Utility.showToastMessage(getApplicationContext(), "Please select end date");
                } else {
                    getManagerPTORequest();
                    mBinding.linearFilter.setVisibility(View.GONE);
                }
            }
        });


        mBinding.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterType = "";
                FilterStatus = "";
                FilterFrom = "";
                FilterTo = "";
                mBinding.spinnerType.setSelection(0);
                mBinding.spinnerStatus.setSelection(0);
                mBinding.txtStartDate.setText("Start Date");
                mBinding.txtEndDate.setText("End Date");
                ResetCalendar();
                getManagerPTORequest();
                mBinding.linearFilter.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Tints a menu icon with a color resource by wrapping its drawable; any failure, such as an
     * item without an icon, is printed and the icon stays as it was.
     */
    public static void tintMenuIcon(Context context, MenuItem item, @ColorRes int color) {
        try {
            Drawable normalDrawable = item.getIcon();
            Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
            DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));

            item.setIcon(wrapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate a menu to be displayed in the toolbar
        getMenuInflater().inflate(R.menu.menu_add_pto, menu);
        MenuItem add = menu.findItem(R.id.action_add);
        MenuItem filter = menu.findItem(R.id.action_filter);
        if (null != add) {
            tintMenuIcon(PTORequestList.this, add, R.color.white);
        }
        // Employees get the add action, managers get the filter toggle; EmpType is already set by
        // onInit when the menu is built.
        if (EmpType.equals("EMP")) {
            add.setVisible(true);
            filter.setVisible(false);
        } else {
            add.setVisible(false);
            filter.setVisible(true);
        }
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        myYear = year;
        myday = dayOfMonth;
        // DatePicker months are zero-based, so the month is incremented for display: month index
        // 2, day 5 gives "3/5/YYYY", with no zero padding.
        myMonth = ++month;

        String dateTime = "" +
                +myMonth + "/"
                + myday + "/"
                + +myYear;


        if (IsFromDate) {
            mBinding.txtStartDate.setText(dateTime);
            FilterFrom = dateTime;
            // Picking a start date makes it the earliest date the end picker allows, so the range
            // can't be reversed. An end date already chosen is kept even if it now falls before
            // the new start.
            final String[] dateT = dateTime.split("/");
            Calendar calT = Calendar.getInstance();
            int dayT = Integer.parseInt(dateT[1]);
            int monthT = Integer.parseInt(dateT[0]) - 1;
            int yearT = Integer.parseInt(dateT[2].substring(0, 4));
            calT.set(yearT, monthT, dayT);
            endDatePickerDialog.getDatePicker().setMinDate(calT.getTimeInMillis());

        } else {
            mBinding.txtEndDate.setText(dateTime);
            FilterTo = dateTime;
        }
    }

    /**
     * Reads today's date and builds fresh start and end pickers on it with this activity as their
     * listener; both pickers need mContext to be set first.
     */
    public void ResetCalendar() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar cEND = Calendar.getInstance();
        yearE = cEND.get(Calendar.YEAR);
        monthE = cEND.get(Calendar.MONTH);
        dayE = cEND.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(mContext, this, year, month, day);
        endDatePickerDialog = new DatePickerDialog(mContext, this, yearE, monthE, dayE);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_filter:
                // The filter action only shows or hides the filter panel; loading waits for Apply
                // or Clear.
                if (mBinding.linearFilter.getVisibility() == View.VISIBLE) {
                    mBinding.linearFilter.setVisibility(View.GONE);
                } else {
                    mBinding.linearFilter.setVisibility(View.VISIBLE);
                }
                return true;
            case R.id.action_add:
                // Opens the request form in "Add" mode; the edit path passes "Edit" and an id
                // instead.
                Intent i = new Intent(getApplicationContext(), PTOAddRequest.class);
                i.putExtra("Type", "Add");
                startActivity(i);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Attaches a swipe helper to the request list that reveals one "Update" button per row, used
     * only in manager mode.
     */
    public void ManagerRequestOptions() {


        try {
            new SwipeHelper(getApplicationContext(), mBinding.rcvPtoRequest) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    int pos = viewHolder.getAdapterPosition();
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            "Update",
                            R.drawable.changestatus,
                            Color.parseColor("#ffffff"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    Intent intent = new Intent(context, PTOManagerView.class);
                                    intent.putExtra("id", EmpPTORequestList.get(pos).id);
                                    intent.putExtra("EmployeeID", EmpPTORequestList.get(pos).employeeid);
                                    // The helper was built with the application context, and
                                    // starting an activity from a non-activity context needs
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }
                    ));
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the shift schedules tied to an unpaid time-off request before it is approved. No
     * schedules means the request is approved at once; otherwise the schedules are stored in
     * ScheduleList and the schedule screen opens with the request id and its list position.
     */
    public void getPTOSchedule(int Id, int TempPos) {
        try {
            // Cleared before the call so an earlier request's schedules cannot carry over to this
            // one.
            ScheduleList.clear();
            mBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject body = new JsonObject();
            body.addProperty("ID", Id);
            body.addProperty("EmployeeID", new SharedPreferenceHelper(mContext).getStringValue("LinkedEmployeeId"));
            body.addProperty("CompanyID", new SharedPreferenceHelper(mContext).getStringValue("CompanyID"));
            body.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
            // This lookup goes through a different API client than the other calls on this screen.
            Call<GetShiftSchedulesByUnPaidPTOResult> call = com.zenlalix.jmmessage.Retrofit.APIClient.getInterface(getApplicationContext()).getPTOSchedule(body);
            call.enqueue(new Callback<GetShiftSchedulesByUnPaidPTOResult>() {
                @Override
                public void onFailure(Call<GetShiftSchedulesByUnPaidPTOResult> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<GetShiftSchedulesByUnPaidPTOResult> call, Response<GetShiftSchedulesByUnPaidPTOResult> response) {
                    try {
                        // Status "401" opens the unauthorized screen; status "0" shows the
                        // server's message followed by the request id.
                        if (response.body().getGetShiftSchedulesByUnPaidPTOResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(PTORequestList.this);
                        } else if (response.body().getGetShiftSchedulesByUnPaidPTOResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(getApplicationContext(), "" + response.body().getGetShiftSchedulesByUnPaidPTOResult().getResultStatus().Message + "   " + Id, Toast.LENGTH_SHORT).show();
                        } else {
                            GetShiftSchedulesByUnPaidPTOResult result = response.body().getGetShiftSchedulesByUnPaidPTOResult();
                            List<PTOScheduleRecords> list = result.getRecords();
                            // An empty schedule list means nothing overlaps, so approval goes
                            // through changeRequestStatus just like paid requests.
                            if (list.size() == 0) {
                                changeRequestStatus(EmpPTORequestList.get(TempPos).id, TempPos, "Approved");
                            } else {
                                // The records are kept in the static list, which is reachable
                                // without an instance of this activity.
                                ScheduleList.addAll(list);
                                Intent intent = new Intent(getApplicationContext(), PTOScheduleList.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("RequestID", EmpPTORequestList.get(TempPos).id);
                                // The list position is passed along so the row can be found again
                                // after the schedule screen returns.
                                intent.putExtra("RequestPOS", TempPos);
                                startActivity(intent);
                            }
                        }
                        mBinding.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(getApplicationContext());
        }
    }


}
