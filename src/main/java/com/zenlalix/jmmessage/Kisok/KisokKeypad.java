/*
 * A kiosk screen where an employee types a PIN to clock in or out. Tapping the button starts
 * GetKeypadStatus, which resolves the PIN to a user. On success it chains GetCheckinResponse,
 * which fetches that user's punch status and works out the time elapsed since the last punch. From
 * there the user either goes to KioskClockInDetail or sees a confirm dialog whose Yes button runs
 * AddTimeStamp to post the punch with location and local time. The tasks pass data through
 * activity fields (UserID, TypeInOut, ClientName, ElapsedTime, Latitude, Longitude,
 * intentService), so each task relies on the one before it having run.
 */
package com.zenlalix.jmmessage.Kisok;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Kisok.Modal.GetEmployeeDetailByKeypadResult;
import com.zenlalix.jmmessage.Location.LocationTrack;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeClockInStatusResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class KisokKeypad extends AppCompatActivity {


    /**
     * Default preferences supply CompanyID, KioskLocId, KioskID and CompanyLogo. The keypad lookup
     * writes LinkedEmployeeId into them.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    JSONParser jParser = new JSONParser();

    Intent intentService;
    /**
     * All three endpoints are assigned in onCreate. url is the clock-in status endpoint used by
     * GetCheckinResponse.
     */
    String urlKeypad, urlTimeKeeping, url;
    /**
     * UserID is set by GetKeypadStatus and sent by the two later tasks. TypeInOut becomes "in" or
     * "out" in GetCheckinResponse and is posted as Type by AddTimeStamp.
     */
    String DialogText = "", TypeInOut = "", UserID = "", ClientName = "", ElapsedTime = "";
    /**
     * Filled in AddTimeStamp.onPreExecute just before the punch request is built. If no reading is
     * taken, they keep their earlier values.
     */
    String Latitude,Longitude;
    EditText edtPin;
    Button btnIn;
    ProgressBar pb;
    ImageView imgLogo;

    // Returns the current UTC offset in minutes with the sign inverted
    public static String getOffset() {
        Calendar cal = new GregorianCalendar();
        Date currentLocalTime = cal.getTime();

        // This offset is taken at the current instant, so it includes daylight saving time.
        int gmtOffsetMillis = TimeZone.getDefault().getOffset(currentLocalTime.getTime());
        // Integer division truncates toward zero. UTC+5:30 gives 19800000 ms, which becomes 330
        // minutes and returns "-330". UTC-4 gives -240, and substring(1) strips the minus sign to
        // return "240".
        int offsetMinutes = gmtOffsetMillis / 60000;
        String minus="";
        if(offsetMinutes<0) {
            minus = String.valueOf(String.valueOf(offsetMinutes).substring(1));
        } else {
            minus ="-"+ String.valueOf(offsetMinutes);
        }

        return minus;
    }
    /**
     * Formats the current instant in the device's default zone as 24-hour "MM/dd/yyyy HH:mm:ss".
     * AddTimeStamp sends the result as TimeStamp. Returns null if formatting throws.
     */
    public String getCurrentDateAddTime() {
        try {

            Calendar cal = Calendar.getInstance();
            TimeZone tz = TimeZone.getDefault();
            cal.setTimeZone(tz);





            SimpleDateFormat dates = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

            return dates.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same 12-hour AM/PM pattern that getElapsedTimeForStatus parses. The English locale
     * keeps the AM/PM markers parseable by that pattern.
     */
    public String getCurrentDateSqliteFor() {
        try {
            SimpleDateFormat dates = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            return dates.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Measures from stdt to now and renders "[D day ]HH:MM:SS". A zero span gives "00:00:00". Both
     * parses happen before anything is appended, so a stdt that does not match the pattern makes
     * the method return "".
     */
    public String getElapsedTimeForStatus(String stdt) {
        String elp = "";
        try {

            String enddate = getCurrentDateSqliteFor();
            SimpleDateFormat dates = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);


            try {
                SimpleDateFormat sdf7 = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
                TimeZone tz7 = TimeZone.getDefault();
                sdf7.setTimeZone(tz7);
                Date date7 = sdf7.parse(enddate);
                sdf7.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date1 = dates.parse(stdt);
                Date date2 = dates.parse(enddate);

                //Formatting the dates to standard format
                stdt = dates.format(date1);
                enddate = dates.format(date2);

                //Resetting the dates to date formate
                date1 = dates.parse(stdt);
                date2 = dates.parse(enddate);

                // The difference is in milliseconds. Both dates come from the same formatter, so
                // the zone cancels out.
                long difference = date2.getTime() - date1.getTime();

                // Each unit is taken modulo the next larger one. For example, 93784000 ms yields 1
                // day, 2 hours, 3 minutes and 4 seconds, rendered as "1 day 02:03:04".
                long diffSeconds = difference / 1000 % 60;
                long diffMinutes = difference / (60 * 1000) % 60;
                long diffHours = difference / (60 * 60 * 1000) % 24;
                long diffDays = difference / (24 * 60 * 60 * 1000);

                if (diffDays != 0) {
                    elp = elp + String.valueOf(diffDays + " day ");
                }

                if (diffHours != 0) {
                    // Pads single-digit values with a leading zero. A zero value is handled by the
                    // else branch, which writes "00:".
                    if (diffHours <= 9) {
                        elp = elp + "0" + String.valueOf(diffHours + ":");

                    } else {
                        elp = elp + String.valueOf(diffHours + ":");

                    }
                } else {
                    elp = elp + "00:";

                }

                if (diffMinutes != 0) {
                    if (diffMinutes <= 9) {
                        elp = elp + "0" + String.valueOf(diffMinutes + ":");

                    } else {
                        elp = elp + String.valueOf(diffMinutes + ":");

                    }
                } else {
                    elp = elp + "00:";

                }

                if (diffSeconds != 0) {
                    if (diffSeconds <= 9) {
                        elp = elp + "0" + String.valueOf(diffSeconds);

                    } else {
                        elp = elp + String.valueOf(diffSeconds);

                    }
                } else {
                    elp = elp + "00";

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elp;
    }






    public String getStartDateTime(String startd) {
        // Shifts the given timestamp by the local zone offset

        String startdates = "";


        try {
            SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            TimeZone tz = TimeZone.getDefault();
            Date da = sdf.parse(startd);

            // The zone offset at that instant, in minutes. For UTC-5 this is -300, so the time is
            // moved back five hours.
            float timeZone = (tz.getOffset(da.getTime()) / 60000.0F);
            int firstInt = (int) timeZone;
            // Date.setMinutes rolls overflow or underflow into hours and days. Adding 330 minutes
            // to 10:00 PM therefore lands at 3:30 AM on the next day.
            da.setMinutes(da.getMinutes() + firstInt);
            startdates = sdf.format(da);

        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure the input is returned unchanged rather than an empty string.
            startdates = startd;
        }
        return startdates;
    }

    /**
     * Walks the running-service list and compares class names. Since Android 8.0 this list covers
     * only the app's own services, which is enough for LocationTrack.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onBackPressed() {

        // Back and Up both return to KisokClockInOut and finish this screen, so the keypad screen
        // is not left on the back stack.
        Intent in=new Intent(getApplicationContext(), KisokClockInOut.class);
        startActivity(in);
       finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kisok_pin);
        getSupportActionBar().setTitle(getResources().getString(R.string.str_enter_pin));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();
        // One builder serves both dialog branches in GetCheckinResponse. Each use overwrites its
        // message and buttons before create().
        builder = new AlertDialog.Builder(this);

        btnIn = (Button) findViewById(R.id.btnIn);
        edtPin = (EditText) findViewById(R.id.edtPin);
        pb = (ProgressBar) findViewById(R.id.pb);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);

        // A stored logo URL is downloaded off the main thread. An empty value falls back to the
        // bundled drawable.
        if (!sp.getString("CompanyLogo", "").equals("") && (sp.getString("CompanyLogo", "") != null)) {
            String strname = sp.getString("CompanyLogo", "");
            ImageLoadTask tk = new ImageLoadTask(strname, imgLogo);
            tk.execute();


        } else {
            imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.connect));
        }

        urlTimeKeeping = "https://api.timekeeping.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
        url = "https://api.timekeeping.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";
        urlKeypad = "https://api.timekeeping.example/Version29/Timekeeper.svc/GetEmployeeDetailByKeypad";

        // An empty PIN only shows a field error and sends no request. Otherwise the spinner stays
        // visible until whichever task ends the chain hides it.
        btnIn.setOnClickListener((b) -> {
            if (TextUtils.isEmpty(edtPin.getText())) {
                edtPin.setError("Please enter pin");
            } else {
                pb.setVisibility(View.VISIBLE);
                new GetKeypadStatus().execute();
            }
        });


    }

    /**
     * Resolves the typed PIN to a user within the configured company and kiosk location.
     */
    class GetKeypadStatus extends AsyncTask<String, String, String> {
        int sttus;
        GetEmployeeDetailByKeypadResult GetEmployeeDetailByKeypadResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resets to 0 so that a null response or any exception is treated as failure in
            // onPostExecute.
            sttus = 0;
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson g = new Gson();
                JSONObject post_dict = new JSONObject();
                post_dict.accumulate("CompanyID", sp.getString("CompanyID", ""));
                post_dict.accumulate("Keypad", edtPin.getText().toString());
                post_dict.accumulate("ClientID", sp.getString("KioskLocId", ""));
                JSONObject responseDialog = jParser.makeHttpRequest(urlKeypad, "POST", post_dict);

                if (responseDialog != null) {


                    String s = responseDialog.toString();
                    JSONObject Jobj = new JSONObject(s);

                    String recs = Jobj.getJSONObject("GetEmployeeDetailByKeypadResult").toString();
                    GetEmployeeDetailByKeypadResult = g.fromJson(recs, GetEmployeeDetailByKeypadResult.class);
                    // Status "1" means the PIN matched. Any other status is parsed as an int. A
                    // non-numeric status throws inside the try, and sttus stays 0.
                    if (GetEmployeeDetailByKeypadResult.resultStatus.Status.equals("1")) {
                        sttus = 1;
                        UserID = GetEmployeeDetailByKeypadResult.record.userid;
                        // commit() writes LinkedEmployeeId synchronously on this background
                        // thread.
                        editor.putString("LinkedEmployeeId", GetEmployeeDetailByKeypadResult.record.employeeid).commit();


                    } else {
                        sttus = Integer.parseInt(GetEmployeeDetailByKeypadResult.resultStatus.Status);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Only a match chains the status lookup, and the spinner is left showing for it.
            if (sttus == 1) {
                new KisokKeypad.GetCheckinResponse().execute();
            } else {
                pb.setVisibility(View.GONE);
                // A null result means the request failed or the response did not parse, so a
                // generic message replaces the server's.
                if (GetEmployeeDetailByKeypadResult == null || GetEmployeeDetailByKeypadResult.resultStatus == null) {
                    Toast.makeText(getApplicationContext(), "Unable to verify pin. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(getApplicationContext(), GetEmployeeDetailByKeypadResult.resultStatus.Message, Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Fetches whether UserID is currently clocked in and decides between the detail screen and a
     * confirm dialog.
     */
    class GetCheckinResponse extends AsyncTask<String, String, String> {
        int sttus;
        GetEmployeeClockInStatusResult GetEmployeeClockInStatusResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            sttus = 0;


        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson g = new Gson();
                JSONObject post_dict = new JSONObject();
                post_dict.accumulate("UserID", UserID);
                JSONObject responseDialog = jParser.makeHttpRequest(url, "POST", post_dict);

                if (responseDialog != null) {


                    String s = responseDialog.toString();
                    JSONObject Jobj = new JSONObject(s);

                    String recs = Jobj.getJSONObject("GetEmployeeClockInStatusResult").toString();
                    GetEmployeeClockInStatusResult = g.fromJson(recs, GetEmployeeClockInStatusResult.class);
                    if (GetEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {
                        sttus = 1;

                        ClientName = GetEmployeeClockInStatusResult.employeePunchDetail.Client_Name;
                        // The UTC punch time is shifted to local wall time by getStartDateTime,
                        // then measured against now. It must use the "M/d/yyyy hh:mm:ss a"
                        // pattern, or ElapsedTime ends up as "".
                        String TimestampInUTC = GetEmployeeClockInStatusResult.employeePunchDetail.timestampInUTC;


                        String startDateTime = getStartDateTime(TimestampInUTC);
                        ElapsedTime = getElapsedTimeForStatus(startDateTime);


                    } else {
                        sttus = Integer.parseInt(GetEmployeeClockInStatusResult.resultStatus.Status);
                    }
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
            Timber.d("status:%s", sttus);

            if (sttus == 1) {
                String clockedIn = GetEmployeeClockInStatusResult.IsClockedIn;
                String clockedOut = GetEmployeeClockInStatusResult.IsClockedOut;
                Timber.d("WO: " + sp.getInt("Workorder", 0) + " CHK: " + sp.getInt("Checklist", 0));
                // The flags are strings compared case-insensitively. Only IsClockedIn true with
                // IsClockedOut false counts as clocked in.
                if ((clockedIn.toLowerCase()).equals("true") && (clockedOut.toLowerCase()).equals("false")) {
                    DialogText = "<b>" + getResources().getString(R.string.str_u_r_currently_clock_in) + " </b> <br> " + getResources().getString(R.string.a24) + ": " + ClientName + " <br> " + getResources().getString(R.string.time_elapsed) + ": " + ElapsedTime + " <br> <b> " + getResources().getString(R.string.str_are_you_sure_to_clock_out) + " </b>";
                    TypeInOut = "out";

                    // A clocked-in user is sent to the detail screen without a dialog. DialogText
                    // and TypeInOut are still set here but not shown.
                    Intent in=new Intent(getApplicationContext(), KioskClockInDetail.class);
                    in.putExtra("UserID",UserID);
                    startActivity(in);

                } else {
                    // Anyone not currently clocked in is asked to confirm a clock-in. Yes starts
                    // AddTimeStamp, which posts TypeInOut "in".
                    DialogText = getResources().getString(R.string.str_r_u_want_to_clock_in);
                    TypeInOut = "in";
                    builder.setMessage(Html.fromHtml(DialogText)).setTitle(getResources().getString(R.string.clockin_out));

                    builder
                            .setMessage(Html.fromHtml(DialogText))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                                pb.setVisibility(View.VISIBLE);
                                new AddTimeStamp().execute();
                            })
                            .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
                    AlertDialog alert = builder.create();
                    alert.setTitle(getResources().getString(R.string.clockin_out));
                    alert.show();

                }

            } else {

                // A null result means the request or the parse failed, so there are no flags to
                // read.
                if (GetEmployeeClockInStatusResult == null) {
                    Toast.makeText(getApplicationContext(), "Unable to get clock-in status. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                String clockedIn = GetEmployeeClockInStatusResult.IsClockedIn;
                String clockedOut = GetEmployeeClockInStatusResult.IsClockedOut;
                Timber.d("WO: " + sp.getInt("Workorder", 0) + " CHK: " + sp.getInt("Checklist", 0));
                if ((clockedIn.toLowerCase()).equals("true") && (clockedOut.toLowerCase()).equals("false")) {
                    DialogText = getResources().getString(R.string.str_you_r_currently_clocked_in);
                    TypeInOut = "out";
                } else {
                    DialogText = getResources().getString(R.string.str_r_u_want_to_clock_in);
                    TypeInOut = "in";
                }
                builder.setMessage(Html.fromHtml(DialogText)).setTitle(getResources().getString(R.string.clockin_out));

                builder
                        .setMessage(Html.fromHtml(DialogText))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                            pb.setVisibility(View.VISIBLE);
                            new AddTimeStamp().execute();
                        })
                        .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
                AlertDialog alert = builder.create();
                alert.setTitle(getResources().getString(R.string.clockin_out));
                alert.show();
            }

        }
    }

    /**
     * Downloads an image URL and shows it in the given view.
     */
    public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

        private String url;
        private ImageView imageView;
        URL url2;
        Bitmap myBitmap;

        public ImageLoadTask(String url, ImageView imageViews) {
            super();
            this.url = url;
            this.imageView = imageViews;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                url2 = new URL(url);
                // getContent() yields the HTTP input stream that BitmapFactory decodes. On any
                // failure myBitmap stays null, and onPostExecute then clears the image.
                myBitmap = BitmapFactory.decodeStream((InputStream) url2.getContent());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return myBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            imageView.setImageBitmap(result);


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public boolean onSupportNavigateUp() {
        Intent in=new Intent(getApplicationContext(), KisokClockInOut.class);
        startActivity(in);
        finish();
        return true;
    }
    /**
     * Created in onCreate and reused by GetCheckinResponse.
     */
    AlertDialog.Builder builder;

    /**
     * Posts a single punch. r1 starts as "0" (failure) and becomes "1" only on a success status,
     * so onPostExecute never receives null.
     */
    public class AddTimeStamp extends AsyncTask<String, String, String> {


        String r1 = "0";
        String Message1 = "";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread, so the coordinates are ready before doInBackground builds
            // the request.
            LocationTrack gps;

            gps = new LocationTrack(KisokKeypad.this);
            double latitude = 0;
            double longitude = 0;


            intentService = new Intent(getApplicationContext(), LocationTrack.class);


            // If LocationTrack is not running, a reading is taken only when canGetLocation() is
            // true, and the service is started afterwards. If it is already running, the
            // coordinates are read directly.
            boolean flag = isMyServiceRunning(LocationTrack.class);
            Timber.d("-------------------flag:  %s", flag);

            if(!flag) {
                if (gps.canGetLocation()) {

                    longitude = gps.getLongitude();
                    latitude = gps.getLatitude();

                    Timber.d("-------------------Lat : " + latitude + " Lon: " + longitude);
                    Latitude=Double.toString(latitude);
                    Longitude=Double.toString(longitude);
                }

                // This service start is matched by the stopService call in onPostExecute, which
                // reuses the same intentService.
                startService(intentService);
            } else {
                longitude = gps.getLongitude();
                latitude = gps.getLatitude();

                Timber.d("ELSE -------------------Lat : " + latitude + " Lon: " + longitude);
                Latitude=Double.toString(latitude);
                Longitude=Double.toString(longitude);
            }

        }

        @Override
        protected String doInBackground(String... args) {


            try {
                Gson g = new Gson();
                JSONObject post_dict = new JSONObject();
                post_dict.accumulate("UserID", UserID);
                post_dict.accumulate("UserToken", "Kiosk");
                post_dict.accumulate("KioskID", sp.getString("KioskID",""));
                post_dict.accumulate("ClientID", sp.getString("KioskLocId",""));
                post_dict.accumulate("Lat",Latitude);
                post_dict.accumulate("Long", Longitude);
                // Mode, Module, UserToken and ServiceWorkOrderID are fixed values for every kiosk
                // punch.
                post_dict.accumulate("Mode", "A");
                post_dict.accumulate("Module", "Kiosk");
                post_dict.accumulate("TimeStamp", getCurrentDateAddTime());
                post_dict.accumulate("Type", TypeInOut);
                post_dict.accumulate("Remarks", "");
                post_dict.accumulate("JobType", "");
                // Sent next to the local TimeStamp. getOffset inverts the sign, so UTC+1 is sent
                // as "-60".
                post_dict.accumulate("UTCOffset",getOffset());
                post_dict.accumulate("ServiceWorkOrderID","0");

                JSONObject MA = jParser.makeHttpRequest(urlTimeKeeping, "POST", post_dict);



                if (MA != null) {
                    EmployeeTimeKeepingResult EmployeeTimeKeepingResult;


                    String s = MA.toString();
                    JSONObject Jobj = new JSONObject(s);

                    String recs = Jobj.getJSONObject("EmployeeTimeKeepingResult").toString();
                    EmployeeTimeKeepingResult = g.fromJson(recs, EmployeeTimeKeepingResult.class);
                    if (EmployeeTimeKeepingResult.resultStatus.Status.equals("1")) {
                        r1 = "1";
                    } else {
                        r1 = "0";
                        Message1 = Message1 + EmployeeTimeKeepingResult.resultStatus.Message;
                        // A failure message of exactly "25", after trimming, is blanked, so the
                        // failure toast shows no text.
                        if (Message1.trim().equals("25")) {
                            Message1 = "";
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return r1;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                // Stops LocationTrack only if it is running. This relies on onPreExecute having
                // set intentService.
                if(isMyServiceRunning(LocationTrack.class)) {
                    stopService(intentService);
                }
            pb.setVisibility(View.GONE);

            // file_url is the r1 value returned by doInBackground: "1" on success, "0" otherwise.
            if (file_url.equals("1")) {

                if (TypeInOut.toLowerCase(Locale.ROOT).equals("in")) {
                    Toast.makeText(getApplicationContext(), "You have been clocked in.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "You have been clocked out.", Toast.LENGTH_SHORT).show();
                }

                // After a successful clock-in or clock-out, the user is taken to the detail screen
                // for the same UserID.
                Intent in=new Intent(getApplicationContext(), KioskClockInDetail.class);
                in.putExtra("UserID",UserID);
                startActivity(in);

            } else {
                // Shows the server message collected in doInBackground. It is empty if the request
                // failed before a response was parsed.
                Toast.makeText(getApplicationContext(), Message1, Toast.LENGTH_LONG).show();

            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
