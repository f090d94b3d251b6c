/*
 * Shows a searchable list of the clients mapped to the signed-in employee. Each resume runs
 * GetClientDirList, which posts the employee, company and device details from the default shared
 * preferences and parses the reply with Gson. On the UI thread it copies the records into two
 * lists: myChecklistArrayAll holds the full result and myChecklistArray holds the rows on screen.
 * The search box rebuilds the shown list from the full one by matching customer names. Swiping a
 * row offers detail, email, SMS and dial buttons, chosen by the user type and the row's contact
 * fields, and a status of 401 sends the user to the Unauthorized screen and closes this one.
 */
package com.zenlalix.jmmessage.ClientDirectory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.GetMappedClientDirectoryListResult;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.records;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClientDirList extends AppCompatActivity {


    /**
     * These statics are shared with the inner task and the listeners. They are all set in
     * onCreate, which runs before the first fetch starts in onResume.
     */
    public static ProgressBar pb;
    public static SharedPreferences sp;
    public  static SharedPreferences.Editor editor;
    public static Context ctx;

    /**
     * Set in onCreate; doInBackground posts the request body to this endpoint.
     */
    public static String urlGetCheckList = "";

    public static JSONParser jParser = new JSONParser();

    /**
     * Rows currently on screen. Each adapter built here holds this same list object, so it is
     * cleared and refilled in place and never replaced.
     */
    public ArrayList<records> myChecklistArray = new ArrayList<records>();
    /**
     * Every record from the last fetch; the search filter reads only this list.
     */
    public ArrayList<records> myChecklistArrayAll = new ArrayList<records>();

    public static RecyclerView.LayoutManager mLayoutManager;

    public static RecyclerView recyclerEmpDir;
    public static ClientDirListAdapter adapter;

    public static LinearLayout llSearch;
    public static EditText edtSearch;
    public static ImageView imgClear ;
    /**
     * Contact values of the row whose swipe buttons were built most recently; the Email, SMS and
     * Phone handlers read these fields when tapped.
     */
    String PhoneNo ="";
    String emailId ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emp_dir_list);
        getSupportActionBar().setTitle(getResources().getString(R.string.client_dir));

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        ctx = getApplicationContext();

       urlGetCheckList = "https://api.cleaning-app.example/Version29/Mobile.svc/GetMappedClientDirectoryList";

        pb = (ProgressBar)findViewById(R.id.pb);
        recyclerEmpDir = (RecyclerView)findViewById(R.id.recyclerEmpDir);
        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL);
        recyclerEmpDir.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that its own size does not change with the adapter contents.
        recyclerEmpDir.setHasFixedSize(true);

        llSearch = (LinearLayout)findViewById(R.id.llSearch);
        imgClear = (ImageView)findViewById(R.id.imgClear);
        edtSearch = (EditText)findViewById(R.id.edtSearch);
        llSearch.setVisibility(View.VISIBLE);

        // The swipe buttons are set up once, after recyclerEmpDir has been found, because the
        // helper is built around that view.
        DeleteEmp();

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty or whitespace-only text restores the full list from myChecklistArrayAll.
                if (s.toString().trim().isEmpty()){
                    imgClear.setVisibility(View.GONE);
                    // adapter stays null until a fetch returns status 1 with at least one record,
                    // so typing before then only toggles the clear icon.
                    if (adapter != null) {
                        myChecklistArray.clear();
                        myChecklistArray.addAll(myChecklistArrayAll);
                        adapter = new ClientDirListAdapter(ctx,
                                myChecklistArray);
                        recyclerEmpDir.setAdapter(adapter);
                    }
                }
                else {
                    // refine filter and fill RecyclerView
                    imgClear.setVisibility(View.VISIBLE);
                    if (adapter!=null) {
                        ArrayList<records> filterCheckListItemList = new ArrayList<>();

                        for (int i = 0; i < myChecklistArrayAll.size(); i++) {
                            records item = myChecklistArrayAll.get(i);

                            // Trimmed, case-insensitive substring match: typing " acme" keeps
                            // "ACME Cleaning" and "Old Acme". Records with a null customer_Name
                            // are always left out.
                            if (item.customer_Name != null && item.customer_Name.trim().toLowerCase().contains(s.toString().trim().toLowerCase())) {
                                filterCheckListItemList.add(item);
                            }
                        }
                        myChecklistArray.clear();
                        myChecklistArray.addAll(filterCheckListItemList);

                        // Each keystroke attaches a new adapter over the same myChecklistArray
                        // object.
                        adapter = new ClientDirListAdapter(ctx,
                                myChecklistArray);
                        recyclerEmpDir.setAdapter(adapter);


                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text fires onTextChanged with empty text, which hides the icon and restores
        // the full list.
        imgClear.setOnClickListener(v -> edtSearch.setText(""));

    }


    @Override
    protected void onResume() {
        super.onResume();
        // getting the client directory list from the web server
        new GetClientDirList().execute();
    }


    public class GetClientDirList extends AsyncTask<String, String, String> {

        /**
         * Stays 0 when the response is null or anything throws before it is parsed; onPostExecute
         * then matches neither 1 nor 401.
         */
        int Status;

        /** Records collected off the UI thread; copied into both lists in onPostExecute. */
        ArrayList<records> fetched = new ArrayList<records>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The lists are emptied and the adapter notified so that the old adapter, which shares
            // myChecklistArray, shows no rows that no longer exist.
            pb.setVisibility(View.VISIBLE);
            // Both lists are emptied here, on the UI thread, and onPostExecute refills them from
            // the fetched records.
            myChecklistArray.clear();
            myChecklistArrayAll.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        @Override
        protected String doInBackground(String... args) {
            try {


                Gson gson = new Gson();

                JSONObject json = new JSONObject();

                // accumulate on a key not yet present behaves like put, so each key holds a single
                // value.
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId",""));
                json.accumulate("CompanyID", sp.getString("CompanyID",""));

                JSONObject deviceDetail = new JSONObject();
                // Missing token and id values are sent as "0", and missing device descriptions as
                // an empty string.
                deviceDetail.put("UserID",sp.getString("Id","0"));
                deviceDetail.put("UserDeviceTokenID",sp.getString("UserDeviceTokenID","0"));
                deviceDetail.put("UserToken",sp.getString("UserToken","0"));
                deviceDetail.put("DeviceToken",sp.getString("DeviceToken","0"));
                // The coordinates are read from Dashboard's static fields when the request is
                // built.
                deviceDetail.put("Latitude",Dashboard.Latitude);
                deviceDetail.put("Longitude",Dashboard.Longitude);
                deviceDetail.put("DeviceName",sp.getString("DeviceName",""));
                deviceDetail.put("DeviceBrand",sp.getString("DeviceBrand",""));
                deviceDetail.put("DeviceType",sp.getString("DeviceType",""));
                deviceDetail.put("DeviceOS",sp.getString("DeviceOS",""));
                deviceDetail.put("DeviceVersion",sp.getString("DeviceVersion",""));
                deviceDetail.put("AppStatus","");
                deviceDetail.put("AppVersionName",sp.getString("AppVersionName","0"));
                deviceDetail.put("AppVersionID",sp.getString("AppVersionID","0"));
                deviceDetail.put("LinkedEmployeeID",sp.getString("LinkedEmployeeId","0"));
                deviceDetail.put("CompanyID",sp.getString("CompanyID","0"));

                json.accumulate("DeviceDetail",deviceDetail);

                JSONObject resultjson = jParser.makeHttpRequest(urlGetCheckList,"POST",json);

                // A null result skips parsing, leaving fetched empty and Status at 0.
                if (resultjson!=null) {
                    JSONObject JResult = new JSONObject(resultjson.toString());
                    // The payload is nested under GetMappedClientDirectoryListResult; Gson maps
                    // that inner object into its records list and resultStatus.
                    JSONObject resultStatus = JResult.getJSONObject("GetMappedClientDirectoryListResult");
                    GetMappedClientDirectoryListResult objResult = gson.fromJson(resultStatus.toString(), GetMappedClientDirectoryListResult.class);
                    for (int j = 0; j<objResult.records.size(); j++) {
                        fetched.add( objResult.records.get(j) );
                    }
                    Dashboard.AppStatus =objResult.resultStatus.AppStatus;
                    // Status arrives as text. A non-numeric value throws NumberFormatException,
                    // which is caught below, after the records have already been added to fetched.
                    Status = Integer.parseInt(objResult.resultStatus.Status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            // The shared lists change only here and in onPreExecute, both on the UI thread, so the
            // adapter never sees them change from the background thread.
            myChecklistArray.clear();
            myChecklistArrayAll.clear();
            myChecklistArray.addAll(fetched);
            myChecklistArrayAll.addAll(fetched);
            // Status 1 with records replaces this adapter below; other outcomes keep it attached
            // to the refreshed list.
            if (adapter != null) adapter.notifyDataSetChanged();


            try {
                pb.setVisibility(View.GONE);

                // Status 1 with no records shows a toast and leaves any existing adapter attached
                // to the now-empty list; status 1 with records attaches a fresh adapter.
                if (Status==1) {
                    if (myChecklistArray.size() == 0) {
                        Toast.makeText(ctx, "Clients not Available.", Toast.LENGTH_LONG).show();
                    } else {
                        adapter = new ClientDirListAdapter(ctx,
                                myChecklistArray);
                        recyclerEmpDir.setAdapter(adapter);

                    }
                } else if(Status==401){
                    Intent ins = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(ins);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Builds the swipe helper around recyclerEmpDir; the helper instance is not kept in a field.
     */
    public  void DeleteEmp() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerEmpDir) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // The row position is captured when the buttons are built, and the click
                    // handlers index myChecklistArray with it later.
                    int position = viewHolder.getAdapterPosition();
                    // Moderators get an Information button that opens ClientDirDetailM plus the
                    // contact buttons; every other user type gets only Information, which opens
                    // ClientDirDetail.
                    if(sp.getString("UserType", "").equals("Moderator")){
                        underlayButtons.add(new UnderlayButton(
                                "Information",
                                R.drawable.infonew,
                                Color.parseColor("#60adff"),
                                pos -> {
                                    try {
                                        Intent ins = new Intent(getApplicationContext(), ClientDirDetailM.class);
                                        // The detail screen receives the row's clientId under the
                                        // "ClientId" key.
                                        ins.putExtra("ClientId",myChecklistArray.get(position).clientId);
                                        startActivity(ins);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                        ));

                        // The Email button is added only when primaryEmail is non-null and
                        // non-empty.
                        if(myChecklistArray.get(position).primaryEmail!=null && !myChecklistArray.get(position).primaryEmail.equals("")) {
                            emailId=myChecklistArray.get(position).primaryEmail;
                            underlayButtons.add(new UnderlayButton(
                                    "Email",
                                    android.R.drawable.ic_dialog_email,
                                    Color.parseColor("#fc7474"),
                                    pos -> {
                                        try {
                                            // ACTION_SENDTO with a mailto: URI opens an email app
                                            // addressed to emailId. A failure such as having no
                                            // app for the intent is caught and printed.
                                            Intent sendIntent = new Intent(
                                                    Intent.ACTION_SENDTO, Uri.parse("mailto:"
                                                    + emailId));

                                            startActivity(sendIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                            ));
                        }
                        // SMS and Phone share one check, so both appear only when primaryPhone is
                        // non-null and non-empty.
                        if(myChecklistArray.get(position).primaryPhone!=null && !myChecklistArray.get(position).primaryPhone.equals("")) {
                            PhoneNo=myChecklistArray.get(position).primaryPhone;
                            underlayButtons.add(new UnderlayButton(
                                    "SMS",
                                    R.drawable.msgnew,
                                    Color.parseColor("#efc20e"),
                                    pos -> {
                                        try {
                                            Intent sendIntent = new Intent(
                                                    Intent.ACTION_SENDTO);
                                            sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                            sendIntent.setType("vnd.android-dir/mms-sms");
                                            sendIntent
                                                    .setData(Uri.parse("sms:".trim()
                                                            + PhoneNo.trim()));
                                            startActivity(sendIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                            ));

                            underlayButtons.add(new UnderlayButton(
                                    "Phone",
                                    R.drawable.callnew,
                                    Color.parseColor("#219b00"),
                                    pos -> {
                                        try {
                                            Intent callIntent = new Intent(
                                                    Intent.ACTION_DIAL);
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in but does not place the call.
                                            callIntent.setData(Uri.parse("tel:".trim()
                                                    + PhoneNo.trim()));
                                            startActivity(callIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                            ));
                        }
                    }else{
                        // Non-moderators get this single button regardless of the row's contact
                        // fields.
                        underlayButtons.add(new UnderlayButton(
                                "Information",
                                R.drawable.infonew,
                                Color.parseColor("#60adff"),
                                pos -> {
                                    try {
                                        Intent ins = new Intent(getApplicationContext(), ClientDirDetail.class);
                                        ins.putExtra("ClientId",myChecklistArray.get(position).clientId);
                                        startActivity(ins);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                        ));
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
