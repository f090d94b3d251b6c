/*
 * Shows one user's clock-in and break status on a detail screen, and lets that user clock in or
 * out and start or end a break, using three POST services through JSONParser. onCreate reads the
 * UserID extra and runs GetCheckinResponse. Its onPostExecute fills the shared fields TypeInOut,
 * BreakStartEndType, BrekRuleID and Employeetimecard_id and sets the labels and break button. The
 * clock button runs AddTimeStamp, which reads the location first, posts the punch, then opens
 * KisokClockInOut and finishes. The break button runs ManagePunchBreak, which reruns
 * GetCheckinResponse on success so the screen matches the new break state.
 */
package com.zenlalix.jmmessage.Kisok;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Location.LocationTrack;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeClockInStatusResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ManagePunchBreakResult;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.databinding.KioskClockinDetailBinding;

import timber.log.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Activity whose UI state is driven by the fields below; the async tasks are inner classes so they
 * can read and write those fields and the binding directly.
 */
public class KioskClockInDetail extends AppCompatActivity {

    KioskClockinDetailBinding mBinding;
    //JSONParser
    JSONParser jParser;
    //url
    String url, urlManagePunchBreak, urlTimeKeeping;
    /**
     * Identifies the employee in the status and timekeeping requests; it is replaced in onCreate
     * by the "UserID" intent extra, or "" when that key is absent.
     */
    String UserID = "";
    //latitude and longitude
    String Latitude, Longitude;
    //location track
    Intent intentService;
    //shared preference
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Stays null until a status response succeeds, then is "out" when the user is already clocked
     * in and "in" otherwise; it is sent as the punch Type and picks the success toast.
     */
    String TypeInOut;
    /**
     * "0" asks the server to start a break and "1" to end one; it is set only in the start-break
     * and end-break branches of the status display, so it keeps its last value otherwise.
     */
    String BreakStartEndType;
    /**
     * Copied from the last status response and sent back unchanged in the break request, so a
     * break call uses whatever rule and timecard the screen last loaded.
     */
    String BrekRuleID,Employeetimecard_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //change title
        getSupportActionBar().setTitle("Clock In/Out Detail");

        //binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.kiosk_clockin_detail);

        //shared preference
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();

        //url
        url = "https://api.timekeeping.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";
        urlManagePunchBreak = "https://api.timekeeping.example/Version29/Timekeeper.svc/ManagePunchBreak";
        urlTimeKeeping = "https://api.timekeeping.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";

        //JSONParser
        jParser = new JSONParser();

        //get value from intent
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; a missing "UserID" key yields the "" default
        // instead of null.
        UserID = extras.getString("UserID", "");

        //start async class
        GetCheckinResponse asyncClass = new GetCheckinResponse();
        // From API 11 on, the default execute() runs tasks one at a time on a serial executor, so
        // the thread pool lets this first status load run alongside other tasks; later reloads use
        // plain execute().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            asyncClass.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            asyncClass.execute();

        //btn clock in click
        mBinding.btnClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // TypeInOut is set only after a successful status load, so taps before then,
                    // or after a failed load, do nothing.
                    if (TypeInOut == null) return;
                    mBinding.pb.setVisibility(View.VISIBLE);
                    AddTimeStamp addTimeStamp = new AddTimeStamp();
                    addTimeStamp.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //btn break click
        mBinding.btnBreak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends the break request with the break rule, timecard and start/end type
                    // from the latest status load; the button is only made visible by that load.
                    ManagePunchBreak asyncClass = new ManagePunchBreak();
                    asyncClass.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the device's current UTC offset in minutes as a string with its sign flipped, the
     * form sent as UTCOffset. Example: UTC+5:30 gives 330, returned as "-330"; UTC-5 gives -300,
     * returned as "300"; UTC itself gives "-0".
     */
    public static String getOffset() {
        final Calendar cal = new GregorianCalendar();
        final Date currentLocalTime = cal.getTime();
        String offset = "";
        // This offset includes daylight saving at the current instant.
        final int offsetFormat = TimeZone.getDefault().getOffset(currentLocalTime.getTime()) / 60000;
        //the offset is sent with the opposite sign
        if (offsetFormat < 0) {
            // substring(1) drops the leading minus, so a negative offset becomes its positive
            // value without adding a sign.
            offset = String.valueOf(offsetFormat).substring(1);
        } else {
            offset = "-" + String.valueOf(offsetFormat);
        }
        return offset;
    }

    //current date
    public String getCurrentDate() {
        // 24-hour local time in the device locale; this is the BreakTime value sent with break
        // requests.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
        String localTime = "";
        try {
            Date date = new Date();
            localTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            localTime = null;
        }
        return localTime;
    }

    //current date
    public String getCurrentDateAddTime() {
        // Local time with a 24-hour clock, sent as the punch TimeStamp; the server pairs it with
        // getOffset's UTCOffset to place it in time.
        SimpleDateFormat dateFormat = null;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeZone(TimeZone.getDefault());
        String localTime = "";
        try {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");// y M d h m s
            Date date = new Date();
            localTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            localTime = null;
        }
        return localTime;
    }

    //current date
    public String getCurrentDateSqlite() {
        // 12-hour local time with an AM/PM marker in the device locale; getElapsedTime parses this
        // with the same pattern, so the two patterns must stay identical.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
        String localTime = "";
        try {
            Date date = new Date();
            localTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            localTime = null;
        }
        return localTime;
    }

    //current date sqlite for
    public String getCurrentDateSqliteFor() {
        // Same as getCurrentDateSqlite, but month and day have no leading zero and the AM/PM
        // marker is English, to match getElapsedTimeForStatus.
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
        String localTime = "";
        try {
            Date date = new Date();
            localTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            localTime = null;
        }
        return localTime;
    }

    //get elapsed time
    public String getElapsedTime(String StartDateTime) {
        String duration = "";
        try {
            Timber.d("StartDateTime: %s", StartDateTime);
            String CurrentDateTime = getCurrentDateSqlite();

            // Both strings are parsed with this one pattern and locale, so the start value must
            // have the same form as getCurrentDateSqlite's output.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
            Date d1 = null;
            Date d2 = null;
            d1 = sdf.parse(StartDateTime);
            d2 = sdf.parse(CurrentDateTime);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            // The millisecond difference is split into whole days and the remaining hours, minutes
            // and seconds. Example: 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds,
            // shown as "1 day 02:03:04".
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            Timber.d("sec: " + diffSeconds + "  min: " + diffMinutes + " hour: " + diffHours + " days: " + diffDays);

            // The day part appears only when at least one full day has passed; hours wrap at 24
            // because of the % 24 above.
            if (diffDays != 0) {
                duration += diffDays + " day ";
            }

            //time
            if (diffHours != 0) {
                Timber.d("hours: %s", diffHours);
                // Values from 1 to 9 get a leading zero and zero is written as "00", so each field
                // is always two characters wide for non-negative differences.
                if (diffHours <= 9) {
                    Timber.d("IF");
                    duration += "0" + diffHours + ":";
                } else {
                    Timber.d("ELSE");
                    duration += diffHours + ":";
                }
            } else {
                duration += "00:";
            }
            if (diffMinutes != 0) {
                Timber.d("minutes: %s", diffMinutes);
                if (diffMinutes <= 9) {
                    Timber.d("IF");
                    duration += "0" + diffMinutes + ":";
                } else {
                    Timber.d("ELSE");
                    duration += diffMinutes + ":";
                }
            } else {
                duration += "00:";
            }
            if (diffSeconds != 0) {
                Timber.d("Sec: %s", diffSeconds);
                if (diffSeconds <= 9) {
                    Timber.d("IF");
                    duration += "0" + diffSeconds;
                } else {
                    Timber.d("ELSE");
                    duration += diffSeconds;
                }
            } else {
                duration += "00";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    //get elapsed time
    public String getElapsedTimeForStatus(String StartDateTime) {
        String duration = "";
        try {
            String CurrentDateTime = getCurrentDateSqliteFor();

            SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            simpleDateFormatter.setTimeZone(TimeZone.getDefault());
            DateFormat utcFormat = simpleDateFormatter;
            Date currentLocalTime = utcFormat.parse(CurrentDateTime);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date d1 = null;
            Date d2 = null;
            // StartDateTime must already be local time in this pattern, as getStartDateTime
            // returns it; a parse failure returns "" through the catch.
            d1 = sdf.parse(StartDateTime);
            d2 = sdf.parse(CurrentDateTime);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            if (diffDays != 0) {
                duration += diffDays + " day ";
            }

            //time
            if (diffHours != 0) {
                if (diffHours <= 9) {
                    duration += "0" + diffHours + ":";
                } else {
                    duration += diffHours + ":";
                }
            } else {
                duration += "00:";
            }
            if (diffMinutes != 0) {
                if (diffMinutes <= 9) {
                    duration += "0" + diffMinutes + ":";
                } else {
                    duration += diffMinutes + ":";
                }
            } else {
                duration += "00:";
            }
            if (diffSeconds != 0) {
                if (diffSeconds <= 9) {
                    duration += "0" + diffSeconds;
                } else {
                    duration += diffSeconds;
                }
            } else {
                duration += "00";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    //shift the start time by the local time zone offset
    public String getStartDateTime(String StartDateTime) {
        String duration = "";
        try {
            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            TimeZone tz = TimeZone.getDefault();
            Date d1 = simpleDateFormatter.parse(StartDateTime);
            // The offset is taken at the parsed instant, so daylight saving in force at that
            // moment is applied; dividing by 60000 converts milliseconds to minutes.
            int timeZoneDiffMinute = (int) (tz.getOffset(d1.getTime()) / 60000.0f);
            // Date normalizes minute values outside 0 to 59, so adding a large or negative offset
            // rolls the hour and day correctly.
            d1.setMinutes(d1.getMinutes() + timeZoneDiffMinute);
            String date = simpleDateFormatter.format(d1);
            duration = date;
        } catch (Exception e) {
            e.printStackTrace();
            duration = StartDateTime;
        }
        return duration;
    }


    @SuppressWarnings("deprecation")
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    //asyncTask to add timestamp
    public class AddTimeStamp extends AsyncTask<String, String, String> {
        /**
         * Starts as "0", so a null response, a missing result key or any exception in
         * doInBackground ends on the failure path.
         */
        String resultCode = "0";
        String message = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request, so Latitude and Longitude are set before
            // doInBackground reads them.
            LocationTrack locationTrack = new LocationTrack(KioskClockInDetail.this);
            intentService = new Intent(getApplicationContext(), LocationTrack.class);
            Timber.d("-------------------flag:  %s", isMyServiceRunning(LocationTrack.class));
            //if service is not running
            if (!isMyServiceRunning(LocationTrack.class)) {
                // When the service is not running and no location is available, Latitude and
                // Longitude keep their earlier values, which are null on the first punch.
                if (locationTrack.canGetLocation()) {
                    double longitude = locationTrack.getLongitude();
                    double latitude = locationTrack.getLatitude();
                    Timber.d("-------------------Lat : " + latitude + " Lon: " + longitude);
                    Latitude = Double.toString(latitude);
                    Longitude = Double.toString(longitude);
                }
                // The service started here is stopped in onPostExecute if it is still running.
                startService(intentService);
            } else {
                double longitude = locationTrack.getLongitude();
                double latitude = locationTrack.getLatitude();
                Timber.d("ELSE -------------------Lat : " + latitude + " Lon: " + longitude);
                Latitude = Double.toString(latitude);
                Longitude = Double.toString(longitude);
            }
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                //gson
                Gson gson = new Gson();

                // Type comes from TypeInOut, which decides clock in or clock out; TimeStamp is
                // local 24-hour time and UTCOffset uses getOffset's flipped sign.
                JSONObject object = new JSONObject();
                object.accumulate("UserID", UserID);
                object.accumulate("UserToken", "Kiosk");
                object.accumulate("KioskID", preferences.getString("KioskID", ""));
                object.accumulate("ClientID", preferences.getString("KioskLocId", ""));
                object.accumulate("Lat", Latitude);
                object.accumulate("Long", Longitude);
                object.accumulate("Mode", "A");
                object.accumulate("Module", "Kiosk");
                object.accumulate("TimeStamp", getCurrentDateAddTime());
                object.accumulate("Type", TypeInOut);//"in" or "out"
                object.accumulate("Remarks", "");
                object.accumulate("JobType", "");
                object.accumulate("UTCOffset", getOffset());
                object.accumulate("ServiceWorkOrderID", "0");
                JSONObject json = jParser.makeHttpRequest(urlTimeKeeping, "POST", object);

                if (json != null) {
                    JSONObject jsonObject = new JSONObject(json.toString());
                    // The result sits under "EmployeeTimeKeepingResult"; if that key is missing,
                    // the JSONException is caught and resultCode stays "0".
                    EmployeeTimeKeepingResult asyncResposne = gson.fromJson(jsonObject.getJSONObject("EmployeeTimeKeepingResult").toString(), EmployeeTimeKeepingResult.class);
                    ResultStatus list = asyncResposne.resultStatus;

                    // Status "1" means success; otherwise the server message is kept for the
                    // toast, except "25", which is replaced with "" so an empty toast is shown.
                    if (list.Status.equals("1")) {
                        resultCode = "1";//success
                    } else {
                        resultCode = "0";
                        message += list.Message + "";
                        String twentyFive = "25";
                        //message "25" is not shown to the user
                        if (message.trim().equals(twentyFive))
                            message = "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultCode;
        }

        @Override
        protected void onPostExecute(String resultCode) {
            super.onPostExecute(resultCode);
            try {
                //if service is running
                if (isMyServiceRunning(LocationTrack.class)) {
                    // Stops the location service after the punch so it does not keep running once
                    // this screen finishes.
                    stopService(intentService);
                }
                mBinding.pb.setVisibility(View.GONE);
                if (resultCode.equals("1")) {
                    // The toast follows TypeInOut: a successful "in" punch reports clocked in, and
                    // any other type reports clocked out.
                    if (TypeInOut.toLowerCase(Locale.ROOT).equals("in")) {
                        Toast.makeText(getApplicationContext(), "You have been clocked in.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "You have been clocked out.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }
                // Success or failure, the app returns to KisokClockInOut and this activity
                // finishes, so the status is not reloaded here.
                Intent intent = new Intent(getApplicationContext(), KisokClockInOut.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //asyncTask to start or end a break
    public class ManagePunchBreak extends AsyncTask<String, String, String> {
        /**
         * status stays null when no response arrives; status.equals then throws, the exception is
         * caught, and only the progress bar hiding takes effect.
         */
        String status;
        String message;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("GetJobClass Call");
            mBinding.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                //gson
                Gson gson = new Gson();

                JSONObject object = new JSONObject();
                // Company and employee come from shared preferences, the break data from the last
                // status load, and the coordinates from Dashboard's static fields, not from this
                // activity's Latitude and Longitude.
                object.accumulate("CompanyID", preferences.getString("CompanyID", ""));
                object.accumulate("EmployeeID", preferences.getString("LinkedEmployeeId", ""));
                object.accumulate("BreakID", BrekRuleID);
                object.accumulate("Type", BreakStartEndType);//start or end break
                object.accumulate("TimecardID", Employeetimecard_id);
                object.accumulate("BreakTime", getCurrentDate());
                object.accumulate("Latitude", Dashboard.Latitude);
                object.accumulate("Longitude", Dashboard.Longitude);
                //object header
                JSONObject jsonObjectHeader = new JSONObject();
                jsonObjectHeader.put("UserID", preferences.getString("Id", "0"));
                jsonObjectHeader.put("UserDeviceTokenID", preferences.getString("UserDeviceTokenID", "0"));
                jsonObjectHeader.put("UserToken", preferences.getString("UserToken", "0"));
                jsonObjectHeader.put("DeviceToken", preferences.getString("DeviceToken", "0"));
                jsonObjectHeader.put("Latitude", Dashboard.Latitude);
                jsonObjectHeader.put("Longitude", Dashboard.Longitude);
                jsonObjectHeader.put("DeviceName", preferences.getString("DeviceName", ""));
                jsonObjectHeader.put("DeviceBrand", preferences.getString("DeviceBrand", ""));
                jsonObjectHeader.put("DeviceType", preferences.getString("DeviceType", ""));
                jsonObjectHeader.put("DeviceOS", preferences.getString("DeviceOS", ""));
                jsonObjectHeader.put("DeviceVersion", preferences.getString("DeviceVersion", ""));
                jsonObjectHeader.put("AppStatus", "");
                jsonObjectHeader.put("AppVersionName", preferences.getString("AppVersionName", "0"));
                jsonObjectHeader.put("AppVersionID", preferences.getString("AppVersionID", "0"));
                jsonObjectHeader.put("LinkedEmployeeID", preferences.getString("LinkedEmployeeId", "0"));
                jsonObjectHeader.put("CompanyID", preferences.getString("CompanyID", "0"));

                Timber.d("JSON URL: %s", urlManagePunchBreak);
                Timber.d("JSON Request: %s", object);
                JSONObject json = jParser.makeHttpRequest(urlManagePunchBreak, "POST", object);
                Timber.d("JSON Output: %s", json);

                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObject = new JSONObject(json.toString());
                    ManagePunchBreakResult asyncResposne = gson.fromJson(jsonObject.getJSONObject("ManagePunchBreakResult").toString(), ManagePunchBreakResult.class);

                    Timber.d("list size:%s", asyncResposne.resultStatus.Status);
                    ResultStatus list = asyncResposne.resultStatus;
                    status = list.Status;
                    message = list.Message;
                    // Stores the server's app status in Dashboard's shared static field, which
                    // GetCheckinResponse also writes.
                    Dashboard.AppStatus = list.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aurl) {
            super.onPostExecute(aurl);
            try {
                mBinding.pb.setVisibility(View.GONE);
                // On success the status is reloaded, so "start break" becomes "end break", or the
                // break UI hides once both times are set.
                if (status.equals("1")) {
                    new GetCheckinResponse().execute();
                } else {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //asynctask for get checkin response
    class GetCheckinResponse extends AsyncTask<String, String, String> {
        GetEmployeeClockInStatusResult getEmployeeClockInStatusResult;
        //JSONParser
        JSONParser jsonParser = new JSONParser();
        /**
         * 0 means no usable response and leaves the views unchanged; 1 means success; other values
         * are the server's numeric Status, and 401 sends the user to Unauthorized. A non-numeric
         * Status throws, is caught, and leaves 0.
         */
        int statusCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mBinding.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                //Gson
                Gson gson = new Gson();
                //request json
                JSONObject object = new JSONObject();
                object.accumulate("UserID", UserID);
                JSONObject json = jParser.makeHttpRequest(url, "POST", object);

                if (json == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObject = new JSONObject(json.toString());
                    getEmployeeClockInStatusResult = gson.fromJson(jsonObject.getJSONObject("GetEmployeeClockInStatusResult").toString(), GetEmployeeClockInStatusResult.class);
                    if (getEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {
                        statusCode = 1;
                    } else {
                        statusCode = Integer.parseInt(getEmployeeClockInStatusResult.resultStatus.Status);
                    }
                    Dashboard.AppStatus = getEmployeeClockInStatusResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Timber.d("status:%s", statusCode);
            mBinding.pb.setVisibility(View.GONE);
            if (statusCode == 1) {
                // Clocked in and not yet clocked out, compared without case, means the next punch
                // is "out"; any other combination means the next punch is "in".
                if (getEmployeeClockInStatusResult.IsClockedIn.toLowerCase().equals("true") && getEmployeeClockInStatusResult.IsClockedOut.toLowerCase().equals("false")) {
                    //already clocked in
                    mBinding.txtName.setText(getEmployeeClockInStatusResult.employeePunchDetail.Client_Name);
                    TypeInOut = "out";
                    // The server's UTC punch time is moved to local time first, because
                    // getElapsedTimeForStatus compares it with the local current time.
                    String startDate = getStartDateTime(getEmployeeClockInStatusResult.employeePunchDetail.timestampInUTC);
                    String elapsedTime = getElapsedTimeForStatus(startDate);

                    // Same conversion as startDate above, so the displayed start time and the
                    // elapsed time use the same value.
                    mBinding.txtDateTime.setText(" " + getStartDateTime(getEmployeeClockInStatusResult.employeePunchDetail.timestampInUTC));
                    mBinding.txtTimeElaspsed.setText(" " + elapsedTime);

                    mBinding.txtLabel1.setVisibility(View.VISIBLE);
                    mBinding.txtLabel2.setVisibility(View.VISIBLE);
                    mBinding.txtLabel3.setVisibility(View.VISIBLE);
                } else {
                    //time to clockin
                    TypeInOut = "in";
                    mBinding.txtLabel1.setVisibility(View.GONE);
                    mBinding.txtLabel2.setVisibility(View.GONE);
                    mBinding.txtLabel3.setVisibility(View.GONE);
                }

                //FOR BREAK CONDITION
                mBinding.btnBreak.setVisibility(View.GONE);
                mBinding.txtBreakMessage.setVisibility(View.GONE);

                BrekRuleID = getEmployeeClockInStatusResult.BrekRuleID;
                Employeetimecard_id = getEmployeeClockInStatusResult.Employeetimecard_id;
                // A null or "0" break rule means no break rule, so the break button and message
                // stay hidden.
                if (getEmployeeClockInStatusResult.BrekRuleID != null && !BrekRuleID.equals("0")) {
                    //if break rule type is 0, no button is shown, only the break rule message
                    if (getEmployeeClockInStatusResult.BrekRuleBreakType.equals("0")) {
                        mBinding.btnBreak.setVisibility(View.GONE);
                        mBinding.txtBreakMessage.setVisibility(View.VISIBLE);
                        mBinding.txtBreakMessage.setText(getEmployeeClockInStatusResult.BrekRuleMessage);
                    } else {
                        //no break started shows start break, started but not ended shows end break
                        mBinding.txtBreakMessage.setVisibility(View.VISIBLE);
                        mBinding.btnBreak.setVisibility(View.VISIBLE);

                        // No start time means a break can begin ("0"); both start and end times
                        // mean the break is done, so everything hides; only a start time means a
                        // break is running ("1").
                        if (getEmployeeClockInStatusResult.BreakStartTime == null) {
                            mBinding.txtBreakMessage.setText(getEmployeeClockInStatusResult.BrekRuleMessage);
                            BreakStartEndType = "0";
                            mBinding.btnBreak.setText(getResources().getString(R.string.str_startbreak));
                        } else if (getEmployeeClockInStatusResult.BreakStartTime != null && getEmployeeClockInStatusResult.BreakEndTime != null) {
                            mBinding.btnBreak.setVisibility(View.GONE);
                            mBinding.txtBreakMessage.setVisibility(View.GONE);
                        } else {
                            BreakStartEndType = "1";
                            mBinding.btnBreak.setText(getResources().getString(R.string.str_endbreak));

                            //elapsed time
                            final DateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault());
                            Date date = null;
                            try {
                                date = simpleDateFormat.parse(getEmployeeClockInStatusResult.BreakStartTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String StartDateTime = simpleDateFormatter.format(date);
                            mBinding.txtBreakMessage.setText("Break " + getResources().getString(R.string.str_breaktime) + " " + getElapsedTime(StartDateTime));
                        }
                    }
                } else {
                    mBinding.btnBreak.setVisibility(View.GONE);
                    mBinding.txtBreakMessage.setVisibility(View.GONE);
                }
            } else if (statusCode == 401) {
                Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                startActivity(intent);
                finish();
            }
        }
    }
}
