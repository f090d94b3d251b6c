/*
 * Shows the employee schedule rows of one work order and lets the user edit a row, delete a row,
 * or mark the whole schedule complete. onCreate reads the intent extras, falling back to static
 * fields of WorkOrderList or AddWorkOrderGeneral when that read throws, then fills the header,
 * sets up the list and its swipe buttons, and wires the buttons. onResume starts GetSchedule every
 * time the screen comes back, so the list is reloaded after the user returns from the edit or
 * assign screens. All three AsyncTasks post a JSON body with the same DeviceDetail block, read
 * from default shared preferences and Dashboard's coordinates. The swipe Delete action stores the
 * row index and ids first, and DeleteScheduleServer reads them after the user confirms.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.ModalWorkOrder.DetailWorkOrderSchedule_WOResult;
import com.zenlalix.jmmessage.ModalWorkOrder.RecordList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Schedule extends AppCompatActivity {

    /**
     * Endpoints are empty until onCreate assigns them, so none of the tasks may be started before
     * onCreate has run.
     */
    public static String urlGetSchedule = "", urlDeleteSchedule = "", urlComplete = "";
    /**
     * Assigned in onCreate and read by every task's doInBackground to fill DeviceDetail; a key
     * that is missing falls back to "0" for ids and tokens and to "" for device descriptors.
     */
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /**
     * One static parser shared by all three tasks; each of them calls makeHttpRequest with POST
     * and a JSONObject body.
     */
    public static JSONParser jParser = new JSONParser();
    /**
     * Static header and request values filled in onCreate; id is the WorkOrderID that GetSchedule
     * and CompleteScheduleServer send, and it is also passed on to AddEmployee, AssignSchedule and
     * SupplyItemWO.
     */
    public static String CustomerName, ClientName, id, sDate, ClientID = "", CustomerId = "", WarehouseId = "";
    TextView txttemp, txtCustomer, txtLocation, txtDate;
    Button btnBack, btnSubmit, btnComplete,btnSupplyItem;
    ProgressBar pb;
    /**
     * Set by the swipe Delete action from the chosen row and sent by DeleteScheduleServer; they
     * hold the most recent swipe only.
     */
    String EmployeeID, WorkOrderID;
    RecyclerView recycleEmp;
    /**
     * Adapter position of the row the user asked to delete; DeleteScheduleServer removes this
     * index from recordArrayList on success.
     */
    int reomovePos;
    /**
     * Backing list for the adapter; its contents are replaced in place on each load, and the swipe
     * handlers index into it by adapter position.
     */
    ArrayList<RecordList> recordArrayList = new ArrayList();
    String Status = "";
    ScheduleAdapter adapter = null;
    /**
     * From selects which screen's static ScheduleStatus and fallback values apply: "Add" picks one
     * source and any other value picks the other.
     */
    String status = "", From = "";
    public static RecyclerView.LayoutManager mLayoutManager;

    /**
     * Same status choice onCreate makes, reused after each reload; the literal goes first so that
     * a null status gives false instead of throwing, and the compare ignores case, so "NEW" and
     * "New" both count.
     */
    private boolean isNewSchedule() {
        String scheduleStatus = From.equals("Add") ? AddWorkOrderGeneral.ScheduleStatus : WorkOrderList.ScheduleStatus;
        return "new".equalsIgnoreCase(scheduleStatus);
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network info reports CONNECTED; any
     * exception, such as a null NetworkInfo on a device without that radio, is caught and leaves
     * the result false.
     */
    public boolean CheckInternet() {
        boolean connected = false;
        try {
            ConnectivityManager cm;


            cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The || short-circuits, so the mobile state is checked only when Wi-Fi is not
            // connected.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * Asks for confirmation before completing; the dialog is not cancelable, so a back press or an
     * outside tap cannot dismiss it and the user has to choose Yes or No.
     */
    public void CompleteSchedule() {
        try {
           AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Schedule.this,R.style.AlertDialogCustom);

            // set dialog message
            alertDialogBuilder
                    .setMessage(getResources().getString(R.string.complete_schedule_lbl)+"?")
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id2) {
                            try {
                                // The dialog is closed first, so the no-internet toast or the
                                // progress bar shows with the dialog already gone; with no
                                // connection nothing is sent.
                                dialog.cancel();
                                if (CheckInternet()) {
                                    new CompleteScheduleServer().execute();
                                } else {
                                    Toast.makeText(Schedule.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation step for a row delete; it relies on the swipe Delete handler having set
     * reomovePos, EmployeeID and WorkOrderID before calling it.
     */
    public void DeleteWorkOrder() {
        try {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Schedule.this,R.style.AlertDialogCustom);

            // set dialog message
            alertDialogBuilder
                    .setMessage(getResources().getString(R.string.delete_schedule_emp))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes_lbl), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.cancel();
                                if (CheckInternet()) {
                                    new DeleteScheduleServer().execute();
                                } else {
                                    Toast.makeText(Schedule.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no_lbl), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a delete for one employee row; status stays 0 unless a response object comes back, and
     * msg is the text shown on failure.
     */
    public class DeleteScheduleServer extends AsyncTask<String, String, String> {
        int status = 0;
        String msg = "Not deleted";

        public DeleteScheduleServer() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        /**
         * The body carries the row's WorkOrderID and EmployeeID plus DeviceDetail; the return
         * value is unused, and the result travels to onPostExecute through the status field.
         */
        protected String doInBackground(String... args) {
            try {
                JSONObject json = new JSONObject();

                json.accumulate("WorkOrderID", WorkOrderID);
                json.accumulate("EmployeeID", EmployeeID);

                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", deviceDetail);

                // Making HTTP Request
                JSONObject json_obj = jParser.makeHttpRequest(urlDeleteSchedule, "POST", json);
                // Only the presence of a response is checked: any non-null object counts as
                // success, whatever it contains, and an exception thrown earlier leaves status at
                // 0.
                if (json_obj == null) {
                    status = 0;
                } else {
                    status = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread; on success it removes the row locally instead of reloading, and
         * the progress bar is hidden on both paths, even when the removal throws.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (status == 0) {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                } else {
                    // For rows [A, B, C] with a swipe delete on B, reomovePos is 1, so remove(1)
                    // leaves [A, C] and notifyItemRemoved(1) animates just that slot.
                    recordArrayList.remove(reomovePos);
                    adapter.notifyItemRemoved(reomovePos);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.delete_msg), Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a SwipeHelper for recycleEmp without keeping a reference to it;
     * instantiateUnderlayButton gives each swiped row an Edit button and a Delete button.
     */
    public void OptionsEdt() {
        try {
            SwipeHelper swipeHelper = new SwipeHelper(getApplicationContext(), recycleEmp) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    // Edit opens AssignSchedule for the row at pos; the EmpName and LocName extras
                    // carry that row's EmployeeID and ClientID values.
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            " Edit ",
                            R.drawable.ic_edit_white_24dp,
                            Color.parseColor("#22935e"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {

                                    Intent i = new Intent(SwipeHelper.context, AssignSchedule.class);

                                    i.putExtra("id", id);
                                    i.putExtra("Type", "Edit");
                                    i.putExtra("ScheduleDate", sDate);
                                    i.putExtra("EmpName", recordArrayList.get(pos).EmployeeID);
                                    i.putExtra("ClientScheduleID", recordArrayList.get(pos).ClientScheduleID);
                                    i.putExtra("JobType", recordArrayList.get(pos).JobType);
                                    i.putExtra("LocName", recordArrayList.get(pos).ClientID);
                                    i.putExtra("StartTime", recordArrayList.get(pos).StartTime);
                                    i.putExtra("EndTime", recordArrayList.get(pos).EndTime);
                                    i.putExtra("ClientID", recordArrayList.get(pos).ClientID);

                                    // The start goes through SwipeHelper.context, and the helper
                                    // was built with the application context; starting an activity
                                    // from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    SwipeHelper.context.startActivity(i);


                                }
                            }
                    ));
                    // Delete sends nothing by itself: it records the position and ids, and the
                    // request starts only if the user picks Yes in DeleteWorkOrder.
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            "Delete",
                            R.drawable.ic_edit_white_24dp,
                            Color.parseColor("#f90000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {

                                    reomovePos = pos;
                                    EmployeeID = recordArrayList.get(pos).EmployeeID;
                                    WorkOrderID = recordArrayList.get(pos).WorkOrderID;
                                    DeleteWorkOrder();
                                }
                            }
                    ));

                }
            };
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Loads the schedule rows for id; onResume creates a new instance each time, because an
     * AsyncTask can execute only once.
     */
    public class GetSchedule extends AsyncTask<String, String, String> {
        DetailWorkOrderSchedule_WOResult DetailWorkOrderSchedule_WOResult = null;
        ArrayList<RecordList> loadedList = new ArrayList();

        public GetSchedule() {

        }

        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
            // doInBackground collects rows into loadedList off the main thread. They replace the
            // shown list on the main thread in onPostExecute.
        }

        /**
         * The body is just WorkOrderID plus DeviceDetail; the rows come back under
         * DetailWorkOrderSchedule_WOResult.RecordList.
         */
        protected String doInBackground(String... args) {
            try {

                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("WorkOrderID", id);

                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", deviceDetail);

                // Making HTTP Request
                JSONObject json_obj = jParser.makeHttpRequest(urlGetSchedule, "POST", json);
                // A null response skips parsing and leaves loadedList empty, so onPostExecute then
                // clears the shown list.
                if (json_obj != null) {
                    JSONObject json_obj1 = new JSONObject(json_obj.toString());

                    // Gson maps the nested result object; if the key is absent, getJSONObject
                    // throws and the catch leaves loadedList empty, and a null RecordList throws
                    // at size() before any row is added.
                    DetailWorkOrderSchedule_WOResult = gson.fromJson(json_obj1.getJSONObject("DetailWorkOrderSchedule_WOResult").toString(), DetailWorkOrderSchedule_WOResult.class);
                    String tets = "AddEditWorkOrderSchedule_WOResult: " + DetailWorkOrderSchedule_WOResult.resultStatus.Status;
                    for (int i = 0; i < DetailWorkOrderSchedule_WOResult.RecordList.size(); i++) {
                        loadedList.add(DetailWorkOrderSchedule_WOResult.RecordList.get(i));
                    }
                    // Copies the server's AppStatus into Dashboard's static field, so that state
                    // is shared beyond this screen.
                    Dashboard.AppStatus = DetailWorkOrderSchedule_WOResult.resultStatus.AppStatus;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Rebuilds the adapter on every load; setting null first detaches the previous adapter
         * before the new one is attached.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                recordArrayList.clear();
                recordArrayList.addAll(loadedList);
                // Complete shows only for a new schedule, as onCreate does.
                btnComplete.setVisibility(isNewSchedule() ? View.VISIBLE : View.GONE);
                adapter = new ScheduleAdapter(getApplicationContext(), recordArrayList);
                recycleEmp.setAdapter(null);
                recycleEmp.setAdapter(adapter);
                pb.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Order matters here: sp and pb must be set before any task runs, and recycleEmp must exist
     * before OptionsEdt hands it to SwipeHelper.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_wo);

        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.schedule));

            sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = sp.edit();

            pb = (ProgressBar) findViewById(R.id.pb);

            try {
                urlGetSchedule = "https://api.service.example/Version29/Mobile.svc/DetailWorkOrderSchedule_WO";
                urlDeleteSchedule = "https://api.service.example/Version29/Mobile.svc/DeleteWorkOrderSchedule_WO";
                urlComplete = "https://api.service.example/Version29/Mobile.svc/CompleteWorkOrderSchedule_WO";

                // When getExtras() returns null, this first read throws before From is assigned,
                // so the catch sees From still "" and takes the AddWorkOrderGeneral branch.
                From = getIntent().getExtras().getString("From", "");
                id = getIntent().getExtras().getString("id", "");
                status = getIntent().getExtras().getString("Status", "");
                sDate = getIntent().getExtras().getString("ScheduleDate", "");

                CustomerName = getIntent().getExtras().getString("CustomerName", "");
                ClientName = getIntent().getExtras().getString("ClientName", "");
                ClientID = getIntent().getExtras().getString("ClientID", "");
                CustomerId = getIntent().getExtras().getString("CustomerId", "");

                WarehouseId = getIntent().getExtras().getString("WarehouseId", "");
            } catch (Exception e) {
                // Fallback values: when From is "Add" they come from WorkOrderList, otherwise from
                // AddWorkOrderGeneral; ClientID, CustomerId and WarehouseId keep whatever they
                // held before.
                if (From.equals("Add")) {
                    id = WorkOrderList.Sid;
                    CustomerName = WorkOrderList.CName;
                    ClientName = WorkOrderList.ClName;

                    sDate = WorkOrderList.SDate;
                } else {
                    id = AddWorkOrderGeneral.Sid;
                    CustomerName = AddWorkOrderGeneral.CName;
                    ClientName = AddWorkOrderGeneral.ClName;

                    sDate = AddWorkOrderGeneral.SDate;
                }


                e.printStackTrace();
            }

            txttemp = (TextView) findViewById(R.id.txttemp);

            txtCustomer = (TextView) findViewById(R.id.txtCustomer);
            txtLocation = (TextView) findViewById(R.id.txtLocation);
            txtDate = (TextView) findViewById(R.id.txtDate);

            btnSubmit = (Button) findViewById(R.id.btnSubmit);
            btnBack = (Button) findViewById(R.id.btnBack);
            btnComplete = (Button) findViewById(R.id.btnComplete);
            btnSupplyItem = (Button) findViewById(R.id.btnSupplyItem);

            txtCustomer.setText(CustomerName);
            txtLocation.setText(ClientName);
            txtDate.setText(sDate);

            // Example: From "Add" with AddWorkOrderGeneral.ScheduleStatus "NEW" shows Complete and
            // labels Submit with assign_emp; any other status hides Complete and shows the
            // view_schedule label.
            if (From.equals("Add")) {
                if (AddWorkOrderGeneral.ScheduleStatus.equalsIgnoreCase("new")) {
                    btnComplete.setVisibility(View.VISIBLE);
                    btnSubmit.setText(getResources().getString(R.string.assign_emp));
                } else {
                    btnSubmit.setText(getResources().getString(R.string.view_schedule));
                    btnComplete.setVisibility(View.GONE);
                }
            } else {
                // Unlike isNewSchedule, this compare calls equalsIgnoreCase on the status itself,
                // so a null status throws here and the outer catch skips the remaining setup.
                if (WorkOrderList.ScheduleStatus.equalsIgnoreCase("new")) {
                    btnComplete.setVisibility(View.VISIBLE);
                    btnSubmit.setText(getResources().getString(R.string.assign_emp));
                } else {
                    btnSubmit.setText(getResources().getString(R.string.view_schedule));
                    btnComplete.setVisibility(View.GONE);
                }
            }

            recycleEmp = (RecyclerView) findViewById(R.id.recycleEmp);
            // Vertical list with the project's wrap-content manager; it is kept in a static field
            // so it stays reachable outside this instance.
            mLayoutManager = new WrapContentLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL);
            recycleEmp.setLayoutManager(mLayoutManager);
            recycleEmp.setHasFixedSize(true);

            // Must run after recycleEmp is assigned, since the swipe helper is built around it.
            OptionsEdt();

            // Submit opens AddEmployee in Add mode for this work order and client; its label
            // changes with the status, but the target screen stays the same.
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(getApplicationContext(), AddEmployee.class);
                        i.putExtra("id", id);
                        i.putExtra("Type", "Add");
                        i.putExtra("ClientID", ClientID);

                        // The Intent is built on the application context, and the flag makes the
                        // activity start in a new task.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                }

            });

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }

            });

            // Complete is visible only for a new schedule, so this path is reachable only in that
            // state.
            btnComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        CompleteSchedule();
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                }

            });

            // Opens SupplyItemWO for this work order with its client and customer ids; WarehouseId
            // is read in onCreate but is not passed here.
            btnSupplyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(getApplicationContext(), SupplyItemWO.class);
                        i.putExtra("id", id);
                        i.putExtra("ClientID", ClientID);
                        i.putExtra("CustomerId", CustomerId);

                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs after onCreate as well as on every return to the screen, so each visit starts a fresh
     * load and rows changed on AssignSchedule or AddEmployee show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new GetSchedule().execute();
    }

    /**
     * Marks the whole work order schedule complete; it sends only id and DeviceDetail, with no
     * employee row, and the failure toast uses the msg text.
     */
    public class CompleteScheduleServer extends AsyncTask<String, String, String> {
        int status = 0;
        String msg = "Not deleted";

        public CompleteScheduleServer() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            pb.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            try {
                JSONObject json = new JSONObject();


                // Uses the static id from onCreate rather than a row value, so it completes the
                // work order shown in the header.
                json.accumulate("WorkOrderID", id);

                JSONObject deviceDetail = new JSONObject();
                deviceDetail.put("UserID", sp.getString("Id", "0"));
                deviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                deviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                deviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                deviceDetail.put("Latitude", Dashboard.Latitude);
                deviceDetail.put("Longitude", Dashboard.Longitude);
                deviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                deviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                deviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                deviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                deviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                deviceDetail.put("AppStatus", "");
                deviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                deviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                deviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", deviceDetail);

                // Making HTTP Request
                JSONObject json_obj = jParser.makeHttpRequest(urlComplete, "POST", json);
                // As in the delete task, any non-null response counts as success, and an exception
                // leaves status at 0.
                if (json_obj == null) {
                    status = 0;
                } else {
                    status = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (status == 0) {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.complete_schedule), Toast.LENGTH_LONG).show();

                    // On success the screen closes right after the toast; pb is still hidden
                    // afterwards, since finish() only schedules the close and does not return
                    // early.
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            pb.setVisibility(View.GONE);
        }
    }
}
