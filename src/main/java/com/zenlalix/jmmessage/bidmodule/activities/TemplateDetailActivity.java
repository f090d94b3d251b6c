/*
 * Shows the title and HTML content of one section record passed under "DATA_PARCEL". The record
 * may be a save-sections record from the proposal screen, or otherwise a document-sections record.
 * The content is rendered in a text view, and the toolbar's up arrow closes the screen.
 */
package com.zenlalix.jmmessage.bidmodule.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.responsemodels.ProposalTemplateDetailResponseModel;
import com.zenlalix.jmmessage.bidmodule.responsemodels.SaveDocumentSectionResponse;
import com.zenlalix.jmmessage.databinding.ActivityTemplateDetailBinding;

public class TemplateDetailActivity extends AppCompatActivity {

    ActivityTemplateDetailBinding mActivityTemplateDetailBinding;

    private void onInit() {
        // The instanceof check tells the save-sections record type apart. Any other extra takes
        // the else branch.
        if (getIntent().getSerializableExtra("DATA_PARCEL") instanceof SaveDocumentSectionResponse.SaveDocumentSectionsResult.Record) {
            SaveDocumentSectionResponse.SaveDocumentSectionsResult.Record record =
                    (SaveDocumentSectionResponse.SaveDocumentSectionsResult.Record) getIntent().getSerializableExtra("DATA_PARCEL");
            mActivityTemplateDetailBinding.toolbar.setTitle("" + record.getTitle());
            // HTML is rendered with Html.fromHtml. Null content shows the literal text "null".
            mActivityTemplateDetailBinding.txtTemplateDetail.setText(record.getContent() != null ? Html.fromHtml(record.getContent()) : "null");
        } else {
            // This branch casts straight to the document-sections record type.
            ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record record =
                    (ProposalTemplateDetailResponseModel.GetDocumentSectionsResult.Record) getIntent().getSerializableExtra("DATA_PARCEL");
            mActivityTemplateDetailBinding.toolbar.setTitle("" + record.getTitle());
            mActivityTemplateDetailBinding.txtTemplateDetail.setText(record.getContent() != null ? Html.fromHtml(record.getContent()) : "null");
        }

        // The title was already set on the toolbar before it becomes the support action bar.
        setSupportActionBar(mActivityTemplateDetailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityTemplateDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_template_detail);
        onInit();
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
