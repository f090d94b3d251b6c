/*
 * This is a screen for adding new paid-time-off requests or viewing and editing an existing one,
 * with one list row per leave entry. In add mode it starts with a single blank entry; otherwise it
 * loads the entries for the request id passed in. Each row reports edits through a
 * PTOActionListner, and those edits land in one shared list. Date and time choices go through a
 * DatePickerDialog and then a TimePickerDialog, which pass the row and field being edited through
 * shared fields. Submit checks the last entry, then posts every entry in one call and closes the
 * screen when the server reports status "1".
 */
package com.zenlalix.jmmessage.pto.request;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityPtoRequestBinding;
import com.zenlalix.jmmessage.pto.model.AddPTOResult;
import com.zenlalix.jmmessage.pto.model.PTODetailResult;
import com.zenlalix.jmmessage.pto.model.PTORecords;
import com.zenlalix.jmmessage.pto.model.PtoRequestResponseModel;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PTOAddRequest extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    ActivityPtoRequestBinding mBinding;

    /**
     * This is the single list of entries: setListData hands this same object to the adapter, every
     * row callback edits it, and savePTO sends all of it.
     */
    List<PTORecords> ptoList = new ArrayList<>();
    Context mContext;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    PTOAddRequestAdapter mPtoAddRequestAdapter = null;
    /**
     * Set only when the screen is not in "Add" mode; it is the id sent to load the request's
     * entries.
     */
    String RequestId;
    ArrayList<String> ptoListArray;
    /**
     * Comes from the "Type" intent extra and is also passed to the adapter; "Add" starts a blank
     * entry, and onDelete treats "Edit" as a request that lives on the server.
     */
    String Type;
    /**
     * Set by onDateTimeClick and read later by onDateSet and onTimeSet, so one picker sequence at
     * a time decides which row and which field get the result.
     */
    int ClickPos;
    String DateTypeStr;

    int year, month, day, hour, minute;    // initial picker values
    /**
     * onDateSet stores the chosen date here, with the month already made 1-based, so that
     * onTimeSet can build the full date-time string.
     */
    int myYear, myMonth, myday, myHour, myMinute;  // picked date and time

    /**
     * Static, so the flag from the last date-time click can be read without a reference to this
     * activity.
     */
    public static String TimeType = "";
    public static ArrayAdapter<String> spinnerArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pto_request);

        onInit();
    }

    private void onInit() {
        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.pto_add_myPto));
        sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        editor = sp.edit();

        // The intent must carry a "Type" extra; without extras this line throws before the screen
        // is set up.
        Type = getIntent().getExtras().getString("Type");
        if (Type.equals("Add")) {
            // Add mode builds the adapter right away over one blank entry; edit mode builds it
            // only after the details call returns.
            addOnePto();
            setListData(ptoList);
        } else {
            RequestId = getIntent().getExtras().getString("id");
            getPTORequestDetails();
        }

        mBinding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // only the last entry is validated before submitting
                    int i = ptoList.size() - 1;
                    PTORecords mModel = ptoList.get(i);

                    if (mModel.type.equals("")) {
                        Utility.showToastMessage(mContext, "Please select leave type");
                    } else if (mModel.subtype.equals("time")) {
                        if (mModel.datefrom.equals("")) {
                            Utility.showToastMessage(mContext, "Please select from date and time");
                        } else if (mModel.dateto.equals("")) {
                            Utility.showToastMessage(mContext, "Please select to date and time");
                        } else {
                            savePTO();
                        }
                    } else if (mModel.subtype.toLowerCase().equals("hour") || mModel.subtype.toLowerCase().equals("hours")) {
                        if (mModel.datefrom.equals("")) {
                            Utility.showToastMessage(mContext, "Please select date");
                        } else if (mModel.hour.equals("")) {
                            Utility.showToastMessage(mContext, "Please enter hours");
                        } else {
                            savePTO();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getPTORequestDetails() {
        try {

            mBinding.progressBar.setVisibility(View.VISIBLE);
            // Emptying the list first means a repeated load does not pile the server's entries on
            // top of the old ones.
            ptoList.clear();
            JsonObject body = new JsonObject();
            body.addProperty("Id", RequestId);
            body.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            body.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));

            Call<PTODetailResult> call = APIClient.getPTOInterface(mContext).getPTODetail(body);
            call.enqueue(new Callback<PTODetailResult>() {
                @Override
                public void onResponse(Call<PTODetailResult> call, Response<PTODetailResult> response) {
                    if (response.body() == null) {
                        mBinding.progressBar.setVisibility(View.GONE);
                        Utility.showCatchMessage(mContext);
                        return;
                    }

                    // Every record the server returns is appended in order, so a row's position
                    // matches its index in the response.
                    for (int i = 0; i < response.body().getEmployeePTOListResult().records.size(); i++) {
                        PTORecords mModel = response.body().getEmployeePTOListResult().records.get(i);

                        ptoList.add(mModel);
                    }

                    // If an adapter already exists it is already bound to ptoList, so a refresh is
                    // enough; otherwise the adapter is built now.
                    if (mPtoAddRequestAdapter != null) {
                        mPtoAddRequestAdapter.notifyDataSetChanged();
                    } else {
                        setListData(ptoList);
                    }

                }

                @Override
                public void onFailure(Call<PTODetailResult> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(PTOAddRequest.this, t);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    private void setListData(List<PTORecords> modelLists) {
        try {

            // The old adapter is detached before a new one is attached, so the view only ever
            // binds to the new adapter.
            mBinding.rcvPtoRequest.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.rcvPtoRequest.setAdapter(null);

            // Both callers pass ptoList, so modelLists here is ptoList itself, and edits made in
            // these callbacks are what savePTO later sends.
            mPtoAddRequestAdapter = new PTOAddRequestAdapter(Type, new PTOActionListner() {
                @Override
                public void onAddMore(int pos) {
                    addOnePto();
                }

                @Override
                public void onDateTimeClick(int pos, String type, String flagTime) {

                    // These are remembered for onDateSet and onTimeSet, which get only the picked
                    // values and not the row or field.
                    ClickPos = pos;
                    DateTypeStr = type;
                    TimeType = flagTime;

                    DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, PTOAddRequest.this, year, month, day);

                    // A "ToDateTime" pick is blocked until the row has a from date, and its
                    // calendar cannot go earlier than that day.
                    if (DateTypeStr.equals("ToDateTime")) {
                        PTORecords mModel = modelLists.get(pos);
                        if (mModel.datefrom.equals("")) {
                            Utility.showToastMessage(mContext, "Please select From Date & Time");
                        } else {
                            // stored dates are month/day/year followed by the time
                            String[] d1 = mModel.datefrom.split("/");

                            Calendar calendar = Calendar.getInstance();
                            // Stored dates look like "3/7/2024 09:05:00": split on "/" gives "3",
                            // "7" and "2024 09:05:00", so index 1 is the day, index 0 the month
                            // and the first four characters of index 2 the year.
                            int minDate = Integer.parseInt(d1[1]);
                            int minMonth = Integer.parseInt(d1[0]);
                            // Calendar and the picker count months from 0, so March (3) becomes 2.
                            minMonth = minMonth - 1;
                            int minYear = Integer.parseInt(d1[2].substring(0, 4));
                            calendar.set(minYear, minMonth, minDate);
                            long minDateMillis = calendar.getTimeInMillis();

                            calendar.add(Calendar.DATE, 1);
                            // The minimum is the from date's day at the current time of day, so
                            // the from day itself can still be chosen.
                            datePickerDialog.getDatePicker().setMinDate(minDateMillis);

                            // When a to date already exists, the picker opens on it instead of on
                            // the default values.
                            if (!mModel.dateto.equals("")) {
                                String[] d2 = mModel.dateto.split("/");
                                int minDate2 = Integer.parseInt(d2[1]);
                                int minMonth2 = Integer.parseInt(d2[0]);
                                minMonth2 = minMonth2 - 1;
                                int minYear2 = Integer.parseInt(d2[2].substring(0, 4));
                                datePickerDialog.updateDate(minYear2, minMonth2, minDate2);
                            }

                            datePickerDialog.show();

                        }
                    } else {

                        // Any other type, such as "FromDateTime" or "DateOnly", opens on the row's
                        // from date if it has one, and no day before today can be chosen.
                        PTORecords mModel = modelLists.get(pos);
                        if (!mModel.datefrom.equals("")) {
                            String[] d1 = mModel.datefrom.split("/");
                            int minDate = Integer.parseInt(d1[1]);
                            int minMonth = Integer.parseInt(d1[0]);
                            minMonth = minMonth - 1;
                            int minYear = Integer.parseInt(d1[2].substring(0, 4));
                            datePickerDialog.updateDate(minYear, minMonth, minDate);
                            if (!mModel.dateto.equals("")) {
                                Calendar calendar = Calendar.getInstance();
                                String[] d2 = mModel.dateto.split("/");
                                int minDate2 = Integer.parseInt(d2[1]);
                                int minMonth2 = Integer.parseInt(d2[0]);
                                minMonth2 = minMonth2 - 1;
                                int minYear2 = Integer.parseInt(d2[2].substring(0, 4));
                                calendar.set(minYear2, minMonth2, minDate2);
                            }
                        }
                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                        datePickerDialog.show();
                    }
                }

                @Override
                public void onTypeChange(int pos, @NonNull String type) {
                    // The same object is put back at pos and that row is rebound so it shows the
                    // new type.
                    PTORecords mModel = modelLists.get(pos);
                    mModel.type = type;
                    modelLists.set(pos, mModel);

                    mPtoAddRequestAdapter.notifyItemChanged(pos);
                }

                @Override
                public void onDelete(int pos) {
                    try {
                        // In edit mode the entry is rejected on the server after the user
                        // confirms; otherwise it is only dropped from the local list.
                        if (Type.equals("Edit")) {

                            AlertDialog.Builder alert = new AlertDialog.Builder(PTOAddRequest.this, R.style.AlertDialogCustom);
                            alert.setMessage("Are you sure you want to reject this request?").setCancelable(false).setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                                try {
                                    // Sends the id of the entry at pos; the row is removed only
                                    // when the server reports success.
                                    deleteRequest(modelLists.get(pos).id,pos);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> {
                                dialog.cancel();
                            });
                            alert.create().show();

                        } else {
                            // The entry's fields are blanked before it is removed, and then the
                            // whole list is refreshed because every later row moves up one
                            // position.
                            PTORecords m = modelLists.get(pos);
                            m.type = "";
                            m.subtype = "time";
                            m.datefrom = "";
                            m.dateto = "";
                            m.date = "";
                            m.id = "";
                            m.hour = "";
                            m.reason = "";
                            modelLists.remove(pos);

                            mPtoAddRequestAdapter.notifyDataSetChanged();
                        }



                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDateClick(int pos, boolean isSelectFirst) {
                }

                @Override
                public void onReasonChange(int position, @NonNull String s) {

                    // Only the stored value changes, and no redraw is requested for the row.
                    PTORecords mModel = modelLists.get(position);
                    mModel.reason = s;
                    modelLists.set(position, mModel);
                }

                @Override
                public void onHoursChange(int position, String s) {
                    // The text is stored exactly as typed; savePTO later turns an empty value into
                    // "0".
                    PTORecords mModel = modelLists.get(position);
                    mModel.hour = s;
                    modelLists.set(position, mModel);
                }


            }, modelLists);
            mBinding.rcvPtoRequest.setAdapter(mPtoAddRequestAdapter);

            // The progress bar shown by getPTORequestDetails is hidden here once the adapter is
            // attached.
            mBinding.progressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Posts the entry id with the company and employee ids from SharedPreferenceHelper and a
     * device-detail object, then updates the list from the reply.
     */
    private void deleteRequest(String timeActivityId,int pos) throws JSONException {
        mBinding.progressBar.setVisibility(View.VISIBLE);

        JsonObject body = new JsonObject();
        body.addProperty("TimeActivityID", timeActivityId);
        body.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
        body.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
        body.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));
        Call<PtoRequestResponseModel> call = APIClient.getPTOInterface(mContext).deletePTORequest(body);
        call.enqueue(new Callback<PtoRequestResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<PtoRequestResponseModel> call, @NonNull Response<PtoRequestResponseModel> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Utility.showCatchMessage(mContext);
                    return;
                }

                // Only status "1" removes the row at pos; any other status shows the server's
                // message.
                if (response.body().getDeletePTOResult().getResultStatus().Status.equals("1")) {
                    // pos is the index that was confirmed in the dialog, so this removes the entry
                    // that the user chose.
                    ptoList.remove(pos);
                    mPtoAddRequestAdapter.notifyDataSetChanged();
                } else {
                    Utility.showToastMessage(mContext, response.body().getDeletePTOResult().getResultStatus().Message);
                }
            }

            @Override
            public void onFailure(Call<PtoRequestResponseModel> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(PTOAddRequest.this, t);
            }
        });
    }

    /**
     * A blank entry starts as subtype "time" with every other text field empty, which is what the
     * submit checks test against.
     */
    private void addOnePto() {
        PTORecords mModel = new PTORecords();
        mModel.type = "";
        mModel.subtype = "time";
        mModel.datefrom = "";
        mModel.dateto = "";
        mModel.date = "";
        mModel.id = "";
        mModel.hour = "";
        mModel.reason = "";

        ptoList.add(mModel);

        // The adapter is null on the first call from onInit, so only later calls refresh the list.
        if (null != mPtoAddRequestAdapter) {
            mPtoAddRequestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one JSON object per entry under "model", adds the employee and company ids from the
     * default shared preferences, and posts it all in one call.
     */
    private void savePTO() {
        try {
            mBinding.progressBar.setVisibility(View.VISIBLE);

            JsonObject body = new JsonObject();
            JsonArray mArray = new JsonArray();

            for (int i = 0; i < ptoList.size(); i++) {
                JsonObject mModel = new JsonObject();

                // An entry with no id is sent with id "0"; loaded entries keep the id the server
                // gave them.
                if (ptoList.get(i).id.equals("")){
                    mModel.addProperty("id", "0");
                }else{
                    mModel.addProperty("id", ptoList.get(i).id);
                }
                mModel.addProperty("employeeid", sp.getString("LinkedEmployeeId",""));
                mModel.addProperty("type", ptoList.get(i).type);
                // Subtype is sent in lower case, so "Hours" and "hours" reach the server in the
                // same form.
                mModel.addProperty("subtype", ptoList.get(i).subtype.toLowerCase());
                mModel.addProperty("datefrom", ptoList.get(i).datefrom);
                mModel.addProperty("dateto", ptoList.get(i).dateto);
                mModel.addProperty("reason", ptoList.get(i).reason);
                // An empty hour is written back into the list entry as "0" before it is sent, so
                // the change stays after this call.
                if (ptoList.get(i).hour.equals("")){
                    ptoList.get(i).hour = "0";
                }
                mModel.addProperty("hour", ptoList.get(i).hour);

                mArray.add(mModel);
            }
            body.add("model", mArray);
            body.addProperty("EmployeeID", sp.getString("LinkedEmployeeId",""));
            // If no company id is stored, "0" is sent in its place.
            body.addProperty("CompanyID", sp.getString("CompanyID","0"));

            Call<AddPTOResult> call = APIClient.getPTOInterface(mContext).savePTO(body);
            call.enqueue(new Callback<AddPTOResult>() {
                @Override
                public void onResponse(Call<AddPTOResult> call, Response<AddPTOResult> response) {

                    mBinding.progressBar.setVisibility(View.GONE);
                    try {
                        // Status "1" closes the screen; any other status shows the server's
                        // message and leaves the entries for editing.
                        if (response.body().ManagePTOResult.resultStatus.Status.equals("1")) {
                            Utility.showToastMessage(mContext, "Request submitted successfully");
                            finish();
                        } else {
                            Utility.showToastMessage(mContext, response.body().ManagePTOResult.resultStatus.Message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<AddPTOResult> call, Throwable t) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {

        myYear = selectedYear;
        myday = selectedDay;
        // The picker reports months from 0, so adding 1 gives the stored form; picking 7 March
        // 2024 gives "3/7/2024", with no zero padding.
        myMonth = selectedMonth + 1;
        String mDateTime = myMonth + "/" + myday + "/" + myYear;

        if (DateTypeStr.equals("DateOnly")) {
            PTORecords mModel = ptoList.get(ClickPos);
            mModel.date = mDateTime;
            // A date-only entry covers the day from 00:00:01 to 23:59:59, so "3/7/2024" becomes
            // "3/7/2024 00:00:01" and "3/7/2024 23:59:59".
            mModel.dateto = mDateTime + " 23:59:59";
            mModel.datefrom = mDateTime + " 00:00:01";
            ptoList.set(ClickPos, mModel);

            mPtoAddRequestAdapter.notifyItemChanged(ClickPos);
        } else {
            // The time picker opens on the current time and uses the device's 12- or 24-hour
            // setting.
            final Calendar c = Calendar.getInstance();
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(PTOAddRequest.this, PTOAddRequest.this, hour, minute, DateFormat.is24HourFormat(PTOAddRequest.this));
            timePickerDialog.show();
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        myHour = selectedHour;
        myMinute = selectedMinute;

        String mHour = String.valueOf(selectedHour);
        String mMin = String.valueOf(myMinute);

        // Hour and minute are padded to two digits, so 9:05 becomes "09:05" and the string reads
        // "3/7/2024 09:05:00".
        if (mHour.length() == 1) {
            mHour = "0" + mHour;
        }
        if (mMin.length() == 1) {
            mMin = "0" + mMin;
        }

        String mDateTime = myMonth + "/" + myday + "/" + myYear + " " + mHour + ":" + mMin + ":00";
        PTORecords mModel = ptoList.get(ClickPos);

        // A from time is taken when there is no to time yet, or when it is strictly earlier than
        // the to time; otherwise the old value stays and a message is shown.
        if (DateTypeStr.equals("FromDateTime")) {
            if (mModel.dateto.equals("")) {
                mModel.datefrom = mDateTime;
            } else {
                if (Date.parse(mDateTime) < Date.parse(mModel.dateto)) {
                    mModel.datefrom = mDateTime;
                } else {
                    Utility.showToastMessage(getApplicationContext(), "From Date is not correct");
                }
            }
        } else {
            // The to time must be strictly later than the from time; an equal or earlier value is
            // refused and the old one stays. A "ToDateTime" pick only starts once a from date is
            // set.
            if (Date.parse(mDateTime) > Date.parse(mModel.datefrom)) {
                mModel.dateto = mDateTime;
            } else {
                Utility.showToastMessage(getApplicationContext(), "To Date is not correct");
            }
        }
        // The row is rebound even when the value was refused, so it still shows the old value.
        ptoList.set(ClickPos, mModel);
        mPtoAddRequestAdapter.notifyItemChanged(ClickPos);
    }
}
