/*
 * Shows a manager's schedule list and lets the user filter, add, edit, assign and delete schedules
 * through a remote service. Each AsyncTask posts a JSON body built from SharedPreferences
 * (company, employee and device details) to one endpoint, parses the wrapped result with Gson, and
 * updates a spinner or the RecyclerView on the UI thread. The schedule rows live in the static
 * MySchedulesList, which the adapter, the swipe buttons and the delete task all reach by position.
 * Filter state is kept in CustomerID, ClientID, EmpID and the two date strings, and every schedule
 * load sends them, including the one started in onResume. The Assign and Edit buttons copy the
 * chosen row into public static fields before starting the next screen.
 */
package com.zenlalix.jmmessage.Schedule;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.ClientList;
import com.zenlalix.jmmessage.ModalWorkOrder.Customers;
import com.zenlalix.jmmessage.ModalWorkOrder.GetClientList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.GetCustomer_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderDetail;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.JMTrainedEmployeeForManagerDrpResult;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.employeedrps;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.AddEditManageScheduleActivity;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.NewAssignClaimActivity;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity for this screen: onCreate wires the views, filter listeners and swipe buttons, onResume
 * starts the list load, and the options menu opens either the add screen or the filter panel.
 */
public class ManageSchedule extends AppCompatActivity {

    SharedPreferences.Editor editor;
    /**
     * Default SharedPreferences, assigned in onCreate before any task runs. Every request reads
     * the company, employee and device keys from it, so no task may start before onCreate has set
     * it.
     */
    public static SharedPreferences sp;
    /**
     * Refers to this activity once onCreate has run. The swipe buttons start their screens through
     * it, and the adapter is built with it.
     */
    public static Context context;
    public static RecyclerView recyclerWorkorder;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static ProgressBar pb;
    /**
     * Rows shown in the list. The adapter is built over this same list object, so rows change in
     * place (clear, addAll, remove) and are then followed by a notify call instead of a new list.
     * The swipe handlers index it by adapter position.
     */
    public static ArrayList<records> MySchedulesList = new ArrayList<>();
    public static JSONParser jParser = new JSONParser();
    /**
     * Snapshot of the row picked with Assign or Edit. The Intents carry only a Type extra, so
     * these public static fields are how that row's values reach the next screen. The URL fields
     * are filled in onCreate.
     */
    public static String urlGetSchedule = "", Client_id_schedule, CustomerId_schedule, Id_schedule, employeeid_schedule, LateInDuration, LateOutDuration, datetimein, datetimeout, note,ClientId="0",OpenShiftJobClassid ;
    public static String urlDeleteSchedule = "";
    /**
     * Built by MyScheduleExe when it is null and reset to null at the start of each load, so every
     * successful load attaches a fresh adapter. The delete task notifies it after removing a row.
     */
    public static ScheduleAdapter adapter = null;
    LinearLayout linearFilter, linearRecycler, linearMySchedule,ll,llTop;
    public static Spinner recycleClients, recycleLocation;
    /**
     * IsOpenSchedule and IsTeamSchedule hold the flags of the row picked with Assign or Edit.
     */
    public static boolean filter = false, IsOpenSchedule, IsTeamSchedule;
    TextView txtlbl;
    /**
     * Job class of the row picked with Assign, copied as the row's Integer. Edit fills the String
     * OpenShiftJobClassid instead.
     */
    public static Integer OpenShiftJobClassID;

    /**
     * Keeps the RGB of color and scales only its alpha. Example: Color.WHITE has alpha 255, so
     * ratio 0.8 gives round(204.0) = 204 and the result is ARGB(204, 255, 255, 255). Ratio 0 gives
     * a fully transparent white. It is used to dim the list while the filter panel is open and to
     * clear that dimming.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int newColor = 0;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    /**
     * Wraps the item's icon with DrawableCompat so the tint also takes effect on older API levels,
     * then sets the wrapped drawable back on the item. color is a resource id, resolved through
     * context. Any exception is only printed.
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

    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. Any exception
     * during the lookup ends in the catch and yields false, so callers treat it as offline. One
     * case is a null NetworkInfo on a device that lacks that network type.
     */
    public boolean CheckInternet() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (wifiInfo.getState() == NetworkInfo.State.CONNECTED || mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            } else {return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets up the swipe buttons for each row of recyclerWorkorder through an anonymous
     * SwipeHelper. onCreate calls it after the RecyclerView and its layout manager are set up.
     * Although it shares the name, this is a method; the Delete button starts the inner AsyncTask
     * class DeleteEmp, which performs the delete.
     */
    public void DeleteEmp() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerWorkorder) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // Builds the button list for one row. Assign comes first, and only when the
                    // row's isallowassign is true; Delete and Edit follow for every row. The row
                    // is found in MySchedulesList by adapter position, so the list must match what
                    // the adapter currently shows.
                    if (MySchedulesList.get(viewHolder.getAdapterPosition()).isallowassign) {
                        underlayButtons.add(new UnderlayButton(
                                "Assign",
                                R.drawable.ic_claim,
                                Color.parseColor("#858585"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // pos indexes MySchedulesList. Every field of the row is
                                        // copied into the static fields before the screen starts,
                                        // because the Intent itself only carries Type "0".
                                        try {
                                            Client_id_schedule = MySchedulesList.get(pos).Client_id;
                                            CustomerId_schedule = MySchedulesList.get(pos).CustomerId;
                                            Id_schedule =  "" + MySchedulesList.get(pos).Id;
                                            employeeid_schedule =  "" + MySchedulesList.get(pos).employeeid;
                                            LateInDuration =  MySchedulesList.get(pos).LateInDuration;
                                            LateOutDuration =  MySchedulesList.get(pos).LateOutDuration;
                                            datetimein =  MySchedulesList.get(pos).datetimein;
                                            datetimeout =  MySchedulesList.get(pos).datetimeout;
                                            note =  MySchedulesList.get(pos).note;
                                            OpenShiftJobClassID = MySchedulesList.get(pos).OpenShiftJobClassID;
                                            IsOpenSchedule = MySchedulesList.get(pos).IsOpenSchedule;
                                            IsTeamSchedule = MySchedulesList.get(pos).IsTeamSchedule;


                                            Intent intent = new Intent(context, NewAssignClaimActivity.class);
                                            intent.putExtra("Type", "0");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            Utility.showToastMessage(ManageSchedule.this, e.getMessage());
                                        }
                                    }
                                }
                        ));
                    }
                    // Delete is added for every row. It asks for confirmation before any request
                    // is sent.
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            " Delete ",
                            R.drawable.deletewo,
                            Color.parseColor("#f90000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    // The id and position are stored in fields before the dialog
                                    // opens, because the confirm callback and the DeleteEmp task
                                    // read them later. A second Delete tapped before the task
                                    // finishes overwrites both.
                                    RemoveId = "" + MySchedulesList.get(pos).Id;
                                    RemovePos = pos;
                                    try {
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ManageSchedule.this,R.style.AlertDialogCustom);
                                        // Not cancelable, so the dialog closes only through the
                                        // Yes or No button.
                                        alertDialogBuilder
                                                .setMessage(getResources().getString(R.string.delete_dialog))
                                                .setCancelable(false)
                                                .setPositiveButton(getResources().getString(R.string.yes_lbl),
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                try {
                                                                    // The network check runs only after the user
                                                                    // confirms. When offline, a toast is shown and
                                                                    // nothing is sent.
                                                                    if (CheckInternet()) {
                                                                        // From HONEYCOMB on, executeOnExecutor with
                                                                        // THREAD_POOL_EXECUTOR runs the delete in parallel
                                                                        // rather than queuing it behind other AsyncTasks on
                                                                        // the default serial executor. Older versions only
                                                                        // offer execute().
                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                                                            new DeleteEmp().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
                                                                        } else {
                                                                            new DeleteEmp().execute(new String[]{});
                                                                        }
                                                                    } else {
                                                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        })
                                                .setNegativeButton(getResources().getString(R.string.no_lbl),
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.cancel();
                                                            }
                                                        });

                                        AlertDialog alertDialog = alertDialogBuilder.create();
                                        alertDialog.show();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                    ));

                    // Edit is added for every row and opens the add/edit screen in edit mode.
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            "Edit",
                            R.drawable.editwo,
                            Color.parseColor("#2395ff"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    // The same copy as Assign, except that OpenShiftJobClassID is
                                    // not copied as an Integer; the String form set below is used
                                    // instead.
                                    Client_id_schedule = MySchedulesList.get(pos).Client_id;
                                    CustomerId_schedule = MySchedulesList.get(pos).CustomerId;
                                    Id_schedule =  "" + MySchedulesList.get(pos).Id;
                                    employeeid_schedule =  "" + MySchedulesList.get(pos).employeeid;
                                    LateInDuration =  MySchedulesList.get(pos).LateInDuration;
                                    LateOutDuration =  MySchedulesList.get(pos).LateOutDuration;
                                    datetimein =  MySchedulesList.get(pos).datetimein;
                                    datetimeout =  MySchedulesList.get(pos).datetimeout;
                                    note =  MySchedulesList.get(pos).note;
                                    IsOpenSchedule = MySchedulesList.get(pos).IsOpenSchedule;
                                    IsTeamSchedule = MySchedulesList.get(pos).IsTeamSchedule;

                                    // Only open schedules carry a job class. For any other row the
                                    // field is set to an empty string, so a value left from an
                                    // earlier edited row cannot carry over.
                                    OpenShiftJobClassid = IsOpenSchedule ? String.valueOf(MySchedulesList.get(pos).OpenShiftJobClassID) : "";

                                    Intent intent = new Intent(context, AddEditManageScheduleActivity.class);
                                    // Type "Edit" tells this launch apart from the menu's "Add"
                                    // launch of the same activity.
                                    intent.putExtra("Type", "Edit");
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
     * myCalendar holds the chosen from-date and myCalendar1 the to-date. Both start at the current
     * date and keep the last pick, so reopening a picker shows that pick.
     */
    Calendar myCalendar, myCalendar1;
    public static TextView txtSearch, txtClear, txtDateFrom, txtDateTo;
    Spinner spClient, spLocation, spEmp;
    TextView txtFromDate, txtToDate;
    Button btnClear, btnSearch;
    /**
     * Id and list position of the row confirmed for deletion. The Delete swipe button sets them
     * and the DeleteEmp task reads them.
     */
    String RemoveId = "";
    int RemovePos = 0;
    String urlGetCustomer = "";
    String urlGetLocation = "", urlGetEmp = "";
    /**
     * customersArrayList and CustomerName are filled together, one entry each per server customer,
     * so spinner position i matches index i of both lists.
     */
    ArrayList<Customers> customersArrayList = new ArrayList<>();
    ArrayList<String> CustomerName = new ArrayList<>();
    ArrayList<String> LocationSpinnerList = new ArrayList<>();
    /**
     * Filter values sent with every schedule load. A cleared filter sends "0" in the id fields and
     * an empty string in the date fields.
     */
    String FromDate = "";
    String ToDate = "";
    String CustomerID = "0";
    String ClientID = "0", EmpID = "0";
    /**
     * True once a search has been applied. While it is true, reopening the filter panel keeps the
     * current spinner choices instead of resetting them to position 0.
     */
    boolean isSearch = false;
    /**
     * locationLists and EmpLists hold the server entries, while LocName and EmpName hold the
     * spinner labels with a placeholder at position 0. Spinner position n therefore maps to list
     * index n - 1.
     */
    ArrayList<ClientList> locationLists = new ArrayList<>();
    ArrayList<String> LocName = new ArrayList<>();
    ArrayList<employeedrps> EmpLists = new ArrayList<>();
    ArrayList<String> EmpName = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // sp and context are assigned before anything else, because every task and swipe handler
        // reads these statics.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myschedule);
        getSupportActionBar().setTitle(getResources().getString(R.string.manage_schedule));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        context = this;
        try {
            pb = (ProgressBar) findViewById(R.id.pb);

            // The endpoints must be set before onResume starts the first load, which posts to
            // urlGetSchedule.
            urlGetCustomer = "https://api.service.example/Version29/Mobile.svc/GetCustomer_WO";
            urlGetSchedule = "https://api.service.example/Version29/Mobile.svc/ManageSchedules_ScheduleV1";
            urlDeleteSchedule = "https://api.service.example/Version29/Mobile.svc/DeleteSchedule_Schedule";
            urlGetEmp = "https://api.service.example/Version29/Mobile.svc/JMTrainedEmployeeForManagerDrp";
            urlGetLocation = "https://api.service.example/Version29/Mobile.svc/GetClientList_WO";
            recyclerWorkorder = (RecyclerView) findViewById(R.id.recyclerWorkOrder);

            llTop=(LinearLayout)findViewById(R.id.llTop);
            ll = (LinearLayout) findViewById(R.id.ll);
            // The top bar, the ll block and the txtlbl label of the layout are hidden on this
            // screen.
            llTop.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);

            linearFilter = (LinearLayout) findViewById(R.id.linearFilter);
            linearRecycler = (LinearLayout) findViewById(R.id.linearRecycler);
            linearMySchedule = (LinearLayout) findViewById(R.id.linearMySchedule);
            txtlbl = (TextView) findViewById(R.id.txtlbl);
            txtlbl.setVisibility(View.GONE);
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, so it can skip re-laying out itself when rows change.
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerWorkorder.setLayoutManager(mLayoutManager);
            recyclerWorkorder.setHasFixedSize(true);

            spClient = (Spinner) findViewById(R.id.spClient);
            spLocation = (Spinner) findViewById(R.id.spLocation);
            spEmp = (Spinner) findViewById(R.id.spEmp);

            txtFromDate = (TextView) findViewById(R.id.txtFromDate);
            txtToDate = (TextView) findViewById(R.id.txtToDate);
            btnClear = (Button) findViewById(R.id.btnClear);
            btnSearch = (Button) findViewById(R.id.btnSearch);

            spClient.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The server's customer list starts with its own "Select Customer" row, so
                    // position i maps straight to customersArrayList.get(i). Position 0 is treated
                    // as no customer filter and does not load locations.
                    if (i==0){
                        CustomerID="0";
                    }else {
                        CustomerID = customersArrayList.get(i).ID;
                        // Each customer selection starts a new location load for that CustomerID.
                        // GetLocations replaces the location list and its labels when it finishes.
                        new GetLocations().execute();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // Position 0 is the placeholder and clears the location filter.
                    if (position==0){
                        ClientID="0";
                    }else {
                        // the first entry is the "Select Location" placeholder
                        ClientID=locationLists.get(position-1).Id;

                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            spEmp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // EmpName starts with a placeholder, so position n maps to EmpLists index
                    // n-1. Position 0 leaves EmpID at "0".
                    if (position==0){
                        EmpID="0";
                    }else {
                        EmpID=String.valueOf(EmpLists.get(position-1).id);

                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            // Resets every filter field and the spinners to their placeholders, closes the panel
            // and reloads the list without filters.
            btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        isSearch=false;
                        FromDate="";
                        ToDate="";
                        CustomerID="0";
                        ClientID="0";
                        EmpID="0";

                        spClient.setSelection(0);
                        spLocation.setSelection(0);
                        spEmp.setSelection(0);

                        txtToDate.setText("");
                        txtFromDate.setText("");
                        // The text is cleared first so that the hints show again.
                        txtToDate.setHint("To Date");
                        txtFromDate.setHint("From Date");

                        linearFilter.setVisibility(View.GONE);
                        recyclerWorkorder.setVisibility(View.VISIBLE);
                        // Alpha 0 removes the dimming overlay drawn while the panel was open.
                        linearRecycler.setBackgroundColor(ManageSchedule.this.getColorWithAlpha(Color.WHITE, 0f));
                        new MyScheduleExe().execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {


                        // The dates come from the text views, so they are sent in the MM/dd/yyyy
                        // form the pickers write, or as empty strings when no date was picked.
                        FromDate=txtFromDate.getText().toString();
                        ToDate=txtToDate.getText().toString();

                        if (CustomerID.equals("") && FromDate.equals("") && ToDate.equals("")){
                            Toast.makeText(getApplicationContext(),"Filter not selected",Toast.LENGTH_LONG).show();
                        }else {
                            // Marks the filter as active, so the spinners are not reset the next
                            // time the panel opens.
                            isSearch=true;
                            linearFilter.setVisibility(View.GONE);
                            recyclerWorkorder.setVisibility(View.VISIBLE);
                            linearRecycler.setBackgroundColor(ManageSchedule.this.getColorWithAlpha(Color.WHITE, 0f));
                            new MyScheduleExe().execute();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            myCalendar = Calendar.getInstance();
            myCalendar1 = Calendar.getInstance();

            // Handles the from-date picker. It stores the pick in myCalendar and writes it as
            // MM/dd/yyyy with Locale.US, which keeps the digits ASCII. monthOfYear is zero-based,
            // as Calendar.MONTH expects, so a monthOfYear of 0 is formatted as "01".
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    try {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "MM/dd/yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        String value = sdf.format(myCalendar.getTime());
                        txtFromDate.setText(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Works like the from-date listener, but for myCalendar1 and txtToDate.
            final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    try {
                        myCalendar1.set(Calendar.YEAR, year);
                        myCalendar1.set(Calendar.MONTH, monthOfYear);
                        myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "MM/dd/yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        String value = sdf.format(myCalendar1.getTime());
                        txtToDate.setText(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Opens the to-date picker with the from-date as its lower bound. The from-date text
            // is parsed with the same MM/dd/yyyy pattern the picker writes. When that text is
            // empty, parse throws ParseException, which is caught, and no dialog opens.
            txtToDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (txtFromDate.getText().toString().trim().equals("From Date")) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.plz_select_from_date_first), Toast.LENGTH_LONG).show();
                        } else {
                            SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy");
                            String inputString1 = txtFromDate.getText().toString();

                            try {
                                // the to-date may not be earlier than the selected from-date
                                Date minDate = myFormat.parse(inputString1);
                                System.out.println(minDate);
                                System.out.println(myFormat.format(minDate));
                                // The picker starts at the from-date held in myCalendar rather
                                // than at the previous to-date, so it opens on the earliest
                                // allowed day.
                                DatePickerDialog datePickerDialog = new DatePickerDialog(ManageSchedule.this, date1, myCalendar.get(Calendar.YEAR),
                                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

                                // setMinDate takes epoch milliseconds. minDate is midnight of the
                                // from-date in the default time zone, so that day itself stays
                                // selectable.
                                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
                                datePickerDialog.show();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            txtFromDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens at myCalendar, which holds the last from-date picked or else
                        // today.
                        new DatePickerDialog(ManageSchedule.this, date, myCalendar.get(Calendar.YEAR),
                                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Swipe actions are attached once, after the RecyclerView and its layout manager are
            // set up.
            DeleteEmp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates menu_add_wo and tints the add (action_edit) and filter icons white before both are
     * shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_wo, menu);

        MenuItem item = menu.findItem(R.id.action_edit);
        MenuItem item1 = menu.findItem(R.id.action_filter);
        if (item != null) {
            tintMenuIcon(ManageSchedule.this, item, R.color.white);
        }
        if (item1 != null) {
            tintMenuIcon(ManageSchedule.this, item1, R.color.white);
        }
        item.setVisible(true);
        item1.setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // action_edit opens the add screen with Type "Add". The swipe Edit button opens the
            // same activity with Type "Edit".
            case R.id.action_edit:
                Intent intent = new Intent(getApplicationContext(), AddEditManageScheduleActivity.class);
                intent.putExtra("Type", "Add");
                startActivity(intent);
                return true;
            case R.id.action_filter: {
                // The filter item toggles the panel. Closing it only restores the list and removes
                // the dimming; the filter values stay as they were until Search or Clear is
                // pressed.
                if (linearFilter.getVisibility() == View.VISIBLE) {
                    linearFilter.setVisibility(View.GONE);
                    recyclerWorkorder.setVisibility(View.VISIBLE);
                    linearRecycler.setBackgroundColor(ManageSchedule.this.getColorWithAlpha(Color.WHITE, 0f));
                } else {
                    // Customers and employees are fetched only while their lists are empty, so the
                    // first open loads them and later opens reuse them. When no search is active,
                    // the spinners go back to position 0.
                    if (customersArrayList.size() == 0) {
                        new GetCustomers().execute();
                    } else {
                        if (!isSearch) {
                            spClient.setSelection(0);
                        }
                    }

                    if (EmpLists.size()==0) {
                        new GetEmployee().execute();
                    } else {
                        if (!isSearch) {
                            spEmp.setSelection(0);
                        }
                    }
                    linearFilter.setVisibility(View.VISIBLE);
                    // A white overlay at 0.8 alpha dims the list behind the open panel.
                    linearRecycler.setBackgroundColor(ManageSchedule.this.getColorWithAlpha(Color.WHITE, .8f));
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            new MyScheduleExe().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the schedule list. It clears the list on the UI thread, fetches into a task-local list
     * in the background, then copies that list into MySchedulesList back on the UI thread. If the
     * request or parsing fails, Status stays 0, onPostExecute does nothing, and the list stays
     * empty.
     */
    public class MyScheduleExe extends AsyncTask<String, String, String> {
        int Status;
        ArrayList<records> loadedList = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // The shared list is emptied and the adapter notified before the request, so the
            // RecyclerView never shows rows that are about to be replaced. Setting adapter to null
            // forces a new adapter on success.
            MySchedulesList.clear();
            if (recyclerWorkorder.getAdapter() != null) {
                recyclerWorkorder.getAdapter().notifyDataSetChanged();
            }
            adapter = null;
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                // accumulate on a key not yet present stores the value just as put does. CompanyID
                // and the linked employee come from preferences with empty defaults; the filter
                // fields come from the activity.
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("MonitorEmployeeID", sp.getString("LinkedEmployeeId", ""));
                json.accumulate("CustomerID", CustomerID);
                json.accumulate("ClientID", ClientID);
                json.accumulate("FilterEmpId", EmpID);
                json.accumulate("FromDate", FromDate);
                json.accumulate("ToDate", ToDate);

                // Device and session details sent with every request in this class. Missing
                // preferences fall back to "0" or "", and the coordinates come from Dashboard's
                // static fields.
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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee", "0"));


                // Reporting employee ids are stored in preferences as a count under
                // ReprtingEmployeeIDsSize plus one string per index under ReprtingEmployeeIDs0,
                // ReprtingEmployeeIDs1 and so on. With a count of 2 this builds a two-string list;
                // Gson turns it into a JSON array string and JSONArray parses that back, so
                // DeviceDetail holds a real array. A count of 0 sends [].
                ArrayList<String> list = new ArrayList<String>();
                for(int i=0;i<sp.getInt("ReprtingEmployeeIDsSize", 0);i++){
                    list.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }
                Gson gson1 = new GsonBuilder().create();
                String jsonCartList = gson1.toJson(list);

                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));

                json.accumulate("DeviceDetail", DeviceDetail);

                // makeHttpRequest posts the JSON. A null result skips parsing and leaves Status at
                // 0.
                JSONObject jsonObject = jParser.makeHttpRequest(urlGetSchedule, "POST", json);
                if (jsonObject != null) {
                    // The result sits under ManageSchedules_ScheduleV1Result, and Gson maps that
                    // object to ManageSchedules_ScheduleResult. Its records go into loadedList
                    // rather than MySchedulesList, because the adapter reads MySchedulesList on
                    // the UI thread.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    JSONObject json1 = jsonObject1.getJSONObject("ManageSchedules_ScheduleV1Result");
                    ManageSchedules_ScheduleResult assignedList = gson.fromJson(json1.toString(), ManageSchedules_ScheduleResult.class);
                    for (int i = 0; i < assignedList.records.size(); i++) {
                        loadedList.add(assignedList.records.get(i));
                    }
                    Dashboard.AppStatus = assignedList.resultStatus.AppStatus;
                    // Status arrives as a string. A non-numeric value throws
                    // NumberFormatException, which is caught below, and Status stays 0.
                    Status = Integer.parseInt(assignedList.resultStatus.Status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            pb.setVisibility(View.GONE);
            try {
                // 1 means success. 401 opens the Unauthorized screen and finishes this one. Any
                // other value leaves the cleared list empty and shows no message.
                if (Status == 1) {
                    MySchedulesList.clear();
                    MySchedulesList.addAll(loadedList);
                    recyclerWorkorder.setVisibility(View.VISIBLE);
                    linearMySchedule.setVisibility(View.VISIBLE);
                    pb.setVisibility(View.GONE);
                    // A new adapter is built over MySchedulesList after each reload, because
                    // onPreExecute set adapter to null. Calling setAdapter(null) first detaches
                    // the previous adapter before the new one is attached.
                    if (adapter == null) {
                        adapter = new ScheduleAdapter(context, MySchedulesList, "Other");
                        recyclerWorkorder.setAdapter(null);
                        recyclerWorkorder.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // A successful but empty result shows the no_schedule toast.
                    if (MySchedulesList.size() == 0) {
                        Toast.makeText(context, getResources().getString(R.string.no_schedule), Toast.LENGTH_LONG).show();
                    }
                } else if (Status == 401) {
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Loads the customer spinner. onPreExecute empties both lists on the UI thread, doInBackground
     * appends to them directly, and onPostExecute binds CustomerName to spClient. No placeholder
     * is added here, unlike in GetLocations and GetEmployee.
     */
    public class GetCustomers extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customersArrayList.clear();
            CustomerName.clear();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // This request needs only the company and the employee, plus the same DeviceDetail
                // block every task sends.
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee", "0"));


                ArrayList<String> list = new ArrayList<String>();
                for(int i=0;i<sp.getInt("ReprtingEmployeeIDsSize", 0);i++){
                    list.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }
                Gson gson1 = new GsonBuilder().create();
                String jsonCartList = gson1.toJson(list);

                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));

                json.accumulate("DeviceDetail", DeviceDetail);

                // If the call returns null, the lists stay empty. Because
                // customersArrayList.size() is then 0, the next filter open fetches the customers
                // again.
                JSONObject jsonObject = jParser.makeHttpRequest(urlGetCustomer, "POST", json);
                if (jsonObject != null) {
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    JSONObject json1 = jsonObject1.getJSONObject("GetCustomer_WOResult");
                    GetCustomer_WOResult assignedList = gson.fromJson(json1.toString(), GetCustomer_WOResult.class);
                    for (int i = 0; i < assignedList.Customers.size(); i++) {
                        customersArrayList.add(assignedList.Customers.get(i));
                        CustomerName.add(assignedList.Customers.get(i).Name);
                    }

                    Dashboard.AppStatus = assignedList.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getApplicationContext(),
                        R.layout.spinner_text, CustomerName);
                spClient.setAdapter(dataAdapter1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads locations for the current CustomerID into task-local lists and moves them into
     * locationLists and LocName only in onPostExecute, so the spinner's data never changes from
     * the background thread.
     */
    public class GetLocations extends AsyncTask<String, String, String> {
        ArrayList<ClientList> newLocationLists = new ArrayList<>();
        ArrayList<String> newLocName = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("CustomerID", CustomerID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee", "0"));


                ArrayList<String> list = new ArrayList<String>();
                for(int i=0;i<sp.getInt("ReprtingEmployeeIDsSize", 0);i++){
                    list.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }
                Gson gson1 = new GsonBuilder().create();
                String jsonCartList = gson1.toJson(list);

                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));

                json.accumulate("DeviceDetail", DeviceDetail);

                JSONObject jsonObject = jParser.makeHttpRequest(urlGetLocation, "POST", json);
                if (jsonObject != null) {

                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    JSONObject json1 = jsonObject1.getJSONObject("GetClientList_WOResult");
                    GetClientList_WOResult assignedList = gson.fromJson(json1.toString(), GetClientList_WOResult.class);
                    for (int i = 0; i < assignedList.ClientList.size(); i++) {
                        newLocationLists.add(assignedList.ClientList.get(i));
                        newLocName.add(assignedList.ClientList.get(i).Name);
                    }
                    Dashboard.AppStatus = assignedList.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // LocName gets its placeholder first. With three locations it holds four labels, and
            // position 3 maps to locationLists.get(2).
            locationLists.clear();
            locationLists.addAll(newLocationLists);
            LocName.clear();
            LocName.add("Select Location");
            LocName.addAll(newLocName);
            try {
                pb.setVisibility(View.GONE);
                // With no locations, the spinner is hidden and ClientID is reset to "0".
                if (locationLists.size() != 0) {
                    spLocation.setVisibility(View.VISIBLE);
                    ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.spinner_text, LocName);
                    spLocation.setAdapter(dataAdapter3);
                } else {
                    ClientID = "0";
                    spLocation.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fills the employee spinner. EmpName holds a placeholder entry followed by the names in
     * EmpLists.
     */
    public class GetEmployee extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The placeholder goes in before any server names, so EmpName stays one entry longer
            // than EmpLists.
            EmpName.clear();
            EmpLists.clear();
            EmpName.add("Select Employee");
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee", "0"));


                ArrayList<String> list = new ArrayList<String>();
                for(int i=0;i<sp.getInt("ReprtingEmployeeIDsSize", 0);i++){
                    list.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }
                Gson gson1 = new GsonBuilder().create();
                String jsonCartList = gson1.toJson(list);

                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));

                json.accumulate("DeviceDetail", DeviceDetail);


                JSONObject jsonObject = jParser.makeHttpRequest(urlGetEmp, "POST", json);
                if (jsonObject != null) {

                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    JSONObject json1 = jsonObject1.getJSONObject("JMTrainedEmployeeForManagerDrpResult");
                    JMTrainedEmployeeForManagerDrpResult assignedList = gson.fromJson(json1.toString(), JMTrainedEmployeeForManagerDrpResult.class);
                    // Appends to EmpLists and EmpName directly on the background thread;
                    // onPreExecute cleared both just before.
                    for (int i = 0; i < assignedList.employeedrps.size(); i++) {
                        EmpLists.add(assignedList.employeedrps.get(i));
                        EmpName.add(assignedList.employeedrps.get(i).name);
                    }
                    Dashboard.AppStatus = assignedList.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                pb.setVisibility(View.GONE);
                // When there are no employees the spinner is hidden, and EmpID is left as it was.
                if (EmpLists.size() != 0) {
                    spEmp.setVisibility(View.VISIBLE);
                    ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.spinner_text, EmpName);
                    spEmp.setAdapter(dataAdapter3);
                } else {
                    spEmp.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Deletes schedule RemoveId on the server and, on success, removes row RemovePos from
     * MySchedulesList. status is "1" on success and "0" with the server message on failure. It
     * stays "" when the request returns null or throws, which also takes the failure branch, with
     * msg still empty.
     */
    public class DeleteEmp extends AsyncTask<String, String, String> {
        String status = "", msg = "";
        WorkOrderDetail workOrderDetail;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                // Only the schedule id and the DeviceDetail block are sent.
                json.accumulate("ScheduleID", RemoveId);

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
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                DeviceDetail.put("IsAdvanceSegmentation",sp.getString("IsAdvanceSegmentation", "0"));
                DeviceDetail.put("IsAccessToAllEmployee",sp.getString("IsAccessToAllEmployee", "0"));


                ArrayList<String> list = new ArrayList<String>();
                for(int i=0;i<sp.getInt("ReprtingEmployeeIDsSize", 0);i++){
                    list.add(sp.getString("ReprtingEmployeeIDs"+i, ""));
                }
                Gson gson1 = new GsonBuilder().create();
                String jsonCartList = gson1.toJson(list);

                DeviceDetail.put("ReprtingEmployeeIDs", new JSONArray(jsonCartList));

                json.accumulate("DeviceDetail", DeviceDetail);

                JSONObject jsonObject = jParser.makeHttpRequest(urlDeleteSchedule, "POST", json);
                if (jsonObject != null) {
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    JSONObject json1 = jsonObject1.getJSONObject("DeleteSchedule_ScheduleResult");

                    DeleteSchedule_ScheduleResult workOrderDetailResult = gson.fromJson(json1.toString(), DeleteSchedule_ScheduleResult.class);

                    // Status is compared as a string. A missing resultStatus or Status throws here
                    // and is caught, leaving status empty.
                    if (workOrderDetailResult.resultStatus.Status.equals("1")) {
                        status = "1";


                    } else {
                        status = "0";
                        msg = workOrderDetailResult.resultStatus.Message;
                    }
                    Dashboard.AppStatus = workOrderDetailResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                if (status.equals("1")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.delete_msg_p), Toast.LENGTH_LONG).show();
                    // Removes the row at the position saved when Delete was tapped. The list is
                    // not fetched again here, so the row disappears locally and the next onResume
                    // load brings the server's list.
                    MySchedulesList.remove(RemovePos);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
                // The progress bar is hidden on both outcomes.
                pb.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
