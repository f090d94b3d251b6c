/*
 * Lists the company's proposal templates as groups of an ExpandableListView, with a search field
 * that filters them. The list is loaded in onCreate only when a network connection is reported.
 * Tapping a collapsed group requests that document's sections, passes them to the adapter and then
 * expands the group. Tapping an expanded group collapses it. The expand listener keeps at most one
 * group open by collapsing the one expanded before. Tapping a section opens TemplateDetailActivity
 * with that record.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.adapters.TemplatesExpandableListAdapter;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateListResponseModel;
import com.zenlalix.jmmessage.bidmodule.retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.SharedPreferenceHelper;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivityProposalTemplatesBinding;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProposalTemplatesActivity extends AppCompatActivity {

    ActivityProposalTemplatesBinding mActivityProposalTemplatesBinding;
    private Context mContext;
    /**
     * Null until the first successful response, which is why the search watcher checks it before
     * filtering.
     */
    private TemplatesExpandableListAdapter mTemplateListAdapter;
    /**
     * Position of the group expanded most recently, or -1 before any group has been expanded.
     */
    private int previousGroup = -1;

    /**
     * Posts the company id and device details to the master-documents endpoint. On success it
     * builds the adapter and installs the group click and expand listeners. It shares this
     * endpoint with the proposal screen but sends no bid id.
     */
    private void getProposalTemplates() throws JSONException {
        mActivityProposalTemplatesBinding.progressBar.setVisibility(View.VISIBLE);

        JsonObject model = new JsonObject();
        model.addProperty("CompanyID", new SharedPreferenceHelper(getApplicationContext()).getStringValue("CompanyID"));

        JsonObject params = new JsonObject();
        params.add("model", model);
        params.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

        Call<ProposalTemplateListResponseModel> call = APIClient.getInterface(
                mContext).getMasterDocuments(params);
        call.enqueue(new Callback<ProposalTemplateListResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ProposalTemplateListResponseModel> call,
                                   @NonNull Response<ProposalTemplateListResponseModel> response) {
                mActivityProposalTemplatesBinding.progressBar.setVisibility(View.GONE);

                try {
                    if (response.body().getGetMasterDocumentsResult().getResponse().getStatus()) {
                        List<ProposalTemplateListResponseModel.GetMasterDocumentsResult.Record> templatesRecords
                                = response.body().getGetMasterDocumentsResult().getRecords();

                        // The adapter's section callback serializes the tapped record under
                        // "DATA_PARCEL" for the detail screen.
                        mTemplateListAdapter = new TemplatesExpandableListAdapter(templatesRecords,
                                record -> {
                                    Intent intent = new Intent(ProposalTemplatesActivity.this, TemplateDetailActivity.class);
                                    intent.putExtra("DATA_PARCEL", record);
                                    startActivity(intent);
                                });

                        mActivityProposalTemplatesBinding.elvProposalTemp.setAdapter(mTemplateListAdapter);

                        // Sections are loaded from the server before a group is expanded
                        mActivityProposalTemplatesBinding.elvProposalTemp.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                            // Collapsing happens right away. Expanding waits for the sections
                            // response, which calls expandGroup itself.
                            if (mActivityProposalTemplatesBinding.elvProposalTemp.isGroupExpanded(groupPosition)) {
                                mActivityProposalTemplatesBinding.elvProposalTemp.collapseGroup(groupPosition);
                            } else {
                                // When offline, the tap does nothing and shows no message.
                                if (Utility.isNetworkConnected(ProposalTemplatesActivity.this)) {
                                    try {
                                        // The document id is looked up by group position in the
                                        // list this response returned.
                                        getTemplateDocument(templatesRecords.get(groupPosition).getDocumentId(), groupPosition);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Returning true marks the click as handled, so ExpandableListView
                            // does not expand or collapse the group on its own before the sections
                            // arrive.
                            return true;
                        });

                        mActivityProposalTemplatesBinding.elvProposalTemp.setOnGroupExpandListener(groupPosition -> {
                            // For example, if group 2 is open and group 5 expands, group 2
                            // collapses and previousGroup becomes 5.
                            if (groupPosition != previousGroup)
                                mActivityProposalTemplatesBinding.elvProposalTemp.collapseGroup(previousGroup);
                            previousGroup = groupPosition;
                        });
                    } else {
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
                mActivityProposalTemplatesBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(ProposalTemplatesActivity.this, t);
            }

        });
    }

    /**
     * Fetches the sections of one document from the read-only document-sections endpoint, without
     * a bid id. On success it gives them to the adapter and then expands the tapped group.
     */
    private void getTemplateDocument(Integer documentId, Integer groupPosition) throws JSONException {
        mActivityProposalTemplatesBinding.progressBar.setVisibility(View.VISIBLE);

        JsonObject model = new JsonObject();
        model.addProperty("DocumentID", "" + documentId);

        JsonObject params = new JsonObject();
        params.add("model", model);
        params.add("DeviceDetail", Utility.getDeviceDetailObject(getApplicationContext()));

        Call<ProposalTemplateDetailResponseModel> call = APIClient.getInterface(mContext).getDocumentSections(params);
        call.enqueue(new Callback<ProposalTemplateDetailResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ProposalTemplateDetailResponseModel> call,
                                   @NonNull Response<ProposalTemplateDetailResponseModel> response) {
                mActivityProposalTemplatesBinding.progressBar.setVisibility(View.GONE);

                try {
                if (response.body().getGetDocumentSectionsResult().getResponse().getStatus()) {
                    List<ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record> documentRecords =
                            response.body().getGetDocumentSectionsResult().getRecords();
                    // The adapter is updated before expandGroup, so the group opens showing the
                    // newly loaded sections.
                    mTemplateListAdapter.updateChildList(documentRecords);
                    mActivityProposalTemplatesBinding.elvProposalTemp.expandGroup(groupPosition);

                } else {
                    // A failed status shows the server message, and the group stays collapsed.
                    Toast.makeText(ProposalTemplatesActivity.this,
                            "" + response.body().getGetDocumentSectionsResult().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showCatchMessage(mContext);
                }

            }

            @Override
            public void onFailure(@NonNull Call<ProposalTemplateDetailResponseModel> call,
                                  @NonNull Throwable t) {
                mActivityProposalTemplatesBinding.progressBar.setVisibility(View.GONE);
                Utility.showFailureMessage(ProposalTemplatesActivity.this, t);
            }

        });
    }

    /**
     * Sets up the toolbar and the search field. It is called before any request, so the search
     * listener exists from the start.
     */
    private void onInit() {
        mContext = this;
        setSupportActionBar(mActivityProposalTemplatesBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mActivityProposalTemplatesBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text typed before the templates load is not filtered, because the adapter does
                // not exist yet.
                if (mTemplateListAdapter != null) {
                    mTemplateListAdapter.filterList(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setting empty text fires onTextChanged, so the adapter filters with an empty query.
        mActivityProposalTemplatesBinding.txtClear.setOnClickListener(view ->
                mActivityProposalTemplatesBinding.edtSearch.setText(""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityProposalTemplatesBinding = DataBindingUtil.setContentView(this, R.layout.activity_proposal_templates);
        onInit();
        // With no network, no request is made, and the list stays empty without a message.
        if (Utility.isNetworkConnected(this)) {
            try {
                getProposalTemplates();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
