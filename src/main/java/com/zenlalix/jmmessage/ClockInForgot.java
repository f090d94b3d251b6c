package com.zenlalix.jmmessage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zenlalix.jmmessage.ClockInMedia.ClockInMedia;
import com.zenlalix.jmmessage.ClockInNFC.ClockInNFCActivity;
import com.zenlalix.jmmessage.FaceRecognization.CheckFRForEmployeePunchResult;
import com.zenlalix.jmmessage.FaceRecognization.CheckFRPermissionResult;
import com.zenlalix.jmmessage.FaceRecognization.GetS3FRCredentialResult;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeClockInStatusResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeMappedLocationListResult;
import com.zenlalix.jmmessage.Modal.GetJobClassificationCatrgoryListResult;
import com.zenlalix.jmmessage.Modal.GetScheduleScanAreaListResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.Location_records;
import com.zenlalix.jmmessage.Modal.ManagePunchBreakResult;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.Modal.ScanAreaRecords;
import com.zenlalix.jmmessage.ModalWorkOrder.GetWorkOrderList_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.WorkOrderList;
import com.zenlalix.jmmessage.QRScan.QRScanClockInActivity;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.GetCheckListByLocation_CHKResult;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.records;
import com.zenlalix.jmmessage.Schedule.team_schedule.TeamScheduleListActivity;
import com.zenlalix.jmmessage.WorkOrder.ClockInMyWoAdapter;
import com.zenlalix.jmmessage.WorkOrder.WorkOrderAdapter;
import com.zenlalix.jmmessage.utils.Utility;

import timber.log.Timber;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own Google API connection listener, geofence result callback and fused
 * location listener. createGeofence passes ctx cast to ResultCallback, so ctx must point at an
 * instance of this class whenever geofences are added.
 */
public class ClockInForgot extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<Status>, LocationListener {

    /**
     * Latest created instance, set in onCreate; static helpers such as captureImage,
     * checkCameraPermission and AddTimeStamp use it to start activities, request permissions and
     * finish the screen after a clock-out.
     */
    public static Activity cc;
    /**
     * Views are kept in static fields so static nested tasks and static helpers can change them;
     * they are only valid after onCreate has run findViewById for the current instance.
     */
    public static AppCompatButton btnClockIn, btnC1;
    public static Button btnForgot, btnManualclockIn, btnC2;
    public static TextView txtName, txtForgot, txtDateTime, txtTimeElaspsed;
    public static ProgressBar pb;
    /**
     * Both point at the current activity; context is used for geofence intents and for opening
     * CheckInList, ctx for network checks, dialogs, uploads and the clock-out summary.
     */
    public static Context context, ctx;
    /**
     * One parser shared by every request in this class; each task treats a null return from
     * makeHttpRequest as no data and keeps its defaults.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Endpoint fields start empty and are filled in onCreate, before onResume starts the first
     * status request. ClientIdActivity is the client sent with punches and checklist requests;
     * ClientNameActivity is shown on the clock-out summary.
     */
    public static String url = "",
            urlTimeKeeping,
            ClientIdActivity,
            ClientNameActivity;
    /**
     * setTools records in connectionFlag whether it started the online client lookup (true) or the
     * offline one (false), and sets ToastFlag to true before either.
     */
    public static boolean connectionFlag,
            ToastFlag = false;

    /**
     * TypeInOut is "in" or "out" and is sent as the punch Type; AddTimeStamp also reads it after
     * the request to decide whether to show the clock-out summary and hide the tabs.
     */
    public static String TypeInOut = "",
            Truetimestamp = "";
    /**
     * Set false before each location lookup and true by setClient once it receives non-empty data;
     * the delayed thread in onResult starts the geofence service only while it is still false.
     */
    public static boolean DataFlag;
    /**
     * Shared with ClockInWorkorderFragment and the swipe buttons from ClockInSchedule.
     * GetWorkOrder collects rows in a task-local list and only clears and refills this one in
     * onPostExecute, on the main thread, before notifying the fragment adapter.
     */
    public static ArrayList<WorkOrderList> workOrderLists = new ArrayList<WorkOrderList>();
    public static WorkOrderAdapter adapter = null;
    public static String urlGetEmployeeMappedLocationList = "";
    public static LinearLayout linearTabs;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Checklist rows and scan areas, refilled by GetCheckList and GetAreaList in the same way and
     * read by the CheckList and Areas tab fragments.
     */
    public static ArrayList<records> ChecklistArray = new ArrayList<records>();
    public static ArrayList<ScanAreaRecords> ArealistArray = new ArrayList<ScanAreaRecords>();
    /**
     * Timecard of the open punch from the last status response; GetCheckList, GetAreaList and
     * SetJobClass send it.
     */
    public static String EmployeeTimeCardID = "";
    /**
     * Job classification category ID currently chosen. The status response, GetJobClass and both
     * spinners write it; AddTimeStamp sends it as JobType and SetJobClass stores it on the
     * timecard.
     */
    public static String JobClassValue = "";
    /**
     * Index-aligned with JobClassName: the spinner row at position i maps to JobClassArray.get(i),
     * whose Value becomes JobClassValue.
     */
    public static ArrayList<com.zenlalix.jmmessage.ModalClient.records> JobClassArray = new ArrayList<>();
    public static ArrayList<Location_records> Location_recordsList = new ArrayList<>();
    public static String urlGetGeoInfo = "", s3URL = "", urlEmpPunch = "", urlManagePunchBreak = "";
    /**
     * Photo file for the face-recognition punch. GetS3Credentials points it at "pic" under the app
     * files directory, captureImage replaces it with a temp file before launching the camera, and
     * UploadImage compresses and uploads it.
     */
    public static File mFileTemp;
    public static BasicAWSCredentials credentials;
    /**
     * Storage settings returned by GetS3Credentials: the access and secret key build the upload
     * credentials, FR_FRBucket is the upload bucket and FR_ImagePath prefixes the logged image
     * URL. ImageName and FRImageName get the generated upload key, Mode comes from the status
     * response, and EmployeePunchID from the last punch result.
     */
    public static String FR_AWSAccessKey,
            FR_AWSProfileName, ImageName,
            FR_AWSSecretKey, FR_FRBucket, Mode = "",
            FR_ImagePath, FRImageName = "", EmployeePunchID;
    public static String FRCollectionID;
    public static LocationUpdatesService mService = null;
    /**
     * Sent as the punch Module: "FR" when a face photo accompanies the punch, otherwise
     * "Standard"; UploadImage and CheckFRPermission switch it.
     */
    public static String Module = "Standard";
    /**
     * Bound to the main looper, so runOnUI lets static code that may run on a background thread
     * post view changes to the main thread.
     */
    public static Handler UIHandler = new Handler(Looper.getMainLooper());
    public static RecyclerView.LayoutManager mLayoutManager, mLayoutManager1, mLayoutManager2;

    /**
     * Last fused location as text; onLocationChanged writes these and copies them to
     * Dashboard.Latitude and Dashboard.Longitude, which every request body here sends.
     */
    public static String Latitude = "", Longitude = "";
    public static GoogleApiClient googleApiClient;
    public static Intent intent;
    /**
     * Created empty in onCreate and rebuilt by populateGeofenceList before each registration.
     */
    public static ArrayList<Geofence> mGeofenceList;

    MenuItem menuItem;
    RecyclerView recyclerSchedules;
    LinearLayout linearJobClass;
    Spinner spJobClass, spJobClassSelected;
    TextView txtJobClasslbl;
    public Button btnTeamSch, btnTeamSch2;

    private static final String TAG = "ClockInForgot";
    private Location lastLocation;

    LinearLayout linearSchedule;
    Spinner spBreakType;
    Button btnClockInB;
    public Button btnQRScan, btnNFCScan;
    Button btnNFCScanOut;
    static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 123;
    public static final int PIC_CROP = 900;

    /**
     * Break and clock-out settings copied from the last status response. BreakStartTime and
     * BreakEndTime decide the break button state in setTools; the two scan flags choose QR or NFC
     * for the clock-out, and the NFC one is static so other screens can read it.
     */
    public String BreakStartTime, BreakEndTime, isClockoutScanEnabled;
    public static String isClockoutNFCScanEnabled;

    /**
     * Break action sent as Type by ManagePunchBreak: setTools sets "0" when no break has started
     * and "1" while a break is running.
     */
    public String BreakStartEndType;
    public String BrekRuleName;
    public String BrekRuleMessage;
    public String BrekRuleDuration;
    public String BrekRuleAutoEndBreak;
    public String BrekRuleEarlyEndAllowed;
    public String BrekRuleNoDuration;
    public String BrekRuleAlertBeforeBreakEnds;
    public String BrekRulePayType;
    public String BrekRuleShortCode;
    public String BrekRuleBreakType;
    /**
     * Mirrors EmployeeTimeCardID from the same response; it goes to the QR and NFC clock-out
     * screens and with break requests. BrekRuleID, the break rule of the timecard, reaches
     * setTools as its BreakRule argument.
     */
    public String Employeetimecard_id;
    public String BrekRuleID;

    LinearLayout linearInfo;
    LinearLayout linerBtn;
    /**
     * Pending-action flags. A button sets one and starts GetCheckinResponse; setTools, running on
     * the fresh status, checks them in a fixed order, clears the one it handles and performs the
     * action, so the choice between clock-in and clock-out is made against current server state
     * rather than the on-screen layout.
     */
    boolean ClickFlag = false,
            ForgotClockInClick = false,
            ManualClickFlag = false,
            ClockoutFlag = false,
            ForgotOutFlag = false;

    /**
     * Lowercased copies of the status flags taken in setStatus; setTools sets IsClockedOut back to
     * "false" after reporting that the shift is already closed.
     */
    String IsClockedIn = null, IsClockedOut = null;

    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;

    String urlGetWorkOrder = "";
    String urlJobClass = "";
    String urlSetGobClass = "";
    String urlPermission = "";
    String ClientIdMyWo = "";
    String urlGetCheckList = "";
    String urlGetAreaList = "";

    JSONArray array = new JSONArray();
    /**
     * Display names for the job classification spinners, kept in step with JobClassArray.
     */
    ArrayList<String> JobClassName = new ArrayList<>();

    public TextView txtBreakMessage;
    Button btnBreak;
    ClockInMyWoAdapter adapter1;

    public static String ServiceWorkOrderID = "";

    /**
     * String from CheckFRPermission; "true" sends a taken photo to UploadImage in
     * onActivityResult, while any other value lets a cancelled camera still record a plain punch.
     */
    public String IsFREnable = "false";

    /**
     * Id to identify a permission request.
     */
    private static final int REQ_PERMISSION = 999;
    /**
     * Radius of each client geofence created in populateGeofenceList.
     */
    private static final float GEOFENCE_RADIUS = 500.0f; // in meters

    /**
     * Each return to the foreground hides the tab row, manual punch button, info panel and button
     * row, clears ClickFlag and refetches status, so the layout is rebuilt from the server after
     * the punch, scan or add-activity screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            linearTabs.setVisibility(View.GONE);
            ClickFlag = false;
            btnManualclockIn.setVisibility(View.GONE);
            linearInfo.setVisibility(View.GONE);
            linerBtn.setVisibility(View.GONE);

            // On API 11 and above plain execute() runs tasks one at a time on a shared serial
            // executor; the thread pool lets this refresh run alongside other pending tasks. The
            // same choice is repeated wherever a task is started this way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                GetCheckinResponse task = new GetCheckinResponse();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                GetCheckinResponse task = new GetCheckinResponse();
                task.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Wires the screen: preferences and the static context fields come first because every
     * listener and task reads them, then endpoints and views, then listeners, and last the
     * location-services client.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockin_forgot);


        // The default SharedPreferences hold session, device and feature-switch values; the editor
        // is static so static tasks can persist IsFREnable, the fence alert and LocSet.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        context = this;
        ctx = this;
        cc = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.time_clock));

        // Endpoint assignments must stay ahead of onResume, which is when GetCheckinResponse first
        // reads url.
        url = "https://api.timeclock.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";
        urlGetEmployeeMappedLocationList = "https://api.timeclock.example/Version29/Timekeeper.svc/GetEmployeeMappedLocationList";
        urlPermission = "https://api.timeclock.example/Version29/Mobile.svc/CheckFRPermission";
        s3URL = "https://api.timeclock.example/Version29/Mobile.svc/GetS3FRCredential";
        urlEmpPunch = "https://api.timeclock.example/Version29/Timekeeper.svc/CheckFRForEmployeePunch";
        urlTimeKeeping = "https://api.timeclock.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
        urlGetWorkOrder = "https://api.timeclock.example/Version29/Mobile.svc/GetWorkOrderList_WO";
        urlJobClass = "https://api.timeclock.example/Version29/Timekeeper.svc/GetJobClassificationCatrgoryList";
        urlManagePunchBreak = "https://api.timeclock.example/Version29/Timekeeper.svc/ManagePunchBreak";
        urlSetGobClass = "https://api.timeclock.example/Version29/Timekeeper.svc/SetEmployeeJobClassificationCategory";
        urlGetGeoInfo = "https://api.timeclock.example/Version29/Timekeeper.svc/GetGeoFenceInformation";
        urlGetAreaList = "https://api.timeclock.example/Version29/Timekeeper.svc/GetScheduleScanAreaList";

        linerBtn = (LinearLayout) findViewById(R.id.linerBtn);
        linearInfo = (LinearLayout) findViewById(R.id.linrarInfo);
        txtName = (TextView) findViewById(R.id.txtName);
        txtForgot = (TextView) findViewById(R.id.txtForgot);
        txtDateTime = (TextView) findViewById(R.id.txtDateTime);
        txtTimeElaspsed = (TextView) findViewById(R.id.txtTimeElaspsed);

        txtBreakMessage = (TextView) findViewById(R.id.txtBreakMessage);

        btnClockIn = (AppCompatButton) findViewById(R.id.btnClockIn);
        btnForgot = (Button) findViewById(R.id.btnForgot);
        btnBreak = (Button) findViewById(R.id.btnBreak);
        btnQRScan = (Button) findViewById(R.id.btnQRScan);
        btnNFCScan = (Button) findViewById(R.id.btnNFCScan);
        btnNFCScanOut = (Button) findViewById(R.id.btnNFCScanOut);
        recyclerSchedules = (RecyclerView) findViewById(R.id.recyclerSchedules);
        linearJobClass = (LinearLayout) findViewById(R.id.linearJobClass);
        txtJobClasslbl = (TextView) findViewById(R.id.txtJobClasslbl);
        linearTabs = (LinearLayout) findViewById(R.id.linearTabs);
        spJobClass = (Spinner) findViewById(R.id.spJobClass);
        spJobClassSelected = (Spinner) findViewById(R.id.spJobClassSelected);
        //set recyclerview and set LayoutManager
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
        recyclerSchedules.setLayoutManager(mLayoutManager);
        // Fixed size lets the list skip re-measuring itself when row contents change.
        recyclerSchedules.setHasFixedSize(true);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        linearTabs.setVisibility(View.GONE);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        urlGetCheckList = "https://api.timeclock.example/Version29/Mobile.svc/GetCheckListByLocation_CHK";

        // The static lists outlive a single activity instance; clearing them makes the first
        // status response load job classes again, because the loaders run only when JobClassArray
        // is empty or the user is clocked in.
        JobClassArray.clear();
        JobClassName.clear();

        // Needs recyclerSchedules, found above, to attach the swipe buttons.
        ClockInSchedule();

        btnManualclockIn = (Button) findViewById(R.id.btnManualclockIn);
        btnC1 = (AppCompatButton) findViewById(R.id.btnC1);
        btnC2 = (Button) findViewById(R.id.btnC2);
        btnTeamSch = (Button) findViewById(R.id.btnTeamSch);
        btnTeamSch2 = (Button) findViewById(R.id.btnTeamSch2);
        pb = (ProgressBar) findViewById(R.id.pb);
        pb.setVisibility(View.GONE);
        btnManualclockIn.setVisibility(View.GONE);

        linearSchedule = (LinearLayout) findViewById(R.id.linearSchedule);
        btnClockInB = (Button) findViewById(R.id.btnClockInB);

        String[] arrayText = {"Select Break Type"};
        spBreakType =(Spinner)findViewById(R.id.spBreakType);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, arrayText);
        dataAdapter.setDropDownViewResource(R.layout.spinner_text);
        spBreakType.setAdapter(dataAdapter);

        // The manual punch button is shown only when the preference holds exactly "true"; any
        // other value or a missing key hides it. The NFC clock-in button below follows the same
        // rule with IsClockInByNFC.
        if (sp.getString("IsEmployeeManualPunchEnable", "").equals("true")) {
            btnC2.setVisibility(View.VISIBLE);
        } else {
            btnC2.setVisibility(View.GONE);
        }

        if (sp.getString("IsClockInByNFC", "").equals("true")) {
            btnNFCScan.setVisibility(View.VISIBLE);
        } else {
            btnNFCScan.setVisibility(View.GONE);
        }


        btnTeamSch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClockInForgot.this, TeamScheduleListActivity.class);
                startActivity(intent);
            }
        });

        btnTeamSch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClockInForgot.this, TeamScheduleListActivity.class);
                startActivity(intent);
            }
        });

        // Sends the break start or end chosen by the last setTools run, using BrekRuleID,
        // BreakStartEndType and Employeetimecard_id from the last status refresh; on success
        // ManagePunchBreak refreshes status, which flips the button label.
        btnBreak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //Call Managepunchbreak API
                    ManagePunchBreak mbreak = new ManagePunchBreak();
                    mbreak.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Does not punch directly: it sets ClockoutFlag and refreshes status, and setTools then
        // runs the clock-in lookup or one of the clock-out paths according to what the server
        // reports.
        btnClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    boolean internetFlag = CheckInternet();
                    if (internetFlag == true) {
                        ClockoutFlag = true;
                        GetCheckinResponse task = new GetCheckinResponse();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            task.execute();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Internet not available", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


        // Opens AddActivities with TypeE "In" for a clock-in entry.
        btnClockInB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), AddActivities.class);
                intent.putExtra("TypeE", "In");
                startActivity(intent);
            }
        });

        // Same refresh pattern as the clock button, with ForgotOutFlag; setTools then opens
        // AddActivities with TypeE "Out" unless the shift is already closed.
        btnForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    boolean internetFlag = CheckInternet();
                    if (internetFlag == true) {
                        ForgotOutFlag = true;
                        GetCheckinResponse task = new GetCheckinResponse();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            task.execute();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Internet not available", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // The QR clock-in screen gets PunchType "in" and no timecard; the clock-out variant in
        // setTools also passes Employeetimecard_id.
        btnQRScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getApplicationContext(), QRScanClockInActivity.class);
                    intent.putExtra("PunchType", "in");
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        // NFC clock-in sends TimecardID "0", while the clock-out button below passes the timecard
        // of the open shift.
        btnNFCScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getApplicationContext(), ClockInNFCActivity.class);
                    intent.putExtra("PunchType", "in");
                    intent.putExtra("TimecardID", "0");
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        btnNFCScanOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getApplicationContext(), ClockInNFCActivity.class);
                    intent.putExtra("PunchType", "out");
                    intent.putExtra("TimecardID", Employeetimecard_id);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });


        // Fetches in-fence and out-of-fence locations; GetEmployeeMappedLocationList then opens
        // CheckInList with "in" or "out" taken from btnClockIn's label.
        btnC1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Toast.makeText(getApplicationContext(), "Please Wait While We Search Nearby Locations", Toast.LENGTH_SHORT).show();
                    GetEmployeeMappedLocationList task = new GetEmployeeMappedLocationList();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        task.execute();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // Sets ForgotClockInClick and refreshes without an internet check; setTools either reports
        // that the user is already clocked in or opens AddActivities for a clock-in.
        btnC2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ForgotClockInClick = true;
                    GetCheckinResponse task = new GetCheckinResponse();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        task.execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // ManualClickFlag makes setTools open AddActivities with TypeInOut "in" when the user is
        // not clocked in.
        btnManualclockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ManualClickFlag = true;
                    GetCheckinResponse task = new GetCheckinResponse();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        task.execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // Only records the choice; the value is sent later with the punch as JobType. Position
        // indexes JobClassArray, which GetJobClass keeps aligned with the adapter's names.
        spJobClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {

                JobClassValue = JobClassArray.get(position).Value;
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });

        // The clocked-in spinner saves the choice at once through SetJobClass. A Spinner also
        // reports a selection after its adapter is set and after setSelection, so filling it in
        // GetJobClassForActive sends the preselected value as well.
        spJobClassSelected.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {

                JobClassValue = JobClassArray.get(position).Value;

                new SetJobClass().execute();
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
        try {

            // The list must exist before populateGeofenceList clears it.
            mGeofenceList = new ArrayList<Geofence>();
            // When the secure setting lists no allowed location providers the user is offered the
            // location settings screen; the Google API client is built either way.
            String provider = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (provider.equals("")) {
                displayPromptForEnablingGPS(this);

            }
            // Only builds the client; onStart connects it and onConnected starts location work.
            createGoogleApi();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports online when the Wi-Fi or mobile network is connected; any exception while querying
     * is treated as offline. ctx must already be set by onCreate.
     */
    public static boolean CheckInternet() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                    || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts or ends a break on the timecard, then refreshes status on success or shows the server
     * message otherwise.
     */
    public class ManagePunchBreak extends AsyncTask<String, String, String> {
        String status, message;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("GetJobClass Call");
            pb.setVisibility(View.VISIBLE);

        }

        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                json1.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json1.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                // BreakID and Type come from the last setTools run: Type "0" starts a break and
                // "1" ends it.
                json1.accumulate("BreakID", BrekRuleID);
                json1.accumulate("Type", BreakStartEndType);
                json1.accumulate("TimecardID", Employeetimecard_id);
                // Local device time as MM/dd/yyyy HH:mm:ss, for example 13:05:00 for 1:05 PM.
                json1.accumulate("BreakTime", getCurrentDate());
                json1.accumulate("Latitude", Dashboard.Latitude);
                json1.accumulate("Longitude", Dashboard.Longitude);


                // Session and device block repeated in every request of this class; missing
                // preferences fall back to "0" for IDs and tokens and to an empty string for
                // device fields.
                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);

                Timber.d("JSON URL: %s", urlManagePunchBreak);
                JSONObject json_jobid = jParser.makeHttpRequest(urlManagePunchBreak, "POST", json1);
                Timber.d("JSON Output: %s", json_jobid);

                if (json_jobid == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    // Gson maps only the inner ManagePunchBreakResult object onto the model class.
                    ManagePunchBreakResult list = gson.fromJson(rootObject.getJSONObject("ManagePunchBreakResult").toString(), ManagePunchBreakResult.class);
                    Timber.d("list size:%s", list.resultStatus.Status);
                    status = list.resultStatus.Status;
                    message = list.resultStatus.Message;
                    Dashboard.AppStatus = list.resultStatus.AppStatus;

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
                // Status "1" means the server accepted the break change; the refresh then re-runs
                // setStatus and setTools so the break button and message match the new break
                // times.
                if (status.equals("1")) {
                    GetCheckinResponse task = new GetCheckinResponse();
                    task.execute();

                } else {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Central status refresh. doInBackground copies timecard, break and scan settings into
     * activity fields, then posts setStatus to the main thread; sttus carries the parsed status to
     * onPostExecute, which loads job classes and adjusts the team and NFC buttons.
     */
    class GetCheckinResponse extends AsyncTask<String, String, String> {
        /**
         * Stays 0 until a response is parsed; 1 means success, any other value is the server's
         * numeric status code.
         */
        int sttus = 0;
        GetEmployeeClockInStatusResult getEmployeeClockInStatusResult;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();

                JSONObject json1 = new JSONObject();
                json1.accumulate("UserID", sp.getString("Id", ""));

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);


                // A null response only hides the progress bar; sttus stays 0, so onPostExecute
                // takes its last branch and loads job classes if none are loaded.
                JSONObject json_jobid = jParser.makeHttpRequest(url, "POST", json1);
                Timber.d("JSON status Output: %s", json_jobid);

                if (json_jobid == null) {
                    setNull();
                    Timber.d("No Data Found");
                } else {
                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    getEmployeeClockInStatusResult = gson.fromJson(rootObject.getJSONObject("GetEmployeeClockInStatusResult").toString(), GetEmployeeClockInStatusResult.class);
                    // Mode is kept for AddTimeStamp, which sends it with the next punch.
                    Mode = getEmployeeClockInStatusResult.employeePunchDetail.Mode;
                    EmployeeTimeCardID = getEmployeeClockInStatusResult.Employeetimecard_id;
                    // The fence alert text and colour are persisted because setTools reads them
                    // back from preferences when drawing the clocked-in panel.
                    editor.putString("Fence_Alert", getEmployeeClockInStatusResult.Fence_Alert).commit();
                    editor.putString("Fence_Alert_Color", getEmployeeClockInStatusResult.Fence_Alert_Color).commit();

                    BrekRuleBreakType = getEmployeeClockInStatusResult.BrekRuleBreakType;

                    BrekRuleID = getEmployeeClockInStatusResult.BrekRuleID;

                    BrekRuleMessage = getEmployeeClockInStatusResult.BrekRuleMessage;
                    Employeetimecard_id = getEmployeeClockInStatusResult.Employeetimecard_id;

                    BreakStartTime = getEmployeeClockInStatusResult.BreakStartTime;
                    BreakEndTime = getEmployeeClockInStatusResult.BreakEndTime;

                    isClockoutScanEnabled = getEmployeeClockInStatusResult.isClockoutScanEnabled;
                    isClockoutNFCScanEnabled = getEmployeeClockInStatusResult.isClockoutNFCScanEnabled;


                    // Status "1" hands the result to setStatus as a valid status. Any other value
                    // is parsed as a number; for example "401" gives sttus 401, which
                    // onPostExecute turns into the Unauthorized screen, and setStatus receives 0.
                    if (getEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {
                        sttus = 1;
                        runOnUiThread(() -> setStatus(getEmployeeClockInStatusResult, 1));

                    } else {
                        sttus = Integer.parseInt(getEmployeeClockInStatusResult.resultStatus.Status);
                        runOnUiThread(() -> setStatus(getEmployeeClockInStatusResult, 0));
                    }
                    Dashboard.AppStatus = getEmployeeClockInStatusResult.resultStatus.AppStatus;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        /**
         * doInBackground posted setStatus (and so setTools) to the main thread, ahead of this
         * callback; the tab tasks it starts need the main thread. The clock button label read below therefore already reflects the fetched
         * status.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            Timber.d("status:%s", sttus);
            if (sttus == 1) {

                // UserType "M" shows both team schedule buttons; nothing here hides them again.
                if (getEmployeeClockInStatusResult.UserType.equals("M")) {
                    btnTeamSch.setVisibility(View.VISIBLE);
                    btnTeamSch2.setVisibility(View.VISIBLE);
                }
                // Clocked in and not out: the job class row appears only when the timecard already
                // has a category, and GetJobClassForActive fills the clocked-in spinner, selecting
                // that category. Otherwise the clock-in spinner is loaded only while JobClassArray
                // is still empty.
                if (getEmployeeClockInStatusResult.IsClockedIn.equalsIgnoreCase("true") && getEmployeeClockInStatusResult.IsClockedOut.equalsIgnoreCase("false")) {

                    JobClassValue = getEmployeeClockInStatusResult.JobClassificationCategoryID;
                    if (JobClassValue != null && !JobClassValue.equals("")) {
                        linearJobClass.setVisibility(View.VISIBLE);
                    } else {
                        linearJobClass.setVisibility(View.GONE);
                    }
                    //Get Job Class Details
                    Timber.d("if if if 1");
                    GetJobClassForActive task = new GetJobClassForActive();
                    task.execute("1");

                } else if (JobClassArray.size() == 0) {
                    Timber.d("if if else 0");
                    //Get Job Class Details
                    GetJobClass task = new GetJobClass();
                    task.execute("0");

                }

                // The label was set by setTools, posted before this callback; "in" means the
                // clock-in layout is showing, so the NFC clock-in button follows IsClockInByNFC
                // and the NFC clock-out button is hidden.
                if (btnClockIn.getText().toString().toLowerCase().equals(getResources().getString(R.string.in).toLowerCase())) {
                    btnNFCScanOut.setVisibility(View.GONE);
                    if (sp.getString("IsClockInByNFC", "").equals("true")) {
                        btnNFCScan.setVisibility(View.VISIBLE);
                    } else {
                        btnNFCScan.setVisibility(View.GONE);
                    }
                } else {
                    if (isClockoutNFCScanEnabled.equals("true")) {
                        btnNFCScan.setVisibility(View.GONE);
                        btnNFCScanOut.setVisibility(View.GONE);
                    } else {
                        btnNFCScanOut.setVisibility(View.GONE);
                        btnNFCScan.setVisibility(View.GONE);
                    }
                }

            } else if (sttus == 401) {

                // Status 401 replaces this screen with Unauthorized.
                Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                startActivity(intent);
                finish();

            } else {
                // For any other status job classes are still loaded once, so the clock-in spinner
                // is filled.
                if (JobClassArray.size() == 0) {
                    Timber.d("else 0");
                    GetJobClass task = new GetJobClass();
                    task.execute("0");
                }
            }
        }
    }


    /**
     * Static entry point other classes can call from any thread: the work is posted with runOnUI,
     * hides the manual punch button and progress bar, and shows a non-cancelable dialog telling
     * the user their location could not be found.
     */
    public static void ToastCall() {
        try {
            runOnUI(() -> {
                Timber.d("ToastCall");
                btnManualclockIn.setVisibility(View.GONE);
                pb.setVisibility(View.GONE);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
                alertDialogBuilder.setTitle(ctx.getResources().getString(R.string.str_unable_to_find_ur_loc));
                alertDialogBuilder.setMessage(ctx.getResources().getString(R.string.str_plz_make_sure_u_r_inside_the_loc))
                        .setCancelable(false)
                        .setPositiveButton(ctx.getResources().getString(R.string.ok), (dialog, id) -> {

                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads job classification categories. The argument picks the target spinner: "0" fills the
     * clock-in spinner and preselects the employee's default category, any other value fills the
     * clocked-in spinner and preselects JobClassValue. Results are gathered in task-local lists
     * and swapped into the shared ones on the main thread.
     */
    public class GetJobClass extends AsyncTask<String, String, String> {
        /**
         * oldStatus defaults to "0", so if the argument cannot be read onPostExecute still takes
         * the clock-in spinner path.
         */
        String employeeJobTypeID = "", oldStatus = "0";
        ArrayList<com.zenlalix.jmmessage.ModalClient.records> newJobClassArray = new ArrayList<>();
        ArrayList<String> newJobClassName = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("GetJobClass Call");
            pb.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            try {
                // Callers must pass one argument; without it the array access throws inside the
                // try and nothing is loaded.
                oldStatus = args[0];
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                json1.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json1.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);
                Timber.d("JSON URL: %s", urlJobClass);
                JSONObject json_jobid = jParser.makeHttpRequest(urlJobClass, "POST", json1);
                Timber.d("JSON Output: %s", json_jobid);

                if (json_jobid == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    GetJobClassificationCatrgoryListResult list = gson.fromJson(rootObject.getJSONObject("GetJobClassificationCatrgoryListResult").toString(), GetJobClassificationCatrgoryListResult.class);
                    Timber.d("list size:%s", list.records.size());
                    // Default category for the employee, used to preselect the clock-in spinner.
                    employeeJobTypeID = list.employeeJobTypeID;
                    for (int i = 0; i < list.records.size(); i++) {
                        newJobClassArray.add(list.records.get(i));
                        newJobClassName.add(list.records.get(i).Text);
                    }
                    Dashboard.AppStatus = list.resultStatus.AppStatus;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Replaced on the UI thread, so a repeated call does not duplicate entries.
            JobClassArray.clear();
            JobClassArray.addAll(newJobClassArray);
            JobClassName.clear();
            JobClassName.addAll(newJobClassName);

            Timber.d("list:%s", JobClassName.size());

            Timber.d("GetJobClass Post: %s", oldStatus);
            pb.setVisibility(View.GONE);
            try {
                // With no categories the label and clock-in spinner are hidden.
                if (JobClassName.size() == 0) {
                    txtJobClasslbl.setVisibility(View.GONE);
                    spJobClass.setVisibility(View.GONE);
                } else {
                    txtJobClasslbl.setVisibility(View.VISIBLE);
                    spJobClass.setVisibility(View.VISIBLE);
                }
                // Example: records A (Value "3") and B (Value "7") with employeeJobTypeID "7"
                // select position 1. JobClassValue takes employeeJobTypeID even when no row
                // matches, so the punch still sends the default.
                if (oldStatus.equals("0")) {
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, JobClassName);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_text);
                    spJobClass.setAdapter(dataAdapter);
                    for (int i = 0; i < JobClassArray.size(); i++) {
                        if (employeeJobTypeID.equals(JobClassArray.get(i).Value)) {
                            spJobClass.setSelection(i);
                        }
                    }
                    JobClassValue = employeeJobTypeID;
                } else {
                    ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, JobClassName);
                    dataAdapter1.setDropDownViewResource(R.layout.spinner_text);
                    spJobClassSelected.setAdapter(dataAdapter1);

                    for (int i = 0; i < JobClassArray.size(); i++) {
                        if (JobClassValue.equals(JobClassArray.get(i).Value)) {
                            spJobClassSelected.setSelection(i);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Variant used while clocked in: it fills the clocked-in spinner and selects the row whose
     * Value equals JobClassValue, which GetCheckinResponse set from the timecard.
     */
    public class GetJobClassForActive extends AsyncTask<String, String, String> {
        String employeeJobTypeID = "", oldStatus = "0";
        ArrayList<com.zenlalix.jmmessage.ModalClient.records> newJobClassArray = new ArrayList<>();
        ArrayList<String> newJobClassName = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("GetJobClassForActive Call");
            pb.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            try {
                oldStatus = args[0];
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                json1.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json1.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);

                Timber.d("JSON URL: %s", urlJobClass);
                JSONObject json_jobid = jParser.makeHttpRequest(urlJobClass, "POST", json1);
                Timber.d("JSON Output: %s", json_jobid);

                if (json_jobid == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    GetJobClassificationCatrgoryListResult list = gson.fromJson(rootObject.getJSONObject("GetJobClassificationCatrgoryListResult").toString(), GetJobClassificationCatrgoryListResult.class);
                    Timber.d("list size:%s", list.records.size());
                    for (int i = 0; i < list.records.size(); i++) {
                        newJobClassArray.add(list.records.get(i));
                        newJobClassName.add(list.records.get(i).Text);
                    }
                    Dashboard.AppStatus = list.resultStatus.AppStatus;

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            JobClassArray.clear();
            JobClassArray.addAll(newJobClassArray);
            JobClassName.clear();
            JobClassName.addAll(newJobClassName);

            Timber.d("list:%s", JobClassName.size());

            try {

                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, JobClassName);
                dataAdapter1.setDropDownViewResource(R.layout.spinner_text);
                spJobClassSelected.setAdapter(dataAdapter1);

                for (int i = 0; i < JobClassArray.size(); i++) {
                    if (JobClassValue.equals(JobClassArray.get(i).Value)) {
                        spJobClassSelected.setSelection(i);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Loads the employee's own work orders for the current client into workOrderLists, then
     * continues the tab chain with the checklist or the area list.
     */
    public class GetWorkOrder extends AsyncTask<String, String, String> {
        ArrayList<WorkOrderList> loadedWorkOrders = new ArrayList<WorkOrderList>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Clears the static adapter reference before a new load.
            adapter = null;
            Timber.d("GetWorkOrder Call");

        }

        protected String doInBackground(String... args) {

            try {

                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                // Current local time as MM/dd/yyyy HH:mm:ss from getCurrentDateTime; StartDate and
                // EndDate go out empty and CustomerID as "0".
                json1.accumulate("CurrentDateTime", getCurrentDateTime());
                json1.accumulate("userid", sp.getString("Id", ""));
                json1.accumulate("CompanyID", sp.getString("CompanyID", ""));
                if (sp.getString("LinkedEmployeeId", "") == null) {
                    json1.accumulate("LinkedEmployeeID", "0");
                } else {
                    json1.accumulate("LinkedEmployeeID", sp.getString("LinkedEmployeeId", ""));
                }

                json1.accumulate("IsMyWorkOrder", "true");
                json1.accumulate("StartDate", "");
                json1.accumulate("EndDate", "");
                json1.accumulate("CustomerID", "0");
                // ClientIdMyWo is the client of the open punch set in setStatus, or empty when not
                // clocked in, in which case "0" is sent.
                if (ClientIdMyWo.equals("") || ClientIdMyWo == "") {
                    json1.accumulate("ClientID", "0");
                } else {
                    json1.accumulate("ClientID", ClientIdMyWo);
                }
                json1.accumulate("Status", "");

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);

                JSONObject json_jobid = jParser.makeHttpRequest(urlGetWorkOrder, "POST", json1);

                if (json_jobid != null) {

                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    GetWorkOrderList_WOResult workOrderList = gson.fromJson(rootObject.getJSONObject("GetWorkOrderList_WOResult").toString(), GetWorkOrderList_WOResult.class);

                    // Rows are collected into a task-local list so the shared list is only touched
                    // in onPostExecute.
                    for (int n = 0; n < workOrderList.workderList.size(); n++) {
                        loadedWorkOrders.add(workOrderList.workderList.get(n));
                    }

                    Dashboard.AppStatus = workOrderList.resultStatus.AppStatus;

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            workOrderLists.clear();
            workOrderLists.addAll(loadedWorkOrders);
            // The fragment's adapter exists only after its tab has been created, hence the null
            // check.
            if (ClockInWorkorderFragment.adapter1 != null) {
                ClockInWorkorderFragment.adapter1.notifyDataSetChanged();
            }
            try {
                // The chain ends in GetAreaList: with the Checklist preference at 1 it runs after
                // GetCheckList, otherwise directly. GetAreaList is the step that builds the tabs.
                if (sp.getInt("Checklist", 0) == 1) {
                    //Call Checklist
                    GetCheckList task2 = new GetCheckList();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        task2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        task2.execute();
                    }
                } else {

                    GetAreaList task3 = new GetAreaList();
                    task3.execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Loads checklist items for the current client and timecard into ChecklistArray, then starts
     * GetAreaList.
     */
    public class GetCheckList extends AsyncTask<String, String, String> {
        ArrayList<records> loadedChecklist = new ArrayList<records>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            Timber.d("GetCheckList Call");

        }

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                // ClientIdActivity was set by setTools from the open punch; WOID is sent as "0"
                // and CurrentDate date-only as MM/dd/yyyy from getChecklistDate.
                json1.accumulate("ClientID", ClientIdActivity);
                json1.accumulate("EmployeeTimeCardID", EmployeeTimeCardID);
                json1.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                json1.accumulate("WOID", "0");
                json1.accumulate("CurrentDate", getChecklistDate());

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);


                Timber.d("JSON URL: %s", urlGetCheckList);
                JSONObject json_jobid = jParser.makeHttpRequest(urlGetCheckList, "POST", json1);
                Timber.d("JSON Output: %s", json_jobid);

                if (json_jobid == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    GetCheckListByLocation_CHKResult list = gson.fromJson(rootObject.getJSONObject("GetCheckListByLocation_CHKResult").toString(), GetCheckListByLocation_CHKResult.class);
                    for (int i = 0; i < list.records.size(); i++) {
                        loadedChecklist.add(list.records.get(i));
                    }
                    Dashboard.AppStatus = list.resultStatus.AppStatus;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Cleared and refilled on the main thread, then the fragment adapter is notified if it
            // exists.
            ChecklistArray.clear();
            ChecklistArray.addAll(loadedChecklist);
            if (ClockInChecklistFragment.checklistAdapter != null) {
                ClockInChecklistFragment.checklistAdapter.notifyDataSetChanged();
            }
            try {

                GetAreaList task3 = new GetAreaList();
                task3.execute();

                pb.setVisibility(View.GONE);
                Timber.d("List size: %s", ChecklistArray.size());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads scan areas for the timecard into ArealistArray and, as the last step of the chain,
     * builds or refreshes the tabs.
     */
    public class GetAreaList extends AsyncTask<String, String, String> {
        ArrayList<ScanAreaRecords> loadedAreas = new ArrayList<ScanAreaRecords>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            Timber.d("GetCheckList Call");

        }

        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                json1.accumulate("CompanyID", sp.getString("CompanyID", "0"));
                json1.accumulate("TimecardID", EmployeeTimeCardID);
                json1.accumulate("UserID", sp.getString("Id", "0"));

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);


                Timber.d("GetAreaList JSON URL: %s", urlGetAreaList);
                JSONObject json_jobid = jParser.makeHttpRequest(urlGetAreaList, "POST", json1);
                Timber.d("GetAreaList JSON Output: %s", json_jobid);

                JSONObject rootObject = new JSONObject(json_jobid.toString());
                GetScheduleScanAreaListResult list = gson.fromJson(rootObject.getJSONObject("GetScheduleScanAreaListResult").toString(), GetScheduleScanAreaListResult.class);

                for (int i = 0; i < list.records.size(); i++) {
                    loadedAreas.add(list.records.get(i));
                }

                Dashboard.AppStatus = list.resultStatus.AppStatus;


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            ArealistArray.clear();
            ArealistArray.addAll(loadedAreas);
            if (ClockInCleanAreaFragment.adapter != null) {
                ClockInCleanAreaFragment.adapter.notifyDataSetChanged();
            }
            try {

                // Tabs are created only on the first run, when none exist: each non-empty list
                // adds one tab in the order Workorder, CheckList, Areas. For example two work
                // orders, no checklist items and five areas give the tabs Workorder and Areas, and
                // setTabPAger builds an adapter for two pages. Later runs only show the row and
                // notify adapters, so the set of tabs is not rebuilt within the same activity.
                if (tabLayout.getTabCount() == 0) {
                    if (workOrderLists.size() != 0) {
                        tabLayout.addTab(tabLayout.newTab().setText("Workorder"));
                    }
                    if (ChecklistArray.size() != 0) {
                        tabLayout.addTab(tabLayout.newTab().setText("CheckList"));
                    }
                    if (ArealistArray.size() != 0) {
                        tabLayout.addTab(tabLayout.newTab().setText("Areas"));
                    }
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                    setTabPAger();

                } else {
                    // On later runs the row's visibility follows whether tabs exist; the checklist
                    // adapter is notified by GetCheckList itself.
                    if (tabLayout.getTabCount() != 0) {
                        linearTabs.setVisibility(View.VISIBLE);
                    } else {
                        linearTabs.setVisibility(View.GONE);
                    }

                    if (workOrderLists.size() != 0) {
                        if (ClockInWorkorderFragment.adapter1 != null) {
                            ClockInWorkorderFragment.adapter1.notifyDataSetChanged();
                        }
                    }

                    if (ArealistArray.size() != 0) {
                        if (ClockInCleanAreaFragment.adapter != null) {
                            ClockInCleanAreaFragment.adapter.notifyDataSetChanged();
                        }
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Rebuilds the layout for a status, 0 for not clocked in and 1 for clocked in, then carries
     * out whichever pending-action flag is set. setStatus calls it on the main thread, where
     * runOnUiThread runs the block at once. ClientId becomes ClientIdActivity for later punches
     * and checklist requests.
     */
    @SuppressLint("ResourceType")
    public void setTools(final int status, final String ClientName, String Timestamp, String UtcTimestamp, final String ClientId, final String Mode, String BreakRule) {
        try {

            ClientIdActivity = ClientId;

            // Not clocked in: show the clock button labelled "in", hide the info panel and the
            // forgot controls, and show the QR button only when IsClockInByQRCode is "true".
            if (status == 0) {
                runOnUiThread(() -> {

                    pb.setVisibility(View.GONE);
                    Timber.d("Else");
                    if (menuItem != null) menuItem.setVisible(false);
                    btnClockIn.setVisibility(View.VISIBLE);
                    txtForgot.setVisibility(View.VISIBLE);
                    btnForgot.setVisibility(View.VISIBLE);
                    txtForgot.setText(getResources().getString(R.string.forgot_in));

                    linearInfo.setVisibility(View.GONE);
                    linerBtn.setVisibility(View.VISIBLE);
                    btnClockIn.setText(getResources().getString(R.string.in));

                    btnForgot.setVisibility(View.INVISIBLE);
                    txtForgot.setVisibility(View.INVISIBLE);

                    Timber.d("IsClockInByQRCode: %s", sp.getString("IsClockInByQRCode", ""));
                    if (sp.getString("IsClockInByQRCode", "").equals("true")) {
                        btnQRScan.setVisibility(View.VISIBLE);
                    } else {
                        btnQRScan.setVisibility(View.GONE);
                    }

                    // ClickFlag starts a client lookup through Dashboard, online when connected
                    // and offline otherwise, with TypeInOut "in" and DataFlag cleared for the
                    // geofence wait.
                    if (ClickFlag == true) {
                        Timber.d("ClickFlag True");
                        ClickFlag = false;
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.loc_search), Toast.LENGTH_LONG).show();
                        pb.setVisibility(View.VISIBLE);
                        TypeInOut = "in";
                        DataFlag = false;
                        boolean internetFlag = Dashboard.CheckInternet();
                        if (internetFlag == true) {
                            ToastFlag = true;
                            connectionFlag = true;

                            Timber.d("Click: %s", true);
                            Dashboard.GetClient task = new Dashboard.GetClient();
                            task.execute();

                        } else {
                            connectionFlag = false;
                            ToastFlag = true;
                            Timber.d("Click: %s", false);
                            Dashboard.GetOfflineClients task = new Dashboard.GetOfflineClients();
                            task.execute();
                        }

                    } else if (ForgotClockInClick) {
                        Timber.d("1");
                        ForgotClockInClick = false;

                        if (btnForgot.getText().toString().toLowerCase().trim().equals(context.getResources().getString(R.string.forgot).toLowerCase().trim())) {
                            TypeInOut = "out";
                        } else {
                            TypeInOut = "in";
                        }
                        Intent intent = new Intent(getApplicationContext(), AddActivities.class);
                        intent.putExtra("TypeE", "In");
                        startActivity(intent);

                    } else if (ManualClickFlag) {
                        Timber.d("2");
                        ManualClickFlag = false;
                        TypeInOut = "in";
                        Intent intent = new Intent(getApplicationContext(), AddActivities.class);
                        intent.putExtra("TypeE", "In");
                        startActivity(intent);

                    } else if (ClockoutFlag) {
                        Timber.d("3");
                        ClockoutFlag = false;
                        if (IsClockedOut.equalsIgnoreCase("true")) {
                            Timber.d("4");
                            IsClockedOut = "false";
                            Toast.makeText(getApplicationContext(), "Already Clocked out", Toast.LENGTH_LONG).show();
                            btnClockIn.setVisibility(View.VISIBLE);
                            txtForgot.setVisibility(View.VISIBLE);
                            btnForgot.setVisibility(View.VISIBLE);
                            txtForgot.setText(getResources().getString(R.string.forgot_in));

                            linearInfo.setVisibility(View.GONE);
                            linerBtn.setVisibility(View.VISIBLE);
                            btnClockIn.setText(getResources().getString(R.string.in));

                            btnForgot.setVisibility(View.INVISIBLE);
                            txtForgot.setVisibility(View.INVISIBLE);

                        } else if (btnClockIn.getText().toString().toLowerCase().trim().equals(getResources().getString(R.string.out).toLowerCase().trim())) {
                            pb.setVisibility(View.VISIBLE);
                            TypeInOut = "out";
                            DataFlag = false;
                            boolean internetFlag = Dashboard.CheckInternet();
                            if (internetFlag == true) {

                                try {
                                    if (isClockoutScanEnabled.equals("true")) {
                                        Intent intent = new Intent(getApplicationContext(), QRScanClockInActivity.class);
                                        intent.putExtra("PunchType", "out");
                                        intent.putExtra("TimecardID", Employeetimecard_id);
                                        startActivity(intent);
                                    } else if (isClockoutNFCScanEnabled.equals("true")) {
                                        Intent intent = new Intent(getApplicationContext(), ClockInNFCActivity.class);
                                        intent.putExtra("PunchType", "out");
                                        intent.putExtra("TimecardID", Employeetimecard_id);
                                        startActivity(intent);
                                    } else {
                                        GetS3Credentials c = new GetS3Credentials();
                                        c.execute();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                pb.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();

                            }

                        } else {
                            //Expected Clockin
                            pb.setVisibility(View.VISIBLE);
                            TypeInOut = "in";
                            DataFlag = false;
                            boolean internetFlag = Dashboard.CheckInternet();
                            if (internetFlag == true) {
                                connectionFlag = true;
                                Dashboard.GetClient task = new Dashboard.GetClient();
                                task.execute();

                            } else {
                                connectionFlag = false;
                            }
                        }

                    } else if (ForgotOutFlag) {
                        ForgotOutFlag = false;
                        if (IsClockedOut.equalsIgnoreCase("true")) {
                            IsClockedOut = "false";
                            Toast.makeText(getApplicationContext(), "Already Clocked out", Toast.LENGTH_LONG).show();
                            btnClockIn.setVisibility(View.VISIBLE);
                            txtForgot.setVisibility(View.VISIBLE);
                            btnForgot.setVisibility(View.VISIBLE);
                            txtForgot.setText(getResources().getString(R.string.forgot_in));

                            linearInfo.setVisibility(View.GONE);
                            linerBtn.setVisibility(View.VISIBLE);
                            btnClockIn.setText(getResources().getString(R.string.in));
                            btnForgot.setVisibility(View.INVISIBLE);
                            txtForgot.setVisibility(View.INVISIBLE);

                        } else {
                            if (btnForgot.getText().toString().equals(getResources().getString(R.string.forgot))) {
                                TypeInOut = "out";

                            } else {
                                TypeInOut = "in";

                            }
                            Intent intent = new Intent(getApplicationContext(), AddActivities.class);
                            intent.putExtra("TypeE", "Out");
                            startActivity(intent);

                        }

                    }

                });

            } else {
                // Elapsed time is computed before posting, from the UTC start converted to local
                // time by getStartDateTime.
                String elapsedTime = getElapsedTimeForStatus(getStartDateTime(UtcTimestamp));
                runOnUiThread(() -> {
                    // The instructional media item is hidden only when IsInstructionalMediaEnabled
                    // is exactly "false"; menuItem is null until onCreateOptionsMenu has run.
                    if (sp.getString("IsInstructionalMediaEnabled", "").equals("false")) {
                        if (menuItem != null) menuItem.setVisible(false);
                    } else {
                        if (menuItem != null) menuItem.setVisible(true);
                    }
                    linearSchedule.setVisibility(View.GONE);
                    recyclerSchedules.setVisibility(View.GONE);

                    pb.setVisibility(View.GONE);
                    if (ClientName != null && !ClientName.equals("")) {
                        txtName.setText(" " + ClientName);
                        ClientNameActivity = ClientName;
                    } else {
                        txtName.setText(" ");
                    }

                    // Change Color Code
                    String Fence_Alert = sp.getString("Fence_Alert","");
                    // Fence_Alert_Color "black" gives black text and any other value, including a
                    // missing one, red; the alert text then replaces the client name in txtName.
                    if (sp.getString("Fence_Alert_Color", "").equals("black")) {
                        txtName.setTextColor(Color.parseColor("#000000"));
                    }else{
                        txtName.setTextColor(Color.parseColor("#FF0000"));
                    }
                    txtName.setText(Fence_Alert);

                    pb.setVisibility(View.GONE);
                    // The start keeps the M/d/yyyy hh:mm:ss a form, with 9:05:00 AM shown as
                    // 09:05:00 AM; AddTimeStamp later reads it back from txtDateTime to compute
                    // the shift length.
                    txtDateTime.setText(" " + getStartDateTime(UtcTimestamp));
                    txtTimeElaspsed.setText(" " + elapsedTime);


                    // The label switches to "out" before the flags are handled, so in the
                    // clock-out branch below the label test matches and a pending clock-out
                    // proceeds unless the shift is already closed.
                    btnClockIn.setText(getResources().getString(R.string.out));


                    linerBtn.setVisibility(View.GONE);
                    linearInfo.setVisibility(View.VISIBLE);
                    txtForgot.setText(getResources().getString(R.string.forgot));

                    // Clock-in actions while already clocked in only clear their flags and show a
                    // message.
                    if (ClickFlag == true || ManualClickFlag == true || ForgotClockInClick == true) {
                        ClickFlag = false;
                        ManualClickFlag = false;
                        ForgotClockInClick = false;
                        ClickFlag = false;
                        ManualClickFlag = false;
                        ForgotClockInClick = false;

                        Toast.makeText(getApplicationContext(), "Already Clocked In", Toast.LENGTH_LONG).show();
                    } else if (ClockoutFlag) {
                        ClockoutFlag = false;
                        ForgotOutFlag = false;
                        ClickFlag = false;
                        ManualClickFlag = false;
                        ForgotClockInClick = false;

                        if (IsClockedOut.equalsIgnoreCase("true")) {
                            IsClockedOut = "false";
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.already_out), Toast.LENGTH_LONG).show();
                            btnClockIn.setVisibility(View.VISIBLE);
                            txtForgot.setVisibility(View.VISIBLE);
                            btnForgot.setVisibility(View.VISIBLE);
                            txtForgot.setText(getResources().getString(R.string.forgot_in));

                            linearInfo.setVisibility(View.GONE);
                            linerBtn.setVisibility(View.VISIBLE);
                            btnClockIn.setText(getResources().getString(R.string.in));

                            btnForgot.setVisibility(View.INVISIBLE);
                            txtForgot.setVisibility(View.INVISIBLE);

                        } else if (btnClockIn.getText().toString().toLowerCase().trim().equals(getResources().getString(R.string.out).toLowerCase().trim())) {
                            Timber.d("if");
                            pb.setVisibility(View.VISIBLE);
                            TypeInOut = "out";
                            DataFlag = false;


                            Timber.d("2");
                            try {

                                // Clock-out method: QR scan when isClockoutScanEnabled is "true",
                                // else NFC when isClockoutNFCScanEnabled is "true", else the photo
                                // path, where GetS3Credentials leads to CheckFRPermission and then
                                // either the camera or a plain AddTimeStamp.
                                if (isClockoutScanEnabled.equals("true")) {
                                    Intent intent = new Intent(getApplicationContext(), QRScanClockInActivity.class);
                                    intent.putExtra("PunchType", "out");
                                    intent.putExtra("TimecardID", Employeetimecard_id);
                                    startActivity(intent);
                                } else if (isClockoutNFCScanEnabled.equals("true")) {
                                    Intent intent = new Intent(getApplicationContext(), ClockInNFCActivity.class);
                                    intent.putExtra("PunchType", "out");
                                    intent.putExtra("TimecardID", Employeetimecard_id);
                                    startActivity(intent);
                                } else {
                                    GetS3Credentials c = new GetS3Credentials();
                                    c.execute();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //Expected Clockin
                            pb.setVisibility(View.VISIBLE);
                            TypeInOut = "in";
                            DataFlag = false;
                            boolean internetFlag = Dashboard.CheckInternet();
                            if (internetFlag == true) {
                                connectionFlag = true;
                                Dashboard.GetClient task = new Dashboard.GetClient();
                                task.execute();

                            } else {
                                connectionFlag = false;
                                Dashboard.GetOfflineClients task1 = new Dashboard.GetOfflineClients();
                                task1.execute();
                            }
                        }

                    } else if (ForgotOutFlag) {
                        ClockoutFlag = false;
                        ForgotOutFlag = false;
                        ClickFlag = false;
                        ManualClickFlag = false;
                        ForgotClockInClick = false;

                        if (IsClockedOut.equalsIgnoreCase("true")) {
                            IsClockedOut = "false";
                            Toast.makeText(getApplicationContext(), "Already Clocked out", Toast.LENGTH_LONG).show();
                            btnClockIn.setVisibility(View.VISIBLE);
                            txtForgot.setVisibility(View.VISIBLE);
                            btnForgot.setVisibility(View.VISIBLE);
                            txtForgot.setText(getResources().getString(R.string.forgot_in));

                            linearInfo.setVisibility(View.GONE);
                            linerBtn.setVisibility(View.VISIBLE);
                            btnClockIn.setText(getResources().getString(R.string.in));

                            btnForgot.setVisibility(View.INVISIBLE);
                            txtForgot.setVisibility(View.INVISIBLE);

                        } else {
                            if (btnForgot.getText().toString().equals(getResources().getString(R.string.forgot))) {
                                TypeInOut = "out";
                            } else {
                                TypeInOut = "in";

                            }
                            Intent intent = new Intent(getApplicationContext(), AddActivities.class);
                            intent.putExtra("TypeE", "Out");
                            startActivity(intent);

                        }

                    }
                    btnForgot.setVisibility(View.INVISIBLE);
                    txtForgot.setVisibility(View.INVISIBLE);

                    // The forgot controls, hidden just above, come back only when manual punches
                    // are enabled.
                    if (sp.getString("IsEmployeeManualPunchEnable", "").equals("true")) {
                        txtForgot.setVisibility(View.VISIBLE);
                        btnForgot.setVisibility(View.VISIBLE);

                    } else {
                        txtForgot.setVisibility(View.GONE);
                        btnForgot.setVisibility(View.GONE);

                    }

                    //break rule
                    btnBreak.setVisibility(View.GONE);
                    txtBreakMessage.setVisibility(View.GONE);
                    // BreakRule is BrekRuleID from setStatus, "0" meaning no rule. A
                    // BrekRuleBreakType of "0" shows only the rule message. Otherwise no start
                    // time gives a start-break button with type "0", start and end both set hide
                    // the controls because the break is done, and a start without an end gives an
                    // end-break button with type "1" and the time spent on break.
                    if (!BreakRule.equals("0")) {
                        if (BrekRuleBreakType.equals("0")) {
                            btnBreak.setVisibility(View.GONE);
                            txtBreakMessage.setVisibility(View.VISIBLE);
                            txtBreakMessage.setText(BrekRuleMessage);

                        } else {
                            txtBreakMessage.setVisibility(View.VISIBLE);
                            btnBreak.setVisibility(View.VISIBLE);
                            if (BreakStartTime == null) {
                                txtBreakMessage.setText(BrekRuleMessage);
                                BreakStartEndType = "0";
                                btnBreak.setText(getResources().getString(R.string.str_startbreak));
                            } else if (BreakStartTime != null && BreakEndTime != null) {
                                btnBreak.setVisibility(View.GONE);
                                txtBreakMessage.setVisibility(View.GONE);
                            } else {
                                BreakStartEndType = "1";
                                btnBreak.setText(getResources().getString(R.string.str_endbreak));
                                String date = BreakStartTime;

                                // The server break time is 24-hour in English; it is reformatted
                                // to the 12-hour default-locale form that getElapsedTime parses,
                                // so 13:05:00 becomes 01:05:00 PM.
                                SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                                SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
                                Date date1 = null;
                                try {
                                    date1 = inputFormat.parse(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String Starttime = outputFormat.format(date1);
                                // Elapsed break time in [N day ]HH:MM:SS form, appended after the
                                // localized break label.
                                String elapsedEnd = getElapsedTime(Starttime);
                                txtBreakMessage.setText("Break " + getResources().getString(R.string.str_breaktime) + elapsedEnd);
                            }
                        }

                    } else {
                        btnBreak.setVisibility(View.GONE);
                        txtBreakMessage.setVisibility(View.GONE);

                    }


                    // Green for an "in" label, dark red otherwise; the block after this repeats
                    // the rule for btnC1 and btnClockIn on both status paths.
                    if (btnClockIn.getText().toString().toLowerCase().trim().equals(getResources().getString(R.string.in).toLowerCase().trim())) {
                        btnClockIn.setBackgroundColor(getResources().getColor(R.color.darkgreen));
                        linearTabs.setVisibility(View.GONE);
                    } else {
                        btnClockIn.setBackgroundColor(getResources().getColor(R.color.red_dark));
                    }


                });
            }

            // Runs for both statuses, so the colours of the two buttons follow their current
            // labels on either path.
            runOnUiThread(() -> {
                if (btnC1.getText().toString().toLowerCase().trim().equals(getResources().getString(R.string.in).toLowerCase().trim())) {
                    btnC1.setBackgroundColor(getResources().getColor(R.color.darkgreen));

                } else {
                    btnC1.setBackgroundColor(getResources().getColor(R.color.red_dark));
                }

                if (btnClockIn.getText().toString().toLowerCase().trim().equals(getResources().getString(R.string.in).toLowerCase().trim())) {
                    btnClockIn.setBackgroundColor(getResources().getColor(R.color.darkgreen));

                } else {
                    btnClockIn.setBackgroundColor(getResources().getColor(R.color.red_dark));
                }

            });
        } catch (Exception e) {
            // Any exception here is shown to the user with its text as well as logged.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "SetTools Error: " + e.toString(), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Called from the background thread when the status request returns nothing, so it posts the
     * progress-bar change to the main thread.
     */
    public void setNull() {
        try {

            runOnUiThread(() -> {
                pb.setVisibility(View.GONE);

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread, posted by GetCheckinResponse; status is 1 when the server call
     * succeeded and 0 otherwise.
     */
    public void setStatus(GetEmployeeClockInStatusResult getEmployeeClockInStatusResult, int status) {
        try {
            if (status == 1) {

                Timber.d("IsClockedIn: " + getEmployeeClockInStatusResult.IsClockedIn + " IsClockedOut: " + getEmployeeClockInStatusResult.IsClockedOut);
                IsClockedIn = getEmployeeClockInStatusResult.IsClockedIn.toLowerCase();
                IsClockedOut = getEmployeeClockInStatusResult.IsClockedOut.toLowerCase();
                Timber.d("WO: " + sp.getInt("Workorder", 0) + " CHK: " + sp.getInt("Checklist", 0));
                // Clocked in and not out: the punch's client, its UTC timestamp and the break rule
                // ID go to setTools. Then, unless a clock-out is pending, tab data loads: work
                // orders when the Workorder preference is 1, else the checklist when Checklist is
                // 1, and either branch ends in GetAreaList.
                if (getEmployeeClockInStatusResult.IsClockedIn.equalsIgnoreCase("true") && getEmployeeClockInStatusResult.IsClockedOut.equalsIgnoreCase("false")) {
                    ClientIdMyWo = getEmployeeClockInStatusResult.employeePunchDetail.Client_id;
                    setTools(1, getEmployeeClockInStatusResult.employeePunchDetail.Client_Name, getEmployeeClockInStatusResult.employeePunchDetail.timestamp,
                            getEmployeeClockInStatusResult.employeePunchDetail.timestampInUTC,
                            ClientIdMyWo,
                            getEmployeeClockInStatusResult.employeePunchDetail.Mode, getEmployeeClockInStatusResult.BrekRuleID);

                    if (!ClockoutFlag) {
                        if (sp.getInt("Workorder", 0) == 1) {
                            GetWorkOrder task = new GetWorkOrder();
                            task.execute();
                        } else if (sp.getInt("Checklist", 0) == 1) {
                            //Call Checklist
                            Timber.d("Call Checklist");
                            GetCheckList task2 = new GetCheckList();
                            task2.execute();
                        }
                    }
                } else {
                    // Not clocked in, or already out: no client and the clock-in layout.
                    ClientIdMyWo = "";
                    setTools(0, "", "", "", "", "", "");
                }

            } else {
                // Unsuccessful status: the client is cleared and the enabled lists still load;
                // only when neither work orders nor checklists are enabled does setTools draw the
                // clock-in layout here.
                ClientIdMyWo = "";
                if (sp.getInt("Workorder", 0) == 1) {
                    GetWorkOrder task = new GetWorkOrder();
                    task.execute();
                } else if (sp.getInt("Checklist", 0) == 1) {
                    //Call Checklist
                    Timber.d("Call Checklist");
                    GetCheckList task2 = new GetCheckList();
                    task2.execute();
                } else {
                    setTools(0, "", "", "", "", "", "");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the tab row only when tabs exist, builds a pager adapter with one page per tab, and
     * links pager and tabs both ways: swipes move the tab indicator and tab taps move the pager.
     */
    public void setTabPAger() {
        if (tabLayout.getTabCount() != 0) {
            linearTabs.setVisibility(View.VISIBLE);
        } else {
            linearTabs.setVisibility(View.GONE);
        }

        ClockInTabAdapter adapter = new ClockInTabAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Local device time in 24-hour MM/dd/yyyy HH:mm:ss; AddTimeStamp sends it as the punch
     * TimeStamp together with UTCOffset. Returns null if formatting throws.
     */
    public static String getCurrentDateAddTime() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            Date time = calendar.getTime();
            new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).format(time);
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 12-hour form with AM/PM in the default locale, for example 02:30:15 PM; getElapsedTime and
     * the clock-out summary use this form.
     */
    public static String getCurrentDateSqlite() {
        try {
            return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault()).format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Date-only value for the checklist request.
     */
    public String getChecklistDate() {
        try {
            String currentDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
            Timber.d("Out Current date: %s", currentDate);
            return currentDate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same 24-hour form as getCurrentDateAddTime, used for break times.
     */
    public String getCurrentDate() {
        try {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * English locale, unpadded month and day, 12-hour time: the same pattern
     * getElapsedTimeForStatus parses, and the English locale keeps the AM/PM markers parseable
     * there.
     */
    public String getCurrentDateSqliteFor() {
        try {
            return new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 24-hour local time sent with the work order request.
     */
    public String getCurrentDateTime() {
        try {
            String currentDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
            Timber.d("Out Current date: %s", currentDate);
            return currentDate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts a server timestamp in "M/d/yyyy hh:mm:ss a" form to local time.
     */
    public String getStartDateTime(String sTime) {
        // Parsing and formatting use the same pattern and default time zone and the offset is
        // added in minutes, so the text returned is local wall-clock time. Example: at UTC+05:30 a
        // value of 10:00:00 AM becomes 03:30:00 PM; an unparseable value comes back unchanged.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            TimeZone timeZone = TimeZone.getDefault();
            Date date = sdf.parse(sTime);
            // getOffset gives milliseconds for that instant, including daylight saving; dividing
            // by 60000 yields minutes, so -18000000 ms becomes -300 for UTC-5.
            int offsetMinutes = (int) (timeZone.getOffset(date.getTime()) / 60000.0f);
            // Date carries overflowing minutes into the hour and day, so 11:50 PM plus 30 minutes
            // becomes 12:20 AM of the next day.
            date.setMinutes(date.getMinutes() + offsetMinutes);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return sTime;
        }
    }

    /**
     * Elapsed time from sTime to now, both in English M/d/yyyy hh:mm:ss a form, as "[N day
     * ]HH:MM:SS". If parsing fails the result is an empty string.
     */
    public String getElapsedTimeForStatus(String sTime) {
        String elaspsedtimestamp = "";
        try {
            String endTime = getCurrentDateSqliteFor();

            SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);

            try {
                SimpleDateFormat utcFormat = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
                utcFormat.setTimeZone(TimeZone.getDefault());
                Date currentDate = utcFormat.parse(endTime);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                utcFormat.format(currentDate);

                Date d1 = sdf.parse(sTime);
                // Both ends are parsed with the same pattern in the default zone, so the
                // difference is plain elapsed milliseconds.
                long diff = sdf.parse(endTime).getTime() - d1.getTime();

                // Example: 93784000 ms splits into 1 day, 2 hours, 3 minutes and 4 seconds, giving
                // "1 day 02:03:04"; hours wrap at 24 because whole days are reported separately.
                long diffSeconds = diff / 1000 % 60;
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);

                // The day part appears only after at least one full day; every other field is
                // padded to two digits.
                if (diffDays != 0) {
                    elaspsedtimestamp += diffDays + " day ";
                }

                if (diffHours != 0) {
                    if (diffHours <= 9) {
                        elaspsedtimestamp += "0" + diffHours + ":";
                    } else {
                        elaspsedtimestamp += diffHours + ":";
                    }
                } else {
                    elaspsedtimestamp += "00:";
                }

                if (diffMinutes != 0) {
                    if (diffMinutes <= 9) {
                        elaspsedtimestamp += "0" + diffMinutes + ":";
                    } else {
                        elaspsedtimestamp += diffMinutes + ":";
                    }
                } else {
                    elaspsedtimestamp += "00:";
                }

                if (diffSeconds != 0) {
                    if (diffSeconds <= 9) {
                        elaspsedtimestamp += "0" + diffSeconds;
                    } else {
                        elaspsedtimestamp += diffSeconds;
                    }
                } else {
                    elaspsedtimestamp += "00";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return elaspsedtimestamp;
    }

    /**
     * Static counterpart used for breaks and the clock-out summary. It parses with the 12-hour
     * MM/dd/yyyy pattern in the default locale, which also accepts one-digit months and days, so
     * the trimmed txtDateTime text parses. Output follows the same "[N day ]HH:MM:SS" rules, and a
     * parse failure gives an empty string.
     */
    public static String getElapsedTime(String sTime) {
        String elaspsedtimestamp = "";
        try {
            Timber.d("StartDateTime: %s", sTime);
            String endTime = getCurrentDateSqlite();

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
            Date d1 = null;
            Date d2 = null;

            try {
                d1 = sdf.parse(sTime);

                d2 = sdf.parse(endTime);

                //in milliseconds
                long diff = d2.getTime() - d1.getTime();

                // Example: a start of 09:15:00 AM and an end of 05:45:30 PM on the same day differ
                // by 30630000 ms, shown as 08:30:30.
                long diffSeconds = diff / 1000 % 60;
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);
                Timber.d("sec: " + diffSeconds + "  min: " + diffMinutes + " hour: " + diffHours + " days: " + diffDays);

                if (diffDays != 0) {
                    elaspsedtimestamp += diffDays + " day ";
                }

                if (diffHours != 0) {
                    Timber.d("hours: %s", diffHours);
                    if (diffHours <= 9) {
                        Timber.d("IF");
                        elaspsedtimestamp += "0" + diffHours + ":";
                    } else {
                        Timber.d("ELSE");
                        elaspsedtimestamp += diffHours + ":";
                    }
                } else {
                    elaspsedtimestamp += "00:";
                }

                if (diffMinutes != 0) {
                    Timber.d("minutes: %s", diffMinutes);
                    if (diffMinutes <= 9) {
                        Timber.d("IF");
                        elaspsedtimestamp += "0" + diffMinutes + ":";
                    } else {
                        Timber.d("ELSE");
                        elaspsedtimestamp += diffMinutes + ":";
                    }
                } else {
                    elaspsedtimestamp += "00:";
                }

                if (diffSeconds != 0) {
                    Timber.d("Sec: %s", diffSeconds);
                    if (diffSeconds <= 9) {
                        Timber.d("IF");
                        elaspsedtimestamp += "0" + diffSeconds;
                    } else {
                        Timber.d("ELSE");
                        elaspsedtimestamp += diffSeconds;
                    }
                } else {
                    elaspsedtimestamp += "00";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return elaspsedtimestamp;
    }

    /**
     * UTC offset in minutes for the current instant, including daylight saving, as text with the
     * sign inverted. Examples: UTC+05:30 gives 330 and returns "-330"; UTC-05:00 gives -300 and
     * returns "300"; UTC itself returns "-0".
     */
    public static String getOffset() {
        Calendar calendar = new GregorianCalendar();
        Date now = calendar.getTime();
        int offsetMillis = calendar.getTimeZone().getRawOffset();
        Timber.d("offsetMillis: %s", offsetMillis);
        int offsetMinutes = TimeZone.getDefault().getOffset(now.getTime()) / 60000;
        String offset;
        // The server expects the sign inverted
        if (offsetMinutes < 0) {
            offset = String.valueOf(offsetMinutes).substring(1);
            Timber.d("minus: %s", offset);
        } else {
            offset = "-" + offsetMinutes;
        }
        Timber.d("Out offsetMinutes: %s", offset);
        return offset;
    }

    /**
     * Static callback for the client lookup result: it refreshes Dashboard's date and time,
     * removes this app's geofences, and on the main thread hides progress. Non-empty data sets
     * DataFlag, so the delayed thread in onResult does not start the service, and fetches the
     * mapped locations, which opens CheckInList.
     */
    public static void setClient(String data) {
        try {
            Dashboard.getDateTime();
            clearGeofence();
            runOnUI(() -> {
                pb.setVisibility(View.GONE);
                if (data != null && !data.equals("")) {
                    DataFlag = true;
                    new GetEmployeeMappedLocationList().execute();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers the current mGeofenceList through createGeofence.
     */
    public static void startGeofence() {

        createGeofence();
    }


    /**
     * Create a Geofence list
     */

    public static void populateGeofenceList() {
        // Rebuilds mGeofenceList from Dashboard.ClientsArray: one 500 m circle per client with a
        // non-empty latitude, keyed by client Id, expiring after GEO_DURATION and firing on enter
        // and exit. Registration starts when the loop reaches the last index, so an empty
        // ClientsArray registers nothing, and a coordinate that is not a number throws, ending the
        // loop before later clients and registration.
        try {
            mGeofenceList.clear();

            for (int i = 0; i < Dashboard.ClientsArray.size(); i++) {


                if (Dashboard.ClientsArray.get(i).Latitude != null &&
                        !Dashboard.ClientsArray.get(i).Latitude.equals("")) {

                    String lat = Dashboard.ClientsArray.get(i).Latitude;
                    String lon = Dashboard.ClientsArray.get(i).Longitude;

                    mGeofenceList.add(new Geofence.Builder()

                            .setRequestId(Dashboard.ClientsArray.get(i).Id)

                            .setCircularRegion(
                                    Double.parseDouble(lat),
                                    Double.parseDouble(lon),
                                    GEOFENCE_RADIUS
                            )
                            .setExpirationDuration(GEO_DURATION)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER
                                    | Geofence.GEOFENCE_TRANSITION_EXIT)
                            .build());

                }

                if (i == Dashboard.ClientsArray.size() - 1) {

                    startGeofence();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Return the current Geofence object
     *
     * @return Geofence
     */

    public static GeofencingRequest getGeofencingRequest() {
        // INITIAL_TRIGGER_ENTER makes Play services report an enter transition at once for any
        // fence the device is already inside.
        GeofencingRequest.Builder builder = null;
        try {

            builder = new GeofencingRequest.Builder();
            builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
            builder.addGeofences(mGeofenceList);

            return builder.build();
        } catch (Exception ce) {
            ce.printStackTrace();
            return builder.build();
        }
    }


    /**
     * Stops with a message if the API client is not connected. Otherwise it adds the fences with
     * getGeofencePendingIntent and routes the result to onResult on the activity that ctx refers
     * to; a missing location permission surfaces as SecurityException and is ignored.
     */
    public static void createGeofence() {
        try {

            if (!googleApiClient.isConnected()) {
                pb.setVisibility(View.GONE);
                Toast.makeText(context, "Google API Client not connected!", Toast.LENGTH_SHORT).show();
                return;
            }
            String Id = "getGeofencePendingIntent: " + getGeofencePendingIntent();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            LocationServices.GeofencingApi.addGeofences(

                    googleApiClient,
                    // The GeofenceRequest object.
                    getGeofencingRequest(),
                    // A pending intent that that is reused when calling removeGeofences(). This
                    // pending intent is used to generate an intent when a matched geofence
                    // transition is observed.
                    getGeofencePendingIntent()

            ).setResultCallback((ResultCallback<? super Status>) ctx);
        } catch (SecurityException securityException) {
            // Catch exception generated if the app does not use ACCESS_FINE_LOCATION permission.
        }
    }

    /**
     * Each call reassigns the static intent that onResult later starts. Request code 0 with
     * FLAG_UPDATE_CURRENT yields the same PendingIntent every time, which lets clearGeofence
     * remove what createGeofence added; FLAG_MUTABLE lets Play services add transition details to
     * it.
     */
    public static PendingIntent getGeofencePendingIntent() {
        intent = new Intent(context, GeofenceTrasitionService.class);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

    }


    /**
     * Removes every geofence registered with that PendingIntent; the outcome is not acted on and
     * failures are only logged.
     */
    public static void clearGeofence() {
        try {
            LocationServices.GeofencingApi.removeGeofences(
                    googleApiClient,
                    getGeofencePendingIntent()
            ).setResultCallback(status -> status.isSuccess());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The client is static and built only while null, so its connection callbacks stay bound to
     * the activity instance that first built it.
     */
    private void createGoogleApi() {
        try {
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {

            // Copied to Dashboard because every request body here reads Dashboard.Latitude and
            // Dashboard.Longitude.
            lastLocation = location;
            Latitude = String.valueOf(location.getLatitude());
            Longitude = String.valueOf(location.getLongitude());
            Dashboard.Latitude = Latitude;
            Dashboard.Longitude = Longitude;
            writeActualLocation(location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(@NonNull Status status) {
        try {


            // Only a successful add starts the wait. The thread sleeps 8 seconds off the main
            // thread and then checks DataFlag; intent is the service intent last built by
            // getGeofencePendingIntent.
            if (status.isSuccess()) {
                // Start the transition service after a delay unless data already arrived
                Thread t = new Thread() {

                    @Override
                    public void run() {

                        try {
                            sleep(8000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {

                            if (!DataFlag) {
                                startService(intent);
                            }
                        }

                    }

                };

                t.start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void runOnUI(Runnable runnable) {
        UIHandler.post(runnable);
    }

    /**
     * Fused updates are requested every 1000 ms and accepted as often as every 900 ms.
     */
    private static final int UPDATE_INTERVAL = 1000, FASTEST_INTERVAL = 900;

    /**
     * Each geofence expires 8000 ms after it is added.
     */
    private static final long GEO_DURATION = 8000;
    /**
     * Reached from onConnected and after the location permission is granted. With fine location it
     * reads the last known position, if any, and starts updates; without it asks for permission,
     * and onRequestPermissionsResult calls back here.
     */
    private void getLastKnownLocation() {
        try {
            if (checkPermission()) {

                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

                if (lastLocation != null) {

                    writeLastLocation();
                    startLocationUpdates();
                } else {
                    startLocationUpdates();
                }
            } else askPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LocationRequest locationRequest;


    /**
     * High-accuracy request with the intervals above; permission is checked again because the
     * updates API throws SecurityException without it.
     */
    private void startLocationUpdates() {

        try {

            locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(UPDATE_INTERVAL)
                    .setFastestInterval(FASTEST_INTERVAL);


            if (checkPermission())

                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void writeActualLocation(Location location) {
        try {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeLastLocation() {

        writeActualLocation(lastLocation);

    }


    /**
     * Location work begins only once the client connected in onStart reports success.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        getLastKnownLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.w(TAG, "onConnectionSuspended()");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * The media item starts hidden; setTools shows it for a clocked-in user unless
     * IsInstructionalMediaEnabled is "false", and guards against the menu not existing yet.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_clockin, menu);
            menuItem = menu.findItem(R.id.actionImage);
            menuItem.setVisible(false);



        } catch (Exception e) {
            e.printStackTrace();
        }


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // Opens the media screen for the client of the open punch; ClientIdMyWo is empty when
            // not clocked in.
            case R.id.actionImage: {
                Intent intent = new Intent(getApplicationContext(), ClockInMedia.class);
                intent.putExtra("LocationID", ClientIdMyWo);
                startActivity(intent);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the punch ID from the last AddTimeStamp result with the uploaded image name and the
     * stored FRCollectionID, keeping the result status and message in Status and MSg; Status stays
     * "0" when the request fails.
     */
    public static class CheckFRForEmployeePunch extends AsyncTask<String, String, String> {
        public String Status = "0", MSg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("CheckFRForEmployeePunch Call");
        }

        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                Timber.d("URL: %s", urlEmpPunch);

                json1.accumulate("EmployeePunchID", EmployeePunchID);
                json1.accumulate("Image", ImageName);
                json1.accumulate("FRCollectionID", sp.getString("FRCollectionID", ""));


                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);

                JSONObject json_jobid = jParser.makeHttpRequest(urlEmpPunch, "POST", json1);
                Timber.d("Response: %s", json_jobid);

                if (json_jobid != null) {

                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    CheckFRForEmployeePunchResult list = gson.fromJson(rootObject.getJSONObject("CheckFRForEmployeePunchResult").toString(), CheckFRForEmployeePunchResult.class);


                    ResultStatus resultStatus = list.resultStatus;
                    Status = resultStatus.Status;
                    MSg = resultStatus.Message;
                    Dashboard.AppStatus = resultStatus.AppStatus;


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return Status;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            Timber.d("CheckFRForEmployeePunch Post");

            pb.setVisibility(View.GONE);

            file_url.equals("1");
        }
    }

    /**
     * Static task for the face-recognition photo. onPreExecute names the upload
     * "<LinkedEmployeeId>_Mobile_<millis>", so employee 42 at 1234 ms gives 42_Mobile_1234, and
     * stores that name in ImageName for the punch. The upload runs through TransferUtility, and
     * AddTimeStamp starts from the COMPLETED state, so the punch is sent only after the photo is
     * stored.
     */
    public static class UploadImage extends AsyncTask<String, String, String> {
        boolean allComplete = false;
        String TempUrl = null;
        String filename = "";
        String fNAme = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Module = "FR";

            fNAme = sp.getString("LinkedEmployeeId", "") + "_Mobile_" + System.currentTimeMillis();
            filename = fNAme + ".jpg";

            FRImageName = ImageName = fNAme;

            Timber.d("  upload pro filename: %s", filename);
        }

        protected String doInBackground(String... params) {

            try {
                Timber.d("  background: %s", filename);
                Timber.d(" mImageArrayPath.size()==0: %s", filename);

                // credentials must already hold the keys set by GetS3Credentials, and mFileTemp
                // the camera output.
                AmazonS3Client s3Client = new AmazonS3Client(credentials);
                TransferUtility transferUtility = new TransferUtility(s3Client, ctx);

                // Use Compressor
                File compressedImage = new Compressor(ctx).compressToFile(mFileTemp);
                // The Private canned ACL gives access only to the bucket owner.
                TransferObserver observer = transferUtility.upload(FR_FRBucket, fNAme, compressedImage, CannedAccessControlList.Private);
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        if (TransferState.COMPLETED == state) {
                            TempUrl = FR_ImagePath + FR_FRBucket + "/" + filename;
                            Timber.d("Image Uploaded successfully: %s", TempUrl);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                AddTimeStamp task = new AddTimeStamp();
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                AddTimeStamp task = new AddTimeStamp();
                                task.execute();
                            }
                        }

                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        pb.setVisibility(View.GONE);
                        Timber.d("Error: %s", ex.getMessage());
                    }


                });

            } catch (Exception e) {
                e.printStackTrace();
            }


            String uploadedUrl = TempUrl;
            return uploadedUrl == null ? "0" : uploadedUrl;
        }
    }

    /**
     * Saves the clocked-in job classification on the timecard; the response is only logged and the
     * progress bar hidden.
     */
    public class SetJobClass extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            Timber.d("SetJobClass Call");
        }

        protected String doInBackground(String... args) {

            try {
                JSONObject json1 = new JSONObject();
                json1.accumulate("EmployeeTimeCardID", EmployeeTimeCardID);
                json1.accumulate("JobClassificationCategoryID", JobClassValue);

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);


                Timber.d("JSON URL: %s", urlSetGobClass);
                JSONObject json_jobid = jParser.makeHttpRequest(urlSetGobClass, "POST", json1);
                Timber.d("JSON Output: %s", json_jobid);

                if (json_jobid == null) {
                    Timber.d("No Data Found");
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
                Timber.d("SetJobClass Post");
                pb.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Static so CheckFRPermission and the camera permission callback can both start it; it needs
     * cc. The photo goes to a temp file from Utility.getTempFile, exposed through the app's
     * FileProvider authority, and the camera is started for result with request code 100, which
     * onActivityResult matches as CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    public static void captureImage() {
        try {

            Timber.d("Capture Image");

            mFileTemp = Utility.getTempFile(cc);

            Uri mImageCaptureUri = FileProvider.getUriForFile(
                    cc,
                    "com.zenlalix.jmmessage.fileProvider",
                    mFileTemp);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                // From API 24 a file URI cannot be handed to another app, so the content URI with
                // read permission is passed; older versions receive the File extra.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            mFileTemp);
                } else {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            mImageCaptureUri);
                }
                intent.putExtra("return-data", true);
                cc.startActivityForResult(
                        intent, 100);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();

            }
        } catch (ActivityNotFoundException e) {
            pb.setVisibility(View.GONE);
            e.printStackTrace();
            Timber.d("cannot take picture%s", e.getMessage());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes the camera result. A taken photo goes to UploadImage, and then to the punch, only
     * when online and IsFREnable is "true". A cancelled capture still records a plain punch when
     * online and face recognition is off. Any other request code arriving here records a punch
     * when online.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {

                if (resultCode == RESULT_OK) {
                    Uri mImageCaptureUri = Uri.fromFile(new File(mFileTemp.getPath()));

                    boolean internetFlag = CheckInternet();
                    if (internetFlag == true && IsFREnable.equals("true")) {
                        pb.setVisibility(View.GONE);

                        UploadImage obj = new UploadImage();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            obj.execute();
                        }
                    }
                } else {
                    pb.setVisibility(View.GONE);
                    boolean internetFlag = CheckInternet();
                    if (internetFlag == true && !IsFREnable.equalsIgnoreCase("true")) {
                        AddTimeStamp task = new AddTimeStamp();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            task.execute();
                        }
                    }
                }

            } else {
                Timber.d("ELSE");
                boolean internetFlag = CheckInternet();
                if (internetFlag == true) {
                    AddTimeStamp task = new AddTimeStamp();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        task.execute();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True when the camera permission is granted or the device is below API 23. Otherwise it
     * requests the permission, first explaining why when the platform says a rationale is due, and
     * returns false; a grant arrives in onRequestPermissionsResult, which starts the camera.
     */
    public boolean checkCameraPermission() {

        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(cc, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(cc, Manifest.permission.CAMERA)) {
                    android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(cc);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("Camera permission is necessary to click photo.");
                    alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> {

                        ActivityCompat.requestPermissions(cc,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    });
                    android.app.AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions(cc,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * First step of the photo clock-out: fetches storage keys, bucket and path into the static
     * fields, then builds credentials, points mFileTemp at "pic" in the app files directory and
     * asks CheckFRPermission whether a photo is required.
     */
    class GetS3Credentials extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            try {

                Timber.d("GetS3Credentials Call");
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);

                JSONObject json_jobid = jParser.makeHttpRequest(s3URL, "POST", json1);
                Timber.d("URL: %s", s3URL);

                if (json_jobid != null) {

                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    GetS3FRCredentialResult list = gson.fromJson(rootObject.getJSONObject("GetS3FRCredentialResult").toString(), GetS3FRCredentialResult.class);
                    FR_AWSAccessKey = list.FR_AWSAccessKey;
                    FR_AWSProfileName = list.FR_AWSProfileName;
                    FR_AWSSecretKey = list.FR_AWSSecretKey;
                    FR_FRBucket = list.FR_FRBucket;
                    FR_ImagePath = list.FR_ImagePath;
                    Dashboard.AppStatus = list.resultStatus.AppStatus;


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
                Timber.d("GetS3Credentials Post");

                // Credentials are built after the request so UploadImage finds them ready.
                credentials = new BasicAWSCredentials(FR_AWSAccessKey, FR_AWSSecretKey);

                // Determine whether or not SD card is available
                boolean sdAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

                if (sdAvailable) {
                    mFileTemp = new File(getFilesDir().getAbsolutePath(), "pic");
                } else {
                    mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
                }

                CheckFRPermission task = new CheckFRPermission();
                task.execute();


            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "S3 Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Reads IsFREnable for the employee, saving it in preferences and the activity field. With
     * "true", in any case, the camera opens when permitted and Module becomes "FR"; otherwise
     * Module is "Standard" and the punch is sent at once.
     */
    public class CheckFRPermission extends AsyncTask<String, String, String> {
        public String Status = "0";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("CheckFRPermission Call");
        }

        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                Timber.d("URL: %s", urlPermission);

                json1.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                json1.accumulate("CompanyID", sp.getString("CompanyID", ""));


                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);

                JSONObject json_jobid = jParser.makeHttpRequest(urlPermission, "POST", json1);
                Timber.d("Response: %s", json_jobid);

                if (json_jobid != null) {

                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    CheckFRPermissionResult list = gson.fromJson(rootObject.getJSONObject("CheckFRPermissionResult").toString(), CheckFRPermissionResult.class);


                    editor.putString("IsFREnable", list.IsFREnable).commit();
                    IsFREnable = list.IsFREnable;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return Status;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            Timber.d("CheckFRPermission Post");
            try {


                if (IsFREnable.toLowerCase().equals("true")) {
                    // When the permission is still missing, checkCameraPermission has asked for
                    // it, and the camera opens from onRequestPermissionsResult after a grant.
                    if (checkCameraPermission() == true) {
                        Module = "FR";
                        captureImage();
                    }

                } else {
                    Module = "Standard";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        AddTimeStamp task = new AddTimeStamp();
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        AddTimeStamp task = new AddTimeStamp();
                        task.execute();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "FR Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Static task that records a punch. It gathers the client, coordinates, Mode, image name,
     * TypeInOut, job class, UTC offset, Module and service work order from the static fields,
     * stores EmployeePunchID from the result and returns "1" on success and "0" otherwise.
     */
    public static class AddTimeStamp extends AsyncTask<String, String, String> {
        /**
         * punchStatus stays "0" when the request fails or returns nothing, which onPostExecute
         * treats as a failure.
         */
        String punchStatus = "0", Message = "", EndTimeForNext = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(String... args) {

            try {

                String token = sp.getString("Token", "");
                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                json1.accumulate("UserID", sp.getString("Id", ""));
                json1.accumulate("UserToken", token);
                json1.accumulate("ClientID", ClientIdActivity);
                json1.accumulate("Lat", Dashboard.Latitude);
                json1.accumulate("Long", Dashboard.Longitude);
                json1.accumulate("Mode", Mode);
                json1.accumulate("Image", ImageName);
                // The end time is taken in the 12-hour form the clock-out summary shows, just
                // before the 24-hour TimeStamp the server receives.
                EndTimeForNext = getCurrentDateSqlite();
                json1.accumulate("TimeStamp", getCurrentDateAddTime());
                json1.accumulate("Type", TypeInOut);
                json1.accumulate("Remarks", "");
                json1.accumulate("JobType", JobClassValue);
                // Offset with inverted sign from getOffset, for example "-330" at UTC+05:30.
                json1.accumulate("UTCOffset", getOffset());
                json1.accumulate("Module", Module);
                // Without a selected service work order "0" is sent; ClockInSchedule sets one when
                // a work order row's swipe button is tapped.
                if (ServiceWorkOrderID == "" || ServiceWorkOrderID.equals("")) {
                    json1.accumulate("ServiceWorkOrderID", "0");
                } else {
                    json1.accumulate("ServiceWorkOrderID", ServiceWorkOrderID);
                }


                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);
                Timber.d("URL: %s", urlTimeKeeping);

                JSONObject json_jobid = jParser.makeHttpRequest(urlTimeKeeping, "POST", json1);
                Timber.d("JSON Output: %s", json_jobid);

                if (json_jobid == null) {
                    Timber.d("No Data Found");
                } else {

                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    EmployeeTimeKeepingResult result = gson.fromJson(rootObject.getJSONObject("EmployeeTimeKeepingResult").toString(), EmployeeTimeKeepingResult.class);
                    EmployeePunchID = result.EmployeePunchID;

                    if (result.resultStatus.Status.equals("1")) {
                        punchStatus = "1";
                    } else {

                        punchStatus = "0";
                        String resultMessage = "" + result.resultStatus.Message;
                        // Message "25" is not shown to the user
                        if (!resultMessage.trim().equals("25")) {
                            Message = resultMessage;
                        }
                    }
                    Dashboard.AppStatus = result.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return punchStatus;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                // A successful clock-out resets GPS tracking when IsGPSTrackingEnable is "true",
                // opens ClockOutMsg with client name, start, end and elapsed time, and finishes
                // cc. A successful clock-in only hides the progress bar; a failure shows the
                // server message, which is empty for the suppressed code.
                if (file_url.equals("1")) {
                    if (ClockInForgot.TypeInOut.equals("out")) {
                        // Stops the running location service and drops buffered points; with
                        // GPSTrackingType "2" it requests updates again and sets LocSet to 1.
                        if (sp.getString("IsGPSTrackingEnable", "").equals("true")) {
                            if (Dashboard.isMyServiceRunning(LocationUpdatesService.class)) {
                                Dashboard.mService.removeLocationUpdates();
                            }
                            LocationUpdatesService.LocDataArray.clear();
                            LocationUpdatesService.OfflineLocDataArray.clear();
                            if (sp.getString("GPSTrackingType", "").equals("2")) {

                                Dashboard.mService.requestLocationUpdates();
                                editor.putInt("LocSet", 1).commit();
                            }
                        }


                        pb.setVisibility(View.GONE);
                        // txtDateTime holds the shift start set by setTools with a leading space,
                        // trimmed here; a start of 09:00:00 AM and a clock-out at 05:30:00 PM give
                        // 08:30:00.
                        String elapsedTime = getElapsedTime((txtDateTime.getText().toString().trim()));

                        Intent intent = new Intent(ctx, ClockOutMsg.class);
                        intent.putExtra("name", ClientNameActivity);

                        intent.putExtra("sTime", (txtDateTime.getText().toString().trim()));
                        intent.putExtra("eTime", EndTimeForNext);
                        intent.putExtra("elTime", elapsedTime);
                        ctx.startActivity(intent);


                        cc.finish();

                    } else {
                        pb.setVisibility(View.GONE);
                    }

                } else {
                    Timber.d("Error: %s", Message);
                    Toast.makeText(ctx, "" + Message, Toast.LENGTH_LONG).show();
                }


                // The tab row is hidden after any clock-out attempt, successful or not.
                if (ClockInForgot.TypeInOut.equals("out")) {
                    linearTabs.setVisibility(View.GONE);

                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ctx, "S3 Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Static task that fetches the locations inside and outside the fence for the current
     * position. onPreExecute empties both Dashboard lists first, so a failed request leaves them
     * empty rather than stale; onPostExecute opens CheckInList with clocktype taken from
     * btnClockIn's label.
     */
    public static class GetEmployeeMappedLocationList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Dashboard.ClientsInOut.clear();
            Dashboard.ClientsInOutOthers.clear();
        }

        protected String doInBackground(String... args) {

            try {

                Gson gson = new Gson();
                JSONObject json1 = new JSONObject();
                json1.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json1.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                json1.accumulate("Lat", Dashboard.Latitude);
                json1.accumulate("Lng", Dashboard.Longitude);

                JSONObject json = new JSONObject();
                json.put("UserID", sp.getString("Id", "0"));
                json.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json.put("UserToken", sp.getString("UserToken", "0"));
                json.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json.put("Latitude", Dashboard.Latitude);
                json.put("Longitude", Dashboard.Longitude);
                json.put("DeviceName", sp.getString("DeviceName", ""));
                json.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json.put("DeviceType", sp.getString("DeviceType", ""));
                json.put("DeviceOS", sp.getString("DeviceOS", ""));
                json.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json.put("AppStatus", "");
                json.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json.put("AppVersionID", sp.getString("AppVersionID", "0"));
                json.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.put("CompanyID", sp.getString("CompanyID", "0"));

                json1.accumulate("DeviceDetail", json);

                JSONObject json_jobid = jParser.makeHttpRequest(urlGetEmployeeMappedLocationList, "POST", json1);

                if (json_jobid == null) {
                    Timber.d("No Data Found");
                } else {

                    JSONObject rootObject = new JSONObject(json_jobid.toString());
                    GetEmployeeMappedLocationListResult list = gson.fromJson(rootObject.getJSONObject("GetEmployeeMappedLocationListResult").toString(), GetEmployeeMappedLocationListResult.class);

                    Dashboard.ClientsInOut = list.InFence_Locations;
                    Dashboard.ClientsInOutOthers = list.OutFence_Locations;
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
                Intent intent = new Intent(context, CheckInList.class);
                // Label "in", ignoring case, means a clock-in; anything else is a clock-out.
                if (btnClockIn.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.in))) {
                    intent.putExtra("clocktype", "in");
                } else {
                    intent.putExtra("clocktype", "out");
                }

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Only the first grant result is checked: fine location for REQ_PERMISSION, camera for
     * MY_PERMISSIONS_REQUEST_CAMERA.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            switch (requestCode) {
                case REQ_PERMISSION: {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        getLastKnownLocation();
                    } else {
                        // Permission denied.
                        permissionsDenied();
                    }
                    break;
                }

                case MY_PERMISSIONS_REQUEST_CAMERA:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        captureImage();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only fine location counts; coarse location alone does not pass this check.
     */
    private boolean checkPermission() {

        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Non-cancelable prompt; OK opens the system location settings and Cancel just closes it.
     */
    void displayPromptForEnablingGPS(final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
        @SuppressLint("SetTextI18n") final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        final String message = getResources().getString(R.string.plz_start_gps);

        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok),
                        (dialog, id) -> {
                            try {
                                activity.startActivity(new Intent(action));
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.cancel),
                        (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    /**
     * Adds a swipe-revealed Clock In button to recyclerSchedules rows. The row's adapter position,
     * captured when the buttons are built, indexes workOrderLists; a tap sets ServiceWorkOrderID
     * and ClientIdActivity from that work order and sends an "in" punch straight through
     * AddTimeStamp, without the photo or location-lookup steps.
     */
    public void ClockInSchedule() {

        try {
            Timber.d("DeleteEmp");

            new SwipeOption(getApplicationContext(), recyclerSchedules) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<SwipeOption.UnderlayButton> underlayButtons) {
                    final int pos = viewHolder.getAdapterPosition();

                    underlayButtons.add(new SwipeOption.UnderlayButton(" Clock In ", R.drawable.scheduleopttt, Color.parseColor("#858585"), clickedPosition -> {

                        ClockInForgot.ServiceWorkOrderID = ClockInForgot.workOrderLists.get(pos).id;
                        ClockInForgot.ClientIdActivity = ClockInForgot.workOrderLists.get(pos).ClientID;

                        ClockInForgot.TypeInOut = "in";
                        ClockInForgot.DataFlag = false;
                        Timber.d("3");


                        AddTimeStamp task = new AddTimeStamp();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            task.execute();
                        }
                    }));

                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void permissionsDenied() {
    }

    /**
     * Fine and coarse location are requested together; below API 30 background location is
     * included in the same request.
     */
    private void askPermission() {
        try {
            ActivityCompat.requestPermissions(this,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION}
                            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION
                            , Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    REQ_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects the shared client each time the screen starts; onConnected then restarts location
     * work.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            googleApiClient.connect();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops location updates and disconnects while stopped; the next onStart reconnects and
     * onConnected resumes them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                googleApiClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The toolbar up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
