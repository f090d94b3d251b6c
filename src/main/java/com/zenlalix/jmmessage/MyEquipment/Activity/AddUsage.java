/*
 * Records one usage entry for the equipment whose details were last stored in the static fields of
 * Details, and posts it to the server. Startup fills the customer spinner from the server. Picking
 * a customer fills the location spinner, and picking a location sets the location id. The date
 * picker fills UsageDate. The add button checks customer, date and amount in that order, then
 * calls saveUsage, which sends everything in a nested "model" object and closes the screen when
 * the server reports success. Each request shows the progress bar, and every path out of a request
 * hides it again.
 */
package com.zenlalix.jmmessage.MyEquipment.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.MyEquipment.Fragments.Details;
import com.zenlalix.jmmessage.MyEquipment.Model.AddEquipmentUsageResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMCustomerDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.JMLocationDropdownResult;
import com.zenlalix.jmmessage.MyEquipment.Model.clientdrps;
import com.zenlalix.jmmessage.MyEquipment.Model.customerdrps;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.databinding.EquipmentAddUsageBinding;
import com.zenlalix.jmmessage.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUsage extends AppCompatActivity {
    EquipmentAddUsageBinding mBinding;
    Context mContext;

    /**
     * Display names for the customer spinner. Entry i always comes from the same server item as
     * CustomerData entry i, so a spinner position can index either list.
     */
    List<String> CustomerList = new ArrayList<>();
    List<customerdrps> CustomerData = new ArrayList<>();
    /**
     * Empty until a customer is picked in the spinner. It is then replaced by the id of the picked
     * item.
     */
    String CustomerId = "";

    String LocationId = "";
    /**
     * Stays empty until a date is chosen, and the add button refuses to save while it is empty.
     */
    String UsageDate = "";

    /**
     * EquipmentId and uom are copied once from the static fields of Details in onInit. Changes
     * made to Details later do not reach this screen.
     */
    String EquipmentId = "";
    String uom = "";

    /**
     * Names for the location spinner, kept in step with LocationData by index, the same way as the
     * customer lists.
     */
    List<String> LocationList = new ArrayList<>();
    List<clientdrps> LocationData = new ArrayList<>();

    private void onInit() {
        mContext = this;
        // Reads static fields of Details, so those fields must already be set when this activity
        // starts. Otherwise the screen shows and sends whatever values they hold.
        EquipmentId = Details.EquipmentId;
        uom = Details.uom;

        mBinding.txtSerialNumber.setText("Item # " + Details.EquipmentItemId);
        mBinding.txtDesc.setText(Details.EquipmentName);
        mBinding.txtUsage.setText(uom);

        // The customer request runs on its own. The spinner listener below then chains the
        // location request off whichever customer gets selected.
        getCustomer();

        mBinding.linearAddUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.linearViewUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is valid in CustomerData because the response loop adds to
                // CustomerList and CustomerData together.
                CustomerId = CustomerData.get(i).getId();
                // Each customer selection fetches a fresh location list filtered by that
                // customer's id, replacing the previous location choices.
                getLocation(CustomerId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        mBinding.spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This is the only place LocationId changes. Until a location item is selected it
                // stays empty, and that empty value is what gets sent.
                LocationId = LocationData.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker reports a zero-based month, which matches Calendar.MONTH, so no
                // adjustment is needed. For example, the third month arrives as 2.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateLabel();
            }

        };

        mBinding.txtDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The dialog opens on myCalendar's current values. That is today's date on the
                    // first tap and the last chosen date after that.
                    new DatePickerDialog(AddUsage.this, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.linearAddUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Checks stop at the first failure, so only one toast shows per tap: customer
                    // id "0", then an empty date, then an amount that is blank after trimming.
                    if (CustomerId.equals("0")) {
                        Toast.makeText(getApplicationContext(), "Please select Customer", Toast.LENGTH_SHORT).show();
                    } else if (UsageDate.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please select Date", Toast.LENGTH_SHORT).show();
                    } else if (mBinding.edtAmount.getText().toString().trim().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill usage capacity UOM", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reached only when all three checks pass. The location is not checked
                        // here.
                        saveUsage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.linearViewUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                finish();


            }
        });

    }


    /**
     * The field initializer runs when the activity is constructed, before onCreate, so the
     * calendar already exists when the listeners in onInit fire. It holds the current date until
     * the user picks one.
     */
    final Calendar myCalendar = Calendar.getInstance();

    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        // Locale.US keeps the digits and separators fixed whatever the device language. Choosing
        // the third month gives monthOfYear 2, which "MM" prints as "03".
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        // The exact string sent to the server as "useddate" is also the text shown on the picker.
        UsageDate = sdf.format(myCalendar.getTime());
        mBinding.txtDatePicker.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Asks the server for the customers available to the stored employee and company, then
     * rebuilds both customer lists and the spinner adapter from the reply.
     */
    public void getCustomer() {
        try {
            // Both lists are emptied before the request goes out, so a failed or rejected reply
            // leaves them empty.
            CustomerList.clear();
            CustomerData.clear();

            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            // Both ids come from shared preferences under the keys "LinkedEmployeeId" and
            // "CompanyID". The same pair is sent by getLocation and saveUsage.
            request.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));

            Call<JMCustomerDropdownResult> call = APIClient.getInterface(getApplicationContext()).getCustomerList(request);
            // enqueue returns at once. Retrofit on Android runs onResponse and onFailure on the
            // main thread, so they can touch views directly.
            call.enqueue(new Callback<JMCustomerDropdownResult>() {
                @Override
                public void onResponse(Call<JMCustomerDropdownResult> call, Response<JMCustomerDropdownResult> response) {
                    try {
                        // The status string chooses the outcome: "401" opens the unauthorized
                        // screen, "0" shows the server's message, and any other value is treated
                        // as success. A missing body throws here and only reaches the catch.
                        if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("401")) {
                            Utility.openUnauthorizedScreen(AddUsage.this);
                        } else {
                            if (response.body().getJMCustomerDropdownResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(getApplicationContext(), response.body().getJMCustomerDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                JMCustomerDropdownResult jmCustomerDropdownResult = response.body().getJMCustomerDropdownResult();

                                for (int i = 0; i < jmCustomerDropdownResult.getCustomerdrps().size(); i++) {
                                    CustomerList.add(jmCustomerDropdownResult.getCustomerdrps().get(i).getName());
                                    CustomerData.add(jmCustomerDropdownResult.getCustomerdrps().get(i));
                                }

                                // A new adapter is built over the filled list each time the reply
                                // succeeds.
                                setEquipementCustomerType();
                            }
                        }
                        // Hidden after each of the three status branches. The catch below also
                        // hides it when parsing the reply throws.
                        mBinding.pb.setVisibility(View.GONE);

                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JMCustomerDropdownResult> call, Throwable t) {
                    // A network failure only hides the progress bar. No message is shown and the
                    // lists stay empty.
                    mBinding.pb.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            // Reached only if building or queuing the request throws. Errors inside the callback
            // are caught in the callback instead.
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(getApplicationContext());
        }
    }


    /**
     * Works like getCustomer, with the customer id added to the request. A successful reply
     * rebuilds LocationList, LocationData and the location spinner.
     */
    public void getLocation(String Id) {
        try {
            LocationList.clear();
            LocationData.clear();

            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            request.addProperty("CustomerId", Id);

            Call<JMLocationDropdownResult> call = APIClient.getInterface(getApplicationContext()).getLocationList(request);
            call.enqueue(new Callback<JMLocationDropdownResult>() {
                @Override
                public void onResponse(Call<JMLocationDropdownResult> call, Response<JMLocationDropdownResult> response) {
                    try {
                        if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("401")) {
                            Utility.openUnauthorizedScreen(AddUsage.this);
                        } else {
                            if (response.body().getJMLocationDropdownResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(getApplicationContext(), response.body().getJMLocationDropdownResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                JMLocationDropdownResult jmLocationDropdownResult = response.body().getJMLocationDropdownResult();

                                // Names and items are added in the same loop, keeping the two
                                // lists aligned by index.
                                for (int i = 0; i < jmLocationDropdownResult.getClientdrps().size(); i++) {
                                    LocationList.add(jmLocationDropdownResult.getClientdrps().get(i).getName());
                                    LocationData.add(jmLocationDropdownResult.getClientdrps().get(i));
                                }

                                setEquipementLocationType();
                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);

                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JMLocationDropdownResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * The binding must exist before onInit, since onInit reads and wires views through mBinding.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.equipment_add_usage);
        onInit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.equipment_menu, menu);
        menu.findItem(R.id.action_info);
        return true;
    }

    /**
     * The info item is consumed with no action, so it never reaches the default handling. Every
     * other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_info:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the usage entry built from the current field values and the edit texts. On a success
     * status it shows a toast and finishes the activity.
     */
    public void saveUsage() {
        try {
            mBinding.pb.setVisibility(View.VISIBLE);
            JsonObject request = new JsonObject();
            request.addProperty("EmployeeID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("LinkedEmployeeId"));
            request.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));

            // The usage fields go in a nested "model" object. EmployeeID, CompanyID and
            // DeviceDetail sit at the top level.
            JsonObject mModel = new JsonObject();

            mModel.addProperty("usedatlocation", LocationId);
            mModel.addProperty("usedatcustomer", CustomerId);
            mModel.addProperty("useddate", UsageDate);
            mModel.addProperty("notes", mBinding.edtAmountNoteOptional.getText().toString());
            // "usageuom" carries the amount typed by the user, sent untrimmed. The notes text is
            // sent as typed, and may be empty.
            mModel.addProperty("usageuom", mBinding.edtAmount.getText().toString());
            mModel.addProperty("equipmentid", EquipmentId);
            // Coordinates come from static fields on Dashboard and are sent as they stand when
            // saving.
            mModel.addProperty("Latitude", Dashboard.Latitude);
            mModel.addProperty("Longitude", Dashboard.Longitude);
            request.add("model", mModel);

            request.add("DeviceDetail", com.zenlalix.jmmessage.bidmodule.utils.Utility.getDeviceDetailObject(getApplicationContext()));


            Call<AddEquipmentUsageResult> call = APIClient.getInterface(getApplicationContext()).saveEquipmentUsage(request);
            call.enqueue(new Callback<AddEquipmentUsageResult>() {
                @Override
                public void onResponse(Call<AddEquipmentUsageResult> call, Response<AddEquipmentUsageResult> response) {
                    try {
                        if (response.body().getAddEquipmentUsageResult().getResultStatus().Status.equals("401")) {
                            Utility.openUnauthorizedScreen(AddUsage.this);
                        } else {
                            if (response.body().getAddEquipmentUsageResult().getResultStatus().Status.equals("0")) {
                                Toast.makeText(getApplicationContext(), response.body().getAddEquipmentUsageResult().getResultStatus().Message, Toast.LENGTH_SHORT).show();
                            } else {
                                // Any status other than "401" or "0" counts as saved, and the
                                // screen closes.
                                Toast.makeText(getApplicationContext(), "Usage Saved Successfully!", Toast.LENGTH_SHORT).show();
                                finish();

                            }
                        }
                        mBinding.pb.setVisibility(View.GONE);

                    } catch (Exception e) {
                        mBinding.pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<AddEquipmentUsageResult> call, Throwable t) {
                    mBinding.pb.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mBinding.pb.setVisibility(View.GONE);
            com.zenlalix.jmmessage.bidmodule.utils.Utility.showCatchMessage(getApplicationContext());
        }
    }

    /**
     * Uses spinner_text for both the closed spinner and its dropdown rows. The adapter reads
     * CustomerList directly, which is why that list must be filled before this is called.
     */
    public void setEquipementCustomerType() {
        try {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, CustomerList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerCustomer.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout rules as the customer adapter, built over LocationList.
     */
    public void setEquipementLocationType() {
        try {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_text, LocationList);
            adapter.setDropDownViewResource(R.layout.spinner_text);
            mBinding.spinnerLocation.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
