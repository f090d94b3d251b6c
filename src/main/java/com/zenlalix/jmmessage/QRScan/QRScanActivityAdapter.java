/*
 * Binds the activity records of a scanned area into rows and turns each row's complete button into
 * a status change. Each bind sets the name, description and priority, then picks button and info
 * visibility from the record id and status, the network state and, for locally stored data, the
 * cleaning and in-use status held in static fields of QrCodeScannerActivity. A completion travels
 * through static state on ScanDialogActivity: either as an ActivityActions entry with status "2"
 * saved locally, or by starting its ManageActivity task. The info area opens EmpAreaItemDetail for
 * the record.
 */
package com.zenlalix.jmmessage.QRScan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.QRScan.Media.EmpAreaItemDetail;
import com.zenlalix.jmmessage.QRScan.Modal.activityrecords;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.RoomDB.model.ActivityActions;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.util.ArrayList;

public class QRScanActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list itself, so the adapter and the caller
     * share one list; a null list would make getItemCount throw.
     */
    public ArrayList<activityrecords> areaList = new ArrayList<activityrecords>();
    Context context;
    /**
     * Each holder created is appended here. RecyclerView reuses holders, so the size counts
     * created holders, not rows.
     */
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();

    public QRScanActivityAdapter(Context mContext, ArrayList<activityrecords> area_list) {

        context = mContext;
        areaList = area_list;
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mViewholder = (ViewHolder) holder;
        try {

            final activityrecords records = areaList.get(position);
            mViewholder.txtActivityName.setText(records.name);
            if (records.description != null && !records.description.isEmpty()){
                mViewholder.txtDescription.setText("" + records.description);
            }else {
                mViewholder.txtDescription.setText("N/A");
            }

            // Only the exact string "true" counts as mandatory; any other value shows low
            // priority, including a null field.
            if ("true".equals(records.ismandatory)) {
                mViewholder.txtismandatory.setText("Mandatory");
                mViewholder.txtPriority.setText("Priority: High");
            } else {
                mViewholder.txtismandatory.setText("");
                mViewholder.txtPriority.setText("Priority: Low");
            }

            // A record with id "0" gets no complete button and no info link in this branch.
            if(records.id.equals("0")){
                mViewholder.btnComplete.setVisibility(View.GONE);
                mViewholder.relativeInfo.setVisibility(View.GONE);
            }else {

                // Status "2" marks a completed activity, so its button is hidden. The info link is
                // shown only while a network connection exists at bind time.
                if (records.status.equals("2")) {
                    mViewholder.btnComplete.setVisibility(View.GONE);
                }else {
                    mViewholder.btnComplete.setVisibility(View.VISIBLE);
                }

                if (Utility.isNetworkConnected(context)){
                    mViewholder.relativeInfo.setVisibility(View.VISIBLE);
                }else {
                    mViewholder.relativeInfo.setVisibility(View.GONE);
                }

            }

            // For local data this block runs last and overrides the button choice above, including
            // for id "0" rows. Example: status "0" with CleaningStatus "2" and InUseStatus "1"
            // shows the button; status "0" with CleaningStatus "1" hides it; status "1" shows it
            // whatever the scanner state.
            if (ScanDialogActivity.FromLocalDB) {
                if (records.getStatus().equals("0")) {
                    if (QrCodeScannerActivity.CleaningStatus.equals("2") && QrCodeScannerActivity.InUseStatus.equals("1")) {
                        mViewholder.btnComplete.setVisibility(View.VISIBLE);
                    } else {
                        mViewholder.btnComplete.setVisibility(View.GONE);
                    }
                } else if (records.getStatus().equals("2")) {
                    mViewholder.btnComplete.setVisibility(View.GONE);
                } else {
                    mViewholder.btnComplete.setVisibility(View.VISIBLE);
                }
            }

            mViewholder.btnComplete.setOnClickListener(view -> {

                try {
                    // These static fields carry the chosen activity and its new status "2" out of
                    // the adapter. ManageActivity is started with no arguments, so they are the
                    // only values this click passes on to it.
                    ScanDialogActivity.ActivityId = records.id;
                    ScanDialogActivity.ActivityStatus = "2";

                    if (ScanDialogActivity.FromLocalDB == true) {

                        ActivityActions mActions = new ActivityActions();
                        mActions.setId(mActions.getId());
                        mActions.setInitid(records.initid);
                        mActions.setAreaId(records.areaId);
                        // AreaId is held as a string on ScanDialogActivity; a non-numeric value
                        // throws NumberFormatException, and the catch below swallows it, so
                        // nothing is stored or marked.
                        mActions.setAreaActionId(Integer.parseInt(ScanDialogActivity.AreaId));
                        mActions.setName(records.name);
                        mActions.setDescription(records.description);
                        mActions.setIsmandatory(records.ismandatory);
                        mActions.setOrdernumber(records.ordernumber);
                        mActions.setMb_DateModified(Utility.getCurrentDateTime());
                        mActions.setMb_DateModifiedUTC(Utility.getCurrentDateTimeUTC());
                        mActions.setMb_status("2");
                        ScanDialogActivity.AddActivityActions(mActions);
                        // Marking the record and rebinding every row makes the status "2" branch
                        // hide this button at once.
                        records.setStatus("2");
                        notifyDataSetChanged();

                    } else {
                        new ScanDialogActivity.ManageActivity().execute();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            });

            mViewholder.relativeInfo.setOnClickListener(view -> {

                try {
                    String mRefId = String.valueOf(records.id);
                    Intent intent = new Intent(context, EmpAreaItemDetail.class);
                    intent.putExtra("RefId", mRefId);
                    intent.putExtra("AreaName", ScanDialogActivity.AreaName);
                    intent.putExtra("AreaType", ScanDialogActivity.AreaType);
                    intent.putExtra("TaskName", records.name);
                    intent.putExtra("TaskStatus", records.ismandatory);
                    intent.putExtra("RefType", "QRScan");
                    // The stored context may not be an Activity, and starting an activity from a
                    // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }catch (Exception ex){
                    ex.printStackTrace();

                }

            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.qrscan_activity_row, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        arrayListHolder.add(viewHolder);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtActivityName, txtDescription, txtPriority, txtismandatory, txt7, txt5;
        Button btnComplete;
        RelativeLayout r11, relativeInfo, r22;


        /**
         * Looks up the row's views once per holder so that onBindViewHolder can reuse them on
         * every bind.
         */
        public ViewHolder(final View view) {
            super(view);

            try {
                view.setTag(getAdapterPosition());
                txtActivityName = view.findViewById(R.id.txtActivityName);
                txtDescription = view.findViewById(R.id.txtDescription);
                txtPriority = view.findViewById(R.id.txtPriority);
                txtismandatory = view.findViewById(R.id.txtismandatory);
                btnComplete = view.findViewById(R.id.btnComplete);
                relativeInfo = view.findViewById(R.id.relativeInfo);
            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }
    }


}
