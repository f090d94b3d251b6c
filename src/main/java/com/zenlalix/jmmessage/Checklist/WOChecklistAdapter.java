/*
 * Shows checklist records as rows and lets the user open or start a checklist from each row. The
 * constructor picks work-order or clock-in context from the source string. Each bind copies the
 * client and time-card IDs of that context into static fields. Tapping "view" opens the task list
 * at once when the record is already started. Otherwise ChecklistStart posts an assign request and
 * opens the task list only when the server returns status "1" and a checklist ID other than "0".
 */
package com.zenlalix.jmmessage.Checklist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.AssignCheckListToEmployee_CHKResult;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.records;
import com.zenlalix.jmmessage.WorkOrder.WOMyWorkorderDetail;

import java.util.ArrayList;

import org.json.JSONObject;

public class WOChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Static, so the list passed to the most recent constructor replaces it for every instance,
     * and getItemCount and onBindViewHolder both read it.
     */
    public static ArrayList<records> ChecklistArray = new ArrayList<>();
    public static JSONParser jParser = new JSONParser();

    public static SharedPreferences sp;
    /**
     * Shared request parameters: the constructor sets WorkOrderID and WoStatus, each bind sets
     * ClientID and EmployeeTimeCardID, and a tap sets both checklist ID fields. ChecklistStart
     * reads them when it runs; "0" and "" are what is sent when there is no work order.
     */
    public static String CheckListId = "", WorkOrderID = "0", WoStatus = "", CheckListID = "0", ClientID = "0", EmployeeTimeCardID = "0";
    SharedPreferences.Editor editor;

    String urlStartChecklist = "";
    String From = "";

    /**
     * Every holder created is appended here, and nothing in this file removes one.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();


    public WOChecklistAdapter(Context context, ArrayList<records> _arrayList, String _from) {
        this.context = context;
        ChecklistArray = _arrayList;
        urlStartChecklist = "https://api.checklist-service.example/Version29/Mobile.svc/AssignCheckListToEmployee_CHK";

        From = _from;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sp.edit();

        // Any exception while reading the work-order detail fields, including a null _from, falls
        // back to the same no-work-order defaults as a non-"Workorder" source.
        try {

            if (_from.equals("Workorder")) {
                WorkOrderID = WOMyWorkorderDetail.id;
                WoStatus = WOMyWorkorderDetail.Status;
            } else {
                WorkOrderID = "0";
                WoStatus = "";
            }

        } catch (Exception e) {
            WorkOrderID = "0";
            WoStatus = "";

            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.clockin_checklist_row, parent, false);
        ViewHolder v = new ViewHolder(convertView);
        arrayListHolder.add(v);
        return v;
    }


    /**
     * Looks up the row's views once per holder so binding reuses them; a failed lookup is logged
     * and leaves that field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtLocation, txtStart, txtShared, txtStatus;
        ImageView imgInfo, imgEdit, imgEmail, imgCancle;
        TextView txtCompled, txtSchedule;
        RelativeLayout r11;
        CardView card_view;

        public ViewHolder(View convertView) {
            super(convertView);
            try {
                convertView.setTag(getAdapterPosition());

                txtStart = (TextView) convertView.findViewById(R.id.txtStart);
                txtLocation = (TextView) convertView.findViewById(R.id.txtLocation);
                txtShared = (TextView) convertView.findViewById(R.id.txtShared);

                card_view = (CardView) convertView.findViewById(R.id.card_view);
                r11 = (RelativeLayout) convertView.findViewById(R.id.r11);
                txtStatus = (TextView) convertView.findViewById(R.id.txtStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {

            // Alternates colours by position, so rows 0, 2, 4 are gray and rows 1, 3 are white,
            // with the inner layout and the card set alike.
            if (position % 2 == 0) {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            } else {
                viewHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            final records r = ChecklistArray.get(position);

            viewHolder.txtLocation.setText(r.Name);

            // In work-order context the time-card ID is forced to "0", and the view button is
            // hidden while the work order is "Scheduled". In clock-in context both IDs come from
            // ClockInForgot and the button is always shown.
            if (From.equals("Workorder")) {

                ClientID = WOMyWorkorderDetail.ClientID;
                EmployeeTimeCardID = "0";

                viewHolder.txtStatus.setVisibility(View.VISIBLE);
                viewHolder.txtStatus.setText(r.Status);

                if (WoStatus.equals("Scheduled")) {
                    viewHolder.txtStart.setVisibility(View.GONE);
                } else {
                    viewHolder.txtStart.setVisibility(View.VISIBLE);
                    viewHolder.txtStart.setText(context.getResources().getString(R.string.view));
                }


            } else {
                ClientID = ClockInForgot.ClientIdActivity;
                EmployeeTimeCardID = ClockInForgot.EmployeeTimeCardID;
                viewHolder.txtStatus.setVisibility(View.VISIBLE);
                viewHolder.txtStart.setVisibility(View.VISIBLE);
                viewHolder.txtStatus.setText(r.Status);
                viewHolder.txtStart.setText(context.getResources().getString(R.string.view));
            }

            // The listener captures this row's record r, so a tap acts on that record even though
            // the ID fields are shared by all rows.
            viewHolder.txtStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Used by the task list to show the sharing employee
                        WOMyWorkorderDetail.AssignType = r.AssignType;

                        // IsStart is lowercased first, so "True" and "true" both count as started.
                        // A started record goes straight to the task list; otherwise the server
                        // must assign it first. A null IsStart throws and is only logged, so the
                        // tap does nothing.
                        if (r.IsStart.toLowerCase().equals("true")) {
                            CheckListID = r.CheckListId;
                            CheckListId = r.CheckListId;

                            Intent i = new Intent(context, MyWOChecklist_Tasklist.class);
                            if (From.equals("Workorder")) {
                                i.putExtra("From", "Workorder");
                            } else {
                                i.putExtra("From", "Checklist");
                            }
                            // The new-task flag is needed when context is not an Activity, since
                            // starting an activity from a non-Activity context requires it.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        } else {

                            CheckListID = r.CheckListId;
                            CheckListId = r.CheckListId;

                            // The task reads the static fields when it runs, including the
                            // CheckListId just set above.
                            new ChecklistStart().execute();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return ChecklistArray.size();
    }

    /**
     * Posts the assign request off the UI thread, then acts on the reply on the UI thread. status
     * and msg start as "0" and "", so a null response, or an exception before they are set, ends
     * in a Toast with an empty message.
     */
    public class ChecklistStart extends AsyncTask<String, String, String> {
        String status = "0", msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {

            try {

                Gson g = new Gson();
                JSONObject json = new JSONObject();

                // accumulate on a new key acts like put. The body carries the context IDs, the
                // linked employee ID from preferences and the chosen checklist.
                json.accumulate("ClientID", ClientID);
                json.accumulate("EmployeeTimeCardID", EmployeeTimeCardID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                json.accumulate("CheckListID", CheckListId);
                json.accumulate("WOID", WorkOrderID);

               
                // Session and device fields come from preferences, defaulting to "0" or "" when a
                // key was never saved, plus the current coordinates held by Dashboard.
                JSONObject personObject = new JSONObject();
                personObject.put("UserID", sp.getString("Id", "0"));
                personObject.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                personObject.put("UserToken", sp.getString("UserToken", "0"));
                personObject.put("DeviceToken", sp.getString("DeviceToken", "0"));
                personObject.put("Latitude", Dashboard.Latitude);
                personObject.put("Longitude", Dashboard.Longitude);

                personObject.put("DeviceName", sp.getString("DeviceName", ""));
                personObject.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                personObject.put("DeviceType", sp.getString("DeviceType", ""));
                personObject.put("DeviceOS", sp.getString("DeviceOS", ""));
                personObject.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                personObject.put("AppStatus", "");
                personObject.put("AppVersionName", sp.getString("AppVersionName", "0"));
                personObject.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                personObject.put("CompanyID", sp.getString("CompanyID", "0"));
                json.accumulate("DeviceDetail", personObject);

                JSONObject jsonObject = jParser.makeHttpRequest(urlStartChecklist, "POST", json);

                if (jsonObject == null) {
                    status = "0";
                } else {

                    // The response is parsed again and Gson maps its
                    // AssignCheckListToEmployee_CHKResult object into the model. A missing key
                    // throws JSONException, which leaves status at "0".
                    JSONObject jsonObject3 = new JSONObject(jsonObject.toString());
                    String resultStart = jsonObject3.getJSONObject("AssignCheckListToEmployee_CHKResult").toString();
                    AssignCheckListToEmployee_CHKResult result = g.fromJson(resultStart, AssignCheckListToEmployee_CHKResult.class);

                    ResultStatus resultStatus = result.resultStatus;
                    status = resultStatus.Status;
                    msg = resultStatus.Message;
                    // Overwrites the static CheckListID with the server's value, which
                    // onPostExecute reads; "0" there means no checklist was assigned.
                    CheckListID = result.CheckListID;
                    Dashboard.AppStatus = resultStatus.AppStatus;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String strFromDoInBg) {
            super.onPostExecute(strFromDoInBg);

            try {
                // Example: status "1" with CheckListID "0" shows the server message, status "1"
                // with an ID such as "12" opens the task list, and any other status shows the
                // message.
                if (status.equals("1")) {

                    if (CheckListID.equals("0")) {
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Intent i = new Intent(context, MyWOChecklist_Tasklist.class);
                        if (From.equals("Workorder")) {
                            i.putExtra("From", "Workorder");
                        } else {
                            i.putExtra("From", "Checklist");
                        }
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                } else {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
