/*
 * Shows the proposal screen for one bid, whose id comes from the "STRING_PARCEL" intent extra.
 * onCreate binds the layout and calls onInit, which wires the buttons and the list and then
 * requests the company's master documents. When that request succeeds, a spinner is filled with a
 * placeholder followed by the document titles. Picking a real document stores its id and calls
 * getTemplateDocument, which sends the document and bid ids to the save-sections endpoint. The
 * returned sections fill the RecyclerView, and tapping a row opens TemplateDetailActivity with
 * that record.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.adapters.TemplateSectionChildListAdapter;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateListResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveDocumentSectionResponse;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.ActivityUtils;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityProposalBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProposalActivity extends AppCompatActivity {
    ActivityProposalBinding mActivityProposalBinding;
    Context mContext;
    /**
     * Read once in onInit. It is sent in both requests and handed on to EmailBidActivity.
     */
    private String mBidId;
    /**
     * Replaced on each successful template response. The record for spinner position p is at index
     * p - 1, because the spinner's first entry is a placeholder.
     */
    private List<ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record> templatesRecords;
    /**
     * Backs the spinner adapter. It is cleared and rebuilt on every successful response, so index
     * 0 is always the placeholder and repeated loads do not stack titles.
     */
    ArrayList<String> mTemplateNameList = new ArrayList<>();
    /**
     * -1 means no document is chosen, either before any selection or after the placeholder is
     * picked.
     */
    private int mSelectedDocumentId = -1;

    /**
     * Shows the progress bar and posts the company id, bid id and device details to the
     * master-documents endpoint. The callback builds the spinner and its selection listener. Both
     * callbacks hide the progress bar.
     */
    private void getProposalTemplates() throws JSONException {
        mActivityProposalBinding.progressBar.setVisibility(View.VISIBLE);

        JsonObject model = new JsonObject();
        // The company id is read from shared preferences on every call, not cached in this
        // activity.
        model.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));
        model.addProperty("BidID", mBidId);

        JsonObject params = new JsonObject();
        params.add("model", model);
        params.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

        Call<ProposalTemplateListResponseModel> call = APIClient.getInterface(
                mContext).getMasterDocuments(params);
        call.enqueue(new Callback<ProposalTemplateListResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ProposalTemplateListResponseModel> call,
                                   @NonNull Response<ProposalTemplateListResponseModel> response) {
                mActivityProposalBinding.progressBar.setVisibility(View.GONE);
                // A null body or null nested result throws inside this block, so those cases end
                // in the generic catch message rather than a crash.
                try {
                    if (response.body().getGetMasterDocumentsResult().getResponse().getStatus()) {
                        templatesRecords = response.body().getGetMasterDocumentsResult().getRecords();

                        mTemplateNameList.clear();
                        mTemplateNameList.add(getString(R.string.str_select_document));

                        for (int i = 0; i < templatesRecords.size(); i++) {
                            mTemplateNameList.add(templatesRecords.get(i).getTitle());
                        }
                        mActivityProposalBinding.spinnerDocument.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_text, mTemplateNameList));
                        mActivityProposalBinding.spinnerDocument.setSelected(false);
                        mActivityProposalBinding.spinnerDocument.setSelection(-1, true);

                        mActivityProposalBinding.spinnerDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The read-only text field mirrors the spinner, so choosing the
                                // placeholder puts its text back.
                                mActivityProposalBinding.edtSelectDocument.setText(mTemplateNameList.get(position));
                                // Position 0 is the "select document" placeholder, so records are offset by one
                                if (position == 0) {
                                    mSelectedDocumentId = -1;
                                } else {
                                    // For example, with records [A id 7, B id 9] the list is
                                    // [placeholder, A, B]. Position 2 reads records.get(1) and
                                    // stores 9.
                                    mSelectedDocumentId = templatesRecords.get(position - 1).getDocumentId();
                                    try {
                                        getTemplateDocument();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }

                        });
                    } else {
                        // String concatenation makes a null server message appear as the text
                        // "null".
                        Utility.showToastMessage(mContext, "" + response.body().getGetMasterDocumentsResult().getResponse().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProposalTemplateListResponseModel> call,
                                  @NonNull Throwable t) {
                mActivityProposalBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }

        });
    }

    /**
     * Loads the sections of the selected document for this bid and shows them in the RecyclerView.
     * It reads mSelectedDocumentId, so that field must be set before the call. The progress bar is
     * shown here and hidden in both callbacks.
     */
    private void getTemplateDocument() throws JSONException {
        mActivityProposalBinding.progressBar.setVisibility(View.VISIBLE);

        JsonObject model = new JsonObject();
        // Both ids are sent as strings. For example, the int 9 becomes "9".
        model.addProperty("DocumentID", "" + mSelectedDocumentId);
        model.addProperty("BidID", "" + mBidId);

        JsonObject params = new JsonObject();
        params.add("model", model);
        params.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

        Call<SaveDocumentSectionResponse> call = APIClient.getInterface(
                mContext).saveDocumentSections(params);
        call.enqueue(new Callback<SaveDocumentSectionResponse>() {
            @Override
            public void onResponse(@NonNull Call<SaveDocumentSectionResponse> call,
                                   @NonNull Response<SaveDocumentSectionResponse> response) {
                mActivityProposalBinding.progressBar.setVisibility(View.GONE);

                // This callback has no try block, so the missing body or result is checked here
                // and reported with the generic message.
                if (response.body() == null || response.body().getSaveDocumentSectionsResult() == null) {
                    Utility.showCatchMessage(mContext);
                    return;
                }

                if (response.body().getSaveDocumentSectionsResult().getResponse().getStatus()) {
                    List<SaveDocumentSectionResponse.SaveDocumentSectionsResult.Record> documentRecords =
                            response.body().getSaveDocumentSectionsResult().getRecords();

                    // A new adapter replaces the earlier one on every success. Its row callback
                    // passes the record under "DATA_PARCEL", which TemplateDetailActivity tests
                    // for this record type first.
                    mActivityProposalBinding.rcvProposal.setAdapter(new TemplateSectionChildListAdapter(record -> {
                        Intent intent = new Intent(mContext, TemplateDetailActivity.class);
                        intent.putExtra("DATA_PARCEL", record);
                        startActivity(intent);
                    }, documentRecords));

                } else {
                    Utility.showToastMessage(mContext,
                            "" + response.body().getSaveDocumentSectionsResult().getResponse().getMessage());
                }

            }

            @Override
            public void onFailure(@NonNull Call<SaveDocumentSectionResponse> call,
                                  @NonNull Throwable t) {
                mActivityProposalBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(mContext, t);
            }

        });
    }


    /**
     * Wires the toolbar, buttons and list, then starts the first request. It is called from
     * onCreate after the binding exists.
     */
    private void onInit() throws JSONException {
        // Must be set before getProposalTemplates, because both request callbacks pass mContext to
        // the toast and error helpers.
        mContext = this;
        setSupportActionBar(mActivityProposalBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mBidId = getIntent().getStringExtra("STRING_PARCEL");

        mActivityProposalBinding.txtCancel.setOnClickListener(view -> finish());

        mActivityProposalBinding.txtGoToBids.setOnClickListener(view -> finish());

        // The check uses the spinner's current position, not mSelectedDocumentId, so only the
        // placeholder at position 0 is rejected.
        mActivityProposalBinding.txtEmailBid.setOnClickListener(view -> {
            if (mActivityProposalBinding.spinnerDocument.getSelectedItemPosition() == 0) {
                Utility.showToastMessage(mContext, getString(R.string.str_please_select_document));
            } else {
                ActivityUtils.startActivityWithStringParcel(mContext, mBidId, EmailBidActivity.class);
            }
        });

        // The text field works as the visible trigger that opens the spinner's dropdown.
        mActivityProposalBinding.edtSelectDocument.setOnClickListener(view ->
                mActivityProposalBinding.spinnerDocument.performClick());

        mActivityProposalBinding.rcvProposal.setLayoutManager(new LinearLayoutManager(mContext));
        mActivityProposalBinding.rcvProposal.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Runs last so that the RecyclerView already has its layout manager when sections arrive.
        getProposalTemplates();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityProposalBinding = DataBindingUtil.setContentView(this, R.layout.activity_proposal);
        try {
            onInit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen. Other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
