/*
 * Runs a bound and started foreground service that receives fused location fixes at the interval
 * stored in GPSTrackingInterval, keeps them in a static list and posts each one as a JSON payload
 * to the AddTrackingDetail endpoint. When no network is up or an upload gets no reply, the payload
 * goes into a static offline queue, which is later sent as one batch. Each fix also refreshes an
 * ongoing notification with the elapsed clock-in time and, through UpdateNotification, whether the
 * latest point lies inside the client's radius or stored polygon; a point outside also posts a
 * manager alert. The upload reply carries the polygon, kept in shared preferences, and a tracking
 * type that can clear the lists and stop tracking. onCreate must run first, because it loads
 * preferences, endpoints, the location request and the notification channel.
 */
package com.zenlalix.jmmessage.Location;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.maps.android.PolyUtil;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Location.Model.AddTrackingDetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationUpdatesService extends Service {
    private static final String PACKAGE_NAME =
            "com.zenlalix.jmmessage";

    private static final String TAG = "NEW_SERVICE_BG";

    /**
     * An intent carrying this extra set to true makes onStartCommand stop location updates and
     * then stop the service.
     */
    static final String EXTRA_STARTED_FROM_NOTIFICATION = PACKAGE_NAME +
            ".started_from_notification";

    /**
     * Returned by onBind, so clients in the same process get this running instance and can call
     * requestLocationUpdates or removeLocationUpdates on it directly.
     */
    private final IBinder mBinder = new LocalBinder();

    /**
     * Recorded fixes in arrival order. Index 0 is the clock-in point, whose time comes from
     * DateTimeTrack, so elapsed time is always measured from it. The list is static and public, so
     * it outlives a service instance, and the upload tasks read entries from it by index on a
     * background thread.
     */
    public static ArrayList<LocData> LocDataArray = new ArrayList<LocData>();
    /**
     * Payloads waiting for a network. OfflineAddLatLong removes the entries the server received.
     */
    public static ArrayList<model> OfflineLocDataArray = new ArrayList<model>();
    public static ArrayList<model> OfflineLocDataArrayTemp = new ArrayList<model>();
    /**
     * Geofence radius in yards, and null by default. UpdateNotification unboxes it after
     * converting it to meters, so a null value throws there and that refresh is skipped. Both
     * tasks send it as the LocationGeoFence value.
     */
    public static Double LocRadius;
    /**
     * Set by onConfigurationChanged so that an unbind caused by a rotation doesn't refresh the
     * foreground notification. onBind and onRebind clear it again.
     */
    private boolean mChangingConfiguration = false;


    /**
     * Static, so onCreate's value from GPSTrackingInterval stays in place for later instances and
     * for getNotification. An interval of exactly 900000 selects the plainer notification path.
     */
    public static long UPDATE_INTERVAL_IN_MILLISECONDS = 60000;

    private static long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 60000;

    long minutes = 0;

    /**
     * One id is shared by startForeground, notify and cancel, so every path updates or removes the
     * same ongoing notification.
     */
    private static final int NOTIFICATION_ID = 12345678;
    private static final String CHANNEL_ID = "channel_01";

    private NotificationManager mNotificationManager;
    /**
     * Null until getNotification first builds it. UpdateNotification edits and reposts this same
     * instance instead of building a new one, so it must not run before getNotification.
     */
    NotificationCompat.Builder builder = null;

    /**
     * Both endpoint URLs are filled in by onCreate from the urlString resource with the method
     * name appended.
     */
    String URLLatLon = "";
    String URLManagerNotify = "";
    public JSONParser jParser = new JSONParser();
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public static final String ACTION_BROADCAST = PACKAGE_NAME + ".broadcast";

    public static final String EXTRA_LOCATION = PACKAGE_NAME + ".location";

    /**
     * Converts yards to meters at 0.9144 meters per yard, for example 100 yards gives 91.44
     * meters. A null argument throws while unboxing.
     */
    public static Double convertYardTometer(Double yard)
    {
        Double meter;
        meter=(yard)*(0.9144);

        return meter;
    }


    /**
     * Counts consecutive outside refreshes. Any inside result resets it, and so does every
     * finished ManagerNotify.
     */
    public int OutsideCounter = 0;

    /**
     * Set to 1 while inside and 0 while outside. It starts at 1, so a first fix that is already
     * inside shows no "entered" message; only a change from outside to inside does.
     */
    public int isInside = 1;

    private LocationCallback mLocationCallback;

    private Handler mServiceHandler;


    private LocationRequest mLocationRequest;


    private FusedLocationProviderClient mFusedLocationClient;

    private Location mLocation;

    public LocationUpdatesService() {
    }

    /**
     * Called on the fused-location callback for each delivered fix. It records the point, builds
     * the upload payload, sends it now or queues it, and then refreshes the notification. Any
     * failure while recording or sending is caught and logged, and the notification step still
     * runs.
     */
    private void onNewLocation(Location location) {
        Log.i(TAG, "New location: " + location);


        Log.i(TAG, "Lat: " + location.getLatitude()+" Lon: "+location.getLongitude());
        try {
            LocData ld = new LocData();
            // The first point uses the stored clock-in time rather than the device clock, so
            // elapsed-time text counts from clock-in.
            if (LocDataArray.size() == 0) {
                ld.Lat = String.valueOf(location.getLatitude());
                ld.Lon = String.valueOf(location.getLongitude());

                SimpleDateFormat df = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss");
                String datee = preferences.getString("DateTimeTrack", "");
                Log.i(TAG, "FirstDate Without Convert: " + datee);
                SimpleDateFormat oldDatePattern = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                // If DateTimeTrack is empty or not in MM/dd/yyyy HH:mm:ss form, parse throws,
                // nothing is added or sent, and the next fix takes this branch again.
                Date old = oldDatePattern.parse(datee);
                String formattedDate = df.format(old);
                Log.i(TAG, "FirstDate: " + formattedDate);
                ld.CurrentDateTime = formattedDate;

                LocDataArray.add(ld);


            } else {

                ld.Lat = String.valueOf(location.getLatitude());
                ld.Lon = String.valueOf(location.getLongitude());

                SimpleDateFormat df = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss");
                // Points after the first are stamped with the device's current time in the display
                // pattern.
                String formattedDate = df.format(Calendar.getInstance().getTime());
                Log.i(TAG, "CommonDate: " + formattedDate);
                ld.CurrentDateTime = formattedDate;

                LocDataArray.add(ld);

            }

            SimpleDateFormat df1 = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss");

            String formattedDateNewTemp =ld.CurrentDateTime;
            SimpleDateFormat oldDatePatterntemp = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

            // Parses the display-pattern time back and formats it as MM/dd/yyyy HH:mm:ss, the form
            // sent as UserMobileTimestamp.
            String formattedDateNew = oldDatePatterntemp.format(df1.parse(formattedDateNewTemp));




            model ml=new model();
            ml.EmployeeID=preferences.getString("LinkedEmployeeId", "");
            ml.CompanyID=preferences.getString("CompanyID", "");
            ml.ClientID=preferences.getString("TrackClientId", "");
            // This payload sends the fixed string "500" as the geofence, while AddLatLong and
            // ManagerNotify send LocRadius.
            ml.LocationGeoFence="500";
            ml.LocationLat=preferences.getString("TrackLocLat", "");
            ml.LocationLong=preferences.getString("TrackLocLon", "");
            ml.EmployeeLat=ld.Lat;
            ml.EmployeeLong=ld.Lon;
            ml.UserMobileTimestamp=formattedDateNew;
            ml.Timecard_id=preferences.getString("TrackTimecardId", "");
            ml.UserDeviceToken_id=preferences.getString("UserDeviceTokenID", "0");



            // With a network up and an empty queue, only the newest point is sent. With entries
            // already waiting, the new payload is appended and the whole queue is sent as one
            // batch. For example, two queued payloads plus this one go out as a three-element
            // array.
            if(CheckInternet())
            {

                    Log.d(TAG, "-------------------Internet is Available---------------"+LocDataArray.size());
                    if(OfflineLocDataArray.size()==0)
                    {
                        new AddLatLong().execute(String.valueOf(LocDataArray.size()-1));
                    }
                    else
                    {
                        OfflineLocDataArray.add(ml);
                        new OfflineAddLatLong().execute();
                    }

            }
            else
            {

                // With no network, the payload waits in the queue until a later online fix flushes
                // it through OfflineAddLatLong.
                OfflineLocDataArray.add(ml);

                Log.d(TAG, "-------------------Internet NOT Available---------------"+OfflineLocDataArray.size());
            }




        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept even when recording or uploading failed above.
        mLocation = location;

        // Before any builder exists, the service goes to the foreground with a freshly built
        // notification. After that, the 900000 interval rebuilds it through getNotification each
        // time, and any other interval edits it through UpdateNotification, which is the only path
        // that checks the geofence.
        if(builder==null) {
            startForeground(NOTIFICATION_ID, getNotification());
        }
        else
        {
            if(UPDATE_INTERVAL_IN_MILLISECONDS ==900000) {
                startForeground(NOTIFICATION_ID, getNotification());
            }
            else
            {
                UpdateNotification();
            }
        }

    }

    /**
     * Reports true when the Wi-Fi or mobile network is connected. Any exception, for example a
     * null NetworkInfo for a network type the device lacks, is logged and gives false.
     */
    public boolean CheckInternet()
    {
        try
        {
            ConnectivityManager cm1 = (ConnectivityManager) LocationUpdatesService.this
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm1.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || cm1.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
            {


                return true;
            } else {


                return false;
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }

    }

    public void UpdateNotification()
    {
        try {
           // Needs at least one point, plus numeric TrackLocLat and TrackLocLon values and a
           // non-null LocRadius. If any of these is missing, the method throws, the catch logs it
           // and the notification stays as it was.
           String TotalTime = findDifference(LocDataArray.get(0).CurrentDateTime, LocDataArray.get(LocDataArray.size() - 1).CurrentDateTime);
            String title = "";

            Double NewLat = Double.parseDouble(preferences.getString("TrackLocLat", ""));
            Double NewLong = Double.parseDouble(preferences.getString("TrackLocLon", ""));

            Double oldLat = Double.parseDouble(LocDataArray.get(LocDataArray.size() - 1).Lat);
            Double oldLong = Double.parseDouble(LocDataArray.get(LocDataArray.size() - 1).Lon);
            boolean inside;

            float[] result = new float[1];
            // Measures the distance in meters from the client location to the latest point. For
            // example, with LocRadius at 100 yards (91.44 m), 80 m counts as inside and 120 m as
            // outside. The test is strict, so a distance of exactly 91.44 m counts as outside.
            Location.distanceBetween(NewLat, NewLong,
                    oldLat, oldLong, result);
            // Inside when within the geofence radius (given in yards)
            if (result[0] < convertYardTometer(LocRadius)) {
                inside = true;
            } else {
                inside = false;
            }


            title = "On the Clock: " + TotalTime + " (" + preferences.getString("ClientNameTrack", "") + ") ";

            // A stored polygon overrides the radius check
            if (preferences.getInt("PolySize", 0) != 0) {
                // When PolySize is non-zero, the vertices stored by AddLatLong under PolyLat0..n-1
                // and PolyLong0..n-1 replace the circle result entirely. containsLocation is
                // called with geodesic edges.
                LatLng MyLoc = new LatLng(oldLat, oldLong);

                ArrayList<LatLng> AllPoints = new ArrayList<LatLng>();
                for (int i = 0; i < preferences.getInt("PolySize", 0); i++) {
                    Double lat = Double.parseDouble(preferences.getString("PolyLat" + i, ""));
                    Double lon = Double.parseDouble(preferences.getString("PolyLong" + i, ""));
                    AllPoints.add(new LatLng(lat, lon));

                }
                inside = PolyUtil.containsLocation
                        (MyLoc.latitude, MyLoc.longitude, AllPoints, true);
            }

            if (inside) {
                // Being inside ends an outside run, so the counter starts again from zero.
                if (OutsideCounter != 0) {
                    OutsideCounter = 0;
                }

                // The inbox style is replaced only when the point moves from outside to inside.
                // While the point stays inside, the style set earlier is left as it is.
                if (isInside == 0) {
                    isInside = 1;


                    String msg = preferences.getString("EmployeeInAppOutsideGeoFenceAlert_EnteredFence", "You are inside the location").replace("##clientname##", preferences.getString("ClientNameTrack", ""));
                    Log.i(TAG, "inside 10 now : " + msg);


                    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                    inboxStyle.setBigContentTitle("JM Connect");
                    inboxStyle.addLine(title);

                    inboxStyle.setSummaryText(msg);

                    builder.setStyle(inboxStyle);

                }

            } else {
                // Every outside refresh, not only the first, sets the red summary and sends a
                // manager alert for the newest point.
                isInside = 0;


                String msg = preferences.getString("EmployeeInAppOutsideGeoFenceAlert", "You are outside from your location").replace("##clientname##", preferences.getString("ClientNameTrack", ""));


                Log.i(TAG, "OUTSIDE 10 : " + msg);
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.setBigContentTitle("JM Connect");
                inboxStyle.addLine(title);
                Spannable span = new SpannableString(msg);
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_dark)), 0, span.length(), 0);
                inboxStyle.setSummaryText(span);
                builder.setStyle(inboxStyle);

                OutsideCounter++;
                Log.i(TAG, "OutsideCounter : " + OutsideCounter);
                // Passes the current last index, and the task reads that entry later on a
                // background thread. If the list is cleared first, the lookup throws inside the
                // task and no alert is sent.
                new ManagerNotify().execute(String.valueOf(LocDataArray.size() - 1));

            }
            builder.setContentTitle("JM Connect");
            builder.setContentText(title);

            // Reposting under the same id replaces the ongoing notification instead of adding
            // another one.
            mNotificationManager.notify(NOTIFICATION_ID, builder.build());

        } catch(ParseException e){
            e.printStackTrace();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses both times with the display pattern and returns the gap as text. Years and
     * zero-valued years, days, hours and minutes are left out, but seconds are always included.
     * For example, 3,725,000 ms gives 62 minutes, which is 1 hour, 2 min and 5 sec: "1 hours 2 min
     * 5 sec". Equal times give "0 sec".
     */
    public String findDifference(String start_date,  String end_date)
    {
         String DiffMsg="";
        // SimpleDateFormat converts the
        // string format to date object
                SimpleDateFormat sdf
                = new SimpleDateFormat(
                "EEE, d MMM yyyy, HH:mm:ss");

        // Try Block
        try {
            // parse method is used to parse
            // the text from a string to
            // produce the date
            Date d1 = sdf.parse(start_date);
            Date d2 = sdf.parse(end_date);

            // Calculate time difference
            // in milliseconds
            long difference_In_Time
                    = d2.getTime() - d1.getTime();


            // Calculate time difference in
            // seconds, minutes, hours, years,
            // and days
            long difference_In_Seconds
                    = (difference_In_Time
                    / 1000)
                    % 60;

            long difference_In_Minutes
                    = (difference_In_Time
                    / (1000 * 60))
                    % 60;

            long difference_In_Hours
                    = (difference_In_Time
                    / (1000 * 60 * 60))
                    % 24;

            // The long literal matters here: 1000*60*60*24*365 is 31,536,000,000, which overflows
            // int. The days divisor of 86,400,000 fits in int.
            long difference_In_Years
                    = (difference_In_Time
                    / (1000l * 60 * 60 * 24 * 365));

            // Days are taken modulo 365 to match the 365-day year used for the years value. Leap
            // days are not counted separately.
            long difference_In_Days
                    = (difference_In_Time
                    / (1000 * 60 * 60 * 24))
                    % 365;
            // Print the date difference in
            // years, in days, in hours, in
            // minutes, and in seconds

            System.out.print(
                    "Difference "
                            + "between two dates is: ");

            System.out.println(
                    difference_In_Years
                            + " years, "
                            + difference_In_Days
                            + " days, "
                            + difference_In_Hours
                            + " hours, "
                            + difference_In_Minutes
                            + " minutes, "
                            + difference_In_Seconds
                            + " seconds");
            if(difference_In_Years>0)
            {
                DiffMsg=difference_In_Years+" years ";
            }
            if(difference_In_Days>0)
            {
                DiffMsg=DiffMsg+difference_In_Days+" days ";
            }

            if(difference_In_Hours>0)
            {
                DiffMsg=DiffMsg+difference_In_Hours+" hours ";
            }


            if(difference_In_Minutes>0)
            {
                DiffMsg=DiffMsg+difference_In_Minutes+" min ";

            }

            DiffMsg=DiffMsg+difference_In_Seconds+" sec";

        }
        catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the text is still empty, so callers show an empty elapsed time.
        return DiffMsg;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding drops foreground state but restores it when TrackStatus is "start", so a bound
        // client doesn't remove the notification during active tracking.
        stopForeground(true);

        if(preferences.getString("TrackStatus","").equals("start")) {
            startForeground(NOTIFICATION_ID, getNotification());

        }

        mChangingConfiguration = false;
        return mBinder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Marks the next unbind as part of a configuration change, so onUnbind skips its
        // notification refresh.
        mChangingConfiguration = true;
    }

    @Override
    public void onCreate() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();

        // GPSTrackingInterval must be a numeric string in milliseconds. Long.parseLong throws
        // outside any catch here, and the fastest interval is set to the same value.
        UPDATE_INTERVAL_IN_MILLISECONDS=Long.parseLong(preferences.getString("GPSTrackingInterval","60000"));
        FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS=Long.parseLong(preferences.getString("GPSTrackingInterval","60000"));
        // Whole minutes are truncated and clamped to at least 1. For example, 30000 ms gives 0,
        // which becomes 1, and 90000 ms gives 1.
        minutes = TimeUnit.MILLISECONDS.toMinutes(UPDATE_INTERVAL_IN_MILLISECONDS);
        if (minutes <= 0)
            minutes = 1;

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Only the most recent location of each batched result reaches onNewLocation.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };

        URLLatLon = this.getResources().getString(R.string.urlString) + "AddTrackingDetail";
        URLManagerNotify = this.getResources().getString(R.string.urlString) + "SendTrackingAlertToManager";


        // These calls need preferences and the fused client, so they must stay after the lines
        // above. createLocationRequest reads the interval fields set just before it.
        createLocationRequest();
        getLastLocation();


        // A dedicated looper thread backs mServiceHandler, whose queued work onDestroy clears.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mServiceHandler = new Handler(handlerThread.getLooper());


        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // From Android O on, notifications need a registered channel, and both builders in
        // getNotification set CHANNEL_ID on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);

            mNotificationManager.createNotificationChannel(mChannel);
        }




    }

    @Override
    public void onDestroy() {
        // Drops any callbacks and messages still queued on the service handler when the service is
        // destroyed.
        mServiceHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRebind(Intent intent) {
        // Like onBind, this puts the service back in the foreground only while TrackStatus is
        // "start".
        if(preferences.getString("TrackStatus","").equals("start")) {
            startForeground(NOTIFICATION_ID, getNotification());
        }
        mChangingConfiguration = false;
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Only the notification extra stops tracking. A plain start, such as the one in
        // requestLocationUpdates, just keeps the service running. START_NOT_STICKY means the
        // system doesn't recreate the service after killing it.
        boolean startedFromNotification = intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION,
                false);

        if (startedFromNotification) {
            removeLocationUpdates();
            stopSelf();
        }

        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Called when the last client unbinds from this service. Unless this is caused by a
        // configuration change, the service keeps its foreground notification up to date.
        if (!mChangingConfiguration && Utils.requestingLocationUpdates(this)) {
            // A null builder means no notification has been built yet, so one is built for
            // startForeground. Otherwise the existing one is refreshed with the geofence check.
            if(builder==null) {
                startForeground(NOTIFICATION_ID, getNotification());
            }
            else
            {
                UpdateNotification();
            }
        }
        return true; // Ensures onRebind() is called when a client re-binds.
    }

    public void removeLocationUpdates() {
        Log.i(TAG, "Array Size: "+LocDataArray.size());

        try {

            // Leaves the foreground, removes the notification, stops fix delivery, stores the
            // not-requesting flag and then stops the service. A SecurityException from removing
            // updates skips the later steps and restores the flag to true.
            stopForeground(true);
            mNotificationManager.cancel(NOTIFICATION_ID);
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            Utils.setRequestingLocationUpdates(this, false);
            stopSelf();
        } catch (SecurityException unlikely) {
            Utils.setRequestingLocationUpdates(this, true);
            Log.e(TAG, "Lost location permission. Could not remove updates. " + unlikely);
        }
    }

    public void requestLocationUpdates() {
        // The flag is stored before requesting, and it is turned back to false if the request
        // fails for lack of permission.
        Utils.setRequestingLocationUpdates(this, true);

        // Starting the service as well as binding it keeps it alive after all clients unbind,
        // until stopSelf runs.
        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));
        try {
            // Fixes are delivered on the looper of the calling thread, so onNewLocation runs on
            // that thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback, Looper.myLooper());

        } catch (SecurityException unlikely) {
            Utils.setRequestingLocationUpdates(this, false);
            Log.e(TAG, "Lost location permission. Could not request updates. " + unlikely);
        }
    }


    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }


    private Notification getNotification() {
        String text = "";

        // With zero or one point, the text reads "Tracking Started". Otherwise the 900000 interval
        // shows generic text, and any other interval shows the elapsed clock-in time and the
        // client name.
        if(LocDataArray.size()<=1)
        {
            text=" Tracking Started ";
        }
        else {

            String TotalTime = findDifference(LocDataArray.get(0).CurrentDateTime, LocDataArray.get(LocDataArray.size() - 1).CurrentDateTime);
            String locationLat = LocDataArray.get(LocDataArray.size() - 1).Lat;
            String locationLong = LocDataArray.get(LocDataArray.size() - 1).Lon;
            text = locationLat + " , " + locationLong;

            if(UPDATE_INTERVAL_IN_MILLISECONDS==900000) {
                text = "Tracking your location";
            }
            else
            {
                text = "Clocked In "+TotalTime+" ("+preferences.getString("ClientNameTrack","")+")";
            }
        }


        Intent intent = new Intent(this, LocationUpdatesService.class);

            // Marks the intent so that onStartCommand treats it as a stop request.
            intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true);





        // Android 12 and later require every PendingIntent to declare its mutability, so
        // FLAG_MUTABLE is set on both intents.
        PendingIntent servicePendingIntent = PendingIntent.getService(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);

        // The PendingIntent to launch activity.
        Intent intent_main=new Intent(this, Dashboard.class);
        PendingIntent activityPendingIntent = PendingIntent.getActivity(this, 0,
                intent_main, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);


                if(UPDATE_INTERVAL_IN_MILLISECONDS==900000) {



                    // The 900000 interval builds an auto-cancel notification without
                    // setOnlyAlertOnce, so each rebuild can alert again. The builder is stored in
                    // the field, which UpdateNotification also reads.
                    builder = new NotificationCompat.Builder(this)
                            .setContentIntent(activityPendingIntent)
                            .setContentTitle("JM Connect")
                            .setContentText(text)
                            .setOngoing(true)
                            .setAutoCancel(true)
                            .setPriority(Notification.PRIORITY_LOW)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setTicker("JMConnect Tracking your location")
                            .setWhen(System.currentTimeMillis());
                            // Removes the old notification before the caller posts the new one
                            // under the same id.
                            mNotificationManager.cancel(NOTIFICATION_ID);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                builder.setChannelId(CHANNEL_ID);
                            }



                }
                else
                {



                    // setOnlyAlertOnce keeps the frequent UpdateNotification reposts from sounding
                    // or vibrating again.
                    builder = new NotificationCompat.Builder(this)
                            .setContentIntent(activityPendingIntent)
                            .setContentTitle("JM Connect")
                            .setContentText(text)
                            .setOngoing(true)
                            .setOnlyAlertOnce(true)
                            .setPriority(Notification.PRIORITY_LOW)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setTicker("JMConnect Tracking your location")
                            .setWhen(System.currentTimeMillis());
                    mNotificationManager.cancel(NOTIFICATION_ID);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.setChannelId(CHANNEL_ID);
                    }

                }


        return builder.build();
    }

    private void getLastLocation() {
        try {
            // The request runs asynchronously, and only a successful, non-null result replaces
            // mLocation.
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLocation = task.getResult();
                                Log.i(TAG, "Last location: " + mLocation);
                            }
                        }
                    });
        } catch (SecurityException unlikely) {
            Log.e(TAG, "Lost location permission." + unlikely);
        }
    }

    private void createLocationRequest() {
        // The interval is reloaded from preferences only when the static value is 0. The fastest
        // interval always matches the normal one.
        if(UPDATE_INTERVAL_IN_MILLISECONDS==0) {
            UPDATE_INTERVAL_IN_MILLISECONDS=Long.parseLong(preferences.getString("GPSTrackingInterval","60000"));
            FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS=Long.parseLong(preferences.getString("GPSTrackingInterval","60000"));

        }

        Log.i(TAG,"createLocationRequest "+" Interval: "+UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Reports whether a running service with this class's name is in the foreground. On newer
     * platforms getRunningServices lists only the caller's own services, which still covers this
     * service.
     */
    public boolean serviceIsRunningInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (getClass().getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Posts a geofence alert for one point to SendTrackingAlertToManager. The payload is a single
     * "model" object plus AlertType "0", and the reply is only logged.
     */
    public class ManagerNotify extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(String... args) {
            try {
                // args[0] is the LocDataArray index to report. It is converted back from the
                // display pattern to MM/dd/yyyy HH:mm:ss for the server.
                int pos = Integer.parseInt(args[0]);

                Log.i(TAG, "JSON position: " + pos);

                SimpleDateFormat df = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss");
                String dateee= LocationUpdatesService.LocDataArray.get(pos).CurrentDateTime;
                SimpleDateFormat oldDatePattern = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                Date old = df.parse(dateee);
                String formattedDate = oldDatePattern.format(old);

                JSONObject jsonParams = new JSONObject();
                jsonParams.put("EmployeeID", preferences.getString("LinkedEmployeeId", ""));
                jsonParams.put("CompanyID", preferences.getString("CompanyID", ""));
                jsonParams.put("ClientID", preferences.getString("TrackClientId", ""));
                jsonParams.put("LocationGeoFence", String.valueOf(LocationUpdatesService.LocRadius));
                jsonParams.put("LocationLat", preferences.getString("TrackLocLat", ""));
                jsonParams.put("LocationLong", preferences.getString("TrackLocLon", ""));


                jsonParams.put("EmployeeLat", LocationUpdatesService.LocDataArray.get(pos).Lat);
                jsonParams.put("EmployeeLong", LocationUpdatesService.LocDataArray.get(pos).Lon);

                jsonParams.put("UserMobileTimestamp", formattedDate);
                jsonParams.put("Timecard_id", preferences.getString("TrackTimecardId", ""));
                // Unlike the upload payloads, an unset device token defaults to an empty string
                // here.
                jsonParams.put("UserDeviceToken_id", preferences.getString("UserDeviceTokenID", ""));


                JSONObject jsonParentParams = new JSONObject();
                // accumulate on a new key stores the value directly, so "model" is a single object
                // here rather than the array the upload tasks send.
                jsonParentParams.accumulate("model", jsonParams);
                jsonParentParams.accumulate("AlertType", "0");






                Log.i(TAG, "JSON URL: " + URLManagerNotify);
                Log.i(TAG, "JSON Request: " + jsonParentParams);

                JSONObject json = jParser.makeHttpRequest(URLManagerNotify, "POST", jsonParentParams);
                Log.i(TAG, "JSON Output: " + json);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);


            // Runs on the main thread after every attempt, whether or not it succeeded, so the
            // outside count restarts after each alert.
            OutsideCounter=0;

        }
    }


    /**
     * Uploads one recorded point to AddTrackingDetail. It stores the polygon from the reply, and
     * its onPostExecute either queues the payload again or stops tracking, depending on the reply.
     */
    public class AddLatLong extends AsyncTask<String, String, String> {
        Gson gson=new Gson();
        String EmployeeGPSTrackingType;
        String employeetimecardid;
        /**
         * Holds the built payload until a reply arrives. If the reply is null or the request
         * throws after this is set, onPostExecute moves the payload to the offline queue. If an
         * earlier step throws, nothing is queued.
         */
        model pending;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(String... args) {
            try {
                int pos = Integer.parseInt(args[0]);

                Log.i(TAG, "JSON position: " + pos);

                SimpleDateFormat df = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm:ss");
                String dateee= LocationUpdatesService.LocDataArray.get(pos).CurrentDateTime;
                SimpleDateFormat oldDatePattern = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                Date old = df.parse(dateee);
                String formattedDate = oldDatePattern.format(old);


                model ml=new model();
                ml.EmployeeID=preferences.getString("LinkedEmployeeId", "");
                ml.CompanyID=preferences.getString("CompanyID", "");
                ml.ClientID=preferences.getString("TrackClientId", "");
                ml.LocationGeoFence=String.valueOf(LocationUpdatesService.LocRadius);
                ml.LocationLat=preferences.getString("TrackLocLat", "");
                ml.LocationLong=preferences.getString("TrackLocLon", "");
                ml.EmployeeLat=LocationUpdatesService.LocDataArray.get(pos).Lat;
                ml.EmployeeLong=LocationUpdatesService.LocDataArray.get(pos).Lon;
                ml.UserMobileTimestamp=formattedDate;
                ml.Timecard_id=preferences.getString("TrackTimecardId", "");
                ml.UserDeviceToken_id=preferences.getString("UserDeviceTokenID", "0");

                ArrayList<model> mod = new ArrayList<model>();
                mod.add(ml);
                pending = ml;

                Gson gs = new GsonBuilder().create();
                String aa = gs.toJson(mod);

                // Gson writes the one-element list as JSON text, which is parsed into a JSONArray
                // so that "model" is sent as an array, the same shape as the offline batch.
                JSONArray ar = new JSONArray(aa);

                JSONObject jsonParentParams = new JSONObject();
                jsonParentParams.put("model", ar);

                Log.i(TAG, "JSON URL: " + URLLatLon);
                Log.i(TAG, "JSON Request: " + jsonParentParams);

                JSONObject json = jParser.makeHttpRequest(URLLatLon, "POST", jsonParentParams);
                Log.i(TAG, "JSON Output: " + json);


                // Any non-null reply counts as received, so pending is cleared before the reply is
                // parsed. A later parse failure therefore doesn't requeue the payload.
                if (json != null) {
                    pending = null;
                    JSONObject Jobj = new JSONObject(json.toString());
                    JSONObject JobjResult = Jobj.getJSONObject("AddTrackingDetailResult");
                    AddTrackingDetailResult nc = gson.fromJson(JobjResult.toString(), AddTrackingDetailResult.class);
                    EmployeeGPSTrackingType = nc.detail.EmployeeGPSTrackingType;
                    employeetimecardid = nc.detail.employeetimecardid;

                    // Removes the old vertex keys using the old PolySize before the new polygon is
                    // written. Without this, a smaller polygon would leave extra vertices under
                    // the higher indexes.
                    for(int i=0;i<preferences.getInt("PolySize",0);i++)
                    {
                        String key1 = "PolyLat" + i;
                        String key2 = "PolyLong" + i;

                        preferences.edit().remove(key1).apply();
                        preferences.edit().remove(key2).apply();
                    }
                    preferences.edit().remove("PolySize").apply();// clear specific value


                    // An empty polygon list stores PolySize 0, so UpdateNotification falls back to
                    // the radius check. Otherwise, for example with 4 vertices, keys PolyLat0..3
                    // and PolyLong0..3 are written and PolySize becomes 4.
                    if (nc.LocationPolygone_Records.size() == 0) {
                        editor.putInt("PolySize", nc.LocationPolygone_Records.size()).commit();
                    } else {
                        for (int k = 0; k < nc.LocationPolygone_Records.size(); k++) {
                            editor.putString("PolyLat" + k, nc.LocationPolygone_Records.get(k).Latitude).commit();
                            editor.putString("PolyLong" + k, nc.LocationPolygone_Records.get(k).Longitude).commit();

                        }

                        editor.putInt("PolySize", nc.LocationPolygone_Records.size()).commit();


                        // Output data
                        Log.d("Location", "Size: " + preferences.getInt("PolySize", 0));
                        for (int i = 0; i < preferences.getInt("PolySize", 0); i++) {
                            Log.d("Location", "Lat: " + preferences.getString("PolyLat" + i, ""));
                            Log.d("Location", "Lon: " + preferences.getString("PolyLong" + i, ""));
                        }

                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // Requeues the payload when no reply arrived, so the next online fix sends it through
            // OfflineAddLatLong.
            if (pending != null) {
                OfflineLocDataArray.add(pending);
            }

            try {
                // Type "1" with no timecard id while tracking is enabled clears the
                // LocationUpdatesService lists and the stored polygon, then stops updates through
                // ClockInForgot.mService. With GPSTrackingType "2" it first requests updates
                // through Dashboard.mService and sets LocSet to 1.
                if ((EmployeeGPSTrackingType.equals("1")) && (employeetimecardid==null)) {
                    if (preferences.getString("IsGPSTrackingEnable", "").equals("true")) {
                        LocationUpdatesService.LocDataArray.clear();
                        LocationUpdatesService.OfflineLocDataArray.clear();

                        if (preferences.getString("GPSTrackingType", "").equals("2")) {
                            Dashboard.mService.requestLocationUpdates();
                            editor.putInt("LocSet", 1).commit();
                        }

                        for(int i=0;i<preferences.getInt("PolySize",0);i++)
                        {
                            String key1 = "PolyLat" + i;
                            String key2 = "PolyLong" + i;

                            preferences.edit().remove(key1).apply();
                            preferences.edit().remove(key2).apply();
                        }
                        preferences.edit().remove("PolySize").apply();// clear specific value
                        ClockInForgot.mService.removeLocationUpdates();

                    }
                }
                else if(EmployeeGPSTrackingType.equals("0"))
                {
                    // Type "0" clears both lists and the stored polygon and stops updates no
                    // matter what the other settings are. If the request failed, the type is null,
                    // the equals call throws, and the catch skips both branches.
                    LocationUpdatesService.LocDataArray.clear();
                    LocationUpdatesService.OfflineLocDataArray.clear();
                    for(int i=0;i<preferences.getInt("PolySize",0);i++)
                    {
                        String key1 = "PolyLat" + i;
                        String key2 = "PolyLong" + i;

                        preferences.edit().remove(key1).apply();
                        preferences.edit().remove(key2).apply();
                    }
                    preferences.edit().remove("PolySize").apply();// clear specific value
                    ClockInForgot.mService.removeLocationUpdates();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }




        }
    }

    public class OfflineAddLatLong extends AsyncTask<String, String, String> {
        /**
         * Empty by default, so a failed batch removes nothing and every queued payload stays for
         * the next attempt.
         */
        ArrayList<model> sent = new ArrayList<model>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(String... args) {
            try {
                ArrayList<model> mod = new ArrayList<model>();

                // The snapshot taken here fixes what this batch sends. Payloads appended while the
                // request is in flight aren't in it, so they stay queued after removeAll.
                for(int i=0;i<LocationUpdatesService.OfflineLocDataArray.size();i++) {
                    mod.add(LocationUpdatesService.OfflineLocDataArray.get(i));
                }
                Gson gs = new GsonBuilder().create();
                String aa = gs.toJson(mod);

                JSONArray ar = new JSONArray(aa);

                JSONObject jsonParentParams = new JSONObject();
                jsonParentParams.put("model", ar);

                Log.i(TAG, "JSON URL: " + URLLatLon);
                Log.i(TAG, "JSON Request: " + jsonParentParams);

                JSONObject json = jParser.makeHttpRequest(URLLatLon, "POST", jsonParentParams);
                Log.i(TAG, "JSON Output: " + json);
                // A non-null reply marks the whole snapshot as sent. onPostExecute then removes
                // those same entries on the main thread.
                if (json != null) {
                    sent = mod;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

          // Only the entries the server received are removed from the queue.
          OfflineLocDataArray.removeAll(sent);

        }
    }
}
