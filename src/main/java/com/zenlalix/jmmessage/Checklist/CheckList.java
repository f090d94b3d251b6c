/*
 * Shows one checklist item at a time and lets the user mark it Completed or Skipped, or reset it
 * to Open. onCreate reads the checklist name and starting index, wires the buttons, then starts
 * GetCheckList. GetCheckList posts ids taken from static fields of other screens, plus device
 * details, and parses the reply with Gson. On the UI thread it then refills the static item list
 * and renders the item at pos. Each status button stores the item's mapping id and target status
 * in fields that UpdateStatus reads and posts with the typed note. On success UpdateStatus reruns
 * GetCheckList so counts and item state refresh, while a 401 from either request opens
 * Unauthorized and closes this screen.
 */
package com.zenlalix.jmmessage.Checklist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.GetCheckListDetailByEmployee_CHKResult;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.Iteams;
import com.zenlalix.jmmessage.Checklist.ChecklistModal.UpdateEmployeeCheckListIteamStatus_CHKResult;
import com.zenlalix.jmmessage.ClockInForgot;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;

import java.util.ArrayList;

import org.json.JSONObject;

public class CheckList extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and is shared across instances; only
     * GetCheckList.onPostExecute replaces its contents, and every handler indexes it by pos.
     */
    public static ArrayList<Iteams> myChecklistArray = new ArrayList<>();
    /**
     * These static totals are written from the background thread in GetCheckList and keep the
     * server's text as-is.
     */
    public static String ChecklistName;
    public static String TotalItem;
    public static String TotalCompleted;
    public static String TotalOpen;
    public static String TotalSkip;
    public SharedPreferences sp;
    public SharedPreferences.Editor editor;
    public JSONParser jParser = new JSONParser();
    public String TaskName;
    public String Instruction;
    public String Mandatory;
    public String Status;
    String EmpNote = "";
    String urlGetCheckList = "";
    String urlUpdateStatus = "";
    ProgressBar progressBar;
    TextView txtchkName, txtTotalItem, txtTotalCompleted, txtComment, txtTask, txtInstruction, txtMandatory, txtStatus;
    EditText edtNote;
    Button btnComplete, btnSkip, btnReset, btnReview;
    ImageView txtNext, txtPrevious;
    /**
     * Index of the item on screen, taken from the intent's "Pos" extra or the saved "TempP" value;
     * Next and Previous move it by exactly one.
     */
    int pos = 0;
    /**
     * Item count from the last successful load, used to tell whether pos is the last index.
     */
    int TotalTask = 0;
    /**
     * Set by a button handler just before UpdateStatus starts, and read by that task as the status
     * to send and as the first word of the success toast.
     */
    String ChangeStatus = "";
    /**
     * Copied from the current item when a status button is pressed, so the request names the item
     * that was on screen at the time.
     */
    String checklistemployeemapping_Id = "";

    /**
     * Layout and views must exist before GetCheckList finishes, because its onPostExecute writes
     * straight into these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checklistdetails);

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sp.edit();

        // getExtras() returns null when the activity starts without extras, which throws and takes
        // the catch path; saving the values under TempN and TempP lets such a restart reopen the
        // same checklist and item.
        try {
            ChecklistName = getIntent().getExtras().getString("Name", "");
            pos = getIntent().getExtras().getInt("Pos", 0);
            editor.putString("TempN", ChecklistName).commit();
            editor.putInt("TempP", pos).commit();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback to the last saved values, defaulting to an empty name and the first item.
            ChecklistName = sp.getString("TempN", "");
            pos = sp.getInt("TempP", 0);
        }


        txtchkName = (TextView) findViewById(R.id.txtchkName);
        txtTotalItem = (TextView) findViewById(R.id.txtTotalItem);
        txtTotalCompleted = (TextView) findViewById(R.id.txtTotalCompleted);
        txtComment = (TextView) findViewById(R.id.txtComment);
        btnReview = (Button) findViewById(R.id.btnReview);
        txtTask = (TextView) findViewById(R.id.txtTask);
        txtInstruction = (TextView) findViewById(R.id.txtInstruction);
        txtMandatory = (TextView) findViewById(R.id.txtMandatory);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        edtNote = (EditText) findViewById(R.id.edtNote);
        btnComplete = (Button) findViewById(R.id.btnComplete);
        btnSkip = (Button) findViewById(R.id.btnSkip);
        btnReset = (Button) findViewById(R.id.btnReset);
        txtNext = (ImageView) findViewById(R.id.txtNext);
        txtPrevious = (ImageView) findViewById(R.id.txtPrevious);

        // Skip, Complete and Reset differ only in the status string they send; each reads the item
        // at pos, so an empty list throws and is swallowed without sending anything.
        btnSkip.setOnClickListener(v -> {
            try {
                checklistemployeemapping_Id = myChecklistArray.get(pos).checklistemployeemapping_Id;
                ChangeStatus = "Skipped";
                new UpdateStatus().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Sends "Completed" for the item on screen, along with any note typed so far.
        btnComplete.setOnClickListener(v -> {
            try {
                checklistemployeemapping_Id = myChecklistArray.get(pos).checklistemployeemapping_Id;
                ChangeStatus = "Completed";
                new UpdateStatus().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Reset sends "Open", which returns a finished item to the state where the note box and
        // Complete button show again.
        btnReset.setOnClickListener(v -> {
            try {
                checklistemployeemapping_Id = myChecklistArray.get(pos).checklistemployeemapping_Id;
                ChangeStatus = "Open";
                new UpdateStatus().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Opens the review screen without passing extras.
        btnReview.setOnClickListener(v -> {
            try {
                Intent iNextActivity = new Intent(getApplicationContext(), ReviewChecklist.class);
                startActivity(iNextActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Advances one item and re-renders it. A Completed item hides the note box, Complete and
        // Skip and shows only Reset; any other status shows the note box and Complete, and shows
        // Skip only when IsMandatory is exactly the string "true" is not the case.
        txtNext.setOnClickListener(v -> {
            try {
                pos = pos + 1;
                TaskName = myChecklistArray.get(pos).Name;
                Instruction = myChecklistArray.get(pos).Instruction;
                Mandatory = myChecklistArray.get(pos).IsMandatory;
                Status = myChecklistArray.get(pos).Status;
                EmpNote = myChecklistArray.get(pos).EmployeeNotes;

                txtTask.setText(TaskName);
                txtInstruction.setText(Instruction);
                txtComment.setText(EmpNote);

                // IsMandatory is compared as text, so only the exact string "true" counts as
                // mandatory; any other value, such as "True", lets the item be skipped.
                if (Mandatory.equals("true")) {
                    txtMandatory.setText(getResources().getString(R.string.not_skip));
                } else {
                    txtMandatory.setText(getResources().getString(R.string.can_skip));
                }
                txtStatus.setText(getResources().getString(R.string.status) + ": " + Status);
                if (Status.equals("Completed")) {
                    edtNote.setVisibility(View.GONE);
                    btnComplete.setVisibility(View.GONE);
                    btnSkip.setVisibility(View.GONE);
                    btnReset.setVisibility(View.VISIBLE);
                } else {
                    btnReset.setVisibility(View.GONE);
                    edtNote.setVisibility(View.VISIBLE);
                    btnComplete.setVisibility(View.VISIBLE);
                    if (Mandatory.equals("true")) {
                        btnSkip.setVisibility(View.GONE);
                    } else {
                        btnSkip.setVisibility(View.VISIBLE);
                    }
                }
                // Arrow visibility keeps pos in range: at index 0 Previous is hidden, and at the
                // last index Next is hidden. For example, with TotalTask 3 and pos 2, only
                // Previous shows. INVISIBLE keeps each arrow's layout space, so the remaining
                // arrow does not shift.
                if (pos == 0) {
                    txtNext.setVisibility(View.VISIBLE);
                    txtPrevious.setVisibility(View.INVISIBLE);
                } else if (pos == TotalTask - 1) {
                    txtNext.setVisibility(View.INVISIBLE);
                    txtPrevious.setVisibility(View.VISIBLE);
                } else {
                    txtNext.setVisibility(View.VISIBLE);
                    txtPrevious.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Mirrors the Next handler, stepping back one item and applying the same visibility rules.
        txtPrevious.setOnClickListener(v -> {
            try {
                pos = pos - 1;
                TaskName = myChecklistArray.get(pos).Name;
                Instruction = myChecklistArray.get(pos).Instruction;
                Mandatory = myChecklistArray.get(pos).IsMandatory;
                Status = myChecklistArray.get(pos).Status;
                EmpNote = myChecklistArray.get(pos).EmployeeNotes;
                txtTask.setText(TaskName);
                txtInstruction.setText(Instruction);
                txtComment.setText(EmpNote);
                if (Mandatory.equals("true")) {
                    txtMandatory.setText(getResources().getString(R.string.not_skip));
                } else {
                    txtMandatory.setText(getResources().getString(R.string.can_skip));
                }
                txtStatus.setText(getResources().getString(R.string.status) + ": " + Status);
                if (Status.equals("Completed")) {
                    edtNote.setVisibility(View.GONE);
                    btnComplete.setVisibility(View.GONE);
                    btnSkip.setVisibility(View.GONE);
                    btnReset.setVisibility(View.VISIBLE);
                } else {
                    btnReset.setVisibility(View.GONE);
                    edtNote.setVisibility(View.VISIBLE);
                    btnComplete.setVisibility(View.VISIBLE);
                    if (Mandatory.equals("true")) {
                        btnSkip.setVisibility(View.GONE);
                    } else {
                        btnSkip.setVisibility(View.VISIBLE);
                    }
                }
                if (pos == 0) {
                    txtNext.setVisibility(View.VISIBLE);
                    txtPrevious.setVisibility(View.INVISIBLE);
                } else if (pos == TotalTask - 1) {
                    txtNext.setVisibility(View.INVISIBLE);
                    txtPrevious.setVisibility(View.VISIBLE);
                } else {
                    txtNext.setVisibility(View.VISIBLE);
                    txtPrevious.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Both endpoints must be set before the first fetch below, since the tasks read these
        // fields when they run.
        urlGetCheckList = "https://api.service.example/Version29/Mobile.svc/GetCheckListDetailByEmployee_CHK";
        urlUpdateStatus = "https://api.service.example/Version29/Mobile.svc/UpdateEmployeeCheckListIteamStatus_CHK";

        // Initial load; the screen shows no item until this task's onPostExecute renders one.
        new GetCheckList().execute();

    }

    // Loads the checklist items for the current employee
    public class GetCheckList extends AsyncTask<String, String, String> {

        /**
         * Stays 0 unless a reply parses fully. 0 makes onPostExecute clear the list without
         * rendering or redirecting.
         */
        int status = 0;
        /**
         * Items are collected here in the background and handed to the shared list only on the UI
         * thread.
         */
        ArrayList<Iteams> loadedItems = new ArrayList<>();

        /**
         * Builds the request, posts it and maps the named result object to counts and items. Any
         * exception is printed and leaves status at 0.
         */
        @Override
        protected String doInBackground(String... args) {
            try {

                Gson gson = new Gson();

                JSONObject json = new JSONObject();

                // The ids come from static fields set by other screens; on new keys, accumulate
                // behaves like put.
                json.accumulate("ClientID", ClockInForgot.ClientIdActivity);
                json.accumulate("EmployeeTimeCardID", ClockInForgot.EmployeeTimeCardID);
                json.accumulate("CheckListID", Clockin_ChecklistAdapter.CheckListID);
                json.accumulate("EmployeeID", sp.getString("LinkedEmployeeId", ""));
                json.accumulate("WOID", ChecklistItemList.WorkorderId);

                // Device details come from stored preferences, defaulting to "0" or "".
                // UpdateStatus builds the same block.
                JSONObject DeviceDetailObj = new JSONObject();

                DeviceDetailObj.put("UserID", sp.getString("Id", "0"));
                DeviceDetailObj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetailObj.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetailObj.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetailObj.put("Latitude", Dashboard.Latitude);
                DeviceDetailObj.put("Longitude", Dashboard.Longitude);
                DeviceDetailObj.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetailObj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetailObj.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetailObj.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetailObj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetailObj.put("AppStatus", "");
                DeviceDetailObj.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetailObj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetailObj.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", DeviceDetailObj);

                // A null reply leaves status at 0 and loadedItems empty.
                JSONObject json_data = jParser.makeHttpRequest(urlGetCheckList, "POST", json);

                if (json_data != null) {

                    JSONObject jObj = new JSONObject(json_data.toString());

                    // Throws if the reply lacks this key, which skips every assignment below.
                    String temp = jObj.getJSONObject("GetCheckListDetailByEmployee_CHKResult").toString();

                    GetCheckListDetailByEmployee_CHKResult result = gson.fromJson(temp, GetCheckListDetailByEmployee_CHKResult.class);

                    TotalItem = result.record.TotalItems;
                    TotalCompleted = result.record.TotalCompleted;
                    TotalSkip = result.record.TotalSkipped;
                    TotalOpen = result.record.TotalOpen;
                    // TotalTask is the item count; for example, 5 items make 4 the last valid pos.
                    TotalTask = result.record.Iteams.size();

                    for (int i = 0; i < result.record.Iteams.size(); i++) {
                        loadedItems.add(result.record.Iteams.get(i));
                    }
                    Dashboard.AppStatus = result.resultStatus.AppStatus;
                    // parseInt throws on non-numeric text, leaving status at 0 even though the
                    // items above were already collected.
                    status = Integer.parseInt(result.resultStatus.Status);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread, so the list swap and view updates cannot race with the button
         * handlers.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The shared list is refilled on the UI thread, so a failed fetch leaves it empty
            // rather than holding items from an earlier load.
            myChecklistArray.clear();
            myChecklistArray.addAll(loadedItems);
            try {

                // Only status 1 renders. After a status update pos is unchanged, so the same item
                // is redrawn with its refreshed status.
                if (status == 1) {

                    txtchkName.setText(ChecklistName);
                    txtTotalItem.setText(TotalItem);
                    txtTotalCompleted.setText(TotalCompleted);
                    String msg = "Array size:" + myChecklistArray.size();
                    msg = "post pos:" + pos;
                    // If pos is past the end of a shorter refreshed list, this throws, is caught,
                    // and the views keep their previous text.
                    TaskName = myChecklistArray.get(pos).Name;
                    Instruction = myChecklistArray.get(pos).Instruction;
                    Mandatory = myChecklistArray.get(pos).IsMandatory;
                    Status = myChecklistArray.get(pos).Status;
                    EmpNote = myChecklistArray.get(pos).EmployeeNotes;
                    txtTask.setText(TaskName);
                    txtInstruction.setText(Instruction);
                    txtComment.setText(EmpNote);
                    // This Skip visibility is provisional; the Completed branch below overrides
                    // it.
                    if (Mandatory.equals("true")) {
                        btnSkip.setVisibility(View.GONE);
                        txtMandatory.setText(getResources().getString(R.string.not_skip));
                    } else {
                        btnSkip.setVisibility(View.VISIBLE);
                        txtMandatory.setText(getResources().getString(R.string.can_skip));
                    }
                    txtStatus.setText(getResources().getString(R.string.status) + ": " + Status);
                    if (Status.equals("Completed")) {
                        edtNote.setVisibility(View.GONE);
                        btnComplete.setVisibility(View.GONE);
                        btnSkip.setVisibility(View.GONE);
                        btnReset.setVisibility(View.VISIBLE);
                    } else {
                        btnReset.setVisibility(View.GONE);
                        edtNote.setVisibility(View.VISIBLE);
                        btnComplete.setVisibility(View.VISIBLE);
                        if (Mandatory.equals("true")) {
                            btnSkip.setVisibility(View.GONE);
                        } else {
                            btnSkip.setVisibility(View.VISIBLE);
                        }
                    }
                    msg = "pos: " + pos + " Total: " + TotalTask;
                    if (pos == 0) {
                        // Unlike the arrow handlers, the first item shows Next only when more
                        // items follow; with TotalTask 1 both arrows are hidden.
                        txtNext.setVisibility(TotalTask > 1 ? View.VISIBLE : View.INVISIBLE);
                        txtPrevious.setVisibility(View.INVISIBLE);
                    } else if (pos == TotalTask - 1) {
                        txtNext.setVisibility(View.INVISIBLE);
                        txtPrevious.setVisibility(View.VISIBLE);
                    } else {
                        txtNext.setVisibility(View.VISIBLE);
                        txtPrevious.setVisibility(View.VISIBLE);
                    }
                } else if (status == 401) {
                    // A 401 sends the user to the Unauthorized screen and closes this one so it
                    // cannot be returned to.
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a status change for the item picked by the last button press, then refreshes or
     * reports the server's message.
     */
    public class UpdateStatus extends AsyncTask<String, String, String> {
        /**
         * Kept as text and compared with "1" and "401"; the default "0" leads to the error toast.
         */
        String status = "0";
        /**
         * Empty unless the server sends a message, so a failed request shows an empty toast.
         */
        String msg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            try {

                Gson gson = new Gson();

                JSONObject json = new JSONObject();

                json.accumulate("CompletedEmployeeID", sp.getString("LinkedEmployeeId", ""));
                json.accumulate("checklistemployeemapping_Id", CheckList.this.checklistemployeemapping_Id);
                json.accumulate("Status", ChangeStatus);
                // The note box text goes with every status, including Skipped and Open.
                json.accumulate("Note", edtNote.getText().toString());

                JSONObject DeviceDetailObj = new JSONObject();

                DeviceDetailObj.put("UserID", sp.getString("Id", "0"));
                DeviceDetailObj.put("UserDeviceTokenID", sp.getString("UserDeviceTokenID", "0"));
                DeviceDetailObj.put("UserToken", sp.getString("UserToken", "0"));
                DeviceDetailObj.put("DeviceToken", sp.getString("DeviceToken", "0"));
                DeviceDetailObj.put("Latitude", Dashboard.Latitude);
                DeviceDetailObj.put("Longitude", Dashboard.Longitude);
                DeviceDetailObj.put("DeviceName", sp.getString("DeviceName", ""));
                DeviceDetailObj.put("DeviceBrand", sp.getString("DeviceBrand", ""));
                DeviceDetailObj.put("DeviceType", sp.getString("DeviceType", ""));
                DeviceDetailObj.put("DeviceOS", sp.getString("DeviceOS", ""));
                DeviceDetailObj.put("DeviceVersion", sp.getString("DeviceVersion", ""));
                DeviceDetailObj.put("AppStatus", "");
                DeviceDetailObj.put("AppVersionName", sp.getString("AppVersionName", "0"));
                DeviceDetailObj.put("LinkedEmployeeID", sp.getString("LinkedEmployeeId", "0"));
                DeviceDetailObj.put("CompanyID", sp.getString("CompanyID", "0"));

                json.accumulate("DeviceDetail", DeviceDetailObj);

                JSONObject json_data = jParser.makeHttpRequest(urlUpdateStatus, "POST", json);

                // No reply counts as failure, taking the error branch in onPostExecute.
                if (json_data == null) {
                    status = "0";
                } else {

                    JSONObject jObj = new JSONObject(json_data.toString());

                    String temp = jObj.getJSONObject("UpdateEmployeeCheckListIteamStatus_CHKResult").toString();

                    UpdateEmployeeCheckListIteamStatus_CHKResult result = gson.fromJson(temp, UpdateEmployeeCheckListIteamStatus_CHKResult.class);
                    // Status, message and app status all come from the server's resultStatus
                    // block.
                    status = result.resultStatus.Status;
                    msg = result.resultStatus.Message;
                    Dashboard.AppStatus = result.resultStatus.AppStatus;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {

                // On success the note is cleared and the checklist reloaded, so counts and the
                // current item's buttons match the server.
                if (status.equals("1")) {
                    edtNote.setText("");
                    Toast.makeText(getApplicationContext(), ChangeStatus + " Successfully", Toast.LENGTH_LONG).show();
                    new GetCheckList().execute();
                } else if (status.equals("401")) {
                    Intent intent = new Intent(getApplicationContext(), Unauthorized.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Guarded because progressBar is only used here and may still be null.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // Shows the server's message, or an empty text when there was no reply or
                    // parsing failed.
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
