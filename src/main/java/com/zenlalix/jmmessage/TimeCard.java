/*
 * Shows a paged list that is either time card entries or time clock punch activity, chosen by the
 * "Type" extra of the launching intent. On creation it asks the server for page 0 and for the
 * client list. Reaching the bottom of the scroll view asks for the next page. The filter panel
 * (date pickers, client list and the Search/Clear label) restarts from page 0 with a date range
 * and client. Each response is unwrapped from JSON with Gson. A "401" status opens the
 * unauthorized screen; any other status appends rows and rebuilds the list adapter. The calls
 * share pageNumber, isLoading, isLastPage, filter, ClientID and the two row lists.
 */
package com.zenlalix.jmmessage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Modal.EmployeeTimeCardDetailsResult;
import com.zenlalix.jmmessage.Modal.EmployeeTimeClockActivityDetailsResult;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.Getemployeepunchs;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.getTimecarddetailResult;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.Retrofit.ApiManager;
import com.zenlalix.jmmessage.Retrofit.NetworkURL;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity serves both list modes; type decides the endpoint, title, menu and which row list
 * gets filled.
 */
public class TimeCard extends AppCompatActivity {
    /**
     * Holds the last picked date, so each picker opens on whatever was chosen most recently, from
     * either label.
     */
    Calendar myCalendar;
    /**
     * Set to "To" or "From" by the label's click listener just before its picker opens; the shared
     * date listener reads it to know which label to update.
     */
    public String FlagCal;
    public NestedScrollView nsvTimeCard;
    public ProgressBar pb;
    public RecyclerView rcTimeCard, recycleClients;
    public TextView txtDateFrom, txtDateTo, txtSearch;
    public Context context;
    public JSONParser jParser = new JSONParser();
    /**
     * Filled only when type is "TimeCard"; ActivityArray is filled otherwise. Both lists are
     * handed to TimeCardAdapter on every successful response.
     */
    public ArrayList<getTimecarddetailResult> TimeCardArray = new ArrayList<>();
    public ArrayList<Getemployeepunchs> ActivityArray = new ArrayList<>();
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;
    /**
     * Read from the intent extra "Type"; "TimeCard" selects the time card endpoint, title and
     * menu, and every other value selects the activity ones.
     */
    public String type = "";
    public ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<>();
    /**
     * "0" is what the request sends when no client is filtered; it is set back to "0" on Clear and
     * on up-navigation.
     */
    public String ClientID = "0";
    public RelativeLayout relativeFilter;
    /**
     * Passed to updateLabel and set to null on Clear; the request itself reads the label texts,
     * not these fields.
     */
    public String ToDate = "", FromDate = "";
    /**
     * When false, the request sends empty FromDate and ToDate and ClientID "0", whatever the
     * labels show.
     */
    public boolean filter = false;

    /**
     * Zero-based page index sent as PageNumber; a request for page 0 empties both row lists first.
     */
    private Integer pageNumber = 0;
    /**
     * True while a page request is in flight, so repeated scroll events at the bottom don't fire
     * duplicate requests.
     */
    private boolean isLoading = false;
    /**
     * Set when the server returns an empty page; it stops scroll loading until the next page-0
     * request resets it.
     */
    private boolean isLastPage = false;


    /**
     * Parses both strings as MM/dd/yyyy and returns true when d1 is on or before d2. It returns
     * false when d1 is later, or when either string fails to parse, because the ParseException is
     * caught and b keeps its initial false.
     */
    public static boolean CheckDates(String d1, String d2) {
        SimpleDateFormat dfDate = new SimpleDateFormat("MM/dd/yyyy");
        boolean b = false;
        try {
            if (dfDate.parse(d1).before(dfDate.parse(d2))) {
                b = true;//If start date is before end date
            } else if (dfDate.parse(d1).equals(dfDate.parse(d2))) {
                b = true;//If two dates are equal
            } else {
                b = false; //If start date is after the end date
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return b;
    }


    /**
     * Posts the user id, token and device detail, then reads "GetClientsResult" from the reply. A
     * "401" status opens the unauthorized screen; otherwise the clients are added and
     * Dashboard.AppStatus is updated. The filter adapter is built in both cases.
     */
    private void getClients() {

        try {
            // Cleared before the request so a repeated call doesn't append the same clients twice.
            ClientsArray.clear();
            pb.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("UserID", sp.getString("Id", ""));
            jsonObject.addProperty("UserToken", sp.getString("Token", ""));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(context));

            APIClient.getInterface(context).getClients(jsonObject).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    pb.setVisibility(View.GONE);
                    try {

                        // Retrofit gives a null body for an unsuccessful HTTP response; the
                        // resulting exception lands in the catch below and shows the generic
                        // message.
                        JSONObject object = new JSONObject(response.body().string());
                        JSONObject send = new JSONObject(object.toString()).getJSONObject("GetClientsResult");
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        GetClientsResult getclientresults = gson.fromJson(send.toString(), GetClientsResult.class);

                        if (getclientresults.resultStatus.Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(TimeCard.this);


                        } else {

                            ClientsArray.addAll(getclientresults.getclientdetailResult);
                            Dashboard.AppStatus = getclientresults.resultStatus.AppStatus;
                        }
                        // Built even after a 401, in which case it shows whatever ClientsArray
                        // holds, empty after the clear above.
                        AdapterFilter adapter = new AdapterFilter(getApplicationContext(), ClientsArray);
                        // When the adapter fires its filter callback and both labels hold real
                        // dates (neither blank nor the placeholder text), the dates must be in
                        // order or a warning is shown and nothing is requested. With either date
                        // missing, the request goes ahead and sends empty dates with the chosen
                        // client.
                        adapter.setTimeCardFilterListener(() -> {
                            if (!txtDateTo.getText().toString().trim().equals(getResources().getString(R.string.date_to)) && !txtDateFrom.getText().toString().trim().equals(getResources().getString(R.string.date_from)) && !txtDateFrom.getText().toString().equals("") && !txtDateTo.getText().toString().equals("")) {
                                if (CheckDates(txtDateFrom.getText().toString(), txtDateTo.getText().toString())) {
                                    txtSearch.setText(getResources().getString(R.string.clear));
                                    filter = true;
                                    // Resetting to 0 makes getEmployeeTimeCardDetails clear both
                                    // row lists and isLastPage, so filtered rows replace the old
                                    // ones instead of being appended.
                                    pageNumber = 0;
                                    getEmployeeTimeCardDetails();

                                } else {
                                    Toast.makeText(context, getResources().getString(R.string.warning_date), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                txtSearch.setText(getResources().getString(R.string.clear));
                                filter = true;
                                pageNumber = 0;
                                getEmployeeTimeCardDetails();

                            }
                        });
                        recycleClients.setAdapter(adapter);

                    } catch (Exception e) {
                        e.printStackTrace();

                        Utility.showCatchMessage(context);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(context, t);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }


    /**
     * Builds one page request from the filter state and picks the time card or activity endpoint
     * by type. The reply is appended to the matching row list, and the adapter is rebuilt over the
     * whole accumulated list. isLoading brackets the request so scroll paging waits for it.
     */
    private void getEmployeeTimeCardDetails() {
        try {
            pb.setVisibility(View.VISIBLE);
            isLoading = true;
            // A page-0 request starts a fresh result set, so the old rows and the end-of-data flag
            // are dropped here.
            if (pageNumber == 0) {
                isLastPage = false;
                TimeCardArray.clear();
                ActivityArray.clear();
            }
            TimeZone tz = TimeZone.getDefault();
            System.out.println("The Offset Value is:" + tz.getOffset(15));
            tz.getOffset(15);
            // The client chosen in the filter list is read from AdapterFilter's static field
            // whenever it is non-null.
            if (AdapterFilter.ClientID != null) {
                ClientID = AdapterFilter.ClientID;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("UserID", sp.getString("Id", ""));
            jsonObject.addProperty("UserToken", sp.getString("Token", ""));
            jsonObject.addProperty("PageNumber", pageNumber);
            if (filter) {
                // Dates are sent only when both labels hold real values; otherwise both go out
                // empty while the client filter still applies.
                if (!txtDateTo.getText().toString().trim().equals("Date To") && !txtDateFrom.getText().toString().trim().equals("Date From") && !txtDateFrom.getText().toString().equals("") && !txtDateTo.getText().toString().equals("")) {
                    jsonObject.addProperty("FromDate", txtDateFrom.getText().toString());
                    jsonObject.addProperty("ToDate", txtDateTo.getText().toString());
                } else {
                    jsonObject.addProperty("FromDate", "");
                    jsonObject.addProperty("ToDate", "");
                }
                jsonObject.addProperty("ClientID", ClientID);
            } else {
                jsonObject.addProperty("FromDate", "");
                jsonObject.addProperty("ToDate", "");
                jsonObject.addProperty("ClientID", "0");
            }
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(context));
            Call<ResponseBody> formBody;
            // The two endpoints take the same request body; only the wrapper key read from the
            // reply differs.
            if (type.equals("TimeCard"))
                formBody = ApiManager.getInterface().getEmployeeTimeCardDetails(jsonObject);
            else
                formBody = ApiManager.getInterface().getEmployeeTimeClockActivityDetails(jsonObject);

            formBody.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    pb.setVisibility(View.GONE);
                    try {

                        // Cleared before parsing so a failed parse still lets later scroll events
                        // request pages.
                        isLoading = false;
                        JSONObject object = new JSONObject(response.body().string());

                        if (type.equals("TimeCard")) {
                            JSONObject send = new JSONObject(object.toString()).getJSONObject("EmployeeTimeCardDetailsResult");
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            EmployeeTimeCardDetailsResult resultOBj = gson.fromJson(send.toString(), EmployeeTimeCardDetailsResult.class);


                            if (resultOBj.resultStatus.Status.equals("401")) {
                                com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(TimeCard.this);

                            } else {

                                // An empty page marks the end of the data; the rows are still
                                // appended, which adds nothing in that case.
                                isLastPage = resultOBj.getTimecarddetailResult.isEmpty();
                                TimeCardArray.addAll(resultOBj.getTimecarddetailResult);
                                Dashboard.AppStatus = resultOBj.resultStatus.AppStatus;
                            }


                        } else {
                            JSONObject send = new JSONObject(object.toString()).getJSONObject("EmployeeTimeClockActivityDetailsResult");
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            EmployeeTimeClockActivityDetailsResult employeeTimeClockActivityDetailsResult = gson.fromJson(send.toString(), EmployeeTimeClockActivityDetailsResult.class);

                            if (employeeTimeClockActivityDetailsResult.resultStatus.Status.equals("401")) {
                                com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(TimeCard.this);

                            } else {

                                isLastPage = employeeTimeClockActivityDetailsResult.Getemployeepunchs.isEmpty();
                                ActivityArray.addAll(employeeTimeClockActivityDetailsResult.Getemployeepunchs);
                                Dashboard.AppStatus = employeeTimeClockActivityDetailsResult.resultStatus.AppStatus;
                            }
                        }
                        // Every successful reply closes the filter panel, including plain
                        // scroll-paging replies.
                        relativeFilter.setVisibility(View.GONE);
                        TimeCardAdapter adapter = new TimeCardAdapter(context, type, TimeCardArray, ActivityArray);
                        rcTimeCard.setAdapter(adapter);


                    } catch (Exception e) {
                        e.printStackTrace();

                        Utility.showCatchMessage(context);
                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // Steps the page back so the next bottom scroll asks for the failed page
                    // again. For example, a failure on page 3 leaves pageNumber at 2, and the next
                    // scroll raises it to 3 again. Page 0 is never decremented below zero.
                    isLoading = false;
                    if (pageNumber > 0) pageNumber -= 1;
                    pb.setVisibility(View.GONE);
                    Utility.showFailureMessage(context, t);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Without this reset, an exception while building the request would leave isLoading
            // true and block all further paging.
            isLoading = false;
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }


    /**
     * Order matters here: the content view must be set before the views are looked up, and sp and
     * context must exist before the first requests, which read the token and device detail. The
     * listeners for paging, the date pickers and Search/Clear are all wired in this method.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timecard);
        // The launching intent must carry extras; getExtras() returns null otherwise and this line
        // throws.
        type = getIntent().getExtras().getString("Type", "");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = this;
        pageNumber = new Integer(0);
        // Sets the shared static base address for the timekeeper service each time this screen is
        // created, before any request is made.
        NetworkURL.TIMEKEEPER_URL = "https://api.service.example/Version29/Timekeeper.svc/";

        if (type.equals("TimeCard"))
            getSupportActionBar().setTitle(getResources().getString(R.string.timecard));
        else
            getSupportActionBar().setTitle(getResources().getString(R.string.activities));

        rcTimeCard = (RecyclerView) findViewById(R.id.rcTimeCard);
        nsvTimeCard = (NestedScrollView) findViewById(R.id.nsvTimeCard);
        recycleClients = (RecyclerView) findViewById(R.id.recycleClients);
        relativeFilter = (RelativeLayout) findViewById(R.id.relativeFilter);
        txtDateTo = (TextView) findViewById(R.id.txtDateTo);
        txtDateFrom = (TextView) findViewById(R.id.txtDateFrom);
        txtSearch = (TextView) findViewById(R.id.txtSearch);
        pb = (ProgressBar) findViewById(R.id.pb);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcTimeCard.setLayoutManager(layoutManager);
        // With its own scrolling off, the RecyclerView lays out in full inside the
        // NestedScrollView, so the outer scroll listener is what sees the bottom being reached.
        rcTimeCard.setNestedScrollingEnabled(false);


        LinearLayoutManager layoutManagers = new LinearLayoutManager(getApplicationContext());
        layoutManagers.setOrientation(RecyclerView.VERTICAL);
        recycleClients.setLayoutManager(layoutManagers);
        recycleClients.setHasFixedSize(true);
        // The bottom is reached when scrollY is at least the last child's height minus the view's
        // height. For example, with a 3000px child in a 1000px view, a page is requested once
        // scrollY reaches 2000 while moving down, if no request is in flight and the last page
        // hasn't been seen.
        nsvTimeCard.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // Load the next page when scrolled down to the bottom
                if (!isLoading && !isLastPage && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {

                    pageNumber += 1;
                    getEmployeeTimeCardDetails();

                }

            }
        });
        getEmployeeTimeCardDetails();
        getClients();
        myCalendar = Calendar.getInstance();
        // One listener serves both pickers; it stores the picked day in myCalendar, then writes it
        // to the label that FlagCal names.
        DatePickerDialog.OnDateSetListener onDateButtonListener = (view, year, month, day) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);
            if (FlagCal.equals("To")) {
                updateLabel(txtDateTo, ToDate);
            } else {
                updateLabel(txtDateFrom, FromDate);
            }

        };

        txtDateTo.setOnClickListener(view -> {

            try {

                FlagCal = "To";
                // The picker opens on myCalendar's current year, month and day.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, onDateButtonListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        txtDateFrom.setOnClickListener(view -> {

            try {

                FlagCal = "From";
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, onDateButtonListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        txtSearch.setOnClickListener(view -> {

            try {
                // The label text doubles as state: showing "Search" means no filter is active, and
                // showing "Clear" means one is.
                if (txtSearch.getText().toString().equals(getResources().getString(R.string.search))) {
                    txtSearch.setText(getResources().getString(R.string.clear));
                    filter = true;

                    // When the range is out of order, the label goes back to "Search", no
                    // request is made and the filter is turned off again.
                    if (CheckDates(txtDateFrom.getText().toString().trim(), txtDateTo.getText().toString().trim())) {
                        pageNumber = 0;
                        getEmployeeTimeCardDetails();
                    } else {
                        filter = false;
                        txtSearch.setText(getResources().getString(R.string.search));
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.warning_date), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The Clear path empties both labels, restores their hints, resets the client
                    // to "0" and reloads page 0 unfiltered.
                    txtSearch.setText(getResources().getString(R.string.search));
                    filter = false;
                    ToDate = null;
                    FromDate = null;
                    txtDateFrom.setText("");
                    txtDateTo.setText("");
                    txtDateTo.setHint(getResources().getString(R.string.date_to));
                    txtDateFrom.setHint(getResources().getString(R.string.date_from));
                    ClientID = "0";
                    pageNumber = 0;
                    getEmployeeTimeCardDetails();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The time card mode gets its own menu; every other type gets the filter menu.
        if (type.equals("TimeCard"))
            getMenuInflater().inflate(R.menu.menu_timecard, menu);
        else
            getMenuInflater().inflate(R.menu.menu_filter, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter item toggles the filter panel, which a successful list response also hides.
        if (item.getItemId() == R.id.action_filter) {
            if (relativeFilter.getVisibility() == View.VISIBLE) {
                relativeFilter.setVisibility(View.GONE);
            } else {
                relativeFilter.setVisibility(View.VISIBLE);

            }
            return true;
        } else if (item.getItemId() == R.id.action_info) {

            // The dialog can't be cancelled by tapping outside it; only its button closes it.
            new AlertDialog.Builder(this)
                    .setTitle("Note")
                    .setMessage("Pending time is subject to approval.  Time and durations are shown without break adjustments.")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    })

                    .show();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Resets the same filter state as Clear before going back, but makes no new request; it
     * returns true so the up action counts as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        txtSearch.setText(getResources().getString(R.string.search));
        filter = false;
        ToDate = null;
        FromDate = null;
        txtDateFrom.setText("");
        txtDateTo.setText("");
        txtDateTo.setHint(getResources().getString(R.string.date_to));
        txtDateFrom.setHint(getResources().getString(R.string.date_from));
        ClientID = "0";
        onBackPressed();
        return true;
    }

    /**
     * Formats myCalendar as MM/dd/yyyy, the pattern CheckDates parses, and writes it to the given
     * label; the date argument is overwritten locally and the caller's field is left unchanged.
     */
    public void updateLabel(TextView view, String date) {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);


        date = sdf.format(myCalendar.getTime());

        view.setText(sdf.format(myCalendar.getTime()));
    }
}
