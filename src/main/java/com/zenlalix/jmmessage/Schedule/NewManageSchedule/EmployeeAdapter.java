/*
 * Binds each employee in the given list to a row with a name, a job class spinner and a remove
 * icon, and reports changes back through AddEditActionsListener. In "Edit" mode the spinner is
 * filled from the employee's own jobList. Otherwise GetJobClassByEmployeeId fetches the job
 * classes from the server and fills the row when it returns. Picking from the spinner writes the
 * chosen value into JobClassName and calls onSet. The remove icon either calls onRemove at once in
 * "Add" mode, or first runs DeleteEmployeeClientScheduleV2 and removes the row only when the
 * server reports success. Until setActionListener is called, those listener calls throw, and the
 * exception is caught and printed.
 */
package com.zenlalix.jmmessage.Schedule.NewManageSchedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.ModalWorkOrder.EmployeeList;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.GetJobClassByEmployeeIDResult;
import com.zenlalix.jmmessage.Schedule.NewManageSchedule.Modal.JobClassRecords;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmployeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both endpoints are posted to through AddEditManageScheduleActivity.jParser, with a JSON body
     * that includes a DeviceDetail block built from shared preferences.
     */
    public String urlGetJobClassByEmp = "https://api.schedule-service.example/Version29/Mobile.svc/GetJobClassByEmployeeID";
    public String urlDeleteEmployee = "https://api.schedule-service.example/Version29/Mobile.svc/DeleteEmployeeClientScheduleV2";
    Context context;
    /**
     * Compared against "Edit" and "Add". "Edit" makes binding use the local job list, and "Add"
     * makes removal local only. Any other value fetches job classes as "Add" does but deletes on
     * the server as "Edit" does.
     */
    String Type;
    /**
     * emp, holder1 and EmpSelectedJobClassName hold the most recently bound row. A job class load
     * takes its own row's copies when it is started.
     */
    EmployeeList emp;
    /**
     * The constructor keeps the list passed to it as is, without copying it, so changes made to
     * that list elsewhere show up in getItemCount and in binding after notifyDataSetChanged.
     */
    ArrayList<EmployeeList> empArrayList = new ArrayList<>();
    String EmpSelectedJobClassName = "";
    /**
     * Holds the last spinner index picked in any row; it is not kept per row.
     */
    int SelectedPosition = 0;
    /**
     * The remove click sets these just before DeleteEmployeeClientScheduleV2 starts, and passes
     * them to the task as its parameters.
     */
    private String deleteEmpId = "";
    private String deleteShitId = "";
    /**
     * Receives onRemove and onSet. It is null until setActionListener is called.
     */
    private AddEditActionsListener actionsListener;
    ViewHolder holder1;

    public EmployeeAdapter(Context context, ArrayList<EmployeeList> empArrayList, String Type) {
        this.context = context;
        this.empArrayList = empArrayList;
        this.Type = Type;
    }

    @Override
    public int getItemCount() {
        return empArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        holder1 = (ViewHolder) holder;
        try {
            emp = empArrayList.get(position);
            holder1.txtEmp.setText(emp.Name);
            EmpSelectedJobClassName = emp.JobClassName;
            holder1.spinnerJob.setVisibility(View.VISIBLE);
            holder1.txtEmpJobClass.setVisibility(View.GONE);
            // Written for every bound row, so after a binding pass it holds the ID of whichever
            // row was bound last.
            AddEditManageScheduleActivity.SelectedEmpId = emp.ID;
            if (Type.equals("Edit")) {
                // The spinner labels are the entries' text, while selection and JobClassName use
                // the entries' values, so spinner index i lines up with jobList entry i.
                ArrayList list = new ArrayList();
                for (int i = 0; i < emp.jobList.size(); i++) {
                    list.add(emp.jobList.get(i).getText());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_text, list);
                holder1.spinnerJob.setAdapter(adapter);
                for (int i = 0; i < emp.jobList.size(); i++) {
                    // Matches the stored JobClassName against each entry's value, as
                    // onPostExecute does.
                    if (EmpSelectedJobClassName.equals(emp.jobList.get(i).getValue())) {
                        holder1.spinnerJob.setSelection(i);
                        break;
                    }
                }
            } else {
                // Job classes are loaded from the server for a newly added employee
                AsyncTask task = new GetJobClassByEmployeeId(holder1, emp, EmpSelectedJobClassName);
                // From HONEYCOMB on, plain execute runs tasks one after another, so the thread
                // pool lets the fetches for several rows run at the same time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                } else {
                    task.execute(new String[0]);
                }
            }
            // The employee whose EmployeeScheduleID matches the activity's id keeps its row but
            // cannot be removed: its icon is hidden, and the click handler checks the same
            // condition again.
            if (AddEditManageScheduleActivity.id.equals("" + emp.EmployeeScheduleID)) {
                holder1.imgRemove.setVisibility(View.INVISIBLE);
            } else {
                holder1.imgRemove.setVisibility(View.VISIBLE);
            }
            // The tag carries the bound employee to the click handler. It also lets a finished job
            // class load tell whether this holder still shows the employee the load was started
            // for.
            holder1.imgRemove.setTag(emp);
            holder1.imgRemove.setOnClickListener(view -> {
                try {
                    EmployeeList mongoEmployeeSchedule = (EmployeeList) view.getTag();
                    if (!AddEditManageScheduleActivity.id.equals("" + mongoEmployeeSchedule.EmployeeScheduleID)) {
                        // In "Add" mode nothing is saved yet, so removal is local only. Otherwise
                        // the server delete is sent, and the row is removed once the server
                        // confirms it.
                        if (!Type.equals("Add")) {
                            deleteShitId = mongoEmployeeSchedule.EmployeeScheduleID;
                            deleteEmpId = mongoEmployeeSchedule.ID;
                            new DeleteEmployeeClientScheduleV2(mongoEmployeeSchedule).execute(deleteShitId, deleteEmpId);
                            return;
                        }
                        // Uses the holder's current adapter position instead of the bind-time
                        // position, which can be out of date after earlier removals.
                        actionsListener.onRemove(holder.getAbsoluteAdapterPosition());
                        AddEditManageScheduleActivity.employeeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // A Spinner can also report its initial selection through this listener, so setting an
            // adapter and a selection during binding can lead to onSet as well.
            holder1.spinnerJob.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position1, long j) {
                    try {
                        SelectedPosition = position1;
                        // position is the bind-time index captured by this listener. For example,
                        // picking entry 2 stores jobList.get(2).getValue() as the JobClassName of
                        // empArrayList.get(position), then passes that employee to onSet with the
                        // same index.
                        EmployeeList employeeList = empArrayList.get(position);
                        employeeList.JobClassName = employeeList.jobList.get(position1).getValue();
                        actionsListener.onSet(position, employeeList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the parent passed here is null, the layout parameters of the row's XML root are
        // not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_emp_list, null);
        return new ViewHolder(v);
    }

    public void setActionListener(AddEditActionsListener actionsListener) {
        this.actionsListener = actionsListener;
    }

    /**
     * Implementations receive list indices: onRemove gets the index to drop, and onSet gets the
     * index and the employee whose JobClassName changed.
     */
    public interface AddEditActionsListener {
        void onRemove(int position);

        void onSet(Integer position, EmployeeList CountryListArray);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtEmp, txtEmpJobClass;
        ImageView imgRemove;
        Spinner spinnerJob;
        CardView card_view;

        public ViewHolder(View v) {
            super(v);
            try {
                // This runs before the holder is bound, so the tag is the no-position value, -1.
                v.setTag(getAdapterPosition());
                txtEmp = v.findViewById(R.id.txtEmp);
                txtEmpJobClass = v.findViewById(R.id.txtEmpJobClass);
                spinnerJob = v.findViewById(R.id.spinnerJob);
                imgRemove = v.findViewById(R.id.imgRemove);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Loads job classes for the employee of the row it was started for and fills that row's
     * spinner.
     */
    public class GetJobClassByEmployeeId extends AsyncTask<String, String, String> {
        ArrayList<JobClassRecords> records = new ArrayList<>();
        /**
         * Filled with the spinner labels on the background thread and read in onPostExecute. After
         * a successful load, index i matches entry i of rowEmp.jobList.
         */
        ArrayList<String> recordsName = new ArrayList<>();
        final ViewHolder rowHolder;
        final EmployeeList rowEmp;
        final String rowJobClassName;

        GetJobClassByEmployeeId(ViewHolder rowHolder, EmployeeList rowEmp, String rowJobClassName) {
            this.rowHolder = rowHolder;
            this.rowEmp = rowEmp;
            this.rowJobClassName = rowJobClassName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            records.clear();
            recordsName.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();
                JSONObject request = new JSONObject();
                // The request body holds CompanyID from the activity's clshift_customer, the row's
                // EmployeeID and the DeviceDetail block.
                request.accumulate("CompanyID", AddEditManageScheduleActivity.clshift_customer);
                request.accumulate("EmployeeID", rowEmp.ID);

                JSONObject DeviceDetail = new JSONObject();
                // Missing preferences fall back to "0" for IDs, tokens and version fields, and to
                // an empty string for the device description fields.
                DeviceDetail.put("UserID", AddEditManageScheduleActivity.sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", AddEditManageScheduleActivity.sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", AddEditManageScheduleActivity.sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", AddEditManageScheduleActivity.sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", AddEditManageScheduleActivity.sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", AddEditManageScheduleActivity.sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", AddEditManageScheduleActivity.sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", AddEditManageScheduleActivity.sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", AddEditManageScheduleActivity.sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", AddEditManageScheduleActivity.sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", AddEditManageScheduleActivity.sp.getString("AppVersionID", "0"));
                request.accumulate("DeviceDetail", DeviceDetail);
                // A null reply leaves recordsName empty and rowEmp.jobList unchanged.
                JSONObject json = AddEditManageScheduleActivity.jParser.makeHttpRequest(urlGetJobClassByEmp, "POST", request);
                if (json != null) {
                    JSONObject object = new JSONObject(json.toString());
                    // A missing GetJobClassByEmployeeIDResult key throws here and is printed, and
                    // then no labels are collected.
                    JSONObject obj = object.getJSONObject("GetJobClassByEmployeeIDResult");
                    GetJobClassByEmployeeIDResult result = gson.fromJson(obj.toString(), GetJobClassByEmployeeIDResult.class);
                    // Replaces the row employee's job list from the background thread. If records
                    // is missing, the exception is printed and no names are added.
                    rowEmp.setJobList(result.records);
                    for (int i = 0; i < result.records.size(); i++) {
                        recordsName.add(result.records.get(i).getText());
                    }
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
                String str1 = "list:" + rowEmp.jobList.size();
                // Compares the tag by identity. If the holder has since been rebound to another
                // employee, this result is dropped rather than overwriting that row's spinner.
                if (rowHolder.imgRemove.getTag() != rowEmp) return;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_text, recordsName);
                rowHolder.spinnerJob.setAdapter(adapter);
                // Loops by the size of recordsName while reading rowEmp.jobList, which holds the
                // same records after a successful load.
                for (int i = 0; i < recordsName.size(); i++) {
                    // Matches by value, and the first equal value wins.
                    if (rowJobClassName.equals(rowEmp.jobList.get(i).getValue())) {
                        rowHolder.spinnerJob.setSelection(i);
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends its first parameter as shiftid and its second as employeeid to urlDeleteEmployee. Only
     * Status "1" removes the employee's row; otherwise the row stays and the server's message, or
     * "No Internet" when there was no reply, is shown.
     */
    public class DeleteEmployeeClientScheduleV2 extends AsyncTask<String, String, String> {
        final EmployeeList rowEmp;
        /**
         * These defaults stand for "no reply": if the request throws or returns null,
         * onPostExecute shows "No Internet".
         */
        String Status = "0";
        String msg = "No Internet";

        DeleteEmployeeClientScheduleV2(EmployeeList rowEmp) {
            this.rowEmp = rowEmp;
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                JSONObject request = new JSONObject();
                // urls[0] is the EmployeeScheduleID and urls[1] is the employee ID, in the order
                // the remove click passes them.
                request.accumulate("shiftid", urls[0]);
                request.accumulate("employeeid", urls[1]);

                JSONObject DeviceDetail = new JSONObject();
                DeviceDetail.put("UserID", AddEditManageScheduleActivity.sp.getString("Id", "0"));
                DeviceDetail.put("UserDeviceTokenID", AddEditManageScheduleActivity.sp.getString("UserDeviceTokenID", "0"));
                DeviceDetail.put("UserToken", AddEditManageScheduleActivity.sp.getString("UserToken", "0"));
                DeviceDetail.put("DeviceToken", AddEditManageScheduleActivity.sp.getString("DeviceToken", "0"));
                DeviceDetail.put("Latitude", Dashboard.Latitude);
                DeviceDetail.put("Longitude", Dashboard.Longitude);
                DeviceDetail.put("DeviceName", AddEditManageScheduleActivity.sp.getString("DeviceName", ""));
                DeviceDetail.put("DeviceBrand", AddEditManageScheduleActivity.sp.getString("DeviceBrand", ""));
                DeviceDetail.put("DeviceType", AddEditManageScheduleActivity.sp.getString("DeviceType", ""));
                DeviceDetail.put("DeviceOS", AddEditManageScheduleActivity.sp.getString("DeviceOS", ""));
                DeviceDetail.put("DeviceVersion", AddEditManageScheduleActivity.sp.getString("DeviceVersion", ""));
                DeviceDetail.put("AppStatus", "");
                DeviceDetail.put("AppVersionName", AddEditManageScheduleActivity.sp.getString("AppVersionName", "0"));
                DeviceDetail.put("AppVersionID", AddEditManageScheduleActivity.sp.getString("AppVersionID", "0"));
                request.accumulate("DeviceDetail", DeviceDetail);
                JSONObject json = AddEditManageScheduleActivity.jParser.makeHttpRequest(urlDeleteEmployee, "POST", request);
                if (json != null) {
                    // If the result or resultStatus object, or Status itself, is missing, this
                    // throws before Status changes, so the toast shows "No Internet". An absent
                    // Message gives empty toast text.
                    JSONObject resultStatus = json.getJSONObject("DeleteEmployeeClientScheduleV2Result").getJSONObject("resultStatus");
                    Status = resultStatus.getString("Status");
                    msg = resultStatus.optString("Message");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (!Status.equals("1")) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else if (empArrayList.contains(rowEmp)) {
                // The row is looked up again, since other removals may have moved it meanwhile.
                actionsListener.onRemove(empArrayList.indexOf(rowEmp));
                notifyDataSetChanged();
            }
        }
    }

}
