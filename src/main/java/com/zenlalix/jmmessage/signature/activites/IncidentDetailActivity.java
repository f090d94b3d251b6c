/*
 * Shows one attendance incident from its intent extras and keeps its signature and comment
 * sections in step with the server. onCreate copies the extras into fields that every later
 * request and the SignatureActivity intent reuse. onResume refetches the detail each time the
 * screen comes back, so a signature saved on the next screen appears with no extra wiring. Both
 * network calls share the progress bar and the same status handling: "401" opens the unauthorized
 * screen, "1" means success, and any other status shows the server's message.
 */
package com.zenlalix.jmmessage.signature.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityIncidentDetailBinding;
import com.zenlalix.jmmessage.signature.responsemodels.AttendanceDetailResponse;
import com.zenlalix.jmmessage.signature.responsemodels.SignatureCommentsResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An attendance incident ("Title", "SubTitle", "Date", "Id" extras): its signature and comments
 * (GetAttendanceDetail). Signature opens SignatureActivity for the incident, Comments saves a
 * comment through AddSignatureComments; the detail reloads on every return.
 */
public class IncidentDetailActivity extends AppCompatActivity {

    ActivityIncidentDetailBinding mBinding;
    Context mContext;
    /**
     * The extras overwrite these defaults in onCreate, so a missing String extra leaves null here,
     * not the empty string.
     */
    String title = "", subTitle = "", date = "", id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_incident_detail);
        mContext = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.attendance_incidents));

        title = getIntent().getStringExtra("Title");
        subTitle = getIntent().getStringExtra("SubTitle");
        date = getIntent().getStringExtra("Date");
        // Id is read through get() and String.valueOf, so a numeric or a String extra both work:
        // 42 becomes "42", and a missing key becomes the text "null".
        id = String.valueOf(getIntent().getExtras().get("Id"));
        mBinding.txtTitle.setText(title);
        mBinding.txtSubTitle.setText(subTitle);
        mBinding.txtDate.setText(date);

        // The same extras are passed on with RefType fixed to Attendance, so the signature is
        // stored against this incident's id.
        mBinding.txtSignature.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SignatureActivity.class);
            intent.putExtra("Title", title);
            intent.putExtra("SubTitle", subTitle);
            intent.putExtra("Date", date);
            intent.putExtra("Id", id);
            intent.putExtra("RefType", "Attendance");
            startActivity(intent);
        });
        mBinding.txtComments.setOnClickListener(v -> openCommentsDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched here rather than in onCreate because onResume runs both after the
        // first onCreate and after returning from SignatureActivity. With no network nothing is
        // requested, and the sections keep whatever they last showed.
        if (Utility.isNetworkConnected(mContext)) {
            getAttendanceDetail();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Send gets a null listener in the builder and its real listener only after show(), because
     * getButton returns a button only once the dialog is shown and builder listeners always
     * dismiss the dialog. This way an empty comment shows a toast and the dialog stays open.
     */
    private void openCommentsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText edittext = new EditText(this);
        edittext.setHint(getString(R.string.str_enter_a_comment));
        builder.setTitle(getString(R.string.str_comments));
        builder.setView(edittext);
        builder.setPositiveButton(getString(R.string.str_send), null);
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonPositive.setOnClickListener(view -> {
            String comment = Utility.getEditText(edittext);
            if (comment.isEmpty()) {
                Utility.showToastMessage(this, getString(R.string.str_please_enter_comments));
            } else {
                alertDialog.dismiss();
                saveComments(comment);
            }
        });
    }

    /**
     * Posts the comment with an empty SignatureURL and the same RefID and RefType pair that a
     * signature uses. UserID comes from the default shared preferences and is empty if none is
     * stored. On status "1" the detail is fetched again so the new comment appears.
     */
    private void saveComments(String comments) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject postData = new JsonObject();
        postData.addProperty("RefID", id);
        postData.addProperty("RefType", "Attendance");
        postData.addProperty("SignatureURL", "");
        postData.addProperty("UserID", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Id", ""));
        postData.addProperty("Comments", comments);
        APIClient.getInterface(this).addSignatureComments(postData).enqueue(new Callback<SignatureCommentsResponseModel>() {
            @Override
            public void onResponse(Call<SignatureCommentsResponseModel> call, Response<SignatureCommentsResponseModel> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                // A null body, which Retrofit gives for non-2xx replies, or any missing nested
                // object throws here and falls through to the generic catch message.
                try {
                    String status = response.body().getAddSignatureCommentsResult().getResultStatus().getStatus();
                    // Status is compared as text: "401" means the session is rejected and "1"
                    // means success; every other value is treated as a server error carrying its
                    // own message.
                    if (status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(IncidentDetailActivity.this);
                    } else if (status.equals("1")) {
                        Utility.showToastMessage(mContext, getString(R.string.str_comments_added_successfully));
                        getAttendanceDetail();
                    } else {
                        Utility.showToastMessage(mContext, response.body().getAddSignatureCommentsResult().getResultStatus().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
            }

            @Override
            public void onFailure(Call<SignatureCommentsResponseModel> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }
        });
    }

    /**
     * Requests the record by ID. Only status "1" reaches displayData, so on any other outcome the
     * sections keep their previous state.
     */
    private void getAttendanceDetail() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        JsonObject postData = new JsonObject();
        postData.addProperty("ID", id);
        APIClient.getInterface(mContext).getAttendanceDetail(postData).enqueue(new Callback<AttendanceDetailResponse>() {
            @Override
            public void onResponse(Call<AttendanceDetailResponse> call, Response<AttendanceDetailResponse> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                try {
                    // A null body or a missing result object throws on the next call and is
                    // reported through showCatchMessage.
                    AttendanceDetailResponse.GetAttendanceDetailResult result = response.body().getGetAttendanceDetailResult();
                    if (result.getResultStatus().getStatus().equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(IncidentDetailActivity.this);
                    } else if (result.getResultStatus().getStatus().equals("1")) {
                        displayData(result.getRecord());
                    } else {
                        Utility.showToastMessage(mContext, result.getResultStatus().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
            }

            @Override
            public void onFailure(Call<AttendanceDetailResponse> call, Throwable t) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }
        });
    }

    /**
     * Each section is hidden when its value is null or empty, so a record with neither a comment
     * nor a signature shows only the header texts.
     */
    private void displayData(AttendanceDetailResponse.GetAttendanceDetailResult.Record record) {
        if (record.getComments() == null || record.getComments().isEmpty()) {
            mBinding.llComments.setVisibility(View.GONE);
        } else {
            mBinding.llComments.setVisibility(View.VISIBLE);
            mBinding.txtAddedComments.setText(record.getComments());
        }
        if (record.getSignatureURL() == null || record.getSignatureURL().isEmpty()) {
            mBinding.llSignature.setVisibility(View.GONE);
        } else {
            mBinding.llSignature.setVisibility(View.VISIBLE);
            // The placeholder is shown while the image loads and stays if loading fails.
            Picasso.with(mContext).load(record.getSignatureURL())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(mBinding.imgSignature);
        }
    }
}
