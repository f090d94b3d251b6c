/*
 * Shows the cleaning and in-use state of an area after a QR or NFC scan, and lets a client or an
 * employee change that state. On start, getScanAreaByQrCode looks the code up in the local Room
 * tables. A hit is turned into a Records object and drawn by setDialog; a miss starts AddQRCode,
 * which fetches the area from the server and then calls setDialog. Button handlers set the static
 * CleaningStatus, InUseStatus and NotificationAPICall fields of QrCodeScannerActivity, then save:
 * for employees through AddAreaAcctions when FromLocalDB is set and through ManageCleaningStatus
 * otherwise, and for clients only through ManageCleaningStatus. Much state lives in static fields
 * shared with QrCodeScannerActivity and with the static tasks here, so onCreate must run before
 * any static helper, and setDialog must run before ManageActivity.
 */
package com.zenlalix.jmmessage.QRScan;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.QRScan.Modal.GetClientAreaTemplateDetailResult;
import com.zenlalix.jmmessage.QRScan.Modal.ManageClientAreaActivityResult;
import com.zenlalix.jmmessage.QRScan.Modal.Records;
import com.zenlalix.jmmessage.QRScan.Modal.activityrecords;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.ActivityActions;
import com.zenlalix.jmmessage.RoomDB.model.ActivityRecord;
import com.zenlalix.jmmessage.RoomDB.model.AreaActions;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Several static fields (context, activity, pb, sp, adapter, records, AreaRecord and the flags)
 * are read by the static helpers and by the static ManageActivity task. Those helpers therefore
 * work only after some instance's onCreate has assigned the fields, and they act on whichever
 * instance assigned them last.
 */
public class ScanDialogActivity extends AppCompatActivity {

    SharedPreferences.Editor editor;
    /**
     * Application context assigned in onCreate. AddActivityActions, deleteAll and getAreaById pass
     * it to DatabaseClient, so before onCreate runs they would pass a null context.
     */
    public static Context context;
    /**
     * Set by setDialog only when the area has at least one activity. AddActivityActions and
     * ManageActivity check it for null before notifying it.
     */
    public static QRScanActivityAdapter adapter;

    /**
     * Rescan item looked up in onCreateOptionsMenu; it stays null until the menu has been built.
     */
    MenuItem menuItem;
    /**
     * Default shared preferences, opened in onCreate. The tasks read from it the device details,
     * the double-scan and end-cleaning confirmation switches, and the reporting employee list.
     */
    public static SharedPreferences sp;
    RelativeLayout relativeContent;
    /**
     * This screen as an Activity, so the AsyncTask in AddAreaAcctions can finish it from
     * onPostExecute.
     */
    public static Activity activity;
    LinearLayout linearReminderBy, linearReminderDate, linearTotalReminder;
    /**
     * Progress indicator shown while a lookup or save runs; it is static so the static
     * ManageActivity task and AddActivityActions can show and hide it.
     */
    public static ProgressBar pb;

    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Last area loaded, either built from the local tables in getScanAreaByQrCode or parsed from
     * the server in AddQRCode. It is copied into AreaRecord before the dialog is drawn.
     */
    public static Records records;
    LinearLayout linearBackground;
    /**
     * Filled by setDialog from AreaRecord when the dialog is drawn.
     */
    public static String AreaName, AreaType;
    Button btn1, btn2, btn3;
    ImageView imgScan;
    TextView txtLocation, txtArea, txtStaus, txtUseStatus, txtLastUseValue, txtLastCleanValue, txtLastCleanBy,
            txtLastCleanValueBy;
    TextView txtReminderBy, txtReminderDate, txtTotalReminder, txtUse, txtLastUse, txtLastClean;
    RecyclerView recyclerActivity;
    /**
     * ActivityId and ActivityStatus are the id and status that ManageActivity posts. AreaId starts
     * at "0" and must stay numeric because AddActivityActions parses it. IsScanOutRequired starts
     * at "true", which keeps the rescan item hidden until a server response in AddQRCode sets
     * another value; the local path never changes it. urlQRCode is set in onCreate and
     * urlManageActivity in setDialog.
     */
    public static String ActivityId = "", ActivityStatus = "", AreaId = "0", IsCleaningNotification = "", urlQRCode= "",urlManageActivity = "",IsScanOutRequired  = "true";
    public static JSONParser jParser = new JSONParser();
    /**
     * Result of the local lookup in getScanAreaByQrCode; null means the code is not cached and the
     * server must be asked.
     */
    public AreaTemplate areaTemplate = null;
    /**
     * Activity rows read for the cached area, each converted into an activityrecords item for the
     * dialog list.
     */
    public List<ActivityRecord> activityRecordArrayList = null;
    /**
     * Row id returned when AddAreaAcctions inserts an AreaActions row; AddActivityActions uses it
     * to pick the ActivityActions rows of that insert. It is 0 until the first local save, and the
     * id must fit in an int for the parse to succeed.
     */
    public static int AreaActionIndex = 0;
    /**
     * FromLocalDB is true when the area came from the local tables, and it makes employee actions
     * save through AddAreaAcctions instead of the server. isDoubleCheck is set by EndCleaninngFun
     * when a second location scan is required. Being static, it survives into the next
     * ScanDialogActivity, which then ends the clean without drawing the buttons.
     */
    public static boolean FromLocalDB = false,isDoubleCheck=false;

    /**
     * Records the new status of one activity locally. The background step updates the activity
     * record row matched by initid and AreaId, and the ActivityActions row matched by
     * AreaActionIndex and initid; the UI step then refreshes the list and hides the progress bar.
     * Because it reads AreaId and AreaActionIndex, it belongs after a load of the area and, for
     * the second table, after AddAreaAcctions has inserted the area action.
     */
    public static void AddActivityActions(ActivityActions activityActions) {

        try {

            // Declared locally as an AsyncTask; an AsyncTask instance can run only once, so each
            // call makes a new one.
            class addActivityActions extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {

                    // A non-numeric AreaId makes Integer.parseInt throw NumberFormatException
                    // here.
                    DatabaseClient.getInstance(context).getAppDatabase().activityRecordDao().
                            updateAactivity(activityActions.getMb_status(), activityActions.getMb_DateModified()
                                    , activityActions.getMb_DateModifiedUTC()
                                    , activityActions.getInitid(),
                                    Integer.parseInt(AreaId));

                    // The area action id comes from the latest AddAreaAcctions insert, so this
                    // update touches the activity actions created by that save.
                    DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().
                            updateAactivityByActivityId(activityActions.getMb_status(),
                                    activityActions.getMb_DateModified(),
                                    activityActions.getMb_DateModifiedUTC(), AreaActionIndex, activityActions.getInitid());

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // The adapter is absent when the area had no activities, so notifying is
                    // skipped.
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    // onPostExecute runs on the UI thread, where views may be touched.
                    pb.setVisibility(View.GONE);
                }
            }

            addActivityActions st = new addActivityActions();
            st.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the four local tables on the calling thread, in the order shown. The first failure
     * is printed and the remaining deletes are skipped.
     */
    public static void deleteAll() {
        try {
            DatabaseClient.getInstance(context).getAppDatabase().activityRecordDao().deleteActivityRecordTable();
            DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().deleteActivityActionTable();
            DatabaseClient.getInstance(context).getAppDatabase().areaTemplateDao().deleteAreaTemplateTable();
            DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().deleteAreaActionsTable();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the cached template by numeric id. It returns the DAO result as is, or null when
     * the id is not numeric or the lookup throws.
     */
    public static AreaTemplate getAreaById(String areaId) {
        AreaTemplate areaTemplate = null;
        try {
            areaTemplate = DatabaseClient.getInstance(context).getAppDatabase().areaTemplateDao().
                    getScanAreaById(Integer.parseInt(areaId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areaTemplate;
    }

    /**
     * Set by the employee start-clean buttons. ManageCleaningStatus reads and clears it to reload
     * the area from the server instead of closing the screen.
     */
    boolean isStartClean = false;

    /**
     * Wraps the menu icon with DrawableCompat before tinting, so the tint also applies on older
     * platform versions, then puts the wrapped drawable back on the item. Any failure is printed
     * and the icon is left as it was.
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
     * Saves a status change locally instead of on the server. onPreExecute copies AreaRecord and
     * the scanner's status fields into a new AreaActions row. The background step inserts that
     * row, inserts one ActivityActions row per activity, writes the new status onto the cached
     * AreaTemplate and, for two status pairs, onto the area's activity records. onPostExecute then
     * closes the screen or reloads the area. AreaRecord must be loaded first.
     */
    public void AddAreaAcctions() {

        try {
            // Final so the local AsyncTask class can capture it; onPreExecute fills it on the UI
            // thread before doInBackground reads it.
            final AreaActions areaTemplateObj = new AreaActions();

            class addAreaActions extends AsyncTask<Void, Void, Void> {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // AreaRecord is static and was set by the last load, either
                    // getScanAreaByQrCode or AddQRCode.
                    Records area = AreaRecord;

                    // The area id is a numeric string. It becomes this row's id and is reused
                    // below as the key for the template update and the activity-record updates.
                    areaTemplateObj.setId(Integer.parseInt(area.getId()));
                    areaTemplateObj.setAreaName(area.getAreaName());
                    areaTemplateObj.setClientID(area.getClientID());
                    areaTemplateObj.setClientName(area.getClientName());
                    areaTemplateObj.setEmployeeName(area.getEmployeeName());

                    // Example: CleaningStatus "1" is stored as "Clean"; "2", or any other value,
                    // is stored as "Not Clean".
                    if (QrCodeScannerActivity.CleaningStatus.equals("1"))
                        areaTemplateObj.setCleaningStatusName("Clean");
                    else areaTemplateObj.setCleaningStatusName("Not Clean");

                    // The boolean is stored as the text "true" or "false".
                    areaTemplateObj.setIsCleaningNotification(String.valueOf(QrCodeScannerActivity.NotificationAPICall));
                    areaTemplateObj.setPushMessage(area.getPushMessage());
                    areaTemplateObj.setQRCode(area.getQRCode());
                    areaTemplateObj.setQRCodeImageUrl(area.getQRCodeImageUrl());
                    areaTemplateObj.setSqft(area.getSqft());
                    areaTemplateObj.setTotalUsed(area.getTotalUsed());
                    areaTemplateObj.setType(area.getType());

                    // Whichever button led here, the modification, last-clean and last-usage dates
                    // all receive the current time, and both "by" fields receive the area's
                    // employee name.
                    areaTemplateObj.setMb_DateModified(Utility.getCurrentDateTime());
                    areaTemplateObj.setMb_DateModifiedUTC(Utility.getCurrentDateTimeUTC());
                    areaTemplateObj.setMb_CleaningStatus(QrCodeScannerActivity.CleaningStatus);
                    areaTemplateObj.setMb_InUseStatus(QrCodeScannerActivity.InUseStatus);

                    areaTemplateObj.setMb_LastCleanDate(Utility.getCurrentDateTime());
                    areaTemplateObj.setMb_LastCleanedBy(area.getEmployeeName());

                    areaTemplateObj.setMb_LastUsageDate(Utility.getCurrentDateTime());
                    areaTemplateObj.setMb_LastUsedBy(area.getEmployeeName());
                }

                @Override
                protected Void doInBackground(Void... voids) {


                    // Room's insert returns the new row id as a Long.
                    Long index = DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().insert(areaTemplateObj);

                    // Kept static so later AddActivityActions calls update the activity actions
                    // created by this insert. Parsing through toString requires the id to fit in
                    // an int.
                    AreaActionIndex = Integer.parseInt(index.toString());
                    // Inserts one ActivityActions row per activity, each reset to status "0" with
                    // no modification dates and linked to the new area action by its row id. An
                    // area with no activities inserts none.
                    for (int i = 0; i < AreaRecord.getActivityrecords().size(); i++) {
                        activityrecords act = AreaRecord.getActivityrecords().get(i);
                        ActivityActions actionObj = new ActivityActions();

                        actionObj.setId(Integer.parseInt(act.getId()));
                        actionObj.setAreaId(areaTemplateObj.getId());
                        actionObj.setAreaActionId(Integer.parseInt(index.toString()));
                        actionObj.setName(act.getName());
                        actionObj.setDescription(act.getDescription());
                        actionObj.setIsmandatory(act.getIsmandatory());
                        actionObj.setOrdernumber(act.getOrdernumber());
                        actionObj.setInitid(act.getInitid());
                        actionObj.setMb_status("0");
                        actionObj.setMb_DateModified(null);
                        actionObj.setMb_DateModifiedUTC(null);
                        DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().insert(actionObj);

                    }

                    // Writing the new status onto the cached template is what lets the reload in
                    // onPostExecute, which reads the local tables, show the changed state.
                    DatabaseClient.getInstance(context).getAppDatabase().areaTemplateDao().updateAreaTemplate(areaTemplateObj.getMb_CleaningStatus(),
                            areaTemplateObj.getCleaningStatusName(),
                            areaTemplateObj.getMb_InUseStatus(),
                            areaTemplateObj.getMb_DateModified(),
                            areaTemplateObj.getMb_DateModifiedUTC(),
                            areaTemplateObj.getMb_LastCleanDate(),
                            areaTemplateObj.getMb_LastCleanedBy(),
                            areaTemplateObj.getMb_LastUsageDate(),
                            areaTemplateObj.getMb_LastUsedBy(),
                            areaTemplateObj.getId());


                    // Worked pairs: start clean sets CleaningStatus "2" and InUseStatus "1", so
                    // every activity record of the area gets status "1". Ending a clean sets "1"
                    // and "2", so they get "2". Other pairs, such as ("2","2"), leave the activity
                    // records as they were. The call is given the area id.
                    if (areaTemplateObj.getMb_CleaningStatus().equals("2")
                            && areaTemplateObj.getMb_InUseStatus().equals("1")) {
                        DatabaseClient.getInstance(context).getAppDatabase().activityRecordDao().
                                updateAactivityByActivityId("1", areaTemplateObj.getMb_DateModified()
                                        , areaTemplateObj.getMb_DateModifiedUTC()
                                        , areaTemplateObj.getId());
                    }
                    if (areaTemplateObj.getMb_CleaningStatus().equals("1")
                            && areaTemplateObj.getMb_InUseStatus().equals("2")) {
                        DatabaseClient.getInstance(context).getAppDatabase().activityRecordDao().
                                updateAactivityByActivityId("2", areaTemplateObj.getMb_DateModified()
                                        , areaTemplateObj.getMb_DateModifiedUTC()
                                        , areaTemplateObj.getId());
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    pb.setVisibility(View.GONE);

                    // The clean-and-free pair ("1","2") closes the screen. Any other pair reloads
                    // the same code through getScanAreaByQrCode, which now finds the cached
                    // template and redraws the dialog from the updated local rows. For example,
                    // start clean ("2","1") comes back as the finish-clean layout.
                    if (QrCodeScannerActivity.CleaningStatus.equals("1") && QrCodeScannerActivity.InUseStatus.equals("2")) {
                        activity.finish();
                    } else {
                        getScanAreaByQrCode(QrCodeScannerActivity.QRCode);
                    }
                }
            }

            addAreaActions st = new addAreaActions();
            st.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The area the dialog shows and the buttons act on; its activityrecords list is the same
     * object the adapter displays.
     */
    public static Records AreaRecord;

    /**
     * Ends a clean. When the preference IsDoubleLocationScan is "true", it sets isDoubleCheck,
     * reopens the scanner as an employee with the same code type and closes this screen, so the
     * clean completes only after the location is scanned again. Otherwise it saves the
     * clean-and-free pair right away.
     */
    public void EndCleaninngFun() {
        try {
            String EndCleaninng = sp.getString("IsDoubleLocationScan", "");
            if (EndCleaninng.equals("true")) {
                isDoubleCheck = true;
                Intent intentx = new Intent(getApplicationContext(), QrCodeScannerActivity.class);
                intentx.putExtra("LoginType", "Emp");
                intentx.putExtra("CodeType", QrCodeScannerActivity.CodeType);
                startActivity(intentx);
                finish();

            } else {
                isDoubleCheck = false;
                // Saves ("1","2") with notifications on. On the local path AddAreaAcctions closes
                // the screen after saving. On the server path ManageCleaningStatus sends messages
                // if enabled and then closes it, unless isStartClean is still set.
                QrCodeScannerActivity.CleaningStatus = "1";
                QrCodeScannerActivity.InUseStatus = "2";
                QrCodeScannerActivity.NotificationAPICall = true;
                pb.setVisibility(View.VISIBLE);
                if (FromLocalDB) {
                    AddAreaAcctions();
                } else new ManageCleaningStatus().execute();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a scanned code to an area from the local tables, synchronously on the calling
     * thread. A QR scan looks the code up directly. Any other code type first maps
     * QrCodeScannerActivity.NFC_Code to a QR code through the nfcs table, so the code argument is
     * not used on that path. A miss hands over to the server through AddQRCode; a hit builds a
     * Records object, updates the shared statics, and either draws the dialog or completes a
     * pending double scan.
     */
    public void getScanAreaByQrCode(String code) {
        try {
            if (QrCodeScannerActivity.CodeType.equals("QR"))
                areaTemplate = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().areaTemplateDao().getScanAreaByQrCode(code);

            else {

                String NFCTag = QrCodeScannerActivity.NFC_Code;
                String QRCodeTemp = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().nfcsDao().getQRByNFC(NFCTag);
                areaTemplate = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().areaTemplateDao().getScanAreaByQrCode(QRCodeTemp);
            }
            // FromLocalDB is cleared before the fetch so that actions on the fetched area go to
            // the server.
            if (areaTemplate == null) {
                FromLocalDB = false;
                new AddQRCode().execute();
            } else {
                FromLocalDB = true;
                // Each row's local Mb_status becomes the activity's status, so the list shows
                // locally saved progress.
                activityRecordArrayList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().activityRecordDao().getActivityRecordById(areaTemplate.getId());

                ArrayList<activityrecords> activityrecordsArrayList = new ArrayList<>();

                for (int i = 0; i < activityRecordArrayList.size(); i++) {
                    activityrecords act = new activityrecords();
                    act.setId(String.valueOf(activityRecordArrayList.get(i).getId()));
                    act.setAreaId(activityRecordArrayList.get(i).getAreaId());
                    act.setName(activityRecordArrayList.get(i).getName());
                    act.setDescription(activityRecordArrayList.get(i).getDescription());
                    act.setIsmandatory(activityRecordArrayList.get(i).getIsmandatory());
                    act.setStatus(activityRecordArrayList.get(i).getMb_status());
                    act.setInitid(activityRecordArrayList.get(i).getInitid());
                    act.setOrdernumber(activityRecordArrayList.get(i).getOrdernumber());
                    activityrecordsArrayList.add(act);
                }

                // Built from the template's local Mb_ fields, so statuses and dates reflect the
                // last local save. The reminder fields and IsScanOutRequired are not copied.
                Records area = new Records();
                area.setId(String.valueOf(areaTemplate.getId()));
                area.setAreaName(areaTemplate.getAreaName());
                area.setCleaningStatus(areaTemplate.getMb_CleaningStatus());
                area.setClientID(areaTemplate.getClientID());
                area.setClientName(areaTemplate.getClientName());
                area.setEmployeeName(areaTemplate.getEmployeeName());
                area.setDateModified(areaTemplate.getMb_DateModified());
                area.setInUseStatus(areaTemplate.getMb_InUseStatus());
                area.setCleaningStatusName(areaTemplate.getCleaningStatusName());
                area.setIsCleaningNotification(areaTemplate.getIsCleaningNotification());
                area.setLastCleanDate(areaTemplate.getMb_LastCleanDate());
                area.setLastCleanedBy(areaTemplate.getMb_LastCleanedBy());
                area.setLastUsageDate(areaTemplate.getMb_LastUsageDate());
                area.setLastUsedBy(areaTemplate.getMb_LastUsedBy());
                area.setPushMessage(areaTemplate.getPushMessage());
                area.setQRCode(areaTemplate.getQRCode());
                area.setQRCodeImageUrl(areaTemplate.getQRCodeImageUrl());
                area.setSqft(areaTemplate.getSqft());
                area.setTotalUsed(areaTemplate.getTotalUsed());
                area.setType(areaTemplate.getType());
                area.setActivityrecords(activityrecordsArrayList);

                records = area;

                // These statics point later actions, messages and AddActivityActions at this area.
                AreaId = String.valueOf(areaTemplate.getId());
                IsCleaningNotification = areaTemplate.getIsCleaningNotification();
                QrCodeScannerActivity.MessageSend = areaTemplate.getPushMessage();
                AreaRecord = records;
                // setDialog shows the dialog content; the progress bar is hidden first.
                pb.setVisibility(View.GONE);
                // A confirmation scan ends the clean with the clean/not-in-use pair instead of
                // showing the dialog.
                if (!isDoubleCheck) {
                    setDialog();
                } else {
                    // Cleared first so the flag applies to this one confirmation scan only;
                    // AddAreaAcctions then saves ("1","2") and closes the screen.
                    isDoubleCheck = false;
                    QrCodeScannerActivity.CleaningStatus = "1";
                    QrCodeScannerActivity.InUseStatus = "2";
                    QrCodeScannerActivity.NotificationAPICall = true;
                    AddAreaAcctions();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the statics before the lookup, because getScanAreaByQrCode and the tasks it may
     * start read sp, urlQRCode, pb, context and activity. Both LoginType branches make the same
     * lookup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qralert_activity);

        sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editor = sp.edit();

        urlQRCode = "https://api.backend.example/Version29/Mobile.svc/GetClientAreaTemplateDetail";

        relativeContent = (RelativeLayout) findViewById(R.id.relativeContent);
        pb = (ProgressBar) findViewById(R.id.pb);
        context = getApplicationContext();
        activity = ScanDialogActivity.this;

        // The content stays hidden until setDialog shows it; meanwhile the progress bar covers the
        // lookup.
        relativeContent.setVisibility(View.GONE);
        pb.setVisibility(View.VISIBLE);

        if (QrCodeScannerActivity.LoginType.equals("Client"))
            getScanAreaByQrCode(QrCodeScannerActivity.QRCode);

        else {
            getScanAreaByQrCode(QrCodeScannerActivity.QRCode);
        }

    }

    /**
     * For NFC the scan icon is replaced by the NFC icon; for any other code type the existing icon
     * is tinted white. The rescan item's visibility then follows IsScanOutRequired.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);

        if (QrCodeScannerActivity.CodeType.equals("NFC")) {
            menuItem = menu.findItem(R.id.action_scan);
            menuItem.setIcon(getResources().getDrawable(R.drawable.nfcicon));

        } else {

            menuItem = menu.findItem(R.id.action_scan);
            if (menuItem != null) {
                tintMenuIcon(this, menuItem, R.color.white);
            }
        }

        // setChidDisplay needs menuItem, which exists only once the menu is built, so the current
        // IsScanOutRequired value is applied again here.
        setChidDisplay();
        return true;
    }

    /**
     * The scan item reopens the scanner as an employee with the current code type and closes this
     * screen; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id != R.id.action_scan) {
            return super.onOptionsItemSelected(item);
        }

        try {
            Intent intent = new Intent(getApplicationContext(), QrCodeScannerActivity.class);
            intent.putExtra("LoginType", "Emp");
            intent.putExtra("CodeType", QrCodeScannerActivity.CodeType);
            startActivity(intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Hides the rescan item when IsScanOutRequired is "true" and shows it for any other value. A
     * null menuItem or a null IsScanOutRequired throws; the exception is printed and the
     * visibility is left as it was.
     */
    public void setChidDisplay() {
        try {
            if (IsScanOutRequired.equals("true"))
                menuItem.setVisible(false);
            else menuItem.setVisible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws the loaded area from AreaRecord. It binds the views, sets up the activity list,
     * chooses the background and the three button labels from the cleaning status, in-use status,
     * login type and FromLocalDB, and attaches click handlers. The handlers decide what to do by
     * comparing each button's current text with string resources, so the labels chosen here act as
     * the screen's state, and any label changed here must match the handler's comparison.
     * AreaRecord must be set before calling.
     */
    public void setDialog() {
        try {

            relativeContent.setVisibility(View.VISIBLE);
            // ManageActivity posts to this endpoint, so it works only after a dialog has been
            // drawn.
            urlManageActivity = "https://api.backend.example/Version29/Mobile.svc/ManageClientAreaActivity";


            linearBackground = (LinearLayout) findViewById(R.id.linearBackground);
            btn1 = (Button) findViewById(R.id.btn1);
            btn2 = (Button) findViewById(R.id.btn2);
            btn3 = (Button) findViewById(R.id.btn3);
            imgScan = (ImageView) findViewById(R.id.imgScan);

            txtLocation = (TextView) findViewById(R.id.txtLocation);
            txtArea = (TextView) findViewById(R.id.txtArea);
            txtStaus = (TextView) findViewById(R.id.txtStaus);
            txtUseStatus = (TextView) findViewById(R.id.txtUseStatus);
            txtLastUseValue = (TextView) findViewById(R.id.txtLastUseValue);
            txtLastCleanValue = (TextView) findViewById(R.id.txtLastCleanValue);
            txtLastCleanBy = (TextView) findViewById(R.id.txtLastCleanBy);
            txtLastCleanValueBy = (TextView) findViewById(R.id.txtLastCleanValueBy);

            txtReminderBy = (TextView) findViewById(R.id.txtReminderBy);
            txtReminderDate = (TextView) findViewById(R.id.txtReminderDate);
            txtTotalReminder = (TextView) findViewById(R.id.txtTotalReminder);

            txtUse = (TextView) findViewById(R.id.txtUse);
            txtLastUse = (TextView) findViewById(R.id.txtLastUse);
            txtLastClean = (TextView) findViewById(R.id.txtLastClean);

            recyclerActivity = (RecyclerView) findViewById(R.id.recyclerActivity);

            linearReminderBy = (LinearLayout) findViewById(R.id.linearReminderBy);
            linearReminderDate = (LinearLayout) findViewById(R.id.linearReminderDate);
            linearTotalReminder = (LinearLayout) findViewById(R.id.linearTotalReminder);

            // An empty activity list hides the RecyclerView and creates no adapter; otherwise the
            // adapter is given AreaRecord's own list object.
            if (AreaRecord.activityrecords.size() == 0) {
                recyclerActivity.setVisibility(View.GONE);
            } else {
                recyclerActivity.setVisibility(View.VISIBLE);
                adapter = new QRScanActivityAdapter(getApplicationContext(), AreaRecord.activityrecords);
                recyclerActivity.setAdapter(adapter);
            }

            // The layout manager is set even when the list is hidden.
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recyclerActivity.setLayoutManager(mLayoutManager);
            recyclerActivity.setHasFixedSize(true);

            // Local copy of this area, used for the employee in-use check when FromLocalDB is set.
            // It is null when the area is not cached or the id is not numeric.
            AreaTemplate areaTemp = getAreaById(AreaRecord.getId());

            txtUse.setText(getResources().getString(R.string.currentlyin));
            txtLastUse.setText(getResources().getString(R.string.lastused));
            txtLastClean.setText(getResources().getString(R.string.lastclean));


            AreaName = AreaRecord.AreaName;
            AreaType = AreaRecord.Type;
            txtLocation.setText(AreaName);
            txtArea.setText(AreaRecord.Type);
            txtStaus.setText(AreaRecord.CleaningStatusName);

            // Copies the area's state into the scanner's shared fields. Each button handler then
            // changes only the fields it needs, so the rest are sent as loaded; for example,
            // report-not-clean changes CleaningStatus to "2" and sends the loaded InUseStatus
            // unchanged.
            QrCodeScannerActivity.CleaningStatus = AreaRecord.CleaningStatus;
            QrCodeScannerActivity.InUseStatus = AreaRecord.InUseStatus;
            QrCodeScannerActivity.QRCode = AreaRecord.QRCode;
            QrCodeScannerActivity.ClientID = AreaRecord.ClientID;

            // A null or empty value hides both the label and the value; the same rule applies to
            // the last-clean date and last-cleaned-by below.
            if (AreaRecord.LastUsageDate == null || AreaRecord.LastUsageDate.equals("")) {
                txtLastUse.setVisibility(View.GONE);
                txtLastUseValue.setVisibility(View.GONE);
            } else {
                txtLastUse.setVisibility(View.VISIBLE);
                txtLastUseValue.setVisibility(View.VISIBLE);
                txtLastUseValue.setText(AreaRecord.LastUsageDate);
            }

            if (AreaRecord.LastCleanDate == null || AreaRecord.LastCleanDate.equals("")) {
                txtLastClean.setVisibility(View.GONE);
                txtLastCleanValue.setVisibility(View.GONE);
            } else {
                txtLastClean.setVisibility(View.VISIBLE);
                txtLastCleanValue.setVisibility(View.VISIBLE);
                txtLastCleanValue.setText(AreaRecord.LastCleanDate);
            }

            if (AreaRecord.LastCleanedBy == null || AreaRecord.LastCleanedBy.equals("")) {
                txtLastCleanBy.setVisibility(View.GONE);
                txtLastCleanValueBy.setVisibility(View.GONE);
            } else {
                txtLastCleanBy.setVisibility(View.VISIBLE);
                txtLastCleanValueBy.setVisibility(View.VISIBLE);
                txtLastCleanValueBy.setText(AreaRecord.LastCleanedBy);
            }


            // Only "1" reads as in use; "2" or any other value shows the "no" label.
            if (AreaRecord.InUseStatus.toLowerCase().equals("1")) {
                txtUseStatus.setText(getString(R.string.yes_lbl));
            }
            else txtUseStatus.setText(getString(R.string.no_lbl));

            // CleaningStatus "1" gives the green layout with clean-side buttons; any other value,
            // e.g. "2", gives the red layout with dirty-side buttons.
            if (AreaRecord.CleaningStatus.equals("1")) {
                linearBackground.setBackground(getResources().getDrawable(R.drawable.green_popup));
                txtStaus.setTextColor(getResources().getColor(R.color.darkgreen));

                // Client on a clean area: while it is in use only a close button remains;
                // otherwise report not clean, start usage and show clean are offered.
                if (QrCodeScannerActivity.LoginType.equals("Client")) {

                    if (AreaRecord.InUseStatus.equals("1")) {
                        btn1.setVisibility(View.INVISIBLE);
                        btn2.setVisibility(View.INVISIBLE);
                        btn3.setVisibility(View.VISIBLE);
                        btn3.setText(getResources().getString(R.string.close));
                    } else {
                        btn1.setVisibility(View.VISIBLE);
                        btn2.setVisibility(View.VISIBLE);
                        btn3.setVisibility(View.VISIBLE);

                        btn1.setText(getResources().getString(R.string.reportnot));
                        btn2.setText(getResources().getString(R.string.startusage));
                        btn3.setText(getResources().getString(R.string.showclean));
                    }
                } else {

                    // Prefer the locally stored in-use status when the area was loaded offline
                    if (FromLocalDB) {
                        // The three employee branches here give the same labels and differ only in
                        // which in-use value they test: close while in use, otherwise report not
                        // clean, report in use and start clean.
                        if (areaTemp != null) {
                            if (areaTemp.getMb_InUseStatus().equals("1")) {
                                btn1.setVisibility(View.INVISIBLE);
                                btn2.setVisibility(View.INVISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn3.setText(getResources().getString(R.string.close));
                            } else {
                                btn1.setVisibility(View.VISIBLE);
                                btn2.setVisibility(View.VISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn1.setText(getResources().getString(R.string.reportnot));
                                btn2.setText(getResources().getString(R.string.reportin));
                                btn3.setText(getResources().getString(R.string.startclean));
                            }
                        } else {
                            if (AreaRecord.InUseStatus.equals("1")) {
                                btn1.setVisibility(View.INVISIBLE);
                                btn2.setVisibility(View.INVISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn3.setText(getResources().getString(R.string.close));
                            } else {
                                btn1.setVisibility(View.VISIBLE);
                                btn2.setVisibility(View.VISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn1.setText(getResources().getString(R.string.reportnot));
                                btn2.setText(getResources().getString(R.string.reportin));
                                btn3.setText(getResources().getString(R.string.startclean));
                            }
                        }
                    } else {
                        if (AreaRecord.InUseStatus.equals("1")) {
                            btn1.setVisibility(View.INVISIBLE);
                            btn2.setVisibility(View.INVISIBLE);
                            btn3.setVisibility(View.VISIBLE);
                            btn3.setText(getResources().getString(R.string.close));
                        } else {
                            btn1.setVisibility(View.VISIBLE);
                            btn2.setVisibility(View.VISIBLE);
                            btn3.setVisibility(View.VISIBLE);
                            btn1.setText(getResources().getString(R.string.reportnot));
                            btn2.setText(getResources().getString(R.string.reportin));
                            btn3.setText(getResources().getString(R.string.startclean));
                        }
                    }


                }

            } else {
                linearBackground.setBackground(getResources().getDrawable(R.drawable.popup_background));
                txtStaus.setTextColor(getResources().getColor(R.color.red_dark));

                // Client on a dirty area: in use gives show clean and complete usage, with btn1
                // hidden; not in use gives remind cleaner, use anyway and show clean.
                if (QrCodeScannerActivity.LoginType.equals("Client")) {
                    if (AreaRecord.InUseStatus.equals("1")) {
                        btn1.setVisibility(View.INVISIBLE);
                        btn2.setVisibility(View.VISIBLE);
                        btn3.setVisibility(View.VISIBLE);
                        btn2.setText(getResources().getString(R.string.showclean));
                        btn3.setText(getResources().getString(R.string.completeusage));
                    } else {

                        btn1.setVisibility(View.VISIBLE);
                        btn2.setVisibility(View.VISIBLE);
                        btn3.setVisibility(View.VISIBLE);

                        btn1.setText(getResources().getString(R.string.remaindcleaner));
                        btn2.setText(getResources().getString(R.string.useanyway));
                        btn3.setText(getResources().getString(R.string.showclean));
                    }
                } else {
                    // Employee on a dirty area: in use leaves only finish clean. Otherwise report
                    // as clean and start clean are offered, with btn3 removed on the local path
                    // and set to show dirty on the server path.
                    if (FromLocalDB) {
                        if (areaTemp != null) {
                            if (areaTemp.getMb_InUseStatus().equals("1")) {
                                btn1.setVisibility(View.INVISIBLE);
                                btn2.setVisibility(View.INVISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn3.setText(getResources().getString(R.string.finishclean));
                            } else {
                                btn1.setVisibility(View.VISIBLE);
                                btn2.setVisibility(View.VISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn1.setText(getResources().getString(R.string.reportasclean));
                                btn2.setText(getResources().getString(R.string.startclean));
                                // Made visible above and then removed from the layout, so on the
                                // local path only two buttons remain.
                                btn3.setVisibility(View.GONE);
                            }
                        } else {
                            if (AreaRecord.InUseStatus.equals("1")) {
                                btn1.setVisibility(View.INVISIBLE);
                                btn2.setVisibility(View.INVISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn3.setText(getResources().getString(R.string.finishclean));
                            } else {
                                btn1.setVisibility(View.VISIBLE);
                                btn2.setVisibility(View.VISIBLE);
                                btn3.setVisibility(View.VISIBLE);
                                btn1.setText(getResources().getString(R.string.reportasclean));
                                btn2.setText(getResources().getString(R.string.startclean));
                                btn3.setVisibility(View.GONE);
                            }
                        }

                    } else {

                        if (AreaRecord.InUseStatus.equals("1")) {

                            btn1.setVisibility(View.INVISIBLE);
                            btn2.setVisibility(View.INVISIBLE);
                            btn3.setVisibility(View.VISIBLE);
                            btn3.setText(getResources().getString(R.string.finishclean));
                        } else {
                            btn1.setVisibility(View.VISIBLE);
                            btn2.setVisibility(View.VISIBLE);
                            btn3.setVisibility(View.VISIBLE);
                            btn1.setText(getResources().getString(R.string.reportasclean));
                            btn2.setText(getResources().getString(R.string.startclean));
                            btn3.setText(getResources().getString(R.string.showdirty));
                        }
                    }
                }
            }

            // Each reminder row is shown only for a non-null value other than "na" in any letter
            // case; for example, "NA" or null hides it.
            if (AreaRecord.LastReminderdBy != null && !AreaRecord.LastReminderdBy.toLowerCase().equals("na")) {
                linearReminderBy.setVisibility(View.VISIBLE);
                txtReminderBy.setText(AreaRecord.LastReminderdBy);
            } else linearReminderBy.setVisibility(View.GONE);

            if (AreaRecord.LastReminderDate != null && !AreaRecord.LastReminderDate.toLowerCase().equals("na")) {
                linearReminderDate.setVisibility(View.VISIBLE);
                txtReminderDate.setText(AreaRecord.LastReminderDate);
            } else linearReminderDate.setVisibility(View.GONE);

            if (AreaRecord.TotalReminder != null && !AreaRecord.TotalReminder.toLowerCase().equals("na")) {
                linearTotalReminder.setVisibility(View.VISIBLE);
                txtTotalReminder.setText(AreaRecord.TotalReminder);
            } else linearTotalReminder.setVisibility(View.GONE);

            imgScan.setOnClickListener(view -> {
            });

            // btn1: a client either reminds the cleaner or reports the area not clean; an employee
            // reports it clean or not clean, saving locally when FromLocalDB is set.
            btn1.setOnClickListener(view -> {
                try {
                    if (QrCodeScannerActivity.LoginType.equals("Client")) {

                        // The reminder task is started and the screen closes at once without
                        // waiting for its result; the progress bar is shown and hidden within the
                        // same call.
                        if (btn1.getText().toString().equals(getResources().getString(R.string.remaindcleaner))) {
                            pb.setVisibility(View.VISIBLE);
                            QrCodeScannerActivity.NotificationAPICall = false;
                            Toast.makeText(getApplicationContext(), "A notification has been sent to the manager", Toast.LENGTH_LONG).show();
                            new QrCodeScannerActivity.ReminderByClient().execute();
                            pb.setVisibility(View.GONE);
                            finish();
                        } else if (btn1.getText().toString().equals(getResources().getString(R.string.reportnot))) {

                            // Client report: only CleaningStatus changes, to "2", and the in-use
                            // value loaded in setDialog is sent unchanged. With
                            // NotificationAPICall set, ManageCleaningStatus closes the screen
                            // after saving.
                            QrCodeScannerActivity.CleaningStatus = "2";
                            pb.setVisibility(View.VISIBLE);
                            QrCodeScannerActivity.NotificationAPICall = true;
                            new ManageCleaningStatus().execute();
                        }

                    } else {

                        // Example: with InUseStatus "2" as loaded, report-as-clean gives
                        // ("1","2"), so a local save closes the screen; with any other in-use
                        // value, AddAreaAcctions reloads and redraws the dialog.
                        if (btn1.getText().toString().equals(getResources().getString(R.string.reportasclean))) {
                            QrCodeScannerActivity.CleaningStatus = "1";
                            pb.setVisibility(View.VISIBLE);
                            QrCodeScannerActivity.NotificationAPICall = true;
                            if (FromLocalDB) {
                                AddAreaAcctions();

                            } else new ManageCleaningStatus().execute();
                        } else if (btn1.getText().toString().equals(getResources().getString(R.string.reportnot))) {
                            // With CleaningStatus "2" the pair can never be ("1","2"), so a local
                            // save reloads the dialog, while a server save closes the screen
                            // unless isStartClean is still set.
                            QrCodeScannerActivity.CleaningStatus = "2";
                            pb.setVisibility(View.VISIBLE);
                            QrCodeScannerActivity.NotificationAPICall = true;

                            if (FromLocalDB) {
                                AddAreaAcctions();
                            } else new ManageCleaningStatus().execute();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // btn2: clients mark the area in use or open the clean-area list; employees start a
            // clean or report the area in use.
            btn2.setOnClickListener(view -> {
                try {
                    if (QrCodeScannerActivity.LoginType.equals("Client")) {
                        if (btn2.getText().toString().equals(getResources().getString(R.string.useanyway))) {
                            // Use anyway keeps the dirty status and sets in-use to "1". With
                            // NotificationAPICall false, ManageCleaningStatus only hides the
                            // progress bar after saving, so the client stays on the dialog and its
                            // labels are not redrawn.
                            QrCodeScannerActivity.InUseStatus = "1";
                            QrCodeScannerActivity.NotificationAPICall = false;
                            pb.setVisibility(View.VISIBLE);
                            new ManageCleaningStatus().execute();
                        } else if (btn2.getText().toString().equals(getResources().getString(R.string.startusage))) {
                            // Start usage on a clean area sends ("2","1"), marking it not clean
                            // and in use, again without closing the screen.
                            QrCodeScannerActivity.CleaningStatus = "2";
                            QrCodeScannerActivity.InUseStatus = "1";
                            QrCodeScannerActivity.NotificationAPICall = false;
                            pb.setVisibility(View.VISIBLE);
                            new ManageCleaningStatus().execute();
                        } else if (btn2.getText().toString().equals(getResources().getString(R.string.showclean))) {

                            // Opens the clean-area list with Type "1" and the loaded client id;
                            // this screen stays open beneath it.
                            Intent intentx = new Intent(getApplicationContext(), AreaList.class);
                            intentx.putExtra("Type", "1");
                            intentx.putExtra("ClientID", QrCodeScannerActivity.ClientID);
                            startActivity(intentx);
                        }
                    } else {

                        if (btn2.getText().toString().equals(getResources().getString(R.string.startclean))) {
                            // Start clean sends ("2","1") without notification. On the server path
                            // ManageCleaningStatus then closes the screen, because isStartClean is
                            // read only when NotificationAPICall is true. On the local path
                            // AddAreaAcctions reloads the area and shows finish clean.
                            isStartClean = true;
                            QrCodeScannerActivity.CleaningStatus = "2";
                            QrCodeScannerActivity.InUseStatus = "1";
                            QrCodeScannerActivity.NotificationAPICall = false;
                            pb.setVisibility(View.VISIBLE);
                            if (FromLocalDB) {
                                AddAreaAcctions();
                            } else new ManageCleaningStatus().execute();
                        } else if (btn2.getText().toString().equals(getResources().getString(R.string.reportin))) {
                            // Report in use sends the same pair as start clean but with
                            // notifications on, so a server save sends messages when enabled and
                            // then closes the screen unless isStartClean is set.
                            QrCodeScannerActivity.CleaningStatus = "2";
                            QrCodeScannerActivity.InUseStatus = "1";
                            QrCodeScannerActivity.NotificationAPICall = true;
                            pb.setVisibility(View.VISIBLE);

                            if (FromLocalDB) {
                                AddAreaAcctions();
                            } else new ManageCleaningStatus().execute();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // btn3 covers the area lists, completing usage, returning to the camera, and starting
            // or finishing a clean.
            btn3.setOnClickListener(view -> {
                try {
                    if (QrCodeScannerActivity.LoginType.equals("Client")) {
                        if (btn3.getText().toString().equals(getResources().getString(R.string.showclean))) {

                            Intent intentx = new Intent(getApplicationContext(), AreaList.class);
                            intentx.putExtra("Type", "1");
                            intentx.putExtra("ClientID", QrCodeScannerActivity.ClientID);
                            startActivity(intentx);
                        } else if (btn3.getText().toString().equals(getResources().getString(R.string.completeusage))) {
                            // Complete usage sends ("2","2"): the area stays dirty and is no
                            // longer in use. Notifications are on, so the screen closes after the
                            // server save.
                            QrCodeScannerActivity.NotificationAPICall = true;
                            QrCodeScannerActivity.CleaningStatus = "2";
                            QrCodeScannerActivity.InUseStatus = "2";
                            pb.setVisibility(View.VISIBLE);
                            new ManageCleaningStatus().execute();
                        } else if (btn3.getText().toString().equals(getResources().getString(R.string.close))) {
                            // Close resumes the scanner's camera preview through its static view;
                            // this screen is not finished here.
                            QrCodeScannerActivity.mScannerView.resumeCameraPreview(QrCodeScannerActivity.act);
                        }
                    } else {

                        if (btn3.getText().toString().equals(getResources().getString(R.string.showdirty))) {

                            Intent intentx = new Intent(getApplicationContext(), AreaList.class);
                            // Employees open the list filtered by the area's current cleaning
                            // status, e.g. Type "2" for a dirty area.
                            intentx.putExtra("Type", QrCodeScannerActivity.CleaningStatus);
                            intentx.putExtra("ClientID", QrCodeScannerActivity.ClientID);
                            startActivity(intentx);
                        } else if (btn3.getText().toString().equals(getResources().getString(R.string.showclean))) {

                            Intent intentx = new Intent(getApplicationContext(), AreaList.class);
                            intentx.putExtra("Type", QrCodeScannerActivity.CleaningStatus);
                            intentx.putExtra("ClientID", QrCodeScannerActivity.ClientID);
                            startActivity(intentx);
                        } else if (btn3.getText().toString().equals(getResources().getString(R.string.close))) {
                            QrCodeScannerActivity.mScannerView.resumeCameraPreview(QrCodeScannerActivity.act);
                        } else if (btn3.getText().toString().equals(getResources().getString(R.string.startclean))) {
                            // Unlike start clean on btn2, notifications are on here, so after a
                            // server save ManageCleaningStatus sees isStartClean, clears it and
                            // reloads the area from the server to redraw the dialog.
                            isStartClean = true;
                            QrCodeScannerActivity.CleaningStatus = "2";
                            QrCodeScannerActivity.InUseStatus = "1";
                            QrCodeScannerActivity.NotificationAPICall = true;
                            pb.setVisibility(View.VISIBLE);
                            if (FromLocalDB) {
                                AddAreaAcctions();
                            } else new ManageCleaningStatus().execute();
                        } else if (btn3.getText().toString().equals(getResources().getString(R.string.finishclean))) {

                            // A mandatory task still open (0) or in progress (1) needs confirmation
                            boolean isShowPopup = false;
                            for (int i = 0; i < AreaRecord.activityrecords.size(); i++) {
                                // ismandatory and status are compared as text, so only the exact
                                // strings "true", "0" and "1" count; the loop stops at the first
                                // match.
                                if (AreaRecord.activityrecords.get(i).ismandatory.equals("true")) {
                                    if (AreaRecord.activityrecords.get(i).status.equals("1") || AreaRecord.activityrecords.get(i).status.equals("0")) {
                                        isShowPopup = true;
                                        break;
                                    }
                                }
                            }

                            // Confirmation is asked only when the preference IsEndCleaningConfirm
                            // is "true" and an open mandatory task exists; every other case ends
                            // the clean directly.
                            if (sp.getString("IsEndCleaningConfirm", "").equals("true")) {
                                if (isShowPopup == true) {
                                    try {
                                        // Inside the lambda, this still refers to the activity,
                                        // which the builder needs as its context. The dialog
                                        // cannot be dismissed without choosing an answer.
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                                        alertDialog.setMessage("There are tasks that are not marked as skipped or completed.  Are you sure you want to End Cleaning?")
                                                .setCancelable(false)
                                                .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {

                                                    EndCleaninngFun();

                                                })
                                                .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> {

                                                    dialog.cancel();
                                                });
                                        AlertDialog alert = alertDialog.create();
                                        alert.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    EndCleaninngFun();

                                }
                            } else {
                                EndCleaninngFun();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch
        (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the scanned area from the server when it is not cached. The background step posts
     * the code, the client, employee and company ids, and a DeviceDetail block, then copies the
     * parsed record and flags into the statics. onPostExecute then either completes a pending
     * double scan or shows the dialog, the Unauthorized screen or an error toast, and finally
     * refreshes the rescan item.
     */
    public class AddQRCode extends AsyncTask<String, String, String> {

        /**
         * status starts at "0", so a null response, or a failure before the status is read, ends
         * in the "Unable to scan" branch.
         */
        String status = "0", msg = "", pos = "", request = "";
        GetClientAreaTemplateDetailResult GetClientAreaTemplateDetailResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObj = null;

                jsonObj = new JSONObject();
                // On a fresh object with distinct keys, accumulate stores each value just as put
                // would.
                jsonObj.accumulate("QRCode", QrCodeScannerActivity.QRCode);
                jsonObj.accumulate("ClientID", QrCodeScannerActivity.LocClientID);
                jsonObj.accumulate("EmployeeID", QrCodeScannerActivity.EmployeeID);
                jsonObj.accumulate("CompanyID", sp.getString("CompanyID", ""));
                JSONObject chailddetail = new JSONObject();

                // Device details come from preferences, defaulting to "0" or an empty string when
                // a key is missing, plus the location held by Dashboard.
                chailddetail.put("UserID", sp.getString("Id", "0"));
                chailddetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                chailddetail.put("UserToken", sp.getString("UserToken", "0"));
                chailddetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                chailddetail.put("Latitude", Dashboard.Latitude);
                chailddetail.put("Longitude", Dashboard.Longitude);
                chailddetail.put("DeviceName", sp.getString("DeviceName", ""));
                chailddetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                chailddetail.put("DeviceType", sp.getString("DeviceType", ""));
                chailddetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                chailddetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                chailddetail.put("AppStatus", "");
                chailddetail.put("AppVersionName", sp.getString("AppVersionName", "0")); //App Version
                chailddetail.put("AppVersionID", sp.getString("AppVersionID", "0")); //App Version id
                chailddetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                chailddetail.put("CompanyID", sp.getString("CompanyID", "0"));
                chailddetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                chailddetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                // The reporting employee ids are stored as a count under ReprtingEmployeeIDsSize
                // plus one key per index: ReprtingEmployeeIDs0, ReprtingEmployeeIDs1 and so on.
                // For example, a count of 2 reads two keys and a count of 0 gives an empty array.
                // Gson turns the list into JSON text so it can be parsed into a JSONArray and
                // nested as an array.
                ArrayList datalist = new ArrayList();
                for (int i1 = 0; i1 < sp.getInt("ReprtingEmployeeIDsSize", 0); i1++) {
                    datalist.add(sp.getString("ReprtingEmployeeIDs" + i1, ""));
                }
                Gson gson3 = new GsonBuilder().create();
                String convertedarraylist = gson3.toJson(datalist);
                JSONArray mJSONArray = null;
                mJSONArray = new JSONArray(convertedarraylist);
                chailddetail.put("ReprtingEmployeeIDs", mJSONArray);

                jsonObj.accumulate("DeviceDetail", chailddetail);

                request = jsonObj.toString();

                // A null result skips parsing and keeps the default status.
                JSONObject jobjResult = jParser.makeHttpRequest(urlQRCode, "POST", jsonObj);
                if (jobjResult != null) {

                    JSONObject jsonObject = new JSONObject(jobjResult.toString());
                    // The payload sits under the GetClientAreaTemplateDetailResult key; a missing
                    // key throws JSONException, which is caught.
                    JSONObject object = jsonObject.getJSONObject("GetClientAreaTemplateDetailResult");

                    GetClientAreaTemplateDetailResult = gson.fromJson(object.toString(), GetClientAreaTemplateDetailResult.class);

                    // These statics are written on the background thread; AsyncTask makes them
                    // visible to onPostExecute, which runs afterwards on the UI thread.
                    status = GetClientAreaTemplateDetailResult.resultStatus.Status;
                    msg = GetClientAreaTemplateDetailResult.resultStatus.Message;
                    records = GetClientAreaTemplateDetailResult.records;
                    AreaId = records.Id;
                    IsCleaningNotification = records.IsCleaningNotification;
                    IsScanOutRequired = records.IsScanOutRequired;
                    QrCodeScannerActivity.MessageSend = records.PushMessage;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                pb.setVisibility(View.GONE);
                // A pending double scan: a successful lookup ends the clean with ("1","2") instead
                // of drawing the dialog, while a failed one shows the toast and leaves
                // isDoubleCheck set.
                if(isDoubleCheck)
                {
                    if (status.equals("1")) {

                        QrCodeScannerActivity.CleaningStatus = "1";
                        QrCodeScannerActivity.InUseStatus = "2";
                        QrCodeScannerActivity.NotificationAPICall = true;
                        pb.setVisibility(View.VISIBLE);

                            // On the server path isDoubleCheck is cleared before
                            // ManageCleaningStatus saves; the local path goes through
                            // AddAreaAcctions with the flag left as it is.
                            if (FromLocalDB) {
                                AddAreaAcctions();
                            } else
                            {isDoubleCheck=false;
                                new ManageCleaningStatus().execute();}

                    } else
                    Toast.makeText(getApplicationContext(), "Unable to scan. Please try again.", Toast.LENGTH_LONG).show();
            }
                else {
                    // Status "1" shows the dialog for the fetched area; "401" opens the
                    // Unauthorized screen and closes this one; any other value, including the
                    // default "0", shows a toast and leaves the screen open.
                    if (status.equals("1")) {
                        AreaRecord = records;
                        setDialog();
                    } else if (status.equals("401")) {
                        Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                        startActivity(intent);
                        finish();
                    } else

                        Toast.makeText(getApplicationContext(), "Unable to scan. Please try again.", Toast.LENGTH_LONG).show();
                }
                // Applies the IsScanOutRequired value just received to the rescan item.
                setChidDisplay();

            } catch (
                    Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Saves the status pair on the server. It posts CleaningStatus, InUseStatus and QRCode from
     * the scanner's shared fields, plus CustomerUserID for a client or EmployeeID otherwise, to
     * the scanner's manage-status endpoint. onPostExecute then uses the login type and
     * NotificationAPICall to decide whether to send notification messages (only when
     * IsCleaningNotification is "true"), close the screen, stay open, or reload the area after a
     * start clean.
     */
    public class ManageCleaningStatus extends AsyncTask<String, String, String> {

        boolean saved = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                JSONObject jsonObj = null;

                jsonObj = new JSONObject();
                jsonObj.accumulate("CleaningStatus", QrCodeScannerActivity.CleaningStatus);
                jsonObj.accumulate("InUseStatus", QrCodeScannerActivity.InUseStatus);
                jsonObj.accumulate("QRCode", QrCodeScannerActivity.QRCode);
                if (QrCodeScannerActivity.LoginType.equals("Client")) {
                    jsonObj.accumulate("CustomerUserID", QrCodeScannerActivity.CustomerUserID);
                } else {
                    jsonObj.accumulate("EmployeeID", QrCodeScannerActivity.EmployeeID);
                }

                // A missing response or an exception leaves saved false, and onPostExecute then
                // keeps the screen open.
                JSONObject jobjResult = QrCodeScannerActivity.jParser.makeHttpRequest(QrCodeScannerActivity.urlManageStatus, "POST", jsonObj);
                // Any non-null response counts as saved; its content is not read.
                saved = jobjResult != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // On failure the screen stays as it was, so the user can press the button again.
            if (!saved) {
                pb.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Unable to update status. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            // Client: with notifications on, messages are sent when enabled and the screen closes;
            // with them off, as after use anyway or start usage, only the progress bar is hidden.
            if (QrCodeScannerActivity.LoginType.equals("Client")) {

                if (QrCodeScannerActivity.NotificationAPICall) {
                    if (IsCleaningNotification.equals("true"))
                        new QrCodeScannerActivity.SendClientMessages().execute();
                    pb.setVisibility(View.GONE);
                    finish();
                } else pb.setVisibility(View.GONE);

            } else {

                // Employee: with notifications on, messages are sent when enabled; then a start
                // clean reloads the area from the server to redraw the buttons for the new state,
                // while anything else closes the screen. With notifications off the screen closes.
                if (QrCodeScannerActivity.NotificationAPICall) {

                    if (IsCleaningNotification.equals("true"))
                        new QrCodeScannerActivity.SendMessages().execute();
                    pb.setVisibility(View.GONE);

                    if (isStartClean) {
                        // Cleared before the reload so the next save closes the screen normally.
                        isStartClean = false;
                        pb.setVisibility(View.VISIBLE);
                        new AddQRCode().execute();
                    } else finish();

                } else {
                    pb.setVisibility(View.GONE);
                    finish();
                }

            }


        }
    }

    /**
     * Posts one activity's new status (ActivityId and ActivityStatus) to urlManageActivity and
     * replaces the area's activity list with the records the server returns. It is static and uses
     * only static fields, so it can be created without a ScanDialogActivity reference. It needs sp
     * and pb from onCreate and urlManageActivity from setDialog.
     */
    public static class ManageActivity extends AsyncTask<String, String, String> {
        /**
         * Records parsed from the response; it stays null if the request or parse fails before the
         * list is created.
         */
        ArrayList<activityrecords> loadedRecords;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the request and hidden again in onPostExecute, whatever the outcome.
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObj = null;

                jsonObj = new JSONObject();
                // The id and status are read on the background thread, so they must be set before
                // execute is called.
                jsonObj.accumulate("id", ActivityId);
                jsonObj.accumulate("status", ActivityStatus);
                JSONObject chailddetail = new JSONObject();

                // The same DeviceDetail block that AddQRCode sends.
                chailddetail.put("UserID", sp.getString("Id", "0"));
                chailddetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                chailddetail.put("UserToken", sp.getString("UserToken", "0"));
                chailddetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                chailddetail.put("Latitude", Dashboard.Latitude);
                chailddetail.put("Longitude", Dashboard.Longitude);
                chailddetail.put("DeviceName", sp.getString("DeviceName", ""));
                chailddetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                chailddetail.put("DeviceType", sp.getString("DeviceType", ""));
                chailddetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                chailddetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                chailddetail.put("AppStatus", "");
                chailddetail.put("AppVersionName", sp.getString("AppVersionName", "0")); //App Version
                chailddetail.put("AppVersionID", sp.getString("AppVersionID", "0")); //App Version id
                chailddetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                chailddetail.put("CompanyID", sp.getString("CompanyID", "0"));
                chailddetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                chailddetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList datalist = new ArrayList();
                for (int i1 = 0; i1 < sp.getInt("ReprtingEmployeeIDsSize", 0); i1++) {
                    datalist.add(sp.getString("ReprtingEmployeeIDs" + i1, ""));
                }
                Gson gson3 = new GsonBuilder().create();
                String convertedarraylist = gson3.toJson(datalist);
                JSONArray mJSONArray = null;
                mJSONArray = new JSONArray(convertedarraylist);
                chailddetail.put("ReprtingEmployeeIDs", mJSONArray);

                jsonObj.accumulate("DeviceDetail", chailddetail);

                JSONObject jobjResult = QrCodeScannerActivity.jParser.makeHttpRequest(urlManageActivity, "POST", jsonObj);

                // The result is re-parsed from its text; a null response throws here and is
                // caught, leaving loadedRecords null.
                JSONObject jsonObject = new JSONObject(jobjResult.toString());
                // The records sit under the ManageClientAreaActivityResult key.
                JSONObject object = jsonObject.getJSONObject("ManageClientAreaActivityResult");

                ManageClientAreaActivityResult activityResult = gson.fromJson(object.toString(), ManageClientAreaActivityResult.class);

                // The list is cleared and refilled in place in onPostExecute, not swapped for a new
                // one, because the adapter built in setDialog holds this same list object. If the
                // response has no records list, the loop throws and the list is left empty.
                loadedRecords = new ArrayList<>();
                for (int i = 0; i < activityResult.records.size(); i++) {
                    loadedRecords.add(activityResult.records.get(i));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null list, left by an earlier failure, leaves the shown activities untouched.
            if (loadedRecords != null) {
                AreaRecord.activityrecords.clear();
                AreaRecord.activityrecords.addAll(loadedRecords);
            }
            // The adapter exists only if the dialog was drawn with at least one activity.
            if (adapter != null)
                adapter.notifyDataSetChanged();
            pb.setVisibility(View.GONE);

        }
    }

}
