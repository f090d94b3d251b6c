/*
 * Runs the screen that creates a bid, either for an existing customer picked from a spinner or for
 * a new customer typed into the form. On start it loads the company's customers into the spinner.
 * Picking a customer fetches that customer's details and fills the form; picking the create entry
 * clears the form. Saving validates the fields and then takes one of two paths. Without a chosen
 * customer it saves a contact first and passes the returned contact id to the bid save; otherwise
 * it saves the bid at once, then opens the bid details screen.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ContactInfoResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ContactInfoWithIdResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveBidResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveContactInfoResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.ActivityUtils;
import com.zenlalix.jmmessage.bidmodule.utils.DateTimeUtils;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityNewBidBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBidActivity extends AppCompatActivity {

    /**
     * Spinner labels, rebuilt on each successful customer-list load: index 0 is the hint, index 1
     * is the create-new entry, and index n (n >= 2) is the name of mCustomerList entry n - 2.
     */
    ArrayList<String> mCustomerNameList = new ArrayList<String>();
    private Context mContext;
    /**
     * Customer records from the last successful list call, in the same order as their labels in
     * mCustomerNameList.
     */
    private List<ContactInfoResponseModel.GetContactInfoResult.Record> mCustomerList;
    /**
     * Id sent to the detail lookup; -1 when the hint or the create-new entry is selected.
     */
    private Integer mSelectedCustomerId = -1;
    /**
     * Detail record of the chosen existing customer; null means a save first creates a contact
     * through saveContactInfo.
     */
    private ContactInfoWithIdResponseModel.GetContactInfoWithIdResult.Record mSelectedCustomerInfo;
    ActivityNewBidBinding mActivityNewBidBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInit and the list call, since both reach views through
        // it.
        mActivityNewBidBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_bid);
        onInit();
        // When offline at start, the customer list is not requested, so the spinner has no adapter
        // and no selection listener.
        if (Utility.isNetworkConnected(this)) {
            try {
                getCustomerList();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Both dialog answers are handled here: confirming runs the same save as the Save button,
     * while declining closes the screen without saving. If validation fails after confirming, the
     * screen stays open with a toast.
     */
    @Override
    public void onBackPressed() {
        Utility.showConfirmBackDialog(this, getString(R.string.str_save_your_bid_before_leaving), new Utility.ConfirmDialogActionListener() {
            @Override
            public void onConfirm() {
                saveBid();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void onInit() {
        // Kept so the network callbacks and helpers, which run after onCreate returns, have a
        // Context to show messages with.
        mContext = this;
        setSupportActionBar(mActivityNewBidBinding.toolbar);
        // With the up arrow shown, a tap on it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both links close the screen directly, with no save prompt, unlike the back key and the
        // up arrow.
        mActivityNewBidBinding.txtBackToBids.setOnClickListener(view1 -> finish());

        mActivityNewBidBinding.txtCancel.setOnClickListener(view -> finish());

        // The customer field only forwards taps to the spinner; its text is set from the selected
        // label in onItemSelected.
        mActivityNewBidBinding.edtSelectCustomer.setOnClickListener(view -> {
            mActivityNewBidBinding.spinnerCustomer.performClick();
        });

        mActivityNewBidBinding.txtSave.setOnClickListener(view -> {
            saveBid();
        });
    }


    /**
     * Reads the five required fields, validates them, then picks the save path from
     * mSelectedCustomerInfo. When offline it does nothing and shows no message.
     */
    private void saveBid() {
        if (Utility.isNetworkConnected(mContext)) {
            String mBidNameLocation = Utility.getEditText(mActivityNewBidBinding.edtBidNameLocation);
            String mFirstName = Utility.getEditText(mActivityNewBidBinding.edtFirstName);
            String mEmailAddress = Utility.getEditText(mActivityNewBidBinding.edtEmail);
            String mCustomer = Utility.getEditText(mActivityNewBidBinding.edtCustomer);
            String mOfficePhone = Utility.getEditText(mActivityNewBidBinding.edtOfficePhone);

            if (checkValidations(mBidNameLocation, mFirstName, mEmailAddress, mCustomer, mOfficePhone)) {
                // A null record means the user chose to create a customer, so the contact must
                // exist on the server before a bid can point to its ContactInfoId.
                if (mSelectedCustomerInfo == null) {
                    saveContactInfo(mBidNameLocation, mFirstName, mEmailAddress, mCustomer, mOfficePhone);
                } else {
                    saveNewBid(mBidNameLocation, mFirstName, mEmailAddress, mCustomer, mOfficePhone, mSelectedCustomerInfo.getContactInfoId());
                }
            }
        }
    }

    /**
     * Checks in a fixed order and reports only the first failure as a toast, so the user fixes one
     * field at a time. Last name, extension, notes and address fields are never checked.
     */
    private boolean checkValidations(String mBidNameLocation, String mFirstName, String mEmail, String mCustomer, String mPhone) {
        if (mBidNameLocation.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_bid_name));
            return false;
        } else if (mActivityNewBidBinding.llNewCustomer.getVisibility() == View.GONE) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_select_or_create_customer));
            return false;
        } else if (mFirstName.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_first_name));
            return false;
        } else if (mEmail.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_email_address));
            return false;
        } else if (!Utility.isValidEmail(mEmail)) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_valid_email_address));
            return false;
        } else if (mCustomer.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_customer));
            return false;
        } else if (mPhone.isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_office_phone));
            return false;
        }
        return true;
    }

    /**
     * Requests the customers of the company id kept in shared preferences, together with device
     * details, then fills the spinner and attaches its selection listener.
     */
    private void getCustomerList() throws JSONException {
        mActivityNewBidBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject mJsonObject = new JsonObject();
        JsonObject mModelObject = new JsonObject();
        mModelObject.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
        mJsonObject.add("model", mModelObject);
        mJsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

        Call<ContactInfoResponseModel> mCall = APIClient.getInterface(mContext).getContactInfo(mJsonObject);
        mCall.enqueue(new Callback<ContactInfoResponseModel>() {
            @Override
            public void onResponse(Call<ContactInfoResponseModel> call, Response<ContactInfoResponseModel> response) {
                mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                // A null body or a false status leaves the spinner as it was, without a message;
                // only a transport failure reaches onFailure.
                if (response.body() != null && response.body().getGetContactInfoResult().getResponse().getStatus()) {
                    mCustomerList = response.body().getGetContactInfoResult().getRecords();
                    // Cleared before refilling so a repeated load does not append a second copy of
                    // the labels.
                    mCustomerNameList.clear();
                    mCustomerNameList.add(getString(R.string.str_select_customer_hint));
                    mCustomerNameList.add(getString(R.string.str_create_new_customer));
                    for (int i = 0; i < mCustomerList.size(); i++) {
                        mCustomerNameList.add(mCustomerList.get(i).getName());
                    }

                    ArrayAdapter adapter = new ArrayAdapter(NewBidActivity.this, R.layout.spinner_text, mCustomerNameList);
                    mActivityNewBidBinding.spinnerCustomer.setAdapter(adapter);
                    mActivityNewBidBinding.spinnerCustomer.setSelected(false);
                    // Position -1 asks the spinner for no selection, so the hint is not picked as
                    // a customer before the user touches it.
                    mActivityNewBidBinding.spinnerCustomer.setSelection(-1, true);

                    mActivityNewBidBinding.spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                            // The chosen label is copied into the field the user tapped, including
                            // the hint and create-new labels.
                            mActivityNewBidBinding.edtSelectCustomer.setText(mCustomerNameList.get(position));
                            // Position 0 is the hint, 1 is "create new customer", the rest map to mCustomerList
                            if (position == 0) {
                                // Choosing the hint only resets the id; the form, its visibility
                                // and mSelectedCustomerInfo keep their current values.
                                mSelectedCustomerId = -1;
                            } else if (position == 1) {
                                mSelectedCustomerId = -1;
                                // Showing the customer section lets checkValidations pass its
                                // selection check, and hiding the selector row swaps the picker
                                // for the empty form.
                                mActivityNewBidBinding.llNewCustomer.setVisibility(View.VISIBLE);
                                mActivityNewBidBinding.rlSelectCustomer.setVisibility(View.GONE);
                                // Clearing the record routes the next save through
                                // saveContactInfo.
                                mSelectedCustomerInfo = null;
                                displayClearInfo();
                            } else {
                                // Subtracts the two fixed entries: with labels [hint, create, A,
                                // B], position 3 gives mCustomerList.get(1), which is B.
                                mSelectedCustomerId = mCustomerList.get(position - 2).getID();
                                // The form is filled only when this asynchronous lookup succeeds,
                                // so a save before then still sees the previous
                                // mSelectedCustomerInfo.
                                getCustomerInfo();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ContactInfoResponseModel> call, Throwable t) {
                mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                // The progress bar is hidden on failure too, so the screen does not stay in a
                // loading state.
                Utility.showFailureMessage(NewBidActivity.this, t);
            }
        });
    }

    /**
     * Looks up one contact by mSelectedCustomerId. The id is sent as a string, for example 42
     * becomes "42".
     */
    private void getCustomerInfo() {
        mActivityNewBidBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject mJsonObject = new JsonObject();
        JsonObject mModelObject = new JsonObject();
        mModelObject.addProperty("id", "" + mSelectedCustomerId);
        mJsonObject.add("model", mModelObject);

        Call<ContactInfoWithIdResponseModel> mCall = APIClient.getInterface(mContext).getContactInfoWithId(mJsonObject);
        mCall.enqueue(new Callback<ContactInfoWithIdResponseModel>() {
            @Override
            public void onResponse(Call<ContactInfoWithIdResponseModel> call, Response<ContactInfoWithIdResponseModel> response) {
                mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                // A missing body, such as an HTTP error response, gets a generic message instead
                // of a null dereference on the nested result.
                if (response.body() == null) {
                    Utility.showCatchMessage(mContext);
                    return;
                }
                if (response.body().getGetContactInfoWithIdResult().getResponse().getStatus()) {
                    // The record is stored before the form is filled because displayCustomerInfo
                    // reads it from this field.
                    mSelectedCustomerInfo = response.body().getGetContactInfoWithIdResult().getRecord();
                    // The section is shown here as well, so a customer picked straight from the
                    // spinner also passes the selection check.
                    mActivityNewBidBinding.llNewCustomer.setVisibility(View.VISIBLE);
                    displayCustomerInfo();
                } else {
                    Utility.showToastMessage(mContext, response.body().getGetContactInfoWithIdResult().getResponse().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ContactInfoWithIdResponseModel> call, Throwable t) {
                mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }
        });
    }

    /**
     * Copies the stored record into every form field; the record's location goes into the customer
     * field, which is later sent as Location.
     */
    private void displayCustomerInfo() {
        try {
            mActivityNewBidBinding.edtFirstName.setText(mSelectedCustomerInfo.getFirstName());
            mActivityNewBidBinding.edtLastName.setText(mSelectedCustomerInfo.getLastName());
            mActivityNewBidBinding.edtEmail.setText(mSelectedCustomerInfo.getEmailId());
            mActivityNewBidBinding.edtCustomer.setText(mSelectedCustomerInfo.getLocation());
            mActivityNewBidBinding.edtOfficePhone.setText(mSelectedCustomerInfo.getOfficePhone());
            mActivityNewBidBinding.edtExtension.setText(mSelectedCustomerInfo.getExtension());
            mActivityNewBidBinding.edtNotes.setText(mSelectedCustomerInfo.getEmergencyNotes());
            mActivityNewBidBinding.edtStreetAddress.setText(mSelectedCustomerInfo.getAddress());
            mActivityNewBidBinding.edtCity.setText(mSelectedCustomerInfo.getCity());
            mActivityNewBidBinding.edtState.setText(mSelectedCustomerInfo.getState());
            mActivityNewBidBinding.edtZip.setText(mSelectedCustomerInfo.getZip());
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Empties the same eleven fields that displayCustomerInfo fills, so a new customer starts from
     * a blank form.
     */
    private void displayClearInfo() {
        try {
            mActivityNewBidBinding.edtFirstName.setText("");
            mActivityNewBidBinding.edtLastName.setText("");
            mActivityNewBidBinding.edtEmail.setText("");
            mActivityNewBidBinding.edtCustomer.setText("");
            mActivityNewBidBinding.edtOfficePhone.setText("");
            mActivityNewBidBinding.edtExtension.setText("");
            mActivityNewBidBinding.edtNotes.setText("");
            mActivityNewBidBinding.edtStreetAddress.setText("");
            mActivityNewBidBinding.edtCity.setText("");
            mActivityNewBidBinding.edtState.setText("");
            mActivityNewBidBinding.edtZip.setText("");
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * First step of the new-customer path: posts the contact with a null ContactInfoId, so the
     * server assigns one, then chains to saveNewBid with the returned id.
     */
    private void saveContactInfo(String mBidNameLocation, String mFirstName, String mEmailAddress, String mCustomer, String mOfficePhone) {
        try {
            mActivityNewBidBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject mJsonObject = new JsonObject();
            JsonObject mModelObject = new JsonObject();
            mModelObject.addProperty("BidName", mBidNameLocation);
            mModelObject.addProperty("CompanyId", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            // Gson's add with null stores a JSON null, so the key is still sent, with the value
            // null.
            mModelObject.add("ContactInfoId", null);
            mModelObject.addProperty("FirstName", mFirstName);
            mModelObject.addProperty("EmailId", mEmailAddress);
            mModelObject.addProperty("OfficePhone", mOfficePhone);
            mModelObject.addProperty("LastName", Utility.getEditText(mActivityNewBidBinding.edtLastName));
            mModelObject.addProperty("Location", mCustomer);
            // The user id comes from the preference key "Id", while the company id comes from the
            // preference key "CompanyID".
            mModelObject.addProperty("UserID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("Id"));
            mJsonObject.add("model", mModelObject);

            Call<SaveContactInfoResponseModel> mCall = APIClient.getInterface(mContext).saveContactInfo(mJsonObject);
            mCall.enqueue(new Callback<SaveContactInfoResponseModel>() {
                @Override
                public void onResponse(Call<SaveContactInfoResponseModel> call, Response<SaveContactInfoResponseModel> response) {
                    // Hidden here and shown again by saveNewBid, so the bar flickers briefly
                    // between the two calls.
                    mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getSaveContactInfoResult().getResponse().getStatus()) {
                        // The request values are captured by this callback, so later edits to the
                        // form do not change the first five fields of the bid. Last name and the
                        // other optional fields are read again inside saveNewBid.
                        saveNewBid(mBidNameLocation, mFirstName, mEmailAddress, mCustomer, mOfficePhone,
                                response.body().getSaveContactInfoResult().getRecord().getContactInfoId());
                    } else {
                        Utility.showToastMessage(mContext, response.body().getSaveContactInfoResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SaveContactInfoResponseModel> call, Throwable t) {
                    mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            // Covers errors while building or sending the request; the bar is hidden here because
            // neither callback will run.
            e.printStackTrace();
            mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    /**
     * Builds the bid request with a nested contact detail object and posts it; on success it opens
     * the new bid's details and closes this screen.
     */
    private void saveNewBid(String mBidNameLocation, String mFirstName, String mEmailAddress, String mCustomer, String mOfficePhone, Integer mContactInfoId) {
        try {
            mActivityNewBidBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject mJsonObject = new JsonObject();
            JsonObject mModelObject = new JsonObject();
            // A null BidId marks the request as a new bid. The numeric, status and calculation
            // fields below are sent as explicit JSON nulls.
            mModelObject.add("BidId", null);
            mModelObject.addProperty("BidName", mBidNameLocation);
            mModelObject.addProperty("CompanyId", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            mModelObject.addProperty("ContactInfoId", mContactInfoId);
            mModelObject.addProperty("FirstName", mFirstName);
            mModelObject.addProperty("LastName", Utility.getEditText(mActivityNewBidBinding.edtLastName));
            mModelObject.addProperty("Location", mCustomer);
            // Joins first and last name with a space, for example "Ann" and "Lee" give "Ann Lee",
            // and an empty last name gives "Ann " with a trailing space.
            mModelObject.addProperty("ContactName", mFirstName + " " + Utility.getEditText(mActivityNewBidBinding.edtLastName));
            mModelObject.addProperty("ContactLocationName", mCustomer);
            mModelObject.add("BidAmount", null);
            mModelObject.add("SquareFeet", null);
            mModelObject.add("BidType", null);
            mModelObject.add("BidTypeText", null);
            mModelObject.add("BidStatus", null);
            mModelObject.add("BidStatusText", null);
            mModelObject.add("LocationId", null);
            mModelObject.add("CreatedDate", null);
            mModelObject.add("IsDeleted", null);
            mModelObject.add("SuggestedBidAmount", null);
            mModelObject.add("FTE", null);
            mModelObject.add("Margin", null);
            mModelObject.add("GrossMargin", null);
            mModelObject.add("ActualBid", null);
            mModelObject.add("ActualMargin", null);
            mModelObject.add("ActualMarginInPercentage", null);
            mModelObject.add("DocumentId", null);
            mModelObject.add("BidAreas", null);
            mModelObject.add("BidCalculationDetail", null);
            mModelObject.add("LocationDetail", null);
            mModelObject.add("AreaCalculationUnit", null);

            JsonObject mContactInfoDetailModel = new JsonObject();
            // Carries the same contact id as the outer model, whether it came from the selected
            // customer or from saveContactInfo.
            mContactInfoDetailModel.addProperty("ContactInfoId", mContactInfoId);
            mContactInfoDetailModel.addProperty("CompanyId", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
            mContactInfoDetailModel.addProperty("FirstName", mFirstName);
            mContactInfoDetailModel.addProperty("LastName", Utility.getEditText(mActivityNewBidBinding.edtLastName));
            mContactInfoDetailModel.addProperty("Location", mCustomer);
            // A new customer's name is built from the typed names; an existing customer keeps the
            // name stored in its server record.
            if (mSelectedCustomerInfo == null) {
                mContactInfoDetailModel.addProperty("Name", mFirstName + " " + Utility.getEditText(mActivityNewBidBinding.edtLastName));
            } else {
                mContactInfoDetailModel.addProperty("Name", mSelectedCustomerInfo.getName());
            }
            mContactInfoDetailModel.addProperty("EmailId", mEmailAddress);
            mContactInfoDetailModel.addProperty("OfficePhone", mOfficePhone);
            mContactInfoDetailModel.addProperty("Extension", Utility.getEditText(mActivityNewBidBinding.edtExtension));
            mContactInfoDetailModel.addProperty("EmergencyNotes", Utility.getEditText(mActivityNewBidBinding.edtNotes));
            mContactInfoDetailModel.addProperty("Address", Utility.getEditText(mActivityNewBidBinding.edtStreetAddress));
            mContactInfoDetailModel.addProperty("City", Utility.getEditText(mActivityNewBidBinding.edtCity));
            mContactInfoDetailModel.addProperty("State", Utility.getEditText(mActivityNewBidBinding.edtState));
            mContactInfoDetailModel.addProperty("Zip", Utility.getEditText(mActivityNewBidBinding.edtZip));
            mContactInfoDetailModel.add("Country", null);
            mContactInfoDetailModel.add("JMCustomerId", null);
            // Only the contact detail gets a creation date, formatted from the current time by
            // DateTimeUtils. The bid's own CreatedDate above stays null.
            mContactInfoDetailModel.addProperty("CreatedDate", DateTimeUtils.getBidFormatDate(new Date()));
            mContactInfoDetailModel.addProperty("BidName", mBidNameLocation);
            mModelObject.add("ContactInfoDetail", mContactInfoDetailModel);
            mModelObject.add("BidTemplateId", null);
            mModelObject.addProperty("UserID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("Id"));
            mJsonObject.add("model", mModelObject);
            // Device details go on the outer object, beside model, as in the customer-list
            // request.
            mJsonObject.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

            Call<SaveBidResponseModel> mCall = APIClient.getInterface(mContext).saveBid(mJsonObject);
            mCall.enqueue(new Callback<SaveBidResponseModel>() {
                @Override
                public void onResponse(Call<SaveBidResponseModel> call, Response<SaveBidResponseModel> response) {
                    mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    if (response.body().getSaveBidResult().getResponse().getStatus()) {
                        Utility.showToastMessage(mContext, getString(R.string.str_bid_saved_successfully));
                        // The server-assigned bid id is passed as a string to the details screen.
                        ActivityUtils.startActivityWithStringParcel(NewBidActivity.this, response.body().getSaveBidResult().getBidid().toString(), BidDetailsActivity.class);
                        // Finishing after starting the details screen takes this form off the back
                        // stack, so back from the details does not reopen the saved form.
                        finish();
                    } else {
                        // On a false status the form stays open with the server's message, so the
                        // user can correct it and save again.
                        Utility.showToastMessage(mContext, response.body().getSaveBidResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SaveBidResponseModel> call, Throwable t) {
                    mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mActivityNewBidBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; it goes through onBackPressed so it shows
        // the same save prompt as the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
