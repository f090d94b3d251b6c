/*
 * Runs the client chat screen: onCreate binds the list, input field and send image, fills the
 * adapter with 20 canned messages, then registers an observer that scrolls to the last row
 * whenever the adapter changes. Tapping send appends the typed text, stamped with the current
 * time, through that same adapter. The back key and the toolbar up arrow both open a confirm-exit
 * dialog. The options menu opens profile or settings, or confirms logout before starting the login
 * screen.
 */
package com.zenlalix.jmmessage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenlalix.jmmessage.Modal.Message;

import timber.log.Timber;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ClientChat extends AppCompatActivity {
    private static final String TAG = "ChatActivity";

    private EmpChatAdapter chatArrayAdapter;
    private ListView listView;
    ImageView imgSend;
    EditText edtMessage;

    /**
     * Flipped on each send, but sendChatMessage always builds its message with true; only addChat
     * reads this flag.
     */
    private boolean side = false;

    /**
     * Empty input is still added as a message, and the field is cleared afterwards. The result is
     * always true and is ignored by the click listener.
     */
    private boolean sendChatMessage() {
        try {
            // The "h:mm a" pattern yields 12-hour text such as "1:05 PM" in an English locale;
            // other default locales may localize the marker.
            DateFormat df = new SimpleDateFormat("h:mm a", Locale.getDefault());
            String time = df.format(Calendar.getInstance().getTime());

            chatArrayAdapter.add(new Message(true, edtMessage.getText().toString(), time, "Client", "Client Name", "public"));

            edtMessage.setText("");

            side = !side;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Called only from onCreate, before any send, so side is still false and all 20 sample rows
     * share that flag.
     */
    public void addChat() {
        for (int i = 0; i < 20; i++) {
            chatArrayAdapter.add(new Message(side, "Hello JM Message welcome to you... We are providing you message service..", "1:00 AM", "Client", "Client Name", "public"));
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ClientChat.this, R.style.AlertDialogCustom);
        builder.setMessage(getResources().getString(R.string.str_do_you_want_to_exit)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                    try {
                        finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_chat);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.ic_account_circle_white_24dp);
        toolbar.setTitle("Big Hosting");


        listView = (ListView) findViewById(R.id.msgview);
        edtMessage = (EditText) findViewById(R.id.edtMessage);
        imgSend = (ImageView) findViewById(R.id.imgSend);

        // Always-scroll transcript mode keeps the newest row in view when rows are appended.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatArrayAdapter = new EmpChatAdapter(getApplicationContext(), R.layout.left);
        listView.setAdapter(chatArrayAdapter);

        addChat();

        // Registered after addChat, so the 20 initial adds do not reach this observer; later adds
        // call onChanged and select the last index, count minus one.
        chatArrayAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                listView.setSelection(chatArrayAdapter.getCount() - 1);
            }
        });

        // The click result is discarded, so the handler's return value has no effect here.
        imgSend.setOnClickListener(view -> sendChatMessage());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Each handled item returns true so the base class does not process it again.
            case R.id.action_profile: {
                startActivity(new Intent(getApplicationContext(), Profile.class));
                return true;
            }
            case R.id.action_settings: {
                startActivity(new Intent(getApplicationContext(), Setting.class));
                return true;
            }
            case R.id.action_logout: {
                AlertDialog.Builder builder = new AlertDialog.Builder(ClientChat.this, R.style.AlertDialogCustom);
                builder.setMessage(getResources().getString(R.string.str_do_you_want_to_logout)).setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes_lbl), (dialog, id) -> {
                            try {
                                Intent inLogin = new Intent(getApplicationContext(), LoginActivity.class);
                                // The "type" extra tells the login screen which role to show;
                                // finish then removes this chat from the back stack.
                                inLogin.putExtra("type", "Client");
                                startActivity(inLogin);
                                finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no_lbl), (dialog, id) -> dialog.cancel());
                builder.create().show();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow to the same confirm-exit dialog, so this activity closes
        // only after the user picks yes.
        onBackPressed();
        Timber.d("Back");
        return true;
    }
}
