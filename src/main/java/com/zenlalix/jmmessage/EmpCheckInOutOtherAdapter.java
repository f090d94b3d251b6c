/*
 * Shows a list of client locations as rows with an In or Out button, and runs a clock-in or
 * clock-out through a chain of background tasks. A button press stores the chosen location in
 * shared preferences and in static fields, then GetCheckinResponse asks the server for the current
 * clock-in status. setStatus either stops with an "Already Clocked in" notice or starts
 * CheckFRPermission. That task either hands off to CheckInList's image capture when face
 * recognition is enabled, or starts AddTimeStamp, which posts the punch and, on success, resets
 * location tracking and opens the next screen. State is shared through static fields, so the
 * constructor must run before any static task is used.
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
import com.zenlalix.jmmessage.Modal.employeePunchDetail;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each bound row reads CheckInList.type to decide which one of its two buttons is shown, and
 * ListClients supplies both the row text and the location a press acts on.
 */
public class EmpCheckInOutOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static so the static nested tasks can read tokens and device details; stays null until an
     * adapter has been constructed.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * Every holder created is appended here, and nothing in this class removes entries.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    public static JSONParser jParser = new JSONParser();
    /**
     * Clock-in status endpoint, set in the constructor and posted to by GetCheckinResponse.
     */
    String url;
    public static Context ctx;
    /**
     * Static, so each new adapter replaces the list for all code that reads it; getItemCount and
     * both click handlers index into it.
     */
    public static ArrayList<OutFence_Locations> ListClients = new ArrayList<>();
    /**
     * Overwritten on every bind, so it only holds the last row bound; the click handlers re-read
     * ListClients.get(i) instead of using it.
     */
    OutFence_Locations clientData;
    /**
     * IsFREnable starts as "false" and is overwritten only when CheckFRPermission gets a response;
     * AddTimeStamp reads it to decide whether to upload an image.
     */
    public static String urlPermission, IsFREnable = "false";
    /**
     * ClientIDAddTime holds the Location_Id of the row last pressed and is what AddTimeStamp sends
     * as ClientID; the other fields here are filled by AddOfflineTimeKeeper.onPreExecute.
     */
    public static String urlTimeKeeping, UserToken, Mode, ClientIDAddTime, Timestamp, Remarks, ClientID, UserID;
    /**
     * Type holds "in" or "out" from the last button pressed; StartTime, EndTime, ElapsedTime and
     * ClientName are filled by setStatus only when the server reports an open clock-in.
     */
    public static String Lat, Long, Type, ElapsedTime, StartTime, EndTime, ClientName;
    /**
     * Writes the context and list into static fields and sets the three endpoint URLs that the
     * background tasks read, so a later adapter replaces these values for every task that runs
     * afterwards.
     */
    EmpCheckInOutOtherAdapter(Context c, ArrayList<OutFence_Locations> clientlisttrack
    ) {
        ctx = c;
        ListClients = clientlisttrack;
        sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        editor = sp.edit();
        urlTimeKeeping = "https://api.service.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
        url = "https://api.service.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";
        urlPermission = "https://api.service.example/Version29/Mobile.svc/CheckFRPermission";
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkin_row, parent, false);
        ViewHolder holder = new ViewHolder(v);
        arrayListHolder.add(holder);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, @SuppressLint("RecyclerView") final int i) {
        ViewHolder holder = (ViewHolder) h;
        try {
            clientData = ListClients.get(i);
            holder.txtName.setText(clientData.Location_Name);
            holder.txtAddress.setText(clientData.Location_City);
            // Only the exact value "in" shows the In button; any other value shows only the Out
            // button.
            if(CheckInList.type.equals("in"))
            {
                holder.btnIn.setVisibility(View.VISIBLE);
                holder.btnOut.setVisibility(View.GONE);
            }
            else
            {
                holder.btnIn.setVisibility(View.GONE);
                holder.btnOut.setVisibility(View.VISIBLE);
            }

            // The lambda captures i from bind time, so a press acts on whatever position the row
            // had when it was last bound.
            holder.btnIn.setOnClickListener(v -> {
                try {
                    // Set before the network check, so the flag is already "manual" even when no
                    // connection is found and nothing else happens.
                    CheckInList.ClockInStatus = "manual";

                    // The spinner shown here is hidden later by the tasks' callbacks, by the error
                    // paths, or by the catch below.
                    if (CheckInternet()) {
                        CheckInList.pb.setVisibility(View.VISIBLE);
                        OutFence_Locations locfence = ListClients.get(i);
                        // With no geofence radius the tracking radius falls back to 500. A
                        // non-numeric value makes parseDouble throw NumberFormatException, and the
                        // catch below hides the spinner, so no request is sent.
                        if (locfence.GeoFenceAreaInMeter == null) {
                            LocationUpdatesService.LocRadius = Double.parseDouble("500");
                        } else {
                            LocationUpdatesService.LocRadius = Double.parseDouble(locfence.GeoFenceAreaInMeter);
                        }
                        // Each commit writes synchronously. The chosen location is saved under
                        // TrackClientId, TrackLocLat, TrackLocLon and ClientNameTrack before the
                        // status request starts.
                        editor.putString("TrackClientId", locfence.Location_Id).commit();
                        editor.putString("TrackLocLat", locfence.Location_Lat).commit();
                        editor.putString("TrackLocLon", locfence.Location_Lng).commit();
                        editor.putString("ClientNameTrack", locfence.Location_Name).commit();
                        // Must be set before the task starts, because setStatus and AddTimeStamp
                        // both branch on Type.
                        Type = "in";
                        // Greys the pressed button's background as feedback. Nothing in this class
                        // restores the tint.
                        DrawableCompat.setTint(holder.btnIn.getBackground(), ContextCompat.getColor(ctx, R.color.gray1));
                        ClientIDAddTime = locfence.Location_Id;
                        // CheckInList keeps its own copy of the chosen location ID for its capture
                        // and upload steps.
                        CheckInList.ClientIDAddTime = ClientIDAddTime;
                        GetCheckinResponse getCheckinResponse= new GetCheckinResponse();
                        // On API 11 and later the thread-pool executor lets this request run
                        // alongside other tasks instead of waiting in the serial queue; older
                        // versions use plain execute.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            getCheckinResponse.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            getCheckinResponse.execute();
                        }

                    } else {
                        // Without a connection only this toast appears; the spinner was never
                        // shown.
                        Toast.makeText(ctx, "Internet not available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    CheckInList.pb.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            });

            // Same flow as the In button, except that it leaves ClockInStatus and the geofence
            // radius unchanged and sets Type to "out" before tinting.
            holder.btnOut.setOnClickListener(v -> {
                try {
                    if (CheckInternet()) {
                        CheckInList.pb.setVisibility(View.VISIBLE);
                        OutFence_Locations locfence = ListClients.get(i);
                        ClientIDAddTime = locfence.Location_Id;
                        CheckInList.ClientIDAddTime = ClientIDAddTime;
                        Type = "out";
                        DrawableCompat.setTint(holder.btnOut.getBackground(), ContextCompat.getColor(ctx, R.color.gray1));
                        editor.putString("TrackClientId", locfence.Location_Id).commit();
                        editor.putString("TrackLocLat", locfence.Location_Lat).commit();
                        editor.putString("TrackLocLon", locfence.Location_Lng).commit();
                        editor.putString("ClientNameTrack", locfence.Location_Name).commit();
                        GetCheckinResponse getCheckinResponse= new GetCheckinResponse();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            getCheckinResponse.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            getCheckinResponse.execute();
                        }
                    } else {
                        Toast.makeText(ctx, "Internet not available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    CheckInList.pb.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            // Any exception while binding is only logged, so the row can be left with old text or
            // without listeners.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ListClients.size();
    }
    /**
     * Holds the row's two labels and the In and Out buttons that onBindViewHolder wires up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtAddress;
        Button btnIn, btnOut;
        RelativeLayout relativeRow;
        public View v;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // The holder is not bound yet at construction, so getAdapterPosition returns
                // RecyclerView.NO_POSITION here, and that is the tag stored.
                itemView.setTag(getAdapterPosition());
                relativeRow = (RelativeLayout) itemView.findViewById(R.id.relativeRow);
                btnIn = (Button) itemView.findViewById(R.id.btnIn);
                btnOut = (Button) itemView.findViewById(R.id.btnOut);
                txtName = (TextView) itemView.findViewById(R.id.txtName);
                txtAddress = (TextView) itemView.findViewById(R.id.txtAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finishes the CheckInList activity on its UI thread, so it can be called from a background
     * thread, as AddTimeStamp.doInBackground does.
     */
    public static void CallBackActivity() {
        try {
            CheckInList.cc.runOnUiThread(() -> CheckInList.cc.finish());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the face-recognition permission check with plain execute, which uses AsyncTask's
     * serial executor.
     */
    public static void ImageCaptureCall() {
        try {
            CheckFRPermission c = new CheckFRPermission();
            c.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Formats the current moment in the default time zone and locale with a 24-hour clock, e.g.
     * 7:05:09 pm becomes 19:05:09. AddTimeStamp sends this string as TimeStamp and saves it as
     * DateTimeTrack.
     */
    public static String getCurrentDate() {
        try {
            String dateTime = "";
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date currentLocalTime1 = new Date();
            try {
                dateTime = sdf.format(currentLocalTime1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return dateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDateTime()
    {
        // Integer division drops the milliseconds, e.g. 5999 ms since the epoch gives "5".
        long time= System.currentTimeMillis()/1000;
        String DateTime= java.lang.Long.valueOf(time).toString();
        return DateTime;
    }

    // Current UTC offset in minutes, with the sign inverted
    public static String getOffset() {
        Calendar cal = new GregorianCalendar();
        Date currentLocalTime = cal.getTime();
        String offsetMinutes = "";
        // The offset is taken at the current instant, so daylight saving in force now is included.
        int offsetMillis = TimeZone.getDefault().getOffset(currentLocalTime.getTime());
        // Integer division truncates to whole minutes. For UTC+5:30 the 19800000 ms become 330,
        // giving "-330"; for UTC-4 they become -240, and dropping the leading minus gives "240".
        offsetMillis = offsetMillis / 60000;
        String OfsetTime;

        // A zero offset takes the else branch and yields "-0".
        if (offsetMillis < 0) {
            OfsetTime = String.valueOf(String.valueOf(offsetMillis).substring(1));

        } else {
            OfsetTime = "-" + String.valueOf(offsetMillis);
        }
        offsetMinutes = "Out offsetMinutes: " + OfsetTime;
        return OfsetTime;
    }


    /**
     * Returns true when either the Wi-Fi or the mobile network reports CONNECTED. Any exception,
     * such as a null NetworkInfo on a device that lacks one of those network types, is caught, and
     * false is returned.
     */
    public boolean CheckInternet() {
        boolean cc = false;
        try {
            ConnectivityManager connec = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // ARE WE CONNECTED TO THE NET
            if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                cc = true;
            }
            return cc;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cc;
    }
    /**
     * Inner, not static, so it can call setStatus and CheckInternet on the adapter. It has no
     * onPostExecute, so all follow-up work, including setStatus, starts from the background
     * thread.
     */
    class GetCheckinResponse extends AsyncTask<String, String, String> {
        GetEmployeeClockInStatusResult getEmployeeClockInStatusResult;
        /**
         * Set to 1 or 0 from the server's status, matching the flag passed to setStatus.
         */
        int sttus = 0;

        @Override
        protected String doInBackground(String... strings) {
            JSONObject JSONCONFIG = null;
            try {
                Gson gson = new Gson();
                // The request body holds UserID at top level plus a DeviceDetail object;
                // accumulate on a new key stores the value just as put does.
                JSONObject json = new JSONObject();
                json.accumulate("UserID", sp.getString("Id", ""));
                JSONObject json1 = new JSONObject();
                // Missing preference values fall back to "0" or "", so the request is still sent
                // before login data exists.
                json1.put("UserID", sp.getString("Id", "0"));
                json1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json1.put("UserToken", sp.getString("UserToken", "0"));
                json1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Coordinates come from Dashboard's static fields as they stand when this task
                // runs.
                json1.put("Latitude", Dashboard.Latitude);
                json1.put("Longitude", Dashboard.Longitude);
                json1.put("DeviceName", sp.getString("DeviceName", ""));
                json1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json1.put("DeviceType", sp.getString("DeviceType", ""));
                json1.put("DeviceOS", sp.getString("DeviceOS", ""));
                json1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json1.put("AppStatus", "");
                json1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json1.put("CompanyID", sp.getString("CompanyID", "0"));
                json1.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                json1.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> sales = new ArrayList<>();
                // Reporting employee IDs are stored as indexed keys ReprtingEmployeeIDs0 to N-1,
                // with N under ReprtingEmployeeIDsSize; a missing count of 0 gives an empty list.
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    String SalestringHEYUP = sp.getString("ReprtingEmployeeIDs" + i, "");
                    sales.add(SalestringHEYUP);
                }
                // Gson turns the list into JSON text such as ["12","15"], and parsing it into a
                // JSONArray makes it nest as an array instead of as a quoted string.
                String finalSales = new GsonBuilder().create().toJson(sales);
                json1.put("ReprtingEmployeeIDs", new JSONArray(finalSales));
                json.accumulate("DeviceDetail", json1);

                // A null response is handled below as no connection.
                JSONCONFIG = jParser.makeHttpRequest(url, "POST", json);


                if (JSONCONFIG != null) {

                    JSONObject oj = new JSONObject(JSONCONFIG.toString());
                    // Unwraps the GetEmployeeClockInStatusResult member; if the key is missing,
                    // getJSONObject throws JSONException and the catch hides the spinner.
                    getEmployeeClockInStatusResult = gson.fromJson(oj.getJSONObject("GetEmployeeClockInStatusResult").toString(),GetEmployeeClockInStatusResult.class);
                    // Only a status of exactly "1" passes 1 to setStatus; any other value passes
                    // 0.
                    if (getEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {
                        sttus = 1;
                        setStatus(getEmployeeClockInStatusResult, 1);
                    } else {
                        sttus = 0;
                        setStatus(getEmployeeClockInStatusResult, 0);
                    }
                    // AppStatus is copied to Dashboard for both status values.
                    Dashboard.AppStatus = getEmployeeClockInStatusResult.resultStatus.AppStatus;
                } else {
                    // View and toast calls are posted to the activity's UI thread because this
                    // code runs in the background.
                    CheckInList.cc.runOnUiThread(() -> {
                        CheckInList.pb.setVisibility(View.GONE);
                        Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    });
                }
            } catch (Exception e) {
                CheckInList.cc.runOnUiThread(() -> CheckInList.pb.setVisibility(View.GONE));
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Static task that posts EmployeeID, CompanyID and the device detail to the permission
     * endpoint, then picks the capture path or the direct punch from the IsFREnable flag.
     */
    public static class CheckFRPermission extends AsyncTask<String, String, String> {
        /**
         * doInBackground always returns this "0"; onPostExecute branches on IsFREnable, not on the
         * result.
         */
        public String Status = "0";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CheckInList.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonregister = null;
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject json1 = new JSONObject();
                json1.put("UserID", sp.getString("Id", "0"));
                json1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json1.put("UserToken", sp.getString("UserToken", "0"));
                json1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json1.put("Latitude", Dashboard.Latitude);
                json1.put("Longitude", Dashboard.Longitude);
                json1.put("DeviceName", sp.getString("DeviceName", ""));
                json1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json1.put("DeviceType", sp.getString("DeviceType", ""));
                json1.put("DeviceOS", sp.getString("DeviceOS", ""));
                json1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json1.put("AppStatus", "");
                json1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json1.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", json1);

                jsonregister = jParser.makeHttpRequest(urlPermission, "POST", json);
                if (jsonregister != null) {
                    JSONObject oj = new JSONObject(jsonregister.toString());
                    CheckFRPermissionResult FRPermissionResult = gson.fromJson(oj.getJSONObject("CheckFRPermissionResult").toString(),CheckFRPermissionResult.class);
                            // Saved to preferences and to the static field. On a null response or
                            // an exception, IsFREnable keeps its earlier value, which starts as
                            // "false".
                            editor.putString("IsFREnable", FRPermissionResult.IsFREnable).commit();
                            IsFREnable = FRPermissionResult.IsFREnable;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            CheckInList.pb.setVisibility(View.GONE);
            // Case-insensitive check, so "True" also takes the capture path; any other value posts
            // the punch directly through AddTimeStamp.
            if (IsFREnable.toLowerCase().equals("true")) {
                // Capture starts only when checkPermission reports true for this location with the
                // "outside" tag.
                boolean permissionGranted = CheckInList.checkPermission(ClientIDAddTime, "outside");
                if (permissionGranted) {
                    CheckInList.captureImage(ClientIDAddTime, "outside");
                }
            } else {
                // This local name hides the static Timestamp field inside this method.
                AddTimeStamp Timestamp = new AddTimeStamp();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    Timestamp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    Timestamp.execute();
                }
            }
        }
    }

    /**
     * Month and day are zero-padded and the 12-hour clock has an English AM/PM marker, e.g.
     * 7:05:09 pm prints as 07:05:09 PM.
     */
    public String getCurrentDateSqlite()
    {
        String dateTime="";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date currentLocalTime = new Date();
            try {
                dateTime = sdf.format(currentLocalTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as getCurrentDateSqlite, but month and day are not padded, so month 3 and day 7 print
     * as 3/7 instead of 03/07.
     */
    public String getCurrentDateSqliteFor()
    {
        String dateTime="";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            Date currentLocalTime = new Date();
            try {
                dateTime = sdf.format(currentLocalTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reformats the local "now" as UTC wall time and then parses both it and startDateTime in the
     * default zone. Both values shift by the same amount, so the difference is correct when
     * startDateTime is a UTC wall-clock time in the padded MM/dd/yyyy hh:mm:ss a pattern.
     */
    public String getElapsedTime(String startDateTime)
    {
        String elapsedtime="";
        try {
            String NowDatetime= getCurrentDateSqlite();
            SimpleDateFormat formatUTC = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
                sdf.setTimeZone(java.util.TimeZone.getDefault());
                Date myDate = sdf.parse(NowDatetime);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                NowDatetime = sdf.format(myDate);
                Date dateBefore = formatUTC.parse(startDateTime);
                Date dateAfter = formatUTC.parse(NowDatetime);
                // The difference is split into days, hours, minutes and seconds; e.g. 93784000 ms
                // is 1 day, 2 h, 3 min and 4 s.
                long difference = dateAfter.getTime() - dateBefore.getTime();
                long seconds = (difference / 1000) % 60;
                long minutes = (difference / (60 * 1000)) % 60;
                long hours = (difference / (60 * 60 * 1000)) % 24;
                long days = difference / (24 * 60 * 60 * 1000);
                // Days are added only when non-zero, so 3600000 ms yields "1:00:00" and 93784000
                // ms yields "1 day 2:3:4". Non-zero parts are not padded, and zero parts become
                // "00".
                if (days != 0) {
                    elapsedtime = String.valueOf(days + " day ");
                }
                if (hours != 0) {
                    elapsedtime = elapsedtime + String.valueOf(hours + ":");
                } else {
                    elapsedtime = elapsedtime + "00" + ":";
                }
                if (minutes != 0) {
                    elapsedtime = elapsedtime + String.valueOf(minutes + ":");
                } else {
                    elapsedtime = elapsedtime + "00" + ":";
                }
                if (seconds != 0) {
                    elapsedtime = elapsedtime + String.valueOf(seconds);
                } else {
                    elapsedtime = elapsedtime + "00";
                }
            } catch (Exception e) {
                // A parse failure is logged, and whatever has been built so far, often "", is
                // returned.
                e.printStackTrace();
            }
            return elapsedtime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elapsedtime;

    }

    /**
     * Same computation as getElapsedTime, but both patterns are unpadded, matching
     * getCurrentDateSqliteFor; setStatus passes the server's timestampInUTC here.
     */
    public String getElapsedTimeForStatus(String startDateTime)
    {
        String elapsedtime="";
        try {
            String NowDatetime= getCurrentDateSqliteFor();
            SimpleDateFormat formatUTC = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
                sdf.setTimeZone(java.util.TimeZone.getDefault());
                Date myDate = sdf.parse(NowDatetime);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                NowDatetime = sdf.format(myDate);
                Date dateBefore = formatUTC.parse(startDateTime);
                Date dateAfter = formatUTC.parse(NowDatetime);
                long difference = dateAfter.getTime() - dateBefore.getTime();
                long seconds = (difference / 1000) % 60;
                long minutes = (difference / (60 * 1000)) % 60;
                long hours = (difference / (60 * 60 * 1000)) % 24;
                long days = difference / (24 * 60 * 60 * 1000);
                if (days != 0) {
                    elapsedtime = String.valueOf(days + " day ");
                }
                if (hours != 0) {
                    elapsedtime = elapsedtime + String.valueOf(hours + ":");
                } else {
                    elapsedtime = elapsedtime + "00" + ":";
                }
                if (minutes != 0) {
                    elapsedtime = elapsedtime + String.valueOf(minutes + ":");
                } else {
                    elapsedtime = elapsedtime + "00" + ":";
                }
                if (seconds != 0) {
                    elapsedtime = elapsedtime + String.valueOf(seconds);
                } else {
                    elapsedtime = elapsedtime + "00";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return elapsedtime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elapsedtime;

    }

    /**
     * Only st 1 together with IsClockedIn "true" and IsClockedOut "false" counts as an open
     * clock-in: an In press then stops with a notice, and an Out press goes on. Every other case
     * goes to ImageCaptureCall when online. Called from GetCheckinResponse's background thread, so
     * only the open-clock-in branch posts to the UI thread.
     */
    public void setStatus(GetEmployeeClockInStatusResult empdata, int st) {
        try {
            if (st == 1) {
                // Both flags are lowercased before comparing; a null flag throws, and the catch
                // hides the spinner.
                if (empdata.IsClockedIn.toLowerCase().equals("true") && empdata.IsClockedOut.toLowerCase().equals("false")) {
                    employeePunchDetail empdetail = empdata.employeePunchDetail;
                    ClientName = empdetail.Client_Name;
                    StartTime = empdetail.timestampInUTC;
                    String CurrentSqliteTime = getCurrentDateSqliteFor();
                    EndTime = CurrentSqliteTime;
                    // Fills the shared timing fields from the server's punch detail before the UI
                    // decision below.
                    ElapsedTime = getElapsedTimeForStatus(StartTime);
                    CheckInList.cc.runOnUiThread(() -> {
                        if (Type.equals("in")) {
                            Toast T = Toast.makeText(ctx, "Already Clocked in", Toast.LENGTH_LONG);
                            // getView can return null on newer platform versions, so the custom
                            // background and padding are applied only when a view exists.
                            View view = T.getView();
                            if (view != null) {
                                view.setBackgroundResource(R.drawable.square_info);
                                view.setPadding(15, 15, 15, 15);
                            }
                            T.show();
                            // The spinner is hidden only on the "Already Clocked in" path; on the
                            // other path the next task manages it.
                            CheckInList.pb.setVisibility(View.GONE);

                        } else {
                            if (CheckInternet()) {
                                ImageCaptureCall();
                            } else {
                                Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else
                {
                    // Whether Type is "in" or "out", this branch calls ImageCaptureCall when
                    // online.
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
            // Any exception hides the spinner; it is touched here from the thread that called
            // setStatus.
            CheckInList.pb.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Writes one punch row into the local TimeKeeping table of the Jmmessaging.db file, using
     * values that onPreExecute puts into the shared static fields.
     */
    public class AddOfflineTimeKeeper extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reads the token under the "Token" key, unlike the device detail, which reads
            // "UserToken".
            UserToken = sp.getString("Token", "");
            UserID = sp.getString("Id","");
            ClientID = "1262";
            Mode = "A";
            Timestamp = getCurrentDate();
            Remarks = "Demo Test";
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // When external storage is mounted, the database is looked for in a Jmmessaging
                // folder under the internal files directory; otherwise it is looked for directly
                // in the files directory.
                String storagetState = Environment.getExternalStorageState();
                String databasePath = "";
                if (storagetState.equals(Environment.MEDIA_MOUNTED)) {
                    databasePath = ctx.getFilesDir().getAbsolutePath() + "/Jmmessaging";
                } else {
                    databasePath = ctx.getFilesDir().getPath();
                }
                // The flags open the file read-write without CREATE_IF_NECESSARY, so a missing
                // file throws, and the catch only logs it.
                SQLiteDatabase db = SQLiteDatabase.openDatabase(databasePath + "/Jmmessaging.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                ContentValues CV = new ContentValues();
                CV.put("UserID", UserID);
                CV.put("UserToken", UserToken);
                CV.put("ClientID", ClientID);
                CV.put("Timestamp", Timestamp);
                // Coordinates come from Dashboard and Type from the last button pressed.
                CV.put("Lat", Dashboard.Latitude);
                CV.put("Long", Dashboard.Longitude);
                CV.put("Mode", Mode);
                CV.put("Type", Type);
                CV.put("Remarks", Remarks);
                db.insert("TimeKeeping", null, CV);
                Toast.makeText(ctx,"Offline Clock In",Toast.LENGTH_LONG).show();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if("1".equals(result))
            {
                CheckInList.newActivityCall();
            }


    }
    }

    /**
     * Posts the actual punch for ClientIDAddTime and Type. On success it saves the timecard and
     * geofence polygon, resets location tracking and opens the next screen; on failure it shows
     * the server message.
     */
    public static class AddTimeStamp extends AsyncTask<String, String, String> {
        /**
         * Stays "0" unless the server returns status "1"; onPostExecute branches on it.
         */
        String Status = "0";
        String Message1 = "";
        /**
         * Captured when the task object is created, so the time sent and later saved as
         * DateTimeTrack is the moment of construction.
         */
        String CurrentDateTimeTrack = EmpCheckInOutOtherAdapter.getCurrentDate();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CheckInList.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                String FinalToken = sp.getString("Token", "");
                Gson gson = new Gson();
                JSONObject json = new JSONObject();
                json.accumulate("UserID", sp.getString("Id", ""));
                json.accumulate("UserToken", FinalToken);
                // The location ID from the most recent row press.
                json.accumulate("ClientID", ClientIDAddTime);
                json.accumulate("Lat", Dashboard.Latitude);
                json.accumulate("Long", Dashboard.Longitude);
                json.accumulate("Mode", "A");
                json.accumulate("TimeStamp", CurrentDateTimeTrack);
                // Lowercased before sending; a null Type throws here, and the task returns "0".
                json.accumulate("Type", Type.toLowerCase());
                json.accumulate("Remarks", "");
                // Carries the sign-inverted minute offset from getOffset, e.g. "-330" for
                // UTC+5:30.
                json.accumulate("UTCOffset", EmpCheckInOutOtherAdapter.getOffset());
                // Job class, image name and module are read from static fields of other screens as
                // they stand now.
                json.accumulate("JobType",ClockInForgot.JobClassValue);
                json.accumulate("Image", CheckInList.ImageName);
                json.accumulate("Module", CheckInList.Module);
                JSONObject json1 = new JSONObject();
                json1.put("UserID", sp.getString("Id", "0"));
                json1.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                json1.put("UserToken", sp.getString("UserToken", "0"));
                json1.put("DeviceToken", sp.getString("DeviceToken", "0"));
                json1.put("Latitude", Dashboard.Latitude);
                json1.put("Longitude", Dashboard.Longitude);
                json1.put("DeviceName", sp.getString("DeviceName", ""));
                json1.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                json1.put("DeviceType", sp.getString("DeviceType", ""));
                json1.put("DeviceOS", sp.getString("DeviceOS", ""));
                json1.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                json1.put("AppStatus", "");
                json1.put("AppVersionName", sp.getString("AppVersionName", "0"));
                json1.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json1.put("CompanyID", sp.getString("CompanyID", "0"));
                json1.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                json1.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                ArrayList<String> sales = new ArrayList<>();
                for (int i = 0; i < sp.getInt("ReprtingEmployeeIDsSize", 0); i++) {
                    String SalestringHEYUP = sp.getString("ReprtingEmployeeIDs" + i, "");
                    sales.add(SalestringHEYUP);
                }
                String finalSales = new GsonBuilder().create().toJson(sales);
                json1.put("ReprtingEmployeeIDs", new JSONArray(finalSales));
                json.accumulate("DeviceDetail", json1);

                JSONObject jsontimekeepp = jParser.makeHttpRequest(urlTimeKeeping, "POST", json);

                if (jsontimekeepp != null) {

                    JSONObject oj = new JSONObject(jsontimekeepp.toString());
                    EmployeeTimeKeepingResult EmployeeTimeKeepingResult = gson.fromJson(oj.getJSONObject("EmployeeTimeKeepingResult").toString(), EmployeeTimeKeepingResult.class);

                    // Only status "1" counts as success; it stores the punch ID in CheckInList and
                    // the timecard detail ID under TrackTimecardId.
                    if (EmployeeTimeKeepingResult.resultStatus.Status.equals("1")) {
                        Status = "1";
                        CheckInList.EmployeePunchID = EmployeeTimeKeepingResult.EmployeePunchID;
                        editor.putString("TrackTimecardId", EmployeeTimeKeepingResult.TimeCardDetailID).commit();

                        // Polygon vertices are stored as PolyLat0/PolyLong0 and so on, with the
                        // count in PolySize. An empty list writes only PolySize 0, and keys from
                        // an earlier, longer list are not removed.
                        if(EmployeeTimeKeepingResult.LocationPolygone_Records.size() == 0)
                        {
                            editor.putInt("PolySize",EmployeeTimeKeepingResult.LocationPolygone_Records.size()).commit();
                        }
                        else
                        {
                            for (int i = 0; i < EmployeeTimeKeepingResult.LocationPolygone_Records.size(); i++) {
                                editor.putString("PolyLat" + i, EmployeeTimeKeepingResult.LocationPolygone_Records.get(i).Latitude).commit();
                                editor.putString("PolyLong" + i, EmployeeTimeKeepingResult.LocationPolygone_Records.get(i).Longitude).commit();
                            }
                            editor.putInt("PolySize",EmployeeTimeKeepingResult.LocationPolygone_Records.size()).commit();
                        }
                    } else {
                        // On failure the punch ID is still copied, and the server message is
                        // turned into text, so a null message becomes "null".
                        Status = "0";
                        String msg = "";
                        msg = "" + EmployeeTimeKeepingResult.resultStatus.Message;
                        CheckInList.EmployeePunchID = EmployeeTimeKeepingResult.EmployeePunchID;

                        // A trimmed message of "25" finishes the list screen and leaves Message1
                        // empty; any other message is kept for display.
                        if (msg.trim().equals("25")) {
                            CallBackActivity();
                        } else {
                            Message1 = msg;
                        }
                    }
                    // AppStatus is copied for both success and failure.
                    Dashboard.AppStatus = EmployeeTimeKeepingResult.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                // An exception keeps whatever Status was set before it, so an error after the
                // success branch still returns "1".
                e.printStackTrace();
            }
            return Status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            CheckInList.pb.setVisibility(View.GONE);

            // Success saves the punch time under DateTimeTrack for later reads.
            if (result.equals("1")) {
                editor.putString("DateTimeTrack", CurrentDateTimeTrack).commit();

                // Tracking is reset only when IsGPSTrackingEnable is "true" and GPSTrackingType is
                // "1" or "2".
                if (sp.getString("IsGPSTrackingEnable", "").equals("true") && (sp.getString("GPSTrackingType", "").equals("1") || sp.getString("GPSTrackingType", "").equals("2"))) {
                    // Clock-in stops updates on both services, marks LocSet 0, takes the interval
                    // from GPSTrackingInterval with a default of 60000, clears both buffers, then
                    // restarts updates on the ClockInForgot service.
                    if (Type.toLowerCase().equals("in")) {
                        ClockInForgot.mService.removeLocationUpdates();
                        if (Dashboard.mService != null) {
                            Dashboard.mService.removeLocationUpdates();
                        }
                        editor.putInt("LocSet", 0).commit();
                        LocationUpdatesService.UPDATE_INTERVAL_IN_MILLISECONDS = java.lang.Long.parseLong(sp.getString("GPSTrackingInterval", "60000"));
                        LocationUpdatesService.LocDataArray.clear();
                        LocationUpdatesService.OfflineLocDataArray.clear();
                        ClockInForgot.mService.requestLocationUpdates();
                    } else {
                        // Clock-out stops the ClockInForgot service's updates, clears both
                        // buffers, restarts Dashboard's service if one exists, and marks LocSet 1.
                        ClockInForgot.mService.removeLocationUpdates();
                        LocationUpdatesService.LocDataArray.clear();
                        LocationUpdatesService.OfflineLocDataArray.clear();
                        if (Dashboard.mService != null) {
                            Dashboard.mService.requestLocationUpdates();
                        }
                        editor.putInt("LocSet", 1).commit();
                    }
                }
            } else {
                // Message1 is empty when no response came back or when the message was "25".
                Utility.showToastMessage(ctx, Message1);
            }

            // onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
            // once.
            CheckInList.cc.runOnUiThread(() -> {
                if (result.equals("1")) {
                    // An exact, case-sensitive match, so "True" from the server skips the upload
                    // here, even though CheckFRPermission treated it as enabled.
                    if (IsFREnable.equals("true")) {
                        CheckInList.UploadImage task = new CheckInList.UploadImage();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            task.execute();
                        }
                    }
                    // Opens the next screen after every successful punch, whether or not an upload
                    // was started.
                    CheckInList.newActivityCall();
                } else {
                    Toast.makeText(ctx, "" + Message1, Toast.LENGTH_LONG).show();
                }

            });
        }

    }

}
