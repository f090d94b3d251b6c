/*
 * Lists areas whose offline work has not yet reached the server and uploads it, one area at a time
 * or all at once. MyAreasListActivity.ScanType picks the source. "AreaScan" reads area templates
 * and pending action rows from the Room database and uploads them through Retrofit. Any other
 * value reads employee scans saved as JSON in default shared preferences and posts them through
 * JSONParser. After a reply status of "1" the local pending data is deleted, the list and
 * MyAreasListActivity's sync count are refreshed, and AllAreaFragment's adapter is notified.
 * Views, lists, the context and the current record live in static fields so the static loader and
 * nested tasks can reach them.
 */
package com.zenlalix.jmmessage.OfflineQRScan.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity;
import com.zenlalix.jmmessage.OfflineQRScan.Adapter.EmpAreaSyncAdapter;
import com.zenlalix.jmmessage.OfflineQRScan.Adapter.PendingAreaAdapter;
import com.zenlalix.jmmessage.OfflineQRScan.Model.ActivityResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.EmpAreaRecord;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.ManageClientAreaCleaningStatus_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.OfflineAreaResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.SyncEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.onDownloadClickListner;
import com.zenlalix.jmmessage.OfflineQRScan.Model.onEmpSyncClickListner;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.ActivityActions;
import com.zenlalix.jmmessage.RoomDB.model.AreaActions;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Because views and lists are static, a newer instance's onCreateView overwrites them, and tasks
 * started earlier then update whichever views were bound last.
 */
public class SyncPendingFragment extends Fragment {

    /**
     * Shared by every static method and task; set by the one-argument constructor and replaced in
     * onCreateView when the fragment's own context differs.
     */
    public static Context context;
    /**
     * Pending areas in AreaScan mode, handed to PendingAreaAdapter; the success and delete
     * handlers remove entries from it before notifying the adapter.
     */
    public static List<OfflineAreaResult> recordsList = new ArrayList<>();
    /**
     * Rebuilt on each setListData call and notified after every local deletion.
     */
    public static PendingAreaAdapter adapter = null;
    ImageView imgDownload;
    public static LinearLayout linearSync;
    /**
     * Overlay shown while a sync-all request is in flight; each sync-all path hides it again when
     * it finishes.
     */
    public static RelativeLayout relativeSync;
    TextView txtDownloadStatus;
    TextView txtMsg;
    /**
     * The record last tapped for sync or removal. The success and delete handlers remove whichever
     * record this holds when they finish, so a second tap before then changes the target.
     */
    public static OfflineAreaResult offlineAreaResultDelete;
    /**
     * Reused by both list builders; onCreateView makes a new one whenever the static context
     * changes.
     */
    public static RecyclerView.LayoutManager mLayoutManager;
    /**
     * Area ids gathered while syncAllClientRecords builds its request; deleteAllClientSyncRecords
     * deletes exactly these ids and then empties the list. An area with several action rows
     * appears once per row.
     */
    public static ArrayList<Integer> AreaIDDelete = new ArrayList<>();

    /**
     * Cleared and refilled with the tapped employee record's NFC ids on each sync tap.
     */
    public static ArrayList<String> NFCRemoveIDs = new ArrayList<>();
    public static RecyclerView recyclerMyArea;
    public static EmpAreaSyncAdapter adapterEmp = null;
    /**
     * Employee-mode records, rebuilt from preferences by getEmpScanArea and passed to
     * EmpAreaSyncAdapter; its size drives the sync count and the sync button's visibility.
     */
    public static List<EmpAreaRecord> EmpRecordsList = new ArrayList<>();

    /**
     * One shared Gson instance used by the static loader and the nested employee tasks for both
     * parsing and serializing.
     */
    public static Gson gson = new Gson();
    public SyncPendingFragment() {
    }

    /**
     * Also prepares the layout manager so the static list builders can run with this context
     * before onCreateView.
     */
    public SyncPendingFragment(Context context) {
        this.context = context;
        mLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL);

    }

    /**
     * Rebuilds the employee list from preferences. EmpQRCodeSize holds a count, EmpQRCode plus an
     * index holds a QR code, and a code counts as pending only while ActiveEmpAreaJson plus that
     * code is non-empty. The displayed record comes from EmpAreaJson plus the code instead.
     */
    public static void getEmpScanArea() {
        try {
            // Cleared first so repeated calls, such as the one after a sync-all, do not duplicate
            // rows.
            EmpRecordsList.clear();

            int empQRCodeSize = PreferenceManager.getDefaultSharedPreferences(context).getInt("EmpQRCodeSize", 0);
            // The bound is inclusive: a stored size of 2 reads EmpQRCode0, EmpQRCode1 and
            // EmpQRCode2.
            for (int i = 0; i <= empQRCodeSize; i++) {
                String qrCode_Local = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpQRCode" + i, "");
                String ActiveEmpAreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("ActiveEmpAreaJson" + qrCode_Local, "");
                if (!ActiveEmpAreaJson.equals("")) {
                    String EmpAreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpAreaJson" + qrCode_Local, "");
                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResult = gson.fromJson(EmpAreaJson, GetEmployeeAreaDetail_offlineResult.class);
                    // The saved JSON may hold the record at the top level or inside a nested
                    // GetEmployeeAreaDetail_offlineResult object; the nested one is used when the
                    // top-level record is null.
                    if (getEmployeeAreaDetail_offlineResult.getRecords() == null) {
                        EmpRecordsList.add(getEmployeeAreaDetail_offlineResult.getGetEmployeeAreaDetail_offlineResult().getRecords());
                    } else {
                        EmpRecordsList.add(getEmployeeAreaDetail_offlineResult.getRecords());
                    }

                }
            }
            // Both branches rebind the adapter so an emptied list also clears the screen; only the
            // sync button and the published count differ.
            if (EmpRecordsList.size() != 0) {
                linearSync.setVisibility(View.VISIBLE);
                setEmpScanListData(EmpRecordsList);
                MyAreasListActivity.UpdateSyncCount(EmpRecordsList.size());
            } else {
                setEmpScanListData(EmpRecordsList);
                MyAreasListActivity.UpdateSyncCount(0);
                linearSync.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Attaches a new EmpAreaSyncAdapter over the given list. A sync tap records the row's NFC ids,
     * shows the activity's progress bar and starts SyncEmpArea with the QR code and row position
     * as strings; SyncEmpArea parses the position back to remove that row.
     */
    public static void setEmpScanListData(List<EmpAreaRecord> recordsList) {
        try {
            recyclerMyArea.setLayoutManager(mLayoutManager);
            recyclerMyArea.setHasFixedSize(true);
            adapterEmp = new EmpAreaSyncAdapter(new onEmpSyncClickListner() {
                @Override
                public void onSync(String qrCode, int pos) {
                    NFCRemoveIDs.clear();
                    MyAreasListActivity.pb.setVisibility(View.VISIBLE);
                    // an area without NFC tags has no NFC list
                    for (int i = 0; recordsList.get(pos).getNfcs() != null && i<recordsList.get(pos).getNfcs().size(); i++){
                        String temp = recordsList.get(pos).getNfcs().get(i);
                        NFCRemoveIDs.add(temp);
                    }
                    // Both arguments are strings because SyncEmpArea is a raw AsyncTask that reads
                    // each argument with toString.
                    new SyncEmpArea().execute(qrCode,String.valueOf(pos));
                }
            }, recordsList, context);
            recyclerMyArea.setAdapter(null);
            recyclerMyArea.setAdapter(adapterEmp);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(context);
        }
    }


    /**
     * AreaScan counterpart of setEmpScanListData. A download tap syncs one area through
     * getSyncRecords, and a remove tap deletes the area locally through deleteSyncAreaActivity.
     * Both first store the record in offlineAreaResultDelete, which their handlers later remove
     * from recordsList.
     */
    private void setListData(List<OfflineAreaResult> recordsList) {
        try {
            recyclerMyArea.setLayoutManager(mLayoutManager);
            recyclerMyArea.setHasFixedSize(true);
            adapter = new PendingAreaAdapter(new onDownloadClickListner() {
                @Override
                public void onDownload(OfflineAreaResult record) {
                    offlineAreaResultDelete=record;
                    // Hidden again in the sync task's onPostExecute.
                    MyAreasListActivity.pb.setVisibility(View.VISIBLE);
                    getSyncRecords(record.getId());
                }

                @Override
                public void onRemoveDownload(OfflineAreaResult record) {
                    offlineAreaResultDelete=record;
                    deleteSyncAreaActivity(record.getId());
                }

                @Override
                public void onDownloadEmpArea(OfflineAreaResult record, String QRCode) {

                }
            }, recordsList, context);
            recyclerMyArea.setAdapter(adapter);
            if (recordsList.size() != 0) {
                linearSync.setVisibility(View.VISIBLE);
            } else {
                linearSync.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(context);
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The fragment may have been built with the no-argument constructor or recreated, leaving
        // the static context stale or null, so the context and layout manager are refreshed from
        // the fragment itself.
        if (getContext() != context) {
            context = getContext();
            mLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL);
        }
        View view = inflater.inflate(R.layout.offline_qrscan_myarealist_tab, container, false);
        recyclerMyArea = (RecyclerView) view.findViewById(R.id.recyclerMyArea);
        linearSync = (LinearLayout) view.findViewById(R.id.linearDownload);
        relativeSync = (RelativeLayout) view.findViewById(R.id.relativeDownloading);
        imgDownload = (ImageView) view.findViewById(R.id.imgDownload);
        txtDownloadStatus = (TextView) view.findViewById(R.id.txtDownloadStatus);
        txtMsg= (TextView) view.findViewById(R.id.txtMsg);
        // The button reads SYNC ALL and the overlay text reads Syncing Areas while a sync-all
        // runs.
        imgDownload.setImageResource(R.drawable.sync);
        txtDownloadStatus.setText("SYNC ALL");
        txtMsg.setText("Syncing Areas...");
        try {
            // A null ScanType throws here, and the catch leaves the list unloaded.
            if(MyAreasListActivity.ScanType.equals("AreaScan")){
                getScanArea();
            }else {
                getEmpScanArea();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Sync-all follows the same ScanType choice as the list load.
        linearSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MyAreasListActivity.ScanType.equals("AreaScan")){
                    syncAllClientRecords();
                }else {
                    new SyncAllEmpArea().execute();
                }
            }
        });

        return view;

    }

    /**
     * Builds the AreaScan list in two passes. First every stored AreaTemplate is copied field by
     * field into an OfflineAreaResult, then only those with at least one AreaActions row are kept.
     * For example, three templates of which one has queued actions give a list and sync count of
     * one. The queries run on the calling thread.
     */
    public void getScanArea(){
        try {
            List<AreaTemplate> areaTemplateList = DatabaseClient.getInstance(context).getAppDatabase().areaTemplateDao().getAll();
            recordsList.clear();
            List<OfflineAreaResult> getList = new ArrayList<>();
            for (int i=0; i<areaTemplateList.size(); i++){
                AreaTemplate temp = areaTemplateList.get(i);
                OfflineAreaResult offlineAreaResult = new OfflineAreaResult();
                offlineAreaResult.setId(temp.getId());
                offlineAreaResult.setAreaName(temp.getAreaName());
                offlineAreaResult.setClientID(temp.getClientID());
                offlineAreaResult.setClientName(temp.getClientName());
                offlineAreaResult.setCleaningStatusName(temp.getCleaningStatusName());
                offlineAreaResult.setIsCleaningNotification(temp.getIsCleaningNotification());
                offlineAreaResult.setPushMessage(temp.getPushMessage());
                offlineAreaResult.setQRCode(temp.getQRCode());
                offlineAreaResult.setQRCodeImageUrl(temp.getQRCodeImageUrl());
                offlineAreaResult.setSqft(temp.getSqft());
                offlineAreaResult.setTotalUsed(temp.getTotalUsed());
                offlineAreaResult.setType(temp.getType());
                offlineAreaResult.setMb_CleaningStatus(temp.getMb_CleaningStatus());
                offlineAreaResult.setMb_InUseStatus(temp.getMb_InUseStatus());
                offlineAreaResult.setMb_DateModified(temp.getMb_DateModified());
                offlineAreaResult.setMb_DateModifiedUTC(temp.getMb_DateModifiedUTC());
                offlineAreaResult.setMb_LastCleanDate(temp.getMb_LastCleanDate());
                offlineAreaResult.setMb_LastCleanedBy(temp.getMb_LastCleanedBy());
                offlineAreaResult.setMb_LastUsageDate(temp.getMb_LastUsageDate());
                offlineAreaResult.setMb_LastUsedBy(temp.getMb_LastUsedBy());
                getList.add(offlineAreaResult);
            }

            // Only areas with pending actions are listed for sync
            for (int i=0; i<getList.size(); i++){
                List<AreaActions> areaActionsList = DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().getAreaRecordById(getList.get(i).getId());
                if (areaActionsList.size() != 0){
                    recordsList.add(getList.get(i));
                }
            }
            // The count is published before the adapter is rebound, and both use the filtered
            // size.
            MyAreasListActivity.UpdateSyncCount(recordsList.size());
            setListData(recordsList);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uploads the queued actions of one area. The body has EmployeeID and a Model array with one
     * entry per AreaActions row for AreaId, each carrying its activity records. A status of "1"
     * deletes those rows locally and drops offlineAreaResultDelete from the list.
     */
    public void getSyncRecords(int AreaId){
        class SyncArea extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // EmployeeID is the LinkedEmployeeId value saved through
                    // SharedPreferenceHelper.
                    jsonObject.put("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));

                    List<AreaActions> recordsArray = DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().getAreaRecordById(AreaId);
                    List<OfflineAreaResult> offlineAreaResultList = new ArrayList<>();
                    for (int i=0; i<recordsArray.size(); i++){
                        AreaActions areaActions = recordsArray.get(i);
                        OfflineAreaResult offlineAreaResult = new OfflineAreaResult();
                        offlineAreaResult.setId(areaActions.getId());
                        offlineAreaResult.setAreaName(areaActions.getAreaName());
                        offlineAreaResult.setClientID(areaActions.getClientID());
                        offlineAreaResult.setClientName(areaActions.getClientName());
                        offlineAreaResult.setEmployeeName(areaActions.getEmployeeName());
                        offlineAreaResult.setCleaningStatusName(areaActions.getCleaningStatusName());
                        offlineAreaResult.setIsCleaningNotification(areaActions.getIsCleaningNotification());
                        offlineAreaResult.setPushMessage(areaActions.getPushMessage());
                        offlineAreaResult.setQRCode(areaActions.getQRCode());
                        offlineAreaResult.setQRCodeImageUrl(areaActions.getQRCodeImageUrl());
                        offlineAreaResult.setSqft(areaActions.getSqft());
                        offlineAreaResult.setTotalUsed(areaActions.getTotalUsed());
                        offlineAreaResult.setType(areaActions.getType());
                        offlineAreaResult.setMb_CleaningStatus(areaActions.getMb_CleaningStatus());
                        offlineAreaResult.setMb_InUseStatus(areaActions.getMb_InUseStatus());
                        offlineAreaResult.setMb_DateModified(areaActions.getMb_DateModified());
                        offlineAreaResult.setMb_DateModifiedUTC(areaActions.getMb_DateModifiedUTC());
                        offlineAreaResult.setMb_LastCleanDate(areaActions.getMb_LastCleanDate());
                        offlineAreaResult.setMb_LastCleanedBy(areaActions.getMb_LastCleanedBy());
                        offlineAreaResult.setMb_LastUsageDate(areaActions.getMb_LastUsageDate());
                        offlineAreaResult.setMb_LastUsedBy(areaActions.getMb_LastUsedBy());
                        // Activity rows are matched on both the action's index and its area id, so
                        // each queued action sends only its own activities.
                        List<ActivityActions> activityActionsList = DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().getActivityRecordById(areaActions.getIndex(),areaActions.getId());
                        ArrayList<ActivityResult> activityResultArrayList = new ArrayList<>();
                        for(int j=0; j<activityActionsList.size(); j++){
                            ActivityActions temp1 = activityActionsList.get(j);
                            ActivityResult result = new ActivityResult();
                            result.setId(temp1.getId());
                            result.setInitid(temp1.getInitid());
                            result.setOrdernumber(temp1.getOrdernumber());
                            result.setName(temp1.getName());
                            result.setDescription(temp1.getDescription());
                            result.setIsmandatory(temp1.getIsmandatory());
                            result.setMb_status(temp1.getMb_status());
                            result.setMb_DateModified(temp1.getMb_DateModified());
                            result.setMb_DateModifiedUTC(temp1.getMb_DateModifiedUTC());
                            activityResultArrayList.add(result);
                        }
                        offlineAreaResult.setActivityrecords(activityResultArrayList);
                        offlineAreaResultList.add(offlineAreaResult);
                    }
                    // The list goes through Gson, then into an org.json array inside the request
                    // object, and the whole object is parsed back into a Gson JsonObject because
                    // the syncArea call takes that type.
                    Gson gson = new Gson();
                    String s = gson.toJson(offlineAreaResultList);
                    jsonObject.put("Model", new JSONArray(s));
                    JsonObject jsonObjectReq = (JsonObject) new JsonParser().parse(jsonObject.toString());
                    Call<ManageClientAreaCleaningStatus_OfflineResult> call = APIClient.getInterface(context).syncArea(jsonObjectReq);
                    // enqueue returns at once, so doInBackground ends and onPostExecute hides the
                    // progress bar before the reply arrives; the callback runs later on the main
                    // thread.
                    call.enqueue(new Callback<ManageClientAreaCleaningStatus_OfflineResult>() {
                        @Override
                        public void onResponse(Call<ManageClientAreaCleaningStatus_OfflineResult> call, Response<ManageClientAreaCleaningStatus_OfflineResult> response) {
                            try {
                                // Only statuses "401", "0" and "1" are handled, and any other
                                // leaves the list as it is. A non-2xx response has a null body,
                                // which throws here and reaches the catch message.
                                if (response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Status.equals("401")){
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                                }else if (response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Status.equals("0")){
                                    Toast.makeText(context, response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                } else if ( response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Status.equals("1")){
                                    Utility.showToastMessage(context, "Sync successfully done!!");
                                    // Local rows are deleted only after "1", so an area the server
                                    // rejects stays queued for another attempt.
                                    DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().deleteAreaActions(AreaId);
                                    DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().deleteActivityActions(AreaId);
                                    recordsList.remove(offlineAreaResultDelete);
                                    MyAreasListActivity.UpdateSyncCount(recordsList.size());
                                    adapter.notifyDataSetChanged();
                                    // AllAreaFragment.adapter must already exist; if it is null
                                    // this throws into the catch after the local rows are already
                                    // gone.
                                    AllAreaFragment.adapter.notifyDataSetChanged();
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                                Utility.showCatchMessage(context);
                            }
                        }

                        @Override
                        public void onFailure(Call<ManageClientAreaCleaningStatus_OfflineResult> call, Throwable t) {

                        }
                    });
                } catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                MyAreasListActivity.pb.setVisibility(View.GONE);
            }

        }
        new SyncArea().execute();

    }

    /**
     * Uploads every queued AreaActions row in one request. Area ids are collected into
     * AreaIDDelete while the body is built, and a status of "1" hands them to
     * deleteAllClientSyncRecords. The overlay shown in onPreExecute is hidden on every outcome:
     * any handled status, an exception in the handler, or a network failure.
     */
    public void syncAllClientRecords() {
        class SyncArea extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Cleared before the background pass so ids from an earlier sync-all are not
                // deleted again.
                AreaIDDelete.clear();
                relativeSync.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));

                    List<AreaActions> recordsArray = DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().getAll();
                    List<OfflineAreaResult> offlineAreaResultList = new ArrayList<>();
                    for (int i=0; i<recordsArray.size(); i++){
                        AreaActions areaActions = recordsArray.get(i);
                        // Recorded for every row sent, so the later deletion covers the areas
                        // whose rows were uploaded.
                        AreaIDDelete.add(areaActions.getId());
                        OfflineAreaResult offlineAreaResult = new OfflineAreaResult();
                        offlineAreaResult.setId(areaActions.getId());
                        offlineAreaResult.setAreaName(areaActions.getAreaName());
                        offlineAreaResult.setClientID(areaActions.getClientID());
                        offlineAreaResult.setClientName(areaActions.getClientName());
                        offlineAreaResult.setEmployeeName(areaActions.getEmployeeName());
                        offlineAreaResult.setCleaningStatusName(areaActions.getCleaningStatusName());
                        offlineAreaResult.setIsCleaningNotification(areaActions.getIsCleaningNotification());
                        offlineAreaResult.setPushMessage(areaActions.getPushMessage());
                        offlineAreaResult.setQRCode(areaActions.getQRCode());
                        offlineAreaResult.setQRCodeImageUrl(areaActions.getQRCodeImageUrl());
                        offlineAreaResult.setSqft(areaActions.getSqft());
                        offlineAreaResult.setTotalUsed(areaActions.getTotalUsed());
                        offlineAreaResult.setType(areaActions.getType());
                        offlineAreaResult.setMb_CleaningStatus(areaActions.getMb_CleaningStatus());
                        offlineAreaResult.setMb_InUseStatus(areaActions.getMb_InUseStatus());
                        offlineAreaResult.setMb_DateModified(areaActions.getMb_DateModified());
                        offlineAreaResult.setMb_DateModifiedUTC(areaActions.getMb_DateModifiedUTC());
                        offlineAreaResult.setMb_LastCleanDate(areaActions.getMb_LastCleanDate());
                        offlineAreaResult.setMb_LastCleanedBy(areaActions.getMb_LastCleanedBy());
                        offlineAreaResult.setMb_LastUsageDate(areaActions.getMb_LastUsageDate());
                        offlineAreaResult.setMb_LastUsedBy(areaActions.getMb_LastUsedBy());
                        List<ActivityActions> activityActionsList = DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().getActivityRecordById(areaActions.getIndex(),areaActions.getId());
                        ArrayList<ActivityResult> activityResultArrayList = new ArrayList<>();
                        for(int j=0; j<activityActionsList.size(); j++){
                            ActivityActions temp1 = activityActionsList.get(j);
                            ActivityResult result = new ActivityResult();
                            result.setId(temp1.getId());
                            result.setInitid(temp1.getInitid());
                            result.setOrdernumber(temp1.getOrdernumber());
                            result.setName(temp1.getName());
                            result.setDescription(temp1.getDescription());
                            result.setIsmandatory(temp1.getIsmandatory());
                            result.setMb_status(temp1.getMb_status());
                            result.setMb_DateModified(temp1.getMb_DateModified());
                            result.setMb_DateModifiedUTC(temp1.getMb_DateModifiedUTC());
                            activityResultArrayList.add(result);
                        }
                        offlineAreaResult.setActivityrecords(activityResultArrayList);
                        offlineAreaResultList.add(offlineAreaResult);
                    }
                    Gson gson = new Gson();
                    String s = gson.toJson(offlineAreaResultList);
                    jsonObject.put("Model", new JSONArray(s));
                    JsonObject jsonObjectReq = (JsonObject) new JsonParser().parse(jsonObject.toString());
                    Call<ManageClientAreaCleaningStatus_OfflineResult> call = APIClient.getInterface(context).syncArea(jsonObjectReq);
                    call.enqueue(new Callback<ManageClientAreaCleaningStatus_OfflineResult>() {
                        @Override
                        public void onResponse(Call<ManageClientAreaCleaningStatus_OfflineResult> call, Response<ManageClientAreaCleaningStatus_OfflineResult> response) {
                            try {
                                if (response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Status.equals("401")){
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                                }else if (response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Status.equals("0")){
                                    Toast.makeText(context, response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                } else if ( response.body().getManageClientAreaCleaningStatus_OfflineResult().getResultStatus().Status.equals("1")){
                                    Utility.showToastMessage(context, "Sync successfully done!!");
                                   // Deletion runs on its own background task; the list and count
                                   // are reset in that task's onPostExecute.
                                   deleteAllClientSyncRecords();
                                }
                                relativeSync.setVisibility(View.GONE);
                            } catch (Exception e){
                                e.printStackTrace();
                                relativeSync.setVisibility(View.GONE);
                                Utility.showCatchMessage(context);
                            }
                        }

                        @Override
                        public void onFailure(Call<ManageClientAreaCleaningStatus_OfflineResult> call, Throwable t) {
                            relativeSync.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                MyAreasListActivity.pb.setVisibility(View.GONE);
            }

        }
        new SyncArea().execute();

    }

    /**
     * Deletes the area and activity action rows for each id in AreaIDDelete off the main thread,
     * then resets the AreaScan screen. It clears recordsList rather than reloading it, sets the
     * count to 0 and hides the sync button. Only ids gathered when the request was built are
     * deleted.
     */
    public void deleteAllClientSyncRecords(){
        class DeleteAreaActivity extends AsyncTask<Void, Void, String> {

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    for (int i=0; i<AreaIDDelete.size(); i++){
                        int id=AreaIDDelete.get(i);
                        DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().deleteAreaActions(id);
                        DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().deleteActivityActions(id);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Cleared without reloading, since every listed area had its action rows included
                // in the sync-all request.
                recordsList.clear();
                AreaIDDelete.clear();
                adapter.notifyDataSetChanged();
                AllAreaFragment.adapter.notifyDataSetChanged();
                MyAreasListActivity.UpdateSyncCount(0);
                linearSync.setVisibility(View.GONE);
            }


        }
        new DeleteAreaActivity().execute();
    }

    /**
     * Removes an area completely from local storage, not only its queued actions. The template,
     * activity records, area actions, activity actions and NFC rows are all deleted by the same
     * id. Afterwards offlineAreaResultDelete is dropped from the list and the count updated.
     */
    public void deleteSyncAreaActivity(int id) {
        class DeleteAreaActivity extends AsyncTask<Void, Void, String> {

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // All deletes share one try, so an exception skips the remaining deletes while
                    // onPostExecute still removes the list entry.
                    DatabaseClient.getInstance(context).getAppDatabase().areaTemplateDao().deleteAreaTemplate(id);
                    DatabaseClient.getInstance(context).getAppDatabase().activityRecordDao().deleteActivityRecord(id);
                    DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().deleteAreaActions(id);
                    DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().deleteActivityActions(id);
                    DatabaseClient.getInstance(context).getAppDatabase().nfcsDao().deleteNfcsReccord(id);
                } catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                recordsList.remove(offlineAreaResultDelete);
                adapter.notifyDataSetChanged();
                AllAreaFragment.adapter.notifyDataSetChanged();

                MyAreasListActivity.UpdateSyncCount(recordsList.size());
            }


        }
        new DeleteAreaActivity().execute();
    }

    /**
     * Employee-mode sync-all. It merges the record lists from every active ActiveEmpAreaJson entry
     * into one GetEmployeeAreaDetail_offlineResult and posts it with CompanyID and EmployeeID. On
     * status "1" it removes each active ActiveEmpAreaJson key, then rebuilds the list with
     * getEmpScanArea. As a raw AsyncTask, it passes results to onPostExecute through the status
     * and msg fields.
     */
    public static class SyncAllEmpArea extends AsyncTask {

        /**
         * Stays empty when the request or parsing fails, which sends onPostExecute down the
         * failure branch.
         */
        String status = "";
        String msg = "";
        public JSONParser jParser = new JSONParser();
        String qrcodeTemp;
        /**
         * Saved in doInBackground so onPostExecute walks the same number of codes.
         */
        int QRSize;

        /**
         * Same endpoint as SyncEmpArea; both read the reply under the
         * SyncEmployeeAreaDetail_offlineResult key.
         */
        String urlDownloadEmpArea = "https://api.facility-app.example/Version29/Mobile.svc/SyncEmployeeAreaDetail_offline";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Covers the list until onPostExecute hides it, whatever the outcome.
            relativeSync.setVisibility(View.VISIBLE);
        }

        @Override
        protected Object doInBackground(Object... objects) {
            try {
                GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResult = new GetEmployeeAreaDetail_offlineResult();
                ArrayList<EmpAreaRecord> EmpScannedRecordList = new ArrayList<>();
                QRSize = PreferenceManager.getDefaultSharedPreferences(context).getInt("EmpQRCodeSize", 0);
                // Collect every active scanned record into one request
                for (int i = 0; i < QRSize; i++) {
                    String qrCode_Local = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpQRCode" + i, "");
                    String ActiveEmpAreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("ActiveEmpAreaJson" + qrCode_Local, "");
                    // Parsed before the emptiness check. Gson returns null for an empty string,
                    // and the check below keeps that null from being used.
                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResultVal = gson.fromJson(ActiveEmpAreaJson, GetEmployeeAreaDetail_offlineResult.class);
                    if (!ActiveEmpAreaJson.equals("")) {
                        for (int j=0; j<getEmployeeAreaDetail_offlineResultVal.getRecordList().size();j++){
                            EmpScannedRecordList.add(getEmployeeAreaDetail_offlineResultVal.getRecordList().get(j));
                        }
                    }
                }
                // Wrapping the merged list in the same result type gives the server one record
                // list covering all codes.
                getEmployeeAreaDetail_offlineResult.setRecordList(EmpScannedRecordList);
                String ConcateString = gson.toJson(getEmployeeAreaDetail_offlineResult);
                JSONObject jsonObjectReq = new JSONObject(ConcateString);
                // accumulate adds each id to the serialized object, or turns an existing value
                // under that key into an array.
                jsonObjectReq.accumulate("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
                jsonObjectReq.accumulate("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
                // The POST runs on this background thread; a null reply is only logged and leaves
                // status empty.
                JSONObject jsonObject = jParser.makeHttpRequest(urlDownloadEmpArea, "POST", jsonObjectReq);
                if (jsonObject == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObjectResult = new JSONObject(jsonObject.toString()).getJSONObject("SyncEmployeeAreaDetail_offlineResult");
                    SyncEmployeeAreaDetail_offlineResult empScannedModel = gson.fromJson(jsonObjectResult.toString(), SyncEmployeeAreaDetail_offlineResult.class);
                    ResultStatus resultStatus = empScannedModel.resultStatus;
                    status = resultStatus.Status;
                    msg = resultStatus.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(Object s) {
            super.onPostExecute(s);
            try {
                MyAreasListActivity.pb.setVisibility(View.GONE);
                linearSync.setVisibility(View.GONE);
                relativeSync.setVisibility(View.GONE);
                // Only the ActiveEmpAreaJson keys are removed; EmpAreaJson and the EmpQRCode
                // entries stay, and the getEmpScanArea call below no longer lists these codes.
                if (status.equals("1")) {
                    for (int i = 0; i < QRSize; i++) {
                        String qrCode_Local = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpQRCode" + i, "");
                        String ActiveEmpAreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("ActiveEmpAreaJson" + qrCode_Local, "");
                        if (!ActiveEmpAreaJson.equals("")) {
                            PreferenceManager.getDefaultSharedPreferences(context).edit().remove("ActiveEmpAreaJson" + qrCode_Local).apply();
                        }
                    }
                } else {
                    // msg is empty when no reply was parsed, so the toast then has no text.
                    Utility.showToastMessage(context, msg);
                }
                // Called on both outcomes; it shows the sync button again if any codes are still
                // active.
                getEmpScanArea();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Syncs one employee-scanned area. It takes the QR code and adapter position as arguments and
     * posts that code's ActiveEmpAreaJson with CompanyID and EmployeeID. On status "1" it removes
     * the row from the adapter and removes the code's ActiveEmpAreaJson key, so the code is no
     * longer pending.
     */
    public static class SyncEmpArea extends AsyncTask {

        /**
         * The row position from the tap in setEmpScanListData, kept as a string and parsed in
         * onPostExecute.
         */
        public String pos;
        String status = "";
        String msg = "";
        public JSONParser jParser = new JSONParser();
        String qrcodeTemp;

        String urlDownloadEmpArea = "https://api.facility-app.example/Version29/Mobile.svc/SyncEmployeeAreaDetail_offline";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... objects) {
            try {
                qrcodeTemp = objects[0].toString();
                pos = objects[1].toString();
                // An empty value makes the JSONObject constructor throw, so no request is sent and
                // status stays empty.
                String  ActiveEmpAreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("ActiveEmpAreaJson" +objects[0].toString(), "");

                JSONObject jsonObjectReq = new JSONObject(ActiveEmpAreaJson);
                jsonObjectReq.accumulate("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
                jsonObjectReq.accumulate("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
                JSONObject jsonObject = jParser.makeHttpRequest(urlDownloadEmpArea, "POST", jsonObjectReq);
                if (jsonObject == null) {
                    Timber.d("No Data Found");
                } else {
                    JSONObject jsonObjectResult = new JSONObject(jsonObject.toString()).getJSONObject("SyncEmployeeAreaDetail_offlineResult");
                    SyncEmployeeAreaDetail_offlineResult syncEmployeeAreaDetail_offlineResult = gson.fromJson(jsonObjectResult.toString(), SyncEmployeeAreaDetail_offlineResult.class);
                    ResultStatus resultStatus = syncEmployeeAreaDetail_offlineResult.resultStatus;
                    status = resultStatus.Status;
                    msg = resultStatus.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(Object s) {
            super.onPostExecute(s);
            try {
                MyAreasListActivity.pb.setVisibility(View.GONE);
                if (status.equals("1")) {
                    String EmpAreaJson = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpAreaJson" + qrcodeTemp, "");
                    GetEmployeeAreaDetail_offlineResult getEmployeeAreaDetail_offlineResult = gson.fromJson(EmpAreaJson, GetEmployeeAreaDetail_offlineResult.class);
                    // Removal uses the position captured when the row was tapped.
                    adapterEmp.removeRecord(Integer.parseInt(pos));

                    // The size is read from EmpRecordsList, the list getEmpScanArea handed to the
                    // adapter, after the removal.
                    if (EmpRecordsList.size() == 0) {
                        linearSync.setVisibility(View.GONE);
                    } else {
                        linearSync.setVisibility(View.VISIBLE);
                    }
                    MyAreasListActivity.UpdateSyncCount(EmpRecordsList.size());
                    AllAreaFragment.adapter.notifyDataSetChanged();
                    // Removing this key keeps the code out of the next getEmpScanArea rebuild.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().remove("ActiveEmpAreaJson" + qrcodeTemp).apply();
                    Utility.showToastMessage(context, "Sync successfully done!!");
                } else {
                    Utility.showToastMessage(context, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
