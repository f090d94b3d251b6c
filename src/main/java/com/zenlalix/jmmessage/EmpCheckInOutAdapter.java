/*
 * Lists client locations in a RecyclerView and carries a clock-in or clock-out punch from a row
 * tap to the server. Tapping a row's In or Out button saves that location as the tracked client in
 * preferences, sets the static Type and ClientIDAddTime, and starts GetCheckinResponse, whose
 * status reply goes to setStatus. Unless the employee already has an open clock-in and tapped In,
 * setStatus calls ImageCaptureCall, which starts CheckFRPermission on CheckInList's UI thread;
 * that task goes to image capture when face recognition is on and otherwise starts AddTimeStamp,
 * which posts the punch, stores the returned geofence polygon and switches location tracking. The
 * steps hand data over through static fields here and on CheckInList, Dashboard and ClockInForgot
 * rather than through parameters. The remaining helpers format timestamps, the UTC offset and
 * elapsed time, and AddOfflineTimeKeeper writes a punch row to a local SQLite table.
 */
package com.zenlalix.jmmessage;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlalix.jmmessage.FaceRecognization.CheckFRPermissionResult;
import com.zenlalix.jmmessage.Location.LocationUpdatesService;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeClockInStatusResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.OutFence_Locations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmpCheckInOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten by every bind, so it holds whichever row was bound last; the click handlers read
     * their row from ListClients by position instead.
     */
    OutFence_Locations clientData;
    public static JSONParser jParser = new JSONParser();
    /**
     * Each holder created by onCreateViewHolder is appended here and nothing in this class removes
     * entries, so it grows with the number of holders RecyclerView creates.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    /**
     * Static and shared with the tasks: the constructor sets it to the adapter's context, and
     * AddTimeStamp.onPreExecute replaces it with CheckInList.ctx, which CheckInternet and later
     * toasts then use.
     */
    public static Context ctx;

    String url;
    /**
     * Static, so the constructor's assignment replaces the list for every instance; getItemCount
     * and the click handlers index into whatever list was passed last.
     */
    public static ArrayList<OutFence_Locations> ListClients = new ArrayList<>();

    /**
     * Default shared preferences, read by every request builder for the user, token and device
     * keys. The constructor sets it and AddTimeStamp.onPreExecute sets it again; CheckFRPermission
     * and GetCheckinResponse rely on the constructor having run.
     */
    public static SharedPreferences sp;

    /**
     * Writes through this editor call commit(), which saves synchronously, so values such as
     * TrackClientId are stored before the next task reads them.
     */
    public static SharedPreferences.Editor editor;
    public static String Lat, Long;
    public static String urlTimeKeeping, urlPermission;
    /**
     * Type holds "in" or "out" from the last tapped row button; setStatus compares it as is,
     * AddTimeStamp lowercases it and AddOfflineTimeKeeper stores it. ClientIDAddTime is the tapped
     * row's Location_Id.
     */
    public static String Type, UserToken, UserID, ClientID, Timestamp, Mode, Remarks, ClientName, ClientIDAddTime;
    /**
     * Filled by setStatus when the server reports an open clock-in: StartTime from the punch's
     * timestampInUTC, EndTime as local time in the unpadded 12-hour form, ElapsedTime from
     * getElapsedTimeForStatus.
     */
    public static String StartTime, EndTime, ElapsedTime;
    /**
     * Stays "false" until CheckFRPermission gets a reply; after that it holds the server's
     * IsFREnable text, which CheckFRPermission.onPostExecute and AddTimeStamp.onPostExecute read.
     */
    public static String IsFREnable = "false";

    /**
     * Builds the adapter over the given locations and initialises the static preferences, editor
     * and endpoint URLs that the nested tasks share, so it has to run before CheckFRPermission or
     * GetCheckinResponse.
     */
    EmpCheckInOutAdapter(Context context, ArrayList<OutFence_Locations> arrayListClients) {
        this.ListClients = arrayListClients;
        this.ctx = context;
        sp = PreferenceManager.getDefaultSharedPreferences(context);

        editor = sp.edit();
        // urlTimeKeeping posts the punch, url asks for the current clock-in status in
        // GetCheckinResponse, and urlPermission asks whether face recognition is on.
        urlTimeKeeping = "https://api.timecards.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
        url = "https://api.timecards.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";
        urlPermission = "https://api.timecards.example/Version29/Mobile.svc/CheckFRPermission";

    }

    /**
     * Finishes CheckInList.cc by posting to its UI thread, so AddTimeStamp can call it from
     * doInBackground. Any exception, such as cc not being set, is only printed.
     */
    public static void CallBackActivity() {
        try {
            CheckInList.cc.runOnUiThread(() -> CheckInList.cc.finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts CheckFRPermission through CheckInList.cc's UI thread because AsyncTask.execute must
     * be called from the main thread, while setStatus reaches here from
     * GetCheckinResponse.doInBackground.
     */
    public static void ImageCaptureCall() {
        try {
            CheckInList.cc.runOnUiThread(() -> new CheckFRPermission().execute());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the punch for ClientIDAddTime and Type. On success it stores punch and geofence data
     * in preferences, switches location tracking when GPS tracking is enabled, optionally uploads
     * the captured image, then hands over to CheckInList.newActivityCall. The result string is "1"
     * on success and "0" otherwise.
     */
    public static class AddTimeStamp extends AsyncTask<String, String, String> {
        String Status = "0", Message1 = "";

        /**
         * Evaluated when the task object is created, not when it runs, so the same instant is sent
         * as TimeStamp and saved as DateTimeTrack on success.
         */
        String CurrentDateTimeTrack = getCurrentDate();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows CheckInList's progress bar; onPostExecute hides it for both outcomes.
            CheckInList.pb.setVisibility(View.VISIBLE);

            // Rebinds the shared context, preferences and editor to CheckInList.ctx; this replaces
            // the static values the constructor set, for every later user of them.
            ctx = CheckInList.ctx;
            sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            urlTimeKeeping = "https://api.timecards.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
            editor = sp.edit();

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                Gson g = new Gson();

                JSONObject json = new JSONObject();
                // UserID defaults to "" here but to "0" inside DeviceDetail. No key repeats, so
                // accumulate on each fresh key behaves like put.
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("UserToken", sp.getString("UserToken", "0"));
                json.accumulate("ClientID", ClientIDAddTime);
                // Coordinates come from Dashboard's statics, not from this class's Lat and Long
                // fields.
                json.accumulate("Lat", Dashboard.Latitude);
                json.accumulate("Long", Dashboard.Longitude);
                // Mode is fixed in the request. Type is the shared field that the row's In or Out
                // button set; onPostExecute also reads it to pick the tracking branch.
                json.accumulate("Mode", "A");
                json.accumulate("TimeStamp", CurrentDateTimeTrack);
                json.accumulate("Type", Type.toLowerCase());
                json.accumulate("Remarks", "");
                // getOffset sends the inverted minute offset, e.g. "-330" on a UTC+5:30 device.
                json.accumulate("UTCOffset", getOffset());
                // The punch carries whatever ClockInForgot and CheckInList hold at this moment for
                // job type, image name and module.
                json.accumulate("JobType", ClockInForgot.JobClassValue);
                json.accumulate("Image", CheckInList.ImageName);
                json.accumulate("Module", CheckInList.Module);

                JSONObject devicedetails = new JSONObject();
                devicedetails.put("UserID", sp.getString("Id", "0"));
                devicedetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedetails.put("UserToken", sp.getString("UserToken", "0"));
                devicedetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedetails.put("Latitude", Dashboard.Latitude);
                devicedetails.put("Longitude", Dashboard.Longitude);
                devicedetails.put("DeviceName", sp.getString("DeviceName", ""));
                devicedetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedetails.put("DeviceType", sp.getString("DeviceType", ""));
                devicedetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedetails.put("AppStatus", "");
                devicedetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedetails.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedetails.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedetails.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedetails.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> listReporting = new ArrayList<String>();
                // Rebuilds the reporting list from indexed keys: with ReprtingEmployeeIDsSize 2 it
                // reads ReprtingEmployeeIDs0 and ReprtingEmployeeIDs1; with no size key the list
                // is empty and an empty array is sent.
                for (int r = 0; r < sp.getInt("ReprtingEmployeeIDsSize", 0); r++) {
                    listReporting.add(sp.getString("ReprtingEmployeeIDs" + r, ""));
                }
                // Gson turns the list into a JSON string, which is then parsed into an org.json
                // JSONArray so it can sit inside the org.json request.
                String gsonReport = new GsonBuilder().create().toJson(listReporting);
                devicedetails.put("ReprtingEmployeeIDs", new JSONArray(gsonReport));

                json.accumulate("DeviceDetail", devicedetails);

                // A null reply from makeHttpRequest skips all response handling, so Status stays
                // "0".
                JSONObject jObj = jParser.makeHttpRequest(urlTimeKeeping, "POST", json);

                if (jObj != null) {

                    // The reply must contain an EmployeeTimeKeepingResult object; if it is
                    // missing, getJSONObject throws and the catch leaves Status at "0".
                    EmployeeTimeKeepingResult modalResponseData = g.fromJson(new JSONObject(jObj.toString()).getJSONObject("EmployeeTimeKeepingResult").toString(), EmployeeTimeKeepingResult.class);
                    // Status becomes "1" only when resultStatus.Status is "1". A null reply or any exception leaves "0",
                    // so onPostExecute shows a toast with Message1, which is empty in those cases.
                    if (modalResponseData.resultStatus.Status.equals("1")) {
                        Status = "1";
                        // The punch ID is kept on CheckInList and the time card detail ID in the
                        // TrackTimecardId preference.
                        CheckInList.EmployeePunchID = modalResponseData.EmployeePunchID;
                        editor.putString("TrackTimecardId", modalResponseData.TimeCardDetailID).commit();
                        // Both branches end with PolySize equal to the list size; points are saved
                        // as PolyLat0/PolyLong0, PolyLat1/PolyLong1 and so on. Keys left from an
                        // earlier, longer list are not removed, so only PolySize tells how many
                        // stored points belong to this punch.
                        if (modalResponseData.LocationPolygone_Records.size() == 0) {
                            editor.putInt("PolySize", modalResponseData.LocationPolygone_Records.size()).commit();
                        } else {
                            for (int i = 0; i < modalResponseData.LocationPolygone_Records.size(); i++) {

                                editor.putString("PolyLat" + i, modalResponseData.LocationPolygone_Records.get(i).Latitude).commit();
                                editor.putString("PolyLong" + i, modalResponseData.LocationPolygone_Records.get(i).Longitude).commit();
                            }
                            editor.putInt("PolySize", modalResponseData.LocationPolygone_Records.size()).commit();
                        }
                    } else {
                        Status = "0";
                        String message = "" + modalResponseData.resultStatus.Message;
                        // The punch ID is copied even on a failed result.
                        CheckInList.EmployeePunchID = modalResponseData.EmployeePunchID;

                        // Message "25" closes the screen instead of showing a message
                        if (message.trim().equals("25")) {
                                CallBackActivity();
                        } else {
                            Message1 = message;
                        }

                    }
                    // AppStatus is copied for both results, but not when the reply was null or
                    // parsing threw.
                    Dashboard.AppStatus = modalResponseData.resultStatus.AppStatus;
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

            return Status;
        }

        /**
         * Runs on the main thread. On "1" it saves the punch time and, when IsGPSTrackingEnable is
         * "true" and GPSTrackingType is "1" or "2", switches location tracking; other tracking
         * types leave the services untouched.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            CheckInList.pb.setVisibility(View.GONE);
            if (result.equals("1")) {

                editor.putString("DateTimeTrack", CurrentDateTimeTrack).commit();
                if (sp.getString("IsGPSTrackingEnable", "").equals("true")) {
                    if (sp.getString("GPSTrackingType", "").equals("1") || sp.getString("GPSTrackingType", "").equals("2")) {
                        // Clock-in: both services stop, LocSet becomes 0, the interval is
                        // reloaded, the buffered location arrays are emptied, and updates restart
                        // from ClockInForgot's service.
                        if (Type.toLowerCase().equals("in")) {

                            ClockInForgot.mService.removeLocationUpdates();
                            if (Dashboard.mService != null) {
                                Dashboard.mService.removeLocationUpdates();
                            }
                            editor.putInt("LocSet", 0).commit();
                            // GPSTrackingInterval is taken as milliseconds; when the key is
                            // missing the default "60000" gives one update per minute.
                            LocationUpdatesService.UPDATE_INTERVAL_IN_MILLISECONDS = java.lang.Long.parseLong(sp.getString("GPSTrackingInterval", "60000"));
                            LocationUpdatesService.LocDataArray.clear();
                            LocationUpdatesService.OfflineLocDataArray.clear();
                            ClockInForgot.mService.requestLocationUpdates();
                        } else {

                            // Clock-out: ClockInForgot's service stops, the buffers are emptied,
                            // Dashboard's service resumes updates and LocSet becomes 1.
                            ClockInForgot.mService.removeLocationUpdates();
                            LocationUpdatesService.LocDataArray.clear();
                            LocationUpdatesService.OfflineLocDataArray.clear();
                            Dashboard.mService.requestLocationUpdates();
                            editor.putInt("LocSet", 1).commit();
                        }
                    }
                }

                // Activity.runOnUiThread runs the block at once when already on the main thread,
                // as here, so it executes before onPostExecute returns.
                CheckInList.cc.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Dashboard.pb.setVisibility(View.GONE);
                        // Uploads only when IsFREnable is exactly "true"; this compare is
                        // case-sensitive, while CheckFRPermission lowercases first.
                        if (IsFREnable.equals("true")) {
                            // On API 11 and later the upload goes to the thread pool, so it does
                            // not wait behind other tasks on AsyncTask's default serial executor.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                new CheckInList.UploadImage().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                new CheckInList.UploadImage().execute();
                            }

                        }
                        // newActivityCall runs whether or not an upload was started, without
                        // waiting for it.
                        CheckInList.newActivityCall();

                    }
                });
            } else {
                // Message1 holds the server message, except in the "25" case, where the screen is
                // being finished and Message1 stays empty.
                Toast.makeText(ctx, "" + Message1, Toast.LENGTH_LONG).show();

            }
        }
    }


    /**
     * Asks the server whether face recognition is enabled for the linked employee and company,
     * saves the answer, then branches in onPostExecute: image capture when enabled, otherwise a
     * direct AddTimeStamp punch.
     */
    public static class CheckFRPermission extends AsyncTask<String, String, String> {


        public String Status = "0";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CheckInList.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson g = new Gson();
                JSONObject json = new JSONObject();


                // Reads sp and editor, which in this class only the adapter constructor or
                // AddTimeStamp.onPreExecute set.
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject devicedetails = new JSONObject();
                devicedetails.put("UserID", sp.getString("Id", "0"));
                devicedetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedetails.put("UserToken", sp.getString("UserToken", "0"));
                devicedetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedetails.put("Latitude", Dashboard.Latitude);
                devicedetails.put("Longitude", Dashboard.Longitude);
                devicedetails.put("DeviceName", sp.getString("DeviceName", ""));
                devicedetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedetails.put("DeviceType", sp.getString("DeviceType", ""));
                devicedetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedetails.put("AppStatus", "");
                devicedetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedetails.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedetails.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedetails.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedetails.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> listReporting = new ArrayList<String>();
                for (int r = 0; r < sp.getInt("ReprtingEmployeeIDsSize", 0); r++) {
                    listReporting.add(sp.getString("ReprtingEmployeeIDs" + r, ""));
                }
                String gsonReport = new GsonBuilder().create().toJson(listReporting);
                devicedetails.put("ReprtingEmployeeIDs", new JSONArray(gsonReport));

                json.accumulate("DeviceDetail", devicedetails);

                // A null reply leaves IsFREnable at its previous value, "false" if never set, so
                // the flow falls through to a direct punch.
                JSONObject jObj = jParser.makeHttpRequest(urlPermission, "POST", json);

                //If jsonObject is not null
                if (jObj != null) {
                    // A reply without CheckFRPermissionResult throws here and is only logged, with
                    // the same effect as a null reply.
                    CheckFRPermissionResult modalResponseData = g.fromJson(new JSONObject(jObj.toString()).getJSONObject("CheckFRPermissionResult").toString(), CheckFRPermissionResult.class);
                    // Saved both to preferences and to the static field read by onPostExecute and
                    // by AddTimeStamp.
                    editor.putString("IsFREnable", modalResponseData.IsFREnable).commit();
                    IsFREnable = modalResponseData.IsFREnable;

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return Status;

        }


        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            CheckInList.pb.setVisibility(View.GONE);

            // Lowercased before comparing, so "True" and "TRUE" also select image capture.
            if (IsFREnable.toLowerCase().equals("true")) {
                // checkPermission and captureImage belong to CheckInList; this path does not start
                // AddTimeStamp itself.
                if (CheckInList.checkPermission(ClientIDAddTime, "outside")) {
                    CheckInList.captureImage(ClientIDAddTime, "inside");
                }
            } else {
                // Face recognition off or unknown: the punch is posted straight away, on the
                // thread pool on API 11 and later.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    new AddTimeStamp().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new AddTimeStamp().execute();
                }
            }

        }

    }

    /**
     * Whole seconds since the epoch as text; integer division drops the milliseconds, e.g.
     * 12345678 ms gives "12345".
     */
    public static String getDateTime() {
        long time1 = System.currentTimeMillis();
        time1 = (time1 / 1000);


        String date = java.lang.Long.valueOf(time1).toString();
        return date;
    }

    /**
     * Local time as "MM/dd/yyyy HH:mm:ss" on a 24-hour clock in the default zone and locale;
     * returns null only if formatting throws.
     */
    public static String getCurrentDate() {
        String name = null;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getDefault());
            Date currentLocalTime = cal.getTime();
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            sdf1.format(currentLocalTime);

            SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            name = date.format(new Date()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    // Returns the current UTC offset in minutes with its sign inverted
    public static String getOffset() {
        Calendar cal = new GregorianCalendar();
        Date currentLocalTime = cal.getTime();
        int offsetMillis = cal.getTimeZone().getRawOffset();
        offsetMillis = offsetMillis / 60 / 1000;
        // getOffset at the current instant includes any daylight-saving shift, so the value can
        // change during the year for the same zone.
        offsetMillis = TimeZone.getDefault().getOffset(currentLocalTime.getTime()) / 60 / 1000;
        String minus;
        if (offsetMillis < 0) {

            // Negative offsets lose their minus sign: -300 (UTC-5) becomes "300".
            minus = String.valueOf(String.valueOf(offsetMillis).substring(1));

        } else {
            // Zero and positive offsets gain one: 330 (UTC+5:30) becomes "-330" and 0 becomes
            // "-0".
            minus = "-" + String.valueOf(offsetMillis);
        }
        return minus;
    }

    /**
     * True when either the Wi-Fi or the mobile network reports CONNECTED. Wi-Fi is checked first;
     * if it is not connected and the device has no mobile network type, getNetworkInfo returns
     * null, the call throws, and the catch returns false.
     */
    public boolean CheckInternet() {
        boolean HaveConnectedWifi = false;

        try {

            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                HaveConnectedWifi = true;
            }


        } catch (Exception e1) {
            e1.printStackTrace();

        }

        return HaveConnectedWifi;
    }

    /**
     * Current local time with zero-padded month and day and a 12-hour clock with English AM/PM;
     * getElapsedTime uses it as the stop time.
     */
    public String getCurrentDateSqlite() {
        String name = null;
        try {


            SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            name = date.format(new Date()).toString();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Same as getCurrentDateSqlite but month and day are not padded, so month 3, day 7 prints as
     * 3/7/... rather than 03/07/....
     */
    public String getCurrentDateSqliteFor() {
        String name = null;
        try {

            SimpleDateFormat date = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            name = date.format(new Date()).toString();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns the time from startTime to now as "[D day ]H:M:S". startTime is read as UTC
     * wall-clock text in "MM/dd/yyyy hh:mm:ss a": the current local time is turned into UTC text
     * and both strings are parsed in the same zone, so the zone cancels out of the difference.
     */
    public String getElapsedTime(String startTime) {

        String elapsedTime = "";
        try {

            String dateStop = getCurrentDateSqlite();

            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            try {

                // SimpleDateFormat parsing ignores pattern-letter counts for numbers, so this
                // unpadded pattern reads the padded dateStop, and format can later read the
                // unpadded UTC text.
                SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getDefault());      //set the local time zone.
                // On any parse failure nothing has been appended yet, and the method returns "".
                Date date = sdf.parse(dateStop);//adding date which is parsed as per the local time zone
                sdf.setTimeZone(TimeZone.getTimeZone("UTC")); //conversion to UTC
                String CurrentDateTimeUTC = sdf.format(date);

                // Example: on a UTC+2 device at 02:00:30 PM local, the UTC text is 12:00:30 PM;
                // with startTime 11:00:00 AM on the same day the difference is 3,630,000 ms.
                Date d2 = format.parse(startTime);

                Date d1 = format.parse(CurrentDateTimeUTC);

                //in milliseconds
                long diff = d1.getTime() - d2.getTime();

                // Each part is the remainder below the next larger unit: 3,630,000 ms gives 0
                // days, 1 hour, 0 minutes and 30 seconds.
                long diffSeconds = diff / 1000 % 60;
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);

                // Days appear only when non-zero, followed by a space.
                if (diffDays != 0) {
                    elapsedTime = elapsedTime + String.valueOf(diffDays + " day ");

                }
                // Non-zero parts are not padded while zero parts print as "00", so the example
                // gives "1:00:30" and 5 minutes 7 seconds gives "00:5:7". A start time after now
                // makes diff negative, and the parts then carry minus signs.
                if (diffHours != 0) {

                    elapsedTime = elapsedTime + String.valueOf(diffHours + ":");

                } else {
                    elapsedTime = elapsedTime + "00:";
                }
                if (diffMinutes != 0) {
                    elapsedTime = elapsedTime + String.valueOf(diffMinutes + ":");

                } else {
                    elapsedTime = elapsedTime + "00:";
                }
                if (diffSeconds != 0) {
                    elapsedTime = elapsedTime + String.valueOf(diffSeconds);

                } else {
                    elapsedTime = elapsedTime + "00";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elapsedTime;
    }

    /**
     * Same computation as getElapsedTime, but the stop time and startTime both use the unpadded
     * "M/d/yyyy hh:mm:ss a" pattern; setStatus passes the punch's timestampInUTC as startTime.
     */
    public String getElapsedTimeForStatus(String startTime) {

        String elapsedTime = "";
        try {

            String dateStop = getCurrentDateSqliteFor();

            SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            try {

                SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getDefault());      //set the local time zone.
                Date date = sdf.parse(dateStop);//adding date which is parsed as per the local time zone
                sdf.setTimeZone(TimeZone.getTimeZone("UTC")); //conversion to UTC
                String CurrentDateTimeUTC = sdf.format(date);

                Date d2 = format.parse(startTime);

                Date d1 = format.parse(CurrentDateTimeUTC);

                //in milliseconds
                long diff = d1.getTime() - d2.getTime();

                // Same split and "00" rules as getElapsedTime; e.g. 90,061,000 ms gives "1 day
                // 1:1:1".
                long diffSeconds = diff / 1000 % 60;
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);

                if (diffDays != 0) {
                    elapsedTime = elapsedTime + String.valueOf(diffDays + " day ");

                }
                if (diffHours != 0) {

                    elapsedTime = elapsedTime + String.valueOf(diffHours + ":");

                } else {
                    elapsedTime = elapsedTime + "00:";
                }
                if (diffMinutes != 0) {
                    elapsedTime = elapsedTime + String.valueOf(diffMinutes + ":");

                } else {
                    elapsedTime = elapsedTime + "00:";
                }
                if (diffSeconds != 0) {
                    elapsedTime = elapsedTime + String.valueOf(diffSeconds);

                } else {
                    elapsedTime = elapsedTime + "00";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elapsedTime;
    }

    /**
     * Inner rather than static because it calls the adapter's setStatus. Posts the user and device
     * details to the status endpoint; a parsed reply goes to setStatus with 1 when
     * resultStatus.Status is "1" and 0 otherwise, and setStatus decides, still on this background
     * thread, whether to go on to the permission check.
     */
    class GetCheckinResponse extends AsyncTask<String, String, String> {
        GetEmployeeClockInStatusResult getEmployeeClockInStatusResult;
        int sttus = 0;

        @Override
        protected String doInBackground(String... args) {

            try {
                Gson g = new Gson();

                JSONObject json = new JSONObject();

                json.accumulate("UserID", sp.getString("Id", ""));

                JSONObject devicedetails = new JSONObject();
                devicedetails.put("UserID", sp.getString("Id", "0"));
                devicedetails.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                devicedetails.put("UserToken", sp.getString("UserToken", "0"));
                devicedetails.put("DeviceToken", sp.getString("DeviceToken", "0"));
                devicedetails.put("Latitude", Dashboard.Latitude);
                devicedetails.put("Longitude", Dashboard.Longitude);
                devicedetails.put("DeviceName", sp.getString("DeviceName", ""));
                devicedetails.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                devicedetails.put("DeviceType", sp.getString("DeviceType", ""));
                devicedetails.put("DeviceOS", sp.getString("DeviceOS", ""));
                devicedetails.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                devicedetails.put("AppStatus", "");
                devicedetails.put("AppVersionName", sp.getString("AppVersionName", "0"));
                devicedetails.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                devicedetails.put("CompanyID", sp.getString("CompanyID", "0"));
                devicedetails.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                devicedetails.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));

                ArrayList<String> listReporting = new ArrayList<String>();
                for (int r = 0; r < sp.getInt("ReprtingEmployeeIDsSize", 0); r++) {
                    listReporting.add(sp.getString("ReprtingEmployeeIDs" + r, ""));
                }
                String gsonReport = new GsonBuilder().create().toJson(listReporting);
                devicedetails.put("ReprtingEmployeeIDs", new JSONArray(gsonReport));

                json.accumulate("DeviceDetail", devicedetails);

                JSONObject jObj = null;

                jObj = jParser.makeHttpRequest(url, "POST", json);

                //If jsonObject is not null
                if (jObj == null) {
                    // No reply: the flow stops here without calling setStatus, so no punch follows
                    // and no message is shown.
                    CheckInList.pb.setVisibility(View.GONE);

                } else {
                    // A missing GetEmployeeClockInStatusResult key throws and is only logged,
                    // ending the flow the same way.
                    getEmployeeClockInStatusResult = g.fromJson(new JSONObject(jObj.toString()).getJSONObject("GetEmployeeClockInStatusResult").toString(), GetEmployeeClockInStatusResult.class);

                    if (getEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {
                        sttus = 1;
                        setStatus(getEmployeeClockInStatusResult, 1);
                    } else {
                        sttus = 0;
                        setStatus(getEmployeeClockInStatusResult, 0);
                    }
                    Dashboard.AppStatus = getEmployeeClockInStatusResult.resultStatus.AppStatus;

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // The result is always null; onPostExecute only hides the progress bar.
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            CheckInList.pb.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // Counts the static ListClients, so it reflects the list from the most recently built
        // adapter.
        return ListClients.size();
    }


    /**
     * Fills a row and wires its buttons. CheckInList.type decides which single button shows:
     * exactly "in" shows In, any other value shows Out. Each handler looks up its row by the bound
     * position and starts GetCheckinResponse only when CheckInternet is true, otherwise it toasts.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position1) {

        final ViewHolder holder = (ViewHolder) holder1;


        try {

            clientData = ListClients.get(position1);

            holder.txtName.setText(clientData.Location_Name);
            holder.txtAddress.setText(clientData.Location_City);

            if (CheckInList.type.equals("in")) {
                holder.btnIn.setVisibility(View.VISIBLE);
                holder.btnOut.setVisibility(View.GONE);

            } else {
                holder.btnIn.setVisibility(View.GONE);
                holder.btnOut.setVisibility(View.VISIBLE);

            }


            // Clock-in tap: sets the geofence radius, saves the row as the tracked client, marks
            // Type "in", greys the button and asks for the current clock-in status.
            holder.btnIn.setOnClickListener(v -> {

                try {

                    CheckInList.ClockInStatus = "auto";

                    if (CheckInternet()) {
                        // The progress bar is shown only on this In path; the Out handler does not
                        // show it.
                        CheckInList.pb.setVisibility(View.VISIBLE);

                        int position = position1;
                        OutFence_Locations loc = ListClients.get(position);


                        // A row without a geofence size gets a 500 m radius; a value that is not a
                        // number throws here, the catch only logs it, and the rest of the tap does
                        // not run.
                        if (loc.GeoFenceAreaInMeter == null) {
                            LocationUpdatesService.LocRadius = Double.parseDouble("500");//set default 500 meters
                        } else {
                            LocationUpdatesService.LocRadius = Double.parseDouble(loc.GeoFenceAreaInMeter);
                        }
                        // TrackClientId, TrackLocLat, TrackLocLon and ClientNameTrack are saved
                        // before the status check, so they hold this row even if the punch later
                        // fails.
                        editor.putString("TrackClientId", loc.Location_Id).commit();
                        editor.putString("TrackLocLat", loc.Location_Lat).commit();
                        editor.putString("TrackLocLon", loc.Location_Lng).commit();
                        editor.putString("ClientNameTrack", loc.Location_Name).commit();

                        Type = "in";
                        CheckInList.TempType = "in";

                        DrawableCompat.setTint(holder.btnIn.getBackground(), ContextCompat.getColor(ctx, R.color.gray1));
                        // This class's copy is what CheckFRPermission and AddTimeStamp read;
                        // CheckInList receives the same ID.
                        CheckInList.ClientIDAddTime = ClientIDAddTime = loc.Location_Id;
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                            new GetCheckinResponse().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            new GetCheckinResponse().execute();
                        }
                    } else {
                        Toast.makeText(ctx, "Internet not available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            // Clock-out tap: the same steps as In without the radius, ClockInStatus or progress
            // bar, and with Type "out".
            holder.btnOut.setOnClickListener(v -> {

                try {

                    if (CheckInternet()) {

                        int position = position1;
                        OutFence_Locations loc = ListClients.get(position);
                        CheckInList.ClientIDAddTime = ClientIDAddTime = loc.Location_Id;


                        Type = "out";
                        CheckInList.TempType = "out";
                        DrawableCompat.setTint(holder.btnOut.getBackground(), ContextCompat.getColor(ctx, R.color.gray1));
                        editor.putString("TrackClientId", loc.Location_Id).commit();
                        editor.putString("TrackLocLat", loc.Location_Lat).commit();
                        editor.putString("TrackLocLon", loc.Location_Lng).commit();
                        editor.putString("ClientNameTrack", loc.Location_Name).commit();
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                            new GetCheckinResponse().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            new GetCheckinResponse().execute();
                        }

                    } else {
                        Toast.makeText(ctx, "Internet not available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkin_row, parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        arrayListHolder.add(holder);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View v;
        RelativeLayout relativeRow;
        Button btnIn, btnOut;
        TextView txtName, txtAddress;

        public ViewHolder(View itemView1) {
            super(itemView1);
            try {
                // Runs before the holder is bound, so getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) and every row's tag is -1.
                itemView1.setTag(getAdapterPosition());

                relativeRow = itemView1.findViewById(R.id.relativeRow);
                btnIn = itemView1.findViewById(R.id.btnIn);

                btnOut = itemView1.findViewById(R.id.btnOut);

                txtName = itemView1.findViewById(R.id.txtName);
                txtAddress = itemView1.findViewById(R.id.txtAddress);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Decides what follows the status reply, on GetCheckinResponse's background thread. Only when
     * status is 1, IsClockedIn is "true" and IsClockedOut is "false" (any case) does it record the
     * open punch; then an In tap gets an "Already Clocked in" toast and an Out tap continues.
     * Every other combination, including status 0, goes to ImageCaptureCall when CheckInternet is
     * true and toasts "No Internet Connection" otherwise.
     */
    public void setStatus(GetEmployeeClockInStatusResult getEmployeeClockInStatusResult, int status) {
        try {
            if (status == 1) {

                if (getEmployeeClockInStatusResult.IsClockedIn.toLowerCase().equals("true") && getEmployeeClockInStatusResult.IsClockedOut.toLowerCase().equals("false")) {

                    ClientName = getEmployeeClockInStatusResult.employeePunchDetail.Client_Name;
                    // StartTime is the punch's timestampInUTC; ElapsedTime counts from it to now,
                    // e.g. "2:15:00" for 2 hours 15 minutes.
                    StartTime = getEmployeeClockInStatusResult.employeePunchDetail.timestampInUTC;
                    EndTime = getCurrentDateSqliteFor();

                    ElapsedTime = getElapsedTimeForStatus(StartTime);
                    // The toast and the Out continuation are posted to CheckInList's UI thread.
                    CheckInList.cc.runOnUiThread(() -> {

                        if (Type.equals("in")) {
                            Toast toast = Toast.makeText(ctx, "Already Clocked in", Toast.LENGTH_LONG);
                            View toastView = toast.getView(); // This'll return the default View of the Toast.
                            if (toastView != null) {
                                toastView.setBackgroundResource(R.drawable.square_info);
                                toastView.setPadding(15, 15, 15, 15);
                            }
                            toast.show();
                        } else {
                            if (CheckInternet()) {
                                ImageCaptureCall();
                            } else {
                                Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {
                    // No open clock-in: In and Out take the same path.
                    if (Type.equals("in")) {

                        if (CheckInternet()) {
                            ImageCaptureCall();

                        } else {
                            Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (CheckInternet()) {
                            ImageCaptureCall();

                        } else {
                            Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }

                    }

                }

            } else {

                // Status not "1": both Type values still continue to the permission check.
                if (Type.equals("in")) {

                    if (CheckInternet()) {
                        ImageCaptureCall();

                    } else {
                        Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    if (CheckInternet()) {
                        ImageCaptureCall();

                    } else {
                        Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }


                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Writes one punch row into the TimeKeeping table of the local Jmmessaging.db instead of
     * calling the server. onPreExecute fills the shared static fields with the user ID, the token
     * from the "Token" key, a fixed client ID, mode "A", the current time and a fixed remark;
     * doInBackground inserts them together with Dashboard's coordinates and Type.
     */
    public class AddOfflineTimeKeeper extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UserToken = sp.getString("Token", "");
            UserID = sp.getString("Id", "");
            ClientID = "1262";
            Mode = "A";
            Timestamp = getCurrentDate();
            Remarks = "Demo Test";
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                SQLiteDatabase myDataBase;
                // Both branches stay under the app's internal files directory; mounted external
                // storage only adds the Jmmessaging subfolder.
                boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                String DB_PATH;
                if (isSDPresent) {

                    DB_PATH = ctx.getFilesDir().getAbsolutePath() + "/Jmmessaging";


                } else {
                    DB_PATH = ctx.getFilesDir().getPath();


                }
                String DB_NAME = "Jmmessaging.db";

                // Opens read-write without localized collators; the flags lack
                // CREATE_IF_NECESSARY, so a missing file throws, the catch only logs it, and no
                // row is written.
                myDataBase = SQLiteDatabase.openDatabase(DB_PATH + "/" + DB_NAME, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                ContentValues values = new ContentValues();
                values.put("UserID", UserID);
                values.put("UserToken", UserToken);
                values.put("ClientID", ClientID);
                values.put("Timestamp", Timestamp);
                values.put("Lat", Dashboard.Latitude);
                values.put("Long", Dashboard.Longitude);
                values.put("Mode", Mode);
                values.put("Type", Type);
                values.put("Remarks", Remarks);
                // insert reports failure by returning -1 instead of throwing.
                myDataBase.insert("TimeKeeping", null, values);
                Toast.makeText(ctx, "Offline Clock In", Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Dashboard.pb.setVisibility(View.GONE);
            if ("1".equals(result)) {
                CheckInList.newActivityCall();
            }
        }

    }
}
