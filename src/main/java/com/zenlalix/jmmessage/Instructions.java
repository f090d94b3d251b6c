/*
 * Shows either a client's cleaning instructions or its inventory, loaded once from a web service
 * when the screen opens. onCreate reads the client id, display name and type from the starting
 * intent, fills a custom action bar with the name and a back button, picks the endpoint from the
 * type and starts GetInventory. GetInventory clears both lists on the UI thread, fetches a JSON
 * array in the background with a bearer token from default shared preferences, and parses each
 * element into one of the two lists. Its onPostExecute attaches the instruction list to a
 * ListView, and shows a toast when nothing was loaded.
 */
package com.zenlalix.jmmessage;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import com.zenlalix.jmmessage.Modal.Instruction;
import com.zenlalix.jmmessage.Modal.Inventory;
import com.zenlalix.jmmessage.Modal.Message;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class Instructions extends AppCompatActivity {

    private static final String TAG = "ChatActivity";

    private boolean side = false;

    /**
     * Filled by GetInventory on its background thread; only one of the two lists is filled per
     * run, chosen by type.
     */
    ArrayList<Inventory> ListInventory = new ArrayList<Inventory>();
    ArrayList<Instruction> ListInstruction = new ArrayList<Instruction>();

    EditText edtMessage;
    ImageView imgSend;
    ProgressBar progressBar;

    /**
     * url is only set when type is "Inventory" or "Instructions", and is null otherwise.
     */
    String url,type,clientId,name;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private EmpChatAdapter chatArrayAdapter;
    private ListView listView;
    InstructionAdapter adpt;

    /**
     * Adds 20 identical sample Message rows to chatArrayAdapter, each using the current side flag.
     */
    public void addChat() {
        for (int i = 0; i < 20; i++) {
            chatArrayAdapter.add(new Message(side, "Garment may be machine laundered only on the setting designed to preserve Permanent Press with cool down or cold rinse prior to reduced spin.", "1:00 AM", "Emp", "Client Name", "public"));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_instructions);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPreferences.edit();
        // The starting intent must carry extras, because clientId, name and type are all read from
        // them without a null check.
        clientId = getIntent().getExtras().getString("clientId");
        name = getIntent().getExtras().getString("name");
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);
        View view = getSupportActionBar().getCustomView();
        // The custom view sits inside the action bar's Toolbar, so zeroing its padding and content
        // insets lets the custom layout span the full width.
        Toolbar parent =(Toolbar) view.getParent();
        parent.setPadding(0,0,0,0);
        parent.setContentInsetsAbsolute(0,0);
        type = getIntent().getExtras().getString("type");
        TextView txtName = (TextView)view.findViewById(R.id.txtName);
        txtName.setText(name);
        ImageView imgBack = (ImageView)view.findViewById(R.id.imgBack);
        ImageView imgMenu = (ImageView)view.findViewById(R.id.imgMenu);
        imgBack.setOnClickListener((view1) -> { finish(); });
        imgSend = (ImageView)findViewById(R.id.imgSend);
        edtMessage = (EditText)findViewById(R.id.edtMessage);
        listView = (ListView) findViewById(R.id.msgview);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        // Keeps the list scrolled to the newest row whenever its data changes.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        // type must be non-null, because equals is called on it directly.
        if(type.equals("Inventory")){url= "https://development.service.example/api/clients/GetInventory";}
        else if(type.equals("Instructions")){url="https://development.service.example/api/GetClientCleaningInstructions";}
        // Only the two known types start a load, and for them the input field and send button are
        // hidden, so the screen is read-only.
        if(type.equals("Instructions")||type.equals("Inventory")) {
            new GetInventory().execute(clientId);
            imgSend.setVisibility(View.GONE);
            edtMessage.setVisibility(View.GONE);
        }
        imgMenu.setVisibility(View.GONE);
    }

    class GetInventory extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so a repeated load starts from empty
            // lists instead of appending duplicates.
            ListInventory.clear();
            ListInstruction.clear();
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        protected String doInBackground(String... args) {
            String Data  = null;

            try {

                Timber.d("str: %s", url);
                // An absent token falls back to an empty string, which is still sent as a "Bearer
                // " header.
                final String tempToken = sharedPreferences.getString("Token", "");
                OkHttpClient client = new OkHttpClient();
                client.setConnectTimeout(60L, TimeUnit.SECONDS);
                client.setReadTimeout(60L, TimeUnit.SECONDS);
                // args[0] is the clientId passed to execute and is appended to the URL as the
                // clientId query parameter.
                Request request3 = new Request.Builder().url(url + "?clientId=" + args[0]).addHeader("Accept", "application/json").header("Authorization", "Bearer " + tempToken).build();
                Response response = client.newCall(request3).execute();
                Data = response.body().string();
                Timber.d("Data: %s", Data);
                // The body must be a top-level JSON array, and getString throws on any missing
                // field. That ends the loop, but records parsed before the failure stay in the
                // list.
                JSONArray jArray = new JSONArray(Data);
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json = jArray.getJSONObject(i);
                    if (type.equals("Instructions")) {
                        Instruction instruction = new Instruction();
                        instruction.id = json.getString("id");
                        instruction.creator = json.getString("creator");
                        instruction.createDateTime = json.getString("createDateTime");
                        instruction.instruction = json.getString("instruction");
                        ListInstruction.add(instruction);
                    } else {
                        Inventory inventory = new Inventory();
                        inventory.description = json.getString("description");
                        inventory.name = json.getString("name");
                        inventory.supplierId = json.getString("supplierId");
                        inventory.supplier = json.getString("supplier");
                        inventory.unitCost = json.getString("unitCost");
                        inventory.quantity = json.getString("quantity");
                        inventory.cost = json.getString("cost");
                        ListInventory.add(inventory);
                    }
                }
            }
                catch (IOException ex) {
                ex.printStackTrace();
            }
            catch (Exception exception) {
            exception.printStackTrace();
        }
            // The count goes back as a String, the AsyncTask result type, and onPostExecute parses
            // it again with Integer.valueOf.
            if(type.equals("Instructions")){
                return String.valueOf(ListInstruction.size());
            }
            else{
                return String.valueOf(ListInventory.size());
            }

        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // Only instructions are given an adapter here, using the R.layout.left row layout.
            if (type.equals("Instructions")) {
                adpt = new InstructionAdapter(getApplicationContext(), R.layout.left, type, ListInstruction);
                listView.setAdapter(adpt);
            }
            // An empty result picks its toast text by type: the inventory message for "Inventory"
            // and the instructions message otherwise.
            if(Integer.valueOf(result)==0) {
                if(type.equals("Inventory"))
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_inventory_available),Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_instrucations_available),Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true to mark the up action as handled after delegating to the back behaviour.
        onBackPressed();
        Timber.d("Back");
        return true;
    }

}
