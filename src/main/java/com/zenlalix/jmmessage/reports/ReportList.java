/*
 * An activity that shows a report menu with two cards, and a tap on each card opens its own report
 * screen: the no-coverage report or the location schedule report. On creation it sets the layout,
 * enables the up button and loads the default SharedPreferences and an editor into public static
 * fields.
 */
package com.zenlalix.jmmessage.reports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zenlalix.jmmessage.R;

public class ReportList extends AppCompatActivity {

    CardView cardviewNoCoverage,cardviewLocation;
    Context mContext;

    public static SharedPreferences.Editor editor;
    public static SharedPreferences sp;

    /**
     * Must run after setContentView, because findViewById returns null before the layout is set.
     * The static sp and editor are reassigned each time an instance initialises.
     */
    private void onInit() {
        mContext=this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sp= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor=this.sp.edit();

        // If a card id is missing from the layout, the NullPointerException is caught and printed,
        // and neither card gets a click listener.
        try
        {
            cardviewNoCoverage=(CardView)this.findViewById(R.id.cardviewNoCoverage);
            cardviewLocation=(CardView)this.findViewById(R.id.cardviewLocation);

            cardviewNoCoverage.setOnClickListener(view ->
            {
                // Each card starts a new report activity on top of this one; no extras are passed.
                startActivity(new Intent(getApplicationContext(),NoCoverageReport.class));
            });

            cardviewLocation.setOnClickListener(view ->
            {
                startActivity(new Intent(getApplicationContext(),LocationScheduleReport.class));
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        onInit();
    }
}
