/*
 * Shows one piece of equipment looked up by its QR code, and lets the user ask for it to be
 * transferred to another customer, location and stock area, or allocated to another employee.
 * onCreateView inflates the screen and calls getEquipment. That reply fills the text fields, the
 * image strip and the instructions grid, and stores the equipment's id and attributes in static
 * fields that other screens and both dialogs read. The transfer and allocation flows share one
 * Dialog: each first asks the server for the current request status, shows a read-only pending
 * view when a request is already waiting, and otherwise loads dropdown data and enables Save.
 * Every server call shows a progress bar, sends a JSON body with the linked employee and company
 * ids, and branches on a status string of "401", "0" or anything else.
 */
package com.zenlalix.jmmessage.MyEquipment.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.MyEquipment.Activity.ActivityHistory;
import com.zenlalix.jmmessage.MyEquipment.Activity.AddNotes;
import com.zenlalix.jmmessage.MyEquipment.Activity.EquipmentScanner;
import com.zenlalix.jmmessage.MyEquipment.Activity.MyEquipmentActivity;
import com.zenlalix.jmmessage.MyEquipment.Adapter.ImageAdapter;
import com.zenlalix.jmmessage.MyEquipment.Model.EquipmentRecord;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentAllocationDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.GetEquipmentTransferDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMCustomerDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMEmployeeDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMLocationDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMStockAreaDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.ManageEquipmentAllocationDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.ManageEquipmentTransferDetailResult;
import com.zenlalix.jmmessage.MyEquipment.Model.clientdrps;
import com.zenlalix.jmmessage.MyEquipment.Model.customerdrps;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.WorkOrder.WorkOrderList;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances come from the two-argument constructor or are re-created by the system; in the second
 * case onAttach supplies the context, QR code and dialog that every other method relies on.
 */
public class Details extends Fragment {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    LinearLayoutManager HorizontalLayout;
    ImageAdapter adapter;
    /**
     * Holds only the non-blank image values from the latest equipment record; setEquipementData
     * rebuilds it from scratch and hands it to ImageAdapter.
     */
    ArrayList<String> imageList = new ArrayList<String>();
    TextView txtSerialNumber, txtDesc, txtWorkorder, txtEquipTypeValue, txtEquipWeightValue, txtUsageValue, txtWarrantyValue, txtAssignName, txtLastUsedName, txtLastUsedAtValue, txtCustomerName, txtLocationName, txtStockArea, txtReqCustomerName, txtReqLocationName, txtReqStockArea, txtAllocation, txtReqAllocation;
    /**
     * These are static, so they outlive this fragment and are shared across instances.
     * getEquipment and setEquipementData overwrite them on each successful lookup. Both dialogs
     * and several buttons send EquipmentId, so they depend on a lookup having completed.
     */
    public static String EquipmentId, EquipmentItemId, EquipmentName, uom, trackmaintenance,isexistingmaintenance,isundermaintenance;
    Context context;
    LinearLayout linearAddActivity, linearScan, linearViewActivities, linearTransfer, linearSave, linearTransferTo, linearTransferPending, linearCancel1, linearAllocCancel1, linearAllocSave, linearAllocation;
    ProgressBar pb, pbDialog;
    /**
     * A single Dialog object serves both the transfer and the allocation flow. Each open calls
     * setContentView again, replacing the previous layout, so the views looked up from it,
     * pbDialog included, are reassigned every time a dialog opens.
     */
    Dialog dialogTransfer;
    Spinner spCustomer, spLocation, spStockArea,spAllocation;
    /**
     * Ids of the current spinner choices, kept as strings; the Save handlers treat "0" as "nothing
     * chosen". Status keeps the last status string read by either dialog's detail call, so the two
     * flows overwrite each other's value.
     */
    String CustomerId = "", LocationId = "", StockId = "", EmployeeId = "", CurrentEmployeeId ="", Status = "";
    /**
     * Each name list runs parallel to the object list declared after it. Both are filled in the
     * same loop, so spinner position i shows the name of the object at index i. The selection
     * listeners rely on this to turn a position into an id.
     */
    List<String> CustomerList = new ArrayList<>();
    List<customerdrps> CustomerData = new ArrayList<>();
    List<String> LocationList = new ArrayList<>();
    List<clientdrps> LocationData = new ArrayList<>();
    List<String> StockAreaList = new ArrayList<>();
    List<clientdrps> StockAreaData = new ArrayList<>();
    /**
     * The employee pair uses the customerdrps type as well, because getEmployees reads its entries
     * from getCustomerdrps.
     */
    List<String> EmployeeList = new ArrayList<>();
    List<customerdrps> EmployeeData = new ArrayList<>();
    /**
     * Qrcode is the value onCreateView passes to getEquipment.
     */
    String Qrcode, CustomerName = "", LocationName = "", AreaName = "";


    /**
     * Sets the host context and QR code directly and builds the shared Dialog from that context.
     * Because context is then non-null, onAttach leaves all three alone.
     */
    public Details(Context context, String Qrcode) {
        this.context = context;
        this.Qrcode = Qrcode;
        dialogTransfer = new Dialog(context);
    }

    /**
     * Used when the system re-creates the fragment. Context, QR code and dialog stay null until
     * onAttach fills them, so no method that touches them may run before attachment.
     */
    public Details() {
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // A fragment that the system re-creates, after a rotation, takes the screen it is attached
        // to and the code that MyEquipmentActivity stored.
        if (context == null) {
            context = c;
            Qrcode = new SharedPreferenceHelper(c).getStringValue("equipQR");
            dialogTransfer = new Dialog(c);
        }
    }

    /**
     * Builds the allocation dialog, starts the status lookup, wires the controls and shows the
     * dialog. The lookup is asynchronous, so the dialog appears at once, and
     * getEquipmentAllocationDetail decides later whether to show the pending view or fill the
     * employee spinner.
     */
    public void AllocationDialog() {
        try {
            dialogTransfer.setContentView(R.layout.equipment_allocation_dialog);
            dialogTransfer.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // With cancelable off, neither the back button nor a tap outside closes the dialog;
            // only the cancel row or a successful save dismisses it.
            dialogTransfer.setCancelable(false);

            linearAllocCancel1 = (LinearLayout) dialogTransfer.findViewById(R.id.linearCancel1);
            linearAllocSave = (LinearLayout) dialogTransfer.findViewById(R.id.linearSave);
            txtAllocation = (TextView) dialogTransfer.findViewById(R.id.txtAllocation);
            txtReqAllocation = (TextView) dialogTransfer.findViewById(R.id.txtReqAllocation);
            spAllocation = (Spinner) dialogTransfer.findViewById(R.id.spAllocation);
            // pbDialog is rebound to this layout's bar, so the callbacks of the requests started
            // from this dialog toggle the bar shown inside it.
            pbDialog = (ProgressBar) dialogTransfer.findViewById(R.id.pb);

            getEquipmentAllocationDetail();

            spAllocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Turns the spinner position into an employee id by indexing EmployeeData. The
                    // result is right only while EmployeeData and EmployeeList are filled in step.
                    EmployeeId = EmployeeData.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            linearAllocCancel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogTransfer.dismiss();
                }
            });

            linearAllocSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an id of exactly "0" blocks the save; any other value in EmployeeId
                    // goes on to saveAllocation as RequestedEmployeeID.
                    if (EmployeeId.equals("0")) {
                        Utility.showToastMessage(context, "Please select Employee");
                    } else {
                        saveAllocation();
                    }
                }
            });
            dialogTransfer.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same shape as AllocationDialog, but with three chained spinners. Picking a customer loads
     * that customer's locations, and picking a location loads the stock areas for the chosen
     * customer and location. Save stays blocked until all three ids differ from "0".
     */
    public void TransferDialog() {
        try {
            dialogTransfer.setContentView(R.layout.equipment_transfer_dialog);
            dialogTransfer.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogTransfer.setCancelable(false);

            linearCancel1 = (LinearLayout) dialogTransfer.findViewById(R.id.linearCancel1);
            linearSave = (LinearLayout) dialogTransfer.findViewById(R.id.linearSave);
            txtCustomerName = (TextView) dialogTransfer.findViewById(R.id.txtCustomerName);
            txtLocationName = (TextView) dialogTransfer.findViewById(R.id.txtLocationName);
            txtStockArea = (TextView) dialogTransfer.findViewById(R.id.txtStockArea);
            spCustomer = (Spinner) dialogTransfer.findViewById(R.id.spCustomer);
            spLocation = (Spinner) dialogTransfer.findViewById(R.id.spLocation);
            spStockArea = (Spinner) dialogTransfer.findViewById(R.id.spStockArea);
            linearTransferPending = (LinearLayout) dialogTransfer.findViewById(R.id.linearTransferPending);
            linearTransferTo = (LinearLayout) dialogTransfer.findViewById(R.id.linearTransferTo);
            txtReqCustomerName = (TextView) dialogTransfer.findViewById(R.id.txtReqCustomerName);
            txtReqLocationName = (TextView) dialogTransfer.findViewById(R.id.txtReqLocationName);
            txtReqStockArea = (TextView) dialogTransfer.findViewById(R.id.txtReqStockArea);
            pbDialog = (ProgressBar) dialogTransfer.findViewById(R.id.pb);

            // Decides between the pending view and the editable view, and only in the editable
            // case starts the customer load that feeds the first spinner.
            getEquipmentTransferDetail();

            spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 still sets CustomerId but starts no location lookup. For example,
                    // choosing the third entry sets CustomerId to CustomerData.get(2).getId() and
                    // calls getLocation with that id.
                    CustomerId = CustomerData.get(position).getId();
                    if (position != 0) {
                        getLocation(CustomerId);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The stock-area query uses the CustomerId field set by the customer spinner,
                    // so it always pairs the new location with whichever customer is selected at
                    // that moment.
                    LocationId = LocationData.get(position).getId();
                    if (position != 0) {
                        getStockArea(CustomerId, LocationId);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spStockArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Last level of the chain: it only records the id, which saveTransfer sends as
                    // AreaID.
                    StockId = StockAreaData.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            linearCancel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogTransfer.dismiss();
                }
            });

            linearSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked in cascade order, so only the first missing level is reported. With
                    // a customer and a location chosen but StockId still "0", only the stock-area
                    // message appears.
                    if (CustomerId.equals("0")) {
                        Utility.showToastMessage(context, "Please select Customer");
                    } else if (LocationId.equals("0")) {
                        Utility.showToastMessage(context, "Please select Location");
                    } else if (StockId.equals("0")) {
                        Utility.showToastMessage(context, "Please select Stock Area");
                    } else {
                        saveTransfer();
                    }
                }
            });
            dialogTransfer.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both customer lists before the request, so the reply replaces the previous entries
     * rather than appending to them. It then fills the lists and binds the spinner through
     * setEquipementCustomerType.
     */
    public void getCustomer() {
        try {
            CustomerList.clear();
            CustomerData.clear();
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            // Each request builds a fresh SharedPreferenceHelper to read the stored linked
            // employee id and company id; the other server calls in this class do the same.
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            APIClient.getInterface(context).getCustomerList(request).enqueue(new Callback<JMCustomerDropdownResult>() {
                @Override
                public void onFailure(Call<JMCustomerDropdownResult> call, Throwable t) {
                    // A network failure only hides the bar. No message is shown, and the spinner
                    // keeps whatever adapter it already had.
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<JMCustomerDropdownResult> call, Response<JMCustomerDropdownResult> response) {
                    try {
                        // The status string picks the branch. "401" hands the host to
                        // openUnauthorizedScreen from the com.zenlalix.jmmessage.utils package, a
                        // different Utility class from the imported one. "0" shows the server's
                        // message, and anything else is read as data. The cast needs context to be
                        // an Activity.
                        if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getJMCustomerDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            JMCustomerDropdownResult data = response.body().getJMCustomerDropdownResult();
                            // Adds each entry's name for display and the entry itself for id
                            // lookup, in the same order, which keeps the parallel-list invariant.
                            for (int i = 0; i < data.getCustomerdrps().size(); i++) {
                                CustomerList.add(data.getCustomerdrps().get(i).getName());
                                CustomerData.add(data.getCustomerdrps().get(i));
                            }
                            setEquipementCustomerType();
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Feeds the allocation spinner the way getCustomer feeds the customer spinner: it clears both
     * employee lists, requests them, refills them in one loop and binds them through setEmployees.
     */
    public void getEmployees() {
        try {
            EmployeeList.clear();
            EmployeeData.clear();
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            APIClient.getInterface(context).getEmployees(request).enqueue(new Callback<JMEmployeeDropdownResult>() {
                @Override
                public void onFailure(Call<JMEmployeeDropdownResult> call, Throwable t) {
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<JMEmployeeDropdownResult> call, Response<JMEmployeeDropdownResult> response) {
                    try {
                        if (response.body().getJMEmployeeDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getJMEmployeeDropdownResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getJMEmployeeDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            JMEmployeeDropdownResult data = response.body().getJMEmployeeDropdownResult();
                            for (int i = 0; i < data.getCustomerdrps().size(); i++) {
                                EmployeeList.add(data.getCustomerdrps().get(i).getName());
                                EmployeeData.add(data.getCustomerdrps().get(i));
                            }
                            setEmployees();
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Looks up the equipment for the given QR code, sending the device position held in
     * Dashboard's static Latitude and Longitude with it. On a network failure, or when the server
     * answers "0", the user is sent back to EquipmentScanner and the host activity is finished, so
     * the screen is left for a fresh scan.
     */
    public void getEquipment(String qrcode) {
        try {
            pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("QRCode", qrcode);
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            request.addProperty("Latitude", Dashboard.Latitude);
            request.addProperty("Longitude", Dashboard.Longitude);
            APIClient.getInterface(context).getEquipmentDeatil(request).enqueue(new Callback<GetEquipmentDetailResult>() {
                @Override
                public void onFailure(Call<GetEquipmentDetailResult> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity().getApplicationContext(), EquipmentScanner.class);
                    startActivity(intent);
                    getActivity().finish();
                }

                @Override
                public void onResponse(Call<GetEquipmentDetailResult> call, Response<GetEquipmentDetailResult> response) {
                    try {
                        if (response.body().getGetEquipmentDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getGetEquipmentDetailResult().getResultStatus().Status.equals("0")) {
                            // Unlike the dropdown calls, which use a toast, a "0" reply here shows
                            // the server's message in infoDialog. The scanner is opened from the
                            // callback handed to that dialog.
                            Utility.infoDialog(context, response.body().getGetEquipmentDetailResult().getResultStatus().Message, () -> {
                                Intent intent = new Intent(getActivity().getApplicationContext(), EquipmentScanner.class);
                                startActivity(intent);
                                getActivity().finish();
                            });
                        } else {
                            EquipmentRecord data = response.body().getGetEquipmentDetailResult().getRecords();
                            // The instruction list must be refilled before setEquipementData runs,
                            // because that method builds the instructions grid adapter from it.
                            // clear followed by addAll keeps the same list object, so other
                            // holders of it see the new items.
                            MyEquipmentActivity.instructionDataList.clear();
                            MyEquipmentActivity.instructionDataList.addAll(data.getInstructions());
                            // Stored in static fields for other screens to read; this class only
                            // writes these three.
                            trackmaintenance=data.getTrackmaintenance();
                            isexistingmaintenance=data.getIsexistingmaintenance();
                            isundermaintenance=data.getIsundermaintenance();
                            setEquipementData(data);
                            // Set after setEquipementData, so anything that method triggers still
                            // sees the previous Trackusage value.
                            MyEquipmentActivity.Trackusage = response.body().getGetEquipmentDetailResult().getRecords().getTrackusage();
                        }
                        pb.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pb.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Asks for the equipment's current allocation request. A status of "Pending" means a request
     * is already waiting: Save and the spinner are hidden, and the current and requested employees
     * are shown. Any other status shows the current employee, reveals Save and the spinner, and
     * starts getEmployees to fill the spinner.
     */
    public void getEquipmentAllocationDetail() {
        try {
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            // EquipmentId is the static value set by the last successful getEquipment, so this
            // dialog depends on that lookup having finished.
            request.addProperty("ID", EquipmentId);
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            APIClient.getInterface(context).getEquipmentAllocationRequest(request).enqueue(new Callback<GetEquipmentAllocationDetailResult>() {
                @Override
                public void onFailure(Call<GetEquipmentAllocationDetailResult> call, Throwable t) {
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<GetEquipmentAllocationDetailResult> call, Response<GetEquipmentAllocationDetailResult> response) {
                    try {
                        if (response.body().getGetEquipmentAllocationDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getGetEquipmentAllocationDetailResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getGetEquipmentAllocationDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            GetEquipmentAllocationDetailResult data = response.body().getGetEquipmentAllocationDetailResult();
                            // The comparison is with the exact string "Pending"; any other text,
                            // including a different letter case, takes the editable branch.
                            Status = data.getRecords().getStatus();
                            if (Status.equals("Pending")) {
                                linearAllocSave.setVisibility(View.GONE);
                                txtReqAllocation.setVisibility(View.VISIBLE);
                                spAllocation.setVisibility(View.GONE);
                                txtAllocation.setText(data.getRecords().getEmployee());
                                txtReqAllocation.setText(data.getRecords().getRequestedemployee());
                            } else {
                                txtAllocation.setText(data.getRecords().getEmployee());
                                linearAllocSave.setVisibility(View.VISIBLE);
                                txtReqAllocation.setVisibility(View.GONE);
                                spAllocation.setVisibility(View.VISIBLE);
                                // The employee list is fetched only when a new request can be
                                // made, so the pending view never loads it.
                                getEmployees();
                            }
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Transfer counterpart of getEquipmentAllocationDetail. "Pending" shows the current customer,
     * client and area beside the requested ones and hides Save. Any other status shows the current
     * three, reveals the "transfer to" block and Save, and starts getCustomer.
     */
    public void getEquipmentTransferDetail() {
        try {
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("ID", EquipmentId);
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            APIClient.getInterface(context).getEquipmentTransferRequest(request).enqueue(new Callback<GetEquipmentTransferDetailResult>() {
                @Override
                public void onFailure(Call<GetEquipmentTransferDetailResult> call, Throwable t) {
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<GetEquipmentTransferDetailResult> call, Response<GetEquipmentTransferDetailResult> response) {
                    try {
                        if (response.body().getGetEquipmentTransferDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getGetEquipmentTransferDetailResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getGetEquipmentTransferDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            GetEquipmentTransferDetailResult data = response.body().getGetEquipmentTransferDetailResult();
                            Status = data.getRecords().getStatus();
                            if (Status.equals("Pending")) {
                                linearSave.setVisibility(View.GONE);
                                linearTransferPending.setVisibility(View.VISIBLE);
                                linearTransferTo.setVisibility(View.GONE);
                                txtCustomerName.setText(data.getRecords().getCustomer());
                                // The record's client fields fill the Location row, so what this
                                // screen calls a location is the server's client.
                                txtLocationName.setText(data.getRecords().getClient());
                                txtStockArea.setText(data.getRecords().getArea());
                                txtReqCustomerName.setText(data.getRecords().getRequestedcustomer());
                                txtReqLocationName.setText(data.getRecords().getRequestedclient());
                                txtReqStockArea.setText(data.getRecords().getRequestedarea());
                            } else {
                                txtCustomerName.setText(data.getRecords().getCustomer());
                                txtLocationName.setText(data.getRecords().getClient());
                                txtStockArea.setText(data.getRecords().getArea());
                                linearSave.setVisibility(View.VISIBLE);
                                linearTransferPending.setVisibility(View.GONE);
                                linearTransferTo.setVisibility(View.VISIBLE);
                                // Starts the first link of the chain; the location and stock-area
                                // lookups only begin later, from the spinner listeners.
                                getCustomer();
                            }
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * The CustomerId parameter shadows the field of the same name. The customer spinner's listener
     * passes the field's current value, so the two match at the time of the call.
     */
    public void getLocation(String CustomerId) {
        try {
            LocationList.clear();
            LocationData.clear();
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            request.addProperty("CustomerId", CustomerId);
            APIClient.getInterface(context).getLocationList(request).enqueue(new Callback<JMLocationDropdownResult>() {
                @Override
                public void onFailure(Call<JMLocationDropdownResult> call, Throwable t) {
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<JMLocationDropdownResult> call, Response<JMLocationDropdownResult> response) {
                    try {
                        if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getJMLocationDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            JMLocationDropdownResult data = response.body().getJMLocationDropdownResult();
                            // Locations arrive as clientdrps entries under getClientdrps, the same
                            // shape getStockArea reads for stock areas.
                            for (int i = 0; i < data.getClientdrps().size(); i++) {
                                LocationList.add(data.getClientdrps().get(i).getName());
                                LocationData.add(data.getClientdrps().get(i));
                            }
                            setEquipementLocationType();
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Needs both the chosen customer and the chosen location. The location spinner calls it with
     * the current CustomerId field and the LocationId it has just set.
     */
    public void getStockArea(String CustomerId, String LocationId) {
        try {
            StockAreaList.clear();
            StockAreaData.clear();
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            request.addProperty("CustomerId", CustomerId);
            // Sent as LocationId here, while saveTransfer sends the same value under the key
            // LocationID; each key belongs to its own endpoint.
            request.addProperty("LocationId", LocationId);
            APIClient.getInterface(context).getStockArea(request).enqueue(new Callback<JMStockAreaDropdownResult>() {
                @Override
                public void onFailure(Call<JMStockAreaDropdownResult> call, Throwable t) {
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<JMStockAreaDropdownResult> call, Response<JMStockAreaDropdownResult> response) {
                    try {
                        if (response.body().getJMStockAreaDropdownResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getJMStockAreaDropdownResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getJMStockAreaDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            JMStockAreaDropdownResult data = response.body().getJMStockAreaDropdownResult();
                            for (int i = 0; i < data.getClientdrps().size(); i++) {
                                StockAreaList.add(data.getClientdrps().get(i).getName());
                                StockAreaData.add(data.getClientdrps().get(i));
                            }
                            setStockArea();
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the fragment's own views are looked up here; the dialog views are looked up
        // separately each time a dialog opens.
        View view = inflater.inflate(R.layout.fragment_details, container, false);

        {
            // recyclerview
            recyclerView = view.findViewById(R.id.recyclerview);

            // TextVIew
            txtSerialNumber = view.findViewById(R.id.txtSerialNumber);
            txtDesc = view.findViewById(R.id.txtDesc);
            txtWorkorder = view.findViewById(R.id.txtWorkorder);
            txtEquipTypeValue = view.findViewById(R.id.txtEquipTypeValue);
            txtEquipWeightValue = view.findViewById(R.id.txtEquipWeightValue);
            txtUsageValue = view.findViewById(R.id.txtUsageValue);
            txtWarrantyValue = view.findViewById(R.id.txtWarrantyValue);
            txtAssignName = view.findViewById(R.id.txtAssignName);
            txtLastUsedName = view.findViewById(R.id.txtLastUsedName);
            txtLastUsedAtValue = view.findViewById(R.id.txtLastUsedAtValue);

            // Linear
            linearAddActivity = view.findViewById(R.id.linearAddActivity);
            linearScan = view.findViewById(R.id.linearScan);
            linearViewActivities = view.findViewById(R.id.linearViewActivities);
            linearTransfer = view.findViewById(R.id.linearTransfer);
            linearAllocation = view.findViewById(R.id.linearAllocation);

            pb = view.findViewById(R.id.pb);

            // RecyclerView properties
            RecyclerViewLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
            // The vertical manager set here is replaced by the horizontal one two statements
            // later, so the image strip scrolls sideways.
            recyclerView.setLayoutManager(RecyclerViewLayoutManager);
            HorizontalLayout = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(HorizontalLayout);

            // Starts the record lookup. The buttons below read the static EquipmentId when they
            // are clicked, so they send whatever id the most recent successful lookup stored.
            getEquipment(Qrcode);
        }

        // click listeners
        {
            linearAddActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(getActivity().getApplicationContext(), AddNotes.class);
                        // AddNotes receives the id under the key "EquipmentId", while
                        // ActivityHistory further down receives it under "EQId". Each key must
                        // match what its target screen reads.
                        intent.putExtra("EquipmentId", EquipmentId);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            linearScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(getActivity().getApplicationContext(), EquipmentScanner.class);
                        startActivity(intent);
                        // Finishing the host activity means Back from the scanner does not return
                        // to this record.
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            linearViewActivities.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(getActivity().getApplicationContext(), ActivityHistory.class);
                        intent.putExtra("EQId", EquipmentId);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            txtWorkorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(getActivity().getApplicationContext(), WorkOrderList.class);
                        // Opens WorkOrderList with Type "Scheduled" and this equipment's id. The
                        // link is reachable only when setEquipementData made it visible, which
                        // needs a work-order count above zero.
                        intent.putExtra("Type", "Scheduled");
                        intent.putExtra("EquipmentId", EquipmentId);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            linearTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The dialogs are rebuilt on every click, so each open fetches a fresh
                        // status instead of showing the last one.
                        TransferDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            linearAllocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AllocationDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        return view;
    }

    /**
     * Sends a request to move the equipment to EmployeeId. A reply with status "1" closes the
     * dialog and shows a success toast. Any status other than "0", "1" or "401" shows the server's
     * message and leaves the dialog open, so the user can try again.
     */
    public void saveAllocation() {
        try {
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("ID", EquipmentId);
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            // EmployeeID is the signed-in employee read from preferences; RequestedEmployeeID is
            // the one picked in the spinner.
            request.addProperty("RequestedEmployeeID", EmployeeId);
            APIClient.getInterface(context).saveAllocation(request).enqueue(new Callback<ManageEquipmentAllocationDetailResult>() {
                @Override
                public void onFailure(Call<ManageEquipmentAllocationDetailResult> call, Throwable t) {
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<ManageEquipmentAllocationDetailResult> call, Response<ManageEquipmentAllocationDetailResult> response) {
                    try {
                        if (response.body().getManageEquipmentAllocationDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getManageEquipmentAllocationDetailResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getManageEquipmentAllocationDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            ManageEquipmentAllocationDetailResult data = response.body().getManageEquipmentAllocationDetailResult();
                            // Status is read here through the resultStatus field rather than
                            // getResultStatus(); "1" is the only value treated as success.
                            if (data.resultStatus.Status.equals("1")) {
                                Utility.showToastMessage(context, "Save Successfully");
                                dialogTransfer.dismiss();
                            } else {
                                Utility.showToastMessage(context, data.resultStatus.Message);
                            }
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Sends the chosen customer, location and stock-area ids as CustomerID, LocationID and AreaID.
     * The reply is handled exactly as in saveAllocation: "1" closes the dialog and any other
     * non-"0", non-"401" status shows the server's message.
     */
    public void saveTransfer() {
        try {
            pbDialog.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("ID", EquipmentId);
            request.addProperty("EmployeeID", new SharedPreferenceHelper(context).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(context).getStringValue("CompanyID"));
            request.addProperty("CustomerID", CustomerId);
            request.addProperty("LocationID", LocationId);
            request.addProperty("AreaID", StockId);
            APIClient.getInterface(context).saveTransfer(request).enqueue(new Callback<ManageEquipmentTransferDetailResult>() {
                @Override
                public void onFailure(Call<ManageEquipmentTransferDetailResult> call, Throwable t) {
                    pbDialog.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<ManageEquipmentTransferDetailResult> call, Response<ManageEquipmentTransferDetailResult> response) {
                    try {
                        if (response.body().getManageEquipmentTransferDetailResult().getResultStatus().Status.equals("401")) {
                            com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen((Activity) context);
                        } else if (response.body().getManageEquipmentTransferDetailResult().getResultStatus().Status.equals("0")) {
                            Toast.makeText(context, response.body().getManageEquipmentTransferDetailResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                        } else {
                            ManageEquipmentTransferDetailResult data = response.body().getManageEquipmentTransferDetailResult();
                            if (data.resultStatus.Status.equals("1")) {
                                Utility.showToastMessage(context, "Save Successfully");
                                // Closing the shared dialog here does not refresh the details
                                // screen; the transfer status is read again only when the dialog
                                // is next opened.
                                dialogTransfer.dismiss();
                            } else {
                                Utility.showToastMessage(context, data.resultStatus.Message);
                            }
                        }
                        pbDialog.setVisibility(View.GONE);
                    } catch (Exception e) {
                        pbDialog.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pbDialog.setVisibility(View.GONE);
            Utility.showCatchMessage(context);
        }
    }

    /**
     * Binds a new adapter on each call, so the spinner shows the freshly loaded list. The
     * spinner_text layout serves both the closed spinner and its drop-down rows.
     */
    public void setEmployees() {
        try {
            ArrayAdapter aa = new ArrayAdapter(context, R.layout.spinner_text, EmployeeList);
            aa.setDropDownViewResource(R.layout.spinner_text);
            spAllocation.setAdapter(aa);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding as setEmployees, for the customer spinner filled by getCustomer.
     */
    public void setEquipementCustomerType() {
        try {
            ArrayAdapter aa = new ArrayAdapter(context, R.layout.spinner_text, CustomerList);
            aa.setDropDownViewResource(R.layout.spinner_text);
            spCustomer.setAdapter(aa);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the record into the screen and the static fields, then rebuilds the image strip and
     * the instructions grid. Everything runs inside one try block, so an exception at any step
     * skips the steps after it.
     */
    public void setEquipementData(EquipmentRecord data) {
        try {
            // Stored as text because every request body and intent extra that uses it passes a
            // string.
            EquipmentId = String.valueOf(data.getId());
            txtSerialNumber.setText("Item # " + data.getProductcode());
            EquipmentItemId = data.getProductcode();
            uom = data.getUom();
            txtDesc.setText(data.getName());
            EquipmentName = data.getName();
            txtEquipTypeValue.setText(data.getEquipmenttype());
            txtEquipWeightValue.setText(data.getWeight());
            txtUsageValue.setText(data.getUsagecapacity());
            txtWarrantyValue.setText(data.getWarrantyexpirationdate());
            txtAssignName.setText(data.getLastseenwith());
            txtLastUsedName.setText(data.getLastseenat());
            txtLastUsedAtValue.setText(data.getLastseenon());

            // For example, a wocount of 3 shows "There are 3 work orders with this equipment". A
            // count of 0 hides the text, which also removes the way into WorkOrderList.
            if (data.getWocount() == 0) {
                txtWorkorder.setVisibility(View.GONE);
            } else {
                txtWorkorder.setVisibility(View.VISIBLE);
                txtWorkorder.setText("There are " + data.getWocount() + " work orders with this equipment");
            }

            {
                // Cleared first so that a second lookup does not keep images from the previous
                // record. For example, image values A, blank-after-trim and C give a two-item
                // list, A then C, in slot order.
                imageList.clear();
                if (data.getImage1().trim().length() != 0) {
                    imageList.add(data.getImage1());
                }
                if (data.getImage2().trim().length() != 0) {
                    imageList.add(data.getImage2());
                }
                if (data.getImage3().trim().length() != 0) {
                    imageList.add(data.getImage3());
                }
                // Creating adapter object and setting it to recyclerView.
                adapter = new ImageAdapter(getActivity().getApplicationContext(), imageList);
                // The strip gets a new adapter over the rebuilt list each time; the old one is
                // detached first.
                recyclerView.setAdapter(null);
                recyclerView.setAdapter(adapter);
            }

            {
                // Writes into the static adapter and gridview of Instructions, so
                // Instructions.gridview must already be set. The adapter is built from the
                // instruction list that getEquipment refilled just before this call.
                Instructions.adapter = new Instructions.MediaAdapter(context, MyEquipmentActivity.instructionDataList);
                Instructions.gridview.setAdapter(null);
                Instructions.gridview.setAdapter(Instructions.adapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding as setEmployees, for the location spinner filled by getLocation.
     */
    public void setEquipementLocationType() {
        try {
            ArrayAdapter aa = new ArrayAdapter(context, R.layout.spinner_text, LocationList);
            aa.setDropDownViewResource(R.layout.spinner_text);
            spLocation.setAdapter(aa);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding again, for the stock-area spinner filled by getStockArea.
     */
    public void setStockArea() {
        try {
            ArrayAdapter aa = new ArrayAdapter(context, R.layout.spinner_text, StockAreaList);
            aa.setDropDownViewResource(R.layout.spinner_text);
            spStockArea.setAdapter(aa);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
