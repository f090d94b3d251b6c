/*
 * Shows the finished shift's location, start, end and elapsed time exactly as the launching
 * intent's text extras give them, and closes on Done.
 */
package com.zenlalix.jmmessage;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The summary after a clock-out: the location, the start and end of the shift and the time worked,
 * as the punching screen passes them ("name", "sTime", "eTime", "elTime"). Done closes it.
 */
public class ClockOutMsg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_out_msg);
        getSupportActionBar().setTitle(getResources().getString(R.string.tc_clocked_out));

        Bundle extras = getIntent().getExtras();
        TextView txtName = (TextView) findViewById(R.id.txtName);
        TextView txtStartTime = (TextView) findViewById(R.id.txtStartTime);
        TextView txtEndTime = (TextView) findViewById(R.id.txtEndTime);
        TextView txtElapsed = (TextView) findViewById(R.id.txtElapsed);
        Button btnDone = (Button) findViewById(R.id.btnDone);

        // Without extras the four fields keep their layout text; a missing key shows empty.
        if (extras != null) {
            txtName.setText(extras.getString("name", ""));
            txtStartTime.setText(extras.getString("sTime", ""));
            txtEndTime.setText(extras.getString("eTime", ""));
            // Values are shown as received; nothing here formats or computes the elapsed time.
            txtElapsed.setText(extras.getString("elTime", ""));
        }
        // finish only closes this screen; no result is sent back.
        btnDone.setOnClickListener(v -> finish());
    }
}
