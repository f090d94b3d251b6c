/*
 * Captures a signature on SignaturePad and attaches it to a record in two steps. UploadSignature
 * writes the bitmap to a file and uploads it off the main thread, then saveSignature posts the
 * returned address. mIsSigned, set through the pad's listener, gates the Save button. id and
 * refType come from the extras and identify the record the signature belongs to, and the screen
 * closes only after the server replies with status "1".
 */
package com.zenlalix.jmmessage.signature.activites;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.AddUpdateWOVideoActivity;
import com.zenlalix.jmmessage.Retrofit.APIClient;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import com.zenlalix.jmmessage.databinding.ActivitySignatureBinding;
import com.zenlalix.jmmessage.signature.responsemodels.SignatureCommentsResponseModel;
import com.zenlalix.jmmessage.signature.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer signs for a work order or an attendance incident ("Title", "SubTitle", "Date",
 * "Id", "RefType" extras). Save stores the drawing as a JPEG in S3 and its address with the
 * record through AddSignatureComments, then closes.
 */
public class SignatureActivity extends AppCompatActivity {

    ActivitySignatureBinding mBinding;
    Context mContext;
    String id = "", refType = "";
    /**
     * Set by onSigned after a completed stroke and reset by onClear, so it tracks whether the pad
     * holds any finished drawing.
     */
    boolean mIsSigned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
        mContext = this;
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.str_signature));

        mBinding.txtTitle.setText(getIntent().getStringExtra("Title"));
        mBinding.txtSubTitle.setText(getIntent().getStringExtra("SubTitle"));
        mBinding.txtDate.setText(getIntent().getStringExtra("Date"));
        // Read through get() and String.valueOf, so a numeric or a String Id both work; for
        // example 42 becomes "42".
        id = String.valueOf(getIntent().getExtras().get("Id"));
        refType = getIntent().getStringExtra("RefType");

        mBinding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                mIsSigned = true;
            }

            @Override
            public void onClear() {
                mIsSigned = false;
            }
        });
        mBinding.txtClear.setOnClickListener(v -> mBinding.signaturePad.clear());
        // When the device is offline the click is ignored: nothing is uploaded and no message is
        // shown.
        mBinding.txtSave.setOnClickListener(v -> {
            if (!mIsSigned) {
                Utility.showToastMessage(mContext, getString(R.string.str_please_enter_signature));
            } else if (Utility.isNetworkConnected(mContext)) {
                // The bitmap is rendered on the main thread before the task starts, so the
                // background step only compresses and uploads it.
                new UploadSignature().execute(mBinding.signaturePad.getSignatureBitmap());
            }
        });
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
     * The progress bar stays visible across both the upload and the save request that follows. It
     * is hidden either here when the upload fails or in saveSignature's callbacks.
     */
    class UploadSignature extends AsyncTask<Bitmap, String, String> {

        @Override
        protected void onPreExecute() {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            try {
                // Every save writes the same file named pic in internal storage, so each new
                // upload overwrites the previous one.
                File file = new File(getFilesDir(), "pic");
                FileOutputStream out = new FileOutputStream(file);
                // JPEG at quality 90 has no alpha channel, so the white background painted by
                // getSignatureBitmap is what shows behind the strokes.
                bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();

                // The returned string is used as the stored signature address. Any exception,
                // including a failed write, returns null, which onPostExecute treats as failure.
                return AddUpdateWOVideoActivity.uploadToS3(mContext, file, ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String url) {
            if (url == null) {
                mBinding.progressBar.setVisibility(View.GONE);
                Utility.showCatchMessage(mContext);
            } else {
                // The progress bar is left visible so that it also covers the save request.
                saveSignature(url);
            }
        }
    }

    /**
     * Comments is sent empty so the request stores only the signature, and RefType is whatever the
     * caller passed in.
     */
    private void saveSignature(String url) {
        JsonObject postData = new JsonObject();
        postData.addProperty("RefID", id);
        postData.addProperty("RefType", refType);
        postData.addProperty("SignatureURL", url);
        postData.addProperty("UserID", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Id", ""));
        postData.addProperty("Comments", "");
        APIClient.getInterface(this).addSignatureComments(postData).enqueue(new Callback<SignatureCommentsResponseModel>() {
            @Override
            public void onResponse(Call<SignatureCommentsResponseModel> call, Response<SignatureCommentsResponseModel> response) {
                mBinding.progressBar.setVisibility(View.GONE);
                try {
                    String status = response.body().getAddSignatureCommentsResult().getResultStatus().getStatus();
                    if (status.equals("401")) {
                        com.zenlalix.jmmessage.utils.Utility.openUnauthorizedScreen(SignatureActivity.this);
                    } else if (status.equals("1")) {
                        Utility.showToastMessage(mContext, getString(R.string.save_successfully));
                        // The activity finishes only on success, so after a failed save the
                        // drawing is still there to try again.
                        finish();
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
}
