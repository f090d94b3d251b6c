/*
 * Lists the employee's areas and downloads them for offline scanning, in one of two modes chosen
 * by MyAreasListActivity.ScanType. In "AreaScan" mode, area records fetched through the Retrofit
 * interface are split into an area template, its activity records and its NFC codes, and
 * background tasks write these to the Room database. In any other mode, employee areas are fetched
 * through JSONParser and each is kept as a JSON string in the default SharedPreferences, keyed by
 * QR code and by each NFC code, with numbered EmpQRCode slots and an EmpQRCodeSize count that list
 * the stored codes. Views, adapter and context live in static fields, so onCreateView must run
 * before setListData or any download result that refreshes the adapter or toggles the panels.
 * Server replies follow one convention: status "401" opens the unauthorized screen, "0" shows the
 * server message, and anything else is handled as success.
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.Modal.ResultStatus;
import com.zenlalix.jmmessage.OfflineQRScan.Activity.MyAreasListActivity;
import com.zenlalix.jmmessage.OfflineQRScan.Adapter.MyAreasListAdapter;
import com.zenlalix.jmmessage.OfflineQRScan.Model.ActivityResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.EmpAreaRecord;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetAllClientAreaDetail_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetAllEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetClientAreaDetail_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetClientAreaList_OfflineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.GetEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.OfflineAreaResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.SyncEmployeeAreaDetail_offlineResult;
import com.zenlalix.jmmessage.OfflineQRScan.Model.onDownloadClickListner;
import com.zenlalix.jmmessage.OfflineQRScan.Model.records;
import com.zenlalix.jmmessage.QRScan.QrCodeScannerActivity;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.RoomDB.database.DatabaseClient;
import com.zenlalix.jmmessage.RoomDB.model.ActivityRecord;
import com.zenlalix.jmmessage.RoomDB.model.AreaTemplate;
import com.zenlalix.jmmessage.RoomDB.model.NfcsReccord;
import com.zenlalix.jmmessage.WrapContentLinearLayoutManager;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views and collaborators sit in static fields so the static download methods and nested tasks can
 * reach them without an instance; each onCreateView overwrites them, so only the most recently
 * created view is refreshed by later callbacks.
 */
public class AllAreaFragment extends Fragment {
    /**
     * Assigned in onCreateView and read by setListData, which attaches the layout manager and
     * adapter to it.
     */
    public static RecyclerView recyclerMyArea;
    /**
     * Replaced on every setListData call; download, delete and sync callbacks call
     * notifyDataSetChanged on whichever adapter is current at that moment.
     */
    public static MyAreasListAdapter adapter;
    TextView txtDownloadStatus, txtMsg;
    ImageView imgDownload;
    /**
     * Shared by the nested tasks to map reply JSON onto the result models.
     */
    public static Gson  gson = new Gson();
    /**
     * The "DOWNLOAD ALL" control; both bulk download paths hide it once their reply has been
     * handled.
     */
    public static LinearLayout linearDownload;
    /**
     * Progress panel shown while a bulk download runs and hidden on success, failure and
     * exceptions alike.
     */
    public static RelativeLayout relativeDownloading;
    /**
     * A layout manager can be attached to only one RecyclerView, so onCreateView builds a new one
     * whenever the context it holds is replaced.
     */
    public static RecyclerView.LayoutManager mLayoutManager;
    /**
     * Used for preferences, the database, Retrofit, dialogs and toasts; the unauthorized path
     * casts it to Activity, so it must be an Activity context for that branch to work.
     */
    public static Context context;
    public static Boolean isDownloadVisible;

    /**
     * Used when the fragment is created without a context; onCreateView then fills context and
     * mLayoutManager from getContext().
     */
    public AllAreaFragment() {
    }

    /**
     * Stores the context statically and prepares a vertical layout manager before the view exists.
     */
    public AllAreaFragment(Context ctx) {
        context = ctx;
        mLayoutManager = new WrapContentLinearLayoutManager(ctx, RecyclerView.VERTICAL);

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Covers both the no-argument constructor, where context is null, and a stale context left
        // by an earlier instance; either way the layout manager is rebuilt for the new context.
        if (getContext() != context) {
            context = getContext();
            mLayoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL);
        }
        View v = inflater.inflate(R.layout.offline_qrscan_myarealist_tab, container, false);
        recyclerMyArea = (RecyclerView) v.findViewById(R.id.recyclerMyArea);
        linearDownload = (LinearLayout) v.findViewById(R.id.linearDownload);
        relativeDownloading = (RelativeLayout) v.findViewById(R.id.relativeDownloading);
        imgDownload = (ImageView) v.findViewById(R.id.imgDownload);
        txtDownloadStatus = (TextView) v.findViewById(R.id.txtDownloadStatus);
        txtMsg = (TextView) v.findViewById(R.id.txtMsg);
        // Labels and icon are set here rather than taken from the layout, so the layout's own text
        // is overwritten every time the view is created.
        imgDownload.setImageResource(R.drawable.downloading);
        txtDownloadStatus.setText("DOWNLOAD ALL");
        txtMsg.setText("Downloading Areas...");
        try {
            // If recordsList is null the size call throws before the click listener is attached,
            // so the download-all control gets no handler for this view.
            Timber.d("Size: " + MyAreasListActivity.recordsList.size());
            // Shows the records the activity already holds; getMyAreaList can later replace them
            // with a fresh server list.
            setListData(MyAreasListActivity.recordsList);
            linearDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "AreaScan" takes the Retrofit bulk download into Room; every other scan type
                    // takes the preferences-based AsyncTask.
                    if (MyAreasListActivity.ScanType.equals("AreaScan")) {
                        getDownloadAllClientAreas();
                    } else {
                        new getDownloadAllEmpAreas().execute();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return v;
    }


    /**
     * Turns the server's records into OfflineAreaResult rows and installs a fresh adapter whose
     * callbacks drive download, delete and sync for each row. It reads only static state, so
     * recyclerMyArea and mLayoutManager must already be set; any exception drops the whole refresh
     * and shows the shared catch message.
     */
    public static void setListData(List<records> Records) {
        try {
            ArrayList<OfflineAreaResult> myData = new ArrayList<>();
            for (int i = 0; i < Records.size(); i++) {
                records RecObj = Records.get(i);
                OfflineAreaResult RecObjNew = new OfflineAreaResult();
                RecObjNew.setId(RecObj.getId());
                RecObjNew.setAreaName(RecObj.getAreaname());
                RecObjNew.setClientID(RecObj.getClientid());
                RecObjNew.setClientName(RecObj.getClientname());
                RecObjNew.setCleaningStatusName(RecObj.getCleaningstatusname());
                // The notification flag and the cleaning and in-use statuses are read from
                // QrCodeScannerActivity's static fields, not from the record, so every row in one
                // call gets the same three values.
                RecObjNew.setIsCleaningNotification(String.valueOf(QrCodeScannerActivity.NotificationAPICall));
                RecObjNew.setQRCode(RecObj.getQrcode());
                RecObjNew.setQRCodeImageUrl(RecObj.getQrcodeurl());
                RecObjNew.setSqft(RecObj.getSqft());
                RecObjNew.setType(RecObj.getType());
                RecObjNew.setMb_CleaningStatus(QrCodeScannerActivity.CleaningStatus);
                RecObjNew.setMb_InUseStatus(QrCodeScannerActivity.InUseStatus);
                RecObjNew.setMb_LastCleanDate(RecObj.getLastcleandate());
                RecObjNew.setMb_LastCleanedBy(RecObj.getLastcleanedby());
                RecObjNew.setMb_LastUsageDate(RecObj.getLastusagedate());
                RecObjNew.setMb_LastUsedBy(RecObj.getLastusedby());
                // The NFC list is copied item by item; a record whose NFC list is null throws here
                // and the outer catch abandons the entire list.
                ArrayList<String> nfcs = new ArrayList<>();
                for (int j = 0; j < RecObj.getNfcs().size(); j++)
                    nfcs.add(RecObj.getNfcs().get(j));
                RecObjNew.setNfcs(nfcs);
                RecObjNew.setShouldallowemployeeofflinescan(RecObj.getShouldallowemployeeofflinescan());
                myData.add(RecObjNew);

            }
            recyclerMyArea.setLayoutManager(mLayoutManager);
            // Tells the RecyclerView its own size does not depend on the adapter's contents, so
            // item changes do not trigger a re-measure of the list itself.
            recyclerMyArea.setHasFixedSize(true);
            // The three callbacks below are the only way rows start downloads, deletions and
            // syncs; each shows the shared progress bar first.
            adapter = new MyAreasListAdapter(new onDownloadClickListner() {
                @Override
                public void onRemoveDownload(OfflineAreaResult item) {
                    // The spinner is shown before the confirmation dialog appears, so it stays
                    // visible while the dialog is open.
                    MyAreasListActivity.pb.setVisibility(View.VISIBLE);
                    Timber.d("record: " + item.getId());
                    Timber.d("QRCode: " + item.getQRCode());
                    Timber.d("ScanType: " + MyAreasListActivity.ScanType);
                    try {
                        // The dialog is not cancelable, so it closes only through the yes or no
                        // button.
                        AlertDialog.Builder alert_box = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                        alert_box.setMessage("Please sync all your work as this action will delete offline work.").setCancelable(false)
                                .setPositiveButton(context.getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                                    try {
                                        // Room-backed areas are deleted by area id in the
                                        // background; employee areas are removed from preferences
                                        // right here on the UI thread.
                                        if (MyAreasListActivity.ScanType.equals("AreaScan")) {
                                            deleteSyncAreaActivity(item.getId());
                                        } else {
                                            Timber.d("QRCode: " + item.getQRCode());
                                            // ActiveEmpAreaJson holds the area's unsynced offline
                                            // work, which SyncEmpArea uploads; removing it
                                            // discards that work, which is what the dialog warns
                                            // about.
                                            PreferenceManager.getDefaultSharedPreferences(context).edit().remove("ActiveEmpAreaJson" + item.getQRCode()).apply();
                                            Timber.d("QRCode: " + item.getQRCode());
                                            // Drops the stored area JSON that scans of this QR
                                            // code read, so the area is no longer available
                                            // offline.
                                            PreferenceManager.getDefaultSharedPreferences(context).edit().remove("EmpAreaJson" + item.getQRCode()).apply();
                                            int size = PreferenceManager.getDefaultSharedPreferences(context).getInt("EmpQRCodeSize", 0);
                                            Timber.d("QRSize: " + size);
                                            // The loop runs through index size inclusive; that
                                            // slot is past the last used one, reads the default
                                            // "", and so can never match a real code. Every slot
                                            // holding the code is cleared, including duplicates
                                            // left by repeated downloads.
                                            for (int j = 0; j <= size; j++) {
                                                String qrTe = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpQRCode" + j, "");
                                                Timber.d("qrTe: " + qrTe);
                                                if (qrTe.equals(item.getQRCode())) {
                                                    PreferenceManager.getDefaultSharedPreferences(context).edit().remove("EmpQRCode" + j).apply();
                                                }
                                            }
                                            // The count drops only past slots left empty at the
                                            // end, so the next download never takes a slot that
                                            // still holds another area's code.
                                            while (size > 0 && PreferenceManager.getDefaultSharedPreferences(context).getString("EmpQRCode" + (size - 1), "").equals("")) {
                                                size--;
                                            }
                                            // Worked example: slots 0=A, 1=B, 2=C with size 3.
                                            // Removing C clears slot 2 and the trim lowers size to
                                            // 2. Removing B instead clears slot 1, slot 2 still
                                            // holds C, so size stays 3 and slot 1 is a gap.
                                            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("EmpQRCodeSize", size).apply();
                                            Timber.d("NFC: " + item.getNfcs());
                                            // Each NFC code of the area was stored as a key to the
                                            // same area JSON, so those keys are removed too; a
                                            // null NFC list simply skips this step.
                                            if (item.getNfcs() != null) {
                                                Timber.d("NFC size: " + item.getNfcs().size());
                                                for (int i = 0; i < item.getNfcs().size(); i++) {
                                                    PreferenceManager.getDefaultSharedPreferences(context).edit().remove("EmpNFCJson" + item.getNfcs().get(i)).apply();
                                                }
                                            }
                                            // Only the preferences path refreshes here; the Room
                                            // path refreshes in deleteSyncAreaActivity after its
                                            // background deletes finish.
                                            adapter.notifyDataSetChanged();
                                        }
                                        // Reached only when every step above completed; an
                                        // exception skips it, leaving the spinner visible and the
                                        // dialog open.
                                        MyAreasListActivity.pb.setVisibility(View.GONE);
                                        dialog.dismiss();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }).setNegativeButton(context.getResources().getString(R.string.no_lbl), (dialog, id) -> {
                                    dialog.dismiss();
                                });
                        AlertDialog alert = alert_box.create();
                        alert.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownload(OfflineAreaResult item) {
                    MyAreasListActivity.pb.setVisibility(View.VISIBLE);
                    Timber.d("record: " + item.getId());
                    Timber.d("ScanType: " + MyAreasListActivity.ScanType);
                    if (MyAreasListActivity.ScanType.equals("AreaScan")) {
                        // Area-scan rows download through Retrofit into Room; other rows fetch the
                        // employee area by its id into preferences.
                        getDownloadAreas(String.valueOf(item.getId()));
                    } else {
                        new GetEmpArea().execute(String.valueOf(item.getId()));
                    }
                }

                @Override
                public void onDownloadEmpArea(OfflineAreaResult item, String click) {
                    MyAreasListActivity.pb.setVisibility(View.VISIBLE);
                    if (click.equals("sync")) {
                        new SyncEmpArea().execute(String.valueOf(item.getQRCode()));
                    } else {
                        new GetEmpArea().execute(String.valueOf(item.getId()));
                    }
                }
            }, myData, context);
            // Setting null first detaches the previous adapter before the new one, built from
            // fresh data, is attached.
            recyclerMyArea.setAdapter(null);
            recyclerMyArea.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Fetches the employee's area list for the company and refreshes the list with it. Though not
     * static, it uses only the shared static state.
     */
    public void getMyAreaList() {
        try {
            MyAreasListActivity.pb.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            // Both ids come from the app's own SharedPreferenceHelper store, not from the default
            // preferences used for offline areas.
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            APIClient.getInterface(context).getClientAreaList(jsonObject)
                    .enqueue(new Callback<GetClientAreaList_OfflineResult>() {
                        @Override
                        public void onFailure(Call<GetClientAreaList_OfflineResult> call, Throwable t) {
                            MyAreasListActivity.pb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<GetClientAreaList_OfflineResult> call, Response<GetClientAreaList_OfflineResult> response) {
                            try {
                                // A reply without a body, such as an HTTP error, throws here; the
                                // catch then hides the spinner and shows the shared catch message.
                                if (response.body().getGetClientAreaList_OfflineResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                                } else {
                                    if (response.body().getGetClientAreaList_OfflineResult().getResultStatus().Status.equals("0")) {
                                        Toast.makeText(context, response.body().getGetClientAreaList_OfflineResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The area count in the activity is updated only for a
                                        // non-empty list, but an empty list still reaches
                                        // setListData, which then shows no rows.
                                        if (response.body().getGetClientAreaList_OfflineResult().getRecords().size() != 0) {
                                            MyAreasListActivity.UpdateAreaCount(response.body().getGetClientAreaList_OfflineResult().getRecords().size());
                                        }
                                        setListData(response.body().getGetClientAreaList_OfflineResult().getRecords());
                                    }
                                }
                                // Runs after the unauthorized, message and success branches alike.
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                                Utility.showCatchMessage(context);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Downloads one client area by id. The request carries AreaID, EmployeeID and the device
     * detail object, and a successful reply's single record is handed to
     * getDownloadAreasTemplates.
     */
    public static void getDownloadAreas(String AreaId) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("AreaID", AreaId);
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(context));
            Timber.d("request: " + jsonObject);

            APIClient.getInterface(context).getClientAreaTemplates(jsonObject)
                    .enqueue(new Callback<GetClientAreaDetail_OfflineResult>() {
                        @Override
                        public void onFailure(Call<GetClientAreaDetail_OfflineResult> call, Throwable t) {
                            // A network failure only hides the spinner; no message is shown.
                            MyAreasListActivity.pb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<GetClientAreaDetail_OfflineResult> call, Response<GetClientAreaDetail_OfflineResult> response) {
                            try {
                                if (response.body().getGetClientAreaDetail_OfflineResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                                } else {
                                    if (response.body().getGetClientAreaDetail_OfflineResult().getResultStatus().Status.equals("0")) {
                                        Toast.makeText(context, response.body().getGetClientAreaDetail_OfflineResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Here getRecords returns one OfflineAreaResult, not a
                                        // list, which is why it goes straight to the template
                                        // writer.
                                        getDownloadAreasTemplates(response.body().getGetClientAreaDetail_OfflineResult().getRecords());
                                    }
                                }
                                // The spinner is hidden as soon as the reply is handled, while the
                                // database inserts started above are still running; those tasks
                                // hide it again when they finish.
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                                Utility.showCatchMessage(context);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Writes one area to Room as an AreaTemplate row plus one ActivityRecord per activity and one
     * NfcsReccord per NFC code, each batch in its own background task. A null record does nothing;
     * errors are only printed.
     */
    public static void getDownloadAreasTemplates(OfflineAreaResult areaResultRecord) {
        try {
            if (areaResultRecord != null) {
                Timber.d("Template Record: " + areaResultRecord);
                // Fields are copied one by one from the reply model into the Room entity; a field
                // added to one model must be copied here to be saved.
                AreaTemplate areaTemplate = new AreaTemplate();
                areaTemplate.setId(areaResultRecord.getId());
                areaTemplate.setAreaName(areaResultRecord.getAreaName());
                areaTemplate.setClientID(areaResultRecord.getClientID());
                areaTemplate.setClientName(areaResultRecord.getClientName());
                areaTemplate.setEmployeeName(areaResultRecord.getEmployeeName());
                areaTemplate.setCleaningStatusName(areaResultRecord.getCleaningStatusName());
                areaTemplate.setIsCleaningNotification(areaResultRecord.getIsCleaningNotification());
                areaTemplate.setPushMessage(areaResultRecord.getPushMessage());
                areaTemplate.setQRCode(areaResultRecord.getQRCode());
                areaTemplate.setQRCodeImageUrl(areaResultRecord.getQRCodeImageUrl());
                areaTemplate.setSqft(areaResultRecord.getSqft());
                areaTemplate.setTotalUsed(areaResultRecord.getTotalUsed());
                areaTemplate.setType(areaResultRecord.getType());
                areaTemplate.setMb_CleaningStatus(areaResultRecord.getMb_CleaningStatus());
                areaTemplate.setMb_InUseStatus(areaResultRecord.getMb_InUseStatus());
                areaTemplate.setMb_DateModified(areaResultRecord.getMb_DateModified());
                areaTemplate.setMb_DateModifiedUTC(areaResultRecord.getMb_DateModifiedUTC());
                areaTemplate.setMb_LastCleanDate(areaResultRecord.getMb_LastCleanDate());
                areaTemplate.setMb_LastCleanedBy(areaResultRecord.getMb_LastCleanedBy());
                areaTemplate.setMb_LastUsageDate(areaResultRecord.getMb_LastUsageDate());
                areaTemplate.setMb_LastUsedBy(areaResultRecord.getMb_LastUsedBy());
                areaTemplate.setPublicscanurl(areaResultRecord.getPublicscanurl());
                // Local task classes can use areaTemplate and the lists below because those locals
                // are effectively final. AsyncTask.execute runs tasks on one serial background
                // executor, so the template, then the activities, then the NFC codes are inserted
                // in that order.
                class downloadAreaTemplate extends AsyncTask<Void, Void, Void> {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            // An insert failure is only printed; the activity and NFC tasks still
                            // run, so child rows can exist without a template.
                            DatabaseClient.getInstance(context).getAppDatabase().areaTemplateDao().insert(areaTemplate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // With no activities, this is the last visible step for the template, so
                        // it refreshes the list and hides the spinner; otherwise downloadActivity
                        // does that after its inserts.
                        if (areaResultRecord.getActivityrecords().size() == 0) {
                            try {
                                adapter.notifyDataSetChanged();
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                            } catch (Exception em) {
                                em.printStackTrace();
                            }
                        }
                    }

                }
                new downloadAreaTemplate().execute();
                // Activity records are built on the calling thread while the template insert may
                // already be running, which is safe because they share no mutable data.
                ArrayList<ActivityRecord> activityRecordArrayList = new ArrayList<>();
                // A null activity list throws here after the template task has started; the outer
                // catch stops the method, so the template is saved without activities or NFC rows.
                for (int i = 0; i < areaResultRecord.getActivityrecords().size(); i++) {
                    ActivityResult result = areaResultRecord.getActivityrecords().get(i);
                    ActivityRecord record = new ActivityRecord();
                    record.setId(result.getId());
                    record.setInitid(result.getInitid());
                    // Each activity row carries its parent area id, which is the key
                    // deleteSyncAreaActivity uses to remove them later.
                    record.setAreaId(areaResultRecord.getId());
                    record.setName(result.getName());
                    record.setDescription(result.getDescription());
                    record.setIsmandatory(result.getIsmandatory());
                    record.setOrdernumber(result.getOrdernumber());
                    record.setMb_status(result.getMb_status());
                    record.setMb_DateModified(result.getMb_DateModified());
                    record.setMb_DateModifiedUTC(result.getMb_DateModifiedUTC());
                    activityRecordArrayList.add(record);
                }

                class downloadActivity extends AsyncTask<Void, Void, Void> {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            // One insert per record; an exception ends the loop, leaving rows
                            // inserted before it in place.
                            for (int i = 0; i < activityRecordArrayList.size(); i++) {
                                DatabaseClient.getInstance(context).getAppDatabase().activityRecordDao().insert(activityRecordArrayList.get(i));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // Runs on the UI thread after all activity inserts, so the list refresh
                        // and spinner hide follow the writes.
                        adapter.notifyDataSetChanged();
                        MyAreasListActivity.pb.setVisibility(View.GONE);
                    }

                }
                new downloadActivity().execute();

                // Each NFC row stores the area id as a string plus the area's QR code, linking a
                // tag to its area and code.
                ArrayList<NfcsReccord> nfcRecordArrayList = new ArrayList<>();
                for (int i = 0; i < areaResultRecord.getNfcs().size(); i++) {
                    NfcsReccord reccord = new NfcsReccord();
                    reccord.setAreaId(String.valueOf(areaResultRecord.getId()));
                    reccord.setNFC(areaResultRecord.getNfcs().get(i));
                    reccord.setQRCode(areaResultRecord.getQRCode());
                    nfcRecordArrayList.add(reccord);
                }
                Timber.d(" Size: " + nfcRecordArrayList.size());

                class downloadNFC extends AsyncTask<Void, Void, Void> {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            for (int i = 0; i < nfcRecordArrayList.size(); i++) {
                                // One insert per NFC code; a failure leaves earlier rows in place
                                // and is only printed.
                                DatabaseClient.getInstance(context).getAppDatabase().nfcsDao().insert(nfcRecordArrayList.get(i));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // This is normally the last of the three tasks to finish, given the serial
                        // executor, so its refresh sees all rows.
                        adapter.notifyDataSetChanged();
                        MyAreasListActivity.pb.setVisibility(View.GONE);
                    }

                }
                new downloadNFC().execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Bulk employee download through Retrofit. For each returned area whose EmpAreaJson entry is
     * missing, it appends the QR code to the next EmpQRCode slot; it stores no area JSON itself.
     */
    public static void getDownloadAllEmpAreasTemp() {
        try {
            relativeDownloading.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(context));
            Timber.d("request: " + jsonObject);

            APIClient.getInterface(context).getAllEmpAreaTemplates(jsonObject)
                    .enqueue(new Callback<GetAllEmployeeAreaDetail_offlineResult>() {
                        @Override
                        public void onFailure(Call<GetAllEmployeeAreaDetail_offlineResult> call, Throwable t) {
                            MyAreasListActivity.pb.setVisibility(View.GONE);
                            // On failure both the shared spinner and the bulk progress panel are
                            // hidden.
                            relativeDownloading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<GetAllEmployeeAreaDetail_offlineResult> call, Response<GetAllEmployeeAreaDetail_offlineResult> response) {
                            try {
                                Timber.d("response: " + response.body());
                                if (response.body().getGetAllEmployeeAreaDetail_offlineResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                                } else {
                                    if (response.body().getGetAllEmployeeAreaDetail_offlineResult().getResultStatus().Status.equals("0")) {
                                        Toast.makeText(context, response.body().getGetAllEmployeeAreaDetail_offlineResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        ArrayList<EmpAreaRecord> records = response.body().getGetAllEmployeeAreaDetail_offlineResult().getRecords();
                                        for (int i = 0; i < records.size(); i++) {
                                            // The area id is only logged; stored keys use the QR
                                            // code.
                                            int AreaIdTemp = records.get(i).getAreaid();
                                            Timber.d("AreaIdTemp: " + AreaIdTemp);
                                            String exist = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpAreaJson" + records.get(i).getQrcode(), "");
                                            // An area whose JSON is already stored is skipped, so
                                            // its existing slot is kept and no new one is added.
                                            if (exist.equals("")) {
                                                String qrCode = records.get(i).getQrcode();
                                                int size = PreferenceManager.getDefaultSharedPreferences(context).getInt("EmpQRCodeSize", 0);
                                                // Both branches store size + 1, so the new code
                                                // takes slot index size and the count grows by one.
                                                if (size == 0) {
                                                    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("EmpQRCodeSize", size + 1).apply();
                                                } else {
                                                    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("EmpQRCodeSize", size + 1).apply();
                                                }
                                                // Worked example: with size 2, slots 0 and 1 are in
                                                // use, the code is written to EmpQRCode2, and the
                                                // count becomes 3. apply() updates the in-memory
                                                // preferences at once, so the next record's getInt
                                                // already sees 3.
                                                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpQRCode" + size, qrCode).apply();
                                            }
                                        }
                                    }
                                }
                                relativeDownloading.setVisibility(View.GONE);
                                // The download-all control is hidden once the reply is handled,
                                // whatever its status.
                                linearDownload.setVisibility(View.GONE);
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                relativeDownloading.setVisibility(View.GONE);
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                                Utility.showCatchMessage(context);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            relativeDownloading.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Downloads one employee area through Retrofit and, on success, stores the result's string
     * form under "EmpAreaJson" plus the area id from the record.
     */
    public static void getDownloadEmpAreas(String AreaId) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("AreaID", AreaId);
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(context));
            Timber.d("request: " + jsonObject);

            APIClient.getInterface(context).getEmployeeAreaTemplates(jsonObject)
                    .enqueue(new Callback<GetEmployeeAreaDetail_offlineResult>() {
                        @Override
                        public void onFailure(Call<GetEmployeeAreaDetail_offlineResult> call, Throwable t) {
                            MyAreasListActivity.pb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<GetEmployeeAreaDetail_offlineResult> call, Response<GetEmployeeAreaDetail_offlineResult> response) {
                            try {
                                // The body is read before the status check, so a reply without a
                                // body throws here and goes to the catch.
                                Timber.d("response: " + response.body().getGetEmployeeAreaDetail_offlineResult().toString());
                                if (response.body().getGetEmployeeAreaDetail_offlineResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                                } else {
                                    if (response.body().getGetEmployeeAreaDetail_offlineResult().getResultStatus().Status.equals("0")) {
                                        Toast.makeText(context, response.body().getGetEmployeeAreaDetail_offlineResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        GetEmployeeAreaDetail_offlineResult record = response.body().getGetEmployeeAreaDetail_offlineResult();
                                        Timber.d("Record: " + record.toString());
                                        // The stored value is the result object's toString output,
                                        // keyed by area id rather than by QR code.
                                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpAreaJson" + record.getRecords().getAreaid(), record.toString()).apply();
                                    }
                                }
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                                Utility.showCatchMessage(context);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Deletes a Room-backed area's rows from five tables in one background task: template,
     * activity records, area actions, activity actions and NFC rows, all matched by area id.
     */
    public static void deleteSyncAreaActivity(int AreaId) {

        class DeleteAreaActivity extends AsyncTask<Void, Void, String> {

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    Timber.d("------------- areaId: " + AreaId);
                    // The deletes run in a fixed order inside one try; an exception stops the
                    // rest, so tables later in the list keep their rows.
                    DatabaseClient.getInstance(context).getAppDatabase().areaTemplateDao().deleteAreaTemplate(AreaId);
                    DatabaseClient.getInstance(context).getAppDatabase().activityRecordDao().deleteActivityRecord(AreaId);
                    DatabaseClient.getInstance(context).getAppDatabase().areaActionDao().deleteAreaActions(AreaId);
                    DatabaseClient.getInstance(context).getAppDatabase().activityActionDao().deleteActivityActions(AreaId);
                    DatabaseClient.getInstance(context).getAppDatabase().nfcsDao().deleteNfcsReccord(AreaId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Runs on the UI thread after the deletes; the spinner was already hidden by
                // onRemoveDownload when the task was started.
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }

        }
        new DeleteAreaActivity().execute();
    }

    /**
     * Bulk download of client areas through Retrofit into Room; each returned area goes through
     * getDownloadAreasTemplates.
     */
    public static void getDownloadAllClientAreas() {
        try {
            relativeDownloading.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            jsonObject.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            jsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(context));
            Timber.d("request: " + jsonObject);

            APIClient.getInterface(context).getAllClientAreaTemplates(jsonObject)
                    .enqueue(new Callback<GetAllClientAreaDetail_OfflineResult>() {
                        @Override
                        public void onFailure(Call<GetAllClientAreaDetail_OfflineResult> call, Throwable t) {
                            MyAreasListActivity.pb.setVisibility(View.GONE);
                            relativeDownloading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<GetAllClientAreaDetail_OfflineResult> call, Response<GetAllClientAreaDetail_OfflineResult> response) {
                            try {
                                Timber.d("response: " + response.body());
                                if (response.body().getGetAllClientAreaDetail_OfflineResult().getResultStatus().Status.equals("401")) {
                                    com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                                } else {
                                    if (response.body().getGetAllClientAreaDetail_OfflineResult().getResultStatus().Status.equals("0")) {
                                        Toast.makeText(context, response.body().getGetAllClientAreaDetail_OfflineResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        ArrayList<OfflineAreaResult> records = response.body().getGetAllClientAreaDetail_OfflineResult().getRecords();
                                        for (int i = 0; i < records.size(); i++) {
                                            // Each call queues three background tasks per area on
                                            // the serial executor, so for many areas the inserts
                                            // continue well after this loop returns.
                                            getDownloadAreasTemplates(records.get(i));
                                        }
                                    }
                                }
                                // The panels are hidden once every area's tasks are queued, before
                                // their inserts finish; each task refreshes the adapter again as
                                // it completes.
                                adapter.notifyDataSetChanged();
                                relativeDownloading.setVisibility(View.GONE);
                                linearDownload.setVisibility(View.GONE);
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                relativeDownloading.setVisibility(View.GONE);
                                MyAreasListActivity.pb.setVisibility(View.GONE);
                                Utility.showCatchMessage(context);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            relativeDownloading.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Bulk employee download run with JSONParser on a background thread. Every area not yet stored
     * is saved as JSON under its QR code and under each of its NFC codes, and its QR code takes
     * the next EmpQRCode slot.
     */
    public static class getDownloadAllEmpAreas extends AsyncTask {

        /**
         * Never assigned after initialisation, so doInBackground always returns "".
         */
        String status = "";
        public JSONParser jParser = new JSONParser();


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before the request, so the progress panel appears
            // before any network work starts.
            relativeDownloading.setVisibility(View.VISIBLE);

        }

        /**
         * Endpoint posted to by JSONParser; unlike the Retrofit calls, this request carries no
         * device detail.
         */
        String urlDownloadEmpArea = "https://api.facilityapp.example/Version29/Mobile.svc/GetAllEmployeeAreaDetail_offline";

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                JSONObject jsonObject = new JSONObject();
                // On a fresh object accumulate behaves like put, so each key holds a single value.
                jsonObject.accumulate("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
                jsonObject.accumulate("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
                Timber.d("Request: " + jsonObject);

                // A null reply is only logged; onPostExecute still hides the panels and refreshes
                // the list.
                JSONObject object = jParser.makeHttpRequest(urlDownloadEmpArea, "POST", jsonObject);
                if (object == null) {
                    Timber.d("No Data Found");
                } else {
                    Timber.d("Response: " + object);
                    // The reply wraps the result under a key named after the call; getJSONObject
                    // throws if it is missing, which the catch absorbs.
                    JSONObject jsonObject1 = new JSONObject(object.toString()).getJSONObject("GetAllEmployeeAreaDetail_offlineResult");
                    // The status in the reply is not checked here; the record list is read
                    // whatever the status is.
                    GetAllEmployeeAreaDetail_offlineResult statusCheck = gson.fromJson(jsonObject1.toString(), GetAllEmployeeAreaDetail_offlineResult.class);
                    ArrayList<EmpAreaRecord> records = statusCheck.getRecords();
                    for (int i = 0; i < records.size(); i++) {
                        EmpAreaRecord item = records.get(i);
                        int AreaIdTemp = records.get(i).getAreaid();
                        Timber.d("AreaIdTemp: " + AreaIdTemp);
                        String exist = PreferenceManager.getDefaultSharedPreferences(context).getString("EmpAreaJson" + records.get(i).getQrcode(), "");
                        // Areas already stored are skipped, so running the bulk download again
                        // adds no slots for them.
                        if (exist.equals("")) {
                            String qrCode = records.get(i).getQrcode();
                            int size = PreferenceManager.getDefaultSharedPreferences(context).getInt("EmpQRCodeSize", 0);
                            if (size == 0) {
                                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("EmpQRCodeSize", size + 1).apply();
                            } else {
                                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("EmpQRCodeSize", size + 1).apply();
                            }
                            // Each area is wrapped in a single-area result carrying the batch's
                            // status fields, then serialised with Gson and passed through
                            // JSONObject to get the string that is stored.
                            GetEmployeeAreaDetail_offlineResult recordObj = new GetEmployeeAreaDetail_offlineResult();
                            recordObj.setRecords(item);
                            ResultStatus resultStatus = new ResultStatus();
                            resultStatus.Status = statusCheck.resultStatus.Status;
                            resultStatus.AppStatus = statusCheck.resultStatus.AppStatus;
                            resultStatus.Message = statusCheck.resultStatus.Message;
                            recordObj.setResultStatus(resultStatus);

                            String json = new Gson().toJson(recordObj);
                            JSONObject object3 = new JSONObject(json);
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpAreaJson" + qrCode, object3.toString()).apply();
                            // The area JSON is written before the slot, so a slot never names a
                            // code whose JSON was not stored in this pass.
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpQRCode" + size, qrCode).apply();

                            // A null NFC list is logged as size 0 and skipped below.
                            Timber.d("Download All NFC size: " + (item.getNfcs() == null ? 0 : item.getNfcs().size()));
                            if (item.getNfcs() != null) {
                                for (int j = 0; j < item.getNfcs().size(); j++) {
                                    Timber.d("Download All NFC Code: " + item.getNfcs().get(j));
                                    // Every NFC code of the area maps to the same JSON string, so
                                    // a tag scan resolves to its whole area.
                                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpNFCJson" + item.getNfcs().get(j), object3.toString()).apply();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An exception mid-loop keeps the areas already written; later areas are not
                // stored until the next run.
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                MyAreasListActivity.pb.setVisibility(View.GONE);
                relativeDownloading.setVisibility(View.GONE);
                linearDownload.setVisibility(View.GONE);
                MyAreasListActivity.pb.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads one employee area by id with JSONParser. objects[0] must hold the area id; its
     * string form goes in the request.
     */
    public static class GetEmpArea extends AsyncTask {

        String status = "";
        public JSONParser jParser = new JSONParser();


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        String urlDownloadEmpArea = "https://api.facilityapp.example/Version29/Mobile.svc/GetEmployeeAreaDetail_offline";

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                JSONObject jsonObject = new JSONObject();
                // A missing argument throws here and the catch ends the task with nothing stored.
                jsonObject.accumulate("AreaID", objects[0].toString());
                jsonObject.accumulate("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
                jsonObject.accumulate("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
                Timber.d("URL: " + urlDownloadEmpArea);
                Timber.d("Request: " + jsonObject);

                // A null reply is only logged; onPostExecute still hides the spinner and refreshes
                // the list.
                JSONObject object = jParser.makeHttpRequest(urlDownloadEmpArea, "POST", jsonObject);
                if (object == null) {
                    Timber.d("No Data Found");
                } else {
                    Timber.d("Response: " + object);
                    JSONObject jsonObject1 = new JSONObject(object.toString()).getJSONObject("GetEmployeeAreaDetail_offlineResult");
                    // A reply without the wrapper key throws at getJSONObject, so nothing is
                    // stored.
                    GetEmployeeAreaDetail_offlineResult record = gson.fromJson(jsonObject1.toString(), GetEmployeeAreaDetail_offlineResult.class);
                    Timber.d("QRCODE: : " + record.getRecords().getQrcode());
                    Timber.d("object: : " + object.toString());
                    // No existing-area check is made, so downloading an area already held takes
                    // another slot; the removal loop in onRemoveDownload clears every slot holding
                    // the code.
                    int size = PreferenceManager.getDefaultSharedPreferences(context).getInt("EmpQRCodeSize", 0);
                    Timber.d("QRSize: " + size);
                    if (size == 0) {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("EmpQRCodeSize", size + 1).apply();
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("EmpQRCodeSize", size + 1).apply();
                    }
                    // Stores the whole reply, including its outer wrapper key, not just the inner
                    // result.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpAreaJson" + record.getRecords().getQrcode(), object.toString()).apply();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpQRCode" + size, record.getRecords().getQrcode()).apply();
                    // A null NFC list throws here after the area JSON and slot are written; the
                    // catch keeps those and skips the NFC keys.
                    int nfcSize = record.getRecords().getNfcs().size();
                    Timber.d("NFC Size: " + nfcSize);
                    if (nfcSize != 0) {
                        for (int i = 0; i < nfcSize; i++) {
                            String toString = record.getRecords().getNfcs().get(i);
                            Timber.d("NFC Code Store: " + toString);
                            // Each NFC key gets the same full reply string, so a tag scan finds
                            // the same data as a QR scan.
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("EmpNFCJson" + toString, object.toString()).apply();
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                MyAreasListActivity.pb.setVisibility(View.GONE);
                // The list refreshes even when nothing was stored.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads the pending work stored under "ActiveEmpAreaJson" plus a QR code and, if the server
     * reports status "1", deletes that stored work.
     */
    public static class SyncEmpArea extends AsyncTask {
        String status = "";
        String msg = "";
        /**
         * Kept from doInBackground so onPostExecute can remove the matching key after the upload.
         */
        String qrcodeTemp;
        public JSONParser jParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        String urlDownloadEmpArea = "https://api.facilityapp.example/Version29/Mobile.svc/SyncEmployeeAreaDetail_offline";

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                qrcodeTemp = objects[0].toString();
                // With no pending work, the default "" makes the JSONObject constructor below
                // throw; status stays "" and a toast with the empty message follows.
                String storeUrl = PreferenceManager.getDefaultSharedPreferences(context).getString("ActiveEmpAreaJson" + objects[0].toString(), "");
                JSONObject jsonObject = new JSONObject(storeUrl);
                // accumulate adds the key if absent; if the stored JSON already has CompanyID or
                // EmployeeID, the value becomes an array holding both.
                jsonObject.accumulate("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
                jsonObject.accumulate("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
                Timber.d("URL: " + urlDownloadEmpArea);
                Timber.d("Request: " + jsonObject);

                JSONObject object = jParser.makeHttpRequest(urlDownloadEmpArea, "POST", jsonObject);
                if (object == null) {
                    Timber.d("No Data Found");
                } else {
                    Timber.d("Response: " + object);
                    JSONObject jsonObject1 = new JSONObject(object.toString()).getJSONObject("SyncEmployeeAreaDetail_offlineResult");
                    SyncEmployeeAreaDetail_offlineResult statusCheck = gson.fromJson(jsonObject1.toString(), SyncEmployeeAreaDetail_offlineResult.class);
                    // Status and message are kept in fields because onPostExecute decides from
                    // them, not from the returned object.
                    status = statusCheck.resultStatus.Status;
                    msg = statusCheck.resultStatus.Message;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return status;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                MyAreasListActivity.pb.setVisibility(View.GONE);
                Timber.d("Status: " + status);
                // Only "1" counts as success; any other value, including the "" left by a failed
                // request, keeps the pending work and shows the server message.
                if (status.equals("1")) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().remove("ActiveEmpAreaJson" + qrcodeTemp).apply();
                } else {
                    Utility.showToastMessage(context, msg);
                }
                // Refreshes the rows after a successful sync or a failure alike.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
