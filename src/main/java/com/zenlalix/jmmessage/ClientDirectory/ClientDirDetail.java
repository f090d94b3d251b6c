/*
 * Shows the detail of one client directory entry. onCreate reads the client id from the launching
 * intent, binds the views and starts a background task. That task posts the client and company ids
 * and a block of device and session values from the default shared preferences to a web endpoint.
 * It then parses the nested result with Gson into an activity field. Back on the UI thread, it
 * fills three text views and shows or hides the map and instruction buttons, or opens the
 * Unauthorized screen on status 401. The three button listeners read that same field or the client
 * id to launch a browser, a map screen or an area list.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.ClientDirectory.ClientDirModal.GetMappedClientDirectoryDetailResult;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;

import org.json.JSONObject;

public class ClientDirDetail extends AppCompatActivity {
    /**
     * Read from the "ClientId" extra, sent to the server as "ClientID" and forwarded to the area
     * list under the key "ClientID".
     */
    String ClientId="";
    /**
     * Static, so it is shared by every instance; it must be assigned before the task is started,
     * because doInBackground reads it.
     */
    public static String urlGetCheckList = "";
    /**
     * Static preferences and context are reassigned on each onCreate; the background task reads sp
     * for every request value.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    public static Context ctx;
    public static ProgressBar pb;
    public static JSONParser jParser = new JSONParser();
    /**
     * Written by the background thread in doInBackground and read in onPostExecute and in the
     * click listeners; it stays null until a response is parsed.
     */
    GetMappedClientDirectoryDetailResult GetMappedClientDirectoryDetailResult=null;

    TextView txtLoc,txtCustomer,txtAdd;

    Button btnInstruction,btnMap,btnArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_dir_detail);
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.a22));
            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();
            ctx=getApplicationContext();
            // If the intent carries no extras this throws, and the outer catch then skips the view
            // binding, the task and every listener below.
            ClientId=getIntent().getExtras().getString("ClientId");
            txtCustomer=findViewById(R.id.txtCustomer);
            txtAdd=findViewById(R.id.txtAdd);
            txtLoc=findViewById(R.id.txtLoc);
            btnInstruction=findViewById(R.id.btnInstruction);
            btnMap=findViewById(R.id.btnMap);
            btnArea=findViewById(R.id.btnArea);

            urlGetCheckList="https://api.service.example/Version29/Mobile.svc/GetMappedClientDirectoryDetail";

            // The task runs asynchronously while the listeners are attached at once, so a tap
            // before a response arrives meets a null result and only reaches the listener's own
            // catch.
            new GetClientDirList().execute();

            btnInstruction.setOnClickListener(v -> {
                try {
                    if(GetMappedClientDirectoryDetailResult.record.InstructionURL.trim().toLowerCase().startsWith("www"))
                    {
                        String newurl="https://"+GetMappedClientDirectoryDetailResult.record.InstructionURL;
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newurl)));
                    }
                    else
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GetMappedClientDirectoryDetailResult.record.InstructionURL)));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            btnMap.setOnClickListener(v -> {
                try {
                    // Coordinates and name go out as extras under the keys "lat", "long" and
                    // "Name".
                    Intent intent = new Intent(getApplicationContext(), MapsDir.class);
                    intent.putExtra("lat",GetMappedClientDirectoryDetailResult.record.Latitude);
                    intent.putExtra("long",GetMappedClientDirectoryDetailResult.record.Longitude);
                    intent.putExtra("Name",GetMappedClientDirectoryDetailResult.record.name);
                    startActivity(intent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            });
            btnArea.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(getApplicationContext(), ClientDirAreaList.class);
                    intent.putExtra("ClientID",ClientId);
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }
    /**
     * If no response arrives or parsing fails, Status keeps its default of 0, so onPostExecute
     * takes neither branch and the screen is left as laid out.
     */
    public class GetClientDirList extends AsyncTask<String, String, String> {
        int Status;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            try{
                Gson gson = new Gson();

                JSONObject GetJSONObject = new JSONObject();

                // accumulate on a fresh key stores a plain value, the same as put.
                GetJSONObject.accumulate("ClientID", ClientId);
                GetJSONObject.accumulate("CompanyID", sp.getString("CompanyID", ""));

                // Each preference that is missing falls back to "0" or "" rather than being
                // omitted, so the server always receives every key.
                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                // Coordinates come from Dashboard's static fields, not from this screen.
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

                GetJSONObject.accumulate("DeviceDetail", DeviceDetail);

                // A null return means no usable response, and nothing below is parsed.
                JSONObject json = jParser.makeHttpRequest(urlGetCheckList, "POST", GetJSONObject);

                if (json != null) {
                    // The payload sits under the "GetMappedClientDirectoryDetailResult" key, so it
                    // is unwrapped before Gson maps it onto the model.
                    JSONObject GetUserValidityResult = new JSONObject(json.toString()).
                            getJSONObject("GetMappedClientDirectoryDetailResult");
                    GetMappedClientDirectoryDetailResult = gson.fromJson(GetUserValidityResult.toString(), GetMappedClientDirectoryDetailResult.class);
                    ResultStatus resultStatus = GetMappedClientDirectoryDetailResult.resultStatus;
                    // Copies the reported app status into Dashboard's shared static field.
                    Dashboard.AppStatus = resultStatus.AppStatus;
                    // A non-numeric status throws here; the catch prints it and Status stays 0.
                    Status = Integer.parseInt(resultStatus.Status);
                }

            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // The return value is unused, because onPostExecute works from the fields set above.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);

            try {
                // Only status 1 fills the views; any other value apart from 401 leaves them
                // untouched.
                if (Status==1) {
                    if(GetMappedClientDirectoryDetailResult!=null)
                    {
                        // Location and address are prefixed with a string resource label and ": ",
                        // while the customer name is shown as is.
                        txtLoc.setText(getResources().getString(R.string.a24)+": "+GetMappedClientDirectoryDetailResult.record.name);
                        txtCustomer.setText(GetMappedClientDirectoryDetailResult.record.customer_Name);
                        txtAdd.setText(getResources().getString(R.string.a25)+": "+GetMappedClientDirectoryDetailResult.record.primaryAddress);

                        // The map button is hidden when the latitude is null, empty or "0"; the
                        // null test comes before the equals calls, so a null value never reaches
                        // them; longitude is not checked.
                        if (GetMappedClientDirectoryDetailResult.record.Latitude == "0" || GetMappedClientDirectoryDetailResult.record.Latitude == null
                                || GetMappedClientDirectoryDetailResult.record.Latitude.equals("") || GetMappedClientDirectoryDetailResult.record.Latitude.equals("0")) {
                            // Show / Hide Map Direction Image/Button
                            btnMap.setVisibility(View.GONE);
                        } else {
                            btnMap.setVisibility(View.VISIBLE);
                        }

                        // A whitespace-only instruction URL still counts as present and keeps the
                        // button visible.
                        if (GetMappedClientDirectoryDetailResult.record.InstructionURL == null
                                || GetMappedClientDirectoryDetailResult.record.InstructionURL.equals("")) {
                            // Show/Hide Instruction Image/Button
                            btnInstruction.setVisibility(View.GONE);
                        } else {
                            btnInstruction.setVisibility(View.VISIBLE);
                        }



                    }

                }
                else if (Status== 401) {
                    // unauthorized message
                    Intent i = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(i);
                    // Finishing here keeps Back from returning to a detail screen that was never
                    // filled.
                    ClientDirDetail.this.finish();
                }

            }
            catch (Exception ex)
            {
                // Any failure while filling the views is printed, and the views are left as far as
                // they got.
                ex.printStackTrace();
            }
        }

    }

}
