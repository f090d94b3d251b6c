/*
 * Shows a moderator chat screen. onCreate replaces the action bar with a custom toolbar, fills an
 * EmpChatAdapter-backed ListView with 20 sample Message entries, and wires up the send icon. Each
 * send appends a Message stamped with the current time and clears the input. A data-set observer
 * registered after the samples keeps the list scrolled to the newest item.
 */
package com.zenlalix.jmmessage;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenlalix.jmmessage.Modal.Message;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ModeratorChat extends AppCompatActivity {
    private static final String TAG = "ChatActivity";
    private EmpChatAdapter chatArrayAdapter;
    private ListView listView;
    EditText edtMessage;
    /**
     * Flipped on each send and read by addChat; because addChat runs once in onCreate before any
     * send, the sample messages are all built with false.
     */
    private boolean side = false;
    ImageView imgSend;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.moderator_chat);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);
        View view = getSupportActionBar().getCustomView();
        Toolbar parent = (Toolbar) view.getParent();
        // Removing the toolbar's padding and content insets lets the custom view span the full
        // width of the action bar.
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        ImageView imgBack = view.findViewById(R.id.imgBack);
        ImageView imgMenu = view.findViewById(R.id.imgMenu);
        TextView txtName = view.findViewById(R.id.txtName);

        imgBack.setOnClickListener(v -> finish());

        imgMenu.setVisibility(View.GONE);
        txtName.setOnClickListener(v -> {
            try {
                startActivity(new Intent(getApplicationContext(), GroupProfile.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        listView = (ListView) findViewById(R.id.msgview);
        edtMessage = (EditText) findViewById(R.id.edtMessage);
        imgSend = (ImageView) findViewById(R.id.imgSend);
        // ALWAYS_SCROLL makes the list jump to the bottom when items are added, even if the user
        // has scrolled up.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatArrayAdapter = new EmpChatAdapter(getApplicationContext(), R.layout.left);
        listView.setAdapter(chatArrayAdapter);
        // Runs before the observer below is registered, so seeding the samples does not trigger
        // its scroll.
        addChat();

        //to scroll the list view to bottom on data change
        chatArrayAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Selects the last row, so each added message brings the list to its end.
                listView.setSelection(chatArrayAdapter.getCount() - 1);
            }
        });

        imgSend.setOnClickListener(v -> sendChatMessage());
    }
    private boolean sendChatMessage() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            String timeText = sdf.format(date);
            // Appends a Message built with true and fixed sender labels; the text is taken as
            // typed, including an empty string.
            chatArrayAdapter.add(new Message(true, edtMessage.getText().toString(), timeText, "Moderator", "Moderator Name", "public"));
            edtMessage.setText("");
            side = !side;

        } catch (Exception e) {

        }

        // Returns true whether or not the add succeeded, since any exception is caught and
        // dropped.
        return true;
    }
    public void addChat() {
        for (int i = 0; i < 20; i++) {
            chatArrayAdapter.add(new Message(side, "Hello JM Message welcome to you... We are providing you message service..", "1:00 AM", "Moderator", "Client Name", "public"));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like the back button.
        onBackPressed();
        return true;
    }


}
