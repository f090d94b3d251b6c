/*
 * Provides the screen where a manager adds a manual clock-in or clock-out punch for an employee
 * already chosen in WhosList, whose user id, client and start time it reads from WhosList static
 * fields. onCreate reads the punch direction from the TypeE extra and loads locations from the
 * local SQLite Clients table, falling back to the GetClients service when that table yields none.
 * The user must pick a date before a time, and the time listener validates the choice and sets
 * TimeFlag. Submit requires a location, both fields filled and TimeFlag set, then runs
 * GetCheckinResponse to fetch the employee's clock-in status, which decides whether AddTimeStamp
 * posts the punch. Every request carries a DeviceDetail object built from SharedPreferences and
 * Dashboard's latitude and longitude, and each response copies its AppStatus into
 * Dashboard.AppStatus.
 */
package com.zenlalix.jmmessage.WhosWorking;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.EmployeeTimeKeepingResult;
import com.zenlalix.jmmessage.Modal.GetClientsResult;
import com.zenlalix.jmmessage.Modal.GetEmployeeClockInStatusResult;
import com.zenlalix.jmmessage.Modal.GetclientdetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The AsyncTask classes below are non-static inner classes, so they read and write this activity's
 * Type, ClientId, categories and views directly rather than receiving them as parameters.
 */
public class AddPunch extends AppCompatActivity {

    /**
     * These view references are static, so one set is shared by every instance and reassigned in
     * each onCreate; the time listener, the submit check and AddTimeStamp all read their text to
     * validate and build the punch timestamp.
     */
    public static TextView txtTime;
    public static TextView txtName, txtDate;
    EditText edtRemark;
    Button btnSubmit;
    public static String urlTimeKeeping;
    /**
     * Type holds the punch direction from the TypeE extra and is always compared after
     * toLowerCase; a value other than "in" or "out" takes the non-"in" paths where code tests for
     * "in" and the non-"out" paths where it tests for "out".
     */
    String url, urlStatus, Type = "";
    Spinner spp;
    RadioGroup rGInOut;
    /**
     * Spinner labels; index 0 is always the "Select Location" placeholder, so label i + 1 names
     * the client at ClientsArray index i.
     */
    List<String> categories = new ArrayList<>();
    /**
     * An empty ClientId means no location is chosen and submit refuses; StartTime is the clock-in
     * time as text in "MM/dd/yyyy hh:mm a" form, which is how the date and time pickers parse it.
     */
    String ClientId = "", ClientName = "", StartTime = "", EndTime = "";
    /**
     * Set at the end of onCreate: false when Type is "in", true for any other value.
     */
    boolean flag = false;
    /**
     * True only after the last chosen time passed the time listener's checks; a new date clears
     * it, and submit runs only while it is true.
     */
    boolean TimeFlag = false;

    /**
     * Holds the most recently picked date and seeds the date picker's initial year, month and day.
     */
    Calendar myCalendar;
    public static ProgressBar pb;
    // JSON parser class
    public static JSONParser jParser = new JSONParser();
    /**
     * Filled by GetOfflineClients or GetClient in the same order as categories, and cleared at the
     * start of each so the two lists stay index-aligned.
     */
    public static ArrayList<com.zenlalix.jmmessage.Modal.GetclientdetailResult> ClientsArray = new ArrayList<>();

    /**
     * Default SharedPreferences; the Id, token and device entries read from it fill each request
     * body, with "0" or "" when an entry is missing.
     */
    public static SharedPreferences sp;
    SharedPreferences.Editor editor;

    // Get Current Date
    public static String getCurrentDate() {
        // Uses the default locale; returns null only if formatting throws. The time listener
        // compares its result as text with the date shown in txtDate.
        String date = null;
        try {
            SimpleDateFormat dateFormatProvider = new SimpleDateFormat("MM/dd/yyyy");
            Date dt = new Date();
            date = dateFormatProvider.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
        return date;
    }


    /**
     * Returns the whole days from d1 to d2 as a negative number, or 0 when fewer than one full day
     * separates them or d2 is not later than d1.
     */
    public int DiffDate(Date d1, Date d2) {
        int diff = 0;
        try {
            //in milliseconds
            long diffDate = d2.getTime() - d1.getTime();
            // Integer division truncates: 28,800,000 ms (8 hours) / 86,400,000 = 0, while 2.5 days
            // gives 2.
            long elapsedDays = diffDate / (24 * 60 * 60 * 1000);
            if (elapsedDays > 0) {
                // Negation is done by prefixing "-" to the text, so elapsedDays 2 becomes "-2" and
                // parses to -2.
                diff = Integer.parseInt("-" + elapsedDays);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return diff;
    }


    /**
     * Returns the current 24-hour time as "HH:mm", e.g. "14:07"; the time listener splits it on
     * ":" into hour 14 and minute 7.
     */
    public String getCurrentTime() {

        String time = null;

        try {
            SimpleDateFormat dateFormatProvider = new SimpleDateFormat("HH:mm");
            Date dt = new Date();
            time = dateFormatProvider.format(dt);

        } catch (Exception e) {
            e.printStackTrace();

            return time;
        }

        return time;
    }


    // Returns the current UTC offset in minutes with the sign inverted
    public String getOffset() {

        String offsetMinutes = "";

        try {
            Calendar cal = new GregorianCalendar();
            Date currentTime = cal.getTime();

            TimeZone tz = TimeZone.getDefault();
            // getOffset gives milliseconds including daylight saving at the current instant;
            // dividing by 60000 gives minutes, so UTC+05:30 yields 330.
            offsetMinutes = "" + tz.getOffset(currentTime.getTime()) / 60000;

            // The sign is flipped through the text: 330 becomes "-330", -300 becomes "300" by
            // dropping the leading "-", and 0 becomes "-0".
            if (Integer.parseInt(offsetMinutes) < 0) {
                String minus = String.valueOf(offsetMinutes);
                minus = String.valueOf(minus.substring(1));
                offsetMinutes = minus;

            } else {

                offsetMinutes = "-" + String.valueOf(offsetMinutes);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return offsetMinutes;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_activities);

        // Shows the up arrow in the action bar; pressing it calls onSupportNavigateUp, which
        // behaves like Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // sp and editor are assigned before GetOfflineClients starts, because its background query
        // reads MessageType and UserType from sp.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        pb = (ProgressBar) findViewById(R.id.pb);

        urlTimeKeeping = "https://api.timeclock.example/Version29/Timekeeper.svc/EmployeeTimeKeeping";
        url = "https://api.timeclock.example/Version29/Mobile.svc/GetClients";
        urlStatus = "https://api.timeclock.example/Version29/Timekeeper.svc/GetEmployeeClockInStatus";
        // The activity expects its intent to carry extras with a TypeE string; a missing key
        // yields "" and the screen then follows the non-"in" path.
        Intent ii = getIntent();
        Bundle bb = ii.getExtras();
        Type = bb.getString("TypeE", "");
        spp = (Spinner) findViewById(R.id.spinner1);
        // Started after pb is assigned, because AsyncTask runs onPreExecute synchronously inside
        // execute(), and that shows the progress bar and clears the lists.
        GetOfflineClients GetClientsLocal = new GetOfflineClients();
        GetClientsLocal.execute();
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtName = (TextView) findViewById(R.id.txtName);
        txtTime = (TextView) findViewById(R.id.txtTime);
        edtRemark = (EditText) findViewById(R.id.edtRemark);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        myCalendar = Calendar.getInstance();


        // After a date is picked, the listener stores it in myCalendar and writes it to txtDate as
        // "MM/dd/yyyy" with US digits, the format the time listener and getCurrentDate comparison
        // rely on.
        final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                try {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MM/dd/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                    String haha = sdf.format(myCalendar.getTime()).toString();

                    txtDate.setText(haha);
                    // The time goes back to its placeholder and TimeFlag is cleared, so a time
                    // validated against the previous date cannot be submitted with the new one.
                    txtTime.setText(getResources().getString(R.string.time));
                    TimeFlag = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        };

        rGInOut = (RadioGroup) findViewById(R.id.RG1);
        // The radio group stays hidden, so Type normally keeps the value from the intent; the
        // listener below only matters if the group is shown.
        rGInOut.setVisibility(View.GONE);

        rGInOut.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RGIn) {

                    Type = "In";

                } else if (checkedId == R.id.RGOut) {

                    Type = "Out";

                } else {
                    Toast.makeText(getApplicationContext(), "choice: Vibration",
                            Toast.LENGTH_SHORT).show();
                }

            }

        });

        // For any punch other than "in", the clock-in time is copied early so the date and time
        // pickers can build the allowed window from it.
        if (!Type.toLowerCase().equals("in")) {
            StartTime = WhosList.StartDatePunch;
        }

        txtDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // The picker opens on the last chosen date, or on today when none was chosen
                    // yet.
                    DatePickerDialog pp = new DatePickerDialog(AddPunch.this, date1,
                            myCalendar
                                    .get(Calendar.YEAR),
                            myCalendar
                                    .get(Calendar.MONTH),
                            myCalendar
                                    .get(Calendar.DAY_OF_MONTH));

                    // A clock-in date may be today or earlier, never a future day.
                    if (Type.toLowerCase().equals("in")) {
                        pp.getDatePicker().setMaxDate(System.currentTimeMillis());

                    } else {


                        // For a clock-out, the allowed dates run from the clock-in instant to 8
                        // hours later; a clock-in at 09:15 PM gives a maximum of 05:15 AM the next
                        // day, so both days are offered.
                        Calendar c = Calendar.getInstance();

                        SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

                        Date BLWdate = originalFormat.parse(StartTime);

                        Calendar cal_8_hours = Calendar.getInstance();
                        cal_8_hours.setTime(BLWdate);
                        cal_8_hours.add(Calendar.HOUR_OF_DAY, 8);

                        Date d50 = cal_8_hours.getTime();
                        String final_8h = new SimpleDateFormat("MM/dd/yyyy hh:mm a").format(d50);

                        SimpleDateFormat originalFormat_second = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

                        Date BLWdate_second = originalFormat_second.parse(final_8h);

                        // The two instants are exactly 8 hours apart, so DiffDate returns 0 here
                        // and c stays on today.
                        int diff = DiffDate(BLWdate, BLWdate_second);

                        c.add(Calendar.DATE, diff);


                        // The minimum is set to 0 and then to the clock-in instant, so the final
                        // range is clock-in date to the date 8 hours later.
                        pp.getDatePicker().setMinDate(0);
                        pp.getDatePicker().setMinDate(BLWdate.getTime());
                        pp.getDatePicker().setMaxDate(BLWdate_second.getTime());


                    }


                    if (Type.toLowerCase().equals("out")) {
                        if (StartTime.equals("")) {


                        }

                    }
                    // If StartTime cannot be parsed, parse throws before this line, the catch
                    // below runs and no picker is shown.
                    pp.show();
                } catch (Exception e1) {
                    try {
                        e1.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        txtTime.setOnClickListener(new View.OnClickListener() {
            // Seconds of the current time when the time field was tapped, zero-padded; appended to
            // the chosen time for non-"out" punches because the picker only offers hours and
            // minutes.
            String second = "";

            @Override
            public void onClick(View v) {
                try {


                    // The time picker opens only after the date text differs from the literal
                    // "Date"; otherwise the user is told to pick a date first.
                    if (txtDate.getText() != null && !txtDate.getText().equals("Date")) {
                        Calendar mcurrentTime = Calendar.getInstance();
                        final int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                        final int minute = mcurrentTime.get(Calendar.MINUTE);
                        int sec = mcurrentTime.get(Calendar.SECOND);
                        // Pads single-digit seconds, e.g. 7 becomes "07".
                        if (sec < 10) {
                            second = new StringBuilder().append(0).append(sec).toString();
                        } else {

                            second = String.valueOf(sec);
                        }


                        TimePickerDialog mTimePicker;
                        // Opens on the current hour and minute with a 24-hour clock, so
                        // selectedHour runs from 0 to 23.
                        mTimePicker = new TimePickerDialog(AddPunch.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {


                                // This is a string comparison, so it works only because txtDate
                                // and getCurrentDate both use "MM/dd/yyyy". A punch-out dated
                                // today takes the window checks below instead.
                                if (txtDate.getText().toString().equals(getCurrentDate()) && !Type.toLowerCase().equals("out")) {
                                    // Current time "14:07" splits into Index_one 14 and Index_two
                                    // 7 for the comparison below.
                                    List<String> ffddff = Arrays.asList(getCurrentTime().split(":"));

                                    Integer Index_one = Integer.parseInt(ffddff.get(0).toString());
                                    Integer Index_two = Integer.parseInt(ffddff.get(1).toString());

                                    // On today's date the chosen time may not be later than the
                                    // current minute; an equal minute is accepted.
                                    if (selectedHour < Index_one || (selectedHour == Index_one && selectedMinute <= Index_two)) {


                                        // Pads hour and minute to two digits: 9, 5 with second
                                        // "42" gives "09:05:42", the "HH:mm:ss" text AddTimeStamp
                                        // appends to the date.
                                        String hourText = "";
                                        String minuteText = "";

                                        if (selectedHour > 9) {
                                            hourText = String.valueOf(selectedHour).toString();
                                        } else {
                                            hourText = new StringBuilder().append(0).append(selectedHour).toString();
                                        }

                                        if (selectedMinute > 9) {
                                            minuteText = String.valueOf(selectedMinute).toString();
                                        } else {
                                            minuteText = new StringBuilder().append(0).append(selectedMinute).toString();
                                        }

                                        String time = "" + hourText + ":" + minuteText + ":" + second;


                                        txtTime.setText(time);
                                        TimeFlag = true;
                                    } else {
                                        TimeFlag = false;
                                        Toast.makeText(getApplicationContext(), "Invalid Time", Toast.LENGTH_LONG).show();
                                    }
                                } else {

                                    // A clock-out on any date is checked against the clock-in
                                    // window and against the current time instead of only the
                                    // current minute.
                                    if (Type.toLowerCase().equals("out")) {

                                        try {
                                            String date_only = txtDate.getText().toString();

                                            String hourText = "";
                                            String minuteText = "";

                                            if (selectedHour > 9) {
                                                hourText = String.valueOf(selectedHour).toString();
                                            } else {
                                                hourText = new StringBuilder().append(0).append(selectedHour).toString();
                                            }

                                            if (selectedMinute > 9) {
                                                minuteText = String.valueOf(selectedMinute).toString();
                                            } else {
                                                minuteText = new StringBuilder().append(0).append(selectedMinute).toString();
                                            }

                                            String time_only = "" + hourText + ":" + minuteText;


                                            String date_time = date_only + " " + time_only;

                                            // Parsing "MM/dd/yyyy HH:mm", reformatting as "hh:mm
                                            // a" and parsing again gives an instant at minute
                                            // precision in the same form as StartTime; 21:30
                                            // becomes "09:30 PM".
                                            SimpleDateFormat originalFormat_second = new SimpleDateFormat("MM/dd/yyyy HH:mm");

                                            Date BLWdate_second = originalFormat_second.parse(date_time);


                                            SimpleDateFormat originalFormat_third = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

                                            String selectedtime = originalFormat_third.format(BLWdate_second);

                                            Date SelectedtTime = originalFormat_third.parse(selectedtime);

                                            SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

                                            // If StartTime cannot be parsed, the catch below runs
                                            // before txtTime is updated and TimeFlag keeps its
                                            // earlier value.
                                            Date BLWdate = originalFormat.parse(StartTime);


                                            Calendar cal_8_hours = Calendar.getInstance();
                                            cal_8_hours.setTime(BLWdate);
                                            cal_8_hours.add(Calendar.HOUR_OF_DAY, 8);

                                            Date d50 = cal_8_hours.getTime();
                                            String final_8h = new SimpleDateFormat("MM/dd/yyyy hh:mm a").format(d50);

                                            SimpleDateFormat originalFormat_second_date = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

                                            Date BLWdate_second_date = originalFormat_second_date.parse(final_8h);


                                            // The time is shown with ":00" seconds even when a
                                            // check below fails; submit still refuses then,
                                            // because TimeFlag is false.
                                            txtTime.setText(time_only + ":00");

                                            // Checks run in order: later than clock-in plus 8
                                            // hours, earlier than clock-in, later than now. With
                                            // clock-in at 09:15 PM, 06:00 AM next day exceeds the
                                            // maximum, 09:00 PM the same day precedes clock-in,
                                            // and 11:00 PM is accepted if it has already passed.
                                            // The limits themselves are accepted, since after and
                                            // before are strict.
                                            if (SelectedtTime.after(BLWdate_second_date)) {
                                                TimeFlag = false;
                                                Timber.d("Selected Date Time is after");
                                                Toast.makeText(getApplicationContext(), "Time is more than 8 hours \n your max time is " + final_8h, Toast.LENGTH_LONG).show();
                                            } else if (SelectedtTime.before(BLWdate)) {
                                                TimeFlag = false;
                                                Timber.d("Selected Date Time is Before");
                                                Toast.makeText(getApplicationContext(), "Time is before clock in time \n your start date time is " + StartTime, Toast.LENGTH_LONG).show();
                                            } else if (SelectedtTime.after(new Date())) {
                                                TimeFlag = false;
                                                Toast.makeText(getApplicationContext(), "Invalid Time", Toast.LENGTH_LONG).show();
                                            } else {
                                                TimeFlag = true;
                                                Timber.d("Selected Date Time is Proper");


                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A non-"out" punch on a date other than today is accepted
                                        // at any time; for "in" the date picker already limits
                                        // such dates to the past.
                                        String hourText = "";
                                        String minuteText = "";

                                        if (selectedHour > 9) {
                                            hourText = String.valueOf(selectedHour).toString();
                                        } else {
                                            hourText = new StringBuilder().append(0).append(selectedHour).toString();
                                        }

                                        if (selectedMinute > 9) {
                                            minuteText = String.valueOf(selectedMinute).toString();
                                        } else {
                                            minuteText = new StringBuilder().append(0).append(selectedMinute).toString();
                                        }
                                        String time = "" + hourText + ":" + minuteText + ":" + second;
                                        txtTime.setText(time);
                                        TimeFlag = true;

                                    }


                                }


                            }
                        }, hour, minute, true);//Yes 24 hour time
                        mTimePicker.setTitle(getResources().getString(R.string.pto_select_time));
                        mTimePicker.show();
                    } else {

                        Toast.makeText(getApplicationContext(), "Select Date First", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Position 0 is the placeholder and clears the location; any other position is shifted
        // down by one, so position 3 selects ClientsArray index 2.
        spp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                if (pos == 0) {
                    ClientId = "";
                    ClientName = "";

                } else {
                    ClientId = ClientsArray.get(pos - 1).Id;
                    ClientName = ClientsArray.get(pos - 1).Name;


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checks run in order: a location must be set, then both fields must differ from the
        // literal "Date" and "Time" texts, then TimeFlag must be true.
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (ClientId == null || ClientId.equals("")) {

                    Toast.makeText(getApplicationContext(), "Please select location", Toast.LENGTH_LONG).show();
                } else if (txtDate.getText().toString().equals("Date") || txtTime.getText().toString().equals("Time")) {

                    Toast.makeText(getApplicationContext(), "Select Date and Time", Toast.LENGTH_LONG).show();

                } else if (TimeFlag) {

                    // The punch is not posted directly; GetCheckinResponse first fetches the
                    // employee's current clock state and starts AddTimeStamp only when that state
                    // allows it.
                    GetCheckinResponse CheckResponse = new GetCheckinResponse();
                    CheckResponse.execute();
                } else {
                    Toast.makeText(getApplicationContext(), "Select Date and Time is not proper.", Toast.LENGTH_LONG).show();

                }
            }
        });

        // A clock-in chooses a location from the spinner; any other type shows the fixed client
        // name and takes client id, name and start time from WhosList.
        if (Type.toLowerCase().equals("in")) {
            txtName.setVisibility(View.GONE);
            spp.setVisibility(View.VISIBLE);
            flag = false;


        } else {
            flag = true;
            txtName.setVisibility(View.VISIBLE);
            spp.setVisibility(View.GONE);
            txtName.setText(WhosList.ClientNamePunch);
            ClientName = WhosList.ClientNamePunch;
            ClientId = WhosList.ClientIdPunch;
            StartTime = WhosList.StartDatePunch;
        }
    }


    /**
     * Posts the user id and device details to the clock-in status service, keeps the parsed result
     * and, on the UI thread, either shows why the punch is refused or starts AddTimeStamp.
     */
    class GetCheckinResponse extends AsyncTask<String, String, String> {
        /**
         * Becomes 1 only when the response's Status is "1"; it stays 0 when the request fails,
         * returns null or throws.
         */
        int sttus = 0;
        GetEmployeeClockInStatusResult getEmployeeClockInStatusResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();

                JSONObject json = new JSONObject();

                // WhosList.UserID identifies the employee being punched, while the DeviceDetail
                // UserID below comes from the logged-in user's stored Id.
                json.accumulate("UserID", WhosList.UserID);


                // Device detail sub-object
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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", DeviceDetail);

                // A null response skips parsing, leaving sttus 0 and
                // getEmployeeClockInStatusResult unset for onPostExecute.
                JSONObject js = jParser.makeHttpRequest(urlStatus, "POST", json);
                if (js != null) {

                    JSONObject arr = new JSONObject(js.toString());

                    JSONObject arr1 = arr.getJSONObject("GetEmployeeClockInStatusResult");

                    // Gson maps the inner GetEmployeeClockInStatusResult object onto the model;
                    // IsClockedIn and IsClockedOut arrive as text and are compared below after
                    // toLowerCase.
                    getEmployeeClockInStatusResult = gson.fromJson(arr1.toString(), GetEmployeeClockInStatusResult.class);
                    if (getEmployeeClockInStatusResult.resultStatus.Status.equals("1")) {
                        sttus = 1;
                    } else {
                        sttus = 0;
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
            pb.setVisibility(View.GONE);

            // Only two cases refuse the punch: "in" while clocked in and not out, and "out" while
            // both flags are "true". Every other flag pair and type, including unexpected flag
            // values, starts AddTimeStamp.
            if (sttus == 1) {

                if (getEmployeeClockInStatusResult.IsClockedIn.toLowerCase().equals("true") && getEmployeeClockInStatusResult.IsClockedOut.toLowerCase().equals("false")) {

                    // An open clock-in already exists, so a second clock-in is refused and a
                    // clock-out goes ahead.
                    if (Type.toLowerCase().equals("in")) {

                        Toast toast = Toast.makeText(getApplicationContext(), "Already Clocked In", Toast.LENGTH_LONG);
                        View view = toast.getView();
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.square_info);
                            view.setPadding(15, 15, 15, 15);
                        }
                        toast.show();
                    } else {

                        AddTimeStamp addTimestamp = new AddTimeStamp();
                        addTimestamp.execute();
                    }

                } else if (getEmployeeClockInStatusResult.IsClockedIn.toLowerCase().equals("true") && getEmployeeClockInStatusResult.IsClockedOut.toLowerCase().equals("true")) {

                    // The last shift is closed, so a clock-out is refused and a new clock-in goes
                    // ahead.
                    if (Type.toLowerCase().equals("out")) {

                        Toast toast = Toast.makeText(getApplicationContext(), "Already Clocked out", Toast.LENGTH_LONG);
                        View view = toast.getView();
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.square_info);
                            view.setPadding(15, 15, 15, 15);
                        }
                        toast.show();
                    } else {

                        AddTimeStamp addTimestamp = new AddTimeStamp();
                        addTimestamp.execute();
                    }

                } else if (getEmployeeClockInStatusResult.IsClockedIn.toLowerCase().equals("false") && getEmployeeClockInStatusResult.IsClockedOut.toLowerCase().equals("false")) {

                    // Neither flag is set, so either punch type goes ahead.
                    if (Type.toLowerCase().equals("out")) {

                        AddTimeStamp addTimestamp = new AddTimeStamp();

                        addTimestamp.execute();
                    } else {
                        AddTimeStamp addTimestamp = new AddTimeStamp();

                        addTimestamp.execute();
                    }

                } else {

                    AddTimeStamp addTimestamp = new AddTimeStamp();

                    addTimestamp.execute();

                }

            } else {
                // A failed status call with exactly this message still posts the punch; any other
                // message is shown to the user instead.
                if (getEmployeeClockInStatusResult.resultStatus.Message.equals("no record found!")) {
                    AddTimeStamp addTimestamp = new AddTimeStamp();

                    addTimestamp.execute();

                } else {
                    Toast.makeText(getApplicationContext(), getEmployeeClockInStatusResult.resultStatus.Message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Loads locations from the GetClients service, appends each to ClientsArray and its name to
     * categories, and binds categories to the spinner; GetOfflineClients starts it only when the
     * local table gives no clients.
     */
    public class GetClient extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // Both lists are reset on the UI thread before the background fill, so the placeholder
            // is again at index 0 and the indexes stay aligned.
            ClientsArray.clear();
            categories.clear();
            categories.add("Select Location");
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();

                JSONObject json = new JSONObject();

                // This request also sends UserToken from the "Token" preference at top level,
                // besides the one inside DeviceDetail.
                json.accumulate("UserID", WhosList.UserID);
                json.accumulate("UserToken", sp.getString("Token", ""));


                // Device detail sub-object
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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", DeviceDetail);

                JSONObject js = jParser.makeHttpRequest(url, "POST", json);
                if (js != null) {

                    JSONObject arr = new JSONObject(js.toString());

                    JSONObject arr1 = arr.getJSONObject("GetClientsResult");

                    GetClientsResult GetClient = gson.fromJson(arr1.toString(), GetClientsResult.class);

                    // Clients and names are appended in the same loop and order, which keeps
                    // spinner position i + 1 pointing at ClientsArray index i.
                    for (int i = 0; i < GetClient.getclientdetailResult.size(); i++) {

                        ClientsArray.add(GetClient.getclientdetailResult.get(i));
                        categories.add(GetClient.getclientdetailResult.get(i).Name);

                    }
                    Dashboard.AppStatus = GetClient.resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns the client count as text; it is 0 when the request failed or returned no
            // clients.
            return String.valueOf(ClientsArray.size());


        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                pb.setVisibility(View.GONE);
                // Creating the ArrayAdapter instance having the location list
                ArrayAdapter aa = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, categories);
                aa.setDropDownViewResource(R.layout.spinner_text);

                // The spinner is given a new adapter holding the placeholder followed by the
                // server's client names.
                spp.setAdapter(aa);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reads the locally stored clients and their unread message counts from SQLite into
     * ClientsArray and categories, then either binds the spinner or starts GetClient when no
     * clients were found.
     */
    public class GetOfflineClients extends AsyncTask {
        SQLiteDatabase db;

        Cursor cur = null;
        String RTemp = "0", dbDir = null;

        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            ClientsArray.clear();
            categories.clear();
            categories.add("Select Location");
        }

        @Override
        protected Object doInBackground(Object... params) {
            try {

                // Both choices lie under the app's internal files directory; only the
                // "Jmmessaging" subfolder depends on whether external storage is mounted.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    dbDir = AddPunch.this.getFilesDir()
                            .getAbsolutePath() + "/Jmmessaging";
                } else {
                    dbDir = AddPunch.this.getFilesDir()
                            .getPath();
                }
                // Opens Jmmessaging.db read-write at the chosen path; an exception here or in the
                // query leaves the lists with only the placeholder, which makes onPostExecute load
                // clients online.
                db = AddPunch.this.openOrCreateDatabase(dbDir + "/"
                        + "Jmmessaging.db", SQLiteDatabase.OPEN_READWRITE, null);

                cur = db.rawQuery("select * from Clients;", null);

                // RTemp records whether any local client rows were found: "1" if so, "0" if not.
                if (cur.getCount() != 0) {
                    RTemp = "1";

                    ClientsArray.clear();
                    cur.moveToFirst();
                    do {

                        GetclientdetailResult GetClient = new GetclientdetailResult();
                        GetClient.Id = cur.getString(cur.getColumnIndex("Id"));
                        GetClient.Name = cur.getString(cur.getColumnIndex("Name"));
                        GetClient.City = cur.getString(cur.getColumnIndex("City"));
                        GetClient.CreateUser_id = cur.getString(cur.getColumnIndex("CreateUser_id"));
                        GetClient.Customers_id = cur.getString(cur.getColumnIndex("Customer_id"));
                        GetClient.TotalUnreadNotification = cur.getString(cur.getColumnIndex("TotalUnreadNotification"));


                        if (cur.getString(cur.getColumnIndex("Latitude")) != null && !cur.getString(cur.getColumnIndex("Latitude")).equals("")) {

                            GetClient.Latitude = cur.getString(cur.getColumnIndex("Latitude"));
                            GetClient.Longitude = cur.getString(cur.getColumnIndex("Longitude"));

                        } else {

                            GetClient.Latitude = "";
                            GetClient.Longitude = "";

                        }


                        // The MessageType preference selects whether public (IsPublic '1') or
                        // private (IsPublic '0') unread rows are counted, and only the matching
                        // total is set on the client.
                        if (sp.getString("MessageType", "").equals("public")) {

                            Cursor cur2 = db.rawQuery("Select * from MessageUnreads where ClientId=? AND IsPublic='1' AND UserID=? AND UserType=?",
                                    new String[]{String.valueOf(GetClient.Id), String.valueOf(WhosList.UserID), sp.getString("UserType", "")});
                            if (cur2.getCount() != 0) {
                                // The count is the number of matching MessageUnreads rows for this
                                // client, user id and user type, e.g. 3 rows give "3".
                                GetClient.TotalPublicUnreadNotification = "" + cur2.getCount();

                            } else {
                                GetClient.TotalPublicUnreadNotification = "0";
                            }

                        } else {

                            Cursor cur2 = db.rawQuery("Select * from MessageUnreads where ClientId=? AND IsPublic='0' AND UserID=? AND UserType=?",
                                    new String[]{String.valueOf(GetClient.Id), String.valueOf(WhosList.UserID), sp.getString("UserType", "")});
                            if (cur2.getCount() != 0) {
                                GetClient.TotalPrivateUnreadNotification = "" + cur2.getCount();

                            } else {
                                GetClient.TotalPrivateUnreadNotification = "0";
                            }
                        }

                        // Appended together so the names stay index-aligned with ClientsArray for
                        // the spinner listener.
                        ClientsArray.add(GetClient);
                        categories.add(GetClient.Name);

                    } while (cur.moveToNext());

                } else {
                    RTemp = "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);
            try {

                // Only the "Select Location" placeholder: no offline clients, load them online
                if (categories.size() <= 1) {

                    // Since Honeycomb, execute() uses a single serial queue; executeOnExecutor
                    // runs GetClient on the thread pool instead of queuing it behind other tasks.
                    GetClient clients = new GetClient();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        clients.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        clients.execute();
                    }
                } else {

                    // Only this branch hides the progress bar; in the online branch GetClient
                    // shows it again and hides it in its own onPostExecute.
                    pb.setVisibility(View.GONE);
                    // Creating the ArrayAdapter instance having the location list
                    ArrayAdapter aa = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, categories);
                    aa.setDropDownViewResource(R.layout.spinner_text);

                    spp.setAdapter(aa);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


    /**
     * Posts the punch to the time-keeping service using the chosen date, time, location, remark,
     * direction and UTC offset, then reports the result and closes the screen on success.
     */
    public class AddTimeStamp extends AsyncTask<String, String, String> {
        String msg_error = "", Status = "", timestamp_temp;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();

                JSONObject json = new JSONObject();
                String token = sp.getString("Token", "");

                // Joins the two fields with a space, e.g. "MM/dd/yyyy" + " " + "HH:mm:ss";
                // clock-outs carry ":00" seconds, other punches the seconds from when the time
                // field was tapped.
                timestamp_temp = txtDate.getText().toString() + " " + txtTime.getText().toString();
                json.accumulate("UserID", WhosList.UserID);
                json.accumulate("UserToken", token);
                json.accumulate("ClientID", ClientId);
                json.accumulate("Lat", Dashboard.Latitude);
                json.accumulate("Long", Dashboard.Longitude);
                // The punch time travels only in TimeStamp; Date and Time are sent empty, Type is
                // sent in lower case and UTCOffset carries getOffset's sign-inverted minutes.
                json.accumulate("Mode", "M");
                json.accumulate("TimeStamp", timestamp_temp);
                json.accumulate("Date", "");
                json.accumulate("Time", "");
                json.accumulate("Type", Type.toLowerCase());
                json.accumulate("UTCOffset", getOffset());
                json.accumulate("Remarks", edtRemark.getText().toString());
                json.accumulate("Module", "Manager");
                // Device detail sub-object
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
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", DeviceDetail);

                // A null response leaves Status empty, so onPostExecute takes the failure branch
                // and shows msg_error, which is then also empty.
                JSONObject js = jParser.makeHttpRequest(urlTimeKeeping, "POST", json);
                if (js != null) {

                    JSONObject arr = new JSONObject(js.toString());

                    JSONObject arr1 = arr.getJSONObject("EmployeeTimeKeepingResult");

                    EmployeeTimeKeepingResult result = gson.fromJson(arr1.toString(), EmployeeTimeKeepingResult.class);
                    // Status "1" means the punch was stored; any other status keeps the server's
                    // message for the failure toast.
                    Status = result.resultStatus.Status;
                    if (!Status.equals("1")) {

                        msg_error = result.resultStatus.Message;

                    }
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;


        }

        /**
         * Success shows one message for a clock-out and another for a clock-in, then finishes the
         * activity; failure shows the server message and keeps the screen open.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            // Both fields go back to their placeholder texts after every attempt, success or
            // failure, so a retry needs a new date and time.
            txtDate.setText(getResources().getString(R.string.date));
            txtTime.setText(getResources().getString(R.string.time));
            pb.setVisibility(View.GONE);
            if (Type.toLowerCase().equals("out")) {
                if (Status.equals("1")) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.b11), Toast.LENGTH_LONG).show();
                    finish();

                } else {
                    Toast.makeText(getApplicationContext(), msg_error, Toast.LENGTH_LONG).show();
                }

            } else {
                if (Status.equals("1")) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.b12), Toast.LENGTH_LONG).show();
                    finish();

                } else {
                    Toast.makeText(getApplicationContext(), msg_error, Toast.LENGTH_LONG).show();
                }
            }
        }


    }

    /**
     * The up arrow enabled in onCreate behaves exactly like Back; returning true marks the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
