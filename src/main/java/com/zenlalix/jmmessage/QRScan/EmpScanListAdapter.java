/*
 * Binds EmpActivityRecord items to rows and decides, per row, whether the skip and complete
 * buttons show, using EmpScanResult's static state. EmpScanResult.IsAvailableLocal picks the path:
 * offline edits the item in place and rewrites the stored JSON, while online posts the change and
 * replaces areaList with the server's reply. The online path also mirrors the statuses into
 * EmpScanResult's own record list. Both paths end with notifyDataSetChanged, so every row rebinds
 * and isStarted() is evaluated again.
 */
package com.zenlalix.jmmessage.QRScan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.OfflineQRScan.Model.EmpAreaRecord;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.QRScan.Modal.CompleteEmployeeAreaScanItemResult;
import com.zenlalix.jmmessage.QRScan.Modal.EmpActivityRecord;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The checklist of an employee's area scan. Once the cleaning has started, each open item can be
 * completed ("2") or skipped ("3"): online through CompleteEmployeeAreaScanItem, offline in the
 * stored session ("ActiveEmpAreaJson" + QR code) that the sync sends later.
 */
public class EmpScanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<EmpActivityRecord> areaList;
    Context context;
    /**
     * Both ids go into every status post; online, TimecardID also decides whether work has
     * started.
     */
    String CheckListID, TimecardID;
    SharedPreferences sp;
    JSONParser jParser = new JSONParser();
    String url = "https://api.service.example/Version29/Mobile.svc/CompleteEmployeeAreaScanItem";

    public EmpScanListAdapter(Context context, ArrayList<EmpActivityRecord> LIST, String CheckListID, String TimeCardID) {
        this.context = context;
        // Kept by reference: EmpScanResult copies the server's statuses into this same list.
        this.areaList = LIST;
        this.CheckListID = CheckListID;
        this.TimecardID = TimeCardID;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    /** The cleaning has started and not ended, so the items can be worked on. */
    private boolean isStarted() {
        // Offline, "started" means a StartDate is present and there is no EndDate; the literal
        // text "null" counts as missing.
        if (EmpScanResult.IsAvailableLocal) {
            String start = EmpScanResult.GetEmployeeAreaDetailResult.records.StartDate;
            String end = EmpScanResult.GetEmployeeAreaDetailResult.records.EndDate;
            return start != null && !start.equals("null") && (end == null || end.equals("null"));
        }
        // Online, any real timecard id counts as started; "", "0" and "null" do not.
        return TimecardID != null && !TimecardID.equals("") && !TimecardID.equals("0") && !TimecardID.equals("null");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder myHolder = (ViewHolder) holder;
        try {
            final EmpActivityRecord records = areaList.get(position);
            myHolder.txtActivityName.setText(records.name);
            // An empty description, a null one or the text "null" shows as "N/A".
            if (records.description != null && !records.description.isEmpty() && !records.description.equals("null")) {
                myHolder.txtDescription.setText(records.description);
            } else {
                myHolder.txtDescription.setText("N/A");
            }
            // Only the exact string "true" marks an item as mandatory.
            myHolder.txtismandatory.setText("true".equals(records.ismandatory) ? "Mandatory" : "");

            if ("2".equals(records.status)) {
                myHolder.txtUpdate.setText("Completed");
            } else if ("3".equals(records.status)) {
                myHolder.txtUpdate.setText("Skipped");
            } else {
                myHolder.txtUpdate.setText("");
            }

            // The buttons show only for open items, and only once work has started, so finished
            // rows cannot be changed again.
            if (isStarted() && !"2".equals(records.status) && !"3".equals(records.status)) {
                myHolder.btnStart.setVisibility(View.VISIBLE);
                myHolder.btnEnd.setVisibility(View.VISIBLE);
            } else {
                myHolder.btnStart.setVisibility(View.GONE);
                myHolder.btnEnd.setVisibility(View.GONE);
            }

            // btnStart sends status "3" (skip) and btnEnd sends "2" (complete).
            myHolder.btnStart.setOnClickListener(view -> changeStatus(records, "3"));
            myHolder.btnEnd.setOnClickListener(view -> changeStatus(records, "2"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeStatus(EmpActivityRecord records, String status) {
        try {
            // Offline, the in-memory record changes at once and is written to storage without any
            // server call.
            if (EmpScanResult.IsAvailableLocal) {
                records.status = status;
                saveLocal(records);
                notifyDataSetChanged();
            } else {
                // Online, the row changes only after the server confirms the new status.
                new ChangeStatus(records, status).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Writes the item's status into the newest stored session of this area. */
    private void saveLocal(EmpActivityRecord records) {
        Gson gson = new Gson();
        // The key is per QR code, so each scanned area has its own stored session; with nothing
        // stored, nothing is written.
        String key = "ActiveEmpAreaJson" + EmployeeScanActivity.QRCode;
        String json = sp.getString(key, "");
        if (json.equals("")) {
            return;
        }
        GetEmployeeAreaDetail_offlineResult stored = gson.fromJson(json, GetEmployeeAreaDetail_offlineResult.class);
        // Only the last entry of the stored record list is changed. An empty list throws here, and
        // changeStatus catches it after the in-memory status has already been set.
        EmpAreaRecord session = stored.getRecordList().get(stored.getRecordList().size() - 1);
        for (int i = 0; i < session.getActivityrecords().size(); i++) {
            com.zenlalix.jmmessage.OfflineQRScan.Model.EmpActivityRecord item = session.getActivityrecords().get(i);
            // Stored ids are numbers while the row's id is a string, so they are compared as text:
            // a stored id of 42 matches "42". The status string is parsed to an int, so "2"
            // becomes 2.
            if (String.valueOf(item.id).equals(records.id)) {
                item.status = Integer.parseInt(records.status);
                try {
                    // The end time is stamped in UTC whether the item was completed or skipped.
                    item.endtime_utc = EmpScanResult.getCurrentUtcTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // apply() saves in the background; the whole stored object is written back under the same
        // key.
        sp.edit().putString(key, gson.toJson(stored)).apply();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_scan_row, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtActivityName, txtDescription, txtismandatory, txtUpdate;
        Button btnStart, btnEnd;

        public ViewHolder(final View itemView) {
            super(itemView);
            txtActivityName = itemView.findViewById(R.id.txtActivityName);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            txtismandatory = itemView.findViewById(R.id.txtismandatory);
            txtUpdate = itemView.findViewById(R.id.txtUpdate);
            btnStart = itemView.findViewById(R.id.btnStart);
            btnEnd = itemView.findViewById(R.id.btnEnd);
        }
    }

    /** Posts one item's status; the server answers with the scan's items, which replace the list. */
    public class ChangeStatus extends AsyncTask<String, String, String> {
        EmpActivityRecord records;
        /**
         * status starts as "0", so a failed request or a null reply falls to the toast branch with
         * msg still "".
         */
        String ChangeStatus, status = "0", msg = "";
        CompleteEmployeeAreaScanItemResult result;

        ChangeStatus(EmpActivityRecord records, String ChangeStatus) {
            this.records = records;
            this.ChangeStatus = ChangeStatus;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (EmpScanResult.pb != null) {
                EmpScanResult.pb.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONObject json = new JSONObject();
                // accumulate on a fresh object with distinct keys acts like put.
                json.accumulate("TimecardID", TimecardID);
                json.accumulate("EmployeeCheckListID", CheckListID);
                json.accumulate("CheckListItemID", records.CheckListItemID);
                json.accumulate("Status", ChangeStatus);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", "0"));
                json.accumulate("CompanyID", sp.getString("CompanyID", ""));
                // The device detail is copied into a new JSONObject through its string form.
                json.accumulate("DeviceDetail", new JSONObject(Utility.getDeviceDetailObject(context).toString()));
                JSONObject reply = jParser.makeHttpRequest(url, "POST", json);
                if (reply != null) {
                    result = new Gson().fromJson(reply.getJSONObject("CompleteEmployeeAreaScanItemResult").toString(), CompleteEmployeeAreaScanItemResult.class);
                    status = result.resultStatus.Status;
                    msg = result.resultStatus.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (EmpScanResult.pb != null) {
                    EmpScanResult.pb.setVisibility(View.GONE);
                }
                if (status.equals("1")) {
                    // areaList is the list passed in, so clearing and refilling it changes the
                    // caller's list too.
                    areaList.clear();
                    areaList.addAll(result.activityrecords);
                    // EmpScanResult checks the area's own list for open mandatory items at the end
                    for (EmpActivityRecord item : EmpScanResult.GetEmployeeAreaDetailResult.records.activityrecords) {
                        for (EmpActivityRecord changed : result.activityrecords) {
                            // Statuses are copied by matching id; items absent from the reply keep
                            // their old status.
                            if (changed.id != null && changed.id.equals(item.id)) {
                                item.status = changed.status;
                            }
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    // Shows the server's message, or an empty toast when there was no reply.
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
