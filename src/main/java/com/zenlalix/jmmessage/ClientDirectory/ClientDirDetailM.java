/*
 * Shows the detail screen for one client, whose ID comes from the launching intent or, failing
 * that, from the last ID saved in default SharedPreferences. onCreate binds the views and click
 * handlers, then starts GetClientDirList. That task posts the client ID, the company ID and a
 * device-detail block to the service and parses the reply with Gson into the activity's result
 * field. It copies the schedules into an instance list and the nearby-location, geofence and
 * nearby-employee entries into public static lists. onPostExecute fills in the header, contact,
 * last-clock and schedule views, and on status 401 it redirects. The click handlers read the same
 * result field, so they only work once the task has stored a response.
 */
package com.zenlalix.jmmessage.ClientDirectory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.GetMappedClientDirectoryDetailResult;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.geofencedetails;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.nearbyemployees;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.nearbylocations;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirDetailScheduleAdapter;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.scheduleslist;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.util.ArrayList;

import org.json.JSONObject;

public class ClientDirDetailM extends AppCompatActivity {
    TextView txtCustomer,txtAdd,txtLoc1,txtTimeCard,txtLoc,txtDateTime,txtStatus,txtPhone,txtEmail,txtName;
    RelativeLayout relativeTimecard;
    TextView txtSchedule,txtContact;
    /**
     * Shared by every instance because it is static; the task uses it only for its single POST
     * call.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Assigned in onCreate before the task is started, because doInBackground reads it as the
     * request address.
     */
    public static String urlGetCheckList = "";
    /**
     * These three lists are static, so they outlive the activity instance; onCreate clears them so
     * that entries from a previously shown client are not mixed with the new ones.
     */
    public static ArrayList<nearbylocations> nearbylists =new ArrayList<>();
    public static ArrayList<geofencedetails> geofencelists =new ArrayList<>();
    public static ArrayList<nearbyemployees> nearbyemployeeslist =new ArrayList<>();
    CardView card_view;
    RecyclerView recyclerSchedule;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * An instance list that starts empty for each activity; doInBackground appends to it and the
     * schedule adapter shows it directly.
     */
    public ArrayList<scheduleslist> scheduleslists = new ArrayList<>();
    ImageButton imgCall, imgMsg, imgMail;
    Button btnInstruction,btnMap,btnArea;
    String ClientId="";
    /**
     * Empty until onPostExecute stores a non-empty primaryPhone; the dial and SMS handlers build
     * their URIs from it.
     */
    String PhoneNo="";
    /**
     * Static fields assigned in onCreate; the task reads sp and pb, so both must be set before
     * execute() is called.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Context ctx;
    public static ProgressBar pb;
    /**
     * IsAdvanceGPS is copied from the parsed record in doInBackground and stays public static for
     * other classes to read.
     */
    String emailId="";  public static String IsAdvanceGPS ="";
    /**
     * The field has the same name as its type; it is null until doInBackground parses a response,
     * and the click handlers rely on their own catch blocks if they are tapped before that.
     */
    GetMappedClientDirectoryDetailResult GetMappedClientDirectoryDetailResult = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_dir_detail_m);
        // Clearing happens before the task starts, so doInBackground always appends to empty
        // static lists.
        nearbylists.clear();
        geofencelists.clear();
        nearbyemployeeslist.clear();
        // All of the setup shares this one catch, so an exception at any step skips every later
        // step, including the network request and the listeners.
        try{
            Timber.d("OnCreate");
            getSupportActionBar().setTitle(getResources().getString(R.string.a22));
            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();
            ctx=getApplicationContext();

            try{
                // When the activity is started without extras, bundle is null and getString
                // throws; the catch then falls back to the ID saved under "ClientIdM", so a
                // relaunch without extras shows the last client.
                Bundle bundle = getIntent().getExtras();
                ClientId = bundle.getString("ClientId");
                // commit() writes synchronously, so the saved ID is already stored when the
                // fallback path next needs it.
                editor.putString("ClientIdM",ClientId).commit();
            }catch (Exception e){
                e.printStackTrace();
                ClientId=sp.getString("ClientIdM","");
            }
            card_view=findViewById(R.id.card_view);
            txtCustomer=findViewById(R.id.txtCustomer);
            txtAdd=findViewById(R.id.txtAdd);
            txtLoc1=findViewById(R.id.txtLoc1);
            txtName=findViewById(R.id.txtName);
            btnInstruction=findViewById(R.id.btnInstruction);
            btnMap=findViewById(R.id.btnMap);
            txtContact=findViewById(R.id.txtContact);
            txtPhone=findViewById(R.id.txtPhone);
            txtEmail=findViewById(R.id.txtEmail);
            txtTimeCard=findViewById(R.id.txtTimeCard);
            txtLoc=findViewById(R.id.txtLoc);
            txtDateTime=findViewById(R.id.txtDateTime);
            txtStatus=findViewById(R.id.txtStatus);
            txtSchedule=findViewById(R.id.txtSchedule);
            relativeTimecard=findViewById(R.id.relativeTimecard);
            imgCall=findViewById(R.id.imgCall);
            imgMsg=findViewById(R.id.imgMsg);
            imgMail=findViewById(R.id.imgMail);
            btnArea=findViewById(R.id.btnArea);
            pb=findViewById(R.id.pb);
            recyclerSchedule=findViewById(R.id.recyclerSchedule);
            // A vertical layout manager for the schedule list; the adapter is attached only in
            // onPostExecute, once schedules have arrived.
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
            recyclerSchedule.setLayoutManager(mLayoutManager);
            recyclerSchedule.setHasFixedSize(true);
            urlGetCheckList = "https://api.workforce-service.example/Version29/Mobile.svc/GetMappedClientDirectoryDetail";
            // The task's onPostExecute is posted to the main thread, so the listeners below are
            // always registered before results are rendered.
            new GetClientDirList().execute();
            btnInstruction.setOnClickListener(view -> {
                try {
                    Timber.d("InstructionURL click: %s", GetMappedClientDirectoryDetailResult.record.InstructionURL);
                    if(GetMappedClientDirectoryDetailResult.record.InstructionURL.trim().toLowerCase().startsWith("www")){
                        String url = "https://"+ GetMappedClientDirectoryDetailResult.record.InstructionURL;
                        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    else {
                        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(GetMappedClientDirectoryDetailResult.record.InstructionURL)));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            });

            // MapsDir receives the record's coordinates and name under the keys "lat", "long" and
            // "Name"; the button is visible only when Latitude passed the checks in onPostExecute.
            btnMap.setOnClickListener(view->{
                try{
                    Intent intent1 = new Intent(getApplicationContext(), MapsDir.class);
                    intent1.putExtra("lat", GetMappedClientDirectoryDetailResult.record.Latitude);
                    intent1.putExtra("long", GetMappedClientDirectoryDetailResult.record.Longitude);
                    intent1.putExtra("Name", GetMappedClientDirectoryDetailResult.record.name);
                    startActivity(intent1);

                }catch (Exception e){
                    e.printStackTrace();
                }
            });

            imgCall.setOnClickListener(view->{
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                try { Intent in=new Intent(Intent.ACTION_DIAL);
                    in.setData(Uri.parse("tel:"+PhoneNo.trim()));
                    startActivity(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            imgMsg.setOnClickListener(view->{
                try {
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                    smsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    // Uses the trimmed stored number; for example " 5551234 " becomes
                    // "sms:5551234".
                    smsIntent.setData(Uri.parse("sms:" + PhoneNo.trim()));
                    startActivity(smsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            imgMail.setOnClickListener(view->{
                try{
                    Intent intent=new Intent(Intent.ACTION_SENDTO);
                    // emailId is empty until onPostExecute stores a non-empty primaryEmail.
                    intent.setData(Uri.parse("mailto:"+emailId));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });

            btnArea.setOnClickListener(view->{
                try {
                    Intent intent=new Intent(getApplicationContext(),ClientDirAreaList.class);
                    // The area list receives the ID under the key "ClientID", which differs in
                    // case from the "ClientId" extra read by this screen.
                    intent.putExtra("ClientID",ClientId);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Results travel back to the UI through the activity fields and Status, not through the return
     * value.
     */
    public class GetClientDirList extends AsyncTask<String, String, String> {
        /**
         * Stays 0 when no response is parsed, so the 401 redirect only happens when the service
         * actually returns that status.
         */
        int Status;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the request; onPostExecute hides the bar again
            // whatever the outcome.
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try{
                Gson gson=new Gson();
                // The body has the shape {"ClientID", "CompanyID", "DeviceDetail": {...}};
                // accumulate on a key that is not yet present behaves like put.
                JSONObject invoice1 = new JSONObject();
                Timber.d("URL:%s", urlGetCheckList);
                invoice1.accumulate("ClientID", ClientId);
                invoice1.accumulate("CompanyID", sp.getString("CompanyID", ""));
                JSONObject invoice2 = new JSONObject();
                // Missing identity and token preferences default to "0", while the descriptive
                // device fields below default to an empty string.
                invoice2.put("UserID", sp.getString("Id", "0"));
                invoice2.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                invoice2.put("UserToken", sp.getString("UserToken", "0"));
                invoice2.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // The coordinates are read from Dashboard's static fields as they stand when the
                // request is built.
                invoice2.put("Latitude",Dashboard.Latitude);
                invoice2.put("Longitude",Dashboard.Longitude);
                invoice2.put("DeviceName", sp.getString("DeviceName", ""));
                invoice2.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                invoice2.put("DeviceType", sp.getString("DeviceType", ""));
                invoice2.put("DeviceOS", sp.getString("DeviceOS", ""));
                invoice2.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                invoice2.put("AppStatus", "");
                invoice2.put("AppVersionName", sp.getString("AppVersionName", "0"));
                invoice2.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                invoice2.put("CompanyID", sp.getString("CompanyID", "0"));

                invoice1.accumulate("DeviceDetail", invoice2);
                Timber.d("Request:%s", invoice1);
                // A null reply leaves the result field null, so onPostExecute only hides the
                // progress bar, shows the card and skips all field rendering.
                JSONObject jsnobject = jParser.makeHttpRequest(urlGetCheckList, "POST", invoice1);
                Timber.d("JSON Output: %s", jsnobject);
                if(jsnobject==null){
                    Timber.d("No Data Found");
                }
                else {
                    JSONObject json1 = new JSONObject(jsnobject.toString());
                    JSONObject json = json1.getJSONObject("GetMappedClientDirectoryDetailResult");
                    // The result and its status are read before the lists are copied, so if a list
                    // below is missing, the exception skips the rest of this block, but
                    // onPostExecute still renders the header fields and sees the status.
                    GetMappedClientDirectoryDetailResult = gson.fromJson(json.toString(), GetMappedClientDirectoryDetailResult.class);
                    ResultStatus resultStatus =GetMappedClientDirectoryDetailResult.resultStatus;
                    // The service's AppStatus is written into Dashboard's static field, so it
                    // changes state outside this screen.
                    Dashboard.AppStatus = resultStatus.AppStatus;
                    // A non-numeric Status throws here after the result field has already been
                    // assigned; the header is still rendered, but Status stays 0 and no lists are
                    // filled.
                    Status = Integer.parseInt(resultStatus.Status);
                    Timber.d("list size:"+GetMappedClientDirectoryDetailResult.record.scheduleslist.size());

                    IsAdvanceGPS=GetMappedClientDirectoryDetailResult.record.IsAdvanceGPS;
                    // Elements are copied one by one into the instance list that the schedule
                    // adapter will display.
                    for (int i = 0; i < GetMappedClientDirectoryDetailResult.record.scheduleslist.size(); i++) {
                        scheduleslists.add(GetMappedClientDirectoryDetailResult.record.scheduleslist.get(i));
                    }


                    // Each later loop runs only if every earlier one succeeded; for example, a
                    // missing nearbylocations list leaves the geofence and nearby-employee lists
                    // empty while the schedules are already filled.
                    for(int i = 0; i< GetMappedClientDirectoryDetailResult.record.nearbylocations.size(); i++) {
                        nearbylists.add(GetMappedClientDirectoryDetailResult.record.nearbylocations.get(i));
                    }

                    for(int i = 0; i< GetMappedClientDirectoryDetailResult.record.geofencedetails.size(); i++) {
                        geofencelists.add(GetMappedClientDirectoryDetailResult.record.geofencedetails.get(i));
                    }

                    for(int i = 0; i< GetMappedClientDirectoryDetailResult.record.nearbyemployees.size(); i++) {
                        nearbyemployeeslist.add(GetMappedClientDirectoryDetailResult.record.nearbyemployees.get(i));
                    }
                }
            }
            catch(Exception e){
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Timber.d("list:%s", scheduleslists.size());
            try {
                pb.setVisibility(View.GONE);
                // The card is made visible even when nothing was loaded, in which case its fields
                // keep their layout defaults.
                card_view.setVisibility(View.VISIBLE);
                if(GetMappedClientDirectoryDetailResult!=null && GetMappedClientDirectoryDetailResult.record!=null){
                    txtLoc1.setText(getResources().getString(R.string.loc_tile)+": "+GetMappedClientDirectoryDetailResult.record.name);
                    txtCustomer.setText(GetMappedClientDirectoryDetailResult.record.customer_Name);
                    txtAdd.setText(getResources().getString(R.string.address_title)+": "+ GetMappedClientDirectoryDetailResult.record.primaryAddress);
                    // A null lastClockInOutStatus hides both the timecard heading and its block;
                    // otherwise its location, status and time are shown.
                    if(GetMappedClientDirectoryDetailResult.record.lastClockInOutStatus==null){
                        txtTimeCard.setVisibility(View.GONE);
                        relativeTimecard.setVisibility(View.GONE);
                    }
                    else {
                        txtTimeCard.setVisibility(View.VISIBLE);
                        relativeTimecard.setVisibility(View.VISIBLE);
                        txtLoc.setText(GetMappedClientDirectoryDetailResult.record.lastClockInOutStatus.location);
                        txtStatus.setText(getResources().getString(R.string.status_title) + ": " + GetMappedClientDirectoryDetailResult.record.lastClockInOutStatus.status);
                        txtDateTime.setText(getResources().getString(R.string.datetime_title) + GetMappedClientDirectoryDetailResult.record.lastClockInOutStatus.dateTime);
                    }

                    String PhoneNumber = GetMappedClientDirectoryDetailResult.record.primaryPhone;
                    // Null and empty numbers are treated alike: the phone text and both the call
                    // and SMS buttons are hidden, and PhoneNo keeps its previous value.
                    if (PhoneNumber != null && !PhoneNumber.equals("")) {
                        PhoneNo = GetMappedClientDirectoryDetailResult.record.primaryPhone;
                        imgCall.setVisibility(View.VISIBLE);
                        imgMsg.setVisibility(View.VISIBLE);
                        txtPhone.setVisibility(View.VISIBLE);
                        txtPhone.setText(getResources().getString(R.string.phn_title) + GetMappedClientDirectoryDetailResult.record.primaryPhone);

                    } else {
                        txtPhone.setVisibility(View.GONE);
                        imgCall.setVisibility(View.GONE);
                        imgMsg.setVisibility(View.GONE);
                    }

                    String email = GetMappedClientDirectoryDetailResult.record.primaryEmail;
                    // Follows the same rule as the phone number: a non-empty address is stored for
                    // the mail handler and shown, otherwise the mail button and text are hidden.
                    if (email != null && !email.equals("")) {
                        emailId = GetMappedClientDirectoryDetailResult.record.primaryEmail;
                        imgMail.setVisibility(View.VISIBLE);
                        txtEmail.setVisibility(View.VISIBLE);
                        txtEmail.setText(getResources().getString(R.string.email_title) + GetMappedClientDirectoryDetailResult.record.primaryEmail);
                    } else {
                        imgMail.setVisibility(View.GONE);
                        txtEmail.setVisibility(View.GONE);
                    }

                    Timber.d("Map LAT: %s", GetMappedClientDirectoryDetailResult.record.Latitude);
                    // Only an exact "0", an empty string or null hides the map button; for example
                    // "0.0" or "12.97" shows it.
                    if (GetMappedClientDirectoryDetailResult.record.Latitude != null && !GetMappedClientDirectoryDetailResult.record.Latitude.equals("0") && !GetMappedClientDirectoryDetailResult.record.Latitude.equals("")) {
                        String location = GetMappedClientDirectoryDetailResult.record.Latitude;
                        if (location != null && !location.equals("0")) {
                            btnMap.setVisibility(View.VISIBLE);
                        } else {
                            btnMap.setVisibility(View.GONE);
                        }
                    } else {
                        btnMap.setVisibility(View.GONE);
                    }

                    Timber.d("InstructionURL: %s", GetMappedClientDirectoryDetailResult.record.InstructionURL);
                    // The instruction button is shown for any non-empty URL, and the click handler
                    // decides how it is opened.
                    if (GetMappedClientDirectoryDetailResult.record.InstructionURL != null && !GetMappedClientDirectoryDetailResult.record.InstructionURL.equals("")) {
                        btnInstruction.setVisibility(View.VISIBLE);
                    } else {
                        btnInstruction.setVisibility(View.GONE);
                    }

                    if (scheduleslists.size() == 0) {
                        txtSchedule.setVisibility(View.GONE);
                        recyclerSchedule.setVisibility(View.GONE);

                    } else {
                        txtSchedule.setVisibility(View.VISIBLE);
                        recyclerSchedule.setVisibility(View.VISIBLE);
                        // The adapter is created with the application context stored in ctx and
                        // with the same list object that doInBackground filled.
                        EmpDirDetailScheduleAdapter mAdapter = new EmpDirDetailScheduleAdapter(ctx, scheduleslists);
                        recyclerSchedule.setAdapter(mAdapter);
                    }
                    txtName.setText("Contact Name: " + GetMappedClientDirectoryDetailResult.record.primaryContactFirstName +" "+ GetMappedClientDirectoryDetailResult.record.primaryContactLastName);
                }
                // Checked outside the record guard, so a 401 reply redirects even when no record
                // came back; finish() removes this screen from the back stack.
                if(Status==401){
                    Intent intent=new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
