/*
 * Collects a subject, recipient and message for one bid and asks the server to email the bid
 * document. onInit reads the bid ID from the launching intent's STRING_PARCEL extra and wires the
 * Send and Cancel buttons and the body's keyboard. Send runs the network check and then
 * checkValidations, and calls sendMail only when both pass. sendMail posts the fields with the bid
 * ID, closes the screen once the server reports success and otherwise stays open showing the
 * server's message.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SendMailBidResponse;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityEmailBidBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*This activity class is used to send email for bid proposals.*/

public class EmailBidActivity extends AppCompatActivity {
    Context mContext;
    ActivityEmailBidBinding mActivityEmailBidBinding;
    /**
     * Bid ID as text from the STRING_PARCEL extra; it is null if the launcher did not set it, and
     * it is sent as-is.
     */
    private String mBidId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityEmailBidBinding = DataBindingUtil.setContentView(this, R.layout.activity_email_bid);
        onInit();
    }

    private void onInit() {
        mContext = this;
        setSupportActionBar(mActivityEmailBidBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mBidId = getIntent().getStringExtra("STRING_PARCEL");
        mActivityEmailBidBinding.txtSend.setOnClickListener(view -> {
            // The && short-circuits, so validation messages appear only when the network check
            // passes.
            if (Utility.isNetworkConnected(mContext) && checkValidations()) {
                sendMail();
            }
        });
        mActivityEmailBidBinding.txtCancel.setOnClickListener(view -> finish());
        // Pairs with the next line: without the multi-line flag the keyboard shows this Done
        // action instead of a newline key.
        mActivityEmailBidBinding.edtBody.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mActivityEmailBidBinding.edtBody.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    /*
     * This method is used to validate input values
     */
    private boolean checkValidations() {
        // Checks run in order and the first failure shows its toast and returns, so each tap shows
        // at most one message; the email format is checked only once the field is non-empty.
        if (Utility.getEditText(mActivityEmailBidBinding.edtSubject).isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_subject));
            return false;
        } else if (Utility.getEditText(mActivityEmailBidBinding.edtEmailTo).isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_email_address));
            return false;
        } else if (!Utility.isValidEmail(Utility.getEditText(mActivityEmailBidBinding.edtEmailTo))) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_valid_email_address));
            return false;
        } else if (Utility.getEditText(mActivityEmailBidBinding.edtBody).isEmpty()) {
            Utility.showToastMessage(mContext, getString(R.string.str_please_enter_message));
            return false;
        }
        return true;
    }


     /*
     * This method is used to send mail.
      * API call to send mail.
     * It will call SendDocumentAsEmail API
     */
    private void sendMail() {
        try {
            mActivityEmailBidBinding.progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObjectRequest = new JsonObject();
            JsonObject jsonObjectModel = new JsonObject();
            // Unlike the bid list requests, DeviceDetail goes inside model here rather than beside
            // it.
            jsonObjectModel.addProperty("Subject", Utility.getEditText(mActivityEmailBidBinding.edtSubject));
            jsonObjectModel.addProperty("To", Utility.getEditText(mActivityEmailBidBinding.edtEmailTo));
            jsonObjectModel.addProperty("Body", Utility.getEditText(mActivityEmailBidBinding.edtBody));
            jsonObjectModel.addProperty("BidId", mBidId);
            jsonObjectModel.add("DeviceDetail", Utility.getDeviceDetailObject(mContext));
            jsonObjectRequest.add("model", jsonObjectModel);
            APIClient.getInterface(mContext).sendDocumentAsEmail(jsonObjectRequest).enqueue(new Callback<SendMailBidResponse>() {
                @Override
                public void onResponse(Call<SendMailBidResponse> call, Response<SendMailBidResponse> response) {
                    mActivityEmailBidBinding.progressBar.setVisibility(View.GONE);
                    if (response.body() == null) {
                        Utility.showCatchMessage(mContext);
                        return;
                    }
                    // Success closes the screen; a refusal keeps the typed fields so the user can
                    // correct and resend.
                    if (response.body().getSendDocumentAsEmailResult().getResponse().getStatus()) {
                        Utility.showToastMessage(mContext, "" + getString(R.string.str_mail_sent_successfully));
                        finish();
                    } else {
                        // The "" + concatenation turns a null server message into the text "null"
                        // rather than passing null to the toast.
                        Utility.showToastMessage(mContext, "" + response.body().getSendDocumentAsEmailResult().getResponse().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SendMailBidResponse> call, Throwable t) {
                    mActivityEmailBidBinding.progressBar.setVisibility(View.GONE);
                    Utility.showFailureMessage(mContext, t);
                }
            });
        } catch (Exception e) {
            // Covers exceptions while building or enqueuing the request, before any callback runs.
            e.printStackTrace();
            mActivityEmailBidBinding.progressBar.setVisibility(View.GONE);
            Utility.showCatchMessage(mContext);
        }
    }


    /*
     * This method is used to handle back button in action bar of activity
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar up arrow enabled in onInit; it closes the screen like
        // Cancel does.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
