/*
 * Shows the employee directory for the stored company and linked employee, fetched again by a POST
 * request each time the screen resumes. GetEmpDirList clears the screen before the request and
 * parses the reply with Gson on a background thread. It then fills two lists on the main thread:
 * myChecklistArrayAll keeps everything loaded and myChecklistArray holds the rows shown. The
 * search box filters the shown rows by first or last name, and the swipe helper built in DeleteEmp
 * offers row actions chosen by the UserType in shared preferences. A 401 status sends the user to
 * the Unauthorized screen.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.GetMappedEmployeeDirectoryListResult;
import com.zenlalix.jmmessage.EmployeeDirectory.EmpDirModal.records;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.Unauthorized;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EmpDirList extends AppCompatActivity {
    /**
     * Preferences, context and views are static so the task, listeners and swipe lambdas can reach
     * them; onCreate assigns them before any of those run.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sp;

    public static Context ctx;
    public static String urlGetCheckList = "";
    public static RecyclerView.LayoutManager mLayoutManager;
    public static ImageView imgClear;

    // JSON parser class
    public static JSONParser jParser = new JSONParser();

    public static ProgressBar pb;
    public static LinearLayout llSearch;
    public static EditText edtSearch;




    /**
     * List handed to the adapter and changed in place by search and reload; swipe buttons index
     * into it by adapter position.
     */
    public ArrayList<records> myChecklistArray = new ArrayList<>();
    /**
     * Full result of the last load; search always picks from this list, so clearing the query can
     * restore every row.
     */
    public ArrayList<records> myChecklistArrayAll = new ArrayList<>();
    public static EmpDirListAdapter adapter;
    public static RecyclerView recyclerEmpDir;

    /**
     * Phone number of the last row whose buttons were built; each button uses its own captured
     * copy instead.
     */
    String PhoneNo="";
    String FileNameReg="";
    String ImageURLReg="";
    /**
     * Employee id sent to FRregistration, set when an FR button is tapped.
     */
    String FREmpId="";

    /**
     * Sets up a SwipeHelper on the directory list whose underlay buttons are built per swiped row;
     * none of the buttons deletes anything.
     */
    public void DeleteEmp() {
        try {
            Timber.d("DeleteEmp");

            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recyclerEmpDir) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    Timber.d("size: %s",myChecklistArray.size());

                    // Buttons are chosen from the row at this position, and every lambda below
                    // reads that row through this captured position, not through its pos argument.
                    final int position = viewHolder.getAdapterPosition();


                    // With an empty list no buttons are added, so the swipe shows nothing.
                    if(myChecklistArray.size()!=0) {

                        Timber.d("EMPTYPE: %s", sp.getString("UserType", ""));
                        // Users whose UserType is "Emp" get no buttons; a Moderator whose row has
                        // FR enabled and a phone number gets five, in the order FR, Attetndance,
                        // Information, SMS, Phone.
                        if (!sp.getString("UserType", "").equals("Emp")) {

                            // IsFrEnable is a string compared without case, so "True" and "TRUE"
                            // also show the FR button.
                            if (myChecklistArray.get(position).IsFrEnable.equalsIgnoreCase("true")) {
                                underlayButtons.add(new UnderlayButton(
                                        "FR",
                                        R.drawable.personplaceholder,
                                        Color.parseColor("#d6f9e1"),
                                        pos -> {
                                            try {
                                                FREmpId = myChecklistArray.get(position).employeeId;
                                                // FRregistration receives the row's employee id
                                                // under the FREmpId extra.
                                                Intent mainIntent = new Intent(getApplicationContext(), FRregistration.class);
                                                mainIntent.putExtra("FREmpId", FREmpId);
                                                startActivity(mainIntent);
                                                Timber.d("FR");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                ));
                            }

                            // Only the Moderator type gets the attendance and detail buttons;
                            // other non-Emp types can still get FR, SMS and Phone.
                            if (sp.getString("UserType", "").equals("Moderator")) {

                                underlayButtons.add(new UnderlayButton(
                                        "Attetndance",
                                        R.drawable.schedulewo,
                                        Color.parseColor("#858585"),
                                        pos -> {
                                            try {
                                                Timber.d("Attetndance");
                                                // AttendanceIncidentsList gets the employee id and a
                                                // display name built as first name, a space, then
                                                // last name.
                                                Intent mainIntent = new Intent(getApplicationContext(), AttendanceIncidentsList.class);
                                                mainIntent.putExtra("EmpId", myChecklistArray.get(position).employeeId);
                                                mainIntent.putExtra("EmpName", myChecklistArray.get(position).firstName + " " + myChecklistArray.get(position).lastName);
                                                startActivity(mainIntent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                ));
                                underlayButtons.add(new UnderlayButton(
                                        "Information",
                                        R.drawable.infonew,
                                        Color.parseColor("#60adff"),
                                        pos -> {
                                            try {
                                                Timber.d("Information");
                                                Intent mainIntent = new Intent(getApplicationContext(), EmpDirDetail.class);
                                                mainIntent.putExtra("EmpId", myChecklistArray.get(position).employeeId);
                                                startActivity(mainIntent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                ));
                            }

                            // SMS and Phone appear only when primaryPhone is present and not
                            // empty.
                            if(myChecklistArray.get(position).primaryPhone!=null && !myChecklistArray.get(position).primaryPhone.equals("")) {
                                PhoneNo = myChecklistArray.get(position).primaryPhone;
                                // Captured per row because PhoneNo is overwritten whenever another
                                // row's buttons are built; the lambdas read this copy, not the
                                // field.
                                String rowPhoneNo = PhoneNo;

                                underlayButtons.add(new UnderlayButton(
                                        "SMS",
                                        R.drawable.msgnew,
                                        Color.parseColor("#efc20e"),
                                        pos -> {
                                            try {
                                                Timber.d("Schedule Click");

                                                Intent intent = new Intent(Intent.ACTION_SENDTO);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                // setData after setType clears the type on an
                                                // Intent, so the sms: URI alone selects the
                                                // messaging app; trim drops whitespace around the
                                                // number.
                                                intent.setType("vnd.android-dir/mms-sms");
                                                intent.setData(Uri.parse("sms:" + rowPhoneNo.trim()));
                                                startActivity(intent);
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
                                            Timber.d("Schedule Click");

                                            try {
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in; the user still places the call.
                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                callIntent.setData(Uri.parse("tel:" + rowPhoneNo.trim()));
                                                startActivity(callIntent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                ));
                            }
                      }
                    }
                }
            };

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emp_dir_list);

        getSupportActionBar().setTitle(getResources().getString(R.string.emp_dir));
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        ctx = getApplicationContext();

        // Endpoint for every directory load started from onResume.
        urlGetCheckList = "https://api.company.example/Version29/Mobile.svc/GetMappedEmployeeDirectoryList";
        pb = findViewById(R.id.pb);
        recyclerEmpDir = findViewById(R.id.recyclerEmpDir);

        mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), WrapContentLinearLayoutManager.VERTICAL);
        recyclerEmpDir.setLayoutManager(mLayoutManager);
        recyclerEmpDir.setHasFixedSize(true);

        llSearch = findViewById(R.id.llSearch);
        imgClear = findViewById(R.id.imgClear);
        edtSearch = findViewById(R.id.edtSearch);

        llSearch.setVisibility(View.VISIBLE);

        // The swipe helper is set up once, after recyclerEmpDir exists; its buttons read
        // myChecklistArray when a row is swiped, so reloads and filters need no new helper.
        DeleteEmp();

        edtSearch.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // filter the list by the typed first or last name
                if (text.toString().trim().isEmpty()) {
                    imgClear.setVisibility(View.GONE);
                    // While adapter is null, typing leaves the lists untouched and only the clear
                    // icon changes.
                    if (adapter != null) {
                        myChecklistArray.clear();
                        myChecklistArray.addAll(myChecklistArrayAll);
                        // A new adapter is built on every change instead of notifying the old one;
                        // it receives the same myChecklistArray object.
                        adapter = new EmpDirListAdapter(ctx, myChecklistArray);
                        recyclerEmpDir.setAdapter(adapter);
                    }

                } else {

                    imgClear.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        List<records> filteredList = new ArrayList<>();
                        for (int i = 0; i < myChecklistArrayAll.size(); i++) {
                            records md = myChecklistArrayAll.get(i);

                            // Both sides are trimmed and lower-cased, so the query " an " matches
                            // first name "Dana" or last name "Grant"; a record is added once even
                            // when both names match.
                            if (md.firstName.trim().toLowerCase().contains(text.toString().trim().toLowerCase())
                                    || md.lastName.trim().toLowerCase().contains(text.toString().trim().toLowerCase())) {

                                filteredList.add(md);
                            }
                        }

                        myChecklistArray.clear();
                        myChecklistArray.addAll(filteredList);
                        adapter = new EmpDirListAdapter(ctx, myChecklistArray);
                        recyclerEmpDir.setAdapter(adapter);

                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text fires onTextChanged with an empty query, which hides this icon and
        // restores the full list.
        imgClear.setOnClickListener(view -> edtSearch.setText(""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, including returns from the screens opened by
        // the swipe buttons; an AsyncTask instance runs only once, so each load needs a new one.
        new GetEmpDirList().execute();
    }

    public class GetEmpDirList extends AsyncTask<String, String, String> {
        /**
         * Stays 0 when the reply is null or anything throws before the status is parsed;
         * onPostExecute then takes neither the 1 nor the 401 branch.
         */
        int Status;
        /**
         * Filled only on the background thread; the shared lists are touched on the main thread in
         * onPreExecute and onPostExecute.
         */
        ArrayList<records> loadedRecords = new ArrayList<>();


        /**
         * Before starting background thread
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // The shown adapter is detached, both lists are cleared and adapter is set to null, so
            // search filtering stays off until onPostExecute creates a new adapter.
            recyclerEmpDir.setAdapter(null);
            myChecklistArray.clear();
            myChecklistArrayAll.clear();
            adapter = null;
        }

        /**
         * getting the employee directory from url
         */
        @SuppressLint("SimpleDateFormat")
        protected String doInBackground(String... args) {

            try {
                Gson gson = new Gson();


                JSONObject js1 = new JSONObject();
                Timber.d("URL:%s", urlGetCheckList);
                Timber.d("EmployeeID:%s", sp.getString("LinkedEmployeeId", ""));
                Timber.d("CompanyID:%s", sp.getString("CompanyID", ""));

                // accumulate on a key not yet present stores the value as put would, so the body
                // is an object with EmployeeID, CompanyID and DeviceDetail.
                js1.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                js1.accumulate("CompanyID", sp.getString("CompanyID", ""));

                JSONObject DeviceDetail = new JSONObject();
                // Missing ids, tokens and app version values are sent as "0", while device name,
                // brand, type, OS and version default to empty strings.
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Coordinates come from Dashboard's static fields, whatever they hold when this
                // runs.
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                DeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));

                js1.accumulate("DeviceDetail", DeviceDetail);

                // getting JSON string from URL
                JSONObject json = jParser.makeHttpRequest(urlGetCheckList, "POST", js1);
                Timber.d("JSON Output: %s", json);


                if (json == null) {
                    Timber.d("No Data Found");

                } else {
                    // The reply must hold a GetMappedEmployeeDirectoryListResult object; otherwise
                    // getJSONObject throws, and the catch below leaves Status at 0 and
                    // loadedRecords empty.
                    JSONObject objResult = new JSONObject(json.toString());
                    objResult = objResult.getJSONObject("GetMappedEmployeeDirectoryListResult");



                    // Gson maps that object onto the model, giving records and resultStatus.
                    GetMappedEmployeeDirectoryListResult src = gson.fromJson(objResult.toString(), GetMappedEmployeeDirectoryListResult.class);

                    Timber.d("list size:%s",src.records.size());

                    // Records are read before the status, so the lists fill even when Status is
                    // not 1. They are copied into the lists on the main thread.
                    for (int i = 0; i < src.records.size(); i++) {

                        loadedRecords.add(src.records.get(i));
                    }


                    ResultStatus res = src.resultStatus;

                    // The reply's AppStatus is copied into Dashboard's static field.
                    Dashboard.AppStatus = res.AppStatus;
                    // Status arrives as a string; a non-numeric value throws
                    // NumberFormatException, caught below, which leaves Status at 0 although
                    // records were already loaded.
                    Status = Integer.parseInt(res.Status);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * After completing background task
         * **/
        @SuppressLint("NewApi")
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Both lists get the loaded records before the status check, so search can filter them
            // once an adapter exists.
            myChecklistArray.clear();
            myChecklistArray.addAll(loadedRecords);
            myChecklistArrayAll.clear();
            myChecklistArrayAll.addAll(loadedRecords);
            // onPreExecute detached the adapter, so this only notifies an adapter attached since
            // then.
            if (recyclerEmpDir.getAdapter() != null) {
                recyclerEmpDir.getAdapter().notifyDataSetChanged();
            }

            Timber.d("list:%s",myChecklistArray.size());

            try {
                pb.setVisibility(View.GONE);

                // Status 1 with zero records shows a toast and leaves the list empty and adapter
                // null; with records, a new adapter shows the full list even if the search box
                // still holds text.
                if (Status == 1) {

                    if(myChecklistArray.size()==0)
                    {
                        Toast.makeText(ctx, "Employee directory not Available.", Toast.LENGTH_LONG).show();
                    }
                    else {
                        adapter = new EmpDirListAdapter(ctx, myChecklistArray);
                        recyclerEmpDir.setAdapter(adapter);
                    }

                } else if (Status == 401) {
                    // Unauthorized is opened and this activity finished, so Back does not return
                    // to the directory.
                    Intent mainIntent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(mainIntent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
