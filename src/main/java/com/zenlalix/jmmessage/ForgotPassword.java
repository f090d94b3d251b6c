/*
 * Sends the entered account name to the reset endpoint on a background task and shows the server's
 * answer in a toast. The click checks the field and the network, and ResetPassword then disables
 * the button, posts the name through the shared JSONParser, parses the reply with Gson and
 * re-enables the controls. A status of "1" leads to backToLogin, which the back key and the Up
 * arrow also use, so every way out ends on the employee sign-in.
 */
package com.zenlalix.jmmessage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenlalix.jmmessage.Modal.EmployeeForgetPasswordResult;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.bidmodule.utils.Utility;
import timber.log.Timber;

import org.json.JSONObject;

/**
 * The password reset of LoginActivity's "Forgot": the user names the account (username or email) and the server
 * (EmployeeForgetPassword) sends a new password to the account's email. Success returns to the sign-in.
 */
public class ForgotPassword extends AppCompatActivity {

    EditText edtUsername;
    Button btnSubmit;
    ProgressBar progressBar;
    SharedPreferences preferences;
    /**
     * One parser for the screen; it holds no state between calls, so each background task can
     * reuse it.
     */
    JSONParser jParser = new JSONParser();
    String urlForgot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Relies on the activity's theme providing an action bar; the Up arrow enabled here is
        // handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.str_forgot_password));
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        urlForgot = "https://api.service.example/Version29/Mobile.svc/EmployeeForgetPassword";
        edtUsername = (EditText) findViewById(R.id.edtUsername);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        // Prefills the saved USERNAME, or leaves the field empty when none is stored.
        edtUsername.setText(preferences.getString("USERNAME", ""));

        btnSubmit.setOnClickListener(v -> {
            // Trimming makes an entry of only spaces count as empty, so it shows the error instead
            // of sending a blank name.
            if (edtUsername.getText().toString().trim().length() == 0) {
                edtUsername.setError(getResources().getString(R.string.str_enter_username));
                edtUsername.requestFocus();
            } else if (Utility.isNetworkConnected(getApplicationContext())) {
                // A new task for each click, since an AsyncTask can run only once; the trimmed
                // name becomes params[0].
                new ResetPassword().execute(edtUsername.getText().toString().trim());
            }
        });
    }

    /** Back to the sign-in of employees, where "Forgot" was offered. */
    void backToLogin() {
        // Passes type "Emp" along, and finish() removes this screen so the sign-in does not lead
        // back here.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.putExtra("type", "Emp");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        backToLogin();
    }

    @Override
    public boolean onSupportNavigateUp() {
        backToLogin();
        // True reports the Up navigation as handled.
        return true;
    }

    class ResetPassword extends AsyncTask<String, String, EmployeeForgetPasswordResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Disabling the button while the request runs keeps a second tap from starting a
            // parallel reset.
            btnSubmit.setEnabled(false);
        }

        @Override
        protected EmployeeForgetPasswordResult doInBackground(String... params) {
            try {
                JSONObject obj = new JSONObject();
                // The body is {"UserName": name}; on a fresh object accumulate behaves like put.
                obj.accumulate("UserName", params[0]);
                JSONObject json = jParser.makeHttpRequest(urlForgot, "POST", obj);
                Timber.d("Forgot password: %s", json);
                if (json != null) {
                    // The answer sits under the key EmployeeForgetPasswordResult; a missing key
                    // throws into the catch, so the method returns null.
                    return new Gson().fromJson(json.getJSONObject("EmployeeForgetPasswordResult").toString(), EmployeeForgetPasswordResult.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(EmployeeForgetPasswordResult result) {
            super.onPostExecute(result);
            // Runs on the UI thread after every request, so the controls come back on failure too.
            progressBar.setVisibility(View.GONE);
            btnSubmit.setEnabled(true);
            if (result == null || result.resultStatus == null) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_something_went_wrong), Toast.LENGTH_LONG).show();
            } else if ("1".equals(result.resultStatus.Status)) {
                Toast.makeText(getApplicationContext(), result.resultStatus.Message, Toast.LENGTH_LONG).show();
                backToLogin();
            } else {
                Toast.makeText(getApplicationContext(), result.resultStatus.Message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
