/*
 * Records an attendance incident for one employee whose id and name arrive as intent extras.
 * onCreate wires the form and starts GetInciedentType, which posts the session details and fills
 * the incident type spinner. On success that task starts GetInciedentAction, which fills the
 * action spinner. The chosen codes, date, letter flag and note live in activity fields until Save
 * validates them and runs AddNewIncident, which posts everything and closes the screen on success.
 * All three requests send the same DeviceDetail block built from default SharedPreferences and
 * Dashboard's static location, and each writes the server's AppStatus back into Dashboard.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.GetAttendanceActionTypeListResult;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.GetAttendanceIncidentTypeListResult;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.IncidentTypeRecords;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.ManageAttendanceDetailResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Holds the state shared between the UI listeners and the three background tasks: the loaded
 * record lists, the selected codes, the letter flag and the target employee.
 */
public class NewIncident extends AppCompatActivity {
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;
    Spinner spManager, spIncident, spAction;
    ProgressBar progressBar;
    TextView txtEmpName, txtDate;
    EditText edtNote;
    Button btnSave;
    CheckBox chkLetter;

    public JSONParser jParser = new JSONParser();
    /**
     * Filled in parallel with IncidentTypeList by GetInciedentType. Spinner position i shows
     * IncidentTypeList entry i and maps to the Value of IncidentTypeRecordList entry i.
     */
    ArrayList<IncidentTypeRecords> IncidentTypeRecordList = new ArrayList<>();
    ArrayList<String> IncidentTypeList = new ArrayList<String>();

    /**
     * Filled in parallel with ActionList by GetInciedentAction, with the same index pairing as the
     * type lists.
     */
    ArrayList<IncidentTypeRecords> IncidentActionRecordList = new ArrayList<>();
    ArrayList<String> ActionList = new ArrayList<String>();

    String urlGetIncidentType = "", urlGetIncidentAction="", urlNewIncident ="";
    /**
     * IType and IAction hold the Value codes of the chosen records, with empty meaning nothing
     * chosen, and Save refuses to submit while either is empty. IsLetter is sent as the string
     * "true" or "false".
     */
    String IType="", IAction="", IsLetter="false";
    /**
     * Read from the launching intent in onCreate. SelectedEmployeeID is the employee the incident
     * is saved against.
     */
    String SelectedEmployeeID="",EmpName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_incident);
        getSupportActionBar().setTitle(getResources().getString(R.string.a13));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        // getExtras() is dereferenced directly, so the caller must start this screen with both
        // EmployeeId and EmpName extras.
        SelectedEmployeeID = getIntent().getExtras().getString("EmployeeId");
        EmpName = getIntent().getExtras().getString("EmpName");

        txtEmpName = findViewById(R.id.txtEmpName);
        txtDate = findViewById(R.id.txtDate);
        chkLetter = findViewById(R.id.chkLetter);
        edtNote = findViewById(R.id.edtNote);
        btnSave = findViewById(R.id.btnSave);
        spManager = findViewById(R.id.spManager);
        spIncident = findViewById(R.id.spIncident);
        spAction = findViewById(R.id.spAction);
        progressBar = findViewById(R.id.pb);

        txtEmpName.setText(EmpName);
        urlGetIncidentType = "https://api.service.example/Version29/Mobile.svc/GetAttendanceIncidentTypeList";
        urlGetIncidentAction = "https://api.service.example/Version29/Mobile.svc/GetAttendanceActionTypeList";
        urlNewIncident = "https://api.service.example/Version29/Mobile.svc/ManageAttendanceDetail";
        // Starts the load chain. The action list is requested only from this task's onPostExecute.
        new GetInciedentType().execute();

        // The manager spinner is neither filled nor read anywhere in this class, so it stays
        // hidden.
        spManager.setVisibility(View.GONE);

        spIncident.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 means no incident type is selected
                if(i == 0) {
                    IType = "";
                }
                else {
                    IType = IncidentTypeRecordList.get(i).Value;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 means no action is selected
                if(i == 0) {
                    IAction = "";
                }
                else {
                    IAction = IncidentActionRecordList.get(i).Value;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*******************************Start date***************************************************/

        myCalendar = Calendar.getInstance();
        // The picker callback and Calendar.MONTH are both zero-based, so monthOfYear is set
        // directly. The format then prints it one-based, so monthOfYear 0 becomes "01". Locale.US
        // keeps the digits and separators fixed whatever the device locale is.
        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            try {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                txtDate.setText(sdf.format(myCalendar.getTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        txtDate.setOnClickListener(view -> {
            try {
                // Opens on myCalendar's current value. Because the listener writes back into the
                // same Calendar, that is today until a date is picked and the last picked date
                // afterwards.
                DatePickerDialog dialog = new DatePickerDialog(NewIncident.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so today is the latest selectable day and
                // future dates cannot be chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        });

        // IsLetter changes only here, so it stays "false" until the box is checked.
        chkLetter.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isChecked)
                IsLetter="true";
            else
                IsLetter="false";
        });

        btnSave.setOnClickListener(view -> {
            try {
                 // The checks run in a fixed order (type, action, date), and only the first
                 // missing field is reported per tap.
                 if(IType.equals("")){
                    Toast.makeText(getApplicationContext(),"Select Incident Type",Toast.LENGTH_LONG).show();
                    }
                 else if(IAction.equals("")){
                     Toast.makeText(getApplicationContext(),"Select Action",Toast.LENGTH_LONG).show();
                    }
                 else if(txtDate.getText().equals("") || txtDate.getText().equals("Incident Date"))
                    {
                        Toast.makeText(getApplicationContext(), "Select Incident Date", Toast.LENGTH_LONG).show();
                    }
                else{
                     // Disabled to stop a second submission while the request is in flight.
                     // AddNewIncident's onPostExecute re-enables it whatever the outcome.
                     btnSave.setEnabled(false);
                     new AddNewIncident().execute();
                    }
                }
            catch(Exception e){
                e.printStackTrace();
            }
        });
    }

    /**
     * Java field order does not affect initialisation here, because onCreate assigns this before
     * creating the date listeners that read it.
     */
    Calendar myCalendar;

    /**
     * Loads the incident types. Status holds the server's numeric result code and selects the
     * branch taken in onPostExecute.
     */
    public class GetInciedentType extends AsyncTask<String, String, String> {
        int Status;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Cleared so that a rerun does not append duplicates to the lists the spinner adapter
            // reads.
            IncidentTypeRecordList.clear();
            IncidentTypeList.clear();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();
                JSONObject jsonobj = new JSONObject();

                JSONObject DeviceDetail = new JSONObject();

                // The session block sent with every request. Values come from default
                // SharedPreferences, falling back to "0" for ids and tokens and to "" for device
                // descriptions. Latitude and Longitude come from Dashboard's static fields.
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

                // accumulate on a key not yet present stores the object as is, the same as put.
                jsonobj.accumulate("DeviceDetail", DeviceDetail);


                JSONObject originalJsonObject=jParser.makeHttpRequest(urlGetIncidentType, "POST", jsonobj);
                if (originalJsonObject != null) {

                    // The response wraps its payload under GetAttendanceIncidentTypeListResult.
                    // That inner object is serialised back to text and handed to Gson to build the
                    // model with records and resultStatus.
                    org.json.JSONObject GetAttendanceIncidentTypeListResultjson = new JSONObject(originalJsonObject.toString()).getJSONObject("GetAttendanceIncidentTypeListResult");
                    GetAttendanceIncidentTypeListResult response = gson.fromJson(GetAttendanceIncidentTypeListResultjson.toString(),GetAttendanceIncidentTypeListResult.class);
                    for (int i = 0; i < response.records.size(); i++) {
                        IncidentTypeRecordList.add(response.records.get(i));
                        IncidentTypeList.add(response.records.get(i).Text);
                    }
                    // Dashboard.AppStatus is shared static state, overwritten by each parsed
                    // response in all three tasks.
                    Dashboard.AppStatus = response.resultStatus.AppStatus;
                    Status = Integer.parseInt(response.resultStatus.Status);
                }

            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result1) {
            super.onPostExecute(result1);

            // Status stays 0 when the request returns null, parsing throws, or the status is not
            // numeric. In that case the last branch hides the progress bar and reports the error,
            // and the action list is never requested.
            if(Status == 1) {
                // The action list is loaded only after the type list succeeds. Its onPostExecute
                // hides the progress bar shown in this task's onPreExecute.
                new GetInciedentAction().execute();

                try {
                    // With no records no adapter is set, so the type spinner stays empty and IType
                    // stays "", which keeps Save blocked.
                    if (IncidentTypeRecordList.size() != 0) {
                        ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, IncidentTypeList);
                        spIncident.setAdapter(adapter);

                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(Status == 401){
                // A 401 hands over to the Unauthorized screen and closes this one without loading
                // actions.
                Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                startActivity(intent);
                finish();
            }
            else {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Unable to load incident types", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the action types the same way but never reads the server's status code. Whatever the
     * result, onPostExecute hides the progress bar and fills the spinner from the records that
     * were parsed.
     */
    public class GetInciedentAction extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared for the same reason as the type lists, so a rerun does not duplicate entries
            // in the action adapter's list.
            IncidentActionRecordList.clear();
            ActionList.clear();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();
                JSONObject jsonobj = new JSONObject();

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

                jsonobj.accumulate("DeviceDetail", DeviceDetail);


                JSONObject originalJsonObject=jParser.makeHttpRequest(urlGetIncidentAction, "POST", jsonobj);
                if (originalJsonObject != null) {

                    org.json.JSONObject GetAttendanceActionTypeListResultjson = new JSONObject(originalJsonObject.toString()).getJSONObject("GetAttendanceActionTypeListResult");
                    GetAttendanceActionTypeListResult response = gson.fromJson(GetAttendanceActionTypeListResultjson.toString(),GetAttendanceActionTypeListResult.class);
                    for (int i = 0; i < response.records.size(); i++) {
                        IncidentActionRecordList.add(response.records.get(i));
                        ActionList.add(response.records.get(i).Text);
                    }
                    Dashboard.AppStatus = response.resultStatus.AppStatus;
                }

            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result1) {
            super.onPostExecute(result1);

            try {
                progressBar.setVisibility(View.GONE);
                // An empty list leaves spAction without an adapter, so IAction stays empty and
                // Save keeps reporting Select Action.
                if (IncidentActionRecordList.size() != 0) {
                    ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.spinner_text, ActionList);
                    spAction.setAdapter(adapter);

                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Submits the incident. status and msg are written in the background and read in
     * onPostExecute. If the request returns null or throws, status stays "0" and msg stays empty.
     */
    public class AddNewIncident extends AsyncTask<String, String, String> {
        String status="0", msg="";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Gson gson = new Gson();
                JSONObject jsonobj = new JSONObject();

                // Form values are read at submit time. IType and IAction carry the record Values,
                // not the labels shown in the spinners.
                jsonobj.accumulate("LoggedUserID", sp.getString("Id", ""));
                jsonobj.accumulate("AttedanceID", "0");
                // Sent in the MM/dd/yyyy form written by the date listener.
                jsonobj.accumulate("IncidentDate", txtDate.getText().toString());
                jsonobj.accumulate("IncidentType", IType);
                jsonobj.accumulate("ActionTaken", IAction);
                jsonobj.accumulate("SelectedEmployeeID", SelectedEmployeeID);
                // Sent as a string, not as a JSON boolean.
                jsonobj.accumulate("IsLetterIssued", IsLetter);
                jsonobj.accumulate("Notes", edtNote.getText().toString());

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

                // The same session block as the list requests, nested beside the incident fields
                // in one body.
                jsonobj.accumulate("DeviceDetail", DeviceDetail);

                JSONObject originalJsonObject = jParser.makeHttpRequest(urlNewIncident, "POST", jsonobj);

                if (originalJsonObject != null) {

                    // Unwrapped from ManageAttendanceDetailResult in the same way as the list
                    // responses.
                    JSONObject InsertEmployeeIncidentResultjson = new JSONObject(originalJsonObject.toString()).getJSONObject("ManageAttendanceDetailResult");
                    ManageAttendanceDetailResult response = gson.fromJson(InsertEmployeeIncidentResultjson.toString(), ManageAttendanceDetailResult.class);
                    // Only the exact string "1" counts as success. Any other status keeps "0" and
                    // takes the server's Message for display.
                    if(response.resultStatus.Status.equals("1"))
                        status = "1";
                    else {
                        status = "0";
                        msg = response.resultStatus.Message;
                    }
                    Dashboard.AppStatus = response.resultStatus.AppStatus;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result1) {
            super.onPostExecute(result1);
            try{
                progressBar.setVisibility(View.GONE);
                // Re-enabled before the outcome is checked, so a failed save can be retried.
                btnSave.setEnabled(true);
                if(status.equals("1")){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.save_msg),Toast.LENGTH_LONG).show();
                    // On success the screen closes after the toast, returning to the activity that
                    // started it.
                    finish();
                }
                else{
                    // Shows the server's message, which is empty when no response was parsed.
                    Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }
}
