/*
 * Binds checklist records into RecyclerView rows. Each row shows the record's name and status and
 * a button labelled start or view; the label depends on the record's IsStart flag and, for work
 * orders, on the work order status. Tapping start runs ChecklistStart, which posts IDs and device
 * details to the assign endpoint and, on a status of "1" with a checklist ID other than "0", opens
 * a task list screen. Tapping view opens that screen directly. The IDs pass between binding, click
 * handling and the task through public static fields, so the most recent bind or click decides
 * what the task sends.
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
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.ModalSchedule.records;
import com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail;

import java.util.ArrayList;

import org.json.JSONObject;

public class Clockin_ChecklistAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    Context context;
    /**
     * Static, so the constructor's assignment replaces the list for every instance and for any
     * other code reading it.
     */
    public static ArrayList<records> ChecklistArray=new ArrayList<>();
    /**
     * Set in the constructor and read by ChecklistStart for the employee ID and device details it
     * sends.
     */
    public static SharedPreferences sp;
    public static JSONParser jParser = new JSONParser();
    /**
     * CheckListId is set only by a start click and is the value sent as CheckListID in the
     * request. CheckListID is set on every click and is then overwritten by the server's reply,
     * which onPostExecute tests.
     */
    public static String CheckListId="";
    /**
     * Set once in the constructor and sent as WOID; "0" means no work order.
     */
    public static String WorkOrderID="0";
    public static String CheckListID="0";
    /**
     * ClientID and EmployeeTimeCardID are rewritten in every onBindViewHolder call from the source
     * chosen by From. Rows of one adapter therefore all write the same pair.
     */
    public static String ClientID="0";
    public static String EmployeeTimeCardID="0";
    SharedPreferences.Editor editor;
    /**
     * Every holder made in onCreateViewHolder is appended here.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    String urlStartChecklist="";
    String From="";
    /**
     * From selects the path: "Workorder" uses work order data and any other value uses the
     * clock-in data from ClockInForgot.
     */
    public Clockin_ChecklistAdapter(Context context, ArrayList<records> ChecklistArray,String From) {
        this.context = context;
        this.ChecklistArray=ChecklistArray;
        urlStartChecklist="https://api.jobservice.example/Version29/Mobile.svc/AssignCheckListToEmployee_CHK";
        this.From=From;

        sp = PreferenceManager.getDefaultSharedPreferences(context);
        editor=sp.edit();


        // Any exception while reading the work order ID sets WorkOrderID to "0", the same value
        // the clock-in path uses.
        try
        {

            if (From.equals("Workorder")) {
                WorkOrderID=com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail.id;
            }
            else {
                WorkOrderID="0";
            }
        }
        catch (Exception e)
        {
            WorkOrderID="0";
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ChecklistArray.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = (ViewHolder) holder;


        try {
            // Rows alternate backgrounds: positions 0, 2, 4 get gray4 and positions 1, 3, 5 get
            // white, on both the row layout and the card.
            if(position%2==0)
            {
                mHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.gray4));
                mHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.gray4));
            }
            else
            {
                mHolder.r11.setBackgroundColor(context.getResources().getColor(R.color.white));
                mHolder.card_view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            final records model = ChecklistArray.get(position);

            mHolder.txtLocation.setText(model.Name);

            // Work order path: the client comes from MyWorkorderDetail and the time card ID is
            // always "0".
            if(From.equals("Workorder"))
            {
                ClientID= com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail.ClientID;
                EmployeeTimeCardID="0";
                mHolder.txtStatus.setVisibility(View.VISIBLE);
                mHolder.txtStart.setVisibility(View.VISIBLE);
                mHolder.txtStatus.setText(model.Status);

                // When the work order status is "Scheduled" or "New" the button is hidden, so no
                // checklist can be started or viewed. For other statuses the label depends on
                // IsStart.
                if(com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail.WOStatus.equals("Scheduled") || com.zenlalix.jmmessage.WorkOrder.MyWorkorderDetail.WOStatus.equals("New"))
                {
                    mHolder.txtStart.setVisibility(View.GONE);

                }
                else
                {
                    mHolder.txtStart.setVisibility(View.VISIBLE);

                    // IsStart is compared as the string "true"; any other value, such as "false",
                    // shows start.
                    if(model.IsStart.equals("true"))
                    {
                        mHolder.txtStart.setText(context.getResources().getString(R.string.view));
                    }
                    else
                    {
                        mHolder.txtStart.setText(context.getResources().getString(R.string.start));

                    }
                }
            }
            else
            {
                // Clock-in path: the client and time card IDs come from ClockInForgot, and the
                // button is always visible.
                ClientID= ClockInForgot.ClientIdActivity;
                EmployeeTimeCardID=ClockInForgot.EmployeeTimeCardID;
                mHolder.txtStatus.setVisibility(View.VISIBLE);
                mHolder.txtStart.setVisibility(View.VISIBLE);
                mHolder.txtStatus.setText(model.Status);

                if(model.IsStart.equals("true"))
                {
                    mHolder.txtStart.setText(context.getResources().getString(R.string.view));
                }
                else
                {
                    mHolder.txtStart.setText(context.getResources().getString(R.string.start));
                }

            }


            // A new listener is set on each bind and captures this row's model, so a recycled
            // holder acts on the record it was last bound to.
            mHolder.txtStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The branch is chosen by comparing the button's current text, ignoring
                        // case, with the localized start string. Any other text, including view,
                        // takes the else branch.
                        if(mHolder.txtStart.getText().toString().toLowerCase().equals(context.getResources().getString(R.string.start).toLowerCase()))
                        {
                            MyWorkorderDetail.AssignType = model.AssignType;
                            // Both static IDs get this row's ID before the task starts, because
                            // doInBackground reads CheckListId rather than taking a parameter.
                            CheckListID=CheckListId=model.CheckListId;
                            ChecklistStart task=new ChecklistStart();
                            task.execute();
                        }
                        else
                        {
                            // Viewing sets only CheckListID and leaves CheckListId as the last
                            // started checklist.
                            CheckListID=model.CheckListId;

                            if(From.equals("Workorder"))
                            {
                                MyWorkorderDetail.AssignType = model.AssignType;
                                // Work order rows open WOChecklist_Tasklist. The outer condition
                                // already holds, so the extra is always "Workorder" here.
                                Intent i = new Intent(context, WOChecklist_Tasklist.class);
                                if(From.equals("Workorder"))
                                {
                                    i.putExtra("From", "Workorder");
                                }
                                else
                                {
                                    i.putExtra("From", "Checklist");
                                }

                                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the
                                // context is not an Activity.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }
                            else
                            {
                                MyWorkorderDetail.AssignType = model.AssignType;
                                // Clock-in rows open ChecklistItemList, and the extra here is
                                // always "Checklist".
                                Intent i = new Intent(context, ChecklistItemList.class);
                                if(From.equals("Workorder"))
                                {
                                    i.putExtra("From", "Workorder");
                                }
                                else
                                {
                                    i.putExtra("From", "Checklist");
                                }

                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clockin_checklist_row, parent, false);

        ViewHolder vh=new ViewHolder(view);

        this.arrayListHolder.add(vh);

        return vh;
    }
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txtLocation;
        TextView txtShared,txtStart,txtStatus;
        TextView txtSchedule,txtCompled;
        ImageView imgCancle,imgInfo,imgEmail,imgEdit;
        CardView card_view;
        RelativeLayout r11;



        public ViewHolder(View itemv)
        {
            super(itemv);
            try
            {
                // The holder is not yet bound at construction, so getAdapterPosition returns
                // RecyclerView.NO_POSITION and that value becomes the tag.
                itemv.setTag(getAdapterPosition());


                txtStart=(TextView)itemv.findViewById(R.id.txtStart);
                txtLocation=(TextView)itemv.findViewById(R.id.txtLocation);
                txtShared=(TextView)itemv.findViewById(R.id.txtShared);
                card_view=(CardView)itemv.findViewById(R.id.card_view);
                r11=(RelativeLayout) itemv.findViewById(R.id.r11);
                txtStatus=(TextView)itemv.findViewById(R.id.txtStatus);


            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }



    /**
     * status starts at "0" and msg at "". If the request returns null or any step throws, those
     * values remain and onPostExecute shows a toast with an empty message.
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

                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject();

                String log = "URL:" + urlStartChecklist;

                log = "ClientID:" + ClientID;

                log = "EmployeeTimeCardID:" + EmployeeTimeCardID;

                log = "EmployeeID:" + sp.getString("LinkedEmployeeId", "");

                log = "CheckListID:" + CheckListId;

                log = "WOID:" + WorkOrderID;


                // Each key is added once to a fresh object, so accumulate stores a plain value
                // rather than an array.
                jsonObject.accumulate("ClientID", ClientID);
                jsonObject.accumulate("EmployeeTimeCardID", EmployeeTimeCardID);
                jsonObject.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                jsonObject.accumulate("CheckListID", CheckListId);
                jsonObject.accumulate("WOID", WorkOrderID);

                //UserDevice Details Model
                JSONObject UserDeviceDetailsModel = new JSONObject();
                // Missing preferences fall back to "0" or "". Latitude and Longitude come from
                // static fields on Dashboard at the moment the task runs.
                UserDeviceDetailsModel.put("UserID", sp.getString("Id", "0"));
                UserDeviceDetailsModel.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                UserDeviceDetailsModel.put("UserToken", sp.getString("UserToken", "0"));
                UserDeviceDetailsModel.put("DeviceToken", sp.getString("DeviceToken", "0"));
                UserDeviceDetailsModel.put("Latitude", Dashboard.Latitude);
                UserDeviceDetailsModel.put("Longitude", Dashboard.Longitude);
                UserDeviceDetailsModel.put("DeviceName", sp.getString("DeviceName", ""));
                UserDeviceDetailsModel.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                UserDeviceDetailsModel.put("DeviceType", sp.getString("DeviceType", ""));
                UserDeviceDetailsModel.put("DeviceOS", sp.getString("DeviceOS", ""));
                UserDeviceDetailsModel.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                UserDeviceDetailsModel.put("AppStatus", "");
                UserDeviceDetailsModel.put("AppVersionName", sp.getString("AppVersionName", "0"));
                UserDeviceDetailsModel.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                UserDeviceDetailsModel.put("CompanyID", sp.getString("CompanyID", "0"));

                jsonObject.accumulate("DeviceDetail", UserDeviceDetailsModel);

                // The request runs on the task's background thread. A null result is treated as
                // failure, and status stays "0".
                JSONObject json = jParser.makeHttpRequest(urlStartChecklist, "POST", jsonObject);

                JSONObject json_order = null;
                if (json == null) {
                    status = "0";
                } else {
                    // The reply wraps the payload under AssignCheckListToEmployee_CHKResult, which
                    // Gson maps to the result class. The status, message, server checklist ID and
                    // app status are copied out.
                    JSONObject jobj = new JSONObject(json.toString());
                    json_order = jobj.getJSONObject("AssignCheckListToEmployee_CHKResult");
                    AssignCheckListToEmployee_CHKResult result = gson.fromJson(json_order.toString(), AssignCheckListToEmployee_CHKResult.class);
                    status = result.resultStatus.Status;
                    msg = result.resultStatus.Message;
                    // This overwrites the clicked row's ID with the server's value; "0" from the
                    // server means nothing was assigned.
                    CheckListID=result.CheckListID;
                    Dashboard.AppStatus=result.resultStatus.AppStatus;

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            try
            {

                // onPostExecute runs on the UI thread. Status "1" with checklist ID "0" shows the
                // server message. Status "1" with any other ID opens the task list. Any other
                // status shows the message.
                if (status.equals("1"))
                {
                    if(CheckListID.equals("0"))
                    {
                         Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        // Uses the same From routing as the view click: work orders go to
                        // WOChecklist_Tasklist and clock-in goes to ChecklistItemList.
                        if(From.equals("Workorder"))
                        {

                            Intent i = new Intent(context, WOChecklist_Tasklist.class);

                            if(From.equals("Workorder"))
                            {
                                i.putExtra("From", "Workorder");
                            }
                            else
                            {
                                i.putExtra("From", "Checklist");
                            }

                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }
                        else
                        {

                            Intent i = new Intent(context, ChecklistItemList.class);
                            if(From.equals("Workorder"))
                            {
                                i.putExtra("From", "Workorder");
                            }
                            else
                            {
                                i.putExtra("From", "Checklist");
                            }

                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);


                        }

                    }
                }
                else
                {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


        }
    }


}
