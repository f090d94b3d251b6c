/*
 * Lists maintenance requests as view-bound rows and routes their actions to a
 * MaintenanceRequestOptionListner. Tapping the menu icon toggles a bottom bar whose slots, linear1
 * to linear4, are shown and labelled according to the record's status text. Each slot's click
 * handler reads back its own label to choose the action. The labels written by the menu handler
 * and the strings compared in the slot handlers must therefore stay identical. The record list is
 * kept by reference and read by position at bind time.
 */
package com.zenlalix.jmmessage.MaintenanceRequest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.MaintenanceRequest.activity.MaintenanceRequestDetail;
import com.zenlalix.jmmessage.MaintenanceRequest.model.MaintenanceRequestOptionListner;
import com.zenlalix.jmmessage.MaintenanceRequest.model.MaintenanceRequestRecord;
import com.zenlalix.jmmessage.databinding.MaintenanceRequestRowBinding;

import java.util.List;

public class MaintenanceRequestAdapter extends RecyclerView.Adapter<MaintenanceRequestAdapter.DataHolder> {

    /**
     * The count and every bound row come straight from the caller's list.
     */
    private final List<MaintenanceRequestRecord> maintenanceRequestRecords;

    /**
     * Receives every row action (quotes, status changes and work orders); this adapter makes no
     * server calls itself.
     */
    private final MaintenanceRequestOptionListner maintenanceRequestOptionListner;

    public MaintenanceRequestAdapter(List<MaintenanceRequestRecord> maintenanceRequestRecords, MaintenanceRequestOptionListner maintenanceRequestOptionListner) {
        this.maintenanceRequestRecords = maintenanceRequestRecords;
        this.maintenanceRequestOptionListner = maintenanceRequestOptionListner;
    }

    @Override
    public int getItemCount() {
        return maintenanceRequestRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // The holder looks up its own record, so the position argument is not passed on.
        holder.bindData();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through view binding with attachToRoot false, because RecyclerView attaches the
        // row itself.
        return new DataHolder(
                MaintenanceRequestRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        MaintenanceRequestRowBinding binding;

        /**
         * Keeps the binding so bindData reaches the row views without findViewById.
         */
        public DataHolder(@NonNull MaintenanceRequestRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData() {
            // The record found here is captured by every listener below, so clicks act on it until
            // the holder is bound again.
            MaintenanceRequestRecord maintenanceRequestRecord = maintenanceRequestRecords.get(getAbsoluteAdapterPosition());
            binding.txtTitle.setText(maintenanceRequestRecord.getTitle());
            binding.txtStatus.setText(maintenanceRequestRecord.getStatus_str());
            binding.txtDate.setText(maintenanceRequestRecord.getCreatedat_formatted());
            binding.txtType.setText("Type: " + maintenanceRequestRecord.getRequesttype());
            // Reset on every bind so a recycled holder never shows a bar left open for a previous
            // row.
            binding.linearBottom.setVisibility(View.GONE);
            // A tap on the row opens the request's estimate in MaintenanceRequestDetail.
            binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new android.content.Intent(v.getContext(), MaintenanceRequestDetail.class)
                    .putExtra("MaintenanceId", maintenanceRequestRecord.getId()).putExtra("Status", maintenanceRequestRecord.getStatus())));

            // Listeners are set again on each bind, replacing the earlier ones on the same views.
            binding.imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A second tap closes the bar; slot setup runs only when opening.
                        if (binding.linearBottom.getVisibility() == View.VISIBLE) {
                            binding.linearBottom.setVisibility(View.GONE);
                        } else {
                            binding.linearBottom.setVisibility(View.VISIBLE);
                            // Labels by status: Started gives Quotes and Cancel. Quoted gives
                            // Quotes, Approve and Cancel. Approved gives Quotes, Cancel and
                            // WorkOrder. Completed and Canceled each give Quotes and WorkOrder.
                            // Scheduled gives Quotes, Complete, Cancel and WorkOrder. linear5 is
                            // hidden in every branch.
                            if (maintenanceRequestRecord.getStatus_str().equals("Started")) {
                                binding.linear1.setVisibility(View.VISIBLE);
                                binding.linear2.setVisibility(View.VISIBLE);
                                // Hidden slots keep any label from an earlier status, but they
                                // receive no taps while gone.
                                binding.linear3.setVisibility(View.GONE);
                                binding.linear4.setVisibility(View.GONE);
                                binding.linear5.setVisibility(View.GONE);
                                binding.txt1.setText("Quotes");
                                binding.txt2.setText("Cancel");
                            } else if (maintenanceRequestRecord.getStatus_str().equals("Quoted")) {
                                binding.linear1.setVisibility(View.VISIBLE);
                                binding.linear2.setVisibility(View.VISIBLE);
                                binding.linear3.setVisibility(View.VISIBLE);
                                binding.linear4.setVisibility(View.GONE);
                                binding.linear5.setVisibility(View.GONE);
                                binding.txt1.setText("Quotes");
                                binding.txt2.setText("Approve");
                                binding.txt3.setText("Cancel");
                            } else if (maintenanceRequestRecord.getStatus_str().equals("Approved")) {
                                binding.linear1.setVisibility(View.VISIBLE);
                                binding.linear2.setVisibility(View.VISIBLE);
                                binding.linear3.setVisibility(View.VISIBLE);
                                binding.linear4.setVisibility(View.GONE);
                                binding.linear5.setVisibility(View.GONE);
                                binding.txt1.setText("Quotes");
                                binding.txt2.setText("Cancel");
                                binding.txt3.setText("WorkOrder");
                            } else if (maintenanceRequestRecord.getStatus_str().equals("Completed")) {
                                binding.linear1.setVisibility(View.VISIBLE);
                                binding.linear2.setVisibility(View.VISIBLE);
                                binding.linear3.setVisibility(View.GONE);
                                binding.linear4.setVisibility(View.GONE);
                                binding.linear5.setVisibility(View.GONE);
                                binding.txt1.setText("Quotes");
                                binding.txt2.setText("WorkOrder");
                            } else if (maintenanceRequestRecord.getStatus_str().equals("Canceled")) {
                                binding.linear1.setVisibility(View.VISIBLE);
                                binding.linear2.setVisibility(View.VISIBLE);
                                binding.linear3.setVisibility(View.GONE);
                                binding.linear4.setVisibility(View.GONE);
                                binding.linear5.setVisibility(View.GONE);
                                binding.txt1.setText("Quotes");
                                binding.txt2.setText("WorkOrder");
                            } else if (maintenanceRequestRecord.getStatus_str().equals("Scheduled")) {
                                binding.linear1.setVisibility(View.VISIBLE);
                                binding.linear2.setVisibility(View.VISIBLE);
                                binding.linear3.setVisibility(View.VISIBLE);
                                binding.linear4.setVisibility(View.VISIBLE);
                                binding.linear5.setVisibility(View.GONE);
                                binding.txt1.setText("Quotes");
                                binding.txt2.setText("Complete");
                                binding.txt3.setText("Cancel");
                                binding.txt4.setText("WorkOrder");
                            } else {
                                // Any other status, including one that differs only in letter
                                // case, hides the bar that was just opened, so no actions appear.
                                binding.linearBottom.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


            binding.linear1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // linear1 is only ever labelled Quotes here. The click forwards the id,
                        // equipment id, status text and email link to onQuote.
                        if (binding.txt1.getText().equals("Quotes")) {
                            maintenanceRequestOptionListner.onQuote(maintenanceRequestRecord.getId(), maintenanceRequestRecord.getEquipmentid(),
                                    maintenanceRequestRecord.getStatus_str(), maintenanceRequestRecord.getSendemaillink());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            binding.linear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The label picks the status code sent: Cancel sends "3", Approve "5" and
                        // Complete "2". WorkOrder goes to onWorkOrder instead.
                        if (binding.txt2.getText().equals("Cancel")) {
                            maintenanceRequestOptionListner.onUpdateStatus(maintenanceRequestRecord.getId(), "3");

                        } else if (binding.txt2.getText().equals("Approve")) {
                            maintenanceRequestOptionListner.onUpdateStatus(maintenanceRequestRecord.getId(), "5");
                        } else if (binding.txt2.getText().equals("WorkOrder")) {
                            // The position is read at click time rather than captured at bind, so
                            // it gives the row's index at the moment of the tap.
                            maintenanceRequestOptionListner.onWorkOrder(maintenanceRequestRecord.getId(), maintenanceRequestRecord.getEquipmentid(),
                                    getAbsoluteAdapterPosition());
                        } else if (binding.txt2.getText().equals("Complete")) {
                            maintenanceRequestOptionListner.onUpdateStatus(maintenanceRequestRecord.getId(), "2");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            binding.linear3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // linear3 carries Cancel for Quoted and Scheduled, and WorkOrder for
                        // Approved. It maps them the same way linear2 does.
                        if (binding.txt3.getText().equals("Cancel")) {
                            maintenanceRequestOptionListner.onUpdateStatus(maintenanceRequestRecord.getId(), "3");

                        } else if (binding.txt3.getText().equals("WorkOrder")) {

                            maintenanceRequestOptionListner.onWorkOrder(maintenanceRequestRecord.getId(), maintenanceRequestRecord.getEquipmentid(),
                                    getAbsoluteAdapterPosition());

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            binding.linear4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // linear4 is labelled only for Scheduled, where it carries WorkOrder.
                        if (binding.txt4.getText().equals("WorkOrder")) {
                            maintenanceRequestOptionListner.onWorkOrder(maintenanceRequestRecord.getId(), maintenanceRequestRecord.getEquipmentid(),
                                    getAbsoluteAdapterPosition());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // The menu handler always hides linear5, and its click does nothing.
            binding.linear5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }


}
