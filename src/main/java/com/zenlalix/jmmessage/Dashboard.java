package com.zenlalix.jmmessage;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.EmployeeLogoutResult;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetTotalUnreadMessagesCountResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Kisok.KisokLogin;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Modal.OutFence_Locations;
import com.zenlalix.jmmessage.Stability.GetUserDashboardSettingsResult;
import com.zenlalix.jmmessage.WhosWorking.WhosList;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The home of employees and moderators, opened by LoginActivity and Splash. Its tiles are the settings that the
 * sign-in stored (Key0..KeySize-1); openTile starts the screen of a tile's module. Its static fields are the state
 * that the other screens share: the last location fix, the server's AppStatus, the clients and locations.
 */
public class Dashboard extends AppCompatActivity {

    public static Context context, ctx;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static JSONParser jParser = new JSONParser();
    public static ProgressBar pb;
    public static boolean active = false;

    /** The last location fix, as text; every request's DeviceDetail sends it. */
    public static String Latitude = "0", Longitude = "0";
    /** The AppStatus list of the last reply: "reloadsetting" asks for the tiles to be loaded again. */
    public static ArrayList<String> AppStatus = new ArrayList<>();
    public static String ActivityStatus = "";
    public static String AlertUnreadCount = "", OtherAlertUnreadCount = "";
    public static String PrivateMessage = "", PublicMessage = "";

    public static ArrayList<GetclientdetailResult> ClientsArray = new ArrayList<>();
    public static ArrayList<OutFence_Locations> ClientsInOut = new ArrayList<>();
    public static ArrayList<OutFence_Locations> ClientsInOutOthers = new ArrayList<>();
    /** The tracking service, bound while the dashboard is started (tracking type "2" keeps it running between punches). */
    public static LocationUpdatesService mService = null;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof LocationUpdatesService.LocalBinder) {
                mService = ((LocationUpdatesService.LocalBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    /** The tile keys, in the order the sign-in stored them. */
    public static ArrayList<String> ServiceName = new ArrayList<>();
    public static int size = 0;
    public static ImageAdapter adapter;

    public static String urlGetClient, urlUnreadCount, urlLogout, urlDashboardSettings;

    GridView gridView;

    public static boolean CheckInternet() {
        try {
            ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connec.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void getDateTime() {
        String currentDateTimeString = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        Timber.d("date: %s", currentDateTimeString);
    }

    /** A new message arrived while the dashboard is open: count the unread messages again. */
    public static void UpdateNotification() {
        new UnreadChat().execute();
    }

    /** The local database of messages and clients that Splash prepares. */
    static String databasePath(Context c) {
        String dbDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dbDir = c.getFilesDir().getAbsolutePath() + "/Jmmessaging";
        } else {
            dbDir = c.getFilesDir().getPath();
        }
        return dbDir + "/Jmmessaging.db";
    }

    /** Reads the tiles from what the sign-in (or Profile's reload) stored. */
    public static void loadTiles() {
        size = sp.getInt("KeySize", 0);
        ServiceName.clear();
        for (int i = 0; i < size; i++) {
            ServiceName.add(sp.getString("Key" + i, ""));
        }
    }

    /** Starts the screen of the tile with this key. */
    public void openTile(String key) {
        switch (key) {
            case "SHOW_WORKORDERS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.WorkOrder.WorkOrderList").putExtra("Type", "Open"));
                break;
            case "SHOW_MY_WORKORDERS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.WorkOrder.WorkOrderList").putExtra("Type", "My").putExtra("EquipmentId", "0"));
                break;
            case "SHOW_CHECKLIST":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Checklist.MyChecklist"));
                break;
            case "SHOW_CHECKLIST_TEMPLATE":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Checklist.ChecklistTemplate"));
                break;
            case "SHOW_AREA_SCAN":
                startActivity(areaScan("QR"));
                break;
            case "SHOW_AREA_NFC_SCAN":
                startActivity(areaScan("NFC"));
                break;
            case "SHOW_AREA_CHECKLIST":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.QRScan.EmployeeScanActivity").putExtra("CodeType", "QR").putExtra("LoginType", "Emp"));
                break;
            case "SHOW_AREA_CHECKLIST_NFC":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.QRScan.EmployeeScanActivity").putExtra("CodeType", "NFC").putExtra("LoginType", "Emp"));
                break;
            case "SHOW_MY_AREAS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity").putExtra("ScanArea", "AreaScan"));
                break;
            case "SHOW_MY_CHECKLIST_AREAS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity").putExtra("ScanArea", "EmpScan"));
                break;
            case "SHOW_CLIENT_DIRECTORY":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.ClientDirectory.ClientDirList"));
                break;
            case "CLOCKIN":
                startActivity(new Intent(this, ClockInForgot.class));
                break;
            case "SHOW_TIMECARD":
                startActivity(new Intent(this, TimeCard.class).putExtra("Type", "TimeCard"));
                break;
            case "SHOW_ACTIVITIES":
                startActivity(new Intent(this, TimeCard.class).putExtra("Type", "Activities"));
                break;
            case "HOURS_WORKED":
                startActivity(new Intent(this, HoursWorked.class));
                break;
            case "WHOS_WORKING":
                startActivity(new Intent(this, WhosList.class));
                break;
            case "KIOSK":
                startActivity(new Intent(this, KisokLogin.class));
                break;
            case "SHOW_MESSAGE":
            case "Employee Message":
                // as DynamicDashboard: a client's locations, or the staff's with private messages
                if (sp.getString("UserType", "").equals("Client")) {
                    startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.ClientGetLocation"));
                } else {
                    editor.putString("MessageType", "private").commit();
                    startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.EmpClientList"));
                }
                break;
            case "Client Message":
                editor.putString("MessageType", "public").commit();
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.EmpClientList"));
                break;
            case "SHOW_CHAT":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.EmployeeMessage.OneToOneMsgList").putExtra("From", "Activity"));
                break;
            case "SHOW_ALERTS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Alerts.AlertsList"));
                break;
            case "SHOW_OTHER_ALERTS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.OtherAlerts.AlertsList"));
                break;
            case "SHOW_MODERATOR_CHAT":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.ModeratorChat"));
                break;
            case "SHOW_CLIENT_CHAT":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.ClientChat"));
                break;
            case "SUPPLY_LIST":
                startActivity(new Intent(this, SupplyList.class));
                break;
            case "SUPPLY_APPROVAL":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.SupplyRequestApproved.SupplyRequestApprovList"));
                break;
            case "SUPPLY_REQUEST":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Inventory.SupplyRequestList").putExtra("Type", "SUPPLY"));
                break;
            case "APPROVED_SUPPLY_REQUEST":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Inventory.SupplyRequestList").putExtra("Type", "APPROVED"));
                break;
            case "EXPRESS_SUPPLY_REQUEST":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.ExpressSupplyRequest.NewExpSuppyRequest").putExtra("Type", "Add").putExtra("Id", "0"));
                break;
            case "RECONCILIATION":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Reconciliations.ReconciliationList").putExtra("Type", "SUPPLY"));
                break;
            case "SHOW_MY_INSPECTION":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.myInspection.activity.MyInspectionActivity"));
                break;
            case "SHOW_MANAGE_INSPECTION":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.manage_inspection.activities.ManageInspectionActivity"));
                break;
            case "SHOW_MY_SCHEDULE":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Schedule.MySchedule"));
                break;
            case "SHOW_MANAGE_SCHEDULE":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Schedule.ManageSchedule"));
                break;
            case "SHOW_TEAM_SCHEDULE":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.Schedule.team_schedule.TeamScheduleListActivity"));
                break;
            case "SHOW_CALENDAR":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.calender.CalenderActivity"));
                break;
            case "SHOW_PTO":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.pto.request.PTORequestList").putExtra("EmpType", "EMP"));
                break;
            case "SHOW_MANAGE_PTO":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.pto.request.PTORequestList").putExtra("EmpType", "MANAGER"));
                break;
            case "SHOW_BIDS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.bidmodule.activities.BidsListActivity"));
                break;
            case "SHOW_REPORTS":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.reports.ReportList"));
                break;
            case "SHOW_MY_EQUIPMENT":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.MyEquipment.Activity.EquipmentScanner"));
                break;
            case "SHOW_EQUIPMENT_USAGE":
            case "SHOW_EQUIPMENT_MAINTENANCE":
                // Both act on the equipment that the last scan loaded; without one, scan first.
                if (com.zenlalix.jmmessage.MyEquipment.Fragments.Details.EquipmentId == null)
                    startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.MyEquipment.Activity.EquipmentScanner"));
                else if (key.equals("SHOW_EQUIPMENT_USAGE"))
                    startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.MyEquipment.Activity.SelectActivity"));
                else
                    startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.MyEquipment.Activity.AddMaintenance").putExtra("EquipmentId", com.zenlalix.jmmessage.MyEquipment.Fragments.Details.EquipmentId));
                break;
            case "SHOW_EQUIPMENT_TRANSFER":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentTransferActivity"));
                break;
            case "SHOW_EQUIPMENT_ALLOCATION":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.EquipmentAllocationTransfer.Activity.EquipmentAllocationActivity"));
                break;
            case "SHOW_MAINTENANCE_REQUEST":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.MaintenanceRequest.activity.ManitenanceRequestList"));
                break;
            case "SHOW_ISSUE_TRACKING":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.IssueTracking.IssueTrackingList"));
                break;
            case "SHOW_TIMECARD_REPORT":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.reports.ActivityTimeCardReport"));
                break;
            case "SHOW_EMPLOYEE_DIRECTORY":
                startActivity(new Intent().setClassName(this, "com.zenlalix.jmmessage.EmployeeDirectory.EmpDirList"));
                break;
            default:
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_tile_not_available), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /** The area scanner in the signed-in user's mode: a client scans as the customer user, for no one location. */
    Intent areaScan(String codeType) {
        Intent scan = new Intent().setClassName(this, "com.zenlalix.jmmessage.QRScan.QrCodeScannerActivity").putExtra("CodeType", codeType);
        if (sp.getString("UserType", "").equals("Client")) {
            return scan.putExtra("LoginType", "Client").putExtra("CustomerUserID", sp.getString("Id", "")).putExtra("ClientID", "0");
        }
        return scan.putExtra("LoginType", "Emp");
    }

    /** The name a tile shows: its key in words ("SHOW_TIMECARD" shows "Timecard"). */
    public static String tileLabel(String key) {
        String words = key.trim();
        if (words.startsWith("SHOW_")) {
            words = words.substring(5);
        }
        StringBuilder label = new StringBuilder();
        for (String word : words.replace('_', ' ').toLowerCase(Locale.US).split(" ")) {
            if (word.isEmpty()) {
                continue;
            }
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return label.toString();
    }

    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.str_do_you_want_to_exit)).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, which) -> finish())
                    .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, which) -> dialog.cancel());
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        context = getApplicationContext();
        ctx = this;
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        getSupportActionBar().setTitle(sp.getString("CompanyName", getResources().getString(R.string.app_name)));
        urlGetClient = "https://api.dashboard.example/Version29/Mobile.svc/GetClients";
        urlUnreadCount = "https://api.dashboard.example/Version29/Mobile.svc/GetTotalUnreadMessagesCount";
        urlLogout = "https://api.dashboard.example/Version29/Mobile.svc/EmployeeLogout";
        urlDashboardSettings = "https://api.dashboard.example/Version29/Mobile.svc/GetUserDashboardSettings";

        loadTiles();
        pb = (ProgressBar) findViewById(R.id.pb);
        gridView = (GridView) findViewById(R.id.grid);
        adapter = new ImageAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            try {
                openTile(ServiceName.get(position).trim());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        if (CheckInternet()) {
            new GetUserDashboardSettings().execute();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        active = false;
        unbindService(mServiceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadTiles();
        adapter.notifyDataSetChanged();
        if (CheckInternet()) {
            // A reply elsewhere asked for the settings again.
            if (AppStatus.contains("reloadsetting")) {
                AppStatus.clear();
                new GetUserDashboardSettings().execute();
            }
            new UnreadChat().execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.refresh) {
            if (CheckInternet()) {
                new GetClientSync().execute();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == R.id.action_profile) {
            startActivity(new Intent(getApplicationContext(), Profile.class));
            return true;
        } else if (id == R.id.action_settings) {
            startActivity(new Intent(getApplicationContext(), Setting.class));
            return true;
        } else if (id == R.id.action_dynamic_dashboard) {
            startActivity(new Intent(getApplicationContext(), DynamicDashboard.class));
            return true;
        } else if (id == R.id.action_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage(getResources().getString(R.string.str_do_you_want_to_logout)).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, which) -> {
                        if (CheckInternet()) {
                            pb.setVisibility(View.VISIBLE);
                            new Logout().execute();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, which) -> dialog.cancel());
            builder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** EmployeeLogout; on success the local tables and the sign-in are cleared and SelectCategory opens. */
    class Logout extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject obj = new JSONObject();
                obj.accumulate("UserID", sp.getString("Id", ""));
                obj.accumulate("UserToken", sp.getString("Token", ""));
                obj.accumulate("DeviceToken", sp.getString("DeviceToken", ""));
                JSONObject json = jParser.makeHttpRequest(urlLogout, "POST", obj);
                if (json != null) {
                    EmployeeLogoutResult result = new Gson().fromJson(json.getJSONObject("EmployeeLogoutResult").toString(), EmployeeLogoutResult.class);
                    if (result != null && result.resultStatus != null) {
                        return result.resultStatus.Status;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            pb.setVisibility(View.GONE);
            if ("1".equals(status)) {
                try {
                    SQLiteDatabase db = getApplicationContext().openOrCreateDatabase(databasePath(getApplicationContext()), MODE_PRIVATE, null);
                    db.execSQL("delete from Chat;");
                    db.execSQL("delete from Clients;");
                    db.execSQL("delete from GetLocation;");
                    db.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                editor.putInt("Login", 0).commit();
                editor.putString("Token", "").commit();
                Intent intent = new Intent(getApplicationContext(), SelectCategory.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The user's settings (GetUserDashboardSettings): the tiles (Key0..KeySize-1, as the sign-in stores them),
     * the switches that the other screens read from the preferences under their own names, the reporting
     * employees (ReprtingEmployeeIDsSize, ReprtingEmployeeIDs0..) and the unread alert counts.
     */
    class GetUserDashboardSettings extends AsyncTask<String, String, GetUserDashboardSettingsResult> {

        @Override
        protected GetUserDashboardSettingsResult doInBackground(String... params) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("DeviceDetail", new JSONObject(Utility.getDeviceDetailObject(getApplicationContext()).toString()));
                JSONObject json = jParser.makeHttpRequest(urlDashboardSettings, "POST", obj);
                if (json == null) {
                    return null;
                }
                GetUserDashboardSettingsResult result = new Gson().fromJson(
                        json.getJSONObject("GetUserDashboardSettingsResult").toString(), GetUserDashboardSettingsResult.class);
                if (!"1".equals(result.resultStatus.Status)) {
                    return null;
                }
                for (int i = 0; i < sp.getInt("KeySize", 0); i++) {
                    editor.remove("Key" + i).remove("Value" + i);
                }
                editor.putInt("KeySize", result.settingDetail.size());
                for (int i = 0; i < result.settingDetail.size(); i++) {
                    String key = result.settingDetail.get(i).key;
                    boolean value = Boolean.parseBoolean(result.settingDetail.get(i).value);
                    editor.putBoolean(key, value);
                    if (!key.equals("GPS_CLOCKIN") && value) {
                        editor.putString("Key" + i, key);
                        editor.putBoolean("Value" + i, true);
                    }
                }
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    editor.remove("ReprtingEmployeeIDs" + i);
                }
                editor.putInt("ReprtingEmployeeIDsSize", result.ReprtingEmployeeIDs.size());
                for (int i = 0; i < result.ReprtingEmployeeIDs.size(); i++) {
                    editor.putString("ReprtingEmployeeIDs" + i, result.ReprtingEmployeeIDs.get(i));
                }
                editor.putString("DevEnviromentMode", result.DevEnviromentMode)
                        .putString("IsDoubleLocationScan", result.IsDoubleLocationScan)
                        .putString("IsDoubleEmployeeScan", result.IsDoubleEmployeeScan)
                        .putString("IsEmployeeManualPunchEnable", result.IsEmployeeManualPunchEnable)
                        .putString("IsBreakEnable", result.IsBreakEnable)
                        .putString("IsClockInByQRCode", result.IsClockInByQRCode)
                        .putString("IsClockInByNFC", result.IsClockInByNFC)
                        .putString("IsOnDemandQC", result.IsOnDemandQC)
                        .putString("IsEndCleaningConfirm", result.IsEndCleaningConfirm)
                        .putString("IsInstructionalMediaEnabled", result.IsInstructionalMediaEnabled)
                        .putString("IsNFCEnabled", result.IsNFCEnabled)
                        .putString("IsAdvanceSegmentation", result.IsAdvanceSegmentation)
                        .putString("IsAccessToAllEmployee", result.IsAccessToAllEmployee)
                        .putString("KioskType", result.KioskEnabled)
                        .putBoolean("ScanToInspect", result.ScanToInspect)
                        .putString("ClockInOutsideFence_Alert", result.ClockInOutsideFence_Alert)
                        .putString("ClockInWithInFence_Alert", result.ClockInWithInFence_Alert)
                        .putString("ClockOutOutsideFence_Alert", result.ClockOutOutsideFence_Alert)
                        .putString("ClockOutWithInFence_Alert", result.ClockOutWithInFence_Alert);
                if (result.EmployeeInAppOutsideGeoFenceAlert != null) {
                    editor.putString("EmployeeInAppOutsideGeoFenceAlert", result.EmployeeInAppOutsideGeoFenceAlert);
                }
                if (result.EmployeeInAppOutsideGeoFenceAlert_EnteredFence != null) {
                    editor.putString("EmployeeInAppOutsideGeoFenceAlert_EnteredFence", result.EmployeeInAppOutsideGeoFenceAlert_EnteredFence);
                }
                if (result.CompanyName != null) {
                    editor.putString("CompanyName", result.CompanyName);
                }
                if (result.employeeGPSTrackingDetail != null) {
                    editor.putString("IsGPSTrackingEnable", result.employeeGPSTrackingDetail.IsGPSTrackingEnable)
                            .putString("GPSTrackingInterval", result.employeeGPSTrackingDetail.GPSTrackingInterval)
                            .putString("GPSTrackingType", result.employeeGPSTrackingDetail.GPSTrackingType);
                }
                editor.commit();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(GetUserDashboardSettingsResult result) {
            super.onPostExecute(result);
            if (result != null) {
                AlertUnreadCount = result.TotalAlertUnreadCount == null ? "" : result.TotalAlertUnreadCount;
                OtherAlertUnreadCount = result.TotalOtherAlertUnreadCount == null ? "" : result.TotalOtherAlertUnreadCount;
                loadTiles();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** The unread private and public message counts that the message tiles show. */
    public static class UnreadChat extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject obj = new JSONObject();
                obj.accumulate("UserID", sp.getString("Id", ""));
                obj.accumulate("UserToken", sp.getString("Token", ""));
                JSONObject json = jParser.makeHttpRequest(urlUnreadCount, "POST", obj);
                if (json != null) {
                    GetTotalUnreadMessagesCountResult res = new Gson().fromJson(
                            json.getJSONObject("GetTotalUnreadMessagesCountResult").toString(), GetTotalUnreadMessagesCountResult.class);
                    if ("1".equals(res.resultStatus.Status)) {
                        PrivateMessage = "0".equals(res.TotalPrivateUnreadMessages) ? "" : res.TotalPrivateUnreadMessages;
                        PublicMessage = "0".equals(res.TotalPublicUnreadMessages) ? "" : res.TotalPublicUnreadMessages;
                        return "1";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0";
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            if ("1".equals(status) && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** The clients cached in the local database, for the geofences when there is no connection. */
    public static class GetOfflineClients extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                SQLiteDatabase db = context.openOrCreateDatabase(databasePath(context), Context.MODE_PRIVATE, null);
                Cursor cur = db.rawQuery("select * from Clients;", null);
                if (cur.getCount() != 0) {
                    ClientsArray.clear();
                    cur.moveToFirst();
                    do {
                        GetclientdetailResult i = new GetclientdetailResult();
                        i.Id = cur.getString(cur.getColumnIndex("Id"));
                        i.Name = cur.getString(cur.getColumnIndex("Name"));
                        i.City = cur.getString(cur.getColumnIndex("City"));
                        i.CreateUser_id = cur.getString(cur.getColumnIndex("CreateUser_id"));
                        i.Customers_id = cur.getString(cur.getColumnIndex("Customer_id"));
                        i.TotalUnreadNotification = cur.getString(cur.getColumnIndex("TotalUnreadNotification"));
                        i.Latitude = cur.getString(cur.getColumnIndex("Latitude"));
                        i.Longitude = cur.getString(cur.getColumnIndex("Longitude"));
                        ClientsArray.add(i);
                    } while (cur.moveToNext());
                }
                cur.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return String.valueOf(ClientsArray.size());
        }
    }

    /** The signed-in user's clients (GetClients), for the geofences of the clock-in. */
    public static class GetClient extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ClientsArray.clear();
        }

        @Override
        protected String doInBackground(String... params) {
            loadClients();
            return String.valueOf(ClientsArray.size());
        }
    }

    static void loadClients() {
        try {
            JSONObject obj = new JSONObject();
            obj.accumulate("UserID", sp.getString("Id", ""));
            obj.accumulate("UserToken", sp.getString("Token", ""));
            obj.accumulate("IsPublicMessage", "public".equals(sp.getString("MessageType", "")) ? "True" : "False");
            JSONObject json = jParser.makeHttpRequest(urlGetClient, "POST", obj);
            if (json != null) {
                GetClientsResult res = new Gson().fromJson(json.getJSONObject("GetClientsResult").toString(), GetClientsResult.class);
                ClientsArray.clear();
                ClientsArray.addAll(res.getclientdetailResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Refresh: the clients again, stored for offline use, and the unread counts. */
    class GetClientSync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            loadClients();
            try {
                SQLiteDatabase db = openOrCreateDatabase(databasePath(getApplicationContext()), MODE_PRIVATE, null);
                db.execSQL("delete from Clients;");
                for (GetclientdetailResult client : ClientsArray) {
                    ContentValues values = new ContentValues();
                    values.put("Id", client.Id);
                    values.put("Name", client.Name);
                    values.put("City", client.City);
                    values.put("CreateUser_id", client.CreateUser_id);
                    values.put("Customer_id", client.Customers_id == null ? "" : client.Customers_id);
                    if (client.Latitude != null) {
                        values.put("Latitude", client.Latitude);
                        values.put("Longitude", client.Longitude);
                    }
                    values.put("TotalUnreadNotification", client.TotalUnreadNotification);
                    db.insert("Clients", null, values);
                }
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return String.valueOf(ClientsArray.size());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            pb.setVisibility(View.GONE);
            new UnreadChat().execute();
        }
    }

    public class ImageAdapter extends BaseAdapter {
        private final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        @Override
        public int getCount() {
            return ServiceName.size();
        }

        @Override
        public Object getItem(int position) {
            return ServiceName.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = inflater.inflate(R.layout.dashboard_row, parent, false);
            ImageView icon = (ImageView) rowView.findViewById(R.id.img1);
            TextView txtMsgCount = (TextView) rowView.findViewById(R.id.txtMsgCount);
            TextView txtMsg = (TextView) rowView.findViewById(R.id.txtMsg);
            String key = ServiceName.get(position).trim();
            txtMsg.setText(tileLabel(key));
            icon.setImageResource(R.drawable.dashboard_tile);
            if (key.equals("SHOW_MESSAGE") || key.equals("Employee Message")) {
                txtMsgCount.setText(PrivateMessage);
            } else if (key.equals("Client Message")) {
                txtMsgCount.setText(PublicMessage);
            } else {
                txtMsgCount.setText("");
            }
            return rowView;
        }
    }
}
