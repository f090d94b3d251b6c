/*
 * Binds each checklist task of an area scan to a row and posts Skip or Complete changes for a
 * task. onBindViewHolder shows the row buttons only while AreaScanActivity.scanstatus is not "0".
 * It hides them for tasks at status "2" or "3" and shows a completed or skipped line instead. A
 * click stores the row position, the target status and the scan task id in adapter fields. A new
 * ChangeStatus copies those fields when it is created and posts them with the timecard, user and
 * device details. When the server returns Status "1", the new status is written into the shared
 * list and the list rebinds through AreaScanResult.adapter.
 */
package com.zenlalix.jmmessage.ClockInArea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.ClockInArea.Model.TaskListResultRecord;
import com.zenlalix.jmmessage.ClockInArea.Model.UpdateScheduleScanAreaTaskStatusResult;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class AreaScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter and AreaScanActivity
     * share one list object.
     */
    public ArrayList<TaskListResultRecord> areaList = new ArrayList<>();
    Context context;
    /**
     * Holds the row bound most recently. ChangeStatus takes its ScanId from it, so the value sent
     * is that of whichever row onBindViewHolder handled last.
     */
    TaskListResultRecord records;
    JSONParser jParser = new JSONParser();
    /**
     * url is fixed in the constructor. status and scantaskid, together with pos, are written by
     * the click handlers just before a ChangeStatus is created.
     */
    String url = "", status = "0",scantaskid="0";
    String TimecardID, CheckListID, CheckListItemID;
    int pos = 0;
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public AreaScanResultAdapter(Context context, ArrayList<TaskListResultRecord> LIST, String TimeCardID) {
        this.context = context;
        this.areaList = LIST;
        this.TimecardID = TimeCardID;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();
       url = "https://api.service.example/Version29/Timekeeper.svc/UpdateScheduleScanAreaTaskStatus";
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read here.
        return areaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ViewHolder myHolder = (ViewHolder) holder;
        try {

            records = areaList.get(position);
            myHolder.txtActivityName.setText(records.title);
            myHolder.txtDescription.setText(records.desc);
            myHolder.txtUpdate.setText("");
            // ismandatory is compared as the string "true". A null value throws, and the catch
            // below leaves the row only partly bound.
            if (records.ismandatory.equals("true"))
                myHolder.imgMandatory.setVisibility(View.VISIBLE);
            else
                myHolder.imgMandatory.setVisibility(View.GONE);

            // Before the scan is started, task buttons stay hidden whatever each task's status is.
            if (AreaScanActivity.scanstatus.equals("0")) {
                myHolder.btnStart.setVisibility(View.GONE);
                myHolder.btnEnd.setVisibility(View.GONE);

            } else {
                myHolder.btnStart.setVisibility(View.VISIBLE);
                myHolder.btnEnd.setVisibility(View.VISIBLE);


                // Statuses "0" and "1" look the same. A status outside "0" to "3" leaves both
                // buttons visible with whatever text the recycled view last had.
                if (records.status.equals("0")) {
                    myHolder.btnStart.setText("Skip");
                    myHolder.btnEnd.setText("Complete");
                    myHolder.btnStart.setVisibility(View.VISIBLE);
                    myHolder.btnEnd.setVisibility(View.VISIBLE);
                } else if (records.status.equals("1")) {
                    myHolder.btnStart.setText("Skip");
                    myHolder.btnEnd.setText("Complete");
                    myHolder.btnStart.setVisibility(View.VISIBLE);
                    myHolder.btnEnd.setVisibility(View.VISIBLE);
                } else if (records.status.equals("2")) {
                    myHolder.btnStart.setVisibility(View.GONE);
                    myHolder.btnEnd.setVisibility(View.GONE);

                    // A null modifiedat drops the time and shows only the word.
                    if (records.modifiedat != null)
                        myHolder.txtUpdate.setText("Completed at " + records.modifiedat);
                    else
                        myHolder.txtUpdate.setText("Completed");
                } else if (records.status.equals("3")) {
                    myHolder.btnStart.setVisibility(View.GONE);
                    myHolder.btnEnd.setVisibility(View.GONE);

                    if (records.modifiedat != null)
                        myHolder.txtUpdate.setText("Skipped at " + records.modifiedat);
                    else
                        myHolder.txtUpdate.setText("Skipped");
                }
            }


            // The listener is set again on every bind and captures this bind's position. A click
            // therefore acts on the row that was at that position when it was last bound.
            myHolder.btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // pos, status and scantaskid are adapter fields that ChangeStatus copies
                        // when it is created, so each request keeps its own values.
                        pos = position;
                        // The label picks the status: "Skip" maps to "3" and any other text to
                        // "2". The labels set above make btnStart send "3".
                        if (myHolder.btnStart.getText().toString().toLowerCase().equals("skip")) {
                            status = "3";
                        } else {
                            status = "2";
                        }

                        scantaskid=areaList.get(position).scantaskid;
                        new ChangeStatus().execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            myHolder.btnEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        pos = position;

                        // With the labels set above, btnEnd reads "Complete", so this path sends
                        // "2".
                        if (myHolder.btnEnd.getText().toString().toLowerCase().equals("skip")) {
                            status = "3";
                        } else {
                            status = "2";
                        }
                        scantaskid=areaList.get(position).scantaskid;
                        new ChangeStatus().execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_scan_row, parent, false);
        ViewHolder myHolder = new ViewHolder(view);
        arrayListHolder.add(myHolder);
        return myHolder;
    }

    /**
     * Looks up the six views the binder uses, once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtActivityName, txtDescription, txt5, txt7, txtismandatory, txtPriority,txtUpdate;
        Button btnComplete,btnStart,btnEnd;
        RelativeLayout r11, r22;
        ImageView imgMandatory;

        public ViewHolder(final View itemView) {
            super(itemView);
            try {
                // A holder is not yet bound while it is being built, so getAdapterPosition returns
                // RecyclerView.NO_POSITION and that becomes the tag.
                itemView.setTag(getAdapterPosition());

                txtActivityName = (TextView) itemView.findViewById(R.id.txtActivityName);
                txtDescription = (TextView) itemView.findViewById(R.id.txtActivityDesc);
                imgMandatory = (ImageView) itemView.findViewById(R.id.imgMandatory);
                btnStart = (Button) itemView.findViewById(R.id.btnStart);
                btnEnd = (Button) itemView.findViewById(R.id.btnEnd);
                txtUpdate = (TextView) itemView.findViewById(R.id.txtUpdate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Each click creates a new task, and the request and its result belong to that instance. Only
     * statusmsg and msg carry the outcome from the background thread to onPostExecute.
     */
    public class ChangeStatus extends AsyncTask<String, String, String> {
        /**
         * statusmsg starts empty, so a failed or empty response fails the "1" check below without
         * a null error.
         */
        String msg, statusmsg = "";
        /**
         * Field initializers run when the click handler creates the task on the main thread,
         * before execute. A later click that changes pos, status or scantaskid does not alter a
         * task already created.
         */
        final int reqPos = pos;
        final String reqStatus = status, reqScanTaskId = scantaskid;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the activity's static progress bar, so AreaScanResult must have run onCreate
            // first.
            AreaScanResult.pb.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject();

                json.accumulate("TimecardID", TimecardID);
                json.accumulate("UserID", sp.getString("Id", "0"));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                json.accumulate("ScanId", records.scanid);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));

                json.accumulate("ScanTaskID", reqScanTaskId);
                // reqStatus is "3" for a skip or "2" for a completion, as chosen in the click
                // handler.
                json.accumulate("ScanStatus", reqStatus);

                json.accumulate("Latitude", Dashboard.Latitude);
                json.accumulate("Longitude", Dashboard.Longitude);

                JSONObject jObjDeviceDetail = new JSONObject();
                jObjDeviceDetail.put("UserID", sp.getString("Id", "0"));
                jObjDeviceDetail.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                jObjDeviceDetail.put("UserToken", sp.getString("UserToken", "0"));
                jObjDeviceDetail.put("DeviceToken", sp.getString("DeviceToken", "0"));
                jObjDeviceDetail.put("Latitude", Dashboard.Latitude);
                jObjDeviceDetail.put("Longitude", Dashboard.Longitude);

                jObjDeviceDetail.put("DeviceName", sp.getString("DeviceName", ""));
                jObjDeviceDetail.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                jObjDeviceDetail.put("DeviceType", sp.getString("DeviceType", ""));
                jObjDeviceDetail.put("DeviceOS", sp.getString("DeviceOS", ""));
                jObjDeviceDetail.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                jObjDeviceDetail.put("AppStatus", "");
                jObjDeviceDetail.put("AppVersionName", sp.getString("AppVersionName", "0"));
                jObjDeviceDetail.put("AppVersionID", sp.getString("AppVersionID", "0"));
                jObjDeviceDetail.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                jObjDeviceDetail.put("CompanyID", sp.getString("CompanyID", "0"));
                jObjDeviceDetail.put("IsAdvanceSegmentation", sp.getString("IsAdvanceSegmentation", "0"));
                jObjDeviceDetail.put("IsAccessToAllEmployee", sp.getString("IsAccessToAllEmployee", "0"));
                json.accumulate("DeviceDetail", jObjDeviceDetail);

                JSONObject json1 = jParser.makeHttpRequest(url, "POST", json);

                if (json1 != null) {
                    // The response is read under the UpdateScheduleScanAreaTaskStatusResult key
                    // and mapped by Gson to the model, whose resultStatus supplies Status and
                    // Message.
                    JSONObject jsonupdateStepStatusResult = new JSONObject(json1.toString()).getJSONObject("UpdateScheduleScanAreaTaskStatusResult");
                    UpdateScheduleScanAreaTaskStatusResult resultStatus = gson.fromJson(jsonupdateStepStatusResult.toString(), UpdateScheduleScanAreaTaskStatusResult.class);
                  statusmsg = resultStatus.resultStatus.Status;
                    msg = resultStatus.resultStatus.Message;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }


            // Always null; the result travels through statusmsg and msg instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            try {
                AreaScanResult.pb.setVisibility(View.GONE);
                if (statusmsg.equals("1")) {

                    // Example: tapping Skip on row 2 gives reqPos 2 and reqStatus "3". Once the
                    // server accepts it, areaList.get(2).status becomes "3", and the rebind hides
                    // that row's buttons and shows "Skipped at" with its modifiedat.
                    areaList.get(reqPos).status = reqStatus;
                    // Rebinds through the static reference that the activity set to its current
                    // adapter, so every row redraws with the current scanstatus and task statuses.
                    AreaScanResult.adapter.notifyDataSetChanged();
                } else {
                    AreaScanResult.adapter.notifyDataSetChanged();
                    // If the request failed before a Message was read, msg is null and the toast
                    // shows "Message: null".
                    Toast.makeText(context, "Message: " + msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
